/*
 * Shows one row per car from a search result, each row holding a nested RecyclerView of that car's
 * waybills shown by SearchCarAdapter2. onBindViewHolder chooses one of two blocks from the car's
 * state and writes the badge number into the text view of the visible block, then creates and
 * attaches a fresh inner adapter. A tap on an inner waybill row is forwarded to
 * onItemClickListener2 with both the outer car position and the inner waybill position.
 */
package com.dorlaria.users.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlaria.users.R;
import com.dorlaria.users.bean.SearchCarActivityBean;
import com.dorlaria.users.utils.OnItemClickListener;
import com.dorlaria.users.utils.OnItemClickListener2;

import java.util.List;

public class SearchCarAdapter extends RecyclerView.Adapter<SearchCarAdapter.ViewHolder> {
    Context mContext;
    List<SearchCarActivityBean.DataBean.ListBean> mList;
    OnItemClickListener onItemClickListener;
    /**
     * Receives taps on nested waybill rows as (view, car position, waybill position); set it
     * through setOnItemClickListener2 before rows can be tapped, since the inner click calls it
     * directly.
     */
    OnItemClickListener2 onItemClickListener2;

    public SearchCarAdapter(List<SearchCarActivityBean.DataBean.ListBean> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }

    @NonNull
    @Override
    public SearchCarAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchCarAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_searchcar, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SearchCarAdapter.ViewHolder holder, final int position) {
        // Cart state "2" shows llDoing with tvCarNum; every other value, null included, shows
        // llStop with tvCarNum2. Each branch sets both visibilities because a recycled holder may
        // arrive with either block showing.
        if ("2".equals(mList.get(position).getCartState())) {
            //承运
            holder.llDoing.setVisibility(View.VISIBLE);
            holder.llStop.setVisibility(View.GONE);
            holder.tvCarNum.setText(mList.get(position).getCarBadgeNo());
        } else {
            //收车
            holder.llDoing.setVisibility(View.GONE);
            holder.llStop.setVisibility(View.VISIBLE);
            holder.tvCarNum2.setText(mList.get(position).getCarBadgeNo());
        }
        // A new inner adapter and layout manager are made on every bind, so a recycled holder
        // never keeps the previous car's waybills; nested scrolling is turned off so the inner
        // list moves with the outer one.
        SearchCarAdapter2 adapter2 = new SearchCarAdapter2(mList.get(position).getWaybills(), mContext);
        holder.recycleView.setLayoutManager(new LinearLayoutManager(mContext));
        holder.recycleView.setNestedScrollingEnabled(false);
        holder.recycleView.setAdapter(adapter2);
        // position2 is the tapped waybill's index within this car; e.g. the third waybill of the
        // car at position 1 reaches the listener as (view, 1, 2).
        adapter2.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position2) {
                onItemClickListener2.onItemClick(view, position, position2);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_car_num)
        TextView tvCarNum;
        @BindView(R.id.recycle_view)
        RecyclerView recycleView;
        @BindView(R.id.ll_doing)
        LinearLayout llDoing;
        @BindView(R.id.tv_car_num2)
        TextView tvCarNum2;
        @BindView(R.id.ll_stop)
        LinearLayout llStop;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemClickListener2(OnItemClickListener2 onItemClickListener) {
        this.onItemClickListener2 = onItemClickListener;
    }
}
