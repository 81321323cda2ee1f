/*
 * Extends the goods info response with a free-shipping flag and a list of description images, and
 * adds both to the parent's Parcel form.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResGoodsDetail extends ResGoodsInfo implements Parcelable {

    /**
     * free_shipment : true
     * desc_images : [image objects]
     */

    @SerializedName("free_shipment")
    public boolean freeShipment;
    @SerializedName("desc_images")
    public List<ImageInfo> descImages;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent's fields go first and these two are appended, so the Parcel constructor must
        // call super(in) before it reads its own fields.
        super.writeToParcel(dest, flags);
        dest.writeByte(this.freeShipment ? (byte) 1 : (byte) 0);
        dest.writeTypedList(this.descImages);
    }

    protected ResGoodsDetail(Parcel in) {
        super(in);
        this.freeShipment = in.readByte() != 0;
        this.descImages = in.createTypedArrayList(ImageInfo.CREATOR);
    }

    /**
     * This CREATOR builds ResGoodsDetail objects, so reading through it restores the subclass
     * together with both extra fields.
     */
    public static final Creator<ResGoodsDetail> CREATOR = new Creator<ResGoodsDetail>() {
        @Override
        public ResGoodsDetail createFromParcel(Parcel source) {
            return new ResGoodsDetail(source);
        }

        @Override
        public ResGoodsDetail[] newArray(int size) {
            return new ResGoodsDetail[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
