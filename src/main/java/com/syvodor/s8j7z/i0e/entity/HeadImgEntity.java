package com.syvodor.s8j7z.i0e.entity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.io.Serializable;
import java.util.Arrays;

/**
 * resId starts at 0 and imgid at "", so a fresh instance names itself "0.png".
 */
public final class HeadImgEntity implements Serializable {


    private int resId;

    private String imgid = "";

    private String thumb = "";


    public final int getResId() {
        return this.resId;
    }

    public final void setResId(int resId) {
        this.resId = resId;
    }

    public final String getImgid() {
        return this.imgid;
    }


    private boolean isEmotion;

    public final boolean isEmotion() {
        return isEmotion;
    }

    public final void setEmotion(boolean emotion) {
        isEmotion = emotion;
    }


    public final void setImgid(String imgid) {

        this.imgid = imgid;
    }


    public final String getThumb() {
        return this.thumb;
    }

    public final void setThumb(String thumb) {

        this.thumb = thumb;
    }


    /**
     * A null or empty imgid falls back to the numeric resId formatted with %d. Otherwise imgid is
     * used as given. The extension is always ".png".
     */
    public final String getImgName() {
        String r;
            String imgid = this.imgid;
            boolean isEmpty = imgid == null || imgid.length() == 0;
            if (isEmpty) {
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                r = String.format("%d.png", Arrays.copyOf(new Object[]{this.resId}, 1));

            } else {
                StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                r = String.format("%s.png", Arrays.copyOf(new Object[]{this.imgid}, 1));
            }
        Intrinsics.checkNotNullExpressionValue(r, "java.lang.String.format(format, *args)");

        return r;
    }
}
