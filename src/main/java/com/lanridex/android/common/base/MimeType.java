package com.lanridex.android.common.base;

import android.text.TextUtils;

import java.util.Locale;

/**
 * The media types the app stores and shares. toString() is the MIME name ("image/jpeg"),
 * extension(i) the file suffixes of the type, the first being the one used for new files.
 */
public enum MimeType {
    JPEG("image/jpeg", "jpg", "jpeg"),
    PNG("image/png", "png"),
    GIF("image/gif", "gif"),
    BMP("image/x-ms-bmp", "bmp"),
    WEBP("image/webp", "webp"),
    HEIC("image/heic", "heic"),
    MP4("video/mp4", "mp4", "m4v"),
    MPEG("video/mpeg", "mpeg", "mpg"),
    QUICKTIME("video/quicktime", "mov"),
    THREEGPP("video/3gpp", "3gp", "3gpp"),
    WEBM("video/webm", "webm"),
    AVI("video/avi", "avi");

    private final String mimeTypeName;
    private final String[] extensions;

    MimeType(String mimeTypeName, String... extensions) {
        this.mimeTypeName = mimeTypeName;
        this.extensions = extensions;
    }

    public String extension(int index) {
        return extensions[index];
    }

    @Override
    public String toString() {
        return mimeTypeName;
    }

    /**
     * The type whose MIME name is {@code name} ("image/png"); the enum name ("PNG") is accepted
     * too. Any other value, null included, throws IllegalArgumentException.
     */
    public static MimeType nameOf(String name) {
        if (name != null) {
            for (MimeType type : values()) {
                if (type.mimeTypeName.equalsIgnoreCase(name) || type.name().equalsIgnoreCase(name)) {
                    return type;
                }
            }
        }
        throw new IllegalArgumentException("unknown mime type: " + name);
    }

    /**
     * The MIME name for a path or URL from its extension (query and fragment ignored); a path
     * without a known extension is taken for a JPEG, the type the app saves images in.
     */
    public static String getMimeTypeOfUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            String path = url;
            int cut = path.indexOf('?');
            if (cut >= 0) {
                path = path.substring(0, cut);
            }
            cut = path.indexOf('#');
            if (cut >= 0) {
                path = path.substring(0, cut);
            }
            int dot = path.lastIndexOf('.');
            if (dot >= 0 && dot > path.lastIndexOf('/')) {
                String ext = path.substring(dot + 1).toLowerCase(Locale.US);
                for (MimeType type : values()) {
                    for (String e : type.extensions) {
                        if (e.equals(ext)) {
                            return type.mimeTypeName;
                        }
                    }
                }
            }
        }
        return JPEG.mimeTypeName;
    }
}
