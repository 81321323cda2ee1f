/*
 * Lets the user trim the clips of the current project one at a time. It takes a deep copy of the
 * clip list from TimelineData and builds a timeline that holds only the selected clip. That
 * timeline is shown in the live window, with a draggable trim span laid over a thumbnail strip.
 * Dragging either edge of the span writes new trim points into the selected copy, and the play
 * button plays the trimmed range. Picking another clip in the horizontal list rebuilds the
 * timeline, strip and listeners through resetClipInfo. Closing puts the list captured on entry
 * back into TimelineData, while confirming stores the edited copy and returns RESULT_OK.
 */
package com.lanridex.android.module.x5jpublisher.clipvideo;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.module.x5jpublisher.bean.BackGroundInfo;
import com.lanridex.android.module.x5jpublisher.bean.ClipInfo;
import com.lanridex.android.module.x5jpublisher.bean.TimelineData;
import com.lanridex.android.module.x5jpublisher.bean.VideoInfo;
import com.lanridex.android.module.x5jpublisher.timelineeditor.NvsTimelineEditor;
import com.lanridex.android.module.x5jpublisher.timelineeditor.NvsTimelineTimeSpanExt;
import com.lanridex.android.module.x5jpublisher.util.AppManager;
import com.lanridex.android.module.x5jpublisher.util.NvsStreamingContextUtil;
import com.lanridex.android.module.x5jpublisher.util.RatioUtil;
import com.lanridex.android.module.x5jpublisher.util.TimeFormatUtil;
import com.lanridex.android.module.x5jpublisher.util.TimelineUtil;
import com.lanridex.android.module.x5jpublisher.util.Util;
import com.luck.picture.lib.tools.ScreenUtils;
import com.meicam.sdk.NvsLiveWindowExt;
import com.meicam.sdk.NvsMultiThumbnailSequenceView;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsVideoClip;
import com.meicam.sdk.NvsVideoTrack;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

public class ClipVideoActivity extends BaseActivity implements View.OnClickListener {

    public final static String ROUTER_PATH = "/x5jpublisher/ClipVideoActivity";

