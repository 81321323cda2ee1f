/*
 * Returns a random UUID string identifying this install, cached in sID after the first non-empty
 * lookup. Without READ_PHONE_STATE it returns "0" and caches nothing. Otherwise it reads a
 * .INSTALLATION file in an llp folder on external storage. Before that read, it copies in the
 * app's Documents copy when one exists, and it writes a new UUID to the file when the file is
 * absent. If that route yields no id, a UUID kept in private SharedPreferences is used instead.
 */
package com.lanridex.android.common.utils;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.TextUtils;

import com.lanridex.android.common.logger.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

public class Installation {
    private static final Logger logger = LoggerHelper.getLogger();

    /**
     * Sharedpreferences 标识
     */
    private static final String INSTALLATION_CODE = ".INSTALLATION";
    /**
     * Once non-empty, id() returns it with no file or preference access; reads and writes happen
     * under the class lock of the synchronized id().
     */
    private static String sID = null;

    public synchronized static String id(Context context) {
        if (!AppUtils.checkPermission(context, Manifest.permission.READ_PHONE_STATE)) {
            return String.valueOf(0);
        }
        if (TextUtils.isEmpty(sID)) {
            File documentsInstallation = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), INSTALLATION_CODE);
            File dir = new File(Environment.getExternalStorageDirectory(), "/llp/");
            File llpInstallation = new File(dir, INSTALLATION_CODE);
            if (documentsInstallation.exists()) {
                // Runs before the exists() check below, so a Documents copy that lands at the llp
                // path is read rather than replaced by a new UUID.
                FileUtils.copyFile(documentsInstallation.getAbsolutePath(),llpInstallation.getAbsolutePath());
            }
            try {
                if (!llpInstallation.exists()) {
                    sID = writeInstallationFile(llpInstallation);
                } else {
                    sID = readInstallationFile(llpInstallation);
                }
            } catch (Exception e) {
                logger.log(Logger.Level.E,e,"Installation 读取失败");
            }
            if (TextUtils.isEmpty(sID)) {
                sID = getInstallationFromSP(context);
            }
        }
        return sID;
    }

    private Installation() {
    }

    private static String getInstallationFromSP(Context context) {
        SharedPreferences pref = context.getSharedPreferences(INSTALLATION_CODE,
                Context.MODE_PRIVATE);
        String id = pref.getString("id",null);
        // For a null or empty stored value, a new UUID is saved with apply(), which writes in the
        // background, and is returned at once.
        if (TextUtils.isEmpty(id)) {
            SharedPreferences.Editor edit = pref.edit();
            id = UUID.randomUUID().toString();
            edit.putString("id", id);
            edit.apply();
        }
        return id;
    }

    private static String readInstallationFile(File installation)
            throws IOException {
        try (RandomAccessFile f = new RandomAccessFile(installation, "r")) {
            byte[] bytes = new byte[(int) f.length()];
            f.readFully(bytes);
            return new String(bytes);
        }
    }

    private static String writeInstallationFile(File installation)
            throws IOException {
        try (FileOutputStream out = new FileOutputStream(installation)) {
            String id = UUID.randomUUID().toString();
            out.write(id.getBytes());
            return id;
        }
    }

}
