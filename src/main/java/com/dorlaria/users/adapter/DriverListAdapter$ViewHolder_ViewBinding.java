/*
 * Binds the fifteen view fields of a DriverListAdapter.ViewHolder to their ids in an inflated
 * driver row, and nulls them all on unbind. The fields are eight TextViews, three LinearLayouts,
 * three ImageViews and a SwipeMenuLayout. Each lookup requires the id to exist and the view to be
 * of the named class, otherwise Utils.findRequiredViewAsType throws. The row layout and these ids
 * must therefore change together.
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
import com.dorlaria.users.view.SwipeMenuLayout;

public class DriverListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DriverListAdapter.ViewHolder target;

  @UiThread
  public DriverListAdapter$ViewHolder_ViewBinding(DriverListAdapter.ViewHolder target, View source) {
    // Kept so that unbind can later clear the same holder's fields.
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvDengji = Utils.findRequiredViewAsType(source, R.id.tv_dengji, "field 'tvDengji'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvCarAge = Utils.findRequiredViewAsType(source, R.id.tv_car_age, "field 'tvCarAge'", TextView.class);
    target.tvZigehao = Utils.findRequiredViewAsType(source, R.id.tv_zigehao, "field 'tvZigehao'", TextView.class);
    target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", LinearLayout.class);
    target.itemImgPhone = Utils.findRequiredViewAsType(source, R.id.item_img_phone, "field 'itemImgPhone'", ImageView.class);
    target.itemLlDriverDetail = Utils.findRequiredViewAsType(source, R.id.item_ll_driver_detail, "field 'itemLlDriverDetail'", LinearLayout.class);
    target.itemImgDelete = Utils.findRequiredViewAsType(source, R.id.item_img_delete, "field 'itemImgDelete'", ImageView.class);
    target.llDel = Utils.findRequiredViewAsType(source, R.id.ll_del, "field 'llDel'", LinearLayout.class);
    // The view with id sm_news must be the project's SwipeMenuLayout class, or this lookup fails.
    target.smNews = Utils.findRequiredViewAsType(source, R.id.sm_news, "field 'smNews'", SwipeMenuLayout.class);
    target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverListAdapter.ViewHolder target = this.target;
    // target doubles as a bound flag: null means unbind already ran, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the holder's references to the row's views.
    target.tvName = null;
    target.tvPhone = null;
    target.tvDengji = null;
    target.tvTime = null;
    target.tvSex = null;
    target.tvAge = null;
    target.tvCarAge = null;
    target.tvZigehao = null;
    target.llType = null;
    target.itemImgPhone = null;
    target.itemLlDriverDetail = null;
    target.itemImgDelete = null;
    target.llDel = null;
    target.smNews = null;
    target.ivState = null;
  }
}
