/*
 * Models a collection folder in a list, with its cover image, colour, privacy flag, counts and a
 * preview list of nested CollectionListContent items. Gson fills both classes from JSON, and the
 * folder's id may arrive under either the key id or the key folder. Each class parcels its fields
 * in one order that its Parcel constructor reads back, and the content list is delegated to
 * CollectionListContent's own write method and CREATOR. equals, hashCode and toString in each
 * class work over the same fields, so folders compare and print by value, down to their content
 * items.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 品库列表中品库
 *
 */
public class CollectionFolder implements Parcelable {

    /**
     * Gson fills this from either the key id or the alternate key folder.
     */
    @SerializedName(value = "id", alternate = "folder")
    public long folderId;
    @SerializedName("title")
    public String title;
    @SerializedName("pict_url")
    public ImageInfo pictUrl;
    @SerializedName("desc")
    public String desc;
    @SerializedName("bgcolor")
    public String bgColor;
    @SerializedName("article_type")
    public int articleType;
    @SerializedName("isPrivate")
    public boolean isPrivate;
    @SerializedName("type")
    public int type;
    @SerializedName("count")
    public int count;
    @SerializedName("content")
    public List<CollectionListContent> content;

    /**
     * Sets only the id, title and privacy flag. Every other field keeps its default: null for
     * references and 0 or false for primitives.
     */
    public CollectionFolder(long folderId, String title, boolean isPrivate) {
        this.folderId = folderId;
        this.title = title;
        this.isPrivate = isPrivate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The ten fields go out in declaration order. isPrivate becomes one byte, and pictUrl is
     * written with its class name, so a null picture comes back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(folderId);
        dest.writeString(title);
        dest.writeParcelable(pictUrl, flags);
        dest.writeString(desc);
        dest.writeString(bgColor);
        dest.writeInt(articleType);
        dest.writeByte((byte) (isPrivate ? 1 : 0));
        dest.writeInt(type);
        dest.writeInt(count);
        // Each item is written by CollectionListContent.writeToParcel; a null list is written as
        // length -1.
        dest.writeTypedList(content);
    }

    /**
     * Reads in writeToParcel order; any change there must be repeated here, because the parcel
     * holds no field names.
     */
    protected CollectionFolder(Parcel in) {
        folderId = in.readLong();
        title = in.readString();
        pictUrl = in.readParcelable(ImageInfo.class.getClassLoader());
        desc = in.readString();
        bgColor = in.readString();
        articleType = in.readInt();
        isPrivate = in.readByte() != 0;
        type = in.readInt();
        count = in.readInt();
        content = in.createTypedArrayList(CollectionListContent.CREATOR);
    }

    public static final Creator<CollectionFolder> CREATOR = new Creator<CollectionFolder>() {
        @Override
        public CollectionFolder createFromParcel(Parcel in) {
            return new CollectionFolder(in);
        }

        @Override
        public CollectionFolder[] newArray(int size) {
            return new CollectionFolder[size];
        }
    };

    /**
     * instanceof lets subclass instances match. Primitives are compared first, then references
     * with Guava's null-safe Objects.equal, so content is compared element by element using
     * CollectionListContent.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CollectionFolder)) {
            return false;
        }
        CollectionFolder that = (CollectionFolder) o;
        return folderId == that.folderId &&
                articleType == that.articleType &&
                isPrivate == that.isPrivate &&
                type == that.type &&
                count == that.count &&
                Objects.equal(title, that.title) &&
                Objects.equal(pictUrl, that.pictUrl) &&
                Objects.equal(desc, that.desc) &&
                Objects.equal(bgColor, that.bgColor) &&
                Objects.equal(content, that.content);
    }

    /**
     * Covers exactly the fields that equals uses; Guava's Objects.hashCode boxes the primitives
     * and combines them like Arrays.hashCode.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(folderId, title, pictUrl, desc, bgColor, articleType, isPrivate, type, count,
                content);
    }

    /**
     * Lists fields alphabetically and drops any null reference. For new CollectionFolder(5, "A",
     * true) it yields CollectionFolder{articleType=0, count=0, folderId=5, isPrivate=true,
     * title=A, type=0}, because bgColor, content, desc and pictUrl are null.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper("CollectionFolder")
                .add("articleType", articleType)
                .add("bgColor", bgColor)
                .add("content", content)
                .add("count", count)
                .add("desc", desc)
                .add("folderId", folderId)
                .add("isPrivate", isPrivate)
                .add("pictUrl", pictUrl)
                .add("title", title)
                .add("type", type)
                .omitNullValues()
                .toString();
    }


    /**
     * One item of a folder's content array, with its own picture, title, description and colour;
     * instances are rebuilt from parcels through CREATOR.
     */
    public static class CollectionListContent implements Parcelable {

        @SerializedName("id")
        public String id;
        @SerializedName("type")
        public int type;
        @SerializedName("pict_url")
        public ImageInfo pictUrl;
        @SerializedName("title")
        public String title;
        @SerializedName("description")
        public String description;
        @SerializedName("bgcolor")
        public String bgColor;

        @Override
        public int describeContents() {
            return 0;
        }

        protected CollectionListContent(Parcel in) {
            id = in.readString();
            type = in.readInt();
            pictUrl = in.readParcelable(ImageInfo.class.getClassLoader());
            title = in.readString();
            description = in.readString();
            bgColor = in.readString();
        }

        /**
         * Writes in the same order the Parcel constructor reads: id, type, pictUrl, title,
         * description, bgColor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeInt(type);
            dest.writeParcelable(pictUrl, flags);
            dest.writeString(title);
            dest.writeString(description);
            dest.writeString(bgColor);
        }

        /**
         * Same pattern as the folder's equals: instanceof, the int type first, then null-safe
         * comparisons of the references.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CollectionListContent)) {
                return false;
            }
            CollectionListContent that = (CollectionListContent) o;
            return type == that.type &&
                    Objects.equal(id, that.id) &&
                    Objects.equal(pictUrl, that.pictUrl) &&
                    Objects.equal(title, that.title) &&
                    Objects.equal(description, that.description) &&
                    Objects.equal(bgColor, that.bgColor);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(id, type, pictUrl, title, description, bgColor);
        }

        /**
         * Alphabetical fields with nulls omitted, as in the folder's toString, so nested content
         * prints compactly inside it.
         */
        @Override
        public String toString() {
            return MoreObjects.toStringHelper("CollectionListContent")
                    .add("bgColor", bgColor)
                    .add("description", description)
                    .add("id", id)
                    .add("pictUrl", pictUrl)
                    .add("title", title)
                    .add("type", type)
                    .omitNullValues()
                    .toString();
        }

        public static final Creator<CollectionListContent> CREATOR = new Creator<CollectionListContent>() {
            @Override
            public CollectionListContent createFromParcel(Parcel in) {
                return new CollectionListContent(in);
            }

            @Override
            public CollectionListContent[] newArray(int size) {
                return new CollectionListContent[size];
            }
        };
    }

}
