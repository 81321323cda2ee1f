package com.lanridex.android.module.goods.myaftersale;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.AfterSaleListBean;

/**
 * A builder interface to set all attributes of a single model during the build() call.
 */
public interface MyAfterSaleItemBuilder {

  /**
   * @param id Model ID
   */
  MyAfterSaleItemBuilder id(long id);

  /**
   * Both values are combined into one model ID, so only the pair has to be unique among models in
   * the same controller.
   */
  MyAfterSaleItemBuilder id(long id1, long id2);

  /**
   * @param key String key used to generate an ID.
   */
  MyAfterSaleItemBuilder id(CharSequence key);

  /**
   * @param key String key used to generate an ID.
   */
  MyAfterSaleItemBuilder id(CharSequence key, long id);

  /**
   * @param key String key used to generate an ID.
   */
  MyAfterSaleItemBuilder id(CharSequence key, CharSequence... otherKeys);

  /**
   * All given numbers together form a single model ID rather than one ID per number.
   */
  MyAfterSaleItemBuilder id(Number... ids);

  /**
   * @param listener Called when the model has been bound to a view.
   */
  MyAfterSaleItemBuilder onBind(
      OnModelBoundListener<MyAfterSaleItem_, MyAfterSaleItem.Holder> listener);

  /**
   * @param listener Called when the model has been unbound from a view.
   */
  MyAfterSaleItemBuilder onUnbind(
      OnModelUnboundListener<MyAfterSaleItem_, MyAfterSaleItem.Holder> listener);

  /**
   * @param listener Called when the visibility state of the model's view changes.
   */
  MyAfterSaleItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyAfterSaleItem_, MyAfterSaleItem.Holder> listener);

  /**
   * @param listener Called when the visible part of the model's view changes.
   */
  MyAfterSaleItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<MyAfterSaleItem_, MyAfterSaleItem.Holder> listener);

  /**
   * @param layoutRes Model layout to use
   */
  MyAfterSaleItemBuilder layout(int layoutRes);

  /**
   * Set this value to wrap an existing click listener. The wrapped listener will have the model set
   * as a parameter instead of the view.
   *
   * @param clickListener Model click listener
   */
  MyAfterSaleItemBuilder clickListener(
      OnModelClickListener<MyAfterSaleItem_, MyAfterSaleItem.Holder> clickListener);

  /**
   * @param clickListener Click listener for the item view
   */
  MyAfterSaleItemBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Only whether info is null takes part in equals and hashCode, so replacing one non-null bean
   * with another is not seen as a change by the diff.
   */
  MyAfterSaleItemBuilder info(AfterSaleListBean info);

  /**
   * @param spanSizeCallback Set an override to change the default span size for this model based
   * on the total span count.
   */
  MyAfterSaleItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
