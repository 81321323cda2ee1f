/*
 * Shows the content area of a user's profile page: a tab strip and ViewPager kept in step, labels
 * for article, blocked-article and treasure counts, and, on the signed-in user's own page, a
 * calendar month label with a clock or red badge. newInstance stores the arguments, onCreate reads
 * them back, and bindView needs a non-null info to build the tabs and pager, start the click and
 * count subscriptions, and ask the network for badge state. The count fields are shared by those
 * subscribers and setTotalNum. mClockMarkDateStr is filled from the network reply and saved to
 * preferences when the month label is clicked, which dismisses the badge for that day.
 */
package com.lanridex.android.module.userpage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.common.collect.Lists;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseFragment;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.ConfigHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.TabEntity;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.BaseResponse;
import com.lanridex.android.data.response.CalendarPrompt;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.module.home.my.MyAccountFragment;
import com.lanridex.android.module.home.recommend.ArticleListFragment;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

/**
 * Nothing is bound when the info argument is missing, so the listeners and subscriptions below
 * only exist after a successful bindView.
 */
public class UserDetailDdynamicFragment extends BaseFragment {

    @BindView(R.id.account_tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.userpage_article_num)
    TextView userpageArticleNum;
    @BindView(R.id.userpage_block_num)
    TextView userpageBlockNum;
    @BindView(R.id.userpage_treasure_num)
    TextView userpageTreasureNum;
    @BindView(R.id.account_calendar)
    ImageView accountCalendarBtn;
    @BindView(R.id.userpage_viewpager)
    ViewPager viewpager;
    @BindView(R.id.id_account_calendar_red_iv)
    ImageView mIvCalendarRed;
    @BindView(R.id.account_calendar_month_tv)
    TextView mTvCalendarMonth;
    @BindView(R.id.id_account_calendar_clock_iv)
    ImageView mIvCalendarClock;

    /**
     * Stays null when bindView returns early, which is why the click handlers check it before use.
     */
    private UserPagerAdapter pagerAdapter;
    /**
     * Filled lazily from pager item 0 on the first calendar-button click, not at bind time.
     */
    private ArticleListFragment articleListFragment;
    /**
     * Starts true. Each calendar-button click flips it after telling the article list which view
     * to show.
     */
    private boolean isShowingArticle = true;

    public static final String PAGE_TAG = "UserDetailDdynamicFragment";
    private String userId;
    private String tab;
    /**
     * Falls back to 3 in onCreate when the argument is absent. Only the value 4 forwards page
     * changes to mUserTabCallback.
     */
    private int from;
    private ResUserInfo info;

    /**
     * Counts arrive as strings from info and the article subscribers, while treasureNum is an int
     * set only by its subscriber, so it shows 0 and stays hidden until a value arrives.
     */
    private String articleNum;
    private String jqArticleNum;
    private int treasureNum;

    private UserFragmentCallBack mUserTabCallback;

    /**
     * Holds the yyyy-MM-dd key of the latest calendar reply, or stays empty when formatting fails.
     */
    private String mClockMarkDateStr = "";

    public interface UserFragmentCallBack {
        void onTabSelect(Fragment fragment);
    }

    /**
     * The bundle keys here must match the ones onCreate reads. The page info goes to the
     * BaseFragment overload of setArguments.
     */
    public static UserDetailDdynamicFragment newInstance(SaPageInfo pageInfo, String userId, ResUserInfo info, String tab, int from) {
        UserDetailDdynamicFragment fragment = new UserDetailDdynamicFragment();
        Bundle bundle = new Bundle();
        bundle.putString("KEY_ID", userId);
        bundle.putString("index", tab);
        bundle.putInt("from_page", from);
        bundle.putParcelable("userInfo", info);
        fragment.setArguments(bundle, pageInfo);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            userId = bundle.getString("KEY_ID");
            tab = bundle.getString("index");
            from = bundle.getInt("from_page", 3);
            info = bundle.getParcelable("userInfo");
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_user_page_dynamic;
    }

