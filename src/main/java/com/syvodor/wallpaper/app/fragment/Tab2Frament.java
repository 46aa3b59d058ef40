/*
 * Game guide tab with a horizontal row of games and a vertical list of hero entries, both filled
 * from GameDataSource. A tap stores either the tapped DataModel in selectedItem or a button id in
 * pendingClickId, then calls showAd(). dispatchPendingActions() later opens the article for the
 * item and the matching more screen, then clears both. These two fields are the only state shared
 * between the taps and the dispatch.
 */
package com.syvodor.wallpaper.app.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.syvodor.s8j7z.i0e.R;
import com.syvodor.s8j7z.i0e.activty.ArticleDetailActivity;
import com.syvodor.s8j7z.i0e.activty.MoerActivity1;
import com.syvodor.s8j7z.i0e.activty.MoerActivity2;
import com.syvodor.wallpaper.app.ad.AdFragment;
import com.syvodor.s8j7z.i0e.adapter.GameListAdapter;
import com.syvodor.s8j7z.i0e.adapter.HeroListAdapter;
import com.syvodor.wallpaper.app.util.GameDataSource;
import com.syvodor.s8j7z.i0e.entity.DataModel;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Game guide tab. Item taps and the two "more" buttons only record what was chosen; navigation
 * happens in dispatchPendingActions().
 */
public class Tab2Frament extends AdFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.fl_feed)
    FrameLayout fl_feed;
    private HeroListAdapter heroAdapter;
    // id of the clicked view, handled later in dispatchPendingActions()
    private int pendingClickId = -1;
    private GameListAdapter gameAdapter;
    private DataModel selectedItem;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void initViews() {
        loadFeedAd(fl_feed);
        topbar.setTitle("游戏攻略");
        rv1.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // subList(0, 10) needs at least 10 games and throws IndexOutOfBoundsException otherwise;
        // the adapter gets a view backed by the full list, not a copy.
        gameAdapter = new GameListAdapter(GameDataSource.getGameList().subList(0, 10));
        rv1.setAdapter(gameAdapter);

        rv2.setLayoutManager(new LinearLayoutManager(mContext));
        heroAdapter = new HeroListAdapter(GameDataSource.getListByType("英雄联盟"));
        rv2.setAdapter(heroAdapter);

        gameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int pos) {
                // The item is looked up by position in the adapter that fired and stored before
                // the ad, so dispatch can open it; a later tap on either list replaces it.
                selectedItem = gameAdapter.getItem(pos);
                showAd();
            }
        });
        heroAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int pos) {
                selectedItem = heroAdapter.getItem(pos);
                showAd();
            }
        });

    }

    @Override
    protected void dispatchPendingActions() {
        this.topbar.post(new Runnable() {
            public void run() {
                // The item and the button are handled separately: if both were set before
                // dispatch, the article opens and the more screen starts too, and both are cleared
                // so each is acted on once.
                if (selectedItem != null) {
                    ArticleDetailActivity.start(mContext, selectedItem);
                }
                selectedItem = null;
                // With no button pending the id is -1, which matches no case.
                switch (pendingClickId) {
                    case R.id.more_btn1:
                        startActivity(new Intent(mContext, MoerActivity1.class));
                        break;
                    case R.id.more_btn2:
                        startActivity(new Intent(mContext, MoerActivity2.class));
                        break;
                }
                pendingClickId = -1;
            }
        });
    }

    @OnClick({R.id.more_btn1, R.id.more_btn2})
    public void onClick(View v) {
        this.pendingClickId = v.getId();
        showAd();
    }
}
