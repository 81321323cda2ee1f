/*
 * Lets the user review the photos picked for a post, apply a filter, and place brand tags and
 * stickers on each one, then returns the finished list as the activity result. The launch extras
 * carry either fresh ImageInfo picks or earlier PhotoEditResult entries, and both paths end with
 * photoEditResults as the list that drives every page. Bitmaps are decoded on an io thread into
 * localBitmapList and showBitmapList. One TagImageView is built per result, and a ViewPager plus a
 * thumbnail strip show these views. The next button merges stickers, writes edited bitmaps to
 * cache files off the main thread, and hands the updated results back through setResult before
 * finishing.
 */
package com.lanridex.android.module.publish.edit;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyItemSpacingDecorator;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.licrafter.tagview.TagViewGroup;
import com.licrafter.tagview.views.ITagView;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.base.MimeType;
import com.lanridex.android.common.constant.RequestCodes;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.DisplayUtil;
import com.lanridex.android.common.utils.FileUtils;
import com.lanridex.android.common.utils.GPUImageUtil;
import com.lanridex.android.common.utils.ImageUtils;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.ObjectUtils;
import com.lanridex.android.common.utils.PaiToast;
import com.lanridex.android.common.view.TagImageView;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.common.view.imagepicker.utils.PCornerUtils;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ImageStickerInfo;
import com.lanridex.android.data.response.ImageTagInfo;
import com.lanridex.android.data.response.PhotoFilterInfo;
import com.lanridex.android.module.x5jpublisher.main.X5jPublisherHelper;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import io.reactivex.Observable;
import io.realm.RealmList;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@Route(path = PhotoEditorNewActivity.ROUTER_PATH)
public class PhotoEditorNewActivity extends BaseActivity {

    /**
     * Passed as the quality argument to every ImageUtils.saveBitmap call in processEditPhoto.
     */
    private static final int QUALITY = 90;

    /**
     * Name of the subdirectory of the external cache dir that receives both the edited images and
     * the sticker images.
     */
    public static final String DIR_CACHE_IMAGE = "publishPhoto";

    public static final String CAN_ADD_IMAGE = "canAddImage";

    public static final String MAX_COUNT = "maxCount";

    public static final String ROUTER_PATH = "/publish/photo/editor_new";

    public NBSTraceUnit _nbs_trace;

    private Animation animationScaleIn;
    private Animation animationScaleBig;
    private Animation animationScaleSmall;
    private Animation animationScaleBoom;
    private Animation animationScaleOut;
    @BindView(R.id.photo_editor_list)
    EpoxyRecyclerView imageRecyclerView;
    @BindView(R.id.constraint_layout)
    View toolsLayout;
    @BindView(R.id.vp_editor)
    ViewPager viewPager;
    @BindView(R.id.tv_editor_indicator)
    TextView indicatorTv;
    @BindView(R.id.tv_editor_sticker)
    View stickerBtn;
    @BindView(R.id.tv_editor_tag)
    View brandTagBtn;
    @BindView(R.id.tv_editor_filter)
    TextView filterBtn;
    @BindView(R.id.photo_filter_box)
    View filterBox;
    @BindView(R.id.btn_editor_tag_delete)
    View deleteBtn;
    @BindView(R.id.btn_editor_gif_hint)
    View gifHint;
    @BindView(R.id.rv_editor_list)
    SimpleRecyclerView filterRecyclerView;
    @BindView(R.id.mTvSelectNum)
    TextView mTvSelectNum;

    /**
     * Index of the page to show first. setViewPagerAdapter applies it with setCurrentItem.
     */
    @Autowired(name = "POSITION")
    int position;
    /**
     * Fresh picks from the launcher. When edit results are passed in, createLocalImageList
     * rebuilds this list from them. onActivityResult appends further picks to it.
     */
    @Autowired(name = "KEY_PIC_LIST")
    ArrayList<ImageInfo> imageLocalList;
    /**
     * Master list. Result i is paired with page view i, thumbnail i and showBitmapList entry i in
     * every step.
     */
    @Autowired(name = "KEY_IMAGE_RESULT")
    ArrayList<PhotoEditResult> photoEditResults;
    @Autowired(name = "KEY_PUBLISH_MODE")
    int publishMode;
    /**
     * Not used inside the editor. It is only echoed back under "index" in openPublish.
     */
    @Autowired(name = "index")
    int editIndex;
    @Autowired(name = CAN_ADD_IMAGE)
    boolean canAddImage;
    /**
     * Upper limit on imageLocalList size when extra picks are merged in onActivityResult.
     */
    @Autowired(name = MAX_COUNT)
    int maxCount;

    /**
     * Added as a tag group to the first page, and only on the fresh-picks path.
     */
    @Autowired(name = "KEY_CONTENT")
    ImageTagInfo brandTag;

    /**
     * Index of the page now shown. setViewPagerAdapter resets it to 0 and onPageSelected updates
     * it. The filter code reads and writes the result at this index.
     */
    protected int currentItemIndex;

    protected BannerPagerAdapter adapter;

    /**
     * Result count captured by initBitmapList. It sets the number of page views and the total in
     * the indicator text.
     */
    protected int count;
    private LinearLayoutManager layoutManager;

    /**
     * These are the entries saved on next. setBitmapBanner and setBitmapSticker replace entries
     * here, marking them with flag 1.
     */
    private List<EditImageInfo> showBitmapList;    // 显示的图片
    /**
     * Keeps the decoded originals, so each filter is applied starting from the unfiltered image.
     */
    private List<EditImageInfo> localBitmapList;    // 本地图片

    private boolean isEditor;   //是否带有编辑结果进入

    /**
     * Read only by openPublish, which passes it to the statistics call.
     */
    private boolean isClickFilter;  //是否点击过滤镜

    private PhotoEditorImageController controller;

    private String[] filterCode;

    private List<TagImageView> imageViews;

    private String currentFilterCode;   //当前滤镜code

    /**
     * Cleared when a filter click starts applying a filter. setBitmapBanner sets it again once the
     * page shows the result.
     */
    private boolean canOnClick; //是否可以点击

    /**
     * Source path of the image whose filter previews are wanted. initFilterList drops its output
     * when this has changed in the meantime.
     */
    private String photoUri; //当前 croppedUri

    private SimplePagingController filterListController;

