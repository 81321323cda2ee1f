package com.lanridex.android.common.view.expandabletextview.app;

/**
 * Whether an ExpandableTextView shows all of its text or only its first lines.
 */
public enum StatusType {
    STATUS_EXPAND,
    STATUS_CONTRACT
}
