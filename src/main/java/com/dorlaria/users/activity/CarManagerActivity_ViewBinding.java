/*
 * Binds CarManagerActivity's four view fields to the views with matching ids, and clears them
 * again in unbind. Each lookup is required, so a missing id or a view of the wrong type fails at
 * bind time with a message that names the field.
 */
package com.dorlaria.users.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dorlaria.users.R;

public class CarManagerActivity_ViewBinding implements Unbinder {
  private CarManagerActivity target;

  @UiThread
  public CarManagerActivity_ViewBinding(CarManagerActivity target) {
    // Without a given root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarManagerActivity_ViewBinding(CarManagerActivity target, View source) {
    this.target = target;

    target.rvCar = Utils.findRequiredViewAsType(source, R.id.rv_car, "field 'rvCar'", RecyclerView.class);
    target.refreshCar = Utils.findRequiredViewAsType(source, R.id.refresh_car, "field 'refreshCar'", TwinklingRefreshLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarManagerActivity target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCar = null;
    target.refreshCar = null;
    target.ivNoData = null;
    target.etSearch = null;
  }
}
