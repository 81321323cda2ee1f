/*
 * Runs a video-editing preview on a shared streaming context and lets the user edit stickers and
 * compound captions over it. bindView reads the shared TimelineData (video size, filter data, clip
 * list), connects the timeline to the live window and starts playback, which restarts from zero at
 * each end of stream. Three overlay views sit on the live window: transparentDrawRect takes taps
 * on empty space and hit-tests captions and stickers, mDrawRect frames the selected sticker, and
 * writtenDrawRect frames the selected caption. Each drag, scale, rotate or flip gesture changes
 * the selected asset in canonical timeline coordinates, redraws its frame in view pixels and seeks
 * to re-render. Results from the canvas and clip screens rebuild the timeline and reapply the
 * filter. setTimeline must be called before the view is bound.
 */
package com.lanridex.android.module.x5jpublisher.videoedit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Handler;
import android.view.View;

import butterknife.BindView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseFragment;
import com.lanridex.android.data.response.PublishFilterStickerInfo;
import com.lanridex.android.module.x5jpublisher.bean.ClipInfo;
import com.lanridex.android.module.x5jpublisher.bean.NvMedia;
import com.lanridex.android.module.x5jpublisher.bean.TimelineData;
import com.lanridex.android.module.x5jpublisher.bean.VideoClipFxInfo;
import com.lanridex.android.module.x5jpublisher.bean.VideoInfo;
import com.lanridex.android.module.x5jpublisher.canvas.CanvasActivity;
import com.lanridex.android.module.x5jpublisher.clipvideo.ClipVideoActivity;
import com.lanridex.android.module.x5jpublisher.nvview.DrawRect;
import com.lanridex.android.module.x5jpublisher.nvview.TransparentDrawRect;
import com.lanridex.android.module.x5jpublisher.util.NvsStreamingContextUtil;
import com.lanridex.android.module.x5jpublisher.util.OperationUtils;
import com.lanridex.android.module.x5jpublisher.util.TimelineUtil;
import com.meicam.sdk.NvsLiveWindowExt;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsTimelineAnimatedSticker;
import com.meicam.sdk.NvsTimelineCompoundCaption;
import com.meicam.sdk.NvsVideoClip;
import com.meicam.sdk.NvsVideoFx;
import com.meicam.sdk.NvsVideoTrack;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * bindView dereferences mTimeline without a null check, so setTimeline must run first. Every
 * listener is optional and is null-checked before each call.
 */
