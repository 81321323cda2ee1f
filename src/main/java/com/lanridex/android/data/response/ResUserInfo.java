/*
 * Holds one user's profile as returned by the backend: Gson fills the public fields from the JSON
 * keys named in their @SerializedName annotations, and the class implements Parcelable so the same
 * object can be passed between Android components. Parceling is written out by hand in three
 * places that must agree field for field. writeToParcel writes every field in a fixed order, and
 * both the Parcel constructor (reached through CREATOR) and readFromParcel read them back in that
 * same order. The nested UserGradeInfo and SxdPower types follow the same pattern and are parceled
 * as children of the outer object. equals and hashCode take in every field, so two instances match
 * only when all their profile data agrees.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.MoreObjects;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * User info from backend
 */
public class ResUserInfo implements Parcelable {
    
    @SerializedName(value = "current_login_time")
    public String currentLoginTime;
    @SerializedName(value = "last_login_time")
    public String lastLoginTime;
    @SerializedName(value = "session_id")
    public String sessionId;
    
    @SerializedName(value = "uid")
    public String uid;
    @SerializedName(value = "nick")
    public String nick;
    @SerializedName(value = "phone")
    public String phone;
    /**
     * Despite the key, this holds only a true/false flag; it is parceled as a single byte, 1 for
     * true and 0 for false.
     */
    @SerializedName(value = "password")
    public boolean password;
    @SerializedName(value = "avatar")
    public String avatar;
    @SerializedName(value = "name")
    public String name;
    /**
     * Starts at -1 rather than Java's default 0 for objects built with the three-argument
     * constructor; the Parcel constructor and readFromParcel overwrite it with whatever value was
     * written.
     */
    @SerializedName(value = "sex")
    public int sex = -1;
    @SerializedName(value = "age")
    public int age;
    @SerializedName(value = "birthday")
    public String birthday;
    @SerializedName(value = "address")
    public String address;
    @SerializedName(value = "signature")
    public String signature;
    /**
     * May be null when the key is absent; the typed-list parcel calls keep a null list apart from
     * an empty one, so null survives a round trip.
     */
    @SerializedName(value = "signature_ext")
    public List<ProfileTagInfo> signatureExt;
    @SerializedName(value = "utype")
    public int utype;
    @SerializedName(value = "grade")
    public int grade;
    @SerializedName(value = "integral")
    public int integral;
    /**
     * These four flags are independent booleans, each stored in the parcel as its own byte.
     */
    @SerializedName(value = "wxcode")
    public boolean wxcode;
    @SerializedName(value = "tbcode")
    public boolean tbcode;
    @SerializedName(value = "qqcode")
    public boolean qqcode;
    @SerializedName(value = "wbcode")
    public boolean wbcode;
    @SerializedName(value = "add_time")
    public String addTime;
    @SerializedName(value = "first_login")
    public boolean firstLogin;
    @SerializedName(value = "area_id")
    public String areaId;
    @SerializedName(value = "area")
    public String area;
    @SerializedName(value = "city_id")
    public int cityId;
    @SerializedName(value = "city")
    public String city;
    @SerializedName(value = "province")
    public String province;
    @SerializedName(value = "province_id")
    public int provinceId;
    @SerializedName(value = "status")
    public String status;
    @SerializedName(value = "admin_id")
    public String adminId;
    /**
     * These counts are kept as strings, unlike the int fans field further down, so arithmetic on
     * them needs parsing first, and a non-numeric value would make that parse fail.
     */
    @SerializedName(value = "fans_num")
    public String fansNum;
    @SerializedName(value = "follow_num")
    public String followNum;
    @SerializedName(value = "like_num")
    public String likeNum;
    /**
     * isVip reads this field and treats only the value 1 as VIP.
     */
    @SerializedName(value = "idtype")
    public int idType;
    @SerializedName(value = "grade_name")
    public String gradeName;
    @SerializedName(value = "grade_pic")
    public String gradePic;
    @SerializedName(value = "honor")
    public int honor;
    @SerializedName(value = "honor_name")
    public String honorName;
    @SerializedName(value = "honor_pic")
    public String honorPic;
    @SerializedName(value = "is_signed")
    public boolean isSigned;
    @SerializedName(value = "like_fav_num")
    public String likeFavNum;
    @SerializedName(value = "art_num")
    public String artNum;
    @SerializedName(value = "fans")
    public int fans;
    @SerializedName(value = "setpersonality")
    public boolean setpersonality;
    @SerializedName(value = "showpersonality")
    public boolean showpersonality;
    @SerializedName(value = "heightB")
    public String heightB;
    @SerializedName(value = "heightA")
    public String heightA;
    @SerializedName(value = "skinB")
    public String skinB;
    @SerializedName(value = "skinA")
    public String skinA;
    @SerializedName(value = "lipColor")
    public String lipColor;
    @SerializedName(value = "skinColor")
    public String skinColor;
    /**
     * Nested object that may be null; getDefaultShareContent dereferences it without a check.
     */
    @SerializedName(value = "share_content")
    public ShareContent shareContent;
    /**
     * Filled from the collect_count key even though the Java name differs; equals, hashCode and
     * the parcel code all refer to it by the Java name.
     */
    @SerializedName(value = "collect_count")
    public int lipstickCount;
    /**
     * When read back from a parcel, this list is rebuilt with the CREATOR of the nested
     * UserPageInfo.UserPageTagsInfo type, so that type must stay Parcelable.
     */
    @SerializedName(value = "userTags")
    public List<UserPageInfo.UserPageTagsInfo> userTags;
    @SerializedName(value = "media")
    public String media;
    @SerializedName(value = "china")
    public boolean china;
    @SerializedName(value = "needBindPhone")
    public boolean needBindPhone;
    
