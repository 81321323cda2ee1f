/*
 * Epoxy model that shows the item_empty layout. When it is attached inside a staggered grid, it
 * spans all columns.
 */
package com.lanridex.android.common.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.airbnb.epoxy.EpoxyModel;
import com.lanridex.android.R;

public class EmptyItem extends EpoxyModel<View> {

    @Override
    public void onViewAttachedToWindow(@NonNull View view) {
        super.onViewAttachedToWindow(view);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            // An ArrayIndexOutOfBoundsException from setFullSpan is ignored, and the item keeps
            // its current span.
            try {
                ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
            }catch (ArrayIndexOutOfBoundsException ignore){}
        }
    }

    public EmptyItem() {
    }

    @Override
    protected int getDefaultLayout() {
        return R.layout.item_empty;
    }
}
