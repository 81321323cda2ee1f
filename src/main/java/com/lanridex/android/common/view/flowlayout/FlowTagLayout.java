/*
 * Builds one child per adapter item, in order, so a child's index is its adapter position, and
 * rebuilds all of them whenever the adapter reports a change. Each child's click runs onTagClick,
 * which applies the check mode, changes selected states and reports every selected index to the
 * OnTagSelectListener. tagCheckMode is read both when children are built, for initial selection,
 * and on each tap. Set the mode before setAdapter if initial selections should apply.
 */
package com.lanridex.android.common.view.flowlayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A FlowLayout of tags taken from a ListAdapter, which the user can select by tapping: in mode 1
 * one at a time (tapping the selected tag clears it), in mode 2 any number, in mode 0 none.
 * Selected tags have their selected state set. Disabled tag views can't be selected; while
 * checking is turned off, a tap that would add a selection is refused with a message.
 */
public class FlowTagLayout extends FlowLayout {
    public static final int FLOW_TAG_CHECKED_NONE = 0;
    public static final int FLOW_TAG_CHECKED_SINGLE = 1;
    public static final int FLOW_TAG_CHECKED_MULTI = 2;

    private ListAdapter adapter;
    private DataSetObserver observer;
    private OnTagSelectListener onTagSelectListener;
    /**
     * With the default NONE, taps do nothing and no initial selection is applied.
     */
    private int tagCheckMode = FLOW_TAG_CHECKED_NONE;
    private boolean tagCheckEnable = true;

    public FlowTagLayout(Context context) {
        super(context);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowTagLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setTagCheckedMode(int tagMode) {
        this.tagCheckMode = tagMode;
    }

    public void setTagCheckEnable(boolean enable) {
        this.tagCheckEnable = enable;
    }

    public void setOnTagSelectListener(OnTagSelectListener onTagSelectListener) {
        this.onTagSelectListener = onTagSelectListener;
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(ListAdapter adapter) {
        // Detaches the observer from the previous adapter so that adapter's changes no longer
        // rebuild this layout.
        if (this.adapter != null && observer != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            observer = new DataSetObserver() {
                @Override
                public void onChanged() {
                    reloadData();
                }
            };
            adapter.registerDataSetObserver(observer);
        }
        reloadData();
    }

    private void reloadData() {
        // Every rebuild discards the old views and calls getView with a null convertView.
        // Selections made by tapping are lost unless the adapter's isSelectedPosition restores
        // them.
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            View child = adapter.getView(i, null, this);
            // Initial selection applies only in a checking mode, with an adapter that implements
            // OnInitSelectedPosition, and only to enabled views.
            if (tagCheckMode != FLOW_TAG_CHECKED_NONE && adapter instanceof OnInitSelectedPosition
                    && child.isEnabled()) {
                child.setSelected(((OnInitSelectedPosition) adapter).isSelectedPosition(i));
            }
            addView(child);
            final int position = i;
            // Replaces any click listener the adapter set on the view.
            child.setOnClickListener(v -> onTagClick(v, position));
        }
    }

    private void onTagClick(View child, int position) {
        if (tagCheckMode == FLOW_TAG_CHECKED_NONE || !child.isEnabled()) {
            return;
        }
        boolean select = !child.isSelected();
        // Only adding a selection is blocked; the listener gets the fixed message and nothing
        // changes. Tapping a selected tag to clear it still goes through.
        if (select && !tagCheckEnable) {
            if (onTagSelectListener != null) {
                onTagSelectListener.showMessage("已达到可选标签数量上限");
            }
            return;
        }
        // Single mode clears every tag before selecting the tapped one. Tapping the already
        // selected tag skips this and just clears it, so the listener gets an empty list.
        if (tagCheckMode == FLOW_TAG_CHECKED_SINGLE && select) {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setSelected(false);
            }
        }
        child.setSelected(select);
        if (onTagSelectListener != null) {
            // Example in multi mode: with tags 0 and 3 selected, tapping tag 1 gives the listener
            // [0, 1, 3], in index order.
            List<Integer> selected = new ArrayList<>();
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i).isSelected()) {
                    selected.add(i);
                }
            }
            onTagSelectListener.onItemSelect(this, selected);
        }
    }
}
