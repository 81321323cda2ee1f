/*
 * Holds a type code, a title and a brand id, and flattens them to a Parcel in the fixed order int,
 * string, int.
 */
package com.lanridex.android.module.x5jpublisher.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class CepingKeys implements Parcelable {
    public int type = 0;
    public String title;
    public int brandId;

    /**
     * Leaves brandId at 0; the title-only constructor below also leaves type at 0, so 0 is what
     * unset fields read back as after a round trip.
     */
    public CepingKeys(int type, String title) {
        this.type = type;
        this.title = title;
    }

    public CepingKeys(int type, String title, int brandId) {
        this.type = type;
        this.title = title;
        this.brandId = brandId;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeString(this.title);
        dest.writeInt(this.brandId);
    }

    /**
     * Overwrites all three fields in place in the same order as writeToParcel; reading in any
     * other order would shift every later read and put the brand id into type.
     */
    public void readFromParcel(Parcel source) {
        this.type = source.readInt();
        this.title = source.readString();
        this.brandId = source.readInt();
    }
    public CepingKeys(String title){
        this.title=title;
    }
    protected CepingKeys(Parcel in) {
        this.type = in.readInt();
        this.title = in.readString();
        this.brandId = in.readInt();
    }

    public static final Parcelable.Creator<CepingKeys> CREATOR = new Parcelable.Creator<CepingKeys>() {
        @Override
        public CepingKeys createFromParcel(Parcel source) {
            return new CepingKeys(source);
        }

        @Override
        public CepingKeys[] newArray(int size) {
            return new CepingKeys[size];
        }
    };
}
