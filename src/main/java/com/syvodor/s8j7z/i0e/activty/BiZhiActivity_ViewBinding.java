/*
 * Wires the top bar and the RecyclerView of the wallpaper grid layout into the activity's fields.
 * Each lookup throws if its id is missing from source or the view has another type.
 */
package com.syvodor.s8j7z.i0e.activty;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.syvodor.wallpaper.app.R;

public class BiZhiActivity_ViewBinding implements Unbinder {
    public BiZhiActivity_ViewBinding(BiZhiActivity target, View source) {
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Bound views are left in place.
    }
}
