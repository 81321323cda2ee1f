/*
 * Lets the user review a batch of picked photos in a pager, apply a filter or a skin level per
 * page, place, drag and delete tags, and then hand the edited set back to the caller. bindView
 * reads publishMode, position, photoEditResults and imageLocalList, which are already set when it
 * runs. Passed-in results mean an edit session; otherwise fresh results are built from
 * imageLocalList. Bitmaps are then loaded off the main thread. Filter and skin choices are written
 * into the result of the current page, and that page is repainted. Next saves edited pages as JPEG
 * on an io thread and returns the results with setResult.
 */
package com.lanridex.android.module.publish.edit;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.annimon.stream.Collectors;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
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
import com.lanridex.android.common.view.list.LoadMoreState;
import com.lanridex.android.common.view.list.SimplePagingController;
import com.lanridex.android.common.view.list.SimpleRecyclerView;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ImageTagInfo;
import com.lanridex.android.data.response.PhotoFilterInfo;
import com.lanridex.android.data.response.PhotoSkinInfo;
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

/**
 * photoEditResults, localBitmapList, showBitmapList and imageViews are all read by page index, so
 * code that adds or drops an entry in one of them shifts which bitmap, view and result belong
 * together. localBitmapList keeps the loaded originals. showBitmapList holds what each page
 * currently displays.
 */
@SuppressWarnings("unchecked")
public class PhotoEditorActivity extends BaseActivity {

