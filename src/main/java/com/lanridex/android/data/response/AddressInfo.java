/*
 * Carries one address record, mapped from JSON keys such as id, province_id and is_default, and
 * passed between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * handle the twelve fields in one shared order. The public no-argument constructor leaves every
 * string null and isChecked false.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AddressInfo implements Parcelable {

  /**
   * The JSON key "id" fills the field aid.
   */
  @SerializedName("id")
  public String aid;
  @SerializedName("address")
  public String address;
  @SerializedName("phone")
  public String phone;
  @SerializedName("consignee")
  public String consignee;
  @SerializedName("province_id")
  public String provinceId;
  @SerializedName("city_id")
  public String cityId;
  @SerializedName("area_id")
  public String areaId;
  /**
   * Kept as the String it arrives as, while isChecked is a boolean.
   */
  @SerializedName("is_default")
  public String isDefault;
  @SerializedName("province")
  public String province;
  @SerializedName("city")
  public String city;
  @SerializedName("area")
  public String area;
  @SerializedName("ischecked")
  public boolean isChecked;

  public AddressInfo() {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.aid);
    dest.writeString(this.address);
    dest.writeString(this.phone);
    dest.writeString(this.consignee);
    dest.writeString(this.provinceId);
    dest.writeString(this.cityId);
    dest.writeString(this.areaId);
    dest.writeString(this.isDefault);
    dest.writeString(this.province);
    dest.writeString(this.city);
    dest.writeString(this.area);
    // isChecked goes out as one byte, 1 or 0.
    dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
  }

  /**
   * Reads in exactly the order of writeToParcel; any field after a mismatch would take another
   * field's value. Any non-zero byte reads back as true.
   */
  protected AddressInfo(Parcel in) {
    this.aid = in.readString();
    this.address = in.readString();
    this.phone = in.readString();
    this.consignee = in.readString();
    this.provinceId = in.readString();
    this.cityId = in.readString();
    this.areaId = in.readString();
    this.isDefault = in.readString();
    this.province = in.readString();
    this.city = in.readString();
    this.area = in.readString();
    this.isChecked = in.readByte() != 0;
  }

  public static final Parcelable.Creator<AddressInfo> CREATOR
      = new Parcelable.Creator<AddressInfo>() {
    @Override
    public AddressInfo createFromParcel(Parcel source) {
      return new AddressInfo(source);
    }

    @Override
    public AddressInfo[] newArray(int size) {
      return new AddressInfo[size];
    }
  };
}
