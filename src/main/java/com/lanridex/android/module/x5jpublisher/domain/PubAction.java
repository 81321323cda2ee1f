/*
 * Groups eight BasePubAction flags, one per named action such as filter, canvas, paster or cover,
 * and parcels them as nested Parcelables. Every field starts as a fresh instance with used false,
 * so a new PubAction reports no action taken until a caller sets a flag.
 */
package com.lanridex.android.module.x5jpublisher.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class PubAction implements Parcelable {
    public BasePubAction filter = new BasePubAction();
    public BasePubAction canvas = new BasePubAction();
    public BasePubAction paster = new BasePubAction();
    public BasePubAction cutter = new BasePubAction();
    public BasePubAction cover = new BasePubAction();
    public BasePubAction title_paste = new BasePubAction();
    public BasePubAction text_paste = new BasePubAction();
    public BasePubAction is_shot = new BasePubAction();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores each child's class name ahead of its byte, so the stream holds
        // eight such entries in this fixed order, which readFromParcel and the Parcel constructor
        // must follow.
        dest.writeParcelable(this.filter, flags);
        dest.writeParcelable(this.canvas, flags);
        dest.writeParcelable(this.paster, flags);
        dest.writeParcelable(this.cutter, flags);
        dest.writeParcelable(this.cover, flags);
        dest.writeParcelable(this.title_paste, flags);
        dest.writeParcelable(this.text_paste, flags);
        dest.writeParcelable(this.is_shot, flags);
    }

    /**
     * Replaces each field with a newly created instance instead of updating the existing one, so
     * references held elsewhere to the old flags stop reflecting this object; the BasePubAction
     * class loader lets the stored class names resolve.
     */
    public void readFromParcel(Parcel source) {
        this.filter = source.readParcelable(BasePubAction.class.getClassLoader());
        this.canvas = source.readParcelable(BasePubAction.class.getClassLoader());
        this.paster = source.readParcelable(BasePubAction.class.getClassLoader());
        this.cutter = source.readParcelable(BasePubAction.class.getClassLoader());
        this.cover = source.readParcelable(BasePubAction.class.getClassLoader());
        this.title_paste = source.readParcelable(BasePubAction.class.getClassLoader());
        this.text_paste = source.readParcelable(BasePubAction.class.getClassLoader());
        this.is_shot = source.readParcelable(BasePubAction.class.getClassLoader());
    }

    public PubAction() {
    }

    /**
     * A field that was null when written comes back null here, since readParcelable returns null
     * for a null entry, so the non-null defaults hold only for objects built with the public
     * constructor.
     */
    protected PubAction(Parcel in) {
        this.filter = in.readParcelable(BasePubAction.class.getClassLoader());
        this.canvas = in.readParcelable(BasePubAction.class.getClassLoader());
        this.paster = in.readParcelable(BasePubAction.class.getClassLoader());
        this.cutter = in.readParcelable(BasePubAction.class.getClassLoader());
        this.cover = in.readParcelable(BasePubAction.class.getClassLoader());
        this.title_paste = in.readParcelable(BasePubAction.class.getClassLoader());
        this.text_paste = in.readParcelable(BasePubAction.class.getClassLoader());
        this.is_shot = in.readParcelable(BasePubAction.class.getClassLoader());
    }

    public static final Parcelable.Creator<PubAction> CREATOR = new Parcelable.Creator<PubAction>() {
        @Override
        public PubAction createFromParcel(Parcel source) {
            return new PubAction(source);
        }

        @Override
        public PubAction[] newArray(int size) {
            return new PubAction[size];
        }
    };
}
