/*
 * Describes one selectable specification group of a product (its name, its id, whether its values
 * are shown as images, and its list of values). It passes these through Parcels in the order name,
 * id, image flag, values. The accessors named getTagName and getTagBean read spec_name and
 * spec_values.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SkuListBean implements Parcelable {
    private String spec_name;
    private String spec_id;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.spec_name);
        dest.writeString(this.spec_id);
        dest.writeByte((byte) (this.is_image ? 1 : 0));
        dest.writeTypedList(this.spec_values);
    }

    /**
     * The only constructor declared; it restores fields in the same order writeToParcel wrote
     * them, and reads the flag byte as true when it is non-zero.
     */
    protected SkuListBean(Parcel in) {
        this.spec_name = in.readString();
        this.spec_id = in.readString();
        this.is_image = in.readByte() != 0;
        this.spec_values = in.createTypedArrayList(SkuTagBean.CREATOR);
    }

    public static final Creator<SkuListBean> CREATOR = new Creator<SkuListBean>() {
        @Override
        public SkuListBean createFromParcel(Parcel source) {
            return new SkuListBean(source);
        }

        @Override
        public SkuListBean[] newArray(int size) {
            return new SkuListBean[size];
        }
    };

    public String getSpec_id() {
        return spec_id;
    }

    public void setSpec_id(String spec_id) {
        this.spec_id = spec_id;
    }

    private boolean is_image;   // 是否图片展示
    /**
     * Rebuilt on read through SkuTagBean.CREATOR, so each value keeps its own selected state
     * across a parcel round trip.
     */
    private List<SkuTagBean> spec_values;
    public boolean isIs_image() {
        return is_image;
    }

    public void setIs_image(boolean is_image) {
        this.is_image = is_image;
    }
    public String getTagName() {
        return spec_name;
    }

    public void setTagName(String spec_name) {
        this.spec_name = spec_name;
    }

    public List<SkuTagBean> getTagBean() {
        return spec_values;
    }

    public void setTagBean(List<SkuTagBean> spec_values) {
        this.spec_values = spec_values;
    }
}
