/*
 * Builds the publish home screen. The header shows today's date, a hot search word, a check-in
 * button and a publish button, and below it sits a tabbed pager of class feeds. On the first
 * bindView the fragment asks the presenter for search words and title info. The presenter answers
 * through showSearchWords and showTitleInfo, and showTitleInfo builds the titles and pages from
 * the class list, putting one fixed page at index 0. The stored titleInfo is shared state:
 * check-in reads it, and both setCid and showTitleInfo map a class id to a page with the same
 * filter, so the page index is the list index plus one.
 */
package com.lanridex.android.module.publish.publishhome;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.base.IScrollToTop;
import com.lanridex.android.common.constant.RequestCodes;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.statistics.GioDataHelper;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.DateTimeUtils;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.ObjectUtils;
import com.lanridex.android.common.utils.PublishHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.data.response.PublishHomeTitleInfo;
import com.lanridex.android.data.response.ResSearchWords;
import com.lanridex.android.data.response.TopicInfo;
import com.lanridex.android.module.publish.job.PublishService;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataIgnoreTrackAppViewScreen;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

@SensorsDataIgnoreTrackAppViewScreen
public class PublishHomeFragment extends BaseMvpFragment<PublishHomeContract.View, PublishHomePresenter> implements PublishHomeContract.View, IScrollToTop {
    public static final String PAGE_TAG = PublishHomeFragment.class.getSimpleName();

    public static PublishHomeFragment newInstance(SaPageInfo ori) {
        PublishHomeFragment f = new PublishHomeFragment();
        f.setArguments(new Bundle(), ori);
        return f;
    }

