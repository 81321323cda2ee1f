/*
 * Carries one goods-detail record that Gson fills from JSON, using the keys named in
 * @SerializedName or, where no annotation is given, the field names. The same record can pass
 * between Android components as a Parcelable. The outer class writes its scalars, string lists and
 * nested objects to a Parcel in writeToParcel. The protected Parcel constructor, called through
 * CREATOR, reads them back in the same order. Nested types for content blocks, tags, cooperation
 * rewards, ranking settings, key material and option values follow the same pattern, each with its
 * own CREATOR. The outer class hands lists to those creators and single objects to readParcelable,
 * and its read and write sequences must stay in step, because one misplaced value shifts every
 * later field.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * Fields are public and filled by reflection. A record built by Gson or by the no-argument
 * constructor therefore keeps null strings and lists, zero numbers and false flags for any key the
 * JSON omits, so callers reading lists such as bzzx, xq or lbt must allow for null.
 */
public class XhsGoodsDetailInfo implements Parcelable {
    @SerializedName("notShippedArea")
    public String notShippedArea;
    @SerializedName("sy")
    public String sy;
    @SerializedName("xwfh")
    public String xwfh;
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("type")
    public int type;
    @SerializedName("brandid")
    public int brandid;
    @SerializedName("brandname")
    public String brandname;
    @SerializedName("brand_text")
    public String brandText;
    @SerializedName("brand_pic")
    public String brandPic;
    @SerializedName("tjy")
    public String tjy;
    @SerializedName("kc")
    public int kc;
    @SerializedName("sykc")
    public int sykc;
    @SerializedName("spjg")
    public String spjg;
    @SerializedName("syj")
    public String syj;
    @SerializedName("cpx")
    public String cpx;
    @SerializedName("yf")
    public String yf;
    @SerializedName("vcount")
    public int vcount;
    @SerializedName("fwbz")
    public int fwbz;
    @SerializedName("wl")
    public int wl;
    @SerializedName("showcp")
    public int showcp;
    @SerializedName("bzzx")
    public List<String> bzzx;
    @SerializedName("fbpt")
    public List<String> fbpt;
    @SerializedName("bmrs")
    public int bmrs;
    @SerializedName("wlnr")
    public List<String> wlnr;
    @SerializedName("fwbznr")
    public List<String> fwbznr;
    @SerializedName("cpyq")
    public String cpyq;
    @SerializedName("xq")
    public List<XhsGoodsDetailContent> xq;
    @SerializedName("fmt")
    public String fmt;
    @SerializedName("lbt")
    public List<ImageInfo> lbt;
    private List<SpTagBean> sp_tag;
    @SerializedName("kssj")
    public long kssj;
    @SerializedName("jssj")
    public long jssj;
    @SerializedName("sqjz")
    public long sqjz;
    /**
     * 审核 开始时间
     */
    @SerializedName("audit_start_time")
    public long auditStartTime;
    /**
     * 审核 结束时间
     */
    @SerializedName("audit_end_time")
    public long auditEndTime;
    /**
     * 资料未完善
     */
    @SerializedName("userProfile")
    public boolean userProfile;
    /**
     * 是否禁止申请
     */
    @SerializedName("forbidApply")
    public boolean forbidApply;
    @SerializedName("isAuth")
    public boolean isAuth;
    /**
     * 申请状态
     */
    @SerializedName("status")
    public int status;
    @SerializedName("huizhang")
    public boolean huizhang;
    @SerializedName("cphz")
    public int cphz;
    @SerializedName("act_type")
    public int actType;
    /**
     * 秒杀价格
     */
    @SerializedName("seckill_price")
    public String seckillPrice;
    @SerializedName("cashback")
    public String cashback;
    @SerializedName("currentTime")
    public long currentTime;
    @SerializedName("orderid")
    public String orderid;
    @SerializedName("share_content")
    public ShareContent shareContent;
    @SerializedName("spwzdz")
    public String spwzdz;
    /**
     * 是否有Emv数据榜榜单 1有数据榜，0没有
     */
    @SerializedName("emvrank")
    public int emvrank;
    @SerializedName("trialdesc")
    public String trialdesc;
    /**
     * 粉丝要求
     */
    @SerializedName("fsyq")
    public String fsyq;
    /**
     * 申请理由标签1：常规 2:分类
     */
    @SerializedName("apply_reason_conf")
    public String applyReasonConf;
    /**
     * Tab 类型 0=其他 1= 蒲公英
     */
    @SerializedName("nav_type")
    public String navType;