    @SerializedName(value = "articles")
    public int articles;
    @SerializedName(value = "jiequ_articles")
    public int jiequArticles;
    @SerializedName(value = "bgimg")
    public String bgimg;
    /**
     * A list of plain strings, parceled with writeStringList and createStringArrayList, which keep
     * a null list as null.
     */
    @SerializedName(value = "interests")
    public List<String> interests;
    /**
     * Stored as a long, so the parcel code uses writeLong and readLong; reading it with readInt
     * would misalign every field after it.
     */
    @SerializedName(value = "enterpriseStatus")
    public long enterpriseStatus;//-1（无操作，根据其他字段判断是否有创建店铺权限，意思同未申请）；0（申请中）；1（已驳回）；2（已提交）；3（未申请）
    @SerializedName(value = "firstXimi")
    public boolean firstXimi;
    @SerializedName(value = "code")
    public int code;
    @SerializedName(value = "like_fav_comment_num")
    public String likeFavCommentNum;
    @SerializedName(value = "anum1")
    public String anum1;
    @SerializedName(value = "anum2")
    public String anum2;
    /**
     * Boxed Boolean so that a missing key stays null instead of becoming false; the parcel code
     * uses writeValue and readValue for this reason, as a single byte could not carry null.
     */
    @SerializedName(value = "show_shop")
    public Boolean showShop;  //购物车控制显示 1显示，0不显示
    @SerializedName(value = "live_info")
    public LivingRoom liveInfo; //如果当前是直播间，有此字段
    @SerializedName(value = "is_black")
    public boolean isBlack;
    @SerializedName(value = "is_follow")
    public boolean isFollow;//关注人信息
    @SerializedName(value = "follow_me")
    public boolean followMe; //粉丝信息
    @SerializedName(value = "wxId")
    public String wxId;
    @SerializedName(value = "qqId")
    public String qqId;
    @SerializedName(value = "pendant") //头像挂件
    public String pendant;
    /**
     * Boxed for the same reason as showShop: null, true and false are three distinct states, and
     * both the parcel code and equals keep them apart.
     */
    @SerializedName(value = "show_pendant") //是否显示挂件
    public Boolean showPendant;
    @SerializedName(value = "show_sex") //是否显示性别
    public boolean showSex;
    @SerializedName(value = "show_sign") //是否显示签名
    public boolean showSign;
    @SerializedName(value = "change_birth")
    public int changeBirth; // 0 免费  1 未激活付费弹窗  2 已激活不付费当前按钮使用
    @SerializedName(value = "intetag")
    public int intetag; // 1 跳转关注页面 2复制口令关注 3 关注
    @SerializedName(value = "activation_time")
    public String activationTime;  // 空 未激活  有激活
    @SerializedName(value = "articlesStr")
    public String articlesStr;
    @SerializedName(value = "jiequ_articlesStr")
    public String jiequArticlesStr;
    @SerializedName(value = "medal")
    public String medal;
    @SerializedName(value = "medal_title")
    public String medalTitle;
    /**
     * Held as a string, so a check against it must use String equality rather than numeric
     * comparison.
     */
    @SerializedName(value = "medal_show")
    public String medalShow; // 0显示 1不显示 默认为0
    @SerializedName(value = "show_window_status")
    public String showStatus; // 1显示 0不显示
    @SerializedName(value = "dcode")
    public int dcode;   //达人标识
    @SerializedName("ngrade")
    public int ngrade;  //会员等级    等级（1）春（2）夏（3）秋（4）冬（5）雪（6）素
    @SerializedName("ngrowv")
    public int ngrowv;  //等级成长值
    @SerializedName("nextGradeGrowv")
    public int nextGradeGrowv;//下个等级成长值
    @SerializedName("gradeAllCount")
    public int gradeAllCount; //总成长值
    @SerializedName("userLevel")
    public int userLevel;
    /**
     * Optional nested object of seven strings; it is parceled with writeParcelable, so a null
     * value survives the round trip.
     */
    @SerializedName("ngradeInfo")
    public UserGradeInfo ngradeInfo;
    /**
     * Optional nested block of ints defined in SxdPower below; like ngradeInfo it is written and
     * read last, so a new field placed after it must take the same final position in all three
     * parcel methods.
     */
    @SerializedName("sxdPower")
    public SxdPower sxdPower;//等级权益


