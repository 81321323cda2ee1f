/*
 * Declares the chainable setters for the publish-grid image model. Each returns the builder, so
 * one expression can configure the model. Besides the usual identity, layout, click, lifecycle,
 * visibility and span setters, it exposes PubImageItem's own fields: the remote url, the local
 * path, the limit that decides whether the video overlay shows, and the cover flag.
 */
package com.lanridex.android.module.publish;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface PubImageItemBuilder {
  PubImageItemBuilder id(long id);

  PubImageItemBuilder id(long id1, long id2);

  PubImageItemBuilder id(CharSequence key);

  PubImageItemBuilder id(CharSequence key1, long id);

  PubImageItemBuilder id(CharSequence key1, CharSequence... otherKeys);

  PubImageItemBuilder id(Number... ids);

  PubImageItemBuilder layout(int layoutRes);

  /**
   * The model-aware click variant receives the model and its holder, while the
   * View.OnClickListener variant receives only the view.
   */
  PubImageItemBuilder listener(OnModelClickListener<PubImageItem_, PubImageItem.Holder> listener);

  PubImageItemBuilder listener(View.OnClickListener listener);

  PubImageItemBuilder onBind(OnModelBoundListener<PubImageItem_, PubImageItem.Holder> listener);

  PubImageItemBuilder onUnbind(OnModelUnboundListener<PubImageItem_, PubImageItem.Holder> listener);

  PubImageItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PubImageItem_, PubImageItem.Holder> listener);

  PubImageItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PubImageItem_, PubImageItem.Holder> listener);

  PubImageItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * When both are set, a non-empty url wins over path at bind time.
   */
  PubImageItemBuilder url(String url);

  PubImageItemBuilder path(String path);

  /**
   * Only a value of 2 makes the bound item show its video layout.
   */
  PubImageItemBuilder limit(int limit);

  /**
   * The cover flag takes part in equality, so flipping it makes Epoxy treat the item as changed.
   */
  PubImageItemBuilder isCover(boolean isCover);
}
