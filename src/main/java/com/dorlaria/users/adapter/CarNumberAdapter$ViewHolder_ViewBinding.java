/*
 * Binds a CarNumberAdapter.ViewHolder's one TextView field to the view with id search_tv_car_num
 * in an inflated row, and later releases it. The constructor does the lookup, and unbind may run
 * at most once after it.
 */
package com.dorlaria.users.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.users.R;

public class CarNumberAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CarNumberAdapter.ViewHolder target;

  @UiThread
  public CarNumberAdapter$ViewHolder_ViewBinding(CarNumberAdapter.ViewHolder target, View source) {
    this.target = target;

    target.searchTvCarNum = Utils.findRequiredViewAsType(source, R.id.search_tv_car_num, "field 'searchTvCarNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarNumberAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchTvCarNum = null;
  }
}
