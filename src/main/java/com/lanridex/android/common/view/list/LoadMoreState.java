package com.lanridex.android.common.view.list;

/**
 * State of the load-more row at the end of a paged list (LoadingItem): HIDE leaves the row out,
 * LOADING shows the progress, END the end of the list, FAILED a failure that a click retries.
 */
public enum LoadMoreState {
    HIDE,
    LOADING,
    END,
    FAILED
}
