package com.dorlaria.users.adapter;

import android.content.Context;

import java.util.List;

/**
 * 装车凭证: a waybill's loading photos, shown as XiehuoAdapter shows the unloading ones.
 */
public class ZhuangcheAdapter extends XiehuoAdapter {
    public ZhuangcheAdapter(List<String> mList, Context mContext) {
        super(mList, mContext);
    }
}
