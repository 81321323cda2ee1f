/*
 * Holds the aggregated search response, which Gson fills from JSON through the @SerializedName
 * keys and which moves between Android components as a Parcelable. The outer object nests three
 * Parcelable helpers declared here (block, topic and search-word info) along with list and object
 * types defined elsewhere. At each level, writeToParcel writes the fields and the Parcel
 * constructor reads them back. Reads must follow the exact write order, because a Parcel is a flat
 * stream with no field names. readFromParcel repeats the constructor so an existing instance can
 * be refilled, and equals and hashCode cover every field so two results compare by content.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * 搜索返回结果：聚合
 */
public class SearchAllInfo implements Parcelable {
    /**
     * The counts arrive as strings here, so this class does no numeric parsing or range checking.
     * A key missing from the JSON leaves the field null.
     */
    @SerializedName("user_num")
    public String userNum;
    @SerializedName("article_num")
    public String articleNum;
    /**
     * 总共响应个数
     */
    @SerializedName("total")
    public String total;

    @SerializedName("activity")
    public SearchActivityListInfo activity;
    /**
     * 搜索圈子列表
     */
    @SerializedName("subject")
    public List<SearchTopicInfo> subject;
    /**
     * 返回搜索小区的信息
     */
    @SerializedName("jiequ")
    public SearchBlockInfo jiequ;
    /**
     * 搜索用户列表
     */
    @SerializedName("users")
    public List<ResUserInfo> users;

    /**
     * Shares the SearchWords type with correction, so both go through the same SearchWords Parcel
     * order.
     */
    @SerializedName("sWords")
    public SearchWords sWords;
    //联想词
    @SerializedName("comb")
    public List<String> comb;

    /**
     * 纠错词
     */
    @SerializedName("correction")
    public SearchWords correction;

    /**
     * Compares each field with Objects.equals, which treats two nulls as equal. Nested objects and
     * list elements are compared through their own equals, so the comparison by content goes only
     * as deep as those types implement it.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SearchAllInfo that = (SearchAllInfo) o;
        return Objects.equals(userNum, that.userNum)
                && Objects.equals(articleNum, that.articleNum)
                && Objects.equals(total, that.total)
                && Objects.equals(activity, that.activity)
                && Objects.equals(subject, that.subject)
                && Objects.equals(jiequ, that.jiequ)
                && Objects.equals(users, that.users)
                && Objects.equals(sWords, that.sWords)
                && Objects.equals(comb, that.comb)
                && Objects.equals(correction, that.correction);
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, so equal instances get equal hash
        // codes. A field added to one method must be added to the other.
        return Objects.hash(userNum, articleNum, total, activity, subject, jiequ, users, sWords, comb, correction);
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written into the Parcel.
        return 0;
    }

    /**
     * The write order here is replayed exactly by readFromParcel and the Parcel constructor.
     * Inserting or reordering a write without the matching read shifts every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userNum);
        dest.writeString(this.articleNum);
        dest.writeString(this.total);
        // writeParcelable records the class name before the content, or a null marker instead, so
        // a null activity comes back as null.
        dest.writeParcelable(this.activity, flags);
        // writeTypedList writes the size and then each element without its class name, which is
        // why the reader needs SearchTopicInfo.CREATOR. A null list is written as size -1 and read
        // back as null.
        dest.writeTypedList(this.subject);
        dest.writeParcelable(this.jiequ, flags);
        dest.writeTypedList(this.users);
        dest.writeParcelable(this.sWords, flags);
        dest.writeStringList(this.comb);
        dest.writeParcelable(this.correction, flags);
    }

    /**
     * Refills this instance in the same order as writeToParcel, duplicating the Parcel
     * constructor, so both must change together when a field is added.
     */
    public void readFromParcel(Parcel source) {
        this.userNum = source.readString();
        this.articleNum = source.readString();
        this.total = source.readString();
        // The class loader lets readParcelable resolve the class name that writeParcelable stored.
        this.activity = source.readParcelable(SearchActivityListInfo.class.getClassLoader());
        this.subject = source.createTypedArrayList(SearchTopicInfo.CREATOR);
        this.jiequ = source.readParcelable(SearchBlockInfo.class.getClassLoader());
        this.users = source.createTypedArrayList(ResUserInfo.CREATOR);
        this.sWords = source.readParcelable(SearchWords.class.getClassLoader());
        this.comb = source.createStringArrayList();
        this.correction = source.readParcelable(SearchWords.class.getClassLoader());
    }

    /**
     * Leaves every field null; Gson can use this constructor before setting the mapped fields.
     */
    public SearchAllInfo() {
    }

    /**
     * Rebuilds an instance in write order and is reached through CREATOR.
     */
    protected SearchAllInfo(Parcel in) {
        this.userNum = in.readString();
        this.articleNum = in.readString();
        this.total = in.readString();
        this.activity = in.readParcelable(SearchActivityListInfo.class.getClassLoader());
        this.subject = in.createTypedArrayList(SearchTopicInfo.CREATOR);
        this.jiequ = in.readParcelable(SearchBlockInfo.class.getClassLoader());
        this.users = in.createTypedArrayList(ResUserInfo.CREATOR);
        this.sWords = in.readParcelable(SearchWords.class.getClassLoader());
        this.comb = in.createStringArrayList();
        this.correction = in.readParcelable(SearchWords.class.getClassLoader());
    }

