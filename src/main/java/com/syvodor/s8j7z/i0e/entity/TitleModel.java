/*
 * LitePal-backed tab entry pairing a title with two mipmap drawable ids. getData returns a fresh
 * list of four tabs that differ only in title. All four use the same two images, title_adapter_bg1
 * in img1 and title_adapter_bg2 in img2, so changing an image for one tab means changing its entry
 * here.
 */
package com.syvodor.s8j7z.i0e.entity;

import com.syvodor.s8j7z.i0e.R;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class TitleModel extends LitePalSupport {
    public String title;
    public int img1,img2;

    public TitleModel(String title, int img1, int img2) {
        this.title = title;
        this.img1 = img1;
        this.img2 = img2;
    }

    public static List<TitleModel> getData() {
        List<TitleModel> list = new ArrayList<>();
        list.add(new TitleModel("全部", R.mipmap.title_adapter_bg1, R.mipmap.title_adapter_bg2));
        list.add(new TitleModel("经典", R.mipmap.title_adapter_bg1, R.mipmap.title_adapter_bg2));
        list.add(new TitleModel("高清", R.mipmap.title_adapter_bg1, R.mipmap.title_adapter_bg2));
        list.add(new TitleModel("热门", R.mipmap.title_adapter_bg1, R.mipmap.title_adapter_bg2));
        return list;
    }
}
