/*
 * Shows one rated item, identified by gid, with a collapsing header (picture, title, brand, score,
 * board rank, tag groups), a small grid of recommended articles, and two tabs. The tabs switch
 * between a user-evaluations fragment and a paged article-list fragment that share one container.
 * bindView wires everything up, fills the header from the routed TreasureInfo, and asks the
 * presenter for recommended articles and the first article page. The presenter then answers
 * through the contract callbacks such as setTopView, showRecArticleList, addComplete and
 * setRemoveBtnVis. The last server detail (resEvaluationDetail), the two per-tab empty flags,
 * currentTab and isPublishing are shared by the click handlers, the tab listener and the Rx
 * streams from PublishService. Those streams report upload progress and reload the article list
 * after a successful publish.
 */
package com.lanridex.android.module.evaluation;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.common.collect.Lists;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.common.constant.RequestCodes;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.Output;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.FormatUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.PublishHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.AppBarStateChangeListener;
import com.lanridex.android.common.view.StarBar;
import com.lanridex.android.common.view.TabEntity;
import com.lanridex.android.common.view.TagLayout;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.db.DraftInfo;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.BaseResponse;
import com.lanridex.android.data.response.EvaTagItemInfo;
import com.lanridex.android.data.response.EvaluationInfo;
import com.lanridex.android.data.response.EvaluationTagInfo;
import com.lanridex.android.data.response.ExtraInfo;
import com.lanridex.android.data.response.LimitedBean;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.ResEvaluationDetail;
import com.lanridex.android.data.response.TreasureInfo;
import com.lanridex.android.module.home.my.MyAccountFragment;
import com.lanridex.android.module.publish.job.PublishProgress;
import com.lanridex.android.module.publish.job.PublishService;
import com.lanridex.android.module.topic.PagingArticleListFragment;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.Observable;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Registered under ROUTER_PATH; the companion $$ARouter$$Autowired class fills gid, userId and
 * treasureInfo from the intent extras.
 */