    /**
     * Android uses this to rebuild the class from a Parcel. createFromParcel delegates to the
     * protected constructor, and newArray only allocates an array of the given size with null
     * elements.
     */
    public static final Creator<SearchAllInfo> CREATOR = new Creator<SearchAllInfo>() {
        @Override
        public SearchAllInfo createFromParcel(Parcel source) {
            return new SearchAllInfo(source);
        }

        @Override
        public SearchAllInfo[] newArray(int size) {
            return new SearchAllInfo[size];
        }
    };

    /**
     * 搜索小区信息
     */
    public static class SearchBlockInfo implements Parcelable {
        /**
         * This block entry sits inside the aggregate result and is parceled as four strings
         * followed by one string list.
         */
        @SerializedName("id")
        public String id;
        @SerializedName("pic")
        public String pic;
        @SerializedName("title")
        public String title;
        @SerializedName("nums")
        public String nums;
        @SerializedName("userList")
        public List<String> userList;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            SearchBlockInfo that = (SearchBlockInfo) o;
            return Objects.equals(id, that.id)
                    && Objects.equals(pic, that.pic)
                    && Objects.equals(title, that.title)
                    && Objects.equals(nums, that.nums)
                    && Objects.equals(userList, that.userList);
        }

        @Override
        public int hashCode() {
            return Objects.hash(id, pic, title, nums, userList);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The order here (id, pic, title, nums, userList) must match the Parcel constructor below.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.pic);
            dest.writeString(this.title);
            dest.writeString(this.nums);
            // writeStringList pairs with createStringArrayList, so a null userList is read back as
            // null rather than an empty list.
            dest.writeStringList(this.userList);
        }

        public SearchBlockInfo() {
        }

        protected SearchBlockInfo(Parcel in) {
            this.id = in.readString();
            this.pic = in.readString();
            this.title = in.readString();
            this.nums = in.readString();
            this.userList = in.createStringArrayList();
        }

        public static final Creator<SearchBlockInfo> CREATOR = new Creator<SearchBlockInfo>() {
            @Override
            public SearchBlockInfo createFromParcel(Parcel source) {
                return new SearchBlockInfo(source);
            }

            @Override
            public SearchBlockInfo[] newArray(int size) {
                return new SearchBlockInfo[size];
            }
        };
    }

    /**
     * 搜索圈子信息
     */
    public static class SearchTopicInfo implements Parcelable {
        /**
         * type is the only primitive in this class, so equals compares it with == and the parcel
         * writes it with writeInt. A missing JSON key leaves it at 0.
         */
        @SerializedName("id")
        public String id;
        @SerializedName("type")
        public int type;
        @SerializedName("title")
        public String title;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            SearchTopicInfo that = (SearchTopicInfo) o;
            // The int is checked first, before the two string comparisons.
            return type == that.type
                    && Objects.equals(id, that.id)
                    && Objects.equals(title, that.title);
        }

        @Override
        public int hashCode() {
            return Objects.hash(id, type, title);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeInt(this.type);
            dest.writeString(this.title);
        }

        public SearchTopicInfo() {
        }

        protected SearchTopicInfo(Parcel in) {
            this.id = in.readString();
            this.type = in.readInt();
            this.title = in.readString();
        }

        public static final Creator<SearchTopicInfo> CREATOR = new Creator<SearchTopicInfo>() {
            @Override
            public SearchTopicInfo createFromParcel(Parcel source) {
                return new SearchTopicInfo(source);
            }

            @Override
            public SearchTopicInfo[] newArray(int size) {
                return new SearchTopicInfo[size];
            }
        };
    }

    /**
     * The aggregate result and SearchArticlePageData both use this type. Its Parcel order (status,
     * type, tip, nativeSearch, currentSearch) differs from the declaration order, so follow
     * writeToParcel rather than the declarations when adding a field.
     */
    public static class SearchWords implements Parcelable {
        //当前搜索的关键词 如果当前搜索纠错，则显示为纠错词
        @SerializedName("current_search")
        public String currentSearch;
        //搜索词纠错提示
        @SerializedName("tip")
        public String tip;
        /**
         * 判断是否纠错
         */
        @SerializedName("status")
        public String status;
        /**
         * 搜索词类型
         */
        @SerializedName("type")
        public String type;

        //系统纠错词
        @SerializedName("native_search")
        public String nativeSearch;

        /**
         * Uses the same read order as the Parcel constructor below, and both must stay in step
         * with writeToParcel.
         */
        public void readFromParcel(Parcel source) {
            this.status = source.readString();
            this.type = source.readString();
            this.tip = source.readString();
            this.nativeSearch = source.readString();
            this.currentSearch = source.readString();
        }

        public SearchWords() {
        }

        protected SearchWords(Parcel in) {
            this.status = in.readString();
            this.type = in.readString();
            this.tip = in.readString();
            this.nativeSearch = in.readString();
            this.currentSearch = in.readString();
        }

        public static final Creator<SearchWords> CREATOR = new Creator<SearchWords>() {
            @Override
            public SearchWords createFromParcel(Parcel source) {
                return new SearchWords(source);
            }

            @Override
            public SearchWords[] newArray(int size) {
                return new SearchWords[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.status);
            dest.writeString(this.type);
            dest.writeString(this.tip);
            dest.writeString(this.nativeSearch);
            dest.writeString(this.currentSearch);
        }

        /**
         * Covers all five fields, the same set that hashCode hashes.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            SearchWords that = (SearchWords) o;
            return Objects.equals(status, that.status)
                    && Objects.equals(type, that.type)
                    && Objects.equals(tip, that.tip)
                    && Objects.equals(nativeSearch, that.nativeSearch)
                    && Objects.equals(currentSearch, that.currentSearch);
        }

        @Override
        public int hashCode() {
            return Objects.hash(status, type, tip, nativeSearch, currentSearch);
        }
    }
}
