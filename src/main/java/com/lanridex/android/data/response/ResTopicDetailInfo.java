/*
 * Holds a topic's detail in public fields that Gson fills through SerializedName. Several Java
 * names differ from their keys, such as logo for subject_logo, headerCover for bg_pic and followed
 * for is_follow. It is Parcelable by writing every field in one fixed sequence that the Parcel
 * constructor replays: strings and numbers directly, booleans as one byte, nested objects with
 * writeParcelable and lists with writeTypedList. Every nested type it parcels must itself be
 * Parcelable, and each list element type must expose a CREATOR.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lanridex.android.module.push.PushExtrasInfo;

import java.util.List;

/**
 * Detail of a topic (subject/showInfo), shared by the ordinary, clock-in and CPG topic
 * screens. A bound clock-in activity (isBind with clockActivityInfo) and a CPG trial (isCpg with
 * cpgInfo) change which screen shows it. It is passed on both parcelled and as JSON.
 */
public class ResTopicDetailInfo implements Parcelable {
    @SerializedName("id")
    public String id;
    @SerializedName("title")
    public String title;
    @SerializedName("desc")
    public String desc;
    /**
     * "0" is a topic without admin that shows only its newest articles.
     */
    @SerializedName("type")
    public String type;
    /**
     * number, readNum and commentNum are counts sent as text; parse them before any arithmetic.
     */
    @SerializedName("number")
    public String number;
    @SerializedName("read_num")
    public String readNum;
    @SerializedName("comment_num")
    public String commentNum;
    @SerializedName("subject_logo")
    public String logo;
    @SerializedName("rule")
    public String rule;
    /**
     * subjectType is an int separate from the text type field; the two are read and parcelled
     * independently.
     */
    @SerializedName("subject_type")
    public int subjectType;
    @SerializedName("parent_subject")
    public TopicInfo parentSubject;
    /**
     * isClock is a flag of its own, distinct from isBind further down.
     */
    @SerializedName("isClock")
    public boolean isClock;
    @SerializedName("is_follow")
    public boolean followed;
    @SerializedName("bg_pic")
    public String headerCover;
    @SerializedName("banner")
    public ImageInfo bannerInfo;
    @SerializedName("share_pic")
    public String sharePic;
    @SerializedName("share_content")
    public ShareContent shareContent;
    @SerializedName("extras")
    public PushExtrasInfo extras;
    @SerializedName("p_extras")
    public PushExtrasInfo pExtras;
    /**
     * Null when the key is absent. writeTypedList writes -1 for a null list and
     * createTypedArrayList turns that back into null, so the null survives parcelling.
     */
    @SerializedName("toplist")
    public List<ResTopicBrandTagInfo> topList;
    @SerializedName("block")
    public ResBlockInfo block;
    /**
     * jqId is a long while subjectJqId is text; they belong to two separate pairs of fields, each
     * with its own name.
     */
    @SerializedName("jqid")
    public long jqId;
    @SerializedName("jqname")
    public String jqName;
    @SerializedName("jq_follow")
    public boolean jqFollow;
    @SerializedName("subject_jqid")
    public String subjectJqId;
    @SerializedName("subject_jqname")
    public String subjectJqName;
    /**
     * An empty value or "0" means the topic has no admin.
     */
    @SerializedName("admin_uid")
    public String adminUid;
    @SerializedName("admin_user")
    public ResUserInfo adminUser;
    @SerializedName("allow_update")
    public boolean allowUpdate;
    @SerializedName("rec_subjects")
    public List<TopicInfo> recSubjects;
    @SerializedName("rec_users")
    public List<ResUserInfo> recUsers;
    @SerializedName("is_bind")
    public boolean isBind;
    @SerializedName("clock_activity_info")
    public ClockActivityInfo clockActivityInfo;
    @SerializedName("is_cpg")
    public boolean isCpg;
    @SerializedName("cpg_info")
    public CpgInfo cpgInfo;
    @SerializedName("adv_info")
    public AdvInfo advInfo;
    @SerializedName("activity_vote_info")
    public ActivityVoteInfo activityVoteInfo;

