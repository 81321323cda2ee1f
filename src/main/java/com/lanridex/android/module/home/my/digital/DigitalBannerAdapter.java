package com.lanridex.android.module.home.my.digital;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.data.response.DigitalInfoContent;

import java.util.List;

/**
 * The pictures of the digital collectibles as an endless pager: getCount() is 500 times the
 * number of items, and page p shows item p % realCount(), so the page can start in the middle and
 * be swiped both ways.
 */
public class DigitalBannerAdapter extends PagerAdapter {

    private static final int LOOP = 500;

    private final List<DigitalInfoContent> list;

    public DigitalBannerAdapter(List<DigitalInfoContent> list) {
        this.list = list;
    }

    /**
     * The number of items.
     */
    public int realCount() {
        return ListHelper.size(list);
    }

    @Override
    public int getCount() {
        return realCount() * LOOP;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        X5jImageView imageView = new X5jImageView(container.getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        DigitalInfoContent digital = list.get(position % realCount());
        if (digital != null) {
            ImageLoader.loadImage(imageView, digital.getPict(), ImageLoader.MEDIUM_QUALITY);
        }
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
