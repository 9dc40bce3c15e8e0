/*
 * Connects a CarBillActivity to the views of its layout. The binding constructor looks up each
 * required view by id, casts it and stores it in the activity's fields. It also hooks five text
 * views to the activity's onViewClicked(View). It keeps its own references to those five clickable
 * views so unbind can detach their listeners later. Bind once on the UI thread after the layout is
 * inflated, and call unbind only once, because a second call throws.
 */
package com.dorlaria.users.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dorlaria.users.R;

/**
 * Holds the bound activity until unbind; a null target marks the bindings as cleared.
 */
public class CarBillActivity_ViewBinding implements Unbinder {
  private CarBillActivity target;

  /**
   * Kept only so that unbind can remove the click listeners; the activity's own fields are nulled
   * separately.
   */
  private View carBillTvSearchView;
  private View searchTvStartTimeView;
  private View searchTvEndTimeView;
  private View searchTvChongzhiView;
  private View searchTvConmitView;

  /**
   * Uses the window's decor view as the lookup root, so views anywhere in the activity's window
   * are found; the layout must already be inflated or the lookups below fail.
   */
  @UiThread
  public CarBillActivity_ViewBinding(CarBillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarBillActivity_ViewBinding(final CarBillActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, naming the field from the quoted text,
    // when the id is absent from source or the view is not of the given class; any fields after
    // the failure stay unset.
    target.rvCarNumber = Utils.findRequiredViewAsType(source, R.id.rv_car_number, "field 'rvCarNumber'", RecyclerView.class);
    target.rvCarBillList = Utils.findRequiredViewAsType(source, R.id.rv_car_bill_list, "field 'rvCarBillList'", RecyclerView.class);
    target.refreshCarBillList = Utils.findRequiredViewAsType(source, R.id.refresh_car_bill_list, "field 'refreshCarBillList'", TwinklingRefreshLayout.class);
    // Clickable views are found first as a plain View and then cast, so the same reference both
    // fills the field and receives a listener.
    view = Utils.findRequiredView(source, R.id.car_bill_tv_search, "field 'carBillTvSearch' and method 'onViewClicked'");
    target.carBillTvSearch = Utils.castView(view, R.id.car_bill_tv_search, "field 'carBillTvSearch'", TextView.class);
    carBillTvSearchView = view;
    // DebouncingOnClickListener drops further clicks that arrive in the same frame as an accepted
    // one; the anonymous class captures target, so the view keeps the activity reachable until
    // unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners forward the clicked view, so one activity method serves every button.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_tv_start_time, "field 'searchTvStartTime' and method 'onViewClicked'");
    target.searchTvStartTime = Utils.castView(view, R.id.search_tv_start_time, "field 'searchTvStartTime'", TextView.class);
    searchTvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_tv_end_time, "field 'searchTvEndTime' and method 'onViewClicked'");
    target.searchTvEndTime = Utils.castView(view, R.id.search_tv_end_time, "field 'searchTvEndTime'", TextView.class);
    searchTvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.carBillLlChoice = Utils.findRequiredViewAsType(source, R.id.car_bill_ll_choice, "field 'carBillLlChoice'", LinearLayout.class);
    target.ediCarBill = Utils.findRequiredViewAsType(source, R.id.edi_car_bill, "field 'ediCarBill'", EditText.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.carBillTvWaybillCount = Utils.findRequiredViewAsType(source, R.id.car_bill_tv_waybillCount, "field 'carBillTvWaybillCount'", TextView.class);
    target.carBillTvGoodsAmountSum = Utils.findRequiredViewAsType(source, R.id.car_bill_tv_goodsAmountSum, "field 'carBillTvGoodsAmountSum'", TextView.class);
    target.carBillTvAllFreightSum = Utils.findRequiredViewAsType(source, R.id.car_bill_tv_allFreightSum, "field 'carBillTvAllFreightSum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.search_tv_chongzhi, "field 'searchTvChongzhi' and method 'onViewClicked'");
    target.searchTvChongzhi = Utils.castView(view, R.id.search_tv_chongzhi, "field 'searchTvChongzhi'", TextView.class);
    searchTvChongzhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_tv_conmit, "field 'searchTvConmit' and method 'onViewClicked'");
    target.searchTvConmit = Utils.castView(view, R.id.search_tv_conmit, "field 'searchTvConmit'", TextView.class);
    searchTvConmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarBillActivity target = this.target;
    // Because target is cleared before anything else, a repeated unbind fails here instead of
    // running against fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references into the view tree.
    target.rvCarNumber = null;
    target.rvCarBillList = null;
    target.refreshCarBillList = null;
    target.carBillTvSearch = null;
    target.searchTvStartTime = null;
    target.searchTvEndTime = null;
    target.carBillLlChoice = null;
    target.ediCarBill = null;
    target.ivNoData = null;
    target.carBillTvWaybillCount = null;
    target.carBillTvGoodsAmountSum = null;
    target.carBillTvAllFreightSum = null;
    target.searchTvChongzhi = null;
    target.searchTvConmit = null;

    // Removing each listener breaks the link from view to activity held through the captured
    // target; without this, taps after unbind would still call into the activity.
    carBillTvSearchView.setOnClickListener(null);
    carBillTvSearchView = null;
    searchTvStartTimeView.setOnClickListener(null);
    searchTvStartTimeView = null;
    searchTvEndTimeView.setOnClickListener(null);
    searchTvEndTimeView = null;
    searchTvChongzhiView.setOnClickListener(null);
    searchTvChongzhiView = null;
    searchTvConmitView.setOnClickListener(null);
    searchTvConmitView = null;
  }
}
