/*
 * Keeps the caller's list itself, so edits to it show up after notifyDataChanged. That call runs
 * the callback installed by TagFlowLayout.setAdapter, which rebuilds every tag view.
 */
package com.lanridex.android.common.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes the tag views of a TagFlowLayout from a list; notifyDataChanged rebuilds them.
 */
public abstract class TagAdapter<T> {
    private final List<T> tagDatas;
    private Runnable onDataChanged;

    public TagAdapter(List<T> datas) {
        // A null list becomes an empty one, so getCount returns 0 instead of failing.
        tagDatas = datas == null ? new ArrayList<>() : datas;
    }

    public int getCount() {
        return tagDatas.size();
    }

    public T getItem(int position) {
        return tagDatas.get(position);
    }

    public void notifyDataChanged() {
        if (onDataChanged != null) {
            onDataChanged.run();
        }
    }

    /**
     * Only one callback is kept; a later setAdapter on another layout replaces it.
     */
    void setOnDataChanged(Runnable onDataChanged) {
        this.onDataChanged = onDataChanged;
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
