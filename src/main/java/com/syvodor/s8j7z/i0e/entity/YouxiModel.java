/*
 * LitePal-persisted record of nine public String fields, using the implicit no-argument
 * constructor.
 */
package com.syvodor.s8j7z.i0e.entity;

import org.litepal.crud.LitePalSupport;

public class YouxiModel extends LitePalSupport {
    public String huamian;
    public String image;
    public String renqi;
    public String title;
    public String score;
    public String sysId;
    public String type;
    public String yunyingshang;
    public String biaoqian;

}