    public ResTopicDetailInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor reads the fields back in this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.desc);
        dest.writeString(this.type);
        dest.writeString(this.number);
        dest.writeString(this.readNum);
        dest.writeString(this.commentNum);
        dest.writeString(this.logo);
        dest.writeString(this.rule);
        // subjectType goes as an int, so it must be read with readInt; a mismatch in width shifts
        // every later value.
        dest.writeInt(this.subjectType);
        dest.writeParcelable(this.parentSubject, flags);
        // Booleans are written as byte 1 or 0 and read back as true for any nonzero byte.
        dest.writeByte(this.isClock ? (byte) 1 : (byte) 0);
        dest.writeByte(this.followed ? (byte) 1 : (byte) 0);
        dest.writeString(this.headerCover);
        dest.writeParcelable(this.bannerInfo, flags);
        dest.writeString(this.sharePic);
        dest.writeParcelable(this.shareContent, flags);
        dest.writeParcelable(this.extras, flags);
        dest.writeParcelable(this.pExtras, flags);
        // writeTypedList writes elements without their class names, so the reader must name the
        // CREATOR, here ResTopicBrandTagInfo.CREATOR.
        dest.writeTypedList(this.topList);
        dest.writeParcelable(this.block, flags);
        // jqId is written as a long and read back with readLong; an int read here would misalign
        // the rest.
        dest.writeLong(this.jqId);
        dest.writeString(this.jqName);
        dest.writeByte(this.jqFollow ? (byte) 1 : (byte) 0);
        dest.writeString(this.subjectJqId);
        dest.writeString(this.subjectJqName);
        dest.writeString(this.adminUid);
        dest.writeParcelable(this.adminUser, flags);
        dest.writeByte(this.allowUpdate ? (byte) 1 : (byte) 0);
        // recSubjects goes before recUsers, matching the constructor's TopicInfo.CREATOR then
        // ResUserInfo.CREATOR. Swapping one side would hand each list the wrong CREATOR.
        dest.writeTypedList(this.recSubjects);
        dest.writeTypedList(this.recUsers);
        dest.writeByte(this.isBind ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.clockActivityInfo, flags);
        dest.writeByte(this.isCpg ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.cpgInfo, flags);
        dest.writeParcelable(this.advInfo, flags);
        // This is the last write. A new field goes after it here and after the matching read at
        // the end of the constructor.
        dest.writeParcelable(this.activityVoteInfo, flags);
    }

    protected ResTopicDetailInfo(Parcel in) {
        // One loader serves every readParcelable call. writeParcelable stored each object's class
        // name, and this loader must be able to resolve those classes.
        ClassLoader loader = ResTopicDetailInfo.class.getClassLoader();
        this.id = in.readString();
        this.title = in.readString();
        this.desc = in.readString();
        this.type = in.readString();
        this.number = in.readString();
        this.readNum = in.readString();
        this.commentNum = in.readString();
        this.logo = in.readString();
        this.rule = in.readString();
        this.subjectType = in.readInt();
        // readParcelable returns null where null was written, so nested objects may be null after
        // unparcelling.
        this.parentSubject = in.readParcelable(loader);
        this.isClock = in.readByte() != 0;
        this.followed = in.readByte() != 0;
        this.headerCover = in.readString();
        this.bannerInfo = in.readParcelable(loader);
        this.sharePic = in.readString();
        this.shareContent = in.readParcelable(loader);
        this.extras = in.readParcelable(loader);
        this.pExtras = in.readParcelable(loader);
        this.topList = in.createTypedArrayList(ResTopicBrandTagInfo.CREATOR);
        this.block = in.readParcelable(loader);
        this.jqId = in.readLong();
        this.jqName = in.readString();
        this.jqFollow = in.readByte() != 0;
        this.subjectJqId = in.readString();
        this.subjectJqName = in.readString();
        this.adminUid = in.readString();
        this.adminUser = in.readParcelable(loader);
        this.allowUpdate = in.readByte() != 0;
        this.recSubjects = in.createTypedArrayList(TopicInfo.CREATOR);
        this.recUsers = in.createTypedArrayList(ResUserInfo.CREATOR);
        this.isBind = in.readByte() != 0;
        this.clockActivityInfo = in.readParcelable(loader);
        this.isCpg = in.readByte() != 0;
        this.cpgInfo = in.readParcelable(loader);
        this.advInfo = in.readParcelable(loader);
        this.activityVoteInfo = in.readParcelable(loader);
    }

    /**
     * The platform looks up this public static field by the name CREATOR to rebuild the topic.
     */
    public static final Creator<ResTopicDetailInfo> CREATOR = new Creator<ResTopicDetailInfo>() {
        @Override
        public ResTopicDetailInfo createFromParcel(Parcel source) {
            return new ResTopicDetailInfo(source);
        }

        @Override
        public ResTopicDetailInfo[] newArray(int size) {
            return new ResTopicDetailInfo[size];
        }
    };
}
