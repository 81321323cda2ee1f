/*
 * Renders one collected goods entry in an Epoxy list. The model's fields hold the data, and bind
 * copies them into a Holder's views. The holder then forwards item clicks to whichever listener
 * the most recent bind gave it. equals and hashCode cover every displayed field plus checked and
 * editMode, so a change to any of them makes two models differ; listener is left out of both.
 */
package com.lanridex.android.module.collection;

import android.view.View;
import android.widget.ImageView;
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

abstract class CollectionGoodsItem extends EpoxyModelWithHolder<CollectionGoodsItem.Holder> {

  /**
   * Filled through the chained setters on CollectionGoodsItem_ before bind runs. couponCutPrice is
   * the only field whose null value changes the layout: it hides the coupon line.
   */
  ImageInfo imageInfo;
  String title;
  BigDecimal finalPrice;
  BigDecimal originPrice;
  BigDecimal couponCutPrice;
  String monthQuantity;
  /**
   * checked picks only the icon; editMode decides whether the icon is shown at all.
   */
  boolean checked;
  boolean editMode;
  View.OnClickListener listener;

  @Override public void bind(Holder holder) {
    super.bind(holder);
    ImageLoader.loadImage(holder.goodsImage, imageInfo, true,
        ImageLoader.MEDIUM_QUALITY);
    holder.goodsTitle.setText(title);
    holder.goodsPrice.setRmbValue(finalPrice);
    holder.goodsOriginPrice.setRmbValue(originPrice);
    holder.monthQuantity.setText(
        holder.getContext().getString(R.string.month_quantity, monthQuantity));

    // Holders are recycled across items, so both branches must set visibility explicitly, or a
    // coupon line left by an earlier item would stay visible. Each setVisibility is paired with
    // the same call to VdsAgent.
    if (couponCutPrice != null) {
      holder.couponDesc.setVisibility(View.VISIBLE);
      VdsAgent.onSetViewVisibility(holder.couponDesc, View.VISIBLE);
      holder.couponDesc.setText(
          holder.getContext().getString(R.string.coupon_desc_list, couponCutPrice));
    } else {
      holder.couponDesc.setVisibility(View.GONE);
      VdsAgent.onSetViewVisibility(holder.couponDesc, View.GONE);
    }

    // The icon is set even while hidden, so it is already correct when editMode later turns on.
    holder.checkBox.setVisibility(editMode ? View.VISIBLE : View.GONE);
    holder.checkBox.setImageResource(
        checked ? R.mipmap.ic_select_checked : R.mipmap.ic_select_uncheck);

    // Replaced on every bind so a recycled holder's clicks reach the current item's listener; a
    // null listener makes clickItem ignore the click.
    holder.listener = listener;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CollectionGoodsItem)) return false;
    // The base model's state must match too, not just the fields below.
    if (!super.equals(o)) return false;
    CollectionGoodsItem item = (CollectionGoodsItem) o;
    return checked == item.checked
        && editMode == item.editMode
        && Objects.equal(imageInfo, item.imageInfo)
        && Objects.equal(title, item.title)
        && Objects.equal(finalPrice, item.finalPrice)
        && Objects.equal(originPrice, item.originPrice)
        && Objects.equal(couponCutPrice, item.couponCutPrice)
        && Objects.equal(monthQuantity, item.monthQuantity);
  }

  @Override public int hashCode() {
    return Objects.hashCode(super.hashCode(), imageInfo, title, finalPrice, originPrice,
        couponCutPrice, monthQuantity, checked, editMode);
  }

  /**
   * View fields are filled by CollectionGoodsItem$Holder_ViewBinding, which also routes root-view
   * clicks to clickItem.
   */
  public static class Holder extends BaseEpoxyHolder {
    @BindView(R.id.item_article_image) RatioImageView goodsImage;
    @BindView(R.id.item_article_title) TextView goodsTitle;
    @BindView(R.id.goods_coupon_desc) TextView couponDesc;
    @BindView(R.id.goods_item_month_quantity) TextView monthQuantity;
    @BindView(R.id.goods_price) RmbView goodsPrice;
    @BindView(R.id.goods_origin_price) RmbView goodsOriginPrice;
    @BindView(R.id.goods_checkbox) ImageView checkBox;

    View.OnClickListener listener;

    @OnClick
    protected void clickItem(View view) {
      if (listener != null) {
        listener.onClick(view);
      }
    }
  }
}
