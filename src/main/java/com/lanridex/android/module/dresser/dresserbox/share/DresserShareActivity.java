/*
 * Shows a board of a user's collected items, with avatar, nick, item count and a QR code, then
 * shares or saves a screenshot of that board. bindView asks the presenter for data by the routed
 * id or the current user's id. The presenter calls back showShareDresserInfo, which fills the
 * header, replaces shareContent, builds the QR code off the main thread and sizes the grid. Each
 * share button runs share2Media, which captures boardView into the cache directory and hands the
 * image and getShareText's caption to ShareUtils. The save button captures into the public
 * Pictures directory once storage permissions are granted.
 */
package com.lanridex.android.module.dresser.dresserbox.share;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.base.MimeType;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.ImageUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.MediaScanner;
import com.lanridex.android.common.utils.QRCodeUtils;
import com.lanridex.android.common.utils.ShareUtils;
import com.lanridex.android.common.utils.StringUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.AvatarVipView;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.response.ShareContent;
import com.lanridex.android.data.response.ShareDataInfo;
import com.lanridex.android.data.response.ShareDefaultInfo;
import com.lanridex.android.data.response.ShareDresserData;
import com.lanridex.android.data.response.TreasureInfo;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

/**
 * 梳妆盒分享界面。
 */

@Route(path = DresserShareActivity.ROUTE_PATH)
public class DresserShareActivity extends BaseMvpActivity<DresserContract.View, DresserSharePresenter> implements DresserContract.View {

    public static final String ROUTE_PATH = "/dresser/dresser_share";

    public NBSTraceUnit _nbs_trace;

    /**
     * Whose box to show; when empty, bindView uses the current user's id from UserHelper.
     */
    @Autowired(name = "KEY_ID")
    String id;
    /**
     * When null, a successful share is not reported through SaDataHelper.onShareResult.
     */
    @Autowired(name = "extraInfo")
    ShareDataInfo shareDataInfo;

    /**
     * Starts as the Intent's value, then showShareDresserInfo replaces it with the loaded data's
     * content; getShareText and the QR code read it.
     */
    @Autowired(name = "KEY_CONTENT")
    ShareContent shareContent;

    /**
     * The view captured as the share or save image, so whatever it draws is what gets shared.
     */
    @BindView(R.id.board_view)
    View boardView;
    @BindView(R.id.board_list)
    SimpleRecyclerView recyclerView;
    @BindView(R.id.content_title)
    TextView contentTitle;
    @BindView(R.id.share_logo)
    X5jImageView shareLogo;

    @BindView(R.id.qr_code)
    ImageView qrCode;
    @BindView(R.id.id_usericon)
    AvatarVipView userPic;
    @BindView(R.id.id_sharedresser_nick_tv)
    TextView tvNick;
    @BindView(R.id.id_sharedresser_collection_total_tv)
    TextView tvTotal;


    /**
     * Created in initRecyclerView, so it exists before any data arrives; showShareDresserInfo
     * pushes the item list into it.
     */
    protected DresserShareListController controller;

    @Override
    protected DresserSharePresenter createPresenter() {
        return new DresserSharePresenter();
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_dresser_share;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {

        // initRecyclerView, called next, replaces this layout manager with a three-column grid.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        initRecyclerView(recyclerView);
        shareLogo.setImageResource(R.mipmap.ic_share_icon);
        // A null or empty id means the screen shows the current user's own box.
        presenter.getShareDresserInfo(TextUtils.isEmpty(id) ? UserHelper.getInstance().getUserId() : id);

    }

    /**
     * Builds a 300x300 QR bitmap of url through PaiRxScheduler.netToMain, tied to this screen's
     * lifecycle, and hands it to subscriber wrapped by ErrorSubscriber.log. An empty url returns
     * at once, so the QR view keeps whatever it showed.
     */
    private void createQrCodeImage(String url, Consumer<Bitmap> subscriber) {

        if (TextUtils.isEmpty(url)) {
            return;
        }

        Observable.just(url).compose(bindToLifecycle())
                .map(s -> QRCodeUtils.createQRCodeBitmap(this, url, 300, 300))
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(subscriber));
    }


    protected void initRecyclerView(SimpleRecyclerView rv) {
        // Three items per row; the row count in showShareDresserInfo divides by this same 3.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rv.setLayoutManager(layoutManager);
        rv.setHasFixedSize(true);
        rv.setNestedScrollingEnabled(false);
        controller = new DresserShareListController((treasureInfo, data1, view, position) -> {
        });
        rv.setController(controller);
    }

    @Override
    protected void initImmersionBar() {
        // The status bar becomes transparent with dark text, and the navigation bar takes
        // backgroundWhite with dark icons, only when checkSupportImmersionBar allows it.
        if (checkSupportImmersionBar()) {
            ImmersionBar.with(this)
                    .transparentStatusBar()
                    .navigationBarDarkIcon(true)
                    .statusBarDarkFont(true)
                    .navigationBarColor(R.color.backgroundWhite)
                    .init();
        }
    }