    /**
     * JPEG quality passed to ImageUtils.saveBitmap when processEditPhoto writes a page whose
     * status is 1.
     */
    private static final int QUALITY = 90;
    public static final String ROUTER_PATH = "/publish/photo/editor";
    /**
     * Subdirectory of the external cache directory where crop targets and edited JPEGs are
     * written. clickCropBtn and processEditPhoto each create it when it is missing.
     */
    public static final String DIR_CACHE_IMAGE = "publishPhoto";

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.constraint_layout)
    View toolsLayout;
    @BindView(R.id.vp_editor)
    ViewPager viewPager;
    @BindView(R.id.tv_editor_indicator)
    TextView indicatorTv;

    /**
     * Starts hidden. Only the drag listener's animations bring it in and out, and
     * MyAnimationListener switches its visibility at their start or end.
     */
    @BindView(R.id.btn_editor_tag_delete)
    View deleteBtn;
    @BindView(R.id.btn_editor_gif_hint)
    View gifHint;
    @BindView(R.id.btn_editor_crop)
    View cropBtn;

    @BindView(R.id.tv_editor_skin)
    TextView skinBtn;
    @BindView(R.id.photo_skin_box)
    View skinBox;

    @BindView(R.id.tv_editor_filter)
    TextView filterBtn;
    @BindView(R.id.photo_filter_box)
    View filterBox;

    @BindView(R.id.tv_editor_tag)
    View brandTagBtn;

    @BindView(R.id.rv_editor_list)
    SimpleRecyclerView filterRecyclerView;

    @BindView(R.id.rv_editor_skin_list)
    SimpleRecyclerView skinRecyclerView;

    /**
     * Controller that feeds the horizontal skin-level list. It is built in initSkin and refreshed
     * to move the highlight.
     */
    private SimplePagingController skinListController;
    /**
     * Controller for the filter thumbnail list. It is built in initFilter and filled
     * asynchronously by initFilterList.
     */
    private SimplePagingController filterListController;
    /**
     * Created once in setViewPagerAdapter. It holds the same imageViews list object the activity
     * fills, not a copy.
     */
    protected BannerPagerAdapter adapter;

    /**
     * The scale-in, big and small animations get a listener of type 1, which shows the delete
     * button when they start. The out and boom animations get type 0, which hides it when they
     * end.
     */
    private Animation animationScaleIn;
    private Animation animationScaleBig;
    private Animation animationScaleSmall;
    private Animation animationScaleOut;
    private Animation animationScaleBoom;

    /**
     * Page that the skin and filter controls act on. setViewPagerAdapter resets it to 0 and
     * onPageSelected updates it.
     */
    protected int currentItemIndex;

    /**
     * Upper bound for decoded bitmaps, 1.5 times the screen width. A 1080 px wide screen gives
     * 1620.
     */
    private int maxWidth;
    private int maxHeight;
    /**
     * Number of PhotoEditResult entries, fixed in bindView. setImageList builds exactly this many
     * page views, and it is the total shown in the indicator.
     */
    protected int count;
    /**
     * Source path of the page whose filter thumbnails are being built. initFilterList compares
     * against it to throw away results that belong to a page the user already left.
     */
    private String photoUri;

    /**
     * Also decides which path initBitmapList takes, and it is reported in the publish statistics.
     */
    private boolean isEditor;//进来的时候是否为编辑状态:编辑状态不需要再重新保存图片,status为2
    /**
     * Set once the filter box has been opened. It is only reported in openPublish.
     */
    private boolean isClickFilter;
    /**
     * Set once the skin box has been opened. It is only reported in openPublish.
     */
    private boolean isClickBeauty;

    /**
     * Returned unchanged under the "index" extra so the caller knows which item was edited.
     */
    int editIndex;

    /**
     * One entry per page. The skin and filter setters mutate these entries in place, and
     * processEditPhoto fills in their editor image and tags.
     */
    ArrayList<PhotoEditResult> photoEditResults;

    /**
     * Page the pager is moved to once its adapter is set.
     */
    int position;

    /**
     * Chooses whether the brand tag button is hidden (long-text mode) and which code openPublish
     * reports.
     */
    int publishMode;

    /**
     * Input images for a new session. In an edit session it is rebuilt from the passed-in results
     * instead.
     */
    ArrayList<ImageInfo> imageLocalList;

    /**
     * Gate against filter taps while a repaint is pending. A filter tap clears it, and
     * setBitmapBanner sets it again when it finishes.
     */
    private boolean canOnClick;

    /**
     * Pager adapter whose pages are the prebuilt TagImageViews themselves. isViewFromObject is an
     * identity check, and destroyItem only detaches the view, so the view is reused when the page
     * comes back.
     */
    private static class BannerPagerAdapter extends PagerAdapter {
        private List<TagImageView> imageViews;

        @Override
        public int getCount() {
            // setImageViews has to run before the pager asks for the count. setViewPagerAdapter
            // calls it right after construction.
            return imageViews.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Attaches the prebuilt view for this position and returns it as the page key. A
            // position with no view yields null.
            TagImageView view = ListHelper.get(imageViews, position).orElse(null);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * Keeps a reference to the caller's list and notifies the pager, so the caller's list and
         * the adapter always hold the same views.
         */
        void setImageViews(List<TagImageView> imageViews) {
            this.imageViews = imageViews;
            notifyDataSetChanged();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    @OnClick({R.id.tv_editor_skin})
    void skinClick() {
        changeToolBox(1);
        ListHelper.get(photoEditResults, currentItemIndex)
                .filter(photoEditResult -> !photoEditResult.realmGet$keyDetected())
                .ifPresent(it ->
                        ListHelper.get(localBitmapList, currentItemIndex)
                        .ifPresent(editInfo -> setBitmapBanner(currentItemIndex, editInfo, it)));
    }

    @OnClick({R.id.tv_editor_filter})
    void filterClick() {
        changeToolBox(2);
    }

    @OnClick({R.id.tv_editor_skin_arrow})
    void skinArrowClick() {
        skinBox.setVisibility(View.GONE);
        cropBtn.setVisibility(View.VISIBLE);
        filterBtn.setVisibility(View.VISIBLE);
        skinBtn.setVisibility(View.VISIBLE);
        brandTagBtn.setVisibility(X5jPublisherHelper.isLongText(publishMode) ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.tv_editor_filter_arrow})
    void filterArrowClick() {
        filterBox.setVisibility(View.GONE);
        cropBtn.setVisibility(View.VISIBLE);
        filterBtn.setVisibility(View.VISIBLE);
        skinBtn.setVisibility(View.VISIBLE);
        brandTagBtn.setVisibility(X5jPublisherHelper.isLongText(publishMode) ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.tv_editor_next})
    void clickNextBtn() {
        loading(R.string.loading, true);
        Observable.just(showBitmapList)
                .compose(PaiRxScheduler.io())
                .map(this::processEditPhoto)
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(photoEditorResults -> openPublish((ArrayList<PhotoEditResult>) photoEditorResults),
                        throwable -> dismissLoading()));
    }

    @OnClick({R.id.btn_editor_crop})
    void clickCropBtn() {

        try {
            String fileName = "/crop_" + System.currentTimeMillis() + ".jpg";
            File file = new File(getExternalCacheDir(), PhotoEditorActivity.DIR_CACHE_IMAGE);
            if (!file.exists()) {
                file.mkdirs();
            }
            File dest = new File(file, fileName);

            // Reads the pager's own current item rather than currentItemIndex.
            int selectedIndex = viewPager.getCurrentItem();
            CropInfo cropInfo = new CropInfo();
            ListHelper.get(photoEditResults, selectedIndex).ifPresent(photoEditResult -> {
                cropInfo.aspectRatio = photoEditResult.realmGet$aspectRatio();
                cropInfo.rotateAngle = photoEditResult.realmGet$rotateAngle();
            });

        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "打开裁剪失败");
            showMsg(R.string.crop_open_error);
        }
    }

    @OnClick({R.id.tv_editor_tag})
    void clickAddTagBtn() {

        DialogFragmentHelper.showPhotoTagBottomDialog(getSupportFragmentManager(),
                SaDataHelper.nextSaPageInfo(this), 0,
                info -> PhotoEditorActivity.this.addTag(info));
    }

    @Override
    protected void initImmersionBar() {
        if (checkSupportImmersionBar()) {
            ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == RequestCodes.REQUEST_CODE_CROP) {
            receiveCropResult(data);
        }
    }

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_photo_editor;
    }

    @Override
    protected long getLoadingDelay() {
        return 300;
    }

    @Override
    public void onBackPressed() {
        DialogFragmentHelper.showConfirmDialog(getSupportFragmentManager(),
                getString(R.string.editor_exit),
                getString(R.string.editor_exit_photo_msg),
                true,
                (dialog, which) -> {
                    if (which == DialogInterface.BUTTON_POSITIVE) {
                        finish();
                    }
                },
                null
        );
    }

    @Override
    protected void bindView(Bundle savedInstanceState) {

        logger.log(Logger.Level.I, "# publishMode: {0}", publishMode);
        logger.log(Logger.Level.I, "# position: {0}; photoEditResults: {1}", position, photoEditResults);
        logger.log(Logger.Level.I, "# imageLocalList: {0}", imageLocalList);

        // Bitmaps may reach 1.5 times the screen size. For example, a 1080×2340 screen gives
        // maxWidth 1620 and maxHeight 3510.
        float scale = 1.5f;
        maxWidth = (int) (DisplayUtil.screenWidthPx(this) * scale);
        maxHeight = (int) (DisplayUtil.screenHeightPx(this) * scale);
        logger.log(Logger.Level.I, "# maxWidth: {0}; maxHeight: {1}", maxWidth, maxHeight);
        // Results that were passed in mean the photos were edited before. Their local images are
        // recovered from the results. Otherwise a default result is made for each local image.
        boolean isNotEmpty = ListHelper.hasData(photoEditResults);
        if (isNotEmpty) {
            isEditor = true;
            createLocalImageList(photoEditResults);
        } else {
            isEditor = false;
            initEditResultList();
        }
        // When no results and no local images exist, both streams are empty, count is 0 and no
        // page is built.
        count = photoEditResults.size();

        // 图片列表
        initBitmapList();

        // 动画
        animationScaleIn = AnimationUtils.loadAnimation(this, R.anim.scale_in);
        animationScaleBig = AnimationUtils.loadAnimation(this, R.anim.scale_big);
        animationScaleSmall = AnimationUtils.loadAnimation(this, R.anim.scale_small);
        animationScaleOut = AnimationUtils.loadAnimation(this, R.anim.scale_out);
        animationScaleBoom = AnimationUtils.loadAnimation(this, R.anim.scale_boom);
        // Type 1 shows the delete button when the animation starts. Type 0 hides it when the
        // animation ends.
        animationScaleIn.setAnimationListener(new MyAnimationListener(1));
        animationScaleBig.setAnimationListener(new MyAnimationListener(1));
        animationScaleSmall.setAnimationListener(new MyAnimationListener(1));
        animationScaleOut.setAnimationListener(new MyAnimationListener(0));
        animationScaleBoom.setAnimationListener(new MyAnimationListener(0));

        // Tool boxes, the delete button and the GIF hint start hidden. setViewPagerAdapter and
        // onPageSelected show the GIF hint later for non-editable pages.
        skinBox.setVisibility(View.GONE);
        filterBox.setVisibility(View.GONE);
        deleteBtn.setVisibility(View.GONE);
        gifHint.setVisibility(View.GONE);
        brandTagBtn.setVisibility(X5jPublisherHelper.isLongText(publishMode) ? View.GONE : View.VISIBLE);
        // 滤镜
        initFilter();
        // 美肤
        initSkin();
    }

    private void initBitmapList() {
        // Resets the three parallel lists, then decodes every page's local image on an io thread.
        // With no results nothing is loaded and the pager never gets an adapter.
        showBitmapList = new ArrayList<>();
        localBitmapList = new ArrayList<>();
        imageViews = new ArrayList<>();
        final boolean isNotEmpty = ListHelper.hasData(photoEditResults);
        if (isNotEmpty) {
            loading(R.string.loading, true);
            Observable.just(photoEditResults)
                    .compose(PaiRxScheduler.io())
                    .map(this::createBitmapList)
                    .compose(PaiRxScheduler.toMain())
                    .subscribe(ErrorSubscriber.log(bitmaps -> {
                        // A list in which every bitmap is null counts as a failure. An empty list
                        // counts too, because allMatch on an empty stream is true. Loading is
                        // dismissed and a NullPointerException is thrown.
                        final boolean empty = Stream.ofNullable(bitmaps).allMatch(info -> info.bitmap == null);
                        if (empty) {
                            dismissLoading();
                            throw new NullPointerException();
                        }
                        // Failed decodes stay in the list as null-bitmap placeholders, so
                        // localBitmapList stays aligned with photoEditResults.
                        localBitmapList.addAll(bitmaps);
                        // In an edit session the pages show the previously saved editor files,
                        // which hasPhotoEditResult loads, instead of the originals.
                        if (isEditor) {
                            hasPhotoEditResult();
                        } else {
                            // In a new session both lists hold the same EditImageInfo objects
                            // until setBitmapBanner replaces an entry of showBitmapList.
                            showBitmapList.addAll(bitmaps);
                            setImageList(showBitmapList, imageViews);
                            setViewPagerAdapter();
                            saveFilterBitmap();
                            dismissLoading();
                        }

                    }, throwable -> {
                        // Shows a toast asking the user to choose the images again.
                        dismissLoading();
                        PaiToast.builder()
                                .buildText("图片有损坏，请重新选择")
                                .show(PhotoEditorActivity.this);
                    }));
        }
    }

    private void createLocalImageList(List<PhotoEditResult> list) {
        // Null results and results without a local image are dropped, so imageLocalList can end up
        // shorter than photoEditResults.
        imageLocalList = (ArrayList<ImageInfo>) Stream.ofNullable(list)
                .map(result -> Optional.ofNullable(result)
                        .map(PhotoEditResult::realmGet$localImageInfo)
                        .orElse(null))
                .filter(ObjectUtils::nonNull)
                .toList();
    }

    private void initEditResultList() {
        // Builds one result per local image with neutral values: white, smooth and chin 0, eye 1,
        // filter "none", not detected, no rotation or aspect ratio. "none" is the value
        // setBitmapBanner treats as "no filter". keySkinLevel is not set here.
        photoEditResults = (ArrayList<PhotoEditResult>) Stream.ofNullable(imageLocalList)
                .map(imageInfo -> {
                    PhotoEditResult result = new PhotoEditResult();
                    result.realmSet$localImageInfo(imageInfo);
                    result.realmSet$keyWhite(0f);
                    result.realmSet$keySmooth(0f);
                    //大眼索引
                    result.realmSet$keyEye(1f);
                    result.realmSet$keyChin(0f);
                    result.realmSet$keyFilter("none");
                    result.realmSet$keyDetected(false);
                    result.realmSet$rotateAngle(0f);
                    result.realmSet$aspectRatio(0f);
                    return result;
                }).toList();
    }

    private List<EditImageInfo> showBitmapList;
    private List<EditImageInfo> localBitmapList;

    private List<EditImageInfo> createBitmapList(List<PhotoEditResult> photoEditResults) {
        // A failed decode becomes a placeholder with a null bitmap, canEdit true and status 0, so
        // the output has one entry per result and page indices stay aligned.
        return Stream.ofNullable(photoEditResults)
                .map(photoEditResult -> Optional.ofNullable(createBitmap(photoEditResult.realmGet$localImageInfo(), 0))
                        .orElse(new EditImageInfo(photoEditResult.realmGet$localImageInfo(), null, true, 0)))
                .filter(ObjectUtils::nonNull)
                .collect(Collectors.toList());
    }

    private EditImageInfo createBitmap(ImageInfo localImage, int status) {

        if (ObjectUtils.isEmpty(localImage)) {
            return null;
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            Bitmap bitmap = ImageUtils.loadBitmap(getApplicationContext(), new File(localImage.realmGet$src()), options);
            if (bitmap != null) {
                // Byte counts before and after compression are logged to show how much memory the
                // resize saves.
                logger.log(Logger.Level.I, "original : {0}", bitmap.getAllocationByteCount());
                Bitmap compressed = ImageUtils.compressImageBitmap(bitmap, maxWidth, maxHeight);
                logger.log(Logger.Level.I, "compress : {0}", compressed.getAllocationByteCount());
                boolean canEdit = !localImage.isGif();
                return new EditImageInfo(localImage, compressed, canEdit, status);
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "Picasso load Bitmap");
        }
        return null;
    }

    private void hasPhotoEditResult() {
        // Second io pass for edit sessions. It loads the saved editor images and then runs the
        // same view setup as a new session.
        Observable.just(photoEditResults)
                .compose(PaiRxScheduler.io())
                .map(this::createEditShowList)
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(list -> {
                    showBitmapList.addAll(list);
                    setImageList(showBitmapList, imageViews);
                    setViewPagerAdapter();
                    saveFilterBitmap();
                    dismissLoading();
                }));
    }

    private List<EditImageInfo> createEditShowList(List<PhotoEditResult> photoEditResults) {
        // Loads each result's saved editor image and marks it with status 2, so processEditPhoto
        // reuses that file rather than writing a new one. An entry whose load throws, for example
        // when there is no editor info, is dropped from the list. A null decode is kept with a
        // null bitmap.
        return Stream.ofNullable(photoEditResults)
                .map(photoEditResult -> {
                    try {
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inPreferredConfig = Bitmap.Config.RGB_565;
                        ImageInfo editorImageInfo = photoEditResult.realmGet$editorImageInfo();
                        Bitmap bitmap = ImageUtils.loadBitmap(getApplicationContext(), new File(editorImageInfo.realmGet$src()), options);
                        boolean canEdit = !editorImageInfo.isGif();
                        return new EditImageInfo(editorImageInfo, bitmap, canEdit, 2);
                    } catch (Exception e) {
                        logger.log(Logger.Level.W, e, "Picasso load Bitmap");
                        return null;
                    }
                }).filter(ObjectUtils::nonNull).collect(Collectors.toList());
    }

    private List<TagImageView> imageViews;

    private void setImageList(List<EditImageInfo> editImageList, List<TagImageView> viewList) {
        // Does nothing when the list is empty. Otherwise it creates count views, one per result,
        // even when editImageList has no entry at that index, so imageViews always has count
        // entries. Editable pages show the decoded bitmap and get tag click and drag listeners.
        // Other pages load their image by URL, at medium quality for remote sources and as a local
        // image otherwise.
        if (!ListHelper.hasData(editImageList)) return;
        indicatorTv.setText(getString(R.string.editor_indicator, "1", String.valueOf(count)));
        for (int i = 0; i < count; i++) {
            int finalI = i;
            final TagImageView tagImageView = new TagImageView(PhotoEditorActivity.this);
            tagImageView.setEditMode(true);
            ListHelper.get(editImageList, i)
                    .ifPresent(editImageInfo -> {
                        Bitmap bitmap = editImageInfo.bitmap;
                        if (editImageInfo.canEdit) {
                            tagImageView.setImageBitmap(bitmap);
                            tagImageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                            tagImageView.setTagGroupClickListener(new MyOnTagGroupClickListener(tagImageView));
                            // The drag listener needs the bitmap size to compute where the image
                            // sits inside the view, so a page without a bitmap gets no drag
                            // listener.
                            if (bitmap != null) {
                                tagImageView.setTagGroupDragListener(new MyOnTagGroupDragListener(tagImageView, bitmap.getWidth(), bitmap.getHeight()));
                            }
                        } else {
                            ImageInfo imageInfo = editImageInfo.imageInfo;
                            final String src = imageInfo.realmGet$src();
                            tagImageView.setImageUrl(imageInfo, ImageInfo.isRemoteUrl(src) ? ImageLoader.MEDIUM_QUALITY : ImageLoader.LOCAL_IMAGE);
                        }
                    });
            // Restores the tags saved in this page's result, in the same view coordinates that
            // processEditPhoto stored them in.
            tagImageView.setTagList(getImageTag(finalI));
            viewList.add(tagImageView);
        }
    }

    private List<ImageTagInfo> getImageTag(int index) {
        // A page without a result gets a new empty list, so setTagList always receives a list.
        return ListHelper.get(photoEditResults, index)
                .map(PhotoEditResult::realmGet$editorTagList)
                .orElse(new RealmList<>());
    }

    private void setViewPagerAdapter() {
        // The adapter and page listener are created only on the first call. The GIF check covers
        // only the first entry. Later pages are handled by onPageSelected.
        currentItemIndex = 0;
        if (adapter == null) {
            adapter = new BannerPagerAdapter();
            adapter.setImageViews(imageViews);
            viewPager.addOnPageChangeListener(new MyOnPageChangeListener());
        }
        viewPager.setAdapter(adapter);
        viewPager.setFocusable(true);
        viewPager.setCurrentItem(position);
        ListHelper.get(showBitmapList, 0)
                .ifPresent(editImageInfo -> {
                    if (!editImageInfo.canEdit) {
                        cropBtn.setVisibility(View.GONE);
                        filterBtn.setVisibility(View.GONE);
                        skinBtn.setVisibility(View.GONE);
                        brandTagBtn.setVisibility(View.GONE);
                        gifHint.setVisibility(View.VISIBLE);
                    }
                });
    }

    private void saveFilterBitmap() {
        // On an io thread, scales each page's bitmap to 520 px wide with its aspect ratio kept,
        // once for every filter code, and passes each thumbnail to ImageUtils.compressImage. For
        // example, 1040×780 becomes 520×390. Pages without a bitmap are skipped.
        Observable.just(getResources().getStringArray(R.array.photo_code))
                .compose(PaiRxScheduler.io())
                .map(codes -> {
                    Stream.ofNullable(showBitmapList)
                            .forEachIndexed((index, editImageInfo) ->
                                    Stream.ofNullable(codes).forEach(code -> {
                                        Bitmap bitmap = editImageInfo.bitmap;
                                        if (bitmap != null) {
                                            int size = 520;
                                            Bitmap thumb = Bitmap.createScaledBitmap(bitmap, size, size * bitmap.getHeight() / bitmap.getWidth(), false);
                                            ImageUtils.compressImage(thumb);
                                        }
                                    }));
                    return codes;
                }).subscribe(ErrorSubscriber.log());

    }

    private void addTag(ImageTagInfo tagInfo) {
        // Adds the tag to the page the pager shows now. Nothing happens if no view exists at that
        // index.
        int index = viewPager.getCurrentItem();
        ListHelper.get(imageViews, index)
                .ifPresent(view -> view.addTagGroup(tagInfo));
    }

    // 裁剪结果
    private void receiveCropResult(Intent data) {
        loading(R.string.crop_loading, true);
    }

    private void setBitmapBanner(int index, EditImageInfo editImageInfo, PhotoEditResult photoEditResult) {
        // The editImageInfo passed in is the page's original from localBitmapList. When the filter
        // path is taken, it gets status 1, so processEditPhoto writes a new JPEG. The other path
        // puts the original back, and with it the original's status (0 for a decoded original), so
        // the local file is reused.
        int keySkinLevel = photoEditResult.realmGet$keySkinLevel();
        // String.valueOf turns a null filter into "null", which is not "none", so a null filter
        // also takes the filter path.
        String keyFilter = String.valueOf(photoEditResult.realmGet$keyFilter());
        // Repaints from the stored bitmap only when no skin level and no filter ("none") are set.
        // Otherwise the filter is drawn over the original file and the page counts as edited (the
        // skin levels are not drawn). Both paths reset canOnClick, which unlocks filter clicks again.
        if (keySkinLevel != 0 || !TextUtils.equals(keyFilter, "none")) {
            Bitmap filtered = GPUImageUtil.getGPUImageFromFile(this, editImageInfo.imageInfo.realmGet$src(), keyFilter);
            showBitmapList.set(index, new EditImageInfo(editImageInfo.imageInfo, filtered, true, 1));
            ListHelper.get(imageViews, index).ifPresent(view -> view.setImageBitmap(filtered));
            canOnClick = true;
            return;
        }
        dismissLoading();
        // Goes through netToMain so that the list and view update happen on the main thread. Only
        // this path dismisses the loading indicator.
        Observable.just(editImageInfo)
                .compose(PaiRxScheduler.netToMain())
                .subscribe(ErrorSubscriber.log(bitmap -> {
                    showBitmapList.set(index, bitmap);
                    ListHelper.get(imageViews, index)
                            .ifPresent(view -> view.setImageBitmap(bitmap.bitmap));
                    canOnClick = true;
                }));
    }

    private void setSkinSize(float white, float smooth, float eye, float chin, int keySkinLevel) {
        // Stores all five skin values on the current page's result and repaints it from its
        // original. The index is captured first so the repaint and the stored values refer to the
        // same page.
        ListHelper.get(photoEditResults, currentItemIndex)
                .ifPresent(it -> {
                    it.realmSet$keyWhite(white);
                    it.realmSet$keySmooth(smooth);
                    it.realmSet$keyEye(eye);
                    it.realmSet$keyChin(chin);
                    it.realmSet$keySkinLevel(keySkinLevel);
                    int index = currentItemIndex;
                    PhotoEditorActivity.this.setBitmapBanner(index,
                            ListHelper.get(localBitmapList, index).orElse(null), it);
                });
    }

    /**
     * 设置滤镜类型
     */
    private void setFilterType(String keyFilter) {
        // Stores the code on the current page's result and repaints it from its original in
        // localBitmapList. setBitmapBanner sets canOnClick again when it is done.
        ListHelper.get(photoEditResults, currentItemIndex)
                .ifPresent(it -> {
                    it.realmSet$keyFilter(keyFilter);
                    int index = currentItemIndex;
                    PhotoEditorActivity.this.setBitmapBanner(index,
                            ListHelper.get(localBitmapList, index).orElse(null), it);
                });
    }

    /**
     * Loaded once in initFilter. Each index matches the display name at the same index of
     * R.array.photo_editor in initFilterList.
     */
    private String[] filterCode;
    /**
     * Code shown as selected in the filter list. A tap on this code is ignored.
     */
    private String currentFilterCode;

    private void initFilter() {
        // canOnClick starts out true so the first filter tap is accepted.
        filterCode = getResources().getStringArray(R.array.photo_code);
        canOnClick = true;
        filterRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        filterRecyclerView.addItemDecoration(new EpoxyItemSpacingDecorator(DisplayUtil.dip2px(this, 15)));
        filterListController = filterRecyclerView.buildModels(PhotoFilterInfo.class, this::getFilterModels);
    }

    private EpoxyModel getFilterModels(PhotoFilterInfo info) {
        // On a tap, the current code is ignored and a pending repaint shows a wait message.
        // Otherwise the tap locks further taps, stores and applies the code, and rebuilds the
        // models so the highlight moves.
        return new PhotoFilterItem_().id(info.code)
                .code(info.code)
                .bitmap(info.bitmap)
                .name(info.text)
                .select(TextUtils.equals(currentFilterCode, info.code))
                .listener((model, parentView, clickedView, position) -> {
                    String code = model.code();
                    if (TextUtils.equals(currentFilterCode, code)) return;
                    if (!canOnClick) {
                        showMsg(R.string.editor_loading);
                        return;
                    }
                    currentFilterCode = code;
                    canOnClick = false;
                    setFilterType(code);
                    filterListController.requestModelBuild();
                });
    }

    private void initFilterList(final String url) {
        // Builds one thumbnail per filter code on an io thread, tied to the activity lifecycle.
        // The path is checked against photoUri both before the work and before the refresh, so a
        // page the user already left never fills the list.
        Observable.just(url)
                .compose(bindToLifecycle())
                .compose(PaiRxScheduler.io())
                .map(photoUri -> {
                    List<PhotoFilterInfo> filterInfoList = new ArrayList<>();
                    final String[] photo_editor = getResources().getStringArray(R.array.photo_editor);
                    // For a stale path the map returns null instead of a list, which RxJava 2
                    // rejects, so no list is delivered.
                    if (!TextUtils.equals(photoUri, this.photoUri)) return null;
                    Stream.ofNullable(filterCode).forEachIndexed((index, code) -> {
                        // A cached thumbnail for the path plus code is tried first. When none is
                        // returned, a plain 520 px thumbnail of the source is used.
                        Bitmap bitmap = ImageUtils.saveFilterThumbnail(getApplicationContext(), null, photoUri + code);
                        if (bitmap == null) {
                            bitmap = ImageUtils.getThumbnail(photoUri, 520);
                        }
                        // photo_editor needs at least as many names as filterCode has codes.
                        filterInfoList.add(new PhotoFilterInfo(code, photo_editor[index], bitmap));
                    });
                    return filterInfoList;
                })
                .compose(PaiRxScheduler.toMain())
                .subscribe(ErrorSubscriber.log(filterInfoList -> {
                    if (TextUtils.equals(url, this.photoUri)) {
                        filterListController.refreshList(filterInfoList);
                    }
                }));
    }

    /**
     * Skin level highlighted in the list. changeToolBox and setViewState copy it from the current
     * page, and a tap changes it.
     */
    private int skinLevel;

    private void initSkin() {
        // Builds five levels, 0 to 4. Each level uses one value for smooth, white, eye and chin,
        // taken in order from 0, 0.1, 0.3, 0.5 and 0.7. For example, level 2 sets all four to 0.3.
        skinRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        skinRecyclerView.addItemDecoration(new EpoxyItemSpacingDecorator(DisplayUtil.dip2px(this, 23)));
        skinListController = skinRecyclerView.buildModels(PhotoSkinInfo.class, this::getSkinModels);
        final List<PhotoSkinInfo> skinInfoList = Stream.of(0d, 0.1d, 0.3d, 0.5d, 0.7d)
                .mapIndexed((index, level) -> {
                    PhotoSkinInfo info = new PhotoSkinInfo();
                    info.setLevel(index);
                    info.setSmooth(level);
                    info.setWhite(level);
                    info.setEye(level);
                    info.setChin(level);
                    return info;
                }).collect(Collectors.toList());
        if (ListHelper.hasData(skinInfoList)) {
            skinListController.refreshList(skinInfoList);
        }
    }

    private EpoxyModel getSkinModels(PhotoSkinInfo info) {
        // A tap on the highlighted level is ignored. Any other level is stored, applied to the
        // current page through setSkinSize, and the models are rebuilt to move the highlight.
        // Unlike filters, skin taps are not gated by canOnClick.
        final int skinLevel = info.getLevel();
       return new PhotoSkinItem_().id(skinLevel)
                .skinLevel(skinLevel)
                .white(info.getWhite())
                .smooth(info.getSmooth())
                .eye(info.getEye())
                .chin(info.getChin())
                .select(this.skinLevel == skinLevel)
                .listener((model, parentView, clickedView, position) -> {
                    logger.log(Logger.Level.D, "model {0}, lastSkinLevel {1}", model, this.skinLevel);
                    if (this.skinLevel == model.skinLevel()) return;
                    this.skinLevel = model.skinLevel();
                    setSkinSize(model.white(), model.smooth(), model.eye(), model.chin(), model.skinLevel());
                    skinListController.requestModelBuild();
                });
    }

    private void openPublish(ArrayList<PhotoEditResult> photoEditorResults) {
        // Returns the results under "KEY_IMAGE_RESULT" along with editIndex. It then reports the
        // statistics event and finishes the activity.
        dismissLoading();
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("KEY_IMAGE_RESULT", photoEditorResults);
        intent.putExtra("index", editIndex);
        setResult(RESULT_OK, intent);

        // The report code is 6 in edit mode, 3 in long-text mode, otherwise 0. Edit mode is
        // checked first, so it wins when both apply.
        SaDataHelper.editPublishPhoto(X5jPublisherHelper.isEditMode(publishMode) ? 6 : (X5jPublisherHelper.isLongText(publishMode) ? 3 : 0),
                photoEditorResults,
                isEditor, isClickFilter, isClickBeauty, new SaPageInfo(getScreenName(),
                        getSaReferrer()));

        finish();
    }

    /**
     * 切换到某些工具箱
     *
     * @param type 1 美肤 2 滤镜
     */
    private void changeToolBox(int type) {
        // Acts only when the current page has a result. It hides every tool button and then opens
        // one box. For skin it copies the stored level and re-sets the list so the highlight
        // follows. For filter it sets the code and photoUri before initFilterList, so that
        // method's staleness check passes. Any other type hides the buttons and opens nothing.
        ListHelper.get(photoEditResults, currentItemIndex)
                .ifPresent(result -> {
                    filterBtn.setVisibility(View.GONE);
                    skinBtn.setVisibility(View.GONE);
                    brandTagBtn.setVisibility(View.GONE);
                    cropBtn.setVisibility(View.GONE);
                    gifHint.setVisibility(View.GONE);
                    switch (type) {
                        case 1:
                            skinBox.setVisibility(View.VISIBLE);
                            filterBox.setVisibility(View.GONE);
                            skinLevel = result.realmGet$keySkinLevel();
                            skinListController.setPageList(skinListController.getList(), LoadMoreState.HIDE);
                            isClickBeauty = true;
                            break;
                        case 2:
                            skinBox.setVisibility(View.GONE);
                            filterBox.setVisibility(View.VISIBLE);
                            currentFilterCode = String.valueOf(result.realmGet$keyFilter());
                            photoUri = result.realmGet$localImageInfo().realmGet$src();
                            initFilterList(result.realmGet$localImageInfo().realmGet$src());
                            isClickFilter = true;
                            break;
                        default:
                            break;
                    }
                });
    }

    /**
     * Returns the part of the view, as fractions from 0 to 1, that the bitmap covers. The math
     * assumes the bitmap is scaled to fit and centred. For example, a 1000×2000 bitmap in a
     * 1000×1000 view has ratio 2 against 1, so left = 0.5 − 0.5·1000·1000/2000/1000 = 0.25 and
     * right = 0.75. A zero bitmap width or a view not yet laid out gives the whole view.
     */
    private static RectF getImageTagRect(TagImageView imageView, int bitmapWidth, int bitmapHeight) {
        int imageViewWidth = imageView.getWidth();
        int imageViewHeight = imageView.getHeight();
        RectF percentRect = new RectF(0, 0, 1.0f, 1.0f);
        if (bitmapWidth != 0 && imageViewWidth != 0) {
            float imageRatio = 1.0f * bitmapHeight / bitmapWidth;
            float imageViewRatio = 1.0f * imageViewHeight / imageViewWidth;

            // A relatively taller image leaves bars at the left and right. A relatively wider one
            // leaves bars at the top and bottom. Equal ratios keep the full rect.
            if (imageRatio > imageViewRatio) {
                percentRect.left = 1f * (0.5f - 0.5f * bitmapWidth * imageViewHeight / bitmapHeight / imageViewWidth);
                percentRect.right = 1f - percentRect.left;
            } else if (imageRatio < imageViewRatio) {
                percentRect.top = 1f * (0.5f - 0.5f * bitmapHeight * imageViewWidth / bitmapWidth / imageViewHeight);
                percentRect.bottom = 1f - percentRect.top;
            }
        }
        logger.log(Logger.Level.I, "viewWidth: {0}; viewHeight: {1}; imageRect: {2}",
                imageViewWidth, imageViewHeight, percentRect);
        return percentRect;
    }

    private List<PhotoEditResult> processEditPhoto(List<EditImageInfo> bitmapInfoList) {
        // Runs on an io thread and builds the final result for each page from its displayed entry.
        // Status 0 or a non-editable page reuses the local image. Status 2 keeps the earlier
        // editor image. Status 1 writes the bitmap to a new timestamped JPEG. It then attaches the
        // tags and clears the edit cache.
        List<PhotoEditResult> list = Stream.ofNullable(bitmapInfoList)
                .mapIndexed((index, editImageInfo) -> {

                    // Entries with no matching result are dropped from the returned list.
                    PhotoEditResult dbBean = ListHelper.get(photoEditResults, index).orElse(null);
                    if (dbBean == null) {
                        return null;
                    }

                    String uri;
                    int imageWidth;
                    int imageHeight;
                    // Status 0 means unchanged, 1 means filtered in this session, and 2 means
                    // loaded from an earlier saved edit.
                    if (!editImageInfo.canEdit || editImageInfo.isEdited == 0) {
                        ImageInfo editorImageInfo = dbBean.realmGet$localImageInfo();
                        dbBean.realmSet$editorImageInfo(editorImageInfo);
                        if (editorImageInfo != null) {
                            uri = editorImageInfo.realmGet$src();
                            imageWidth = editorImageInfo.realmGet$w();
                            imageHeight = editorImageInfo.realmGet$h();
                        } else {
                            uri = null;
                            imageWidth = 0;
                            imageHeight = 0;
                        }
                    } else if (editImageInfo.isEdited == 2) {
                        if (dbBean.realmGet$editorImageInfo() != null) {
                            uri = dbBean.realmGet$editorImageInfo().realmGet$src();
                            imageWidth = dbBean.realmGet$editorImageInfo().realmGet$w();
                            imageHeight = dbBean.realmGet$editorImageInfo().realmGet$h();
                        } else {
                            uri = null;
                            imageWidth = 0;
                            imageHeight = 0;
                        }
                    } else {
                        File file = new File(getExternalCacheDir(), DIR_CACHE_IMAGE);
                        if (!file.exists()) {
                            file.mkdirs();
                        }
                        String fileName = System.currentTimeMillis() + ".jpg";
                        File destFile = new File(file, fileName);
                        uri = destFile.getAbsolutePath();
                        Bitmap bitmap = editImageInfo.bitmap;
                        if (bitmap != null) {
                            ImageUtils.saveBitmap(bitmap, destFile, QUALITY);
                            imageWidth = bitmap.getWidth();
                            imageHeight = bitmap.getHeight();
                            // The bitmap is recycled once it is written, so the displayed entry
                            // can no longer be drawn after this point.
                            bitmap.recycle();
                        } else {
                            imageWidth = 0;
                            imageHeight = 0;
                        }
                    }

                    final int finalWidth = imageWidth;
                    final int finalHeight = imageHeight;
                    final String src = uri;
                    // When no view exists at this index, the result keeps whatever editor image
                    // was set above, and no tags are attached.
                    ListHelper.get(imageViews, index)
                            .ifPresent(view -> {
                                List<ImageTagInfo> tagList = view.getImageTagInfos();
                                // editorTagList keeps the tags in view coordinates, so reopening
                                // the editor can place them on the view again. The new ImageInfo
                                // gets copies mapped to image coordinates.
                                dbBean.realmSet$editorTagList(new RealmList<ImageTagInfo>());
                                dbBean.realmGet$editorTagList().addAll(tagList);
                                final RectF rect = getImageTagRect(view, finalWidth, finalHeight);
                                List<ImageTagInfo> finalTagList = Stream.ofNullable(tagList)
                                        .map(tagInfo -> convertTagInfo(rect, tagInfo))
                                        .toList();
                                // Pages that can be edited are saved as JPEG. Any other page keeps
                                // the GIF MIME type.
                                ImageInfo imageInfo = new ImageInfo(src, finalWidth, finalHeight, (editImageInfo.canEdit ? MimeType.JPEG : MimeType.GIF).toString(), finalTagList);
                                dbBean.realmSet$editorImageInfo(imageInfo);
                            });
                    return dbBean;
                }).filter(ObjectUtils::nonNull).toList();
        FileUtils.clearEditCache(this);
        return list;
    }

    private ImageTagInfo convertTagInfo(RectF rect, ImageTagInfo tagInfo) {
        // Maps a tag from view fractions to image fractions on the one axis that has bars. It
        // works on a copy, so the view's own tags are untouched. For example, with left 0.25 and
        // right 0.75, x 0.3 becomes (0.3 − 0.25) / 0.5 = 0.1. A full rect leaves the tag as it is.
        ImageTagInfo newTag = tagInfo.copy();
        logger.log(Logger.Level.I, "tagInfo: {0}", newTag);
        float[] coordinate = newTag.getCoordinateF();
        if (rect.left > 0f) {
            float percentX = (coordinate[0] - rect.left) / (rect.right - rect.left);
            newTag.setCoordinate(percentX, coordinate[1]);
            logger.log(Logger.Level.I, "percentX: {0}", percentX);
        } else if (rect.top > 0f) {
            float percentY = (coordinate[1] - rect.top) / (rect.bottom - rect.top);
            newTag.setCoordinate(coordinate[0], percentY);
            logger.log(Logger.Level.I, "percentY: {0}", percentY);
        }
        logger.log(Logger.Level.I, "tagInfo: {0}", newTag);
        return newTag;
    }

    /**
     * 切换美肤布局和滤镜布局
     */
    private class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Tracing calls bracket the handler and do not affect the page logic.
            NBSActionInstrumentation.onPageSelectedEnter(position, this);
            currentItemIndex = position;
            indicatorTv.setText(getString(R.string.editor_indicator, String.valueOf(position + 1), String.valueOf(count)));

            ListHelper.get(showBitmapList, currentItemIndex)
                    .ifPresent(this::setViewState);
            NBSActionInstrumentation.onPageSelectedExit();
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        /**
         * For an editable page it shows crop, and restores the other buttons only when neither box
         * is open. An open box is synced to the new page's stored level or filter. A non-editable
         * page hides every tool and box and shows the GIF hint instead.
         */
        private void setViewState(EditImageInfo editImageInfo) {
            if (editImageInfo.canEdit) {
                cropBtn.setVisibility(View.VISIBLE);
                gifHint.setVisibility(View.GONE);
                // 美肤、滤镜都未显示时，恢复工具按钮
                if (filterBox.getVisibility() == View.GONE && skinBox.getVisibility() == View.GONE) {
                    filterBtn.setVisibility(View.VISIBLE);
                    skinBtn.setVisibility(View.VISIBLE);
                    brandTagBtn.setVisibility(X5jPublisherHelper.isLongText(publishMode) ? View.GONE : View.VISIBLE);
                }

                ListHelper.get(photoEditResults, currentItemIndex)
                        .ifPresent(it -> {
                            // 美肤
                            if (skinBox.getVisibility() != View.GONE) {
                                skinLevel = it.realmGet$keySkinLevel();
                                skinListController.setPageList(skinListController.getList(), LoadMoreState.HIDE);
                            }
                            // 滤镜
                            if (filterBox.getVisibility() != View.GONE) {
                                currentFilterCode = String.valueOf(it.realmGet$keyFilter());
                                photoUri = it.realmGet$localImageInfo().realmGet$src();
                                initFilterList(it.realmGet$localImageInfo().realmGet$src());
                            }
                        });

            } else {
                cropBtn.setVisibility(View.GONE);
                filterBtn.setVisibility(View.GONE);
                skinBtn.setVisibility(View.GONE);
                brandTagBtn.setVisibility(View.GONE);
                skinBox.setVisibility(View.GONE);
                filterBox.setVisibility(View.GONE);
                gifHint.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * One instance per editable page. deleteBtnShow tracks whether the delete button was animated
     * in during this drag. deleteBtnHover tracks whether the dragged tag currently overlaps it.
     */
    private class MyOnTagGroupDragListener implements TagViewGroup.OnTagGroupDragListener {

        private boolean deleteBtnShow;
        private boolean deleteBtnHover;
        private final TagImageView imageView;
        /**
         * Stays null until the posted computation runs after the view is laid out.
         */
        private RectF imageRect;

        MyOnTagGroupDragListener(TagImageView imageView, int bitmapWidth, int bitmapHeight) {
            this.imageView = imageView;
            computeImageRect(imageView, bitmapWidth, bitmapHeight);
        }

        @Override
        public void onDrag(TagViewGroup dragTag, float percentX, float percentY) {
            // Only the first move of a drag animates the delete button in. Later moves just update
            // the tag position.
            if (!deleteBtnShow) {
                deleteBtn.startAnimation(animationScaleIn);
            }
            deleteBtnShow = true;
            logger.log(Logger.Level.D, "onDrag: {0}, {1}", percentX, percentY);
            imageView.onDrag(dragTag, percentX, percentY);
            // The delete button's bounds are shifted up by the pager's top so they can be compared
            // with tag positions inside the page.
            Rect deleteRect = new Rect(deleteBtn.getLeft(),
                    deleteBtn.getTop() - viewPager.getTop(),
                    deleteBtn.getRight(),
                    deleteBtn.getBottom() - viewPager.getTop());
            if (dragTag.isIntersectTags(deleteRect)) {

                // The grow and shrink animations run only when the hover state changes, not on
                // every move event.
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
        public void onDragCompleted(TagViewGroup dragTag) {
            logger.log(Logger.Level.I, "onDragCompleted");
            deleteBtn.clearAnimation();
            deleteBtnShow = false;
            if (deleteBtnHover) {
                imageView.removeTagGroup(dragTag);
                deleteBtn.startAnimation(animationScaleBoom);
            } else {
                deleteBtn.startAnimation(animationScaleOut);
                Float[] percentArray = dragTag.getPercentArray();
                float x = percentArray[0];
                float y = percentArray[1];
                if (x < imageRect.left) {
                    x = imageRect.left;
                } else if (x > imageRect.right) {
                    x = imageRect.right;
                }
                if (y < imageRect.top) {
                    y = imageRect.top;
                } else if (y > imageRect.bottom) {
                    y = imageRect.bottom;
                }
                dragTag.setPercent(x, y);
                dragTag.invalidate();
                dragTag.requestLayout();
                imageView.onDrag(dragTag, x, y);
            }

            deleteBtnHover = false;
        }

        /**
         * Posted to the view's queue so the width and height used by getImageTagRect are the
         * measured ones, not 0.
         */
        void computeImageRect(TagImageView imageView, int bitmapWidth, int bitmapHeight) {
            logger.log(Logger.Level.I, "imageWidth: {0}; imageHeight: {1}", bitmapWidth, bitmapHeight);
            imageView.post(() -> {
                imageRect = getImageTagRect(imageView, bitmapWidth, bitmapHeight);
                logger.log(Logger.Level.I, "computeImageRect: {0}", imageRect);
            });
        }
    }

    /**
     * Only a click on the tag's circle is forwarded to the view. Long presses and text clicks do
     * nothing.
     */
    private static class MyOnTagGroupClickListener implements TagViewGroup.OnTagGroupClickListener {

        private final TagImageView imageView;

        MyOnTagGroupClickListener(TagImageView imageView) {
            this.imageView = imageView;
        }

        @Override
        public void onLongPress(TagViewGroup sourceTag) {

        }

        @Override
        public void onTagClick(TagViewGroup sourceTag, ITagView clickTag, int clickPosition) {
        }

        @Override
        public void onCircleClick(TagViewGroup sourceTag) {
            imageView.onTagClicked(sourceTag);
        }
    }

    /**
     * Type 1 shows the delete button when an animation starts. Type 0 hides it when an animation
     * ends. Any other type does neither.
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

    public PhotoEditorActivity() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key handling is left entirely to the base class.
        boolean interpret = super.onKeyDown(keyCode, event);
        return interpret;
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
}
