/*
 * Hosts a paged photo editor with one PhotoEditFragment per media item, sending filter, sticker,
 * caption, tag and linked-treasure actions to the fragment on the current page. bindView picks the
 * media list from TimelineData, builds the pages and panels, and keeps position and
 * photoEditFragment in step with the pager. Finishing runs MyTask or NewMyTask in the background:
 * each grabs every page's timeline as a new image and copies that page's stickers, captions,
 * filter and tags into the matching NvMedia. Their onPostExecute then saves a draft or opens the
 * publisher and closes this screen, depending on isEdit, isShowDialog and isBack, while onPause
 * autosaves TimelineData as JSON.
 */
package com.lanridex.android.module.x5jpublisher.photoedit;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.androidquery.util.Progress;
import com.annimon.stream.internal.Params;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.download.DownloadUtils;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.FileUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.SharedUtils;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.NoScrollViewPager;
import com.lanridex.android.common.view.PublishTipsPop;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.dialog.emoji.Utils.ScreenUtils;
import com.lanridex.android.common.view.dialog.tag.PhotoTagBottomDialogFragment;
import com.lanridex.android.data.response.ImageTagInfo;
import com.lanridex.android.data.response.PublishFilterStickerInfo;
import com.lanridex.android.data.response.SourceListBean;
import com.lanridex.android.data.response.TreasureInfo;
import com.lanridex.android.module.x5jpublisher.AddTreasureGuideFragment;
import com.lanridex.android.module.x5jpublisher.GuideTreasureAdapter;
import com.lanridex.android.module.x5jpublisher.X5jPublishManager;
import com.lanridex.android.module.x5jpublisher.X5jPublisherEnterHelper;
import com.lanridex.android.module.x5jpublisher.asset.NvAssetManager;
import com.lanridex.android.module.x5jpublisher.bean.CompoundCaptionInfo;
import com.lanridex.android.module.x5jpublisher.bean.NvMedia;
import com.lanridex.android.module.x5jpublisher.bean.TimelineData;
import com.lanridex.android.module.x5jpublisher.bean.TypefaceBean;
import com.lanridex.android.module.x5jpublisher.bean.editdata.MultiColorInfo;
import com.lanridex.android.module.x5jpublisher.domain.X5jPublisherModel;
import com.lanridex.android.module.x5jpublisher.filter.common.FilterViewHolder;
import com.lanridex.android.module.x5jpublisher.main.X5jPublishDraftHelper;
import com.lanridex.android.module.x5jpublisher.sticker.CustomStickerManager;
import com.lanridex.android.module.x5jpublisher.sticker.common.StickerViewHelper;
import com.lanridex.android.module.x5jpublisher.text.TextViewHolder;
import com.lanridex.android.module.x5jpublisher.util.AppManager;
import com.lanridex.android.module.x5jpublisher.util.ColorUtil;
import com.lanridex.android.module.x5jpublisher.util.RatioUtil;
import com.lanridex.android.module.x5jpublisher.util.Util;
import com.meicam.sdk.NvsRational;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimelineCompoundCaption;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

@Route(path = PhotoEditActivity.ROUTER_PATH)
public class PhotoEditActivity extends BaseActivity implements View.OnClickListener {
    /**
     * These keys are the same strings the autowired fields below and their injector read from the
     * intent.
     */
    public static final String INDEX = "index";
    public static final String ISEDIT = "isEdit";
    public static final String ISSHOWDIALOG = "isShowDialog";
    public static int REQUSET_CODE = 200;

    public static final String ROUTER_PATH = "/x5jpublisher/PhotoEditActivity";
    /**
     * Start page; it is also the first value of position and the page the pager opens on.
     */
    @Autowired(name = "index")
    int index;
    /**
     * When true, the back button shows a close icon and back asks, through a bottom dialog,
     * whether to save before leaving.
     */
    @Autowired(name = "isShowDialog")
    boolean isShowDialog;
    /**
     * When true, initData edits TimelineData's existing local media if that list is non-empty, and
     * every page fragment is created in edit mode.
     */
    @Autowired(name = "isEdit")
    boolean isEdit;
    @BindView(R.id.iv_photoEdit_back)
    ImageView ivPhotoEditBack;
    @BindView(R.id.tv_photoEdit_title)
    TextView tvPhotoEditTitle;
    @BindView(R.id.tv_photoEdit_next)
    TextView tvPhotoEditNext;
    @BindView(R.id.ll_photoEdit_bottom)
    LinearLayout llPhotoEditBottom;
    /**
     * 编辑之前的数据
     */
    ArrayList<NvMedia> localMedias;

    @BindView(R.id.vp_photoEdit)
    NoScrollViewPager vpPhotoEdit;

    /**
     * One page per media item, created in bindView in media order and never removed, so its
     * indexes match localMedias.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * 图片滤镜、贴纸、字幕
     */
    @BindView(R.id.ll_photoEdit_filter)
    LinearLayout llPhotoEditFilter;
    @BindView(R.id.ll_photoEdit_sticker)
    LinearLayout llPhotoEditSticker;
    @BindView(R.id.ll_photoEdit_tag)
    LinearLayout llPhotoEditTag;
    @BindView(R.id.ll_photoEdit_caption)
    LinearLayout llPhotoEditCaption;

    @BindView(R.id.llPhotoEditAddTreasure)
    RelativeLayout llPhotoEditAddTreasure;

    @BindView(R.id.rv_treasure_list)
    RecyclerView rvTreasureList;

