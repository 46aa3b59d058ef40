/*
 * Hosts the four main tabs. initTabSegment builds four icon tabs, initPager creates one fragment
 * per tab and joins the pager to the tab segment, and initAd shows a banner unless ads are hidden.
 * Tab order and fragment order must match, because a tab's position selects the page at the same
 * index.
 */
package com.syvodor.wallpaper.app;

import android.graphics.Typeface;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.syvodor.wallpaper.app.ad.AdActivity;
import com.syvodor.wallpaper.app.ad.AdConfig;
import com.syvodor.wallpaper.app.ad.AdManager;
import com.syvodor.wallpaper.app.base.BaseFragment;
import com.syvodor.wallpaper.app.fragment.HomeFrament;
import com.syvodor.wallpaper.app.fragment.SettingFragment;
import com.syvodor.wallpaper.app.fragment.Tab2Frament;
import com.syvodor.wallpaper.app.fragment.Tab3Frament;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AdActivity {

    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;
    @BindView(R.id.pager)
    QMUIViewPager viewPager;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;

    private ArrayList<BaseFragment> fragments;

    private void initPager() {
        fragments = new ArrayList<>();
        fragments.add(new HomeFrament());
        fragments.add(new Tab2Frament());
        fragments.add(new Tab3Frament());
        fragments.add(new SettingFragment());

        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), fragments));
        // Swiping is off, so pages change only through the tabs.
        viewPager.setSwipeable(false);
        // Passing false keeps the tabs built in initTabSegment instead of taking titles from the
        // adapter, which defines none. The tabs must therefore be added before this call.
        tabSegment.setupWithViewPager(viewPager, false);
    }

    private void initTabSegment() {
        QMUITabBuilder builder = tabSegment.tabBuilder();
        builder.setTypeface(null, Typeface.DEFAULT_BOLD);
        // A scale of 1 and equal normal and selected text sizes keep a selected tab the same size
        // as the others.
        builder.setSelectedIconScale(1f);
        builder.setTextSize(QMUIDisplayHelper.sp2px(this, 13), QMUIDisplayHelper.sp2px(this, 13));
        // Icon tinting is off, so each tab shows its own normal and selected images as drawn.
        builder.setDynamicChangeIconColor(false);

        // The builder keeps its settings between builds, so each tab sets both of its drawables
        // before its own build call.
        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab1_sel));
        QMUITab tab1 = builder.setText("首页").setDynamicChangeIconColor(false).skinChangeWithTintColor(false).build(this);
        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab2_sel));
        QMUITab tab2 = builder.setText("游戏攻略").setDynamicChangeIconColor(false).skinChangeWithTintColor(false).build(this);
        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab3_sel));
        QMUITab tab3 = builder.setText("精美壁纸").setDynamicChangeIconColor(false).skinChangeWithTintColor(false).build(this);
        builder.setNormalDrawable(ContextCompat.getDrawable(this, R.mipmap.tab5_nor));
        builder.setSelectedDrawable(ContextCompat.getDrawable(this, R.mipmap.tab5_sel));

        QMUITab tab4 = builder.setText("我的").setDynamicChangeIconColor(false).skinChangeWithTintColor(false).build(this);
        tabSegment.addTab(tab1);
        tabSegment.addTab(tab2);
        tabSegment.addTab(tab3);
        tabSegment.addTab(tab4);
        tabSegment.notifyDataChanged();
    }

    private void initAd() {
        if (AdConfig.hideAd) return;
        // For ad type 2, the shared AdManager is bound to this activity and its banner is turned
        // off before showBanner runs. Other types go straight to showBanner.
        if (AdConfig.adType == 2) {
            AdManager adManager = AdManager.getInstance();
            adManager.bindActivity(this);
            adManager.setBannerEnabled(false);
        }
        showBanner(bannerView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews() {
        // Uses the fade animations for the transition into this screen.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        initTabSegment();
        initPager();
        initAd();
    }

    /**
     * getItem is called only when the FragmentManager holds no fragment for that position. After a
     * restore, the manager's fragments are shown, not the new ones in this list.
     */
    private class MainPagerAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> fragments;

        public MainPagerAdapter(FragmentManager fm, List<BaseFragment> data) {
            super(fm);
            this.fragments = data;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