    private MyOnPageChangeListener pageChangeListener;

    /**
     * 最大的宽度  -->  用于显示图片
     */
    private int maxWidth;
    /**
     * 最大的高度  -->  用于显示图片
     */
    private int maxHeight;

    /**
     * photoEditResults must be non-null before initBitmapList reads its size, so one of the two
     * branches always fills it first. Bitmap loading then continues asynchronously while the
     * filter list and animations are set up.
     */
    @Override
    protected void bindView(Bundle saveInstanceState) {
        logger.log(Logger.Level.I, "# publishMode: {0}", publishMode);
        logger.log(Logger.Level.I, "# position: {0}; photoEditResults: {1}", position, photoEditResults);
        logger.log(Logger.Level.I, "# imageLocalList: {0}", imageLocalList);

        // 初始化最大宽度, 高度
        maxWidth = (int)(DisplayUtil.screenWidthPx(this) * 1.5f);
        // Both limits are 1.5 times the screen size in pixels. For example, a 1080 x 2340 screen
        // gives 1620 x 3510. createBitmap passes these limits to compressImageBitmap.
        maxHeight = (int)(DisplayUtil.screenHeightPx(this) * 1.5f);
        logger.log(Logger.Level.I, "# maxWidth: {0}; maxHeight: {1}", maxWidth, maxHeight);
        // Earlier results mean the images were edited before. The pick list is derived from those
        // results. Otherwise each pick gets a default result.
        if (ListHelper.hasData(this.photoEditResults)) {
            // 从编辑界面返回
            this.isEditor = true;
            createLocalImageList(this.photoEditResults);
        } else {
            this.isEditor = false;
            initEditResultList();
        }

        initBitmapList();

        initFilter();


        // The three animations with listener type 1 make deleteBtn visible when they start. The
        // two with type 0 hide it when they end.
        animationScaleIn = AnimationUtils.loadAnimation(this, R.anim.scale_in);
        animationScaleBig = AnimationUtils.loadAnimation(this, R.anim.scale_big);
        animationScaleSmall = AnimationUtils.loadAnimation(this, R.anim.scale_small);
        animationScaleOut = AnimationUtils.loadAnimation(this, R.anim.scale_out);
        animationScaleBoom = AnimationUtils.loadAnimation(this, R.anim.scale_boom);

        animationScaleIn.setAnimationListener(new MyAnimationListener(1));
        animationScaleBig.setAnimationListener(new MyAnimationListener(1));
        animationScaleSmall.setAnimationListener(new MyAnimationListener(1));

        animationScaleOut.setAnimationListener(new MyAnimationListener(0));
        animationScaleBoom.setAnimationListener(new MyAnimationListener(0));

        filterBox.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(filterBox, View.GONE);
        deleteBtn.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(deleteBtn, View.GONE);
        gifHint.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(gifHint, View.GONE);
        // In long-text publish mode the brand-tag button stays hidden here and everywhere else it
        // is shown again.
        int brandTagVisibility = X5jPublisherHelper.isLongText(this.publishMode) ? View.GONE : View.VISIBLE;
        brandTagBtn.setVisibility(brandTagVisibility);
        VdsAgent.onSetViewVisibility(brandTagBtn, brandTagVisibility);
    }

    @Override
    protected void initImmersionBar() {
        // Hides the status bar, but only when the base class reports support for the immersion
        // bar.
        if (checkSupportImmersionBar()) {
            ImmersionBar.with(this)
                    .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                    .init();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the add-images request is handled. Any other request code
        // or a cancelled result is ignored.
        if (resultCode != RESULT_OK) return;
        if (requestCode == RequestCodes.REQUEST_CODE_CHOOSE_ADD) {
            // 透传添加数据
            if (data != null && data.hasExtra("KEY_PIC_LIST")) {
                ArrayList<ImageInfo> images = data.getParcelableArrayListExtra("KEY_PIC_LIST");
                // A null list is ignored. So are new picks when no images were picked before,
                // because the merge below needs existing data.
                if (images == null) return;
                // 整合两次选中的数据并更新UI
                if (ListHelper.hasData(this.imageLocalList)) {
                    // Extra images are merged only when some were already picked. The cap counts
                    // the images already picked: with maxCount 9 and 8 picked, at most 1 of the
                    // new images is appended.
                    int remainCount = Math.max(0, maxCount - ListHelper.size(this.imageLocalList));
                    Stream.ofNullable(images).limit(remainCount).forEach(imageInfo -> {
                        this.imageLocalList.add(imageInfo);
                    });
                    // After the merge, every result is rebuilt with default values from
                    // imageLocalList and isEditor is cleared. initBitmapList therefore decodes the
                    // original files again and builds all pages from scratch.
                    initEditResultList();
                    this.isEditor = false;
                    initBitmapList();
                }
            }
        }
    }

    @OnClick(R.id.btn_editor_next)
    void clickNextBtn() {
        // Stickers are merged on the main thread first, pairing result i with showBitmapList entry
        // i and page i. Then processEditPhoto writes the files on io, and openPublish runs on the
        // main thread, where it dismisses the loading state.
        loading(R.string.loading, true);
        Stream.ofNullable(this.photoEditResults)
                .forEachIndexed((index, value) -> setBitmapSticker(index,
                        ListHelper.get(showBitmapList, index).orElse(null), value));
        Observable.just(this.showBitmapList)
                .compose(PaiRxScheduler.io())
                .map(this::processEditPhoto)
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(value -> openPublish((ArrayList<PhotoEditResult>) value)));
    }

    /**
     * Acts only when page view i exists and both the shown bitmap and the sticker layer are
     * present and not recycled. The combined image goes into the stickerBitmap slot while bitmap
     * stays as it is. Flag 1 makes processEditPhoto write both to new files.
     */
    private void setBitmapSticker(int position, EditImageInfo info, PhotoEditResult value) {
        ListHelper.get(imageViews, position).ifPresent(tagImageView -> {
            Bitmap bitmap = info == null ? null : info.bitmap;//编辑后的bitmap
            Bitmap stickerBitmap = tagImageView.getStickerUpBitmap();//贴纸的bitmap
            if (bitmap != null &&
                    !bitmap.isRecycled() &&
                    stickerBitmap != null &&
                    !stickerBitmap.isRecycled()) {
                Bitmap finalBitmap = combineBitmap(bitmap, stickerBitmap);
                ImageInfo imageInfo = ListHelper.get(showBitmapList, position).map(value1 -> value1.imageInfo).orElse(null);
                showBitmapList.set(position, new EditImageInfo(imageInfo, bitmap, finalBitmap,  true, 1));
            }
        });
    }

