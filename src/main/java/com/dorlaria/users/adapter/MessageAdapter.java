/*
 * Shows a list of message records in a RecyclerView, one item_message row per record. The
 * constructor takes the list, a context and a from code. onBindViewHolder picks the row icon from
 * the from code, shows or hides an unread marker from the record's read flag, and fills title,
 * time and content. Row clicks call the listener stored by setOnItemClickListener, so it has to be
 * set before a row can be tapped.
 */
package com.dorlaria.users.adapter;

import android.content.Context;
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
import com.dorlaria.users.bean.MessageList2ActivityBean;
import com.dorlaria.users.utils.OnItemClickListener;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {
    Context mContext;
    /**
     * Backing records, kept by reference; getItemCount and every bind read this list directly.
     */
    List<MessageList2ActivityBean.DataBean.ListBean> mList;
    OnItemClickListener onItemClickListener;
    /**
     * Code from the caller that selects one icon for every row; only "1", "2", "3" and "9" set an
     * icon.
     */
    private String mfrom;

    public MessageAdapter(List<MessageList2ActivityBean.DataBean.ListBean> list, Context context, String from) {
        this.mList = list;
        this.mContext = context;
        this.mfrom = from;
    }

    @NonNull
    @Override
    public MessageAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MessageAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MessageAdapter.ViewHolder holder, final int position) {
        // The icon depends only on mfrom and not on the record, so all rows in one adapter share
        // it; for a code such as "5" no case matches and setImageResource is not called.
        switch (mfrom) {
            case "1":
                holder.itemMesImg.setImageResource(R.mipmap.xitongxiaoxi);
                break;
            case "2":
                holder.itemMesImg.setImageResource(R.mipmap.yunshuxiaoxi);
                break;
            case "3":
                holder.itemMesImg.setImageResource(R.mipmap.zijinbiandong);
                break;
            case "9":
                holder.itemMesImg.setImageResource(R.mipmap.qitaxiaoxi);
                break;
        }
        // Read flag "1" hides the marker with INVISIBLE, so it keeps its space and the text beside
        // it does not shift; any other value, null included, shows it.
        if ("1".equals(mList.get(position).getIsRead())) {
            holder.tvMsgState.setVisibility(View.INVISIBLE);
        } else {
            holder.tvMsgState.setVisibility(View.VISIBLE);
        }
        holder.tvMessageType.setText(mList.get(position).getTitle());
        holder.tvMessageTime.setText(mList.get(position).getCreateTime());
        holder.tvMessageContext.setText(mList.get(position).getContent());
        // A new listener is set on each bind so that it captures this bind's position, the row's
        // index at bind time.
        holder.itemLlMessage.setOnClickListener(new View.OnClickListener() {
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

    /**
     * Holds the six row views; ButterKnife.bind fills the fields through
     * MessageAdapter$ViewHolder_ViewBinding, which assigns them directly, so they stay non-private
     * and their ids must match that class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.item_mes_img)
        ImageView itemMesImg;
        @BindView(R.id.tv_msg_state)
        TextView tvMsgState;
        @BindView(R.id.tv_message_type)
        TextView tvMessageType;
        @BindView(R.id.tv_message_time)
        TextView tvMessageTime;
        @BindView(R.id.tv_message_context)
        TextView tvMessageContext;
        @BindView(R.id.item_ll_message)
        LinearLayout itemLlMessage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }



}
