/*
 * A list model for one goods entry in an article detail, holding the image URL and aspect ratio,
 * title, final and original prices, coupon discount and monthly quantity. bind writes these into
 * the Holder's views. It sizes the image from its width and the ratio before loading it, and shows
 * the coupon line only when a coupon price is present. When the row sits in a staggered grid, it
 * spans the full width once attached. equals and hashCode cover the displayed fields but leave out
 * goodsInfo and the click listener.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.view.RmbView;
import com.lanridex.android.common.view.ViewUtils;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.ResGoodsInfo;

import java.math.BigDecimal;

@EpoxyModelClass(layout = R.layout.item_article_detail_goods)
public abstract class ArticleDetailGoodsItem  extends EpoxyModelWithHolder<ArticleDetailGoodsItem.Holder> {
    @EpoxyAttribute
    float ratio;

    @EpoxyAttribute
    String pictUrl;

    @EpoxyAttribute
    String title;

    @EpoxyAttribute
    BigDecimal finalPrice;

    @EpoxyAttribute
    BigDecimal originPrice;

    @EpoxyAttribute
    BigDecimal couponCutPrice;

    @EpoxyAttribute
    String monthQuantity;

    @EpoxyAttribute
    ResGoodsInfo goodsInfo;

    /**
     * DoNotHash keeps the listener out of the state hash, so a new listener instance alone does
     * not count as a change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    protected View.OnClickListener listener;


    @Override
    public void bind(Holder holder) {
        super.bind(holder);

        // Stored on the holder on every bind, so a recycled holder always carries the current
        // model's listener.
        holder.onClickListener = listener;

        // The image height depends on its width, so wait for layout if the width isn't known yet
        Runnable resetImage = () ->{
            // Width is read inside the runnable, so the posted run sees the width set after layout
            // rather than the 0 seen at bind time.
            int width = holder.goodsImage.getWidth();
            ViewUtils.resetViewHeight(holder.goodsImage, ratio, width);
            ImageLoader.loadImage(holder.goodsImage,pictUrl, ImageLoader.MEDIUM_QUALITY);
        };

        // A width of 0 means the view has not been laid out yet, so sizing waits until a post on
        // the image view.
        if(holder.goodsImage.getWidth() > 0){
            resetImage.run();
        }else {
            holder.goodsImage.post(resetImage);
        }

        holder.goodsTitle.setText(title);
        holder.goodsPrice.setRmbValue(finalPrice);
        holder.goodsOriginPrice.setText(String.valueOf(originPrice));
        holder.monthQuantity.setText(holder.getContext().getString(R.string.month_quantity,monthQuantity));

        // A null couponCutPrice hides the coupon line with GONE; each visibility change is also
        // passed to VdsAgent with the same value.
        if(couponCutPrice != null){
            holder.couponDesc.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) holder.couponDesc, View.VISIBLE);
            holder.couponDesc.setText(holder.getContext().getString(R.string.coupon_desc_list,couponCutPrice));
        }else {
            holder.couponDesc.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) holder.couponDesc, View.GONE);
        }

    }

    @Override
    public void onViewAttachedToWindow(Holder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // Full span is set only under StaggeredGridLayoutManager params, so with any other layout
        // manager the row keeps its default params.
        if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams staggeredGridLayoutParams = (StaggeredGridLayoutManager.LayoutParams) params;
            staggeredGridLayoutParams.setFullSpan(true);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        if (!super.equals(o))
            return false;
        ArticleDetailGoodsItem that = (ArticleDetailGoodsItem) o;
        // Float.compare counts NaN as equal to NaN and 0.0 as unequal to -0.0; goodsInfo and
        // listener are not compared, so changing only those keeps two models equal.
        return Float.compare(that.ratio, ratio) == 0 && Objects.equal(pictUrl, that.pictUrl) && Objects.equal(title, that.title) && Objects.equal(finalPrice, that.finalPrice) && Objects.equal(originPrice, that.originPrice) && Objects.equal(couponCutPrice, that.couponCutPrice) && Objects.equal(monthQuantity, that.monthQuantity);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields equals compares, so equal models always share a hash.
        return Objects.hashCode(super.hashCode(), ratio, pictUrl, title, finalPrice, originPrice, couponCutPrice, monthQuantity);
    }

    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.item_article_goods_image)
        ImageView goodsImage;

        @BindView(R.id.item_article_goods_title)
        TextView goodsTitle;

        @BindView(R.id.item_article_goods_coupon_desc)
        TextView couponDesc;

        @BindView(R.id.item_article_goods_month_quantity)
        TextView monthQuantity;

        @BindView(R.id.item_article_goods_price)
        RmbView goodsPrice;

        @BindView(R.id.item_article_goods_origin_price)
        TextView goodsOriginPrice;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // Click wiring runs after the parent's bindView has finished with the item view.
            bindClicks(itemView);
        }
    }
}
