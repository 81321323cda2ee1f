/*
 * Holds one account log record from the server: mostly string fields, a suspension flag with its
 * display time, and a nested CashRemark, each exposed through a getter and setter. The Parcelable
 * code copies all twenty-one fields in one fixed order. writeToParcel, readFromParcel and the
 * Parcel constructor must list the fields identically, because a parcel stores values by position
 * and any shift puts every later value into the wrong field.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

public class UserDetailsLog  implements Parcelable {

    String id;
    String uid;
    String orderid;
    String paytype;
    String payid;
    String detailstype;
    String add_time;
    String update_time;
    /**
     * Amounts and times stay strings exactly as received; this class never parses them or does
     * arithmetic on them.
     */
    String je;
    String status;
    String remark;
    String isreward;
    String title;
    String account_nick;
    String original_money;
    String status_text;
    String pay_time;
    String pretax_money;
    /**
     * Defaults to false when the JSON omits it; its accessors are isSuspend and setSuspend rather
     * than names following the field.
     */
    boolean isSuspend;
    String showSuspendTime;
    /**
     * Nested object that stays null when absent; writeParcelable and readParcelable carry that
     * null through the parcel.
     */
    CashRemark cash_remark;

    public UserDetailsLog() {
    }

    public CashRemark getCash_remark() {
        return cash_remark;
    }

    public void setCash_remark(CashRemark cash_remark) {
        this.cash_remark = cash_remark;
    }

    public String getShowSuspendTime() {
        return showSuspendTime;
    }

    public void setShowSuspendTime(String showSuspendTime) {
        this.showSuspendTime = showSuspendTime;
    }

    public boolean isSuspend() {
        return isSuspend;
    }

    public void setSuspend(boolean suspend) {
        isSuspend = suspend;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIsreward() {
        return isreward;
    }

    public void setIsreward(String isreward) {
        this.isreward = isreward;
    }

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

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getPaytype() {
        return paytype;
    }

    public void setPaytype(String paytype) {
        this.paytype = paytype;
    }

    public String getPayid() {
        return payid;
    }

    public void setPayid(String payid) {
        this.payid = payid;
    }

    public String getDetailstype() {
        return detailstype;
    }

    public void setDetailstype(String detailstype) {
        this.detailstype = detailstype;
    }

    public String getAdd_time() {
        return add_time;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getJe() {
        return je;
    }

    public void setJe(String je) {
        this.je = je;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAccount_nick() {
        return account_nick;
    }

    public void setAccount_nick(String account_nick) {
        this.account_nick = account_nick;
    }

    public String getOriginal_money() {
        return original_money;
    }

    public void setOriginal_money(String original_money) {
        this.original_money = original_money;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getPretax_money() {
        return pretax_money;
    }

    public void setPretax_money(String pretax_money) {
        this.pretax_money = pretax_money;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // All eighteen strings go first in declaration order, then the flag, then showSuspendTime
        // and cash_remark, and both readers depend on this exact sequence.
        dest.writeString(this.id);
        dest.writeString(this.uid);
        dest.writeString(this.orderid);
        dest.writeString(this.paytype);
        dest.writeString(this.payid);
        dest.writeString(this.detailstype);
        dest.writeString(this.add_time);
        dest.writeString(this.update_time);
        dest.writeString(this.je);
        dest.writeString(this.status);
        dest.writeString(this.remark);
        dest.writeString(this.isreward);
        dest.writeString(this.title);
        dest.writeString(this.account_nick);
        dest.writeString(this.original_money);
        dest.writeString(this.status_text);
        dest.writeString(this.pay_time);
        dest.writeString(this.pretax_money);
        // The flag is stored as one byte, 1 for true and 0 for false, and is read back as "byte !=
        // 0".
        dest.writeByte(this.isSuspend ? (byte) 1 : (byte) 0);
        dest.writeString(this.showSuspendTime);
        // Writes CashRemark's class name followed by its own fields, so whoever reads it back must
        // supply a class loader that can find CashRemark.
        dest.writeParcelable(this.cash_remark, flags);
    }

    /**
     * Overwrites every field of an existing instance in the same order as the Parcel constructor,
     * so any change to writeToParcel must be repeated in both readers.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.uid = source.readString();
        this.orderid = source.readString();
        this.paytype = source.readString();
        this.payid = source.readString();
        this.detailstype = source.readString();
        this.add_time = source.readString();
        this.update_time = source.readString();
        this.je = source.readString();
        this.status = source.readString();
        this.remark = source.readString();
        this.isreward = source.readString();
        this.title = source.readString();
        this.account_nick = source.readString();
        this.original_money = source.readString();
        this.status_text = source.readString();
        this.pay_time = source.readString();
        this.pretax_money = source.readString();
        // Any non-zero byte reads as true, so 1 gives true and 0 gives false.
        this.isSuspend = source.readByte() != 0;
        this.showSuspendTime = source.readString();
        // Passing CashRemark's own class loader lets readParcelable load the app class named in
        // the parcel.
        this.cash_remark = source.readParcelable(CashRemark.class.getClassLoader());
    }

    /**
     * Called by CREATOR.createFromParcel; builds a new instance by reading the same sequence that
     * readFromParcel reads.
     */
    protected UserDetailsLog(Parcel in) {
        this.id = in.readString();
        this.uid = in.readString();
        this.orderid = in.readString();
        this.paytype = in.readString();
        this.payid = in.readString();
        this.detailstype = in.readString();
        this.add_time = in.readString();
        this.update_time = in.readString();
        this.je = in.readString();
        this.status = in.readString();
        this.remark = in.readString();
        this.isreward = in.readString();
        this.title = in.readString();
        this.account_nick = in.readString();
        this.original_money = in.readString();
        this.status_text = in.readString();
        this.pay_time = in.readString();
        this.pretax_money = in.readString();
        this.isSuspend = in.readByte() != 0;
        this.showSuspendTime = in.readString();
        this.cash_remark = in.readParcelable(CashRemark.class.getClassLoader());
    }

    /**
     * Lets Android rebuild single objects and arrays of UserDetailsLog from parcels, for example
     * when they travel in a Bundle.
     */
    public static final Parcelable.Creator<UserDetailsLog> CREATOR = new Parcelable.Creator<UserDetailsLog>() {
        @Override
        public UserDetailsLog createFromParcel(Parcel source) {
            return new UserDetailsLog(source);
        }

        @Override
        public UserDetailsLog[] newArray(int size) {
            return new UserDetailsLog[size];
        }
    };

  }
