package com.lanridex.android.module.block;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for {@link BlockTopTabMoreItem} models.
 */
public interface BlockTopTabMoreItemBuilder {
  /**
   * Set a callback to be invoked when this model is bound to a view.
   * @return This builder for chaining calls.
   */
  BlockTopTabMoreItemBuilder onBind(OnModelBoundListener<BlockTopTabMoreItem_, BlockTopTabMoreItem.Holder> listener);

  /**
   * Set a callback to be invoked when this model is unbound from a view.
   * @return This builder for chaining calls.
   */
  BlockTopTabMoreItemBuilder onUnbind(OnModelUnboundListener<BlockTopTabMoreItem_, BlockTopTabMoreItem.Holder> listener);

  /**
   * Set a callback to be invoked when this model's visibility state changes.
   * @return This builder for chaining calls.
   */
  BlockTopTabMoreItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BlockTopTabMoreItem_, BlockTopTabMoreItem.Holder> listener);

  /**
   * Set a callback to be invoked when this model's visibility changes.
   * @return This builder for chaining calls.
   */
  BlockTopTabMoreItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BlockTopTabMoreItem_, BlockTopTabMoreItem.Holder> listener);

  /**
   * Set an EpoxyModelClickListener to listen for clicks on the view created by this model.
   */
  BlockTopTabMoreItemBuilder clickListener(OnModelClickListener<BlockTopTabMoreItem_, BlockTopTabMoreItem.Holder> clickListener);

  /**
   * Set a click listener on the view created by this model.
   */
  BlockTopTabMoreItemBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Set the layout resource that should be used to create the item's view.
   */
  BlockTopTabMoreItemBuilder layout(int layoutRes);

  /**
   * Set the id for this model.
   * @param id the id for the model
   */
  BlockTopTabMoreItemBuilder id(long id);

  /**
   * Set the id for this model.
   * @param id1 a value that will be hashed with other id
   * @param id2 a value that will be hashed with other id
   */
  BlockTopTabMoreItemBuilder id(long id1, long id2);

  /**
   * Set the id for this model.
   * @param key a string key that will be converted to an id.
   */
  BlockTopTabMoreItemBuilder id(CharSequence key);

  /**
   * Set the id for this model.
   * @param key a string key that will be converted to an id.
   * @param id a value that will be "hashed" into the string id
   */
  BlockTopTabMoreItemBuilder id(CharSequence key, long id);

  /**
   * Set the id for this model.
   * @param key a string key that will be converted to an id.
   * @param keys further keys that will be hashed with the key
   */
  BlockTopTabMoreItemBuilder id(CharSequence key, CharSequence... keys);

  /**
   * Set the id for this model.
   * @param ids values that will be hashed together
   */
  BlockTopTabMoreItemBuilder id(Number... ids);

  /**
   * Set a callback that overrides the span size of this model.
   */
  BlockTopTabMoreItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
