/*
 * Holds process-wide ad switches as static fields that the ad classes read.
 */
package com.syvodor.wallpaper.app.ad;

/**
 * Ad settings. hideAd is set at start from the config server's closeAd flag.
 */
public class AdConfig {
    public static final String appKey = "";
    /**
     * Starts false, so ads show until the config answer says otherwise.
     */
    public static boolean hideAd = false;
    // 2 lets the AdManager run the activity's ads; any other value leaves them to the activity.
    public static int adType = 1;
}
