/*
 * Downloads an APK from a URL, shows its progress in a notification and hands the finished file to
 * ApkFileUtils.installApk; it also fetches bitmaps over HTTP. startDownload reads the
 * Content-Disposition header on a new worker thread. It then switches to the activity's UI thread,
 * where it derives the file name, rejects a name already in downloadingApkList, posts a
 * notification, builds an install PendingIntent and starts a DownloadTask whose callback updates
 * the notification and reports progress. The static maps keyed by URL record each started download
 * so clearDownloadTask can drop it later. Notification ids are the position of the name's first
 * entry in notificationApkNames, which the shown code only appends to.
 */
package com.seldenix.ssp.ad.download;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.seldenix.ssp.ad.R;
import com.seldenix.ssp.ad.config.AdConstants;
import com.seldenix.ssp.ad.file.FileNameUtils;
import com.seldenix.ssp.ad.http.HttpsSetup;
import com.seldenix.ssp.ad.manager.AppContextManager;
import com.seldenix.ssp.ad.manager.ErrorReporter;
import com.seldenix.ssp.ad.utils.ApkFileUtils;
import com.seldenix.ssp.ad.utils.AdLog;
import com.seldenix.ssp.ad.utils.BitmapUtils;
import com.seldenix.ssp.ad.utils.CrashHandlerUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;

public final class ApkDownloader {

    /**
     * 线程池
     */
    private static ExecutorService threadPool;
    /**
     * Replaced with a fresh main-looper handler on every startDownload call.
     */
    static Handler uiHandler;

    /**
     * Names, including the ".apk" suffix, of downloads in progress. A name is added just before
     * its task starts and removed on completion or by clearDownloadTask. It blocks a second
     * download of the same name and gates progress updates.
     */
    static ArrayList<String> downloadingApkList = new ArrayList<>();
    /**
     * Gains one entry per notified download, even a repeated one. indexOf returns the first match,
     * so a name downloaded again reuses its old notification id; the first name ever gets id 0.
     */
    static ArrayList<String> notificationApkNames = new ArrayList<>();

    static {
        // Created once, when the class is first loaded, with one thread per available processor.
        threadPool = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
    }

    /**
     * Maps keyed by the original download URL. They are filled only after task.start returns and
     * are emptied together by clearDownloadTask.
     */
    public static Map<String, String> apkNameByUrl = new HashMap<>();
    public static Map<String, DownloadTask> taskByUrl = new HashMap<>();
    public static Map<String, DownloadRequest> listenerByUrl = new HashMap<>();

