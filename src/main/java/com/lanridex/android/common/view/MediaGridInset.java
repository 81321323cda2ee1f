/*
 * Spaces grid cells evenly. getItemOffsets takes the column as position modulo spanCount, so it
 * fits items that each take one span. It splits spacing between each cell's right inset and its
 * neighbour's left inset, so every cell gives up the same total width.
 */
package com.lanridex.android.common.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps of spacing pixels between the cells of a grid with spanCount columns; with
 * includeEdge the outer edges get the same gap.
 */
public class MediaGridInset extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    public MediaGridInset(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Views without an adapter position, such as one being removed, keep the offsets they came
        // with.
        if (position < 0) {
            return;
        }
        int column = position % spanCount;
        if (includeEdge) {
            // With 3 columns and 12 px spacing, the left/right insets are 12/4, 8/8 and 4/12: each
            // neighbouring pair adds up to 12, and each cell loses 16.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            // With 3 columns and 12 px spacing, the left/right insets are 0/8, 4/4 and 8/0: each
            // cell loses 8, and the gaps between cells are 12.
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Only rows after the first get a top gap, so the grid has no space above it.
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
