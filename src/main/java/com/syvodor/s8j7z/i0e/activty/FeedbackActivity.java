/*
 * Shows a feedback form. The top bar gets a title and a back button, and the submit button, wired
 * by @OnClick, shows a tip, clears the text box and closes the screen.
 */
package com.syvodor.s8j7z.i0e.activty;

import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.syvodor.wallpaper.app.R;
import com.syvodor.wallpaper.app.base.BaseActivity;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected void initViews() {
        topBar.setTitle("建议反馈");
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn)
                .setOnClickListener(v -> onBackClick(v));
    }

    @OnClick(R.id.btnSubmit)
    public void onViewClick(View view) {
        // Only btnSubmit is bound to this method, so the check passes. It would keep other ids out
        // if more were listed in @OnClick.
        if (view.getId() == R.id.btnSubmit) {
            showTip(etContent, "提交成功");
            etContent.setText("");
            finish();
        }
    }
}
