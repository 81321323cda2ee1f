/*
 * Shows a shareable poster of a treasure board ranking and lets the user save it or send it to a
 * social platform. bindView sets up the list, asks the presenter for the board detail and builds a
 * QR code from the share URL. The presenter answers through showBoardDetailList, which fills the
 * header, tints the background and lists up to ten ranked items. Each save or share button renders
 * treasureBoardView to a JPEG through saveScreenShot: saving writes to the public Pictures folder,
 * and sharing writes to the external cache before handing the path to ShareUtils.
 */
package com.lanridex.android.module.home.my.treasure.board;

import android.content.Context;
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

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyModel;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gyf.immersionbar.ImmersionBar;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.base.MimeType;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.DateTimeUtils;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.ImageUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.MediaScanner;
import com.lanridex.android.common.utils.QRCodeUtils;
import com.lanridex.android.common.utils.ShareUtils;
import com.lanridex.android.common.utils.StringUtils;
import com.lanridex.android.common.view.TypefaceHelper;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.response.AllTopBoard;
import com.lanridex.android.data.response.ShareContent;
import com.lanridex.android.data.response.ShareDataInfo;
import com.lanridex.android.data.response.ShareDefaultInfo;
import com.lanridex.android.data.response.TreasureBoardAllListInfo;
import com.lanridex.android.data.response.TreasureBoardDetailPageData;
import com.lanridex.android.data.response.TreasureInfo;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.Date;
import java.util.List;

/**
 * Of the View callbacks implemented here, showBoardDetailList is the one that updates the screen;
 * showErrorView, loadFailed and showBoardAllList are empty.
 */
