/*
 * Shows a vertical list of DataModel rows under a titled top bar. Subclasses change only
 * getTitleText and getList, and initViews calls both once, after binding. A tapped row opens that
 * item's article.
 */
package com.syvodor.s8j7z.i0e.activty;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.syvodor.s8j7z.i0e.R;
import com.syvodor.s8j7z.i0e.adapter.HeroListAdapter;
import com.syvodor.s8j7z.i0e.entity.DataModel;
import com.syvodor.wallpaper.app.base.BaseActivity;
import com.syvodor.wallpaper.app.util.GameDataSource;

import java.util.List;

/**
 * "More" list of the guide tab: all games. A tap opens the item's article.
 */
public class MoerActivity1 extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.rv)
    RecyclerView rv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bizhi;
    }

    /**
     * Overridden by MoerActivity2. It is read once, when initViews sets the title.
     */
    protected String getTitleText() {
        return "更多游戏";
    }

    /**
     * Read once, when the adapter is built, so a later change to the source does not reach the
     * list.
     */
    protected List<DataModel> getList() {
        return GameDataSource.getGameList();
    }

    @Override
    protected void initViews() {
        topbar.setTitle(getTitleText());
        topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.qmui_topbar_item_left_back)
                .setOnClickListener(v -> finish());
        // Without a layout manager the RecyclerView lays out no rows.
        rv.setLayoutManager(new LinearLayoutManager(this));
        HeroListAdapter adapter = new HeroListAdapter(getList());
        rv.setAdapter(adapter);
        // The item is read from the adapter at the tapped position, so the article always matches
        // the adapter's current data.
        adapter.setOnItemClickListener((quickAdapter, view, position) ->
                ArticleDetailActivity.start(this, adapter.getItem(position)));
    }
}
