/*
 * Lets the user pick a video cover either from a frame of the timeline or from a cropped local
 * picture. bindView reads the shared TimelineData, builds the clip list, and sets up the tabs and
 * the two fragments it creates in initFragment. It then creates the timeline and wires the
 * listeners. On the frame tab, each idle scroll of VideoInterceptFragment grabs the frame at the
 * current position into the crop view in place of liveWindow. On the upload tab, a picture tapped
 * in LocalUploadFragment is loaded into a new crop view. The confirm button calls takeImageBitmap,
 * which stores the chosen bitmap in VideoInfo and writes it back to TimelineData before the
 * activity is finished.
 */
package com.lanridex.android.module.x5jpublisher.updateframe;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.common.collect.Lists;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.SharedUtils;
import com.lanridex.android.common.view.TabEntity;
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils;
import com.lanridex.android.module.x5jpublisher.X5jPublishManager;
import com.lanridex.android.module.x5jpublisher.X5jPublisherEnterHelper;
import com.lanridex.android.module.x5jpublisher.bean.BackGroundInfo;
import com.lanridex.android.module.x5jpublisher.bean.ClipInfo;
import com.lanridex.android.module.x5jpublisher.bean.NvMedia;
import com.lanridex.android.module.x5jpublisher.bean.TimelineData;
import com.lanridex.android.module.x5jpublisher.bean.VideoInfo;
import com.lanridex.android.module.x5jpublisher.util.AppManager;
import com.lanridex.android.module.x5jpublisher.util.NvSourceMaterialUtil;
import com.lanridex.android.module.x5jpublisher.util.NvsStreamingContextUtil;
import com.lanridex.android.module.x5jpublisher.util.PictureDataUtil;
import com.lanridex.android.module.x5jpublisher.util.RatioUtil;
import com.lanridex.android.module.x5jpublisher.util.TimelineUtil;
import com.lanridex.android.module.x5jpublisher.util.Util;
import com.luck.picture.lib.entity.LocalMedia;
import com.meicam.sdk.NvsLiveWindowExt;
import com.meicam.sdk.NvsRational;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsVideoClip;
import com.meicam.sdk.NvsVideoTrack;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.OverlayView;
import com.yalantis.ucrop.view.TransformImageView;
import com.yalantis.ucrop.view.UCropView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class UpdateFrameActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Extra key under which the generated injector reads the starting tab.
     */
    public static final String INDEX = "index";
    public static final String IS_PUBLISH = "isPublish";
    public static final String ROUTER_PATH = "/x5jpublisher/UpdateFrameActivity";

    /**
     * Filled by initAllClip in track order, so entry i pairs with ClipInfo i in
     * initBackgroundData.
     */
    private List<NvsVideoClip> nvsVideoClips = new ArrayList<>();
    /**
     * Selected tab: 0 is frame capture, 1 is local upload; the tab listener overwrites it on each
     * selection.
     */
    @Autowired(name = INDEX)
    public int index;
    /**
     * When true, confirming a cover also marks the publish data modified and reopens the
     * publisher.
     */
    @Autowired(name = IS_PUBLISH)
    public boolean isPublish;

    @BindView(R.id.title)
    FrameLayout title;
    @BindView(R.id.iv_updateFrame_close)
    ImageView ivUpdateFrameClose;
    @BindView(R.id.iv_updateFrame_sure)
    ImageView tvUpdateFrameSure;
    @BindView(R.id.stl_updateFrame)
    CommonTabLayout stlUpdateFrame;
    @BindView(R.id.view_tip)
    View viewTip;
    @BindView(R.id.ll_updateFrame_bottom)
    LinearLayout llUpdateFrameBottom;
    @BindView(R.id.ll_updateFrame_tip)
    LinearLayout llUpdateFrameTip;
    @BindView(R.id.appBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.playerLayout)
    LinearLayout mPlayerLayout;
    @BindView(R.id.liveWindow)
    NvsLiveWindowExt liveWindow;
    @BindView(R.id.crop_layout)
    LinearLayout mUCropLayout;

    /**
     * Output target for uCrop; initCropView points it at the same cache file each time, so each
     * crop overwrites the last.
     */
    private Uri mCropResultUri;
    /**
     * Replaced whenever initCropView builds a new UCropView and null until the first build, hence
     * the null checks in the scroll listener.
     */
    private GestureCropImageView mGestureCropImageView;
    private OverlayView mOverlayView;
    private VideoInfo videoInfo;
    private NvsTimeline mTimeline;
    private Bitmap mCoverBitmap; // 封面图片
    private FragmentTransaction transaction;
    private VideoInterceptFragment videoInterceptFragment;
    private LocalUploadFragment localUploadFragment;
    private ArrayList<ClipInfo> mClipArrayList;

    @Override
    protected void preBindView(Bundle savedInstanceState) {
        super.preBindView(savedInstanceState);
        // Requests the shared streaming context before the layout holding the NvsLiveWindowExt is
        // bound.
        NvsStreamingContextUtil.instance().getStreamingContext();
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_update_frame1;
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {
        // Registering here is what lets AppManager.finishActivity in onClick close this activity.
        AppManager.getInstance().addActivity(this);
        videoInfo = TimelineData.instance().getVideoInfo();
        mClipArrayList = TimelineData.instance().getClipInfoData();
        // Fallback when TimelineData holds no clips: one ClipInfo per media path, from
        // getClipInfoList.
        if (mClipArrayList == null || mClipArrayList.size() == 0) {
            mClipArrayList = getClipInfoList();
        }
        // The tip is shown at most once: the flag is saved as soon as it appears, and photo-album
        // mode never shows it.
        if (!SharedUtils.getUpdateFrameVisible() && !TimelineUtil.isPhotoAlbum()) {
            llUpdateFrameTip.setVisibility(View.VISIBLE);
            SharedUtils.setUpdateFrameVisible(true);
        }
        // Without video info, only the clip list and tip are set; tabs, fragments, timeline and
        // listeners stay unset.
        if (videoInfo == null) {
            return;
        }
        // Both the edit resolution and the make ratio derive from the same ratio of the source
        // width and height.
        TimelineData.instance().setVideoResolution(Util.getVideoEditResolution(RatioUtil.getVideoRatio(videoInfo.getVideoWidth(), videoInfo.getVideoHeight())));
        TimelineData.instance().setMakeRatio(RatioUtil.getVideoRatio(videoInfo.getVideoWidth(), videoInfo.getVideoHeight()));
        TimelineData.instance().setClipInfoData(mClipArrayList);
        // Photo-album mode offers only the frame-capture tab, so index is ignored and tab 0 is
        // forced.
        if (TimelineUtil.isPhotoAlbum()) {
            stlUpdateFrame.setTabData(Lists.newArrayList(new TabEntity("视频截取")));
            stlUpdateFrame.setCurrentTab(0);
        } else {
            stlUpdateFrame.setTabData(Lists.newArrayList(new TabEntity("视频截取"), new TabEntity("本地上传")));
            stlUpdateFrame.setCurrentTab(index);
        }
        //加载本地相册数据
        PictureDataUtil.getLocalPictureData(this, pictures -> {
            if (localUploadFragment != null) {
                localUploadFragment.notifyData(pictures);
            }
        });
        // Always starts on tab 0 and creates both fragments; a starting index of 1 is applied
        // later inside setFrameImageRatio.
        initFragment(0);
        //创建时间线
        mTimeline = TimelineUtil.createTimeline();
        // A null timeline returns before configVideoInfo and initListener, so neither the
        // fragments nor the buttons get listeners.
        if (mTimeline == null) {
            return;
        }
        NvSourceMaterialUtil.instance(mTimeline).initAllClip();
        NvSourceMaterialUtil.instance(mTimeline).addCaption();
        // Must follow initFragment and createTimeline: it uses videoInterceptFragment and
        // mTimeline.
        configVideoInfo();
        setFrameImageRatio();
        initListener();
    }

    /**
     * Walks video track 0 once per ClipInfo, disabling ambiguous crop, resetting image motion or
     * pan-and-scan, and collecting each clip.
     */
    private void initAllClip() {
        // 只操作第一条轨道
        NvsVideoTrack audioTrack = mTimeline.getVideoTrackByIndex(0);
        if (audioTrack == null) {
            return;
        }
        ArrayList<ClipInfo> clipInfoArrayList = TimelineData.instance().getClipInfoData();
        for (int i = 0; i < clipInfoArrayList.size(); i++) {
            NvsVideoClip clip = audioTrack.getClipByIndex(i);
            clip.disableAmbiguousCrop(true);
            if (clip.getVideoType() == NvsVideoClip.VIDEO_CLIP_TYPE_IMAGE) {
                clip.setImageMotionMode(0);
            } else {
                clip.setPanAndScan(0, 0);
            }
            if (null != clip) {
                nvsVideoClips.add(clip);
            }
        }
    }

    /**
     * 初始话背景数据
     */
    private void initBackgroundData() {
        ArrayList<ClipInfo> clipInfoArrayList = TimelineData.instance().getClipInfoData();
        if (clipInfoArrayList == null || mTimeline == null) {
            return;
        }
        int size = clipInfoArrayList.size();
        for (int i = 0; i < size; i++) {
            ClipInfo clipInfo = clipInfoArrayList.get(i);
            if (clipInfo != null) {
                BackGroundInfo backGroundInfo;
                // Clips without a background get one built with argument 0; otherwise the existing
                // one is reused.
                if (clipInfo.getBackGroundInfo() == null) {
                    backGroundInfo = clipInfo.buildBackgroundInfo(0);
                } else {
                    backGroundInfo = clipInfo.getBackGroundInfo();
                }
                backGroundInfo.setColorValue(backGroundInfo.getColorValue());
                TimelineUtil.applyBackground(nvsVideoClips.get(i), clipInfo.getBackGroundInfo());
            }
        }
    }

    private void configVideoInfo() {
        liveWindow.setFillMode(1);
        // Once the fragment has loaded, it seeks to the timeline's current position with the
        // caption-poster flag so the preview shows a frame.
        videoInterceptFragment.setFragmentLoadFinisedListener(() -> videoInterceptFragment.seekTimeline(getStreamingContext().getTimelineCurrentPosition(mTimeline), NvsStreamingContext.STREAMING_ENGINE_SEEK_FLAG_SHOW_CAPTION_POSTER));
        videoInterceptFragment.setScrollViewListener(new VideoInterceptFragment.ScrollViewListener() {
            @Override
            public void onScrollChanged(VideoInterceptFragment.ScrollType scrollType) {
                // Idle means scrolling stopped: the frame at the current position goes into the
                // crop view and liveWindow is hidden. Any other state shows liveWindow again and
                // clears the crop image, but only if it was hidden.
                if (scrollType == VideoInterceptFragment.ScrollType.IDLE) {
                    // Rebuilds the crop view from the grabbed frame's URI; the grab below then
                    // sets the same frame directly as a bitmap.
                    setCurrentVideoFrame(false);
                    NvsRational videoRatio = new NvsRational(1, 1);
                    Bitmap bitmap = getStreamingContext().grabImageFromTimeline(mTimeline,
                            getStreamingContext().getTimelineCurrentPosition(mTimeline), videoRatio);
                    if (bitmap != null) {
                        mGestureCropImageView.setImageBitmap(bitmap);
                    }
                    liveWindow.setVisibility(View.GONE);
                } else {
                    if (liveWindow.getVisibility() == View.GONE) {
                        if (mGestureCropImageView != null) {
                            mGestureCropImageView.setImageBitmap(null);
                        }
                        liveWindow.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void viewVisbility() {
                if (mGestureCropImageView != null) {
                    mGestureCropImageView.setImageBitmap(null);
                }
                liveWindow.setVisibility(View.VISIBLE);
            }
        });
        videoInterceptFragment.setTimeline(mTimeline);
        videoInterceptFragment.setNvsLiveWindow(liveWindow);
        // Resizes the timeline to the source video's size before the seek, so the preview renders
        // at the video's proportions.
        mTimeline.changeVideoSize(videoInfo.getVideoWidth(), videoInfo.getVideoHeight());
        // Seeks to the current position so liveWindow shows that frame immediately.
        getStreamingContext().seekTimeline(mTimeline, getStreamingContext().getTimelineCurrentPosition(mTimeline), NvsStreamingContext.VIDEO_PREVIEW_SIZEMODE_LIVEWINDOW_SIZE, 0);
    }

    /**
     * @param uri 裁剪的原始路径
     */
    private void initCropView(Uri uri, LocalMedia localMedia) {
        mCropResultUri = Uri.fromFile(new File(getExternalCacheDir(), "cropImage.jpeg"));
        //View 加载
        if (mUCropLayout.getChildCount() > 0) {
            mUCropLayout.removeAllViews();
        }
        UCropView uCropView = new UCropView(this, null);
        mUCropLayout.addView(uCropView);
        ViewGroup.LayoutParams layoutParams = uCropView.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            uCropView.setLayoutParams(layoutParams);
        }
        mGestureCropImageView = uCropView.getCropImageView();
        mOverlayView = uCropView.getOverlayView();
        //设置裁剪框比例
        double videoRatio = (double) videoInfo.getVideoWidth() / videoInfo.getVideoHeight();
        Log.i("======", videoInfo.getVideoWidth() + "   " + videoInfo.getVideoHeight() + "   " + videoRatio);
        double w = 3;
        double h = 4;
        // The ratio is set as h/w: 1920x1080 keeps w=3, h=4 and targets 4/3; 1080x1920 (ratio
        // 0.56) targets 3/4; a square video targets 1.
        if (videoRatio < 1) {
            w = 4;
            h = 3;
        } else if (videoRatio == 1) {
            w = 1;
            h = 1;
        }
        mGestureCropImageView.setTargetAspectRatio((float) (h / w));
        // 设置图片可以放大
        mGestureCropImageView.setScaleEnabled(true);
        // 禁止图片旋转
        mGestureCropImageView.setRotateEnabled(false);
        mOverlayView.setDimmedColor(Color.parseColor("#AA000000"));
        mOverlayView.setCircleDimmedLayer(false);
        mOverlayView.setShowCropFrame(true);
        // 九宫格网格线
        mOverlayView.setShowCropGrid(false);
        // 裁剪指定uri图片
        if (uri != null) {
            try {
                mGestureCropImageView.setImageUri(uri, mCropResultUri);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (localMedia != null) {
            // 裁剪path
            String path = localMedia.getPath();
            if (!TextUtils.isEmpty(path)) {
                TransformImageView.TransformImageListener listener = new TransformImageView.TransformImageListener() {
                    @Override
                    public void onRotate(float currentAngle) {
                    }

                    @Override
                    public void onScale(float currentScale) {
                    }

                    @Override
                    public void onLoadComplete() {
                    }

                    // If loading as a file URI fails, it retries once with the path parsed as a
                    // URI. The listener is cleared first, so a second failure does not trigger
                    // another retry.
                    @Override
                    public void onLoadFailure(Exception e) {
                        try {
                            mGestureCropImageView.setTransformImageListener(null);
                            mGestureCropImageView.setImageUri(Uri.parse(path), mCropResultUri);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                };
                try {
                    mGestureCropImageView.setTransformImageListener(listener);
                    mGestureCropImageView.setImageUri(Uri.fromFile(new File(path)), mCropResultUri);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Prefers media newly added in TimelineData over the full local media list. Each ClipInfo
     * carries only the file path.
     */
    private ArrayList<ClipInfo> getClipInfoList() {
        ArrayList<NvMedia> localMediaArrayList = new ArrayList<>();
        localMediaArrayList.clear();
        ArrayList<NvMedia> newAddLocalMedia = TimelineData.instance().getNewAddLocalMedia();
        if (newAddLocalMedia == null || newAddLocalMedia.size() == 0) {
            localMediaArrayList = TimelineData.instance().getLocalMedia();
        } else {
            localMediaArrayList = newAddLocalMedia;
        }
        ArrayList<ClipInfo> clipInfoArrayList = new ArrayList<>();
        for (NvMedia localMedia : localMediaArrayList) {
            ClipInfo clipInfo = new ClipInfo();
            clipInfo.setFilePath(localMedia.getPath());
            clipInfoArrayList.add(clipInfo);
        }
        return clipInfoArrayList;
    }

    @Override
    public void onBackPressed() {
        // Back first dismisses the tip if it is showing, and only otherwise leaves the activity.
        if (llUpdateFrameTip.getVisibility() == View.VISIBLE) {
            llUpdateFrameTip.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    private void initListener() {
        stlUpdateFrame.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Keeping index in step matters because setFrameImageRatio reads it.
                index = position;
                initFragment(index);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // Tapping a picture builds the crop view only when the path is non-empty, but it always
        // shows the crop layout, hides liveWindow and expands the app bar.
        localUploadFragment.setOnClickImage(localMedia -> {
            if (localMedia != null) {
                if (!TextUtils.isEmpty(localMedia.getPath())) {
                    initCropView(null, localMedia);
                }
                liveWindow.setVisibility(View.GONE);
                mUCropLayout.setVisibility(View.VISIBLE);
                scrollToTop();
            }
        });
        ivUpdateFrameClose.setOnClickListener(this);
        tvUpdateFrameSure.setOnClickListener(this);
    }

    /**
     * 滑到顶部
     */
    public void scrollToTop() {
        // Assumes mAppBarLayout sits in a CoordinatorLayout; an offset of 0 fully expands the app
        // bar.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if (behavior instanceof AppBarLayout.Behavior) {
            AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) behavior;
            appBarLayoutBehavior.setTopAndBottomOffset(0);
        }
    }


    private void initFragment(int position) {
        // A fresh transaction per call: the fragments are added to fl_updateFrame only on the
        // first call and afterwards only shown or hidden.
        transaction = getSupportFragmentManager().beginTransaction();
        if (videoInterceptFragment == null) {
            videoInterceptFragment = VideoInterceptFragment.getInstance();
            transaction.add(R.id.fl_updateFrame, videoInterceptFragment);
        }
        if (localUploadFragment == null) {
            localUploadFragment = LocalUploadFragment.getInstance();
            transaction.add(R.id.fl_updateFrame, localUploadFragment);
        }
        View child = mAppBarLayout.getChildAt(0);
        AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) child.getLayoutParams();
        // Tab 0 clears the scroll flags so the preview stays fixed. Tab 1 sets scroll plus
        // exit-until-collapsed so the picture list can push the preview up.
        switch (position) {
            case 0:
                transaction.show(videoInterceptFragment);
                transaction.hide(localUploadFragment);
                layoutParams.setScrollFlags(0);
                // Switching to tab 0 replaces any cropped picture with the current timeline frame.
                setCurrentVideoFrame(false);
                liveWindow.setVisibility(View.GONE);
                break;
            case 1:
                transaction.show(localUploadFragment);
                transaction.hide(videoInterceptFragment);
                layoutParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
                break;
            default:
                break;
        }
        child.setLayoutParams(layoutParams);
        // Allowing state loss lets this run from the posted layout callback even if the activity
        // state was already saved.
        transaction.commitAllowingStateLoss();
    }

    /**
     * With crop true, the crop view is rebuilt but its bitmap is cleared afterwards; every call
     * shown passes false.
     */
    private void setCurrentVideoFrame(boolean crop) {
        final NvsRational videoRatio = new NvsRational(1, 1);
        Bitmap bitmap = getStreamingContext().grabImageFromTimeline(mTimeline,
                getStreamingContext().getTimelineCurrentPosition(mTimeline), videoRatio);
        if (bitmap != null) {
            // The bitmap is converted to a URI because initCropView loads images only by URI or
            // path.
            initCropView(Util.bitmap2uri(App.getApp(), bitmap), null);
            if (crop) {
                mGestureCropImageView.setImageBitmap(null);
            }
        }
    }

    private void setFrameImageRatio() {
        // Posted so the views have been measured and their getHeight() values are non-zero.
        llUpdateFrameBottom.post(() -> {
            // Status bar height comes from the system dimen resource and stays 0 when it is
            // absent.
            int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            int statusHeight = 0;
            if (resId > 0) {
                statusHeight = getResources().getDimensionPixelSize(resId);
            }
            int pWidth = ScreenUtils.getScreenWidth(UpdateFrameActivity.this);
            // Example: screen height 2340, bottom bar 200 and status bar 80 give an app bar height
            // of 2060; a 120-pixel tab bar then leaves 1940 for the player.
            int pHeight = ScreenUtils.getScreenHeight(UpdateFrameActivity.this) - llUpdateFrameBottom.getHeight() - statusHeight;
            ViewGroup.LayoutParams params = mAppBarLayout.getLayoutParams();
            params.width = pWidth;
            params.height = pHeight;
            mAppBarLayout.setLayoutParams(params);
            ViewGroup.LayoutParams params1 = mPlayerLayout.getLayoutParams();
            int layoutHeight = pHeight - stlUpdateFrame.getHeight();
            params1.width = pWidth;
            params1.height = layoutHeight;
            mPlayerLayout.setLayoutParams(params1);
            // On the frame tab, the current frame is shown in the crop view rather than the live
            // preview.
            if (index == 0) {
                setCurrentVideoFrame(false);
                liveWindow.setVisibility(View.GONE);
            }
            RelativeLayout.LayoutParams tipParams = (RelativeLayout.LayoutParams) llUpdateFrameTip.getLayoutParams();
            // Places the tip above the bottom bar and tab bar, lowered by 15dp: 200 + 120 - 45
            // gives 275 on a 3x-density screen.
            tipParams.setMargins(0, 0, 0, llUpdateFrameBottom.getHeight() + stlUpdateFrame.getHeight() - ScreenUtils.dp2px(UpdateFrameActivity.this, 15));
            llUpdateFrameTip.setLayoutParams(tipParams);
            LinearLayout.LayoutParams ivTipParams = (LinearLayout.LayoutParams) viewTip.getLayoutParams();
            // Right margin of a quarter screen width, e.g. 270 on a 1080-pixel screen.
            ivTipParams.setMargins(0, 0, ScreenUtils.getScreenWidth(UpdateFrameActivity.this) / 4, 0);
            viewTip.setLayoutParams(ivTipParams);
            if (llUpdateFrameTip.getVisibility() == View.VISIBLE) {
                // The tip hides itself 3000 ms after it is shown.
                new Handler().postDelayed(() -> llUpdateFrameTip.setVisibility(View.GONE), 3000);
            }
            // Starting on the upload tab with an existing cover: switches tabs and loads that
            // cover's src into the crop view.
            if (index == 1 && videoInfo != null && !TimelineUtil.isPhotoAlbum()) {
                initFragment(1);
                mUCropLayout.setVisibility(View.VISIBLE);
                liveWindow.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(videoInfo.getCoverImageInfo().realmGet$src())) {
                    initCropView(Uri.parse(videoInfo.getCoverImageInfo().realmGet$src()), null);
                }
            }
        });

    }

    /**
     * 截取封面
     */
    private void takeImageBitmap() {
        // A visible crop layout means the user is cropping a picture; otherwise the cover is the
        // current timeline frame.
        if (mUCropLayout.getVisibility() == View.VISIBLE) {
            // uCrop crops and saves at quality 90 to mCropResultUri and reports the result through
            // the callback.
            mGestureCropImageView.cropAndSaveImage(UCropActivity.DEFAULT_COMPRESS_FORMAT, 90, new BitmapCropCallback() {
                @Override
                public void onBitmapCropped(Uri resultUri, int offsetX, int offsetY, int imageWidth, int imageHeight) {
                    if (resultUri != null) {
                        // The stream is closed by try-with-resources. If decoding yields null, the
                        // previous frame stays on videoInfo, yet videoInfo is still written back
                        // below.
                        try (InputStream coverStream = UpdateFrameActivity.this.getContentResolver().openInputStream(resultUri)) {
                            mCoverBitmap = NBSBitmapFactoryInstrumentation.decodeStream(coverStream);
                            if (mCoverBitmap != null) {
                                videoInfo.setBitmapFrame(mCoverBitmap);
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        TimelineData.instance().setVideoInfo(videoInfo);
                        if (isPublish) {
                            X5jPublishManager.mX5jpublishDataOutput.modify(true);
                            X5jPublisherEnterHelper.openPublisherActivityEmpty(UpdateFrameActivity.this, SaDataHelper.nextSaPageInfo(UpdateFrameActivity.this), 1);
                        }
                    }
                }

                @Override
                public void onCropFailure(Throwable t) {

                }
            });
        } else {
            // Without a context or timeline, nothing is grabbed and no cover is set.
            if (getStreamingContext() == null || mTimeline == null) {
                return;
            }
            NvsRational videoRatio = new NvsRational(1, 1);
            // The old cover bitmap is recycled before it is replaced, unless it is already
            // recycled.
            if (mCoverBitmap != null && mCoverBitmap.isRecycled() == false) {
                mCoverBitmap.recycle();
            }
            mCoverBitmap = getStreamingContext().grabImageFromTimeline(mTimeline,
                    getStreamingContext().getTimelineCurrentPosition(mTimeline), videoRatio);
            if (mCoverBitmap == null) {
                return;
            }
            videoInfo.setBitmapFrame(mCoverBitmap);
            TimelineData.instance().setVideoInfo(videoInfo);
            if (isPublish) {
                X5jPublishManager.mX5jpublishDataOutput.modify(true);
                X5jPublisherEnterHelper.openPublisherActivityEmpty(UpdateFrameActivity.this, SaDataHelper.nextSaPageInfo(UpdateFrameActivity.this), 1);
            }
        }
    }


    @Override
    public void onClick(View v) {
        // While the tip is visible, the first tap only dismisses it and the button's action is
        // skipped.
        if (llUpdateFrameTip.getVisibility() == View.VISIBLE) {
            llUpdateFrameTip.setVisibility(View.GONE);
            return;
        }
        if (!clickTime()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_updateFrame_close:
                AppManager.getInstance().finishActivity(UpdateFrameActivity.this);
                break;
            case R.id.iv_updateFrame_sure:
                // Cover selection runs before the activity is finished through AppManager.
                takeImageBitmap();
                AppManager.getInstance().finishActivity(UpdateFrameActivity.this);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    public NBSTraceUnit _nbs_trace;
}
