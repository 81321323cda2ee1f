/*
 * Drives a crop screen for one shot: it builds an NvsTimeline for the source video or image, shows
 * it in a live window behind a crop rectangle, and turns gestures into scale, rotation and
 * translation of the live window. Every transform is held in mTransformData and mirrored onto the
 * view, while mCenterPoint tracks the window's on-screen centre so the geometry helpers can check
 * that the transformed window still covers all four corners of the crop rectangle. The expected
 * order is getInstance or setCropInfoData, then bindView, then setCutView before initData, since
 * initData and the ratio methods use mCutView. getCropInfo and getRegionData export the result as
 * normalised region coordinates plus the transform values.
 */
package com.lanridex.android.module.x5jpublisher.tailoring;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseFragment;
import com.lanridex.android.module.x5jpublisher.bean.ClipInfo;
import com.lanridex.android.module.x5jpublisher.bean.CropInfo;
import com.lanridex.android.module.x5jpublisher.bean.ShotVideoInfo;
import com.lanridex.android.module.x5jpublisher.bean.TimelineData;
import com.lanridex.android.module.x5jpublisher.util.TimelineUtil;
import com.lanridex.android.module.x5jpublisher.videoedit.VideoEditFragment;
import com.meicam.sdk.NvsLiveWindowExt;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsVideoClip;
import com.meicam.sdk.NvsVideoResolution;
import com.meicam.sdk.NvsVideoTrack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 视频裁剪tailoring页
 */
public class AdjustmentFragment extends BaseFragment {
    /**
     * Live window that renders the timeline; it is the view being scaled, rotated and translated.
     */
    @BindView(R.id.liveWindow)
    NvsLiveWindowExt mLiveWindow;
    /**
     * Container whose width and height bound every size computed for the live window and the crop
     * rectangle.
     */
    @BindView(R.id.playerLayout)
    RelativeLayout mPlayerLayout;


    /**
     * Crop rectangle overlay, injected through setCutView rather than bound from the layout.
     */
    private CutRectLayout mCutView;

    /**
     * Current transform under the keys "Scale X", "Scale Y", "Rotation", "Trans X" and "Trans Y".
     * Values are read by unboxing, so a key that was never put makes get return null and the
     * unboxing throws NullPointerException. getInstance seeds all five keys and setCropInfoData
     * overwrites them.
     */
    private Map<String, Float> mTransformData = new HashMap<>();
    public NvsTimeline mTimeline;

    private long mStartTime, mEndTime;

    private RectF mRegionData; // 裁剪框相对 live window 的区域
    /**
     * Smallest live-window scale that still covers the crop rectangle, as computed by
     * getSuitLiveWindowScale; it can be -1 when the rectangle already fits at scale 1.
     */
    private float mMinLiveWindowScale = 1;
    private int mRatio = 0; // 裁剪比例类型，0 为原始比例
    private float mTouchScale = 1; // 记录手动滑动时最新的缩放比例
    /**
     * Width divided by height of the current crop rectangle; -1 until a ratio has been applied.
     */
    private float mRatioValue = -1;
    /**
     * Cached size for ratio 0, set to the fitted video size on first use or to the user-dragged
     * rectangle size in onRectMoved.
     */
    private Point mOriginalSize;
    private Vibrator mVibrator;
    /**
     * Set after the rotation snaps to 0 degrees so the device vibrates once per pass through 0,
     * not on every gesture event at 0.
     */
    boolean hasVibrator = false;

    private VideoEditFragment.OnFragmentLoadFinisedListener mFragmentLoadFinisedListener;

    /**
     * Clips that repeat the source to fill the needed duration; the list is also handed to
     * TimelineData.
     */
    private List<ClipInfo> clipInfoList = new ArrayList<>();

    public ShotVideoInfo shotVideoInfo;
    private NvsVideoClip mVideoClip;
    /**
     * True when the source video is shorter than the needed duration and gets repeated.
     */
    private boolean isTrimClip;
    /**
     * On-screen centre of the live window, shifted together with every translation so the corner
     * maths stays in screen coordinates.
     */
    private FloatPoint mCenterPoint = new FloatPoint();

    private CropInfo cropInfo;
    /**
     * Scale exported through CropInfo; changeCutRectView sets it to the minimum covering scale.
     */
    private float realScale;
    /**
     * Callback handles no messages; this Handler is used only to post the deferred region and
     * scale update in changeCutRectView.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            return false;
        }
    });

    /**
     * Seeds an identity transform: scale 1, rotation 0 and no translation. A later setCropInfoData
     * call can replace these values.
     */
    public static AdjustmentFragment getInstance(ShotVideoInfo shotVideoInfo, long startTime, long endTime) {
        AdjustmentFragment fragment = new AdjustmentFragment();
        fragment.shotVideoInfo = shotVideoInfo;
        fragment.setStartTime(startTime);
        fragment.setEndTime(endTime);
        fragment.mTransformData.put("Scale X", 1f);
        fragment.mTransformData.put("Scale Y", 1f);
        fragment.mTransformData.put("Rotation", 0f);
        fragment.mTransformData.put("Trans X", 0f);
        fragment.mTransformData.put("Trans Y", 0f);
        return fragment;
    }

    public void setFragmentLoadFinisedListener(VideoEditFragment.OnFragmentLoadFinisedListener listener) {
        this.mFragmentLoadFinisedListener = listener;
    }

    public void setStartTime(long startTime) {
        mStartTime = startTime;
    }

    public void setEndTime(long endTime) {
        mEndTime = endTime;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.adjustment_fragment;
    }

    @Override
    protected void bindView(View view) {
        mVibrator = (Vibrator) (getActivity().getSystemService(Context.VIBRATOR_SERVICE));
        initNvInfo();
        initListener();

        if (null != mFragmentLoadFinisedListener) {
            mFragmentLoadFinisedListener.onLoadFinished();
        }
    }


