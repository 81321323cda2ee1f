/*
 * Runs a screen where the user attaches evaluation content to an order, made of one in-app article
 * (entry platform 1) plus a link and screenshot for each other platform, and submits them
 * together. bindView asks the presenter for the order's evaluation data. showEvaluationPlatform
 * then fills the header, starts a deadline countdown for statuses 92 and 112, builds one
 * EvaluationPlatformItemView per other platform into platformItemViews, and requests saved drafts,
 * which showCePingDraft applies. The article comes from the publisher, the editor or a picker and
 * lands in showArticleDetail, while PublishService streams keep isPublishing current. Clipboard
 * text is checked on resume and after dialogs close, so a copied platform link can be offered to
 * its item. btn_ok turns every entry into JSON and posts it through addCePing.
 */
package com.lanridex.android.module.xhs.baseevaluation;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.annimon.stream.Stream;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.idlefish.flutterboost.FlutterBoost;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.constant.RequestCodes;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.AppUtils;
import com.lanridex.android.common.utils.DateTimeUtils;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.OutsidePlatUtil;
import com.lanridex.android.common.utils.PublishHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.utils.glide.GlideUtils;
import com.lanridex.android.common.utils.glide.ImageConfigImpl;
import com.lanridex.android.common.utils.imageutil.ImageUploadUtil;
import com.lanridex.android.common.utils.imageutil.UploadListener;
import com.lanridex.android.common.view.CustomEvaluationPop;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.dialog.ProfileHelpDialogFragment;
import com.lanridex.android.common.view.dialog.SubmitEvaluationTipDialogFragment;
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.BaseEvaluationPlatformBean;
import com.lanridex.android.data.response.BaseResponse;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResPublish;
import com.lanridex.android.data.response.TopicInfo;
import com.lanridex.android.module.publish.job.PublishProgress;
import com.lanridex.android.module.publish.job.PublishService;
import com.lanridex.android.module.userarticle.ArticleDetailActivity;
import com.lanridex.android.module.x5jpublisher.pictureselector.X5jPictureSelector;
import com.lanridex.android.module.xhs.baseorderdetail.OrderDetailCountDownTimer;
import com.lanridex.android.module.xhs.baseordersure.LinkPopuwWindow;
import com.lanridex.android.module.xhs.orderlist.XhsOrderListFragment;
import com.luck.picture.lib.config.PictureConfig;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;
import com.zyyoona7.popup.EasyPopup;

import io.reactivex.functions.Consumer;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The router opens this screen by ROUTE_PATH and injects the order id into orderid under the
 * ORDER_ID key.
 */
@Route(path = AnnunciateEvaluationActivity.ROUTE_PATH)
public class AnnunciateEvaluationActivity extends BaseMvpActivity<BaseSubmitEvaluationContract.View, BaseSubmitEvaluationPresenter> implements BaseSubmitEvaluationContract.View {

    public static final String ROUTE_PATH = "/xhs/baseevaluation/AnnunciateEvaluationActivity";

    public NBSTraceUnit _nbs_trace;

