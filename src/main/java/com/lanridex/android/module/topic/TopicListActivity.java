/*
 * Shows one topic's page: bindView asks the presenter for the topic detail, and showTopicDetail
 * builds a header into a single ViewStub, sets up tabs and article-list fragments, and loads page
 * 1 of each list. The header is either the clock-activity layout or the regular layout, which
 * switches to the cpg variant when the topic is a cpg topic. Everything keys on shared state set
 * from the detail: topicDetail, cpgInfo (its cpTab flag adds a leading tab and shifts every tab
 * index by one), the three TopicArticleListFragment instances and the publishing flag. Calls run
 * in this order: getTopicDetailInfo, then showTopicDetail, initTabLayout, setFragment,
 * loadAllArticle, and finally showTopicArticles routing each list to its fragment.
 */
package com.lanridex.android.module.topic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.common.collect.Lists;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.constant.RequestCodes;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageloader.strategy.ImageUrlProcess;
import com.lanridex.android.common.imageview.X5jCircleImageView;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.GioDataHelper;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.ConfigHelper;
import com.lanridex.android.common.utils.DateTimeUtils;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.PublishHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.RxTimer;
import com.lanridex.android.common.utils.ShareUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.utils.glide.GlideUtils;
import com.lanridex.android.common.utils.glide.ImageConfigImpl;
import com.lanridex.android.common.view.AppBarStateChangeListener;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.CenterAlignImageSpan;
import com.lanridex.android.common.view.PileLayout;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.common.view.TabEntity;
import com.lanridex.android.common.view.TagLayout;
import com.lanridex.android.common.view.TypefaceHelper;
import com.lanridex.android.common.view.ViewUtils;
import com.lanridex.android.common.view.dialog.BindAddressFragmentDialog;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.data.response.AddressInfo;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.BaseResponse;
import com.lanridex.android.data.response.ClockGoods;
import com.lanridex.android.data.response.CpgInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.ResTopicBrandTagInfo;
import com.lanridex.android.data.response.ResTopicDetailInfo;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.data.response.ShareDataInfo;
import com.lanridex.android.data.response.ShareDefaultInfo;
import com.lanridex.android.data.response.ShareImageInfo;
import com.lanridex.android.data.response.TopicArticleList;
import com.lanridex.android.data.response.TopicInfo;
import com.lanridex.android.data.response.UserFollowListInfo;
import com.lanridex.android.data.response.UserPageInfo;
import com.lanridex.android.module.log.SaLogHelper;
import com.lanridex.android.module.publish.job.PublishProgress;
import com.lanridex.android.module.publish.job.PublishService;
import com.lanridex.android.module.push.PushExtrasInfo;
import com.lanridex.android.module.push.PushIntentService;
import com.lanridex.android.module.welcome.env.PaiEnvConfig;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity and MVP view for a topic: it gets data from ArticleTopicPresenter and answers paging
 * requests from its fragments through PagingInteractionListener. Its View.OnClickListener side
 * handles only the clock-activity header buttons and the address-guide bar; every other click is
 * wired with a lambda or RxView.
 */
public class TopicListActivity extends BaseMvpActivity<ArticleTopicContract.View, ArticleTopicPresenter> implements ArticleTopicContract.View, TopicArticleListFragment.PagingInteractionListener, View.OnClickListener {

    public static final String ROUTER_PATH = "/article/list/topic";

    public static final String JS_JSON = "jsJson";

    /**
     * Lower and upper bounds passed to ViewUtils.getRatio when sizing a banner. The banner height
     * is its measured width times the returned ratio.
     */
    public static final float MIN_RATIO = 0.5625F;
    public static final float MAX_RATIO = 1.744444F;

    /**
     * Prefix of the clock rule page; onClick appends the clock activity's activity_id to it. The
     * field is static and not final, so any code that reassigns it changes the rule page for every
     * instance.
     */
    public static String CLOCK_ACT_RULE_URL = PaiEnvConfig.env().webHost("app/dist/clockRule.html?activity_id=");

    /**
     * Activity-list page opened from the clock button once the activity is no longer running, and
     * from the act button in the clock header.
     */
    private static final String CLOCK_ACTIVITY_LIST_URL = PaiEnvConfig.env().webHost("static/mall/dkList.html");

    /**
     * Created lazily the first time the share sheet opens, then reused for the rest of the
     * activity's life.
     */
    private ShareUtils.ShareArticleCallBack shareArticleCallBack;

    @BindView(R.id.topic_app_bar)
    AppBarLayout appBarLayout;
    @BindView(R.id.topic_toolbar)
    Toolbar toolbar;

    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    /**
     * Back icon, swapped between a dark and a white variant depending on whether a banner is
     * showing and whether the app bar is collapsed.
     */
    @BindView(com.luck.picture.lib.R.id.back)
    ImageView backBtn;

    @BindView(R.id.share)
    ImageView shareBtn;


    @BindView(R.id.iv_head)
    AvatarVipView head;

    @BindView(R.id.tv_topic_publish)
    TextView publishBtnText;

    @BindView(R.id.topic_publish_btn)
    CardView publishBtn;

    /**
     * Header placeholder. It is inflated with either the clock layout or the regular topic layout,
     * whichever showTopicDetail needs first, and the matching holder field is then non-null.
     */
    @BindView(R.id.topic_header_stub)
    ViewStub headerStub;

    /**
     * Row of recommended-user avatars. initRecUsers hides it when the detail carries no
     * recommended users.
     */
    @BindView(R.id.rec_user_layout)
    View recUserLayout;

    @BindView(R.id.head_icons)
    PileLayout headIcons;

    @BindView(com.sun.easysnackbar.R.id.container)
    View container;

    /**
     * Toolbar title. The app-bar listener shows it only while the bar is fully collapsed, so it
     * does not duplicate the header title.
     */
    @BindView(butterknife.R.id.title)
    TextView titleTv;

    /**
     * Holder for the regular or cpg header; stays null until initUI inflates the stub.
     */
    private TopicHeaderViewHolder topicHeaderViewHolder;

    /**
     * Holder for the clock-activity header; stays null until initClockActivityUi inflates the
     * stub.
     */
    private ClockTopicHeaderViewHolder clockTopicHeaderViewHolder;

    /**
     * Block taken from topicDetail.block. It is passed to the publish screen next to a second
     * ResBlockInfo built from the jq fields.
     */
    private ResBlockInfo blockInfo;

    /**
     * Selects the topic-type label sent with the page-view event. 0 and 2 have labels; every other
     * value, including the default -1, is sent as "-".
     */
    int tagType = -1;
    /**
     * Passed unchanged to every non-cpg article-list request.
     */
    long aid;
    // topic参数
    String title;
    String topicCode;
    String jqId;
    /**
     * Numeric form of topicCode, parsed in bindView. It stays 0 when topicCode is empty, and it is
     * the id used for detail, list and subscribe requests.
     */
    private long subjectId;

    /**
     * Passed through to the publish screen opened with recommendations.
     */
    String jsJson;
    /**
     * First page of the recommended list with null and isUcTop entries removed. It is used for the
     * share image and decides whether that image is offered.
     */
    private List<ArticleDetailInfo> shareArticleDetailInfoList;
    @Override
    protected ArticleTopicPresenter createPresenter() {
        return new ArticleTopicPresenter();
    }

    /**
     * Recommended list, created with index 0 and fed from server type "2".
     */
    private TopicArticleListFragment goodFragment;
    /**
     * Newest list, created with index 1 and fed from server type "1".
     */
    private TopicArticleListFragment newFragment;


    /**
     * Set only by initCpgInfo, when the topic is a cpg topic. Its cpTab flag decides whether a
     * leading cpg tab exists, and every index mapping in this class checks it.
     */
    private CpgInfo cpgInfo;

    /**
     * Created only when cpgInfo.cpTab is true, so it stays null for ordinary topics.
     */
    private TopicArticleListFragment cpgFragment;

