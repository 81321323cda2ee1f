/*
 * Exports the edited video through the Meicam streaming SDK. compileVideo registers compile
 * callbacks on the shared streaming context, builds a timeline from the shared TimelineData state
 * (either from local clips or from a selected template), resizes it, then hands it to
 * VideoCompileUtil to compile from zero to its full duration. Results come back asynchronously
 * through the SDK callbacks and go to the one registered OnCompileVideoListener. The timeline and
 * output path are fields of the singleton, shared between compileVideo and those later callbacks.
 */
package com.lanridex.android.module.x5jpublisher.util;

import android.text.TextUtils;

import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.module.x5jpublisher.bean.ClipInfo;
import com.lanridex.android.module.x5jpublisher.bean.MiMoLocalData;
import com.lanridex.android.module.x5jpublisher.bean.NvMedia;
import com.lanridex.android.module.x5jpublisher.bean.TimelineData;
import com.lanridex.android.module.x5jpublisher.bean.VideoInfo;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;

import java.util.ArrayList;

/**
 * describe 编译视频工具
 */
public class CompileVideoUtil {
    private static CompileVideoUtil compileVideoUtil;

    /**
     * Creates the instance on first call; the second check under the class lock keeps two racing
     * threads from each building one.
     */
    public static CompileVideoUtil instance() {
        if (compileVideoUtil == null) {
            synchronized (CompileVideoUtil.class) {
                if (compileVideoUtil == null) {
                    compileVideoUtil = new CompileVideoUtil();
                }
            }
        }
        return compileVideoUtil;
    }

    /**
     * Clip list for non-template timelines; initNvsInfo replaces it with TimelineData's stored
     * clips or, if those are empty, with clips built from local media.
     */
    private ArrayList<ClipInfo> mClipInfoList = new ArrayList<>();
    /**
     * Only one listener is held, so setting a new one replaces the old; every callback checks it
     * for null before use.
     */
    private OnCompileVideoListener onCompileVideoListener;
    private NvSourceMaterialUtil nvSourceMaterialUtil;
    private VideoInfo videoInfo;
    private NvsTimeline mTimeline;
    /**
     * Set in compileVideo before compiling starts and read later by the finish callbacks, which
     * report and store this path.
     */
    private String mCompileVideoPath;

    public void setOnCompileVideoListener(OnCompileVideoListener onCompileVideoListener) {
        this.onCompileVideoListener = onCompileVideoListener;
    }

    private void creteTimeLine() {
        // Cleared first so that any failed build leaves it null, which compileVideo then reports
        // as a finish with an empty path.
        mTimeline = null;
        if ((TimelineData.instance().getLocalMedia() == null || TimelineData.instance().getLocalMedia().size() == 0) && TimelineData.instance().getSelectedMimoData() == null) {
            if (onCompileVideoListener != null) {
                onCompileVideoListener.compileFailed();
            }
            return;
        }
        initNvsInfo();
        if (mTimeline != null) {
            // Captions and stickers are added on both paths, but clips are added here only without
            // a template, since the template path already filled the timeline in initNvsInfo.
            nvSourceMaterialUtil = NvSourceMaterialUtil.instance(mTimeline);
            nvSourceMaterialUtil.addCaption();
            nvSourceMaterialUtil.addStickerInfo();
            if (TimelineData.instance().getSelectedMimoData() == null) {
                nvSourceMaterialUtil.initAllClip();
            }
            // Seeks to the position the context already reports for this timeline, with seek flags
            // 0.
            seekTimeline(NvsStreamingContextUtil
                    .instance()
                    .getStreamingContext()
                    .getTimelineCurrentPosition(mTimeline), 0);
        }
    }


    /**
     * Uses the mTimeline field, so a timeline must already have been built; mode is passed through
     * as the SDK's seek flags.
     */
    public void seekTimeline(long timeStamp, int mode) {
        NvsStreamingContext contextUtil = NvsStreamingContextUtil.instance().getStreamingContext();
        contextUtil.seekTimeline(mTimeline, timeStamp, NvsStreamingContext.VIDEO_PREVIEW_SIZEMODE_LIVEWINDOW_SIZE, mode);
    }

