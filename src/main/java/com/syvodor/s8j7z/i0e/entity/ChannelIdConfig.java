package com.syvodor.s8j7z.i0e.entity;

import android.content.Context;

import com.syvodor.s8j7z.i0e.App;
import com.syvodor.s8j7z.i0e.R;

import i.m;
import i.r.z;

import java.util.HashMap;

/**
 * Maps the build's channel string resource to a numeric channel id.
 */
public final class ChannelIdConfig {
    public static final ChannelIdConfig INSTANCE = new ChannelIdConfig();

    private ChannelIdConfig() {
    }


    private static final HashMap<String,Integer> values = z.e(
            m.a("huawei",8),
            m.a("vivo",9),
            m.a("xiaomi",11),
            m.a("oppo",12),
            m.a("tecent",13),
            m.a("wandoujia",14),
            m.a("three",15),
            m.a("baidu",16),
            m.a("meizu",17)
    );


    /**
     * Returns null when the channel string is not a key in values. Check for null before unboxing.
     */
    public static final Integer getValue() {

        Context context = App.a();
        String channel = context.getString(R.string.channel);

       return values.get(channel);
    }
}