    @BindView(R.id.flTreasureGuide)
    FrameLayout flTreasureGuide;

    /**
     * 当前的滤镜资源
     */
    private PublishFilterStickerInfo.SourceInfo currentFilterSourceInfo;
    private FilterViewHolder filterViewHolder;
    private StickerViewHelper stickerViewHelper;
    private PhotoTagBottomDialogFragment photoTagBottomDialogFragment;
    /**
     * Stays -1 until the filter panel reports an intensity; showFilterView refreshes it from the
     * current page before showing the panel.
     */
    private int currentFilterValue = -1;

    private DownloadUtils downloadUtils;
    private NvAssetManager mAssetManager;

    private NvsTimelineCompoundCaption mCurComCaption;
    private Bitmap mCoverBitmap;


    private CustomStickerManager stickerUtils;
    private ArrayList<NvAssetManager.NvCustomStickerInfo> mCustomStickerAssetList;


    /**
     * Compound caption package that is added when a typeface or caption item is picked while the
     * current page has no caption yet.
     */
    private String captionUuid = "0EFCC282-2EFF-4BB4-BA98-71576DE173E6";

    @BindView(R.id.filter_view_stub)
    ViewStub filterViewStub;

    @BindView(R.id.subtitles_view_stub)
    ViewStub subtitlesViewStub;

    /**
     * Current page fragment and its index, both updated by onPageSelected; filter, sticker and
     * caption actions go to this fragment, while tags and activity results look the fragment up by
     * position.
     */
    private PhotoEditFragment photoEditFragment;
    private int position;

    private TextViewHolder textViewHolder;


    /**
     * Set true only when back() opens the save dialog and false when Next is tapped; MyTask reads
     * it to choose between saving a draft and opening the publisher.
     */
    private boolean isBack;
    AddTreasureGuideFragment addTreasureGuideFragment;
    private X5jPublisherModel mPublisherData;
    private FragmentTransaction fragmentTransaction;
    private GuideTreasureAdapter guideTreasureAdapter;

    /**
     * 判断是否保存草稿(ture:已保存 false：未保存)
     */
    private boolean isSave=true;

    public RecyclerView getRecyclerView() {
        return rvTreasureList;
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_photo_edit;
    }

    @Override
    protected boolean isVisibilityStatusBar() {
        return true;
    }


