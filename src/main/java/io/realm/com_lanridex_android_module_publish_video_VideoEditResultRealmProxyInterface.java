package io.realm;


/**
 * Declares the Realm accessor pairs for a stored video edit. It keeps trim and cover positions as
 * long millisecond values, the filter name, int sizes for video and cover, and a String path for
 * each file.
 */
public interface com_lanridex_android_module_publish_video_VideoEditResultRealmProxyInterface {
    /**
     * trimmerStartMs, trimmerEndMs and coverMs are longs; their names mark them as milliseconds.
     */
    public long realmGet$trimmerStartMs();
    public void realmSet$trimmerStartMs(long value);
    public long realmGet$trimmerEndMs();
    public void realmSet$trimmerEndMs(long value);
    public long realmGet$coverMs();
    public void realmSet$coverMs(long value);
    public String realmGet$filterName();
    public void realmSet$filterName(String value);
    public String realmGet$coverGifPath();
    public void realmSet$coverGifPath(String value);
    public String realmGet$coverImagePath();
    public void realmSet$coverImagePath(String value);
    /**
     * Video and cover dimensions are stored as int.
     */
    public int realmGet$videoWidth();
    public void realmSet$videoWidth(int value);
    public int realmGet$videoHeight();
    public void realmSet$videoHeight(int value);
    public int realmGet$coverWidth();
    public void realmSet$coverWidth(int value);
    public int realmGet$coverHeight();
    public void realmSet$coverHeight(int value);
    /**
     * There are separate path fields for the filtered, final, trimmed, source and transcoded
     * files, plus the cover GIF and image paths.
     */
    public String realmGet$videoFilterPath();
    public void realmSet$videoFilterPath(String value);
    public String realmGet$videoPath();
    public void realmSet$videoPath(String value);
    public String realmGet$videoTrimmerPath();
    public void realmSet$videoTrimmerPath(String value);
    public String realmGet$videoSourcePath();
    public void realmSet$videoSourcePath(String value);
    public String realmGet$videoTranscoderPath();
    public void realmSet$videoTranscoderPath(String value);
}
