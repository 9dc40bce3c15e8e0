/*
 * Uses ButterKnife's Utils to look up each view of the driver-adding screen by resource id, store
 * it in a field of AddDriverActivity, and route clicks on thirteen of them to the activity's
 * single onViewClicked(View) method. The constructor does all lookups and listener wiring in one
 * pass and fails fast if any id is missing or has the wrong view type. unbind reverses it by
 * nulling the activity's 24 view fields and detaching every click listener. The two calls must
 * come in that order, and unbind may run only once because it clears the target reference it
 * checks on entry.
 */
package com.dorlaria.users.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.users.R;

/**
 * Implements Unbinder so the owning activity can hold this object and release every bound view
 * through one unbind() call.
 */
public class AddDriverActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses null here as its already-cleared marker.
   */
  private AddDriverActivity target;

  /**
   * Kept apart from target.tvSex so unbind can still reach the view to remove its listener after
   * the activity's fields are nulled; the other twelve ClickView fields follow the same pattern.
   */
  private View tvSexClickView;

  private View ivShenfenzhengZhengClickView;

  private View btnSfzzClickView;

  private View ivShenfenzhengFanClickView;

  private View btnSfzfClickView;

  private View ivJiashizhengClickView;

  private View btnJszClickView;

  private View ivCongyezigezhengClickView;

  private View btnCyzgzClickView;

  private View btnTijiaoClickView;

  private View tvChexingClickView;

  private View tvStartTimeClickView;

  private View tvEndTimeClickView;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set, or
   * each required lookup throws.
   */
  @UiThread
  public AddDriverActivity_ViewBinding(AddDriverActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id; the string passed with each lookup only labels the
   * field in the exception raised when a view is absent or of another type.
   */
  @UiThread
  public AddDriverActivity_ViewBinding(final AddDriverActivity target, View source) {
    this.target = target;

    // Reused holder for each clickable view between its lookup, cast and listener setup.
    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // Clickable views are fetched untyped first and then cast, so the same View reference can get
    // a listener and be saved for unbind.
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    tvSexClickView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables, so a fast double
    // tap calls onViewClicked once. All thirteen listeners forward to the same method with the
    // clicked view, so the activity must tell the sources apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etAge = Utils.findRequiredViewAsType(source, R.id.et_age, "field 'etAge'", EditText.class);
    target.etJiaAge = Utils.findRequiredViewAsType(source, R.id.et_jia_age, "field 'etJiaAge'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etShenfenzhenghao = Utils.findRequiredViewAsType(source, R.id.et_shenfenzhenghao, "field 'etShenfenzhenghao'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_shenfenzheng_zheng, "field 'ivShenfenzhengZheng' and method 'onViewClicked'");
    target.ivShenfenzhengZheng = Utils.castView(view, R.id.iv_shenfenzheng_zheng, "field 'ivShenfenzhengZheng'", ImageView.class);
    ivShenfenzhengZhengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Layout containers are bound as fields only, with no listener, and this class does not touch
    // them again until unbind.
    target.llShenfzZ = Utils.findRequiredViewAsType(source, R.id.ll_shenfz_z, "field 'llShenfzZ'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_sfzz, "field 'btnSfzz' and method 'onViewClicked'");
    target.btnSfzz = Utils.castView(view, R.id.btn_sfzz, "field 'btnSfzz'", RelativeLayout.class);
    btnSfzzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shenfenzheng_fan, "field 'ivShenfenzhengFan' and method 'onViewClicked'");
    target.ivShenfenzhengFan = Utils.castView(view, R.id.iv_shenfenzheng_fan, "field 'ivShenfenzhengFan'", ImageView.class);
    ivShenfenzhengFanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llShenfzF = Utils.findRequiredViewAsType(source, R.id.ll_shenfz_f, "field 'llShenfzF'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_sfzf, "field 'btnSfzf' and method 'onViewClicked'");
    target.btnSfzf = Utils.castView(view, R.id.btn_sfzf, "field 'btnSfzf'", RelativeLayout.class);
    btnSfzfClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jiashizheng, "field 'ivJiashizheng' and method 'onViewClicked'");
    target.ivJiashizheng = Utils.castView(view, R.id.iv_jiashizheng, "field 'ivJiashizheng'", ImageView.class);
    ivJiashizhengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llJiashizheng = Utils.findRequiredViewAsType(source, R.id.ll_jiashizheng, "field 'llJiashizheng'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_jsz, "field 'btnJsz' and method 'onViewClicked'");
    target.btnJsz = Utils.castView(view, R.id.btn_jsz, "field 'btnJsz'", RelativeLayout.class);
    btnJszClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_congyezigezheng, "field 'ivCongyezigezheng' and method 'onViewClicked'");
    target.ivCongyezigezheng = Utils.castView(view, R.id.iv_congyezigezheng, "field 'ivCongyezigezheng'", ImageView.class);
    ivCongyezigezhengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llCongyezigezheng = Utils.findRequiredViewAsType(source, R.id.ll_congyezigezheng, "field 'llCongyezigezheng'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_cyzgz, "field 'btnCyzgz' and method 'onViewClicked'");
    target.btnCyzgz = Utils.castView(view, R.id.btn_cyzgz, "field 'btnCyzgz'", RelativeLayout.class);
    btnCyzgzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tijiao, "field 'btnTijiao' and method 'onViewClicked'");
    target.btnTijiao = Utils.castView(view, R.id.btn_tijiao, "field 'btnTijiao'", TextView.class);
    btnTijiaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain EditText fields interleave with clickable views; no lookup depends on another, so the
    // order of these steps can change freely.
    target.etCongyezigezhenghao = Utils.findRequiredViewAsType(source, R.id.et_congyezigezhenghao, "field 'etCongyezigezhenghao'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_chexing, "field 'tvChexing' and method 'onViewClicked'");
    target.tvChexing = Utils.castView(view, R.id.tv_chexing, "field 'tvChexing'", TextView.class);
    tvChexingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etFazhengjiguan = Utils.findRequiredViewAsType(source, R.id.et_fazhengjiguan, "field 'etFazhengjiguan'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDriverActivity target = this.target;
    // A second call throws rather than silently passing, because the first call already set the
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled so the guard above trips on any repeat call.
    this.target = null;

    // Dropping the activity's references lets the views be collected once the activity is done
    // with them, and makes any later use of these fields fail with a NullPointerException instead
    // of touching stale views.
    target.etName = null;
    target.tvSex = null;
    target.etAge = null;
    target.etJiaAge = null;
    target.etPhone = null;
    target.etShenfenzhenghao = null;
    target.ivShenfenzhengZheng = null;
    target.llShenfzZ = null;
    target.btnSfzz = null;
    target.ivShenfenzhengFan = null;
    target.llShenfzF = null;
    target.btnSfzf = null;
    target.ivJiashizheng = null;
    target.llJiashizheng = null;
    target.btnJsz = null;
    target.ivCongyezigezheng = null;
    target.llCongyezigezheng = null;
    target.btnCyzgz = null;
    target.btnTijiao = null;
    target.etCongyezigezhenghao = null;
    target.tvChexing = null;
    target.etFazhengjiguan = null;
    target.tvStartTime = null;
    target.tvEndTime = null;

    // Each listener is an anonymous class holding the final target, so removing it stops a
    // retained view from keeping the activity reachable; the saved view field is then nulled as
    // well.
    tvSexClickView.setOnClickListener(null);
    tvSexClickView = null;
    ivShenfenzhengZhengClickView.setOnClickListener(null);
    ivShenfenzhengZhengClickView = null;
    btnSfzzClickView.setOnClickListener(null);
    btnSfzzClickView = null;
    ivShenfenzhengFanClickView.setOnClickListener(null);
    ivShenfenzhengFanClickView = null;
    btnSfzfClickView.setOnClickListener(null);
    btnSfzfClickView = null;
    ivJiashizhengClickView.setOnClickListener(null);
    ivJiashizhengClickView = null;
    btnJszClickView.setOnClickListener(null);
    btnJszClickView = null;
    ivCongyezigezhengClickView.setOnClickListener(null);
    ivCongyezigezhengClickView = null;
    btnCyzgzClickView.setOnClickListener(null);
    btnCyzgzClickView = null;
    btnTijiaoClickView.setOnClickListener(null);
    btnTijiaoClickView = null;
    tvChexingClickView.setOnClickListener(null);
    tvChexingClickView = null;
    tvStartTimeClickView.setOnClickListener(null);
    tvStartTimeClickView = null;
    tvEndTimeClickView.setOnClickListener(null);
    tvEndTimeClickView = null;
  }
}
