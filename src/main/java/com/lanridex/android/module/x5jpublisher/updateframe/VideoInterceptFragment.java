/*
 * Shows the edited timeline as a scrollable strip of thumbnails and keeps the preview, a time
 * label and the selected compound caption in step with the scroll position. setTimeline and
 * setNvsLiveWindow must be called before the view is bound; otherwise
 * connectTimelineWithLiveWindow and initMultiSequence return without doing anything. bindView then
 * connects the preview, builds the thumbnail strip and installs the listeners. Each seeking scroll
 * picks the topmost caption under the playhead before calling seekTimeline. Touch events and a 50
 * ms polling Runnable on mHandler share scrollType and currentX, and report TOUCH_SCROLL, FLING
 * and IDLE to the ScrollViewListener.
 */
package com.lanridex.android.module.x5jpublisher.updateframe;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseFragment;
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils;
import com.lanridex.android.module.x5jpublisher.bean.NvMedia;
import com.lanridex.android.module.x5jpublisher.bean.TimelineData;
import com.lanridex.android.module.x5jpublisher.timelineeditor.NvsTimelineEditor;
import com.lanridex.android.module.x5jpublisher.timelineeditor.NvsTimelineTimeSpan;
import com.lanridex.android.module.x5jpublisher.util.TimeFormatUtil;
import com.lanridex.android.module.x5jpublisher.videoedit.VideoEditFragment;
import com.meicam.sdk.NvsLiveWindowExt;
import com.meicam.sdk.NvsMultiThumbnailSequenceView;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsTimelineCompoundCaption;
import com.meicam.sdk.NvsVideoClip;
import com.meicam.sdk.NvsVideoTrack;

import java.util.ArrayList;
import java.util.List;

public class VideoInterceptFragment extends BaseFragment {
    private List<NvMedia> localMedia;
    private VideoEditFragment.OnFragmentLoadFinisedListener mFragmentLoadFinisedListener;
    private NvsTimeline mTimeline;
    private NvsMultiThumbnailSequenceView mMultiSequenceView;
    private NvsLiveWindowExt mLiveWindow;

