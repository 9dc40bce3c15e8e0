/*
 * Connects PayHistoryActivity to its layout. The constructor looks up seven views by id under a
 * root view, stores them in the activity's fields, and attaches click listeners to three text
 * views that all forward to onViewClicked. Those three views are also kept here so unbind can
 * detach their listeners and null every field. The object is built once the layout exists and
 * unbound once.
 */
package com.dorlaria.users.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dorlaria.users.R;

public class PayHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is what makes a second unbind throw.
   */
  private PayHistoryActivity target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View view7f0801b2;

  private View view7f0801b5;

  private View view7f0801b4;

  @UiThread
  public PayHistoryActivity_ViewBinding(PayHistoryActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayHistoryActivity_ViewBinding(final PayHistoryActivity target, View source) {
    this.target = target;

    View view;
    target.rvPayHistory = Utils.findRequiredViewAsType(source, R.id.rv_pay_history, "field 'rvPayHistory'", RecyclerView.class);
    target.refreshPayHistory = Utils.findRequiredViewAsType(source, R.id.refresh_pay_history, "field 'refreshPayHistory'", TwinklingRefreshLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    // The description string only feeds the exception message raised when this id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.pay_history_choice_time, "field 'payHistoryChoiceTime' and method 'onViewClicked'");
    target.payHistoryChoiceTime = Utils.castView(view, R.id.pay_history_choice_time, "field 'payHistoryChoiceTime'", TextView.class);
    view7f0801b2 = view;
    // The debouncing listener ignores taps that arrive before the main thread re-enables clicks,
    // so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same method with the clicked view, so onViewClicked must
        // tell them apart by that view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_history_tv_start_time, "field 'payHistoryTvStartTime' and method 'onViewClicked'");
    target.payHistoryTvStartTime = Utils.castView(view, R.id.pay_history_tv_start_time, "field 'payHistoryTvStartTime'", TextView.class);
    view7f0801b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_history_tv_end_time, "field 'payHistoryTvEndTime' and method 'onViewClicked'");
    target.payHistoryTvEndTime = Utils.castView(view, R.id.pay_history_tv_end_time, "field 'payHistoryTvEndTime'", TextView.class);
    view7f0801b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.payHistoryLlChoice = Utils.findRequiredViewAsType(source, R.id.pay_history_ll_choice, "field 'payHistoryLlChoice'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPayHistory = null;
    target.refreshPayHistory = null;
    target.ivNoData = null;
    target.payHistoryChoiceTime = null;
    target.payHistoryTvStartTime = null;
    target.payHistoryTvEndTime = null;
    target.payHistoryLlChoice = null;

    // Removing the listeners drops the anonymous listeners that reference the activity, so a view
    // that outlives the activity no longer keeps it reachable.
    view7f0801b2.setOnClickListener(null);
    view7f0801b2 = null;
    view7f0801b5.setOnClickListener(null);
    view7f0801b5 = null;
    view7f0801b4.setOnClickListener(null);
    view7f0801b4 = null;
  }
}