@Route(path = EvaluationDetailActivity.ROUTER_PATH)
public class EvaluationDetailActivity extends BaseMvpActivity<EvaluationArticleContract.View, EvaluationPresenter>
        implements EvaluationArticleContract.View, UserEvaluationFragment.EvaluationTopCallBack, PagingArticleListFragment.PagingInteractionListener {

    public static final String ROUTER_PATH = "/evaluation/detail";

    public static final String KEY_UID = "userId";

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.evaluation_detail_app_bar)
    AppBarLayout appBarLayout;

    @BindView(R.id.evaluation_detail_toolbar)
    Toolbar toolbar;

    @BindView(R.id.appbar_title)
    TextView appBarTitleTv;

    @BindView(R.id.evaluation_detail_image_box)
    CardView titleImage;
    @BindView(R.id.evaluation_detail_image)
    X5jImageView imageView;

    /**
     * Item id from the "KEY_ID" extra; every presenter and API call on this page is keyed by it,
     * and openRemoveCommentDialog parses it as a long.
     */
    @Autowired(name = "KEY_ID")
    String gid;

    @Autowired(name = KEY_UID)
    String userId;

    @BindView(R.id.evaluation_detail_title)
    TextView titleTv;
    @BindView(R.id.evaluation_detail_brand_name)
    TextView brandNameTv;
    @BindView(R.id.evaluation_detail_hot_tag)
    TextView hotTagTv;
    @BindView(R.id.evaluation_detail_board_tag)
    TextView boardTagTv;

    @BindView(R.id.evaluation_detail_header_bg)
    X5jImageView bgIv;

    @BindView(R.id.score_num)
    TextView scoreNum;

    @BindView(R.id.score_people_num)
    TextView scorePeopleNum;

    @BindView(R.id.scoreBar)
    StarBar scoreBar;

    @BindView(R.id.treasure_article_num)
    TextView treasureArticleNum;

    @BindView(R.id.treasure_comment_num)
    TextView treasureCommentNum;

    @BindView(R.id.evaluation_detail_header_box)
    View topLayout;

    @BindView(R.id.publish_layout)
    View publishLayout;
    @BindView(R.id.evaluation_detail_publish)
    TextView publishBtn;
    @BindView(R.id.evaluation_detail_remove)
    View removeBtn;

    @BindView(R.id.eva_btn)
    Button evaBtn;

    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;

    private UserEvaluationFragment userEvaluationFragment;

    private PagingArticleListFragment evaluationFragment;

    /**
     * Static, so one stream is shared by every instance. Each instance subscribes in bindView,
     * stores the value in showEvaEmptyView, and applies it to the evaluation empty view only while
     * tab 0 is current.
     */
    public static final Output<Boolean> showEvaEmpty = Output.create();

    @BindView(R.id.evaluation_empty_view)
    View evaEmptyView;
    @BindView(R.id.article_empty_view)
    View articleEmptyView;
    @BindView(R.id.error_btn)
    View emptyPublishBtn;

    /**
     * The two flags remember emptiness per tab, so onTabSelect can restore the right empty view
     * when the user switches. showArticleEmptyView is set by showEvaluationArticles and cleared by
     * onPublishAndRefresh.
     */
    private boolean showEvaEmptyView = false;
    private boolean showArticleEmptyView = false;

    /**
     * Index of the selected tab: 0 is user evaluations and 1 is articles. The default 0 matches
     * the tab selected in initTabLayout.
     */
    private int currentTab;

    @BindView(R.id.rec_article_layout)
    View recArticleLayout;
    @BindView(R.id.rec_article_list)
    SimpleRecyclerView recArticleList;

    /**
     * Built in showRecArticleList; it is also handed to switchLikeStatus so a like toggle can
     * rebuild the grid models.
     */
    private SimplePagingController recArticleController;

    /**
     * Routed item summary. It is shown in the header right away in bindView, before the server
     * detail arrives, and is passed to the evaluations fragment and the article publish page.
     */
    @Autowired(name = "extraInfo")
    TreasureInfo treasureInfo;

    @BindView(R.id.evaluation_detail_tag_box)
    ViewGroup tagBox;

    /**
     * Set when the article publish page returns RESULT_OK, and recomputed on each progress update.
     * Together with PublishService.isPublishing() it blocks a second article publish in
     * clickPubMethod.
     */
    private boolean isPublishing;

    /**
     * Null input returns without touching any view. Example: board rank 3 with title "Top" gives
     * the tag text "No.3 Top". The score number and the star bar both come from cpscore, and the
     * count label is cpnum followed by a fixed suffix.
     */
    public void showTreasureInfo(TreasureInfo treasureInfo) {
        if (treasureInfo == null) {
            return;
        }
        ImageLoader.loadImage(imageView, treasureInfo.pic, ImageLoader.MEDIUM_QUALITY);
        titleTv.setText(treasureInfo.title);
        appBarTitleTv.setText(treasureInfo.title);
        // The app bar title is filled here but kept hidden; the offset listener in bindView shows
        // it only when the bar is collapsed.
        appBarTitleTv.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(appBarTitleTv, View.GONE);
        brandNameTv.setText(treasureInfo.brandName);
        // An emotionTag that is null or empty hides the hot tag; its text is still set.
        int hotTagVisibility = TextUtils.isEmpty(treasureInfo.emotionTag) ? View.GONE : View.VISIBLE;
        hotTagTv.setVisibility(hotTagVisibility);
        VdsAgent.onSetViewVisibility(hotTagTv, hotTagVisibility);
        hotTagTv.setText(treasureInfo.emotionTag);
        final TreasureInfo.TreasureBoardInfo board = treasureInfo.board;
        if (board != null) {
            // The board tag is hidden when the board title is empty, though its text and click
            // target (board.bdid) are still set.
            int boardTagVisibility = TextUtils.isEmpty(board.title) ? View.GONE : View.VISIBLE;
            boardTagTv.setVisibility(boardTagVisibility);
            VdsAgent.onSetViewVisibility(boardTagTv, boardTagVisibility);
            boardTagTv.setText("No." + board.rank + " " + board.title);
            boardTagTv.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                RouterHelper.openTreasureBoardDetailActivity(
                        this,
                        SaDataHelper.viewSaPageInfo(this),
                        board.bdid,
                        true
                );
            });
        } else {
            boardTagTv.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(boardTagTv, View.GONE);
        }
        scoreNum.setText(String.valueOf(treasureInfo.cpscore));
        scoreBar.setStarMark(treasureInfo.cpscore);
        // Disabled so the stars only display the average and cannot be tapped to rate here.
        scoreBar.setEnable(false);
        scorePeopleNum.setText(treasureInfo.cpnum + "人评测");
    }

    /**
     * Last server detail; it is null until setTopView runs, and the publish and eva click handlers
     * do nothing while it is null. Its isOwn field is changed locally by setRemoveBtnVis and
     * addComplete, so later clicks follow the new state without a refetch.
     */
    private ResEvaluationDetail resEvaluationDetail;

    @Override
    public void setTopView(ResEvaluationDetail data) {
        if (data == null) {
            return;
        }
        this.resEvaluationDetail = data;
        showTreasureInfo(data.treasureInfo);
        showHeaderTags(data.tagList);
        boolean isOwn = data.isOwn == 1;
        boolean isPublish = data.isPublish == 1;
        if (isOwn) { // 你添加过
            publishBtn.setText(isPublish ? R.string.publish_evaluation_title_added : R.string.publish_eva_title);
            evaBtn.setText(isPublish ? R.string.edit_evaluation : R.string.add_evaluation);
            final EvaluationInfo myEvaData = data.myEvaData;
            // The fragment gets the user's own evaluation only when it is published and the
            // fragment has already been created by setFragment.
            if (isPublish && userEvaluationFragment != null) {
                userEvaluationFragment.setMyEvaData(myEvaData);
            }
            removeBtn.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(removeBtn, View.VISIBLE);
        } else {
            publishBtn.setText(R.string.publish_evaluation_title);
            evaBtn.setText(R.string.publish_evaluation_title);
            removeBtn.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(removeBtn, View.GONE);
        }
    }

    @Override
    public void setPubText(int txt) {
        if (publishBtn != null) {
            publishBtn.setText(txt);
        }
    }

    @Override
    public void setRemoveBtnVis(int visibility) {
        if (visibility == View.GONE && resEvaluationDetail != null) {
            resEvaluationDetail.isOwn = 0;
            evaBtn.setText(R.string.publish_evaluation_title);
        }
        if (removeBtn != null) {
            removeBtn.setVisibility(visibility);
            VdsAgent.onSetViewVisibility(removeBtn, visibility);
        }
    }

    @Override
    public Observable<? extends PageData<ArticleDetailInfo>> loadArticle(int pageNo) {
        return presenter.loadEvaluationArticle(gid, pageNo);
    }

    @Override
    protected EvaluationPresenter createPresenter() {
        return new EvaluationPresenter();
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        setFragment();
        initTabLayout();
        showTreasureInfo(treasureInfo);
        presenter.getRecArticleList(gid);
        // Expanded hides the toolbar title and makes the status bar transparent over the header
        // image. Collapsed shows the title and gives the status bar a white background. Any other
        // state changes nothing.
        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {

            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                switch (state) {
                    case EXPANDED:
                        appBarTitleTv.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(appBarTitleTv, View.GONE);
                        if (checkSupportImmersionBar()) {
                            ImmersionBar.with(EvaluationDetailActivity.this)
                                    .transparentStatusBar()
                                    .init();
                        }
                        break;
                    case COLLAPSED:
                        appBarTitleTv.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(appBarTitleTv, View.VISIBLE);
                        if (checkSupportImmersionBar()) {
                            ImmersionBar.with(EvaluationDetailActivity.this)
                                    .statusBarColor(R.color.backgroundWhite)
                                    .init();
                        }
                        break;
                    default:
                        break;
                }
            }

        });
        // Clicks are throttled to one per second and stop with the lifecycle. An owner goes
        // through the login check to the evaluation publish page. Otherwise the item is added
        // through the presenter, whose success arrives in addComplete.
        RxView.clicks(publishBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(object -> {
                    if (resEvaluationDetail != null) {
                        if (resEvaluationDetail.isOwn == 1) {
                            openPublishPage();
                        } else {
                            presenter.addTreasure(gid);
                            SaDataHelper.trackViewAppClick(publishBtn, "9211", "9291", null, null, "9292");
                        }
                    }
                }));
        RxView.clicks(removeBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(object -> {
                    openRemoveTreasureDialog();
                    SaDataHelper.trackViewAppClick(removeBtn, "9214", "9291", null, null, "9292");
                }));
        // Same decision as the publish button, without the click tracking.
        RxView.clicks(evaBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(object -> {
                    if (resEvaluationDetail != null) {
                        if (resEvaluationDetail.isOwn == 1) {
                            openPublishPage();
                        } else {
                            presenter.addTreasure(gid);
                        }
                    }
                }));
        // The button inside the empty view starts an article publish rather than an evaluation.
        RxView.clicks(emptyPublishBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(object -> clickPubMethod()));
        // Page 1 loads here; a failure puts its message into the article fragment's error view.
        loadArticle(1)
                .subscribe(ErrorSubscriber.log(
                        this::showEvaluationArticles,
                        e -> showErrorView(e.getMessage(), R.mipmap.error_not_found)
                ));
        // distinctUntilChanged drops consecutive equal progress values, so the same state is not
        // handled twice.
        PublishService.progressOutput.valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .distinctUntilChanged()
                .subscribe(ErrorSubscriber.log(progress -> updatePublishProgress(progress)));
        // After the shared after-publish handling, the page switches to the article tab (index 1)
        // and reloads the list from page 1.
        PublishService.publishSuccess.valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(baseResponseDraftInfoPair -> {
                    BaseResponse baseResponse = baseResponseDraftInfoPair.first;
                    DraftInfo draftInfo = baseResponseDraftInfoPair.second;
                    PublishProgress.afterPublishSuccess(this, baseResponse, draftInfo, null);
                    tabLayout.setCurrentTab(1);
                    onPublishAndRefresh(draftInfo);
                }));
        // The value is always stored, but the views change only while tab 0 is current. On tab 1
        // it waits until onTabSelect(0) applies it.
        showEvaEmpty.valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(aBoolean -> {
                    showEvaEmptyView = aBoolean;
                    if (currentTab == 0) {
                        articleEmptyView.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(articleEmptyView, View.GONE);
                        int evaEmptyVisibility = showEvaEmptyView ? View.VISIBLE : View.GONE;
                        evaEmptyView.setVisibility(evaEmptyVisibility);
                        VdsAgent.onSetViewVisibility(evaEmptyView, evaEmptyVisibility);
                    }
                }));
    }

    /**
     * A null draft does nothing. The list and the empty state are cleared before page 1 is
     * reloaded, so old rows are not mixed with the fresh page.
     */
    private void onPublishAndRefresh(DraftInfo draftInfo) {
        if (draftInfo != null) {
            evaluationFragment.clearList();
            showArticleEmptyView = false;
            articleEmptyView.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(articleEmptyView, View.GONE);
            loadArticle(1)
                    .subscribe(ErrorSubscriber.log(
                            this::showEvaluationArticles,
                            e -> showErrorView(e.getMessage(), R.mipmap.error_not_found)
                    ));
        }
    }

    @Override
    public void showErrorView(CharSequence msg, int imgRes) {
        evaluationFragment.showErrorView(msg, imgRes);
    }

    /**
     * Null data or a null page leaves the flag as it was. An empty page only sets
     * showArticleEmptyView; the view follows the flag the next time tab 1 is selected. Non-empty
     * data is handed over with its currentPageNo, so the fragment can tell page 1 from later
     * pages.
     */
    private void showEvaluationArticles(final PageData<ArticleDetailInfo> articleDetailInfoPageData) {
        if (articleDetailInfoPageData != null && articleDetailInfoPageData.page != null) {
            if (ListHelper.hasData(articleDetailInfoPageData.pageContent)) {
                showArticleEmptyView = false;
                evaluationFragment.showArticleList(articleDetailInfoPageData, articleDetailInfoPageData.page.currentPageNo);
            } else {
                showArticleEmptyView = true;
            }
        }
    }

    /**
     * Refuses with the uploading note while either the local flag or the service reports a publish
     * in progress. Otherwise it opens the article publish page with a one-element list holding
     * treasureInfo. onActivityResult then sees REQUEST_CODE_PUBLISH_ARTICLE.
     */
    private void clickPubMethod() {
        if (!isPublishing && !PublishService.isPublishing()) {
            PublishHelper.openTreasurePublish(this,
                    SaDataHelper.nextSaPageInfo(this),
                    Lists.newArrayList(treasureInfo),
                    "TreasureDetail",
                    RequestCodes.REQUEST_CODE_PUBLISH_ARTICLE);
            SaDataHelper.clickPublishType(null, null, null, null, SaDataHelper.viewSaPageInfo(this));
        } else {
            showMsg(R.string.now_uploading_note);
        }
    }

    /**
     * Login is required; the callback runs only after the login check passes.
     */
    private void openPublishPage() {
        RouterHelper.checkAndOpenLoginWithCallback(this, () -> openEvaluationPubPage());
    }

    /**
     * The track id is "9212" when the evaluation is already published, "9213" when it is not, and
     * an empty string when no detail has arrived yet.
     */
    private void openEvaluationPubPage() {
        RouterHelper.openEvaluationPublishActivity(this, SaDataHelper.nextSaPageInfo(this), gid, RequestCodes.REQUEST_CODE_PUBLISH_EVALUATION);
        String trackId = "";
        if (resEvaluationDetail != null) {
            if (resEvaluationDetail.isPublish == 1) {
                trackId = "9212";
            } else {
                trackId = "9213";
            }
        }

        SaDataHelper.trackViewAppClick(publishBtn, trackId, "9291", null, null, "9292");
    }

    @Override
    public void openRemoveCommentDialog() {
        ApiHelper.getApis()
                .delOpTips(7, 3, Long.parseLong(gid))
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> {
                    final LimitedBean data = response.data;
                    if (data.isLimited()) {
                        DialogFragmentHelper.showCommonNoticeDialogFragment(getSupportFragmentManager(), "确定要删除评论吗？ \n街贝也会扣除哦！",
                                v -> {
                                    SaDataHelper.trackViewAppClick(v, "9217", "9291", null, null, "9292");
                                    userEvaluationFragment.removeMyEvaluationComment(gid);
                                }, null);
                    } else {
                        DialogFragmentHelper.showCommonNoticeDialogFragment(getSupportFragmentManager(), "删除评论将会扣除发布时获得的街贝",
                                v -> {
                                    SaDataHelper.trackViewAppClick(v, "9217", "9291", null, null, "9292");
                                    userEvaluationFragment.removeMyEvaluationComment(gid);
                                }, null);
                    }
                }));
    }

    @Override
    public void openRemoveTreasureDialog() {
        DialogFragmentHelper.showConfirmDialog(getSupportFragmentManager(), "确认移除口红?",
                "移除口红将会扣除添加时获得的街贝",
                true, R.string.ok, R.string.cancel, (dialog, which) -> {
                    VdsAgent.lambdaOnDialogClick(dialog, which);
                    dialog.dismiss();
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        userEvaluationFragment.removeMyEvaluation(gid);
                    }
                }, null);
    }

    @Override
    public void setCommentNum(int num) {
        treasureCommentNum.setText(String.valueOf(num));
        int visibility = num == 0 ? View.GONE : View.VISIBLE;
        treasureCommentNum.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(treasureCommentNum, visibility);
    }

    @Override
    public void setArticleNum(int num) {
        treasureArticleNum.setText(String.valueOf(num));
        int visibility = num == 0 ? View.GONE : View.VISIBLE;
        treasureArticleNum.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(treasureArticleNum, visibility);
    }

    /**
     * Both fragments are created only once and are added to the same container. The article
     * fragment is hidden in the same transaction, so tab 0's content is visible first.
     * commitAllowingStateLoss lets the commit go through even after the state has been saved.
     */
    private void setFragment() {
        if (userEvaluationFragment == null) {
            userEvaluationFragment = UserEvaluationFragment.newInstance(
                    new SaPageInfo(getScreenName(), getSaReferrer()), treasureInfo, gid, userId);
        }
        if (evaluationFragment == null) {
            evaluationFragment = PagingArticleListFragment.newInstance(new SaPageInfo(getScreenName(), getSaReferrer()), 6);
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        FragmentTransaction addUserTransaction = transaction.add(R.id.evaluation_content, userEvaluationFragment);
        VdsAgent.onFragmentTransactionAdd(transaction, R.id.evaluation_content, userEvaluationFragment, addUserTransaction);
        FragmentTransaction addArticleTransaction = addUserTransaction.add(R.id.evaluation_content, evaluationFragment);
        VdsAgent.onFragmentTransactionAdd(addUserTransaction, R.id.evaluation_content, evaluationFragment, addArticleTransaction);
        FragmentTransaction hideTransaction = addArticleTransaction.hide(evaluationFragment);
        FragmentTransaction showTransaction = hideTransaction.show(userEvaluationFragment);
        VdsAgent.onFragmentShow(hideTransaction, userEvaluationFragment, showTransaction);
        showTransaction.commitAllowingStateLoss();
    }

    private void initTabLayout() {
        // The tab order sets the indices used by onTabSelect and by setCurrentTab(1) after a
        // publish.
        tabLayout.setTabData(Lists.newArrayList(
                new TabEntity(getString(R.string.user_evaluations)),
                new TabEntity(getString(R.string.evaluation_article))
        ));
        tabLayout.setOnTabSelectListener(new MyOnTabSelectListener());
        tabLayout.setCurrentTab(0);
    }

    /**
     * On each switch it shows one fragment, hides the other, and restores that tab's empty view
     * from its flag. The publish bar is visible only on tab 0.
     */
    private class MyOnTabSelectListener implements OnTabSelectListener {

        @Override
        public void onTabSelect(int position) {
            currentTab = position;
            switch (position) {
                case 0: {
                    articleEmptyView.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(articleEmptyView, View.GONE);
                    int evaEmptyVisibility = showEvaEmptyView ? View.VISIBLE : View.GONE;
                    evaEmptyView.setVisibility(evaEmptyVisibility);
                    VdsAgent.onSetViewVisibility(evaEmptyView, evaEmptyVisibility);
                    publishLayout.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(publishLayout, View.VISIBLE);
                    FragmentTransaction transaction = getSupportFragmentManager()
                            .beginTransaction();
                    FragmentTransaction showTransaction = transaction.show(userEvaluationFragment);
                    VdsAgent.onFragmentShow(transaction, userEvaluationFragment, showTransaction);
                    showTransaction
                            .hide(evaluationFragment)
                            .commitAllowingStateLoss();
                    break;
                }
                case 1: {
                    evaEmptyView.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(evaEmptyView, View.GONE);
                    publishLayout.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(publishLayout, View.GONE);
                    int articleEmptyVisibility = showArticleEmptyView ? View.VISIBLE : View.GONE;
                    articleEmptyView.setVisibility(articleEmptyVisibility);
                    VdsAgent.onSetViewVisibility(articleEmptyView, articleEmptyVisibility);
                    FragmentTransaction transaction = getSupportFragmentManager()
                            .beginTransaction();
                    FragmentTransaction showTransaction = transaction.show(evaluationFragment);
                    VdsAgent.onFragmentShow(transaction, evaluationFragment, showTransaction);
                    showTransaction
                            .hide(userEvaluationFragment)
                            .commitAllowingStateLoss();
                    break;
                }
            }
        }

        @Override
        public void onTabReselect(int position) {

        }
    }

    @Override
    protected void initImmersionBar() {
        if (checkSupportImmersionBar()) {
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.backgroundWhite)
                    .transparentStatusBar()
                    .statusBarDarkFont(true)
                    .navigationBarDarkIcon(true)
                    .init();
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
            lp.setMargins(0, statusBarHeight, 0, 0);
            toolbar.setLayoutParams(lp);
            lp = (ViewGroup.MarginLayoutParams) titleImage.getLayoutParams();
            lp.setMargins(lp.leftMargin, lp.topMargin + statusBarHeight, lp.rightMargin, lp.bottomMargin);
            titleImage.setLayoutParams(lp);
        }
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_evaluation_detail;
    }

    /**
     * A null or empty list hides the box. Otherwise the old rows are removed and one row is added
     * per group, so repeated calls do not stack rows.
     */
    private void showHeaderTags(List<EvaTagItemInfo> tagItemInfoList) {
        if (ListHelper.isEmpty(tagItemInfoList)) {
            tagBox.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(tagBox, View.GONE);
            return;
        }
        tagBox.removeAllViews();
        Stream.ofNullable(tagItemInfoList).forEach(this::addTagItem);
    }

    /**
     * Null groups and groups with no tags add no row. Types 0 and 1 go to the first layout with
     * different item layouts, and everything else goes to the second layout. Each layout starts
     * hidden and is shown only when it receives a tag, and each label is title, a space, then
     * times, such as "Soft 12".
     */
    private void addTagItem(EvaTagItemInfo evaTagItemInfo) {
        if (evaTagItemInfo == null) {
            return;
        }
        final List<EvaluationTagInfo> data = evaTagItemInfo.tags;
        if (ListHelper.isEmpty(data)) {
            return;
        }
        View tagRootView = getLayoutInflater().inflate(R.layout.item_eva_detail_tag_layout, tagBox, false);

        TextView titleTv = tagRootView.findViewById(R.id.label);
        titleTv.setText(evaTagItemInfo.title);

        TagLayout tagLayout = tagRootView.findViewById(R.id.tag_layout);
        TagLayout disTagLayout = tagRootView.findViewById(R.id.sub_tag_layout);

        tagLayout.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(tagLayout, View.GONE);
        disTagLayout.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(disTagLayout, View.GONE);
        tagLayout.removeAllViews();
        disTagLayout.removeAllViews();

        // type 0: emotion, 1: advantage, anything else: disadvantage
        Stream.ofNullable(data).forEach(tag -> {
            switch (tag.type) {
                case 0:
                    // The check makes only the first tag of a kind change visibility.
                    if (tagLayout.getVisibility() == View.GONE) {
                        tagLayout.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(tagLayout, View.VISIBLE);
                    }
                    tagLayout.addTagItem(
                            tag.title + " " + tag.times,
                            R.layout.tag_user_emotion);
                    break;
                case 1:
                    if (tagLayout.getVisibility() == View.GONE) {
                        tagLayout.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(tagLayout, View.VISIBLE);
                    }
                    tagLayout.addTagItem(
                            tag.title + " " + tag.times,
                            R.layout.tag_user_advantage);
                    break;
                default:
                    if (disTagLayout.getVisibility() == View.GONE) {
                        disTagLayout.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(disTagLayout, View.VISIBLE);
                    }
                    disTagLayout.addTagItem(
                            tag.title + " " + tag.times,
                            R.layout.tag_user_disadvantage);
                    break;
            }
        });

        tagBox.addView(tagRootView);
    }

    @Override
    public void addComplete(String msg) {
        showMsg(msg);
        MyAccountFragment.refreshOutput.modify(true);
        boolean isPublish = false;
        if (resEvaluationDetail != null) {
            resEvaluationDetail.isOwn = 1;
            isPublish = resEvaluationDetail.isPublish == 1;
        }
        if (!isPublish) {
            openPublishPage();
        }
        setPubText(isPublish ? R.string.publish_evaluation_title_added : R.string.publish_eva_title);
        evaBtn.setText(isPublish ? R.string.edit_evaluation : R.string.add_evaluation);
        removeBtn.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(removeBtn, View.VISIBLE);
    }

    @Override
    public void showRecArticleList(PageData<ArticleDetailInfo> articleDetailInfoPageData) {
        if (articleDetailInfoPageData == null || ListHelper.isEmpty(articleDetailInfoPageData.pageContent)) {
            recArticleLayout.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(recArticleLayout, View.GONE);
            return;
        }
        final List<ArticleDetailInfo> subList = Stream.ofNullable(articleDetailInfoPageData.pageContent)
                .limit(4)
                .collect(Collectors.toList());
        recArticleLayout.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(recArticleLayout, View.VISIBLE);
        recArticleList.setNestedScrollingEnabled(false);
        recArticleList.setLayoutManager(new GridLayoutManager(this, 4));
        recArticleController = recArticleList.buildModels(
                ArticleDetailInfo.class,
                this::getArticleModel);
        recArticleController.refreshList(subList);
    }

    @Override
    public void setExposureData(List<ArticleDetailInfo> dataList, int from, int to) {
    }

    /**
     * The Epoxy model id is the article id. A tap on the like-count view toggles the like, and any
     * other tap opens the article detail.
     */
    private EpoxyModel getArticleModel(ArticleDetailInfo articleDetailInfo) {
        return new EvaluationRecArticleListItem_()
                .id(articleDetailInfo.id)
                .info(articleDetailInfo)
                .title(articleDetailInfo.title)
                .desc(articleDetailInfo.desc)
                .imageInfo(articleDetailInfo.pictUrl)
                .likeNum(articleDetailInfo.likeNum)
                .isLike(articleDetailInfo.isLike)
                .listener((item, holder, view, position) -> {
                    final ArticleDetailInfo info = articleDetailInfo;
                    if (info == null) {
                        return;
                    }
                    if (view.getId() == R.id.item_article_num) {
                        switchLikeStatus(EvaluationDetailActivity.this, info, recArticleController);
                    } else {
                        RouterHelper.openArticleDetail(EvaluationDetailActivity.this,
                                SaDataHelper.viewSaPageInfo(EvaluationDetailActivity.this),
                                info.id, info, false, "Others");
                    }
                });
    }

    /**
     * Static, so any IView with a controller can reuse it; the login check runs first. A liked
     * article calls delLike and an unliked one calls addLike. On success isLike flips and likeNum
     * is adjusted through FormatUtils by -1 or +1, then the models are rebuilt. Failures go to a
     * toast and leave the local values as they were.
     */
    public static void switchLikeStatus(IView view, ArticleDetailInfo info, EpoxyController controller) {
        RouterHelper.checkLoginOrExecute(view.getContext(), () -> {
            final boolean isLike = info.isLike;
            (isLike ? ApiHelper.getApis().delLike(String.valueOf(info.id), 1, view.getSaProps())
                    : ApiHelper.getApis().addLike(String.valueOf(info.id), 1, view.getSaProps()))
                    .compose(PaiRxScheduler.netToMain())
                    .subscribe(ErrorSubscriber.toast(cacheBaseResObj -> {
                        info.isLike = !isLike;
                        info.likeNum = FormatUtils.formatCount(info.likeNum, isLike ? -1 : 1);
                        controller.requestModelBuild();
                    }));
        });
    }

    /**
     * Null progress is ignored. Otherwise the progress object computes the new isPublishing from
     * the current flag and whether the activity is stopped.
     */
    private void updatePublishProgress(PublishProgress progress) {
        logger.log(Logger.Level.D, "updatePublishProgress: {0}", progress);
        if (progress != null) {
            isPublishing = progress.updatePublishProgress(this, isPublishing, isStop(), null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == RequestCodes.REQUEST_CODE_PUBLISH_EVALUATION && data != null && data.hasExtra("evaluationInfo")) {
            if (userEvaluationFragment != null) {
                userEvaluationFragment.onActivityResult(requestCode, resultCode, data);
            }
            ExtraInfo extraInfo = data.getParcelableExtra("extraInfo");
            if (extraInfo != null) {
                if (UserHelper.getInstance().getFirstXimi()) {
                    BaseActivity.firstXimiOutput.modify(extraInfo);
                    UserHelper.getInstance().setFirstXimi(false);
                } else {
                    RouterHelper.openStyleIntegralDialog(App.getApp(), extraInfo);
                }
            }
        }
        if (requestCode == RequestCodes.REQUEST_CODE_PUBLISH_ARTICLE) {
            isPublishing = true;
            showMsg(R.string.publishing);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
