/*
 * Shows a list of drivers in a RecyclerView, one row per list entry, using the item_bangdriver
 * layout. onCreateViewHolder inflates a row, and its ViewHolder fills its view fields through
 * ButterKnife. onBindViewHolder then writes the entry's name, phone, class, validity span and
 * split attribute string into those views, and picks the checkbox image from the bind flag. Taps
 * on the checkbox go, with the row position, to the listener set through setOnItemClickListener,
 * so that listener must be set before any row can be tapped.
 */
package com.dorlaria.users.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlaria.users.R;
import com.dorlaria.users.bean.BangDriverActivityBean;
import com.dorlaria.users.utils.OnItemClickListener;

import java.util.Arrays;
import java.util.List;

public class BangDriverAdapter extends RecyclerView.Adapter<BangDriverAdapter.ViewHolder> {

    /**
     * The caller's list, kept by reference. getItemCount and every bind read it directly, so its
     * current contents decide what the rows show.
     */
    List<BangDriverActivityBean.DataBean.ListBean> mList;
    Context mContext;


    public BangDriverAdapter(List<BangDriverActivityBean.DataBean.ListBean> mList, Context context) {
        this.mList = mList;
        this.mContext = context;
    }


    OnItemClickListener onItemClickListener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
        // is still passed so the row's layout params are resolved against it.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bangdriver, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvName.setText(mList.get(position).getDriverName());
        holder.tvPhone.setText(mList.get(position).getDriverMobileNo());
        holder.tvDengji.setText(mList.get(position).getVehicleClass());
        // Shows the range as from-to: with from "A" and to "B" the text is "A-B", and a null end
        // prints as the word null.
        holder.tvTime.setText(mList.get(position).getValidPeriodFrom() + "-" + mList.get(position).getValidPeriodTo());

        String driverAttr = mList.get(position).getDriverAttr();
        if (!TextUtils.isEmpty(driverAttr)) {
            holder.llType.setVisibility(View.VISIBLE);
            // driverAttr is read by position. Entries 0 to 3 go to tvSex, tvAge, tvJialing and
            // tvZigehao; missing entries leave their view empty, and any further entries are
            // ignored. For example, "a,b,c,d" puts a in tvSex and d in tvZigehao.
            String[] split = Arrays.copyOf(driverAttr.split(","), 4);
            holder.tvSex.setText(split[0]);
            holder.tvAge.setText(split[1]);
            holder.tvJialing.setText(split[2]);
            holder.tvZigehao.setText(split[3]);
        } else {
            // INVISIBLE keeps the row's space. The four attribute texts are not cleared here, so a
            // reused holder keeps its old text under the hidden layout.
            holder.llType.setVisibility(View.INVISIBLE);
        }

        // Only the exact string "1" selects the checked image; null or any other value falls to
        // the unchecked one without throwing.
        if ("1".equals(mList.get(position).getIsBind())) {
            holder.itemImgCheck.setImageResource(R.mipmap.checkbox_4);
        } else {
            holder.itemImgCheck.setImageResource(R.mipmap.checkbox_1);
        }

        holder.itemImgCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the value captured when this row was bound, not one re-read at click
                // time.
                onItemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_dengji)
        TextView tvDengji;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_sex)
        TextView tvSex;
        @BindView(R.id.tv_age)
        TextView tvAge;
        @BindView(R.id.tv_jialing)
        TextView tvJialing;
        @BindView(R.id.tv_zigehao)
        TextView tvZigehao;
        @BindView(R.id.ll_type)
        LinearLayout llType;
        @BindView(R.id.item_img_check)
        ImageView itemImgCheck;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
