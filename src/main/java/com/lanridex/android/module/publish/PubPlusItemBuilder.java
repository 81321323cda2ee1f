/*
 * Fluent setter contract for the add-tile model, letting code such as PubNoteImageController give
 * it an id, a layout, lifecycle and visibility callbacks and a click listener. Each call returns
 * the builder for chaining.
 */
package com.lanridex.android.module.publish;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for a {@link PubPlusItem_}.
 */
public interface PubPlusItemBuilder {
  /**
   * The six id overloads offer different ways to form the model's stable id.
   */
  PubPlusItemBuilder id(long id);

  PubPlusItemBuilder id(long id1, long id2);

  PubPlusItemBuilder id(CharSequence key);

  PubPlusItemBuilder id(CharSequence key1, CharSequence... keys);

  PubPlusItemBuilder id(CharSequence key, long id);

  PubPlusItemBuilder id(Number... ids);

  PubPlusItemBuilder layout(int layoutRes);

  PubPlusItemBuilder onBind(OnModelBoundListener<PubPlusItem_, PubPlusItem.Holder> listener);

  PubPlusItemBuilder onUnbind(OnModelUnboundListener<PubPlusItem_, PubPlusItem.Holder> listener);

  PubPlusItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PubPlusItem_, PubPlusItem.Holder> listener);

  PubPlusItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PubPlusItem_, PubPlusItem.Holder> listener);

  PubPlusItemBuilder clickListener(View.OnClickListener clickListener);

  /**
   * This overload's listener receives the model and holder along with the click, unlike the plain
   * View listener above.
   */
  PubPlusItemBuilder clickListener(
      OnModelClickListener<PubPlusItem_, PubPlusItem.Holder> clickListener);

  PubPlusItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
