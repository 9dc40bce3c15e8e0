/*
 * Shows waybill entries in a RecyclerView, giving every row the same item_waybilllist layout and
 * choosing, from each entry's state code, which one of six sections in that layout is visible and
 * filled. Rows are created once and reused; onBindViewHolder writes the entry's waybill number,
 * plan name, start and end addresses and creation time into the section for its state and hides
 * the other five. The entry list is held by reference and read at bind time. Clicks on any
 * section, and on the finish section's request-payment view, go with the row position to the one
 * listener set through setOnItemClickListener.
 */
package com.dorlaria.users.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlaria.users.R;
import com.dorlaria.users.bean.WaybillListFragmentBean;
import com.dorlaria.users.utils.OnItemClickListener;

import java.util.List;

/**
 * Each row gets one ViewHolder whose fields are filled by its ButterKnife binding class; all six
 * sections exist in every row, and only visibility decides which one the user sees.
 */
public class WaybillListAdapter  extends RecyclerView.Adapter<WaybillListAdapter.ViewHolder>{
    /**
     * Stored as given, not copied, so items the caller adds or removes show up here; the caller
     * still has to call RecyclerView's notify methods for rows to refresh.
     */
    List<WaybillListFragmentBean.DataBean.ListBean> mList;
    Context mContext;
    /**
     * Stays null until setOnItemClickListener is called; every click handler below dispatches to
     * it.
     */
    OnItemClickListener onItemClickListener;

