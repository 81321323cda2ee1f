/*
 * Builds one list fragment per mode when constructed and gives each one the selection listener.
 * The pager then asks for pages by position. The adapter swaps in whichever fragment the pager
 * actually attaches, so later search and custom-text calls reach the live page instead of a
 * detached copy.
 */
package com.lanridex.android.common.view.dialog.tag.newsearch;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.view.dialog.tag.PhotoTagBottomDialogFragment;
import com.lanridex.android.common.view.dialog.tag.XWJTagListFragment;

/**
 * The three result tabs of the tag search sheet, in the tab bar's order: users (mode 1), goods
 * (mode 3) and brands (mode 2). The pages are built once; a search or a custom tag text goes to
 * all of them.
 */
public class XWJTagListAdapter extends FragmentPagerAdapter {
    /**
     * TITLES and MODES share indexes: position i shows TITLES[i] over the page built for MODES[i].
     * Reorder both together.
     */
    private static final String[] TITLES = {"用户", "商品", "品牌"};
    private static final int[] MODES = {1, 3, 2};

    private final XWJTagListFragment[] pages = new XWJTagListFragment[MODES.length];
    private final PhotoTagBottomDialogFragment.OnTagSelectedListener tagSelectedListener;

    public XWJTagListAdapter(AppCompatActivity activity, FragmentManager fm,
                             PhotoTagBottomDialogFragment.OnTagSelectedListener tagSelectedListener) {
        super(fm);
        this.tagSelectedListener = tagSelectedListener;
        // A single page-info object, read from the host activity, is shared by every page.
        SaPageInfo pageInfo = new SaPageInfo(SaDataHelper.getScreenName(activity), SaDataHelper.getSaReferrer(activity));
        for (int i = 0; i < MODES.length; i++) {
            pages[i] = XWJTagListFragment.newInstance(pageInfo, MODES[i]);
            pages[i].setTagSelectedListener(tagSelectedListener);
        }
    }

    @Override
    public Fragment getItem(int position) {
        return pages[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // FragmentPagerAdapter may return a fragment the FragmentManager restored instead of the
        // one from getItem. That fragment has no listener yet, so the listener is set again and
        // the array now points at it.
        XWJTagListFragment page = (XWJTagListFragment) super.instantiateItem(container, position);
        page.setTagSelectedListener(tagSelectedListener);
        pages[position] = page;
        return page;
    }

    @Override
    public int getCount() {
        // The count follows the array, so TITLES needs at least as many entries as MODES.
        return pages.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }

    public void search(String q) {
        for (XWJTagListFragment page : pages) {
            page.startSearch(q);
        }
    }

    public void setCustomTagInfo(String customTagInfo) {
        for (XWJTagListFragment page : pages) {
            page.setCustomTagInfo(customTagInfo);
        }
    }
}
