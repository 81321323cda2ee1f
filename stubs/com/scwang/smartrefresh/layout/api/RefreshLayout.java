// Stand-in for SmartRefreshLayout 1.x, which no registry serves: the refresh layout as its
// listeners and headers see it.
package com.scwang.smartrefresh.layout.api;

import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshLayout {
    ViewGroup getLayout();

    RefreshState getState();

    RefreshLayout setEnableRefresh(boolean enabled);

    RefreshLayout finishRefresh();

    boolean autoRefresh();
}
