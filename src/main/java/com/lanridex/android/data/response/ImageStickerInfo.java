/*
 * Stores one sticker as two strings, a bitmap string and a points string, as a Realm model that
 * can also be passed through a Parcel and compared by value.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_lanridex_android_data_response_ImageStickerInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Objects;

public class ImageStickerInfo extends RealmObject implements Parcelable,
        com_lanridex_android_data_response_ImageStickerInfoRealmProxyInterface {

    /**
     * bitmap : /9j/4AAQSkZJRgABAQEAYABgAAD/....AAAAAAAAP/Z\n
     * points : [{"x":561,"y":-6},{"x":739,"y":172}]
     */

    @SerializedName("bitmap")
    public String bitmapByte;
    /**
     * Points are kept as one String rather than as parsed coordinates.
     */
    @SerializedName("points")
    public String mPoints;

    /**
     * Uses getClass, so only objects of exactly the same runtime class can be equal; a Realm proxy
     * and a plain instance holding the same strings are not.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ImageStickerInfo that = (ImageStickerInfo) o;
        return Objects.equals(realmGet$bitmapByte(), that.realmGet$bitmapByte()) &&
                Objects.equals(realmGet$mPoints(), that.realmGet$mPoints());
    }

    @Override
    public int hashCode() {

        // Hashes the same two strings equals compares; either may be null.
        return Objects.hash(realmGet$bitmapByte(), realmGet$mPoints());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes bitmapByte then mPoints; the Parcel constructor reads them back in that order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$bitmapByte());
        dest.writeString(realmGet$mPoints());
    }

    public ImageStickerInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Injects the Realm context for a proxy before setting the two strings through the realmSet$
     * accessors.
     */
    protected ImageStickerInfo(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$bitmapByte(in.readString());
        realmSet$mPoints(in.readString());
    }

    public static final Creator<ImageStickerInfo> CREATOR = new Creator<ImageStickerInfo>() {
        @Override
        public ImageStickerInfo createFromParcel(Parcel source) {
            return new ImageStickerInfo(source);
        }

        @Override
        public ImageStickerInfo[] newArray(int size) {
            return new ImageStickerInfo[size];
        }
    };

    /**
     * Proxy-interface accessors that read and write the fields directly.
     */
    @Override
    public String realmGet$bitmapByte() {
        return bitmapByte;
    }

    @Override
    public String realmGet$mPoints() {
        return mPoints;
    }

    @Override
    public void realmSet$bitmapByte(String bitmapByte) {
        this.bitmapByte = bitmapByte;
    }

    @Override
    public void realmSet$mPoints(String mPoints) {
        this.mPoints = mPoints;
    }

}
