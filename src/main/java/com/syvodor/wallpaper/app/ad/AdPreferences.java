/*
 * Reads and writes one boolean in the "ad" preferences file through the App instance. Callers need
 * no context, but App must already exist.
 */
package com.syvodor.wallpaper.app.ad;

import android.content.Context;
import android.content.SharedPreferences;

import com.syvodor.wallpaper.app.App;

/**
 * Stored ad settings: the personalised-recommendation switch, on until the user turns it off.
 */
public class AdPreferences {
    private static final String NOTICE = "notice_enabled";

    private static SharedPreferences preferences() {
        return App.getInstance().getSharedPreferences("ad", Context.MODE_PRIVATE);
    }

    public static boolean isNoticeEnabled() {
        return preferences().getBoolean(NOTICE, true);
    }

    public static void setNoticeEnabled(boolean enabled) {
        // apply saves in the background, and a following isNoticeEnabled already sees the new
        // value.
        preferences().edit().putBoolean(NOTICE, enabled).apply();
    }
}
