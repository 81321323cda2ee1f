package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lanridex.android.common.view.marqueeview.IMarqueeItem;

/**
 * A suggested word rolling in the gravitation search box (getSearchGravityButtonWord), handed on
 * to the search screen as its hint. With an empty box, type "1" opens a trends list, "2" a board
 * list and "3" a treasure list, by id.
 */
public class SearchButtonWordBean implements Parcelable, IMarqueeItem {
    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private String type;
    @SerializedName("title")
    private String title;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The word shown in the rolling search box.
     */
    @Override
    public CharSequence marqueeMessage() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(type);
        dest.writeString(title);
    }

    protected SearchButtonWordBean(Parcel in) {
        id = in.readString();
        type = in.readString();
        title = in.readString();
    }

    public static final Creator<SearchButtonWordBean> CREATOR = new Creator<SearchButtonWordBean>() {
        @Override
        public SearchButtonWordBean createFromParcel(Parcel in) {
            return new SearchButtonWordBean(in);
        }

        @Override
        public SearchButtonWordBean[] newArray(int size) {
            return new SearchButtonWordBean[size];
        }
    };
}
