/*
 * A full-screen vertical video feed for one article and the recommendations that follow it. It
 * acts as the MVP view for ArticleDetailPresenter. bindView wires up the first-use guide, the
 * paged RecyclerView, the two barrage layers and the event subscriptions, then requests the
 * article detail; the presenter answers through showArticleDetail, showRecommendList and the
 * change* callbacks, which patch single adapter items with typed payloads. When a scroll settles
 * on a new page, that page's holder becomes playerHolder and its article becomes currentInfo and
 * articleId, watch time is reported, barrages are reloaded and more recommendations are paged in.
 * initRecyclerView has to run before anything that touches playerAdapter or layoutManager.
 */
package com.lanridex.android.module.video;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieDrawable;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.f2prateek.rx.preferences2.Preference;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.network.NetworkStatus;
import com.lanridex.android.common.network.NetworkUtils;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.Output;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.rx.PairOutput;
import com.lanridex.android.common.statistics.GioDataHelper;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.ConfigHelper;
import com.lanridex.android.common.utils.FormatUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.ObjectUtils;
import com.lanridex.android.common.utils.PublishHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.RxTimer;
import com.lanridex.android.common.utils.ShareUtils;
import com.lanridex.android.common.utils.SnackBarUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.utils.music.MusicService;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.dialog.CommonNoticeDialogFragment;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.Apis;
import com.lanridex.android.data.response.ArticleDetailCommentInfo;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.BaseResponse;
import com.lanridex.android.data.response.CollectionFolder;
import com.lanridex.android.data.response.CollectionPageData;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.LivingFloatWindowOutputBean;
import com.lanridex.android.data.response.LuckDrawDetailBean;
import com.lanridex.android.data.response.NotifyInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.data.response.RewardData;
import com.lanridex.android.data.response.ShareContent;
import com.lanridex.android.data.response.ShareDataInfo;
import com.lanridex.android.data.response.ShareDefaultInfo;
import com.lanridex.android.data.response.ShareImageInfo;
import com.lanridex.android.module.home.my.collection.MyCollectionFragment;
import com.lanridex.android.module.livebroadcast.audience.TCAudienceActivity;
import com.lanridex.android.module.log.SaLogHelper;
import com.lanridex.android.module.publish.job.PublishProgress;
import com.lanridex.android.module.publish.job.PublishService;
import com.lanridex.android.module.userarticle.ArticleCommentDetailFragment;
import com.lanridex.android.module.userarticle.ArticleDetailActivity;
import com.lanridex.android.module.userarticle.ArticleDetailContract;
import com.lanridex.android.module.userarticle.ArticleDetailPresenter;
import com.lanridex.android.module.welcome.env.PaiEnvConfig;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.orient.tea.barragephoto.adapter.BarrageAdapter;
import com.orient.tea.barragephoto.ui.BarrageView;
import com.zyyoona7.popup.EasyPopup;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Most presenter callbacks below find the affected row in playerAdapter's list by article id and
 * call notifyItemChanged with a payload holder, so only that part of the page rebinds and the
 * running player is not rebuilt.
 */
public class VideoPlayerActivity extends BaseMvpActivity<ArticleDetailContract.View, ArticleDetailPresenter> implements ArticleDetailContract.View {
    public final static String ROUTER_PATH = "/video/player";
    public final static String C5TV_ITEM_ID = "c5tv_item_id";
    /**
     * The trailing space is part of the tag, so each log line built from it has two spaces before
     * the event word.
     */
    public final static String VIDEO_TIME_TAG = "video_time_tag ";
    /**
     * Name of the private SharedPreferences file that holds the swipe-guide flag.
     */
    public final static String SP_GUIDE_TIP = "guide_tip";
    /**
     * Boolean key in that file. A missing or false value means the guide has not been dismissed
     * yet, so bindView shows it again.
     */
    public final static String SP_GUIDE_TIP_VALUE = "guide_tip_value_new";
    public NBSTraceUnit _nbs_trace;
    /**
     * Starts as the article that was opened, but the scroll handler overwrites it with the id of
     * each page it settles on. Barrages, lottery, sharing, deletion and detail reloads therefore
     * follow the visible page.
     */
    long articleId;
    /**
     * When this or articleCommentPid is non-zero, showArticleDetail opens the comment panel 100 ms
     * after binding the detail, so a linked comment can be shown.
     */
    long articleCommentId;
    long articleCommentPid;
    /**
     * Source tag. The value "c5tv" turns on saved playback progress, "Block" is forwarded to the
     * comment dialog, and the value is passed to the duration and open-page analytics.
     */
    String from;
    String defaultComment;
    /**
     * Article data handed in before loading. If it has a non-empty video src it is shown at once
     * as cached data while the network detail is fetched.
     */
    ArticleDetailInfo listInfo;
    /**
     * Passed unchanged to every loadArticleDetail call made by this screen.
     */
    int showGoodsCard;
    @BindView(R.id.barrage_btn)
    ImageView barrageBtn;
    @BindView(R.id.barrage_comment_view)
    BarrageView barrageCommentView;
    @BindView(R.id.barrage_comment_new_view)
    BarrageView barrageCommentNewView;
    /**
     * Receives this activity's hashCode on every showArticleDetail. Because the subscriber in
     * onSaOpenValueChanged uses distinctUntilChanged, the open-article event fires once even when
     * cached and network details both arrive.
     */
    private final Output<Integer> saOpenOutput = Output.publish();
    @BindView(R.id.back)
    View backBtn;
    @BindView(R.id.video_player_share)
    View shareBtn;
    @BindView(R.id.video_guide)
    View videoGuide;
    @BindView(R.id.video_guide_image)
    LottieAnimationView videoGuideImage;
    @BindView(R.id.article_detail_banner_heart)
    View bannerHeart;
    /**
     * Becomes true once the user taps continue in the mobile-data dialog and stays true for the
     * life of the activity. After that, switching to mobile data no longer pauses playback.
     */
    private boolean allowMobileNetworkPlay = false;

    private PagerSnapHelper snapHelper;
    private ScrollLinearLayoutManager layoutManager;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    private VideoPlayerAdapter playerAdapter;
    private VideoPlayerAdapter.Holder playerHolder;
    /**
     * Last recommendation page number reported by the presenter. The scroll handler asks for
     * pageNo + 1 when the user nears the end of the list.
     */
    private int pageNo = 1;
    /**
     * Makes sure page 1 of the recommendations is requested only once, even though
     * showArticleDetail can run several times.
     */
    private boolean firstRecRequested;
    /**
     * Highest adapter position already logged as an exposure. It starts at 0, so only moving
     * forward past a new position logs one; scrolling back logs nothing.
     */
    private int exposurePosition;
    private PairOutput<RewardData, Long> rewardOutput = PairOutput.createPair();
    private MyShareArticleCallBack shareArticleCallBack;
    /**
     * Emits true when a like completes without animation, when the heart animation ends, and when
     * clickLike selects a like.
     */
    private Output<Boolean> heartAnimationOutput = Output.publish();
    private MyAnimationListener animationListener;
    /**
     * Set by showLottery or by a RESULT_OK for request code 200. It chooses the lottery wording of
     * the delete warning and is passed into the share data.
     */
    private boolean isLottery;
    /**
     * The most recently opened comment dialog. New, deleted, liked and hot comments are forwarded
     * to it only while it is not detached.
     */
    private ArticleCommentDetailFragment commentFragment;
    /**
     * Latest playback position reported by the adapter's play-time listener. It is returned to the
     * caller as result_play_time.
     */
    private long playTime;
    /**
     * Stops the cached-detail exposure from being logged twice within 500 ms. The flag is cleared
     * by a delayed post on the recycler.
     */
    private boolean hasGioShow = false;
    private static final int REQUEST_CODE_EDIT = 230;
    /**
     * Set true when the editor returns RESULT_OK for REQUEST_CODE_EDIT, then kept current by
     * updatePublishProgress. While it is true, edits are refused with a toast.
     */
    private boolean isPublishing;//是否发文中
    //视频推荐列表底部布局
    @BindView(R.id.video_content_list_box)
    View contentListBox;

    @BindView(R.id.id_article_detail_lottery_tv)
    TextView mTvLottery;//小视频右上角ximi

    @BindView(R.id.id_ximi_lottery_notice_people_tv)
    TextView mTvLotteryJoiner;//参与人数

    @BindView(R.id.id_ximi_lottery_notice_time_tv)
    TextView mTvLotteryTime;//开奖时间

    @BindView(R.id.id_video_content_time_tv)
    TextView tvPublishTime;

    @BindView(R.id.ximi_lottery_nick_tv)
    TextView mTvAuthNick;//作者昵称

    @BindView(R.id.notice_ximi_lottery_avatar_view)
    AvatarVipView mVipViewAuth;//头像

    @BindView(R.id.id_ximi_lottery_notice_num_tv)
    TextView mTvXimiNum;//ximi数量

    @BindView(R.id.id_notice_ximi_lottery_warrper_cl)
    ConstraintLayout mClLotterNoticeWarrper;//弹出的开奖框
    /**
     * The PK tip popup shown to the article's owner. showArticleDetail keeps the reference so it
     * can dismiss an earlier popup before creating a new one.
     */
    private EasyPopup mPopupWindow;

