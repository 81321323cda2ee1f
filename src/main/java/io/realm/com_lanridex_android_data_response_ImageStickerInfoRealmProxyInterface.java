package io.realm;


/**
 * Declares the Realm accessor pairs for a sticker's two String fields.
 */
public interface com_lanridex_android_data_response_ImageStickerInfoRealmProxyInterface {
    public String realmGet$bitmapByte();
    public void realmSet$bitmapByte(String value);
    public String realmGet$mPoints();
    public void realmSet$mPoints(String value);
}