    /**
     * Takes the list by reference; the listener is set separately afterwards.
     */
    public WaybillListAdapter(List<WaybillListFragmentBean.DataBean.ListBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    /**
     * A non-static inner class, so each holder keeps a reference to the adapter that made it; the
     * fields are package-private so the binding class in the same package can assign them
     * directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        /**
         * Each section has seven TextViews and one RelativeLayout, in the order waybill number,
         * plan name, start area, start detail address, end area, end detail address, time and
         * container; each id must exist in item_waybilllist or binding throws.
         */
        @BindView(R.id.wait_zhuang_waybillNo)
        TextView waitZhuangWaybillNo;
        @BindView(R.id.wait_zhuang_planName)
        TextView waitZhuangPlanName;
        @BindView(R.id.wait_zhuang_fa_address)
        TextView waitZhuangFaAddress;
        @BindView(R.id.wait_zhuang_fa_address2)
        TextView waitZhuangFaAddress2;
        @BindView(R.id.wait_zhuang_shou_address)
        TextView waitZhuangShouAddress;
        @BindView(R.id.wait_zhuang_shou_address2)
        TextView waitZhuangShouAddress2;
        @BindView(R.id.wait_zhuang_time)
        TextView waitZhuangTime;
        @BindView(R.id.rl_wait_zhuang)
        RelativeLayout rlWaitZhuang;
        @BindView(R.id.wait_xie_waybillNo)
        TextView waitXieWaybillNo;
        @BindView(R.id.wait_xie_planName)
        TextView waitXiePlanName;
        @BindView(R.id.wait_xie_fa_address)
        TextView waitXieFaAddress;
        @BindView(R.id.wait_xie_fa_address2)
        TextView waitXieFaAddress2;
        @BindView(R.id.wait_xie_shou_address)
        TextView waitXieShouAddress;
        @BindView(R.id.wait_xie_shou_address2)
        TextView waitXieShouAddress2;
        @BindView(R.id.wait_xie_time)
        TextView waitXieTime;
        @BindView(R.id.rl_wait_xie)
        RelativeLayout rlWaitXie;
        @BindView(R.id.payed_waybillNo)
        TextView payedWaybillNo;
        @BindView(R.id.payed_planName)
        TextView payedPlanName;
        @BindView(R.id.payed_fa_address)
        TextView payedFaAddress;
        @BindView(R.id.payed_fa_address2)
        TextView payedFaAddress2;
        @BindView(R.id.payed_shou_address)
        TextView payedShouAddress;
        @BindView(R.id.payed_shou_address2)
        TextView payedShouAddress2;
        @BindView(R.id.payed_time)
        TextView payedTime;
        @BindView(R.id.rl_payed)
        RelativeLayout rlPayed;
        @BindView(R.id.finish_waybillNo)
        TextView finishWaybillNo;
        @BindView(R.id.finish_planName)
        TextView finishPlanName;
        @BindView(R.id.finish_fa_address)
        TextView finishFaAddress;
        @BindView(R.id.finish_fa_address2)
        TextView finishFaAddress2;
        @BindView(R.id.finish_shou_address)
        TextView finishShouAddress;
        @BindView(R.id.finish_shou_address2)
        TextView finishShouAddress2;
        @BindView(R.id.finish_time)
        TextView finishTime;
        /**
         * Only the finish section has this extra view; onBindViewHolder sets no text on it but
         * does give it a click listener.
         */
        @BindView(R.id.waybill_tv_requestpayment)
        TextView waybillTvRequestpayment;
        @BindView(R.id.rl_finish)
        RelativeLayout rlFinish;
        @BindView(R.id.jiesuanzhong_waybillNo)
        TextView jiesuanzhongWaybillNo;
        @BindView(R.id.jiesuanzhong_planName)
        TextView jiesuanzhongPlanName;
        @BindView(R.id.jiesuanzhong_fa_address)
        TextView jiesuanzhongFaAddress;
        @BindView(R.id.jiesuanzhong_fa_address2)
        TextView jiesuanzhongFaAddress2;
        @BindView(R.id.jiesuanzhong_shou_address)
        TextView jiesuanzhongShouAddress;
        @BindView(R.id.jiesuanzhong_shou_address2)
        TextView jiesuanzhongShouAddress2;
        @BindView(R.id.jiesuanzhong_time)
        TextView jiesuanzhongTime;
        @BindView(R.id.rl_jiesuanzhong)
        RelativeLayout rlJiesuanzhong;
        @BindView(R.id.huajia_waybillNo)
        TextView huajiaWaybillNo;
        @BindView(R.id.huajia_planName)
        TextView huajiaPlanName;
        @BindView(R.id.huajia_fa_address)
        TextView huajiaFaAddress;
        @BindView(R.id.huajia_fa_address2)
        TextView huajiaFaAddress2;
        @BindView(R.id.huajia_shou_address)
        TextView huajiaShouAddress;
        @BindView(R.id.huajia_shou_address2)
        TextView huajiaShouAddress2;
        @BindView(R.id.huajia_time)
        TextView huajiaTime;
        @BindView(R.id.rl_wait_huajia)
        RelativeLayout rlWaitHuajia;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    /**
     * viewType is ignored because every row uses the same layout; attachToRoot is false since
     * RecyclerView adds the row to the parent itself, while passing parent still lets the row's
     * layout params be taken from it.
     */
    @NonNull
    @Override
    public WaybillListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder( LayoutInflater.from(parent.getContext()).inflate(R.layout.item_waybilllist, parent, false));
    }

