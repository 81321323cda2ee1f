/*
 * Runs the screen where a user submits an evaluation for one order. bindView shows a spinner and
 * asks the presenter for the order's evaluation info. The reply arrives in showEvaluationPlatform,
 * which stores it in cpinfo, fills the shop header and deadline, builds one
 * EvaluationPlatformItemView per external platform into platformItemViews, and then requests the
 * saved draft. The platform-1 article is loaded by id and arrives in showArticleDetail, which
 * saves it to the draft and swaps the shop panel for the article card. Publish progress from
 * PublishService drives isPublishing, and setBtnOkStatus recomputes whether btn_ok may submit.
 * Clipboard links are checked after onResume and after dialogs close, to prefill an empty platform
 * item.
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
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.growingio.android.sdk.autoburry.VdsAgent;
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
 * Callers reach this screen through ROUTE_PATH and pass the order id under ORDER_ID, which the
 * generated injector copies into orderid.
 */
@Route(path = BaseEvaluationActivity.ROUTE_PATH)
public class BaseEvaluationActivity extends BaseMvpActivity<BaseSubmitEvaluationContract.View, BaseSubmitEvaluationPresenter> implements BaseSubmitEvaluationContract.View {

	public static final String ROUTE_PATH = "/xhs/baseevaluation/BaseEvaluationActivity";
	public static final String ORDER_ID = "orderId";
	/**
	 * Matched as a substring of a server message in showReselectPop; only messages containing it
	 * trigger the reselect hint.
	 */
	public static final String VIDEO_TOOSHORT_TIP = "视频时长不足";

	public NBSTraceUnit _nbs_trace;

	@BindView(R.id.back)
	ImageView back;

	@BindView(2131302649)
	TextView titleName;
	@BindView(2131302642)
	TextView titleBtn;

	/**
	 * Filled from the intent extra by the generated injector. It is the order key sent with every
	 * presenter and API call here, and the key used in the click tracking.
	 */
	@Autowired(name = ORDER_ID)
	String orderid;

	@BindView(R.id.sv_base_evaluation)
	ScrollView svBaseEvaluation;

	@BindView(R.id.tv_baseEvaluation_select_published)
	TextView tvBaseEvaluationSelectPublished;
	@BindView(R.id.tv_baseEvaluation_publish)
	TextView tvBaseEvaluationPublish;
	@BindView(R.id.ll_evaluation_step2)
	LinearLayout llEvaluationStep2;
	@BindView(R.id.ll_evaluation_articleInfo)
	LinearLayout llEvaluationArticleInfo;
	@BindView(R.id.iv_evaluation_xwj_help)
	ImageView evaluationXwjHelp;
	@BindView(R.id.iv_evaluation_xwj_reselect)
	ImageView evaluationXwjReselect;
	@BindView(R.id.xwj_article_img)
	ImageView xwjArticleImg;
	@BindView(R.id.xwj_article_title)
	TextView xwjArticleTitle;
	@BindView(R.id.xwj_article_desc)
	TextView xwjArticleDesc;
	@BindView(R.id.iv_evaluation_xwj_edit)
	ImageView evaluationXwjEdit;
	@BindView(R.id.xwj_article_edit_time)
	TextView xwjArticleEditTime;
	@BindView(R.id.xwj_article_copy)
	TextView xwjArticleCopy;
	@BindView(R.id.ll_evaluation_shopInfo)
	LinearLayout llEvaluationShopInfo;
	@BindView(R.id.iv_submitevaluation_expand)
	ImageView ivSubmitevaluationExpand;
	@BindView(R.id.iv_evaluation_shopImg)
	ImageView ivEvaluationShopImg;
	@BindView(R.id.iv_evaluation_shopImg1)
	ImageView ivEvaluationShopImg1;
	@BindView(R.id.tv_evaluation_shopName)
	TextView tvEvaluationShopName;
	@BindView(R.id.tv_evaluation_shopName1)
	TextView tvEvaluationShopName1;
	@BindView(R.id.tv_evaluation_shop_endtime)
	TextView tvEvaluationShopEndtime;
	@BindView(R.id.tv_evaluation_shop_endtime1)
	TextView tvEvaluationShopEndtime1;
	@BindView(R.id.tb_view_line)
	View tbViewLine;
	@BindView(R.id.ll_evaluation_platform)
	LinearLayout llEvaluationPlatform;
	@BindView(R.id.ll_evaluation_tbEvaluate)
	LinearLayout llEvaluationTbEvaluate;
	@BindView(R.id.iv_evaluation_evaluaImg)
	ImageView ivEvaluationEvaluaImg;
	@BindView(R.id.ll_evaluation_evaluateImg)
	LinearLayout llEvaluationEvaluateImg;
	@BindView(R.id.tbEvaluate_open)
	TextView tbEvaluateOpen;
	@BindView(R.id.tbEvaluate_content)
	LinearLayout llEvaluationTbEvaluateContent;

	@BindView(R.id.btn_ok)
    TextView btnOk;

	private ProfileHelpDialogFragment profileHelpDialogFragment;
	/**
	 * Created only by setTopTime for status 92 or 112 and stopped by clearTimer in onDestroy.
	 */
	private OrderDetailCountDownTimer timer;
	/**
	 * Non-null while a submit-tip dialog is shown. onResume skips the clipboard check while it is
	 * set, and the dialog's dismiss listeners or setSubmitEvaluationTipDialogNull reset it.
	 */
	public SubmitEvaluationTipDialogFragment submitEvaluationTipDialogFragment;

