/*
 * Maps the build's channel string resource to an integer id through a fixed table of nine keys.
 * getValue reads R.string.channel through the App singleton as Context, so App must exist before
 * it is called.
 */
package com.syvodor.s8j7z.i0e.entity;

import android.content.Context;

import com.syvodor.s8j7z.i0e.R;
import com.syvodor.wallpaper.app.App;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.HashMap;

public final class ChannelIdConfig {
    public static final ChannelIdConfig INSTANCE = new ChannelIdConfig();

    private ChannelIdConfig() {
    }


    /**
     * Filled once when the class loads. Keys must match the resource text exactly, case included.
     */
    private static final HashMap<String,Integer> values = MapsKt.hashMapOf(
            TuplesKt.to("huawei",8),
            TuplesKt.to("vivo",9),
            TuplesKt.to("xiaomi",11),
            TuplesKt.to("oppo",12),
            TuplesKt.to("tecent",13),
            TuplesKt.to("wandoujia",14),
            TuplesKt.to("three",15),
            TuplesKt.to("baidu",16),
            TuplesKt.to("meizu",17)
    );


    public static final Integer getValue() {

        Context context = App.getInstance();
        String channel = context.getString(R.string.channel);

       // Returns null, not a default, when the channel string is not one of the nine keys.
       return values.get(channel);
    }
}
