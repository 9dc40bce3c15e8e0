/*
 * Connects the search-order screen's views to the fields of a SearchOrderActivity and routes their
 * taps to its single onViewClicked handler. The constructor looks up every view under a root view:
 * ten tappable views get a debouncing click listener, and ten more are only assigned to fields.
 * Each tappable view is also kept in a field here, so unbind can detach its listener later. unbind
 * may run only once. It nulls the activity's twenty view fields and these kept views, which
 * releases the view tree.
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

public class SearchOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound and set to null by unbind; that null is how a second unbind call is
   * detected.
   */
  private SearchOrderActivity target;

  /**
   * This and the other nine View fields below hold the same views whose listeners the constructor
   * sets, so unbind can clear those listeners without looking anything up again.
   */
  private View searchTv1View;

  private View searchTv2View;

  private View searchTv3View;

  private View searchTv4View;

  private View searchTvStartTimeView;

  private View searchTvEndTimeView;

  private View searchTvChongzhiView;

  private View searchTvConmitView;

  private View searchTvShenqingTimeView;

  private View searchTvJiesuanTimeView;

  @UiThread
  public SearchOrderActivity_ViewBinding(SearchOrderActivity target) {
    // Uses the window's decor view as the search root, so a view anywhere in the activity's layout
    // can be found; the activity must already have set its content view or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchOrderActivity_ViewBinding(final SearchOrderActivity target, View source) {
    this.target = target;

    // Reused as scratch for each tappable view: it is looked up once, cast into the activity
    // field, stored in the matching View field, and then given its listener.
    View view;
    // Throws IllegalStateException if the id is absent under source; the description string is put
    // into that message to name the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.search_tv1, "field 'searchTv1' and method 'onViewClicked'");
    // castView throws as well if the view found is not a TextView, so a layout that uses another
    // widget under this id fails here at bind time rather than later in use.
    target.searchTv1 = Utils.castView(view, R.id.search_tv1, "field 'searchTv1'", TextView.class);
    searchTv1View = view;
    // The debouncing listener drops a repeat tap that arrives before the earlier one is done, and
    // then passes the tapped view on so the one shared handler can tell the ten sources apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The divider-like views searchV1 to searchV4 are bound without a type check or a listener;
    // they still must exist, or binding throws.
    target.searchV1 = Utils.findRequiredView(source, R.id.search_v1, "field 'searchV1'");
    view = Utils.findRequiredView(source, R.id.search_tv2, "field 'searchTv2' and method 'onViewClicked'");
    target.searchTv2 = Utils.castView(view, R.id.search_tv2, "field 'searchTv2'", TextView.class);
    searchTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchV2 = Utils.findRequiredView(source, R.id.search_v2, "field 'searchV2'");
    view = Utils.findRequiredView(source, R.id.search_tv3, "field 'searchTv3' and method 'onViewClicked'");
    target.searchTv3 = Utils.castView(view, R.id.search_tv3, "field 'searchTv3'", TextView.class);
    searchTv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchV3 = Utils.findRequiredView(source, R.id.search_v3, "field 'searchV3'");
    view = Utils.findRequiredView(source, R.id.search_tv4, "field 'searchTv4' and method 'onViewClicked'");
    target.searchTv4 = Utils.castView(view, R.id.search_tv4, "field 'searchTv4'", TextView.class);
    searchTv4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchV4 = Utils.findRequiredView(source, R.id.search_v4, "field 'searchV4'");
    // The list, the refresh layout and the empty-state image are bound with
    // findRequiredViewAsType, which looks up and type-checks the view in one call, because no
    // listener needs the raw view.
    target.rvSearchOrder = Utils.findRequiredViewAsType(source, R.id.rv_search_order, "field 'rvSearchOrder'", RecyclerView.class);
    target.refreshSearchOrder = Utils.findRequiredViewAsType(source, R.id.refresh_search_order, "field 'refreshSearchOrder'", TwinklingRefreshLayout.class);
    target.ivNoData = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'ivNoData'", ImageView.class);
    // The start and end time views follow the same pattern as the four tabs, so the handler
    // receives their taps as well.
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
    // Both LinearLayouts are bound for the activity to use; neither is given a listener.
    target.searchLlChoiceTime = Utils.findRequiredViewAsType(source, R.id.search_ll_choice_time, "field 'searchLlChoiceTime'", LinearLayout.class);
    target.searchLlScreening = Utils.findRequiredViewAsType(source, R.id.search_ll_screening, "field 'searchLlScreening'", LinearLayout.class);
    // Reset, submit and the two time-type views are the last four tappable views; together with
    // the tabs and the time pickers they make ten listeners in all.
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
    view = Utils.findRequiredView(source, R.id.search_tv_shenqing_time, "field 'searchTvShenqingTime' and method 'onViewClicked'");
    target.searchTvShenqingTime = Utils.castView(view, R.id.search_tv_shenqing_time, "field 'searchTvShenqingTime'", TextView.class);
    searchTvShenqingTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_tv_jiesuan_time, "field 'searchTvJiesuanTime' and method 'onViewClicked'");
    target.searchTvJiesuanTime = Utils.castView(view, R.id.search_tv_jiesuan_time, "field 'searchTvJiesuanTime'", TextView.class);
    searchTvJiesuanTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search input is bound last and gets no click listener.
    target.ediSearchOrder = Utils.findRequiredViewAsType(source, R.id.edi_search_order, "field 'ediSearchOrder'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchOrderActivity target = this.target;
    // The target is read into a local first so it can be checked and then cleared; a second call
    // finds null and throws rather than failing partway.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field lets the activity's views be collected even if the activity object
    // outlives its layout.
    target.searchTv1 = null;
    target.searchV1 = null;
    target.searchTv2 = null;
    target.searchV2 = null;
    target.searchTv3 = null;
    target.searchV3 = null;
    target.searchTv4 = null;
    target.searchV4 = null;
    target.rvSearchOrder = null;
    target.refreshSearchOrder = null;
    target.ivNoData = null;
    target.searchTvStartTime = null;
    target.searchTvEndTime = null;
    target.searchLlChoiceTime = null;
    target.searchLlScreening = null;
    target.searchTvChongzhi = null;
    target.searchTvConmit = null;
    target.searchTvShenqingTime = null;
    target.searchTvJiesuanTime = null;
    target.ediSearchOrder = null;

    // Removing each listener also drops the anonymous listener's reference to the activity; each
    // View field is then nulled.
    searchTv1View.setOnClickListener(null);
    searchTv1View = null;
    searchTv2View.setOnClickListener(null);
    searchTv2View = null;
    searchTv3View.setOnClickListener(null);
    searchTv3View = null;
    searchTv4View.setOnClickListener(null);
    searchTv4View = null;
    searchTvStartTimeView.setOnClickListener(null);
    searchTvStartTimeView = null;
    searchTvEndTimeView.setOnClickListener(null);
    searchTvEndTimeView = null;
    searchTvChongzhiView.setOnClickListener(null);
    searchTvChongzhiView = null;
    searchTvConmitView.setOnClickListener(null);
    searchTvConmitView = null;
    searchTvShenqingTimeView.setOnClickListener(null);
    searchTvShenqingTimeView = null;
    searchTvJiesuanTimeView.setOnClickListener(null);
    searchTvJiesuanTimeView = null;
  }
}
