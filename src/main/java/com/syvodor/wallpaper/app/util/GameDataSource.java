/*
 * Builds the app's fixed content lists without any I/O, as asset URLs and paths. Game entries pair
 * an icon URL with a name and a relative article path. Guide lists come from DataModel.getData for
 * one name. Wallpapers are numbered image URLs.
 */
package com.syvodor.wallpaper.app.util;

import com.syvodor.s8j7z.i0e.entity.DataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's shipped data: the games of the guide tab, the guide lists by game, and the wallpapers.
 * Images and articles are files in the assets.
 */
public class GameDataSource {
    /**
     * Prefix that makes an asset path loadable as a URL. Article paths in getGameList are left
     * relative, without it.
     */
    private static final String ASSETS = "file:///android_asset/";
    private static final String[] GAMES = {"英雄联盟", "王者荣耀", "和平精英", "原神", "我的世界",
            "穿越火线", "地下城与勇士", "梦幻西游", "阴阳师", "炉石传说"};
    private static final int WALLPAPERS = 220;

    /**
     * Game n (from 1) has its icon at game/n.png and its article at game/n.txt.
     */
    public static List<DataModel> getGameList() {
        List<DataModel> list = new ArrayList<>();
        for (int i = 1; i <= GAMES.length; i++) {
            // Index i counts from 1 and maps to GAMES[i - 1]. For example, i = 3 gives game/3.png,
            // the third name and game/3.txt.
            list.add(new DataModel(ASSETS + "game/" + i + ".png", GAMES[i - 1], "game/" + i + ".txt"));
        }
        return list;
    }

    /**
     * Only 英雄联盟 has a hero list; any other game gives an empty list.
     */
    public static List<DataModel> getListByType(String type) {
        // The literal's equals is called, so a null type gives an empty list rather than an
        // exception.
        return "英雄联盟".equals(type) ? DataModel.getData() : new ArrayList<>();
    }

    public static List<String> getImageList() {
        List<String> list = new ArrayList<>();
        // Wallpapers count from 0, giving 220 URLs from wallpaper/0.png to wallpaper/219.png.
        for (int i = 0; i < WALLPAPERS; i++) {
            list.add(ASSETS + "wallpaper/" + i + ".png");
        }
        return list;
    }
}
