/*
 * Holds one user's profile page as Gson parses it from JSON, with each field bound to its JSON key
 * through @SerializedName, and lets the whole object pass between Android components as a
 * Parcelable. writeToParcel flattens the fields in one fixed order, and the Parcel constructor
 * reads them back in that same order. CREATOR is the entry point the platform calls to rebuild an
 * instance, while nested objects and lists use their own Parcelable code. equals and hashCode
 * cover the same set of fields, so instances can be compared or used as keys. The nested
 * UserPageTagsInfo follows the same pattern for each item of the userTags list.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.MoreObjects;
import com.google.gson.annotations.SerializedName;
import com.lanridex.android.module.push.PushExtrasInfo;

import java.util.List;
import java.util.Objects;

public class UserPageOtherInfo implements Parcelable{

    @SerializedName("area")
    public String area;
    @SerializedName("area_id")
    public int areaId;
    @SerializedName("city")
    public String city;
    @SerializedName("province")
    public String province;
    @SerializedName("province_id")
    public int provinceId;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("pendant")
    public String pendant;
    @SerializedName("uid")
    public String uid;
    @SerializedName("utype")
    public int utype;
    @SerializedName("show_shop")
    public boolean showShop;
    @SerializedName("nick")
    public String nick;
    @SerializedName("name")
    public String name;
    @SerializedName("signature")
    public String signature;
    @SerializedName("sex")
    public int sex;
    @SerializedName("city_id")
    public int cityId;
    /**
     * Counts arrive as strings and are kept as the server's text, not parsed, so equals compares
     * them as text: "10" and "010" count as different.
     */
    @SerializedName("fans_num")
    public String fansNum;
    @SerializedName("article_num")
    public String articleNum;
    @SerializedName("follow_num")
    public String followNum;
    @SerializedName("like_num")
    public String likeNum;
    @SerializedName("like_fav_num")
    public String likefavNum;
    @SerializedName("is_follow")
    public boolean isFollow;
    @SerializedName("follow_me")
    public boolean followMe;
    @SerializedName("is_owner")
    public boolean isOwner;
    @SerializedName("is_black")
    public boolean isBlack;
    @SerializedName("is_banblack")
    public boolean isBanblack;
    @SerializedName("is_banpost")
    public boolean isBanpost;
    @SerializedName("allow_banblack")
    public boolean allowBanblack;
    @SerializedName("allow_banpost")
    public boolean allowBanpost;
    @SerializedName("idtype")
    public int idType;
    @SerializedName("grade_name")
    public String gradeName;
    @SerializedName("grade_pic")
    public String gradePic;
    @SerializedName("honor")
    public int honor;
    @SerializedName("status")
    public int status;
    @SerializedName("honor_name")
    public String honorName;
    @SerializedName("honor_pic")
    public String honorPic;
    @SerializedName("showpersonality")
    public boolean showpersonality;
    @SerializedName("heightB")
    public String heightB;
    @SerializedName("heightA")
    public String heightA;
    @SerializedName("skinB")
    public String skinB;
    @SerializedName("skinA")
    public String skinA;
    @SerializedName("lipColor")
    public String lipColor;
    @SerializedName("skinColor")
    public String skinColor;
    @SerializedName("birthday")
    public String birthday;
    /**
     * Gson leaves this null when the key is missing, and writeParcelable and readParcelable carry
     * that null through a parcel unchanged.
     */
    @SerializedName("share_content")
    public ShareContent shareContent;
    @SerializedName("articles")
    public int articles;
    @SerializedName("jiequ_articles")
    public int jiequArticles;
    /**
     * Elements must be UserPageTagsInfo, because the Parcel constructor rebuilds them with
     * UserPageTagsInfo.CREATOR.
     */
    @SerializedName("userTags")
    public List<UserPageTagsInfo> userTags;
    @SerializedName("signature_ext")
    public List<ProfileTagInfo> signatureExt;
    @SerializedName("bgimg")
    public String bgimg;
    @SerializedName("userJoinJiequ")
    public List<ResBlockInfo> userJoinJiequ;
    @SerializedName("userJoinSubject")
    public List<TopicInfo> userJoinSubject;
    @SerializedName("live_info")
    public LivingRoom liveInfo;

    /**
     * Uses getClass() rather than instanceof, so a subclass instance never equals a plain
     * UserPageOtherInfo even when every field matches. Primitives are compared first with ==, then
     * reference fields through Objects.equals, which treats two nulls as equal; list fields
     * compare element by element through List.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserPageOtherInfo that = (UserPageOtherInfo) o;
        return areaId == that.areaId &&
                provinceId == that.provinceId &&
                utype == that.utype &&
                showShop == that.showShop &&
                sex == that.sex &&
                cityId == that.cityId &&
                isFollow == that.isFollow &&
                followMe == that.followMe &&
                isOwner == that.isOwner &&
                isBlack == that.isBlack &&
                isBanblack == that.isBanblack &&
                isBanpost == that.isBanpost &&
                allowBanblack == that.allowBanblack &&
                allowBanpost == that.allowBanpost &&
                idType == that.idType &&
                honor == that.honor &&
                status == that.status &&
                showpersonality == that.showpersonality &&
                articles == that.articles &&
                jiequArticles == that.jiequArticles &&
                Objects.equals(area, that.area) &&
                Objects.equals(city, that.city) &&
                Objects.equals(province, that.province) &&
                Objects.equals(avatar, that.avatar) &&
                Objects.equals(pendant, that.pendant) &&
                Objects.equals(uid, that.uid) &&
                Objects.equals(nick, that.nick) &&
                Objects.equals(name, that.name) &&
                Objects.equals(signature, that.signature) &&
                Objects.equals(fansNum, that.fansNum) &&
                Objects.equals(articleNum, that.articleNum) &&
                Objects.equals(followNum, that.followNum) &&
                Objects.equals(likeNum, that.likeNum) &&
                Objects.equals(likefavNum, that.likefavNum) &&
                Objects.equals(gradeName, that.gradeName) &&
                Objects.equals(gradePic, that.gradePic) &&
                Objects.equals(honorName, that.honorName) &&
                Objects.equals(honorPic, that.honorPic) &&
                Objects.equals(heightB, that.heightB) &&
                Objects.equals(heightA, that.heightA) &&
                Objects.equals(skinB, that.skinB) &&
                Objects.equals(skinA, that.skinA) &&
                Objects.equals(lipColor, that.lipColor) &&
                Objects.equals(skinColor, that.skinColor) &&
                Objects.equals(birthday, that.birthday) &&
                Objects.equals(shareContent, that.shareContent) &&
                Objects.equals(userTags, that.userTags) &&
                Objects.equals(signatureExt, that.signatureExt) &&
                Objects.equals(bgimg, that.bgimg) &&
                Objects.equals(userJoinJiequ, that.userJoinJiequ) &&
                Objects.equals(userJoinSubject, that.userJoinSubject) &&
                Objects.equals(liveInfo, that.liveInfo);
    }

    /**
     * Hashes exactly the fields that equals compares, which keeps equal objects at equal hashes.
     * Adding a field to one of the two methods needs the same change in the other. Objects.hash
     * boxes the primitives and accepts nulls.
     */
    @Override
    public int hashCode() {
        return Objects.hash(area, areaId, city, province, provinceId, avatar, pendant, uid, utype, showShop, nick, name, signature, sex, cityId, fansNum, articleNum, followNum, likeNum, likefavNum, isFollow, followMe, isOwner, isBlack, isBanblack, isBanpost, allowBanblack, allowBanpost, idType, gradeName, gradePic, honor, status, honorName, honorPic, showpersonality, heightB, heightA, skinB, skinA, lipColor, skinColor, birthday, shareContent, articles, jiequArticles, userTags, signatureExt, bgimg, userJoinJiequ, userJoinSubject, liveInfo);
    }

    /**
     * No-argument constructor for Gson and for callers that fill the public fields directly; every
     * field starts at its Java default of null, 0 or false.
     */
    public UserPageOtherInfo() {
    }

    /**
     * Returns 0, so no special contents such as file descriptors are declared for this object.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the wire format. The Parcel constructor must read the same types in the
     * same sequence, so inserting, removing or reordering a line here without the matching change
     * there shifts every later read and restores wrong values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.area);
        dest.writeInt(this.areaId);
        dest.writeString(this.city);
        dest.writeString(this.province);
        dest.writeInt(this.provinceId);
        dest.writeString(this.avatar);
        dest.writeString(this.pendant);
        dest.writeString(this.uid);
        dest.writeInt(this.utype);
        // Each boolean goes out as one byte, 1 for true and 0 for false; for example showShop true
        // writes 1, and the reader turns it back into true.
        dest.writeByte(this.showShop ? (byte) 1 : (byte) 0);
        dest.writeString(this.nick);
        dest.writeString(this.name);
        dest.writeString(this.signature);
        dest.writeInt(this.sex);
        dest.writeInt(this.cityId);
        dest.writeString(this.fansNum);
        dest.writeString(this.articleNum);
        dest.writeString(this.followNum);
        dest.writeString(this.likeNum);
        dest.writeString(this.likefavNum);
        dest.writeByte(this.isFollow ? (byte) 1 : (byte) 0);
        dest.writeByte(this.followMe ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isOwner ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isBlack ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isBanblack ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isBanpost ? (byte) 1 : (byte) 0);
        dest.writeByte(this.allowBanblack ? (byte) 1 : (byte) 0);
        dest.writeByte(this.allowBanpost ? (byte) 1 : (byte) 0);
        dest.writeInt(this.idType);
        dest.writeString(this.gradeName);
        dest.writeString(this.gradePic);
        dest.writeInt(this.honor);
        dest.writeInt(this.status);
        dest.writeString(this.honorName);
        dest.writeString(this.honorPic);
        dest.writeByte(this.showpersonality ? (byte) 1 : (byte) 0);
        dest.writeString(this.heightB);
        dest.writeString(this.heightA);
        dest.writeString(this.skinB);
        dest.writeString(this.skinA);
        dest.writeString(this.lipColor);
        dest.writeString(this.skinColor);
        dest.writeString(this.birthday);
        // writeParcelable stores the concrete class name ahead of the data and accepts null, so a
        // missing shareContent comes back as null.
        dest.writeParcelable(this.shareContent, flags);
        dest.writeInt(this.articles);
        dest.writeInt(this.jiequArticles);
        // writeTypedList writes the size and then each element, with no class names. A null list
        // is written as a count of -1 and comes back null from createTypedArrayList, while an
        // empty list comes back empty.
        dest.writeTypedList(this.userTags);
        dest.writeTypedList(this.signatureExt);
        dest.writeString(this.bgimg);
        dest.writeTypedList(this.userJoinJiequ);
        dest.writeTypedList(this.userJoinSubject);
        dest.writeParcelable(this.liveInfo, flags);
    }

    /**
     * Mirrors writeToParcel field by field and is reached through CREATOR.createFromParcel; a type
     * or order mismatch with the writer corrupts every field after it.
     */
    protected UserPageOtherInfo(Parcel in) {
        this.area = in.readString();
        this.areaId = in.readInt();
        this.city = in.readString();
        this.province = in.readString();
        this.provinceId = in.readInt();
        this.avatar = in.readString();
        this.pendant = in.readString();
        this.uid = in.readString();
        this.utype = in.readInt();
        // Any nonzero byte reads as true, so the 1 written for true restores true and 0 restores
        // false.
        this.showShop = in.readByte() != 0;
        this.nick = in.readString();
        this.name = in.readString();
        this.signature = in.readString();
        this.sex = in.readInt();
        this.cityId = in.readInt();
        this.fansNum = in.readString();
        this.articleNum = in.readString();
        this.followNum = in.readString();
        this.likeNum = in.readString();
        this.likefavNum = in.readString();
        this.isFollow = in.readByte() != 0;
        this.followMe = in.readByte() != 0;
        this.isOwner = in.readByte() != 0;
        this.isBlack = in.readByte() != 0;
        this.isBanblack = in.readByte() != 0;
        this.isBanpost = in.readByte() != 0;
        this.allowBanblack = in.readByte() != 0;
        this.allowBanpost = in.readByte() != 0;
        this.idType = in.readInt();
        this.gradeName = in.readString();
        this.gradePic = in.readString();
        this.honor = in.readInt();
        this.status = in.readInt();
        this.honorName = in.readString();
        this.honorPic = in.readString();
        this.showpersonality = in.readByte() != 0;
        this.heightB = in.readString();
        this.heightA = in.readString();
        this.skinB = in.readString();
        this.skinA = in.readString();
        this.lipColor = in.readString();
        this.skinColor = in.readString();
        this.birthday = in.readString();
        // The class loader of ShareContent lets readParcelable resolve the class name that
        // writeParcelable stored.
        this.shareContent = in.readParcelable(ShareContent.class.getClassLoader());
        this.articles = in.readInt();
        this.jiequArticles = in.readInt();
        // Each list is rebuilt with its element type's CREATOR, which must match the type
        // writeTypedList wrote, since list items carry no class names.
        this.userTags = in.createTypedArrayList(UserPageTagsInfo.CREATOR);
        this.signatureExt = in.createTypedArrayList(ProfileTagInfo.CREATOR);
        this.bgimg = in.readString();
        this.userJoinJiequ = in.createTypedArrayList(ResBlockInfo.CREATOR);
        this.userJoinSubject = in.createTypedArrayList(TopicInfo.CREATOR);
        this.liveInfo = in.readParcelable(LivingRoom.class.getClassLoader());
    }

    /**
     * The platform finds this public static field named CREATOR to unmarshal instances; newArray
     * builds typed arrays of the requested size.
     */
    public static final Creator<UserPageOtherInfo> CREATOR = new Creator<UserPageOtherInfo>() {
        @Override
        public UserPageOtherInfo createFromParcel(Parcel source) {
            return new UserPageOtherInfo(source);
        }

        @Override
        public UserPageOtherInfo[] newArray(int size) {
            return new UserPageOtherInfo[size];
        }
    };

    /**
     * One tag item of the profile's userTags list, parsed from JSON and parcelled like the outer
     * class. writeToParcel and the Parcel constructor must keep the same field order and types.
     */
    public static class UserPageTagsInfo implements Parcelable {

        @SerializedName("extras")
        public PushExtrasInfo extras;
        @SerializedName("type")
        public int type;
        @SerializedName("title")
        public String title;
        @SerializedName("subtitle")
        public String subtitle;
        @SerializedName("pic")
        public String pic;
        @SerializedName("picType")
        public String picType;
        @SerializedName("catid")
        public long catid;
        @SerializedName("fixed")
        public int fixed;
        @SerializedName("order")
        public int order;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written first, with its class name, so the reader must call readParcelable first as
            // well; a null extras round-trips as null.
            dest.writeParcelable(this.extras, flags);
            dest.writeInt(this.type);
            dest.writeString(this.title);
            dest.writeString(this.subtitle);
            dest.writeString(this.pic);
            dest.writeString(this.picType);
            // catid is written as a long and read with readLong; switching only one side to int
            // would misalign every field after it.
            dest.writeLong(this.catid);
            dest.writeInt(this.fixed);
            dest.writeInt(this.order);
        }

        /**
         * Reads in the exact order written above: extras, type, title, subtitle, pic, picType,
         * catid, fixed and then order.
         */
        protected UserPageTagsInfo(Parcel in) {
            this.extras = in.readParcelable(PushExtrasInfo.class.getClassLoader());
            this.type = in.readInt();
            this.title = in.readString();
            this.subtitle = in.readString();
            this.pic = in.readString();
            this.picType = in.readString();
            this.catid = in.readLong();
            this.fixed = in.readInt();
            this.order = in.readInt();
        }

        public static final Parcelable.Creator<UserPageTagsInfo> CREATOR = new Parcelable.Creator<UserPageTagsInfo>() {
            @Override
            public UserPageTagsInfo createFromParcel(Parcel source) {
                return new UserPageTagsInfo(source);
            }

            @Override
            public UserPageTagsInfo[] newArray(int size) {
                return new UserPageTagsInfo[size];
            }
        };

        /**
         * Guava's Objects.hashCode over the same fields that equals compares, so equal tags get
         * equal hashes.
         */
        @Override
        public int hashCode() {
            return com.google.common.base.Objects.hashCode(extras, type, title, subtitle, pic, picType, catid,
                    fixed, order);
        }

        /**
         * Uses instanceof, unlike the outer class, so an object of a subclass passed in can
         * compare equal when its fields match. Guava's Objects.equal treats two nulls as equal.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UserPageTagsInfo)) {
                return false;
            }
            UserPageTagsInfo that = (UserPageTagsInfo) obj;
            return this.type == that.type &&
                    this.catid == that.catid &&
                    this.fixed == that.fixed &&
                    this.order == that.order &&
                    com.google.common.base.Objects.equal(this.extras, that.extras) &&
                    com.google.common.base.Objects.equal(this.title, that.title) &&
                    com.google.common.base.Objects.equal(this.subtitle, that.subtitle) &&
                    com.google.common.base.Objects.equal(this.pic, that.pic) &&
                    com.google.common.base.Objects.equal(this.picType, that.picType);
        }

        /**
         * Prints under the fixed label "ZoneRec" rather than the class name, and omitNullValues
         * drops null fields. Primitives are never null, so catid, fixed, order and type always
         * appear. For example, a tag with only title "a" set prints ZoneRec{catid=0, fixed=0,
         * order=0, title=a, type=0}.
         */
        @Override
        public String toString() {
            return MoreObjects.toStringHelper("ZoneRec")
                    .add("catid", catid)
                    .add("extras", extras)
                    .add("fixed", fixed)
                    .add("order", order)
                    .add("pic", pic)
                    .add("picType", picType)
                    .add("subtitle", subtitle)
                    .add("title", title)
                    .add("type", type)
                    .omitNullValues()
                    .toString();
        }
    }
}
