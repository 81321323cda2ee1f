/*
 * Chainable setter contract for the add-treasure list model. Each method returns the builder, so
 * listeners, id, layout and span size can be set in one expression. The callback types are fixed
 * to AddTreasureCabinetItem_ and its Holder, so a callback receives the concrete model rather than
 * a base type.
 */
package com.lanridex.android.module.home.my.treasure;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface AddTreasureCabinetItemBuilder {
  AddTreasureCabinetItemBuilder onBind(OnModelBoundListener<AddTreasureCabinetItem_, AddTreasureCabinetItem.Holder> listener);

  AddTreasureCabinetItemBuilder onUnbind(OnModelUnboundListener<AddTreasureCabinetItem_, AddTreasureCabinetItem.Holder> listener);

  AddTreasureCabinetItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<AddTreasureCabinetItem_, AddTreasureCabinetItem.Holder> listener);

  AddTreasureCabinetItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<AddTreasureCabinetItem_, AddTreasureCabinetItem.Holder> listener);

  /**
   * Both listener overloads set the same click listener. The second takes a callback typed to this
   * model and holder instead of a plain view listener.
   */
  AddTreasureCabinetItemBuilder listener(View.OnClickListener listener);

  AddTreasureCabinetItemBuilder listener(
      OnModelClickListener<AddTreasureCabinetItem_, AddTreasureCabinetItem.Holder> listener);

  AddTreasureCabinetItemBuilder id(long id);

  AddTreasureCabinetItemBuilder id(long id1, long id2);

  AddTreasureCabinetItemBuilder id(CharSequence key);

  AddTreasureCabinetItemBuilder id(CharSequence key1, long id);

  /**
   * The id overloads all set the model's identity, which Epoxy uses to match models across
   * rebuilds. Callers pick whichever key shape they already have, whether numbers, strings or a
   * mix.
   */
  AddTreasureCabinetItemBuilder id(CharSequence key, CharSequence... keys);

  AddTreasureCabinetItemBuilder id(Number... key);

  AddTreasureCabinetItemBuilder layout(int layoutRes);

  AddTreasureCabinetItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback);
}