    /**
     * @param isSave 为 true 时保存到缓存的 share 目录，否则保存到公共图片目录
     */
    File saveScreenShot(Context mContext, View view, String fileName, boolean isSave) {

        // A null context or view returns null without touching storage, and callers treat null as
        // a failed save.
        if (mContext == null || view == null) {
            return null;
        }

        File screenFile = null;
        boolean isSaveSuccess = false;

        try {
            // The drawing cache is tried first; when it comes back null, the view is drawn onto a
            // fresh canvas by getBitmapByCanvas.
            view.setDrawingCacheEnabled(true);
            view.buildDrawingCache(true);
            Bitmap bitmap = view.getDrawingCache(true);
            if (bitmap == null) {
                bitmap = getBitmapByCanvas(view);
            }
            // isSave true writes under the external cache's share folder and false under public
            // Pictures; a null directory makes screenFile null, and the method then returns null.
            File sdFile = isSave ? new File(mContext.getExternalCacheDir(), "share")
                    : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            // For example, fileName "dresser_123" becomes "dresser_123.jpg".
            screenFile = sdFile != null ? new File(sdFile, fileName + ".jpg") : null;

            if (screenFile != null && bitmap != null) {
                // An existing file of the same name is deleted first; the delete result is only
                // logged, and saving goes ahead either way.
                if (screenFile.exists()) {
                    boolean flag = screenFile.delete();
                    logger.log(Logger.Level.I, "delete {0} exists file: {1}", flag, screenFile);
                }
                // Written at JPEG quality 90; this flag alone decides whether the file or null is
                // returned.
                isSaveSuccess = ImageUtils.saveBitmap(bitmap, screenFile, 90);
                // 通知媒体库扫描新生成的图片
                MediaScanner scanner = new MediaScanner(mContext, null);
                String path = screenFile.getAbsolutePath();
                String mineType = MimeType.getMimeTypeOfUrl(path);
                scanner.scanFile(path, mineType);
            }
            view.setDrawingCacheEnabled(false);
        } catch (Exception e) {
            // Any failure while capturing or writing lands here, leaving isSaveSuccess false so
            // the method returns null.
            logger.log(Logger.Level.W, e, "生成截图失败");
        }
        return isSaveSuccess ? screenFile : null;
    }


