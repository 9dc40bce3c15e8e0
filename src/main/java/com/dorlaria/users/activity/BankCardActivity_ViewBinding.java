/*
 * Connects BankCardActivity.rvBandcard to the RecyclerView with id rv_bandcard, either in a given
 * root view or in the activity's window decor view. unbind clears the field and the stored target,
 * so a second unbind throws IllegalStateException.
 */
package com.dorlaria.users.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.users.R;

public class BankCardActivity_ViewBinding implements Unbinder {
  private BankCardActivity target;

  @UiThread
  public BankCardActivity_ViewBinding(BankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardActivity_ViewBinding(BankCardActivity target, View source) {
    this.target = target;

    // Fails with an exception naming rvBandcard if the view is absent or is not a RecyclerView.
    target.rvBandcard = Utils.findRequiredViewAsType(source, R.id.rv_bandcard, "field 'rvBandcard'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a repeated unbind hit the check above.
    this.target = null;

    target.rvBandcard = null;
  }
}
