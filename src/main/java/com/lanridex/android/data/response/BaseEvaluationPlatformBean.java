/*
 * Models evaluation-order data that Gson decodes from JSON and that Android components pass to
 * each other as a Parcelable. The outer bean holds scalar order fields, ImageInfo and TopicInfo
 * values, a nested CpOption, a list of CplistData entries and a TipsBean. writeToParcel writes
 * every field in a fixed sequence and hands each nested object the same flags. CREATOR rebuilds a
 * bean through the protected Parcel constructor, and readFromParcel refills an existing instance.
 * Both readers must take values in exactly the order writeToParcel produced them, so a change to
 * any field has to be made in all three places.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class BaseEvaluationPlatformBean implements Parcelable {

    @SerializedName("orderid")
    public long orderid;

    @SerializedName("gid")
    public int gid;

    @SerializedName("order_type")
    public String orderType;

    @SerializedName("act_id")
    public int actId;

    @SerializedName("is_review")
    public String isReview;

    @SerializedName("platform")
    public List<Integer> platform;

    @SerializedName("status")
    public int status;

    @SerializedName("cpjzsj")
    public String cpjzsj;

    @SerializedName("host_time")
    public long hostTime;

    @SerializedName("title")
    public String title;

    @SerializedName("pic")
    public ImageInfo pic;

    @SerializedName("cpyq")
    public String cpyq;

    @SerializedName("cp_option")
    public CpOption cpOption;

    @SerializedName("cp_list")
    public List<CplistData> cpList;

    @SerializedName("cp_examine")
    public String cpExamine;

    @SerializedName("subject")
    public TopicInfo subject;

    @SerializedName("tips")
    public TipsBean tips;

    @SerializedName("sp_cat")
    public int spCat;

    /**
     * Primitives are compared with == first, which is cheap. Reference fields then go through
     * Guava's Objects.equal, which treats two nulls as equal and otherwise calls the field's own
     * equals, so platform and cpList compare element by element and in order.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof test returns false for null. It also lets an instance of a subclass
        // compare equal to a base bean whose fields match.
        if (!(o instanceof BaseEvaluationPlatformBean)) return false;
        BaseEvaluationPlatformBean that = (BaseEvaluationPlatformBean) o;
        return orderid == that.orderid && gid == that.gid && actId == that.actId
                && status == that.status && hostTime == that.hostTime && spCat == that.spCat
                && Objects.equal(orderType, that.orderType) && Objects.equal(isReview, that.isReview)
                && Objects.equal(platform, that.platform) && Objects.equal(cpjzsj, that.cpjzsj)
                && Objects.equal(title, that.title) && Objects.equal(pic, that.pic)
                && Objects.equal(cpyq, that.cpyq) && Objects.equal(cpOption, that.cpOption)
                && Objects.equal(cpList, that.cpList) && Objects.equal(cpExamine, that.cpExamine)
                && Objects.equal(subject, that.subject) && Objects.equal(tips, that.tips);
    }

    /**
     * Hashes the same 18 fields that equals compares, so equal beans always produce equal hashes.
     * Guava's varargs Objects.hashCode hashes the boxed values as an array, so the argument order
     * matters.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(orderid, gid, orderType, actId, isReview, platform, status, cpjzsj, hostTime, title, pic, cpyq, cpOption, cpList, cpExamine, subject, tips, spCat);
    }

    /**
     * No-arg constructor, used by Gson when decoding and by callers that set fields directly or
     * then call readFromParcel.
     */
    public BaseEvaluationPlatformBean() {
    }

    /**
     * Overwrites every field of an existing instance in the same sequence as the Parcel
     * constructor. One read out of order shifts every later read onto the value written for a
     * different field, for example status would pick up data written for platform.
     */
    public void readFromParcel(Parcel source) {
        this.orderid = source.readLong();
        this.gid = source.readInt();
        this.orderType = source.readString();
        this.actId = source.readInt();
        this.isReview = source.readString();
        // A fresh list is assigned before readList fills it. The field is therefore never null
        // after reading and holds only the parceled elements, not any left from earlier use of
        // this instance.
        this.platform = new ArrayList<Integer>();
        source.readList(this.platform, Integer.class.getClassLoader());
        this.status = source.readInt();
        this.cpjzsj = source.readString();
        this.hostTime = source.readLong();
        this.title = source.readString();
        // readParcelable uses the given class loader to resolve the concrete type named in the
        // parcel. A null written by writeParcelable reads back as null here.
        this.pic = source.readParcelable(ImageInfo.class.getClassLoader());
        this.cpyq = source.readString();
        this.cpOption = source.readParcelable(CpOption.class.getClassLoader());
        // Pairs with writeTypedList in writeToParcel. Elements carry no class name, so
        // CplistData.CREATOR must be supplied to build each entry as a new instance.
        this.cpList = source.createTypedArrayList(CplistData.CREATOR);
        this.cpExamine = source.readString();
        this.subject = source.readParcelable(TopicInfo.class.getClassLoader());
        this.tips = source.readParcelable(TipsBean.class.getClassLoader());
        this.spCat = source.readInt();
    }

    /**
     * Zero means the parceled contents include no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of these writes defines the parcel layout that both readers depend on. Nested
     * parcelables receive the same flags this call was given.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.orderid);
        dest.writeInt(this.gid);
        dest.writeString(this.orderType);
        dest.writeInt(this.actId);
        dest.writeString(this.isReview);
        dest.writeList(this.platform);
        dest.writeInt(this.status);
        dest.writeString(this.cpjzsj);
        dest.writeLong(this.hostTime);
        dest.writeString(this.title);
        dest.writeParcelable(this.pic, flags);
        dest.writeString(this.cpyq);
        dest.writeParcelable(this.cpOption, flags);
        // writeTypedList writes a null marker or the size, followed by each element's own
        // writeToParcel output, which is why the read side needs CplistData.CREATOR.
        dest.writeTypedList(this.cpList);
        dest.writeString(this.cpExamine);
        dest.writeParcelable(this.subject, flags);
        dest.writeParcelable(this.tips, flags);
        dest.writeInt(this.spCat);
    }

    /**
     * Called only through CREATOR. It reads the same 18 values in the same order as
     * readFromParcel.
     */
    protected BaseEvaluationPlatformBean(Parcel in) {
        this.orderid = in.readLong();
        this.gid = in.readInt();
        this.orderType = in.readString();
        this.actId = in.readInt();
        this.isReview = in.readString();
        this.platform = new ArrayList<Integer>();
        in.readList(this.platform, Integer.class.getClassLoader());
        this.status = in.readInt();
        this.cpjzsj = in.readString();
        this.hostTime = in.readLong();
        this.title = in.readString();
        this.pic = in.readParcelable(ImageInfo.class.getClassLoader());
        this.cpyq = in.readString();
        this.cpOption = in.readParcelable(CpOption.class.getClassLoader());
        this.cpList = in.createTypedArrayList(CplistData.CREATOR);
        this.cpExamine = in.readString();
        this.subject = in.readParcelable(TopicInfo.class.getClassLoader());
        this.tips = in.readParcelable(TipsBean.class.getClassLoader());
        this.spCat = in.readInt();
    }

    /**
     * Android looks up this static field by name to unparcel the bean. createFromParcel delegates
     * to the protected constructor, and newArray returns an array of nulls of the requested size
     * for typed array reads.
     */
    public static final Creator<BaseEvaluationPlatformBean> CREATOR = new Creator<BaseEvaluationPlatformBean>() {
        @Override
        public BaseEvaluationPlatformBean createFromParcel(Parcel source) {
            return new BaseEvaluationPlatformBean(source);
        }

        @Override
        public BaseEvaluationPlatformBean[] newArray(int size) {
            return new BaseEvaluationPlatformBean[size];
        }
    };

    /**
     * Nested option block held in cpOption. It is parceled in declaration order: three ints, then
     * a string, an int and a string.
     */
    public static class CpOption implements Parcelable {

        @SerializedName("pic")
        public int pic;
        @SerializedName("text")
        public int text;
        @SerializedName("video")
        public int video;
        @SerializedName("brand")
        public String brand;
        @SerializedName("brandId")
        public int brandId;
        @SerializedName("keyword")
        public String keyword;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Uses instanceof like the outer bean, so null gives false.
            if (!(o instanceof CpOption)) return false;
            CpOption cpOption = (CpOption) o;
            return pic == cpOption.pic && text == cpOption.text && video == cpOption.video
                    && brandId == cpOption.brandId && Objects.equal(brand, cpOption.brand)
                    && Objects.equal(keyword, cpOption.keyword);
        }

        @Override
        public int hashCode() {
            return Objects.hashCode(pic, text, video, brand, brandId, keyword);
        }

        public CpOption() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The readers below must consume pic, text, video, brand, brandId, keyword in exactly this
         * order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.pic);
            dest.writeInt(this.text);
            dest.writeInt(this.video);
            dest.writeString(this.brand);
            dest.writeInt(this.brandId);
            dest.writeString(this.keyword);
        }

        /**
         * Refills an existing instance. It mirrors the Parcel constructor step for step.
         */
        public void readFromParcel(Parcel source) {
            this.pic = source.readInt();
            this.text = source.readInt();
            this.video = source.readInt();
            this.brand = source.readString();
            this.brandId = source.readInt();
            this.keyword = source.readString();
        }

        protected CpOption(Parcel in) {
            this.pic = in.readInt();
            this.text = in.readInt();
            this.video = in.readInt();
            this.brand = in.readString();
            this.brandId = in.readInt();
            this.keyword = in.readString();
        }

        /**
         * The outer bean's readParcelable call finds this field through the class loader it is
         * given.
         */
        public static final Creator<CpOption> CREATOR = new Creator<CpOption>() {
            @Override
            public CpOption createFromParcel(Parcel source) {
                return new CpOption(source);
            }

            @Override
            public CpOption[] newArray(int size) {
                return new CpOption[size];
            }
        };
    }

    /**
     * One entry of cpList. Its parcel order is not its declaration order: url, image, ismust,
     * platform, cover_url, title, info_id, publishTime, message, brand, keyword, applyUrl,
     * linkMessage, thirdPlatformNick, screenshot, checked. Any new field must be slotted into
     * writeToParcel and both readers at the same position.
     */
    public static class CplistData implements Parcelable {

        @SerializedName("url")
        public String url;

        @SerializedName("cover_url")
        public String cover_url;

        @SerializedName("image")
        public List<ImageInfo> image;

        @SerializedName("ismust")
        public int ismust;

        /**
         * Gson accepts either the "platform" or the "platform_id" key. Because Gson builds the
         * object with the no-arg constructor, the -1 default stays in place when neither key is
         * present. It is parceled as a plain int, so -1 survives a round trip.
         */
        @SerializedName(value = "platform", alternate = "platform_id")
        public int platform = -1;

        @SerializedName("message")
        public String message;

        @SerializedName("nick")
        public String thirdPlatformNick;

        @SerializedName("apply_url")
        public String applyUrl;

        @SerializedName("publish_time")
        public String publishTime;

        @SerializedName("link_message")
        public String linkMessage;

        @SerializedName("info_id")
        public String info_id;

        @SerializedName("screenshot")
        public String screenshot;

        @SerializedName("title")
        public String title;

        @SerializedName("brand")
        public String brand;

        @SerializedName("keyword")
        public String keyword;

        /**
         * Has no annotation, so Gson maps it to the JSON key "checked" if one is present. It is
         * parceled as a single byte.
         */
        public boolean checked;

        /**
         * Includes checked, so two entries that differ only in that flag are not equal. The image
         * lists compare element by element.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof CplistData)) return false;
            CplistData cplistData = (CplistData) o;
            return ismust == cplistData.ismust && platform == cplistData.platform
                    && checked == cplistData.checked && Objects.equal(url, cplistData.url)
                    && Objects.equal(image, cplistData.image) && Objects.equal(cover_url, cplistData.cover_url)
                    && Objects.equal(title, cplistData.title) && Objects.equal(info_id, cplistData.info_id)
                    && Objects.equal(publishTime, cplistData.publishTime) && Objects.equal(message, cplistData.message)
                    && Objects.equal(brand, cplistData.brand) && Objects.equal(keyword, cplistData.keyword)
                    && Objects.equal(applyUrl, cplistData.applyUrl) && Objects.equal(linkMessage, cplistData.linkMessage)
                    && Objects.equal(thirdPlatformNick, cplistData.thirdPlatformNick)
                    && Objects.equal(screenshot, cplistData.screenshot);
        }

        /**
         * Hashes the same 16 fields as equals, including checked. Toggling checked on an entry
         * stored in a hash set, or used as a map key, changes its hash.
         */
        @Override
        public int hashCode() {
            return Objects.hashCode(url, image, ismust, platform, cover_url, title, info_id,
                    publishTime, message, brand, keyword, applyUrl, linkMessage, thirdPlatformNick,
                    screenshot, checked);
        }

        public CplistData() {
        }

        /**
         * Reads in writeToParcel's order, not declaration order. For example, cover_url comes
         * right after platform, and checked is the last value.
         */
        protected CplistData(Parcel in) {
            this.url = in.readString();
            this.image = in.createTypedArrayList(ImageInfo.CREATOR);
            this.ismust = in.readInt();
            this.platform = in.readInt();
            this.cover_url = in.readString();
            this.title = in.readString();
            this.info_id = in.readString();
            this.publishTime = in.readString();
            this.message = in.readString();
            this.brand = in.readString();
            this.keyword = in.readString();
            this.applyUrl = in.readString();
            this.linkMessage = in.readString();
            this.thirdPlatformNick = in.readString();
            this.screenshot = in.readString();
            // Any nonzero byte reads as true. The writer only ever emits 1 or 0.
            this.checked = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.url);
            dest.writeTypedList(this.image);
            dest.writeInt(this.ismust);
            dest.writeInt(this.platform);
            dest.writeString(this.cover_url);
            dest.writeString(this.title);
            dest.writeString(this.info_id);
            dest.writeString(this.publishTime);
            dest.writeString(this.message);
            dest.writeString(this.brand);
            dest.writeString(this.keyword);
            dest.writeString(this.applyUrl);
            dest.writeString(this.linkMessage);
            dest.writeString(this.thirdPlatformNick);
            dest.writeString(this.screenshot);
            // The boolean is encoded as one byte: true becomes 1 and false becomes 0.
            dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
        }

        /**
         * Refills an existing instance in the same order as the Parcel constructor.
         */
        public void readFromParcel(Parcel source) {
            this.url = source.readString();
            this.image = source.createTypedArrayList(ImageInfo.CREATOR);
            this.ismust = source.readInt();
            this.platform = source.readInt();
            this.cover_url = source.readString();
            this.title = source.readString();
            this.info_id = source.readString();
            this.publishTime = source.readString();
            this.message = source.readString();
            this.brand = source.readString();
            this.keyword = source.readString();
            this.applyUrl = source.readString();
            this.linkMessage = source.readString();
            this.thirdPlatformNick = source.readString();
            this.screenshot = source.readString();
            this.checked = source.readByte() != 0;
        }

        public static final Creator<CplistData> CREATOR = new Creator<CplistData>() {
            @Override
            public CplistData createFromParcel(Parcel source) {
                return new CplistData(source);
            }

            @Override
            public CplistData[] newArray(int size) {
                return new CplistData[size];
            }
        };
    }

    /**
     * Three optional text hints. There is no readFromParcel here, so instances are rebuilt only
     * through CREATOR.
     */
    public static class TipsBean implements Parcelable {
        @SerializedName("pic_tips")
        public String picTips;

        @SerializedName("text_tips")
        public String textTips;

        @SerializedName("textarea_tips")
        public String textareaTips;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Unlike the outer bean's instanceof test, getClass equality means a subclass instance
            // never equals a TipsBean.
            if (o == null || getClass() != o.getClass()) return false;
            TipsBean tipsBean = (TipsBean) o;
            return java.util.Objects.equals(picTips, tipsBean.picTips)
                    && java.util.Objects.equals(textTips, tipsBean.textTips)
                    && java.util.Objects.equals(textareaTips, tipsBean.textareaTips);
        }

        @Override
        public int hashCode() {
            // Uses java.util.Objects.hash over the same three strings that equals compares. Null
            // fields hash as 0.
            return java.util.Objects.hash(picTips, textTips, textareaTips);
        }

        public TipsBean() {
        }

        protected TipsBean(Parcel in) {
            this.picTips = in.readString();
            this.textTips = in.readString();
            this.textareaTips = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.picTips);
            dest.writeString(this.textTips);
            dest.writeString(this.textareaTips);
        }

        public static final Creator<TipsBean> CREATOR = new Creator<TipsBean>() {
            @Override
            public TipsBean createFromParcel(Parcel source) {
                return new TipsBean(source);
            }

            @Override
            public TipsBean[] newArray(int size) {
                return new TipsBean[size];
            }
        };
    }
}
