/*
 * Declares the chainable setters for the hot rank search row model: id, layout and span options,
 * the four lifecycle listeners, a title, an index and a click listener in two forms, each
 * returning the builder for chaining.
 */
package com.lanridex.android.module.search.rank.hot;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link com.lanridex.android.module.search.rank.hot.XWSearchRankHotItem_ } object.
 */
public interface XWSearchRankHotItemBuilder {
  /**
   * Ids given as numbers, strings or a mix all end up as one Epoxy model id.
   */
  XWSearchRankHotItemBuilder id(long id);

  XWSearchRankHotItemBuilder id(long id1, long id2);

  XWSearchRankHotItemBuilder id(CharSequence key);

  XWSearchRankHotItemBuilder id(CharSequence key, long secondaryKey);

  XWSearchRankHotItemBuilder id(CharSequence key, CharSequence... otherKeys);

  XWSearchRankHotItemBuilder id(Number... ids);

  XWSearchRankHotItemBuilder layout(int layoutRes);

  XWSearchRankHotItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  XWSearchRankHotItemBuilder onBind(OnModelBoundListener<XWSearchRankHotItem_, XWSearchRankHotItem.Holder> listener);

  XWSearchRankHotItemBuilder onUnbind(OnModelUnboundListener<XWSearchRankHotItem_, XWSearchRankHotItem.Holder> listener);

  XWSearchRankHotItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<XWSearchRankHotItem_, XWSearchRankHotItem.Holder> listener);

  XWSearchRankHotItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<XWSearchRankHotItem_, XWSearchRankHotItem.Holder> listener);

  XWSearchRankHotItemBuilder title(String title);

  /**
   * index takes a boxed Integer, so null can be passed where an int could not.
   */
  XWSearchRankHotItemBuilder index(Integer index);

  /**
   * Takes a listener that receives the model and holder on click; the overload below takes a plain
   * view listener.
   */
  XWSearchRankHotItemBuilder clickListener(OnModelClickListener<XWSearchRankHotItem_, XWSearchRankHotItem.Holder> clickListener);

  XWSearchRankHotItemBuilder clickListener(View.OnClickListener clickListener);
}
