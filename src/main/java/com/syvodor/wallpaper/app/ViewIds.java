/*
 * Copies R.id values into named constants so each view is looked up under one name.
 */
package com.syvodor.wallpaper.app;

/**
 * Ids of the views that TestActivity and TestFragment look up through their view caches.
 */
public final class ViewIds {
    /**
     * Each constant equals its R.id value at compile time. A renamed id in a layout must be
     * renamed here too.
     */
    public static final int TOP_BAR = R.id.topbar;
    public static final int START_BUTTON = R.id.qib_start;
    public static final int IV_ANIME = R.id.iv_anime;
    public static final int IV_RAP = R.id.iv_rap;
    public static final int IV_DNS = R.id.iv_dns;
    public static final int IV_FISH = R.id.iv_fish;
    public static final int IV_WIFI = R.id.iv_wifi;
    public static final int IV_LISTNER = R.id.iv_listner;
    public static final int AD_CONTAINER_FIRST = R.id.fl_ad1;
    public static final int AD_CONTAINER_SECOND = R.id.fl_ad2;

    /**
     * Unlike the constants above, these use lower camel case, and callers must use these exact
     * names.
     */
    public static final int btnSingleImage = R.id.btn_single_image;
    public static final int btnMultiImage = R.id.btn_multi_image;
    public static final int btnVideo = R.id.btn_video;
    public static final int btnAudio = R.id.btn_audio;
}
