/*
 * Static helpers for files on the device: resolving and creating storage folders, reading and
 * writing a UTF-8 text cache under a fixed folder, copying and recursively deleting files and
 * folders, cutting names down to base names or extensions, resolving content URIs to file paths,
 * and hashing file contents with MD5. Several directory helpers choose the app-specific external
 * files directory on Android Q and later and the shared external storage root below it, creating
 * the folder on demand and returning null when that fails. Many methods catch their own exceptions
 * and report failure through a false, null, zero or empty result, either logging a warning or
 * printing the stack trace.
 */
package com.lanridex.android.common.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.facebook.common.util.Hex;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.lanridex.android.App;
import com.lanridex.android.common.logger.Logger;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * 文件操作
 */
public class FileUtils {
    //缓存文件目录
    private static final String APP_DIR = "llp";
    /**
     * Shared logger for the warnings written when cache, copy and folder operations fail.
     */
    private static final Logger logger = LoggerHelper.getLogger();

    /**
     * The sticker and filter asset paths are fixed once at class load under the shared external
     * storage root, with no Android version switch and no folder creation, unlike the getters
     * below that pick a root on each call.
     */
    private static final String ANIMATED_STICKER_PATH = new File(Environment.getExternalStorageDirectory(), "XWJ/Asset/AnimatedSticker").getPath();
    private static final String FILTER_PATH = new File(Environment.getExternalStorageDirectory(), "XWJ/Asset/Filter").getPath();
    //动态贴纸图片素材保存目录
    public static final String CUSTOMANIMATED_STICKERIMAGE = "XWJ" + File.separator + "Asset" + File.separator + "CustomAnimatedStickerImage";
    //SDK文件目录
    private static String SDK_FILE_ROOT_DIRECTORY = "XWJ" + File.separator;
    //动态贴纸json文件名
    private static final String STICKER_PATH = "/customStickerInfo.json";
    //视频转换目录
    private static String CONVER_VIDEO_DIRECTORY = SDK_FILE_ROOT_DIRECTORY + "convertVideo";
    /**
     * 清除缓存
     *
     * @param context
     */
    public static boolean clearCache(Context context) {
        // 清除缓存
        File cacheFile = context.getApplicationContext().getCacheDir();
        // Only an existing directory is passed on, and the result is deleteDir's, so false means
        // some entry could not be removed; the cache directory itself is deleted too, not just
        // emptied.
        if (cacheFile.exists() && cacheFile.isDirectory()) {
            return deleteDir(cacheFile);
        }
        return false;
    }

    /**
     * 清除Fresco缓存
     *
     * @return
     */
    public static boolean clearImageCache() {
        // Reports true in every case; whether Fresco actually cleared its disk caches is not
        // checked.
        Fresco.getImagePipeline().clearDiskCaches();
        return true;
    }


    /**
     * 去除文件名称的扩展名
     *
     * @param fileName
     * @return
     */
    public static String getFileNameNoEx(String fileName) {
        if (fileName == null || fileName.length() <= 0)
            return fileName;
        // Cuts at the last dot, so "clip.v2.mp4" becomes "clip.v2" and ".nomedia" becomes the
        // empty string; a name with no dot comes back unchanged.
        int index = fileName.lastIndexOf('.');
        if (index > -1 && index < (fileName.length())) {
            return fileName.substring(0, index);
        }
        return fileName;
    }

    /**
     * 去除文件名称的扩展名
     *
     * @param fileName
     * @return
     */
    public static String getIndexFileNameNoEx(String fileName) {
        if (fileName == null || fileName.length() <= 0)
            return fileName;
        // Unlike getFileNameNoEx this cuts at the first dot, so "clip.v2.mp4" becomes "clip".
        int index = fileName.indexOf('.');
        if (index > -1 && index < (fileName.length())) {
            return fileName.substring(0, index);
        }
        return fileName;
    }

    /**
     * 清除编辑时的缓存
     */
    public static void clearEditCache(Context context) {
        // Removes the photoFilter folder under the external cache directory together with its
        // contents; the deletion result is ignored.
        File cacheFile = new File(context.getApplicationContext().getExternalCacheDir(), "photoFilter");
        deleteDir(cacheFile);
    }

