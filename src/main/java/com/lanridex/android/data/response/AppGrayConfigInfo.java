/*
 * Gson response model for per-user app configuration: feature switches, a user id, an
 * instant-messaging app id and signature, a prompt-bubble flag and a list of watchword rule
 * strings. The outer class and both nested types are Parcelable. Each pairs writeToParcel with a
 * protected Parcel constructor that reads the fields back in the same order. The outer parcel
 * nests the two child objects with writeParcelable, so their own CREATOR fields rebuild them.
 * equals and hashCode cover every field in all three types, so two configs compare by value.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AppGrayConfigInfo implements Parcelable {

    /**
     * Left null by Gson when function_switch is missing. In that case writeParcelable writes a
     * null marker and readParcelable returns null.
     */
    @SerializedName("function_switch")
    public FunctionSwitch functionSwitch;
    @SerializedName("uid")
    public int uid;
    @SerializedName("im_app_id")
    public int im_app_id;
    @SerializedName("im_user_sign")
    public String im_user_sign;
    @SerializedName("exchangeEntryPromptBubble")
    public ExchangeEntryPromptBubble exchangeEntryPromptBubble;
    /**
     * May be null straight after Gson parsing. After a parcel round trip it is never null, because
     * the Parcel constructor assigns a new ArrayList before reading into it.
     */
    @SerializedName("watchwordRules")
    public List<String> watchwordRules;

    public AppGrayConfigInfo() {
    }

    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (that == null || getClass() != that.getClass()) {
            return false;
        }
        AppGrayConfigInfo other = (AppGrayConfigInfo) that;
        // Compares the ints by value and the other fields with Objects.equals. For the nested
        // objects this delegates to their own equals, and the list compares element by element in
        // order.
        return this.uid == other.uid &&
                this.im_app_id == other.im_app_id &&
                Objects.equals(this.functionSwitch, other.functionSwitch) &&
                Objects.equals(this.im_user_sign, other.im_user_sign)
                && Objects.equals(this.exchangeEntryPromptBubble, other.exchangeEntryPromptBubble)
                && Objects.equals(this.watchwordRules, other.watchwordRules)
                ;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal configs give equal hash codes.
        return Objects.hash(functionSwitch, uid, im_app_id, im_user_sign, exchangeEntryPromptBubble, watchwordRules);
    }
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Wraps a single int flag read from the JSON key isNewUser. Its equals and hashCode look only
     * at that int.
     */
    public static class ExchangeEntryPromptBubble implements Parcelable {
        @SerializedName("isNewUser")
        public int isNewUser;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.isNewUser);
        }

        public ExchangeEntryPromptBubble() {
        }

        protected ExchangeEntryPromptBubble(Parcel in) {
            this.isNewUser = in.readInt();
        }

        public static final Creator<ExchangeEntryPromptBubble> CREATOR = new Creator<ExchangeEntryPromptBubble>() {
            @Override
            public ExchangeEntryPromptBubble createFromParcel(Parcel source) {
                return new ExchangeEntryPromptBubble(source);
            }

            @Override
            public ExchangeEntryPromptBubble[] newArray(int size) {
                return new ExchangeEntryPromptBubble[size];
            }
        };

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Uses instanceof rather than a class comparison, so a subclass instance can compare
            // equal here, unlike with the outer class's getClass check.
            if (!(o instanceof ExchangeEntryPromptBubble)) return false;
            ExchangeEntryPromptBubble that = (ExchangeEntryPromptBubble) o;
            return isNewUser == that.isNewUser;
        }

        @Override
        public int hashCode() {
            // Guava's varargs Objects.hashCode hashes the boxed int as a one-element array. For
            // example, isNewUser 1 gives 31 * 1 + 1 = 32.
            return com.google.common.base.Objects.hashCode(isNewUser);
        }
    }


    public static class FunctionSwitch implements Parcelable {
        /**
         * 小红书入口开关
         */
        @SerializedName("xhs")
        public boolean xhs;

        /**
         * 直播入口开关
         */
        @SerializedName("live")
        public boolean live;

        /**
         * 商城tab和砍价功能开关
         */
        @SerializedName("shop")
        public boolean shop;

        /**
         * The JSON keys differ from the field names from here on: live_enter_room,
         * live_create_room and live_share_room land in enterRoom, creatRoom and shareRoom.
         */
        @SerializedName("live_enter_room")
        public boolean enterRoom;

        @SerializedName("live_create_room")
        public boolean creatRoom;

        @SerializedName("live_share_room")
        public boolean shareRoom;

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Each switch is stored as one byte, 1 for true and 0 for false, in declaration order. The
         * Parcel constructor decodes any nonzero byte as true.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeByte(this.xhs ? (byte) 1 : (byte) 0);
            dest.writeByte(this.live ? (byte) 1 : (byte) 0);
            dest.writeByte(this.shop ? (byte) 1 : (byte) 0);
            dest.writeByte(this.enterRoom ? (byte) 1 : (byte) 0);
            dest.writeByte(this.creatRoom ? (byte) 1 : (byte) 0);
            dest.writeByte(this.shareRoom ? (byte) 1 : (byte) 0);
        }

        public FunctionSwitch() {
        }

        protected FunctionSwitch(Parcel in) {
            this.xhs = in.readByte() != 0;
            this.live = in.readByte() != 0;
            this.shop = in.readByte() != 0;
            this.enterRoom = in.readByte() != 0;
            this.creatRoom = in.readByte() != 0;
            this.shareRoom = in.readByte() != 0;
        }

        public static final Creator<FunctionSwitch> CREATOR = new Creator<FunctionSwitch>() {
            @Override
            public FunctionSwitch createFromParcel(Parcel source) {
                return new FunctionSwitch(source);
            }

            @Override
            public FunctionSwitch[] newArray(int size) {
                return new FunctionSwitch[size];
            }
        };

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof FunctionSwitch)) return false;
            FunctionSwitch that = (FunctionSwitch) o;
            return xhs == that.xhs && live == that.live && shop == that.shop && enterRoom == that.enterRoom && creatRoom == that.creatRoom && shareRoom == that.shareRoom;
        }

        @Override
        public int hashCode() {
            // Hashes the six booleans in the same order that equals compares them.
            return com.google.common.base.Objects.hashCode(xhs, live, shop, enterRoom, creatRoom, shareRoom);
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the switch object first and the rule list last. The Parcel constructor reads in
        // exactly this order, so a new field has to go at the same position in both.
        dest.writeParcelable(this.functionSwitch, flags);
        dest.writeInt(this.uid);
        dest.writeInt(this.im_app_id);
        dest.writeString(this.im_user_sign);
        dest.writeParcelable(this.exchangeEntryPromptBubble, flags);
        dest.writeList(this.watchwordRules);
    }

    protected AppGrayConfigInfo(Parcel in) {
        // Passing each nested type's class loader lets readParcelable find that type's CREATOR.
        this.functionSwitch = in.readParcelable(FunctionSwitch.class.getClassLoader());
        this.uid = in.readInt();
        this.im_app_id = in.readInt();
        this.im_user_sign = in.readString();
        this.exchangeEntryPromptBubble = in.readParcelable(ExchangeEntryPromptBubble.class.getClassLoader());
        this.watchwordRules = new ArrayList<>();
        // readList fills the fresh list in place, so an absent or empty written list leaves it
        // empty rather than null.
        in.readList(this.watchwordRules,  String.class.getClassLoader());
    }

    public static final Creator<AppGrayConfigInfo> CREATOR = new Creator<AppGrayConfigInfo>() {
        @Override
        public AppGrayConfigInfo createFromParcel(Parcel source) {
            return new AppGrayConfigInfo(source);
        }

        @Override
        public AppGrayConfigInfo[] newArray(int size) {
            return new AppGrayConfigInfo[size];
        }
    };
}
