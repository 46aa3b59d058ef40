/*
 * Fills ad containers with a grey 50dp 广告 label through one static helper, which this class and
 * BaseFragment both call. hideAd is checked first, so no placeholder is added once AppInitializer
 * sets it. A null container is skipped.
 */
package com.syvodor.wallpaper.app.ad;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.syvodor.wallpaper.app.base.BaseActivity;

/**
 * A screen with ad containers. No ad network exists here: a container gets a plain placeholder
 * view in place of the ad, and none when ads are hidden.
 */
public abstract class AdActivity extends BaseActivity {

    public static void showPlaceholder(ViewGroup container) {
        if (AdConfig.hideAd || container == null) return;
        TextView placeholder = new TextView(container.getContext());
        placeholder.setText("广告");
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.DKGRAY);
        placeholder.setBackgroundColor(Color.LTGRAY);
        // Existing children are removed first, so repeated calls leave a single placeholder.
        container.removeAllViews();
        // The height converts 50dp to pixels, for example 150px at density 3.0.
        container.addView(placeholder, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                QMUIDisplayHelper.dp2px(container.getContext(), 50)));
    }

    protected void showBanner(ViewGroup container) {
        showPlaceholder(container);
    }

    /**
     * Subclasses pass their two ad frames, and a null frame is skipped.
     */
    protected void onCreateFrameLayouts(FrameLayout first, FrameLayout second) {
        showPlaceholder(first);
        showPlaceholder(second);
    }
}
