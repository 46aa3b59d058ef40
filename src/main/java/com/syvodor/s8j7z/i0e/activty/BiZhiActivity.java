/*
 * Shows a two-column grid of wallpaper thumbnails taken from a fixed slice of the shared image
 * list. Tapping a thumbnail opens a full-screen preview at that image, with download and
 * drag-to-close turned on.
 */
package com.syvodor.s8j7z.i0e.activty;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.syvodor.wallpaper.app.R;
import com.syvodor.wallpaper.app.ad.AdActivity;
import com.syvodor.wallpaper.app.adapter.GridThumbnailAdapter;
import com.syvodor.wallpaper.app.decoration.GridSpacingDecoration;
import com.syvodor.wallpaper.app.util.GameDataSource;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import cc.shinichi.library.ImagePreview;

public class BiZhiActivity extends AdActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;
    @BindView(R.id.rv)
    RecyclerView rv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bizhi;
    }

    private void onBackClick(View view) {
        finish();
    }

    private GridThumbnailAdapter adapter;

    @Override
    protected void initViews() {
        topbar.addLeftImageButton(R.mipmap.back_white_icon, R.id.qmui_topbar_item_left_back)
                .setOnClickListener(v -> onBackClick(v));
        topbar.setTitle("更多壁纸");
        rv.setLayoutManager(new GridLayoutManager(context, 2));
        // The decoration's first argument matches the layout manager's two columns, and both
        // spacings are converted from dp to pixels for this screen.
        rv.addItemDecoration(new GridSpacingDecoration(2, QMUIDisplayHelper.dp2px(context, 13), QMUIDisplayHelper.dp2px(context, 10)));
        // This slice holds the items at indices 140 to 199, 60 in all. The list must hold at least
        // 200 entries, or subList throws IndexOutOfBoundsException.
        adapter = new GridThumbnailAdapter(GameDataSource.getImageList().subList(140, 200));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> quickAdapter, View view, int position) {
                // ImagePreview is one shared instance, so each tap sets all its options again
                // before starting it.
                ImagePreview viewer = ImagePreview.getInstance();
                viewer.setContext(context);
                // The grid position is also the index within adapter.getData(), so the preview
                // opens on the tapped picture.
                viewer.setIndex(position);
                viewer.setImageList(adapter.getData());
                viewer.setShowDownButton(true);
                viewer.setEnableDragClose(true);
                viewer.start();
            }
        });
    }
}
