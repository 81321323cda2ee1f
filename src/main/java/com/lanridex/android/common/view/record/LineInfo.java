/*
 * Holds a point's y and y1, a timestamp and a percentage, and carries them through a Parcel. The
 * parcel constructor reads the fields in the order writeToParcel writes them (y, y1, time,
 * percent), so both must change together or values shift.
 */
package com.lanridex.android.common.view.record;

import android.os.Parcel;
import android.os.Parcelable;

public class LineInfo implements Parcelable{
    /**point位置*/
    public float y;

    /**时间戳*/
    public long time;

    /**百分比*/
    public float percent;
    public float y1;
    protected LineInfo(Parcel in) {
        y = in.readFloat();
        y1 = in.readFloat();
        time = in.readLong();
        percent = in.readFloat();
    }

    /**
     * Takes percent before time, unlike the parcel order.
     */
    public LineInfo(float y, float y1, float percent, long time) {
        this.y = y;
        this.y1 = y1;
        this.time = time;
        this.percent = percent;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(y);
        dest.writeFloat(y1);
        dest.writeLong(time);
        dest.writeFloat(percent);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LineInfo> CREATOR = new Creator<LineInfo>() {
        @Override
        public LineInfo createFromParcel(Parcel in) {
            return new LineInfo(in);
        }

        @Override
        public LineInfo[] newArray(int size) {
            return new LineInfo[size];
        }
    };
}
