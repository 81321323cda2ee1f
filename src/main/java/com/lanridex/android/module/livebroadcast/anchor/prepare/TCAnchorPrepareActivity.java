/*
 * Prepares an anchor's live broadcast before pushing begins. It unpacks effect resources if
 * needed, checks network and login, requests camera, storage, phone-state and audio permissions,
 * then opens a local camera preview. When the preview starts it asks the server for an unfinished
 * room and offers to resume it. Otherwise it creates a new room and stores its id, push URL and
 * clock offset in mConfig. The anchor edits the title, uploads a cover and adjusts camera, mirror
 * and beauty effects; publishing saves title and cover on the server, runs a three-second
 * countdown and hands mConfig plus beauty data to the camera anchor screen before finishing.
 * mConfig is the shared state these steps fill in and the final hand-off reads.
 */
package com.lanridex.android.module.livebroadcast.anchor.prepare;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gyf.immersionbar.ImmersionBar;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.base.MimeType;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.AppUtils;
import com.lanridex.android.common.utils.KeyboardUtils;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UploadUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.utils.imageutil.ImageUploadUtil;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.data.http.ApiHelper;
import com.lanridex.android.data.http.ApisConstant;
import com.lanridex.android.data.response.CreateLivingRoomResult;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.module.home.HomeActivity;
import com.lanridex.android.module.livebroadcast.ResourceHelper;
import com.lanridex.android.module.livebroadcast.anchor.TCCameraAnchorActivity;
import com.lanridex.android.module.livebroadcast.common.net.UnzipTask;
import com.lanridex.android.module.livebroadcast.common.utils.SoftKeyBoardListener;
import com.lanridex.android.module.livebroadcast.common.utils.TCConstants;
import com.lanridex.android.module.livebroadcast.common.utils.TCUtils;
import com.lanridex.android.module.livebroadcast.domain.LivebroadcastConfig;
import com.lanridex.android.module.livebroadcast.effects.ComposerNode;
import com.lanridex.android.module.livebroadcast.effects.EffectFragment;
import com.lanridex.android.module.livebroadcast.login.TCUserMgr;
import com.lanridex.android.module.livebroadcast.lvb.liveroom.MLVBLiveRoom;
import com.lanridex.android.module.x5jpublisher.pictureselector.X5jPictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.orhanobut.logger.Logger;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;
import com.tencent.rtmp.ui.TXCloudVideoView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 主播准备界面
 */
