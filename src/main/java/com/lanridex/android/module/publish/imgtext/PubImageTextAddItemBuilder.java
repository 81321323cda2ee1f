/*
 * Chained setters for the add-pictures row model, each returning the builder so calls can be
 * strung together. index records which paragraph the row belongs to, and the click handler comes
 * in a model-aware or a plain view form.
 */
package com.lanridex.android.module.publish.imgtext;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * The setters of PubImageTextAddItem_, for the Kotlin DSL.
 */
public interface PubImageTextAddItemBuilder {
  PubImageTextAddItemBuilder id(long id);

  PubImageTextAddItemBuilder id(long id1, long id2);

  PubImageTextAddItemBuilder id(CharSequence key);

  PubImageTextAddItemBuilder id(CharSequence key, CharSequence... otherKeys);

  PubImageTextAddItemBuilder id(CharSequence key, long id);

  PubImageTextAddItemBuilder layout(int layoutRes);

  PubImageTextAddItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  PubImageTextAddItemBuilder id(Number... ids);

  /**
   * Part of equals and hashCode, so a row whose index changes is rebound.
   */
  PubImageTextAddItemBuilder index(int index);

  /**
   * The model-aware callback receives the model on a tap and can read the index from it.
   */
  PubImageTextAddItemBuilder clickListener(OnModelClickListener<PubImageTextAddItem_, PubImageTextAddItem.Holder> clickListener);

  PubImageTextAddItemBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Callbacks for the row's bind, unbind and visibility events.
   */
  PubImageTextAddItemBuilder onBind(OnModelBoundListener<PubImageTextAddItem_, PubImageTextAddItem.Holder> p0);

  PubImageTextAddItemBuilder onUnbind(OnModelUnboundListener<PubImageTextAddItem_, PubImageTextAddItem.Holder> p0);

  PubImageTextAddItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PubImageTextAddItem_, PubImageTextAddItem.Holder> p0);

  PubImageTextAddItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PubImageTextAddItem_, PubImageTextAddItem.Holder> p0);

}
