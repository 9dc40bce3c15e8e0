/*
 * Wires a MainFragment to its inflated layout. The constructor looks up the banner, six count
 * texts and six change texts and stores them in the fragment's fields. It also hooks a debounced
 * click on the search row to target.onViewClicked. unbind undoes this once: it nulls the fields
 * and detaches the listener, and a second call throws IllegalStateException because target is
 * already null.
 */
package com.dorlaria.users.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.dorlaria.users.R;

/**
 * Binds the banner, the figure and change texts and the car search row of MainFragment, and clears
 * them in unbind.
 */
public class MainFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which lets unbind detect a repeated call.
   */
  private MainFragment target;

  /**
   * Kept only so unbind can remove the click listener set on it.
   */
  private View searchCarView;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    View view;

    target.banner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'banner'", ConvenientBanner.class);
    // List positions follow the id order below, from index 0 home_cart_count to index 5
    // home_undeal_count. Every id is required, so a missing view throws here instead of leaving a
    // null for listFilteringNull to drop.
    target.counts = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.home_cart_count, "field 'counts'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.home_driver_count, "field 'counts'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.home_service_count, "field 'counts'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.home_uncomplete_count, "field 'counts'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.home_uncharge_count, "field 'counts'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.home_undeal_count, "field 'counts'", TextView.class));
    // Uses the same cart, driver, service, uncomplete, uncharge, undeal order as counts, so index
    // i names the same item in both lists.
    target.changes = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.home_cart_change, "field 'changes'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.home_driver_change, "field 'changes'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.home_service_change, "field 'changes'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.home_uncomplete_change, "field 'changes'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.home_uncharge_change, "field 'changes'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.home_undeal_change, "field 'changes'", TextView.class));
    view = Utils.findRequiredView(source, R.id.home_ll_search_car, "method 'onViewClicked'");
    searchCarView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, so a quick double tap calls onViewClicked once.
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
    MainFragment target = this.target;
    // Reading target into a local before nulling the field lets the rest of unbind clear the
    // views, while any later unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.counts = null;
    target.changes = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    searchCarView.setOnClickListener(null);
    searchCarView = null;
  }
}
