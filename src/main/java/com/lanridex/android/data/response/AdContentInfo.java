/*
 * Describes one ad item that Gson fills from JSON, Realm stores as a row keyed by id, and Android
 * passes between components as a Parcelable. Every Parcel read and write goes through the
 * realmGet$ and realmSet$ accessors. On a Realm-managed proxy those accessors reach the stored
 * row, while on a plain instance they touch the fields directly. equals and hashCode cover one
 * shared set of fields. That set leaves out impressionUrls, clickUrls and originPic, which the
 * Parcel format also skips. writeToParcel and the Parcel constructor must list fields in identical
 * order.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_lanridex_android_data_response_AdContentInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Objects;

@SuppressWarnings("unused")
public class AdContentInfo extends RealmObject implements Parcelable,
        com_lanridex_android_data_response_AdContentInfoRealmProxyInterface {
    @SerializedName("id")
    @PrimaryKey
    public long                  id;
    @SerializedName("type")
    public int                   type;
    @SerializedName("title")
    public String                title;
    @SerializedName("subtitle")
    public String                subtitle;
    /**
     * Gson accepts the image under either JSON key, pic or pict_url.
     */
    @SerializedName(value = "pic", alternate = {"pict_url"})
    public ImageInfo             pic;
    @SerializedName("file_type")
    public int                   fileType;
    @SerializedName("show_type")
    public int                   showType;
    @SerializedName("start_time")
    public long                  startTime;
    @SerializedName("end_time")
    public long                  endTime;
    @SerializedName("show_time")
    public int                   showTime;
    @SerializedName("starwish")
    public int                   starwish;
    /**
     * The five boolean flags starting here travel through the Parcel as single bytes, 1 for true
     * and 0 for false.
     */
    @SerializedName("full_screen")
    public boolean               fullScreen;
    @SerializedName("isbeta")
    public boolean               isBeta;
    @SerializedName("isDsp")
    public boolean               isDsp;
    @SerializedName("isPdd")
    public boolean               isPdd;
    @SerializedName("isAdx")
    public boolean               isAdx;
    @SerializedName("position")
    public int                   position;
    @SerializedName("model")
    public int                   model;
    @SerializedName("ad_type")
    public int                   adType;
    @SerializedName("price")
    public int                   price;
    @SerializedName("extras")
    public AdContentsExtra       extras;
    @SerializedName("android_exp")
    public String                androidExpUrl;
    @SerializedName("android_click")
    public String                androidClickUrl;
    /**
     * Realm lists of tracking URL strings; they are outside equals, hashCode and the Parcel data,
     * so a copy rebuilt from a Parcel has both null.
     */
    @SerializedName("impression_urls")
    public RealmList<String>     impressionUrls;
    @SerializedName("click_urls")
    public RealmList<String>     clickUrls;
    @SerializedName("link_type")
    public String                linkType;
    @SerializedName("xhs_zone_title")
    public String                xhsZoneTitle;
    @SerializedName("xhs_zone_desc")
    public String                xhsZoneDesc;
    public int                   isDown;
    public int                   isShow;
    @SerializedName("dspStatus")
    public String                dspStatus;
    /**
     * originPic has no JSON name and is outside equals, hashCode and the Parcel data.
     */
    public ImageInfo             originPic;

    /**
     * Compares every field except the two URL lists and originPic; since the classes must match
     * exactly, a Realm proxy and a plain AdContentInfo holding identical values are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AdContentInfo that = (AdContentInfo) o;
        // Primitives are compared with == first, then object fields with Objects.equals, which
        // treats two nulls as equal and otherwise calls equals on the left value, including
        // ImageInfo and AdContentsExtra.
        return id == that.id
                && type == that.type
                && fileType == that.fileType
                && showType == that.showType
                && startTime == that.startTime
                && endTime == that.endTime
                && showTime == that.showTime
                && fullScreen == that.fullScreen
                && isBeta == that.isBeta
                && position == that.position
                && model == that.model
                && starwish == that.starwish
                && adType == that.adType
                && price == that.price
                && isDown == that.isDown
                && isShow == that.isShow
                && isDsp == that.isDsp
                && isPdd == that.isPdd
                && isAdx == that.isAdx
                && Objects.equals(title, that.title)
                && Objects.equals(subtitle, that.subtitle)
                && Objects.equals(pic, that.pic)
                && Objects.equals(extras, that.extras)
                && Objects.equals(androidExpUrl, that.androidExpUrl)
                && Objects.equals(androidClickUrl, that.androidClickUrl)
                && Objects.equals(linkType, that.linkType)
                && Objects.equals(xhsZoneTitle, that.xhsZoneTitle)
                && Objects.equals(xhsZoneDesc, that.xhsZoneDesc)
                && Objects.equals(dspStatus, that.dspStatus);
    }

    @Override
    public int hashCode() {
        // Hashes the same 29 values that equals compares, so equal objects give equal hashes;
        // primitives are boxed for Objects.hash.
        return Objects.hash(id, type, title, subtitle, pic, fileType, showType, startTime, endTime, showTime, starwish, fullScreen, isBeta, position, model, adType, price, extras, androidExpUrl, androidClickUrl, linkType, xhsZoneTitle, xhsZoneDesc, isDown, isShow, isDsp, isPdd, isAdx, dspStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in a fixed sequence that the Parcel constructor mirrors one for one; for
     * example starwish goes after isShow here, not beside showTime, and the reader takes it from
     * that same slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.realmGet$id());
        dest.writeInt(this.realmGet$type());
        dest.writeString(this.realmGet$title());
        dest.writeString(this.realmGet$subtitle());
        // writeParcelable stores the nested object's class name ahead of its data, or a null
        // marker when pic is null, so readParcelable can rebuild it or return null.
        dest.writeParcelable(this.realmGet$pic(), flags);
        dest.writeInt(this.realmGet$fileType());
        dest.writeInt(this.realmGet$showType());
        dest.writeLong(this.realmGet$startTime());
        dest.writeLong(this.realmGet$endTime());
        dest.writeInt(this.realmGet$showTime());
        // A boolean becomes one byte: true is written as 1, false as 0.
        dest.writeByte(this.realmGet$fullScreen() ? (byte) 1 : (byte) 0);
        dest.writeByte(this.realmGet$isBeta() ? (byte) 1 : (byte) 0);
        dest.writeByte(this.realmGet$isDsp() ? (byte) 1 : (byte) 0);
        dest.writeByte(this.realmGet$isPdd() ? (byte) 1 : (byte) 0);
        dest.writeByte(this.realmGet$isAdx() ? (byte) 1 : (byte) 0);
        dest.writeInt(this.realmGet$position());
        dest.writeInt(this.realmGet$model());
        dest.writeInt(this.realmGet$adType());
        dest.writeInt(this.realmGet$price());
        // extras is written the same way as pic, class name first, and null survives as null.
        dest.writeParcelable(this.realmGet$extras(), flags);
        dest.writeString(this.realmGet$androidExpUrl());
        dest.writeString(this.realmGet$androidClickUrl());
        dest.writeString(this.realmGet$linkType());
        dest.writeString(this.realmGet$xhsZoneTitle());
        dest.writeString(this.realmGet$xhsZoneDesc());
        dest.writeInt(this.realmGet$isDown());
        dest.writeInt(this.realmGet$isShow());
        dest.writeInt(this.realmGet$starwish());
        dest.writeString(this.realmGet$dspStatus());
    }

    /**
     * A Realm proxy instance gets its object context injected before any other use so its
     * accessors can work; a plain instance skips this.
     */
    public AdContentInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Rebuilds an ad from a Parcel by calling each realmSet$ in writeToParcel's order. clickUrls,
     * impressionUrls and originPic are never read here and stay null.
     */
    protected AdContentInfo(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$id(in.readLong());
        realmSet$type(in.readInt());
        realmSet$title(in.readString());
        realmSet$subtitle(in.readString());
        realmSet$pic(in.readParcelable(ImageInfo.class.getClassLoader()));
        realmSet$fileType(in.readInt());
        realmSet$showType(in.readInt());
        realmSet$startTime(in.readLong());
        realmSet$endTime(in.readLong());
        realmSet$showTime(in.readInt());
        // Any nonzero byte reads back as true, matching the 1 or 0 that writeToParcel wrote.
        realmSet$fullScreen(in.readByte() != 0);
        realmSet$isBeta(in.readByte() != 0);
        realmSet$isDsp(in.readByte() != 0);
        realmSet$isPdd(in.readByte() != 0);
        realmSet$isAdx(in.readByte() != 0);
        realmSet$position(in.readInt());
        realmSet$model(in.readInt());
        realmSet$adType(in.readInt());
        realmSet$price(in.readInt());
        // The AdContentsExtra class loader lets the Parcel resolve the nested extras class named
        // in the data.
        realmSet$extras(in.readParcelable(AdContentsExtra.class.getClassLoader()));
        realmSet$androidExpUrl(in.readString());
        realmSet$androidClickUrl(in.readString());
        realmSet$linkType(in.readString());
        realmSet$xhsZoneTitle(in.readString());
        realmSet$xhsZoneDesc(in.readString());
        realmSet$isDown(in.readInt());
        realmSet$isShow(in.readInt());
        // starwish is read here, after isShow, because that is where writeToParcel placed it.
        realmSet$starwish(in.readInt());
        realmSet$dspStatus(in.readString());
    }

    /**
     * Android looks up this static CREATOR to rebuild AdContentInfo from a Parcel; AdContentList
     * passes it to createTypedArrayList for each element, and newArray serves typed array reads.
     */
    public static final Creator<AdContentInfo> CREATOR = new Creator<AdContentInfo>() {
        @Override
        public AdContentInfo createFromParcel(Parcel source) {
            return new AdContentInfo(source);
        }

        @Override
        public AdContentInfo[] newArray(int size) {
            return new AdContentInfo[size];
        }
    };

    /**
     * On a plain object each realmGet$ just returns its field; Realm's proxy subclass overrides
     * these to read the stored row, which is why the Parcel code calls them instead of reading
     * fields.
     */
    @Override
    public int realmGet$adType() {
        return adType;
    }

    @Override
    public String realmGet$androidClickUrl() {
        return androidClickUrl;
    }

    @Override
    public String realmGet$androidExpUrl() {
        return androidExpUrl;
    }

    /**
     * May return null on an instance built from a Parcel, since the Parcel constructor never sets
     * this list.
     */
    @Override
    public RealmList<String> realmGet$clickUrls() {
        return clickUrls;
    }

    @Override
    public String realmGet$dspStatus() {
        return dspStatus;
    }

    @Override
    public long realmGet$endTime() {
        return endTime;
    }

    @Override
    public AdContentsExtra realmGet$extras() {
        return extras;
    }

    @Override
    public int realmGet$fileType() {
        return fileType;
    }

    @Override
    public boolean realmGet$fullScreen() {
        return fullScreen;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    /**
     * Like clickUrls, this list is null after a Parcel round trip.
     */
    @Override
    public RealmList<String> realmGet$impressionUrls() {
        return impressionUrls;
    }

    @Override
    public boolean realmGet$isAdx() {
        return isAdx;
    }

    @Override
    public boolean realmGet$isBeta() {
        return isBeta;
    }

    @Override
    public int realmGet$isDown() {
        return isDown;
    }

    @Override
    public boolean realmGet$isDsp() {
        return isDsp;
    }

    @Override
    public boolean realmGet$isPdd() {
        return isPdd;
    }

    @Override
    public int realmGet$isShow() {
        return isShow;
    }

    @Override
    public String realmGet$linkType() {
        return linkType;
    }

    @Override
    public int realmGet$model() {
        return model;
    }

    /**
     * Not called by writeToParcel, so originPic never leaves the object through a Parcel.
     */
    @Override
    public ImageInfo realmGet$originPic() {
        return originPic;
    }

    @Override
    public ImageInfo realmGet$pic() {
        return pic;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public int realmGet$price() {
        return price;
    }

    @Override
    public int realmGet$showTime() {
        return showTime;
    }

    @Override
    public int realmGet$showType() {
        return showType;
    }

    @Override
    public long realmGet$startTime() {
        return startTime;
    }

    @Override
    public int realmGet$starwish() {
        return starwish;
    }

    @Override
    public String realmGet$subtitle() {
        return subtitle;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$xhsZoneDesc() {
        return xhsZoneDesc;
    }

    @Override
    public String realmGet$xhsZoneTitle() {
        return xhsZoneTitle;
    }

    /**
     * Each realmSet$ only assigns its field on a plain object; the Parcel constructor goes through
     * them so that a proxy instance writes into its row instead.
     */
    @Override
    public void realmSet$adType(int adType) {
        this.adType = adType;
    }

    @Override
    public void realmSet$androidClickUrl(String androidClickUrl) {
        this.androidClickUrl = androidClickUrl;
    }

    @Override
    public void realmSet$androidExpUrl(String androidExpUrl) {
        this.androidExpUrl = androidExpUrl;
    }

    /**
     * Accepts a raw RealmList, so no element type is checked on assignment.
     */
    @Override
    public void realmSet$clickUrls(RealmList clickUrls) {
        this.clickUrls = clickUrls;
    }

    @Override
    public void realmSet$dspStatus(String dspStatus) {
        this.dspStatus = dspStatus;
    }

    @Override
    public void realmSet$endTime(long endTime) {
        this.endTime = endTime;
    }

    @Override
    public void realmSet$extras(AdContentsExtra extras) {
        this.extras = extras;
    }

    @Override
    public void realmSet$fileType(int fileType) {
        this.fileType = fileType;
    }

    @Override
    public void realmSet$fullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    /**
     * Also takes a raw RealmList; the getter hands it back typed as RealmList<String> without any
     * check.
     */
    @Override
    public void realmSet$impressionUrls(RealmList impressionUrls) {
        this.impressionUrls = impressionUrls;
    }

    @Override
    public void realmSet$isAdx(boolean isAdx) {
        this.isAdx = isAdx;
    }

    @Override
    public void realmSet$isBeta(boolean isBeta) {
        this.isBeta = isBeta;
    }

    @Override
    public void realmSet$isDown(int isDown) {
        this.isDown = isDown;
    }

    @Override
    public void realmSet$isDsp(boolean isDsp) {
        this.isDsp = isDsp;
    }

    @Override
    public void realmSet$isPdd(boolean isPdd) {
        this.isPdd = isPdd;
    }

    @Override
    public void realmSet$isShow(int isShow) {
        this.isShow = isShow;
    }

    @Override
    public void realmSet$linkType(String linkType) {
        this.linkType = linkType;
    }

    @Override
    public void realmSet$model(int model) {
        this.model = model;
    }

    /**
     * The Parcel constructor never calls this, so originPic survives only on the object where it
     * was set.
     */
    @Override
    public void realmSet$originPic(ImageInfo originPic) {
        this.originPic = originPic;
    }

    @Override
    public void realmSet$pic(ImageInfo pic) {
        this.pic = pic;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
    }

    @Override
    public void realmSet$price(int price) {
        this.price = price;
    }

    @Override
    public void realmSet$showTime(int showTime) {
        this.showTime = showTime;
    }

    @Override
    public void realmSet$showType(int showType) {
        this.showType = showType;
    }

    @Override
    public void realmSet$startTime(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public void realmSet$starwish(int starwish) {
        this.starwish = starwish;
    }

    @Override
    public void realmSet$subtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }

    @Override
    public void realmSet$xhsZoneDesc(String xhsZoneDesc) {
        this.xhsZoneDesc = xhsZoneDesc;
    }

    @Override
    public void realmSet$xhsZoneTitle(String xhsZoneTitle) {
        this.xhsZoneTitle = xhsZoneTitle;
    }
}
