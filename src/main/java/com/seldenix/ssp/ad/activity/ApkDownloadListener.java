/*
 * Handles a WebView download request by fetching the APK into the external cache folder while a
 * status-bar notification shows progress and then offers installation. onDownloadStart derives the
 * file name and skips files already in flight. It then posts the notification and starts a
 * DownloadTask whose callback updates that notification on progress and completion. The two static
 * lists are shared by every instance in the process: one tracks downloads in flight, the other
 * fixes each file's notification id. On completion the install notice is posted at once and then
 * reposted five more times from a background thread.
 */
package com.seldenix.ssp.ad.activity;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.DownloadListener;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import com.seldenix.ssp.ad.R;
import com.seldenix.ssp.ad.bean.Material;
import com.seldenix.ssp.ad.bean.SAAllianceAdData;
import com.seldenix.ssp.ad.download.DownloadCallback;
import com.seldenix.ssp.ad.download.DownloadHelper;
import com.seldenix.ssp.ad.download.DownloadRequest;
import com.seldenix.ssp.ad.download.DownloadTask;
import com.seldenix.ssp.ad.file.FileNameUtils;
import com.seldenix.ssp.ad.manager.ErrorReporter;
import com.seldenix.ssp.ad.utils.AdLog;
import com.seldenix.ssp.ad.utils.ApkFileUtils;
import com.seldenix.ssp.ad.utils.CrashHandlerUtils;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.io.File;
import java.util.ArrayList;

/**
 * html 页面下载 apk 的监听
 */
public final class ApkDownloadListener implements DownloadListener {


    /**
     * Used for the toast, the notification service, the FileProvider lookup and the
     * DownloadHelper.
     */
    private Context context;
    SAAllianceAdData adData;
    Material material;

    /**
     * adData must not be null, since its material is read here once and later supplies the
     * notification text.
     */
    public ApkDownloadListener(Context context, SAAllianceAdData adData) {
        this.context = context;
        this.adData = adData;
        this.material = adData.getMaterial();
    }

    /**
     * Names of APK files whose download has started and not yet completed. A name is added just
     * before its task starts and removed in onComplete, and onDownloadStart ignores a request
     * whose name is still present.
     */
    static ArrayList<String> downloadingApks = new ArrayList<String>();
    /**
     * Gives each APK file a notification id equal to the first index of its name. Names are
     * appended on every started download and never removed here, so a repeat download of a file
     * reuses its id. For example, a.apk then b.apk get ids 0 and 1, and a second a.apk gets 0
     * again.
     */
    static ArrayList<String> notificationApks = new ArrayList<String>();
    NotificationManager notificationManager;
    /**
     * Base name without .apk, overwritten on every handled request.
     */
    String apkName = "";
    /**
     * The task and request of the most recent download started by this instance; both are replaced
     * on each new download.
     */
    public DownloadTask downloadTask = null;

    public DownloadRequest downloadRequest = null;

    /**
     * 下载完成通知的重复发送次数，最多 5 次
     */
    int retryCount = 0;

