/*
 * Lets the user frame a video timeline inside a crop rectangle by dragging, pinching and rotating
 * the preview, and reports the framing as a CropInfo. The preview view (NvsLiveWindowExt) is sized
 * to the video or to a preset aspect, and the crop view (CutRectLayout) is sized to match;
 * gestures from the crop view then move, scale and rotate the preview through view transforms.
 * mTransformData holds the current scale, rotation and translation, and mCenterPoint holds the
 * preview's on-screen centre; canTrans and computeScale both use them in corner geometry that
 * tests whether the rotated, scaled preview still covers all four crop corners. setTimeLine must
 * be called before initData, and setCropInfoData before initData if a restored ratio is to take
 * effect. Sizing waits for the first layout pass and for posted messages, because view sizes are
 * zero before layout.
 */
package com.lanridex.android.module.x5jpublisher.photocrop;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseFragment;
import com.lanridex.android.common.utils.SharedUtils;
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils;
import com.lanridex.android.module.x5jpublisher.bean.CropInfo;
import com.lanridex.android.module.x5jpublisher.bean.TimelineData;
import com.lanridex.android.module.x5jpublisher.videoedit.CutRectLayout;
import com.meicam.sdk.NvsLiveWindowExt;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsVideoResolution;

import java.util.HashMap;
import java.util.Map;

/**
 * Fragment that owns the preview, the crop view and the gesture handling. All geometry below is in
 * screen pixels, taken from getLocationOnScreen plus half of each view's unscaled layout size.
 */
public class PhotoCropFragment extends BaseFragment {

    @BindView(R.id.ll_photoCrop_tip)
    LinearLayout llPhotoCropTip;
    @BindView(R.id.liveWindow)
    NvsLiveWindowExt mLiveWindow;
    @BindView(R.id.playerLayout)
    RelativeLayout mPlayerLayout;
    @BindView(R.id.cut_view)
    CutRectLayout mCutView;

    /**
     * Notified by changeCutRectViewNoScale with the new crop size, and by the gesture handler
     * whenever a scale or rotation is applied.
     */
    private OnCutRectChangedListener mOnCutRectChangedListener;

    /**
     * Must be set through setTimeLine before initData, because getOriginalLiveWindowLayoutParam
     * throws while it is null and setLiveWindowRatio does nothing.
     */
    private NvsTimeline mTimeline;//时间线
    /**
     * Crop size that ratio 0 reuses. onRectMoved fills it from the crop view after the user
     * resizes the rectangle, and reset clears it so that the next ratio-0 change falls back to the
     * video-fitted size.
     */
    private Point mOriginalSize;

    /**
     * Region in normalized coordinates, built by getRectEx, with right = -left and top = -bottom.
     * It stays null until the first updateRegionData, and while it is null getRegionData returns
     * null.
     */
    private RectF mRegionData;

    /**
     * Current preview transform under five string keys. The constructor seeds all five keys, so
     * each get below unboxes a non-null Float. Scale is always written to both axes, and only
     * "Scale X" is read back.
     */
    private Map<String, Float> mTransformData = new HashMap<>();

    /**
     * Screen position of the preview's centre. It is the pivot for every rotate/scale test, so
     * each translation must move it by the same amount (see onTrans and translateLiveWindow).
     */
    private FloatPoint mCenterPoint = new FloatPoint();

    /**
     * Width/height of the crop rectangle, or -1 before any size is known. changeCutRectViewNoScale
     * reuses it for ratio 0 only while it is positive.
     */
    private float mRatioValue = -1f;
    /**
     * Preset code, in the same values that getLiveWindowSizeByRatio(int) switches on; 0 means the
     * free or video-sized rectangle.
     */
    private int mRatio = 0;

    /**
     * Lower bound for gesture zoom. getSuitLiveWindowScale stores -1 here when the unscaled
     * preview already covers the crop size, and since no positive scale is below -1, the floor in
     * onScaleAndRotate then never applies.
     */
    private float mMinLiveWindowScale = 1 / 1.0F;
    /**
     * Makes the rotation handler vibrate once when rotation reaches 0. It is re-armed as soon as
     * the rotation leaves 0.
     */
    boolean hasVibrator = false;
    /**
     * Last scale applied by a pinch. rotateVideo zooms only when the cover scale it computes
     * exceeds this value.
     */
    private float mTouchScale = 1f;
    /**
     * Ratio that reset and the initData layout step return to: a ratio restored by setCropInfoData
     * wins over the one passed to initData.
     */
    private int originalRatio;
    /**
     * Its callback never handles messages. It only queues the runnables posted by
     * changeCutRectView and unRatioChangeCutRectView on the looper of the thread that builds the
     * fragment, so they run after the current message.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            return false;
        }
    });
    private Vibrator mVibrator;

    public static PhotoCropFragment newInstance() {

        PhotoCropFragment fragment = new PhotoCropFragment();
        return fragment;
    }

    /**
     * Seeds the identity transform, so every later get on these keys has a value.
     */
    public PhotoCropFragment() {
        mTransformData.put("Scale X", 1f);
        mTransformData.put("Scale Y", 1f);
        mTransformData.put("Rotation", 0f);
        mTransformData.put("Trans X", 0f);
        mTransformData.put("Trans Y", 0f);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Copies a saved crop state into the fields. Does nothing for null. initData reads mRatio when
     * it is called and applies mTransformData during its first layout pass, so this must be called
     * first for the values to be seen.
     */
    public void setCropInfoData(CropInfo cropInfo) {
        if (cropInfo == null) {
            return;
        }

        mRatio = cropInfo.getRatio();
        mRatioValue = cropInfo.getRatioValue();
        realScale = cropInfo.getRealScale();
        mTouchScale = cropInfo.getScaleX();

        if (this.mTransformData != null) {
            this.mTransformData.put("Rotation", cropInfo.getRotationZ());
            this.mTransformData.put("Scale X", cropInfo.getScaleX());
            this.mTransformData.put("Scale Y", cropInfo.getScaleY());
            this.mTransformData.put("Trans X", cropInfo.getTransX());
            this.mTransformData.put("Trans Y", cropInfo.getTransY());
        }

    }

    /**
     * Renders the frame at frameTime into the preview at the preview's own size; seekFlag is
     * passed to the streaming context unchanged.
     */
    public void seekTimeline(long frameTime, int seekFlag) {
        getStreamingContext().seekTimeline(mTimeline, frameTime,
                NvsStreamingContext.VIDEO_PREVIEW_SIZEMODE_LIVEWINDOW_SIZE, seekFlag);
    }

    @Override
    protected void bindView(View v) {
        mLiveWindow.setFillMode(0);

        // Needs an attached activity. The vibrator is used only when a rotation gesture reaches 0
        // degrees.
        mVibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);

    }

