package com.lanridex.android.module.block;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.TabDataList;

/**
 * A builder interface for {@link BlockTopTabItem} models.
 */
public interface BlockTopTabItemBuilder {
  /**
   * Set a callback to be invoked when this model is bound to a view.
   * @return This builder for chaining calls.
   */
  BlockTopTabItemBuilder onBind(OnModelBoundListener<BlockTopTabItem_, BlockTopTabItem.Holder> listener);

  /**
   * Set a callback to be invoked when this model is unbound from a view.
   * @return This builder for chaining calls.
   */
  BlockTopTabItemBuilder onUnbind(OnModelUnboundListener<BlockTopTabItem_, BlockTopTabItem.Holder> listener);

  /**
   * Set a callback to be invoked when this model's visibility state changes.
   * @return This builder for chaining calls.
   */
  BlockTopTabItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BlockTopTabItem_, BlockTopTabItem.Holder> listener);

  /**
   * Set a callback to be invoked when this model's visibility changes.
   * @return This builder for chaining calls.
   */
  BlockTopTabItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BlockTopTabItem_, BlockTopTabItem.Holder> listener);

  /**
   * @param bgImage Attribute value
   * @return This builder for chaining calls.
   */
  BlockTopTabItemBuilder bgImage(String bgImage);

  /**
   * @param title Attribute value
   * @return This builder for chaining calls.
   */
  BlockTopTabItemBuilder title(String title);

  /**
   * @param nums Attribute value
   * @return This builder for chaining calls.
   */
  BlockTopTabItemBuilder nums(String nums);

  /**
   * @param tips Attribute value
   * @return This builder for chaining calls.
   */
  BlockTopTabItemBuilder tips(String tips);

  /**
   * Set an EpoxyModelClickListener to listen for clicks on the view created by this model.
   */
  BlockTopTabItemBuilder clickListener(OnModelClickListener<BlockTopTabItem_, BlockTopTabItem.Holder> clickListener);

  /**
   * Set a click listener on the view created by this model.
   */
  BlockTopTabItemBuilder clickListener(View.OnClickListener clickListener);

  /**
   * @param tab Attribute value
   * @return This builder for chaining calls.
   */
  BlockTopTabItemBuilder tab(TabDataList.Tab tab);

  /**
   * Set the layout resource that should be used to create the item's view.
   */
  BlockTopTabItemBuilder layout(int layoutRes);

  /**
   * Set the id for this model.
   * @param id the id for the model
   */
  BlockTopTabItemBuilder id(long id);

  /**
   * Set the id for this model.
   * @param id1 a value that will be hashed with other id
   * @param id2 a value that will be hashed with other id
   */
  BlockTopTabItemBuilder id(long id1, long id2);

  /**
   * Set the id for this model.
   * @param key a string key that will be converted to an id.
   */
  BlockTopTabItemBuilder id(CharSequence key);

  /**
   * Set the id for this model.
   * @param key a string key that will be converted to an id.
   * @param id a value that will be "hashed" into the string id
   */
  BlockTopTabItemBuilder id(CharSequence key, long id);

  /**
   * Set the id for this model.
   * @param key a string key that will be converted to an id.
   * @param keys further keys that will be hashed with the key
   */
  BlockTopTabItemBuilder id(CharSequence key, CharSequence... keys);

  /**
   * Set the id for this model.
   * @param ids values that will be hashed together
   */
  BlockTopTabItemBuilder id(Number... ids);

  /**
   * Set a callback that overrides the span size of this model.
   */
  BlockTopTabItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
