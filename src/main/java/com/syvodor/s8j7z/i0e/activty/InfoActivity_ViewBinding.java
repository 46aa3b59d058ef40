/*
 * Fills InfoActivity's two view fields from the inflated layout, looking each up by id and
 * checking its type.
 */
package com.syvodor.s8j7z.i0e.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.syvodor.s8j7z.i0e.R;

/**
 * Binds the top bar and the text by id. A missing view or a wrong type throws during binding.
 */
public class InfoActivity_ViewBinding implements Unbinder {
    public InfoActivity_ViewBinding(InfoActivity target, View source) {
        // The quoted field names only label the error thrown when a view is missing. Both ids must
        // be in the activity's layout.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'content'", TextView.class);
    }

    @Override
    public void unbind() {
        // Bound views are left in place.
    }
}
