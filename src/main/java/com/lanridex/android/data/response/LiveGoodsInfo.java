/*
 * Describes one goods item in a live session: its id, title, picture, activity type, sale and
 * retail prices, linked articles, source, explained and selected flags, position and mall
 * parameters. Gson maps the JSON keys, Parcelable carries the item between components, and
 * equals/hashCode cover all thirteen fields through Guava's null-safe Objects helpers.
 * relatedArticles holds LiveArticleInfo items whose relatedGoods point back to this type, so
 * parcelling and equality recurse through both types until the lists end.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveGoodsInfo implements Parcelable {
    @SerializedName("goods_id")
    public long goodsId;//商品Id
    @SerializedName("title")
    public String title;//商品名称
    @SerializedName("picture")
    public String picture; //商品图片
    @SerializedName("act_type")
    public int actType;//活动类型
    @SerializedName("sale_price")
    public long salePrice;//活动售价
    @SerializedName("market_price")
    public long marketPrice;//商品零售价
    @SerializedName("related_articles")
    public List<LiveArticleInfo> relatedArticles;//相关文章
    /**
     * Defaults to true, so an object made with the no-arg constructor shows its article list
     * unless JSON or a Parcel sets the flag to false.
     */
    @SerializedName("showChild")
    public boolean showChild = true;//是否显示 相关文章列表
    @SerializedName("source")
    public String source;//商品来源

    @SerializedName("speaking")
    public int speaking;//是否已讲解
    @SerializedName("is_selected")
    public boolean isSelected;//是否已中选
    @SerializedName("pos")
    public int pos;//位置
    @SerializedName("mall_params")
    public MallParams mallParams;


    public LiveGoodsInfo() {

    }

    /**
     * Reads the thirteen fields in exactly the order writeToParcel writes them; the two booleans
     * come back from bytes, true for any non-zero value.
     */
    protected LiveGoodsInfo(Parcel in) {
        this.goodsId = in.readLong();
        this.title = in.readString();
        this.picture = in.readString();
        this.actType = in.readInt();
        this.salePrice = in.readLong();
        this.marketPrice = in.readLong();
        // createTypedArrayList rebuilds each article through LiveArticleInfo.CREATOR, which in
        // turn reads its nested goods lists through this class's CREATOR.
        this.relatedArticles = in.createTypedArrayList(LiveArticleInfo.CREATOR);
        this.showChild = in.readByte() != 0;
        this.source = in.readString();
        this.speaking = in.readInt();
        this.isSelected = in.readByte() != 0;
        this.pos = in.readInt();
        this.mallParams = in.readParcelable(MallParams.class.getClassLoader());
    }


    public static final Parcelable.Creator<LiveGoodsInfo> CREATOR = new Parcelable.Creator<LiveGoodsInfo>() {
        @Override
        public LiveGoodsInfo createFromParcel(Parcel source) {
            return new LiveGoodsInfo(source);
        }

        @Override
        public LiveGoodsInfo[] newArray(int size) {
            return new LiveGoodsInfo[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof accepts subclasses, so a subclass instance can equal a plain LiveGoodsInfo
        // when all thirteen fields match.
        if (!(o instanceof LiveGoodsInfo)) return false;
        LiveGoodsInfo another = (LiveGoodsInfo) o;
        return goodsId == another.goodsId
                && actType == another.actType
                && salePrice == another.salePrice
                && marketPrice == another.marketPrice
                && showChild == another.showChild
                && speaking == another.speaking
                && isSelected == another.isSelected
                && pos == another.pos
                && Objects.equal(title, another.title)
                && Objects.equal(picture, another.picture)
                && Objects.equal(relatedArticles, another.relatedArticles)
                && Objects.equal(source,another.source)
                && Objects.equal(mallParams,another.mallParams)
                ;
    }

    @Override
    public int hashCode() {
        // Uses the same thirteen fields as equals, so equal items always hash alike.
        return Objects.hashCode(goodsId,title,picture,actType,salePrice,marketPrice,relatedArticles,showChild,source,speaking,isSelected,pos,mallParams);
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.goodsId);
        dest.writeString(this.title);
        dest.writeString(this.picture);
        dest.writeInt(this.actType);
        dest.writeLong(this.salePrice);
        dest.writeLong(this.marketPrice);
        dest.writeTypedList(this.relatedArticles);
        dest.writeByte(this.showChild ? (byte) 1 : (byte) 0);
        dest.writeString(this.source);
        dest.writeInt(this.speaking);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.pos);
        // mallParams is written last and read last with the MallParams class loader; a null value
        // written here reads back as null.
        dest.writeParcelable(this.mallParams, flags);
    }
}