	/**
	 * Stays null until showEvaluationPlatform receives data, which is why the click and dialog
	 * handlers check it before use.
	 */
	private BaseEvaluationPlatformBean cpinfo;
	/**
	 * Server URL of the image uploaded in setLocalImage. When cpinfo.orderType is "4", btn_ok
	 * stays disabled until it is set.
	 */
	private String taobaoCoverUrl;
	/**
	 * The article that serves as the platform-1 evaluation. Null means none is chosen yet, which
	 * keeps btn_ok disabled because there is no cover URL.
	 */
	private ArticleDetailInfo articleDetailInfo;
	private String userId;
	/**
	 * Set true when the publisher or editor returns RESULT_OK, replaced by the result of
	 * PublishProgress.updatePublishProgress, and cleared by publishSuccess. Publishing is blocked
	 * only while both this and PublishService.isPublishing() are true.
	 */
	private boolean isPublishing;

	/**
	 * Holds at most one link popup: getPlatData dismisses the old one before showing a new one.
	 */
	private LinkPopuwWindow popuwWindow;

	/**
	 * Keyed by platform number and holding only platforms other than 0 and 1. Platform 1 is the
	 * article, and platform 0 is the uploaded image for order type "4".
	 */
	private Map<Integer, EvaluationPlatformItemView> platformItemViews = new HashMap<>();



	@Override
	protected BaseSubmitEvaluationPresenter createPresenter() {
		return new BaseSubmitEvaluationPresenter();
	}

	@Override
	protected int getContentViewLayout() {
		return R.layout.activity_base_evaluation;
	}

	@Override
	protected boolean isVisibilityStatusBar() {
		return true;
	}

	@Override
	protected void bindView(Bundle savedInstanceState) {

		userId = UserHelper.getInstance().getUserId();
		titleName.setText(R.string.text_submitevaluation);
		titleBtn.setText("测评要求");
		titleBtn.setTextColor(getResources().getColor(R.color.backgroundDark));

		// The spinner stays up until showEvaluationPlatform calls dismissLoading; cpInfo's reply
		// is what fills cpinfo and the platform items.
		loading("", true);
		presenter.cpInfo(orderid);

		// bindToLifecycle ends the subscription with the activity, and distinctUntilChanged drops
		// a progress value equal to the previous one, so repeated identical updates are not
		// re-applied.
		PublishService.progressOutput.valueChange().compose(bindToLifecycle()).compose(PaiRxScheduler.<PublishProgress>toMain())
				.distinctUntilChanged()
				.subscribe(ErrorSubscriber.log(progress -> updatePublishProgress(progress)));

		// Publishing finished. If the response carries a ResPublish, the new article is loaded by
		// id, so it becomes the platform-1 article through showArticleDetail. A null response or
		// null data only clears the flag and the spinner.
		PublishService.publishSuccess.valueChange().compose(bindToLifecycle()).compose(PaiRxScheduler.toMain())
				.subscribe(ErrorSubscriber.log(res -> {
					isPublishing = false;
					dismissLoading();
					BaseResponse response = (BaseResponse) res.first;
					if (response == null)
						return;
					ResPublish resPublish = (ResPublish) response.data;
					if (null != resPublish) {
						long articleId = resPublish.articleId;
						presenter.loadArticleDetail(articleId);
					}
				}));

		// throttleFirst accepts one click per second. The editor is opened only when an article is
		// shown, and its RESULT_OK return sets isPublishing in onActivityResult.
		RxView.clicks(evaluationXwjEdit).compose(RxLifecycleAndroid.bindView(evaluationXwjEdit))
				.throttleFirst(1, TimeUnit.SECONDS)
				.subscribe(ErrorSubscriber.log(clickEvent -> {
					if (isPublishing && PublishService.isPublishing()) {
						showMsg(R.string.now_uploading_note);
						return;
					}
					loading("", true);
					dismissLoading();
					if (null != articleDetailInfo) {
						PublishHelper.openArticleEditorFromCeping(this, SaDataHelper.nextSaPageInfo(this), articleDetailInfo, cpinfo, null, ArticleDetailActivity.REQUEST_CODE_EDIT);
					}
					SaDataHelper.trackViewAppClick(evaluationXwjEdit, "10738", null, orderid, null, "10710");
				}));
	}

	/**
	 * Hands the progress to PublishProgress, which returns the new publishing flag. Its callback
	 * reloads the current article when it reports code -2 for the same article id; with no article
	 * the id compared is 0.
	 */
	private void updatePublishProgress(PublishProgress progress) {
		logger.log(Logger.Level.D, "updatePublishProgress: {0}", progress);
		if (progress == null)
			return;
		isPublishing = progress.updatePublishProgress(this, isPublishing, isStop(), (code) -> {
			long id = 0;
			if (null != articleDetailInfo) {
				id = articleDetailInfo.id;
			}
			if (code == -2) {
				if (progress.articleId == id) {
					presenter.loadArticleDetail(id);
				}
			}
		});
		// The spinner is removed once the progress says publishing has stopped.
		if (!isPublishing) {
			dismissLoading();
		}
	}

