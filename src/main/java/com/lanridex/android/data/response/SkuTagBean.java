package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Represents one value inside a specification group: its display name, whether it is selected, and
 * an optional image URL. The selected flag is parcelled along with the text fields, so a selection
 * survives being passed between Android components.
 */
public class SkuTagBean implements Parcelable {

    private String spec_value_name; // 规格名
    private boolean isSelected; // 选中状态
    private String spec_image_url;


    /**
     * Leaves spec_image_url null; it can be set afterwards with setSpec_image_url.
     */
    public SkuTagBean(String spec_value_name, boolean isSelected) {
        this.spec_value_name = spec_value_name;
        this.isSelected = isSelected;
    }

    public String getSpec_image_url() {
        return spec_image_url;
    }

    public void setSpec_image_url(String spec_image_url) {
        this.spec_image_url = spec_image_url;
    }

    // 使用spec_value_name展示
    public String getSkuName() {
        return spec_value_name;
    }

    /**
     * Stores into spec_value_name, the same field getSkuName returns.
     */
    public void setSkuName(String tag) {
        this.spec_value_name = tag;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.spec_value_name);
        // Written between the two strings, so the reader must take the flag byte second; a
        // non-zero byte reads back as selected.
        dest.writeByte((byte) (this.isSelected ? 1 : 0));
        dest.writeString(this.spec_image_url);
    }

    protected SkuTagBean(Parcel in) {
        this.spec_value_name = in.readString();
        this.isSelected = in.readByte() != 0;
        this.spec_image_url = in.readString();

    }

    public static final Creator<SkuTagBean> CREATOR = new Creator<SkuTagBean>() {
        @Override
        public SkuTagBean createFromParcel(Parcel source) {
            return new SkuTagBean(source);
        }

        @Override
        public SkuTagBean[] newArray(int size) {
            return new SkuTagBean[size];
        }
    };
}
