// Stand-in for TagViewGroup (com.licrafter.tagview.TagViewGroup), which no registry serves. A working
// tag: it fills its parent and places its adapter's views around a centre point given in percent of
// its size (setPercent): the CENTER view (a RippleView) on the point, the labels to its left or right
// as their direction says. Taps on a label or on the dot, long presses and drags (which move the
// point) go to its listeners; touches outside the tag pass through. Called members only.
package com.licrafter.tagview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.licrafter.tagview.views.ITagView;

public class TagViewGroup extends ViewGroup {

    private TagAdapter tagAdapter;
    private OnTagGroupClickListener clickListener;
    private OnTagGroupDragListener dragListener;
    private float percentX = 0.5f;
    private float percentY = 0.5f;
    private final int lineLength;
    private final int touchSlop;
    private final GestureDetector gestureDetector;
    private boolean dragging;
    private float downX;
    private float downY;
    private float downPercentX;
    private float downPercentY;

    public TagViewGroup(Context context) {
        this(context, null);
    }

    public TagViewGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        lineLength = Math.round(4 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (!dragging && clickListener != null) {
                    clickListener.onLongPress(TagViewGroup.this);
                }
            }
        });
        gestureDetector.setIsLongpressEnabled(true);
    }

    public void setTagAdapter(TagAdapter adapter) {
        if (tagAdapter != null) {
            tagAdapter.attach(null);
        }
        this.tagAdapter = adapter;
        if (adapter != null) {
            adapter.attach(this);
        }
        onDataSetChanged();
    }

    public TagAdapter getTagAdapter() {
        return tagAdapter;
    }

    void onDataSetChanged() {
        removeAllViews();
        if (tagAdapter == null) {
            return;
        }
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            ITagView item = tagAdapter.getItem(i);
            if (item instanceof View) {
                View view = (View) item;
                if (view.getParent() instanceof ViewGroup) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                addView(view);
            }
        }
        requestLayout();
    }

    public void setOnTagGroupClickListener(OnTagGroupClickListener listener) {
        this.clickListener = listener;
    }

    public void setOnTagGroupDragListener(OnTagGroupDragListener listener) {
        this.dragListener = listener;
    }

    /** Puts the centre at these fractions (0..1) of the group's width and height. */
    public void setPercent(float percentX, float percentY) {
        this.percentX = percentX;
        this.percentY = percentY;
        requestLayout();
    }

    /** The centre as fractions of the group's width and height: {x, y}. */
    public Float[] getPercentArray() {
        return new Float[]{percentX, percentY};
    }

    /** Whether the tag (the union of its views, in the parent's coordinates) meets {@code rect}. */
    public boolean isIntersectTags(Rect rect) {
        Rect bounds = tagBounds();
        if (bounds.isEmpty()) {
            return false;
        }
        bounds.offset(getLeft(), getTop());
        return Rect.intersects(bounds, rect);
    }

    private Rect tagBounds() {
        Rect bounds = new Rect();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            bounds.union(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
        }
        return bounds;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cx = Math.round((r - l) * percentX);
        int cy = Math.round((b - t) * percentY);
        int centerRadius = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (directionOf(child) == DIRECTION.CENTER) {
                centerRadius = Math.max(centerRadius, child.getMeasuredWidth() / 2);
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            DIRECTION direction = directionOf(child);
            String name = direction.name();
            int left;
            if (direction == DIRECTION.CENTER) {
                left = cx - w / 2;
            } else if (name.startsWith("LEFT")) {
                left = cx - centerRadius - lineLength - w;
            } else {
                left = cx + centerRadius + lineLength;
            }
            int top;
            if (name.endsWith("TOP") || name.endsWith("TOP_STRAIGHT")) {
                top = cy - h;
            } else if (name.endsWith("BOTTOM") || name.endsWith("BOTTOM_STRAIGHT")) {
                top = cy;
            } else {
                top = cy - h / 2;
            }
            child.layout(left, top, left + w, top + h);
        }
    }

    private static DIRECTION directionOf(View child) {
        DIRECTION direction = child instanceof ITagView ? ((ITagView) child).getDirection() : null;
        return direction != null ? direction : DIRECTION.RIGHT_CENTER;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // the group fills its parent: only touches on the tag itself are its own
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && !tagBounds().contains((int) ev.getX(), (int) ev.getY())) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        gestureDetector.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = false;
                downX = ev.getRawX();
                downY = ev.getRawY();
                downPercentX = percentX;
                downPercentY = percentY;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragListener == null || getWidth() == 0 || getHeight() == 0) {
                    return true;
                }
                float dx = ev.getRawX() - downX;
                float dy = ev.getRawY() - downY;
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    percentX = Math.max(0f, Math.min(1f, downPercentX + dx / getWidth()));
                    percentY = Math.max(0f, Math.min(1f, downPercentY + dy / getHeight()));
                    requestLayout();
                    dragListener.onDrag(this, percentX, percentY);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                if (dragging) {
                    dragging = false;
                    if (dragListener != null) {
                        dragListener.onDragCompleted(this);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    private void onTap(float x, float y) {
        if (clickListener == null || dragging) {
            return;
        }
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE && x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                if (directionOf(child) == DIRECTION.CENTER) {
                    clickListener.onCircleClick(this);
                } else if (child instanceof ITagView) {
                    clickListener.onTagClick(this, (ITagView) child, i);
                }
                return;
            }
        }
    }

    public interface OnTagGroupClickListener {
        void onCircleClick(TagViewGroup container);

        void onTagClick(TagViewGroup container, ITagView tag, int position);

        void onLongPress(TagViewGroup container);
    }

    public interface OnTagGroupDragListener {
        void onDrag(TagViewGroup container, float percentX, float percentY);

        void onDragCompleted(TagViewGroup container);
    }
}
