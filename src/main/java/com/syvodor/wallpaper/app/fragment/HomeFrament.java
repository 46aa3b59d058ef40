/*
 * Home tab that fills a feed ad slot and two storage text views when the views are set up, and
 * opens a device-info screen for each tile only after an ad step. onClick() records the tapped
 * view id and calls showAd() from AdFragment. When AdFragment later calls
 * dispatchPendingActions(), a task is posted that reads the id, opens the matching screen and
 * resets the id to -1. The id is the only state shared between the tap and the dispatch, so a
 * second tap before dispatch replaces the first.
 */
package com.syvodor.wallpaper.app.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvodor.s8j7z.i0e.R;
import com.syvodor.s8j7z.i0e.activty.CesuActivity;
import com.syvodor.s8j7z.i0e.activty.InfoActivity;
import com.syvodor.s8j7z.i0e.activty.TestActivity;
import com.syvodor.wallpaper.app.ad.AdFragment;
import com.syvodor.s8j7z.i0e.util.NetworkInfo;
import com.syvodor.s8j7z.i0e.util.PermissionUtil;
import com.syvodor.s8j7z.i0e.util.SystemInfo;
import com.syvodor.s8j7z.i0e.entity.EmotionEntity;

import java.io.File;
import java.net.InetAddress;

import l.a.a.a;

/**
 * Home tab. A tile click does not open anything by itself: onClick() stores the view id and calls
 * showAd(), and the screen is opened later in dispatchPendingActions().
 */
public class HomeFrament extends AdFragment {

    @BindView(R.id.fl_feed)
    FrameLayout fl_feed;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    // id of the clicked view, handled later in dispatchPendingActions()
    private int pendingClickId = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initViews() {
        loadFeedAd(fl_feed);
        // One File for the data directory feeds both text views, so the size summary in tv1 and
        // the percentage in tv2 describe the same volume.
        File dataDirectory = Environment.getDataDirectory();
        tv1.setText(EmotionEntity.getMemoryInfo(dataDirectory, mActivity));
        tv2.setText(EmotionEntity.getMemoryUsedPercent(dataDirectory));
    }

    @Override
    protected void dispatchPendingActions() {
        // Posting to tv1's queue runs the switch on the main thread after work already queued
        // there, so startActivity and the permission request happen on the UI thread.
        tv1.post(new Runnable() {
            public void run() {
                // With no tap pending the switch is skipped and nothing opens; the reset at the
                // end still runs.
                if (pendingClickId != -1) {
                    switch (pendingClickId) {
                        case R.id.bg2:
                            InfoActivity.start(mActivity, "基本信息", SystemInfo.getBasicInfo(mActivity));
                            break;
                        case R.id.img1:
                            InfoActivity.start(mActivity, "CPU信息", SystemInfo.getCpuInfo());
                            break;
                        case R.id.img2:
                            InfoActivity.start(mActivity, "内存信息", SystemInfo.getMemoryInfo(mActivity));
                            break;
                        case R.id.img3:
                            // Only onPermissionGranted is implemented here, so the network screen
                            // opens only once READ_PHONE_STATE is granted.
                            PermissionUtil.requestPermission(mActivity, new PermissionUtil.PermissionCallback() {
                                @Override
                                public void onPermissionGranted() {
                                    InetAddress ip= a.a();
                                    String ipS="";
                                    // When a.a() returns null the ip line is left out and the text
                                    // ends after the wifi line; otherwise the host address is
                                    // appended on its own line.
                                    if(ip!=null){
                                        ipS="\nip地址:"+ip.getHostAddress();
                                    }
                                    // Lines are joined with \n in a fixed order: operator,
                                    // connection type, wifi state, then the optional ip line.
                                    String networkInfo = "运营商名称:" + NetworkInfo.getOperatorName(getActivity())
                                            + "\n网络连接:" + NetworkInfo.getNetworkType(getActivity())
                                            + "\nwifi连接:" + NetworkInfo.getWifiConnection(getActivity())+ipS;
                                    InfoActivity.start(getActivity(), "网络信息", networkInfo);
                                }
                            }, Manifest.permission.READ_PHONE_STATE);

                            break;
                        case R.id.img4:
                            InfoActivity.start(mActivity, "屏幕信息", SystemInfo.getScreenInfo(mActivity));
                            break;
                        case R.id.img5:
                            InfoActivity.start(getActivity(), "存储信息", SystemInfo.getStorageInfo());
                            break;
                        case R.id.img6:
                            // The level is followed by a % sign, so a level of 85 shows as 85%;
                            // the capacity is shown exactly as returned.
                            String batteryInfo = "电池容量:" + SystemInfo.getBatteryCapacity(getActivity()) + "\n电池剩余电量:" + SystemInfo.getBatteryLevel(getActivity()) + "%";
                            InfoActivity.start(getActivity(), "电池信息", batteryInfo);

                            break;
                        case R.id.img7:
                            startActivity(new Intent(mContext, CesuActivity.class));
                            break;
                        case R.id.img8:
                            // Same permission flow as img3, with a network-state line added first
                            // and a different title.
                            PermissionUtil.requestPermission(mActivity, new PermissionUtil.PermissionCallback() {
                                @Override
                                public void onPermissionGranted() {
                                    InetAddress ip= a.a();
                                    String ipS="";
                                    if(ip!=null){
                                        ipS="\nip地址:"+ip.getHostAddress();
                                    }
                                    String networkInfo = "网络状态:" + NetworkInfo.getNetworkState(getActivity())
                                            + "\n运营商名称:" + NetworkInfo.getOperatorName(getActivity())
                                            + "\n网络连接:" + NetworkInfo.getNetworkType(getActivity())
                                            + "\nwifi连接:" + NetworkInfo.getWifiConnection(getActivity())+ipS;
                                    InfoActivity.start(getActivity(), "信号", networkInfo);
                                }
                            }, Manifest.permission.READ_PHONE_STATE);

                            break;
                        case R.id.img9:
                            startActivity(new Intent(mActivity, TestActivity.class));

                            break;
                    }
                }
                // The reset runs whether or not a case matched, so each tap is handled at most
                // once even if dispatch is called again.
                pendingClickId = -1;
            }
        });
    }

    @OnClick({R.id.bg2, R.id.img1, R.id.img2, R.id.img3, R.id.img4, R.id.img5, R.id.img6, R.id.img7, R.id.img8, R.id.img9})
    public void onClick(View v) {
        // The id must be stored before showAd() so that it is already in place whenever
        // dispatchPendingActions() runs.
        pendingClickId = v.getId();
        showAd();
    }
}
