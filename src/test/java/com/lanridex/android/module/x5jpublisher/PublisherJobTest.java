package com.lanridex.android.module.x5jpublisher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanridex.android.JobTest;
import com.meicam.sdk.NvsStreamingContext;
import com.lanridex.android.R;
import com.lanridex.android.common.utils.RouterHelper;
import com.lanridex.android.common.utils.UserHelper;
import com.lanridex.android.data.response.TopicInfo;
import com.lanridex.android.common.utils.PublishHelper;
import com.lanridex.android.module.userarticle.ArticleJobTest;
import com.lanridex.android.module.x5jpublisher.bean.TimelineData;
import com.lanridex.android.module.x5jpublisher.main.X5jPublishDraftHelper;
import com.lanridex.android.module.x5jpublisher.main.X5jPublisherActivity;
import com.lanridex.android.module.publish.job.PublishService;
import com.lanridex.android.module.x5jpublisher.photocrop.PhotoEditCropActivity;
import com.lanridex.android.module.x5jpublisher.photoedit.PhotoEditActivity;
import com.lanridex.android.module.x5jpublisher.pictureselector.X5jPictureSelectorActivity;
import com.lanridex.android.module.x5jpublisher.videoedit.VideoEditActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Publishing a note, the photo and video editors the picker leads to, tagging
 * a topic in the publisher, and a draft saved there that the draft box lists.
 */
public class PublisherJobTest extends JobTest {

    /** The phone's media store, holding the rows a test puts in it. */
    public static class Media extends ContentProvider {
        static Object[] row;

        @Override public boolean onCreate() { return true; }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            String[] names = {"_id", "_data", "mime_type", "width", "height", "_size", "_display_name", "duration", "date_added"};
            MatrixCursor cursor = new MatrixCursor(projection == null ? names : projection);
            if (row != null) {
                MatrixCursor.RowBuilder builder = cursor.newRow();
                for (int i = 0; i < names.length; i++) {
                    builder.add(names[i], row[i]);
                }
            }
            return cursor;
        }

