package com.lanridex.android.common.view.flowlayout;

import java.util.List;

/**
 * Told the positions selected in a FlowTagLayout after each tap, and any message for the user
 * (for a tap that the layout refuses).
 */
public interface OnTagSelectListener {
    void onItemSelect(FlowTagLayout parent, List<Integer> selectedList);

    void showMessage(String message);
}
