/*
 * Shows the user's QR code card and lets the user save, share, refresh or scan it. bindView starts
 * encodeQrcode only when resUserInfo was injected. When encodeQrcode yields a bitmap, screenShot
 * fills the on-screen card and an inflated off-screen copy with the same values: date, random
 * background, random caption, nickname and QR image. The *Screen fields stay null until that
 * happens, and the refresh handler checks them. The save and share paths render screenView to a
 * JPEG file. Each share attempt sets shareData, which the share listener callbacks on this
 * activity later read to report the outcome.
 */
package com.lanridex.android.module.settings;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.gyf.immersionbar.ImmersionBar;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.base.MimeType;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.DateTimeUtils;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.ImageUtils;
import com.lanridex.android.common.utils.MediaScanner;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.ShareUtils;
import com.lanridex.android.common.utils.StringUtils;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.CircleImageView;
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
import java.util.Date;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * 我的二维码
 */
@Route(path = MyQrcodeActivity.ROUTER_PATH)
public class MyQrcodeActivity extends BaseActivity implements UMShareListener {

    public static final String ROUTER_PATH = "/home/settings/qrcode";
    public static final String USER_INFO = "user_info";
    /**
     * Prefix of the encoded QR text. encodeQrcode appends the uid and a random "&a=" parameter to
     * it.
     */
    public static final String QRCODE_URL = "https://m.qrcode.example/u?tp=1&uid=";

    public NBSTraceUnit _nbs_trace;

    /**
     * Set by the generated injector. When it is null, no QR code is encoded and every share button
     * only shows share_open_error.
     */
    @Autowired(name = USER_INFO)
    ResUserInfo resUserInfo;
    /**
     * Title bar whose top margin initImmersionBar moves below the status bar.
     */
    @BindView(2131302647)
    View title;

    @BindView(com.umeng.R.id.root)
    ConstraintLayout root;
    /**
     * These are the on-screen card views. screenShot and the refresh handler write the same values
     * into them and into the matching *Screen views of the off-screen copy.
     */
    @BindView(R.id.bg_qrcode)
    ImageView bgQrcode;
    @BindView(R.id.date_day)
    TextView dateDay;
    @BindView(R.id.date_year_month)
    TextView dateYearMonth;
    @BindView(R.id.qrcode_content)
    TextView qrcodeContent;
    @BindView(R.id.avatar)
    AvatarVipView avatar;
    @BindView(R.id.user_name)
    TextView name;
    @BindView(R.id.qrcode)
    ImageView qrcode;
    @BindView(R.id.save_qrcode)
    View saveQrcode;
    @BindView(R.id.scan_qrcode)
    View scanQrcode;
    @BindView(R.id.refresh_qrcode)
    View refreshQrcode;

    /**
     * Container that both the save button and every share button render to a bitmap.
     */
    @BindView(R.id.screen_view)
    View screenView;
    /**
     * Views found in the off-screen copy inflated by screenShot. They remain null until the first
     * successful encode.
     */
    private ImageView bgQrcodeScreen;
    private TextView dateDayScreen;
    private TextView dateYearMonthScreen;
    private TextView qrcodeContentScreen;
    private CircleImageView avatarScreen;
    private TextView nameScreen;
    private ImageView qrcodeScreen;


    /**
     * Output of encodeQrcode. It stays null when encoding fails.
     */
    private Bitmap qrcodeBitmap = null;
    /**
     * Off-screen inflated card. It is sized by layoutView and is not added to the view hierarchy
     * here.
     */
    private View qrcodeScreenShot = null;