    public Bitmap getBitmapByCanvas(View view) {
        // The bitmap takes the view's current size; a zero width or height makes createBitmap
        // throw, which saveScreenShot catches.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // On API 11 and up the view is measured at exactly its current size; below that it is
        // measured unconstrained and laid out at its measured size before drawing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec
                    .EXACTLY), View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec
                    .EXACTLY));
        } else {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        view.draw(canvas);
        return bitmap;
    }


    private void share2Media(SHARE_MEDIA media) {

        // The timestamped name gives each share its own file, such as "dresser_123.jpg" in the
        // cache share folder.
        File file = saveScreenShot(this, boardView, "dresser" + "_" + System.currentTimeMillis(), true);

        // With no image nothing is sent, and the user sees share_pic_failed.
        if (file == null || !file.exists()) {
            showMsg(R.string.share_pic_failed);
            return;
        }

        UMShareListener shareListener = new UMShareListener() {

            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                // Only the success callback acts: it shows share_success and reports the result
                // when shareDataInfo exists, while start, error and cancel do nothing.
                showMsg(R.string.share_success);
                if (shareDataInfo != null) {
                    SaDataHelper.onShareResult(shareDataInfo, share_media, SaDataHelper.viewSaPageInfo
                            (DresserShareActivity.this), true);
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
            }
        };
        // The caption comes from getShareText, which differs for SHARE_MEDIA.SINA.
        ShareUtils.shareLocalPic(this, media, file.getAbsolutePath(), getShareText(media), shareListener);

        // The click is recorded right after the share starts, whatever its outcome, and even when
        // shareDataInfo is null.
        SaDataHelper.onClickShareBtn(shareDataInfo, media, new SaPageInfo(
                getScreenName(),
                getSaReferrer(),
                getReferrerArea(),
                getReferrerIndex()));

    }

    /**
     * Builds the caption from shareContent.defaultInfo with StringUtils.getMultiLineText. SINA
     * gets content, url and title, and every other platform gets title and content. A missing
     * shareContent or defaultInfo gives "".
     */
    private String getShareText(SHARE_MEDIA media) {
        String shareText = "";

        if (shareContent == null || shareContent.defaultInfo == null) {
            return shareText;
        }

        final ShareDefaultInfo shareInfo = shareContent.defaultInfo;

        if (media == SHARE_MEDIA.SINA) {
            shareText = StringUtils.getMultiLineText(shareInfo.content, shareInfo.url, shareInfo.title);
        } else {
            shareText = StringUtils.getMultiLineText(shareInfo.title, shareInfo.content);
        }
        return shareText;
    }

    @Override
    public void showShareDresserInfo(ShareDresserData pageData) {
        // dismissLoading runs before the null check, so it runs even when the data is null.
        dismissLoading();

        final ShareDresserData data = pageData;

        if (data == null) {
            logger.log(Logger.Level.I, "数据为空: pageData={0}", pageData);
            return;
        }

        userPic.setAvatarBorder(data.getNiavatarck(), 1);
        tvNick.setText(data.getNick());
        // For example, total_num 12 shows "已收藏12个宝贝".
        tvTotal.setText("已收藏" + data.getTotal_num() + "个宝贝");
        // The Intent's shareContent is overwritten even by null, so the caption and QR code follow
        // the loaded data.
        this.shareContent = data.getShareContent();
        if (this.shareContent != null && this.shareContent.defaultInfo != null) {
            // The QR code encodes defaultInfo.url; a null bitmap leaves the QR view unchanged.
            createQrCodeImage(shareContent.defaultInfo.url, bitmap -> {
                if (bitmap != null) {
                    qrCode.setImageBitmap(bitmap);
                }
            });
        }

        if (ListHelper.hasData(data.getGoodsList())) {
            List<TreasureInfo> list = data.getGoodsList();
            // The list reaches the controller only when it has items, so empty data leaves the
            // previous grid in place.
            controller.refreshList(list);
            if (ListHelper.hasData(list) && ListHelper.size(list) > 0) {
                final int maxRow = 2;
                // 每行 3 个，向上取整得到行数
                float rowDouble = list.size() / 3.0f;
                // This is the ceiling of size/3. 7 items give 2.33, truncated to 2, and since 2 <
                // 2.33 the count is 3; 6 items give exactly 2.0 and stay at 2 rows.
                int rowInt = (int) rowDouble;
                final int rowNum;
                if (rowInt < rowDouble) {
                    rowNum = rowInt + 1;
                } else {
                    rowNum = rowInt;
                }
                // The 250 ms delay gives the grid time to lay out a first child whose height can
                // be read; with no child yet, the height stays unchanged.
                recyclerView.postDelayed(() -> {

                    View itemView = recyclerView.getChildAt(0);
                    if (itemView == null) {
                        return;
                    }

                    // Only lists of two or more rows are resized, to the first item's height times
                    // rowNum: 3 rows of 200 px give 600 px. A one-row list keeps the layout's
                    // height.
                    if (rowNum >= maxRow) {
                        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
                        params.height = itemView.getHeight() * rowNum;
                        logger.log(Logger.Level.I, "showShareDresserInfo height " + params.height + " rowNum " + rowNum);
                        recyclerView.setLayoutParams(params);
                    }
                }, 250);
            }

        }
    }

    @Override
    public void loadFailed(String errorMessage, int RequestCode) {

    }

    @Override
    public void showErrorView(CharSequence errorMessage, int requestCode) {

    }

    /**
     * Closing only finishes the activity, with no result set.
     */
    @OnClick(R.id.iv_close)
    public void close() {
        this.finish();
    }

    /**
     * Each share button maps to one SHARE_MEDIA value and runs the same share2Media flow.
     */
    @OnClick(R.id.item_article_share_wechat)
    void share2Wechat() {
        share2Media(SHARE_MEDIA.WEIXIN);
    }

    @OnClick(R.id.item_article_share_weixin_circle)
    void share2WechatCircle() {
        share2Media(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    @OnClick(R.id.item_article_share_weibo)
    void share2Weibo() {
        share2Media(SHARE_MEDIA.SINA);
    }

    @OnClick(R.id.item_article_share_qzone)
    void share2Qzone() {
        share2Media(SHARE_MEDIA.QZONE);
    }

    @OnClick(R.id.item_article_share_qq)
    void share2QQ() {
        share2Media(SHARE_MEDIA.QQ);
    }


    @OnClick(R.id.item_article_share_save)
    void shareSave() {
        // Both storage permissions must already be held; otherwise they are requested with code 1,
        // and onRequestPermissionsResult calls this method again once all are granted.
        String read_external_storage = "android.permission.READ_EXTERNAL_STORAGE";
        String write_external_storage = "android.permission.WRITE_EXTERNAL_STORAGE";

        if (PermissionChecker.checkSelfPermission(this, read_external_storage) && PermissionChecker
                .checkSelfPermission(this, write_external_storage)) {

            // Saved to public Pictures as treasure_board_<millis>.jpg, and success means
            // saveScreenShot returned a file that exists.
            File file = saveScreenShot(this, boardView, "treasure_board" + "_" + System
                    .currentTimeMillis(), false);

            if (file != null && file.exists()) {
                showMsg(R.string.share_pic_success);
            } else {
                showMsg(R.string.save_pic_fail);
            }
        } else {
            PermissionChecker.requestPermissions(this, new String[]{read_external_storage,
                    write_external_storage}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 is the request code that shareSave uses.
        if (requestCode == 1) {

            // Every result must be granted; shareSave checks both permissions again before
            // saving.
            boolean allGranted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                }
            }
            // An empty grantResults counts as denied, because allGranted starts false when the
            // array has no entries.
            if (allGranted) {
                shareSave();
            } else {
                showMsg("未给予存储权限，请授予权限之后再进行保存");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so that the trace covers it, and it is closed right
        // after.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * These lifecycle overrides wrap each super call in instrumentation begin, end or state calls
     * and add no behaviour of their own.
     */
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
