/*
 * Declares the chained setters for an Epoxy model of an article zone: listeners for bind, unbind
 * and visibility events, the zone records to show, the model id, the layout and the grid span
 * override. Each setter returns the builder, so calls can be chained in one expression.
 */
package com.lanridex.android.module.home.recommend;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.TabDataList;
import java.util.List;

/**
 * A builder interface to generate {@link com.lanridex.android.module.home.recommend.ArticleZoneItem_ } object.
 */
public interface ArticleZoneItemBuilder {
  ArticleZoneItemBuilder onBind(OnModelBoundListener<ArticleZoneItem_, ArticleZoneItem.Holder> listener);

  ArticleZoneItemBuilder onUnbind(OnModelUnboundListener<ArticleZoneItem_, ArticleZoneItem.Holder> listener);

  ArticleZoneItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ArticleZoneItem_, ArticleZoneItem.Holder> listener);

  ArticleZoneItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ArticleZoneItem_, ArticleZoneItem.Holder> listener);

  /**
   * Sets the zone records the model shows.
   */
  ArticleZoneItemBuilder zoneRecList(List<TabDataList.ZoneRec> zoneRecList);

  ArticleZoneItemBuilder id(long id);

  /**
   * Each id overload derives one id for the model from numbers, strings or a mix; models in one
   * controller need distinct ids, or Epoxy's diffing cannot tell them apart.
   */
  ArticleZoneItemBuilder id(Number... ids);

  ArticleZoneItemBuilder id(long id1, long id2);

  ArticleZoneItemBuilder id(CharSequence key);

  ArticleZoneItemBuilder id(CharSequence key1, CharSequence... key2);

  ArticleZoneItemBuilder id(CharSequence key, long id);

  ArticleZoneItemBuilder layout(int layoutRes);

  ArticleZoneItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
