/*
 * Builds a full-screen share dialog that renders a poster for an article, topic or collection,
 * then either shares that poster as a local image or shares a link through the Umeng share API, or
 * saves the poster to the public pictures folder. onCreate reads the arguments and onViewCreated
 * binds the views. bindView then picks one PosterViewHolder by shareDataInfo, inflates it into the
 * ViewStub, and starts QR code generation for shareUrl. When the QR bitmap arrives, the holder's
 * setImageBitmap puts it on the poster; the gather, topic and article holders also rebuild an
 * off-screen copy in imgShot, which layoutView measures and lays out. Sharing and saving both wait
 * for qrCodeLoaded, then turn either the on-screen plain-text poster or imgShot into a JPEG
 * through saveScreenShot, and share outcomes come back through a UMShareListener.
 */
package com.lanridex.android.common.view.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.MimeType;
import com.lanridex.android.common.exception.PaiException;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageloader.strategy.ImageUrlProcess;
import com.lanridex.android.common.imageview.X5jCircleImageView;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.AppUtils;
import com.lanridex.android.common.utils.ConfigHelper;
import com.lanridex.android.common.utils.DateTimeUtils;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.ImageUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.MediaScanner;
import com.lanridex.android.common.utils.ObjectUtils;
import com.lanridex.android.common.utils.OpenAppUtils;
import com.lanridex.android.common.utils.PaiToast;
import com.lanridex.android.common.utils.QRCodeUtils;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.ShareUtils;
import com.lanridex.android.common.utils.StringUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.CircleImageView;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.common.view.ViewUtils;
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.response.ArticleDetailInfo;
import com.lanridex.android.data.response.ResGatherDetail;
import com.lanridex.android.data.response.ResTopicDetailInfo;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.data.response.ShareContent;
import com.lanridex.android.data.response.ShareDataInfo;
import com.lanridex.android.data.response.ShareImageInfo;
import com.lanridex.android.module.welcome.env.PaiEnvConfig;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle3.components.support.RxAppCompatDialogFragment;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class ShareImageDialogFragment extends LossStateDialogFragment {
    /**
     * Bundle keys that newInstance writes and onCreate reads back; the page-origin int uses the
     * inline key "from_page" instead of a constant.
     */
    private static final String SHARE_IMAGE_INFO = "share_image_info";
    private static final String SHARE_CONTENT_INFO = "share_content_info";
    private static final String SHARE_LINK = "shareLink";
    private static final String ARG_SHARE_SHARE_DATA = "shareData";

    /**
     * The two choice boxes above the poster; their selected state is kept in step with
     * selectedType by clickImageTopBox and clickLinkTopBox.
     */
    @BindView(R.id.share_image_top_img_box)
    View shareImageTopBox;
    @BindView(R.id.share_image_top_link_box)
    View shareLinkTopBox;
    /**
     * Background view that gets a small, reduced copy of the cover image from Glide in
     * bindImageLayout; it is hidden only for the plain-text poster.
     */
    @BindView(R.id.share_image_blur_bg)
    RatioImageView shareBlurBg;
    /**
     * The poster wrapper and its ScrollView; startAnimation compares their measured heights to
     * centre a tall topic poster.
     */
    @BindView(R.id.id_share_pic_warrper_cl)
    View shareImageContentView;
    @BindView(R.id.id_share_pic_warrper_sv)
    ScrollView shareImageScrollView;
    /**
     * Hidden while saveScreenShot captures, so the buttons do not appear in a crop taken from the
     * root's drawing cache.
     */
    @BindView(R.id.share_image_bottom_layout)
    View shareImageBottomLayout;
    @BindView(R.id.item_article_share_chat_text)
    TextView shareChatTv;
    @BindView(R.id.publish_item_article_share_gift_setting_text)
    TextView shareGiftTv;
    @BindView(R.id.item_article_share_save_text)
    TextView shareSaveText;

    @BindView(R.id.share_image_top_link_img)
    ImageView imageTopLinkIv;
    @BindView(R.id.share_check_image)
    ImageView imageCheckBox;
    @BindView(R.id.share_check_link)
    ImageView linkCheckBox;
    @BindView(R.id.item_article_share_chat)
    ImageView shareChat;
    @BindView(R.id.publish_item_article_share_gift_setting)
    ImageView shareGift;
    @BindView(R.id.item_article_share_save)
    ImageView shareSave;

    @BindView(R.id.item_article_layout)
    View itemArticleLayout;
    @BindView(R.id.share_publish_title_layout)
    View sharePublishTitleLayout;
    @BindView(R.id.share_title)
    TextView sharePubSuccessTitle;
    @BindView(R.id.share_integral)
    TextView shareIntegral;
    @BindView(R.id.publish_item_article_share_link)
    ImageView shareLinkBtn;
    @BindView(R.id.publish_item_article_share_link_text)
    TextView shareLinkTv;

    @BindView(R.id.publish_item_article_share_top)
    ImageView shareTop;
    @BindView(R.id.publish_item_article_share_top_text)
    TextView shareTopTv;

    /**
     * Inflated once in bindImageLayout with a layout chosen by share type; a ViewStub can be
     * inflated only once, so bindImageLayout must not run twice on the same view.
     */
    @BindView(R.id.share_image_stub)
    ViewStub shareImageStub;
    /**
     * Drawing-cache source for getBitmap, and the parent whose layout params are used when the
     * gather and article off-screen posters are inflated.
     */
    @BindView(R.id.root)
    ViewGroup root;

    /**
     * Off-screen copy of the poster that is shared or saved for every poster type except plain
     * text; a holder's setImageBitmap replaces it each time it runs with a non-null QR bitmap, and
     * it stays null until then.
     */
    private View imgShot;  // 当前生成的分享图片
    /**
     * qrCodeBitmap and qrCodeLoaded are set together only when createQrCodeImage delivers a
     * non-null bitmap; shareLocalPic and onClickSaveBtn refuse to act until then.
     */
    private Bitmap qrCodeBitmap;
    private boolean qrCodeLoaded; // 二维码的bitmap是否加载完成
    /**
     * Null until bindImageLayout picks the holder matching the share type; it is never replaced
     * afterwards.
     */
    private PosterViewHolder posterViewHolder;
    private ShareImageInfo shareImageInfo;
    private ShareContent shareContent;
    /**
     * When true, startAnimation shows the link choice box and loads its thumbnail from
     * shareContent.defaultInfo, so shareContent and its defaultInfo must then be non-null.
     */
    private boolean shareLink;
    private ShareDataInfo shareDataInfo;

    /**
     * Set to true in bindView only after the image info check passes; shareLocalPic and
     * onClickSaveBtn check it together with qrCodeLoaded.
     */
    private boolean hasShareId;
    private int selectedType = 0;  // 0：原图，1：链接

    /**
     * Created in initAnimations before bindView runs; startAnimation attaches mShowBottomAction to
     * both the image box and the bottom layout.
     */
    private TranslateAnimation mShowBottomAction;//下方显示动画
    private TranslateAnimation mShowTopAction;//上方显示动画
    /**
     * Either supplied through setCallback or created lazily as a MyUMShareListener on the first
     * share2Media call.
     */
    private UMShareListener umShareListener;
    /**
     * Created in bindView; onClickSaveBtn treats a null value like any other not-ready state.
     */
    private RxPermissions rxPermissions;
    /**
     * Read from the "from_page" argument (default 0) and passed on to ShareUtils.shareWithContent
     * for link shares.
     */
    private int shareFrom;
    /**
     * Computed in bindImageLayout; it is encoded into the QR code and added to the share text for
     * SHARE_MEDIA.SINA.
     */
    private String shareUrl; // 分享的url


    /**
     * Packs the three parcelables, the origin page and the link flag into the arguments;
     * saPageInfo goes to the base class through the two-argument setArguments rather than into the
     * bundle, and any argument may be null, in which case onCreate leaves the matching field null.
     */
    public static ShareImageDialogFragment newInstance(SaPageInfo saPageInfo, int shareFrom, ShareImageInfo shareImageInfo,
                                                       ShareContent shareContent, ShareDataInfo shareDataInfo, boolean shareLink) {
        Bundle args = new Bundle();
        args.putParcelable(SHARE_IMAGE_INFO, shareImageInfo);
        args.putParcelable(SHARE_CONTENT_INFO, shareContent);
        args.putParcelable(ARG_SHARE_SHARE_DATA, shareDataInfo);
        args.putInt("from_page", shareFrom);
        args.putBoolean(SHARE_LINK, shareLink);

        ShareImageDialogFragment fragment = new ShareImageDialogFragment();
        fragment.setArguments(args, saPageInfo);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflates the layout; view binding and all setup wait for onViewCreated, where the
        // view exists.
        View view = inflater.inflate(R.layout.dialog_share_image, container, false);
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to be called before the dialog is created, which is why it sits in onCreate
        // and not in onViewCreated.
        setStyle(STYLE_NORMAL, R.style.NoBackgroundFullDialog);
        // A failure while reading the arguments is only logged; the fields then keep their
        // defaults of null, 0 and false.
        try {
            Bundle args = getArguments();
            if (args != null) {
                shareImageInfo = args.getParcelable(SHARE_IMAGE_INFO);
                shareContent = args.getParcelable(SHARE_CONTENT_INFO);
                shareDataInfo = args.getParcelable(ARG_SHARE_SHARE_DATA);
                shareFrom = args.getInt("from_page", 0);
                shareLink = args.getBoolean(SHARE_LINK);
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments ERROR");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Order matters: ButterKnife has to bind the fields before bindView touches them, and
        // initAnimations has to run before bindView because startAnimation posts a task that
        // attaches mShowTopAction and mShowBottomAction.
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        initAnimations();
        bindView();
    }

    /**
     * When a listener is set here, share2Media never creates MyUMShareListener, so the statistics
     * and dismissal done in that class do not happen for this dialog.
     */
    public void setCallback(UMShareListener umShareListener) {
        this.umShareListener = umShareListener;
    }

    @OnClick(R.id.item_article_share_wechat)
    void share2Wechat() {
        // Checks that the package is installed before sharing; SHARE_MEDIA.WEIXIN and
        // WEIXIN_CIRCLE are checked against the same OpenAppUtils.WX_PACKAGE, and a missing app
        // only produces a toast.
        if (OpenAppUtils.checkAppInstalled(getActivity(), OpenAppUtils.WX_PACKAGE)) {
            share2Media(SHARE_MEDIA.WEIXIN);
        } else {
            showMsg("未安装此应用");
        }
    }

    @OnClick(R.id.item_article_share_wechat_circle)
    void share2WechatCircle() {
        if (OpenAppUtils.checkAppInstalled(getActivity(), OpenAppUtils.WX_PACKAGE)) {
            share2Media(SHARE_MEDIA.WEIXIN_CIRCLE);
        } else {
            showMsg("未安装此应用");
        }
    }

    @OnClick(R.id.item_article_share_sina)
    void share2Weibo() {
        if (OpenAppUtils.checkAppInstalled(getActivity(), "com.sina.weibo")) {
            share2Media(SHARE_MEDIA.SINA);
        } else {
            showMsg("未安装此应用");
        }
    }

    @OnClick(R.id.item_article_share_qzone)
    void share2Qzone() {
        // SHARE_MEDIA.QZONE and QQ are both checked against the same package name string.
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

    @OnClick(R.id.publish_item_article_share_cancel)
    void onClickCancel() {
        dismiss();
    }

    /**
     * Also called from bindView to make the poster image the default choice; selectedType 0 sends
     * share2Media down the local-picture path.
     */
    @OnClick(R.id.share_image_top_img_box)
    void clickImageTopBox() {
        shareImageTopBox.setSelected(true);
        shareLinkTopBox.setSelected(false);
        selectedType = 0;
    }

    @OnClick(R.id.share_image_top_link_box)
    void clickLinkTopBox() {
        // Picking the link box makes share2Media call ShareUtils.shareWithContent, but only while
        // shareContent is non-null; otherwise the image path is still used.
        shareImageTopBox.setSelected(false);
        shareLinkTopBox.setSelected(true);
        selectedType = 1;
    }

    /**
     * Captures the root's drawing cache and crops out the rectangle where screenView sits on
     * screen. The y offset subtracts the status bar height because the crop works in root-cache
     * coordinates: a view at screen (0, 300) with a 72 px status bar is cut from y 228, at the
     * view's own width and height. A null cache returns null, and any failure in createBitmap
     * propagates to saveScreenShot.
     */
    Bitmap getBitmap(View screenView) throws Exception {
        final ViewGroup view = root;
        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bitmap = view.getDrawingCache();
        if (bitmap != null) {
            int screenWidth = screenView.getWidth();
            int screenHeight = screenView.getHeight();
            int[] location = new int[2];
            screenView.getLocationOnScreen(location);
            bitmap = Bitmap.createBitmap(bitmap, location[0], location[1] - ScreenUtils.getStatusHeight(getContext()), screenWidth, screenHeight);
        }
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

    @Nullable
    File saveScreenShot(@Nullable Context context, View screenView, boolean toCacheDir, boolean screenLayoutView) {
        if (context == null) {
            return null;
        }
        boolean success = false;
        File filePath = null;
        try {
            screenView.setDrawingCacheEnabled(true);
            screenView.buildDrawingCache(true);
            //获取bitmap
            shareImageBottomLayout.setVisibility(View.INVISIBLE);// 截图时隐藏底部布局
            Bitmap bitmap;
            if (screenLayoutView) {
                // For shareType 4, the view is drawn onto a new white-filled ARGB_8888 bitmap
                // instead of being taken from its drawing cache.
                if (shareDataInfo != null && shareDataInfo.shareType == 4) {
                    bitmap = loadBitmapFromView(screenView);
                } else {
                    bitmap = screenView.getDrawingCache(true);
                }
            } else {
                bitmap = getBitmap(screenView);
            }
            shareImageBottomLayout.setVisibility(View.VISIBLE);

            //图片名
            String filename = "x5j_share_" + System.currentTimeMillis() + ".jpg";
            File targetDir = null;
            if (toCacheDir) {
                // /sdcard/Android/data/{package name}/cache
                targetDir = new File(context.getExternalCacheDir(), "share");
            } else {
                targetDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            }

            if (targetDir != null) {
                filePath = new File(targetDir, filename);
            }

            if (filePath != null) {
                if (filePath.exists()) {
                    boolean delete = filePath.delete();
                    logger.log(Logger.Level.I, "delete {0} exists file: {1}", delete, filePath);
                }
                success = ImageUtils.saveBitmap(bitmap, filePath, 90);
                // The written file is passed to MediaScanner with a MIME type derived from its
                // path; this runs for cache-folder shares as well as saves.
                MediaScanner mediaScanner = new MediaScanner(context, null);
                String path = filePath.getAbsolutePath();
                mediaScanner.scanFile(path, MimeType.getMimeTypeOfUrl(path));
            }
            screenView.setDrawingCacheEnabled(false);

        } catch (Exception e) {
            shareImageBottomLayout.setVisibility(View.VISIBLE);
            logger.log(Logger.Level.W, e, "保存截图失败");
        }

        return success ? filePath : null;
    }

    private void initAnimations() {
        // Slides in from one full height above its final place to its place; it is attached only
        // to the link box.
        mShowTopAction = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, -1,
                TranslateAnimation.RELATIVE_TO_SELF, 0);
        mShowTopAction.setDuration(500);

        // Slides up from below by one own height, or by one and a half heights for shareType 4;
        // both animations last 500 ms.
        mShowBottomAction = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, shareDataInfo != null && shareDataInfo.shareType == 4 ? 1.5f : 1f,
                TranslateAnimation.RELATIVE_TO_SELF, 0);
        mShowBottomAction.setDuration(500);
    }

    private void bindView() {
        // A detached fragment has no context, so the dialog is closed at once without building a
        // poster.
        if (getContext() == null) {
            dismissAllowingStateLoss();
            return;
        }

        rxPermissions = new RxPermissions(getActivity());
        // The chat entry is always hidden here and the publish title area is always shown,
        // whatever shareDataInfo contains.
        itemArticleLayout.setVisibility(View.GONE);
        shareChat.setVisibility(View.GONE);
        shareChatTv.setVisibility(View.GONE);
        sharePublishTitleLayout.setVisibility(View.VISIBLE);
        // Only published items get the title override, the integral line and the link-copy and top
        // buttons; every other case hides those buttons.
        if (shareDataInfo != null && shareDataInfo.isPublish) {
            if (!TextUtils.isEmpty(shareDataInfo.title)) {
                sharePubSuccessTitle.setText(shareDataInfo.title);
            }
            if (shareDataInfo.integral != 0) {
                shareIntegral.setVisibility(View.VISIBLE);
                // Only positive values get a plus sign, since %d already prints the minus: 5 shows
                // as "+5街贝" and -3 as "-3街贝"; 0 hides the line.
                String symbol = shareDataInfo.integral > 0 ? "+" : "";
                shareIntegral.setText(String.format(Locale.CHINA, "%s%d街贝", symbol, shareDataInfo.integral));
            } else {
                shareIntegral.setVisibility(View.GONE);
            }
            String giftStatus = ConfigHelper.getInstance().getConfigString("openLotteryStatus");
            // The gift button is shown only when the config value "openLotteryStatus" is "1";
            // otherwise this branch leaves its visibility as the layout set it.
            if (!TextUtils.isEmpty(giftStatus) && TextUtils.equals("1", giftStatus)) {
                shareGift.setVisibility(View.VISIBLE);
                shareGiftTv.setVisibility(View.VISIBLE);
            }
            shareLinkBtn.setVisibility(View.VISIBLE);
            shareLinkTv.setVisibility(View.VISIBLE);
            shareTop.setVisibility(View.VISIBLE);
            shareTopTv.setVisibility(View.VISIBLE);

        } else {
            shareGift.setVisibility(View.GONE);
            shareGiftTv.setVisibility(View.GONE);
            shareLinkBtn.setVisibility(View.GONE);
            shareLinkTv.setVisibility(View.GONE);
            shareTop.setVisibility(View.GONE);
            shareTopTv.setVisibility(View.GONE);
        }
        // Without image info no poster can be built, so the dialog closes before hasShareId is set
        // or any view holder exists.
        if (ObjectUtils.isEmpty(shareImageInfo.imageInfo)) {
            showMsg(R.string.share_image_error);
            dismiss();
            return;
        }
        // 绑定shareId
        hasShareId = true;
        // bindImageLayout must come first because it creates posterViewHolder and starts the QR
        // code; clickImageTopBox then sets the default choice, and startAnimation reveals the
        // boxes.
        bindImageLayout();
        clickImageTopBox();
        startAnimation();
        // 保存图片
        RxView.clicks(shareSave).throttleFirst(3, TimeUnit.SECONDS)
                .compose(this.bindToLifecycle())
                .subscribe(ErrorSubscriber.log(click -> onClickSaveBtn()));

        // 复制链接
        RxView.clicks(shareLinkBtn).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(click -> copyLinkStr()));

        // 设置抽奖
        RxView.clicks(shareGift).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(click -> {
                    // The lottery screen gets a detail object made from the share data;
                    // shareDataInfo.shareId must parse as a long here.
                    ArticleDetailInfo info = new ArticleDetailInfo();
                    info.pictUrl = shareImageInfo.imageInfo;
                    info.title = shareDataInfo.getArticleTitle();
                    info.desc = shareDataInfo.getDesc();
                    info.id = Long.valueOf(shareDataInfo.shareId);
                    // Records the click with SaDataHelper before the lottery screen opens and this
                    // dialog closes.
                    SaDataHelper.trackViewAppClick(shareGift, "10021", "10092", shareDataInfo.shareId, "", "10010");
                    RouterHelper.openSettingLuckDrawActivity(getActivity(),info, null);
                    dismissAllowingStateLoss();
                }));

        // 置顶
        RxView.clicks(shareTop).throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(ErrorSubscriber.log(click -> {
                    // shareDataInfo.shareId must parse as an int. On success the response message
                    // is shown, ArticleDetailInfo.articleTopOutput is set to true and the dialog
                    // closes; on failure ErrorSubscriber.toast handles the error.
                    ApiHelper.getApis().articleTopAdd(Integer.valueOf(shareDataInfo.shareId))
                            .compose(bindToLifecycle())
                            .compose(PaiRxScheduler.netToMain())
                            .subscribe(ErrorSubscriber.toast(response -> {
                                showMsg(response.msg);
                                ArticleDetailInfo.articleTopOutput.modify(true);
                                dismiss();
                            }));
                }));

    }

    private void copyLinkStr() {
        // Prefers the link prepared in shareContent.defaultInfo; otherwise builds it from the
        // share host with the aid query, so shareId "123" gives
        // shareHost("share/article/show?aid=123"). With no context, the copy counts as failed and
        // the failure toast is shown.
        String linkStr;
        if (shareContent != null && shareContent.defaultInfo != null) {
            linkStr = shareContent.defaultInfo.url;
        } else {
            linkStr = PaiEnvConfig.env().shareHost("share/article/show?aid=" + shareDataInfo.shareId);
        }
        boolean success = false;
        if (getContext() != null) {
            success = AppUtils.copyText(getContext(), shareDataInfo.shareId, linkStr);
        }
        String msg = success ? "链接已复制到剪贴板" : "复制失败";
        showMsg(msg);
    }

    private void bindImageLayout() {
        // Chooses the poster layout in a fixed order: shareType 9 uses the gather layout,
        // shareType 4 the topic layout, then articleType 4 with no vsDetail the plain-text layout,
        // and anything else the article layout. Because shareType is tested first, a shareType 9
        // item uses the gather layout even when its articleType is 4. shareDataInfo must be
        // non-null here.
        if (getActivity() == null || shareImageInfo == null) {
            return;
        }
        if (shareDataInfo.shareType == 9) {
            shareImageStub.setLayoutResource(R.layout.share_image_gather);
            View rootView = shareImageStub.inflate();
            posterViewHolder = new GatherPosterViewHolder(rootView);
            shareBlurBg.setVisibility(View.VISIBLE);
            ResGatherDetail gatherInfo = shareImageInfo.resGatherDetail;
            // The blurred background uses the first collection item's picture; with no items or no
            // picture, shareBlurBg keeps whatever the layout gave it.
            if (gatherInfo != null && ListHelper.hasData(gatherInfo.pageContent)) {
                ArticleDetailInfo detailInfo = gatherInfo.pageContent.get(0);
                if (detailInfo != null && detailInfo.pictUrl != null) {
                    String coverUrl = detailInfo.pictUrl.realmGet$src();
                    // Half of 375 dp in pixels is the target width: at density 3 that is 1125 >> 1
                    // = 562 px, which keeps the background image small.
                    int size = (DisplayUtil.dip2px(getContext(), 375) >> 1);
                    String smallImgUrl = ImageUrlProcess.transformUrl(coverUrl, size,
                            shareImageInfo.imageInfo.realmGet$w(), 80, 50, 50, false);
                    Glide.with(this).asBitmap().load(smallImgUrl).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            shareBlurBg.setImageBitmap(bitmap);
                        }
                    });
                }
            }
        } else if (shareDataInfo.shareType == 4) {
            shareImageStub.setLayoutResource(R.layout.share_image_topic);
            View rootView = shareImageStub.inflate();
            posterViewHolder = new TopicPosterViewHolder(rootView);
            shareBlurBg.setVisibility(View.VISIBLE);
            ResTopicDetailInfo topicInfo = shareImageInfo.resTopicDetailInfo;
            List<ArticleDetailInfo> topicArtList = shareImageInfo.articleDetailInfoList;
            // 获取图片,默认为banner图,没有banner用第一张图代替
            if (topicInfo != null) {
                String coverUrl = null;
                if (topicInfo.bannerInfo != null) {
                    coverUrl = topicInfo.bannerInfo.realmGet$src();
                }
                if (TextUtils.isEmpty(coverUrl) && ListHelper.hasData(topicArtList)) {
                    if (topicArtList.get(0) != null && topicArtList.get(0).pictUrl != null) {
                        coverUrl = topicArtList.get(0).pictUrl.realmGet$src();
                    }
                }
                if (!TextUtils.isEmpty(coverUrl)) {
                    int size = (DisplayUtil.dip2px(getContext(), 375) >> 1);
                    String smallImgUrl = ImageUrlProcess.transformUrl(coverUrl, size,
                            shareImageInfo.imageInfo.realmGet$w(), 80, 50, 50, false);
                    Glide.with(this).asBitmap().load(smallImgUrl).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            shareBlurBg.setImageBitmap(bitmap);
                        }
                    });
                }
            }
        } else if (shareDataInfo.articleType == 4 && shareDataInfo.articleDetailInfo.vsDetail == null) {
            shareImageStub.setLayoutResource(R.layout.share_image_plaintext);
            View rootView = shareImageStub.inflate();
            posterViewHolder = new PlainTextPosterViewHolder(rootView);
            shareBlurBg.setVisibility(View.GONE);

        } else {
            shareImageStub.setLayoutResource(R.layout.share_image_article);
            View rootView = shareImageStub.inflate();
            posterViewHolder = new ArticlePosterViewHolder(rootView);
            shareBlurBg.setVisibility(View.VISIBLE);
            // 取从图片字段取出PictImage地址
            String coverUrl = shareImageInfo.imageInfo.realmGet$src();
            int size = (DisplayUtil.dip2px(getContext(), 375) >> 1);
            String smallImgUrl = ImageUrlProcess.transformUrl(coverUrl, size,
                    shareImageInfo.imageInfo.realmGet$w(), 80, 50, 50, false);
            Glide.with(this).asBitmap().load(smallImgUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    shareBlurBg.setImageBitmap(bitmap);
                }
            });
        }

        // 绑定数据
        posterViewHolder.bind(shareImageInfo, shareContent);
        // Same fallback pattern as copyLinkStr but keyed by shareImageInfo.shareId;
        // PlainTextPosterViewHolder.bind may already have written this same fallback into
        // shareImageInfo.shareUrl, in which case the else branch picks it up.
        if (TextUtils.isEmpty(shareImageInfo.shareUrl)) {
            shareUrl = PaiEnvConfig.env().shareHost("share/article/show?aid=" + shareImageInfo.shareId);
        } else {
            shareUrl = shareImageInfo.shareUrl;
        }

        // A null bitmap leaves qrCodeLoaded false, so sharing and saving keep showing
        // share_image_info; a non-null one also makes the holder rebuild imgShot.
        createQrCodeImage(this, shareUrl, bitmap -> {
            if (bitmap != null) {
                qrCodeLoaded = true;
                qrCodeBitmap = bitmap;
                posterViewHolder.setImageBitmap(bitmap);
            }
        });
    }

    static void createQrCodeImage(RxAppCompatDialogFragment context, String shareUrl, Consumer<Bitmap> consumer) {
        // Does nothing for a null fragment or an empty URL, so in those cases qrCodeLoaded never
        // becomes true.
        if (context == null || TextUtils.isEmpty(shareUrl)) {
            return;
        }
        // Emits the URL once, builds a 300 x 300 QR bitmap in map, and uses netToMain as the
        // network calls in this class do; bindToLifecycle stops delivery once the fragment's
        // lifecycle ends, and errors are only logged.
        Observable.just(shareUrl)
                .compose(context.bindToLifecycle())
                .map(url -> {
                    return QRCodeUtils.createQRCodeBitmap(context.getContext(), url, 300, 300);
                })
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(consumer));
    }

    private void startAnimation() {

        // The topic poster gets a 50 ms delay so its heights are measured before scrolling; other
        // types are posted with no delay.
        final boolean isTopic = shareDataInfo != null && shareDataInfo.shareType == 4;
        shareImageScrollView.postDelayed(() -> {
            if (isTopic) {
                int svHeight = shareImageScrollView.getMeasuredHeight();
                int wrpHeight = shareImageContentView.getMeasuredHeight();
                // Scrolls only when both heights are known and the content is taller, centring it:
                // a 1000 px ScrollView with 1600 px of content scrolls to y 300.
                boolean resetScroll = svHeight > 0 && wrpHeight > 0 && svHeight < wrpHeight;
                if (resetScroll) {
                    shareImageScrollView.scrollTo(0, (wrpHeight - shareImageScrollView.getMeasuredHeight()) / 2);
                }
            }
            shareImageTopBox.setVisibility(View.VISIBLE);
            shareImageTopBox.setAnimation(mShowBottomAction);

            // In link mode both boxes show, the image box starts selected and stays clickable, and
            // the link box slides in from above.
            if (shareLink) {
                shareImageTopBox.setBackgroundResource(R.drawable.shape_bg_share_selected);
                shareImageTopBox.setVisibility(View.VISIBLE);
                shareLinkTopBox.setVisibility(View.VISIBLE);
                imageCheckBox.setVisibility(View.VISIBLE);

                shareLinkTopBox.setAnimation(mShowTopAction);
                shareImageTopBox.setSelected(true);
                shareLinkTopBox.setSelected(false);
                shareImageTopBox.setClickable(true);

                ImageLoader.loadImage(imageTopLinkIv, shareContent.defaultInfo.pictImage, ImageLoader.SMALL_ICON);
            } else {
                shareImageTopBox.setBackground(null);
                shareImageTopBox.setVisibility(View.VISIBLE);
                shareLinkTopBox.setVisibility(View.GONE);
                imageCheckBox.setVisibility(View.GONE);

                shareImageTopBox.setSelected(false);
                shareLinkTopBox.setSelected(false);
                shareImageTopBox.setClickable(false);
            }

            shareSave.setVisibility(View.VISIBLE);
            shareSaveText.setVisibility(View.VISIBLE);
            shareImageBottomLayout.setVisibility(View.VISIBLE);
            shareImageBottomLayout.setAnimation(mShowBottomAction);

        }, isTopic ? 50 : 0);

    }

    private void share2Media(SHARE_MEDIA shareMedia) {
        // Page info for statistics comes from the base class getters and is built again on every
        // call.
        SaPageInfo saPageInfo = new SaPageInfo(getScreenName(), getSaReferrer(), getReferrerArea(), getReferrerIndex());
        if (umShareListener == null) {
            umShareListener = new MyUMShareListener(saPageInfo);
        }
        FragmentActivity activity = getActivity();
        // A missing or finishing activity is reported as a cancel through the listener, so
        // statistics and callbacks still run.
        if (activity == null || activity.isFinishing()) {
            umShareListener.onCancel(shareMedia);
            return;
        }
        //分享链接
        if (shareContent != null && selectedType != 0) {
            ShareUtils.shareWithContent(activity, shareContent, shareFrom, shareMedia,
                    0, umShareListener);
        } else {


            if (shareLocalPic(shareMedia)) {
                return;
            }
        }

        // These run as soon as a share has started, before the listener reports a result, and the
        // dialog is then dismissed.
        ShareBottomDialogFragment.saveShareClickData(shareMedia, shareImageInfo.posKey, shareImageInfo.shareType, shareImageInfo.shareId);

        SaDataHelper.onClickShareBtn(shareDataInfo, shareMedia, saPageInfo);

        dismissAllowingStateLoss();

    }

    private boolean shareLocalPic(SHARE_MEDIA shareMedia) {
        // Returns true when the failure has already been reported, by a toast or by the listener's
        // onError, so share2Media must stop. Returns false when a share was started, or when the
        // activity is gone.
        if (!hasShareId || !qrCodeLoaded) {
            showMsg(R.string.share_image_info);
            return true;
        }
        if (posterViewHolder == null) {
            showMsg(R.string.share_image_info);
            return true;
        }
        // Hands the QR bitmap to the holder again right before capture; for the non-plain-text
        // holders this builds a fresh imgShot.
        posterViewHolder.setImageBitmap(qrCodeBitmap);
        // 仅仅是单独一张文章图 直接使用控件V
        File imgFile;
        boolean singleImg = posterViewHolder instanceof PlainTextPosterViewHolder;

        // Which view is captured depends on the poster: for plain text it is the poster shown in the
        // dialog, cropped out of the root's drawing cache; otherwise it is the off-screen imgShot
        // that the holder's setImageBitmap just rebuilt. The last argument is the negation of the
        // first choice, so each source is paired with its matching capture path.
        imgFile = saveScreenShot(getContext(), singleImg ? posterViewHolder.getView() : imgShot, true, !singleImg);

        FragmentActivity activity = getActivity();
        // Returning false with no activity makes share2Media still record the click and close the
        // dialog, even though nothing was shared.
        if (activity == null)
            return false;
        if (imgFile != null && imgFile.exists()) {
            String imageUrl = imgFile.getAbsolutePath();

            String shareText;

            // SHARE_MEDIA.SINA gets description, link and title as the text; every other target
            // gets title and description, joined by StringUtils.getMultiLineText.
            if (shareMedia == SHARE_MEDIA.SINA) {
                shareText = StringUtils.getMultiLineText(shareImageInfo.desc, shareUrl, shareImageInfo.title);
            } else {
                shareText = StringUtils.getMultiLineText(shareImageInfo.title, shareImageInfo.desc);
            }
            // 发送分享
            ShareUtils.shareLocalPic(activity, shareMedia, imageUrl, shareText, umShareListener);
        } else {
            // A missing file goes through the listener's onError, which shows the share_pic_failed
            // text, and returns true so the dialog stays open.
            umShareListener.onError(shareMedia, new PaiException(activity.getString(R.string.share_pic_failed)));
            return true;
        }
        return false;
    }

    private void onClickSaveBtn() {
        // The same readiness gate as sharing, plus the permission helper created in bindView.
        if (!hasShareId || !qrCodeLoaded || posterViewHolder == null || rxPermissions == null) {
            showMsg(R.string.share_image_info);
            return;
        }

        // RxPermissions emits true only when both storage permissions are granted; in that case
        // the poster is saved to public Pictures instead of the cache folder.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(ErrorSubscriber.log(aBoolean -> {
                    if (aBoolean) {
                        // 动态申请到了权限 可以做一些对应的事情
                        // 单独张文章图 只有图片本身有的图片，但是其他图片除了图片本身还有一些其他内容 所以单独处理
                        boolean singleImg = posterViewHolder instanceof PlainTextPosterViewHolder;

                        File imgFile = saveScreenShot(getContext(), singleImg ? posterViewHolder.getView() : imgShot, false, !singleImg);
                        if (imgFile != null && imgFile.exists()) {
                            showMsg(R.string.share_pic_success);
                        } else {
                            showMsg(R.string.share_pic_failed);
                        }
                    } else {
                        showMsg("未给予存储权限，请授予权限之后再进行保存");
                    }
                }, throwable -> logger.log(Logger.Level.E, throwable, "请求权限失败")));
    }

    private void setImage(ArticleDetailInfo artInfo, RatioImageView iv, int width) {
        // Skips a null info or view, or a zero target width; an item without pictUrl is also
        // skipped, and its slot keeps its layout default.
        if (artInfo == null || iv == null || width == 0) {
            return;
        }
        if (artInfo.pictUrl != null) {
            String coverUrl = artInfo.pictUrl.realmGet$src();
            int w = artInfo.pictUrl.realmGet$w();
            // Requests a copy resized to the slot width, then loads it as a bitmap into the view
            // when Glide delivers it.
            String smallImgUrl = ImageUrlProcess.transformUrl(coverUrl, width, w, 80);
            Glide.with(getContext()).asBitmap().load(smallImgUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    iv.setImageBitmap(bitmap);
                }
            });
        }
    }

    /**
     * True only when the candidate has a non-empty miniCode and content.wx has type 3; both
     * arguments and content.wx are read without null checks on the arguments.
     */
    private static boolean canShareWxMini(ShareImageInfo candidateInfo, ShareContent content) {
        return !TextUtils.isEmpty(candidateInfo.miniCode)
                && content.wx != null
                && content.wx.type == 3;
    }

    void screenTopicImgShot(@Nullable Bitmap qrCodeBitmap) {
        // Returns early, leaving imgShot unchanged, when there is no QR bitmap or no topic info;
        // the first call then leaves it null.
        if (qrCodeBitmap == null) {
            return;
        }

        if (shareImageInfo == null || shareImageInfo.resTopicDetailInfo == null) {
            return;
        }

        // Inflated with no parent, so it is never attached to the window and is sized only by
        // layoutView.
        imgShot = LayoutInflater.from(getActivity()).inflate(R.layout.share_image_topic, null, false);
        RatioImageView shareImageImgTop = imgShot.findViewById(R.id.share_image_img_top);
        TextView shareImageTopicTitle = imgShot.findViewById(R.id.share_image_topic_title);
        TextView shareImageTopicDesc = imgShot.findViewById(R.id.share_image_topic_desc);
        View imageList = imgShot.findViewById(R.id.image_list);
        View emptyImageLayout = imgShot.findViewById(R.id.empty_image_layout);
        RatioImageView shareImageImg1 = imgShot.findViewById(R.id.share_image_img1);
        RatioImageView shareImageImg2 = imgShot.findViewById(R.id.share_image_img2);
        RatioImageView shareImageImg3 = imgShot.findViewById(R.id.share_image_img3);
        CircleImageView avatar = imgShot.findViewById(R.id.avatar);
        TextView username = imgShot.findViewById(R.id.username);
        X5jImageView shareImageQRCode = imgShot.findViewById(R.id.share_image_qrcode);

        ResTopicDetailInfo topicInfo = shareImageInfo.resTopicDetailInfo;
        List<ArticleDetailInfo> topicArtList = shareImageInfo.articleDetailInfoList;
        if (topicInfo != null) {
            // Mirrors TopicPosterViewHolder.bind: the banner height follows its aspect ratio at a
            // 305 dp width, and an empty banner hides the view.
            if (topicInfo.bannerInfo != null && !TextUtils.isEmpty(topicInfo.bannerInfo.realmGet$src())) {
                shareImageImgTop.setVisibility(View.VISIBLE);
                float ratio = ViewUtils.getRatio(topicInfo.bannerInfo.realmGet$w(), topicInfo.bannerInfo.realmGet$h());
                ViewUtils.resetViewHeight(shareImageImgTop, ratio, DisplayUtil.dip2px(getContext(), 305));
                Glide.with(getContext()).asBitmap().load(topicInfo.bannerInfo.realmGet$src()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        shareImageImgTop.setImageBitmap(bitmap);
                    }
                });

            } else {
                shareImageImgTop.setVisibility(View.GONE);
            }
            shareImageTopicTitle.setText(topicInfo.title);
            shareImageTopicDesc.setVisibility(TextUtils.isEmpty(topicInfo.desc)?View.GONE:View.VISIBLE);
            shareImageTopicDesc.setText(topicInfo.desc);
        }

        // 最多展示三张图片
        if (ListHelper.hasData(topicArtList)) {
            imageList.setVisibility(View.VISIBLE);
            emptyImageLayout.setVisibility(View.GONE);
            int size = ListHelper.size(topicArtList);
            // Each slot is half of the screen width minus 15 dp: a 1080 px screen at density 3
            // gives (1080 - 45) / 2 = 517 px.
            int screenWidth = (DisplayUtil.screenWidthPx(getContext()) - DisplayUtil.dip2px(getContext(), 15)) / 2;
            if (size >= 1) setImage(topicArtList.get(0), shareImageImg1, screenWidth);
            if (size >= 2) setImage(topicArtList.get(1), shareImageImg2, screenWidth);
            if (size >= 3) setImage(topicArtList.get(2), shareImageImg3, screenWidth);
        } else {
            imageList.setVisibility(View.GONE);
            emptyImageLayout.setVisibility(View.VISIBLE);
        }

        // 取用户信息
        ResUserInfo userInfo = UserHelper.getInstance().getUserInfo();
        if (userInfo != null) {
            Glide.with(getActivity()).asBitmap().load(userInfo.avatar).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    if (bitmap != null) {
                        avatar.setImageBitmap(bitmap);
                    }
                }
            });
            username.setText(userInfo.nick);
        }

        if (qrCodeBitmap != null) {
            shareImageQRCode.setImageBitmap(qrCodeBitmap);
        }
        layoutView(imgShot);
    }

    void screenGatherImgShot(@Nullable Bitmap qrCodeBitmap) {
        if (qrCodeBitmap == null) {
            return;
        }

        if (shareImageInfo == null || shareImageInfo.resGatherDetail == null) {
            return;
        }

        // Inflated against root for layout params but not attached, so it stays off-screen and
        // layoutView sizes it.
        imgShot = LayoutInflater.from(getActivity()).inflate(R.layout.layout_share_gather, root, false);
        RatioImageView shareBlurBg = imgShot.findViewById(R.id.share_image_blur_bg);
        TextView title = imgShot.findViewById(R.id.share_image_gather_title);
        TextView desc = imgShot.findViewById(R.id.share_image_gather_desc);
        RatioImageView shareImageImg1 = imgShot.findViewById(R.id.share_image_img1);
        RatioImageView shareImageImg2 = imgShot.findViewById(R.id.share_image_img2);
        RatioImageView shareImageImg3 = imgShot.findViewById(R.id.share_image_img3);
        RatioImageView shareImageImg4 = imgShot.findViewById(R.id.share_image_img4);
        RatioImageView shareImageImg5 = imgShot.findViewById(R.id.share_image_img5);
        X5jImageView shareImageQRCode = imgShot.findViewById(R.id.share_image_qrcode);

        ResGatherDetail gatherInfo = shareImageInfo.resGatherDetail;
        if (gatherInfo != null) {
            title.setText(gatherInfo.title);
            desc.setText(gatherInfo.description);
            if (ListHelper.hasData(gatherInfo.pageContent)) {
                int size = ListHelper.size(gatherInfo.pageContent);
                int screenWidth = (DisplayUtil.screenWidthPx(getContext()) - DisplayUtil.dip2px(getContext(), 15)) / 2;
                // The first item supplies both the blurred background and slot one; items beyond
                // the fifth are ignored.
                if (size >= 1) {
                    ArticleDetailInfo detailInfo = gatherInfo.pageContent.get(0);
                    if (detailInfo != null && detailInfo.pictUrl != null) {
                        String coverUrl = detailInfo.pictUrl.realmGet$src();
                        int size1 = (DisplayUtil.dip2px(getContext(), 375) >> 1);
                        String smallImgUrl = ImageUrlProcess.transformUrl(coverUrl, size1,
                                detailInfo.pictUrl.realmGet$w(), 80, 50, 50, false);
                        Glide.with(this).asBitmap().load(smallImgUrl).into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                shareBlurBg.setImageBitmap(bitmap);
                            }
                        });
                    }
                    setImage(detailInfo, shareImageImg1, screenWidth);
                }
                if (size >= 2) setImage(gatherInfo.pageContent.get(1), shareImageImg2, screenWidth);
                if (size >= 3) setImage(gatherInfo.pageContent.get(2), shareImageImg3, screenWidth);
                if (size >= 4) setImage(gatherInfo.pageContent.get(3), shareImageImg4, screenWidth);
                if (size >= 5) setImage(gatherInfo.pageContent.get(4), shareImageImg5, screenWidth);
            }
        }

        if (qrCodeBitmap != null) {
            shareImageQRCode.setImageBitmap(qrCodeBitmap);
        }
        layoutView(imgShot);
    }

    void screenArticleImgShot(@Nullable Bitmap qrCodeBitmap) {
        if (qrCodeBitmap == null) {
            return;
        }

        if (shareImageInfo == null || shareImageInfo.imageInfo == null) {
            return;
        }

        // Builds the article poster off-screen from layout_share_img with the same data
        // ArticlePosterViewHolder shows, plus the QR code and its tip.
        imgShot = LayoutInflater.from(getActivity()).inflate(R.layout.layout_share_img, root, false);
        RatioImageView shareBlurBg = imgShot.findViewById(R.id.share_image_blur_bg);
        RatioImageView shareImageImg = imgShot.findViewById(R.id.share_image_img);
        CircleImageView shareImageAvatar = imgShot.findViewById(R.id.share_image_avatar);
        TextView shareImageAuthorNick = imgShot.findViewById(R.id.share_image_author_nick);
        TextView shareImageTime = imgShot.findViewById(R.id.share_image_time);
        TextView shareImageTitle = imgShot.findViewById(R.id.share_image_title);
        X5jImageView shareImageQRCode = imgShot.findViewById(R.id.share_image_qrcode);
        TextView shareImageQRCodeTip = imgShot.findViewById(R.id.share_image_qrcode_tip);

        String coverUrl = shareImageInfo.imageInfo.realmGet$src();
        int size = (DisplayUtil.dip2px(getContext(), 375) >> 1);
        String smallImgUrl = ImageUrlProcess.transformUrl(coverUrl, size, shareImageInfo.imageInfo.realmGet$w(), 80, 50, 50, false);
        Glide.with(this).asBitmap().load(smallImgUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                shareBlurBg.setImageBitmap(bitmap);
            }
        });

        Glide.with(this).asBitmap().load(shareImageInfo.fromAvatar).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                shareImageAvatar.setImageBitmap(bitmap);
            }
        });
        shareImageAuthorNick.setText(shareImageInfo.fromNick);
        if (!TextUtils.isEmpty(shareImageInfo.title)) {
            // A non-empty title is joined to the description with a space; otherwise only the
            // description is shown.
            shareImageTitle.setText(shareImageInfo.title + " " + shareImageInfo.desc);
        } else {
            shareImageTitle.setText(shareImageInfo.desc);
        }

        int width = 0, height = 0;
        float ratio = 0;
        if (shareImageInfo.imageInfo != null) {
            width = shareImageInfo.imageInfo.realmGet$w();
            height = shareImageInfo.imageInfo.realmGet$h();
        }

        // Height-to-width ratio clamped to the range 0.5 to 4/3: 1000 x 300 gives 0.3, raised to
        // 0.5; 600 x 1200 gives 2, cut to 1.333; a missing size leaves 0, which becomes 0.5.
        if (width != 0 && height != 0) {
            ratio = (height * 1f) / width;
        }
        if (ratio < 0.5f) {
            ratio = 0.5f;
        } else if (ratio > (4 / 3f)) {
            ratio = 4 / 3f;
        }

        ViewUtils.resetViewHeight(shareImageImg, ratio, DisplayUtil.dip2px(getContext(), 281));
        String imgUrl = shareImageInfo.imageInfo.realmGet$src();
        // Drops everything from the last "?watermark" on, so "a.jpg?watermark/2" loads "a.jpg";
        // the ind > 0 check leaves a URL that starts with the marker unchanged.
        if (!TextUtils.isEmpty(imgUrl) && imgUrl.contains("?watermark")) {
            int ind = imgUrl.lastIndexOf("?watermark");
            if (ind > 0) {
                imgUrl = imgUrl.substring(0, ind);
            }
        }

        Glide.with(this).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                shareImageImg.setImageBitmap(bitmap);
            }
        });

        long timestamp = 0;
        // addTime is parsed with the "yyyy-MM-dd HH:mm:ss" pattern; if it is empty, the current
        // time is used.
        if (!TextUtils.isEmpty(shareImageInfo.addTime)) {
            timestamp = DateTimeUtils.timeStrToSecond("yyyy-MM-dd HH:mm:ss", shareImageInfo.addTime);
        } else {
            timestamp = new Date().getTime();
        }
        shareImageTime.setText(DateTimeUtils.getDateString(timestamp));

        if (qrCodeBitmap != null) {
            shareImageQRCode.setImageBitmap(qrCodeBitmap);
        }
        // The tip text is set only when qrCodeTip is non-empty; otherwise the tip view keeps its
        // layout text.
        if (!TextUtils.isEmpty(shareImageInfo.qrCodeTip)) {
            String tip = TextUtils.isEmpty(shareImageInfo.qrCodeTip) ? getString(R.string.app_slogan) : shareImageInfo.qrCodeTip;
            shareImageQRCodeTip.setText("西五街，" + tip);
        }
        layoutView(imgShot);
    }

    /**
     * 手动测量并布局未添加到窗口中的View, 以便截图
     *
     * @param viewLayout 需要测量布局的View
     */
    private void layoutView(View viewLayout) {
        // 获得context对象
        Context context = getContext();
        Activity activity = getActivity();
        if (viewLayout == null || context == null || activity == null) {
            return;
        }
        // The topic poster has a fixed 305 dp width with no height limit, so it grows to fit all
        // its content.
        if (shareDataInfo != null && shareDataInfo.shareType == 4) {
            // 宽度固定, 高度不限
            viewLayout.measure(View.MeasureSpec.makeMeasureSpec(DisplayUtil.dip2px(context, 305), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        } else {
            // Other posters get a fixed 375 x 667 dp size, for example 1125 x 2001 px at density
            // 3; the first layout to the display size is replaced by the final layout below.
            DisplayMetrics dm = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            viewLayout.layout(0, 0, dm.widthPixels, dm.heightPixels);
            viewLayout.measure(View.MeasureSpec.makeMeasureSpec(DisplayUtil.dip2px(context, 375),
                    View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(DisplayUtil.dip2px(context, 667),
                    View.MeasureSpec.EXACTLY));
        }
        // The final layout uses the measured size, which gives the view the width and height that
        // saveScreenShot and loadBitmapFromView read.
        viewLayout.layout(0, 0, viewLayout.getMeasuredWidth(), viewLayout.getMeasuredHeight());
    }

    private Bitmap loadBitmapFromView(View view) {
        // Uses the view's current size, so it must already be laid out; a zero width or height
        // makes Bitmap.createBitmap throw, which saveScreenShot catches and turns into a null
        // result.
        int w = view.getWidth();
        int h = view.getHeight();

        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        /** 如果不设置canvas画布为白色，则生成透明 */

        view.layout(0, 0, w, h);
        view.draw(c);

        return bmp;
    }

    /**
     * bind fills the on-screen poster from the share data; setImageBitmap receives the QR code
     * and, in most holders, rebuilds imgShot; getView returns the inflated stub root, which is
     * captured directly only for plain text.
     */
    static interface PosterViewHolder {

        void bind(ShareImageInfo shareImageInfo, ShareContent shareContent);

        void setImageBitmap(Bitmap bitmap);

        View getView();
    }

    /**
     * A non-static inner class, so it can call the fragment's setImage, getContext and
     * screenGatherImgShot.
     */
    class GatherPosterViewHolder implements PosterViewHolder {
        @BindView(R.id.share_image_gather_title)
        TextView shareImageGatherTitle;
        @BindView(R.id.share_image_gather_desc)
        TextView shareImageGatherDesc;
        @BindView(R.id.share_image_img1)
        RatioImageView shareImageImg1;
        @BindView(R.id.share_image_img2)
        RatioImageView shareImageImg2;
        @BindView(R.id.share_image_img3)
        RatioImageView shareImageImg3;
        @BindView(R.id.share_image_img4)
        RatioImageView shareImageImg4;
        @BindView(R.id.share_image_img5)
        RatioImageView shareImageImg5;
        @BindView(R.id.share_image_qrcode)
        X5jImageView shareImageQRCode;

        private final View rootView;

        GatherPosterViewHolder(View rootView) {
            this.rootView = rootView;
            // Binds the annotated fields against the view inflated from the ViewStub.
            ButterKnife.bind(this, rootView);
        }

        @Override
        public void bind(ShareImageInfo shareImageInfo, ShareContent shareContent) {

            Context context = getContext();
            if (shareImageInfo == null || context == null) {
                return;
            }
            ResGatherDetail gatherInfo = shareImageInfo.resGatherDetail;
            if (gatherInfo != null) {
                shareImageGatherTitle.setText(gatherInfo.title);
                shareImageGatherDesc.setText(gatherInfo.description);
                // Fills up to five slots in order; with fewer items the remaining slots keep their
                // layout defaults.
                if (ListHelper.hasData(gatherInfo.pageContent)) {
                    int size = ListHelper.size(gatherInfo.pageContent);
                    int screenWidth = (DisplayUtil.screenWidthPx(context) - DisplayUtil.dip2px(getContext(), 15)) / 2;
                    if (size >= 1) setImage(gatherInfo.pageContent.get(0), shareImageImg1, screenWidth);
                    if (size >= 2) setImage(gatherInfo.pageContent.get(1), shareImageImg2, screenWidth);
                    if (size >= 3) setImage(gatherInfo.pageContent.get(2), shareImageImg3, screenWidth);
                    if (size >= 4) setImage(gatherInfo.pageContent.get(3), shareImageImg4, screenWidth);
                    if (size >= 5) setImage(gatherInfo.pageContent.get(4), shareImageImg5, screenWidth);
                }
            }
        }

        @Override
        public void setImageBitmap(Bitmap codeBitmap) {
            if (codeBitmap != null) {
                shareImageQRCode.setImageBitmap(codeBitmap);
            }
            // Runs even when the bitmap is null; screenGatherImgShot then returns without
            // rebuilding imgShot.
            screenGatherImgShot(codeBitmap);
        }

        @Override
        public View getView() {
            return rootView;
        }
    }

    /**
     * A non-static inner class for the topic layout; its off-screen copy is rebuilt by
     * screenTopicImgShot.
     */
    class TopicPosterViewHolder implements PosterViewHolder {
        @BindView(R.id.share_image_img_top)
        RatioImageView shareImageImgTop;
        @BindView(R.id.share_image_topic_title)
        TextView shareImageTopicTitle;
        @BindView(R.id.share_image_topic_desc)
        TextView shareImageTopicDesc;
        @BindView(R.id.image_list)
        View imageList;
        @BindView(R.id.empty_image_layout)
        View emptyImageLayout;
        @BindView(R.id.share_image_img1)
        RatioImageView shareImageImg1;
        @BindView(R.id.share_image_img2)
        RatioImageView shareImageImg2;
        @BindView(R.id.share_image_img3)
        RatioImageView shareImageImg3;
        @BindView(R.id.avatar)
        CircleImageView avatar;
        @BindView(R.id.username)
        TextView username;
        @BindView(R.id.share_image_qrcode)
        X5jImageView shareImageQRCode;

        private final View rootView;

        TopicPosterViewHolder(View rootView) {
            this.rootView = rootView;
            ButterKnife.bind(this, rootView);
        }

        @Override
        public void bind(ShareImageInfo shareImageInfo, ShareContent shareContent) {

            Context context = getContext();
            if (shareImageInfo == null || context == null) {
                return;
            }

            ResTopicDetailInfo topicInfo = shareImageInfo.resTopicDetailInfo;
            List<ArticleDetailInfo> topicArtList = shareImageInfo.articleDetailInfoList;
            if (topicInfo != null) {
                if (topicInfo.bannerInfo != null && !TextUtils.isEmpty(topicInfo.bannerInfo.realmGet$src())) {
                    shareImageImgTop.setVisibility(View.VISIBLE);
                    // The banner height is set from its width-to-height ratio at a 305 dp width,
                    // matching the width layoutView uses for the topic poster.
                    float ratio = ViewUtils.getRatio(topicInfo.bannerInfo.realmGet$w(), topicInfo.bannerInfo.realmGet$h());
                    ViewUtils.resetViewHeight(shareImageImgTop, ratio, DisplayUtil.dip2px(getContext(), 305));
                    Glide.with(getContext()).asBitmap().load(topicInfo.bannerInfo.realmGet$src()).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            shareImageImgTop.setImageBitmap(bitmap);
                        }
                    });
                } else {
                    shareImageImgTop.setVisibility(View.GONE);
                }
                shareImageTopicTitle.setText(topicInfo.title);
                shareImageTopicDesc.setVisibility(TextUtils.isEmpty(topicInfo.desc)?View.GONE:View.VISIBLE);
                shareImageTopicDesc.setText(topicInfo.desc);
            }

            // 最多展示三张图片
            if (ListHelper.hasData(topicArtList)) {
                imageList.setVisibility(View.VISIBLE);
                emptyImageLayout.setVisibility(View.GONE);
                int size = ListHelper.size(topicArtList);
                int screenWidth = (DisplayUtil.screenWidthPx(context) - DisplayUtil.dip2px(getContext(), 15)) / 2;
                if (size >= 1) setImage(topicArtList.get(0), shareImageImg1, screenWidth);
                if (size >= 2) setImage(topicArtList.get(1), shareImageImg2, screenWidth);
                if (size >= 3) setImage(topicArtList.get(2), shareImageImg3, screenWidth);
            } else {
                imageList.setVisibility(View.GONE);
                emptyImageLayout.setVisibility(View.VISIBLE);
            }

            // 取用户信息
            ResUserInfo userInfo = UserHelper.getInstance().getUserInfo();
            if (userInfo != null) {
                Glide.with(getActivity()).asBitmap().load(userInfo.avatar).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        if (bitmap != null) {
                            avatar.setImageBitmap(bitmap);
                        }
                    }
                });
                username.setText(userInfo.nick);
            }
        }

        @Override
        public void setImageBitmap(Bitmap codeBitmap) {
            if (codeBitmap != null) {
                shareImageQRCode.setImageBitmap(codeBitmap);
            }
            screenTopicImgShot(codeBitmap);
        }

        @Override
        public View getView() {
            return rootView;
        }
    }

    /**
     * Has no QR field, so its setImageBitmap only rebuilds the off-screen imgShot that is shared
     * and saved.
     */
    class ArticlePosterViewHolder implements PosterViewHolder {
        @BindView(R.id.share_image_title)
        TextView shareImageTitle;
        @BindView(R.id.share_image_img)
        RatioImageView shareImageImg;
        @BindView(R.id.share_image_avatar)
        CircleImageView authorAvatar;
        @BindView(R.id.share_image_author_nick)
        TextView shareImageFromNick;
        @BindView(R.id.share_image_time)
        TextView shareTime;
        @BindView(R.id.id_text_warrper_cl)
        ConstraintLayout textWarrper;

        private final View rootView;

        ArticlePosterViewHolder(View rootView) {
            this.rootView = rootView;
            ButterKnife.bind(this, rootView);
        }

        @Override
        public void bind(ShareImageInfo shareImageInfo, ShareContent shareContent) {

            // shareImageInfo is read without a null check, unlike the gather and topic holders.
            if (!TextUtils.isEmpty(shareImageInfo.title)) {
                shareImageTitle.setText(shareImageInfo.title + " " + shareImageInfo.desc);
            } else {
                shareImageTitle.setText(shareImageInfo.desc);
            }
            shareImageFromNick.setText(shareImageInfo.fromNick);

            Glide.with(getActivity()).asBitmap().load(shareImageInfo.fromAvatar).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    authorAvatar.setImageBitmap(bitmap);

                }
            });
            // 将图片设置
            shareImageImg.postDelayed(() -> {
                int width = 0, height = 0;
                float ratio = 0;
                if (shareImageInfo.imageInfo != null) {
                    width = shareImageInfo.imageInfo.realmGet$w();
                    height = shareImageInfo.imageInfo.realmGet$h();
                }
                if (width != 0 && height != 0) {
                    ratio = (height * 1f) / width;
                }
                // The same 0.5 to 4/3 clamp used in screenArticleImgShot, so both copies size the
                // image the same way.
                if (ratio < 0.5f) {
                    ratio = 0.5f;
                } else if (ratio > (4 / 3f)) {
                    ratio = 4 / 3f;
                }

                shareImageImg.setRatio(ratio, () -> {
                    String imgUrl = shareImageInfo.imageInfo.realmGet$src();
                    if (!TextUtils.isEmpty(imgUrl) && imgUrl.contains("?watermark")) {
                        int ind = imgUrl.lastIndexOf("?watermark");
                        if (ind > 0) {
                            imgUrl = imgUrl.substring(0, ind);
                        }
                    }
                    Glide.with(getContext()).asBitmap().load(imgUrl).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            shareImageImg.setImageBitmap(bitmap);
                        }
                    });
                });
            }, 5);
            long timestamp = 0;
            if (!TextUtils.isEmpty(shareImageInfo.addTime)) {
                timestamp = DateTimeUtils.timeStrToSecond("yyyy-MM-dd HH:mm:ss", shareImageInfo.addTime);
            } else {
                timestamp = new Date().getTime();
            }
            shareTime.setText(DateTimeUtils.getDateString(timestamp));

        }

        @Override
        public void setImageBitmap(Bitmap codeBitmap) {
            screenArticleImgShot(codeBitmap);
        }

        @Override
        public View getView() {
            return rootView;
        }
    }

    /**
     * Static because it needs nothing from the fragment; the poster it fills is captured directly,
     * so no off-screen copy is built for it.
     */
    static class PlainTextPosterViewHolder implements PosterViewHolder {
        @BindView(R.id.share_image_title)
        TextView shareImageTitle;
        @BindView(R.id.share_image_content)
        TextView shareImageContent;
        @BindView(R.id.share_image_from_avatar)
        X5jCircleImageView authorAvatar;
        @BindView(R.id.share_image_from_nick)
        TextView shareImageFromNick;
        @BindView(R.id.share_image_qrcode)
        X5jImageView shareImageQRCode;
        @BindView(R.id.share_logo)
        X5jImageView shareLogo;

        private final View rootView;

        PlainTextPosterViewHolder(View rootView) {
            this.rootView = rootView;
            ButterKnife.bind(this, rootView);
        }

        @Override
        public void bind(ShareImageInfo shareImageInfo, ShareContent shareContent) {

            shareImageTitle.setText(shareImageInfo.title);
            shareImageTitle.setVisibility(TextUtils.isEmpty(shareImageInfo.title) ? View.GONE : View.VISIBLE);

            shareImageContent.setText(shareImageInfo.notice);
            shareImageContent.setVisibility(TextUtils.isEmpty(shareImageInfo.notice) ? View.GONE : View.VISIBLE);
            shareImageFromNick.setText(shareImageInfo.fromNick);

            // Writes the fallback URL back into the shared ShareImageInfo, so bindImageLayout
            // later reads it as an existing shareUrl.
            if (TextUtils.isEmpty(shareImageInfo.shareUrl)) {
                shareImageInfo.shareUrl = PaiEnvConfig.env().shareHost("share/article/show?aid=" + shareImageInfo.shareId);
            }

            ImageLoader.loadImage(authorAvatar, shareImageInfo.fromAvatar, ImageLoader.CIRCLE_BORDER);

            // 将图片设置
            String imgUrl = ConfigHelper.getInstance().getConfigString("shareLogo");
            if (TextUtils.isEmpty(imgUrl)) {
                shareLogo.setImageResource(R.mipmap.ic_share_icon);
            } else {
                ImageLoader.loadImage(shareLogo, imgUrl, ImageLoader.MEDIUM_QUALITY);
            }
        }

        @Override
        public void setImageBitmap(Bitmap codeBitmap) {
            // 调用了posterViewHolder.getView(), 所以不需要调用screenXXXShot()方法, 只需要设置二维码图片
            shareImageQRCode.setImageBitmap(codeBitmap);
        }

        @Override
        public View getView() {
            return rootView;
        }
    }

    /**
     * Default listener: it logs each event, reports it to SaDataHelper, and passes a state to
     * ShareUtils.shareCallback (1 for result, 2 for cancel, 3 for error); only a result closes the
     * dialog.
     */
    private class MyUMShareListener implements UMShareListener {

        private final SaPageInfo saPageInfo;

        MyUMShareListener(SaPageInfo saPageInfo) {
            this.saPageInfo = saPageInfo;
        }

        @Override
        public void onStart(SHARE_MEDIA shareMedia) {
            logger.log(Logger.Level.I, "Start shareMedia: {0}", shareMedia);
        }

        @Override
        public void onResult(SHARE_MEDIA shareMedia) {
            logger.log(Logger.Level.I, "Result shareMedia: {0}", shareMedia);
            // 微信的微信好友和朋友圈 微信收藏返回都是结果
            if (shareMedia != SHARE_MEDIA.WEIXIN
                    && shareMedia != SHARE_MEDIA.WEIXIN_CIRCLE
                    && shareMedia != SHARE_MEDIA.WEIXIN_FAVORITE) {
                // The success toast is skipped for the three WEIXIN targets.
                showMsg(R.string.share_success);
            }
            shareCallback(1, shareMedia);
            SaDataHelper.onShareResult(shareDataInfo, shareMedia, saPageInfo, true);
            dismissAllowingStateLoss();

        }

        @Override
        public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
            logger.log(Logger.Level.W, throwable, "Error shareMedia: {0}", shareMedia);
            // Shows the error's own message, which for a failed capture is the share_pic_failed
            // text from shareLocalPic.
            showStringMsg(throwable.getMessage());
            SaDataHelper.onShareResult(shareDataInfo, shareMedia, saPageInfo, false);
            shareCallback(3, shareMedia);
        }

        @Override
        public void onCancel(SHARE_MEDIA shareMedia) {
            logger.log(Logger.Level.I, "shareMedia: {0}", shareMedia);
            shareCallback(2, shareMedia);
            SaDataHelper.onShareResult(shareDataInfo, shareMedia, saPageInfo, false);
        }

        /**
         * Reports the outcome using shareImageInfo's type, id and posKey, so shareImageInfo must
         * be non-null when any callback fires.
         */
        private void shareCallback(int state, SHARE_MEDIA shareMedia) {
            ShareUtils.shareCallback(shareImageInfo.shareType, shareImageInfo.shareId, state, shareMedia,
                    shareImageInfo.posKey);
        }
        private void showStringMsg(String msg) {
            PaiToast.builder().buildText(msg).setTime(1).show(getContext());
        }
    }
}
