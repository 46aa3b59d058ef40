/*
 * Serializable avatar or emotion entry that points either to a local resource id or to a remote
 * image by imgid and thumb. The isEmotion flag marks which kind it is, and getImgName builds a png
 * file name from whichever id is present.
 */
package com.syvodor.s8j7z.i0e.entity;

import java.io.Serializable;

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
     * A null or empty imgid falls back to the resource id: resId 42 gives "42.png", imgid "a7"
     * gives "a7.png". The extension is png in every case.
     */
    public final String getImgName() {
        String name;
            String imgid = this.imgid;
            boolean isEmpty = imgid == null || imgid.length() == 0;
            if (isEmpty) {
                name = String.format("%d.png", this.resId);

            } else {
                name = String.format("%s.png", this.imgid);
            }
        return name;
    }
}