    /**
     * Backgrounds picked at random. With 9 entries, nextInt(9) returns 0 to 8, so any entry can be
     * chosen.
     */
    private Integer[] qrcodeShareBg = new Integer[]{
            R.mipmap.bg_my_qrcode_1
            , R.mipmap.bg_my_qrcode_2
            , R.mipmap.bg_my_qrcode_3
            , R.mipmap.bg_my_qrcode_4
            , R.mipmap.bg_my_qrcode_5
            , R.mipmap.bg_my_qrcode_6
            , R.mipmap.bg_my_qrcode_7
            , R.mipmap.bg_my_qrcode_8
            , R.mipmap.bg_my_qrcode_9
    };
    /**
     * Captions picked the same way. With 5 entries, the indices run from 0 to 4.
     */
    private Integer[] qrcodeShareContents = new Integer[]{
            R.string.qrcode_share_content_1
            , R.string.qrcode_share_content_2
            , R.string.qrcode_share_content_3
            , R.string.qrcode_share_content_4
            , R.string.qrcode_share_content_5
    };

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_my_qrcode;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // Without a user there is nothing to encode, so the card stays without a QR image, name or
        // avatar.
        if (resUserInfo != null) {
            encodeQrcode();
        }
        // Each button stream ends with the activity lifecycle. throttleFirst drops clicks within
        // one second after an accepted click, so a double tap saves or refreshes only once.
        RxView.clicks(saveQrcode)
                .compose(this.bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(v -> {
                    // needTemp false saves to the public Pictures directory. The millisecond
                    // timestamp in the name keeps separate saves from replacing each other.
                    File file = saveScreenShot(this, screenView, "x5j_user_" + System.currentTimeMillis(), false);
                    // Success needs a non-null file that also exists on disk. Any other outcome
                    // shows save_pic_fail.
                    if ((file != null) && (file.exists())) {
                        showMsg(R.string.share_pic_success);
                    } else {
                        showMsg(R.string.save_pic_fail);
                    }
                }));
        RxView.clicks(scanQrcode)
                .compose(this.bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(v -> {
                    // Opens the scanner with the next analytics page info and the "userPage"
                    // source tag.
                    RouterHelper.openScanActivity(this, SaDataHelper.nextSaPageInfo(this), "userPage");
                }));
        RxView.clicks(refreshQrcode)
                .compose(this.bindToLifecycle())
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(ErrorSubscriber.log(v -> {
                    // Refresh does nothing before screenShot has inflated the off-screen copy,
                    // because both cards must change together.
                    if (bgQrcodeScreen == null
                            || qrcodeContentScreen == null) {
                        return;
                    }
                    // Background and caption are re-rolled independently, so either one may land
                    // on its current value.
                    if (qrcodeShareBg != null && qrcodeShareBg.length > 0) {
                        Random random = new Random();
                        int max = qrcodeShareBg.length - 1;
                        int index = random.nextInt(max - 0 + 1) + 0;
                        if (index < qrcodeShareBg.length) {
                            int resID = qrcodeShareBg[index];
                            bgQrcode.setImageResource(resID);
                            bgQrcodeScreen.setImageResource(resID);
                        }
                    }
                    if (qrcodeShareContents != null && qrcodeShareContents.length > 0) {
                        Random random = new Random();
                        int max = qrcodeShareContents.length - 1;
                        int index = random.nextInt(max - 0 + 1) + 0;
                        if (index < qrcodeShareContents.length) {
                            String contentText = getResources().getString(qrcodeShareContents[index]);
                            qrcodeContent.setText(contentText);
                            qrcodeContentScreen.setText(contentText);
                        }
                    }
                }));
    }

    @OnClick(R.id.share_to_wechat)
    void share2Wechat() {
        // Each share button hands its SHARE_MEDIA constant to shareData. ButterKnife binds the
        // click through @OnClick.
        shareData(SHARE_MEDIA.WEIXIN);
    }

    @OnClick(R.id.share_to_wechat_circle)
    void share2WechatCircle() {
        shareData(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    @OnClick(R.id.share_to_weibo)
    void share2Weibo() {
        shareData(SHARE_MEDIA.SINA);
    }

    @OnClick(R.id.share_to_qq)
    void share2QQ() {
        shareData(SHARE_MEDIA.QQ);
    }

    @OnClick(R.id.share_to_qzone)
    void share2Qzone() {
        shareData(SHARE_MEDIA.QZONE);
    }

    /**
     * Hold the last share attempt. The result callbacks below read shareData, so they always
     * describe the most recent share.
     */
    private ShareContent shareContent;
    private ShareDataInfo shareData;

    private void shareData(SHARE_MEDIA shareType) {
        // With no user there is no uid to name the file or identify the share.
        if (resUserInfo == null) {
            showMsg(R.string.share_open_error);
            return;
        }
        // The temporary file is named by uid alone, so each share replaces the previous image in
        // the cache "share" folder. saveScreenShot deletes the existing file first.
        File file = saveScreenShot(this, screenView, resUserInfo.uid + "", true);
        if ((file != null) && (file.exists())) {
            // Share metadata. The from and type values of 8 are passed as they stand, and the
            // duration comes from getDurationFromCreated.
            shareData = new ShareDataInfo()
                    .setShareId(String.valueOf(resUserInfo.uid))
                    .setPosKey("qrcode")
                    .setShareFrom(8)
                    .setShareType(8)
                    .setShareDuration(getDurationFromCreated());
            ShareDefaultInfo shareDefault = new ShareDefaultInfo();
            shareDefault.localPath = file.getAbsolutePath();
            shareContent = new ShareContent(shareDefault);
            // Shares the local image path with text from getShareText. This activity receives the
            // result callbacks.
            ShareUtils.shareLocalPic(this, shareType,
                    (shareContent.defaultInfo != null)
                            ? shareContent.defaultInfo.localPath
                            : null,
                    getShareText(shareType, shareContent), this);
            // Records the click with pos key, type and id. The same click then goes to analytics
            // together with this screen's referrer info.
            ShareBottomDialogFragment.saveShareClickData(shareType,
                    shareData.posKey,
                    shareData.shareType,
                    shareData.shareId);
            SaDataHelper.onClickShareBtn(shareData, shareType,
                    new SaPageInfo(getScreenName(), getSaReferrer(), getReferrerArea(), getReferrerIndex()));
        } else {
            showMsg(R.string.share_pic_failed);
        }
    }

    private String getShareText(SHARE_MEDIA shareType, ShareContent shareContent) {
        // Returns an empty string rather than null when no default info exists.
        if ((shareContent == null) || (shareContent.defaultInfo == null)) {
            return "";
        }
        ShareDefaultInfo shareDefault = shareContent.defaultInfo;
        // SINA gets content, url and title as separate lines. Every other target gets title, then
        // content.
        if (shareType == SHARE_MEDIA.SINA) {
            return StringUtils.getMultiLineText(shareDefault.content, shareDefault.url, shareDefault.title);
        } else {
            return StringUtils.getMultiLineText(shareDefault.title, shareDefault.content);
        }
    }


    protected void encodeQrcode() {
        Observable.create(e -> {
            // The random 0–99 suffix changes the payload on each encode. For example, uid 42 could
            // end in "uid=42&a=17" one time and "&a=3" the next.
            final String content = QRCODE_URL + resUserInfo.uid + "&a=" + new Random().nextInt(100);
            Bitmap encoded = QRCodeEncoder.syncEncodeQRCode(content, BGAQRCodeUtil.dp2px(this, 188));
            // RxJava 2 rejects null items, so a failed encode emits Boolean.FALSE as a marker
            // instead of null.
            e.onNext(encoded != null ? (Object) encoded : Boolean.FALSE);
        })
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(o -> {
                    // Any non-Bitmap item, which here means the FALSE marker, leaves qrcodeBitmap
                    // null. The screen then shows the encode error instead of building the card.
                    qrcodeBitmap = (o instanceof Bitmap) ? (Bitmap) o : null;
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

    void screenShot() {
        // root is passed only to resolve the layout params. With attachToRoot false, the copy is
        // not shown and gets its size from layoutView.
        qrcodeScreenShot = LayoutInflater.from(this).inflate(R.layout.layout_my_qrcode_new, root, false);
        bgQrcodeScreen = qrcodeScreenShot.findViewById(R.id.bg_qrcode);
        dateDayScreen = qrcodeScreenShot.findViewById(R.id.date_day);
        dateYearMonthScreen = qrcodeScreenShot.findViewById(R.id.date_year_month);
        qrcodeContentScreen = qrcodeScreenShot.findViewById(R.id.qrcode_content);
        avatarScreen = qrcodeScreenShot.findViewById(R.id.avatar);
        nameScreen = qrcodeScreenShot.findViewById(R.id.user_name);
        qrcodeScreen = qrcodeScreenShot.findViewById(R.id.qrcode);

        //set date
        long currentTime = (new Date()).getTime();
        // One timestamp, formatted with "dd" and "yyyy/MM", feeds both cards. This keeps the day
        // and the year/month consistent with each other.
        String currentDay = DateTimeUtils.getRuleTime("dd", currentTime).toString();
        String currentYearMonth = DateTimeUtils.getRuleTime("yyyy/MM", currentTime).toString();
        dateDay.setText(currentDay);
        dateYearMonth.setText(currentYearMonth);
        dateDayScreen.setText(currentDay);
        dateYearMonthScreen.setText(currentYearMonth);
        //set share content
        if (qrcodeShareBg != null && qrcodeShareBg.length > 0) {
            // Initial background and caption for both cards, chosen the same way as in the refresh
            // handler.
            Random random = new Random();
            int max = qrcodeShareBg.length - 1;
            int index = random.nextInt(max - 0 + 1) + 0;
            if (index < qrcodeShareBg.length) {
                int resID = qrcodeShareBg[index];
                bgQrcode.setImageResource(resID);
                bgQrcodeScreen.setImageResource(resID);
            }
        }
        if (qrcodeShareContents != null && qrcodeShareContents.length > 0) {
            Random random = new Random();
            int max = qrcodeShareContents.length - 1;
            int index = random.nextInt(max - 0 + 1) + 0;
            if (index < qrcodeShareContents.length) {
                String contentText = getResources().getString(qrcodeShareContents[index]);
                qrcodeContent.setText(contentText);
                qrcodeContentScreen.setText(contentText);
            }
        }

        //set userInfo
        if (resUserInfo != null) {
            // Draws the avatar with a border of width 1 in white and adds the user's pendant.
            avatar.setAvatarBorderWithColor(resUserInfo.avatar,
                    1,
                    R.color.white)
                    .setPendantUrl(resUserInfo.pendant);
            String nick = resUserInfo.nick;
            // Nicknames longer than 10 characters become their first 10 plus "...". For example, a
            // 12-character nick becomes 13 characters. A null or empty nick passes through
            // unchanged.
            if (!TextUtils.isEmpty(resUserInfo.nick) && nick.length() > 10) {
                nick = nick.substring(0, 10) + "...";
            }
            // Inserts the nick into the qrcode_share_nick format string before writing it to both
            // cards.
            nick = getResources().getString(R.string.qrcode_share_nick, nick);
            name.setText(nick);
            nameScreen.setText(nick);
        }
        //set qrcodebitmap
        if (qrcodeBitmap != null) {
            // When reached through encodeQrcode, qrcodeBitmap is always non-null here.
            qrcode.setImageBitmap(qrcodeBitmap);
            qrcodeScreen.setImageBitmap(qrcodeBitmap);
        }

        //off screen measure
        layoutView(qrcodeScreenShot);
    }


    private Bitmap returnBitmap(Uri uri) {
        // Looks the uri string up as the key in Fresco's main disk cache. It returns null when
        // nothing is cached or the resource has no file; otherwise it decodes the cached file.
        FileBinaryResource resource = (FileBinaryResource) Fresco.getImagePipelineFactory().getMainFileCache().getResource(new SimpleCacheKey(uri.toString()));
        if (resource == null) {
            return null;
        }
        File file = resource.getFile();
        if (file == null) return null;
        return NBSBitmapFactoryInstrumentation.decodeFile(file.getPath());
    }

    private void layoutView(View v) {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // A first layout at full display size gives the detached view bounds before it is
        // measured.
        v.layout(0, 0, dm.widthPixels, dm.heightPixels);
        // The view is then measured at exactly 375 × 667 dp, converted by dip2px, and laid out at
        // that measured size whatever the screen size is.
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(DisplayUtil.dip2px(this, 375), View.MeasureSpec.EXACTLY);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(DisplayUtil.dip2px(this, 667), View.MeasureSpec.EXACTLY);
        v.measure(measuredWidth, measuredHeight);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }


    /**
     * 保存view为bitmap
     *
     * @param fileName 不带后缀, 保存时追加 .jpg
     * @param needTemp 是否此图片仅用于临时分享. 此标识为 true 时保存到外部缓存目录的 share 下,
     *                 否则保存到公共图片目录
     */
    File saveScreenShot(Context context, View view, String fileName, boolean needTemp) {
        File filePath = null;
        // A null context or view returns null before the drawing cache is touched.
        if ((context == null) || (view == null)) {
            return null;
        }
        boolean isSaveSuccess = false;
        Exception ex = null;
        try {
            // Renders the view through its drawing cache. The cache is switched off again after
            // the save.
            view.setDrawingCacheEnabled(true);
            view.buildDrawingCache(true);
            Bitmap bitmap = view.getDrawingCache(true);
            File outputFileDirectory;
            // true selects the external cache "share" folder, which the share path uses. false
            // selects the public Pictures directory, which the save button uses.
            if (needTemp) {
                outputFileDirectory = new File(context.getExternalCacheDir(), "share");
            } else {
                outputFileDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            }
            if (outputFileDirectory != null) {
                filePath = new File(outputFileDirectory, fileName + ".jpg");
            }
            if (filePath != null) {
                // A file of the same name is deleted first and the deletion result is logged.
                if (filePath.exists()) {
                    boolean success = filePath.delete();
                    logger.log(Logger.Level.I, "delete {0} exists file: {1}", success, filePath);
                }
                // Passes 90 as the quality argument. The media scan then runs whether or not the
                // write succeeded.
                isSaveSuccess = ImageUtils.saveBitmap(bitmap, filePath, 90);
                MediaScanner scanner = new MediaScanner(context, null);
                String path = filePath.getAbsolutePath();
                String type = MimeType.getMimeTypeOfUrl(path);
                scanner.scanFile(path, type);
            }
            view.setDrawingCacheEnabled(false);
        } catch (Exception e) {
            ex = e;
        }
        // An exception leaves isSaveSuccess false, so it is logged as a warning and the method
        // returns null.
        if (ex != null) {
            logger.log(Logger.Level.W, ex, "保存截图失败");
        }

        // Callers get the file only when saveBitmap reported success.
        return isSaveSuccess ? filePath : null;
    }

    @Override
    protected void initImmersionBar() {
        // Only with immersive bar support: the status and navigation bars turn white with dark
        // icons, and the title is pushed down by statusBarHeight.
        if (checkSupportImmersionBar()) {
            ImmersionBar.with(this)
                    .statusBarColor(R.color.backgroundWhite)
                    .navigationBarDarkIcon(true)
                    .statusBarDarkFont(true)
                    .navigationBarColor(R.color.backgroundWhite)
                    .init();
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) title.getLayoutParams();
            layoutParams.setMargins(0, statusBarHeight, 0, 0);
            title.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        logger.log(Logger.Level.I, "Result shareMedia: {0}", share_media);
        // No success toast is shown for WEIXIN, WEIXIN_CIRCLE or WEIXIN_FAVORITE. Every target
        // still reports success to analytics using the last shareData.
        if (!(share_media == SHARE_MEDIA.WEIXIN
                || share_media == SHARE_MEDIA.WEIXIN_CIRCLE
                || share_media == SHARE_MEDIA.WEIXIN_FAVORITE)) {
            showMsg(R.string.share_success);
        }
        SaDataHelper.onShareResult(shareData, share_media, SaDataHelper.nextSaPageInfo(this), true);
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
        logger.log(Logger.Level.W, throwable, "Error shareMedia: {0}", share_media);
        // Shows the error's message, reports status 3 with the last share's type, id and pos key,
        // then records a failed result.
        showMsg(throwable.getMessage());
        ShareUtils.shareCallback(shareData.shareType, shareData.shareId, 3, share_media, shareData.posKey);
        SaDataHelper.onShareResult(shareData, share_media, SaDataHelper.nextSaPageInfo(this), false);
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
        logger.log(Logger.Level.I, "shareMedia: {0}", share_media);
        // Cancel reports status 2 through the same callback and counts as unsuccessful in
        // analytics.
        ShareUtils.shareCallback(shareData.shareType, shareData.shareId, 2, share_media, shareData.posKey);
        SaDataHelper.onShareResult(shareData, share_media, SaDataHelper.nextSaPageInfo(this), false);
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // These lifecycle overrides wrap each super call in trace begin and end hooks. onCreate
        // starts tracing for this class before BaseActivity's onCreate runs.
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
        // Start is reported to the app-state monitor before super, and the end of start after it.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Stop is reported before super.onStop, with no end hook.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
