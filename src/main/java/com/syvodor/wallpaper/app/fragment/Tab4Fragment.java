/*
 * Quotes tab whose top bar gets a "选择" text button that launches a single-image pick through
 * PickMediaContract with request code 1. The launcher is registered at the end of initViews, after
 * the click listener is attached; the listener reads pickLauncher only when the button is clicked.
 * dispatchPendingActions is empty, so this tab queues nothing for AdFragment to act on.
 */
package com.syvodor.wallpaper.app.fragment;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.syvodor.wallpaper.app.R;
import com.syvodor.wallpaper.app.ad.AdFragment;

import syvodor.quexin.pickmedialib.PickMediaContract;
import syvodor.quexin.pickmedialib.PickMediaOptions;
import syvodor.quexin.pickmedialib.PickMediaResult;

public class Tab4Fragment extends AdFragment {
    /**
     * Stays null until the registration at the end of initViews.
     */
    private ActivityResultLauncher<PickMediaOptions> pickLauncher;

    @BindView(R.id.list)
    RecyclerView list;

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }
    @Override
    protected void initViews() {
        topbar.setTitle("语录");
        // The button gets the id R.id.topbar_right_btn, and its listener builds new options for
        // every click.
        topbar.addRightTextButton("选择", R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PickMediaOptions pickOptions = new PickMediaOptions();
                pickOptions.selectImage();
                // The request code travels with the pick and comes back in PickMediaResult.
                pickOptions.setRequestCode(1);
                pickLauncher.launch(pickOptions);
            }
        });

       pickLauncher = registerForActivityResult(new PickMediaContract(), new ActivityResultCallback<PickMediaResult>() {
            @Override
            public void onActivityResult(PickMediaResult result) {
               result.isSuccess();
            }
        });
    }


    @Override
    protected void dispatchPendingActions() {

    }
}
