/*
 * Holds a display-and-action payload that Gson maps from JSON (style, type, num, descriptions,
 * code, action, titles and a nested PushExtrasInfo) and passes it between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor are a matched pair that move all thirteen
 * fields in one fixed order, each with the same primitive kind on both sides. CREATOR is what
 * Android calls to rebuild an instance from a Parcel. toString prints the fields for logging.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.MoreObjects;
import com.google.gson.annotations.SerializedName;
import com.lanridex.android.module.push.PushExtrasInfo;

public class ExtraInfo implements Parcelable {

    @SerializedName("style")
    public int style;

    public int integralType;
    @SerializedName("type")
    public String type;
    @SerializedName("num")
    public int num;
    @SerializedName("desc")
    public String desc;
    @SerializedName("desc1")
    public String desc1;
    @SerializedName("code")
    public String code;
    @SerializedName("action")
    public int action;

    @SerializedName("showType")
    public int showType;
    @SerializedName("title")
    public String title;
    @SerializedName("showTitle")
    public String showTitle;
    @SerializedName("buttonTitle")
    public String buttonTitle;
    @SerializedName("extras")
    public PushExtrasInfo extras;

    public int getIntegralType() {
        return integralType;
    }

    public void setIntegralType(int integralType) {
        this.integralType = integralType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence is the wire format: the constructor reads style, integralType, type, num
        // and the rest in exactly this order. Adding, removing or moving a field means changing
        // both places together, or every later field is read from the wrong bytes.
        dest.writeInt(this.style);
        dest.writeInt(this.integralType);
        dest.writeString(this.type);
        dest.writeInt(this.num);
        dest.writeString(this.desc);
        dest.writeString(this.desc1);
        dest.writeString(this.code);
        dest.writeInt(this.action);
        dest.writeInt(this.showType);
        dest.writeString(this.title);
        dest.writeString(this.showTitle);
        dest.writeString(this.buttonTitle);
        // A null extras is written as a null marker by writeParcelable, and readParcelable returns
        // null for it.
        dest.writeParcelable(this.extras, flags);
    }

    protected ExtraInfo(Parcel in) {
        this.style = in.readInt();
        this.integralType = in.readInt();
        this.type = in.readString();
        this.num = in.readInt();
        this.desc = in.readString();
        this.desc1 = in.readString();
        this.code = in.readString();
        this.action = in.readInt();
        this.showType = in.readInt();
        this.title = in.readString();
        this.showTitle = in.readString();
        this.buttonTitle = in.readString();
        // The class loader of PushExtrasInfo lets Parcel resolve the nested object's class when
        // rebuilding extras.
        this.extras = in.readParcelable(PushExtrasInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<ExtraInfo> CREATOR = new Parcelable.Creator<ExtraInfo>() {
        @Override
        public ExtraInfo createFromParcel(Parcel source) {
            return new ExtraInfo(source);
        }

        @Override
        public ExtraInfo[] newArray(int size) {
            return new ExtraInfo[size];
        }
    };

    @Override
    public String toString() {
        // omitNullValues drops any null String field and a null extras from the output. The int
        // fields always appear, so an integralType of 0 still prints as integralType=0.
        return MoreObjects.toStringHelper("ExtraInfo")
            .add("action", action)
            .add("buttonTitle", buttonTitle)
            .add("code", code)
            .add("integralType", integralType)
            .add("desc", desc)
            .add("desc1", desc1)
            .add("extras", extras)
            .add("num", num)
            .add("showTitle", showTitle)
            .add("showType", showType)
            .add("title", title)
            .add("type", type)
            .add("style", style)
            .omitNullValues()
            .toString();
    }
}
