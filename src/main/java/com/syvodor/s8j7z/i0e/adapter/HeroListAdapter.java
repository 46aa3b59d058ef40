/*
 * Binds each DataModel to a row: the title, an optional second title and an image loaded by Glide.
 * Subclasses pass a different layout through the protected constructor.
 */
package com.syvodor.s8j7z.i0e.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syvodor.s8j7z.i0e.R;
import com.syvodor.s8j7z.i0e.entity.DataModel;

import java.util.List;

/**
 * A list of articles: image, title and the second title (a date on the guide rows).
 */
public class HeroListAdapter extends BaseQuickAdapter<DataModel, BaseViewHolder> {
    public HeroListAdapter(List<DataModel> data) {
        this(R.layout.item_data, data);
    }

    protected HeroListAdapter(int layoutId, List<DataModel> data) {
        super(layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DataModel item) {
        holder.setText(R.id.tv_title, item.title);
        // getViewOrNull lets a layout without tv_date share this binding instead of failing on the
        // lookup.
        if (holder.getViewOrNull(R.id.tv_date) != null) {
            holder.setText(R.id.tv_date, item.title2);
        }
        ImageView image = holder.getView(R.id.iv_image);
        // Loading into the same ImageView replaces that view's earlier request, so a reused row
        // never shows a stale image.
        Glide.with(image).load(item.image).into(image);
    }
}
