/*
 * Holds tracking fields for a search or recommendation item, filled from JSON by Gson through the
 * SerializedName keys and carried between components as a Parcelable. Gson fills the public
 * annotated fields, while isExposure has no SerializedName annotation and is set through
 * setExposure. Writing and both reading paths, the Parcel constructor and readFromParcel, share
 * one fixed field order. A field added to one of the three must be added to the other two at the
 * same position.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LogPoints implements Parcelable {
    @SerializedName("is_suggest")
    public boolean isSuggest;
    @SerializedName("sid")
    public String sid;
    @SerializedName("trace_id")
    public String trace_id;
    @SerializedName("keyword")
    public String keyword;
    @SerializedName("content")
    public String content;
    @SerializedName("section_id")
    public String sectionId;
    @SerializedName("card_title")
    public String cardTitle;
    @SerializedName("card_type")
    public String cardType;
    @SerializedName("search_keyword")
    public String searchKeyword;
    @SerializedName("module_sort")
    public int moduleSort;
    @SerializedName("card_id")
    public String cardId;
    @SerializedName("exp_id")
    public String expId;
    @SerializedName("item_type")
    public String itemType;
    @SerializedName("item_id")
    public String itemId;
    @SerializedName("strategy_id")
    public String strategyId;
    @SerializedName("retrieve_id")
    public String retrieveId;
    @SerializedName("log_id")
    public String logId;
    @SerializedName("channel_name")
    public String channelName;
    @SerializedName("weight")
    public int weight;
    @SerializedName("is_recommendation")
    public boolean isRecommendation;
    @SerializedName("follow_id")
    public String followId;

    /**
     * Kept apart from the annotated JSON fields, but it still travels through the Parcel as the
     * final byte.
     */
    private boolean isExposure;

    public boolean isExposure() {
        return isExposure;
    }

    public void setExposure(boolean exposure) {
        isExposure = exposure;
    }

    public LogPoints() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // sid is written first even though isSuggest is declared first, so both readers follow
        // this write order and not the declaration order.
        dest.writeString(this.sid);
        // Booleans travel as one byte, 1 for true and 0 for false, and the readers treat any
        // nonzero byte as true.
        dest.writeByte(this.isSuggest ? (byte) 1 : (byte) 0);
        dest.writeString(this.trace_id);
        dest.writeString(this.keyword);
        dest.writeString(this.content);
        dest.writeString(this.sectionId);
        dest.writeString(this.cardTitle);
        dest.writeString(this.cardType);
        dest.writeString(this.searchKeyword);
        dest.writeInt(this.moduleSort);
        dest.writeString(this.cardId);
        dest.writeString(this.expId);
        dest.writeString(this.itemType);
        dest.writeString(this.itemId);
        dest.writeString(this.strategyId);
        dest.writeString(this.retrieveId);
        dest.writeString(this.logId);
        dest.writeString(this.channelName);
        dest.writeInt(this.weight);
        dest.writeByte(this.isRecommendation ? (byte) 1 : (byte) 0);
        dest.writeString(this.followId);
        dest.writeByte(this.isExposure ? (byte) 1 : (byte) 0);

    }

    /**
     * Refills an existing instance in place, reading in the same order as the Parcel constructor.
     * The Parcel must be positioned at the start of data that writeToParcel wrote.
     */
    public void readFromParcel(Parcel source) {
        this.sid = source.readString();
        this.isSuggest = source.readByte() != 0;
        this.trace_id = source.readString();
        this.keyword = source.readString();
        this.content = source.readString();
        this.sectionId = source.readString();
        this.cardTitle = source.readString();
        this.cardType = source.readString();
        this.searchKeyword = source.readString();
        this.moduleSort = source.readInt();
        this.cardId = source.readString();
        this.expId = source.readString();
        this.itemType = source.readString();
        this.itemId = source.readString();
        this.strategyId = source.readString();
        this.retrieveId = source.readString();
        this.logId = source.readString();
        this.channelName = source.readString();
        this.weight = source.readInt();
        this.isRecommendation = source.readByte() != 0;
        this.followId = source.readString();
        this.isExposure = source.readByte() != 0;
    }

    /**
     * Used by CREATOR. A mismatch in order or type with writeToParcel shifts every later field.
     * For example, dropping the isSuggest byte would make trace_id read from the wrong position.
     */
    protected LogPoints(Parcel in) {
        this.sid = in.readString();
        this.isSuggest = in.readByte() != 0;
        this.trace_id = in.readString();
        this.keyword = in.readString();
        this.content = in.readString();
        this.sectionId = in.readString();
        this.cardTitle = in.readString();
        this.cardType = in.readString();
        this.searchKeyword = in.readString();
        this.moduleSort = in.readInt();
        this.cardId = in.readString();
        this.expId = in.readString();
        this.itemType = in.readString();
        this.itemId = in.readString();
        this.strategyId = in.readString();
        this.retrieveId = in.readString();
        this.logId = in.readString();
        this.channelName = in.readString();
        this.weight = in.readInt();
        this.isRecommendation = in.readByte() != 0;
        this.followId = in.readString();
        this.isExposure = in.readByte() != 0;
    }

    /**
     * Lets readParcelable and the typed-list helpers rebuild LogPoints objects; newArray supplies
     * typed arrays.
     */
    public static final Creator<LogPoints> CREATOR = new Creator<LogPoints>() {
        @Override
        public LogPoints createFromParcel(Parcel source) {
            return new LogPoints(source);
        }

        @Override
        public LogPoints[] newArray(int size) {
            return new LogPoints[size];
        }
    };
}
