/*
 * Provides the entry points for the publishing flow as a lazily created singleton. It launches the
 * picture and album selectors after checking login and, for most variants, whether an upload is
 * still running. It saves and restores a per-user draft in config storage, and it forwards to the
 * editing screens through RouterHelper. Shared state includes the TimelineData singleton, which
 * the draft dialog clears and refills, and lastSelectionConfig, which openPhotoAlbumSelector
 * captures so that resetLastSelectionConfig can later restore the global selector config. The
 * draft key is built the same way in autoSavePublishData and openAutoSaveDialog, so the two always
 * address the same entry for the current user.
 */
package com.lanridex.android.module.x5jpublisher;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.rx.Output;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.ConfigHelper;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.common.view.dialog.CommonNoticeDialogFragment;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.data.response.TreasureInfo;
import com.lanridex.android.module.publish.job.PublishService;
import com.lanridex.android.module.x5jpublisher.bean.MiMoLocalData;
import com.lanridex.android.module.x5jpublisher.bean.ShotVideoInfo;
import com.lanridex.android.module.x5jpublisher.bean.TimelineData;
import com.lanridex.android.module.x5jpublisher.pictureselector.GlideEngine;
import com.lanridex.android.module.x5jpublisher.pictureselector.X5jPictureSelector;
import com.lanridex.android.module.x5jpublisher.util.ToastUtil;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.style.PictureSelectorUIStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.SdkVersionUtils;

/**
 * @FileName: com.lanridex.android.module.x5jpublisher.X5jPublishManager.java
 * @Description: 图片选择，编辑跳转管理类
 */

public class X5jPublishManager {
    /**
     * Null until the first getInstance call, then reused for the life of the process.
     */
    private static X5jPublishManager mInstance;
    /**
     * Prefix of the draft key. The key is the prefix, "_" and the current user id, so each user
     * has their own draft; for example, user id 42 gives "publish_save_data_42".
     */
    public static final String PUBLISH_SAVE_DATA = "publish_save_data";

    /**
     * Copy of the global PictureSelectionConfig taken by openPhotoAlbumSelector before it builds
     * its own selector. It stays null until that method runs, and until then
     * resetLastSelectionConfig does nothing.
     */
    private PictureSelectionConfig lastSelectionConfig;
    /**
     * These four streams are static, so they are shared across the app and reached through the
     * class rather than through the singleton.
     */
    public static final Output<TreasureInfo> mX5jpublishTreasureDataOutput = Output.create();
    public static final Output<Boolean> mX5jPublishActivityOnDestroy = Output.create();
    public static final Output<Boolean> mX5jpublishDataOutput = Output.create();
    public static final Output<Boolean> activityOnDestory = Output.create();

    /**
     * Private so instances can only come from getInstance.
     */
    private X5jPublishManager() {

    }

    /**
     * The outer null check skips the lock once the instance exists. The inner check stops a second
     * thread that was waiting on the lock from creating another instance.
     */
    public static X5jPublishManager getInstance() {
        if (mInstance == null) {
            synchronized (X5jPublishManager.class) {
                if (mInstance == null) {
                    mInstance = new X5jPublishManager();
                }
            }
        }
        return mInstance;
    }

    /**
     * Writes the snapshot back into the global selector config. It is meant to be called after the
     * album selector opened by openPhotoAlbumSelector is finished with.
     */
    public void resetLastSelectionConfig() {
        if (lastSelectionConfig != null) {
            PictureSelectionConfig.getInstance().resetLastConfig(lastSelectionConfig);
        }
    }


    /**
     * Plain holders with no validation; both read 0.0 until a setter is called.
     */
    private double latitude;
    private double longitude;


    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    //保存发布内容
    public void autoSavePublishData(String data) {
        // Overwrites any earlier draft for the current user. Passing "" acts as a delete, because
        // openAutoSaveDialog treats an empty string the same as a missing draft.
        ConfigHelper.getInstance().setConfigString(PUBLISH_SAVE_DATA + "_" + UserHelper.getInstance().getUserId(), data);
    }