    @BindView(R.id.top_image)
    X5jImageView topImage;
    @BindView(R.id.top_image_mask)
    View topImageMask;
    @BindView(R.id.publish_home_search_view)
    LinearLayout homeTabSearchView;
    @BindView(com.luck.picture.lib.R.id.back)
    View back;
    @BindView(R.id.home_tab_search_layout)
    LinearLayout homeTabSearchLayout;
    @BindView(R.id.home_tab_search)
    TextView homeTabSearch;
    @BindView(R.id.date_layout)
    View dateLayout;
    @BindView(R.id.day_text)
    TextView dayText;
    @BindView(R.id.week_text)
    TextView weekText;
    @BindView(R.id.year_text)
    TextView yearText;
    @BindView(R.id.btn_check_in)
    View btnCheckIn;
    @BindView(R.id.btn_publish)
    View btnPublish;

    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.public_home_viewpager)
    ViewPager viewPager;

    private ViewGroup.MarginLayoutParams searchLayoutParams;
    private float LL_SEARCH_MAX_RIGHT;
    private float LL_SEARCH_MIN_RIGHT;
    /**
     * Kept on the fragment instance rather than the view, so the network loads in bindView run
     * only once even if the view is rebuilt.
     */
    private boolean hasFirstShow;
    /**
     * Null until the presenter answers, and set to null again when that request fails; check-in
     * does nothing while it is null.
     */
    private PublishHomeTitleInfo titleInfo;
    /**
     * Filled together with mTitles in showTitleInfo; entry i of each describes the same page, and
     * entry 0 is the fixed leading page with class id 0.
     */
    private ArrayList<Fragment> mFragments;
    private String[] mTitles;
    private MyPagerAdapter mAdapter;
    /**
     * Last class id passed to setCid; stored so showTitleInfo can still select that page if the
     * tabs did not exist yet.
     */
    private String cid;

    @Override
    public String getDurationName() {
        return "PublishHome";
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_publish_home;
    }

    @Override
    protected PublishHomePresenter createPresenter(Context context) {
        return new PublishHomePresenter();
    }

    @Override
    public void showErrorView(CharSequence msg, int code) {
    }

    @Override
    protected void bindView(View view) {
        searchLayoutParams = (ViewGroup.MarginLayoutParams) homeTabSearchView.getLayoutParams();
        LL_SEARCH_MAX_RIGHT = DisplayUtil.dp2px(getActivity(), 76);
        LL_SEARCH_MIN_RIGHT = DisplayUtil.dp2px(getActivity(), 10);
        // Fades the mask over the header image as the app bar collapses; verticalOffset runs from
        // 0 when expanded to minus the scroll range, so with a 300 px range an offset of -150
        // gives alpha 0.5, and at full collapse the mask is opaque and the search box switches
        // background.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, verticalOffset) -> {
            int totalScrollRange = layout.getTotalScrollRange();
            int scrollRange = Math.abs(verticalOffset) ;
            float alpha = (float) scrollRange / totalScrollRange;
            if(scrollRange>=totalScrollRange) {
                topImageMask.setAlpha(1);
                homeTabSearchLayout.setBackground(getResources().getDrawable(R.drawable.bg_star_search));
            }else{
                // 1-(1-alpha) reduces to alpha, the scrolled fraction.
                topImageMask.setAlpha(1-(1-alpha));
                homeTabSearchLayout.setBackground(getResources().getDrawable(R.drawable.bg_ffffff_radius));
            }
        });
        // Each click stream keeps only the first tap in any one-second window and is bound to the
        // fragment lifecycle; an error in a handler is logged.
        RxView.clicks(back)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(o -> {
                    getActivity().finish();
                }));
        // Tapping the date block does the same as the check-in button.
        RxView.clicks(dateLayout)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(o -> {
                    checkIn();
                }));
        RxView.clicks(btnCheckIn)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(o -> {
                    checkIn();
                }));
        RxView.clicks(btnPublish)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(o -> {
                    clickPublish();
                }));

        // The date and the button pulse run on every view bind; the loads below run only on the
        // first.
        initDate();
        showPublishBtnAnim();
        if (!hasFirstShow) {
            presenter.loadSearchWords(1);
            presenter.getTitleInfo();
            hasFirstShow = true;
        }
    }

    /**
     * Stores the wanted class and, once tabs exist, selects its page after 500 ms. The class list
     * is filtered exactly as in showTitleInfo so indices match: with classes [id 5, id 7] and cid
     * "7" the match is at index 1, so page 2 is selected. A cid of "0" with no match selects page
     * 0; any other miss changes nothing.
     */
    public void setCid(String cid) {
        this.cid = cid;
        if (!TextUtils.isEmpty(cid)&&titleInfo!=null&&viewPager!=null) {
            Stream.ofNullable(titleInfo.classId)
                    .filter(item->item!=null&&!TextUtils.isEmpty(item.name))
                    .findIndexed((index,item)->item!=null&&TextUtils.equals(cid,String.valueOf(item.id)))
                    .ifPresentOrElse(integerTIntPair -> {
                        if(integerTIntPair!=null) {
                            viewPager.postDelayed(()->viewPager.setCurrentItem(integerTIntPair.getFirst() + 1),500);
                        }
                    },()->{
                        if(TextUtils.equals("0",cid)){
                            viewPager.postDelayed(()->viewPager.setCurrentItem(0),500);
                        }
                    });
        }
    }

    /**
     * Fills the date block from the current time; each format comes from DateTimeUtils.
     */
    public void initDate(){
        Date date = new Date();
        String day = DateTimeUtils.getMonthDay(date.getTime()).toString();
        String week = DateTimeUtils.getSingleWeek(date);
        String year = DateTimeUtils.getSingleYear(date.getTime()).toString();
        dayText.setText(day);
        weekText.setText(week);
        yearText.setText(year);
    }

    /**
     * Opens the topic publish screen preset with the subject from titleInfo, unless an upload is
     * running; does nothing if the title info has not arrived or its request failed.
     */
    void checkIn() {
        if (PublishService.isPublishing()) {
            showMsg(R.string.now_uploading_note);
            return;
        }
        if(titleInfo!=null) {
            TopicInfo mTopicInfo = new TopicInfo(titleInfo.subjectId, titleInfo.subjectTitle, 1, titleInfo.isClock==1);
            mTopicInfo.subjectType = titleInfo.subjectType;
            mTopicInfo.logo = titleInfo.logo;
            mTopicInfo.articleNums = titleInfo.articleNums;
            mTopicInfo.parentSubject = titleInfo.parentSubject;
            ArrayList<TopicInfo> topicInfos = new ArrayList<>();
            topicInfos.add(mTopicInfo);
            //如果是子Tag，父tag也需要传递
            if(mTopicInfo.subjectType==2&&!ObjectUtils.isEmpty(mTopicInfo.parentSubject)&&!TextUtils.isEmpty(mTopicInfo.parentSubject.title)) {
                // mTopicInfo.parentSubject is the same object held by titleInfo, so this
                // subjectType change is also seen through titleInfo.
                mTopicInfo.parentSubject.subjectType = 1;
                topicInfos.add(mTopicInfo.parentSubject);
            }
            PublishHelper.openTopicPublish(
                    getActivity(),
                    SaDataHelper.nextSaPageInfo(this),
                    topicInfos,
                    null, "TopicList", true, RequestCodes.REQUEST_CODE_PUBLISH_ARTICLE);
            // Reports the click with fixed event codes plus the topic's code and title.
            SaDataHelper.clickPublishType("332", "333", mTopicInfo.code, mTopicInfo.title, SaDataHelper.viewSaPageInfo(this));
        }
    }

    /**
     * Opens the plain publish screen with no topic preset, refused while an upload is running.
     */
    void clickPublish() {
        if (PublishService.isPublishing()) {
            showMsg(R.string.now_uploading_note);
            return;
        }
        PublishHelper.openPublish(getActivity(), SaDataHelper.nextSaPageInfo(this), RequestCodes.REQUEST_CODE_PUBLISH_ARTICLE);
        SaDataHelper.clickPublishType("331", "335", null, null, SaDataHelper.viewSaPageInfo(this));
    }

    @OnClick(R.id.home_tab_search_layout)
    void onSearchClick() {
        // Passes the word now shown in the search box, which is either the last hot word received
        // or the layout's own text.
        RouterHelper.openSearch(getActivity(), SaDataHelper.nextSaPageInfo(this), "", homeTabSearch.getText().toString(), null, false, 0, "publisher","192");
    }

    @Override
    public void showSearchWords(List<ResSearchWords.HotWordsInfo> hotWordInfos) {
        // Uses only the first hot word; an empty or null list, or a null first item, leaves the
        // current text in place.
        if(ListHelper.hasData(hotWordInfos)){
            ResSearchWords.HotWordsInfo item = hotWordInfos.get(0);
            if(item!=null){
                homeTabSearch.setText(item.words);
            }
        }
    }

    /**
     * Stores the title info and builds the pager; a null argument also leaves the header and tabs
     * unchanged. Null classes and classes with empty names are dropped, so two named classes give
     * three slots: page 0 with class id 0, then the classes at positions 1 and 2.
     */
    @Override
    public void showTitleInfo(PublishHomeTitleInfo titleInfo) {
        this.titleInfo = titleInfo;
        if (titleInfo != null) {
            ImageLoader.loadImage(topImage, titleInfo.bgUrl,ImageLoader.MEDIUM_QUALITY);
            List<PublishHomeTitleInfo.PublishHomeClassInfo> classInfos = Stream.ofNullable(titleInfo.classId).filter(item->item!=null&&!TextUtils.isEmpty(item.name)).collect(Collectors.toList());
            mTitles = new String[ListHelper.size(classInfos)+1];
            mFragments = new ArrayList<>();
            mTitles[0] = "大家在发";
            mFragments.add(PublishHomeClassFragment.newInstance(SaDataHelper.viewSaPageInfo(this),0,0,mTitles[0]));
            Stream.ofNullable(classInfos)
                    .forEachIndexed((index,item)->{
                        if(item!=null){
                            mTitles[index+1]=item.name;
                            mFragments.add(PublishHomeClassFragment.newInstance(SaDataHelper.viewSaPageInfo(this),index+1,item.id,item.name));
                        }
                    });
            // The adapter reads mFragments and mTitles, so both must be filled before this line.
            mAdapter = new MyPagerAdapter(getChildFragmentManager());
            viewPager.setAdapter(mAdapter);
            // Keeps every page alive, so switching tabs does not recreate them.
            viewPager.setOffscreenPageLimit(mAdapter.getCount());
            tabLayout.setViewPager(viewPager, mTitles);
            tabLayout.getTitleView(0).getPaint().setFakeBoldText(true);
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Sends a tracking event labelled with the selected tab's title; a JSON
                    // failure is ignored so paging still works, and the enter and exit calls
                    // bracket the body for the instrumentation library.
                    NBSActionInstrumentation.onPageSelectedEnter(position, this);
                    try {
                        JSONObject data = new JSONObject();
                        data.put("channel_var", mTitles[position]);
                        data.put("module_var", "频道话题");
                        data.put("positonName_var", "-");
                        data.put("topicType_var", "-");
                        GioDataHelper.track("topicPageClick", data);
                    } catch (JSONException e) {
                    }
                    NBSActionInstrumentation.onPageSelectedExit();
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Applies a cid stored before the tabs existed; unlike setCid there is no delay and no
            // "0" case, because a new adapter starts on page 0.
            if (!TextUtils.isEmpty(cid)&&titleInfo!=null&&viewPager!=null) {
                Stream.ofNullable(titleInfo.classId)
                        .filter(item->item!=null&&!TextUtils.isEmpty(item.name))
                        .findIndexed((index,item)->item!=null&&TextUtils.equals(cid,String.valueOf(item.id)))
                        .ifPresentOrElse(integerTIntPair -> {
                            if(integerTIntPair!=null) {
                                viewPager.setCurrentItem(integerTIntPair.getFirst() + 1);
                            }
                        },()->{});
            }
        }
    }

    /**
     * Serves the prebuilt fragments and titles by position and creates no fragments itself.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }

    @Override
    public void scrollToTop() {
        // Expands the app bar without animation, then passes the request to the visible page when
        // that page is a class feed.
        if(appBarLayout!=null) {
            appBarLayout.setExpanded(true, false);
        }
        int currentItem = viewPager.getCurrentItem();
        if(mAdapter!=null&&mAdapter.getCount() > currentItem) {
            Fragment item = mAdapter.getItem(currentItem);
            if(item!=null&&item instanceof PublishHomeClassFragment){
                ((PublishHomeClassFragment) item).scrollToTop();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Pulses the view once about its centre: it scales to 110% over 500 ms, and then the end
     * listener starts a second 500 ms animation back to 100%. fillAfter keeps each final scale, so
     * the view does not jump between the two halves. A null view is ignored.
     */
    public void showAnim(View view) {
        if(view==null){
            return;
        }
        ScaleAnimation anim = new ScaleAnimation(1f, 1.1f, 1f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(500);
        anim.setFillAfter(true);
        anim.setRepeatCount(0);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ScaleAnimation anim = new ScaleAnimation(1.1f, 1f, 1.1f, 1f,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                anim.setDuration(500);
                anim.setFillAfter(true);
                anim.setRepeatCount(0);
                view.startAnimation(anim);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(anim);
    }

    public void showPublishBtnAnim(){
        showAnim(btnPublish);
    }

}
