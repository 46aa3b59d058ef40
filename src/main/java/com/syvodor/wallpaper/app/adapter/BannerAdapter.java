/*
 * Feeds image strings to the banner library, which calls onBindView for each page with that page's
 * holder.
 */
package com.syvodor.wallpaper.app.adapter;

import com.bumptech.glide.Glide;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Banner pages, one image each.
 */
public class BannerAdapter extends BannerImageAdapter<String> {
    public BannerAdapter(List<String> images) {
        super(images);
    }

    @Override
    public void onBindView(BannerImageHolder holder, String image, int position, int size) {
        // Glide is tied to the page view and loads into the holder's ImageView, replacing any
        // earlier load there.
        Glide.with(holder.itemView).load(image).into(holder.imageView);
    }
}
