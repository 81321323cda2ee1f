/*
 * Fluent setter interface for a KingKongItem_ model. Each method sets one value or listener and
 * returns the builder so calls chain. kingkongInfo and iView fill the two fields that bind reads,
 * and the id overloads give Epoxy the identity it uses when diffing models.
 */
package com.lanridex.android.module.home.discount.kingkong;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.ResHomeDiscountInfo;

/**
 * A builder interface to generate {@link com.lanridex.android.module.home.discount.kingkong.KingKongItem_ } object.
 */
public interface KingKongItemBuilder {
  KingKongItemBuilder onBind(OnModelBoundListener<KingKongItem_, KingKongItem.Holder> listener);

  KingKongItemBuilder onUnbind(OnModelUnboundListener<KingKongItem_, KingKongItem.Holder> listener);

  KingKongItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<KingKongItem_, KingKongItem.Holder> listener);

  KingKongItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<KingKongItem_, KingKongItem.Holder> listener);

  /**
   * Sets the entry whose name and icon are shown and whose name and cat the click opens; null
   * leaves the view blank and the click inert.
   */
  KingKongItemBuilder kingkongInfo(ResHomeDiscountInfo.GroupInfo kingkongInfo);

  /**
   * Supplies the page info that is passed along when the category opens.
   */
  KingKongItemBuilder iView(IView iView);

  KingKongItemBuilder id(long id);

  /**
   * Each id overload combines its parts into one model id, which should stay the same for the same
   * entry across rebuilds.
   */
  KingKongItemBuilder id(Number... ids);

  KingKongItemBuilder id(long id1, long id2);

  KingKongItemBuilder id(CharSequence key);

  KingKongItemBuilder id(CharSequence key1, CharSequence... key2);

  KingKongItemBuilder id(CharSequence key, long id);

  KingKongItemBuilder layout(int layoutRes);

  KingKongItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
