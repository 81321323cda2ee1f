// Stand-in for GalleryLayoutManager (github.hellocsl.layoutmanager.gallery), which no registry
// serves: a one-row (or one-column) gallery whose items settle in the middle of the RecyclerView.
// The item that settles there is the selected one (getCurSelectedPosition); each change of it is told
// to the OnItemSelectedListener. smoothScrollToPosition brings an item to the middle.
package github.hellocsl.layoutmanager.gallery;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class GalleryLayoutManager extends LinearLayoutManager {

    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private RecyclerView recyclerView;
    private int curSelectedPosition = -1;
    private int initialPosition;
    private OnItemSelectedListener onItemSelectedListener;

    public GalleryLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    public void attach(RecyclerView recyclerView) {
        attach(recyclerView, 0);
    }

    /** Makes this the RecyclerView's layout manager, with {@code selectedPosition} in the middle. */
    public void attach(RecyclerView recyclerView, int selectedPosition) {
        this.recyclerView = recyclerView;
        this.initialPosition = Math.max(0, selectedPosition);
        recyclerView.setLayoutManager(this);
        recyclerView.setClipToPadding(false);
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    updateSelection();
                }
            }
        });
    }

    public int getCurSelectedPosition() {
        return curSelectedPosition;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (recyclerView == null || getChildCount() == 0) {
            return;
        }
        if (fitPadding() || curSelectedPosition < 0) {
            recyclerView.post(this::settle);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        fitPadding();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        fitPadding();
        return scrolled;
    }

    /**
     * Room before the first and after the last item, so that each can come to the middle: as much as
     * the smaller of the two needs (the last may be smaller than the others), the same on both sides
     * so that the middle stays the RecyclerView's. True when the room changed.
     */
    private boolean fitPadding() {
        boolean horizontal = getOrientation() == HORIZONTAL;
        View first = findViewByPosition(0);
        View last = findViewByPosition(getItemCount() - 1);
        if (recyclerView == null || first == null && last == null) {
            return false;
        }
        int pad = Math.max(room(first, horizontal), room(last, horizontal));
        if (horizontal && (getPaddingLeft() != pad || getPaddingRight() != pad)) {
            recyclerView.setPadding(pad, getPaddingTop(), pad, getPaddingBottom());
        } else if (!horizontal && (getPaddingTop() != pad || getPaddingBottom() != pad)) {
            recyclerView.setPadding(getPaddingLeft(), pad, getPaddingRight(), pad);
        } else {
            return false;
        }
        return true;
    }

    private int room(View item, boolean horizontal) {
        if (item == null) {
            return 0;
        }
        return Math.max(0, horizontal ? (getWidth() - getDecoratedMeasuredWidth(item)) / 2 : (getHeight() - getDecoratedMeasuredHeight(item)) / 2);
    }

    /** Brings the selected item (at first the initial one) to the middle, then tells the selection. */
    private void settle() {
        int position = curSelectedPosition >= 0 ? curSelectedPosition : initialPosition;
        View item = findViewByPosition(position);
        if (item == null) {
            if (position < getItemCount()) {
                scrollToPositionWithOffset(position, 0);
            }
            return;
        }
        int[] distance = snapHelper.calculateDistanceToFinalSnap(this, item);
        if (distance != null) {
            recyclerView.scrollBy(distance[0], distance[1]);
        }
        updateSelection();
    }

    private void updateSelection() {
        if (recyclerView == null) {
            return;
        }
        View snap = snapHelper.findSnapView(this);
        if (snap == null) {
            return;
        }
        int position = getPosition(snap);
        if (position != RecyclerView.NO_POSITION && position != curSelectedPosition) {
            curSelectedPosition = position;
            if (onItemSelectedListener != null) {
                onItemSelectedListener.onItemSelected(recyclerView, snap, position);
            }
        }
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                // the item's middle to the box's middle
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
            }

            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                return 100f / displayMetrics.densityDpi;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    public interface OnItemSelectedListener {
        void onItemSelected(RecyclerView recyclerView, View item, int position);
    }
}
