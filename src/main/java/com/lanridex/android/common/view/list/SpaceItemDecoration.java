/*
 * Gives each cell of a staggered grid horizontal and top spacing based on its column, and gives
 * full-span items no offsets. getItemOffsets casts each view's layout params to
 * StaggeredGridLayoutManager.LayoutParams, so it relies on that layout manager. An optional
 * PositionCallback can exempt positions from spacing. The first row can be kept flush to the top,
 * with mHeadSize header positions counted as part of it.
 */
package com.lanridex.android.common.view.list;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final int columnCount;
    private final PositionCallback positionCallback;

    /**
     * Number of leading adapter positions counted with the first row when firstRowHaveSpace is
     * false; it is zero unless the four-argument constructor is used.
     */
    private int mHeadSize;

    /*
    * 如果第一行有space，则为true，没有为false
    * */
    private boolean firstRowHaveSpace = true;

    public SpaceItemDecoration(int space, int columnCount) {
        this.space = space;
        this.columnCount = columnCount;
        positionCallback = null;
        firstRowHaveSpace = true;
        mHeadSize = 0;
    }

    public SpaceItemDecoration(int space, int columnCount, final PositionCallback positionCallback) {
        this.space = space;
        this.columnCount = columnCount;
        this.positionCallback = positionCallback;
        firstRowHaveSpace = true;
        mHeadSize = 0;
    }

    public SpaceItemDecoration(int space, int columnCount, boolean firstRowHaveSpace) {
        this.space = space;
        this.columnCount=columnCount;
        positionCallback = null;
        this.firstRowHaveSpace = firstRowHaveSpace;
        mHeadSize = 0;
    }

    public SpaceItemDecoration(int space, int columnCount, boolean firstRowHaveSpace,int mHeadSize) {
        this.space = space;
        this.columnCount=columnCount;
        positionCallback = null;
        this.firstRowHaveSpace = firstRowHaveSpace;
        this.mHeadSize = mHeadSize;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int pos = parent.getChildAdapterPosition(view);
        // A false answer returns with the offsets as the superclass left them.
        if(positionCallback != null && !positionCallback.needSpace(pos)) {
            return;
        }
        // An ArrayIndexOutOfBoundsException thrown inside is swallowed, which keeps whatever
        // offsets were set before it.
        try{
            StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            // With space 10, halfSpace is 5 and drops to 4 after the decrement. The first column
            // gets left 10 and right 4, and the other columns get left 4 and right 10, so two
            // columns sit 8 apart with 10 at each outer edge.
            int halfSpace = space >> 1;
            if (layoutParams.isFullSpan()) {
                //如果是需要全屏显示的item，不需要处理间隔
                return;
            }
            //这里主要是通过对spanIndex取模来判断是在第几列，设置相应的偏移
            if (layoutParams.getSpanIndex() % columnCount == 0) {
                outRect.left = space;
                halfSpace--;
                outRect.right = halfSpace;
            } else {
                halfSpace--;
                outRect.left = halfSpace;
                outRect.right = space;
            }
            //如果第一行要加间隔
            if (firstRowHaveSpace) {
                outRect.top = space;
            } else {
                //否则只有第一行不加间隔
                if (pos < (columnCount + mHeadSize)) {//第一行
                    // With columnCount 2 and mHeadSize 1, positions 0 to 2 get top 0 and positions
                    // from 3 on get top space.
                    outRect.top = 0;
                } else {//第二行以上
                    outRect.top = space;
                }
            }
            // The bottom is never padded, so vertical gaps come only from the top offset of the
            // item below.
            outRect.bottom = 0;
        }catch (ArrayIndexOutOfBoundsException ignore){

        }
    }

    /**
     * Returning false from needSpace leaves that position without offsets from this decoration.
     */
    public interface PositionCallback {
        boolean needSpace(int position);
    }
}
