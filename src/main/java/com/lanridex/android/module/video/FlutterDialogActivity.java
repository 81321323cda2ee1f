/*
 * Shows one dialog, chosen by the type extra, over a translucent activity with no layout of its
 * own. The dialog is one of several share bottom sheets, an invite dialog, or a notice dialog
 * whose button saves an image. The type, content and shareInfo fields come from the launching
 * intent: type picks the branch, shareInfo feeds two share sheets and content holds the image URL
 * for the save branch. Saving runs a storage permission request, then a download into the public
 * Pictures folder, then a media scan through MyDownloadListener. The lifecycle overrides wrap the
 * base calls with performance tracing hooks.
 */
package com.lanridex.android.module.video;

import android.Manifest;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.base.MimeType;
import com.lanridex.android.common.download.DownloadListener;
import com.lanridex.android.common.download.DownloadUtils;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.utils.MediaScanner;
import com.lanridex.android.common.view.dialog.CommonNoticeDialogFragment;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ShareContent;
import com.lanridex.android.data.response.ShareDataInfo;
import com.lanridex.android.data.response.ShareDefaultInfo;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;

@Route(path = "/video/flutter_dialog")
public class FlutterDialogActivity extends BaseActivity {
    /**
     * Same path as the Route annotation, so callers can navigate here through the constant.
     */
    public static final String ROUTE_PATH = "/video/flutter_dialog";
    /**
     * Values accepted in the KEY_TYPE extra; each selects one case of the switch in bindView.
     */
    public static final String CARDFLIP_SHARE_PAGE = "cardflipSharePage";
    public static final String KYD_SHARE_HELP="kydShareHelp";
    /**
     * 邀请好友分享弹层
     */
    public static final String INVITE_SHARE = "inviteShare";
    /**
     * 邀请签到分享弹层
     */
    public static final String INVITE_SIGN_IN = "inviteSignIn";
    public static final String INK_LANDS_SCAPE_SHARE = "inkLandscapeShare";
    /**
     * Filled by FlutterDialogActivity$$ARouter$$Autowired, which can assign these fields directly
     * because they are package-private rather than private.
     */
    @Autowired(name = "KEY_TYPE")
    String type;
    @Autowired(name = "KEY_CONTENT")
    String content;
    @Autowired(name = "KEY_SHARE_DATA_INFO")
    ShareDefaultInfo shareInfo;
    /**
     * 保存图片
     */
    public static final String SAVE_QRCODE_PHOTO="saveQrcodePhoto";
    public NBSTraceUnit _nbs_trace;
    private RxPermissions rxPermissions;

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // A translucent window format lets the screen behind stay visible around the dialog.
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // A null or empty type, or one that matches no case, shows nothing.
        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                // The card-flip and help share sheets both wrap the injected shareInfo and differ
                // only in the share-from value. Both hide chat sharing.
                case CARDFLIP_SHARE_PAGE:
                    ShareDataInfo shareDataInfo = new ShareDataInfo()
                            .setShareId("1079421005")
                            .setShareFrom(24)
                            .setShowChat(false);
                    DialogFragmentHelper.showShareBottomDialog(getSupportFragmentManager(),
                             shareDataInfo ,
                            new ShareContent(shareInfo),
                            getScreenName(),
                            getSaReferrer(), null,
                            null, null);
                    break;
                case KYD_SHARE_HELP:
                    ShareDataInfo shareDataInfo1 = new ShareDataInfo()
                            .setShareId("1079421005")
                            .setShareFrom(20)
                            .setShowChat(false);
                    DialogFragmentHelper.showShareBottomDialog(getSupportFragmentManager(),
                            shareDataInfo1 ,
                            new ShareContent(shareInfo),
                            getScreenName(),
                            getSaReferrer(), null,
                            null, null);
                    break;
                // Opens a dedicated invite dialog and uses neither shareInfo nor content.
                case INVITE_SHARE:
                    DialogFragmentHelper.showInviteShareDialogFragment(this.getSupportFragmentManager());
                    break;
                case INVITE_SIGN_IN:
                    // The sign-in invite builds its own fixed title, text, image and link instead
                    // of using the injected shareInfo.
                    ShareDataInfo shareDataInfo2 = new ShareDataInfo()
                            .setShareId("1079421005")
                            .setShareFrom(22)
                            .setShowChat(false);
                    ShareDefaultInfo shareDefaultInfo = new ShareDefaultInfo();
                    shareDefaultInfo.title = "签到有奖";
                    shareDefaultInfo.content = "参加每日签到，赚街贝，兑换超多商品";
                    shareDefaultInfo.pictImage = new ImageInfo("https://cdn.sample-app.example/ui/integral/tasklist/yaoqingqiandaofenxiang.png");
                    shareDefaultInfo.url = "https://m.sample-app.example?page=streetCoinPage";
                    DialogFragmentHelper.showShareBottomDialog(getSupportFragmentManager(),
                            shareDataInfo2 ,
                            new ShareContent(shareDefaultInfo),
                            getScreenName(),
                            getSaReferrer(), null,
                            null, null);
                    break;
                case INK_LANDS_SCAPE_SHARE:
                    // The landscape filter share also uses a fixed payload. It marks the share as
                    // a topic and does not call setShowChat.
                    ShareDataInfo shareDataInfo3 = new ShareDataInfo()
                            .setShareId("1079421005")
                            .setShareFrom(20)
                            .setTopic(true);
                    ShareDefaultInfo shareDefaultInfo2 = new ShareDefaultInfo();
                    shareDefaultInfo2.title = "示例App「墨亦绮山水画滤镜」全新上线";
                    shareDefaultInfo2.content = "与AI画师墨亦绮开启一场千年的古风对话～";
                    shareDefaultInfo2.pictImage = new ImageInfo("https://cdn.sample-app.example/lips/xwj/20230220/099d0d0a171f0ebf4b686991a2f98291");
                    shareDefaultInfo2.url = "https://m.sample-app.example/article/show-1079421005.html?aid=1079421005&ucode=00pjv0&channel=AppStore&platform=ios&channelCode=article&page=articleDetail&numId=1079421005";
                    DialogFragmentHelper.showShareBottomDialog(getSupportFragmentManager(),
                            shareDataInfo3 ,
                            new ShareContent(shareDefaultInfo2),
                            getScreenName(),
                            getSaReferrer(), null,
                            null, null);
                    break;
                case SAVE_QRCODE_PHOTO:
                    // Here content is the image URL: the notice dialog shows it and the save
                    // button later downloads it. Without it, no dialog appears.
                    if (!TextUtils.isEmpty(content)) {
                        CommonNoticeDialogFragment.Builder builder = CommonNoticeDialogFragment.builder()
                                .title("进入通告群")
                                .content("最新消息不容错过！")
                                .middleImgUrl(content)
                                .showClose(true)
                                .okText("保存相册");
                        DialogFragmentHelper.showNoticeDialogFragment(getSupportFragmentManager(),
                                builder,
                                v -> {
                                    // Permission is requested only when the save button is tapped.
                                    // The RxPermissions instance is bound to this activity and
                                    // kept in a field.
                                    rxPermissions = new RxPermissions(this);
                                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                            Manifest.permission.READ_EXTERNAL_STORAGE)
                                            .subscribe(ErrorSubscriber.log(granted -> {
                                                // RxPermissions reports one combined result, so
                                                // granted is true only when both storage permissions
                                                // are granted.
                                                if (granted) {
                                                    showMsg(R.string.saving_to_album);
                                                    saveImage(content);
                                                } else {
                                                    showMsg("未给予存储权限，请授予权限之后再进行保存");
                                                }
                                            }, e -> logger.log(Logger.Level.E, e, "请求权限失败")));
                                },
                                v -> {
                                });
                    }
                    break;
            }
        }
    }

    void saveImage(String imageUrl) {
        // The millisecond timestamp gives each save its own file name, so repeated saves do not
        // share a name.
        String fileName = "sample_" + System.currentTimeMillis() + ".jpg";
        // The file goes into the shared public Pictures directory, which is why storage permission
        // is requested before this runs.
        final File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), fileName);
        // The listener holds the same File, so it can scan and report that path when the download
        // ends.
        DownloadUtils utils = new DownloadUtils(new MyDownloadListener(file));
        utils.download(imageUrl, file);
    }

    @Override
    protected void initImmersionBar() {
        // Applies transparent status and navigation bars with dark navigation icons, only when the
        // base class reports immersion support.
        if (checkSupportImmersionBar()) {
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.transparent)
                    .transparentStatusBar()
                    .navigationBarDarkIcon(true)
                    .init();
        }
    }

    @Override
    protected int getContentViewLayout() {
        // Returns 0 in place of a layout id; all visible UI here comes from the dialogs opened in
        // bindView.
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and the end hook runs after it, so the span covers
        // the base class's creation work.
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
        // Each lifecycle override brackets the super call, with a begin hook before it and an end
        // hook after, so the measured span covers the base work.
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

    /**
     * Receives DownloadUtils callbacks for one target file; start and progress events are ignored.
     */
    public class MyDownloadListener implements DownloadListener {
        private final File file;

        MyDownloadListener(File file) {
            this.file = file;
        }

        @Override
        public void onStartDownload() {

        }

        @Override
        public void onProgress(int progress) {

        }

        @Override
        public void onFinishDownload() {

            // Asks MediaScanner to scan the finished file with a MIME type taken from its path,
            // then shows the user the saved path.
            MediaScanner sm = new MediaScanner(FlutterDialogActivity.this.getApplicationContext(), null);
            String absolutePath = this.file.getAbsolutePath();
            sm.scanFile(absolutePath, MimeType.getMimeTypeOfUrl(absolutePath));
            showMsg(getString(R.string.image_saved, absolutePath));
        }

        @Override
        public void onFail(String s) {
            // Shows the downloader's failure message as it is.
            FlutterDialogActivity.this.showMsg(s);
        }
    }
}
