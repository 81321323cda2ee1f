package com.lanridex.android.common.view.picwatch;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanridex.android.data.response.ImageInfo;

import java.util.List;

/**
 * Full-screen previewer of a group of images, laid over the activity's content. It opens on the
 * image that was tapped, pages through the rest, shows the position through the IndexProvider
 * and a title at the bottom, and closes when an image is tapped.
 */
public class ImageWatcherHelper {

    /**
     * Loads an image into a page of the previewer.
     */
    public interface Loader {
        void load(ImageView view, ImageInfo image);
    }

    /**
     * Makes the view that shows the position and updates it on every page change.
     */
    public interface IndexProvider {
        View initialView(Context context);

        void onPageChanged(int position, int total);
    }

    private final Activity activity;
    private final Loader loader;
    private IndexProvider indexProvider;
    private FrameLayout watcher;

    private ImageWatcherHelper(Activity activity, Loader loader) {
        this.activity = activity;
        this.loader = loader;
    }

    public static ImageWatcherHelper with(Activity activity, Loader loader) {
        return new ImageWatcherHelper(activity, loader);
    }

    public ImageWatcherHelper setIndexProvider(IndexProvider indexProvider) {
        this.indexProvider = indexProvider;
        return this;
    }

    /**
     * @param clicked    the image that was tapped; its key in group is the page opened first
     * @param group      the thumbnails, by position in images
     * @param images     the images to page through
     * @param title      text shown at the bottom, may be null
     */
    public void show(ImageView clicked, SparseArray<ImageView> group, List<ImageInfo> images, String title) {
        if (images == null || images.isEmpty() || activity.isFinishing()) {
            return;
        }
        int index = group == null ? -1 : group.indexOfValue(clicked);
        int start = index < 0 ? 0 : Math.min(group.keyAt(index), images.size() - 1);
        dismiss();

        watcher = new FrameLayout(activity);
        watcher.setBackgroundColor(Color.BLACK);
        watcher.setClickable(true);
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new ImagePagerAdapter(images));
        watcher.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (indexProvider != null) {
            View indexView = indexProvider.initialView(activity);
            if (indexView != null) {
                watcher.addView(indexView);
            }
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    indexProvider.onPageChanged(position, images.size());
                }
            });
            indexProvider.onPageChanged(start, images.size());
        }
        if (title != null && !title.isEmpty()) {
            TextView titleView = new TextView(activity);
            titleView.setTextColor(Color.WHITE);
            titleView.setText(title);
            int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
            titleView.setPadding(padding, padding, padding, padding);
            watcher.addView(titleView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
        }
        pager.setCurrentItem(start, false);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(watcher, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void dismiss() {
        if (watcher != null && watcher.getParent() instanceof ViewGroup) {
            ((ViewGroup) watcher.getParent()).removeView(watcher);
        }
        watcher = null;
    }

    private class ImagePagerAdapter extends PagerAdapter {
        private final List<ImageInfo> images;

        ImagePagerAdapter(List<ImageInfo> images) {
            this.images = images;
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(v -> dismiss());
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            if (loader != null) {
                loader.load(imageView, images.get(position));
            }
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
