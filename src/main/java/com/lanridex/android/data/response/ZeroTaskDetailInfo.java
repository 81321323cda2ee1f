/*
 * Groups the response for a zero-price purchase task: the task info, share content and two lists
 * of ZeroTaskUserInfo named readList and success. Gson fills the fields, and equals and hashCode
 * compare all four by value. Parcelling writes info, readList, shareContent and success in that
 * order, and the Parcel constructor reads them back in the same order.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

/**
 * Description: 零元购任务信息
 */
public class ZeroTaskDetailInfo implements Parcelable {

    @SerializedName("info")
    public ZeroTaskInfo info;

    @SerializedName("readList")
    public List<ZeroTaskUserInfo> readList;

    @SerializedName("share_content")
    public ShareContent shareContent;

    @SerializedName("success")
    public List<ZeroTaskUserInfo> success;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (null == o || getClass() != o.getClass())
            return false;

        ZeroTaskDetailInfo that = (ZeroTaskDetailInfo) o;
        // Objects.equals treats two nulls as equal. The lists compare element by element through
        // ZeroTaskUserInfo.equals. ZeroTaskInfo does not override equals, so info matches only
        // when both sides point to the same instance or both are null.
        return Objects.equals(this.info, that.info) &&
                Objects.equals(this.readList, that.readList) &&
                Objects.equals(this.shareContent, that.shareContent) &&
                Objects.equals(this.success, that.success);
    }

    @Override
    public int hashCode() {
        return Objects.hash(info, readList, shareContent, success);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.info, flags);
        // writeTypedList writes the size and each element's own fields without a class name, so
        // the reader must name the type itself. The constructor does that with
        // ZeroTaskUserInfo.CREATOR. A null list is written as -1 and rebuilt as null.
        dest.writeTypedList(this.readList);
        dest.writeParcelable(this.shareContent, flags);
        dest.writeTypedList(this.success);
    }

    public ZeroTaskDetailInfo() {
    }

    /**
     * The read order matches writeToParcel, so either method can change only if the other changes
     * the same way.
     */
    protected ZeroTaskDetailInfo(Parcel in) {
        this.info = in.readParcelable(ZeroTaskInfo.class.getClassLoader());
        this.readList = in.createTypedArrayList(ZeroTaskUserInfo.CREATOR);
        this.shareContent = in.readParcelable(ShareContent.class.getClassLoader());
        this.success = in.createTypedArrayList(ZeroTaskUserInfo.CREATOR);
    }

    public static final Parcelable.Creator<ZeroTaskDetailInfo> CREATOR = new Parcelable.Creator<ZeroTaskDetailInfo>() {
        @Override
        public ZeroTaskDetailInfo createFromParcel(Parcel source) {
            return new ZeroTaskDetailInfo(source);
        }

        @Override
        public ZeroTaskDetailInfo[] newArray(int size) {
            return new ZeroTaskDetailInfo[size];
        }
    };
}
