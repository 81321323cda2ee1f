// Stand-in for youth banner 1.4.x (com.youth.banner.Banner), which no registry serves at the 1.4
// API. A small working banner: a looping ViewPager whose pages are made and bound by the
// ImageLoaderInterface from the items given to setImages/update, turning every delayTime ms while
// auto-play is on, with dot (or "n/total") indicators; page taps go to the OnBannerListener and page
// changes to the OnPageChangeListener, both with real (0-based) positions. Called members only.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout implements ViewPager.OnPageChangeListener {

    private static final int NOT_INDICATOR = 0;
    private static final int NUM_INDICATOR = 2;
    private static final int LEFT = 5;
    private static final int RIGHT = 7;

    private final ViewPager viewPager;
    /** The dots (read by reflection under this name by the app). */
    private final LinearLayout indicator;
    private final TextView numIndicator;

    private final List<Object> imageUrls = new ArrayList<>();
    private final List<View> imageViews = new ArrayList<>();
    private final List<ImageView> indicatorImages = new ArrayList<>();
    private ImageLoaderInterface imageLoader;
    private OnBannerListener listener;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private int bannerStyle = BannerConfig.CIRCLE_INDICATOR;
    private int indicatorGravity = BannerConfig.CENTER;
    private int delayTime = 2000;
    private boolean isAutoPlay = true;
    private int count;
    private int currentItem;
    private int lastPosition = 1;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            if (count > 1 && isAutoPlay) {
                currentItem = currentItem % (count + 1) + 1;
                if (currentItem == 1) {
                    viewPager.setCurrentItem(currentItem, false);
                    handler.post(task);
                } else {
                    viewPager.setCurrentItem(currentItem);
                    handler.postDelayed(task, delayTime);
                }
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // This is a plain ViewPager, so page turns use its own scroll speed, whereas the library
        // sets a BannerScroller with its own scroll time. No layout attributes are read.
        viewPager = new ViewPager(context);
        viewPager.setId(View.generateViewId());
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        int pad = dp(10);
        indicator.setPadding(pad, pad, pad, pad);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        numIndicator = new TextView(context);
        numIndicator.setTextColor(Color.WHITE);
        numIndicator.setTextSize(12);
        numIndicator.setPadding(dp(8), dp(2), dp(8), dp(2));
        GradientDrawable numBg = new GradientDrawable();
        numBg.setColor(0x66000000);
        numBg.setCornerRadius(dp(10));
        numIndicator.setBackground(numBg);
        numIndicator.setVisibility(GONE);
        LayoutParams numLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        numLp.setMargins(0, 0, dp(10), dp(10));
        addView(numIndicator, numLp);
    }

    // ---- settings (each returns the banner, as the 1.4 API does) ----

    public Banner isAutoPlay(boolean isAutoPlay) {
        this.isAutoPlay = isAutoPlay;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner setIndicatorGravity(int type) {
        this.indicatorGravity = type;
        return this;
    }

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        this.imageUrls.clear();
        if (imageUrls != null) {
            this.imageUrls.addAll(imageUrls);
        }
        this.count = this.imageUrls.size();
        return this;
    }

    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            viewPager.setPageTransformer(true, transformer.newInstance());
        } catch (Exception e) {
            // a transformer that cannot be made leaves the plain slide
        }
        return this;
    }

    public Banner setOffscreenPageLimit(int limit) {
        viewPager.setOffscreenPageLimit(limit);
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.pageChangeListener = onPageChangeListener;
    }

    /** Builds the pages from the items given so far and starts auto-play. */
    public Banner start() {
        stopAutoPlay();
        setStyleUI();
        setImageList();
        setData();
        return this;
    }

    /** Replaces the items and starts again from the first one. */
    public void update(List<?> imageUrls) {
        setImages(imageUrls);
        start();
    }

    public void startAutoPlay() {
        handler.removeCallbacks(task);
        handler.postDelayed(task, delayTime);
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(task);
    }

    // ---- building ----

    private void setStyleUI() {
        // Any style other than 0 and 2 gets plain dots. The library's title styles, which add a
        // title bar under the images, are not drawn here.
        boolean dots = bannerStyle != NOT_INDICATOR && bannerStyle != NUM_INDICATOR && count > 1;
        indicator.setVisibility(dots ? VISIBLE : GONE);
        numIndicator.setVisibility(bannerStyle == NUM_INDICATOR && count > 1 ? VISIBLE : GONE);
        LayoutParams lp = (LayoutParams) indicator.getLayoutParams();
        int horizontal = indicatorGravity == LEFT ? Gravity.START : indicatorGravity == RIGHT ? Gravity.END : Gravity.CENTER_HORIZONTAL;
        lp.gravity = Gravity.BOTTOM | horizontal;
        indicator.setLayoutParams(lp);
    }

    private void setImageList() {
        imageViews.clear();
        indicator.removeAllViews();
        indicatorImages.clear();
        if (count == 0) {
            return;
        }
        if (bannerStyle != NOT_INDICATOR && bannerStyle != NUM_INDICATOR) {
            // The dots are fixed 6 dp white ovals made in code, whereas the library takes the dot
            // size, margins and drawables from its indicator layout attributes.
            int size = dp(6);
            for (int i = 0; i < count; i++) {
                ImageView dot = new ImageView(getContext());
                LinearLayout.LayoutParams dlp = new LinearLayout.LayoutParams(size, size);
                dlp.leftMargin = dp(3);
                dlp.rightMargin = dp(3);
                dot.setImageDrawable(dotDrawable(i == 0));
                indicator.addView(dot, dlp);
                indicatorImages.add(dot);
            }
        }
        // count + 2 pages when looping: a copy of the last item before the first and of the first
        // after the last, so a swipe past either end lands on a copy and then jumps back
        int pages = count > 1 ? count + 2 : 1;
        for (int i = 0; i < pages; i++) {
            Object url = count > 1 ? imageUrls.get(toRealPosition(i)) : imageUrls.get(0);
            View view = imageLoader != null ? imageLoader.createImageView(getContext()) : null;
            if (view == null) {
                ImageView imageView = new ImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                view = imageView;
            }
            imageViews.add(view);
            if (imageLoader != null) {
                imageLoader.displayImage(getContext(), url, view);
            }
        }
    }

    private void setData() {
        currentItem = count > 1 ? 1 : 0;
        lastPosition = 1;
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        viewPager.setAdapter(new BannerPagerAdapter());
        viewPager.setCurrentItem(currentItem, false);
        updateNum(0);
        if (isAutoPlay && count > 1) {
            startAutoPlay();
        }
    }

    private int toRealPosition(int position) {
        if (count <= 1) {
            return 0;
        }
        int real = (position - 1) % count;
        if (real < 0) {
            real += count;
        }
        return real;
    }

    private GradientDrawable dotDrawable(boolean selected) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.OVAL);
        d.setColor(selected ? Color.WHITE : 0x88FFFFFF);
        return d;
    }

    private void updateNum(int realPosition) {
        if (count > 0) {
            numIndicator.setText((realPosition + 1) + "/" + count);
        }
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    // ---- paging ----

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (isAutoPlay) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_OUTSIDE) {
                startAutoPlay();
            } else if (action == MotionEvent.ACTION_DOWN) {
                stopAutoPlay();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(toRealPosition(position), positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentItem = position;
        int real = toRealPosition(position);
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(real);
        }
        if (!indicatorImages.isEmpty()) {
            int last = Math.max(0, Math.min(indicatorImages.size() - 1, toRealPosition(lastPosition)));
            indicatorImages.get(last).setImageDrawable(dotDrawable(false));
            indicatorImages.get(real).setImageDrawable(dotDrawable(true));
        }
        lastPosition = position;
        updateNum(real);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
        if (count > 1 && state == ViewPager.SCROLL_STATE_IDLE) {
            // from a copy at either end, jump to the page it copies
            if (currentItem == 0) {
                viewPager.setCurrentItem(count, false);
            } else if (currentItem == count + 1) {
                viewPager.setCurrentItem(1, false);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imageViews.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = imageViews.get(position);
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
            if (listener != null) {
                final int real = toRealPosition(position);
                view.setOnClickListener(v -> listener.OnBannerClick(real));
            }
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
