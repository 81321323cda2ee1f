/*
 * Holds one shipping address and lets it travel in an Intent or Bundle as a Parcelable. Values
 * come from the JSON by field name. The Parcel constructor reads them back in exactly the order
 * writeToParcel writes them, and CREATOR is the hook the platform calls to rebuild an instance.
 * Apart from setIs_def the object has only getters, so the default flag is the one value that can
 * be changed in place.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One shipping address of the mall (mall/addressList, addressCreate, addressUpdate). The same JSON
 * keys are written back by the order screens when they keep the chosen address in SharedUtils.
 */
public class AddressInfoBean implements Parcelable {

    /**
     * No annotation maps these names, so each field name is also its JSON key, and renaming a
     * field stops it from being filled. address_id is text while company_id and user_id are ints.
     */
    private String address_id;
    private int company_id;
    private int user_id;
    private String username;
    private String telephone;
    private String province;
    private String city;
    private String county;
    private String adrdetail;
    private boolean is_def;

    public AddressInfoBean() {
    }

    /**
     * Reads in writeToParcel's order. A field added to one side must be added to the other at the
     * same place, or every later value is read from the wrong bytes.
     */
    protected AddressInfoBean(Parcel in) {
        address_id = in.readString();
        company_id = in.readInt();
        user_id = in.readInt();
        username = in.readString();
        telephone = in.readString();
        province = in.readString();
        city = in.readString();
        county = in.readString();
        adrdetail = in.readString();
        // Stored as one byte, 1 or 0; any nonzero byte reads as true.
        is_def = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(address_id);
        dest.writeInt(company_id);
        dest.writeInt(user_id);
        dest.writeString(username);
        dest.writeString(telephone);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(county);
        dest.writeString(adrdetail);
        dest.writeByte((byte) (is_def ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AddressInfoBean> CREATOR = new Creator<AddressInfoBean>() {
        @Override
        public AddressInfoBean createFromParcel(Parcel in) {
            return new AddressInfoBean(in);
        }

        @Override
        public AddressInfoBean[] newArray(int size) {
            return new AddressInfoBean[size];
        }
    };

    public String getAddress_id() {
        return address_id;
    }

    public int getCompany_id() {
        return company_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUsername() {
        return username;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getAdrdetail() {
        return adrdetail;
    }

    public boolean isIs_def() {
        return is_def;
    }

    public void setIs_def(boolean is_def) {
        this.is_def = is_def;
    }
}