    /**
     * Filled by the router from the ORDER_ID extra. It is passed unchanged to every presenter
     * call, to the addCePing request, to each item view and to the click-tracking calls.
     */
    @Autowired(name = ORDER_ID)
    String orderid;
    @BindView(2131302649)
    TextView titleName;
    @BindView(com.luck.picture.lib.R.id.back)
    ImageView back;
    @BindView(R.id.title_btn)
    TextView titleBtn;
    @BindView(R.id.ll_evaluation_shopInfo)
    LinearLayout llEvaluationShopInfo;
    @BindView(R.id.ll_evaluation_platform)
    LinearLayout llEvaluationPlatform;
    @BindView(R.id.sv_base_evaluation)
    ScrollView svBaseEvaluation;
    @BindView(R.id.iv_evaluation_shopImg)
    ImageView ivEvaluationShopImg;
    @BindView(R.id.tv_evaluation_shopName)
    TextView tvEvaluationShopName;
    @BindView(R.id.tv_evaluation_shop_endtime)
    TextView tvEvaluationShopEndtime;
    @BindView(R.id.tv_evaluation_shop_endtime1)
    TextView tvEvaluationShopEndtime1;
    @BindView(R.id.iv_evaluation_shopImg1)
    ImageView ivEvaluationShopImg1;
    @BindView(R.id.tv_evaluation_shopName1)
    TextView tvEvaluationShopName1;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.tv_baseEvaluation_select_published)
    TextView tvBaseEvaluationSelectPublished;
    @BindView(R.id.tv_baseEvaluation_publish)
    TextView tvBaseEvaluationPublish;
    @BindView(R.id.iv_evaluation_xwj_help)
    ImageView evaluationXwjHelp;
    @BindView(R.id.ll_evaluation_articleInfo)
    LinearLayout llEvaluationArticleInfo;
    @BindView(R.id.iv_evaluation_xwj_edit)
    ImageView evaluationXwjEdit;
    @BindView(R.id.iv_evaluation_xwj_reselect)
    ImageView evaluationXwjReselect;
    @BindView(R.id.xwj_article_img)
    ImageView xwjArticleImg;
    @BindView(R.id.xwj_article_title)
    TextView xwjArticleTitle;
    @BindView(R.id.xwj_article_desc)
    TextView xwjArticleDesc;
    @BindView(R.id.xwj_article_edit_time)
    TextView xwjArticleEditTime;
    @BindView(R.id.xwj_article_copy)
    TextView xwjArticleCopy;

    /**
     * Held only while the profile help dialog is open, so getPlatData can close it once a matching
     * platform link is found on the clipboard. The dialog's dismiss callback sets it back to null.
     */
    private ProfileHelpDialogFragment profileHelpDialogFragment;
    /**
     * The countdown started by setTopTime. clearTimer stops and drops it in onDestroy.
     */
    private OrderDetailCountDownTimer timer;
    /**
     * Evaluation data for the order from showEvaluationPlatform. While it is null, btn_ok submits
     * nothing and title_btn shows no requirements dialog.
     */
    private BaseEvaluationPlatformBean cpinfo;
    /**
     * The chosen in-app article, or null when none is chosen. Its cover decides whether OK can be
     * enabled, and btn_ok turns it into the platform 1 entry.
     */
    private ArticleDetailInfo articleDetailInfo;
    /**
     * Item views keyed by their platform code; only showEvaluationPlatform adds to it, for entries
     * whose platform is neither 0 nor 1. showCePingDraft, getPlatData and setLocalImage look views
     * up by that code.
     */
    private Map<Integer, EvaluationPlatformItemView> platformItemViews = new HashMap<>();
    private String userId;
    /**
     * Non-null while a submit-tip dialog is showing. onResume skips its clipboard check then,
     * because the dialog's own dismiss handler does that check.
     */
    public SubmitEvaluationTipDialogFragment submitEvaluationTipDialogFragment;
    /**
     * At most one link popup is kept: getPlatData dismisses the previous popup before creating a
     * new one.
     */
    private LinkPopuwWindow popuwWindow;
    /**
     * The platform whose item asked for a gallery image, set just before the gallery opens.
     * setLocalImage uses it to find the item when the picture result returns; -1 matches no item.
     */
    private int selectImgPlatform = -1;

    public static final String ORDER_ID = "orderId";
    /**
     * showReselectPop only opens when a draft message contains this text.
     */
    public static final String VIDEO_TOOSHORT_TIP = "视频时长不足";

    @Override
    protected BaseSubmitEvaluationPresenter createPresenter() {
        return new BaseSubmitEvaluationPresenter();
    }

    /**
     * Setup runs in this order: the title bar is set with the requirements button hidden, the
     * order's evaluation data is requested, the two publish streams are subscribed, and the edit
     * click is wired. The order matters because presenter.cpInfo answers later through
     * showEvaluationPlatform.
     */
    @Override
    protected void bindView(Bundle state) {
        userId = UserHelper.getInstance().getUserId();
        titleName.setText(R.string.text_submitevaluation);
        titleBtn.setText("测评要求");
        titleBtn.setTextColor(getResources().getColor(R.color.backgroundDark));
        titleBtn.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(titleBtn, View.GONE);

        // The spinner stays up until showEvaluationPlatform calls dismissLoading.
        loading("", true);
        presenter.cpInfo(orderid);


        // distinctUntilChanged drops a progress value equal to the previous one, so
        // updatePublishProgress runs only on real changes. bindToLifecycle ends the subscription
        // with the activity.
        PublishService.progressOutput.valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .distinctUntilChanged()
                .subscribe(ErrorSubscriber.log(progress -> updatePublishProgress(progress)));

        // A finished publish clears the publishing flag. It then reloads the new article by id,
        // which reaches showArticleDetail and makes that article the chosen one.
        PublishService.publishSuccess.valueChange()
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(pair -> {
                    isPublishing = false;
                    dismissLoading();
                    BaseResponse<ResPublish> res = pair.first;
                    if (res == null) {
                        return;
                    }

                    ResPublish pub = res.data;
                    if (pub != null) {
                        long articleId = pub.articleId;
                        presenter.loadArticleDetail(articleId);
                    }
                }));

        // throttleFirst keeps only the first tap in each one-second window, so a double tap opens
        // the editor only once.
        RxView.clicks(evaluationXwjEdit).compose(RxLifecycleAndroid.bindView(evaluationXwjEdit))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(m -> {
                    // Editing is refused only when both this screen's flag and the service report
                    // a publish in progress.
                    if (isPublishing && PublishService.isPublishing()) {
                        showMsg(R.string.now_uploading_note);
                        return;
                    }
                    loading("", true);
                    dismissLoading();
                    // With no article chosen the tap still gets tracked, but no editor opens. The
                    // editor result comes back as REQUEST_CODE_EDIT in onActivityResult.
                    if (articleDetailInfo != null) {
                        PublishHelper.openArticleEditorFromCeping(AnnunciateEvaluationActivity.this, SaDataHelper.nextSaPageInfo(this), articleDetailInfo, cpinfo, null, ArticleDetailActivity.REQUEST_CODE_EDIT);
                    }
                    SaDataHelper.trackViewAppClick(evaluationXwjEdit, "10738", null, orderid, null, "10710");
                }));
    }

    private boolean isPublishing;

    /**
     * Hands the progress to PublishProgress.updatePublishProgress together with the current flag
     * and whether the activity is stopped, and takes the returned value as the new isPublishing.
     */
    private void updatePublishProgress(PublishProgress progress) {
        logger.log(Logger.Level.D, "updatePublishProgress: {0}", progress);
        if (progress == null) return;

        // status -2 for the shown article reloads its detail
        isPublishing = progress.updatePublishProgress(this, isPublishing, isStop(), status -> {
            // When no article is shown, customerId stays 0, so only a progress whose articleId is
            // 0 would match.
            long customerId = 0;
            if (articleDetailInfo != null) {
                customerId = articleDetailInfo.id;
            }
            if (status == -2 && progress.articleId == customerId) {
                presenter.loadArticleDetail(customerId);
            }
        });

        // 检查进行中状态，无进行中则取消 loading
        if (!isPublishing) {
            dismissLoading();
        }
    }

    /**
     * Both branches ask before leaving, and the negative button finishes the activity.
     * setBtnOkStatus also refreshes the OK button. When it returns true, everything is ready and
     * the prompt says the evaluation is not submitted yet; when it returns false, some platform is
     * still missing.
     */
    @Override
    public void onBackPressed() {
        if (setBtnOkStatus()) {
            DialogFragmentHelper.showConfirmDialog(
                    getSupportFragmentManager(),
                    null,
                    "你还未提交测评 确认离开吗？",
                    true,
                    R.string.text_eva_submmit,
                    R.string.text_exit,
                    (di, i) -> {
                        VdsAgent.lambdaOnDialogClick(di, i);
                        di.dismiss();
                        // The positive button only closes the dialog, so the user stays on the
                        // screen.
                        if (i != DialogInterface.BUTTON_POSITIVE) {
                            finish();
                        }
                    }, null);
        } else {
            DialogFragmentHelper.showConfirmDialog(
                    getSupportFragmentManager(),
                    null,
                    "你还有平台未测评 确认离开吗？",
                    true,
                    R.string.text_continueadd,
                    R.string.text_exit,
                    (di, i) -> {
                        VdsAgent.lambdaOnDialogClick(di, i);
                        di.dismiss();
                        if (i != DialogInterface.BUTTON_POSITIVE) {
                            finish();
                        }
                    }, null);
        }

    }

    /**
     * One handler serves all the bound views. clickTime() filters taps that come too quickly, and
     * every return path ends the click event that was opened just above.
     */
    @OnClick({com.luck.picture.lib.R.id.back, R.id.btn_ok, R.id.title_btn, R.id.xwj_article_copy, R.id.iv_evaluation_xwj_reselect,
            R.id.tv_baseEvaluation_select_published, R.id.tv_baseEvaluation_publish})
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        NBSActionInstrumentation.onClickEventEnter(view, this);
        if (!clickTime()) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        switch (view.getId()) {
            case com.luck.picture.lib.R.id.back:
                onBackPressed();
                break;
            case R.id.title_btn:
                if (cpinfo != null) {
                    // 测评要求
                    DialogFragmentHelper.showEvaluationRequirementDialogFragment(getSupportFragmentManager(),
                            cpinfo.cpOption,
                            cpinfo.cpyq);
                }
                break;
            case R.id.iv_evaluation_xwj_reselect:
                // The popup offers two choices. Cancel removes the chosen article: it saves a
                // draft with a null article id, clears articleDetailInfo, disables OK when needed
                // and shows the shop block again. The other choice opens the article picker, which
                // either loads a picked article or starts a new one through pubEva.
                CustomEvaluationPop evaluationPop = CustomEvaluationPop.create(this);
                evaluationPop.setOnButtonClickListener(v -> {
                    evaluationPop.dismiss();
                    if (v.getId() == com.sobot.chat.R.id.btn_cancel) {
                        presenter.addCePingDraft(orderid, userId, 1, null, null);
                        articleDetailInfo = null;
                        setBtnOkStatus();
                        llEvaluationShopInfo.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(llEvaluationShopInfo, View.VISIBLE);
                        llEvaluationArticleInfo.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(llEvaluationArticleInfo, View.GONE);
                    } else {
                        SaDataHelper.trackViewAppClick(view, "10739", null, orderid, null, "10710");
                        DialogFragmentHelper.showSelectEvaluationDialog(getSupportFragmentManager(), SaDataHelper.nextSaPageInfo(AnnunciateEvaluationActivity.this), orderid, article_id -> {
                            presenter.loadArticleDetail(article_id);
                        }, ok -> {
                            pubEva();
                        });
                    }
                });
                // The popup is anchored to the reselect icon and moved up by 9dp, converted to
                // pixels for this screen.
                evaluationPop.showAtAnchorView(evaluationXwjReselect, 2, 4, 50, -DisplayUtil.dip2px(this, 9.0F));
                break;
            case R.id.tv_baseEvaluation_publish:
                pubEva();
                SaDataHelper.trackViewAppClick(view, "10735", null, orderid, null, "10710");
                break;
            case R.id.tv_baseEvaluation_select_published:
                DialogFragmentHelper.showSelectEvaluationDialog(getSupportFragmentManager(), SaDataHelper.nextSaPageInfo(AnnunciateEvaluationActivity.this), orderid, article_id -> {
                    presenter.loadArticleDetail(article_id);
                }, ok -> {
                    pubEva();
                });
                SaDataHelper.trackViewAppClick(view, "10734", null, orderid, null, "10710");
                break;
            case R.id.btn_ok:
                // The list always starts with the article entry when an article is chosen,
                // followed by one entry per item view that returns data, in the map's iteration
                // order.
                List<BaseEvaluationPlatformBean.CplistData> list = new ArrayList<>();
                if (articleDetailInfo != null) {
                    ImageInfo img = null;
                    // Cover rule, also used in showArticleDetail and setBtnOkStatus: take pictUrl,
                    // or the first banner image when pictUrl is null and the banner has data. If
                    // pictUrl is null and the banner is empty, img stays null and so does the
                    // cover.
                    if (articleDetailInfo.pictUrl == null && ListHelper.hasData(articleDetailInfo.banner)) {
                        img = articleDetailInfo.banner.get(0);
                    } else {
                        img = articleDetailInfo.pictUrl;
                    }

                    String coverUrl = img != null ? img.realmGet$src() : null;//封面地址

                    BaseEvaluationPlatformBean.CplistData cplistData = new BaseEvaluationPlatformBean.CplistData();
                    // The article is always sent as platform 1 and marked as required, keyed by
                    // its id as a string. Its link comes from the default share info when present.
                    cplistData.platform = 1;
                    cplistData.ismust = 1;
                    cplistData.cover_url = coverUrl;
                    cplistData.title = articleDetailInfo.title;
                    if (articleDetailInfo.shareContent != null && articleDetailInfo.shareContent.defaultInfo != null) {
                        cplistData.url = articleDetailInfo.shareContent.defaultInfo.url;
                    }
                    cplistData.info_id = String.valueOf(articleDetailInfo.id);
                    list.add(cplistData);
                }

                if (platformItemViews != null) {
                    for (Map.Entry<Integer, EvaluationPlatformItemView> entry : platformItemViews.entrySet()) {
                        if (entry != null && entry.getValue() != null) {
                            BaseEvaluationPlatformBean.CplistData cplistData = entry.getValue().getCplistData();
                            if (cplistData != null) {
                                list.add(cplistData);
                            }
                        }
                    }
                }
                // fastjson turns the list into one JSON array string, which becomes the cpList
                // argument of addCePing.
                String cpListStr = JSON.toJSONString(list);
                if (cpinfo != null) {
                    String actionStr = null;
                    boolean isFirst = false;
                    // Statuses 92 and 112 first show a confirm whose text says only one chance
                    // remains, using the action word picked here. Every other status submits
                    // directly. If cpinfo is null, nothing is sent.
                    if (cpinfo.status == 92) {
                        isFirst = true;
                        actionStr = "修改";
                    } else if (cpinfo.status == 112) {
                        isFirst = true;
                        actionStr = "补交";
                    }

                    if (isFirst) {
                        DialogFragmentHelper.showConfirmDialog(
                                getSupportFragmentManager(),
                                null,
                                "仅有1次" + actionStr + "测评机会 确认提交吗？",
                                true,
                                R.string.text_confirm_submmit,
                                R.string.text_exit,
                                (di, i) -> {
                                    VdsAgent.lambdaOnDialogClick(di, i);
                                    di.dismiss();
                                    if (i == DialogInterface.BUTTON_POSITIVE) {
                                        submmitCeping(cpListStr);
                                    }
                                }, null);
                    } else {
                        submmitCeping(cpListStr);
                    }
                }
                break;
            case R.id.xwj_article_copy:
                SaDataHelper.trackViewAppClick(view, "10740", null, orderid, null, "10710");
                if (articleDetailInfo != null) {
                    // Copies the title and description on two lines. The toast appears only when
                    // copyText reports success.
                    if (AppUtils.copyText(this, null, articleDetailInfo.title + "\n" + articleDetailInfo.desc)) {
                        showMsg("测评文字已复制");
                    }
                }
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * Posts the entries for this order. On success it shows the server message, returns RESULT_OK
     * to the caller, tells the Flutter side and the order list to refresh, then closes the screen.
     * On failure it shows the error text in a one-button dialog, and shows nothing when the
     * message is empty.
     */
    private void submmitCeping(String cpListStr) {
        loading("", true);
        ApiHelper.getApis().addCePing(orderid, null, null, cpListStr)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(r -> {
                    dismissLoading();
                    showMsg(r.msg);
                    setResult(RESULT_OK);
                    Map<String, Object> msgMap = new HashMap<>();
                    msgMap.put("eventType", "annunciateOrderChange");
                    FlutterBoost.instance().sendEventToFlutter("Event", msgMap);

                    XhsOrderListFragment.orderRefreshOutput.modify(true);
                    finish();
                }, e -> {
                    dismissLoading();
                    if (!TextUtils.isEmpty(e.getMessage())) {
                        DialogFragmentHelper.showConfirmDialog(getSupportFragmentManager(),
                                null,
                                e.getMessage(),
                                true,
                                R.string.ok,
                                0,
                                (di, i) -> {
                                    VdsAgent.lambdaOnDialogClick(di, i);
                                    di.dismiss();
                                },
                                null);
                    }
                }));
    }

    /**
     * Opens the topic publisher with this order's evaluation data. The result returns as
     * REQUEST_CODE_PUBLISH_ARTICLE, and onActivityResult then marks publishing.
     */
    private void pubEva() {
        if (isPublishing && PublishService.isPublishing()) {
            showMsg(R.string.now_uploading_note);
            return;
        }
        ArrayList<TopicInfo> topicInfos = new ArrayList<>();
        if (cpinfo != null) {
            // The default subject is always added first, even when it is null.
            TopicInfo subject = cpinfo.subject;
            topicInfos.add(subject); //默认话题
            // For a subject of type 2 whose parent has a non-empty title, the parent object itself
            // is changed to type 1 and appended. For example, the list becomes [subject, parent]
            // with the parent's type set to 1.
            if (subject != null && subject.subjectType == 2 && subject.parentSubject != null) {
                if (!TextUtils.isEmpty(subject.parentSubject.title)) {
                    TopicInfo topicInfo = subject.parentSubject;
                    topicInfo.subjectType = 1;
                    topicInfos.add(topicInfo);//添加二级话题的一级父话题
                }
            }
        }
        PublishHelper.openTopicPublishWithCepinInfo(this, SaDataHelper.nextSaPageInfo(this), topicInfos, null, "TopicList", true, cpinfo, RequestCodes.REQUEST_CODE_PUBLISH_ARTICLE);
    }

    @Override
    public void showErrorView(CharSequence msg, int retry_code) {

    }

    /**
     * Results of every loadArticleDetail call arrive here. The info is stored even when null, and
     * in that case the view is left as it was. A non-null article is saved as the platform 1
     * draft, shown in place of the shop block, and every item view gets openStatus before the OK
     * state is rechecked.
     */
    @Override
    public void showArticleDetail(ArticleDetailInfo info) {
        dismissLoading();
        this.articleDetailInfo = info;
        if (info != null) {
            presenter.addCePingDraft(orderid, userId, 1, null, String.valueOf(info.id));
            ImageInfo img = null;
            if (info.pictUrl == null && ListHelper.hasData(info.banner)) {
                img = info.banner.get(0);
            } else {
                img = info.pictUrl;
            }

            String coverUrl = img != null ? img.realmGet$src() : null;//封面地址

            GlideUtils.getInstance()
                    .loadRoundTransImage(this,
                            ImageConfigImpl
                                    .builder()
                                    .imageView(xwjArticleImg)
                                    .placeholder(R.mipmap.error_item_image)
                                    .imageRadius(4)
                                    .url(coverUrl)
                                    .build());
            xwjArticleTitle.setText(info.title);
            xwjArticleDesc.setText(info.desc);
            xwjArticleEditTime.setText("编辑于" + info.publishTime);
            llEvaluationShopInfo.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(llEvaluationShopInfo, View.GONE);
            llEvaluationArticleInfo.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llEvaluationArticleInfo, View.VISIBLE);

            if (platformItemViews != null) {
                for (Map.Entry<Integer, EvaluationPlatformItemView> entry : platformItemViews.entrySet()) {
                    if (entry != null && entry.getValue() != null) {
                        entry.getValue().openStatus();
                    }
                }
            }
            setBtnOkStatus();
        }
    }

    /**
     * Builds the screen from the order's evaluation data. It ignores a null bean and leaves
     * loading dismissed. The same picture and title go to both shop blocks.
     */
    @Override
    public void showEvaluationPlatform(BaseEvaluationPlatformBean bean) {
        dismissLoading();
        if (bean == null) {
            return;
        }
        cpinfo = bean;
        ImageInfo pic = bean.pic;
        if (pic != null) {
            GlideUtils.getInstance()
                    .loadRoundTransImage(this,
                            ImageConfigImpl
                                    .builder()
                                    .imageView(ivEvaluationShopImg)
                                    .placeholder(R.mipmap.error_item_image)
                                    .imageRadius(4)
                                    .url(pic.realmGet$src())
                                    .build());
            GlideUtils.getInstance()
                    .loadRoundTransImage(this,
                            ImageConfigImpl
                                    .builder()
                                    .imageView(ivEvaluationShopImg1)
                                    .placeholder(R.mipmap.error_item_image)
                                    .imageRadius(4)
                                    .url(pic.realmGet$src())
                                    .build());
        }
        tvEvaluationShopName.setText(bean.title);
        tvEvaluationShopName1.setText(bean.title);
        tvEvaluationShopEndtime.setText("测评截止: " + bean.cpjzsj);

        // The countdown length is the parsed deadline minus the server time, both in milliseconds.
        // For example, a deadline that parses to hostTime + 3,600,000 gives a one-hour timer with
        // type 1 for status 92 or type 2 for status 112. If parsing fails, only the stack trace is
        // printed and no timer starts.
        if (bean.status == 92) {
            //修改时间
            try {
                setTopTime(DateTimeUtils.stringToDate(bean.cpjzsj, "yyyy-MM-dd HH:mm:ss").getTime() - bean.hostTime, 1);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else if (bean.status == 112) {
            try {
                setTopTime(DateTimeUtils.stringToDate(bean.cpjzsj, "yyyy-MM-dd HH:mm:ss").getTime() - bean.hostTime, 2);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            // Other statuses get a plain grey deadline text instead of a countdown.
            tvEvaluationShopEndtime1.setTextColor(Color.parseColor("#666666"));
            tvEvaluationShopEndtime1.setText("测评截止: " + bean.cpjzsj);
        }


        // An existing platform 1 entry with a non-empty info_id means an article is already
        // attached. Its id is parsed as a long and loaded, and showArticleDetail then fills the
        // article block.
        BaseEvaluationPlatformBean.CplistData cepinginfo = Stream.ofNullable(bean.cpList).filter(
                value -> value != null && value.platform == 1 && !TextUtils.isEmpty(value.info_id)
        ).findFirst().orElse(null);
        if (cepinginfo != null) {
            llEvaluationShopInfo.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(llEvaluationShopInfo, View.GONE);
            llEvaluationArticleInfo.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llEvaluationArticleInfo, View.VISIBLE);

            presenter.loadArticleDetail(Long.valueOf(cepinginfo.info_id));
        } else {
            llEvaluationShopInfo.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llEvaluationShopInfo, View.VISIBLE);
            llEvaluationArticleInfo.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(llEvaluationArticleInfo, View.GONE);
        }

        if (ListHelper.hasData(bean.cpList)) {
            for (BaseEvaluationPlatformBean.CplistData cplistData : bean.cpList) {
                if (cplistData != null) {
                    // Platforms 0 and 1 get no item view, since platform 1 is the article block
                    // above. Each other entry's view is added to the layout and stored in
                    // platformItemViews under its platform code.
                    if (cplistData.platform != 0 && cplistData.platform != 1) {
                        View view = LayoutInflater.from(this).inflate(R.layout.evaluation_platform_item, null);
                        EvaluationPlatformItemView itemView = new EvaluationPlatformItemView(
                                this,
                                this,
                                view,
                                orderid,
                                userId,
                                true,
                                cplistData,
                                bean,
                                integer -> {
                                    setBtnOkStatus();
                                },
                                platform -> {
                                    selectImgPlatform = platform;
                                    ImageUploadUtil.getInstance().openGalley(this, 1);
                                });
                        platformItemViews.put(cplistData.platform, itemView);
                        llEvaluationPlatform.addView(view);
                    }
                }
            }
        }
        // Drafts are requested only after the item views exist, because showCePingDraft matches
        // drafts to views by platform code.
        presenter.getCePingDraft(orderid);
    }

    /**
     * A negative remaining time means the deadline has passed, so no timer starts and the text
     * keeps its earlier setup. Otherwise the text turns red and the timer updates it every 1000
     * ms.
     */
    private void setTopTime(long time, int actionStatus) {
        if (time < 0) {
            return;
        }

        tvEvaluationShopEndtime1.setTextColor(getResources().getColor(R.color.color_F92D18));
        timer = new OrderDetailCountDownTimer(time, 1000L, tvEvaluationShopEndtime1, actionStatus, () -> {
        });
        timer.start();
    }


    /**
     * Returns, and also applies to the OK button, whether submission is allowed: the article must
     * have a non-empty cover URL and no item view may report contentEmpty. For example, with a
     * cover present, OK turns off as soon as one item is empty, and the loop stops at that item.
     */
    private boolean setBtnOkStatus() {
        boolean b = false;
        if (platformItemViews != null) {
            for (Map.Entry<Integer, EvaluationPlatformItemView> entry : platformItemViews.entrySet()) {
                if (entry != null && entry.getValue() != null) {
                    b = entry.getValue().contentEmpty();
                    if (b) {
                        break;
                    }
                }
            }
        }

        String coverUrl = null;
        if (articleDetailInfo != null) {
            ImageInfo img = null;
            if (articleDetailInfo.pictUrl == null && ListHelper.hasData(articleDetailInfo.banner)) {
                img = articleDetailInfo.banner.get(0);
            } else {
                img = articleDetailInfo.pictUrl;
            }
            coverUrl = img != null ? img.realmGet$src() : null;//封面地址
        }
        boolean st = !TextUtils.isEmpty(coverUrl) && !b;
        btnOk.setEnabled(st);
        return st;
    }

    /**
     * The draft result is always treated as platform 1, and nothing happens when it has no
     * message. For platform 1 it shows the tip dialog. Confirming there reopens the article editor
     * unless a publish is running. Closing it rechecks the clipboard and may show the reselect
     * hint.
     */
    @Override
    public void addCePingDraftResult(int platform, BaseEvaluationPlatformBean.CplistData data) {
        if (data != null) {
            data.platform = 1;
            if (TextUtils.isEmpty(data.message)) {
                return;
            }

            if (platform == 1) {
                submitEvaluationTipDialogFragment = DialogFragmentHelper.showSubmitEvaluationTipDialog(
                        this.getSupportFragmentManager(),
                        null,
                        data,
                        r -> {
                            submitEvaluationTipDialogFragment = null;
                            if (isPublishing && PublishService.isPublishing()) {
                                showMsg(R.string.now_uploading_note);
                                return;
                            }

                            if (articleDetailInfo != null) {
                                PublishHelper.openArticleEditorFromCeping(this, SaDataHelper.nextSaPageInfo(this), articleDetailInfo, cpinfo, null, ArticleDetailActivity.REQUEST_CODE_EDIT);
                            }
                        },
                        di -> {
                            submitEvaluationTipDialogFragment = null;
                            // When no item views exist yet the wait is longer, 1500 ms instead of
                            // 500 ms. getPlatData returns early on an empty map, so the longer
                            // wait gives the pending platform data time to build them.
                            titleName.postDelayed(() -> {
                                CharSequence clipboardStr = AppUtils.getClipboardString(getContext());
                                if (clipboardStr != null) {
                                    getPlatData(clipboardStr.toString());
                                }
                            }, platformItemViews != null && platformItemViews.size() > 0 ? 500 : 1500);

                            // 打开重新选择提醒气泡
                            showReselectPop(data);
                        }
                );
            }
        }
    }

    /**
     * Applies saved drafts. A platform 1 draft with an article id switches to the article block
     * and loads that article. Every other draft fills the item view with the same platform code,
     * and drafts with no matching view are skipped.
     */
    @Override
    public void showCePingDraft(List<BaseEvaluationPlatformBean.CplistData> cplistDataList) {
        if (cplistDataList != null && ListHelper.hasData(cplistDataList)) {

            BaseEvaluationPlatformBean.CplistData cepinginfo = Stream.ofNullable(cplistDataList).filter(
                    value -> value != null && value.platform == 1 && !TextUtils.isEmpty(value.info_id)
            ).findFirst().orElse(null);
            if (cepinginfo != null) {
                llEvaluationShopInfo.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(llEvaluationShopInfo, View.GONE);
                llEvaluationArticleInfo.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(llEvaluationArticleInfo, View.VISIBLE);

                presenter.loadArticleDetail(Long.valueOf(cepinginfo.info_id));
            } else {
                llEvaluationShopInfo.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(llEvaluationShopInfo, View.VISIBLE);
                llEvaluationArticleInfo.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(llEvaluationArticleInfo, View.GONE);
            }

            for (BaseEvaluationPlatformBean.CplistData cplistData : cplistDataList) {
                if (cplistData != null) {
                    if (cplistData.platform == 1) {
                        continue;
                    }

                    // Drafts that arrive before any item view exists are dropped rather than kept
                    // for later.
                    if (platformItemViews == null || platformItemViews.size() <= 0) {
                        continue;
                    }

                    EvaluationPlatformItemView itemView = platformItemViews.get(cplistData.platform);
                    if (itemView != null) {
                        itemView.setCplistData(cplistData);
                    }
                }
            }
        }
    }

    /**
     * Shows help for one platform. When the dialog closes, the reference is cleared and the
     * clipboard is checked after the same delay used elsewhere.
     */
    @Override
    public void showHelpDialog(int platform) {
        profileHelpDialogFragment = DialogFragmentHelper.showProfileHelpDialog(
                getSupportFragmentManager(),
                platform,
                false,
                false,
                di -> {
                    profileHelpDialogFragment = null;
                    titleName.postDelayed(() -> {
                        CharSequence clipboardStr = AppUtils.getClipboardString(getContext());
                        if (clipboardStr != null) {
                            getPlatData(clipboardStr.toString());
                        }
                    }, platformItemViews != null && platformItemViews.size() > 0 ? 500 : 1500);
                });
    }

    /**
     * Like addCePingDraftResult, but the confirm action is supplied by the caller through
     * consumer, and the dialog opens whether or not the data has a message.
     */
    @Override
    public void showSubmitEvaluationTipDialog(BaseEvaluationPlatformBean.CplistData cplistData, Consumer<Boolean> consumer) {
        submitEvaluationTipDialogFragment = DialogFragmentHelper.showSubmitEvaluationTipDialog(
                AnnunciateEvaluationActivity.this.getSupportFragmentManager(),
                null,
                cplistData,
                consumer,
                di -> {
                    submitEvaluationTipDialogFragment = null;
                    titleName.postDelayed(() -> {
                        CharSequence clipboardStr = AppUtils.getClipboardString(getContext());
                        if (clipboardStr != null) {
                            getPlatData(clipboardStr.toString());
                        }
                    }, platformItemViews != null && platformItemViews.size() > 0 ? 500 : 1500);

                    // 打开重新选择提醒气泡
                    showReselectPop(cplistData);
                });
    }

    @Override
    public void setSubmitEvaluationTipDialogNull() {
        submitEvaluationTipDialogFragment = null;
    }

    /**
     * Shows a short hint next to the reselect icon only when the data's message contains
     * VIDEO_TOOSHORT_TIP. The hint closes on tap, or by itself after 3000 ms if it is still
     * showing.
     */
    private void showReselectPop(BaseEvaluationPlatformBean.CplistData data) {
        if (data == null) {
            return;
        }

        if (TextUtils.isEmpty(data.message) || !data.message.contains(VIDEO_TOOSHORT_TIP)) {
            return;
        }

        EasyPopup popup = EasyPopup.create()
                .setContentView(this, R.layout.popup_evaluation_reselect)
                .setFocusAndOutsideEnable(true)
                .apply();

        popup.getContentView().setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            popup.dismiss();
        });

        popup.showAtAnchorView(evaluationXwjReselect, 1, 4, 10, 40);
        evaluationXwjReselect.postDelayed(() -> {
            if (popup != null && popup.isShowing()) {
                popup.dismiss();
            }
        }, 3000);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_annunciate_evaluation;
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    /**
     * Each time the screen resumes, the clipboard is checked after a delay, except while a
     * submit-tip dialog is open, whose dismiss handler does the check itself.
     */
    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        titleName.postDelayed(() -> {
            if (submitEvaluationTipDialogFragment == null) {
                CharSequence clipboardStr = AppUtils.getClipboardString(AnnunciateEvaluationActivity.this);
                if (clipboardStr != null) {
                    getPlatData(clipboardStr.toString());
                }
            }
        }, platformItemViews != null && platformItemViews.size() > 0 ? 500 : 1500);
        NBSAppInstrumentation.activityResumeEndIns();
    }

    /**
     * Pulls a URL out of the clipboard text and maps it to a platform code with OutsidePlatUtil.
     * Only codes 2 through 7 are acted on, and only when an item view exists for that code.
     */
    private void getPlatData(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }

        String url = OutsidePlatUtil.getUrl(content);
        int tcTcgPLat = OutsidePlatUtil.getCepingPlatInfo(url);

        switch (tcTcgPLat) {
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                if (platformItemViews == null || platformItemViews.size() <= 0) {
                    return;
                }

                if (platformItemViews != null) {
                    // Any popup left open on an item is cleared before the matched item is
                    // handled.
                    for (Map.Entry<Integer, EvaluationPlatformItemView> entry : platformItemViews.entrySet()) {
                        if (entry != null && entry.getValue() != null) {
                            entry.getValue().clearPop();
                        }
                    }
                }


                EvaluationPlatformItemView itemView = platformItemViews.get(tcTcgPLat);
                if (itemView != null) {
                    if (profileHelpDialogFragment != null && profileHelpDialogFragment.isVisible()) {
                        profileHelpDialogFragment.dismissAllowingStateLoss();
                    }


                    // An item that already has content is left alone, so a copied link never
                    // replaces what the user entered.
                    if (!itemView.contentEmpty()) {
                        return;
                    }

                    itemView.showEmpty();
                    // The scroll target is the item's top plus half the screen height, minus its
                    // height, plus 100. For example, top 1200, screen 2000 and height 300 give
                    // 1200 + 1000 - 300 + 100 = 2000.
                    svBaseEvaluation.smoothScrollTo(0, itemView.root.getTop() + ScreenUtils.getScreenHeight(this) / 2 - itemView.root.getHeight() + 100);

                    if (popuwWindow != null && popuwWindow.isShowing()) {
                        popuwWindow.dismiss();
                        popuwWindow = null;
                    }
                    // Confirming the popup makes the item fetch platform info for this user and
                    // URL.
                    popuwWindow = new LinkPopuwWindow(this, url, () -> {
                        itemView.getPlatInfo(userId, url);
                    });
                    popuwWindow.showPopupWindow(itemView.et_platfromItem_link);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only RESULT_OK results are handled. Returning from the publisher or the editor marks a
     * publish in progress, which the PublishService streams later clear. A picked image goes to
     * setLocalImage.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == RequestCodes.REQUEST_CODE_PUBLISH_ARTICLE) {
            isPublishing = true;
            showMsg(R.string.publishing);
        }

        if (requestCode == ArticleDetailActivity.REQUEST_CODE_EDIT) {
            isPublishing = true;
        }

        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<ImageInfo> selectList = X5jPictureSelector.obtainMultipleImageInfoResult(data);
            if (selectList != null && selectList.size() > 0) {
                setLocalImage(selectList);
            }
        }
    }

    /**
     * Shows the first picked image at once in the item recorded in selectImgPlatform, then uploads
     * it. If that item is missing, loading is shown and nothing dismisses it here.
     */
    private void setLocalImage(List<ImageInfo> selectList) {
        if (selectList == null || selectList.size() <= 0) {
            return;
        }
        loading(null, true);
        EvaluationPlatformItemView itemView = platformItemViews.get(selectImgPlatform);
        if (itemView != null) {
            itemView.iv_platformItem_screenshot.setVisibility(View.VISIBLE);
            GlideUtils.getInstance().loadRoundTransImage(App.getApp(), ImageConfigImpl.builder()
                    .url(selectList.get(0).realmGet$src())
                    .imageRadius(4)
                    .placeholder(R.mipmap.error_item_image)
                    .imageView(itemView.iv_platformItem_screenshot)
                    .build()
            );
            ImageUploadUtil.getInstance().uploadOneImage(selectList.get(0).realmGet$src(), new UploadListener() {//上传图片地址
                @Override
                public void onSuccess(String url) {
                    dismissLoading();
                    // The returned path gets a fixed base URL in front of it. The full URL is
                    // stored both on the item's entry data and on the item, and then the OK state
                    // is rechecked.
                    url = "https://cdn.example/" + url;
                    itemView.cplistData.screenshot = url;
                    itemView.screenshotUrl = url;
                    setBtnOkStatus();
                }

                @Override
                public void onSuccess(List<ImageInfo> imgs) {
                    dismissLoading();
                }

                @Override
                public void onFail(String error) {
                    dismissLoading();
                    showMsg(error);
                }
            });
        }
    }

    /**
     * Calls onFinish and cancel on the timer, then drops it, so a later call does nothing.
     */
    private void clearTimer() {
        if (timer != null) {
            timer.onFinish();
            timer.cancel();
            timer = null;
        }
    }

    /**
     * The countdown is stopped when the screen is destroyed, so it no longer updates the text
     * view.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearTimer();
    }

    @Override
    public void onCreate(Bundle bundle) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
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
