/*
 * Shows a list of cars in a RecyclerView using the item_car layout, where each row holds three
 * alternative containers and only the one chosen by the car's state is made visible.
 * onCreateViewHolder inflates a row, and its ViewHolder fills the fields through ButterKnife.
 * onBindViewHolder hides all containers, splits the attribute string once, then fills the chosen
 * container's badge number, energy type and attributes. Five clickable views per row (the bind and
 * delete images and the three detail containers) all report the tapped view and row position to
 * the one listener set through setOnItemClickListener, so it must be set before any tap.
 */
package com.dorlaria.users.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorlaria.users.R;
import com.dorlaria.users.bean.CarManagerActivityBean;
import com.dorlaria.users.utils.OnItemClickListener;
import com.dorlaria.users.view.SwipeMenuLayout;

import java.util.Arrays;
import java.util.List;

public class CarListAdapter extends RecyclerView.Adapter<CarListAdapter.ViewHolder> {

    /**
     * The caller's list, held by reference. The row count and every bind read it directly.
     */
    List<CarManagerActivityBean.DataBean.ListBean> mList;
    Context mContext;


    public CarListAdapter(List<CarManagerActivityBean.DataBean.ListBean> mList, Context context) {
        this.mList = mList;
        this.mContext = context;
    }


    /**
     * Shared by all five click handlers of every row. The handlers call it without a null check.
     */
    OnItemClickListener onItemClickListener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent still
        // supplies the layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // A holder may be reused from a row in another state, so all three containers are hidden
        // first and the switch shows at most one again. A state outside -1 to 3 leaves all three
        // hidden.
        holder.reItem1.setVisibility(View.GONE);
        holder.reItem2.setVisibility(View.GONE);
        holder.reItem3.setVisibility(View.GONE);

        // cartAttr is read by position. Entries 0 to 3 go to the Age, Height, Weight and Color
        // views of the chosen block; missing entries leave their view empty. For example,
        // "a,b,c,d" sets Age to a and Color to d. When cartAttr is empty, split stays null and
        // those four texts are not set.
        String cartAttr = (String) mList.get(position).getCartAttr();
        String[] split = null;
        if (!TextUtils.isEmpty(cartAttr)) {
            split = Arrays.copyOf(cartAttr.split(","), 4);
        }
        // The state picks the container: -1 shows reItem3, 0 shows reItem2, and 1, 2 and 3 share
        // reItem1. For example, state 0 fills tvCar2Num and leaves the other two containers
        // hidden.
        switch (mList.get(position).getCartState()) {
            case -1:
                holder.reItem3.setVisibility(View.VISIBLE);
                holder.tvCar3Num.setText(mList.get(position).getCarBadgeNo());
                holder.tvCar3Type.setText(mList.get(position).getVehicleEnergyType());
                // When split is null these four views are left as they are, so a reused holder can
                // still show a previous row's attributes.
                if (split != null) {
                    holder.tvCar3Age.setText(split[0]);
                    holder.tvCar3Height.setText(split[1]);
                    holder.tvCar3Weight.setText(split[2]);
                    holder.tvCar3Color.setText(split[3]);
                }
                break;
            case 0:
                holder.reItem2.setVisibility(View.VISIBLE);
                holder.tvCar2Num.setText(mList.get(position).getCarBadgeNo());
                holder.tvCar2Type.setText(mList.get(position).getVehicleEnergyType());
                if (split != null) {
                    holder.tvCar2Age.setText(split[0]);
                    holder.tvCar2Height.setText(split[1]);
                    holder.tvCar2Weight.setText(split[2]);
                    holder.tvCar2Color.setText(split[3]);
                }
                break;
            case 1:
            case 3:
                holder.reItem1.setVisibility(View.VISIBLE);
                // States 1 and 3 hide the state image that state 2 shows; the rest of reItem1 is
                // filled the same way for all three states.
                holder.ivCar1State.setVisibility(View.GONE);
                holder.tvCar1Num.setText(mList.get(position).getCarBadgeNo());
                holder.tvCar1Type.setText(mList.get(position).getVehicleEnergyType());
                if (split != null) {
                    holder.tvCar1Age.setText(split[0]);
                    holder.tvCar1Height.setText(split[1]);
                    holder.tvCar1Weight.setText(split[2]);
                    holder.tvCar1Color.setText(split[3]);
                }
                break;
            case 2:
                holder.reItem1.setVisibility(View.VISIBLE);
                // Visibility is set in both branches because a reused holder may still carry the
                // other state's setting.
                holder.ivCar1State.setVisibility(View.VISIBLE);
                holder.tvCar1Num.setText(mList.get(position).getCarBadgeNo());
                holder.tvCar1Type.setText(mList.get(position).getVehicleEnergyType());
                if (split != null) {
                    holder.tvCar1Age.setText(split[0]);
                    holder.tvCar1Height.setText(split[1]);
                    holder.tvCar1Weight.setText(split[2]);
                    holder.tvCar1Color.setText(split[3]);
                }
                break;
        }

