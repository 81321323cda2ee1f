/*
 * Shows a shareable card for one board, chosen by the routed id. bindView requests the board's
 * header info and goods list, and the View callbacks showBoardTopInfo and showBoardGoodsList fill
 * the header, the counts and a list of at most ten items. A QR code for the share URL is built
 * through an Rx stream and placed in qrCode. Each share button checks that the target app is
 * installed; share2Media then renders boardView into a JPEG in the external cache and hands it,
 * with a caption, to ShareUtils. The save button writes the same capture to the public Pictures
 * folder once storage permission is held, and retries through onRequestPermissionsResult. The
 * lifecycle overrides wrap the superclass calls in tracing calls.
 */
package com.lanridex.android.module.board;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gyf.immersionbar.ImmersionBar;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.base.MimeType;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jCircleImageView;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.ImageUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.MediaScanner;
import com.lanridex.android.common.utils.OpenAppUtils;
import com.lanridex.android.common.utils.QRCodeUtils;
import com.lanridex.android.common.utils.ShareUtils;
import com.lanridex.android.common.utils.StringUtils;
import com.lanridex.android.common.view.coverview.CoverAdapter;
import com.lanridex.android.common.view.coverview.CoverView;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.response.BoardTopInfo;
import com.lanridex.android.data.response.PageData;
import com.lanridex.android.data.response.ShareContent;
import com.lanridex.android.data.response.ShareDataInfo;
import com.lanridex.android.data.response.ShareDefaultInfo;
import com.lanridex.android.data.response.TreasureBoardAllListInfo;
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
 * Reached through ARouter at ROUTE_PATH; as BoardContract.View it receives board data from
 * BoardPresenter, but only the goods-list and top-info callbacks act on it.
 */
@Route(path = BoardShareActivity.ROUTE_PATH)
public class BoardShareActivity extends BaseMvpActivity<BoardContract.View, BoardPresenter> implements BoardContract.View{
    /**
     * 宝贝板分享
     */
    public static final String ROUTE_PATH = "/board/board_share";

    public NBSTraceUnit _nbs_trace;

    /**
     * Board id read by bindView and initRecyclerView, so it has to be set before they run or both
     * requests and the controller get null.
     */
    @Autowired(name = "KEY_ID")
    String id;
    /**
     * Analytics payload for share events; when null, share2Media skips the success report but
     * still passes null to the click report.
     */
    @Autowired(name = "extraInfo")
    ShareDataInfo shareDataInfo;
    /**
     * Source of the QR code URL and the share caption; if it or its defaultInfo is null there is
     * no QR code and the caption is empty.
     */
    @Autowired(name = "KEY_CONTENT")
    ShareContent shareContent;

    @BindView(R.id.head_icons)
    CoverView<String> headIcons;
    @BindView(R.id.board_people_num)
    TextView boardPeopleNum;
    @BindView(R.id.content_title)
    TextView contentTitle;
    @BindView(R.id.board_list)
    SimpleRecyclerView recyclerView;
    @BindView(R.id.share_logo)
    X5jImageView shareLogo;
    @BindView(R.id.qr_code)
    ImageView qrCode;
    @BindView(R.id.people_layout)
    View peopleLayout;
    @BindView(R.id.num_layout)
    View numLayout;
    @BindView(R.id.brand_num)
    TextView brandNum;
    @BindView(R.id.goods_num)
    TextView goodsNum;
    @BindView(R.id.score_num)
    TextView scoreNum;
    /**
     * The view captured into every shared or saved image, so whatever it draws is what the picture
     * shows.
     */
    @BindView(R.id.board_view)
    View boardView;
    @BindView(R.id.header_bg)
    X5jImageView headerBg;
    @BindView(R.id.bg)
    View bg;

    /**
     * Created in initRecyclerView and filled by showBoardGoodsList; null until bindView has run.
     */
    protected BoardDetailController controller;

    @Override
    protected BoardPresenter createPresenter() {
        return new BoardPresenter();
    }

    @Override
    protected void bindView(@Nullable Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Runs before the goods request so controller exists by the time showBoardGoodsList calls
        // refreshList.
        initRecyclerView(recyclerView);
        // Both requests use the injected id; the goods list asks for page 1 only.
        presenter.loadBoardTopInfo(id, null);
        presenter.getBoardGoodsList(id, 1);
        shareLogo.setImageResource(R.mipmap.ic_share_icon);
        if (shareContent != null && shareContent.defaultInfo != null) {
            // A null bitmap leaves qrCode unchanged.
            createQrCodeImage(shareContent.defaultInfo.url, bitmap -> {
                if (bitmap != null) {
                    qrCode.setImageBitmap(bitmap);
                }
            });
        }

    }

