/*
 * Represents a category entry (id, catId, title) filled by Gson and passed around as a Parcelable.
 * equals, hashCode and toString all use the same three fields. A static helper turns a list of
 * entries into a JSONArray of their titles.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.annimon.stream.Stream;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;
import com.lanridex.android.common.utils.ListHelper;

import java.util.List;

import org.json.JSONArray;

/**
 * 栏目
 */
public class CategoryInfo implements Parcelable {

    @SerializedName("id")
    public long id;
    @SerializedName("catid")
    public long catId;
    @SerializedName("title")
    public String title;

    protected CategoryInfo(Parcel in) {
        id = in.readLong();
        catId = in.readLong();
        title = in.readString();
    }

    /**
     * Sets only catId and title, so id stays 0.
     */
    public CategoryInfo(long catId, String title) {
        this.catId = catId;
        this.title = title;
    }

    @Override
    public int hashCode() {
        // Uses Guava's Objects.hashCode over the same fields equals compares, so equal entries
        // hash alike.
        return Objects.hashCode(id, catId, title);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof rather than a getClass check, so an instance of a subclass can compare equal
        // to a plain CategoryInfo with the same fields.
        if (!(obj instanceof CategoryInfo)) {
            return false;
        }
        CategoryInfo last = (CategoryInfo) obj;
        return (this.id == last.id) &&
                (this.catId == last.catId) &&
                Objects.equal(this.title, last.title);
    }


    @Override
    public String toString() {
        // Prints catId under the label "catid", the same spelling as its JSON key.
        return MoreObjects.toStringHelper("CategoryInfo")
                .add("id", id)
                .add("catid", catId)
                .add("title", title)
                .toString();
    }


    public static final Creator<CategoryInfo> CREATOR = new Creator<CategoryInfo>() {
        @Override
        public CategoryInfo createFromParcel(Parcel in) {
            return new CategoryInfo(in);
        }

        @Override
        public CategoryInfo[] newArray(int size) {
            return new CategoryInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order id, catId, title must match the reads in the Parcel constructor.
        dest.writeLong(id);
        dest.writeLong(catId);
        dest.writeString(title);
    }

    /**
     * Returns null rather than an empty array when ListHelper.hasData reports no entries. For
     * example, entries titled "News" and "Sports" give ["News","Sports"].
     */
    public static JSONArray getSaCategory(List<CategoryInfo> categorys) {
        if (ListHelper.hasData(categorys)) {
            return new JSONArray(Stream.ofNullable(categorys).map(v->v.title).toList());
        }
        return null;
    }
}