    /**
     * Calls the pin or unpin endpoint for the given article. On success it shows the server
     * message, reloads the detail so isUcTop is refreshed, and signals articleTopOutput. Errors
     * are shown as toasts by ErrorSubscriber.toast.
     */
    void setTop(View view, boolean isTop, long articleId) {
        Apis apis = ApiHelper.getApis();
        Observable<BaseResponse<Object>> reqOb = isTop ? apis.articleTopAdd((int) articleId)
                : apis.articleTopDel((int) articleId);
        // Bound to the lifecycle, so a response that arrives after the activity is destroyed is
        // dropped.
        reqOb.compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.toast(res -> {
                    showMsg(res.msg);
                    presenter.loadArticleDetail(articleId, showGoodsCard, true);
                    ArticleDetailInfo.articleTopOutput.modify(true);
                }));
    }

    /**
     * Keeps the mobile-data dialog from stacking when network events arrive quickly. It is cleared
     * by either dialog button or by dismissal.
     */
    private boolean isShowNetworkDialog;

    boolean isShowComment;

    private BarrageAdapter<ArticleDetailCommentInfo> barrageCommentAdapter;
    private BarrageAdapter<ArticleDetailCommentInfo> barrageCommentNewAdapter;

    /**
     * Selects the owner dialog in showArticleDetail. bindView sets 1, which shows the violation or
     * appeal dialog. updatePublishProgress sets 2 after an edit of a status -2 article finishes,
     * which offers an appeal. Any other value shows nothing.
     */
    private int showApperalStatus;
    /**
     * Milliseconds watched, not yet reported. Each segment from startTime is added in onStop and
     * when a scroll settles on a new page; savePlayTime reports the total and clears it.
     */
    private long durationTime;
    /**
     * SystemClock.elapsedRealtime() at the start of the current watch segment. It is reset in
     * onStart and after each report.
     */
    private long startTime;

    /**
     * Reports the accumulated watch time for currentInfo to both analytics helpers, then starts a
     * new segment. If the opened id matches currentInfo the event carries from and no referrer id;
     * otherwise it uses "NoteDetailPg" and the opened id as the referrer.
     */
    private void savePlayTime() {
        try {
            long duration = durationTime;
            // Nothing is reported, and the counters are left alone, when no article is known or no
            // time has built up. For example, leaving immediately after onStart with durationTime
            // 0 sends nothing.
            if (currentInfo != null && duration > 0) {
                boolean isSameId = articleId == currentInfo.id;
                SaLogHelper.getInstance()
                        .saveReadArticleDuration(currentInfo.id, duration, null,
                                isSameId ? from : "NoteDetailPg",
                                "videoPlay", isSameId ? null : String.valueOf(articleId));

                // The millisecond total is converted to seconds by FormatUtils. The second event
                // is sent only if that value is positive, so very short views may produce only the
                // first log.
                double durationSecond = FormatUtils.formatDurationSeconds(duration);
                if (durationSecond > 0) {
                    SaDataHelper.onArticleDurationEnd(currentInfo, durationSecond,
                            new SaPageInfo(getScreenName(), getSaReferrer(), getReferrerArea(), getReferrerIndex()),
                            false, isSameId);
                }
                // Clearing the total and moving startTime to now makes the next report count only
                // time after this one.
                durationTime = 0;
                startTime = SystemClock.elapsedRealtime();
            }
        } catch (Exception e) {
            // Failures are only logged, so onDestroy and the scroll handler go on with their
            // remaining steps.
            logger.log(Logger.Level.W, e, "savePlayTime Error");
        }
    }

    private ArticleDetailInfo currentInfo;

    /**
     * Receives both cached and network detail, so it can run several times for one article. It
     * tears down competing audio, updates the adapter, starts the first video once, and shows
     * owner-only dialogs.
     */
    @Override
    public void showArticleDetail(ArticleDetailInfo articleDetailInfo, boolean isCache) {
        dismissLoading();
        // Clears the app's music player so background audio does not play over the video.
        MusicService musicService = App.getApp().getMusicService();
        if (musicService != null) {
            musicService.clearMediaPlayer();
        }
        currentInfo = articleDetailInfo;
        // Only cached results are logged as exposures, and only once inside the 500 ms window set
        // up below.
        if (!hasGioShow && isCache) {
            GioDataHelper.viewExposureNotes(articleDetailInfo, true);
            hasGioShow = true;
            recyclerView.postDelayed(() -> hasGioShow = false, 500);
        }
        //作者本人且有PK时提示
        if (currentInfo.isOwner && currentInfo.pkDetail != null) {
            // The owner of an article with PK details gets a tip anchored to the share button. Any
            // earlier tip is dismissed first, tapping the tip closes it, and a delayed post closes
            // it after three seconds.
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            }
            mPopupWindow = EasyPopup.create().setContentView(this, R.layout.popup_pk_tip)
                    .setFocusAndOutsideEnable(true)
                    .apply();
            mPopupWindow.getContentView()
                    .setOnClickListener(v -> mPopupWindow.dismiss());
            mPopupWindow.showAtAnchorView(shareBtn, 4, 4, -25, 80);
            shareBtn.postDelayed(() -> {
                if (mPopupWindow != null && mPopupWindow.isShowing()) {
                    mPopupWindow.dismiss();
                }
            }, 1000 * 3);//三秒后销毁
        }
        // Appends a watermark processing query to the share picture's src. The ImageInfo object is
        // changed in place, so whatever shares it later sees the longer URL.
        if (currentInfo.shareContent != null
                && currentInfo.shareContent.defaultInfo != null
                && currentInfo.shareContent.defaultInfo.pictImage != null) {
            ImageInfo url = currentInfo.shareContent.defaultInfo.pictImage;
            url.realmSet$src(url.realmGet$src()
                    + "?watermark/1/image/a29kbzovL2xpdWxpYW5wL3ZpZGVvQXJ0aWNsZVNoYXJlSW1nUGxheUljb24ucG5n/gravity/Center/dx/0/dy/0/ws/0.35");
        }

        // The lottery lookup runs when articleTypes contains 4, and its answer arrives in
        // onArticleLottery. Otherwise the lottery badge is hidden.
        if ((currentInfo == null && articleId > 0)
                || ((currentInfo.articleTypes != null) && currentInfo.articleTypes.contains(4))) {//展示视频开奖
            presenter.getLottery(articleId);//开奖信息
        } else {//没有开奖
            mTvLottery.setVisibility(View.GONE);
        }
        // Puts the fresh detail into the adapter's row for this article.
        playerAdapter.replaceInfo(articleDetailInfo);
        // Runs only while the adapter holds at most the opening article. getChildAt(0) is null
        // until the list has laid out a child, so the play call waits 250 ms. If no child exists
        // by then nothing plays, but the first recommendation page is still requested, only once.
        if (ListHelper.size(playerAdapter.getList()) <= 1) {
            Observable.just(0)
                    .delay(250, TimeUnit.MILLISECONDS)
                    .compose(PaiRxScheduler.toMain())
                    .subscribe(ErrorSubscriber.log(u -> {
                        View child = layoutManager.getChildAt(0);
                        if (child != null) {
                            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
                            if (holder instanceof VideoPlayerAdapter.Holder) {
                                playerHolder = (VideoPlayerAdapter.Holder) holder;
                                startPlayVideo(playerHolder);
                            }
                        }
                        if (!firstRecRequested) {
                            firstRecRequested = true;
                            presenter.loadArticleRelateRec(articleId, 1, 0);
                        }
                    }));
        }

        // The owner dialogs are keyed to status -2. With publishStatus 0 an appeal is pending; any
        // other publishStatus shows the violation notice with edit and appeal buttons.
        if (currentInfo.isOwner && showApperalStatus == 1) {//作者进入页面时的申诉逻辑
            int status = currentInfo.status;
            int opType = currentInfo.publishType;
            int publishStatus = currentInfo.publishStatus;
            String title, content, cancel, confirm;
            //-2 已下架/限流
            if (status == -2) {
                if (publishStatus == 0) {//申诉中
                    String operationText;
                    // publishType 2 reads as taken down; every other type reads as rate-limited in
                    // the pending-appeal text.
                    if (opType == 2) {
                        operationText = "下架";
                    } else {
                        operationText = "限流";
                    }
                    title = "笔记申诉中";
                    content = "笔记因违规被" + operationText + "，当前正在申诉中，请耐心等待～";
                    cancel = null;
                    confirm = "我知道了";
                    DialogFragmentHelper.showCommonStyleTwoNoticeDialogFragment(getSupportFragmentManager(),
                            title, content, cancel, confirm,
                            false,
                            v -> {

                            },
                            v -> {

                            });
                } else {
                    // The title stays null when publishType is neither 2 nor 3, and the notice
                    // then shows only tipContent.
                    String titleText = null;
                    if (opType == 2) {//下架
                        titleText = "笔记违规下架";
                    } else if (opType == 3) {//限流
                        titleText = "笔记违规限流";
                    }
                    confirm = "立即修改";
                    cancel = "我要申诉";
                    String coentText = currentInfo.tipContent;
                    CommonNoticeDialogFragment.Builder noticeBuilder = CommonNoticeDialogFragment.builder()
                            .title(titleText)
                            .content(coentText)
                            .showClose(true)
                            .cancelText(cancel)
                            .okText(confirm);
                    // The positive button starts an edit and the negative button opens the appeal
                    // web page. Both read currentInfo when tapped, not when the dialog was built.
                    DialogFragmentHelper.showNoticeDialogFragment(getSupportFragmentManager(),
                            noticeBuilder,
                            v -> {
                                // An edit is refused while this screen or PublishService is still
                                // uploading, so two publishes cannot overlap.
                                if (isPublishing || PublishService.isPublishing()) {
                                    showMsg(R.string.now_uploading_note);
                                    return;
                                }
                                // Editing would remove the article's featured labels, so the user
                                // is warned first. If both flags are set the text ends with the
                                // two labels joined by "/"; with one flag only that label is
                                // added.
                                if (currentInfo.isRecArticle || currentInfo.isSubjectPerfect) {
                                    StringBuilder stringBuilder = new StringBuilder();
                                    stringBuilder.append("该篇笔记如被编辑将取消");
                                    if (currentInfo.isSubjectPerfect) {
                                        stringBuilder.append("话题优选");
                                        if (currentInfo.isRecArticle) {
                                            stringBuilder.append("/");
                                        }
                                    }
                                    if (currentInfo.isRecArticle) {
                                        stringBuilder.append("编辑推荐");
                                    }
                                    String contentText = stringBuilder.toString();
                                    CommonNoticeDialogFragment.Builder builder = CommonNoticeDialogFragment.builder()
                                            .title("修改提醒")
                                            .content(contentText)
                                            .showClose(true)
                                            .cancelText("我要申诉")
                                            .okText("确认修改");
                                    DialogFragmentHelper.showNoticeDialogFragment(getSupportFragmentManager(),
                                            builder,
                                            v2 -> {
                                                PublishHelper.openArticleEditor(this, SaDataHelper.nextSaPageInfo(this), currentInfo, null, REQUEST_CODE_EDIT);
                                            },
                                            v2 -> {
                                                // The appeal page gets a cover image: pictUrl's src
                                                // if present, otherwise the first banner image,
                                                // otherwise null. Type, id, title and cover are sent
                                                // as query parameters, with title and cover
                                                // URI-encoded.
                                                ArticleDetailInfo info = currentInfo;
                                                if (info != null) {
                                                    String cover = null;
                                                    if (info.pictUrl != null) {
                                                        cover = info.pictUrl.realmGet$src();
                                                    } else if (ListHelper.hasData(info.banner)) {
                                                        ImageInfo pic = info.banner.get(0);
                                                        if (pic != null) {
                                                            cover = pic.realmGet$src();
                                                        }
                                                    }
                                                    RouterHelper.openJsWebView(this, SaDataHelper.viewSaPageInfo(this),
                                                            PaiEnvConfig.env().
                                                                    webHost(String.format("/article/sendAppeal?type=%1$d&aid=%2$s&title=%3$s&banner=%4$s",
                                                                            currentInfo.publishType, articleId, Uri.encode(currentInfo.title), Uri.encode(cover))), null);
                                                }
                                            });
                                } else {
                                    PublishHelper.openArticleEditor(this, SaDataHelper.nextSaPageInfo(this), currentInfo, null, REQUEST_CODE_EDIT);
                                }
                            },
                            v -> {
                                ArticleDetailInfo info = currentInfo;
                                if (info != null) {
                                    String cover = null;
                                    if (info.pictUrl != null) {
                                        cover = info.pictUrl.realmGet$src();
                                    } else if (ListHelper.hasData(info.banner)) {
                                        ImageInfo pic = info.banner.get(0);
                                        if (pic != null) {
                                            cover = pic.realmGet$src();
                                        }
                                    }
                                    RouterHelper.openJsWebView(this, SaDataHelper.viewSaPageInfo(this),
                                            PaiEnvConfig.env().webHost(String.format("/article/sendAppeal?type=%1$d&aid=%2$s&title=%3$s&banner=%4$s",
                                                    currentInfo.publishType, articleId, Uri.encode(currentInfo.title), Uri.encode(cover))), null);
                                }
                            });
                }
            }
        } else if (currentInfo.isOwner && showApperalStatus == 2) {
            // Shown after an edit of a taken-down article finishes, so the owner can file an
            // appeal right away. The cancel button does nothing.
            DialogFragmentHelper.showCommonStyleTwoNoticeDialogFragment(
                    getSupportFragmentManager(), "笔记修改完成", "笔记修改完成，是否立即申诉？",
                    "暂不申诉", "立即申诉", true, (view) -> {
                        ArticleDetailInfo info = currentInfo;
                        if (info != null) {
                            String cover = null;
                            if (info.pictUrl != null) {
                                cover = info.pictUrl.realmGet$src();
                            } else if (ListHelper.hasData(info.banner)) {
                                ImageInfo pic = info.banner.get(0);
                                if (pic != null) {
                                    cover = pic.realmGet$src();
                                }
                            }
                            RouterHelper.openJsWebView(this, SaDataHelper.viewSaPageInfo(this),
                                    PaiEnvConfig.env().webHost(String.format("/article/sendAppeal?type=%1$d&aid=%2$s&title=%3$s&banner=%4$s",
                                            currentInfo.publishType, articleId, Uri.encode(currentInfo.title), Uri.encode(cover))), null);
                        }
                    }, v -> {

                    }
            );
        }

        // Calls after the first emit the same hashCode, so the open event is not sent again.
        saOpenOutput.modify(hashCode());

        // The 100 ms delay lets the detail bind before the comment panel opens at the linked
        // comment.
        if (articleCommentId != 0 || articleCommentPid != 0) {
            recyclerView.postDelayed(() -> {
                showCommentFragment(
                        currentInfo.id, currentInfo, currentInfo.commentNum,
                        articleCommentId, articleCommentPid,
                        null, currentInfo.isOwner, currentInfo.banner, null);
            }, 100);
        }
    }

    /**
     * Hides the badge first, so a failed or non-200 answer leaves it hidden. A bean with status
     * "1" fills the badge and the notice panel; status "2" or "0" passes the bean's aid and total
     * to the adapter's lottery entry.
     */
    @Override
    public void onArticleLottery(int lotteryStatus, LuckDrawDetailBean.LotteryBean bean) {
        mTvLottery.setVisibility(View.GONE);
        if (lotteryStatus == 200 && bean != null) {
            if ("1".equals(bean.getStatus())) {
                mTvLottery.setVisibility(View.VISIBLE);
                mTvLottery.setText(bean.getTotal());

                //数据初始化
                mVipViewAuth.setAvatarUrl(currentInfo.avatar)
                        .setVipType(currentInfo.idType);
                mTvAuthNick.setText(currentInfo.nick);

                // Joins the items with "+" and then drops the trailing one. For example ["a", "b"]
                // becomes "a+b+" and then "a+b"; a null or empty list gives "".
                StringBuilder numSb = new StringBuilder();
                if (bean.getZigestr() != null) {
                    for (String item : bean.getZigestr()) {
                        numSb.append(item).append("+");
                    }
                }
                String resultNum;
                if (numSb.length() > 0) {
                    resultNum = numSb.substring(0, numSb.length() - 1);
                } else {
                    resultNum = numSb.toString();
                }
                mTvXimiNum.setText(resultNum + getString(R.string.text_ximi_lottery_notice_num, bean.getAmount()));
                mTvLotteryTime.setText(getString(R.string.text_ximi_lottery_notice_time, bean.getOpen_date()));
                mTvLotteryJoiner.setText(getString(R.string.text_ximi_lottery_notice_people, bean.getNum(), bean.getTotal()));
            } else if ("2".equals(bean.getStatus())
                    || "0".equals(bean.getStatus())) {
                playerAdapter.notifyLotterEntery(true,
                        bean.getAid(),//使用aid
                        bean.getTotal());
            }
        }
    }

    /***
     * 开奖点击事件处理
     */
    @Override
    protected void onRxViewClick(View v) {
        switch (v.getId()) {
            case R.id.id_article_detail_lottery_tv:
                mClLotterNoticeWarrper.setVisibility(View.VISIBLE);
                SaDataHelper.trackViewAppClick(v, "10022", null, null, null, "10010");
                break;
            case R.id.id_notice_ximi_lottery_warrper_cl:
                mClLotterNoticeWarrper.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Returned to the caller as result_item_id when the result is set.
     */
    long c5TVItemId;
    /**
     * Puts the play position, article id and item id into a RESULT_OK intent, but only when
     * currentInfo's id equals articleId. Otherwise the result is left as it was.
     */
    private void c5TVResultMethod() {
        if (currentInfo != null && articleId == currentInfo.id) {
            Intent intent = new Intent();
            intent.putExtra("result_play_time", playTime);
            intent.putExtra("result_article_id", articleId);
            intent.putExtra("result_item_id", c5TVItemId);
            setResult(RESULT_OK, intent);
        }
    }

    /**
     * Back first collapses an open recommendation content list, and only a second back sets the
     * result and finishes.
     */
    @Override
    public void onBackPressed() {
        if (contentListBox.getVisibility() == View.VISIBLE) {
            collapseContentList();
        } else {
            c5TVResultMethod();
            super.onBackPressed();
        }
    }

    /**
     * Builds the screen in a fixed order: guide, player settings, recycler, barrages, listeners,
     * subscriptions, then the first detail. initRecyclerView comes before initBarrage because
     * setBarrageStatus reads playerAdapter's list.
     */
    @Override
    protected void bindView(Bundle savedInstanceState) {
        logger.log(Logger.Level.I, VIDEO_TIME_TAG + " bindview " + System.currentTimeMillis());
        Preference<Boolean> hasVideoGuide = RxSharedPreferences
                .create(getSharedPreferences(SP_GUIDE_TIP, MODE_PRIVATE))
                .getBoolean(SP_GUIDE_TIP_VALUE);
        // The first-use guide plays a looping animation until it is touched. The touch hides it
        // and stores true, and returning false leaves the event unconsumed by this listener.
        if (hasVideoGuide != null && !hasVideoGuide.get()) {
            videoGuide.setVisibility(View.VISIBLE);
            // The animation asset is parsed synchronously on the main thread. If parsing fails the
            // composition is null and the guide shows without animation.
            LottieComposition composition = LottieCompositionFactory.fromAssetSync(this, "video_guide.json").getValue();
            if (composition != null) {
                videoGuideImage.setComposition(composition);
                videoGuideImage.setRepeatCount(LottieDrawable.INFINITE);
                videoGuideImage.playAnimation();
            }

            videoGuide.setOnTouchListener((v, event) -> {
                videoGuide.setVisibility(View.GONE);
                hasVideoGuide.set(true);
                return false;
            });
        }

        // One second after binding, publishes (true, true) to the floating-window output; onStop
        // later publishes (false, true).
        new RxTimer().timer(1000, integer -> {
            TCAudienceActivity.mFloatWindowOutput.modify(new LivingFloatWindowOutputBean(true, true));
        });

        // Playback progress is saved only for the "c5tv" source. The scroll handler clears it and
        // turns it off once the user settles on another page.
        Jzvd.SAVE_PROGRESS = TextUtils.equals("c5tv", from);
        Jzvd.setVideoImageDisplayType(0);

        // Seeds currentInfo with the handed-in data, so comment and owner logic have an article
        // before the network reply.
        currentInfo = listInfo;
        showApperalStatus = 1;

        // Subscribes before any showArticleDetail call, so the first emit is not missed.
        onSaOpenValueChanged();

        initRecyclerView();

        initBarrage();
        // If initBarrage already built adapters because barrages are on, they are destroyed here
        // and replaced by fresh ones, and a later showBarrageList fills the new field.
        if (barrageCommentAdapter != null) {
            barrageCommentAdapter.destroy();
            barrageCommentNewAdapter.destroy();
        }
        initBarrageView();

        setSwipeBackEnable(false);

        if (isShowComment) {
            showCommentFragment(articleId,
                    currentInfo,
                    currentInfo != null ? currentInfo.commentNum : String.valueOf(0),
                    -1, -1, null, currentInfo != null && currentInfo.isOwner,
                    currentInfo != null ? currentInfo.banner : null, null);
        }

        // Only the position is kept. It becomes the result_play_time returned on back or
        // swipe-back.
        playerAdapter.setPlayTimeListener((position, duration) -> {
            playTime = position;
        });

        // Clearing the screen hides both barrage layers with GONE. While a content view is
        // showing, vertical paging is turned off so the gesture stays with the content.
        playerAdapter.setVideoPlayerListener(new VideoPlayerListener() {

            @Override
            public void onClearScreen(boolean isClear) {
                if (isClear) {
                    barrageCommentView.setVisibility(View.GONE);
                    barrageCommentNewView.setVisibility(View.GONE);
                } else {
                    barrageCommentView.setVisibility(View.VISIBLE);
                    barrageCommentNewView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onContentShowing(boolean isShowing) {
                layoutManager.setVerticalScrollEnable(!isShowing);
            }
        });

        bindNetworkChanged();

        // PK and duel signals open the comment panel only while this activity is on top, so a
        // background instance does not react.
        ArticleDetailActivity.goPkOutput.valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(result -> {
                    //打开PK评论区
                    if (isActivityTop() && result) {
                        showCommentFragment(
                                currentInfo.id, currentInfo, currentInfo.commentNum,
                                0, 0, null, currentInfo.isOwner, currentInfo.banner, null);
                    }
                }));

        ArticleDetailActivity.goVsOutput.valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(result -> {
                    //打开对决评论区
                    if (isActivityTop() && result) {
                        showCommentFragment(
                                currentInfo.id, currentInfo, currentInfo.commentNum,
                                0, 0, null, currentInfo.isOwner, currentInfo.banner, null);
                    }
                }));

        // Login or logout reloads the detail so per-user flags such as like, favourite and follow
        // are fresh.
        UserHelper.getInstance().loginLogoutOutput.valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(this::onMyUserInfoChanged));

        //监听发文逻辑
        PublishService
                .progressOutput.valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .distinctUntilChanged()
                .subscribe(ErrorSubscriber.log(this::updatePublishProgress));

        //关闭视频操作
        mHelper.getSwipeBackLayout().addFinishListener(() -> {
            // Swipe-back finishes without a transition animation, after setting the same result as
            // back.
            c5TVResultMethod();
            finish();
            overridePendingTransition(0, 0);
        });

        // Registers the lottery badge and notice panel with a 1000 ms argument; clicks arrive in
        // onRxViewClick.
        bindClicks(1000, mTvLottery, mClLotterNoticeWarrper);

        // Cached data is shown only when it has a video to play. Both branches still request the
        // network detail, which arrives again through showArticleDetail.
        if (listInfo != null && listInfo.video != null && !TextUtils.isEmpty(listInfo.video.src)) {
            showArticleDetail(listInfo, true);
            presenter.loadArticleDetail(articleId, showGoodsCard, true);
        } else {
            presenter.loadArticleDetail(articleId, showGoodsCard, true);
        }
    }

    /**
     * Applies the saved on/off flag, which on "on" also creates adapters and requests the barrage
     * list.
     */
    private void initBarrage() {
        setBarrageStatus(ConfigHelper.getInstance().getVideoBarrageFlag());
    }

    /**
     * Creates new adapters for both layers each time it is called. The first layer shows fetched
     * comments on a transparent background; the second shows comments posted here with the
     * highlighted background.
     */
    private void initBarrageView() {

        barrageCommentAdapter = new BarrageAdapter<ArticleDetailCommentInfo>(null, this) {
            @Override
            public BarrageViewHolder<ArticleDetailCommentInfo> onCreateViewHolder(View parent, int itemType) {
                return new ViewHolder(parent, false);
            }

            @Override
            public int getItemLayout(ArticleDetailCommentInfo data) {
                return R.layout.item_barrage_detail_video;
            }
        };

        barrageCommentNewAdapter = new BarrageAdapter<ArticleDetailCommentInfo>(null, this) {
            @Override
            public BarrageViewHolder<ArticleDetailCommentInfo> onCreateViewHolder(View parent, int itemType) {
                return new ViewHolder(parent, true);

            }

            @Override
            public int getItemLayout(ArticleDetailCommentInfo data) {
                return R.layout.item_barrage_detail_video;
            }
        };


        // The two layers use the same options except the interval value, so their items are spaced
        // apart differently.
        barrageCommentView.setOptions(new BarrageView.Options()
                .setGravity(1)
                .setInterval(150)
                .setSpeed(300, 0)
                .setModel(1)
                .setRepeat(1)
                .setClick(false));

        barrageCommentView.setAdapter(barrageCommentAdapter);


        barrageCommentNewView.setOptions(new BarrageView.Options()
                .setGravity(1)
                .setInterval(230)
                .setSpeed(300, 0)
                .setModel(1)
                .setRepeat(1)
                .setClick(false));

        barrageCommentNewView.setAdapter(barrageCommentNewAdapter);


        // The barrage toggle is throttled to one click per second and flips the persisted flag.
        RxView.clicks(barrageBtn)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(u -> barrageBtnClick()));
    }

    /**
     * Reads and negates the stored flag, applies it to the views, then saves it, so the setting
     * lasts across screens.
     */
    private void barrageBtnClick() {
        boolean flag = !ConfigHelper.getInstance().getVideoBarrageFlag();
        setBarrageStatus(flag);
        ConfigHelper.getInstance().setVideoBarrageFlag(flag);
    }

    /**
     * Updates the barrage switch icon only on the first row whose id matches articleId. The
     * payload holder lets that row redraw just the icon.
     */
    private void updateBarrageStatuInList(boolean isOpen) {
        Stream
                .ofNullable(playerAdapter.getList())
                .findIndexed((position, articleDetailInfo) -> articleDetailInfo.id == articleId)
                .ifPresent(integerArticleDetailInfoPair -> {
                    int position = integerArticleDetailInfoPair.getFirst();
                    playerAdapter.notifyItemChanged(position, new VideoPlayerAdapter.BarrageSwitchHolder(isOpen));
                });
    }

    /**
     * Turning on rebuilds the adapters, requests the list and shows both layers. Turning off
     * destroys the adapters, clears the views and makes them INVISIBLE; the scroll handler reloads
     * barrages only for a VISIBLE layer.
     */
    public void setBarrageStatus(boolean isOpen) {
        barrageBtn.setSelected(isOpen);

        updateBarrageStatuInList(isOpen);

        if (isOpen) {
            initBarrageView();
            presenter.getBarrageList(articleId);

            barrageCommentView.setVisibility(View.VISIBLE);
            barrageCommentNewView.setVisibility(View.VISIBLE);
        } else {
            if (barrageCommentAdapter != null) {
                barrageCommentAdapter.destroy();
                barrageCommentNewAdapter.destroy();
            }
            barrageCommentView.removeAllViews();
            barrageCommentNewView.removeAllViews();
            barrageCommentView.setVisibility(View.INVISIBLE);
            barrageCommentNewView.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Fetched comments feed only the first layer. Comments posted from this screen go to the
     * second layer in onAddCommentInfo.
     */
    @Override
    public void showBarrageList(List<ArticleDetailCommentInfo> commentInfoList) {
        if (ListHelper.hasData(commentInfoList)) {
            barrageCommentAdapter.addList(commentInfoList);
        }
    }

    @Override
    public void showLottery() {
        isLottery = true;
    }

    /**
     * Reloads page 1 of the comments rather than patching one comment in place.
     */
    @Override
    public void changeCommentLike(boolean isLike) {
        presenter.loadCommentList(articleId, articleCommentId, articleCommentPid, 1);
    }

    /**
     * For an article not yet liked, plays the heart animation and sends a like for currentInfo. If
     * info is null or already liked, it only emits heartAnimationOutput.
     */
    @Override
    public void startLikeAnimation(ArticleDetailInfo info) {
        if (info != null && !info.isLike) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.like_scale_in);
            if (animationListener == null) {
                animationListener = new MyAnimationListener();
            }
            animation.setAnimationListener(animationListener);
            bannerHeart.setVisibility(View.VISIBLE);
            bannerHeart.startAnimation(animation);
            presenter.switchLikeStatus(true, currentInfo.id);
        } else {
            heartAnimationOutput.modify(true);
        }
    }

    @Override
    public void showGetIntegral() {
        // The positive button opens the home screen with tab argument "1"; either button dismisses
        // the dialog.
        DialogFragmentHelper.showConfirmDialog(
                getSupportFragmentManager(),
                getString(R.string.integral_not_enough),
                getString(R.string.integral_not_enough_content),
                true,
                R.string.get_integral_btn,
                R.string.no_btn,
                (dialog, v) -> {
                    dialog.dismiss();
                    if (v == DialogInterface.BUTTON_POSITIVE) {
                        RouterHelper.openHome(this, null, "1", null);
                    }
                }, null);
    }

    /**
     * Does nothing until currentInfo is set. The dialog gets currentInfo's id and comment count
     * rather than the articleId and commentNum arguments, and the "Block" source is passed as a
     * flag.
     */
    @Override
    public void showCommentFragment(
            long articleId, ArticleDetailInfo articleDetailInfo, String commentNum, long commentAid,
            long pid, String scrollType, boolean isOwn, List<ImageInfo> contentImages, NotifyInfo notifyInfo) {
        if (currentInfo == null) return;
        commentFragment =
                (ArticleCommentDetailFragment) DialogFragmentHelper.showVideoCommentListDialog(getSupportFragmentManager(),
                        currentInfo.id,
                        currentInfo,
                        commentAid, pid, scrollType, currentInfo.commentNum, isOwn,
                        null, contentImages, TextUtils.equals(from, "Block"), this, getScreenName());
    }

    @Override
    public void showCommentPublishFragment(
            long articleId, long commentAid, long pid, String nick, String scrollType,
            boolean isOwn, List<ImageInfo> contentImages, int from) {
        // The publish dialog opens only after the login check passes, via the callback.
        RouterHelper.checkAndOpenLoginWithCallback(this, () ->
                DialogFragmentHelper.showArticleCommentPublishDialog(
                        getSupportFragmentManager(),
                        SaDataHelper.nextSaPageInfo(this),
                        1, articleId, commentAid, pid, nick,
                        null, isOwn, contentImages, this,
                        "other", getScreenName(), from));
    }

    @Override
    public void showCommentOperationFragment(
            long articleId, ArticleDetailInfo articleDetailInfo,
            ArticleDetailCommentInfo commentInfo, long commentId, long pid,
            String nickName, String memo, boolean isAuthor, boolean isOwn, boolean canSetHot,
            List<ImageInfo> contentImages, boolean isLookPKWatch) {
        // Login is checked before the operation sheet is shown.
        RouterHelper.checkAndOpenLoginWithCallback(this, () ->
                showCommentOperationDialog(articleId, articleDetailInfo,
                        commentInfo, commentId, pid, nickName, memo,
                        isAuthor, isOwn, canSetHot, contentImages, isLookPKWatch));
    }

    @Override
    public void showDelDialog(ArticleDetailInfo articleDetailInfo, ArticleDetailCommentInfo commentInfo,
                              long articleId, long commentId, long pid, String nick) {
        // The notice line that names the comment's author is omitted when nick is empty. Only the
        // positive button deletes.
        DialogFragmentHelper.showCommentDialog(
                getSupportFragmentManager(),
                articleDetailInfo,
                commentInfo,
                commentId,
                getString(R.string.article_comment_del_comment),
                TextUtils.isEmpty(nick) ? null :
                        getString(R.string.article_comment_del_comment_notice_text, nick),
                true,
                R.string.confirm,
                R.string.cancel,
                (dialog, v) -> {
                    dialog.dismiss();
                    if (v == DialogInterface.BUTTON_POSITIVE) {
                        presenter.deleteComment(articleId, commentId, pid);
                    }
                }, null);
    }

    @Override
    public void showHotDialog(long commentId, long pid, boolean isHot, String nickName, boolean isAuthor) {
        // The limit shown in the author's set-hot text comes from config. For example, if
        // "setHotComment" is missing or empty the text uses "20".
        String number = ConfigHelper.getInstance().getConfigString("setHotComment");
        if (TextUtils.isEmpty(number)) {
            number = "20";
        }
        DialogFragmentHelper.showConfirmDialog(
                getSupportFragmentManager(),
                getString(isHot ? R.string.cancel_hot_comment_title : R.string.set_hot_comment_title),
                isHot ? getString(R.string.cancel_hot_comment_text)
                        : (isAuthor ? getString(R.string.set_hot_comment_own_text, number) : getString(R.string.set_hot_comment_text)),
                true,
                R.string.confirm,
                R.string.cancel,
                (dialog, v) -> {
                    dialog.dismiss();
                    if (v == DialogInterface.BUTTON_POSITIVE) {
                        presenter.switchHotStatus(isHot, commentId, pid);
                    }
                }, null);
    }

    @Override
    public void showCommentReportDialog(ArticleDetailCommentInfo comment) {
        if (comment == null) return;
        DialogFragmentHelper.showReportCommentSheet(
                getSupportFragmentManager(), SaDataHelper.viewSaPageInfo(this), comment, v -> {
                    ApiHelper.getApis().setArticleReport(1, comment.id, v,
                            null, null, null)
                            .compose(bindToLifecycle())
                            .compose(PaiRxScheduler.netToMain())
                            .subscribe(ErrorSubscriber.toast(res -> showMsg(res.msg)));
                });
    }

    /**
     * A posted comment with text goes to the highlighted barrage layer while barrages are on. It
     * updates the open comment dialog, the count on the matching row and the shared article
     * output.
     */
    @Override
    public void onAddCommentInfo(long articleId, long commentAid, long pid, ArticleDetailCommentInfo info) {
        if (info != null) {
            if (ConfigHelper.getInstance().getVideoBarrageFlag() && barrageCommentNewAdapter != null) {
                if (!TextUtils.isEmpty(info.content)) {
                    barrageCommentNewAdapter.add(info);
                }
            }

            if (commentFragment != null && !commentFragment.isDetached()) {
                commentFragment.addCommentInfo(commentAid, pid, info);
            }
            updateCommentNum(articleId);
            isCommentOrFollowOutput.modify(true);
            ArticleDetailInfo.articleOutput.modify(Optional.ofNullable(currentInfo));
        }
    }

    /**
     * All updates here, including the success toast, happen only while a comment dialog is
     * attached.
     */
    @Override
    public void onDeleteCommentInfo(long articleId, long commentAid, long pid) {
        if (commentFragment != null && !commentFragment.isDetached()) {
            commentFragment.delCommentInfo(commentAid, pid);
            updateCommentNum(articleId);
            ArticleDetailInfo.articleOutput.modify(Optional.ofNullable(currentInfo));
            showMsg(getString(R.string.article_comment_del_comment_notice_success));
        }
    }

    /**
     * The dialog shows the new like state right away. The presenter is then called with the
     * negated flag.
     */
    @Override
    public void syncCommentLike(long commentAid, long pid, String articleId, boolean isLike) {
        if (commentFragment != null && !commentFragment.isDetached()) {
            commentFragment.syncCommentLike(commentAid, pid, articleId, isLike);
        }
        presenter.addCommentLike(!isLike, commentAid);
    }

    @Override
    public void switchHotStatus(boolean isHot, long aid, long pid) {
        if (commentFragment != null && !commentFragment.isDetached()) {
            commentFragment.switchHotStatus(isHot, aid, pid);
        }
    }

    /**
     * Stops players and reports the last watch time before the adapters and super are torn down.
     * The final segment was already added to durationTime in onStop.
     */
    @Override
    protected void onDestroy() {
        stopAllVideos();
        savePlayTime();
        if (barrageCommentAdapter != null) {
            barrageCommentAdapter.destroy();
            barrageCommentNewAdapter.destroy();
        }
        super.onDestroy();
    }

    /**
     * Sets up one-page-per-fling paging. With the item cache at 0 and no pooled holders of view
     * type 0, off-screen video holders are discarded instead of reused.
     */
    private void initRecyclerView() {
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
        layoutManager = new ScrollLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemViewCacheSize(0);
        recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);

        // The adapter gets the current barrage flag, the opened article id and defaultComment, and
        // sends its clicks to onClickItem.
        playerAdapter =  new VideoPlayerAdapter(this, this,  v -> this.onClickItem(v),
                ConfigHelper.getInstance().getVideoBarrageFlag(),
                articleId, defaultComment);

        recyclerView.setAdapter(playerAdapter);
        recyclerView.addOnScrollListener(new MyOnScrollListener());

        // The recommendation content box starts hidden; tapping it, at most once per second,
        // collapses it again.
        contentListBox.setVisibility(View.GONE);

        RxView.clicks(contentListBox)
                .compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(u -> collapseContentList()));
    }

    /**
     * Hides the content list and brings back the current page's overlay UI if a holder is known.
     */
    private void collapseContentList() {
        contentListBox.setVisibility(View.GONE);
        if (playerHolder != null) {
            playerHolder.showUI();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected ArticleDetailPresenter createPresenter() {
        return new ArticleDetailPresenter();
    }

    @Override
    public void showErrorView(CharSequence message, int code) {
        showMsg(message);
    }

    private void clickUserInfo() {
        if (currentInfo != null) {
            RouterHelper.openUserPage(this, SaDataHelper.nextSaPageInfo(this), currentInfo.uid);
        }
    }

    /**
     * Sets the comment count on each row with this id. With a comment dialog the count is its
     * total; without one, 1 is added to the stored count through FormatUtils.
     */
    private void updateCommentNum(long articleId) {
        Stream.ofNullable(playerAdapter.getList())
                .forEachIndexed((index, info) -> {
                    if (info != null && info.id == articleId) {
                        info.commentNum = commentFragment != null
                                ? FormatUtils.formatCount(commentFragment.getTotalCount())
                                : FormatUtils.formatCount(info.commentNum, 1);
                        playerAdapter.notifyItemChanged(index, new VideoPlayerAdapter.CommentPayloadsHolder(info.commentNum));
                    }
                });
    }

    /**
     * The new like state is the opposite of the view's selected state, and the article id is read
     * from the view's R.id.tag_id tag, which must hold a Long.
     */
    private void clickLike(View view) {
        if (!UserHelper.getInstance().checkLogin()) {
            // Guests are sent to login with all players stopped, so no audio keeps playing behind
            // the login screen.
            stopAllVideos();
            jumpLogin();
            return;
        }
        GioDataHelper.interactBehavior(currentInfo, "点赞");

        RouterHelper.checkLoginOrExecute(this, () -> {
            boolean selected = !view.isSelected();
            long aid = (Long) view.getTag(R.id.tag_id);
            presenter.switchLikeStatus(selected, aid);
            if (selected) {
                heartAnimationOutput.modify(true);
            }
        });
    }

    /**
     * A favourited article is removed from its collection. Otherwise it goes into the default
     * folder, built here with id 0.
     */
    private void clickCollect() {
        if (!UserHelper.getInstance().checkLogin()) {
            stopAllVideos();
            jumpLogin();
            return;
        }
        if (currentInfo == null) return;

        GioDataHelper.interactBehavior(currentInfo, "收藏");

        boolean isCollect = currentInfo.isFavorite;
        long aid = currentInfo.id;
        if (isCollect) {
            presenter.removeFromCollection(aid);
        } else {
            presenter.addToCollection(aid, new CollectionFolder(0L, "默认收藏夹", true));
        }

    }

    /**
     * Updates the first row with this id: flag, count and label. A count of "0" shows the word
     * collect instead of the number.
     */
    @Override
    public void changeCollectStatus(boolean isCollect, long articleId, CollectionFolder folder, String folderTitle) {
        Stream
                .ofNullable(playerAdapter.getList())
                .findIndexed((index, info) -> info.id == articleId)
                .ifPresent(integerArticleDetailInfoPair -> {
                    int position = integerArticleDetailInfoPair.getFirst();
                    ArticleDetailInfo info = integerArticleDetailInfoPair.getSecond();
                    info.isFavorite = isCollect;
                    info.favoriteNum = FormatUtils.formatCount(info.favoriteNum, isCollect ? 1 : -1);
                    playerAdapter
                            .notifyItemChanged(position,
                                    new VideoPlayerAdapter.CollectPayloadsHolder(isCollect,
                                            TextUtils.equals(info.favoriteNum, "0") ? getString(R.string.collect) : info.favoriteNum));
                    // No folder means a removal, announced as folder 0. A folder id of 0 or less
                    // offers choosing a folder, which leads to showCollectionFolderList; a real
                    // folder links to its list.
                    if (folder == null) {
                        MyCollectionFragment.folderChangedOutput.modify(0L);
                    } else {
                        if (folder.folderId <= 0) {
                            SnackBarUtils.showDefaultCollectionNotice(this, v -> presenter.loadCollectionFolder());
                        } else {
                            SnackBarUtils.showCollectionSuccessNotice(this, folder.title, v -> {
                                RouterHelper.openCollectionList(this, SaDataHelper.nextSaPageInfo(this),
                                        folder.folderId, folder, UserHelper.getInstance().getUserId());
                            });
                        }
                        MyCollectionFragment.folderChangedOutput.modify(folder.folderId);
                    }
                    ArticleDetailInfo.articleOutput.modify(Optional.ofNullable(info));
                });
    }

    @Override
    public void changeLikeStatus(boolean isLike, long articleId) {
        Stream
                .ofNullable(playerAdapter.getList())
                .findIndexed((index, info) -> info.id == articleId)
                .ifPresent(integerArticleDetailInfoPair -> {
                    int position = integerArticleDetailInfoPair.getFirst();
                    ArticleDetailInfo info = integerArticleDetailInfoPair.getSecond();
                    info.isLike = isLike;
                    info.likeNum = FormatUtils.formatCount(info.likeNum, isLike ? 1 : -1);
                    playerAdapter
                            .notifyItemChanged(position,
                                    new VideoPlayerAdapter.LikePayloadsHolder(isLike,
                                            TextUtils.equals(info.likeNum, "0") ? getString(R.string.like) : info.likeNum));
                    ArticleDetailInfo.articleOutput.modify(Optional.ofNullable(info));
                });

        isCommentOrFollowOutput.modify(true);
    }

    /**
     * Unfollowing asks for confirmation and following does not. The check runs inside the login
     * callback, so guests log in first.
     */
    @Override
    public void followUser() {
        RouterHelper.checkLoginOrExecute(this, () -> {
            if (currentInfo == null) return;
            if (currentInfo.isFollow) {
                DialogFragmentHelper.showFollowDialog(this,
                        getSupportFragmentManager(),
                        getString(R.string.cancel_follow),
                        getString(R.string.cancel_follow_notice),
                        true,
                        R.string.confirm,
                        R.string.cancel,
                        currentInfo.uid,
                        v -> {
                            presenter.switchFollowStatus(false, currentInfo.uid);
                        },
                        null);
            } else {
                presenter.switchFollowStatus(true, currentInfo.uid);
            }
        });
    }

    /**
     * Every row by this author is updated, because several recommended videos can share an
     * uploader.
     */
    @Override
    public void changeFollowStatus(boolean isFollow, String uid) {
        Stream
                .ofNullable(playerAdapter.getList())
                .forEachIndexed((index, info) -> {
                    if (TextUtils.equals(info.uid, uid)) {
                        playerAdapter
                                .notifyItemChanged(index,
                                        new VideoPlayerAdapter.FollowPayload(isFollow));
                    }
                });
        isCommentOrFollowOutput.modify(true);
        UserHelper.getInstance().otherUserFollowOutput.modify(Optional.ofNullable(new Pair<>(uid, isFollow)));
    }

    /**
     * Announces the deleted id, then finishes after 1.5 s so the toast stays visible.
     */
    @Override
    public void deleteArticle() {
        showMsg("删除成功");
        if (currentInfo != null) {
            ArticleDetailInfo.articleDeleteOutput.modify(Optional.ofNullable(currentInfo.id));
        }
        recyclerView.postDelayed(this::finish, 1500);
    }

    @Override
    public void showCommentInfo(List<ArticleDetailCommentInfo> commentList, List<ArticleDetailCommentInfo> loadCommentList, String totalCount, PageData.Page page) {

    }

    @Override
    public void showCommentReplyList(long commentAid, List<ArticleDetailCommentInfo> loadCommentList, PageData.Page page) {

    }

    @Override
    public void loadCommentReplyListPageData(long articleId, long commentAid, String lastSeen, int pageSize) {

    }

    @Override
    public void showArticleLoadError(Throwable e) {

    }

    @Override
    public void showCommentLoadError(Throwable e) {

    }

    /**
     * Stores the page number even for an empty page, so the next request moves past it. Empty or
     * null results append nothing.
     */
    @Override
    public void showRecommendList(PageData<ArticleDetailInfo> recRes, int pageNo) {
        this.pageNo = pageNo;
        if (recRes == null || ListHelper.isEmpty(recRes.pageContent)) {
            return;
        }
        playerAdapter.appendList(recRes.pageContent);
    }

    @Override
    public void closeActivity() {
        finish();
    }

    @Override
    public void clickContentImage(ImageInfo imageInfo) {
    }

    @Override
    public void controllerCallBack(HashMap<String, Object> map) {
    }

    @Override
    public void openCommentPublish() {
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_video_player;
    }

    /**
     * Under a transparent status bar, the back and share buttons are pushed down by
     * statusBarHeight. Their other margins are set to 0.
     */
    @Override
    protected void initImmersionBar() {
        if (checkSupportImmersionBar()) {
            ImmersionBar.with(this)
                    .transparentStatusBar()
                    .init();
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) shareBtn.getLayoutParams();
            params.setMargins(0, statusBarHeight, 0, 0);
            shareBtn.setLayoutParams(params);

            ViewGroup.MarginLayoutParams bparams = (ViewGroup.MarginLayoutParams) backBtn.getLayoutParams();
            bparams.setMargins(0, statusBarHeight, 0, 0);
            backBtn.setLayoutParams(bparams);
        }
    }

    /**
     * With one folder or fewer the create-folder sheet is shown. Otherwise the user picks a
     * folder: an article already favourited is moved, an unsaved one is added.
     */
    @Override
    public void showCollectionFolderList(CollectionPageData folderData) {
        ArticleDetailInfo info = currentInfo;
        if (info == null) {
            return;
        }
        long aid = info.id;
        String articleId = String.valueOf(aid);

        if (folderData == null || ListHelper.isEmpty(folderData.pageContent)
                || folderData.pageContent.size() <= 1) {
            DialogFragmentHelper.showCreateCollectionSheet(
                    getSupportFragmentManager(),
                    SaDataHelper.nextSaPageInfo(this),
                    articleId, info,
                    folder -> {
                        if (folder != null) {
                            SnackBarUtils.showCollectionSuccessNotice(this, "", (v) -> {
                                RouterHelper.openCollectionList(getContext(), SaDataHelper.nextSaPageInfo(this),
                                        folder.folderId, folder, UserHelper.getInstance().getUserId());
                            });
                        }
                    });
        } else {
            DialogFragmentHelper.showCollectionFolderListSheet(
                    getSupportFragmentManager(),
                    SaDataHelper.nextSaPageInfo(this),
                    articleId, info, folderData.pageContent, folderData.createEnabled,
                    (folder, isNewDir) -> {
                        if (isNewDir) {
                            if (folder != null) {
                                SnackBarUtils.showCollectionSuccessNotice(this, "", (v) -> {
                                    RouterHelper.openCollectionList(this, SaDataHelper.nextSaPageInfo(this),
                                            folder.folderId, folder, UserHelper.getInstance().getUserId());
                                });
                            }
                        } else {
                            if (info.isFavorite) {
                                presenter.moveToCollection(aid, folder);
                            } else {
                                presenter.addToCollection(aid, folder);
                            }
                        }
                    });
        }
    }

    /**
     * Tracing starts before super.onCreate so the create phase is measured.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        // Starts a new watch segment every time the screen becomes visible.
        startTime = SystemClock.elapsedRealtime();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        // Resumes the current page's video. On the first resume playerHolder is null, so the first
        // play comes from the delayed block in showArticleDetail.
        startPlayVideo(playerHolder);
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        // Releases every player when the screen loses focus. onResume starts the current holder
        // again.
        Jzvd.releaseAllVideos();
        super.onPause();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        Jzvd.releaseAllVideos();
        // Adds the segment that ended now. startTime stays unchanged until onStart resets it.
        if (startTime > 0) {
            durationTime += SystemClock.elapsedRealtime() - startTime;
        }
        super.onStop();

        TCAudienceActivity.mFloatWindowOutput.modify(new LivingFloatWindowOutputBean(false, true));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results matter. Code 200 marks the article as a lottery; an edit return
        // marks a publish in progress.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 200) {
            isLottery = true;
        }
        if (requestCode == REQUEST_CODE_EDIT) {
            isPublishing = true;
        }
    }

    @Override
    public void trackArticleDetailEvent(ArticleDetailInfo articleInfo) {
    }

    /**
     * A linear manager whose vertical scrolling can be switched off. While isScrollEnable is
     * false, canScrollVertically reports no scrolling, so paging stops.
     */
    class ScrollLinearLayoutManager extends LinearLayoutManager {

        public boolean isScrollEnable = true;

        public ScrollLinearLayoutManager(Context context) {
            super(context);
        }

        public ScrollLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        public ScrollLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(context, attrs, defStyleAttr, defStyleRes);
        }

        public void setVerticalScrollEnable(boolean isScrollEnable) {
            this.isScrollEnable = isScrollEnable;
        }

        @Override
        public boolean canScrollVertically() {
            return isScrollEnable;
        }
    }

    /**
     * Barrage item holder. isNew chooses the highlighted background for comments posted on this
     * screen.
     */
    class ViewHolder extends BarrageAdapter.BarrageViewHolder<ArticleDetailCommentInfo> {
        private View root;
        private TextView mContent;
        private boolean isNew;

        ViewHolder(View parent, boolean isNew) {
            super(parent);
            root = parent;
            mContent = parent.findViewById(R.id.content);
            this.isNew = isNew;
        }

        @Override
        protected void onBind(ArticleDetailCommentInfo commentInfo) {
            // A null comment leaves the view as it was, and empty content keeps the previous text.
            if (commentInfo == null) return;

            if (isNew) {
                root.setBackground(getResources().getDrawable(R.drawable.shape_barrage_detail_newdata_video));
            } else {
                root.setBackgroundColor(getResources().getColor(R.color.transparent));
            }

            if (!TextUtils.isEmpty(commentInfo.content)) {
                mContent.setText(commentInfo.content.trim());
            }
        }
    }

    /**
     * The heart stays visible during the like animation and is hidden when it ends, then
     * heartAnimationOutput is emitted.
     */
    private class MyAnimationListener implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {
            bannerHeart.setVisibility(View.VISIBLE);
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            bannerHeart.setVisibility(View.GONE);
            heartAnimationOutput.modify(true);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    }

    /**
     * Runs when paging settles on a page and makes that page current. mCurPos starts at 0, so
     * settling back on the first page is ignored.
     */
    private class MyOnScrollListener extends RecyclerView.OnScrollListener {
        private int mCurPos = 0;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            // Only the idle state is handled, so the work runs once per settled page and not on
            // every scroll frame.
            if (newState != RecyclerView.SCROLL_STATE_IDLE) return;

            //c5tv需要清除保存的播放进度
            if (TextUtils.equals(from, "c5tv") && playerHolder != null &&
                    playerHolder.player != null && playerHolder.player.jzDataSource != null) {
                // For the "c5tv" source, the saved progress of the playing URL is cleared and
                // saving is turned off for the rest of the session.
                Object currentUrl = playerHolder.player.jzDataSource.getCurrentUrl();
                JZUtils.clearSavedProgress(VideoPlayerActivity.this, currentUrl);
                Jzvd.SAVE_PROGRESS = false;
            }

            // The snapped child can be missing during layout, and a non-video holder ends the
            // handling.
            View child = snapHelper.findSnapView(layoutManager);
            if (child == null) {
                return;
            }

            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
            if (!(holder instanceof VideoPlayerAdapter.Holder)) {
                return;
            }
            // The holder is stored before the same-position check, so even an unchanged page
            // refreshes playerHolder.
            playerHolder = (VideoPlayerAdapter.Holder) holder;
            if (mCurPos == holder.getLayoutPosition()) {
                return;
            }
            mCurPos = holder.getLayoutPosition();

            // Pauses the newly snapped holder before the time report and network check.
            if (playerHolder != null) {
                playerHolder.pauseVideo();
            }

            // Closes the previous page's segment. savePlayTime then reports it under currentInfo,
            // which still holds the previous article at this point.
            if (startTime > 0) {
                durationTime += SystemClock.elapsedRealtime() - startTime;
            }

            //得到播放时长
            savePlayTime();

            //播放
            checkNetworkAndPlay(playerHolder);

            // From here on currentInfo and articleId describe the new page.
            ArticleDetailInfo info = playerHolder.getInfo();
            currentInfo = info;
            if (info != null) {
                // Type 4 asks for lottery data for the new page; any other page hides the badge.
                if(info.articleTypes!=null && info.articleTypes.contains(4)){//展示视频开奖
                    presenter.getLottery(info.id);//开奖信息
                } else {//没有开奖
                    mTvLottery.setVisibility(View.GONE);
                }

                articleId = info.id;

                // Barrages of the previous page are always cleared. New ones are loaded only when
                // the first layer is VISIBLE.
                barrageCommentAdapter.destroy();
                barrageCommentNewAdapter.destroy();
                barrageCommentView.removeAllViews();
                barrageCommentNewView.removeAllViews();

                if (barrageCommentView.getVisibility() == View.VISIBLE) {
                    initBarrageView();
                    presenter.getBarrageList(articleId);
                }
            }

            // A recommended row with null content has no full detail yet, so it is loaded.
            if (info != null && info.content == null) {
                presenter.loadArticleDetail(info.id, showGoodsCard, true);
            }

            int adapterPosition = playerHolder.getAdapterPosition();
            logger.log(Logger.Level.I, "adapterPosition: {0}", adapterPosition);
            // Asks for the next page near the end. For example, with 10 rows at adapter position
            // 8, 10 - 8 = 2 is below 3, so page pageNo + 1 is requested.
            if (ListHelper.size(playerAdapter.getList()) - adapterPosition < 3) {//最后三个取推荐列表
                presenter.loadArticleRelateRec(articleId, pageNo + 1, 0);
            }

            playerHolder.updateBarrStatus();

            // Exposure is logged only past the highest position seen so far.
            if (adapterPosition > exposurePosition) {
                setExposure();
                exposurePosition = adapterPosition;
            }

            // Logs opening the new page's article, with the activity's page information.
            SaDataHelper.onOpenArticleDetail(VideoPlayerActivity.this, currentInfo, new SaPageInfo(getScreenName(), getSaReferrer(), getReferrerArea(), getReferrerIndex()), from);
        }

        /**
         * Logs the new page as exposed, with zero duration, under "videoExp".
         */
        private void setExposure() {
            if (currentInfo != null) {
                SaLogHelper.getInstance()
                        .saveReadArticleDuration(currentInfo.id, 0L, null,
                                "NoteDetailPg", "videoExp", String.valueOf(articleId));
            }
        }

        /**
         * The network status is checked first, which may pause and show the mobile-data dialog,
         * and then the holder is started.
         */
        private void checkNetworkAndPlay(VideoPlayerAdapter.Holder playerHolder) {
            NetworkStatus status = NetworkUtils.getNetworkStatus(getApplicationContext());
            onNetworkStatusChanged(status, playerHolder);
            startPlayVideo(playerHolder);
        }
    }

    /**
     * Share-sheet actions for the visible article: delete with a confirmation, edit, and share as
     * image.
     */
    private class MyShareArticleCallBack implements ShareUtils.ShareArticleCallBack {

        @Override
        public void articleDelete(long articleId) {
            if (isLottery) {
                showDeletDialog(getString(R.string.article_comment_del), getString(R.string.article_comment_del_notice_lottery), articleId);
            } else {
                showDeletDialog(getString(R.string.article_comment_del), getString(R.string.article_comment_del_notice), articleId);
            }
        }

        @Override
        public void articleEdit(String from, String title) {
            // Same publish guard and featured-label warning as the owner dialog. Here the cancel
            // button only closes, and the share title is passed to the editor.
            if (isPublishing || PublishService.isPublishing()) {
                showMsg(R.string.now_uploading_note);
                return;
            }
            if (currentInfo.isRecArticle || currentInfo.isSubjectPerfect) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("该篇笔记如被编辑将取消");
                if (currentInfo.isSubjectPerfect) {
                    stringBuilder.append("话题优选");
                    if (currentInfo.isRecArticle) {
                        stringBuilder.append("/");
                    }
                }
                if (currentInfo.isRecArticle) {
                    stringBuilder.append("编辑推荐");
                }
                String contentText = stringBuilder.toString();
                DialogFragmentHelper.showCommonStyleTwoNoticeDialogFragment(getSupportFragmentManager(),
                        "修改提醒",
                        contentText,
                        "放弃修改",
                        "确认修改",
                        true, v -> {
                            // 编辑发文
                            PublishHelper.openArticleEditor(VideoPlayerActivity.this, SaDataHelper.nextSaPageInfo(VideoPlayerActivity.this), currentInfo, title, REQUEST_CODE_EDIT);
                        }, v -> {

                        });
            } else {
                //编辑
                PublishHelper.openArticleEditor(VideoPlayerActivity.this, SaDataHelper.nextSaPageInfo(VideoPlayerActivity.this), currentInfo, title, REQUEST_CODE_EDIT);
            }
        }

        @Override
        public void shareImage(ShareDataInfo shareInfo) {
            // Without an article no image can be built, so a message is shown. Title, text, URL
            // and picture come from the default share content.
            if (currentInfo == null) {
                showMsg(R.string.share_image_info);
                return;
            }
            ShareDefaultInfo shareContent = currentInfo.getDefaultShareContent();
            ShareImageInfo imageInfo = new ShareImageInfo()
                    .setTitle(shareContent.title)
                    .setDesc(shareContent.content)
                    .setFromNick(currentInfo.nick)
                    .setFromAvatar(currentInfo.avatar)
                    .setFromUid(currentInfo.uid)
                    .setShareId(shareInfo.shareId)
                    .setShareUrl(shareContent.url)
                    .setMiniCode(ShareContent.wxMiniCode(currentInfo.shareContent))
                    .setImageInfo(shareContent.pictImage)
                    .setShareType(3)
                    .setPosKey("article")
                    .setAddTime(currentInfo.addTime);
            DialogFragmentHelper.showShareImageDialog(VideoPlayerActivity.this.getSupportFragmentManager(),
                    SaDataHelper.nextSaPageInfo(VideoPlayerActivity.this),
                    2,
                    imageInfo,
                    currentInfo.shareContent,
                    shareInfo);
        }
    }

    /**
     * Only the positive button deletes, and the success path ends in deleteArticle.
     */
    private void showDeletDialog(String dia_title, String dia_content, long articleId) {
        CommonNoticeDialogFragment.Builder builder = CommonNoticeDialogFragment.builder()
                .title(dia_title)
                .content(dia_content)
                .cancelText(getString(R.string.article_comment_del_notice_cancel))
                .okText(getString(R.string.delete));
        DialogFragmentHelper.showNoticeDialogFragment(getSupportFragmentManager(),
                builder,
                v -> {
                    presenter.deleteArticle(articleId);
                }, null);

    }

    /**
     * Share button handler bound by ButterKnife; guests are sent to login first.
     */
    @OnClick({R.id.video_player_share})
    void clickShare() {
        if (!UserHelper.getInstance().checkLogin()) {
            stopAllVideos();
            jumpLogin();
            return;
        }
        ArticleDetailInfo info = currentInfo;
        if (info == null) {
            showMsg(R.string.share_open_error);
            return;
        }

        GioDataHelper.interactBehavior(info, "分享");

        if (shareArticleCallBack == null) {
            shareArticleCallBack = new MyShareArticleCallBack();
        }

        boolean isOwn = TextUtils.equals(currentInfo.uid, UserHelper.getInstance().getUserId());
        boolean isOwnerVisible = currentInfo.ownVisible == 1;
        int status = currentInfo.status;
        int opType = currentInfo.publishType;
        int publish_status = currentInfo.publishStatus;
        // Instead of sharing, the owner of a taken-down article (status -2, publishType 2) gets a
        // sheet with appeal, edit and delete. publishStatus 0 is passed as the appeal-pending
        // flag.
        if (isOwn && status == -2 && opType == 2) {//作者的下架笔记走申诉
            DialogFragmentHelper.showAppealConfirmBottomSheetDialogFragment(
                    getSupportFragmentManager(),
                    SaDataHelper.viewSaPageInfo(this),
                    publish_status == 0,
                    (view) -> {
                        ArticleDetailInfo info1 = currentInfo;
                        if (info1 != null) {
                            String cover = null;
                            if (info1.pictUrl != null) {
                                cover = info1.pictUrl.realmGet$src();
                            } else if (ListHelper.hasData(info1.banner)) {
                                ImageInfo pic = info1.banner.get(0);
                                if (pic != null) {
                                    cover = pic.realmGet$src();
                                }
                            }
                            RouterHelper.openJsWebView(this, SaDataHelper.viewSaPageInfo(this),
                                    PaiEnvConfig.env().webHost(String.format("/article/sendAppeal?type=%1$d&aid=%2$s&title=%3$s&banner=%4$s",
                                            opType, articleId, Uri.encode(currentInfo.title), Uri.encode(cover))), null);
                        }
                    }, view -> {
                        // The edit action applies the same publish guard and label warning; its
                        // cancel button opens the appeal page.
                        if (isPublishing || PublishService.isPublishing()) {
                            showMsg(R.string.now_uploading_note);
                            return;
                        }
                        if (currentInfo.isRecArticle || currentInfo.isSubjectPerfect) {
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append("该篇笔记如被编辑将取消");
                            if (currentInfo.isSubjectPerfect) {
                                stringBuilder.append("话题优选");
                                if (currentInfo.isRecArticle) {
                                    stringBuilder.append("/");
                                }
                            }
                            if (currentInfo.isRecArticle) {
                                stringBuilder.append("编辑推荐");
                            }
                            DialogFragmentHelper.showCommonStyleTwoNoticeDialogFragment(getSupportFragmentManager(),
                                    "修改提醒",
                                    stringBuilder.toString(),
                                    "我要申诉",
                                    "确认修改",
                                    true, v -> {
                                        PublishHelper.openArticleEditor(VideoPlayerActivity.this, SaDataHelper.nextSaPageInfo(VideoPlayerActivity.this), currentInfo, null, REQUEST_CODE_EDIT);
                                    }, v -> {
                                        ArticleDetailInfo info1 = currentInfo;
                                        if (info1 != null) {
                                            String cover = null;
                                            if (info1.pictUrl != null) {
                                                cover = info1.pictUrl.realmGet$src();
                                            } else if (ListHelper.hasData(info1.banner)) {
                                                ImageInfo pic = info1.banner.get(0);
                                                if (pic != null) {
                                                    cover = pic.realmGet$src();
                                                }
                                            }
                                            RouterHelper.openJsWebView(this, SaDataHelper.viewSaPageInfo(this),
                                                    PaiEnvConfig.env().webHost(String.format("/article/sendAppeal?type=%1$d&aid=%2$s&title=%3$s&banner=%4$s",
                                                            opType, articleId, Uri.encode(currentInfo.title), Uri.encode(cover))), null);
                                        }
                                    });
                        } else {
                            PublishHelper.openArticleEditor(this, SaDataHelper.nextSaPageInfo(this), currentInfo, null, REQUEST_CODE_EDIT);
                        }
                    }, v -> {
                        // Delete wording depends on isLottery.
                        if (isLottery) {
                            showDeletDialog(getString(R.string.article_comment_del), getString(R.string.article_comment_del_notice_lottery), articleId);
                        } else {
                            showDeletDialog(getString(R.string.article_comment_del), getString(R.string.article_comment_del_notice), articleId);
                        }
                    });
            return;
        }
        //分享
        ShareDataInfo shareDataInfo = new ShareDataInfo()
                .setShareId(String.valueOf(articleId))
                .setShareFrom(21)
                .setIntegral(0)
                .setLottery(isLottery)
                .setOwner(isOwn)
                .setOnlyOwnerVisible(isOwnerVisible)
                .setItemType("video")
                .setItemId(String.valueOf(articleId))
                .setDetail(true)
                .setPosKey("article")
                .setShareType(3)
                .setArticleType(currentInfo.type)
                .setArticleDetailInfo(currentInfo)
                .setShareDuration(getDurationFromCreated())
                .setShowChat(true)
                .setChatInfo(currentInfo);
        // The share data marks the item as a video with the article id as share and item id, and
        // carries owner and lottery flags and the time since creation. The extra action toggles
        // the pin for currentInfo.
        DialogFragmentHelper.showTopShareBottomDialog(getSupportFragmentManager(), shareDataInfo,
                info.shareContent, getScreenName(), getSaReferrer(),
                shareArticleCallBack, null, null, view -> {
                    setTop(view, !this.currentInfo.isUcTop, this.currentInfo.id);
                });
    }

    public interface VideoPlayerListener {
        void onClearScreen(boolean isClear);

        void onContentShowing(boolean isShowing);
    }

    private void onSaOpenValueChanged() {
        // Subscribed once in bindView and bound to the lifecycle.
        saOpenOutput.valueChange()
                .compose(bindToLifecycle())
                .distinctUntilChanged()
                .subscribe(ErrorSubscriber.log(c -> {
                    SaDataHelper.onOpenArticleDetail(VideoPlayerActivity.this, currentInfo, new SaPageInfo(getScreenName(), getSaReferrer(), getReferrerArea(), getReferrerIndex()), from);
                }));
    }

    private void showCommentOperationDialog(
            long articleId, ArticleDetailInfo articleDetailInfo, ArticleDetailCommentInfo comment,
            long commentId, long pid, String nickName, String avatar, boolean canReply, boolean showRemove,
            boolean dealTop, List<ImageInfo> imageInfos, boolean isLookPKWatch) {
        DialogFragmentHelper.showArticleCommentOperationDialog(
                getSupportFragmentManager(),
                SaDataHelper.nextSaPageInfo(this),
                articleId, articleDetailInfo, comment,
                commentId, pid, nickName, avatar,
                canReply, showRemove, dealTop, imageInfos,
                isLookPKWatch, 2, this);
    }

    private void startPlayVideo(VideoPlayerAdapter.Holder playerHolder) {
        logger.log(Logger.Level.I, VIDEO_TIME_TAG + " startPlayVideo " + System.currentTimeMillis());
        // A null holder is ignored, so onResume before the first page binds is harmless.
        if (playerHolder != null) {
            playerHolder.startPlayVideo();
        }

    }

    /**
     * Wi-Fi plays freely. Mobile data pauses every attached player and asks once, unless the user
     * has already agreed. Any other status shows the no-network toast.
     */
    private void onNetworkStatusChanged(NetworkStatus networkStatus, VideoPlayerAdapter.Holder playerHolder) {
        logger.log(Logger.Level.I, "当前网络状态：{0}", networkStatus);
        switch (networkStatus) {
            case NETWORK_WIFI:
                //do nothing
                break;

            case NETWORK_MOBILE:
                if (!allowMobileNetworkPlay) {
                    pauseAllVideos();
                    showMobileNetworkDialog(playerHolder);
                }
                break;

            default:
                showMsg(R.string.msg_no_network);
                break;
        }
    }

    private void showMobileNetworkDialog(VideoPlayerAdapter.Holder playerHolder) {
        //防止频繁弹出dialog
        if (isShowNetworkDialog) {
            // A dialog is already open, so no second one is shown.
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        if (fm != null) {
            isShowNetworkDialog = true;
            DialogFragmentHelper.showConfirmDialog(
                    fm,
                    null,
                    "正在使用移动数据流量，是否继续播放视频？",
                    true,
                    R.string.continue_play,
                    R.string.pause,
                    (dialog, v) -> {
                        // Either button clears the guard. Only continue allows mobile playback for
                        // the rest of the session and restarts the holder passed in.
                        isShowNetworkDialog = false;
                        if (v == DialogInterface.BUTTON_POSITIVE) {
                            allowMobileNetworkPlay = true;
                            startPlayVideo(playerHolder);
                        }
                    }, () -> {
                        isShowNetworkDialog = false;
                    });
        }
    }

    private void bindNetworkChanged() {
        //监听网络变化，网络发生变化的时候暂停视频改变状态
        NetworkUtils.networkStatusOutput.valueChange()
                .compose(this.bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(networkStatus -> onNetworkStatusChanged(networkStatus, playerHolder)));

        // Losing connectivity only shows a toast; playback is left to the status stream above.
        NetworkUtils.networkAvailableOutput.valueChange()
                .compose(this.bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(this::onNetworkAvailableChanged));
    }

    private void onNetworkAvailableChanged(boolean available) {
        logger.log(Logger.Level.I, "网络连接：{0}", available);
        if (!available) {
            showMsg(R.string.msg_no_network);
        }
    }

    private void updatePublishProgress(PublishProgress progress) {
        logger.log(Logger.Level.D, "updatePublishProgress: {0}", progress);
        if (progress == null) return;
        // The progress object returns the new publishing flag. Its callback reloads the detail
        // when an upload for this article reports -2, and asks for the appeal offer if the article
        // was taken down.
        isPublishing = progress.updatePublishProgress(this, isPublishing, this.isStop()
                , publishStatus -> {
                    if (publishStatus == -2 && progress.articleId == articleId) {
                        loading(R.string.refreshing_content, true);
                        if (currentInfo != null && currentInfo.status == -2) {
                            showApperalStatus = 2;
                        }
                        presenter.loadArticleDetail(articleId, showGoodsCard, true);
                        showMsg("编辑成功！");
                    }
                });
    }

    private void pauseAllVideos() {
        // Walks only the attached children. Holders that are not video rows are skipped.
        int count = layoutManager.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = layoutManager.getChildAt(i);
            if (child == null) continue;
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
            if (!(holder instanceof VideoPlayerAdapter.Holder)) continue;
            ((VideoPlayerAdapter.Holder) holder).pauseVideo();
        }
    }

    private void stopAllVideos() {
        int count = layoutManager.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = layoutManager.getChildAt(i);
            if (child == null) continue;
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
            if (!(holder instanceof VideoPlayerAdapter.Holder)) continue;
            ((VideoPlayerAdapter.Holder) holder).stopPlayVideo();
        }
    }

    /**
     * Acts only when a user is present and logged in, so a logout does not trigger a reload.
     */
    private void onMyUserInfoChanged(Optional<ResUserInfo> resUserOptional) {
        resUserOptional.ifPresent(response -> {
            if (UserHelper.getInstance().checkLogin()) {
                presenter.loadArticleDetail(articleId, showGoodsCard, true);
            }
        });
    }

    /**
     * Dispatches clicks from the adapter's rows by view id. Most actions first send guests to
     * login with playback stopped.
     */
    private void onClickItem(View v) {
        VdsAgent.lambdaOnClick(v);
        switch (v.getId()) {
            case R.id.barrage_btn:
                barrageBtnClick();
                break;
            case R.id.video_player_comment:
            case R.id.video_player_comment_up:
                if (!UserHelper.getInstance().checkLogin()) {
                    stopAllVideos();
                    jumpLogin();
                    return;
                }
                RouterHelper.checkAndOpenLoginWithCallback(this, () -> {
                    showPub();
                });
                break;
            case R.id.video_player_comment_bottom:
                if (!UserHelper.getInstance().checkLogin()) {
                    stopAllVideos();
                    jumpLogin();
                    return;
                }
                // If the count cannot be parsed, num falls back to 1 and the panel opens. "0"
                // opens the publish dialog instead.
                if (currentInfo != null) {
                    int num;
                    try {
                        num = Integer.parseInt(currentInfo.commentNum);
                    } catch (Exception ignore) {
                        num = 1;
                    }
                    if (num > 0) {
                        showCommentFragment(currentInfo.id, currentInfo, currentInfo.commentNum, 0, 0,
                                null, currentInfo.isOwner, currentInfo.banner, null);
                    } else {
                        showPub();
                    }

                    GioDataHelper.interactBehavior(currentInfo, "评论");
                }
                break;
            case R.id.video_player_follow:
            case R.id.content_video_player_follow:
                if (!UserHelper.getInstance().checkLogin()) {
                    stopAllVideos();
                    jumpLogin();
                    return;
                }
                followUser();
                break;
            case R.id.video_block: {
                // The block page opens only when the article's block info is not empty.
                ResBlockInfo jqInfo = currentInfo.jieQu;
                if (!ObjectUtils.isEmpty(jqInfo)) {
                    RouterHelper.openBlockHomeActivity(this, SaDataHelper.nextSaPageInfo(this), jqInfo.jqId, jqInfo.jqName);
                }
                break;
            }
            case R.id.video_detail_like_icon:
            case R.id.video_player_footer_like:
                if (!UserHelper.getInstance().checkLogin()) {
                    stopAllVideos();
                    jumpLogin();
                    return;
                }
                clickLike(v);
                break;

            case R.id.video_player_footer_collect:
                if (!UserHelper.getInstance().checkLogin()) {
                    stopAllVideos();
                    jumpLogin();
                    return;
                }
                clickCollect();
                break;
            case R.id.video_player_share:
                if (!UserHelper.getInstance().checkLogin()) {
                    stopAllVideos();
                    jumpLogin();
                    return;
                }
                clickShare();
                break;
            case R.id.video_player_avatar:
            case R.id.video_player_nickname:
                clickUserInfo();
                break;
            case R.id.id_item_article_lottery_ximinum_tv:
                SaDataHelper.trackViewAppClick(v, "10023", null, null, null, "10010");

                // Logs the click and opens the lottery detail for the visible article.
                RouterHelper.openLuckDrawDetailActivity(this,
                        String.valueOf(currentInfo.id),
                        SaDataHelper.viewSaPageInfo(this));
                break;

            // Opens the c5tv screen and logs the click with the current exposure position.
            case R.id.c5tv_icon:
                //打开C5TV
                RouterHelper.openC5TvActivity(this,
                        null,
                        SaDataHelper.nextSaPageInfo(this));
                SaLogHelper.getInstance().saveClickDataEvent(exposurePosition, "videoDetail"
                        , String.valueOf(currentInfo.id), "c5tv", String.valueOf(currentInfo.id));
                break;
            default:
                break;
        }
    }

    private void showPub() {
        if (!UserHelper.getInstance().checkLogin()) {
            stopAllVideos();
            jumpLogin();
            return;
        }
        // Starts a top-level comment: -1 for both comment ids, empty nick, source 0.
        showCommentPublishFragment(currentInfo.id, -1, -1, "", null,
                currentInfo.isOwner,
                currentInfo.banner, 0);
    }

    /**
     * Receives playback position and duration; only the position is used, as playTime.
     */
    public interface PlayTimeListener {
        void playTime(long position, long duration);
    }
}
