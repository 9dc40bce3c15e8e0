/*
 * Binds ChargeMoneyActivity's three view fields and sends clicks on the card row and the submit
 * text to the same onViewClicked, which tells them apart by view id. The two clickable views are
 * kept in their own fields so that unbind can detach both listeners after nulling the activity's
 * fields.
 */
package com.dorlaria.users.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.users.R;

public class ChargeMoneyActivity_ViewBinding implements Unbinder {
  private ChargeMoneyActivity target;

  private View chargeLlCardView;

  private View chargeTvConmitView;

  @UiThread
  public ChargeMoneyActivity_ViewBinding(ChargeMoneyActivity target) {
    // Without a given root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeMoneyActivity_ViewBinding(final ChargeMoneyActivity target, View source) {
    this.target = target;

    // One local variable is reused for both clickable lookups; each value is saved into its own
    // field before it is overwritten.
    View view;
    view = Utils.findRequiredView(source, R.id.charge_ll_card, "field 'chargeLlCard' and method 'onViewClicked'");
    target.chargeLlCard = Utils.castView(view, R.id.charge_ll_card, "field 'chargeLlCard'", LinearLayout.class);
    chargeLlCardView = view;
    // Debounced, so a burst of quick taps reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.chargeEdiMoney = Utils.findRequiredViewAsType(source, R.id.charge_edi_money, "field 'chargeEdiMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.charge_tv_conmit, "field 'chargeTvConmit' and method 'onViewClicked'");
    target.chargeTvConmit = Utils.castView(view, R.id.charge_tv_conmit, "field 'chargeTvConmit'", TextView.class);
    chargeTvConmitView = view;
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
    ChargeMoneyActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chargeLlCard = null;
    target.chargeEdiMoney = null;
    target.chargeTvConmit = null;

    // Listeners are removed before the references are dropped, so neither view can still call into
    // the activity.
    chargeLlCardView.setOnClickListener(null);
    chargeLlCardView = null;
    chargeTvConmitView.setOnClickListener(null);
    chargeTvConmitView = null;
  }
}
