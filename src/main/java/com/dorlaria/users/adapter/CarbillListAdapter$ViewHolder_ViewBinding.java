/*
 * Binds the ten TextView fields of a CarbillListAdapter.ViewHolder to their ids in an inflated
 * bill row, and clears them again on unbind. Each lookup goes through
 * Utils.findRequiredViewAsType, which throws when the row lacks the id or the view is not a
 * TextView. The row layout and this set of ids must therefore change together.
 */
package com.dorlaria.users.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.users.R;

public class CarbillListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CarbillListAdapter.ViewHolder target;

  @UiThread
  public CarbillListAdapter$ViewHolder_ViewBinding(CarbillListAdapter.ViewHolder target, View source) {
    // The target is kept only so that unbind can reach the same holder later.
    this.target = target;

    target.itemTvWaybillNo = Utils.findRequiredViewAsType(source, R.id.item_tv_waybillNo, "field 'itemTvWaybillNo'", TextView.class);
    target.itemTvState = Utils.findRequiredViewAsType(source, R.id.item_tv_state, "field 'itemTvState'", TextView.class);
    target.itemTvCarBadgeNo = Utils.findRequiredViewAsType(source, R.id.item_tv_carBadgeNo, "field 'itemTvCarBadgeNo'", TextView.class);
    target.itemTvDriverName = Utils.findRequiredViewAsType(source, R.id.item_tv_driverName, "field 'itemTvDriverName'", TextView.class);
    target.itemTvGoodsName = Utils.findRequiredViewAsType(source, R.id.item_tv_goodsName, "field 'itemTvGoodsName'", TextView.class);
    target.itemTvNetWeight = Utils.findRequiredViewAsType(source, R.id.item_tv_netWeight, "field 'itemTvNetWeight'", TextView.class);
    target.itemTvAllFreight = Utils.findRequiredViewAsType(source, R.id.item_tv_allFreight, "field 'itemTvAllFreight'", TextView.class);
    target.itemTvPrice = Utils.findRequiredViewAsType(source, R.id.item_tv_price, "field 'itemTvPrice'", TextView.class);
    target.itemTvReqTime = Utils.findRequiredViewAsType(source, R.id.item_tv_reqTime, "field 'itemTvReqTime'", TextView.class);
    target.itemTvPayTime = Utils.findRequiredViewAsType(source, R.id.item_tv_payTime, "field 'itemTvPayTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarbillListAdapter.ViewHolder target = this.target;
    // Reading and clearing target before nulling the fields makes a second unbind throw instead of
    // quietly running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.itemTvWaybillNo = null;
    target.itemTvState = null;
    target.itemTvCarBadgeNo = null;
    target.itemTvDriverName = null;
    target.itemTvGoodsName = null;
    target.itemTvNetWeight = null;
    target.itemTvAllFreight = null;
    target.itemTvPrice = null;
    target.itemTvReqTime = null;
    target.itemTvPayTime = null;
  }
}
