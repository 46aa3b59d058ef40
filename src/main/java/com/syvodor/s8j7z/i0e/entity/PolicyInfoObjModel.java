/*
 * Policy payload: privacy uid and content, a numeric id, three channel fields, a page URL and a
 * creation date string. Every string field starts as "" and each string setter rejects null by
 * throwing through Kotlin's parameter check, so values set through setters are never null. Field
 * declarations appear after the methods that use them. Java still runs all initializers at
 * construction, so the getters return "" before any set.
 */
package com.syvodor.s8j7z.i0e.entity;

import kotlin.jvm.internal.Intrinsics;

public final class PolicyInfoObjModel {
    private String privUid = "";

    private String privContent = "";

    /**
     * The only non-string field: it has no null check and defaults to 0.
     */
    private int id;


    public final String getPrivUid() {
        return this.privUid;
    }


    public final void setPrivUid( String privUid) {
        Intrinsics.checkNotNullParameter(privUid, "<set-?>");
        this.privUid = privUid;
    }


    public final String getPrivContent() {
        return this.privContent;
    }


    public final void setPrivContent( String privContent) {
        Intrinsics.checkNotNullParameter(privContent, "<set-?>");
        this.privContent = privContent;
    }


    public final String getChannelId() {
        return this.channelId;
    }


    public final void setChannelId( String channelId) {
        Intrinsics.checkNotNullParameter(channelId, "<set-?>");
        this.channelId = channelId;
    }


    public final String getChannelName() {
        return this.channelName;
    }


    public final  void setChannelName( String channelName) {
        Intrinsics.checkNotNullParameter(channelName, "<set-?>");
        this.channelName = channelName;
    }


    public final String getChannelType() {
        return this.channelType;
    }


    public final void setChannelType( String channelType) {
        Intrinsics.checkNotNullParameter(channelType, "<set-?>");
        this.channelType = channelType;
    }

    private String channelId = "";

    private String channelName = "";

    private String channelType = "";

    private String pageUrl = "";

    private String createDate = "";


    public final String getPageUrl() {
        return this.pageUrl;
    }


    public final void setPageUrl(String pageUrl) {
        Intrinsics.checkNotNullParameter(pageUrl, "<set-?>");
        this.pageUrl = pageUrl;
    }


    public final int getId() {
        return this.id;
    }


    public final void setId(int id) {

        this.id = id;
    }


    public final String getCreateDate() {
        return this.createDate;
    }


    public final void setCreateDate(String createDate) {
        Intrinsics.checkNotNullParameter(createDate, "<set-?>");
        this.createDate = createDate;
    }

    @Override
    public String toString() {
        // Only pageUrl is printed; privContent and the channel fields never appear in this text.
        return "PolicyInfoObjModel(pageUrl='" + this.pageUrl + "')";
    }
}
