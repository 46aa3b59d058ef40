/*
 * Settings tab that shows a feed ad, a title bar and a toggle icon for the recommendation flag
 * kept in AdPreferences, plus rows that open feedback, policy, privacy and about screens.
 * initViews() draws the icon from the stored flag, and viewClick() flips the flag and the icon
 * together so they stay in step. Unlike the other tabs shown, taps here open screens at once with
 * no ad step.
 */
package com.syvodor.wallpaper.app.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.syvodor.s8j7z.i0e.R;
import com.syvodor.s8j7z.i0e.activty.AboutActivity;
import com.syvodor.s8j7z.i0e.activty.FeedbackActivity;
import com.syvodor.s8j7z.i0e.activty.PrivacyActivity;
import com.syvodor.wallpaper.app.ad.AdPreferences;
import com.syvodor.wallpaper.app.base.BaseFragment;

public class SettingFragment extends BaseFragment {

    @BindView(R.id.fl_feed)
    FrameLayout fl_feed;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initViews() {
        loadFeedAd(fl_feed);
        this.topBar.setTitle("\u6211\u7684");

        // The icon is chosen from the stored flag before the visibility check, so it is correct
        // whenever the switch is shown.
        if (AdPreferences.isNoticeEnabled()) {
            this.qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
        } else {
            this.qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
        }
        // the personalised recommendation switch is only shown on the vivo channel
        if ("vivo".equals(getString(R.string.channel))) {
            this.qib_user_notice.setVisibility(View.VISIBLE);

        } else {
            this.qib_user_notice.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.qib_user_notice, R.id.feedback, R.id.policy, R.id.layoutPrivacy, R.id.layoutAbout})
    public void viewClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.feedback:
                intent = new Intent(getActivity(), FeedbackActivity.class);
                startActivity(intent);
                return;
            case R.id.qib_user_notice:
                // The flag is read fresh on each tap, and the icon, stored value and toast change
                // together; for example, if it was enabled, the tap shows the closed icon and
                // stores false.
                if (AdPreferences.isNoticeEnabled()) {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    AdPreferences.setNoticeEnabled(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                } else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    AdPreferences.setNoticeEnabled(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }
                return;
            case R.id.policy:
                // The policy and privacy rows differ only in the int passed to
                // PrivacyActivity.start(): 1 here, 0 below.
                PrivacyActivity.start(getContext(), 1);
                return;
            case R.id.layoutPrivacy:
                PrivacyActivity.start(getContext(), 0);
                return;
            case R.id.layoutAbout:
                intent = new Intent(getActivity(), AboutActivity.class);
                startActivity(intent);
                return;
            // Only ids listed in @OnClick reach this method, so default just returns.
            default:
                return;
        }
    }


}
