/*
 * Holds a user profile page payload that Gson fills from JSON through the @SerializedName keys,
 * and passes it between Android components as a Parcelable. The parcel constructor reads fields in
 * exactly the order writeToParcel writes them, so the two must always be edited together. The
 * fields id, rec_uid, tips, auth_labels and selection are never parcelled, so after a round trip
 * they come back null or false. equals and hashCode cover one shared field set that also leaves
 * out those five. The nested UserPageTagsInfo follows the same pattern for one tag entry, and the
 * outer class parcels a list of them.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;
import com.lanridex.android.module.push.PushExtrasInfo;

import java.util.List;

/**
 * All fields are public and mutable, so any holder can change a value, including one already used
 * as a key in a hash-based collection.
 */
public class UserPageInfo implements Parcelable {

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
    @SerializedName("id")
    public String id;
    @SerializedName("uid")
    public String uid;
    @SerializedName("utype")
    public int utype;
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
     * Counts such as fans, articles and likes are kept as strings, so equals compares them as
     * text: "10" and "010" differ.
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
    @SerializedName("isAdmin")
    public boolean isAdmin;
    @SerializedName("ismyself")
    public boolean ismyself;
    @SerializedName("idtype")
    public int idType;
    @SerializedName("grade_name")
    public String gradeName;
    @SerializedName("grade_pic")
    public String gradePic;
    @SerializedName("honor")
    public int honor;
    @SerializedName("honor_name")
    public String honorName;
    @SerializedName("honor_pic")
    public String honorPic;
    @SerializedName("showpersonality")
    public boolean showpersonality;
    @SerializedName("is_banblack")
    public boolean isBanblack;
    @SerializedName("is_banpost")
    public boolean isBanpost;
    @SerializedName("isSelect")
    public boolean isSelect;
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
    @SerializedName("rec_uid")
    public String rec_uid;
    /**
     * These lists stay null when the JSON omits them, and they are parcelled as typed lists, so
     * their element types must themselves be Parcelable with a CREATOR.
     */
    @SerializedName("articles")
    public List<ArticleDetailInfo> articles;
    @SerializedName("userTags")
    public List<UserPageTagsInfo> userTags;
    @SerializedName("signature_ext")
    public List<ProfileTagInfo> signatureExt;
    /**
     * Gson fills tips, but it is neither parcelled nor part of equality.
     */
    @SerializedName("tips")
    public List<String> tips;
    /**
     * Read by getDefaultShareContent and parcelled last, after the three typed lists.
     */
    @SerializedName("share_content")
    public ShareContent shareContent;
    @SerializedName("auth_labels")
    public List<UserSearchAuthLabel> auth_labels;

    public boolean selection;


