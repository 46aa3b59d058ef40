/*
 * Record type stored through LitePal, since it extends LitePalSupport, holding an image URL, two
 * titles and a content field. Its static factories build fixed lists in memory and do not read the
 * database. In those lists, content holds a relative text path such as hero/1.txt, not the text
 * itself. The setters return this so calls can be chained when a record is filled field by field.
 */
package com.syvodor.s8j7z.i0e.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class DataModel extends LitePalSupport implements Serializable {
    /**
     * A remote image URL in getData's entries; getData1 passes empty strings here.
     */
    public String image;
    public String title;
    public String title2;
    /**
     * In the built lists this is a path like hero/N.txt or gonglv/1.txt, for a caller to resolve
     * and read.
     */
    public String content;

    public String getContent() {
        return content;
    }

    public DataModel setContent(String content) {
        this.content = content;
        return this;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle2() {
        return title2;
    }

    /**
     * Sets title2, not title; the parameter name is shared with setTitle.
     */
    public DataModel setTitle2(String title) {
        this.title2 = title;
        return this;
    }

    public DataModel setTitle(String title) {
        this.title = title;
        return this;
    }

    public DataModel setImage(String image) {
        this.image = image;
        return this;
    }

    public DataModel() {

    }

    /**
     * title2 stays null with this form; the four-argument form is the only one that sets it.
     */
    public DataModel(String image, String title, String content) {
        this.image = image;
        this.title = title;
        this.content = content;
    }

    public DataModel(String image, String title, String title2, String content) {
        this.image = image;
        this.title = title;
        this.title2 = title2;
        this.content = content;
    }

    /**
     * Builds a new mutable list of thirty entries on every call, so callers may change it without
     * affecting later calls. Entry order matters: the entry at index i points to hero/(i+1).txt,
     * e.g. index 0 reads hero/1.txt and index 29 reads hero/30.txt.
     */
    public static List<DataModel> getData() {
        List<DataModel> list = new ArrayList<>();
        list.add(new DataModel("http://img1.ali213.net/glpic/upload/20201127/859484AE.jpg", "黑暗之女", "hero/1.txt"));
        list.add(new DataModel("http://img1.ali213.net/glpic/upload/20201127/8C9D0DF6.jpg", "诡术妖姬", "hero/2.txt"));
        list.add(new DataModel("http://img1.ali213.net/glpic/upload/20201127/20ECE174.jpg", "无畏战车", "hero/3.txt"));
        list.add(new DataModel("http://img1.ali213.net/glpic/upload/20201127/32406580.jpg", "德邦总管", "hero/4.txt"));
        list.add(new DataModel("http://img1.ali213.net/glpic/upload/20201127/CE9918FB.jpg", "卡牌大师", "hero/5.txt"));
        list.add(new DataModel("http://img1.ali213.net/glpic/upload/20201127/DE243380.jpg", "正义巨像", "hero/6.txt"));
        list.add(new DataModel("http://img1.ali213.net/glpic/upload/20201127/E5399636.jpg", "狂战士", "hero/7.txt"));
        list.add(new DataModel("http://img1.ali213.net/glpic/upload/20201127/C54C20CD.jpg", "战争女神", "hero/8.txt"));
        list.add(new DataModel("http://img1.ali213.net/glpic/upload/20201127/DD337ED3.jpg", "牛头酋长", "hero/9.txt"));
        list.add(new DataModel("http://img1.ali213.net/glpic/upload/20201127/B5404E0D.jpg", "亡灵战神", "hero/10.txt"));
        list.add(new DataModel("http://img1.ali213.net/glpic/upload/20201127/0669635E.jpg", "符文法师", "hero/11.txt"));
        list.add(new DataModel("http://img1.ali213.net/glpic/upload/20201127/38EAEBF8.jpg", "远古恐惧", "hero/12.txt"));
        list.add(new DataModel("http://img1.ali213.net/glpic/upload/20201127/F8789926.jpg", "正义天使", "hero/13.txt"));
        list.add(new DataModel("http://img1.ali213.net/glpic/upload/20201127/A47EC7D8.jpg", "无极剑圣", "hero/14.txt"));
        list.add(new DataModel("http://img1.ali213.net/glpic/upload/20201127/B1F54FAF.jpg", "猩红收割者", "hero/15.txt"));
        list.add(new DataModel("http://img1.ali213.net/glpic/upload/20201127/B9A79BD4.jpg", "蛮族之王", "hero/16.txt"));
        list.add(new DataModel("http://img1.ali213.net/glpic/upload/20201127/9CF9120C.jpg", "寒冰射手", "hero/17.txt"));
        list.add(new DataModel("http://img1.ali213.net/glpic/upload/20201127/F0C63B5C.jpg", "赏金猎人", "hero/18.txt"));
        list.add(new DataModel("http://img1.ali213.net/glpic/upload/20201127/D6D99726.jpg", "雪原双子", "hero/19.txt"));
        list.add(new DataModel("http://img1.ali213.net/glpic/upload/20201127/70F0145F.jpg", "祖安怒兽", "hero/20.txt"));
        list.add(new DataModel("http://img1.ali213.net/glpic/upload/20201127/AFCDA110.jpg", "麦林炮手", "hero/21.txt"));
        list.add(new DataModel("http://img1.ali213.net/glpic/upload/20201127/06E0C7AB.jpg", "迅捷斥候", "hero/22.txt"));
        list.add(new DataModel("http://img1.ali213.net/glpic/upload/20201127/FCD8E16B.jpg", "众星之子", "hero/23.txt"));
        list.add(new DataModel("http://img1.ali213.net/glpic/upload/20201127/EF45E917.jpg", "痛苦之拥", "hero/24.txt"));
        list.add(new DataModel("http://img1.ali213.net/glpic/upload/20201127/DEFDF0F3.jpg", "炼金术师", "hero/25.txt"));
        list.add(new DataModel("http://img1.ali213.net/glpic/upload/20201127/ACF8A9E2.jpg", "时光守护者", "hero/26.txt"));
        list.add(new DataModel("http://img1.ali213.net/glpic/upload/20201127/59A284A7.jpg", "堕落天使", "hero/27.txt"));
        list.add(new DataModel("http://img1.ali213.net/glpic/upload/20201127/A8D98C78.jpg", "武器大师", "hero/28.txt"));
        list.add(new DataModel("http://img1.ali213.net/glpic/upload/20201127/021D27F5.jpg", "披甲龙龟", "hero/29.txt"));
        list.add(new DataModel("http://img1.ali213.net/glpic/upload/20201127/873B6DA3.jpg", "殇之木乃伊", "hero/30.txt"));
        return list;
    }

    /**
     * Returns six entries. Only the first has values: title, a date-style string in title2, and
     * path gonglv/1.txt, with an empty image. The other five carry empty strings in all four
     * fields, so the size is six either way.
     */
    public static List<DataModel> getData1() {
        List<DataModel> list = new ArrayList<>();
        list.add(new DataModel("", "LOL皎月女神黛安娜AP经验分享", "2023/7/01", "gonglv/1.txt"));
        list.add(new DataModel("", "", "", ""));
        list.add(new DataModel("", "", "", ""));
        list.add(new DataModel("", "", "", ""));
        list.add(new DataModel("", "", "", ""));
        list.add(new DataModel("", "", "", ""));
        return list;
    }
}
