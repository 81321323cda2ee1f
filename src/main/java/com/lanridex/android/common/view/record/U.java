package com.lanridex.android.common.view.record;

import com.lanridex.android.App;

import java.io.File;

/**
 * Where voice recordings are kept: the "record" folder of the app's files.
 */
public class U {
    public static final String DATA_DIRECTORY = new File(App.getApp().getFilesDir(), "record").getAbsolutePath();

    private U() {
    }

    public static void createDirectory() {
        File dir = new File(DATA_DIRECTORY);
        if (!dir.exists()) {
            dir.mkdirs();
        }
    }
}
