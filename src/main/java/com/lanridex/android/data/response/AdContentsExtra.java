/*
 * Holds the extra fields of one ad-content entry. Gson fills it through the @SerializedName keys,
 * Realm stores it, and Android components pass it as a Parcelable. Every method inside the class
 * reads and writes state through the realmGet$/realmSet$ accessors rather than the fields, so a
 * Realm proxy subclass that overrides those accessors is served by the same code as a plain
 * instance. writeToParcel and the Parcel constructor must handle the same ten values in the same
 * order. equals, hashCode and toString cover the nine scalar fields and leave out trackUrl.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_lanridex_android_data_response_AdContentsExtraRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class AdContentsExtra extends RealmObject implements Parcelable,
        com_lanridex_android_data_response_AdContentsExtraRealmProxyInterface {
    @SerializedName("action_name")
    public String actionName;
    @SerializedName("page")
    public String page;
    @SerializedName("tab")
    public String tab;
    @SerializedName("numId")
    public long numId;
    @SerializedName("strId")
    public String strId;
    @SerializedName("uid")
    public String uid;
    @SerializedName("url")
    public String url;
    @SerializedName("title")
    public String title;
    @SerializedName("navId")
    public int navId;
    /**
     * Stays null after unparcelling when a null list was written; otherwise it holds a new,
     * unmanaged RealmList copied from the parcel.
     */
    @SerializedName("track_url")
    public RealmList<String> trackUrl;

    /**
     * When this instance is a Realm proxy, its object context is injected here before any accessor
     * can run.
     */
    public AdContentsExtra() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public int describeContents() {
        // Zero because only strings, numbers and a string list are written, with no file
        // descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the read order in the Parcel constructor. Adding, removing or moving
        // a value on one side only shifts every later read, so, for example, navId would be read
        // from the bytes of another field.
        dest.writeString(this.realmGet$actionName());
        dest.writeString(this.realmGet$page());
        dest.writeString(this.realmGet$tab());
        dest.writeLong(this.realmGet$numId());
        dest.writeString(this.realmGet$strId());
        dest.writeString(this.realmGet$uid());
        dest.writeString(this.realmGet$url());
        dest.writeString(this.realmGet$title());
        dest.writeInt(this.realmGet$navId());
        // A null list is written as a length of -1, which createStringArrayList reads back as
        // null.
        dest.writeStringList(this.realmGet$trackUrl());
    }

    protected AdContentsExtra(Parcel in) {
        // The proxy context is injected first, as in the no-argument constructor, so it comes
        // before every realmSet$ call below.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$actionName(in.readString());
        this.realmSet$page(in.readString());
        this.realmSet$tab(in.readString());
        this.realmSet$numId(in.readLong());
        this.realmSet$strId(in.readString());
        this.realmSet$uid(in.readString());
        this.realmSet$url(in.readString());
        this.realmSet$title(in.readString());
        this.realmSet$navId(in.readInt());
        // When the parcel held null the setter is skipped and trackUrl keeps its null default;
        // otherwise each URL is copied into a fresh RealmList.
        ArrayList<String> trackUrls = in.createStringArrayList();
        if (trackUrls != null) {
            RealmList<String> trackUrlList = new RealmList<>();
            trackUrlList.addAll(trackUrls);
            this.realmSet$trackUrl(trackUrlList);
        }
    }

    /**
     * Parcel readers use this to rebuild instances; newArray only allocates, leaving every slot
     * null.
     */
    public static final Creator<AdContentsExtra> CREATOR = new Creator<AdContentsExtra>() {
        @Override
        public AdContentsExtra createFromParcel(Parcel source) {
            return new AdContentsExtra(source);
        }

        @Override
        public AdContentsExtra[] newArray(int size) {
            return new AdContentsExtra[size];
        }
    };

    @Override
    public int hashCode() {
        // Hashes the same nine values that equals compares, so equal objects hash alike. numId and
        // navId are boxed into the varargs array, and two objects that differ only in trackUrl get
        // the same hash.
        return Objects
                .hashCode(this.realmGet$actionName(), this.realmGet$page(), this.realmGet$tab(),
                        this.realmGet$numId(), this.realmGet$strId(), this.realmGet$uid(),
                        this.realmGet$url(), this.realmGet$title(), this.realmGet$navId());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) { return true; }
        // Because this compares getClass(), an instance with a different runtime class, such as a
        // Realm proxy subclass, never equals a plain AdContentsExtra even when every value
        // matches.
        if (obj == null || getClass() != obj.getClass()) { return false; }
        AdContentsExtra that = (AdContentsExtra) obj;
        // Primitives are compared with ==. Nullable strings go through Objects.equal, where two
        // nulls count as equal. trackUrl is not compared.
        return this.realmGet$numId() == that.realmGet$numId() && Objects
                .equal(this.realmGet$actionName(), that.realmGet$actionName()) &&
                Objects.equal(this.realmGet$page(), that.realmGet$page()) &&
                Objects.equal(this.realmGet$tab(), that.realmGet$tab()) &&
                Objects.equal(this.realmGet$strId(), that.realmGet$strId()) &&
                Objects.equal(this.realmGet$uid(), that.realmGet$uid()) &&
                Objects.equal(this.realmGet$url(), that.realmGet$url()) &&
                Objects.equal(this.realmGet$title(), that.realmGet$title()) &&
                this.realmGet$navId() == that.realmGet$navId();
    }

    @Override
    public String toString() {
        // Null fields print as "null" because omitNullValues is not used here; trackUrl is not
        // printed.
        return MoreObjects.toStringHelper("SplashImageExtra")
                .add("actionName", this.realmGet$actionName())
                .add("page", this.realmGet$page()).add("tab", this.realmGet$tab())
                .add("numId", this.realmGet$numId()).add("strId", this.realmGet$strId())
                .add("uid", this.realmGet$uid()).add("url", this.realmGet$url())
                .add("title", this.realmGet$title()).add("navId", this.realmGet$navId())
                .toString();
    }

    /**
     * The base accessors only return or assign the field; a proxy subclass may replace them, which
     * is why the rest of the class never touches the fields directly.
     */
    @Override
    public String realmGet$actionName() {
        return actionName;
    }

    @Override
    public int realmGet$navId() {
        return navId;
    }

    @Override
    public long realmGet$numId() {
        return numId;
    }

    @Override
    public String realmGet$page() {
        return page;
    }

    @Override
    public String realmGet$strId() {
        return strId;
    }

    @Override
    public String realmGet$tab() {
        return tab;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public RealmList realmGet$trackUrl() {
        return trackUrl;
    }

    @Override
    public String realmGet$uid() {
        return uid;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$actionName(String actionName) {
        this.actionName = actionName;
    }

    @Override
    public void realmSet$navId(int navId) {
        this.navId = navId;
    }

    @Override
    public void realmSet$numId(long numId) {
        this.numId = numId;
    }

    @Override
    public void realmSet$page(String page) {
        this.page = page;
    }

    @Override
    public void realmSet$strId(String strId) {
        this.strId = strId;
    }

    @Override
    public void realmSet$tab(String tab) {
        this.tab = tab;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$trackUrl(RealmList trackUrl) {
        this.trackUrl = trackUrl;
    }

    @Override
    public void realmSet$uid(String uid) {
        this.uid = uid;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }
}
