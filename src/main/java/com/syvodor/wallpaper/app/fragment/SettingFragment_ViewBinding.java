/*
 * Binds SettingFragment's views in ButterKnife's Unbinder form. Three fields are looked up in the
 * inflated source view, and five clickable views each get a listener that calls
 * target.viewClick(). The notice icon is both a field and a click target, so it is found once and
 * then cast, and its description string names both roles for the error message.
 */
package com.syvodor.wallpaper.app.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.syvodor.s8j7z.i0e.R;

public class SettingFragment_ViewBinding implements Unbinder {
    public SettingFragment_ViewBinding(final SettingFragment target, View source) {
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        // Splitting findRequiredView from castView lets the same View object get the listener
        // below; a view of the wrong type throws with the field description.
        View view2 = Utils.findRequiredView(source, R.id.qib_user_notice, "field 'qib_user_notice' and method 'viewClick'");
        target.qib_user_notice = Utils.castView(view2, R.id.qib_user_notice, "field 'qib_user_notice'", ImageView.class);
        // Debouncing drops extra taps until the main thread runs the pending reset, so a double
        // tap toggles the notice flag only once.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.fl_feed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'fl_feed'", FrameLayout.class);
        View view3 = Utils.findRequiredView(source, R.id.feedback, "method 'viewClick'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.policy, "method 'viewClick'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.layoutPrivacy, "method 'viewClick'");
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        View view6 = Utils.findRequiredView(source, R.id.layoutAbout, "method 'viewClick'");
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }

    /**
     * unbind() does no work, so the fields and listeners set in the constructor remain.
     */
    @Override
    public void unbind() {
    }
}