	/**
	 * Calls setBtnOkStatus both to refresh btnOk and to pick the warning text. If everything
	 * needed is filled, the dialog warns that nothing has been submitted; otherwise it warns that
	 * platforms are still missing. In both dialogs the positive button just closes the dialog and
	 * the other button finishes the activity.
	 */
	@Override
	public void onBackPressed() {

		if (setBtnOkStatus()) {
			DialogFragmentHelper.showConfirmDialog(getSupportFragmentManager(),
					null,
					"你还未提交测评 确认离开吗？",
					true,
					R.string.text_eva_submmit,
					R.string.text_exit,
					(dialog, which) -> {
						VdsAgent.lambdaOnDialogClick(dialog, which);
						dialog.dismiss();
						if (which != DialogInterface.BUTTON_POSITIVE) {
							finish();
						}
					}, null
			);
		} else {
			DialogFragmentHelper.showConfirmDialog(getSupportFragmentManager(),
					null,
					"你还有平台未测评 确认离开吗？",
					true,
					R.string.text_continueadd,
					R.string.text_exit,
					(dialog, which) -> {
						VdsAgent.lambdaOnDialogClick(dialog, which);
						dialog.dismiss();
						if (which != DialogInterface.BUTTON_POSITIVE) {
							finish();
						}
					}, null
			);
		}
	}

	@OnClick({R.id.back, R.id.titleBtn, R.id.btn_ok, R.id.tv_baseEvaluation_select_published, R.id.tbEvaluate_open,
			R.id.iv_submitevaluation_expand, R.id.iv_evaluation_xwj_reselect, R.id.tv_baseEvaluation_publish,
			R.id.xwj_article_copy, R.id.ll_evaluation_evaluateImg, R.id.iv_evaluation_evaluaImg})
	public void onClick(View view) {
		VdsAgent.onClick(this, view);
		NBSActionInstrumentation.onClickEventEnter(view, this);
		// Clicks rejected by clickTime() are dropped. The instrumentation exit call is made on
		// every return path so that enter and exit stay paired.
		if (!clickTime()) {
			NBSActionInstrumentation.onClickEventExit();
			return;
		}
		switch (view.getId()) {
			case R.id.back:


					onBackPressed();

				break;
			case R.id.titleBtn:
				if (cpinfo != null) {
					// The requirements dialog is shown only after cpinfo has arrived; earlier taps
					// do nothing.
					DialogFragmentHelper.showEvaluationRequirementDialogFragment(getSupportFragmentManager(), cpinfo.cpOption, cpinfo.cpyq);
				}
				break;
			case R.id.iv_submitevaluation_expand:
				llEvaluationStep2.setVisibility(View.VISIBLE);
				VdsAgent.onSetViewVisibility(llEvaluationStep2, View.VISIBLE);
				ivSubmitevaluationExpand.setVisibility(View.GONE);
				break;
			// No break here: the icon and its container both open the gallery for one image, and
			// the pick comes back through onActivityResult.
			case R.id.iv_evaluation_evaluaImg:
				//上传图片
			case R.id.ll_evaluation_evaluateImg:
				ImageUploadUtil.getInstance().openGalley(this, 1);
				break;
			case R.id.iv_evaluation_xwj_reselect:

				// In the popup, the cancel button clears the platform-1 draft by saving a null
				// article id, drops the article, and returns to the shop panel. The other button
				// opens the selection dialog, where choosing an article loads it and the publish
				// option starts pubEva.
				CustomEvaluationPop pop = CustomEvaluationPop.create(this);
				pop.setOnButtonClickListener((view1) -> {
					pop.dismiss();
					if (view1.getId() == R.id.btn_cancel) {
						presenter.addCePingDraft(orderid, userId, 1, null, null);
						articleDetailInfo = null;
						// Runs after articleDetailInfo is cleared, so btnOk becomes disabled
						// because there is no cover URL.
						setBtnOkStatus();
						llEvaluationShopInfo.setVisibility(View.VISIBLE);
						VdsAgent.onSetViewVisibility(llEvaluationShopInfo, View.VISIBLE);
						llEvaluationArticleInfo.setVisibility(View.GONE);
						VdsAgent.onSetViewVisibility(llEvaluationArticleInfo, View.GONE);

					} else {
						SaDataHelper.trackViewAppClick(view, "10739", null, orderid, null, "10710");
						DialogFragmentHelper.showSelectEvaluationDialog(getSupportFragmentManager(),
								SaDataHelper.nextSaPageInfo(this),
								orderid,
								(articleId) -> presenter.loadArticleDetail(articleId),
								b -> pubEva());
					}
				});
				pop.showAtAnchorView(evaluationXwjReselect, 2, 4, 50, -DisplayUtil.dip2px(this, 9));
				break;
			case R.id.tv_baseEvaluation_select_published:
				DialogFragmentHelper.showSelectEvaluationDialog(getSupportFragmentManager(),
						SaDataHelper.nextSaPageInfo(this),
						orderid,
						(articleId) -> presenter.loadArticleDetail(articleId),
						b -> pubEva());
				SaDataHelper.trackViewAppClick(view, "10734", null, orderid, null, "10710");
				break;
			case R.id.tv_baseEvaluation_publish:
				pubEva();
				SaDataHelper.trackViewAppClick(view, "10735", null, orderid, null, "10710");
				break;
			case R.id.xwj_article_copy:
				SaDataHelper.trackViewAppClick(view, "10740", null, orderid, null, "10710");
				if (articleDetailInfo != null) {
					// Copies the title and description separated by a newline. The toast appears
					// only when AppUtils reports the copy succeeded.
					boolean b = AppUtils.copyText(this, null, articleDetailInfo.title + "\n" + articleDetailInfo.desc);
					if (b) {
						showMsg("测评文字已复制");
					}
				}
				break;
			case R.id.tbEvaluate_open:
				tbEvaluateOpen.setVisibility(View.GONE);
				VdsAgent.onSetViewVisibility(tbEvaluateOpen, View.GONE);
				llEvaluationTbEvaluateContent.setVisibility(View.VISIBLE);
				VdsAgent.onSetViewVisibility(llEvaluationTbEvaluateContent, View.VISIBLE);
				break;
			case R.id.btn_ok:
				// Builds the submission list: the platform-1 article entry if present, then each
				// platform item's data, then for orderType "4" a platform-0 entry carrying the
				// uploaded image URL. For example, an article, two filled items and order type "4"
				// give four entries.
				List<BaseEvaluationPlatformBean.CplistData> list = new ArrayList<>();

				if (articleDetailInfo != null) {
					BaseEvaluationPlatformBean.CplistData cplistData = new BaseEvaluationPlatformBean.CplistData();
					// The cover is pictUrl, falling back to the first banner image only when
					// pictUrl is null. If both are missing, the URL is null.
					ImageInfo imageInfo = articleDetailInfo.pictUrl == null && ListHelper.hasData(articleDetailInfo.banner) ? articleDetailInfo.banner.get(0) : articleDetailInfo.pictUrl;
					String url = imageInfo != null ? imageInfo.realmGet$src() : null;
					cplistData.platform = 1;
					cplistData.ismust = 1;
					cplistData.cover_url = url;
					cplistData.title = articleDetailInfo.title;
					if (null != articleDetailInfo.shareContent && null != articleDetailInfo.shareContent.defaultInfo) {
						cplistData.url = articleDetailInfo.shareContent.defaultInfo.url;
					}
					cplistData.info_id = String.valueOf(articleDetailInfo.id);
					list.add(cplistData);
				}

				// Items whose getCplistData returns null are left out of the list rather than sent
				// empty.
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

				if (cpinfo != null && !TextUtils.isEmpty(cpinfo.orderType) && TextUtils.equals("4", cpinfo.orderType)) {
					BaseEvaluationPlatformBean.CplistData cplistData = new BaseEvaluationPlatformBean.CplistData();
					cplistData.platform = 0;
					cplistData.ismust = 1;
					cplistData.cover_url = taobaoCoverUrl;
					list.add(cplistData);
				}

				String json = JSON.toJSONString(list);

				if (cpinfo != null) {

					// For statuses other than 92 and 112 the list is submitted at once. For those
					// two, a confirmation dialog comes first, and its text inserts a
					// status-specific word. If cpinfo is null nothing is submitted.
					if (cpinfo.status != 92 && cpinfo.status != 112) {
						submmitCeping(json);
						NBSActionInstrumentation.onClickEventExit();
						return;
					}

					String tip = "";
					if (cpinfo.status == 92) {
						tip = "修改";
					} else if (cpinfo.status == 112) {
						tip = "补交";
					}
					DialogFragmentHelper.showConfirmDialog(getSupportFragmentManager(),
							null,
							"仅有1次" + tip + "测评机会 确认提交吗？",
							true,
							R.string.text_confirm_submmit,
							R.string.text_exit,
							(dialog, which) -> {
								VdsAgent.lambdaOnDialogClick(dialog, which);
								dialog.dismiss();
								if (which == DialogInterface.BUTTON_POSITIVE) {
									submmitCeping(json);
								}
							}, null
					);
				}
				break;
		}
		NBSActionInstrumentation.onClickEventExit();
	}

