/*
 * Declares the chainable setter interface for a shop row model, TreasureListDetailShopItem_. Every
 * method returns the builder, so calls can be chained in any order while the model is built. It
 * covers identity, layout, span size, four lifecycle listeners, the row's data and two click
 * listeners.
 */
package com.lanridex.android.module.xwjgravitation.item;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ImageInfo;

public interface TreasureListDetailShopItemBuilder {
  /**
   * The id overloads build the row's identity from numbers, text or both. Give each row in a list
   * a distinct id so that rows can be told apart.
   */
  TreasureListDetailShopItemBuilder id(long id);

  TreasureListDetailShopItemBuilder id(long key1, long key2);

  TreasureListDetailShopItemBuilder id(CharSequence key);

  TreasureListDetailShopItemBuilder id(CharSequence key1, CharSequence... keys);

  TreasureListDetailShopItemBuilder id(CharSequence key1, long key2);

  TreasureListDetailShopItemBuilder id(Number... ids);

  TreasureListDetailShopItemBuilder layout(int layoutRes);

  TreasureListDetailShopItemBuilder onBind(
      OnModelBoundListener<TreasureListDetailShopItem_, TreasureListDetailShopItem.Holder> listener);

  TreasureListDetailShopItemBuilder onUnbind(
      OnModelUnboundListener<TreasureListDetailShopItem_, TreasureListDetailShopItem.Holder> listener);

  TreasureListDetailShopItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<TreasureListDetailShopItem_, TreasureListDetailShopItem.Holder> listener);

  TreasureListDetailShopItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TreasureListDetailShopItem_, TreasureListDetailShopItem.Holder> listener);

  TreasureListDetailShopItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Each data setter receives one value for the row. score, isExpand and isLast take boxed types,
   * so they also accept null.
   */
  TreasureListDetailShopItemBuilder pic(ImageInfo pic);

  TreasureListDetailShopItemBuilder color(String color);

  TreasureListDetailShopItemBuilder title(String title);

  TreasureListDetailShopItemBuilder description(String description);

  TreasureListDetailShopItemBuilder uid(String uid);

  TreasureListDetailShopItemBuilder brandName(String brandName);

  TreasureListDetailShopItemBuilder score(Float score);

  TreasureListDetailShopItemBuilder isExpand(Boolean isExpand);

  TreasureListDetailShopItemBuilder isLast(Boolean isLast);

  TreasureListDetailShopItemBuilder tag(String tag);

  TreasureListDetailShopItemBuilder cpnum(String cpnum);

  /**
   * Accepts either an Epoxy listener that gets the model and holder on click, or a plain View
   * listener.
   */
  TreasureListDetailShopItemBuilder listener(OnModelClickListener<TreasureListDetailShopItem_, TreasureListDetailShopItem.Holder> listener);

  TreasureListDetailShopItemBuilder listener(View.OnClickListener listener);

  /**
   * A second click listener with the same two forms as listener, stored apart from it.
   */
  TreasureListDetailShopItemBuilder listener1(
      OnModelClickListener<TreasureListDetailShopItem_, TreasureListDetailShopItem.Holder> listener);

  TreasureListDetailShopItemBuilder listener1(View.OnClickListener listener);
}
