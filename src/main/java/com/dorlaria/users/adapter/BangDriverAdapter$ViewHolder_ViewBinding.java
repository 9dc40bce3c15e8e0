/*
 * Connects each view field of a BangDriverAdapter row holder to the view with the matching id in
 * the row's layout, and later releases those references. The constructor does every lookup in one
 * pass. unbind first drops its own holder reference and then nulls each field, so it works once
 * per instance and a second call throws.
 */
package com.dorlaria.users.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.users.R;

public class BangDriverAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, which is how a repeated unbind is detected.
   */
  private BangDriverAdapter.ViewHolder target;

  @UiThread
  public BangDriverAdapter$ViewHolder_ViewBinding(BangDriverAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws at once if the id is absent or the view is not of the given class, and
    // the quoted text names the field in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvDengji = Utils.findRequiredViewAsType(source, R.id.tv_dengji, "field 'tvDengji'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvJialing = Utils.findRequiredViewAsType(source, R.id.tv_jialing, "field 'tvJialing'", TextView.class);
    target.tvZigehao = Utils.findRequiredViewAsType(source, R.id.tv_zigehao, "field 'tvZigehao'", TextView.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    target.itemImgCheck = Utils.findRequiredViewAsType(source, R.id.item_img_check, "field 'itemImgCheck'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BangDriverAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPhone = null;
    target.tvDengji = null;
    target.tvTime = null;
    target.tvSex = null;
    target.tvAge = null;
    target.tvJialing = null;
    target.tvZigehao = null;
    target.llType = null;
    target.itemImgCheck = null;
  }
}
