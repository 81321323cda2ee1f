/*
 * Lets the user choose which stretch of a media clip fills a shot of fixed needed length, crop it,
 * and then save the result. bindView clones the incoming clip, sizes the crop frame to the
 * template's aspect ratio and attaches AdjustmentFragment. The fragment's load callback hands back
 * the timeline used to build the thumbnail strip. Scrolling the strip updates mTrimIn and seeks
 * the preview while a finger is down; once scrolling settles, the chosen range replays with a
 * sweeping line. Confirming grabs a cover frame off the main thread and, depending on from, either
 * returns the clip as a result or writes it into the shared TimelineData shot list.
 */
package com.lanridex.android.module.x5jpublisher.tailoring;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.androidquery.util.Progress;
import com.annimon.stream.internal.Params;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils;
import com.lanridex.android.module.x5jpublisher.asset.NvAsset;
import com.lanridex.android.module.x5jpublisher.bean.ShotDataInfo;
import com.lanridex.android.module.x5jpublisher.bean.ShotVideoInfo;
import com.lanridex.android.module.x5jpublisher.bean.TimelineData;
import com.lanridex.android.module.x5jpublisher.util.Util;
import com.meicam.sdk.NvsMultiThumbnailSequenceView;
import com.meicam.sdk.NvsRational;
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