    /**
     * Rebuilds an instance from a Parcel written by writeToParcel. Each read must match the type
     * and position of the corresponding write, because a Parcel stores values back to back with no
     * field names. CREATOR calls this constructor.
     */
    protected ResUserInfo(Parcel in) {
        currentLoginTime = in.readString();
        lastLoginTime = in.readString();
        sessionId = in.readString();
        uid = in.readString();
        nick = in.readString();
        phone = in.readString();
        // Each boolean comes back from the single byte written for it; any non-zero byte counts as
        // true.
        password = in.readByte() != 0;
        avatar = in.readString();
        name = in.readString();
        sex = in.readInt();
        age = in.readInt();
        birthday = in.readString();
        address = in.readString();
        signature = in.readString();
        // Uses the element type's CREATOR to rebuild each ProfileTagInfo that writeTypedList
        // wrote.
        signatureExt = in.createTypedArrayList(ProfileTagInfo.CREATOR);
        utype = in.readInt();
        grade = in.readInt();
        integral = in.readInt();
        wxcode = in.readByte() != 0;
        tbcode = in.readByte() != 0;
        qqcode = in.readByte() != 0;
        wbcode = in.readByte() != 0;
        addTime = in.readString();
        firstLogin = in.readByte() != 0;
        areaId = in.readString();
        area = in.readString();
        cityId = in.readInt();
        city = in.readString();
        province = in.readString();
        provinceId = in.readInt();
        status = in.readString();
        adminId = in.readString();
        fansNum = in.readString();
        followNum = in.readString();
        likeNum = in.readString();
        idType = in.readInt();
        gradeName = in.readString();
        gradePic = in.readString();
        honor = in.readInt();
        honorName = in.readString();
        honorPic = in.readString();
        isSigned = in.readByte() != 0;
        likeFavNum = in.readString();
        artNum = in.readString();
        fans = in.readInt();
        setpersonality = in.readByte() != 0;
        showpersonality = in.readByte() != 0;
        heightB = in.readString();
        heightA = in.readString();
        skinB = in.readString();
        skinA = in.readString();
        lipColor = in.readString();
        skinColor = in.readString();
        // The class loader lets the Parcel find the concrete Parcelable class whose name
        // writeParcelable recorded.
        shareContent = in.readParcelable(ShareContent.class.getClassLoader());
        lipstickCount = in.readInt();
        userTags = in.createTypedArrayList(UserPageInfo.UserPageTagsInfo.CREATOR);
        media = in.readString();
        china = in.readByte() != 0;
        needBindPhone = in.readByte() != 0;
        articles = in.readInt();
        jiequArticles = in.readInt();
        bgimg = in.readString();
        interests = in.createStringArrayList();
        enterpriseStatus = in.readLong();
        firstXimi = in.readByte() != 0;
        code = in.readInt();
        likeFavCommentNum = in.readString();
        anum1 = in.readString();
        anum2 = in.readString();
        // readValue returns the boxed value or null, matching writeValue in writeToParcel; the
        // cast depends on the writer having stored a Boolean in this slot.
        showShop = (Boolean) in.readValue(Boolean.class.getClassLoader());
        liveInfo = in.readParcelable(LivingRoom.class.getClassLoader());
        isBlack = in.readByte() != 0;
        isFollow = in.readByte() != 0;
        followMe = in.readByte() != 0;
        wxId = in.readString();
        qqId = in.readString();
        pendant = in.readString();
        showPendant = (Boolean) in.readValue(Boolean.class.getClassLoader());
        showSex = in.readByte() != 0;
        showSign = in.readByte() != 0;
        changeBirth = in.readInt();
        intetag = in.readInt();
        activationTime = in.readString();
        articlesStr = in.readString();
        jiequArticlesStr = in.readString();
        medal = in.readString();
        medalTitle = in.readString();
        medalShow = in.readString();
        showStatus = in.readString();
        dcode = in.readInt();
        ngrade = in.readInt();
        ngrowv = in.readInt();
        nextGradeGrowv = in.readInt();
        gradeAllCount = in.readInt();
        userLevel = in.readInt();
        ngradeInfo = in.readParcelable(UserGradeInfo.class.getClassLoader());
        sxdPower = in.readParcelable(SxdPower.class.getClassLoader());
    }

