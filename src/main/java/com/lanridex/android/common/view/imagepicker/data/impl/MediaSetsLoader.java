/*
 * Queries the external MediaStore files table for image and video rows of the given MIME types
 * that have a nonzero size, grouped into one row per bucket with a row count. newInstance builds
 * the selection and its arguments, and it is the only way to create the loader because the
 * constructor is private. In loadInBackground the grouped cursor is read once to sum the counts
 * and take the first row's file path. A synthetic all-media row is then placed in front of the
 * bucket rows. The two load flags only choose that row's title.
 */
package com.lanridex.android.common.view.imagepicker.data.impl;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.MergeCursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

import com.lanridex.android.R;
import com.lanridex.android.common.view.imagepicker.bean.MimeType;

import java.util.Iterator;
import java.util.Set;

public class MediaSetsLoader extends CursorLoader {

    private static final String BUCKET_ORDER_BY = "date_modified DESC";
    public static final String COLUMN_COUNT = "count";
    private static final Uri QUERY_URI = MediaStore.Files.getContentUri("external");
    /**
     * COUNT(*) only has meaning together with the GROUP BY placed in the selection, where it gives
     * the number of files in each bucket.
     */
    private static final String[] PROJECTION = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.DATA,
            "COUNT(*) AS " + COLUMN_COUNT};
    /**
     * Columns of the synthetic row, which must match PROJECTION in names and order so that both
     * merged cursors read alike.
     */
    private static final String[] COLUMNS = {
            MediaStore.Files.FileColumns._ID,
            MediaStore.MediaColumns.BUCKET_ID,
            MediaStore.MediaColumns.BUCKET_DISPLAY_NAME,
            MediaStore.MediaColumns.DATA,
            COLUMN_COUNT};

    private boolean isLoadVideo;
    private boolean isLoadImage;

    private MediaSetsLoader(Context context, String selection, String[] selectionArgs, boolean isLoadVideo, boolean isLoadImage) {
        super(context, QUERY_URI, PROJECTION, selection, selectionArgs, BUCKET_ORDER_BY);
        this.isLoadVideo = isLoadVideo;
        this.isLoadImage = isLoadImage;
    }

    public static CursorLoader newInstance(Context context, Set<MimeType> mimeTypes, boolean isLoadVideo, boolean isLoadImage) {
        int count = mimeTypes.size();
        String[] mimeSelections = new String[count];
        String statement = "";
        Iterator<MimeType> iterator = mimeTypes.iterator();
        for (int i=0;i<count;i++) {
            MimeType mimeType = iterator.next();
            // Arguments are bound in iterator order, one for each placeholder.
            mimeSelections[i] = String.valueOf(mimeType);
            // Each pass prepends one placeholder clause, so for two types the text becomes
            // "mime_type =? OR mime_type =? OR " before the trailing OR is cut below.
            statement = String.format("%s =? OR %s", MediaStore.Files.FileColumns.MIME_TYPE, statement);
        }
        if (statement.endsWith(" OR ")) {
            statement = statement.substring(0, statement.length() - 4);
        }
        // The trailing GROUP BY is injected through the selection to group rows by bucket
        String selection = "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                + " OR "
                + MediaStore.Files.FileColumns.MEDIA_TYPE + "=" + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + ")"
                + " AND "
                + MediaStore.MediaColumns.SIZE + ">0" + " AND " + "(" + statement + ")) GROUP BY (" + MediaStore.MediaColumns.BUCKET_ID;
        // The selection has unbalanced parentheses, an extra closing one before GROUP BY and an
        // open one after it. They rely on the query wrapping the whole selection in parentheses.
        return new MediaSetsLoader(context, selection, mimeSelections, isLoadVideo, isLoadImage);
    }

    /**
     * Skipping the default reaction means media store changes do not trigger an automatic reload.
     */
    @Override
    public void onContentChanged() {
        // Content changes are ignored
    }

    @Override
    public Cursor loadInBackground() {
        Cursor result = super.loadInBackground();
        MatrixCursor allSet  =new MatrixCursor(COLUMNS);
        int totalCount = 0;
        String imagePath = "";
        if (result != null) {
            // A fresh cursor sits before its first row, so moveToNext visits every bucket; bucket
            // counts of 12 and 5 give a total of 17.
            while (result.moveToNext()) {
                totalCount += result.getInt(result.getColumnIndex(COLUMN_COUNT));
            }
            // Rewinds to the first bucket row, whose file path becomes the image path of the
            // synthetic row.
            if(result.moveToFirst()) {

                imagePath = result.getString(result.getColumnIndex(MediaStore.MediaColumns.DATA));
            }
        }
        String title = "";
        if (isLoadImage && isLoadVideo) {
            title = getContext().getResources().getString(R.string.str_image_video);
        } else if (isLoadImage) {
            title = getContext().getResources().getString(R.string.str_image);
        } else if (isLoadVideo){ // defaultSet=全部 ， title相当于默认的相册名
            title = getContext().getResources().getString(R.string.str_allvideo);
        }
        // Id and bucket id of -1 mark the synthetic row; with a null result it still carries an
        // empty path and a count of 0.
        allSet.addRow(new String[]{"-1", "-1", title, imagePath, String.valueOf(totalCount)});
        // The synthetic row comes first, ahead of the per-bucket rows.
        return new MergeCursor(new Cursor[]{allSet, result});
    }
}