    /**
     * Returns null if either input is null. Otherwise it draws foreground centred on a new
     * ARGB_8888 copy of background. For example, a 1000x800 background with a 600x400 foreground
     * puts the foreground at (200, 200).
     */
    public static Bitmap combineBitmap(Bitmap background, Bitmap foreground) {
        if (background == null || foreground == null) {
            return null;
        }
        int bgWidth = background.getWidth();
        int bgHeight = background.getHeight();
        int fgWidth = foreground.getWidth();
        int fgHeight = foreground.getHeight();
        Bitmap newBitmap = Bitmap.createBitmap(bgWidth, bgHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawBitmap(background, 0, 0, null);
        // Integer division rounds the offset toward zero. A foreground larger than the background
        // gets negative offsets and is cut to the background's size.
        canvas.drawBitmap(foreground, (bgWidth - fgWidth) / 2, (bgHeight - fgHeight) / 2, null);
        canvas.save();
        canvas.restore();
        return newBitmap;
    }

    @OnClick(R.id.tv_editor_filter)
    void filterClick(View v) {
        // Does nothing when there is no result for the current page. photoUri is set before
        // initFilterList, so that method's staleness check matches this request.
        ListHelper.get(photoEditResults, currentItemIndex).ifPresent(bitmapEditResult -> {
            filterBtn.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(filterBtn, View.GONE);
            brandTagBtn.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(brandTagBtn, View.GONE);
            gifHint.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(gifHint, View.GONE);
            filterBox.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(filterBox, View.VISIBLE);
            // String.valueOf turns a missing filter code into the text "null".
            currentFilterCode = String.valueOf(bitmapEditResult.realmGet$keyFilter());
            photoUri = bitmapEditResult.realmGet$localImageInfo().realmGet$src();
            initFilterList(bitmapEditResult.realmGet$localImageInfo().realmGet$src());
            isClickFilter = true;
        });
    }

    @OnClick(R.id.iv_filter_back)
    void filterArrowClick() {
        // Reverses filterClick. The brand-tag button returns only outside long-text mode.
        filterBox.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility(filterBox, View.GONE);
        filterBtn.setVisibility(View.VISIBLE);
        VdsAgent.onSetViewVisibility(filterBtn, View.VISIBLE);
        int brandTagVisibility = X5jPublisherHelper.isLongText(this.publishMode) ? View.GONE : View.VISIBLE;
        brandTagBtn.setVisibility(brandTagVisibility);
        VdsAgent.onSetViewVisibility(brandTagBtn, brandTagVisibility);
    }

    @OnClick(R.id.tv_editor_tag)
    void clickAddTagBtn(View v) {
        // The chosen tag goes to the page that is current when the dialog calls back, which is not
        // necessarily the page current when it opened.
        DialogFragmentHelper.showPhotoTagBottomDialog(getSupportFragmentManager(), SaDataHelper.nextSaPageInfo(this),
                0, brandInfo -> {
                    int currentItem = viewPager.getCurrentItem();
                    ListHelper.get(imageViews, currentItem).ifPresent(imageView2 -> imageView2.addTagGroup(brandInfo));
                });
    }

    @OnClick(R.id.tv_editor_sticker)
    void clickAddStickerBtn(View v) {
        // A null sticker is ignored. The bitmap is stored in the ImageStickerInfo as the string
        // returned by ImageUtils.bitMapToString.
        DialogFragmentHelper.showStickerDialog(getSupportFragmentManager(), SaDataHelper.nextSaPageInfo(this), (stickerId, sticker) -> {
            if (sticker != null) {
                ImageStickerInfo info = new ImageStickerInfo();
                info.realmSet$bitmapByte(ImageUtils.bitMapToString(sticker));
                int currentItem = viewPager.getCurrentItem();
                ListHelper.get(imageViews, currentItem).ifPresent(imageView2 -> imageView2.addStickerGroup(info, false));
            }
        });
    }

    /**
     * info is the localBitmapList entry for this page. Code "none" restores that decoded original
     * as it is, keeping its flag, so an unfiltered image is saved from its source file.
     */
    private void setBitmapBanner(int position, EditImageInfo info, PhotoEditResult editResult) {
        if (TextUtils.equals(String.valueOf(editResult.realmGet$keyFilter()), "none")) {
            Observable.just(info)
                    .compose(PaiRxScheduler.netToMain())
                    .subscribe(ErrorSubscriber.log(value -> {
                        showBitmapList.set(position, value);
                        ListHelper.get(imageViews, position).ifPresent(imageView2 -> imageView2.setImageBitmap(value.bitmap));
                        canOnClick = true;
                    }));
        } else {
            String filterInfo = String.valueOf(editResult.realmGet$keyFilter());
            filterInfo = TextUtils.equals(filterInfo, "none") ? "" : filterInfo;
            // Any other code is rendered from the source file on the calling thread. The click
            // listener calls this on the main thread. The existing sticker layer is carried over
            // and flag 1 is set, so processEditPhoto saves the rendered bitmap to a new file.
            Bitmap filterBitmap = GPUImageUtil.getGPUImageFromFile(this, info.imageInfo.realmGet$src(), filterInfo);
            ImageInfo imageInfo =  ListHelper.get(showBitmapList, position).map(value -> value.imageInfo).orElse(null);
            Bitmap sitckerBitmap = ListHelper.get(showBitmapList, position).map(value -> value.stickerBitmap).orElse(null);
            showBitmapList.set(position, new EditImageInfo(imageInfo, filterBitmap, sitckerBitmap,
                    true, 1));
            ListHelper.get(imageViews, position).ifPresent(imageView2 -> imageView2.setImageBitmap(filterBitmap));
            canOnClick = true;
        }
    }

    /**
     * Each call replaces the three lists, so after a delete or an add every page is rebuilt from
     * photoEditResults. With no results nothing is loaded, and the old pages stay on screen.
     */
    private void initBitmapList() {
        count = this.photoEditResults.size();
        showBitmapList = new ArrayList<>();
        localBitmapList = new ArrayList<>();
        imageViews = new ArrayList<>();

        if (ListHelper.hasData(this.photoEditResults)) {
            loading(R.string.loading, true);
            Observable.just(this.photoEditResults)
                    .compose(PaiRxScheduler.io())
                    .map(this::createBitmapList)
                    .compose(PaiRxScheduler.toMain())
                    .subscribe(ErrorSubscriber.log(value -> {
                        // If no image decoded, the loading state is dismissed and an exception is
                        // thrown.
                        if (ListHelper.isEmpty(value)) {
                            dismissLoading();
                            throw new NullPointerException();
                        }
                        localBitmapList.addAll(value);
                        // On the edited path, localBitmapList holds the originals for later
                        // filtering. The pages show the edited files, which hasPhotoEditResult
                        // loads in a second io pass.
                        if (this.isEditor) {
                            hasPhotoEditResult();
                        } else {
                            showBitmapList.addAll(value);
                            setImageList(this.showBitmapList, imageViews);
                            setViewPagerAdapter();
                            // The launch tag is attached to the first page only.
                            if (brandTag != null && ListHelper.hasData(imageViews)) {
                                ListHelper.get(imageViews, 0).ifPresent(tagImageView -> tagImageView.addTagGroup(brandTag));
                            }
                            dismissLoading();
                        }
                    }, ex -> {
                        // On any failure in this chain the loading state is dismissed and a toast
                        // asks the user to pick the images again.
                        dismissLoading();
                        PaiToast.builder().buildText("图片有损坏，请重新选择").show(this);
                    }));
        }
    }

    /**
     * The controller gets the showBitmapList reference itself. Because setImageList calls this
     * method, a new controller is built on every rebuild. The third callback closes the editor.
     */
    private void initImageRecyclerView() {
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        imageRecyclerView.setLayoutManager(layoutManager);
        controller = new PhotoEditorImageController(showBitmapList, canAddImage,
                (item, holder, view, position) -> onClickBtn(item, position),
                (item, holder, view, position) -> onLongClickBtn(item, position),
                (item, holder, view, position) -> finish());
        imageRecyclerView.setController(controller);
        controller.requestModelBuild();
    }

    private void onClickBtn(PhotoEditorImageItem_ item, int position) {
        // Positions beyond the last shown image are ignored.
        if (position <= showBitmapList.size() - 1) {
            viewPager.setCurrentItem(position);
        }
    }

    private void onLongClickBtn(PhotoEditorImageItem_ item, int position) {
        // After confirmation, the result at the thumbnail's position is removed and initBitmapList
        // rebuilds every page. Positions beyond the last result are ignored.
        if (position <= photoEditResults.size() - 1) {
            DialogFragmentHelper.showConfirmDialog(getSupportFragmentManager(),
                    null, "确定要删除当前照片吗？", true, (dialog, which) -> {
                        VdsAgent.lambdaOnDialogClick(dialog, which);
                        if (which == DialogInterface.BUTTON_POSITIVE) {
                            photoEditResults.remove(position);
                            initBitmapList();
                        }
                    }, null);
        }
    }

    private void createLocalImageList(List<PhotoEditResult> value) {

        // Null results and results without a local image are skipped, so the pick list can be
        // shorter than the result list.
        this.imageLocalList = (ArrayList<ImageInfo>) Stream.ofNullable(value)
                .map(obj -> Optional.ofNullable(obj)
                        .map(PhotoEditResult::realmGet$localImageInfo)
                        .orElse(null))
                .filter(ObjectUtils::nonNull)
                .toList();
    }

    private void initEditResultList() {

        // One default result is built per pick. keyFilter "none" is the no-filter value that
        // setBitmapBanner tests for. keyEye starts at 1 and the other numeric keys start at 0.
        this.photoEditResults = (ArrayList<PhotoEditResult>) Stream.ofNullable(this.imageLocalList)
                .map(obj -> {
                    PhotoEditResult photoEditResult = new PhotoEditResult();
                    photoEditResult.realmSet$localImageInfo(obj);
                    photoEditResult.realmSet$keyWhite(0f);
                    photoEditResult.realmSet$keySmooth(0f);
                    photoEditResult.realmSet$keyEye(1f);
                    photoEditResult.realmSet$keyChin(0f);
                    photoEditResult.realmSet$keyFilter("none");
                    photoEditResult.realmSet$keyDetected(false);
                    photoEditResult.realmSet$rotateAngle(0f);
                    photoEditResult.realmSet$aspectRatio(0f);
                    return photoEditResult;
                })
                .toList();
    }

    private List<EditImageInfo> createBitmapList(List<PhotoEditResult> value) {
        // Every entry gets flag 0. Entries that fail to decode are dropped, so this list can be
        // shorter than the results it came from.
        return Stream.ofNullable(value)
                .map(PhotoEditResult::realmGet$localImageInfo)
                .map(i -> createBitmap(i, 0))
                .filter(ObjectUtils::nonNull)
                .collect(Collectors.toList());
    }

    /**
     * isEditor is stored as the entry's flag. A missing imageInfo gives null, and so do a null
     * bitmap and any exception, which is logged.
     */
    private EditImageInfo createBitmap(ImageInfo imageInfo, int isEditor) {
        if (ObjectUtils.isEmpty(imageInfo)) {
            return null;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // RGB_565 stores 2 bytes per pixel instead of 4 for ARGB_8888. The catch is that it
            // has no alpha channel.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            Bitmap bitmap = ImageUtils.loadBitmap(getApplicationContext(),
                    new File(imageInfo.realmGet$src()), options);
            if (bitmap != null) {
                logger.log(Logger.Level.I, "original : {0}", bitmap.getAllocationByteCount());
                Bitmap showBitmap = ImageUtils.compressImageBitmap(bitmap, maxWidth, maxHeight);
                logger.log(Logger.Level.I, "compress : {0}", showBitmap.getAllocationByteCount());

                // GIFs are marked as not editable. setImageList later loads them by address
                // instead of showing this bitmap.
                final boolean canEdit = !imageInfo.isGif();
                return new EditImageInfo(imageInfo, showBitmap, canEdit, isEditor);
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "Picasso load Bitmap");
        }
        return null;
    }

