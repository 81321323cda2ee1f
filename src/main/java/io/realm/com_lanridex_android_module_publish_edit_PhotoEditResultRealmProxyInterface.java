package io.realm;


/**
 * Declares the Realm accessor pairs for a stored photo edit. It links three ImageInfo objects
 * (local, edited and sticker image), holds lists of tags and stickers, and keeps the adjustment
 * values as floats, a String, a boolean and an int.
 */
public interface com_lanridex_android_module_publish_edit_PhotoEditResultRealmProxyInterface {
    /**
     * Each of these three getters returns a linked ImageInfo record.
     */
    public com.lanridex.android.data.response.ImageInfo realmGet$localImageInfo();
    public void realmSet$localImageInfo(com.lanridex.android.data.response.ImageInfo value);
    public com.lanridex.android.data.response.ImageInfo realmGet$editorImageInfo();
    public void realmSet$editorImageInfo(com.lanridex.android.data.response.ImageInfo value);
    public com.lanridex.android.data.response.ImageInfo realmGet$editorStickerImageInfo();
    public void realmSet$editorStickerImageInfo(com.lanridex.android.data.response.ImageInfo value);
    /**
     * The tag and sticker lists are RealmLists of their own stored types.
     */
    public RealmList<com.lanridex.android.data.response.ImageTagInfo> realmGet$editorTagList();
    public void realmSet$editorTagList(RealmList<com.lanridex.android.data.response.ImageTagInfo> value);
    public RealmList<com.lanridex.android.data.response.ImageStickerInfo> realmGet$editorStickerList();
    public void realmSet$editorStickerList(RealmList<com.lanridex.android.data.response.ImageStickerInfo> value);
    /**
     * keyWhite, keySmooth, keyEye and keyChin are floats. keyFilter is a String, keyDetected a
     * boolean and keySkinLevel an int.
     */
    public float realmGet$keyWhite();
    public void realmSet$keyWhite(float value);
    public float realmGet$keySmooth();
    public void realmSet$keySmooth(float value);
    public float realmGet$keyEye();
    public void realmSet$keyEye(float value);
    public float realmGet$keyChin();
    public void realmSet$keyChin(float value);
    public String realmGet$keyFilter();
    public void realmSet$keyFilter(String value);
    public boolean realmGet$keyDetected();
    public void realmSet$keyDetected(boolean value);
    public int realmGet$keySkinLevel();
    public void realmSet$keySkinLevel(int value);
    /**
     * aspectRatio and rotateAngle are also floats, stored alongside the adjustment values.
     */
    public float realmGet$aspectRatio();
    public void realmSet$aspectRatio(float value);
    public float realmGet$rotateAngle();
    public void realmSet$rotateAngle(float value);
}