    /**
     * Returns null until both views exist. Otherwise it fills the cached CropInfo, which may be
     * the object passed to setCropInfoData, so that caller's object is updated in place.
     * getRegionData with factors {1, 1} exports the region unscaled, and it is null if no region
     * has been computed yet.
     */
    public CropInfo getCropInfo() {
        if (mLiveWindow == null || mCutView == null) {
            return null;
        }
        if (cropInfo == null) {
            cropInfo = new CropInfo();
        }
        cropInfo.setOldDataFlag(false);
        cropInfo.setRatio(mRatio);
        cropInfo.setRatioValue(mRatioValue);
        cropInfo.setLiveWindowHeight(mLiveWindow.getHeight());
        cropInfo.setLiveWindowWidth(mLiveWindow.getWidth());
        cropInfo.setCutViewHeight(mCutView.getRectHeight());
        cropInfo.setCutViewWidth(mCutView.getRectWidth());
        NvsVideoResolution newVideoResolution = TimelineData.instance().getVideoResolution();
        cropInfo.setTimelineHeight(newVideoResolution.imageHeight);
        cropInfo.setTimelineWidth(newVideoResolution.imageWidth);
        cropInfo.setRegionData(getRegionData(new float[]{1f, 1f}));
        cropInfo.setRealScale(realScale);
        if (mTransformData != null) {
            cropInfo.setScaleX(mTransformData.get("Scale X"));
            cropInfo.setScaleY(mTransformData.get("Scale Y"));
            cropInfo.setTransX(mTransformData.get("Trans X"));
            cropInfo.setTransY(mTransformData.get("Trans Y"));
            cropInfo.setRotationZ(mTransformData.get("Rotation"));
        }

        return cropInfo;
    }

    /**
     * 初始化ne live window
     */
    private void initNvInfo() {
        clipInfoList.clear();

        // A video shorter than the needed duration is repeated. For example, a file duration of 3
        // and a needed duration of 10 gives three full clips plus one clip trimmed to 1, so four
        // clips in all. Images never take this branch.
        if (shotVideoInfo.getFileDuration() < shotVideoInfo.getRealNeedDuration() && !shotVideoInfo.getMimeType().contains("image")) {
            isTrimClip = true;
            // 截取的循环次数
            int trimLoop = (int) (shotVideoInfo.getRealNeedDuration() / shotVideoInfo.getFileDuration());

            for (int i = 0; i < trimLoop; i++) {
                ClipInfo info = new ClipInfo();
                info.setFilePath(shotVideoInfo.getVideoClipPath());
                info.setCropInfo(shotVideoInfo.getCropInfo());
                clipInfoList.add(info);
            }
            // 最后一个，剩余时间的
            int duration = (int) (shotVideoInfo.getRealNeedDuration() % shotVideoInfo.getFileDuration());
            // A remainder of 0 means the needed duration is an exact multiple of the file length,
            // so no trimmed tail clip is added.
            if (duration > 0) {
                ClipInfo info = new ClipInfo();
                info.setFilePath(shotVideoInfo.getVideoClipPath());
                info.setCropInfo(shotVideoInfo.getCropInfo());
                info.changeTrimOut(duration);
                clipInfoList.add(info);
            }
        } else {
            // An image or a long enough video becomes one clip, and unlike the repeated clips it
            // carries no crop info.
            isTrimClip = false;
            ClipInfo info = new ClipInfo();
            info.setFilePath(shotVideoInfo.getVideoClipPath());
            clipInfoList.add(info);

        }
        TimelineData.instance().setClipInfoData((ArrayList<ClipInfo>) clipInfoList);

        // A multi-clip timeline is built only outside TailoringActivity. Inside it, or for a
        // single clip, one clip carrying the stored crop info is built, and isTrimClip is passed
        // along.
        if (clipInfoList.size() != 1 && !(getActivity() instanceof TailoringActivity)) {
            mTimeline = TimelineUtil.createAdjustmentTimeline();
        } else {
            ClipInfo clipInfo = new ClipInfo();
            clipInfo.setCropInfo(shotVideoInfo.getCropInfo());
            clipInfo.setFilePath(shotVideoInfo.getVideoClipPath());

            mTimeline = TimelineUtil.createSingleClipTimeline(clipInfo, isTrimClip);
        }

        if (mTimeline == null) {
            return;
        }
        NvsVideoResolution videoResolution = TimelineUtil.getVideoEditResolutionByClip(shotVideoInfo.getVideoClipPath(), 1080);
        // The timeline video size is reset from the clip's own resolution, so later aspect-ratio
        // maths in getOriginalLiveWindowLayoutParam reads this size through getVideoRes.
        mTimeline.changeVideoSize(videoResolution.imageWidth, videoResolution.imageHeight);

        NvsVideoTrack videoTrack = mTimeline.getVideoTrackByIndex(0);
        if (videoTrack == null) {
            return;
        }
        mVideoClip = videoTrack.getClipByIndex(0);
        if (mVideoClip == null) {
            return;
        }
        TimelineUtil.removeRawBuildInFx(mVideoClip, "Transform 2D");
        mLiveWindow.setFillMode(0);
        if (getStreamingContext() != null && mTimeline != null && mLiveWindow != null) {
            getStreamingContext().connectTimelineWithLiveWindowExt(mTimeline, mLiveWindow);
            // Seeks to the timeline's current position with flag 0 so the connected window shows a
            // frame right away.
            seekTimeline(getStreamingContext().getTimelineCurrentPosition(mTimeline), 0);
        }
    }


    public void setCutView(CutRectLayout cutView) {
        mCutView = cutView;
    }

    /**
     * Only the drawn rectangle changes size; the aspect lock is set separately by the callers.
     */
    private void setCutRectViewSize(Point point) {
        mCutView.setDrawRectSize(point.x, point.y);
    }

    private void setLiveWindowSize(Point point) {
        ViewGroup.LayoutParams para = mLiveWindow.getLayoutParams();
        para.width = point.x;
        para.height = point.y;
        mLiveWindow.setLayoutParams(para);
    }

    class FloatPoint {
        public float x;
        public float y;

        @Override
        public String toString() {
            return "FloatPoint{" +
                    "x=" + x +
                    ", y=" + y +
                    '}';
        }
    }

    /**
     * Centre is the window's on-screen top-left plus half its layout size; later translations keep
     * it in step.
     */
    private void initLiveWindowCenterPoint() {
        int[] location = new int[2];
        mLiveWindow.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];