    /**
     * Builds a minimal instance carrying only an id, an avatar and an honor picture. Every other
     * field keeps its Java default (null, 0 or false), except sex, which its initializer sets to
     * -1.
     */
    public ResUserInfo(String uid, String avatar, String honorPic) {
        this.uid = uid;
        this.avatar = avatar;
        this.honorPic = honorPic;
    }

    /**
     * For example, idType 1 gives true, while 0, 2, or the default 0 of a field never set all give
     * false.
     */
    public boolean isVip() {
        return idType == 1;
    }

    /**
     * Reads straight through shareContent, so it throws NullPointerException when that field is
     * null; callers need shareContent to be set.
     */
    public ShareDefaultInfo getDefaultShareContent() {
        return shareContent.defaultInfo;
    }

    /**
     * Prints only nick and uid under the label given to toStringHelper, so logging an instance
     * does not dump the other fields.
     */
    @Override
    public String toString() {
        return MoreObjects.toStringHelper("UserPageInfo")
                .add("nick", nick)
                .add("uid", uid)
                .toString();
    }

    /**
     * Uses getClass rather than instanceof, so an instance never equals an instance of a subclass,
     * even one with identical fields.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ResUserInfo that = (ResUserInfo) o;
        // Primitive fields are compared with == first, then reference fields with Objects.equals,
        // which treats two nulls as equal. Lists compare element by element in order, so the same
        // tags in a different order make two profiles unequal. The fields compared here are the
        // same ones hashCode passes to Objects.hash.
        return password == that.password &&
                sex == that.sex &&
                age == that.age &&
                utype == that.utype &&
                grade == that.grade &&
                integral == that.integral &&
                wxcode == that.wxcode &&
                tbcode == that.tbcode &&
                qqcode == that.qqcode &&
                wbcode == that.wbcode &&
                firstLogin == that.firstLogin &&
                cityId == that.cityId &&
                provinceId == that.provinceId &&
                idType == that.idType &&
                honor == that.honor &&
                isSigned == that.isSigned &&
                fans == that.fans &&
                setpersonality == that.setpersonality &&
                showpersonality == that.showpersonality &&
                lipstickCount == that.lipstickCount &&
                china == that.china &&
                needBindPhone == that.needBindPhone &&
                articles == that.articles &&
                jiequArticles == that.jiequArticles &&
                enterpriseStatus == that.enterpriseStatus &&
                firstXimi == that.firstXimi &&
                code == that.code &&
                isBlack == that.isBlack &&
                isFollow == that.isFollow &&
                followMe == that.followMe &&
                showSex == that.showSex &&
                showSign == that.showSign &&
                changeBirth == that.changeBirth &&
                intetag == that.intetag &&
                dcode == that.dcode &&
                ngrade == that.ngrade &&
                ngrowv == that.ngrowv &&
                nextGradeGrowv == that.nextGradeGrowv &&
                gradeAllCount == that.gradeAllCount &&
                userLevel == that.userLevel &&
                Objects.equals(currentLoginTime, that.currentLoginTime) &&
                Objects.equals(lastLoginTime, that.lastLoginTime) &&
                Objects.equals(sessionId, that.sessionId) &&
                Objects.equals(uid, that.uid) &&
                Objects.equals(nick, that.nick) &&
                Objects.equals(phone, that.phone) &&
                Objects.equals(avatar, that.avatar) &&
                Objects.equals(name, that.name) &&
                Objects.equals(birthday, that.birthday) &&
                Objects.equals(address, that.address) &&
                Objects.equals(signature, that.signature) &&
                Objects.equals(signatureExt, that.signatureExt) &&
                Objects.equals(addTime, that.addTime) &&
                Objects.equals(areaId, that.areaId) &&
                Objects.equals(area, that.area) &&
                Objects.equals(city, that.city) &&
                Objects.equals(province, that.province) &&
                Objects.equals(status, that.status) &&
                Objects.equals(adminId, that.adminId) &&
                Objects.equals(fansNum, that.fansNum) &&
                Objects.equals(followNum, that.followNum) &&
                Objects.equals(likeNum, that.likeNum) &&
                Objects.equals(gradeName, that.gradeName) &&
                Objects.equals(gradePic, that.gradePic) &&
                Objects.equals(honorName, that.honorName) &&
                Objects.equals(honorPic, that.honorPic) &&
                Objects.equals(likeFavNum, that.likeFavNum) &&
                Objects.equals(artNum, that.artNum) &&
                Objects.equals(heightB, that.heightB) &&
                Objects.equals(heightA, that.heightA) &&
                Objects.equals(skinB, that.skinB) &&
                Objects.equals(skinA, that.skinA) &&
                Objects.equals(lipColor, that.lipColor) &&
                Objects.equals(skinColor, that.skinColor) &&
                Objects.equals(shareContent, that.shareContent) &&
                Objects.equals(userTags, that.userTags) &&
                Objects.equals(media, that.media) &&
                Objects.equals(bgimg, that.bgimg) &&
                Objects.equals(interests, that.interests) &&
                Objects.equals(likeFavCommentNum, that.likeFavCommentNum) &&
                Objects.equals(anum1, that.anum1) &&
                Objects.equals(anum2, that.anum2) &&
                Objects.equals(showShop, that.showShop) &&
                Objects.equals(liveInfo, that.liveInfo) &&
                Objects.equals(wxId, that.wxId) &&
                Objects.equals(qqId, that.qqId) &&
                Objects.equals(pendant, that.pendant) &&
                Objects.equals(showPendant, that.showPendant) &&
                Objects.equals(activationTime, that.activationTime) &&
                Objects.equals(articlesStr, that.articlesStr) &&
                Objects.equals(jiequArticlesStr, that.jiequArticlesStr) &&
                Objects.equals(medal, that.medal) &&
                Objects.equals(medalTitle, that.medalTitle) &&
                Objects.equals(medalShow, that.medalShow) &&
                Objects.equals(showStatus, that.showStatus) &&
                Objects.equals(ngradeInfo, that.ngradeInfo) &&
                Objects.equals(sxdPower, that.sxdPower);
    }

    /**
     * Objects.hash boxes each primitive into an array and combines their hashes, so with this many
     * fields every call allocates. A field added here must also be added to equals, or two equal
     * objects could hash differently.
     */
    @Override
    public int hashCode() {
        return Objects.hash(currentLoginTime, lastLoginTime, sessionId, uid, nick, phone, password, avatar, name, sex, age, birthday, address, signature, signatureExt, utype, grade, integral, wxcode, tbcode, qqcode, wbcode, addTime, firstLogin, areaId, area, cityId, city, province, provinceId, status, adminId, fansNum, followNum, likeNum, idType, gradeName, gradePic, honor, honorName, honorPic, isSigned, likeFavNum, artNum, fans, setpersonality, showpersonality, heightB, heightA, skinB, skinA, lipColor, skinColor, shareContent, lipstickCount, userTags, media, china, needBindPhone, articles, jiequArticles, bgimg, interests, enterpriseStatus, firstXimi, code, likeFavCommentNum, anum1, anum2, showShop, liveInfo, isBlack, isFollow, followMe, wxId, qqId, pendant, showPendant, showSex, showSign, changeBirth, intetag, activationTime, articlesStr, jiequArticlesStr, medal, medalTitle, medalShow, showStatus, dcode, ngrade, ngrowv, nextGradeGrowv, gradeAllCount, userLevel, ngradeInfo, sxdPower);
    }

