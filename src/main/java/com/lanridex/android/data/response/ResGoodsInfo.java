/*
 * Holds one product as decoded from JSON by Gson through the @SerializedName keys, and carries it
 * between Android components as a Parcelable. The two static price helpers choose which prices to
 * show by whether a coupon with a non-empty share URL is attached, the same test hasCoupon
 * applies. writeToParcel and the Parcel constructor must keep the same field order, since a Parcel
 * has no field names. equals and hashCode cover the same sixteen fields, so instances compare and
 * hash by content.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

/**
 * 商品详情
 */
public class ResGoodsInfo implements Parcelable {
    // 商品ID
    @SerializedName(value = "num_iid")
    public long numIid;
    // 商品标题
    @SerializedName(value = "title")
    public String title;
    // 商品主图
    @SerializedName(value = "pict_url")
    public ImageInfo pictUrl;
    // 商品原价格
    @SerializedName(value = "reserve_price")
    public BigDecimal reservePrice;

    /**
     * Returns the two prices to display: with a coupon, the discounted price and the coupon price;
     * without one, the original price and the discounted price. For example, original 99,
     * discounted 79 and coupon 59 gives (79, 59) with a coupon and (99, 79) without. Either side
     * may be null if the JSON left that field out.
     */
    public static Pair<BigDecimal, BigDecimal> getPrice(ResGoodsInfo info) {
        if (info == null) {
            // A missing product yields (0, 0) rather than null, so callers can format both sides
            // without a check.
            return new Pair<>(BigDecimal.ZERO, BigDecimal.ZERO);
        }
        BigDecimal first, second;
        if (info.hasCoupon()) {
            first = info.zkFinalPrice;
            second = info.coupon.couponPrice;
        } else {
            first = info.reservePrice;
            second = info.zkFinalPrice;
        }

        return new Pair<>(first, second);
    }

    /**
     * Returns the price finally paid: the coupon price when a coupon with a non-empty share URL
     * exists, else the discounted price; a null product gives zero. The condition is the same test
     * as hasCoupon, written inline.
     */
    public static BigDecimal getFinalPrice(ResGoodsInfo info) {
        if (info == null) {
            return BigDecimal.ZERO;
        } else {
            CouponInfo ci = info.coupon;
            return ci != null && !TextUtils.isEmpty(ci.couponShareUrl) ? ci.couponPrice :
                    info.zkFinalPrice;
        }
    }

    // 商品折扣价格
    @SerializedName(value = "zk_final_price")
    public BigDecimal zkFinalPrice;
    // 商品月销量
    @SerializedName(value = "volume")
    public String volume;
    // 所在地
    @SerializedName(value = "provcity")
    public String provcity;
    // 商品详情页地址
    @SerializedName(value = "item_url")
    public String itemUrl;
    // 商铺信息
    @SerializedName(value = "shop")
    public ShopInfo shop;
    // 优惠券信息
    @SerializedName(value = "coupon")
    public CouponInfo coupon;
    // 小主图
    @SerializedName(value = "small_images")
    public List<String> smallImages;
    // 分享内容
    @SerializedName(value = "share_content")
    public ShareContent shareContent;
    @SerializedName(value = "type")
    public int type;
    @SerializedName(value = "topic_id")
    public String topicId;
    @SerializedName(value = "cover_pic")
    public String coverPic;
    @SerializedName(value = "is_favorite")
    public boolean isFavorite;

    /**
     * No-argument constructor, which Gson can use to create the object before filling its fields.
     */
    public ResGoodsInfo() {
    }

    /**
     * A coupon counts only when it exists and its share URL is non-empty; a coupon object whose
     * URL is null or empty is treated as no coupon.
     */
    public boolean hasCoupon() {
        return coupon != null && !TextUtils.isEmpty(coupon.couponShareUrl);
    }

    /**
     * Requires shareContent to be set; with a null shareContent this throws NullPointerException.
     */
    public ShareDefaultInfo getDefaultShareContent() {
        return shareContent.defaultInfo;
    }

