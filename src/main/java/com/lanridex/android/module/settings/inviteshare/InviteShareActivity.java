/*
 * Shows an invite card with the user's avatar, nickname, invite code and a QR code, and lets the
 * user save the card as an image, copy the code or a download message, or share the card image to
 * a social target. bindView starts QR encoding only when resUserInfo is present; the encoded
 * bitmap comes back on a subscriber, and screenShot then fills the card views. Saving and sharing
 * both go through saveScreenShot, which renders screenView from its drawing cache into a JPEG.
 * Sharing also builds shareData, which the listener callbacks onResult, onError and onCancel later
 * read to report the outcome to statistics.
 */
package com.lanridex.android.module.settings.inviteshare;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.base.MimeType;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.AppUtils;
import com.lanridex.android.common.utils.ImageUtils;
import com.lanridex.android.common.utils.MediaScanner;
import com.lanridex.android.common.utils.ShareUtils;
import com.lanridex.android.common.utils.StringUtils;
import com.lanridex.android.common.view.dialog.ShareBottomDialogFragment;
import com.lanridex.android.common.view.scan.BGAQRCodeUtil;
import com.lanridex.android.common.view.scan.QRCodeEncoder;
import com.lanridex.android.data.response.ResUserInfo;
import com.lanridex.android.data.response.ShareContent;
import com.lanridex.android.data.response.ShareDataInfo;
import com.lanridex.android.data.response.ShareDefaultInfo;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;

import java.io.File;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * Registered under ROUTER_PATH so the router can open it. It is also its own share listener, so
 * the share outcome comes back to the callbacks at the end of the class.
 */
@Route(path = InviteShareActivity.ROUTER_PATH)
public class InviteShareActivity extends BaseActivity implements UMShareListener {

    public static final String ROUTER_PATH = "/home/settings/inviteShareActivity";

    /**
     * This id is taken from com.umeng.R rather than the app's R, and
     * InviteShareActivity_ViewBinding looks it up through the same class, so both must change
     * together.
     */
    @BindView(com.umeng.R.id.root)
    ConstraintLayout root;
    /**
     * The card area that saveScreenShot renders; whatever this view shows is what ends up in the
     * saved or shared image.
     */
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
    @BindView(R.id.shareCancel)
    FrameLayout shareCancel;

    /**
     * 生成的二维码Bitmap
     */
    private Bitmap qrcodeBitmap = null;

    /**
     * encodeQrcode appends the uid and a random "&a=" value to this prefix to form the QR content.
     */
    public static final  String QRCODE_URL="https://m.app.example/u?tp=1&uid=";

    public static final String USER_INFO = "user_info";

    /**
     * Assigned only by shareData after its checks pass, and read by the share callbacks; it stays
     * null until the first share gets that far.
     */
    private ShareDataInfo shareData;
    private ShareContent shareContent;

