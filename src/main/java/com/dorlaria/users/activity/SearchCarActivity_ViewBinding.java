/*
 * Fills the four view fields of a SearchCarActivity from its layout by resource id, and unbind
 * sets them back to null.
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

public class SearchCarActivity_ViewBinding implements Unbinder {
  private SearchCarActivity target;

  @UiThread
  public SearchCarActivity_ViewBinding(SearchCarActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchCarActivity_ViewBinding(SearchCarActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class. The string names the field in that error message.
    target.rvSearchCar = Utils.findRequiredViewAsType(source, R.id.rv_search_car, "field 'rvSearchCar'", RecyclerView.class);
    target.refreshSearchCar = Utils.findRequiredViewAsType(source, R.id.refresh_search_car, "field 'refreshSearchCar'", TwinklingRefreshLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCarActivity target = this.target;
    // A second unbind throws, because target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSearchCar = null;
    target.refreshSearchCar = null;
    target.ivNoData = null;
    target.etSearch = null;
  }
}
