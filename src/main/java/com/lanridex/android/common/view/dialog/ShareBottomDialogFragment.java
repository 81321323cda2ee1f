/*
 * Shows a bottom-sheet share dialog. onCreate reads ShareDataInfo, ShareContent and page info from
 * the fragment arguments. onViewCreated then builds one of two layouts: a publish-success card
 * that offers a link or a picture share, or a grid of share targets and operation buttons whose
 * visibility depends on shareFrom, ownership and other flags. Share buttons go through
 * share2Media, which either renders the card to a JPEG and shares that file, or shares link
 * content through ShareUtils. In both cases this fragment, or an injected UMShareListener,
 * receives the result. Result callbacks report status codes to ShareUtils.shareCallback and
 * analytics and notify the dismiss listener. Hosts supply behaviour through setCallback and the
 * Consumer setters before the user taps; an unset callback turns its button into a no-op or a
 * plain dismissal.
 */
package com.lanridex.android.common.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.annimon.stream.Stream;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.idlefish.flutterboost.FlutterBoost;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.MimeType;
import com.lanridex.android.common.base.RxBottomSheetDialogFragment;
import com.lanridex.android.common.exception.PaiException;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jCircleImageView;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.GioDataHelper;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.AppUtils;
import com.lanridex.android.common.utils.ConfigHelper;
import com.lanridex.android.common.utils.DateTimeUtils;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.ImageUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.MediaScanner;
import com.lanridex.android.common.utils.OpenAppUtils;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.ShareUtils;
import com.lanridex.android.common.utils.StringUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.CenterLayoutManager;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.data.response.ShareContent;
import com.lanridex.android.data.response.ShareDataInfo;
import com.lanridex.android.data.response.ShareDefaultInfo;
import com.lanridex.android.data.response.UserPageInfo;
import com.lanridex.android.module.log.SaLogHelper;
import com.lanridex.android.module.welcome.env.PaiEnvConfig;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static com.lanridex.android.common.logger.Logger.Level.I;
import static com.lanridex.android.common.logger.Logger.Level.W;

/**
 * Implements UMShareListener so that share2Media can use the fragment itself as the result
 * listener when no external listener was set through setCallback.
 */
public class ShareBottomDialogFragment extends RxBottomSheetDialogFragment implements UMShareListener {
    /**
     * Values for shareType. The field defaults to 0, so a dialog shares as a link unless
     * onClickRight, bindPublishShare or the shareFrom 8 branch of bindShare switches it to
     * TYPE_PIC.
     */
    static final int              TYPE_LINK                = 0;
    private static final int      TYPE_PIC                 = 1;
    /**
     * Bundle keys written by newInstance and read back in onCreate; the two places must use the
     * same strings.
     */
    private static final String   ARG_SHARE_SHARE_DATA     = "shareData";
    private static final String   ARG_SHARE_SHARE_CONTENT  = "shareContent";
    @BindView(R.id.share_pub_select_left_check_layout)
    View leftCheckLayout;
    @BindView(R.id.share_pub_select_left_check)
    ImageView leftCheckbox;
    @BindView(R.id.share_pub_select_left_icon)
    ImageView leftIv;
    @BindView(R.id.share_pub_select_right_check_layout)
    View rightCheckLayout;
    @BindView(R.id.share_pub_select_right_check)
    ImageView rightCheckbox;
    /**
     * The header views below belong to the publish-success card that bindPublishShare and
     * bindPicHeader fill in.
     */
    @BindView(R.id.share_content)
    View shareContentView;
    // div_share_pub_success中的内容
    @BindView(R.id.share_pub_success_title)
    TextView sharePubSuccessTitle;
    @BindView(R.id.share_image_avatar)
    X5jCircleImageView rightAvatar;
    @BindView(R.id.share_image_author_nick)
    TextView rightNick;
    @BindView(R.id.share_pub_success_integral)
    TextView shareIntegral;
    /**
     * The card container that saveScreenShot captures as the shared picture, so everything drawn
     * inside it ends up in the image.
     */
    @BindView(R.id.share_image_top_layout)
    View                    constraintLayout;
    @BindView(R.id.share_image_content)
    TextView                rightDesc;
    @BindView(R.id.share_image_qrcode_tip)
    TextView                rightQrcodeTip;
    @BindView(R.id.share_logo)
    X5jImageView            shareLogo;
    @BindView(R.id.share_date_day)
    TextView                shareDateDay;
    @BindView(R.id.share_date_year_month)
    TextView                shareDateYearMonth;
    @BindView(R.id.share_image_blur_bg)
    RatioImageView          shareBlurBg;
    @BindView(R.id.share_image_img)
    RatioImageView          rightIv;
    @BindView(R.id.share_image_title)
    TextView                rightText;
    /**
     * Filled asynchronously once the QR code bitmap is generated, and set again right before each
     * capture.
     */
    @BindView(R.id.share_image_qr_code)
    ImageView               rightQrCode;
    @BindView(R.id.share_title)
    TextView                shareTitle;
    @BindView(R.id.share_pub_select_box)
    View     shareTypeSelectView;
    // 微信/微信好友/微博/QQ/qq空间
    @BindView(R.id.middle_line)
    View   middleLine;
    @BindView(R.id.share_btns)
    View   shareBtns;
    @BindView(R.id.item_article_share_wechat)
    View   wechatBtn;
    @BindView(R.id.item_article_share_wechat_text)
    TextView   wechatText;
    @BindView(R.id.item_article_share_weixin_circle)
    View   wechatCircleBtn;
    @BindView(R.id.item_article_share_weixin_circle_text)
    TextView   wechatCircleText;
    @BindView(R.id.item_article_share_weibo)
    View   weiboBtn;
    @BindView(R.id.item_article_share_weibo_text)
    TextView   weiboText;
    @BindView(R.id.item_article_share_qzone)
    View   qzoneBtn;
    @BindView(R.id.item_article_share_qzone_text)
    TextView   qzoneText;
    @BindView(R.id.item_article_share_qq)
    View   qqBtn;
    @BindView(R.id.item_article_share_qq_text)
    TextView   qqText;
    // 好友分享
    @BindView(R.id.item_article_share_chat)
    ImageView shareChat;
    @BindView(R.id.item_article_share_chat_text)
    TextView   shareChatTv;
    // 好友分享框
    @BindView(2131297096)
    View   chatUserLayout;
    /**
     * Horizontal list of recent chat partners; its controller is created only when
     * shareData.isShowChat is true.
     */
    @BindView(R.id.chat_user_list)
    SimpleRecyclerView chatUserRecyclerView;
    /**
     * Null unless bindShare took the isShowChat branch; getChatUserData and getDefultUser write
     * their results into it.
     */
    private ShareBottomDialogChatController chatController;
    // 最下控制框
    // 收藏编辑
    @BindView(R.id.item_collection_edit)
    ImageView mIvCollectionEdit;
    @BindView(R.id.item_collection_edit_text)
    TextView   mTvCollectionEdit;
    // 操作按钮
    @BindView(R.id.operation_btns)
    View   operationBtns;
    // 图片分享
    @BindView(R.id.item_article_share_img)
    ImageView shareImg;
    @BindView(R.id.item_article_share_img_text)
    TextView     shareImgText;
    // 链接分享
    @BindView(R.id.item_article_share_link)
    ImageView shareLink;
    // 抽奖详情
    @BindView(R.id.rl_settingLuckDraw_share_img)
    RelativeLayout rlSettingLuckDrawShareImg;
    @BindView(R.id.item_settingLuckDraw_share_img_text)
    TextView itemSettingLuckDrawShareImgText;
    // 设置box抽奖
    @BindView(R.id.publish_item_article_share_gift_setting)
    ImageView   mIvLotteryIcon;
    @BindView(R.id.publish_item_article_share_gift_setting_text)
    TextView      mTvLottery;
    @BindView(R.id.publish_item_article_share_link)
    ImageView   mIvLotterylinkIcon;
    @BindView(R.id.publish_item_article_share_link_text)
    TextView      mTvLotteryLink;
    @BindView(R.id.publish_item_article_share_top)
    ImageView   mIvLotterytopIcon;
    @BindView(R.id.publish_item_article_share_top_text)
    TextView      mTvLotteryTop;
    // 添加宝贝
    @BindView(R.id.item_article_add_treasure)
    ImageView mAddTreasure;
    @BindView(R.id.item_article_add_treasure_text)
    TextView   mAddTreasureText;
    // 删除宝贝
    @BindView(R.id.item_article_delete_treasure)
    ImageView mDeleteTreasure;
    @BindView(R.id.item_article_delete_treasure_text)
    TextView   mDeleteTreasureText;
    // 个人码分享
    @BindView(R.id.item_user_qr_iv)
    ImageView mIvUserQr;
    @BindView(R.id.item_user_qr_text_tv)
    TextView   mTvUserQr;
    // 操作框
    @BindView(R.id.item_article_share_topic_manager)
    ImageView   shareTopicManager;
    @BindView(R.id.item_article_share_topic_manager_text)
    TextView      shareTopicManagerText;
    @BindView(R.id.item_share_treasureboard)
    ImageView   shareTreasureboard;
    @BindView(R.id.item_share_treasureboard_text)
    TextView      shareTreasureboardText;
    @BindView(R.id.item_article_share_top)
    ImageView   shareArticleTop;
    @BindView(R.id.item_article_share_top_text)
    TextView      shareArticleTopTv;
    @BindView(R.id.item_article_share_edit)
    ImageView   shareEdit;
    @BindView(R.id.item_article_share_edit_text)
    TextView      shareEditText;
    @BindView(R.id.only_own_visible_btns)
    View   onlyOwnVisibleBtns;
    @BindView(R.id.item_article_share_edit_own)
    ImageView   shareEditOwn;
    @BindView(R.id.item_article_share_report)
    ImageView   shareReport;
    @BindView(R.id.item_article_share_report_text)
    TextView      shareReportTv;
    @BindView(R.id.item_article_share_delete)
    ImageView   shareDelete;
    @BindView(R.id.item_article_share_delete_text)
    TextView      shareDeleteText;
    @BindView(R.id.item_article_share_delete_own)
    ImageView   shareDeleteOwn;
    @BindView(R.id.item_article_not_interest)
    ImageView   shareNotInterest;
    @BindView(R.id.item_article_share_not_interest_text)
    TextView      shareNotInterestTv;
    @BindView(R.id.item_user_black)
    ImageView   shareUserBlack;
    @BindView(R.id.item_user_black_text)
    TextView      shareUserBlackTv;
    /**
     * Container of the operation buttons; several shareFrom cases hide it entirely, which leaves
     * only the share targets.
     */
    @BindView(R.id.item_article_layout)
    View   toolBox;
    /**
     * Shown or hidden opposite to the luck-draw entry: hidden when the owner lottery row applies
     * and for shareFrom 19, 22 and 23, visible otherwise.
     */
    @BindView(R.id.view)
    View   view;

