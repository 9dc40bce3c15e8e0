/*
 * Binds eight views of PersonInforActivity's layout (six text views and two image views) into the
 * activity's fields by id, and unbind nulls them again. No click listeners are attached, so
 * unbinding only clears fields.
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

public class PersonInforActivity_ViewBinding implements Unbinder {
  private PersonInforActivity target;

  @UiThread
  public PersonInforActivity_ViewBinding(PersonInforActivity target) {
    // Searches from the window's decor view, so the layout must be set before this runs. A missing
    // id or a wrong view type throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonInforActivity_ViewBinding(PersonInforActivity target, View source) {
    // Kept only so unbind can reach the fields it has to clear.
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
    target.ivSfzz = Utils.findRequiredViewAsType(source, R.id.iv_sfzz, "field 'ivSfzz'", ImageView.class);
    target.ivSfzf = Utils.findRequiredViewAsType(source, R.id.iv_sfzf, "field 'ivSfzf'", ImageView.class);
    target.tvYhkh = Utils.findRequiredViewAsType(source, R.id.tv_yhkh, "field 'tvYhkh'", TextView.class);
    target.tvKhh = Utils.findRequiredViewAsType(source, R.id.tv_khh, "field 'tvKhh'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonInforActivity target = this.target;
    // A second unbind throws here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
    target.tvIdcard = null;
    target.ivSfzz = null;
    target.ivSfzf = null;
    target.tvYhkh = null;
    target.tvKhh = null;
    target.tvState = null;
  }
}
