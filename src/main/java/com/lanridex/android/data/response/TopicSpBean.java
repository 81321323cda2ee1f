/*
 * Holds one item record that Gson fills from JSON and that can be passed between Android
 * components as a Parcelable. The public fields carry explicit @SerializedName keys, while the
 * private fields are reached through getters and setters. writeToParcel, readFromParcel and the
 * Parcel constructor all walk one fixed field order, and CREATOR rebuilds a bean from a parcel
 * through that constructor. equals and hashCode cover the same set of fields, which leaves out
 * link_type and secretKey. Of the two nested types, only SecretKey is written into the parcel.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TopicSpBean implements Parcelable {

    @SerializedName("newuserop")
    public String newuserop;
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("union_type")
    public String unionType;
    @SerializedName("emvrank")
    public int emvrank;
    @SerializedName("emvrank_settings")
    public XhsGoodsDetailInfo.EmvrankSettings envrankSetting;
    private PicBean pic;
    @SerializedName("type")
    public int type;
    @SerializedName("tjy")
    public String tjy;
    @SerializedName("kc")
    public int kc;
    private int model;

    private int file_type;

    private int show_type;

    private int ad_type;
    private long start_time;
    private long end_time;
    private long show_time;
    private long timestamp;
    private boolean full_screen;
    private boolean isbeta;
    private String title;
    private int position;

    private String android_exp;

    private String android_click;
    /**
     * Like pic, extras takes part in equals and hashCode but is not parcelled, so it is null after
     * a parcel round trip.
     */
    private TopicBean.YyBean.ExtrasBean extras;

    /**
     * link_type is outside equals, hashCode and the parcel. Two beans that differ only here
     * compare equal, and a rebuilt bean has it null.
     */
    private String link_type;

    private boolean is_adv;
    /**
     * Written with writeStringList and rebuilt with createStringArrayList, so a null list comes
     * back null and an empty list comes back empty.
     */
    @SerializedName("fbpt")
    public List<String> fbpt;
    /**
     * Written last into the parcel as a nested Parcelable, but ignored by equals and hashCode.
     */
    @SerializedName("secret_key_param")
    public SecretKey secretKey;
    @SerializedName("sykc")
    public int sykc;
    @SerializedName("syj")
    public String syj;
    @SerializedName("cpx")
    public String cpx;
    @SerializedName("yf")
    public String yf;
    @SerializedName("spjg")
    public String spjg;
    @SerializedName("kssj")
    public String kssj;
    @SerializedName("jssj")
    public String jssj;
    @SerializedName("fmt")
    public String fmt;
    @SerializedName("cashback")
    public String cashback;
    @SerializedName("status")
    public int status;
    @SerializedName("next_week_notice")
    public int nextWeekNotice;
    @SerializedName("is_kh_list")
    public int isKhList;
    @SerializedName("brandname")
    public String brandname;
    @SerializedName("is_bonus")
    public int isBonus;

    public int getEmvrank() {
        return emvrank;
    }

    public void setEmvrank(int emvrank) {
        this.emvrank = emvrank;
    }

    public TopicBean.YyBean.ExtrasBean getExtras() {
        return extras;
    }

    public void setExtras(TopicBean.YyBean.ExtrasBean extras) {
        this.extras = extras;
    }

    public int getModel() {
        return model;
    }

    public void setModel(int model) {
        this.model = model;
    }

    public int getFile_type() {
        return file_type;
    }

    public void setFile_type(int file_type) {
        this.file_type = file_type;
    }

    public int getShow_type() {
        return show_type;
    }

    public void setShow_type(int show_type) {
        this.show_type = show_type;
    }

    public int getAd_type() {
        return ad_type;
    }

    public void setAd_type(int ad_type) {
        this.ad_type = ad_type;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public long getShow_time() {
        return show_time;
    }

    public void setShow_time(long show_time) {
        this.show_time = show_time;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public boolean isFull_screen() {
        return full_screen;
    }

    public void setFull_screen(boolean full_screen) {
        this.full_screen = full_screen;
    }

    public boolean isIsbeta() {
        return isbeta;
    }

    public void setIsbeta(boolean isbeta) {
        this.isbeta = isbeta;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getAndroid_exp() {
        return android_exp;
    }

    public void setAndroid_exp(String android_exp) {
        this.android_exp = android_exp;
    }

    public String getAndroid_click() {
        return android_click;
    }

    public void setAndroid_click(String android_click) {
        this.android_click = android_click;
    }

    public String getLink_type() {
        return link_type;
    }

    public void setLink_type(String link_type) {
        this.link_type = link_type;
    }

    public boolean isIs_adv() {
        return is_adv;
    }

    public void setIs_adv(boolean is_adv) {
        this.is_adv = is_adv;
    }

    public List<String> getFbpt() {
        return fbpt;
    }

    public void setFbpt(List<String> fbpt) {
        this.fbpt = fbpt;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Compares every field except link_type and secretKey: primitives with ==, references with
     * Guava Objects.equal, which counts two nulls as equal. The instanceof test lets subclass
     * instances match and makes a null argument return false. PicBean does not override equals or
     * hashCode, so pic matches only when both sides hold the same instance or both are null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) { return true; }
        if (!(o instanceof TopicSpBean)) { return false; }
        TopicSpBean that = (TopicSpBean) o;
        return id == that.id && emvrank == that.emvrank && type == that.type && kc == that.kc && model == that.model && file_type == that.file_type && show_type == that.show_type && ad_type == that.ad_type && start_time == that.start_time && end_time == that.end_time && show_time == that.show_time && timestamp == that.timestamp && full_screen == that.full_screen && isbeta == that.isbeta && position == that.position && is_adv == that.is_adv && sykc == that.sykc && status == that.status && nextWeekNotice == that.nextWeekNotice && isKhList == that.isKhList
                && Objects.equal(newuserop, that.newuserop)
                && Objects.equal(name, that.name)
                && Objects.equal(unionType, that.unionType)
                && Objects.equal(envrankSetting, that.envrankSetting)
                && Objects.equal(pic, that.pic)
                && Objects.equal(tjy, that.tjy)
                && Objects.equal(extras, that.extras)
                && Objects.equal(title, that.title)
                && Objects.equal(android_exp, that.android_exp)
                && Objects.equal(android_click, that.android_click)
                && Objects.equal(fbpt, that.fbpt)
                && Objects.equal(syj, that.syj)
                && Objects.equal(cpx, that.cpx)
                && Objects.equal(yf, that.yf)
                && Objects.equal(spjg, that.spjg)
                && Objects.equal(kssj, that.kssj)
                && Objects.equal(jssj, that.jssj)
                && Objects.equal(fmt, that.fmt)
                && Objects.equal(cashback, that.cashback)
                && Objects.equal(brandname, that.brandname)
                && Objects.equal(isBonus, that.isBonus);
    }

    /**
     * Hashes exactly the fields that equals compares, so equal beans give equal hashes. Guava
     * Objects.hashCode combines its arguments in order, like Arrays.hashCode, so reordering this
     * list changes every hash value.
     */
    @Override
    public int hashCode() {
        return Objects.hashCode(newuserop, id, name, unionType, emvrank, envrankSetting, pic, type, tjy, kc, model, file_type, show_type, ad_type, start_time, end_time, extras, show_time, timestamp, full_screen, isbeta, title, position, android_exp, android_click, is_adv, fbpt, sykc, syj, cpx, yf, spjg, kssj, jssj, fmt, cashback, status, nextWeekNotice, isKhList,brandname,isBonus);
    }

    public PicBean getPic() {
        return pic;
    }

    public void setPic(PicBean pic) {
        this.pic = pic;
    }

    /**
     * Plain holder without Gson annotations, so its JSON keys must match the field names src, w,
     * h, t, rgb and tag. It does not implement Parcelable, and the outer writeToParcel does not
     * write it.
     */
    public static class PicBean {

        private String src;
        private int w;
        private int h;
        private String t;
        private String rgb;
        private List<?> tag;

        public String getSrc() {
            return src;
        }

        public void setSrc(String src) {
            this.src = src;
        }

        public int getW() {
            return w;
        }

        public void setW(int w) {
            this.w = w;
        }

        public int getH() {
            return h;
        }

        public void setH(int h) {
            this.h = h;
        }

        public String getT() {
            return t;
        }

        public void setT(String t) {
            this.t = t;
        }

        public String getRgb() {
            return rgb;
        }

        public void setRgb(String rgb) {
            this.rgb = rgb;
        }

        public List<?> getTag() {
            return tag;
        }

        public void setTag(List<?> tag) {
            this.tag = tag;
        }
    }

    /**
     * Two-string Parcelable filled from secret_pic and secret_desc. writeToParcel, readFromParcel
     * and the Parcel constructor all use the order secretPic then secretDesc; reversing one side
     * would swap the two values.
     */
    public static class SecretKey implements Parcelable {
        @SerializedName("secret_pic")
        public String secretPic;
        @SerializedName("secret_desc")
        public String secretDesc;

        /**
         * Returns 0 because neither string field is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.secretPic);
            dest.writeString(this.secretDesc);
        }

        /**
         * Refills an existing instance in place, reading in the same order the constructor uses.
         */
        public void readFromParcel(Parcel source) {
            this.secretPic = source.readString();
            this.secretDesc = source.readString();
        }

        public SecretKey() {
        }

        protected SecretKey(Parcel in) {
            this.secretPic = in.readString();
            this.secretDesc = in.readString();
        }

        /**
         * Used when the outer bean calls readParcelable: it rebuilds a SecretKey through the
         * Parcel constructor. newArray only allocates an array of nulls.
         */
        public static final Parcelable.Creator<SecretKey> CREATOR = new Parcelable.Creator<SecretKey>() {
            @Override
            public SecretKey createFromParcel(Parcel source) {
                return new SecretKey(source);
            }

            @Override
            public SecretKey[] newArray(int size) {
                return new SecretKey[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A Parcel stores values by position with no field tags, so readFromParcel and the Parcel
     * constructor must read the same types in exactly this order. Adding a write here without a
     * matching read in both places shifts every later value. pic, extras and link_type are not
     * written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.newuserop);
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.unionType);
        dest.writeInt(this.emvrank);
        // flags is passed on so the nested object is written under the same write flags as the
        // outer bean.
        dest.writeParcelable(this.envrankSetting, flags);
        dest.writeInt(this.type);
        dest.writeString(this.tjy);
        dest.writeInt(this.kc);
        dest.writeInt(this.model);
        dest.writeInt(this.file_type);
        dest.writeInt(this.show_type);
        dest.writeInt(this.ad_type);
        dest.writeLong(this.start_time);
        dest.writeLong(this.end_time);
        dest.writeLong(this.show_time);
        dest.writeLong(this.timestamp);
        // Each boolean goes out as a single byte. A true full_screen writes 1, and any nonzero
        // byte is read back as true.
        dest.writeByte(this.full_screen ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isbeta ? (byte) 1 : (byte) 0);
        dest.writeString(this.title);
        dest.writeInt(this.position);
        dest.writeString(this.android_exp);
        dest.writeString(this.android_click);
        dest.writeByte(this.is_adv ? (byte) 1 : (byte) 0);
        dest.writeStringList(this.fbpt);
        dest.writeInt(this.sykc);
        dest.writeString(this.syj);
        dest.writeString(this.cpx);
        dest.writeString(this.yf);
        dest.writeString(this.spjg);
        dest.writeString(this.kssj);
        dest.writeString(this.jssj);
        dest.writeString(this.fmt);
        dest.writeString(this.cashback);
        dest.writeInt(this.status);
        dest.writeInt(this.nextWeekNotice);
        dest.writeInt(this.isKhList);
        dest.writeString(this.brandname);
        dest.writeInt(this.isBonus);
        // secretKey is written last, so both readers must also read it last.
        dest.writeParcelable(this.secretKey, flags);
    }

    /**
     * Refills this instance in place, mirroring writeToParcel field for field. Because pic, extras
     * and link_type are not in the parcel, they keep whatever values they already held instead of
     * being reset.
     */
    public void readFromParcel(Parcel source) {
        this.newuserop = source.readString();
        this.id = source.readInt();
        this.name = source.readString();
        this.unionType = source.readString();
        this.emvrank = source.readInt();
        // The class loader lets the parcel resolve EmvrankSettings when it rebuilds the nested
        // object. A null written by writeParcelable reads back as null.
        this.envrankSetting = source.readParcelable(XhsGoodsDetailInfo.EmvrankSettings.class.getClassLoader());
        this.type = source.readInt();
        this.tjy = source.readString();
        this.kc = source.readInt();
        this.model = source.readInt();
        this.file_type = source.readInt();
        this.show_type = source.readInt();
        this.ad_type = source.readInt();
        this.start_time = source.readLong();
        this.end_time = source.readLong();
        this.show_time = source.readLong();
        this.timestamp = source.readLong();
        this.full_screen = source.readByte() != 0;
        this.isbeta = source.readByte() != 0;
        this.title = source.readString();
        this.position = source.readInt();
        this.android_exp = source.readString();
        this.android_click = source.readString();
        this.is_adv = source.readByte() != 0;
        this.fbpt = source.createStringArrayList();
        this.sykc = source.readInt();
        this.syj = source.readString();
        this.cpx = source.readString();
        this.yf = source.readString();
        this.spjg = source.readString();
        this.kssj = source.readString();
        this.jssj = source.readString();
        this.fmt = source.readString();
        this.cashback = source.readString();
        this.status = source.readInt();
        this.nextWeekNotice = source.readInt();
        this.isKhList = source.readInt();
        this.brandname = source.readString();
        this.isBonus =source.readInt();
        this.secretKey = source.readParcelable(SecretKey.class.getClassLoader());
    }

    public TopicSpBean() {
    }

    /**
     * Makes the same reads as readFromParcel in the same order and is called by CREATOR. On this
     * fresh instance pic, extras and link_type stay null.
     */
    protected TopicSpBean(Parcel in) {
        this.newuserop = in.readString();
        this.id = in.readInt();
        this.name = in.readString();
        this.unionType = in.readString();
        this.emvrank = in.readInt();
        this.envrankSetting = in.readParcelable(XhsGoodsDetailInfo.EmvrankSettings.class.getClassLoader());
        this.type = in.readInt();
        this.tjy = in.readString();
        this.kc = in.readInt();
        this.model = in.readInt();
        this.file_type = in.readInt();
        this.show_type = in.readInt();
        this.ad_type = in.readInt();
        this.start_time = in.readLong();
        this.end_time = in.readLong();
        this.show_time = in.readLong();
        this.timestamp = in.readLong();
        this.full_screen = in.readByte() != 0;
        this.isbeta = in.readByte() != 0;
        this.title = in.readString();
        this.position = in.readInt();
        this.android_exp = in.readString();
        this.android_click = in.readString();
        this.is_adv = in.readByte() != 0;
        this.fbpt = in.createStringArrayList();
        this.sykc = in.readInt();
        this.syj = in.readString();
        this.cpx = in.readString();
        this.yf = in.readString();
        this.spjg = in.readString();
        this.kssj = in.readString();
        this.jssj = in.readString();
        this.fmt = in.readString();
        this.cashback = in.readString();
        this.status = in.readInt();
        this.nextWeekNotice = in.readInt();
        this.isKhList = in.readInt();
        this.brandname=in.readString();
        this.isBonus =in.readInt();
        this.secretKey = in.readParcelable(SecretKey.class.getClassLoader());
    }

    /**
     * Android looks up CREATOR to rebuild beans from a parcel through the protected constructor.
     * newArray only allocates an array of nulls of the given size.
     */
    public static final Parcelable.Creator<TopicSpBean> CREATOR = new Parcelable.Creator<TopicSpBean>() {
        @Override
        public TopicSpBean createFromParcel(Parcel source) {
            return new TopicSpBean(source);
        }

        @Override
        public TopicSpBean[] newArray(int size) {
            return new TopicSpBean[size];
        }
    };
}