    /**
     * 是否打开自动保存弹框
     */
    public void openAutoSaveDialog(Activity activity) {

        // A null activity returns silently, because the dialog needs both the activity's strings
        // and its fragment manager.
        if (activity == null)
            return;
        String publishData = ConfigHelper.getInstance().getConfigString(PUBLISH_SAVE_DATA + "_" + UserHelper.getInstance().getUserId());
        // TextUtils.isEmpty covers both null and "", so a missing or erased draft shows no dialog.
        if (!TextUtils.isEmpty(publishData)) {
            try {
                //准备初始化数据
                TimelineData.instance().clear();
                TimelineData newData = TimelineData.fromJson(publishData);

                // A draft that cannot be turned into data ends here; the stored string is left in
                // place.
                if (newData == null) {
                    return;
                }

                // Only drafts with fromPage 2 are checked for content. Such a draft counts as
                // empty when it has no local media, an empty publisher model and no selected
                // material. An empty draft is erased and no dialog is shown. Drafts from any other
                // page always reach the dialog.
                if (newData.getFromPage() == 2) {
                    boolean isEmty = true;
                    if (!ListHelper.isEmpty(newData.getLocalMedia())) {
                        isEmty = false;
                    }
                    if (!newData.getPublisherModel().isEmpty()) {
                        isEmty = false;
                    }

                    if (newData.getSelectedMimoData() != null) {
                        isEmty = false;
                    }

                    if (isEmty) {
                        autoSavePublishData("");
                        TimelineData.instance().clear();
                        return;
                    }
                }

                // The dialog offers two choices: continue, which reopens the draft's page, or
                // abandon, which discards it.
                CommonNoticeDialogFragment.Builder builder = CommonNoticeDialogFragment.builder()
                        .title(activity.getString(R.string.autosave_tip))
                        .okText(activity.getString(R.string.to_be_continue))
                        .cancelText(activity.getString(R.string.abandon));

                // The cast needs an AppCompatActivity. Any other Activity type throws here, the
                // surrounding catch swallows the exception, and no dialog appears.
                DialogFragmentHelper.showNoticeDialogFragment(((AppCompatActivity) activity).getSupportFragmentManager(), builder,
                        (View v) -> {
                            // fromPage 1 reopens the edit screen with the switch shown, auto-save
                            // on and request code 0. fromPage 2 opens the empty publisher. Any
                            // other value closes the dialog without navigating. In every case the
                            // stored draft is kept.
                            int formPage = newData.getFromPage();
                            switch (formPage) {
                                case 1:
                                    X5jPublishManager.getInstance().startPublishEditActivity(activity, true, true, 0);
                                    break;
                                case 2:
                                    X5jPublisherEnterHelper.openPublisherActivityEmpty(activity, null, 0);
                                    break;
                            }
                        }, (View v) -> {
                            // Abandoning clears the in-memory timeline and erases the stored
                            // draft, so the dialog will not come back on the next call.
                            TimelineData.instance().clear();
                            X5jPublishManager.getInstance().autoSavePublishData("");
                        });
            } catch (Exception e) {
            }
        }
    }


    /**
     * 打开图片选择器
     *
     * @param activity
     */
    public void openPictureSelector(Activity activity, int mode, int defaultMode, int mMaxSelectNum, boolean cropFlag, int requestCode) {
        // Login is only enforced for a BaseActivity, because jumpLogin lives there; a logged-out
        // user on any other Activity type continues to the selector.
        if (!UserHelper.getInstance().checkLogin() && activity instanceof BaseActivity) {
            ((BaseActivity) activity).jumpLogin();
            return;
        }
        // The selector is refused while PublishService reports an upload in progress, so no new
        // media is chosen during it.
        if (PublishService.isPublishing()) {
            ToastUtil.showToast(activity, activity.getString(R.string.now_uploading_note));
            return;
        }
        // The toolbar is shown only when defaultMode equals PictureMimeType.ofAll(). mMaxSelectNum
        // caps images and videos alike. The camera is off, selection is multiple, compression is
        // on, and crop follows cropFlag. The result comes back to the activity under requestCode.
        X5jPictureSelector.create(activity)
                .openGallery(mode)
                .setDefaultChooseMode(defaultMode)
                .setShowToolbar(defaultMode == PictureMimeType.ofAll() ? true : false)
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureUIStyle(PictureSelectorUIStyle.ofSelectNumberStyle())
                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofCustomWindowAnimationStyle(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out))    // 自定义相册启动退出动画
                .isUseCustomCamera(false)
                .isPageStrategy(true)
                .setRecyclerAnimationMode(1)
                .isWithVideoImage(true)
                .isMaxSelectEnabledMask(false)
                .maxSelectNum(mMaxSelectNum)// 最大图片选择数量
                .maxVideoSelectNum(mMaxSelectNum)
                .imageSpanCount(3)
                .isReturnEmpty(false)
                .closeAndroidQChangeWH(true)
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                .isAndroidQTransform(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isOriginalImageControl(false)
                .selectionMode(PictureConfig.MULTIPLE)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isEnablePreviewAudio(false)
                .isCamera(false)
                .isZoomAnim(true)
                .isEnableCrop(cropFlag)
                .isCompress(true)
                .synOrAsy(false)
                .withAspectRatio(0, 0)
                .hideBottomControls(false)
                .isGif(true)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .isOpenClickSound(false)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(requestCode);
    }


