/*
 * Carries two lists of X5jLogger, recUsers and intereUsers, and makes them parcelable.
 * writeToParcel writes recUsers first and then intereUsers. The Parcel constructor rebuilds both
 * lists with X5jLogger.CREATOR in that order.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RecommendedUsers implements Parcelable {
    /**
     * The fields are public as well as reachable through getters and setters, so either route
     * changes the same list.
     */
    public List<X5jLogger> recUsers;
    public List<X5jLogger> intereUsers;

    public RecommendedUsers(){}

    public RecommendedUsers(List<X5jLogger> recUsers, List<X5jLogger> intereUsers) {
        this.recUsers = recUsers;
        this.intereUsers = intereUsers;
    }

    public List<X5jLogger> getRecUsers() {
        return recUsers;
    }

    public void setRecUsers(List<X5jLogger> recUsers) {
        this.recUsers = recUsers;
    }

    public List<X5jLogger> getIntereUsers() {
        return intereUsers;
    }

    public void setIntereUsers(List<X5jLogger> intereUsers) {
        this.intereUsers = intereUsers;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as -1 and restored as null, so null and empty lists stay distinct
        // after parcelling.
        dest.writeTypedList(this.recUsers);
        dest.writeTypedList(this.intereUsers);
    }

    /**
     * Reads recUsers before intereUsers, matching the write order.
     */
    protected RecommendedUsers(Parcel in) {
        this.recUsers = in.createTypedArrayList(X5jLogger.CREATOR);
        this.intereUsers = in.createTypedArrayList(X5jLogger.CREATOR);
    }

    public static final Creator<RecommendedUsers> CREATOR = new Creator<RecommendedUsers>() {
        @Override
        public RecommendedUsers createFromParcel(Parcel source) {
            return new RecommendedUsers(source);
        }

        @Override
        public RecommendedUsers[] newArray(int size) {
            return new RecommendedUsers[size];
        }
    };
}
