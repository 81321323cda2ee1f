/*
 * Shows the user's note text over a background picture and lets the user reshuffle the look, then
 * turns the result into an image to publish. bindView builds the template list and the image-name
 * list, and only then calls onSwitchStyle, because both random pickers index into those lists. The
 * current template and image indexes are kept between clicks so that no reshuffle repeats the
 * previous choice. On "next", the layout container is drawn into a PNG in the app's external files
 * folder. That file is wrapped as a LocalMedia, converted to NvMedia with rotation-corrected size,
 * and stored in TimelineData with the note text before the publisher page opens and this activity
 * finishes.
 */
package com.lanridex.android.module.x5jpublisher.pictureselector.publishnote;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.base.BaseActivity;
import com.lanridex.android.common.statistics.SaDataHelper;
import com.lanridex.android.common.view.TypefaceHelper;
import com.lanridex.android.module.x5jpublisher.X5jPublishManager;
import com.lanridex.android.module.x5jpublisher.X5jPublisherEnterHelper;
import com.lanridex.android.module.x5jpublisher.bean.NvMedia;
import com.lanridex.android.module.x5jpublisher.bean.TimelineData;
import com.lanridex.android.module.x5jpublisher.util.AppManager;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ValueOf;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class XWJPublishNoteResultActivity extends BaseActivity {

    public static final String ROUTE_PATH = "/x5jpublisher/XWJPublishNoteResultActivity";
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.header_title_textview)
    TextView mTvTitle;
    @BindView(R.id.header_right_textview)
    TextView profileDone;
    private RelativeLayout rl_layout;

    private ConstraintLayout templateRoot;
    private ImageView backgroundImage;
    private TextView textOverlay;
    /**
     * Background names; each becomes "note_edit_" + name and is looked up as a mipmap resource, so
     * index 3 gives note_edit_2_2.
     */
    private String[] imageAssets = {"1_1", "1_2", "2_1", "2_2", "3_1", "3_2", "4_1", "4_2", "5_1", "5_2", "6_1", "6_2"};
    private ArrayList<XWJPublishNoteTemplateModel> templates;
    /**
     * -1 means nothing picked yet, so the first random pick is never rejected by the no-repeat
     * loops.
     */
    private int currentTemplateIndex = -1;
    private int currentImageIndex = -1;

    /**
     * Overwritten from noteContent in bindView; its length picks the font size.
     */
    private String fullText = "这是一段示例文字，用来展示富文本模板效果。";

    @Override
    protected int getContentViewLayout() {
        return R.layout.activity_publish_note_result;
    }


    @Override
    protected void bindView(Bundle savedInstanceState) {

        mTvTitle.setText("发文字");
        profileDone.setText("下一步");

        // Must run before setupViews, because onSwitchTemplate measures fullText right away.
        fullText = noteContent;

        rl_layout = findViewById(R.id.rl_layout);
        templateRoot = findViewById(R.id.templateRoot);
        backgroundImage = findViewById(R.id.backgroundImage);
        textOverlay = findViewById(R.id.textOverlay);

        // One click changes both the background and the text template.
        findViewById(R.id.btnChangeTemplate).setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            onSwitchStyle();
        });
        // Order matters: setupViews ends in onSwitchStyle, which needs templates and imagePaths
        // already filled.
        setupTemplates();
        setupViews();

        // 完成按钮，保存结果
        profileDone.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            saveTextImageArea();
        });
    }

    private void setupTemplates() {
        templates = new ArrayList<>();
        // Six templates in all: each font code 0, 1 and 2 with alignment 1 (start) and with
        // alignment 2 (center).
        templates.add(new XWJPublishNoteTemplateModel(0, 1)); // Sans, text start
        templates.add(new XWJPublishNoteTemplateModel(1, 1));             // Hei, text start
        templates.add(new XWJPublishNoteTemplateModel(2, 1));         // Youshe, text start
        templates.add(new XWJPublishNoteTemplateModel(0, 2));                   // Sans, center
        templates.add(new XWJPublishNoteTemplateModel(1, 2));          // Hei, center
        templates.add(new XWJPublishNoteTemplateModel(2, 2));      // Youshe, center

    }
    private ArrayList<String> imagePaths;
    private void setupViews() {

        // The random background pick draws its bound from this list's size, so it must hold every
        // name in imageAssets.
        imagePaths = new ArrayList<>();
        for (String resId : imageAssets) {
            imagePaths.add(resId);
        }
        onSwitchStyle();
    }

    private void onSwitchStyle() {
        onSwitchBackgroundImageView();
        onSwitchTemplate();
    }

    private void onSwitchTemplate(){
        // Retries until the index differs from the current one, so each click shows a different
        // template; an empty list leaves the view as it is.
        if (templates.isEmpty()) return;
        Random random = new Random();
        int newTemplateIndex;
        do {
            newTemplateIndex = random.nextInt(templates.size());
        } while (newTemplateIndex == currentTemplateIndex);

        currentTemplateIndex = newTemplateIndex;
        XWJPublishNoteTemplateModel template = templates.get(currentTemplateIndex);

        // Set typeface
        Typeface typeface = TypefaceHelper.getInstance().sansBold; // 默认
        // Font codes outside 1 and 2 fall back to sansBold.
        switch (template.getFontStyle()) {
            case 1:
                typeface = TypefaceHelper.getInstance().hyYakuHei;
                break;
            case 2:
                typeface = TypefaceHelper.getInstance().youshe;
                break;
            case 0:
            default:
                typeface = TypefaceHelper.getInstance().sansBold;
                break;
        }

        // Set text alignment
        switch (template.getTextAlignment()) {
            case 1:
                textOverlay.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                break;
            case 2:
                textOverlay.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                break;
            case 0:
            default:
                break;
        }


        // 设置字体大小 sp
        int len = fullText.length();
        float fontSize;
        if (len < 13) {
            fontSize = 34f;
        } else if (len <= 25) {
            fontSize = 24f;
        } else {
            fontSize = 16f;
        }

        // No spans are added here, so the text shows in one style and one color.
        SpannableString spannable = new SpannableString(fullText);

        // 默认字体
        textOverlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        textOverlay.setTextColor(Color.parseColor("#262626"));

        // 设置字体
        textOverlay.setTypeface(typeface);

        // 更新文本
        textOverlay.setText(spannable);
    }

    private void onSwitchBackgroundImageView(){
        String[] nameArray = imageAssets;
        if (nameArray == null || imagePaths.isEmpty()) return;
        Random random = new Random();
        int newImageIndex;
        // Same no-repeat rule as the template pick, over the twelve names.
        do {
            newImageIndex = random.nextInt(imagePaths.size());
        } while (newImageIndex == currentImageIndex);

        currentImageIndex = newImageIndex;
        String xmlName = imagePaths.get(currentImageIndex);
        // getIdentifier resolves the name at run time, so a name without a matching mipmap
        // resource yields id 0.
        int resId = getResources().getIdentifier("note_edit_" + xmlName, "mipmap", getPackageName());
        backgroundImage.setImageResource(resId);
    }


    /**
     * Expects index to lie from 0 to 11 within imageAssets. It uses its own size steps: under 20
     * characters gives 28sp, up to 50 gives 22sp, and more gives 18sp. It then bolds the first
     * half and colors the rest yellow; for a 9-character note, midPoint is 4, so characters 0 to 3
     * are bold and 4 to 8 are yellow.
     */
    private void applyTemplate(int index) {
        // 设置背景
        int resId = getResources().getIdentifier("note_edit_" + imageAssets[index], "mipmap", getPackageName());
        backgroundImage.setImageResource(resId);

        int len = fullText.length();
        float fontSize;
        if (len < 20) {
            fontSize = 28f;
        } else if (len <= 50) {
            fontSize = 22f;
        } else {
            fontSize = 18f;
        }

        SpannableString spannable = new SpannableString(fullText);

        // 前一半加粗，后一半黄色
        int midPoint = len / 2;
        spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, midPoint, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(0xFFFFFF00), midPoint, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置文本
        textOverlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
        textOverlay.setGravity(Gravity.CENTER);
        textOverlay.setText(spannable);
    }

    /**
     * 将 rl_layout 渲染为图片存入 exported 目录，然后进入发布页
     */
    private void saveTextImageArea() {
        // 将 rl_layout 渲染成 Bitmap
        rl_layout.setDrawingCacheEnabled(true);
        // The bitmap takes the container's current size, and draw paints the whole view tree into
        // it. createBitmap throws on a zero width or height, so the layout must already be
        // measured.
        Bitmap bitmap = Bitmap.createBitmap(rl_layout.getWidth(), rl_layout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        rl_layout.draw(canvas);
        rl_layout.setDrawingCacheEnabled(false);

        try {
            // 存储路径
            File exportDir = new File(getExternalFilesDir(null), "exported");
            if (!exportDir.exists()) {
                exportDir.mkdirs();
            }
            // The millisecond timestamp gives each export its own file name.
            String fileName = "export_" + System.currentTimeMillis() + ".png";
            File file = new File(exportDir, fileName);

            // 写入文件
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();

            // Built to look like a picker result so it can go through dataConversion like media
            // the user selected. The id is the current time, and path is a content-style string
            // made from it, while realPath names the file just written.
            LocalMedia model = new LocalMedia();

            model.setId(System.currentTimeMillis());
            model.setPath("content://media/external/file/" + model.getId());
            model.setRealPath(file.getAbsolutePath());
            model.setOriginalPath(null);
            model.setCompressPath(null);
            model.setCutPath(null);
            model.setAndroidQToPath(null);
            model.setDuration(0L);
            model.setChecked(false);
            model.setPosition(0);
            model.setNum(1);
            model.setMimeType("image/png");
            model.setChooseModel(0);
            model.setCompressed(false);
            model.setWidth(bitmap.getWidth());
            model.setHeight(bitmap.getHeight());
            model.setCropImageWidth(0);
            model.setCropImageHeight(0);
            model.setCropOffsetX(0);
            model.setCropOffsetY(0);
            model.setCropResultAspectRatio(0f);
            // Read after the stream is closed, so it is the full written size.
            model.setSize(file.length());
            model.setFileName(file.getName());
            model.setParentFolderName(exportDir.getName());
            model.setOrientation(0);
            model.setBucketId(-1617409521L);
            // The date-added value is in seconds, not milliseconds.
            model.setDateAddedTime(System.currentTimeMillis() / 1000L); // 秒


            List<LocalMedia> avaliableImages = new ArrayList<>();
            avaliableImages.add(model);

            // The converted list is stored in TimelineData both as newly added media and as the
            // current local media.
            ArrayList<NvMedia> localImages = dataConversion(avaliableImages);
            TimelineData.instance().addNewAddLocalMedia(localImages);
            TimelineData.instance().setLocalMedia(localImages);

            X5jPublishManager.mX5jpublishDataOutput.modify(true);
            X5jPublishManager.activityOnDestory.modify(true);
            // The image, flags and note text are all written before the publisher is opened and
            // this activity is finished.
            TimelineData.instance().getPublisherModel().content = fullText;
            // 跳转至发布页
            android.app.Activity context = this;
            X5jPublisherEnterHelper.openPublisherActivityEmpty(context, SaDataHelper.nextSaPageInfo(this), 1);
            //finish自身
            AppManager.getInstance().finishActivity(this);

        } catch (IOException e) {
            e.printStackTrace();
            Toast toast = Toast.makeText(this, "生成图片失败，请稍后重试！", Toast.LENGTH_SHORT);
            toast.show();
            VdsAgent.showToast(toast);
        }
    }

    /**
     * Entries that are null or have an empty realPath are skipped. Video size comes from the media
     * metadata; image size comes from EXIF and is kept only when both values are positive.
     * Otherwise the size already on the media stays, as with the bitmap size set for the exported
     * PNG. Width and height are swapped for 90° or 270° rotation, so 1080x1920 at 90° becomes
     * 1920x1080.
     */
    private ArrayList<NvMedia> dataConversion(List<LocalMedia> list) {
        ArrayList<NvMedia> dataList = new ArrayList<>();
        dataList.clear();
        for (LocalMedia media : list) {
            if (media == null || TextUtils.isEmpty(media.getRealPath())) {
                continue;
            }
            NvMedia item = new NvMedia();
            // Assumes getMimeType is non-null, since contains is called on it directly.
            if (media.getMimeType().contains("video")) {
                MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                retriever.setDataSource(media.getRealPath());
                String width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
                String height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                if (!TextUtils.isEmpty(width)) {
                    media.setWidth(Integer.parseInt(width));
                }
                if (!TextUtils.isEmpty(height)) {
                    media.setHeight(Integer.parseInt(height));
                }
            } else {
                if (media.getMimeType().contains("image")) {
                    ExifInterface exifInterface = null;
                    try {
                        exifInterface = new ExifInterface(media.getRealPath());
                        int imageWidth = exifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH, 0);
                        int imageLength = exifInterface.getAttributeInt(ExifInterface.TAG_IMAGE_LENGTH, 0);
                        if (imageWidth > 0 && imageLength > 0) {
                            media.setWidth(imageWidth);
                            media.setHeight(imageLength);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            int degree = 0;
            // Videos use the rotation metadata and everything else uses EXIF orientation.
            if (PictureMimeType.isHasVideo(media.getMimeType())) {
                degree = getVideoOrientationForUri(this, Uri.parse(media.getRealPath()));
            } else {
                degree = readPictureDegree(media.getRealPath());
            }
            if (degree == 90 || degree == 270) {
                item.setWidth(media.getHeight());
                item.setHeight(media.getWidth());
            } else {
                item.setWidth(media.getWidth());
                item.setHeight(media.getHeight());
            }
            item.setDuration(media.getDuration());
            item.setSize(media.getSize());
            item.setPath(media.getRealPath());
            item.setOriginalPath(media.getRealPath());
            item.setMimeType(media.getMimeType());
            dataList.add(item);
        }
        return dataList;
    }

    /**
     * 获取图片旋转角度
     *
     * @param path 图片的路径
     */
    public int readPictureDegree(String path) {
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            // 获取图片的旋转信息
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    degree = 0;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * Reads the rotation metadata and converts it with ValueOf.toInt; any exception leaves the
     * result at 0. Here it receives a Uri parsed from a plain file path.
     */
    public int getVideoOrientationForUri(Context context, Uri uri) {
        int result = 0;
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(context, uri);
            String rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            result = ValueOf.toInt(rotation);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Copied into fullText in bindView; it is the text that is shown, measured and published.
     */
    String noteContent;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and ends after it, so it covers the base activity's
        // creation.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        // Each lifecycle hook wraps the super call in begin and end instrumentation calls named by
        // this class.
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
