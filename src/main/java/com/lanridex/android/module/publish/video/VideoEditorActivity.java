/*
 * Hosts a video editing screen that moves through trim, tools, filter and cover steps, then
 * returns an edited video record to its caller. A VideoEditStep object held in currentStep decides
 * what the next and back actions do. Each step writes its choices into editResult, the shared
 * record of trim range, filter, cover offset and output paths. Handle drags on the thumbnail
 * strips are converted between pixels and milliseconds through the strip width. play() loops the
 * preview over mSelectedBeginMs to mSelectedEndMs using a 100 ms progress poll. On confirmation
 * the editor saves the video, a save listener trims separately only when the saved path is the
 * source file, then it extracts a cover JPEG and openPublish returns the record with RESULT_OK.
 */
package com.lanridex.android.module.publish.video;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.airbnb.epoxy.EpoxyItemSpacingDecorator;
import com.airbnb.epoxy.EpoxyModel;
import com.annimon.stream.Stream;
import com.google.common.collect.Lists;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.gyf.immersionbar.ImmersionBar;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.utils.ConfigHelper;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.FileUtils;
import com.lanridex.android.common.utils.ImageUtils;
import com.lanridex.android.common.utils.PathUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.PaiRingProgressDialog;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.request.VideoFilters;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLShortVideoEditor;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTrimmer;
import com.qiniu.pili.droid.shortvideo.PLVideoEditSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoFrame;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;

import io.reactivex.Observable;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.regex.Pattern;

public class VideoEditorActivity extends BaseActivity {
    // 视频编辑
    public static final String ROUTER_PATH = "/publish/video/editor";
    /**
     * These key strings must match the literals the injector reads; EXTRA_VIDEO_SELECT_COVER maps
     * to "EXTRA_VIDEO_COVER", not to its own constant name.
     */
    public static final String EXTRA_VIDEO_ITEM = "EXTRA_VIDEO_ITEM";
    public static final String EXTRA_VIDEO_SELECT_COVER = "EXTRA_VIDEO_COVER";
    public static final String EXTRA_VIDEO_RESULT = "EXTRA_VIDEO_RESULT";
    public static final String NORMAL_FILTER_NAME = "normal";
    // 视频时长上限
    public static final long MAX_VIDEO_DURATION_NORMAL = 360 * 1000L;
    public static final long MAX_VIDEO_DURATION_VIP = 3600 * 1000L;
    // 视频时长下限
    public static final long MIN_VIDEO_DURATION = 5 * 1000L;
    /**
     * Length in ms of the cover preview window; the cover start is capped so that this many ms
     * still fit before the trimmed end.
     */
    public static final int DURATION_COVER = 2000;
    public static final int MAX_VIDEO_BITRATE = 1024 * 3 * 1024;
    public static final int MAX_VIDEO_WIDTH = 576;
    public static final int MAX_VIDEO_FRAMERATE = 30;
    public static final int MAX_GIF_WIDTH = 240;

    /**
     * Single record shared by all steps and the save callbacks; it is what openPublish puts into
     * the result Intent.
     */
    private final VideoEditResult editResult = new VideoEditResult();
    /**
     * Static, so every editor instance shares this directory; it is deleted and recreated for a
     * new video and again before reprocessing an existing result.
     */
    private static final File cacheDir = new File(App.getApp().getExternalCacheDir(), "videoEditor");

    @BindView(com.luck.picture.lib.R.id.back)
    View backBtn;
    @BindView(R.id.video_preview)
    GLSurfaceView mPreviewView;

    @BindView(butterknife.R.id.title)
    TextView titleTv;
    @BindView(R.id.video_play_button)
    ImageView playBtn;
    // 裁剪视频
    @BindView(R.id.video_cut_box)
    View cutBox;
    /**
     * Each thumbnail strip holds this many square frames, each one strip width divided by this
     * count.
     */
    private static final int SLICE_COUNT = 8;
    /**
     * Trim strip width in px, set on first layout; it is the pixel-to-ms scale, e.g. 800 px over
     * 60000 ms gives 75 ms per px.
     */
    private int mSlicesTotalLength;

    @BindView(R.id.video_cut_bar_start)
    View cutStartBar;
    @BindView(R.id.video_cut_bar_end)
    View cutEndBar;
    @BindView(R.id.video_cut_list)
    LinearLayout cutFrameLayout;
    @BindView(R.id.video_cut_play_progress)
    View cutProgressBar;
    private int startBarWidth;
    /**
     * Allowed left-margin range of the start handle, derived from the end handle's margin; a value
     * of 0 is treated as not yet computed by updateHandlerLeftPosition.
     */
    private float startBarLeftBoundary;
    private float startBarRightBoundary;
    private float endBarLeftBoundary;
    private float endBarRightBoundary;
    private int cutFrameLeft;
    /**
     * Minimum and maximum selection widths in px, e.g. a 5000 ms minimum on an 800 px strip for a
     * 60000 ms video gives about 66.7 px.
     */
    private float minTrimmerRange;
    private float maxTrimmerRange;
    // 编辑工具
    @BindView(R.id.video_tool_btn_box)
    View toolsBox;

    // 封面
    @BindView(R.id.video_cover_box)
    View coverBox;
    @BindView(R.id.video_cover_bar)
    View coverBar;
    @BindView(R.id.video_cover_list)
    LinearLayout coverFrameLayout;
    /**
     * Cover strip length actually used for mapping, frame width times the slice count, so an 803
     * px strip maps over 800 px.
     */
    private int mCoverSlicesTotalLength;
    /**
     * Cover bitmap loaded from the previous result; it is rewritten to a fresh file when the user
     * confirms without changes.
     */
    private Bitmap existCoverImage;

    @BindView(R.id.video_filter_box)
    View filterBox;
    @BindView(R.id.video_filter_list)
    SimpleRecyclerView filterRecyclerView;
    private SimplePagingController filterListController;
    /**
     * Becomes true only after the filter list has loaded, so later visits to the filter step skip
     * the rebuild.
     */
    private boolean isFilterListInit = false;
    /**
     * Holds a filter's dir key, not its display name; it is compared with each item's dir to mark
     * the selected item.
     */
    private String filterName = NORMAL_FILTER_NAME;

    /**
     * The four bottom panels; switchEditorBox makes exactly one of them visible.
     */
    private List<View> boxList;

    /**
     * Set when the progress dialog is cancelled; the save callbacks check it so no trim or cover
     * work starts after a cancel.
     */
    private boolean isCanceled;
    // 布局依赖
    @BindView(R.id.video_editor_next_step)
    TextView nextBtn;

