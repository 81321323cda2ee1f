/*
 * Lays a list out like LinearLayoutManager but caps its measured height. setMeasuredDimension
 * swaps the parent's height spec for AT_MOST maxHeight. With a maxHeight of 600, content of 900
 * pixels measures 600 and content of 300 measures 300.
 */
package com.lanridex.android.common.view.list;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

public class MaxHeightLinearLayoutManager extends LinearLayoutManager {
    private int maxHeight;

    public MaxHeightLinearLayoutManager(Context context, int orientation, int maxHeight) {
        super(context, orientation, false);
        this.maxHeight = maxHeight;
    }

    @Override
    public void setMeasuredDimension(Rect childrenBounds, int wSpec, int hSpec) {
        hSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
        super.setMeasuredDimension(childrenBounds, wSpec, hSpec);
    }
}
