/*
 * Supplies the tabs of a user's profile pager: the author's article list, their collection and,
 * only when the viewed author is the signed-in user, a calendar page. The constructor builds each
 * fragment once and keeps it in a field, so getItem hands back the same instances. getCount and
 * getPageTitle both follow whether the calendar was built. shouldRefresh passes a refresh request
 * on to the list and collection fragments.
 */
package com.lanridex.android.module.userpage;

import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanridex.android.R;
import com.lanridex.android.common.base.ChildFragmentRefresh;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.module.home.my.collection.MyCollectionFragment;
import com.lanridex.android.module.home.recommend.ArticleListFragment;
import com.lanridex.android.module.home.recommend.calendar.ArticleCalendarFragment;

public class UserPagerAdapter extends FragmentPagerAdapter implements ChildFragmentRefresh {
    private final AppCompatActivity activity;
    private boolean isCompany;
    private boolean isMinePage;
    /**
     * Title arrays are indexed by pager position, so their order must match getItem: note at 0,
     * collection at 1, calendar at 2. The three-entry arrays are chosen only when isMinePage is
     * true, which is also the only case with a calendar.
     */
    private int[] titles = new int[]{R.string.my_note, R.string.my_collect};
    private int[] myTitles = new int[]{R.string.my_note, R.string.my_collect, R.string.my_calendar};
    private int[] companyTitles = new int[]{R.string.my_note, R.string.my_collect};
    private int[] myCompanyTitles = new int[]{R.string.my_note, R.string.my_collect, R.string.my_calendar};
    private ArticleListFragment articleListFragment;
    private MyCollectionFragment collectionFragment;
    private ArticleCalendarFragment calendarFragment;

    public UserPagerAdapter(AppCompatActivity activity,
                            FragmentManager fm,
                            String authorId,
                            boolean isCompany) {
        this(activity, fm, authorId, isCompany, 3);
    }

    public UserPagerAdapter(AppCompatActivity activity,
                            FragmentManager fm,
                            String authorId,
                            boolean isCompany,
                            int feedTab) {
        super(fm);
        this.activity = activity;
        this.isCompany = isCompany;
        // TextUtils.equals compares without failing on null. This flag decides both whether the
        // calendar is built and which title array is used.
        isMinePage = TextUtils.equals(UserHelper.getInstance().getUserId(), authorId);
        SaPageInfo saPageInfo = new SaPageInfo(SaDataHelper.getScreenName(activity),
                SaDataHelper.getSaReferrer(activity));
        articleListFragment = ArticleListFragment.newInstance(saPageInfo, feedTab, String.valueOf(0), authorId);
        collectionFragment = MyCollectionFragment.newInstance(saPageInfo, authorId);
        // My own page ends with my clock-in calendar.
        if (isMinePage) {
            calendarFragment = ArticleCalendarFragment.newInstance(saPageInfo, authorId);
        }
    }

    @Override
    public Fragment getItem(int position) {
        // Position 2 maps to the calendar only when it exists. Every other position except 0,
        // including 2 without a calendar, falls back to the collection fragment.
        if (position == 0) {
            return articleListFragment;
        } else if (position == 2 && calendarFragment != null) {
            return calendarFragment;
        } else {
            return collectionFragment;
        }
    }

    @Override
    public int getCount() {
        // Example: viewing another author gives 2 pages and viewing yourself gives 3. If either
        // list fragment is null, the pager shows no pages.
        if (articleListFragment != null && collectionFragment != null) {
            return calendarFragment != null ? 3 : 2;
        } else {
            return 0;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return activity.getString((isMinePage ? (isCompany ? myCompanyTitles : myTitles) : (isCompany ? companyTitles : titles))[position]);
    }

    /**
     * Left empty, so the base adapter never detaches a fragment whose page scrolls out of range.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public void shouldRefresh() {
        // Only these two fragments are refreshed; the calendar page is not asked to reload.
        if (articleListFragment != null) articleListFragment.shouldRefresh();
        if (collectionFragment != null) collectionFragment.shouldRefresh();
    }
}
