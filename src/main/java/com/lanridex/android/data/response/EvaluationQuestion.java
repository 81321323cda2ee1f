/*
 * Holds a single question with ids, a title, a type string, a tag list and a slide score, as
 * parsed by Gson and parceled between Android components. writeToParcel, readFromParcel and the
 * Parcel constructor share one field order, and tempView is not part of it.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EvaluationQuestion implements Parcelable {

    @SerializedName("id")
    public String id;
    @SerializedName("title")
    public String title;
    @SerializedName("parent_id")
    public String parentId;
    @SerializedName("type")
    public String type;

    @SerializedName("tags")
    public List<QuestionTag> tags;

    @SerializedName("slide_score")
    public String slideScore;

    /**
     * Untyped slot outside both the JSON mapping and the parcel; an instance made by the Parcel
     * constructor has it null.
     */
    public Object tempView;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.parentId);
        dest.writeString(this.type);
        // A null tag list is written as a marker and read back as null, not as an empty list.
        dest.writeTypedList(this.tags);
        dest.writeString(this.slideScore);
    }

    /**
     * Overwrites every parceled field of an existing instance; the parcel must hold data from
     * writeToParcel, read from its current position.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.title = source.readString();
        this.parentId = source.readString();
        this.type = source.readString();
        this.tags = source.createTypedArrayList(QuestionTag.CREATOR);
        this.slideScore = source.readString();
    }

    public EvaluationQuestion() {
    }

    protected EvaluationQuestion(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.parentId = in.readString();
        this.type = in.readString();
        this.tags = in.createTypedArrayList(QuestionTag.CREATOR);
        this.slideScore = in.readString();
    }

    public static final Parcelable.Creator<EvaluationQuestion> CREATOR = new Parcelable.Creator<EvaluationQuestion>() {
        @Override
        public EvaluationQuestion createFromParcel(Parcel source) {
            return new EvaluationQuestion(source);
        }

        @Override
        public EvaluationQuestion[] newArray(int size) {
            return new EvaluationQuestion[size];
        }
    };
}