    /**
     * Requires shareContent to be set: when it is null, the field access throws
     * NullPointerException.
     */
    public ShareDefaultInfo getDefaultShareContent() {
        return shareContent.defaultInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserPageInfo)) return false;
        UserPageInfo that = (UserPageInfo) o;
        // The primitives are compared first, which is cheap, and the object fields after them
        // through Guava's null-safe Objects.equal. Two null strings count as equal, and lists are
        // equal only with the same elements in the same order.
        return utype == that.utype &&
                provinceId == that.provinceId &&
                sex == that.sex &&
                cityId == that.cityId &&
                areaId == that.areaId &&
                isFollow == that.isFollow &&
                followMe == that.followMe &&
                isOwner == that.isOwner &&
                isAdmin == that.isAdmin &&
                ismyself == that.ismyself &&
                idType == that.idType &&
                honor == that.honor &&
                showpersonality == that.showpersonality &&
                isBanblack == that.isBanblack &&
                isBanpost == that.isBanpost &&
                isSelect == that.isSelect &&
                Objects.equal(area, that.area) &&
                Objects.equal(city, that.city) &&
                Objects.equal(province, that.province) &&
                Objects.equal(avatar, that.avatar) &&
                Objects.equal(pendant, that.pendant) &&
                Objects.equal(uid, that.uid) &&
                Objects.equal(nick, that.nick) &&
                Objects.equal(name, that.name) &&
                Objects.equal(signature, that.signature) &&
                Objects.equal(fansNum, that.fansNum) &&
                Objects.equal(articleNum, that.articleNum) &&
                Objects.equal(followNum, that.followNum) &&
                Objects.equal(likeNum, that.likeNum) &&
                Objects.equal(likefavNum, that.likefavNum) &&
                Objects.equal(gradeName, that.gradeName) &&
                Objects.equal(gradePic, that.gradePic) &&
                Objects.equal(honorName, that.honorName) &&
                Objects.equal(honorPic, that.honorPic) &&
                Objects.equal(heightB, that.heightB) &&
                Objects.equal(heightA, that.heightA) &&
                Objects.equal(skinB, that.skinB) &&
                Objects.equal(skinA, that.skinA) &&
                Objects.equal(lipColor, that.lipColor) &&
                Objects.equal(skinColor, that.skinColor) &&
                Objects.equal(birthday, that.birthday) &&
                Objects.equal(shareContent, that.shareContent) &&
                Objects.equal(articles, that.articles) &&
                Objects.equal(userTags, that.userTags) &&
                Objects.equal(signatureExt, that.signatureExt);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, which keeps equal objects at equal hash
        // codes. A field added to one method must be added to the other.
        return Objects.hashCode(area, areaId, city, province, provinceId, avatar, pendant, uid, utype, nick, name
                , signature, sex, cityId, fansNum, articleNum, followNum, likeNum, likefavNum, isFollow, followMe
                , isOwner, isAdmin, ismyself, idType, gradeName, gradePic, honor, honorName, honorPic, showpersonality
                , isBanblack, isBanpost, isSelect, heightB, heightA, skinB, skinA, lipColor, skinColor, birthday
                , shareContent, articles, userTags, signatureExt);
    }

    @Override
    public String toString() {
        // Prints only a few identifying fields. omitNullValues drops a null name, nick or uid, but
        // idType and sex always appear because they are primitive ints.
        return MoreObjects.toStringHelper("UserPageInfo")
                .add("idType", idType)
                .add("name", name)
                .add("nick", nick)
                .add("sex", sex)
                .add("uid", uid)
                .omitNullValues()
                .toString();
    }

    /**
     * No-argument constructor that Gson can use to create the object before it sets fields from
     * JSON.
     */
    public UserPageInfo() {
    }

    /**
     * Rebuilds an instance from a parcel written by writeToParcel, read by read, in the same
     * order. One reordered or missing call shifts every later read onto the wrong bytes.
     */
    protected UserPageInfo(Parcel in) {
        area = in.readString();
        areaId = in.readInt();
        city = in.readString();
        province = in.readString();
        provinceId = in.readInt();
        avatar = in.readString();
        pendant = in.readString();
        uid = in.readString();
        utype = in.readInt();
        nick = in.readString();
        name = in.readString();
        signature = in.readString();
        sex = in.readInt();
        cityId = in.readInt();
        fansNum = in.readString();
        articleNum = in.readString();
        followNum = in.readString();
        likeNum = in.readString();
        likefavNum = in.readString();
        // Each boolean was written as a single byte of 1 or 0, so any nonzero byte reads back as
        // true.
        isFollow = in.readByte() != 0;
        followMe = in.readByte() != 0;
        isOwner = in.readByte() != 0;
        isAdmin = in.readByte() != 0;
        ismyself = in.readByte() != 0;
        idType = in.readInt();
        gradeName = in.readString();
        gradePic = in.readString();
        honor = in.readInt();
        honorName = in.readString();
        honorPic = in.readString();
        showpersonality = in.readByte() != 0;
        isBanblack = in.readByte() != 0;
        isBanpost = in.readByte() != 0;
        isSelect = in.readByte() != 0;
        heightB = in.readString();
        heightA = in.readString();
        skinB = in.readString();
        skinA = in.readString();
        lipColor = in.readString();
        skinColor = in.readString();
        birthday = in.readString();
        // createTypedArrayList returns null when writeTypedList was given a null list, so a list
        // that was null before parcelling stays null afterwards.
        articles = in.createTypedArrayList(ArticleDetailInfo.CREATOR);
        userTags = in.createTypedArrayList(UserPageTagsInfo.CREATOR);
        signatureExt = in.createTypedArrayList(ProfileTagInfo.CREATOR);
        // The ShareContent class loader lets the parcel find that class's CREATOR. A null
        // shareContent written by writeParcelable reads back as null.
        shareContent = in.readParcelable(ShareContent.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes strings, ints, bytes, typed lists and then the parcelable, in the exact sequence
        // the parcel constructor reads them back.
        dest.writeString(area);
        dest.writeInt(areaId);
        dest.writeString(city);
        dest.writeString(province);
        dest.writeInt(provinceId);
        dest.writeString(avatar);
        dest.writeString(pendant);
        dest.writeString(uid);
        dest.writeInt(utype);
        dest.writeString(nick);
        dest.writeString(name);
        dest.writeString(signature);
        dest.writeInt(sex);
        dest.writeInt(cityId);
        dest.writeString(fansNum);
        dest.writeString(articleNum);
        dest.writeString(followNum);
        dest.writeString(likeNum);
        dest.writeString(likefavNum);
        // Parcel writes booleans here as bytes, true as 1 and false as 0, which the constructor
        // decodes with a nonzero test.
        dest.writeByte((byte) (isFollow ? 1 : 0));
        dest.writeByte((byte) (followMe ? 1 : 0));
        dest.writeByte((byte) (isOwner ? 1 : 0));
        dest.writeByte((byte) (isAdmin ? 1 : 0));
        dest.writeByte((byte) (ismyself ? 1 : 0));
        dest.writeInt(idType);
        dest.writeString(gradeName);
        dest.writeString(gradePic);
        dest.writeInt(honor);
        dest.writeString(honorName);
        dest.writeString(honorPic);
        dest.writeByte((byte) (showpersonality ? 1 : 0));
        dest.writeByte((byte) (isBanblack ? 1 : 0));
        dest.writeByte((byte) (isBanpost ? 1 : 0));
        dest.writeByte((byte) (isSelect ? 1 : 0));
        dest.writeString(heightB);
        dest.writeString(heightA);
        dest.writeString(skinB);
        dest.writeString(skinA);
        dest.writeString(lipColor);
        dest.writeString(skinColor);
        dest.writeString(birthday);
        // The element types are already fixed by the CREATORs the constructor passes in, so only
        // the element data is written, not class names.
        dest.writeTypedList(articles);
        dest.writeTypedList(userTags);
        dest.writeTypedList(signatureExt);
        // Passing flags through lets the nested ShareContent see the same write flags as this
        // object.
        dest.writeParcelable(shareContent, flags);
    }

    /**
     * Android calls createFromParcel to rebuild a single instance and newArray to size arrays when
     * it unparcels typed arrays.
     */
    public static final Creator<UserPageInfo> CREATOR = new Creator<UserPageInfo>() {
        @Override
        public UserPageInfo createFromParcel(Parcel in) {
            return new UserPageInfo(in);
        }

        @Override
        public UserPageInfo[] newArray(int size) {
            return new UserPageInfo[size];
        }
    };

    /**
     * One tag entry from the profile's userTags list, with its own Gson keys and parcel layout.
     * Its only constructor reads from a Parcel.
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
        /**
         * catid is a long and is parcelled with writeLong and readLong, so the full 64-bit value
         * survives.
         */
        @SerializedName("catid")
        public long catid;
        @SerializedName("fixed")
        public int fixed;
        @SerializedName("order")
        public int order;

        @Override
        public int hashCode() {
            // Hashes the same nine fields that equals compares, so equal tags hash alike.
            return Objects.hashCode(extras, type, title, subtitle, pic, picType, catid, fixed, order);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof UserPageTagsInfo)) return false;
            UserPageTagsInfo that = (UserPageTagsInfo) o;
            // Compares the primitives directly and the rest with Objects.equal, so extras is
            // compared through PushExtrasInfo's own equals.
            return type == that.type &&
                    catid == that.catid &&
                    fixed == that.fixed &&
                    order == that.order &&
                    Objects.equal(extras, that.extras) &&
                    Objects.equal(title, that.title) &&
                    Objects.equal(subtitle, that.subtitle) &&
                    Objects.equal(pic, that.pic) &&
                    Objects.equal(picType, that.picType);
        }

        @Override
        public String toString() {
            // omitNullValues drops null strings and a null extras, while the numeric fields always
            // print.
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

        /**
         * Reads extras first, then the primitives and strings, mirroring the order in
         * writeToParcel.
         */
        protected UserPageTagsInfo(Parcel in) {
            // A null extras was written as a null parcelable and reads back as null. The class
            // loader lets the parcel locate PushExtrasInfo's CREATOR.
            extras = in.readParcelable(PushExtrasInfo.class.getClassLoader());
            type = in.readInt();
            title = in.readString();
            subtitle = in.readString();
            pic = in.readString();
            picType = in.readString();
            catid = in.readLong();
            fixed = in.readInt();
            order = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // extras goes first here, so the constructor must also read it first.
            dest.writeParcelable(extras, flags);
            dest.writeInt(type);
            dest.writeString(title);
            dest.writeString(subtitle);
            dest.writeString(pic);
            dest.writeString(picType);
            dest.writeLong(catid);
            dest.writeInt(fixed);
            dest.writeInt(order);
        }

        /**
         * Lets the outer class rebuild userTags through
         * createTypedArrayList(UserPageTagsInfo.CREATOR).
         */
        public static final Creator<UserPageTagsInfo> CREATOR = new Creator<UserPageTagsInfo>() {
            @Override
            public UserPageTagsInfo createFromParcel(Parcel in) {
                return new UserPageTagsInfo(in);
            }

            @Override
            public UserPageTagsInfo[] newArray(int size) {
                return new UserPageTagsInfo[size];
            }
        };

    }

}