public class VideoEditFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Lower bound for caption scaling. When both scale axes end a gesture at or below 1.0, both
     * are reset to 1.0.
     */
    private static final float DEFAULT_SCALE_VALUE = 1.0f;
    /**
     * Message code posted from onPlaybackEOF. mHandler answers it by replaying the whole timeline.
     */
    private static final int MESSAGE_RESET_PLAY_BACK_STATE = 100;
    /**
     * Holds the filter id, mode and intensity. It is taken from TimelineData in bindView, or
     * created empty if none is stored, and setFilterInfo writes it back.
     */
    public VideoClipFxInfo mVideoClipFxInfo ;
    /**
     * Canvas the timeline renders into. mapCanonicalToView and mapViewToCanonical convert between
     * timeline canonical coordinates and overlay pixels.
     */
    @BindView(R.id.liveWindow)
    NvsLiveWindowExt liveWindow;
    /**
     * Frame drawn around the selected animated sticker. Its touch callbacks drive sticker
     * gestures.
     */
    @BindView(R.id.draw_rect)
    DrawRect mDrawRect;
    /**
     * Visible exactly when the sticker or caption frame is hidden, so taps on open space still
     * reach the hit-testing listener.
     */
    @BindView(R.id.transparent_drawRect)
    TransparentDrawRect transparentDrawRect;
    /**
     * Frame drawn around the selected compound caption, with inner frames for its sub-captions.
     */
    @BindView(R.id.written_draw_rect)
    DrawRect writtenDrawRect;
    ArrayList<NvMedia> localMedia ;
    /**
     * Null until setTimeline. The guarded methods return early, 0, false or null in that case.
     */
    private NvsTimeline mTimeline;
    /**
     * Last filter intensity set through setIntensityValue, as a fraction.
     */
    private float mIntensityValue;
    /**
     * Snapshot from TimelineData taken in bindView. Its width and height resize the timeline after
     * the canvas screen returns.
     */
    private VideoInfo videoInfo;
    private OnFragmentLoadFinisedListener mFragmentLoadFinisedListener;
    /**
     * Clip list captured in bindView and passed to the filter rebuild in setFilterInfo.
     */
    private ArrayList<ClipInfo> videoClipArray;
    /**
     * Currently selected sticker. It is set by setCurAnimateSticker or by a hit in
     * selectAnimateStickerByHandClick, and every sticker gesture acts on it.
     */
    private NvsTimelineAnimatedSticker mCurAnimateSticker;
    private VideoFragmentListener mVideoFragmentCallBack;
    private OnCompoundCaptionListener mCompoundCaptionListener;
    /**
     * Currently selected compound caption. It is set by the setter or by
     * selectCompoundCaptionByHandClick, and every caption gesture acts on it.
     */
    private NvsTimelineCompoundCaption curCompounsCaption;
    private AssetEditListener mAssetEditListener;
    private CamptionAssetEditListener mCamptionAssetEditListener;
    /**
     * Bound to the looper of the thread that builds the fragment, so the restart runs outside the
     * SDK callback. Returning false leaves the message to the Handler's own handleMessage.
     */
    private Handler mHandler = new Handler(msg -> {
        if (msg.what == MESSAGE_RESET_PLAY_BACK_STATE) {
            //循环播放预览
            playVideo(0, getDuration());
        }
        return false;
    });

    public void setVideoFragmentCallBack(VideoFragmentListener fragmentCallBack) {
        this.mVideoFragmentCallBack = fragmentCallBack;
    }

    /**
     * draw_rect 状态
     */
    public void setDrawRectVisible(int isVisible) {
        // Does nothing while the bound views are absent, for example before bindView.
        if (mDrawRect == null || transparentDrawRect == null) {
            return;
        }
        mDrawRect.setVisibility(isVisible);
        // Reports each visibility change to the VdsAgent tracker as well.
        VdsAgent.onSetViewVisibility(mDrawRect, isVisible);
        // Keeps the two overlays exclusive: frame visible hides the transparent layer, and any
        // other state shows it.
        if (isVisible == View.VISIBLE) {
            transparentDrawRect.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(transparentDrawRect, View.GONE);
        } else {
            transparentDrawRect.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(transparentDrawRect, View.VISIBLE);
        }
    }

    /**
     * written_draw_rect 状态
     */
    public void setComptionDrawRectVisible(int isVisible) {
        // Same pairing as setDrawRectVisible, but for the caption frame.
        if (writtenDrawRect == null || transparentDrawRect == null) {
            return;
        }
        writtenDrawRect.setVisibility(isVisible);
        VdsAgent.onSetViewVisibility(writtenDrawRect, isVisible);
        if (isVisible == View.VISIBLE) {
            transparentDrawRect.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(transparentDrawRect, View.GONE);
        } else {
            transparentDrawRect.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(transparentDrawRect, View.VISIBLE);
        }
    }

    public void setCurAnimateSticker(NvsTimelineAnimatedSticker sticker){
        this.mCurAnimateSticker = sticker;
    }
    public void setCurCompounsCaption(NvsTimelineCompoundCaption sticker){
        this.curCompounsCaption = sticker;
    }
    public void changeStickerRectVisible(){
        // A hidden sticker frame uses INVISIBLE and keeps its layout space. The caption frame uses
        // GONE instead.
        setDrawRectVisible(isSelectedAnimateSticker() ? View.VISIBLE : View.INVISIBLE);
    }

    public boolean isSelectedAnimateSticker(){
        // The range check is inclusive at both ends. With in 1000 and out 3000, playhead 3000
        // counts as selected and 3001 does not.
        long  curr = NvsStreamingContextUtil.instance().getStreamingContext().getTimelineCurrentPosition(mTimeline);
        if(mCurAnimateSticker != null&&curr >= mCurAnimateSticker.getInPoint() && curr <= mCurAnimateSticker.getOutPoint()){
            return true;
        }
        return false;
    }
    /**
     * 显示字幕画框
     */
    public void changeCaptionRectVisible() {
        // Shows the caption frame only while the playhead lies within the selected caption's
        // range.
        setComptionDrawRectVisible(isSelectedCaption()?View.VISIBLE:View.GONE);
    }

    private boolean isSelectedCaption() {
        // The position is read first, but a null caption still returns false before any range
        // check.
        long selectedCaptionRangeTime = getStreamingContext().getTimelineCurrentPosition(mTimeline);
        if(curCompounsCaption == null)
            return false;
        long curCaptionInPoint = curCompounsCaption.getInPoint();
        long curCaptionOutPoint = curCompounsCaption.getOutPoint();
        if ((selectedCaptionRangeTime >= curCaptionInPoint) && (selectedCaptionRangeTime <= curCaptionOutPoint)) {
            return true;
        }
        return false;
    }

    public void updateAnimateStickerCoordinate(NvsTimelineAnimatedSticker animatedSticker) {
        if (animatedSticker == null) {
            return;
        }
        // Returns the sticker's four corners in canonical coordinates. Fewer than four leaves the
        // frame unchanged.
        List<PointF> pointList = animatedSticker.getBoundingRectangleVertices();
        if (pointList == null || pointList.size() < 4) {
            return;
        }

        // For a flipped sticker, reverses the corner order before mapping: [a,b,c,d] becomes
        // [d,c,b,a].
        if (animatedSticker.getHorizontalFlip()) {
            Collections.swap(pointList,0,3);
            Collections.swap(pointList,1,2);
        }
        List<PointF> newList = getAssetViewVerticesList(pointList);
        mDrawRect.setDrawRect(newList, 1);
    }

    /**
     * 设置贴纸的状态
     * @param mutePosition
     */
    public void setStickerMuteIndex(int mutePosition){
        mDrawRect.setStickerMuteIndex(mutePosition);
    }

    /**
     * 设置 贴纸 静音按钮的显示状态
     * @param isShow
     */
    public void setMuteVisible(boolean isShow){
        mDrawRect.setMuteVisible(isShow);
    }

    /**
     * Maps each canonical point to live-window pixels and keeps the input order. An empty list
     * gives an empty list.
     */
    private List<PointF> getAssetViewVerticesList(List<PointF> originList) {
        List<PointF> viewVerticesList = new ArrayList<>();
        for (int i = 0; i < originList.size(); i++) {
            PointF stickerPoint = originList.get(i);
            PointF liveWindowPoint = liveWindow.mapCanonicalToView(stickerPoint);
            viewVerticesList.add(liveWindowPoint);
        }
        return viewVerticesList;
    }

    /**
     * Stores the media list on the new fragment. Neither factory sets the timeline.
     */
    public static VideoEditFragment getInstance(ArrayList<NvMedia> localMedia) {
        VideoEditFragment fragment = new VideoEditFragment();
        fragment.localMedia = localMedia;
        return fragment;
    }
    public static VideoEditFragment getInstance() {
        VideoEditFragment fragment = new VideoEditFragment();
        return fragment;
    }
    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        NBSActionInstrumentation.onClickEventEnter(v, this);
        NBSActionInstrumentation.onClickEventExit();
    }

    public void setFragmentLoadFinisedListener(OnFragmentLoadFinisedListener fragmentLoadFinisedListener) {
        this.mFragmentLoadFinisedListener = fragmentLoadFinisedListener;
    }

    public void setTimeline(NvsTimeline timeline) {
        this.mTimeline = timeline;
    }

    /**
     * Order matters: read shared data, connect the window (this also installs callbacks), notify
     * the load listener, set the background, then start playback.
     */
    @Override
    protected void bindView(View v) {
        //设置填充模式
        boolean selectThreeSpace =
                (TimelineData.instance().getSelectedMimoData() == null);
        // Uses fill mode 1 when TimelineData holds no selected mimo data, and 0 otherwise.
        liveWindow.setFillMode(selectThreeSpace ? 1 : 0);
        videoInfo = TimelineData.instance().getVideoInfo();
        mVideoClipFxInfo = (TimelineData.instance().getVideoClipFxData() ==null) ?
                new VideoClipFxInfo() : TimelineData.instance().getVideoClipFxData();
        videoClipArray = TimelineData.instance().getClipInfoData();
        // Must come before playVideo so frames render into the live window. It is skipped if the
        // context or window is missing.
        connectTimelineWithLiveWindow();
        if (mFragmentLoadFinisedListener != null) {
            mFragmentLoadFinisedListener.onLoadFinished();
        }

        //设置播放区域背景颜色
        liveWindow.setBackgroundColor((float) OperationUtils.div(25.0, 255.0, 1), (float) OperationUtils.div(25.0, 255.0, 1), (float) OperationUtils
                .div(27.0, 255.0, 1));
        // Starts a full-length preview. onPlaybackEOF keeps it looping.
        playVideo(0, mTimeline.getDuration());

    }

    /**
     * 播放视频
     */
    public void playVideo(long startValue, long endValue) {
        // Plays [startValue, endValue] at live-window preview size. Reaching the end fires
        // onPlaybackEOF, which replays from 0.
        getStreamingContext().playbackTimeline(mTimeline, startValue, endValue, NvsStreamingContext.VIDEO_PREVIEW_SIZEMODE_LIVEWINDOW_SIZE, true, 512);
    }

    public void stopEngine() {
        //引擎处于播放时需要先暂停播放
        if (null != getStreamingContext() && getCurrentEngineState() == NvsStreamingContext.STREAMING_ENGINE_STATE_PLAYBACK) {
            getStreamingContext().stop();
        }
    }

    /**
     * 直播窗口和时间线关联
     */
    public void connectTimelineWithLiveWindow() {
        // Registers callbacks before connecting, and does neither unless context, timeline and
        // window all exist.
        if (null != getStreamingContext() && mTimeline != null && liveWindow != null) {
            initNvListener();
            getStreamingContext().connectTimelineWithLiveWindowExt(mTimeline, liveWindow);
        }
    }

    /**
     * Installs this fragment's playback, engine-state and position callbacks on the context from
     * getStreamingContext, then wires the overlay listeners.
     */
    public void initNvListener() {
        //添加事件监听器
        getStreamingContext().setPlaybackCallback(new NvsStreamingContext.PlaybackCallback() {
            @Override
            public void onPlaybackPreloadingCompletion(NvsTimeline nvsTimeline) {

            }

            @Override
            public void onPlaybackStopped(NvsTimeline nvsTimeline) {
                if (mVideoFragmentCallBack != null) {
                    mVideoFragmentCallBack.playStopped(nvsTimeline);
                }
            }

            @Override
            public void onPlaybackEOF(NvsTimeline nvsTimeline) {
                // 循环
                mHandler.sendEmptyMessage(MESSAGE_RESET_PLAY_BACK_STATE);
                if (mVideoFragmentCallBack != null) {
                    mVideoFragmentCallBack.playBackEOF(nvsTimeline);
                }
            }
        });

        getStreamingContext().setStreamingEngineCallback(new NvsStreamingContext.StreamingEngineCallback() {
            @Override
            public void onStreamingEngineStateChanged(int state) {
                if (mVideoFragmentCallBack != null) {
                    mVideoFragmentCallBack.streamingEngineStateChanged(state);
                }
            }

            @Override
            public void onFirstVideoFramePresented(NvsTimeline nvsTimeline) {

            }
        });

        // Forwards mTimeline rather than the callback's own timeline argument, together with the
        // reported position.
        getStreamingContext().setPlaybackCallback2((nvsTimeline, startValue) -> {
            if (mVideoFragmentCallBack != null) {
                mVideoFragmentCallBack.playbackTimelinePosition(mTimeline, startValue);
            }
        });

        // The overlay listeners exist only once a connection has been attempted with all three
        // objects present.
        initDrawRectListener();

    }

    /**
     * Looks at stickers active at the playhead. With one or none, it returns the current selection
     * without a hit test. Otherwise the first sticker in list order whose mapped frame contains
     * the point is framed and selected. If none is hit, the previous selection stays.
     */
    public NvsTimelineAnimatedSticker selectAnimateStickerByHandClick(PointF p){
        if (mTimeline == null) {
            return null;
        }
        long time = getStreamingContext().getTimelineCurrentPosition(mTimeline);
        List<NvsTimelineAnimatedSticker> animatedStickerList = mTimeline.getAnimatedStickersByTimelinePosition(time);
        if(animatedStickerList.size() <= 1){
            return mCurAnimateSticker;
        }
        for (int x = 0; x < animatedStickerList.size(); x++) {
            NvsTimelineAnimatedSticker animatedSticker = animatedStickerList.get(x);
            List<PointF> points = getAssetViewVerticesList(animatedSticker.getBoundingRectangleVertices());
            boolean isInDrawRectDst = mDrawRect.clickPointIsInnerDrawRect(points, (int) (p.x), (int) (p.y));
            if (isInDrawRectDst) {
                mDrawRect.setDrawRect(points,1);
                mCurAnimateSticker = animatedSticker;
                return mCurAnimateSticker;
            }
        }
        return mCurAnimateSticker;
    }

    /**
     * Hit-tests every sticker at the playhead, even a single one, and frames the first hit. It
     * does not change mCurAnimateSticker.
     */
    public boolean selectAnimateStickerByHandClick1(PointF p) {
        if (mTimeline == null) {
            return false;
        }
        long time = getStreamingContext().getTimelineCurrentPosition(mTimeline);
        List<NvsTimelineAnimatedSticker> animatedStickerList = mTimeline.getAnimatedStickersByTimelinePosition(time);
        for (int x = 0; x < animatedStickerList.size(); x++) {
            NvsTimelineAnimatedSticker animatedSticker = animatedStickerList.get(x);
            List<PointF> points = getAssetViewVerticesList(animatedSticker.getBoundingRectangleVertices());
            // Shifts the point by 30 pixels on each axis before the test, so a tap at (130,80) is
            // tested as (100,50).
            boolean isInDrawRectDst = mDrawRect.clickPointIsInnerDrawRect(points, (int) (p.x) - 30, (int) (p.y) - 30);
            if (isInDrawRectDst) {
                mDrawRect.setDrawRect(points,1);
                return true;
            }
        }
        return false;
    }

    public int getCurrentEngineState() {
        return getStreamingContext().getStreamingEngineState();
    }

    /**
     * Returns 0 without a timeline, which makes the replay from the handler cover the range 0 to
     * 0.
     */
    public long getDuration() {
        if (mTimeline == null) {
            return 0;
        }
        return mTimeline.getDuration();
    }

    public void setFilterSourceInfo(PublishFilterStickerInfo.SourceInfo filterSourceInfo){
        // Marks the filter as used in the publisher model even when filterSourceInfo is null and
        // nothing else changes.
        TimelineData.instance().getPublisherModel().behavior.action.filter.used = true;
        if(filterSourceInfo == null ){
            return;
        }
        // Only the uuid is taken from the source info. setFilterInfo then reapplies the filter.
        mVideoClipFxInfo.setFxId(filterSourceInfo.uuid);
        setFilterInfo();
    }
    /**
     * 设置滤镜
     */
    public void setFilterInfo() {
        mVideoClipFxInfo.setFxMode(VideoClipFxInfo.FXMODE_PACKAGE);
        //重新设置滤镜
        TimelineData.instance().setVideoClipFxData(mVideoClipFxInfo);
        TimelineUtil.buildTimelineFilter(mTimeline, videoClipArray, mVideoClipFxInfo);

        // Seeks to the current position so the rebuilt filter appears before playback resumes.
        seekTimeline(getStreamingContext().getTimelineCurrentPosition(mTimeline), 0);
        playVideo(getStreamingContext().getTimelineCurrentPosition(mTimeline),mTimeline.getDuration());
    }

    /**
     * Returns an empty string when there is no filter info.
     */
    public String getUUID() {
        if(mVideoClipFxInfo != null){
            return mVideoClipFxInfo.getFxId();
        }
        return "";
    }

    /**
     * Converts the stored fraction to a percentage, so 0.75 gives 75. Returns -1 when there is no
     * filter info.
     */
    public float getIntensityValue() {
        if(mVideoClipFxInfo!=null){
            return mVideoClipFxInfo.getFxIntensity() * 100;
        }else {
            return -1;
        }

    }

    public void setIntensityValue(int intensityValue) {
        // Float division turns the percentage into a fraction: 75 gives 0.75, where integer
        // division would give 0.
        mIntensityValue =  intensityValue / 100f;
        mVideoClipFxInfo.setFxIntensity(mIntensityValue);
        updateFxIntensity(mIntensityValue);
    }

    /**
     * Scans only the first video track, visiting each clip's effects. Effects whose built-in name
     * is null are skipped.
     */
    private void updateFxIntensity(float value) {
        if (mTimeline == null) {
            return;
        }
        NvsVideoTrack track = mTimeline.getVideoTrackByIndex(0);
        if (track == null) {
            return;
        }
        for (int i = 0; i < track.getClipCount(); i++) {
            NvsVideoClip clip = track.getClipByIndex(i);
            if (clip == null) {
                continue;
            }
            int fxCount = clip.getFxCount();
            for (int j = 0; j < fxCount; j++) {
                NvsVideoFx videofx = clip.getFxByIndex(j);
                if (videofx == null) {
                    continue;
                }
                String videoFxName = videofx.getBuiltinVideoFxName();
                if (videoFxName != null) {
                    // The nested checks exclude six built-in adjustment effects. Every other named
                    // built-in effect gets the new intensity.
                    if (!videoFxName.equals("BasicImageAdjust")) {
                        if (!videoFxName.equals("Sharpen")) {
                            if (!videoFxName.equals("Vignette")) {
                                if (!videoFxName.equals("Tint")) {
                                    if (!videoFxName.equals("Noise")) {
                                        if (!videoFxName.equals("Transform 2D"))
                                            videofx.setFilterIntensity(value);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Stores the applied value again so getIntensityValue reports it.
        mVideoClipFxInfo.setFxIntensity(value);
        int engineState = getCurrentEngineState();
        // During playback the next frame shows the change anyway, so the seek to redraw runs only
        // when stopped.
        if (engineState != NvsStreamingContext.STREAMING_ENGINE_STATE_PLAYBACK) {
            seekTimeline(getStreamingContext().getTimelineCurrentPosition(mTimeline), 0);
        }
    }

    /**
     * 根据时间戳精准定位
     */
    public void seekTimeline(long currentTimestamp, int seekFlag) {
        getStreamingContext().seekTimeline(mTimeline, currentTimestamp, NvsStreamingContext.VIDEO_PREVIEW_SIZEMODE_LIVEWINDOW_SIZE, seekFlag);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CanvasActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            // canvas的数据
            TimelineUtil.reBuildVideoTrack(mTimeline);
            // Resizes to the dimensions captured in bindView, then redraws the background from the
            // current clip data.
            mTimeline.changeVideoSize(videoInfo.getVideoWidth(), videoInfo.getVideoHeight());
            ArrayList<ClipInfo> clipArray = TimelineData.instance().getClipInfoData();
            TimelineUtil.buildTimelineBackground(mTimeline, clipArray);
            refreshLiveWindowFrame();
            setFilterInfo();

            // Other host activities skip the save request.
            if (getActivity() instanceof VideoEditActivity) {
                VideoEditActivity videoEditActivity = (VideoEditActivity) getActivity();
                videoEditActivity.setSaveNvAsset();
            }

        } else if (requestCode == ClipVideoActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            //clipVideo 的 activity 的数据
            TimelineUtil.reBuildVideoTrack(mTimeline);
            // The clip branch also reapplies color adjustment and cut data to the rebuilt track,
            // from the current TimelineData clips.
            TimelineUtil.buildColorAdjustInfo(mTimeline, TimelineData.instance().getClipInfoData());
            TimelineUtil.buildAdjustCutInfo(mTimeline, TimelineData.instance().getClipInfoData());
            TimelineUtil.buildTimelineBackground(mTimeline, TimelineData.instance().getClipInfoData());
            refreshLiveWindowFrame();
            setFilterInfo();

            if (getActivity() instanceof VideoEditActivity) {
                VideoEditActivity videoEditActivity = (VideoEditActivity) getActivity();
                // Asks the host to refresh its sequence before saving.
                videoEditActivity.refreshMuiltiSequence();
                videoEditActivity.setSaveNvAsset();
            }

        }
    }

    /**
     * 引擎不在PLAYBACK状态时刷新当前帧
     */
    public void refreshLiveWindowFrame() {
        // Same guarded seek as the tail of updateFxIntensity, so a paused preview shows the
        // rebuilt timeline.
        int engineState = getCurrentEngineState();
        if (engineState != NvsStreamingContext.STREAMING_ENGINE_STATE_PLAYBACK) {
            seekTimeline(getStreamingContext().getTimelineCurrentPosition(mTimeline), 0);
        }
    }

    private void initDrawRectListener() {
        // Captions are tested first. The sticker test runs only when no caption is hit, so a
        // caption wins where they overlap. Any hit notifies both asset listeners.
        transparentDrawRect.setOnTouchListener(pointF -> {
            boolean isCaption = selectCompoundCaptionByHandClick(pointF);
            boolean isSticker = !isCaption && selectAnimateStickerByHandClick1(pointF);
            if (isCaption || isSticker){
                if(mAssetEditListener != null){
                    mAssetEditListener.onAssetSelected(pointF);
                }
                if (mCamptionAssetEditListener != null) {
                    mCamptionAssetEditListener.onAssetSelected(pointF);
                }
            }
        });

        // Reports the clicked position of the caption frame as an index to the caption listener.
        writtenDrawRect.setDrawRectClickListener(position->{
            if (mCompoundCaptionListener != null) {
                mCompoundCaptionListener.onCaptionIndex(position);
            }
        });

        //贴纸动画参数
        mDrawRect.setOnTouchListener(new DrawRect.OnTouchListener() {
            @Override
            public void onBeyondDrawRectClick() {

            }

            @Override
            public void onDrag(PointF lastPointF, PointF currentPointF) {
                // Stops playback first so the following seek shows the edited frame.
                if (getStreamingContext().getStreamingEngineState() == NvsStreamingContext.STREAMING_ENGINE_STATE_PLAYBACK) {
                    getStreamingContext().stop();
                }

                //计算出贴纸平移的距离
                PointF mapViewToCanonicalStartPF = liveWindow.mapViewToCanonical(lastPointF);
                PointF mapViewToCanonicalEndPF = liveWindow.mapViewToCanonical(currentPointF);
                PointF delta = new PointF(mapViewToCanonicalEndPF.x - mapViewToCanonicalStartPF.x, mapViewToCanonicalEndPF.y - mapViewToCanonicalStartPF.y);
                if (mCurAnimateSticker != null) {
                    mCurAnimateSticker.translateAnimatedSticker(delta);
                    // Redraws the frame from the sticker's new corners, then seeks to render the
                    // moved sticker.
                    updateAnimateStickerCoordinate(mCurAnimateSticker);
                    seekTimeline(getStreamingContext().getTimelineCurrentPosition(mTimeline), 0);
                }

                //通知赋值 贴纸的translate
                if (mAssetEditListener != null) {
                    mAssetEditListener.onAssetTranstion();
                }
            }

            @Override
            public void onScaleAndRotate(float scaleValue, PointF currPointF, float angle) {
                // The touch point, mapped to canonical space, is the pivot for scaling.
                PointF mapViewToCanonicalPF = liveWindow.mapViewToCanonical(currPointF);
                if (mCurAnimateSticker != null) {
                    //缩放
                    mCurAnimateSticker.scaleAnimatedSticker(scaleValue, mapViewToCanonicalPF);
                    //旋转
                    mCurAnimateSticker.rotateAnimatedSticker(angle);
                    // Redraws the frame and re-renders after both transforms are applied.
                    updateAnimateStickerCoordinate(mCurAnimateSticker);
                    seekTimeline(getStreamingContext().getTimelineCurrentPosition(mTimeline), 0);
                }

                //通知赋值 贴纸的scale和rotate
                if (mAssetEditListener != null) {
                    mAssetEditListener.onAssetScale();
                }
            }

            @Override
            public void onScaleXandY(float scaleXValue, float scaleYValue,PointF currPointF) {

            }

            @Override
            public void onOrientationChange(boolean flipVertical) {

            }

            @Override
            public void onDel() {
                if (mAssetEditListener != null) {
                    mAssetEditListener.onAssetDelete();
                }
            }

            @Override
            public void onTouchDown(PointF p) {
                // Tells the sticker listener where the touch landed.
                if (mAssetEditListener != null) {
                    mAssetEditListener.onAssetSelected(p);
                }
            }

            @Override
            public void actionUp(int actionType) {

            }

            @Override
            public void onHorizontalFlipClick() {
                //设置翻转效果
                if (mCurAnimateSticker == null) {
                    return;
                }
                // Toggles the flip. updateAnimateStickerCoordinate then reorders the corners to
                // match the new state.
                boolean sticketIsH = mCurAnimateSticker.getHorizontalFlip();
                mCurAnimateSticker.setHorizontalFlip(!sticketIsH);
                updateAnimateStickerCoordinate(mCurAnimateSticker);
                seekTimeline(getStreamingContext().getTimelineCurrentPosition(mTimeline), 4);
                if (mAssetEditListener != null) {
                    mAssetEditListener.onAssetHorizFlip(true);
                }
            }

            @Override
            public void onAlignClick(boolean align) {

            }
        });

        //字幕设置动画参数
        writtenDrawRect.setOnTouchListener(new DrawRect.OnTouchListener() {
            @Override
            public void onBeyondDrawRectClick() {

            }

            @Override
            public void onDrag(PointF lastPointF, PointF currentPointF) {
                // Stops playback first so the following seek shows the moved caption.
                if (getStreamingContext().getStreamingEngineState() == NvsStreamingContext.STREAMING_ENGINE_STATE_PLAYBACK) {
                    getStreamingContext().stop();
                }

                //计算出字幕平移的距离
                PointF mapViewToCanonicalStartPF = liveWindow.mapViewToCanonical(lastPointF);
                PointF mapViewToCanonicalEndPF = liveWindow.mapViewToCanonical(currentPointF);
                // Same canonical-space delta as the sticker drag, applied to the caption.
                PointF delta = new PointF(mapViewToCanonicalEndPF.x - mapViewToCanonicalStartPF.x, mapViewToCanonicalEndPF.y - mapViewToCanonicalStartPF.y);
                if (curCompounsCaption != null) {
                    curCompounsCaption.translateCaption(delta);
                    updateCompoundCaptionCoordinate(curCompounsCaption);
                    // This seek flag keeps caption rendering on the still frame.
                    seekTimeline(getStreamingContext().getTimelineCurrentPosition(mTimeline), NvsStreamingContext.STREAMING_ENGINE_SEEK_FLAG_SHOW_CAPTION_POSTER);
                }

                //通知赋值 字幕的translate
                if (mCamptionAssetEditListener != null) {
                    mCamptionAssetEditListener.onAssetTranstion();
                }
            }

            @Override
            public void onScaleAndRotate(float scaleValue, PointF currPointF, float angle) {
                // The mapped touch point is the pivot for both scaling and rotating.
                PointF mapViewToCanonicalPF = liveWindow.mapViewToCanonical(currPointF);
                if (curCompounsCaption != null) {
                    //缩放
                    curCompounsCaption.scaleCaption(scaleValue, mapViewToCanonicalPF);
                    //旋转
                    curCompounsCaption.rotateCaption(angle,mapViewToCanonicalPF);
                    float lastScaleX = curCompounsCaption.getScaleX();
                    float lastScaleY = curCompounsCaption.getScaleY();

                    // Resets both axes only when both are at or below 1.0: (0.8, 0.9) becomes (1,
                    // 1), while (0.8, 1.2) stays as it is.
                    if (lastScaleX <=  DEFAULT_SCALE_VALUE && lastScaleY <= DEFAULT_SCALE_VALUE) {
                        curCompounsCaption.setScaleX(DEFAULT_SCALE_VALUE);
                        curCompounsCaption.setScaleY(DEFAULT_SCALE_VALUE);
                    }
                    // Redraws the outer and per-line frames, then re-renders.
                    updateCompoundCaptionCoordinate(curCompounsCaption);
                    seekTimeline(getStreamingContext().getTimelineCurrentPosition(mTimeline), NvsStreamingContext.STREAMING_ENGINE_SEEK_FLAG_SHOW_CAPTION_POSTER);
                }

                //通知赋值 字幕的scale和rotate
                if (mCamptionAssetEditListener != null) {
                    mCamptionAssetEditListener.onAssetScale();
                }
            }


            @Override
            public void onScaleXandY(float scaleXValue, float scaleYValue,PointF currPointF) {

            }

            @Override
            public void onOrientationChange(boolean flipVertical) {

            }

            @Override
            public void onDel() {
                // Deleting is left entirely to the caption listener.
                if (mCamptionAssetEditListener != null) {
                    mCamptionAssetEditListener.onAssetDelete();
                }
            }

            @Override
            public void onTouchDown(PointF pointF) {
                if (mCamptionAssetEditListener != null) {
                    mCamptionAssetEditListener.onAssetSelected(pointF);
                }
            }

            @Override
            public void actionUp(int actionType) {

            }

            @Override
            public void onHorizontalFlipClick() {

            }

            @Override
            public void onAlignClick(boolean align) {

            }
        });
    }

    /**
     * Returns false without a timeline or when no caption is active at the playhead. Otherwise the
     * first caption in list order whose mapped bounds contain the point is framed and selected,
     * and true is returned.
     */
    public boolean selectCompoundCaptionByHandClick(PointF p) {
        if (mTimeline == null) {
            return false;
        }
        long time = getStreamingContext().getTimelineCurrentPosition(mTimeline);
        List<NvsTimelineCompoundCaption> captionList = mTimeline.getCompoundCaptionsByTimelinePosition(time);
        if (captionList == null || captionList.size() == 0) {
            return false;
        }
        for (int index = 0; index < captionList.size(); index++) {
            NvsTimelineCompoundCaption caption = captionList.get(index);
            List<PointF> captionPointList = getAssetViewVerticesList(caption.getCompoundBoundingVertices(2));
            boolean isClicked = writtenDrawRect.clickPointIsInnerDrawRect(captionPointList, (int) (p.x), (int) (p.y));
            if (isClicked) {
                writtenDrawRect.setDrawRect(captionPointList,4);
                curCompounsCaption = caption;
                return true;
            }
        }
        return false;
    }

    public NvsTimelineCompoundCaption getCurrCompoundCaption() {
        return curCompounsCaption;
    }

    public boolean curPointIsInnerDrawRect(int x,int y){
        return writtenDrawRect.curPointIsInnerDrawRect(x,y);
    }

    public void setCaptionTextEditListener(OnCompoundCaptionListener compoundCaptionListener){
        this.mCompoundCaptionListener = compoundCaptionListener;
    }

    /**
     * Draws the outer frame plus one frame for each sub-caption with at least four corners.
     * Sub-captions with fewer are skipped, so the inner list can be shorter than the caption
     * count.
     */
    public void updateCompoundCaptionCoordinate(NvsTimelineCompoundCaption caption) {
        if (caption == null) {
            return;
        }
        // Fewer than four outer corners leaves the caption frame unchanged.
        List<PointF> outerlinePointList = caption.getCompoundBoundingVertices(2);
        if (outerlinePointList == null || outerlinePointList.size() < 4) {
            return;
        }

        List<PointF> outLineNewList = getAssetViewVerticesList(outerlinePointList);
        List<List<PointF>> singleLinePointList = new ArrayList<>();
        int captionCount = caption.getCaptionCount();
        for (int i = 0; i < captionCount; i++) {
            List<PointF> captionPointList = caption.getCaptionBoundingVertices(i, 0);
            if (captionPointList == null || captionPointList.size() < 4) {
                continue;
            }
            captionPointList = getAssetViewVerticesList(captionPointList);
            singleLinePointList.add(captionPointList);
        }

        writtenDrawRect.setCompoundDrawRect(outLineNewList,singleLinePointList, 4);
    }

    /**
     * Receives sticker events from the transparent layer and from mDrawRect gestures.
     */
    public void setAssetEditListener(AssetEditListener listener) {
        this.mAssetEditListener = listener;
    }

    /**
     * Overload for caption events from the transparent layer and from writtenDrawRect gestures.
     */
    public void setAssetEditListener(CamptionAssetEditListener listener) {
        this.mCamptionAssetEditListener = listener;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.videoedit_fragment;
    }

    /**
     * Called for sticker deletion, scaling, horizontal flip, drag and selection.
     */
    public interface AssetEditListener {
        void onAssetDelete();

        void onAssetScale();

        void onAssetHorizFlip(boolean isFlip);

        void onAssetTranstion();

        void onAssetSelected(PointF pointF);

        void clickDrawReck();
    }

    /**
     * Caption counterpart of AssetEditListener, without a flip callback.
     */
    public interface CamptionAssetEditListener {
        void onAssetDelete();

        void onAssetScale();

        void onAssetTranstion();

        void onAssetSelected(PointF pointF);

        void clickDrawReck();
    }


    /**
     * Receives the index reported by a click on the caption frame.
     */
    public interface OnCompoundCaptionListener{
        void onCaptionIndex(int index);
    }

    /**
     * Receives the streaming context's end-of-stream, stop, engine-state and position events,
     * forwarded from initNvListener.
     */
    public interface VideoFragmentListener {

        void playBackEOF(NvsTimeline timeline);

        void playStopped(NvsTimeline timeline);

        void streamingEngineStateChanged(int state);

        void playbackTimelinePosition(NvsTimeline timeline, long time);
    }

    /**
     * Called in bindView after the window is connected and before playback starts.
     */
    public interface OnFragmentLoadFinisedListener {
        void onLoadFinished();
    }


}
