/*
 * Gson target for a block of recommended users with a title and subtitle. equals and hashCode
 * cover the same three fields, so two blocks match only when title, subtitle and user list all
 * match.
 */
package com.lanridex.android.data.response;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResRecommendFollowUser {
    @SerializedName("subtitle")
    public String subtitle;
    @SerializedName("title")
    public String title;
    @SerializedName("userlist")
    public List<UserPageInfo> userlist;

    @Override
    public int hashCode() {
        return Objects.hashCode(title, subtitle, userlist);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResRecommendFollowUser)) {
            return false;
        }
        ResRecommendFollowUser that = (ResRecommendFollowUser) obj;
        // List equality is order-sensitive and compares each UserPageInfo with its own equals; two
        // null lists are equal, while a null and an empty list are not.
        return Objects.equal(this.title, that.title)
                && Objects.equal(this.subtitle, that.subtitle) && Objects.equal(this.userlist
                , that.userlist);
    }

    @Override
    public String toString() {
        return "ResRecommendFollowUser{" +
                "subtitle='" + subtitle + '\'' +
                ", title='" + title + '\'' +
                ", userlist=" + userlist +
                '}';
    }
}
