package com.lanridex.android.module.x5jpublisher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lanridex.android.JobTest;
import com.lanridex.android.common.utils.PublishHelper;
import com.lanridex.android.module.userarticle.ArticleJobTest;
import com.lanridex.android.module.x5jpublisher.bean.TimelineData;
import com.lanridex.android.module.x5jpublisher.main.X5jPublisherActivity;
import com.lanridex.android.module.x5jpublisher.photoedit.PhotoEditActivity;
import com.lanridex.android.module.x5jpublisher.videoedit.VideoEditActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Jobs 32 to 34: publishing a note, and the photo and video editors the picker leads to. */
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

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private static void phoneHas(String name, String mime, long durationMs) throws IOException {
        File file = new File(app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[64]);
        }
        // _id, _data, mime_type, width, height, _size, _display_name, duration, date_added
        Media.row = new Object[]{7L, file.getAbsolutePath(), mime, 720, 1280, 64L, name, durationMs, 1700000000L};
        Robolectric.buildContentProvider(Media.class).create("media");
    }

    private Activity openPicker() {
        logIn();
        Activity home = ArticleJobTest.feed();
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

    private static RecyclerView grid(View v) {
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

    private Activity pickFirstAndGoOn(Activity picker) {
        RecyclerView grid = grid(picker.getWindow().getDecorView());
        grid.getChildAt(0).performClick();
        idle();
        tap(picker, "下一步(1)");
        return started();
    }

    @Test
    public void publishTextNote() {
        Activity picker = openPicker();
        tap(picker, "文字");
        Activity edit = started();
        EditText text = editText(edit.getWindow().getDecorView());
        text.setText("Hello from the park");
        tap(edit, "下一步");
        Activity result = started();
        assertNotNull(findText(result, "Hello from the park"));
        tap(result, "下一步");
        // the note goes to the publisher as a text picture with the typed text as its content
        android.content.Intent next = org.robolectric.Shadows.shadowOf(app()).getNextStartedActivity();
        assertEquals(X5jPublisherActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Hello from the park", TimelineData.instance().getPublisherModel().content);
        assertEquals(1, TimelineData.instance().getLocalMedia().size());
    }

    @Test
    public void editPhoto() throws IOException {
        phoneHas("park.jpg", "image/jpeg", 0);
        Activity editor = pickFirstAndGoOn(openPicker());
        assertTrue(editor instanceof PhotoEditActivity);
        assertNotNull(findText(editor, "1/1"));
    }

    @Test
    public void editVideo() throws IOException {
        phoneHas("park.mp4", "video/mp4", 5000);
        pickFirst(openPicker());
        // the video editor itself needs the Meicam engine's timeline, which the stand-in never makes
        android.content.Intent next = org.robolectric.Shadows.shadowOf(app()).getNextStartedActivity();
        assertEquals(VideoEditActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, TimelineData.instance().getLocalMedia().size());
    }
}
