/*
 * Looks up the web view and the top bar in the given root view by id and type, and stores them in
 * the privacy activity's fields. unbind does nothing, so those fields keep their views after
 * unbinding.
 */
package com.syvodor.s8j7z.i0e.activty;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.syvodor.s8j7z.i0e.R;

public class PrivacyActivity_ViewBinding implements Unbinder {
  public PrivacyActivity_ViewBinding(PrivacyActivity target, View source) {
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
    // Bound views are left in place.
  }
}
