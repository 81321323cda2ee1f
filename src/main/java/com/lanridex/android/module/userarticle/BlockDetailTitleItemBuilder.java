/*
 * Declares the chained setters for the title row's model, each returning the builder so calls can
 * be strung together until the model class that implements it is used directly. The id overloads
 * set the row's stable identity from numbers, keys or a mix of both, layout and spanSizeOverride
 * shape the row, the four listener hooks receive the model and its holder, and title sets the only
 * data value.
 */
package com.lanridex.android.module.userarticle;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link com.lanridex.android.module.userarticle.BlockDetailTitleItem_ } object.
 */
public interface BlockDetailTitleItemBuilder {
  BlockDetailTitleItemBuilder id(long id);

  BlockDetailTitleItemBuilder id(Number... ids);

  BlockDetailTitleItemBuilder id(long id1, long id2);

  BlockDetailTitleItemBuilder id(CharSequence key);

  BlockDetailTitleItemBuilder id(CharSequence key, CharSequence... otherKeys);

  BlockDetailTitleItemBuilder id(CharSequence key, long id);

  BlockDetailTitleItemBuilder layout(int layoutRes);

  BlockDetailTitleItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  BlockDetailTitleItemBuilder onBind(OnModelBoundListener<BlockDetailTitleItem_, BlockDetailTitleItem.Holder> listener);

  BlockDetailTitleItemBuilder onUnbind(OnModelUnboundListener<BlockDetailTitleItem_, BlockDetailTitleItem.Holder> listener);

  BlockDetailTitleItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BlockDetailTitleItem_, BlockDetailTitleItem.Holder> listener);

  BlockDetailTitleItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BlockDetailTitleItem_, BlockDetailTitleItem.Holder> listener);

  /**
   * The text of the title row; it takes part in the model's equality, so a different value makes
   * the row rebind.
   */
  BlockDetailTitleItemBuilder title(String title);
}
