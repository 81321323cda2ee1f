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
        // room before the first and after the last item, so that each can come to the middle
        View first = getChildAt(0);
        boolean horizontal = getOrientation() == HORIZONTAL;
        int size = horizontal ? recyclerView.getWidth() : recyclerView.getHeight();
        int itemSize = horizontal ? getDecoratedMeasuredWidth(first) : getDecoratedMeasuredHeight(first);
        int pad = Math.max(0, (size - itemSize) / 2);
        if (horizontal && (recyclerView.getPaddingLeft() != pad || recyclerView.getPaddingRight() != pad)) {
            recyclerView.setPadding(pad, recyclerView.getPaddingTop(), pad, recyclerView.getPaddingBottom());
            recyclerView.post(() -> scrollToPositionWithOffset(curSelectedPosition >= 0 ? curSelectedPosition : initialPosition, 0));
        } else if (!horizontal && (recyclerView.getPaddingTop() != pad || recyclerView.getPaddingBottom() != pad)) {
            recyclerView.setPadding(recyclerView.getPaddingLeft(), pad, recyclerView.getPaddingRight(), pad);
            recyclerView.post(() -> scrollToPositionWithOffset(curSelectedPosition >= 0 ? curSelectedPosition : initialPosition, 0));
        } else if (curSelectedPosition < 0) {
            recyclerView.post(this::updateSelection);
        }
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
