/*
 * Binds StartActivity's start and tvVersion fields to the views with ids start and tv_version, and
 * nulls them again on unbind. The one-argument constructor searches the window's decor view. A
 * missing view or one of the wrong type makes binding fail. Calling unbind twice throws
 * IllegalStateException, because target is already null.
 */
package com.dorlaria.users;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StartActivity_ViewBinding implements Unbinder {
  private StartActivity target;

  @UiThread
  public StartActivity_ViewBinding(StartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StartActivity_ViewBinding(StartActivity target, View source) {
    this.target = target;

    target.start = Utils.findRequiredViewAsType(source, R.id.start, "field 'start'", ImageView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.start = null;
    target.tvVersion = null;
  }
}
