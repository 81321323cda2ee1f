/*
 * Carries one order entry as String fields plus a few extra typed fields, and can be passed
 * between Android components as a Parcelable. The eight String fields from id to time go through
 * the Parcel in a fixed order that writeToParcel and the Parcel constructor share. fbpt, cpfw,
 * shdz and subject are set only through their setters and are not written to the Parcel. The only
 * declared constructor takes a Parcel, so the class has no no-argument constructor.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class XhsOrderListZeroBean implements Parcelable {

    private List<String> fbpt;


    public List<String> getFbpt() {
        return fbpt;
    }

    public void setFbpt(List<String> fbpt) {
        this.fbpt = fbpt;
    }


    private String id;
    private String r_id;
    private String title;
    private String img;
    private String status;
    private String p_status;
    private String integral;
    private String time;

    private int cpfw;

    private long shdz;

    private XhsOrderDetailInfo.SubjectBean subject;

    public int getCpfw() {
        return cpfw;
    }

    public void setCpfw(int cpfw) {
        this.cpfw = cpfw;
    }



    public long getShdz() {
        return shdz;
    }

    public void setShdz(long shdz) {
        this.shdz = shdz;
    }

    public XhsOrderDetailInfo.SubjectBean getSubject() {
        return subject;
    }

    public void setSubject(XhsOrderDetailInfo.SubjectBean subject) {
        this.subject = subject;
    }


    /**
     * Reads the fields in exactly the order writeToParcel writes them: id, r_id, title, img,
     * status, p_status, integral, time. The Parcel carries no field names, so swapping two reads
     * would silently put one string into the other's field.
     */
    protected XhsOrderListZeroBean(Parcel in) {
        id = in.readString();
        r_id = in.readString();
        title = in.readString();
        img = in.readString();
        status = in.readString();
        p_status = in.readString();
        integral = in.readString();
        time = in.readString();
    }

    /**
     * The Parcelable contract requires this. Android calls createFromParcel to rebuild an instance
     * and newArray to allocate a typed array of the given size, whose slots start as null.
     */
    public static final Creator<XhsOrderListZeroBean> CREATOR = new Creator<XhsOrderListZeroBean>() {
        @Override
        public XhsOrderListZeroBean createFromParcel(Parcel in) {
            return new XhsOrderListZeroBean(in);
        }

        @Override
        public XhsOrderListZeroBean[] newArray(int size) {
            return new XhsOrderListZeroBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getR_id() {
        return r_id;
    }

    public void setR_id(String r_id) {
        this.r_id = r_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getP_status() {
        return p_status;
    }

    public void setP_status(String p_status) {
        this.p_status = p_status;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Any field added to the Parcel stream must be written here and read in the Parcel constructor
     * at the same position.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(id);
        parcel.writeString(r_id);
        parcel.writeString(title);
        parcel.writeString(img);
        parcel.writeString(status);
        parcel.writeString(p_status);
        parcel.writeString(integral);
        parcel.writeString(time);
    }
}
