/*
 * Holds one order's detail data as a plain mutable record, along with three nested types for its
 * subject, its refund log entry and its evidence or appeal items. The outer class has only fields
 * with getters and setters and no logic. The three nested classes implement Android's Parcelable,
 * so each can be written to a Parcel and rebuilt from one, through a matching write method, a
 * Parcel constructor and a CREATOR. The two nested classes that carry @SerializedName map their
 * JSON keys explicitly. The outer fields carry no such annotation, so any Gson mapping of them
 * would match JSON keys against the field names exactly as written.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * Each accessor reads or writes its field directly, with no checks and no copying. A list passed
 * to a setter is the same instance the matching getter later returns, so changes made through
 * either one are seen by both.
 */
public class XhsOrderDetailInfo {
    private  String arriveTime;
    /**
     * Like every int and long field here, this holds 0 until set, while String, list and object
     * fields stay null until set.
     */
    private int is_bonus;

    private String reason_closed;// 驳回理由
    private String show_secret_key;
    /**
     * Public even though it has a getter and setter, so code can bypass the accessors; both paths
     * read and write the same field.
     */
    public String bonus_tips;
    private String sy;
    private int cooper_type;
    private int cooper_status;
    private String orderid;
    private String spjg;        // 商品价格
    private String syj;         // 商品原价
    private String cpx;
    private String yf;          // 运费
    private String cashback;    // 预估返利
    private String fmt;
    private String name;
    private String seckill_price;
    private String spwzdz;
    private String cpyq;
    private String xdsj;
    private int act_type;
    /**
     * Held as a long, so it defaults to 0 rather than null when the data has no value for it.
     */
    private long pid;
    private int type;
    private String zfsj;//支付时间
    private int zffs;//支付方式
    private String zflsh;//支付流水号
    private String je;//金额
    private String sfje;
    private String fxje;//返现金额
    private String qrshsj;//确认收货时间
    private String fhsj;//发货时间
    private String cpjzsj;//参评截止时间
    private String zzwcsj;//最终完成时间
    private String wtgly;//未通过理由
    /**
     * These four values are held as long rather than String, unlike the commented time fields
     * above, so an unset value reads as 0 rather than null.
     */
    private long cssj;
    private long sscsTime;
    private long dqsj;
    private long host_time;
    private long cs_uid;
    private long site;
    /**
     * Uses a nested type of XhsGoodsDetailInfo, so this record and that class share one option
     * shape; changing that nested class changes what both hold.
     */
    private XhsGoodsDetailInfo.CpOptionBean cp_option;
    private String reason;//拒绝理由
    private AddressInfo shdzinfo;
    private int wlcs;
    private String wlcs_name;//物流公司
    /**
     * Has the same element type as appealContent below, so evidence items and appeal items share
     * one structure and one Parcel format.
     */
    private List<XhsOrderDetailCpContent> cpList;//证据图

    private String wldh; // 物流单号
    private String dsfddh;

    /**
     * Public list with accessors too; the getter returns this same list, not a copy.
     */
    public List<String> fbpt;//发布平台类型

    private int status;//订单状态

    private String xy_endtime;
    private int rank_status;// 排名状态
    private int rank_ranking;// 排名
    /**
     * Kept as a String, unlike the int rank fields above, so callers test it by its text rather
     * than by number.
     */
    private String is_prize;// 是否中奖

    public String getArriveTime() {
        return arriveTime;
    }

    public void setArriveTime(String arriveTime) {
        this.arriveTime = arriveTime;
    }

    public int getIs_bonus() {
        return is_bonus;
    }

    public void setIs_bonus(int is_bonus) {
        this.is_bonus = is_bonus;
    }

    public String getReason_closed() {
        return reason_closed;
    }

    public void setReason_closed(String reason_closed) {
        this.reason_closed = reason_closed;
    }

    public String getShow_secret_key() {
        return show_secret_key;
    }

    public void setShow_secret_key(String show_secret_key) {
        this.show_secret_key = show_secret_key;
    }

    public String getBonus_tips() {
        return bonus_tips;
    }

    public void setBonus_tips(String bonus_tips) {
        this.bonus_tips = bonus_tips;
    }

