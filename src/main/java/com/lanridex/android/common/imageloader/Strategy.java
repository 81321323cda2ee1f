/*
 * Single-method contract through which ImageLoader hands a source, size and flags to a view.
 */
package com.lanridex.android.common.imageloader;

import android.view.View;

public interface Strategy {
     void load(View view, String src, int w, int h, boolean resizeView, boolean limitRatio);
}
