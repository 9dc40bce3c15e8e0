package com.dorlaria.users.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.users.R;

public class NavigationActivity_ViewBinding implements Unbinder {
  private NavigationActivity target;

  @UiThread
  public NavigationActivity_ViewBinding(NavigationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NavigationActivity_ViewBinding(NavigationActivity target, View source) {
    this.target = target;

    target.tvCarBadgeNo = Utils.findRequiredViewAsType(source, R.id.waybill_nav_carBadgeNo, "field 'tvCarBadgeNo'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.waybill_nav_address, "field 'tvAddress'", TextView.class);
    target.tvLngLat = Utils.findRequiredViewAsType(source, R.id.waybill_nav_lnglat, "field 'tvLngLat'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.waybill_nav_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCarBadgeNo = null;
    target.tvAddress = null;
    target.tvLngLat = null;
    target.tvTime = null;
  }
}
