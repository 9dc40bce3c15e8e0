/*
 * Connects DriverDetailActivity's views to its fields through ButterKnife and wires the finish
 * button to onViewClicked. The constructor looks up every field in the given root and keeps the
 * finish button's view so that unbind can later detach its listener. unbind then nulls each field
 * and may run only once.
 */
package com.dorlaria.users.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.users.R;

public class DriverDetailActivity_ViewBinding implements Unbinder {
  private DriverDetailActivity target;

  /**
   * Kept apart from target.btnFinsh because unbind nulls that field before it removes the click
   * listener, so it needs its own reference to the view.
   */
  private View btnFinshView;

  @UiThread
  public DriverDetailActivity_ViewBinding(DriverDetailActivity target) {
    // Uses the window's decor view as the search root, so it must run after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverDetailActivity_ViewBinding(final DriverDetailActivity target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvJiaAge = Utils.findRequiredViewAsType(source, R.id.tv_jia_age, "field 'tvJiaAge'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvShenfenzhenghao = Utils.findRequiredViewAsType(source, R.id.tv_shenfenzhenghao, "field 'tvShenfenzhenghao'", TextView.class);
    target.ivSfzz = Utils.findRequiredViewAsType(source, R.id.iv_sfzz, "field 'ivSfzz'", ImageView.class);
    target.ivSfzf = Utils.findRequiredViewAsType(source, R.id.iv_sfzf, "field 'ivSfzf'", ImageView.class);
    target.ivJsz = Utils.findRequiredViewAsType(source, R.id.iv_jsz, "field 'ivJsz'", ImageView.class);
    target.ivCyzgz = Utils.findRequiredViewAsType(source, R.id.iv_cyzgz, "field 'ivCyzgz'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    View view;
    // findRequiredView throws if the id is missing, and castView then checks the type separately.
    // This lets the same view serve both as the field and as the click source.
    view = Utils.findRequiredView(source, R.id.btn_finsh, "field 'btnFinsh' and method 'onViewClicked'");
    target.btnFinsh = Utils.castView(view, R.id.btn_finsh, "field 'btnFinsh'", TextView.class);
    btnFinshView = view;
    // DebouncingOnClickListener filters rapid repeat taps, so a quick double tap reaches
    // onViewClicked once instead of calling finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // These three ids are looked up as TextView, so any TextView subclass in the layout passes the
    // type check.
    target.etCongyezigezhenghao = Utils.findRequiredViewAsType(source, R.id.et_congyezigezhenghao, "field 'etCongyezigezhenghao'", TextView.class);
    target.tvChexing = Utils.findRequiredViewAsType(source, R.id.tv_chexing, "field 'tvChexing'", TextView.class);
    target.etFazhengjiguan = Utils.findRequiredViewAsType(source, R.id.et_fazhengjiguan, "field 'etFazhengjiguan'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverDetailActivity target = this.target;
    // A second unbind finds target already null and throws before reaching btnFinshView, which the
    // first call has set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvSex = null;
    target.tvAge = null;
    target.tvJiaAge = null;
    target.tvPhone = null;
    target.tvShenfenzhenghao = null;
    target.ivSfzz = null;
    target.ivSfzf = null;
    target.ivJsz = null;
    target.ivCyzgz = null;
    target.tvState = null;
    target.btnFinsh = null;
    target.etCongyezigezhenghao = null;
    target.tvChexing = null;
    target.etFazhengjiguan = null;
    target.tvStartTime = null;
    target.tvEndTime = null;

    btnFinshView.setOnClickListener(null);
    btnFinshView = null;
  }
}
