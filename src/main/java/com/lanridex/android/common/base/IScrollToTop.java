/*
 * Contract for components able to scroll their content back to the top.
 */
package com.lanridex.android.common.base;

public interface IScrollToTop {
    void scrollToTop();
}
