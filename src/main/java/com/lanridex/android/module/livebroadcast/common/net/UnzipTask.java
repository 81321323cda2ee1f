package com.lanridex.android.module.livebroadcast.common.net;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.AsyncTask;

import com.lanridex.android.module.livebroadcast.ResourceHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks the effect packages shipped in the app's assets into the app's files
 * ({@link ResourceHelper#getResourceRoot}): "NAME.zip" is unzipped, a folder "NAME" is copied as
 * it is. Runs off the main thread and tells the view when it starts and ends.
 */
public class UnzipTask extends AsyncTask<String, Void, Boolean> {

    public interface IUnzipViewCallback {
        Context getContext();

        void onStartTask();

        void onEndTask(boolean success);
    }

    private final IUnzipViewCallback mCallback;

    public UnzipTask(IUnzipViewCallback callback) {
        mCallback = callback;
    }

    @Override
    protected void onPreExecute() {
        mCallback.onStartTask();
    }

    @Override
    protected Boolean doInBackground(String... names) {
        Context context = mCallback.getContext();
        if (context == null) {
            return false;
        }
        AssetManager assets = context.getAssets();
        File root = ResourceHelper.getResourceRoot(context);
        try {
            if (!root.isDirectory() && !root.mkdirs()) {
                return false;
            }
            for (String name : names) {
                if (!unzipAsset(assets, name + ".zip", root.getParentFile())) {
                    copyAssets(assets, name, new File(root.getParentFile(), name));
                }
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean success) {
        mCallback.onEndTask(success != null && success);
    }

    private static boolean unzipAsset(AssetManager assets, String zipName, File dstDir) throws IOException {
        InputStream in;
        try {
            in = assets.open(zipName);
        } catch (IOException notThere) {
            return false;
        }
        try (ZipInputStream zip = new ZipInputStream(in)) {
            ZipEntry entry;
            String dstPath = dstDir.getCanonicalPath() + File.separator;
            while ((entry = zip.getNextEntry()) != null) {
                File out = new File(dstDir, entry.getName());
                if (!out.getCanonicalPath().startsWith(dstPath)) {
                    throw new IOException("entry outside the target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                } else {
                    out.getParentFile().mkdirs();
                    try (OutputStream os = new FileOutputStream(out)) {
                        copy(zip, os);
                    }
                }
            }
        }
        return true;
    }

    private static void copyAssets(AssetManager assets, String path, File dst) throws IOException {
        String[] children = assets.list(path);
        if (children != null && children.length > 0) {
            dst.mkdirs();
            for (String child : children) {
                copyAssets(assets, path + "/" + child, new File(dst, child));
            }
            return;
        }
        InputStream in;
        try {
            in = assets.open(path);
        } catch (IOException notAFile) {
            // an empty or absent folder: nothing to copy
            return;
        }
        try (InputStream is = in; OutputStream os = new FileOutputStream(dst)) {
            copy(is, os);
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }
}
