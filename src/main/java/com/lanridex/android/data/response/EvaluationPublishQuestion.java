/*
 * Holds one question module with an id, a title, a parent id and a list of questions, parsed by
 * Gson and parceled for passing between Android components. The nested questions are written and
 * read through EvaluationQuestion's own Parcelable code.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EvaluationPublishQuestion implements Parcelable{
    @SerializedName("id")
    public String id;
    @SerializedName("title")
    public String title;
    @SerializedName("parent_id")
    public String parentId;

    /**
     * Untyped slot with no serialized name that writeToParcel skips, so an instance built by the
     * Parcel constructor always has it null.
     */
    public Object tempView;

    @SerializedName("question")
    public List<EvaluationQuestion> question;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.parentId);
        dest.writeTypedList(this.question);
    }

    /**
     * Refills an existing instance in writeToParcel's order; tempView is left as it was.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.title = source.readString();
        this.parentId = source.readString();
        this.question = source.createTypedArrayList(EvaluationQuestion.CREATOR);
    }

    public EvaluationPublishQuestion() {
    }

    protected EvaluationPublishQuestion(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.parentId = in.readString();
        this.question = in.createTypedArrayList(EvaluationQuestion.CREATOR);
    }

    public static final Parcelable.Creator<EvaluationPublishQuestion> CREATOR = new Parcelable.Creator<EvaluationPublishQuestion>() {
        @Override
        public EvaluationPublishQuestion createFromParcel(Parcel source) {
            return new EvaluationPublishQuestion(source);
        }

        @Override
        public EvaluationPublishQuestion[] newArray(int size) {
            return new EvaluationPublishQuestion[size];
        }
    };
}
