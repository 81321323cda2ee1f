/*
 * Declares one callback, shouldRefresh, which takes no arguments and returns nothing.
 */
package com.lanridex.android.common.base;

public interface ChildFragmentRefresh {
    void shouldRefresh();
}