    /**
     * Depth-first: every child is removed before the directory itself, because a non-empty
     * directory cannot be deleted. The first child that fails stops the walk and returns false,
     * leaving the remaining entries in place.
     */
    public static boolean deleteDir(File dir) {
        if (dir.isDirectory()) {
            for (File child : dir.listFiles()) {
                boolean succ = deleteDir(child);
                if (!succ) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    public static void deleteFiles(String filePath) {
        File file = new File(filePath);
        // Removes a single file or an empty directory; a non-empty directory stays, and no result
        // is reported either way.
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * 写缓存
     *
     * @param fileName
     * @param text
     * @param isAppend
     * @return
     */
    public static boolean writeCache(String fileName, String text, boolean isAppend) {
        // The cache lives in a fixed folder at the shared external storage root, the same folder
        // readCache reads from.
        File cacheFile = new File(Environment.getExternalStorageDirectory(), APP_DIR);

        if (!(cacheFile.exists() && cacheFile.isDirectory())) {
            //如果目录不存在，则创建目录
            if (!cacheFile.mkdirs()) {
                return false;
            }
        }

        try {
            File file = new File(cacheFile, fileName);
            if (!file.exists()) {
                //如果文件不存在，则创建文件
                if (!file.createNewFile()) {
                    return false;
                }
            }
        } catch (IOException e) {
            // A failure to create the file is only logged; the write below still runs, and
            // FileOutputStream tries to create the file itself.
            logger.log(Logger.Level.W, e, "createNewFile");
        }

        // With isAppend true the text is added to the end of the file, with false the file is
        // truncated first; the text is encoded as UTF-8.
        try (BufferedWriter bufferedOutputStream =
                     new BufferedWriter(new OutputStreamWriter(new FileOutputStream(new File(cacheFile, fileName),
                             isAppend), StandardCharsets.UTF_8))) {
            bufferedOutputStream.write(text);
            bufferedOutputStream.flush();
        } catch (IOException e) {
            logger.log(Logger.Level.W, e, "writeCache");
            return false;
        }

        // Returns false when the directory or the file cannot be created or when writing fails.
        return true;
    }

    public static String readCache(String fileName) {
        StringBuilder sb = new StringBuilder();
        File cacheFile = new File(Environment.getExternalStorageDirectory(), APP_DIR);

        if (!(cacheFile.exists() && cacheFile.isDirectory())) {
            //如果目录不存在，则返回空内容
            return sb.toString();
        }

        // A missing file raises FileNotFoundException, which is logged, so callers get an empty
        // string for a missing file just as for a missing folder. FileReader decodes with the
        // platform default charset.
        try (BufferedReader bufferedReader = new BufferedReader(new FileReader(new File(cacheFile, fileName)))) {

            // Each line gets a trailing newline, so a file holding "a" with no final newline comes
            // back as "a" plus a newline, and CRLF line endings come back as plain newlines.
            String line = bufferedReader.readLine();
            while (line != null) {
                sb.append(line);
                sb.append('\n');
                line = bufferedReader.readLine();
            }

        } catch (IOException e) {
            logger.log(Logger.Level.W, e, "createNewFile");
        }

        return sb.toString();
    }

    /***
     * 判断指定路径文件是否存在
     * @param filePath
     * @return
     */
    public static boolean isExists(String filePath) {
        // A null path makes the File constructor throw; the exception is caught and reported as
        // false.
        try {
            if (!new File(filePath).exists()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * 获取目录下的文件个数
     *
     * @param dirFile
     * @return
     */
    public static int getFileNumber(String dirFile) {
        int num = 0;
        try {
            // listFiles returns null for a path that is not a readable directory; the resulting
            // exception is caught, so such paths count as 0 files.
            File[] files = new File(dirFile).listFiles();
            num = files.length;
        } catch (Exception e) {
            return num;
        }
        return num;
    }


    public static void scanMedia(Context context, File file) {
        // A file: URI is built from the File so it can be handed to the media scanner broadcast.
        Uri uri = Uri.fromFile(file);
        scanMedia(context, uri);
    }

    private static void scanMedia(Context context, Uri uri) {
        // Asks the system media scanner to index the single file at this URI; the broadcast
        // returns at once and gives no result.
        Intent scanFileIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
        context.sendBroadcast(scanFileIntent);
    }

    public static String getFileExtensionFromUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            int fragment = url.lastIndexOf('#');
            if (fragment > 0) {
                url = url.substring(0, fragment);
            }

            int query = url.lastIndexOf('?');
            if (query > 0) {
                url = url.substring(0, query);
            }

            int filenamePos = url.lastIndexOf('/');
            String filename =
                    0 <= filenamePos ? url.substring(filenamePos + 1) : url;

            if (!filename.isEmpty()) {
                int dotPos = filename.lastIndexOf('.');
                if (0 <= dotPos) {
                    return filename.substring(dotPos + 1);
                }
            }
        }

        return "";
    }

    public static boolean copyFile(String oldPath, String newPath) {// 复制单个文件
        // A missing source counts as success and nothing is copied.
        if (!new File(oldPath).exists()) {       //文件不存在时
            return true;
        }
        File file = new File(newPath);
        File parentFile = file.getParentFile();
        // Missing parent folders of the destination are created first; the mkdirs result is not
        // checked, so a failure only shows up when the output stream is opened.
        if (!parentFile.exists()) {
            parentFile.mkdirs();
        }
        try (InputStream inStream = new FileInputStream(oldPath)) {           //读入原文件
            // An existing destination is overwritten. True is returned only after the whole stream
            // has been written; a read or write error lands in the inner catch and an open failure
            // in the outer one, both ending in false.
            try (FileOutputStream fs = new FileOutputStream(newPath)) {
                byte[] buffer = new byte[1444];
                int length;
                while ((length = inStream.read(buffer)) != -1) {
                    fs.write(buffer, 0, length);
                }
                fs.flush();
                return true;
            } catch (Exception e) {
                logger.log(Logger.Level.W, e, "copyFile");
            }
        } catch (Exception e) {
            logger.log(Logger.Level.W, e, "copyFile");
        }
        return false;
    }

    /**
     * 复制整个文件夹内容
     *
     * @param oldPath String 原文件路径 如：c:/fqf
     * @param newPath String 复制后路径 如：f:/fqf/ff
     */
    private static void copyFolder(String oldPath, String newPath) {
        try {
            // Creates the destination folder, then copies each regular file with copyFile and
            // recurses into each subfolder, so the whole tree is mirrored.
            new File(newPath).mkdirs(); //如果文件夹不存在 则建立新文件夹
            File oldDir = new File(oldPath);
            String[] file = oldDir.list();
            File temp = null;
            for (String s : file) {
                // The separator check keeps the separator from being doubled when oldPath already
                // ends with one.
                if (oldPath.endsWith(File.separator)) {
                    temp = new File(oldPath + s);
                } else {
                    temp = new File(oldPath + File.separator + s);
                }

                if (temp.isFile()) {
                    copyFile(temp.getAbsolutePath(), newPath + "/" + temp.getName());
                }
                if (temp.isDirectory()) {//如果是子文件夹
                    copyFolder(oldPath + "/" + s, newPath + "/" + s);
                }
            }
        } catch (Exception e) {
            // Any exception, including a null listing for a path that is not a directory, stops
            // the copy of the remaining entries and is only logged.
            logger.log(Logger.Level.W, e, "copyFolder");
        }
    }

    /**
     * 文件复制
     *
     * @param sourceFile 被复制的文件
     * @param targetFile 目标文件
     */
    public static void copy(File sourceFile, File targetFile) {
        FileInputStream input = null;//得到一个文件输入流
        FileOutputStream output = null;//得到文件输出流
        try {
            if (!targetFile.exists()) {//如果目标文件不存在
                targetFile.createNewFile();//则文件创建
            }
            input = new FileInputStream(sourceFile);
            output = new FileOutputStream(targetFile);
            //定义一个缓冲区，每次读取1024字节用于处理大文件复制
            byte[] saveByte = new byte[1024];
            int length;
            //读到文件末尾时read返回-1
            while ((length = input.read(saveByte)) > 0) {
                //输出流输出实际读取的字节
                output.write(saveByte, 0, length);
            }
        } catch (Exception e1) {
            // Errors are printed and swallowed; the caller gets no signal that the copy failed or
            // was only partly written.
            e1.printStackTrace();
        } finally {
            //最后关闭输入流，输出流
            try {
                // Both streams are closed whether or not the copy succeeded; the null checks cover
                // a failure before a stream was opened.
                if (input != null) {
                    input.close();
                }
                if (output != null) {
                    output.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 获取动态贴纸图片素材保存目录
     *
     * @return
     */
    public static String getBitmapFilePath() {
        File file = new File(Environment.getExternalStorageDirectory(), CUSTOMANIMATED_STICKERIMAGE);
        // From Android Q on, the app-specific external files directory replaces the shared storage
        // root.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            file = new File(App.getApp().getExternalFilesDir(""), CUSTOMANIMATED_STICKERIMAGE);
        }

        // Returns the path of an existing or newly created folder, and null only when it is
        // missing and cannot be created.
        if (file.exists() || file.mkdirs()) {
            return file.toString();
        } else {
            return null;
        }
    }

    /**
     * 获取存储目录下指定子路径的完整路径
     *
     * @return
     */
    public static String getFilePath(String sDir) {
        // Only builds the path string; unlike the neighbouring getters it neither checks nor
        // creates the folder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return App.getApp().getExternalFilesDir("").getPath() + "/" + sDir;
        } else {
            return Environment.getExternalStorageDirectory().getPath() + "/" + sDir;
        }
    }

    /**
     * 获取动态贴纸JSON文件保存目录
     *
     * @return
     */
    public static String getJsonFilePath() {
        // Points at the sticker JSON file inside the Asset folder of the SDK root.
        File file = new File(Environment.getExternalStorageDirectory(), SDK_FILE_ROOT_DIRECTORY + "Asset" + File.separator + STICKER_PATH);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            file = new File(App.getApp().getExternalFilesDir(""), SDK_FILE_ROOT_DIRECTORY + "Asset" + File.separator + STICKER_PATH);
        }

        // Only the parent folder is ensured; the JSON file itself is not created, so callers get a
        // path they can write to, or null when the folder cannot be made.
        if (file.exists() || file.getParentFile().isDirectory() || file.getParentFile().mkdirs()) {
            return file.toString();
        } else {
            return null;
        }
    }

    /**
     * 删除文件夹下的所有文件
     *
     * @param path
     * @param isDeleteFodler 是否删除文件夹
     */
    public static void deleteFolderFile(String path, boolean isDeleteFodler) {
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            // Children are always deleted with the flag set, so the whole subtree below path is
            // removed; path itself goes only when isDeleteFodler is true. Example: ("/a", false)
            // empties /a but keeps it, while ("/a", true) removes /a as well.
            if (file.isDirectory()) {// 如果是目录
                File[] files = file.listFiles();
                for (int i = 0; i < files.length; i++) {
                    deleteFolderFile(files[i].getAbsolutePath(), true);// 递归删除目录中的子目录下
                }
            } else {
                if (file.isFile()) {
                    file.delete();
                }
            }
            if (isDeleteFodler) {
                if (!file.isDirectory()) {// 如果是文件，删除
                    file.delete();
                } else {// 目录
                    // A folder is deleted only once it is empty, so if any child could not be
                    // removed the folder stays.
                    if (file.listFiles().length == 0) {// 目录下没有文件或者目录，删除
                        file.delete();
                    }
                }
            }
        }
    }

    /**
     * Removes lf and everything beneath it depth-first. The result only says whether lf existed at
     * the start; individual delete failures are not reported.
     */
    public boolean deleteLocal(File lf) {
        if (lf.exists()) {
            if (lf.isFile()) {
                lf.delete();
            } else if (lf.isDirectory()) {
                for (File temp : lf.listFiles()) {
                    deleteLocal(temp);
                }
            }
            lf.delete();
            return true;
        }
        return false;
    }

    //内容路径转换为绝对路径
    public static String contentPath2AbsPath(ContentResolver sResolver, String contentPath) {
        // Parses the string as a URI and resolves it to a file path through the media store query
        // below.
        Uri tUri = Uri.parse(contentPath);
        String tPath = getFilePathFromContentUri(tUri, sResolver);
        return tPath;
    }

    //通过内容Uri查询文件路径
    public static String getFilePathFromContentUri(Uri selectedVideoUri,
                                                   ContentResolver contentResolver) {
        String filePath = null;
        // Asks the provider only for the DATA column, which holds the file path of a media store
        // entry.
        String[] filePathColumn = {MediaStore.Video.Media.DATA};
        Cursor cursor = contentResolver.query(selectedVideoUri, filePathColumn, null, null, null);
        // Null comes back when the provider returns no cursor, when the cursor is empty, or when
        // the DATA column is absent.
        if (cursor == null) {
            return null;
        }
        try {
            if (cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                if (columnIndex >= 0) {
                    filePath = cursor.getString(columnIndex);
                }
            }
        } finally {
            // The cursor is closed on every path once the query has returned one.
            cursor.close();
        }
        return filePath;
    }

    /**
     * Private constructor keeps the class from being instantiated from outside.
     */
    private FileUtils() {
    }

    //获取文件目录
    public static String getFolderDirPath(String folderDir) {
        File file = new File(Environment.getExternalStorageDirectory(), folderDir);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            file = new File(App.getApp().getExternalFilesDir(""), folderDir);
        }

        // Returns an absolute path, creating the folder if needed, or null when it cannot be
        // created.
        if (file.exists() || file.mkdirs()) {
            return file.getAbsolutePath();
        } else {
            return null;
        }
    }

    public static String getVideoConvertDirPath() {
        // Resolves the convertVideo folder under the SDK root through getFolderDirPath, so it can
        // return null.
        return getFolderDirPath(CONVER_VIDEO_DIRECTORY);
    }

    public static String getAnimatedStickerPath() {
        return ANIMATED_STICKER_PATH;
    }

    public static String getFilterPath() {
        return FILTER_PATH;
    }

    public static String getMD5(String inputPath) {
        MessageDigest digest;
        FileInputStream in = null;
        try {
            File file = new File(inputPath);
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            // Reads in 8 KB chunks so large files are hashed without being loaded whole into
            // memory.
            byte[] buffer = new byte[8192];
            while (true) {
                int len = in.read(buffer);
                if (len == -1) {
                    break;
                }
                digest.update(buffer, 0, len);
            }
            // The digest bytes are turned into a hex string with Fresco's Hex helper.
            return new String(Hex.encodeHex(digest.digest(), true));
        } catch (Exception e) {
            // Any failure, such as a missing file, is printed and the method falls through to
            // return null.
            e.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
