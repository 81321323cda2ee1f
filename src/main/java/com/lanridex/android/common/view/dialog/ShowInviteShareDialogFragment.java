/*
 * Bottom-sheet dialog that shows the current user's invite card: avatar, shortened nickname,
 * invite code and a generated QR code. From the card the user can copy the code or a download
 * message, save the card as a JPEG, or share it through the Umeng share SDK. onCreate takes the
 * user from UserHelper. onViewCreated starts QR encoding off the main thread and wires throttled
 * click streams, and the encoded bitmap comes back on the main thread to screenShot, which fills
 * the card. Saving and sharing both write screenView's drawing cache to a file via saveScreenShot.
 * Each share stores a ShareDataInfo in shareData, which the UMShareListener callbacks later read
 * for reporting.
 */
package com.lanridex.android.common.view.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.MimeType;
import com.lanridex.android.common.base.RxBottomSheetDialogFragment;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.AppUtils;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.ImageUtils;
import com.lanridex.android.common.utils.MediaScanner;
import com.lanridex.android.common.utils.ShareUtils;
import com.lanridex.android.common.utils.StringUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.scan.BGAQRCodeUtil;
import com.lanridex.android.common.view.scan.QRCodeEncoder;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.data.response.ShareContent;
import com.lanridex.android.data.response.ShareDataInfo;
import com.lanridex.android.data.response.ShareDefaultInfo;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * Registered under ROUTER_PATH so it can be opened by route. It is its own UMShareListener, so
 * share outcomes arrive at onStart(SHARE_MEDIA), onResult, onError and onCancel below.
 */
@Route(path = ShowInviteShareDialogFragment.ROUTER_PATH)
public class ShowInviteShareDialogFragment extends RxBottomSheetDialogFragment implements UMShareListener {
    public static final String ROUTER_PATH = "/common/view/inviteShareDialog";
    public static final String USER_INFO = "user_info";
    public NBSTraceUnit _nbs_trace;
    /**
     * onCreate assigns this from UserHelper, replacing any earlier value. While it is null, no QR
     * code or card text is built, and the copy and share actions show an error or failure message.
     */
    @Autowired(name = USER_INFO)
    ResUserInfo resUserInfo;
    @BindView(R.id.root)
    ConstraintLayout root;
    @BindView(R.id.screen_view)
    View screenView;
    @BindView(R.id.bg_qrcode)
    ImageView bgQrcode;
    @BindView(R.id.topLabel)
    TextView topLabel;
    @BindView(R.id.inviteLabel)
    TextView inviteLabel;
    @BindView(R.id.copy_btn)
    TextView copy_btn;
    @BindView(R.id.avatar)
    X5jImageView avatar;
    @BindView(R.id.user_name)
    TextView name;
    @BindView(R.id.qrcode)
    ImageView qrcode;
    @BindView(R.id.save_qrcode)
    View saveQrcode;
    @BindView(R.id.share_link)
    View shareLink;
    @BindView(R.id.share_cancel)
    FrameLayout shareCancel;

    /**
     * Written by the background QR encode and read by screenShot; it stays null when encoding
     * fails.
     */
    private Bitmap qrcodeBitmap = null;
    public static final String QRCODE_URL = "https://m.invite.example/u?tp=1&uid=";

    public static ShowInviteShareDialogFragment newInstance() {
        return new ShowInviteShareDialogFragment();
    }

