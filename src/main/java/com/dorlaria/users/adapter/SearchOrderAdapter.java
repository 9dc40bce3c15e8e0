/*
 * Shows one order card per record of a search result in item_searchorder rows. onBindViewHolder
 * sets a pay-state label and colour from the record's pay state, then fills waybill number,
 * freight, start and end address, badge number, goods, amount, request time and pay time from the
 * record's getters. The list and context come from the constructor, and the context is used to
 * read colour resources.
 */
package com.dorlaria.users.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlaria.users.R;
import com.dorlaria.users.bean.SearchOrderBean;
import com.dorlaria.users.utils.OnItemClickListener;

import java.util.List;

public class SearchOrderAdapter extends RecyclerView.Adapter<SearchOrderAdapter.ViewHolder> {
    Context mContext;
    /**
     * Records to show, kept by reference; getItemCount and every bind read this list directly.
     */
    List<SearchOrderBean.DataBean.ListBean> mList;
    OnItemClickListener onItemClickListener;

    public SearchOrderAdapter(List<SearchOrderBean.DataBean.ListBean> list, Context context) {
        this.mList = list;
        mContext = context;
    }

    @NonNull
    @Override
    public SearchOrderAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchOrderAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_searchorder, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SearchOrderAdapter.ViewHolder holder, final int position) {
        // Pay state "1" shows the pending label in yellow, and "2" shows the settled label in
        // color99. Any other value, null included, shows no label.
        if ("1".equals(mList.get(position).getPayState())) {
            holder.itemPayState.setText("待结算");
            holder.itemPayState.setTextColor(mContext.getResources().getColor(R.color.yellow));
        } else if ("2".equals(mList.get(position).getPayState())) {
            holder.itemPayState.setText("已结算");
            holder.itemPayState.setTextColor(mContext.getResources().getColor(R.color.color99));
        } else {
            // The label is cleared here because holders are recycled; without it a row could keep
            // the pay-state text of the record it showed before.
            holder.itemPayState.setText("");
        }
        holder.itemWaybillNo.setText(mList.get(position).getWaybillNo());
        // Whatever getAllFreight returns is appended as text after the ¥ sign with no formatting,
        // e.g. a value of 1200.5 gives "¥1200.5".
        holder.itemAllFreight.setText("¥" + mList.get(position).getAllFreight());
        // Province, city and county names are joined with no separator, e.g. "P", "C" and "X" give
        // "PCX"; a null part appears as "null".
        holder.itemStartAddress.setText(mList.get(position).getStartProvinceName() + mList.get(position).getStartCityName() + mList.get(position).getStartCountyName());
        holder.itemEndAddress.setText(mList.get(position).getEndProvinceName() + mList.get(position).getEndCityName() + mList.get(position).getEndCountyName());
        // Prefixing "" makes the argument a String, so setText gets text; if the getter returned
        // an int, setText(int) would take it as a string resource id. A null value shows as
        // "null".
        holder.itemCarBadgeNo.setText("" + mList.get(position).getCarBadgeNo());
        holder.itemGoodsName.setText(mList.get(position).getGoodsName());
        // The amount is followed directly by the unit 吨 with no space, e.g. 30 gives "30吨".
        holder.itemGoodsAmount.setText(mList.get(position).getGoodsAmount() + "吨");
        holder.itemAllFreight2.setText("" + mList.get(position).getAllFreight());
        holder.itemReqTime.setText("" + mList.get(position).getReqTime());
        holder.itemPayTime.setText("" + mList.get(position).getPayTime());

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds the eleven row views, filled by SearchOrderAdapter$ViewHolder_ViewBinding through
     * ButterKnife.bind; the fields stay non-private so that class can assign them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_waybillNo)
        TextView itemWaybillNo;
        @BindView(R.id.item_payState)
        TextView itemPayState;
        @BindView(R.id.item_allFreight)
        TextView itemAllFreight;
        @BindView(R.id.item_start_address)
        TextView itemStartAddress;
        @BindView(R.id.item_end_address)
        TextView itemEndAddress;
        @BindView(R.id.item_carBadgeNo)
        TextView itemCarBadgeNo;
        @BindView(R.id.item_goodsName)
        TextView itemGoodsName;
        @BindView(R.id.item_goodsAmount)
        TextView itemGoodsAmount;
        @BindView(R.id.item_allFreight2)
        TextView itemAllFreight2;
        @BindView(R.id.item_reqTime)
        TextView itemReqTime;
        @BindView(R.id.item_payTime)
        TextView itemPayTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
