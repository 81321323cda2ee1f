package io.realm;


/**
 * Declares the Realm accessor pairs for an image's original file data. width, height and size are
 * longs, and the rest are strings.
 */
public interface com_lanridex_android_data_response_OriginalInfoRealmProxyInterface {
    public String realmGet$filename();
    public void realmSet$filename(String value);
    public long realmGet$width();
    public void realmSet$width(long value);
    public long realmGet$height();
    public void realmSet$height(long value);
    public String realmGet$filehash();
    public void realmSet$filehash(String value);
    public long realmGet$size();
    public void realmSet$size(long value);
    public String realmGet$exif();
    public void realmSet$exif(String value);
}
