/*
 * Represents one entry of a mixed list, chosen by the numeric model field: an article, a product,
 * an ad or an assessment collection. getItemType turns model into the view type that a multi-type
 * list adapter reads through MultiItemEntity. Parcelling writes model, then the article, ad and
 * product objects, each as a Parcelable that carries its own class name. emvInfo is filled from
 * JSON or its setter and is not written to the Parcel. Every setter except setEmvInfo returns
 * this, so calls can be chained.
 */
package com.lanridex.android.data.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

/**
 * Display type of XhsQualitySp, options are listed below:
 * <strong>Article</strong><br>
 * {@link XhsQualitySp#XHS_QUALITY_ARTICLE_TYPE} = 0;<br>
 * <strong>Product</strong><br>
 * {@link XhsQualitySp#XHS_QUALITY_PRODUCT_TYPE} = 1;<br>
 * <strong>Ad</strong><br>
 * {@link XhsQualitySp#XHS_QUALITY_AD_TYPE} = 5;<br>
 * <strong>Assess collection</strong><br>
 * {@link XhsQualitySp#XHS_QUALITY_ASSESS_COLLECTION_TYPE} = 12;<br>
 */
public class XhsQualitySp implements MultiItemEntity, Parcelable {
    public static final int XHS_QUALITY_ARTICLE_TYPE = 0;
    public static final int XHS_QUALITY_PRODUCT_TYPE = 1;
    public static final int XHS_QUALITY_AD_TYPE = 5;
    public static final int XHS_QUALITY_ASSESS_COLLECTION_TYPE = 12;
    @SerializedName("model")
    public int model;
    @SerializedName("emv_info")
    public EmvInfo emvInfo;
    @SerializedName("article")
    public ArticleDetailInfo article;
    @SerializedName("adv")
    public AdContentInfo ad;
    @SerializedName("product")
    public TopicSpBean product;

    /**
     * Reads in write order: model, article, ad, product. Each readParcelable uses that payload
     * class's loader so the class name stored with the object can be resolved. A payload written
     * as null comes back as null.
     */
    protected XhsQualitySp(Parcel in) {
        this.model = in.readInt();
        this.article = in.readParcelable(ArticleDetailInfo.class.getClassLoader());
        this.ad = in.readParcelable(AdContentInfo.class.getClassLoader());
        this.product = in.readParcelable(TopicSpBean.class.getClassLoader());
    }

    public static final Creator<XhsQualitySp> CREATOR = new Creator<XhsQualitySp>() {
        @Override
        public XhsQualitySp createFromParcel(Parcel source) {
            return new XhsQualitySp(source);
        }

        @Override
        public XhsQualitySp[] newArray(int size) {
            return new XhsQualitySp[size];
        }
    };

    public int getModel() {
        return model;
    }

    /**
     * Returns this so that setModel and the payload setters can be chained when an item is built
     * in code.
     */
    public XhsQualitySp setModel(int model) {
        this.model = model;
        return this;
    }

    public EmvInfo getEmvInfo() {
        return emvInfo;
    }

    /**
     * Returns void, unlike the other setters, so it cannot sit inside a setter chain.
     */
    public void setEmvInfo(EmvInfo emvInfo) {
        this.emvInfo = emvInfo;
    }

    public ArticleDetailInfo getArticle() {
        return article;
    }

    public XhsQualitySp setArticle(ArticleDetailInfo article) {
        this.article = article;
        return this;
    }

    public AdContentInfo getAd() {
        return ad;
    }

    public XhsQualitySp setAd(AdContentInfo ad) {
        this.ad = ad;
        return this;
    }

    public TopicSpBean getProduct() {
        return product;
    }

    public XhsQualitySp setProduct(TopicSpBean product) {
        this.product = product;
        return this;
    }

    @Override
    public int getItemType() {
        // Each of the four known model values maps to itself. Any other value, for example 3,
        // matches no case and leaves itemType at 0, so that entry gets the same view type as an
        // article.
        int itemType = 0;
        switch (model) {
            case XHS_QUALITY_ARTICLE_TYPE:
                itemType = XHS_QUALITY_ARTICLE_TYPE;
                break;
            case XHS_QUALITY_PRODUCT_TYPE:
                itemType = XHS_QUALITY_PRODUCT_TYPE;
                break;
            case XHS_QUALITY_AD_TYPE:
                itemType = XHS_QUALITY_AD_TYPE;
                break;
            case XHS_QUALITY_ASSESS_COLLECTION_TYPE:
                itemType = XHS_QUALITY_ASSESS_COLLECTION_TYPE;
                break;
        }
        return itemType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes model first because the constructor reads it first. writeParcelable stores a null
        // marker for an absent payload, so null fields survive the round trip.
        dest.writeInt(this.model);
        dest.writeParcelable(this.article, flags);
        dest.writeParcelable(this.ad, flags);
        dest.writeParcelable(this.product, flags);
    }
}
