/*
 * Lists the chained setters that the controller calls on GoodsBrandSearchItem_ to configure a row.
 * These cover the Epoxy id, layout and span size, bind, unbind and visibility callbacks, and the
 * model's four attributes. Each method returns the builder itself, so calls can be chained.
 */
package com.lanridex.android.module.dresser.goodsbrandlist.adapter;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.BrandListInfoBean;
import com.lanridex.android.data.response.TreasureInfo;

/**
 * A Epoxy Model interface generated for the Android class
 * {@link com.lanridex.android.module.dresser.goodsbrandlist.adapter.GoodsBrandSearchItem}.
 */
public interface GoodsBrandSearchItemBuilder {

  GoodsBrandSearchItemBuilder id(long id);

  GoodsBrandSearchItemBuilder id(long id1, long id2);

  GoodsBrandSearchItemBuilder id(CharSequence key);

  GoodsBrandSearchItemBuilder id(CharSequence key1, long id1);

  /**
   * Combines several string keys into one id, for rows whose identity does not fit in a single
   * key.
   */
  GoodsBrandSearchItemBuilder id(CharSequence key1, CharSequence... otherKeys);

  GoodsBrandSearchItemBuilder id(Number... ids);

  GoodsBrandSearchItemBuilder layout(int layoutRes);

  /**
   * Lets a row choose how many grid columns it spans instead of using the default width.
   */
  GoodsBrandSearchItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback c);

  GoodsBrandSearchItemBuilder onBind(OnModelBoundListener<GoodsBrandSearchItem_, GoodsBrandSearchItem.Holder> listener);

  GoodsBrandSearchItemBuilder onUnbind(OnModelUnboundListener<GoodsBrandSearchItem_, GoodsBrandSearchItem.Holder> listener);

  GoodsBrandSearchItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GoodsBrandSearchItem_, GoodsBrandSearchItem.Holder> listener);

  GoodsBrandSearchItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GoodsBrandSearchItem_, GoodsBrandSearchItem.Holder> listener);

  GoodsBrandSearchItemBuilder brandListInfo(BrandListInfoBean brandListInfo);

  GoodsBrandSearchItemBuilder treasureInfo(TreasureInfo treasureInfo);

  /**
   * Chooses which sub-layout bind shows: true for goods and false for brand.
   */
  GoodsBrandSearchItemBuilder isGood(boolean isGood);

  GoodsBrandSearchItemBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Takes a listener that also receives the model and its holder. The controller passes both its
   * goods and brand row clicks through this overload.
   */
  GoodsBrandSearchItemBuilder clickListener(
      OnModelClickListener<GoodsBrandSearchItem_, GoodsBrandSearchItem.Holder> clickListener);
}
