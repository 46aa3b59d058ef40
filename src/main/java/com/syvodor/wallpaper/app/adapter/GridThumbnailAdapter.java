/*
 * Reuses ThumbnailAdapter's binding with the grid layout, which must also contain iv_image.
 */
package com.syvodor.wallpaper.app.adapter;

import com.syvodor.wallpaper.app.R;

import java.util.List;

/**
 * Wallpaper thumbnails in a grid: the row's images, cell-wide.
 */
public class GridThumbnailAdapter extends ThumbnailAdapter {
    public GridThumbnailAdapter(List<String> images) {
        super(R.layout.item_grid_image, images);
    }
}
