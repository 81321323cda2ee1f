/*
 * Chainable setter contract for the brand row model. Each method returns the builder, so calls can
 * be strung together as the controller's buildModels does. The id overloads set the row's identity
 * from numbers or text keys. title, isOwn, isSelected and brandInfo set the row's attributes, and
 * the listener hooks cover bind, unbind and visibility changes.
 */
package com.lanridex.android.module.publish.treasure;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.BrandInfo;

public interface TreasureBrandItemBuilder {
  TreasureBrandItemBuilder id(long id);

  TreasureBrandItemBuilder id(Number... ids);

  TreasureBrandItemBuilder id(long id1, long id2);

  TreasureBrandItemBuilder id(CharSequence key);

  TreasureBrandItemBuilder id(CharSequence key1, CharSequence... key2);

  TreasureBrandItemBuilder id(CharSequence key, long id);

  TreasureBrandItemBuilder layout(int layoutRes);

  TreasureBrandItemBuilder onBind(
      OnModelBoundListener<TreasureBrandItem_, TreasureBrandItem.Holder> listener);

  TreasureBrandItemBuilder onUnbind(
      OnModelUnboundListener<TreasureBrandItem_, TreasureBrandItem.Holder> listener);

  TreasureBrandItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TreasureBrandItem_, TreasureBrandItem.Holder> listener);

  TreasureBrandItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TreasureBrandItem_, TreasureBrandItem.Holder> listener);

  TreasureBrandItemBuilder title(String title);

  TreasureBrandItemBuilder isOwn(boolean isOwn);

  TreasureBrandItemBuilder isSelected(boolean isSelected);

  TreasureBrandItemBuilder brandInfo(BrandInfo brandInfo);

  /**
   * Two forms are offered: a model-aware listener typed to the brand model and its holder, or a
   * plain view listener.
   */
  TreasureBrandItemBuilder clickListener(
      OnModelClickListener<TreasureBrandItem_, TreasureBrandItem.Holder> clickListener);

  TreasureBrandItemBuilder clickListener(View.OnClickListener clickListener);

  TreasureBrandItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