public class AdjustmentClipActivity extends BaseActivity implements View.OnClickListener {
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.fl_tailoring)
    FrameLayout flTailoring;
    @BindView(R.id.iv_tailoring_close)
    ImageView ivTailoringClose;
    @BindView(R.id.iv_tailoring_sure)
    ImageView ivTailoringSure;
    @BindView(R.id.iv_tailoring_pause)
    ImageView ivTailoringPause;
    @BindView(R.id.cut_view)
    CutRectLayout mCutView;
    @BindView(R.id.rl_tailoring_frame)
    RelativeLayout rlTailoringFrame;
    @BindView(R.id.view_background1)
    View viewBackground1;
    @BindView(R.id.view_background2)
    View viewBackground2;
    @BindView(R.id.view_background3)
    View viewBackground3;
    @BindView(R.id.view_background4)
    View viewBackground4;
    @BindView(R.id.timeline_editor)
    NvsTimelineEditor mTimelineEditor;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.rl_adjustment_clipBottomTitle)
    RelativeLayout rlAdjustmentClipBottomTitle;
    @BindView(R.id.tv_adjustmentClip_tip)
    TextView tvAdjustmentClipTip;
    @BindView(R.id.ll_adjustmentClip_videoBottom)
    LinearLayout llAdjustmentClipVideoBottom;
    @BindView(R.id.tv_adjustmentClip_bottomTitle)
    TextView tvAdjustmentClipBottomTitle;
    @BindView(R.id.ll_adjustmentClip_bottom)
    LinearLayout llAdjustmentClipBottom;
    @BindView(R.id.timeLine_mask)
    View mTimeLineMask;
    @BindView(R.id.tv_adjustmentClip_time)
    TextView tvAdjustmentClipTime;
    @BindView(R.id.tv_adjustmentClip_tips)
    TextView tvAdjustmentClipTips;

    public static final String ROUTER_PATH = "/x5jpublisher/AdjustmentClipActivity";

    public static final String CLIP_INFO = "clipInfo";
    /**
     * After a drag ends, this message is polled every MESSAGE_DELAY (20) milliseconds until the
     * strip's scroll offset stops changing.
     */
    public static final int MESSAGE_SCROLLING_FINISH = 100;
    public static final int MESSAGE_DELAY = 20;
    public static final String FROM = "from";
    public static final String INDEX = "index";
    public static int REQUEST_CODE = 200;

    /**
     * Copied from the clip in initMultiSequence; the thumbnail scale is derived from this length.
     */
    private long mRealNeedDuration = 0;
    /**
     * Start of the chosen range, in the same units as the clip's durations, taken from the
     * editor's scroll listener and written into the clip on confirm; it stays 0 until the editor
     * reports a scroll.
     */
    private long mTrimIn = 0;
    /**
     * Raw screen X of the last touch down and up, compared to tell a tap from a drag.
     */
    float downX;
    float upX;
    /**
     * Set on every touch event on the strip and cleared on release; while set, scrolling seeks the
     * preview and a stopped engine does not show the pause icon.
     */
    private boolean isTouch;

    /**
     * Rounds microseconds to the nearest tenth of a second and keeps the whole-second part, e.g.
     * 3,460,000 + 50,000 = 3,510,000, giving "3".
     */
    public String getSec(long value) {
        return String.valueOf((int) ((value + 50000) / 1000000.0));
    }

    /**
     * Tenths digit under the same rounding: 3,510,000 / 100,000 = 35, and 35 % 10 = 5, so together
     * with getSec this shows "3.5"; for 3,960,000 the result is 40 % 10 = 0, giving "4.0".
     */
    public String getLongMill(long value) {
        return String.valueOf(((int) ((value + 50000) / 100000.0)) % 10);
    }

    /**
     * End of the playback range, i.e. trim-in plus the needed duration; onResume replays up to it.
     */
    private long mEndTime;
    /**
     * Scroll offset seen at the previous poll; it is -1 until the first drag ends.
     */
    private float mLastX = -1;
    private StringBuilder mShowDuration = new StringBuilder();
    private Handler mScrollHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Scrolling counts as finished only when two polls 20 ms apart read the same offset;
            // otherwise the offset is remembered and another poll is queued.
            if (msg.what == MESSAGE_SCROLLING_FINISH) {
                final float curX = mTimelineEditor.getMultiThumbnailSequenceView().getScrollX();
                if (mLastX == curX) {
                    // The range keeps the clip's needed length, e.g. a trim-in of 2,000,000 with a
                    // need of 3,000,000 plays 2,000,000 to 5,000,000.
                    long newTimelist = newClipInfo.getRealNeedDuration();
                    long mTrimOut = mTrimIn + newTimelist;
                    mEndTime = mTrimOut;
                    adjustmentFragment.setStartTime(mTrimIn);
                    adjustmentFragment.setEndTime(mTrimOut);
                    adjustmentFragment.playVideo();
                    swipeDownAnimation();
                } else {
                    mLastX = curX;
                    mScrollHandler.sendEmptyMessageDelayed(MESSAGE_SCROLLING_FINISH, MESSAGE_DELAY);
                }
            }
        }
    };

    /**
     * Clip injected from the Intent; on confirm it is replaced by the edited copy, which is what
     * gets saved or returned.
     */
    ShotVideoInfo shotVideoInfo;
    /**
     * Working copy, so nothing reaches the caller's clip if the user closes without confirming.
     */
    private ShotVideoInfo newClipInfo;
    /**
     * Position of the edited shot in the shared shot list, used only when from is not 0.
     */
    int index;
    int from;

    private NvsTimeline mTimeline;
    private NvsMultiThumbnailSequenceView mMultiSequenceView;

    private AdjustmentFragment adjustmentFragment; //fragment
    /**
     * Moves viewLine across the mask once per play of the range; it is created on first use and
     * reused after that.
     */
    ObjectAnimator animator;
    /**
     * Last grabbed cover; it is recycled before the next grab.
     */
    private Bitmap mCoverBitmap;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_adjustment_clip;
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        // Without a clip nothing below runs, so the views keep their layout defaults and no
        // fragment is attached.
        if (shotVideoInfo == null) return;
        String mMobRatio = TimelineData.instance().getSelectedMimoData().getSupportedAspectRatio();
        // The supported-ratio string may list several ratios separated by "|"; only the first is
        // used for this screen.
        int makeRatio = NvAsset.getRepectRatio(mMobRatio.split("\\|")[0]);
        TimelineData.instance().setMakeRatio(makeRatio);
        TimelineData.instance().setVideoResolution(Util.getVideoEditResolution(makeRatio));
        mMultiSequenceView = mTimelineEditor.getMultiThumbnailSequenceView();
        // The steps are ordered: mEndTime must exist before setCurrentFragment passes it on, and
        // setListener's callbacks call into the fragment created there.
        newClipInfo = shotVideoInfo.clone();
        mEndTime = newClipInfo.getTrimIn() + newClipInfo.getRealNeedDuration();
        setViewFrameHeight();
        setCurrentFragment();
        setListener();//控制seekTotime

        //剪裁视频时长
        String showTime = getSec(newClipInfo.getRealNeedDuration());
        String showMSec = getLongMill(newClipInfo.getRealNeedDuration());
        mShowDuration.append("已选取");
        mShowDuration.append(showTime + ".");
        mShowDuration.append(showMSec + "s");
        tvAdjustmentClipTime.setText(mShowDuration.toString());
        setAdjustmentClipText();
    }

    private void setAdjustmentClipText() {
        // A reversed track clip shows its own looping notice and returns, so the short-file tip
        // below is skipped.
        if (newClipInfo.getTrackClipInfos() != null && newClipInfo.getTrackClipInfos().size() > 0) {
            for (int i = 0; i < newClipInfo.getTrackClipInfos().size(); i++) {
                if (newClipInfo.getTrackClipInfos().get(i).isReverse()) {
                    tvAdjustmentClipTip.setText("（该素材片段生成模板会自动循环倒放一次）");
                    tvAdjustmentClipTip.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(tvAdjustmentClipTip, View.VISIBLE);
                    return;
                }
            }
        }
        // Media shorter than the needed length shows the tip with whatever text the layout gives
        // it.
        if (newClipInfo.getFileDuration() < newClipInfo.getRealNeedDuration()) {
            tvAdjustmentClipTip.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(tvAdjustmentClipTip, View.VISIBLE);
        }
    }

    private void setListener() {
        ivTailoringClose.setOnClickListener(this);
        ivTailoringSure.setOnClickListener(this);
        // An image, or an unknown MIME type, gets a static crop-only bottom bar; it has no strip
        // listeners, no playback callbacks and no initial scroll.
        if (TextUtils.isEmpty(newClipInfo.getMimeType()) || newClipInfo.getMimeType().contains("image")) {
            llAdjustmentClipBottom.setBackground(getResources().getDrawable(R.color.black));
            rlAdjustmentClipBottomTitle.setBackground(getResources().getDrawable(R.drawable.bg_filter_1b1c1c));
            llAdjustmentClipVideoBottom.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(llAdjustmentClipVideoBottom, View.GONE);
            tvAdjustmentClipBottomTitle.setText("剪裁");
            return;
        }

        // Tells a drag from a tap on the thumbnail strip and, after a drag, starts polling for the
        // scroll to settle.
        mTimelineEditor.getMultiThumbnailSequenceView().setOnTouchListener((v, event) -> {
            isTouch = true;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX =event.getRawX();
                    break;
                case MotionEvent.ACTION_UP:
                    upX = event.getRawX();
                    //左右移动距离相等忽略其他情况不进行控制
                    if (downX == upX) {
                        isTouch = false;
                        return false;
                    } else {
                        // Baseline offset for the first poll; any fling that continues after
                        // release is caught because polling waits for the offset to stop changing.
                        mLastX = mTimelineEditor.getMultiThumbnailSequenceView().getScrollX();
                        mScrollHandler.sendEmptyMessageDelayed(MESSAGE_SCROLLING_FINISH, MESSAGE_DELAY);
                        isTouch = false;
                    }
                    break;
            }
            // Returning false leaves the strip free to scroll on its own.
            return false;
        });

        /**
         * 控制视频左右滑动
         */
        mTimelineEditor.setOnScrollListener(scrollX -> {
            mTrimIn = scrollX;
            if (isTouch) {
                adjustmentFragment.stopEngine();
                seekTimeline(scrollX);
            }
        });

        getStreamingContext().setPlaybackCallback(new NvsStreamingContext.PlaybackCallback() {
            @Override
            public void onPlaybackPreloadingCompletion(NvsTimeline nvsTimeline) {
                // Checked against null because the engine may report before the fragment exists.
                if (adjustmentFragment != null) {
                    adjustmentFragment.setClick(false);
                }
            }

            @Override
            public void onPlaybackStopped(NvsTimeline nvsTimeline) {
                // Pausing rather than cancelling lets the streaming callback resume the line from
                // where it stopped.
                if (animator != null) {
                    animator.pause();
                }
            }

            @Override
            public void onPlaybackEOF(NvsTimeline nvsTimeline) {
                // For video, reaching the end replays the range and restarts the line, so the
                // selection loops.
                if (!shotVideoInfo.getMimeType().contains("image")) {
                    if (adjustmentFragment != null) {
                        adjustmentFragment.playVideo();
                        swipeDownAnimation();
                    }
                }
            }
        });

        getStreamingContext().setStreamingEngineCallback(new NvsStreamingContext.StreamingEngineCallback() {
            @Override
            public void onStreamingEngineStateChanged(int state) {
                // Entering playback hides the pause icon and resumes the line, or starts it if no
                // animator exists yet; any other state shows the icon unless a drag is in
                // progress.
                if (state == NvsStreamingContext.STREAMING_ENGINE_STATE_PLAYBACK) {
                    adjustmentFragment.setLiveWindow();
                    setImagePauseVisibilty(false);//隐藏暂停图标
                    if (animator != null) {
                        animator.resume();
                    } else {
                        swipeDownAnimation();
                    }
                } else {
                    if(!isTouch){
                        setImagePauseVisibilty(true);
                    }
                }
            }

            @Override
            public void onFirstVideoFramePresented(NvsTimeline nvsTimeline) {
            }
        });
        // After 100 ms, and a further 30 ms inside the call, the strip scrolls to the clip's
        // stored trim-in, so an earlier selection is shown again.
        new Handler().postDelayed(() -> multiThumbnailSequenceViewSmooth(newClipInfo.getTrimIn()), 100);
    }

    private void seekTimeline(long mTrimIn) {
        // Seeks with live-window-sized preview and no extra flags.
        getStreamingContext().seekTimeline(mTimeline, mTrimIn, NvsStreamingContext.VIDEO_PREVIEW_SIZEMODE_LIVEWINDOW_SIZE, 0);
    }

    /**
     * 略缩图滚动
     */
    private void multiThumbnailSequenceViewSmooth(long rightDuration) {
        new Handler().postDelayed(() -> {
            if (mMultiSequenceView != null) {
                // Converts time to pixels in proportion to the sequence width, e.g. a 2 s trim-in
                // on a 10 s timeline with a 1000 px sequence gives 200 px; this relies on
                // mTimeline having been set by the fragment's load callback.
                int timeline = Math.round((float) (rightDuration) / mTimeline.getDuration() * mTimelineEditor.getSequenceWidth());
                mMultiSequenceView.smoothScrollTo(timeline, 0);
            }
        }, 30);
    }

    public RelativeLayout getTailoringFrame() {
        return rlTailoringFrame;
    }

    private void setViewFrameHeight() {
        // The nested posts run after both the cut view and the bottom bar are laid out, so
        // getHeight returns a measured size.
        mCutView.post(() -> llAdjustmentClipBottom.post(() -> {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlTailoringFrame.getLayoutParams();
            int frameHeight = mCutView.getHeight();
            int frameWidht = ScreenUtils.getScreenWidth(App.getApp());
            viewBackground1.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewBackground1, View.GONE);
            viewBackground2.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewBackground2, View.GONE);
            viewBackground3.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewBackground3, View.GONE);
            viewBackground4.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(viewBackground4, View.GONE);
            // Codes from NvAsset.getRepectRatio; the first two background views go with wider or
            // square frames, the other two with taller ones.
            int rato = TimelineData.instance().getMakeRatio();
            if (rato == 4) {//9:16
                // For 9:16 the frame fills the cut view's height, e.g. 1600 px high gives
                // (int)(1600 × 0.5625) = 900 px wide.
                frameWidht = (int) (frameHeight * (9.0 / 16.0));
                layoutParams.height = frameHeight;
                layoutParams.width = frameHeight * 9 / 16;
                viewBackground3.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(viewBackground3, View.VISIBLE);
                viewBackground4.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(viewBackground4, View.VISIBLE);
            } else if (rato == 16) {//3:4
                // For 3:4 the full screen width is tried first, e.g. 1080 wide needs 1440 high; if
                // the cut view is shorter, say 1200, the width shrinks to 1200 × 3 / 4 = 900.
                int w = (int) (frameWidht * (4.0 / 3.0));
                if (w > frameHeight) {
                    frameWidht = frameHeight * 3 / 4;
                } else {
                    frameHeight = w;
                }
                viewBackground3.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(viewBackground3, View.VISIBLE);
                viewBackground4.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(viewBackground4, View.VISIBLE);
            } else if (rato == 2) {//1:1
                // A square takes the smaller of the cut view's height and the screen width.
                frameWidht = frameHeight < frameWidht ? frameHeight : frameWidht;
                frameHeight = frameWidht;
                viewBackground1.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(viewBackground1, View.VISIBLE);
                viewBackground2.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(viewBackground2, View.VISIBLE);
            } else if (rato == 1) {//16:9
                // For 16:9 the full width is kept, e.g. 1080 gives (int)(1080 × 0.5625) = 607
                // high.
                frameHeight = (int) (frameWidht * (9.0 / 16.0));
                viewBackground1.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(viewBackground1, View.VISIBLE);
                viewBackground2.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(viewBackground2, View.VISIBLE);
            } else if (rato == 8) {//4:3
                // For 4:3, 1080 wide gives 810 high; if that exceeds the cut view, the width
                // becomes height × 4 / 3 instead.
                int w = (int) (frameWidht * (3.0 / 4.0));
                if (w > frameHeight) {
                    frameWidht = frameHeight * 4 / 3;
                } else {
                    frameHeight = w;
                }
                viewBackground1.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(viewBackground1, View.VISIBLE);
                viewBackground2.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(viewBackground2, View.VISIBLE);
            } else {
                // An unrecognised code collapses the frame to 0 × 0.
                frameHeight = 0;
                frameWidht = 0;
            }
            layoutParams.width = frameWidht;
            layoutParams.height = frameHeight;
            rlTailoringFrame.setLayoutParams(layoutParams);
        }));
    }

    private void setCurrentFragment() {
        // The fragment plays from the clip's trim-in to mEndTime and starts from the clip's saved
        // crop.
        adjustmentFragment = AdjustmentFragment.getInstance(newClipInfo, newClipInfo.getTrimIn(), mEndTime);
        adjustmentFragment.setCropInfoData(newClipInfo.getCropInfo());
        flTailoring.removeAllViews();
        FragmentTransaction replaceTransaction = getSupportFragmentManager().beginTransaction();
        FragmentTransaction replacedTransaction = replaceTransaction.replace(R.id.fl_tailoring, adjustmentFragment);
        VdsAgent.onFragmentTransactionReplace(replaceTransaction, R.id.fl_tailoring, adjustmentFragment, replacedTransaction);
        // commitAllowingStateLoss does not throw if state has already been saved.
        replacedTransaction.commitAllowingStateLoss();
        FragmentTransaction fragmentTransaction=getSupportFragmentManager().beginTransaction();
        VdsAgent.onFragmentShow(fragmentTransaction,adjustmentFragment,fragmentTransaction.show(adjustmentFragment));
        // Cut view setup and data loading wait for the frame's layout pass.
        rlTailoringFrame.post(() -> {
            adjustmentFragment.setCutView(mCutView);
            adjustmentFragment.initData();
        });
        // mTimeline stays null until this callback runs, so the strip, seeking and cover grab all
        // depend on the fragment finishing its load.
        adjustmentFragment.setFragmentLoadFinisedListener(() -> {
            mTimeline = adjustmentFragment.getTimeline();
            initMultiSequence();
            adjustmentFragment.playVideo();
        });
    }

    public void initMultiSequence() {
        if (mTimeline == null)
            return;
        // Only the first video track feeds the strip; null clips are skipped.
        NvsVideoTrack videoTrack = mTimeline.getVideoTrackByIndex(0);
        if (videoTrack == null)
            return;
        int clipCount = videoTrack.getClipCount();
        ArrayList<NvsMultiThumbnailSequenceView.ThumbnailSequenceDesc> thumBnailList = new ArrayList<>();
        for (int i = 0; i < clipCount; ++i) {
            NvsVideoClip clip = videoTrack.getClipByIndex(i);
            if (null == clip)
                continue;
            NvsMultiThumbnailSequenceView.ThumbnailSequenceDesc desc = new NvsMultiThumbnailSequenceView.ThumbnailSequenceDesc();
            desc.mediaFilePath = clip.getFilePath();
            desc.trimIn = clip.getTrimIn();
            desc.trimOut = clip.getTrimOut();
            desc.inPoint = clip.getInPoint();
            desc.outPoint = clip.getOutPoint();
            desc.stillImageHint = false;
            // Decoding only key frames keeps thumbnail generation light.
            desc.onlyDecodeKeyFrame = true;
            thumBnailList.add(desc);
        }

        int screeenWidth = ScreenUtils.getScreenWidth(this);
        int screeenHight = screeenWidth / 2;
        ViewGroup.LayoutParams linearParams = mTimeLineMask.getLayoutParams();
        RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) mTimelineEditor.getLayoutParams();
        // The padding is half the screen width, less half the mask and the editor's margin, so
        // scroll 0 lines the sequence start up with the mask; e.g. a 1080 px screen, 300 px mask
        // and no margin give 390 px.
        int leftMaginWidth = screeenHight - linearParams.width / 2 - relativeLayoutParams.leftMargin;
        int rightMaginWidth = screeenHight - linearParams.width / 2 - relativeLayoutParams.rightMargin;

        mTimelineEditor.setSequencLeftPadding(leftMaginWidth);
        mTimelineEditor.setSequencRightPadding(rightMaginWidth);
        mTimelineEditor.getMultiThumbnailSequenceView().setThumbnailImageFillMode(1);
        // The mask, less 2 dp, always spans exactly the needed duration, e.g. 296 px for 3,000,000
        // gives about 0.0000987 px per unit.
        int aspectWidth = linearParams.width - ScreenUtils.dp2px(this, 2.0f);
        mRealNeedDuration = newClipInfo.getRealNeedDuration();
        mTimelineEditor.setPixelPerMicrosecond((double) aspectWidth / mRealNeedDuration);
        long videoTrackDuration = mTimeline.getDuration();
        mTimelineEditor.initTimelineEditor(thumBnailList, videoTrackDuration, mTrimIn);
        int sequenceWidth = mTimelineEditor.getSequenceWidth();
        // A sequence narrower than the mask is scaled up by their ratio so the mask never extends
        // past the thumbnails.
        if (sequenceWidth < aspectWidth) {
            double scaleNum = (double) aspectWidth / sequenceWidth;
            mTimelineEditor.ZoomInSequence(scaleNum);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        if (adjustmentFragment != null) {
            // Returning to the screen restarts playback from the current timeline position unless
            // it is already playing.
            if (adjustmentFragment.getCurrentEngineState() != NvsStreamingContext.STREAMING_ENGINE_STATE_PLAYBACK) {
                long mTimelineCurrentPosition = getStreamingContext().getTimelineCurrentPosition(adjustmentFragment.mTimeline);
                adjustmentFragment.playVideoButtonClick(mTimelineCurrentPosition, mEndTime);
            }
        }
        NBSAppInstrumentation.activityResumeEndIns();

    }

    public void swipeDownAnimation() {
        mTimeLineMask.post(() -> {
            if (animator == null) {
                // The line sweeps from the mask's left edge to its right edge; posting waits until
                // the mask has its layout bounds.
                animator = ObjectAnimator.ofFloat(viewLine, "translationX", mTimeLineMask.getLeft(), mTimeLineMask.getRight());
                // Duration in ms is 100 plus the needed length divided by 1000, e.g. 3,000,000
                // gives 3100 ms.
                animator.setDuration(100 + newClipInfo.getRealNeedDuration() / 1000);
            }
            // start runs the sweep again from the left edge each time.
            animator.start();
        });
    }

    public void setImagePauseVisibilty(boolean isVisible) {
        ivTailoringPause.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (adjustmentFragment != null) {
            // Playback stops whenever the activity is not in the foreground.
            adjustmentFragment.stopEngine();
        }
    }

    @Override
    public void onClick(View v) {
        VdsAgent.onClick(this,v);
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // The action runs only when clickTime() returns true.
        if (clickTime()) {
            switch (v.getId()) {
                case R.id.iv_tailoring_close:
                    finish();
                    break;
                case R.id.iv_tailoring_sure://裁剪确认
                    if (newClipInfo != null) {
                        // Commits the strip's trim-in and the fragment's current crop into the
                        // copy, which then becomes shotVideoInfo for saving.
                        newClipInfo.updateClipTrimIn(mTrimIn);
                    }
                    newClipInfo.setCropInfo(adjustmentFragment.getCropInfo());
                    shotVideoInfo = null;
                    shotVideoInfo = newClipInfo;
                    takeImageBitmap();
                    break;
            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void saveNewShotData(String path) {
        List<ShotDataInfo> shotDataInfos = TimelineData.instance().getSelectedMimoData().getShotDataInfos();
        // The shot at index is swapped in place for a new ShotDataInfo wrapping the edited clip;
        // index must be within the list.
        shotDataInfos.remove(index);
        ShotDataInfo shotDataInfo = new ShotDataInfo();
        shotVideoInfo.setVideoAdjustmentCover(path);
        shotVideoInfo.setClipCropInfo(adjustmentFragment.getCropInfo());
        // Records the chosen trim-in as the clip's crop start.
        shotVideoInfo.setClipTrimIn(shotVideoInfo.getTrimIn());//视频裁剪的起点
        shotDataInfo.setMainTrackVideoInfo(shotVideoInfo);
        shotDataInfos.add(index, shotDataInfo);
        // The timeline is released before finishing, so it is not left in the streaming context.
        if (getStreamingContext() != null && mTimeline != null) {
            getStreamingContext().removeTimeline(mTimeline);
            mTimeline = null;
        }
        finish();
    }

    private void takeImageBitmap() {
        new MyTask().execute();
    }

    private Uri generateImageBitmap() {
        if (mTimeline == null) return null;
        // Grabs at a 1:1 proxy scale at the clip's trim-in, which was updated on confirm.
        NvsRational rational = new NvsRational(1, 1);
        if (mCoverBitmap != null && !mCoverBitmap.isRecycled()) {
            // The previous cover is recycled first so repeated confirms do not keep old bitmaps.
            mCoverBitmap.recycle();
        }
        mCoverBitmap = getStreamingContext().grabImageFromTimeline(mTimeline, shotVideoInfo.getTrimIn(), rational);
        Uri path = Util.bitmap2uri(this, mCoverBitmap);
        return path;
    }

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

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    /**
     * Runs the frame grab and bitmap conversion on a background thread, then delivers the result
     * on the main thread.
     */
    class MyTask extends AsyncTask<Params, Progress, Uri> {
        @Override
        protected Uri doInBackground(Params... params) {
            return generateImageBitmap();
        }

        @Override
        protected void onPostExecute(Uri result) {
            super.onPostExecute(result);
            // With no cover, for example when the timeline never loaded, the activity closes
            // without setting a result or saving.
            if (result == null) {
                finish();
                return;
            }
            // When from is 0 the caller receives the clip under CLIP_INFO with RESULT_OK; any
            // other value writes it into the shared shot list instead.
            if (from == 0) {
                Intent intent = new Intent();
                shotVideoInfo.setVideoAdjustmentCover(result.toString());
                intent.putExtra(CLIP_INFO, shotVideoInfo);
                setResult(RESULT_OK, intent);
                if (getStreamingContext() != null && mTimeline != null) {
                    getStreamingContext().removeTimeline(mTimeline);
                    mTimeline = null;
                }
            } else {
                // saveNewShotData also releases the timeline and finishes the activity.
                saveNewShotData(result.toString());
            }
            finish();
        }
    }
}
