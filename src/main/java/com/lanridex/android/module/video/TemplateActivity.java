/*
 * Shows a template video screen reached through ROUTE_PATH. bindView loads the first-frame
 * picture, subscribes to the "activity finish" event and calls getVideo. getVideo shows a tip
 * dialog, base64-encodes each picked picture's compressed file, posts them with user and template
 * ids as JSON, and stamps the time into the "splashAd" preferences. Whatever the request does, a
 * runnable posted on videoPic closes the dialog and the screen eight seconds later unless
 * onDestroy removes it. Playback helpers toggle the player by clicking its start button, gated on
 * the player's currentState.
 */
package com.lanridex.android.module.video;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.annimon.stream.Stream;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gyf.immersionbar.ImmersionBar;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.event.Global;
import com.lanridex.android.common.event.IEventListener;
import com.lanridex.android.common.event.eventdata.ActivityFinishEvent;
import com.lanridex.android.common.event.eventdata.DataEvent;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.network.NetworkStatus;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.utils.ImageUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.utils.XWJTrackingUtils;
import com.lanridex.android.common.view.CusSeekbar;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.dialog.TemplateTipDialogFragment;
import com.lanridex.android.common.view.video.VideoPlayerWithProgress;
import com.lanridex.android.data.http.ApiException;
import com.lanridex.android.data.http.ApiHelper;
import com.luck.picture.lib.entity.LocalMedia;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

@Route(path = TemplateActivity.ROUTE_PATH)
public class TemplateActivity extends BaseActivity implements IEventListener {

    public NBSTraceUnit _nbs_trace;

    /**
     * Becomes true only when the user taps the positive button of the mobile-data dialog; after
     * that, NETWORK_MOBILE no longer pauses playback.
     */
    private boolean allowMobileNetworkPlay = false;

    @BindView(R.id.video_pic)
    X5jImageView videoPic;
    @BindView(R.id.video_player)
    VideoPlayerWithProgress player;
    @BindView(R.id.id_layout_video_palyer_cusseekbar)
    CusSeekbar cusSeekbar;
    @BindView(R.id.id_item_video_player_seektime_tv)
    TextView tvSeektime;
    @BindView(R.id.bottom_btns)
    LinearLayout bottomBtns;

    /**
     * Parsed with Long.valueOf when the request is built, so it must be a decimal number for
     * template_id to be sent.
     */
    @Autowired(name = "KEY_ID")
    String templateId;

    @Autowired(name = "KEY_CONTENT")
    String templateVideoFirstFrame;

    @Autowired(name = "KEY_PIC_LIST")
    ArrayList<LocalMedia> imageLocalList;

    /**
     * The auto-close runnable dismisses this before finishing the screen.
     */
    private TemplateTipDialogFragment dialogFragment;

    /**
     * Kept so onDestroy can remove the pending auto-close callback from videoPic.
     */
    private Runnable closeRunnable;

    /**
     * Used directly by initVideoPlayer and through the App proxy by startPlayVideo.
     */
    public static final String videoUrl = "https://media.example/video/template.mp4";

    public static final String ROUTE_PATH = "/video/template";


    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_template;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        getWindow().setFormat(PixelFormat.TRANSLUCENT);
        // Paired with removeListener in onDestroy; while registered, onEventResponse finishes the
        // screen on an ActivityFinishEvent.
        Global.addListener("activity finish", this);

        ImageLoader.loadImage(videoPic, templateVideoFirstFrame, ImageLoader.MEDIUM_QUALITY);

