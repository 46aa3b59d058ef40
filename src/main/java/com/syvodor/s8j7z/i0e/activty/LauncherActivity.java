/*
 * Waits on a worker thread for the ad-config request that AppInitializer.init started. It then
 * returns to the UI thread to open MainActivity and close the splash.
 */
package com.syvodor.s8j7z.i0e.activty;

import android.content.Intent;

import com.syvodor.s8j7z.i0e.R;
import com.syvodor.wallpaper.app.MainActivity;
import com.syvodor.wallpaper.app.base.BaseActivity;
import com.syvodor.wallpaper.app.util.AppInitializer;

/**
 * Splash screen: waits for the start-up ad config call, then opens MainActivity and closes.
 */
public class LauncherActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void initData() {
        // The wait runs off the main thread so the splash keeps drawing. If init never ran,
        // awaitAdConfig returns at once.
        new Thread(() -> {
            AppInitializer.awaitAdConfig();
            runOnUiThread(() -> {
                startActivity(new Intent(this, MainActivity.class));
                // Finishing keeps the splash out of the back stack.
                finish();
            });
        }).start();
    }
}
