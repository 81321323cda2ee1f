/*
 * Lets the user change the canvas of a video being edited, with a live preview, a play button and
 * a scrolling thumbnail strip. A Background tab recolors, drags, scales and rotates every clip's
 * background, and a Proportion tab resizes the timeline to a chosen aspect ratio. On start it
 * clones the clip data held in TimelineData and points TimelineData at the clones, so every edit
 * lands on the copies while the originals and the old ratio, size and tab are kept aside.
 * Confirming keeps the edited values and returns RESULT_OK; closing puts the originals back in
 * onDestroy and clears the autosave. Preview, playback state and strip scrolling are kept in step
 * through the streaming context callbacks registered in initListener.
 */
package com.lanridex.android.module.x5jpublisher.canvas;

import android.content.Intent;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.adapter.BaseTabAdapter;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.utils.SharedUtils;
import com.lanridex.android.common.utils.glide.GlideUtils;
import com.lanridex.android.common.utils.glide.ImageConfigImpl;
import com.lanridex.android.common.utils.statusbarutils.StatusBarUtil;
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils;
import com.lanridex.android.module.x5jpublisher.X5jPublishManager;
import com.lanridex.android.module.x5jpublisher.bean.BackGroundInfo;
import com.lanridex.android.module.x5jpublisher.bean.ClipInfo;
import com.lanridex.android.module.x5jpublisher.bean.TimelineData;
import com.lanridex.android.module.x5jpublisher.bean.VideoInfo;
import com.lanridex.android.module.x5jpublisher.bean.editdata.MultiColorInfo;
import com.lanridex.android.module.x5jpublisher.timelineeditor.NvsTimelineEditor;
import com.lanridex.android.module.x5jpublisher.util.AppManager;
import com.lanridex.android.module.x5jpublisher.util.NvSourceMaterialUtil;
import com.lanridex.android.module.x5jpublisher.util.RatioUtil;
import com.lanridex.android.module.x5jpublisher.util.TimeFormatUtil;
import com.lanridex.android.module.x5jpublisher.util.TimelineUtil;
import com.lanridex.android.module.x5jpublisher.util.Util;
import com.lanridex.android.module.x5jpublisher.view.TransformView;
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

/**
 * 画布功能
 */
public class CanvasActivity extends BaseActivity implements View.OnClickListener {

