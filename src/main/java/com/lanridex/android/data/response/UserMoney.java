/*
 * Holds a balance snapshot made of strings, float amounts, one boolean and three byte flags. Gson
 * fills the fields by their names, and getters and setters expose them. writeToParcel and the
 * Parcel constructor copy all thirteen fields in one fixed order, mixing string, float and byte
 * writes, so the two must stay aligned type by type.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

public class UserMoney implements Parcelable {

    String uid;
    /**
     * Amounts are floats, so a value such as 0.1 is stored only approximately; keep that rounding
     * in mind when comparing or displaying them.
     */
    float money;
    float tixian_min;
    float tixian_max;
    String wxcode;
    /**
     * This boolean crosses the parcel as a single byte, while the three byte fields below are
     * written and read unchanged.
     */
    boolean refund_fail;
    float block_trade_money;
    float min_limit_money;
    /**
     * Kept as a raw byte with no boolean meaning given in this class; callers read the number
     * itself.
     */
    byte is_realname;
    byte is_block_trade;
    String text;
    byte is_phone;
    String index_text;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public float getMoney() {
        return money;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public float getTixian_min() {
        return tixian_min;
    }

    public void setTixian_min(float tixian_min) {
        this.tixian_min = tixian_min;
    }

    public float getTixian_max() {
        return tixian_max;
    }

    public void setTixian_max(float tixian_max) {
        this.tixian_max = tixian_max;
    }

    public String getWxcode() {
        return wxcode;
    }

    public void setWxcode(String wxcode) {
        this.wxcode = wxcode;
    }

    public boolean isRefund_fail() {
        return refund_fail;
    }

    public void setRefund_fail(boolean refund_fail) {
        this.refund_fail = refund_fail;
    }

    public float getBlock_trade_money() {
        return block_trade_money;
    }

    public void setBlock_trade_money(float block_trade_money) {
        this.block_trade_money = block_trade_money;
    }

    public float getMin_limit_money() {
        return min_limit_money;
    }

    public void setMin_limit_money(float min_limit_money) {
        this.min_limit_money = min_limit_money;
    }

    public byte getIs_realname() {
        return is_realname;
    }

    public void setIs_realname(byte is_realname) {
        this.is_realname = is_realname;
    }

    public byte getIs_block_trade() {
        return is_block_trade;
    }

    public void setIs_block_trade(byte is_block_trade) {
        this.is_block_trade = is_block_trade;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public byte getIs_phone() {
        return is_phone;
    }

    public void setIs_phone(byte is_phone) {
        this.is_phone = is_phone;
    }

    public String getIndex_text() {
        return index_text;
    }

    public void setIndex_text(String index_text) {
        this.index_text = index_text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uid);
        dest.writeFloat(this.money);
        dest.writeFloat(this.tixian_min);
        dest.writeFloat(this.tixian_max);
        dest.writeString(this.wxcode);
        // True becomes 1 and false becomes 0; the constructor turns any non-zero byte back into
        // true.
        dest.writeByte(this.refund_fail ? (byte) 1 : (byte) 0);
        dest.writeFloat(this.block_trade_money);
        dest.writeFloat(this.min_limit_money);
        // Written unchanged, so a value such as 2 survives the round trip as 2, whereas
        // refund_fail collapses to true or false.
        dest.writeByte(this.is_realname);
        dest.writeByte(this.is_block_trade);
        dest.writeString(this.text);
        dest.writeByte(this.is_phone);
        dest.writeString(this.index_text);
    }

    /**
     * Reads the thirteen values in exactly the write order; adding a field to one method and not
     * the other shifts every later value, so for example a string would be read where a float was
     * written.
     */
    protected UserMoney(Parcel in) {
        this.uid = in.readString();
        this.money = in.readFloat();
        this.tixian_min = in.readFloat();
        this.tixian_max = in.readFloat();
        this.wxcode = in.readString();
        this.refund_fail = in.readByte() != 0;
        this.block_trade_money = in.readFloat();
        this.min_limit_money = in.readFloat();
        this.is_realname = in.readByte();
        this.is_block_trade = in.readByte();
        this.text = in.readString();
        this.is_phone = in.readByte();
        this.index_text = in.readString();
    }

    /**
     * Lets Android rebuild UserMoney objects and arrays of them from parcels.
     */
    public static final Parcelable.Creator<UserMoney> CREATOR = new Parcelable.Creator<UserMoney>() {
        @Override
        public UserMoney createFromParcel(Parcel source) {
            return new UserMoney(source);
        }

        @Override
        public UserMoney[] newArray(int size) {
            return new UserMoney[size];
        }
    };
}
