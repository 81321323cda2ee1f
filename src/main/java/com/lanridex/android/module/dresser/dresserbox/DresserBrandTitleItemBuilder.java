/*
 * Declares the chainable setters a caller uses to configure a DresserBrandTitleItem_ row. Every
 * method returns the builder so calls can be strung together, and DresserBrandTitleItem_
 * implements each one by returning itself under its own type.
 */
package com.lanridex.android.module.dresser.dresserbox;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link com.lanridex.android.module.dresser.dresserbox.DresserBrandTitleItem_ } object.
 */
public interface DresserBrandTitleItemBuilder {
  /**
   * The id overloads all set Epoxy's model id, which must stay unique among the models a
   * controller adds in one build.
   */
  DresserBrandTitleItemBuilder id(long id);

  DresserBrandTitleItemBuilder id(long id1, long id2);

  DresserBrandTitleItemBuilder id(CharSequence key);

  DresserBrandTitleItemBuilder id(CharSequence key, long secondaryKey);

  DresserBrandTitleItemBuilder id(CharSequence key, CharSequence... otherKeys);

  DresserBrandTitleItemBuilder id(Number... ids);

  DresserBrandTitleItemBuilder layout(int layoutRes);

  DresserBrandTitleItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * In DresserBrandTitleItem_ the four lifecycle setters only store the callback, which runs later
   * on bind, unbind or visibility changes.
   */
  DresserBrandTitleItemBuilder onBind(OnModelBoundListener<DresserBrandTitleItem_, DresserBrandTitleItem.Holder> listener);

  DresserBrandTitleItemBuilder onUnbind(OnModelUnboundListener<DresserBrandTitleItem_, DresserBrandTitleItem.Holder> listener);

  DresserBrandTitleItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<DresserBrandTitleItem_, DresserBrandTitleItem.Holder> listener);

  DresserBrandTitleItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<DresserBrandTitleItem_, DresserBrandTitleItem.Holder> listener);

  /**
   * The typed overload is wrapped into a View.OnClickListener, so both overloads write the same
   * field and the later call wins.
   */
  DresserBrandTitleItemBuilder listener(OnModelClickListener<DresserBrandTitleItem_, DresserBrandTitleItem.Holder> listener);

  DresserBrandTitleItemBuilder listener(View.OnClickListener listener);

  /**
   * titleStyle is an int that reset returns to 0; the four string setters accept null, which reset
   * also restores.
   */
  DresserBrandTitleItemBuilder titleStyle(int titleStyle);

  DresserBrandTitleItemBuilder cNum(String cNum);

  DresserBrandTitleItemBuilder eNum(String eNum);

  DresserBrandTitleItemBuilder brandName(String brandName);

  DresserBrandTitleItemBuilder totalNum(String totalNum);
}