    /**
     * Filled from the USER_INFO extra by InviteShareActivity$$ARouter$$Autowired.
     */
    @Autowired(name = USER_INFO)
    ResUserInfo resUserInfo;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_invite_share;
    }

    /**
     * Overriding with an empty body keeps the base class's immersion bar setup from running for
     * this screen.
     */
    @Override
    protected void initImmersionBar() {
        //取消实现
    }

    /**
     * Each of the four click streams keeps only the first click in any one-second window and is
     * tied to the activity lifecycle through bindToLifecycle.
     */
    @Override
    protected void bindView(@Nullable Bundle savedInstanceState) {

        if(resUserInfo != null){
            // Without a user, screenShot never runs, so the card stays unfilled.
            encodeQrcode();
        }

        RxView.clicks(copy_btn).compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log( o -> copyInviteStr() ));


        RxView.clicks(shareCancel).compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log( o -> onBackPressed() ));

        //保存二维码到本地
        RxView.clicks(saveQrcode).compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log( o -> {
                    // Saves to the public Pictures directory under a time-based name such as
                    // x5j_user_<millis>.jpg, so each save makes a new file instead of replacing
                    // the last one.
                    File file = saveScreenShot(InviteShareActivity.this, screenView, "x5j_user_" + System.currentTimeMillis(), false);
                    // saveScreenShot returns null whenever writing did not succeed.
                    if (file != null && file.exists()) {
                        showMsg(R.string.share_pic_success);
                    } else {
                        showMsg(R.string.save_pic_fail);
                    }
                }));

        //分享链接
        RxView.clicks(shareLink).compose(bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log( o -> shareLinkClick() ));
    }

    /**
     * Copies a download message that ends with the uid as invite code, using a null clip label,
     * then reports the copy result in a toast.
     */
    private void shareLinkClick() {
        if(resUserInfo == null){
            showMsg(R.string.share_open_error);
            return;
        }
        boolean copyResult = AppUtils.copyText(this, null, "示例应用 下载链接: https://m.app.example/ \n注册时填写以下邀请码领取福利: " + resUserInfo.uid);
        showMsg(copyResult?"链接已复制到剪贴板":"复制失败");
    }

    private void copyInviteStr() {
        if(resUserInfo == null){
            showMsg(R.string.share_open_error);
            return;
        }
        // The uid serves as both the clip label and the copied text.
        boolean copyResult = AppUtils.copyText(this, resUserInfo.uid, resUserInfo.uid);
        showMsg(copyResult?"邀请码已复制到剪贴板":"复制失败");
    }

    /**
     * This handler and the four below it are wired to their item ids by
     * InviteShareActivity_ViewBinding. Each one only picks the SHARE_MEDIA target passed to
     * shareData.
     */
    @SuppressWarnings("unused")
    @OnClick(R.id.item_article_share_wechat)
    void share2Wechat() {
        shareData(SHARE_MEDIA.WEIXIN);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.item_article_share_weixin_circle)
    void share2WechatCircle() {
        shareData(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.item_article_share_weibo)
    void share2Weibo() {
        shareData(SHARE_MEDIA.SINA);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.item_article_share_qq)
    void share2QQ() {
        shareData(SHARE_MEDIA.QQ);
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.item_article_share_qzone)
    void share2Qzone() {
        shareData(SHARE_MEDIA.QZONE);
    }

    /**
     * Renders the card to a file and builds shareData before calling ShareUtils.shareLocalPic with
     * this activity as listener. That order matters: the callbacks read shareData and must find
     * the current share. The click is then recorded twice, through saveShareClickData and through
     * SaDataHelper.
     */
    private void shareData(SHARE_MEDIA mediaType) {
        if(resUserInfo == null){
            showMsg(R.string.share_open_error);
            return;
        }

        // With isCache true the file goes to <external cache>/share/<uid>.jpg. Because the uid is
        // the name, each share overwrites the previous image.
        File file = saveScreenShot(InviteShareActivity.this, screenView, resUserInfo.uid, true);

        if (file == null || !file.exists()) {
            showMsg(R.string.share_pic_failed);
            return;
        }

        // These fixed values are later read back through shareData.shareType, shareId and posKey
        // by the callbacks and the statistics calls.
        shareData = new ShareDataInfo()
                .setShareId(String.valueOf(resUserInfo.uid))
                .setPosKey("qrcode")
                .setShareFrom(8)
                .setShareType(8)
                .setShareDuration(getDurationFromCreated());

        // Only localPath is set on the default info; getShareText reads its title, content and url
        // as they are.
        ShareDefaultInfo defaultInfo = new ShareDefaultInfo();
        defaultInfo.localPath = file.getAbsolutePath();
        shareContent = new ShareContent(defaultInfo);
        ShareUtils.shareLocalPic(this, mediaType,
                shareContent.defaultInfo != null ? shareContent.defaultInfo.localPath:null,
                getShareText(mediaType, shareContent), this);

        ShareBottomDialogFragment.saveShareClickData(mediaType, shareData.posKey,
                shareData.shareType, shareData.shareId);

        SaDataHelper.onClickShareBtn(shareData, mediaType,
                new SaPageInfo(getScreenName(), getSaReferrer(), getReferrerArea(), getReferrerIndex()));
    }


    /**
     * Returns "" when there is no default info. SINA gets content, url and title, and every other
     * target gets title and content, each passed to StringUtils.getMultiLineText.
     */
    private String getShareText(SHARE_MEDIA mediaType, ShareContent shareContent) {
        if(shareContent == null || shareContent.defaultInfo == null){
            return "";
        }
        ShareDefaultInfo shareDefaultInfo = shareContent.defaultInfo;
        String shareText = "";
        if(mediaType == SHARE_MEDIA.SINA){
            shareText = StringUtils.getMultiLineText(shareDefaultInfo.content, shareDefaultInfo.url, shareDefaultInfo.title);
        }else{
            shareText = StringUtils.getMultiLineText(shareDefaultInfo.title, shareDefaultInfo.content);
        }
        return shareText;
    }

    /**
     * 生成二维码
     */
    protected void encodeQrcode() {
        // The QR content is QRCODE_URL + uid + "&a=" + a random value from 0 to 99. For uid 42 and
        // a draw of 7, the content ends in "42&a=7". The size is 188dp converted to pixels.
        Observable.create(e->{
                    Bitmap bitmap = QRCodeEncoder.syncEncodeQRCode(QRCODE_URL + resUserInfo.uid + "&a=" + (new Random().nextInt(100)),
                            BGAQRCodeUtil.dp2px(this, 188));
                    // A failed encoding yields null, which cannot be emitted, so a marker value is sent instead.
                    e.onNext(bitmap != null ? bitmap : Boolean.FALSE);
                })
                .compose(this.bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(o->{
                    // Turns the Boolean.FALSE marker back into null. A real Bitmap is stored in
                    // qrcodeBitmap and leads to screenShot; anything else shows the encoding
                    // error.
                    qrcodeBitmap = o instanceof Bitmap ? (Bitmap) o : null;
                    if (qrcodeBitmap != null) {
                        screenShot();
                    } else {
                        showMsg(getString(R.string.encode_qrcode_error));
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Fills the card views rather than capturing anything. A nickname longer than 10 characters is
     * cut to 10 plus "...", so "abcdefghijkl" becomes "abcdefghij...". A null or empty nick is
     * passed to setText as is.
     */
    void screenShot() {
        if(resUserInfo != null){
            ImageLoader.loadImage(avatar, resUserInfo.avatar, ImageLoader.MEDIUM_QUALITY);

            String nick = resUserInfo.nick;
            if(!TextUtils.isEmpty(resUserInfo.nick) && nick.length() > 10){
                nick = nick.substring(0, 10) + "...";
            }

            name.setText(nick);

            String inviteStr = "邀请码: " + resUserInfo.uid + " (UID)";
            inviteLabel.setText(inviteStr);
        }

        // The QR image is set only once encoding has produced a bitmap.
        if(qrcodeBitmap != null){
            qrcode.setImageBitmap(qrcodeBitmap);
        }
    }

    /**
     * Looks up Fresco's main disk cache with a key built from the URI string and decodes the
     * cached file. Returns null when nothing is cached for that key or the resource has no file.
     */
    private Bitmap returnBitmap(Uri imageUri) {
        FileBinaryResource resource = (FileBinaryResource) Fresco.getImagePipelineFactory()
                .getMainFileCache()
                .getResource(new SimpleCacheKey(imageUri.toString()));
        if (resource == null) {
            return null;
        }
        File file = resource.getFile();
        if (file == null) {
            return null;
        }
        return NBSBitmapFactoryInstrumentation.decodeFile(file.getPath());
    }

    /**
     * Writes fileName.jpg at quality 90 into the "share" folder of the external cache when isCache
     * is true, or into the public Pictures directory otherwise. It returns the file only if
     * ImageUtils.saveBitmap reported success. A null context or view, a null directory, or an
     * exception thrown before the save completes gives null.
     */
    File saveScreenShot(Context context, View view, String fileName, boolean isCache){

        if (context == null || view == null) {
            return null;
        }

        boolean isSuccess = false;
        File screenShotFile = null;

        try {
            view.setDrawingCacheEnabled(true);
            view.buildDrawingCache(true);
            Bitmap croppedBitmap = view.getDrawingCache(true);

            File shareDir = null;
            if(isCache){
                shareDir = new File(context.getExternalCacheDir(), "share");
            }else {
                shareDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            }
            if(shareDir != null){
                screenShotFile = new File(shareDir, fileName + ".jpg");
                // An existing file of the same name is deleted first, so the new image replaces
                // it; the log records whether the delete worked.
                if(screenShotFile != null && screenShotFile.exists()){
                    boolean isDeleted = screenShotFile.delete();
                    logger.log(Logger.Level.I, "delete {0} exists file: {1}", isDeleted, screenShotFile);
                }

                isSuccess = ImageUtils.saveBitmap(croppedBitmap, screenShotFile, 90);

                //通知图库更新
                MediaScanner mediaScanner = new MediaScanner(context, null);
                // The scan is given the MIME type looked up from the file's path, so the file can
                // appear in the gallery.
                String path = screenShotFile.getAbsolutePath();
                mediaScanner.scanFile(path, MimeType.getMimeTypeOfUrl(path));

            }

            // The drawing cache is switched off again only on this path; an exception above skips
            // this line.
            view.setDrawingCacheEnabled(false);
        } catch (Exception e) {
            logger.log( Logger.Level.W,e,"保存截图失败");
        }
        return isSuccess ? screenShotFile:null;
    }

    /**
     * Nothing is done when a share starts. This is the share callback, not the lifecycle onStart()
     * further down.
     */
    @Override
    public void onStart(SHARE_MEDIA share_media) {

    }

    /**
     * Shows a success toast for every target except the three WEIXIN variants, then reports a
     * successful result built from shareData.
     */
    @Override
    public void onResult(SHARE_MEDIA share_media) {
        logger.log(Logger.Level.I, "Result shareMedia: {0}", share_media);
        if(share_media != SHARE_MEDIA.WEIXIN && share_media != SHARE_MEDIA.WEIXIN_CIRCLE && share_media != SHARE_MEDIA.WEIXIN_FAVORITE){
            showMsg(R.string.share_success);
        }
        SaDataHelper.onShareResult(shareData, share_media, SaDataHelper.nextSaPageInfo( this), true);
    }

    /**
     * Shows the throwable's message, passes 3 to ShareUtils.shareCallback, and reports a failed
     * result. onCancel below does the same with 2.
     */
    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        logger.log(Logger.Level.W, throwable,"Error shareMedia: {0}", share_media);
        showMsg(throwable.getMessage());

        ShareUtils.shareCallback(shareData.shareType, shareData.shareId, 3, share_media, shareData.posKey);

        SaDataHelper.onShareResult(shareData, share_media, SaDataHelper.nextSaPageInfo( this), false);

    }

    /**
     * Logs the target, passes 2 to ShareUtils.shareCallback, and reports the share as not
     * successful.
     */
    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        logger.log(Logger.Level.I, "shareMedia: {0}", share_media);
        ShareUtils.shareCallback(shareData.shareType, shareData.shareId, 2, share_media, shareData.posKey);

        SaDataHelper.onShareResult(shareData, share_media, SaDataHelper.nextSaPageInfo(this), false);
    }

    public NBSTraceUnit _nbs_trace;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Tracing starts before super.onCreate and the end mark follows it, so the measured span
     * covers the base class setup. The overrides below bracket their super calls in the same way.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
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
        NBSApplicationStateMonitor.getInstance().activityStarted( this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
