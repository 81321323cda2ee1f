/*
 * Maps a flat JSON object of 34 fields, all strings except the int onekey, and carries it between
 * components as a Parcelable. writeToParcel and the Parcel constructor walk the same 34 fields in
 * declaration order, one call per field. A field added to one method must go at the same position
 * in the other, or every later field is read from the wrong slot. No equals, hashCode or toString
 * is defined, so instances compare by identity.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ThirdJsonInfo implements Parcelable {
    @SerializedName("phone")
    public String phone;
    @SerializedName("msg")
    public String msg;
    @SerializedName("ret")
    public String ret;
    @SerializedName("country")
    public String country;
    @SerializedName("unionid")
    public String unionid;
    @SerializedName("gender")
    public String gender;
    @SerializedName("birthday")
    public String birthday;
    @SerializedName("is_yellow_vip")
    public String is_yellow_vip;
    @SerializedName("city")
    public String city;
    @SerializedName("level")
    public String level;
    @SerializedName("openid")
    public String openid;
    @SerializedName("language")
    public String language;
    @SerializedName("profile_image_url")
    public String profile_image_url;
    @SerializedName("media")
    public String media;
    /**
     * accessToken and access_token are separate fields bound to two distinct JSON keys. Gson fills
     * whichever key the response contains and leaves the other at its default of null, so callers
     * may need to check both.
     */
    @SerializedName("accessToken")
    public String accessToken;
    @SerializedName("access_token")
    public String access_token;
    @SerializedName("uid")
    public String uid;
    @SerializedName("is_yellow_year_vip")
    public String is_yellow_year_vip;
    @SerializedName("province")
    public String province;
    @SerializedName("screen_name")
    public String screen_name;
    @SerializedName("name")
    public String name;
    @SerializedName("iconurl")
    public String iconurl;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("yellow_vip_level")
    public String yellow_vip_level;
    @SerializedName("expiration")
    public String expiration;
    @SerializedName("vip")
    public String vip;
    @SerializedName("expires_in")
    public String expires_in;
    @SerializedName("refreshToken")
    public String refreshToken;
    @SerializedName("is_jump")
    public String isJump;
    @SerializedName("is_jump_third")
    public String isJumpThird;
    /**
     * The only int field, so it is parcelled with writeInt and readInt rather than as a string. It
     * stays 0 when the key is absent.
     */
    @SerializedName("onekey")
    public int onekey;
    @SerializedName("loginToken")
    public String loginToken;
    @SerializedName("code")
    public String code;
    @SerializedName("firstMedia")
    public String firstMedia;


    /**
     * Leaves every string field null and onekey 0. Gson can fill the instance from here.
     */
    public ThirdJsonInfo() {
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence runs from phone to firstMedia in declaration order, and the constructor
        // below reads the identical sequence. A string written as null reads back as null.
        dest.writeString(this.phone);
        dest.writeString(this.msg);
        dest.writeString(this.ret);
        dest.writeString(this.country);
        dest.writeString(this.unionid);
        dest.writeString(this.gender);
        dest.writeString(this.birthday);
        dest.writeString(this.is_yellow_vip);
        dest.writeString(this.city);
        dest.writeString(this.level);
        dest.writeString(this.openid);
        dest.writeString(this.language);
        dest.writeString(this.profile_image_url);
        dest.writeString(this.media);
        dest.writeString(this.accessToken);
        dest.writeString(this.access_token);
        dest.writeString(this.uid);
        dest.writeString(this.is_yellow_year_vip);
        dest.writeString(this.province);
        dest.writeString(this.screen_name);
        dest.writeString(this.name);
        dest.writeString(this.iconurl);
        dest.writeString(this.avatar);
        dest.writeString(this.yellow_vip_level);
        dest.writeString(this.expiration);
        dest.writeString(this.vip);
        dest.writeString(this.expires_in);
        dest.writeString(this.refreshToken);
        dest.writeString(this.isJump);
        dest.writeString(this.isJumpThird);
        // onekey sits between isJumpThird and loginToken. Writing it as a string, or moving it,
        // would misalign every read after it.
        dest.writeInt(this.onekey);
        dest.writeString(this.loginToken);
        dest.writeString(this.code);
        dest.writeString(this.firstMedia);
    }

    /**
     * Reads one value per write in writeToParcel, in the same order, so the two blocks must be
     * edited together.
     */
    protected ThirdJsonInfo(Parcel in) {
        this.phone = in.readString();
        this.msg = in.readString();
        this.ret = in.readString();
        this.country = in.readString();
        this.unionid = in.readString();
        this.gender = in.readString();
        this.birthday = in.readString();
        this.is_yellow_vip = in.readString();
        this.city = in.readString();
        this.level = in.readString();
        this.openid = in.readString();
        this.language = in.readString();
        this.profile_image_url = in.readString();
        this.media = in.readString();
        this.accessToken = in.readString();
        this.access_token = in.readString();
        this.uid = in.readString();
        this.is_yellow_year_vip = in.readString();
        this.province = in.readString();
        this.screen_name = in.readString();
        this.name = in.readString();
        this.iconurl = in.readString();
        this.avatar = in.readString();
        this.yellow_vip_level = in.readString();
        this.expiration = in.readString();
        this.vip = in.readString();
        this.expires_in = in.readString();
        this.refreshToken = in.readString();
        this.isJump = in.readString();
        this.isJumpThird = in.readString();
        this.onekey = in.readInt();
        this.loginToken = in.readString();
        this.code = in.readString();
        this.firstMedia = in.readString();
    }

    /**
     * Only forwards to the protected constructor; Android finds it by the name CREATOR.
     */
    public static final Parcelable.Creator<ThirdJsonInfo> CREATOR = new Parcelable.Creator<ThirdJsonInfo>() {
        @Override
        public ThirdJsonInfo createFromParcel(Parcel source) {
            return new ThirdJsonInfo(source);
        }

        @Override
        public ThirdJsonInfo[] newArray(int size) {
            return new ThirdJsonInfo[size];
        }
    };
}