    // 数据
    private ShareUtils.ShareArticleCallBack callBack;
    private Consumer<Object>                blackCallback;
    private Consumer<Object>                shareQRCallback;
    private Consumer<Boolean>               collectionEditCallback;
    private Consumer<View>                  topCallback;
    private Consumer<View>                  actionCallback;
    /**
     * Invoked from cancel, shareCallback and onDestroy, so one dialog can call it more than once.
     */
    private DialogInterface.OnDismissListener onDismissListener;
    private UMShareListener                   shareListener;
    /**
     * Set only when QR generation returns a bitmap. share2Media refuses picture shares, except for
     * shareFrom 8, until this is true, so the card is never captured without its code.
     */
    private boolean                           qrCodeLoaded;
    private Bitmap                            qrCodeBitmap;
    private int                               shareType;

    /**
     * @param shareData    shareType, shareId, shareContent内容由调用方传入
     */
    public static ShareBottomDialogFragment newInstance(
            ShareDataInfo shareData,
            ShareContent shareContent,
            String screenName,
            String saReferrer
    ) {
        ShareBottomDialogFragment fragment = new ShareBottomDialogFragment();
        Bundle b = new Bundle();
        b.putParcelable(ARG_SHARE_SHARE_DATA, shareData);
        b.putParcelable(ARG_SHARE_SHARE_CONTENT, shareContent);
        fragment.setArguments(b, new SaPageInfo(screenName, saReferrer));
        return fragment;
    }