    /**
     * Request code other screens can pass when starting this screen for a result.
     */
    public static int
    REQUEST_CODE = 201;

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.liveWindow)
    NvsLiveWindowExt liveWindow;
    @BindView(R.id.timelineEditor)
    NvsTimelineEditor mTimelineEditor;
    @BindView(R.id.iv_clipVideo_close)
    ImageView ivClipVideoClose;
    @BindView(R.id.iv_clipVideo_sure)
    ImageView ivClipVideoSure;
    @BindView(R.id.trimDurationVal)
    TextView mTrimDurationVal;
    @BindView(R.id.rv_clipVideo)
    RecyclerView rvClipVideo;
    @BindView(R.id.play_btn)
    ImageView playImage;
    @BindView(R.id.play_btn_layout)
    RelativeLayout mPlayButton;

    /**
     * Position of the selected clip in newClipInfoList; it starts at 0 to match the clip marked
     * selected in initData, so tapping the first item at first does nothing.
     */
    private int currentIndex;

    /**
     * Edges of the current trim span in microseconds. initMultiSequence loads them from the
     * selected ClipInfo, the span listeners update them, and their difference drives the duration
     * label.
     */
    private long mTrimInPoint = 0;
    private long mTrimOutPoint = 0;

    /**
     * Timeline holding only the selected clip; it is replaced on every clip switch and removed
     * from the streaming context before replacement and on destroy.
     */
    private NvsTimeline mTimeline;
    private ClipInfo mClipInfo;
    /**
     * The list as TimelineData held it on entry; closing restores it, so all edits are dropped.
     */
    private ArrayList<ClipInfo> clipInfos;
    private VideoInfo videoInfo;
    private ClipVideoAdapter clipVideoAdapter;

    /**
     * The adapter shows this list, and every trim and selection change is made on it.
     */
    private ArrayList<ClipInfo> newClipInfoList = new ArrayList<>(); // 如果确认编辑 这个会和原数据交换
    /**
     * Refilled by initMultiSequence with one span per build; initListener attaches handlers only
     * to entry 0.
     */
    private List<NvsTimelineTimeSpanExt>
        mTimlineTimeSpanExtList = new ArrayList<NvsTimelineTimeSpanExt>();


    @Override
    protected void preOnCreate(Bundle savedInstanceState) {
        // Obtains the shared streaming context before the base class goes on to create the screen
        // and bind views.
        super.preOnCreate(savedInstanceState);
        NvsStreamingContextUtil.instance().getStreamingContext();
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        AppManager.getInstance().addActivity(this);
        // 不可滑动退出
        setSwipeBackEnable(false);

        // Order matters: initData sets mClipInfo and the copied list, which every later step
        // reads. initNvsInfo builds mTimeline, which the following steps need. initListener runs
        // last so it finds the trim span that initMultiSequence created.
        initData();

        initNvsInfo();
        initClipVideoAdapter();
        updateClipInfo();
        initBackgroundData();
        connectTimelineWithLiveWindow();
        initMultiSequence();
        initListener();
    }

    /**
     * Same sequence as bindView without initData and adapter setup; it runs after the user picks
     * another clip and keeps the adapter and the copied list.
     */
    private void resetClipInfo() {
        initNvsInfo();
        updateClipInfo();
        initBackgroundData();
        connectTimelineWithLiveWindow();
        initMultiSequence();
        initListener();
    }

    private void initBackgroundData()
    {
        if( null == mTimeline )
        {
            return;
        }

        updateBackground( mClipInfo );
    }


    /**
     * Returns the first clip on the first video track and, as a side effect, disables ambiguous
     * crop and resets its motion or pan-and-scan on every call; it returns null only when the
     * timeline has no first track.
     */
    private NvsVideoClip getVideoClip( )
    {
        NvsVideoTrack videoTrack = mTimeline.getVideoTrackByIndex( 0 );
        if( null == videoTrack )
        {
            return null;
        }

        NvsVideoClip clip = videoTrack.getClipByIndex( 0 );
        clip.disableAmbiguousCrop( true );

        // 图片素材关闭运动效果, 视频素材重置平移缩放
        if( clip.getVideoType() == NvsVideoClip.VIDEO_CLIP_TYPE_IMAGE )
        {
            clip.setImageMotionMode( 0 );
        }
        else
        {
            clip.setPanAndScan( 0.f, 0.f );
        }

        return clip;
    }

    /**
     * Applies the background held by info to the timeline's clip through TimelineUtil; a null info
     * is ignored.
     */
    public void updateBackground( ClipInfo info )
    {
        if( info == null )
        {
            return;
        }

        BackGroundInfo backGroundInfo = null;
        if( info.getBackGroundInfo() == null )
        {
            backGroundInfo =  info.buildBackgroundInfo( 0 );
        }
        else
        {
            backGroundInfo = info.getBackGroundInfo();
        }

        backGroundInfo.setColorValue( backGroundInfo.getColorValue() );
        TimelineUtil.applyBackground( getVideoClip(),
            info.getBackGroundInfo() );
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // 单个剪辑 (如果clickInfos和videoInfos有多个) (变化的是mClipInfo)
        videoInfo = TimelineData.instance().getVideoInfo();

        // Without video info nothing is loaded: clipInfos and mClipInfo stay null and the copy
        // stays empty.
        if( null == videoInfo )
        {
            return;
        }

        clipInfos = TimelineData.instance().getClipInfoData();

        // 深拷贝 避免修改直接对象
        newClipInfoList = TimelineData.instance().cloneClipInfoData();
        // Requires at least one clip, because get(0) on an empty copy throws.
        mClipInfo = newClipInfoList.get(0);
        mClipInfo.setCurrentSelect(true);

        // 视频分辨率
        TimelineData.instance().setVideoResolution(Util.getVideoEditResolution(
            RatioUtil.getVideoRatio(videoInfo.getVideoWidth(), videoInfo.getVideoHeight())));

        // The output ratio comes from the project video's width and height, the same ratio used
        // for the resolution set just above.
        TimelineData.instance().setMakeRatio(
            RatioUtil.getVideoRatio(videoInfo.getVideoWidth(), videoInfo.getVideoHeight()));
    }


    /**
     * 初始化clipVideoAdapter
     */
    private void initClipVideoAdapter() {
        // Horizontal strip of clip items, one per entry in the copied list.
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvClipVideo.setLayoutManager(manager);
        // The adapter is built once; any later call only refreshes it.
        if (null == clipVideoAdapter) {
            clipVideoAdapter = new ClipVideoAdapter(this, newClipInfoList, (position) -> {
                // Tapping the item that is already selected does nothing. Otherwise the selected
                // flag moves to the tapped clip and the timeline setup is rebuilt for it.
                if (currentIndex == position) return;
                // The pause drawable is the idle icon, because the engine callback shows the play
                // drawable only during playback; this resets the button while the timeline is
                // rebuilt.
                playImage.setImageResource(R.mipmap.icon_video_pause);
                currentIndex = position;
                mClipInfo = newClipInfoList.get(position);
                for (ClipInfo clipInfo: newClipInfoList) {
                    clipInfo.setCurrentSelect(false);
                }
                mClipInfo.setCurrentSelect(true);
                clipVideoAdapter.notifyDataSetChanged();

                resetClipInfo();
            }, R.layout.clipvideo_adapter);
            rvClipVideo.setAdapter(clipVideoAdapter);
        } else {
            clipVideoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 更新信息
     */
    private void updateClipInfo() {
        // Fills in only trim points that are still negative, taking them from the freshly built
        // clip. For example, a trimIn of -1 becomes the clip's own trim in, and values already set
        // are kept. It must run before initMultiSequence, which opens the span at these points.
        if (null == mTimeline) return;
        NvsVideoTrack videoTrack = mTimeline.getVideoTrackByIndex(0);
        if (null == videoTrack) return;
        NvsVideoClip clip = videoTrack.getClipByIndex(0);
        if (null == clip) return;

        if (mClipInfo.getTrimIn() < 0) {
            mClipInfo.changeTrimIn(clip.getTrimIn());
        }

        if (mClipInfo.getTrimOut() < 0) {
            mClipInfo.changeTrimOut(clip.getTrimOut());
        }
    }

    /**
     * 监听
     */
    private void initListener() {
        ivClipVideoClose.setOnClickListener(this);
        ivClipVideoSure.setOnClickListener(this);
        mPlayButton.setOnClickListener(this);

        NvsTimelineTimeSpanExt timelineTimeSpanExt = null;

        // After initMultiSequence the list holds exactly one span, so only that span is wired up.
        if( mTimlineTimeSpanExtList != null && mTimlineTimeSpanExtList.size() > 0 )
        {
            timelineTimeSpanExt = mTimlineTimeSpanExtList.get( 0 );
        }
        if( timelineTimeSpanExt != null )
        {
            timelineTimeSpanExt.setOnChangeListener( new NvsTimelineTimeSpanExt.OnTrimInChangeListener()
            {
                @Override
                public void onTrimInChanged( long trimInPoint, boolean rightTouched )
                {
                    // The new in point goes both to the local field and to the selected ClipInfo
                    // copy, and the preview jumps to it. For example, with out at 7,000,000 and in
                    // dragged to 2,000,000, the label shows 5,000,000 µs.
                    mTrimInPoint = trimInPoint;

                    setTrimDurationText( mTrimOutPoint - mTrimInPoint );
                    mClipInfo.changeTrimIn( mTrimInPoint );
                    seekTimeline( trimInPoint );
                }
            } );

            timelineTimeSpanExt.setOnChangeListener( new NvsTimelineTimeSpanExt.OnTrimOutChangeListener()
            {
                @Override
                public void onTrimOutChanged( long trimOutPoint, boolean rightTouched )
                {
                    // Mirrors the in-point handler for the right edge, and the preview jumps to
                    // the new out point.
                    mTrimOutPoint = trimOutPoint;

                    setTrimDurationText( mTrimOutPoint - mTrimInPoint );
                    mClipInfo.changeTrimOut(mTrimOutPoint);
                    seekTimeline( trimOutPoint );
                }
            } );
        }

        // Keeps the play button icon in step with the engine: the playback state shows the play
        // drawable and any other state shows the pause drawable.
        getStreamingContext().setStreamingEngineCallback(
            new NvsStreamingContext.StreamingEngineCallback() {
                @Override
                public void onStreamingEngineStateChanged(int state) {
                    // 3: 播放中
                    if( state == NvsStreamingContext.STREAMING_ENGINE_STATE_PLAYBACK )
                    {
                        playImage.setImageResource( R.mipmap.icon_video_play );
                    }
                    else
                    {
                        playImage.setImageResource( R.mipmap.icon_video_pause );
                    }
                }

                @Override
                public void onFirstVideoFramePresented(NvsTimeline nvsTimeline) {

                }
            }
        );
    }


    public void connectTimelineWithLiveWindow() {
        // Does nothing until the context, the timeline and the bound live window all exist.
        if( getStreamingContext() == null || mTimeline == null || liveWindow == null )
        {
            return;
        }
        getStreamingContext().connectTimelineWithLiveWindowExt(
            mTimeline, liveWindow );

        // Seeks to the engine's current position for this timeline, so the window shows that
        // frame.
        seekTimeline( getStreamingContext().getTimelineCurrentPosition( mTimeline ), 0 );
    }


    public void seekTimeline( long position, int seekFlag )
    {
        getStreamingContext().seekTimeline(mTimeline, position, 8, seekFlag);
    }


    /**
     * Shorthand for seeking with flag 0.
     */
    private void seekTimeline( long position )
    {
        seekTimeline( position, 0 );
    }



    /**
     * 重新创建当前片段的时间线
     */
    private void initNvsInfo()
    {
        if( mTimeline != null )
        {
            //每次初始化进来, 都去除上次预览的窗口
            getStreamingContext().removeTimeline( mTimeline );

            // After removal, only one timeline from this screen is registered with the streaming
            // context at a time.
            mTimeline = null;
        }

        playImage.setImageResource(R.mipmap.icon_video_pause );

        // The new timeline contains only mClipInfo.
        mTimeline = TimelineUtil.createClipTimeline( mClipInfo,
            false);

        liveWindow.setFillMode( 1 );
    }


    /**
     * 初始化 多个序列帧的 显示效果
     */
    private void initMultiSequence() {
        if( mTimeline == null )
        {
            return;
        }

        // Clearing stops a span from the previous clip from staying at index 0, where initListener
        // looks.
        if( mTimlineTimeSpanExtList != null )
        {
            mTimlineTimeSpanExtList.clear();
        }

        // The thumbnail strip covers the whole single-clip timeline, 0 to duration, while the span
        // added below marks the trim range within it.
        final long duration = mTimeline.getDuration();
        ArrayList< NvsMultiThumbnailSequenceView.ThumbnailSequenceDesc > list = new ArrayList< NvsMultiThumbnailSequenceView.ThumbnailSequenceDesc >();

        NvsMultiThumbnailSequenceView.ThumbnailSequenceDesc desc = new NvsMultiThumbnailSequenceView.ThumbnailSequenceDesc();
        desc.mediaFilePath = mClipInfo.getFilePath();
        //| 设置当前在裁剪面板中预览时, 看到的minmap的时间范围
        desc.trimIn = 0;
        desc.trimOut = duration;
        // 设置在时间线中时间范围
        desc.inPoint = 0;
        desc.outPoint = duration;
        desc.stillImageHint = false;
        list.add(desc);

        double pixelPerMicrosecond = getPixelMicrosecond( duration );
        mTimelineEditor.setPixelPerMicrosecond( pixelPerMicrosecond );

        // The same 13 dp offset is used for the sequence's left and right padding and for the
        // span's left padding, so the span lines up with the thumbnails.
        int timeLineLeftMargin = ScreenUtils.dip2px(this, 13);

        mTimelineEditor.setSequencLeftPadding(timeLineLeftMargin); //起点偏移

        mTimelineEditor.setSequencRightPadding(timeLineLeftMargin);

        mTimelineEditor.setTimeSpanLeftPadding(timeLineLeftMargin);

        mTimelineEditor.initTimelineEditor(list, duration);

        mTimelineEditor.getMultiThumbnailSequenceView().getLayoutParams().height = ScreenUtils.dip2px(this, 64);
        mTimelineEditor.setTimeSpanType("NvsTimelineTimeSpanExt");

        // These points were already filled in by updateClipInfo if they were negative, so the span
        // opens at the saved cut.
        long trimIn = mClipInfo.getTrimIn();
        mTrimInPoint = trimIn;
        long trimOut = mClipInfo.getTrimOut();
        mTrimOutPoint = trimOut;

        // 创建NvsTimelineTimeSpanExt/ 添加到集合
        NvsTimelineTimeSpanExt ext = mTimelineEditor.addTimeSpanExt(
            trimIn, trimOut);
        mTimlineTimeSpanExtList.add( ext );
        setTrimDurationText( mTrimOutPoint - mTrimInPoint );
    }


    private double getPixelMicrosecond( long duration )
    {
        // Scales the full duration to the screen width minus 57 dp on each side. For example, if
        // 57 dp is 150 px on a 1080 px screen, 780 px over 10,000,000 µs gives 0.000078 px per µs.
        return (ScreenUtils.getScreenWidth(this) - ScreenUtils.dip2px(this, 57) * 2) / (double)duration;
    }


    private void setTrimDurationText( long trimDuration )
    {
        // Passes the full timeline duration together with the trimmed length, for the formatter to
        // use.
        TimeFormatUtil.getInstance().setTrimDurationText(
            trimDuration, mTimeline.getDuration(), mTrimDurationVal );
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback stops whenever the screen leaves the foreground.
        stopEngine();
    }

    @Override
    public void onDestroy() {
        // Releases this screen's timeline from the shared streaming context before the base class
        // tears down.
        if( getStreamingContext() != null && mTimeline != null )
        {
            getStreamingContext().removeTimeline( mTimeline );
            mTimeline = null;
        }
        super.onDestroy();
    }

    public int getCurrentEngineState() {
        return getStreamingContext().getStreamingEngineState();
    }

    @Override
    public void onClick(View v) {
        // The instrumentation enter and exit calls bracket the whole handler; clicks are handled
        // only when clickTime() returns true.
        VdsAgent.onClick(this, v);
        NBSActionInstrumentation.onClickEventEnter(v, this);
        if (clickTime()) {
            switch (v.getId()) {
                // Close writes back the list captured on entry, which discards every edit made to
                // the copy.
                case R.id.iv_clipVideo_close:
                    /**
                     * 关闭界面
                     */
                    TimelineData.instance().setClipInfoData( clipInfos  );
                    AppManager.getInstance().finishActivity();
                    break;

                // Confirm stores the edited copy in TimelineData and returns RESULT_OK with an
                // empty intent, so no clip data travels in the intent itself.
                case R.id.iv_clipVideo_sure:
                    /**
                     * 将新数据返回给录制页面
                     */
                    TimelineData.instance().setClipInfoData( newClipInfoList );
                    setResult(RESULT_OK, new Intent());
                    AppManager.getInstance().finishActivity();
                    break;

                case R.id.play_btn_layout:
                    // Toggles playback. If the engine is playing it stops. Otherwise it plays the
                    // saved trim range when out is greater than in and in is at least 0, for
                    // example 2,000,000 to 7,000,000. If not, it plays from the current position
                    // to the end.
                    if( getCurrentEngineState() == NvsStreamingContext.STREAMING_ENGINE_STATE_PLAYBACK )
                    {
                        stopEngine();
                    }
                    else
                    {
                        if( mClipInfo.getTrimOut() > mClipInfo.getTrimIn()
                                && ( mClipInfo.getTrimIn() >= 0 ))
                        {
                            playVideo( mClipInfo.getTrimIn(), mClipInfo.getTrimOut() );
                        }
                        else
                        {
                            playVideo( getStreamingContext().getTimelineCurrentPosition(mTimeline),
                                    mTimeline.getDuration() );
                        }
                    }
                    break;
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }


    public void stopEngine()
    {
        // Tolerates a null context, and calls stop only during playback.
        if( getStreamingContext() != null )
        {
            if( getCurrentEngineState() == NvsStreamingContext.STREAMING_ENGINE_STATE_PLAYBACK )
            {
                getStreamingContext().stop();
            }
        }
    }

    public void playVideo( long trimIn, long trimOut )
    {
        // Plays mTimeline from trimIn to trimOut at the live window's size.
        getStreamingContext().playbackTimeline(
            mTimeline, trimIn, trimOut, NvsStreamingContext.VIDEO_PREVIEW_SIZEMODE_LIVEWINDOW_SIZE, true, 8);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_clip_video;
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate, so the base class creation and view binding fall
        // inside the traced span.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate( bundle );
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown( int i, KeyEvent keyEvent ) {
        return super.onKeyDown( i, keyEvent );
    }

    @Override
    public void onRestart() {
        // Each lifecycle override wraps the super call in the matching instrumentation begin and
        // end hooks.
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