    private void initNvsInfo() {
        // With no video info the failure is reported and mTimeline stays null, which stops
        // creteTimeLine from adding captions or clips.
        this.videoInfo = TimelineData.instance().getVideoInfo();
        if (this.videoInfo == null) {
            if (onCompileVideoListener != null) {
                onCompileVideoListener.compileFailed();
            }
            return;
        }
        if (TimelineData.instance().getSelectedMimoData() == null) {
            // Stored clip data wins; local media is used only when it is null or empty, and the
            // result is written back to TimelineData before the timeline is created.
            mClipInfoList = TimelineData.instance().getClipInfoData();
            if (mClipInfoList == null || mClipInfoList.size() == 0) {
                mClipInfoList = getClipInfoList();
            }
            if (mClipInfoList == null || mClipInfoList.size() == 0) {
                if (onCompileVideoListener != null) {
                    onCompileVideoListener.compileFailed();
                }
                return;
            }
            // The ratio comes from the source width and height and is stored both as an edit
            // resolution and as the make ratio that compileVideo later passes to setVideoRatio.
            TimelineData.instance().setVideoResolution(Util.getVideoEditResolution(RatioUtil.getVideoRatio(videoInfo.getVideoWidth(), videoInfo.getVideoHeight())));
            TimelineData.instance().setMakeRatio(RatioUtil.getVideoRatio(videoInfo.getVideoWidth(), videoInfo.getVideoHeight()));
            TimelineData.instance().setClipInfoData(mClipInfoList);
            mTimeline = TimelineUtil.createTimeline();
        } else {
            TimelineData.instance().setVideoResolution(Util.getVideoEditResolution(RatioUtil.getVideoRatio(videoInfo.getVideoWidth(), videoInfo.getVideoHeight())));
            TimelineData.instance().setMakeRatio(RatioUtil.getVideoRatio(videoInfo.getVideoWidth(), videoInfo.getVideoHeight()));
            // Template path: the timeline is created at the stored resolution and then rebuilt
            // from the template instead of from clips.
            mTimeline = MimoTimelineUtil.newTimeline(TimelineData.instance().getVideoResolution());
            MimoTimelineUtil.rebuildTimelineByTemplate(mTimeline);
        }
    }

    /**
     * The new list is always empty, so the local media list is always used. This runs only without
     * a template, where creteTimeLine has already required local media to be non-empty. Each
     * ClipInfo carries only the file path.
     */
    private ArrayList<ClipInfo> getClipInfoList() {
        ArrayList<NvMedia> medias = new ArrayList<>();
        medias.clear();
        if (medias.size() == 0) {
            medias = TimelineData.instance().getLocalMedia();
        }
        ArrayList<ClipInfo> clipInfoList = new ArrayList<>();
        for (NvMedia media : medias) {
            ClipInfo clipInfo = new ClipInfo();
            clipInfo.setFilePath(media.getPath());
            clipInfoList.add(clipInfo);
        }
        return clipInfoList;
    }

    public void compileVideo() {
        // Callbacks are registered before the timeline is built and compiled, so the SDK's events
        // for this run reach the listener.
        initCompileCallBack();
        creteTimeLine();
        mCompileVideoPath = VideoCompileUtil.getCompileVideoPath();
        // An empty output path ends the call without any listener notification.
        if (TextUtils.isEmpty(mCompileVideoPath)) {
            return;
        }
        if (mTimeline == null) {
            if (onCompileVideoListener != null) {
                onCompileVideoListener.compileFinished("");
            }
            return;
        }
        setVideoRatio(TimelineData.instance().getMakeRatio());
        NvsStreamingContext nvsStreamingContext = NvsStreamingContextUtil.instance().getStreamingContext();
        // Compiles the whole timeline, from 0 up to its duration.
        VideoCompileUtil.compileVideo(nvsStreamingContext, mTimeline, mCompileVideoPath, 0, mTimeline.getDuration());
    }


