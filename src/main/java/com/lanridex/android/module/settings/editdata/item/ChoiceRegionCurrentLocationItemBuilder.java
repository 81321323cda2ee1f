/*
 * Declares the chainable setters for the ChoiceRegionCurrentLocationItem Epoxy model. Each setter
 * returns the builder, so calls can be strung together before the model is added to a controller.
 * Besides the id, layout, span and lifecycle-listener setters, it accepts a location string and a
 * click listener in two forms.
 */
package com.lanridex.android.module.settings.editdata.item;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface ChoiceRegionCurrentLocationItemBuilder {
  ChoiceRegionCurrentLocationItemBuilder id(long id);

  ChoiceRegionCurrentLocationItemBuilder id(long id1, long id2);

  ChoiceRegionCurrentLocationItemBuilder id(CharSequence id);

  ChoiceRegionCurrentLocationItemBuilder id(CharSequence id, long id2);

  ChoiceRegionCurrentLocationItemBuilder id(CharSequence id, CharSequence... idString2);

  /**
   * Number varargs form, letting several numeric values make up a single id.
   */
  ChoiceRegionCurrentLocationItemBuilder id(Number... ids);

  ChoiceRegionCurrentLocationItemBuilder layout(int layoutRes);

  ChoiceRegionCurrentLocationItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  ChoiceRegionCurrentLocationItemBuilder onBind(
      OnModelBoundListener<ChoiceRegionCurrentLocationItem_, ChoiceRegionCurrentLocationItem.Holder> listener);

  ChoiceRegionCurrentLocationItemBuilder onUnbind(
      OnModelUnboundListener<ChoiceRegionCurrentLocationItem_, ChoiceRegionCurrentLocationItem.Holder> listener);

  ChoiceRegionCurrentLocationItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ChoiceRegionCurrentLocationItem_, ChoiceRegionCurrentLocationItem.Holder> listener);

  ChoiceRegionCurrentLocationItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChoiceRegionCurrentLocationItem_, ChoiceRegionCurrentLocationItem.Holder> listener);

  /**
   * Supplies the location string as model state; the interface itself sets no rule on null or
   * empty values.
   */
  ChoiceRegionCurrentLocationItemBuilder locationString(String locationString);

  /**
   * Model-aware click listener that is given the ChoiceRegionCurrentLocationItem_ and its Holder.
   * The overload below accepts a plain View.OnClickListener instead.
   */
  ChoiceRegionCurrentLocationItemBuilder listener(OnModelClickListener<ChoiceRegionCurrentLocationItem_, ChoiceRegionCurrentLocationItem.Holder> listener);

  ChoiceRegionCurrentLocationItemBuilder listener(View.OnClickListener listener);
}
