/*
 * Runs an auto-playing scene carousel: a ViewPager of backgrounds with a dot indicator, above a
 * horizontally scrolling row of cards for the current scene. setHomePageSceneData resets state,
 * builds the dots and calls turnPage. turnPage rebuilds the cards and, after layout, either
 * scrolls svCard across the row's overflow at one screen width per 12 s or schedules a 5 s
 * message; both paths end in nextPage, which advances pager and scene 1 s later. A touch on the
 * pager or the row stops everything, and release resumes from the current scroll. Activity pause,
 * resume and the fragment's hidden state pause or resume the scroll animator.
 */
package com.lanridex.android.module.xwjgravitation.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.ViewUtils;
import com.lanridex.android.data.response.NewTrendsBoardListBean;
import com.lanridex.android.data.response.TreasureInfo;
import com.lanridex.android.module.push.PushIntentService;
import com.lanridex.android.module.xwjgravitation.adapter.HomeSceneBgPagerAdapter;
import com.lanridex.android.module.xwjgravitation.ui.fragment.XwjGravitationFragment;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.youth.banner.BannerScroller;

import java.lang.reflect.Field;
import java.util.List;

public class HomeSceneView extends FrameLayout implements DefaultLifecycleObserver {

    private static final String TAG = "HomeBannerView";

    private LinearLayout indicator;

    private ViewPager mViewPager;

    /**
     * Index into sceneList of the scene whose cards are shown; nextPage increments it and turnPage
     * wraps it by the list size.
     */
    private int currentIndex;

    private HomeSceneBgPagerAdapter mHomeSceneBgPagerAdapter;

    private BannerScroller mScroller;

    /**
     * Null until setHomePageSceneData receives a non-empty list; turnPage and initIndicator index
     * into it, so they need that call first.
     */
    private List<NewTrendsBoardListBean> sceneList;

    private LinearLayout llCardContainer;

    private CustomScrollView svCard;

    /**
     * Any message delivered here, such as the 5 s idle wait, leads to nextPage;
     * removeCallbacksAndMessages(null) drops both such messages and the runnables nextPage posts.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            nextPage();
        }
    };

    /**
     * Scrolls svCard across the card row; it is replaced on each startAnim, and its listeners are
     * removed before cancel so its end callback cannot advance the page.
     */
    private ValueAnimator translationAnim;

    public HomeSceneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public HomeSceneView(Context context) {
        this(context, null);
    }

    public HomeSceneView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Horizontal overflow of the card row past the screen width, clamped to 0, and valid only once
     * the row is measured. Example: a 1600 px row on a 1080 px screen gives 520; a 900 px row
     * gives 0, meaning no scroll.
     */
    private int getCurrentPageScrollWidth() {
        int maxScrollWidth = llCardContainer.getMeasuredWidth() - getScreenWidth(getContext());
        if (maxScrollWidth < 0) {
            maxScrollWidth = 0;
        }
        return maxScrollWidth;
    }

    /**
     * Milliseconds to cover distance px at one screen width per 12000 ms. Example: a 1080 px
     * screen gives 0.09 px/ms, so 520 px takes 5777 ms.
     */
    private int calculateAnimDuration(int distance) {
        return (int) (distance / ((getScreenWidth(getContext()) / 12000f)));
    }