    /**
     * Maps the URL to a 300 by 300 QR bitmap, with threads set by PaiRxScheduler.netToMain(), and
     * passes it to consumer. An empty or null URL returns at once, so consumer never runs.
     * bindToLifecycle ties the stream to this activity's lifecycle.
     */
    private void createQrCodeImage(String shareUrl, Consumer<Bitmap> consumer) {
        if (TextUtils.isEmpty(shareUrl)) {
            return;
        }
        Observable.just(shareUrl)
                .compose(bindToLifecycle())
                .map(url -> QRCodeUtils.createQRCodeBitmap(this, shareUrl, 300, 300))
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(consumer));
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_board_share;
    }

    /**
     * Load failures are ignored and leave the screen as it is.
     */
    @Override
    public void loadFailed(String errMsg, int errCode) {

    }

    @Override
    public void showErrorView(CharSequence errMsg, int errCode) {

    }

    /**
     * Nested scrolling is off because showBoardGoodsList sizes the list tall enough to show every
     * item at once.
     */
    protected void initRecyclerView(SimpleRecyclerView recyclerView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        controller = new BoardDetailController(this, id, true, null);
        recyclerView.setController(controller);
    }

    /**
     * Board-list results are ignored here; this screen uses only the goods list and the top info.
     */
    @Override
    public void showBoardAllList(int tabId, PageData<TreasureBoardAllListInfo> pageData) {

    }

    @Override
    public void showBoardAllMoreList(PageData<TreasureBoardAllListInfo> pageData) {

    }



    @Override
    protected void initImmersionBar() {
        // Transparent status bar with dark icons and a white navigation bar, applied only where
        // checkSupportImmersionBar allows.
        if (checkSupportImmersionBar()) {
            ImmersionBar.with(this)
                    .transparentStatusBar()  //透明状态栏，不写默认透明色
                    .navigationBarDarkIcon(true)
                    .statusBarDarkFont(true)
                    .navigationBarColor(R.color.backgroundWhite)
                    .init();
        }
    }

    /**
     * Loading is dismissed first so it also ends for null data. The page number is not used, and
     * at most the first ten items are kept. A null or empty page leaves the list untouched.
     */
    @Override
    public void showBoardGoodsList(PageData<TreasureInfo> pageData, int page) {
        dismissLoading();
        if (pageData == null) {
            logger.log(Logger.Level.I, "数据为空: pageData={0}", pageData);
        } else {
            if (ListHelper.hasData(pageData.pageContent)) {
                List<TreasureInfo> data = Stream.ofNullable(pageData.pageContent).limit(10).collect(Collectors.toList());
                // 只有一页, 调整列表控件大小以显示所有数据(防止嵌套滑动)
                if (ListHelper.hasData(data) && ListHelper.size(data) > 0) {
                    // Posted so the height is set on the view's own queue, after layout. The
                    // height is 127 dp per item plus 12 dp, converted to pixels: 3 items give 393
                    // dp and 10 items give 1282 dp.
                    recyclerView.post(() -> {
                        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
                        layoutParams.height = DisplayUtil.dip2px(this, (127 * (ListHelper.size(data)) + 12));
                        recyclerView.setLayoutParams(layoutParams);
                    });
                }
                controller.refreshList(data);
            }
        }
    }

    @Override
    public void showBoardTopInfo(BoardTopInfo info) {
        // The header image loads for any non-null info. Type "1" shows the background colour,
        // avatars and reviewer count; type "2" shows the three numbers. Any other type, or an
        // empty one, changes neither layout.
        if (info != null) {
            ImageLoader.loadImage(headerBg, info.coverPic, true, ImageLoader.MEDIUM_QUALITY);
            String type = info.type;
            if (!TextUtils.isEmpty(type)) {
                switch (type) {
                    case "1":
                        try {
                            if (!TextUtils.isEmpty(info.detailcolor)) {
                                bg.setBackgroundColor(Color.parseColor(info.detailcolor));
                            }
                        } catch (Exception e) {
                            // an invalid color keeps the default background
                        }
                        peopleLayout.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(peopleLayout, View.VISIBLE);
                        // Each avatar gets a 0.5 dp white border before its image loads; a null
                        // image view is skipped.
                        headIcons.setAdapter(new CoverAdapter<String>() {
                            @Override
                            public void onDisplayImage(Context context, X5jCircleImageView imageView, String data) {
                                if (imageView == null) {
                                    return;
                                }
                                imageView.setBorderWidth(DisplayUtil.dip2px(context, 0.5f));
                                imageView.setBorderColor(BoardShareActivity.this.getContext().getResources().getColor(R.color.white));
                                ImageLoader.loadImage(imageView, data, ImageLoader.AVATAR_NORMAL);
                            }
                        });
                        headIcons.setData(info.user);
                        boardPeopleNum.setText(info.cnum + "人测评");
                        break;
                    case "2":
                        numLayout.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(numLayout, View.VISIBLE);
                        brandNum.setText(String.valueOf(info.inbrands));
                        goodsNum.setText(String.valueOf(info.ingoods));
                        // The third number is cnum, the same field that type "1" shows as its
                        // reviewer count.
                        scoreNum.setText(String.valueOf(info.cnum));
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Finishes the activity without sharing or saving.
     */
    @OnClick(R.id.close)
    public void close() {
        this.finish();
    }

    /**
     * Captures boardView and writes it as name.jpg at quality 90, into externalCacheDir/share when
     * cache is true or into the public Pictures folder otherwise, then asks the media scanner to
     * index it. Returns the file only when saveBitmap reports success. A null context or view, a
     * missing directory, a failed capture or any exception gives null. Names carry the current
     * time in milliseconds, so the delete of an existing file only matters when two calls fall in
     * the same millisecond.
     */
    File saveScreenShot(Context context, View boardView, String name, boolean cache) {
        if (context == null || boardView == null) {
            return null;
        }
        File outputFile = null;
        Bitmap captureBitmap = null;
        boolean success = false;
        try {
            boardView.setDrawingCacheEnabled(true);
            boardView.buildDrawingCache(true);
            // The drawing cache can come back null, for example when the view is too large for it,
            // so the canvas path then draws the view directly.
            captureBitmap = boardView.getDrawingCache(true);
            if (captureBitmap == null) {
                captureBitmap = getBitmapByCanvas(boardView);
            }
            File outputFileDir;
            if (cache) {
                outputFileDir = new File(context.getExternalCacheDir(), "share");
            } else {
                outputFileDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            }
            // Without a directory no file is named, and the method returns null.
            if (outputFileDir != null) {
                outputFile = new File(outputFileDir, name + ".jpg");
            }
            if (outputFile != null && captureBitmap != null) {
                if (outputFile.exists()) {
                    boolean delete = outputFile.delete();
                    logger.log(Logger.Level.I, "delete {0} exists file: {1}", delete, outputFile);
                }
                success = ImageUtils.saveBitmap(captureBitmap, outputFile, 90);
                // The scan is requested whatever saveBitmap returned; the method's result still
                // depends only on success.
                MediaScanner mediaScanner = new MediaScanner(context, null);
                String path = outputFile.getAbsolutePath();
                mediaScanner.scanFile(path, MimeType.getMimeTypeOfUrl(path));
            }
            boardView.setDrawingCacheEnabled(false);
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "生成截图失败");
        }
        if (success) {
            return outputFile;
        } else {
            return null;
        }
    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its current width and height. createBitmap
     * throws when either is zero, and saveScreenShot's catch turns that into a null result.
     */
    public Bitmap getBitmapByCanvas(View mScrollView) {
        Bitmap bitmap = Bitmap.createBitmap(mScrollView.getWidth(),
                mScrollView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        // From HONEYCOMB on, the view is measured at exactly its present size so drawing keeps
        // those dimensions; older versions measure without constraints and lay the view out at the
        // measured size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            mScrollView.measure(
                    View.MeasureSpec.makeMeasureSpec(mScrollView.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(mScrollView.getHeight(), View.MeasureSpec.EXACTLY)
            );
        } else {
            mScrollView.measure(0, 0);
            mScrollView.layout(0, 0, mScrollView.getMeasuredWidth(),
                    mScrollView.getMeasuredHeight());
        }
        mScrollView.draw(c);
        return bitmap;
    }

    /**
     * Saves a fresh capture to the cache folder and shares that file with a caption from
     * getShareText. If no file results, a failure message appears and nothing is shared or
     * reported. The click event is reported right after the share call, whatever its outcome. Only
     * onResult shows success and reports it, and only when shareDataInfo is set.
     */
    private void share2Media(SHARE_MEDIA shareMedia) {
        final File file = saveScreenShot(this, boardView, "treasure_board_" + System.currentTimeMillis(), true);
        if (file == null || !file.exists()) {
            showMsg(R.string.share_pic_failed);
        } else {
            ShareUtils.shareLocalPic(this, shareMedia, file.getAbsolutePath(), getShareText(shareMedia), new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA shareMedia) {

                }

                @Override
                public void onResult(SHARE_MEDIA shareMedia) {
                    showMsg(R.string.share_success);
                    if (shareDataInfo != null) {
                        SaDataHelper.onShareResult(shareDataInfo, shareMedia, SaDataHelper.viewSaPageInfo(BoardShareActivity.this), true);
                    }
                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {

                }

                @Override
                public void onCancel(SHARE_MEDIA share_media) {

                }
            });
            SaDataHelper.onClickShareBtn(shareDataInfo, shareMedia, new SaPageInfo(getScreenName(), getSaReferrer(), getReferrerArea(), getReferrerIndex()));
        }
    }

    /**
     * For SHARE_MEDIA.SINA the text is built from content, url and title in that order. Every
     * other medium gets title and content, without the URL.
     */
    private String getShareText(SHARE_MEDIA media) {
        if (shareContent == null || shareContent.defaultInfo == null) {
            return "";
        } else {
            final ShareDefaultInfo defaultInfo = shareContent.defaultInfo;
            if (media == SHARE_MEDIA.SINA) {
                return StringUtils.getMultiLineText(defaultInfo.content, defaultInfo.url, defaultInfo.title);
            } else {
                return StringUtils.getMultiLineText(defaultInfo.title, defaultInfo.content);
            }
        }
    }

    /**
     * Each share button checks the package before sharing and otherwise shows a not-installed
     * message; both WEIXIN targets check OpenAppUtils.WX_PACKAGE.
     */
    @OnClick(R.id.share2Wechat)
    void share2Wechat() {
        if (OpenAppUtils.checkAppInstalled(this, OpenAppUtils.WX_PACKAGE)) {
            share2Media(SHARE_MEDIA.WEIXIN);
        } else {
            showMsg("未安装此应用");
        }
    }

    @OnClick(R.id.share2WechatCircle)
    void share2WechatCircle() {
        if (OpenAppUtils.checkAppInstalled(this, OpenAppUtils.WX_PACKAGE)) {
            share2Media(SHARE_MEDIA.WEIXIN_CIRCLE);
        } else {
            showMsg("未安装此应用");
        }
    }

    @OnClick(R.id.share2Weibo)
    void share2Weibo() {
        if (OpenAppUtils.checkAppInstalled(this, "com.sina.weibo")) {
            share2Media(SHARE_MEDIA.SINA);
        } else {
            showMsg("未安装此应用");
        }
    }

    /**
     * QZONE uses the same installed-app check as QQ.
     */
    @OnClick(R.id.share2Qzone)
    void share2Qzone() {
        if (OpenAppUtils.checkAppInstalled(this, "com.tencent.mobileqq")) {
            share2Media(SHARE_MEDIA.QZONE);
        } else {
            showMsg("未安装此应用");
        }
    }

    @OnClick(R.id.share2QQ)
    void share2QQ() {
        if (OpenAppUtils.checkAppInstalled(this, "com.tencent.mobileqq")) {
            share2Media(SHARE_MEDIA.QQ);
        } else {
            showMsg("未安装此应用");
        }
    }

    /**
     * Needs both storage read and write permissions. If either is missing, both are requested
     * under request code 1, and onRequestPermissionsResult calls back here once all are granted.
     * Unlike sharing, the capture goes to the public Pictures folder.
     */
    @OnClick(R.id.save)
    void shareSave() {
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) && PermissionChecker.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            final File file = saveScreenShot(this, boardView, "treasure_board_" + System.currentTimeMillis(), false);
            if (file == null || !file.exists()) {
                showMsg(R.string.save_pic_fail);
            } else {
                showMsg(R.string.share_pic_success);
            }
        } else {
            PermissionChecker.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1:
                // Every result must be granted before shareSave runs again, because shareSave
                // checks both permissions and asks again if either is still missing.
                boolean allGranted = grantResults.length > 0;
                // allGranted starts false for an empty array, as after a cancelled request, so
                // only a non-empty, fully granted result calls shareSave.
                for (int result : grantResults) {
                    allGranted &= result == PackageManager.PERMISSION_GRANTED;
                }
                if (allGranted) {
                    shareSave();
                } else {
                    showMsg("未给予存储权限，请授予权限之后再进行保存");
                }
                break;
        }
    }

    /**
     * startTracing comes before super.onCreate and activityCreateEndIns after it, so the
     * superclass's creation work falls between them.
     */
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
        // Same bracket pattern as onCreate: the begin call before super, the end call after.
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
        // The state monitor hears of the start before super runs, and the span ends after it;
        // onStop only reports before super.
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
