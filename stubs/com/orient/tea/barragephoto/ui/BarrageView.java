// Stand-in for BarrageView (com.orient.tea.barragephoto.ui.BarrageView), which no registry serves.
// A small working barrage ("danmaku") view: every Options interval it takes the next item from its
// BarrageAdapter, inflates and binds the item's view, and slides it from the right edge to the left
// across one lane of the area the gravity names (1 top, 2 middle, 4 bottom third; or'ed); model 1
// waits for a free lane (collision detection), model 2 picks a random one; repeat -1 sends every
// item round again; taps reach the adapter's listener when click is on. Called members only.
package com.orient.tea.barragephoto.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;

import com.orient.tea.barragephoto.adapter.BarrageAdapter;
import com.orient.tea.barragephoto.model.DataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class BarrageView extends ViewGroup {

    private static final int GRAVITY_TOP = 1;
    private static final int GRAVITY_MIDDLE = 2;
    private static final int GRAVITY_BOTTOM = 4;
    private static final int MODEL_RANDOM = 2;

    private Options options = new Options();
    private BarrageAdapter<? extends DataSource> adapter;
    private int defaultDistance;
    private final Random random = new Random();
    private final List<ValueAnimator> running = new ArrayList<>();
    /** For each lane, the item that entered it last (null when free). */
    private View[] laneTails = new View[0];
    private int laneHeight;
    private boolean scheduled;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            scheduled = false;
            sendNext();
        }
    };

    public BarrageView(Context context) {
        this(context, null);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarrageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        defaultDistance = Math.round(20 * getResources().getDisplayMetrics().density);
    }

    public void setOptions(Options options) {
        this.options = options != null ? options : new Options();
    }

    /** The least gap (px) between two items in one lane. */
    public void setDefaultDistance(int defaultDistance) {
        this.defaultDistance = defaultDistance;
    }

    public void setAdapter(BarrageAdapter<? extends DataSource> adapter) {
        if (this.adapter != null && this.adapter != adapter) {
            this.adapter.attach(null);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.attach(this);
            onItemsAdded();
        }
    }

    /** Stops sending, and clears the items on the way. */
    public void destroy() {
        removeCallbacks(next);
        scheduled = false;
        for (ValueAnimator animator : new ArrayList<>(running)) {
            animator.cancel();
        }
        running.clear();
        laneTails = new View[0];
        removeAllViews();
    }

    /** Called by the adapter when items are queued. */
    public void onItemsAdded() {
        schedule(0);
    }

    private void schedule(long delay) {
        if (!scheduled && adapter != null && adapter.hasPending()) {
            scheduled = true;
            postDelayed(next, delay);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void sendNext() {
        BarrageAdapter rawAdapter = adapter;
        if (rawAdapter == null) {
            return;
        }
        if (getWidth() == 0 || getHeight() == 0) {
            // not laid out yet: try again shortly
            schedule(Math.max(50, options.interval));
            return;
        }
        DataSource item = rawAdapter.poll();
        if (item == null) {
            return;
        }
        View view = LayoutInflater.from(getContext()).inflate(rawAdapter.getItemLayout(item), this, false);
        BarrageAdapter.BarrageViewHolder holder = rawAdapter.onCreateViewHolder(view, item.getType());
        holder.bind(item);
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
        if (laneHeight == 0) {
            laneHeight = Math.max(1, view.getMeasuredHeight() + defaultDistance / 2);
        }
        int[] area = area();
        int lanes = Math.max(1, (area[1] - area[0]) / laneHeight);
        if (laneTails.length != lanes) {
            laneTails = new View[lanes];
        }
        int lane = pickLane(lanes);
        if (lane < 0) {
            // every lane is still busy: this item waits for the next turn
            rawAdapter.pushBack(item);
            schedule(Math.max(16, options.interval));
            return;
        }
        int top = area[0] + lane * laneHeight;
        addView(view);
        view.layout(0, top, view.getMeasuredWidth(), top + view.getMeasuredHeight());
        view.setTranslationX(getWidth());
        laneTails[lane] = view;
        if (options.click) {
            view.setOnClickListener(v -> {
                if (rawAdapter.getAdapterListener() != null) {
                    rawAdapter.getAdapterListener().onItemClick(holder, holder.getItem());
                }
            });
        }
        startMoving(view, lane, item, rawAdapter);
        schedule(options.interval);
    }

    /** [top, bottom] of the area that the gravity names. */
    private int[] area() {
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        int third = h / 3;
        int g = options.gravity == 0 ? GRAVITY_TOP | GRAVITY_MIDDLE | GRAVITY_BOTTOM : options.gravity;
        int top = (g & GRAVITY_TOP) != 0 ? 0 : (g & GRAVITY_MIDDLE) != 0 ? third : 2 * third;
        int bottom = (g & GRAVITY_BOTTOM) != 0 ? h : (g & GRAVITY_MIDDLE) != 0 ? 2 * third : third;
        if (bottom - top < laneHeight) {
            bottom = Math.min(h, top + laneHeight);
        }
        return new int[]{getPaddingTop() + top, getPaddingTop() + bottom};
    }

    private int pickLane(int lanes) {
        if (options.model == MODEL_RANDOM) {
            return random.nextInt(lanes);
        }
        int start = random.nextInt(lanes);
        for (int i = 0; i < lanes; i++) {
            int lane = (start + i) % lanes;
            View tail = laneTails[lane];
            if (tail == null || tail.getParent() != this
                    || tail.getTranslationX() + tail.getWidth() + defaultDistance <= getWidth()) {
                return lane;
            }
        }
        return -1;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void startMoving(View view, int lane, DataSource item, BarrageAdapter rawAdapter) {
        int speed = Math.max(1, options.speed + (options.speedWave > 0 ? random.nextInt(2 * options.speedWave + 1) - options.speedWave : 0));
        float distance = getWidth() + view.getMeasuredWidth();
        long duration = (long) (distance * 1000f / speed);
        ValueAnimator animator = ValueAnimator.ofFloat(getWidth(), -view.getMeasuredWidth());
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(duration);
        animator.addUpdateListener(a -> view.setTranslationX((Float) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                running.remove(animation);
                removeView(view);
                if (lane < laneTails.length && laneTails[lane] == view) {
                    laneTails[lane] = null;
                }
                if (!canceled && options.repeat < 0 && rawAdapter == adapter) {
                    rawAdapter.requeue(item);
                    schedule(options.interval);
                }
            }
        });
        running.add(animator);
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // items are placed when they are sent
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        onItemsAdded();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        scheduled = false;
        super.onDetachedFromWindow();
    }

    /** How a barrage sends its items. */
    public static class Options {
        int gravity = GRAVITY_TOP | GRAVITY_MIDDLE | GRAVITY_BOTTOM;
        long interval = 500;
        int speed = 200;
        int speedWave = 0;
        int model = 1;
        int repeat = 1;
        boolean click = true;

        /** The area: 1 top, 2 middle, 4 bottom third of the view, or'ed (7 is all of it). */
        public Options setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /** Ms between two items. */
        public Options setInterval(long interval) {
            this.interval = interval;
            return this;
        }

        /** Pixels per second, varied at random by up to {@code speedWave}. */
        public Options setSpeed(int speed, int speedWave) {
            this.speed = speed;
            this.speedWave = speedWave;
            return this;
        }

        /** 1: an item waits for a free lane; 2: it takes a lane at random. */
        public Options setModel(int model) {
            this.model = model;
            return this;
        }

        /** -1: items go round again and again; otherwise each is sent once. */
        public Options setRepeat(int repeat) {
            this.repeat = repeat;
            return this;
        }

        public Options setClick(boolean click) {
            this.click = click;
            return this;
        }
    }
}
