/*
 * Binds DataModel rows with HeroListAdapter's logic but the item_game layout. That logic sets
 * tv_date only where the layout has one.
 */
package com.syvodor.s8j7z.i0e.adapter;

import com.syvodor.s8j7z.i0e.R;
import com.syvodor.s8j7z.i0e.entity.DataModel;

import java.util.List;

/**
 * The row of games: icon over name.
 */
public class GameListAdapter extends HeroListAdapter {
    public GameListAdapter(List<DataModel> data) {
        super(R.layout.item_game, data);
    }
}
