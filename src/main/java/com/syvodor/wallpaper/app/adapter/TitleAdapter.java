/*
 * Draws title chips and marks one as selected by its position. Changing the selection redraws
 * every row, so both the old and the new chip switch background.
 */
package com.syvodor.wallpaper.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syvodor.s8j7z.i0e.entity.TitleModel;
import com.syvodor.wallpaper.app.R;

import java.util.List;

/**
 * Title chips: the selected one shows its img2 background, the others img1.
 */
public class TitleAdapter extends BaseQuickAdapter<TitleModel, BaseViewHolder> {
    /**
     * Starts at 0, so the first chip shows as selected before any call.
     */
    private int selectedPosition;

    public TitleAdapter(List<TitleModel> titles) {
        super(R.layout.item_title, titles);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // A full refresh. For example, moving from 2 to 4 rebinds both chips along with all the
        // other rows.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, TitleModel title) {
        holder.setText(R.id.tv_title, title.title);
        holder.setBackgroundResource(R.id.tv_title,
                holder.getLayoutPosition() == selectedPosition ? title.img2 : title.img1);
    }
}
