/*
 * Combines a PubAction, a long held in startTimleMillions and a PubDuration into one Parcelable,
 * with the long written between the two nested objects.
 */
package com.lanridex.android.module.x5jpublisher.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class PubBehavior implements Parcelable {
  public PubAction action=new PubAction();
  public long startTimleMillions;
  public PubDuration duration=new PubDuration();

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(this.action, flags);
    dest.writeLong(this.startTimleMillions);
    dest.writeParcelable(this.duration, flags);
  }

  public void readFromParcel(Parcel source) {
    this.action = source.readParcelable(PubAction.class.getClassLoader());
    this.startTimleMillions = source.readLong();
    this.duration = source.readParcelable(PubDuration.class.getClassLoader());
  }

  public PubBehavior() {
  }

  /**
   * Reads back in write order, action, long, duration; swapping any two would misplace the long
   * inside a nested object's data. Both children start non-null from the public constructor but
   * come back null here if null was written.
   */
  protected PubBehavior(Parcel in) {
    this.action = in.readParcelable(PubAction.class.getClassLoader());
    this.startTimleMillions = in.readLong();
    this.duration = in.readParcelable(PubDuration.class.getClassLoader());
  }

  public static final Parcelable.Creator<PubBehavior> CREATOR = new Parcelable.Creator<PubBehavior>() {
    @Override
    public PubBehavior createFromParcel(Parcel source) {
      return new PubBehavior(source);
    }

    @Override
    public PubBehavior[] newArray(int size) {
      return new PubBehavior[size];
    }
  };
}
