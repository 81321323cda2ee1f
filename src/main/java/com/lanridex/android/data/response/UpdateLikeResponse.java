/*
 * Carries a room id and a like count. Its setters return this for chaining, and its Parcelable
 * form writes the id and then the count.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateLikeResponse implements Parcelable {
    public UpdateLikeResponse(){

    }
    /**
     * Sets both fields at once, while the no-argument constructor leaves room_id null and
     * like_nums 0.
     */
    public UpdateLikeResponse(String room_id, long like_nums){
        this.room_id = room_id;
        this.like_nums = like_nums;
    }
    private String room_id;
    private long like_nums;

    public String getRoom_id() {
        return room_id;
    }

    public UpdateLikeResponse setRoom_id(String room_id) {
        this.room_id = room_id;
        return this;
    }

    public long getLike_nums() {
        return like_nums;
    }

    /**
     * Returns this so that calls can be chained, as in new
     * UpdateLikeResponse().setRoom_id(id).setLike_nums(12).
     */
    public UpdateLikeResponse setLike_nums(long like_nums) {
        this.like_nums = like_nums;
        return this;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order, string then long, must match the parcel constructor below. writeLong keeps counts
     * above Integer.MAX_VALUE intact.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.room_id);
        dest.writeLong(this.like_nums);
    }

    protected UpdateLikeResponse(Parcel in) {
        this.room_id = in.readString();
        this.like_nums = in.readLong();
    }

    public static final Creator<UpdateLikeResponse> CREATOR = new Creator<UpdateLikeResponse>() {
        @Override
        public UpdateLikeResponse createFromParcel(Parcel source) {
            return new UpdateLikeResponse(source);
        }

        @Override
        public UpdateLikeResponse[] newArray(int size) {
            return new UpdateLikeResponse[size];
        }
    };
}