    public static final String ROUTER_PATH = "/x5jpublisher/CanvasActivity";
    public static final String CURRENT_POSITION = "currentPosition";
    public static int REQUEST_CODE = 200;
    /**
     * Bounds for the pinch-gesture background scale; setBackgroundInfoScaleAndRotate clamps to the
     * range 0.1 to 10.
     */
    private static final float BACKGROUND_MAX_SCALE = 10.0f;
    private static final float BACKGROUND_MIM_SCALE = 0.1f;
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.iv_canvas_close)
    ImageView ivCanvasClose;
    @BindView(R.id.iv_canvas_sure)
    ImageView ivCanvasSure;
    @BindView(R.id.stl_canvas)
    SlidingTabLayout stlCanvas;
    @BindView(R.id.vp_canvas)
    ViewPager vpCanvas;
    @BindView(R.id.ll_canvas_bootom)
    LinearLayout llCanvasBootom;
    @BindView(R.id.iv_canvas_tips)
    ImageView ivCanvasTips;
    @BindView(R.id.tv_canvas_tips)
    TextView tvCanvasTips;
    @BindView(R.id.ll_canvas_tips)
    LinearLayout llCanvasTips;
    @BindView(R.id.liveWindow)
    NvsLiveWindowExt liveWindow;
    @BindView(R.id.caption_timeline_editor)
    NvsTimelineEditor mTimelineEditor;
    @BindView(R.id.tv_canvas_time)
    TextView tvCanvasTime;
    @BindView(R.id.play_btn)
    ImageView playBtn;
    @BindView(R.id.play_btn_layout)
    RelativeLayout playBtnLayout;
    @BindView(R.id.transform_view)
    TransformView mTransformView;
    private BaseTabAdapter tabAdapter;
    /**
     * Read in onDestroy: true (the default, and after confirming) keeps the edits; only the close
     * button sets it false, which makes onDestroy roll everything back.
     */
    private boolean isSave = true;
    private List<String> strings = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private BackgroundFragment backgroundFragment;
    private ProportionFragment proportionFragment;
    private NvsTimeline mTimeline;
    /**
     * When false, scroll callbacks from the timeline editor do not seek. Playback start clears it;
     * a touch on the thumbnail strip or any non-playback engine state sets it again, so strip
     * scrolling driven by playback does not seek the preview.
     */
    private boolean mIsSeekTimeline = true;
    private NvsMultiThumbnailSequenceView mMultiSequenceView;
    private NvSourceMaterialUtil nvSourceMaterialUtil;
    /**
     * Start position for the preview, taken from the launching intent; package-private so the
     * router injector can write it, and read again in bindView with 0 as default.
     */
    long currentPosition;
    /**
     * Filled by NvSourceMaterialUtil.initAllClip; the background methods index it with the same
     * index as the clip info list, so both must keep the same order and length.
     */
    private List<NvsVideoClip> nvsVideoClips = new ArrayList<>();
    /**
     * Clones edited by this screen; TimelineData points at this list while the screen is open.
     */
    private ArrayList<ClipInfo> newClipInfoList = new ArrayList<>();
    /**
     * The list TimelineData held on entry, put back when the user closes without confirming.
     */
    private ArrayList<ClipInfo> mClipInfoList;
    private VideoInfo videoInfo;
    private int videoWidth;
    private int videoHeight;
    private int currentTab;
    private float mPixTimeLineRatio;
    /**
     * Ratio code picked in the Proportion tab; resetLiveWindowSize handles 0, 1, 2, 4, 8 and 16.
     */
    private int canvasRatio = 0;
    private int oldCanvasRatio = 0;
    /**
     * These old* fields snapshot the values on entry so onDestroy can restore them after a close.
     */
    private int oldVideoWidth;
    private int oldVideoHeight;
    private int oldCanvasTab;
    private int oldVideoRatio;
    /**
     * Mirrors whether the engine is in playback, set by the engine state callback; the color
     * listener uses it to choose between replaying and seeking.
     */
    private boolean isClickPlay = false;


    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_canvas;
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // Registers with AppManager so the close and confirm buttons can finish this activity
        // through it.
        AppManager.getInstance().addActivity(this);
        setSwipeBackEnable(false);
        mMultiSequenceView = mTimelineEditor.getMultiThumbnailSequenceView();
        // Shows the guide tips only the first time: the flag is stored right away, so later
        // openings keep them hidden.
        if (!SharedUtils.getCanvasGuideVisible()) {
            llCanvasTips.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) llCanvasTips, View.VISIBLE);
            SharedUtils.setCanvasGuideVisible(true);
        }
        GlideUtils.getInstance().loadImage(CanvasActivity.this, ImageConfigImpl.builder()
                .url(R.mipmap.icon_canvas_tips).imageView(ivCanvasTips).build());
        // Reads the start position again with 0 as default, replacing whatever the router
        // injection set.
        currentPosition = getIntent().getLongExtra(CURRENT_POSITION, 0);
        // Order matters: initNvsInfo creates mTimeline and the clone list that initMultiSequence,
        // connectTimelineWithLiveWindow and the clip setup below rely on; without a VideoInfo the
        // timeline stays null and those steps return early.
        initNvsInfo();
        initListener();
        initMultiSequence();
        connectTimelineWithLiveWindow();
        if (nvSourceMaterialUtil != null) {
            nvSourceMaterialUtil.addStickerInfo();
            nvsVideoClips = nvSourceMaterialUtil.initAllClip();
        }

        strings.add("背景");
        strings.add("比例");
        backgroundFragment = BackgroundFragment.getInstance();
        // The Proportion tab starts at the saved ratio, which is also kept in oldCanvasRatio for
        // rollback on close.
        proportionFragment = ProportionFragment.getInstance(TimelineData.instance().getCanvasRatio());
        fragments.add(backgroundFragment);
        fragments.add(proportionFragment);
        oldCanvasRatio = TimelineData.instance().getCanvasRatio();
        // A color pick recolors every clip background; while playing, playback restarts from the
        // current position to the end, otherwise a seek at the current position redraws the still
        // frame.
        backgroundFragment.setOnMultiColorItemClickListener((view, info) -> {
            resetBackgroundData(info);
            if (isClickPlay) {
                playVideo(getStreamingContext().getTimelineCurrentPosition(mTimeline), mTimeline.getDuration());
            } else {
                seekTimeline(getStreamingContext().getTimelineCurrentPosition(mTimeline), 0);
            }
        });
        // A ratio pick resizes the timeline first, then reapplies every clip's background and
        // seeks in place.
        proportionFragment.setProprotionItemClickListener(canvasRatio -> {
            resetLiveWindowSize(canvasRatio);
            updateBackground();
        });

        tabAdapter = new BaseTabAdapter(getSupportFragmentManager(), fragments, strings);
        vpCanvas.setAdapter(tabAdapter);
        stlCanvas.setViewPager(vpCanvas);
        // Reopens on the tab stored in VideoInfo, defaulting to the Background tab (0); currentTab
        // then follows page selections and is written back on confirm or pause.
        currentTab = videoInfo != null ? videoInfo.getCanvasTab() : 0;
        stlCanvas.setCurrentTab(currentTab);
        vpCanvas.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this);
                currentTab = position;
                NBSActionInstrumentation.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    /**
     * Copies the picked color into every clip's BackGroundInfo and applies each through
     * updateBackground(ClipInfo, int); the list comes from TimelineData, which after initNvsInfo
     * is the clone list, so the originals stay untouched.
     */
    private void resetBackgroundData(MultiColorInfo info) {
        ArrayList<ClipInfo> clipInfoData = TimelineData.instance().getClipInfoData();
        if (clipInfoData == null || mTimeline == null) {
            return;
        }
        for (int i = 0, size = clipInfoData.size(); i < size; i++) {
            ClipInfo clipInfo = clipInfoData.get(i);
            BackGroundInfo backGroundInfo = clipInfo.getBackGroundInfo();
            backGroundInfo.setColorValue(info.getColorValue());
            updateBackground(clipInfo, i);
        }
    }

    private void saveClipInfo(){
        TimelineData.instance().setClipInfoData(newClipInfoList);
        TimelineData.instance().setCanvasRatio(canvasRatio);
        if (videoInfo != null) {
            videoInfo.setCanvasTab(currentTab);
            videoInfo.setVideoHeight(videoHeight);
            videoInfo.setVideoWidth(videoWidth);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Publishes the edited state, stops playback and autosaves TimelineData as JSON. On close,
        // onDestroy runs after this and overwrites that autosave with an empty string.
        TimelineData.instance().setClipInfoData(newClipInfoList);
        TimelineData.instance().setCanvasRatio(canvasRatio);
        if (videoInfo != null) {
            videoInfo.setCanvasTab(currentTab);
            videoInfo.setVideoHeight(videoHeight);
            videoInfo.setVideoWidth(videoWidth);
        }
        stopEngine();
        TimelineData.instance().setFromPage(1);
        X5jPublishManager.getInstance().autoSavePublishData(TimelineData.toJson());
    }

    /**
     * Makes sure the clip has a BackGroundInfo, building one via buildBackgroundInfo(0) when
     * missing, then applies the clip's background to the timeline clip at the same index; index
     * must be valid for nvsVideoClips.
     */
    public void updateBackground(ClipInfo clipInfo, int index) {
        if (clipInfo == null) {
            return;
        }
        BackGroundInfo backGroundInfo;
        if (clipInfo.getBackGroundInfo() == null) {
            backGroundInfo = clipInfo.buildBackgroundInfo(0);
        } else {
            backGroundInfo = clipInfo.getBackGroundInfo();
        }
        backGroundInfo.setColorValue(backGroundInfo.getColorValue());
        TimelineUtil.applyBackground(nvsVideoClips.get(index), clipInfo.getBackGroundInfo());
    }

    /**
     * Reapplies every clip's stored background to its timeline clip, then seeks in place once so
     * the preview redraws for the whole batch.
     */
    private void updateBackground() {
        ArrayList<ClipInfo> clipInfoList = TimelineData.instance().getClipInfoData();
        if (clipInfoList == null || mTimeline == null) {
            return;
        }
        for (int i = 0, size = clipInfoList.size(); i < size; i++) {
            ClipInfo clipInfo = clipInfoList.get(i);
            TimelineUtil.applyBackground(nvsVideoClips.get(i), clipInfo.getBackGroundInfo());
        }
        seekTimeline(getStreamingContext().getTimelineCurrentPosition(mTimeline), 0);
    }

    /**
     * Turns a ratio code into a timeline size: 1 and 8 take the screen width and derive a 16:9 or
     * 4:3 height, 4 and 16 take the preview height and derive a 9:16 or 3:4 width, 2 is a square,
     * 0 keeps the stored video size, and any other code falls back to 16:9.
     */
    private void resetLiveWindowSize(int canvasRatio) {
        this.canvasRatio = canvasRatio;
        if (videoInfo != null) {
            videoInfo.setRatio(canvasRatio);
        }
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(CanvasActivity.this);
        int screenWidth = ScreenUtils.getScreenWidth(CanvasActivity.this);
        int deviceHeight = ScreenUtils.getScreenHeight(CanvasActivity.this);
        int bootomHeight = llCanvasBootom.getMeasuredHeight();
        // Height left for the preview: screen minus bottom panel minus status bar, e.g. 2340 - 700
        // - 80 = 1560; the bottom panel must already be measured or its height reads as 0.
        int liveWindowHeight = deviceHeight - bootomHeight - statusBarHeight;
        int videoEditWidth;
        int videoEditHeight;
        switch (canvasRatio) {
            // Original size is only capped per side, not scaled, so 4000x3000 becomes 2160x3000.
            case 0:
                videoEditWidth = TimelineData.instance().getVideoInfo().getVideoWidth();
                videoEditHeight = TimelineData.instance().getVideoInfo().getVideoHeight();
                if (videoEditWidth > 2160){
                    videoEditWidth = 2160;
                }
                if (videoEditHeight > 3840) {
                    videoEditHeight = 3840;
                }
                break;
            case 1:
                videoEditWidth = screenWidth;
                // E.g. screenWidth 1080 gives 9 * 1080 / 16 = 607.5, truncated to 607.
                videoEditHeight = (int) (9.0 * screenWidth / 16.0);
                break;
            case 2:
                // The square side is the smaller of preview height and screen width, e.g.
                // min(1560, 1080) = 1080.
                if (liveWindowHeight < screenWidth) {
                    videoEditWidth = videoEditHeight = liveWindowHeight;
                } else {
                    videoEditWidth = videoEditHeight = screenWidth;
                }
                break;
            case 4:
                videoEditHeight = liveWindowHeight;
                // E.g. height 1560 gives 9 * 1560 / 16 = 877.5, truncated to 877.
                videoEditWidth = (int) (9.0 * videoEditHeight / 16.0);
                break;
            case 8:
                videoEditWidth = screenWidth;
                videoEditHeight = (int) (3.0 * screenWidth / 4.0);
                break;
            case 16:
                videoEditHeight = liveWindowHeight;
                videoEditWidth = (int) (3.0 * videoEditHeight / 4.0);
                break;
            default:
                videoEditWidth = screenWidth;
                videoEditHeight = (int) (9.0 * screenWidth / 16.0);
                break;
        }
        // The tips margin uses the height from before the rounding below.
        setTextViewMargin(videoEditHeight, liveWindowHeight);
        // E.g. 877x1560 becomes 876x1560, and 1080x607 becomes 1080x606.
        videoEditWidth = videoEditWidth - videoEditWidth % 4; // 4的倍数
        videoEditHeight = videoEditHeight - videoEditHeight % 2; // 2的倍数
        // Stored so confirm and onPause write the new size into VideoInfo; changeVideoSize then
        // resizes the timeline and the seek redraws the frame.
        videoWidth = videoEditWidth;
        videoHeight = videoEditHeight;
        mTimeline.changeVideoSize(videoEditWidth, videoEditHeight);
        seekTimeline(getStreamingContext().getTimelineCurrentPosition(mTimeline), 0);
    }

    /**
     * Puts the tips text 10 dp below the top edge of a video centered in the preview area, e.g.
     * (1560 - 606) / 2 = 477 px plus 10 dp.
     */
    private void setTextViewMargin(int videoEditHeight, int liveWindowHeight) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvCanvasTips.getLayoutParams();
        layoutParams.setMargins(0, (liveWindowHeight - videoEditHeight) / 2 + ScreenUtils.dp2px(this, 10.0f), 0, 0);
        tvCanvasTips.setLayoutParams(layoutParams);
    }

    /**
     * Builds one thumbnail descriptor per clip on the first video track, copying path and trim and
     * in/out points, skipping null clips; the editor then lays out the strip over the timeline
     * duration.
     */
    private void initMultiSequence() {
        if (mTimeline == null) {
            return;
        }
        NvsVideoTrack videoTrack = mTimeline.getVideoTrackByIndex(0);
        if (videoTrack == null) {
            return;
        }
        int clipCount = videoTrack.getClipCount();
        ArrayList<NvsMultiThumbnailSequenceView.ThumbnailSequenceDesc> thumbSequences = new ArrayList<>();
        for (int i = 0; i < clipCount; ++i) {
            NvsVideoClip clip = videoTrack.getClipByIndex(i);
            if (clip == null) {
                continue;
            }
            NvsMultiThumbnailSequenceView.ThumbnailSequenceDesc desc = new NvsMultiThumbnailSequenceView.ThumbnailSequenceDesc();
            desc.mediaFilePath = clip.getFilePath();
            desc.trimIn = clip.getTrimIn();
            desc.trimOut = clip.getTrimOut();
            desc.inPoint = clip.getInPoint();
            desc.outPoint = clip.getOutPoint();
            desc.stillImageHint = false;
            thumbSequences.add(desc);
        }
        long duration = mTimeline.getDuration();
        int width = ScreenUtils.getScreenWidth(CanvasActivity.this);
        int middle = width / 2;
        RelativeLayout.LayoutParams PlayBtnLayoutParams = (RelativeLayout.LayoutParams) playBtnLayout.getLayoutParams();
        // Left padding is half the screen minus the play button's width and side margins, e.g. 540
        // - (100 + 20 + 20) = 400; the right padding is a full half screen.
        int padding = middle - (PlayBtnLayoutParams.width + PlayBtnLayoutParams.leftMargin + PlayBtnLayoutParams.rightMargin);
        mTimelineEditor.setSequencLeftPadding(padding);
        mTimelineEditor.setSequencRightPadding(middle);
        mTimelineEditor.setTimeSpanLeftPadding(padding);
        mTimelineEditor.initTimelineEditor(thumbSequences, duration);
    }

    /**
     * Clones each ClipInfo into newClipInfoList and points TimelineData at the clones; later edits
     * read clips from TimelineData, so they change only the clones while mClipInfoList keeps the
     * originals. It also snapshots size, tab and ratio, sets resolution and make ratio from the
     * stored video size, and creates the timeline and its material helper.
     */
    private void initNvsInfo() {
        videoInfo = TimelineData.instance().getVideoInfo();
        if (videoInfo == null) {
            return;
        }
        mClipInfoList = TimelineData.instance().getClipInfoData();
        for (ClipInfo clipInfo : mClipInfoList) {
            ClipInfo clone = clipInfo.clone();
            newClipInfoList.add(clone);
        }
        videoHeight = videoInfo.getVideoHeight();
        videoWidth = videoInfo.getVideoWidth();
        oldVideoHeight = videoHeight;
        oldVideoWidth = videoWidth;
        oldCanvasTab = videoInfo.getCanvasTab();
        oldVideoRatio = videoInfo.getRatio();
        TimelineData.instance().setClipInfoData(newClipInfoList);
        TimelineData.instance().setVideoResolution(Util.getVideoEditResolution(RatioUtil.getVideoRatio(videoInfo.getVideoWidth(), videoInfo.getVideoHeight())));
        TimelineData.instance().setMakeRatio(RatioUtil.getVideoRatio(videoInfo.getVideoWidth(), videoInfo.getVideoHeight()));
        mTimeline = TimelineUtil.createTimeline();
        liveWindow.setFillMode(1);
        // Each channel is a 0 to 1 fraction; the String and Float round trip only narrows the
        // double to a float.
        liveWindow.setBackgroundColor(Float.valueOf(String.valueOf(25 / 255.0)), Float.valueOf(String.valueOf(25 / 255.0)), Float.valueOf(String.valueOf(27 / 255.0)));
        nvSourceMaterialUtil = NvSourceMaterialUtil.instance(mTimeline);
    }

    private void initListener() {
        llCanvasTips.setOnClickListener(this);
        ivCanvasClose.setOnClickListener(this);
        ivCanvasSure.setOnClickListener(this);
        playBtnLayout.setOnClickListener(this);
        mTimelineEditor.setOnScrollListener(new NvsTimelineEditor.OnScrollChangeListener() {
            @Override
            public void onScrollX(long timestamp) {
                // Ignored while playing, so strip scrolling that follows playback does not seek;
                // user scrolls seek with mode 2.
                if (!mIsSeekTimeline) {
                    return;
                }
                if (mTimeline != null) {
                    seekTimeline(timestamp, 2);
                }
            }

            @Override
            public void onScrollX(int scrollX) {

            }
        });
        // A touch on the strip re-enables seeking; returning false lets the view still handle the
        // touch and scroll.
        mMultiSequenceView.setOnTouchListener((v, event) -> {
            mIsSeekTimeline = true;
            return false;
        });
        getStreamingContext().setStreamingEngineCallback(new NvsStreamingContext.StreamingEngineCallback() {
            @Override
            public void onStreamingEngineStateChanged(int state) {
                // Playing disables scroll seeking and sets isClickPlay; any other engine state
                // re-enables seeking and clears it.
                if (state == NvsStreamingContext.STREAMING_ENGINE_STATE_PLAYBACK) {
                    mIsSeekTimeline = false;
                    playBtn.setBackgroundResource(R.mipmap.icon_video_play);
                    isClickPlay = true;
                } else {
                    mIsSeekTimeline = true;
                    playBtn.setBackgroundResource(R.mipmap.icon_video_pause);
                    isClickPlay = false;
                }
            }

            @Override
            public void onFirstVideoFramePresented(NvsTimeline timeline) {
            }
        });

        // During playback each position update scrolls the thumbnail strip and refreshes the time
        // label.
        getStreamingContext().setPlaybackCallback2((timeline, currentPos) -> {
            multiThumbnailSequenceViewSmooth(currentPos);
            TimeFormatUtil.getInstance().setTrimDurationText(currentPos, tvCanvasTime);
        });

        getStreamingContext().setPlaybackCallback(new NvsStreamingContext.PlaybackCallback() {
            @Override
            public void onPlaybackPreloadingCompletion(NvsTimeline nvsTimeline) {

            }

            @Override
            public void onPlaybackStopped(NvsTimeline nvsTimeline) {
            }

            @Override
            public void onPlaybackEOF(NvsTimeline nvsTimeline) {
                //回放结束回调 ,将时间线置于起点
                seekTimeline(0, 0);
                multiThumbnailSequenceViewSmooth(0);
                // After rewinding to 0, stopEngine stops the engine only if it still reports
                // playback.
                stopEngine();
            }
        });
        mTransformView.setOnPipTouchListener(new TransformView.OnTransformTouchEventListener() {
            @Override
            public void onTouchDown(PointF pointF) {
            }

            @Override
            public void onDrag(PointF startPosition, PointF changePosition) {
                // Converts preview pixels to timeline pixels by the height ratio, e.g. a 1920-high
                // timeline shown 960 high gives 2, so a 10 px drag moves 20. The x delta is stored
                // in offsetHeight and the y delta in offsetWidth.
                float mTrackClipRatio = mTimeline.getVideoRes().imageHeight;
                float mPreviewHeight = liveWindow.getHeight();
                mPixTimeLineRatio = mTrackClipRatio / mPreviewHeight;
                float offsetHeight = changePosition.x - startPosition.x;
                float offsetWidth = changePosition.y - startPosition.y;
                if (offsetHeight == 0 && offsetWidth == 0) {
                    return;
                }
                offsetHeight = mPixTimeLineRatio * offsetHeight;
                offsetWidth = mPixTimeLineRatio * offsetWidth;
                ArrayList<ClipInfo> clipInfoList = TimelineData.instance().getClipInfoData();
                for (int i = 0; i < clipInfoList.size(); i++) {
                    ClipInfo clipInfo = clipInfoList.get(i);
                    BackGroundInfo backGroundInfo = clipInfo.getBackGroundInfo();
                    setBackgroundInfoDrag(backGroundInfo, offsetHeight, offsetWidth, i);
                }
            }

            @Override
            public void onScaleAndRotate(float scale, float rotate) {
                // A scale of 1 with no rotation changes nothing, so no clip is touched.
                if (scale == 1 && rotate == 0) {
                    return;
                }
                ArrayList<ClipInfo> clipInfoList = TimelineData.instance().getClipInfoData();
                for (int i = 0; i < clipInfoList.size(); i++) {
                    ClipInfo clipInfo = clipInfoList.get(i);
                    BackGroundInfo backGroundInfo = clipInfo.getBackGroundInfo();
                    setBackgroundInfoScaleAndRotate(backGroundInfo, scale, rotate, i);
                }
            }

            @Override
            public void onTouchUp(PointF pointF) {
            }
        });
    }


    /**
     * Multiplies the current scaleX by the gesture scale, clamps it and writes it to both axes,
     * e.g. 2 * 6 = 12 becomes 10 and 0.15 * 0.5 = 0.075 becomes 0.1; rotation adds the gesture
     * angle. The timeline refreshes only at the last clip index, so one gesture costs one seek
     * rather than one per clip.
     */
    private void setBackgroundInfoScaleAndRotate(BackGroundInfo backGroundInfo, float scale, float rotate, int backgroundIndex) {
        if (backGroundInfo == null){
            return;
        }
        float scaleX = backGroundInfo.getScaleX();
        float scaleY = scaleX * scale;
        scaleY = scaleY > BACKGROUND_MAX_SCALE ? BACKGROUND_MAX_SCALE : scaleY;
        scaleY = scaleY < BACKGROUND_MIM_SCALE ? BACKGROUND_MIM_SCALE : scaleY;
        double rotation = backGroundInfo.getRotation();
        rotation += rotate;
        if (backGroundInfo != null) {
            backGroundInfo.setScaleX(scaleY);
            backGroundInfo.setScaleY(scaleY);
            backGroundInfo.setRotation((float) rotation);
        }
        if ((backgroundIndex + 1) == TimelineData.instance().getClipInfoData().size()){
            updateBackground();
        }

    }

    /**
     * Adds the x offset to transX and subtracts the y offset from transY, so dragging down lowers
     * transY; like the scale path it refreshes only after the last clip.
     */
    private void setBackgroundInfoDrag(BackGroundInfo backGroundInfo, float offsetHeight, float offsetWidth, int backgroundIndex) {
        if (backGroundInfo == null) {
            return;
        }
        float transX = backGroundInfo.getTransX();
        float transY = backGroundInfo.getTransY();
        double tx = transX + offsetHeight;
        double ty = transY - offsetWidth;
        if (backGroundInfo != null) {
            backGroundInfo.setTransX((float) tx);
            backGroundInfo.setTransY((float) ty);
        }
        if ((backgroundIndex + 1) == TimelineData.instance().getClipInfoData().size()){
            updateBackground();
        }
    }

    /**
     * Maps a position to a scroll offset in proportion to the strip width, e.g. 5,000,000 of a
     * 20,000,000 duration on a 2000 px strip scrolls to 500.
     */
    private void multiThumbnailSequenceViewSmooth(long timestamp) {
        if (mMultiSequenceView != null) {
            int scrollX = Math.round(timestamp / (float) mTimeline.getDuration() * mTimelineEditor.getSequenceWidth());
            mMultiSequenceView.smoothScrollTo(scrollX, 0);
        }
    }

    //* 连接时间线和预览窗口 *//
    public void connectTimelineWithLiveWindow() {
        // Returns without connecting when the engine, timeline or preview is missing.
        if (getStreamingContext() == null || mTimeline == null || liveWindow == null)
            return;
        getStreamingContext().connectTimelineWithLiveWindowExt(mTimeline, liveWindow);
        //预览时间线当前帧
        seekTimeline(getStreamingContext().getTimelineCurrentPosition(mTimeline), 0);
        // post defers the seek to the intent position until the editor's queued work has run; the
        // strip scroll follows 100 ms later on the main thread.
        mTimelineEditor.post(() -> {
            seekTimeline(currentPosition, 0);
            new Handler().postDelayed(() -> multiThumbnailSequenceViewSmooth(currentPosition), 100);
        });
    }

    //将时间线置于某个时间戳 * //
    public void seekTimeline(long timestamp, int seekShowMode) {
        // Updates the time label before seeking; seekShowMode goes to the engine unchanged.
        TimeFormatUtil.getInstance().setTrimDurationText(timestamp, tvCanvasTime);
        getStreamingContext().seekTimeline(mTimeline, timestamp, NvsStreamingContext.VIDEO_PREVIEW_SIZEMODE_LIVEWINDOW_SIZE, seekShowMode);
    }

    public int getCurrentEngineState() {
        return getStreamingContext().getStreamingEngineState();
    }

    public void stopEngine() {
        // Stops only while playing, so onPause and the end-of-playback callback can call it in any
        // state.
        if (getStreamingContext() != null && getCurrentEngineState() == NvsStreamingContext.STREAMING_ENGINE_STATE_PLAYBACK) {
            getStreamingContext().stop();
        }
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // Clicks act only when clickTime() allows them.
        if (clickTime()) {
            switch (v.getId()) {
                case R.id.ll_canvas_tips://点击后不再显示
                    llCanvasTips.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility((View) llCanvasTips, View.GONE);
                    break;
                case R.id.play_btn_layout:
                    // Starts playback from the current position to the end unless already playing,
                    // in which case it stops.
                    if (getCurrentEngineState() != NvsStreamingContext.STREAMING_ENGINE_STATE_PLAYBACK) {
                        playVideo(getStreamingContext().getTimelineCurrentPosition(mTimeline), mTimeline.getDuration());
                    } else {
                        stopEngine();
                    }
                    break;
                case R.id.iv_canvas_close:
                    // Restores the original clips; onDestroy then restores the ratio, size and tab
                    // and clears the autosave.
                    isSave = false;
                    TimelineData.instance().setClipInfoData(mClipInfoList);
                    AppManager.getInstance().finishActivity(this);
                    break;
                case R.id.iv_canvas_sure:
                    // Publishes the clones, ratio, tab and size and returns RESULT_OK; onPause
                    // repeats these writes as the activity finishes, and isSave true keeps
                    // onDestroy from rolling back.
                    isSave = true;
                    TimelineData.instance().setClipInfoData(newClipInfoList);
                    TimelineData.instance().setCanvasRatio(canvasRatio);
                    if (videoInfo != null) {
                        videoInfo.setCanvasTab(currentTab);
                        videoInfo.setVideoHeight(videoHeight);
                        videoInfo.setVideoWidth(videoWidth);
                    }
                    setResult(RESULT_OK, new Intent());
                    AppManager.getInstance().finishActivity(this);
                    break;
                default:
                    break;
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Rollback after close: restores the ratio, the original clip list and every VideoInfo
        // field changed here, including the ratio resetLiveWindowSize wrote, then clears the
        // autosave onPause just wrote.
        if (!isSave) {
            TimelineData.instance().setCanvasRatio(oldCanvasRatio);
            TimelineData.instance().setClipInfoData(mClipInfoList);
            if (videoInfo != null) {
                videoInfo.setRatio(oldVideoRatio);
                videoInfo.setCanvasTab(oldCanvasTab);
                videoInfo.setVideoHeight(oldVideoHeight);
                videoInfo.setVideoWidth(oldVideoWidth);
            }
            X5jPublishManager.getInstance().autoSavePublishData("");
        }

    }

    /* 播放一段时间线 * */
    public void playVideo(long startTime, long endTime) {
        // Plays from startTime to endTime at preview size; the last two arguments go to the engine
        // as given.
        getStreamingContext().playbackTimeline(mTimeline, startTime, endTime, NvsStreamingContext.VIDEO_PREVIEW_SIZEMODE_LIVEWINDOW_SIZE, true, 512);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the whole creation runs inside the trace.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key uses the default handling; isSave stays true, so leaving this way keeps the
        // edits.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The remaining lifecycle overrides only add instrumentation around the super calls.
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
