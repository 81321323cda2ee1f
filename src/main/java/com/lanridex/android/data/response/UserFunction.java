/*
 * Groups two UserFixFun entries and a list of UserActiveFun cards, with setters that chain and
 * Parcelable support. The two UserFixFun values are written as nested parcelables and the list
 * through writeList. The Parcel constructor reads them back in the same order, each with its
 * matching class loader.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class UserFunction implements Parcelable {
    public UserFixFun xhsorder;
    public UserFixFun integral;
    public List<UserActiveFun> activity_cards;

    public UserFunction() {
    }

    public UserFunction(UserFixFun xhsorder, UserFixFun integral, List<UserActiveFun> activity_cards) {
        this.xhsorder = xhsorder;
        this.integral = integral;
        this.activity_cards = activity_cards;
    }

    public UserFixFun getXhsorder() {
        return xhsorder;
    }

    /**
     * Each setter returns this, so calls chain: new UserFunction().setXhsorder(a).setIntegral(b).
     */
    public UserFunction setXhsorder(UserFixFun xhsorder) {
        this.xhsorder = xhsorder;
        return this;
    }

    public UserFixFun getIntegral() {
        return integral;
    }

    public UserFunction setIntegral(UserFixFun integral) {
        this.integral = integral;
        return this;
    }

    public List<UserActiveFun> getActivity_cards() {
        return activity_cards;
    }

    public UserFunction setActivity_cards(List<UserActiveFun> activity_cards) {
        this.activity_cards = activity_cards;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.xhsorder, flags);
        dest.writeParcelable(this.integral, flags);
        // writeList writes each element with a type tag, so every element must be a type that
        // Parcel can write, such as a Parcelable.
        dest.writeList(this.activity_cards);
    }

    protected UserFunction(Parcel in) {
        this.xhsorder = in.readParcelable(UserFixFun.class.getClassLoader());
        this.integral = in.readParcelable(UserFixFun.class.getClassLoader());
        // readList fills a list it is given rather than returning one, so an empty ArrayList is
        // created first; the UserActiveFun class loader lets it load the element class named in
        // the parcel.
        this.activity_cards = new ArrayList<UserActiveFun>();
        in.readList(this.activity_cards, UserActiveFun.class.getClassLoader());
    }

    public static final Parcelable.Creator<UserFunction> CREATOR = new Parcelable.Creator<UserFunction>() {
        @Override
        public UserFunction createFromParcel(Parcel source) {
            return new UserFunction(source);
        }

        @Override
        public UserFunction[] newArray(int size) {
            return new UserFunction[size];
        }
    };
}