        mCenterPoint.x = x + 1.0f * mLiveWindow.getWidth() / 2;
        mCenterPoint.y = y + 1.0f * mLiveWindow.getHeight() / 2;
    }

    /**
     * Fits a width/height ratio into the container, first at full width, then at full height if
     * too tall. In a 1080x1920 container, ratio 1.5 gives 1080x720, while ratio 0.5 would need
     * height 2160, so it becomes 960x1920.
     */
    private Point getLiveWindowSizeByRatio(float ratio) {
        int containerW = mPlayerLayout.getWidth();
        int containerH = mPlayerLayout.getHeight();
        Point outPoint = new Point();
        outPoint.x = containerW;
        outPoint.y = (int) (outPoint.x / ratio);
        if (outPoint.y > containerH) {
            outPoint.y = containerH;
            outPoint.x = (int) (outPoint.y * ratio);
        }

        return outPoint;
    }

    /**
     * Applies a ratio to the crop rectangle without touching the live window's scale, and returns
     * the rectangle size so initData can derive the minimum scale. For ratio 0 a stored positive
     * mRatioValue selects the float overload, which restores a free-form aspect; without one the
     * fitted video size is used.
     */
    private Point changeCutRectViewNoScale(int ratio) {
        Point outPoint;
        if (ratio == 0 && mRatioValue > 0) {
            outPoint = getLiveWindowSizeByRatio(mRatioValue);
        } else if (ratio == 0) {
            outPoint = getOriginalLiveWindowLayoutParam();
        } else {
            outPoint = getLiveWindowSizeByRatio(ratio);
        }

        mRatioValue = 1.0f * outPoint.x / outPoint.y;
        setCutRectViewSize(outPoint);
        if (ratio == 0) {
            // Ratio 0 passes -1 instead of a fixed aspect to the crop view.
            mCutView.setWidthHeightRatio(-1);
        } else {
            mCutView.setWidthHeightRatio(1.0f * outPoint.x / outPoint.y);
        }
        mRatio = ratio;
        return outPoint;
    }

    /**
     * Maps a ratio code to a rectangle size; the int overload is chosen only when an int is
     * passed. For a 1080x1920 container: 16 gives 3:4, so 1080x1440; 8 gives 4:3, so 1080x810; 2
     * gives a square of the shorter side, 1080x1080; 1 gives 16:9, 1080x607. Codes 4, 64 and 1024
     * take the full height with width H*9/16, H/2 and H*9/21, and their width is not clamped. Any
     * other code fills the container.
     */
    private Point getLiveWindowSizeByRatio(int ratio) {
        int containerW = mPlayerLayout.getWidth();
        int containerH = mPlayerLayout.getHeight();
        Point outPoint = new Point();
        if (ratio == 4) {
            outPoint.x = (int) (containerH * 9.0 / 16);
            outPoint.y = containerH;
        } else if (ratio == 16) {
            outPoint.x = containerW;
            outPoint.y = (int) (outPoint.x * 4.0 / 3);
            if (outPoint.y > containerH) {
                outPoint.y = containerH;
                outPoint.x = outPoint.y * 3 / 4;
            }
        } else if (ratio == 64) {
            outPoint.x = (int) (containerH * 9.0 / 18);
            outPoint.y = containerH;
        } else if (ratio == 1024) {
            outPoint.x = (int) (containerH * 9.0 / 21);
            outPoint.y = containerH;
        } else if (ratio == 2) {
            outPoint.x = containerW;
            outPoint.y = containerW;
            if (containerH < containerW) {
                outPoint.x = containerH;
                outPoint.y = containerH;
            }
        } else if (ratio == 1) {
            outPoint.x = containerW;
            outPoint.y = (int) (outPoint.x * (9.0 / 16));
        } else if (ratio == 8) {
            outPoint.x = containerW;
            outPoint.y = (int) (outPoint.x * (3.0 / 4));
            if (outPoint.y > containerH) {
                outPoint.y = containerH;
                outPoint.x = outPoint.y * 4 / 3;
            }
        } else if (ratio == 32) {
            outPoint.x = containerW;
            outPoint.y = containerW * 9 / 18;
            if (outPoint.y > containerH) {
                outPoint.y = containerH;
                outPoint.x = outPoint.y * 18 / 9;
            }
        } else if (ratio == 512) {
            outPoint.x = containerW;
            outPoint.y = containerW * 9 / 21;
            if (outPoint.y > containerH) {
                outPoint.y = containerH;
                outPoint.x = outPoint.y * 21 / 9;
            }
        } else {
            outPoint.x = containerW;
            outPoint.y = containerH;
        }
        return outPoint;
    }

    /**
     * Takes the larger of the width and height ratios so the scaled window covers the rectangle on
     * both axes. A 1080x607 window and a 1080x1080 rectangle give 1 and about 1.78, so 1.78. Below
     * 1, meaning the rectangle already fits, it returns -1.
     */
    private float getSuitLiveWindowScale(Point point) {
        int liveW = mLiveWindow.getWidth();
        int liveH = mLiveWindow.getHeight();
        float wScale = 1.0f * point.x / liveW;
        float hScale = 1.0f * point.y / liveH;
        float scale = wScale;
        if (wScale < hScale) {
            scale = hScale;
        }
        if (scale < 1) {
            scale = -1;
        }
        return scale;
    }

    private void scaleLiveWindow(float scale) {
        // NaN or infinity, for example from a division by a zero size, falls back to the stored
        // minimum scale.
        if (Float.isNaN(scale) || Float.isInfinite(scale)) {
            scale = mMinLiveWindowScale;
        }
        // The view scale and the map are written together, so callers that store the scale again
        // are only repeating it.
        mLiveWindow.setScaleX(scale);
        mLiveWindow.setScaleY(scale);
        mTransformData.put("Scale X", scale);
        mTransformData.put("Scale Y", scale);
    }

    /**
     * Rotates about center, then scales about center, then translates, applying each step to the
     * running coordinates; each set call resets the matrix, so the steps do not compose inside it.
     * The result is written back into the given point, which is also returned, so callers must not
     * reuse that point as an original.
     */
    private FloatPoint transformData(FloatPoint point, FloatPoint center, float scale, float rotation, float transX, float transY) {
        float xy[] = new float[2];
        xy[0] = point.x;
        xy[1] = point.y;
        Matrix m = new Matrix();
        m.setRotate(rotation, center.x, center.y);
        m.mapPoints(xy);

        m.setScale(scale, scale, center.x, center.y);
        m.mapPoints(xy);

        m.setTranslate(transX, transY);
        m.mapPoints(xy);

        FloatPoint outPoint = point;
        outPoint.x = xy[0];
        outPoint.y = xy[1];

        return outPoint;
    }

    /**
     * Same as the six-argument form without translation, and the result is rounded to whole
     * pixels. The given point is overwritten here as well.
     */
    private FloatPoint transformData(FloatPoint point, FloatPoint center, float scale, float rotation) {
        float xy[] = new float[2];
        xy[0] = point.x;
        xy[1] = point.y;
        Matrix m = new Matrix();
        m.setRotate(rotation, center.x, center.y);
        m.mapPoints(xy);

        m.setScale(scale, scale, center.x, center.y);
        m.mapPoints(xy);

        FloatPoint outPoint = point;
        outPoint.x = Math.round(xy[0]);
        outPoint.y = Math.round(xy[1]);

        return outPoint;
    }

    /**
     * Region of the crop rectangle relative to the live window at the minimum scale, in the
     * normalised form that getRectEx produces.
     */
    private RectF updateRegionData() {
        RectF outRectF = getRectEx(mCutView.getRectWidth(),
                mCutView.getRectHeight(),
                mLiveWindow.getWidth(),
                mLiveWindow.getHeight());
        return outRectF;
    }

    /**
     * Normalises a w1 x h1 rectangle against a w2 x h2 window enlarged by mMinLiveWindowScale,
     * with top positive and bottom negative. For a 1080x1080 rectangle and a 1080x607 window at
     * scale 1.78, the window is 1922x1080; aspect 1 is not wider, so top = 1 and right = 1080/1922
     * = 0.562. For a wider 1000x500 rectangle on a 1000x1000 scaled window, right = 1 and top =
     * 0.5.
     */
    private RectF getRectEx(int w1, int h1, int w2, int h2) {
        float scaleOfMinLiveWindow = mMinLiveWindowScale;
        RectF outRectF = new RectF();
        int liveW = (int) (w2 * scaleOfMinLiveWindow);
        int liveH = (int) (h2 * scaleOfMinLiveWindow);
        if (1.0f * w1 / h1 > 1.0f * liveW / liveH) {
            outRectF.right = 1.0f * w1 / liveW;
            outRectF.left = -outRectF.right;
            outRectF.top = 1.0f * h1 / (liveH * outRectF.right);
            outRectF.bottom = -outRectF.top;
        } else {
            outRectF.top = 1.0f * h1 / liveH;
            outRectF.bottom = -outRectF.top;
            outRectF.right = 1.0f * w1 / (liveW * outRectF.top);
            outRectF.left = -outRectF.right;
        }

        return outRectF;
    }

    /**
     * Reports whether moving by (-dX, -dY) and rotating by a further rotate degrees, at the
     * current scale, still leaves all four crop corners inside the window. getWidth is the
     * unscaled layout size, so the scale is applied through transformData. The corners are passed
     * to isInRect in the order top-left, top-right, bottom-right, bottom-left, which goes once
     * round the quad.
     */
    private boolean canTrans(float dX, float dY, float rotate) {
        FloatPoint point1 = new FloatPoint();
        FloatPoint point2 = new FloatPoint();
        FloatPoint point3 = new FloatPoint();
        FloatPoint point4 = new FloatPoint();

        float halfW = mLiveWindow.getWidth() * 1.0f / 2;
        float halfH = mLiveWindow.getHeight() * 1.0f / 2;

        FloatPoint newCenterPoint = new FloatPoint();
        newCenterPoint.x = mCenterPoint.x - dX;
        newCenterPoint.y = mCenterPoint.y - dY;

        point1.x = newCenterPoint.x - halfW;
        point1.y = newCenterPoint.y - halfH;

        point2.x = newCenterPoint.x - halfW;
        point2.y = newCenterPoint.y + halfH;

        point3.x = newCenterPoint.x + halfW;
        point3.y = newCenterPoint.y - halfH;

        point4.x = newCenterPoint.x + halfW;
        point4.y = newCenterPoint.y + halfH;

        float newRotate = mTransformData.get("Rotation") + rotate;

        float newScale = mTransformData.get("Scale X");
        FloatPoint newPoint1 = transformData(point1, newCenterPoint, newScale, newRotate);
        FloatPoint newPoint2 = transformData(point2, newCenterPoint, newScale, newRotate);
        FloatPoint newPoint3 = transformData(point3, newCenterPoint, newScale, newRotate);
        FloatPoint newPoint4 = transformData(point4, newCenterPoint, newScale, newRotate);

        // Crop rectangle corners in screen coordinates, matching mCenterPoint.
        int[] location = new int[2];
        mCutView.getLocationOnScreen(location);
        int left = location[0] + mCutView.getDrawRectViewLeft();
        int top = location[1] + mCutView.getDrawRectViewTop();
        int right = left + mCutView.getRectWidth();
        int bottom = top + mCutView.getRectHeight();

        // 左上
        FloatPoint rPoint1 = new FloatPoint();
        rPoint1.x = left;
        rPoint1.y = top;
        boolean b1 = isInRect(newPoint1, newPoint3, newPoint4, newPoint2, rPoint1);

        // 右上
        FloatPoint rPoint2 = new FloatPoint();
        rPoint2.x = right;
        rPoint2.y = top;
        boolean b2 = isInRect(newPoint1, newPoint3, newPoint4, newPoint2, rPoint2);

        // 右下
        FloatPoint rPoint3 = new FloatPoint();
        rPoint3.x = right;
        rPoint3.y = bottom;
        boolean b3 = isInRect(newPoint1, newPoint3, newPoint4, newPoint2, rPoint3);

        // 左下
        FloatPoint rPoint4 = new FloatPoint();
        rPoint4.x = left;
        rPoint4.y = bottom;
        boolean b4 = isInRect(newPoint1, newPoint3, newPoint4, newPoint2, rPoint4);

        return (b1 && b2 && b3 && b4);
    }

    /**
     * Returns an absolute scale, at least 1, that makes the rotated window cover every crop
     * corner. For each corner outside the quad it adds the corner's distance past an edge to that
     * half size: with halfW 540, scale 1 and a corner 54 past a side edge, (54 + 540) / 540 = 1.1.
     * The largest value over all corners wins. With needMaxScale and all corners inside, it also
     * computes shrink values such as (540 - 54) / 540 = 0.9 and takes the largest one only if it
     * beats the current result.
     */
    private double computeScale(float rotation, float rScale, boolean needMaxScale) {
        FloatPoint point1 = new FloatPoint();
        FloatPoint point2 = new FloatPoint();
        FloatPoint point3 = new FloatPoint();
        FloatPoint point4 = new FloatPoint();

        float halfW = mLiveWindow.getWidth() * 1.0f / 2;
        float halfH = mLiveWindow.getHeight() * 1.0f / 2;

        point1.x = mCenterPoint.x - halfW;
        point1.y = mCenterPoint.y - halfH;

        point2.x = mCenterPoint.x - halfW;
        point2.y = mCenterPoint.y + halfH;

        point3.x = mCenterPoint.x + halfW;
        point3.y = mCenterPoint.y - halfH;

        point4.x = mCenterPoint.x + halfW;
        point4.y = mCenterPoint.y + halfH;

        // The current scale times rScale is the trial scale being tested.
        float newScale = mTransformData.get("Scale X") * rScale;

        FloatPoint newPoint1 = transformData(point1, mCenterPoint, newScale, rotation);
        FloatPoint newPoint2 = transformData(point2, mCenterPoint, newScale, rotation);
        FloatPoint newPoint3 = transformData(point3, mCenterPoint, newScale, rotation);
        FloatPoint newPoint4 = transformData(point4, mCenterPoint, newScale, rotation);

        int[] location = new int[2];
        mCutView.getLocationOnScreen(location);
        int left = location[0] + mCutView.getDrawRectViewLeft();
        int top = location[1] + mCutView.getDrawRectViewTop();
        int right = left + mCutView.getRectWidth();
        int bottom = top + mCutView.getRectHeight();

        double scale = 1;
        double max = -1;
        // 左上
        FloatPoint rPoint1 = new FloatPoint();
        rPoint1.x = left;
        rPoint1.y = top;
        boolean b1 = isInRect(newPoint1, newPoint3, newPoint4, newPoint2, rPoint1);
        double d1 = getPointToLine(rPoint1, newPoint1, newPoint3);
        double d2 = getPointToLine(rPoint1, newPoint1, newPoint2);
        // NaN distances from pointToLine make this corner count for nothing.
        if (!Double.isNaN(d1) && !Double.isNaN(d2)) {
            if (!b1) {
                // At zero rotation the choice between the two edges is inverted, unlike the other
                // three corners.
                if (rotation == 0 ? !(d1 > d2) : d1 > d2) {
                    scale = (d2 + halfW * newScale) / halfW;
                } else {
                    scale = (d1 + halfH * newScale) / halfH;
                }
            } else if (needMaxScale) {
                if (rotation == 0 ? !(d1 > d2) : d1 > d2) {
                    max = (halfW * newScale - d2) / halfW;
                } else {
                    max = (halfH * newScale - d1) / halfH;
                }
            }
        }

        // 右上
        FloatPoint rPoint2 = new FloatPoint();
        rPoint2.x = right;
        rPoint2.y = top;
        boolean b2 = isInRect(newPoint1, newPoint3, newPoint4, newPoint2, rPoint2);
        double d3 = getPointToLine(rPoint2, newPoint3, newPoint4);
        double d4 = getPointToLine(rPoint2, newPoint3, newPoint1);
        double cornerScale;
        if (!Double.isNaN(d3) && !Double.isNaN(d4)) {
            if (!b2) {
                if (d3 > d4) {
                    cornerScale = (d4 + halfH * newScale) / halfH;
                } else {
                    cornerScale = (d3 + halfW * newScale) / halfW;
                }
            } else {
                if (needMaxScale) {
                    double cornerMax;
                    if (d3 < d4) {
                        cornerMax = (halfW * newScale - d3) / halfW;
                    } else {
                        cornerMax = (halfH * newScale - d4) / halfH;
                    }
                    // Keeps the largest shrink value seen so far; -1 means none has been recorded
                    // yet.
                    if (max < 0 || !(max > cornerMax)) max = cornerMax;
                }
                // An inside corner contributes the running result, so the comparison after this
                // block leaves it unchanged.
                cornerScale = scale;
            }
        } else {
            cornerScale = scale;
        }

        if (scale < cornerScale) scale = cornerScale;

        // 右下
        FloatPoint rPoint3 = new FloatPoint();
        rPoint3.x = right;
        rPoint3.y = bottom;
        boolean b3 = isInRect(newPoint1, newPoint3, newPoint4, newPoint2, rPoint3);
        double d5 = getPointToLine(rPoint3, newPoint4, newPoint2);
        double d6 = getPointToLine(rPoint3, newPoint4, newPoint3);
        if (!Double.isNaN(d5) && !Double.isNaN(d6)) {
            if (!b3) {
                if (d5 < d6) {
                    cornerScale = (d5 + halfH * newScale) / halfH;
                } else {
                    cornerScale = (d6 + halfW * newScale) / halfW;
                }
            } else if (needMaxScale) {
                double cornerMax;
                if (d6 < d5) {
                    cornerMax = (halfW * newScale - d6) / halfW;
                } else {
                    cornerMax = (halfH * newScale - d5) / halfH;
                }
                if (max < 0 || !(max > cornerMax)) max = cornerMax;
            }
        }

        if (scale < cornerScale) scale = cornerScale;

        // 左下
        FloatPoint rPoint4 = new FloatPoint();
        rPoint4.x = left;
        rPoint4.y = bottom;
        boolean b4 = isInRect(newPoint1, newPoint3, newPoint4, newPoint2, rPoint4);
        double d7 = getPointToLine(rPoint4, newPoint1, newPoint2);
        double d8 = getPointToLine(rPoint4, newPoint2, newPoint4);
        if (!Double.isNaN(d7) && !Double.isNaN(d8)) {
            if (!b4) {
                if (d7 < d8) {
                    cornerScale = (d7 + newScale * halfW) / halfW;
                } else {
                    cornerScale = (d8 + newScale * halfH) / halfH;
                }
            } else if (needMaxScale) {
                double cornerMax;
                if (d7 < d8) {
                    cornerMax = (newScale * halfW - d7) / halfW;
                } else {
                    cornerMax = (newScale * halfH - d8) / halfH;
                }
                if (max < 0 || !(max > cornerMax)) max = cornerMax;
            }
        }

        if (scale < cornerScale) scale = cornerScale;


        // Shrink values apply only when every corner is already covered.
        if (needMaxScale && b4 && b1 && b2 && b3) {
            if (max > scale) scale = max;
        }

        return scale;
    }

    /**
     * 点到直线的距离
     */
    private double pointToLine(float x1, float y1, float x2, float y2, float x, float y) {
        double space = 0;
        float a, b, c;
        a = lineSpace(x1, y1, x2, y2);// 线段的长度
        b = lineSpace(x1, y1, x, y);// (x1,y1)到点的距离
        c = lineSpace(x2, y2, x, y);// (x2,y2)到点的距离
        // A point on either end point is at distance 0; a degenerate line falls back to the
        // point-to-end distance.
        if (c <= 0.000001 || b <= 0.000001) {
            return 0;
        }
        if (a <= 0.000001) {
            return b;
        }

        double p = (a + b + c) / 2;// 半周长
        double s = Math.sqrt((p - a) * p * (p - b) * (p - c));// 海伦公式求面积
        if (a > 0) {
            space = 2 * s / a;// 返回点到线的距离（利用三角形面积公式求高）
        }
        return space;
    }

    //计算两点之间的距离
    private float lineSpace(float x1, float y1, float x2, float y2) {
        float lineLength = (float) Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
        return lineLength;
    }


    /**
     * Cross-product test for a convex quad whose corners are given in order round it. The point is
     * inside or on an edge when each pair of opposite edges gives products of the same sign, or
     * zero.
     */
    private boolean isInRect(FloatPoint point1, FloatPoint point2, FloatPoint point3, FloatPoint point4, FloatPoint testPoint) {
        return getCross(point1, point2, testPoint) * getCross(point3, point4, testPoint) >= 0
                && getCross(point2, point3, testPoint) * getCross(point4, point1, testPoint) >= 0;
    }

    /**
     * Positive or negative according to which side of the line p1 to p2 the point p lies on, and
     * zero on the line.
     */
    private float getCross(FloatPoint p1, FloatPoint p2, FloatPoint p) {
        return ((p2.x - p1.x) * (p.y - p1.y) - (p.x - p1.x) * (p2.y - p1.y));
    }

    private double getPointToLine(FloatPoint pointTest, FloatPoint pointStart, FloatPoint pointEnd) {
        return pointToLine(pointStart.x, pointStart.y, pointEnd.x, pointEnd.y, pointTest.x, pointTest.y);
    }

    /**
     * Switches the crop rectangle to a ratio code and recomputes the minimum covering scale. Ratio
     * 0 reuses mOriginalSize, so after onRectMoved it restores the dragged size. The region update
     * and the rescale are posted, so they run after this method returns and after mRatio is set.
     */
    public void changeCutRectView(int ratio) {
        Point point;
        if (ratio == 0) {
            if (mOriginalSize == null) {
                mOriginalSize = getOriginalLiveWindowLayoutParam();
            }
            point = mOriginalSize;
            realScale = 1;
        } else {
            point = getLiveWindowSizeByRatio(ratio);
        }
        mRatioValue = 1.0f * point.x / point.y;
        setCutRectViewSize(point);
        if (ratio == 0) {
            mCutView.setWidthHeightRatio(-1);
        } else {
            mCutView.setWidthHeightRatio(1.0f * point.x / point.y);
        }
        mMinLiveWindowScale = getSuitLiveWindowScale(point);
        realScale = mMinLiveWindowScale;
        // 更新裁剪区域，并按当前旋转校正缩放
        mHandler.post(() -> {
            mRegionData = updateRegionData();
            float newRotation = mTransformData.get("Rotation");
            // With no rotation the window only needs to reach the minimum scale; otherwise, or
            // when it is already larger, rotateVideo recomputes the covering scale for the
            // rotation.
            if (newRotation == 0) {
                float scaleX = mTransformData.get("Scale X");
                if (mMinLiveWindowScale > scaleX) {
                    scaleLiveWindow(mMinLiveWindowScale);
                } else {
                    rotateVideo(newRotation);
                }
            } else {
                rotateVideo(newRotation);
            }
        });
        mRatio = ratio;
    }

    /**
     * Wires the crop view: one-time sizing after its first layout, plus the gesture listener.
     * Needs setCutView first.
     */
    public void initData() {
        boolean[] hasDraw = {false};
        // The global layout listener is not removed, so hasDraw makes the body run only on the
        // first callback.
        mCutView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (!hasDraw[0]) {
                Point point = getOriginalLiveWindowLayoutParam();
                setCutRectViewSize(point);
                setLiveWindowSize(point);
                // Deferred so the new layout sizes apply first. It restores the saved rotation,
                // scale and translation, then moves mCenterPoint to the midpoint of two opposite
                // transformed corners. Rotation and scale about the centre keep the centre fixed,
                // so the result is the centre shifted by the saved translation.
                new Handler().post(() -> {
                    initLiveWindowCenterPoint();
                    mMinLiveWindowScale = getSuitLiveWindowScale(changeCutRectViewNoScale(mRatio));
                    mLiveWindow.setRotation(mTransformData.get("Rotation"));
                    scaleLiveWindow(mTransformData.get("Scale X"));
                    mLiveWindow.setTranslationX(mTransformData.get("Trans X"));
                    mLiveWindow.setTranslationY(mTransformData.get("Trans Y"));

                    FloatPoint point1 = new FloatPoint();
                    FloatPoint point2 = new FloatPoint();
                    float halfW = mLiveWindow.getWidth() * 1.0f / 2;
                    float halfH = mLiveWindow.getHeight() * 1.0f / 2;
                    point1.x = mCenterPoint.x - halfW;
                    point1.y = mCenterPoint.y - halfH;

                    point2.x = mCenterPoint.x + halfW;
                    point2.y = mCenterPoint.y + halfH;
                    float newScale = mTransformData.get("Scale X");
                    float newRotation = mTransformData.get("Rotation");
                    FloatPoint newPoint1 = transformData(point1, mCenterPoint,
                            newScale,
                            newRotation,
                            mTransformData.get("Trans X"),
                            mTransformData.get("Trans Y"));
                    FloatPoint newPoint2 = transformData(point2, mCenterPoint,
                            newScale,
                            newRotation,
                            mTransformData.get("Trans X"),
                            mTransformData.get("Trans Y"));
                    mCenterPoint.x = (newPoint1.x + newPoint2.x) / 2;
                    mCenterPoint.y = (newPoint1.y + newPoint2.y) / 2;
                    mRegionData = updateRegionData();
                });
                hasDraw[0] = true;
                // Runs before the posted block above, because a posted runnable never runs inline.
                changeCutRectView(TimelineData.instance().getMakeRatio());

            }
        });

        mCutView.setOnTransformListener(new CutRectLayout.OnTransformListener() {
            @Override
            public void onTrans(float xOffSet, float yOffSet) {

                // A zero move is ignored so no transform is rewritten.
                if (xOffSet == 0 && yOffSet == 0) return;
                float oldX = mTransformData.get("Trans X");
                float oldY = mTransformData.get("Trans Y");

                // Each axis is tested on its own, so a move blocked on one axis still applies on
                // the other. The offsets are subtracted from both the translation and the centre.
                if (canTrans(xOffSet, 0, 0)) {
                    oldX = oldX - xOffSet;
                    mCenterPoint.x -= xOffSet;
                }

                if (canTrans(0, yOffSet, 0)) {
                    oldY = oldY - yOffSet;
                    mCenterPoint.y -= yOffSet;
                }

                mLiveWindow.setTranslationX(oldX);
                mLiveWindow.setTranslationY(oldY);
                mTransformData.put("Trans X", oldX);
                mTransformData.put("Trans Y", oldY);
            }

            @Override
            public void onScaleAndRotate(float scale, float rotate) {
                // Shrinking is refused when the rotation step alone would already uncover a crop
                // corner.
                if (scale < 1)
                    if (!canTrans(0, 0, -rotate))
                        return;

                float oldRotate = mLiveWindow.getRotation();

                // Rotation is held within about plus or minus 45 degrees by refusing further steps
                // outward past either limit; the new angle is oldRotate minus rotate, truncated to
                // whole degrees.
                if (oldRotate > 45 && rotate < 0) return;

                if (oldRotate < -45 && rotate > 0) return;

                oldRotate = (int) (oldRotate - rotate);

                // Vibrates for 50 ms when the angle lands on exactly 0; hasVibrator resets as soon
                // as the angle leaves 0.
                if (!hasVibrator && oldRotate == 0) {
                    // 定义震动的时长
                    mVibrator.vibrate(50);
                    hasVibrator = true;
                }

                if (oldRotate != 0) hasVibrator = false;

                mLiveWindow.setRotation(oldRotate);
                mTransformData.put("Rotation", oldRotate);


                // The rotation has been applied already, so the returns below keep the new angle
                // even when the scale is left unchanged.
                double lastScale = computeScale(oldRotate, scale, false);
                double newScale = mTransformData.get("Scale X") * scale;

                // A requested scale below the covering scale is raised to it when covering needs
                // more than 1.
                if (newScale < lastScale && lastScale > 1) newScale = (float) lastScale;

                // While covering needs a scale other than 1, pinch-in steps are dropped.
                if (lastScale != 1) {
                    if (scale < 1) return;

                }

                if (newScale < mMinLiveWindowScale) newScale = mMinLiveWindowScale;

                // mTouchScale records the user's scale so rotateVideo only ever enlarges past it.
                mTouchScale = (float) newScale;

                scaleLiveWindow((float) newScale);

                mTransformData.put("Scale X", (float) newScale);
                mTransformData.put("Scale Y", (float) newScale);
            }

            /**
             * 手势变换结束
             */
            @Override
            public void onTransEnd(float scale, float[] offsets) {
                // A negative scale is a signal to redo the covering scale for the current rotation
                // instead of multiplying.
                if (scale < 0) {
                    //还原旋转
                    rotateVideo(mTransformData.get("Rotation"));
                } else {
                    float newScale = mTransformData.get("Scale X") * scale;
                    scaleLiveWindow(newScale);
                    mTransformData.put("Scale X", newScale);
                    mTransformData.put("Scale Y", newScale);
                }
            }

            @Override
            public void onRectMoved(float scale, Point oldMidPoint, Point newMidPoint) {
                // mOriginalSize is reused to hold the user-dragged rectangle size, which later
                // ratio 0 selections restore.
                if (mOriginalSize == null) {
                    mOriginalSize = new Point();
                }
                mOriginalSize.x = mCutView.getRectWidth();
                mOriginalSize.y = mCutView.getRectHeight();
                mMinLiveWindowScale = getSuitLiveWindowScale(mOriginalSize);

                float newScale = mTransformData.get("Scale X");
                newScale = newScale * scale;
                double needScale = computeScale(mTransformData.get("Rotation"), 1, false);
                // When the rectangle would be uncovered, the scale is raised to the covering value
                // and the step factor is recomputed, so the midpoint correction below uses the
                // factor actually applied.
                if (newScale < needScale) {
                    newScale = (float) needScale;
                    scale = newScale / mTransformData.get("Scale X");
                }
                scaleLiveWindow(newScale);
                FloatPoint newMidPointF = new FloatPoint();
                newMidPointF.x = newMidPoint.x;
                newMidPointF.y = newMidPoint.y;
                // The new midpoint is mapped through that factor about mCenterPoint; the shift it
                // undergoes plus oldMidPoint is added to the translation by translateLiveWindow.
                newMidPointF = transformData(newMidPointF, mCenterPoint, scale, 0);

                float newAddX = newMidPoint.x - newMidPointF.x;
                float newAddY = newMidPoint.y - newMidPointF.y;

                float newX = newAddX + oldMidPoint.x;
                float newY = newAddY + oldMidPoint.y;
                translateLiveWindow(newX, newY);
                mRegionData = updateRegionData();
                mRatioValue = 1.0f * mCutView.getRectWidth() / mCutView.getRectHeight();
            }

            @Override
            public void onClick(float x, float y) {
                // Marks a click so the no-argument playVideo resumes from the current position
                // instead of mStartTime.
                isClick = true;
                TailoringActivity activity = null;
                AdjustmentClipActivity clipActivity = null;
                if (getActivity() instanceof TailoringActivity) {
                    activity = (TailoringActivity) getActivity();
                } else if (getActivity() instanceof AdjustmentClipActivity) {
                    clipActivity = (AdjustmentClipActivity) getActivity();
                }
                // A tap inside the host activity's tailoring frame toggles between playback to
                // mEndTime and stop.
                if (isInViewArea(activity == null ? clipActivity.getTailoringFrame() : activity.getTailoringFrame(), x, y)) {
                    if (getCurrentEngineState() != NvsStreamingContext.STREAMING_ENGINE_STATE_PLAYBACK)
                        playVideoButtonClick(getStreamingContext().getTimelineCurrentPosition(mTimeline), mEndTime);
                    else
                        stopEngine();
                }
            }
        });
    }

    public void setLiveWindow() {
        (new Handler()).postDelayed(() -> {
            mLiveWindow.setVisibility(View.VISIBLE);
        }, 250);

    }

    /**
     * Adds to the stored translation and moves mCenterPoint by the same offsets, so the geometry
     * checks stay in step with the view.
     */
    private void translateLiveWindow(float x, float y) {
        float xValue = mTransformData.get("Trans X") + x;
        float yValue = mTransformData.get("Trans Y") + y;
        mLiveWindow.setTranslationX(xValue);
        mLiveWindow.setTranslationY(yValue);
        mCenterPoint.x += x;
        mCenterPoint.y += y;
        mTransformData.put("Trans X", xValue);
        mTransformData.put("Trans Y", yValue);
    }

    /**
     * Sets the angle, then enlarges only if covering needs more than the user's scale; with
     * needMaxScale the covering value can also come from the shrink candidates in computeScale.
     */
    public void rotateVideo(float rotate) {
        mLiveWindow.setRotation(rotate * 1.0f);
        mTransformData.put("Rotation", rotate);

        float lastScale = (float) computeScale(rotate, 1, true);
        if (lastScale > mTouchScale) {
            scaleLiveWindow(lastScale);
        }
    }

    /**
     * Fits the timeline's video aspect into the container. A 1920x1080 video in a 1080x1920
     * container is wider, so it becomes 1080 wide and 1080/1920*1080 = 607 tall. Throws
     * NullPointerException when no timeline was built.
     */
    private Point getOriginalLiveWindowLayoutParam() {
        if (mTimeline == null) {
            throw new NullPointerException("mTimeline == null");
        }
        NvsVideoResolution resolution = mTimeline.getVideoRes();
        Point originalPoint = new Point();
        int containerWidth = mPlayerLayout.getWidth();
        int containerHeight = mPlayerLayout.getHeight();

        int videoHeight = resolution.imageHeight;
        int videoWidth = resolution.imageWidth;
        if (1.0f * videoWidth / videoHeight > containerWidth * 1.0f / containerHeight) {
            originalPoint.x = containerWidth;
            originalPoint.y = (int) (1.0f * originalPoint.x / videoWidth * videoHeight);
        } else {
            originalPoint.y = containerHeight;
            originalPoint.x = (int) (1.0f * originalPoint.y / videoHeight * videoWidth);
        }
        return originalPoint;
    }

    public NvsTimeline getTimeline() {
        return mTimeline;
    }

    private void initListener() {

    }

    /**
     * Edges count as inside; x and y are screen coordinates like getLocationOnScreen.
     */
    private boolean isInViewArea(View view, float x, float y) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int mx = location[0];
        int my = location[1];

        return !((x < mx) || (x > mx + view.getWidth()) || (y < my) || (y > my + view.getHeight()));
    }


    /**
     * 定位到指定时间点
     */
    public void seekTimeline(long pstamp, int seekFlag) {
        // Previews at the live window's size; seekFlag is passed through unchanged.
        getStreamingContext().seekTimeline(mTimeline, pstamp, NvsStreamingContext.VIDEO_PREVIEW_SIZEMODE_LIVEWINDOW_SIZE, seekFlag);
    }

    public void playVideoButtonClick(long startPoint, long endPoint) {
        playVideo(startPoint, endPoint);
    }

    private boolean isClick;

    public void setClick(boolean click) {
        isClick = click;
    }

    public void startPlay() {
        mLiveWindow.setVisibility(View.VISIBLE);
    }

    /**
     * An image only reveals the window. A video plays to mEndTime from either the current position
     * or mStartTime, according to isClick.
     */
    public void playVideo() {
        if (!TextUtils.isEmpty(shotVideoInfo.getMimeType()) && shotVideoInfo.getMimeType().contains("image")) {
            mLiveWindow.setVisibility(View.VISIBLE);
            return;
        }

        getStreamingContext().playbackTimeline(mTimeline,
                isClick ? getStreamingContext().getTimelineCurrentPosition(mTimeline) : mStartTime, mEndTime, NvsStreamingContext.VIDEO_PREVIEW_SIZEMODE_LIVEWINDOW_SIZE, true, 8);
    }

    /**
     * Images ignore this call entirely, without revealing the window.
     */
    public void playVideo(long startPoint, long endPoint) {
        if (!TextUtils.isEmpty(shotVideoInfo.getMimeType()) && shotVideoInfo.getMimeType().contains("image")) {
            return;
        }

        getStreamingContext().playbackTimeline(mTimeline, startPoint, endPoint, NvsStreamingContext.VIDEO_PREVIEW_SIZEMODE_LIVEWINDOW_SIZE, true, 8);
    }

    /**
     * Scales the normalised region per axis, index 0 for x and 1 for y, and lists the corners
     * clockwise from left-top. Ratio 0 appends a fifth pair, (left, 0), giving 10 floats instead
     * of 8, so readers must accept both lengths. Returns null before any region is computed.
     */
    public float[] getRegionData(float scale[]) {
        if (mRegionData == null) {
            return null;
        }
        RectF outRectF = new RectF();
        outRectF.top = mRegionData.top * scale[1];
        outRectF.bottom = mRegionData.bottom * scale[1];
        outRectF.left = mRegionData.left * scale[0];
        outRectF.right = mRegionData.right * scale[0];
        float data[] = null;
        if (mRatio == 0) {
            data = new float[]{ // 顺时针
                    outRectF.left, outRectF.top,
                    outRectF.right, outRectF.top,
                    outRectF.right, outRectF.bottom,
                    outRectF.left, outRectF.bottom,
                    outRectF.left, 0
            };
        } else {
            data = new float[]{ // 顺时针
                    outRectF.left, outRectF.top,
                    outRectF.right, outRectF.top,
                    outRectF.right, outRectF.bottom,
                    outRectF.left, outRectF.bottom,
            };
        }
        return data;
    }

    public int getCurrentEngineState() {
        return getStreamingContext().getStreamingEngineState();
    }

    public void stopEngine() {
        // Stops only during playback, so calling it while idle does nothing.
        if (null != getStreamingContext() && getCurrentEngineState() == NvsStreamingContext.STREAMING_ENGINE_STATE_PLAYBACK) {
            getStreamingContext().stop();
        }
    }

    /**
     * Restores saved state into fields and the transform map only; views change later, for example
     * in initData or setCropInfo. The given object is kept and later refilled by getCropInfo. Null
     * is ignored.
     */
    public void setCropInfoData(CropInfo cropInfo) {
        if (cropInfo == null) return;

        this.cropInfo = cropInfo;
        mRatio = cropInfo.getRatio();
        mRatioValue = cropInfo.getRatioValue();
        realScale = cropInfo.getRealScale();
        mTouchScale = cropInfo.getScaleX();
        mTransformData.put("Rotation", cropInfo.getRotationZ());
        mTransformData.put("Scale X", cropInfo.getScaleX());
        mTransformData.put("Scale Y", cropInfo.getScaleY());
        mTransformData.put("Trans X", cropInfo.getTransX());
        mTransformData.put("Trans Y", cropInfo.getTransY());
    }

    /**
     * Applies the stored translation and rotation but resets the scale to 1, switches to ratio 0
     * with a minimum scale of 1, and recomputes the region for those values.
     */
    public void setCropInfo() {
        mLiveWindow.setTranslationX(mTransformData.get("Trans X"));
        mLiveWindow.setTranslationY(mTransformData.get("Trans Y"));
        mLiveWindow.setRotation(mTransformData.get("Rotation"));
        scaleLiveWindow(1);

        mRatio = 0;
        mMinLiveWindowScale = 1;
        mRegionData = updateRegionData();
    }

    public ShotVideoInfo getShotVideoInfo() {
        return shotVideoInfo;
    }

}
