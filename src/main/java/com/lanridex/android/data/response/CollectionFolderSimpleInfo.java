/*
 * Models a shared collection folder summary that Gson fills through the @SerializedName keys and
 * that moves between Android components as a Parcelable. writeToParcel, readFromParcel and the
 * Parcel constructor all handle the six fields in one fixed order, so a change to one must be
 * mirrored in the other two. toCollectionFolder turns the summary into a CollectionFolder,
 * converting the string id to a long through getFolderId.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CollectionFolderSimpleInfo implements Parcelable {
    @SerializedName("pic")
    public ImageInfo imageInfo;
    @SerializedName("nick")
    public String createrNickName;
    @SerializedName("title")
    public String folderName;
    @SerializedName("article_nums")
    public int articleNum;
    @SerializedName("id")
    public String folderId;
    @SerializedName("shared_uid")
    public String createrUid;

    public CollectionFolderSimpleInfo(String createrNickName, String folderName, int articleNum, String folderId, String createrUid) {
        this.createrNickName = createrNickName;
        this.folderName = folderName;
        this.articleNum = articleNum;
        this.folderId = folderId;
        this.createrUid = createrUid;
    }

    public CollectionFolderSimpleInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the parcel layout: image, nickname, folder name, article count, id,
        // creator uid. Both readers below must follow it exactly.
        dest.writeParcelable(this.imageInfo, flags);
        dest.writeString(this.createrNickName);
        dest.writeString(this.folderName);
        dest.writeInt(this.articleNum);
        dest.writeString(this.folderId);
        dest.writeString(this.createrUid);
    }

    /**
     * Refills an existing instance from a parcel produced by writeToParcel, reading in the same
     * order as the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        // Passing ImageInfo's class loader lets the nested Parcelable be rebuilt, and a null image
        // written by writeParcelable reads back as null.
        this.imageInfo = source.readParcelable(ImageInfo.class.getClassLoader());
        this.createrNickName = source.readString();
        this.folderName = source.readString();
        this.articleNum = source.readInt();
        this.folderId = source.readString();
        this.createrUid = source.readString();
    }

    protected CollectionFolderSimpleInfo(Parcel in) {
        this.imageInfo = in.readParcelable(ImageInfo.class.getClassLoader());
        this.createrNickName = in.readString();
        this.folderName = in.readString();
        this.articleNum = in.readInt();
        this.folderId = in.readString();
        this.createrUid = in.readString();
    }

    public static final Creator<CollectionFolderSimpleInfo> CREATOR = new Creator<CollectionFolderSimpleInfo>() {
        @Override
        public CollectionFolderSimpleInfo createFromParcel(Parcel source) {
            return new CollectionFolderSimpleInfo(source);
        }

        @Override
        public CollectionFolderSimpleInfo[] newArray(int size) {
            return new CollectionFolderSimpleInfo[size];
        }
    };

    public CollectionFolder toCollectionFolder() {
        return new CollectionFolder(getFolderId(), folderName, true);
    }

    public long getFolderId() {
        // Falls back to 0 when folderId is not a valid long: "42" gives 42, while "abc" or a null
        // folderId throws NumberFormatException, which is caught, so 0 is returned.
        long ret = 0L;
        try {
            ret = Long.parseLong(folderId);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return ret;
    }
}
