/*
 * Binds four views from the wallet layout to fields of a WalletActivity and sends each view's
 * clicks to that activity's single onViewClicked method, which gets the clicked view as its
 * argument. The constructor looks up each view by resource id, casts it into the matching field
 * and attaches a click listener. It keeps its own reference to each view. unbind later detaches
 * those listeners and nulls both the activity's fields and its own, so it must run once, after
 * construction.
 */
package com.dorlaria.users.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.users.R;

public class WalletActivity_ViewBinding implements Unbinder {
    private WalletActivity target;

    /**
     * Kept separately from the activity's fields so unbind can still reach each view and remove
     * its listener after those fields are nulled.
     */
    private View viewWalletTvTi;
    private View viewWalletTvChong;
    private View viewWalletLlPayin;
    private View viewWalletLlCard;

    @UiThread
    public WalletActivity_ViewBinding(WalletActivity target) {
        // The window's decor view is the root of the whole window, so the lookups search every
        // view the activity has inflated.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WalletActivity_ViewBinding(final WalletActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent under source; the quoted text names the
        // field and method in that error.
        view = Utils.findRequiredView(source, R.id.wallet_tv_ti, "field 'walletTvTi' and method 'onViewClicked'");
        target.walletTvTi = Utils.castView(view, R.id.wallet_tv_ti, "field 'walletTvTi'", TextView.class);
        viewWalletTvTi = view;
        // Debouncing suppresses rapid repeat clicks, so a double tap does not call onViewClicked
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Same lookup, cast and listener pattern; only the id, field and cast type change.
        view = Utils.findRequiredView(source, R.id.wallet_tv_chong, "field 'walletTvChong' and method 'onViewClicked'");
        target.walletTvChong = Utils.castView(view, R.id.wallet_tv_chong, "field 'walletTvChong'", TextView.class);
        viewWalletTvChong = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.wallet_ll_payin, "field 'walletLlPayin' and method 'onViewClicked'");
        target.walletLlPayin = Utils.castView(view, R.id.wallet_ll_payin, "field 'walletLlPayin'", LinearLayout.class);
        viewWalletLlPayin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.wallet_ll_card, "field 'walletLlCard' and method 'onViewClicked'");
        target.walletLlCard = Utils.castView(view, R.id.wallet_ll_card, "field 'walletLlCard'", LinearLayout.class);
        viewWalletLlCard = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WalletActivity target = this.target;
        // A second unbind finds target already null and throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.walletTvTi = null;
        target.walletTvChong = null;
        target.walletLlPayin = null;
        target.walletLlCard = null;

        // Removing the listener drops the anonymous class's reference to the activity, so the view
        // no longer keeps it reachable.
        viewWalletTvTi.setOnClickListener(null);
        viewWalletTvTi = null;
        viewWalletTvChong.setOnClickListener(null);
        viewWalletTvChong = null;
        viewWalletLlPayin.setOnClickListener(null);
        viewWalletLlPayin = null;
        viewWalletLlCard.setOnClickListener(null);
        viewWalletLlCard = null;
    }
}
