/*
 * Shows a preview of the current edit. bindView reads shared TimelineData state, builds an
 * NvsTimeline either from a clip list or from the selected Mimo template, and adds clips, captions
 * and stickers to it. It then hosts a VideoEditFragment that renders that timeline. Taps on
 * playLayout and drags on the seek bar are passed to the fragment. Its position callbacks and the
 * streaming context's seeking callback update the seek bar and time labels. The lifecycle methods
 * stop playback on pause, resume it from the current position, and call the NBS instrumentation
 * hooks.
 */
package com.lanridex.android.module.x5jpublisher.previewvideo;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils;
import com.lanridex.android.module.x5jpublisher.bean.ClipInfo;
import com.lanridex.android.module.x5jpublisher.bean.NvMedia;
import com.lanridex.android.module.x5jpublisher.bean.TimelineData;
import com.lanridex.android.module.x5jpublisher.bean.VideoInfo;
import com.lanridex.android.module.x5jpublisher.util.AppManager;
import com.lanridex.android.module.x5jpublisher.util.FormatUtils;
import com.lanridex.android.module.x5jpublisher.util.MimoTimelineUtil;
import com.lanridex.android.module.x5jpublisher.util.NvSourceMaterialUtil;
import com.lanridex.android.module.x5jpublisher.util.RatioUtil;
import com.lanridex.android.module.x5jpublisher.util.TimelineUtil;
import com.lanridex.android.module.x5jpublisher.util.Util;
import com.lanridex.android.module.x5jpublisher.videoedit.VideoEditFragment;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;

/**
 * 多媒体图片视频预览界面
 */
