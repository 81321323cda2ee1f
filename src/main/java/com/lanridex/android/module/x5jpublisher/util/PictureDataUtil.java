/*
 * Loads every image row of the device's external media store and hands the list to a listener.
 * getLocalPictureData wraps queryPictures in an Observable passed through the netToMain scheduler
 * transform. queryPictures turns each cursor row into a LocalMedia set up for image picking.
 */
package com.lanridex.android.module.x5jpublisher.util;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.lanridex.android.common.rx.PaiRxScheduler;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * The phone's pictures (newest first), read from the media store off the main thread.
 */
public class PictureDataUtil {

    public interface OnLocalPictureListener {
        void onLocalPictures(List<LocalMedia> pictures);
    }

    private PictureDataUtil() {
    }

    /**
     * Reads the pictures and hands them to the listener on the main thread (an empty list when
     * they can't be read).
     */
    public static void getLocalPictureData(Context context, OnLocalPictureListener listener) {
        // With a null context or listener nothing runs and the listener is never called.
        if (context == null || listener == null) {
            return;
        }
        // The callable captures only the application context, not the caller's.
        Context appContext = context.getApplicationContext();
        // Any error thrown by the callable goes to the error handler, which still calls the
        // listener, with an empty list.
        Observable.fromCallable(() -> queryPictures(appContext))
                .compose(PaiRxScheduler.netToMain())
                .subscribe(listener::onLocalPictures, throwable -> listener.onLocalPictures(new ArrayList<>()));
    }

    private static List<LocalMedia> queryPictures(Context context) {
        List<LocalMedia> list = new ArrayList<>();
        // The cursor is read by position, so getLong(0) to getString(6) depend on this column
        // order.
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.WIDTH, MediaStore.Images.Media.HEIGHT, MediaStore.Images.Media.SIZE,
                MediaStore.Images.Media.DISPLAY_NAME};
        // Rows come newest-added first, and try-with-resources closes the cursor on every path.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (cursor == null) {
                return list;
            }
            while (cursor.moveToNext()) {
                LocalMedia media = new LocalMedia();
                long id = cursor.getLong(0);
                media.setId(id);
                media.setRealPath(cursor.getString(1));
                media.setPath(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id).toString());
                // A null or empty mime type is stored as image/jpeg.
                media.setMimeType(TextUtils.isEmpty(cursor.getString(2)) ? "image/jpeg" : cursor.getString(2));
                media.setWidth(cursor.getInt(3));
                media.setHeight(cursor.getInt(4));
                media.setSize(cursor.getLong(5));
                media.setFileName(cursor.getString(6));
                media.setChooseModel(PictureMimeType.ofImage());
                list.add(media);
            }
        } catch (RuntimeException e) {
            // A failure part way through keeps the rows already read, so the list may be partial
            // rather than empty.
            e.printStackTrace();
        }
        return list;
    }
}
