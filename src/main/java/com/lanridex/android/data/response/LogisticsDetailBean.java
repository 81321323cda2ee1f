/*
 * Describes a shipment and its tracking steps so they can be parceled between Android components.
 * One bean can act as the shipment, holding the phone, address, waybill fields and a nested
 * dataBean list. It can also act as one tracking step, built by the three-argument constructor
 * from a time, a station and a status. The nested list is parceled recursively through the same
 * CREATOR, so each step carries its own fields and its own nested list.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LogisticsDetailBean implements Parcelable{
    /**
     * Nested list of beans of this same type, written and read recursively element by element.
     */
    private List<LogisticsDetailBean> dataBean;
    private String phone;
    private String logisticsAddressInfo;
    private String Status;
    private String wldh;//运单号码
    private String wlcsName;//物流名称

    private String fhsj;//发货时间

    private String zfsj;//总费时间

    public LogisticsDetailBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Status comes last here
     * although it is declared earlier, so reordering either side misaligns every later string.
     */
    protected LogisticsDetailBean(Parcel in) {
        // A null list written by writeTypedList comes back as null, and an empty list comes back
        // as an empty ArrayList.
        this.dataBean = in.createTypedArrayList(LogisticsDetailBean.CREATOR);
        this.phone = in.readString();
        this.logisticsAddressInfo = in.readString();
        this.wldh = in.readString();
        this.wlcsName = in.readString();
        this.fhsj = in.readString();
        this.zfsj = in.readString();
        this.AcceptTime = in.readString();
        this.AcceptStation = in.readString();
        this.Status = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.dataBean);
        dest.writeString(this.phone);
        dest.writeString(this.logisticsAddressInfo);
        dest.writeString(this.wldh);
        dest.writeString(this.wlcsName);
        dest.writeString(this.fhsj);
        dest.writeString(this.zfsj);
        dest.writeString(this.AcceptTime);
        dest.writeString(this.AcceptStation);
        dest.writeString(this.Status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LogisticsDetailBean> CREATOR = new Creator<LogisticsDetailBean>() {
        @Override
        public LogisticsDetailBean createFromParcel(Parcel source) {
            return new LogisticsDetailBean(source);
        }

        @Override
        public LogisticsDetailBean[] newArray(int size) {
            return new LogisticsDetailBean[size];
        }
    };

    public String getFhsj() {
        return fhsj;
    }

    public void setFhsj(String fhsj) {
        this.fhsj = fhsj;
    }

    public String getZfsj() {
        return zfsj;
    }

    public void setZfsj(String zfsj) {
        this.zfsj = zfsj;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getLogisticsAddressInfo() {
        return logisticsAddressInfo;
    }

    public void setLogisticsAddressInfo(String logisticsAddressInfo) {
        this.logisticsAddressInfo = logisticsAddressInfo;
    }

    public String getWldh() {
        return wldh;
    }

    public void setWldh(String wldh) {
        this.wldh = wldh;
    }

    public String getWlcsName() {
        return wlcsName;
    }

    public void setWlcsName(String wlcsName) {
        this.wlcsName = wlcsName;
    }

    public List<LogisticsDetailBean> getDataBean() {
        return dataBean;
    }

    public void setDataBean(List<LogisticsDetailBean> dataBean) {
        this.dataBean = dataBean;
    }

    /**
     * Builds one tracking-step entry; every other field, including dataBean, stays null.
     */
    public LogisticsDetailBean(String acceptTime, String acceptStation, String status) {
        AcceptTime = acceptTime;
        AcceptStation = acceptStation;
        Status = status;
    }
    /**
     * Declared after the constructor but still part of the parcel layout. AcceptTime and
     * AcceptStation are the seventh and eighth strings written after the list.
     */
    private String AcceptTime;
    private String AcceptStation;

    public String getAcceptTime() {
        return AcceptTime;
    }

    public void setAcceptTime(String acceptTime) {
        AcceptTime = acceptTime;
    }

    public String getAcceptStation() {
        return AcceptStation;
    }

    public void setAcceptStation(String acceptStation) {
        AcceptStation = acceptStation;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }
}
