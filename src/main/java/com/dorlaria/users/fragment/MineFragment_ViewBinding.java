/*
 * Connects MineFragment's annotated fields and its onViewClicked handler to a built view tree, and
 * undoes that link on request. The constructor looks up each bound id in source, casts the view to
 * the field's type and stores it in the fragment. Ten of those views also get a click listener
 * that forwards the tapped view to onViewClicked. The class keeps its own reference to each
 * clickable view so unbind can remove those listeners later. unbind may run once per binding: it
 * clears the fragment's fields and the listeners, and a second call throws.
 */
package com.dorlaria.users.fragment;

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

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private MineFragment target;

  /**
   * Clickable views are kept only so unbind can remove their listeners; nothing else reads these
   * fields.
   */
  private View settingView;
  private View walletView;
  private View billView;
  private View informationView;
  private View myDriverView;
  private View myCarView;
  private View searchOrderView;
  private View searchMoneyView;
  private View contractView;
  private View btnPhoneView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the layout has no view with this id; the description
    // string names the field and the method in that error.
    view = Utils.findRequiredView(source, R.id.mine_img_setting, "field 'mineImgSetting' and method 'onViewClicked'");
    target.mineImgSetting = Utils.castView(view, R.id.mine_img_setting, "field 'mineImgSetting'", ImageView.class);
    settingView = view;
    // DebouncingOnClickListener drops a click that arrives too soon after the previous one, so a
    // fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views take no clicks, so a typed lookup into the fragment field is enough and no
    // reference is kept for unbind.
    target.mineImgHead = Utils.findRequiredViewAsType(source, R.id.mine_img_head, "field 'mineImgHead'", ImageView.class);
    target.mineTvName = Utils.findRequiredViewAsType(source, R.id.mine_tv_name, "field 'mineTvName'", TextView.class);
    target.mineImgRenzheng = Utils.findRequiredViewAsType(source, R.id.mine_img_renzheng, "field 'mineImgRenzheng'", ImageView.class);
    target.mineTvPhone = Utils.findRequiredViewAsType(source, R.id.mine_tv_phone, "field 'mineTvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_ll_wallet, "field 'mineLlWallet' and method 'onViewClicked'");
    target.mineLlWallet = Utils.castView(view, R.id.mine_ll_wallet, "field 'mineLlWallet'", LinearLayout.class);
    walletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_ll_bill, "field 'mineLlBill' and method 'onViewClicked'");
    target.mineLlBill = Utils.castView(view, R.id.mine_ll_bill, "field 'mineLlBill'", LinearLayout.class);
    billView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_ll_information, "field 'mineLlInformation' and method 'onViewClicked'");
    target.mineLlInformation = Utils.castView(view, R.id.mine_ll_information, "field 'mineLlInformation'", LinearLayout.class);
    informationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_ll_my_driver, "field 'mineLlMyDriver' and method 'onViewClicked'");
    target.mineLlMyDriver = Utils.castView(view, R.id.mine_ll_my_driver, "field 'mineLlMyDriver'", LinearLayout.class);
    myDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_ll_my_car, "field 'mineLlMyCar' and method 'onViewClicked'");
    target.mineLlMyCar = Utils.castView(view, R.id.mine_ll_my_car, "field 'mineLlMyCar'", LinearLayout.class);
    myCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_ll_search_order, "field 'mineLlSearchOrder' and method 'onViewClicked'");
    target.mineLlSearchOrder = Utils.castView(view, R.id.mine_ll_search_order, "field 'mineLlSearchOrder'", LinearLayout.class);
    searchOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_ll_search_money, "field 'mineLlSearchMoney' and method 'onViewClicked'");
    target.mineLlSearchMoney = Utils.castView(view, R.id.mine_ll_search_money, "field 'mineLlSearchMoney'", LinearLayout.class);
    searchMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_ll_contract, "field 'mineLlContract' and method 'onViewClicked'");
    target.mineLlContract = Utils.castView(view, R.id.mine_ll_contract, "field 'mineLlContract'", LinearLayout.class);
    contractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_phone has a click handler but no field in the fragment, so its view is stored only here
    // and the description names the method alone.
    view = Utils.findRequiredView(source, R.id.btn_phone, "method 'onViewClicked'");
    btnPhoneView = view;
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
    MineFragment target = this.target;
    // Reading target and then nulling it makes a second unbind fail with IllegalStateException
    // instead of running the clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after its view is destroyed; any
    // code that touches them afterwards sees null.
    target.mineImgSetting = null;
    target.mineImgHead = null;
    target.mineTvName = null;
    target.mineImgRenzheng = null;
    target.mineTvPhone = null;
    target.mineLlWallet = null;
    target.mineLlBill = null;
    target.mineLlInformation = null;
    target.mineLlMyDriver = null;
    target.mineLlMyCar = null;
    target.mineLlSearchOrder = null;
    target.mineLlSearchMoney = null;
    target.mineLlContract = null;

    // Each listener is removed so the views no longer reach back to the fragment through the
    // anonymous listener classes.
    settingView.setOnClickListener(null);
    settingView = null;
    walletView.setOnClickListener(null);
    walletView = null;
    billView.setOnClickListener(null);
    billView = null;
    informationView.setOnClickListener(null);
    informationView = null;
    myDriverView.setOnClickListener(null);
    myDriverView = null;
    myCarView.setOnClickListener(null);
    myCarView = null;
    searchOrderView.setOnClickListener(null);
    searchOrderView = null;
    searchMoneyView.setOnClickListener(null);
    searchMoneyView = null;
    contractView.setOnClickListener(null);
    contractView = null;
    btnPhoneView.setOnClickListener(null);
    btnPhoneView = null;
  }
}
