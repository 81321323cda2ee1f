/*
 * Models a gift reward summary that holds prize and user counts as strings and a list of
 * RewardGift entries, each with an id, a users string and an ImageInfo icon. Both classes are
 * Parcelable with matching read and write orders. The outer class also implements IsEmpty, so
 * callers can treat a summary with no gifts as empty.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;
import com.lanridex.android.common.base.IsEmpty;
import com.lanridex.android.common.utils.ListHelper;

import java.util.List;

public class RewardGiftInfo implements Parcelable, IsEmpty {
    @SerializedName("prize_num")
    public String prizeNum;
    @SerializedName("user_num")
    public String userNum;
    @SerializedName("rewards")
    public List<RewardGift> rewards;

    protected RewardGiftInfo(Parcel in) {
        userNum = in.readString();
        prizeNum = in.readString();
        rewards = in.createTypedArrayList(RewardGift.CREATOR);
    }

    public static final Creator<RewardGiftInfo> CREATOR = new Creator<RewardGiftInfo>() {
        @Override
        public RewardGiftInfo createFromParcel(Parcel in) {
            return new RewardGiftInfo(in);
        }

        @Override
        public RewardGiftInfo[] newArray(int size) {
            return new RewardGiftInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userNum);
        dest.writeString(prizeNum);
        dest.writeTypedList(rewards);
    }

    @Override
    public boolean isFieldsEmpty() {
        // Only the rewards list decides emptiness and userNum and prizeNum are ignored, so a
        // summary with counts but no gifts still counts as empty.
        return ListHelper.isEmpty(rewards);
    }


    public static class RewardGift implements Parcelable{
        @SerializedName("id")
        public String id;
        @SerializedName("users")
        public String users;
        @SerializedName("icon")
        public ImageInfo icon;

        protected RewardGift(Parcel in) {
            id = in.readString();
            // The icon is read as a nested Parcelable whose class name writeParcelable wrote,
            // using ImageInfo's class loader to resolve it. It sits between id and users in both
            // directions.
            icon = in.readParcelable(ImageInfo.class.getClassLoader());
            users = in.readString();
        }

        public static final Creator<RewardGift> CREATOR = new Creator<RewardGift>() {
            @Override
            public RewardGift createFromParcel(Parcel in) {
                return new RewardGift(in);
            }

            @Override
            public RewardGift[] newArray(int size) {
                return new RewardGift[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeParcelable(icon, flags);
            dest.writeString(users);
        }

        /**
         * Equality covers id, icon and users, using Guava comparisons that handle null. Because it
         * uses instanceof, a subclass instance can equal a RewardGift. hashCode hashes the same
         * three fields, so equal gifts hash alike.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof RewardGift)) return false;
            RewardGift that = (RewardGift) o;
            return Objects.equal(id, that.id) &&
                    Objects.equal(icon, that.icon) &&
                    Objects.equal(users, that.users);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(id, icon, users);
        }
    }
}