        // Each bind creates new listeners that capture this bind's position. The shared listener
        // can tell the five sources apart only by the view passed in.
        holder.itemImgBang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);
            }
        });

        holder.itemImgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);
            }
        });

        // All three detail containers get a handler on every bind, whichever container is visible.
        holder.itemLlCarDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);
            }
        });

        holder.itemLlCarDetail2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);
            }
        });
        holder.itemLlCarDetail3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(view, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count comes from the list at call time, so it follows whatever the caller has
        // put in the list.
        return mList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Holds the views of all three containers at once; onBindViewHolder fills only the set
     * belonging to the container it makes visible.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.re_item_3)
        RelativeLayout reItem3;
        @BindView(R.id.iv_car_1_pic)
        ImageView ivCar1Pic;
        @BindView(R.id.tv_car_1_num)
        TextView tvCar1Num;
        @BindView(R.id.tv_car_1_type)
        TextView tvCar1Type;
        @BindView(R.id.iv_car_1_type)
        ImageView ivCar1Type;
        @BindView(R.id.tv_car_1_age)
        TextView tvCar1Age;
        @BindView(R.id.tv_car_1_height)
        TextView tvCar1Height;
        @BindView(R.id.tv_car_1_weight)
        TextView tvCar1Weight;
        @BindView(R.id.tv_car_1_color)
        TextView tvCar1Color;
        @BindView(R.id.item_img_bang)
        ImageView itemImgBang;
        @BindView(R.id.item_ll_car_detail)
        LinearLayout itemLlCarDetail;
        @BindView(R.id.item_img_delete)
        ImageView itemImgDelete;
        @BindView(R.id.sm_news)
        SwipeMenuLayout smNews;
        @BindView(R.id.iv_car_1_state)
        ImageView ivCar1State;
        @BindView(R.id.re_item_1)
        RelativeLayout reItem1;
        @BindView(R.id.tv_car_2_pic)
        ImageView tvCar2Pic;
        @BindView(R.id.tv_car_2_num)
        TextView tvCar2Num;
        @BindView(R.id.tv_car_2_type)
        TextView tvCar2Type;
        @BindView(R.id.iv_car_2_type)
        ImageView ivCar2Type;
        @BindView(R.id.tv_car_2_age)
        TextView tvCar2Age;
        @BindView(R.id.tv_car_2_height)
        TextView tvCar2Height;
        @BindView(R.id.tv_car_2_weight)
        TextView tvCar2Weight;
        @BindView(R.id.tv_car_2_color)
        TextView tvCar2Color;
        @BindView(R.id.item_ll_car_detail2)
        LinearLayout itemLlCarDetail2;
        @BindView(R.id.re_item_2)
        RelativeLayout reItem2;
        @BindView(R.id.iv_car_3_pic)
        ImageView ivCar3Pic;
        @BindView(R.id.tv_car_3_num)
        TextView tvCar3Num;
        @BindView(R.id.tv_car_3_type)
        TextView tvCar3Type;
        @BindView(R.id.iv_car_3_type)
        ImageView ivCar3Type;
        @BindView(R.id.tv_car_3_age)
        TextView tvCar3Age;
        @BindView(R.id.tv_car_3_height)
        TextView tvCar3Height;
        @BindView(R.id.tv_car_3_weight)
        TextView tvCar3Weight;
        @BindView(R.id.tv_car_3_color)
        TextView tvCar3Color;
        @BindView(R.id.item_ll_car_detail3)
        LinearLayout itemLlCarDetail3;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView, so a missing id throws here, when the
            // holder is created rather than when it is bound.
            ButterKnife.bind(this, itemView);
        }

    }
}
