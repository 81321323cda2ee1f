/*
 * Runs the video editing screen. It builds one NvsTimeline from TimelineData, from the picked
 * media or, when getSelectedMimoData is non-null, from a template, and hands it to
 * VideoEditFragment for preview. The user can then add animated stickers, compound captions, a
 * filter, clip backgrounds and linked treasures before saving a draft or opening the publisher.
 * Each sticker or caption is kept in three places that must stay in step: the SDK object on the
 * timeline, an info object in mStickerDataListClone or mCaptionDataListClone matched by z-value,
 * and a time span in one of the two NvsTimelineEditor strips, linked through mTimeSpanInfoList or
 * mCaptionTimeSpanInfoList. Scrolling a strip seeks the shared streaming context, taps on the
 * preview select the topmost item under the playhead, and snapshots taken when a panel opens let
 * its close button rebuild the earlier state.
 */
package com.lanridex.android.module.x5jpublisher.videoedit;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.App;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.download.DownloadUtils;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.FileUtils;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.SharedUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.PublishAlbumTipsPop;
import com.lanridex.android.common.view.PublishTipsPop;
import com.lanridex.android.common.view.dialog.CommonNoticeDialogFragment;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils;
import com.lanridex.android.data.response.PublishFilterStickerInfo;
import com.lanridex.android.data.response.SourceListBean;
import com.lanridex.android.data.response.TreasureInfo;
import com.lanridex.android.module.x5jpublisher.AddTreasureGuideFragment;
import com.lanridex.android.module.x5jpublisher.GuideTreasureAdapter;
import com.lanridex.android.module.x5jpublisher.X5jPublishManager;
import com.lanridex.android.module.x5jpublisher.X5jPublisherEnterHelper;
import com.lanridex.android.module.x5jpublisher.asset.NvAsset;
import com.lanridex.android.module.x5jpublisher.asset.NvAssetManager;
import com.lanridex.android.module.x5jpublisher.bean.BackGroundInfo;
import com.lanridex.android.module.x5jpublisher.bean.ClipInfo;
import com.lanridex.android.module.x5jpublisher.bean.CompoundCaptionInfo;
import com.lanridex.android.module.x5jpublisher.bean.KeyFrameInfo;
import com.lanridex.android.module.x5jpublisher.bean.MiMoLocalData;
import com.lanridex.android.module.x5jpublisher.bean.NvMedia;
import com.lanridex.android.module.x5jpublisher.bean.ShotDataInfo;
import com.lanridex.android.module.x5jpublisher.bean.ShotVideoInfo;
import com.lanridex.android.module.x5jpublisher.bean.StickerInfo;
import com.lanridex.android.module.x5jpublisher.bean.TimelineData;
import com.lanridex.android.module.x5jpublisher.bean.TypefaceBean;
import com.lanridex.android.module.x5jpublisher.bean.VideoInfo;
import com.lanridex.android.module.x5jpublisher.bean.editdata.MultiColorInfo;
import com.lanridex.android.module.x5jpublisher.domain.X5jPublisherModel;
import com.lanridex.android.module.x5jpublisher.filter.common.FilterViewHolder;
import com.lanridex.android.module.x5jpublisher.main.X5jPublishDraftHelper;
import com.lanridex.android.module.x5jpublisher.sticker.CustomStickerManager;
import com.lanridex.android.module.x5jpublisher.sticker.common.StickerViewHelper;
import com.lanridex.android.module.x5jpublisher.text.TextViewHolder;
import com.lanridex.android.module.x5jpublisher.timelineeditor.NvsTimelineEditor;
import com.lanridex.android.module.x5jpublisher.timelineeditor.NvsTimelineTimeSpan;
import com.lanridex.android.module.x5jpublisher.util.AppManager;
import com.lanridex.android.module.x5jpublisher.util.ColorUtil;
import com.lanridex.android.module.x5jpublisher.util.MimoTimelineUtil;
import com.lanridex.android.module.x5jpublisher.util.NvsStreamingContextUtil;
import com.lanridex.android.module.x5jpublisher.util.OperationUtils;
import com.lanridex.android.module.x5jpublisher.util.RatioUtil;
import com.lanridex.android.module.x5jpublisher.util.TimeFormatUtil;
import com.lanridex.android.module.x5jpublisher.util.TimelineUtil;
import com.lanridex.android.module.x5jpublisher.util.Util;
import com.meicam.sdk.NvsMultiThumbnailSequenceView;
import com.meicam.sdk.NvsRational;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsTimelineAnimatedSticker;
import com.meicam.sdk.NvsTimelineCompoundCaption;
import com.meicam.sdk.NvsVideoClip;
import com.meicam.sdk.NvsVideoTrack;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class VideoEditActivity extends BaseActivity implements VideoEditContract.View, View.OnClickListener {
    public static int REQUSET_CODE = 200;
    public static final String ROUTER_PATH = "/x5jpublisher/VideoEditActivity";
    /**
     * The isEdit and isShowDialog fields, whose names these constants carry, choose among the
     * three exit paths in removeTimeline; when both are true, bindView also swaps the back icon
     * for a close icon.
     */
    public static final String ISEDIT = "isEdit";
    public static final String ISSHOWDIALOG = "isShowDialog";
    public NBSTraceUnit _nbs_trace;
    private VideoEditFragment videoEditFragment;
    /**
     * The single timeline shared with VideoEditFragment. It is created in initNvsInfo and removed
     * and nulled on the exit paths. Methods such as clickSticker and playStatus dereference it
     * directly, so they rely on it being set.
     */
    private NvsTimeline mTimeline;
    /**
     * Reused builders for the sticker and caption duration labels; each update calls setLength(0)
     * first, so no text from the previous value carries over.
     */
    private StringBuilder mShowCurrentDuration = new StringBuilder();
    private StringBuilder mShowCurrentCaptionDuration = new StringBuilder();
    /**
     * Clips of video track 0 in ClipInfo order, filled by initAllClip. updateBackground indexes
     * into this list, so in template mode, where initAllClip is skipped, it stays empty and
     * background updates return early.
     */
    private List<NvsVideoClip> nvsVideoClips = new ArrayList<>();
    @BindView(R.id.play_btn_layout)
    RelativeLayout playLayout;
    @BindView(R.id.timelineEditor)
    com.lanridex.android.module.x5jpublisher.timelineeditor.NvsTimelineEditor mTimelineEditor;
    @BindView(R.id.videoPlay)
    ImageView mVideoPlay;
    @BindView(R.id.sv_timeline_scale)
    HorizontalScrollView svTimelineScale;
    @BindView(R.id.ll_timeline_scale)
    LinearLayout llTimelineScale;
    @BindView(R.id.ll_videoEdit_tailoring)
    LinearLayout llVideoEditTailoring;
    @BindView(R.id.ll_videoEdit_caption)
    LinearLayout llVideoEditCaption;
    @BindView(R.id.ll_video_top_btn)
    LinearLayout llVideoTopBtn;
    @BindView(R.id.ll_videoEdit_clip)
    LinearLayout llVideoEditClip;
    @BindView(R.id.ll_videoEdit_filter)
    LinearLayout llVideoEditFilter;
    @BindView(R.id.ll_videoEdit_canvas)
    LinearLayout llVideoEditCanvas;
    @BindView(R.id.ll_videoEdit_frame)
    LinearLayout llVideoEditFrame;
    @BindView(R.id.ll_videoEdit_addSticker)
    LinearLayout llVideoEditAddSticker;
    @BindView(R.id.tv_videoEdit_selectDuration)
    TextView tvVideoEditSelectDuration;
    @BindView(R.id.tv_videoEdit_next)
    TextView tvVideoEditNext;
    @BindView(R.id.rl_videoEdit)
    RelativeLayout rlVideoEdit;
    @BindView(R.id.ll_videoEdit_sticker)
    LinearLayout llVideoEditSticker;
    @BindView(R.id.tv_videoEdit_addSticker)
    TextView tvVideoEditAddSticker;
    @BindView(R.id.ll_videoEdit_addWritten)
    LinearLayout llVideoEditAddWritten;
    @BindView(R.id.iv_videoEdit_back)
    ImageView ivVideoEditBack;
    @BindView(R.id.iv_addSticker_close)
    ImageView ivAddStickerClose;
    @BindView(R.id.iv_addSticker_sure)
    ImageView ivAddStickerSure;
    @BindView(R.id.ll_videoEditSticker_bootom)
    LinearLayout llVideoEditStickerBootom;
    @BindView(R.id.rl_written_play_btn_layout)
    RelativeLayout rlWrittenPlayBtnLayout;
    @BindView(R.id.iv_written_videoPlay)
    ImageView ivWrittenVideoPlay;
    @BindView(R.id.written_timelineEditor)
    com.lanridex.android.module.x5jpublisher.timelineeditor.NvsTimelineEditor writtenTimelineEditor;
    @BindView(R.id.rl_written_sequenceLayout)
    RelativeLayout rlWrittenSequenceLayout;
    @BindView(R.id.ll_timeline_Stickerscale)
    LinearLayout llTimelineStickerscale;
    @BindView(R.id.sv_timeline_Stickerscale)
    HorizontalScrollView svTimelineStickerscale;
    @BindView(R.id.ll_videoEdit_bottom)
    LinearLayout llVideoEditBottom;
    @BindView(R.id.iv_addWritten_close)
    ImageView ivAddWrittenClose;
    @BindView(R.id.iv_addWritten_sure)
    ImageView ivAddWrittenSure;
    @BindView(R.id.ll_videoEditWritten_bootom)
    LinearLayout llVideoEditWrittenBootom;
    @BindView(R.id.flTreasureGuide)
    FrameLayout flTreasureGuide;
    @BindView(R.id.rv_treasure_list)
    RecyclerView rvTreasureList;
    @BindView(R.id.llVideoEditAddTreasure)
    RelativeLayout llVideoEditAddTreasure;
    @BindView(R.id.tv_videoEdit_written_selectDuration)
    TextView tvVideoEditWrittenSelectDuration;
    @BindView(R.id.filter_view_stub)
    ViewStub filterViewStub;
    @BindView(R.id.subtitles_view_stub)
    ViewStub subtitlesViewStub;
    /**
     * Media that feeds the clips. initData replaces it with TimelineData's list, it is passed to
     * VideoEditFragment.getInstance, and MyTask writes it back to TimelineData before the
     * publisher opens.
     */
    ArrayList<NvMedia> localMedia = new ArrayList<>();
    /**
     * The last sticker returned by an add call; it becomes mCurSelectAnimatedSticker as soon as it
     * is known to be non-null.
     */
    private NvsTimelineAnimatedSticker mAddAnimateSticker = null;
    private VideoInfo videoInfo;
    private Bitmap mCoverBitmap;
    private NvAssetManager mAssetManager;
    /**
     * Thumbnail views inside the sticker strip and the caption strip. The touch handlers and the
     * scroll-to-playhead code read them directly, so they must be re-read whenever an editor is
     * re-initialised.
     */
    private NvsMultiThumbnailSequenceView mMultiThumbnailSequenceView;
    private NvsMultiThumbnailSequenceView mWrittenMultiThumbnailSequenceView;
    /**
     * Full height of video_layout, measured the first time setFrmeLayoutHeight runs. Later calls
     * start from this value, so shrinking the preview for a bottom panel never compounds a
     * previous shrink.
     */
    private int flHeight;
    /**
     * Stickers added since the sticker panel last opened. The close button deletes exactly these,
     * and the confirm button clears the list so they are kept.
     */
    private List<NvsTimelineAnimatedSticker> currentStickerList = new ArrayList<>();
    /**
     * Pairs each timeline sticker with its span in mTimelineEditor. Lookups compare by reference,
     * so an entry must be removed when its sticker is removed from the timeline.
     */
    private List<AnimateStickerTimeSpanInfo> mTimeSpanInfoList = new ArrayList<>();
    /**
     * Pairs each compound caption with its span in writtenTimelineEditor, matched by reference in
     * both directions.
     */
    private List<CaptionTimeSpanInfo> mCaptionTimeSpanInfoList = new ArrayList<>();
    /**
     * Persisted sticker state, one StickerInfo per sticker, found by matching
     * getAnimateStickerZVal against the SDK object's integer z-value. Translation, scale,
     * rotation, flip and in and out points are copied here whenever the user edits them.
     */
    ArrayList<StickerInfo> mStickerDataListClone = new ArrayList<>();
    /**
     * Persisted caption state, found by matching getCaptionZVal against the caption's integer
     * z-value.
     */
    private ArrayList<CompoundCaptionInfo> mCaptionDataListClone = new ArrayList<>();
    /**
     * Snapshot taken by copyCompoundCaption when the caption panel opens; iv_addWritten_close
     * rebuilds every caption from it.
     */
    private List<CompoundCaptionInfo> oldAddCompoundCaptionList = new ArrayList<>();
    /**
     * Snapshot taken by copyUsedCompoundCaption when the add-text sheet opens; addTextClose
     * rebuilds every caption from it.
     */
    private List<CompoundCaptionInfo> oldUsedAddCompoundCaptionList = new ArrayList<>();
    /**
     * Scratch list for deleateAnimateSticker, so stickers can be removed without walking the
     * timeline while it changes.
     */
    private List<NvsTimelineAnimatedSticker> deleteAnimatedSticker = new ArrayList<>();
    /**
     * Clones of mStickerDataListClone taken by copyStickerList in clickSticker;
     * iv_addSticker_close rebuilds all stickers from it.
     */
    private List<StickerInfo> storageStickerInfoList = new ArrayList<>();
    private NvsTimelineAnimatedSticker mCurSelectAnimatedSticker;
    /**
     * The caption created during the current text session. The next non-restoring addCaption
     * removes it first, so picking another style replaces it instead of stacking a second caption.
     * showTextViewHolder resets it to null, so each opening of the text sheet starts a new
     * caption.
     */
    private NvsTimelineCompoundCaption mAddComCaption;
    private NvsTimelineCompoundCaption mCurComCaption;
    private boolean mCurrentStatusIsKeyFrame = false; //当前的播放状态是否为关键帧模式
    /**
     * True while the engine is not playing. The strip scroll callbacks seek only when it is true,
     * so playback-driven scrolling does not seek the timeline back onto itself.
     */
    private boolean mIsSeekTimeline = true;
    private float downX;
    private ArrayList<NvAssetManager.NvCustomStickerInfo> mCustomStickerAssetList;
    /**
     * Absolute timeline times in microseconds. mStickerDuration and mCaptionDuration hold out
     * points, not lengths, as set by setSourceMaterialInPoint or taken from a saved info.
     */
    private long mInPoint = 0;
    private long mStickerDuration = 0;
    private long mCaptionDuration = 0;
    /**
     * Shared by setBottomAnim and setCaptionBottomAnim, so it reflects whichever panel was toggled
     * last.
     */
    private boolean isShowBootom;
    /**
     * Filter intensity last reported by the filter panel or read from the fragment; -1 is the
     * floor used in showFilterView.
     */
    private int currentFilterValue = -1;
    private PublishFilterStickerInfo.SourceInfo currentFilterSourceInfo;
    private FilterViewHolder filterViewHolder;
    private CustomStickerManager stickerUtils;
    private TextViewHolder textViewHolder;
    /**
     * Fixed style package id used when a caption must be created before any style has been chosen.
     */
    private String captionUuid = "0EFCC282-2EFF-4BB4-BA98-71576DE173E6";
    /**
     * Index of the text part being edited inside the current compound caption; it indexes both the
     * SDK caption and compoundCaptionInfo's attribute list.
     */
    private int captionIndex;
    /**
     * Info object paired with the current caption. Colour, font and text edits are mirrored into
     * it so the draft keeps them.
     */
    private CompoundCaptionInfo compoundCaptionInfo;
    /**
     * Set by the scale and delete callbacks so the delayed deselect in onAssetCaptionSelected can
     * tell that the touch acted on a caption; isCaptionMove stops setTextViewHolderInfo from
     * opening the editor after a drag.
     */
    private boolean isCaptionTouch = false;
    private boolean isCaptionMove = false;
    private float moveX;
    /**
     * Touch state for the sticker strip: ACTION_DOWN time, accumulated horizontal movement, the
     * strip scroll offset of the playhead, and half the screen width.
     */
    private long currentMS;
    private double currentScrollX;
    private int sequenceLeftPadding;
    /**
     * The same touch state for the caption strip.
     */
    private float compationDownX;
    private float compationMoveX;
    private long compationCurrentMS;
    private int compationSequenceLeftPadding;
    private X5jPublisherModel mPublisherData;
    private GuideTreasureAdapter guideTreasureAdapter;
    private DownloadUtils downloadUtils;
    /**
     * Panel states captured when a caption is tapped. setTextViewHolderInfo(true) opens the editor
     * only if both were already shown at that moment.
     */
    private boolean isShowBottomText;
    private boolean isShowBottomWritten;
    /**
     * Restore mode for addCaption. While true, addCaption keeps the previous caption and does not
     * append to mCaptionDataListClone, because the infos being replayed are already in that list.
     */
    private boolean isSaveCaption = false;
    private boolean isMimo = false;
    /**
     * Lets onResume tell the first resume from later returns from other screens.
     */
    private boolean isFirstOpen = true;
    AddTreasureGuideFragment addTreasureGuideFragment;
    private FragmentTransaction fragmentTransaction;
    boolean isEdit;
    boolean isShowDialog;
    /**
     * Number of captions replayed so far in restore mode; addCaption leaves restore mode when it
     * reaches mCaptionDataListClone.size().
     */
    private int captionSaveIndex = 0;
    /**
     * Read in onDestroy. When false, the autosave is cleared and the timeline removed; the next
     * and save paths set it true first.
     */
    private boolean isSave = true;

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_video_edit;
    }

    /**
     * The start-up order matters. initData fills videoInfo, isMimo and the ratio in TimelineData
     * that initView and setFrmeLayoutHeight read. initNvsInfo must create mTimeline before
     * initVideoEditFragment hands it over and before the strips read its clips. initListener needs
     * both thumbnail views and videoEditFragment, and setSaveNvAsset re-adds saved stickers and
     * captions into the initialised strips.
     */
    @Override
    protected void bindView(Bundle savedInstanceState) {
        // Registering with AppManager lets finishActivity and finishAllActivity close this screen
        // from the exit paths.
        AppManager.getInstance().addActivity(this);
        this.setSwipeBackEnable(false);
        mAssetManager = NvAssetManager.sharedInstance();
        initData();
        // When opened for editing with the dialog flag, the back icon becomes a close icon,
        // matching the save-or-abandon sheet that removeTimeline shows in that case.
        if (isEdit && isShowDialog) {
            ivVideoEditBack.setImageResource(R.mipmap.icon_close_small);
        }
        initView();
        initTipDialog();
        initNvsInfo();
        initVideoEditFragment();
        rebuildTimeTemplate();
        initMultiSequence();
        initWrittenMultiSequence();
        // In template mode the clips come from the template, so the per-clip crop set-up and
        // backgrounds are skipped.
        if (!isMimo) {
            initAllClip();
            initBackgroundData();
        }
        initListener();
        setSaveNvAsset();
        initTreasureInfo();
        // Each TreasureInfo published on this stream goes through addTreasure; bindToLifecycle
        // ends the subscription with the activity.
        X5jPublishManager.mX5jpublishTreasureDataOutput.valueChange().compose(bindToLifecycle()).subscribe(object -> {
            if (object != null && object instanceof TreasureInfo) {
                TreasureInfo treasureInfo = object;
                addTreasure(treasureInfo);
            }
        });
    }

    /**
     * Shows the linked treasures in a horizontal list backed by mPublisherData.getTreasureInfos(),
     * or by an empty list when there is no publisher model. Tapping an item removes it; the click
     * handler reads mPublisherData without a null check.
     */
    private void initTreasureInfo() {
        mPublisherData = TimelineData.instance().getPublisherModel();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvTreasureList.setLayoutManager(linearLayoutManager);
        guideTreasureAdapter = new GuideTreasureAdapter(mPublisherData != null ? mPublisherData.getTreasureInfos() : new ArrayList<>());
        rvTreasureList.setAdapter(guideTreasureAdapter);
        guideTreasureAdapter.setMItemClickListener(treasure -> {
            // Removes the tapped object from the model's list when any entry shares its gid, then
            // refreshes the adapter.
            for (int i = 0; i < mPublisherData.getTreasureInfos().size(); i++) {
                if (treasure.gid.equals(mPublisherData.getTreasureInfos().get(i).gid)) {
                    mPublisherData.getTreasureInfos().remove(treasure);
                }
            }
            guideTreasureAdapter.notifyDataSetChanged();
            return null;
        });
    }

    /**
     * Adds a treasure unless the model already holds 20. At 19 the new one is added; at 20 it is
     * refused, and the error is shown only when isToast is non-empty. A duplicate gid is not
     * added, but the list still refreshes and scrolls to the end.
     */
    private void addTreasure(TreasureInfo treasureInfo) {
        if (mPublisherData != null && mPublisherData.getTreasureInfos().size() >= 20) {
            if (!TextUtils.isEmpty(treasureInfo.isToast)) {
                showMsg(getString(R.string.linked_treasure_exists_error));
            }
            return;
        }
        if (treasureInfo != null && !isAddTreasure(treasureInfo)) {
            guideTreasureAdapter.addDataNoRepeat(treasureInfo);
        }
        guideTreasureAdapter.notifyDataSetChanged();
        // The 100 ms delay lets the RecyclerView lay out the new row before smoothScrollToPosition
        // targets the last index.
        rvTreasureList.postDelayed(() -> {
            rvTreasureList.smoothScrollToPosition(guideTreasureAdapter.getData().size() - 1);
        }, 100);
    }

    /**
     * Linear scan by gid over the model's list; with no publisher model the loop never runs and
     * the result is false.
     */
    private boolean isAddTreasure(TreasureInfo treasureInfo) {
        for (int i = 0; mPublisherData != null && i < mPublisherData.getTreasureInfos().size(); i++) {
            if (treasureInfo.gid.equals(mPublisherData.getTreasureInfos().get(i).gid)) {
                return true;
            }
        }
        return false;
    }


    /**
     * 开始设置保存过的nvsTimeline模版数据
     */
    public void setSaveNvAsset() {
        // Clears both strips, then replays every saved sticker. Custom stickers are re-added from
        // their image path and the rest from their package id, and each gets a fresh time span and
        // the next free z-value.
        writtenTimelineEditor.deleteAllTimeSpan();
        mTimelineEditor.deleteAllTimeSpan();
        for (int i = 0; i < mStickerDataListClone.size(); i++) {
            if (mStickerDataListClone.get(i).isCustomSticker()) {
                applyCustomAnimateSticker(mStickerDataListClone.get(i), mStickerDataListClone.get(i).getCustomImagePath());
            } else {
                applyAnimateSticker(mStickerDataListClone.get(i), mStickerDataListClone.get(i).getId());
            }
        }
        // Turns on restore mode so addCaption neither removes the previous caption nor appends
        // duplicates; captionSaveIndex starts at zero and counts each replayed caption.
        if (mCaptionDataListClone.size() != 0) {
            isSaveCaption = true;
            captionSaveIndex = 0;
            for (int i = 0; i < mCaptionDataListClone.size(); i++) {
                addCaption(mCaptionDataListClone.get(i), mCaptionDataListClone.get(i).getCaptionStyleUuid());
            }

            // After 100 ms, walks every caption on the timeline and recomputes its on-screen frame
            // in the fragment.
            new Handler().postDelayed(() -> {
                NvsTimelineCompoundCaption curCompoundCaption = mTimeline.getFirstCompoundCaption();
                while (curCompoundCaption != null) {
                    videoEditFragment.updateCompoundCaptionCoordinate(curCompoundCaption);
                    curCompoundCaption = mTimeline.getNextCaption(curCompoundCaption);
                }
            }, 100);
        } else {
            // With nothing to restore, restore mode stays off so the next addCaption behaves as a
            // new addition.
            isSaveCaption = false;
            captionSaveIndex = 0;
        }
    }

    private void rebuildTimeTemplate() {
        // Only a template timeline is rebuilt from its template; a normal timeline is left as
        // built.
        if (TimelineData.instance().getSelectedMimoData() != null) {
            MimoTimelineUtil.rebuildTimelineByTemplate(mTimeline);
        }
    }

    private void initMultiSequence() {
        // The sticker strip pairs with llTimelineStickerscale; the thumbnail view is read after
        // setTimelineScale because initTimelineEditor builds it.
        setTimelineScale(llTimelineStickerscale, mTimelineEditor);
        mMultiThumbnailSequenceView = mTimelineEditor.getMultiThumbnailSequenceView();
    }

    private void initWrittenMultiSequence() {
        // The caption strip pairs with llTimelineScale, the row that the caption editor's scroll
        // callback moves.
        setTimelineScale(llTimelineScale, writtenTimelineEditor);
        mWrittenMultiThumbnailSequenceView = writtenTimelineEditor.getMultiThumbnailSequenceView();
    }


    /**
     * Rebuilds both strips and their scale rows from the timeline's current clips and re-reads
     * both thumbnail views.
     */
    public void refreshMuiltiSequence() {
        setTimelineScale(llTimelineStickerscale, mTimelineEditor);
        setTimelineScale(llTimelineScale, writtenTimelineEditor);
        mWrittenMultiThumbnailSequenceView = writtenTimelineEditor.getMultiThumbnailSequenceView();
        mMultiThumbnailSequenceView = mTimelineEditor.getMultiThumbnailSequenceView();
    }

    /**
     * 加载底部刻度
     */
    private void setTimelineScale(LinearLayout linearLayout, com.lanridex.android.module.x5jpublisher.timelineeditor.NvsTimelineEditor timelineEditor) {
        // Old second labels are cleared first, so repeated calls do not stack rows.
        if (linearLayout.getChildCount() > 0) {
            linearLayout.removeAllViews();
        }
        // Without a timeline or a first video track the labels stay cleared and the editor is not
        // re-initialised.
        if (mTimeline == null) {
            return;
        }
        NvsVideoTrack videoTrack = mTimeline.getVideoTrackByIndex(0);
        if (videoTrack == null) {
            return;
        }
        int clipCount = videoTrack.getClipCount();
        ArrayList<NvsMultiThumbnailSequenceView.ThumbnailSequenceDesc> thumbnailSequenceDescArray = new ArrayList<>();
        // One thumbnail descriptor per clip of track 0, carrying its file, trim range and timeline
        // range; null clips are skipped.
        for (int i = 0; i < clipCount; i++) {
            NvsVideoClip clip = videoTrack.getClipByIndex(i);
            if (clip != null) {
                NvsMultiThumbnailSequenceView.ThumbnailSequenceDesc desc = new NvsMultiThumbnailSequenceView.ThumbnailSequenceDesc();
                desc.mediaFilePath = clip.getFilePath();
                desc.trimIn = clip.getTrimIn();
                desc.trimOut = clip.getTrimOut();
                desc.inPoint = clip.getInPoint();
                desc.outPoint = clip.getOutPoint();
                desc.stillImageHint = false;
                thumbnailSequenceDescArray.add(desc);
            }
        }
        long trimTime = mTimeline.getDuration();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) playLayout.getLayoutParams();
        // The strip sits beside the play button, so its left padding is half the screen width
        // minus the button block. For example, a 1080 px screen gives 540, and a 40 px button with
        // 10 px margins on each side gives an offset of 540 − 60 = 480, so the sequence starts at
        // screen centre.
        int sequenceLeftPadding = params.width + params.leftMargin + params.rightMargin;
        int timeLinePadding = ScreenUtils.getScreenWidth(this) / 2;
        int offset = timeLinePadding - sequenceLeftPadding;
        timelineEditor.setSequencLeftPadding(offset);
        timelineEditor.setSequencRightPadding(timeLinePadding);
        timelineEditor.setTimeSpanLeftPadding(offset);
        timelineEditor.initTimelineEditor(thumbnailSequenceDescArray, trimTime);
        // The label row is padded by half the screen width, moved 13 dp left on the start side and
        // 13 dp further on the end side.
        linearLayout.setPadding(timeLinePadding - ScreenUtils.dp2px(this, 13), 0, timeLinePadding + ScreenUtils.dp2px(this, 13), 0);
        String mDate = TimeFormatUtil.getSec(mTimeline.getDuration());
        // One label per two seconds, rounded up: a duration whose seconds count from
        // TimeFormatUtil.getSec is 7 gives 7 / 2 + 7 % 2 = 4 labels, at 0, 2, 4 and 6 s.
        int val = Integer.valueOf(mDate) / 2 + Integer.valueOf(mDate) % 2;
        for (int i = 0; i < val; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.timelineeditor_time, null);
            TextView txSec = view.findViewById(R.id.tv_timelineEditor_time);
            txSec.setText(TimeFormatUtil.getSecond(i * 2 * 1000));
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // Labels share the sequence width equally; a 2000 px sequence with 4 labels gives 500
            // px each.
            layoutParams.width = timelineEditor.getSequenceWidth() / val;
            view.setLayoutParams(layoutParams);
            linearLayout.addView(view);
        }
    }

    private void initView() {
        // The preview frame is first sized for no open panel.
        setFrmeLayoutHeight(false);
        // In template mode the tailoring entry replaces the disabled top buttons, and the caption,
        // sticker and tailoring entries get fixed horizontal paddings.
        if (TimelineData.instance().getSelectedMimoData() != null) {
            llVideoEditTailoring.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(llVideoEditTailoring, View.VISIBLE);
            llVideoTopBtn.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(llVideoTopBtn, View.GONE);
            llVideoTopBtn.setEnabled(false);
            llVideoEditCaption.setPadding(ScreenUtils.dp2px(this, 7.5f), 0, ScreenUtils.dp2px(this, 12), 0);
            llVideoEditSticker.setPadding(ScreenUtils.dp2px(this, 12), 0, ScreenUtils.dp2px(this, 12), 0);
            llVideoEditTailoring.setPadding(ScreenUtils.dp2px(this, 12), 0, ScreenUtils.dp2px(this, 12), 0);
        }
    }

    /**
     * Fits the preview frame to the make ratio from TimelineData, and reserves 119 dp for a bottom
     * panel when isShow is true. The work is posted so the frame has a measured height the first
     * time flHeight is read.
     */
    private void setFrmeLayoutHeight(boolean isShow) {
        FrameLayout frameLayout = findViewById(R.id.video_layout);
        frameLayout.post(() -> {
            int makeRatio = TimelineData.instance().getMakeRatio();
            int fragmentWidth = ScreenUtils.getScreenWidth(App.getApp());
            if (flHeight == 0) {
                flHeight = frameLayout.getHeight();
            }
            int fragmentHeight = flHeight;
            if (isShow) {
                fragmentHeight = fragmentHeight - ScreenUtils.dp2px(this, 119);
            }
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) frameLayout.getLayoutParams();
            // Ratio 4 keeps the height and sets width = height × 9 / 16; a 1600 px height gives
            // 900 px.
            if (makeRatio == 4) {
                fragmentWidth = (int) (fragmentHeight * 9.0 / 16.0);
            } else if (makeRatio == 16) {
                int ratioHeight = (int) (fragmentWidth * 4.0 / 3.0);
                if (ratioHeight > fragmentHeight) {
                    fragmentWidth = (fragmentHeight * 3) / 4;
                } else {
                    fragmentHeight = ratioHeight;
                }
            } else if (makeRatio == 2) {
                if (fragmentHeight < fragmentWidth) {
                    fragmentWidth = fragmentHeight;
                } else {
                    fragmentHeight = fragmentWidth;
                }
            } else if (makeRatio == 1) {
                fragmentHeight = (int) (fragmentWidth * 9.0 / 16.0);
            } else if (makeRatio == 8) {
                int ratioHeight = (int) (fragmentWidth * 3.0 / 4);
                if (ratioHeight > fragmentHeight) {
                    fragmentWidth = (fragmentHeight * 4) / 3;
                } else {
                    fragmentHeight = ratioHeight;
                }
            } else {
                fragmentHeight = 0;
                fragmentWidth = 0;
            }
            layoutParams.width = fragmentWidth;
            layoutParams.height = fragmentHeight;
            // The tall frames, ratios 4 and 16, are pinned to the top while a panel is open;
            // everything else is centred vertically.
            if (isShow && (makeRatio == 4 || makeRatio == 16)) {
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
            } else {
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            }
            frameLayout.setLayoutParams(layoutParams);
        });
    }

    /**
     * Hides the treasure guide container and queues a hide of the guide fragment on
     * fragmentTransaction.
     */
    public void hideFragment() {
        if (addTreasureGuideFragment != null) {
            flTreasureGuide.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(flTreasureGuide, View.GONE);
            fragmentTransaction.hide(addTreasureGuideFragment);
        }
    }

    private void initTipDialog() {
        // Two nested posts wait until both the bottom bar and the top buttons are laid out, so the
        // tip can anchor to a measured child.
        llVideoEditBottom.post(() -> {
            llVideoTopBtn.post(() -> {
                if (isMimo) {
                    return; // 轻剪模版不显示coachmark
                }
                // 封面提示dialog
                if (!SharedUtils.getFrameVisible()) {
                    SharedUtils.setFrameVisible(true);
                    showArrowUpTipPop(llVideoTopBtn, "视频封面可以本地上传啦，快来试试吧！", 3, 15, 5);
                }
            });
        });
    }

    /**
     * Shows a three-second tip with an arrow under child mPosition of the layout. Positions 2 and
     * 3 use alignment 0 and the others use 3; offsets are given in dp. Empty text shows nothing.
     */
    private void showArrowDownTipPop(LinearLayout mLinearLayout, String mTips, int mPosition, int setXOffset, int setYOffset) {
        if (TextUtils.isEmpty(mTips)) {
            return;
        }
        PublishTipsPop.create(this)
                .setTipsText(mTips)
                .showTime(3000)
                .setOnDismissListener(() -> {
                })
                .isShowArrow(true)
                .showAtAnchorView(mLinearLayout.getChildAt(mPosition), 1,
                        (mPosition == 2 || mPosition == 3) ? 0 : 3, DisplayUtil.dip2px(this, setXOffset), DisplayUtil.dip2px(this, setYOffset));
    }

    /**
     * Shows a three-second album-style tip with a 30 margin under child mPosition, with the anchor
     * mode and alignment fixed; empty text shows nothing.
     */
    private void showArrowUpTipPop(LinearLayout mLinearLayout, String mTips, int mPosition, int setXOffset, int setYOffset) {
        if (TextUtils.isEmpty(mTips)) {
            return;
        }
        PublishAlbumTipsPop.create(this)
                .setTipsText(mTips)
                .showTime(3000)
                .setMargin(30)
                .setOnDismissListener(() -> {
                })
                .showAtAnchorView(mLinearLayout.getChildAt(mPosition), 2,
                        4, DisplayUtil.dip2px(this, setXOffset), DisplayUtil.dip2px(this, setYOffset));
    }

    /**
     * 初始化所有的clip
     */
    private void initAllClip() {
        // Prepares every clip listed in the ClipInfo data. Ambiguous crop is disabled, image clips
        // get motion mode 0, video clips get pan-and-scan 0, 0, and each clip found is collected
        // into nvsVideoClips.
        if (mTimeline == null) {
            return;
        }
        NvsVideoTrack videoTrack = mTimeline.getVideoTrackByIndex(0);
        if (videoTrack == null) {
            return;
        }
        ArrayList<ClipInfo> clipInfos = TimelineData.instance().getClipInfoData();
        for (int i = 0; i < clipInfos.size(); i++) {
            // Clips are taken by ClipInfo index, so the two lists are assumed to be in the same
            // order; a missing clip is skipped without shifting later ones.
            NvsVideoClip videoClip = videoTrack.getClipByIndex(i);
            if (videoClip != null) {
                videoClip.disableAmbiguousCrop(true);
                if (videoClip.getVideoType() == NvsVideoClip.VIDEO_CLIP_TYPE_IMAGE) {
                    videoClip.setImageMotionMode(0);
                } else {
                    videoClip.setPanAndScan(0, 0);
                }
                nvsVideoClips.add(videoClip);
            }
        }
    }


    /***
     * 设置clip背景
     *
     */
    private void initBackgroundData() {
        // Applies each ClipInfo's background to the clip at the same index; with no clip data or
        // no timeline nothing changes.
        ArrayList<ClipInfo> clipInfos = TimelineData.instance().getClipInfoData();
        if (clipInfos == null || mTimeline == null) {
            return;
        }
        int clipNum = clipInfos.size();
        for (int i = 0; i < clipNum; i++) {
            updateBackground(clipInfos.get(i), i);
        }
    }

    /**
     * 刷新背景
     *
     */
    public void updateBackground(ClipInfo clipInfo, int index) {
        // Applies a clip's background. An index outside nvsVideoClips is ignored, and when the
        // ClipInfo has no background, buildBackgroundInfo(0) is called before applying.
        if (clipInfo == null) {
            return;
        }
        if (index < 0 || !(nvsVideoClips.size() > index)) {
            return;
        }
        BackGroundInfo backGroundInfo = null;
        if (clipInfo.getBackGroundInfo() == null) {
            backGroundInfo = clipInfo.buildBackgroundInfo(0);
        } else {
            backGroundInfo = clipInfo.getBackGroundInfo();
        }
        backGroundInfo.setColorValue(backGroundInfo.getColorValue());
        TimelineUtil.applyBackground(nvsVideoClips.get(index), clipInfo.getBackGroundInfo());
    }

    private void initNvsInfo() {
        // A normal timeline comes from TimelineUtil; a template timeline is created at the
        // resolution that initData stored for the template's first aspect ratio.
        if (TimelineData.instance().getSelectedMimoData() == null) {
            mTimeline = TimelineUtil.createTimeline();
        } else {
            mTimeline = MimoTimelineUtil.newTimeline(TimelineData.instance().getVideoResolution());
        }
    }

    /**
     * Wires every button to onClick, keeps the scale rows in step with their strips, turns strip
     * scrolling into seeks and selections, maps taps on the thumbnails to timeline times, and
     * connects the fragment's playback and asset-edit callbacks.
     */
    private void initListener() {
        llVideoEditAddTreasure.setOnClickListener(this);
        llVideoEditClip.setOnClickListener(this);
        ivVideoEditBack.setOnClickListener(this);
        llVideoEditFilter.setOnClickListener(this);
        llVideoEditCanvas.setOnClickListener(this);
        llVideoEditFrame.setOnClickListener(this);
        tvVideoEditNext.setOnClickListener(this);
        rlVideoEdit.setOnClickListener(this);
        llVideoEditSticker.setOnClickListener(this);
        llVideoEditAddSticker.setOnClickListener(this);
        ivAddStickerClose.setOnClickListener(this);
        ivAddStickerSure.setOnClickListener(this);
        playLayout.setOnClickListener(this);
        llVideoEditAddWritten.setOnClickListener(this);
        llVideoEditCaption.setOnClickListener(this);
        llVideoEditTailoring.setOnClickListener(this);
        rlWrittenPlayBtnLayout.setOnClickListener(this);
        ivAddWrittenSure.setOnClickListener(this);
        ivAddWrittenClose.setOnClickListener(this);
        // Both scale rows consume every touch, so they move only through scrollTo calls from the
        // strip listeners.
        svTimelineScale.setOnTouchListener((v, event) -> true);
        svTimelineStickerscale.setOnTouchListener((v, event) -> true);
        // Caption strip: pixel scrolls move the scale row, and time scrolls update the caption
        // frame and seek.
        writtenTimelineEditor.setOnScrollListener(new com.lanridex.android.module.x5jpublisher.timelineeditor.NvsTimelineEditor.OnScrollChangeListener() {
            @Override
            public void onScrollX(int scrollX) {
                svTimelineScale.scrollTo(scrollX, 0);
            }

            @Override
            public void onScrollX(long currentPostion) {
                // While the caption panel is open, the frame is shown only if the playhead is
                // inside the current caption and its span is selected, and hidden once the
                // playhead leaves the caption.
                if (mCurComCaption != null && llVideoEditWrittenBootom.getVisibility() == View.VISIBLE) {
                    if (currentPostion <= mCurComCaption.getOutPoint() && currentPostion >= mCurComCaption.getInPoint()) {
                        NvsTimelineTimeSpan curTimeSpan = getCaptionCurrentTimeSpan(mCurComCaption);
                        if (curTimeSpan != null) {
                            if (curTimeSpan.isHasSelected()) {
                                videoEditFragment.setComptionDrawRectVisible(View.VISIBLE);
                            }
                        }
                    } else {
                        videoEditFragment.setComptionDrawRectVisible(View.INVISIBLE);
                    }
                }
                // When not playing and the caption panel is open, seeks to the scrolled time and
                // selects the topmost caption there; otherwise the frame is hidden.
                if (mIsSeekTimeline && llVideoEditWrittenBootom.getVisibility() == View.VISIBLE) {
                    if (mTimeline != null) {
                        seekTimeline(currentPostion);
                        selectCaptionAndTimeSpan();
                    }
                    return;
                } else {
                    videoEditFragment.setComptionDrawRectVisible(View.INVISIBLE);
                }
            }
        });
        // Sticker strip: pixel scrolls move the sticker scale row, and time scrolls update the
        // sticker frame, key frames and selection.
        mTimelineEditor.setOnScrollListener(new com.lanridex.android.module.x5jpublisher.timelineeditor.NvsTimelineEditor.OnScrollChangeListener() {
            @Override
            public void onScrollX(int scrollX) {
                svTimelineStickerscale.scrollTo(scrollX, 0);
            }

            @Override
            public void onScrollX(long currentPostion) {
                // The frame stays visible only while seeking is allowed and the current sticker's
                // span is selected; every other case hides it.
                if (mCurSelectAnimatedSticker != null && !mCurrentStatusIsKeyFrame) {
                    if (getCurrentStickerInfo() != null) {
                        if (mIsSeekTimeline) {
                            NvsTimelineTimeSpan curTimeSpan = getCurrentTimeSpan();
                            if (curTimeSpan != null && curTimeSpan.isHasSelected()) {
                                videoEditFragment.setDrawRectVisible(View.VISIBLE);
                            } else {
                                videoEditFragment.setDrawRectVisible(View.INVISIBLE);
                            }
                        } else {
                            videoEditFragment.setDrawRectVisible(View.INVISIBLE);
                        }
                    } else {
                        videoEditFragment.setDrawRectVisible(View.INVISIBLE);
                    }
                }
                //设置当前的贴纸时间
                if (!mCurrentStatusIsKeyFrame) {
                    updateAllStickerPos();
                }
                // During playback the remaining steps are skipped so playback is not interrupted
                // by seeks.
                if (!mIsSeekTimeline) {
                    return;
                }
                // The frame is hidden once the playhead leaves the selected sticker's in–out
                // range.
                if (mCurSelectAnimatedSticker != null && (currentPostion > mCurSelectAnimatedSticker.getOutPoint() || currentPostion < mCurSelectAnimatedSticker.getInPoint())) {
                    videoEditFragment.setDrawRectVisible(View.INVISIBLE);
                }
                if (mTimeline != null) {
                    seekTimeline(currentPostion);
                    selectAnimateStickerAndTimeSpan();
                }
            }
        });
        // Turns a tap on the sticker strip into a timeline time and selects or deselects the
        // sticker under it. Returning false keeps the strip's own scrolling working.
        mMultiThumbnailSequenceView.setOnTouchListener((v, event) -> {
            mIsSeekTimeline = true;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    moveX = 0;
                    currentMS = System.currentTimeMillis();
                    sequenceLeftPadding = (ScreenUtils.getScreenWidth(this) / 2);
                    // Records how far the strip is scrolled for the current playhead: its share of
                    // the duration times the sequence width.
                    double currentScale = OperationUtils.div(getStreamingContext().getTimelineCurrentPosition(mTimeline), mTimeline.getDuration(), 10);
                    currentScrollX = currentScale * mTimelineEditor.getSequenceWidth();
                    break;
                case MotionEvent.ACTION_MOVE:
                    moveX = moveX + Math.abs(event.getX() - downX);
                    break;
                case MotionEvent.ACTION_UP:
                    // 长按拖动不当作点击处理
                    if (System.currentTimeMillis() - currentMS > 200 && moveX > 30) {
                        return true;
                    }
                    // Both branches give downX + currentScrollX − half the screen width. With a
                    // 1080 px screen, scroll 300 and a tap at 700, the value is 700 − 240 = 460;
                    // on a 2000 px sequence of a 10 s timeline that is 0.23, so 2.3 s.
                    double value;
                    if (currentScrollX <= sequenceLeftPadding) {
                        value = downX - (sequenceLeftPadding - currentScrollX);
                    } else {
                        value = downX + (currentScrollX - sequenceLeftPadding);
                    }
                    double sequenceScale = OperationUtils.div(value, mTimelineEditor.getSequenceWidth(), 10);
                    long timestamp = (long) (sequenceScale * mTimeline.getDuration());
                    // The last sticker the timeline reports at that time is used. If its span is
                    // not yet selected, the strip glides to the sticker's midpoint and selection
                    // follows 300 ms later; tapping an already-selected sticker deselects it and
                    // restores the total-duration label.
                    List<NvsTimelineAnimatedSticker> temp = mTimeline.getAnimatedStickersByTimelinePosition(timestamp);
                    if (temp.size() != 0) {
                        mCurSelectAnimatedSticker = temp.get(temp.size() - 1);
                        if (!getCurrentTimeSpan().isHasSelected()) {
                            multiThumbnailSequenceViewSmooth((mCurSelectAnimatedSticker.getOutPoint() + mCurSelectAnimatedSticker.getInPoint()) / 2);
                            new Handler().postDelayed(() -> {
                                onAssetSelectedAnimatedSticker();
                            }, 300);
                        } else {
                            mTimelineEditor.unSelectAllTimeSpan();
                            videoEditFragment.setDrawRectVisible(View.INVISIBLE);
                            setPlaytimeText(true, mTimeline.getDuration());
                            seekTimeline(getStreamingContext().getTimelineCurrentPosition(mTimeline));
                        }
                    } else {
                        mTimelineEditor.unSelectAllTimeSpan();
                        videoEditFragment.setDrawRectVisible(View.INVISIBLE);
                        setPlaytimeText(true, mTimeline.getDuration());
                        seekTimeline(getStreamingContext().getTimelineCurrentPosition(mTimeline));
                    }
                    break;
                default:
                    break;
            }
            return false;
        });
        // Same tap-to-time mapping for captions, but the offset is the thumbnail view's actual
        // scrollX at release rather than a value derived from the playhead.
        mWrittenMultiThumbnailSequenceView.setOnTouchListener((v, event) -> {
            mIsSeekTimeline = true;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    compationDownX = event.getRawX();
                    compationMoveX = 0;
                    compationCurrentMS = System.currentTimeMillis();
                    compationSequenceLeftPadding = (ScreenUtils.getScreenWidth(this) / 2);
                    break;
                case MotionEvent.ACTION_MOVE:
                    compationMoveX = compationMoveX + Math.abs(event.getX() - compationDownX);
                    break;
                case MotionEvent.ACTION_UP:
                    // A press held over 200 ms that moved over 30 px is a drag and is consumed
                    // without selecting.
                    if (System.currentTimeMillis() - compationCurrentMS > 200 && compationMoveX > 30) {
                        return true;
                    }
                    double currentScaleX = 0;
                    int writtenMultiThumbnailSequenceViewX = writtenTimelineEditor.getMultiThumbnailSequenceView().getScrollX();
                    if (writtenMultiThumbnailSequenceViewX <= compationSequenceLeftPadding) {
                        currentScaleX = compationDownX - (compationSequenceLeftPadding - writtenTimelineEditor.getMultiThumbnailSequenceView().getScrollX());
                    } else {
                        currentScaleX = writtenTimelineEditor.getMultiThumbnailSequenceView().getScrollX() - compationSequenceLeftPadding + compationDownX;
                    }
                    double value = currentScaleX;
                    double scale = OperationUtils.div(value, writtenTimelineEditor.getSequenceWidth(), 10);
                    long timestamp = (long) (scale * mTimeline.getDuration());
                    List<NvsTimelineCompoundCaption> temp = mTimeline.getCompoundCaptionsByTimelinePosition(timestamp);
                    // The last caption at the tapped time is used. An unselected one is centred,
                    // its length shown, and after 300 ms it becomes current with its frame and
                    // span selected; a selected one is deselected instead.
                    if (temp.size() != 0) {
                        NvsTimelineCompoundCaption nvsTimelineCompoundCaption = temp.get(temp.size() - 1);
                        if (nvsTimelineCompoundCaption != null) {
                            if (!getCaptionCurrentTimeSpan(nvsTimelineCompoundCaption).isHasSelected()) {
                                multiThumbnailSequenceViewSmooth((nvsTimelineCompoundCaption.getOutPoint() + nvsTimelineCompoundCaption.getInPoint()) / 2);
                                updatePlaytimeText(false, nvsTimelineCompoundCaption.getOutPoint() - nvsTimelineCompoundCaption.getInPoint());
                                new Handler().postDelayed(() -> {
                                    mCurComCaption = nvsTimelineCompoundCaption;
                                    updateComCaptionBoundingRect(nvsTimelineCompoundCaption);
                                    selectCaption();
                                    selectCompationTimeSpan(nvsTimelineCompoundCaption);
                                    videoEditFragment.setComptionDrawRectVisible(View.VISIBLE);
                                    seekTimeline(getStreamingContext().getTimelineCurrentPosition(mTimeline));
                                }, 300);
                            } else {
                                writtenTimelineEditor.unSelectAllTimeSpan();
                                videoEditFragment.setComptionDrawRectVisible(View.INVISIBLE);
                                updatePlaytimeText(true, mTimeline.getDuration());
                                seekTimeline(getStreamingContext().getTimelineCurrentPosition(mTimeline));
                            }
                        }
                    } else {
                        writtenTimelineEditor.unSelectAllTimeSpan();
                        videoEditFragment.setComptionDrawRectVisible(View.INVISIBLE);
                        updatePlaytimeText(true, mTimeline.getDuration());
                        seekTimeline(getStreamingContext().getTimelineCurrentPosition(mTimeline));
                    }
                    break;
                default:
                    break;
            }
            return false;
        });
        // Playback callbacks from the fragment keep the play icons and the seek gate in step with
        // the engine and move the open strip with playback.
        videoEditFragment.setVideoFragmentCallBack(new VideoEditFragment.VideoFragmentListener() {
            @Override
            public void playStopped(NvsTimeline nvsTimeline) {

            }

            @Override
            public void streamingEngineStateChanged(int state) {
                // 3 为播放状态
                if (state == NvsStreamingContext.STREAMING_ENGINE_STATE_PLAYBACK) {
                    // While playing, strip scrolls come from playback, so seeking is turned off
                    // and both play buttons swap their backgrounds.
                    mIsSeekTimeline = false;
                    mVideoPlay.setBackgroundResource(R.mipmap.icon_video_play);
                    ivWrittenVideoPlay.setBackgroundResource(R.mipmap.icon_video_play);
                } else {
                    mIsSeekTimeline = true;
                    mVideoPlay.setBackgroundResource(R.mipmap.icon_video_pause);
                    ivWrittenVideoPlay.setBackgroundResource(R.mipmap.icon_video_pause);
                }
            }

            @Override
            public void playbackTimelinePosition(NvsTimeline nvsTimeline, long timestamp) {
                // Moves whichever strip belongs to the open panel to the playback position.
                multiThumbnailSequenceViewSmooth(timestamp);
            }

            @Override
            public void playBackEOF(NvsTimeline nvsTimeline) {

            }
        });

        // Caption gestures on the preview. This overload takes the caption listener; the sticker
        // listener is registered with the second overload further down.
        videoEditFragment.setAssetEditListener(new VideoEditFragment.CamptionAssetEditListener() {
            @Override
            public void onAssetSelected(final PointF touchPoint) {
                onAssetCaptionSelected(touchPoint);
            }

            @Override
            public void onAssetTranstion() {
                if (mCurComCaption == null) {
                    return;
                }
                // A drag marks the caption as moved, so the text editor does not open, and stores
                // the new translation.
                isCaptionMove = true;
                isCaptionTouch = false;
                onCaptionAssetTranstion();
            }

            @Override
            public void onAssetScale() {
                if (mCurComCaption == null) {
                    return;
                }
                isCaptionMove = false;
                isCaptionTouch = true;
                // After scaling or rotating, the caption's scale, anchor, rotation and translation
                // are copied into its info, which is found by integer z-value.
                int zValue = (int) mCurComCaption.getZValue();
                int index = getCaptionIndex(zValue);
                if (index >= 0) {
                    mCaptionDataListClone.get(index).setScaleFactorX(mCurComCaption.getScaleX());
                    mCaptionDataListClone.get(index).setScaleFactorY(mCurComCaption.getScaleY());
                    mCaptionDataListClone.get(index).setAnchor(mCurComCaption.getAnchorPoint());
                    mCaptionDataListClone.get(index).setRotation(mCurComCaption.getRotationZ());
                    PointF tran = mCurComCaption.getCaptionTranslation();
                    mCaptionDataListClone.get(index).setTranslation(tran);
                }
            }

            @Override
            public void onAssetDelete() {
                // isCaptionTouch stops the delayed deselect in onAssetCaptionSelected from running
                // after this delete.
                isCaptionTouch = true;
                updatePlaytimeText(true, mTimeline.getDuration());
                removeCaption(mCurComCaption);
            }

            @Override
            public void clickDrawReck() {

            }

        });

        // Tapping one text part of the current caption makes it the edited part and refreshes the
        // editor. Negative indexes are ignored.
        videoEditFragment.setCaptionTextEditListener(index -> {
            if (mCurComCaption == null) {
                return;
            }
            //验证index
            if (index < 0 || index > mCurComCaption.getCaptionCount()) {
                return;
            }
            captionIndex = index;
            setTextViewHolderInfo(false);
            seekTimeline(getStreamingContext().getTimelineCurrentPosition(mTimeline));
        });

        // Sticker gestures on the preview; each edit is copied into the matching StickerInfo by
        // integer z-value so saving keeps it.
        videoEditFragment.setAssetEditListener(new VideoEditFragment.AssetEditListener() {
            @Override
            public void onAssetSelected(final PointF touchPoint) {
                onAssetStickerSelect(touchPoint);
            }

            @Override
            public void onAssetTranstion() {
                if (mCurSelectAnimatedSticker == null) {
                    return;
                }
                videoEditFragment.setDrawRectVisible(View.VISIBLE);
                int zValue = (int) mCurSelectAnimatedSticker.getZValue();
                int index = getAnimateStickerIndex(zValue);
                if (index >= 0) {
                    mStickerDataListClone.get(index).setTranslation(mCurSelectAnimatedSticker.getTranslation());
                }
            }

            @Override
            public void onAssetScale() {
                if (mCurSelectAnimatedSticker == null) {
                    return;
                }
                videoEditFragment.setDrawRectVisible(View.VISIBLE);
                int zValue = (int) mCurSelectAnimatedSticker.getZValue();
                int index = getAnimateStickerIndex(zValue);
                if (index >= 0) {
                    mStickerDataListClone.get(index).setTranslation(mCurSelectAnimatedSticker.getTranslation());
                    mStickerDataListClone.get(index).setScaleFactor(mCurSelectAnimatedSticker.getScale());
                    mStickerDataListClone.get(index).setRotation(mCurSelectAnimatedSticker.getRotationZ());
                }
            }


            @Override
            public void onAssetDelete() {
                onAssetDeleteSticker(mCurSelectAnimatedSticker);
            }

            @Override
            public void onAssetHorizFlip(boolean horizontalFlip) {
                if (mCurSelectAnimatedSticker == null) {
                    return;
                }
                videoEditFragment.setDrawRectVisible(View.VISIBLE);
                int zValue = (int) mCurSelectAnimatedSticker.getZValue();
                int index = getAnimateStickerIndex(zValue);
                if (index >= 0) {
                    mStickerDataListClone.get(index).setHorizFlip(mCurSelectAnimatedSticker.getHorizontalFlip());
                }
            }

            @Override
            public void clickDrawReck() {
                mTimelineEditor.unSelectAllTimeSpan();
                videoEditFragment.setDrawRectVisible(View.INVISIBLE);
            }
        });
    }
    private void onAssetStickerSelect(final PointF touchPoint) {
        // Tap selection works only while the sticker panel or the sticker dialog is visible.
        if (llVideoEditStickerBootom.getVisibility() != View.VISIBLE&&(stickerViewHelper==null||!stickerViewHelper.isVisible())) {
            return;
        }
        // The first call returns the sticker under the touch and the second reports whether
        // anything was hit; a miss clears the frame and span selection.
        mCurSelectAnimatedSticker = videoEditFragment.selectAnimateStickerByHandClick(touchPoint);
        if (!videoEditFragment.selectAnimateStickerByHandClick1(touchPoint)) {
            videoEditFragment.setDrawRectVisible(View.INVISIBLE);
            mTimelineEditor.unSelectAllTimeSpan();
            return;
        }
        // If the panel is hidden it slides in over 350 ms, so selection waits 400 ms to run on the
        // settled layout.
        if (!isShowBootom) {
            setBottomAnim(true);
            new Handler().postDelayed(() -> {
                onAssetSelectedAnimatedSticker();
            }, 400);

        } else {
            onAssetSelectedAnimatedSticker();
        }
    }

    private void onCaptionAssetTranstion() {
        // Stores the caption's current translation into its info after a drag.
        PointF tran = mCurComCaption.getCaptionTranslation();
        int zValue = (int) mCurComCaption.getZValue();
        int index = getCaptionIndex(zValue);
        if (index >= 0) {
            mCaptionDataListClone.get(index).setTranslation(tran);
        }
    }

    private void onAssetCaptionSelected(final PointF touchPoint) {
        // Handles a tap on the preview for captions. The panel states are captured now so the
        // delayed steps can tell what was open when the tap began.
        isCaptionTouch = false;
        isCaptionMove = false;
        isShowBottomText = textViewHolder == null ? false : textViewHolder.getBottomShow();
        isShowBottomWritten = isShowBootom ? true : false;
        // A tap outside the current frame that hits no caption deselects after 200 ms, unless a
        // scale or delete set isCaptionTouch in between. The editor input is hidden, the label
        // reset and the style cleared.
        if (!videoEditFragment.curPointIsInnerDrawRect((int) touchPoint.x, (int) touchPoint.y)) {
            if (!videoEditFragment.selectCompoundCaptionByHandClick(touchPoint)) {
                new Handler().postDelayed(() -> {
                    if (isCaptionTouch) {
                        return;
                    }
                    mCurComCaption = null;
                    mAddComCaption = null;
                    videoEditFragment.setComptionDrawRectVisible(View.INVISIBLE);
                    writtenTimelineEditor.unSelectAllTimeSpan();
                    if (textViewHolder != null) {
                        textViewHolder.hideInputMethod();
                        textViewHolder.refreshData1();
                    }
                    updatePlaytimeText(true, mTimeline.getDuration());
                    setComCaptionStyle(2);
                }, 200);
            } else {
                selectCaptionDrawRect(touchPoint);
            }
        } else {
            selectCaptionDrawRect(touchPoint);
        }
        // Seeks to the current position so the preview redraws with the new selection state.
        seekTimeline(getStreamingContext().getTimelineCurrentPosition(mTimeline), 2);
    }

    /**
     * Makes the tapped caption current, opens the caption panel if needed, links
     * compoundCaptionInfo by z-value, and schedules the strip sync and the editor update.
     */
    private void selectCaptionDrawRect(final PointF touchPoint) {
        videoEditFragment.selectCompoundCaptionByHandClick(touchPoint);
        mCurComCaption = videoEditFragment.getCurrCompoundCaption();
        if (mCurComCaption == null) {
            return;
        }
        setButtonVisisility(View.GONE);
        // Opening the panel here snapshots all captions, so iv_addWritten_close can rebuild them.
        if (llVideoEditWrittenBootom.getVisibility() != View.VISIBLE) {
            setCaptionBottomAnim(true);
            copyCompoundCaption();
            multiThumbnailSequenceViewSmooth(getStreamingContext().getTimelineCurrentPosition(mTimeline));
        }
        int zValue = (int) mCurComCaption.getZValue();
        // The last info whose float z matches becomes compoundCaptionInfo; if none matches, the
        // previous value stays.
        if (mCaptionDataListClone.size() >= 0) {
            for (int i = 0; i < mCaptionDataListClone.size(); i++) {
                if (zValue == mCaptionDataListClone.get(i).getzVal()) {
                    compoundCaptionInfo = mCaptionDataListClone.get(i);
                }
            }
        }
        // Strip sync waits 400 ms, past the 350 ms slide-in.
        mWrittenMultiThumbnailSequenceView.postDelayed(() -> {
            seekMultiThumbnailSequenceView();
        }, 400);
        videoEditFragment.changeCaptionRectVisible();
        // The text editor is filled after 200 ms, and only if the caption panel was already shown
        // when the tap began.
        new Handler().postDelayed(() -> {
            if (!isShowBottomWritten) {
                return;
            }
            setTextViewHolderInfo(true);
        }, 200);
        videoEditFragment.updateCompoundCaptionCoordinate(mCurComCaption);
        setComCaptionStyle(2);
        updatePlaytimeText(false, mCurComCaption.getOutPoint() - mCurComCaption.getInPoint());
        selectCompationTimeSpan(mCurComCaption);
    }

    /**
     * Loads the current caption part into the text editor. A drag never opens it, and from a frame
     * tap both the caption panel and the text sheet must already have been visible. A user-picked
     * part (isDrawRect false) also brings up the keyboard if the sheet is shown.
     */
    private void setTextViewHolderInfo(boolean isDrawRect) {
        if (mCurComCaption == null) {
            return;
        }
        if (isCaptionMove) {
            return;
        }
        if (!isShowBottomWritten && isDrawRect) {
            return;
        }
        if (!isShowBottomText && isDrawRect) {
            return;
        }
        if (!isDrawRect) {
            if (textViewHolder != null && textViewHolder.getBottomShow()) {
                textViewHolder.showInputMethod();
            }
        }
        // The holder is created lazily on first use; otherwise a hidden sheet is shown again.
        if (textViewHolder == null) {
            showTextView();
        } else if (textViewHolder != null && !textViewHolder.getBottomShow()) {
            textViewHolder.show(true, false);
        }
        textViewHolder.setEditTextContent(mCurComCaption.getText(captionIndex));//设置字幕
        textViewHolder.setCurrentUuid(mCurComCaption.getCaptionStylePackageId());
        // Editing makes this caption the one the next addCaption replaces.
        mAddComCaption = mCurComCaption;
    }

    private void selectCaption() {
        // Picks the caption with the highest z-value at the playhead; on a tie the earlier one in
        // the timeline's list wins. With none there, the frame is hidden and both caption
        // references cleared.
        long streamingContextTimeline = getStreamingContext().getTimelineCurrentPosition(mTimeline);
        List<NvsTimelineCompoundCaption> temp = mTimeline.getCompoundCaptionsByTimelinePosition(streamingContextTimeline);
        int nCount = temp.size();
        if (nCount > 0) {
            NvsTimelineCompoundCaption curNvsTimelineCompoundCaption = temp.get(0);
            float aZVal = curNvsTimelineCompoundCaption.getZValue();
            int index = 0;
            for (int i = 0; i < nCount; i++) {
                NvsTimelineCompoundCaption tempNvsTimelineCompoundCaption = temp.get(i);
                float bZVal = tempNvsTimelineCompoundCaption.getZValue();
                if (bZVal > aZVal) {
                    aZVal = bZVal;
                    index = i;
                }
            }
            mCurComCaption = temp.get(index);
            mAddComCaption = mCurComCaption;
        } else {
            videoEditFragment.setComptionDrawRectVisible(View.INVISIBLE);
            mAddComCaption = null;
            mCurComCaption = null;
        }
        setComCaptionStyle(2);
    }

    /**
     * @brief 选中当前位置的字幕并更新操作框
     */
    private void selectCaptionAndTimeSpan() {
        selectCaption();
        updateComCaptionBoundingRect();
    }

    /**
     * @brief 选中后重新更新操作控件图标的位置
     */
    private void updateComCaptionBoundingRect() {
        videoEditFragment.setCurCompounsCaption(mCurComCaption);
        videoEditFragment.updateCompoundCaptionCoordinate(mCurComCaption);
    }

    /**
     * @brief 选中后重新刷新操作控件图标的位置
     */
    private void updateComCaptionBoundingRect(NvsTimelineCompoundCaption curSelectCompundCaption) {
        videoEditFragment.setCurCompounsCaption(curSelectCompundCaption);
        videoEditFragment.updateCompoundCaptionCoordinate(curSelectCompundCaption);
    }


    private void onAssetSelectedAnimatedSticker() {
        // Shows the frame, mute state, span selection and duration label for the selected sticker;
        // a null selection does nothing.
        if (mCurSelectAnimatedSticker == null) {
            return;
        }
        videoEditFragment.updateAnimateStickerCoordinate(mCurSelectAnimatedSticker);
        updateStickerMuteVisible();
        selectTimeSpan();
        videoEditFragment.setDrawRectVisible(View.VISIBLE);
        if (getCurrentStickerInfo() != null) {
            setPlaytimeText(false, getCurrentStickerInfo().getOutPoint() - getCurrentStickerInfo().getInPoint());
        }
    }

    private void onAssetDeleteSticker(NvsTimelineAnimatedSticker curSelectAnimatedSticker) {
        // Deletes a sticker everywhere: from the session list, its info from mStickerDataListClone
        // by z-value, its span, and the timeline object.
        if (curSelectAnimatedSticker == null) {
            return;
        }
        if (currentStickerList != null && currentStickerList.size() != 0) {
            // Matches by reference; after a removal the next element shifts into index i.
            for (int i = 0; i < currentStickerList.size(); i++) {
                if (currentStickerList.get(i) == curSelectAnimatedSticker) {
                    currentStickerList.remove(i);
                }
            }
        }
        int index = getAnimateStickerIndex((int) curSelectAnimatedSticker.getZValue());
        if (index >= 0) {
            mStickerDataListClone.remove(index);
        }
        setPlaytimeText(true, mTimeline.getDuration());
        // deleteAnimateSticker works on the field, so the argument is copied into it first.
        mCurSelectAnimatedSticker = curSelectAnimatedSticker;
        deleteAnimateSticker();
    }

    private void deleteAnimateSticker() {
        // The span is deleted before the timeline object is removed, because the lookup compares
        // against that object; the topmost remaining sticker at the playhead is then selected.
        videoEditFragment.setDrawRectVisible(View.INVISIBLE);
        deleteCurStickerTimeSpan(mCurSelectAnimatedSticker);
        mTimeline.removeAnimatedSticker(mCurSelectAnimatedSticker);
        mCurSelectAnimatedSticker = null;
        selectAnimateStickerAndTimeSpan();
        seekTimeline(getStreamingContext().getTimelineCurrentPosition(mTimeline));
    }

    private void deleteCurStickerTimeSpan(NvsTimelineAnimatedSticker curStatus) {
        // Removes only the first matching span link.
        for (int i = 0; i < mTimeSpanInfoList.size(); i++) {
            if (curStatus != null && mTimeSpanInfoList.get(i).mAnimateSticker == curStatus) {
                mTimelineEditor.deleteSelectedTimeSpan(mTimeSpanInfoList.get(i).mTimeSpan);
                mTimeSpanInfoList.remove(i);
                break;
            }
        }
    }

    /**
     * Glides the strip of the open panel so the given time sits at the playhead; the sticker panel
     * takes priority. For example, 5 s of a 10 s timeline on a 2000 px sequence scrolls to 1000.
     */
    private void multiThumbnailSequenceViewSmooth(long trimIn) {
        if (llVideoEditStickerBootom.getVisibility() == View.VISIBLE) {
            if (mMultiThumbnailSequenceView == null) {
                return;
            }
            float scale = (float) trimIn / (float) mTimeline.getDuration();
            int scrollX = Math.round(scale * mTimelineEditor.getSequenceWidth());
            mMultiThumbnailSequenceView.smoothScrollTo(scrollX, 0);
        } else if (llVideoEditWrittenBootom.getVisibility() == View.VISIBLE) {
            if (mWrittenMultiThumbnailSequenceView == null) {
                return;
            }
            float scale = (float) trimIn / (float) mTimeline.getDuration();
            int scrollX = Math.round(scale * writtenTimelineEditor.getSequenceWidth());
            mWrittenMultiThumbnailSequenceView.smoothScrollTo(scrollX, 0);
        }

    }

    private void selectAnimateStickerAndTimeSpan() {
        // Selects the topmost sticker at the playhead and refreshes its frame only when it has a
        // matching StickerInfo.
        selectAnimateSticker();
        if (getCurrentStickerInfo() != null) {
            updateStickerBoundingRect();
        }
    }

    private void selectTimeSpan() {
        // Highlights the span linked to the selected sticker, if any.
        for (int i = 0; i < mTimeSpanInfoList.size(); i++) {
            if (mTimeSpanInfoList.get(i).mAnimateSticker == mCurSelectAnimatedSticker) {
                mTimelineEditor.selectTimeSpan(mTimeSpanInfoList.get(i).mTimeSpan);
                break;
            }
        }
    }

    private void selectCompationTimeSpan(NvsTimelineCompoundCaption selectCompationTimeSpan) {
        // Highlights the span linked to the given caption, matched by reference.
        for (int i = 0; i < mCaptionTimeSpanInfoList.size(); i++) {
            if (mCaptionTimeSpanInfoList.get(i).mCaption == selectCompationTimeSpan) {
                writtenTimelineEditor.selectTimeSpan(mCaptionTimeSpanInfoList.get(i).mTimeSpan);
                break;
            }
        }
    }

    private void selectAnimateSticker() {
        // Picks the sticker with the highest z-value at the playhead, the earlier one on a tie, or
        // null when none is there, and passes the choice to the fragment.
        long streamingContextTimeline = NvsStreamingContextUtil.instance().getStreamingContext().getTimelineCurrentPosition(mTimeline);
        List<NvsTimelineAnimatedSticker> l = mTimeline.getAnimatedStickersByTimelinePosition(streamingContextTimeline);
        if (l.size() > 0) {
            int index = 0;
            NvsTimelineAnimatedSticker candidate = l.get(0);
            float aZVal = candidate.getZValue();
            for (int i = 0; i < l.size(); i++) {
                NvsTimelineAnimatedSticker tmp = l.get(i);
                float bZVal = tmp.getZValue();
                if (bZVal > aZVal) {
                    aZVal = bZVal;
                    index = i;
                }
            }
            mCurSelectAnimatedSticker = l.get(index);
        } else {
            mCurSelectAnimatedSticker = null;
        }
        // 设置状态
        videoEditFragment.setCurAnimateSticker(mCurSelectAnimatedSticker);
    }

    /**
     * 设置已编辑片段长度
     */
    private void setPlaytimeText(boolean isTotal, long currentPostion) {
        // Writes the sticker duration label, either the total or the selected sticker's length.
        // When the seconds string is "1" the label is left unchanged; exactly "2" seconds with "0"
        // milliseconds shows the minimum-duration text instead.
        mShowCurrentDuration.setLength(0);
        mShowCurrentDuration.append(isTotal ? "总时长 " : "已选择贴纸持续时长 ");
        String mDate = TimeFormatUtil.getSec(currentPostion);
        String mMillSecond = TimeFormatUtil.getLongMill(currentPostion);
        if ("1".equals(mDate)) {
            return;
        }
        if ("2".equals(mDate) && "0".equals(mMillSecond)) {
            tvVideoEditSelectDuration.setText("贴纸最短时长 " + "2.0s");
        } else {
            mShowCurrentDuration.append(mDate + ".");
            mShowCurrentDuration.append(mMillSecond + "s");
            tvVideoEditSelectDuration.setText(mShowCurrentDuration.toString());
        }
    }

    private void seekTimeline(long trimIn) {
        // Shorthand seek that always uses mode 4.
        videoEditFragment.seekTimeline(trimIn, 4);
    }

    /**
     * @brief 选中后重新更新操作控件图标的位置
     */
    private void updateStickerBoundingRect() {
        // Re-targets the fragment's frame and mute state at the selected sticker.
        videoEditFragment.setCurAnimateSticker(mCurSelectAnimatedSticker);
        videoEditFragment.updateAnimateStickerCoordinate(mCurSelectAnimatedSticker);
        updateStickerMuteVisible();
    }

    /**
     * 设置静音图标是否显示
     */
    private void updateStickerMuteVisible() {
        // The mute control appears only for stickers with audio; a left gain that truncates to
        // above zero shows index 0, and any other value shows index 1.
        if (mCurSelectAnimatedSticker != null) {
            boolean isSoundAsset = mCurSelectAnimatedSticker.hasAudio();
            videoEditFragment.setMuteVisible(isSoundAsset);
            if (isSoundAsset) {
                float volume = mCurSelectAnimatedSticker.getVolumeGain().leftVolume;
                int volumeInt = (int) volume;
                videoEditFragment.setStickerMuteIndex(volumeInt > 0 ? 0 : 1);
            }
        }
    }

    /**
     * 获取所有sticker的位置信息
     */
    private void updateAllStickerPos() {
        // For each sticker under the playhead that has saved key frames, moves the sticker's
        // key-frame cursor to the playhead offset from its in point. If the playhead is not
        // exactly a saved key time, key frames at that offset for translation X and Y, scale and
        // rotation are removed, so only saved times keep key frames.
        if (mTimeline == null) {
            return;
        }
        long streamingContextTimeline = NvsStreamingContextUtil.instance().getStreamingContext().getTimelineCurrentPosition(mTimeline);
        List<NvsTimelineAnimatedSticker> l = mTimeline.getAnimatedStickersByTimelinePosition(streamingContextTimeline);
        for (NvsTimelineAnimatedSticker sticker : l) {
            int zValue = (int) sticker.getZValue();
            int index = getAnimateStickerIndex(zValue);
            if (index >= 0) {
                StickerInfo stickerInfo = mStickerDataListClone.get(index);
                Map<Long, KeyFrameInfo> hashMap = stickerInfo.getKeyFrameInfoHashMap();
                if (!hashMap.isEmpty()) {
                    //设置是否显示关键帧
                    sticker.setCurrentKeyFrameTime(streamingContextTimeline - sticker.getInPoint());
                    boolean isAnimatedStickerValue = hashMap.keySet().contains(streamingContextTimeline);
                    if (!isAnimatedStickerValue) {
                        sticker.removeKeyframeAtTime("Sticker TransX", streamingContextTimeline - sticker.getInPoint());
                        sticker.removeKeyframeAtTime("Sticker TransY", streamingContextTimeline - sticker.getInPoint());
                        sticker.removeKeyframeAtTime("Sticker Scale", streamingContextTimeline - sticker.getInPoint());
                        sticker.removeKeyframeAtTime("Sticker RotZ", streamingContextTimeline - sticker.getInPoint());
                    }
                }
            }
        }
    }

    /**
     * The span linked to the selected sticker, or null; callers such as the tap handler use it
     * without a null check.
     */
    private NvsTimelineTimeSpan getCurrentTimeSpan() {
        for (int i = 0; i < mTimeSpanInfoList.size(); i++) {
            if (mTimeSpanInfoList.get(i).mAnimateSticker == mCurSelectAnimatedSticker) {
                return mTimeSpanInfoList.get(i).mTimeSpan;
            }
        }
        return null;
    }


    /**
     * The span linked to a caption, or null when the caption has none.
     */
    private NvsTimelineTimeSpan getCaptionCurrentTimeSpan(NvsTimelineCompoundCaption captionStatus) {
        for (int i = 0; i < mCaptionTimeSpanInfoList.size(); i++) {
            if (mCaptionTimeSpanInfoList.get(i).mCaption == captionStatus) {
                return mCaptionTimeSpanInfoList.get(i).mTimeSpan;
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a span to its caption, used by the span drag listeners.
     */
    private NvsTimelineCompoundCaption getCaptionCurrentCompoundCaption(NvsTimelineTimeSpan curCaptionTimeSpan) {
        for (int i = 0; i < mCaptionTimeSpanInfoList.size(); i++) {
            if (mCaptionTimeSpanInfoList.get(i).mTimeSpan == curCaptionTimeSpan) {
                return mCaptionTimeSpanInfoList.get(i).mCaption;
            }
        }
        return null;
    }

    /**
     * StickerInfo of the selected sticker, or null when nothing is selected or no info has its
     * z-value.
     */
    private StickerInfo getCurrentStickerInfo() {
        if (mCurSelectAnimatedSticker == null) {
            return null;
        }
        int index = getAnimateStickerIndex((int) mCurSelectAnimatedSticker.getZValue());
        if (index >= 0) {
            return mStickerDataListClone.get(index);
        }
        return null;
    }


    /**
     * Index in mStickerDataListClone of the first info with this z-value, or -1. Every sticker
     * edit goes through this, so two infos sharing a z-value would make the later one unreachable.
     */
    private int getAnimateStickerIndex(int zValue) {
        int index = -1;
        if (mStickerDataListClone == null) {
            return index;
        }
        int nCount = mStickerDataListClone.size();
        for (int i = 0; i < nCount; i++) {
            if (zValue == mStickerDataListClone.get(i).getAnimateStickerZVal()) {
                index = i;
                break;
            }
        }
        return index;
    }


    // 设置多个path
    private ArrayList<ClipInfo> getClipInfoList() {
        // Builds one ClipInfo per local media item with its size, path, duration and MIME type.
        ArrayList<ClipInfo> clipInfos = new ArrayList<>();
        for (NvMedia media : localMedia) {
            ClipInfo clipInfo = new ClipInfo();
            clipInfo.setHeight(media.getHeight());
            clipInfo.setWidth(media.getWidth());
            clipInfo.setFilePath(media.getPath());
            clipInfo.setDuration(media.getDuration());
            clipInfo.setMimeType(media.getMimeType());
            clipInfos.add(clipInfo);
        }
        return clipInfos;
    }

    private void initVideoEditFragment() {
        // Creates the preview fragment over the local media and the timeline, and seeks to the
        // current position once it reports it is loaded, so the first frame is drawn.
        videoEditFragment = VideoEditFragment.getInstance(this.localMedia);
        videoEditFragment.setTimeline(mTimeline);
        videoEditFragment.setFragmentLoadFinisedListener(() -> {
            videoEditFragment.seekTimeline(getStreamingContext().getTimelineCurrentPosition(mTimeline), 0);
        });
        FragmentTransaction addTransaction = getSupportFragmentManager().beginTransaction();
        FragmentTransaction addedTransaction = addTransaction.add(R.id.video_layout, videoEditFragment);
        VdsAgent.onFragmentTransactionAdd(addTransaction, R.id.video_layout, videoEditFragment, addedTransaction);
        // commitAllowingStateLoss lets the add go through even if state was already saved.
        addedTransaction.commitAllowingStateLoss();
        FragmentTransaction showTransaction = getSupportFragmentManager().beginTransaction();
        VdsAgent.onFragmentShow(showTransaction, videoEditFragment, showTransaction.show(videoEditFragment));
    }

    private void initData() {
        // Normal mode uses newly added media when there is any, otherwise the full local list,
        // then stores video info and recomputes ratios.
        if (TimelineData.instance().getSelectedMimoData() == null) {
            localMedia.clear();
            localMedia = TimelineData.instance().getNewAddLocalMedia();
            if (localMedia == null || localMedia.size() == 0) {
                localMedia = TimelineData.instance().getLocalMedia();
            }
            setVideoInfo();
            resetAlculation();
        } else {
            MiMoLocalData miMoLocalData = TimelineData.instance().getSelectedMimoData();
            // Template mode uses the first entry of the template's pipe-separated aspect ratios
            // for the make ratio and the edit resolution.
            int mix_ratio = NvAsset.getRepectRatio(miMoLocalData.getSupportedAspectRatio().split("\\|")[0]);
            isMimo = true;
            TimelineData.instance().setVideoResolution(Util.getVideoEditResolution(mix_ratio));
            TimelineData.instance().setMakeRatio(mix_ratio);
            setVideoInfo();
        }
        // The saved sticker and caption lists are read from videoInfo and set back on it.
        mStickerDataListClone = videoInfo.getmStickerDataListClone();
        mCaptionDataListClone = videoInfo.getCaptionDataListClone();
        videoInfo.setmStickerDataListClone(mStickerDataListClone);
        videoInfo.setCaptionDataListClone(mCaptionDataListClone);

        stickerUtils = CustomStickerManager.instance(this);
        // Custom sticker assets arrive through this listener; onClickCustomSticker reads them.
        stickerUtils.setAssetDownloadListener(assetList -> mCustomStickerAssetList = (ArrayList) assetList);
        mAssetManager.initAssetInfoFromSharedPreferences(4);
        stickerUtils.initCustomStickerInfoFromSharedPreferences();
        initCaption();
        // The filter panel is built only outside template mode.
        if (!isMimo) {
            initFilterData();
        }
    }

    private void initCaption() {
        // Loads reserved and local compound-caption assets of type 16.
        mAssetManager.searchReservedAssets(16, "compoundcaption");
        mAssetManager.searchLocalAssets(16);
    }

    private void setVideoInfo() {
        // Reuses TimelineData's VideoInfo or creates one. Its size comes from the first media item
        // or, in template mode, from the edit resolution, and the result is stored back.
        videoInfo = TimelineData.instance().getVideoInfo();
        if (videoInfo == null) {
            videoInfo = new VideoInfo();
        }
        if (TimelineData.instance().getSelectedMimoData() == null) {
            if (localMedia != null && localMedia.size() != 0) {
                videoInfo.setVideoHeight(localMedia.get(0).getHeight());
                videoInfo.setVideoWidth(localMedia.get(0).getWidth());
            }
        } else {
            videoInfo.setVideoHeight(TimelineData.instance().getVideoResolution().imageHeight);
            videoInfo.setVideoWidth(TimelineData.instance().getVideoResolution().imageWidth);
        }
        TimelineData.instance().setVideoInfo(videoInfo);
    }

    private void initFilterData() {
        // Inflates the filter panel once from its stub and forwards its callbacks: filter and
        // intensity changes go to the fragment, and its visibility hides or shows the top buttons.
        currentFilterSourceInfo = new PublishFilterStickerInfo.SourceInfo();
        if (filterViewHolder == null) {
            filterViewStub.setLayoutResource(R.layout.publish_filter_view_stub);
            filterViewHolder = new FilterViewHolder(this, filterViewStub.inflate(),
                    ScreenUtils.getScreenHeight(this), false, 1, new FilterViewHolder.FilterViewCallback() {
                @Override
                public void changeFilter(PublishFilterStickerInfo.SourceInfo info) {
                    videoEditFragment.setFilterSourceInfo(info);
                }

                @Override
                public void isShown(boolean show) {
                    if (show) {
                        setButtonVisisility(View.GONE);
                    } else {
                        setButtonVisisility(View.VISIBLE);
                    }
                }

                @Override
                public void onTouchEvent(PointF point) {
                    // Touches passed through the filter panel can still select a caption or a
                    // sticker on the preview.
                    if (videoEditFragment.selectCompoundCaptionByHandClick(point)) {
                        onAssetCaptionSelected(point);
                    }
                    if (videoEditFragment.selectAnimateStickerByHandClick1(point)) {
                        onAssetStickerSelect(point);
                    }
                }

                @Override
                public void changeFilterValue(int value) {
                    currentFilterValue = value;
                    videoEditFragment.setIntensityValue(currentFilterValue);
                }
            });
        }
        // The filter panel opens one second after set-up.
        llVideoEditFilter.postDelayed(() -> showFilterView(true), 1000);
    }

    private void showFilterView(boolean isShow) {
        // Syncs the panel with the fragment's current filter id and intensity before showing it;
        // an intensity below -1 is shown as -1.
        filterViewStub.setVisibility(View.VISIBLE);
        if (filterViewHolder != null) {
            if (currentFilterSourceInfo != null && videoEditFragment != null) {
                currentFilterSourceInfo.uuid = videoEditFragment.getUUID();
                currentFilterValue = videoEditFragment.getIntensityValue() < -1.0f ? -1 : (int) videoEditFragment.getIntensityValue();
                filterViewHolder.show(0, currentFilterSourceInfo, currentFilterValue, isShow);
            }
        }
    }

    @Override
    protected void onResume() {
        // Later resumes in template mode rebuild the timeline from its template and re-apply saved
        // stickers and captions. Playback resumes on later returns unless the sticker panel or the
        // add-text sheet is open.
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        if (!isFirstOpen && TimelineData.instance().getSelectedMimoData() != null) {
            MimoTimelineUtil.rebuildTimelineByTemplate(mTimeline);
            writtenTimelineEditor.deleteAllTimeSpan();
            setSaveNvAsset();
        }
        if (!isFirstOpen && llVideoEditStickerBootom.getVisibility() != View.VISIBLE && (textViewHolder == null || !textViewHolder.getAddTextBottomVisible())) {
            playStatus(true);
        }
        videoEditFragment.initNvListener();
        isFirstOpen = false;
        NBSAppInstrumentation.activityResumeEndIns();
    }

    private void resetAlculation() {
        // Derives ratios and clip data from videoInfo's width and height; with no videoInfo
        // nothing changes.
        if (videoInfo == null) {
            return;
        }

        // The original ratio is set only while it is still 0, so it stays fixed across later
        // edits.
        TimelineData.instance().setOriginalRatio(TimelineData.instance().getOriginalRatio() == 0 ? RatioUtil.getVideoRatio(videoInfo.getVideoWidth(), videoInfo.getVideoHeight()) : TimelineData.instance().getOriginalRatio());
        TimelineData.instance().setVideoResolution(Util.getVideoEditResolution(RatioUtil.getVideoRatio(videoInfo.getVideoWidth(), videoInfo.getVideoHeight())));
        TimelineData.instance().setMakeRatio(RatioUtil.getVideoRatio(videoInfo.getVideoWidth(), videoInfo.getVideoHeight()));
        // Existing clip data is kept only when editing and non-empty; otherwise it is rebuilt from
        // local media.
        TimelineData.instance().setClipInfoData(isEdit&&TimelineData.instance().getClipInfoData() != null && TimelineData.instance().getClipInfoData().size() != 0 ? TimelineData.instance().getClipInfoData() : getClipInfoList());
    }

    private StickerViewHelper stickerViewHelper;
    /**
     * Set when a sticker is picked, so onDismiss can tell a pick from a cancel.
     */
    private boolean isApplySticker;

    private void showStickerDialog() {
        // The helper is created once; its callback is replaced on every show.
        if (stickerViewHelper == null) {
            stickerViewHelper = StickerViewHelper.getInstance(2);
        }
        stickerViewHelper.setOnStikcerCallBack(new StickerViewHelper.OnStickerCallBack() {
            @Override
            public void onClickSticker(PublishFilterStickerInfo.SourceInfo sourceInfo) {
                isApplySticker = true;
                // Asset type 4 is already downloaded, so it is applied at once; otherwise it is
                // applied after its download completes.
                if (mAssetManager.isDownload(4, sourceInfo.uuid)) {
                    applyAnimateSticker(null, sourceInfo.uuid);
                    stickerViewHelper.dismiss();
                } else {
                    if (downloadUtils == null) {
                        downloadUtils = new DownloadUtils();
                    }
                    downloadUtils.setAssetDownloadSingleListener(uuid -> {
                        applyAnimateSticker(null, sourceInfo.uuid);
                        stickerViewHelper.dismiss();
                    });
                    downloadUtils.downloadAsset(4, sourceInfo, FileUtils.getAnimatedStickerPath());
                }
            }

            @Override
            public void onClickCustomSticker(int index) {
                if (mCustomStickerAssetList != null && mCustomStickerAssetList.size() > index) {
                    isApplySticker = true;
                    // Picks from the first four custom stickers (fewer if the list is shorter) in
                    // reverse. With four, index 0 takes entry 3 and index 3 takes entry 0.
                    NvAssetManager.NvCustomStickerInfo cus = mCustomStickerAssetList.get(Math.min(4, mCustomStickerAssetList.size()) - (index + 1));
                    applyCustomAnimateSticker(null, cus.imagePath);
                    stickerViewHelper.dismiss();
                }
            }

            @Override
            public void onDismiss() {
                // A cancel resumes playback; when no sticker is on the timeline at all, the
                // preview returns to full size and the panel slides out.
                if (!isApplySticker) {
                    playStatus(true);
                }
                isApplySticker = false;
                if (mTimeline.getFirstAnimatedSticker() == null) {
                    setFrmeLayoutHeight(false);
                    setBottomAnim(false);
                }
            }

            @Override
            public void loadFinish() {
                // The sticker panel slides in 200 ms after the dialog has loaded.
                new Handler().postDelayed(() -> setBottomAnim(true), 200);
            }
        });
        stickerViewHelper.show(getSupportFragmentManager(), this, stickerViewHelper, "sticker dialog");
    }

    private void setButtonVisisility(int visisility) {
        // In template mode the top buttons stay hidden, so only the back icon is toggled.
        if (!isMimo) {
            llVideoTopBtn.setVisibility(visisility);
            VdsAgent.onSetViewVisibility(llVideoTopBtn, visisility);
        }
        ivVideoEditBack.setVisibility(visisility);
    }

    /**
     * @param stickerInfo
     * @param id          动画贴纸id
     */
    private void applyAnimateSticker(StickerInfo stickerInfo, String id) {
        // Adds a packaged sticker above all others. With no info it uses the in and out points
        // prepared by setSourceMaterialInPoint; with an info it uses the saved times and
        // transform. A failed add returns without touching any lists.
        TimelineData.instance().getPublisherModel().behavior.action.paster.used = true;
        float maxZVal = getCurAnimateStickerZVal();
        mInPoint = stickerInfo == null ? mInPoint : stickerInfo.getInPoint();
        mStickerDuration = stickerInfo == null ? mStickerDuration : stickerInfo.getOutPoint();
        mAddAnimateSticker = mTimeline.addAnimatedSticker(mInPoint, mStickerDuration, id);
        if (mAddAnimateSticker == null) {
            return;
        }
        mCurSelectAnimatedSticker = mAddAnimateSticker;
        mCurSelectAnimatedSticker.changeInPoint(mInPoint);
        mCurSelectAnimatedSticker.changeOutPoint(mStickerDuration);
        mCurSelectAnimatedSticker.setZValue(maxZVal);
        // A new sticker gets an info and is tracked for this session; a restored one only gets its
        // span and transform back.
        if (stickerInfo == null) {
            addTimeSpanAndPlayVideo(false, "");
            currentStickerList.add(mCurSelectAnimatedSticker);
        } else {
            addTimeSpanAndPlayVideo(stickerInfo);
        }

    }

    /**
     * 添加自定义贴纸
     *
     * @param stickerInfo
     * @param stickerImagePath 自定义动画贴纸图片路径
     */
    private void applyCustomAnimateSticker(StickerInfo stickerInfo, String stickerImagePath) {
        // A missing image file is skipped.
        File file = new File(stickerImagePath);
        if (!file.exists()) {
            return;
        }
        addCustomAnimateSticker(stickerInfo, stickerImagePath);
    }

    /**
     * 添加自定义贴纸
     *
     * @param stickerInfo
     * @param stickerImagePath 自定义动画贴纸图片路径
     */
    private void addCustomAnimateSticker(StickerInfo stickerInfo, final String stickerImagePath) {
        // Adds a custom-image sticker. A new one runs from the playhead to the end of the
        // timeline; a restored one uses its saved times.
        TimelineData.instance().getPublisherModel().behavior.action.paster.used = true;
        //获取到可用的z值，新加的贴纸排在最后面
        float maxZVal = getCurAnimateStickerZVal();
        mInPoint = stickerInfo == null ? getStreamingContext().getTimelineCurrentPosition(mTimeline) : stickerInfo.getInPoint();
        mStickerDuration = stickerInfo == null ? mTimeline.getDuration() : stickerInfo.getOutPoint();
        mAddAnimateSticker = mTimeline.addCustomAnimatedSticker(mInPoint, mStickerDuration, "6595F262-0140-42EC-908D-C304C1CA3CBF", stickerImagePath);
        if (mAddAnimateSticker == null) {
            return;
        }
        mCurSelectAnimatedSticker = mAddAnimateSticker;
        mCurSelectAnimatedSticker.changeInPoint(mInPoint);
        mCurSelectAnimatedSticker.changeOutPoint(mStickerDuration);
        mCurSelectAnimatedSticker.setZValue(maxZVal);
        if (stickerInfo == null) {
            addTimeSpanAndPlayVideo(true, stickerImagePath);
            currentStickerList.add(mCurSelectAnimatedSticker);
        } else {
            addTimeSpanAndPlayVideo(stickerInfo);
        }
        setPlaytimeText(false, mStickerDuration - mInPoint);
    }

    /***
     * 添加timeSpan并播放视频
     *
     */
    private void addTimeSpanAndPlayVideo(boolean isCustom, String imagePath) {
        // Finishes a newly added sticker: a custom one always runs to the timeline end. It links a
        // span, records a StickerInfo at scale 0.5, and moves the strip to the sticker.
        if (mCurSelectAnimatedSticker == null) {
            return;
        }
        mStickerDuration = isCustom ? mTimeline.getDuration() : mStickerDuration;
        //添加timeSpan
        NvsTimelineTimeSpan nvsTimelineTimeSpan = addTimeSpan(mInPoint, mStickerDuration);
        if (nvsTimelineTimeSpan != null) {
            AnimateStickerTimeSpanInfo animateStickerTimeSpanInfo = new AnimateStickerTimeSpanInfo(mCurSelectAnimatedSticker, nvsTimelineTimeSpan);
            mTimeSpanInfoList.add(animateStickerTimeSpanInfo);
        }
        StickerInfo stickerInfo = saveStickerInfo();
        stickerInfo.setCustomSticker(isCustom);
        stickerInfo.setCustomImagePath(imagePath);
        stickerInfo.setScaleFactor(0.5f);
        mStickerDataListClone.add(stickerInfo);
        mCurSelectAnimatedSticker.setScale(0.5f);
        videoEditFragment.setCurAnimateSticker(mCurSelectAnimatedSticker);
        // After 50 ms the strip centres on the sticker, or on 1 s past the in point for a custom
        // sticker; the frame appears 100 ms later.
        new Handler().postDelayed(() -> {
            if (!isCustom) {
                multiThumbnailSequenceViewSmooth((mInPoint + mStickerDuration) / 2);
            } else {
                multiThumbnailSequenceViewSmooth(mInPoint + 1000 * 1000);
            }
        }, 50);
        new Handler().postDelayed(() -> videoEditFragment.setDrawRectVisible(View.VISIBLE), 100);
        setPlaytimeText(false, mStickerDuration - mInPoint);
    }

    private void addTimeSpanAndPlayVideo(StickerInfo stickerInfo) {
        // Restores a saved sticker's span, scale, rotation and translation without showing its
        // frame.
        if (mCurSelectAnimatedSticker == null) {
            return;
        }
        //添加timeSpan
        NvsTimelineTimeSpan nvsTimelineTimeSpan = addTimeSpan(stickerInfo.getInPoint(), stickerInfo.getOutPoint());
        if (nvsTimelineTimeSpan != null) {
            AnimateStickerTimeSpanInfo animateStickerTimeSpanInfo = new AnimateStickerTimeSpanInfo(mCurSelectAnimatedSticker, nvsTimelineTimeSpan);
            mTimeSpanInfoList.add(animateStickerTimeSpanInfo);
        }
        mCurSelectAnimatedSticker.setScale(stickerInfo.getScaleFactor());
        mCurSelectAnimatedSticker.setRotationZ(stickerInfo.getRotation());
        mCurSelectAnimatedSticker.setTranslation(stickerInfo.getTranslation());
        videoEditFragment.setDrawRectVisible(View.INVISIBLE);
        videoEditFragment.setCurAnimateSticker(mCurSelectAnimatedSticker);
        // Once every saved info has its span, the selection is cleared so no restored span stays
        // highlighted.
        if (mStickerDataListClone.size() == mTimeSpanInfoList.size()) {
            mTimelineEditor.unSelectAllTimeSpan();
        }
    }

    /***
     * 根据当前贴纸生成stickerInfo
     *
     */
    private StickerInfo saveStickerInfo() {
        // Captures the sticker's in and out points, flip, translation, package id and integer
        // z-value into a new info.
        StickerInfo stickerInfo = new StickerInfo();
        stickerInfo.setInPoint(mInPoint);
        stickerInfo.setOutPoint(mStickerDuration);
        stickerInfo.setHorizFlip(mCurSelectAnimatedSticker.getHorizontalFlip());
        stickerInfo.setTranslation(mCurSelectAnimatedSticker.getTranslation());
        stickerInfo.setId(mCurSelectAnimatedSticker.getAnimatedStickerPackageId());
        stickerInfo.setAnimateStickerZVal((int) mCurSelectAnimatedSticker.getZValue());
        return stickerInfo;
    }

    /***
     * 添加字幕的timeSpan
     *
     */
    private NvsTimelineTimeSpan addCaptionTimeSpan(long mInPoint, long mStickerDuration) {
        // Adds a caption span to the caption strip. Its trim handles seek 40 ms inside the new
        // edge, so the frame shown belongs to the caption, and make the span's caption current.
        writtenTimelineEditor.setTimeSpanType("NvsTimelineTimeSpan");
        NvsTimelineTimeSpan nvsTimelineTimeSpan = writtenTimelineEditor.addTimeSpan(mInPoint, mStickerDuration);
        if (nvsTimelineTimeSpan == null) {
            return null;
        }
        nvsTimelineTimeSpan.setOnChangeListener((NvsTimelineTimeSpan.OnTrimInChangeListener) (timestamp, isFromOuter) -> {
            seekTimeline(timestamp + 40 * 1000, 2);
            NvsTimelineCompoundCaption curStatus = getCaptionCurrentCompoundCaption(nvsTimelineTimeSpan);
            mCurComCaption = curStatus;
            // The caption's times and info change only when isFromOuter is true.
            if (isFromOuter && curStatus != null) {
                getCurCaptionInfo().setInPoint(timestamp);
                seekMultiThumbnailSequenceView();
                videoEditFragment.setComptionDrawRectVisible(View.VISIBLE);
                curStatus.changeInPoint(timestamp);
            }
            updatePlaytimeText(false, nvsTimelineTimeSpan.getOutPoint() - nvsTimelineTimeSpan.getInPoint());
        });
        nvsTimelineTimeSpan.setOnChangeListener((NvsTimelineTimeSpan.OnTrimOutChangeListener) (timestamp, isFromOuter) -> {
            seekTimeline(timestamp - 40 * 1000, 2);
            NvsTimelineCompoundCaption curStatus = getCaptionCurrentCompoundCaption(nvsTimelineTimeSpan);
            mCurComCaption = curStatus;
            if (isFromOuter && curStatus != null) {
                getCurCaptionInfo().setOutPoint(timestamp);
                seekMultiThumbnailSequenceView();
                videoEditFragment.setComptionDrawRectVisible(View.VISIBLE);
                curStatus.changeOutPoint(timestamp);
            }
            updatePlaytimeText(false, nvsTimelineTimeSpan.getOutPoint() - nvsTimelineTimeSpan.getInPoint());
        });
        return nvsTimelineTimeSpan;
    }

    /***
     * 添加贴纸的timeSpan
     *
     */
    private NvsTimelineTimeSpan addTimeSpan(long inPoint, long outPoint) {
        // Adds a sticker span to the sticker strip. Its trim handles seek, move the selected
        // sticker's in or out point, and keep the duration label and key frames in line.
        mTimelineEditor.setTimeSpanType("NvsTimelineTimeSpan");
        NvsTimelineTimeSpan nvsTimelineTimeSpan = mTimelineEditor.addTimeSpan(inPoint, outPoint);
        if (nvsTimelineTimeSpan == null) {
            return null;
        }
        nvsTimelineTimeSpan.setOnChangeListener((NvsTimelineTimeSpan.OnTrimInChangeListener) (timestamp, isFromOuter) -> {
            seekTimeline(timestamp);
            StickerInfo stickerInfo = getCurrentStickerInfo();
            if (stickerInfo != null) {
                if (!stickerInfo.getKeyFrameInfoHashMap().isEmpty()) {
                    videoEditFragment.changeStickerRectVisible();
                }
                stickerInfo.setInPoint(nvsTimelineTimeSpan.getInPoint());
            }
            setPlaytimeText(false, nvsTimelineTimeSpan.getOutPoint() - nvsTimelineTimeSpan.getInPoint());
            if (mCurSelectAnimatedSticker != null) {
                mCurSelectAnimatedSticker.changeInPoint(timestamp);
            }
            // The info and key-frame rework below run only when isFromOuter is true and a sticker
            // is selected.
            if (!isFromOuter || mCurSelectAnimatedSticker == null) {
                return;
            }
            mCurSelectAnimatedSticker.changeInPoint(timestamp);
            int index = getAnimateStickerIndex((int) mCurSelectAnimatedSticker.getZValue());
            if (index >= 0) {
                mStickerDataListClone.get(index).setInPoint(mCurSelectAnimatedSticker.getInPoint());
            }
            seekMultiThumbnailSequenceView();
            if (stickerInfo != null) {
                // 去掉新入点之前的关键帧，再按剩余关键帧重新设置
                Set<Map.Entry<Long, KeyFrameInfo>> keyFrameSet = stickerInfo.getKeyFrameInfoHashMap().entrySet();
                long currentPos = NvsStreamingContextUtil.instance().getStreamingContext().getTimelineCurrentPosition(mTimeline);
                Iterator<Map.Entry<Long, KeyFrameInfo>> iterator = keyFrameSet.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getKey() < currentPos) {
                        iterator.remove();
                    }
                }
                // All four key-frame parameters are cleared, then each remaining saved key frame
                // is written back at its time minus the new in point.
                mCurSelectAnimatedSticker.removeAllKeyframe("Sticker TransX");
                mCurSelectAnimatedSticker.removeAllKeyframe("Sticker TransY");
                mCurSelectAnimatedSticker.removeAllKeyframe("Sticker Scale");
                mCurSelectAnimatedSticker.removeAllKeyframe("Sticker RotZ");
                for (Map.Entry<Long, KeyFrameInfo> entry : stickerInfo.getKeyFrameInfoHashMap().entrySet()) {
                    KeyFrameInfo keyFrameInfo = entry.getValue();
                    mCurSelectAnimatedSticker.setCurrentKeyFrameTime(entry.getKey() - mCurSelectAnimatedSticker.getInPoint());
                    mCurSelectAnimatedSticker.setTranslation(keyFrameInfo.getTranslation());
                    mCurSelectAnimatedSticker.setScale(keyFrameInfo.getScaleX());
                    mCurSelectAnimatedSticker.setRotationZ(keyFrameInfo.getRotationZ());
                }
            }
        });
        nvsTimelineTimeSpan.setOnChangeListener((NvsTimelineTimeSpan.OnTrimOutChangeListener) (timestamp, isFromOuter) -> {
            // The out edge seeks 40 ms before it, so the last visible frame is shown.
            seekTimeline(timestamp - 40 * 1000);
            if (mCurSelectAnimatedSticker != null) {
                mCurSelectAnimatedSticker.changeOutPoint(timestamp);
            }
            setPlaytimeText(false, nvsTimelineTimeSpan.getOutPoint() - nvsTimelineTimeSpan.getInPoint());
            StickerInfo stickerInfo = getCurrentStickerInfo();
            if (stickerInfo != null && !stickerInfo.getKeyFrameInfoHashMap().isEmpty()) {
                videoEditFragment.changeStickerRectVisible();
            }
            if (!isFromOuter || mCurSelectAnimatedSticker == null) {
                return;
            }
            mCurSelectAnimatedSticker.changeOutPoint(timestamp);
            int index = getAnimateStickerIndex((int) mCurSelectAnimatedSticker.getZValue());
            if (index >= 0) {
                mStickerDataListClone.get(index).setOutPoint(timestamp);
            }
            seekMultiThumbnailSequenceView();
            StickerInfo curStickerInfo = getCurrentStickerInfo();
            // Saved key frames later than the playhead are dropped.
            if (curStickerInfo != null) {
                // 去掉新出点之后的关键帧
                Iterator<Map.Entry<Long, KeyFrameInfo>> iterator = curStickerInfo.getKeyFrameInfoHashMap().entrySet().iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().getKey() > NvsStreamingContextUtil.instance().getStreamingContext().getTimelineCurrentPosition(mTimeline)) {
                        iterator.remove();
                    }
                }
            }
        });
        return nvsTimelineTimeSpan;
    }

    /**
     * 设置已编辑片段长度
     */
    private void updatePlaytimeText(boolean isTotal, long currentPostion) {
        // Caption version of the duration label, with the same early return for "1" and the same
        // 2.0 s minimum text.
        mShowCurrentCaptionDuration.setLength(0);
        mShowCurrentCaptionDuration.append(isTotal ? "总时长 " : "已选择文字持续时长 ");
        String mDate = TimeFormatUtil.getSec(currentPostion);
        String mMillSecond = TimeFormatUtil.getLongMill(currentPostion);
        if ("1".equals(mDate)) {
            return;
        }
        if ("2".equals(mDate) && "0".equals(mMillSecond)) {
            tvVideoEditWrittenSelectDuration.setText("文字最短时长 " + "2.0s");
        } else {
            mShowCurrentCaptionDuration.append(mDate + ".");
            mShowCurrentCaptionDuration.append(mMillSecond + "s");
            tvVideoEditWrittenSelectDuration.setText(mShowCurrentCaptionDuration.toString());
        }
    }

    /***
     * 设置滑动多帧索引
     *
     */
    private void seekMultiThumbnailSequenceView() {
        // Scrolls both strips to the playhead share of the duration: 4 s of a 10 s timeline on a
        // 2000 px sequence lands at 800.
        if (mMultiThumbnailSequenceView != null) {
            long currentPos = NvsStreamingContextUtil.instance().getStreamingContext().getTimelineCurrentPosition(mTimeline);
            long duration = mTimeline.getDuration();
            float scale = (float) currentPos / (float) duration;
            mMultiThumbnailSequenceView.scrollTo(Math.round(scale * mTimelineEditor.getSequenceWidth()), 0);
        }

        if (mWrittenMultiThumbnailSequenceView != null) {
            long currentPos = NvsStreamingContextUtil.instance().getStreamingContext().getTimelineCurrentPosition(mTimeline);
            long duration = mTimeline.getDuration();
            float scale = (float) currentPos / (float) duration;
            mWrittenMultiThumbnailSequenceView.scrollTo(Math.round(scale * writtenTimelineEditor.getSequenceWidth()), 0);
        }
    }

    private float getCurAnimateStickerZVal() {
        // Returns one more than the highest sticker z-value, or 1 when there are none; with
        // z-values 1, 2 and 3 the next sticker gets 4, so new stickers sit on top.
        float maxZVal = 0;
        NvsTimelineAnimatedSticker nvsTimelineAnimatedSticker = mTimeline.getFirstAnimatedSticker();
        while (nvsTimelineAnimatedSticker != null) {
            float zVal = nvsTimelineAnimatedSticker.getZValue();
            if (zVal > maxZVal) {
                maxZVal = zVal;
            }
            nvsTimelineAnimatedSticker = mTimeline.getNextAnimatedSticker(nvsTimelineAnimatedSticker);
        }
        return maxZVal + 1.0f;
    }

    @Override
    public void onClick(View v) {
        // Every return path calls onClickEventExit after onClickEventEnter.
        VdsAgent.onClick(this, v);
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // clickTime() gates repeated taps; a refused tap does nothing.
        if (!clickTime()) {
            NBSActionInstrumentation.onClickEventExit();
            return;
        }
        switch (v.getId()) {
            case R.id.llVideoEditAddTreasure:
                List<TreasureInfo> treasureInfos = mPublisherData == null ? null : mPublisherData.getTreasureInfos();
                // Opens the goods picker with the category and gid of the last linked treasure, or
                // empty strings when none is linked.
                RouterHelper.openGoodsBrandListActivity(this, treasureInfos == null || treasureInfos.size() == 0 ? "" : treasureInfos.get(treasureInfos.size() - 1).cateId, treasureInfos == null || treasureInfos.size() == 0 ? "" : treasureInfos.get(treasureInfos.size() - 1).gid, 1, SaDataHelper.nextSaPageInfo(this));
                break;
            // 裁剪
            case R.id.ll_videoEdit_clip:
                TimelineData.instance().getPublisherModel().behavior.action.cutter.used = true;
                X5jPublishManager.getInstance().startClipVideoActivity(this, SaDataHelper.nextSaPageInfo(this));
                break;
            // 回退
            case R.id.iv_videoEdit_back:
                // Backing out marks the session unsaved, so onDestroy clears the autosave if the
                // screen closes.
                isSave = false;
                removeTimeline();
                break;
            // 播放/暂停
            case R.id.rl_written_play_btn_layout:
            case R.id.play_btn_layout:
                if (videoEditFragment.getCurrentEngineState() != NvsStreamingContext.STREAMING_ENGINE_STATE_PLAYBACK) {
                    playStatus(true);
                } else {
                    playStatus(false);
                }
                break;
            case R.id.tv_videoEdit_next:
                // Durations are in microseconds, so /1000 gives milliseconds: under 1000 ms (1 s)
                // or over 360000 ms (6 min) is refused.
                if (mTimeline != null && mTimeline.getDuration() / 1000 < 1000) {
                    showMsg("视频最小时长不能少于1秒");
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                if (mTimeline != null && mTimeline.getDuration() / 1000 > 6 * 60 * 1000) {
                    showMsg("视频最大时长不能超过6分钟");
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // Marked saved so onDestroy keeps the timeline; MyTask(2) grabs the cover and
                // opens the publisher.
                isSave = true;
                takeImageBitmap();
                break;
            // 滤镜
            case R.id.ll_videoEdit_filter:
                showFilterView(false);
                break;
            // 画布
            case R.id.ll_videoEdit_canvas:
                TimelineData.instance().getPublisherModel().behavior.action.canvas.used = true;
                // The canvas screen receives the current playhead position.
                X5jPublishManager.getInstance().startCanvasActivity(this, SaDataHelper.nextSaPageInfo(this), getStreamingContext().getTimelineCurrentPosition(mTimeline));
                break;
            // 封面
            case R.id.ll_videoEdit_frame:
                TimelineData.instance().getPublisherModel().behavior.action.cover.used = true;
                X5jPublishManager.getInstance().startUpdateFrameActivity(this, 0, false, SaDataHelper.nextSaPageInfo(this));
                break;
            // 贴纸
            case R.id.ll_videoEdit_sticker:
                // The caption frame is hidden so only sticker editing shows.
                videoEditFragment.setComptionDrawRectVisible(View.INVISIBLE);
                clickSticker();
                break;
            case R.id.iv_addSticker_sure:
                // Confirming keeps this session's stickers and resumes playback with the panel
                // closed.
                currentStickerList.clear();
                playStatus(true);
                setFrmeLayoutHeight(false);
                setBottomAnim(false);
                videoEditFragment.setDrawRectVisible(View.INVISIBLE);
                break;
            case R.id.iv_addSticker_close:
                videoEditFragment.setDrawRectVisible(View.INVISIBLE);
                // Deleting from the end keeps the remaining indexes valid while
                // onAssetDeleteSticker shrinks the list.
                if (currentStickerList != null && currentStickerList.size() != 0) {
                    for (int i = currentStickerList.size() - 1; i >= 0; i--) {
                        onAssetDeleteSticker(currentStickerList.get(i));
                    }
                }
                // If a snapshot exists, every sticker is removed and rebuilt from clones of it, so
                // edits to older stickers are undone too.
                if (storageStickerInfoList.size() != 0) {
                    deleateAnimateSticker();
                    mStickerDataListClone.clear();
                    for (int i = 0; i < storageStickerInfoList.size(); i++) {
                        if (storageStickerInfoList.get(i).isCustomSticker()) {
                            mStickerDataListClone.add(storageStickerInfoList.get(i).clone());
                            applyCustomAnimateSticker(storageStickerInfoList.get(i), storageStickerInfoList.get(i).getCustomImagePath());
                        } else {
                            mStickerDataListClone.add(storageStickerInfoList.get(i).clone());
                            applyAnimateSticker(storageStickerInfoList.get(i), storageStickerInfoList.get(i).getId());
                        }
                    }
                }
                setFrmeLayoutHeight(false);
                playStatus(true);
                setBottomAnim(false);
                break;
            case R.id.ll_videoEdit_addSticker:
                // Prepares a 3 s slot at the playhead, opens the picker, and pauses.
                setSourceMaterialInPoint(4);
                showStickerDialog();
                playStatus(false);
                break;
            //文字编辑
            case R.id.ll_videoEdit_addWritten:
                // Starting a new text clears the caption selection and snapshots the captions so
                // the sheet's close can roll back.
                mAddComCaption = null;
                mCurComCaption = null;
                copyUsedCompoundCaption();
                writtenTimelineEditor.unSelectAllTimeSpan();
                videoEditFragment.setComptionDrawRectVisible(View.INVISIBLE);
                setSourceMaterialInPoint(16);
                showTextView();
                playStatus(false);
                break;
            case R.id.ll_videoEdit_caption:
                clickCompoundCaption();
                break;
            case R.id.ll_videoEdit_tailoring:
                X5jPublishManager.getInstance().startTailoringActivity(this);
                break;
            case R.id.iv_addWritten_sure:
                // Confirming keeps the caption edits, closes the panel, and resumes playback.
                videoEditFragment.setComptionDrawRectVisible(View.INVISIBLE);
                setButtonVisisility(View.VISIBLE);
                setCaptionBottomAnim(false);
                playStatus(true);
                setFrmeLayoutHeight(false);
                break;
            case R.id.iv_addWritten_close:
                // Closing removes every caption and, if a snapshot was taken, replays it in
                // restore mode.
                setCaptionBottomAnim(false);
                setButtonVisisility(View.VISIBLE);
                videoEditFragment.setComptionDrawRectVisible(View.INVISIBLE);
                setFrmeLayoutHeight(false);
                removeAllCaption();
                if (oldAddCompoundCaptionList.size() > 0) {
                    mCaptionDataListClone.clear();
                    captionSaveIndex = 0;
                    isSaveCaption = true;
                    for (int i = 0; i < oldAddCompoundCaptionList.size(); i++) {
                        mCaptionDataListClone.add(oldAddCompoundCaptionList.get(i).clone());
                    }
                    for (int i = 0; i < mCaptionDataListClone.size(); i++) {
                        addCaption(mCaptionDataListClone.get(i), mCaptionDataListClone.get(i).getCaptionStyleUuid());
                    }
                    oldAddCompoundCaptionList.clear();
                }
                playStatus(true);
                break;
            default:
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
    }

    private void updateAllCaptionCoordinate() {
        // Recomputes the on-screen frame of every caption on the timeline.
        NvsTimelineCompoundCaption curCompoundCaption = mTimeline.getFirstCompoundCaption();
        while (curCompoundCaption != null) {
            videoEditFragment.updateCompoundCaptionCoordinate(curCompoundCaption);
            curCompoundCaption = mTimeline.getNextCaption(curCompoundCaption);
        }
    }

    private void clickCompoundCaption() {
        // Opens caption editing with a 3 s slot at the playhead. With no captions the text sheet
        // opens straight away; otherwise the existing captions are snapshotted for the close
        // button.
        playStatus(false);
        updatePlaytimeText(true, mTimeline.getDuration());
        setSourceMaterialInPoint(16);
        NvsTimelineCompoundCaption curStatus = mTimeline.getFirstCompoundCaption();
        videoEditFragment.setDrawRectVisible(View.INVISIBLE);
        if (curStatus == null) {
            showTextView();
            // Strip sync waits 400 ms so it runs after the panel animation.
            mWrittenMultiThumbnailSequenceView.postDelayed(() -> {
                seekMultiThumbnailSequenceView();
            }, 400);
        } else {
            copyCompoundCaption();
        }
        setFrmeLayoutHeight(true);
        setButtonVisisility(View.GONE);
        setCaptionBottomAnim(true);
    }

    private void copyCompoundCaption() {
        // The old snapshot is cleared first, so an empty caption list leaves an empty snapshot.
        oldAddCompoundCaptionList.clear();
        if (mCaptionDataListClone == null || mCaptionDataListClone.size() == 0) {
            return;
        }
        for (int i = 0; i < mCaptionDataListClone.size(); i++) {
            CompoundCaptionInfo info = mCaptionDataListClone.get(i).clone();
            oldAddCompoundCaptionList.add(info);
        }
    }

    private void copyUsedCompoundCaption() {
        // Same snapshot for the add-text sheet's close button.
        oldUsedAddCompoundCaptionList.clear();
        if (mCaptionDataListClone == null || mCaptionDataListClone.size() == 0) {
            return;
        }
        for (int i = 0; i < mCaptionDataListClone.size(); i++) {
            CompoundCaptionInfo info = mCaptionDataListClone.get(i).clone();
            oldUsedAddCompoundCaptionList.add(info);
        }
    }

    private void showTextView() {
        // Builds the text sheet once from its stub and routes its callbacks into caption creation
        // and editing.
        if (textViewHolder == null) {
            subtitlesViewStub.setLayoutResource(R.layout.videoedit_addtext);
            textViewHolder = new TextViewHolder(this, 1, getSupportFragmentManager(), subtitlesViewStub.inflate(), new TextViewHolder.SubtitlesViewCallBack() {
                @Override
                public void showTextViewHolder(boolean isShow) {
                    // Showing the sheet pauses playback, prepares a 3 s slot, snapshots the
                    // captions, and hides the filter stub.
                    if (isShow) {
                        playStatus(false);
                        setSourceMaterialInPoint(16);
                        copyUsedCompoundCaption();
                        if (filterViewStub != null) {
                            filterViewStub.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void addTextSure() {
                    // Confirming with no captions on the timeline closes the caption panel.
                    if (mTimeline.getFirstCompoundCaption() == null) {
                        playStatus(true);
                        setFrmeLayoutHeight(false);
                        setCaptionBottomAnim(false);
                        setButtonVisisility(View.VISIBLE);
                    }
                }

                @Override
                public void addTextClose() {
                    // Cancelling removes every caption and replays the snapshot in restore mode;
                    // if nothing remains, the caption panel closes.
                    removeAllCaption();
                    if (oldUsedAddCompoundCaptionList.size() > 0) { // 重新添加
                        mCaptionDataListClone.clear();
                        captionSaveIndex = 0;
                        isSaveCaption = true;
                        for (int i = 0; i < oldUsedAddCompoundCaptionList.size(); i++) {
                            mCaptionDataListClone.add(oldUsedAddCompoundCaptionList.get(i).clone());
                        }
                        for (int i = 0; i < mCaptionDataListClone.size(); i++) {
                            addCaption(mCaptionDataListClone.get(i), mCaptionDataListClone.get(i).getCaptionStyleUuid());
                        }
                        oldUsedAddCompoundCaptionList.clear();
                    }
                    if (mTimeline.getFirstCompoundCaption() == null) {
                        playStatus(true);
                        setFrmeLayoutHeight(false);
                        setCaptionBottomAnim(false);
                        setButtonVisisility(View.VISIBLE);
                    }
                }

                @Override
                public void onItemClick(MultiColorInfo info) {
                    // The colour goes to the SDK caption and, when linked, to its info; the info
                    // is written twice with the same value.
                    if (info == null || mCurComCaption == null) {
                        return;
                    }
                    if (compoundCaptionInfo != null) {
                        compoundCaptionInfo.getCaptionAttributeList().get(captionIndex).setCaptionColor(info.getColorValue());
                    }
                    mCurComCaption.setTextColor(captionIndex, ColorUtil.colorStringtoNvsColor(info.getColorValue()));
                    if (compoundCaptionInfo != null && info != null) {
                        compoundCaptionInfo.getCaptionAttributeList().get(captionIndex).setCaptionColor(info.getColorValue());
                    }
                    seekTimeline(getStreamingContext().getTimelineCurrentPosition(mTimeline), 2);
                }

                @Override
                public void onItemTypefaceClick(String filePath, String fontFamily) {
                    // With no current caption, one is created in the default style before the font
                    // is set.
                    if (mCurComCaption == null) {
                        addCaption(null, captionUuid);
                    }
                    if (compoundCaptionInfo != null) {
                        compoundCaptionInfo.getCaptionAttributeList().get(captionIndex).setFilePath(filePath);
                    }
                    mCurComCaption.setFontFamily(captionIndex, fontFamily);
                    seekTimeline(getStreamingContext().getTimelineCurrentPosition(mTimeline), 2);
                }

                @Override
                public void onItemTypefaceColorClick(TypefaceBean typefaceBean) {

                }

                @Override
                public void onItemSubtitlesClick(SourceListBean sourceListBean, MultiColorInfo multiColorInfo, String stylePath, String fontFamily) {
                    if (sourceListBean == null) {
                        return;
                    }
                    // Whether a caption from this session existed before the style pick. If none
                    // did, the chosen colour and font are applied to the new caption; otherwise
                    // the style's own text is shown as is.
                    boolean isDraft = mAddComCaption == null;
                    addCaption(null, sourceListBean.getUuid());
                    captionIndex = 0;
                    if (mCurComCaption == null) {
                        return;
                    }
                    String text = mCurComCaption.getText(captionIndex);
                    textViewHolder.setEditTextContent(text);//设置字幕
                    if (isDraft) {
                        if (multiColorInfo != null) {
                            mCurComCaption.setTextColor(captionIndex, ColorUtil.colorStringtoNvsColor(multiColorInfo.getColorValue()));
                        }
                        if (!TextUtils.isEmpty(stylePath) && !TextUtils.isEmpty(fontFamily)) {
                            mCurComCaption.setFontFamily(captionIndex, fontFamily);
                        }
                        if (compoundCaptionInfo != null && multiColorInfo != null) {
                            compoundCaptionInfo.getCaptionAttributeList().get(captionIndex).setCaptionColor(multiColorInfo.getColorValue());
                        }
                        if (compoundCaptionInfo != null) {
                            compoundCaptionInfo.getCaptionAttributeList().get(captionIndex).setFilePath(stylePath);
                        }
                    }
                    seekTimeline(getStreamingContext().getTimelineCurrentPosition(mTimeline), 2);
                }

                @Override
                public void onItemCaptionClick(String text, String stylePath, String fontFamily, TypefaceBean typefaceBean, MultiColorInfo multiColorInfo) {
                    // Creates a default caption if needed. Empty text becomes the placeholder, and
                    // colour, font file and font family are applied to both the caption and its
                    // info.
                    if (mCurComCaption == null) {
                        addCaption(null, captionUuid);
                    }
                    if (mCurComCaption == null) {
                        return;
                    }
                    textViewHolder.setEditTextContent(TextUtils.isEmpty(text) ? "请输入文字" : text);
                    if (multiColorInfo != null) {
                        mCurComCaption.setTextColor(captionIndex, ColorUtil.colorStringtoNvsColor(multiColorInfo.getColorValue()));
                    }
                    if (compoundCaptionInfo != null && multiColorInfo != null) {
                        compoundCaptionInfo.getCaptionAttributeList().get(captionIndex).setCaptionColor(multiColorInfo.getColorValue());
                    }
                    if (compoundCaptionInfo != null) {
                        compoundCaptionInfo.getCaptionAttributeList().get(captionIndex).setFilePath(stylePath);
                    }
                    if (!TextUtils.isEmpty(stylePath) && !TextUtils.isEmpty(fontFamily)) {
                        mCurComCaption.setFontFamily(captionIndex, fontFamily);
                    }
                    mCurComCaption.setText(captionIndex, TextUtils.isEmpty(text) ? "请输入文字" : text);
                    seekTimeline(getStreamingContext().getTimelineCurrentPosition(mTimeline), 2);
                }

                @Override
                public void editTextChange(String text) {
                    // Each text change updates the info and the caption, recomputes the frame for
                    // the new text size, and redraws.
                    if (mCurComCaption == null) {
                        return;
                    }
                    if (compoundCaptionInfo != null) {
                        compoundCaptionInfo.getCaptionAttributeList().get(captionIndex).setCaptionText(TextUtils.isEmpty(text) ? "请输入文字" : text);
                    }
                    mCurComCaption.setText(captionIndex, TextUtils.isEmpty(text) ? "请输入文字" : text);
                    videoEditFragment.updateCompoundCaptionCoordinate(mCurComCaption);
                    seekTimeline(getStreamingContext().getTimelineCurrentPosition(mTimeline), 2);
                }
            });
        }
        // Shown through showTextViewHolder, which also clears mAddComCaption so the sheet starts a
        // new caption.
        showTextViewHolder(true);
    }

    private void setCompundCaptionText(CompoundCaptionInfo info) {
        // Copies a saved info onto mCurComCaption: transform, then text, font and colour for each
        // part. In restore mode the font is registered from its file path to get a family;
        // otherwise the stored font name is used.
        if (info == null) {
            return;
        }
        ArrayList<CompoundCaptionInfo.CompoundCaptionAttr> captionAttrs = info.getCaptionAttributeList();
        if (captionAttrs == null) {
            return;
        }
        for (int i = 0; i < captionAttrs.size(); i++) {
            mCurComCaption.setCaptionTranslation(info.getTranslation());
            mCurComCaption.setAnchorPoint(info.getAnchor());
            mCurComCaption.setRotationZ(info.getRotation());
            mCurComCaption.setScaleX(info.getScaleFactorX());
            mCurComCaption.setScaleY(info.getScaleFactorY());
            mCurComCaption.setText(i, captionAttrs.get(i).getCaptionText());
            if (isSaveCaption) {
                String fontFamily = getStreamingContext().registerFontByFilePath(captionAttrs.get(i).getFilePath());
                mCurComCaption.setFontFamily(i, fontFamily);
            } else {
                mCurComCaption.setFontFamily(i, captionAttrs.get(i).getCaptionFontName());
            }
            mCurComCaption.setTextColor(i, ColorUtil.colorStringtoNvsColor(captionAttrs.get(i).getCaptionColor()));
        }
    }

    private CompoundCaptionInfo getCurCaptionInfo() {
        // Info of the current caption, matched by integer z-value, or null.
        if (mCurComCaption == null) {
            return null;
        }
        int zValue = (int) mCurComCaption.getZValue();
        int nCount = mCaptionDataListClone.size();
        for (int i = 0; i < nCount; i++) {
            CompoundCaptionInfo captionInfo = mCaptionDataListClone.get(i);
            if (captionInfo != null) {
                int zVal = captionInfo.getCaptionZVal();
                if (zValue == zVal) {
                    return captionInfo;
                }
            }
        }

        return null;
    }

    /**
     * 添加字幕
     */
    private void addCaption(CompoundCaptionInfo captionInfo, String uuid) {
        // Outside restore mode the caption from the current session is replaced. A saved info
        // supplies its own in and out points, otherwise the slot from setSourceMaterialInPoint is
        // used.
        if (mAddComCaption != null && !isSaveCaption) {
            removeCaption(mAddComCaption);
        }
        if (captionInfo != null) {
            mInPoint = captionInfo.getInPoint();
            mCaptionDuration = captionInfo.getOutPoint();
        }
        mAddComCaption = mTimeline.addCompoundCaption(mInPoint, mCaptionDuration, uuid);
        if (mAddComCaption == null) {
            return;
        }
        //获取到可用的z值，当AddCaption以z值排序时，新加的Caption排在最后面
        float maxZVal = getCurCaptionZVal();
        mAddComCaption.setZValue(maxZVal);
        writtenTimelineEditor.unSelectAllTimeSpan();
        NvsTimelineTimeSpan nvsTimelineTimeSpan = addCaptionTimeSpan(mInPoint, mCaptionDuration);
        // If the span cannot be added, the caption stays on the timeline without a link or info.
        if (nvsTimelineTimeSpan == null) {
            return;
        }
        mAddComCaption.changeInPoint(mInPoint);
        mAddComCaption.changeOutPoint(mCaptionDuration);
        mCurComCaption = mAddComCaption;
        CaptionTimeSpanInfo captionTimeSpanInfo = new CaptionTimeSpanInfo(mCurComCaption, nvsTimelineTimeSpan);
        mCaptionTimeSpanInfoList.add(captionTimeSpanInfo);
        CompoundCaptionInfo curCaptionInfo;
        // A replayed caption takes its saved look; a new one gets an info built from the caption,
        // which is then applied back.
        if (captionInfo != null) {
            setCompundCaptionText(captionInfo);
            curCaptionInfo = captionInfo;
        } else {
            curCaptionInfo = Util.saveCompoundCaptionData(mCurComCaption);
            setCompundCaptionText(curCaptionInfo);
        }
        if (curCaptionInfo != null) {
            curCaptionInfo.setCaptionStyleUuid(uuid);
            curCaptionInfo.setzVal(mCurComCaption.getZValue());
            curCaptionInfo.setCaptionZVal((int) mCurComCaption.getZValue());
            compoundCaptionInfo = curCaptionInfo;
        }
        // Only new captions are appended; replayed ones are already in the list.
        if (curCaptionInfo != null && !isSaveCaption) {
            mCaptionDataListClone.add(curCaptionInfo);
        }
        videoEditFragment.setCurCompounsCaption(mCurComCaption);
        // A new caption is selected with its frame and length shown. A replayed one advances
        // captionSaveIndex: with 3 saved captions it goes 1, 2, 3, and at 3 restore mode ends and
        // the selection is cleared.
        if (captionInfo == null) {
            captionIndex = 0;
            videoEditFragment.setComptionDrawRectVisible(View.VISIBLE);
            videoEditFragment.updateCompoundCaptionCoordinate(mCurComCaption);
            updatePlaytimeText(false, mCaptionDuration - mInPoint);
        } else {
            if (mCaptionDataListClone.size() != captionSaveIndex) {
                captionSaveIndex++;
            }
            if (mCaptionDataListClone.size() == captionSaveIndex) {
                isSaveCaption = false;
                mCurComCaption = null;
                mAddComCaption = null;
            }
            writtenTimelineEditor.unSelectAllTimeSpan();
            videoEditFragment.setComptionDrawRectVisible(View.INVISIBLE);
        }
        setComCaptionStyle(1);
        // Seeks 40 ms ahead so the preview shows a frame where the caption is present.
        seekTimeline(getStreamingContext().getTimelineCurrentPosition(mTimeline) + 40 * 1000, 2);
    }

    private void setComCaptionStyle(int tag) {//tag为1和其他是区分新建编辑状态  1为新建
        // Tag 1, or no current caption or info, clears the editor's style; otherwise the editor
        // shows the current part's font file, name and colour.
        if (mCurComCaption == null || this.compoundCaptionInfo == null || tag == 1) {
            if (textViewHolder != null) {
                textViewHolder.setStyleFont("", "", "");
            }
            return;
        }

        ArrayList<CompoundCaptionInfo.CompoundCaptionAttr> captionAttrs = compoundCaptionInfo.getCaptionAttributeList();
        if (captionAttrs == null) {
            return;
        }
        String path = captionAttrs.get(captionIndex).getFilePath();
        String name = captionAttrs.get(captionIndex).getCaptionFontName();
        if (textViewHolder != null) {
            textViewHolder.setStyleFont(path, name, captionAttrs.get(captionIndex).getCaptionColor());
        }
    }

    public void seekTimeline(long timestamp, int seekMode) {
        // Every seek uses the live-window size and the caption poster flag.
        getStreamingContext().seekTimeline(mTimeline, timestamp, NvsStreamingContext.VIDEO_PREVIEW_SIZEMODE_LIVEWINDOW_SIZE, NvsStreamingContext.STREAMING_ENGINE_SEEK_FLAG_SHOW_CAPTION_POSTER);
    }

    /***
     * 获取到可用的z值，当AddCaption以z值排序时，新加的Caption排在最后面
     *
     */
    private float getCurCaptionZVal() {
        // One more than the highest caption z-value, or 1 when there are none.
        float maxZVal = 0;
        NvsTimelineCompoundCaption nvsTimelineCompoundCaption = mTimeline.getFirstCompoundCaption();
        while (nvsTimelineCompoundCaption != null) {
            float zVal = nvsTimelineCompoundCaption.getZValue();
            if (zVal > maxZVal) {
                maxZVal = zVal;
            }
            nvsTimelineCompoundCaption = mTimeline.getNextCaption(nvsTimelineCompoundCaption);
        }
        return maxZVal + 1.0f;
    }

    private void removeAllCaption() {
        // Collects every caption before removing any, so removal does not disturb the
        // getNextCaption walk; the strip is cleared once at the end.
        ArrayList<NvsTimelineCompoundCaption> localCompoundCaptionList = new ArrayList<>();
        NvsTimelineCompoundCaption curStatus = mTimeline.getFirstCompoundCaption();
        while (curStatus != null) {
            localCompoundCaptionList.add(curStatus);
            curStatus = mTimeline.getNextCaption(curStatus);
        }
        if (localCompoundCaptionList.size() == 0) {
            return;
        }
        for (int i = 0; i < localCompoundCaptionList.size(); i++) {
            removeCaption(localCompoundCaptionList.get(i));
        }
        writtenTimelineEditor.deleteAllTimeSpan();
    }

    /**
     * @param specifiedCompoundCaption
     * @brief 删除字幕
     */
    private void removeCaption(NvsTimelineCompoundCaption specifiedCompoundCaption) {
        // Removes the caption's span, its info by z-value and the SDK object, then selects the
        // topmost caption left at the playhead and hides the frame if none is left.
        if (specifiedCompoundCaption == null) {
            return;
        }
        deleteCurCaptionTimeSpan(specifiedCompoundCaption);
        //移除指定字幕
        int index = getCaptionIndex((int) specifiedCompoundCaption.getZValue());
        if (index >= 0) {
            mCaptionDataListClone.remove(index);
        }
        mTimeline.removeCompoundCaption(specifiedCompoundCaption);
        mCurComCaption = null;
        selectCaptionAndTimeSpan();
        if (mCurComCaption != null) {
            selectCaption();
        } else {
            videoEditFragment.setComptionDrawRectVisible(View.GONE);
        }
        seekTimeline(getStreamingContext().getTimelineCurrentPosition(mTimeline), 2);
        if (textViewHolder != null) {
            textViewHolder.refreshData1();
        }
    }

    private void deleteCurCaptionTimeSpan(NvsTimelineCompoundCaption curStatus) {
        // Removes only the first span linked to this caption.
        for (int i = 0; i < mCaptionTimeSpanInfoList.size(); i++) {
            if (mCaptionTimeSpanInfoList.get(i).mCaption == curStatus) {
                writtenTimelineEditor.deleteSelectedTimeSpan(mCaptionTimeSpanInfoList.get(i).mTimeSpan);
                mCaptionTimeSpanInfoList.remove(i);
                break;
            }
        }
    }

    private int getCaptionIndex(int zValue) {
        // Index of the first info with this integer z-value, or -1.
        int index = -1;
        int nCount = mCaptionDataListClone.size();
        for (int i = 0; i < nCount; i++) {
            if (zValue == mCaptionDataListClone.get(i).getCaptionZVal()) {
                index = i;
                break;
            }
        }
        return index;
    }


    private void showTextViewHolder(boolean addCaption) {
        // Clearing mAddComCaption here means the next style pick creates a new caption instead of
        // replacing the last one.
        subtitlesViewStub.setVisibility(View.VISIBLE);
        mAddComCaption = null;
        textViewHolder.show(addCaption, true);
    }

    private void clickSticker() {
        // With no stickers the picker opens and the preview shrinks; otherwise the panel slides
        // in. Either way a 3 s slot is prepared at the playhead and the current infos are
        // snapshotted.
        if (mTimeline.getFirstAnimatedSticker() == null) {
            showStickerDialog();
            setFrmeLayoutHeight(true);
        } else {
            setBottomAnim(true);
        }
        // After 50 ms, seeks and centres the strip on the playhead once the panel is shown.
        new Handler().postDelayed(() -> {
            seekTimeline(getStreamingContext().getTimelineCurrentPosition(mTimeline));
            multiThumbnailSequenceViewSmooth(getStreamingContext().getTimelineCurrentPosition(mTimeline));
        }, 50);
        setPlaytimeText(true, mTimeline.getDuration());
        playStatus(false);
        setSourceMaterialInPoint(4);
        copyStickerList();
    }

    private void deleateAnimateSticker() {
        // Copies the timeline's stickers into a list first, then deletes each through
        // onAssetDeleteSticker.
        deleteAnimatedSticker.clear();
        NvsTimelineAnimatedSticker curStatus = mTimeline.getFirstAnimatedSticker();
        while (curStatus != null) {
            deleteAnimatedSticker.add(curStatus);
            curStatus = mTimeline.getNextAnimatedSticker(curStatus);
        }
        if (deleteAnimatedSticker.size() > 0) {
            for (int i = 0; i < deleteAnimatedSticker.size(); i++) {
                onAssetDeleteSticker(deleteAnimatedSticker.get(i));
            }
        }
    }

    private void copyStickerList() {
        // Deep copies through clone(), so later edits to live infos do not change the snapshot.
        storageStickerInfoList.clear();
        for (int i = 0; i < mStickerDataListClone.size(); i++) {
            StickerInfo info = mStickerDataListClone.get(i).clone();
            storageStickerInfoList.add(info);
        }
    }

    private void playStatus(boolean isPlay) {
        // Starting playback also shows the total duration on whichever panel is open and clears
        // both selections and frames; stopping acts only while the engine is playing.
        if (isPlay) {
            long streamingContextTimeline = getStreamingContext().getTimelineCurrentPosition(mTimeline);
            long totalTime = mTimeline.getDuration();
            // 接近结尾时从头播放
            if (streamingContextTimeline == totalTime || (totalTime - streamingContextTimeline) <= 45 * 1000) {
                streamingContextTimeline = 0;
            }
            videoEditFragment.playVideo(streamingContextTimeline, totalTime);
            if (llVideoEditWrittenBootom.getVisibility() == View.VISIBLE) {
                updatePlaytimeText(true, mTimeline.getDuration());
            }
            if (llVideoEditStickerBootom.getVisibility() == View.VISIBLE) {
                setPlaytimeText(true, mTimeline.getDuration());
            }
            writtenTimelineEditor.unSelectAllTimeSpan();
            mTimelineEditor.unSelectAllTimeSpan();
            videoEditFragment.setComptionDrawRectVisible(View.INVISIBLE);
            videoEditFragment.setDrawRectVisible(View.INVISIBLE);
        }
        if (!isPlay) {
            if (videoEditFragment.getCurrentEngineState() == NvsStreamingContext.STREAMING_ENGINE_STATE_PLAYBACK) {
                videoEditFragment.stopEngine();
            }
        }
    }

    private void setSourceMaterialInPoint(int assetType) {
        // Places a 3 s slot at the playhead for stickers (type 4) or captions (type 16). On a 10 s
        // timeline, 2 s gives 2–5 s, while 8.5 s gives 7–10 s because the slot is pulled back to
        // fit.
        mInPoint = NvsStreamingContextUtil.instance().getStreamingContext().getTimelineCurrentPosition(mTimeline);
        switch (assetType) {
            case 4: {
                mStickerDuration = 3000 * 1000;
                long totalDuration = mTimeline.getDuration();
                if ((mInPoint + mStickerDuration) > totalDuration) {
                    mInPoint = Math.max(0, totalDuration - mStickerDuration);
                    mStickerDuration = mTimeline.getDuration();
                } else {
                    mStickerDuration = mInPoint + mStickerDuration;
                }
                break;
            }
            case 16: {
                mCaptionDuration = 3000 * 1000;
                long totalDuration = mTimeline.getDuration();
                if ((mInPoint + mCaptionDuration) > totalDuration) {
                    mInPoint = Math.max(0, totalDuration - mCaptionDuration);
                    mCaptionDuration = mTimeline.getDuration();
                } else {
                    mCaptionDuration = mInPoint + mCaptionDuration;
                }
                break;
            }
            default:
                break;
        }
        videoEditFragment.setDrawRectVisible(View.INVISIBLE);
    }


    private void takeImageBitmap() {
        // Type 2 means: after the cover is grabbed, open the publisher.
        MyTask myTask = new MyTask(2);
        myTask.execute();
    }

    public void savePublishInfo() {
        // Creates a draft id when there is none, saves the draft, and reports success or failure.
        String userId = UserHelper.getInstance().getUserId();
        TimelineData timelineData = TimelineData.instance();
        if (TextUtils.isEmpty(timelineData.getDraftId())) {
            timelineData.setDraftId(UUID.randomUUID().toString());
        }
        boolean success = X5jPublishDraftHelper.saveDraft(userId, TimelineData.instance());
        if (success) {
            String draftId = TimelineData.instance().getDraftId();
            savePublishSuccess(draftId);
        } else {
            savePublishFailed();
        }
    }

    /**
     * Grabs a cover bitmap off the main thread and stores it with the video info. Type 1 saves a
     * draft; type 2 hands local media to TimelineData and opens the publisher.
     */
    class MyTask extends AsyncTask<com.annimon.stream.internal.Params, com.androidquery.util.Progress, Bitmap> {
        private int type;

        public MyTask(int type) {
            this.type = type;
        }

        @Override
        protected Bitmap doInBackground(com.annimon.stream.internal.Params... params) {
            return generateImageBitmap();
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            if (bitmap != null) {
                videoInfo.setBitmapCover(bitmap);
            }
            TimelineData.instance().setVideoInfo(videoInfo);
            if (type != 1) {
                if (type == 2) {
                    if (TimelineData.instance().getSelectedMimoData() == null) {
                        TimelineData.instance().setLocalMedia(localMedia);
                    }
                    X5jPublishManager.mX5jpublishDataOutput.modify(true);
                    X5jPublishManager.activityOnDestory.modify(true);
                    X5jPublisherEnterHelper.openPublisherActivityEmpty(VideoEditActivity.this, SaDataHelper.viewSaPageInfo(VideoEditActivity.this), 1);
                    setResult(RESULT_OK);
                    AppManager.getInstance().finishActivity(VideoEditActivity.this);
                }
            } else {
                savePublishInfo();
            }

        }
    }

    /***
     * 生成图片
     *
     */
    private Bitmap generateImageBitmap() {
        // Recycles the previous cover, grabs a square-ratio frame at 150 ms for templates or at 0
        // otherwise, and records the timeline duration; with no timeline it returns null.
        if (mTimeline == null) {
            return null;
        }
        NvsRational imageRatio = new NvsRational(1, 1);
        if (mCoverBitmap != null && !mCoverBitmap.isRecycled()) {
            mCoverBitmap.recycle();
        }
        mCoverBitmap = getStreamingContext().grabImageFromTimeline(mTimeline, isMimo ? 150 * 1000 : 0, imageRatio);
        videoInfo.setDuration(mTimeline.getDuration());
        return mCoverBitmap;
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }


    @Override
    protected void onPause() {
        super.onPause();
        if (TimelineData.instance().getVideoInfo() != null) {
            TimelineData.instance().setFromPage(1);
            X5jPublishManager.getInstance().autoSavePublishData(TimelineData.toJson());
        }
        playStatus(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the preview fragment.
        videoEditFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back runs the same exit flow as the back button.
        removeTimeline();
    }

    public void removeTimeline() {
        // A new edit asks for confirmation, then clears the data and timeline and finishes. An
        // edit with the dialog flag offers save (draft through MyTask(1)) or abandon (clear
        // everything and finish all screens). Otherwise it just removes the timeline and finishes.
        if (!isEdit) {
            CommonNoticeDialogFragment.Builder commonNoticeDialogFragment = CommonNoticeDialogFragment.builder()
                    .title(getString(R.string.videoedit_quit)).cancelText("取消").okText("确认");
            DialogFragmentHelper.showNoticeDialogFragment(getSupportFragmentManager(), commonNoticeDialogFragment,
                    view -> {
                        isSave = false;
                        TimelineData.instance().videoEditClear();
                        TimelineUtil.removeTimeline(mTimeline);
                        resetMimoData();
                        mTimeline = null;
                        AppManager.getInstance().finishActivity(VideoEditActivity.this);
                    }, null);
        } else {
            if (isShowDialog) {
                DialogFragmentHelper.showConfirmBottomFullSheetDialog(getSupportFragmentManager(), SaDataHelper.nextSaPageInfo(this),
                        getText(R.string.editVideo_title), getText(R.string.to_save_quit), getText(R.string.abandon_save),
                        null, getText(R.string.cancel), (dialog, which) -> {
                            VdsAgent.lambdaOnDialogClick(dialog, which);
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                isSave = true;
                                MyTask myTask = new MyTask(1);
                                myTask.execute();
                            } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                                isSave = false;
                                TimelineData.instance().videoEditClear();
                                TimelineData.instance().clearMimoData();
                                TimelineUtil.removeTimeline(mTimeline);
                                AppManager.getInstance().finishAllActivity();
                            }
                        });
            } else {
                TimelineUtil.removeTimeline(mTimeline);
                AppManager.getInstance().finishActivity(this);
            }
        }
    }

    private void resetMimoData() {
        // Outside template mode, or with no shots, nothing changes; each shot's main video loses
        // its crop and cover, and its trim-in goes back to 0.
        if (!isMimo) {
            return;
        }
        MiMoLocalData mimoData = TimelineData.instance().getSelectedMimoData();
        if (mimoData == null) {
            return;
        }
        List<ShotDataInfo> shotDataInfoList = mimoData.getShotDataInfos();
        if (shotDataInfoList == null || shotDataInfoList.size() == 0) {
            return;
        }
        for (int i = 0; i < shotDataInfoList.size(); i++) {
            ShotVideoInfo shotVideoInfo = shotDataInfoList.get(i).getMainTrackVideoInfo();
            shotVideoInfo.setCropInfo(null);
            shotVideoInfo.setVideoAdjustmentCover("");
            shotVideoInfo.updateClipTrimIn(0);
            shotDataInfoList.get(i).setMainTrackVideoInfo(shotVideoInfo);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // An unsaved exit clears the autosave and removes the timeline if it still exists.
        if (!isSave) {
            X5jPublishManager.getInstance().autoSavePublishData("");
            if (mTimeline != null) {
                TimelineUtil.removeTimeline(mTimeline);
                mTimeline = null;
            }
        }
    }

    @Override
    public void savePublishFailed() {
    }

    private void setBottomAnim(boolean isShow) {
        // Slides the sticker panel in over 350 ms or out over 200 ms; filter gestures are off
        // while it is shown. Only a panel in the opposite state is animated.
        isShowBootom = isShow;
        if (isShow) {
            setButtonVisisility(View.GONE);
            if (llVideoEditStickerBootom.getVisibility() == View.GONE) {
                llVideoEditStickerBootom.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(llVideoEditStickerBootom, View.VISIBLE);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.play(ObjectAnimator.ofFloat(llVideoEditStickerBootom, "translationY", llVideoEditStickerBootom.getHeight(), 0));
                animatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (filterViewHolder != null) {
                            filterViewHolder.setFilterGesureVisible(false);
                        }
                        super.onAnimationEnd(animation);
                    }
                });
                animatorSet.setDuration(350);
                animatorSet.start();
            }
        } else {
            setButtonVisisility(View.VISIBLE);
            if (llVideoEditStickerBootom.getVisibility() == View.VISIBLE) {
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.play(ObjectAnimator.ofFloat(llVideoEditStickerBootom, "translationY", 0, llVideoEditStickerBootom.getHeight()));
                animatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        llVideoEditStickerBootom.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(llVideoEditStickerBootom, View.GONE);
                        if (filterViewHolder != null) {
                            filterViewHolder.setFilterGesureVisible(true);
                        }
                        super.onAnimationEnd(animation);
                    }
                });
                animatorSet.setDuration(200);
                animatorSet.start();
            }
        }
    }

    private void setCaptionBottomAnim(boolean isShow) {
        // Same slide for the caption panel; each animation end recomputes caption frames for the
        // new preview size.
        isShowBootom = isShow;
        if (isShow) {
            if (llVideoEditWrittenBootom.getVisibility() == View.GONE) {
                llVideoEditWrittenBootom.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(llVideoEditWrittenBootom, View.VISIBLE);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.play(ObjectAnimator.ofFloat(llVideoEditWrittenBootom, "translationY", llVideoEditWrittenBootom.getHeight(), 0));
                animatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (filterViewHolder != null) {
                            filterViewHolder.setFilterGesureVisible(false);
                        }
                        updateAllCaptionCoordinate();
                        super.onAnimationEnd(animation);
                    }
                });
                animatorSet.setDuration(350);
                animatorSet.start();
            }
        } else {
            if (llVideoEditWrittenBootom.getVisibility() == View.VISIBLE) {
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.play(ObjectAnimator.ofFloat(llVideoEditWrittenBootom, "translationY", 0, llVideoEditWrittenBootom.getHeight()));
                animatorSet.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        llVideoEditWrittenBootom.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(llVideoEditWrittenBootom, View.GONE);
                        if (filterViewHolder != null) {
                            filterViewHolder.setFilterGesureVisible(true);
                        }
                        updateAllCaptionCoordinate();
                        super.onAnimationEnd(animation);
                    }
                });
                animatorSet.setDuration(200);
                animatorSet.start();
            }
        }
    }

    @Override
    public void savePublishSuccess(String draftId) {
        // After a draft is saved, the edit data, template data and autosave are cleared and all
        // screens close.
        TimelineData.instance().videoEditClear();
        TimelineData.instance().clearMimoData();
        X5jPublishManager.getInstance().autoSavePublishData("");
        AppManager.getInstance().finishAllActivity();
    }

    /**
     * Link between a sticker and its span; lookups compare both by reference.
     */
    private class AnimateStickerTimeSpanInfo {
        public NvsTimelineAnimatedSticker mAnimateSticker;
        public NvsTimelineTimeSpan mTimeSpan;

        public AnimateStickerTimeSpanInfo(NvsTimelineAnimatedSticker animateSticker, NvsTimelineTimeSpan timeSpan) {
            mAnimateSticker = animateSticker;
            mTimeSpan = timeSpan;
        }
    }

    /**
     * Link between a caption and its span; used for lookups in both directions.
     */
    private class CaptionTimeSpanInfo {
        public NvsTimelineCompoundCaption mCaption;
        public NvsTimelineTimeSpan mTimeSpan;

        public CaptionTimeSpanInfo(NvsTimelineCompoundCaption caption, NvsTimelineTimeSpan timeSpan) {
            mCaption = caption;
            mTimeSpan = timeSpan;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Instrumentation hooks around the lifecycle; setup happens in bindView.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public void showErrorView(CharSequence text, int errorType) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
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


}
