/*
 * Supplies the background pages of a looping scene pager, one real page for each board entry in
 * sceneList. getCount reports 500 copies of the list so the pager can be scrolled a long way, and
 * instantiateItem maps each virtual position back to a real entry with a modulo. Each page shows
 * either a Lottie animation or a static image, depending on the cover source. Tapping a page opens
 * the new-trends list and records a click event. setSceneList only swaps the reference; because
 * getItemPosition returns POSITION_NONE, every page is rebuilt on the next notifyDataSetChanged.
 */
package com.lanridex.android.module.xwjgravitation.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.data.response.NewTrendsBoardListBean;

import java.util.List;

public class HomeSceneBgPagerAdapter extends PagerAdapter {

    /**
     * May be null. realCount treats null as empty, which makes getCount 0, so the pager requests
     * no pages.
     */
    private List<NewTrendsBoardListBean> sceneList;

    public HomeSceneBgPagerAdapter(List<NewTrendsBoardListBean> sceneList) {
        this.sceneList = sceneList;
    }

    public void setSceneList(List<NewTrendsBoardListBean> sceneList) {
        this.sceneList = sceneList;
    }

    public int realCount() {
        return sceneList == null ? 0 : sceneList.size();
    }

    @Override
    public int getCount() {
        // Example: 3 scenes give 1500 virtual positions; an empty or null list gives 0.
        return realCount() * 500;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Pages are rebuilt after notifyDataSetChanged so they show the current scene list.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return view == o;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the page View returned by instantiateItem, so it can be removed directly.
        container.removeView((View) object);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Runs only when getCount is non-zero, so realCount is at least 1 and the modulo is
        // defined. Example: with 3 scenes, position 7 maps to index 1.
        final int index = position % realCount();
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.layout_home_scene_bg, container, false);
        ImageView ivHomepageSceneBg = view.findViewById(R.id.iv_homepage_scene_bg);
        LottieAnimationView homepageSceneBg = view.findViewById(R.id.homepage_scene_bg);
        View viewSceneBg = view.findViewById(R.id.view_scene_bg);

        NewTrendsBoardListBean sceneBean = sceneList.get(index);
        // Every entry needs a non-null cover picture; its src decides which of the two views is
        // shown.
        String src = sceneBean.getCoverPic().realmGet$src();

        if (!TextUtils.isEmpty(src)) {
            // A src containing .json or .zip is treated as a Lottie animation; anything else goes
            // to the image loader. An empty src changes neither view's visibility.
            if (src.contains(".json") || src.contains(".zip")) {
                ivHomepageSceneBg.setVisibility(View.GONE);
                homepageSceneBg.setVisibility(View.VISIBLE);
                // Only sources starting with http are loaded. A non-http .json or .zip source
                // leaves the animation view visible but empty.
                if (src.startsWith("http") || src.startsWith("https")) {
                    // The empty listener replaces Lottie's default failure handling, so a failed
                    // load leaves the view blank.
                    homepageSceneBg.setFailureListener(result -> {
                    });
                    // The URL is used both as the source and as the cache key.
                    homepageSceneBg.setAnimationFromUrl(src, src);
                    homepageSceneBg.playAnimation();
                }
            } else {
                ivHomepageSceneBg.setVisibility(View.VISIBLE);
                homepageSceneBg.setVisibility(View.GONE);
                ImageLoader.loadImage(ivHomepageSceneBg, sceneBean.getCoverPic(), ImageLoader.LOWER_QUALITY);
            }
        }

        viewSceneBg.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            RouterHelper.openNewTrendsMoreListActivity(container.getContext(), null, null);
            SaDataHelper.trackViewAppClick(viewSceneBg, "西引力首页-新趋势榜", "西引力首页-新趋势榜");
        });

        // The adapter must add the page itself before returning it as the key that
        // isViewFromObject compares.
        container.addView(view);

        return view;
    }
}
