/*
 * Holds one scored option with a field key, a score string, a title and an integer type, parsed by
 * Gson from JSON and parceled for passing between Android components.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class EvaluationPublishScore implements Parcelable {

    @SerializedName("field")
    public String field;

    /**
     * Kept as the raw JSON string; nothing here parses it into a number.
     */
    @SerializedName("score")
    public String score;

    @SerializedName("title")
    public String opTitle;
    @SerializedName("type")
    public int type;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is title, field, type, score, not declaration order; readFromParcel and the
        // constructor both read in this sequence, so all three must change together.
        dest.writeString(this.opTitle);
        dest.writeString(this.field);
        dest.writeInt(this.type);
        dest.writeString(this.score);
    }

    /**
     * Reuses an existing instance by overwriting all four fields.
     */
    public void readFromParcel(Parcel source) {
        this.opTitle = source.readString();
        this.field = source.readString();
        this.type = source.readInt();
        this.score = source.readString();
    }

    public EvaluationPublishScore() {
    }

    protected EvaluationPublishScore(Parcel in) {
        this.opTitle = in.readString();
        this.field = in.readString();
        this.type = in.readInt();
        this.score = in.readString();
    }

    public static final Parcelable.Creator<EvaluationPublishScore> CREATOR = new Parcelable.Creator<EvaluationPublishScore>() {
        @Override
        public EvaluationPublishScore createFromParcel(Parcel source) {
            return new EvaluationPublishScore(source);
        }

        @Override
        public EvaluationPublishScore[] newArray(int size) {
            return new EvaluationPublishScore[size];
        }
    };
}
