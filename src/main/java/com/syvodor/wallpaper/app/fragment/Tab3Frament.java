/*
 * Builds a wallpaper tab from fixed slices of GameDataSource's image list: a banner of the first
 * ten images, a horizontal strip of entries 210 to 219, a row of category titles, and a two-column
 * grid that starts with entries 20 to 49. Tapping a title swaps the grid to one of four 30-image
 * slices. Tapping a banner, strip or grid image records its position and its list, tapping the
 * more button records its view id, and each tap then calls showAd. The image list must hold at
 * least 220 entries, because subList throws IndexOutOfBoundsException for an end index past the
 * size.
 */
package com.syvodor.wallpaper.app.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.syvodor.wallpaper.app.R;
import com.syvodor.s8j7z.i0e.activty.BiZhiActivity;
import com.syvodor.wallpaper.app.ad.AdFragment;
import com.syvodor.wallpaper.app.adapter.BannerAdapter;
import com.syvodor.wallpaper.app.adapter.GridThumbnailAdapter;
import com.syvodor.wallpaper.app.adapter.ThumbnailAdapter;
import com.syvodor.wallpaper.app.adapter.TitleAdapter;
import com.syvodor.wallpaper.app.decoration.GridSpacingDecoration;
import com.syvodor.wallpaper.app.util.GameDataSource;
import com.syvodor.s8j7z.i0e.entity.TitleModel;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import cc.shinichi.library.ImagePreview;

import java.util.List;

/**
 * Wallpaper tab of thumbnails. A click stores what to open in selectedIndex/clickedViewId (-1 means
 * nothing is pending), shows an ad, and dispatchPendingActions acts on it later.
 */
public class Tab3Frament extends AdFragment {
    /**
     * Position inside selectedPaths that the previewer opens at, so it must be within that list's
     * range.
     */
    private int selectedIndex = -1;
    /**
     * Only more_btn sets this, so any value other than -1 means its click is waiting.
     */
    private int clickedViewId = -1;

    private TitleAdapter titleAdapter;
    private ThumbnailAdapter rv1Adapter;
    private GridThumbnailAdapter gridAdapter;
    private BannerAdapter bannerAdapter;

    @BindView(R.id.rv2)
    RecyclerView rv_title;

    @BindView(R.id.rv1)
    RecyclerView rv1;

    @BindView(R.id.rv3)
    RecyclerView rv3;

    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.more_btn)
    QMUIAlphaTextView more_btn;

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @BindView(R.id.fl_feed)
    FrameLayout fl_feed;

    /**
     * The list handed to the previewer with selectedIndex; each click that sets selectedIndex also
     * points this at the list its position refers to.
     */
    private List<String> selectedPaths;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void initViews() {
        loadFeedAd(fl_feed);

        topbar.setTitle("游戏壁纸");


       // subList's end index is exclusive, so this is indexes 0 to 9, ten banner pages.
       selectedPaths = GameDataSource.getImageList().
                subList(0,10);
        // Banner
        bannerAdapter = new BannerAdapter(selectedPaths);
        banner.isAutoLoop(true);
        // Pages advance every 3000 ms while auto loop is on.
        banner.setLoopTime(3000);
        banner.setIndicator(new CircleIndicator(context));
        banner.setAdapter(bannerAdapter);
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                selectedIndex = position;
                // Reassigned because a strip or grid click may have pointed selectedPaths
                // elsewhere; without this a banner position would index the wrong list.
                selectedPaths = GameDataSource.getImageList().subList(0, 10);
                showAd();
            }
        });

        //rv1
        rv1.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Entries 210 to 219, ten thumbnails; this is the highest index the tab reads.
        rv1Adapter = new ThumbnailAdapter(GameDataSource.getImageList().
                subList(210,220));
        rv1.setAdapter(rv1Adapter);

        //rv_title
        rv_title.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        titleAdapter = new TitleAdapter(TitleModel.getData());
        rv_title.setAdapter(titleAdapter);

        //rv3 grid
        rv3.setLayoutManager(new GridLayoutManager(context, 2));
        // Given the same span count of 2 as the layout manager, with 13 dp and 10 dp spacings
        // converted to pixels for the screen density.
        rv3.addItemDecoration(new GridSpacingDecoration(2,QMUIDisplayHelper.dp2px(context,13),QMUIDisplayHelper.dp2px(context,10)));
        // Starts on the same slice as title 0, so the grid matches the title highlighted at
        // position 0.
        gridAdapter = new GridThumbnailAdapter(GameDataSource.getImageList().
                subList(20,50));
        rv3.setAdapter(gridAdapter);

        //titleAdapter listener: switches the grid data
        titleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                titleAdapter.setSelectedPosition(position);
                // Title position p in 0 to 3 loads the slice starting at 20 + 30 * p, for example
                // 2 loads 80 to 109; any other position only moves the highlight and leaves the
                // grid unchanged.
                switch (position) {
                    case 0:
                        gridAdapter.setList( GameDataSource.getImageList().
                                subList(20,50));
                        break;
                    case 1:
                        gridAdapter.setList( GameDataSource.getImageList().
                                subList(50,80));
                        break;
                    case 2:
                        gridAdapter.setList( GameDataSource.getImageList().
                                subList(80,110));
                        break;
                    case 3:
                        gridAdapter.setList( GameDataSource.getImageList().
                                subList(110,140));
                        break;
                    default:
                        break;
                }
            }
        });

        //rv1Adapter listener
        rv1Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selectedIndex = position;
                // Uses the adapter's live data so the previewer gets the same list the position
                // was counted in.
                selectedPaths = rv1Adapter.getData();
                showAd();
            }
        });
        //gridAdapter listener
        gridAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selectedIndex = position;
                // The grid's data changes when a title is tapped, so it is read at click time
                // rather than fixed at setup.
                selectedPaths = gridAdapter.getData();
                showAd();
            }
        });

        //more_btn setOnClickListener
        more_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The value stored is more_btn's own id; dispatchPendingActions checks only that
                // it is not -1.
                clickedViewId = view.getId();
                showAd();
            }
        });

    }

    @Override
    protected void dispatchPendingActions() {
        // Posting to topbar runs the work on the main thread after the messages already queued
        // there.
        topbar.post(new Runnable() {
            @Override
            public void run() {
                // Both markers are checked separately, so if both were set one dispatch opens the
                // previewer and also starts BiZhiActivity.
                if(selectedIndex!=-1){
                    ImagePreview preview = ImagePreview.getInstance();
                    preview.setContext(requireContext());
                    preview.setIndex(selectedIndex);
                    preview.setImageList(selectedPaths);
                    preview.setEnableDragClose(true);
                    preview.setShowDownButton(true);
                    preview.start();
                }
                // Reset outside the check so a consumed position cannot reopen the previewer on
                // the next dispatch.
                selectedIndex = -1;
                if(clickedViewId!=-1){
                    Intent intent = new Intent(context,BiZhiActivity.class);
                    startActivity(intent);
                }
                clickedViewId = -1;
            }
        });
    }


}