    /**
     * Runs on each new or recycled holder, and a recycled holder keeps the visibility and text of
     * the entry it showed last, so each case sets the visibility of all six sections, not only the
     * one it shows.
     */
    @Override
    public void onBindViewHolder(@NonNull WaybillListAdapter.ViewHolder holder, final int position) {
        // Only the values 1, 2, 4, 5, 6 and 11 have a case; for example, an entry with state 5
        // turns on rlFinish, turns off the other five sections and writes only the finish* views.
        switch (mList.get(position).getState()){
            // State 1 shows the rlWaitZhuang section; every case follows the same pattern of one
            // VISIBLE and five GONE, then seven setText calls on that section's views.
            case 1:
                holder.rlWaitZhuang.setVisibility(View.VISIBLE);
                holder.rlWaitXie.setVisibility(View.GONE);
                holder.rlPayed.setVisibility(View.GONE);
                holder.rlFinish.setVisibility(View.GONE);
                holder.rlJiesuanzhong.setVisibility(View.GONE);
                holder.rlWaitHuajia.setVisibility(View.GONE);
                // The fixed label prefix is joined to the value by string concatenation, so a null
                // waybill number shows as the text null after the label.
                holder.waitZhuangWaybillNo.setText("运 单 号：" + mList.get(position).getWaybillNo());
                holder.waitZhuangPlanName.setText("计划名称：" + mList.get(position).getPlanName());
                // Province, city and county names are joined with no separator, so province A,
                // city B and county C give ABC; a null part becomes the text null.
                holder.waitZhuangFaAddress.setText(mList.get(position).getStartProvinceName()+mList.get(position).getStartCityName()+mList.get(position).getStartCountyName());
                holder.waitZhuangFaAddress2.setText(mList.get(position).getSupplierAddress());
                holder.waitZhuangShouAddress.setText(mList.get(position).getEndProvinceName()+mList.get(position).getEndCityName()+mList.get(position).getEndCountyName());
                holder.waitZhuangShouAddress2.setText(mList.get(position).getReceiverAddress());
                // The creation time is shown exactly as the bean returns it, with no formatting
                // here.
                holder.waitZhuangTime.setText(mList.get(position).getWaybillcreateTime());
                break;
            case 2:
                holder.rlWaitZhuang.setVisibility(View.GONE);
                holder.rlWaitXie.setVisibility(View.VISIBLE);
                holder.rlPayed.setVisibility(View.GONE);
                holder.rlFinish.setVisibility(View.GONE);
                holder.rlJiesuanzhong.setVisibility(View.GONE);
                holder.rlWaitHuajia.setVisibility(View.GONE);
                holder.waitXieWaybillNo.setText("运 单 号：" + mList.get(position).getWaybillNo());
                holder.waitXiePlanName.setText("计划名称：" + mList.get(position).getPlanName());
                holder.waitXieFaAddress.setText(mList.get(position).getStartProvinceName()+mList.get(position).getStartCityName()+mList.get(position).getStartCountyName());
                holder.waitXieFaAddress2.setText(mList.get(position).getSupplierAddress());
                holder.waitXieShouAddress.setText(mList.get(position).getEndProvinceName()+mList.get(position).getEndCityName()+mList.get(position).getEndCountyName());
                holder.waitXieShouAddress2.setText(mList.get(position).getReceiverAddress());
                holder.waitXieTime.setText(mList.get(position).getWaybillcreateTime());
                break;
            // State 4 maps to the section whose container is rlWaitHuajia, not to rlPayed; state
            // 11 below uses rlPayed.
            case 4:
                holder.rlWaitZhuang.setVisibility(View.GONE);
                holder.rlWaitXie.setVisibility(View.GONE);
                holder.rlPayed.setVisibility(View.GONE);
                holder.rlFinish.setVisibility(View.GONE);
                holder.rlJiesuanzhong.setVisibility(View.GONE);
                holder.rlWaitHuajia.setVisibility(View.VISIBLE);
                holder.huajiaWaybillNo.setText("运 单 号：" + mList.get(position).getWaybillNo());
                holder.huajiaPlanName.setText("计划名称：" + mList.get(position).getPlanName());
                holder.huajiaFaAddress.setText(mList.get(position).getStartProvinceName()+mList.get(position).getStartCityName()+mList.get(position).getStartCountyName());
                holder.huajiaFaAddress2.setText(mList.get(position).getSupplierAddress());
                holder.huajiaShouAddress.setText(mList.get(position).getEndProvinceName()+mList.get(position).getEndCityName()+mList.get(position).getEndCountyName());
                holder.huajiaShouAddress2.setText(mList.get(position).getReceiverAddress());
                holder.huajiaTime.setText(mList.get(position).getWaybillcreateTime());
                break;
            // State 5 fills the finish section, the only one that holds the request-payment view.
            case 5:
                holder.rlWaitZhuang.setVisibility(View.GONE);
                holder.rlWaitXie.setVisibility(View.GONE);
                holder.rlPayed.setVisibility(View.GONE);
                holder.rlFinish.setVisibility(View.VISIBLE);
                holder.rlJiesuanzhong.setVisibility(View.GONE);
                holder.rlWaitHuajia.setVisibility(View.GONE);
                holder.finishWaybillNo.setText("运 单 号：" + mList.get(position).getWaybillNo());
                holder.finishPlanName.setText("计划名称：" + mList.get(position).getPlanName());
                holder.finishFaAddress.setText(mList.get(position).getStartProvinceName()+mList.get(position).getStartCityName()+mList.get(position).getStartCountyName());
                holder.finishFaAddress2.setText(mList.get(position).getSupplierAddress());
                holder.finishShouAddress.setText(mList.get(position).getEndProvinceName()+mList.get(position).getEndCityName()+mList.get(position).getEndCountyName());
                holder.finishShouAddress2.setText(mList.get(position).getReceiverAddress());
                holder.finishTime.setText(mList.get(position).getWaybillcreateTime());
                break;
            // State 6 shows rlJiesuanzhong and fills the jiesuanzhong* views.
            case 6:
                holder.rlWaitZhuang.setVisibility(View.GONE);
                holder.rlWaitXie.setVisibility(View.GONE);
                holder.rlPayed.setVisibility(View.GONE);
                holder.rlFinish.setVisibility(View.GONE);
                holder.rlJiesuanzhong.setVisibility(View.VISIBLE);
                holder.rlWaitHuajia.setVisibility(View.GONE);
                holder.jiesuanzhongWaybillNo.setText("运 单 号：" + mList.get(position).getWaybillNo());
                holder.jiesuanzhongPlanName.setText("计划名称：" + mList.get(position).getPlanName());
                holder.jiesuanzhongFaAddress.setText(mList.get(position).getStartProvinceName()+mList.get(position).getStartCityName()+mList.get(position).getStartCountyName());
                holder.jiesuanzhongFaAddress2.setText(mList.get(position).getSupplierAddress());
                holder.jiesuanzhongShouAddress.setText(mList.get(position).getEndProvinceName()+mList.get(position).getEndCityName()+mList.get(position).getEndCountyName());
                holder.jiesuanzhongShouAddress2.setText(mList.get(position).getReceiverAddress());
                holder.jiesuanzhongTime.setText(mList.get(position).getWaybillcreateTime());
                break;
            // State 11 shows rlPayed; the case order here differs from the field order in
            // ViewHolder, so match sections by container name, not by their place in the switch.
            case 11:
                holder.rlWaitZhuang.setVisibility(View.GONE);
                holder.rlWaitXie.setVisibility(View.GONE);
                holder.rlPayed.setVisibility(View.VISIBLE);
                holder.rlFinish.setVisibility(View.GONE);
                holder.rlJiesuanzhong.setVisibility(View.GONE);
                holder.rlWaitHuajia.setVisibility(View.GONE);
                holder.payedWaybillNo.setText("运 单 号：" + mList.get(position).getWaybillNo());
                holder.payedPlanName.setText("计划名称：" + mList.get(position).getPlanName());
                holder.payedFaAddress.setText(mList.get(position).getStartProvinceName()+mList.get(position).getStartCityName()+mList.get(position).getStartCountyName());
                holder.payedFaAddress2.setText(mList.get(position).getSupplierAddress());
                holder.payedShouAddress.setText(mList.get(position).getEndProvinceName()+mList.get(position).getEndCityName()+mList.get(position).getEndCountyName());
                holder.payedShouAddress2.setText(mList.get(position).getReceiverAddress());
                holder.payedTime.setText(mList.get(position).getWaybillcreateTime());
                break;

        }
        // Listeners are replaced on every bind, so a recycled holder's containers report the
        // position of the entry last bound to it; all six are set even though only one is visible,
        // and a GONE view takes no clicks.
        holder.rlWaitZhuang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time, and it is passed on unchanged
                // together with the clicked view.
                onItemClickListener.onItemClick(v, position);
            }
        });
        holder.rlWaitXie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
        holder.rlPayed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
        holder.rlFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
        holder.rlJiesuanzhong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
        holder.rlWaitHuajia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
        // Clicks on the request-payment view go to the same listener with that view as v, so the
        // listener can tell it apart from a section click by the view's id.
        holder.waybillTvRequestpayment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    /**
     * Read from the shared list on each call, so the count follows changes made to the caller's
     * list.
     */
    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Replaces any earlier listener; the handlers read this field when a click happens, so rows
     * that are already bound also use the new listener.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
