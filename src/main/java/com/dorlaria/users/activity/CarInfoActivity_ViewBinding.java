/*
 * Connects a CarInfoActivity to its layout. The binding constructor looks up thirty views by id,
 * stores them in the activity's fields and wires only the finish button to the no-argument
 * onViewClicked(). The finish button is the one view this class also keeps itself, so unbind can
 * remove its listener after nulling every activity field. Bind once on the UI thread after the
 * layout is inflated, and call unbind only once.
 */
package com.dorlaria.users.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.users.R;

public class CarInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it first, so a cleared binding can be recognised.
   */
  private CarInfoActivity target;

  /**
   * Retained only so that unbind can detach its listener.
   */
  private View btnFinshView;

  @UiThread
  public CarInfoActivity_ViewBinding(CarInfoActivity target) {
    // With the decor view as the root, the lookups cover the whole window, which must already hold
    // the inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarInfoActivity_ViewBinding(final CarInfoActivity target, View source) {
    this.target = target;

    View view;
    // Lookups run in this order; the first missing id or wrong view class throws
    // IllegalStateException, and every field after it stays unset.
    target.ivXingshizheng = Utils.findRequiredViewAsType(source, R.id.iv_xingshizheng, "field 'ivXingshizheng'", ImageView.class);
    target.btnLlXingshizheng = Utils.findRequiredViewAsType(source, R.id.btn_ll_xingshizheng, "field 'btnLlXingshizheng'", LinearLayout.class);
    target.ivYunshuzheng = Utils.findRequiredViewAsType(source, R.id.iv_yunshuzheng, "field 'ivYunshuzheng'", ImageView.class);
    target.btnLlYunshuzheng = Utils.findRequiredViewAsType(source, R.id.btn_ll_yunshuzheng, "field 'btnLlYunshuzheng'", LinearLayout.class);
    target.etCarNum = Utils.findRequiredViewAsType(source, R.id.et_car_num, "field 'etCarNum'", TextView.class);
    target.etCarChejiahao = Utils.findRequiredViewAsType(source, R.id.et_car_chejiahao, "field 'etCarChejiahao'", TextView.class);
    target.tvCarAge = Utils.findRequiredViewAsType(source, R.id.tv_car_age, "field 'tvCarAge'", TextView.class);
    target.btnCarAge = Utils.findRequiredViewAsType(source, R.id.btn_car_age, "field 'btnCarAge'", LinearLayout.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.etCarLength = Utils.findRequiredViewAsType(source, R.id.et_car_length, "field 'etCarLength'", TextView.class);
    // The quoted text only labels the field in error messages; the lookup itself uses the id
    // alone.
    target.et_car_minzhl = Utils.findRequiredViewAsType(source, R.id.et_car_minzhl, "field 'et_car_minzhl'", TextView.class);
    target.etCarZhoushu = Utils.findRequiredViewAsType(source, R.id.et_car_zhoushu, "field 'etCarZhoushu'", TextView.class);
    target.etCarYunshuzhenghao = Utils.findRequiredViewAsType(source, R.id.et_car_yunshuzhenghao, "field 'etCarYunshuzhenghao'", TextView.class);
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", TextView.class);
    target.tvCarColor = Utils.findRequiredViewAsType(source, R.id.tv_car_color, "field 'tvCarColor'", TextView.class);
    target.etCarXingzhi = Utils.findRequiredViewAsType(source, R.id.et_car_xingzhi, "field 'etCarXingzhi'", TextView.class);
    target.tvCarEnergyType = Utils.findRequiredViewAsType(source, R.id.tv_car_energy_type, "field 'tvCarEnergyType'", TextView.class);
    target.etCarWeight = Utils.findRequiredViewAsType(source, R.id.et_car_weight, "field 'etCarWeight'", TextView.class);
    target.etCarDanwei = Utils.findRequiredViewAsType(source, R.id.et_car_danwei, "field 'etCarDanwei'", TextView.class);
    target.etCarPaizhao = Utils.findRequiredViewAsType(source, R.id.et_car_paizhao, "field 'etCarPaizhao'", TextView.class);
    target.etCarJiguan = Utils.findRequiredViewAsType(source, R.id.et_car_jiguan, "field 'etCarJiguan'", TextView.class);
    target.btnCarZhuceTime = Utils.findRequiredViewAsType(source, R.id.btn_car_zhuce_time, "field 'btnCarZhuceTime'", TextView.class);
    target.btnCarFazhengTime = Utils.findRequiredViewAsType(source, R.id.btn_car_fazheng_time, "field 'btnCarFazhengTime'", TextView.class);
    target.tvBangCar = Utils.findRequiredViewAsType(source, R.id.tv_bang_car, "field 'tvBangCar'", TextView.class);
    // Found as a plain View so the same reference can be cast into the field and still receive the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_finsh, "field 'btnFinsh' and method 'onViewClicked'");
    target.btnFinsh = Utils.castView(view, R.id.btn_finsh, "field 'btnFinsh'", TextView.class);
    btnFinshView = view;
    // The debounced listener ignores extra taps in the same frame as an accepted one, so finish is
    // requested at most once per frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // No view is forwarded, which matches the activity method's empty parameter list.
        target.onViewClicked();
      }
    });
    target.tvCarState = Utils.findRequiredViewAsType(source, R.id.tv_car_state, "field 'tvCarState'", TextView.class);
    target.ivBaodan = Utils.findRequiredViewAsType(source, R.id.iv_baodan, "field 'ivBaodan'", ImageView.class);
    target.btnLlBaodan = Utils.findRequiredViewAsType(source, R.id.btn_ll_baodan, "field 'btnLlBaodan'", LinearLayout.class);
    target.ivHuanbao = Utils.findRequiredViewAsType(source, R.id.iv_huanbao, "field 'ivHuanbao'", ImageView.class);
    target.btnLlHuanbao = Utils.findRequiredViewAsType(source, R.id.btn_ll_huanbao, "field 'btnLlHuanbao'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarInfoActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call can never reach the nulling below.
    this.target = null;

    // Nulling all thirty fields drops the activity's references into the view tree.
    target.ivXingshizheng = null;
    target.btnLlXingshizheng = null;
    target.ivYunshuzheng = null;
    target.btnLlYunshuzheng = null;
    target.etCarNum = null;
    target.etCarChejiahao = null;
    target.tvCarAge = null;
    target.btnCarAge = null;
    target.tvCarType = null;
    target.etCarLength = null;
    target.et_car_minzhl = null;
    target.etCarZhoushu = null;
    target.etCarYunshuzhenghao = null;
    target.etWeight = null;
    target.tvCarColor = null;
    target.etCarXingzhi = null;
    target.tvCarEnergyType = null;
    target.etCarWeight = null;
    target.etCarDanwei = null;
    target.etCarPaizhao = null;
    target.etCarJiguan = null;
    target.btnCarZhuceTime = null;
    target.btnCarFazhengTime = null;
    target.tvBangCar = null;
    target.btnFinsh = null;
    target.tvCarState = null;
    target.ivBaodan = null;
    target.btnLlBaodan = null;
    target.ivHuanbao = null;
    target.btnLlHuanbao = null;

    // The listener captures target, so removing it leaves the button with no path back to the
    // activity.
    btnFinshView.setOnClickListener(null);
    btnFinshView = null;
  }
}
