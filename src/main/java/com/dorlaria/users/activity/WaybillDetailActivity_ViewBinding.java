/*
 * Connects a WaybillDetailActivity to the views in its layout and routes taps on three image views
 * to the activity's onViewClicked. The constructor looks up each view by id, stores it in the
 * matching field of the activity, and attaches a debounced click listener to the three clickable
 * images. It also keeps its own references to those three images. unbind later clears every
 * activity field and detaches those listeners. A binding instance is meant to be unbound at most
 * once: a second unbind throws.
 */
package com.dorlaria.users.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorlaria.users.R;

/**
 * Holds the activity being bound and the clickable views needed for cleanup. The activity's view
 * fields must be visible from this package, since they are assigned directly rather than through
 * setters.
 */
public class WaybillDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind runs; unbind uses null here as the sign that
     * bindings were already cleared.
     */
    private WaybillDetailActivity target;

    /**
     * Kept only so unbind can remove the click listeners from these three views after the
     * activity's own fields have been nulled.
     */
    private View viewImgCallFa;
    private View viewImgCallShou;
    private View viewImgNavigation;

    @UiThread
    public WaybillDetailActivity_ViewBinding(WaybillDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WaybillDetailActivity_ViewBinding(final WaybillDetailActivity target, View source) {
        this.target = target;

        // Reused for each of the three clickable views, which need the raw View both for the
        // listener and for the field kept for unbind.
        View view;
        // findRequiredViewAsType fails when the id is missing or the view is not a TextView; the
        // quoted text is only used to name the field in that error message.
        target.waybillTvState = Utils.findRequiredViewAsType(source, R.id.waybill_tv_state, "field 'waybillTvState'", TextView.class);
        target.waybillTvOrderState = Utils.findRequiredViewAsType(source, R.id.waybill_tv_order_state, "field 'waybillTvOrderState'", TextView.class);
        target.waybillTvFaAddress = Utils.findRequiredViewAsType(source, R.id.waybill_tv_fa_address, "field 'waybillTvFaAddress'", TextView.class);
        target.waybillTvFaSupplyer = Utils.findRequiredViewAsType(source, R.id.waybill_tv_fa_supplyer, "field 'waybillTvFaSupplyer'", TextView.class);
        target.waybillTvFaUser = Utils.findRequiredViewAsType(source, R.id.waybill_tv_fa_user, "field 'waybillTvFaUser'", TextView.class);
        target.waybillTvFaAddress2 = Utils.findRequiredViewAsType(source, R.id.waybill_tv_fa_address2, "field 'waybillTvFaAddress2'", TextView.class);
        // The lookup and the cast are split, unlike the plain fields, so that the same uncast view
        // can be stored in viewImgCallFa and given a listener.
        view = Utils.findRequiredView(source, R.id.img_call_fa, "field 'imgCallFa' and method 'onViewClicked'");
        target.imgCallFa = Utils.castView(view, R.id.img_call_fa, "field 'imgCallFa'", ImageView.class);
        viewImgCallFa = view;
        // DebouncingOnClickListener drops further taps that arrive before it re-enables clicks, so
        // quick double taps do not run the handler twice. The anonymous class captures target,
        // which is why unbind removes it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All three listeners call the same onViewClicked, so the activity has to tell the
                // sources apart by the id of v.
                target.onViewClicked(v);
            }
        });
        target.waybillTvShouAddress = Utils.findRequiredViewAsType(source, R.id.waybill_tv_shou_address, "field 'waybillTvShouAddress'", TextView.class);
        target.waybillTvShouReceiver = Utils.findRequiredViewAsType(source, R.id.waybill_tv_shou_receiver, "field 'waybillTvShouReceiver'", TextView.class);
        target.waybillTvShouUser = Utils.findRequiredViewAsType(source, R.id.waybill_tv_shou_user, "field 'waybillTvShouUser'", TextView.class);
        target.waybillTvShouAddress2 = Utils.findRequiredViewAsType(source, R.id.waybill_tv_shou_address2, "field 'waybillTvShouAddress2'", TextView.class);
        // Same pattern as imgCallFa: raw view kept in viewImgCallShou, cast for the field, and
        // then wired to the shared handler.
        view = Utils.findRequiredView(source, R.id.img_call_shou, "field 'imgCallShou' and method 'onViewClicked'");
        target.imgCallShou = Utils.castView(view, R.id.img_call_shou, "field 'imgCallShou'", ImageView.class);
        viewImgCallShou = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The field name's spelling is used as it stands; renaming it in the activity means
        // changing both this line and the matching null assignment in unbind.
        target.wayubillTvWaybillNo = Utils.findRequiredViewAsType(source, R.id.wayubill_tv_waybillNo, "field 'wayubillTvWaybillNo'", TextView.class);
        target.waybillTvWaybillcreateTime = Utils.findRequiredViewAsType(source, R.id.waybill_tv_waybillcreateTime, "field 'waybillTvWaybillcreateTime'", TextView.class);
        target.waybillTvYunshuxianlu = Utils.findRequiredViewAsType(source, R.id.waybill_tv_yunshuxianlu, "field 'waybillTvYunshuxianlu'", TextView.class);
        target.waybillTvGoodsName = Utils.findRequiredViewAsType(source, R.id.waybill_tv_goodsName, "field 'waybillTvGoodsName'", TextView.class);
        target.waybillTvDriverName = Utils.findRequiredViewAsType(source, R.id.waybill_tv_driverName, "field 'waybillTvDriverName'", TextView.class);
        target.waybillTvCarBadgeNo = Utils.findRequiredViewAsType(source, R.id.waybill_tv_carBadgeNo, "field 'waybillTvCarBadgeNo'", TextView.class);
        target.waybillTvPlanName = Utils.findRequiredViewAsType(source, R.id.waybill_tv_planName, "field 'waybillTvPlanName'", TextView.class);
        target.waybillTvCargoPrice = Utils.findRequiredViewAsType(source, R.id.waybill_tv_cargoPrice, "field 'waybillTvCargoPrice'", TextView.class);
        target.waybillTvPrice = Utils.findRequiredViewAsType(source, R.id.waybill_tv_price, "field 'waybillTvPrice'", TextView.class);
        target.waybillTvAllFreight = Utils.findRequiredViewAsType(source, R.id.waybill_tv_allFreight, "field 'waybillTvAllFreight'", TextView.class);
        target.waybillTvGoodsGrossweight = Utils.findRequiredViewAsType(source, R.id.waybill_tv_goodsGrossweight, "field 'waybillTvGoodsGrossweight'", TextView.class);
        target.waybillTvGoodsTare = Utils.findRequiredViewAsType(source, R.id.waybill_tv_goodsTare, "field 'waybillTvGoodsTare'", TextView.class);
        target.waybillTvGoodsAmount = Utils.findRequiredViewAsType(source, R.id.waybill_tv_goodsAmount, "field 'waybillTvGoodsAmount'", TextView.class);
        target.waybillTvGrossWeight = Utils.findRequiredViewAsType(source, R.id.waybill_tv_grossWeight, "field 'waybillTvGrossWeight'", TextView.class);
        target.waybillTvTareWeight = Utils.findRequiredViewAsType(source, R.id.waybill_tv_tareWeight, "field 'waybillTvTareWeight'", TextView.class);
        target.waybillTvNetWeight = Utils.findRequiredViewAsType(source, R.id.waybill_tv_netWeight, "field 'waybillTvNetWeight'", TextView.class);
        target.waybillTvPayTime = Utils.findRequiredViewAsType(source, R.id.waybill_tv_payTime, "field 'waybillTvPayTime'", TextView.class);
        // These rows are typed as LinearLayout, so changing the layout's container type for any of
        // them makes the cast fail at bind time instead of at use.
        target.waybillLlPayTime = Utils.findRequiredViewAsType(source, R.id.waybill_ll_payTime, "field 'waybillLlPayTime'", LinearLayout.class);
        target.waybillTvReqTime = Utils.findRequiredViewAsType(source, R.id.waybill_tv_reqTime, "field 'waybillTvReqTime'", TextView.class);
        target.waybillLlReqTime = Utils.findRequiredViewAsType(source, R.id.waybill_ll_reqTime, "field 'waybillLlReqTime'", LinearLayout.class);
        target.waybillTvConfirmTime = Utils.findRequiredViewAsType(source, R.id.waybill_tv_confirmTime, "field 'waybillTvConfirmTime'", TextView.class);
        target.waybillLlConfirmTime = Utils.findRequiredViewAsType(source, R.id.waybill_ll_confirmTime, "field 'waybillLlConfirmTime'", LinearLayout.class);
        target.waybillTvUnoadingTime = Utils.findRequiredViewAsType(source, R.id.waybill_tv_unoadingTime, "field 'waybillTvUnoadingTime'", TextView.class);
        // Both RecyclerView fields are only located here; adapters and layout managers are not set
        // by this class.
        target.recyclePingzhenXie = Utils.findRequiredViewAsType(source, R.id.recycle_pingzhen_xie, "field 'recyclePingzhenXie'", RecyclerView.class);
        target.waybillLlUnoadingTime = Utils.findRequiredViewAsType(source, R.id.waybill_ll_unoadingTime, "field 'waybillLlUnoadingTime'", LinearLayout.class);
        target.waybillTvLoadingTime = Utils.findRequiredViewAsType(source, R.id.waybill_tv_loadingTime, "field 'waybillTvLoadingTime'", TextView.class);
        target.recyclePingzhenZhuang = Utils.findRequiredViewAsType(source, R.id.recycle_pingzhen_zhuang, "field 'recyclePingzhenZhuang'", RecyclerView.class);
        target.waybillLlLoadingTime = Utils.findRequiredViewAsType(source, R.id.waybill_ll_loadingTime, "field 'waybillLlLoadingTime'", LinearLayout.class);
        target.waybillTvWaybillcreateTime2 = Utils.findRequiredViewAsType(source, R.id.waybill_tv_waybillcreateTime2, "field 'waybillTvWaybillcreateTime2'", TextView.class);
        target.waybillLlWaybillcreateTime = Utils.findRequiredViewAsType(source, R.id.waybill_ll_waybillcreateTime, "field 'waybillLlWaybillcreateTime'", LinearLayout.class);
        // Third and last clickable view; it follows the same steps, so it shares the one
        // onViewClicked entry point.
        view = Utils.findRequiredView(source, R.id.img_navigation, "field 'imgNavigation' and method 'onViewClicked'");
        target.imgNavigation = Utils.castView(view, R.id.img_navigation, "field 'imgNavigation'", ImageView.class);
        viewImgNavigation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.waybillTvPrepaymentsOilcard = Utils.findRequiredViewAsType(source, R.id.waybill_tv_prepaymentsOilcard, "field 'waybillTvPrepaymentsOilcard'", TextView.class);
        target.waybillTvHighwayFee = Utils.findRequiredViewAsType(source, R.id.waybill_tv_highwayFee, "field 'waybillTvHighwayFee'", TextView.class);
        // The layout and the Button are bound as plain fields with no listener, so any click
        // handling for the button has to be attached by the activity itself.
        target.ll_waybilldetails_quxiao = Utils.findRequiredViewAsType(source, R.id.ll_waybilldetails_quxiao, "field 'll_waybilldetails_quxiao'", LinearLayout.class);
        target.bt_waybilldetails_quxiao = Utils.findRequiredViewAsType(source, R.id.bt_waybilldetails_quxiao, "field 'bt_waybilldetails_quxiao'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied into a local before the field is cleared, so the rest of the method
        // can still reach the activity.
        WaybillDetailActivity target = this.target;
        // A second call, or a call on an already cleared binding, fails here before any field is
        // touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so a re-entrant or repeated unbind hits the check above rather than
        // nulling fields twice.
        this.target = null;

        // Each view field set in the constructor is nulled, so after unbind the activity holds no
        // references to the bound views and must not use them.
        target.waybillTvState = null;
        target.waybillTvOrderState = null;
        target.waybillTvFaAddress = null;
        target.waybillTvFaSupplyer = null;
        target.waybillTvFaUser = null;
        target.waybillTvFaAddress2 = null;
        target.imgCallFa = null;
        target.waybillTvShouAddress = null;
        target.waybillTvShouReceiver = null;
        target.waybillTvShouUser = null;
        target.waybillTvShouAddress2 = null;
        target.imgCallShou = null;
        target.wayubillTvWaybillNo = null;
        target.waybillTvWaybillcreateTime = null;
        target.waybillTvYunshuxianlu = null;
        target.waybillTvGoodsName = null;
        target.waybillTvDriverName = null;
        target.waybillTvCarBadgeNo = null;
        target.waybillTvPlanName = null;
        target.waybillTvCargoPrice = null;
        target.waybillTvPrice = null;
        target.waybillTvAllFreight = null;
        target.waybillTvGoodsGrossweight = null;
        target.waybillTvGoodsTare = null;
        target.waybillTvGoodsAmount = null;
        target.waybillTvGrossWeight = null;
        target.waybillTvTareWeight = null;
        target.waybillTvNetWeight = null;
        target.waybillTvPayTime = null;
        target.waybillLlPayTime = null;
        target.waybillTvReqTime = null;
        target.waybillLlReqTime = null;
        target.waybillTvConfirmTime = null;
        target.waybillLlConfirmTime = null;
        target.waybillTvUnoadingTime = null;
        target.recyclePingzhenXie = null;
        target.waybillLlUnoadingTime = null;
        target.waybillTvLoadingTime = null;
        target.recyclePingzhenZhuang = null;
        target.waybillLlLoadingTime = null;
        target.waybillTvWaybillcreateTime2 = null;
        target.waybillLlWaybillcreateTime = null;
        target.imgNavigation = null;
        target.waybillTvPrepaymentsOilcard = null;
        target.waybillTvHighwayFee = null;
        target.ll_waybilldetails_quxiao = null;
        target.bt_waybilldetails_quxiao = null;

        // Detaching the listeners releases the anonymous classes that captured the activity; the
        // fields are nulled afterward, and this step relies on them being non-null from a
        // completed constructor.
        viewImgCallFa.setOnClickListener(null);
        viewImgCallFa = null;
        viewImgCallShou.setOnClickListener(null);
        viewImgCallShou = null;
        viewImgNavigation.setOnClickListener(null);
        viewImgNavigation = null;
    }
}
