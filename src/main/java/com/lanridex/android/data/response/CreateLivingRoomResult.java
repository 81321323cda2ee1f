/*
 * Carries the result of creating a live room: room id, push URL, a current timestamp and a
 * PushConfig. Getters and setters expose the fields, and Parcelable support lets the result be
 * passed between components.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

public class CreateLivingRoomResult implements Parcelable {
    private long curr_timestamp;
    private String room_id;
    private String push_url;
    private PushConfig push_config;

    public CreateLivingRoomResult() {
    }

    /**
     * Sets only room_id and push_url. curr_timestamp stays 0 and push_config stays null until
     * their setters run.
     */
    public CreateLivingRoomResult(String room_id, String push_url) {
        this.room_id = room_id;
        this.push_url = push_url;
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

    public long getCurr_timestamp() {
        return curr_timestamp;
    }

    /**
     * Unlike the room and URL setters, this setter and setPush_config return this so calls can be
     * chained, e.g. new CreateLivingRoomResult(id, url).setCurr_timestamp(t).setPush_config(c).
     */
    public CreateLivingRoomResult setCurr_timestamp(long curr_timestamp) {
        this.curr_timestamp = curr_timestamp;
        return this;
    }

    public PushConfig getPush_config() {
        return push_config;
    }

    public CreateLivingRoomResult setPush_config(PushConfig push_config) {
        this.push_config = push_config;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes room_id, push_url, curr_timestamp, push_config, which is not declaration order. The
     * Parcel constructor must follow this write order, not the field order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.room_id);
        dest.writeString(this.push_url);
        dest.writeLong(this.curr_timestamp);
        dest.writeParcelable(this.push_config, flags);
    }

    /**
     * Reads back in the write order, with PushConfig's class loader for the nested Parcelable.
     */
    protected CreateLivingRoomResult(Parcel in) {
        this.room_id = in.readString();
        this.push_url = in.readString();
        this.curr_timestamp = in.readLong();
        this.push_config = in.readParcelable(PushConfig.class.getClassLoader());
    }

    public static final Creator<CreateLivingRoomResult> CREATOR = new Creator<CreateLivingRoomResult>() {
        @Override
        public CreateLivingRoomResult createFromParcel(Parcel source) {
            return new CreateLivingRoomResult(source);
        }

        @Override
        public CreateLivingRoomResult[] newArray(int size) {
            return new CreateLivingRoomResult[size];
        }
    };
}
