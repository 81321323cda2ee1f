// Stand-in for BarrageView (com.orient.tea.barragephoto), which no registry serves: holds the items
// a BarrageView still has to send across, and makes and binds the view of each (getItemLayout,
// onCreateViewHolder).
package com.orient.tea.barragephoto.adapter;

import android.content.Context;
import android.view.View;

import androidx.annotation.LayoutRes;

import com.orient.tea.barragephoto.listener.AdapterListener;
import com.orient.tea.barragephoto.model.DataSource;
import com.orient.tea.barragephoto.ui.BarrageView;

import java.util.LinkedList;
import java.util.List;

public abstract class BarrageAdapter<T extends DataSource> {

    private final Context mContext;
    private AdapterListener<T> mAdapterListener;
    private BarrageView mBarrageView;
    private final LinkedList<T> mPending = new LinkedList<>();

    public BarrageAdapter(AdapterListener<T> adapterListener, Context context) {
        this.mAdapterListener = adapterListener;
        this.mContext = context;
    }

    public abstract BarrageViewHolder<T> onCreateViewHolder(View root, int type);

    @LayoutRes
    public abstract int getItemLayout(T item);

    public void setAdapterListener(AdapterListener<T> adapterListener) {
        this.mAdapterListener = adapterListener;
    }

    public AdapterListener<T> getAdapterListener() {
        return mAdapterListener;
    }

    public Context getContext() {
        return mContext;
    }

    /** Queues one item to be sent across. */
    public void add(T item) {
        if (item == null) {
            return;
        }
        mPending.add(item);
        notifyBarrage();
    }

    /** Queues the items, in order. */
    public void addList(List<T> items) {
        if (items == null) {
            return;
        }
        for (T item : items) {
            if (item != null) {
                mPending.add(item);
            }
        }
        notifyBarrage();
    }

    /** Replaces the items still waiting with these. */
    public void setList(List<T> items) {
        mPending.clear();
        addList(items);
    }

    /** Drops the waiting items and stops the barrage it feeds. */
    public void destroy() {
        mPending.clear();
        if (mBarrageView != null) {
            mBarrageView.destroy();
        }
    }

    // ---- used by BarrageView ----

    public void attach(BarrageView barrageView) {
        this.mBarrageView = barrageView;
    }

    public T poll() {
        return mPending.poll();
    }

    public void pushBack(T item) {
        mPending.addFirst(item);
    }

    public void requeue(T item) {
        mPending.addLast(item);
    }

    public boolean hasPending() {
        return !mPending.isEmpty();
    }

    private void notifyBarrage() {
        if (mBarrageView != null) {
            mBarrageView.onItemsAdded();
        }
    }

    /** The view of one barrage item. */
    public abstract static class BarrageViewHolder<T> {
        public final View itemView;
        private T mItem;

        public BarrageViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public T getItem() {
            return mItem;
        }

        public void bind(T item) {
            mItem = item;
            onBind(item);
        }

        protected abstract void onBind(T data);
    }
}
