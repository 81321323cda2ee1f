package com.lanridex.android.module.x5jpublisher.photoedit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.licrafter.tagview.DIRECTION;
import com.licrafter.tagview.TagAdapter;
import com.licrafter.tagview.TagViewGroup;
import com.licrafter.tagview.views.ITagView;
import com.licrafter.tagview.views.RippleView;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseMvpFragment;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.SharedUtils;
import com.lanridex.android.common.view.PhotoTagTextView;
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils;
import com.lanridex.android.data.response.ImageTagInfo;
import com.lanridex.android.data.response.PublishFilterStickerInfo;
import com.lanridex.android.module.x5jpublisher.X5jPublishManager;
import com.lanridex.android.module.x5jpublisher.bean.ClipInfo;
import com.lanridex.android.module.x5jpublisher.bean.CompoundCaptionInfo;
import com.lanridex.android.module.x5jpublisher.bean.NvMedia;
import com.lanridex.android.module.x5jpublisher.bean.StickerInfo;
import com.lanridex.android.module.x5jpublisher.bean.TimelineData;
import com.lanridex.android.module.x5jpublisher.bean.VideoClipFxInfo;
import com.lanridex.android.module.x5jpublisher.bean.editdata.FilterItem;
import com.lanridex.android.module.x5jpublisher.dialog.TipsDialog;
import com.lanridex.android.module.x5jpublisher.nvview.DrawRect;
import com.lanridex.android.module.x5jpublisher.nvview.TransparentDrawRect;
import com.lanridex.android.module.x5jpublisher.text.TextViewHolder;
import com.lanridex.android.module.x5jpublisher.util.ColorUtil;
import com.lanridex.android.module.x5jpublisher.util.OperationUtils;
import com.lanridex.android.module.x5jpublisher.util.RatioUtil;
import com.lanridex.android.module.x5jpublisher.util.TimelineUtil;
import com.lanridex.android.module.x5jpublisher.util.Util;
import com.meicam.sdk.NvsLiveWindow;
import com.meicam.sdk.NvsRational;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsTimelineAnimatedSticker;
import com.meicam.sdk.NvsTimelineCompoundCaption;
import com.meicam.sdk.NvsVideoClip;
import com.meicam.sdk.NvsVideoFx;
import com.meicam.sdk.NvsVideoTrack;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * 类描述：图片编辑页fragment
 */

public class PhotoEditFragment extends BaseMvpFragment<PhotoEditContract.View, PhotoEditPresenter> implements PhotoEditContract.View, View.OnClickListener {
    /**
     * Preview surface the timeline is connected to. Its mapViewToCanonical and mapCanonicalToView
     * convert between touch coordinates and the timeline's canonical coordinates, which every
     * sticker and caption transform here uses.
     */
    @BindView(R.id.liveWindow)
    NvsLiveWindow liveWindow;

    /**
     * Container around the preview. setLayoutParams gives it the same width and height as
     * liveWindow.
     */
    @BindView(R.id.rl_photoEdit)
    RelativeLayout rlPhotoEdit;

    /**
     * Frame drawn around the selected animated sticker. It is shown only while transparentDrawRect
     * is hidden (see setDrawRectVisible).
     */
    @BindView(R.id.draw_rect)
    DrawRect drawRect;
    /**
     * Frame drawn around the selected compound caption and its inner text boxes. Its touch
     * listener drives caption drag, scale, rotate and delete.
     */
    @BindView(R.id.written_draw_rect)
    DrawRect writtenDrawRect;

    /**
     * Touch layer that takes taps while no selection frame is shown. Both visibility setters show
     * it whenever they hide their own frame.
     */
    @BindView(R.id.transparent_drawRect)
    TransparentDrawRect transparentDrawRect;

    /**
     * Parent of one full-size TagViewGroup per ImageTagInfo, added by addTagGroup.
     */
    @BindView(R.id.tagsGroup)
    FrameLayout tagsGroup;

    @BindView(R.id.ll_photoEdit_adjustment)
    LinearLayout llPhotoEditAdjustment;

    /**
     * Drop target shown while an image tag is dragged. A tag released over it is deleted in
     * onDragCompleted.
     */
    @BindView(R.id.btn_editor_tag_delete)
    ImageView deleteBtn;
    /**
     * True from the first drag event until the drag ends, so the scale-in animation starts only
     * once per drag.
     */
    private boolean deleteBtnShow;
    /**
     * True while the dragged tag overlaps deleteBtn. It decides at drag end whether the tag is
     * removed, and it makes the grow and shrink animations fire only on a change of state.
     */
    private boolean deleteBtnHover;

    //图片播放状态机变量
    private int position;
    /**
     * Chooses the media source in bindView: getLocalMedia when true and that list is non-empty,
     * otherwise getNewAddLocalMedia.
     */
    private boolean isEdit;
    /**
     * Set by caption drags and scales, and cleared on touch down. The delayed deselect in
     * onAssetCaptionSelected does nothing while it is true.
     */
    private boolean isScale;
    /**
     * Set when the caption frame's delete control fires, and cleared on touch down. It also blocks
     * the delayed deselect.
     */
    private boolean isDel;

    //图片地址类
    public NvMedia media;
    /**
     * New stickers are created at half of this value, so 0.5 (see addTimeSpanAndPlayVideo).
     */
    private static final float DEFAULT_SCALE_VALUE = 1f;
    /**
     * Current filter. setFilterInfo and saveNvConfigure hand the same object to media, and
     * cleanNvConfigure replaces it with a fresh one.
     */
    public FilterItem filterItem = new FilterItem();
    /**
     * Frame grabbed for cropping. Any earlier bitmap is recycled before the next grab.
     */
    private Bitmap mCoverBitmap;
    /**
     * First-run hint anchored to the adjustment panel. It is dismissed after 5 s or in onDestroy.
     */
    private TipsDialog tipsDialog;
    //视频播放控制器
    public NvsTimeline mTimeline;
    /**
     * Filter description passed to TimelineUtil.buildTimelineFilter. It is created in
     * configureInfo only when TimelineData holds no clip fx data. While it is null, setFilterInfo
     * updates only the fields and setIntensityValue cannot be used.
     */
    public VideoClipFxInfo mVideoClipFxInfo;


    public LinearLayout getLlPhotoEditAdjustment() {
        return llPhotoEditAdjustment;
    }

    /**
     * 连接播放控制器和播放窗口
     */
    private void configureLivewindow() {
        // Does nothing until the streaming context, timeline and window all exist. After
        // connecting, a seek to the current position 50 ms later makes the window render the
        // current frame.
        if (getStreamingContext() == null || mTimeline == null || liveWindow == null)
            return;
        getStreamingContext().connectTimelineWithLiveWindow(mTimeline, liveWindow);
        new Handler().postDelayed(() ->
                        getStreamingContext().seekTimeline(mTimeline, getStreamingContext().getTimelineCurrentPosition(mTimeline), NvsStreamingContext.VIDEO_PREVIEW_SIZEMODE_LIVEWINDOW_SIZE, 0)
                , 50);
    }

    /**
     * Sets position and isEdit directly on the new instance. bindView reads them, so they must be
     * set before the view is bound.
     */
    public static PhotoEditFragment getInstance(int position, boolean isEdit) {
        PhotoEditFragment fragment = new PhotoEditFragment();
        fragment.position = position;
        fragment.isEdit = isEdit;
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.photoeditimage_adapter;
    }

    @Override
    protected PhotoEditPresenter createPresenter(Context mContext) {
        return new PhotoEditPresenter();
    }

    /**
     * The save and error callbacks of the contract do nothing in this fragment.
     */
    @Override
    public void savePublishSuccess(String response) {

    }

    @Override
    public void savePublishFailed() {

    }

    @Override
    public void showErrorView(CharSequence message, int type) {

    }