    /**
     * 获取图片流
     */
    public static Bitmap fetchBitmap(String url) {
        // A null or empty URL returns null without touching the network.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        InputStream is = null;
        Bitmap bitmap = null;
        try {
            long current_time = System.currentTimeMillis();
            // If openConnection returns null, the next call throws, the catch handles it and the
            // method returns null.
            HttpURLConnection httpConn = openConnection(url);
            // The 3-second connect timeout must be set before the header reads below, because
            // reading a header opens the connection.
            httpConn.setConnectTimeout(3 * 1000);
            String contentDisposition = httpConn.getHeaderField("Content-Disposition");
            String header_ContentType = httpConn.getHeaderField("Content-Type");

            is = httpConn.getInputStream();
            // Any failure while connecting or decoding leaves bitmap null, so callers get either a
            // decoded image or null.
            bitmap = BitmapUtils.decodeBitmap(AppContextManager.getInstance().getContext(), is);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Only the stream is closed here; a failure while closing is printed and the bitmap is
            // still returned.
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return bitmap;

    }


    /**
     * Returns null when the URL is malformed or the connection cannot be opened.
     */
    public static HttpURLConnection openConnection(String apkUrl) {
        URL url = null;
        HttpURLConnection httpConn = null;
        try {
            url = new URL(apkUrl);
            // The scheme check ignores case. HttpsSetup.init runs before every HTTPS open, and its
            // connection is cast to HttpsURLConnection.
            if (url.getProtocol().toLowerCase().equals("https")) {
                HttpsSetup.init();
                httpConn = (HttpsURLConnection) NBSInstrumentation.openConnection(url.openConnection());
            } else {
                httpConn = (HttpURLConnection) NBSInstrumentation.openConnection(url.openConnection());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return httpConn;
    }

    public static void clearDownloadTask(String url) {
        // A null or empty URL is ignored.
        if (url == null || url.isEmpty()) {
            return;
        }
        AdLog.debug("AdSdkLog", "DownLoadTaskclear download task, url = " + url);
        try {
            // The name must be read before its map entry is removed, because it is needed to drop
            // the entry from downloadingApkList. For an unknown URL, apkName is null and
            // contains(null) is false.
            String apkName = apkNameByUrl.get(url);
            if (downloadingApkList.contains(apkName)) {
                downloadingApkList.remove(apkName);
            }
            // notificationApkNames is left untouched, so the ids of existing notifications stay
            // valid.
            apkNameByUrl.remove(url);
            taskByUrl.remove(url);
            listenerByUrl.remove(url);
        } catch (Exception e) {
            AdLog.error("AdSdkLog", "DownLoadTaskclearDownloadTask error, e = " + e.getMessage());
        }
    }

    /**
     * 开始下载
     */
    public static void startDownload(final String url, final String desc, final DownloadListener2 listener, final Context act, final ProgressListener progressListener) {
        uiHandler = new Handler(Looper.getMainLooper());

        // The header probe runs on a new plain thread. The file-name logic, notification and task
        // setup then run on the activity's UI thread.
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // Uncaught exceptions on this worker thread go to the shared crash handler.
                    Thread.currentThread().setUncaughtExceptionHandler(CrashHandlerUtils.handler);
                    //开启http连接
                    if (act == null) {
                        return;
                    }
                    // A malformed URL throws here and reaches the outer catch, which calls
                    // listener.onError.
                    URL objectUrl = new URL(url);
                    // A one-element array lets the UI-thread Runnable replace the header value
                    // while the variable itself stays effectively final.
                    String[] finalContentDisposition = {""};
                    // The connection is cast to HttpURLConnection whatever the scheme, and
                    // HttpsSetup.init is not called here, unlike in openConnection.
                    HttpURLConnection httpConn = (HttpURLConnection) NBSInstrumentation.openConnection(objectUrl.openConnection());
                    try {
                        httpConn.setRequestMethod("GET");
                        // Reading the header sends the request. On failure the value stays ""; a
                        // missing header gives null, which the Runnable later turns into "".
                        finalContentDisposition[0] = httpConn.getHeaderField("Content-Disposition");
                    } catch (Exception e){
                        e.printStackTrace();
                        AdLog.error("AdSdkLog", "DownLoadTaskhttp connection error, e = " + e.getMessage());
                    } finally {
                        // Only the header is needed here; DownloadTask fetches the body itself
                        // later.
                        httpConn.disconnect();
                    }

                    ((Activity) act).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            Thread.currentThread().setUncaughtExceptionHandler(CrashHandlerUtils.handler);
                            // Fallback name, kept when neither the header nor the URL yields a
                            // usable name.
                            String urlApkName = FileNameUtils.getFileName(url);
                            if (finalContentDisposition[0] == null) {
                                finalContentDisposition[0] = "";
                            }
                            // With no '=' the index is -1, so substring(0) keeps the whole header.
                            // For attachment; filename="game.apk" the result is "game.apk" with
                            // its quotes.
                            int start = finalContentDisposition[0].lastIndexOf('=');
                            String dispositionApkName = finalContentDisposition[0].substring(start + 1);
                            String apkName = urlApkName;
                            if (dispositionApkName == null || dispositionApkName.isEmpty()) {
                                try {
                                    int index1 = url.lastIndexOf("/") + 1;
                                    int index2 = url.indexOf(".apk", index1);
                                    apkName = url.substring(index1, index2);
                                } catch (Exception e) {
                                    AdLog.error("AdSdkLog", "DownLoadTaskget file name error, e = " + e.getMessage());
                                }
                            } else {
                                // Quotes, the "UTF-8" marker and any path prefix are stripped in
                                // this order. For filename*=UTF-8''dir/game.apk the steps give
                                // UTF-8''dir/game.apk, then UTF-8dir/game.apk, then dir/game.apk,
                                // then game.apk.
                                dispositionApkName = dispositionApkName.replace("'", "");
                                dispositionApkName = dispositionApkName.replace("\"", "");
                                dispositionApkName = dispositionApkName.replace("UTF-8", "");
                                dispositionApkName = dispositionApkName.substring(Math.max(dispositionApkName.lastIndexOf('/'), dispositionApkName.lastIndexOf('\\')) + 1);
                                // Every ".apk" in the name is removed and the suffix is added back
                                // once below. A header name without ".apk" is ignored in favour of
                                // urlApkName.
                                if (dispositionApkName.contains(".apk")) {
                                    apkName = dispositionApkName.replace(".apk", "");
                                }
                            }
                            apkName = apkName + ".apk";
                            AdLog.debug("AdSdkLog", "DownLoadTaskdownload apk = " + apkName);

                            // Duplicates are detected by file name, not by URL. A repeat returns
                            // silently, with no toast and no listener callback.
                            if (downloadingApkList.contains(apkName)) {
                                AdLog.error("AdSdkLog", "downloading downloadingApkList  downloadingApkList downloadingApkList ");
                                return;
                            }

                            // The toast is shown before the API-level check, so it still appears
                            // on devices where the method then returns without downloading.
                            Toast t = Toast.makeText(act, "正在下载app", Toast.LENGTH_LONG);
                            t.show();
                            VdsAgent.showToast(t);

                            // DownloadTask writes into this folder under the external cache, and
                            // installApk later reads the file from it.
                            final String dir = act.getExternalCacheDir() + "/nmssp_download/";
                            File storeFile = new File(dir);
                            if (!storeFile.exists()) {
                                storeFile.mkdirs();
                            }

                            NotificationManager notificationManager = null;
                            NotificationCompat.Builder builder = null;
                            // One fixed channel id is shared by all downloads. Vibration and sound
                            // are turned off both on the channel and on each builder.
                            String CHANNEL_ID = "download_channel_id";
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                                android.app.NotificationChannel channel = new android.app.NotificationChannel(CHANNEL_ID, "Download Channel", importance);
                                channel.enableVibration(false);
                                channel.setVibrationPattern(new long[]{0});
                                channel.setSound(null, null);
                                notificationManager = act.getSystemService(android.app.NotificationManager.class);
                                notificationManager.createNotificationChannel(channel);

                                // The body text is the APK name when desc is non-empty and ".apk"
                                // otherwise; desc is used for nothing else.
                                String bodyText = apkName;
                                if (desc == null || desc.length() <= 0) {
                                    bodyText = ".apk";
                                }

                                // The name is appended before the id lookup, so indexOf always
                                // finds it.
                                notificationApkNames.add(apkName);
                                builder = new NotificationCompat.Builder(act, CHANNEL_ID)
                                        .setSmallIcon(R.drawable.nmadssp_icon_shuffle_on)
                                        .setContentTitle("下载中 " + apkName)
                                        .setContentText(bodyText)
                                        .setPriority(NotificationCompat.PRIORITY_MAX)
                                        .setOngoing(true);
                                builder.setSound(null);
                                builder.setVibrate(null);
                                builder.setVibrate(new long[]{0});
                                builder.setOnlyAlertOnce(true);
                                // The position in notificationApkNames becomes the notification
                                // id; later progress and completion updates look it up the same
                                // way, so they replace this notification.
                                int itemId = notificationApkNames.indexOf(apkName);
                                Notification notification = builder.build();
                                notificationManager.notify(itemId, notification);
                                VdsAgent.onNotify(notificationManager, itemId, notification);
                            } else {
                                // 低于 Android 8.0 时不下载
                                return;
                            }

                            // Final copies that the anonymous DownloadCallback below captures.
                            final String finalApkName = apkName;
                            final NotificationManager finalNotificationManager = notificationManager;
                            final NotificationCompat.Builder finalBuilder = builder;
                            PendingIntent pendingIntent = null;
                            DownloadHelper helper = null;
                            if (act != null) {
                                helper = new DownloadHelper(act);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    // The intent points at the file the task will write, so it can
                                    // be built before the download starts.
                                    File f = new File(dir, finalApkName);
                                    Intent intent = new Intent(Intent.ACTION_VIEW);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // 如果在Android7.0以上,使用FileProvider获取Uri
                                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        // The authority is the package name plus
                                        // ".NMSSPFileProvider". getUriForFile throws
                                        // IllegalArgumentException if no provider with that
                                        // authority exposes the download folder.
                                        intent.setDataAndType(FileProvider.getUriForFile(act, act.getPackageName() + ".NMSSPFileProvider", f), "application/vnd.android.package-archive");
                                    } else { // 否则使用Uri.fromFile(file)方法获取Uri
                                        intent.setDataAndType(Uri.fromFile(f), "application/vnd.android.package-archive");
                                    }
                                    // setFlags replaces all earlier flags, so read permission is
                                    // added again on the next line.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                                    VdsAgent.onPendingIntentGetActivityShortBefore(act, 0, intent,
                                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                                    // Request code 0 is shared, but intents with different file
                                    // URIs are not equal. Each APK therefore gets its own
                                    // PendingIntent, and FLAG_UPDATE_CURRENT refreshes an existing
                                    // one for the same file.
                                    pendingIntent = android.app.PendingIntent.getActivity(act, 0, intent,
                                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                                    VdsAgent.onPendingIntentGetActivityShortAfter(act, 0, intent,
                                            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE, pendingIntent);
                                }
                            }

                            final PendingIntent finalPendingIntent = pendingIntent;

                            // From here on a second request for this name is rejected; below API
                            // 26 the method returned earlier, so the name was never added.
                            downloadingApkList.add(apkName);

                            DownloadTask task = DownloadTask.create(helper, null, new DownloadCallback() {
                                // The last percentage handled, used to skip repeated callbacks at
                                // the same value.
                                private int taskProgress = 0;

                                @Override
                                public void onProgress(int total, int current) {
                                    // The percentage is computed in float and truncated: 512 of
                                    // 2048 gives 25, and 2047 of 2048 gives 99.
                                    int currentProgress = (int) (((float) current) * 100 / (float) total);
                                    // Callbacks that do not change the percentage return early, so
                                    // the notification changes at most once per percent step.
                                    if (taskProgress == currentProgress) {
                                        return;
                                    }

                                    taskProgress = currentProgress;
                                    if (total == current) {
                                        taskProgress = 100;
                                        currentProgress = 100;
                                    }

                                    // Once completion or clearDownloadTask removes the name, later
                                    // progress no longer touches the notification.
                                    if (!downloadingApkList.contains(finalApkName)) {
                                        return;
                                    }
                                    try {
                                        if (finalBuilder == null){
                                            return;
                                        }

                                        if (progressListener != null) {
                                            progressListener.onProgressChange(currentProgress);
                                        }
                                        // At 100 the notification becomes the "done" state: no
                                        // progress bar, no longer ongoing, and a tap opens the
                                        // install intent.
                                        if (currentProgress >= 100) {
                                            finalBuilder.setContentTitle("下载完成 点击安装").setContentText(finalApkName)
                                                    .setProgress(0, 0, false).setOngoing(false);
                                            if (finalPendingIntent != null) {
                                                finalBuilder.setContentIntent(finalPendingIntent);
                                            }
                                            int itemId = notificationApkNames.indexOf(finalApkName);
                                            Notification notification = finalBuilder.build();
                                            finalNotificationManager.notify(itemId, notification);
                                            VdsAgent.onNotify(finalNotificationManager, itemId, notification);
                                        } else {
                                            finalBuilder.setProgress(100, currentProgress, false);
                                            finalBuilder.setContentText("下载" + currentProgress + "%");
                                            int itemId = notificationApkNames.indexOf(finalApkName);
                                            Notification notification = finalBuilder.build();
                                            finalNotificationManager.notify(itemId, notification);
                                            VdsAgent.onNotify(finalNotificationManager, itemId, notification);
                                        }
                                    } catch (Exception e) {
                                        // Failures while updating are reported with code "004" and
                                        // are not rethrown into the download.
                                        ErrorReporter.getInstance().report("004", "DownLoadTask 001: " + e.getMessage(), e);
                                    }

                                }

                                @Override
                                public void onComplete() {
                                    // A set ignoreNextComplete flag is consumed once. That
                                    // completion then skips everything below, including the
                                    // notification, the listener and the install, and the name
                                    // stays in downloadingApkList.
                                    if (AdConstants.ignoreNextComplete) {
                                        AdConstants.ignoreNextComplete = false;
                                        return;
                                    }
                                    if (downloadingApkList.contains(finalApkName)) {
                                        downloadingApkList.remove(finalApkName);
                                    }
                                    // The extra 100 is sent only if onProgress already reached
                                    // 100, so the listener may receive 100 twice.
                                    if (progressListener != null && taskProgress == 100) {
                                        progressListener.onProgressChange(100);
                                    }

                                    // A background thread posts the finished notification again
                                    // five times, 300 ms apart, alongside the immediate post
                                    // below.
                                    Thread thread = new Thread(() -> sleepAndNotify(finalBuilder, finalApkName, finalPendingIntent, finalNotificationManager));
                                    thread.start();

                                    try {
                                        if (finalBuilder != null) {
                                            finalBuilder.setContentTitle("下载完成 点击安装").setContentText(finalApkName)
                                                    .setProgress(0, 0, false).setOngoing(false);
                                            if (finalPendingIntent != null) {
                                                finalBuilder.setContentIntent(finalPendingIntent);
                                            }
                                            int itemId = notificationApkNames.indexOf(finalApkName);
                                            Notification notification = finalBuilder.build();
                                            finalNotificationManager.notify(itemId, notification);
                                            VdsAgent.onNotify(finalNotificationManager, itemId, notification);

                                            try {
                                                // A 200 ms pause after posting, before the listener
                                                // is called and the installer starts.
                                                Thread.sleep(200);
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    } catch (Exception e) {
                                    }

                                    // listener.onComplete runs before installApk, and both run
                                    // even if the notification update above failed, since that
                                    // failure is swallowed.
                                    if (listener != null) {
                                        listener.onComplete();
                                    }
                                    ApkFileUtils.installApk(act, dir, finalApkName);

                                }

                                // Each of the five attempts sleeps first and then posts.
                                // Exceptions are swallowed so every attempt runs, and an interrupt
                                // only shortens that attempt's wait.
                                private void sleepAndNotify(NotificationCompat.Builder finalBuilder, String finalApkName, android.app.PendingIntent finalPendingIntent, android.app.NotificationManager finalNotificationManager) {
                                    Thread.currentThread().setUncaughtExceptionHandler(CrashHandlerUtils.handler);
                                    int attempts = 0;
                                    while (attempts < 5) {
                                        attempts++;
                                        try {
                                            try {
                                                Thread.sleep(300);
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }
                                            if (finalBuilder != null) {
                                                finalBuilder.setContentTitle("下载完成 点击安装").setContentText(finalApkName)
                                                        .setProgress(0, 0, false).setOngoing(false);
                                                if (finalPendingIntent != null) {
                                                    finalBuilder.setContentIntent(finalPendingIntent);
                                                }
                                                int itemId = notificationApkNames.indexOf(finalApkName);
                                                Notification notification = finalBuilder.build();
                                                finalNotificationManager.notify(itemId, notification);
                                                VdsAgent.onNotify(finalNotificationManager, itemId, notification);
                                            }
                                        } catch (Exception e) {
                                        }
                                    }
                                }
                            });
                            // The request carries the derived name and the original URL. The
                            // shared static download folder is set before start is called.
                            DownloadRequest request = new DownloadRequest(apkName, url);
                            task.setRequest(request);
                            DownloadTask.downloadDir = dir;
                            task.start(url, dir);

                            // The bookkeeping maps are filled only after start returns, keyed by
                            // the original URL.
                            apkNameByUrl.put(url, apkName);
                            taskByUrl.put(url, task);
                            listenerByUrl.put(url, request);
                        }
                    });
                } catch (Exception e) {
                    // Only exceptions thrown on the worker thread reach this catch; an exception
                    // inside the UI-thread Runnable does not trigger onError.
                    if (listener != null) {
                        listener.onError();
                    }
                    AdLog.error("AdSdkLog", "MyDownLoadListener  MyDownLoadListener Exception" + e.getMessage());
                }

            }
        }.start();


    }

    /**
     * onComplete fires just before installApk. onError fires only for failures before the
     * UI-thread handoff, such as a bad URL or a non-Activity context.
     */
    public interface DownloadListener2 {
        void onComplete();

        void onError();
    }

    /**
     * Receives whole percentages from 0 to 100 as the download advances, plus one more 100 at
     * completion if 100 was already reached.
     */
    public interface ProgressListener {
        void onProgressChange(int progress);
    }
}
