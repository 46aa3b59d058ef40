/*
 * Connects each @BindView field of Tab3Frament to its view. The constructor looks every field up
 * by resource id under the source view and casts it to the declared type; findRequiredViewAsType
 * throws when a view is missing or has another type, and its message names the quoted field.
 */
package com.syvodor.wallpaper.app.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.syvodor.wallpaper.app.R;
import com.youth.banner.Banner;

public class Tab3Frament_ViewBinding implements Unbinder {
    /**
     * 带有对应 view hierarchy 的 class 实例.
     *
     * @param target 要注入的目标 object 对象.
     * @param source 要从中提取 view 的 source
     */
    public Tab3Frament_ViewBinding(Tab3Frament target, View source) {
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
        // The field rv_title takes the view with id rv2, matching its @BindView annotation, so the
        // names differ.
        target.rv_title = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv_title'", RecyclerView.class);
        target.rv3 = Utils.findRequiredViewAsType(source, R.id.rv3, "field 'rv3'", RecyclerView.class);
        target.more_btn = Utils.findRequiredViewAsType(source, R.id.more_btn, "field 'more_btn'", QMUIAlphaTextView.class);
        target.fl_feed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'fl_feed'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        // Bound views are left in place.
    }
}
