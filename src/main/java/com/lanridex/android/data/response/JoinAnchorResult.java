/*
 * Carries a room id and a push URL as two strings, with getters, setters and Parcelable support so
 * the pair can be passed between Android components.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

public class JoinAnchorResult implements Parcelable {

    private String room_id;
    private String push_url;


    /**
     * Arguments go to the fields in the same order in which they are parcelled: room_id, then
     * push_url.
     */
    public JoinAnchorResult(String room_id, String push_url) {
        this.room_id = room_id;
        this.push_url = push_url;
    }

    public JoinAnchorResult() {
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getPush_url() {
        return push_url;
    }

    public void setPush_url(String push_url) {
        this.push_url = push_url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is room_id then push_url; the Parcel constructor reads them back in the same
        // order, and swapping either side would exchange the two values.
        dest.writeString(this.room_id);
        dest.writeString(this.push_url);
    }

    protected JoinAnchorResult(Parcel in) {
        this.room_id = in.readString();
        this.push_url = in.readString();
    }

    public static final Parcelable.Creator<JoinAnchorResult> CREATOR = new Parcelable.Creator<JoinAnchorResult>() {
        @Override
        public JoinAnchorResult createFromParcel(Parcel source) {
            return new JoinAnchorResult(source);
        }

        @Override
        public JoinAnchorResult[] newArray(int size) {
            return new JoinAnchorResult[size];
        }
    };
}