    /**
     * Writes every field in the order that the Parcel constructor and readFromParcel read them
     * back. Inserting, removing or reordering a write without making the same change in both
     * readers shifts every later value. The flags are passed on unchanged to each nested
     * writeParcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(currentLoginTime);
        dest.writeString(lastLoginTime);
        dest.writeString(sessionId);
        dest.writeString(uid);
        dest.writeString(nick);
        dest.writeString(phone);
        // Each boolean is written as one byte, 1 or 0, which is the form the readers turn back
        // into a boolean with != 0.
        dest.writeByte(password ? (byte) 1 : (byte) 0);
        dest.writeString(avatar);
        dest.writeString(name);
        dest.writeInt(sex);
        dest.writeInt(age);
        dest.writeString(birthday);
        dest.writeString(address);
        dest.writeString(signature);
        // writeTypedList records the list length, or a marker for null, followed by each element's
        // own writeToParcel output.
        dest.writeTypedList(signatureExt);
        dest.writeInt(utype);
        dest.writeInt(grade);
        dest.writeInt(integral);
        dest.writeByte(wxcode ? (byte) 1 : (byte) 0);
        dest.writeByte(tbcode ? (byte) 1 : (byte) 0);
        dest.writeByte(qqcode ? (byte) 1 : (byte) 0);
        dest.writeByte(wbcode ? (byte) 1 : (byte) 0);
        dest.writeString(addTime);
        dest.writeByte(firstLogin ? (byte) 1 : (byte) 0);
        dest.writeString(areaId);
        dest.writeString(area);
        dest.writeInt(cityId);
        dest.writeString(city);
        dest.writeString(province);
        dest.writeInt(provinceId);
        dest.writeString(status);
        dest.writeString(adminId);
        dest.writeString(fansNum);
        dest.writeString(followNum);
        dest.writeString(likeNum);
        dest.writeInt(idType);
        dest.writeString(gradeName);
        dest.writeString(gradePic);
        dest.writeInt(honor);
        dest.writeString(honorName);
        dest.writeString(honorPic);
        dest.writeByte(isSigned ? (byte) 1 : (byte) 0);
        dest.writeString(likeFavNum);
        dest.writeString(artNum);
        dest.writeInt(fans);
        dest.writeByte(setpersonality ? (byte) 1 : (byte) 0);
        dest.writeByte(showpersonality ? (byte) 1 : (byte) 0);
        dest.writeString(heightB);
        dest.writeString(heightA);
        dest.writeString(skinB);
        dest.writeString(skinA);
        dest.writeString(lipColor);
        dest.writeString(skinColor);
        // writeParcelable writes the object's class name before its contents, which is why the
        // readers pass a class loader; a null field is written as a null marker.
        dest.writeParcelable(shareContent, flags);
        dest.writeInt(lipstickCount);
        dest.writeTypedList(userTags);
        dest.writeString(media);
        dest.writeByte(china ? (byte) 1 : (byte) 0);
        dest.writeByte(needBindPhone ? (byte) 1 : (byte) 0);
        dest.writeInt(articles);
        dest.writeInt(jiequArticles);
        dest.writeString(bgimg);
        dest.writeStringList(interests);
        dest.writeLong(enterpriseStatus);
        dest.writeByte(firstXimi ? (byte) 1 : (byte) 0);
        dest.writeInt(code);
        dest.writeString(likeFavCommentNum);
        dest.writeString(anum1);
        dest.writeString(anum2);
        // writeValue tags the value with its type, so a null Boolean is written and read back as
        // null.
        dest.writeValue(showShop);
        dest.writeParcelable(liveInfo, flags);
        dest.writeByte(isBlack ? (byte) 1 : (byte) 0);
        dest.writeByte(isFollow ? (byte) 1 : (byte) 0);
        dest.writeByte(followMe ? (byte) 1 : (byte) 0);
        dest.writeString(wxId);
        dest.writeString(qqId);
        dest.writeString(pendant);
        dest.writeValue(showPendant);
        dest.writeByte(showSex ? (byte) 1 : (byte) 0);
        dest.writeByte(showSign ? (byte) 1 : (byte) 0);
        dest.writeInt(changeBirth);
        dest.writeInt(intetag);
        dest.writeString(activationTime);
        dest.writeString(articlesStr);
        dest.writeString(jiequArticlesStr);
        dest.writeString(medal);
        dest.writeString(medalTitle);
        dest.writeString(medalShow);
        dest.writeString(showStatus);
        dest.writeInt(dcode);
        dest.writeInt(ngrade);
        dest.writeInt(ngrowv);
        dest.writeInt(nextGradeGrowv);
        dest.writeInt(gradeAllCount);
        dest.writeInt(userLevel);
        dest.writeParcelable(ngradeInfo, flags);
        dest.writeParcelable(sxdPower, flags);
    }

    /**
     * Refills this existing instance from a Parcel, reading in the same order as the Parcel
     * constructor. It repeats that constructor's body, so any change to the field order must be
     * made here, there and in writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        currentLoginTime = source.readString();
        lastLoginTime = source.readString();
        sessionId = source.readString();
        uid = source.readString();
        nick = source.readString();
        phone = source.readString();
        password = source.readByte() != 0;
        avatar = source.readString();
        name = source.readString();
        sex = source.readInt();
        age = source.readInt();
        birthday = source.readString();
        address = source.readString();
        signature = source.readString();
        signatureExt = source.createTypedArrayList(ProfileTagInfo.CREATOR);
        utype = source.readInt();
        grade = source.readInt();
        integral = source.readInt();
        wxcode = source.readByte() != 0;
        tbcode = source.readByte() != 0;
        qqcode = source.readByte() != 0;
        wbcode = source.readByte() != 0;
        addTime = source.readString();
        firstLogin = source.readByte() != 0;
        areaId = source.readString();
        area = source.readString();
        cityId = source.readInt();
        city = source.readString();
        province = source.readString();
        provinceId = source.readInt();
        status = source.readString();
        adminId = source.readString();
        fansNum = source.readString();
        followNum = source.readString();
        likeNum = source.readString();
        idType = source.readInt();
        gradeName = source.readString();
        gradePic = source.readString();
        honor = source.readInt();
        honorName = source.readString();
        honorPic = source.readString();
        isSigned = source.readByte() != 0;
        likeFavNum = source.readString();
        artNum = source.readString();
        fans = source.readInt();
        setpersonality = source.readByte() != 0;
        showpersonality = source.readByte() != 0;
        heightB = source.readString();
        heightA = source.readString();
        skinB = source.readString();
        skinA = source.readString();
        lipColor = source.readString();
        skinColor = source.readString();
        shareContent = source.readParcelable(ShareContent.class.getClassLoader());
        lipstickCount = source.readInt();
        userTags = source.createTypedArrayList(UserPageInfo.UserPageTagsInfo.CREATOR);
        media = source.readString();
        china = source.readByte() != 0;
        needBindPhone = source.readByte() != 0;
        articles = source.readInt();
        jiequArticles = source.readInt();
        bgimg = source.readString();
        interests = source.createStringArrayList();
        enterpriseStatus = source.readLong();
        firstXimi = source.readByte() != 0;
        code = source.readInt();
        likeFavCommentNum = source.readString();
        anum1 = source.readString();
        anum2 = source.readString();
        showShop = (Boolean) source.readValue(Boolean.class.getClassLoader());
        liveInfo = source.readParcelable(LivingRoom.class.getClassLoader());
        isBlack = source.readByte() != 0;
        isFollow = source.readByte() != 0;
        followMe = source.readByte() != 0;
        wxId = source.readString();
        qqId = source.readString();
        pendant = source.readString();
        showPendant = (Boolean) source.readValue(Boolean.class.getClassLoader());
        showSex = source.readByte() != 0;
        showSign = source.readByte() != 0;
        changeBirth = source.readInt();
        intetag = source.readInt();
        activationTime = source.readString();
        articlesStr = source.readString();
        jiequArticlesStr = source.readString();
        medal = source.readString();
        medalTitle = source.readString();
        medalShow = source.readString();
        showStatus = source.readString();
        dcode = source.readInt();
        ngrade = source.readInt();
        ngrowv = source.readInt();
        nextGradeGrowv = source.readInt();
        gradeAllCount = source.readInt();
        userLevel = source.readInt();
        ngradeInfo = source.readParcelable(UserGradeInfo.class.getClassLoader());
        sxdPower = source.readParcelable(SxdPower.class.getClassLoader());
    }

    /**
     * Android looks up this public static field named CREATOR to unmarshal the class;
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
     * of nulls.
     */
    public static final Creator<ResUserInfo> CREATOR = new Creator<ResUserInfo>() {
        @Override
        public ResUserInfo createFromParcel(Parcel in) {
            return new ResUserInfo(in);
        }

        @Override
        public ResUserInfo[] newArray(int size) {
            return new ResUserInfo[size];
        }
    };

