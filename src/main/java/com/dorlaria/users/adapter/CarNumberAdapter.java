/*
 * Shows a list of CarNumberBean items as single-TextView rows in a RecyclerView, styles each row
 * by its selected flag, and forwards taps to one OnItemClickListener. onCreateViewHolder inflates
 * item_carnumber, the ViewHolder binds its TextView through ButterKnife, and onBindViewHolder
 * fills and styles it. The adapter reads the caller's list directly, so the listener should be set
 * before any row can be tapped.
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
import com.dorlaria.users.bean.CarNumberBean;
import com.dorlaria.users.utils.OnItemClickListener;

import java.util.List;

public class CarNumberAdapter extends RecyclerView.Adapter<CarNumberAdapter.ViewHolder> {


    /**
     * Held by reference, not copied; getItemCount and onBindViewHolder both read it, so positions
     * always refer to this same list.
     */
    List<CarNumberBean> mList;
    Context mContext;

    public CarNumberAdapter(List<CarNumberBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    OnItemClickListener onItemClickListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent still
        // supplies the layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_carnumber, parent, false));
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.searchTvCarNum.setText(mList.get(position).getName());
        // Both branches set text color and background, so a recycled holder never keeps the other
        // state's look.
        if (mList.get(position).isIsselect()) {
            holder.searchTvCarNum.setTextColor(mContext.getResources().getColor(R.color.white));
            holder.searchTvCarNum.setBackground(mContext.getResources().getDrawable(R.drawable.bg_blue_cor6));
        } else {
            holder.searchTvCarNum.setTextColor(mContext.getResources().getColor(R.color.color99));
            holder.searchTvCarNum.setBackground(mContext.getResources().getDrawable(R.drawable.bg_write_corner_border_10));
        }
        holder.searchTvCarNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the tapped TextView and the position captured when this row was bound.
                onItemClickListener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }


    /**
     * ButterKnife.bind in the constructor fills searchTvCarNum from the inflated row before any
     * bind call uses it.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.search_tv_car_num)
        TextView searchTvCarNum;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
