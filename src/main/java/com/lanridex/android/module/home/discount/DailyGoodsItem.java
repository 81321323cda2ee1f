/*
 * Epoxy model that shows one discounted product. bind copies the title, price, optional coupon
 * amount and image into the holder's views, and hands the holder the click listener that clickItem
 * forwards root-view taps to.
 */
package com.lanridex.android.module.home.discount;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.view.RmbView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

import java.math.BigDecimal;

abstract class DailyGoodsItem extends EpoxyModelWithHolder<DailyGoodsItem.Holder> {
  String title;

  String pic;

  BigDecimal price;

  BigDecimal couponPrice;

  View.OnClickListener clickListener;

  @Override
  public void bind(DailyGoodsItem.Holder object) {
    super.bind(object);
    // title and price are passed on as they are, with no null check here.
    object.title.setText(title);
    object.rmb.setRmbValue(price);
    // With no coupon amount the coupon view is hidden, and the VdsAgent call reports the new
    // visibility after it is set.
    if(couponPrice ==null){
      object.coupon.setVisibility(View.GONE);
      VdsAgent.onSetViewVisibility((View) object.coupon, View.GONE);
    }else{
      // String.valueOf gives the BigDecimal's own text with its scale kept, so 12.50 shows as
      // "12.50".
      object.coupon.setText(String.valueOf(couponPrice));
      object.coupon.setVisibility(View.VISIBLE);
      VdsAgent.onSetViewVisibility((View) object.coupon, View.VISIBLE);
    }
    ImageLoader.loadImage(object.pic,pic,ImageLoader.MEDIUM_QUALITY);
    // The listener is kept on the holder rather than on a view, so a recycled row forwards taps to
    // the listener of the model bound last.
    object.clickListener = clickListener;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof DailyGoodsItem)) {
      return false;
    }
    if (!super.equals(o)) return false;
    DailyGoodsItem that = (DailyGoodsItem) o;
    // Equality covers title, pic and price, each null-safe, and hashCode combines the same three
    // fields.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (pic != null ? !pic.equals(that.pic) : that.pic != null) {
      return false;
    }
    if (price != null ? !price.equals(that.price) : that.price != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (pic != null ? pic.hashCode() : 0);
    result = 31 * result + (price != null ? price.hashCode() : 0);
    return result;
  }

  /**
   * Views bound from the item layout by id, plus the listener that bind sets.
   */
  static class Holder extends BaseEpoxyHolder  {
    @BindView(R.id.daily_goods_title)
    TextView title;

    @BindView(R.id.daily_goods_pic)
    ImageView pic;

    @BindView(R.id.daily_goods_price)
    RmbView rmb;

    @BindView(R.id.daily_coupon_desc)
    TextView coupon;

    View.OnClickListener clickListener;

    @OnClick
    void clickItem(View view){
      // With no listener set, a tap does nothing.
      if (clickListener != null) {
        clickListener.onClick(view);
      }
    }
  }
}
