/*
 * Binds WaybillFragment's four views by id in the constructor and sends the message button's
 * clicks to onViewClicked through a debouncing listener. unbind reverses all of this once. A
 * required id that is missing or of the wrong type makes the lookup throw an exception naming the
 * field.
 */
package com.dorlaria.users.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.dorlaria.users.R;

public class WaybillFragment_ViewBinding implements Unbinder {
  private WaybillFragment target;

  private View btnMsgView;

  @UiThread
  public WaybillFragment_ViewBinding(final WaybillFragment target, View source) {
    this.target = target;

    target.tabOrderOne = Utils.findRequiredViewAsType(source, R.id.tab_order_one, "field 'tabOrderOne'", TabLayout.class);
    target.viewPager0ne = Utils.findRequiredViewAsType(source, R.id.view_pager_0ne, "field 'viewPager0ne'", ViewPager.class);
    target.ediSearch = Utils.findRequiredViewAsType(source, R.id.edi_search, "field 'ediSearch'", EditText.class);
    View view;
    // The button is also kept in btnMsgView, so unbind can still remove its click listener after
    // the target's field is cleared.
    view = Utils.findRequiredView(source, R.id.btn_msg, "field 'btnMsg' and method 'onViewClicked'");
    target.btnMsg = Utils.castView(view, R.id.btn_msg, "field 'btnMsg'", ImageView.class);
    btnMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WaybillFragment target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabOrderOne = null;
    target.viewPager0ne = null;
    target.ediSearch = null;
    target.btnMsg = null;

    btnMsgView.setOnClickListener(null);
    btnMsgView = null;
  }
}