    /**
     * Parses the topic id first, because the two subscriptions and the final detail request all
     * use subjectId.
     */
    @Override
    protected void bindView(Bundle savedInstanceState) {
        if (!TextUtils.isEmpty(topicCode)) {
            subjectId = Long.parseLong(topicCode);
        }
        backBtn.setImageResource(R.mipmap.common_back);
        titleTv.setText(title);
        initTopicViews();

        // Turns the three app-bar states into toolbar changes. The white back and share icons are
        // used only when a banner lies under a transparent toolbar, which is what showBanner
        // records.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                switch (state) {
                    case EXPANDED:
                        //展开状态
                        titleTv.setVisibility(View.GONE);
                        if (showBanner) {
                            backBtn.setImageResource(R.mipmap.ic_back);
                            shareBtn.setImageResource(R.mipmap.icon_share_white);
                        }

                        break;
                    case COLLAPSED:
                        //折叠状态
                        titleTv.setVisibility(View.VISIBLE);
                        if (showBanner) {
                            backBtn.setImageResource(R.mipmap.common_back);
                            shareBtn.setImageResource(R.mipmap.ic_article_setting_title);
                        }
                        break;
                    case IDLE:
                        titleTv.setVisibility(View.GONE);

                        //中间状态
                        break;
                }

            }
        });

        // Reloads every list after a user-info change, but only while logged in. Login affects
        // what the lists return.
        UserHelper.getInstance().userInfoOutput.valueChange()
            .compose(this.bindToLifecycle()).subscribe(ErrorSubscriber.log(u -> u.ifPresent(v -> {
                if (UserHelper.getInstance().checkLogin()) {
                    loadAllArticle(false);
                }
            })));

        // Refetches the detail after the admin screen signals a change, using the same arguments
        // as the first fetch.
        TopicAdminActivity.refreshTopicOutput.valueChange().compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(u -> presenter.getTopicDetailInfo(subjectId, false, jqId)));

        // First detail request; showTopicDetail receives the result with isClockSignUp false.
        presenter.getTopicDetailInfo(subjectId, false, jqId);
    }

    @Override
    public void showErrorView(CharSequence message, int icon) {
        // Retry reloads page 1 of every list with sortType 0.
        updateErrorView(message, null, getString(R.string.refresh), R.mipmap.error_not_found, v -> loadAllArticle(false));
        // A transparent error background keeps the header visible behind the error view.
        setErrorBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
    }

    public CommonTabLayout getTabLayout(){
        return tabLayout;
    }

    /**
     * Click handler for the clock header and the address-guide bar. Each tracked branch reads
     * topicDetail.clockActivityInfo, so these views are only wired after initClockActivityUi has
     * run with a non-null activity.
     */
    @Override
    public void onClick(View view) {
        ResBlockInfo blockInfo = null;
        switch (view.getId()) {
            case R.id.id_clock_calendar_tv:
                if (clickTimeCustom(1000) && topicDetail.clockActivityInfo != null && !TextUtils.isEmpty(topicDetail.clockActivityInfo.month)) {
                    SaDataHelper.trackViewAppClick(view, "7900", "7896",
                            "" + topicDetail.clockActivityInfo.activity_id, topicDetail.title);
                    String dateStr = topicDetail.clockActivityInfo.month;

                    // The month string holds the year in front and a two-digit month at the end;
                    // for example "123456" opens the calendar on "1234-56". Strings of two
                    // characters or fewer open nothing.
                    if (dateStr.length() > 2) {
                        String yearStr = dateStr.substring(0, dateStr.length() - 2);
                        String monthStr = dateStr.substring(dateStr.length() - 2);
                        DialogFragmentHelper.showClockCalendarDialog(getSupportFragmentManager(), yearStr + "-" + monthStr);

                    }
                }
                break;
            case R.id.id_clocktopic_desc_tv:
                if (clickTimeCustom(1000)) {
                    SaDataHelper.trackViewAppClick(view, "7902", "7896",
                            "" + topicDetail.clockActivityInfo.activity_id, topicDetail.title);
                    RouterHelper.openJsWebView(getContext(), SaDataHelper.nextSaPageInfo(this),
                            CLOCK_ACT_RULE_URL + topicDetail.clockActivityInfo.activity_id, null);
                }
                break;

            case R.id.id_clock_user_history_tv:
                if (clickTimeCustom(1000)) {
                    SaDataHelper.trackViewAppClick(view, "7899", "7896",
                            "" + topicDetail.clockActivityInfo.activity_id, topicDetail.title);
                    RouterHelper.openClockUserHistoryActivity(this, 0, SaDataHelper.nextSaPageInfo(this));
                }
                break;
            case R.id.id_clock_clock_tv:
                if (clickTimeCustom(1000)) {
                    // act_status 1 means the activity is running. Any other status turns the same
                    // button into a link to the reward or to the activity list.
                    if (topicDetail.clockActivityInfo.act_status == 1) {
                        SaDataHelper.trackViewAppClick(view, "7897", "7896",
                                "" + topicDetail.clockActivityInfo.activity_id, topicDetail.title);
                        if (topicDetail != null) {
                            blockInfo = new ResBlockInfo(topicDetail.jqId, topicDetail.jqName, topicDetail.jqFollow);
                        }
                        // The publish screen opens only if the user has not clocked in today.
                        // initClockActivityUi also makes the button unclickable in that case.
                        if (!topicDetail.clockActivityInfo.todayclock){
                            ArrayList<TopicInfo> webParams = new ArrayList<>();
                            webParams.add(topicInfo);
                            PublishHelper.openTopicPublishWithRecommend(this, SaDataHelper.nextSaPageInfo(this), webParams,
                                    this.blockInfo, "TopicList", true, RequestCodes.REQUEST_CODE_PUBLISH_ARTICLE, jsJson, blockInfo);
                        }

                    } else {
                        // reward_statu 2 means the reward has been sent, so the order detail
                        // opens, and only when an order id exists. Any other status leads to the
                        // activity list.
                        if (topicDetail.clockActivityInfo.reward_statu == 2) {
                            SaDataHelper.trackViewAppClick(view, "7898", "7896",
                                    "" + topicDetail.clockActivityInfo.activity_id, topicDetail.title);
                            if (!TextUtils.isEmpty(topicDetail.clockActivityInfo.orderid)) {
                                RouterHelper.openNewBaseOrderDetailActivity(this, topicDetail.clockActivityInfo.orderid, "5", SaDataHelper.nextSaPageInfo(this));
                            }
                        } else {
                            SaDataHelper.trackViewAppClick(view, "7896", "7896",
                                    "" + topicDetail.clockActivityInfo.activity_id, topicDetail.title);
                            RouterHelper.openJsWebView(getContext(), SaDataHelper.nextSaPageInfo(this),
                                    CLOCK_ACTIVITY_LIST_URL, null);
                        }
                    }
                }
                break;
            case R.id.cpg_topic_act_btn:
                if (clickTimeCustom(1000)) {
                    SaDataHelper.trackViewAppClick(view, "7901", "7896",
                            "" + topicDetail.clockActivityInfo.activity_id, topicDetail.title);
                    RouterHelper.openJsWebView(getContext(), SaDataHelper.nextSaPageInfo(this),
                            CLOCK_ACTIVITY_LIST_URL, null);
                }
                break;
            // Closing the small bar records the time. initClockActivityUi compares that time's day
            // with today and keeps the bar hidden for the rest of that day.
            case R.id.id_topic_close_addressguide_iv://关闭打卡地址引导
                mFlAddressGuideWarrper.setVisibility(View.GONE);
                ConfigHelper.getInstance().setSmallCloseClockAddressGuideTime(System.currentTimeMillis());
                break;
            case R.id.id_topiclist_address_guide_add_tv://打开地址填写弹窗
                showAddressGuideDialog();
                break;
        }
    }

    /**
     * Redirect target for the publish button. When it names a page, clickPublishBtn opens that
     * page instead of the editor.
     */
    private PushExtrasInfo pubExtras;

    /**
     * Last detail received. Clicks, sharing and publishing read it, and it stays null until the
     * first response arrives.
     */
    private ResTopicDetailInfo topicDetail;

    private TopicInfo topicInfo;

    /**
     * True when the detail names an admin uid other than "0". Admin topics keep their tabs and
     * follow button even when type is "0".
     */
    private boolean isAdminTopic = false;

    /**
     * Copied from allowUpdate. It is handed to both fragments and to the share sheet, which then
     * show admin actions.
     */
    private boolean isShowTopicAdmin = false;

    /**
     * Drops null results. A sign-up refresh (isClockSignUp true) only redraws the clock header; a
     * full load also rebuilds tabs and fragments, fills topicInfo and sends the page-view event.
     */
    @Override
    public void showTopicDetail(ResTopicDetailInfo topicDetailInfo, boolean isClockSignUp) {
        if (topicDetailInfo == null) {
            return;
        }
        topicDetail = topicDetailInfo;
        // Loads the banner bitmap into an empty target, so Glide fetches and caches it before the
        // header asks for it.
        if (topicDetail != null && topicDetail.bannerInfo != null && !TextUtils.isEmpty(topicDetail.bannerInfo.realmGet$src())) {//预加载
            Glide.with(getContext()).asBitmap().load(topicDetail.bannerInfo.realmGet$src()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                }
            });
        }

        if (isClockSignUp) {
            // status 0 means the activity has not started, and such a topic is shown with the
            // regular header.
            if (topicDetail.isBind && topicDetailInfo.clockActivityInfo != null && topicDetailInfo.clockActivityInfo.status != 0) {//绑定了活动 ,且未开始的话按照正常流程走
                initClockActivityUi(topicDetailInfo);
            }
        } else {
            // Both flags must be set before initUI and setFragment, which read them.
            this.isAdminTopic = !TextUtils.isEmpty(topicDetail.adminUid) && !TextUtils.equals("0", topicDetail.adminUid);
            isShowTopicAdmin = topicDetail.allowUpdate;
            if (topicDetail.isBind && topicDetailInfo.clockActivityInfo != null && topicDetailInfo.clockActivityInfo.status != 0) {//绑定了活动 ,且未开始的话按照正常流程走
                initClockActivityUi(topicDetailInfo);
            } else {
                initUI(topicDetail);
            }
            // Three tabs only when the topic is cpg, has cpgInfo and has cpTab on; otherwise two.
            // This must match cpgInfo, which initUI set just before.
            if (topicDetail.isCpg && topicDetail.cpgInfo != null && topicDetail.cpgInfo.cpTab) {
                initTabLayout(true);
            } else {
                initTabLayout(false);
            }
            // Adds the fragments and then loads page 1 of every list, so it must follow
            // initTabLayout.
            setFragment();
            // Non-admin topics of type "0" show only the newest list. The tab bar is hidden, but
            // its current index still moves to the newest tab (2 with a cpg tab, 1 without),
            // because loadArticle and the exposure listener read that index.
            if (!isAdminTopic && TextUtils.equals("0", this.topicDetail.type)) {
                tabLayout.setVisibility(View.GONE);
                boolean hasCpgTab = cpgInfo != null && cpgInfo.cpTab;
                tabLayout.setCurrentTab(hasCpgTab ? 2 : 1);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().show(newFragment).hide(goodFragment);
                if (hasCpgTab) {
                    transaction.hide(cpgFragment);
                }
                transaction.commitAllowingStateLoss();
            } else
                tabLayout.setVisibility(View.VISIBLE);
            // Builds the TopicInfo handed to the publish screen. It is only filled on full loads,
            // so the publish paths find it null until the first detail arrives.
            topicInfo = new TopicInfo(topicDetail.id, topicDetail.title, 1, topicDetail.isClock);
            topicInfo.subjectType = topicDetail.subjectType;
            topicInfo.parentSubject = topicDetail.parentSubject;
            topicInfo.logo = topicDetail.logo;
            topicInfo.articleNums = String.valueOf(topicDetail.number);
            topicInfo.rule = topicDetail.rule;
            blockInfo = topicDetail.block;

            // Page-view event. The note count is added only when number is non-empty and is sent
            // as an integer.
            try {
                String topicTag = "-";
                switch (tagType) {
                    case 0:
                        topicTag = "热门话题";
                        break;
                    case 2:
                        topicTag = "征稿活动";
                        break;
                }
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("topicName_var", topicDetail.title);
                jsonObject.put("topicType_var", topicTag);
                if (!TextUtils.isEmpty(topicDetail.number)) {
                    jsonObject.put("notesQuantity_var", Integer.valueOf(topicDetail.number));
                }
                GioDataHelper.track("subTopicPageClick", jsonObject);
            } catch (JSONException e) {
            }
        }

    }

    /**
     * Kept so a new address dialog can dismiss the old one, and so a successful sign-up can close
     * it.
     */
    private BindAddressFragmentDialog bindAddressFragmentDialog;

    /**
     * Builds the clock-activity header. It hides the publish button, because clocking in goes
     * through the header's own button, and it also wires the address-guide bar.
     */
    private void initClockActivityUi(ResTopicDetailInfo info) {
        titleTv.setText(info.title);
        titleTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_clock_topic_symbol, 0, 0, 0);
        publishBtn.setVisibility(View.GONE);
        // The null check inflates the stub only once; later refreshes reuse the same holder.
        if (clockTopicHeaderViewHolder == null) {
            headerStub.setLayoutResource(R.layout.item_clocktopic_detail);
            clockTopicHeaderViewHolder = new ClockTopicHeaderViewHolder(headerStub.inflate());
        }

        // With a banner, the toolbar icons switch to the white set, matching what the app-bar
        // listener does in the expanded state.
        if (info.bannerInfo != null && !TextUtils.isEmpty(info.bannerInfo.realmGet$src())) {
            showBanner = true;
            backBtn.setImageResource(R.mipmap.ic_back);
            shareBtn.setImageResource(R.mipmap.ic_article_setting);

            clockTopicHeaderViewHolder.banner.setVisibility(View.VISIBLE);
            // Posted so the banner's width is read after layout. Height is width times the bounded
            // ratio: a width of 1080 and a ratio of 0.5625 gives a height of 607 after the int
            // cast.
            clockTopicHeaderViewHolder.banner.post(() -> {
                int width = clockTopicHeaderViewHolder.banner.getWidth();
                float ratio = ViewUtils.getRatio(info.bannerInfo, MIN_RATIO, MAX_RATIO);
                ViewGroup.LayoutParams layoutParams = clockTopicHeaderViewHolder.banner.getLayoutParams();
                layoutParams.height = (int) (width * ratio);
                clockTopicHeaderViewHolder.banner.setLayoutParams(layoutParams);
                ImageLoader.loadImage(clockTopicHeaderViewHolder.banner, info.bannerInfo, ImageLoader.MEDIUM_QUALITY);
            });
        } else {
            clockTopicHeaderViewHolder.banner.setVisibility(View.GONE);
        }

        // Empty counts fall back to "0", so the labels never start with a blank.
        clockTopicHeaderViewHolder.joinCount.setText((TextUtils.isEmpty(info.number) ? "0" : info.number) + "人参与");
        clockTopicHeaderViewHolder.viewCount.setText((!TextUtils.isEmpty(info.readNum) ? info.readNum : "0") + "次浏览");
        clockTopicHeaderViewHolder.headerTitleTv.setText(info.title);
        setClockDesc(info.clockActivityInfo.activity_id, info.desc, clockTopicHeaderViewHolder);
        clockTopicHeaderViewHolder.clockDescTitle.setTypeface(TypefaceHelper.getInstance().youshe);
        clockTopicHeaderViewHolder.clockDescTitle.setText(info.clockActivityInfo.sptitle);
        clockTopicHeaderViewHolder.clockUserHistory.setOnClickListener(this);
        clockTopicHeaderViewHolder.tvClock.setOnClickListener(this);
        clockTopicHeaderViewHolder.clockDesc.setOnClickListener(this);
        clockTopicHeaderViewHolder.tvClockCalendar.setOnClickListener(this);
        clockTopicHeaderViewHolder.actBtn.setOnClickListener(this);
        clockTopicHeaderViewHolder.clockEndtime.setText("开奖时间：" + info.clockActivityInfo.awardtime_rule);

        ivAddressguideClose.setOnClickListener(this);
        mTvAddAddress.setOnClickListener(this);
        // Clears old avatars before adding new ones, so repeated refreshes do not stack them.
        // Stream.ofNullable makes a null avatar list add nothing.
        clockTopicHeaderViewHolder.pileLayout.removeAllViews();
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        Stream.ofNullable(info.clockActivityInfo.avatars).forEach(avatar -> {
            X5jCircleImageView imageView = (X5jCircleImageView) layoutInflater.inflate(R.layout.item_topic_rec_user, clockTopicHeaderViewHolder.pileLayout, false);
            imageView.setBorderWidth(DisplayUtil.dip2px(this, 1));
            imageView.setBorderColor(getResources().getColor(R.color.white));
            ImageLoader.loadImage(imageView, avatar, ImageLoader.AVATAR_NORMAL);
            clockTopicHeaderViewHolder.pileLayout.addView(imageView);
        });

        // Filled after the avatars; updateGoodsUI returns early and leaves the goods views
        // untouched when the list is empty.
        updateGoodsUI(info.clockActivityInfo.showgoods);

        //活动未开始 status=0
        //进行中 status=1
        if (info.clockActivityInfo.act_status == 0) {
            // act_status 0 (not started) shows a link to the latest activity instead of a clock-in
            // button.
            clockTopicHeaderViewHolder.tvClock.setText("查看最新活动");
            clockTopicHeaderViewHolder.tvClock.setTextColor(getResources().getColor(R.color.color_FDF4D7));
            clockTopicHeaderViewHolder.tvClockNum.setText("打卡活动尚未开始，敬请期待~");
        } else if (info.clockActivityInfo.act_status == 1) {
            // A user who clocked in today sees a gray, unclickable button; otherwise the button is
            // active and opens the publish screen.
            boolean isClocked = info.clockActivityInfo.todayclock;
            //今日是否已打卡 todayclock
            clockTopicHeaderViewHolder.tvClock.setText(isClocked ? "今日已打卡" : "今日打卡");
            clockTopicHeaderViewHolder.tvClock.setTextColor(isClocked ? getResources().getColor(R.color.color_e6ffffff) : getResources().getColor(R.color.color_FDF4D7));
            clockTopicHeaderViewHolder.tvClock.setBackgroundResource(isClocked ? R.drawable.shape_bg_btn_gray : R.drawable.bg_clock_show_active_btn);
            clockTopicHeaderViewHolder.tvClock.setClickable(!isClocked);

            // Highlights only the day count. For clock_days 12 the text ends in "12 天"; pos is the
            // length minus (2 + 2), and the span ends two characters before the end, so it covers
            // exactly "12" and skips " 天".
            String clockedNum = info.clockActivityInfo.clock_days + "";
            String clockedNumStr = "本月已打卡: " + clockedNum + " 天";
            SpannableString spannableString = new SpannableString(clockedNumStr);
            int pos = spannableString.length() - (clockedNum.length() + 2);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_A43B20)), pos, spannableString.length() - 2, 0);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), pos, spannableString.length() - 2, 0);
            clockTopicHeaderViewHolder.tvClockNum.setText(spannableString);

            //是否显示在这个界面显示打卡地址填写流程
            if (info.clockActivityInfo.lastThree && !info.clockActivityInfo.signUp) {
                // The address guide appears only in the last days of a running activity, and only
                // before the user has signed up.
                long lastCloseGuideTime = ConfigHelper.getInstance().getCloseClockAddressGuideTime();
                String curTimeStr = DateTimeUtils.getYearMonthDay(System.currentTimeMillis()).toString();
                logger.log(Logger.Level.I, "initClockActivityUi curTimeStr" + curTimeStr + " lastCloseGuideTime " + lastCloseGuideTime);
                // The dialog opens if it was never closed, or was last closed on a different
                // calendar day; days are compared as year-month-day strings.
                if (lastCloseGuideTime <= 0 || !TextUtils.equals(curTimeStr, DateTimeUtils.getYearMonthDay(lastCloseGuideTime).toString())) {//两次操作如果同一天是不显示的
                    showAddressGuideDialog();
                } else {//今天已经关闭过此dialog，再关闭弹出底部引导
                    // The dialog was already closed today, so the smaller bottom bar appears
                    // instead, unless that bar was itself closed today.
                    long lastCloseSmallGuideTime = ConfigHelper.getInstance().getCloseSmallClockAddressGuideTime();
                    logger.log(Logger.Level.I, "initClockActivityUi curTimeStr" + curTimeStr + " lastCloseSmallGuideTime " + lastCloseSmallGuideTime);
                    if (lastCloseSmallGuideTime <= 0 || !TextUtils.equals(curTimeStr, DateTimeUtils.getYearMonthDay(lastCloseSmallGuideTime).toString())) {//今天没有关闭过底部
                        mTvAddressNotice.setText(Html.fromHtml(getString(R.string.text_add_guide)));
                        mFlAddressGuideWarrper.setVisibility(View.VISIBLE);
                    }

                }
            }

        } else {//未开奖 开奖中 status=2
            // Finished activity: the text depends on reward_statu, where 0 means no prize, 1 means
            // a prize being sent and 2 means a prize already sent. Status 2 also relabels the
            // button, and onClick then opens the order.
            clockTopicHeaderViewHolder.tvClock.setText("查看最新活动");
            clockTopicHeaderViewHolder.tvClock.setTextColor(getResources().getColor(R.color.color_FDF4D7));
            //是否中奖 reward_statu
            if (info.clockActivityInfo.reward_statu == 0) {
                clockTopicHeaderViewHolder.tvClockNum.setText("当月打卡活动已结束");
            } else if (info.clockActivityInfo.reward_statu == 1) {
                clockTopicHeaderViewHolder.tvClockNum.setText("恭喜你！中奖了：奖励发放中~");
            } else if (info.clockActivityInfo.reward_statu == 2) {
                clockTopicHeaderViewHolder.tvClock.setText("查看奖励详情");
                clockTopicHeaderViewHolder.tvClock.setTextColor(getResources().getColor(R.color.color_FDF4D7));
                clockTopicHeaderViewHolder.tvClockNum.setText("恭喜你！中奖了：奖励已发放~");
            }
        }
    }

    /**
     * Dismisses any earlier dialog, so at most one address dialog stays on screen.
     */
    private void showAddressGuideDialog() {
        if (bindAddressFragmentDialog != null) {
            bindAddressFragmentDialog.dismiss();
        }
        bindAddressFragmentDialog = DialogFragmentHelper.showBindAddressDialog(getSupportFragmentManager(), SaDataHelper.nextSaPageInfo(this), new BindAddressFragmentDialog.Callback() {
            @Override
            public void confirmAddress(AddressInfo address) {
                try {
                    // The address id must parse as an int. A non-numeric id is logged and nothing
                    // is sent, so no loading indicator is left showing.
                    int aid = Integer.parseInt(address.aid);
                    loading("", true);
                    // The result comes back through signupAddressSuccess, which dismisses the
                    // loading indicator.
                    presenter.singupAdd(topicDetail.clockActivityInfo.activity_id, aid);
                } catch (NumberFormatException ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void close() {
                // Records the close time, which makes initClockActivityUi skip the dialog for the
                // rest of the day. The bottom bar is then shown so the user still has a way to add
                // an address.
                ConfigHelper.getInstance().setCloseClockAddressGuideTime(System.currentTimeMillis());
                mFlAddressGuideWarrper.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Bottom address-guide bar. It is hidden by its own close icon and by a successful sign-up,
     * and shown by initClockActivityUi or when the dialog is closed.
     */
    @BindView(R.id.id_address_guide_warrper_fl)
    FrameLayout mFlAddressGuideWarrper;

    @BindView(R.id.id_topiclist_address_guide_notice_tv)
    TextView mTvAddressNotice;
    @BindView(R.id.id_topiclist_address_guide_add_tv)
    TextView mTvAddAddress;
    @BindView(R.id.id_topic_close_addressguide_iv)
    ImageView ivAddressguideClose;

    /**
     * Always clears the loading indicator. The bar and dialog close only on success, so after a
     * failure the user can retry.
     */
    @Override
    public void signupAddressSuccess(boolean isSuccess) {
        dismissLoading();
        if (isSuccess) {//地址填写成功 关闭底部
            mFlAddressGuideWarrper.setVisibility(View.GONE);
            if (bindAddressFragmentDialog != null) {
                bindAddressFragmentDialog.dismiss();
            }
        }
    }

    /**
     * Three layouts by count: 1 or 2 goods use the fixed product slots, 3 use a three-column grid,
     * and more than 3 use a horizontal list that scrolls on its own.
     */
    private void updateGoodsUI(List<ClockGoods> goods) {
        if (ListHelper.isEmpty(goods)) {
            return;
        }
        if (goods.size() > 2) {//rv显示
            if (goods.size() == 3) {
                clockTopicHeaderViewHolder.rvProduct.setLayoutManager(new GridLayoutManager(this, 3));
                ClockProductAdapter clockProductAdapter = new ClockProductAdapter(R.layout.item_clock_pro_big, goods);
                clockTopicHeaderViewHolder.rvProduct.setAdapter(clockProductAdapter);
            } else if (goods.size() > 3) {
                clockTopicHeaderViewHolder.rvProduct.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                ClockProductAdapter clockProductAdapter = new ClockProductAdapter(R.layout.item_clock_pro_small, goods);
                clockTopicHeaderViewHolder.rvProduct.setAdapter(clockProductAdapter);

                LinearInterpolator linearInterpolator = new LinearInterpolator();
                // Cancels the scroll timer from an earlier render, so only one timer ever drives
                // the list.
                if (clockProTimer != null) {
                    clockProTimer.cancel();
                }
                RxTimer timer = new RxTimer();
                clockProTimer = timer;
                clockTopicHeaderViewHolder.rvProduct.postDelayed(() -> {
                    // The posted action belongs to one render. If the goods were redrawn within
                    // the 1.5 s delay, clockProTimer now points to a newer timer and this stale
                    // action does nothing.
                    if (clockProTimer != timer) {
                        return;
                    }
                    // Scrolls 50000 px over ten minutes and schedules the same scroll again every
                    // ten minutes through RxTimer, which gives a slow, continuous crawl.
                    clockTopicHeaderViewHolder.rvProduct.smoothScrollBy(50000, 0, linearInterpolator, 10 * 60 * 1000);
                    timer.interval(10 * 60 * 1000, time -> clockTopicHeaderViewHolder.rvProduct.smoothScrollBy(50000, 0, linearInterpolator, 10 * 60 * 1000));
                }, 1500);
            }
            clockTopicHeaderViewHolder.rvWarrper.setVisibility(View.VISIBLE);
        } else if (goods.size() == 2) {//2个
            ClockGoods goods1 = goods.get(0);
            ClockGoods goods2 = goods.get(1);
            clockTopicHeaderViewHolder.rvWarrper.setVisibility(View.GONE);
            clockTopicHeaderViewHolder.pro1Line.setVisibility(View.VISIBLE);
            clockTopicHeaderViewHolder.pro1Warrper.setVisibility(View.VISIBLE);
            clockTopicHeaderViewHolder.pro2Warrper.setVisibility(View.VISIBLE);

            // A missing picture loads an empty url, so the slot stays blank and nothing throws.
            GlideUtils.getInstance().loadRoundTransImage(this, ImageConfigImpl.builder().imageRadius(8)
                    .imageView(clockTopicHeaderViewHolder.ivPro1Pic).url(goods1.g_pic != null ? goods1.g_pic.realmGet$src() : "").build());
            clockTopicHeaderViewHolder.tvClockPro1Title.setText(goods1.g_title);

            GlideUtils.getInstance().loadRoundTransImage(this, ImageConfigImpl.builder().imageRadius(8)
                    .imageView(clockTopicHeaderViewHolder.ivPro2Pic).url(goods2.g_pic != null ? goods2.g_pic.realmGet$src() : "").build());
            clockTopicHeaderViewHolder.tvClockPro2Title.setText(goods2.g_title);
        } else if (goods.size() == 1) {//1个
            // A single product hides the second slot and the line next to the first one.
            clockTopicHeaderViewHolder.pro1Line.setVisibility(View.GONE);
            clockTopicHeaderViewHolder.pro1Warrper.setVisibility(View.VISIBLE);
            clockTopicHeaderViewHolder.pro2Warrper.setVisibility(View.GONE);
            ClockGoods goods1 = goods.get(0);
            GlideUtils.getInstance().loadRoundTransImage(this, ImageConfigImpl.builder().imageRadius(8)
                    .imageView(clockTopicHeaderViewHolder.ivPro1Pic).url(goods1.g_pic != null ? goods1.g_pic.realmGet$src() : "").build());
            clockTopicHeaderViewHolder.tvClockPro1Title.setText(goods1.g_title);

        }
    }

    /**
     * Appends " 详细规则 " to the description and styles its tail. With the text at length pos, the
     * last character (the trailing space) is replaced by the arrow drawable, and the last five
     * characters ("详细规则" plus that space) are colored.
     */
    private void setClockDesc(int id, String desc, ClockTopicHeaderViewHolder viewHolder) {
        String descText = desc + " 详细规则 ";
        SpannableString spannableString = new SpannableString(descText);
        int pos = spannableString.length();
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_arrow_right_orang);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the spans from growing if text is later inserted at
        // either edge.
        spannableString.setSpan(new CenterAlignImageSpan(drawable), pos - 1, pos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_F39274)), pos - 5, pos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.clockDesc.setText(spannableString);
        viewHolder.clockDesc.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * For cpg topics, hides the follow button and the plain topic info, shows the cpg block and
     * stores cpgInfo. For other topics it reverses that visibility.
     */
    private void initCpgInfo(ResTopicDetailInfo topicDetailInfo) {
        if (topicDetailInfo.isCpg) {
            topicHeaderViewHolder.headerFollowTv.setVisibility(View.GONE);
            topicHeaderViewHolder.cpgTopicActBtn.setVisibility(View.VISIBLE);
            topicHeaderViewHolder.topicInfoLayout.setVisibility(View.GONE);
            topicHeaderViewHolder.cpgInfoLayout.setVisibility(View.VISIBLE);

            // Storing cpgInfo before the null check means a cpg topic without cpgInfo leaves the
            // field null, and every cpTab check then treats the topic as having no cpg tab.
            cpgInfo = topicDetailInfo.cpgInfo;
            if (cpgInfo == null) {
                return;
            }

            // Same avatar pile as the clock header, but drawn into the cpg block.
            topicHeaderViewHolder.cpgHeadIcons.removeAllViews();
            LayoutInflater layoutInflater = LayoutInflater.from(this);
            Stream.ofNullable(cpgInfo.avatars).forEach(avatar -> {
                X5jCircleImageView view = (X5jCircleImageView) layoutInflater.inflate(R.layout.item_topic_rec_user, topicHeaderViewHolder.cpgHeadIcons, false);
                view.setBorderWidth(DisplayUtil.dip2px(this, 1));
                view.setBorderColor(getResources().getColor(R.color.white));
                ImageLoader.loadImage(view, avatar, ImageLoader.AVATAR_NORMAL);
                topicHeaderViewHolder.cpgHeadIcons.addView(view);
            });

            topicHeaderViewHolder.cpgJoinCount.setText((TextUtils.isEmpty(topicDetailInfo.number) ? "0" : topicDetailInfo.number) + "人参与");
            topicHeaderViewHolder.cpgBrowerCount.setText((!TextUtils.isEmpty(topicDetailInfo.readNum) ? topicDetailInfo.readNum : "0") + "次浏览");
            ImageLoader.loadImage(topicHeaderViewHolder.activityPic, cpgInfo.actPic, ImageLoader.MEDIUM_QUALITY);
            int actStatus = cpgInfo.actStatus;
            int userStatus = cpgInfo.userStatus;

            // The activity label follows actStatus (0 not started, 1 running, 2 ended); any other
            // value leaves the previous text.
            switch (actStatus) {
                case 0:
                    topicHeaderViewHolder.activityStatus.setText("未开始");
                    break;
                case 1:
                    topicHeaderViewHolder.activityStatus.setText("进行中");
                    break;
                case 2:
                    topicHeaderViewHolder.activityStatus.setText("已结束");
                    break;
            }

            // When the activity has not started, the button always points to other activities.
            // Otherwise userStatus picks the text; userStatus 0 shows a publish button while
            // running and a link to the newest round after the end.
            if (actStatus == 0)
                topicHeaderViewHolder.userStatus.setText("未开始，参加其他活动");
            else {
                switch (userStatus) {
                    case 0:
                        if (actStatus == 1)
                            topicHeaderViewHolder.userStatus.setText("立即发布");
                        else if (actStatus == 2)
                            topicHeaderViewHolder.userStatus.setText("已结束，参加最新一期活动");
                        break;
                    case 1:
                        topicHeaderViewHolder.userStatus.setText("参与成功，等待开奖");
                        break;
                    case 2:
                        topicHeaderViewHolder.userStatus.setText("恭喜中奖，查看奖品");
                        break;
                    case 3:
                        topicHeaderViewHolder.userStatus.setText("未中奖，参加最新活动");
                        break;
                }
            }

            // The prefix "活动规则：" is five characters, so indexes 0 to 5 get bold and the darker
            // color, and the rest of the rule text gets the lighter gray.
            String s = "活动规则：" + cpgInfo.ruleBody;
            SpannableStringBuilder builder = new SpannableStringBuilder(s);//"活动规则："加粗变色
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#232323"));
            ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#676767"));
            builder.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(span, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(span2, 5, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            topicHeaderViewHolder.cpgActivityRule.setText(builder);

            // 根据后台配置改变底部按钮颜色
            if (!TextUtils.isEmpty(cpgInfo.btnColor)) {
                // The button color comes from the server. A color string that parseColor rejects
                // is ignored, and the layout's own background stays.
                try {
                    topicHeaderViewHolder.userStatus.setBackgroundColor(Color.parseColor(cpgInfo.btnColor));
                } catch (Exception ignored) {
                }
            }

            topicHeaderViewHolder.cpgTopicActBtn.setOnClickListener(v -> RouterHelper.openJsWebView(TopicListActivity.this, SaDataHelper.viewSaPageInfo(this),
                    PaiEnvConfig.env().webHost("/static/mall/cpgList.html"), "测评官活动"));

            // Dispatches on the button's current text, so each case must match a label set above
            // exactly. A text changed in one place but not the other makes the click do nothing.
            topicHeaderViewHolder.userStatus.setOnClickListener(v -> {
                String label = topicHeaderViewHolder.userStatus.getText().toString();
                switch (label) {
                    case "立即发布":
                        clickPublishBtn();
                        break;
                    case "已结束，参加最新一期活动":
                    case "未中奖，参加最新活动":
                    case "未开始，参加其他活动":
                        RouterHelper.openJsWebView(TopicListActivity.this, SaDataHelper.viewSaPageInfo(this),
                                PaiEnvConfig.env().webHost("/static/mall/cpgList.html"), "测评官活动");
                        break;
                    case "参与成功，等待开奖":
                        break;
                    case "恭喜中奖，查看奖品":
                        RouterHelper.openXhsOrderList(this, 0,
                                SaDataHelper.viewSaPageInfo(this));
                        break;
                }
            });

            // cpgInfo is read when the click happens, so the rule dialog shows whatever the latest
            // detail stored.
            topicHeaderViewHolder.cpgActivityRuleLayout.setOnClickListener(v -> DialogFragmentHelper.showCpgRuleDialog(getSupportFragmentManager(), SaDataHelper.viewSaPageInfo(this), cpgInfo));
        } else {
            topicHeaderViewHolder.headerFollowTv.setVisibility(View.VISIBLE);
            topicHeaderViewHolder.cpgTopicActBtn.setVisibility(View.GONE);
            topicHeaderViewHolder.topicInfoLayout.setVisibility(View.VISIBLE);
            topicHeaderViewHolder.cpgInfoLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the regular header and fills every section from the detail; the cpg adjustments come
     * last, so they override the defaults set here.
     */
    private void initUI(ResTopicDetailInfo topicDetailInfo) {
        // Inflates the stub once, and registers the banner click handler only at that point, so
        // refreshes do not add a second subscription.
        if (topicHeaderViewHolder == null) {
            headerStub.setLayoutResource(R.layout.header_topic_list);
            topicHeaderViewHolder = new TopicHeaderViewHolder(headerStub.inflate());
            topicHeaderViewHolder.headerTitleTv.setText(title);

            // The banner opens topExtras, which is read on each click, so it follows the latest
            // detail. Clicks within one second of the previous one are dropped.
            RxView.clicks(topicHeaderViewHolder.banner) .throttleFirst(1, TimeUnit.SECONDS)
                    .compose(this.bindToLifecycle())
                    .subscribe(ErrorSubscriber.log(v -> {
                        if ( topExtras != null){
                            PushIntentService.handleActionOpenPage(this, SaDataHelper.viewSaPageInfo(this, "TopicHeader", null),topExtras);
                        }

                    }));
        }
        // The banner must be placed before the sections below it, because it also sets the title's
        // top margin.
        setBannerView(topicDetailInfo.isCpg, topicDetailInfo.bannerInfo);

        setRecTopic(topicDetailInfo.recSubjects);

        setTopList(topicDetailInfo.topList);
        initRecUsers(topicDetailInfo);

        initHeadOptionBtn(topicDetailInfo);

        titleTv.setText(topicDetailInfo.title);
        topicHeaderViewHolder.headerTitleTv.setText(topicDetailInfo.title);

        topicHeaderViewHolder.headerDescTv.setVisibility(TextUtils.isEmpty(topicDetailInfo.desc) ? View.GONE : View.VISIBLE);
        topicHeaderViewHolder.headerDescTv.setText(topicDetailInfo.desc);
        // Bolds as many leading characters as the number has digits; a count of 128 bolds the
        // first three characters of the formatted string.
        SpannableString spannableString = new SpannableString(getString(R.string.topic_total_count, String.valueOf(topicDetailInfo.number)));
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, String.valueOf(topicDetailInfo.number).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        topicHeaderViewHolder.countTv.setTypeface(TypefaceHelper.getInstance().sansRegular);
        topicHeaderViewHolder.countTv.setText(spannableString);
        SpannableString spannableString2 = new SpannableString(getString(R.string.topic_comment_num, topicDetailInfo.commentNum));
        spannableString2.setSpan(new StyleSpan(Typeface.BOLD), 0, String.valueOf(topicDetailInfo.commentNum).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        topicHeaderViewHolder.commentCountTv.setTypeface(TypefaceHelper.getInstance().sansRegular);
        topicHeaderViewHolder.commentCountTv.setText(spannableString2);

        // The publish bar shows the signed-in user's avatar; without a user the avatar is left
        // unchanged.
        ResUserInfo userInfo = UserHelper.getInstance().getUserInfo();
        if (userInfo != null) {
            head.setAvatarUrl(userInfo.avatar).setVipType(userInfo.honorPic);
        }

        // Both extras are stored on each load; the banner and the publish button read them when
        // clicked.
        topExtras = topicDetailInfo.extras;
        pubExtras = topicDetailInfo.pExtras;

            // Without a redirect page the button says "参与话题", and cpg topics hide it. A
            // "myCabinet" page relabels it; any other page keeps the layout's text.
            if (pubExtras == null || TextUtils.isEmpty(pubExtras.page)) {
                if (topicDetailInfo.isCpg) {
                    publishBtn.setVisibility(View.GONE);
                }
                publishBtnText.setText("参与话题");
            } else if ("myCabinet".equals(pubExtras.page)) {
                publishBtnText.setText("去添加口红");
            }

        // Runs last, so the cpg state decides the final visibility of the follow button and info
        // layouts, overriding initHeadOptionBtn.
        initCpgInfo(topicDetailInfo);
    }

    /**
     * The follow button's text stands for its state: the click handler reads it back to decide
     * between subscribe and unsubscribe, and subscribeOpreateSuccess rewrites it after each call.
     */
    private void initHeadOptionBtn(ResTopicDetailInfo topicDetailInfo) {
            topicHeaderViewHolder.headerFollowTv.setSelected(topicDetailInfo.followed);
            topicHeaderViewHolder.headerFollowTv.setText(topicDetailInfo.followed ? "已订阅" : "订阅话题");

        topicHeaderViewHolder.headerFollowTv.setOnClickListener(v -> {
                switch (topicHeaderViewHolder.headerFollowTv.getText().toString()) {
                    case "订阅话题":
                        presenter.subscribeTopic(subjectId);
                        break;
                    case "已订阅":
                        presenter.unSubscribeTopic(subjectId);
                        break;
                }
            });

        // Admin topics always show the follow button; otherwise it is hidden for type "0" topics.
        // initCpgInfo later hides it for cpg topics.
        topicHeaderViewHolder.headerFollowTv.setVisibility(isAdminTopic ? View.VISIBLE : TextUtils.equals("0", topicDetail.type) ? View.GONE : View.VISIBLE);
            final ResUserInfo adminUser = topicDetailInfo.adminUser;
            // The admin row is shown only for an admin topic that also carries adminUser; tapping
            // the name opens that user's page.
            if (isAdminTopic) {
                if (adminUser != null) {
                    topicHeaderViewHolder.adminUserLayout.setVisibility(View.VISIBLE);
                    topicHeaderViewHolder.adminUserName.setText(adminUser.nick);

                    topicHeaderViewHolder.adminUserName.setOnClickListener(v -> {
                        RouterHelper.openUserPage(TopicListActivity.this, SaDataHelper.viewSaPageInfo(this), adminUser.uid);
                        SaDataHelper.trackViewAppClick(v, "8510", "8590",
                                topicCode, title, "8585");
                    });
                } else {
                    topicHeaderViewHolder.adminUserLayout.setVisibility(View.GONE);
                }
            } else {
                topicHeaderViewHolder.adminUserLayout.setVisibility(View.GONE);
            }
    }

    /**
     * Draws up to the first five recommended users as overlapping avatars. Null entries are
     * skipped, so fewer than five may appear.
     */
    private void initRecUsers(ResTopicDetailInfo topicDetailInfo) {
            final List<ResUserInfo> recUserInfos = topicDetailInfo.recUsers;
            if (ListHelper.hasData(recUserInfos)) {
                recUserLayout.setVisibility(View.VISIBLE);
                headIcons.removeAllViews();
                LayoutInflater layoutInflater = LayoutInflater.from(this);
                Stream.ofNullable(recUserInfos).limit(5).forEach(userInfo -> {
                    if (userInfo != null) {
                        X5jCircleImageView imageView = (X5jCircleImageView) layoutInflater.inflate(R.layout.item_topic_rec_user, headIcons, false);
                        imageView.setBorderWidth(DisplayUtil.dip2px(this, 0));
                        imageView.setBorderColor(getResources().getColor(R.color.white));
                        ImageLoader.loadImage(imageView, userInfo.avatar, ImageLoader.AVATAR_NORMAL);
                        headIcons.addView(imageView);
                    }
                });

                // Tapping the avatar pile opens the full recommended-user list for this topic
                // code.
                headIcons.setOnClickListener(v -> {
                    RouterHelper.openTopicRecUserActivity(TopicListActivity.this, SaDataHelper.viewSaPageInfo(this), topicCode, null, false, -1);
                    SaDataHelper.trackViewAppClick(v, "8520", "8590",
                            topicCode, title, "8585");
                });
            } else {
                recUserLayout.setVisibility(View.GONE);
            }
    }

    /**
     * Set by either header when a banner is present and never cleared in the code shown; the
     * app-bar listener reads it to pick the icon set.
     */
    private boolean showBanner = false;

    /**
     * With a banner, the title sits 10 dp below it. Without one, the plain top image shows and the
     * title is pushed below the toolbar by 62 dp plus the status bar height.
     */
    private void setBannerView(boolean isCpg, ImageInfo bannerInfo) {
        ViewGroup.MarginLayoutParams titleParams = (ViewGroup.MarginLayoutParams) topicHeaderViewHolder.headerTitleTv.getLayoutParams();
        if (bannerInfo != null && !TextUtils.isEmpty(bannerInfo.realmGet$src())) {
            showBanner = true;
            backBtn.setImageResource(R.mipmap.ic_back);
            shareBtn.setImageResource(R.mipmap.ic_article_setting);
            topicHeaderViewHolder.banner.setVisibility(View.VISIBLE);
            topicHeaderViewHolder.topImage.setVisibility(View.GONE);
            topicHeaderViewHolder.banner.post(() -> {
                int width = topicHeaderViewHolder.banner.getWidth();
                float ratio = ViewUtils.getRatio(bannerInfo, MIN_RATIO, MAX_RATIO);
                ViewGroup.LayoutParams layoutParams = topicHeaderViewHolder.banner.getLayoutParams();
                // cpg banners use a fixed 317 dp height; other banners are width times the bounded
                // ratio.
                layoutParams.height = isCpg ? DisplayUtil.dip2px(this, 317) : (int) (width * ratio);
                topicHeaderViewHolder.banner.setLayoutParams(layoutParams);
                ImageLoader.loadImage(topicHeaderViewHolder.banner, bannerInfo, ImageLoader.MEDIUM_QUALITY);
            });
            titleParams.setMargins(titleParams.leftMargin, DisplayUtil.dip2px(this, 10), titleParams.rightMargin, titleParams.bottomMargin);
        } else {
            topicHeaderViewHolder.banner.setVisibility(View.GONE);
            topicHeaderViewHolder.topImage.setVisibility(View.VISIBLE);
            titleParams.setMargins(titleParams.leftMargin, DisplayUtil.dip2px(this, 62) + statusBarHeight, titleParams.rightMargin, titleParams.bottomMargin);
        }
        topicHeaderViewHolder.headerTitleTv.setLayoutParams(titleParams);
    }


    /**
     * Adds one tag per related topic. Each tag's click subscription is bound to that tag view, so
     * clearing the layout also ends the old subscriptions.
     */
    private void setRecTopic(List<TopicInfo> recSubjects) {
            if (ListHelper.isEmpty(recSubjects)) {
                topicHeaderViewHolder.aboutTopicLayout.setVisibility(View.GONE);
            } else {
                topicHeaderViewHolder.aboutTopicLayout.setVisibility(View.VISIBLE);
                topicHeaderViewHolder.tagLayout.removeAllViews();
                Stream.ofNullable(recSubjects).forEachIndexed((index, topic) -> {
                    View view = topicHeaderViewHolder.tagLayout.addTagItem(topic.title, R.layout.tag_topic_about);
                    // The tag's index is passed along to the topic detail it opens.
                    RxView.clicks(view)
                            .compose(RxLifecycleAndroid.bindView(view))
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe(ErrorSubscriber.log(v -> RouterHelper.openTopicDetail(view.getContext(), SaDataHelper.viewSaPageInfo(this), topic.id, topic.title, index, 391, 0, null, -1)));
                });
            }
    }

    /**
     * Pinned entries: each row shows a tag and a title and opens its own extras through
     * extraIntent. An empty list hides the section.
     */
    private void setTopList(List<ResTopicBrandTagInfo> topList) {
        if (!ListHelper.hasData(topList)) {
            topicHeaderViewHolder.topList.setVisibility(View.GONE);
            return;
        }
        topicHeaderViewHolder.topList.setVisibility(View.VISIBLE);
        topicHeaderViewHolder.topList.removeAllViews();
        Stream.ofNullable(topList).forEach(topicTag -> {
            View view = LayoutInflater.from(this)
                    .inflate(R.layout.item_pinned_topic, topicHeaderViewHolder.topList, false);
            topicHeaderViewHolder.topList.addView(view);
            ((TextView) view.findViewById(R.id.tv_pinned_topic_label)).setText(topicTag.tag);
            ((TextView) view.findViewById(R.id.tv_pinned_topic_content)).setText(topicTag.title);

            RxView.clicks(view)
                    .compose(RxLifecycleAndroid.bindView(view))
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(ErrorSubscriber.log(v -> extraIntent(view.getContext(), topicTag.title, topicTag.extras)));
        });
    }

    /**
     * Destination of the header banner, refreshed on every initUI.
     */
    private PushExtrasInfo topExtras;

    /**
     * Opens a pinned entry's page. Fields are copied into a new PushExtrasInfo so the title can be
     * replaced by the row's label without changing the detail's own extras object.
     */
    private void extraIntent(Context context, String label, PushExtrasInfo extrasInfo) {
        if (context == null || extrasInfo == null) {
            return;
        }

        PushExtrasInfo extras = new PushExtrasInfo();
        extras.actionName = extrasInfo.actionName;
        extras.page = extrasInfo.page;
        extras.url = extrasInfo.url;
        extras.numId = extrasInfo.numId;
        extras.strId = extrasInfo.strId;
        extras.uid = extrasInfo.uid;
        extras.tab = extrasInfo.tab;
        extras.title = label;

        PushIntentService.handleActionOpenPage(context, SaDataHelper.viewSaPageInfo(this), extras);
    }


    /**
     * type selects the target: 0 goes to cpgFragment, 1 to goodFragment and 2 to newFragment.
     * loadAllArticle passes these codes, which are unrelated to the server's list-type values.
     */
    @Override
    public void showTopicArticles(TopicArticleList articleList, int type, boolean useCache) {
        if (type == 0 && articleList != null && articleList.page != null){
            cpgFragment.showArticleList(articleList, articleList.page.currentPageNo, useCache);
        }

        if (type == 1) {
            goodFragment.showArticleList(articleList, articleList.page.currentPageNo, useCache);
            // Only page 1 of the recommended list feeds the share image; later pages leave the
            // saved list alone.
            if (articleList.page.currentPageNo == 1 ){
                shareArticleDetailInfoList = articleList.pageContent;
                if (shareArticleDetailInfoList != null ){
                    shareArticleDetailInfoList = Stream.ofNullable(shareArticleDetailInfoList)
                            .filter(info -> info != null && !info.isUcTop).collect(Collectors.toList());
                    initShareImg();
                }
            }
        } else if (type == 2) {
            newFragment.showArticleList(articleList, articleList.page.currentPageNo, useCache);
        }
    }

    /**
     * Rewrites both the selected state and the text, and the text is what the follow click handler
     * reads next time.
     */
    @Override
    public void subscribeOpreateSuccess(boolean isSubscribed) {
        topicHeaderViewHolder.headerFollowTv.setSelected(isSubscribed);
        topicHeaderViewHolder.headerFollowTv.setText(isSubscribed ? "已订阅" : "订阅话题");
    }

    /**
     * Maps the visible tab to a request when a fragment pages. With a cpg tab, 0 is the cpg list,
     * 1 is server type 2 and 2 is server type 1. Without it, 0 is type 2 and 1 is type 1, so
     * recommended is always type 2 and newest always type 1.
     */
    @Override
    public Observable<TopicArticleList> loadArticle(int page, int sortType) {
        int type = tabLayout.getCurrentTab();
        boolean hasCpg = cpgInfo != null && cpgInfo.cpTab;
        if (hasCpg) {
            if (type == 0) {
                return presenter.getTopicCpgArticleList(subjectId, page);
            }
            type = type == 1 ? 2 : 1;
        } else {
            type = type == 0 ? 2 : 1;
        }
        return presenter.getTopicArticleList(subjectId, aid, String.valueOf(type), page, sortType);
    }

    /**
     * Explicit-type variant used by loadAllArticle, where -1 asks for the cpg list when a cpg tab
     * exists.
     */
    public Observable<TopicArticleList> loadArticle(int page, int type, int sortType) {
        boolean hasCpg = cpgInfo != null && cpgInfo.cpTab;
        if (hasCpg) {
            if (type == -1) {
                return presenter.getTopicCpgArticleList(subjectId, page);
            }
            return presenter.getTopicArticleList(subjectId, aid, String.valueOf(type), page, sortType);
        } else {
            return presenter.getTopicArticleList(subjectId, aid, String.valueOf(type), page, sortType);
        }
    }

    /**
     * This and the next four methods hand fragment admin actions straight to the presenter, so
     * fragments never hold a presenter of their own.
     */
    @Override
    public Observable<BaseResponse<Object>> delTopicArticle(long topicId, long articleId) {
        return presenter.delTopicArticle(topicId, articleId);
    }

    @Override
    public Observable<BaseResponse<Object>> digestTopicArticle(long topicId, long articleId) {
        return presenter.digestTopicArticle(topicId, articleId);
    }

    @Override
    public Observable<BaseResponse<Object>> unDigestTopicArticle(long topicId, long articleId) {
        return presenter.unDigestTopicArticle(topicId, articleId);
    }

    @Override
    public Observable<BaseResponse<Object>> stickTopicArticle(long topicId, long articleId) {
        return presenter.stickTopicArticle(topicId, articleId);
    }

    @Override
    public Observable<BaseResponse<Object>> unStickTopicArticle(long topicId, long articleId) {
        return presenter.unStickTopicArticle(topicId, articleId);
    }

    /**
     * Exposure data is saved under the "articleTopicHome" key together with the topic code.
     */
    @Override
    public void setExposureData(List<ArticleDetailInfo> data, int startIndex, int endIndex) {
        SaLogHelper.getInstance().saveExposureData(data, startIndex, endIndex, "articleTopicHome", topicCode);
    }

    /**
     * Requests page 1 of every list with sortType 0. Each result goes to its fragment through the
     * matching showTopicArticles code, and the cpg list is asked for only when the cpg tab exists.
     */
    public void loadAllArticle(boolean useCache) {
        boolean hasCpg = cpgInfo != null && cpgInfo.cpTab;
        if (hasCpg) {
            loadArticle(1, -1, 0)
                    .subscribe(ErrorSubscriber.log(pair -> showTopicArticles(pair, 0, useCache),
                            throwable -> {
                                showErrorView(throwable.getMessage(), R.mipmap.error_not_found);
                            }));
        }

        // Server type 2 feeds code 1 (recommended), and server type 1 below feeds code 2 (newest).
        loadArticle(1, 2, 0)
                .subscribe(ErrorSubscriber.log(pair -> showTopicArticles(pair, 1, useCache),
                        throwable -> {
                            showErrorView(throwable.getMessage(), R.mipmap.error_not_found);
                        }));

        loadArticle(1, 1, 0)
                .subscribe(ErrorSubscriber.log(pair -> showTopicArticles(pair, 2, useCache),
                        throwable -> {
                            showErrorView(throwable.getMessage(), R.mipmap.error_not_found);
                        }));
    }

    /**
     * Sets the tab labels and resets the selection to 0. showTopicDetail may change the selection
     * right after this for type "0" topics.
     */
    private void initTabLayout(boolean hasCpg) {
        ArrayList<CustomTabEntity> tabEntities;
        if (hasCpg){
            tabEntities = Lists.newArrayList(
                    new TabEntity("奖品测评"),
                    new TabEntity(getString(R.string.text_recommend)),
                    new TabEntity(getString(R.string.newest)));
        }else {
            tabEntities = Lists.newArrayList(
                    new TabEntity(getString(R.string.text_recommend)),
                    new TabEntity(getString(R.string.newest)));
        }


        tabLayout.setTabData(tabEntities);
        tabLayout.setOnTabSelectListener(new MyOnTabSelectListener());
        tabLayout.setCurrentTab(0);
    }

    /**
     * Shows the fragment for the chosen tab and hides the others, committing with state loss
     * allowed so a switch made after the state is saved is not lost.
     */
    private class MyOnTabSelectListener implements OnTabSelectListener {
        @Override
        public void onTabSelect(int position) {
            // Tab positions shift when a cpg tab exists, so position 1 means recommended with cpg
            // and newest without it.
            boolean hasCpg = cpgInfo != null && cpgInfo.cpTab;
            switch (position) {
                case 0:
                    if (hasCpg) {
                        getSupportFragmentManager().beginTransaction().show(cpgFragment).hide(goodFragment).hide(newFragment).commitAllowingStateLoss();
                    } else {
                        getSupportFragmentManager()
                                .beginTransaction()
                                .show(goodFragment)
                                .hide(newFragment)
                                .commitAllowingStateLoss();
                        SaDataHelper.trackViewAppClick(tabLayout, "8541", "8592",
                                topicCode, title, "8585");
                    }
                    break;
                case 1:
                    if (hasCpg) {
                        getSupportFragmentManager()
                                .beginTransaction()
                                .show(goodFragment)
                                .hide(cpgFragment)
                                .hide(newFragment)
                                .commitAllowingStateLoss();

                    } else {
                        getSupportFragmentManager()
                                .beginTransaction()
                                .show(newFragment)
                                .hide(goodFragment)
                                .commitAllowingStateLoss();

                        SaDataHelper.trackViewAppClick(tabLayout, "8540", "8592",
                                topicCode, title, "8585");
                    }
                    break;
                // Position 2 exists only with a cpg tab, so cpgFragment is non-null here.
                case 2:
                    getSupportFragmentManager()
                            .beginTransaction()
                            .show(newFragment)
                            .hide(cpgFragment)
                            .hide(goodFragment)
                            .commitAllowingStateLoss();
                    SaDataHelper.trackViewAppClick(tabLayout, "8540", "8592",
                            topicCode, title, "8585");
                    break;
            }
        }

        @Override
        public void onTabReselect(int position) {

        }
    }


    /**
     * Creates each fragment at most once and adds them on the first call. Later calls only change
     * visibility, refresh the admin flag and reload the lists.
     */
    private void setFragment() {

        // The cpg fragment is created only when the cpg tab is on; a later detail that turns cpTab
        // on creates it then.
        if (cpgInfo != null && cpgInfo.cpTab && cpgFragment == null){
            cpgFragment = TopicArticleListFragment.newInstance(new SaPageInfo(getScreenName(), getSaReferrer()),
                    6, -1, topicDetail);

        }
        if (goodFragment == null) {
            goodFragment = TopicArticleListFragment.newInstance(new SaPageInfo(getScreenName(), getSaReferrer()),
                    6, 0, topicDetail);

        }
        if (newFragment == null) {
            newFragment = TopicArticleListFragment.newInstance(new SaPageInfo(getScreenName(), getSaReferrer()),
                    6, 1, topicDetail);
        }

        boolean hasCpg = cpgInfo != null && cpgInfo.cpTab;
        // Whether newFragment is already added marks the first setup; both list fragments are
        // added together, so this checks both.
        boolean firstSetup = !newFragment.isAdded();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (firstSetup) {
            transaction.add(R.id.topic_content, newFragment).add(R.id.topic_content, goodFragment);
        }
        if (hasCpg){
            if (!cpgFragment.isAdded()) {
                transaction.add(R.id.topic_content, cpgFragment);
            }
            // With a cpg tab, the cpg list shows first, matching tab 0; otherwise the recommended
            // list shows.
            transaction.hide(newFragment).hide(goodFragment).show(cpgFragment).commitAllowingStateLoss();
        }else{
            transaction.hide(newFragment).show(goodFragment).commitAllowingStateLoss();
        }
        // Passes the latest admin flag and detail on every call, so a refresh reaches fragments
        // created earlier.
        if (goodFragment != null) {
            goodFragment.setTopicDetail(isShowTopicAdmin, topicDetail);
        }
        if (newFragment != null) {
            newFragment.setTopicDetail(isShowTopicAdmin, topicDetail);
        }

        // Exposure is reported only while the tab bar is visible. Tab indexes are shifted past the
        // evaluation tab when it is on, so 0 and 1 are the recommended and newest fragments.
        if (firstSetup) {
            appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, i) -> {
                if (tabLayout.getVisibility() == View.VISIBLE) {
                    // A negative offset means the app bar is at least partly scrolled up.
                    if (i < 0) {
                        int tab = tabLayout.getCurrentTab();
                        if (cpgInfo != null && cpgInfo.cpTab) {
                            tab--;
                        }
                        switch (tab) {
                            case 0:
                                goodFragment.setExposureList();
                                break;
                            case 1:
                                newFragment.setExposureList();
                                break;
                        }
                    }
                }
            });
        }
        // Lists load after the fragments exist, because showTopicArticles writes straight into
        // them.
        loadAllArticle(false);
    }

    /**
     * Auto-scroll timer for the goods list; cancelled when goods are redrawn and in onDestroy.
     */
    private RxTimer clockProTimer;

    /**
     * With a transparent status bar, the toolbar is pushed down by the status bar height so its
     * content is not drawn under the bar.
     */
    @Override
    protected void initImmersionBar() {
        //设置共同沉浸式样式
        if (checkSupportImmersionBar()) {
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.backgroundWhite)
                    .transparentStatusBar()
                    .navigationBarDarkIcon(true)
                    .statusBarDarkFont(true)
                    .init();
            ViewGroup.MarginLayoutParams toolbarParams = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
            toolbarParams.setMargins(0, statusBarHeight, 0, 0);
            toolbar.setLayoutParams(toolbarParams);

            // If the header already exists, its title also moves down by the status bar height, on
            // top of the margin it already has.
            if (topicHeaderViewHolder != null && topicHeaderViewHolder.headerTitleTv != null){
                ViewGroup.MarginLayoutParams titleParams = (ViewGroup.MarginLayoutParams) topicHeaderViewHolder.headerTitleTv.getLayoutParams();
                titleParams.setMargins(titleParams.leftMargin, titleParams.topMargin + statusBarHeight, titleParams.rightMargin, titleParams.bottomMargin);
                topicHeaderViewHolder.headerTitleTv.setLayoutParams(titleParams);
            }

        }
    }

    /**
     * Only a successful publish result sets the publishing flag; the service's progress events
     * later set it back.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == RequestCodes.REQUEST_CODE_PUBLISH_ARTICLE) {
            isPublishing = true;
            showMsg(R.string.publishing);
        }
    }

    /**
     * Blocks a second publish while one is running. It is set on a publish result and then
     * overwritten by each progress update.
     */
    private boolean isPublishing;

    /**
     * A redirect page in pubExtras takes priority over opening the editor.
     */
    @OnClick(R.id.topic_publish_btn)
    void clickPublishBtn() {
        if (pubExtras != null && !TextUtils.isEmpty(pubExtras.page)) {
            PushIntentService.handleActionOpenPage(this, SaDataHelper.viewSaPageInfo(this), pubExtras);
            return;
        }

        // cpg details apply only to cpg topics; ordinary topics publish with null.
        final CpgInfo cpgInfo = topicDetail != null && topicDetail.isCpg? topicDetail.cpgInfo : null;
        // The xinyong flag shows a notice with the appeal date. "继续发文" publishes as a normal post
        // without the cpg details, and cancel does nothing.
        if (cpgInfo != null && cpgInfo.xinyong){
            DialogFragmentHelper.showCommonStyleTwoNoticeDialogFragment(getSupportFragmentManager(), "提示",
                    "您当前正在测评违规惩罚中， 无法参与测评官活动，惩罚截止到 " + cpgInfo.appealDate
                    , "取消", "继续发文", false, view -> {
                        clickPubMethod(null);
                    }, view -> {
                    });
        }else {
            clickPubMethod(cpgInfo);
        }

    }

    /**
     * Opens the editor only when neither this screen nor PublishService is publishing; otherwise
     * it shows a message.
     */
    private void clickPubMethod(CpgInfo cpgInfo) {
        if (!isPublishing && !PublishService.isPublishing()) {
            ArrayList<TopicInfo> webParams = new ArrayList<>();//如果是子话题 加上父话题
            webParams.add(topicInfo);

            // A subtopic (subjectType 2) with a titled parent also passes its parent topic to the
            // editor.
            if (topicInfo != null && topicInfo.subjectType == 2 && topicInfo.parentSubject != null && !TextUtils.isEmpty(topicInfo.parentSubject.title)) {
                final TopicInfo parentSubject = topicInfo.parentSubject;
                // This sets subjectType on the same parent object that topicInfo holds, so the
                // change is seen by every later read of topicInfo.parentSubject.
                parentSubject.subjectType = 1;
                webParams.add(parentSubject);
            }
            // With cpg details, the editor opens in cpg mode; otherwise it opens with
            // recommendations, the block and jsJson.
            if (cpgInfo != null) {
                PublishHelper.openTopicPublish(this, SaDataHelper.nextSaPageInfo(this), webParams, "TopicList", true, RequestCodes.REQUEST_CODE_PUBLISH_ARTICLE, cpgInfo);
                SaDataHelper.clickPublishType("332", "3321", topicInfo == null ? null : topicInfo.code, topicInfo == null ? null : topicInfo.title, SaDataHelper.viewSaPageInfo(this));
            } else {
                ResTopicDetailInfo topicDetailInfo = this.topicDetail;
                ResBlockInfo blockInfo = null;
                if (topicDetailInfo != null) {
                    blockInfo = new ResBlockInfo(topicDetailInfo.jqId, topicDetailInfo.jqName, topicDetailInfo.jqFollow);
                }

                PublishHelper.openTopicPublishWithRecommend(this, SaDataHelper.nextSaPageInfo(this), webParams,
                        this.blockInfo, "TopicList", true, RequestCodes.REQUEST_CODE_PUBLISH_ARTICLE, jsJson, blockInfo);
                SaDataHelper.clickPublishType("332", "332", topicInfo == null ? null : topicInfo.code, topicInfo == null ? null : topicInfo.title, SaDataHelper.viewSaPageInfo(this));
            }
        } else {
            showMsg(R.string.now_uploading_note);
        }
    }

    /**
     * Needs a loaded detail. The share image is offered only when the filtered first page of the
     * recommended list has entries.
     */
    private void clickShareBtn() {
        if (topicDetail == null) {
            showMsg(R.string.share_open_error);
            return;
        }

        if (shareArticleCallBack == null) {
            shareArticleCallBack = new MyShareArticleCallBack();
        }

        // Share type and source are both 4, with posKey "topic"; MyShareArticleCallBack.shareImage
        // builds its image data with the same values.
        ShareDataInfo shareDataInfo = new ShareDataInfo()
                .setShareId(topicCode)
                .setShareFrom(4)
                .setIntegral(0)
                .setPosKey("topic")
                .setShareType(4)
                .setShowShareImg(ListHelper.hasData(shareArticleDetailInfoList)) //是否显示分享图
                .setTopic(true)
                .setTopicAdmin(isShowTopicAdmin)
                .setTopicDetailInfo(topicDetail)
                .setShareDuration(getDurationFromCreated())
                .setShowChat(true)
                .setChatInfo(topicDetail);

        DialogFragmentHelper.showShareBottomDialog(getSupportFragmentManager(), shareDataInfo,
                topicDetail.shareContent, getScreenName(), getSaReferrer(), shareArticleCallBack, null, null);
    }

    /**
     * Share-sheet callback; only the image action is handled, and delete and edit do nothing on
     * this screen.
     */
    private class MyShareArticleCallBack implements ShareUtils.ShareArticleCallBack {

        @Override
        public void shareImage(ShareDataInfo shareDataInfo) {
            // Builds the share image from the detail's default share text plus the filtered
            // article list. Without share content it shows a message instead.
            if (topicDetail != null && topicDetail.shareContent != null) {
                ShareDefaultInfo defaultInfo = topicDetail.shareContent.defaultInfo;
                ShareImageInfo shareImageInfo = new ShareImageInfo()
                        .setTitle(defaultInfo.title)
                        .setDesc(defaultInfo.content)
                        .setShareId(shareDataInfo.shareId)
                        .setShareUrl(defaultInfo.url)
                        .setImageInfo(defaultInfo.pictImage)
                        .setTopicInfo(topicDetail)
                        .setTopicArticleDetailInfoList(shareArticleDetailInfoList)
                        .setShareType(4)
                        .setPosKey("topic");
                DialogFragmentHelper.showShareImageDialog(getSupportFragmentManager(), SaDataHelper.nextSaPageInfo(TopicListActivity.this),
                        2, shareImageInfo, topicDetail.shareContent, shareDataInfo);
            } else {
                showMsg(R.string.share_image_info);
            }
        }

        @Override
        public void articleDelete(long articleId) {

        }

        @Override
        public void articleEdit(String title, String content) {

        }
    }


    /**
     * Stops the goods auto-scroll before the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        if (clockProTimer != null) {
            clockProTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Part of the contract, with nothing to do on this screen.
     */
    @Override
    public void showFollowUserList(UserFollowListInfo userFollowListInfo, int viewId) {

    }

    @Override
    public void showTopicRecUserResult(PageData<UserPageInfo> pageData) {

    }

    @Override
    public void updateTopicDetailSuccess(String msg) {

    }

    /**
     * Shows the share and publish buttons and subscribes to publish and delete events, each bound
     * to the activity's lifecycle and delivered on the main thread.
     */
    private void initTopicViews() {
        shareBtn.setVisibility(View.VISIBLE);
        publishBtn.setVisibility(View.VISIBLE);
        titleTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_topic_title, 0, 0, 0);
        // distinctUntilChanged drops repeated progress values, so identical states are not handled
        // twice.
        PublishService.progressOutput.valueChange().compose(this.bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .distinctUntilChanged()
                .subscribe(ErrorSubscriber.log(this::updatePublishProgress));

        // After a publish succeeds, topics bound to an activity are refetched in sign-up mode,
        // which redraws only the clock header (for example today's clock-in state).
        PublishService.publishSuccess.valueChange().compose(this.bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(p -> {
                    PublishProgress.afterPublishSuccess(this, (BaseResponse) p.first, p.second, null);
                    if (topicDetail != null && topicDetail.isBind) {
                        presenter.getTopicDetailInfo(subjectId, true, jqId);
                    }
                }));

        // Deleting an article also refreshes the clock header of bound topics, since the clock
        // counts can change.
        ArticleDetailInfo.articleDeleteOutput.valueChange().compose(this.bindToLifecycle())
                .compose(PaiRxScheduler.toMain()).subscribe(ErrorSubscriber.log(o -> {
                    if (topicDetail != null && topicDetail.isBind) {
                        presenter.getTopicDetailInfo(subjectId, true, jqId);
                    }
                })
        );
        // Share taps within one second of the previous one are dropped.
        RxView.clicks(shareBtn).compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(v -> clickShareBtn()));
    }

    /**
     * Null progress is ignored. Otherwise the progress object decides the new publishing flag from
     * the current one and from whether the activity is stopped.
     */
    private void updatePublishProgress(PublishProgress progress) {
        logger.log(Logger.Level.D, "updatePublishProgress: {0}", progress);
        if (progress != null) {
            isPublishing = progress.updatePublishProgress(this, isPublishing, isStop(), null);
        }
    }

    /**
     * 展开顶部 AppBar
     */
    public void scrollToTop() {
        // Expands without animation.
        if (appBarLayout != null) {
            appBarLayout.setExpanded(true, false);
        }
    }
    /**
     * Prefetches the pictures of up to the first three share articles at half the screen width
     * minus a gap. For example, 1080 px with 15 dp at density 3 gives (1080 - 45) / 2 = 517 px.
     */
    private void initShareImg() {
        if (ListHelper.hasData(shareArticleDetailInfoList)) {
            final int size = ListHelper.size(shareArticleDetailInfoList);
            final int screenWidth = DisplayUtil.screenWidthPx(this);
            int wHeight = (screenWidth - DisplayUtil.dip2px(getContext(), 15)) / 2;
            if (size >= 1) {
                setImage(shareArticleDetailInfoList.get(0), wHeight);
            }
            if (size >= 2) {
                setImage(shareArticleDetailInfoList.get(1), wHeight);
            }
            if (size >= 3) {
                setImage(shareArticleDetailInfoList.get(2), wHeight);
            }
        }
    }

    /**
     * Skips null articles, a zero width or a missing picture. Otherwise it loads the resized url
     * into an empty target, so the bitmap is cached before the share image needs it.
     */
    private void setImage(ArticleDetailInfo articleDetail, int wHeight){
        if (articleDetail == null || wHeight == 0) return;
        ImageInfo imageInfo = articleDetail.pictUrl;
        if (imageInfo == null) return;

        // transformUrl receives the target width, the source width and 80; the image is fetched
        // with the application context, so the load does not depend on this activity.
        String src = ImageUrlProcess.transformUrl(imageInfo.realmGet$src(), wHeight, imageInfo.realmGet$w(), 80);
        Glide.with(App.getApp()).asBitmap().load(src).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
            }
        });
    }


    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_article_topic;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public String getScreenName() {
        return "Topic";
    }

    public NBSTraceUnit _nbs_trace;

    /**
     * The lifecycle overrides below wrap each super call between NBS tracing calls.
     */
    @Override
    public void onCreate( Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Passes straight to the superclass.
     */
    @Override
    public boolean onKeyDown( int keyCode,  KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

    /**
     * Views of the clock-activity header, bound once when the stub is inflated with
     * item_clocktopic_detail.
     */
    static class ClockTopicHeaderViewHolder {

        @BindView(R.id.item_topic_banner)
        RatioImageView banner;

        @BindView(R.id.id_clock_title_tv)
        TextView clockDescTitle;

        @BindView(R.id.id_clocktopic_desc_tv)
        TextView clockDesc;

        @BindView(R.id.id_clock_time_tv)
        TextView clockEndtime;

        @BindView(R.id.id_clock_calendar_tv)
        TextView tvClockCalendar;

        @BindView(R.id.id_clock_clock_tv)
        TextView tvClock;

        @BindView(R.id.id_clock_user_history_tv)
        TextView clockUserHistory;

        @BindView(R.id.id_clock_activity_clocknum_tv)
        TextView tvClockNum;

        /**
         * These count views use the same ids as the cpg block in the regular header, so the two
         * layouts share id names.
         */
        @BindView(R.id.cpg_brower_count)
        TextView viewCount;

        @BindView(R.id.cpg_join_count)
        TextView joinCount;

        @BindView(R.id.topic_header_title)
        TextView headerTitleTv;


        @BindView(R.id.id_clock_head_icons)
        PileLayout pileLayout;

        @BindView(R.id.id_clock_product_rv)
        RecyclerView rvProduct;
        @BindView(R.id.id_clock_product_rv_warrper)
        View rvWarrper;

        @BindView(R.id.id_clock_pro1_line)
        View pro1Line;
        @BindView(R.id.id_clock_pro1_warrper_rl)
        View pro1Warrper;
        @BindView(R.id.id_clock_pro2_warrper_rl)
        View pro2Warrper;

        @BindView(R.id.id_clock_pro_pic1_iv)
        ImageView ivPro1Pic;
        @BindView(R.id.id_clock_pro_pic2_iv)
        ImageView ivPro2Pic;

        @BindView(R.id.id_clock_pro_title1_tv)
        TextView tvClockPro1Title;
        @BindView(R.id.id_clock_pro_title2_tv)
        TextView tvClockPro2Title;

        @BindView(R.id.cpg_topic_act_btn)
        TextView actBtn;

        ClockTopicHeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views of the regular header, covering both the plain topic info and the cpg block;
     * initCpgInfo decides which block is visible.
     */
    static class TopicHeaderViewHolder {

        @BindView(R.id.item_topic_banner)
        RatioImageView banner;

        @BindView(R.id.top_image)
        ImageView topImage;

        @BindView(R.id.cpg_activity_rule_layout)
        ViewGroup cpgActivityRuleLayout;

        @BindView(R.id.topic_header_title)
        TextView headerTitleTv;

        @BindView(R.id.topic_header_desc)
        TextView headerDescTv;

        @BindView(R.id.item_content_count)
        TextView countTv;

        @BindView(R.id.item_content_comment_count)
        TextView commentCountTv;

        @BindView(R.id.topic_header_follow_btn)
        TextView headerFollowTv;

        @BindView(R.id.about_topic_layout)
        View aboutTopicLayout;

        @BindView(R.id.top_list)
        LinearLayout topList;

        @BindView(R.id.tag_layout)
        TagLayout tagLayout;

        @BindView(R.id.admin_user_layout)
        View adminUserLayout;
        @BindView(R.id.admin_user_name)
        TextView adminUserName;

        @BindView(R.id.activity_pic)
        RatioImageView activityPic;
        @BindView(R.id.activity_status)
        TextView activityStatus;
        @BindView(R.id.cpg_brower_count)
        TextView cpgBrowerCount;
        @BindView(R.id.cpg_join_count)
        TextView cpgJoinCount;
        @BindView(R.id.cpg_head_icons)
        PileLayout cpgHeadIcons;
        @BindView(R.id.cpg_activity_rule)
        TextView cpgActivityRule;
        @BindView(R.id.cpg_topic_act_btn)
        TextView cpgTopicActBtn;

        @BindView(R.id.topic_info_layout)
        View topicInfoLayout;
        @BindView(R.id.cpg_info_layout)
        View cpgInfoLayout;
        @BindView(R.id.user_status)
        TextView userStatus;


        TopicHeaderViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
