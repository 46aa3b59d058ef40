/*
 * Reads a title and a text from its launch intent and shows them in the top bar and the text view.
 * A back button closes the screen.
 */
package com.syvodor.s8j7z.i0e.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.syvodor.s8j7z.i0e.R;
import com.syvodor.wallpaper.app.base.BaseActivity;

/**
 * Shows one block of device information under a title.
 */
public class InfoActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tv_content)
    TextView content;

    /**
     * Stores the two strings under the keys "title" and "text", which initViews reads back.
     */
    public static void start(Context context, String title, String text) {
        Intent intent = new Intent(context, InfoActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("text", text);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info;
    }

    @Override
    protected void initViews() {
        // Runs from BaseActivity.onCreate after the views are bound, so topBar is already set. A
        // missing extra gives a null title.
        topBar.setTitle(getIntent().getStringExtra("title"));
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn)
                .setOnClickListener(v -> finish());
        content.setText(getIntent().getStringExtra("text"));
    }
}