    /**
     * 打开图片选择器
     *
     * @param activity
     */
    public void openPictureSelector(Activity activity, int mode, int defaultMode, boolean isShow, int mMaxSelectNum, boolean cropFlag, int requestCode) {
        // Same as the previous overload, except that the caller decides toolbar visibility through
        // isShow instead of it being derived from defaultMode.
        if (!UserHelper.getInstance().checkLogin() && activity instanceof BaseActivity) {
            ((BaseActivity) activity).jumpLogin();
            return;
        }
        if (PublishService.isPublishing()) {
            ToastUtil.showToast(activity, activity.getString(R.string.now_uploading_note));
            return;
        }
        X5jPictureSelector.create(activity)
                .openGallery(mode)
                .setDefaultChooseMode(defaultMode)
                .setShowToolbar(isShow)
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureUIStyle(PictureSelectorUIStyle.ofSelectNumberStyle())
                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofCustomWindowAnimationStyle(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out))    // 自定义相册启动退出动画
                .isUseCustomCamera(false)
                .isPageStrategy(true)
                .setRecyclerAnimationMode(1)
                .isWithVideoImage(true)
                .isMaxSelectEnabledMask(false)
                .maxSelectNum(mMaxSelectNum)// 最大图片选择数量
                .maxVideoSelectNum(mMaxSelectNum)
                .imageSpanCount(3)
                .isReturnEmpty(false)
                .closeAndroidQChangeWH(true)
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                .isAndroidQTransform(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isOriginalImageControl(false)
                .selectionMode(PictureConfig.MULTIPLE)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isEnablePreviewAudio(false)
                .isCamera(false)
                .isZoomAnim(true)
                .isEnableCrop(cropFlag)
                .isCompress(true)
                .synOrAsy(false)
                .withAspectRatio(0, 0)
                .hideBottomControls(false)
                .isGif(true)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .isOpenClickSound(false)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(requestCode);
    }

