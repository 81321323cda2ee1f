/*
 * Fluent setters for a divider row model, each returning the builder so calls chain;
 * DetailDividerItem_ implements them.
 */
package com.lanridex.android.module.detail;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link com.lanridex.android.module.detail.DetailDividerItem_ } object.
 */
public interface DetailDividerItemBuilder {
  /**
   * Lifecycle listeners for bind, unbind and visibility changes of this row.
   */
  DetailDividerItemBuilder onBind(OnModelBoundListener<DetailDividerItem_, DetailDividerItem.Holder> listener);

  DetailDividerItemBuilder onUnbind(OnModelUnboundListener<DetailDividerItem_, DetailDividerItem.Holder> listener);

  DetailDividerItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DetailDividerItem_, DetailDividerItem.Holder> listener);

  DetailDividerItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DetailDividerItem_, DetailDividerItem.Holder> listener);

  /**
   * The section title text that bind puts into the row's title view.
   */
  DetailDividerItemBuilder title(String title);

  /**
   * Space above the divider in dip; bind applies it only when the row's layout params support
   * margins.
   */
  DetailDividerItemBuilder topMarginDip(int topMarginDip);

  /**
   * Each id overload sets the key Epoxy uses to match this row between model rebuilds.
   */
  DetailDividerItemBuilder id(long id);

  DetailDividerItemBuilder id(Number... ids);

  DetailDividerItemBuilder id(long id1, long id2);

  DetailDividerItemBuilder id(CharSequence key);

  DetailDividerItemBuilder id(CharSequence key1, CharSequence... key2);

  DetailDividerItemBuilder id(CharSequence key, long id);

  /**
   * Replaces the default divider layout.
   */
  DetailDividerItemBuilder layout(int layoutRes);

  DetailDividerItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
