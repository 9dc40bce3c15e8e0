/*
 * Assigns the five views of a SearchCarAdapter2.ViewHolder from the source view by id and clears
 * them on unbind. lineView is bound with findRequiredView and no type check, as its field is a
 * plain View, while the other four are cast to TextView or LinearLayout.
 */
package com.dorlaria.users.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.users.R;

public class SearchCarAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private SearchCarAdapter2.ViewHolder target;

  @UiThread
  public SearchCarAdapter2$ViewHolder_ViewBinding(SearchCarAdapter2.ViewHolder target, View source) {
    this.target = target;

    target.tvYdh = Utils.findRequiredViewAsType(source, R.id.tv_ydh, "field 'tvYdh'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.lineView = Utils.findRequiredView(source, R.id.line_view, "field 'lineView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local first so the fields can still be cleared after this.target is set
    // to null; a second unbind throws at the check below.
    SearchCarAdapter2.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvYdh = null;
    target.tvAddress = null;
    target.tvTime = null;
    target.llItem = null;
    target.lineView = null;
  }
}
