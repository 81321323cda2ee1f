/*
 * Holds one evaluation as parsed by Gson from JSON and passes it between Android components as a
 * Parcelable. convertSpanContent turns the content list into styled text kept in spanContent. That
 * field is parceled too, so calling convertSpanContent before parceling lets a receiver reuse the
 * text without rebuilding it.
 */
package com.lanridex.android.data.response;

import static android.graphics.Typeface.BOLD;
import static android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import com.annimon.stream.Stream;
import com.google.common.base.MoreObjects;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import javax.annotation.Nullable;

public class EvaluationInfo implements Parcelable {
    @SerializedName("add_time")
    public String addTime;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("content")
    public List<EvaContentInfo> content;
    @SerializedName("contentDesc")
    public String contentDesc;

    @SerializedName("eid")
    public String eid;
    @SerializedName("is_like")
    public boolean isLike;
    @SerializedName("like_num")
    public String likeNum;
    @SerializedName("nick")
    public String nick;
    @SerializedName("picts")
    public List<ImageInfo> imageList;
    @SerializedName("tags")
    public List<EvaluationTagInfo> tags;
    @SerializedName("idtype")
    public int idType;

    /**
     * Null until convertSpanContent runs; afterwards it holds the built text, which is empty when
     * no entry had text.
     */
    public @Nullable
    CharSequence spanContent;

    @Override
    public String toString() {
        return MoreObjects.toStringHelper("EvaluationInfo")
                .add("addTime", addTime)
                .add("avatar", avatar)
                .add("content", content)
                .add("eid", eid)
                .add("idType", idType)
                .add("imageList", imageList)
                .add("isLike", isLike)
                .add("likeNum", likeNum)
                .add("contentDesc", contentDesc)
                .add("nick", nick)
                .add("spanContent", spanContent)
                .add("tags", tags)
                .add("uid", uid)
                .toString();
    }

    /**
     * Appends each entry with non-empty text as its title, a full-width colon, then the text, one
     * entry per line, with the title and colon in bold. Entries whose text is null or empty are
     * skipped, and a null or empty list yields an empty result rather than null. For entries (A,
     * x), (B, empty), (C, y) the result is A：x, a newline, then C：y. Returns this so it can be
     * chained.
     */
    public EvaluationInfo convertSpanContent() {
        SpannableStringBuilder spanStrContent = new SpannableStringBuilder();
        Stream.ofNullable(content)
                .forEachIndexed((index, value) -> {
                    if (!TextUtils.isEmpty(value.content)) {
                        // A newline goes in only once something has been written, so the text
                        // never starts or ends with one.
                        if (spanStrContent.length() > 0) {
                            spanStrContent.append('\n');
                        }
                        SpannableString spanField = new SpannableString(value.title + "：");
                        // INCLUSIVE_EXCLUSIVE keeps the content appended right after the span from
                        // turning bold.
                        spanField.setSpan(new StyleSpan(BOLD), 0, spanField.length(), SPAN_INCLUSIVE_EXCLUSIVE);
                        spanStrContent.append(spanField).append(value.content);
                    }
                });
        spanContent = spanStrContent;
        return this;
    }


    @SerializedName("uid")
    public String uid;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the parcel layout; the Parcel constructor reads in the same order, so
        // both must change together.
        dest.writeString(this.eid);
        dest.writeString(this.uid);
        dest.writeString(this.avatar);
        dest.writeString(this.nick);
        dest.writeInt(this.idType);
        dest.writeString(this.addTime);
        dest.writeString(this.likeNum);
        dest.writeString(this.contentDesc);
        dest.writeByte(this.isLike ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.tags);
        dest.writeTypedList(this.content);
        dest.writeTypedList(this.imageList);
        // writeValue tags the type, which lets readValue below restore either null or a
        // CharSequence.
        dest.writeValue(this.spanContent);
    }

    protected EvaluationInfo(Parcel in) {
        this.eid = in.readString();
        this.uid = in.readString();
        this.avatar = in.readString();
        this.nick = in.readString();
        this.idType = in.readInt();
        this.addTime = in.readString();
        this.likeNum = in.readString();
        this.contentDesc = in.readString();
        this.isLike = in.readByte() != 0;
        this.tags = in.createTypedArrayList(EvaluationTagInfo.CREATOR);
        this.content = in.createTypedArrayList(EvaContentInfo.CREATOR);
        this.imageList = in.createTypedArrayList(ImageInfo.CREATOR);
        this.spanContent = (CharSequence) in.readValue(null);
    }

    public static final Creator<EvaluationInfo> CREATOR = new Creator<EvaluationInfo>() {
        @Override
        public EvaluationInfo createFromParcel(Parcel source) {
            return new EvaluationInfo(source);
        }

        @Override
        public EvaluationInfo[] newArray(int size) {
            return new EvaluationInfo[size];
        }
    };
}