        getVideo();
    }

    /**
     * Logs every change but only shows the no-network message when the connection is lost.
     */
    private void onNetworkAvailableChanged(boolean available) {
        logger.log(Logger.Level.I, "网络连接：{0}", available);
        if (!available) {
            showMsg(R.string.msg_no_network);
        }
    }

    /**
     * WIFI does nothing. Mobile data pauses and asks unless mobile play was already allowed. Any
     * other status is treated as no network.
     */
    private void onNetworkStatusChanged(NetworkStatus status) {
        logger.log(Logger.Level.I, "当前网络状态：{0}", status);

        switch (status) {
            case NETWORK_WIFI:
                break;
            case NETWORK_MOBILE:
                if (!allowMobileNetworkPlay) {
                    pauseVideo();
                    showMobileNetworkDialog();
                }
                break;
            default:
                showMsg(R.string.msg_no_network);
                break;
        }
    }

    /**
     * Stops several mobile-data dialogs from stacking; either dialog callback resets it.
     */
    private boolean isShowNetworkDialog;

    private void showMobileNetworkDialog() {
        if (isShowNetworkDialog) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null) {
            // Set before the dialog is shown, so a second status change while it is open returns
            // early.
            isShowNetworkDialog = true;
            DialogFragmentHelper.showConfirmDialog(
                    fragmentManager,
                    null,
                    "正在使用移动数据流量，是否继续播放视频？",
                    true,
                    R.string.continue_play,
                    R.string.pause,
                    (dialog, which) -> {
                        VdsAgent.lambdaOnDialogClick(dialog, which);
                        isShowNetworkDialog = false;
                        // Only the positive button allows mobile play and restarts the stream; the
                        // other button just clears the flag and leaves the video paused.
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            allowMobileNetworkPlay = true;
                            startPlayVideo();
                        }
                    },
                    () -> {
                        // The second callback clears the flag too, so the dialog can appear again
                        // after it closes this way.
                        isShowNetworkDialog = false;
                    });
        }


    }

    /**
     * Sets the thumbnail from the first-frame URL cropped to the 1080:1920 ratio and points the
     * player at videoUrl with looping. It also wires the seek bar both ways: dragging seeks the
     * player, and player progress moves the bar.
     */
    private void initVideoPlayer(Context context) {

        if (!TextUtils.isEmpty(templateVideoFirstFrame)) {
            Glide.with(context).asBitmap().load(templateVideoFirstFrame).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, Transition<? super Bitmap> transition) {
                    if (resource != null) {
                        // For a 1000x1000 frame, cutBitmap keeps a 562x1000 strip starting at
                        // x=218 (cutW 1000/1.778=562.5, x=(1000-562.5)/2).
                        Bitmap bitmap2 = cutBitmap(resource, 1080, 1920);
                        if (bitmap2 != null) {
                            player.thumbImageView.setImageBitmap(bitmap2);
                        }
                    }
                }
            });

        }

        JZDataSource jzDataSource = new JZDataSource(videoUrl);

        jzDataSource.looping = true;//循环
        player.setUp(jzDataSource, 2);

        cusSeekbar.setDragListener(getSeekbarDragListener());
        player.setProgressListener((position) -> cusSeekbar.setProgress(position));
    }

    private CusSeekbar.DragListener getSeekbarDragListener() {
        return new CusSeekbar.DragListener() {

            @Override
            public void onDragStart() {
                // Swaps progress bar visibility for the drag; onDragEnd calls it with the
                // arguments reversed.
                player.setProgressBar(View.GONE, View.VISIBLE);
            }

            @Override
            public void onDraging(int progress) {
                tvSeektime.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(tvSeektime, View.VISIBLE);
                long duration = player.getDuration();
                // progress is read as a percentage: at 25 with a 200000 ms duration, the label
                // shows the time for 50000 ms over the time for 200000 ms. The product is a long,
                // so it does not overflow int.
                tvSeektime.setText(
                        JZUtils.stringForTime(progress * duration / 100) +
                                " / " + JZUtils.stringForTime(duration));
            }

            @Override
            public void onDragEnd(int progress) {
                tvSeektime.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(tvSeektime, View.GONE);
                // seekto gets the same 0-100 value. resumeVideo afterwards only acts if the player
                // is in state 5.
                player.seekto(progress);
                player.setProgressBar(View.VISIBLE, View.GONE);
                resumeVideo();
            }
        };
    }


    /**
     * Returns the largest centred region of sourceBitmap whose aspect matches width:height. It
     * returns null when the source is null or createBitmap throws. Only the ratio of width to
     * height matters; the result is not scaled to those sizes.
     */
    private Bitmap cutBitmap(Bitmap sourceBitmap, float width, float height) {

        if (sourceBitmap == null) {
            return null;
        }

        float sourceW = sourceBitmap.getWidth();
        float sourceH = sourceBitmap.getHeight();
        float finalW = sourceW;
        float finalH = sourceH;
        float x = 0;
        float y = 0;
        if (width > height) {
            float newH = width / height;
            //按照目标宽度算高度 截取源图的中间位置显示
            finalH = sourceW / newH;
            if (sourceH > finalH) {
                //截取高度显示
                y = (sourceH - finalH) / 2;
            } else {
                //宽度大于 按照图片高度算宽度 按中间位置显示
                float newW = sourceH * newH;
                x = (sourceW - newW) / 2;
                finalW = newW;
                finalH = sourceH;
            }
        } else if (width < height) {
            float newW = height / width;
            //按照目标高度算宽度 截取源图的中间位置显示
            float cutW = sourceH / newW;
            if (sourceW > cutW) {
                //截取宽度
                x = (sourceW - cutW) / 2;
                finalW = cutW;
                finalH = sourceH;
            } else {
                //按照图片宽度算高度 按中间位置显示
                float newH = sourceW * newW;
                y = (sourceH - newH) / 2;
                finalH = newH;
            }
        } else {
            // An equal width and height give a square of the shorter side, centred along the
            // longer one: for 1200x800 that is x=200, 800x800.
            if (sourceW > sourceH) {
                x = (sourceW - sourceH) / 2;
                finalW = finalH;
                finalH = finalH;
            } else {
                y = (sourceH - sourceW) / 2;
                finalW = sourceW;
                finalH = finalW;
            }
        }

        Bitmap bitmap2 = null;
        try {
            // Coordinates and sizes are truncated to int. Any exception is printed and leaves the
            // result null.
            bitmap2 = Bitmap.createBitmap(sourceBitmap, (int) x, (int) y, (int) finalW, (int) finalH, null, false);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bitmap2;
    }

    private void getVideo() {
        dialogFragment = DialogFragmentHelper.showTemplateTipDialog(getSupportFragmentManager(),
                isClose -> {
                    if (isClose) {
                        finish();
                    }
                }, null);

        // With no picked pictures nothing is sent, but the eight-second close below is still
        // scheduled.
        if (ListHelper.hasData(imageLocalList)) {

            // length is taken once, so the last index can trigger the upload after every item has
            // been tried.
            int length = imageLocalList.size();
            List<String> list = new ArrayList<>();

            Stream.ofNullable(imageLocalList)
                    .forEachIndexed((i, imageLocal) -> {
                        // Items are skipped if they are null, have no compressed path, fail to
                        // encode or encode to an empty string. So list can be shorter than
                        // imageLocalList.
                        if (imageLocal != null && !TextUtils.isEmpty(imageLocal.getCompressPath())) {
                            String photoName = imageLocal.getCompressPath();

                            String base64 = null;
                            try {
                                base64 = ImageUtils.encodeBase64File(photoName);
                                if (!TextUtils.isEmpty(base64)) {
                                    list.add(base64);
                                }
                            } catch (Exception e) {
                                logger.log(Logger.Level.W, e, "Image encode error");
                            }
                        }
                        // The request is built at the last index even if that item was skipped;
                        // with three items, that is i == 2. If every item was skipped, list is
                        // empty and nothing is sent.
                        if (i == length - 1) {
                            if (ListHelper.hasData(list)) {

                                JSONObject json = new JSONObject();
                                try {
                                    json.put("distinct_id", XWJTrackingUtils.getDistinctId());
                                    final String userId = UserHelper.getInstance().getUserId();
                                    if (!TextUtils.isEmpty(userId)) {
                                        // uid is sent as a number. A non-numeric userId throws
                                        // here, so the catch below leaves out nick, template_id
                                        // and imgs_base64, yet the request is still sent.
                                        json.put("uid", Long.valueOf(userId));
                                    }
                                    json.put("nick", UserHelper.getInstance().getUserNick());

                                    //模板ID
                                    if (!TextUtils.isEmpty(templateId)) {
                                        // Likewise, a non-numeric templateId throws here, so
                                        // imgs_base64 is left out of the body that is still
                                        // posted.
                                        json.put("template_id", Long.valueOf(templateId));
                                    }
                                    JSONArray jsonArray = new JSONArray(list);
                                    json.put("imgs_base64", jsonArray);

                                } catch (Exception e) {
                                    logger.log(Logger.Level.W, e, "JSON error");
                                }

                                // The JSON object is serialised through the instrumentation helper
                                // and posted as a UTF-8 JSON body.
                                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), NBSJSONObjectInstrumentation.toString(json));
                                // The success handler is empty; only the error handler acts on the
                                // result.
                                ApiHelper.getApis().getTemplateVideo(requestBody)
                                        .compose(bindToLifecycle())
                                        .compose(PaiRxScheduler.netToMain())
                                        .subscribe(ErrorSubscriber.log(
                                                response -> {

                                                },
                                                e -> {
                                                    if (e != null) {
                                                        if (e instanceof ApiException) {
                                                            ApiException exception = (ApiException) e;
                                                            // An ApiException with a non-zero code shows its
                                                            // message and finishes the screen. Code 0 and any
                                                            // other error type do nothing here.
                                                            if (exception.getCode() != 0) {
                                                                showMsg(e.getMessage());
                                                                finish();
                                                            }
                                                        }
                                                    }
                                                }));
                                // The time is written as soon as the request is started, not when
                                // it succeeds.
                                RxSharedPreferences preferences = RxSharedPreferences.create(getSharedPreferences("splashAd", Context.MODE_PRIVATE));
                                preferences.getLong("InkLandscapeTime").set(System.currentTimeMillis());

                            }
                        }
                    });

        }

        // After 8000 ms, the dialog is dismissed and the screen finishes. The runnable is stored
        // so onDestroy can cancel it.
        videoPic.postDelayed(closeRunnable = () -> {
            if (dialogFragment != null) {
                dialogFragment.dismiss();
            }
            finish();
        }, 1000 * 8);
    }

    /**
     * Used as a tap toggle: state 3 leads to pauseVideo, state 5 to resumeVideo, and any other
     * state is ignored.
     */
    private void opPauseStop() {
        if (player.currentState == 3) {//暂停
            pauseVideo();
        } else if (player.currentState == 5) {//继续
            resumeVideo();
        }
    }

    // 通过代理地址重新设置数据源并开始循环播放
    void startPlayVideo() {
        try {
            if (!TextUtils.isEmpty(videoUrl)) {
                String proxyUrl = App.getProxy().getProxyUrl(videoUrl);
                JZDataSource jzDataSource = new JZDataSource(proxyUrl);
                jzDataSource.looping = true;//循环
                player.setUp(jzDataSource, 2);

                // If the player is already in state 3, the new source is set up without calling
                // startVideo. Errors from the proxy or the player are logged, not thrown.
                if (player.currentState != 3) {
                    player.startVideo();
                }
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "Video startVideo error");
        }
    }

    /**
     * Pauses by simulating a start-button click, which happens only in state 3; in any other state
     * nothing happens.
     */
    void pauseVideo() {
        try {
            if (player.currentState == 3) {
                player.startButton.performClick();
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "Video performClick to PAUSE error");
        }
    }

    /**
     * Mirrors pauseVideo: the start button is clicked only in state 5.
     */
    void resumeVideo() {
        try {
            if (player.currentState == 5) {
                player.startButton.performClick();
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "Video performClick to PAUSE error");
        }
    }

    @Override
    protected void onDestroy() {
        // Removed first, so the eight-second runnable cannot call dismiss and finish once the
        // screen is being destroyed.
        videoPic.removeCallbacks(closeRunnable);
        super.onDestroy();
        // Pairs with the addListener call in bindView.
        Global.removeListener("activity finish", this);
    }

    @Override
    protected void initImmersionBar() {
        if (checkSupportImmersionBar()) {
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.backgroundWhite)
                    .transparentStatusBar()
                    .navigationBarDarkIcon(true)
                    .init();
        }
    }

    /**
     * save_btn is bound too but has no branch, so tapping it only records the click events.
     */
    @OnClick({R.id.back_top_btn, R.id.save_btn, R.id.back_btn})
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        NBSActionInstrumentation.onClickEventEnter(view, this);
        int id = view.getId();
        if (id == R.id.back_btn || id == R.id.back_top_btn) {
            finish();
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected void onResume() {
        // The instrumentation calls bracket super.onResume, so the trace covers the base class's
        // resume work.
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, so the base class's setup is included in the
        // create trace.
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
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    /**
     * Single confirmed taps toggle playback through opPauseStop and consume the event. Double taps
     * are only logged and are not consumed.
     */
    private class VideoGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            logger.log(Logger.Level.I, "onDoubleTap");
            return false;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            logger.log(Logger.Level.I, "onSingleTapConfirmed");
            opPauseStop();
            return true;
        }
    }

    @Override
    public void onEventResponse(DataEvent event) {

        // Any ActivityFinishEvent closes the screen; other events are ignored.
        if (event instanceof ActivityFinishEvent) {

            finish();
            return;
        }
    }
}
