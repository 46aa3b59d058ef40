/*
 * Sets up the process. MultiDex is installed during base-context attach; onCreate then stores the
 * static instance and starts the libraries, ending with Umeng's pre-initialization, which uses the
 * ad config's app key and the channel string resource.
 */
package com.syvodor.wallpaper.app;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.syvodor.wallpaper.app.ad.AdConfig;
import com.syvodor.wallpaper.app.util.AppInitializer;
import com.umeng.commonsdk.UMConfigure;

import lib.core.config.StartupConfig;

import org.litepal.LitePal;

public class App extends Application {
    private static App instance;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so whatever MultiDex installs is in place
        // before any of the init calls below.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this assignment runs, so nothing may ask for it before
        // onCreate.
        instance = this;
        StartupConfig.setEnabled(true);
        LitePal.initialize(this);
        QMUISwipeBackActivityManager.init(this);
        AppInitializer.init(this);
        UMConfigure.preInit(this, AdConfig.appKey, getString(R.string.channel));
    }

    public static App getInstance() {
        return instance;
    }
}
