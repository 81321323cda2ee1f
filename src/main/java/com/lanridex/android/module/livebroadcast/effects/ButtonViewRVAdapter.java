/*
 * Shows a list of ButtonItem entries as ButtonView rows in a RecyclerView. When a row is bound,
 * its selected state and progress dot are worked out from the select and progress maps, looked up
 * through the current type key mType. A click first passes a fast-click filter, then an optional
 * availability check, before the listener sees it. setType, setProgressMap and setSelectMap do not
 * refresh the list, so their effect appears only on the next bind. setItemList refreshes every
 * row.
 */
package com.lanridex.android.module.livebroadcast.effects;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.module.common.CommonUtils;
import com.lanridex.android.module.livebroadcast.anchor.TCCameraAnchorActivity;
import com.lanridex.android.module.livebroadcast.common.widget.ButtonView;
import com.lanridex.android.module.livebroadcast.effects.model.ButtonItem;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.List;

public class ButtonViewRVAdapter extends RecyclerView.Adapter<ButtonViewRVAdapter.ViewHolder> {

    private OnItemClickListener mListener;
    private List<ButtonItem> mItemList;
    private TCCameraAnchorActivity.ICheckAvailableCallback mCheckAvailableCallback;
    private int mType;
    private SparseArray<Float> mProgressMap;
    private SparseIntArray mSelectMap;

    public interface OnItemClickListener {
        void onItemClick(ButtonItem item, int position);
    }

    /**
     * Uses 0 as the type key for the select and progress map lookups.
     */
    public ButtonViewRVAdapter(List<ButtonItem> itemsList, OnItemClickListener listener) {
        this(itemsList, listener, 0);
    }

    /**
     * mType starts as the given type; setType can change it later.
     */
    public ButtonViewRVAdapter(List<ButtonItem> itemsList, OnItemClickListener listener, int type) {
        mItemList = itemsList;
        mListener = listener;
        mType = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.item_button_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ButtonItem item = mItemList.get(position);
        holder.bv.setIcon(item.getIcon());
        holder.bv.setTitle(item.getTitle());
        holder.bv.setDesc(item.getDesc());
        // SparseIntArray.get returns 0 for a missing key. A row is selected when the value under
        // mType equals its node id or its position. With mType 3 and the map {3→7}, the row whose
        // node id is 7 is selected, and so is the row at position 7.
        holder.bv.change(mSelectMap != null && (mSelectMap.get(mType) == item.getNode().getId() || mSelectMap.get(mType) == position));
        // A dot shows when the row's own node id has progress above 0. It also shows on every row
        // when the value under mType is above 0, since missing keys default to 0f.
        holder.bv.pointChange(mProgressMap != null && (mProgressMap.get(item.getNode().getId(), 0f) > 0 || mProgressMap.get(mType, 0f) > 0));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The early return still calls onClickEventExit, so each enter stays paired with
                // an exit.
                if (CommonUtils.isFastClick()) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }

                // With no callback set every click goes through. Otherwise checkAvailable with the
                // node id decides whether the listener is called.
                if (mCheckAvailableCallback == null || mCheckAvailableCallback.checkAvailable(item.getNode().getId())) {
                    mListener.onItemClick(item, position);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    public void setItemList(List<ButtonItem> itemList) {
        mItemList = itemList;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ButtonView bv;

        ViewHolder(View itemView) {
            super(itemView);
            // The cast needs item_button_item to have a ButtonView as its root, or binding fails
            // with a ClassCastException.
            bv = (ButtonView) itemView;
        }
    }

    public void setCheckAvailableCallback(TCCameraAnchorActivity.ICheckAvailableCallback checkAvailableCallback) {
        mCheckAvailableCallback = checkAvailableCallback;
    }

    public void setType(int type) {
        this.mType = type;
    }

    public void setProgressMap(SparseArray<Float> progressMap) {
        mProgressMap = progressMap;
    }

    /**
     * Like setProgressMap and setType, this only stores the value. Call notifyDataSetChanged or
     * setItemList for visible rows to update.
     */
    public void setSelectMap(SparseIntArray selectMap) {
        mSelectMap = selectMap;
    }
}
