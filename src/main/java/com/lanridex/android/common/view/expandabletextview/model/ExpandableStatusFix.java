package com.lanridex.android.common.view.expandabletextview.model;

import com.lanridex.android.common.view.expandabletextview.app.StatusType;

/**
 * A list item that remembers whether its ExpandableTextView was expanded, so a recycled view can
 * show it the same way again.
 */
public interface ExpandableStatusFix {
    void setStatus(StatusType status);

    StatusType getStatus();
}