    /**
     * onViewCreated reads shareData.isPublish without a null check, so callers must always pass a
     * ShareDataInfo.
     */
    private ShareDataInfo   shareData;
    private ShareContent    shareContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A failure while unparcelling is only logged; the fields then stay null and later binding
        // depends on them.
        try{
            Bundle b = getArguments();
            if (null != b) {
                shareData = b.getParcelable(ARG_SHARE_SHARE_DATA);
                shareContent = b.getParcelable(ARG_SHARE_SHARE_CONTENT);
                saPageInfo = b.getParcelable("SA.PAGE_INFO");
            }
        } catch (Exception e) {
            logger.log(W, e, "getArguments");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without an attached context no binding or click wiring happens, and the inflated layout
        // keeps its XML defaults.
        if (null == getContext()) {
            return;
        }
        // Publish mode and normal mode are exclusive. Both set visibility on the shared views, so
        // whichever runs decides the final layout.
        if (shareData.isPublish) {
            bindPublishShare();
        } else {
            bindShare();
        }

        // throttleFirst lets through only the first click in any one-second window, which stops
        // double taps from opening two screens. bindToLifecycle ties each subscription to the
        // fragment lifecycle.
        RxView.clicks(shareLink).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(o -> copyLinkStr()));
        RxView.clicks(shareTopicManager).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(o -> {
                    // The admin screen opens only when topic details were supplied; the dialog is
                    // dismissed in every case.
                    if (null != shareData && null != shareData.topicDetail) {
                        RouterHelper.openTopicAdminActivity( getActivity(), SaDataHelper.nextSaPageInfo(this),
                                shareData.shareId, shareData.topicDetail);
                    }
                    this.dismissAllowingStateLoss();
                }));
        RxView.clicks(shareImg).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(o -> shareImage()));
        RxView.clicks(shareEdit).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(o -> articleEdit()));
        RxView.clicks(shareEditOwn).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(o -> articleEdit()));

        RxView.clicks(shareReport).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(o -> {

                    int reportType;
                    if(shareData!=null){
                        // Maps the source to a report category: shareFrom 2 gives 0, 19 gives 5
                        // and any other value gives 2. With no shareData the category falls back
                        // to 0.
                        reportType = shareData.shareFrom == 2 ? 0 : (shareData.shareFrom == 19) ? 5 : 2;
                    }else {
                        reportType = 0;
                    }
                    RouterHelper.openReportArticleActivity(getActivity(),SaDataHelper.nextSaPageInfo(this), shareData, reportType);
                    this.dismissAllowingStateLoss();
                }));
        RxView.clicks(shareDelete).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(o -> articleDelete()));
        RxView.clicks(shareDeleteOwn).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(o -> articleDelete()));
        RxView.clicks(shareNotInterest).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(o -> {
                    showMsg(R.string.share_not_interes_tip);
                    dismissAllowingStateLoss();
                }));
        RxView.clicks(shareUserBlack).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(o -> clickUserBlack()));
        RxView.clicks(mIvUserQr).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(o -> clickUserShare()));
        RxView.clicks(shareArticleTop).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(o -> clickArticleTop()));
        RxView.clicks(rlSettingLuckDrawShareImg).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(o -> luckDrawShare()));
        RxView.clicks(shareChat).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(o -> sendToSpecialFriend()));
        RxView.clicks(shareTreasureboard).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(o -> {
                    // Dismisses first, then hands the clicked view to actionCallback; a throwing
                    // callback is logged and the dialog is already gone.
                    this.dismissAllowingStateLoss();
                    if (null != shareData && null != actionCallback) {
                        try {
                            actionCallback.accept(shareTreasureboard);
                        } catch (Exception e) {
                            logger.log(W, e, "Submit Callback Error");
                        }
                    }
                }));
        RxView.clicks(mIvCollectionEdit).throttleFirst(1, TimeUnit.SECONDS).compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(o -> editCollection()));

        // Records one exposure event per view creation, combining the share data with the current
        // screen, referrer, area and index.
        SaDataHelper.onShowShareDialog(shareData, new SaPageInfo(getScreenName(), getSaReferrer(), getReferrerArea(),
                getReferrerIndex()));
    }
    /**
     * Passes true to the host, and the dialog closes only if accept returns normally; with no
     * callback set the click does nothing.
     */
    private void editCollection() {
        if(collectionEditCallback!=null){
            try{
                collectionEditCallback.accept(true);
                this.dismiss();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onStart()  {
        super.onStart();
        final View view = getView();
        if (null != view) {
            // 背景透明，展开高度设为屏幕高度
            view.post(() -> {
                View parent = (View) view.getParent();
                parent.setBackgroundColor(0x00000000);
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) (parent).getLayoutParams();
                BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
                if (null != behavior) {
                    behavior.setPeekHeight(DisplayUtil.screenHeightPx(view.getContext()));
                }
            });
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife must bind here, before onViewCreated, because every @BindView field and
        // @OnClick handler is used from that point on.
        View view = inflater.inflate(R.layout.dialog_share, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
        logger.log(I, "Start shareMedia: {0}", share_media);
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        logger.log(I, "Result shareMedia: {0}", share_media);
        if (share_media != SHARE_MEDIA.WEIXIN
                && share_media != SHARE_MEDIA.WEIXIN_CIRCLE
                && share_media != SHARE_MEDIA.WEIXIN_FAVORITE) {
            showMsg(R.string.share_success);
        }
        shareCallback(1, share_media);
        SaDataHelper.onShareResult(shareData, share_media, saPageInfo, true);
        if(shareData!=null){
            String contentType;
            switch (shareData.shareFrom){
                case 2:
                    contentType ="文章";break;
                case 3:
                    contentType ="个人主页";break;
                case 4:
                    contentType ="话题";break;
                case 5:
                    contentType ="新人投票活动";break;
                case 21:
                    contentType ="视频";break;
                default:contentType="-";
            }
            GioDataHelper.shareSuccess(contentType);
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable e) {
        logger.log(W, e, "Error shareMedia: {0}", share_media);
        showMsg(e.getMessage());
        shareCallback(3, share_media);
        SaDataHelper.onShareResult(shareData, share_media, saPageInfo, false);
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        logger.log(I, "shareMedia: {0}", share_media);
        shareCallback(2, share_media);
        SaDataHelper.onShareResult(shareData, share_media, saPageInfo, false);
    }

    /**
     * All three may be null; a null listener makes share2Media fall back to this fragment and
     * skips dismiss notifications.
     */
    void setCallback(ShareUtils.ShareArticleCallBack callback, UMShareListener umShareListener, DialogInterface.OnDismissListener onDismissListener) {
        this.callBack = callback;
        this.shareListener = umShareListener;
        this.onDismissListener = onDismissListener;
    }

    @OnClick(R.id.share_pub_select_left_check)
    void onClickLeft() {
        this.leftCheckLayout.setSelected(true);
        this.leftCheckbox.setSelected(true);
        this.rightCheckLayout.setSelected(false);
        this.rightCheckbox.setSelected(false);
        this.shareType = TYPE_LINK;
    }

    @OnClick(R.id.share_pub_select_right_check)
    void onClickRight() {
        this.leftCheckLayout.setSelected(false);
        this.leftCheckbox.setSelected(false);
        this.rightCheckLayout.setSelected(true);
        this.rightCheckbox.setSelected(true);
        this.shareType = TYPE_PIC;
    }

    @OnClick(R.id.item_article_share_wechat)
    void share2Wechat() {
        if (OpenAppUtils.checkAppInstalled(getActivity(), OpenAppUtils.WX_PACKAGE)) {
            share2Media(SHARE_MEDIA.WEIXIN);
        } else {
            showMsg("未安装此应用");
        }
    }

    @OnClick(R.id.item_article_share_weixin_circle)
    void share2WechatCircle() {
        if (OpenAppUtils.checkAppInstalled(getActivity(), OpenAppUtils.WX_PACKAGE)) {
            share2Media(SHARE_MEDIA.WEIXIN_CIRCLE);
        } else {
            showMsg("未安装此应用");
        }
    }

    @OnClick(R.id.item_article_share_weibo)
    void share2Weibo() {
        if (OpenAppUtils.checkAppInstalled(getActivity(), "com.sina.weibo")) {
            share2Media(SHARE_MEDIA.SINA);
        } else {
            showMsg("未安装此应用");
        }
    }

    @OnClick(R.id.item_article_share_qzone)
    void share2Qzone() {
        if (OpenAppUtils.checkAppInstalled(getActivity(), "com.tencent.mobileqq")) {
            share2Media(SHARE_MEDIA.QZONE);
        } else {
            showMsg("未安装此应用");
        }
    }

    @OnClick(R.id.item_article_share_qq)
    void share2QQ() {
        if (OpenAppUtils.checkAppInstalled(getActivity(), "com.tencent.mobileqq")) {
            share2Media(SHARE_MEDIA.QQ);
        } else {
            showMsg("未安装此应用");
        }
    }

    @OnClick(R.id.item_article_share_cancel)
    void cancel() {
        dismissAllowingStateLoss();
        if (onDismissListener != null) {
            onDismissListener.onDismiss(getDialog());
        }
    }

    @OnClick(R.id.item_article_add_treasure)
    void addTreasure() {
        SaDataHelper.trackViewAppClick(mAddTreasure,
                "添加宝贝",
                "",
                "");
        RouterHelper.openGoodsBrandListActivity(getActivity(), null,null,2,SaDataHelper.nextSaPageInfo(this));
        this.dismissAllowingStateLoss();
    }

    @OnClick(R.id.item_article_delete_treasure)
    void deleteTreasure(){
        SaDataHelper.trackViewAppClick(mDeleteTreasure,
                "移除宝贝",
                "",
                "");
        RouterHelper.openDeleteTreasureActivity(getActivity(), shareData.shareId, SaDataHelper.nextSaPageInfo(this));
        this.dismissAllowingStateLoss();
    }

    /**
     * Unlike the block action, this does not require shareData; it dismisses and then calls the QR
     * callback with null.
     */
    private void clickUserShare() {
        this.dismissAllowingStateLoss();
        if (null != shareQRCallback) {
            try {
                shareQRCallback.accept(null);
            } catch (Exception e) {
                logger.log(W, e, "Submit Callback Error");
            }
        }
    }

    /**
     * Dismisses in every case, but calls blackCallback only when both the share data and the
     * callback exist; a callback exception is logged.
     */
    private void clickUserBlack() {
        this.dismissAllowingStateLoss();
        if (null != shareData && null != blackCallback) {
            try {
                blackCallback.accept(null);
            } catch (Exception e) {
                logger.log(W, e, "Submit Callback Error");
            }
        }
    }

    /**
     * An existing lottery opens its detail screen; otherwise the tap is tracked and the setting
     * screen opens. Both paths read shareData.articleDetailInfo.id, which the owner article layout
     * (shareFrom 2) is expected to supply.
     */
    private void luckDrawShare() {
        this.dismissAllowingStateLoss();
        if(shareData!=null){
            if (shareData.isLottery){
                RouterHelper.openLuckDrawDetailActivity( getActivity(),
                        String.valueOf(shareData.articleDetailInfo.id), null);
            }else {
                SaDataHelper.trackViewAppClick(rlSettingLuckDrawShareImg, "10021", "10091",
                        String.valueOf(shareData.articleDetailInfo.id), "", "10010");
                RouterHelper.openSettingLuckDrawActivity( getActivity(), shareData.articleDetailInfo, null);
            }
        }
    }

    private void clickArticleTop() {
        this.dismissAllowingStateLoss();
        if (null != shareData && null != topCallback) {
            try {
                topCallback.accept(shareArticleTop);
            } catch (Exception e) {
                logger.log(W, e, "Submit Callback Error");
            }
        }
    }

    private void sendToSpecialFriend() {
        // Requires a logged-in user; the follow list opens only after the login check succeeds.
        RouterHelper.checkAndOpenLoginWithCallback(getActivity(), () -> {
            showFollowUserDialog();
        });
    }
    private void showFollowUserDialog() {
        // A null selection means the user backed out, so this dialog stays open. A real pick opens
        // the chat send dialog and only then closes this one.
        DialogFragmentHelper.showFollowUserDialog(getFragmentManager(), SaDataHelper.nextSaPageInfo(this), userPageInfo -> {
            if (null == userPageInfo) {
                return;
            }
            showChatSendDialog(userPageInfo);
            this.dismissAllowingStateLoss();
        });
    }
    /**
     * Prefixes the article link with the title, or with the content when the title is null. For
     * example, title "Hello" and shareId "42" give "Hello " followed by the host URL for
     * share/article/show?aid=42. With no defaultInfo the bare URL is returned.
     */
    private String getToSpecialFriendContent() {
        String url = PaiEnvConfig.env().shareHost("share/article/show?aid=" + shareData.shareId);
        if(shareContent!=null&&shareContent.defaultInfo!=null){
            ShareDefaultInfo defaultInfo = shareContent.defaultInfo;
            if(defaultInfo.title!=null){
                url = defaultInfo.title + " " + url;
            }else if(defaultInfo.content!=null){
                url = defaultInfo.content + " " + url;
            }
        }
        return url;
    }

    private void showChatSendDialog(final UserPageInfo toUserInfo) {
        // Both the target user and the share data are required; otherwise nothing happens.
        if (null == toUserInfo || shareData==null) {
            return;
        }
        DialogFragmentHelper.showChatSendDialog( getFragmentManager(), SaDataHelper.nextSaPageInfo(this),
                toUserInfo,shareData, shareContent,true,null,null);
    }

    /**
     * 按分享来源设置 分享/举报/拉黑等按钮的显示
     */
    private void bindShare() {
        // Normal mode never offers the link/picture chooser; the order below matters, because each
        // later block overrides visibility set by earlier ones.
        shareTypeSelectView.setVisibility(View.GONE);
        if (shareData != null){
            // The block label toggles between remove and add according to whether the user is
            // already blocked.
            shareUserBlackTv.setText( getString(shareData.isBlack ?
                    R.string.share_remove_black : R.string.share_add_black));
        }
        if (shareData != null && shareData.articleDetailInfo != null) {
            // The pin label and icon follow isUcTop, so the same button pins or unpins.
            shareArticleTopTv.setText(getString(shareData.articleDetailInfo.isUcTop ?
                    R.string.share_remove_top : R.string.share_add_top));
            shareArticleTop.setImageResource(shareData.articleDetailInfo.isUcTop ?
                    R.mipmap.btn_top_article_cancel : R.mipmap.btn_top_article);
        }

        ShareDataInfo data = shareData;
        // The lottery entry applies only to the owner of an article (shareFrom 2), and it becomes
        // visible only when the remote config value "openLotteryStatus" is exactly "1". Its label
        // reflects whether a lottery already exists.
        if(data!=null&&data.isOwner&&data.shareFrom == 2){
            String lotteryStatus = ConfigHelper.getInstance().getConfigString("openLotteryStatus");
            if (!TextUtils.isEmpty(lotteryStatus) && TextUtils.equals("1", lotteryStatus)){
                rlSettingLuckDrawShareImg.setVisibility(View.VISIBLE);
            }
            if (shareData.isLottery) {
                itemSettingLuckDrawShareImgText.setText("抽奖详情");
            }else {
                itemSettingLuckDrawShareImgText.setText("设置抽奖");
            }

            view.setVisibility(View.GONE);
        }else {
            rlSettingLuckDrawShareImg.setVisibility(View.GONE);

            view.setVisibility(View.VISIBLE);
        }
        // Baseline by ownership. Viewers get report and not-interested; owners get edit and pin
        // only on detail pages, plus delete unless the dialog came from a "userpage" position. The
        // switch below may override any of these.
        if(!shareData.isOwner){
            shareEdit.setVisibility(View.GONE);
            shareEditText.setVisibility(View.GONE);
            shareDelete.setVisibility(View.GONE);
            shareDeleteText.setVisibility(View.GONE);
            shareNotInterest.setVisibility(View.VISIBLE);
            shareNotInterestTv.setVisibility(View.VISIBLE);
            shareReport.setVisibility(View.VISIBLE);
            shareReportTv.setVisibility(View.VISIBLE);
            shareArticleTop.setVisibility(View.GONE);
            shareArticleTopTv.setVisibility(View.GONE);
        }else {
            if(shareData.isDetail){
                shareEdit.setVisibility(View.VISIBLE);
                shareEditText.setVisibility(View.VISIBLE);
                shareArticleTop.setVisibility(View.VISIBLE);
                shareArticleTopTv.setVisibility(View.VISIBLE);
            }else {
                shareEdit.setVisibility(View.GONE);
                shareEditText.setVisibility(View.GONE);
                shareArticleTop.setVisibility(View.GONE);
                shareArticleTopTv.setVisibility(View.GONE);
            }

            if(TextUtils.equals(shareData.posKey, "userpage")){
                shareDelete.setVisibility(View.GONE);
                shareDeleteText.setVisibility(View.GONE);
            }else {
                shareDelete.setVisibility(View.VISIBLE);
                shareDeleteText.setVisibility(View.VISIBLE);
            }
            shareNotInterest.setVisibility(View.GONE);
            shareNotInterestTv.setVisibility(View.GONE);
            shareReport.setVisibility(View.GONE);
            shareReportTv.setVisibility(View.GONE);
        }
        // Block, personal QR, topic manager and treasure board start hidden; specific shareFrom
        // cases or the checks after the switch turn them back on.
        shareUserBlack.setVisibility(View.GONE);
        shareUserBlackTv.setVisibility(View.GONE);

        mIvUserQr.setVisibility(View.GONE);
        mTvUserQr.setVisibility(View.GONE);
        shareTopicManager.setVisibility(View.GONE);
        shareTopicManagerText.setVisibility(View.GONE);
        shareTreasureboard.setVisibility(View.GONE);
        shareTreasureboardText.setVisibility(View.GONE);
        switch (shareData.shareFrom) {
            // No break, so shareFrom 14 hides the toolbox and then also applies the shared rules
            // of the group below.
            case 14:
                toolBox.setVisibility(View.GONE);
                // 继续执行下面的分支
            case 1:
            case 4:
            case 5:
            case 7:
            case 9:
            case 10:
            case 12:
            case 13:
            case 16:
            case 17:
            case 18:
                shareReport.setVisibility(View.GONE);
                shareReportTv.setVisibility(View.GONE);
                shareNotInterestTv.setVisibility(View.GONE);
                shareNotInterest.setVisibility(View.GONE);
                // Within this group the image-share button appears only for source 9, for source 4
                // when isShowShareImg is set, and for source 17 when getPictorial() is true.
                if (shareData.shareFrom == 9 ||
                        (shareData.shareFrom == 4 && shareData.isShowShareImg) ) {
                    shareImg.setVisibility(View.VISIBLE);
                    shareImgText.setVisibility(View.VISIBLE);
                } else {
                    shareImg.setVisibility(shareData.shareFrom == 17 && shareData.getPictorial() ? View.VISIBLE : View.GONE);
                    shareImgText.setVisibility(shareData.shareFrom == 17 && shareData.getPictorial() ? View.VISIBLE : View.GONE);
                }
                break;
            case 3:
                // A profile seen by another user on the "userpage" position offers report and
                // block; in every other profile case the personal QR code is offered instead.
                if(TextUtils.equals(shareData.posKey, "userpage") && shareData.isOwner == false){
                    shareReport.setVisibility(View.VISIBLE);
                    shareReportTv.setVisibility(View.VISIBLE);
                    shareUserBlack.setVisibility(View.VISIBLE);
                    shareUserBlackTv.setVisibility(View.VISIBLE);
                }else {
                    shareReport.setVisibility(View.GONE);
                    shareReportTv.setVisibility(View.GONE);
                    mIvUserQr.setVisibility(View.VISIBLE);
                    mTvUserQr.setVisibility(View.VISIBLE);
                }
                shareNotInterestTv.setVisibility(View.GONE);
                shareNotInterest.setVisibility(View.GONE);
                shareImg.setVisibility(View.GONE);
                shareImgText.setVisibility(View.GONE);
                break;
            case 6:
                shareEdit.setVisibility(View.GONE);
                shareEditText.setVisibility(View.GONE);
                shareDelete.setVisibility(View.GONE);
                shareDeleteText.setVisibility(View.GONE);
                break;
            case 8:
                // Picture-only source: share2Media takes the image from defaultInfo.localPath
                // instead of capturing the card, so it does not wait for the QR code.
                shareType = TYPE_PIC;
                toolBox.setVisibility(View.GONE);
                break;
            case 11:
                toolBox.setVisibility(View.GONE);
                // Only the SHARE_MEDIA.WEIXIN target stays visible for this source, and the
                // toolbox is hidden.
                showWeixinOnly();
                break;
            case 15:
                // Collection editing appears only when the collection's fromUid matches the
                // logged-in user's id.
                boolean isMine = shareData != null && TextUtils.equals(shareData.fromUid, UserHelper.getInstance().getUserId());
                mIvCollectionEdit.setVisibility(isMine?View.VISIBLE:View.GONE);
                mTvCollectionEdit.setVisibility(isMine?View.VISIBLE:View.GONE);
                shareImg.setVisibility(View.GONE);
                shareImgText.setVisibility(View.GONE);

                shareNotInterest.setVisibility(View.GONE);
                shareNotInterestTv.setVisibility(View.GONE);
                shareReport.setVisibility(View.GONE);
                shareReportTv.setVisibility(View.GONE);
                break;
            case 19:
                // Clears every operation button first, then rebuilds by ownership: owners get add,
                // remove and delete (labelled "删除清单"), and viewers get report only.
                shareImg.setVisibility(View.GONE);
                shareImgText.setVisibility(View.GONE);
                shareEdit.setVisibility(View.GONE);
                shareEditText.setVisibility(View.GONE);
                shareNotInterest.setVisibility(View.GONE);
                shareNotInterestTv.setVisibility(View.GONE);
                shareReport.setVisibility(View.GONE);
                shareReportTv.setVisibility(View.GONE);
                shareArticleTop.setVisibility(View.GONE);
                shareArticleTopTv.setVisibility(View.GONE);
                shareDelete.setVisibility(View.GONE);
                shareDeleteText.setVisibility(View.GONE);
                shareTopicManager.setVisibility(View.GONE);
                shareTopicManagerText.setVisibility(View.GONE);
                shareUserBlack.setVisibility(View.GONE);
                shareUserBlackTv.setVisibility(View.GONE);

                shareEdit.setVisibility(View.GONE);
                shareEditText.setVisibility(View.GONE);
                this.view.setVisibility(View.GONE);
                rlSettingLuckDrawShareImg.setVisibility(View.GONE);


                if (shareData.isOwner){
                    mAddTreasure.setVisibility(View.VISIBLE);
                    mAddTreasureText.setVisibility(View.VISIBLE);

                    mDeleteTreasure.setVisibility(View.VISIBLE);
                    mDeleteTreasureText.setVisibility(View.VISIBLE);

                    shareDelete.setVisibility(View.VISIBLE);
                    shareDeleteText.setVisibility(View.VISIBLE);
                    shareDeleteText.setText("删除清单");
                }else {
                    shareReport.setVisibility(View.VISIBLE);
                    shareReportTv.setVisibility(View.VISIBLE);
                }
                break;
            case 20:
                toolBox.setVisibility(View.GONE);
                break;
            case 22:
            // These sources show share targets only: every operation button and the whole
            // operation row are hidden.
            case 23:
                shareEdit.setVisibility(View.GONE);
                shareEditText.setVisibility(View.GONE);
                shareDelete.setVisibility(View.GONE);
                shareDeleteText.setVisibility(View.GONE);
                shareNotInterest.setVisibility(View.GONE);
                shareNotInterestTv.setVisibility(View.GONE);
                shareReport.setVisibility(View.GONE);
                shareReportTv.setVisibility(View.GONE);
                shareArticleTop.setVisibility(View.GONE);
                shareArticleTopTv.setVisibility(View.GONE);
                shareImg.setVisibility(View.GONE);
                shareImgText.setVisibility(View.GONE);
                shareTopicManager.setVisibility(View.GONE);
                shareTopicManagerText.setVisibility(View.GONE);
                shareUserBlack.setVisibility(View.GONE);
                shareUserBlackTv.setVisibility(View.GONE);
                shareDelete.setVisibility(View.GONE);
                shareDeleteText.setVisibility(View.GONE);
                shareReport.setVisibility(View.GONE);
                shareReportTv.setVisibility(View.GONE);

                shareEdit.setVisibility(View.GONE);
                shareEditText.setVisibility(View.GONE);
                this.view.setVisibility(View.GONE);
                rlSettingLuckDrawShareImg.setVisibility(View.GONE);
                operationBtns.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        // The chat row uses a horizontal centred layout manager. Tapping a listed user opens the
        // chat send dialog for that user; the second handler opens the full follow list through
        // sendToSpecialFriend.
        if(shareData.isShowChat){
            chatUserLayout.setVisibility(View.VISIBLE);
            shareChat.setVisibility(View.VISIBLE);
            shareChatTv.setVisibility(View.VISIBLE);

            chatUserRecyclerView.setLayoutManager(new CenterLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            chatController = new ShareBottomDialogChatController(new SaPageInfo(getScreenName(), getSaReferrer()),
                    (item, holder, itemView, position) -> {

                        if(null!=item && null != item.userPageInfo) {
                            showChatSendDialog(item.userPageInfo);
                            this.dismissAllowingStateLoss();
                        }
                    },
                    (item, holder, itemView, position) -> sendToSpecialFriend());
            chatUserRecyclerView.setController(chatController);
            getChatUserData();
        }else {
            chatUserLayout.setVisibility(View.GONE);
            shareChat.setVisibility(View.GONE);
            shareChatTv.setVisibility(View.GONE);
        }

        // Decided after the switch so that the topic-admin entry depends only on the topic source
        // (4) and admin rights, whatever the switch did.
        if (shareData.shareFrom == 4 && shareData.isTopicAdmin) {
            shareTopicManager.setVisibility(View.VISIBLE);
            shareTopicManagerText.setVisibility(View.VISIBLE);
        } else {
            shareTopicManager.setVisibility(View.GONE);
            shareTopicManagerText.setVisibility(View.GONE);
        }
        // Treasure-board action for sources 13, 16 and 18, added on top of the switch result.
        if (shareData.shareFrom == 13 || shareData.shareFrom == 16 || shareData.shareFrom == 18 ) {
            shareTreasureboard.setVisibility(View.VISIBLE);
            shareTreasureboardText.setVisibility(View.VISIBLE);
        }
        // An owner article visible only to its owner switches to a single operation panel titled
        // "操作". Chat, share targets and the normal operation rows are hidden because nothing can
        // be shared.
        if(shareData!=null&&shareData.isOwner&&shareData.isOnlyOwnerVisible){
            if(shareData.shareFrom == 2){
                shareTitle.setText("操作");
                chatUserLayout.setVisibility(View.GONE);
                shareBtns.setVisibility(View.GONE);
                middleLine.setVisibility(View.GONE);
                operationBtns.setVisibility(View.GONE);
                onlyOwnVisibleBtns.setVisibility(View.VISIBLE);
            }
        }
    }

    private void getChatUserData() {
        // Requests up to 30 recent chats (page 1, empty cursor). Each entry is stamped with the
        // current uid and then copied into a UserPageInfo built from its toUid, nick, avatar and
        // honour picture. An empty list or a failed request falls back to default users.
        String uid = UserHelper.getInstance().getUserId();
        ApiHelper.getApis().getNotifyChatList( 1, "", 30 )
            .compose( PaiRxScheduler.netToMain() ).compose( bindToLifecycle() )
            .map(res -> {
                    // Stream.ofNullable tolerates a null pageContent, so stamping does nothing
                    // when the page is empty.
                    Stream.ofNullable(res.data.pageContent).forEach(data -> data.realmSet$myUid(uid));
                    return res.data;
            }).subscribe( ErrorSubscriber.log(data -> {
                if(null != data){
                    if(ListHelper.hasData(data.pageContent)){
                        List<UserPageInfo> userList = new ArrayList<>();
                        Stream.ofNullable(data.pageContent).forEach(item -> {
                            if(null != item) {
                                UserPageInfo info = new UserPageInfo();
                                info.uid = item.realmGet$toUid();
                                info.nick = item.realmGet$nick();
                                info.avatar = item.realmGet$avatar();
                                info.honorPic = item.realmGet$honorPic();
                                userList.add(info);
                            }
                        });
                        chatController.setDataList(userList);
                    }else {
                        getDefultUser();
                    }
                }
            }, throwable -> getDefultUser()));
    }
    private void getDefultUser() {
        // Fallback list of suggested users; if this request also fails, the whole chat row is
        // hidden rather than shown empty.
        ApiHelper.getApis().getDefultUser( 1 )
                .compose( PaiRxScheduler.netToMain() ).compose( bindToLifecycle() )
                .map(res->res.data)
                .subscribe( ErrorSubscriber.log(data -> {
                    chatController.setDataList(data.pageContent);
                }, throwable ->
                        chatUserLayout.setVisibility(View.GONE))
                );
    }

    /**
     * Hides every share target except SHARE_MEDIA.WEIXIN, along with friend chat and the lottery
     * shortcuts.
     */
    private void showWeixinOnly() {
        shareChat.setVisibility(View.GONE);
        shareChatTv.setVisibility(View.GONE);
        wechatCircleBtn.setVisibility(View.GONE);
        wechatCircleText.setVisibility(View.GONE);
        qqBtn.setVisibility(View.GONE);
        qqText.setVisibility(View.GONE);
        weiboBtn.setVisibility(View.GONE);
        weiboText.setVisibility(View.GONE);
        qzoneBtn.setVisibility(View.GONE);
        qzoneText.setVisibility(View.GONE);

        mIvLotteryIcon.setVisibility(View.GONE);
        mTvLottery.setVisibility(View.GONE);
        mIvLotterylinkIcon.setVisibility(View.GONE);
        mTvLotteryLink.setVisibility(View.GONE);
        mIvLotterytopIcon.setVisibility(View.GONE);
        mTvLotteryTop.setVisibility(View.GONE);
    }

    /**
     * 发布精品成功界面
     */
    private void bindPublishShare() {
        // 屏蔽下面
        toolBox.setVisibility(View.GONE);
        wechatText.setVisibility(View.GONE);
        wechatCircleText.setVisibility(View.GONE);

        weiboText.setVisibility(View.GONE);
        weiboText.setVisibility(View.GONE);

        qqText.setVisibility(View.GONE);
        qzoneText.setVisibility(View.GONE);
        shareTypeSelectView.setVisibility(View.VISIBLE);
        shareChat.setVisibility(View.GONE);
        shareChatTv.setVisibility(View.GONE);
        bindPicHeader();
        // The card is filled only when defaultInfo exists; without it, QR generation never runs
        // and picture shares stay blocked by qrCodeLoaded.
        if (shareContent != null && shareContent.defaultInfo != null) {
            ShareDefaultInfo data = shareContent.defaultInfo;
            if (!TextUtils.isEmpty(data.content)){
                // The description text is set but kept hidden on the card.
                rightDesc.setText(data.content);
                rightDesc.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(shareData.qrCodeTip)) {
                rightQrcodeTip.setText(shareData.qrCodeTip);
            }
            // logo
            String image = ConfigHelper.getInstance().getConfigString("shareLogo");
            if (TextUtils.isEmpty(image)) {
                shareLogo.setImageResource(R.mipmap.ic_share_icon);
            } else {
                ImageLoader.loadImage(shareLogo, image, ImageLoader.MEDIUM_QUALITY);
            }
            // 日历
            Date currentTime = new Date();
            // Day and year/month are formatted separately from the same timestamp for the calendar
            // badge on the card.
            shareDateDay.setText(DateTimeUtils.getRuleTime("dd", currentTime.getTime()));
            shareDateYearMonth.setText(DateTimeUtils.getRuleTime("yyyy/MM", currentTime.getTime()));
            // image
            ImageLoader.loadImage(shareBlurBg, data.pictImage, ImageLoader.BLUR_LOW_BG);
            ImageLoader.loadImage(leftIv, data.pictImage, ImageLoader.MEDIUM_QUALITY);
            ImageLoader.loadImage(rightIv, data.pictImage, true, ImageLoader.MEDIUM_QUALITY, true);
            // 标题
            rightText.setText(data.title);
            // 二维码
            ShareImageDialogFragment.createQrCodeImage(this, data.url, bitmap -> {
                if (null != bitmap) {
                    qrCodeLoaded = true;
                    qrCodeBitmap = bitmap;
                    rightQrCode.setImageBitmap(qrCodeBitmap);
                }
            });
        }
        // Publish mode preselects the picture option.
        leftCheckLayout.setSelected(false);
        leftCheckbox.setSelected(false);
        rightCheckLayout.setSelected(true);
        rightCheckbox.setSelected(true);
        shareType = TYPE_PIC;
    }

    private void bindPicHeader() {
        // An empty title falls back to the share_pub_pick_title string resource.
        if (TextUtils.isEmpty(shareData.title)) {
            sharePubSuccessTitle.setText(R.string.share_pub_pick_title);
        } else {
            sharePubSuccessTitle.setText(shareData.title);
        }
        // 用户信息
        ResUserInfo userInfo = UserHelper.getInstance().getUserInfo();
        if (null != userInfo) {
            rightAvatar.setBorderWidth(DisplayUtil.dip2px(getContext(), 1));
            rightAvatar.setBorderColor(getResources().getColor(R.color.white));
            ImageLoader.loadImage(rightAvatar, userInfo.avatar, ImageLoader.AVATAR_NORMAL);
            rightNick.setText(userInfo.nick);
        }
        // Shows the reward with an explicit sign. An integral of 5 renders "+5街贝", -3 renders
        // "-3街贝" because %d already prints the minus sign, and 0 hides the label.
        if (shareData.integral != 0) {
            shareIntegral.setVisibility(View.VISIBLE);
            String prefix = shareData.integral > 0 ? "+" : "";
            shareIntegral.setText(String.format(Locale.CHINA, "%s%d街贝", prefix, shareData.integral));
        } else {
            shareIntegral.setVisibility(View.GONE);
        }
    }

    private void share2Media(SHARE_MEDIA shareMedia) {
        // Uses the host's listener when one was set, otherwise this fragment, so result callbacks
        // reach exactly one receiver.
        UMShareListener umShareListener = this.shareListener == null ?
                this : this.shareListener;
        FragmentActivity activity = getActivity();
        if (activity == null || activity.isFinishing()) {
            onCancel(shareMedia);
            return;
        }
        // Picture shares need a file path. Source 8 supplies it ready-made in localPath; every
        // other source waits for the QR code and then captures the card.
        if (shareType == TYPE_PIC) {
            String path = null;
            if (shareData.shareFrom == 8) {
                if (shareContent != null && shareContent.defaultInfo != null) {
                    path = shareContent.defaultInfo.localPath;
                }
            } else {
                if (!qrCodeLoaded) {
                    showMsg(R.string.share_image_info);
                    return;
                }
                path = getLocalPicPath(shareMedia);
            }
            // A null path stops the share. Only source 8 reports the error here, because
            // getLocalPicPath has already called onError when its capture fails.
            if (null == path) {
                if (shareData.shareFrom == 8) {
                    onError(shareMedia, new PaiException(activity.getString(R.string.share_pic_failed)));
                }
                return;
            }
            ShareUtils.shareLocalPic(activity, shareMedia, path, getShareText(shareMedia), umShareListener);
        } else {
            ShareUtils.shareWithContent(activity, shareContent, shareData.shareFrom, shareMedia, shareType, umShareListener);
        }
        // After the share request is started, reward tasks run, the click is logged for the posKey
        // and the analytics event is sent. The dialog then closes without waiting for the platform
        // result.
        inviteUserSignInTask();

        // 翻卡抽奖的分享任务
        if(shareData.shareFrom == 24){
            cardflipShareTask();
        }

        saveShareClickData(shareMedia, shareData.posKey, shareData.shareType, shareData.shareId);
        SaDataHelper.onClickShareBtn(shareData, shareMedia, new SaPageInfo(getScreenName(), getSaReferrer(), getReferrerArea(), getReferrerIndex()));
        dismissAllowingStateLoss();
    }

    public void inviteUserSignInTask(){
        // Reports the share to the sign-in task endpoint; on success the Flutter side gets a
        // RefreshPage event for the "street_coin" page. Errors are ignored.
        int time = (int) System.currentTimeMillis();
        ApiHelper.getApis().inviteUserSignInTask(time).compose(PaiRxScheduler.netToMain()).subscribe(ErrorSubscriber.log(s->{
            Map<String, Object> maps = new HashMap<>();
            maps.put("eventType", "RefreshPage");
            maps.put("pageName", "street_coin");
            FlutterBoost.instance().sendEventToFlutter("Event", maps);
        }, throwable -> {}));
    }

    // 翻卡抽奖的分享任务，完成后通知 Flutter 刷新页面
    public void cardflipShareTask(){
        int time = (int) System.currentTimeMillis();
        // Same pattern as the sign-in task, but for the raffle endpoint and the "cardflip" page.
        ApiHelper.getApis().raffleShare(time).compose(PaiRxScheduler.netToMain()).subscribe(ErrorSubscriber.log(s->{
            Map<String, Object> maps = new HashMap<>();
            maps.put("eventType", "RefreshPage");
            maps.put("pageName", "cardflip");
            FlutterBoost.instance().sendEventToFlutter("Event", maps);
        }, throwable -> {}));
    }

    /**
     * 新浪微博：内容、链接、标题；其他平台：标题、内容
     *
     * @return 无分享内容时返回空串
     */
    private String getShareText(SHARE_MEDIA shareMedia) {
        // Without defaultInfo the caption is empty. With it, SHARE_MEDIA.SINA gets content, url
        // and title in that order, while every other platform gets title then content.
        if (null == shareContent || null == shareContent.defaultInfo) {
            return "";
        }
        ShareDefaultInfo data = shareContent.defaultInfo;
        if (shareMedia == SHARE_MEDIA.SINA) {
            return StringUtils.getMultiLineText(data.content, data.url, data.title);
        } else {
            return StringUtils.getMultiLineText(data.title, data.content);
        }
    }

    private String getLocalPicPath(SHARE_MEDIA shareMedia) {
        // Puts the stored QR bitmap back into its view before capture so the saved picture always
        // contains the code.
        rightQrCode.setImageBitmap(qrCodeBitmap);
        File file = saveScreenShot(getContext(), constraintLayout, true);
        if (null != file && file.exists()) {
            return file.getAbsolutePath();
        } else {
            FragmentActivity activity = getActivity();
            if (null != activity) {
                onError(shareMedia, new PaiException(activity.getString(R.string.share_pic_failed)));
            }
            return null;
        }
    }

    /**
     * Renders v through its drawing cache and writes it as a JPEG at quality 90. The file is named
     * x5j_share_ plus the current millis, under a "share" folder in the external cache dir, or in
     * public Pictures when cache is false. Any existing file with that name is deleted, and the
     * file is passed to MediaScanner. The result is the file only when ImageUtils.saveBitmap
     * reports success; a null context, a null directory or an exception gives null.
     */
    File saveScreenShot(Context context, View v, boolean cache) {
        if (null == context) {
            return null;
        }
        boolean result = false;
        File imageFile = null;
        try {
            v.setDrawingCacheEnabled(true);
            v.buildDrawingCache(true);
            Bitmap bitMap = v.getDrawingCache(true);
            String fileNameCrt = "x5j_share_" + System.currentTimeMillis() + ".jpg";
            File imagesFile;
            if (cache) {
                imagesFile = new File(context.getExternalCacheDir(), "share");
            } else {
                imagesFile = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            }
            imageFile = null != imagesFile ?
                    new File(imagesFile, fileNameCrt) : null;
            if (null != imageFile) {
                if (imageFile.exists()) {
                    boolean result1 = imageFile.delete();
                    logger.log(I,"delete {0} exists file: {1}", result1, imageFile);
                }
                result = ImageUtils.saveBitmap(bitMap, imageFile, 90);

                MediaScanner mms = new MediaScanner(context, null);
                String filename = imageFile.getAbsolutePath();
                mms.scanFile(filename, MimeType.getMimeTypeOfUrl(filename));
            }

            // Drawing cache is switched off only on the normal path; an exception skips this line
            // and is just logged.
            v.setDrawingCacheEnabled(false);
        } catch (Exception e) {
            logger.log(W, e, "保存截图失败");
        }
        return result ? imageFile : null;
    }

    /**
     * Converts posKey into the page type for the click log. For example, "article" with shareType
     * 1 and shareId "42" logs page articleDetail with object "1_42". An unknown key such as
     * "promo" is treated as an h5 page and the key itself becomes the object id. An empty posKey
     * logs nothing.
     */
    public static void saveShareClickData(SHARE_MEDIA shareMedia, String posKey, int shareType, String shareId) {
        if (TextUtils.isEmpty(posKey)) {
            return;
        }
        String page_type = "jiequ";
        String object_id = "";
        switch (posKey) {
            case "article":
                page_type = "articleDetail";
                break;
            case "qrcode":
                page_type = "qRcode";
                break;
            case "topic":
                page_type = "articleTopicHome";
                break;
            case "goods":
                page_type = "goodsDetail";
                break;
            case "navlist":
                page_type = "discount";
                break;
            case "jiequ":
                break;
            case "star":
                page_type = "articleRecommend";
                break;
            case "follow":
            case "publish":
                page_type = "myFollow";
                break;
            case "homepage":
            case "userpage":
                page_type = "userInfo";
                break;
            default:
                page_type = "h5";
                object_id = posKey;
                break;
        }
        SaLogHelper.getInstance().saveClickDataEvent(0,
                page_type,
                TextUtils.isEmpty(object_id) ? shareType + "_" + shareId : object_id,
                "share",
                shareMedia.toString());
    }

    private void copyLinkStr() {
        // Prefers the URL from defaultInfo and otherwise builds the article link from shareId. The
        // copy is labelled with shareId, and a missing context counts as a failed copy.
        String text = null;
        if(null != shareContent && null != shareContent.defaultInfo) {
            text = shareContent.defaultInfo.url;
        }else {
            text = PaiEnvConfig.env().shareHost("share/article/show?aid=" + shareData.shareId);
        }
        boolean result = false;
        if (null != getContext()) {
            result = AppUtils.copyText(getContext(), shareData.shareId, text);
        }
        showMsg(result ? "链接已复制到剪贴板" : "复制失败");
    }

    private void articleEdit() {
        // Passes the id and position to the host and closes only when a callback exists.
        if (callBack != null) {
            callBack.articleEdit(shareData.shareId, shareData.posKey);
            dismissAllowingStateLoss();
        }
    }

    private void articleDelete() {
        if (callBack != null) {
            try {
                // shareId must parse as a long. A non-numeric id throws, is logged, and leaves the
                // dialog open.
                callBack.articleDelete(Long.parseLong(shareData.shareId));
                dismissAllowingStateLoss();
            } catch (Exception e) {
                logger.log(I, e, "share article delete");
            }
        }
    }

    private void shareImage() {
        if (callBack != null) {
            callBack.shareImage(shareData);
            dismissAllowingStateLoss();
        }
    }

    private void shareCallback(int shareResult, SHARE_MEDIA shareMedia) {
        // Status codes are 1 for success, 2 for cancel and 3 for error, as passed by the
        // UMShareListener methods. The dismiss listener is notified after each result.
        ShareUtils.shareCallback(shareData.shareType, shareData.shareId, shareResult, shareMedia, shareData.posKey);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(getDialog());
        }
    }

    /**
     * These setters only store the consumer; each must be called before the matching button is
     * tapped, or that tap becomes a no-op or a plain dismissal.
     */
    void setBlackCallback(@NonNull Consumer<Object> blackCallback) {
        this.blackCallback = blackCallback;
    }

    void setShareQRCallback(@NonNull Consumer<Object> shareQRCallback) {
        this.shareQRCallback = shareQRCallback;
    }

    void setCollectionEditCallback(@NonNull Consumer<Boolean> collectionEditCallback){
        this.collectionEditCallback = collectionEditCallback;
    }

    void setTopCallback(@NonNull Consumer<View> topCallback) {
        this.topCallback = topCallback;
    }

    void setActionCallback(@NonNull Consumer<View> actionCallback) {
        this.actionCallback = actionCallback;
    }

    @Override
    public void onDestroy() {
        // Notifies the dismiss listener on every destroy, including ones after cancel or a share
        // result, so listeners should tolerate repeated calls.
        if (onDismissListener != null) {
            onDismissListener.onDismiss(getDialog());
        }
        super.onDestroy();
    }
}
