/*
 * Binds CardActivity's three view fields and routes clicks on the add-card row to onViewClicked.
 * The add row is also kept in llAddcardView so that unbind can remove its listener after the
 * fields are cleared.
 */
package com.dorlaria.users.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.users.R;
import com.dorlaria.users.utils.NoScrollRecycleView;

public class CardActivity_ViewBinding implements Unbinder {
  private CardActivity target;

  private View llAddcardView;

  @UiThread
  public CardActivity_ViewBinding(CardActivity target) {
    // Without a given root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardActivity_ViewBinding(final CardActivity target, View source) {
    this.target = target;

    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    View view;
    // The lookup message names both the field and the method, so a missing view reports what
    // depends on it.
    view = Utils.findRequiredView(source, R.id.ll_addcard, "field 'llAddcard' and method 'onViewClicked'");
    target.llAddcard = Utils.castView(view, R.id.ll_addcard, "field 'llAddcard'", LinearLayout.class);
    llAddcardView = view;
    // The debouncing listener drops a click that comes right after another, so one quick double
    // tap adds a single card entry.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvCard = Utils.findRequiredViewAsType(source, R.id.rv_card, "field 'rvCard'", NoScrollRecycleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivNoData = null;
    target.llAddcard = null;
    target.rvCard = null;

    // Removing the listener ends the click path into target before the reference is dropped.
    llAddcardView.setOnClickListener(null);
    llAddcardView = null;
  }
}
