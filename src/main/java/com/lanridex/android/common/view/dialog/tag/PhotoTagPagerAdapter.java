/*
 * Builds four tag-list pages for a view pager and passes search text and custom tag info to
 * whichever of them exist. Each page is created in the constructor with the same screen info and a
 * different number, and each receives the same tag-selected listener. instantiateItem swaps in
 * whatever fragment the pager actually returns, so later search and setCustomTagInfo calls reach
 * the pages that are on screen.
 */
package com.lanridex.android.common.view.dialog.tag;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;

class PhotoTagPagerAdapter extends FragmentPagerAdapter {

    private PhotoTagListFragment all;
    private PhotoTagListFragment shop;
    private PhotoTagListFragment brand;
    private PhotoTagListFragment user;

    /**
     * Tab titles in position order. They are indexed directly by getPageTitle, so only positions 0
     * to 3 are valid.
     */
    private String[] titles = {"全部","商品","品牌","用户"};
    private final AppCompatActivity activity;
    private final PhotoTagBottomDialogFragment.OnTagSelectedListener tagSelectedListener;

    PhotoTagPagerAdapter(AppCompatActivity activity, FragmentManager fm, final PhotoTagBottomDialogFragment.OnTagSelectedListener tagSelectedListener) {
        super(fm);
        this.activity = activity;
        this.tagSelectedListener = tagSelectedListener;
        // Built once and shared by all four pages, from the activity's screen name and referrer.
        SaPageInfo pageInfo = new SaPageInfo(SaDataHelper.getScreenName(activity),
                SaDataHelper.getSaReferrer(activity));
        all = PhotoTagListFragment.newInstance(pageInfo, 0);
        shop = PhotoTagListFragment.newInstance(pageInfo, 3);
        brand = PhotoTagListFragment.newInstance(pageInfo, 2);
        user = PhotoTagListFragment.newInstance(pageInfo, 1);

        if (all != null) {
            all.setTagSelectedListener(tagSelectedListener);
        }
        if (shop != null) {
            shop.setTagSelectedListener(tagSelectedListener);
        }
        if (brand != null) {
            brand.setTagSelectedListener(tagSelectedListener);
        }
        if (user != null) {
            user.setTagSelectedListener(tagSelectedListener);
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Position 1 is the page created with 3 and position 3 is the page created with 1. Any
        // position above 2 falls through to the last page.
        if (position == 0) {
            return all;
        } else if (position == 1) {
            return shop;
        } else if (position == 2) {
            return brand;
        } else {
            return user;
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The pager can hand back a fragment already held by the FragmentManager instead of the
        // one from getItem. That fragment gets the listener again and replaces the stored field,
        // so later broadcasts reach it.
        Object item = super.instantiateItem(container, position);
        if (item instanceof PhotoTagListFragment) {
            PhotoTagListFragment fragment = (PhotoTagListFragment) item;
            fragment.setTagSelectedListener(tagSelectedListener);
            if (position == 0) {
                all = fragment;
            } else if (position == 1) {
                shop = fragment;
            } else if (position == 2) {
                brand = fragment;
            } else {
                user = fragment;
            }
        }
        return item;
    }

    @Override
    public int getCount() {
        // Reports all four pages or none. If any page is null, the pager shows nothing.
        return all != null && brand != null && user != null && shop != null ? 4 : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    public void search(final String q) {
        // Every non-null page searches the same query, so all tabs stay in step.
        if (all != null) all.startSearch(q);
        if (brand != null) brand.startSearch(q);
        if (user != null) user.startSearch(q);
        if (shop != null) shop.startSearch(q);
    }

    public void setCustomTagInfo(final String customTagInfo) {
        if (all != null) all.setCustomTagInfo(customTagInfo);
        if (brand != null) brand.setCustomTagInfo(customTagInfo);
        if (user != null) user.setCustomTagInfo(customTagInfo);
        if (shop != null) shop.setCustomTagInfo(customTagInfo);
    }
}
