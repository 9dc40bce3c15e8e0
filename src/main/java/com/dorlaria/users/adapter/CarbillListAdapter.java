/*
 * Renders bill records (CarBillActivityBean.DataBean.ListBean) as RecyclerView rows. Each row
 * shows the waybill number, a state label, the plate and driver, the goods, the net weight, the
 * freight, the price and two times. onCreateViewHolder inflates item_carbilllist and the
 * ViewHolder binds its ten TextViews through ButterKnife. onBindViewHolder then copies one
 * record's fields into them. The list is read by reference both for the count and for each bind.
 */
package com.dorlaria.users.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlaria.users.R;
import com.dorlaria.users.bean.CarBillActivityBean;
import com.dorlaria.users.utils.OnItemClickListener;

import java.util.List;

public class CarbillListAdapter extends RecyclerView.Adapter<CarbillListAdapter.ViewHolder> {


    /**
     * Rows map one-to-one to entries here, and getItemCount returns its size.
     */
    List<CarBillActivityBean.DataBean.ListBean> mList;
    Context mContext;

    public CarbillListAdapter(List<CarBillActivityBean.DataBean.ListBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    OnItemClickListener onItemClickListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_carbilllist, parent, false));
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.itemTvWaybillNo.setText(mList.get(position).getWaybillNo());//运单号

        // Only state codes 6 and 11 set a label and color here. Code 6 shows the
        // pending-settlement text in yellow, code 11 shows the settled text in color99, and any
        // other code leaves itemTvState as it was.
        if (mList.get(position).getState() == 6) {
            holder.itemTvState.setText("待结算");
            holder.itemTvState.setTextColor(mContext.getResources().getColor(R.color.yellow));
        } else if (mList.get(position).getState() == 11) {
            holder.itemTvState.setText("已结算");
            holder.itemTvState.setTextColor(mContext.getResources().getColor(R.color.color99));
        }
        holder.itemTvCarBadgeNo.setText(mList.get(position).getCarBadgeNo());//车牌号
        holder.itemTvDriverName.setText(mList.get(position).getDriverName());//司机姓名
        holder.itemTvGoodsName.setText(mList.get(position).getGoodsName());//物品名称
        // Appending an empty string hands setText a String whatever the getter returns, so a value
        // of 12.5 shows as "12.5". An int passed straight to setText would instead be taken as a
        // string resource id, which the concatenation avoids.
        holder.itemTvNetWeight.setText(mList.get(position).getNetWeight()+"");//净重
        holder.itemTvAllFreight.setText(mList.get(position).getAllFreight()+"");//应付运费
        holder.itemTvPrice.setText(mList.get(position).getPrice()+"");//物品单价
        // Times are shown in whatever form the getter returns; no formatting is applied here.
        holder.itemTvReqTime.setText(mList.get(position).getReqTime()+"");//发运时间
        holder.itemTvPayTime.setText(mList.get(position).getPayTime()+"");//付款时间


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }


    /**
     * ButterKnife.bind fills these fields in the constructor, so they are set for every holder
     * that onCreateViewHolder creates.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_tv_waybillNo)
        TextView itemTvWaybillNo;
        @BindView(R.id.item_tv_state)
        TextView itemTvState;
        @BindView(R.id.item_tv_carBadgeNo)
        TextView itemTvCarBadgeNo;
        @BindView(R.id.item_tv_driverName)
        TextView itemTvDriverName;
        @BindView(R.id.item_tv_goodsName)
        TextView itemTvGoodsName;
        @BindView(R.id.item_tv_netWeight)
        TextView itemTvNetWeight;
        @BindView(R.id.item_tv_allFreight)
        TextView itemTvAllFreight;
        @BindView(R.id.item_tv_price)
        TextView itemTvPrice;
        @BindView(R.id.item_tv_reqTime)
        TextView itemTvReqTime;
        @BindView(R.id.item_tv_payTime)
        TextView itemTvPayTime;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
