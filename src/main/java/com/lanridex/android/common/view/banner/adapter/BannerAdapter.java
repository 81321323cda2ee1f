/*
 * Base RecyclerView adapter for Banner pages over a list: one page per item, with holder creation
 * and binding forwarded to the abstract onCreateHolder and onBindView.
 */
package com.lanridex.android.common.view.banner.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of a Banner, made from a list of items.
 */
public abstract class BannerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected List<T> mDatas = new ArrayList<>();

    public BannerAdapter(List<T> datas) {
        setDatas(datas);
    }

    /**
     * Replaces the items; call notifyDataSetChanged afterwards.
     */
    public void setDatas(List<T> datas) {
        // Null becomes an empty list, so mDatas is never null and the count is 0; a non-null list
        // is kept as the same object, so later changes to it show up here.
        mDatas = datas == null ? new ArrayList<>() : datas;
    }

    public T getData(int position) {
        return mDatas.get(position);
    }

    /**
     * The page count equals the item count, which Banner reads for looping and for its indicator.
     */
    public int getRealCount() {
        return mDatas.size();
    }

    @Override
    public int getItemCount() {
        return getRealCount();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Binding passes the item, its position and the total count, so a page can show e.g. 2/5.
        onBindView(holder, mDatas.get(position), position, getRealCount());
    }

    public abstract VH onCreateHolder(ViewGroup parent, int viewType);

    public abstract void onBindView(VH holder, T data, int position, int size);
}