    /**
     * Returns 0, meaning no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Holds seven string fields and is parceled as a child of ResUserInfo through ngradeInfo; the
     * same rule about write and read order applies to its three parcel methods.
     */
    public static class UserGradeInfo implements Parcelable {

        @SerializedName("icon")
        public String icon;
        @SerializedName("bgColr")
        public String bgColr;
        @SerializedName("lGradeBgColor")
        public String lGradeBgColor;
        @SerializedName("rGradeBgColor")
        public String rGradeBgColor;
        @SerializedName("lGradeFontColor")
        public String lGradeFontColor;
        @SerializedName("rlGradeFontColor")
        public String rlGradeFontColor;
        @SerializedName("progressColor")
        public String progressColor;

        /**
         * Reads the seven strings in the order writeToParcel writes them.
         */
        protected UserGradeInfo(Parcel in) {
            icon = in.readString();
            bgColr = in.readString();
            lGradeBgColor = in.readString();
            rGradeBgColor = in.readString();
            lGradeFontColor = in.readString();
            rlGradeFontColor = in.readString();
            progressColor = in.readString();
        }

        /**
         * All seven strings must match, with Objects.equals treating two nulls as equal; this is
         * what lets ResUserInfo.equals compare ngradeInfo by content.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            UserGradeInfo that = (UserGradeInfo) o;
            return Objects.equals(icon, that.icon) &&
                    Objects.equals(bgColr, that.bgColr) &&
                    Objects.equals(lGradeBgColor, that.lGradeBgColor) &&
                    Objects.equals(rGradeBgColor, that.rGradeBgColor) &&
                    Objects.equals(lGradeFontColor, that.lGradeFontColor) &&
                    Objects.equals(rlGradeFontColor, that.rlGradeFontColor) &&
                    Objects.equals(progressColor, that.progressColor);
        }

        @Override
        public int hashCode() {

            // Hashes the same seven fields that equals compares, so equal instances get equal hash
            // codes.
            return Objects.hash(icon, bgColr, lGradeBgColor, rGradeBgColor, lGradeFontColor, rlGradeFontColor, progressColor);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(icon);
            dest.writeString(bgColr);
            dest.writeString(lGradeBgColor);
            dest.writeString(rGradeBgColor);
            dest.writeString(lGradeFontColor);
            dest.writeString(rlGradeFontColor);
            dest.writeString(progressColor);
        }

        /**
         * Performs the same reads as the Parcel constructor, but on an existing instance.
         */
        public void readFromParcel(Parcel source) {
            icon = source.readString();
            bgColr = source.readString();
            lGradeBgColor = source.readString();
            rGradeBgColor = source.readString();
            lGradeFontColor = source.readString();
            rlGradeFontColor = source.readString();
            progressColor = source.readString();
        }