    /**
     * Without a template, the short side is scaled to 720 and the long side keeps the aspect:
     * 1920x1080 gives 720 height and a width of about 1280. If the result exceeds 2160 wide or
     * 3840 high, the source size is restored and each side is clamped: 720x4000 scales to
     * 720x4000, so it reverts and becomes 720x3840. A square source skips both scaling branches.
     * With a template, each ratio code maps to a fixed size, and any other code gives 960x720.
     */
    public void setVideoRatio(int videoRatio) {
        NvsTimeline mTimeline = this.mTimeline;
        VideoInfo videoInfo = TimelineData.instance().getVideoInfo();
        if (mTimeline == null || videoInfo == null) {
            return;
        }
        int width;
        int height;
        MiMoLocalData selectedMimoData = TimelineData.instance().getSelectedMimoData();
        if (selectedMimoData == null) {
            width = videoInfo.getVideoWidth();
            height = videoInfo.getVideoHeight();
            int maxVideoLongSideNew = 2160;
            // scale the short side to 720
            if (width > height) {
                width = (int) (width * OperationUtils.div(720.0, height, 4));
                height = 720;
            }
            if (height > width) {
                height = (int) (height * OperationUtils.div(720.0, width, 4));
                width = 720;
            }
            if (width > maxVideoLongSideNew || height > 3840) {
                width = videoInfo.getVideoWidth();
                height = videoInfo.getVideoHeight();
            }
            if (width > maxVideoLongSideNew) {
                width = maxVideoLongSideNew;
            }
            if (height > 3840) {
                height = 3840;
            }
        } else {
            // fixed output sizes per template ratio
            switch (videoRatio) {
                case 1: {
                    width = 1280;
                    height = 720;
                    break;
                }
                case 2: {
                    width = 720;
                    height = 720;
                    break;
                }
                case 4: {
                    width = 720;
                    height = 1280;
                    break;
                }
                case 16: {
                    width = 720;
                    height = 960;
                    break;
                }
                default: {
                    width = 960;
                    height = 720;
                    break;
                }
            }
        }
        // The output size is written back into the shared VideoInfo, so later readers see the
        // compiled size, not the source size.
        mTimeline.changeVideoSize(width, height);
        videoInfo.setVideoHeight(height);
        videoInfo.setVideoWidth(width);
    }

    public void initCompileCallBack() {
        // Replaces any earlier callbacks on the shared context. On a run that was not canceled, it
        // clears the compile configurations; cancel or not, the listener is then told the run
        // completed.
        NvsStreamingContextUtil.instance().getStreamingContext().setCompileCallback2((nvsTimeline, isCanceled) -> {
            if (!isCanceled) {
                NvsStreamingContextUtil.instance().getStreamingContext().setCompileConfigurations(null);
                String[] stringArray = App.getApp().getResources().getStringArray(R.array.compile_video_success_tips);
                String compileVideoSuccessTip = stringArray[0]
                        + "\n"
                        + mCompileVideoPath;
            }
            if (onCompileVideoListener != null) {
                onCompileVideoListener.compileCompleted(isCanceled);
            }
        });

        NvsStreamingContextUtil.instance().getStreamingContext().setCompileCallback(new NvsStreamingContext.CompileCallback() {
            @Override
            public void onCompileProgress(NvsTimeline nvsTimeline, int progress) {
                if (onCompileVideoListener != null) {
                    onCompileVideoListener.compileProgress(progress);
                }
            }

            @Override
            public void onCompileFinished(NvsTimeline nvsTimeline) {
                // Configurations are cleared here as well, and the finished path is stored as the
                // video path in VideoInfo before the listener gets it.
                NvsStreamingContextUtil.instance().getStreamingContext().setCompileConfigurations(null);
                VideoInfo videoInfo = TimelineData.instance().getVideoInfo();
                if (videoInfo != null) {
                    videoInfo.setVideoPath(mCompileVideoPath);
                }
                if (onCompileVideoListener != null) {
                    onCompileVideoListener.compileFinished(mCompileVideoPath);
                }
            }

            @Override
            public void onCompileFailed(NvsTimeline nvsTimeline) {
                if (onCompileVideoListener != null) {
                    onCompileVideoListener.compileFailed();
                }
            }
        });

    }


    /**
     * compileFailed can arrive either from timeline building in this class or from the SDK's
     * failure callback.
     */
    public interface OnCompileVideoListener {
        void compileProgress(int progress);

        void compileFinished(String path);

        void compileFailed();

        void compileCompleted(boolean isCanceled);

        void compileVideoCancel();
    }

}
