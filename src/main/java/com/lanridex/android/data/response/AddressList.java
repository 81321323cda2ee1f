/*
 * Wraps the AddressInfo entries found under the JSON key "list" and parcels them as a typed list,
 * rebuilding each element through AddressInfo.CREATOR.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AddressList implements Parcelable {

  @SerializedName("list")
  public List<AddressInfo> list;

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // A null list is written as -1 and comes back from createTypedArrayList as null, not as an
    // empty list.
    dest.writeTypedList(list);
  }

  protected AddressList(Parcel in) {
    this.list = in.createTypedArrayList(AddressInfo.CREATOR);
  }

  public static final Parcelable.Creator<AddressList> CREATOR = new Parcelable.Creator<AddressList>() {
    @Override
    public AddressList createFromParcel(Parcel source) {
      return new AddressList(source);
    }

    @Override
    public AddressList[] newArray(int size) {
      return new AddressList[size];
    }
  };
}