        /**
         * A public no-argument constructor, so the class can be built directly with every string
         * left null.
         */
        public UserGradeInfo() {
        }

        public static final Creator<UserGradeInfo> CREATOR = new Creator<UserGradeInfo>() {
            @Override
            public UserGradeInfo createFromParcel(Parcel in) {
                return new UserGradeInfo(in);
            }

            @Override
            public UserGradeInfo[] newArray(int size) {
                return new UserGradeInfo[size];
            }
        };
    }

    /**
     * A fixed block of eleven int values, parceled through the sxdPower field of ResUserInfo;
     * unlike UserGradeInfo its equals and hashCode come after CREATOR, but they cover the same
     * eleven fields.
     */
    public static class SxdPower implements Parcelable {
        @SerializedName("czz")
        public int czz;
        @SerializedName("djbs")
        public int djbs; // 等级标识
        @SerializedName("txgj")
        public int txgj; // 头像挂件
        @SerializedName("sztx")
        public int sztx;
        @SerializedName("llfz")
        public int llfz;
        @SerializedName("jcrw")
        public int jcrw;
        @SerializedName("rwkr")
        public int rwkr;
        @SerializedName("gjrw")
        public int gjrw;
        @SerializedName("syxw")
        public int syxw;
        @SerializedName("hdxw")
        public int hdxw;
        @SerializedName("fsb")
        public int fsb;

