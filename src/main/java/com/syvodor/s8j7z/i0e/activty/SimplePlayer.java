/*
 * Plays one video inside an ad-hosting activity. When initData runs, it reads a title and a video
 * id from the launching intent and gives the top bar a back button that finishes the activity. It
 * then configures the player with a titled controller and starts playback. A back press in full
 * screen only leaves full screen, and destruction releases the player through the manager's shared
 * instance.
 */
package com.syvodor.s8j7z.i0e.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.syvodor.s8j7z.i0e.R;
import com.syvodor.wallpaper.app.ad.AdActivity;

import syvodor.xiao.nicevideoplayer.NiceVideoPlayer;
import syvodor.xiao.nicevideoplayer.NiceVideoPlayerManager;
import syvodor.xiao.nicevideoplayer.TxVideoPlayerController;

public class SimplePlayer extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.video_player)
    NiceVideoPlayer videoPlayer;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    private void setUpPlayer() {
        String title = getIntent().getStringExtra("title");
        // The rawId extra is passed unchanged as the first argument to setUp, and the title extra
        // labels both the top bar and the controller.
        String videoId = getIntent().getStringExtra("rawId");
        topBar.setTitle(title);
        topBar.addLeftImageButton(R.mipmap.back_white_icon,R.id.topbar_right_btn).setOnClickListener(this::onCloseClicked);
        videoPlayer.setPlayerType(222);
        videoPlayer.setUp(videoId, null);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);
        // The controller is built and titled before it is attached, and start is called only after
        // setUp and setController.
        videoPlayer.setController(controller);
        videoPlayer.start();
    }

    private void onCloseClicked(View v) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_play;
    }

    @Override
    protected void initData() {
        setUpPlayer();
    }

    @Override
    protected void onDestroy(){
        // Release goes through the manager's shared instance and happens before the base class
        // runs its own teardown.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        super.onDestroy();
    }

    @Override
    protected void doOnBackPressed() {
        // In full screen, a back press only exits full screen; any other back press falls through
        // to the inherited handling.
        if (videoPlayer != null && videoPlayer.isFullScreen()) {
            videoPlayer.exitFullScreen();
        } else {
            super.doOnBackPressed();
        }
    }
}
