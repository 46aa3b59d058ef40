/*
 * Reuses MoerActivity1's screen, changing only the title and the list it loads.
 */
package com.syvodor.s8j7z.i0e.activty;

import com.syvodor.s8j7z.i0e.entity.DataModel;

import java.util.List;

/**
 * "More" list of the guide tab: the guide articles, each with its date.
 */
public class MoerActivity2 extends MoerActivity1 {

    @Override
    protected String getTitleText() {
        return "更多攻略";
    }

    @Override
    protected List<DataModel> getList() {
        // Called once, from the inherited initViews.
        return DataModel.getData1();
    }
}
