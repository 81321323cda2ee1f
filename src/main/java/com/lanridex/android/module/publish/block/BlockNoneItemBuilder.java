/*
 * Declares the chainable setters for BlockNoneItem_: its tap listener, four lifecycle and
 * visibility callbacks, the id forms, layout and span size. The row carries no data, so every
 * setter here configures identity, layout or callbacks.
 */
package com.lanridex.android.module.publish.block;

import android.view.View;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link com.lanridex.android.module.publish.block.BlockNoneItem_ } object.
 */
public interface BlockNoneItemBuilder {
  BlockNoneItemBuilder onBind(OnModelBoundListener<BlockNoneItem_, BlockNoneItem.Holder> listener);

  BlockNoneItemBuilder onUnbind(OnModelUnboundListener<BlockNoneItem_, BlockNoneItem.Holder> listener);

  BlockNoneItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BlockNoneItem_, BlockNoneItem.Holder> listener);

  BlockNoneItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BlockNoneItem_, BlockNoneItem.Holder> listener);

  /**
   * Takes a listener typed to BlockNoneItem_ and its holder. The next overload takes a plain view
   * listener.
   */
  BlockNoneItemBuilder clickListener(OnModelClickListener<BlockNoneItem_, BlockNoneItem.Holder> clickListener);

  BlockNoneItemBuilder clickListener(android.view.View.OnClickListener clickListener);

  BlockNoneItemBuilder id(long id);

  /**
   * The several-key id forms fold their keys into one id, so rows built from equal keys match
   * across builds.
   */
  BlockNoneItemBuilder id(Number... ids);

  BlockNoneItemBuilder id(long id1, long id2);

  BlockNoneItemBuilder id(CharSequence key);

  BlockNoneItemBuilder id(CharSequence key1, CharSequence... keys);

  BlockNoneItemBuilder id(CharSequence key, long id);

  BlockNoneItemBuilder layout(int layoutRes);

  BlockNoneItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
