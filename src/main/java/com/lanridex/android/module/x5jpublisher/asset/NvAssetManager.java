package com.lanridex.android.module.x5jpublisher.asset;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanridex.android.App;
import com.lanridex.android.module.x5jpublisher.util.PathUtils;
import com.meicam.sdk.NvsAssetPackageManager;
import com.meicam.sdk.NvsStreamingContext;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The editor's asset packages by type (2 video effects, 4 animated stickers, 5 transitions,
 * 12 local stickers, 16 compound captions): the ones downloaded (kept in SharedPreferences per
 * type), the ones shipped in the app's assets and found on disk, each installed into the streaming
 * engine; and the user's custom stickers (pictures made from the user's nick).
 */
public class NvAssetManager {

    private static final String PREFS = "nv_asset_manager";
    private static final String KEY_DOWNLOADED = "downloaded_assets_";
    private static final String KEY_CUSTOM_STICKER = "custom_sticker_assets";

    private static NvAssetManager instance;

    private final Context context;
    private final Gson gson = new Gson();
    /** Downloaded assets by type, in the order they came. */
    private final Map<Integer, List<NvUserAssetInfo>> downloaded = new LinkedHashMap<>();
    /** Package ids installed into the engine (or found), by type. */
    private final Map<Integer, List<String>> installed = new LinkedHashMap<>();
    private final ArrayList<NvCustomStickerInfo> customStickers = new ArrayList<>();

    /**
     * A downloaded asset: its id, its name, its package file and its licence file.
     */
    public static class NvUserAssetInfo {
        public String uuid;
        public String name;
        public String remotePackageUrl;
        public String lic;
    }

    /**
     * A custom sticker: a picture made from the user's nick (templateUuid "-1"), in the order made.
     */
    public static class NvCustomStickerInfo {
        public String uuid;
        public String imagePath;
        public String templateUuid;
        public String nick;
        public int order;
    }

    private NvAssetManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized NvAssetManager init(Context context) {
        if (instance == null) {
            instance = new NvAssetManager(context);
        }
        return instance;
    }