    @Override
    protected void bindView(View view) {
        if (info == null) {
            return;
        }
        // Both honor branches build the same tabs: three for the own page, two for anyone else.
        // Only the start index differs.
        boolean isMy = TextUtils.equals(UserHelper.getInstance().getUserId(), userId);
        int curIndex = 0;
        if (info.honor == 120) {
            tabLayout.setTabData(isMy
                    ? Lists.newArrayList(new TabEntity(getString(R.string.my_note)), new TabEntity(getString(R.string.my_collect)), new TabEntity(getString(R.string.my_calendar)))
                    : Lists.newArrayList(new TabEntity(getString(R.string.my_note)), new TabEntity(getString(R.string.my_collect))));
            // With honor 120 the tab argument is parsed as the index itself, so "1" opens tab 1
            // and empty opens tab 0.
            curIndex = !TextUtils.isEmpty(tab) ? Integer.valueOf(tab) : 0;
        } else {
            tabLayout.setTabData(isMy
                    ? Lists.newArrayList(new TabEntity(getString(R.string.my_note)), new TabEntity(getString(R.string.my_collect)), new TabEntity(getString(R.string.my_calendar)))
                    : Lists.newArrayList(new TabEntity(getString(R.string.my_note)), new TabEntity(getString(R.string.my_collect))));
            // Otherwise only "1" is recognised, and it maps to index 2, so "1" opens tab 2 and any
            // other value opens tab 0.
            curIndex = !TextUtils.isEmpty(tab) && TextUtils.equals("1", tab) ? 2 : 0;
        }

        tabLayout.setCurrentTab(curIndex);
        // The pager is built after the tabs so the same curIndex can select both. The honor flag
        // and from value are passed on to the adapter.
        pagerAdapter = new UserPagerAdapter((AppCompatActivity) getActivity(), getChildFragmentManager(), userId, info.honor == 120, from);
        viewpager.setAdapter(pagerAdapter);
        tabLayout.setOnTabSelectListener(new TabSelected());
        viewpager.addOnPageChangeListener(new PagerChanged());
        viewpager.setCurrentItem(curIndex);
        articleNum = info.anum1;
        jqArticleNum = info.anum2;
        setTotalNum();
        // The month and its badges lead to my clock-in calendar, the last page.
        if (isMy) {
            updateCalendarRed();
        }

        // throttleFirst keeps only the first click in each 500 ms window. Example: the first click
        // calls switchCalendar(true), shows the article-feed icon and sets isShowingArticle to
        // false, and the next click reverses all three.
        RxView.clicks(accountCalendarBtn).compose(bindToLifecycle())
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(ErrorSubscriber.log((Object) -> {
                    // The fragment is resolved once and cached. If item 0 is not an
                    // ArticleListFragment, the toggle does nothing but the click is still tracked.
                    if (articleListFragment == null && pagerAdapter != null) {
                        Fragment obj = pagerAdapter.getItem(0);
                        if (obj != null && obj instanceof ArticleListFragment) {
                            articleListFragment = (ArticleListFragment) obj;
                        }
                    }
                    if (articleListFragment != null) {
                        articleListFragment.switchCalendar(!isShowingArticle);
                        accountCalendarBtn.setImageResource(isShowingArticle ? R.mipmap.icon_article_feed : R.mipmap.icon_calendar);
                        isShowingArticle = !isShowingArticle;
                    }
                    SaDataHelper.trackViewAppClick(accountCalendarBtn, "10831", null, null, null, "10810");
                }));

        // Each count stream is tied to this fragment's lifecycle and delivered on the main thread
        // before it touches views.
        MyAccountFragment.articleNumOutput.valueChange().compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log((artcleNum) -> {
                    articleNum = artcleNum;
                    setTotalNum();
                }));

