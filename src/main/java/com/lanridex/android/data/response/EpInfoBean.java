/*
 * Holds a record of twenty-three string fields, a nested pair of front and back strings, and a
 * list of extra strings, exposed through plain getters and setters and carried across Android
 * Parcels. writeToParcel emits the strings in declaration order, then a presence byte with the
 * nested strings, then the string list. The Parcel constructor behind CREATOR reads that same
 * sequence back. IdCardImagesBean is not Parcelable itself, so its two fields are written and
 * rebuilt inline here.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class EpInfoBean implements Parcelable {

    private String id;
    private String uid;
    private String ep_topic_type;
    private String industry_pid;
    private String industry_cid;
    private String ep_name;
    private String ep_license;
    private String official_letter;
    private String user_name;
    private String auth_info;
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
    private String status;
    private String industry_pname;
    private String industry_cname;
    /**
     * May be null; the parcel format marks whether it is present with a leading byte, so no value
     * is required.
     */
    private IdCardImagesBean id_card_images;
    private List<String> other_info;

    /**
     * Reads id through industry_cname in declaration order, then id_card_images and other_info.
     * This sequence must stay identical to writeToParcel, or every later field lands in the wrong
     * slot.
     */
    protected EpInfoBean(Parcel in) {
        id = in.readString();
        uid = in.readString();
        ep_topic_type = in.readString();
        industry_pid = in.readString();
        industry_cid = in.readString();
        ep_name = in.readString();
        ep_license = in.readString();
        official_letter = in.readString();
        user_name = in.readString();
        auth_info = in.readString();
        shop = in.readString();
        op_name = in.readString();
        op_phone = in.readString();
        op_email = in.readString();
        iv_email = in.readString();
        open_bank = in.readString();
        bank_card = in.readString();
        ep_address = in.readString();
        ep_phone = in.readString();
        apply_time = in.readString();
        status = in.readString();
        industry_pname = in.readString();
        industry_cname = in.readString();
        // A non-zero byte means writeToParcel found id_card_images non-null, and two strings
        // follow. With 0, nothing follows and the field stays null, so the next read goes straight
        // to other_info.
        if (in.readByte() != 0) {
            // The nested object is rebuilt by hand through its setters, front first and then back,
            // mirroring the write order.
            id_card_images = new IdCardImagesBean();
            id_card_images.setFront(in.readString());
            id_card_images.setBack(in.readString());
        }
        // Returns null when other_info was written as null; otherwise it returns a new ArrayList
        // with the same strings.
        other_info = in.createStringArrayList();
    }

    /**
     * Android finds this field by name when unparceling, so it must stay public, static, final and
     * named CREATOR.
     */
    public static final Creator<EpInfoBean> CREATOR = new Creator<EpInfoBean>() {
        @Override
        public EpInfoBean createFromParcel(Parcel in) {
            return new EpInfoBean(in);
        }

        @Override
        public EpInfoBean[] newArray(int size) {
            return new EpInfoBean[size];
        }
    };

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
     * Returns the stored list itself, so changes made through it show up in this object and in
     * what writeToParcel later writes.
     */
    public List<String> getOther_info() {
        return other_info;
    }

    public void setOther_info(List<String> other_info) {
        this.other_info = other_info;
    }

    /**
     * Plain holder for the two image strings with no Parcelable support of its own, so
     * EpInfoBean's parcel code writes and reads front and back directly.
     */
    public static class IdCardImagesBean {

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
    }

    /**
     * Returns 0 because nothing written here includes a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the parcel format. Adding a field means inserting its write and its
        // read at the same position in both methods; for example, a new string written after
        // status must also be read after status in the constructor.
        dest.writeString(id);
        dest.writeString(uid);
        dest.writeString(ep_topic_type);
        dest.writeString(industry_pid);
        dest.writeString(industry_cid);
        dest.writeString(ep_name);
        dest.writeString(ep_license);
        dest.writeString(official_letter);
        dest.writeString(user_name);
        dest.writeString(auth_info);
        dest.writeString(shop);
        dest.writeString(op_name);
        dest.writeString(op_phone);
        dest.writeString(op_email);
        dest.writeString(iv_email);
        dest.writeString(open_bank);
        dest.writeString(bank_card);
        dest.writeString(ep_address);
        dest.writeString(ep_phone);
        dest.writeString(apply_time);
        dest.writeString(status);
        dest.writeString(industry_pname);
        dest.writeString(industry_cname);
        // Presence byte for the nested object. A null id_card_images writes 0 and skips its
        // strings; a non-null one writes 1 and then front and back, either of which may itself be
        // null.
        dest.writeByte((byte) (id_card_images != null ? 1 : 0));
        if (id_card_images != null) {
            dest.writeString(id_card_images.getFront());
            dest.writeString(id_card_images.getBack());
        }
        // Written last so it lines up with the constructor's final createStringArrayList call. A
        // null list is recorded as null, and an empty one as size zero.
        dest.writeStringList(other_info);
    }
}
