/*
 * Assigns MoerActivity1's topbar and rv from the inflated layout by id, with a type check on each.
 */
package com.syvodor.s8j7z.i0e.activty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.syvodor.s8j7z.i0e.R;

/**
 * Binds topbar and rv by id, for MoerActivity1 and its subclass MoerActivity2. A missing or
 * mistyped view throws during binding.
 */
public class MoerActivity1_ViewBinding implements Unbinder {
    /**
     * Takes a MoerActivity1, so it binds MoerActivity2 as well through its inherited fields. Both
     * ids must exist in activity_bizhi.
     */
    public MoerActivity1_ViewBinding(MoerActivity1 target, View source) {
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Bound views are left in place.
    }
}