    /**
     * Reads the analytics page info from the arguments when present, then the current user. Any
     * exception is only logged so the dialog still opens. If getParcelable throws, the user lookup
     * is skipped and resUserInfo keeps its prior value.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);

        try {
            Bundle args = getArguments();
            if (args != null) {
                saPageInfo = (SaPageInfo) args.getParcelable("SA.PAGE_INFO");
            }

            resUserInfo = UserHelper.getInstance().getUserInfo();
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        String pageName = getClass().getName();
        NBSFragmentSession.fragmentOnCreateViewBegin(pageName,
                "com.lanridex.android.common.view.dialog.ShowInviteShareDialogFragment", container);
        // attachToRoot is false because the dialog framework adds the returned view to its own
        // container.
        View view = inflater.inflate(R.layout.activity_invite_share, container, false);
        ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(pageName,
                "com.lanridex.android.common.view.dialog.ShowInviteShareDialogFragment");
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a context the fragment is detached, so no encoding starts and no clicks are
        // wired.
        if (getContext() == null) {
            return;
        }

        // Encoding dereferences resUserInfo.uid, so it only starts with a user. Without one the
        // card stays empty, but the buttons are still wired and report failures.
        if (resUserInfo != null) {
            encodeQrcode();
        }

        // throttleFirst passes only the first click in each one-second window; for example, taps
        // at 0.0 s and 0.4 s run copyInviteStr once. bindToLifecycle ends the stream with the
        // fragment's lifecycle.
        RxView.clicks(copy_btn).compose(bindToLifecycle()).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(o -> copyInviteStr()));

        RxView.clicks(shareCancel).compose(bindToLifecycle()).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(o -> dismiss()));

        RxView.clicks(saveQrcode).compose(bindToLifecycle()).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(o -> {
                    // With cache false the file goes to the public pictures directory. The name
                    // carries the current milliseconds, so each save creates a new
                    // x5j_user_<millis>.jpg instead of replacing the previous one.
                    File f = saveScreenShot(getContext(), screenView, "x5j_user_" + System.currentTimeMillis(),
                            false);
                    if (f != null && f.exists()) {
                        showMsg(R.string.share_pic_success);
                    } else {
                        showMsg(R.string.save_pic_fail);
                    }
                }));

        RxView.clicks(shareLink).compose(bindToLifecycle()).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(o -> shareLinkClick()));
    }

    /**
     * Copies a download-and-invite message ending with the user's uid to the clipboard. Nothing is
     * passed to the share SDK here.
     */
    private void shareLinkClick() {
        if (resUserInfo == null) {
            showMsg(R.string.share_open_error);
            return;
        }
        boolean success = AppUtils.copyText(getContext(), null,
                "示例应用 下载链接: https://m.invite.example/ \n注册时填写以下邀请码领取福利: " + resUserInfo.uid);
        showMsg(success ? "链接已复制到剪贴板" : "复制失败");
    }

    private void copyInviteStr() {
        // The && short-circuits: with no user, copyText is never called and the failure message
        // shows. The uid serves as both the clip label and the clip text.
        boolean success = resUserInfo != null && AppUtils.copyText(getContext(), resUserInfo.uid, resUserInfo.uid);
        showMsg(success ? "邀请码已复制到剪贴板" : "复制失败");
    }

    /**
     * Both hold the last share started by shareData(); the share callbacks read shareData.
     */
    private ShareContent shareContent;
    private ShareDataInfo shareData;

    @OnClick(R.id.item_article_share_wechat)
    void share2Wechat() {
        shareData(SHARE_MEDIA.WEIXIN);
    }

