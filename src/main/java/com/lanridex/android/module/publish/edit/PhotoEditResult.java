/*
 * Holds the outcome of editing one photo as a Realm model that can also travel in a Parcel. The
 * outcome covers the local, edited and sticker images, the tag and sticker lists, the edit
 * parameters, the filter code, the aspect ratio and the rotation. Every method reads and writes
 * through the realmGet$/realmSet$ accessors rather than the fields, so a Realm proxy subclass that
 * overrides them sees every access. The Parcel constructor reads values in exactly the order
 * writeToParcel writes them, so the two must always change together. equals, hashCode and toString
 * each cover the same fourteen persisted values.
 */
package com.lanridex.android.module.publish.edit;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ImageStickerInfo;
import com.lanridex.android.data.response.ImageTagInfo;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_lanridex_android_module_publish_edit_PhotoEditResultRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PhotoEditResult extends RealmObject implements Parcelable,
        com_lanridex_android_module_publish_edit_PhotoEditResultRealmProxyInterface {

    public ImageInfo localImageInfo;                    // 本地图片信息
    public ImageInfo editorImageInfo;                   // 编辑结果图片信息
    public ImageInfo editorStickerImageInfo;            // 贴纸编辑结果图片信息
    public RealmList<ImageTagInfo> editorTagList;       // 编辑结果的标签信息
    public RealmList<ImageStickerInfo> editorStickerList;   // 贴纸编辑结果信息

    /**
     * Edit parameters that are carried through the parcel, equals, hashCode and toString like the
     * image fields above.
     */
    public float keyWhite;
    public float keySmooth;
    public float keyEye;
    public float keyChin;
    public String keyFilter;
    public boolean keyDetected;
    public int keySkinLevel;

    /**
     * Geometry of the edit, stored as plain floats with no range enforced here.
     */
    public float aspectRatio;
    public float rotateAngle;

    /**
     * The context is injected only when this instance is a Realm proxy; an object built with new
     * stays unmanaged, and its fields start at null, 0 and false.
     */
    public PhotoEditResult() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Sets only the edited image; both lists stay null until something assigns them.
     */
    public PhotoEditResult(ImageInfo editorImageInfo) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$editorImageInfo(editorImageInfo);
    }


    /**
     * Reads the three images, the seven parameters, the two geometry floats and then the two
     * lists, which is the same sequence writeToParcel uses; reordering either side shifts every
     * later value.
     */
    protected PhotoEditResult(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // A null written by writeParcelable comes back here as null, so missing images survive the
        // round trip.
        realmSet$localImageInfo((ImageInfo) in.readParcelable(ImageInfo.class.getClassLoader()));
        realmSet$editorImageInfo((ImageInfo) in.readParcelable(ImageInfo.class.getClassLoader()));
        realmSet$editorStickerImageInfo((ImageInfo) in.readParcelable(ImageInfo.class.getClassLoader()));

        realmSet$keyWhite(in.readFloat());
        realmSet$keySmooth(in.readFloat());
        realmSet$keyEye(in.readFloat());
        realmSet$keyChin(in.readFloat());
        realmSet$keyFilter(in.readString());
        // The boolean travels as one byte, and any nonzero byte reads back as true.
        realmSet$keyDetected(in.readByte() != 0);
        realmSet$keySkinLevel(in.readInt());

        realmSet$aspectRatio(in.readFloat());
        realmSet$rotateAngle(in.readFloat());

        // Each list is created first because readTypedList fills the list it is given instead of
        // returning a new one.
        realmSet$editorTagList(new RealmList<>());
        in.readTypedList(realmGet$editorTagList(), ImageTagInfo.CREATOR);
        realmSet$editorStickerList(new RealmList<>());
        in.readTypedList(realmGet$editorStickerList(), ImageStickerInfo.CREATOR);
    }

    /**
     * Parcelable requires a static field with this name; it rebuilds instances through the Parcel
     * constructor.
     */
    public static final Creator<PhotoEditResult> CREATOR = new Creator<PhotoEditResult>() {
        @Override
        public PhotoEditResult createFromParcel(Parcel in) {
            return new PhotoEditResult(in);
        }

        @Override
        public PhotoEditResult[] newArray(int size) {
            // The returned array holds only nulls, and the caller fills it.
            return new PhotoEditResult[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of writes here is the contract that the Parcel constructor reads back.
        dest.writeParcelable(realmGet$localImageInfo(), flags);
        dest.writeParcelable(realmGet$editorImageInfo(), flags);
        dest.writeParcelable(realmGet$editorStickerImageInfo(), flags);

        dest.writeFloat(realmGet$keyWhite());
        dest.writeFloat(realmGet$keySmooth());
        dest.writeFloat(realmGet$keyEye());
        dest.writeFloat(realmGet$keyChin());
        dest.writeString(realmGet$keyFilter());
        // The boolean is encoded as 1 or 0 because it is written as a single byte.
        dest.writeByte((byte) (realmGet$keyDetected() ? 1 : 0));
        dest.writeInt(realmGet$keySkinLevel());

        dest.writeFloat(realmGet$aspectRatio());
        dest.writeFloat(realmGet$rotateAngle());
        dest.writeTypedList(realmGet$editorTagList());
        dest.writeTypedList(realmGet$editorStickerList());
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public int hashCode() {
        // The floats are boxed, so equal objects give equal hashes: Float.hashCode and
        // Float.compare agree, for example treating NaN as equal to NaN and 0.0f as different from
        // -0.0f.
        return Objects.hashCode(realmGet$localImageInfo(), realmGet$editorImageInfo(), realmGet$editorStickerImageInfo(), realmGet$editorTagList(), realmGet$editorStickerList(), realmGet$keyWhite(), realmGet$keySmooth(), realmGet$keyEye(), realmGet$keyChin(), realmGet$keyFilter(), realmGet$keyDetected(), realmGet$keySkinLevel(), realmGet$aspectRatio(), realmGet$rotateAngle());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PhotoEditResult)) {
            return false;
        }

        PhotoEditResult actual = (PhotoEditResult) o;
        // Float.compare is used instead of == so that NaN matches NaN and 0.0f differs from -0.0f,
        // which keeps equals consistent with hashCode.
        return Float.compare(actual.realmGet$keyWhite(), realmGet$keyWhite()) == 0
                && Float.compare(actual.realmGet$keySmooth(), realmGet$keySmooth()) == 0
                && Float.compare(actual.realmGet$keyEye(), realmGet$keyEye()) == 0
                && Float.compare(actual.realmGet$keyChin(), realmGet$keyChin()) == 0
                && realmGet$keyDetected() == actual.realmGet$keyDetected()
                && realmGet$keySkinLevel() == actual.realmGet$keySkinLevel()
                && Float.compare(actual.realmGet$aspectRatio(), realmGet$aspectRatio()) == 0
                && Float.compare(actual.realmGet$rotateAngle(), realmGet$rotateAngle()) == 0
                && Objects.equal(realmGet$localImageInfo(), actual.realmGet$localImageInfo())
                && Objects.equal(realmGet$editorImageInfo(), actual.realmGet$editorImageInfo())
                && Objects.equal(realmGet$editorStickerImageInfo(), actual.realmGet$editorStickerImageInfo())
                && Objects.equal(realmGet$editorTagList(), actual.realmGet$editorTagList())
                && Objects.equal(realmGet$editorStickerList(), actual.realmGet$editorStickerList())
                && Objects.equal(realmGet$keyFilter(), actual.realmGet$keyFilter());
    }

    @Override
    public String toString() {
        // omitNullValues leaves out missing images, lists and the filter code, while the primitive
        // values always appear.
        return MoreObjects.toStringHelper("PhotoEditResult")
                .add("aspectRatio", realmGet$aspectRatio())
                .add("editorImageInfo", realmGet$editorImageInfo())
                .add("editorStickerImageInfo", realmGet$editorStickerImageInfo())
                .add("editorTagList", realmGet$editorTagList())
                .add("editorStickerList", realmGet$editorStickerList())
                .add("keyChin", realmGet$keyChin())
                .add("keyDetected", realmGet$keyDetected())
                .add("keyEye", realmGet$keyEye())
                .add("keyFilter", realmGet$keyFilter())
                .add("keySkinLevel", realmGet$keySkinLevel())
                .add("keySmooth", realmGet$keySmooth())
                .add("keyWhite", realmGet$keyWhite())
                .add("localImageInfo", realmGet$localImageInfo())
                .add("rotateAngle", realmGet$rotateAngle())
                .omitNullValues()
                .toString();
    }

    /**
     * These accessors simply read or assign the backing field; the constructors, the parcel
     * methods, equals, hashCode and toString all go through them instead of the fields.
     */
    @Override
    public float realmGet$aspectRatio() {
        return aspectRatio;
    }

    @Override
    public ImageInfo realmGet$editorImageInfo() {
        return editorImageInfo;
    }

    @Override
    public ImageInfo realmGet$editorStickerImageInfo() {
        return editorStickerImageInfo;
    }

    @Override
    public RealmList realmGet$editorStickerList() {
        return editorStickerList;
    }

    @Override
    public RealmList realmGet$editorTagList() {
        return editorTagList;
    }

    @Override
    public float realmGet$keyChin() {
        return keyChin;
    }

    @Override
    public boolean realmGet$keyDetected() {
        return keyDetected;
    }

    @Override
    public float realmGet$keyEye() {
        return keyEye;
    }

    @Override
    public String realmGet$keyFilter() {
        return keyFilter;
    }

    @Override
    public int realmGet$keySkinLevel() {
        return keySkinLevel;
    }

    @Override
    public float realmGet$keySmooth() {
        return keySmooth;
    }

    @Override
    public float realmGet$keyWhite() {
        return keyWhite;
    }

    @Override
    public ImageInfo realmGet$localImageInfo() {
        return localImageInfo;
    }

    @Override
    public float realmGet$rotateAngle() {
        return rotateAngle;
    }

    @Override
    public void realmSet$aspectRatio(float aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    @Override
    public void realmSet$editorImageInfo(ImageInfo editorImageInfo) {
        this.editorImageInfo = editorImageInfo;
    }

    @Override
    public void realmSet$editorStickerImageInfo(ImageInfo editorStickerImageInfo) {
        this.editorStickerImageInfo = editorStickerImageInfo;
    }

    @Override
    public void realmSet$editorStickerList(RealmList editorStickerList) {
        this.editorStickerList = editorStickerList;
    }

    @Override
    public void realmSet$editorTagList(RealmList editorTagList) {
        this.editorTagList = editorTagList;
    }

    @Override
    public void realmSet$keyChin(float keyChin) {
        this.keyChin = keyChin;
    }

    @Override
    public void realmSet$keyDetected(boolean keyDetected) {
        this.keyDetected = keyDetected;
    }

    @Override
    public void realmSet$keyEye(float keyEye) {
        this.keyEye = keyEye;
    }

    @Override
    public void realmSet$keyFilter(String keyFilter) {
        this.keyFilter = keyFilter;
    }

    @Override
    public void realmSet$keySkinLevel(int keySkinLevel) {
        this.keySkinLevel = keySkinLevel;
    }

    @Override
    public void realmSet$keySmooth(float keySmooth) {
        this.keySmooth = keySmooth;
    }

    @Override
    public void realmSet$keyWhite(float keyWhite) {
        this.keyWhite = keyWhite;
    }

    @Override
    public void realmSet$localImageInfo(ImageInfo localImageInfo) {
        this.localImageInfo = localImageInfo;
    }

    @Override
    public void realmSet$rotateAngle(float rotateAngle) {
        this.rotateAngle = rotateAngle;
    }
}
