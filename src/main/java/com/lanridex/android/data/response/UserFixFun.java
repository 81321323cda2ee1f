/*
 * Wraps a single tips string that Gson fills under its field name and that is parceled as one
 * string.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

public class UserFixFun implements Parcelable {
    public String tips;

    public UserFixFun() {
    }

    /**
     * The parameter named title sets tips; the class has no separate title field.
     */
    public UserFixFun(String title) {
        this.tips = title;
    }

    public String getTips() {
        return tips;
    }

    /**
     * Returns this so calls can be chained, as in new UserFixFun().setTips(text).
     */
    public UserFixFun setTips(String title) {
        this.tips = title;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tips);
    }

    protected UserFixFun(Parcel in) {
        this.tips = in.readString();
    }

    public static final Parcelable.Creator<UserFixFun> CREATOR = new Parcelable.Creator<UserFixFun>() {
        @Override
        public UserFixFun createFromParcel(Parcel source) {
            return new UserFixFun(source);
        }

        @Override
        public UserFixFun[] newArray(int size) {
            return new UserFixFun[size];
        }
    };
}
