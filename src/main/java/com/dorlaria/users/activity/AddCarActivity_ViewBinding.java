package com.dorlaria.users.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.users.R;

/**
 * Binds AddCarActivity's views by id onto its fields and sends each clickable one to
 * onViewClicked, which tells them apart by id. unbind() clears the fields and the listeners.
 */
public class AddCarActivity_ViewBinding implements Unbinder {
  private AddCarActivity target;

  private View btnCarAgeClickView;

  private View btnLlCarTypeClickView;

  private View btnLlXingshizhengClickView;

  private View ivXingshizhengClickView;

  private View btnLlYunshuzhengClickView;

  private View ivYunshuzhengClickView;

  private View btnLlBaodanClickView;

  private View ivBaodanClickView;

  private View btnLlHuanbaoClickView;

  private View ivHuanbaoClickView;

  private View btnLlCarEnergyTypeClickView;

  private View btnCarColorClickView;

  private View btnCarFazhengTimeClickView;

  private View btnCarZhuceTimeClickView;

  private View btnComitClickView;

  private View tv_car_huowutypeClickView;

  @UiThread
  public AddCarActivity_ViewBinding(AddCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCarActivity_ViewBinding(final AddCarActivity target, View source) {
    this.target = target;

    View view;
    target.etCarNum = Utils.findRequiredViewAsType(source, R.id.et_car_num, "field 'etCarNum'", EditText.class);
    target.etCarChejiahao = Utils.findRequiredViewAsType(source, R.id.et_car_chejiahao, "field 'etCarChejiahao'", EditText.class);
    target.tvCarAge = Utils.findRequiredViewAsType(source, R.id.tv_car_age, "field 'tvCarAge'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_car_age, "field 'btnCarAge' and method 'onViewClicked'");
    target.btnCarAge = Utils.castView(view, R.id.btn_car_age, "field 'btnCarAge'", LinearLayout.class);
    btnCarAgeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ll_car_type, "field 'btnLlCarType' and method 'onViewClicked'");
    target.btnLlCarType = Utils.castView(view, R.id.btn_ll_car_type, "field 'btnLlCarType'", LinearLayout.class);
    btnLlCarTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCarLength = Utils.findRequiredViewAsType(source, R.id.et_car_length, "field 'etCarLength'", EditText.class);
    target.et_car_minzhl = Utils.findRequiredViewAsType(source, R.id.et_car_minzhl, "field 'et_car_minzhl'", EditText.class);
    target.etCarZhoushu = Utils.findRequiredViewAsType(source, R.id.et_car_zhoushu, "field 'etCarZhoushu'", EditText.class);
    target.etCarYunshuzhenghao = Utils.findRequiredViewAsType(source, R.id.et_car_yunshuzhenghao, "field 'etCarYunshuzhenghao'", EditText.class);
    target.etWeight = Utils.findRequiredViewAsType(source, R.id.et_weight, "field 'etWeight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ll_xingshizheng, "field 'btnLlXingshizheng' and method 'onViewClicked'");
    target.btnLlXingshizheng = Utils.castView(view, R.id.btn_ll_xingshizheng, "field 'btnLlXingshizheng'", LinearLayout.class);
    btnLlXingshizhengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_xingshizheng, "field 'ivXingshizheng' and method 'onViewClicked'");
    target.ivXingshizheng = Utils.castView(view, R.id.iv_xingshizheng, "field 'ivXingshizheng'", ImageView.class);
    ivXingshizhengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ll_yunshuzheng, "field 'btnLlYunshuzheng' and method 'onViewClicked'");
    target.btnLlYunshuzheng = Utils.castView(view, R.id.btn_ll_yunshuzheng, "field 'btnLlYunshuzheng'", LinearLayout.class);
    btnLlYunshuzhengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yunshuzheng, "field 'ivYunshuzheng' and method 'onViewClicked'");
    target.ivYunshuzheng = Utils.castView(view, R.id.iv_yunshuzheng, "field 'ivYunshuzheng'", ImageView.class);
    ivYunshuzhengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ll_baodan, "field 'btnLlBaodan' and method 'onViewClicked'");
    target.btnLlBaodan = Utils.castView(view, R.id.btn_ll_baodan, "field 'btnLlBaodan'", LinearLayout.class);
    btnLlBaodanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_baodan, "field 'ivBaodan' and method 'onViewClicked'");
    target.ivBaodan = Utils.castView(view, R.id.iv_baodan, "field 'ivBaodan'", ImageView.class);
    ivBaodanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ll_huanbao, "field 'btnLlHuanbao' and method 'onViewClicked'");
    target.btnLlHuanbao = Utils.castView(view, R.id.btn_ll_huanbao, "field 'btnLlHuanbao'", LinearLayout.class);
    btnLlHuanbaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_huanbao, "field 'ivHuanbao' and method 'onViewClicked'");
    target.ivHuanbao = Utils.castView(view, R.id.iv_huanbao, "field 'ivHuanbao'", ImageView.class);
    ivHuanbaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCarPaizhao = Utils.findRequiredViewAsType(source, R.id.et_car_paizhao, "field 'etCarPaizhao'", EditText.class);
    target.etCarXingzhi = Utils.findRequiredViewAsType(source, R.id.et_car_xingzhi, "field 'etCarXingzhi'", EditText.class);
    target.tvCarEnergyType = Utils.findRequiredViewAsType(source, R.id.tv_car_energy_type, "field 'tvCarEnergyType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_ll_car_energy_type, "field 'btnLlCarEnergyType' and method 'onViewClicked'");
    target.btnLlCarEnergyType = Utils.castView(view, R.id.btn_ll_car_energy_type, "field 'btnLlCarEnergyType'", LinearLayout.class);
    btnLlCarEnergyTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCarColor = Utils.findRequiredViewAsType(source, R.id.tv_car_color, "field 'tvCarColor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_car_color, "field 'btnCarColor' and method 'onViewClicked'");
    target.btnCarColor = Utils.castView(view, R.id.btn_car_color, "field 'btnCarColor'", LinearLayout.class);
    btnCarColorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCarWeight = Utils.findRequiredViewAsType(source, R.id.et_car_weight, "field 'etCarWeight'", EditText.class);
    target.etCarDanwei = Utils.findRequiredViewAsType(source, R.id.et_car_danwei, "field 'etCarDanwei'", EditText.class);
    target.etCarJiguan = Utils.findRequiredViewAsType(source, R.id.et_car_jiguan, "field 'etCarJiguan'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_car_fazheng_time, "field 'btnCarFazhengTime' and method 'onViewClicked'");
    target.btnCarFazhengTime = Utils.castView(view, R.id.btn_car_fazheng_time, "field 'btnCarFazhengTime'", TextView.class);
    btnCarFazhengTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_car_zhuce_time, "field 'btnCarZhuceTime' and method 'onViewClicked'");
    target.btnCarZhuceTime = Utils.castView(view, R.id.btn_car_zhuce_time, "field 'btnCarZhuceTime'", TextView.class);
    btnCarZhuceTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_comit, "field 'btnComit' and method 'onViewClicked'");
    target.btnComit = Utils.castView(view, R.id.btn_comit, "field 'btnComit'", TextView.class);
    btnComitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_car_huowutype, "field 'tv_car_huowutype' and method 'onViewClicked'");
    target.tv_car_huowutype = Utils.castView(view, R.id.tv_car_huowutype, "field 'tv_car_huowutype'", TextView.class);
    tv_car_huowutypeClickView = view;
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
    AddCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCarNum = null;
    target.etCarChejiahao = null;
    target.tvCarAge = null;
    target.btnCarAge = null;
    target.tvCarType = null;
    target.btnLlCarType = null;
    target.etCarLength = null;
    target.et_car_minzhl = null;
    target.etCarZhoushu = null;
    target.etCarYunshuzhenghao = null;
    target.etWeight = null;
    target.btnLlXingshizheng = null;
    target.ivXingshizheng = null;
    target.btnLlYunshuzheng = null;
    target.ivYunshuzheng = null;
    target.btnLlBaodan = null;
    target.ivBaodan = null;
    target.btnLlHuanbao = null;
    target.ivHuanbao = null;
    target.etCarPaizhao = null;
    target.etCarXingzhi = null;
    target.tvCarEnergyType = null;
    target.btnLlCarEnergyType = null;
    target.tvCarColor = null;
    target.btnCarColor = null;
    target.etCarWeight = null;
    target.etCarDanwei = null;
    target.etCarJiguan = null;
    target.btnCarFazhengTime = null;
    target.btnCarZhuceTime = null;
    target.btnComit = null;
    target.tv_car_huowutype = null;

    btnCarAgeClickView.setOnClickListener(null);
    btnCarAgeClickView = null;
    btnLlCarTypeClickView.setOnClickListener(null);
    btnLlCarTypeClickView = null;
    btnLlXingshizhengClickView.setOnClickListener(null);
    btnLlXingshizhengClickView = null;
    ivXingshizhengClickView.setOnClickListener(null);
    ivXingshizhengClickView = null;
    btnLlYunshuzhengClickView.setOnClickListener(null);
    btnLlYunshuzhengClickView = null;
    ivYunshuzhengClickView.setOnClickListener(null);
    ivYunshuzhengClickView = null;
    btnLlBaodanClickView.setOnClickListener(null);
    btnLlBaodanClickView = null;
    ivBaodanClickView.setOnClickListener(null);
    ivBaodanClickView = null;
    btnLlHuanbaoClickView.setOnClickListener(null);
    btnLlHuanbaoClickView = null;
    ivHuanbaoClickView.setOnClickListener(null);
    ivHuanbaoClickView = null;
    btnLlCarEnergyTypeClickView.setOnClickListener(null);
    btnLlCarEnergyTypeClickView = null;
    btnCarColorClickView.setOnClickListener(null);
    btnCarColorClickView = null;
    btnCarFazhengTimeClickView.setOnClickListener(null);
    btnCarFazhengTimeClickView = null;
    btnCarZhuceTimeClickView.setOnClickListener(null);
    btnCarZhuceTimeClickView = null;
    btnComitClickView.setOnClickListener(null);
    btnComitClickView = null;
    tv_car_huowutypeClickView.setOnClickListener(null);
    tv_car_huowutypeClickView = null;
  }
}
