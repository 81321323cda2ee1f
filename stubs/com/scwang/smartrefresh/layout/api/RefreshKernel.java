// Stand-in for SmartRefreshLayout 1.x, which no registry serves: the layout handed to a header
// when it is set up.
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.NonNull;

public interface RefreshKernel {
    @NonNull
    RefreshLayout getRefreshLayout();
}
