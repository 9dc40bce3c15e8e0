/*
 * Shows bound drivers (BangDriverActivityBean.DataBean.ListBean) as swipeable RecyclerView rows
 * with name, vehicle class, phone, validity range, optional attribute details and an audit badge.
 * onCreateViewHolder inflates item_driver, and the ViewHolder binds its views through ButterKnife.
 * onBindViewHolder fills those views, shows or hides the attribute block and the delete area from
 * the record, and sends taps on the phone icon, the delete icon and the detail area to one
 * OnItemClickListener. The caller's list is read directly both for counting and for binding.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlaria.users.R;
import com.dorlaria.users.bean.BangDriverActivityBean;
import com.dorlaria.users.utils.OnItemClickListener;
import com.dorlaria.users.view.SwipeMenuLayout;

import java.util.Arrays;
import java.util.List;

public class DriverListAdapter extends RecyclerView.Adapter<DriverListAdapter.ViewHolder> {

    List<BangDriverActivityBean.DataBean.ListBean> mList;//驾驶员信息
    Context mContext;

    public DriverListAdapter(List<BangDriverActivityBean.DataBean.ListBean> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    OnItemClickListener onItemClickListener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_driver, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tvName.setText(mList.get(position).getDriverName());//姓名
        holder.tvDengji.setText(mList.get(position).getVehicleClass());//车型
        holder.tvPhone.setText(mList.get(position).getDriverMobileNo());//手机号
        // The two raw values are joined by a dash, so A and B give "A-B"; a null end shows as
        // "null" because of string concatenation.
        holder.tvTime.setText(mList.get(position).getValidPeriodFrom() + "-" + mList.get(position).getValidPeriodTo());//有效期
        //司机属性
        String driverAttr = mList.get(position).getDriverAttr();
        // driverAttr is split on commas, and parts 0 to 3 fill sex, age, tvCarAge and the
        // qualification number, e.g. "a,b,c,d"; a missing part leaves its view empty.
        if (!TextUtils.isEmpty(driverAttr)) {
            holder.llType.setVisibility(View.VISIBLE);
            // Arrays.copyOf pads or cuts the split result to exactly four entries, so indexes 0 to
            // 3 never go out of bounds. "M,35" becomes ["M","35",null,null], and a fifth part is
            // dropped. String.split also discards trailing empty parts, so "M,35,," gives only
            // two.
            String[] split = Arrays.copyOf(driverAttr.split(","), 4);
            holder.tvSex.setText(split[0]);//性别
            holder.tvAge.setText(split[1]);//年龄
            holder.tvCarAge.setText(split[2]);
            holder.tvZigehao.setText(split[3]);//资格号码
        } else {
            // INVISIBLE keeps the block's space in the layout, unlike GONE.
            holder.llType.setVisibility(View.INVISIBLE);
        }
        //获取审核状态
        if (!TextUtils.isEmpty(mList.get(position).getIsAudit())) {
            // While the audit is pending ("0") the delete action is hidden. After a pass, a
            // failure or with no known state it is shown.
            switch (mList.get(position).getIsAudit()) {
                case "0"://审核中
                    holder.ivState.setImageResource(R.mipmap.shenhezhong);
                    holder.llDel.setVisibility(View.GONE);
                    break;
                // "1" shares its body with default. The "2" case placed after default is still
                // matched directly, because a String switch jumps to the matching label and uses
                // default only when none matches.
                case "1"://通过
                default:
                    // Resource id 0 clears any badge left on a recycled holder.
                    holder.ivState.setImageResource(0);
                    holder.llDel.setVisibility(View.VISIBLE);
                    break;
                case "2"://未通过
                    holder.ivState.setImageResource(R.mipmap.weitongguo);
                    holder.llDel.setVisibility(View.VISIBLE);
                    break;
            }
        } else {
            // With an empty or null audit state there is no badge, just as for a pass.
            holder.ivState.setImageResource(0);
            holder.llDel.setVisibility(View.VISIBLE);
        }

        // All three listeners send the same bind-time position, so the receiving listener must
        // branch on v to tell the phone, delete and detail taps apart.
        holder.itemImgPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });

        holder.itemImgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(v, position);
            }
        });
        holder.itemLlDriverDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * ButterKnife.bind fills all fifteen fields from the row in the constructor, before
     * onBindViewHolder reads them.
     */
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
        @BindView(R.id.tv_car_age)
        TextView tvCarAge;
        @BindView(R.id.tv_zigehao)
        TextView tvZigehao;
        @BindView(R.id.ll_type)
        LinearLayout llType;
        @BindView(R.id.item_img_phone)
        ImageView itemImgPhone;
        @BindView(R.id.item_ll_driver_detail)
        LinearLayout itemLlDriverDetail;
        @BindView(R.id.item_img_delete)
        ImageView itemImgDelete;
        @BindView(R.id.ll_del)
        LinearLayout llDel;
        @BindView(R.id.sm_news)
        SwipeMenuLayout smNews;
        @BindView(R.id.iv_state)
        ImageView ivState;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
