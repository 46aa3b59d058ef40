/*
 * A single, eagerly created instance holds the current activity and a banner switch.
 */
package com.syvodor.wallpaper.app.ad;

import android.app.Activity;

/**
 * Holds the activity whose ads it runs. No ad network exists here, so its own banner never shows.
 */
public class AdManager {
    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static final AdManager INSTANCE = new AdManager();
    private Activity activity;
    private boolean bannerEnabled = true;

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /**
     * Replaces any earlier activity, so only the last bound one is held.
     */
    public void bindActivity(Activity activity) {
        this.activity = activity;
    }

    public void setBannerEnabled(boolean enabled) {
        this.bannerEnabled = enabled;
    }
}