public class TreasureBoardShareActivity extends BaseMvpActivity<TreasureBoardContract.View, TreasureBoardPresenter>
        implements TreasureBoardContract.View {
    public static final String ROUTE_PATH = "/home/my/treasure/board_share";
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.treasure_board_view)
    View treasureBoardView;
    @BindView(R.id.board_list_content)
    View boardListContent;
    @BindView(R.id.content_title)
    TextView contentTitle;
    @BindView(R.id.board_list)
    SimpleRecyclerView recyclerView;
    @BindView(R.id.qr_code)
    ImageView qrCode;
    @BindView(R.id.board_people_num)
    TextView boardPeopleNum;
    @BindView(R.id.board_desc)
    TextView boardDesc;
    @BindView(R.id.board_title)
    TextView boardTitle;
    @BindView(R.id.board_time)
    TextView boardTime;
    @BindView(R.id.board_title_image)
    X5jImageView boardTitleImage;
    @BindView(R.id.board_image_cover)
    View boardImageCover;
    @BindView(R.id.board_image)
    X5jImageView boardImage;
    @BindView(R.id.share_logo)
    X5jImageView shareLogo;
    @BindView(R.id.root_layout)
    View rootLayout;

    /**
     * The ARouter injector fills these from the intent extras KEY_TYPE, KEY_CONTENT and KEY_ID,
     * and package visibility lets it assign them directly.
     */
    ShareDataInfo shareDataInfo;
    ShareContent shareContent;
    String id;

    private TreasureInfo.TreasureBoardInfo treasureBoardInfo;
    /**
     * Created in initRecyclerView, so getList and showBoardDetailList depend on that having run
     * first.
     */
    protected SimplePagingController controller;

    @Override
    protected TreasureBoardPresenter createPresenter() {
        return new TreasureBoardPresenter();
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // The recycler and its controller are set up before the detail request, so the controller
        // exists when showBoardDetailList calls refreshList.
        initRecyclerView(recyclerView);
        presenter.loadBoardDetailList(id);

        shareLogo.setImageResource(R.mipmap.ic_share_icon);

        // A fixed label followed by the year of the current time, as returned by
        // DateTimeUtils.getSingleYear.
        contentTitle.setText("星势力排行榜" + DateTimeUtils.getSingleYear(new Date().getTime()));

        if (shareContent != null && shareContent.defaultInfo != null) {
            String shareUrl = shareContent.defaultInfo.url;
            // tp=1 is appended only to a non-empty URL, so a URL ending in ?id=5 becomes
            // ?id=5&tp=1. An empty or null URL passes through unchanged, and createQrCodeImage
            // then returns without building a code.
            if (!TextUtils.isEmpty(shareUrl)) {
                shareUrl = shareUrl + "&tp=1";
            }
            createQrCodeImage(shareUrl, bitmap -> {
                if (bitmap != null) {
                    qrCode.setImageBitmap(bitmap);
                }
            });
        }

        // Reports that the poster share screen was shown, together with this screen's name and
        // referrer details; shareDataInfo may be null here.
        SaDataHelper.onPosterShareDialog(shareDataInfo, new SaPageInfo(getScreenName(), getSaReferrer(), getReferrerArea(), getReferrerIndex()));
    }


    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_treasure_board_share;
    }

    /**
     * Builds a 300 by 300 QR bitmap for shareUrl in an Rx chain composed with the base class's
     * bindToLifecycle and PaiRxScheduler.netToMain, then passes it to consumer wrapped by
     * ErrorSubscriber.log.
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

    protected void initRecyclerView(SimpleRecyclerView recyclerView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The list has a fixed size and does not scroll itself, and showBoardDetailList sets its
        // height explicitly from the row count.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        // The controller turns each TreasureInfo in its list into a row model through
        // getBoardAllListModel.
        controller = recyclerView.buildModels(TreasureInfo.class, this::getBoardAllListModel);
    }

    /**
     * Builds one ranking row: gid is the item id, shareRankStyle is set to true, and the click
     * listener is empty, so tapping a row has no effect.
     */
    public EpoxyModel getBoardAllListModel(TreasureInfo model) {
        return new TreasureBoardAllListItem_()
                .id(model.gid)
                .rank(model.rank)
                .pic(model.pic)
                .title(model.title)
                .tags(model.tags)
                .cptags(model.cptags)
                .score(model.score)
                .pepopleNum(model.cnum)
                .shareRankStyle(true)
                .info(model)
                .clickListener((model1, parentView, clickedView, position) -> {
                });
    }

    public List<TreasureBoardAllListInfo> getList() {
        return controller.getList();
    }

    @Override
    public void showErrorView(CharSequence msg, int errorCode) {

    }

    @Override
    public void showBoardDetailList(TreasureBoardDetailPageData pageData) {
        // Called before the null check, so it runs even when the response is empty.
        dismissLoading();
        if (pageData == null) {
            logger.log(Logger.Level.I, "数据为空: pageData={0}", pageData);
            return;
        }

        treasureBoardInfo = pageData.boardInfo;
        // The header is filled only when the response carries board info; otherwise the header
        // views keep their current content.
        if(treasureBoardInfo != null){
            ImageLoader.loadImage(boardTitleImage,treasureBoardInfo.boardPic,ImageLoader.MEDIUM_QUALITY);
            boardTime.setText(treasureBoardInfo.boardMonth + "月口红榜单");
            boardTime.setTypeface(TypefaceHelper.getInstance().youshe);
            ImageLoader.loadImage(boardImage,treasureBoardInfo.bgPic,ImageLoader.MEDIUM_QUALITY);
    
            // color must be a string Color.parseColor accepts, such as #FF3366, or parseColor
            // throws IllegalArgumentException. The root, the image cover and the list panel each
            // get that color as background and 0.9 view alpha.
            if(!TextUtils.isEmpty(treasureBoardInfo.color)){
                int color = Color.parseColor(treasureBoardInfo.color);
                rootLayout.setBackgroundColor(color);
                rootLayout.setAlpha(0.9f);

                boardImageCover.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(boardImageCover, View.VISIBLE);
                boardImageCover.setBackgroundColor(color);
                boardImageCover.setAlpha(0.9f);

                boardListContent.setBackgroundColor(color);
                boardListContent.setAlpha(0.9f);
            }else {
                // Without a color, the cover over the board image is hidden.
                boardImageCover.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(boardImageCover, View.GONE);
            }
            boardTitle.setText(treasureBoardInfo.title);
            boardDesc.setText(treasureBoardInfo.desc);
            boardPeopleNum.setText(treasureBoardInfo.cnum + "人真实测评");
        }

        List<TreasureInfo> listInfo = pageData.pageContent;
        if(ListHelper.hasData(listInfo)){
            //只显示10条
            List<TreasureInfo> boardAllListInfoList = Stream.ofNullable(listInfo).limit(10).collect(Collectors.toList());

            if (ListHelper.hasData(boardAllListInfoList) && ListHelper.size(boardAllListInfoList) > 0) {
                // Posted to the UI thread's queue, where each row gets 83 dp; for example, 10 rows
                // ask for 830 dp, which DisplayUtil.dip2px converts to pixels.
                recyclerView.post(() -> {
                    ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
                    //适配自己计算的高度
                    layoutParams.height = DisplayUtil.dip2px(this, ListHelper.size(boardAllListInfoList) * 83);
                    recyclerView.setLayoutParams(layoutParams);
                });
            }

            // When the page has no entries, this is skipped and the previous list stays.
            controller.refreshList(boardAllListInfoList);
        }
    }

    @OnClick(R.id.close)
    public void close(){
        finish();
    }

    @Override
    protected void initImmersionBar() {
        // Applied only when the base class reports immersion support. It sets a transparent status
        // bar with dark text and a white navigation bar with dark icons.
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
     * Renders shareView to fileName.jpg at quality 90 and returns that file. It returns null when
     * context or view is null, the directory is null, no bitmap is obtained, ImageUtils.saveBitmap
     * reports failure or any exception is thrown. share2Cache selects a share folder under the
     * external cache instead of the public Pictures directory.
     */
    File saveScreenShot(Context context, View shareView, String fileName, boolean share2Cache) {
        if (context == null || shareView == null) {
            return null;
        }

        Bitmap screenShot = null;
        File targetFile = null;
        boolean result = false;

        try {
            shareView.setDrawingCacheEnabled(true);
            shareView.buildDrawingCache(true);
            screenShot = shareView.getDrawingCache(true);

            // getDrawingCache returns null when the view is too large for the drawing cache, so
            // the canvas render is the fallback.
            if (screenShot == null) {
                screenShot = getBitmapByCanvas(shareView);
            }

            File targetDir;
            if (share2Cache) {
                targetDir = new File(context.getExternalCacheDir(), "share");
            } else {
                targetDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            }

            if (targetDir != null) {
                targetFile = new File(targetDir, fileName + ".jpg");
            }

            if (targetFile != null && screenShot != null) {
                // A file with the same name is deleted first, so each capture replaces the
                // previous one; the result of the delete is only logged.
                if (targetFile.exists()) {
                    boolean delete = targetFile.delete();
                    logger.log(Logger.Level.I, "delete {0} exists file: {1}", delete, targetFile);
                }

                result = ImageUtils.saveBitmap(screenShot, targetFile, 90);

                // After the save attempt, the path and its MIME type are passed to MediaScanner.
                MediaScanner scanner = new MediaScanner(context, null);
                String targetFilePath = targetFile.getAbsolutePath();
                scanner.scanFile(targetFilePath, MimeType.getMimeTypeOfUrl(targetFilePath));
            }
            shareView.setDrawingCacheEnabled(false);
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "生成截图失败");
        }
        return result ? targetFile : null;
    }

    /**
     * Draws view into a new ARGB_8888 bitmap of its current width and height. Bitmap.createBitmap
     * throws for a zero width or height, and saveScreenShot's catch turns that into a null result.
     */
    public Bitmap getBitmapByCanvas(View view) {
        Bitmap b = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        // On Honeycomb and later, the view is measured again at exactly its current size without a
        // new layout. On older versions it is measured unconstrained and laid out at its measured
        // size before drawing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
        } else {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        view.draw(c);
        return b;
    }


    /**
     * The five platform buttons differ only in the SHARE_MEDIA value they pass to share2Media.
     */
    @OnClick(R.id.share_wechat)
    void share2Wechat() {
        share2Media(SHARE_MEDIA.WEIXIN);
    }

    @OnClick(R.id.share_wechat_circle)
    void share2WechatCircle() {
        share2Media(SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    @OnClick(R.id.share_weibo)
    void share2Weibo() {
        share2Media(SHARE_MEDIA.SINA);
    }

    @OnClick(R.id.share_qzone)
    void share2Qzone() {
        share2Media(SHARE_MEDIA.QZONE);
    }

    @OnClick(R.id.share_qq)
    void share2QQ() {
        share2Media(SHARE_MEDIA.QQ);
    }

    @OnClick(R.id.share_save)
    void shareSave() {
        // Writes treasure_board.jpg to the public Pictures directory, replacing any earlier save;
        // the message depends on whether the file exists afterwards.
        File saveFile = saveScreenShot(this, treasureBoardView, "treasure_board", false);
        if (saveFile != null && saveFile.exists()) {
            showMsg(R.string.share_pic_success);
        } else {
            showMsg(R.string.save_pic_fail);
        }
    }

    /**
     * Captures the poster to the cache share folder, then passes its path and the platform text to
     * ShareUtils.shareLocalPic. If the capture fails, share_pic_failed is shown and both the share
     * and the click statistic are skipped.
     */
    private void share2Media(SHARE_MEDIA shareMedia) {
        File shareFile = saveScreenShot(this, treasureBoardView, "treasure_board", true);
        if (shareFile != null && shareFile.exists()) {
            ShareUtils.shareLocalPic(this, shareMedia, shareFile.getAbsolutePath(), getShareText(shareMedia), new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {

                }

                @Override
                public void onResult(SHARE_MEDIA share_media) {
                    // The success message is shown on every result callback, but the share-result
                    // statistic is sent only when shareDataInfo is present.
                    showMsg(R.string.share_success);
                    if (shareDataInfo != null) {
                        SaDataHelper.onShareResult(shareDataInfo, share_media, SaDataHelper.viewSaPageInfo(TreasureBoardShareActivity.this), true);
                    }
                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media) {
                }
            });
            // Sent right after shareLocalPic is called, whatever the listener later reports.
            SaDataHelper.onClickSharePoster(shareDataInfo, shareMedia, new SaPageInfo(getScreenName(), getSaReferrer(), getReferrerArea(), getReferrerIndex()));
        } else {
            showMsg(R.string.share_pic_failed);
        }
    }

    /**
     * SINA text joins content, url and title through StringUtils.getMultiLineText, while every
     * other platform gets title and content without the URL. Without default share info, the text
     * is an empty string.
     */
    private String getShareText(SHARE_MEDIA shareMedia) {
        if (shareContent != null && shareContent.defaultInfo != null) {
            ShareDefaultInfo shareInfo = shareContent.defaultInfo;
            if (shareMedia == SHARE_MEDIA.SINA) {
                return StringUtils.getMultiLineText(shareInfo.content, shareInfo.url, shareInfo.title);
            } else {
                return StringUtils.getMultiLineText(shareInfo.title, shareInfo.content);
            }
        }
        return "";
    }

    @Override
    public void loadFailed(String msg, int errorCode) {
    }

    @Override
    public void showBoardAllList(AllTopBoard board) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override wraps super with monitoring calls: the begin or start notice
        // comes before super and, where present, the end notice comes after it.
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