    @OnClick(R.id.item_article_share_weixin_circle)
    void share2WechatCircle() {
        shareData(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    @OnClick(R.id.item_article_share_weibo)
    void share2Weibo() {
        shareData(SHARE_MEDIA.SINA);
    }

    @OnClick(R.id.item_article_share_qq)
    void share2QQ() {
        shareData(SHARE_MEDIA.QQ);
    }

    @OnClick(R.id.item_article_share_qzone)
    void share2Qzone() {
        shareData(SHARE_MEDIA.QZONE);
    }

    /**
     * Writes the card to share/<uid>.jpg in the external cache, so repeated shares for one user
     * overwrite one file. It then hands that path and a text to ShareUtils.shareLocalPic with this
     * fragment as listener, and records the click. If the file is not written, nothing is shared
     * and an error message shows.
     */
    private void shareData(SHARE_MEDIA media) {
        if (resUserInfo == null) {
            showMsg(R.string.share_open_error);
            return;
        }

        File f = saveScreenShot(getContext(), screenView, resUserInfo.uid, true);
        if (f != null && f.exists()) {
            shareData = new ShareDataInfo()
                    .setShareId(String.valueOf(resUserInfo.uid))
                    .setPosKey("qrcode")
                    .setShareFrom(8)
                    .setShareType(8);

            ShareDefaultInfo shareInfo = new ShareDefaultInfo();
            shareInfo.localPath = f.getAbsolutePath();
            shareContent = new ShareContent(shareInfo);

            String filePath = shareContent.defaultInfo != null ? shareContent.defaultInfo.localPath : null;
            String text = getShareText(media, shareContent);
            ShareUtils.shareLocalPic(requireActivity(), media, filePath, text, this);

            // Click statistics are recorded once shareLocalPic returns, independent of the outcome
            // later reported to the listener callbacks.
            ShareBottomDialogFragment.saveShareClickData(media, shareData.posKey, shareData.shareType, shareData.shareId);
        } else {
            showMsg(R.string.share_pic_failed);
        }
    }

    /**
     * Returns "" when there is no default info. SHARE_MEDIA.SINA gets content, url and title; any
     * other media gets title and content, each joined by StringUtils.getMultiLineText. shareData()
     * sets only localPath on the info it builds.
     */
    private String getShareText(SHARE_MEDIA media, ShareContent shareContent) {
        if (shareContent == null || shareContent.defaultInfo == null) {
            return "";
        }
        ShareDefaultInfo shareArticle = shareContent.defaultInfo;
        if (media == SHARE_MEDIA.SINA) {
            return StringUtils.getMultiLineText(shareArticle.content, shareArticle.url, shareArticle.title);
        }
        return StringUtils.getMultiLineText(shareArticle.title, shareArticle.content);
    }

    /**
     * Requires a non-null resUserInfo. It encodes an invite URL containing the uid into a bitmap
     * sized from 188 dp converted to pixels, on the scheduler chosen by PaiRxScheduler.netToMain,
     * and handles the result on the main thread.
     */
    protected void encodeQrcode() {
        String url = "https://m.invite.example/?uid=" + resUserInfo.uid + "&tp=1";
        Observable.create(e -> {
            Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(url,
                    BGAQRCodeUtil.dp2px(getContext(), 188));
            // RxJava 2 rejects null emissions, so a failed encode is sent as Boolean.FALSE and
            // told apart by the instanceof check below.
            e.onNext(bitmap != null ? bitmap : Boolean.FALSE);
        }).compose(bindToLifecycle()).compose(PaiRxScheduler.netToMain()).subscribe(ErrorSubscriber.log(it -> {
            qrcodeBitmap = it instanceof Bitmap ? (Bitmap) it : null;
            if (qrcodeBitmap != null) {
                // The card text and avatar are filled only after a successful encode; on failure
                // they stay unset as well.
                screenShot();
            } else {
                showMsg(getString(R.string.encode_qrcode_error));
            }
        }));
    }

    /**
     * Fills the card views: loads the avatar, shows the nickname cut to 10 characters plus "..."
     * (a 12-character nick shows its first 10 then "..."), and sets the invite label with the uid.
     */
    void screenShot() {
        if (resUserInfo != null) {
            ImageLoader.loadImage(avatar, resUserInfo.avatar, ImageLoader.MEDIUM_QUALITY);
            String name = resUserInfo.nick;
            if (!TextUtils.isEmpty(resUserInfo.nick)) {
                if (name.length() > 10) {
                    name = name.substring(0, 10) + "...";
                }
            }
            this.name.setText(name);
            inviteLabel.setText("邀请码: " + resUserInfo.uid + " (UID)");
        }

        if (qrcodeBitmap != null) {
            qrcode.setImageBitmap(qrcodeBitmap);
        }
    }

    // cache 为 true 时保存到应用缓存目录, 否则保存到公共图片目录
    File saveScreenShot(Context ctx, View view, String name, boolean cache) {
        // Returns the written file only when ImageUtils.saveBitmap reports success. A null context
        // or view, no storage directory, or any exception gives null.
        if (ctx == null || view == null) {
            return null;
        }
        boolean success = false;
        File file = null;
        try {
            // Enabling and building the drawing cache makes getDrawingCache return a bitmap of the
            // view's current contents.
            view.setDrawingCacheEnabled(true);
            view.buildDrawingCache(true);
            Bitmap b = view.getDrawingCache(true);

            File mediaStorageDir;
            if (cache) {
                mediaStorageDir = new File(ctx.getExternalCacheDir(), "share");
            } else {
                mediaStorageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            }

            if (mediaStorageDir != null) {
                file = new File(mediaStorageDir, name + ".jpg");
            }
            if (file != null) {
                // An existing file of the same name is deleted first, so a repeat share for one
                // uid replaces the old image.
                if (file.exists()) {
                    boolean delResult = file.delete();
                    logger.log(Logger.Level.I, "delete {0} exists file: {1}", delResult, file);
                }
                success = ImageUtils.saveBitmap(b, file, 90);

                MediaScanner scanner = new MediaScanner(ctx, null);
                String filePath = file.getAbsolutePath();
                scanner.scanFile(filePath, MimeType.getMimeTypeOfUrl(filePath));
            }

            // 禁用DrawingCache
            view.setDrawingCacheEnabled(false);
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "保存截图失败");
        }
        if (success) {
            return file;
        } else {
            return null;
        }
    }

    /**
     * The posted runnable runs once the view is attached to the sheet container. It makes that
     * container's background transparent and sets the behavior's peek height to the screen height,
     * so the collapsed sheet can show up to a full screen.
     */
    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowInviteShareDialogFragment",
                this);
        super.onStart();

