/*
 * Carries one business application record as private fields with plain getters and setters, plus a
 * nested pair of ID-card image strings and a list of extra-info strings, and moves it between
 * Android components as a Parcelable. The field names are the same as the keys in the sample
 * comment and carry no SerializedName annotations. writeToParcel and the Parcel constructor form a
 * pair that must stay in step: both handle the twenty-three plain strings first, then the string
 * list, and the nested image bean last. CREATOR builds instances from a Parcel through the
 * protected constructor.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BussinessInfoBean implements Parcelable {

    /**
     * id : 1
     * uid : 1
     * ep_topic_type : 1
     * industry_pid : 1
     * industry_cid : 101
     * ep_name : 投资咨询
     * ep_license : 营业执照
     * id_card_images : {"front":"","back":""}
     * official_letter : 公函上传
     * user_name : 用户名
     * auth_info : 身份信息
     * shop : [微商-----微名----描述]/[微商-----微名----描述]
     * op_name : 负责人
     * op_phone : 负责人手机号
     * op_email : 负责人邮箱
     * iv_email : 负责人邮箱验证
     * open_bank : 开户行
     * bank_card : 银行卡号
     * ep_address : 经营地址
     * ep_phone : 联系电话
     * apply_time : 申请时间
     * status : 1
     * industry_pname : 金融
     * industry_cname : 投资
     * other_info : [标题--文件名],[标题--文件名]
     */

    private String id;
    /**
     * Every field except id_card_images and other_info is a String, so values such as status and
     * the industry ids stay as text and must be parsed before any numeric use.
     */
    private String uid;
    private String ep_topic_type;
    private String industry_pid;
    private String industry_cid;
    private String ep_name;
    private String ep_license;
    /**
     * The nested object with the front and back image strings; it is parceled last rather than at
     * its declared position.
     */
    private IdCardImagesBean id_card_images;
    private String official_letter;
    private String user_name;
    private String auth_info;
    /**
     * A single string, although the sample shows several bracketed entries; this class never
     * splits it into entries.
     */
    private String shop;
    private String op_name;
    private String op_phone;
    private String op_email;
    private String iv_email;
    private String open_bank;
    private String bank_card;
    private String ep_address;
    private String ep_phone;
    private String apply_time;
    /**
     * Kept as text; the class defines no allowed values and does no checking on them.
     */
    private String status;
    private String industry_pname;
    private String industry_cname;
    /**
     * The only list field; it is written with writeStringList and rebuilt with
     * createStringArrayList, which produces an ArrayList.
     */
    private List<String> other_info;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getEp_topic_type() {
        return ep_topic_type;
    }

    public void setEp_topic_type(String ep_topic_type) {
        this.ep_topic_type = ep_topic_type;
    }

    public String getIndustry_pid() {
        return industry_pid;
    }

    public void setIndustry_pid(String industry_pid) {
        this.industry_pid = industry_pid;
    }

    public String getIndustry_cid() {
        return industry_cid;
    }

    public void setIndustry_cid(String industry_cid) {
        this.industry_cid = industry_cid;
    }

    public String getEp_name() {
        return ep_name;
    }

    public void setEp_name(String ep_name) {
        this.ep_name = ep_name;
    }

    public String getEp_license() {
        return ep_license;
    }

    public void setEp_license(String ep_license) {
        this.ep_license = ep_license;
    }

    /**
     * Returns the stored nested object itself, so a caller that changes its front or back also
     * changes this bean.
     */
    public IdCardImagesBean getId_card_images() {
        return id_card_images;
    }

    public void setId_card_images(IdCardImagesBean id_card_images) {
        this.id_card_images = id_card_images;
    }

    public String getOfficial_letter() {
        return official_letter;
    }

    public void setOfficial_letter(String official_letter) {
        this.official_letter = official_letter;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getAuth_info() {
        return auth_info;
    }

    public void setAuth_info(String auth_info) {
        this.auth_info = auth_info;
    }

    public String getShop() {
        return shop;
    }

    public void setShop(String shop) {
        this.shop = shop;
    }

    public String getOp_name() {
        return op_name;
    }

    public void setOp_name(String op_name) {
        this.op_name = op_name;
    }

    public String getOp_phone() {
        return op_phone;
    }

    public void setOp_phone(String op_phone) {
        this.op_phone = op_phone;
    }

    public String getOp_email() {
        return op_email;
    }

    public void setOp_email(String op_email) {
        this.op_email = op_email;
    }

    public String getIv_email() {
        return iv_email;
    }

    public void setIv_email(String iv_email) {
        this.iv_email = iv_email;
    }

    public String getOpen_bank() {
        return open_bank;
    }

    public void setOpen_bank(String open_bank) {
        this.open_bank = open_bank;
    }

    public String getBank_card() {
        return bank_card;
    }

    public void setBank_card(String bank_card) {
        this.bank_card = bank_card;
    }

    public String getEp_address() {
        return ep_address;
    }

    public void setEp_address(String ep_address) {
        this.ep_address = ep_address;
    }

    public String getEp_phone() {
        return ep_phone;
    }

    public void setEp_phone(String ep_phone) {
        this.ep_phone = ep_phone;
    }

    public String getApply_time() {
        return apply_time;
    }

    public void setApply_time(String apply_time) {
        this.apply_time = apply_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    public String getIndustry_pname() {
        return industry_pname;
    }

    public void setIndustry_pname(String industry_pname) {
        this.industry_pname = industry_pname;
    }

    public String getIndustry_cname() {
        return industry_cname;
    }

    public void setIndustry_cname(String industry_cname) {
        this.industry_cname = industry_cname;
    }

    /**
     * Returns the stored list itself, so adding or removing items through the result changes this
     * bean's contents.
     */
    public List<String> getOther_info() {
        return other_info;
    }

    public void setOther_info(List<String> other_info) {
        this.other_info = other_info;
    }

    /**
     * Gives the two ID-card image strings their own Parcelable so the outer bean can nest them
     * with writeParcelable.
     */
    public static class IdCardImagesBean implements Parcelable {
        private String front;
        private String back;

        public String getFront() {
            return front;
        }

        public void setFront(String front) {
            this.front = front;
        }

        public String getBack() {
            return back;
        }

        public void setBack(String back) {
            this.back = back;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // front is written before back, and the Parcel constructor reads them in that order.
            dest.writeString(this.front);
            dest.writeString(this.back);
        }

        /**
         * This is the only constructor declared for the nested class, and it fills front and back
         * in the same order writeToParcel used.
         */
        protected IdCardImagesBean(Parcel in) {
            this.front = in.readString();
            this.back = in.readString();
        }

        public static final Creator<IdCardImagesBean> CREATOR = new Creator<IdCardImagesBean>() {
            @Override
            public IdCardImagesBean createFromParcel(Parcel source) {
                return new IdCardImagesBean(source);
            }

            @Override
            public IdCardImagesBean[] newArray(int size) {
                return new IdCardImagesBean[size];
            }
        };
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the strings in a fixed sequence that skips id_card_images at its declared position.
     * The Parcel constructor below must read the same sequence, so a new field has to be added at
     * the same point in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.uid);
        dest.writeString(this.ep_topic_type);
        dest.writeString(this.industry_pid);
        dest.writeString(this.industry_cid);
        dest.writeString(this.ep_name);
        dest.writeString(this.ep_license);
        dest.writeString(this.official_letter);
        dest.writeString(this.user_name);
        dest.writeString(this.auth_info);
        dest.writeString(this.shop);
        dest.writeString(this.op_name);
        dest.writeString(this.op_phone);
        dest.writeString(this.op_email);
        dest.writeString(this.iv_email);
        dest.writeString(this.open_bank);
        dest.writeString(this.bank_card);
        dest.writeString(this.ep_address);
        dest.writeString(this.ep_phone);
        dest.writeString(this.apply_time);
        dest.writeString(this.status);
        dest.writeString(this.industry_pname);
        dest.writeString(this.industry_cname);
        // writeStringList accepts a null list and marks it, so that createStringArrayList gives
        // back null instead of an empty list.
        dest.writeStringList(this.other_info);
        // Comes after the list because the constructor reads it last. writeParcelable also stores
        // the class name, so both null and the nested type can be restored.
        dest.writeParcelable(this.id_card_images, flags);
    }

    /**
     * Reads in the exact write order. All but two fields use readString, so a mismatch would
     * silently put each later string into the wrong field without raising an error.
     */
    protected BussinessInfoBean(Parcel in) {
        this.id = in.readString();
        this.uid = in.readString();
        this.ep_topic_type = in.readString();
        this.industry_pid = in.readString();
        this.industry_cid = in.readString();
        this.ep_name = in.readString();
        this.ep_license = in.readString();
        this.official_letter = in.readString();
        this.user_name = in.readString();
        this.auth_info = in.readString();
        this.shop = in.readString();
        this.op_name = in.readString();
        this.op_phone = in.readString();
        this.op_email = in.readString();
        this.iv_email = in.readString();
        this.open_bank = in.readString();
        this.bank_card = in.readString();
        this.ep_address = in.readString();
        this.ep_phone = in.readString();
        this.apply_time = in.readString();
        this.status = in.readString();
        this.industry_pname = in.readString();
        this.industry_cname = in.readString();
        this.other_info = in.createStringArrayList();
        // Passes the nested class's loader so the framework can find IdCardImagesBean's CREATOR
        // while unpacking.
        this.id_card_images = in.readParcelable(IdCardImagesBean.class.getClassLoader());
    }

    /**
     * Lets the framework rebuild the bean, and arrays of it, from a Parcel.
     */
    public static final Creator<BussinessInfoBean> CREATOR = new Creator<BussinessInfoBean>() {
        @Override
        public BussinessInfoBean createFromParcel(Parcel source) {
            return new BussinessInfoBean(source);
        }

        @Override
        public BussinessInfoBean[] newArray(int size) {
            return new BussinessInfoBean[size];
        }
    };
}
