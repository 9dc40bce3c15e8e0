/*
 * Binds TimoneyActivity's amount field, card row, clear icon and submit button, and routes taps on
 * the last three to its onViewClicked. Lookups start from the window's decor view unless another
 * root is given. unbind can run once only: it nulls the four activity fields, removes the three
 * listeners and drops the views kept for that purpose.
 */
package com.dorlaria.users.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.users.R;

public class TimoneyActivity_ViewBinding implements Unbinder {
  private TimoneyActivity target;

  /**
   * These three fields keep the tappable views, so unbind can detach their listeners without a new
   * lookup.
   */
  private View timoneyLlCardView;

  private View timoneyImgCleanView;

  private View timoneyTvConmitView;

  @UiThread
  public TimoneyActivity_ViewBinding(TimoneyActivity target) {
    // The decor view is the search root, so the activity's layout must be inflated before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimoneyActivity_ViewBinding(final TimoneyActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is missing or the view is not of the
    // expected type, so a layout mismatch fails at bind time.
    view = Utils.findRequiredView(source, R.id.timoney_ll_card, "field 'timoneyLlCard' and method 'onViewClicked'");
    target.timoneyLlCard = Utils.castView(view, R.id.timoney_ll_card, "field 'timoneyLlCard'", LinearLayout.class);
    timoneyLlCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The amount field needs no listener, so it is bound by a typed lookup and is not kept here.
    target.timoneyEdiMoney = Utils.findRequiredViewAsType(source, R.id.timoney_edi_money, "field 'timoneyEdiMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.timoney_img_clean, "field 'timoneyImgClean' and method 'onViewClicked'");
    target.timoneyImgClean = Utils.castView(view, R.id.timoney_img_clean, "field 'timoneyImgClean'", ImageView.class);
    timoneyImgCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.timoney_tv_conmit, "field 'timoneyTvConmit' and method 'onViewClicked'");
    target.timoneyTvConmit = Utils.castView(view, R.id.timoney_tv_conmit, "field 'timoneyTvConmit'", TextView.class);
    timoneyTvConmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TimoneyActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timoneyLlCard = null;
    target.timoneyEdiMoney = null;
    target.timoneyImgClean = null;
    target.timoneyTvConmit = null;

    // The listeners are removed after the activity fields are nulled, which frees both the views
    // and the activity.
    timoneyLlCardView.setOnClickListener(null);
    timoneyLlCardView = null;
    timoneyImgCleanView.setOnClickListener(null);
    timoneyImgCleanView = null;
    timoneyTvConmitView.setOnClickListener(null);
    timoneyTvConmitView = null;
  }
}
