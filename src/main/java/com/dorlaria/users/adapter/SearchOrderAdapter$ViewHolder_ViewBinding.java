/*
 * Binds the eleven text views of a SearchOrderAdapter.ViewHolder by looking up each resource id in
 * the source row and checking that it is a TextView, then sets them to null in unbind. Every
 * lookup is required, so a layout missing any id, such as item_allFreight2, fails in this
 * constructor with the quoted field name as its description rather than later when
 * onBindViewHolder sets text.
 */
package com.dorlaria.users.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.users.R;

public class SearchOrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchOrderAdapter.ViewHolder target;

  @UiThread
  public SearchOrderAdapter$ViewHolder_ViewBinding(SearchOrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // Lookups run in field order; the first missing id throws out of the constructor, leaving the
    // holder with only the earlier fields set.
    target.itemWaybillNo = Utils.findRequiredViewAsType(source, R.id.item_waybillNo, "field 'itemWaybillNo'", TextView.class);
    target.itemPayState = Utils.findRequiredViewAsType(source, R.id.item_payState, "field 'itemPayState'", TextView.class);
    target.itemAllFreight = Utils.findRequiredViewAsType(source, R.id.item_allFreight, "field 'itemAllFreight'", TextView.class);
    target.itemStartAddress = Utils.findRequiredViewAsType(source, R.id.item_start_address, "field 'itemStartAddress'", TextView.class);
    target.itemEndAddress = Utils.findRequiredViewAsType(source, R.id.item_end_address, "field 'itemEndAddress'", TextView.class);
    target.itemCarBadgeNo = Utils.findRequiredViewAsType(source, R.id.item_carBadgeNo, "field 'itemCarBadgeNo'", TextView.class);
    target.itemGoodsName = Utils.findRequiredViewAsType(source, R.id.item_goodsName, "field 'itemGoodsName'", TextView.class);
    target.itemGoodsAmount = Utils.findRequiredViewAsType(source, R.id.item_goodsAmount, "field 'itemGoodsAmount'", TextView.class);
    target.itemAllFreight2 = Utils.findRequiredViewAsType(source, R.id.item_allFreight2, "field 'itemAllFreight2'", TextView.class);
    target.itemReqTime = Utils.findRequiredViewAsType(source, R.id.item_reqTime, "field 'itemReqTime'", TextView.class);
    target.itemPayTime = Utils.findRequiredViewAsType(source, R.id.item_payTime, "field 'itemPayTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // unbind is one-shot: target is nulled before the fields are, so a second call throws at the
    // check below instead of touching the cleared holder.
    SearchOrderAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemWaybillNo = null;
    target.itemPayState = null;
    target.itemAllFreight = null;
    target.itemStartAddress = null;
    target.itemEndAddress = null;
    target.itemCarBadgeNo = null;
    target.itemGoodsName = null;
    target.itemGoodsAmount = null;
    target.itemAllFreight2 = null;
    target.itemReqTime = null;
    target.itemPayTime = null;
  }
}
