package com.lanridex.android.common.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.webkit.WebSettings;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.lanridex.android.App;
import com.lanridex.android.data.response.Bid;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Device and app facts (ids, versions, process, clipboard, permissions), system pages (app
 * settings, store, browser, installer) and the third-party ad reporting: DSP bid requests and
 * the exposure/click tracking URLs.
 */
public class AppUtils {

    private static final String TAG = "AppUtils";

    /**
     * The macro an ADX tracking URL carries for the winning price (OpenRTB).
     */
    private static final String ADX_PRICE_MACRO = "${AUCTION_PRICE}";
    private static final String PDD_PRICE_MACRO = "%%PRICE%%";
    private static final String PDD_PRICE_KEY = "YOUR_PRICE_ENCRYPT_KEY";

    private static OkHttpClient trackClient;
    private static volatile String oaid;

    private AppUtils() {
    }

    private static synchronized OkHttpClient trackClient() {
        if (trackClient == null) {
            trackClient = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .build();
        }
        return trackClient;
    }

    private static void fire(String url, Callback callback) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            Request request = new Request.Builder().url(url).get().build();
            trackClient().newCall(request).enqueue(callback != null ? callback : new Callback() {
                @Override
                public void onFailure(okhttp3.Call call, java.io.IOException e) {
                    Log.i(TAG, "track failed: " + url);
                }

                @Override
                public void onResponse(okhttp3.Call call, Response response) {
                    response.close();
                }
            });
        } catch (IllegalArgumentException e) {
            Log.w(TAG, "bad track url: " + url);
        }
    }

    // ---- ad tracking -------------------------------------------------------------------------

    /**
     * Calls an ad's exposure (or click) URL; on HTTP 200 the event is reported to the log server
     * for link type "1" (MZ) or "2" (PDD).
     */
    public static void adStatistics(Context context, String linkType, long id, String url, boolean isClick) {
        if (TextUtils.isEmpty(linkType)) {
            fire(url, null);
            return;
        }
        fire(url, new LinkLogCallback(linkType, isClick, id, url));
    }

    /**
     * Calls every exposure (isClick false) or click tracking URL of a DSP ad. A PDD ad's URLs
     * already carry their price.
     */
    public static void mediaAdExp(Context context, List<String> urls, boolean isClick, boolean isPdd) {
        if (urls == null) {
            return;
        }
        for (String url : urls) {
            fire(url, null);
        }
    }

    /**
     * Calls every tracking URL of an ADX ad, with the winning price put in for its macro.
     */
    public static void mediaAdxAdExp(Context context, List<String> urls, String price) {
        if (urls == null) {
            return;
        }
        for (String url : urls) {
            fire(StringUtils.replaceDspUrlParam(url, ADX_PRICE_MACRO, price), null);
        }
    }

    /**
     * Asks the ADX exchange for an ad of the given slot; emits the response body text.
     */
    public static Observable<Object> getMediaAdxAd(MediaAdxAdUtils.MediaAdType type) {
        return Observable.fromCallable(() -> {
            Request request = new Request.Builder()
                    .url(MediaAdxAdUtils.adxUrl)
                    .post(MediaAdxAdUtils.getAdRequestBody(type))
                    .build();
            try (Response response = trackClient().newCall(request).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new java.io.IOException("ADX answered HTTP " + response.code());
                }
                return (Object) body.string();
            }
        }).subscribeOn(Schedulers.io());
    }

    /**
     * Asks the PDD DSP for an ad of the given slot; emits the okhttp Response. No PDD bid endpoint
     * is configured in this build, so the request fails as on a phone whose ad service is not
     * available, and the callers keep their own ads.
     */
    public static Observable<Object> getMediaPddAd(MediaPddAdUtils.MediaAdType type) {
        return Observable.error(new java.io.IOException("PDD ad service not available (" + type + ")"));
    }

    /**
     * Sends a PDD bid's win notice (nurl), with the encrypted price put in for its macro.
     */
    public static void getPddNurl(Bid bid) {
        if (bid == null || TextUtils.isEmpty(bid.getNurl())) {
            return;
        }
        try {
            String price = pirceEncrypt(PDD_PRICE_KEY, String.valueOf(bid.getPrice()));
            fire(StringUtils.replaceDspUrlParam(bid.getNurl(), PDD_PRICE_MACRO, price), null);
        } catch (Exception e) {
            Log.w(TAG, "PDD win notice not sent: " + e);
        }
    }

    /**
     * The price encrypted for a DSP macro: AES (ECB, PKCS5) under the given key, URL-safe Base64.
     */
    public static String pirceEncrypt(String key, String price) throws InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        byte[] encrypted = cipher.doFinal(price.getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(encrypted, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    // ---- digests -----------------------------------------------------------------------------

    /**
     * Lower-case hex of the digest of {@code data} with the given algorithm ("MD5", "SHA-1").
     */
    public static String digest(byte[] data, String algorithm) {
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            byte[] bytes = digest.digest(data);
            StringBuilder hex = new StringBuilder(bytes.length * 2);
            for (byte b : bytes) {
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static String md5Digest(byte[] data) {
        return digest(data, "MD5");
    }

    // ---- device ------------------------------------------------------------------------------

    public static boolean checkPermission(Context context, String permission) {
        return context != null
                && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        try {
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The IMEI, when the phone-state permission is granted and the system still hands it out
     * (before Android 10); null otherwise.
     */
    @SuppressLint({"HardwareIds", "MissingPermission"})
    public static String getDeviceId(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                || !checkPermission(context, Manifest.permission.READ_PHONE_STATE)) {
            return null;
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            return tm == null ? null : tm.getDeviceId();
        } catch (Exception e) {
            return null;
        }
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * The WebView's user agent, or the VM's http.agent when no WebView is available.
     */
    public static String getUserAgent(Context context) {
        try {
            return WebSettings.getDefaultUserAgent(context);
        } catch (Throwable e) {
            return System.getProperty("http.agent");
        }
    }

    /**
     * Reads the device's OAID from the MSA service. This build carries no MSA identifier SDK
     * (only its entry point), so on this device there is no OAID and {@link #getOaid()} stays
     * null, as on a phone without the service.
     */
    public static void initOaid(Context context) {
        if (oaid != null || context == null) {
            return;
        }
        Log.i(TAG, "no OAID provider on this device");
    }

    public static String getOaid() {
        return oaid;
    }

    // ---- app ---------------------------------------------------------------------------------

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? "" : info.versionName;
    }

    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * The name of the process this code runs in.
     */
    public static String getProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            int pid = android.os.Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return context.getPackageName();
    }

    /**
     * True while one of the app's activities is started.
     */
    public static boolean isAppOnForeground(Context context) {
        return App.getForegroundActivityCount() > 0;
    }

    /**
     * True when an activity of class {@code cls} is alive in this process.
     */
    public static boolean isExistActivity(Context context, Class<?> cls) {
        return App.getActivityStack().contains(cls.getCanonicalName());
    }

    /**
     * A uri other apps may read: a content uri of the app's FileProvider
     * ("{package}.fileprovider") from Android 7 on, the file uri before.
     */
    public static Uri getFileUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            } catch (IllegalArgumentException e) {
                Log.w(TAG, "no FileProvider path for " + file);
            }
        }
        return Uri.fromFile(file);
    }

    public static void installApk(Activity activity, File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(getFileUri(activity, apkFile), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }

    /**
     * Opens the system page where the user lets this app install packages (Android 8+), for a
     * result to the fragment.
     */
    public static void startInstallPermissionPage(Activity activity, Fragment fragment, int requestCode) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                Uri.parse("package:" + activity.getPackageName()));
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    private static boolean start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            Log.w(TAG, "no activity for " + intent);
            return false;
        }
    }

    public static void openAppDetailSetting(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        start(context, intent);
    }

    /**
     * The app's page in a store app, or in the browser when no store is installed.
     */
    public static void openAppStore(Context context) {
        if (context == null) {
            return;
        }
        String pkg = context.getPackageName();
        if (!start(context, new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)))) {
            openSystemBrowser(context, "https://play.google.com/store/apps/details?id=" + pkg);
        }
    }

    public static void openSystemBrowser(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        start(context, intent);
    }

    // ---- clipboard ---------------------------------------------------------------------------

    private static ClipboardManager clipboard(Context context) {
        return context == null ? null : (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /**
     * Puts {@code text} on the clipboard under {@code label}; false when there is no clipboard.
     */
    public static boolean copyText(Context context, String label, String text) {
        ClipboardManager cm = clipboard(context);
        if (cm == null) {
            return false;
        }
        try {
            cm.setPrimaryClip(ClipData.newPlainText(label, text));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The text of the first clipboard item, or null.
     */
    public static CharSequence getClipboardString(Context context) {
        ClipboardManager cm = clipboard(context);
        if (cm == null || !cm.hasPrimaryClip()) {
            return null;
        }
        ClipData clip = cm.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return null;
        }
        return clip.getItemAt(0).coerceToText(context);
    }

    public static void clearClipboard(Context context) {
        ClipboardManager cm = clipboard(context);
        if (cm == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            cm.clearPrimaryClip();
        } else {
            cm.setPrimaryClip(ClipData.newPlainText(null, ""));
        }
    }
}
