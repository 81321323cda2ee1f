/*
 * Lists the chained setters TreasureCabinetItem_ offers, each returning the builder so a
 * controller can set id, layout, callbacks and the tile's attributes in one expression.
 */
package com.lanridex.android.module.home.my.treasure;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.TreasureInfo;

/**
 * A builder interface to generate {@link com.lanridex.android.module.home.my.treasure.TreasureCabinetItem_ } object.
 */
public interface TreasureCabinetItemBuilder {
  /**
   * All id overloads give the model its identity; Epoxy matches rows across builds by this id, so
   * ids must not repeat within one build.
   */
  TreasureCabinetItemBuilder id(long id);

  TreasureCabinetItemBuilder id(long id1, long id2);

  TreasureCabinetItemBuilder id(CharSequence key);

  TreasureCabinetItemBuilder id(CharSequence key, long secondaryKey);

  TreasureCabinetItemBuilder id(CharSequence key, CharSequence... otherKeys);

  TreasureCabinetItemBuilder id(Number... ids);

  TreasureCabinetItemBuilder layout(int layoutRes);

  TreasureCabinetItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The four lifecycle callbacks are typed with TreasureCabinetItem_ and its Holder, so a callback
   * receives the concrete model and its bound views.
   */
  TreasureCabinetItemBuilder onBind(OnModelBoundListener<TreasureCabinetItem_, TreasureCabinetItem.Holder> listener);

  TreasureCabinetItemBuilder onUnbind(OnModelUnboundListener<TreasureCabinetItem_, TreasureCabinetItem.Holder> listener);

  TreasureCabinetItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TreasureCabinetItem_, TreasureCabinetItem.Holder> listener);

  TreasureCabinetItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TreasureCabinetItem_, TreasureCabinetItem.Holder> listener);

  TreasureCabinetItemBuilder info(TreasureInfo info);

  TreasureCabinetItemBuilder title(String title);

  TreasureCabinetItemBuilder brandName(String brandName);

  TreasureCabinetItemBuilder pic(ImageInfo pic);

  TreasureCabinetItemBuilder color(String color);

  TreasureCabinetItemBuilder userId(String userId);

  TreasureCabinetItemBuilder fromUserAccount(boolean fromUserAccount);

  /**
   * This form takes a listener that also receives the model, holder, clicked view and position;
   * the next one takes a plain View.OnClickListener.
   */
  TreasureCabinetItemBuilder listener(OnModelClickListener<TreasureCabinetItem_, TreasureCabinetItem.Holder> listener);

  TreasureCabinetItemBuilder listener(View.OnClickListener listener);
}
