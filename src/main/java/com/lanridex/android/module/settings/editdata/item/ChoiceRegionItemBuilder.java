package com.lanridex.android.module.settings.editdata.item;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link ChoiceRegionItem} instances.
 */
public interface ChoiceRegionItemBuilder {
  /**
   * Set the value for `id` in the generated model
   */
  ChoiceRegionItemBuilder id(long id);

  /**
   * Set the value for `id` in the generated model
   */
  ChoiceRegionItemBuilder id(long key1, long key2);

  /**
   * Set the value for `id` in the generated model
   */
  ChoiceRegionItemBuilder id(CharSequence key);

  /**
   * Set the value for `id` in the generated model
   */
  ChoiceRegionItemBuilder id(CharSequence key1, long key2);

  /**
   * Set the value for `id` in the generated model
   */
  ChoiceRegionItemBuilder id(CharSequence key1, CharSequence... key2);

  /**
   * Set the value for `id` in the generated model
   */
  ChoiceRegionItemBuilder id(Number... ids);

  /**
   * Sets a listener with the parameters
   * (ChoiceRegionItem_ model, ChoiceRegionItem.Holder object, int position)
   * for when the model is bound.
   *
   * @param listener A listener to set
   */
  ChoiceRegionItemBuilder onBind(OnModelBoundListener<ChoiceRegionItem_, ChoiceRegionItem.Holder>
          listener);

  /**
   * Sets a listener with the parameters
   * (ChoiceRegionItem_ model, ChoiceRegionItem.Holder object)
   * for when the model is unbound.
   *
   * @param listener A listener to set
   */
  ChoiceRegionItemBuilder onUnbind(OnModelUnboundListener<ChoiceRegionItem_,
          ChoiceRegionItem.Holder> listener);

  /**
   * Sets a listener with the parameters
   * (ChoiceRegionItem_ model, ChoiceRegionItem.Holder object, float percentVisibleHeight, float
   * percentVisibleWidth, int visibleHeight, int visibleWidth)
   * for when the visibility changes.
   *
   * @param listener A listener to set
   */
  ChoiceRegionItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ChoiceRegionItem_,
          ChoiceRegionItem.Holder> listener);

  /**
   * Sets a listener with the parameters
   * (ChoiceRegionItem_ model, ChoiceRegionItem.Holder object, int visibilityState)
   * for when the visibility state changes.
   *
   * @param listener A listener to set
   */
  ChoiceRegionItemBuilder onVisibilityStateChanged(
          OnModelVisibilityStateChangedListener<ChoiceRegionItem_, ChoiceRegionItem.Holder>
          listener);

  /**
   * Set the value for `layout` in the generated model
   */
  ChoiceRegionItemBuilder layout(int layoutRes);

  /**
   * Set the value for `listener` in the generated model
   */
  ChoiceRegionItemBuilder listener(OnModelClickListener<ChoiceRegionItem_,
          ChoiceRegionItem.Holder> listener);

  /**
   * Set the value for `listener` in the generated model
   */
  ChoiceRegionItemBuilder listener(View.OnClickListener listener);

  /**
   * Add an override that customizes how many spans this model uses in a grid layout.
   */
  ChoiceRegionItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Set the value for `cityName` in the generated model
   */
  ChoiceRegionItemBuilder cityName(String value);

  /**
   * Set the value for `isLast` in the generated model
   */
  ChoiceRegionItemBuilder isLast(boolean value);

  /**
   * Set the value for `isSelected` in the generated model
   */
  ChoiceRegionItemBuilder isSelected(boolean value);

  /**
   * Set the value for `isShowArrow` in the generated model
   */
  ChoiceRegionItemBuilder isShowArrow(boolean value);
}
