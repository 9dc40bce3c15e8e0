/*
 * Binds CompanyInforActivity's nine views to its fields through ButterKnife and clears them again
 * in unbind. The one-argument constructor searches the activity's window decor view, and the
 * two-argument one searches any root it is given. Either constructor must run after the layout is
 * set so that every id can be found. unbind may be called only once per binding.
 */
package com.dorlaria.users.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.users.R;

public class CompanyInforActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null and then relies on that null to reject a second
   * call.
   */
  private CompanyInforActivity target;

  @UiThread
  public CompanyInforActivity_ViewBinding(CompanyInforActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyInforActivity_ViewBinding(CompanyInforActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the requested type,
    // so a layout that drops one of these ids fails here rather than later.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDesAddress = Utils.findRequiredViewAsType(source, R.id.tv_des_address, "field 'tvDesAddress'", TextView.class);
    target.tvYyzhh = Utils.findRequiredViewAsType(source, R.id.tv_yyzhh, "field 'tvYyzhh'", TextView.class);
    target.tvNsrsbh = Utils.findRequiredViewAsType(source, R.id.tv_nsrsbh, "field 'tvNsrsbh'", TextView.class);
    target.ivYyzz = Utils.findRequiredViewAsType(source, R.id.iv_yyzz, "field 'ivYyzz'", ImageView.class);
    target.tvYhk = Utils.findRequiredViewAsType(source, R.id.tv_yhk, "field 'tvYhk'", TextView.class);
    target.tvKhh = Utils.findRequiredViewAsType(source, R.id.tv_khh, "field 'tvKhh'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyInforActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvAddress = null;
    target.tvDesAddress = null;
    target.tvYyzhh = null;
    target.tvNsrsbh = null;
    target.ivYyzz = null;
    target.tvYhk = null;
    target.tvKhh = null;
    target.tvState = null;
  }
}