public class PreviewVideoActivity extends BaseActivity implements View.OnClickListener {
    public static  final  String ROUTER_PATH = "/x5jpublisher/PreviewVideoActivity";
    @BindView(R.id.iv_previewVideo_back)
    ImageView ivPreviewVideoBack;
    @BindView(R.id.playLayout)
    RelativeLayout playLayout;
    @BindView(R.id.playImage)
    ImageView playImage;
    @BindView(R.id.currentPlaytime)
    TextView currentPlaytime;
    @BindView(R.id.totalDuration)
    TextView totalDuration;
    @BindView(R.id.playSeekBar)
    SeekBar playSeekBar;
    private VideoEditFragment videoEditFragment;
    private NvsTimeline mTimeline;
    private NvSourceMaterialUtil nvSourceMaterialUtil;
    /**
     * Aspect-ratio code from RatioUtil. setFrmeLayoutHeight maps 1, 2, 4, 8 and 16 to 16:9, 1:1,
     * 9:16, 4:3 and 3:4.
     */
    private int ratio;
    /**
     * Only filled when no Mimo data is selected; the template branch never touches it.
     */
    private ArrayList<ClipInfo> mClipArrayList;
    private VideoInfo videoInfo;
    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_preview_video;
    }
    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }
    @Override
    protected void bindView(Bundle savedInstanceState) {
        // Registered with AppManager so the back button can close this screen through
        // AppManager.finishActivity.
        AppManager.getInstance().addActivity(this);
        videoInfo = TimelineData.instance().getVideoInfo();
        // Without video info no ratio can be derived. The rest of setup is skipped, so
        // videoEditFragment stays null and later null checks rely on that.
        if (videoInfo == null) {
            return;
        }
        ratio = RatioUtil.getVideoRatio(videoInfo.getVideoWidth(), videoInfo.getVideoHeight());
        if (TimelineData.instance().getSelectedMimoData() == null) { //mimo才能取到此值
            mClipArrayList = TimelineData.instance().getClipInfoData();
            // If TimelineData has no clips, they are rebuilt from media file paths, and the result
            // is written back so other screens see the same list.
            if (mClipArrayList == null || mClipArrayList.size() == 0) {
                mClipArrayList = getClipInfoList();
            }
            //TimelineData初始化
            TimelineData.instance().setClipInfoData(mClipArrayList);
        }
        //设置预览分辨率
        com.meicam.sdk.NvsVideoResolution videoEditResolution = Util.getVideoEditResolution(ratio);
        // Stored before initTimeline because the Mimo branch reads the resolution back from
        // TimelineData.
        TimelineData.instance().setVideoResolution(videoEditResolution);
        TimelineData.instance().setMakeRatio(ratio);

        //初始Timeline
        initTimeline();
        // Every later step needs the timeline, so no fragment or listeners are set up without one.
        if (mTimeline == null) {
            return;
        }
        nvSourceMaterialUtil = NvSourceMaterialUtil.instance(mTimeline);
        nvSourceMaterialUtil.initAllClip();
        nvSourceMaterialUtil.addCaption();
        // The fragment must exist before initListener, which calls into it. Stickers are added
        // only after any template rebuild.
        initVideoEditFragment();
        rebuildTimeTemplate();
        nvSourceMaterialUtil.addStickerInfo();
        ivPreviewVideoBack.setOnClickListener(this);
        initListener();
        setFrmeLayoutHeight();
        updateTotalDuarationText();
        updateCurPlayTime(0);
    }

    private void rebuildTimeTemplate() {
        if (TimelineData.instance().getSelectedMimoData() != null) { //mimo才能取到此值
            MimoTimelineUtil.rebuildTimelineByTemplate(mTimeline);
        }
    }

    private void initTimeline() {
        if (TimelineData.instance().getSelectedMimoData() == null) {
            mTimeline = TimelineUtil.createTimeline();
        } else {
            mTimeline = MimoTimelineUtil.newTimeline(TimelineData.instance().getVideoResolution());
        }
    }

    private void initListener() {
        // Toggles playback: stops if the engine is playing, otherwise plays from the current
        // timeline position to the fragment's duration.
        playLayout.setOnClickListener((v)->{
            VdsAgent.lambdaOnClick(v);
            if (videoEditFragment.getCurrentEngineState() == NvsStreamingContext.STREAMING_ENGINE_STATE_PLAYBACK) {
                videoEditFragment.stopEngine();
            } else {
                if (mTimeline == null) {
                    return;
                }
                long startTime = getStreamingContext().getTimelineCurrentPosition(mTimeline);
                long endTime = videoEditFragment.getDuration();
                videoEditFragment.playVideo(startTime, endTime);
            }
        });
        // Registered after the no-op listener from initVideoEditFragment. It keeps the seek bar,
        // time label and play icon in step with the engine.
        videoEditFragment.setVideoFragmentCallBack(new VideoEditFragment.VideoFragmentListener() {
            @Override
            public void playbackTimelinePosition(NvsTimeline timeline, long stamp) {
                updatePlayProgress(stamp);
            }

            @Override
            public void streamingEngineStateChanged(int engineState) {
                if (engineState == NvsStreamingContext.STREAMING_ENGINE_STATE_PLAYBACK) {
                    playImage.setBackgroundResource(R.mipmap.icon_video_play);
                } else {
                    playImage.setBackgroundResource(R.mipmap.icon_video_pause);
                }
            }

            @Override
            public void playBackEOF(NvsTimeline timeline) {

            }

            @Override
            public void playStopped(NvsTimeline timeline) {

            }
        });

        // Seek positions also move the bar and label, so they follow seeks as well as playback.
        getStreamingContext().setSeekingCallback((timeline, timestamp) -> {
            updatePlayProgress(timestamp);
        });

        playSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            private long currentTime = 0;
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // updatePlayProgress calls setProgress, which also fires this callback with
                // fromUser false. The check keeps those updates from seeking the timeline again.
                if(fromUser){
                    // Progress is a 0–100 percentage of the duration; multiplying before dividing
                    // keeps long precision. For example, a duration of 10,000,000 µs at progress
                    // 25 gives 2,500,000 µs.
                    currentTime = videoEditFragment.getDuration() * progress / 100;
                    videoEditFragment.seekTimeline(currentTime, 0);
                    updateCurPlayTime(currentTime);
                }
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                VdsAgent.onStopTrackingTouch(this, seekBar);
                // On release the position is read back from the engine rather than the last
                // computed value, and playback runs from there to the end.
                currentTime = getStreamingContext().getTimelineCurrentPosition(mTimeline);
                videoEditFragment.playVideo(currentTime, videoEditFragment.getDuration());
            }
        });


    }

    public void updateCurPlayTime(long curTime) {
        // curTime is in microseconds, like the engine's timestamps.
        currentPlaytime.setText(FormatUtils.microsecond2Time(curTime));
    }

    public void updateTotalDuarationText() {
        if (mTimeline != null) {
            totalDuration.setText(formatTimeStrWithUs(mTimeline.getDuration()));
        }
    }

    /**
     * Truncates to whole seconds. For example, 3,725,000,000 µs is 3725 s, giving hour 1, minute
     * 2, second 5, so "01:02:05"; 65,000,000 µs gives "01:05".
     */
    private String formatTimeStrWithUs(long us){
        int second = (int) (us / 1000000);
        int hour = second / 3600;
        int minute = second % 3600 / 60;
        second = second % 60;
        if(hour > 0) {
            //时长超过1个小时，设置成00:00:00 格式
            return String.format("%02d:%02d:%02d", hour, minute, second);
        } else {
            return String.format("%02d:%02d", minute, second);
        }
    }
     private void updatePlayProgress(long timestamp){
        // Maps a timestamp to the same 0–100 scale the seek bar uses; for example, 2,500,000 of
        // 10,000,000 µs gives 0.25, so progress 25.
        float ratio = (float) timestamp / videoEditFragment.getDuration();
        playSeekBar.setProgress((int) (ratio * 100));
        updateCurPlayTime(timestamp);
     }
    private void setFrmeLayoutHeight() {
        FrameLayout frameLayout = findViewById(R.id.video_layout);
        // Posted so it runs after layout, when getHeight returns the measured height of the
        // container.
        frameLayout.post(() -> {
            int ratio = TimelineData.instance().getMakeRatio();
            int width = ScreenUtils.getScreenWidth(App.getApp());
            int height = frameLayout.getHeight();

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) frameLayout.getLayoutParams();
            // Fills the height and derives the width; for example, height 1600 gives width 900.
            if (ratio == 4) { //9:16
                //竖屏全屏
                width = (int) (height * 9.0 / 16.0);
                params.width = width;
                params.height = height;
            } else if (ratio == 16) {//3:4
                //按宽度计算高度
                int fitHeight = (int) (width * 4.0 / 3.0);
                if (fitHeight > height) {
                    //高度不够时按高度计算宽度
                    width = height * 3 / 4;
                } else {
                    height = fitHeight;
                }
                params.width = width;
                params.height = height;
            } else if (ratio == 2) {//1:1
                //取宽高中较小的一边
                if (height < width) {
                    width = height;
                } else {
                    height = width;
                }
                params.width = width;
                params.height = height;

            } else if (ratio == 1) {//16:9
                //宽度优先
                height = (int) (width * 9.0 / 16.0);
                params.width = width;
                params.height = height;

            } else if (ratio == 8) {//4:3
                //按宽度计算高度
                int fitHeight = (int) (width * 3.0 / 4.0);
                if (fitHeight > height) {
                    //高度不够时按高度计算宽度
                    width = height * 4 / 3;
                } else {
                    height = fitHeight;
                }
                params.width = width;
                params.height = height;
            } else {
                // Any other ratio code collapses the preview container to 0×0.
                params.width = 0;
                params.height = 0;
            }
            frameLayout.setLayoutParams(params);
        });
    }

    /**
     * 加载ClipInfo
     */
    private ArrayList<ClipInfo> getClipInfoList() {
        new ArrayList<>().clear();
        //新添加的本地媒体文件
        ArrayList<NvMedia> newAddLocalMedia = TimelineData.instance().getNewAddLocalMedia();
        ArrayList<NvMedia> arrayList;
        // Newly added media take priority over the original local media. Each clip gets only its
        // file path; other ClipInfo fields are left at their defaults.
        if (newAddLocalMedia == null || newAddLocalMedia.size() == 0) {
            //没有新添加的，用原来的
            arrayList = TimelineData.instance().getLocalMedia();
        } else {
            arrayList = newAddLocalMedia;
        }
        ArrayList<ClipInfo> resultClipList = new ArrayList<>();
        for (NvMedia nvMedia : arrayList) {
            ClipInfo clipInfo = new ClipInfo();
            clipInfo.setFilePath(nvMedia.getPath());
            resultClipList.add(clipInfo);
        }
        return resultClipList;
    }
    /**
     * 视频预览Fragment
     */
    private void initVideoEditFragment() {
        videoEditFragment = VideoEditFragment.getInstance();
        // No-op placeholder listener; initListener registers the real one afterwards.
        videoEditFragment.setVideoFragmentCallBack(new VideoEditFragment.VideoFragmentListener() {
            @Override
            public void playbackTimelinePosition(NvsTimeline timeline, long stamp) {

            }

            @Override
            public void streamingEngineStateChanged(int engineState) {

            }

            @Override
            public void playBackEOF(NvsTimeline timeline) {

            }

            @Override
            public void playStopped(NvsTimeline timeline) {

            }
        });
        videoEditFragment.setTimeline(mTimeline);
        // Once the fragment has loaded, it seeks to the current position so a frame is shown
        // before playback starts.
        videoEditFragment.setFragmentLoadFinisedListener(() -> {
            videoEditFragment.seekTimeline(getStreamingContext().getTimelineCurrentPosition(mTimeline),
                    0);
        });
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        FragmentTransaction addTransaction = transaction.add(R.id.video_layout, videoEditFragment);
        VdsAgent.onFragmentTransactionAdd(transaction, R.id.video_layout, videoEditFragment, addTransaction);
        // Committed allowing state loss, so the add is not rejected if the activity state has
        // already been saved.
        addTransaction.commitAllowingStateLoss();
        FragmentTransaction showTransaction = getSupportFragmentManager().beginTransaction();
        VdsAgent.onFragmentShow(showTransaction, videoEditFragment, showTransaction.show(videoEditFragment));
    }



    @Override
    public void onPause() {
        super.onPause();
        // Null when bindView returned early, for example when there is no video info or no
        // timeline.
        if (videoEditFragment != null) {
            videoEditFragment.stopEngine();
        }
    }
    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        if (videoEditFragment != null) {
            // mTimeline is non-null here because the fragment is only created after the timeline
            // null check in bindView. Playback resumes from where it stopped to the end.
            videoEditFragment.playVideo(getStreamingContext().getTimelineCurrentPosition(mTimeline),
                    mTimeline.getDuration());
            videoEditFragment.initNvListener();
        }
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        NBSActionInstrumentation.onClickEventEnter(view, this);
        // The click is handled only when clickTime() returns true.
        if (clickTime()) {
            switch (view.getId()){
                case R.id.iv_previewVideo_back: //返回
                    AppManager.getInstance().finishActivity(this);
                    break;
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }















    public NBSTraceUnit _nbs_trace;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override wraps its super call between NBS begin and end hooks, so those
        // calls must stay around super.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }


    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
    }

}
