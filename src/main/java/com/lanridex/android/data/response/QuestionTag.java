/*
 * Represents a question tag as Gson maps it from JSON: five string fields and an int selection
 * field. It is Parcelable, writing the fields in declaration order, and both the Parcel
 * constructor and readFromParcel read them back in that order.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class QuestionTag implements Parcelable {

    @SerializedName("id")
    public String id;
    @SerializedName("title")
    public String title;
    @SerializedName("old_title")
    public String oldTitle;
    @SerializedName("question_id")
    public String  questionId;
    @SerializedName("en_id")
    public String enId;
    /**
     * Arrives as an int rather than a boolean, so callers compare numbers.
     */
    @SerializedName("is_select")
    public int isSelect;
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order is id, title, oldTitle, questionId, enId, isSelect. Both readers below depend on this
     * exact sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.oldTitle);
        dest.writeString(this.questionId);
        dest.writeString(this.enId);
        dest.writeInt(this.isSelect);
    }

    /**
     * Overwrites an existing instance in writeToParcel order.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.title = source.readString();
        this.oldTitle = source.readString();
        this.questionId = source.readString();
        this.enId = source.readString();
        this.isSelect = source.readInt();
    }

    public QuestionTag() {
    }

    /**
     * Used by CREATOR; mirrors readFromParcel step for step.
     */
    protected QuestionTag(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.oldTitle = in.readString();
        this.questionId = in.readString();
        this.enId = in.readString();
        this.isSelect = in.readInt();
    }

    public static final Parcelable.Creator<QuestionTag> CREATOR = new Parcelable.Creator<QuestionTag>() {
        @Override
        public QuestionTag createFromParcel(Parcel source) {
            return new QuestionTag(source);
        }

        @Override
        public QuestionTag[] newArray(int size) {
            return new QuestionTag[size];
        }
    };
}
