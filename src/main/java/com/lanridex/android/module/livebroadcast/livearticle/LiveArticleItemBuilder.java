/*
 * A fluent builder interface for LiveArticleItem models. Each setter returns the builder so calls
 * can be chained, and LiveArticleItem_ implements every method. The data setters cover the row's
 * displayed fields, the linked goods list and the article info. The remaining methods set Epoxy
 * identity, layout, span size and lifecycle listeners.
 */
package com.lanridex.android.module.livebroadcast.livearticle;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.LiveArticleInfo;
import com.lanridex.android.data.response.LiveGoodsInfo;

import java.util.List;

public interface LiveArticleItemBuilder {
  LiveArticleItemBuilder iView(LiveArticleContract.View iView);

  LiveArticleItemBuilder index(String index);

  LiveArticleItemBuilder pic(String pic);

  LiveArticleItemBuilder title(String title);

  LiveArticleItemBuilder avatar(String avatar);

  LiveArticleItemBuilder honorpic(String honorpic);

  LiveArticleItemBuilder nick(String nick);

  /**
   * Supplies the goods shown in the nested list; an empty or null list hides that list when the
   * row is bound.
   */
  LiveArticleItemBuilder list(List<LiveGoodsInfo> list);

  /**
   * A model-aware listener; the implementation wraps it into a plain View.OnClickListener,
   * replacing any listener set by the other overload.
   */
  LiveArticleItemBuilder clickListener(
      OnModelClickListener<LiveArticleItem_, LiveArticleItem.Holder> clickListener);

  LiveArticleItemBuilder clickListener(View.OnClickListener clickListener);

  LiveArticleItemBuilder info(LiveArticleInfo info);

  /**
   * Epoxy uses the id to match models across rebuilds, so it should stay stable for the same
   * article and unique within a controller.
   */
  LiveArticleItemBuilder id(long id);

  LiveArticleItemBuilder id(long id, long idSuffix);

  LiveArticleItemBuilder id(CharSequence id);

  LiveArticleItemBuilder id(CharSequence id, long idSuffix);

  /**
   * Builds a composite id from one key plus any number of suffixes.
   */
  LiveArticleItemBuilder id(CharSequence id, CharSequence... idSuffixes);

  LiveArticleItemBuilder id(Number... ids);

  LiveArticleItemBuilder layout(int layoutRes);

  LiveArticleItemBuilder spanSizeOverride(
      com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * In the implementation, the bound listener runs after each bind, and the unbound listener after
   * each unbind.
   */
  LiveArticleItemBuilder onBind(
      OnModelBoundListener<LiveArticleItem_, LiveArticleItem.Holder> onModelBoundListener);

  LiveArticleItemBuilder onUnbind(
      OnModelUnboundListener<LiveArticleItem_, LiveArticleItem.Holder> onModelUnboundListener);

  /**
   * Visibility listeners receive Epoxy's visibility callbacks for this row before the model's own
   * handling runs.
   */
  LiveArticleItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LiveArticleItem_, LiveArticleItem.Holder> onModelVisibilityStateChangedListener);

  LiveArticleItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<LiveArticleItem_, LiveArticleItem.Holder> onModelVisibilityChangedListener);
}
