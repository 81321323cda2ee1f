/*
 * Pages through a list of images in a full-screen ViewPager, one zoomable BigImageView per page,
 * loaded through Fresco. Each page's URL is either the raw source or a watermarked URL built from
 * the author's nick. Tapping a page finishes the activity. A long press offers a confirm sheet
 * that runs the caller's save action. saveImage downloads an image into the public Pictures
 * folder, and MyDownloadListener then has the media scanner index the file and shows a toast. The
 * activity is held only weakly, so callbacks that arrive late look it up again each time.
 */
package com.lanridex.android.module.userarticle;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.annimon.stream.Optional;
import com.github.piasy.biv.view.BigImageView;
import com.github.piasy.biv.view.FrescoImageViewFactory;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.MimeType;
import com.lanridex.android.common.download.DownloadListener;
import com.lanridex.android.common.download.DownloadUtils;
import com.lanridex.android.common.imageloader.strategy.ImageUrlProcess;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.statistics.models.SaPageInfo;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.utils.LoggerHelper;
import com.lanridex.android.common.utils.MediaScanner;
import com.lanridex.android.common.utils.PaiToast;
import com.lanridex.android.common.view.dialog.DialogFragmentHelper;
import com.lanridex.android.data.response.ImageInfo;

import io.reactivex.functions.Action;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.List;

public class PicturePreviewPagerAdapter extends PagerAdapter {
    private static final Logger logger = LoggerHelper.getLogger();
    private SaPageInfo saPageInfo;
    private final LayoutInflater inflater;
    private List<ImageInfo> imageList;
    /**
     * Weak, so pending downloads and dialogs do not keep a finished activity alive; every use
     * re-reads it with get().
     */
    private final WeakReference<FragmentActivity> activityRef;
    private boolean showWaterMarker;
    private String authorNick;
    /**
     * Supplied by the caller and run only when the long-press dialog is confirmed; it may be null.
     */
    private Action onSaveImageAction;

