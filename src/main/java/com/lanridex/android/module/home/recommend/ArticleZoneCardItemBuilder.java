/*
 * Lists the chainable setters of ArticleZoneCardItem_, each returning the builder so the calls can
 * be chained. It covers the id variants, layout, zoneRec, the click listener in two forms, bound,
 * unbound and visibility callbacks, and span size. getArticleZoneCardItem uses id, zoneRec and the
 * model-aware clickListener from this set.
 */
package com.lanridex.android.module.home.recommend;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.TabDataList;

public interface ArticleZoneCardItemBuilder {
  /**
   * Each overload turns its keys into a single model id; the same keys give the same id.
   */
  ArticleZoneCardItemBuilder id(long id);

  ArticleZoneCardItemBuilder id(long key1, long key2);

  ArticleZoneCardItemBuilder id(CharSequence key);

  ArticleZoneCardItemBuilder id(CharSequence key1, long key2);

  ArticleZoneCardItemBuilder id(CharSequence key, CharSequence... otherKeys);

  ArticleZoneCardItemBuilder id(Number... ids);

  ArticleZoneCardItemBuilder layout(int layoutRes);

  /**
   * Sets the zone whose pic is loaded on bind; it must not be null by the time the card binds.
   */
  ArticleZoneCardItemBuilder zoneRec(TabDataList.ZoneRec zoneRec);

  ArticleZoneCardItemBuilder clickListener(View.OnClickListener clickListener);

  /**
   * This form receives the model, parent view, clicked view and adapter position, as the lambda in
   * getArticleZoneCardItem does.
   */
  ArticleZoneCardItemBuilder clickListener(
      OnModelClickListener<ArticleZoneCardItem_, ArticleZoneCardItem.Holder> clickListener);

  ArticleZoneCardItemBuilder onBind(
      OnModelBoundListener<ArticleZoneCardItem_, ArticleZoneCardItem.Holder> p0);

  ArticleZoneCardItemBuilder onUnbind(
      OnModelUnboundListener<ArticleZoneCardItem_, ArticleZoneCardItem.Holder> p0);

  ArticleZoneCardItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticleZoneCardItem_, ArticleZoneCardItem.Holder> p0);

  ArticleZoneCardItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticleZoneCardItem_, ArticleZoneCardItem.Holder> p0);

  /**
   * Lets the card choose its own span count in a grid layout.
   */
  ArticleZoneCardItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback override);
}
