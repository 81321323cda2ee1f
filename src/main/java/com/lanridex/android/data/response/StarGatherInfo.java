package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Holds a gathered collection with its id, title, description, two images, a page of articles and
 * paging data, mapped from JSON by Gson and passed through Parcels. Equality and hashing both use
 * all seven fields, so two instances that compare equal always hash alike. Images are parcelled
 * with writeParcelable, which records the class and allows null, while the page uses the generic
 * writeValue path.
 */
public class StarGatherInfo implements Parcelable {
    @SerializedName("gid")
    public long gid;
    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;
    @SerializedName("logo")
    public ImageInfo logo;
    @SerializedName("feed_pic")
    public ImageInfo feedPic;
    @SerializedName("pageContent")
    public List<ArticleDetailInfo> pageContent;
    @SerializedName("page")
    public PageData.Page page;

    protected StarGatherInfo(Parcel in) {
        gid = in.readLong();
        title = in.readString();
        description = in.readString();
        logo = in.readParcelable(ImageInfo.class.getClassLoader());
        feedPic = in.readParcelable(ImageInfo.class.getClassLoader());
        pageContent = in.createTypedArrayList(ArticleDetailInfo.CREATOR);
        // readValue returns Object, so the cast relies on writeToParcel having written a
        // PageData.Page or null through writeValue.
        page = (PageData.Page) in.readValue(PageData.Page.class.getClassLoader());
    }

    @Override
    public int hashCode() {
        // gid is boxed to a Long here, and the article list contributes through its own hashCode,
        // so changing an article changes this hash.
        return Objects.hashCode(this.gid, title, description, logo, feedPic, pageContent, page);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof StarGatherInfo)) {
            return false;
        }
        StarGatherInfo other = (StarGatherInfo) obj;

        return this.gid == other.gid
                && Objects.equal(title, other.title)
                && Objects.equal(description, other.description)
                && Objects.equal(logo, other.logo)
                && Objects.equal(feedPic, other.feedPic)
                && Objects.equal(pageContent, other.pageContent)
                && Objects.equal(page, other.page);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.gid);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeParcelable(this.logo, flags);
        dest.writeParcelable(this.feedPic, flags);
        dest.writeTypedList(this.pageContent);
        dest.writeValue(this.page);
    }

    public static final Creator<StarGatherInfo> CREATOR = new Creator<StarGatherInfo>() {
        @Override
        public StarGatherInfo createFromParcel(Parcel source) {
            return new StarGatherInfo(source);
        }

        @Override
        public StarGatherInfo[] newArray(int size) {
            return new StarGatherInfo[size];
        }
    };
}
