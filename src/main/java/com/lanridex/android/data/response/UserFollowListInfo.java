/*
 * Bundles a page descriptor, search words and two UserPageInfo lists read from JSON. Only the two
 * lists cross the parcel, pageContent first and then userFollow, so a parceled copy comes back
 * with page and sWords null. Equality and hashing cover pageContent, page and userFollow, but not
 * sWords.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserFollowListInfo implements Parcelable {

    @SerializedName("page")
    public PageData.Page page;
    @SerializedName("sWords")
    public SearchAllInfo.SearchWords sWords;
    @SerializedName("pageContent")
    public List<UserPageInfo> pageContent;
    @SerializedName("userFollow")
    public List<UserPageInfo> userFollow;


    /**
     * Reads the lists in the order writeToParcel writes them; a list written as null comes back
     * null from createTypedArrayList.
     */
    protected UserFollowListInfo(Parcel in) {
        this.pageContent = in.createTypedArrayList(UserPageInfo.CREATOR);
        this.userFollow = in.createTypedArrayList(UserPageInfo.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.pageContent);
        dest.writeTypedList(this.userFollow);
    }

    public static final Creator<UserFollowListInfo> CREATOR = new Creator<UserFollowListInfo>() {
        @Override
        public UserFollowListInfo createFromParcel(Parcel source) {
            return new UserFollowListInfo(source);
        }

        @Override
        public UserFollowListInfo[] newArray(int size) {
            return new UserFollowListInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof test lets a subclass instance compare equal to this class.
        if (!(o instanceof UserFollowListInfo)) return false;
        UserFollowListInfo that = (UserFollowListInfo) o;
        return Objects.equal(pageContent, that.pageContent) &&
                Objects.equal(page, that.page) &&
                Objects.equal(userFollow, that.userFollow);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so objects that are equal share a hash code.
        return Objects.hashCode(pageContent, page, userFollow);
    }

}
