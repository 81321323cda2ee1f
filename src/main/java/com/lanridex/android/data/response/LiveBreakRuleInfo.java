/*
 * Holds a state code, a target user id, a title and a tip text, with chainable setters and
 * Parcelable support for passing the notice between Android components.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveBreakRuleInfo implements Parcelable {

    private int state;
    private String toUid;
    private String title;
    private String tip;

    public LiveBreakRuleInfo() {
    }

    public LiveBreakRuleInfo(int state, String toUid, String title, String tip) {
        this.state = state;
        this.toUid = toUid;
        this.title = title;
        this.tip = tip;
    }

    public int getState() {
        return state;
    }

    /**
     * Each setter returns this, so calls can chain, for example new
     * LiveBreakRuleInfo().setState(1).setTitle(t).setTip(s).
     */
    public LiveBreakRuleInfo setState(int state) {
        this.state = state;
        return this;
    }

    public String getToUid() {
        return toUid;
    }

    public LiveBreakRuleInfo setToUid(String toUid) {
        this.toUid = toUid;
        return this;
    }

    public String getTip() {
        return tip;
    }

    public LiveBreakRuleInfo setTip(String tip) {
        this.tip = tip;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public LiveBreakRuleInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written as state, toUid, title, tip; the Parcel constructor reads the same four values
        // in the same order, which also matches the four-argument constructor's parameter order.
        dest.writeInt(this.state);
        dest.writeString(this.toUid);
        dest.writeString(this.title);
        dest.writeString(this.tip);
    }

    protected LiveBreakRuleInfo(Parcel in) {
        // The int must be read first because writeToParcel puts state ahead of the three strings;
        // any reordering misaligns all later fields.
        this.state = in.readInt();
        this.toUid = in.readString();
        this.title = in.readString();
        this.tip = in.readString();
    }

    public static final Parcelable.Creator<LiveBreakRuleInfo> CREATOR = new Parcelable.Creator<LiveBreakRuleInfo>() {
        @Override
        public LiveBreakRuleInfo createFromParcel(Parcel source) {
            return new LiveBreakRuleInfo(source);
        }

        @Override
        public LiveBreakRuleInfo[] newArray(int size) {
            return new LiveBreakRuleInfo[size];
        }
    };
}
