package com.lanridex.android.module.x5jpublisher.pictureselector;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.lanridex.android.data.response.ImageInfo;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureSelectorUIStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens the app's media picker ({@link X5jPictureSelectorActivity}): {@code create(activity)
 * .openGallery(mode)} starts a new selection, each setter writes one setting into the shared
 * {@link PictureSelectionConfig}, and {@code forResult(requestCode)} opens the picker. A picker
 * opened only for pictures ({@code isOnlySelectPic}) hands the chosen pictures back to the caller,
 * read with {@link #obtainMultipleImageInfoResult}; otherwise they go on into the publisher.
 */
public class X5jPictureSelector {

    /** The chosen media (LocalMedia) in the picker's result. */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";
    /** Set when the picker fills the shots of a MiMo photo-album template. */
    public static final String EXTRA_PHOTO_ALBUM = "extra_photo_album";

    private final WeakReference<Activity> activity;
    private final PictureSelectionConfig config = PictureSelectionConfig.getInstance();

    private X5jPictureSelector(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }

    public static X5jPictureSelector create(Activity activity) {
        return new X5jPictureSelector(activity);
    }

    /**
     * Starts a new selection of the given kind (PictureMimeType.ofAll/ofImage/ofVideo): every
     * other setting goes back to its default.
     */
    public X5jPictureSelector openGallery(int chooseMode) {
        config.setValue(new PictureSelectionConfig());
        config.chooseMode = chooseMode;
        config.defaultChooseMode = chooseMode;
        return this;
    }

    /** The kind shown first when the picker offers all kinds. */
    public X5jPictureSelector setDefaultChooseMode(int defaultChooseMode) {
        config.defaultChooseMode = defaultChooseMode;
        return this;
    }

    /** Whether the picker shows its all/video/picture tabs. */
    public X5jPictureSelector setShowToolbar(boolean showToolbar) {
        config.showToolbar = showToolbar;
        return this;
    }

    public X5jPictureSelector imageEngine(ImageEngine engine) {
        PictureSelectionConfig.imageEngine = engine;
        return this;
    }

    public X5jPictureSelector setPictureUIStyle(PictureSelectorUIStyle uiStyle) {
        config.uiStyle = uiStyle;
        return this;
    }

    public X5jPictureSelector setPictureWindowAnimationStyle(PictureWindowAnimationStyle windowAnimationStyle) {
        config.windowAnimationStyle = windowAnimationStyle;
        return this;
    }

    /** Pictures only, handed back to the caller. */
    public X5jPictureSelector isOnlySelectPic(boolean onlySelectPic) {
        config.isOnlySelectPic = onlySelectPic;
        return this;
    }

    public X5jPictureSelector isUseCustomCamera(boolean useCustomCamera) {
        config.isUseCustomCamera = useCustomCamera;
        return this;
    }

    public X5jPictureSelector isPageStrategy(boolean pageStrategy) {
        config.isPageStrategy = pageStrategy;
        return this;
    }

    public X5jPictureSelector setRecyclerAnimationMode(int animationMode) {
        config.animationMode = animationMode;
        return this;
    }

    /** Whether pictures and a video may be chosen together. */
    public X5jPictureSelector isWithVideoImage(boolean withVideoImage) {
        config.isWithVideoImage = withVideoImage;
        return this;
    }

    public X5jPictureSelector isMaxSelectEnabledMask(boolean maxSelectEnabledMask) {
        config.isMaxSelectEnabledMask = maxSelectEnabledMask;
        return this;
    }

    public X5jPictureSelector maxSelectNum(int maxSelectNum) {
        config.maxSelectNum = maxSelectNum;
        return this;
    }

    public X5jPictureSelector maxVideoSelectNum(int maxVideoSelectNum) {
        config.maxVideoSelectNum = maxVideoSelectNum;
        return this;
    }

    public X5jPictureSelector imageSpanCount(int imageSpanCount) {
        config.imageSpanCount = imageSpanCount;
        return this;
    }

    /** Whether "next" may be pressed with nothing chosen. */
    public X5jPictureSelector isReturnEmpty(boolean returnEmpty) {
        config.isReturnEmpty = returnEmpty;
        return this;
    }

    public X5jPictureSelector closeAndroidQChangeWH(boolean changeWH) {
        config.isAndroidQChangeWH = changeWH;
        return this;
    }

    public X5jPictureSelector closeAndroidQChangeVideoWH(boolean changeVideoWH) {
        config.isAndroidQChangeVideoWH = changeVideoWH;
        return this;
    }

    public X5jPictureSelector isAndroidQTransform(boolean androidQTransform) {
        config.isAndroidQTransform = androidQTransform;
        return this;
    }

    public X5jPictureSelector setRequestedOrientation(int requestedOrientation) {
        config.requestedOrientation = requestedOrientation;
        return this;
    }

    public X5jPictureSelector isOriginalImageControl(boolean originalControl) {
        config.isOriginalControl = originalControl;
        return this;
    }

    /** PictureConfig.SINGLE or MULTIPLE. */
    public X5jPictureSelector selectionMode(int selectionMode) {
        config.selectionMode = selectionMode;
        return this;
    }

    public X5jPictureSelector isPreviewImage(boolean previewImage) {
        config.enablePreview = previewImage;
        return this;
    }

    public X5jPictureSelector isPreviewVideo(boolean previewVideo) {
        config.enPreviewVideo = previewVideo;
        return this;
    }

    public X5jPictureSelector isEnablePreviewAudio(boolean previewAudio) {
        config.enablePreviewAudio = previewAudio;
        return this;
    }

    public X5jPictureSelector isCamera(boolean camera) {
        config.isCamera = camera;
        return this;
    }

    public X5jPictureSelector isZoomAnim(boolean zoomAnim) {
        config.zoomAnim = zoomAnim;
        return this;
    }

    public X5jPictureSelector isEnableCrop(boolean enableCrop) {
        config.enableCrop = enableCrop;
        return this;
    }

    /** Whether chosen pictures are compressed before they are handed on. */
    public X5jPictureSelector isCompress(boolean compress) {
        config.isCompress = compress;
        return this;
    }

    public X5jPictureSelector synOrAsy(boolean synOrAsy) {
        config.synOrAsy = synOrAsy;
        return this;
    }

    public X5jPictureSelector withAspectRatio(int x, int y) {
        config.aspect_ratio_x = x;
        config.aspect_ratio_y = y;
        return this;
    }

    public X5jPictureSelector hideBottomControls(boolean hideBottomControls) {
        config.hideBottomControls = hideBottomControls;
        return this;
    }

    /** Whether GIF pictures are offered. */
    public X5jPictureSelector isGif(boolean gif) {
        config.isGif = gif;
        return this;
    }

    public X5jPictureSelector freeStyleCropEnabled(boolean freeStyleCropEnabled) {
        config.freeStyleCropEnabled = freeStyleCropEnabled;
        return this;
    }

    public X5jPictureSelector circleDimmedLayer(boolean circleDimmedLayer) {
        config.circleDimmedLayer = circleDimmedLayer;
        return this;
    }

    public X5jPictureSelector showCropFrame(boolean showCropFrame) {
        config.showCropFrame = showCropFrame;
        return this;
    }

    public X5jPictureSelector showCropGrid(boolean showCropGrid) {
        config.showCropGrid = showCropGrid;
        return this;
    }

    public X5jPictureSelector isOpenClickSound(boolean openClickSound) {
        config.openClickSound = openClickSound;
        return this;
    }

    public X5jPictureSelector cutOutQuality(int quality) {
        config.cropCompressQuality = quality;
        return this;
    }

    /** Pictures smaller than this (KB) are not compressed. */
    public X5jPictureSelector minimumCompressSize(int size) {
        config.minimumCompressSize = size;
        return this;
    }

    public X5jPictureSelector templateId(String templateId) {
        config.templateId = templateId;
        return this;
    }

    public X5jPictureSelector templateVideoFirstFrame(String templateVideoFirstFrame) {
        config.templateVideoFirstFrame = templateVideoFirstFrame;
        return this;
    }

    /**
     * Opens the picker; its result comes back to the caller's onActivityResult under this code.
     */
    public void forResult(int requestCode) {
        start(requestCode, false);
    }

    /**
     * Opens the picker to fill the shots of the MiMo template chosen in TimelineData.
     */
    public void forPhotoAlubmResult(int requestCode) {
        start(requestCode, true);
    }

    private void start(int requestCode, boolean photoAlbum) {
        Activity from = activity.get();
        if (from == null || from.isFinishing()) {
            return;
        }
        Intent intent = new Intent(from, X5jPictureSelectorActivity.class);
        intent.putExtra(EXTRA_PHOTO_ALBUM, photoAlbum);
        from.startActivityForResult(intent, requestCode);
        PictureWindowAnimationStyle style = config.windowAnimationStyle;
        if (style != null && style.activityEnterAnimation != 0) {
            from.overridePendingTransition(style.activityEnterAnimation, 0);
        }
    }

    /**
     * The media chosen in the picker's result, as LocalMedia; empty when there are none.
     */
    public static ArrayList<LocalMedia> obtainMultipleResult(Intent data) {
        ArrayList<LocalMedia> result = null;
        if (data != null) {
            result = data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
        }
        return result == null ? new ArrayList<>() : result;
    }

    /**
     * The pictures chosen in the picker's result as ImageInfo (the compressed file when there is
     * one, with its size and mime type); empty when there are none.
     */
    public static ArrayList<ImageInfo> obtainMultipleImageInfoResult(Intent data) {
        ArrayList<ImageInfo> list = new ArrayList<>();
        List<LocalMedia> medias = obtainMultipleResult(data);
        for (LocalMedia media : medias) {
            if (media == null) {
                continue;
            }
            String path = media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath()) ? media.getCompressPath()
                    : !TextUtils.isEmpty(media.getRealPath()) ? media.getRealPath() : media.getPath();
            if (TextUtils.isEmpty(path)) {
                continue;
            }
            String mimeType = TextUtils.isEmpty(media.getMimeType()) ? "image/jpeg" : media.getMimeType();
            list.add(new ImageInfo(path, media.getWidth(), media.getHeight(), mimeType));
        }
        return list;
    }

    static boolean isVideo(LocalMedia media) {
        return media != null && PictureMimeType.isHasVideo(media.getMimeType());
    }
}