    public static synchronized NvAssetManager sharedInstance() {
        if (instance == null) {
            instance = new NvAssetManager(App.getApp());
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private synchronized List<NvUserAssetInfo> downloadedOf(int type) {
        List<NvUserAssetInfo> list = downloaded.get(type);
        if (list == null) {
            list = new ArrayList<>();
            downloaded.put(type, list);
        }
        return list;
    }

    private synchronized List<String> installedOf(int type) {
        List<String> list = installed.get(type);
        if (list == null) {
            list = new ArrayList<>();
            installed.put(type, list);
        }
        return list;
    }

    /**
     * Whether the asset of this type and id has been downloaded (or found installed).
     */
    public synchronized boolean isDownload(int type, String uuid) {
        if (TextUtils.isEmpty(uuid)) {
            return false;
        }
        for (NvUserAssetInfo info : downloadedOf(type)) {
            if (info != null && uuid.equals(info.uuid)) {
                return true;
            }
        }
        return installedOf(type).contains(uuid);
    }

    public synchronized void appendAssetInfoData(List<NvUserAssetInfo> list, int type) {
        if (list == null) {
            return;
        }
        for (NvUserAssetInfo info : list) {
            appendAssetInfoData(info, type);
        }
    }

    /**
     * Records a downloaded asset; one that has the same id replaces the older record.
     */
    public synchronized void appendAssetInfoData(NvUserAssetInfo info, int type) {
        if (info == null) {
            return;
        }
        List<NvUserAssetInfo> list = downloadedOf(type);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i) != null && TextUtils.equals(list.get(i).uuid, info.uuid)) {
                list.set(i, info);
                return;
            }
        }
        list.add(info);
    }

    public synchronized void setDownAssetInfoToSharedPreferences(int type) {
        prefs().edit().putString(KEY_DOWNLOADED + type, gson.toJson(downloadedOf(type))).apply();
    }

    /**
     * Reads back the downloaded assets of a type and installs those whose package is still on
     * disk.
     */
    public synchronized void initAssetInfoFromSharedPreferences(int type) {
        String json = prefs().getString(KEY_DOWNLOADED + type, null);
        if (TextUtils.isEmpty(json)) {
            return;
        }
        List<NvUserAssetInfo> list;
        try {
            list = gson.fromJson(json, new TypeToken<List<NvUserAssetInfo>>() {
            }.getType());
        } catch (RuntimeException e) {
            return;
        }
        if (list == null) {
            return;
        }
        List<NvUserAssetInfo> kept = downloadedOf(type);
        kept.clear();
        for (NvUserAssetInfo info : list) {
            if (info != null && !TextUtils.isEmpty(info.remotePackageUrl) && new File(info.remotePackageUrl).exists()) {
                kept.add(info);
                installAssetPackage(info.remotePackageUrl, info.lic, type, true);
            }
        }
    }

    /**
     * The downloaded animated stickers that can be used.
     */
    public synchronized ArrayList<NvUserAssetInfo> getUsableStickerAssets() {
        return new ArrayList<>(downloadedOf(4));
    }

    /**
     * Installs a package file into the streaming engine (when there is one) and records its id
     * (the file name without suffix) as present.
     */
    public void installAssetPackage(String packagePath, String licPath, int type, boolean synchronous) {
        if (TextUtils.isEmpty(packagePath)) {
            return;
        }
        String uuid = packageId(packagePath);
        NvsStreamingContext streamingContext = NvsStreamingContext.getInstance();
        if (streamingContext != null && streamingContext.getAssetPackageManager() != null) {
            StringBuilder packageId = new StringBuilder();
            int error = streamingContext.getAssetPackageManager().installAssetPackage(packagePath, licPath,
                    packageType(type), synchronous, packageId);
            if (error != NvsAssetPackageManager.ASSET_PACKAGE_MANAGER_ERROR_NO_ERROR
                    && error != NvsAssetPackageManager.ASSET_PACKAGE_MANAGER_ERROR_ALREADY_INSTALLED) {
                return;
            }
            if (packageId.length() > 0) {
                uuid = packageId.toString();
            }
        }
        synchronized (this) {
            List<String> list = installedOf(type);
            if (!list.contains(uuid)) {
                list.add(uuid);
            }
        }
    }

    /**
     * Installs the packages of a type shipped in the app's assets under {@code bundlePath}.
     */
    public void searchReservedAssets(int type, String bundlePath) {
        String[] names;
        try {
            names = context.getAssets().list(bundlePath);
        } catch (IOException e) {
            return;
        }
        if (names == null) {
            return;
        }
        for (String name : names) {
            if (isPackageOf(type, name)) {
                String path = "assets:/" + bundlePath + "/" + name;
                String lic = "assets:/" + bundlePath + "/" + stripSuffix(name) + ".lic";
                installAssetPackage(path, lic, type, true);
            }
        }
    }

    /**
     * Installs the packages of a type found in its download folder.
     */
    public void searchLocalAssets(int type) {
        File[] files = new File(PathUtils.getAssetDownloadPath(type)).listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile() && isPackageOf(type, file.getName())) {
                File lic = new File(file.getParentFile(), stripSuffix(file.getName()) + ".lic");
                installAssetPackage(file.getAbsolutePath(), lic.exists() ? lic.getAbsolutePath() : null, type, true);
            }
        }
    }

    public synchronized ArrayList<NvCustomStickerInfo> getUsableCustomStickerAssets() {
        return new ArrayList<>(customStickers);
    }

    public synchronized void appendCustomStickerInfoData(NvCustomStickerInfo info) {
        if (info != null) {
            customStickers.add(info);
        }
    }

    public synchronized void clearCustomSitckerInfoData() {
        customStickers.clear();
        prefs().edit().remove(KEY_CUSTOM_STICKER).apply();
    }

    public synchronized void setCustomStickerInfoToSharedPreferences() {
        prefs().edit().putString(KEY_CUSTOM_STICKER, gson.toJson(customStickers)).apply();
    }

    /**
     * Reads back the custom stickers whose picture is still on disk.
     */
    public synchronized void initCustomStickerInfoFromSharedPreferences() {
        String json = prefs().getString(KEY_CUSTOM_STICKER, null);
        customStickers.clear();
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            List<NvCustomStickerInfo> list = gson.fromJson(json, new TypeToken<List<NvCustomStickerInfo>>() {
            }.getType());
            if (list != null) {
                for (NvCustomStickerInfo info : list) {
                    if (info != null && !TextUtils.isEmpty(info.imagePath) && new File(info.imagePath).exists()) {
                        customStickers.add(info);
                    }
                }
            }
        } catch (RuntimeException ignored) {
        }
    }

    private static boolean isPackageOf(int type, String name) {
        if (name == null) {
            return false;
        }
        switch (type) {
            case 2:
                return name.endsWith(".videofx");
            case 5:
                return name.endsWith(".videotransition");
            case 16:
                return name.endsWith(".compoundcaption");
            case 4:
            case 12:
            default:
                return name.endsWith(".animatedsticker");
        }
    }

    private static int packageType(int type) {
        switch (type) {
            case 2:
                return NvsAssetPackageManager.ASSET_PACKAGE_TYPE_VIDEOFX;
            case 5:
                return NvsAssetPackageManager.ASSET_PACKAGE_TYPE_VIDEOTRANSITION;
            case 16:
                return NvsAssetPackageManager.ASSET_PACKAGE_TYPE_COMPOUND_CAPTION;
            case 4:
            case 12:
            default:
                return NvsAssetPackageManager.ASSET_PACKAGE_TYPE_ANIMATEDSTICKER;
        }
    }

    private static String packageId(String path) {
        return stripSuffix(new File(path).getName());
    }

    private static String stripSuffix(String name) {
        int dot = name.indexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }
}
