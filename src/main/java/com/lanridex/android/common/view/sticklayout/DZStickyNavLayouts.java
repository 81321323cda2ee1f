/*
 * Lays out its first child across the full width and parks the foot text view just past the right
 * edge; pulling left scrolls the whole layout so the foot slides into view. Touches pass through
 * until the first child can't scroll further right and the finger has moved left beyond touch
 * slop; from then on this view takes the gesture. pull holds the scroll offset: it grows by half
 * the finger's travel, switches the foot text at footWidth, and on release springs back to 0,
 * calling the listener if it had reached footWidth.
 */
package com.lanridex.android.common.view.sticklayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A horizontal list with a "more" foot after it: once the list is at its end, dragging further
 * left pulls the foot in ("左滑查看更多", then "释放查看更多"); letting go past the foot's width
 * calls the OnStartActivity listener. The content springs back either way. The foot works only
 * after setFootLayoutViewShow.
 */
public class DZStickyNavLayouts extends LinearLayout {

    public interface OnStartActivity {
        void onStart();
    }

    private final TextView footView;
    /**
     * 48 dp in pixels, for example 144 at density 3; also the pull needed to open.
     */
    private final int footWidth;
    private final int touchSlop;
    private OnStartActivity onStartActivity;
    private boolean footEnabled;
    private float downX;
    private float lastX;
    private boolean pulling;
    /**
     * Current scroll offset in pixels, from 0 to twice footWidth.
     */
    private float pull;

    public DZStickyNavLayouts(Context context) {
        this(context, null);
    }

    public DZStickyNavLayouts(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        float density = getResources().getDisplayMetrics().density;
        footWidth = (int) (48 * density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        footView = new TextView(context);
        footView.setGravity(Gravity.CENTER);
        footView.setTextColor(Color.GRAY);
        footView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        footView.setEms(1);
        footView.setText("左滑查看更多");
        footView.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Added after the inflated children, so the content stays child 0; it stays gone until
        // setFootLayoutViewShow.
        addView(footView, new LayoutParams(footWidth, LayoutParams.MATCH_PARENT));
    }

    public void setFootLayoutViewShow() {
        footEnabled = true;
        // Avoids adding the foot a second time when onFinishInflate already added it.
        if (footView.getParent() == null) {
            addView(footView, new LayoutParams(footWidth, LayoutParams.MATCH_PARENT));
        }
        footView.setVisibility(VISIBLE);
    }

    public void setOnStartActivity(OnStartActivity onStartActivity) {
        this.onStartActivity = onStartActivity;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (footView.getVisibility() == VISIBLE && getChildCount() > 1) {
            // the content keeps the whole width; the foot waits beyond the right edge
            View content = getChildAt(0);
            // Keeps the content's measured height but forces the full width, so the foot doesn't
            // take part of it.
            content.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(content.getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (footView.getVisibility() == VISIBLE && getChildCount() > 1) {
            View content = getChildAt(0);
            content.layout(0, content.getTop(), getWidth(), content.getBottom());
            // Placed outside the bounds; only scrollTo brings it into view.
            footView.layout(getWidth(), 0, getWidth() + footWidth, getHeight());
        }
    }

    private boolean contentAtEnd() {
        View content = getChildAt(0);
        // Anything other than a RecyclerView always counts as at its end; a RecyclerView does when
        // it can't scroll further right.
        return !(content instanceof RecyclerView) || !content.canScrollHorizontally(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!footEnabled) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Down is never taken, so children still get taps and their own scrolling.
                downX = ev.getX();
                lastX = downX;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // Measured from the down point: a leftward move over touch slop, with the list at
                // its end, starts the pull.
                if (dx < -touchSlop && contentAtEnd()) {
                    pulling = true;
                    // The pull counts from here, so the slop travel isn't added to it.
                    lastX = ev.getX();
                    // Keeps ancestors from taking the rest of the gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!pulling) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Adds half the finger travel since the last event, clamped to 0 to 2*footWidth:
                // with footWidth 144, moving 300 px left gives 150, enough for the release text
                // and to open on lift.
                pull = Math.max(0, Math.min(footWidth * 2, pull + (lastX - ev.getX()) / 2));
                lastX = ev.getX();
                scrollTo((int) pull, 0);
                footView.setText(pull >= footWidth ? "释放查看更多" : "左滑查看更多");
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Read before springBack, whose animation starts from pull.
                boolean open = pull >= footWidth;
                pulling = false;
                springBack();
                if (open && onStartActivity != null) {
                    onStartActivity.onStart();
                }
                return true;
            default:
                return true;
        }
    }

    private void springBack() {
        // Animates pull from its current value to 0 over 200 ms, scrolling on each frame, which
        // hides the foot again.
        ValueAnimator animator = ValueAnimator.ofFloat(pull, 0);
        animator.setDuration(200);
        animator.addUpdateListener(a -> {
            pull = (float) a.getAnimatedValue();
            scrollTo((int) pull, 0);
        });
        animator.start();
        footView.setText("左滑查看更多");
    }
}