        final View view = getView();
        if (view != null) {
            view.post(() -> {
                // The parent is the bottom-sheet container, whose CoordinatorLayout params hold
                // the BottomSheetBehavior.
                View parent = (View) view.getParent();
                parent.setBackgroundColor(0);
                CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
                BottomSheetBehavior behavior = (BottomSheetBehavior) layoutParams.getBehavior();
                if (behavior != null) {
                    Context ctx = view.getContext();
                    behavior.setPeekHeight(DisplayUtil.screenHeightPx(ctx));
                }
            });
        }
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowInviteShareDialogFragment");
    }

    /**
     * Share-start callback from the SDK; it only logs.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {
        logger.log(Logger.Level.I, "Start shareMedia: {0}", share_media);
    }

    /**
     * Shows a success message for every media except WEIXIN, WEIXIN_CIRCLE and WEIXIN_FAVORITE,
     * then reports the shareData share as successful to SaDataHelper.
     */
    @Override
    public void onResult(SHARE_MEDIA share_media) {
        logger.log(Logger.Level.I, "Result shareMedia: {0}", share_media);
        if (share_media != SHARE_MEDIA.WEIXIN && share_media != SHARE_MEDIA.WEIXIN_CIRCLE
                && share_media != SHARE_MEDIA.WEIXIN_FAVORITE) {
            showMsg(R.string.share_success);
        }
        SaDataHelper.onShareResult(shareData, share_media, SaDataHelper.nextSaPageInfo(this), true);
    }

    /**
     * Shows the throwable's message, reports to ShareUtils.shareCallback with status code 3, and
     * reports to SaDataHelper as unsuccessful. It reads the fields of shareData set by
     * shareData().
     */
    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        logger.log(Logger.Level.W, throwable, "Error shareMedia: {0}", share_media);
        showMsg(throwable.getMessage());

        ShareUtils.shareCallback(shareData.shareType, shareData.shareId, 3, share_media, shareData.posKey);
        SaDataHelper.onShareResult(shareData, share_media, SaDataHelper.nextSaPageInfo(this), false);
    }

    /**
     * Reports like onError but passes status code 2 and shows no message to the user.
     */
    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        logger.log(Logger.Level.I, "shareMedia: {0}", share_media);

        ShareUtils.shareCallback(shareData.shareType, shareData.shareId, 2, share_media, shareData.posKey);
        SaDataHelper.onShareResult(shareData, share_media, SaDataHelper.nextSaPageInfo(this), false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), this);
        super.onPause();
    }

    /**
     * The NBS session calls bracket super.onResume so the tracing agent records this page's
     * resume; onPause and setUserVisibleHint report to the same session.
     */
    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowInviteShareDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.lanridex.android.common.view.dialog.ShowInviteShareDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
