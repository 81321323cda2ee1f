/*
 * Full-screen dialog that records microphone audio for up to 60 seconds, lets the user preview it
 * with a moving waveform, and hands back the file path, averaged wave levels and duration. A
 * single record button drives the flow: totalTime at zero means nothing is recorded, and otherwise
 * the status text decides whether a tap stops recording, starts playback or pauses it. Recording
 * runs through a WaveCanvas that reports elapsed time through a callback. Preview runs through a
 * MediaPlayer plus a Timer that feeds a Handler and a PlayWaveCanvas every 10 ms. Deleting resets
 * the state and the file, and finishing packs an AudioInfo for the result listener and closes the
 * dialog.
 */
package com.lanridex.android.common.view.dialog;

import android.Manifest;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.annimon.stream.Stream;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.jakewharton.rxbinding2.view.RxView;
import com.lanridex.android.R;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.AppUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.record.U;
import com.lanridex.android.common.view.record.draw.PlayWaveCanvas;
import com.lanridex.android.common.view.record.draw.WaveCanvas;
import com.lanridex.android.data.response.AudioInfo;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * 录音弹窗
 */
public class RecordDialogFragment extends LossStateDialogFragment {

    public NBSTraceUnit _nbs_trace;

    /**
     * Builds the dialog from an empty argument bundle plus the page info, both handed to the base
     * class's two-argument setArguments.
     */
    public static RecordDialogFragment newInstance(SaPageInfo saPageInfo) {
        RecordDialogFragment fragment = new RecordDialogFragment();
        fragment.setArguments(new Bundle(), saPageInfo);
        return fragment;
    }

    /**
     * Optional hook, invoked from onDismiss after the base class has handled the dismissal.
     */
    private DialogInterface.OnDismissListener onDismissListener;

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    /**
     * Receives the AudioInfo when the done button is tapped. If it is null the dialog still closes
     * but delivers nothing, and anything it throws is logged and swallowed.
     */
    private Consumer<AudioInfo> resultListener;

    void setResultListener(Consumer<AudioInfo> resultListener) {
        this.resultListener = resultListener;
    }

    private static final String[] PERMISSIONS = new String[]{
            Manifest.permission.RECORD_AUDIO
    };

    //音频源
    public final static int AUDIO_SOURCE = MediaRecorder.AudioSource.MIC;
    //音频输入通道
    private static final int CHANNELCONGIFIGURATION = AudioFormat.CHANNEL_IN_MONO;
    //音频格式
    private static final int AUDIOENCODING = AudioFormat.ENCODING_PCM_16BIT;
    //采样频率
    private static final int FREQUENCY = 16000;
    //最小录音时长
    private static final long MIN_RECORD_TIME = 6000;
    //最大录音时长
    private static final long MAX_RECORD_TIME = 60000;

    /**
     * Minimum AudioRecord buffer size in bytes for 16 kHz mono, computed in initAudio and passed
     * both to the AudioRecord and to WaveCanvas.Start.
     */
    private int recBufSize;
    private AudioRecord audioRecord;
    /**
     * Drives preview updates every 10 ms. A new one is created on each play, and it is cancelled
     * on completion, delete, done and destroy.
     */
    private Timer timer;
    /**
     * Playback position in ms saved on pause. play seeks there and then resets it to 0, so the
     * timer task treats a non-zero value as "paused" and 0 as "finished".
     */
    private long pauseTime;
    /**
     * Waveform progress taken from PlayWaveCanvas on pause and handed to the next PlayWaveCanvas
     * on resume, so drawing continues from the same point. Completion and clear reset it to 0.
     */
    private float passDivider;

    /**
     * Elapsed recording time in ms reported by WaveCanvas and clamped at 60000. It also acts as
     * the main state flag: 0 means no recording exists, so the next record tap goes to the
     * permission request.
     */
    private long totalTime;
    @BindView(R.id.status_text)
    TextView statusText;
    @BindView(R.id.record_btn)
    ImageView recordBtn;
    @BindView(R.id.record_delete_btn)
    View recordDeleteBtn;
    @BindView(R.id.record_done_btn)
    View recordDoneBtn;
    @BindView(R.id.timeText)
    TextView timeText;

    @BindView(R.id.waveSurfaceView)
    SurfaceView waveSurfaceView;
    /**
     * Recording drawer. Its lineInfos are reused after recording for the preview waveform and for
     * getWaves.
     */
    private WaveCanvas waveCanvas;
    private PlayWaveCanvas playWaveCanvas;