    /**
     * Package-private so the injector can assign these three from Intent extras.
     */
    Uri videoUri;
    VideoEditResult videoResultFromPublish;
    boolean selectCover;

    private PLShortVideoEditor mShortVideoEditor;
    private PLShortVideoTrimmer videoTrimmer;
    private PLMediaFile mMediaFile;
    private long mDurationMs;
    /**
     * Current preview window in source ms; the trim step edits it, the cover step narrows it to
     * the cover clip, and the progress poll loops inside it.
     */
    private long mSelectedBeginMs, mSelectedEndMs;
    private PLVideoEditSetting videoEditSetting;
    private PaiRingProgressDialog progressDialog;
    private Runnable trackPlayProgressRunnable;

    /**
     * The duration cap in effect for this file, min(maxVideoDuration, mDurationMs), used to size
     * the widest handle spread.
     */
    private long maxDuration;
    /**
     * 视频最大时长限制
     */
    private long maxVideoDuration = MAX_VIDEO_DURATION_NORMAL;

    /**
     * Replaces any open dialog so only the newest one stays visible; cancelling it aborts the save
     * chain through cancelSaveVideo.
     */
    @Override
    public void loading(CharSequence msg, boolean cancelable) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = new PaiRingProgressDialog(this, msg, cancelable);
        progressDialog.setOnCancelListener(dialog -> cancelSaveVideo());
        progressDialog.show();
    }

    @Override
    public void dismissLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_video_editor;
    }

    /**
     * Order matters: the VIP cap must be known before initEditor computes maxDuration, and
     * initEditor must set the duration and selected range before initTrimmer maps them to pixels.
     */
    @Override
    protected void bindView(Bundle savedInstanceState) {
        initVideoVip();
        boxList = Lists.newArrayList(cutBox, toolsBox, filterBox, coverBox);
        initEditor();
        initTrimmer();
        play();
        setSwipeBackEnable(false);
        // Jumps straight to cover picking: next() on the initial TrimmerStep stores the range and
        // moves to ToolsStep, then the cover step opens.
        if (selectCover) {
            clickNextBtn();
            clickCoverBtn();
        }
        // 是否选择了封面
    }

    @Override
    protected void initImmersionBar() {
        if (checkSupportImmersionBar()) {
            ImmersionBar.with(this)
                    .navigationBarColor(R.color.black)
                    .transparentStatusBar()
                    .init();
        }
    }

    @Override
    protected void onPause() {
        // Stopping also cancels the progress poll and shows the play button, so playback does not
        // continue while the screen is hidden.
        super.onPause();
        // 返回时 停止播放
        stop();
    }

    @Override
    public void onBackPressed() {
        // In the trim step, back asks for exit confirmation; every other step just returns to its
        // previous step.
        if (currentStep instanceof TrimmerStep) {
            DialogFragmentHelper.showConfirmDialog(
                    getSupportFragmentManager(),
                    getString(R.string.editor_exit),
                    getString(R.string.editor_exit_video_msg),
                    true,
                    (dialog, which) -> {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            finish();
                        }
                    },
                    null
            );
        } else {
            currentStep = currentStep.back();
        }
    }

    /**
     * Every touch event moves the bar and seeks the preview, while only ACTION_UP commits the
     * cover; returning true keeps the move events coming.
     */
    @OnTouch(R.id.video_cover_bar)
    boolean onTouchCoverBar(View v, MotionEvent event) {
        int action = event.getAction();
        // Adds the view's X to the touch X to get a position in the parent's coordinates.
        updateCoverBarPosition(v.getX() + event.getX());
        if (action == MotionEvent.ACTION_UP) {
            selectedCover();
        }
        return true;
    }

    @OnClick({R.id.video_cover_back, R.id.video_filter_back})
    void clickCoverArrowBtn() {
        currentStep = currentStep.back();
    }

    @OnClick(R.id.video_cut_tool_btn)
    void clickFilterBtn() {
        // Keeps the existing FilterStep when it is already active; the list itself is built only
        // once.
        if (!(currentStep instanceof FilterStep)) {
            currentStep = new FilterStep();
        }
        switchEditorBox(filterBox);
        initFilterList();
    }

    @OnClick(R.id.video_cut_cover_btn)
    void clickCoverBtn() {
        if (!(currentStep instanceof CoverStep)) {
            currentStep = new CoverStep();
        }
        switchEditorBox(coverBox);
        initCoverList();
    }

    @OnClick(R.id.video_editor_next_step)
    void clickNextBtn() {
        currentStep = currentStep.next();
    }

    @OnClick(R.id.video_play_button)
    void clickPlayBtn() {
        play();
    }

    @OnClick(R.id.video_preview)
    void clickVideo() {
        // Tapping the preview while choosing a filter or cover acts like the back arrow.
        if (currentStep instanceof FilterStep || currentStep instanceof CoverStep) {
            currentStep = currentStep.back();
        }
    }

    @OnTouch(R.id.video_cut_bar_start)
    boolean onTouchStartCutBar(View v, MotionEvent event) {
        int action = event.getAction();
        // Same parent-coordinate conversion as for the cover bar; boundaries are recomputed only
        // on release, in calculateRange.
        updateHandlerLeftPosition(v.getX() + event.getX());
        if (action == MotionEvent.ACTION_UP) {
            calculateRange();
        }
        return true;
    }

    @OnTouch(R.id.video_cut_bar_end)
    boolean onTouchEndCutBar(View v, MotionEvent event) {
        int action = event.getAction();
        updateHandlerRightPosition(v.getX() + event.getX());
        if (action == MotionEvent.ACTION_UP) {
            calculateRange();
        }
        return true;
    }

    /**
     * Grants the longer duration cap when the user id appears as a whole entry in the
     * comma-separated config value.
     */
    private void initVideoVip() {
        maxVideoDuration = MAX_VIDEO_DURATION_NORMAL;
        String videoUidStr = ConfigHelper.getInstance().getConfigString("videoUids");
        // The anchors require commas or string ends around the id, e.g. id 42 matches "7,42,9" but
        // not "142,9".
        String videoRegex = "(^|,)" + UserHelper.getInstance().getUserId() + "(,|$)";
        Pattern pattern = Pattern.compile(videoRegex);
        boolean isVideoVip = pattern.matcher(videoUidStr).find();
        if (isVideoVip) {
            maxVideoDuration = MAX_VIDEO_DURATION_VIP;
        }
    }

    /**
     * 初始化封面列表
     */
    private void initCoverList() {
        // Pauses preview playback and hides the play button while the cover strip is shown.
        if (mShortVideoEditor != null) {
            mShortVideoEditor.pausePlayback();
        }
        playBtn.setVisibility(View.GONE);
        // Width is unknown until layout, so frames are loaded in a one-shot layout listener that
        // removes itself before doing any work.
        coverFrameLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                coverFrameLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int frameWidth = coverFrameLayout.getWidth() / SLICE_COUNT;
                mCoverSlicesTotalLength = frameWidth * SLICE_COUNT;
                coverFrameLayout.removeAllViews();
                // Thumbnails span the saved trim range, not the whole file, so the cover strip
                // covers only what will be published.
                new FrameLoadTask(
                        VideoEditorActivity.this,
                        coverFrameLayout,
                        frameWidth,
                        editResult.realmGet$trimmerStartMs(),
                        editResult.realmGet$trimmerEndMs()).execute();
            }
        });
    }

    /**
     * Moves the cover bar, maps its margin to an offset inside the trimmed range and seeks the
     * paused preview there. Example: trimmed length 10000 ms, margin 400 of 800 px gives 0.5, so
     * 5000 ms; the cap is 10000 - 2000 = 8000, so 5000 is kept and the preview seeks to the trim
     * start plus 5000. At margin 780 the raw 9750 is capped to 8000.
     */
    private void updateCoverBarPosition(float movedPosition) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) coverBar.getLayoutParams();

        float left = coverFrameLayout.getX();
        int right = coverFrameLayout.getWidth() - coverBar.getWidth();

        // The margin is floored at 0 and capped at the strip width minus the bar's own width so
        // the bar stays on the strip.
        if (movedPosition < left) {
            layoutParams.leftMargin = 0;
        } else if (movedPosition > right) {
            layoutParams.leftMargin = right;
        } else {
            layoutParams.leftMargin = (int) (movedPosition - left);
        }
        coverBar.setLayoutParams(layoutParams);

        if (mShortVideoEditor != null) {
            final float beginPercent = clamp(layoutParams.leftMargin * 1.0f / mCoverSlicesTotalLength);
            long duration = editResult.realmGet$trimmerEndMs() - editResult.realmGet$trimmerStartMs();
            long beginMs = (long) (beginPercent * duration);
            long realDuration = Math.min(duration, DURATION_COVER);
            long coverBeginMs = duration - realDuration;
            // Caps the offset at coverBeginMs so a full cover window fits, and floors it at 0.
            long currentFrameMs = beginMs > coverBeginMs ? coverBeginMs : beginMs < 0 ? 0 : beginMs;
            int position = (int) (currentFrameMs + editResult.realmGet$trimmerStartMs());
            mShortVideoEditor.seekTo(position);
            mShortVideoEditor.pausePlayback();
        }
    }

    /**
     * Commits the cover using the bar's laid-out X with the same mapping as the drag, then sets
     * the preview window to that cover clip so play() loops just those at most 2000 ms.
     */
    private void selectedCover() {
        final float beginPercent = clamp((coverBar.getX() - coverFrameLayout.getX()) * 1.0f / mCoverSlicesTotalLength);
        long duration = editResult.realmGet$trimmerEndMs() - editResult.realmGet$trimmerStartMs();
        long beginMs = (long) (beginPercent * duration);
        long realDuration = Math.min(duration, DURATION_COVER);
        long coverBeginMs = duration - realDuration;

        final long currentFrameMs = beginMs > coverBeginMs ? coverBeginMs : beginMs < 0 ? 0 : beginMs;
        // 更新选择预览的时间
        mSelectedBeginMs = currentFrameMs + editResult.realmGet$trimmerStartMs();
        mSelectedEndMs = mSelectedBeginMs + realDuration;

        play();
    }

    /**
     * 初始化滤镜列表
     */
    private void initFilterList() {
        // Builds the recycler and controller only once; later calls return at once after the first
        // load.
        if (isFilterListInit) {
            return;
        }
        filterRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        filterRecyclerView.addItemDecoration(new EpoxyItemSpacingDecorator(DisplayUtil.dip2px(this, 15.0f)));

        filterListController = filterRecyclerView.buildModels(VideoFilters.FilterInfo.class, this::getFilterModels);
        // Reads the JSON asset on a background scheduler, then refreshes the list on the main
        // thread; bindToLifecycle drops the result if the screen ends first.
        Observable.just(0)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.network())
                .map(integer -> loadFilterList())
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(originList -> {
                    isFilterListInit = true;
                    filterListController.refreshList(originList);
                }));
    }

    /**
     * Parses the filter catalogue from the bundled asset; an IO error or a null parse result
     * yields an empty list instead of an exception.
     */
    private List<VideoFilters.FilterInfo> loadFilterList() {
        AssetManager assetManager = getAssets();
        try (InputStream inputStream = assetManager.open("filters/pls_filters.json")) {
            Gson gson = new Gson();
            JsonReader reader = new JsonReader(new InputStreamReader(inputStream));
            VideoFilters videoFilters = gson.fromJson(reader, VideoFilters.class);
            if (videoFilters == null) {
                return Lists.newArrayList();
            }
            return videoFilters.filters;
        } catch (IOException e) {
            logger.log(Logger.Level.W, e, "加载滤镜");
            return Lists.newArrayList();
        }
    }

    /**
     * Builds one filter item with its name as id; it is marked selected when its dir equals
     * filterName.
     */
    private EpoxyModel getFilterModels(VideoFilters.FilterInfo filterInfo) {
        String name = filterInfo.name;
        String key = filterInfo.dir;
        return new FilterItem_()
                .id(name)
                .name(name)
                .image(filterInfo.getAssetsPath())
                .select(TextUtils.equals(key, filterName))
                .listener(v -> {
                    // Stores the dir as the choice, re-posts the same list so the selection marks
                    // redraw, and applies the filter to the live preview.
                    filterName = key;
                    filterListController.setPageList(
                            filterListController.getList(),
                            LoadMoreState.HIDE
                    );
                    mShortVideoEditor.setBuiltinFilter(filterName);
                });
    }

    private void switchEditorBox(View selectBox) {
        // ofNullable tolerates a null boxList, so calls before bindView builds it do nothing.
        Stream.ofNullable(boxList).forEach(box -> {
            box.setVisibility(box == selectBox ? View.VISIBLE : View.GONE);
        });
    }

    // 加载编辑器
    private void initEditor() {
        // Re-edit mode copies only the source path and cover bitmap here; its output paths are
        // assigned in showPublishDialog once the user confirms.
        if (videoResultFromPublish != null) {
            editResult.realmSet$videoSourcePath(videoResultFromPublish.realmGet$videoSourcePath());
            if (!TextUtils.isEmpty(videoResultFromPublish.realmGet$coverImagePath())) {
                existCoverImage = ImageUtils.getDiskBitmap(videoResultFromPublish.realmGet$coverImagePath());
            }
        } else {
            // New edit: resolves the Uri to a file path and starts with an empty cache directory
            // so outputs from an earlier session cannot be mistaken for new ones.
            editResult.realmSet$videoSourcePath(PathUtils.getPath(this, videoUri));
            if (cacheDir.exists()) {
                FileUtils.deleteDir(cacheDir);
            }
            cacheDir.mkdirs();
            editResult.realmSet$videoFilterPath(new File(cacheDir, "filterOutput.mp4").getAbsolutePath());
            editResult.realmSet$videoTranscoderPath(new File(cacheDir, "transOutput.mp4").getAbsolutePath());
            editResult.realmSet$videoTrimmerPath(new File(cacheDir, "trimmerOutput.mp4").getAbsolutePath());
            editResult.realmSet$coverGifPath(new File(cacheDir, "coverGifOutput.gif").getAbsolutePath());
            // The cover file name carries the current time so each run writes a differently named
            // JPEG.
            editResult.realmSet$coverImagePath(new File(cacheDir, "coverJpgOutput" + System.currentTimeMillis() + ".jpg").getAbsolutePath());
        }
        videoEditSetting = new PLVideoEditSetting();
        videoEditSetting.setSourceFilepath(editResult.realmGet$videoSourcePath());
        videoEditSetting.setDestFilepath(editResult.realmGet$videoFilterPath());
        videoEditSetting.setKeepOriginFile(true);

        mShortVideoEditor = new PLShortVideoEditor(mPreviewView, videoEditSetting);
        // Looping keeps the preview running; the progress poll also seeks back whenever playback
        // reaches the selected end.
        mShortVideoEditor.setPlaybackLoop(true);

        mShortVideoEditor.setVideoSaveListener(new MyPLVideoSaveListener(MyPLVideoSaveListener.TYPE_VIDEO));

        mMediaFile = new PLMediaFile(editResult.realmGet$videoSourcePath());
        mDurationMs = mMediaFile.getDurationMs();
        // E.g. a 90 s clip for an ordinary user gives min(360000, 90000) = 90000 ms.
        maxDuration = Math.min(maxVideoDuration, mDurationMs);

        // Restores the previous trim, filter and cover choices so the user resumes where they left
        // off; a new video starts selecting its full length.
        if (videoResultFromPublish != null) {
            mSelectedBeginMs = videoResultFromPublish.realmGet$trimmerStartMs();
            editResult.realmSet$trimmerStartMs(mSelectedBeginMs);
            mSelectedEndMs = videoResultFromPublish.realmGet$trimmerEndMs();
            editResult.realmSet$trimmerEndMs(mSelectedEndMs);
            filterName = TextUtils.isEmpty(videoResultFromPublish.realmGet$filterName()) ? NORMAL_FILTER_NAME : videoResultFromPublish.realmGet$filterName();
            editResult.realmSet$filterName(filterName);
            mShortVideoEditor.setBuiltinFilter(filterName);

            editResult.realmSet$coverMs(videoResultFromPublish.realmGet$coverMs());
            editResult.realmSet$coverHeight(videoResultFromPublish.realmGet$coverHeight());
            editResult.realmSet$coverWidth(videoResultFromPublish.realmGet$coverWidth());
        } else {
            mSelectedBeginMs = 0;
            editResult.realmSet$trimmerStartMs(mSelectedBeginMs);
            mSelectedEndMs = mDurationMs;
            editResult.realmSet$trimmerEndMs(mSelectedEndMs);
        }
    }

    /**
     * Shows the trim panel and the range title, then, once the strip has a width, sets the pixel
     * scale, places both handles and loads thumbnails.
     */
    private void initTrimmer() {
        switchEditorBox(cutBox);
        updateRangeText();
        // 加载视频截取每一帧的数据
        cutFrameLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                cutFrameLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                mSlicesTotalLength = cutFrameLayout.getWidth();
                int frameWidth = mSlicesTotalLength / SLICE_COUNT;

                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) cutFrameLayout.getLayoutParams();
                cutFrameLeft = layoutParams.leftMargin;
                startBarWidth = cutStartBar.getWidth();

                // The 5-second minimum and the duration cap expressed in px, e.g. 800 px and a
                // 60000 ms video give 66.7 px and, with a 60000 ms cap, 800 px.
                minTrimmerRange = 5.0f * 1000 * mSlicesTotalLength / mDurationMs;
                maxTrimmerRange = 1.0f * maxDuration * mSlicesTotalLength / mDurationMs;

                // Maps ms to px, e.g. 800 px * 15000 / 60000 = 200 px for the start handle.
                float leftPosition = 1.0f * mSlicesTotalLength * mSelectedBeginMs / mDurationMs;
                float rightPosition = 1.0f * mSlicesTotalLength * mSelectedEndMs / mDurationMs;
                logger.log(Logger.Level.I, "leftPosition: {0}; rightPosition: {1}", leftPosition, rightPosition);
                // Each boundary depends on the other handle's margin: the left handle is placed
                // while its bounds are still 0 (unset), the end bounds are then derived from it,
                // the right handle is placed within them, and finally the start bounds are set.
                updateHandlerLeftPosition(leftPosition);
                calculateEndBarBoundary();
                updateHandlerRightPosition(rightPosition);
                calculateStartBarBoundary();
                new FrameLoadTask(
                        VideoEditorActivity.this,
                        cutFrameLayout,
                        frameWidth,
                        mSelectedBeginMs,
                        mSelectedEndMs).execute();
            }
        });
    }

    /**
     * The start handle may sit from the end margin minus the max range, floored at 0, to the end
     * margin minus the min range. Example: end at 600 px, min 66.7, max 800 gives 0 to 533.3.
     */
    private void calculateStartBarBoundary() {
        int leftMargin = ((ViewGroup.MarginLayoutParams) cutEndBar.getLayoutParams()).leftMargin;
        startBarLeftBoundary = Math.max(0, leftMargin - maxTrimmerRange);
        startBarRightBoundary = leftMargin - minTrimmerRange;
        logger.log(Logger.Level.I, "StartBarBoundary left: {0}; right: {1}; endBarX: {2}; minRange: {3}; maxRange: {4}",
                startBarLeftBoundary, startBarRightBoundary, leftMargin, minTrimmerRange, maxTrimmerRange);
    }

    /**
     * The end handle may sit from the start margin plus the min range to the start margin plus the
     * max range, capped at the strip width.
     */
    private void calculateEndBarBoundary() {
        int leftMargin = ((ViewGroup.MarginLayoutParams) cutStartBar.getLayoutParams()).leftMargin;
        endBarLeftBoundary = leftMargin + minTrimmerRange;
        endBarRightBoundary = Math.min(mSlicesTotalLength, leftMargin + maxTrimmerRange);
        logger.log(Logger.Level.I, "EndBarBoundary left: {0}; right: {1} startBarX: {2}; minRange: {3}; maxRange: {4}",
                endBarLeftBoundary, endBarRightBoundary, leftMargin, minTrimmerRange, maxTrimmerRange);
    }

    /**
     * 计算范围
     */
    private void calculateRange() {
        float beginPercentRaw = 1.0f * ((ViewGroup.MarginLayoutParams) cutStartBar.getLayoutParams()).leftMargin / mSlicesTotalLength;
        float endPercentRaw = 1.0f * ((ViewGroup.MarginLayoutParams) cutEndBar.getLayoutParams()).leftMargin / mSlicesTotalLength;
        float beginPercent = clamp(beginPercentRaw);
        float endPercent = clamp(endPercentRaw);

        logger.log(Logger.Level.I, "calculateRange beginPercent: {0}; endPercent: {1}", beginPercent, endPercent);
        mSelectedBeginMs = (long) (beginPercent * mDurationMs);
        mSelectedEndMs = (long) (endPercent * mDurationMs);
        if (mSelectedBeginMs < 0) {
            mSelectedBeginMs = 0;
        }
        long selectDuration = mSelectedEndMs - mSelectedBeginMs;
        // Widening to 5 s can push the end past the file length; the next check pulls it back, so
        // a start near the end can still leave a range under 5 s, which showPublishDialog rejects.
        if (selectDuration < MIN_VIDEO_DURATION) {
            mSelectedEndMs = mSelectedBeginMs + MIN_VIDEO_DURATION;
        } else if (selectDuration > maxVideoDuration) {
            mSelectedEndMs = mSelectedBeginMs + maxVideoDuration;
        }
        if (mSelectedEndMs > mDurationMs) {
            mSelectedEndMs = mDurationMs;
        }
        calculateEndBarBoundary();
        calculateStartBarBoundary();
        updateRangeText();
        play();
    }

    /**
     * Subtracts the handle width from the parent-coordinate touch, e.g. a touch at 250 px with a
     * 30 px handle gives margin 220. It clamps to the start bounds only when they are non-zero and
     * floors at 0; adding 0.5 makes the lower bound round up.
     */
    private void updateHandlerLeftPosition(float movedPosition) {
        movedPosition = movedPosition - startBarWidth;
        logger.log(Logger.Level.D, "Start movedPosition = {0}", movedPosition);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) cutStartBar.getLayoutParams();
        if (movedPosition < startBarLeftBoundary && startBarLeftBoundary != 0) {
            layoutParams.leftMargin = (int) (startBarLeftBoundary + 0.5f);
        } else if (movedPosition > startBarRightBoundary && startBarRightBoundary != 0) {
            layoutParams.leftMargin = (int) startBarRightBoundary;
        } else if (movedPosition < 0) {
            layoutParams.leftMargin = 0;
        } else {
            layoutParams.leftMargin = (int) movedPosition;
        }
        logger.log(Logger.Level.I, "Left Handler left-margin: {0}", layoutParams.leftMargin);
        cutStartBar.setLayoutParams(layoutParams);
    }

    /**
     * Unlike the start handle, no width is subtracted. Requires calculateEndBarBoundary to have
     * run first, which initTrimmer and calculateRange ensure. It clamps into the end bounds, then
     * to the strip's right edge.
     */
    private void updateHandlerRightPosition(float movedPosition) {
        logger.log(Logger.Level.D, "End movedPosition = {0}", movedPosition);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) cutEndBar.getLayoutParams();
        if (movedPosition < endBarLeftBoundary) {
            layoutParams.leftMargin = (int) (endBarLeftBoundary + 0.5f);
        } else if (movedPosition > endBarRightBoundary) {
            layoutParams.leftMargin = (int) endBarRightBoundary;
        } else if (movedPosition > cutFrameLeft + mSlicesTotalLength) {
            layoutParams.leftMargin = cutFrameLeft + mSlicesTotalLength;
        } else {
            layoutParams.leftMargin = (int) movedPosition;
        }
        logger.log(Logger.Level.I, "Right Handler left-margin: {0}", layoutParams.leftMargin);
        cutEndBar.setLayoutParams(layoutParams);
    }

    private void updateRangeText() {
        // ms to whole seconds rounded up, e.g. 30500 ms becomes 30.5, then 31, shown as "00:31".
        titleTv.setText(getString(R.string.video_cut_length, getVideoTime(Math.ceil(div(mSelectedEndMs - mSelectedBeginMs, 1000, 4)))));
    }

    /**
     * Goes through Double.toString so the division rounds HALF_UP on the decimal value rather than
     * on its binary approximation.
     */
    public double div(double v1, double v2, int digit) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, digit, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Formats whole seconds as mm:ss with two digits each side; negative input gives "00:00", and
     * 100 or more minutes print extra digits, e.g. 6000 s gives "100:00".
     */
    public String getVideoTime(double videoTime) {
        if (videoTime < 0) {
            return "00:00";
        }
        long nTime = (long) videoTime;
        int min = (int) (nTime / 60);
        int sec = (int) (nTime - min * 60);
        int min_ten = min / 10;
        int min_single = min % 10;
        int sec_ten = sec / 10;
        int sec_single = sec % 10;
        return "" + min_ten + "" + min_single + ":" + sec_ten + "" + sec_single;
    }

    // 播放预览
    private void play() {
        // Without an editor or a source path there is nothing to play, so it returns silently.
        if (mShortVideoEditor == null
                || videoEditSetting == null
                || videoEditSetting.getSourceFilepath() == null) {
            return;
        }
        playBtn.setVisibility(View.GONE);
        // 播放
        logger.log(Logger.Level.I, "mSelectedBeginMs: {0}; mSelectedEndMs: {1}", mSelectedBeginMs, mSelectedEndMs);
        // Puts the progress marker at the selection start before seeking, so it does not flash at
        // an old position.
        updateTrackProgress(cutProgressBar, mDurationMs, (int) mSelectedBeginMs);
        mShortVideoEditor.seekTo((int) mSelectedBeginMs);
        mShortVideoEditor.startPlayback();
        startTrackPlayProgress();
    }

    // 停止播放预览
    private void stop() {
        // Stops playback, cancels the poll and parks the marker at the selection start with the
        // play button shown.
        if (mShortVideoEditor != null) {
            mShortVideoEditor.stopPlayback();
            stopTrackPlayProgress(trackPlayProgressRunnable);
            playBtn.setVisibility(View.VISIBLE);
            logger.log(Logger.Level.I, "mSelectedBeginMs: {0}; mSelectedEndMs: {1}", mSelectedBeginMs, mSelectedEndMs);
            updateTrackProgress(cutProgressBar, mDurationMs, (int) mSelectedBeginMs);
        }
    }

    /**
     * Polls every 100 ms on the progress view's handler; when the position reaches the selected
     * end it seeks back to the start, which loops the trim or cover window.
     */
    private void startTrackPlayProgress() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                int currentPosition = mShortVideoEditor.getCurrentPosition();
                if (currentPosition >= mSelectedEndMs) {
                    logger.log(Logger.Level.I, "mSelectedBeginMs: {0}; mSelectedEndMs: {1}; currentPosition:{2}",
                            mSelectedBeginMs, mSelectedEndMs, currentPosition);
                    mShortVideoEditor.seekTo((int) mSelectedBeginMs);
                }
                updateTrackProgress(cutProgressBar, mDurationMs, currentPosition);
                cutProgressBar.postDelayed(this, 100);
            }
        };
        // Removes the previous poll before storing the new one so repeated play() calls do not
        // stack runnables.
        stopTrackPlayProgress(trackPlayProgressRunnable);
        trackPlayProgressRunnable = runnable;
        cutProgressBar.post(runnable);
    }

    /**
     * Converts a playback position in ms to the marker's margin in px; a position or duration of 0
     * puts it at 0.
     */
    private void updateTrackProgress(View progressBar, long duration, int currentPosition) {
        // 进度位置不早于选区起点
        final int progress = currentPosition == 0 || duration == 0 ? 0 : (int) (Math.max(currentPosition, mSelectedBeginMs) * 1.0f / duration * mSlicesTotalLength);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) progressBar.getLayoutParams();
        layoutParams.leftMargin = progress;
        progressBar.setLayoutParams(layoutParams);
    }

    private void stopTrackPlayProgress(Runnable runnable) {
        cutProgressBar.removeCallbacks(runnable);
        updateTrackProgress(cutProgressBar, mDurationMs, (int) mSelectedBeginMs);
    }

    /**
     * An empty output path means processing produced nothing, so it shows an error and stays;
     * otherwise it returns editResult under KEY_VIDEO_FILE and finishes.
     */
    private void openPublish() {
        dismissLoading();
        if (TextUtils.isEmpty(editResult.realmGet$videoPath())) {
            showMsg(R.string.video_edit_failed);
        } else {
            Intent intent = new Intent();
            intent.putExtra("KEY_VIDEO_FILE", editResult);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Rejects a saved trim range outside the 5 s minimum and the user's cap, then either returns
     * the unchanged previous result or asks for confirmation and processes the video.
     */
    private void showPublishDialog() {
        long selectedDuration = editResult.realmGet$trimmerEndMs() - editResult.realmGet$trimmerStartMs();
        if (selectedDuration < MIN_VIDEO_DURATION) {
            showMsg(R.string.video_duration_shortest);
            return;
        } else if (selectedDuration > maxVideoDuration) {
            showMsg(R.string.video_duration_longest);
            return;
        } else {
            final VideoEditResult oldEditResult = videoResultFromPublish;
            // Unchanged when cover offset, filter and trim bounds all equal the previous result,
            // so no re-encoding is done.
            if (oldEditResult != null
                    && editResult.realmGet$coverMs() == oldEditResult.realmGet$coverMs()
                    && TextUtils.equals(editResult.realmGet$filterName(), oldEditResult.realmGet$filterName())
                    && editResult.realmGet$trimmerStartMs() == oldEditResult.realmGet$trimmerStartMs()
                    && editResult.realmGet$trimmerEndMs() == oldEditResult.realmGet$trimmerEndMs()) {
                showMsg("视频没有更改");
                // Gives the old result a new time-stamped cover path and writes the kept bitmap
                // there, so the caller receives a cover file under this directory.
                oldEditResult.realmSet$coverImagePath(new File(cacheDir, "coverJpgOutput" + System.currentTimeMillis() + ".jpg").getAbsolutePath());
                if (existCoverImage != null) {
                    File coverImageFile = new File(oldEditResult.realmGet$coverImagePath());
                    ImageUtils.saveBitmap(existCoverImage, coverImageFile, 90);
                }
                Intent intent = new Intent();
                intent.putExtra("KEY_VIDEO_FILE", oldEditResult);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                DialogFragmentHelper.showConfirmDialog(
                        getSupportFragmentManager(),
                        "编辑完成",
                        "是否完成编辑，并跳转到发布视频？",
                        true,
                        (dialog, which) -> {
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                loading(R.string.processing_video, false);
                                // Re-edit mode never set output paths in initEditor, so fresh ones
                                // are created in a cleaned cache directory before saving.
                                if (oldEditResult != null) {
                                    if (cacheDir.exists()) {
                                        FileUtils.deleteDir(cacheDir);
                                    }
                                    cacheDir.mkdirs();
                                    editResult.realmSet$videoFilterPath(new File(cacheDir, "filterOutput.mp4").getAbsolutePath());
                                    editResult.realmSet$videoTranscoderPath(new File(cacheDir, "transOutput.mp4").getAbsolutePath());
                                    editResult.realmSet$videoTrimmerPath(new File(cacheDir, "trimmerOutput.mp4").getAbsolutePath());
                                    editResult.realmSet$coverGifPath(new File(cacheDir, "coverGifOutput.gif").getAbsolutePath());
                                    editResult.realmSet$coverImagePath(new File(cacheDir, "coverJpgOutput" + System.currentTimeMillis() + ".jpg").getAbsolutePath());
                                }

                                // Starts processing on an IO scheduler; a failure there is logged
                                // and the loading dialog is closed.
                                Observable.just(0)
                                        .compose(bindToLifecycle())
                                        .compose(PaiRxScheduler.io())
                                        .subscribe(ErrorSubscriber.log(integer -> {
                                            createEditedVideo();
                                        }, error -> {
                                            logger.log(Logger.Level.W, error, "视频处理失败");
                                            showMsg("视频处理失败");
                                            dismissLoading();
                                        }));

                            }
                        },
                        null
                );
            }
        }
    }

    /**
     * Clears the cancel flag, pauses preview, deletes outputs left by an earlier attempt, applies
     * the saved trim range and starts the save; the result arrives through the TYPE_VIDEO
     * listener.
     */
    private void createEditedVideo() {
        if (mShortVideoEditor == null) {
            return;
        }
        isCanceled = false;
        mShortVideoEditor.pausePlayback();

        clearOldCacheAndLogger(editResult.realmGet$videoFilterPath());
        clearOldCacheAndLogger(editResult.realmGet$videoTranscoderPath());
        clearOldCacheAndLogger(editResult.realmGet$videoTrimmerPath());
        clearOldCacheAndLogger(editResult.realmGet$coverGifPath());
        clearOldCacheAndLogger(editResult.realmGet$coverImagePath());

        mShortVideoEditor.setVideoRange(editResult.realmGet$trimmerStartMs(), editResult.realmGet$trimmerEndMs());
        mShortVideoEditor.save();
    }

    /**
     * Deletes one file and logs whether it was removed; any exception, such as a null path, is
     * logged instead of propagating.
     */
    private void clearOldCacheAndLogger(String path) {
        try {
            File targetFile = new File(path);
            boolean isClean = targetFile.delete();
            logger.log(Logger.Level.I, "清理上次缓存 {0}：{1}", path, isClean);
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "清理上次缓存失败 {0}", path);
        }
    }

    /**
     * Drives the chain after the editor or the trimmer finishes: type selects what follows and
     * which share of the progress bar the step fills.
     */
    private class MyPLVideoSaveListener implements PLVideoSaveListener {
        static final int TYPE_VIDEO = 0x2010;
        static final int TYPE_TRIMMER = 0x2000;

        private final int type;

        MyPLVideoSaveListener(int type) {
            this.type = type;
        }

        @Override
        public void onSaveVideoSuccess(String path) {
            logger.log(Logger.Level.I, "save success: {0}", path);
            switch (this.type) {
                case TYPE_VIDEO:
                    // 输出即源文件时才需另行裁剪
                    if (!TextUtils.equals(path, editResult.realmGet$videoSourcePath())
                            || !createTrimmerVideo(path)) {
                        editResult.realmSet$videoPath(path);
                        createCoverImages(path);
                    }
                    break;
                case TYPE_TRIMMER:
                    editResult.realmSet$videoPath(path);
                    createCoverImages(path);
                    break;
            }
        }

        @Override
        public void onSaveVideoFailed(int errorCode) {
            logger.log(Logger.Level.I, "save failed: {0}", errorCode);
            showMsg(String.format("保存失败: %d", errorCode));
            dismissLoading();
        }

        @Override
        public void onSaveVideoCanceled() {
            logger.log(Logger.Level.I, "save canceled");
        }

        @Override
        public void onProgressUpdate(float percent) {
            logger.log(Logger.Level.D, "type: {0}; progress: {1}", Integer.toHexString(type), percent);
            if (progressDialog != null) {
                switch (this.type) {
                    case TYPE_VIDEO:
                        // The editor save fills 0 to 40 %, e.g. 0.5 becomes 0.2; the trimmer fills
                        // 40 to 80 %, e.g. 0.5 becomes 0.6.
                        progressDialog.setProgress(percent * 0.4f);
                        break;
                    case TYPE_TRIMMER:
                        progressDialog.setProgress(getString(R.string.processing_video_trimmer), percent * 0.4f + 0.4f);
                        break;
                }
            }
        }
    }

    /**
     * Returns true only when it has started an asynchronous trim, i.e. not cancelled and the range
     * excludes some of the file; false tells the caller to continue with the given file.
     */
    private boolean createTrimmerVideo(String inputVideoFilepath) {
        if (isCanceled) {
            return false;
        }
        if (editResult.realmGet$trimmerStartMs() > 0 || editResult.realmGet$trimmerEndMs() < mDurationMs) {
            logger.log(Logger.Level.I, "开始裁剪");
            videoTrimmer = new PLShortVideoTrimmer(getApplicationContext(), inputVideoFilepath, editResult.realmGet$videoTrimmerPath());
            videoTrimmer.trim(editResult.realmGet$trimmerStartMs(), editResult.realmGet$trimmerEndMs(), new MyPLVideoSaveListener(MyPLVideoSaveListener.TYPE_TRIMMER));
            return true;
        } else {
            logger.log(Logger.Level.I, "不需要裁剪");
            return false;
        }
    }

    /**
     * Reads the output's size, swaps width and height for 90 or 270 degree rotation, e.g. 1280x720
     * at 90 becomes 720x1280, and saves the frame at coverMs as a JPEG at quality 90. openPublish
     * runs even when no frame could be read.
     */
    private void createCoverImages(String videoPath) {
        if (isCanceled) {
            return;
        }
        // 读取视频尺寸
        PLMediaFile mediaFile = new PLMediaFile(videoPath);
        int outputWidth = mediaFile.getVideoWidth();
        int outputHeight = mediaFile.getVideoHeight();
        int rotation = mediaFile.getVideoRotation();
        logger.log(Logger.Level.I, "width={0}; height={1}; rotation={2}", outputWidth, outputHeight, rotation);
        int _w = outputWidth;
        int _h = outputHeight;
        if (rotation % 180 != 0) {
            _w = outputHeight;
            _h = outputWidth;
        }

        // coverMs is an offset from the trim start, so it indexes into the trimmed output;
        // negatives are floored to 0.
        long currentFrameMs = Math.max(editResult.realmGet$coverMs(), 0);
        File coverImageFile = new File(editResult.realmGet$coverImagePath());

        PLVideoFrame firstFrame = mediaFile.getVideoFrameByTime(currentFrameMs, false, _w, _h);
        logger.log(Logger.Level.I, "JPEG currentFrameMs: {0}; firstFrame: {1}", currentFrameMs, firstFrame);
        if (firstFrame != null) {
            Bitmap coverBitmap = firstFrame.toBitmap();
            ImageUtils.saveBitmap(coverBitmap, coverImageFile, 90);
        }

        // jpg 已经完成
        openPublish();
    }

    /**
     * Sets the flag first so any callback still in flight skips trimming and cover work, then
     * cancels both the editor save and any trim and resumes preview.
     */
    private void cancelSaveVideo() {
        isCanceled = true;
        if (mShortVideoEditor != null) {
            mShortVideoEditor.cancelSave();
        }
        if (videoTrimmer != null) {
            videoTrimmer.cancelTrim();
        }
        showMsg(R.string.canceled);
        mShortVideoEditor.resumePlayback();
    }

    /**
     * Limits a fraction to the range 0 to 1 before it is turned into ms.
     */
    private float clamp(float value) {
        if (value < 0f) {
            return 0f;
        } else if (value > 1.0f) {
            return 1.0f;
        } else {
            return value;
        }
    }

    /**
     * Each transition returns the step that becomes current; returning this keeps the step, as
     * after showing the publish dialog.
     */
    interface VideoEditStep {
        VideoEditStep back();

        VideoEditStep next();
    }

    /**
     * Both transitions store the cover as an offset from the trim start, e.g. selection at 13000
     * with trim start 10000 gives 3000.
     */
    class CoverStep implements VideoEditStep {

        @Override
        public VideoEditStep next() {
            editResult.realmSet$coverMs(mSelectedBeginMs - editResult.realmGet$trimmerStartMs());
            showPublishDialog();
            return this;
        }

        @Override
        public VideoEditStep back() {
            editResult.realmSet$coverMs(mSelectedBeginMs - editResult.realmGet$trimmerStartMs());
            switchEditorBox(toolsBox);
            playBtn.setVisibility(View.VISIBLE);
            // Leaving the cover step restores the full trimmed window that selectedCover had
            // narrowed, then restarts playback over it.
            mSelectedBeginMs = editResult.realmGet$trimmerStartMs();
            mSelectedEndMs = editResult.realmGet$trimmerEndMs();
            play();
            return new ToolsStep();
        }

    }

    class FilterStep implements VideoEditStep {

        @Override
        public VideoEditStep next() {
            // An empty filter name is stored as the normal filter, so the unchanged-result
            // comparison still matches.
            editResult.realmSet$filterName(TextUtils.isEmpty(filterName) ? NORMAL_FILTER_NAME : filterName);
            showPublishDialog();
            return this;
        }

        @Override
        public VideoEditStep back() {
            editResult.realmSet$filterName(TextUtils.isEmpty(filterName) ? NORMAL_FILTER_NAME : filterName);
            switchEditorBox(toolsBox);
            return new ToolsStep();
        }
    }

    /**
     * Creating this step resets the preview window to the saved trim range.
     */
    class TrimmerStep implements VideoEditStep {

        TrimmerStep() {
            mSelectedBeginMs = editResult.realmGet$trimmerStartMs();
            mSelectedEndMs = editResult.realmGet$trimmerEndMs();
        }

        @Override
        public VideoEditStep next() {
            // Over the cap it stays in trimming; the new instance resets the selection to the last
            // saved range.
            if ((mSelectedEndMs - mSelectedBeginMs) > maxVideoDuration) {
                showMsg("视频最大时长不能超过" + (maxVideoDuration / 1000 / 60) + "分钟");
                return new TrimmerStep();
            }
            // Only here is the chosen range copied into editResult; the later steps and the
            // publish check read it from there.
            editResult.realmSet$trimmerStartMs(mSelectedBeginMs);
            editResult.realmSet$trimmerEndMs(mSelectedEndMs);
            titleTv.setVisibility(View.GONE);
            switchEditorBox(toolsBox);
            return new ToolsStep();
        }

        @Override
        public VideoEditStep back() {
            DialogFragmentHelper.showConfirmDialog(
                    getSupportFragmentManager(),
                    "退出",
                    "是否放弃编辑视频？",
                    true,
                    (dialog, which) -> {
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            VideoEditorActivity.this.finish();
                        }
                    },
                    null
            );
            // Stays in this step whether or not the user confirms; finishing happens only in the
            // dialog callback.
            return this;
        }

    }

    class ToolsStep implements VideoEditStep {

        @Override
        public VideoEditStep next() {
            showPublishDialog();
            return this;
        }

        @Override
        public VideoEditStep back() {
            titleTv.setVisibility(View.VISIBLE);
            switchEditorBox(cutBox);
            return new TrimmerStep();
        }
    }

    /**
     * Starts in trimming; every next, back and panel button replaces this value.
     */
    VideoEditStep currentStep = new TrimmerStep();

    /**
     * Loads SLICE_COUNT frames of a time range in the background and appends each as a square
     * thumbnail on the UI thread; weak references keep the task from holding the activity or
     * layout.
     */
    private class FrameLoadTask extends AsyncTask<Void, PLVideoFrame, Integer> {

        private final WeakReference<VideoEditorActivity> ref;
        private final int sliceEdge;
        private final long begin;
        private final long duration;
        private final WeakReference<LinearLayout> layoutRef;

        FrameLoadTask(VideoEditorActivity activity, LinearLayout layout, int sliceEdge, long begin, long end) {
            this.ref = new WeakReference<>(activity);
            this.layoutRef = new WeakReference<>(layout);
            this.sliceEdge = sliceEdge;
            this.begin = begin;
            this.duration = end - begin;
        }

        @Override
        protected Integer doInBackground(Void... voids) {
            VideoEditorActivity activity = ref.get();
            if (activity == null) {
                return 0;
            }
            // 总共加载 SLICE_COUNT 帧
            for (int i = 0; i < SLICE_COUNT; i++) {
                // Frames are sampled at i/8 of the range, e.g. begin 0 and duration 8000 give 0,
                // 1000, and so on up to 7000 ms; the end itself is never sampled.
                publishProgress(
                        activity.mMediaFile.getVideoFrameByTime(
                                (long) (begin + i * 1.0f / SLICE_COUNT * duration),
                                true, sliceEdge, sliceEdge));
            }
            // 处理完成
            return 1;
        }

        @Override
        protected void onProgressUpdate(PLVideoFrame... values) {
            super.onProgressUpdate(values);
            VideoEditorActivity activity = ref.get();
            LinearLayout layout = layoutRef.get();
            // Drops frames once the activity or layout has been collected.
            if (activity == null || layout == null) {
                return;
            }
            PLVideoFrame frame = values[0];
            // A null frame adds no thumbnail, so a strip can end up with fewer than eight frames.
            if (frame != null) {
                View itemView = LayoutInflater.from(activity)
                        .inflate(R.layout.frame_item, layout, false);
                int rotation = frame.getRotation();
                ImageView thumbnail = itemView.findViewById(R.id.thumbnail);
                thumbnail.setImageBitmap(frame.toBitmap());
                // The frame's rotation is applied to the view rather than to the bitmap.
                thumbnail.setRotation(rotation);
                layout.addView(itemView, new LinearLayout.LayoutParams(sliceEdge, sliceEdge));
            }
        }
    }
}