    @Override
    protected int getLayoutRes() {
        return R.layout.photocrop_fragment;
    }

    /**
     * 设置截取框大小
     *
     * @param point
     */
    private void setCutRectViewSize(Point point) {
        mCutView.setDrawRectSize(point.x, point.y);
    }


    /**
     * 设置播放器大小
     *
     * @param point
     */
    private void setLiveWindowSize(Point point) {
        // New layout params apply only at the next layout pass, so getWidth/getHeight keep
        // returning the old size until then; this is why the later steps are posted.
        ViewGroup.LayoutParams layoutParams = mLiveWindow.getLayoutParams();
        layoutParams.width = point.x;
        layoutParams.height = point.y;
        mLiveWindow.setLayoutParams(layoutParams);
    }


    /**
     * Sets mCenterPoint from the view's screen position plus half of its layout size. The layout
     * size ignores the view's scale. Example: location (0,200), size 1080x608 gives (540,504).
     */
    private void initLiveWindowCenterPoint() {
        int location[] = new int[2];
        mLiveWindow.getLocationOnScreen(location);
        float x = location[0];
        float y = location[1];
        mCenterPoint.x = x + mLiveWindow.getWidth() * 1f / 2f;
        mCenterPoint.y = y + mLiveWindow.getHeight() * 1f / 2f;
    }

    /**
     * 根据比例设置播放器大小
     *
     * @param ratioF
     * @return
     */
    private Point getLiveWindowSizeByRatio(float ratioF) {
        int parentWidth = mPlayerLayout.getWidth();
        int parentHeight = mPlayerLayout.getHeight();
        Point point = new Point();
        point.x = parentWidth;
        point.y = (int) (parentWidth / ratioF);
        if (point.y > parentHeight) {
            point.x = (int) (parentHeight * ratioF);
            point.y = parentHeight;
        }
        return point;
    }


    /**
     * Resizes only the crop rectangle and leaves the preview's transform alone. Java picks the
     * overload by argument type: mRatioValue, a float, goes to the aspect fit, and the int ratio
     * goes to the preset table.
     */
    public Point changeCutRectViewNoScale(int ratio) {
        Point point;
        if (ratio == 0 && mRatioValue > 0) {
            point = getLiveWindowSizeByRatio(mRatioValue);
        } else if (ratio == 0) {
            point = getOriginalLiveWindowLayoutParam();
        } else {
            point = getLiveWindowSizeByRatio(ratio);
        }

        // Stores the resulting aspect. Example: 1080x1920 gives 0.5625. For ratio 0 the crop view
        // is given -1 instead of this aspect.
        mRatioValue = point.x * 1.0f / point.y;
        setCutRectViewSize(point);
        if (ratio == 0) {
            mCutView.setWidthHeightRatio(-1);
        } else {
            mCutView.setWidthHeightRatio(point.x * 1.0f / point.y);
        }
        this.mRatio = ratio;

        if (mOnCutRectChangedListener != null) {
            mOnCutRectChangedListener.onSizeChanged(point);
        }
        return point;
    }

    /**
     * 设置截取框变化监听
     *
     * @param listener
     */
    public void setOnCutRectChangeListener(OnCutRectChangedListener listener) {
        this.mOnCutRectChangedListener = listener;
    }

    /**
     * 根据比例设置裁剪区域大小
     *
     * @param ratio
     */
    private Point getLiveWindowSizeByRatio(int ratio) {
        int parentWidth = mPlayerLayout.getWidth();
        int parentHeight = mPlayerLayout.getHeight();

        Point point = new Point();

        if (ratio == 4) {// 9:16
            point.x = (int) (parentHeight * 9.0 / 16);
            point.y = parentHeight;
        } else if (ratio == 16) {// 3:4
            point.x = parentWidth;
            // Example: a 1080x1400 parent gives 1080x1440. That is taller than the parent, so the
            // branch below makes it 1050x1400.
            point.y = (int) (parentWidth * 4.0 / 3);

            if (point.y > parentHeight) {
                point.y = parentHeight;
                point.x = parentHeight * 3 / 4;
            }
        } else if (ratio == 64) {// 9:18
            point.x = (int) (parentHeight * 9.0 / 18);
            point.y = parentHeight;
        } else if (ratio == 1024) {// 9:21
            point.x = (int) (parentHeight * 9.0 / 21);
            point.y = parentHeight;
        } else if (ratio == 2) {// 1:1
            point.x = parentWidth;
            point.y = parentWidth;
            if (parentHeight < parentWidth) {
                point.x = parentHeight;
                point.y = parentHeight;
            }
        } else if (ratio == 1) {// 16:9
            point.x = parentWidth;
            point.y = (int) (parentWidth * 9.0 / 16);
        } else if (ratio == 8) {// 4:3
            point.x = parentWidth;
            point.y = (int) (parentWidth * 3.0 / 4);
            if (point.y > parentHeight) {
                point.x = parentHeight * 4 / 3;
                point.y = parentHeight;
            }
        } else if (ratio == 32) {// 18:9
            point.x = parentWidth;
            // Integer arithmetic truncates here. Example: width 1080 gives 1080 * 9 / 18 = 540.
            point.y = parentWidth * 9 / 18;
            if (point.y > parentHeight) {
                point.x = parentHeight * 18 / 9;
                point.y = parentHeight;
            }

        } else if (ratio == 512) {// 21:9
            point.x = parentWidth;
            point.y = parentWidth * 9 / 21;
            if (point.y > parentHeight) {
                point.x = parentHeight * 21 / 9;
                point.y = parentHeight;
            }
        } else if (ratio == -2) {//全景 2:1
            // Uses the screen width rather than the parent size, with half of it as the height.
            point.x = ScreenUtils.getScreenWidth(getActivity());
            point.y = ScreenUtils.getScreenWidth(getActivity()) / 2;
        } else {
            point.x = parentWidth;
            point.y = parentHeight;

        }
        return point;
    }