        @Override public android.os.ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return android.os.ParcelFileDescriptor.open(new File((String) row[1]), android.os.ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    public static void phoneHas(String name, String mime, long durationMs) throws IOException {
        File file = new File(app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (mime.startsWith("image")) {
                android.graphics.Bitmap.createBitmap(72, 128, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
            } else {
                out.write(new byte[64]);
            }
        }
        // what Android reads from the file (the video editor's timeline takes its length)
        Uri uri = Uri.parse("content://media/external/" + (mime.startsWith("video") ? "video" : "images") + "/media/7");
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app(), uri), MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs));
        ShadowMediaMetadataRetriever.addFrame(app(), uri, 0, android.graphics.Bitmap.createBitmap(72, 128, android.graphics.Bitmap.Config.ARGB_8888));
        // _id, _data, mime_type, width, height, _size, _display_name, duration, date_added
        Media.row = new Object[]{7L, file.getAbsolutePath(), mime, 720, 1280, 64L, name, durationMs, 1700000000L};
        Robolectric.buildContentProvider(Media.class).create("media");
    }

    private Activity openPicker() {
        logIn();
        // the home screen, where the "+" is, starts the editing engine (HomeActivity)
        NvsStreamingContext.init(app(), "assets:/meishe.lic", 1);
        Activity home = launch(ArticleJobTest.Feed.class, null);
        PublishHelper.openPublish(home, null, 0);
        return started();
    }

    /** The text field (it takes the focus, which clears its placeholder). */
    static EditText editText(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static RecyclerView grid(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getLayoutManager() instanceof androidx.recyclerview.widget.GridLayoutManager) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = grid(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void pickFirst(Activity picker) {
        RecyclerView grid = grid(picker.getWindow().getDecorView());
        grid.getChildAt(0).performClick();
        idle();
        tap(picker, "下一步(1)");
    }

    /** The publisher holding a text note, reached as the user reaches it: picker, 文字, the text, 下一步 twice. */
    private Activity textNotePublisher(String text) {
        Activity picker = openPicker();
        tap(picker, "文字");
        Activity edit = started();
        editText(edit.getWindow().getDecorView()).setText(text);
        tap(edit, "下一步");
        tap(started(), "下一步");
        return started();
    }

    /** Types the note in the publisher and taps 发布. */
    private static void publish(Activity publisher, String text) {
        ((EditText) publisher.findViewById(R.id.pub_note_text)).setText(text);
        publisher.findViewById(R.id.id_x5jpublisher_publisher_tv).performClick();
        idle();
    }

    /**
     * Runs the upload of the note that the publisher queued, as the system runs queued work (the
     * queue itself is JobIntentService's, kept from the first test's app, so it is not read here).
     */
    public static void runQueuedUpload() throws Exception {
        android.content.Intent work = new android.content.Intent()
                .putExtra(PublishService.KEY_WORK, PublishService.WORK_UPLOAD_PUBLISH)
                .putExtra(PublishService.KEY_ID, TimelineData.instance().getDraftId());
        PublishService service = Robolectric.buildService(PublishService.class, work).create().get();
        java.lang.reflect.Method onHandleWork = PublishService.class.getDeclaredMethod("onHandleWork", android.content.Intent.class);
        onHandleWork.setAccessible(true);
        onHandleWork.invoke(service, work);
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the note's picture's pixels
    public void publishTextNote() {
        org.robolectric.RuntimeEnvironment.setQualifiers("w360dp-h640dp-xhdpi"); // a phone's window, where 换模板 lies in reach
        Activity picker = openPicker();
        tap(picker, "文字");
        Activity edit = started();
        EditText text = editText(edit.getWindow().getDecorView());
        text.setText("Hello from the park");
        tap(edit, "下一步");
        Activity result = started();
        assertNotNull(findText(result, "Hello from the park"));
        // 换模板, under a finger, gives the template another background (fonts and alignments repeat among the templates)
        android.widget.ImageView background = result.findViewById(R.id.backgroundImage);
        int colour = ((android.graphics.drawable.BitmapDrawable) background.getDrawable()).getBitmap().getPixel(0, 0);
        touch(result, "换模板");
        int chosen = ((android.graphics.drawable.BitmapDrawable) background.getDrawable()).getBitmap().getPixel(0, 0);
        org.junit.Assert.assertNotEquals(colour, chosen);
        tap(result, "下一步");
        // the note goes to the publisher as a text picture with the typed text as its content
        android.content.Intent next = org.robolectric.Shadows.shadowOf(app()).getNextStartedActivity();
        assertEquals(X5jPublisherActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Hello from the park", TimelineData.instance().getPublisherModel().content);
        assertEquals(1, TimelineData.instance().getLocalMedia().size());
        // the picture that is uploaded and published is the template: the chosen background with the words over it
        android.graphics.Bitmap picture = android.graphics.BitmapFactory.decodeFile(TimelineData.instance().getLocalMedia().get(0).getPath());
        int[] px = new int[picture.getWidth() * picture.getHeight()];
        picture.getPixels(px, 0, picture.getWidth(), 0, 0, picture.getWidth(), picture.getHeight());
        long words = java.util.Arrays.stream(px).filter(p -> p != chosen).count();
        assertEquals(chosen, picture.getPixel(0, 0));
        assertTrue(words + " of " + px.length, words > px.length / 100 && words < px.length / 2);
    }

    @Test
    public void aTextNotePictureGoesToThePublisherWithItsSize() {
        org.robolectric.RuntimeEnvironment.setQualifiers("w360dp-h640dp-xhdpi");
        textNotePublisher("Hello from the park");
        // the note's picture, a PNG without Exif, reaches the publisher (and the upload) with the size it was drawn at
        com.lanridex.android.module.x5jpublisher.bean.NvMedia media = TimelineData.instance().getLocalMedia().get(0);
        android.graphics.BitmapFactory.Options size = new android.graphics.BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        android.graphics.BitmapFactory.decodeFile(media.getPath(), size);
        assertTrue(size.outWidth > 0);
        assertEquals(size.outWidth, media.getWidth());
        assertEquals(size.outHeight, media.getHeight());
    }

    /** The album picker of the 影集 template 生日快乐 (two shots), reached by finger from the picker, in a phone's window. */
    private Activity templateAlbum() throws Exception {
        org.robolectric.RuntimeEnvironment.setQualifiers("w360dp-h640dp-xhdpi"); // a phone's window, where the editor's 裁剪 lies in reach
        phoneHas("park.jpg", "image/jpeg", 0);
        Activity picker = openPicker();
        // 影集 lists the templates of /publish/sourceList type 5; a finger's swipe picks the next one, which shows its name
        touch(picker, "影集");
        RecyclerView list = picker.findViewById(R.id.mRecyclerView);
        for (long end = System.currentTimeMillis() + 20_000; list.getAdapter().getItemCount() == 0 && System.currentTimeMillis() < end; ) {
            idle();
        }
        assertEquals(2, list.getAdapter().getItemCount());
        int[] at = new int[2];
        list.getLocationInWindow(at);
        drag(list.getRootView(), at[0] + list.getWidth() - 60f, at[1] + list.getHeight() / 2f, 120f - list.getWidth(), 0);
        assertNotNull(screenText(picker), await(picker, "生日快乐"));
        // 使用 (storage allowed) downloads the template's package, unzips it and opens the album picker for its two shots
        org.robolectric.Shadows.shadowOf(app()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        touch(picker, "使用");
        for (long end = System.currentTimeMillis() + 20_000; org.robolectric.Shadows.shadowOf(app()).peekNextStartedActivity() == null && System.currentTimeMillis() < end; ) {
            idle();
        }
        Activity album = started();
        assertTrue(album.getIntent().getBooleanExtra(com.lanridex.android.module.x5jpublisher.pictureselector.X5jPictureSelector.EXTRA_PHOTO_ALBUM, false));
        assertEquals("生日快乐", TimelineData.instance().getSelectedMimoData().getName());
        assertEquals(2, TimelineData.instance().getSelectedMimoData().getShotInfos().size());
        return album;
    }

    @Test
    public void photoAlbumListsItsTemplates() throws Exception {
        Activity album = templateAlbum();
        // The template video: the picture, put by finger into both shots, and 下一步(2) open the video
        // editor in its template mode, whose 裁剪 opens the tailoring page; its strip shows the two shots whole in
        // the bottom bar, and a finger on the second puts that shot in the player
        touch(grid(album.getWindow().getDecorView()).getChildAt(0));
        touch(grid(album.getWindow().getDecorView()).getChildAt(0));
        // the picker's shot strip shows both shots whole in the window, each with its duration label
        RecyclerView shots = (RecyclerView) album.findViewById(R.id.pic_container).getParent().getParent();
        android.graphics.Rect shot = new android.graphics.Rect();
        assertEquals(2, shots.getChildCount());
        for (int i = 0; i < 2; i++) {
            View s = shots.getChildAt(i), time = s.findViewById(R.id.tv_druation);
            assertTrue(s.getGlobalVisibleRect(shot) && shot.width() == s.getWidth() && shot.height() == s.getHeight());
            assertTrue(time.getGlobalVisibleRect(shot) && shot.height() == time.getHeight() && ((android.widget.TextView) time).getText().toString().endsWith("s"));
        }
        touch(album, "下一步(2)");
        Activity editor = started();
        assertTrue(editor instanceof VideoEditActivity);
        touch(editor.findViewById(R.id.ll_videoEdit_tailoring));
        androidx.fragment.app.FragmentActivity tailoring = started();
        assertTrue(tailoring instanceof com.lanridex.android.module.x5jpublisher.tailoring.TailoringActivity);
        RecyclerView strip = tailoring.findViewById(R.id.rv_tailoring);
        assertEquals(2, strip.getChildCount());
        for (int i = 0; i < 2; i++) {
            assertTrue(strip.getChildAt(i).getGlobalVisibleRect(shot) && shot.width() == strip.getChildAt(i).getWidth() && shot.height() == strip.getChildAt(i).getHeight());
        }
        androidx.fragment.app.Fragment first = tailoring.getSupportFragmentManager().findFragmentById(R.id.fl_tailoring);
        touch(strip.getChildAt(1));
        assertTrue(first != tailoring.getSupportFragmentManager().findFragmentById(R.id.fl_tailoring));
        // the highlight follows the shown shot, and a finger on the first shot puts it back in the player
        assertTrue(strip.getChildAt(1).isSelected() && !strip.getChildAt(0).isSelected());
        touch(strip.getChildAt(0));
        assertTrue(strip.getChildAt(0).isSelected() && first == tailoring.getSupportFragmentManager().findFragmentById(R.id.fl_tailoring));
        // ✓ keeps each shot's crop, in the template's 9:16 video, and goes back to the editor
        touch(tailoring.findViewById(R.id.iv_tailoring_sure));
        assertTrue(tailoring.isFinishing());
        assertEquals(TimelineData.instance().getVideoResolution().imageHeight, TimelineData.instance().getSelectedMimoData().getShotDataInfos().get(1).getMainTrackVideoInfo().getCropInfo().getTimelineHeight());
        // the editor's 下一步 leads to the publisher, holding the note's video under its cover
        touch(editor.findViewById(R.id.tv_videoEdit_next));
        Activity publisher = started();
        assertTrue(publisher instanceof X5jPublisherActivity);
        assertTrue(publisher.findViewById(R.id.id_publisher_video_cover_iv).isShown());
        // 发布 publishes the note as made from the chosen template, under its served uuid
        ((EditText) publisher.findViewById(R.id.pub_note_text)).setText("生日的一天");
        touch(publisher.findViewById(R.id.id_x5jpublisher_publisher_tv));
        runQueuedUpload();
        assertEquals("album-birthday", requests("/publish/publishContent", 1).get(0).fields.get("template_uuid"));
    }

    @Test
    public void aPickedPictureGoesIntoTheShotTheFingerChose() throws Exception {
        Activity album = templateAlbum();
        RecyclerView shots = (RecyclerView) album.findViewById(R.id.pic_container).getParent().getParent();
        touch(shots.getChildAt(1));
        touch(grid(album.getWindow().getDecorView()).getChildAt(0));
        // the second shot shows the picture; the first is still empty
        assertTrue(shots.getChildAt(1).findViewById(R.id.pic_container).isShown());
        assertFalse(shots.getChildAt(0).findViewById(R.id.pic_container).isShown());
    }

    @Test
    public void editPhotoThenPublishIt() throws Exception {
        phoneHas("park.jpg", "image/jpeg", 0);
        Activity picker = openPicker();
        grid(picker.getWindow().getDecorView()).getChildAt(0).performClick();
        idle();
        // the chosen picture stands in the strip as a thumbnail with its ✕ on it, whole in the window
        android.graphics.Rect del = new android.graphics.Rect(), thumb = new android.graphics.Rect();
        View x = picker.findViewById(R.id.iv_del);
        assertTrue(x.getGlobalVisibleRect(del) && del.height() == x.getHeight() && picker.findViewById(R.id.iv_pic).getGlobalVisibleRect(thumb) && thumb.contains(del));
        tap(picker, "下一步(1)");
        Activity editor = started();
        assertTrue(editor instanceof PhotoEditActivity);
        assertNotNull(findText(editor, "1/1"));
        // 文字 opens the caption panel in the window: the words typed in its box, its sure closes it and 下一步 is back
        touch(editor.findViewById(R.id.ll_photoEdit_caption));
        EditText caption = editor.findViewById(R.id.et_viedoEdit_addText);
        touch(caption);
        caption.setText("海边日落");
        touch(editor.findViewById(R.id.iv_videoEdit_addText_sure));
        assertTrue(editor.findViewById(R.id.tv_photoEdit_next).isShown());
        // 添加宝贝 stands whole in the window, above 下一步
        android.graphics.Rect add = new android.graphics.Rect();
        View addTreasure = editor.findViewById(R.id.llPhotoEditAddTreasure);
        assertTrue(addTreasure.getGlobalVisibleRect(add) && add.height() == addTreasure.getHeight());
        // crop (a finger on 裁剪, over the photo) takes the picture at that point of the editor's timeline
        touch(editor.findViewById(R.id.ll_photoEdit_adjustment));
        Activity crop = started();
        assertTrue(crop instanceof PhotoEditCropActivity);
        // a 3:4 frame, kept: the ratio boxes show their words under the photo, in the window
        android.graphics.Rect box = new android.graphics.Rect(), photo = new android.graphics.Rect();
        assertTrue(findText(crop, "3:4").getGlobalVisibleRect(box));
        assertTrue(crop.findViewById(R.id.fl_photoEditCrop).getGlobalVisibleRect(photo) && photo.height() > 0 && photo.bottom <= box.top);
        tap(crop, "3:4");
        crop.findViewById(R.id.iv_photoEditCrop_sure).performClick();
        idle();
        // the tag sheet lists the people the user follows (/user/follow), the row whole in its list
        editor.findViewById(R.id.ll_photoEdit_tag).performClick();
        View followed = await(editor, "我关注的阿树");
        while (!(followed.getParent() instanceof RecyclerView)) {
            followed = (View) followed.getParent();
        }
        RecyclerView sheetList = (RecyclerView) followed.getParent(); // scrolled to it, as a finger would
        sheetList.scrollToPosition(sheetList.getChildAdapterPosition(followed));
        idle();
        followed = findText(editor, "我关注的阿树");
        while (followed.getParent() != sheetList) {
            followed = (View) followed.getParent();
        }
        assertTrue(followed.getGlobalVisibleRect(photo) && photo.height() == followed.getHeight());
        fragment((androidx.fragment.app.FragmentActivity) editor, com.lanridex.android.common.view.dialog.tag.PhotoTagBottomDialogFragment.class).dismiss();
        idle();
        // the sticker panel lists the categories of /publish/filterList type 2
        editor.findViewById(R.id.ll_photoEdit_sticker).performClick();
        await(editor, "可爱");
        ((PhotoEditActivity) editor).getStickerViewHelper().dismiss();
        idle();
        // the filter button shows the row of /publish/filterList type 1 over the editor; a tap applies the filter
        editor.findViewById(R.id.ll_photoEdit_filter).performClick();
        idle();
        assertTrue(editor.findViewById(R.id.filter_list).isShown() && editor.findViewById(R.id.filter_list).getHeight() > 0);
        tap(editor, "暖阳");
        assertTrue(TimelineData.instance().getPublisherModel().behavior.action.filter.used);

        editor.findViewById(R.id.tv_photoEdit_next).performClick();
        Activity publisher = started();
        assertTrue(publisher.findViewById(R.id.id_publisher_pics_rv).getHeight() > 0);
        assertNull(findText(publisher, "插入品牌")); // only with a brand set
        assertNotNull(findText(publisher, "请输入标题")); // the title field's hint
        // the 添加 tile after the picture opens the picker for more
        tap(publisher, "添加");
        assertEquals(X5jPictureSelectorActivity.class.getName(), org.robolectric.Shadows.shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        publish(publisher, "公园里的一天");
        runQueuedUpload();
        // the picture goes to the storage (the stand-in), then the note with its key and the picked file's hash
        String banner = requests("/publish/publishContent", 1).get(0).fields.get("banner");
        String key = backend.requests("/").get(0).fields.get("key");
        assertTrue(banner, banner.contains("\"src\":\"" + key + "\"") && banner.contains("\"filename\":\"" + app().getCacheDir() + "/park.jpg\""));
        assertTrue(banner, banner.matches(".*\"filehash\":\"[0-9A-Fa-f]{32}\".*"));
        // the note's reward (the answer's extra) opens its card: 发布笔记成功 whole in the window, not under the card's picture
        Activity reward = started();
        android.graphics.Rect words = new android.graphics.Rect(), picture = new android.graphics.Rect();
        View done = findText(reward, "发布笔记成功");
        assertTrue(done.isShown() && done.getGlobalVisibleRect(words) && words.height() == done.getHeight());
        assertFalse(reward.findViewById(R.id.iv_gift_open_bg).getGlobalVisibleRect(picture) && android.graphics.Rect.intersects(picture, words));
    }

    @Test
    public void editVideoThenPublishIt() throws Exception {
        phoneHas("park.mp4", "video/mp4", 5000);
        pickFirst(openPicker());
        Activity editor = started();
        assertTrue(editor instanceof VideoEditActivity);
        assertFalse(editor.isFinishing());
        // the sticker and text panels (their ✓/✕) open only from 贴纸 / 字幕; the editor opens on its buttons
        assertFalse(editor.findViewById(R.id.iv_addSticker_sure).isShown() || editor.findViewById(R.id.iv_addWritten_sure).isShown());
        // the timeline holds the 5 s clip: its ruler has a mark every 2 s
        ViewGroup ruler = editor.findViewById(R.id.ll_timeline_scale);
        assertEquals(3, ruler.getChildCount());
        assertEquals("00:04", ((TextView) ruler.getChildAt(2).findViewById(R.id.tv_timelineEditor_time)).getText().toString());
        // 剪辑 shows the clip's trimming strip and its clips, and 完成 keeps the trim
        tap(editor, "剪辑");
        Activity clip = started();
        assertTrue(clip.findViewById(R.id.timelineEditor).getGlobalVisibleRect(new android.graphics.Rect()) && clip.findViewById(R.id.rv_clipVideo).getGlobalVisibleRect(new android.graphics.Rect()));
        clip.findViewById(R.id.iv_clipVideo_sure).performClick();
        assertTrue(clip.isFinishing());
        // a plain video has no 裁剪 (a template's tool); 画布 shows its backgrounds and ratios
        assertNull(findText(editor, "裁剪"));
        tap(editor, "画布");
        Activity canvas = started();
        assertTrue(canvas.findViewById(R.id.vp_canvas).getGlobalVisibleRect(new android.graphics.Rect())); // in the window
        if (canvas.findViewById(R.id.ll_canvas_tips).isShown()) {
            touch(canvas.findViewById(R.id.ll_canvas_tips)); // the first visit's tip, closed by a tap
        }
        assertEquals(6, ((androidx.recyclerview.widget.RecyclerView) canvas.findViewById(R.id.rv_background)).getAdapter().getItemCount()); // 背景: the shipped colours
        // 比例 offers the ratios by their words; 1:1 by finger, kept by the sure
        touch(canvas, "比例");
        canvas.findViewById(R.id.vp_canvas).computeScroll(); // the pager's next frame (a test draws none) ends the tab's scroll
        idle();
        touch(canvas, "1:1");
        touch(canvas.findViewById(R.id.iv_canvas_sure));
        assertEquals(2, TimelineData.instance().getCanvasRatio());
        idle();

        // 下一步 takes a finger's tap, though the filter gestures' layer shows over the editor 1 s after start
        assertTrue(editor.findViewById(R.id.filterGesureLayout).isShown());
        View next = editor.findViewById(R.id.tv_videoEdit_next);
        int[] at = new int[2];
        next.getLocationInWindow(at);
        float x = at[0] + next.getWidth() / 2f, y = at[1] + next.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        editor.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        editor.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
        Activity publisher = started();
        tap(publisher, "添加封面");
        Activity cover = started();
        assertNotNull(findText(cover, "视频截取"));
        // 完成 on the 视频截取 tab takes the frame (the first tap closes the tip)
        cover.findViewById(R.id.iv_updateFrame_sure).performClick();
        cover.findViewById(R.id.iv_updateFrame_sure).performClick();
        assertTrue(cover.isFinishing());
        // the engine writes the clip to the app's file; the upload sends it and its cover, then the note with their keys
        publish(publisher, "湖边的视频");
        runQueuedUpload();
        String video = requests("/publish/publishContent", 1).get(0).fields.get("video");
        assertEquals(2, backend.requests("/").size());
        for (com.lanridex.backend.BackendStandIn.Posted upload : backend.requests("/")) {
            assertTrue(video, video.contains("\"" + upload.fields.get("key") + "\""));
        }
    }

    @Test
    public void tagATopic() {
        Activity publisher = textNotePublisher("Hello from the park");
        publisher.findViewById(R.id.id_topic_desc).performClick();
        Activity topics = started();
        assertNotNull(await(topics, "今日穿搭")); // the user's recent topic, /subject/usedSubject
        tap(topics, "周末去哪儿"); // a recommended one, /subject/subjectList
        assertTrue(topics.isFinishing());
        android.content.Intent result = org.robolectric.Shadows.shadowOf(topics).getResultIntent();
        assertEquals("101", ((TopicInfo) result.getParcelableExtra("topic")).id);
        org.robolectric.Shadows.shadowOf(publisher).receiveResult(topics.getIntent(), Activity.RESULT_OK, result);
        idle();
        assertNotNull(findText(publisher, "# 周末去哪儿"));
        assertTrue(publisher.findViewById(R.id.id_publisher_topics_rv).getHeight() > 0);
        // its remove button, a sized icon, takes the topic off again
        View remove = publisher.findViewById(R.id.id_item_selected_topic_del_iv);
        assertTrue(remove.getWidth() > 0 && ((android.widget.ImageView) remove).getDrawable() != null);
        remove.performClick();
        idle();
        assertNull(findText(publisher, "# 周末去哪儿"));
        // an @ typed in the text offers the people to mention, /search/user/defaultat
        ((EditText) publisher.findViewById(R.id.pub_note_text)).append("@");
        assertNotNull(await(publisher, "小王"));
    }

    @Test
    public void startAChallenge() throws Exception {
        org.robolectric.RuntimeEnvironment.setQualifiers("w360dp-h640dp-xhdpi"); // a phone's window, where the sheet has room for its tracks
        Activity publisher = textNotePublisher("早餐选择");
        // 不服来战 opens the challenge sheet with the limits and race track of /pk/config
        scrollAndTouch(publisher.findViewById(R.id.vs_warrper));
        assertNotNull(screenText(publisher), await(publisher, "(限16个字符)"));
        assertNotNull(findText(publisher, "(限8个字符)"));
        assertNotNull(screenText(publisher), await(publisher, "生活"));
        // its 确定, under a finger once subject and view are filled, puts the challenge in the note that is posted with its topic
        View sheet = findText(publisher, "(限16个字符)").getRootView();
        ((EditText) sheet.findViewById(R.id.id_vs_subject_edt)).setText("早餐吃什么");
        ((EditText) sheet.findViewById(R.id.id_vs_point_edt)).setText("咖啡派");
        touch(publisher, "确定");
        java.util.Map<String, String> sent = publishedFrom(publisher);
        assertTrue(sent.get("challenge_data"), sent.get("challenge_data").contains("\"challenge_subject\":\"早餐吃什么\""));
        assertTrue(sent.get("topic"), sent.get("topic").contains("\"id\":13"));
    }

    @Test
    public void aChallengeEditLeftWithBackIsNotPosted() throws Exception {
        org.robolectric.RuntimeEnvironment.setQualifiers("w360dp-h640dp-xhdpi");
        Activity publisher = textNotePublisher("早餐选择");
        scrollAndTouch(publisher.findViewById(R.id.vs_warrper));
        View sheet = await(publisher, "生活").getRootView();
        ((EditText) sheet.findViewById(R.id.id_vs_subject_edt)).setText("早餐吃什么");
        ((EditText) sheet.findViewById(R.id.id_vs_point_edt)).setText("咖啡派");
        touch(publisher, "确定");
        // the sheet opened again, its view changed and left with back: the note posts the view that was kept
        scrollAndTouch(publisher.findViewById(R.id.vs_warrper));
        ((EditText) await(publisher, "生活").getRootView().findViewById(R.id.id_vs_point_edt)).setText("豆浆派");
        fragment((androidx.fragment.app.FragmentActivity) publisher, com.lanridex.android.common.view.dialog.publisherpk.PublisherVsSendDialogFragment.class).getDialog().onBackPressed();
        idle();
        String sent = publishedFrom(publisher).get("challenge_data");
        assertTrue(sent, sent.contains("\"title\":\"咖啡派\""));
    }

    @Test
    public void aChallengeViewAtItsLimitTakesATypedReplacement() {
        org.robolectric.RuntimeEnvironment.setQualifiers("w360dp-h640dp-xhdpi");
        Activity publisher = textNotePublisher("早餐选择");
        scrollAndTouch(publisher.findViewById(R.id.vs_warrper));
        EditText view = await(publisher, "(限8个字符)").getRootView().findViewById(R.id.id_vs_point_edt);
        view.setText("咖啡派咖啡派咖啡");
        // the keyboard's word for the first two characters, selected
        view.setSelection(0, 2);
        view.onCreateInputConnection(new EditorInfo()).commitText("豆浆", 1);
        assertEquals("豆浆派咖啡派咖啡", view.getText().toString());
    }

    @Test
    public void theChallengeSheetClosesWhenTheConfigHasNoChallenge() {
        backend.serve("/pk/config", "{\"subject_id\": \"14\", \"title_max\": 15, \"point_max\": 6, \"raceTrack\": [{\"id\": 2, \"name\": \"美食\"}], \"activityStatus\": 1}");
        Activity publisher = textNotePublisher("早餐选择");
        scrollAndTouch(publisher.findViewById(R.id.vs_warrper));
        idle();
        // back closes the sheet, which hands the publisher what it holds
        fragment((androidx.fragment.app.FragmentActivity) publisher, com.lanridex.android.common.view.dialog.publisherpk.PublisherVsSendDialogFragment.class).getDialog().onBackPressed();
        idle();
        assertNotNull(TimelineData.instance().getPublisherModel().vsDetail);
        assertFalse(publisher.isFinishing());
    }

    @Test
    public void startAPk() throws Exception {
        org.robolectric.RuntimeEnvironment.setQualifiers("w360dp-h640dp-xhdpi");
        Activity publisher = textNotePublisher("早餐选择");
        // PK opens its sheet with the track of /pk/config; 确定, under a finger once title and both options are filled, posts the PK with its topic
        scrollAndTouch(publisher.findViewById(R.id.pk_warrper));
        View sheet = await(publisher, "美食").getRootView();
        ((EditText) sheet.findViewById(R.id.id_pk_title_edt)).setText("早餐吃什么");
        EditText point = sheet.findViewById(R.id.id_publisher_point1_edt);
        point.setText("拿铁摩卡美式"); // at its limit (6) a character typed over a selected one takes its place
        point.getText().replace(5, 6, "茶");
        assertEquals("拿铁摩卡美茶", point.getText().toString());
        point.setText("咖啡");
        ((EditText) sheet.findViewById(R.id.id_publisher_point2_edt)).setText("豆浆");
        touch(publisher, "确定");
        java.util.Map<String, String> sent = publishedFrom(publisher);
        assertTrue(sent.get("pk_data"), sent.get("pk_data").contains("\"race_track\":2") && sent.get("pk_data").contains("早餐吃什么"));
        assertTrue(sent.get("topic"), sent.get("topic").contains("\"id\":14"));
    }

    @Test
    public void aPublishedPlainTextNoteOffersNoSharePoster() throws Exception {
        backend.serve("/publish/publishContent", "{\"articleId\":9002,\"articleType\":4,\"sharePic\":{\"src\":\"${backend}note9002.jpg\",\"w\":300,\"h\":400},\"share_content\":{\"default\":{\"title\":\"早餐选择\",\"url\":\"https://mqa.appshare.example/a/9002\"}}}");
        Activity publisher = textNotePublisher("早餐选择");
        RouterHelper.openHome(app(), null);
        androidx.fragment.app.FragmentActivity home = started();
        publishedFrom(publisher);
        idle();
        assertNull(fragment(home, com.lanridex.android.common.view.dialog.ShareImageDialogFragment.class));
    }

    /** A finger on 发布, the queued upload run: the fields of the note posted. */
    private static java.util.Map<String, String> publishedFrom(Activity publisher) throws Exception {
        int before = backend.requests("/publish/publishContent").size();
        scrollAndTouch(publisher.findViewById(R.id.id_x5jpublisher_publisher_tv));
        runQueuedUpload();
        return requests("/publish/publishContent", before + 1).get(before).fields;
    }

    @Test
    public void tagAPlace() throws Exception {
        Activity publisher = textNotePublisher("Hello from the park");
        org.robolectric.Shadows.shadowOf(app()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        scrollAndTouch(findText(publisher, "你在哪里"));
        Activity places = started();
        // the places within 2 km of the fix (amap/location): four of the five served, under 不显示位置
        assertNotNull(await(places, "杭州大厦"));
        RecyclerView list = places.findViewById(R.id.mRvLocation);
        assertEquals(5, list.getAdapter().getItemCount());
        // a keyword searched from the keyboard narrows them
        EditText search = places.findViewById(R.id.mEdtSearch);
        touch(search);
        search.setText("大厦");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        for (long end = System.currentTimeMillis() + 20_000; findText(places, "武林广场") != null && System.currentTimeMillis() < end; ) {
            idle();
        }
        assertEquals(2, list.getAdapter().getItemCount());
        touch(places, "杭州大厦");
        assertTrue(places.isFinishing());
        org.robolectric.Shadows.shadowOf(publisher).receiveResult(places.getIntent(), Activity.RESULT_OK, null);
        assertNotNull(findText(publisher, "杭州大厦"));
        // the note is published with its place
        publish(publisher, "Hello from the park");
        runQueuedUpload();
        assertTrue(requests("/publish/publishContent", 1).get(0).fields.get("position_info").contains("\"name\":\"杭州大厦\""));
    }

    @Test
    public void tagABrandFromTheServedBrands() {
        logIn();
        Activity publisher = Robolectric.buildActivity(Activity.class).setup().get();
        RouterHelper.openBrandOrTreasureSelector(publisher, null, true, false, false, 2817);
        Activity brands = started();
        EditText search = editText(brands.getWindow().getDecorView());
        search.setText("兰");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertNotNull(screenText(brands), await(brands, "兰蔻"));
        java.util.List<com.lanridex.backend.BackendStandIn.Posted> asked = backend.requests("/search/brand");
        assertEquals("兰", asked.get(asked.size() - 1).fields.get("keyword"));
    }

    @Test
    public void pickAProductOfTheActivityFromTheServedOnes() {
        logIn();
        Activity publisher = Robolectric.buildActivity(Activity.class).setup().get();
        RouterHelper.openSelectProductActivity(publisher, "5", "关联活动商品", null, 10010);
        Activity products = started();
        assertNotNull(screenText(products), await(products, "兰蔻小黑瓶"));
        java.util.List<com.lanridex.backend.BackendStandIn.Posted> asked = backend.requests("/activityvote/itemList");
        assertEquals("5", asked.get(asked.size() - 1).fields.get("subject_id"));
    }

    @Test
    public void saveADraftForTheDraftBox() throws Exception {
        Activity publisher = textNotePublisher("Picnic by the lake");
        tap(publisher, "所有人可见");
        Activity settings = started();
        // 定时发布: the time row's picker, confirmed by a finger on its 完成, sets the earliest time
        touch(settings, "发布时间");
        Thread.sleep(400); // the page takes taps 350 ms apart
        touch(settings, "完成");
        assertTrue(TimelineData.instance().getPublisherModel().scheduledTimeMillis > System.currentTimeMillis());
        tap(settings, "仅自己可见");
        settings.finish();
        org.robolectric.Shadows.shadowOf(publisher).receiveResult(settings.getIntent(), Activity.RESULT_OK, null);
        assertNotNull(findText(publisher, "仅自己可见"));
        tap(publisher, "存草稿");
        assertTrue(publisher.isFinishing());
        // the Me tab's draft card, which a finger's drags bring up into the window, opens the draft box
        RouterHelper.openHome(app(), null);
        Activity home = started();
        touch(home, "我的账号");
        View card = await(home, "有1篇草稿");
        View root = home.getWindow().getDecorView();
        int[] at = new int[2];
        for (int i = 0; i < 12; i++) {
            card.getLocationInWindow(at);
            if (at[1] + card.getHeight() <= root.getHeight() * 3 / 4) {
                break;
            }
            drag(root, root.getWidth() / 2f, root.getHeight() * 3 / 4f, -200);
        }
        org.robolectric.Shadows.shadowOf(app()).clearNextStartedActivities(); // the home's permission prompt
        touch(card);
        Activity box = started();
        assertNotNull(await(box, "Picnic by the lake"));
        assertFalse(box.findViewById(R.id.error_btn).isShown()); // the error view's button stays hidden with the list
        app().getSharedPreferences(X5jPublishDraftHelper.SP_USER_DRAFT + UserHelper.getInstance().getUserId(), 0).edit().clear().commit();
        int[] top = new int[2]; // with the drafts gone from the store, a pull from the list's top reads it again
        box.findViewById(R.id.draft_box_recycler_view).getLocationInWindow(top);
        drag(box.getWindow().getDecorView(), 100, top[1] + 10, 260);
        assertNotNull(await(box, "暂无草稿"));
        Activity feed = launch(ArticleJobTest.Feed.class, null);

        // the scheduled posts show their pictures: one in its card, two in a pager; the first is deleted from its list
        org.robolectric.RuntimeEnvironment.setQualifiers("h2000dp"); // the second card passes a small screen
        RouterHelper.openTimingPublishActivity(feed, null);
        Activity scheduled = started();
        RecyclerView list = scheduled.findViewById(R.id.recyclerView);
        assertTrue(list.getChildAt(0).findViewById(R.id.itemTimingPublishPic).getHeight() > 0);
        assertTrue(list.getChildAt(1).findViewById(R.id.itemTimingBanner).getHeight() > 0);
        // the pager's two dots show, the first selected; a finger's swipe to the left selects the second
        ViewGroup dots = (ViewGroup) ((ViewGroup) list.getChildAt(1).findViewById(R.id.scroll_indicator)).getChildAt(0);
        assertTrue(dots.getChildCount() == 2 && dots.getChildAt(1).getWidth() > 0 && ((ViewGroup) dots.getChildAt(0)).getChildAt(0).isSelected());
        View pager = list.getChildAt(1).findViewById(R.id.itemTimingBanner);
        pager.getLocationInWindow(at);
        drag(pager.getRootView(), at[0] + pager.getWidth() - 60f, at[1] + pager.getHeight() / 2f, -500, 0);
        assertTrue(((ViewGroup) dots.getChildAt(1)).getChildAt(0).isSelected());
        tap(scheduled, "删除");
        tap(scheduled, "删除"); // the confirmation
        assertEquals("301", requests("/community/delPreContent", 1).get(0).fields.get("id"));
        // the second note's 编辑 opens the publisher holding that note
        RouterHelper.openTimingPublishActivity(feed, null);
        touch(((RecyclerView) started().findViewById(R.id.recyclerView)).getChildAt(1).findViewById(R.id.tvTimingPublishEdit));
        for (long end = System.currentTimeMillis() + 20_000; org.robolectric.Shadows.shadowOf(app()).peekNextStartedActivity() == null && System.currentTimeMillis() < end; ) {
            idle();
        }
        Activity edit = started();
        assertTrue(edit instanceof X5jPublisherActivity);
        assertNotNull(findText(edit, "周日的山间徒步"));
        assertEquals(2, TimelineData.instance().getLocalMedia().size()); // its two pictures, fetched from the stand-in
        assertEquals("2026-12-21 09:00", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(TimelineData.instance().getPublisherModel().scheduledTimeMillis)); // it keeps its time
    }

    @Test
    public void aScheduledVideoWithoutACoverKeepsItsCard() {
        logIn();
        backend.serve("/community/prePublishArticleList", "{\"page\":{\"currentPageNo\":1,\"nextPageNo\":0},\"pageContent\":["
                + "{\"id\":303,\"title\":\"傍晚的江边骑行\",\"type\":2,\"add_time\":\"2026-12-22 18:00:00\",\"video\":{\"src\":\"${backend}v/303.mp4\",\"w\":720,\"h\":1280,\"duration\":15}},"
                + "{\"id\":301,\"title\":\"周六的湖边野餐\",\"type\":0,\"add_time\":\"2026-12-20 10:00:00\",\"pict_url\":{\"src\":\"${backend}picnic.jpg\",\"w\":750,\"h\":1000}}]}");
        RouterHelper.openTimingPublishActivity(launch(ArticleJobTest.Feed.class, null), null);
        Activity scheduled = started();
        // the video note, served without a cover or a picture, keeps its card, with its edit and delete
        assertNotNull(screenText(scheduled), await(scheduled, "傍晚的江边骑行"));
        assertNotNull(findText(scheduled, "编辑"));
    }

    @Test
    public void topicPageKeepsItsTopicsAndPagingThroughAParcel() {
        com.lanridex.android.data.response.PublisherSubject info = com.lanridex.android.data.http.ApiHelper.gson.fromJson("{\"cateList\":[{\"id\":1,\"title\":\"推荐\"}],"
                + "\"page\":{\"currentPageNo\":1,\"nextPageNo\":2},\"pageContent\":[{\"id\":\"101\",\"title\":\"周末去哪儿\"}]}",
                com.lanridex.android.data.response.PublisherSubject.class);
        com.lanridex.android.data.response.PublisherSubject copy = throughParcel(info);
        assertEquals(2, copy.page.nextPageNo);
        assertEquals("周末去哪儿", copy.pageContent.get(0).title);
    }
}