public class TCAnchorPrepareActivity extends BaseActivity
        implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, SoftKeyBoardListener.OnSoftKeyBoardChangeListener {

    public static final String ROUTE_PATH = "/livebroadcast/TCAnchorPrepareActivity";
    /**
     * Prefix put in front of every Logger message from this screen.
     */
    private static final String TAG = "<<<<livebroadcast>>>>" + TCAnchorPrepareActivity.class.getSimpleName();
    //===upload header======
    private UploadManager uploadManager;
    /******************ui*********************/
    @BindView(R.id.pusher_tx_cloud_view)
    TXCloudVideoView mVideoView;
    @BindView(R.id.pic_warrper)
    LinearLayout mLlTitleWarrper;
    @BindView(R.id.anchor_tv_title_edt)
    EditText mEdtTitle;
    @BindView(R.id.id_anchor_prepare_edittitle_iv)
    ImageView mIvEdittitle;
    @BindView(R.id.id_anchor_prepare_countdown_time_tv)
    TextView mTvCountdownTime;
    @BindView(R.id.anchor_btn_cover)
    X5jImageView mIvCover;
    @BindView(R.id.id_anchor_prepare_close_iv)
    ImageView mIvback;
    @BindView(R.id.id_anchor_prepare_beauty_tv)
    TextView mTvBeauty;
    @BindView(R.id.id_anchor_prepare_overturn_tv)
    TextView mTvOverturn;
    @BindView(R.id.id_anchor_prepare_mirror_tv)
    TextView mTvMirror;
    @BindView(R.id.id_anchor_prepare_product_tv)
    TextView mTvProduct;
    @BindView(R.id.id_anchor_prepare_note_tv)
    TextView mTvNote;
    @BindView(R.id.id_anchor_prepare_notice_tv)
    TextView mTvLiveSpecification;
    @BindView(R.id.id_anchor_prepare_lottery_tv)
    TextView mTvLottery;
    @BindView(R.id.anchor_btn_publish)
    TextView mTvPublish;

    //===cover pic====
    private boolean mUploadingCover = false;
    /**
     * Remote cover URL; empty means no usable cover, which publishCheck rejects. It starts as the
     * avatar in initCover, is replaced after a successful upload and is cleared after a failed
     * one.
     */
    private String mCoverUrl = "";
    /**
     * 推流，摄像头，镜像等
     **/

    private boolean mPermission; //是否已经获取所有权限

    /**
     * Created the first time showBeauty runs and null until then, in which case startLiving passes
     * null beauty data.
     */
    private EffectFragment mBeautyFragment;

    /**
     * Live-room instance obtained in initBase. checkLogin, the preview, mirror, camera switching
     * and every effect callback go through it, so it must be set before any of them run.
     */
    private MLVBLiveRoom mLvbLiveRoom;

    /**
     * Collects room id, push URL, push config, clock offset, camera and mirror flags, title and
     * user data; startLiving requires room id and push URL before handing it on.
     */
    private LivebroadcastConfig mConfig = new LivebroadcastConfig();

    private String mSavedAnimojiPath;

    /**
     * Handle of the running countdown, kept so onDestroy can stop it before its completion opens
     * the next screen.
     */
    private Disposable mCountdownObservable;
    /**
     * Countdown length in one-second ticks; with 3 the label shows 3, 2, 1.
     */
    private static final long COUNTDOWNTIME = 3;
    /**
     * Prefix joined to the key returned by a finished upload to form the cover URL.
     */
    private static final String preUrl = "https://cdn.app.example/";

    public NBSTraceUnit _nbs_trace;

    private TCCameraAnchorActivity.ICheckAvailableCallback mCheckAvailableCallback = new TCCameraAnchorActivity.ICheckAvailableCallback() {
        @Override
        public boolean checkAvailable(int level) {
            // Reports a feature as available only while mSavedAnimojiPath is null or empty; the
            // level argument is not consulted.
            return TextUtils.isEmpty(mSavedAnimojiPath) || mSavedAnimojiPath.equals("");
        }
    };

    @Override
    public void keyBoardShow(int height) {

        // The edit-title icon is hidden while the keyboard is open and shown again in
        // keyBoardHide.
        mIvEdittitle.setVisibility(View.INVISIBLE);
    }

    @Override
    public void keyBoardHide(int height) {
        mIvEdittitle.setVisibility(View.VISIBLE);
    }

    @Override
    protected void preOnCreate(Bundle savedInstanceState) {
        super.preOnCreate(savedInstanceState);
    }

    @Override
    protected void bindView(Bundle b) {
        // Marks a live session as busy for the home screen; onPause clears the flag again.
        HomeActivity.liveBusyOutput.modify(true);
        int versionCode = AppUtils.getVersionCode(this);
        // Effect resources are unpacked once per app version. When the stored flag does not match
        // versionCode, the resource set is unzipped first and initBase waits for that to end, so
        // the live room never starts without its effect files.
        if (!ResourceHelper.isResourceReady(this, versionCode)) {

            new UnzipTask(new UnzipTask.IUnzipViewCallback() {
                @Override
                public Context getContext() {
                    return App.getApp();
                }

                @Override
                public void onStartTask() {
                    TCAnchorPrepareActivity.this.loading("资源加载中...", false);
                }

                @Override
                public void onEndTask(boolean success) {
                    TCAnchorPrepareActivity.this.dismissLoading();

                    // Only a successful unzip records readiness for this version; a failure closes
                    // the screen, so the next visit tries again.
                    if (success) {
                        ResourceHelper.setResourceReady(App.getApp(), success, versionCode);
                        initBase();
                    } else {
                        showMsg("资源加载失败...");
                        finish();
                    }
                }
            }).execute(new String[]{
                    "resource"
            });
        } else {
            // Resources are already unpacked for this version, so setup proceeds at once.
            initBase();
        }
    }

    private void initBase() {

        // The live room must exist before checkLogin, which asks it whether it has logged in.
        mLvbLiveRoom = MLVBLiveRoom.sharedInstance(this);
        mLvbLiveRoom.resetBeautyData();

        checkLogin();
        // checkLogin closes the screen without network or a live login; nothing more starts then.
        if (isFinishing()) {
            return;
        }


        setSwipeBackEnable(false);
        mConfig.setFrontCamera(true);
        // The preview starts here only when all permissions are already held; otherwise
        // onRequestPermissionsResult calls initCamera after the user answers.
        mPermission = checkPublishPermission();


        initListener();
        initCover();

        // The title defaults to the user's nickname.
        mEdtTitle.setText(UserHelper.getInstance().getUserInfo().nick);

        mTvLiveSpecification.setText(Html.fromHtml(getString(R.string.text_livebroadcastspecification)));


        if (mPermission) {
            initCamera();
        }
    }


    /**
     * 拉去主播信息，查看是否存在未关闭的直播间，没有则创建
     **/
    private void getLivingInfo() {
        // The screen is blocked until the server says whether a previous room is still open.
        loading("", false);

        ApiHelper.getLiveApis().getUserLivingList()
                .compose(PaiRxScheduler.netToMain()).subscribe(ErrorSubscriber.log(response -> {
            dismissLoading();
            if (response.code == ApisConstant.OK && response.data != null) {

                CreateLivingRoomResult result = response.data;

                // A room counts as unfinished only when both room id and push URL are present.
                // Resuming it sets recover and goes straight to startLiving, skipping publishCheck
                // and the countdown; declining creates a new room.
                if (result != null && !TextUtils.isEmpty(result.getRoom_id()) && !TextUtils.isEmpty(result.getPush_url())) {

                    DialogFragmentHelper.showCommonNoticeCustomDialogFragment(getSupportFragmentManager(), "直播意外中断了，是否恢复上次直播？", "取消", "恢复直播", false, true
                            , view -> {
                                //跳转页面
                                setLivingConfig(result, true);
                                startLiving();
                            }, view -> {
                                //重新创建房间
                                createLivingroom();
                            });

                } else {
                    //数据准备
                    createLivingroom();
                }
            } else {
                //首次创建房间
                createLivingroom();
            }
        }, e -> {
            // A failed lookup is not fatal; it falls back to creating a fresh room.
            dismissLoading();
            createLivingroom();
        }));
    }

    /**
     * Runs two gates in order, network first, then user and live-room login; each failure shows a
     * message and calls finish, which initBase detects through isFinishing.
     */
    private void checkLogin() {
        if (!TCUtils.isNetworkAvailable(TCAnchorPrepareActivity.this)) {
            showMsg("网络不可以用");
            finish();
            return;
        }
        if (!TCUserMgr.getInstance().hasUser() || !mLvbLiveRoom.hasLogin()) {
            showMsg("账号登录失效，暂无法开播哦");
            finish();
            return;
        }
    }

    private void createLivingroom() {
        // Keeps a room already filled in by a resume or an earlier creation, so a second call does
        // not create a new room over it.
        if (!TextUtils.isEmpty(mConfig.getRoomid()) && !TextUtils.isEmpty(mConfig.getPushurl())) {
            //已有房间信息 无需重新拉取
            return;
        }
        loading("拉取信息中...", false);
        String title = mEdtTitle.getText().toString();
        // Sends the current title and cover URL, which here are still the nickname and avatar
        // unless the anchor changed them first.
        ApiHelper.getLiveApis().createLivingroom(title, mCoverUrl).compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(response -> {
                    dismissLoading();
                    // A success without a push URL counts as failure. A server-side failure only
                    // shows the message and leaves the screen open, while a thrown error closes
                    // it.
                    if (response.code == ApisConstant.OK && response.data != null && !TextUtils.isEmpty(response.data.getPush_url())) {
                        Logger.i(TAG + "createLivingroom success roomid " + response.data.getRoom_id() + " pushurl " + response.data.getPush_url());
                        setLivingConfig(response.data, false);
                    } else {
                        Logger.w(TAG + " createLivingroom failed msg " + response.code + " " + response.msg);
                        showMsg(response.msg);
                    }

                }, e -> {
                    Logger.w(TAG + " createLivingroom failed throwable ");
                    dismissLoading();
                    showMsg(e.getMessage());
                    finish();
                }));
    }

    /**
     * Copies the server room into mConfig and derives the clock offset as local time minus server
     * time. For example, local 1,700 and server 1,200 give 500, which is positive when the device
     * clock is ahead. The offset is stored both in mConfig and in the shared TCConstants field.
     */
    private void setLivingConfig(CreateLivingRoomResult response, boolean recover) {
        mConfig.setRecover(recover);
        mConfig.setRoomid(response.getRoom_id());
        mConfig.setPushurl(response.getPush_url());
        mConfig.setPush_config(response.getPush_config());
        final long curTs = System.currentTimeMillis();
        final long delay = curTs - response.getCurr_timestamp();
        mConfig.setServerTimeDelay(delay);
        TCConstants.mServerTimeDelay = delay;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears the busy flag set in bindView whenever the screen leaves the foreground.
        HomeActivity.liveBusyOutput.modify(false);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its completion cannot call startLiving after the screen is gone.
        if (mCountdownObservable != null && !mCountdownObservable.isDisposed()) {
            mCountdownObservable.dispose();
        }
        super.onDestroy();
    }

    @Override
    protected void initImmersionBar() {
        if (checkSupportImmersionBar()) {
            ImmersionBar.with(this).navigationBarColor(R.color.transparent)
                    .transparentStatusBar().navigationBarDarkIcon(true).init();
        }
    }

    /**
     * Routes all clickable views to onClick and registers this screen for keyboard show and hide
     * events.
     */
    private void initListener() {
        mVideoView.setOnClickListener(this);
        mLlTitleWarrper.setOnClickListener(this);
        mIvEdittitle.setOnClickListener(this);
        mTvCountdownTime.setOnClickListener(this);

        mIvCover.setOnClickListener(this);
        mIvback.setOnClickListener(this);
        mTvOverturn.setOnClickListener(this);
        mTvMirror.setOnClickListener(this);
        mTvBeauty.setOnClickListener(this);
        mTvProduct.setOnClickListener(this);
        mTvNote.setOnClickListener(this);
        mTvPublish.setOnClickListener(this);
        mTvLiveSpecification.setOnClickListener(this);
        mTvLottery.setOnClickListener(this);
        // The keyboard listener is kept only in this local variable; it reports to keyBoardShow
        // and keyBoardHide.
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(this);
        softKeyBoardListener.setListener(this);
    }

    private void initCamera() {
        // The room lookup runs asynchronously, so the preview below starts without waiting for it.
        getLivingInfo();

        // Each time initCamera runs, the preview opens on the front camera with mirroring on.
        mConfig.setFrontCamera(true);
        mConfig.setMirror(true);

        mLvbLiveRoom.startLocalPreview(mConfig.isFrontCamera(), mVideoView);
        mLvbLiveRoom.setMirror(mConfig.isMirror());
    }

    ////////////////////////////////////////////////
    //                  美颜面板                   //
    ////////////////////////////////////////////////
    protected boolean closeFeature() {
        // Returns true only when it actually hid a visible beauty panel, so back presses and taps
        // on the preview close the panel first. commitNow applies the hide at once, so isHidden is
        // accurate on the next call.
        if (mBeautyFragment != null && !mBeautyFragment.isHidden()) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.setCustomAnimations(R.anim.board_enter, R.anim.board_exit);
            ft.hide(mBeautyFragment).commitNow();
            return true;
        }
        return false;
    }

    //封面ui初始化
    private void initCover() {
        // The cover is reset to the user's avatar each time setup runs, replacing any cover
        // TCUserMgr held before.
        TCUserMgr.getInstance().setCoverPic(UserHelper.getInstance().getUserInfo().avatar, null);
        this.mCoverUrl = TCUserMgr.getInstance().getCoverPic();

        if (!TextUtils.isEmpty(mCoverUrl)) {
            ImageLoader.loadImage(mIvCover, mCoverUrl, ImageLoader.MEDIUM_QUALITY);
        } else {
            mIvCover.setImageResource(R.drawable.publish_background);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes the beauty panel; only when none is open does it ask for confirmation
        // before leaving.
        if (!closeFeature()) {
            back();
        }
    }

    private void back() {
        // Confirming finishes the screen; no action is given for the other button.
        DialogFragmentHelper.showCommonNoticeDialogFragment(getSupportFragmentManager(), getString(R.string.text_not_save_notice), (v -> {
            finish();
        }), null);
    }

    @Override
    public void onClick(View view) {
        // Analytics hooks wrap the dispatch, entering before the branches and exiting after them,
        // so each branch has to fall through to the end instead of returning early.
        VdsAgent.onClick(this, view);
        NBSActionInstrumentation.onClickEventEnter(view, this);
        int viewId = view.getId();

        if (viewId == R.id.pusher_tx_cloud_view) {
            closeFeature();
        } else if (viewId == R.id.anchor_btn_cover) {
            ImageUploadUtil.getInstance().openGalley(this, 1);
        } else if (viewId == R.id.id_anchor_prepare_edittitle_iv) {
            mEdtTitle.requestFocus();
            mEdtTitle.setSelection(mEdtTitle.getText().toString().length());
            KeyboardUtils.openSoftKeyboard(TCAnchorPrepareActivity.this, mEdtTitle);
        } else if (viewId == R.id.anchor_btn_publish) {
            publishCheck();
        } else if (viewId == R.id.id_anchor_prepare_close_iv) {
            back();
        } else if (viewId == R.id.id_anchor_prepare_overturn_tv) {
            //翻转
            if (mConfig.isFrontCamera()) {
                //镜像
                mConfig.setMirror(false);
                mLvbLiveRoom.setMirror(false);
            }
            // The room switches camera before the flag flips, so the argument is the new state.
            mLvbLiveRoom.switchCamera(!mConfig.isFrontCamera());
            mConfig.setFrontCamera(!mConfig.isFrontCamera());
        } else if (viewId == R.id.id_anchor_prepare_mirror_tv) {
            //镜像
            if (mConfig.isFrontCamera()) {
                mLvbLiveRoom.setMirror(!mConfig.isMirror());
                mConfig.setMirror(!mConfig.isMirror());
                showMsg(mConfig.isMirror() ? getString(R.string.text_mirror_open) : getString(R.string.text_mirror_close));
            } else {
                showMsg(R.string.text_cannot_mirror);
            }
        } else if (viewId == R.id.id_anchor_prepare_beauty_tv) {
            showBeauty();
        } else if (viewId == R.id.id_anchor_prepare_product_tv) {
            //直播商品
            if (!TextUtils.isEmpty(mConfig.getRoomid())) {
                RouterHelper.openLiveGoodsList(this, SaDataHelper.nextSaPageInfo(this), mConfig.getRoomid());
            } else {
                showMsg("roomid为空");
            }
        } else if (viewId == R.id.id_anchor_prepare_note_tv) {

            //直播文章列表
            if (!TextUtils.isEmpty(mConfig.getRoomid())) {
                RouterHelper.openLiveArticleList(this, SaDataHelper.nextSaPageInfo(this), mConfig.getRoomid());
            } else {
                showMsg("roomid为空");
            }
        } else if (viewId == R.id.id_anchor_prepare_notice_tv) {

            //直播规范
            RouterHelper.openJsWebView(this, null, "https://appviewqa.app.example/static/standards/liveRule.html", "");

        } else if (viewId == R.id.id_anchor_prepare_lottery_tv) {
            //直播间抽奖
            DialogFragmentHelper.showLiveLotteryDialog(getSupportFragmentManager(), SaDataHelper.nextSaPageInfo(this), mConfig.getRoomid(),
                    false, (integer, bool) -> {
                    });
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /////////////////////////////////////////////////////////////////////////////////
    //
    //                      滤镜美颜窗口
    //
    /////////////////////////////////////////////////////////////////////////////////

    public void showBeauty() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        // The panel is created and added once, then only shown on later calls; commitNow makes it
        // visible at once, so closeFeature sees the right hidden state.
        if (mBeautyFragment == null) {
            mBeautyFragment = generateEffectFragment();
            FragmentTransaction addedFt = ft.add(R.id.board_container, mBeautyFragment, tag);
            VdsAgent.onFragmentTransactionAdd(ft, R.id.board_container, mBeautyFragment, tag, addedFt);
            FragmentTransaction shownFt = addedFt.show(mBeautyFragment);
            VdsAgent.onFragmentShow(addedFt, mBeautyFragment, shownFt);
            shownFt.commitNow();
        } else {
            FragmentTransaction shownFt = ft.show(mBeautyFragment);
            VdsAgent.onFragmentShow(ft, mBeautyFragment, shownFt);
            shownFt.commitNow();
        }
    }

    /**
     * 检查合法性，开始直播
     */
    private void publishCheck() {
        // Checks run in order and the first that fails shows its message: empty cover or blank
        // title, a title over 20 as counted by TCUtils.getCharacterNum, a cover upload still
        // marked in progress, and finally no network.
        if (TextUtils.isEmpty(mCoverUrl) || TextUtils.isEmpty(mEdtTitle.getText().toString().trim())) {
            showMsg(R.string.text_livebroadcast_empty_title_notice);
        } else if (TCUtils.getCharacterNum(mEdtTitle.getText().toString()) > 20) {
            showMsg("直播标题过长 ,最大长度为10");
        } else if (mUploadingCover) {
            showMsg(R.string.publish_wait_uploading);
        } else if (!TCUtils.isNetworkAvailable(this)) {
            showMsg("当前网络环境不能发布直播");
        } else {
            loading("", false);
            // The trimmed title and the cover are saved to the room first; only a success code
            // starts the countdown, and any failure leaves the anchor on this screen to retry.
            ApiHelper.getLiveApis()
                    .updateLiveroomInfo(mConfig.getRoomid(), mEdtTitle.getText().toString().trim(), mCoverUrl).compose(PaiRxScheduler.netToMain())
                    .compose(bindToLifecycle()).subscribe(ErrorSubscriber.log(response -> {
                dismissLoading();
                if (response.code == ApisConstant.OK) {
                    //倒计时
                    countdown();
                    Logger.i(TAG + " publishCheck updateLiveroomInfo 更新房间信息成功");
                } else {
                    showMsg("封面/标题信息更新失败，请重试");
                    Logger.e(TAG + " publishCheck updateLiveroomInfo 更新房间信息失败");
                }
            }, e -> {
                dismissLoading();
                showMsg("封面/标题信息更新失败，请重试");
            }));
        }
    }

    /**
     * 倒计时
     */
    private void countdown() {
        mTvCountdownTime.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility((View) mTvCountdownTime, View.VISIBLE);
        // intervalRange emits 0, 1 and 2 one second apart, starting at once, so the label shows 3,
        // 2, 1; completion follows the last value, and startLiving then runs on the main thread.
        mCountdownObservable = Observable.intervalRange(0, COUNTDOWNTIME, 0, 1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .doOnNext(integer -> mTvCountdownTime.setText((COUNTDOWNTIME - integer) + "")).doOnComplete(this::startLiving).subscribe();
    }

    private void startLiving() {
        // Refuses to hand off without both room id and push URL and logs the config instead; this
        // also guards the resume path, which calls it directly.
        if (mConfig != null && !TextUtils.isEmpty(mConfig.getRoomid()) && !TextUtils.isEmpty(mConfig.getPushurl())) {

            // An empty title falls back to the nickname; unlike publishCheck, this title is not
            // trimmed.
            mConfig.setRoomTitle(TextUtils.isEmpty(mEdtTitle.getText().toString()) ? TCUserMgr
                    .getInstance().getNickname() : mEdtTitle.getText().toString());

            mConfig.setUid(TCUserMgr.getInstance().getUserId());
            mConfig.setNick(TCUserMgr.getInstance().getNickname());
            mConfig.setAvatar(TCUserMgr.getInstance().getAvatar());

            mConfig.setCoverPic(TCUserMgr.getInstance().getCoverPic());
            // Beauty data is passed only if the panel was ever opened; finish follows so this
            // screen and its preview close once the anchor screen has been requested.
            RouterHelper.openTCCameraAnchorActivity(this, SaDataHelper.nextSaPageInfo(this), mConfig, mBeautyFragment == null ? null :
                    mBeautyFragment.getBeautyData());
            finish();
        } else {
            Logger.e(TAG + " startPublish mConfig info is " + (mConfig == null ? "null" : mConfig.toString()));
        }
    }

    ////////////////////////////////////////////////
    //                    封面修改                 //
    ////////////////////////////////////////////////

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Cancelled picks are ignored, leaving the current cover unchanged.
        if (resultCode != RESULT_OK) {
            return;
        }
        // 188: 图片选择请求
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<ImageInfo> images = X5jPictureSelector.obtainMultipleImageInfoResult(intent);
            if (images != null && images.size() > 0) {
                // Only the first picked image is used; it is previewed from its local path before
                // the upload finishes.
                ImageLoader.loadImage(mIvCover, images.get(0).realmGet$src(), ImageLoader.LOCAL_IMAGE);
                uploadImage(images.get(0));
            }
        }
    }

    private void uploadImage(ImageInfo image) {
        loading(null, true);
        // The upload manager is built on the first upload and reused for later ones.
        if (uploadManager == null) {
            Configuration config = new Configuration.Builder().build();
            uploadManager = new UploadManager(config);
        }
        // Runs in two steps: fetch an upload token from the server, then upload the local file
        // under a key derived from its path, with JPEG as the type.
        ApiHelper.getApis().getUploadToken().compose(PaiRxScheduler.netToMain()).compose(bindToLifecycle()).subscribe(ErrorSubscriber.log(response -> {
            String token = response.data.token;
            String mimeType = MimeType.JPEG.toString();
            String key = UploadUtils.getUploadKey(image.realmGet$src(), mimeType, "auth");
            UploadOptions options = new UploadOptions(null, mimeType, false, null, null);

            UploadUtils.uploadFile(uploadManager, new File(image.realmGet$src()), token, key, (key1, responseInfo, jsonObject) -> {
                dismissLoading();
                // Success needs an OK response and a JSON body. The returned key is joined to
                // preUrl to form the cover URL, which is also saved in TCUserMgr so the cover
                // startLiving reads matches it.
                if (responseInfo != null && responseInfo.isOK() && jsonObject != null) {
                    mCoverUrl = preUrl + jsonObject.optString("key");
                    image.realmSet$src(mCoverUrl);
                    TCUserMgr.getInstance().setCoverPic(mCoverUrl, null);
                    ImageLoader.loadImage(mIvCover, mCoverUrl, ImageLoader.MEDIUM_QUALITY);
                    Toast toast = Toast.makeText(TCAnchorPrepareActivity.this, "上传封面成功", Toast.LENGTH_SHORT);
                    toast.show();
                    VdsAgent.showToast(toast);
                } else {
                    // Clearing the URL makes publishCheck refuse to publish until another upload
                    // succeeds.
                    mCoverUrl = "";
                    Toast toast = Toast.makeText(TCAnchorPrepareActivity.this, "上传封面失败，错误码 ", Toast.LENGTH_SHORT);
                    toast.show();
                    VdsAgent.showToast(toast);
                }
            }, options);
        }));
    }


    /////////////////////////////////////////////////////////////////////////////////
    //
    //                      Push权限管理
    //
    /////////////////////////////////////////////////////////////////////////////////
    private boolean checkPublishPermission() {
        // Below API 23 the method returns true at once. Otherwise it gathers whichever of camera,
        // storage write, phone state and audio are missing, requests them together under code 2
        // and returns false, so initBase defers the preview.
        if (Build.VERSION.SDK_INT >= 23) {
            List<String> permissions = new ArrayList<>();
            if (PackageManager.PERMISSION_GRANTED != ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)) {
                permissions.add(Manifest.permission.CAMERA);
            }
            if (PackageManager.PERMISSION_GRANTED != ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (PackageManager.PERMISSION_GRANTED != ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)) {
                permissions.add(Manifest.permission.READ_PHONE_STATE);
            }
            if (PackageManager.PERMISSION_GRANTED != ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO)) {
                permissions.add(Manifest.permission.RECORD_AUDIO);
            }
            if (permissions.size() != 0) {
                ActivityCompat.requestPermissions(this, permissions.toArray(new String[0]), 2);
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 2 matches checkPublishPermission: any denied permission closes the screen, and the
        // preview starts only when none was denied. Code 3 starts it when the first result is
        // granted.
        switch (requestCode) {
            // 开播所需权限
            case 2: {
                for (int ret : grantResults) {
                    if (PackageManager.PERMISSION_GRANTED != ret) {
                        showMsg("权限申请失败,请授权！");
                        finish();
                        return;
                    }
                }
                mPermission = true;
                initCamera();
                break;
            }
            case 3: {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mPermission = true;
                    initCamera();
                }
                break;
            }
            default:
                break;
        }
    }

    /////////////////////////////////////////////////////////////////////////////////
    //
    //                      EffectFragment回调
    //
    /////////////////////////////////////////////////////////////////////////////////

    private EffectFragment generateEffectFragment() {
        // The arguments enable body effects and mark the camera effect type. Each effect callback
        // forwards its change to the live room's rendering on mVideoView, and a null filter file
        // is passed on as an empty path.
        EffectFragment effectFragment = new EffectFragment();
        Bundle args = new Bundle();
        args.putBoolean("body", true);
        args.putSerializable("effect_type", TCCameraAnchorActivity.EffectType.CAMERA);
        effectFragment.setArguments(args);
        effectFragment.setCheckAvailableCallback(mCheckAvailableCallback).setCallback(new EffectFragment.IEffectCallback() {
            @Override
            public void setEffectOn(boolean on) {
            }

            @Override
            public void updateComposeNodes(String[] composerNodes) {
                mLvbLiveRoom.setComposeNodes(mVideoView, composerNodes);
            }

            @Override
            public void updateComposeNodeIntensity(ComposerNode node) {
                mLvbLiveRoom.updateComposeNode(mVideoView, node, true);
            }

            @Override
            public void onFilterSelected(File filterFile) {
                mLvbLiveRoom.setFilter(mVideoView, filterFile != null ? filterFile.getAbsolutePath() : "");
            }

            @Override
            public void onFilterValueChanged(float distance) {
                mLvbLiveRoom.updateFilterIntensity(mVideoView, distance);
            }

            @Override
            public void onDefaultClick() {
            }
        });
        return effectFragment;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_anchor_prepare;
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return false;
    }

    /**
     * Only forwards the change to the analytics hook; no radio state is acted on here.
     */
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        VdsAgent.onCheckedChanged(this, radioGroup, checkedId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the activity setup that follows is measured.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        return super.onKeyDown(keyCode, keyEvent);
    }

    /**
     * This and the remaining lifecycle overrides only bracket the super call with monitoring hooks
     * and add no behaviour of their own.
     */
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }
}
