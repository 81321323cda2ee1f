package com.lanridex.android.module.x5jpublisher.pictureselector.photoalbumselector;

import com.google.gson.Gson;
import com.lanridex.android.module.x5jpublisher.bean.MiMoLocalData;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * Reads the info.json of a MiMo template package.
 */
public class PhotoAlbumJsonUtils {

    private PhotoAlbumJsonUtils() {
    }

    /**
     * The template described by the JSON file at this path; null when it holds none.
     */
    public static MiMoLocalData getPhotoAlbumJsonInfo(String path) throws IOException {
        try (Reader reader = new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, MiMoLocalData.class);
        }
    }
}
