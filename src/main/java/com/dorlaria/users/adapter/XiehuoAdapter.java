/*
 * Shows one image per list entry, with each cell loading its entry's address through GlideUtil.
 * The item count is read from the list at each call, and cells are bound as they come into view.
 */
package com.dorlaria.users.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorlaria.users.R;
import com.dorlaria.users.utils.Glide.GlideUtil;

import java.util.List;

/**
 * 卸货凭证: a waybill's photos, one per cell, each loaded from its address with GlideUtil. The list
 * is held by reference, so the caller fills it and then notifies.
 */
public class XiehuoAdapter extends RecyclerView.Adapter<XiehuoAdapter.ViewHolder> {
    /**
     * The list is read at every bind and count, so entries the caller adds after construction
     * appear once the adapter is notified.
     */
    List<String> mList;
    Context mContext;

    public XiehuoAdapter(List<String> mList, Context mContext) {
        this.mList = mList;
        this.mContext = mContext;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgPhoto;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imgPhoto = itemView.findViewById(R.id.waybill_item_photo);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.waybill_item_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Recycled cells are rebound here, so each bind requests the image for the cell's current
        // entry rather than keeping the old one.
        GlideUtil.ShowImage(mContext, mList.get(position), holder.imgPhoto);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }
}
