/*
 * Describes a shop as decoded from JSON through Gson's SerializedName keys, including nested score
 * and grade values, and lets the whole tree cross a Parcel. ShopInfo writes four strings, then its
 * ShopScoreInfo and grade through writeParcelable. ShopScoreInfo writes three LevelValue entries,
 * and each LevelValue writes its level and num strings. Every reader consumes values in that same
 * order.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ShopInfo implements Parcelable {
    @SerializedName("shop_type")
    public String shopType;
    @SerializedName("shop_pict_url")
    public String shopPictUrl;
    @SerializedName("shop_url")
    public String shopUrl;
    @SerializedName("shop_nick")
    public String shopNick;
    @SerializedName("shop_score")
    public ShopScoreInfo shopScore;
    /**
     * grade uses LevelValue, the same type ShopScoreInfo uses for each of its three scores.
     */
    @SerializedName("grade")
    public LevelValue grade;

    /**
     * The only public constructor takes the shop type. All other fields stay null until they are
     * assigned directly or filled by a decoder.
     */
    public ShopInfo(String shopType) {
        this.shopType = shopType;
    }

    /**
     * Reads in writeToParcel order: shopType, shopPictUrl, shopUrl and shopNick, then shopScore,
     * then grade. A null nested object written on the other side reads back as null.
     */
    protected ShopInfo(Parcel in) {
        shopType = in.readString();
        shopPictUrl = in.readString();
        shopUrl = in.readString();
        shopNick = in.readString();
        shopScore = in.readParcelable(ShopScoreInfo.class.getClassLoader());
        grade = in.readParcelable(LevelValue.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(shopType);
        dest.writeString(shopPictUrl);
        dest.writeString(shopUrl);
        dest.writeString(shopNick);
        dest.writeParcelable(shopScore, flags);
        dest.writeParcelable(grade, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShopInfo> CREATOR = new Creator<ShopInfo>() {
        @Override
        public ShopInfo createFromParcel(Parcel in) {
            return new ShopInfo(in);
        }

        @Override
        public ShopInfo[] newArray(int size) {
            return new ShopInfo[size];
        }
    };

    /**
     * Groups the item, service and delivery ratings. Its only constructor is the protected Parcel
     * one, so plain new works only within this package or a subclass.
     */
    public static class ShopScoreInfo implements Parcelable {
        @SerializedName("item_score")
        public LevelValue itemScore;
        @SerializedName("service_score")
        public LevelValue serviceScore;
        @SerializedName("delivery_score")
        public LevelValue deliveryScore;

        protected ShopScoreInfo(Parcel in) {
            itemScore = in.readParcelable(LevelValue.class.getClassLoader());
            serviceScore = in.readParcelable(LevelValue.class.getClassLoader());
            deliveryScore = in.readParcelable(LevelValue.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(itemScore, flags);
            dest.writeParcelable(serviceScore, flags);
            dest.writeParcelable(deliveryScore, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ShopScoreInfo> CREATOR = new Creator<ShopScoreInfo>() {
            @Override
            public ShopScoreInfo createFromParcel(Parcel in) {
                return new ShopScoreInfo(in);
            }

            @Override
            public ShopScoreInfo[] newArray(int size) {
                return new ShopScoreInfo[size];
            }
        };
    }

    /**
     * Keeps level and num both as strings, exactly as decoded. Nothing here parses num into a
     * number.
     */
    public static class LevelValue implements Parcelable {
        @SerializedName("level")
        public String level;
        @SerializedName("num")
        public String num;

        protected LevelValue(Parcel in) {
            level = in.readString();
            num = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // level is written before num, matching the read order in the constructor.
            dest.writeString(level);
            dest.writeString(num);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<LevelValue> CREATOR = new Creator<LevelValue>() {
            @Override
            public LevelValue createFromParcel(Parcel in) {
                return new LevelValue(in);
            }

            @Override
            public LevelValue[] newArray(int size) {
                return new LevelValue[size];
            }
        };
    }
}
