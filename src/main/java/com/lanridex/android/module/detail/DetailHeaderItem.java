/*
 * Describes a product detail header as an Epoxy model with a holder: bind writes the title, a
 * price label chosen from shopType, a coupon or discount label, the two prices, the postage text
 * and the monthly volume into the holder's views. The nested Holder declares those seven views by
 * id, and equals and hashCode cover all seven fields so the list can tell when the header changed.
 */
package com.lanridex.android.module.detail;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.view.RmbView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

import java.math.BigDecimal;

abstract class DetailHeaderItem extends EpoxyModelWithHolder<DetailHeaderItem.Holder>{
  String title;
  boolean freePostage;
  BigDecimal originPrice;
  BigDecimal discountPrice;
  String monthVolume;
  String shopType;
  boolean hasCoupon;

  @Override public void bind(Holder holder) {
    super.bind(holder);
    final Context context = holder.getContext();
    holder.title.setText(title);
    int tagResId;
    // shopType must not be null, since a switch on a null String throws NullPointerException; any
    // value other than the two cases gets the origin price label.
    switch (shopType) {
      case "tm":
        tagResId = R.string.tianmao_price;
        break;
      case "tb":
        tagResId = R.string.taobao_price;
        break;
      default:
        tagResId = R.string.origin_price;
        break;
    }
    holder.shopTypePriceLabel.setText(tagResId);
    // The second price gets the coupon label only when hasCoupon is set, otherwise the discount
    // label.
    if (hasCoupon) {
      holder.afterCouponPriceLabel.setText(R.string.after_coupon_price);
    } else {
      holder.afterCouponPriceLabel.setText(R.string.after_discount_price);
    }
    holder.originPrice.setRmbValue(originPrice);
    holder.afterCouponPrice.setRmbValue(discountPrice);
    holder.freePostage.setText(holder.getContext().getString(freePostage?R.string.free_postage:R.string.no_free_postage));
    // A null monthVolume is formatted into month_quantity as "0" rather than as null.
    holder.monthVolume.setText(context.getString(R.string.month_quantity,
        monthVolume==null?String.valueOf(0):monthVolume));
  }

  /**
   * Compares all seven fields null-safely after the parent's check; BigDecimal.equals also
   * compares scale, so prices 1.0 and 1.00 make the models differ.
   */
  @Override public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DetailHeaderItem)) return false;
    if (!super.equals(o)) return false;
    DetailHeaderItem that = (DetailHeaderItem) o;
    if (freePostage != that.freePostage) return false;
    if (hasCoupon != that.hasCoupon) return false;
    if (title != null ? !title.equals(that.title) : that.title != null) return false;
    if (monthVolume != null ? !monthVolume.equals(that.monthVolume) : that.monthVolume != null)
      return false;
    if (originPrice != null ? !originPrice.equals(that.originPrice) : that.originPrice != null)
      return false;
    if (discountPrice != null ? !discountPrice.equals(that.discountPrice) : that.discountPrice != null)
      return false;
    return shopType != null ? shopType.equals(that.shopType) : that.shopType == null;
  }

  @Override public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (freePostage ? 1 : 0);
    result = 31 * result + (monthVolume != null ? monthVolume.hashCode() : 0);
    result = 31 * result + (originPrice != null ? originPrice.hashCode() : 0);
    result = 31 * result + (discountPrice != null ? discountPrice.hashCode() : 0);
    result = 31 * result + (shopType != null ? shopType.hashCode() : 0);
    result = 31 * result + (hasCoupon ? 1 : 0);
    return result;
  }

  /**
   * Each field is bound to the view with the given id; these ids match those looked up by the
   * binding class.
   */
  static class Holder extends BaseEpoxyHolder {
    @BindView(R.id.detail_title) TextView title;
    @BindView(R.id.detail_tianmao_label) TextView shopTypePriceLabel;
    @BindView(R.id.detail_after_coupon_label) TextView afterCouponPriceLabel;
    @BindView(R.id.detail_tianmao_price) RmbView originPrice;
    @BindView(R.id.detail_after_coupon_price) RmbView afterCouponPrice;
    @BindView(R.id.detail_free_postage) TextView freePostage;
    @BindView(R.id.detail_month_volume) TextView monthVolume;
  }
}