    /**
     * Scroll callbacks seek only while this is true; every touch on the thumbnail view sets it
     * back to true.
     */
    private boolean mIsSeekTimeline = true;
    /**
     * Scroll position seen at the previous poll. The far-off start value makes the first poll
     * after ACTION_UP report FLING. It is not reset after IDLE, so a later release at the same
     * position reports IDLE at once.
     */
    private int currentX = -9999999;
    private ScrollViewListener scrollViewListener;
    private ScrollType scrollType = ScrollType.IDLE;
    private Handler mHandler = new Handler();
    // 轮询滚动位置，位置不再变化时视为滚动结束
    private Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {

            // No movement during the last 50 ms counts as the end of the scroll: report IDLE and
            // drop any pending repost of this Runnable.
            if (mMultiSequenceView.getScrollX() == currentX) {
                scrollType = ScrollType.IDLE;
                if (scrollViewListener != null)
                    scrollViewListener.onScrollChanged(scrollType);
                mHandler.removeCallbacks(this);
                return;

            } else {
                scrollType = ScrollType.FLING;
                if (scrollViewListener != null)
                    scrollViewListener.onScrollChanged(scrollType);
                currentX = mMultiSequenceView.getScrollX();
                // Still moving: remember the position and poll again in 50 ms until two reads
                // match.
                mHandler.postDelayed(this, 50);
            }
        }
    };
    enum ScrollType {
        IDLE,
        TOUCH_SCROLL,
        FLING
    }

    private class CaptionTimeSpanInfo {
        public NvsTimelineCompoundCaption mCaption;
        public NvsTimelineTimeSpan mTimeSpan;

        public CaptionTimeSpanInfo(NvsTimelineCompoundCaption caption, NvsTimelineTimeSpan timeSpan) {
            mCaption = caption;
            mTimeSpan = timeSpan;
        }
    }
    private List<CaptionTimeSpanInfo> mTimeSpanInfoList = new ArrayList<>(); //存放字幕与时间线的对应关系

    private NvsTimelineCompoundCaption mCurCaption; //当前选中的复合字幕


    /**
     * viewVisbility is called on each scroll that seeks; onScrollChanged gets TOUCH_SCROLL while
     * dragging, FLING while polling sees movement, and IDLE when it stops.
     */
    public interface ScrollViewListener {
        void viewVisbility();

        void onScrollChanged(ScrollType status);
    }

    @BindView(R.id.tv_videoIntercept_time)
    TextView tvVideoInterceptTime;
    @BindView(R.id.caption_timeline_editor)
    NvsTimelineEditor mTimelineEditor;
    @BindView(R.id.play_btn_layout)
    RelativeLayout play_btn_layout;

    public static VideoInterceptFragment getInstance() {
        VideoInterceptFragment cpf = new VideoInterceptFragment();
        return cpf;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.videointercept_fragment;
    }

    @Override
    protected void bindView(View view) {
        // Taken from the editor before the early return below, so it is set whenever the view is
        // bound.
        mMultiSequenceView = mTimelineEditor.getMultiThumbnailSequenceView();
        localMedia = TimelineData.instance().getLocalMedia();
        // With no local media the preview is not connected, no thumbnails are built and no
        // listeners are installed.
        if (localMedia == null)
            return;
        // The load listener is notified before the preview is connected and the thumbnails are
        // built.
        if (mFragmentLoadFinisedListener != null) {
            mFragmentLoadFinisedListener.onLoadFinished();
        }
        connectTimelineWithLiveWindow();
        initMultiSequence();

        initListener();
    }

    /*
     * 配置各种时间轴监听事件
     * */
    private void initListener() {
        // Only the long overload does any work; the int overload is left empty.
        mTimelineEditor.setOnScrollListener(new NvsTimelineEditor.OnScrollChangeListener() {
            @Override
            public void onScrollX(int scrollX) {}

            @Override
            public void onScrollX(long scrollX) {
                if (!mIsSeekTimeline)
                    return;
                if (mTimeline != null) {
                    // Runs before the seek, so the caption is chosen at the position left by the
                    // previous seek, not at scrollX.
                    selectCaptionAndTimeSpan();
                    seekTimeline(scrollX, NvsStreamingContext.STREAMING_ENGINE_SEEK_FLAG_SHOW_CAPTION_POSTER);
                }
                if (scrollViewListener != null) {
                    scrollViewListener.viewVisbility();
                }
            }
        });

        // Returning false lets the thumbnail view handle the touch and scroll as normal.
        mMultiSequenceView.setOnTouchListener((v, event) -> {
            mIsSeekTimeline = true;
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_MOVE:
                    scrollType = ScrollType.TOUCH_SCROLL;
                    scrollViewListener.onScrollChanged(scrollType);
                    // A new drag cancels any polling left over from an earlier fling.
                    mHandler.removeCallbacks(scrollRunnable);
                    break;
                case MotionEvent.ACTION_UP:
                    // Starts polling for the end of the fling, then falls through to the empty
                    // ACTION_CANCEL case.
                    mHandler.post(scrollRunnable);
                case MotionEvent.ACTION_CANCEL:
                    break;
            }
            return false;
        });

    }

    /**
     * With no caption under the playhead, every time span is unselected.
     */
    private void selectCaptionAndTimeSpan() {
        selectCaption();

        if (mCurCaption != null) {
            selectTimeSpan();
        } else {
            mTimelineEditor.unSelectAllTimeSpan();
        }
    }

    private void selectTimeSpan() {
        // Linear search by object identity; only the first matching span is selected.
        for (int i = 0; i < mTimeSpanInfoList.size(); i++) {
            if (mCurCaption != null && mTimeSpanInfoList.get(i).mCaption == mCurCaption) {
                mTimelineEditor.selectTimeSpan(mTimeSpanInfoList.get(i).mTimeSpan);
                break;
            }
        }
    }

    /*
     * 当前滚动到的位置下，找到最上层的字幕，即Z值最大的字幕
     * */
    private void selectCaption() {
        // Ties keep the earliest caption because the test is strictly greater. For example, Z
        // values [1, 3, 3] select index 1.
        long timelineCurrentPos = getStreamingContext().getTimelineCurrentPosition(mTimeline);
        List<NvsTimelineCompoundCaption> captions = mTimeline.getCompoundCaptionsByTimelinePosition(timelineCurrentPos);
        int captionCount = captions.size();
        if (captionCount > 0) {
            int topCaptionIndex = 0;
            float topZVal = captions.get(topCaptionIndex).getZValue();
            for (int i = 0; i < captionCount; i++) {
                float curZVal = captions.get(i).getZValue();
                if (curZVal > topZVal) {
                    topZVal = curZVal;
                    topCaptionIndex = i;
                }
            }
            mCurCaption = captions.get(topCaptionIndex);
        } else {
            mCurCaption = null;
        }
    }

    private void initMultiSequence() {
        if (mTimeline == null)
            return;
        // Thumbnails come only from the first video track; null clips are skipped, so the list can
        // be shorter than the clip count.
        NvsVideoTrack videoTrack = mTimeline.getVideoTrackByIndex(0);
        if (videoTrack == null)
            return;

        int videoTrackLenght = videoTrack.getClipCount();
        ArrayList<NvsMultiThumbnailSequenceView.ThumbnailSequenceDesc> thumbnailSequenceDescList = new ArrayList<>();
        for (int i = 0; i < videoTrackLenght; i++) {
            NvsVideoClip clip = videoTrack.getClipByIndex(i);
            if (clip == null)
                continue;

            NvsMultiThumbnailSequenceView.ThumbnailSequenceDesc desc = new NvsMultiThumbnailSequenceView.ThumbnailSequenceDesc();
            desc.mediaFilePath = clip.getFilePath();
            desc.trimIn = clip.getTrimIn();
            desc.trimOut = clip.getTrimOut();
            desc.inPoint = clip.getInPoint();
            desc.outPoint = clip.getOutPoint();
            desc.stillImageHint = false;
            thumbnailSequenceDescList.add(desc);
        }

        long duration = mTimeline.getDuration();

        int screenWidth = ScreenUtils.getScreenWidth(getContext());
        // Half the screen width pads both ends of the strip. For example, on a 1080 px screen the
        // padding is 540; a play button 100 wide with 20 + 20 margins leaves 540 − 140 = 400 on
        // the left.
        int padding = screenWidth / 2;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) play_btn_layout.getLayoutParams();

        int timeSpanPading = padding - (params.width + params.leftMargin + params.rightMargin);


        // The three paddings are set before initTimelineEditor receives the descriptors and the
        // duration.
        mTimelineEditor.setSequencLeftPadding(timeSpanPading);
        mTimelineEditor.setSequencRightPadding(padding);
        mTimelineEditor.setTimeSpanLeftPadding(timeSpanPading);
        mTimelineEditor.initTimelineEditor(thumbnailSequenceDescList, duration);
    }

    /**
     * Does nothing unless the streaming context, the timeline and the live window are all present.
     * After connecting, it seeks with flag 0 to the current position, so the preview and the time
     * label show where the timeline already is.
     */
    public void connectTimelineWithLiveWindow() {
        if (getStreamingContext() != null
                && mTimeline != null
                && mLiveWindow != null) {
            getStreamingContext().connectTimelineWithLiveWindowExt(mTimeline, mLiveWindow);
            //把指示器放到当前位置
            long currentPosition = getStreamingContext().getTimelineCurrentPosition(mTimeline);
            seekTimeline(currentPosition, 0);
        }
    }

    public void setTimeline(NvsTimeline timeline) {
        mTimeline = timeline;
    }

    public void setNvsLiveWindow(NvsLiveWindowExt nvsLiveWindowExt) {
        mLiveWindow = nvsLiveWindowExt;
    }

    public void setFragmentLoadFinisedListener(VideoEditFragment.OnFragmentLoadFinisedListener listener) {
        this.mFragmentLoadFinisedListener = listener;
    }

    public void setScrollViewListener(VideoInterceptFragment.ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    /**
     * Writes the formatted time into the label first, then seeks the preview at live-window size.
     * trick is passed on as the SDK seek flags: 0 from connectTimelineWithLiveWindow, or the
     * caption-poster flag while scrolling.
     */
    public void seekTimeline(long time, int trick) {
        TimeFormatUtil.getInstance().setTrimDurationText(time, tvVideoInterceptTime);
        getStreamingContext().seekTimeline(mTimeline, time, NvsStreamingContext.VIDEO_PREVIEW_SIZEMODE_LIVEWINDOW_SIZE, trick);
    }
}
