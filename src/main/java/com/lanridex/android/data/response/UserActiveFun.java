/*
 * Carries a title, an icon and a PushExtrasInfo action. It can be filled through the constructor
 * or through setters that return this, so calls chain, as in new
 * UserActiveFun().setTitle(t).setIcon(i). As a Parcelable it writes title, icon and action in that
 * order, and the Parcel constructor reads them back in the same order.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.lanridex.android.module.push.PushExtrasInfo;

public class UserActiveFun implements Parcelable {

    public String title; //文本消息
    public String icon; //图标
    public PushExtrasInfo action; //事件

    public UserActiveFun() {
    }

    public UserActiveFun(String title, String icon, PushExtrasInfo action) {
        this.title = title;
        this.icon = icon;
        this.action = action;
    }

    public String getTitle() {
        return title;
    }

    public UserActiveFun setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getIcon() {
        return icon;
    }

    public UserActiveFun setIcon(String icon) {
        this.icon = icon;
        return this;
    }

    public PushExtrasInfo getAction() {
        return action;
    }

    public UserActiveFun setAction(PushExtrasInfo action) {
        this.action = action;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor, because a Parcel has no field names;
        // swapping two writeString calls would swap title and icon on the other side.
        dest.writeString(this.title);
        dest.writeString(this.icon);
        dest.writeParcelable(this.action, flags);
    }

    protected UserActiveFun(Parcel in) {
        this.title = in.readString();
        this.icon = in.readString();
        // The class loader lets the nested PushExtrasInfo be found when unparcelling, and a null
        // action written by writeParcelable comes back as null.
        this.action = in.readParcelable(PushExtrasInfo.class.getClassLoader());
    }

    public static final Creator<UserActiveFun> CREATOR = new Creator<UserActiveFun>() {
        @Override
        public UserActiveFun createFromParcel(Parcel source) {
            return new UserActiveFun(source);
        }

        @Override
        public UserActiveFun[] newArray(int size) {
            return new UserActiveFun[size];
        }
    };
}