	/**
	 * Posts the JSON list for orderid. On success it shows the server message, returns RESULT_OK
	 * to the caller and closes. On error it shows the message in a dialog, but an error with an
	 * empty message only hides the spinner.
	 */
	private void submmitCeping(String json) {
		loading("", true);
		ApiHelper.getApis().addCePing(orderid, null, null, json)
				.compose(PaiRxScheduler.netToMain())
				.subscribe(ErrorSubscriber.log(
						res -> {
							dismissLoading();
							showMsg(res.msg);
							setResult(RESULT_OK);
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
										(dialog, which) -> {
											VdsAgent.lambdaOnDialogClick(dialog, which);
											dialog.dismiss();
										}, null
								);
							}
						}));
	}

	/**
	 * Opens the topic publisher with cpinfo attached, unless an upload is running. Its RESULT_OK
	 * return sets isPublishing, and publishSuccess then loads the new article.
	 */
	private void pubEva() {
		if (isPublishing && PublishService.isPublishing()) {
			showMsg(R.string.now_uploading_note);
			return;
		}
		ArrayList<TopicInfo> topicInfos = new ArrayList<>();
		if (null != cpinfo) {
			TopicInfo subject = cpinfo.subject;
			topicInfos.add(subject);
			// A type-2 subject with a titled parent also sends the parent. The parent's
			// subjectType is set to 1 on the object held inside cpinfo, so the change stays on
			// that object.
			if (null != subject && subject.subjectType == 2 && null != subject.parentSubject && !TextUtils.isEmpty(subject.parentSubject.title)) {
				TopicInfo parentSubject = subject.parentSubject;
				parentSubject.subjectType = 1;
				topicInfos.add(parentSubject);
			}
		}
		PublishHelper.openTopicPublishWithCepinInfo(this, SaDataHelper.nextSaPageInfo(this), topicInfos, null, "TopicList", true, cpinfo, RequestCodes.REQUEST_CODE_PUBLISH_ARTICLE);
	}


	/**
	 * Stores the article, and a null argument just clears it. For a non-null article it saves the
	 * article id into the draft, fills the article card, swaps the shop panel for it, calls
	 * openStatus on every platform item, expands the image section for order type "4" and
	 * refreshes btnOk.
	 */
	@Override
	public void showArticleDetail(ArticleDetailInfo articleDetailInfo) {
		dismissLoading();
		this.articleDetailInfo = articleDetailInfo;

		if (null != articleDetailInfo) {

			// The draft reply comes back through addCePingDraftResult, which may show a submit-tip
			// dialog for this article.
			presenter.addCePingDraft(orderid, userId, 1, null, String.valueOf(articleDetailInfo.id));

			ImageInfo imageInfo = articleDetailInfo.pictUrl == null && ListHelper.hasData(articleDetailInfo.banner) ? articleDetailInfo.banner.get(0) : articleDetailInfo.pictUrl;
			String url = imageInfo != null ? imageInfo.realmGet$src() : null;

			GlideUtils.getInstance().loadRoundTransImage(this, ImageConfigImpl.builder()
					.imageView(xwjArticleImg)
					.placeholder(R.mipmap.error_item_image)
					.imageRadius(4)
					.url(url)
					.build());

			xwjArticleTitle.setText(articleDetailInfo.title);
			xwjArticleDesc.setText(articleDetailInfo.desc);
			xwjArticleEditTime.setText("编辑于" + articleDetailInfo.publishTime);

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


			if (cpinfo != null && !TextUtils.isEmpty(cpinfo.orderType) && TextUtils.equals("4", cpinfo.orderType)) {
				tbEvaluateOpen.setVisibility(View.GONE);
				VdsAgent.onSetViewVisibility(tbEvaluateOpen, View.GONE);
				llEvaluationTbEvaluateContent.setVisibility(View.VISIBLE);
				VdsAgent.onSetViewVisibility(llEvaluationTbEvaluateContent, View.VISIBLE);
			}

			setBtnOkStatus();

		}

	}

	/**
	 * Null data is ignored and cpinfo stays null, leaving every handler in its no-info branch.
	 */
	@Override
	public void showEvaluationPlatform(BaseEvaluationPlatformBean data) {
		dismissLoading();
		if (data == null) {
			return;
		}

		cpinfo = data;

		ImageInfo pic = data.pic;

		if (pic != null) {
			GlideUtils.getInstance().loadRoundTransImage(this, ImageConfigImpl.builder()
					.imageView(ivEvaluationShopImg)
					.placeholder(R.mipmap.error_item_image)
					.imageRadius(4)
					.url(pic.realmGet$src())
					.build());
			GlideUtils.getInstance().loadRoundTransImage(this, ImageConfigImpl.builder()
					.imageView(ivEvaluationShopImg1)
					.placeholder(R.mipmap.error_item_image)
					.imageRadius(4)
					.url(pic.realmGet$src())
					.build());
		}

		tvEvaluationShopName.setText(data.title);

		tvEvaluationShopName1.setText(data.title);

		tvEvaluationShopEndtime.setText("测评截止: " + data.cpjzsj);

		// Remaining time is the parsed deadline minus the server's hostTime. For example, a
		// deadline of 10:00:00 and a hostTime of 09:58:00 give 120000 ms. A parse failure leaves
		// the second deadline field unset.
		if (data.status == 92) {
			long mill = 0;
			try {
				mill = DateTimeUtils.stringToDate(data.cpjzsj, "yyyy-MM-dd HH:mm:ss").getTime() - data.hostTime;
				setTopTime(mill, 1);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		} else if (data.status == 112) {
			long mill = 0;
			try {
				mill = DateTimeUtils.stringToDate(data.cpjzsj, "yyyy-MM-dd HH:mm:ss").getTime() - data.hostTime;
				setTopTime(mill, 2);
			} catch (ParseException e) {
				e.printStackTrace();
			}
		} else {
			// Other statuses get no countdown, just the deadline text in grey.
			tvEvaluationShopEndtime1.setTextColor(Color.parseColor("#666666"));
			tvEvaluationShopEndtime1.setText("测评截止: " + data.cpjzsj);
		}


		// A draft or submitted platform-1 entry with an info_id switches to the article card and
		// loads that article. Long.valueOf throws on a non-numeric id.
		BaseEvaluationPlatformBean.CplistData platform = Stream.ofNullable(data.cpList).filter(cplistData -> cplistData != null && cplistData.platform == 1 && !TextUtils.isEmpty(cplistData.info_id)).findFirst().orElse(null);
		if (platform != null) {
			llEvaluationShopInfo.setVisibility(View.GONE);
			VdsAgent.onSetViewVisibility(llEvaluationShopInfo, View.GONE);
			llEvaluationArticleInfo.setVisibility(View.VISIBLE);
			VdsAgent.onSetViewVisibility(llEvaluationArticleInfo, View.VISIBLE);
			presenter.loadArticleDetail(Long.valueOf(platform.info_id));
		} else {
			llEvaluationShopInfo.setVisibility(View.VISIBLE);
			VdsAgent.onSetViewVisibility(llEvaluationShopInfo, View.VISIBLE);
			llEvaluationArticleInfo.setVisibility(View.GONE);
			VdsAgent.onSetViewVisibility(llEvaluationArticleInfo, View.GONE);
		}

		// 平台
		if (ListHelper.hasData(data.cpList)) {
			for (BaseEvaluationPlatformBean.CplistData cplistData : data.cpList) {
				if (cplistData != null && cplistData.platform != 0 && cplistData.platform != 1) {
					View view = LayoutInflater.from(this).inflate(R.layout.evaluation_platform_item, null);
					EvaluationPlatformItemView itemView = new EvaluationPlatformItemView(this, this, view, orderid, userId, false, cplistData, data,
							b -> setBtnOkStatus(),
							null);
					platformItemViews.put(cplistData.platform, itemView);
					llEvaluationPlatform.addView(view);
				}
			}
		}

		// Order type "4" reveals the image upload section. Its divider shows only when at least
		// one external platform item exists below it.
		if (!TextUtils.isEmpty(cpinfo.orderType) && TextUtils.equals("4", cpinfo.orderType)) {
			llEvaluationTbEvaluate.setVisibility(View.VISIBLE);
			VdsAgent.onSetViewVisibility(llEvaluationTbEvaluate, View.VISIBLE);
			// item 的线条
			if (ListHelper.hasData(cpinfo.cpList)) {
				List<BaseEvaluationPlatformBean.CplistData> collect = Stream.ofNullable(cpinfo.cpList).filter(cplistData -> cplistData != null && cplistData.platform != 0 && cplistData.platform != 1).collect(Collectors.toList());
				int lineVisibility = ListHelper.hasData(collect) ? View.VISIBLE : View.GONE;
				tbViewLine.setVisibility(lineVisibility);
				VdsAgent.onSetViewVisibility(tbViewLine, lineVisibility);
			} else {
				tbViewLine.setVisibility(View.GONE);
				VdsAgent.onSetViewVisibility(tbViewLine, View.GONE);
			}
		}

		// The draft is requested after the items exist, because showCePingDraft fills them by
		// looking them up in platformItemViews.
		presenter.getCePingDraft(orderid);

	}

	/**
	 * A deadline already passed, giving negative time, starts nothing and leaves the field empty.
	 * Otherwise the timer ticks every 1000 ms into tvEvaluationShopEndtime1, and its finish
	 * callback does nothing.
	 */
	private void setTopTime(long time, int status) {
		if (time < 0) return;
		tvEvaluationShopEndtime1.setTextColor(getResources().getColor(R.color.color_F92D18));
		timer = new OrderDetailCountDownTimer(time, 1000, tvEvaluationShopEndtime1, status, () -> {

		});
		timer.start();
	}

	/**
	 * btnOk is enabled only when the article has a non-empty cover URL and no platform item
	 * reports contentEmpty. For order type "4" an uploaded image URL is also required. The result
	 * is returned as well, so onBackPressed can choose its warning; for example, a covered article
	 * with one empty item yields false.
	 */
	private boolean setBtnOkStatus() {

		boolean emptyPlatform = false;

		boolean invideoImg = false;

		if (platformItemViews != null) {
			for (Map.Entry<Integer, EvaluationPlatformItemView> entry : platformItemViews.entrySet()) {
				if (entry != null && entry.getValue() != null) {
					// One empty item is enough to fail, so the loop stops at the first.
					boolean empty = entry.getValue().contentEmpty();
					if (empty) {
						emptyPlatform = true;
						break;
					}
				}
			}
		}

		String coverUrl = null;

		if (articleDetailInfo != null) {
			ImageInfo imageInfo = articleDetailInfo.pictUrl == null && ListHelper.hasData(articleDetailInfo.banner) ? articleDetailInfo.banner.get(0) : articleDetailInfo.pictUrl;
			coverUrl = imageInfo != null ? imageInfo.realmGet$src() : null;
		}

		if (cpinfo != null && !TextUtils.isEmpty(cpinfo.orderType) && TextUtils.equals("4", cpinfo.orderType)) {
			invideoImg = true;
		}
		boolean enableBtn;
		if (invideoImg) {
			enableBtn = !TextUtils.isEmpty(coverUrl) && !emptyPlatform && !TextUtils.isEmpty(taobaoCoverUrl);
		} else {
			enableBtn = !TextUtils.isEmpty(coverUrl) && !emptyPlatform;
		}
		btnOk.setEnabled(enableBtn);

		return enableBtn;
	}

	@Override
	public void showErrorView(CharSequence errMsg, int errorCode) {

	}

	/**
	 * The entry is forced to platform 1 before use. A reply without a message does nothing, and
	 * only status 1 shows the tip dialog.
	 */
	@Override
	public void addCePingDraftResult(int status, BaseEvaluationPlatformBean.CplistData cplistData) {

		if (cplistData != null) {
			cplistData.platform = 1;
			if (TextUtils.isEmpty(cplistData.message)) {
				return;
			}
			if (status == 1) {
				submitEvaluationTipDialogFragment = DialogFragmentHelper.showSubmitEvaluationTipDialog(getSupportFragmentManager(),
						null, cplistData,
						b -> {
							submitEvaluationTipDialogFragment = null;

							if (isPublishing && PublishService.isPublishing()) {
								showMsg(R.string.now_uploading_note);
								return;
							}

							if (null != articleDetailInfo) {
								PublishHelper.openArticleEditorFromCeping(this, SaDataHelper.nextSaPageInfo(this), articleDetailInfo, cpinfo, null, ArticleDetailActivity.REQUEST_CODE_EDIT);
							}

						},
						dialog -> {
							submitEvaluationTipDialogFragment = null;
							titleName.postDelayed(() -> {
								CharSequence clipboardString = AppUtils.getClipboardString(getContext());
								if (clipboardString != null) {
									getPlatData(clipboardString.toString());
								}
							}, platformItemViews != null && platformItemViews.size() > 0 ? 500 : 1500);
							showReselectPop(cplistData);

						});
			}

		}
	}

	/**
	 * A null or empty draft changes nothing. A platform-1 entry with an info_id loads that
	 * article, and other entries go to the item with the same platform number. Entries with no
	 * matching item are ignored.
	 */
	@Override
	public void showCePingDraft(List<BaseEvaluationPlatformBean.CplistData> data) {

		if (data == null) {
			return;
		}

		if (ListHelper.hasData(data)) {

			BaseEvaluationPlatformBean.CplistData platform = Stream.ofNullable(data).filter(cplistData -> cplistData != null && cplistData.platform == 1 && !TextUtils.isEmpty(cplistData.info_id)).findFirst().orElse(null);

			if (platform != null) {
				llEvaluationShopInfo.setVisibility(View.GONE);
				VdsAgent.onSetViewVisibility(llEvaluationShopInfo, View.GONE);
				llEvaluationArticleInfo.setVisibility(View.VISIBLE);
				VdsAgent.onSetViewVisibility(llEvaluationArticleInfo, View.VISIBLE);
				presenter.loadArticleDetail(Long.valueOf(platform.info_id));
			} else {
				llEvaluationShopInfo.setVisibility(View.VISIBLE);
				VdsAgent.onSetViewVisibility(llEvaluationShopInfo, View.VISIBLE);
				llEvaluationArticleInfo.setVisibility(View.GONE);
				VdsAgent.onSetViewVisibility(llEvaluationArticleInfo, View.GONE);
			}

			for (BaseEvaluationPlatformBean.CplistData cplistData : data) {
				if (cplistData != null && cplistData.platform != 1 && platformItemViews != null && platformItemViews.size() > 0) {
					EvaluationPlatformItemView itemView = platformItemViews.get(cplistData.platform);
					if (itemView != null) {
						itemView.setCplistData(cplistData);
					}
				}
			}
		}

	}

	/**
	 * 助手帮助弹窗
	 */
	@Override
	public void showHelpDialog(int platform) {

		// When the help dialog closes, its field is cleared and the clipboard is re-read after the
		// same 500 or 1500 ms delay to pick up a copied link.
		profileHelpDialogFragment = DialogFragmentHelper.showProfileHelpDialog(getSupportFragmentManager(), platform, false, false, dialog -> {
			profileHelpDialogFragment = null;

			titleName.postDelayed(() -> {
				CharSequence clipboardString = AppUtils.getClipboardString(getContext());
				if (clipboardString != null) {
					getPlatData(clipboardString.toString());
				}
			}, platformItemViews != null && platformItemViews.size() > 0 ? 500 : 1500);
		});
	}

	@Override
	public void showSubmitEvaluationTipDialog(BaseEvaluationPlatformBean.CplistData data, Consumer<Boolean> consumer) {
		// The caller's consumer handles confirmation. Dismissal clears the field, re-reads the
		// clipboard and may show the reselect hint.
		submitEvaluationTipDialogFragment = DialogFragmentHelper.showSubmitEvaluationTipDialog(getSupportFragmentManager(),
				null, data,
				consumer,
				dialog -> {
					submitEvaluationTipDialogFragment = null;
					titleName.postDelayed(() -> {
						CharSequence clipboardString = AppUtils.getClipboardString(getContext());
						if (clipboardString != null) {
							getPlatData(clipboardString.toString());
						}
					}, platformItemViews != null && platformItemViews.size() > 0 ? 500 : 1500);
					showReselectPop(data);
				});
	}

	@Override
	public void setSubmitEvaluationTipDialogNull() {
		submitEvaluationTipDialogFragment = null;
	}

	/**
	 * 无视频不通过时显示
	 */
	private void showReselectPop(BaseEvaluationPlatformBean.CplistData data){
		if (data == null){
			return;
		}

		if (!TextUtils.isEmpty(data.message) && data.message.contains(VIDEO_TOOSHORT_TIP)){
			EasyPopup popup = EasyPopup.create()
					.setContentView(this, R.layout.popup_evaluation_reselect)
					.setFocusAndOutsideEnable(true)
					.apply();
			popup.getContentView().setOnClickListener((view) -> {
				VdsAgent.lambdaOnClick(view);
				popup.dismiss();
			});
			popup.showAtAnchorView(evaluationXwjReselect, 1, 4, 10, 40);
			evaluationXwjReselect.postDelayed(() -> {
				if (popup != null && popup.isShowing()) {
					popup.dismiss();
				}
			}, 3000);
		}

	}

	@Override
	protected void onResume() {
		NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
		super.onResume();

		// The delay is 500 ms when platform items exist and 1500 ms otherwise. The check is
		// skipped while a submit-tip dialog is up, because that dialog's own dismissal re-runs it.
		titleName.postDelayed(() -> {
			if (submitEvaluationTipDialogFragment == null) {
				CharSequence clipboardString = AppUtils.getClipboardString(this);
				if (clipboardString != null) {
					getPlatData(clipboardString.toString());
				}
			}
		}, platformItemViews != null && platformItemViews.size() > 0 ? 500 : 1500);
		NBSAppInstrumentation.activityResumeEndIns();
	}

	/**
	 * Extracts a URL from clipboard text and maps it to a platform code; only codes 2 to 7 are
	 * acted on. It clears every item's popup. If the item for that code exists, it closes the help
	 * dialog if visible, and if the item is still empty it marks it, scrolls to it and offers the
	 * link in a popup. Confirming the popup calls getPlatInfo with the URL, while an item already
	 * filled is not prompted again.
	 */
	private void getPlatData(String content) {

		if (!TextUtils.isEmpty(content)) {
			String url;

			url = OutsidePlatUtil.getUrl(content);

			int cepingPlatInfo = OutsidePlatUtil.getCepingPlatInfo(url);
			switch (cepingPlatInfo) {
				case 2:
				case 3:
				case 4:
				case 5:
				case 6:
				case 7:
					if (platformItemViews != null && platformItemViews.size() > 0) {
						if (platformItemViews != null) {
							for (Map.Entry<Integer, EvaluationPlatformItemView> entry : platformItemViews.entrySet()) {
								if (entry != null && entry.getValue() != null) {
									entry.getValue().clearPop();
								}
							}
						}
						EvaluationPlatformItemView itemView = platformItemViews.get(cepingPlatInfo);
						if (itemView != null) {
							if (profileHelpDialogFragment != null && profileHelpDialogFragment.isVisible()) {
								profileHelpDialogFragment.dismissAllowingStateLoss();
							}

							if (itemView.contentEmpty()) {

								itemView.showEmpty();

								boolean invideoImg = false;

								if (cpinfo != null && !TextUtils.isEmpty(cpinfo.orderType) && TextUtils.equals("4", cpinfo.orderType)) {
									invideoImg = true;
								}

								// For example, an item top of 800, a screen height of 2000 and an
								// item height of 300 scroll to 800 + 1000 - 300 + 100 = 1600. For
								// order type "4" the image section's height is subtracted from
								// that.
								svBaseEvaluation.smoothScrollTo(0, itemView.root.getTop() + ScreenUtils.getScreenHeight(this) / 2 - itemView.root.getHeight() + 100
										- (invideoImg ? llEvaluationTbEvaluate.getHeight() : 0));
								if (null != popuwWindow && popuwWindow.isShowing()) {
									popuwWindow.dismiss();
									popuwWindow = null;
								}
								popuwWindow = new LinkPopuwWindow(this, url, ()->{
									itemView.getPlatInfo(userId, url);
								});
								popuwWindow.showPopupWindow(itemView.et_platfromItem_link);
							}

						}

					}
					break;
				default:
					break;
			}

		}
	}

	/**
	 * Results other than RESULT_OK are ignored. Returning from the publisher or editor marks
	 * publishing as started, so later edits and publishes are blocked until progress or
	 * publishSuccess clears the flag.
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
			List<ImageInfo> localMedias = X5jPictureSelector.obtainMultipleImageInfoResult(data);
			if (localMedias != null && localMedias.size() > 0) {
				setLocalImage(localMedias);
			}
		}
	}


	/**
	 * Shows the first picked image at once and uploads it. Success with a URL stores
	 * taobaoCoverUrl, swaps the placeholder for the image and refreshes btnOk. A failure shows the
	 * error and keeps any earlier URL.
	 */
	private void setLocalImage(List<ImageInfo> localMedias) {
		if (localMedias != null && localMedias.size() > 0) {
			loading(null, true);
			GlideUtils.getInstance().loadRoundTransImage(App.getApp(), ImageConfigImpl.builder()
					.url(localMedias.get(0).realmGet$src())
					.imageRadius(4)
					.placeholder(R.mipmap.error_item_image)
					.imageView(ivEvaluationEvaluaImg)
					.build());
			ImageUploadUtil.getInstance().uploadOneImage(localMedias.get(0).realmGet$src(), new UploadListener() {
				@Override
				public void onSuccess(String success) {
					dismissLoading();
					BaseEvaluationActivity.this.taobaoCoverUrl = success;
					llEvaluationEvaluateImg.setVisibility(View.GONE);
					VdsAgent.onSetViewVisibility(llEvaluationEvaluateImg, View.GONE);
					ivEvaluationEvaluaImg.setVisibility(View.VISIBLE);

					setBtnOkStatus();
				}

				@Override
				public void onSuccess(List<ImageInfo> results) {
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
	 * onFinish runs before cancel so the timer's finish handling still happens, and nulling the
	 * field makes a second call do nothing.
	 */
	private void clearTimer() {
		if (timer != null) {
			timer.onFinish();
			timer.cancel();
			timer = null;
		}
	}

	@Override
	public void onRestart() {
		NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
		super.onRestart();
		NBSAppInstrumentation.activityRestartEndIns();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the countdown so it no longer writes into the destroyed view.
		clearTimer();
	}

	/**
	 * These lifecycle overrides only wrap the super calls with performance tracing hooks; no
	 * screen state is touched here.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		NBSTraceEngine.startTracing(this.getClass().getName());
		super.onCreate(savedInstanceState);
		NBSAppInstrumentation.activityCreateEndIns();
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

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}

}
