/*
 * Holds three on/off flags for the live room's floating window and passes them through a Parcel as
 * three bytes. The setters for multe and showWindow return the object itself, so calls can be
 * chained.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

public class LivingFloatWindowOutputBean implements Parcelable {
    public boolean multe;
    public boolean showWindow;       // 是否显示直播间范围内的悬浮框
    /**
     * False after the no-argument constructor but true after the two-flag constructor, so the
     * choice of constructor changes this default.
     */
    public boolean floatWindowSwitch;


    public LivingFloatWindowOutputBean() {
    }

    /**
     * Leaves floatWindowSwitch true; for example, new LivingFloatWindowOutputBean(false, true)
     * gives multe false, showWindow true and floatWindowSwitch true.
     */
    public LivingFloatWindowOutputBean(boolean multe, boolean showWindow) {
        this.multe = multe;
        this.showWindow = showWindow;
        this.floatWindowSwitch = true;
    }

    public LivingFloatWindowOutputBean(boolean multe, boolean showWindow, boolean floatWindowSwitch) {
        this.multe = multe;
        this.showWindow = showWindow;
        this.floatWindowSwitch = floatWindowSwitch;
    }

    public boolean isMulte() {
        return multe;
    }

    /**
     * Returns this so calls can be chained, for example bean.setMulte(true).setShowWindow(false).
     */
    public LivingFloatWindowOutputBean setMulte(boolean multe) {
        this.multe = multe;
        return this;
    }

    public boolean isShowWindow() {
        return showWindow;
    }

    public LivingFloatWindowOutputBean setShowWindow(boolean showWindow) {
        this.showWindow = showWindow;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The byte order multe, showWindow, floatWindowSwitch must match the reads in the Parcel
        // constructor, where any nonzero byte reads back as true.
        dest.writeByte(this.multe ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showWindow ? (byte) 1 : (byte) 0);
        dest.writeByte(this.floatWindowSwitch ? (byte) 1 : (byte) 0);
    }

    protected LivingFloatWindowOutputBean(Parcel in) {
        this.multe = in.readByte() != 0;
        this.showWindow = in.readByte() != 0;
        this.floatWindowSwitch = in.readByte() != 0;
    }

    public static final Creator<LivingFloatWindowOutputBean> CREATOR = new Creator<LivingFloatWindowOutputBean>() {
        @Override
        public LivingFloatWindowOutputBean createFromParcel(Parcel source) {
            return new LivingFloatWindowOutputBean(source);
        }

        @Override
        public LivingFloatWindowOutputBean[] newArray(int size) {
            return new LivingFloatWindowOutputBean[size];
        }
    };
}
