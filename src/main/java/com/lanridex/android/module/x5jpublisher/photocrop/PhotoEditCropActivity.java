/*
 * Lets the user crop one photo clip. On bind it reads the shared current ClipInfo from
 * TimelineData and builds a one-clip timeline from it. It applies the stored rotation and scale to
 * that clip and hosts a PhotoCropFragment that draws the crop rectangle over the timeline. The
 * ratio buttons set currentRatio and reshape the fragment's rectangle, and a horizontal ruler
 * turns its scroll offset into a rotation angle for the fragment. Confirming writes pan, scan,
 * ratio and crop info back into ClipInfo, saves the middle frame as an image whose Uri becomes the
 * clip's file path, publishes the clip to TimelineData and finishes with RESULT_OK.
 */
package com.lanridex.android.module.x5jpublisher.photocrop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpActivity;
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils;
import com.lanridex.android.module.x5jpublisher.bean.ClipInfo;
import com.lanridex.android.module.x5jpublisher.bean.TimelineData;
import com.lanridex.android.module.x5jpublisher.util.AppManager;
import com.lanridex.android.module.x5jpublisher.util.OperationUtils;
import com.lanridex.android.module.x5jpublisher.util.RatioUtil;
import com.lanridex.android.module.x5jpublisher.util.TimelineUtil;
import com.lanridex.android.module.x5jpublisher.util.ToastUtil;
import com.lanridex.android.module.x5jpublisher.util.Util;
import com.meicam.sdk.NvsPanAndScan;
import com.meicam.sdk.NvsRational;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsVideoClip;
import com.meicam.sdk.NvsVideoFx;
import com.meicam.sdk.NvsVideoResolution;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

public class PhotoEditCropActivity extends BaseMvpActivity<PhotoEditCropContract.View, PhotoEditCropPresenter> implements PhotoEditCropContract.View, View.OnClickListener {
    public static final String ROUTER_PATH = "/x5jpublisher/PhotoEditCropActivity";

    @BindView(R.id.iv_photoEditCrop_close)
    ImageView ivPhotoEditCropClose;

    @BindView(R.id.iv_photoEditCrop_sure)
    ImageView ivPhotoEditCropSure;

    @BindView(R.id.ll_photoEditCrop_proportion)
    LinearLayout llPhotoEditCropProportion;
    @BindView(R.id.tv_photoEditCrop_proportion)
    TextView tvPhotoEditCropProportion;

    @BindView(R.id.ll_photoEditCrop_proportion1)
    LinearLayout llPhotoEditCropProportion1;
    @BindView(R.id.tv_photoEditCrop_proportion1)
    TextView tvPhotoEditCropProportion1;

    @BindView(R.id.ll_photoEditCrop_proportion2)
    LinearLayout llPhotoEditCropProportion2;
    @BindView(R.id.tv_photoEditCrop_proportion2)
    TextView tvPhotoEditCropProportion2;

    @BindView(R.id.ll_photoEditCrop_proportion3)
    LinearLayout llPhotoEditCropProportion3;
    @BindView(R.id.tv_photoEditCrop_proportion3)
    TextView tvPhotoEditCropProportion3;

    @BindView(R.id.tv_photoEditCrop_rotate)
    TextView tvPhotoEditCropRotate;

    @BindView(R.id.ll_photoEditCrop_rule)
    LinearLayout llPhotoEditCropRule;
    @BindView(R.id.hcv_photoEditCrop_rule)
    MyScrollView hcv_photoEditCrop_rule;
    @BindView(R.id.view_photoEditCrop)
    View viewPhotoEditCrop;

    /**
     * Default scale of 1 on each axis, replaced from ClipInfo in bindView only when the stored
     * value is at least -1, and written to the clip's "Transform 2D" effect by adjustClip.
     */
    private int mScaleX = 1;
    private int mScaleY = 1;
    /**
     * Rotation stored in ClipInfo, applied once as the clip's extra video rotation; it is separate
     * from currentRotateAngle, which tracks the ruler.
     */
    private int mRotateAngle = 0;
    private NvsVideoClip mVideoClip;
    private NvsVideoFx mVideoFx;
    private ClipInfo mClipInfo;

    /**
     * Ratio code sent to the crop fragment and saved into ClipInfo on confirm; it starts as
     * RatioUtil.getImageRatio of the photo's width and height.
     */
    public int currentRatio;

    private Uri uri;
    public NvsTimeline mTimeline;
    private Bitmap mCoverBitmap;

    /**
     * Ruler scroll offset that means zero rotation; it stays 0 until the delayed task in
     * initRuleView sets it.
     */
    private int defaultPosition;

