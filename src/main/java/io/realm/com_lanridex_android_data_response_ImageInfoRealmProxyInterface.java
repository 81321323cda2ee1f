package io.realm;


/**
 * Declares the Realm accessor pairs for an image record: its source, mime type, rgb string and the
 * int fields h and w.
 */
public interface com_lanridex_android_data_response_ImageInfoRealmProxyInterface {
    public int realmGet$h();
    public void realmSet$h(int value);
    public String realmGet$mimeType();
    public void realmSet$mimeType(String value);
    public String realmGet$rgb();
    public void realmSet$rgb(String value);
    public String realmGet$src();
    public void realmSet$src(String value);
    /**
     * tag holds a RealmList of ImageTagInfo objects.
     */
    public RealmList<com.lanridex.android.data.response.ImageTagInfo> realmGet$tag();
    public void realmSet$tag(RealmList<com.lanridex.android.data.response.ImageTagInfo> value);
    public int realmGet$w();
    public void realmSet$w(int value);
    /**
     * original_info links one OriginalInfo object.
     */
    public com.lanridex.android.data.response.OriginalInfo realmGet$original_info();
    public void realmSet$original_info(com.lanridex.android.data.response.OriginalInfo value);
}
