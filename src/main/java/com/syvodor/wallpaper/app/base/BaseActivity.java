/*
 * Subclasses supply a layout id and override the init hooks. The order in onCreate binds the views
 * before either hook runs. The class also owns a single loading dialog and shows short tips that
 * close themselves.
 */
package com.syvodor.wallpaper.app.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Base of every screen: sets the layout from getLayoutId(), binds the views, then calls initViews()
 * and initData(). Back presses go through doOnBackPressed().
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * context and activity both point to this activity. They are set in onCreate before the hooks
     * run.
     */
    protected Context context;
    protected BaseActivity activity;
    private QMUITipDialog loadingDialog;

    protected abstract int getLayoutId();

    protected void initViews() {
    }

    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        setContentView(getLayoutId());
        // Binding must follow setContentView, because the views are looked up in the layout just
        // set.
        ButterKnife.bind(this);
        initViews();
        initData();
    }

    @Override
    public void onBackPressed() {
        // Subclasses change the back behaviour by overriding doOnBackPressed. Calling super there
        // keeps the default close.
        doOnBackPressed();
    }

    protected void doOnBackPressed() {
        // Calls AppCompatActivity's handling, which by default finishes the screen.
        super.onBackPressed();
    }

    /**
     * Shows a short tip over the screen; it closes by itself after 1.5 s, posted on the given view.
     */
    public static void showTip(View view, int iconType, String text) {
        QMUITipDialog dialog = new QMUITipDialog.Builder(view.getContext())
                .setIconType(iconType).setTipWord(text).create();
        dialog.show();
        // The dismissal is posted on the view, so it runs on the main thread 1500 ms later.
        view.postDelayed(dialog::dismiss, 1500);
    }

    public void showTip(View view, String text) {
        showTip(view, QMUITipDialog.Builder.ICON_TYPE_SUCCESS, text);
    }

    public void showErrorTip(View view, String text) {
        showTip(view, QMUITipDialog.Builder.ICON_TYPE_FAIL, text);
    }

    public void showLoading(String text) {
        // Dismisses any earlier dialog first, so at most one loading dialog is tracked.
        hideLoading();
        loadingDialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord(text).create();
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Cleared so that a second hideLoading call does nothing.
            loadingDialog = null;
        }
    }
}
