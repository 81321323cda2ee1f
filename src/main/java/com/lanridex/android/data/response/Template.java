/*
 * Holds a template's uuid, name and article id from JSON and moves them through a Parcel as three
 * strings.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Template implements Parcelable {
    @SerializedName("template_uuid")
    public String templateUuid;
    @SerializedName("template_name")
    public String templateName;
    @SerializedName("article_id")
    public String articleId;

    /**
     * The only constructor, and it is protected. articleId is read first, ahead of the two
     * template fields, matching writeToParcel rather than the declaration order.
     */
    protected Template(Parcel in) {
        articleId = in.readString();
        templateUuid = in.readString();
        templateName = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Reordering these writes without also reordering the constructor's reads would shift each
        // string into the wrong field.
        dest.writeString(articleId);
        dest.writeString(templateUuid);
        dest.writeString(templateName);
    }

    public static final Creator<Template> CREATOR = new Creator<Template>() {
        @Override
        public Template createFromParcel(Parcel in) {
            return new Template(in);
        }

        @Override
        public Template[] newArray(int size) {
            return new Template[size];
        }
    };
}
