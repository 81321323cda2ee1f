/*
 * Drives the photo editor, the video editor and the template screen as a user would, then checks
 * what each one hands back or sends. host() gives a throwaway launching screen, photo() writes a
 * small PNG into the cache, and openVideo() logs in, writes a video file and sets the duration
 * Android reports before routing to the editor. Each test takes the launched screen from
 * started(), taps its widgets, and calls idle() so queued work runs. It then reads the result
 * intent, the text on screen, the latest toast or the requests the backend recorded.
 */
package com.lanridex.android.module.publish;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanridex.android.JobTest;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.module.home.HomeFeedsRulesTest;
import com.lanridex.android.module.publish.edit.PhotoEditResult;
import com.lanridex.android.module.publish.edit.PhotoEditorNewActivity;
import com.lanridex.android.module.publish.video.VideoEditorActivity;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The older editors: photo editor, video trimmer and the template video. */
public class EditorJobTest extends JobTest {

    /** The screen the job is opened from: a plain one (a BaseActivity left open would answer the app's shared loading flag in later tests). */
    private static Activity host() {
        // setup() drives the activity through create, start and resume, so it can launch others;
        // each call builds a new one.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** A small picture on the phone, as the picker hands it on. */
    private static String photo() throws IOException {
        // The name is fixed, so repeated calls overwrite the same file and return the same path.
        File file = new File(app().getCacheDir(), "park.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The 40x60 size matches the width and height that the photo editor test passes to
            // ImageInfo.
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** A video on the phone that Android reports as lasting durationMs, opened by a user who is no video VIP. */
    private VideoEditorActivity openVideo(long durationMs) throws IOException {
        logIn();
        File file = new File(app().getCacheDir(), "park.mp4");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The file holds only 64 zero bytes, so the length the editor sees comes from the
            // metadata registered next, keyed by the same absolute path.
            out.write(new byte[64]);
        }
        // The duration is a millisecond string: openVideo(20_000) registers "20000".
        ShadowMediaMetadataRetriever.addMetadata(file.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs));
        // Request code 1 starts the editor for a result from the host screen.
        ARouter.getInstance().build(VideoEditorActivity.ROUTER_PATH)
                .withParcelable("EXTRA_VIDEO_ITEM", Uri.fromFile(file))
                .navigation(host(), 1);
        return started();
    }

    @Test
    public void photoEditorHandsBackTheEditedPhoto() throws IOException {
        String path = photo();
        ArrayList<ImageInfo> picked = new ArrayList<>(Collections.singletonList(new ImageInfo(path, 40, 60, "image/png")));
        RouterHelper.openImageListEditor(host(), null, picked, 9, null, 0, 1);
        PhotoEditorNewActivity editor = started();
        // screenText() is the failure message, so a miss prints what the screen showed.
        assertNotNull(screenText(editor), findText(editor, "1/1"));
        touch(editor, "滤镜"); // the filter button reads its word and opens the filter box
        assertEquals(android.view.View.VISIBLE, editor.findViewById(R.id.photo_filter_box).getVisibility());

        tap(editor, "下一步");
        // Runs the work the tap queued, so the finish and the result intent are in place before
        // they are read.
        idle();
        assertTrue(editor.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        List<PhotoEditResult> results = shadowOf(editor).getResultIntent().getParcelableArrayListExtra("KEY_IMAGE_RESULT");
        assertEquals(1, results.size());
        // The returned entry still points at the picked file, because the path passed in is
        // compared unchanged.
        assertEquals(path, results.get(0).localImageInfo.src);
    }

    @Test
    public void videoEditorTrimsTheWholeVideoThenAsksToFinish() throws IOException {
        // 20_000 ms is 20 seconds, which the hint shows as 00:20.
        VideoEditorActivity editor = openVideo(20_000);
        assertNotNull(screenText(editor), findText(editor, "视频最长00:20秒"));

        editor.findViewById(R.id.video_editor_next_step).performClick(); // trim done: the tools
        idle();
        // The same button moves the editor a step on each click, with idle() between so the first
        // step settles first.
        editor.findViewById(R.id.video_editor_next_step).performClick(); // tools done: publish?
        idle();
        assertNotNull(screenText(editor), findText(editor, "是否完成编辑，并跳转到发布视频？"));
    }

    @Test
    public void templateSendsThePhotosToTheVideoService() throws IOException {
        logIn();
        LocalMedia media = new LocalMedia();
        media.setCompressPath(photo());
        RouterHelper.openTemplateActivity(host(), null, "77", null, Collections.singletonList(media));
        Activity template = started();
        // The class is matched by its simple name.
        assertTrue(template.getClass().getSimpleName().equals("TemplateActivity") && !template.isFinishing());
        // The first request to the synthesis path carries the JSON body: the "77" passed as a
        // string goes out as the number 77, and uid 10001 is the user that logIn() is expected to
        // set.
        String body = backend.requests("/goapi_service/api/video_synthes").get(0).body;
        assertTrue(body, body.contains("\"template_id\":77") && body.contains("imgs_base64") && body.contains("\"uid\":10001"));
    }

    @Test
    public void aVideoLongerThanSixMinutesCannotBeTrimmedAsAWhole() throws IOException {
        // 7 * 60_000 = 420000 ms, past the six-minute limit of 360000 ms, so the first click is
        // refused with a toast.
        VideoEditorActivity editor = openVideo(7 * 60_000);
        editor.findViewById(R.id.video_editor_next_step).performClick();
        assertEquals("视频最大时长不能超过6分钟", HomeFeedsRulesTest.toastText());
    }
}