        MyAccountFragment.blockArticleNumOutput.valueChange().compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log((artcleNum) -> {
                    // The block label's visibility changes only here. setTotalNum updates its text
                    // but not its visibility.
                    jqArticleNum = artcleNum;
                    // "0" hides the block count. Other values set the text and show the view.
                    if ("0".equals(jqArticleNum)) {
                        userpageBlockNum.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(userpageBlockNum, View.GONE);
                    } else {
                        userpageBlockNum.setText(String.valueOf(jqArticleNum));
                        userpageBlockNum.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(userpageBlockNum, View.VISIBLE);
                    }
                }));

        MyAccountFragment.treasureNumOutput.valueChange().compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log((num) -> {
                    treasureNum = num;
                    setTotalNum();
                }));

    }


    /**
     * Saves the current day key under whichever badge is showing, so updateCalendarRed keeps that
     * badge hidden until the reply carries a different date, then hides both badges and jumps to
     * the last pager page.
     */
    @OnClick({R.id.account_calendar_month_tv})
    void onClick(View view) {
        VdsAgent.onClick(this, view);
        NBSActionInstrumentation.onClickEventEnter(view, this);
        // When clickTime() rejects the click, the instrumentation enter call is still closed
        // before returning.
        if (!clickTime()) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        switch (view.getId()) {
            case R.id.account_calendar_month_tv:
                if (mIvCalendarClock.getVisibility() == View.VISIBLE) {
                    ConfigHelper.getInstance().getPreferences().getString("key_clock_symbol_mark").set(mClockMarkDateStr);
                }
                if (mIvCalendarRed.getVisibility() == View.VISIBLE) {
                    ConfigHelper.getInstance().getPreferences().getString("key_clock_red_mark").set(mClockMarkDateStr);
                }
                visibleClockSymbol(false, false);
                if (pagerAdapter != null) {
                    viewpager.setCurrentItem(pagerAdapter.getCount() - 1);
                }
                SaDataHelper.trackViewAppClick(view, "10815", null, null, null, "10810");
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private class PagerChanged implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            NBSActionInstrumentation.onPageSelectedEnter(position, this);
            // Keeps the tab strip in step with swipes. A tab tap also arrives here because
            // TabSelected moves the pager.
            tabLayout.setCurrentTab(position);
            setTotalNum();
            // The fragment is forwarded only when opened from page 4 and a callback has been set.
            Fragment fragment = pagerAdapter.getItem(position);
            if (from == 4 && fragment != null && mUserTabCallback != null) {
                mUserTabCallback.onTabSelect(fragment);
            }
            NBSActionInstrumentation.onPageSelectedExit();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    private class TabSelected implements OnTabSelectListener {
        @Override
        public void onTabSelect(int position) {
            // Smooth-scrolls the pager, whose onPageSelected then syncs the tab and refreshes the
            // counts.
            viewpager.setCurrentItem(position, true);
        }

        @Override
        public void onTabReselect(int position) {

        }
    }

    /**
     * Only called for the user's own page. It fetches calendar prompt data and decides which
     * badge, if any, to show for the day.
     */
    private void updateCalendarRed() {
        ApiHelper.getApis().articleCalendarPrompt()
                .compose(PaiRxScheduler.netToMain())
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log((BaseResponse<CalendarPrompt> o) -> {
                            // Both badges are cleared first, so a reply that sets neither flag
                            // leaves them hidden.
                            visibleClockSymbol(false, false);
                            CalendarPrompt data = o.data;
                            String curClockKey = "unknow";
                            try {
                                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");// 设置日期格式
                                curClockKey = df.format(new Date(data.time));

                                // The placeholder key never becomes the saved mark, so a failed
                                // format saves an empty string.
                                mClockMarkDateStr = TextUtils.equals(curClockKey, "unknow") ? "" : curClockKey;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (data != null) {
                                // The month number is shown with a fixed suffix appended.
                                mTvCalendarMonth.setText(data.this_month + "\u6708");

                                // The clock flag is checked before the red flag, so the red badge
                                // is considered only when the clock flag is not 1. Either badge
                                // shows only when the stored mark differs from today's key, so
                                // after the month-label click stores it, the badge stays off for
                                // that day.
                                if (data.clock_corner == 1) {
                                    visibleClockSymbol(!TextUtils.equals(ConfigHelper.getInstance().getPreferences().getString("key_clock_symbol_mark").get(), curClockKey), false);
                                } else if (data.red_corner == 1) {// 红点提示
                                    visibleClockSymbol(false, !TextUtils.equals(ConfigHelper.getInstance().getPreferences().getString("key_clock_red_mark").get(), curClockKey));
                                }
                            }
                        }
                        , e -> visibleClockSymbol(false, false)
                ));
    }

    /**
     * The two badges never show together: showClock wins and ignores showRed.
     */
    private void visibleClockSymbol(boolean showClock, boolean showRed) {
        if (showClock) {
            mIvCalendarClock.setVisibility(View.VISIBLE);
            mIvCalendarRed.setVisibility(View.GONE);
        } else {
            mIvCalendarClock.setVisibility(View.GONE);
            mIvCalendarRed.setVisibility(showRed ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The article label hides for an empty or "0" string and the treasure label hides for 0. Text
     * is set afterwards either way, so a hidden label still holds the latest value.
     */
    private void setTotalNum() {
        int articleVisibility = TextUtils.isEmpty(articleNum) || "0".equals(articleNum) ? View.GONE : View.VISIBLE;
        userpageArticleNum.setVisibility(articleVisibility);
        VdsAgent.onSetViewVisibility(userpageArticleNum, articleVisibility);
        int treasureVisibility = treasureNum == 0 ? View.GONE : View.VISIBLE;
        userpageTreasureNum.setVisibility(treasureVisibility);
        VdsAgent.onSetViewVisibility(userpageTreasureNum, treasureVisibility);
        userpageArticleNum.setText(articleNum);
        userpageBlockNum.setText(jqArticleNum);
        userpageTreasureNum.setText(String.valueOf(treasureNum));
    }

    /**
     * Only used by onPageSelected when from is 4. It may stay null.
     */
    public void setCallback(UserFragmentCallBack callBack) {
        this.mUserTabCallback = callBack;
    }
}