    @Override
    public String toString() {
        // Prints only the id and title, e.g. ResGoodsInfo{numIid=42, title='Mug'}.
        return "ResGoodsInfo{" +
                "numIid=" + numIid +
                ", title='" + title + '\'' +
                '}';
    }

    /**
     * Rebuilds a product from a Parcel in exactly the order writeToParcel wrote it; a new field
     * must be read here at the same position where it is written there.
     */
    protected ResGoodsInfo(Parcel in) {
        isFavorite = in.readInt() != 0;
        type = in.readInt();
        topicId = in.readString();
        coverPic = in.readString();
        numIid = in.readLong();
        title = in.readString();
        volume = in.readString();
        provcity = in.readString();
        itemUrl = in.readString();
        // Prices travel as decimal strings; writeToParcel writes zero for a null price, so a null
        // price comes back as BigDecimal zero, and new BigDecimal never receives a null string.
        reservePrice = new BigDecimal(in.readString());
        zkFinalPrice = new BigDecimal(in.readString());
        pictUrl = in.readParcelable(ImageInfo.class.getClassLoader());
        shop = in.readParcelable(ShopInfo.class.getClassLoader());
        coupon = in.readParcelable(CouponInfo.class.getClassLoader());
        // Returns null when the writer passed a null list, since writeStringList marks a null list
        // with a length of -1.
        smallImages = in.createStringArrayList();
        shareContent = in.readParcelable(ShareContent.class.getClassLoader());
    }

    public static final Creator<ResGoodsInfo> CREATOR = new Creator<ResGoodsInfo>() {
        @Override
        public ResGoodsInfo createFromParcel(Parcel in) {
            return new ResGoodsInfo(in);
        }

        @Override
        public ResGoodsInfo[] newArray(int size) {
            return new ResGoodsInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        // The write order here defines the layout that the Parcel constructor reads back.
        p.writeInt(isFavorite ? 1 : 0);
        p.writeInt(type);
        p.writeString(topicId);
        p.writeString(coverPic);
        p.writeLong(numIid);
        p.writeString(title);
        p.writeString(volume);
        p.writeString(provcity);
        p.writeString(itemUrl);
        // String.valueOf on a BigDecimal uses its toString, so 19.90 travels as "19.90" and its
        // scale survives the round trip.
        p.writeString(String.valueOf(reservePrice == null ? BigDecimal.ZERO : reservePrice));
        p.writeString(String.valueOf(zkFinalPrice == null ? BigDecimal.ZERO : zkFinalPrice));
        p.writeParcelable(pictUrl, flags);
        p.writeParcelable(shop, flags);
        p.writeParcelable(coupon, flags);
        p.writeStringList(smallImages);
        p.writeParcelable(shareContent, flags);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal objects always produce the same hash.
        return Objects.hashCode(numIid, title, pictUrl, reservePrice,
                zkFinalPrice, volume, provcity, itemUrl, shop, coupon,
                smallImages, type, topicId, coverPic, isFavorite,shareContent);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResGoodsInfo)) {
            return false;
        }

        ResGoodsInfo that = (ResGoodsInfo) obj;
        // BigDecimal equality counts scale, so prices 1.0 and 1.00 make two products unequal;
        // smallImages is compared element by element in order.
        return this.numIid == that.numIid
                && this.type == that.type && this.isFavorite ==that.isFavorite
                && Objects.equal(this.title, that.title)
                && Objects.equal(this.pictUrl, that.pictUrl)
                && Objects.equal(this.reservePrice, that.reservePrice)
                && Objects.equal(this.zkFinalPrice, that.zkFinalPrice)
                && Objects.equal(this.volume, that.volume)
                && Objects.equal(this.provcity, that.provcity)
                && Objects.equal(this.itemUrl, that.itemUrl)
                && Objects.equal(this.shop, that.shop)
                && Objects.equal(this.coupon, that.coupon)
                && Objects.equal(this.smallImages, that.smallImages)
                && Objects.equal(this.topicId, that.topicId)
                && Objects.equal(this.coverPic, that.coverPic)
                && Objects.equal(this.shareContent,that.shareContent);
    }


}