    /**
     * 获取视频比例,去除黑边，判断实际的缩放比例
     *
     * @param point 裁剪区域大小
     * @return 适合的缩放比例，小于1时返回-1
     */
    private float getSuitLiveWindowScale(Point point) {
        int liveWidth = mLiveWindow.getWidth();
        int liveHeight = mLiveWindow.getHeight();
        float scale;
        float scaleX = point.x * 1.0f / liveWidth;
        float scaleY = point.y * 1.0f / liveHeight;
        if (scaleX < scaleY) {
            scale = scaleY;
        } else {
            scale = scaleX;
        }
        if (scale < 1) {
            scale = -1;
        }
        return scale;
    }

    /**
     * 播放器缩放
     *
     * @param scale
     */
    private void scaleLiveWindow(float scale) {
        // A NaN or infinite scale, for example from a zero-sized view, is replaced by the current
        // floor so that the view never receives it.
        if (Float.isNaN(scale) || Float.isInfinite(scale)) {
            scale = mMinLiveWindowScale;
        }
        mLiveWindow.setScaleX(scale);
        mLiveWindow.setScaleY(scale);

        mTransformData.put("Scale X", scale);
        mTransformData.put("Scale Y", scale);
    }

    /**
     * Main setup. Needs the timeline already set. It connects the preview now, registers the
     * gesture listener now, and does the sizing once the crop view has been laid out.
     */
    public void initData(int ratio) {
        this.originalRatio = mRatio != 0 ? mRatio : ratio;
        // A one-element array lets the anonymous listener flip the flag. The listener stays
        // registered, so later layout passes fire it but do nothing.
        final boolean[] isDraw = {false};
        //播放器布局结束后再做裁剪窗口大小处理
        mCutView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                if (!isDraw[0]) {
                    // Parent sizes are only valid after layout, which is why sizing starts inside
                    // this callback.
                    Point point = getOriginalLiveWindowLayoutParam();

                    setCutRectViewSize(point);//图层显示
                    setLiveWindowSize(point);

                    // Posted so it runs after this layout callback returns, reading sizes after
                    // the layout params set above.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            initLiveWindowCenterPoint();
                            // changeCutRectView also stores mMinLiveWindowScale and posts its own
                            // rescale step. The value assigned here is computed from the same
                            // returned crop size.
                            mMinLiveWindowScale = getSuitLiveWindowScale(changeCutRectView(originalRatio));
                            mLiveWindow.setRotation(mTransformData.get("Rotation"));
                            scaleLiveWindow(mTransformData.get("Scale X"));
                            mLiveWindow.setTranslationX(mTransformData.get("Trans X"));
                            mLiveWindow.setTranslationY(mTransformData.get("Trans Y"));

                            // Maps two opposite corners through the stored transform. Rotation and
                            // scale about the centre leave the midpoint in place, so the new
                            // centre is the old centre plus the translation. Example: (540,900)
                            // with translation (30,-20) gives (570,880).
                            FloatPoint topleft = new FloatPoint();
                            FloatPoint bottomright = new FloatPoint();
                            float halfWidth = mLiveWindow.getWidth() * 1.0f / 2;
                            float halfHeight = mLiveWindow.getHeight() * 1.0f / 2;
                            topleft.x = mCenterPoint.x - halfWidth;
                            topleft.y = mCenterPoint.y - halfHeight;
                            bottomright.x = mCenterPoint.x + halfWidth;
                            bottomright.y = mCenterPoint.y + halfHeight;
                            float scale = mTransformData.get("Scale X");
                            float rotate = mTransformData.get("Rotation");

                            topleft = transformData(topleft, mCenterPoint, scale, rotate,
                                    mTransformData.get("Trans X"), mTransformData.get("Trans Y"));
                            bottomright = transformData(bottomright, mCenterPoint, scale, rotate,
                                    mTransformData.get("Trans X"), mTransformData.get("Trans Y"));
                            mCenterPoint.x = (topleft.x + bottomright.x) / 2;
                            mCenterPoint.y = (topleft.y + bottomright.y) / 2;

                            mRegionData = updateRegionData();
                            //初始化,重置
                            reset();
                            // Also makes the crop view and the preview visible.
                            unRatioChangeCutRectView(originalRatio); //再调用一次完全初始化缩放尺寸

                            // Runs after the crop view's next layout. The tip is shown only while
                            // the SharedUtils flag is unset, and the flag is set right after, so
                            // later calls skip it.
                            mCutView.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Each setVisibility is paired with a
                                    // VdsAgent.onSetViewVisibility call reporting the same change.
                                    llPhotoCropTip.setVisibility(View.GONE);
                                    VdsAgent.onSetViewVisibility(llPhotoCropTip, View.GONE);
                                    if (!SharedUtils.getCanvasZoom()) {
                                        llPhotoCropTip.setVisibility(View.VISIBLE);
                                        VdsAgent.onSetViewVisibility(llPhotoCropTip, View.VISIBLE);
                                        // The bottom padding simplifies to half the crop
                                        // rectangle's height (integer division). Example: a
                                        // rectangle 1200 high gives 600.
                                        llPhotoCropTip.setPadding(0, 0, 0,
                                                mPlayerLayout.getHeight() - (mPlayerLayout.getHeight() - mCutView.getDrawRectView().getRectHeight() / 2));

                                        if (llPhotoCropTip.getVisibility() == View.VISIBLE) {
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    llPhotoCropTip.setVisibility(View.GONE);
                                                    VdsAgent.onSetViewVisibility(llPhotoCropTip, View.GONE);
                                                }
                                            }, 3 * 1000);
                                        }
                                        // Stored so the tip, which hides itself after 3 seconds,
                                        // is never shown again.
                                        SharedUtils.setCanvasZoom(true);
                                    }
                                }
                            });
                        }
                    });

                    // Set after the work is posted, so later global-layout callbacks skip the
                    // sizing.
                    isDraw[0] = true;

                }

            }
        });

        // Does nothing unless the streaming context, timeline and preview all exist. This is where
        // the preview starts receiving frames.
        connectTimelineWithLiveWindow();
        mCutView.setOnTransformListener(new CutRectLayout.OnTransformListener() {
            @Override
            public void onTrans(float x, float y) {
                // A step with no movement on either axis is dropped whole.
                if (x == 0 && y == 0) {
                    return;
                }
                float transX = mTransformData.get("Trans X");
                float transY = mTransformData.get("Trans Y");

                // Each axis is tested on its own, so a diagonal drag that would uncover a crop
                // corner on one axis still moves along the other. The preview moves opposite to
                // the reported delta, and the centre moves with it.
                if (canTrans(x, 0, 0)) {
                    transX -= x;
                    mCenterPoint.x -= x;
                }
                if (canTrans(0, y, 0)) {
                    transY -= y;
                    mCenterPoint.y -= y;
                }
                mLiveWindow.setTranslationX(transX);
                mLiveWindow.setTranslationY(transY);

                mTransformData.put("Trans X", transX);
                mTransformData.put("Trans Y", transY);
                Log.e(TAG, "onTrans x" + transX + " y:" + transY + " scale:" + mLiveWindow.getScaleX());
            }

            @Override
            public void onScaleAndRotate(float scale, float rotation) {
                if (scale < 1 && !canTrans(0, 0, -rotation)) {
                    return;
                }
                float rotate = mLiveWindow.getRotation();
                // Rotation stays near ±45 degrees: beyond 45 only steps that decrease it pass, and
                // below -45 only steps that increase it. Example: at 46, a delta of -2 would give
                // 48 and is dropped, while a delta of 3 gives 43.
                if (rotate > 45 && rotation < 0) {
                    return;
                }
                if (rotate < -45 && rotation > 0) {
                    return;
                }

                // The incoming delta is subtracted from the view's rotation, and the result is cut
                // toward zero to whole degrees: 12.7 becomes 12, -3.9 becomes -3.
                rotation = (int) (rotate - rotation);
                // Vibrates once when the whole-degree rotation lands on 0. The next non-zero angle
                // re-arms it.
                if (!hasVibrator && rotation == 0) {
                    mVibrator.vibrate(50);
                    hasVibrator = true;
                }

                if (rotation != 0) {
                    hasVibrator = false;
                }

                // The rotation is stored before the scale checks, so when the scale below is not
                // applied the new angle still stays.
                mLiveWindow.setRotation(rotation);

                mTransformData.put("Rotation", rotation);
                // Cover scale for the new angle, computed with the gesture factor folded in; a
                // result of 1 means no crop corner falls outside.
                double minScale = computeScale(rotation, scale, false);
                float change = mTransformData.get("Scale X") * scale;
                if (change < minScale && minScale > 1) {
                    change = (float) minScale;
                }
                // The scale is applied only when nothing falls outside or the gesture zooms in,
                // and never below the floor. Example: current 1.2 and factor 0.9 give 1.08; if
                // minScale is 1.3, 1.3 is used.
                if (minScale == 1 || scale >= 1) {
                    if (change < mMinLiveWindowScale) {
                        change = mMinLiveWindowScale;
                    }
                    mTouchScale = change;
                    scaleLiveWindow(change);

                    mTransformData.put("Scale X", change);
                    mTransformData.put("Scale Y", change);
                    if (mOnCutRectChangedListener != null) {
                        mOnCutRectChangedListener.onScaleAndRotate(change, rotation);
                    }
                }
            }

            @Override
            public void onTransEnd(float scale, float[] rotation) {
                if (scale < 0) {
                    rotateVideo(mTransformData.get("Rotation"));
                } else {
                    float change = mTransformData.get("Scale X") * scale;
                    scaleLiveWindow(change);
                    mTransformData.put("Scale X", change);
                    mTransformData.put("Scale Y", change);
                }

            }

            @Override
            public void onRectMoved(float scale, Point point, Point center) {
                if (mOriginalSize == null) {
                    mOriginalSize = new Point();
                }
                mOriginalSize.x = mCutView.getRectWidth();
                mOriginalSize.y = mCutView.getRectHeight();
                mMinLiveWindowScale = getSuitLiveWindowScale(mOriginalSize);

                float change = scale * mTransformData.get("Scale X");
                double minScale = computeScale(mTransformData.get("Rotation"),
                        1.0f, false);
                // The clamped factor is written back into scale so the anchor maths below uses it.
                // Example: current 1.2 and factor 0.8 give 0.96; a minScale of 1.05 raises it to
                // 1.05, so scale becomes 0.875.
                if (change < minScale) {
                    change = (float) minScale;
                    scale = change / mTransformData.get("Scale X");
                }

                scaleLiveWindow(change);

                // Maps the anchor through the zoom about mCenterPoint; transformData changes tempp
                // in place. The shift that brings it back to the anchor is added to the drag
                // offset. Example: centre (500,800), anchor (600,800) and scale 2 map the anchor
                // to (700,800), so x = -100 + point.x.
                FloatPoint tempp = new FloatPoint();
                tempp.x = center.x;
                tempp.y = center.y;
                transformData(tempp, mCenterPoint, scale, 0);
                float x = center.x - tempp.x + point.x;
                float y = center.y - tempp.y + point.y;

                translateLiveWindow(x, y);
                mRegionData = updateRegionData();
                // The rectangle can now have any shape, so the stored aspect follows its actual
                // size.
                mRatioValue = mCutView.getRectWidth() * 1.0f / mCutView.getRectHeight();
            }
        });
    }

    /**
     * 更改剪切框的大小，并按新的剪切框调整播放器的缩放和旋转。
     *
     * @param ratio
     */
    public Point changeCutRectView(int ratio) {
        Point point;

        if (ratio == 0) {
            point = mOriginalSize;
            if (point == null) {
                point = getOriginalLiveWindowLayoutParam();
                mOriginalSize = point;
            }
            realScale = 1;
        } else {
            point = getLiveWindowSizeByRatio(ratio);
        }


        // Example: a 1080x810 rectangle gives 1.333.
        mRatioValue = point.x * 1.0f / point.y;
        setCutRectViewSize(point);
        if (ratio == 0) {
            mCutView.setWidthHeightRatio(-1);
        } else {
            mCutView.setWidthHeightRatio(point.x * 1.0f / point.y);
        }

        mMinLiveWindowScale = getSuitLiveWindowScale(point);
        realScale = mMinLiveWindowScale;
        // Runs after the current message, so it reads the crop view after the resize requested
        // above.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mRegionData = updateRegionData();
                float rotate = mTransformData.get("Rotation");
                if (rotate == 0) {
                    float scale = mTransformData.get("Scale X");
                    if (mMinLiveWindowScale > scale) {
                        scaleLiveWindow(mMinLiveWindowScale);
                    } else {
                        rotateVideo(rotate);
                    }
                } else {
                    rotateVideo(rotate);
                }
            }
        });

        mRatio = ratio;
        return point;
    }

    /**
     * 更改剪切框的大小，未旋转时按新的剪切框调整播放器缩放，并显示剪切框和播放器。
     *
     * @param ratio
     */
    public Point unRatioChangeCutRectView(int ratio) {
        Point point;

        if (ratio == 0) {
            point = mOriginalSize;
            if (point == null) {
                point = getOriginalLiveWindowLayoutParam();
                mOriginalSize = point;
            }
            realScale = 1;
        } else {
            point = getLiveWindowSizeByRatio(ratio);
        }


        mRatioValue = point.x * 1.0f / point.y;
        setCutRectViewSize(point);
        if (ratio == 0) {
            mCutView.setWidthHeightRatio(-1);
        } else {
            mCutView.setWidthHeightRatio(point.x * 1.0f / point.y);
        }

        mMinLiveWindowScale = getSuitLiveWindowScale(point);
        realScale = mMinLiveWindowScale;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mRegionData = updateRegionData();
                float rotate = mTransformData.get("Rotation");
                if (rotate == 0) {
                    float scale = mTransformData.get("Scale X");
                    if (mMinLiveWindowScale > scale) {
                        scaleLiveWindow(mMinLiveWindowScale);
                    } else {
                        rotateVideo(rotate);
                    }
                }
            }
        });

        mRatio = ratio;
        mCutView.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(mCutView, View.VISIBLE);
        mLiveWindow.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(mLiveWindow, View.VISIBLE);
        return point;
    }

    /**
     * Clears translation and rotation and sets scale 1, resizes both views for originalRatio, and
     * forgets any dragged crop size. The transforms are cleared before the centre is re-read, so
     * the centre comes from the untransformed view.
     */
    public void reset() {

        mLiveWindow.setTranslationX(0);
        mLiveWindow.setTranslationY(0);
        mLiveWindow.setRotation(0);
        this.scaleLiveWindow(1f);

        setLiveWindowRatio(originalRatio);
        mOriginalSize = null;
        mTouchScale = 1f;

        mTransformData.put("Rotation", 0f);
        mTransformData.put("Trans X", 0f);
        mTransformData.put("Trans Y", 0f);
        initLiveWindowCenterPoint();

        this.mRatio = originalRatio;
        // The floor returns to 1 until the next crop change computes a new one.
        mMinLiveWindowScale = 1 / 1.0F;
        mRegionData = updateRegionData();
        realScale = 1;
    }


    /**
     * Does nothing without a timeline. Otherwise it gives the preview and the crop rectangle the
     * same size, so the crop starts out covering the whole preview.
     */
    private void setLiveWindowRatio(int ratio) {
        if (mTimeline == null) {
            return;
        }

        Point point = ratio == 0 ? getOriginalLiveWindowLayoutParam() :
                getLiveWindowSizeByRatio(ratio);
        setLiveWindowSize(point);
        setCutRectViewSize(point);
        if (ratio == 0) {
            mCutView.setWidthHeightRatio(-1);
        } else {
            mCutView.setWidthHeightRatio(point.x * 1.0f / point.y);
        }
    }

    /**
     * Snapshot for setCropInfoData or for later processing. The region comes from getRegionData
     * with unit scale and is null before any region exists. The resolution is read from the
     * TimelineData singleton, not from mTimeline.
     */
    public CropInfo getCropInfo() {
        CropInfo cropInfo = new CropInfo();
        cropInfo.setOldDataFlag(false);
        cropInfo.setRatio(mRatio);
        cropInfo.setRatioValue(mRatioValue);
        cropInfo.setLiveWindowHeight(mLiveWindow.getHeight());
        cropInfo.setLiveWindowWidth(mLiveWindow.getWidth());
        cropInfo.setCutViewHeight(mCutView.getRectHeight());
        cropInfo.setCutViewWidth(mCutView.getRectWidth());

        NvsVideoResolution resolution = TimelineData.instance().getVideoResolution();
        cropInfo.setTimelineHeight(resolution.imageHeight);
        cropInfo.setTimelineWidth(resolution.imageWidth);
        cropInfo.setRegionData(getRegionData(new float[]{1, 1}));
        cropInfo.setRealScale(realScale);
        if (this.mTransformData != null) {
            cropInfo.setRotationZ(this.mTransformData.get("Rotation"));
            cropInfo.setScaleX(this.mTransformData.get("Scale X"));
            cropInfo.setScaleY(this.mTransformData.get("Scale Y"));
            cropInfo.setTransX(this.mTransformData.get("Trans X"));
            cropInfo.setTransY(this.mTransformData.get("Trans Y"));
        }
        return cropInfo;
    }

    /**
     * Multiplies the normalized region per axis (scale[0] for x, scale[1] for y) and returns its
     * corners as x,y pairs: top-left, top-right, bottom-right, bottom-left. For ratio 0 two more
     * values follow, left and 0, giving ten floats instead of eight.
     */
    public float[] getRegionData(float[] scale) {
        if (mRegionData == null) {
            return null;
        }
        RectF mRect = new RectF();
        mRect.top = mRegionData.top * scale[1];
        mRect.bottom = mRegionData.bottom * scale[1];
        mRect.left = mRegionData.left * scale[0];
        mRect.right = mRegionData.right * scale[0];

        if (mRatio == 0) {
            return new float[]{
                    mRect.left, mRect.top, mRect.right, mRect.top,
                    mRect.right, mRect.bottom, mRect.left, mRect.bottom,
                    mRect.left, 0f
            };
        } else {
            return new float[]{
                    mRect.left, mRect.top, mRect.right, mRect.top,
                    mRect.right, mRect.bottom, mRect.left, mRect.bottom,
            };
        }

    }


    /**
     * Adds the delta to the stored translation and moves the centre by the same amount. onTrans
     * does the same with the opposite sign.
     */
    private void translateLiveWindow(float x, float y) {
        float transX = mTransformData.get("Trans X") + x;
        float transY = mTransformData.get("Trans Y") + y;

        mLiveWindow.setTranslationX(transX);
        mLiveWindow.setTranslationY(transY);

        mCenterPoint.x += x;
        mCenterPoint.y += y;
        mTransformData.put("Trans X", transX);
        mTransformData.put("Trans Y", transY);
    }

    /**
     * Applies the angle, then zooms only when the cover scale at that angle (with isRatio true and
     * no extra factor) is larger than the last pinch scale.
     */
    public void rotateVideo(float degree) {
        mLiveWindow.setRotation(degree * 1.0f);
        mTransformData.put("Rotation", degree);

        //旋转后若画面不能覆盖裁剪框则放大
        float minScale = (float) computeScale(degree, 1, true);
        if (minScale > mTouchScale) {
            scaleLiveWindow(minScale);
        }

    }


    /**
     * 计算等比例缩放范围
     *
     * @param rotate  旋转角度
     * @param scale   当前缩放比例
     * @param isRatio 对比例状态的缩放
     * @return 画面覆盖裁剪框所需的缩放比例
     */
    private double computeScale(float rotate, float scale, boolean isRatio) {

        FloatPoint point0 = new FloatPoint();
        FloatPoint point1 = new FloatPoint();
        FloatPoint point2 = new FloatPoint();
        FloatPoint point3 = new FloatPoint();
        float halfWidth = mLiveWindow.getWidth() * 1.0f / 2;
        float halfHeight = mLiveWindow.getHeight() * 1.0f / 2;
        // Preview corners before the transform: point0 top-left, point1 bottom-left, point2
        // top-right, point3 bottom-right. isInRect takes them in perimeter order, point0, point2,
        // point3, point1.
        point0.x = mCenterPoint.x - halfWidth;
        point0.y = mCenterPoint.y - halfHeight;
        point1.x = mCenterPoint.x - halfWidth;
        point1.y = mCenterPoint.y + halfHeight;
        point2.x = mCenterPoint.x + halfWidth;
        point2.y = mCenterPoint.y - halfHeight;
        point3.x = mCenterPoint.x + halfWidth;
        point3.y = mCenterPoint.y + halfHeight;

        scale = mTransformData.get("Scale X") * scale;
        point0 = transformData(point0, mCenterPoint, scale, rotate);
        point1 = transformData(point1, mCenterPoint, scale, rotate);
        point2 = transformData(point2, mCenterPoint, scale, rotate);
        point3 = transformData(point3, mCenterPoint, scale, rotate);


        // Crop corners in screen pixels: the crop view's screen position plus the offset of the
        // drawn rectangle inside it.
        int locations[] = new int[2];
        mCutView.getLocationOnScreen(locations);
        int leftX = locations[0] + mCutView.getDrawRectViewLeft();
        int leftY = locations[1] + mCutView.getDrawRectViewTop();
        int rightX = leftX + mCutView.getRectWidth();
        int rightY = leftY + mCutView.getRectHeight();

        FloatPoint pointLeft = new FloatPoint();
        pointLeft.x = leftX;
        pointLeft.y = leftY;
        boolean isLeftIn = isInRect(point0, point2, point3, point1, pointLeft);
        double dist1 = getPointToLine(pointLeft, point0, point2);
        double dist2 = getPointToLine(pointLeft, point0, point1);
        // minScale：画面覆盖裁剪框所需的最小缩放；ratioScale：各角都在画面内时按比例计算的缩放
        double minScale = 1;
        double ratioScale = -1;
        double cornerScale;
        double cornerRatioScale;
        // pointToLine can return NaN when rounding makes Heron's product slightly negative for a
        // nearly collinear point. Such a corner is skipped and keeps the current result.
        if (!Double.isNaN(dist1) && !Double.isNaN(dist2)) {
            if (!isLeftIn) {
                if (rotate == 0 ? !(dist1 > dist2) : dist1 > dist2) {
                    minScale = (dist2 + halfWidth * scale) / halfWidth;
                } else {
                    minScale = (dist1 + halfHeight * scale) / halfHeight;
                }
            } else if (isRatio) {
                if (rotate == 0 ? !(dist1 > dist2) : dist1 > dist2) {
                    ratioScale = (halfWidth * scale - dist2) / halfWidth;
                } else {
                    ratioScale = (halfHeight * scale - dist1) / halfHeight;
                }

            }
        }

        FloatPoint pointRight = new FloatPoint();
        pointRight.x = rightX;
        pointRight.y = leftY;
        boolean isRightIn = isInRect(point0, point2, point3, point1, pointRight);
        dist1 = getPointToLine(pointRight, point2, point3);
        dist2 = getPointToLine(pointRight, point2, point0);
        cornerScale = minScale;
        if (!Double.isNaN(dist1) && !Double.isNaN(dist2)) {
            if (!isRightIn) {
                if (dist1 > dist2) {
                    cornerScale = (dist2 + halfHeight * scale) / halfHeight;
                } else {
                    cornerScale = (dist1 + halfWidth * scale) / halfWidth;
                }
            } else if (isRatio) {
                if (dist1 < dist2) {
                    cornerRatioScale = (halfHeight * scale - dist1) / halfHeight;
                } else {
                    cornerRatioScale = (halfWidth * scale - dist2) / halfWidth;
                }
                // Keeps the larger value, and takes the new one while none has been set (-1).
                if (ratioScale < 0 || !(ratioScale > cornerRatioScale)) {
                    ratioScale = cornerRatioScale;
                }
            }
        }
        if (minScale < cornerScale) {
            minScale = cornerScale;
        }


        FloatPoint pointRightDown = new FloatPoint();
        pointRightDown.x = rightX;
        pointRightDown.y = rightY;
        boolean isRightDownIn = isInRect(point0, point2, point3, point1, pointRightDown);
        dist1 = getPointToLine(pointRightDown, point3, point1);
        dist2 = getPointToLine(pointRightDown, point3, point2);
        cornerScale = minScale;
        if (!Double.isNaN(dist1) && !Double.isNaN(dist2)) {
            if (!isRightDownIn) {
                if (dist1 < dist2) {
                    cornerScale = (dist1 + halfHeight * scale) / halfHeight;
                } else {
                    cornerScale = (dist2 + halfWidth * scale) / halfWidth;
                }
            } else if (isRatio) {
                if (dist2 < dist1) {
                    cornerRatioScale = (halfHeight * scale - dist2) / halfHeight;
                } else {
                    cornerRatioScale = (halfWidth * scale - dist1) / halfWidth;
                }
                if (ratioScale < 0 || !(ratioScale > cornerRatioScale)) {
                    ratioScale = cornerRatioScale;
                }
            }

        }
        if (minScale < cornerScale) {
            minScale = cornerScale;
        }

        FloatPoint pointLeftDown = new FloatPoint();
        pointLeftDown.x = leftX;
        pointLeftDown.y = rightY;
        boolean isLeftDownIn = isInRect(point0, point2, point3, point1, pointLeftDown);
        dist1 = getPointToLine(pointLeftDown, point0, point1);
        dist2 = getPointToLine(pointLeftDown, point1, point3);
        cornerScale = minScale;
        if (!Double.isNaN(dist1) && !Double.isNaN(dist2)) {
            if (!isLeftDownIn) {
                if (dist1 < dist2) {
                    cornerScale = (dist1 + halfWidth * scale) / halfWidth;
                } else {
                    cornerScale = (dist2 + halfHeight * scale) / halfHeight;
                }
            } else if (isRatio) {
                if (dist1 < dist2) {
                    cornerRatioScale = (halfWidth * scale - dist1) / halfWidth;
                } else {
                    cornerRatioScale = (halfHeight * scale - dist2) / halfHeight;
                }
                if (ratioScale < 0 || !(ratioScale > cornerRatioScale)) {
                    ratioScale = cornerRatioScale;
                }
            }
        }

        if (minScale < cornerScale) {
            minScale = cornerScale;
        }

        // When every corner is inside, minScale is still 1, so this returns the ratio-based value
        // whenever it exceeds 1.
        if (isRatio && isLeftDownIn && isLeftIn && isRightIn && isRightDownIn && ratioScale > minScale) {
            return ratioScale;
        }


        return minScale;
    }


    /**
     * Normalized crop region. The preview size is first multiplied by the floor and truncated.
     * Example with floor 1, crop 1080x1080 and preview 1080x608: 1 is not above 1.776, so top =
     * 1080/608 = 1.776 and right = 1080/(1080 * 1.776) = 0.563.
     */
    private RectF getRectEx(int viewWidth, int viewHeight, int liveWidth, int liveHeight) {
        float scalel = mMinLiveWindowScale;
        RectF mRect = new RectF();
        liveWidth = (int) (liveWidth * scalel);
        liveHeight = (int) (liveHeight * scalel);
        if (1.0f * viewWidth / viewHeight > 1.0f * liveWidth / liveHeight) {
            mRect.right = 1.0f * viewWidth / liveWidth;
            mRect.left = -mRect.right;
            mRect.top = 1.0f * viewHeight / (liveHeight * mRect.right);
            mRect.bottom = -mRect.top;
        } else {
            mRect.top = 1.0f * viewHeight / liveHeight;
            mRect.bottom = -mRect.top;
            mRect.right = 1.0f * viewWidth / (liveWidth * mRect.top);
            mRect.left = -mRect.right;
        }
        return mRect;
    }

    /**
     * The crop rectangle is set to the preview's current size, which is 0x0 if the preview has not
     * been laid out yet.
     */
    private void connectTimelineWithLiveWindow() {
        if (getStreamingContext() != null && mTimeline != null && mLiveWindow != null) {
            getStreamingContext().connectTimelineWithLiveWindowExt(mTimeline, mLiveWindow);
            mCutView.setDrawRectSize(mLiveWindow.getWidth(), mLiveWindow.getHeight());

        }
    }

    /**
     * Uses the preview's unscaled layout size; getRectEx applies the floor itself.
     */
    private RectF updateRegionData() {
        return getRectEx(mCutView.getRectWidth(), mCutView.getRectHeight(), mLiveWindow.getWidth(), mLiveWindow.getHeight());
    }

    private double getPointToLine(FloatPoint point, FloatPoint linePoint1, FloatPoint linePoint2) {
        double dist = pointToLine(linePoint1.x, linePoint1.y, linePoint2.x, linePoint2.y, point.x, point.y);
        return dist;
    }

    /**
     * Distance from (x0,y0) to the infinite line through the two points, not to the segment. It
     * gets the triangle's area by Heron's formula and its height as 2 * area / base. Example: line
     * (0,0)-(4,0) and point (2,3) give a = 4, b = c = 3.606, area 6, distance 3.
     */
    private double pointToLine(float x1, float y1, float x2, float y2, float x0, float y0) {
        double space = 0;
        float a, b, c;
        a = distance(x1, y1, x2, y2);// 线段的长度
        b = distance(x1, y1, x0, y0);// (x1,y1)到点的距离
        c = distance(x2, y2, x0, y0);// (x2,y2)到点的距离
        // A point sitting on either end gives 0; when the two line points coincide, the distance
        // to that point is returned.
        if (c <= 0.000001 || b <= 0.000001) {
            space = 0;
            return space;
        }
        if (a <= 0.000001) {
            space = b;
            return space;
        }
        // 海伦公式求面积，再求高
        double p = (a + b + c) / 2;
        double s = Math.sqrt(p * (p - a) * (p - b) * (p - c));
        if (a > 0) {
            space = 2 * s / a;
        }
        return space;
    }

    /**
     * Euclidean distance in float precision.
     */
    private float distance(float x1, float y1, float x2, float y2) {
        float x = x1 - x2;
        float y = y1 - y2;
        float target = (float) Math.sqrt(x * x + y * y);
        return target;
    }


    private Point getOriginalLiveWindowLayoutParam() {
        if (mTimeline == null) {
            throw new NullPointerException("mTimeline == null");
        }

        // Returns the video resolution fitted inside the parent, keeping its aspect. It throws
        // when no timeline or resolution is present.
        NvsVideoResolution videoRes = mTimeline.getVideoRes();
        if (videoRes == null) {
            throw new NullPointerException("videoRes == null");
        }
        Point point = new Point();

        int parentWidth = mPlayerLayout.getWidth();
        int parentHeight = mPlayerLayout.getHeight();

        int liveWidth = videoRes.imageWidth;
        int liveHeight = videoRes.imageHeight;
        point.x = parentWidth;
        // Example: parent 1080x1500 and video 1920x1080 give 1080x607, since 1080 * 1080 / 1920 =
        // 607.5 is truncated.
        point.y = (int) (parentWidth * 1.0f * liveHeight / liveWidth);
        if (point.y > parentHeight) {
            point.x = (int) (parentHeight * 1.0f * liveWidth / liveHeight);
            point.y = parentHeight;
        }

        return point;
    }

    /**
     * Only stores the timeline. The preview is connected later, by initData.
     */
    public void setTimeLine(NvsTimeline mTimeline) {
        this.mTimeline = mTimeline;
    }

    /**
     * True only when all four crop corners lie inside the preview after its centre moves by
     * (-transX, -transY) and its rotation grows by the extra angle, at the current scale. Points
     * on an edge count as inside.
     */
    private boolean canTrans(float transX, float transY, float rotation) {
        FloatPoint point0 = new FloatPoint();
        FloatPoint point1 = new FloatPoint();
        FloatPoint point2 = new FloatPoint();
        FloatPoint point3 = new FloatPoint();
        float halfWidth = mLiveWindow.getWidth() * 1.0f / 2;
        float halfHeight = mLiveWindow.getHeight() * 1.0f / 2;

        FloatPoint center = new FloatPoint();
        center.x = mCenterPoint.x - transX;
        center.y = mCenterPoint.y - transY;

        point0.x = center.x - halfWidth;
        point0.y = center.y - halfHeight;
        point1.x = center.x - halfWidth;
        point1.y = center.y + halfHeight;
        point2.x = center.x + halfWidth;
        point2.y = center.y - halfHeight;
        point3.x = center.x + halfWidth;
        point3.y = center.y + halfHeight;

        float scale = mTransformData.get("Scale X");
        float rotate = mTransformData.get("Rotation") + rotation;

        point0 = transformData(point0, center, scale, rotate);
        point1 = transformData(point1, center, scale, rotate);
        point2 = transformData(point2, center, scale, rotate);
        point3 = transformData(point3, center, scale, rotate);

        int locations[] = new int[2];

        mCutView.getLocationOnScreen(locations);
        int leftX = locations[0] + mCutView.getDrawRectViewLeft();
        int leftY = locations[1] + mCutView.getDrawRectViewTop();
        int rightX = leftX + mCutView.getRectWidth();
        int rightY = leftY + mCutView.getRectHeight();

        FloatPoint pointLeft = new FloatPoint();
        pointLeft.x = leftX;
        pointLeft.y = leftY;
        boolean isLeftIn = isInRect(point0, point2, point3, point1, pointLeft);

        FloatPoint pointRight = new FloatPoint();
        pointRight.x = rightX;
        pointRight.y = leftY;
        boolean isRightIn = isInRect(point0, point2, point3, point1, pointRight);

        FloatPoint pointRightDown = new FloatPoint();
        pointRightDown.x = rightX;
        pointRightDown.y = rightY;
        boolean isRightDownIn = isInRect(point0, point2, point3, point1, pointRightDown);

        FloatPoint pointLeftDown = new FloatPoint();
        pointLeftDown.x = leftX;
        pointLeftDown.y = rightY;
        boolean isLeftDownIn = isInRect(point0, point2, point3, point1, pointLeftDown);

        if (isLeftIn && isLeftDownIn && isRightIn && isRightDownIn) {
            return true;
        }

        return false;
    }

    /**
     * p is inside quadrilateral a-b-c-d, given in perimeter order, when it lies on the same side
     * of each pair of opposite edges. Zero products let boundary points pass. Example: square
     * (0,0),(2,0),(2,2),(0,2) and p (1,1): both crosses are 2, product 4.
     */
    private boolean isInRect(FloatPoint a, FloatPoint b, FloatPoint c, FloatPoint d, FloatPoint p) {
        if (getCross(a, b, p) * getCross(c, d, p) >= 0 && getCross(b, c, p) * getCross(d, a, p) >= 0) {
            return true;
        }
        return false;
    }

    /**
     * Z component of (B - A) x (C - A). Its sign tells which side of line AB the point C lies on,
     * and 0 means C is on the line.
     */
    private float getCross(FloatPoint A, FloatPoint B, FloatPoint C) {
        return ((B.x - A.x) * (C.y - A.y) - (B.y - A.y) * (C.x - A.x));
    }


    /**
     * Rotates and then scales the point about the centre. Each set call replaces the whole matrix,
     * hence two separate mapPoints. The result is rounded to whole pixels and written back into
     * the same object, which is also returned.
     */
    private FloatPoint transformData(FloatPoint point, FloatPoint centerPoint, float scale, float rotate) {

        float temp[] = new float[2];
        temp[0] = point.x;
        temp[1] = point.y;

        Matrix matrix = new Matrix();
        matrix.setRotate(rotate, centerPoint.x, centerPoint.y);
        matrix.mapPoints(temp);
        matrix.setScale(scale, scale, centerPoint.x, centerPoint.y);
        matrix.mapPoints(temp);
        point.x = Math.round(temp[0]);
        point.y = Math.round(temp[1]);
        return point;

    }

    /**
     * 对点位置进行旋转缩放移动
     *
     * @param point
     * @param centerPoint
     * @param scale
     * @param rotate
     * @param transX
     * @param transY
     * @return
     */
    private FloatPoint transformData(FloatPoint point, FloatPoint centerPoint, float scale, float rotate, float transX, float transY) {
        float temp[] = new float[2];
        temp[0] = point.x;
        temp[1] = point.y;

        Matrix matrix = new Matrix();
        matrix.setRotate(rotate, centerPoint.x, centerPoint.y);
        matrix.mapPoints(temp);
        matrix.setScale(scale, scale, centerPoint.x, centerPoint.y);
        matrix.mapPoints(temp);
        // setTranslate also replaces the matrix, so the translation is applied after rotation and
        // scale, and this overload does not round.
        matrix.setTranslate(transX, transY);
        matrix.mapPoints(temp);
        point.x = temp[0];
        point.y = temp[1];
        return point;
    }


    /**
     * Scale reported in CropInfo. Each crop-size change and reset sets it, and setCropInfoData
     * restores it.
     */
    private float realScale;


    /**
     * Mutable float pair. The transform helpers change it in place.
     */
    class FloatPoint{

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
     * Callbacks for crop-size changes and for scale/rotation updates applied by gestures.
     */
    public interface OnCutRectChangedListener {

        /**
         * 大小发生改变
         *
         * @param size 裁剪框大小
         */
        void onSizeChanged(Point size);

        /**
         * 角度或者缩放大小发生改变
         *
         * @param scale
         * @param rotate
         */
        void onScaleAndRotate(float scale, float rotate);
    }

}
