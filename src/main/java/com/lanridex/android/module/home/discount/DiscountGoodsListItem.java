/*
 * Holds one row's data in package fields and copies it into the Holder's views on each bind. The
 * image goes through ImageLoader at medium quality, both prices through RmbView, and the month's
 * sales and the coupon cut through format strings. This class's equals and hashCode cover the six
 * display fields but leave out the click listener. The holder keeps the listener from the latest
 * bind, and clickItem forwards row clicks to it.
 */
package com.lanridex.android.module.home.discount;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.common.view.RmbView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.ImageInfo;

import java.math.BigDecimal;

/**
 * One discounted goods row (discount home, goods detail recommendations, goods search): picture,
 * title, final and original price, the coupon's cut and the month's sales. Clicks on the row go to
 * the listener.
 */
public abstract class DiscountGoodsListItem extends EpoxyModelWithHolder<DiscountGoodsListItem.Holder> {

  ImageInfo imageInfo;
  String title;
  BigDecimal finalPrice;
  BigDecimal originPrice;
  /**
   * A null value hides the coupon line on bind.
   */
  BigDecimal couponCutPrice;
  /**
   * Passed into the month_quantity format as it is.
   */
  String monthQuantity;
  View.OnClickListener listener;

  @Override public void bind(Holder holder) {
    super.bind(holder);
    ImageLoader.loadImage(holder.goodsImage, imageInfo, true, ImageLoader.MEDIUM_QUALITY);
    holder.goodsTitle.setText(title);
    holder.goodsPrice.setRmbValue(finalPrice);
    holder.goodsOriginPrice.setRmbValue(originPrice);
    holder.monthQuantity.setText(
        holder.getContext().getString(R.string.month_quantity, monthQuantity));
    // Both branches set visibility because holders are reused. Without the GONE branch, a recycled
    // row could keep another item's coupon text.
    if (couponCutPrice != null) {
      holder.couponDesc.setVisibility(View.VISIBLE);
      VdsAgent.onSetViewVisibility(holder.couponDesc, View.VISIBLE);
      holder.couponDesc.setText(
          holder.getContext().getString(R.string.coupon_desc_list, couponCutPrice));
    } else {
      holder.couponDesc.setVisibility(View.GONE);
      VdsAgent.onSetViewVisibility(holder.couponDesc, View.GONE);
    }
    // Copied onto the holder on every bind, so a reused holder sends clicks to the current row's
    // listener. A null listener makes clicks do nothing.
    holder.listener = listener;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DiscountGoodsListItem)) return false;
    // The base class compares Epoxy's own model state first.
    if (!super.equals(o)) return false;
    DiscountGoodsListItem item = (DiscountGoodsListItem) o;
    return Objects.equal(imageInfo, item.imageInfo)
        && Objects.equal(title, item.title)
        && Objects.equal(finalPrice, item.finalPrice)
        && Objects.equal(originPrice, item.originPrice)
        && Objects.equal(couponCutPrice, item.couponCutPrice)
        && Objects.equal(monthQuantity, item.monthQuantity);
  }

  @Override public int hashCode() {
    // Uses the same fields as equals, so equal models hash alike.
    return Objects.hashCode(super.hashCode(), imageInfo, title, finalPrice, originPrice,
        couponCutPrice, monthQuantity);
  }

  /**
   * Its view fields are filled and cleared by the matching view binding class.
   */
  public static class Holder extends BaseEpoxyHolder {
    @BindView(R.id.item_article_image) RatioImageView goodsImage;
    @BindView(R.id.item_article_title) TextView goodsTitle;
    @BindView(R.id.goods_coupon_desc) TextView couponDesc;
    @BindView(R.id.goods_item_month_quantity) TextView monthQuantity;
    @BindView(R.id.goods_price) RmbView goodsPrice;
    @BindView(R.id.goods_origin_price) RmbView goodsOriginPrice;

    View.OnClickListener listener;

    @OnClick
    protected void clickItem(View view) {
      if (listener != null) {
        listener.onClick(view);
      }
    }
  }
}
