/*
 * Lists the waybills of one car inside a SearchCarAdapter row, one item_searchcar2 row per
 * waybill. Each row shows the waybill number after a label, a start-to-end route, and the carriage
 * time after a label. Tapping a row's llItem reports its index to the listener set by
 * setOnItemClickListener, and SearchCarAdapter adds the car's own position to that index.
 */
package com.dorlaria.users.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlaria.users.R;
import com.dorlaria.users.bean.SearchCarActivityBean;
import com.dorlaria.users.utils.OnItemClickListener;

import java.util.List;

public class SearchCarAdapter2 extends RecyclerView.Adapter<SearchCarAdapter2.ViewHolder> {
    Context mContext;
    /**
     * Waybills of one car, passed in from that car's getWaybills(); getItemCount reads its size.
     */
    List<SearchCarActivityBean.DataBean.ListBean.WaybillsBean> mList;
    OnItemClickListener onItemClickListener;


    public SearchCarAdapter2(List<SearchCarActivityBean.DataBean.ListBean.WaybillsBean> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }

    @NonNull
    @Override
    public SearchCarAdapter2.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchCarAdapter2.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_searchcar2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SearchCarAdapter2.ViewHolder holder, final int position) {
        holder.tvYdh.setText("运单号："+ mList.get(position).getWaybillNo());
        // Route text joins start city and county, a hyphen, then end city and county with no
        // spaces; e.g. cities "A" and "C" with counties "B" and "D" give "AB-CD". A null part is
        // added as the text "null" by string concatenation.
        holder.tvAddress.setText( mList.get(position).getStartCityName()+ mList.get(position).getStartCountyName()
                + "-" +  mList.get(position).getEndCityName() +  mList.get(position).getEndCountyName());
        holder.tvTime.setText("承运时间：" + mList.get(position).getWaybillCreateTime());

        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is this waybill's index in mList when the row was bound.
                onItemClickListener.onItemClick(v,position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ydh)
        TextView tvYdh;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.line_view)
        View lineView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