    static int getScreenWidth(Context context) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    private void init(Context context) {
        // The lifecycle hooks and the hidden-state stream are wired only when hosted by a
        // BaseActivity; the subscription ends at the activity's DESTROY event and delivers on the
        // main thread.
        if (context instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) context;
            activity.getLifecycle().addObserver(this);
            XwjGravitationFragment.getOnHiddenChanged()
                    .valueChange()
                    .compose(activity.bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(PaiRxScheduler.toMain())
                    .subscribe(ErrorSubscriber.log(hidden -> {
                        if (hidden) {
                            pauseAnim();
                        } else {
                            resumeAnim();
                        }
                    }));
        }
        // Inflated without a parent, then attached to this FrameLayout by addView at the end of
        // init.
        View view = LayoutInflater.from(context).inflate(R.layout.home_scene, null);
        svCard = view.findViewById(R.id.sv_card);
        llCardContainer = view.findViewById(R.id.ll_card_container);
        mViewPager = view.findViewById(R.id.viewPager);
        indicator = view.findViewById(R.id.indicator);
        float ratio = ViewUtils.getRatio(375, 375);
        // The pager's height is set through ViewUtils from the screen width and a ratio built from
        // 375 and 375.
        ViewUtils.resetViewHeight(mViewPager, ratio, getScreenWidth(context));
        initViewPagerScroll();
        // sceneList is still null here; setHomePageSceneData later hands the adapter the real
        // list.
        mHomeSceneBgPagerAdapter = new HomeSceneBgPagerAdapter(sceneList);
        mViewPager.setAdapter(mHomeSceneBgPagerAdapter);
        mViewPager.addOnPageChangeListener(onPageChangeListener);
        // Returning false leaves the event to ViewPager so swipes still work; the listener only
        // stops auto-play on down and restarts it on release.
        mViewPager.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    stopAnim();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // On release, scroll from where svCard was left to the row's end, or wait 5 s
                    // and advance if the row fits the screen.
                    int scrollWidth = getCurrentPageScrollWidth();
                    if (scrollWidth <= 0) {
                        mHandler.sendEmptyMessageDelayed(0, 5000);
                    } else {
                        startAnim(svCard.getScrollX(),
                                scrollWidth,
                                calculateAnimDuration(getCurrentPageScrollWidth() - svCard.getScrollX()));
                    }
                    break;
            }
            return false;
        });
        // The same stop-on-down, resume-on-up rule applies to drags of the card row itself.
        svCard.setOnScrollViewTouchListener(new CustomScrollView.OnScrollViewTouchListener() {
            @Override
            public void onTouchDown() {
                stopAnim();
            }

            @Override
            public void onTouchUp() {
                int scrollWidth = getCurrentPageScrollWidth();
                if (scrollWidth <= 0) {
                    mHandler.sendEmptyMessageDelayed(0, 5000);
                } else {
                    startAnim(svCard.getScrollX(),
                            scrollWidth,
                            calculateAnimDuration(getCurrentPageScrollWidth() - svCard.getScrollX()));
                }
            }
        });
        addView(view);
    }

    /**
     * Replaces ViewPager's private mScroller field by reflection with a BannerScroller set to 800
     * ms; any exception is swallowed and the pager keeps its stock scroller.
     */
    private void initViewPagerScroll() {
        try {
            Field mField = ViewPager.class.getDeclaredField("mScroller");
            mField.setAccessible(true);
            mScroller = new BannerScroller(getContext());
            mScroller.setDuration(800);
            mField.set(mViewPager, mScroller);
        } catch (Exception ignored) {
        }
    }

    /**
     * Cancelling an animator also delivers onAnimationEnd, so the old listeners are removed first
     * to keep it from calling nextPage. The new animator drives svCard.scrollTo and schedules the
     * next page when it finishes.
     */
    private void startAnim(int from, int to, long duration) {
        if (translationAnim != null) {
            translationAnim.removeAllListeners();
            translationAnim.cancel();
        }
        translationAnim = ValueAnimator.ofInt(from, to).setDuration(duration);
        translationAnim.setRepeatMode(ValueAnimator.REVERSE);
        translationAnim.setInterpolator(new LinearInterpolator());
        translationAnim.addUpdateListener(valueAnimator -> {
            svCard.scrollTo((Integer) valueAnimator.getAnimatedValue(), 0);
        });
        translationAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                nextPage();
            }
        });
        translationAnim.start();
    }

    /**
     * Runs through mHandler, so clearing mHandler also cancels it.
     */
    private void nextPage() {
        mHandler.postDelayed(() -> {
            // Detached so the programmatic setCurrentItem does not reach onPageSelected and
            // rebuild the page a second time; turnPage is called directly instead.
            mViewPager.removeOnPageChangeListener(onPageChangeListener);
            // viewPagerPosition keeps growing, and only currentIndex is wrapped, inside turnPage.
            // Example: with 3 scenes at index 2, turnPage(3) sets currentIndex to 0, and the dots
            // then mark 0.
            mViewPager.setCurrentItem(++viewPagerPosition);
            turnPage(++currentIndex);
            updateIndicators(currentIndex);
            mViewPager.addOnPageChangeListener(onPageChangeListener);
        }, 1000);
    }

    /**
     * Halts pending handler work, the row scroll and each SceneCardItemView's animations, removing
     * listeners before cancel so nothing restarts.
     */
    public void stopAnim() {
        mHandler.removeCallbacksAndMessages(null);
        if (translationAnim != null) {
            translationAnim.removeAllListeners();
            translationAnim.cancel();
        }
        if (svCard != null) {
            int count = llCardContainer.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = llCardContainer.getChildAt(i);
                if (child instanceof SceneCardItemView) {
                    ((SceneCardItemView) child).stopAnim();
                }
            }
        }
    }

    /**
     * Clears pending advances and the current scroll, wraps position into sceneList, resets svCard
     * to the left and rebuilds one SceneCardItemView per TreasureInfo; each card starts its own
     * animation in setItem.
     */
    private void turnPage(int position) {
        mHandler.removeCallbacksAndMessages(null);
        if (translationAnim != null) {
            translationAnim.removeAllListeners();
            translationAnim.cancel();
        }
        currentIndex = position % sceneList.size();
        NewTrendsBoardListBean scene = sceneList.get(currentIndex);
        svCard.scrollTo(0, 0);
        llCardContainer.removeAllViews();
        for (TreasureInfo info : scene.getList()) {
            SceneCardItemView itemView = new SceneCardItemView(getContext());
            itemView.setItem(info, scene.getList().indexOf(info));
            itemView.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                // An empty or "0" gid routes to the page described by extras and does nothing when
                // extras is null; any other gid opens the detail screen with the current user id.
                if (TextUtils.isEmpty(info.gid) || "0".equals(info.gid)) {
                    if (info.extras != null) {
                        PushIntentService.handleActionOpenPage(getContext(), null, info.extras);
                    }
                } else {
                    RouterHelper.openLipstickShopDetailActivity(getContext(), info.gid, UserHelper.getInstance().getUserId(), null, null, null);
                }
            });
            llCardContainer.addView(itemView);
        }
        // Posted so the new cards are measured before the overflow is read; a row that fits waits
        // 5 s, otherwise it scrolls from 0 across the overflow.
        llCardContainer.post(() -> {
            int scrollWidth = getCurrentPageScrollWidth();
            if (scrollWidth <= 0) {
                mHandler.sendEmptyMessageDelayed(0, 5000);
            } else {
                startAnim(0,
                        scrollWidth,
                        calculateAnimDuration(scrollWidth));
            }
        });
    }

    /**
     * A list without data is ignored and the current state kept; otherwise pending work stops,
     * both indexes and the pager go to 0, the adapter and dots refresh, then scene 0 is shown.
     */
    public void setHomePageSceneData(List<NewTrendsBoardListBean> sceneList) {
        if (!ListHelper.hasData(sceneList)) return;
        mHandler.removeCallbacksAndMessages(null);
        if (translationAnim != null) {
            translationAnim.removeAllListeners();
            translationAnim.cancel();
        }
        this.sceneList = sceneList;
        currentIndex = 0;
        viewPagerPosition = 0;
        mViewPager.setCurrentItem(0);
        mHomeSceneBgPagerAdapter.setSceneList(this.sceneList);
        mHomeSceneBgPagerAdapter.notifyDataSetChanged();
        initIndicator();
        turnPage(currentIndex);
    }

    /**
     * Gives the dot at position the selected drawable and every other dot the plain one.
     */
    private void updateIndicators(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            ImageView imageView = ((ImageView) indicator.getChildAt(i));
            imageView.setImageResource(position == i
                    ? R.drawable.bg_banner_hot_comment_corner
                    : R.drawable.bg_banner_hot_comment_uncorner);
        }
    }

    /**
     * Adds one 5 dp dot with 2 dp side margins per scene, with the first marked as selected.
     */
    private void initIndicator() {
        indicator.removeAllViews();
        for (int i = 0; i < sceneList.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    DisplayUtil.dip2px(getContext(), 5),
                    DisplayUtil.dip2px(getContext(), 5));
            layoutParams.leftMargin = DisplayUtil.dip2px(getContext(), 2);
            layoutParams.rightMargin = DisplayUtil.dip2px(getContext(), 2);
            if (i == 0) {
                imageView.setImageResource(R.drawable.bg_banner_hot_comment_corner);
            } else {
                imageView.setImageResource(R.drawable.bg_banner_hot_comment_uncorner);
            }
            indicator.addView(imageView, layoutParams);
        }
    }

    /**
     * Raw pager position, which nextPage increments and onPageSelected overwrites.
     */
    private int viewPagerPosition = 0;

    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int index) {
            NBSActionInstrumentation.onPageSelectedEnter(index, this);
            viewPagerPosition = index;
            // Cards are rebuilt only when index differs from currentIndex; index is first reduced
            // modulo the adapter's realCount before it drives the dots and turnPage.
            if (currentIndex != index) {
                int realPosition = index % mHomeSceneBgPagerAdapter.realCount();
                updateIndicators(realPosition);
                turnPage(realPosition);
            }
            NBSActionInstrumentation.onPageSelectedExit();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Pause and resume touch only the scroll animator; messages already queued on mHandler keep
     * their schedule.
     */
    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        pauseAnim();
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        resumeAnim();
    }

    public void pauseAnim() {
        if (translationAnim != null) {
            translationAnim.pause();
        }
    }

    public void resumeAnim() {
        if (translationAnim != null) {
            translationAnim.resume();
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        stopAnim();
    }

}