    PicturePreviewPagerAdapter(
            FragmentActivity activity,
            SaPageInfo saPageInfo,
            List<ImageInfo> imageList,
            String authorNick, boolean showWaterMarker, Action onSaveImageAction
    ) {
        this.saPageInfo = saPageInfo;
        this.imageList = imageList;
        this.authorNick = authorNick;
        this.showWaterMarker = showWaterMarker;
        this.inflater = LayoutInflater.from(activity);
        activityRef = new WeakReference<>(activity);
        this.onSaveImageAction = onSaveImageAction;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages instead of failing.
        return this.imageList != null ? this.imageList.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageInfo imageInfo = null;
        // A position at or past the list size leaves imageInfo null, and that page then shows
        // Uri.EMPTY instead of an image.
        if (ListHelper.size(imageList) > position) {
            imageInfo = imageList.get(position);
        }
        View view = this.inflater.inflate(R.layout.layout_picture_viewer, container, false);
        // The watermark flag picks the URL. If it is true, ImageUrlProcess builds one from the
        // image and authorNick; if it is false, the stored src is used as it is.
        final String imageUrl = imageInfo == null ? null : showWaterMarker ? ImageUrlProcess.getWatermarkUrl(imageInfo, authorNick) : imageInfo.realmGet$src();
        BigImageView bigImageView = view.findViewById(R.id.image_view);
        // The view factory is set before showImage so that the image is loaded through Fresco
        // views.
        bigImageView.setImageViewFactory(new FrescoImageViewFactory());
        bigImageView.showImage(imageInfo == null ? Uri.EMPTY : Uri.parse(imageUrl));
        // Clicks on the page and on the image both close the screen through onClickImage.
        view.setOnClickListener(this::onClickImage);
        bigImageView.setOnClickListener(this::onClickImage);
        view.setOnLongClickListener(this::onImageLongClick);
        bigImageView.setOnLongClickListener(this::onImageLongClick);
        // The inflated view is added here and also returned as the page key, which is why
        // isViewFromObject compares by identity and destroyItem casts the key back to a View.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Tied to one target file, so the finish callback knows which path to scan and report.
     */
    public class MyDownloadListener implements DownloadListener {
        private final File file;

        MyDownloadListener(File file) {
            this.file = file;
        }

        @Override
        public void onFinishDownload() {
            FragmentActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // 通知系统刷新图片
            MediaScanner mMediaScanner = new MediaScanner(activity.getApplicationContext(), null);
            String filePath = file.getAbsolutePath();
            mMediaScanner.scanFile(filePath, MimeType.getMimeTypeOfUrl(filePath));
            // The toast uses the image_saved string formatted with the absolute path.
            showMsg(activity, activity.getString(R.string.image_saved, filePath));
        }

        @Override
        public void onStartDownload() {
        }

        @Override
        public void onProgress(int progress) {
        }

        @Override
        public void onFail(String errMsg) {
            // Shows the downloader's error text unchanged.
            showMsg(activityRef.get(), errMsg);
        }
    }

    void saveImage(ImageInfo imageInfo, String authorNick, boolean showWaterMarker) {
        final String imageUrl = showWaterMarker ? ImageUrlProcess.getWatermarkUrl(imageInfo, authorNick) : imageInfo.realmGet$src();
        MimeType mimeType = null;
        try {
            // MimeType.nameOf throws IllegalArgumentException for a name it does not know; that is
            // logged as a warning and mimeType stays null.
            mimeType = MimeType.nameOf(imageInfo.realmGet$mimeType());
        } catch (IllegalArgumentException e) {
            logger.log(Logger.Level.W, e, "MimeType解析失败");
        }
        // The first extension of the parsed type is used, and "jpg" when parsing failed; for
        // example, an unknown type at millis 1234 yields "x5j_1234.jpg".
        String extension = mimeType == null ? "jpg" : mimeType.extension(0);
        String destFileName = "x5j_" + System.currentTimeMillis() + "." + extension;
        logger.log(Logger.Level.I, "imageUrl: {0}; fileName: {1}; imageInfo: {2}", imageUrl, destFileName, imageInfo);
        // The file goes into the shared public Pictures directory, not into app-private storage.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), destFileName);
        DownloadUtils downloadUtils = new DownloadUtils(new MyDownloadListener(file));
        downloadUtils.download(imageUrl, file);
    }

    /**
     * Shows a bottom-sheet confirm only if the activity is still alive; the answer is handled in
     * the click lambda.
     */
    private boolean onImageLongClick(View view) {
        Optional.ofNullable(activityRef)
                .map(Reference::get)
                .ifPresent(activity ->
                        DialogFragmentHelper.showConfirmBottomSheetDialog(
                                activity.getSupportFragmentManager(),
                                saPageInfo,
                                activity.getString(R.string.save_image),
                                (dialog, which) -> {
                                    // Forwards the dialog click to the GrowingIO agent before it
                                    // is handled.
                                    VdsAgent.lambdaOnDialogClick(dialog, which);
                                    // Only the positive button triggers saving; any other button
                                    // just dismisses.
                                    if (which == DialogInterface.BUTTON_POSITIVE) {
                                        if (onSaveImageAction != null) {
                                            // Action.run may throw any Exception, so failures are
                                            // logged as warnings instead of crashing the dialog
                                            // callback.
                                            try {
                                                onSaveImageAction.run();
                                            } catch (Exception e) {
                                                logger.log(Logger.Level.W, e, "save image error");
                                            }
                                        }
                                    }
                                })
                );
        // Returning true consumes the long press, so no normal click follows it.
        return true;
    }

    private void showMsg(Context context, int msgId) {
        PaiToast.builder().buildText(context.getString(msgId)).show(context);
    }

    private void showMsg(Context context, String msg) {
        PaiToast.builder().buildText(msg).show(context);
    }

    private void onClickImage(View view) {
        VdsAgent.lambdaOnClick(view);
        // Finishes the activity only if it has not been collected; otherwise the tap does nothing.
        Optional.ofNullable(activityRef)
                .map(Reference::get)
                .ifPresent(Activity::finish);
    }
}