    /**
     * Any exception thrown while preparing or starting the download is caught at the end of this
     * method, reported and logged, so it never reaches the WebView.
     */
    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        try {
            // A set flag consumes this one request: the flag is cleared and nothing is downloaded.
            if (SAAllianceWebViewActivity.skipNextDownload) {
                SAAllianceWebViewActivity.skipNextDownload = false;
            } else {
                // Fallback name taken from the URL; it is replaced below when Content-Disposition
                // names an .apk file.
                this.apkName = FileNameUtils.parseFileName(url);
                // Keeps everything after the last '='; with no '=' at all, lastIndexOf gives -1
                // and the whole header is kept. For example, filename*=UTF-8''game.apk yields
                // UTF-8''game.apk, which the replacements below turn into game.apk and then the
                // name game.
                String fileName = contentDisposition.substring(contentDisposition.lastIndexOf('=') + 1);
                if (fileName != null && fileName.length() > 0) {
                    fileName = fileName.replace("'", "");
                    fileName = fileName.replace("\"", "");
                    fileName = fileName.replace("UTF-8", "");
                    // A header value without .apk leaves the name from parseFileName in place.
                    if (fileName.contains(".apk")) {
                        this.apkName = fileName.replace(".apk", "");
                    }
                } else {
                    // 自己从链接获取 name
                    try {
                        // Runs when the header yields an empty value and takes the text between
                        // the last slash and the next .apk, so /dl/game.apk gives game. If no .apk
                        // follows that slash, indexOf returns -1, substring throws, and the name
                        // from parseFileName is kept.
                        int start = url.lastIndexOf("/") + 1;
                        int end = url.indexOf(".apk", start);
                        this.apkName = url.substring(start, end);
                    } catch (Exception e) {
                        ErrorReporter.getInstance().reportException("004", "MyDownLoadListener 002: " + e.getMessage(), e);
                    }
                }

                // Strips any directory part so that only a bare file name is joined to the cache
                // path below.
                this.apkName = lastPathSegment(this.apkName);
                final String apkFileName = this.apkName + ".apk";
                // A file already in flight is not downloaded twice; the repeated request is only
                // logged.
                if (downloadingApks.contains(apkFileName)) {
                    AdLog.log("ADallianceLog", "downloading downloadingApkList  downloadingApkList downloadingApkList ");
                } else {

                    Toast toast = Toast.makeText(context, "正在下载app", Toast.LENGTH_LONG);
                    toast.show();
                    VdsAgent.showToast(toast);
                    // Download folder under the app's external cache. It is passed to the task and
                    // also used to build the install file path below.
                    final String cacheDir = this.context.getExternalCacheDir() + "/nmssp_download/";
                    // Only the channel sits inside this check; the notification and download run
                    // on every API level.
                    notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        NotificationChannel notificationChannel = new NotificationChannel("download_channel_id", "Download Channel", NotificationManager.IMPORTANCE_DEFAULT);
                        notificationChannel.enableLights(false);
                        notificationChannel.setVibrationPattern(new long[]{0L});
                        notificationChannel.enableVibration(false);
                        notificationChannel.setSound(null, null);
                        notificationManager.createNotificationChannel(notificationChannel);
                    }

                        String notificationText;
                        // The notification body is the material's app name, or the file name when
                        // that is null or empty.
                        notificationText = material.getApkname();
                        if (null == notificationText || notificationText.length() == 0) {
                            notificationText = apkFileName;
                        }
                        // Appended before the id lookup below so that indexOf finds this file; for
                        // a file seen before, its earlier index is returned.
                        notificationApks.add(apkFileName);

                        // This builder is reused for every later update of the notification.
                        // Setting it as ongoing keeps the user from swiping it away while the
                        // download runs.
                        NotificationCompat.Builder notificationCompatBuilder = new NotificationCompat.Builder(context, "download_channel_id")
                                .setSmallIcon(R.drawable.nmadssp_icon_shuffle_on)
                                .setContentTitle("下载中 " + this.apkName + ".apk")
                                .setContentText(notificationText)
                                .setPriority(NotificationCompat.PRIORITY_MAX)
                                .setOngoing(true);

                        // Turns off sound and vibration; setOnlyAlertOnce stops the frequent
                        // progress reposts from alerting again.
                        notificationCompatBuilder.setSound(null);
                        notificationCompatBuilder.setVibrate(null);
                        notificationCompatBuilder.setVibrate(new long[]{0L});
                        notificationCompatBuilder.setOnlyAlertOnce(true);

                        NotificationManager notificationManager1 = notificationManager;

                        // The same id is used by the progress, cancel and completion calls for
                        // this file.
                        int notificationId = notificationApks.indexOf(apkFileName);

                        Notification notification = notificationCompatBuilder.build();
                        notificationManager1.notify(notificationId, notification);
                        VdsAgent.onNotify(notificationManager1, notificationId, notification);

                        if (null == context) {
                            return;
                        }


                        DownloadHelper downloadHelper = new DownloadHelper(context);

                        final NotificationCompat.Builder mBuilder = notificationCompatBuilder;
                            // Install target: the cache folder plus the .apk file name, the same
                            // pair later handed to ApkFileUtils.
                            File apkFile = new File(cacheDir + apkFileName); // apk 的路径
                            // Reports ad event 5 with value 0 when the download begins; onComplete
                            // reports the same event with value 2.
                            ErrorReporter.getInstance().reportAdEvent(5, 0, adData, adData.getCrequestid(),"");

                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                Uri apkUri = FileProvider.getUriForFile(context, context.getPackageName() + ".NMSSPFileProvider", apkFile);
                                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                            } else {
                                Uri apkUri = Uri.fromFile(apkFile);
                                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
                            }
                            // setFlags replaces every flag added above, including the read grant
                            // from the Android 7.0 branch, so the grant is added back on the next
                            // line.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                            PendingIntent contentIntent;
                            // From API 31 a PendingIntent needs an explicit mutability flag, so
                            // FLAG_IMMUTABLE is combined with FLAG_UPDATE_CURRENT. The VdsAgent
                            // calls around each getActivity notify that agent before and after
                            // creation.
                            if (Build.VERSION.SDK_INT >= 31) {
                                int flags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
                                VdsAgent.onPendingIntentGetActivityShortBefore(context, 0, intent, flags);
                                contentIntent = PendingIntent.getActivity(context, 0, intent, flags);
                                VdsAgent.onPendingIntentGetActivityShortAfter(context, 0, intent, flags, contentIntent);
                            } else {
                                int flags = PendingIntent.FLAG_UPDATE_CURRENT;
                                VdsAgent.onPendingIntentGetActivityShortBefore(context, 0, intent, flags);
                                contentIntent = PendingIntent.getActivity(context, 0, intent, flags);
                                VdsAgent.onPendingIntentGetActivityShortAfter(context, 0, intent, flags, contentIntent);
                            }

                            // The name is marked in flight before the task starts. This lets
                            // progress callbacks through and refuses a second request for the same
                            // file until onComplete.
                            downloadingApks.add(apkFileName);

                            // The callback captures apkFileName, mBuilder and contentIntent from
                            // this call, so each download updates the notification under its own
                            // file's id. The request is attached and the task started further
                            // below.
                            downloadTask = DownloadTask.create(downloadHelper, null, new DownloadCallback() {
                                @Override
                                public void onProgress(int total, int downloaded) {
                                    // Progress that arrives after onComplete has removed the name
                                    // is dropped, so it cannot overwrite the completion notice.
                                    if (!downloadingApks.contains(apkFileName)) {
                                        return;
                                    }
                                    try {

                                        if (null != mBuilder) {
                                            // Whole percent of the bytes received so far; for
                                            // example, 1,500,000 of 2,000,000 gives 75.
                                            int percent = (int) (100f * downloaded / total);
                                            // From 98% on, the progress notification is cancelled
                                            // and no longer updated; the completion notice later
                                            // reposts under the same id.
                                            if (percent >= 98) {
                                                notificationManager.cancel(notificationApks.indexOf(apkFileName));
                                                return;
                                            }
                                            // Sets a determinate bar out of 100 and the percent
                                            // text, then reposts under the file's id, replacing
                                            // the earlier notification.
                                            mBuilder.setProgress(100, percent, false);
                                            mBuilder.setContentText("下载" + percent + "%");

                                            NotificationManager notificationManager1 = notificationManager;
                                            int notificationId = notificationApks.indexOf(apkFileName);

                                            Notification notification = mBuilder.build();
                                            notificationManager1.notify(notificationId, notification);
                                            VdsAgent.onNotify(notificationManager1, notificationId, notification);
                                        }
                                    } catch (Exception e) {
                                        ErrorReporter.getInstance().reportException("004", "MyDownLoadListener 003: " + e.getMessage(), e);
                                    }

                                }

                                @Override
                                public void onComplete() {
                                    // Removing the name stops further progress updates and allows
                                    // the same file to be downloaded again.
                                    if (downloadingApks.contains(apkFileName)) {
                                        downloadingApks.remove(apkFileName);
                                    }

                                    // The shared counter is reset before the repost thread starts,
                                    // which gives that thread a fresh five rounds.
                                    retryCount = 0;
                                    // Runs on a new thread because showCompletionNotice sleeps
                                    // between its reposts.
                                    new Thread(() -> showCompletionNotice(mBuilder, apkFileName, contentIntent)).start();

                                    // ApkFileUtils receives the same folder and file name that the
                                    // install intent points at.
                                    ApkFileUtils.handleDownloadedApk(context, cacheDir, apkFileName);
                                    try {
                                        // Turns the same notification into a dismissible install
                                        // notice whose tap fires contentIntent.
                                        if (null != mBuilder) {
                                            // Download finished, dismiss the progress bar
                                            mBuilder.setContentTitle("下载完成 点击安装")
                                                    .setContentText(apkFileName)
                                                    .setProgress(0, 0, false)
                                                    .setOngoing(false);

                                            // Add a PendingIntent to the notification
                                            if (null != contentIntent) {
                                                mBuilder.setContentIntent(contentIntent);
                                            }

                                            NotificationManager notificationManager1 = notificationManager;
                                            int notificationId = notificationApks.indexOf(apkFileName);
                                            Notification notification = mBuilder.build();
                                            notificationManager1.notify(notificationId, notification);
                                            VdsAgent.onNotify(notificationManager1, notificationId, notification);
                                            // Pauses the callback's thread for 200 ms after
                                            // posting; an interrupt is reported and the method
                                            // carries on.
                                            try {
                                                Thread.sleep(200);
                                            } catch (InterruptedException e) {
                                                ErrorReporter.getInstance().reportException("004", "MyDownLoadListener 007: " + e.getMessage(), e);
                                            }

                                        }
                                    } catch (Exception e) {
                                        ErrorReporter.getInstance().reportException("004", "MyDownLoadListener 006: " + e.getMessage(), e);
                                    }

                                    // Reports completion as ad event 5 with value 2.
                                    ErrorReporter.getInstance().reportAdEvent(5, 2, adData, adData.getCrequestid(),"");
                                }


                                // Reposts the completion notice five times, 400 ms apart, about
                                // two seconds in all, counting with the shared retryCount field.
                                // An interrupted sleep is reported and that round still posts.
                                private void showCompletionNotice(NotificationCompat.Builder mBuilder, String apkFileName, PendingIntent contentIntent) {
                                    // Exceptions that escape this thread go to the SDK's crash
                                    // handler instead of the default one.
                                    Thread.currentThread().setUncaughtExceptionHandler(CrashHandlerUtils.exceptionHandler);
                                    while (retryCount < 5) {
                                        retryCount++;
                                        try {
                                            Thread.sleep(400);
                                        } catch (InterruptedException e) {
                                            ErrorReporter.getInstance().reportException("004", "MyDownLoadListener 004: " + e.getMessage(), e);
                                        }
                                        try {
                                            // Each round rebuilds the same content that onComplete
                                            // set, so the notice replaces whatever is shown under
                                            // this id.
                                            if (null != mBuilder) {
                                                mBuilder.setContentTitle("下载完成 点击安装")
                                                        .setContentText(apkFileName)
                                                        .setProgress(0, 0, false)
                                                        .setOngoing(false);;

                                                // Add a PendingIntent to the notification
                                                if (null != contentIntent) {
                                                    mBuilder.setContentIntent(contentIntent);
                                                }

                                                NotificationManager notificationManager1 = notificationManager;
                                                int notificationId = notificationApks.indexOf(apkFileName);
                                                Notification notification = mBuilder.build();
                                                notificationManager1.notify(notificationId, notification);
                                                VdsAgent.onNotify(notificationManager1, notificationId, notification);
                                            }
                                        } catch (Exception e) {
                                            ErrorReporter.getInstance().reportException("004", "MyDownLoadListener 005: " + e.getMessage(), e);
                                        }
                                    }

                                }
                            });


                            // The request names the target file and the source URL; it is attached
                            // to the task before start and also kept in the public field.
                            downloadRequest = new DownloadRequest(apkFileName, url);
                            downloadTask.setRequest(downloadRequest);
                            // Static folder setting shared by all tasks; it is overwritten with
                            // this cache folder on each download.
                            DownloadTask.downloadDir = cacheDir;
                            // Starts the transfer; progress and completion arrive through the
                            // callback above.
                            downloadTask.start(url, cacheDir);
                }

            }

        } catch (Exception e) {
            // Exceptions from this method's own steps, for example substring on a null
            // Content-Disposition, are reported and logged here and not rethrown.
            ErrorReporter.getInstance().reportException("004", "MyDownLoadListener 001: " + e.getMessage(), e);
            AdLog.log("ADallianceLog", "MyDownLoadListener  MyDownLoadListener Exception" + e.getMessage());
        }
    }

    /**
     * Returns the text after the last '/' or '\', so dir\sub/app gives app. A name with neither
     * separator is returned unchanged, and null stays null.
     */
    private static String lastPathSegment(String name) {
        if (name == null) {
            return null;
        }
        int idx = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
        return idx >= 0 ? name.substring(idx + 1) : name;
    }
}
