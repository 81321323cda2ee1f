/*
 * Drives a ViewPager2 that fills the frame with a Runnable that reposts itself: start() posts
 * loopTask, which moves one page and posts itself again while started and autoLoop hold and there
 * are at least two items. Touches and window attach and detach cancel or repost that task without
 * changing the started flag. Page callbacks from ViewPager2 fan out to the registered listeners
 * and then the indicator, while full adapter data changes and adapter or indicator swaps resync
 * the indicator with the item count and current page.
 */
package com.lanridex.android.common.view.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lanridex.android.common.view.banner.adapter.BannerAdapter;
import com.lanridex.android.common.view.banner.indicator.Indicator;
import com.lanridex.android.common.view.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A carousel of pages from a BannerAdapter. With auto loop on, start() turns to the next page
 * every delay time (3 s unless set), going from the last page back to the first; a finger on the
 * banner holds it. An Indicator shows the current page, laid at the bottom centre of the banner
 * or, when not attached, wherever the layout has put it.
 */
public class Banner<T, BA extends BannerAdapter<T, ? extends RecyclerView.ViewHolder>> extends FrameLayout {
    private static final long DEFAULT_DELAY = 3000;

    private final ViewPager2 viewPager;
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private BA adapter;
    private Indicator indicator;
    private boolean attachedIndicator;
    private boolean autoLoop = true;
    /**
     * Set by start() and cleared by stop(); touch and attach handlers repost the loop only while
     * it is true.
     */
    private boolean started;
    private long delayTime = DEFAULT_DELAY;

    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            int count = getRealCount();
            if (started && autoLoop && count > 1) {
                // Wraps with modulo: with 4 items page 3 goes to (3 + 1) % 4 = 0, and that jump
                // back to 0 is made without smooth scrolling, so the pager does not animate across
                // every page between.
                int next = (viewPager.getCurrentItem() + 1) % count;
                viewPager.setCurrentItem(next, next != 0);
                // The task reposts itself only after a step; once any condition fails the loop
                // ends until start(), a touch release or reattaching posts it again.
                postDelayed(this, delayTime);
            }
        }
    };

    /**
     * Only the full onChanged notification is handled; narrower item notifications do not resync
     * the indicator.
     */
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateIndicator();
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Each callback builds the recipient list anew, so listeners added later and the current
        // indicator are included.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                for (OnPageChangeListener listener : pageListeners()) {
                    listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                for (OnPageChangeListener listener : pageListeners()) {
                    listener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                for (OnPageChangeListener listener : pageListeners()) {
                    listener.onPageScrollStateChanged(state);
                }
            }
        });
    }

    /**
     * A copy of the listeners with the indicator last; a listener that adds another during a
     * callback changes only later events' lists.
     */
    private List<OnPageChangeListener> pageListeners() {
        List<OnPageChangeListener> all = new ArrayList<>(listeners);
        if (indicator != null) {
            all.add(indicator);
        }
        return all;
    }

    public BA getAdapter() {
        return adapter;
    }

    public void setAdapter(BA adapter) {
        // Moves the observer from the old adapter to the new one, so a replaced adapter's changes
        // no longer reach the indicator.
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(dataObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        viewPager.setAdapter(adapter);
        // Resyncs the indicator with the new adapter's count straight away.
        updateIndicator();
    }

    public int getRealCount() {
        return adapter == null ? 0 : adapter.getRealCount();
    }

    public int getCurrentItem() {
        return viewPager.getCurrentItem();
    }

    public void setIndicator(Indicator indicator) {
        setIndicator(indicator, true);
    }

    /**
     * @param attachToBanner true to lay the indicator over the banner's bottom centre; false when
     *                       it already stands elsewhere in the layout
     */
    public void setIndicator(Indicator indicator, boolean attachToBanner) {
        // Any previous indicator is detached first, so only one indicator is in the frame and in
        // the callbacks at a time.
        removeIndicator();
        this.indicator = indicator;
        if (indicator == null) {
            return;
        }
        attachedIndicator = attachToBanner;
        if (attachToBanner) {
            View view = indicator.getIndicatorView();
            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            // 10 dp above the bottom edge, converted with the screen density, e.g. 30 px at
            // density 3.
            lp.bottomMargin = (int) (10 * getResources().getDisplayMetrics().density);
            addView(view, lp);
        }
        updateIndicator();
    }

    public void removeIndicator() {
        // The view is removed only when this banner added it; an indicator laid out elsewhere
        // stays in its parent.
        if (indicator != null && attachedIndicator) {
            removeView(indicator.getIndicatorView());
        }
        indicator = null;
        attachedIndicator = false;
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /**
     * Takes effect at the next loop step: a task already posted checks the flag when it runs and
     * stops reposting.
     */
    public void isAutoLoop(boolean autoLoop) {
        this.autoLoop = autoLoop;
    }

    /**
     * Used from the next post onward; a step already pending keeps its old timing.
     */
    public void setDelayTime(long delayTime) {
        this.delayTime = delayTime;
    }

    public void start() {
        // Cancelling a pending task first leaves a single loop after repeated calls, and the first
        // step waits a full delay.
        stop();
        started = true;
        if (autoLoop) {
            postDelayed(loopTask, delayTime);
        }
    }

    /**
     * Clears started as well, so later touches and reattachment do not restart the loop.
     */
    public void stop() {
        removeCallbacks(loopTask);
        started = false;
    }

    private void updateIndicator() {
        if (indicator != null) {
            int count = getRealCount();
            // Clamps the current item into 0..count-1, or to 0 when empty: with 3 items and the
            // pager still at 5 the indicator gets 2; with none it gets 0.
            indicator.onPageChanged(count, Math.min(viewPager.getCurrentItem(), Math.max(count - 1, 0)));
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (started && autoLoop) {
            int action = ev.getActionMasked();
            // Done here rather than in onTouchEvent because dispatchTouchEvent sees every event,
            // including those ViewPager2 consumes; a finger down holds the loop and a release or
            // cancel restarts the full delay.
            if (action == MotionEvent.ACTION_DOWN) {
                removeCallbacks(loopTask);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                removeCallbacks(loopTask);
                postDelayed(loopTask, delayTime);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Detaching cancelled the task but left started set, so the loop is resumed with a full
        // delay.
        if (started && autoLoop) {
            removeCallbacks(loopTask);
            postDelayed(loopTask, delayTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the pending step so no page changes are posted while off-window; started is left
        // as it is.
        removeCallbacks(loopTask);
        super.onDetachedFromWindow();
    }
}
