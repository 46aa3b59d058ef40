/*
 * Computes each item's offsets from its adapter position and column, splitting the horizontal
 * spacing so that all columns stay equally wide.
 */
package com.syvodor.wallpaper.app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between grid cells: horizontal spacing between columns, vertical spacing between rows,
 * in pixels, none at the outer edges.
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int horizontalSpacing;
    private final int verticalSpacing;

    public GridSpacingDecoration(int spanCount, int horizontalSpacing, int verticalSpacing) {
        this.spanCount = spanCount;
        this.horizontalSpacing = horizontalSpacing;
        this.verticalSpacing = verticalSpacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Each column's left and right shares add up to spacing × (spanCount−1)/spanCount. For
        // example, with 3 columns and a spacing of 30, columns 0, 1 and 2 get 0/20, 10/10 and
        // 20/0, so every gap between cells is 30.
        outRect.left = column * horizontalSpacing / spanCount;
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
        // Only the first row gets no top gap.
        outRect.top = position < spanCount ? 0 : verticalSpacing;
    }
}
