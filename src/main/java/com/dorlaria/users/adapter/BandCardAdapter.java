package com.dorlaria.users.adapter;

import android.content.Context;

import java.util.List;

/**
 * The cards to choose from for a withdrawal or a top-up, shown as CardAdapter shows the card list.
 */
public class BandCardAdapter extends CardAdapter {
    public BandCardAdapter(List<String> mList, Context mContext) {
        super(mList, mContext);
    }
}