    /**
     * 排行榜排名
     */
    @SerializedName("rank_ranking")
    public int rankRanking;

    /**
     * 排行榜状态 1排行中 2 排行结束
     */
    public int rank_status;

    @SerializedName("show_secret_key")
    public String show_secret_key;


    public List<SpTagBean> getSp_tag() {
        return sp_tag;
    }

    public void setSp_tag(List<SpTagBean> sp_tag) {
        this.sp_tag = sp_tag;
    }

    public String getFsyq() {
        return fsyq;
    }

    public void setFsyq(String fsyq) {
        this.fsyq = fsyq;
    }

    public int getRankRanking() {
        return rankRanking;
    }

    public void setRankRanking(int rankRanking) {
        this.rankRanking = rankRanking;
    }


    public static class SpTagBean implements Parcelable {
        /**
         * id : 2
         * title : 防打架正品隐形眼镜盒跳
         */

        @SerializedName("id")
        private String idX;
        private String title;

        public String getIdX() {
            return idX;
        }

        public void setIdX(String idX) {
            this.idX = idX;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Reads idX and then title, the order writeToParcel writes them; swapping either side
         * would put the title into idX.
         */
        protected SpTagBean(Parcel in) {
            idX = in.readString();
            title = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(idX);
            dest.writeString(title);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by createTypedArrayList in the outer Parcel constructor to rebuild each sp_tag
         * element.
         */
        public static final Creator<SpTagBean> CREATOR = new Creator<SpTagBean>() {
            @Override
            public SpTagBean createFromParcel(Parcel in) {
                return new SpTagBean(in);
            }

            @Override
            public SpTagBean[] newArray(int size) {
                return new SpTagBean[size];
            }
        };
    }


    @SerializedName("xy_endtime")
    public String xy_endtime;

    @SerializedName("union_type")
    public int unionType;//1机构，2组队

    @SerializedName("join_wechat_status")
    public int joinWechatStatus;//0未入群，1已入群，入群成功，2入群失败

    /**
     * Rebuilt from the parcel through ResUserInfo.CREATOR, so ResUserInfo's own read and write
     * order becomes part of this record's stream.
     */
    @SerializedName("apply_kol")
    public List<ResUserInfo> applyKol;

    /**
     * Parcelled with writeTypedList and rebuilt with CooperReward.CREATOR. It stays null when the
     * JSON has no cooper_reward key.
     */
    @SerializedName("cooper_reward")
    public List<CooperReward> cooperReward;

    public int getRank_status() {
        return rank_status;
    }

    public void setRank_status(int rank_status) {
        this.rank_status = rank_status;
    }


    @SerializedName("cooper_type")
    public String cooperType;

    /**
     * One reward row in cooperReward. All three values are kept as strings exactly as the JSON
     * gives them, and the codes platform_id may take are listed on that field.
     */
    public static class CooperReward implements Parcelable {
        /**
         * platform_id
         * 1 抖音
         * 2快手
         * 3小红书
         * 4 B站
         * 5 知乎
         * 6 微博
         */
        @SerializedName("platform_id")
        public String platformId;

        @SerializedName("followers_count")
        public String followersCount;

        @SerializedName("reward")
        public String reward;

        /**
         * Needed because the only other constructor takes a Parcel. Gson and callers use this one,
         * and it leaves all three fields null.
         */
        public CooperReward() {
        }

        /**
         * Value equality over the three strings, with Objects.equals letting two nulls match.
         * getClass is compared, so a subclass instance never equals a plain CooperReward. hashCode
         * hashes the same three fields, so equal rows hash alike.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            CooperReward that = (CooperReward) o;
            return Objects.equals(platformId, that.platformId) && Objects.equals(followersCount, that.followersCount) && Objects.equals(reward, that.reward);
        }

        @Override
        public int hashCode() {
            return Objects.hash(platformId, followersCount, reward);
        }

        /**
         * Reads platformId, followersCount and reward in that order, which must mirror
         * writeToParcel.
         */
        protected CooperReward(Parcel in) {
            platformId = in.readString();
            followersCount = in.readString();
            reward = in.readString();
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(platformId);
            dest.writeString(followersCount);
            dest.writeString(reward);
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Refills an existing instance from a Parcel in the same order the Parcel constructor
         * uses, overwriting all three fields.
         */
        public void readFromParcel(Parcel dest) {
            platformId = dest.readString();
            followersCount = dest.readString();
            reward = dest.readString();
        }

        /**
         * Called once per element by createTypedArrayList in the outer Parcel constructor when
         * cooperReward is rebuilt.
         */
        public static final Creator<CooperReward> CREATOR = new Creator<CooperReward>() {
            @Override
            public CooperReward createFromParcel(Parcel in) {
                return new CooperReward(in);
            }

            @Override
            public CooperReward[] newArray(int size) {
                return new CooperReward[size];
            }
        };
    }


    /**
     * Holds three long values, which Gson maps from the keys pic, text and video by field name.
     * The comment above lists example values; the code stores them as plain longs and gives them
     * no further meaning.
     */
    public static class CpOptionBean implements Parcelable {
        /**
         * pic : 1698692640
         * text : 1698692640
         * video : 1698692640
         */
        private long pic;
        private long text;
        private long video;

        /**
         * Reads pic, text and video as longs in the order writeToParcel writes them.
         */
        protected CpOptionBean(Parcel in) {
            pic = in.readLong();
            text = in.readLong();
            video = in.readLong();
        }

        public static final Creator<CpOptionBean> CREATOR = new Creator<CpOptionBean>() {
            @Override
            public CpOptionBean createFromParcel(Parcel in) {
                return new CpOptionBean(in);
            }

            @Override
            public CpOptionBean[] newArray(int size) {
                return new CpOptionBean[size];
            }
        };

        public long getPic() {
            return pic;
        }

        public void setPic(long pic) {
            this.pic = pic;
        }

        public long getText() {
            return text;
        }

        public void setText(long text) {
            this.text = text;
        }

        public long getVideo() {
            return video;
        }

        public void setVideo(long video) {
            this.video = video;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the three longs in the order the Parcel constructor reads them back.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(pic);
            dest.writeLong(text);
            dest.writeLong(video);
        }
    }


    //--------------------- 秘钥素材 start-----------------------------

    /**
     * 秘钥素材
     */
    private SecketKeyParam secret_key_param;


    /**
     * Returns the nested key material, which stays null when the JSON lacks a secret_key_param
     * object.
     */
    public SecketKeyParam getSecret_key_param() {
        return secret_key_param;
    }

    public void setSecret_key_param(SecketKeyParam secret_key_param) {
        this.secret_key_param = secret_key_param;
    }

    /**
     * Holds secret_pic and secret_desc, both mapped by field name and both parcelled as strings.
     */
    public static class SecketKeyParam implements Parcelable {

        /**
         * secret_desc : 参考版本
         */
        private String secret_pic;
        private String secret_desc;

        public String getSecret_pic() {
            return secret_pic;
        }

        public void setSecret_pic(String secret_pic) {
            this.secret_pic = secret_pic;
        }

        public String getSecret_desc() {
            return secret_desc;
        }

        public void setSecret_desc(String secret_desc) {
            this.secret_desc = secret_desc;
        }

        /**
         * Reads secret_pic before secret_desc, matching writeToParcel.
         */
        protected SecketKeyParam(Parcel in) {
            secret_pic = in.readString();
            secret_desc = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(secret_pic);
            dest.writeString(secret_desc);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<SecketKeyParam> CREATOR = new Creator<SecketKeyParam>() {
            @Override
            public SecketKeyParam createFromParcel(Parcel in) {
                return new SecketKeyParam(in);
            }

            @Override
            public SecketKeyParam[] newArray(int size) {
                return new SecketKeyParam[size];
            }
        };
    }

    //--------------------- 秘钥素材 end-----------------------------


    @SerializedName("is_bonus")
    public int isbonus;

    @SerializedName("bonus_tips")
    public String bonusTips;

    @SerializedName("boolinvite")
    public boolean boolinvite;

    @SerializedName("bind_phone")
    public boolean bindPhone;

    @SerializedName("inviteStatus")
    public String inviteStatus;

    /**
     * Gson uses this constructor when decoding, so every field keeps its Java default until a JSON
     * value is written into it.
     */
    public XhsGoodsDetailInfo() {

    }

    /**
     * One block of the xq list, made of the type, content and src strings and the ints h and w.
     * equals and hashCode both use all five, so two separate blocks with the same values compare
     * equal and hash alike.
     */
    public static class XhsGoodsDetailContent implements Parcelable {
        public XhsGoodsDetailContent() {

        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            XhsGoodsDetailContent that = (XhsGoodsDetailContent) o;
            return h == that.h && w == that.w && Objects.equals(type, that.type) && Objects.equals(content, that.content) && Objects.equals(src, that.src);
        }

        @Override
        public int hashCode() {
            return Objects.hash(type, content, src, h, w);
        }

        @SerializedName("type")
        public String type;
        @SerializedName("content")
        public String content;
        @SerializedName("src")
        public String src;
        @SerializedName("h")
        public int h;
        @SerializedName("w")
        public int w;

        /**
         * Reads type, content, src, h and w in that order, with the two ints last; writeToParcel
         * must write exactly this sequence.
         */
        protected XhsGoodsDetailContent(Parcel in) {
            type = in.readString();
            content = in.readString();
            src = in.readString();
            h = in.readInt();
            w = in.readInt();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(type);
            dest.writeString(content);
            dest.writeString(src);
            dest.writeInt(h);
            dest.writeInt(w);
        }

        public static final Creator<XhsGoodsDetailContent> CREATOR = new Creator<XhsGoodsDetailContent>() {
            @Override
            public XhsGoodsDetailContent createFromParcel(Parcel in) {
                return new XhsGoodsDetailContent(in);
            }

            @Override
            public XhsGoodsDetailContent[] newArray(int size) {
                return new XhsGoodsDetailContent[size];
            }
        };
    }

    /**
     * Rebuilds a record from a Parcel produced by writeToParcel, reading each field with the
     * matching typed call in the identical sequence. The Parcel carries no field names, so each
     * read takes whatever value comes next. If one side writes an int where the other reads a
     * string, every later field is misread.
     */
    protected XhsGoodsDetailInfo(Parcel in) {
        id = in.readString();
        name = in.readString();
        type = in.readInt();
        brandid = in.readInt();
        brandname = in.readString();
        brandText = in.readString();
        brandPic = in.readString();
        tjy = in.readString();
        kc = in.readInt();
        sykc = in.readInt();
        spjg = in.readString();
        syj = in.readString();
        cpx = in.readString();
        yf = in.readString();
        vcount = in.readInt();
        fwbz = in.readInt();
        wl = in.readInt();
        showcp = in.readInt();
        bzzx = in.createStringArrayList();
        fbpt = in.createStringArrayList();
        bmrs = in.readInt();
        wlnr = in.createStringArrayList();
        fwbznr = in.createStringArrayList();
        cpyq = in.readString();
        // Typed lists need the element's CREATOR. For xq, XhsGoodsDetailContent.CREATOR calls that
        // class's Parcel constructor once per element.
        xq = in.createTypedArrayList(XhsGoodsDetailContent.CREATOR);
        fmt = in.readString();
        // ImageInfo.CREATOR does the same for lbt, so ImageInfo's own read order governs this part
        // of the stream.
        lbt = in.createTypedArrayList(ImageInfo.CREATOR);

        sp_tag = in.createTypedArrayList(SpTagBean.CREATOR);
        kssj = in.readLong();
        jssj = in.readLong();
        sqjz = in.readLong();
        auditStartTime = in.readLong();
        auditEndTime = in.readLong();
        // Booleans travel as one byte each. writeToParcel writes 1 for true and 0 for false, and
        // any nonzero byte reads back as true.
        userProfile = in.readByte() != 0;
        forbidApply = in.readByte() != 0;
        isAuth = in.readByte() != 0;
        status = in.readInt();
        huizhang = in.readByte() != 0;
        cphz = in.readInt();
        actType = in.readInt();
        seckillPrice = in.readString();
        cashback = in.readString();
        currentTime = in.readLong();
        orderid = in.readString();
        // readParcelable needs a class loader to resolve the concrete class recorded in the
        // stream, so the loader of ShareContent is passed.
        shareContent = in.readParcelable(ShareContent.class.getClassLoader());
        spwzdz = in.readString();
        emvrank = in.readInt();
        trialdesc = in.readString();
        fsyq = in.readString();
        applyReasonConf = in.readString();
        navType = in.readString();
        rankRanking = in.readInt();
        rank_status = in.readInt();
        show_secret_key = in.readString();
        xy_endtime = in.readString();
        unionType = in.readInt();
        joinWechatStatus = in.readInt();
        // spStatus and applyStatus are declared near the end of the class but are read here, right
        // after joinWechatStatus. What must match writeToParcel is the position in this sequence,
        // not the declaration order.
        spStatus = in.readInt();

        applyStatus = in.readInt();

        isbonus = in.readInt();
        bonusTips = in.readString();
        boolinvite = in.readByte() != 0;
        bindPhone = in.readByte() != 0;
        inviteStatus = in.readString();
        // The three nested objects come next, and each may be null. A new field is least
        // disruptive when appended at the end both here and in writeToParcel.
        emvrank_settings = in.readParcelable(EmvrankSettings.class.getClassLoader());

        secret_key_param = in.readParcelable(SecketKeyParam.class.getClassLoader());
        cp_option = in.readParcelable(CpOptionBean.class.getClassLoader());
        // notShippedArea, sy and xwfh are the first fields declared, yet they sit near the end of
        // the stream, so their position must be kept in step with writeToParcel.
        notShippedArea = in.readString();
        sy = in.readString();
        xwfh = in.readString();
        applyKol = in.createTypedArrayList(ResUserInfo.CREATOR);
        cooperReward = in.createTypedArrayList(CooperReward.CREATOR);
        cooperType = in.readString();

    }

    /**
     * Writes every field the class declares, including the nested objects and lists, in the order
     * the Parcel constructor reads them. flags is passed on to writeParcelable for the single
     * nested objects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeInt(type);
        dest.writeInt(brandid);
        dest.writeString(brandname);
        dest.writeString(brandText);
        dest.writeString(brandPic);
        dest.writeString(tjy);
        dest.writeInt(kc);
        dest.writeInt(sykc);
        dest.writeString(spjg);
        dest.writeString(syj);
        dest.writeString(cpx);
        dest.writeString(yf);
        dest.writeInt(vcount);
        dest.writeInt(fwbz);
        dest.writeInt(wl);
        dest.writeInt(showcp);
        // writeStringList pairs with createStringArrayList on the reading side. Changing either to
        // a different Parcel list call would break the format.
        dest.writeStringList(bzzx);
        dest.writeStringList(fbpt);
        dest.writeInt(bmrs);
        dest.writeStringList(wlnr);
        dest.writeStringList(fwbznr);
        dest.writeString(cpyq);
        // writeTypedList writes each element's own writeToParcel output, so the nested class's
        // field order becomes part of this record's stream.
        dest.writeTypedList(xq);
        dest.writeString(fmt);
        dest.writeTypedList(lbt);

        dest.writeTypedList(sp_tag);

        dest.writeLong(kssj);
        dest.writeLong(jssj);
        dest.writeLong(sqjz);
        dest.writeLong(auditStartTime);
        dest.writeLong(auditEndTime);
        // true becomes byte 1 and false byte 0; the reader turns them back into booleans by
        // comparing with zero.
        dest.writeByte((byte) (userProfile ? 1 : 0));
        dest.writeByte((byte) (forbidApply ? 1 : 0));
        dest.writeByte((byte) (isAuth ? 1 : 0));
        dest.writeInt(status);
        dest.writeByte((byte) (huizhang ? 1 : 0));
        dest.writeInt(cphz);
        dest.writeInt(actType);
        dest.writeString(seckillPrice);
        dest.writeString(cashback);
        dest.writeLong(currentTime);
        dest.writeString(orderid);
        // writeParcelable stores the object's class name ahead of its content, which is why the
        // reading side passes a class loader.
        dest.writeParcelable(shareContent, flags);
        dest.writeString(spwzdz);
        dest.writeInt(emvrank);
        dest.writeString(trialdesc);
        dest.writeString(fsyq);
        dest.writeString(applyReasonConf);
        dest.writeString(navType);
        dest.writeInt(rankRanking);
        dest.writeInt(rank_status);
        dest.writeString(show_secret_key);
        dest.writeString(xy_endtime);
        dest.writeInt(unionType);
        dest.writeInt(joinWechatStatus);
        // Written between joinWechatStatus and isbonus, mirroring the read side.
        dest.writeInt(spStatus);
        dest.writeInt(applyStatus);
        dest.writeInt(isbonus);
        dest.writeString(bonusTips);
        dest.writeByte((byte) (boolinvite ? 1 : 0));
        dest.writeByte((byte) (bindPhone ? 1 : 0));
        dest.writeString(inviteStatus);
        // The settings object is written whole, including its top_reward and bonus_reward lists,
        // through EmvrankSettings.writeToParcel.
        dest.writeParcelable(emvrank_settings, flags);

        dest.writeParcelable(secret_key_param, flags);
        dest.writeParcelable(cp_option, flags);
        dest.writeString(notShippedArea);
        dest.writeString(sy);
        dest.writeString(xwfh);
        dest.writeTypedList(applyKol);
        dest.writeTypedList(cooperReward);
        dest.writeString(cooperType);
    }

    /**
     * Returning 0 declares that no file descriptors are among the parcelled contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Lets Intents and Bundles rebuild a record. createFromParcel calls the Parcel constructor,
     * and newArray supplies typed arrays when records are parcelled as an array.
     */
    public static final Creator<XhsGoodsDetailInfo> CREATOR = new Creator<XhsGoodsDetailInfo>() {
        @Override
        public XhsGoodsDetailInfo createFromParcel(Parcel in) {
            return new XhsGoodsDetailInfo(in);
        }

        @Override
        public XhsGoodsDetailInfo[] newArray(int size) {
            return new XhsGoodsDetailInfo[size];
        }
    };

    /**
     * spStatus : 1
     * applyStatus : 1
     */
    @SerializedName("sp_status")
    public int spStatus;//1 为正常，2 为已下架
    @SerializedName("apply_status")
    public int applyStatus;//1：已申请可以取消申请 不在这里管，2：待提交发货信息 3：待上传物流信息和采购订单信息 4：申请已被驳回，7：待提交说明

    public String getTrialdesc() {
        return trialdesc;
    }

    public void setTrialdesc(String trialdesc) {
        this.trialdesc = trialdesc;
    }

    /**
     * Builds a partial record with only fmt, name and syj set. Every other field keeps its
     * default, so lists such as xq and lbt are null and numeric fields are 0.
     */
    public XhsGoodsDetailInfo(String fmt, String name, String syj) {
        this.fmt = fmt;
        this.name = name;
        this.syj = syj;
    }

    public int getEmvrank() {
        return emvrank;
    }

    public void setEmvrank(int emvrank) {
        this.emvrank = emvrank;
    }

    /**
     * 排行榜奖励配置
     */

    @SerializedName("emvrank_settings")
    public EmvrankSettings emvrank_settings;

    public EmvrankSettings getEmvrank_settings() {
        return emvrank_settings;
    }

    public void setEmvrank_settings(EmvrankSettings emvrank_settings) {
        this.emvrank_settings = emvrank_settings;
    }

    /**
     * Ranking reward settings held in emvrank_settings, with every field mapped by its own name.
     * Values such as reward and first_reward are kept as strings, while topnum,
     * rank_scoring_status and rank_is_prize are ints. The two lists hold per-rank entries and
     * per-platform bonus entries.
     */
    public static class EmvrankSettings implements Parcelable {
        /**
         * id : 114
         * reward : 1402
         * topnum : 50
         * ruledesc : 测试蒲公英产品排行活动
         * is_old : 1
         * first_reward : 500
         * rank_scoring_status : 1
         */

        private String id;
        private String spid;
        private String reward;
        private int topnum;
        private String ruledesc;
        private String create_time;
        private String update_time;
        private String is_old;
        private String first_reward;
        private int rank_scoring_status;

        private int rank_is_prize; //是否配置邮费

        /**
         * 平台出榜时间
         */
        private String rank_publish_time;

        public String getRank_publish_time() {
            return rank_publish_time;
        }

        public void setRank_publish_time(String rank_publish_time) {
            this.rank_publish_time = rank_publish_time;
        }

        public int getRank_is_prize() {
            return rank_is_prize;
        }

        public void setRank_is_prize(int rank_is_prize) {
            this.rank_is_prize = rank_is_prize;
        }

        /**
         * ranking : 1
         * reward : 120
         */

        private List<TopRewardBean> top_reward;
        /**
         * reward : 450
         * platform_id : 2
         * followers_count : 5000
         * interact_count : 5000
         */

        private List<BonusRewardBean> bonus_reward;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSpid() {
            return spid;
        }

        public void setSpid(String spid) {
            this.spid = spid;
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }

        public int getTopnum() {
            return topnum;
        }

        public void setTopnum(int topnum) {
            this.topnum = topnum;
        }

        public String getRuledesc() {
            return ruledesc;
        }

        public void setRuledesc(String ruledesc) {
            this.ruledesc = ruledesc;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getIs_old() {
            return is_old;
        }

        public void setIs_old(String is_old) {
            this.is_old = is_old;
        }

        public String getFirst_reward() {
            return first_reward;
        }

        public void setFirst_reward(String first_reward) {
            this.first_reward = first_reward;
        }

        public int getRank_scoring_status() {
            return rank_scoring_status;
        }

        public void setRank_scoring_status(int rank_scoring_status) {
            this.rank_scoring_status = rank_scoring_status;
        }

        public List<TopRewardBean> getTop_reward() {
            return top_reward;
        }

        public void setTop_reward(List<TopRewardBean> top_reward) {
            this.top_reward = top_reward;
        }

        public List<BonusRewardBean> getBonus_reward() {
            return bonus_reward;
        }

        public void setBonus_reward(List<BonusRewardBean> bonus_reward) {
            this.bonus_reward = bonus_reward;
        }


        /**
         * Reads twelve scalar fields and then the two lists, each list through its element class's
         * CREATOR. writeToParcel must follow the same sequence, including rank_is_prize and
         * rank_publish_time ahead of the lists.
         */
        protected EmvrankSettings(Parcel in) {
            id = in.readString();
            spid = in.readString();
            reward = in.readString();
            topnum = in.readInt();
            ruledesc = in.readString();
            create_time = in.readString();
            update_time = in.readString();
            is_old = in.readString();
            first_reward = in.readString();
            rank_scoring_status = in.readInt();
            rank_is_prize = in.readInt();
            rank_publish_time = in.readString();
            top_reward = in.createTypedArrayList(TopRewardBean.CREATOR);
            bonus_reward = in.createTypedArrayList(BonusRewardBean.CREATOR);
        }

        /**
         * Writes the twelve scalars and then top_reward and bonus_reward, with each list element
         * adding its own writeToParcel output.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(spid);
            dest.writeString(reward);
            dest.writeInt(topnum);
            dest.writeString(ruledesc);
            dest.writeString(create_time);
            dest.writeString(update_time);
            dest.writeString(is_old);
            dest.writeString(first_reward);
            dest.writeInt(rank_scoring_status);
            dest.writeInt(rank_is_prize);
            dest.writeString(rank_publish_time);
            dest.writeTypedList(top_reward);
            dest.writeTypedList(bonus_reward);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<EmvrankSettings> CREATOR = new Creator<EmvrankSettings>() {
            @Override
            public EmvrankSettings createFromParcel(Parcel in) {
                return new EmvrankSettings(in);
            }

            @Override
            public EmvrankSettings[] newArray(int size) {
                return new EmvrankSettings[size];
            }
        };

        /**
         * One rank and its reward from top_reward. The protected no-argument constructor exists so
         * that clone can build a fresh instance.
         */
        public static class TopRewardBean implements Parcelable {
            private String reward;
            private int ranking;

            public String getReward() {
                return reward;
            }

            public void setReward(String reward) {
                this.reward = reward;
            }

            public int getRanking() {
                return ranking;
            }

            public void setRanking(int ranking) {
                this.ranking = ranking;
            }

            protected TopRewardBean(Parcel in) {
                reward = in.readString();
                ranking = in.readInt();
            }

            public static final Creator<TopRewardBean> CREATOR = new Creator<TopRewardBean>() {
                @Override
                public TopRewardBean createFromParcel(Parcel in) {
                    return new TopRewardBean(in);
                }

                @Override
                public TopRewardBean[] newArray(int size) {
                    return new TopRewardBean[size];
                }
            };

            protected TopRewardBean() {
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(reward);
                dest.writeInt(ranking);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Builds a new TopRewardBean and copies ranking and reward into it without calling
             * super.clone, so no Cloneable marker is needed. Both beans share the same immutable
             * reward String, so setting a field on one leaves the other unchanged. Example: a bean
             * with ranking 1 and reward "120" yields a separate bean holding 1 and "120".
             */
            @Override
            public TopRewardBean clone() {
                TopRewardBean item = new TopRewardBean();
                item.setRanking(ranking);
                item.setReward(reward);
                return item;
            }
        }

        /**
         * Bonus row in bonus_reward, with reward as a string and platform_id, followers_count and
         * interact_count as ints, all mapped by field name.
         */
        public static class BonusRewardBean implements Parcelable {
            private String reward;
            private int platform_id;
            private int followers_count;
            private int interact_count;

            public int getInteract_count() {
                return interact_count;
            }

            public void setInteract_count(int interact_count) {
                this.interact_count = interact_count;
            }

            public String getReward() {
                return reward;
            }

            public void setReward(String reward) {
                this.reward = reward;
            }

            public int getPlatform_id() {
                return platform_id;
            }

            public void setPlatform_id(int platform_id) {
                this.platform_id = platform_id;
            }

            /**
             * The getter and setter use the singular name Follower_count, but they read and write
             * the followers_count field, which is the name Gson and the parcel use.
             */
            public int getFollower_count() {
                return followers_count;
            }

            public void setFollower_count(int followers_count) {
                this.followers_count = followers_count;
            }

            /**
             * Reads reward, platform_id, followers_count and interact_count in that order, the
             * same order writeToParcel uses.
             */
            protected BonusRewardBean(Parcel in) {
                reward = in.readString();
                platform_id = in.readInt();
                followers_count = in.readInt();
                interact_count = in.readInt();
            }

            public static final Creator<BonusRewardBean> CREATOR = new Creator<BonusRewardBean>() {
                @Override
                public BonusRewardBean createFromParcel(Parcel in) {
                    return new BonusRewardBean(in);
                }

                @Override
                public BonusRewardBean[] newArray(int size) {
                    return new BonusRewardBean[size];
                }
            };

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(reward);
                dest.writeInt(platform_id);
                dest.writeInt(followers_count);
                dest.writeInt(interact_count);
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }
    }

    /**
     * cp字段配置是否可选
     */
    private CpOptionBean cp_option;

    /**
     * Returns null when the JSON had no cp_option object. It is parcelled with writeParcelable
     * right after secret_key_param.
     */
    public CpOptionBean getCp_option() {
        return cp_option;
    }

    public void setCp_option(CpOptionBean cp_option) {
        this.cp_option = cp_option;
    }


    /**
     * Compares a fixed subset of fields. Fields left out, such as spStatus, applyStatus,
     * auditStartTime, brandPic, sp_tag, cooperReward, emvrank_settings and secret_key_param, do
     * not affect the result. List fields compare element by element, so xq relies on
     * XhsGoodsDetailContent.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        XhsGoodsDetailInfo info = (XhsGoodsDetailInfo) o;
        // Example: two records with the same id and name whose spStatus values are 1 and 2 pass
        // every check here and return true, because spStatus is not among the compared fields.
        return type == info.type && brandid == info.brandid && kc == info.kc && sykc == info.sykc && vcount == info.vcount && fwbz == info.fwbz && wl == info.wl && showcp == info.showcp && bmrs == info.bmrs && kssj == info.kssj && jssj == info.jssj && sqjz == info.sqjz && userProfile == info.userProfile && forbidApply == info.forbidApply && boolinvite == info.boolinvite && bindPhone == info.bindPhone && isAuth == info.isAuth && status == info.status && huizhang == info.huizhang && cphz == info.cphz && actType == info.actType && currentTime == info.currentTime && Objects.equals(id, info.id) && Objects.equals(name, info.name) && Objects.equals(brandname, info.brandname) && Objects.equals(brandText, info.brandText) && Objects.equals(tjy, info.tjy) && Objects.equals(spjg, info.spjg) && Objects.equals(syj, info.syj) && Objects.equals(cpx, info.cpx) && Objects.equals(yf, info.yf) && Objects.equals(bzzx, info.bzzx) && Objects.equals(fbpt, info.fbpt) && Objects.equals(wlnr, info.wlnr) && Objects.equals(fwbznr, info.fwbznr) && Objects.equals(cpyq, info.cpyq) && Objects.equals(xq, info.xq) && Objects.equals(fmt, info.fmt) && Objects.equals(lbt, info.lbt) && Objects.equals(seckillPrice, info.seckillPrice) && Objects.equals(cashback, info.cashback) && Objects.equals(orderid, info.orderid) && Objects.equals(shareContent, info.shareContent) && Objects.equals(spwzdz, info.spwzdz) && Objects.equals(trialdesc, info.trialdesc);
    }

    /**
     * Hashes the same fields that equals compares except brandText, which equals checks and this
     * omits. Records that are equal still hash alike, because every hashed field is also compared.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, name, type, brandid, brandname, tjy, kc, sykc, spjg, syj, cpx, yf, vcount, fwbz, wl, showcp, bzzx, fbpt, bmrs, wlnr, fwbznr, cpyq, xq, fmt, lbt, kssj, jssj, sqjz, userProfile, boolinvite, bindPhone, forbidApply, isAuth, status, huizhang, cphz, actType, seckillPrice, cashback, currentTime, orderid, shareContent, spwzdz, trialdesc);
    }

}
