/*
 * Binds Tab4Fragment's list and topbar fields by resource id; each lookup throws if the view is
 * absent or has another type, and unbind releases nothing.
 */
package com.syvodor.wallpaper.app.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.syvodor.wallpaper.app.R;

public class Tab4Fragment_ViewBinding implements Unbinder {
   public Tab4Fragment_ViewBinding(Tab4Fragment target, View source) {
      target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
      target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
   }

    @Override
    public void unbind() {
        // Bound views are left in place.
    }
}
