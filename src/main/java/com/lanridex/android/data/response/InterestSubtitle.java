/*
 * Wraps a list of X5jSubtitle items under pageContent and parcels it as a typed list so it can be
 * handed between Android components.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class InterestSubtitle implements Parcelable {
    public List<X5jSubtitle> pageContent;

    public InterestSubtitle() {
    }

    public InterestSubtitle(List<X5jSubtitle> pageContent) {

        this.pageContent = pageContent;
    }

    public List<X5jSubtitle> getPageContent() {
        return pageContent;
    }

    public void setPageContent(List<X5jSubtitle> pageContent) {
        this.pageContent = pageContent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes the count followed by each element; a null list is written as -1,
        // which createTypedArrayList turns back into null.
        dest.writeTypedList(this.pageContent);
    }

    protected InterestSubtitle(Parcel in) {
        // Rebuilds each element with X5jSubtitle.CREATOR, so each element must have been written
        // by its own writeToParcel, as writeTypedList does.
        this.pageContent = in.createTypedArrayList(X5jSubtitle.CREATOR);
    }

    public static final Parcelable.Creator<InterestSubtitle> CREATOR = new Parcelable.Creator<InterestSubtitle>() {
        @Override
        public InterestSubtitle createFromParcel(Parcel source) {
            return new InterestSubtitle(source);
        }

        @Override
        public InterestSubtitle[] newArray(int size) {
            return new InterestSubtitle[size];
        }
    };
}
