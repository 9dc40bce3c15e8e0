/*
 * Binds BangDriverActivity's four views by id through ButterKnife, failing on construction if any
 * is missing or of another type, and attaches no listeners. unbind nulls those fields and clears
 * its target, so a second call throws IllegalStateException. The one-argument constructor searches
 * the window's decor view, so the activity's layout must be set first.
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

public class BangDriverActivity_ViewBinding implements Unbinder {
  private BangDriverActivity target;

  @UiThread
  public BangDriverActivity_ViewBinding(BangDriverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BangDriverActivity_ViewBinding(BangDriverActivity target, View source) {
    this.target = target;

    target.rvDriver = Utils.findRequiredViewAsType(source, R.id.rv_driver, "field 'rvDriver'", RecyclerView.class);
    target.refreshDriver = Utils.findRequiredViewAsType(source, R.id.refresh_driver, "field 'refreshDriver'", TwinklingRefreshLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BangDriverActivity target = this.target;
    // A null target means unbind already ran; this guard makes a repeated call fail loudly instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDriver = null;
    target.refreshDriver = null;
    target.ivNoData = null;
    target.etSearch = null;
  }
}
