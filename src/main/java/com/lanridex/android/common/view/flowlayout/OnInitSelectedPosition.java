package com.lanridex.android.common.view.flowlayout;

/**
 * An adapter of a FlowTagLayout that says which tags start selected.
 */
public interface OnInitSelectedPosition {
    boolean isSelectedPosition(int position);
}
