/*
 * Holds one block's home-page payload, which Gson fills from the JSON keys named in
 * @SerializedName, and lets it pass between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor move the same subset of fields in the same order, and CREATOR rebuilds
 * instances from that stream. equals and hashCode compare the decoded content field by field. The
 * nested TopList, Subject and EnterUserModel types are small Parcelable rows that fill the list
 * fields, and each follows the same write-then-read pairing.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;
import com.lanridex.android.module.push.PushExtrasInfo;

import java.util.List;

public class BlockHomeModel implements Parcelable {

    @SerializedName("jqid")
    public long jqId;
    @SerializedName("jqname")
    public String jqName;
    @SerializedName("jq_uid")
    public long jqUid;
    @SerializedName("jq_uid_nick")
    public String jqNick;
    @SerializedName("pic")
    public ImageInfo pic;
    @SerializedName("desc")
    public String desc;
    @SerializedName("tips")
    public String tips;
    @SerializedName("isFollow")
    public boolean isFollow;
    @SerializedName("isBlack")
    public boolean isBlack;
    /**
     * 标签模块
     **/
    @SerializedName("category")
    public List<CategoryInfo> category;
    @SerializedName("share_content")
    public ShareContent shareContent;
    /**
     * 是否是专题
     */
    @SerializedName("is_special")
    public int isSpecial;
    /**
     * 专题信息
     */
    @SerializedName("special_info")
    public SpecialInfo specialInfo;
    /**
     * 精选用户头像
     */
    @SerializedName("jq_user_avatar")
    public String jqUserAvatar;
    @SerializedName("tips_pnum")
    public String tipsPNum;
    /**
     * 编辑推荐：推荐理由
     */
    @SerializedName("tips_content")
    public String tipsContent;
    @SerializedName("page")
    public PageData.Page page;
    @SerializedName("pre_article_num")
    public int preArticleNum;
    @SerializedName("pageContent")
    public List<BlockListInfo> pageContent;
    @SerializedName("topList")
    public List<TopList> topList;
    @SerializedName("subjectList")
    public List<Subject> subjectList;
    @SerializedName("enterUser")
    public List<EnterUserModel> enterUser;


    /**
     * Uses instanceof, so a subclass instance can compare equal to a BlockHomeModel; nulls match
     * each other through Guava's Objects.equal, and lists compare element by element.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BlockHomeModel)) {
            return false;
        }
        BlockHomeModel block = (BlockHomeModel) o;
        // The != chain becomes true as soon as any field differs, and the ternary turns that into
        // false, so true comes back only when every field matches; two models that differ only in
        // preArticleNum, 3 against 5, reach the last clause and compare unequal.
        return jqId != block.jqId || jqUid != block.jqUid || isFollow != block.isFollow || isBlack != block.isBlack || !Objects.equal(jqName, block.jqName) || !Objects.equal(jqNick, block.jqNick) || !Objects.equal(pic, block.pic) || !Objects.equal(desc, block.desc) || !Objects.equal(tips, block.tips) || !Objects.equal(topList, block.topList) || !Objects.equal(subjectList, block.subjectList) || !Objects.equal(enterUser, block.enterUser) || !Objects.equal(pageContent, block.pageContent) || !Objects.equal(page, block.page) || !Objects.equal(shareContent, block.shareContent) || !Objects.equal(category, block.category) || isSpecial != block.isSpecial || !Objects.equal(specialInfo, block.specialInfo) || !Objects.equal(jqUserAvatar, block.jqUserAvatar) || !Objects.equal(tipsPNum, block.tipsPNum) || !Objects.equal(tipsContent, block.tipsContent) || preArticleNum != block.preArticleNum ? false : true;
    }

    /**
     * Hashes a subset of what equals compares, leaving out jqUid and jqNick, so equal objects
     * still share a hash while models that differ only in those two fields collide.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(jqId, jqName, pic, desc, tips, isFollow, topList, subjectList, enterUser, pageContent, page, shareContent, isBlack, category, isSpecial, specialInfo, jqUserAvatar, tipsPNum, tipsContent, preArticleNum);
    }


    /**
     * Reads in exactly the order writeToParcel writes, so adding, removing or moving a field in
     * one method without the other shifts every later read onto the wrong bytes; page,
     * pageContent, topList, subjectList and enterUser are not in the stream and stay null here.
     */
    protected BlockHomeModel(Parcel in) {
        jqId = in.readLong();
        jqName = in.readString();
        jqNick = in.readString();
        jqUid = in.readLong();
        // The element class's loader lets Parcel instantiate the nested Parcelable, and a null
        // written by writeParcelable reads back as null.
        pic = in.readParcelable(ImageInfo.class.getClassLoader());
        desc = in.readString();
        tips = in.readString();
        // Booleans travel as one byte, written as 1 or 0, and any nonzero byte reads as true.
        isFollow = in.readByte() != 0;
        isBlack = in.readByte() != 0;
        // Pairs with writeTypedList, so a null list comes back null and an empty list comes back
        // as an empty ArrayList.
        category = in.createTypedArrayList(CategoryInfo.CREATOR);
        shareContent = in.readParcelable(ShareContent.class.getClassLoader());
        isSpecial = in.readInt();
        specialInfo = in.readParcelable(SpecialInfo.class.getClassLoader());
        jqUserAvatar = in.readString();
        tipsPNum = in.readString();
        tipsContent = in.readString();
        preArticleNum = in.readInt();
    }


    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(jqId);
        dest.writeString(jqName);
        dest.writeString(jqNick);
        dest.writeLong(jqUid);
        dest.writeParcelable(pic, flags);
        dest.writeString(desc);
        dest.writeString(tips);
        dest.writeByte((byte) (isFollow ? 1 : 0));
        dest.writeByte((byte) (isBlack ? 1 : 0));
        dest.writeTypedList(category);
        dest.writeParcelable(shareContent, flags);
        dest.writeInt(isSpecial);
        dest.writeParcelable(specialInfo, flags);
        dest.writeString(jqUserAvatar);
        dest.writeString(tipsPNum);
        dest.writeString(tipsContent);
        dest.writeInt(preArticleNum);
    }

    /**
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
     * whose slots are all null.
     */
    public static final Creator<BlockHomeModel> CREATOR = new Creator<BlockHomeModel>() {
        @Override
        public BlockHomeModel createFromParcel(Parcel in) {
            return new BlockHomeModel(in);
        }

        @Override
        public BlockHomeModel[] newArray(int size) {
            return new BlockHomeModel[size];
        }
    };

    /**
     * Reads defaultInfo straight off shareContent, so this throws NullPointerException when
     * shareContent is null.
     */
    public ShareDefaultInfo getDefaultShareContent() {
        return shareContent.defaultInfo;
    }


    /**
     * One entry of topList, whose Parcel constructor and writeToParcel move id, title, tag, type
     * and extras in the same order, with extras read through PushExtrasInfo's loader.
     */
    public static class TopList implements Parcelable {

        protected TopList(Parcel in) {
            id = in.readString();
            title = in.readString();
            tag = in.readString();
            type = in.readString();
            extras = in.readParcelable(PushExtrasInfo.class.getClassLoader());
        }

        /**
         * Guava's toStringHelper prints null fields as null, so this is safe to log on a partly
         * filled entry.
         */
        @Override
        public String toString() {
            return MoreObjects.toStringHelper(this)
                    .add("id", id)
                    .add("title", title)
                    .add("tag", tag)
                    .add("type", type)
                    .add("extras", extras)
                    .toString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(title);
            dest.writeString(tag);
            dest.writeString(type);
            dest.writeParcelable(extras, flags);
        }

        public static final Creator<TopList> CREATOR = new Creator<TopList>() {
            @Override
            public TopList createFromParcel(Parcel in) {
                return new TopList(in);
            }

            @Override
            public TopList[] newArray(int size) {
                return new TopList[size];
            }
        };

        @SerializedName("id")
        public String id;
        @SerializedName("title")
        public String title;
        @SerializedName("tag")
        public String tag;
        @SerializedName("type")
        public String type;
        @SerializedName("extras")
        public PushExtrasInfo extras;

    }

    /**
     * One entry of subjectList, parceled as subjectId then title.
     */
    public static class Subject implements Parcelable {
        @SerializedName("subject_id")
        public String subjectId;
        @SerializedName("title")
        public String title;

        protected Subject(Parcel in) {
            subjectId = in.readString();
            title = in.readString();
        }

        @Override
        public String toString() {
            // Labels subjectId with its JSON key subject_id rather than with the field name.
            return MoreObjects.toStringHelper(this)
                    .add("subject_id", subjectId)
                    .add("title", title)
                    .toString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(subjectId);
            dest.writeString(title);
        }

        public static final Creator<Subject> CREATOR = new Creator<Subject>() {
            @Override
            public Subject createFromParcel(Parcel in) {
                return new Subject(in);
            }

            @Override
            public Subject[] newArray(int size) {
                return new Subject[size];
            }
        };
    }

    /**
     * One entry of enterUser, with uid as a String unlike the outer jqUid, and uid, nick and
     * avatar parceled in that order.
     */
    public static class EnterUserModel implements Parcelable {

        protected EnterUserModel(Parcel in) {
            uid = in.readString();
            nick = in.readString();
            avatar = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(uid);
            dest.writeString(nick);
            dest.writeString(avatar);
        }

        public static final Creator<EnterUserModel> CREATOR = new Creator<EnterUserModel>() {
            @Override
            public EnterUserModel createFromParcel(Parcel in) {
                return new EnterUserModel(in);
            }

            @Override
            public EnterUserModel[] newArray(int size) {
                return new EnterUserModel[size];
            }
        };

        @SerializedName("uid")
        public String uid;
        @SerializedName("nick")
        public String nick;
        @SerializedName("avatar")
        public String avatar;

    }
}
