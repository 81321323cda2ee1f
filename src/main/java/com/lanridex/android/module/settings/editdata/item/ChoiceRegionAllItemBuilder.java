/*
 * Declares the chainable setters for the ChoiceRegionAllItem Epoxy model. Every method returns the
 * builder, so calls such as id(...).layout(...).onBind(...) can be strung together before the
 * model is added to a controller. ChoiceRegionAllItem_ implements the interface and returns itself
 * from each setter.
 */
package com.lanridex.android.module.settings.editdata.item;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface ChoiceRegionAllItemBuilder {
  ChoiceRegionAllItemBuilder id(long id);

  ChoiceRegionAllItemBuilder id(long id1, long id2);

  ChoiceRegionAllItemBuilder id(CharSequence id);

  ChoiceRegionAllItemBuilder id(CharSequence id, long id2);

  /**
   * Composite key built from a first char sequence plus any number of further ones.
   */
  ChoiceRegionAllItemBuilder id(CharSequence id, CharSequence... idString2);

  ChoiceRegionAllItemBuilder id(Number... ids);

  ChoiceRegionAllItemBuilder layout(int layoutRes);

  ChoiceRegionAllItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Listener types name ChoiceRegionAllItem_ rather than this interface, so callbacks receive the
   * concrete model and its Holder.
   */
  ChoiceRegionAllItemBuilder onBind(
      OnModelBoundListener<ChoiceRegionAllItem_, ChoiceRegionAllItem.Holder> listener);

  ChoiceRegionAllItemBuilder onUnbind(
      OnModelUnboundListener<ChoiceRegionAllItem_, ChoiceRegionAllItem.Holder> listener);

  ChoiceRegionAllItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ChoiceRegionAllItem_, ChoiceRegionAllItem.Holder> listener);

  ChoiceRegionAllItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChoiceRegionAllItem_, ChoiceRegionAllItem.Holder> listener);
}