    /**
     * Index (0 to 3) of the highlighted ratio button, so that tapping the already selected button
     * does nothing.
     */
    private int clickPosition = 0;
    /**
     * 选中比例
     *
     */
    @Override
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        NBSActionInstrumentation.onClickEventEnter(view, this);
        // Taps that clickTime() rejects return at once; like every exit from this method, this
        // path still closes the click instrumentation event.
        if (!clickTime()) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        switch (view.getId()) {
            case R.id.iv_photoEditCrop_close:
                AppManager.getInstance().finishActivity(this);
                break;
            case R.id.iv_photoEditCrop_sure:
                takeImageBitmap();
                break;
            case R.id.ll_photoEditCrop_proportion:
                // Returning here keeps a repeat tap from resetting a rectangle the user has
                // already adjusted.
                if (clickPosition == 0) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                clickPosition = 0;

                // The first button uses the photo's own ratio. It is the only option that then
                // runs the range warning in calculationProportion.
                currentRatio = RatioUtil.getImageRatio(mClipInfo.getWidth(), mClipInfo.getHeight());
                // With the ruler rotated, the rectangle is reshaped in place. At zero rotation the
                // fragment is reset first and the unrotated variant is used. Every ratio case
                // below follows this pattern.
                if (currentRotateAngle != 0) {
                    photoCropFragment.changeCutRectView(currentRatio);
                }else {
                    photoCropFragment.reset();
                    photoCropFragment.unRatioChangeCutRectView(currentRatio);
                }
                setSelected(tvPhotoEditCropProportion);
                calculationProportion();
                break;
            case R.id.ll_photoEditCrop_proportion1:
                if (clickPosition == 1) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                clickPosition = 1;

                // Codes 16, 2 and 8 are the same values bindView matches against
                // ClipInfo.getRatio() to restore the selection on entry.
                currentRatio = 16;
                if (currentRotateAngle != 0) {
                    photoCropFragment.changeCutRectView(currentRatio);
                }else {
                    photoCropFragment.reset();
                    photoCropFragment.unRatioChangeCutRectView(currentRatio);
                }
                setSelected(tvPhotoEditCropProportion1);
                break;
            case R.id.ll_photoEditCrop_proportion2:
                if (clickPosition == 2) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                clickPosition = 2;

                currentRatio = 2;
                if (currentRotateAngle != 0) {
                    photoCropFragment.changeCutRectView(currentRatio);
                }else {
                    photoCropFragment.reset();
                    photoCropFragment.unRatioChangeCutRectView(currentRatio);
                }
                setSelected(tvPhotoEditCropProportion2);
                break;
            case R.id.ll_photoEditCrop_proportion3:
                if (clickPosition == 3) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                clickPosition = 3;

                currentRatio = 8;
                if (currentRotateAngle != 0) {
                    photoCropFragment.changeCutRectView(currentRatio);
                }else {
                    photoCropFragment.reset();
                    photoCropFragment.unRatioChangeCutRectView(currentRatio);
                }
                setSelected(tvPhotoEditCropProportion3);
                break;

        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     *
     * 校验原图宽高比，超出支持范围时给出提示
     */
    private void calculationProportion() {
        // Only warns; currentRatio is left unchanged. For a 1920x1080 photo the quotient is about
        // 1.78 and no toast appears. For 2000x1000 it reaches 2 and the upper-limit toast shows.
        // For 600x900 it is about 0.67, below 3/4, so the lower-limit toast shows. The two toasts
        // cannot both fire.
        double div = OperationUtils.div(mClipInfo.getWidth(), mClipInfo.getHeight(), 2);
        if (div >= 2d) {
            ToastUtil.showToastCenter(this,"宽高比最大只支持到2:1哦");
        }
        double div1 = OperationUtils.div(3.0, 4.0, 2);
        if (div < div1) {
            ToastUtil.showToastCenter(this, "宽高比最小只支持到3:4哦");
        }
    }


    /**
     * 移除时间线
     */
    private void removeTimeline() {
        // Clearing the field lets onDestroy skip a second removal after confirm has already
        // removed the timeline.
        TimelineUtil.removeTimeline(mTimeline);
        mTimeline = null;
    }

    /**
     * 截取Bitmap 并保存
     */
    private void takeImageBitmap() {
        NvsPanAndScan panAndScan = mVideoClip.getPanAndScan();
        // The crop state is copied into ClipInfo before the checks below, so it is updated even
        // when the early return skips the frame grab and the activity stays open.
        if (mClipInfo != null && panAndScan != null) {
            mClipInfo.setPan(panAndScan.pan);
            mClipInfo.setScan(panAndScan.scan);
            mClipInfo.setRatio(currentRatio);
            mClipInfo.setCropInfo(photoCropFragment.getCropInfo());
        }
        if (getStreamingContext() == null || mTimeline == null)
            return;

        NvsRational videoFrameRate = new NvsRational(1, 1);
        // A bitmap left from an earlier confirm is recycled before the field is replaced.
        if (mCoverBitmap != null && !mCoverBitmap.isRecycled()) {
            mCoverBitmap.recycle();
        }
        //只取时间线中间帧。
        mCoverBitmap = getStreamingContext().grabImageFromTimeline(mTimeline, mTimeline.getDuration() / 2, videoFrameRate);

        // When the bitmap cannot be turned into a Uri, the clip keeps its previous file path.
        uri = Util.bitmap2uri(this, mCoverBitmap);
        if (uri != null) {
            mClipInfo.setFilePath(uri.toString());
        }
        // The clip is published and the timeline removed before the result is set and the screen
        // closed.
        TimelineData.instance().setmCurrentClipInfo(mClipInfo);
        removeTimeline();
        setResult(RESULT_OK,new Intent());
        AppManager.getInstance().finishActivity(this);
    }

    /**
     * Every button is reset to unselected before one is highlighted, so exactly one stays
     * highlighted.
     */
    private void setSelected(TextView textView) {
        tvPhotoEditCropProportion.setBackground(getResources().getDrawable(R.drawable.bg_publish_unselect));
        tvPhotoEditCropProportion1.setBackground(getResources().getDrawable(R.drawable.bg_publish_unselect));
        tvPhotoEditCropProportion2.setBackground(getResources().getDrawable(R.drawable.bg_publish_unselect));
        tvPhotoEditCropProportion3.setBackground(getResources().getDrawable(R.drawable.bg_publish_unselect));
        textView.setBackground(getResources().getDrawable(R.drawable.bg_publish_select));
    }

    @Override
    protected PhotoEditCropPresenter createPresenter() {
        return new PhotoEditCropPresenter();
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // Registration lets AppManager.finishActivity close this screen from the close and confirm
        // paths.
        AppManager.getInstance().addActivity(this);
        // 禁止使用滑动返回
        setSwipeBackEnable(false);

        // ClipInfo is passed in through the TimelineData singleton. When it is absent, bind stops
        // here with no listeners and no timeline, and the screen shows a message.
        mClipInfo = TimelineData.instance().getmCurrentClipInfo();
        if (mClipInfo == null) {
            showMsg("裁剪信息为空");
            return;
        }

        int scaleX = mClipInfo.getScaleX();
        int scaleY = mClipInfo.getScaleY();
        // Values below -1 are ignored and the default of 1 is kept; -1 itself is accepted.
        if (scaleX >= -1) {
            mScaleX = scaleX;
        }
        if (scaleY >= -1) {
            mScaleY = scaleY;
        }

        mRotateAngle = mClipInfo.getRotateAngle();
        currentRatio = RatioUtil.getImageRatio(mClipInfo.getWidth(), mClipInfo.getHeight());

        ivPhotoEditCropClose.setOnClickListener(this);
        ivPhotoEditCropSure.setOnClickListener(this);
        llPhotoEditCropProportion.setOnClickListener(this);
        llPhotoEditCropProportion1.setOnClickListener(this);
        llPhotoEditCropProportion2.setOnClickListener(this);
        llPhotoEditCropProportion3.setOnClickListener(this);

        //设置基础状态
        switch (mClipInfo.getRatio()){
            // A stored ratio of 16, 2 or 8 restores that button; any other value selects the first
            // button.
            case 16:
                clickPosition = 1;
                setSelected(tvPhotoEditCropProportion1);
                break;
            case 2:
                clickPosition = 2;
                setSelected(tvPhotoEditCropProportion2);
                break;
            case 8:
                clickPosition = 3;
                setSelected(tvPhotoEditCropProportion3);
                break;
            default:
                clickPosition = 0;
                setSelected(tvPhotoEditCropProportion);
                break;
        }
        // initNvInfo must run first, because it creates mTimeline and mVideoClip, which the
        // fragment setup and adjustClip then use.
        initNvInfo();
        initPhotoCropFragment();
        initRuleView();
        adjustClip();
        setMargin();
    }

    /**
     * 设置比例条目之间的间距
     */
    private void setMargin() {
        // Posting waits until the row is laid out. Each of the last three buttons gets a left
        // margin of (screen width - 242dp) / 3. For example, on a 1080 px screen at density 3 that
        // is (1080 - 726) / 3 = 118 px.
        llPhotoEditCropProportion1.post(() -> {
            int screenWidth = ScreenUtils.getScreenWidth(PhotoEditCropActivity.this);
            int margin = (screenWidth - ScreenUtils.dp2px(PhotoEditCropActivity.this, 242)) / 3;
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llPhotoEditCropProportion1.getLayoutParams();
            layoutParams.setMargins(margin, 0, 0, 0);
            llPhotoEditCropProportion1.setLayoutParams(layoutParams);

            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) llPhotoEditCropProportion2.getLayoutParams();
            layoutParams1.setMargins(margin, 0, 0, 0);
            llPhotoEditCropProportion2.setLayoutParams(layoutParams1);

            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) llPhotoEditCropProportion3.getLayoutParams();
            layoutParams2.setMargins(margin, 0, 0, 0);
            llPhotoEditCropProportion3.setLayoutParams(layoutParams2);
        });
    }

    private void rotateClip() {
        mVideoClip.setExtraVideoRotation(mRotateAngle);
    }

    private void adjustClip() {
        // Without a clip (for example, when no timeline could be built), neither rotation nor
        // scale is applied.
        if (mVideoClip == null) {
            return;
        }
        rotateClip();

        // Reuses the first existing "Transform 2D" effect on the clip and appends a new one only
        // if none is found.
        int fxCount = mVideoClip.getFxCount();
        for (int i = 0; i < fxCount; i++) {
            NvsVideoFx fx = mVideoClip.getFxByIndex(i);
            if (fx != null && fx.getBuiltinVideoFxName().compareTo("Transform 2D") == 0) {
                mVideoFx = fx;
                break;
            }
        }

        if (mVideoFx == null) {
            mVideoFx = mVideoClip.appendBuiltinFx("Transform 2D");
        }
        if (mVideoFx == null) {
            return;
        }

        if (mScaleX >= -1) {
            mVideoFx.setFloatVal("Scale X", mScaleX);
        }
        if (mScaleY >= -1) {
            mVideoFx.setFloatVal("Scale Y", mScaleY);
        }

    }

    /**
     * Seeks the fragment's preview to the given timestamp, always with 0 as the second argument.
     */
    private void seekTimeline(long timeStamp) {
        photoCropFragment.seekTimeline(timeStamp, 0);
    }

    private PhotoCropFragment photoCropFragment;

    /**
     * 初始化裁剪功能
     */
    private void initPhotoCropFragment() {

        // The fragment receives its crop info and timeline before it is added. initData and the
        // seek are posted on the ruler row so they run after layout rather than during bind.
        FragmentManager fragmentManager = getSupportFragmentManager();
        photoCropFragment = PhotoCropFragment.newInstance();
        photoCropFragment.setCropInfoData(mClipInfo.getCropInfo());
        photoCropFragment.setTimeLine(mTimeline);
        llPhotoEditCropRule.post(() -> {
            photoCropFragment.initData(0);
            seekTimeline(0);
        });
        // The add is committed allowing state loss, so it will not throw if state has already been
        // saved.
        FragmentTransaction addTransaction = fragmentManager.beginTransaction();
        FragmentTransaction addResult = addTransaction.add(R.id.fl_photoEditCrop, photoCropFragment);
        VdsAgent.onFragmentTransactionAdd(addTransaction, R.id.fl_photoEditCrop, photoCropFragment, addResult);
        addResult.commitAllowingStateLoss();
        FragmentTransaction showTransaction = fragmentManager.beginTransaction();
        VdsAgent.onFragmentShow(showTransaction, photoCropFragment, showTransaction.show(photoCropFragment));
    }

    private void initNvInfo() {

        if (mClipInfo == null) return;

        //通过设置的不同的裁剪分辨率来设置不同的编辑分辨率
        TimelineData.instance().setVideoResolution(Util.getImageEditResolution(RatioUtil.getImageRatio(mClipInfo.getWidth(), mClipInfo.getHeight())));
        // Both the edit resolution and the make ratio come from the photo's own proportions, not
        // from the selected crop ratio.
        TimelineData.instance().setMakeRatio(RatioUtil.getImageRatio(mClipInfo.getWidth(), mClipInfo.getHeight()));

        //根据 mClipInfo 信息创造时间线
        mTimeline = TimelineUtil.createSingleClipTimeline(mClipInfo, false);
        // A failed timeline build leaves mVideoClip null, which makes adjustClip a no-op.
        if (mTimeline == null) return;
        NvsVideoResolution videoEditRes = TimelineUtil.getVideoEditResolutionByClip(mClipInfo.getFilePath(), 1080);
        mTimeline.changeVideoSize(videoEditRes.imageWidth, videoEditRes.imageHeight);
        // The only clip is the first clip on the first video track; its trim out point is then
        // moved to 1000000.
        mVideoClip = mTimeline.getVideoTrackByIndex(0).getClipByIndex(0);
        if (mVideoClip != null) {
            mVideoClip.changeTrimOutPoint(1000000,true);
        }
        // Clears a raw "Transform 2D" effect before adjustClip looks up or appends its own.
        TimelineUtil.removeRawBuildInFx(mVideoClip, "Transform 2D");
    }

    private void initRuleView() {
        // Inflates nine tick views into the ruler row, each wrapped in a PhotoCropRuleView with
        // its index.
        for (int i = 0; i < 9; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.photocrop_ruleview, null);
            llPhotoEditCropRule.addView(view);
            new PhotoCropRuleView(i, view);
        }
        //设置左右间距，让第一位和最后一位图片可以显示在中间
        llPhotoEditCropRule.setPadding(ScreenUtils.getScreenWidth(this)/2, 0, ScreenUtils.getScreenWidth(this)/2,0);

        // Maps the scroll offset to an angle relative to defaultPosition. At density 3,
        // defaultPosition is 65*3*4 + 3 = 783 px. At x = 391, (783 - 391) / 783 is about 0.501,
        // times 45 is 22.5, truncated to 22, so p = -22. At x = 1175 the same distance gives +22.
        // At x = 0 the angle is -45.
        hcv_photoEditCrop_rule.setScrollViewListener(new MyScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
                //判断刻度尺位置，以便改变ui
                int p = 0;
                if (x < defaultPosition) {
                    double div = OperationUtils.div((defaultPosition - x), defaultPosition, 3);
                    p = -(int) (div * 45);
                    setCurrentRatateText(p);
                }

                if (x > defaultPosition) {
                    double div = OperationUtils.div((x - defaultPosition), defaultPosition, 3);
                    p = (int) (div * 45);
                    setCurrentRatateText(p);
                }

                // Every scroll change sends p to the fragment. Only the first one, normally caused
                // by the delayed scrollTo, also resets the fragment, and it clears isLoad so this
                // happens once.
                if (photoCropFragment != null){
                    photoCropFragment.rotateVideo(p);
                    if (isLoad){
                        isLoad = false;
                        photoCropFragment.reset();
                    }
                }
                // When x equals defaultPosition, neither branch above runs, so the zero angle is
                // shown here.
                if (p == 0){
                    setCurrentRatateText(p);
                }
            }

            @Override
            public void onScrollStart() {

            }

            @Override
            public void onScrollEnd() {

            }

            @Override
            public void onScroll(float x, float y) {

            }
        });

        // The 50 ms delay sets the neutral offset and scrolls the ruler there. If that scroll
        // reaches the listener, it yields p = 0 and performs the one-time reset.
        new Handler().postDelayed(() -> {
            defaultPosition = ScreenUtils.dp2px(this, 65) * 4 + ScreenUtils.dp2px(this,1);
            hcv_photoEditCrop_rule.scrollTo(defaultPosition, 0);
        }, 50);
    }

    /**
     * Last angle read from the ruler; a nonzero value makes onClick reshape the rectangle instead
     * of resetting the fragment.
     */
    private int currentRotateAngle = 0;
    /**
     * One-shot flag consumed by the first scroll callback.
     */
    private boolean isLoad = true;

    /**
     * 设置刻度尺旋转角度
     *
     * @param angle 旋转角度
     */
    private void setCurrentRatateText(int angle) {
        // Stores the angle for onClick's branch choice and changes the indicator background
        // depending on whether the angle is zero.
        currentRotateAngle = angle;
        tvPhotoEditCropRotate.setText("旋转角度 " + angle + "°");
        if (angle == 0){
            viewPhotoEditCrop.setBackground(getResources().getDrawable(R.drawable.btn_radius_white));
        }else {
            viewPhotoEditCrop.setBackground(getResources().getDrawable(R.drawable.bg_log_btn));
        }
    }

    @Override
    public void showErrorView(CharSequence message, int type) {
        showMsg(message);
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_photo_edit_crop;
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    public NBSTraceUnit _nbs_trace;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and is closed after it, so the base class's setup
        // falls inside the measured span.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Delegates unchanged, leaving key handling to the base activity.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timeline is removed here only if confirm has not already removed it and cleared the
        // field.
        if (mTimeline != null) {
            removeTimeline();
        }
    }
}