    @Override
    protected void bindView(Bundle savedInstanceState) {
        setSwipeBackEnable(false);
        this.mAssetManager = NvAssetManager.sharedInstance();
        // initData must run first because it fills localMedias, which the empty check and the page
        // loop below depend on.
        initData();
        // Registering with AppManager lets finishActivity and finishAllActivity close this screen
        // later.
        AppManager.getInstance().addActivity(this);
        if (isShowDialog) {
            ivPhotoEditBack.setImageResource(R.mipmap.icon_close_small);
        }
        // With no media there is nothing to edit, so the screen closes before any listener or page
        // is set up.
        if (localMedias == null || localMedias.size() == 0) {
            AppManager.getInstance().finishActivity(this);
            return;
        }
        llPhotoEditAddTreasure.setOnClickListener(this);
        ivPhotoEditBack.setOnClickListener(this);
        llPhotoEditFilter.setOnClickListener(this);
        // Every control shares onClick, which switches on the view id.
        tvPhotoEditNext.setOnClickListener(this);
        llPhotoEditSticker.setOnClickListener(this);
        llPhotoEditTag.setOnClickListener(this);
        llPhotoEditCaption.setOnClickListener(this);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vpPhotoEdit
                .getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth(this);
        // The pager is screen-wide with a 3:4 height; the integer division comes first, so a width
        // of 1080 gives 360 * 4 = 1440, and 1082 also gives 1440.
        layoutParams.height = ScreenUtils.getScreenWidth(this) / 3 * 4;
        vpPhotoEdit.setLayoutParams(layoutParams);

        position = index;
        for (int i = 0; i < this.localMedias.size(); i++) {
            fragments.add(PhotoEditFragment.getInstance(i, isEdit));
        }
        // index must lie in 0..localMedias.size()-1 for this lookup.
        photoEditFragment = (PhotoEditFragment) fragments.get(position);
        vpPhotoEdit.setAdapter(new PhotoEditAdapter(getSupportFragmentManager()));
        vpPhotoEdit.setCurrentItem(index);
        // Titles are one-based, e.g. index 0 of three pages shows "1/3".
        tvPhotoEditTitle.setText((index + 1) + "/" + fragments.size());
        // An offscreen limit equal to the page count, together with the adapter's empty
        // destroyItem, keeps every fragment and its timeline alive for the finishing tasks.
        vpPhotoEdit.setOffscreenPageLimit(fragments.size());
        vpPhotoEdit.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int index) {
                // The parameter named index shadows the injected field; only position and
                // photoEditFragment change here, not the index field.
                position = index;
                photoEditFragment = (PhotoEditFragment) fragments.get(index);
                tvPhotoEditTitle.setText((index + 1) + "/" + fragments.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        setPadding();
        initTipPop();
        initTreasureInfo();
        // Treasures picked elsewhere arrive on this stream; the subscription ends with the
        // activity's lifecycle and ignores any value that is not a TreasureInfo.
        X5jPublishManager.mX5jpublishTreasureDataOutput
                .valueChange()
                .compose(bindToLifecycle())
                .subscribe(objects -> {
                    if (objects != null && objects instanceof TreasureInfo) {
                        addTreasure(objects);
                    }
                });
    }

    private void initTreasureInfo() {
        // When a model exists, the adapter wraps the model's own treasure list, so changes to that
        // list appear after notifyDataSetChanged; without a model it gets a new empty list.
        mPublisherData = TimelineData.instance().getPublisherModel();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rvTreasureList.setLayoutManager(linearLayoutManager);

        guideTreasureAdapter = new GuideTreasureAdapter(
                mPublisherData != null ? mPublisherData.getTreasureInfos() : new ArrayList<>()
        );
        rvTreasureList.setAdapter(guideTreasureAdapter);
        guideTreasureAdapter.setMItemClickListener(treasureInfo -> {

            // Removes the clicked item from the model's list when its gid matches an entry, then
            // refreshes the row.
            for (int i = 0; i < mPublisherData.getTreasureInfos().size(); i++) {

                if (treasureInfo.gid.equals(mPublisherData.getTreasureInfos().get(i).gid)) {

                    mPublisherData.getTreasureInfos().remove(treasureInfo);
                }
            }
            guideTreasureAdapter.notifyDataSetChanged();
            return null;
        });
    }


    /**
     * 添加宝贝
     */
    private void addTreasure(TreasureInfo treasureInfo) {
        // At most 20 treasures can be linked; at that limit nothing is added, and a message
        // appears only when the item's isToast is non-empty.
        if (mPublisherData != null && mPublisherData.getTreasureInfos().size() >= 20) {
            if (!TextUtils.isEmpty(treasureInfo.isToast)) {
                showMsg(getString(R.string.linked_treasure_exists_error));
            }
            return;
        }

        if (treasureInfo != null) {
            // Duplicates are first checked by gid against the model's list, before the adapter's
            // own no-repeat add.
            if (!isAddTreasure(treasureInfo)) {
                guideTreasureAdapter.addDataNoRepeat(treasureInfo);
            }
        }
        guideTreasureAdapter.notifyDataSetChanged();
        // Runs 100 ms later on the UI thread and scrolls to the last row, e.g. row index 4 when
        // five treasures are linked.
        rvTreasureList.postDelayed(() -> rvTreasureList.smoothScrollToPosition(guideTreasureAdapter.getData().size() - 1), 100);
    }

    /**
     * 判断宝贝列表是否存在
     */
    private boolean isAddTreasure(TreasureInfo treasureInfo) {

        // Returns false when there is no publisher model; the loop condition checks mPublisherData
        // again on every step.
        for (int i = 0; mPublisherData != null && i < mPublisherData.getTreasureInfos().size(); i++) {

            if (mPublisherData.getTreasureInfos() != null && treasureInfo.gid.equals(mPublisherData.getTreasureInfos().get(i).gid)) {

                return true;
            }
        }
        return false;
    }

    public void hideFragment() {
        if (addTreasureGuideFragment != null) {
            flTreasureGuide.setVisibility(View.GONE);
            fragmentTransaction.hide(addTreasureGuideFragment);
        }
    }

    public FrameLayout getFlTreasureGuide() {
        return flTreasureGuide;
    }

    private void initTipPop() {
        if (!SharedUtils.getAdjustmentVisible()) {
        }
    }

    private void showArrowDownTipPop(LinearLayout parent, String content, int index,
                                     int xoff, int yoff) {
        // Nothing is shown for empty content; the anchor is child index of parent, the value after
        // 1 is 3 for index 0, 0 for index 2 and 4 otherwise, and the offsets are converted from dp
        // to pixels.
        if (!TextUtils.isEmpty(content)) {
            PublishTipsPop.create(this)
                    .setTipsText(content)
                    .showTime(3 * 1000)
                    .setOnDismissListener(() -> {
                            }
                    )
                    .isShowArrow(true)
                    .showAtAnchorView(parent.getChildAt(index),
                            1,
                            index == 0
                                    ? 3 : (index == 2) ? 0 : 4,
                            DisplayUtil.dip2px(this, xoff), DisplayUtil.dip2px(this, yoff));
        }
    }

    /**
     * Fills localMedias and prepares the assets; it runs from bindView before the listeners are
     * wired, so it creates the asset and sticker managers itself when they are missing.
     */
    private void initData() {
        if (mAssetManager == null) {
            mAssetManager = NvAssetManager.sharedInstance();
        }
        if (stickerUtils == null) {
            stickerUtils = CustomStickerManager.instance(this);
        }
        // Edit mode reuses TimelineData's local media when that list is non-null and non-empty;
        // otherwise, or when not editing, the newly added media list is used.
        localMedias = isEdit && TimelineData.instance().getLocalMedia() != null
                && TimelineData.instance().getLocalMedia().size() != 0
                ? TimelineData.instance().getLocalMedia() : TimelineData.instance().getNewAddLocalMedia();

        mAssetManager.initAssetInfoFromSharedPreferences(4);
        // The listener replaces mCustomStickerAssetList whenever sticker info loads, and
        // onClickCustomSticker reads that list; the listener is set before the load below.
        stickerUtils.setAssetDownloadListener(
                assetPackageInfosArrayList -> mCustomStickerAssetList = (ArrayList<NvAssetManager.NvCustomStickerInfo>) assetPackageInfosArrayList);
        stickerUtils.initCustomStickerInfoFromSharedPreferences();
        initCapation();
        initFilterData();
    }


    private void initCapation() {
        // Looks up the bundled compoundcaption assets and then the local ones, for the caption
        // panel.
        mAssetManager.searchReservedAssets(16, "compoundcaption");
        mAssetManager.searchLocalAssets(16);
    }


    /**
     * Hides or shows the back and next buttons plus the current page's adjustment bar; panels pass
     * GONE while they are open and VISIBLE when they close.
     */
    public void setTopVisible(int visible) {
        ivPhotoEditBack.setVisibility(visible);
        tvPhotoEditNext.setVisibility(visible);
        if (photoEditFragment != null && photoEditFragment.getLlPhotoEditAdjustment() != null) {
            photoEditFragment.getLlPhotoEditAdjustment().setVisibility(visible);
        }
    }

    private void initFilterData() {
        // A fresh SourceInfo holder; showFilterView fills its uuid from the current page each time
        // the panel opens.
        currentFilterSourceInfo = new PublishFilterStickerInfo.SourceInfo();
        if (filterViewHolder == null) {
            filterViewStub.setLayoutResource(R.layout.publish_filter_view_stub);
            // The stub is inflated only when no holder exists yet; later calls keep the existing
            // holder.
            filterViewHolder = new FilterViewHolder(
                    this,
                    filterViewStub.inflate(), vpPhotoEdit.getMeasuredHeight(),
                    true,
                    ListHelper.size(localMedias),
                    new FilterViewHolder.FilterViewCallback() {
                        @Override
                        public void isShown(boolean isShown) {
                            // Top controls are hidden while the filter panel shows and restored
                            // when it closes.
                            setTopVisible(isShown ? View.GONE : View.VISIBLE);
                        }

                        @Override
                        public void changeFilter(PublishFilterStickerInfo.SourceInfo info) {
                            // Filter choices and intensities go to whichever page is current when
                            // the panel reports them.
                            photoEditFragment.setFilterSourceInfo(info);
                        }

                        @Override
                        public void changeFilterValue(int filterValue) {
                            currentFilterValue = filterValue;
                            photoEditFragment.setIntensityValue(currentFilterValue);
                        }

                        @Override
                        public void onTouchEvent(PointF point) {

                        }
                    }
            );
        }
    }

    private void showFilterView() {
        filterViewStub.setVisibility(View.VISIBLE);
        if (filterViewHolder != null && currentFilterSourceInfo != null) {
            if (photoEditFragment != null) {
                currentFilterSourceInfo.uuid = photoEditFragment.getUUID();
                // Intensities below -1 become -1 and others are truncated, e.g. -3.5 gives -1 and
                // 0.7 gives 0.
                currentFilterValue = photoEditFragment.getIntensityValue() < -1 ? -1 : (int) photoEditFragment.getIntensityValue();
                // The panel opens with the current page index and that page's filter uuid and
                // intensity.
                filterViewHolder.show(position, currentFilterSourceInfo, currentFilterValue, false);
            }
        }

    }

    @Override
    public void onClick(View v) {
        // Every button passes through the clickTime() gate; when it returns false the tap is
        // dropped.
        if (!clickTime()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_photoEdit_back:
                back();
                break;
            case R.id.llPhotoEditAddTreasure:
                List<TreasureInfo> data = null;
                if (mPublisherData != null) {
                    data = mPublisherData.getTreasureInfos();
                }
                // Passes the cateId and gid of the last linked treasure, or two empty strings when
                // none is linked.
                RouterHelper.openGoodsBrandListActivity(
                        this,
                        data == null || data.size() == 0 ? "" : data.get(data.size() - 1).cateId,
                        data == null || data.size() == 0 ? "" : data.get(data.size() - 1).gid,
                        1,
                        SaDataHelper.nextSaPageInfo(this));
                break;
            case R.id.ll_photoEdit_filter:
                showFilterView();
                break;
            case R.id.tv_photoEdit_next:
                loading("图片合成中", false);
                // Clearing isBack makes MyTask take the publisher path instead of saving a draft.
                isBack = false;
                new MyTask().execute();
                break;
            case R.id.ll_photoEdit_sticker:
                showStickerDialog();
                break;
            case R.id.ll_photoEdit_caption:
                if (photoEditFragment != null) {
                    photoEditFragment.copyCompoundCaption();
                }
                setTopVisible(View.GONE);
                showTextView();
                break;
            case R.id.ll_photoEdit_tag:
                // The chosen tag goes to the page at position once the dialog returns it.
                DialogFragmentHelper.showPhotoTagBottomDialog(getSupportFragmentManager(), SaDataHelper.nextSaPageInfo(this)
                        , 0, info -> addTag(info));
                break;
        }
    }


    /**
     * Builds the text panel with its callbacks on first use, then clears the page's added-caption
     * marker, hides its draw rectangle and shows the panel.
     */
    public TextViewHolder showTextView() {
        setTopVisible(View.GONE);
        if (textViewHolder == null) {
            subtitlesViewStub.setLayoutResource(R.layout.videoedit_addtext);
            textViewHolder = new TextViewHolder(this, 2, getSupportFragmentManager(),
                    subtitlesViewStub.inflate(), new TextViewHolder.SubtitlesViewCallBack() {
                @Override
                public void onItemSubtitlesClick(SourceListBean itemSubtitles, MultiColorInfo
                        multiColorInfo, String filePath, String dstFamilyName) {
                    if (itemSubtitles == null) {
                        return;
                    }
                    // Captured before addCaption: it is true only when the page had no added
                    // caption, and only then are the item's color and font applied below.
                    boolean isChange = photoEditFragment.mAddComCaption == null;
                    photoEditFragment.addCaption(null, itemSubtitles.getUuid());

                    mCurComCaption = photoEditFragment.getCurrCompoundCaption();

                    if (mCurComCaption == null) {
                        return;
                    }

                    String currentCaption = mCurComCaption.getText(photoEditFragment.getCaptionIndex());
                    textViewHolder.setEditTextContent(currentCaption);

                    if (isChange) {
                        if (multiColorInfo != null) {
                            mCurComCaption.setTextColor(photoEditFragment.getCaptionIndex(), ColorUtil.colorStringtoNvsColor(multiColorInfo.getColorValue()));
                        }
                        if (!TextUtils.isEmpty(filePath) && !TextUtils.isEmpty(dstFamilyName)) {
                            mCurComCaption.setFontFamily(photoEditFragment.getCaptionIndex(), dstFamilyName);
                        }
                    }
                    // Seeking to the current timeline position with the caption-poster flag
                    // redraws the preview; most callbacks below do the same after a change.
                    photoEditFragment.seekTimeline(getStreamingContext().getTimelineCurrentPosition(photoEditFragment.mTimeline), NvsStreamingContext.STREAMING_ENGINE_SEEK_FLAG_SHOW_CAPTION_POSTER);
                }

                @Override
                public void onItemTypefaceClick(String filePath, String dstFamilyName) {
                    mCurComCaption = photoEditFragment.getCurrCompoundCaption();

                    // With no caption on the page, the default captionUuid caption is added; the
                    // file path is then stored only if a caption already existed, because
                    // mCurComCaption still holds the earlier lookup.
                    if (mCurComCaption == null) {
                        photoEditFragment.addCaption(null, captionUuid);
                    }
                    if (null != mCurComCaption) {
                        CompoundCaptionInfo compoundCaptionInfo = photoEditFragment.getCurrentCompoundCaption();

                        if (null != compoundCaptionInfo) {
                            compoundCaptionInfo.getCaptionAttributeList().get(photoEditFragment.getCaptionIndex()).setFilePath(filePath);
                        }
                    }
                    // Looked up again so that a caption added just above also gets the font
                    // family.
                    mCurComCaption = photoEditFragment.getCurrCompoundCaption();

                    if (mCurComCaption == null) {
                        return;
                    }
                    mCurComCaption.setFontFamily(photoEditFragment.getCaptionIndex(), dstFamilyName);
                    photoEditFragment.seekTimeline(getStreamingContext().getTimelineCurrentPosition(photoEditFragment.mTimeline), NvsStreamingContext.STREAMING_ENGINE_SEEK_FLAG_SHOW_CAPTION_POSTER);
                }

                @Override
                public void onItemTypefaceColorClick(TypefaceBean typefaceBean) {
                }

                @Override
                public void editTextChange(String text) {
                    mCurComCaption = photoEditFragment.getCurrCompoundCaption();

                    if (mCurComCaption == null) {
                        return;
                    }
                    CompoundCaptionInfo compoundCaptionInfo = photoEditFragment.getCurrentCompoundCaption();

                    if (null != compoundCaptionInfo) {
                        // Empty text is replaced by the placeholder in both the stored caption
                        // data and the rendered caption, so the caption never shows blank.
                        compoundCaptionInfo.getCaptionAttributeList().get(photoEditFragment.getCaptionIndex()).setCaptionText(TextUtils.isEmpty(text) ? "请输入文字" : text);
                    }
                    mCurComCaption.setText(photoEditFragment.getCaptionIndex(), TextUtils.isEmpty(text) ? "请输入文字" : text);
                    // The caption's coordinates are updated after its text changes and before the
                    // redraw.
                    photoEditFragment.updateCompoundCaptionCoordinate(mCurComCaption);
                    photoEditFragment.seekTimeline(getStreamingContext().getTimelineCurrentPosition(photoEditFragment.mTimeline), NvsStreamingContext.STREAMING_ENGINE_SEEK_FLAG_SHOW_CAPTION_POSTER);
                }

                @Override
                public void onItemCaptionClick(String text, String filePath, String dstFamilyName, TypefaceBean typefaceBean, MultiColorInfo multiColorInfo) {
                    mCurComCaption = photoEditFragment.getCurrCompoundCaption();

                    if (mCurComCaption == null) {
                        // Same default caption as in onItemTypefaceClick when the page has none.
                        photoEditFragment.addCaption(null, captionUuid);
                    }
                    CompoundCaptionInfo compoundCaptionInfo = photoEditFragment.getCurrentCompoundCaption();

                    if (null != compoundCaptionInfo && multiColorInfo != null) {
                        compoundCaptionInfo.getCaptionAttributeList().get(photoEditFragment.getCaptionIndex()).setCaptionColor(multiColorInfo.getColorValue());
                    }
                    // The edit box shows the placeholder for empty text, matching what the caption
                    // is given below.
                    textViewHolder.setEditTextContent(TextUtils.isEmpty(text) ? "请输入文字" : text);
                    if (mCurComCaption != null) {
                        if (multiColorInfo != null) {
                            mCurComCaption.setTextColor(photoEditFragment.getCaptionIndex(), ColorUtil.colorStringtoNvsColor(multiColorInfo.getColorValue()));
                        }
                        if (!TextUtils.isEmpty(filePath) && !TextUtils.isEmpty(dstFamilyName)) {
                            mCurComCaption.setFontFamily(photoEditFragment.getCaptionIndex(), dstFamilyName);
                        }
                        mCurComCaption.setText(photoEditFragment.getCaptionIndex(), TextUtils.isEmpty(text) ? "请输入文字" : text);
                    }
                    photoEditFragment.seekTimeline(getStreamingContext().getTimelineCurrentPosition(photoEditFragment.mTimeline), NvsStreamingContext.STREAMING_ENGINE_SEEK_FLAG_SHOW_CAPTION_POSTER);
                }

                @Override
                public void showTextViewHolder(boolean show) {

                }

                @Override
                public void onItemClick(MultiColorInfo multiColorInfo) {
                    mCurComCaption = photoEditFragment.getCurrCompoundCaption();

                    if (mCurComCaption == null) {
                        return;
                    }
                    if (multiColorInfo != null) {
                        // The color goes to the rendered caption, followed by a redraw, and then
                        // to the caption data at the same index.
                        mCurComCaption.setTextColor(photoEditFragment.getCaptionIndex(), ColorUtil.colorStringtoNvsColor(multiColorInfo.getColorValue()));
                        photoEditFragment.seekTimeline(getStreamingContext().getTimelineCurrentPosition(photoEditFragment.mTimeline), NvsStreamingContext.STREAMING_ENGINE_SEEK_FLAG_SHOW_CAPTION_POSTER);
                    }
                    CompoundCaptionInfo compoundCaptionInfo = photoEditFragment.getCurrentCompoundCaption();

                    if (null != compoundCaptionInfo && multiColorInfo != null) {
                        compoundCaptionInfo.getCaptionAttributeList().get(photoEditFragment.getCaptionIndex()).setCaptionColor(multiColorInfo.getColorValue());
                    }
                }

                @Override
                public void addTextClose() {
                    setTopVisible(View.VISIBLE);
                    // Both closing callbacks restore the top controls; close and confirm differ
                    // only in which page method they call.
                    photoEditFragment.closeTextviewHolder();
                }

                @Override
                public void addTextSure() {
                    setTopVisible(View.VISIBLE);
                    photoEditFragment.sureTextviewHolder();
                }
            });
        }
        // Clearing mAddComCaption each time the panel opens makes the next subtitle pick count as
        // a new caption (isChange true).
        photoEditFragment.mAddComCaption = null;
        photoEditFragment.setDrawRectVisible(View.INVISIBLE);
        showTextViewHolder(true, true);

        return textViewHolder;
    }


    public TextViewHolder getTextViewHolder() {
        // Creates and shows the panel when none exists; getTextViewHolder1 instead returns the
        // field as it is, which can be null.
        return textViewHolder == null ? showTextView() : textViewHolder;
    }


    public TextViewHolder getTextViewHolder1() {
        return textViewHolder;
    }

    public void showTextViewHolder(boolean show, boolean animate) {
        // The stub is made visible before the holder shows, and textViewHolder must already exist.
        subtitlesViewStub.setVisibility(View.VISIBLE);

        textViewHolder.show(show, animate);
    }

    public void setViewPagerScroll(boolean isScroll) {
        if (vpPhotoEdit != null) {
            vpPhotoEdit.setPagingEnabled(isScroll);
        }
    }


    private void addTag(ImageTagInfo imageTag) {
        // Tags go to the fragment at position, the page on screen.
        PhotoEditFragment fragment = (PhotoEditFragment) fragments.get(position);
        if (fragment == null) return;
        fragment.setTagInfo(imageTag);
    }

    public StickerViewHelper getStickerViewHelper() {
        return stickerViewHelper;
    }

    private void showStickerDialog() {
        if (stickerViewHelper == null) {
            // The helper is obtained once and kept, while its callback is set again on every open.
            stickerViewHelper = StickerViewHelper.getInstance(1);
        }
        stickerViewHelper.setOnStikcerCallBack(new StickerViewHelper.OnStickerCallBack() {
            @Override
            public void onDismiss() {
                setTopVisible(View.VISIBLE);
            }

            @Override
            public void loadFinish() {

            }

            @Override
            public void onClickSticker(PublishFilterStickerInfo.SourceInfo sourceInfo) {
                // A sticker that is already downloaded is applied at once; otherwise it is
                // downloaded into the animated sticker folder and applied from the download
                // listener.
                if (mAssetManager.isDownload(4, sourceInfo.uuid)) {
                    photoEditFragment.setStickerInfo(sourceInfo.uuid);
                    stickerViewHelper.dismiss();
                } else {
                    if (downloadUtils == null) {
                        downloadUtils = new DownloadUtils();
                    }
                    downloadUtils.setAssetDownloadSingleListener(isSuccess -> {
                        // 下载完成后应用贴纸
                        photoEditFragment.setStickerInfo(sourceInfo.uuid);
                        stickerViewHelper.dismiss();
                    });
                    downloadUtils.downloadAsset(4, sourceInfo, FileUtils.getAnimatedStickerPath());
                }
            }

            @Override
            public void onClickCustomSticker(int position) {
                if (mCustomStickerAssetList != null && mCustomStickerAssetList.size() > 0) {
                    // Items are read in reverse from the first four (fewer if the list is shorter):
                    // with four, position 0 reads index 3 and position 3 reads index 0.
                    photoEditFragment.applyCustomAnimateSticker(mCustomStickerAssetList.get(Math.min(4, mCustomStickerAssetList.size()) - (position + 1)).imagePath);
                    stickerViewHelper.dismiss();
                }
            }

        });
        // Top controls and the page's caption draw rectangle are hidden while the sticker dialog
        // is up; onDismiss restores the controls.
        setTopVisible(View.GONE);
        photoEditFragment.setComptionDrawRectVisible(View.INVISIBLE);
        stickerViewHelper.show(this.getSupportFragmentManager(), this, stickerViewHelper, "sticker dialog");
    }


    @Override
    public void onBackPressed() {
        back();
    }

    private void back() {
        // Back first closes the filter panel, then the text panel if open; only when neither is
        // open does it ask to save (isShowDialog), finish the edit (isEdit) or discard everything.
        if (filterViewStub.getVisibility() == View.VISIBLE && filterViewHolder != null) {
            filterViewHolder.hide();
        } else if (textViewHolder != null && textViewHolder.getBottomShow()) {
            textViewHolder.show(false, true);
        } else if (isShowDialog) {
            // isBack tells MyTask, started from the dialog's positive button, to save a draft
            // rather than open the publisher.
            isBack = true;
            showBottomDialog();
        } else {
            if (isEdit) {
                loading("图片合成中", false);
                // This branch always has isEdit true and isShowDialog false, so NewMyTask writes
                // the edits back and reopens the publisher.
                new NewMyTask().execute();
            } else {
                // Leaving outside edit mode discards the shared timeline data.
                TimelineData.instance().clear();
                AppManager.getInstance().finishActivity(this);
            }
        }
    }

    private Uri takeImageBitmap(PhotoEditFragment fragment) {
        // Returning null leaves the media's old path in place.
        if (fragment.mTimeline == null) {
            return null;
        }
        NvsRational videoFps = new NvsRational(1, 1);
        // The previous grab is recycled before a new one replaces the shared field.
        if (mCoverBitmap != null && !mCoverBitmap.isRecycled()) {
            mCoverBitmap.recycle();
        }

        changeImageRatio(fragment);

        // The frame is taken at the duration divided by 1.1, e.g. a duration of 1,100,000 gives
        // 1,000,000.
        long time = (long) (fragment.mTimeline.getDuration() / 1.1);
        mCoverBitmap = getStreamingContext()
                .grabImageFromTimeline(fragment.mTimeline, time, videoFps);

        if (mCoverBitmap != null) {
            // The media's width and height become the grabbed bitmap's size, so they match the new
            // image.
            fragment.media.setHeight(mCoverBitmap.getHeight());
            fragment.media.setWidth(mCoverBitmap.getWidth());
        }

        return Util.bitmap2uri(this, mCoverBitmap);
    }

    private void changeImageRatio(PhotoEditFragment fragment) {
        // 获取图片比例
        int ratio = RatioUtil.getImageRatio(fragment.media.getCropImageWidth() == 0 ? fragment.media.getWidth() : fragment.media.getCropImageWidth()
                , fragment.media.getCropImageHeight() == 0 ? fragment.media.getHeight() : fragment.media.getCropImageHeight());
        int width = 0;
        int height = 0;
        switch (ratio) {
            case 2:
                // 1:1
                width = 720;
                height = 720;
                break;
            case 8:
                // 4:3
                width = 960;
                height = 720;
                break;

            case 16:
                // 3:4
                width = 720;
                height = 960;
                break;
        }

        // The timeline is resized and then seeked to its current position before takeImageBitmap
        // grabs the frame.
        fragment.mTimeline.changeVideoSize(width, height);
        fragment.seekTimeline(getStreamingContext().getTimelineCurrentPosition(fragment.mTimeline), 4);
    }

    /**
     * Clears the shared data and the autosave, then closes every activity registered with
     * AppManager.
     */
    public void savePublishSuccess(String draftId) {
        TimelineData.instance().clear();
        X5jPublishManager.getInstance().autoSavePublishData("");
        AppManager.getInstance().finishAllActivity();
    }

    public void savePublishInfo() {
        String userId = UserHelper.getInstance().getUserId();
        TimelineData timelineData = TimelineData.instance();
        // A random UUID becomes the draft id only when none is set, so saving an existing draft
        // again keeps its id.
        if (TextUtils.isEmpty(timelineData.getDraftId())) {
            timelineData.setDraftId(UUID.randomUUID().toString());
        }

        // 保存草稿到本地
        boolean success = X5jPublishDraftHelper.saveDraft(userId, TimelineData.instance());
        // On failure nothing else happens and the screen stays open.
        if (success) {
            savePublishSuccess(TimelineData.instance().getDraftId());
        }
    }

    private void showBottomDialog() {
        DialogFragmentHelper.showConfirmBottomFullSheetDialog(getSupportFragmentManager(), SaDataHelper.nextSaPageInfo(this)
                , getText(R.string.editVideo_title), getText(R.string.to_save_quit), getText(R.string.abandon_save), null
                , getText(R.string.cancel), (dialog, which) -> {
                    // Positive saves: MyTask runs with isBack true and, in edit mode, stores a
                    // draft; negative discards the data and closes every registered activity.
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        isSave=true;
                        new MyTask().execute();
                    } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                        // With isSave false, onDestroy clears the autosaved data.
                        isSave=false;
                        TimelineData.instance().clear();
                        AppManager.getInstance().finishAllActivity();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // onPause runs before onDestroy, so clearing here replaces the JSON that onPause has just
        // autosaved.
        if (!isSave){
            X5jPublishManager.getInstance().autoSavePublishData("");
        }
    }

    /**
     * Back-path variant of MyTask: it grabs every page into a new image and copies that page's
     * edits into the matching media without checking the counts, then acts only in edit mode
     * without the dialog.
     */
    class NewMyTask extends AsyncTask<Params, Progress, Uri> {

        @Override
        protected Uri doInBackground(Params... params) {
            for (int i = 0; i < fragments.size(); i++) {
                PhotoEditFragment fragment = (PhotoEditFragment) fragments.get(i);
                // 图片截帧预览
                Uri uri = takeImageBitmap(fragment);
                // A null Uri keeps the media's previous path.
                localMedias.get(i).setPath(uri == null ? localMedias.get(i).getPath() : uri.toString());
                localMedias.get(i).setmStickerDataListClone(fragment.mStickerDataListClone);
                localMedias.get(i).setFilterItem(fragment.filterItem);
                localMedias.get(i).setCaptionDataListClone(fragment.mCaptionDataListClone);
                localMedias.get(i).setImageTagInfos(fragment.imageTagInfos);
            }

            return null;
        }


        @Override
        protected void onPostExecute(Uri uri) {
            super.onPostExecute(uri);
            dismissLoading();

            // back() starts this task only when isEdit is true and isShowDialog is false, so this
            // is the branch that runs.
            if (isEdit && !isShowDialog) {
                X5jPublishManager.mX5jpublishDataOutput.modify(true);
                X5jPublisherEnterHelper.openPublisherActivityEmpty(PhotoEditActivity.this, SaDataHelper.nextSaPageInfo(PhotoEditActivity.this), 1);
                AppManager.getInstance().finishActivity(PhotoEditActivity.this);
            }
        }
    }

    /**
     * 图片截帧生成新的图片地址
     */
    class MyTask extends AsyncTask<Params, Progress, Uri> {

        @Override
        protected Uri doInBackground(Params... params) {
            // Media are updated only when page and media counts match, pairing page i with media
            // i.
            if (fragments.size() == localMedias.size()) {
                for (int i = 0; i < fragments.size(); i++) {
                    PhotoEditFragment fragment = (PhotoEditFragment) fragments.get(i);
                    // 图片截帧预览
                    Uri uri = takeImageBitmap(fragment);
                    localMedias.get(i).setPath(uri == null ? localMedias.get(i).getPath() : uri.toString());
                    localMedias.get(i).setmStickerDataListClone(fragment.mStickerDataListClone);
                    localMedias.get(i).setCaptionDataListClone(fragment.mCaptionDataListClone);
                    localMedias.get(i).setFilterItem(fragment.filterItem);
                    localMedias.get(i).setImageTagInfos(fragment.imageTagInfos);
                }
            }

            return null;
        }


        @Override
        protected void onPostExecute(Uri uri) {
            super.onPostExecute(uri);
            dismissLoading();
            // Dialog plus edit saves a draft when leaving by back and otherwise opens the
            // publisher; edit without the dialog opens the publisher; neither flag stores the
            // media, also signals activityOnDestory and opens the publisher; dialog without edit
            // only frees the timelines.
            if (isShowDialog && isEdit) {
                if (isBack) {
                    TimelineData.instance().setLocalMedia(localMedias);
                    savePublishInfo();
                } else {
                    // The edited list is stored only when TimelineData has none yet.
                    if (TimelineData.instance().getLocalMedia() == null || TimelineData.instance().getLocalMedia().size() == 0) {
                        TimelineData.instance().setLocalMedia(localMedias);
                    }

                    X5jPublishManager.mX5jpublishDataOutput.modify(true);
                    X5jPublisherEnterHelper.openPublisherActivityEmpty(PhotoEditActivity.this, SaDataHelper.nextSaPageInfo(PhotoEditActivity.this), 1);
                    AppManager.getInstance().finishActivity(PhotoEditActivity.this);

                }
            }
            if (isEdit && !isShowDialog) {
                X5jPublishManager.mX5jpublishDataOutput.modify(true);
                X5jPublisherEnterHelper.openPublisherActivityEmpty(PhotoEditActivity.this, SaDataHelper.nextSaPageInfo(PhotoEditActivity.this), 1);
                AppManager.getInstance().finishActivity(PhotoEditActivity.this);

            }
            if (!isEdit && !isShowDialog) {
                TimelineData.instance().setLocalMedia(localMedias);
                X5jPublishManager.mX5jpublishDataOutput.modify(true);
                X5jPublishManager.activityOnDestory.modify(true);
                X5jPublisherEnterHelper.openPublisherActivityEmpty(PhotoEditActivity.this, SaDataHelper.nextSaPageInfo(PhotoEditActivity.this), 1);
                AppManager.getInstance().finishActivity(PhotoEditActivity.this);
            }
            // Every page's timeline is removed after the outcome above, whichever branch ran.
            for (Fragment fragment : fragments) {
                ((PhotoEditFragment) fragment).removeTimeline();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to the page on screen before the base class handles them.
        PhotoEditFragment fragment = (PhotoEditFragment) fragments.get(position);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }






    @Override
    protected void onPause() {
        super.onPause();
        // Each pause records page 1 as the source page and autosaves the whole TimelineData as
        // JSON.
        TimelineData.instance().setFromPage(1);
        X5jPublishManager.getInstance().autoSavePublishData(TimelineData.toJson());
    }

    /**
     * Serves the prebuilt fragments list, and getCount treats a null list as zero pages.
     */
    private class PhotoEditAdapter extends FragmentPagerAdapter {
        public PhotoEditAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments == null ? 0 : fragments.size();
        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }
    }

    private void setPadding() {
    }
}
