/*
 * Holds an activity response that Gson fills through the @SerializedName keys and that can be
 * passed between Android components as a Parcelable. The nested PublishJson, RuleList (four
 * RuleInfo entries), CepingData and CpOptionBean objects are Parcelable too. writeToParcel hands
 * each of them to Parcel.writeParcelable, and the Parcel constructors read them back with the
 * matching class loader. A Parcel carries no field names, so every writeToParcel and its Parcel
 * constructor must visit fields in the same sequence with the same types. The top class and three
 * of its nested classes compare by value through equals and hashCode.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lanridex.android.module.web.ModifyDisabled;

import java.util.List;
import java.util.Objects;

public class CpgInfo implements Parcelable {
    @SerializedName("activity_id")
    public long activityId;
    @SerializedName("act_pic")
    public ImageInfo actPic;
    @SerializedName("act_status")
    public int actStatus;
    @SerializedName("user_status")
    public int userStatus;
    @SerializedName("position")
    public String position;
    @SerializedName("xinyong")
    public boolean xinyong;
    @SerializedName("isVis")
    public boolean isVis;
    @SerializedName("cp_tab")
    public boolean cpTab;
    @SerializedName("appeal_date")
    public String appealDate;
    @SerializedName("publish_json")
    public PublishJson publishJson;
    @SerializedName("page_color")
    public String pageColor;
    @SerializedName("btn_color")
    public String btnColor;
    @SerializedName("rule_body")
    public String ruleBody;
    @SerializedName("rule_list")
    public RuleList ruleList;
    @SerializedName("pic_tips")
    public String picTips;
    @SerializedName("text_tips")
    public String textTips;
    @SerializedName("avatars")
    public List<String> avatars;
    @SerializedName("ceping_demand")
    public String cepingDemand;
    @SerializedName("current_time")
    public long currentTime;
    @SerializedName("act_start_time")
    public long actStartTime;
    @SerializedName("act_end_time")
    public long actEndTime;
    @SerializedName("act_open_time")
    public long actOpenTime;
    @SerializedName("act_sign_up")
    public boolean actSignUp;

    @SerializedName("ceping_data")
    public CepingData cepingData;

    /**
     * Primitives are compared with == and objects with Objects.equals, so two null fields count as
     * equal. cepingData is not compared, so two instances that differ only there are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CpgInfo cpgInfo = (CpgInfo) o;
        return activityId == cpgInfo.activityId &&
                actStatus == cpgInfo.actStatus &&
                userStatus == cpgInfo.userStatus &&
                xinyong == cpgInfo.xinyong &&
                isVis == cpgInfo.isVis &&
                cpTab == cpgInfo.cpTab &&
                Objects.equals(actPic, cpgInfo.actPic) &&
                Objects.equals(position, cpgInfo.position) &&
                Objects.equals(appealDate, cpgInfo.appealDate) &&
                Objects.equals(publishJson, cpgInfo.publishJson) &&
                Objects.equals(pageColor, cpgInfo.pageColor) &&
                Objects.equals(btnColor, cpgInfo.btnColor) &&
                Objects.equals(ruleBody, cpgInfo.ruleBody) &&
                Objects.equals(ruleList, cpgInfo.ruleList) &&
                Objects.equals(picTips, cpgInfo.picTips) &&
                Objects.equals(textTips, cpgInfo.textTips) &&
                Objects.equals(avatars, cpgInfo.avatars) &&
                Objects.equals(cepingDemand, cpgInfo.cepingDemand) &&
                currentTime == cpgInfo.currentTime &&
                actStartTime == cpgInfo.actStartTime &&
                actEndTime == cpgInfo.actEndTime &&
                actOpenTime == cpgInfo.actOpenTime &&
                actSignUp == cpgInfo.actSignUp;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, cepingData again left out, so equal objects
        // always get equal hashes. The argument order differs from equals, which does not matter
        // as long as the set of fields matches.
        return Objects.hash(activityId, actPic, actStatus, userStatus, position, xinyong, isVis,
                appealDate, publishJson, pageColor, btnColor, ruleBody, ruleList, picTips,
                textTips, avatars,cpTab, cepingDemand, currentTime, actStartTime, actEndTime, actOpenTime
                , actSignUp);
    }

    /**
     * No-argument constructor for Gson and for code that fills the public fields by hand.
     */
    public CpgInfo() {
    }

    /**
     * Publish form data: title and content with their hint texts, plus a ResBlockInfo and a
     * ModifyDisabled that travel as nested Parcelables.
     */
    public static class PublishJson implements Parcelable {
        @SerializedName("title")
        public String title;
        @SerializedName("titleHint")
        public String titleHint;
        @SerializedName("content")
        public String content;
        @SerializedName("contentHint")
        public String contentHint;
        @SerializedName("block")
        public ResBlockInfo block;
        @SerializedName("modifyDisabled")
        public ModifyDisabled modifyDisabled;

        /**
         * Value equality over all six fields, where two nulls in the same field count as equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            PublishJson that = (PublishJson) o;
            return Objects.equals(title, that.title) &&
                    Objects.equals(titleHint, that.titleHint) &&
                    Objects.equals(content, that.content) &&
                    Objects.equals(contentHint, that.contentHint) &&
                    Objects.equals(block, that.block) &&
                    Objects.equals(modifyDisabled, that.modifyDisabled);
        }

        @Override
        public int hashCode() {
            return Objects.hash(title, titleHint, content, contentHint, block, modifyDisabled);
        }

        public PublishJson() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes four strings and then two Parcelables. The protected constructor below must read
         * them in exactly this order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeString(this.titleHint);
            dest.writeString(this.content);
            dest.writeString(this.contentHint);
            dest.writeParcelable(this.block, flags);
            dest.writeParcelable(this.modifyDisabled, flags);
        }

        protected PublishJson(Parcel in) {
            this.title = in.readString();
            this.titleHint = in.readString();
            this.content = in.readString();
            this.contentHint = in.readString();
            // The class loader of each nested type lets readParcelable find that type's CREATOR
            // while unmarshalling.
            this.block = in.readParcelable(ResBlockInfo.class.getClassLoader());
            this.modifyDisabled = in.readParcelable(ModifyDisabled.class.getClassLoader());
        }

        /**
         * Parcel rebuilds instances through this static field named CREATOR. newArray only
         * allocates an empty array of the given size.
         */
        public static final Creator<PublishJson> CREATOR = new Creator<PublishJson>() {
            @Override
            public PublishJson createFromParcel(Parcel source) {
                return new PublishJson(source);
            }

            @Override
            public PublishJson[] newArray(int size) {
                return new PublishJson[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each boolean goes out as one byte, 1 for true and 0 for false. cpTab is written after
     * avatars rather than beside the other flags, and cepingData comes last. A new field must be
     * added at the same spot here and in the constructor below.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.activityId);
        dest.writeParcelable(this.actPic, flags);
        dest.writeInt(this.actStatus);
        dest.writeInt(this.userStatus);
        dest.writeString(this.position);
        dest.writeByte(this.xinyong ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isVis ? (byte) 1 : (byte) 0);
        dest.writeString(this.appealDate);
        dest.writeParcelable(this.publishJson, flags);
        dest.writeString(this.pageColor);
        dest.writeString(this.btnColor);
        dest.writeString(this.ruleBody);
        dest.writeParcelable(this.ruleList, flags);
        dest.writeString(this.picTips);
        dest.writeString(this.textTips);
        // Pairs with createStringArrayList in the constructor, which rebuilds the list as an
        // ArrayList of strings.
        dest.writeStringList(this.avatars);
        dest.writeByte(this.cpTab ? (byte) 1 : (byte) 0);
        dest.writeString(this.cepingDemand);
        dest.writeLong(this.currentTime);
        dest.writeLong(this.actStartTime);
        dest.writeLong(this.actEndTime);
        dest.writeLong(this.actOpenTime);
        dest.writeByte(this.actSignUp ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.cepingData, flags);
    }

    /**
     * Reads values in the exact order writeToParcel wrote them. For example, the third value is
     * the int actStatus, and reading any other type there would shift every field that follows.
     */
    protected CpgInfo(Parcel in) {
        this.activityId = in.readLong();
        this.actPic = in.readParcelable(ImageInfo.class.getClassLoader());
        this.actStatus = in.readInt();
        this.userStatus = in.readInt();
        this.position = in.readString();
        // Any non-zero byte reads back as true, matching the 1/0 encoding in writeToParcel.
        this.xinyong = in.readByte() != 0;
        this.isVis = in.readByte() != 0;
        this.appealDate = in.readString();
        this.publishJson = in.readParcelable(PublishJson.class.getClassLoader());
        this.pageColor = in.readString();
        this.btnColor = in.readString();
        this.ruleBody = in.readString();
        this.ruleList = in.readParcelable(RuleList.class.getClassLoader());
        this.picTips = in.readString();
        this.textTips = in.readString();
        this.avatars = in.createStringArrayList();
        this.cpTab = in.readByte() != 0;
        this.cepingDemand = in.readString();
        this.currentTime = in.readLong();
        this.actStartTime = in.readLong();
        this.actEndTime = in.readLong();
        this.actOpenTime = in.readLong();
        this.actSignUp = in.readByte() != 0;
        // cepingData is read last because writeToParcel writes it last.
        this.cepingData=in.readParcelable(CepingData.class.getClassLoader());
    }

    /**
     * Entry point Parcel uses to rebuild a CpgInfo through the protected constructor.
     */
    public static final Creator<CpgInfo> CREATOR = new Creator<CpgInfo>() {
        @Override
        public CpgInfo createFromParcel(Parcel source) {
            return new CpgInfo(source);
        }

        @Override
        public CpgInfo[] newArray(int size) {
            return new CpgInfo[size];
        }
    };

    /**
     * Groups four RuleInfo entries under the JSON keys join, open, receive and recipient. Any
     * entry may be null, and equals treats two nulls as equal.
     */
    public static class RuleList implements Parcelable {
        @SerializedName("join")
        public RuleInfo join;
        @SerializedName("open")
        public RuleInfo open;
        @SerializedName("receive")
        public RuleInfo receive;
        @SerializedName("recipient")
        public RuleInfo recipient;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            RuleList ruleList = (RuleList) o;
            return Objects.equals(join, ruleList.join) &&
                    Objects.equals(open, ruleList.open) &&
                    Objects.equals(receive, ruleList.receive) &&
                    Objects.equals(recipient, ruleList.recipient);
        }

        @Override
        public int hashCode() {
            return Objects.hash(join, open, receive, recipient);
        }

        public RuleList() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * All four entries are written as Parcelables in declaration order. The constructor below
         * reads them back in the same order with RuleInfo's class loader.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(this.join, flags);
            dest.writeParcelable(this.open, flags);
            dest.writeParcelable(this.receive, flags);
            dest.writeParcelable(this.recipient, flags);
        }

        protected RuleList(Parcel in) {
            this.join = in.readParcelable(RuleInfo.class.getClassLoader());
            this.open = in.readParcelable(RuleInfo.class.getClassLoader());
            this.receive = in.readParcelable(RuleInfo.class.getClassLoader());
            this.recipient = in.readParcelable(RuleInfo.class.getClassLoader());
        }

        public static final Parcelable.Creator<RuleList> CREATOR = new Parcelable.Creator<RuleList>() {
            @Override
            public RuleList createFromParcel(Parcel source) {
                return new RuleList(source);
            }

            @Override
            public RuleList[] newArray(int size) {
                return new RuleList[size];
            }
        };
    }

    /**
     * Four display strings. date1 and date2 stay raw strings, and nothing here parses them as
     * dates.
     */
    public static class RuleInfo implements Parcelable {
        @SerializedName("date1")
        public String date1;
        @SerializedName("date2")
        public String date2;
        @SerializedName("title")
        public String title;
        @SerializedName("subtitle")
        public String subtitle;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            RuleInfo ruleInfo = (RuleInfo) o;
            // All four strings take part, so two rules with the same texts are equal whatever
            // instance holds them.
            return Objects.equals(date1, ruleInfo.date1) &&
                    Objects.equals(date2, ruleInfo.date2) &&
                    Objects.equals(title, ruleInfo.title) &&
                    Objects.equals(subtitle, ruleInfo.subtitle);
        }

        @Override
        public int hashCode() {
            return Objects.hash(date1, date2, title, subtitle);
        }

        public RuleInfo() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Same order as the Parcel constructor: date1, date2, title, subtitle.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.date1);
            dest.writeString(this.date2);
            dest.writeString(this.title);
            dest.writeString(this.subtitle);
        }

        protected RuleInfo(Parcel in) {
            this.date1 = in.readString();
            this.date2 = in.readString();
            this.title = in.readString();
            this.subtitle = in.readString();
        }

        public static final Parcelable.Creator<RuleInfo> CREATOR = new Parcelable.Creator<RuleInfo>() {
            @Override
            public RuleInfo createFromParcel(Parcel source) {
                return new RuleInfo(source);
            }

            @Override
            public RuleInfo[] newArray(int size) {
                return new RuleInfo[size];
            }
        };
    }

    //测评
    public static class CepingData implements Parcelable {
        /**
         * Filled from the JSON key fbpt. The list is written with writeStringList and rebuilt with
         * createStringArrayList.
         */
        @SerializedName("fbpt")
        public List<String> fbpt;

        @SerializedName("cp_option")
        public CpOptionBean cpOption;

        @SerializedName("cpyq")
        public String cpyq;

        /**
         * The only constructor takes a Parcel. CepingData has no equals or hashCode override, so
         * instances compare by identity.
         */
        protected CepingData(Parcel in) {
            this.fbpt = in.createStringArrayList();
            this.cpOption = in.readParcelable(CpOptionBean.class.getClassLoader());
            this.cpyq = in.readString();
        }

        public static final Creator<CepingData> CREATOR = new Creator<CepingData>() {
            @Override
            public CepingData createFromParcel(Parcel source) {
                return new CepingData(source);
            }

            @Override
            public CepingData[] newArray(int size) {
                return new CepingData[size];
            }
        };

        /**
         * Writes a string list, then a CpOptionBean, then a string, the order the constructor
         * above reads.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeStringList(this.fbpt);
            dest.writeParcelable(this.cpOption, flags);
            dest.writeString(this.cpyq);
        }
        @Override
        public int describeContents() {
            return 0;
        }

    }

    public static class CpOptionBean implements Parcelable {

        private String pic;
        private String text;
        private String video;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        /**
         * Like CepingData, the only constructor reads from a Parcel, in the order writeToParcel
         * below writes: pic, text, video.
         */
        protected CpOptionBean(Parcel in) {
            this.pic = in.readString();
            this.text = in.readString();
            this.video = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.pic);
            dest.writeString(this.text);
            dest.writeString(this.video);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<CpOptionBean> CREATOR = new Creator<CpOptionBean>() {
            @Override
            public CpOptionBean createFromParcel(Parcel source) {
                return new CpOptionBean(source);
            }

            @Override
            public CpOptionBean[] newArray(int size) {
                return new CpOptionBean[size];
            }
        };
    }
}
