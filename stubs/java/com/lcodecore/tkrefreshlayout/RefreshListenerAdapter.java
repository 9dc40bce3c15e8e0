package com.lcodecore.tkrefreshlayout;

/** Part of the TwinklingRefreshLayout stand-in: what a pull asks for. */
public abstract class RefreshListenerAdapter {
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