        /**
         * Creates an instance with every value at 0.
         */
        public SxdPower() {
        }

        /**
         * Reads the eleven ints in the order writeToParcel writes them; each int takes four bytes
         * in the parcel, so one missing read would make every later value come from the wrong
         * slot.
         */
        protected SxdPower(Parcel in) {
            czz = in.readInt();
            djbs = in.readInt();
            txgj = in.readInt();
            sztx = in.readInt();
            llfz = in.readInt();
            jcrw = in.readInt();
            rwkr = in.readInt();
            gjrw = in.readInt();
            syxw = in.readInt();
            hdxw = in.readInt();
            fsb = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the ints in the same order that the Parcel constructor and readFromParcel read
         * them.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.czz);
            dest.writeInt(this.djbs);
            dest.writeInt(this.txgj);
            dest.writeInt(this.sztx);
            dest.writeInt(this.llfz);
            dest.writeInt(this.jcrw);
            dest.writeInt(this.rwkr);
            dest.writeInt(this.gjrw);
            dest.writeInt(this.syxw);
            dest.writeInt(this.hdxw);
            dest.writeInt(this.fsb);
        }

        public void readFromParcel(Parcel source) {
            this.czz = source.readInt();
            this.djbs = source.readInt();
            this.txgj = source.readInt();
            this.sztx = source.readInt();
            this.llfz = source.readInt();
            this.jcrw = source.readInt();
            this.rwkr = source.readInt();
            this.gjrw = source.readInt();
            this.syxw = source.readInt();
            this.hdxw = source.readInt();
            this.fsb = source.readInt();
        }

        /**
         * Required by Parcelable; readParcelable in ResUserInfo locates this field to rebuild the
         * nested object.
         */
        public static final Creator<SxdPower> CREATOR = new Creator<SxdPower>() {
            @Override
            public SxdPower createFromParcel(Parcel source) {
                return new SxdPower(source);
            }

            @Override
            public SxdPower[] newArray(int size) {
                return new SxdPower[size];
            }
        };

        /**
         * Compares all eleven ints, so two blocks are equal only when every value matches;
         * ResUserInfo.equals relies on this to compare sxdPower by content.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            SxdPower sxdPower = (SxdPower) o;
            return czz == sxdPower.czz &&
                    djbs == sxdPower.djbs &&
                    txgj == sxdPower.txgj &&
                    sztx == sxdPower.sztx &&
                    llfz == sxdPower.llfz &&
                    jcrw == sxdPower.jcrw &&
                    rwkr == sxdPower.rwkr &&
                    gjrw == sxdPower.gjrw &&
                    syxw == sxdPower.syxw &&
                    hdxw == sxdPower.hdxw &&
                    fsb == sxdPower.fsb;
        }

        /**
         * Hashes the same eleven fields that equals compares, boxing each int first.
         */
        @Override
        public int hashCode() {

            return Objects.hash(czz, djbs, txgj, sztx, llfz, jcrw, rwkr, gjrw, syxw, hdxw, fsb);
        }
    }
}