    /**
     * Runs after localBitmapList has been filled. It fills showBitmapList and builds the pages
     * from the edited files.
     */
    private void hasPhotoEditResult() {
        Observable.just(photoEditResults)
                .compose(PaiRxScheduler.io())
                .map(this::createEditShowList)
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(value -> {
                    showBitmapList.addAll(value);
                    setImageList(showBitmapList, imageViews);
                    setViewPagerAdapter();
                    dismissLoading();
                }));
    }

    private List<EditImageInfo> createEditShowList(List<PhotoEditResult> value) {
        return Stream.ofNullable(value)
                .map(obj -> {
                    try {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inPreferredConfig = Bitmap.Config.RGB_565;
                        // A result without editorImageInfo throws inside the try block. That
                        // result is logged and dropped. Loaded entries get flag 2, so
                        // processEditPhoto keeps their saved files.
                        ImageInfo imageInfo = obj.realmGet$editorImageInfo();
                        Bitmap bitmap = ImageUtils.loadBitmap(getApplicationContext(),
                                new File(imageInfo.realmGet$src()), options);
                        final boolean canEdit = !imageInfo.isGif();
                        return new EditImageInfo(imageInfo, bitmap, canEdit, 2);
                    } catch (Exception e) {
                        logger.log(Logger.Level.W, e, "Picasso load Bitmap");
                        return null;
                    }
                })
                .filter(ObjectUtils::nonNull)
                .collect(Collectors.toList());
    }

    private void setImageList(List<EditImageInfo> list, List<TagImageView> imageViews) {
        // An empty list returns at once. Otherwise count views are built, one per result. If list
        // is shorter than count, the views at its end get no bitmap.
        if (!ListHelper.hasData(list)) return;
        initImageRecyclerView();
        indicatorTv.setText(getString(R.string.editor_indicator, "1", String.valueOf(count)));
        int selectNumVisibility = count > 0 ? View.VISIBLE : View.GONE;
        mTvSelectNum.setVisibility(selectNumVisibility);
        VdsAgent.onSetViewVisibility(mTvSelectNum, selectNumVisibility);
        // Shows the image count on a badge with 10dp corners in the picker theme colour.
        mTvSelectNum.setText(String.format("%d", count));
        mTvSelectNum.setBackground(PCornerUtils.cornerDrawable(getResources().getColor(R.color.picker_theme_color),
                DisplayUtil.dip2px(this, 10)));

        for (int i = 0; i < count; i++) {
            TagImageView imageView = new TagImageView(this);
            imageView.showStickerBox(true);
            imageView.setEditMode(true);
            ListHelper.get(list, i).ifPresent(info -> {
                Bitmap bitmap = info.bitmap;

                // 可编辑的图片直接显示bitmap并支持标签; 否则按地址加载
                if (info.canEdit) {
                    imageView.setImageBitmap(bitmap);
                    imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    imageView.setTagGroupClickListener(new MyOnTagGroupClickListener(imageView));
                    // The drag listener needs the bitmap size to work out where the image sits in
                    // the view, so it is attached only when a bitmap exists.
                    if (bitmap != null) {
                        imageView.setTagGroupDragListener(new MyOnTagGroupDragListener(imageView, bitmap.getWidth(), bitmap.getHeight()));
                    }
                } else {
                    // Images that are not editable load by address. A remote address uses medium
                    // quality and a local path uses the local image setting.
                    final boolean isUrl = ImageInfo.isRemoteUrl(info.imageInfo.realmGet$src());
                    imageView.setImageUrl(info.imageInfo, isUrl ? ImageLoader.MEDIUM_QUALITY : ImageLoader.LOCAL_IMAGE);
                }
            });
            // Tags and stickers saved in result i are put back on page i. A result that is missing
            // gives an empty RealmList.
            List<ImageTagInfo> imageTagInfo = getImageTag(i);
            imageView.setTagList(imageTagInfo);

            List<ImageStickerInfo> imageStickerInfos = getImageSticker(i);
            imageView.setStickerList(imageStickerInfos);
            imageViews.add(imageView);
        }
    }

    private List<ImageTagInfo> getImageTag(int i) {
        return ListHelper.get(this.photoEditResults, i)
                .map(PhotoEditResult::realmGet$editorTagList)
                .orElse(new RealmList<>());
    }

    private List<ImageStickerInfo> getImageSticker(int i) {
        return ListHelper.get(this.photoEditResults, i)
                .map(PhotoEditResult::realmGet$editorStickerList)
                .orElse(new RealmList<>());
    }

    /**
     * The old page listener is removed first, so repeated rebuilds do not stack listeners. Only
     * the first image's editability is checked here. Later pages are handled in onPageSelected.
     */
    private void setViewPagerAdapter() {
        currentItemIndex = 0;
        adapter = new BannerPagerAdapter();
        adapter.setImageViews(imageViews);
        if (pageChangeListener != null) viewPager.removeOnPageChangeListener(pageChangeListener);
        pageChangeListener = new MyOnPageChangeListener();
        viewPager.addOnPageChangeListener(pageChangeListener);
        viewPager.setAdapter(adapter);
        viewPager.setFocusable(true);
        viewPager.setCurrentItem(position);
        ListHelper.get(showBitmapList, 0).ifPresent(info -> {
                    if (!info.canEdit) {
                        filterBtn.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(filterBtn, View.GONE);
                        brandTagBtn.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility(brandTagBtn, View.GONE);
                        gifHint.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility(gifHint, View.VISIBLE);
                    }
                }
        );
    }

    private void initFilter() {
        Resources resources = getResources();
        // Entry i of photo_code pairs with entry i of photo_editor in initFilterList.
        filterCode = resources.getStringArray(R.array.photo_code);
        canOnClick = true;
        filterRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        filterRecyclerView.addItemDecoration(new EpoxyItemSpacingDecorator(DisplayUtil.dip2px(this, 15)));
        filterListController = filterRecyclerView.buildModels(PhotoFilterInfo.class, this::getFilterModels);
    }

    /**
     * A model shows as selected when its code equals currentFilterCode.
     */
    private EpoxyModel getFilterModels(PhotoFilterInfo info) {
        return new PhotoFilterItem_()
                .id(info.code)
                .code(info.code)
                .bitmap(info.bitmap)
                .name(info.text)
                .select(TextUtils.equals(currentFilterCode, info.code))
                .listener((item, holder, view, position) -> {
                    String filterCode = item.code();
                    // A click on the filter already selected does nothing. While a filter is still
                    // being applied, a click only shows a loading message.
                    if (TextUtils.equals(currentFilterCode, filterCode)) return;
                    if (!canOnClick) {
                        showMsg(R.string.editor_loading);
                        return;
                    }
                    currentFilterCode = filterCode;
                    canOnClick = false;
                    setFilterType(filterCode);
                    // Rebuilding the models moves the selection highlight to the new code.
                    filterListController.requestModelBuild();
                });
    }

    private void setFilterType(String filterCode) {
        // Stores the code in the current result and reapplies it to that page's decoded original.
        // Nothing happens if the page has no result.
        ListHelper.get(photoEditResults, currentItemIndex).ifPresent(bitmapEditResult -> {
            bitmapEditResult.realmSet$keyFilter(filterCode);
            setBitmapBanner(currentItemIndex, ListHelper.get(localBitmapList,
                    currentItemIndex).orElse(null), bitmapEditResult);
        });
    }

    private void initFilterList(String croppedUri) {
        // Bound to the activity lifecycle. The io step renders one preview per filter code from
        // the file. Both the io step and the main-thread step compare the path with photoUri, so
        // previews for a page that is no longer current are not shown.
        Observable.just(croppedUri)
                .compose(this.bindToLifecycle())
                .compose(PaiRxScheduler.io())
                .map(uri -> {
                    List<PhotoFilterInfo> filterList = new ArrayList<>();
                    String[] filterName = getResources().getStringArray(R.array.photo_editor);
                    if (!TextUtils.equals(uri, photoUri)) return null;
                    Stream.ofNullable(filterCode)
                            .forEachIndexed((i, v) -> filterList.add(new PhotoFilterInfo(v, filterName[i],
                                    GPUImageUtil.getGPUImageFromFile(this, croppedUri, v))));
                    return filterList;
                })
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(value -> {
                    if (TextUtils.equals(croppedUri, photoUri)) {
                        filterListController.refreshList(value);
                    }
                }));
    }

    /**
     * Returns the results under KEY_IMAGE_RESULT, plus editIndex, as RESULT_OK. The statistics
     * mode is checked in order: edit mode gives 6, long text gives 3, and anything else gives 0. A
     * mode that counts as both edit mode and long text reports 6.
     */
    private void openPublish(ArrayList<PhotoEditResult> value) {
        dismissLoading();
        Intent data = new Intent();
        data.putParcelableArrayListExtra("KEY_IMAGE_RESULT", value);
        data.putExtra("index", editIndex);
        setResult(RESULT_OK, data);

        int saMode;
        if (X5jPublisherHelper.isEditMode(publishMode)) {
            saMode = 6;   //编辑模式
        } else if (X5jPublisherHelper.isLongText(publishMode)) {
            saMode = 3;
        } else {
            saMode = 0;
        }
        SaDataHelper.editPublishPhoto(saMode, value, isEditor, isClickFilter,
                false, new SaPageInfo(getScreenName(), getSaReferrer()));
        finish();

    }

    /**
     * 获图片标签渲染区域. 根据ScaleType.FIT_CENTER方式对图片进行偏移处理.
     * 要求ImageView的scaleType为ScaleType.FIT_CENTER.
     *
     * @param view        渲染视图
     * @param imageWidth  图片宽度
     * @param imageHeight 图片高度
     * @return Rect: (left, top, right, bottom).
     */
    @SuppressWarnings("UnusedReturnValue")
    private static RectF getImageTagRect(TagImageView view, int imageWidth, int imageHeight) {
        // The fractions say where the image sits inside the view. For example, a 1000x2000 image
        // in a 1080x1920 view has imageRate 2 and viewRate 1.78. The image is the taller shape, so
        // left = 0.5 - 0.5*1000*1920/2000/1080 ≈ 0.056 and right ≈ 0.944. Equal ratios, a zero
        // image width or a zero view width keep the full rect (0, 0, 1, 1).
        int viewWidth = view.getWidth();
        int viewHeight = view.getHeight();
        RectF rectF = new RectF(0, 0, 1, 1);
        if (imageWidth != 0 && viewWidth != 0) {
            float imageRate = imageHeight * 1.0f / imageWidth;
            float viewRate = viewHeight * 1.0f / viewWidth;
            if (imageRate > viewRate) {
                rectF.left = 0.5f - 0.5f * imageWidth * viewHeight / imageHeight / viewWidth;
                rectF.right = 1.0f - rectF.left;
            } else if (imageRate < viewRate) {
                rectF.top = 0.5f - 0.5f * imageHeight * viewWidth / imageWidth / viewHeight;
                rectF.bottom = 1.0f - rectF.top;
            }
        }
        logger.log(Logger.Level.I, "viewWidth: {0}; viewHeight: {1}; imageRect: {2}", viewWidth, viewHeight, rectF);
        return rectF;
    }

    /**
     * 处理编辑后的图片, 压缩并记录结果
     */
    private List<PhotoEditResult> processEditPhoto(List<EditImageInfo> value) {
        // Runs on the io thread. Each entry is written back into the result that holds its image,
        // and an entry without a result is dropped. Flag 0 or a non-editable image uses the original file. Flag
        // 2 keeps the already saved edited file. Flag 1 writes the bitmap to a new cache file and
        // recycles it.
        List<PhotoEditResult> result = Stream.ofNullable(value)
                .mapIndexed((i, v) -> {
                    // The result is found by reference identity against its local or edited
                    // ImageInfo, not by equals.
                    final PhotoEditResult info = Stream.ofNullable(photoEditResults)
                            .filter(r -> r != null && v.imageInfo != null
                                    && (r.realmGet$localImageInfo() == v.imageInfo || r.realmGet$editorImageInfo() == v.imageInfo))
                            .findFirst().orElse(null);
                    if (info == null) return null;
                    String editPath = null;
                    int width = 0;
                    int height = 0;
                    if (!v.canEdit || v.isEdited == 0) {
                        // 不可编辑或未编辑的图片直接取原图
                        final ImageInfo originalInfo = info.realmGet$localImageInfo();
                        // editorImageInfo is reset to the original, and the path and size come
                        // from that original.
                        info.realmSet$editorImageInfo(originalInfo);
                        if (originalInfo != null) {
                            editPath = originalInfo.realmGet$src();
                            width = originalInfo.realmGet$w();
                            height = originalInfo.realmGet$h();
                        }
                    } else if (v.isEdited == 2) {
                        // For flag 2, the earlier edited file is kept as it is. Without edited
                        // info, the path stays null and the size stays 0 x 0.
                        if (info.realmGet$editorImageInfo() == null) {
                            editPath = null;
                        } else {
                            editPath = info.realmGet$editorImageInfo().realmGet$src();
                            width = info.realmGet$editorImageInfo().realmGet$w();
                            height = info.realmGet$editorImageInfo().realmGet$h();
                        }
                    } else {
                        // 新获取到的图片, 重新覆盖到缓存目录
                        File cacheDir = new File(getExternalCacheDir(), DIR_CACHE_IMAGE);
                        if (!cacheDir.exists()) cacheDir.mkdirs();
                        // The file name is the current time in milliseconds plus ".jpg".
                        String fileName = System.currentTimeMillis() + ".jpg";
                        File editorFile = new File(cacheDir, fileName);
                        editPath = editorFile.getAbsolutePath();
                        Bitmap editVal = v.bitmap;
                        if (editVal != null) {
                            ImageUtils.saveBitmap(editVal, editorFile, QUALITY);
                            width = editVal.getWidth();
                            height = editVal.getHeight();
                            editVal.recycle();
                        }
                    }

                // The sticker layer is saved for every entry that has one, whatever its flag, and
                // then recycled. Without one, stickerUri stays null.
                File stickerDir = new File(getExternalCacheDir(), DIR_CACHE_IMAGE);
                if (!stickerDir.exists()) stickerDir.mkdirs();
                String stickerFileName;
                File stickerFile;
                String stickerUri = null;
                Bitmap stickerBitmap = v.stickerBitmap;
                if (stickerBitmap != null) {
                    stickerFileName = System.currentTimeMillis() + ".jpg";
                    stickerFile = new File(stickerDir, stickerFileName);
                    stickerUri = stickerFile.getAbsolutePath();
                    ImageUtils.saveBitmap(stickerBitmap, stickerFile, QUALITY);
                    stickerBitmap.recycle();
                }

                final int fWidth = width;
                final int fHeight = height;
                final String fEditPath = editPath;
                final String fStickerUri = stickerUri;
                // Tags and stickers are read from page view i. The raw tags go into editorTagList.
                // Copies converted to image coordinates are attached to the new editor and sticker
                // ImageInfo entries. A missing page view leaves the result's editor fields as they
                // were set above.
                ListHelper.get(imageViews, i).ifPresent(imageView -> {
                    // 标签处理
                    List<ImageTagInfo> editTagInfo = imageView.getImageTagInfos();
                    info.realmSet$editorTagList(new RealmList<>());
                    info.realmGet$editorTagList().addAll(editTagInfo);
                    // The rect uses the saved image's size. A size of 0 x 0 gives the full rect,
                    // which leaves every tag position unchanged.
                    RectF percentF = getImageTagRect(imageView, fWidth, fHeight);
                    List<ImageTagInfo> tagList = Stream.ofNullable(editTagInfo).map(tagInfo ->
                            convertTagInfo(percentF, tagInfo)).toList();
                    info.realmSet$editorImageInfo(new ImageInfo(fEditPath, fWidth, fHeight, MimeType.JPEG.toString(), tagList));
                    // The sticker entry has size 0 x 0 and a null path when this image had no
                    // sticker.
                    info.realmSet$editorStickerImageInfo(new ImageInfo(fStickerUri, 0, 0, MimeType.JPEG.toString(), tagList));
                    Log.i("======", fEditPath + "  " + fStickerUri);

                    List<ImageStickerInfo> stickerInfos = imageView.getImageStickerInfos();
                    info.realmSet$editorStickerList(new RealmList<>());
                    info.realmGet$editorStickerList().addAll(stickerInfos);
                });

                return info;
            })
                .filter(ObjectUtils::nonNull)
                .toList();
        // 处理下临时文件
        FileUtils.clearEditCache(PhotoEditorNewActivity.this);
        return result;
    }

    /**
     * Only the axis with blank bars is remapped. For example, with left 0.056 and right 0.944, a
     * tag at x 0.2 becomes (0.2 - 0.056) / 0.888 ≈ 0.162, and a tag at x 0.5 stays at 0.5. The tag
     * is copied first, so the page's own tag keeps its view coordinates.
     */
    private ImageTagInfo convertTagInfo(RectF imageRect, ImageTagInfo tagInfo) {
        final ImageTagInfo info = tagInfo.copy();
        logger.log(Logger.Level.I, "tagInfo: {0}", info);
        float[] f = info.getCoordinateF();
        if (imageRect.left > 0) {
            float percentX = (f[0] - imageRect.left) / (imageRect.right - imageRect.left);
            info.setCoordinate(percentX, f[1]);
            logger.log(Logger.Level.I, "percentX: {0}", percentX);
        } else if (imageRect.top > 0) {
            float percentY = (f[1] - imageRect.top) / (imageRect.bottom - imageRect.top);
            info.setCoordinate(f[0], percentY);
            logger.log(Logger.Level.I, "percentY: {0}", percentY);
        }
        logger.log(Logger.Level.I, "tagInfo: {0}", info);
        return info;
    }

    /**
     * Each editable page has its own listener. deleteBtnShow and deleteBtnHover keep track of the
     * delete button across the events of one drag.
     */
    private class MyOnTagGroupDragListener implements TagViewGroup.OnTagGroupDragListener {

        private final TagImageView imageView;
        private boolean deleteBtnShow;
        private boolean deleteBtnHover;

        private RectF imageRect;

        MyOnTagGroupDragListener(TagImageView imageView, int imageWidth, int imageHeight) {
            this.imageView = imageView;
            computeImageRect(imageView, imageWidth, imageHeight);
        }

        @Override
        public void onDrag(TagViewGroup view, float xPercent, float yPercent) {
            // The scale-in animation runs only on the first drag event. Its type-1 listener makes
            // the delete button visible.
            if (!deleteBtnShow) {
                deleteBtn.startAnimation(animationScaleIn);
            }
            deleteBtnShow = true;

            logger.log(Logger.Level.D, "onDrag: {0}, {1}", xPercent, yPercent);
            imageView.onDrag(view, xPercent, yPercent);

            // The button's rect is shifted up by the ViewPager's top, so that it can be compared
            // with tag positions inside the page.
            Rect btnRect = new Rect(deleteBtn.getLeft(), deleteBtn.getTop() - viewPager.getTop(),
                    deleteBtn.getRight(), deleteBtn.getBottom() - viewPager.getTop());

            boolean intersect = view.isIntersectTags(btnRect);
            if (intersect) {
                // Each animation plays only when the hover state changes, not on every move.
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
        public void onDragCompleted(TagViewGroup view) {
            logger.log(Logger.Level.I, "onDragCompleted");
            deleteBtn.clearAnimation();
            deleteBtnShow = false;
            // A drop over the button removes the tag. The boom animation then hides the button
            // through its type-0 listener.
            if (deleteBtnHover) {
                imageView.removeTagGroup(view);
                deleteBtn.startAnimation(animationScaleBoom);
            } else {
                deleteBtn.startAnimation(animationScaleOut);

                Float[] previous = view.getPercentArray();
                float percentX = previous[0];
                float percentY = previous[1];

                // The drop point is clamped inside the image area. For example, with left 0.056, a
                // drop at x 0.02 moves to x 0.056.
                if (percentX < imageRect.left) {
                    percentX = imageRect.left;
                } else if (percentX > imageRect.right) {
                    percentX = imageRect.right;
                }
                if (percentY < imageRect.top) {
                    percentY = imageRect.top;
                } else if (percentY > imageRect.bottom) {
                    percentY = imageRect.bottom;
                }

                view.setPercent(percentX, percentY);
                view.invalidate();
                view.requestLayout();

                imageView.onDrag(view, percentX, percentY);
            }
            deleteBtnHover = false;
        }

        void computeImageRect(TagImageView imageView, int imageWidth, int imageHeight) {
            logger.log(Logger.Level.I, "imageWidth: {0}; imageHeight: {1}", imageWidth, imageHeight);
            // Posted to run after layout, because the view has no size before then. imageRect
            // stays null until the posted code has run.
            imageView.post(() -> {
                // 此时的imageView的宽高才是可用的
                imageRect = getImageTagRect(imageView, imageWidth, imageHeight);
                logger.log(Logger.Level.I, "computeImageRect: {0}", imageRect);
            });
        }
    }

    private static class MyOnTagGroupClickListener implements TagViewGroup.OnTagGroupClickListener {

        private final TagImageView imageView;

        MyOnTagGroupClickListener(TagImageView imageView) {
            this.imageView = imageView;
        }

        @Override
        public void onCircleClick(TagViewGroup view) {
            // Only a tap on the circle is forwarded to the page view. Tag clicks and long presses
            // do nothing.
            this.imageView.onTagClicked(view);
        }

        @Override
        public void onTagClick(TagViewGroup view, ITagView tagView, int index) {

        }

        @Override
        public void onLongPress(TagViewGroup view) {

        }
    }

    private class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        @SuppressWarnings("SuspiciousNameCombination")
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            NBSActionInstrumentation.onPageSelectedEnter(position, this);
            // The index is updated first, because the indicator, the thumbnail strip and
            // setViewState all read it.
            currentItemIndex = position;
            indicatorTv.setText(getString(R.string.editor_indicator, String.valueOf(position + 1), String.valueOf(count)));
            if (controller != null) {
                controller.setSelectItem(position);
                // The thumbnail strip scrolls to the selected item after a delay of 100 ms.
                imageRecyclerView.postDelayed(() -> imageRecyclerView.smoothScrollToPosition(position), 100);
            }
            ListHelper.get(showBitmapList, currentItemIndex).ifPresent(this::setViewState);
            NBSActionInstrumentation.onPageSelectedExit();
        }

        /**
         * Editable pages show the filter and tag buttons only while the filter box is closed.
         * Pages that are not editable hide the buttons and the box and show the GIF hint instead.
         */
        private void setViewState(EditImageInfo onBind) {
            if (onBind.canEdit) {
                gifHint.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(gifHint, View.GONE);
                if (filterBox.getVisibility() == View.GONE) {
                    filterBtn.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(filterBtn, View.VISIBLE);
                    int brandTagVisibility = X5jPublisherHelper.isLongText(publishMode) ? View.GONE : View.VISIBLE;
                    brandTagBtn.setVisibility(brandTagVisibility);
                    VdsAgent.onSetViewVisibility(brandTagBtn, brandTagVisibility);
                }
                ListHelper.get(photoEditResults, currentItemIndex).ifPresent(bitmapEditResult -> {
                    // 滤镜面板展开时刷新当前图片的滤镜列表
                    if (filterBox.getVisibility() != View.GONE) {
                        currentFilterCode = String.valueOf(bitmapEditResult.realmGet$keyFilter());
                        photoUri = bitmapEditResult.realmGet$localImageInfo().realmGet$src();
                        initFilterList(bitmapEditResult.realmGet$localImageInfo().realmGet$src());
                    }
                });
            } else {
                filterBtn.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(filterBtn, View.GONE);
                brandTagBtn.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(brandTagBtn, View.GONE);
                filterBox.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(filterBox, View.GONE);
                gifHint.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(gifHint, View.VISIBLE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    /**
     * The page views themselves serve as the page keys, so isViewFromObject compares by identity.
     * Each view is built once in setImageList and then added and removed here.
     */
    private static class BannerPagerAdapter extends PagerAdapter {

        private List<TagImageView> imageViews;

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public int getCount() {
            return imageViews.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            TagImageView imageView = ListHelper.get(imageViews, position).orElse(null);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        void setImageViews(List<TagImageView> lists) {
            this.imageViews = lists;
            notifyDataSetChanged();
        }
    }

    /**
     * Type 1 shows the delete button when its animation starts. Type 0 hides the button when its
     * animation ends.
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
                VdsAgent.onSetViewVisibility(deleteBtn, View.VISIBLE);
            }
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            if (type == 0) {
                deleteBtn.setVisibility(View.GONE);
                VdsAgent.onSetViewVisibility(deleteBtn, View.GONE);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

    @Override
    public void onBackPressed() {
        // Closes without calling setResult, so no results are sent back.
        finish();
    }


    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_photo_editor_new;
    }

    @Override
    protected long getLoadingDelay() {
        return 300;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate, and the end mark is recorded after it.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
