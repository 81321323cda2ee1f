// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout), which no
// registry serves at the 1.x package. A small working pull-to-refresh layout: it hosts a header
// (a child that implements RefreshHeader) and one content child; pulling the content down past the
// header's height and letting go starts a refresh and calls the OnRefreshListener; finishRefresh()
// closes it after the time the header asks for; with no OnRefreshListener set, the refresh ends by
// itself after 3 s, as the library's does. Only the members that the app calls are here.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final float DRAG_RATE = 0.5f;
    private static final int DEFAULT_HEADER_HEIGHT_DP = 100;
    private static final int REBOUND_DURATION = 300;

    private RefreshHeader header;
    private View content;
    private OnRefreshListener refreshListener;
    private RefreshState state = RefreshState.None;
    private boolean enableRefresh = true;
    private boolean enableHeaderTranslationContent = true;
    private int headerInsetStart;
    private Interpolator reboundInterpolator = new DecelerateInterpolator();
    private int headerHeight;
    private boolean headerInitialized;
    private int spinner;
    private ValueAnimator animator;

    private final int touchSlop;
    private float downY;
    private float lastY;
    private boolean dragging;

    private final RefreshKernel kernel = new RefreshKernel() {
        @NonNull
        @Override
        public RefreshLayout getRefreshLayout() {
            return SmartRefreshLayout.this;
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = dp(DEFAULT_HEADER_HEIGHT_DP);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        findChildren();
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        findChildren();
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (header != null && header.getView() == child) {
            header = null;
        }
        if (content == child) {
            content = null;
        }
        findChildren();
    }

    private void findChildren() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                if (header == null) {
                    header = (RefreshHeader) child;
                    headerInitialized = false;
                }
            } else if (content == null) {
                content = child;
            }
        }
        if (header != null) {
            // the header stays above the content
            bringChildToFront(header.getView());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int innerHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        int contentWidth = 0;
        int contentHeight = 0;
        if (content != null && content.getVisibility() != GONE) {
            LayoutParams lp = content.getLayoutParams();
            int[] m = margins(content);
            innerWidth = Math.max(0, innerWidth - m[0] - m[2]);
            innerHeight = Math.max(0, innerHeight - m[1] - m[3]);
            int cw = lp != null && lp.width >= 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : lp != null && lp.width == LayoutParams.WRAP_CONTENT ? MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.AT_MOST)
                    : MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.EXACTLY);
            int ch = lp != null && lp.height >= 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : lp != null && lp.height == LayoutParams.WRAP_CONTENT ? MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST)
                    : MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.EXACTLY);
            content.measure(cw, ch);
            contentWidth = content.getMeasuredWidth() + m[0] + m[2];
            contentHeight = content.getMeasuredHeight() + m[1] + m[3];
            innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        }
        if (header != null) {
            View headerView = header.getView();
            LayoutParams lp = headerView.getLayoutParams();
            int hh = lp != null && lp.height > 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            headerView.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY), hh);
            if (headerView.getMeasuredHeight() > 0) {
                headerHeight = headerView.getMeasuredHeight();
            }
        }
        setMeasuredDimension(
                resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        if (content != null && content.getVisibility() != GONE) {
            int offset = enableHeaderTranslationContent ? spinner : 0;
            int[] m = margins(content);
            int cl = left + m[0];
            int ct = top + m[1] + offset;
            content.layout(cl, ct, cl + content.getMeasuredWidth(), ct + content.getMeasuredHeight());
        }
        if (header != null) {
            View headerView = header.getView();
            // The header's getSpinnerStyle() is never read. The header always slides down with the
            // pull, sitting just above the spinner offset, whatever style it reports.
            int headerTop = top + headerInsetStart + spinner - headerView.getMeasuredHeight();
            headerView.layout(left, headerTop, left + headerView.getMeasuredWidth(), headerTop + headerView.getMeasuredHeight());
            if (!headerInitialized) {
                headerInitialized = true;
                // Unlike the library, which derives the extend height it hands the header from its
                // max drag rate, this stub always passes a fixed twice the header height, here and
                // in every other header call.
                header.onInitialized(kernel, headerHeight, headerHeight * 2);
            }
        }
    }

    // ---- touch: pull down while the content is at its top ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Pulls are only caught by intercepting touch events. The library also takes them through
        // nested scrolling, so nested-scrolling content may not start a refresh here as it would
        // there.
        if (!isEnabled() || !enableRefresh || content == null) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (!dragging && state == RefreshState.None && dy > touchSlop && !canContentScrollUp()) {
                    dragging = true;
                    lastY = ev.getY();
                    cancelAnimator();
                    return true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || !enableRefresh) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                return state == RefreshState.None;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    if (state == RefreshState.None && ev.getY() - downY > touchSlop && !canContentScrollUp()) {
                        dragging = true;
                        lastY = ev.getY();
                    }
                    return dragging;
                }
                float total = spinner + (ev.getY() - lastY) * DRAG_RATE;
                lastY = ev.getY();
                // The pull follows the finger linearly at DRAG_RATE with no upper limit. The
                // library damps the pull past the header height and caps it, so a long drag moves
                // the header much further here.
                int offset = Math.max(0, Math.round(total));
                moveSpinner(offset, true);
                if (offset == 0) {
                    setState(RefreshState.None);
                } else {
                    setState(offset >= headerHeight ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (state == RefreshState.ReleaseToRefresh) {
                        startRefresh(true);
                    } else if (spinner > 0) {
                        setState(RefreshState.PullDownCanceled);
                        animateSpinner(0, () -> setState(RefreshState.None));
                    } else {
                        setState(RefreshState.None);
                    }
                    return true;
                }
                return false;
            default:
                return dragging;
        }
    }

    private boolean canContentScrollUp() {
        // As the library does for a CoordinatorLayout content: a pull refreshes only while its app bar is fully expanded.
        if (content instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) content).getChildCount(); i++) {
                View child = ((ViewGroup) content).getChildAt(i);
                if (child instanceof com.google.android.material.appbar.AppBarLayout && child.getTop() < 0) {
                    return true;
                }
            }
        }
        View target = findScrollable(content);
        return target != null ? target.canScrollVertically(-1) : content.canScrollVertically(-1);
    }

    private static View findScrollable(View view) {
        if (view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof NestedScrollView || view instanceof android.webkit.WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() != VISIBLE) {
                    continue;
                }
                View found = findScrollable(child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    // ---- the spinner (how far the header is pulled down) ----

    private void moveSpinner(int offset, boolean isDragging) {
        spinner = offset;
        requestLayout();
        if (header != null) {
            header.onMoving(isDragging, headerHeight == 0 ? 0f : offset / (float) headerHeight, offset, headerHeight, headerHeight * 2);
        }
    }

    private void animateSpinner(int to, Runnable end) {
        cancelAnimator();
        ValueAnimator va = ValueAnimator.ofInt(spinner, to);
        va.setDuration(REBOUND_DURATION);
        va.setInterpolator(reboundInterpolator);
        va.addUpdateListener(a -> moveSpinner((Integer) a.getAnimatedValue(), false));
        va.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (animator == animation) {
                    animator = null;
                }
                if (!canceled && end != null) {
                    end.run();
                }
            }
        });
        animator = va;
        va.start();
    }

    private void cancelAnimator() {
        if (animator != null) {
            ValueAnimator a = animator;
            animator = null;
            a.cancel();
        }
    }

    private void startRefresh(boolean notify) {
        setState(RefreshState.RefreshReleased);
        if (header != null) {
            header.onReleased(this, headerHeight, headerHeight * 2);
        }
        animateSpinner(headerHeight, () -> {
            setState(RefreshState.Refreshing);
            if (header != null) {
                header.onStartAnimator(this, headerHeight, headerHeight * 2);
            }
            if (refreshListener == null) {
                finishRefresh(3000); // as the library does where no listener is set
            } else if (notify) {
                refreshListener.onRefresh(this);
            }
        });
    }

    private void setState(RefreshState newState) {
        RefreshState old = state;
        if (old == newState) {
            return;
        }
        state = newState;
        if (header != null) {
            header.onStateChanged(this, old, newState);
        }
    }

    // ---- the API the app calls ----

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    @Override
    public RefreshState getState() {
        return state;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        this.enableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableHeaderTranslationContent(boolean enabled) {
        this.enableHeaderTranslationContent = enabled;
        requestLayout();
        return this;
    }

    /** How far (dp) below the layout's top the header's bottom edge sits when it is fully shown. */
    public SmartRefreshLayout setHeaderInsetStart(float insetDp) {
        this.headerInsetStart = dp(insetDp);
        requestLayout();
        return this;
    }

    public SmartRefreshLayout setReboundInterpolator(@NonNull Interpolator interpolator) {
        this.reboundInterpolator = interpolator;
        return this;
    }

    /** Opens the header and starts a refresh, calling the OnRefreshListener. */
    @Override
    public boolean autoRefresh() {
        return autoRefresh(0, REBOUND_DURATION, 1f, false);
    }

    /**
     * Opens the header after {@code delayed} ms; with {@code animationOnly} the header only shows
     * the refresh and the OnRefreshListener is not called.
     */
    public boolean autoRefresh(int delayed, int duration, float dragRate, boolean animationOnly) {
        // The duration and dragRate arguments are ignored, unlike in the library. The header
        // always opens to its own height over REBOUND_DURATION with the rebound interpolator.
        if (state != RefreshState.None || !enableRefresh) {
            return false;
        }
        Runnable start = () -> {
            if (state == RefreshState.None) {
                startRefresh(!animationOnly);
            }
        };
        if (delayed > 0) {
            postDelayed(start, delayed);
        } else {
            start.run();
        }
        return true;
    }

    /** Ends a refresh: the header shows its finish state, then the layout closes. */
    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    /** Ends the refresh after {@code delayed} ms. */
    public SmartRefreshLayout finishRefresh(int delayed) {
        if (delayed > 0) {
            postDelayed(this::finishRefreshNow, delayed);
        } else {
            finishRefreshNow();
        }
        return this;
    }

    private void finishRefreshNow() {
        if (state == RefreshState.Refreshing || state == RefreshState.RefreshReleased) {
            cancelAnimator();
            int delay = header != null ? header.onFinish(this, true) : 0;
            setState(RefreshState.RefreshFinish);
            postDelayed(() -> {
                if (state == RefreshState.RefreshFinish) {
                    animateSpinner(0, () -> setState(RefreshState.None));
                }
            }, Math.max(0, delay));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelAnimator();
        super.onDetachedFromWindow();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    private static int[] margins(View child) {
        LayoutParams lp = child.getLayoutParams();
        if (lp instanceof MarginLayoutParams) {
            MarginLayoutParams mlp = (MarginLayoutParams) lp;
            return new int[]{mlp.leftMargin, mlp.topMargin, mlp.rightMargin, mlp.bottomMargin};
        }
        return new int[4];
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}
