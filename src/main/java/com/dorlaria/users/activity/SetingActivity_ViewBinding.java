/*
 * Connects the settings screen's version and back buttons to SetingActivity's fields and sends
 * taps on either one to its onViewClicked. Both views are kept here so unbind, which may run once,
 * can clear their listeners.
 */
package com.dorlaria.users.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.users.R;

public class SetingActivity_ViewBinding implements Unbinder {
  private SetingActivity target;

  private View btnVersionView;

  private View btnBackView;

  @UiThread
  public SetingActivity_ViewBinding(SetingActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetingActivity_ViewBinding(final SetingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_version, "field 'btnVersion' and method 'onViewClicked'");
    target.btnVersion = Utils.castView(view, R.id.btn_version, "field 'btnVersion'", TextView.class);
    // The raw view is kept so that unbind can remove the listener set on the next line.
    btnVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", TextView.class);
    btnBackView = view;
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
    SetingActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnVersion = null;
    target.btnBack = null;

    // Clearing the listeners drops their hold on the activity once the fields are nulled.
    btnVersionView.setOnClickListener(null);
    btnVersionView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
