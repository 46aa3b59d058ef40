/*
 * Binds each image string into the row's iv_image with Glide. Subclasses only swap the layout
 * through the protected constructor.
 */
package com.syvodor.wallpaper.app.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syvodor.wallpaper.app.R;

import java.util.List;

/**
 * A row of wallpaper thumbnails.
 */
public class ThumbnailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ThumbnailAdapter(List<String> images) {
        this(R.layout.item_thumbnail, images);
    }

    protected ThumbnailAdapter(int layoutId, List<String> images) {
        super(layoutId, images);
    }

    @Override
    protected void convert(BaseViewHolder holder, String image) {
        // Every layout passed in needs an iv_image, because getView fails when the id is missing.
        ImageView view = holder.getView(R.id.iv_image);
        // Loading into the same view replaces its earlier request, so a reused row never shows a
        // stale thumbnail.
        Glide.with(view).load(image).into(view);
    }
}
