/*
 * Binds Tab2Frament's top bar, two lists and ad container by id from the inflated source view, and
 * sends taps on the two more buttons to target.onClick() through debouncing listeners. Each lookup
 * throws when its id is missing, so a mismatched layout fails during construction.
 */
package com.syvodor.wallpaper.app.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.syvodor.s8j7z.i0e.R;

public class Tab2Frament_ViewBinding implements Unbinder {
    public Tab2Frament_ViewBinding(final Tab2Frament target, View source) {
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
        target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
        target.fl_feed = Utils.findRequiredViewAsType(source, R.id.fl_feed, "field 'fl_feed'", FrameLayout.class);
        View view2 = Utils.findRequiredView(source, R.id.more_btn1, "method 'onClick'");
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.more_btn2, "method 'onClick'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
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
