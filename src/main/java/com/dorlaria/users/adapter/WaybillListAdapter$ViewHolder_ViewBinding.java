/*
 * Fills the view fields of WaybillListAdapter.ViewHolder from one inflated row and later clears
 * them, following ButterKnife's Unbinder contract. The constructor looks up each field by resource
 * id inside the row view passed as source and assigns it straight onto the holder, so the holder
 * is usable as soon as construction returns. The holder stays in target until unbind() runs, which
 * nulls that reference and every field the constructor set. The calls must come in that order:
 * bind once, then unbind at most once.
 */
package com.dorlaria.users.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorlaria.users.R;

/**
 * One instance serves one holder, and the lookup list and the clearing list must name the same
 * fields (six RelativeLayout sections plus their TextViews), so a field added to the holder has to
 * be added to both methods.
 */
public class WaybillListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses null here as its sign that the bindings
   * are already cleared.
   */
  private WaybillListAdapter.ViewHolder target;

  /**
   * Must run on the UI thread because it reads the view tree; source is the row root, and each
   * lookup searches source and its descendants by id.
   */
  @UiThread
  public WaybillListAdapter$ViewHolder_ViewBinding(WaybillListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws, with the quoted field description in its message,
    // if the id is missing from source or the view found is not of the given class, so a layout
    // change that drops or retypes a view fails here at row creation rather than later at bind
    // time.
    target.waitZhuangWaybillNo = Utils.findRequiredViewAsType(source, R.id.wait_zhuang_waybillNo, "field 'waitZhuangWaybillNo'", TextView.class);
    target.waitZhuangPlanName = Utils.findRequiredViewAsType(source, R.id.wait_zhuang_planName, "field 'waitZhuangPlanName'", TextView.class);
    target.waitZhuangFaAddress = Utils.findRequiredViewAsType(source, R.id.wait_zhuang_fa_address, "field 'waitZhuangFaAddress'", TextView.class);
    target.waitZhuangFaAddress2 = Utils.findRequiredViewAsType(source, R.id.wait_zhuang_fa_address2, "field 'waitZhuangFaAddress2'", TextView.class);
    target.waitZhuangShouAddress = Utils.findRequiredViewAsType(source, R.id.wait_zhuang_shou_address, "field 'waitZhuangShouAddress'", TextView.class);
    target.waitZhuangShouAddress2 = Utils.findRequiredViewAsType(source, R.id.wait_zhuang_shou_address2, "field 'waitZhuangShouAddress2'", TextView.class);
    target.waitZhuangTime = Utils.findRequiredViewAsType(source, R.id.wait_zhuang_time, "field 'waitZhuangTime'", TextView.class);
    // The RelativeLayout ids mark the six section containers; the adapter shows one of them, hides
    // the rest and gives each its own click listener, so they are bound just like the TextViews
    // inside them.
    target.rlWaitZhuang = Utils.findRequiredViewAsType(source, R.id.rl_wait_zhuang, "field 'rlWaitZhuang'", RelativeLayout.class);
    target.waitXieWaybillNo = Utils.findRequiredViewAsType(source, R.id.wait_xie_waybillNo, "field 'waitXieWaybillNo'", TextView.class);
    target.waitXiePlanName = Utils.findRequiredViewAsType(source, R.id.wait_xie_planName, "field 'waitXiePlanName'", TextView.class);
    target.waitXieFaAddress = Utils.findRequiredViewAsType(source, R.id.wait_xie_fa_address, "field 'waitXieFaAddress'", TextView.class);
    target.waitXieFaAddress2 = Utils.findRequiredViewAsType(source, R.id.wait_xie_fa_address2, "field 'waitXieFaAddress2'", TextView.class);
    target.waitXieShouAddress = Utils.findRequiredViewAsType(source, R.id.wait_xie_shou_address, "field 'waitXieShouAddress'", TextView.class);
    target.waitXieShouAddress2 = Utils.findRequiredViewAsType(source, R.id.wait_xie_shou_address2, "field 'waitXieShouAddress2'", TextView.class);
    target.waitXieTime = Utils.findRequiredViewAsType(source, R.id.wait_xie_time, "field 'waitXieTime'", TextView.class);
    target.rlWaitXie = Utils.findRequiredViewAsType(source, R.id.rl_wait_xie, "field 'rlWaitXie'", RelativeLayout.class);
    target.payedWaybillNo = Utils.findRequiredViewAsType(source, R.id.payed_waybillNo, "field 'payedWaybillNo'", TextView.class);
    target.payedPlanName = Utils.findRequiredViewAsType(source, R.id.payed_planName, "field 'payedPlanName'", TextView.class);
    target.payedFaAddress = Utils.findRequiredViewAsType(source, R.id.payed_fa_address, "field 'payedFaAddress'", TextView.class);
    target.payedFaAddress2 = Utils.findRequiredViewAsType(source, R.id.payed_fa_address2, "field 'payedFaAddress2'", TextView.class);
    target.payedShouAddress = Utils.findRequiredViewAsType(source, R.id.payed_shou_address, "field 'payedShouAddress'", TextView.class);
    target.payedShouAddress2 = Utils.findRequiredViewAsType(source, R.id.payed_shou_address2, "field 'payedShouAddress2'", TextView.class);
    target.payedTime = Utils.findRequiredViewAsType(source, R.id.payed_time, "field 'payedTime'", TextView.class);
    target.rlPayed = Utils.findRequiredViewAsType(source, R.id.rl_payed, "field 'rlPayed'", RelativeLayout.class);
    target.finishWaybillNo = Utils.findRequiredViewAsType(source, R.id.finish_waybillNo, "field 'finishWaybillNo'", TextView.class);
    target.finishPlanName = Utils.findRequiredViewAsType(source, R.id.finish_planName, "field 'finishPlanName'", TextView.class);
    target.finishFaAddress = Utils.findRequiredViewAsType(source, R.id.finish_fa_address, "field 'finishFaAddress'", TextView.class);
    target.finishFaAddress2 = Utils.findRequiredViewAsType(source, R.id.finish_fa_address2, "field 'finishFaAddress2'", TextView.class);
    target.finishShouAddress = Utils.findRequiredViewAsType(source, R.id.finish_shou_address, "field 'finishShouAddress'", TextView.class);
    target.finishShouAddress2 = Utils.findRequiredViewAsType(source, R.id.finish_shou_address2, "field 'finishShouAddress2'", TextView.class);
    target.finishTime = Utils.findRequiredViewAsType(source, R.id.finish_time, "field 'finishTime'", TextView.class);
    // The finish section has one more TextView than the other sections; it sits between finishTime
    // and rlFinish both here and in unbind(), and both places must stay in step with the holder's
    // fields.
    target.waybillTvRequestpayment = Utils.findRequiredViewAsType(source, R.id.waybill_tv_requestpayment, "field 'waybillTvRequestpayment'", TextView.class);
    target.rlFinish = Utils.findRequiredViewAsType(source, R.id.rl_finish, "field 'rlFinish'", RelativeLayout.class);
    target.jiesuanzhongWaybillNo = Utils.findRequiredViewAsType(source, R.id.jiesuanzhong_waybillNo, "field 'jiesuanzhongWaybillNo'", TextView.class);
    target.jiesuanzhongPlanName = Utils.findRequiredViewAsType(source, R.id.jiesuanzhong_planName, "field 'jiesuanzhongPlanName'", TextView.class);
    target.jiesuanzhongFaAddress = Utils.findRequiredViewAsType(source, R.id.jiesuanzhong_fa_address, "field 'jiesuanzhongFaAddress'", TextView.class);
    target.jiesuanzhongFaAddress2 = Utils.findRequiredViewAsType(source, R.id.jiesuanzhong_fa_address2, "field 'jiesuanzhongFaAddress2'", TextView.class);
    target.jiesuanzhongShouAddress = Utils.findRequiredViewAsType(source, R.id.jiesuanzhong_shou_address, "field 'jiesuanzhongShouAddress'", TextView.class);
    target.jiesuanzhongShouAddress2 = Utils.findRequiredViewAsType(source, R.id.jiesuanzhong_shou_address2, "field 'jiesuanzhongShouAddress2'", TextView.class);
    target.jiesuanzhongTime = Utils.findRequiredViewAsType(source, R.id.jiesuanzhong_time, "field 'jiesuanzhongTime'", TextView.class);
    target.rlJiesuanzhong = Utils.findRequiredViewAsType(source, R.id.rl_jiesuanzhong, "field 'rlJiesuanzhong'", RelativeLayout.class);
    target.huajiaWaybillNo = Utils.findRequiredViewAsType(source, R.id.huajia_waybillNo, "field 'huajiaWaybillNo'", TextView.class);
    target.huajiaPlanName = Utils.findRequiredViewAsType(source, R.id.huajia_planName, "field 'huajiaPlanName'", TextView.class);
    target.huajiaFaAddress = Utils.findRequiredViewAsType(source, R.id.huajia_fa_address, "field 'huajiaFaAddress'", TextView.class);
    target.huajiaFaAddress2 = Utils.findRequiredViewAsType(source, R.id.huajia_fa_address2, "field 'huajiaFaAddress2'", TextView.class);
    target.huajiaShouAddress = Utils.findRequiredViewAsType(source, R.id.huajia_shou_address, "field 'huajiaShouAddress'", TextView.class);
    target.huajiaShouAddress2 = Utils.findRequiredViewAsType(source, R.id.huajia_shou_address2, "field 'huajiaShouAddress2'", TextView.class);
    target.huajiaTime = Utils.findRequiredViewAsType(source, R.id.huajia_time, "field 'huajiaTime'", TextView.class);
    target.rlWaitHuajia = Utils.findRequiredViewAsType(source, R.id.rl_wait_huajia, "field 'rlWaitHuajia'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaybillListAdapter.ViewHolder target = this.target;
    // A second call to unbind() fails fast here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is nulled first and the local copy is used below, so this object stops holding the
    // holder and any repeat call hits the check above.
    this.target = null;

    // Every field assigned in the constructor is set back to null in the same order, so the holder
    // keeps no reference to the row's views.
    target.waitZhuangWaybillNo = null;
    target.waitZhuangPlanName = null;
    target.waitZhuangFaAddress = null;
    target.waitZhuangFaAddress2 = null;
    target.waitZhuangShouAddress = null;
    target.waitZhuangShouAddress2 = null;
    target.waitZhuangTime = null;
    target.rlWaitZhuang = null;
    target.waitXieWaybillNo = null;
    target.waitXiePlanName = null;
    target.waitXieFaAddress = null;
    target.waitXieFaAddress2 = null;
    target.waitXieShouAddress = null;
    target.waitXieShouAddress2 = null;
    target.waitXieTime = null;
    target.rlWaitXie = null;
    target.payedWaybillNo = null;
    target.payedPlanName = null;
    target.payedFaAddress = null;
    target.payedFaAddress2 = null;
    target.payedShouAddress = null;
    target.payedShouAddress2 = null;
    target.payedTime = null;
    target.rlPayed = null;
    target.finishWaybillNo = null;
    target.finishPlanName = null;
    target.finishFaAddress = null;
    target.finishFaAddress2 = null;
    target.finishShouAddress = null;
    target.finishShouAddress2 = null;
    target.finishTime = null;
    target.waybillTvRequestpayment = null;
    target.rlFinish = null;
    target.jiesuanzhongWaybillNo = null;
    target.jiesuanzhongPlanName = null;
    target.jiesuanzhongFaAddress = null;
    target.jiesuanzhongFaAddress2 = null;
    target.jiesuanzhongShouAddress = null;
    target.jiesuanzhongShouAddress2 = null;
    target.jiesuanzhongTime = null;
    target.rlJiesuanzhong = null;
    target.huajiaWaybillNo = null;
    target.huajiaPlanName = null;
    target.huajiaFaAddress = null;
    target.huajiaFaAddress2 = null;
    target.huajiaShouAddress = null;
    target.huajiaShouAddress2 = null;
    target.huajiaTime = null;
    // rlWaitHuajia is the last entry in both lists; a new field must be cleared here as well as
    // looked up in the constructor.
    target.rlWaitHuajia = null;
  }
}
