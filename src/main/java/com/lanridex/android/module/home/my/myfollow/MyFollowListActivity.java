/*
 * Shows two pages, the users a person follows and that person's fans, in a tab bar linked to a
 * view pager, starting on the page chosen by the NOTIFY_TYPE extra. notifyType is the state shared
 * by the tabs, the pager and the result routing: 0 means the follow page and 1 the fans page,
 * matching the tab positions, and both listeners keep it equal to the selected page. On start the
 * activity loads the first page of both lists itself. Later pages are requested by the list
 * fragments through loadUsers, which picks the request from notifyType.
 */
package com.lanridex.android.module.home.my.myfollow;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.common.collect.Lists;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.view.TabEntity;
import com.lanridex.android.data.response.BaseResponse;
import com.lanridex.android.data.response.UserFollowListInfo;
import com.lanridex.android.module.livebroadcast.effects.OnPageChangeListenerAdapter;
import com.lanridex.android.module.search.result.PagingUserListFragment;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

@Route(path = MyFollowListActivity.ROUTER_PATH)
public class MyFollowListActivity extends BaseMvpActivity<MyFollowContract.View, MyFollowPresenter>
        implements MyFollowContract.View,
        PagingUserListFragment.PagingInteractionListener {

    public final static String ROUTER_PATH = "/home/notifylist";
    public static final String NOTIFY_TYPE = "NOTIFY_TYPE"; //消息类型
    public static final String NOTIFY_USER_ID = "NOTIFY_USER_ID"; //用户id
    public static final int NOTIFY_TYPE_FANS = 1;
    public static final int NOTIFY_TYPE_MY_FOLLOW = 0;


    /**
     * Page titles and fragments are parallel lists indexed by tab position and read by
     * MyPagerAdapter.
     */
    private List<String> strings = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private MyPagerAdapter tabAdapter;

    @BindView(R.id.user_follow_header_tab)
    CommonTabLayout tabLayout;

    @BindView(R.id.user_follow_viewpager)
    ViewPager viewPager;

    @Autowired(name = NOTIFY_USER_ID)
    long userId;

    @Autowired(name = NOTIFY_TYPE)
    int notifyType;

    private PagingUserListFragment followListFragment;
    private PagingUserListFragment fansListFragment;

    @Override
    protected MyFollowPresenter createPresenter() {
        return new MyFollowPresenter();
    }

    @Override
    public void showErrorView(CharSequence msg, int theme) {
    }

    /**
     * Called by a list fragment for more users; since notifyType follows the selected tab, a
     * request while the fans page is shown (notifyType 1) loads fans for userId.
     */
    @Override
    public Observable<UserFollowListInfo> loadUsers(int page) {
        if (notifyType == NOTIFY_TYPE_FANS) {
            return presenter.loadFansList(userId, page);
        }
        return presenter.loadFollowList(userId, page);
    }

    @Override
    public Observable<BaseResponse<Object>> switchFollowStatus(boolean isFollow, String uid) {
        return presenter.switchFollowStatus(isFollow, uid);
    }

    @Override
    public void showUserResult(UserFollowListInfo data, int page) {
        dismissLoading();
        // Results go to the fragment of the page currently selected, as recorded in notifyType.
        if (notifyType == NOTIFY_TYPE_MY_FOLLOW) {
            followListFragment.showUserList(data, page);
        } else {
            fansListFragment.showUserList(data, page);
        }
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {

        // Cleared first so a second call does not add the pages twice.
        strings.clear();
        fragments.clear();
        strings.add(getString(R.string.follow));
        strings.add(getString(R.string.funs));

        SaPageInfo userFollowListSaInfo = new SaPageInfo(getScreenName(), getSaReferrer());

        // Both fragments share one page-info object for statistics and differ only in the string
        // passed to newInstance.
        followListFragment = PagingUserListFragment
                .newInstance(userFollowListSaInfo, "FollowPg");

        fansListFragment = PagingUserListFragment
                .newInstance(userFollowListSaInfo, "FansPg");

        fragments.add(followListFragment);
        fragments.add(fansListFragment);
        tabAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(tabAdapter);

        ArrayList<CustomTabEntity> tabEntities = Lists.newArrayList(new TabEntity(getString(R.string.follow)), new TabEntity(getString(R.string.funs)));

        tabLayout.setTabData(tabEntities);
        // Set before the listeners are attached, and again together with the pager below, so the
        // screen opens on the requested page; for example, notifyType 1 opens on fans.
        tabLayout.setCurrentTab(notifyType);

        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Keeps notifyType equal to the tab so that loadUsers and showUserResult act on
                // the page now shown.
                notifyType = position;
                viewPager.setCurrentItem(position, true);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        viewPager.addOnPageChangeListener(new OnPageChangeListenerAdapter() {
            @Override
            public void onPageSelected(int position) {
                notifyType = position;
                tabLayout.setCurrentTab(position);
            }
        });

        tabLayout.setCurrentTab(notifyType);
        viewPager.setCurrentItem(notifyType);


        // Dismissed by whichever of the two first-page requests in choiceFragment finishes first,
        // whether it succeeds or fails.
        loading(R.string.loading, true);

        // After the pager's first layout, which makes the two lists' views that the answers fill.
        viewPager.post(this::choiceFragment);
    }

    /**
     * Loads page 1 of both lists at once, so switching tabs shows data without waiting; each
     * answer or error goes straight to its own fragment rather than through showUserResult.
     */
    private void choiceFragment() {
        presenter.loadFollowList(userId, 1)
                .compose(PaiRxScheduler.network())
                .subscribe(ErrorSubscriber.log(userFollowListInfo -> {
                    dismissLoading();
                    followListFragment.showUserList(userFollowListInfo, 1);
                }, throwable -> {
                    dismissLoading();
                    followListFragment.apiError(throwable, false);
                }));

        presenter.loadFansList(userId, 1)
                .compose(PaiRxScheduler.network())
                .subscribe(ErrorSubscriber.log(userFollowListInfo -> {
                    dismissLoading();
                    fansListFragment.showUserList(userFollowListInfo, 1);
                }, throwable -> {
                    dismissLoading();
                    fansListFragment.apiError(throwable, false);
                }));
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_user_follow_list;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    /**
     * Serves the fragments built in bindView by position; its count and titles come from strings,
     * so strings must stay the same length as fragments.
     */
    public class MyPagerAdapter extends FragmentStatePagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return strings.size();
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return strings.get(position);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        /**
         * Empty, so the adapter neither removes nor saves a fragment when its page leaves the
         * pager's window.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }
    }
}
