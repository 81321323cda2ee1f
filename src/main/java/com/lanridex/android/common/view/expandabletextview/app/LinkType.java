package com.lanridex.android.common.view.expandabletextview.app;

/**
 * Kind of a clickable span in an ExpandableTextView.
 */
public enum LinkType {
    /**
     * a web address in the text
     */
    LINK_TYPE
}