    /**
     * 打开图片选择器,只显示图片
     */
    public void openPictureSelector(Activity activity, int mMaxSelectNum, int requestCode) {
        // Image-only variant. Unlike the variants above it does not check PublishService, so it
        // can open during an upload. Crop is always off.
        if (!UserHelper.getInstance().checkLogin() && activity instanceof BaseActivity) {
            ((BaseActivity) activity).jumpLogin();
            return;
        }
        X5jPictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureUIStyle(PictureSelectorUIStyle.ofSelectNumberStyle())
                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofCustomWindowAnimationStyle(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out))    // 自定义相册启动退出动画
                .isOnlySelectPic(true)
                .isUseCustomCamera(false)
                .isPageStrategy(true)
                .setRecyclerAnimationMode(1)
                .isWithVideoImage(true)
                .isMaxSelectEnabledMask(false)
                .maxSelectNum(mMaxSelectNum <= 1 ? 2 : mMaxSelectNum)// 最大图片选择数量
                .maxVideoSelectNum(mMaxSelectNum)
                .imageSpanCount(3)
                .isReturnEmpty(false)
                .closeAndroidQChangeWH(true)
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                .isAndroidQTransform(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isOriginalImageControl(false)
                .selectionMode(mMaxSelectNum <= 1 ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isEnablePreviewAudio(false)
                .isCamera(false)
                .isZoomAnim(true)
                .isEnableCrop(false)
                .isCompress(true)
                .synOrAsy(false)
                .withAspectRatio(0, 0)
                .hideBottomControls(false)
                .isGif(true)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .isOpenClickSound(false)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(requestCode);
    }


    /**
     * 打开图片选择器,只显示图片
     */
    public void openPictureSelector(Activity activity, int mMaxSelectNum, int requestCode, String mTemplateId, String templateVideoFirstFrame) {
        // Template variant of the image-only selector. It passes mTemplateId and
        // templateVideoFirstFrame to the selector and turns compression off; otherwise it matches
        // the previous overload, including having no upload check.
        if (!UserHelper.getInstance().checkLogin() && activity instanceof BaseActivity) {
            ((BaseActivity) activity).jumpLogin();
            return;
        }
        X5jPictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureUIStyle(PictureSelectorUIStyle.ofSelectNumberStyle())
                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofCustomWindowAnimationStyle(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out))    // 自定义相册启动退出动画
                .isOnlySelectPic(true)
                .isUseCustomCamera(false)
                .isPageStrategy(true)
                .setRecyclerAnimationMode(1)
                .isWithVideoImage(true)
                .isMaxSelectEnabledMask(false)
                .maxSelectNum(mMaxSelectNum <= 1 ? 2 : mMaxSelectNum)// 最大图片选择数量
                .maxVideoSelectNum(mMaxSelectNum)
                .imageSpanCount(3)
                .isReturnEmpty(false)
                .closeAndroidQChangeWH(true)
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                .isAndroidQTransform(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isOriginalImageControl(false)
                .selectionMode(mMaxSelectNum <= 1 ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isEnablePreviewAudio(false)
                .isCamera(false)
                .isZoomAnim(true)
                .isEnableCrop(false)
                .isCompress(false)
                .synOrAsy(false)
                .templateId(mTemplateId)
                .templateVideoFirstFrame(templateVideoFirstFrame)
                .withAspectRatio(0, 0)
                .hideBottomControls(false)
                .isGif(true)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .isOpenClickSound(false)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(requestCode);
    }

    /**
     * 打开图片选择器
     *
     * @param activity
     */
    public void openPhotoAlbumSelector(Activity activity) {
        // Opens the album selector for the publishing flow. It uses the same login and upload
        // checks as the general selectors, then snapshots the global config before building a new
        // one.
        if (!UserHelper.getInstance().checkLogin() && activity instanceof BaseActivity) {
            ((BaseActivity) activity).jumpLogin();
            return;
        }
        if (PublishService.isPublishing()) {
            ToastUtil.showToast(activity, activity.getString(R.string.now_uploading_note));
            return;
        }
        // setValue copies the current global config into a fresh object. Building the selector
        // below changes the global instance, so this copy is what resetLastSelectionConfig later
        // restores.
        lastSelectionConfig = new PictureSelectionConfig();
        lastSelectionConfig.setValue(PictureSelectionConfig.getInstance());
        // The default allows both images and videos. Material type "1" narrows the choice to
        // images and "2" keeps both. A missing material, an empty type or any other value leaves
        // the default in place.
        int chooseMode = PictureMimeType.ofAll();

        //素材类型为"1"时只选图片，为"2"时图片视频都可选
        MiMoLocalData localData = TimelineData.instance().getSelectedMimoData();
        if (localData != null) {
            String type = localData.getMaterialType();
            if (!TextUtils.isEmpty(type)) {
                if (type.equals("1")) {
                    chooseMode = PictureMimeType.ofImage();
                } else if (type.equals("2")) {
                    chooseMode = PictureMimeType.ofAll();
                }
            }
        }


        // No maximum selection count or crop options are set here, unlike the other selectors. The
        // result is delivered through forPhotoAlubmResult with the fixed
        // PictureConfig.CHOOSE_REQUEST instead of a request code from the caller.
        X5jPictureSelector.create(activity)
                .openGallery(chooseMode)
                .imageEngine(GlideEngine.createGlideEngine())
                .setPictureUIStyle(PictureSelectorUIStyle.ofSelectNumberStyle())
                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofCustomWindowAnimationStyle(R.anim.picture_anim_up_in, R.anim.picture_anim_down_out))    // 自定义相册启动退出动画
                .isPageStrategy(true)
                .setRecyclerAnimationMode(1)
                .isWithVideoImage(true)
                .isMaxSelectEnabledMask(false)
                .imageSpanCount(3)
                .isReturnEmpty(false)
                .closeAndroidQChangeWH(true)
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())
                .isAndroidQTransform(true)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isOriginalImageControl(false)
                .selectionMode(PictureConfig.MULTIPLE)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isEnablePreviewAudio(false)
                .isCamera(false)
                .isZoomAnim(true)
                .isCompress(true)
                .synOrAsy(false)
                .withAspectRatio(0, 0)
                .hideBottomControls(false)
                .isGif(true)
                .isOpenClickSound(false)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forPhotoAlubmResult(PictureConfig.CHOOSE_REQUEST);
    }


