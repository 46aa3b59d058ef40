/*
 * Wires the top bar, start/stop button, Wi-Fi icon and the two speed labels of the speed test
 * layout into the activity's fields. Each lookup throws if its id is missing from source or the
 * view is not of the expected type, and the message names the field.
 */
package com.syvodor.s8j7z.i0e.activty;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.syvodor.wallpaper.app.R;

public class CesuActivity_ViewBinding implements Unbinder {
    public CesuActivity_ViewBinding(CesuActivity target, View source) {
        target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
        target.qib1 = Utils.findRequiredViewAsType(source, R.id.qib1, "field 'qib1'", QMUIAlphaImageButton.class);
        target.ivwifi = Utils.findRequiredViewAsType(source, R.id.ivwifi, "field 'ivwifi'", ImageView.class);
        target.aveSpeed = Utils.findRequiredViewAsType(source, R.id.ave_speed, "field 'aveSpeed'", TextView.class);
        target.nowSpeed = Utils.findRequiredViewAsType(source, R.id.now_speed, "field 'nowSpeed'", TextView.class);
    }

    @Override
    public void unbind() {
        // Bound views are left in place.
    }
}