    /**
     * Order matters here. initDraft fills this fragment's lists before selectCreateRatio replays
     * them onto the new timeline, and saveNvConfigure runs last so the media then holds these same
     * list objects. position must be a valid index into whichever media list is chosen.
     */
    @Override
    protected void bindView(View view) {
        // Uses the local media list only in edit mode and only when it is non-empty, otherwise the
        // newly added list. Both are indexed by position.
        media = isEdit && null != TimelineData.instance().getLocalMedia() && TimelineData.instance().getLocalMedia().size() != 0 ?
                TimelineData.instance().getLocalMedia().get(position) : TimelineData.instance().getNewAddLocalMedia().get(position);
        initDraft();
        selectCreateRatio();
        saveNvConfigure();
        initDrawRectListener();
        llPhotoEditAdjustment.setOnClickListener(this);
        // The animations are loaded before any tag can be dragged, because the drag listener
        // starts them on deleteBtn.
        animationScaleIn = AnimationUtils.loadAnimation(getActivity(), R.anim.scale_in);//缩入
        animationScaleBig = AnimationUtils.loadAnimation(getActivity(), R.anim.scale_big);//普通放大
        animationScaleSmall = AnimationUtils.loadAnimation(getActivity(), R.anim.scale_small);//普通缩小
        animationScaleOut = AnimationUtils.loadAnimation(getActivity(), R.anim.scale_out);//缩出
        animationScaleBoom = AnimationUtils.loadAnimation(getActivity(), R.anim.scale_boom);//爆炸

        // Type 1 listeners show deleteBtn when the animation starts. Type 0 listeners (scale-out
        // and boom) hide it when the animation ends.
        animationScaleIn.setAnimationListener(new MyAnimationListener(1));
        animationScaleBig.setAnimationListener(new MyAnimationListener(1));
        animationScaleSmall.setAnimationListener(new MyAnimationListener(1));
        animationScaleOut.setAnimationListener(new MyAnimationListener(0));
        animationScaleBoom.setAnimationListener(new MyAnimationListener(0));
        // The host must be a PhotoEditActivity, otherwise this cast throws.
        PhotoEditActivity activity = (PhotoEditActivity) getActivity();
        RecyclerView recyclerView = activity.getRecyclerView();
        if (recyclerView != null) {
            // Posted so the panel has been laid out before its screen position and height are
            // read.
            recyclerView.post(() -> {
                int[] location = new int[2];
                llPhotoEditAdjustment.getLocationOnScreen(location);
                // Space below the panel is screen height minus the panel's top minus 132 dp. If
                // that is less than the panel's height, the bottom margin is raised by the
                // shortfall plus 13 dp. For example, screen 2000, top 1700, 132 dp = 396 px gives
                // -96; a panel 150 px high then gets a bottom margin of 150 + 96 + 39 = 285 at 3
                // px per dp, with a 10 dp right margin.
                if (ScreenUtils.getScreenHeight(getActivity()) - location[1] - ScreenUtils.dp2px(getActivity(), 132) < llPhotoEditAdjustment.getHeight()) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llPhotoEditAdjustment.getLayoutParams();
                    layoutParams.setMargins(0, 0, ScreenUtils.dp2px(getActivity(), 10)
                            , llPhotoEditAdjustment.getHeight() - (ScreenUtils.getScreenHeight(getActivity()) - location[1] - ScreenUtils.dp2px(getActivity(), 132)) + ScreenUtils.dp2px(getActivity(), (float) 13));
                    llPhotoEditAdjustment.setLayoutParams(layoutParams);
                }

                // The flag is saved before the tip appears, so the tip shows at most once, and
                // only while the treasure guide is hidden. Only page 0 creates the dialog, 50 ms
                // later, and a separate timer dismisses it after 5 s if it is still showing.
                if (!SharedUtils.getAdjustmentVisible() && (activity.getFlTreasureGuide().getVisibility() == View.GONE)) {
                    SharedUtils.setAdjustmentVisible(true);
                    llPhotoEditAdjustment.postDelayed(() -> {
                        if (position == 0) {
                            tipsDialog = new TipsDialog(getActivity(), getResources().getString(R.string.photoedit_tips));
                            tipsDialog.showAtLocation(llPhotoEditAdjustment);
                        }
                    }, 50);
                    new Handler().postDelayed(() -> {
                        if (tipsDialog != null && tipsDialog.isShowing()) {
                            tipsDialog.dismiss();
                        }
                    }, 5000);
                }

            });
        }
    }

    /**
     * Takes a deep-cloned snapshot of the caption records, which closeTextviewHolder restores on
     * cancel. With no records the previous snapshot is left unchanged rather than cleared.
     */
    public void copyCompoundCaption() {

        if (null != mCaptionDataListClone && mCaptionDataListClone.size() != 0) {
            oldAddCompoundCaptionList.clear();

            for (int i = 0; i < mCaptionDataListClone.size(); i++) {

                CompoundCaptionInfo infoCurrentInfo = this.mCaptionDataListClone.get(i).clone();
                this.oldAddCompoundCaptionList.add(infoCurrentInfo);

            }

        }

    }


    /**
     * Builds the one-element clip list only when it is null or empty; cleanNvConfigure empties it
     * so a crop result rebuilds it. The clip list, resolution and ratio are written to the shared
     * TimelineData singleton before the timeline is made from the first clip. If the timeline
     * cannot be created, nothing below runs and the page stays empty.
     */
    private void selectCreateRatio() {
        int width = this.media.getWidth(), height = this.media.getHeight();
        if (videoClipArray == null || videoClipArray.size() == 0) {
            videoClipArray = getClipInfoList(media);
        }
        if (videoClipArray != null && videoClipArray.size() != 0) {
            TimelineData.instance().setClipInfoData(videoClipArray);
            TimelineData.instance().setVideoResolution(Util.getImageEditResolution(RatioUtil.getImageRatio(width, height)));
            TimelineData.instance().setMakeRatio(RatioUtil.getImageRatio(width, height));

            mTimeline = TimelineUtil.createSingleClipTimeline(videoClipArray.get(0), false);
            if (mTimeline == null) {
                return;
            }
            NvsVideoClip clip = mTimeline.getVideoTrackByIndex(0).getClipByIndex(0);
            if (clip != null) {
                // Trims the single image clip to an out point of 1000000. Every sticker and
                // caption is later added from 0 to getDuration, so they all span this same length.
                clip.changeTrimOutPoint(1000000, true);
            }
            // Applies the color and cut adjustments stored on the clip list to the new timeline
            // before configureInfo sizes the window and replays the edits.
            TimelineUtil.buildColorAdjustInfo(mTimeline, videoClipArray);
            TimelineUtil.buildAdjustCutInfo(mTimeline, videoClipArray);

            configureInfo();
        }

    }


    /**
     * 将数据通过nv格式保存
     */
    private void saveNvConfigure() {
        // Puts this fragment's own list objects (and filter) on the media, so later additions and
        // removals on these lists show through the media without further copying.
        if (media == null) {
            return;
        }

        media.setFilterItem(filterItem);
        media.setImageTagInfos(imageTagInfos);
        media.setmStickerDataListClone(mStickerDataListClone);
        media.setCaptionDataListClone(mCaptionDataListClone);

    }

    /**
     * 用户进入预览页和编辑页再一次编辑时初始化受影响的素材追踪数据
     */
    private void initDraft() {
        // Each list is copied from the media only when the media's list is non-null and non-empty,
        // so an empty saved list leaves the fragment's list as it was.
        if (media.getImageTagInfos() != null && media.getImageTagInfos().size() != 0) {
            imageTagInfos.clear();
            imageTagInfos.addAll(media.getImageTagInfos());
        }

        if (media.getFilterItem() != null) {
            // Takes the media's FilterItem by reference, so intensity and package changes made
            // later also change the media's copy.
            filterItem = media.getFilterItem();
        }
        if (media.getmStickerDataListClone() != null && media.getmStickerDataListClone().size() != 0) {
            mStickerDataListClone.clear();
            mStickerDataListClone.addAll(media.getmStickerDataListClone());
        }

        // With saved captions, isSaveCaption keeps its initial true, so configureInfo's replay
        // treats each addCaption as a restore. With none, it is set false and the counter reset,
        // so every later addCaption counts as a new caption.
        if (media.getCaptionDataListClone() != null && media.getCaptionDataListClone().size() != 0) {
            mCaptionDataListClone.clear();
            mCaptionDataListClone.addAll(media.getCaptionDataListClone());

        } else {
            isSaveCaption = false;
            captionSaveIndex = 0;
        }

    }

    /**
     * 清空当前的滤镜、贴纸、水印编辑数据
     */
    private void cleanNvConfigure() {
        // Removes each tracked sticker by making it the current one and calling
        // deleteAnimateSticker. Captions are removed over a copy of the tracking list, because
        // removeCaption also removes from that list. Image tags are kept, so they survive a crop.
        // videoClipArray is emptied so selectCreateRatio builds a fresh clip list.
        if (media == null) {
            return;
        }
        for (NvsTimelineAnimatedSticker animatedSticker : nvsTimelineAnimatedStickerArrayList) {
            mCurSelectAnimatedSticker = animatedSticker;
            deleteAnimateSticker();
        }
        for (NvsTimelineCompoundCaption compoundCaption : new ArrayList<>(nvsTimelineCompoundCaptionArrayList)) {
            removeCaption(compoundCaption);
        }
        filterItem = null;
        filterItem = new FilterItem();
        nvsTimelineAnimatedStickerArrayList.clear();
        nvsTimelineCompoundCaptionArrayList.clear();
        mStickerDataListClone.clear();
        mCaptionDataListClone.clear();
        videoClipArray.clear();

        // The media gets the same cleared list objects and the new empty FilterItem.
        media.setFilterItem(filterItem);
        media.setmStickerDataListClone(mStickerDataListClone);
        media.setCaptionDataListClone(mCaptionDataListClone);

    }

    /**
     * 将列表照片资源转NV格式剪辑数据
     *
     * @param media 数据源
     * @return 返回NV格式剪辑列表
     */
    private ArrayList<ClipInfo> getClipInfoList(NvMedia media) {
        // Returns an empty list for null media, otherwise one ClipInfo. Ratio and crop info are
        // copied only when TimelineData already holds a current clip info, which takeImageBitmap
        // sets before cropping. The primary path is used when it is non-empty, else the plain
        // path.
        ArrayList<ClipInfo> clipInfos = new ArrayList<>();
        if (media != null) {
            ClipInfo clip = new ClipInfo();
            clip.setImgDispalyMode(2002);
            clip.setOpenPhotoMove(false);
            if (null != TimelineData.instance().getmCurrentClipInfo()) {
                clip.setRatio(TimelineData.instance().getMakeRatio());
                clip.setCropInfo(TimelineData.instance().getmCurrentClipInfo().getCropInfo());
            }

            clip.setFilePath(TextUtils.isEmpty(media.getPrimaryPath()) ? media.getPath() : media.getPrimaryPath());
            clipInfos.add(clip);
        }
        return clipInfos;
    }

    /**
     * 根据图片类数据，设置播放窗口大小数据
     */
    private void setImageInfo() {
        // Returns while the views are unbound. Unknown dimensions (either one 0) are read from a
        // Glide bitmap load before the media size is stored and the layout set. Otherwise the
        // layout is set at once.
        if (rlPhotoEdit == null || liveWindow == null) {
            return;
        }
        if (media.getHeight() == 0 || media.getWidth() == 0) {
            Glide.with(mContext).
                    asBitmap().
                    load(media.getPath()).
                    into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            int width = bitmap.getWidth();

                            int height = bitmap.getHeight();
                            media.setWidth(width);
                            media.setHeight(height);
                            setLayoutParams();
                        }
                    });

        } else {

            setLayoutParams();

        }

    }

    /**
     * 设置播放窗口大小数据
     */
    private void setLayoutParams() {
        // Both views take the screen width, and their height follows the image aspect. The result
        // is then clamped to between 3:4 and 2:1. For example, screen 1080 and image 3000x6000
        // gives height 2160, and 0.5 ≤ 0.75 makes it 1080/3*4 = 1440. An image of 4000x1000 gives
        // 270, and a ratio of 4 ≥ 2 makes it 1080/2 = 540.
        int width = media.getWidth();
        int height = media.getHeight();
        RelativeLayout.LayoutParams layoutParamsTimeline = (RelativeLayout.LayoutParams) liveWindow.getLayoutParams();
        LinearLayout.LayoutParams layoutParamsRelative = (LinearLayout.LayoutParams) rlPhotoEdit.getLayoutParams();

        layoutParamsTimeline.width = ScreenUtils.getScreenWidth(getActivity());
        layoutParamsTimeline.height = ScreenUtils.getScreenWidth(getActivity()) * height / width;


        layoutParamsRelative.width = ScreenUtils.getScreenWidth(getActivity());
        layoutParamsRelative.height = ScreenUtils.getScreenWidth(getActivity()) * height / width;
        if (OperationUtils.div(layoutParamsTimeline.width, layoutParamsTimeline.height, 1) <= OperationUtils.div(3.0, 4.0, 1) ?
                true : false) {
            // Integer division happens before the multiply, so a screen width of 1081 still gives
            // 360*4 = 1440.
            layoutParamsTimeline.height = ScreenUtils.getScreenWidth(getActivity()) / 3 * 4;
            layoutParamsRelative.height = ScreenUtils.getScreenWidth(getActivity()) / 3 * 4;

        }
        if (OperationUtils.div(layoutParamsTimeline.width, layoutParamsTimeline.height, 1) >= 2 ?
                true : false) {
            layoutParamsTimeline.height = ScreenUtils.getScreenWidth(getActivity()) / 2;
            layoutParamsRelative.height = ScreenUtils.getScreenWidth(getActivity()) / 2;
        }
        liveWindow.setLayoutParams(layoutParamsTimeline);
        rlPhotoEdit.setLayoutParams(layoutParamsRelative);
    }


    /**
     * 根据视频类数据，创建播放窗口数据及相关对象
     */
    public void configureInfo() {

        // Sizes the window and connects it, then applies the filter. Stickers and captions are
        // replayed inside posts to their frames, so the frames have been laid out before the
        // replay computes their coordinates. Image tags are added last.
        setImageInfo();
        liveWindow.setFillMode(0);


        if (TimelineData.instance().getVideoClipFxData() == null && mVideoClipFxInfo == null) {
            mVideoClipFxInfo = new VideoClipFxInfo();
        }

        configureLivewindow();

        if (null != filterItem) {
            setFilterInfo(filterItem);
        }

        drawRect.post(() -> {
            if (mStickerDataListClone != null && mStickerDataListClone.size() != 0) {
                // isAsset makes addTimeSpanAndPlayVideo apply each record's stored scale, rotation
                // and translation instead of adding a new record. It is reset afterwards, so later
                // user stickers are recorded.
                isAsset = true;
                for (int i = 0; i < mStickerDataListClone.size(); i++) {
                    //通过动画贴纸资源id
                    setStickerInfo(mStickerDataListClone.get(i).getId(), mStickerDataListClone.get(i));
                }

            }
            isAsset = false;
        });

        writtenDrawRect.post(() -> {
            if (null != mCaptionDataListClone && mCaptionDataListClone.size() != 0) {
                for (int i = 0; i < mCaptionDataListClone.size(); i++) {

                    // Each record's own style uuid is used to recreate its caption. With
                    // isSaveCaption still true, the record is reused rather than appended again.
                    addCaption(mCaptionDataListClone.get(i), mCaptionDataListClone.get(i).getCaptionStyleUuid());
                }
                // Cleared so that the next addCaption does not take the last replayed caption as a
                // pending template and remove it.
                mAddComCaption = null;
            }
        });

        setImageTagInfo();


    }

    /**
     * 获取当前视频剪辑对应滤镜资源id
     */
    public String getUUID() {
        // Returns an empty string when no filter is set.
        return filterItem != null ? filterItem.getPackageId() : "";

    }

    /**
     * 获取滤镜调节值
     */
    public float getIntensityValue() {

        // Intensity is kept as a fraction and reported on a 0 to 100 scale, so 0.8 gives 80.
        // Returns -1 when there is no filter.
        return filterItem == null ? -1 : filterItem.getFxIntensity() * 100;
    }


    /**
     * 设置普通视频的贴图标签
     */
    private void setImageTagInfo() {
        // Returns early when the media already holds this fragment's list object; after a crop the
        // existing tag views are still in tagsGroup. Otherwise this fragment's list is replaced by
        // the media's list object, and a view is added for each tag.
        if (null != media && media.getImageTagInfos() == imageTagInfos) {
            return;
        }
        imageTagInfos.clear();
        if (null != media) {
            if (null != media.getImageTagInfos() && media.getImageTagInfos().size() != 0) {
                imageTagInfos = media.getImageTagInfos();
                for (ImageTagInfo tagInfo : imageTagInfos) {
                    addTagGroup(tagInfo);
                }
            }
        }
    }


    /**
     * Minimum gap, in milliseconds, between two accepted clicks.
     */
    private static final int FAST_CLICK_DELAY_TIME = 150;  // 快速点击间隔
    private long lastClickTime = 0;


    /**
     * Only accepted clicks move lastClickTime. Clicks at 1000, 1100 and 1200 ms are accepted,
     * rejected (100 < 150) and accepted (200 ≥ 150).
     */
    public boolean clickTime() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < FAST_CLICK_DELAY_TIME) {
            return false;
        }
        lastClickTime = currentTime;
        return true;
    }

    @Override
    public void onClick(View v) {
        // The instrumentation enter and exit calls bracket the handling, including the case where
        // a fast click is rejected.
        VdsAgent.onClick(this, v);
        NBSActionInstrumentation.onClickEventEnter(v, this);
        if (clickTime()) {
            int viewId = v.getId();

            if (viewId == R.id.ll_photoEdit_adjustment) {
                // Marks the cutter as used in the publisher model before opening the crop screen.
                TimelineData.instance().getPublisherModel().behavior.action.cutter.used = true;
                takeImageBitmap();

            }
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    /**
     * 保存图片数据
     */
    private void takeImageBitmap() {
        // Needs a streaming context and a timeline. It grabs the frame at duration/1.1 (for
        // 1000000 that is 909090, inside the clip) and turns it into a uri. A clone of the first
        // clip, pointing at that image with the bitmap's size, becomes TimelineData's current clip
        // info, which onActivityResult and getClipInfoList read. The crop screen then opens with
        // this page's position.
        if (getStreamingContext() == null || mTimeline == null) {
            return;
        }
        NvsRational dstImageRatio = new NvsRational(1, 1);
        if (mCoverBitmap != null && !mCoverBitmap.isRecycled()) {
            mCoverBitmap.recycle();
        }
        /*
			Grab a frame of the image from the timeline
		 */
        mCoverBitmap = getStreamingContext().grabImageFromTimeline(mTimeline, (long) (mTimeline.getDuration() / 1.1), dstImageRatio);
        uri = Util.bitmap2uri(getActivity(), mCoverBitmap);
        ClipInfo firstClipInfo = videoClipArray.get(0).clone();
        firstClipInfo.setFilePath(uri.toString());
        firstClipInfo.setWidth(mCoverBitmap.getWidth());
        firstClipInfo.setHeight(mCoverBitmap.getHeight());
        TimelineData.instance().setmCurrentClipInfo(firstClipInfo);

        X5jPublishManager.getInstance().startPhotoEditCropActivity(getActivity(), SaDataHelper.nextSaPageInfo(this), position);


    }

    /**
     * Uri of the most recently grabbed frame, set by takeImageBitmap.
     */
    private Uri uri;

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Re-renders the frame at the given time at live-window size, with the caption-poster seek
     * flag. Most callers pass the current position to refresh the preview after an edit.
     */
    public void seekTimeline(long nowTimeStamp, int seekFlag) {

        getStreamingContext().seekTimeline(mTimeline, nowTimeStamp, NvsStreamingContext.VIDEO_PREVIEW_SIZEMODE_LIVEWINDOW_SIZE, NvsStreamingContext.STREAMING_ENGINE_SEEK_FLAG_SHOW_CAPTION_POSTER);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the result for this page's position, and only a successful one.
        // TimelineData's current clip info must be set, which takeImageBitmap does.
        if (requestCode == position) {
            if (resultCode == Activity.RESULT_OK && null != media) {
                int displayWidth = 0;
                int displayHeight = 0;
                int screenWidth = ScreenUtils.getScreenWidth(App.getApp());
                int ratio = TimelineData.instance().getmCurrentClipInfo().getRatio();
                // The ratio value picks the display height from the screen width w: 2 gives w by
                // w, 16 gives 4w/3, 8 gives 3w/4 and -2 gives w/2. Any other value leaves 0 by 0,
                // and setImageInfo then reads the size from the image itself.
                switch (ratio) {
                    case 2:
                        displayWidth = screenWidth;
                        displayHeight = screenWidth;
                        break;
                    case 16:
                        displayWidth = screenWidth;
                        displayHeight = screenWidth * 4 / 3;
                        break;
                    case 8:
                        displayWidth = screenWidth;
                        displayHeight = screenWidth * 3 / 4;
                        break;
                    case -2:
                        displayWidth = screenWidth;
                        displayHeight = screenWidth / 2;
                        break;
                }
                // Width is rounded down to a multiple of 4 and height to a multiple of 2. For w =
                // 1081 and ratio 2, this gives 1080 by 1080. For w = 1080 and ratio 8, it gives
                // 1080 by 810.
                displayWidth = displayWidth - displayWidth % 4;
                displayHeight = displayHeight - displayHeight % 2;

                media.setHeight(displayHeight);
                media.setWidth(displayWidth);
                // Clears the edits, then drops the old timeline before selectCreateRatio builds a
                // new one, because the emptied clip list is rebuilt from the cropped clip info.
                cleanNvConfigure();
                removeTimeline();
                selectCreateRatio();

            }
        }

    }


    /*
        Filter effects
     */

    /**
     * 设置视频滤镜效果
     *
     * @param item 滤镜资源id,调节值
     */
    public void setFilterSourceInfo(PublishFilterStickerInfo.SourceInfo item) {
        // A null item is ignored. The filter is reapplied when either uuid is empty or the two
        // differ. Choosing the same non-empty uuid again does nothing, so the current intensity is
        // kept.
        if (item == null) return;
        TimelineData.instance().getPublisherModel().behavior.action.filter.used = true;
        if (filterItem == null) {
            filterItem = new FilterItem();
        }
        String oldUuid = filterItem.getPackageId();
        String newUuid = item.uuid;
        if (TextUtils.isEmpty(oldUuid) || TextUtils.isEmpty(newUuid)) {
            filterItem.setPackageId(item.uuid);
            setFilterInfo(filterItem);
        } else {
            if (!TextUtils.equals(oldUuid, newUuid)) {
                filterItem.setPackageId(item.uuid);
                setFilterInfo(filterItem);
            }
        }
    }

    /**
     * 添加滤镜效果
     *
     * @param item 滤镜资源id,调节值
     */
    public void setFilterInfo(FilterItem item) {
        // Stores the item and mirrors it to the media. When mVideoClipFxInfo exists, the package
        // id and intensity are copied into it, the timeline filter is rebuilt, and the frame is
        // refreshed.
        this.filterItem = item;

        if (media != null) {
            media.setFilterItem(filterItem);
        }
        if (null != mVideoClipFxInfo) {
            mVideoClipFxInfo.setFxMode(VideoClipFxInfo.FXMODE_PACKAGE);
            mVideoClipFxInfo.setFxId(item.getPackageId());
            mVideoClipFxInfo.setFxIntensity(item.getFxIntensity());
            TimelineUtil.buildTimelineFilter(mTimeline, videoClipArray, mVideoClipFxInfo);
            seekTimeline(getStreamingContext().getTimelineCurrentPosition(mTimeline), 2);
        }
    }

    /**
     * 添加动画贴纸
     *
     * @param stickerId 通过动画贴纸资源id
     */
    public void setStickerInfo(String stickerId) {
        // Places a new sticker above all others (z = highest + 1) over the whole timeline and
        // tracks it so cleanNvConfigure can remove it. If the SDK returns null, nothing is
        // recorded.
        TimelineData.instance().getPublisherModel().behavior.action.paster.used = true;
        float curAnimateStickerZVal = getCurAnimateStickerZVal();
        mAddAnimateSticker = mTimeline.addAnimatedSticker(0, mTimeline.getDuration(), stickerId);
        if (mAddAnimateSticker == null) return;
        mCurSelectAnimatedSticker = mAddAnimateSticker;
        mCurSelectAnimatedSticker.setZValue(curAnimateStickerZVal);
        nvsTimelineAnimatedStickerArrayList.add(mCurSelectAnimatedSticker);
        addTimeSpanAndPlayVideo(false, "", stickerId);
    }

    private StickerInfo currentStickerInfo;

    /**
     * 设置已数据存储好的动画贴纸
     *
     * @param stickerId       通过动画贴纸资源id
     * @param currentStickerInfo 贴纸数据
     */
    public void setStickerInfo(String stickerId, StickerInfo currentStickerInfo) {
        // Restores a saved sticker. A custom sticker whose image file is missing is skipped
        // without error. currentStickerInfo is kept for addTimeSpanAndPlayVideo, which reads it
        // when isAsset is true.
        TimelineData.instance().getPublisherModel().behavior.action.paster.used = true;
        if (currentStickerInfo.isCustomSticker() && !new File(currentStickerInfo.getCustomImagePath()).exists())
            return;
        this.currentStickerInfo = currentStickerInfo;
        float curAnimateStickerZVal = getCurAnimateStickerZVal();
        if (currentStickerInfo.isCustomSticker()) {
            // Custom stickers are created from a fixed package id plus the saved image path. Other
            // stickers use their own stickerId.
            mAddAnimateSticker = mTimeline.addCustomAnimatedSticker(0, mTimeline.getDuration(), "6595F262-0140-42EC-908D-C304C1CA3CBF", currentStickerInfo.getCustomImagePath());

        } else {
            mAddAnimateSticker = mTimeline.addAnimatedSticker(0, mTimeline.getDuration(), stickerId);
        }


        if (mAddAnimateSticker == null) return;
        mCurSelectAnimatedSticker = mAddAnimateSticker;
        mCurSelectAnimatedSticker.setZValue(curAnimateStickerZVal);
        // The record takes the new z value, so getAnimateStickerIndex can match it to this sticker
        // from now on.
        currentStickerInfo.setAnimateStickerZVal((int) curAnimateStickerZVal);
        nvsTimelineAnimatedStickerArrayList.add(mCurSelectAnimatedSticker);
        addTimeSpanAndPlayVideo(currentStickerInfo.isCustomSticker(), currentStickerInfo.getCustomImagePath(), stickerId);
    }

    public void applyCustomAnimateSticker(String imagePath) {
        addCustomAnimateSticker(imagePath);
    }


    /**
     * 给视频添加自定义动画贴纸
     *
     * @param imagePath 自定义动画贴纸图片路径
     */
    private void addCustomAnimateSticker(String imagePath) {
        // Adds a user-chosen image as a custom sticker with the same fixed package id and top z.
        // addTimeSpanAndPlayVideo records it as a new sticker unless a replay is running.
        float curAnimateStickerZVal = getCurAnimateStickerZVal();
        mAddAnimateSticker = mTimeline.addCustomAnimatedSticker(0, mTimeline.getDuration(), "6595F262-0140-42EC-908D-C304C1CA3CBF", imagePath);
        if (mAddAnimateSticker == null) return;
        mCurSelectAnimatedSticker = mAddAnimateSticker;
        mCurSelectAnimatedSticker.setZValue(curAnimateStickerZVal);
        addTimeSpanAndPlayVideo(true, imagePath, "");

    }

    /**
     * 获取当前动画贴纸数据
     *
     * @return 动画贴纸数据
     */
    private StickerInfo getCurrentStickerInfo() {
        // Looks up the record of the selected sticker by its integer z value. Returns null when
        // nothing is selected or no record matches.
        if (mCurSelectAnimatedSticker == null) {
            return null;
        }
        int svFlipIndex = getAnimateStickerIndex((int) mCurSelectAnimatedSticker.getZValue());
        if (svFlipIndex >= 0) {
            return mStickerDataListClone.get(svFlipIndex);
        }
        return null;
    }

    /**
     * 通过动画贴纸ZVal获取到贴纸svFlipIndex
     *
     * @param animateStickerZVal 贴纸ZVal
     * @return Index
     */
    private int getAnimateStickerIndex(int animateStickerZVal) {
        // Linear search that returns the first record whose stored z equals the given value, or
        // -1. New stickers get z = highest + 1 (1, 2, 3 …), so the integer cast keeps them apart.
        if (mStickerDataListClone == null) {
            return -1;
        }
        int animateStickerIndex = -1;
        int animateStickerCount = mStickerDataListClone.size();
        for (int i = 0; i < animateStickerCount; i++) {
            if (animateStickerZVal == mStickerDataListClone.get(i).getAnimateStickerZVal()) {
                animateStickerIndex = i;
                break;
            }
        }
        return animateStickerIndex;
    }

    /**
     * 根据状态机变化,显示或隐藏贴纸追踪框
     */
    public void changeStickerRectVisible() {
        // The frame is shown only when a sticker is selected and the current time lies within its
        // span.
        int state = isSelectedAnimateSticker() ? View.VISIBLE : View.GONE;
        setDrawRectVisible(state);

    }

    /**
     * 判断当前贴纸是否被选中
     *
     * @return true：被选中
     * false: 未被选中
     */
    private boolean isSelectedAnimateSticker() {
        long nowTimeStamp = getStreamingContext().getTimelineCurrentPosition(mTimeline);
        // Both ends of the in/out range are inclusive.
        return mCurSelectAnimatedSticker != null && nowTimeStamp >= mCurSelectAnimatedSticker.getInPoint()
                && nowTimeStamp <= mCurSelectAnimatedSticker.getOutPoint();
    }


    /**
     * 统一添加播放贴纸时的统一添加方法
     *
     * @param isCustom        是否自定义贴纸数据
     * @param customImagePath 自定义贴纸路径
     * @param stickerId       贴纸资源id
     */
    private void addTimeSpanAndPlayVideo(boolean isCustom, String customImagePath, String stickerId) {

        // A new sticker gets a record taken from its current state, then a scale of 0.5 on both
        // the record and the sticker, and its frame is shown. During a replay, the stored scale,
        // rotation and translation are applied instead, and the frame stays hidden. Both paths
        // then refresh the frame and the frame coordinates.
        if (!isAsset) {
            StickerInfo stickerInfo = saveStickerInfo();
            stickerInfo.setCustomSticker(isCustom);
            stickerInfo.setCustomImagePath(customImagePath);
            stickerInfo.setScaleFactor(DEFAULT_SCALE_VALUE / 2);
            mStickerDataListClone.add(stickerInfo);
            mCurSelectAnimatedSticker.setScale(DEFAULT_SCALE_VALUE / 2);
            setDrawRectVisible(View.VISIBLE);

        } else {
            if (null != currentStickerInfo) {
                mCurSelectAnimatedSticker.setScale(currentStickerInfo.getScaleFactor());
                mCurSelectAnimatedSticker.setRotationZ(currentStickerInfo.getRotation());
                mCurSelectAnimatedSticker.setTranslation(currentStickerInfo.getTranslation());
            }
            setDrawRectVisible(View.GONE);

        }
        seekTimeline(getStreamingContext().getTimelineCurrentPosition(mTimeline), 2);
        updateAnimateStickerCoordinate(mCurSelectAnimatedSticker);
    }


    /**
     * 获取贴纸进度条信息数据
     *
     * @return 贴纸数据
     */
    private StickerInfo saveStickerInfo() {
        // Snapshot of the selected sticker's span, flip, translation, package id and integer z.
        // The scale is set by the caller afterwards.
        StickerInfo stickerInfo = new StickerInfo();
        stickerInfo.setInPoint(mCurSelectAnimatedSticker.getInPoint());
        stickerInfo.setOutPoint(mCurSelectAnimatedSticker.getOutPoint());
        stickerInfo.setHorizFlip(mCurSelectAnimatedSticker.getHorizontalFlip());
        stickerInfo.setTranslation(mCurSelectAnimatedSticker.getTranslation());
        stickerInfo.setId(mCurSelectAnimatedSticker.getAnimatedStickerPackageId());
        stickerInfo.setAnimateStickerZVal((int) mCurSelectAnimatedSticker.getZValue());
        return stickerInfo;
    }

    /**
     * Walks every sticker on the timeline and returns the highest z plus 1, with 0 as the floor.
     * With no stickers the result is 1.0. With z values 1 and 3 it is 4.0.
     */
    private float getCurAnimateStickerZVal() {
        float maxValue = 0;
        NvsTimelineAnimatedSticker nvsTimelineAnimatedSticker = mTimeline.getFirstAnimatedSticker();
        while (nvsTimelineAnimatedSticker != null) {
            float zVal = nvsTimelineAnimatedSticker.getZValue();
            if (zVal > maxValue)
                maxValue = zVal;

            nvsTimelineAnimatedSticker = mTimeline.getNextAnimatedSticker(nvsTimelineAnimatedSticker);
        }
        return (float) (maxValue + 1.0);
    }

    /**
     * Sticker most recently returned by the timeline's add call. It is null when that call failed.
     */
    private NvsTimelineAnimatedSticker mAddAnimateSticker = null;
    private NvsTimelineAnimatedSticker mCurSelectAnimatedSticker;//当前选中的贴纸

    public void setCurAnimateSticker(NvsTimelineAnimatedSticker animateSticker) {
        mCurSelectAnimatedSticker = animateSticker;
    }

    /**
     * Shows the sticker frame and the tap layer exclusively: one is visible whenever the other is
     * gone.
     */
    public void setDrawRectVisible(int visibility) {
        drawRect.setVisibility(visibility);
        VdsAgent.onSetViewVisibility((View) drawRect, visibility);

        if (visibility == View.VISIBLE) {
            transparentDrawRect.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) transparentDrawRect, View.GONE);
        } else {
            transparentDrawRect.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) transparentDrawRect, View.VISIBLE);
        }
    }


    private void initDrawRectListener() {

        // A tap on the empty layer first tries to select a caption, then a sticker.
        transparentDrawRect.setOnTouchListener(point -> {
            onComCaptionAssetSelect(point);
            onAssetSelected(point);
        });

        drawRect.setOnTouchListener(new DrawRect.OnTouchListener() {
            @Override
            public void onScaleXandY(float x, float y, PointF center) {

            }

            @Override
            public void onDrag(PointF start, PointF end) {
                // Both drag points are mapped to canonical space and their difference is applied
                // as a translation. The new translation is then saved to the record by
                // onAssetTranstion.
                PointF startPoint = liveWindow.mapViewToCanonical(start);
                PointF endPoint = liveWindow.mapViewToCanonical(end);
                PointF curPoint = new PointF(endPoint.x - startPoint.x, endPoint.y - startPoint.y);
                if (mCurSelectAnimatedSticker != null) {
                    mCurSelectAnimatedSticker.translateAnimatedSticker(curPoint);
                    updateAnimateStickerCoordinate(mCurSelectAnimatedSticker);
                    long nowTimeStamp = getStreamingContext().getTimelineCurrentPosition(mTimeline);
                    seekTimeline(nowTimeStamp, 4);
                }
                onAssetTranstion();
                setDrawRectVisible(View.VISIBLE);
            }

            @Override
            public void onScaleAndRotate(float scale, PointF center, float rotate) {
                // Scale is applied around the gesture center in canonical space, then the
                // rotation. onAssetScale copies the resulting translation, scale and rotation into
                // the record.
                PointF canonicalPoint = liveWindow.mapViewToCanonical(center);
                if (mCurSelectAnimatedSticker != null) {
                    mCurSelectAnimatedSticker.scaleAnimatedSticker(scale, canonicalPoint);
                    mCurSelectAnimatedSticker.rotateAnimatedSticker(rotate);
                    updateAnimateStickerCoordinate(mCurSelectAnimatedSticker);
                    long nowTimeStamp = getStreamingContext().getTimelineCurrentPosition(mTimeline);
                    seekTimeline(nowTimeStamp, 4);
                }
                onAssetScale();
                setDrawRectVisible(View.VISIBLE);
            }

            @Override
            public void onDel() {
                onAssetDelete();
            }

            @Override
            public void onTouchDown(PointF start) {
                onAssetSelected(start);
            }

            @Override
            public void onHorizontalFlipClick() {
                if (mCurSelectAnimatedSticker == null) {
                    return;
                }
                // Toggles the flip. updateAnimateStickerCoordinate then reorders the frame
                // vertices for the flipped state, and onAssetHorizFlip stores it.
                boolean isis = !mCurSelectAnimatedSticker.getHorizontalFlip();
                mCurSelectAnimatedSticker.setHorizontalFlip(isis);
                updateAnimateStickerCoordinate(mCurSelectAnimatedSticker);
                long nowTimeStamp = getStreamingContext().getTimelineCurrentPosition(mTimeline);
                seekTimeline(nowTimeStamp, 4);
                onAssetHorizFlip();
                setDrawRectVisible(View.VISIBLE);
            }

            @Override
            public void onOrientationChange(boolean isVertical) {

            }

            @Override
            public void onAlignClick(boolean isHorizontal) {

            }

            @Override
            public void onBeyondDrawRectClick() {

            }

            @Override
            public void actionUp(int move) {

            }
        });

        // index is a sub-caption inside the selected compound caption. Editing opens for it only
        // while the caption frame is visible.
        writtenDrawRect.setDrawRectClickListener(index -> {

            if (null != mCurComCaption && index >= 0
                    && index <= mCurComCaption.getCaptionCount() && writtenDrawRect.getVisibility() == View.VISIBLE) {
                setDrawRectEditText(index, false);
            }

        });

        writtenDrawRect.setOnTouchListener(new DrawRect.OnTouchListener() {
            @Override
            public void onScaleXandY(float x, float y, PointF center) {

            }

            @Override
            public void onDrag(PointF start, PointF end) {
                // Flagged so the pending delayed deselect in onAssetCaptionSelected leaves this
                // caption selected.
                isScale = true;
                PointF startPoint = liveWindow.mapViewToCanonical(start);
                PointF endPoint = liveWindow.mapViewToCanonical(end);
                PointF curPoint = new PointF(endPoint.x - startPoint.x, endPoint.y - startPoint.y);
                if (mCurComCaption != null) {
                    mCurComCaption.translateCaption(curPoint);
                    updateCompoundCaptionCoordinate(mCurComCaption);
                    long nowTimeStamp = getStreamingContext().getTimelineCurrentPosition(mTimeline);
                    seekTimeline(nowTimeStamp, 2);
                }

                onComCaptionAssetTranstion();
            }

            @Override
            public void onScaleAndRotate(float scale, PointF centerPoint, float distance) {
                isScale = true;
                PointF canonicalPoint = liveWindow.mapViewToCanonical(centerPoint);
                if (mCurComCaption != null) {
                    mCurComCaption.scaleCaption(scale, canonicalPoint);
                    mCurComCaption.rotateCaption(distance, canonicalPoint);
                    float scaleFactorX = mCurComCaption.getScaleX();
                    float scaleFactorY = mCurComCaption.getScaleY();
                    // If both scales are at or below 1 they are reset to 1, so a caption is not
                    // shrunk below its base size on both axes. A mix such as 0.8 and 1.2 is kept.
                    if (scaleFactorX <= 1.0 && scaleFactorY <= 1.0) {
                        mCurComCaption.setScaleX(1.0f);
                        mCurComCaption.setScaleY(1.0f);
                    }
                    updateCompoundCaptionCoordinate(mCurComCaption);
                    long nowTimeStamp = getStreamingContext().getTimelineCurrentPosition(mTimeline);
                    seekTimeline(nowTimeStamp, 2);
                }
                onComCaptionAssetScale();
            }


            @Override
            public void onDel() {
                isDel = true;
                onComCaptionAssetDelete();
            }

            @Override
            public void onTouchDown(PointF start) {
                // Each new touch clears the delete and scale flags before the selection logic
                // runs.
                isDel = false;
                isScale = false;
                onComCaptionAssetSelect(start);
            }

            @Override
            public void onHorizontalFlipClick() {

            }

            @Override
            public void onOrientationChange(boolean isVertical) {

            }

            @Override
            public void onAlignClick(boolean isHorizontal) {

            }

            @Override
            public void onBeyondDrawRectClick() {
            }

            @Override
            public void actionUp(int move) {

            }


        });

    }

    /**
     * Sub-caption currently edited. setComCaptionStyle uses it to pick the attribute and text, and
     * it is reset to 0 on add and remove.
     */
    private int captionIndex;
    /**
     * Whether the text panel was already open at the last tap, captured in onAssetCaptionSelected.
     */
    private boolean isShowBottomText;

    /**
     * 设置当前选中水印的数据
     *
     * @param index index
     */
    private void setDrawRectEditText(int index, boolean isShowInPut) {

        // Needs a selected caption, since getTextViewHolder returns null without one. If the text
        // panel is closed it is opened and the captions are snapshotted for cancel. The style,
        // text and uuid of sub-caption index are then loaded, the frame is shown and paging is
        // locked. The keyboard opens only for a frame click (isShowInPut false) while the panel
        // was already showing.
        if (mCurComCaption == null || getTextViewHolder() == null) {
            return;
        }
        captionIndex = index;

        if (getTextViewHolder() != null && !getTextViewHolder().getBottomShow()) {
            getPhotoEditActivity().showTextViewHolder(true, false);
            copyCompoundCaption();
        }

        setComCaptionStyle(2);
        getTextViewHolder().setEditTextContent(mCurComCaption.getText(index));

        getTextViewHolder().setCurrentUuid(mCurComCaption.getCaptionStylePackageId());
        setComptionDrawRectVisible(View.VISIBLE);

        getPhotoEditActivity().setViewPagerScroll(false);
        if (!isShowInPut && isShowBottomText) {
            getTextViewHolder().showInputMethod();

        }

    }

    /**
     * Saves the caption's new translation into its record, which is found by integer z. Without a
     * matching record nothing is saved.
     */
    private void onComCaptionAssetTranstion() {
        if (mCurComCaption == null) {
            return;
        }
        PointF translation = mCurComCaption.getCaptionTranslation();
        int captionIndex = getCaptionIndex((int) mCurComCaption.getZValue());
        if (captionIndex >= 0) {
            mCaptionDataListClone.get(captionIndex).setTranslation(translation);
        }
    }

    /**
     * Saves scale X and Y, anchor, rotation and translation, so a replay reproduces the caption
     * exactly.
     */
    private void onComCaptionAssetScale() {
        if (mCurComCaption == null) {
            return;
        }
        int captionIndex = getCaptionIndex((int) mCurComCaption.getZValue());
        if (captionIndex >= 0) {
            mCaptionDataListClone.get(captionIndex).setScaleFactorX(mCurComCaption.getScaleX());
            mCaptionDataListClone.get(captionIndex).setScaleFactorY(mCurComCaption.getScaleY());
            mCaptionDataListClone.get(captionIndex).setAnchor(mCurComCaption.getAnchorPoint());
            mCaptionDataListClone.get(captionIndex).setRotation(mCurComCaption.getRotationZ());
            PointF translation = mCurComCaption.getCaptionTranslation();
            mCaptionDataListClone.get(captionIndex).setTranslation(translation);
        }
    }

    private void onComCaptionAssetDelete() {
        removeCaption(mCurComCaption);
    }

    private void onComCaptionAssetSelect(PointF point) {
        // 特效编辑：选中某一特效时，水印无法选中
        PhotoEditActivity activity = (PhotoEditActivity) getActivity();
        if (activity != null && activity.getStickerViewHelper() != null && activity.getStickerViewHelper().isVisible()) {
            return;
        }
        onAssetCaptionSelected(point);
    }


    public boolean curPointIsInnerDrawRect(int x, int y) {
        return writtenDrawRect.curPointIsInnerDrawRect(x, y);

    }

    /**
     * Hit-tests again. On a hit, the caption becomes mAddComCaption, so a later addCaption made
     * outside a restore replaces it. The record is taken from the last record whose zVal matches.
     * Editing then opens at sub-caption 0 without the keyboard, and the frame is updated and
     * shown.
     */
    private void selectCaptionDrawRect(PointF point) {

        selectCompoundCaptionByHandClick(point);

        if (mCurComCaption == null) {
            return;
        }
        mAddComCaption = mCurComCaption;
        int captionZVal = (int) mCurComCaption.getZValue();

        int size = mCaptionDataListClone.size();
        if (size >= 0) {
            for (int i = 0; i < size; i++) {
                if (captionZVal == mCaptionDataListClone.get(i).getzVal()) {

                    compoundCaptionInfo = mCaptionDataListClone.get(i);
                }
            }
        }
        setDrawRectEditText(0, true);
        updateCompoundCaptionCoordinate(mCurComCaption);
        changeCaptionRectVisible();

        // Hides the host's top bar while a caption is being edited.
        getPhotoEditActivity().setTopVisible(View.GONE);

    }


    private PhotoEditActivity getPhotoEditActivity() {
        return ((PhotoEditActivity) getActivity());
    }

    /**
     * Returns null whenever no caption is selected, so callers that need the text panel do nothing
     * without a selection.
     */
    private TextViewHolder getTextViewHolder() {
        if (getPhotoEditActivity() == null || mCurComCaption == null) {
            return null;
        }
        return getPhotoEditActivity().getTextViewHolder();
    }

    /**
     * Unlike getTextViewHolder, this does not depend on a caption being selected.
     */
    private TextViewHolder getTextViewHolder1() {
        if (getPhotoEditActivity() == null) {
            return null;
        }
        return getPhotoEditActivity().getTextViewHolder1();
    }


    /**
     * A tap outside the current frame that hits no caption clears the selection after 200 ms, but
     * only if no delete or scale gesture has set its flag by then and a caption is still selected.
     * A tap inside the frame, or one that hits a caption, selects it. The frame is redrawn either
     * way.
     */
    private void onAssetCaptionSelected(PointF point) {
        TextViewHolder textViewHolder1 = getTextViewHolder1();
        isShowBottomText = textViewHolder1 != null && textViewHolder1.getBottomShow();

        if (!curPointIsInnerDrawRect((int) point.x, (int) point.y)) {
            //选中时间线上时间戳对应的特效
            boolean b = selectCompoundCaptionByHandClick(point);
            if (!b) {
                new Handler().postDelayed(() -> {
                    if (getTextViewHolder() != null && !isDel && !isScale) {
                        setComptionDrawRectVisible(View.GONE);
                        getTextViewHolder().hideInputMethod();
                        getTextViewHolder().refreshData1();
                        mAddComCaption = null;
                        mCurComCaption = null;
                        setComCaptionStyle(2);

                    }
                }, 200);


            } else {
                selectCaptionDrawRect(point);
            }
        } else {
            selectCaptionDrawRect(point);

        }

        seekTimeline(getStreamingContext().getTimelineCurrentPosition(mTimeline), 2);

    }

    public int getCaptionIndex() {
        return captionIndex;
    }

    /**
     * Needs at least four vertices. For a flipped sticker the order is reversed (0↔3, 1↔2) before
     * the vertices are mapped to view coordinates and handed to drawRect.
     */
    public void updateAnimateStickerCoordinate(NvsTimelineAnimatedSticker newsticker) {
        if (newsticker == null) return;
        List<PointF> pointFList = newsticker.getBoundingRectangleVertices();
        if (pointFList == null || pointFList.size() < 4) {
            return;
        }
        if (newsticker.getHorizontalFlip()) {
            Collections.swap(pointFList, 0, 3);
            Collections.swap(pointFList, 1, 2);
        }
        pointFList = getAssetViewVerticesList(pointFList);
        drawRect.setDrawRect(pointFList, 1);
    }

    /**
     * Returns a new list of view-space points, in the same order as the canonical input.
     */
    private List<PointF> getAssetViewVerticesList(List<PointF> pointFList) {
        List<PointF> pointsList = new ArrayList<>();
        for (int i = 0; i < pointFList.size(); i++) {
            PointF pf = liveWindow.mapCanonicalToView(pointFList.get(i));
            pointsList.add(pf);
        }
        return pointsList;
    }

    /**
     * The record is removed first, while the sticker's z value can still be read, and then the
     * sticker is deleted from the timeline.
     */
    public void onAssetDelete() {
        if (mCurSelectAnimatedSticker == null) {
            return;
        }
        int svFlipIndex = getAnimateStickerIndex((int) mCurSelectAnimatedSticker.getZValue());
        if (svFlipIndex >= 0) {
            mStickerDataListClone.remove(svFlipIndex);
        }
        deleteAnimateSticker();
    }

    /**
     * Picks the sticker with the highest z among those active at the current time. On a tie the
     * first one is kept. With none, the selection becomes null.
     */
    private void selectAnimateSticker() {
        float maxValue;
        long nowTimeStamp = getStreamingContext().getTimelineCurrentPosition(mTimeline);
        List<NvsTimelineAnimatedSticker> animatedStickers = mTimeline.getAnimatedStickersByTimelinePosition(nowTimeStamp);
        if (animatedStickers.size() > 0) {
            maxValue = animatedStickers.get(0).getZValue();
            int maxIndex = 0;
            for (int i = 0; i < animatedStickers.size(); i++) {
                if (animatedStickers.get(i).getZValue() > maxValue) {
                    maxIndex = i;
                    maxValue = animatedStickers.get(i).getZValue();
                }
            }
            NvsTimelineAnimatedSticker animatedSticker = animatedStickers.get(maxIndex);
            mCurSelectAnimatedSticker = animatedSticker;

        } else {
            mCurSelectAnimatedSticker = null;
        }
    }

    /**
     * Updates the frame coordinates for the selection. The frame is hidden when nothing is
     * selected, otherwise it is shown only if the current time is within the sticker's span.
     */
    private void updateStickerBoundingRect() {
        setCurAnimateSticker(mCurSelectAnimatedSticker);
        updateAnimateStickerCoordinate(mCurSelectAnimatedSticker);
        if (mCurSelectAnimatedSticker == null) {
            setDrawRectVisible(View.GONE);
        } else {
            changeStickerRectVisible();
        }

    }

    /**
     * 获取并显示贴纸追踪控件矩形坐标
     */
    private void selectAnimateStickerAndTimeSpan() {
        // The frame is shown only when the topmost sticker at the current time has a saved record.
        selectAnimateSticker();
        if (getCurrentStickerInfo() != null) {
            updateStickerBoundingRect();
        } else {
            setDrawRectVisible(View.GONE);
        }
    }

    /**
     * 移除当前贴纸
     */
    private void deleteAnimateSticker() {
        // After removal, the topmost remaining sticker at the current time becomes selected, and
        // the frame and preview are refreshed.
        mTimeline.removeAnimatedSticker(mCurSelectAnimatedSticker);
        mCurSelectAnimatedSticker = null;
        selectAnimateStickerAndTimeSpan();
        long nowTimeStamp = getStreamingContext().getTimelineCurrentPosition(mTimeline);
        seekTimeline(nowTimeStamp, 4);

    }


    public void onAssetSelected(PointF point) {
        // Sticker taps are ignored while the text panel is open for a selected caption. Otherwise
        // the frame follows the hit test. A miss leaves the previous selection unchanged, but its
        // frame is hidden.
        if (getPhotoEditActivity() != null && getTextViewHolder() != null && getTextViewHolder().getBottomShow()) {
            return;
        }
        boolean selectedAnimateSticker = selectAnimateStickerByHandClick(point);
        int drawRectVisibility = selectedAnimateSticker ? View.VISIBLE : View.GONE;
        setDrawRectVisible(drawRectVisibility);
        // 设置当前贴图追踪控件
        updateAnimateStickerCoordinate(mCurSelectAnimatedSticker);
    }

    /**
     * 点击选中贴纸
     *
     * @param point view got PointF
     * @return boolean
     */
    public boolean selectAnimateStickerByHandClick(PointF point) {
        // Checks the stickers active at the current time in list order, and the first whose
        // on-screen bounds contain the point wins, regardless of z. The tap point is shifted 65 px
        // left and up before the test. Returns false without changing the selection when nothing
        // is hit.
        if (mTimeline == null) {
            return false;
        }
        NvsStreamingContext streamingContext = getStreamingContext();
        long nowTimeStamp = streamingContext.getTimelineCurrentPosition(mTimeline);
        List<NvsTimelineAnimatedSticker> animatedStickers = mTimeline.getAnimatedStickersByTimelinePosition(nowTimeStamp);
        int animatedStickerSize = animatedStickers.size();
        for (int i = 0; i < animatedStickerSize; i++) {
            NvsTimelineAnimatedSticker animatedSticker = animatedStickers.get(i);
            List<PointF> boundingRectangleVertices = animatedSticker.getBoundingRectangleVertices();
            boundingRectangleVertices = getAssetViewVerticesList(boundingRectangleVertices);
            if (drawRect.clickPointIsInnerDrawRect(boundingRectangleVertices, (int) point.x - 65, (int) point.y - 65)) {
                drawRect.setDrawRect(boundingRectangleVertices, 1);
                mCurSelectAnimatedSticker = animatedSticker;
                return true;
            }
        }
        return false;
    }


    /**
     * 保存拖拽贴纸的坐标
     */

    public void onAssetTranstion() {
        // Saves the dragged sticker's translation into its record, which is found by z.
        if (mCurSelectAnimatedSticker == null) {
            return;
        }
        int svFlipIndex = getAnimateStickerIndex((int) mCurSelectAnimatedSticker.getZValue());
        if (svFlipIndex >= 0) {
            mStickerDataListClone.get(svFlipIndex).setTranslation(mCurSelectAnimatedSticker.getTranslation());
        }
    }

    /**
     * 保存拖拽、缩放或旋转动画贴纸数据
     */
    public void onAssetScale() {
        // Expects a selected sticker. Copies its translation, scale and rotation into the matching
        // record, if one exists.
        int svFlipIndex = getAnimateStickerIndex((int) mCurSelectAnimatedSticker.getZValue());
        if (svFlipIndex >= 0) {
            mStickerDataListClone.get(svFlipIndex).setTranslation(mCurSelectAnimatedSticker.getTranslation());
            mStickerDataListClone.get(svFlipIndex).setScaleFactor(mCurSelectAnimatedSticker.getScale());
            mStickerDataListClone.get(svFlipIndex).setRotation(mCurSelectAnimatedSticker.getRotationZ());
        }
    }

    /**
     * Expects a selected sticker. Stores its current flip in the matching record.
     */
    public void onAssetHorizFlip() {
        int svFlipIndex = getAnimateStickerIndex((int) mCurSelectAnimatedSticker.getZValue());
        if (svFlipIndex >= 0) {
            mStickerDataListClone.get(svFlipIndex).setHorizFlip(mCurSelectAnimatedSticker.getHorizontalFlip());
        }
    }


    /**
     * Filter intensity as a fraction from 0 to 1.
     */
    private float mIntensityValue;

    public void setIntensityValue(int value) {
        // Slider value over 100, so 65 becomes 0.65. mVideoClipFxInfo must already exist.
        mIntensityValue = value / 100f;
        mVideoClipFxInfo.setFxIntensity(mIntensityValue);
        updateFxIntensity(mIntensityValue);
    }

    /**
     * Walks every clip fx on track 0 and sets the intensity on each one, except those with no
     * builtin name and the builtin adjust, sharpen, vignette, tint, noise and 2D transform
     * effects. The value is then kept in filterItem, which must be non-null, and the frame is
     * refreshed.
     */
    private void updateFxIntensity(float value) {
        if (mTimeline == null) {
            return;
        }
        NvsVideoTrack videoTrack = mTimeline.getVideoTrackByIndex(0);
        if (videoTrack == null) {
            return;
        }
        for (int i = 0; i < videoTrack.getClipCount(); i++) {
            NvsVideoClip clip = videoTrack.getClipByIndex(i);
            if (clip == null) {
                continue;
            }
            int fxCount = clip.getFxCount();
            for (int j = 0; j < fxCount; j++) {
                NvsVideoFx fx = clip.getFxByIndex(j);
                if (fx == null) {
                    continue;
                }
                String name = fx.getBuiltinVideoFxName();
                if (name == null || name.equals("BasicImageAdjust")
                        || name.equals("Sharpen")
                        || name.equals("Vignette")
                        || name.equals("Tint")
                        || name.equals("Noise")
                        || name.equals("Transform 2D")) {
                    continue;
                }
                fx.setFilterIntensity(value);
            }
        }
        filterItem.setFxIntensity(value);
        seekTimeline(getStreamingContext().getTimelineCurrentPosition(mTimeline), 2);

    }


    /**
     * Tag records for this photo. setImageTagInfo can replace this list with the media's own list
     * object.
     */
    public List<ImageTagInfo> imageTagInfos = new ArrayList<>();
    /**
     * Saved sticker records, matched to timeline stickers by integer z.
     */
    ArrayList<StickerInfo> mStickerDataListClone = new ArrayList<>();
    /**
     * Saved compound caption records, matched to captions by integer z and replayed by
     * configureInfo.
     */
    public ArrayList<CompoundCaptionInfo> mCaptionDataListClone = new ArrayList<>();

    /**
     * One-element clip list for the image. It is null before the first selectCreateRatio and
     * emptied by cleanNvConfigure.
     */
    private ArrayList<ClipInfo> videoClipArray;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the tip first, then releases the timeline.
        if (tipsDialog != null && tipsDialog.isShowing()) {
            tipsDialog.dismiss();
        }
        removeTimeline();

    }

    /**
     * 移除当前时间线
     */
    public void removeTimeline() {
        // mTimeline is null afterwards, until selectCreateRatio builds a new one.
        TimelineUtil.removeTimeline(mTimeline);
        mTimeline = null;
    }

    /**
     * Adds the view first, then the record, so drag and delete in getTagViewGroup work on this
     * same model.
     */
    public void setTagInfo(ImageTagInfo imageTagInfo) {
        addTagGroup(imageTagInfo);
        imageTagInfos.add(imageTagInfo);
    }

    /**
     * Delete-button animations: appear, grow on hover, shrink on leave, disappear, and burst on
     * delete.
     */
    private Animation animationScaleIn;
    private Animation animationScaleOut;
    private Animation animationScaleBig;
    private Animation animationScaleSmall;
    private Animation animationScaleBoom;

    public void addTagGroup(ImageTagInfo model) {
        TagViewGroup tagViewGroup = getTagViewGroup(model);
        // A tap on either the tag text or its circle toggles the side of the tag.
        tagViewGroup.setOnTagGroupClickListener(new TagViewGroup.OnTagGroupClickListener() {
            @Override
            public void onTagClick(TagViewGroup tagView, ITagView childView, int childViewIndex) {
                onTagClicked(tagViewGroup, model);
            }

            @Override
            public void onCircleClick(TagViewGroup tagView) {
                onTagClicked(tagViewGroup, model);
            }

            @Override
            public void onLongPress(TagViewGroup tagContainerLayout) {

            }
        });

        // The group fills tagsGroup and is placed by its percent position.
        tagViewGroup.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        tagsGroup.addView(tagViewGroup);
    }

    public void onTagClicked(TagViewGroup tagViewGroup, ImageTagInfo model) {
        TagAdapter tagAdapter = tagViewGroup.getTagAdapter();
        if (null != tagAdapter) {
            // LEFT_CENTER becomes RIGHT_CENTER, and any other direction becomes LEFT_CENTER. The
            // adapter refresh then redraws the tag on its new side.
            model.setDirectionEnum(model.getDirectionEnum() == DIRECTION.LEFT_CENTER ? DIRECTION.RIGHT_CENTER : DIRECTION.LEFT_CENTER);
            tagAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds a tag view positioned by the model's percent coordinates. Dragging writes the
     * coordinates back live and toggles the hover animations against deleteBtn's bounds.
     */
    public TagViewGroup getTagViewGroup(ImageTagInfo model) {
        TagViewGroup tagViewGroup = new TagViewGroup(getContext());
        tagViewGroup.setOnTagGroupDragListener(new TagViewGroup.OnTagGroupDragListener() {
            @Override
            public void onDrag(TagViewGroup tagViewGroup, float currentX, float currentY) {
                if (!deleteBtnShow) {
                    deleteBtn.startAnimation(animationScaleIn);
                }
                deleteBtnShow = true;
                onDragImageTagInfo(model, currentX, currentY);
                // The delete target's rectangle comes from its left and top inside its parent (see
                // getRectInScreen).
                if (tagViewGroup.isIntersectTags(getRectInScreen(deleteBtn, new Rect()))) {
                    if (!deleteBtnHover) {
                        deleteBtn.clearAnimation();
                        deleteBtn.startAnimation(animationScaleBig);
                        deleteBtnHover = true;
                    }
                } else {
                    if (deleteBtnHover) {
                        deleteBtn.clearAnimation();
                        deleteBtn.startAnimation(animationScaleSmall);
                        deleteBtnHover = false;
                    }
                }
            }

            @Override
            public void onDragCompleted(TagViewGroup tagViewGroup) {
                // A release over the button removes the record and the view and plays the burst.
                // Otherwise the button scales out, and the view's final percent position is
                // re-applied and stored. Both paths hide the button and clear hover for the next
                // drag.
                deleteBtn.clearAnimation();
                deleteBtnShow = false;
                if (deleteBtnHover) {
                    imageTagInfos.remove(model);
                    tagsGroup.removeView(tagViewGroup);
                    deleteBtn.startAnimation(animationScaleBoom);
                } else {
                    deleteBtn.startAnimation(animationScaleOut);
                    Float[] position = tagViewGroup.getPercentArray();
                    float x = position[0];
                    float y = position[1];
                    tagViewGroup.setPercent(x, y);
                    tagViewGroup.invalidate();
                    tagViewGroup.requestLayout();
                    onDragImageTagInfo(model, x, y);
                }
                deleteBtn.setVisibility(View.GONE);
                deleteBtnHover = false;
            }
        });
        tagViewGroup.setTagAdapter(new TagAdapter() {
            @Override
            public int getCount() {
                // Each tag has exactly two children: item 0 is the text and item 1 is the ripple
                // dot.
                return 2;
            }

            @Override
            public ITagView getItem(int position) {
                if (position == 0) {
                    return makeTagTextView(model);
                } else {
                    return makeRippleView();
                }
            }
        });

        // Percent coordinates of the tag within tagsGroup: index 0 is x and index 1 is y.
        float[] position = model.getCoordinateF();
        tagViewGroup.setPercent(position[0], position[1]);

        return tagViewGroup;
    }

    /**
     * 记录拖拽标签贴纸后的坐标
     *
     * @param model            标签坐标数据
     * @param xPercentInParent 拖拽后x坐标
     * @param yPercentInParent 拖拽后y坐标
     */
    public void onDragImageTagInfo(ImageTagInfo model, float xPercentInParent, float yPercentInParent) {
        // A null model is ignored. Otherwise the percent position is stored on it.
        if (null != model) {
            model.setCoordinate(xPercentInParent, yPercentInParent);
        }

    }

    /**
     * Fills outRect from the view's left, top and size relative to its parent, and returns the
     * same rect.
     */
    private Rect getRectInScreen(View v, Rect outRect) {
        int width = v.getWidth();
        int height = v.getHeight();
        outRect.left = v.getLeft();
        outRect.top = v.getTop();
        outRect.right = outRect.left + width;
        outRect.bottom = outRect.top + height;
        return outRect;
    }

    /**
     * 创建单个标签链接元素
     *
     * @return 单个标签元素
     */
    public RippleView makeRippleView() {
        // Ripple dot with a maximum radius of 35, wrapped to its content and centered.
        RippleView rippleView = new RippleView(getContext());
        rippleView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        rippleView.setRippleMaxRadius(35);
        rippleView.setDirection(DIRECTION.CENTER);
        return rippleView;
    }

    /**
     * Text view bound to the model, used as item 0 of the tag adapter.
     */
    public PhotoTagTextView makeTagTextView(ImageTagInfo model) {
        PhotoTagTextView tagTextView = new PhotoTagTextView(getContext());
        tagTextView.setTagInfo(model);
        return tagTextView;
    }

    /**
     * *******************************************************  水印字幕特效  **************************************************************
     */
    private CompoundCaptionInfo compoundCaptionInfo;
    /**
     * Caption that is selected or just added. Gestures, styling and editing act on it.
     */
    public NvsTimelineCompoundCaption mCurComCaption;//当前选中的水印
    /**
     * Last added or hand-selected caption. Outside a restore, the next addCaption removes it
     * first, so a new style replaces it.
     */
    public NvsTimelineCompoundCaption mAddComCaption;//模板

    /**
     * Stickers and captions added through setStickerInfo and addCaption. cleanNvConfigure walks
     * these lists to remove them from the timeline.
     */
    private ArrayList<NvsTimelineAnimatedSticker> nvsTimelineAnimatedStickerArrayList = new ArrayList<>();
    private ArrayList<NvsTimelineCompoundCaption> nvsTimelineCompoundCaptionArrayList = new ArrayList<>();
    /**
     * True only while configureInfo replays saved stickers.
     */
    private boolean isAsset = false;

    public void setCurCompounsCaption(NvsTimelineCompoundCaption curComCaption) {
        mCurComCaption = curComCaption;
    }


    /**
     * 移除当前水印
     *
     * @param nvsTimelineCaption nvs水印字幕对象
     */
    public void removeCaption(NvsTimelineCompoundCaption nvsTimelineCaption) {
        // Null is ignored. The record found by z is dropped, the caption is removed from the
        // timeline and both tracking lists, and the selection, sub-caption index and current
        // record are cleared. Then the topmost remaining caption at the current time is selected
        // and the frame refreshed.
        if (nvsTimelineCaption == null) {
            return;
        }
        int captionIndex = getCaptionIndex((int) nvsTimelineCaption.getZValue());

        if (captionIndex >= 0) {
            mCaptionDataListClone.remove(captionIndex);

        }
        mTimeline.removeCompoundCaption(nvsTimelineCaption);
        newAddCompoundCaptionList.remove(nvsTimelineCaption);
        nvsTimelineCompoundCaptionArrayList.remove(nvsTimelineCaption);
        this.captionIndex = 0;
        mCurComCaption = null;
        mAddComCaption = null;
        compoundCaptionInfo = null;
        selectCaptionAndTimeSpan();
        seekTimeline(getStreamingContext().getTimelineCurrentPosition(mTimeline), 2);
    }

    private void selectCaption() {

        // Selects the caption with the highest z at the current time (ties keep the first) and its
        // record by z, or null if there is none. The text panel style is then updated.
        long nowTimeStamp = getStreamingContext().getTimelineCurrentPosition(mTimeline);
        List<NvsTimelineCompoundCaption> nvsTimelineCaptions = mTimeline.getCompoundCaptionsByTimelinePosition(nowTimeStamp);
        int captionCount = nvsTimelineCaptions.size();
        float maxValue;
        if (captionCount > 0) {
            maxValue = nvsTimelineCaptions.get(0).getZValue();
            int maxIndex = 0;
            for (int i = 0; i < captionCount; i++) {
                if (nvsTimelineCaptions.get(i).getZValue() > maxValue) {
                    maxIndex = i;
                    maxValue = nvsTimelineCaptions.get(i).getZValue();
                }
            }
            NvsTimelineCompoundCaption nvsTimelineCaption = nvsTimelineCaptions.get(maxIndex);
            mCurComCaption = nvsTimelineCaption;
            int recordIndex = getCaptionIndex((int) nvsTimelineCaption.getZValue());
            compoundCaptionInfo = recordIndex >= 0 ? mCaptionDataListClone.get(recordIndex) : null;
        } else {
            mCurComCaption = null;
        }
        setComCaptionStyle(2);
    }

    /**
     * Passing 1, or having no selected caption or record, clears the panel's style and refreshes
     * it. Otherwise the panel gets the font file, font name, color, uuid and text of sub-caption
     * captionIndex, which must be below the attribute list's size.
     */
    private void setComCaptionStyle(int whichButton) {
        if (mCurComCaption == null || compoundCaptionInfo == null || whichButton == 1) {
            if (getTextViewHolder1() != null) {
                getTextViewHolder1().setStyleFont("", "", "");
            }
            if (getTextViewHolder1() != null) {
                getTextViewHolder1().refreshData1();
            }
            return;
        }

        ArrayList<CompoundCaptionInfo.CompoundCaptionAttr> captionAttributeList = compoundCaptionInfo.getCaptionAttributeList();
        if (captionAttributeList == null) {
            return;
        }
        String stylefile = captionAttributeList.get(captionIndex).getFilePath();
        String fontName = captionAttributeList.get(captionIndex).getCaptionFontName();
        if (getTextViewHolder1() != null) {
            getTextViewHolder1().setStyleFont(stylefile, fontName, captionAttributeList.get(captionIndex).getCaptionColor());
            getTextViewHolder1().setCurrentUuid(mCurComCaption.getCaptionStylePackageId());
            getTextViewHolder1().setEditTextContent(mCurComCaption.getText(captionIndex));

        }
    }

    public void updateCompoundCaptionCoordinate(NvsTimelineCompoundCaption caption) {
        if (caption == null) {
            return;
        }
        // The outer frame uses the compound caption's bounds. Each sub-caption with at least four
        // vertices adds an inner box, and one with fewer is skipped, which shifts the inner box
        // positions relative to the sub-caption indices.
        List<PointF> captionBoundingPointFList = caption.getCompoundBoundingVertices(2);
        if (captionBoundingPointFList == null || captionBoundingPointFList.size() < 4) {
            return;
        }
        captionBoundingPointFList = getAssetViewVerticesList(captionBoundingPointFList);
        List<List<PointF>> captionPointFs = new ArrayList<>();
        int captionCount = caption.getCaptionCount();
        for (int i = 0; i < captionCount; i++) {
            List<PointF> captionPointFList = caption.getCaptionBoundingVertices(i, 0);
            if (captionPointFList == null || captionPointFList.size() < 4) {
                continue;
            }
            captionPointFs.add(getAssetViewVerticesList(captionPointFList));

        }
        writtenDrawRect.setCompoundDrawRect(captionBoundingPointFList, captionPointFs, 4);
    }


    /**
     * The caption frame is shown only when a caption is selected and the current time is within
     * its span.
     */
    public void changeCaptionRectVisible() {
        setComptionDrawRectVisible(isSelectedCaption() ? View.VISIBLE : View.GONE);
    }

    /**
     * Both ends of the span are inclusive. False when no caption is selected.
     */
    private boolean isSelectedCaption() {
        long nowTimeStamp = getStreamingContext().getTimelineCurrentPosition(mTimeline);
        long captionInPoint = 0;
        long captionOutPoint = 0;
        boolean condition = false;
        if (null != mCurComCaption) {
            captionInPoint = mCurComCaption.getInPoint();
            captionOutPoint = mCurComCaption.getOutPoint();
            condition = (nowTimeStamp >= captionInPoint && nowTimeStamp <= captionOutPoint);
        }
        return condition;
    }

    /**
     * Recomputes the frame for the current caption, then hides it when there is none or shows it
     * according to the time span.
     */
    private void updateComCaptionBoundingRect() {
        setCurCompounsCaption(mCurComCaption);
        updateCompoundCaptionCoordinate(mCurComCaption);
        if (mCurComCaption == null) {
            setComptionDrawRectVisible(View.GONE);
        } else {
            changeCaptionRectVisible();
        }

    }

    private void selectCaptionAndTimeSpan() {
        selectCaption();
        updateComCaptionBoundingRect();
    }

    /**
     * Returns the first record whose caption z equals the given integer, or -1.
     */
    private int getCaptionIndex(int captionZVal) {
        int svCaptionIndex = -1;
        int svCaptionCount = mCaptionDataListClone.size();
        for (int i = 0; i < svCaptionCount; i++) {
            if (captionZVal == mCaptionDataListClone.get(i).getCaptionZVal()) {
                svCaptionIndex = i;
                break;
            }
        }
        return svCaptionIndex;
    }

    /**
     * Walks every compound caption and returns the highest z plus 1, with 0 as the floor. An empty
     * timeline gives 1.0.
     */
    private float getCurCaptionZVal() {
        float maxValue = 0;
        NvsTimelineCompoundCaption nvsTimelineCaption = mTimeline.getFirstCompoundCaption();
        while (nvsTimelineCaption != null) {
            float zVal = nvsTimelineCaption.getZValue();
            if (zVal > maxValue) {
                maxValue = zVal;
            }
            nvsTimelineCaption = mTimeline.getNextCaption(nvsTimelineCaption);
        }
        return (float) (maxValue + 1.0);
    }

    public CompoundCaptionInfo getCurrentCompoundCaption() {
        return compoundCaptionInfo;
    }

    /**
     * True while saved captions are being replayed. addCaption sets it false once captionSaveIndex
     * reaches the number of records.
     */
    private boolean isSaveCaption = true;
    private int captionSaveIndex = 0;//默认模板为第一个
    /**
     * Captions added as new during the current text session. closeTextviewHolder empties this
     * list.
     */
    private List<NvsTimelineCompoundCaption> newAddCompoundCaptionList = new ArrayList<>();
    /**
     * Cloned records taken by copyCompoundCaption when the text panel opens, and restored on
     * cancel.
     */
    private List<CompoundCaptionInfo> oldAddCompoundCaptionList = new ArrayList<>();
    /**
     * Scratch list that deleteCompoundCaption fills before removing.
     */
    private List<NvsTimelineCompoundCaption> deleteCompoundCaption = new ArrayList<>();

    /**
     * Outside a restore, any pending caption is removed first. The new caption spans the whole
     * timeline at top z. A given record is reused with the new z, otherwise a record is built from
     * the caption. Outside a restore the record is stamped with uuid and z and appended; during a
     * restore it is already in the list.
     */
    public void addCaption(CompoundCaptionInfo captionInfo, String compoundCaptionId) {
        if (null != mAddComCaption && !isSaveCaption) {
            removeCaption(mAddComCaption);
            mAddComCaption = null;
        }
        mAddComCaption = mTimeline.addCompoundCaption(0, mTimeline.getDuration(), compoundCaptionId);
        if (mAddComCaption == null) {
            return;
        }
        float curCaptionZVal = getCurCaptionZVal();
        mAddComCaption.setZValue(curCaptionZVal);
        mCurComCaption = mAddComCaption;
        CompoundCaptionInfo captionInfo1;
        if (captionInfo != null) {
            captionInfo.setzVal((int) mCurComCaption.getZValue());
            captionInfo1 = captionInfo;
        } else {
            captionInfo1 = Util.saveCompoundCaptionData(mCurComCaption);
        }


        if (null != captionInfo1 && !isSaveCaption) {
            captionInfo1.setCaptionStyleUuid(compoundCaptionId);
            captionInfo1.setzVal(curCaptionZVal);
            compoundCaptionInfo = captionInfo1;
            mCaptionDataListClone.add(captionInfo1);
        }

        // During a restore, fonts are registered from their files. Otherwise the stored font names
        // are used.
        setCompundCaptionText(isSaveCaption, captionInfo1);
        // A new caption becomes current at sub-caption 0 with its frame shown. Each restored one
        // advances the counter. With two records the counter goes 0→1 and then 1→2, and at 2 the
        // restore ends, clearing the selection and hiding the frame.
        if (null == captionInfo) {
            captionIndex = 0;
            updateCompoundCaptionCoordinate(mCurComCaption);
            setComptionDrawRectVisible(View.VISIBLE);
            newAddCompoundCaptionList.add(mCurComCaption);
        } else {
            if (mCaptionDataListClone.size() != captionSaveIndex) {
                captionSaveIndex++;
            }
            if (mCaptionDataListClone.size() == captionSaveIndex) {
                isSaveCaption = false;
                mAddComCaption = null;
                mCurComCaption = null;
                setComptionDrawRectVisible(View.GONE);
            }

        }
        // Passing 1 always clears the text panel's style after an add.
        setComCaptionStyle(1);

        nvsTimelineCompoundCaptionArrayList.add(mCurComCaption);

        seekTimeline(getStreamingContext().getTimelineCurrentPosition(mTimeline), 2);
    }

    /**
     * 取消修改水印 重置最初水印数据
     */
    public void closeTextviewHolder() {
        // Cancels a text session. Paging is re-enabled and the new-caption list emptied. If a
        // snapshot exists, every caption is removed and the snapshot clones are replayed as a
        // restore, then the snapshot is dropped. Without a snapshot the captions stay as they are.
        getPhotoEditActivity().setViewPagerScroll(true);

        if (newAddCompoundCaptionList.size() > 0) {
            Iterator<NvsTimelineCompoundCaption> iterator = newAddCompoundCaptionList.iterator();
            while (iterator.hasNext()) {
                iterator.next();
                iterator.remove();
            }
            newAddCompoundCaptionList.clear();
        }

        if (oldAddCompoundCaptionList.size() > 0) {
            deleteCompoundCaption();

            mCaptionDataListClone.clear();
            captionSaveIndex = 0;
            isSaveCaption = true;

            for (int i = 0; i < this.oldAddCompoundCaptionList.size(); i++) {
                CompoundCaptionInfo captionInfo = this.oldAddCompoundCaptionList.get(i).clone();
                this.mCaptionDataListClone.add(captionInfo);
            }

            for (int i = 0; i < mCaptionDataListClone.size(); i++) {

                addCaption(mCaptionDataListClone.get(i), this.mCaptionDataListClone.get(i).getCaptionStyleUuid());

            }
            oldAddCompoundCaptionList.clear();
        }
    }

    /**
     * Every caption is collected first, because removeCaption changes the timeline and would break
     * a walk over it.
     */
    private void deleteCompoundCaption() {
        deleteCompoundCaption.clear();
        NvsTimelineCompoundCaption nvsTimelineCaption = mTimeline.getFirstCompoundCaption();
        while (nvsTimelineCaption != null) {
            deleteCompoundCaption.add(nvsTimelineCaption);
            nvsTimelineCaption = mTimeline.getNextCaption(nvsTimelineCaption);
        }

        if (deleteCompoundCaption.size() > 0) {
            for (int i = 0; i < deleteCompoundCaption.size(); i++) {
                removeCaption(deleteCompoundCaption.get(i));

            }
        }
    }

    /**
     * 修改水印后重置水印数据
     */
    public void sureTextviewHolder() {
        // Keeps the edits: paging is re-enabled and the cancel snapshot dropped.
        getPhotoEditActivity().setViewPagerScroll(true);
        oldAddCompoundCaptionList.clear();
    }

    /**
     * 新增水印时，为水印赋值数据
     *
     * @param compoundCaptionInfo 水印数据
     */
    private void setCompundCaptionText(boolean isFirst, CompoundCaptionInfo compoundCaptionInfo) {
        // Does nothing for a null record or one without attributes. The transform is set inside
        // the loop, so it is applied once per attribute with the same values. Text, font and color
        // are set per sub-caption.
        if (compoundCaptionInfo == null) {
            return;
        }
        ArrayList<CompoundCaptionInfo.CompoundCaptionAttr> captionAttributeList1 = compoundCaptionInfo.getCaptionAttributeList();
        if (captionAttributeList1 == null) {
            return;
        }
        for (int i = 0; i < captionAttributeList1.size(); i++) {
            mCurComCaption.setCaptionTranslation(compoundCaptionInfo.getTranslation());
            mCurComCaption.setAnchorPoint(compoundCaptionInfo.getAnchor());
            mCurComCaption.setRotationZ(compoundCaptionInfo.getRotation());
            mCurComCaption.setScaleX(compoundCaptionInfo.getScaleFactorX());
            mCurComCaption.setScaleY(compoundCaptionInfo.getScaleFactorY());

            mCurComCaption.setText(i, captionAttributeList1.get(i).getCaptionText());
            if (isFirst) {
                mCurComCaption.setFontFamily(i, getStreamingContext().registerFontByFilePath(captionAttributeList1.get(i).getFilePath()));
            } else {
                mCurComCaption.setFontFamily(i, captionAttributeList1.get(i).getCaptionFontName());
            }
            mCurComCaption.setTextColor(i, ColorUtil.colorStringtoNvsColor(captionAttributeList1.get(i).getCaptionColor()));
        }
    }

    /**
     * 设置水印选中框的显示或隐藏
     *
     * @param visibility View.VISIBLE 或 View.GONE
     */
    public void setComptionDrawRectVisible(int visibility) {
        // Shows the caption frame and the tap layer exclusively, and does nothing while either
        // view is unbound.
        if (writtenDrawRect == null || transparentDrawRect == null) {
            return;
        }
        writtenDrawRect.setVisibility(visibility);
        VdsAgent.onSetViewVisibility((View) writtenDrawRect, visibility);

        if (visibility == View.VISIBLE) {
            transparentDrawRect.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) transparentDrawRect, View.GONE);
        } else {
            transparentDrawRect.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) transparentDrawRect, View.VISIBLE);
        }
    }


    /**
     * 点击选中复合字幕
     *
     * @param point view got PointF
     * @return boolean
     */
    public boolean selectCompoundCaptionByHandClick(PointF point) {
        // Checks the captions active at the current time in list order, and the first whose
        // on-screen bounds contain the point wins, with no offset on the point. Returns false and
        // keeps the selection when nothing is hit.
        if (mTimeline == null) {
            return false;
        }
        NvsStreamingContext streamingContext = getStreamingContext();
        long nowTimeStamp = streamingContext.getTimelineCurrentPosition(mTimeline);
        List<NvsTimelineCompoundCaption> compoundCaptions = mTimeline.getCompoundCaptionsByTimelinePosition(nowTimeStamp);
        int animatedStickerSize = compoundCaptions.size();
        for (int i = 0; i < animatedStickerSize; i++) {
            NvsTimelineCompoundCaption compoundCaption = compoundCaptions.get(i);
            List<PointF> boundingRectangleVertices = compoundCaption.getCompoundBoundingVertices(2);

            boundingRectangleVertices = getAssetViewVerticesList(boundingRectangleVertices);
            if (writtenDrawRect.clickPointIsInnerDrawRect(boundingRectangleVertices, (int) point.x, (int) point.y)) {
                writtenDrawRect.setDrawRect(boundingRectangleVertices, 4);
                //选出水印
                mCurComCaption = compoundCaption;
                return true;
            }
        }
        return false;
    }

    public NvsTimelineCompoundCaption getCurrCompoundCaption() {
        return mCurComCaption;
    }


    /**
     * Shows deleteBtn at the start of the type 1 animations and hides it at the end of the type 0
     * ones.
     */
    private class MyAnimationListener implements Animation.AnimationListener {

        private int type;

        MyAnimationListener(int type) {
            this.type = type;
        }

        @Override
        public void onAnimationStart(Animation animation) {
            if (type == 1) {
                deleteBtn.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (type == 0) {
                deleteBtn.setVisibility(View.GONE);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }


}