    public String getSy() {
        return this.sy;
    }

    public void setSy(String sy) {
        this.sy = sy;
    }


    public int getCooper_type() {
        return cooper_type;
    }

    public void setCooper_type(int cooper_type) {
        this.cooper_type = cooper_type;
    }

    public int getCooper_status() {
        return cooper_status;
    }

    public void setCooper_status(int cooper_status) {
        this.cooper_status = cooper_status;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getSpjg() {
        return spjg;
    }

    public void setSpjg(String spjg) {
        this.spjg = spjg;
    }

    public String getSyj() {
        return syj;
    }

    public void setSyj(String syj) {
        this.syj = syj;
    }

    public String getCpx() {
        return cpx;
    }

    public void setCpx(String cpx) {
        this.cpx = cpx;
    }

    public String getYf() {
        return yf;
    }

    public void setYf(String yf) {
        this.yf = yf;
    }

    public String getCashback() {
        return cashback;
    }

    public void setCashback(String cashback) {
        this.cashback = cashback;
    }

    public String getFmt() {
        return fmt;
    }

    public void setFmt(String fmt) {
        this.fmt = fmt;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSeckill_price() {
        return seckill_price;
    }

    public void setSeckill_price(String seckill_price) {
        this.seckill_price = seckill_price;
    }

    public String getSpwzdz() {
        return spwzdz;
    }

    public void setSpwzdz(String spwzdz) {
        this.spwzdz = spwzdz;
    }

    public String getCpyq() {
        return cpyq;
    }

    public void setCpyq(String cpyq) {
        this.cpyq = cpyq;
    }

    public String getXdsj() {
        return xdsj;
    }

    public void setXdsj(String xdsj) {
        this.xdsj = xdsj;
    }

    public int getAct_type() {
        return act_type;
    }

    public void setAct_type(int act_type) {
        this.act_type = act_type;
    }

    public long getPid() {
        return pid;
    }

    public void setPid(long pid) {
        this.pid = pid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getZfsj() {
        return zfsj;
    }

    public void setZfsj(String zfsj) {
        this.zfsj = zfsj;
    }

    public int getZffs() {
        return zffs;
    }

    public void setZffs(int zffs) {
        this.zffs = zffs;
    }

    public String getZflsh() {
        return zflsh;
    }

    public void setZflsh(String zflsh) {
        this.zflsh = zflsh;
    }

    public String getJe() {
        return je;
    }

    public void setJe(String je) {
        this.je = je;
    }

    public String getSfje() {
        return sfje;
    }

    public void setSfje(String sfje) {
        this.sfje = sfje;
    }

    public String getFxje() {
        return fxje;
    }

    public void setFxje(String fxje) {
        this.fxje = fxje;
    }

    public String getQrshsj() {
        return qrshsj;
    }

    public void setQrshsj(String qrshsj) {
        this.qrshsj = qrshsj;
    }

    public String getFhsj() {
        return fhsj;
    }

    public void setFhsj(String fhsj) {
        this.fhsj = fhsj;
    }

    public String getCpjzsj() {
        return cpjzsj;
    }

    public void setCpjzsj(String cpjzsj) {
        this.cpjzsj = cpjzsj;
    }

    public String getZzwcsj() {
        return zzwcsj;
    }

    public void setZzwcsj(String zzwcsj) {
        this.zzwcsj = zzwcsj;
    }

    public String getWtgly() {
        return wtgly;
    }

    public void setWtgly(String wtgly) {
        this.wtgly = wtgly;
    }

    public long getCssj() {
        return cssj;
    }

    public void setCssj(long cssj) {
        this.cssj = cssj;
    }

    public long getSscsTime() {
        return sscsTime;
    }

    public void setSscsTime(long sscsTime) {
        this.sscsTime = sscsTime;
    }

    public long getDqsj() {
        return dqsj;
    }

    public void setDqsj(long dqsj) {
        this.dqsj = dqsj;
    }

    public long getHost_time() {
        return host_time;
    }

    public void setHost_time(long host_time) {
        this.host_time = host_time;
    }

    public long getCs_uid() {
        return cs_uid;
    }

    public void setCs_uid(long cs_uid) {
        this.cs_uid = cs_uid;
    }

    public long getSite() {
        return site;
    }

    public void setSite(long site) {
        this.site = site;
    }

    public XhsGoodsDetailInfo.CpOptionBean getCp_option() {
        return cp_option;
    }

    public void setCp_option(XhsGoodsDetailInfo.CpOptionBean cp_option) {
        this.cp_option = cp_option;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public AddressInfo getShdzinfo() {
        return shdzinfo;
    }

    public void setShdzinfo(AddressInfo shdzinfo) {
        this.shdzinfo = shdzinfo;
    }

    public int getWlcs() {
        return wlcs;
    }

    public void setWlcs(int wlcs) {
        this.wlcs = wlcs;
    }

    public String getWlcs_name() {
        return wlcs_name;
    }

    public void setWlcs_name(String wlcs_name) {
        this.wlcs_name = wlcs_name;
    }

    public List<XhsOrderDetailCpContent> getCpList() {
        return cpList;
    }

    public void setCpList(List<XhsOrderDetailCpContent> cpList) {
        this.cpList = cpList;
    }

    public String getWldh() {
        return wldh;
    }

    public void setWldh(String wldh) {
        this.wldh = wldh;
    }

    public String getDsfddh() {
        return dsfddh;
    }

    public void setDsfddh(String dsfddh) {
        this.dsfddh = dsfddh;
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

    public String getXy_endtime() {
        return xy_endtime;
    }

    public void setXy_endtime(String xy_endtime) {
        this.xy_endtime = xy_endtime;
    }
    /**
     * Declared here among the methods; Java does not tie a field's behaviour to where it is
     * declared, so this placement has no effect.
     */
    private String trialdesc;

    public String getTrialdesc() {
        return trialdesc;
    }

    public void setTrialdesc(String trialdesc) {
        this.trialdesc = trialdesc;
    }
    /**
     * Public field that also has accessors; both reach the same nested refund log object, which
     * may be null when unset.
     */
    public XhsOrderRefundLog refundLog;

    public XhsOrderRefundLog getRefundLog() {
        return refundLog;
    }

    public void setRefundLog(XhsOrderRefundLog refundLog) {
        this.refundLog = refundLog;
    }
    /**
     * Public list of the same item type as cpList; it stays null until set.
     */
    public List<XhsOrderDetailCpContent> appealContent;

    public List<XhsOrderDetailCpContent> getAppealContent() {
        return appealContent;
    }

    public void setAppealContent(List<XhsOrderDetailCpContent> appealContent) {
        this.appealContent = appealContent;
    }

    private int emvrank;// 是否参与活动

    /**
     * Another nested type borrowed from XhsGoodsDetailInfo, paired with the emvrank flag above.
     */
    private XhsGoodsDetailInfo.EmvrankSettings emvrank_settings;

    public int getEmvrank() {
        return emvrank;
    }

    public void setEmvrank(int emvrank) {
        this.emvrank = emvrank;
    }

    public XhsGoodsDetailInfo.EmvrankSettings getEmvrank_settings() {
        return emvrank_settings;
    }

    public void setEmvrank_settings(XhsGoodsDetailInfo.EmvrankSettings emvrank_settings) {
        this.emvrank_settings = emvrank_settings;
    }

    public int getRank_status() {
        return rank_status;
    }

    public void setRank_status(int rank_status) {
        this.rank_status = rank_status;
    }

    public int getRank_ranking() {
        return rank_ranking;
    }

    public void setRank_ranking(int rank_ranking) {
        this.rank_ranking = rank_ranking;
    }

    private SubjectBean subject;

    public SubjectBean getSubject() {
        return subject;
    }

    public void setSubject(SubjectBean subject) {
        this.subject = subject;
    }

    public String getIs_prize() {
        return is_prize;
    }

    public void setIs_prize(String is_prize) {
        this.is_prize = is_prize;
    }

    /**
     * Can be sent through a Parcel. writeToParcel and the Parcel constructor must list the fields
     * in the same order and with the same types, or every later value is read into the wrong
     * field.
     */
    public static class SubjectBean implements Parcelable {
        /**
         * Android rebuilds a Parcelable by finding a public static final field with this exact
         * name. createFromParcel hands the Parcel to the protected constructor, and newArray
         * returns an array of the requested size filled with nulls.
         */
        public static final Creator<SubjectBean> CREATOR = new Creator<SubjectBean>() {
            @Override
            public SubjectBean createFromParcel(Parcel in) {
                return new SubjectBean(in);
            }

            @Override
            public SubjectBean[] newArray(int size) {
                return new SubjectBean[size];
            }
        };
        private int id;
        private int number;
        private boolean isClock;
        private int subject_type;
        private String title;
        private String rule;
        private String logo;
        /**
         * A nested Parcelable object, written last and read last, and allowed to be null.
         */
        private TopicInfo parentSubject;

        public TopicInfo getParentSubject() {
            return parentSubject;
        }

        public void setParentSubject(TopicInfo parentSubject) {
            this.parentSubject = parentSubject;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        /**
         * Named in the usual boolean bean style, so the property is exposed as "clock" while the
         * field keeps the name isClock.
         */
        public boolean isClock() {
            return isClock;
        }

        /**
         * The parameter is named clock, not isClock, so the assignment needs no this prefix to
         * reach the field.
         */
        public void setClock(boolean clock) {
            isClock = clock;
        }

        public int getSubject_type() {
            return subject_type;
        }

        public void setSubject_type(int subject_type) {
            this.subject_type = subject_type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getRule() {
            return rule;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        @Override
        public int describeContents() {
            // Returning 0 declares that the written contents hold no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order is id, number, isClock, subject_type, title, rule, logo, parentSubject;
            // the Parcel constructor reads in this same sequence.
            dest.writeInt(this.id);
            dest.writeInt(this.number);
            // Parcel has no simple boolean write here, so the flag goes out as a byte of 1 or 0,
            // and the read side treats any nonzero byte as true.
            dest.writeByte(this.isClock ? (byte) 1 : (byte) 0);
            dest.writeInt(this.subject_type);
            dest.writeString(this.title);
            dest.writeString(this.rule);
            dest.writeString(this.logo);
            // writeParcelable writes the object's class name before its contents, or a null marker
            // when the field is null, so a null parentSubject is read back as null.
            dest.writeParcelable(this.parentSubject, flags);
        }

        /**
         * Called by CREATOR.createFromParcel and fills the fields in the exact order writeToParcel
         * wrote them.
         */
        protected SubjectBean(Parcel in) {
            this.id = in.readInt();
            this.number = in.readInt();
            this.isClock = in.readByte() != 0;
            this.subject_type = in.readInt();
            this.title = in.readString();
            this.rule = in.readString();
            this.logo = in.readString();
            // Read last to match the write side; readParcelable uses the class name stored by
            // writeParcelable to find the TopicInfo creator through the class loader passed in.
            this.parentSubject = in.readParcelable(XhsOrderRefundLog.class.getClassLoader());
        }
    }

    public static class XhsOrderRefundLog implements Parcelable {

        @SerializedName("id")
        public String id;
        @SerializedName("orderid")
        public String orderid;
        @SerializedName("uid")
        public String uid;
        @SerializedName("remark")
        public String remark;
        @SerializedName("add_time")
        public String add_time;

        @Override
        public boolean equals(Object o) {
            // The identity check returns early; comparing getClass() rather than using instanceof
            // means a subclass instance is never equal to an instance of this class.
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            XhsOrderRefundLog that = (XhsOrderRefundLog) o;
            // Objects.equals is null-safe, so two null values count as equal. For example, two
            // logs with the same id, orderid and uid, and with both remark and add_time null, are
            // equal.
            return Objects.equals(id, that.id) &&
                    Objects.equals(orderid, that.orderid) &&
                    Objects.equals(uid, that.uid) &&
                    Objects.equals(remark, that.remark) &&
                    Objects.equals(add_time, that.add_time);
        }

        @Override
        public int hashCode() {
            // Hashes the same five fields that equals compares, so equal logs always produce equal
            // hash codes, as HashMap and HashSet require.
            return Objects.hash(id, orderid, uid, remark, add_time);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Written in the order id, orderid, uid, remark, add_time; writeString keeps nulls, so
            // an unset field comes back as null.
            dest.writeString(this.id);
            dest.writeString(this.orderid);
            dest.writeString(this.uid);
            dest.writeString(this.remark);
            dest.writeString(this.add_time);
        }

        /**
         * Builds an empty log with every field null; Gson or callers can fill the public fields
         * afterwards.
         */
        public XhsOrderRefundLog() {
        }

        /**
         * Reads the five strings in the same order writeToParcel wrote them.
         */
        protected XhsOrderRefundLog(Parcel in) {
            this.id = in.readString();
            this.orderid = in.readString();
            this.uid = in.readString();
            this.remark = in.readString();
            this.add_time = in.readString();
        }

        /**
         * Required Parcelable factory; newArray gives a null-filled array of the requested length.
         */
        public static final Creator<XhsOrderRefundLog> CREATOR = new Creator<XhsOrderRefundLog>() {
            @Override
            public XhsOrderRefundLog createFromParcel(Parcel source) {
                return new XhsOrderRefundLog(source);
            }

            @Override
            public XhsOrderRefundLog[] newArray(int size) {
                return new XhsOrderRefundLog[size];
            }
        };
    }

    /**
     * Holds one item with two int platform fields, a url and an image list. It is used as the
     * element type of both cpList and appealContent.
     */
    public static class XhsOrderDetailCpContent implements Parcelable {

        @SerializedName("plat")
        public int plat;
        @SerializedName("url")
        public String url;
        @SerializedName("platform")
        public int platform;
        @SerializedName("image")
        public List<ImageInfo> image;

        /**
         * Copies plat into platform, so both fields start with the same value and image stays
         * null. For example, new XhsOrderDetailCpContent(2, url) gives plat 2 and platform 2.
         */
        public XhsOrderDetailCpContent(int plat, String url) {
            this.plat = plat;
            this.url = url;
            this.platform = plat;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            XhsOrderDetailCpContent that = (XhsOrderDetailCpContent) o;
            // The ints are compared with ==, while url and image use null-safe Objects.equals. For
            // the image lists this relies on List.equals, which compares elements pairwise in
            // order, so the same images in a different order are not equal.
            return plat == that.plat &&
                    platform == that.platform &&
                    Objects.equals(url, that.url) &&
                    Objects.equals(image, that.image);
        }

        @Override
        public int hashCode() {

            // Uses the same four fields as equals, with the ints autoboxed by Objects.hash, so
            // equal items hash alike.
            return Objects.hash(plat, platform, url, image);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order is plat, platform, url, image; the Parcel constructor reads in this
            // sequence, so the two ints must not be swapped on only one side.
            dest.writeInt(this.plat);
            dest.writeInt(this.platform);
            dest.writeString(this.url);
            // writeTypedList writes the element count, or -1 when the list is null, and then each
            // ImageInfo's own parcel data.
            dest.writeTypedList(this.image);
        }

        /**
         * Leaves both ints at 0 and url and image null, unlike the two-argument constructor, which
         * sets platform from plat.
         */
        public XhsOrderDetailCpContent() {
        }

        protected XhsOrderDetailCpContent(Parcel in) {
            this.plat = in.readInt();
            this.platform = in.readInt();
            this.url = in.readString();
            // createTypedArrayList returns null when it reads the -1 count, so a null image list
            // stays null after a round trip, while an empty list comes back as an empty ArrayList.
            this.image = in.createTypedArrayList(ImageInfo.CREATOR);
        }

        /**
         * Required Parcelable factory that passes the Parcel to the protected constructor;
         * newArray returns a null-filled array of the given size.
         */
        public static final Creator<XhsOrderDetailCpContent> CREATOR = new Creator<XhsOrderDetailCpContent>() {
            @Override
            public XhsOrderDetailCpContent createFromParcel(Parcel source) {
                return new XhsOrderDetailCpContent(source);
            }

            @Override
            public XhsOrderDetailCpContent[] newArray(int size) {
                return new XhsOrderDetailCpContent[size];
            }
        };
    }
}