    /**
     * Passing null to viewSaPageInfo builds the page info without a caller-supplied source, as
     * every route in this group up to startAdjustmentClipActivity does.
     */
    public void startPhotoEditActivity(Activity activity, boolean ishowSwitchEdit, int requestCode) {
        RouterHelper.openPhotoEditActivity(activity, requestCode, ishowSwitchEdit, SaDataHelper.viewSaPageInfo(null));
    }

    /**
     * Same route as startPhotoEditActivity plus the isAutoSave flag. openAutoSaveDialog calls it
     * with both flags true and request code 0 to resume a draft.
     */
    public void startPublishEditActivity(Activity activity, boolean ishowSwitchEdit, boolean isAutoSave, int requestCode) {
        RouterHelper.openPhotoEditActivity(activity, requestCode, ishowSwitchEdit, isAutoSave, SaDataHelper.viewSaPageInfo(null));
    }

    //跳转到截取界面
    public void startTailoringActivity(Activity activity) {
        // Takes no parameters beyond the activity; everything the cut screen needs is expected to
        // come from elsewhere, such as the shared TimelineData.
        RouterHelper.openTailoringActivity(activity, SaDataHelper.viewSaPageInfo(null));
    }

    /**
     * 跳转到裁剪界面
     */
    public void startAdjustmentClipActivity(Activity activity, int clipMediaMinDuration, int clipMediaMaxDuration, ShotVideoInfo videoInfo) {
        // RouterHelper takes videoInfo first, followed by the minimum and maximum clip durations,
        // which is a different order from this method's parameters. Keep the mapping when editing
        // either signature.
        RouterHelper.openAdjustmentClipActivity(activity, videoInfo, clipMediaMinDuration, clipMediaMaxDuration, SaDataHelper.viewSaPageInfo(null));
    }


    /**
     * From here on the methods take a caller-supplied SaPageInfo and pass it through unchanged
     * instead of building one from null.
     */
    public void startPhotoEditCropActivity(Activity activity, SaPageInfo saPageInfo, int index) {
        RouterHelper.openPhotoEditCropActivity(activity, saPageInfo, index);
    }

    //更新封面
    public void startUpdateFrameActivity(Activity activity, int index, boolean type, SaPageInfo saPageInfo) {
        // index and the boolean type are forwarded unchanged; this method neither checks nor
        // interprets them.
        RouterHelper.openUpdateFrameActivity(activity, index, type, saPageInfo);
    }

    /**
     * enterTimeStamp is handed to the canvas route unchanged; the caller is responsible for its
     * value.
     */
    public void startCanvasActivity(Activity activity, SaPageInfo saPageInfo, long enterTimeStamp) {
        RouterHelper.openCanvasActivity(activity, saPageInfo, enterTimeStamp);
    }

    //预览视频
    public void startPreviewVideoActivity(Activity activity, SaPageInfo saPageInfo) {
        // A thin delegate to the preview route; it does no login or upload check before
        // navigating.
        RouterHelper.openPreviewVideoActivity(activity, saPageInfo);
    }

    //剪辑视频
    public void startClipVideoActivity(Activity activity, SaPageInfo saPageInfo) {
        // A thin delegate to the clip route. Like the other start methods, it leaves any checks to
        // the caller or the target screen.
        RouterHelper.openClipVideoActivity(activity, saPageInfo);
    }
}
