package com.lanridex.android.common.view.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.lanridex.android.data.response.TopicBean;
import com.lanridex.android.module.xhs.special.SpecialDetailActivity;

import java.util.List;

/**
 * The endless video banner of the special-topic page: set up with initBanner, addPageMargin and
 * finishConfig, it takes its pages from its SpecialDetailActivity host and, when a page becomes
 * the current one, starts that page's video through the host. In gallery mode the pages beside
 * the current one peek in at the sides. A tap on a page goes to the banner listener with the
 * video's position in the list, unless a view of the page takes the tap itself.
 */
public class BannerViewPager extends FrameLayout {
    private static final int MAX_VIDEOS = 9;

    public interface OnBannerClickListener {
        void onBannerClick(int position);
    }

    private final ViewPager viewPager;
    private final GestureDetector tapDetector;
    private List<TopicBean.VideosBean> videos;
    private boolean gallery;
    private int pageMarginDp;
    private int sideMarginDp;
    private OnBannerClickListener bannerListener;

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (bannerListener != null && videos != null && !videos.isEmpty()
                        && !clickableAt(viewPager, e.getX() - viewPager.getLeft() + viewPager.getScrollX(), e.getY() - viewPager.getTop())) {
                    bannerListener.onBannerClick(viewPager.getCurrentItem() % count());
                }
                return false;
            }
        });
    }

    /**
     * Whether a view under (x, y), in root's coordinates, handles taps itself.
     */
    private static boolean clickableAt(android.view.View root, float x, float y) {
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                android.view.View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && x >= child.getLeft() && x < child.getRight()
                        && y >= child.getTop() && y < child.getBottom()) {
                    if (child.isClickable() || clickableAt(child, x - child.getLeft() + child.getScrollX(),
                            y - child.getTop() + child.getScrollY())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private int count() {
        return Math.min(videos.size(), MAX_VIDEOS);
    }

    public BannerViewPager initBanner(List<TopicBean.VideosBean> videos, boolean gallery) {
        this.videos = videos;
        this.gallery = gallery;
        return this;
    }

    /**
     * @param pageMarginDp gap between pages
     * @param sideMarginDp in gallery mode, how far the pages beside the current one show
     */
    public BannerViewPager addPageMargin(int pageMarginDp, int sideMarginDp) {
        this.pageMarginDp = pageMarginDp;
        this.sideMarginDp = sideMarginDp;
        return this;
    }

    public BannerViewPager finishConfig() {
        if (videos == null || videos.isEmpty() || !(getContext() instanceof SpecialDetailActivity)) {
            return this;
        }
        float density = getResources().getDisplayMetrics().density;
        viewPager.setPageMargin((int) (pageMarginDp * density));
        if (gallery) {
            int side = (int) (sideMarginDp * density);
            LayoutParams lp = (LayoutParams) viewPager.getLayoutParams();
            lp.leftMargin = side;
            lp.rightMargin = side;
            viewPager.setLayoutParams(lp);
            viewPager.setClipChildren(false);
            setClipChildren(false);
            viewPager.setOffscreenPageLimit(2);
        }
        SpecialDetailActivity host = (SpecialDetailActivity) getContext();
        SpecialDetailActivity.BannerPagerAdapter adapter = host.getAdapter(videos, getContext());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (adapter.videoMap.containsKey(position)) {
                    host.setVideoResource(adapter.videoMap.get(position), adapter.imageViewMap.get(position),
                            adapter.imageViewMap1.get(position), adapter.progressBarMap.get(position), position,
                            videos.get(position % count()).getVideo());
                }
            }
        });
        // far from both ends, on a page showing the first video
        viewPager.setCurrentItem(count() * 1000, false);
        return this;
    }

    public BannerViewPager addBannerListener(OnBannerClickListener listener) {
        this.bannerListener = listener;
        return this;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        tapDetector.onTouchEvent(ev);
        if (gallery) {
            // touches on the side strips move the pager as well
            ev.offsetLocation(-viewPager.getLeft(), 0);
            boolean handled = viewPager.dispatchTouchEvent(ev);
            ev.offsetLocation(viewPager.getLeft(), 0);
            return handled;
        }
        return super.dispatchTouchEvent(ev);
    }
}
