/*
 * A package-private holder of sixteen fields, three ints and thirteen strings, that can be
 * flattened into a Parcel and rebuilt from one. writeToParcel, readFromParcel and the Parcel
 * constructor all walk the fields in the same declared order, and that order is the only thing
 * tying the bytes back to field names. Adding a field means adding it at the same position in all
 * three.
 */
package com.lanridex.android.module.x5jpublisher.domain;

import android.os.Parcel;
import android.os.Parcelable;

class PublishInterfaceParam implements Parcelable {
    public String title;
    public String content;
    public int type;
    public String banner;
    public String video;
    public String topic;
    /**
     * Coordinates are kept as strings, so no numeric parsing or range check happens here; whatever
     * text is set passes through unchanged.
     */
    public String lng;
    public String lat;
    public int jqid;
    public String egid;
    public int articleindex;
    public String ident_time;
    /**
     * Held as a string rather than a boolean, so any text value, including null, is carried as is.
     */
    public String isclock;
    public String clock_date;
    public String position;
    public String saProps;

    public int describeContents() {
        return 0;
    }

    /**
     * writeString accepts null and readString returns it as null, so any string left unset
     * survives a round trip as null, while the int fields default to 0.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeInt(this.type);
        dest.writeString(this.banner);
        dest.writeString(this.video);
        dest.writeString(this.topic);
        dest.writeString(this.lng);
        dest.writeString(this.lat);
        dest.writeInt(this.jqid);
        dest.writeString(this.egid);
        dest.writeInt(this.articleindex);
        dest.writeString(this.ident_time);
        dest.writeString(this.isclock);
        dest.writeString(this.clock_date);
        dest.writeString(this.position);
        dest.writeString(this.saProps);
    }

    public void readFromParcel(Parcel source) {
        this.title = source.readString();
        this.content = source.readString();
        this.type = source.readInt();
        this.banner = source.readString();
        this.video = source.readString();
        this.topic = source.readString();
        this.lng = source.readString();
        this.lat = source.readString();
        this.jqid = source.readInt();
        this.egid = source.readString();
        this.articleindex = source.readInt();
        this.ident_time = source.readString();
        this.isclock = source.readString();
        this.clock_date = source.readString();
        this.position = source.readString();
        this.saProps = source.readString();
    }

    public PublishInterfaceParam() {
    }

    protected PublishInterfaceParam(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
        this.type = in.readInt();
        this.banner = in.readString();
        this.video = in.readString();
        this.topic = in.readString();
        this.lng = in.readString();
        this.lat = in.readString();
        this.jqid = in.readInt();
        this.egid = in.readString();
        this.articleindex = in.readInt();
        this.ident_time = in.readString();
        this.isclock = in.readString();
        this.clock_date = in.readString();
        this.position = in.readString();
        this.saProps = in.readString();
    }

    /**
     * Creator resolves to Parcelable.Creator through the implemented interface; since the class is
     * package-private, only code in this package can name it directly.
     */
    public static final Creator<PublishInterfaceParam> CREATOR = new Creator<PublishInterfaceParam>() {
        @Override
        public PublishInterfaceParam createFromParcel(Parcel source) {
            return new PublishInterfaceParam(source);
        }

        @Override
        public PublishInterfaceParam[] newArray(int size) {
            return new PublishInterfaceParam[size];
        }
    };
}
