package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One interest label offered at sign-up and in the profile (InterestSubtitle): type 1 is an
 * interest, type 2 a trend word; the two kinds are submitted as separate id lists. selection is
 * the user's choice on the screen; bool_select is the server's mark of a label the user already has.
 */
public class X5jSubtitle implements Parcelable {
    public long id;
    public int type;
    public String title;
    public String pic;
    public boolean selection;
    public boolean bool_select;

    public X5jSubtitle() {
    }

    public long getId() {
        return id;
    }

    public boolean isSelection() {
        return selection;
    }

    public void setSelection(boolean selection) {
        this.selection = selection;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeInt(this.type);
        dest.writeString(this.title);
        dest.writeString(this.pic);
        dest.writeByte(this.selection ? (byte) 1 : (byte) 0);
        dest.writeByte(this.bool_select ? (byte) 1 : (byte) 0);
    }

    protected X5jSubtitle(Parcel in) {
        this.id = in.readLong();
        this.type = in.readInt();
        this.title = in.readString();
        this.pic = in.readString();
        this.selection = in.readByte() != 0;
        this.bool_select = in.readByte() != 0;
    }

    public static final Creator<X5jSubtitle> CREATOR = new Creator<X5jSubtitle>() {
        @Override
        public X5jSubtitle createFromParcel(Parcel source) {
            return new X5jSubtitle(source);
        }

        @Override
        public X5jSubtitle[] newArray(int size) {
            return new X5jSubtitle[size];
        }
    };
}