    private RxPermissions rxPermissions;

    /**
     * Path that play opens and clearAudio deletes; it is built once per view in onCreateView.
     */
    private String mFilePath;
    private String mFileName;
    private MediaPlayer mediaPlayer;

    private File mFile;

    /**
     * Last playback position in ms, written by the timer task and by the Handler.
     */
    private long time;
    /**
     * Runs on the thread that created the fragment and receives positions sent from the Timer
     * thread, so the TextView is only touched there.
     */
    Handler updatePlayTime = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            time = (long) msg.obj;
            int second = (int) (time / 1000);
            int m = (int) (time % 1000);
            // Formats ms as seconds plus hundredths: 7345 gives second 7 and m 345, so "07''34";
            // 12050 gives second 12 and m/10 = 5, so "12''05".
            String timeStr = (second < 10 ? "0" + second : second) + "''" + ((m / 10 < 10) ? "0" + m / 10 : m / 10);
            timeText.setText(timeStr );
        }
    };
    /**
     * Per-line wave percentages copied from the recorder; getWaves may replace it with a subList
     * view when trimming.
     */
    List<Double> currentWaves;

    /**
     * Session tracing calls wrap the super call here, as in onCreate, onCreateView, onPause,
     * onResume and setUserVisibleHint.
     */
    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(), "com.lanridex.android.common.view.dialog.RecordDialogFragment", this);
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(this.getClass().getName(), "com.lanridex.android.common.view.dialog.RecordDialogFragment");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracingInFragment(this.getClass().getName());
        super.onCreate(savedInstanceState);
        // A failure here is only logged, so the dialog may then be created without the full-screen
        // style; getTheme returns the same style regardless.
        try {
            getArguments();
            /*
             * 对于dialog，如果不用setStyle方法设置全屏，那么生成的dialog将无法铺满全屏，最多只是保持了宽高比
             */
            setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen);
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "getArguments");
        }
        NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(), "com.lanridex.android.common.view.dialog.RecordDialogFragment", container);
        View root = inflater.inflate(R.layout.dialog_record, container, false);
        ButterKnife.bind(this, root);
        // The timestamp makes the file name unique per view creation; the same name and data
        // directory are given to WaveCanvas when recording starts.
        mFileName = "record_" + System.currentTimeMillis();
        mFilePath = U.DATA_DIRECTORY + "/" + mFileName + ".mp3";
        rxPermissions = new RxPermissions(getActivity());

        // Placing the surface on top with a translucent format lets the waveform show over the
        // dialog background instead of behind the window.
        if (waveSurfaceView != null) {
            waveSurfaceView.setZOrderOnTop(true);
            waveSurfaceView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
        }

        // Each button keeps only the first tap per second, is unsubscribed with the lifecycle, is
        // delivered on the main thread, and logs any error instead of crashing.
        RxView.clicks(recordBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(event -> {
                    clickRecordBtn();
                }));

        RxView.clicks(recordDeleteBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(event -> {
                    clickRecordDeleteBtn();
                }));

        RxView.clicks(recordDoneBtn)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(event -> {
                    clickRecordDoneBtn();
                }));
        NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(), "com.lanridex.android.common.view.dialog.RecordDialogFragment");
        return root;
    }

    /**
     * State machine for the main button. With nothing recorded, it asks for permission and starts
     * recording. While recording, it stops once at least 6 s have passed. Otherwise the status
     * text chooses between starting and pausing the preview.
     */
    private void clickRecordBtn() {
        //未开始录音
        if (totalTime == 0L) {
            //请求权限
            if (waveCanvas == null || !waveCanvas.isRecording) {
                // Skipped if WaveCanvas is already recording but has not yet reported any time, so
                // a fast second tap cannot start a second recorder.
                requestPermissions();
            }
        }
        //已开始
        else if (totalTime > 0L) {
            //录音中...
            if (waveCanvas != null && waveCanvas.isRecording) {
                //判断是否达到最小录制时长
                if (totalTime < MIN_RECORD_TIME) {
                    // Below 6000 ms the tap is refused and recording keeps going.
                    showMsg("最短录制6s音频");
                    return;
                }
                waveCanvas.Stop();
                recordBtn.setImageResource(R.mipmap.btn_play);
                recordDeleteBtn.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(recordDeleteBtn, View.VISIBLE);
                recordDoneBtn.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(recordDoneBtn, View.VISIBLE);
                statusText.setText("点击试听");
            }
            //点击试听
            else if (TextUtils.equals(statusText.getText(), "点击试听")) {
                // play resumes from pauseTime and passDivider when a previous pause saved them.
                play();
                recordBtn.setImageResource(R.mipmap.btn_pause);
                recordDeleteBtn.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(recordDeleteBtn, View.VISIBLE);
                recordDoneBtn.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(recordDoneBtn, View.VISIBLE);
                statusText.setText("点击暂停");
            }
            //播放试听
            else if (TextUtils.equals(statusText.getText(), "点击暂停")) {
                // Position and progress are saved only if the player is still playing. If playback
                // has already completed, the UI just returns to the preview state.
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    pauseTime = mediaPlayer.getCurrentPosition();
                    passDivider = playWaveCanvas.passDivider;
                }
                recordBtn.setImageResource(R.mipmap.btn_play);
                recordDeleteBtn.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(recordDeleteBtn, View.VISIBLE);
                recordDoneBtn.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(recordDoneBtn, View.VISIBLE);
                statusText.setText("点击试听");
            }
        }

    }

    /**
     * On grant, shows the surface and timer and starts recording. On denial, the rationale check
     * separates an ordinary refusal from "don't ask again".
     */
    private void requestPermissions() {
        //请求录音权限
        rxPermissions.request(PERMISSIONS)
                .subscribe(ErrorSubscriber.log(granted -> {
                    logger.log(Logger.Level.I, "granted: {0}", granted);
                    if (granted) {
                        waveSurfaceView.setVisibility(View.VISIBLE);
                        timeText.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(timeText, View.VISIBLE);
                        //初始化录音
                        initAudio();
                        //开始采集波形
                        startAudio();
                        //更换录制按钮
                        recordBtn.setImageResource(R.mipmap.btn_stop);
                        statusText.setText("录音中");
                    } else {
                        // 判断用户是否点击了不再提醒
                        rxPermissions.shouldShowRequestPermissionRationale(getActivity(), PERMISSIONS).subscribe(ErrorSubscriber.log(aBoolean -> {
                            // True means the user can still be asked, so the explanation dialog
                            // offers to request again. False means the system will not ask, so the
                            // user is sent to app settings.
                            if (aBoolean) {
                                shouldAllowPermissionsDialog();
                            } else {
                                showSystemPermissionDialog(R.string.record_no_permission);
                            }
                        }));
                    }
                }));
    }

    /**
     * Not cancellable. A positive tap re-enters requestPermissions, so the user can loop until
     * they grant or cancel.
     */
    private void shouldAllowPermissionsDialog() {
        DialogFragmentHelper.showConfirmDialog(getChildFragmentManager(),
                getText(R.string.request_permissions),
                getText(R.string.record_must_permission),
                false,
                R.string.apply_for,
                R.string.cancel, (dialog, which) -> {
                    VdsAgent.lambdaOnDialogClick(dialog, which);
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        requestPermissions();
                    }
                }, null);
    }

    /**
     * The record dialog itself is dismissed after either button, because recording is impossible
     * without the permission.
     */
    private void showSystemPermissionDialog(int messetId) {
        DialogFragmentHelper.showConfirmDialog(getChildFragmentManager(),
                getText(R.string.request_permissions),
                getText(messetId),
                false,
                R.string.ok,
                R.string.cancel, (dialog, which) -> {
                    VdsAgent.lambdaOnDialogClick(dialog, which);
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        AppUtils.openAppDetailSetting(getActivity());
                    }
                    dismiss();
                }, null);
    }

    /**
     * Cancellable confirmation. The confirm dialog is dismissed first, and only the positive
     * button clears the recording.
     */
    private void clickRecordDeleteBtn() {
        DialogFragmentHelper.showConfirmDialog(getFragmentManager(),
                null,
                "是否确认清空当前音频",
                true,
                R.string.confirm,
                R.string.cancel, (dialog, which) -> {
                    VdsAgent.lambdaOnDialogClick(dialog, which);
                    dialog.dismiss();
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        clearAudio();
                    }
                }, null);
    }

    /**
     * Returns everything to the initial state. totalTime at 0 makes the next record tap request
     * permission again and start a fresh WaveCanvas.
     */
    private void clearAudio() {
        totalTime = 0L;
        timeText.setVisibility(View.INVISIBLE);
        VdsAgent.onSetViewVisibility(timeText, View.INVISIBLE);
        waveSurfaceView.setVisibility(View.INVISIBLE);
        recordBtn.setImageResource(R.mipmap.btn_start);
        recordDeleteBtn.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(recordDeleteBtn, View.GONE);
        recordDoneBtn.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(recordDoneBtn, View.GONE);
        statusText.setText("点击开始录音");
        // Clearing these makes the next preview start from the beginning.
        pauseTime = 0;
        passDivider = 0;

        // The player is released whether it is playing or paused.
        if (mediaPlayer != null) {
            // The timer is cancelled before the player is stopped and released, so the polling
            // task has nothing left to draw.
            if (timer != null) {
                timer.cancel();
            }
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Removes the recorded file. The path stays the same, so a new recording in this view
        // reuses it.
        File file = new File(mFilePath);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Playback is stopped and released before the result is built, so the listener gets a file
     * that is no longer open here.
     */
    private void clickRecordDoneBtn() {
        if (timer != null) {
            timer.cancel();
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Computed even without a listener; the result is always a list, empty when there is no
        // wave data.
        List<Double> audioVolume = getWaves();
        if (resultListener != null) {
            try {
                AudioInfo audioInfo = new AudioInfo();
                audioInfo.src = mFilePath;
                audioInfo.waves = audioVolume;
                Log.i("=====", audioVolume.toString() + "" + "  " + audioVolume.size());
                // Seconds with one decimal: 6000 ms gives "6.0", and 12345 ms gives 12.345,
                // formatted as "12.3".
                audioInfo.duration = String.valueOf(new DecimalFormat("##0.0").format((float) (totalTime / 1000.000)));
                resultListener.accept(audioInfo);
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "回调异常");
            }
        }

        // The check avoids dismissing a dialog that is no longer shown, and the state-loss variant
        // allows closing after state has been saved.
        if (getDialog().isShowing()) {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Reduces the recorder's per-line percentages to 60 averages. The count is first made a
     * multiple of 60, then split into 60 equal groups, and each group is averaged. Null lines are
     * skipped, and no data yields an empty list.
     */
    private List<Double> getWaves() {
        List<Double> quadruples = new ArrayList<>();
        if (waveCanvas != null && ListHelper.hasData(waveCanvas.lineInfos)) {
            currentWaves = new ArrayList<>();

            Stream.ofNullable(waveCanvas.lineInfos)
                    .forEach(line -> {
                        if (line != null) {
                            currentWaves.add((double) line.percent);
                        }
                    });

            Log.i("===", "currentWaves   " + currentWaves.size());

            if (currentWaves != null && ListHelper.hasData(currentWaves)) {

                // 数目必须为60的倍数，余数不足30则舍弃，否则补0补全
                int waveSize = currentWaves.size();
                // 130 lines give pad 10, 100 give pad 40, and 120 give pad 0, which is left as is.
                int pad = waveSize % 60;
                if (pad != 0) {
                    // A remainder under 30 is dropped: 130 is trimmed to 120. With 25 lines the
                    // new size is 0, giving an empty view and finally an empty result.
                    if (pad < 30) {
                        int newWaveSize = waveSize - pad;
                        if (newWaveSize >= 0 && newWaveSize <= waveSize - 1) {
                            currentWaves = currentWaves.subList(0, newWaveSize);
                        }

                    } else {
                        // A remainder of 30 or more is filled with zeros: 100 lines get 20 zeros
                        // to reach 120, which lowers the last averages.
                        int padMore = 60 - pad;
                        for (int i = 0; i < padMore; i++) {
                            currentWaves.add(0.0D);
                        }
                    }
                }

                //平均分为60组，每组求平均值
                List<List<Double>> groupBySize;
                // After normalization the size is a multiple of 60, including 0, so every group
                // has the same length. 120 values give 60 groups of 2; an empty list gives 60
                // empty groups, all skipped below.
                if (currentWaves.size() % 60 == 0) {
                    groupBySize = averageAssign(currentWaves, 60);
                    if (ListHelper.hasData(groupBySize)) {
                        Stream.ofNullable(groupBySize)
                                .forEach(group -> {
                                    if (group != null && ListHelper.hasData(group)) {
                                        Double sum = 0D;
                                        for (Double num : group) {
                                            sum += num;
                                        }
                                        // One value per non-empty group, so 60 averages in the
                                        // normal case.
                                        quadruples.add(sum / group.size());
                                    }
                                });
                    }
                }
            }
        }
        return quadruples;
    }

    /**
     * Splits a list into groupSize consecutive subList views backed by the source. The first size
     * % groupSize groups get one extra element. For example, 7 items into 3 groups: number 2,
     * remainder 1, giving [0,3), [3,5) and [5,7).
     */
    public <T> List<List<T>> averageAssign(List<T> sourceList, int groupSize) {
        List<List<T>> tempGroups = new ArrayList<>();
        int remaider = sourceList.size() % groupSize;
        int number = sourceList.size() / groupSize;//计算商
        int offset = 0;//偏移量
        for (int i = 0; i < groupSize; i++) {
            List<T> value = null;
            if (remaider > 0) {
                // offset counts the extra elements already handed out, shifting every later
                // group's start by that many.
                value = sourceList.subList(i * number + offset, (i + 1) * number + offset + 1);
                remaider--;
                offset++;
            } else {
                value = sourceList.subList(i * number + offset, (i + 1) * number + offset);
            }
            tempGroups.add(value);
        }
        return tempGroups;
    }

    //初始化
    public void initAudio() {
        // Must run before startAudio, which hands this recorder and buffer size to WaveCanvas.
        recBufSize = AudioRecord.getMinBufferSize(FREQUENCY, CHANNELCONGIFIGURATION, AUDIOENCODING);
        audioRecord = new AudioRecord(AUDIO_SOURCE, FREQUENCY, //
                CHANNELCONGIFIGURATION, AudioFormat.ENCODING_DEFAULT, recBufSize);
        //创建文件路径
        U.createDirectory();
    }

    //开始采集波形
    private void startAudio() {
        //开始采集
        totalTime = 0L;
        // A fresh drawer per recording, with its baseline at half the surface height. The surface
        // must already be laid out for that height to be meaningful.
        waveCanvas = new WaveCanvas();
        waveCanvas.baseLine = waveSurfaceView.getHeight() / 2;
        waveCanvas.context = getContext();
        waveCanvas.Start(audioRecord, recBufSize, waveSurfaceView, mFileName, U.DATA_DIRECTORY, message -> {
            // Messages with arg1 == 0 carry the elapsed ms in obj; all other messages are ignored.
            if (message.arg1 == 0) {
                totalTime = (long) message.obj;
                // Reaching 60000 ms stops recording automatically and switches to the same preview
                // state as a manual stop.
                if (totalTime >= MAX_RECORD_TIME) {
                    waveCanvas.Stop();
                    recordBtn.setImageResource(R.mipmap.btn_play);
                    recordDeleteBtn.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(recordDeleteBtn, View.VISIBLE);
                    recordDoneBtn.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(recordDoneBtn, View.VISIBLE);
                    statusText.setText("点击试听");
                    // Clamps any overshoot, so the display and the saved duration show exactly
                    // 60''00 and 60.0.
                    totalTime = MAX_RECORD_TIME;
                }
                // Same "SS''CC" formatting as the playback Handler; 6500 ms shows "06''50".
                int second = (int) (totalTime / 1000);
                int m = (int) (totalTime % 1000);
                String timeStr = (second < 10 ? "0" + second : second) + "''" + ((m / 10 < 10) ? "0" + m / 10 : m / 10);
                timeText.setText(timeStr);
            }
            return true;
        });
    }

    //播放wave
    private void play() {
        // Locks the full surface and posts it immediately without drawing. This is skipped when
        // the surface cannot be locked.
        Canvas canvas = waveSurfaceView.getHolder().lockCanvas(new Rect(0, 0, waveSurfaceView.getWidth(), waveSurfaceView.getHeight()));
        if (canvas != null) {
            waveSurfaceView.getHolder().unlockCanvasAndPost(canvas);
        }

        // Each play gets a new drawer fed with the recorded lines and the progress saved at the
        // last pause.
        playWaveCanvas = new PlayWaveCanvas(waveSurfaceView);
        playWaveCanvas.baseLine = waveSurfaceView.getHeight() / 2;
        playWaveCanvas.setLineData(waveCanvas.lineInfos);
        playWaveCanvas.passDivider = passDivider;
        //播放录音
        mFile = new File(mFilePath);
        // The new drawer is already in place even when the file is missing and playback returns
        // early.
        if (!mFile.exists()) {
            showMsg("录音文件不存在~");
            return;
        }
        try {
            // Any previous player is released before a new one is created, so only one is open at
            // a time.
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            mediaPlayer = new MediaPlayer();
            //setDataSource()方法用于设置多媒体文件来源。既可以使用网络地址，也可以使用本地文件；既可以使用绝对地址(一般是SDcard地址)，也可以使用相对地址。
            mediaPlayer.setDataSource(getContext(), Uri.parse(mFile.getAbsolutePath()));
            // On natural end, position and progress are reset so the next tap replays from the
            // start, the UI returns to preview, and the player is freed.
            mediaPlayer.setOnCompletionListener(player -> {
                pauseTime = 0;
                passDivider = 0;
                recordBtn.setImageResource(R.mipmap.btn_play);
                recordDeleteBtn.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(recordDeleteBtn, View.VISIBLE);
                recordDoneBtn.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(recordDoneBtn, View.VISIBLE);
                statusText.setText("点击试听");
                if (timer != null) {
                    timer.cancel();
                }
                mediaPlayer.release();
                mediaPlayer = null;
            });
            // prepare is synchronous, so the seek to the saved pause position and start happen on
            // a ready player.
            mediaPlayer.prepare();
            //因为要实现暂停到开始播放仍然在原来的位置，所以要用下面的一句话
            mediaPlayer.seekTo((int) pauseTime);
            pauseTime = 0;
            //开始播放 mediaPlayer.prepare成功后调用，才会播放
            mediaPlayer.start();

            // The task is scheduled only if start actually began playback, polling every 10 ms
            // from the first run.
            timer = new Timer();
            time = 0;
            if (mediaPlayer.isPlaying()) {
                timer.schedule(new TimerTask() {
                    public void run() {
                        // Reads the field once into a local, because the player can be released
                        // and nulled elsewhere while the task runs.
                        MediaPlayer player = mediaPlayer;
                        try {
                            if (player != null && player.isPlaying()) {
                                time = player.getCurrentPosition();
                                Message mes = new Message();
                                mes.obj = time;
                                updatePlayTime.sendMessage(mes);
                                playWaveCanvas.SimpleDraw(time, totalTime);
                            } else {
                                // Not playing and pauseTime 0 means playback ran to the end, so
                                // the bar and label are drawn at the full length.
                                if (pauseTime == 0) {
                                    Message mes = new Message();
                                    mes.obj = totalTime;
                                    updatePlayTime.sendMessage(mes);
                                    playWaveCanvas.SimpleDraw(totalTime, totalTime);
                                } else {
                                    // Not playing with a saved position means the user paused, so
                                    // polling stops until play creates a new timer.
                                    timer.cancel();
                                }
                            }
                        } catch (IllegalStateException e) {
                            // Calling getCurrentPosition or isPlaying on a released player throws
                            // this, and the task then cancels itself.
                            cancel();
                        }
                    }
                }, 0, 10);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        // If the dialog stops while recording, recording is ended. Under 6 s the take is
        // discarded; otherwise it is kept in preview state.
        if (totalTime > 0L && waveCanvas != null && waveCanvas.isRecording) {
            waveCanvas.Stop();
            //录制时长小于最短时长，不返回数据 ，重置
            if (totalTime < MIN_RECORD_TIME) {
                clearAudio();
            } else {
                recordBtn.setImageResource(R.mipmap.btn_play);
                recordDeleteBtn.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(recordDeleteBtn, View.VISIBLE);
                recordDoneBtn.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(recordDoneBtn, View.VISIBLE);
                statusText.setText("点击试听");
            }
        }
        super.onStop();
    }

    @Override
    public void onDestroy() {
        // Frees the timer and player if neither completion, delete nor done has already done so.
        if (timer != null) {
            timer.cancel();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * Matches the style set in onCreate so the dialog fills the screen.
     */
    @Override
    public int getTheme() {
        return R.style.Dialog_FullScreen;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (onDismissListener != null) {
            onDismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(), this);
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(), "com.lanridex.android.common.view.dialog.RecordDialogFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(), "com.lanridex.android.common.view.dialog.RecordDialogFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, this.getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
