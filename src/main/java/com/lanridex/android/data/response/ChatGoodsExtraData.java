/*
 * Holds the goods details attached to a chat message (image, name, brand, price, link) as five
 * strings passed between components as a Parcelable.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

public class ChatGoodsExtraData implements Parcelable {

    //Goods
    public String picUrl; //商品主图
    public String goodsName; //商品标题
    public String brand;  //商品品牌
    /**
     * Kept as text, so any currency symbol or formatting is passed through unchanged.
     */
    public String goodsPrice; //商品价格
    public String fromLink;  //商品链接


    /**
     * Leaves every field null; Parcel.writeString accepts null, so an empty instance still
     * parcels.
     */
    public ChatGoodsExtraData() {
    }

    public ChatGoodsExtraData(String picUrl, String goodsName, String brand, String goodsPrice, String fromLink) {
        this.picUrl = picUrl;
        this.goodsName = goodsName;
        this.brand = brand;
        this.goodsPrice = goodsPrice;
        this.fromLink = fromLink;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in field order; the Parcel constructor reads back in this same sequence, and
        // changing one side alone mixes up the values.
        dest.writeString(this.picUrl);
        dest.writeString(this.goodsName);
        dest.writeString(this.brand);
        dest.writeString(this.goodsPrice);
        dest.writeString(this.fromLink);
    }

    protected ChatGoodsExtraData(Parcel in) {
        this.picUrl = in.readString();
        this.goodsName = in.readString();
        this.brand = in.readString();
        this.goodsPrice = in.readString();
        this.fromLink = in.readString();
    }

    public static final Parcelable.Creator<ChatGoodsExtraData> CREATOR = new Parcelable.Creator<ChatGoodsExtraData>() {
        @Override
        public ChatGoodsExtraData createFromParcel(Parcel source) {
            return new ChatGoodsExtraData(source);
        }

        @Override
        public ChatGoodsExtraData[] newArray(int size) {
            return new ChatGoodsExtraData[size];
        }
    };
}
