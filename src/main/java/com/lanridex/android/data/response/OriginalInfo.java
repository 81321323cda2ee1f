/*
 * Describes one original file by name, pixel width and height, hash, byte size and exif text. It
 * is stored as a Realm object and passed between components as a Parcelable. writeToParcel defines
 * the parcel layout, which is read back either into a new instance by the Parcel constructor or
 * into an existing one by readFromParcel, so all three must keep one field order. The realmGet$
 * and realmSet$ methods implement the proxy interface Realm expects.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanridex.android.common.base.IsEmpty;

import io.realm.RealmObject;
import io.realm.com_lanridex_android_data_response_OriginalInfoRealmProxyInterface;

public class OriginalInfo extends RealmObject implements Parcelable, IsEmpty, com_lanridex_android_data_response_OriginalInfoRealmProxyInterface {
  public String filename;
  public long width;
  public long height;
  public String filehash;
  public long size;
  public String exif;

  /**
   * Realm needs a public no-argument constructor to create instances.
   */
  public OriginalInfo() {
  }
  /**
   * Always reports not empty, whatever the fields hold, so even a null filename counts as content
   * for IsEmpty checks.
   */
  @Override public boolean isFieldsEmpty() {
    return false;
  }

  /**
   * Layout: string, long, long, string, long, string; both read paths use the same sequence.
   */
  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.filename);
    dest.writeLong(this.width);
    dest.writeLong(this.height);
    dest.writeString(this.filehash);
    dest.writeLong(this.size);
    dest.writeString(this.exif);
  }

  /**
   * Overwrites every field of an existing instance from the parcel, unlike the constructor, which
   * makes a new one.
   */
  public void readFromParcel(Parcel source) {
    this.filename = source.readString();
    this.width = source.readLong();
    this.height = source.readLong();
    this.filehash = source.readString();
    this.size = source.readLong();
    this.exif = source.readString();
  }

  protected OriginalInfo(Parcel in) {
    this.filename = in.readString();
    this.width = in.readLong();
    this.height = in.readLong();
    this.filehash = in.readString();
    this.size = in.readLong();
    this.exif = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android finds this field by the name CREATOR to turn parcels back into instances.
   */
  public static final Creator<OriginalInfo> CREATOR = new Creator<OriginalInfo>() {
    @Override public OriginalInfo createFromParcel(Parcel source) {
      return new OriginalInfo(source);
    }

    @Override public OriginalInfo[] newArray(int size) {
      return new OriginalInfo[size];
    }
  };

  /**
   * Realm proxies override these accessors. On a plain instance they read and write the fields.
   */
  @Override
  public String realmGet$filename() {
    return filename;
  }

  @Override
  public long realmGet$width() {
    return width;
  }

  @Override
  public long realmGet$height() {
    return height;
  }

  @Override
  public String realmGet$filehash() {
    return filehash;
  }

  @Override
  public long realmGet$size() {
    return size;
  }

  @Override
  public String realmGet$exif() {
    return exif;
  }

  @Override
  public void realmSet$filename(String value) {
    this.filename = value;
  }

  @Override
  public void realmSet$width(long value) {
    this.width = value;
  }

  @Override
  public void realmSet$height(long value) {
    this.height = value;
  }

  @Override
  public void realmSet$filehash(String value) {
    this.filehash = value;
  }

  @Override
  public void realmSet$size(long value) {
    this.size = value;
  }

  @Override
  public void realmSet$exif(String value) {
    this.exif = value;
  }
}
