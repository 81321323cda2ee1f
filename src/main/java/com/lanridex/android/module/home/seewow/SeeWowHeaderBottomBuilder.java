/*
 * Declares the chainable setters for the bottom header model, so a caller can set its id, layout,
 * span handling, lifecycle listeners and index in one expression, since every method returns the
 * builder.
 */
package com.lanridex.android.module.home.seewow;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link com.lanridex.android.module.home.seewow.SeeWowHeaderBottom_ } object.
 */
public interface SeeWowHeaderBottomBuilder {
  /**
   * All six id overloads end in a single long model id that Epoxy derives from the numbers or
   * strings given, so the same keys give the same id on every build.
   */
  SeeWowHeaderBottomBuilder id(long id);

  SeeWowHeaderBottomBuilder id(Number... ids);

  SeeWowHeaderBottomBuilder id(long id1, long id2);

  SeeWowHeaderBottomBuilder id(CharSequence key);

  SeeWowHeaderBottomBuilder id(CharSequence key, CharSequence... otherKeys);

  SeeWowHeaderBottomBuilder id(CharSequence key, long id);

  SeeWowHeaderBottomBuilder layout(int layoutRes);

  SeeWowHeaderBottomBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  SeeWowHeaderBottomBuilder onBind(OnModelBoundListener<SeeWowHeaderBottom_, SeeWowHeaderBottom.Holder> listener);

  SeeWowHeaderBottomBuilder onUnbind(OnModelUnboundListener<SeeWowHeaderBottom_, SeeWowHeaderBottom.Holder> listener);

  SeeWowHeaderBottomBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SeeWowHeaderBottom_, SeeWowHeaderBottom.Holder> listener);

  SeeWowHeaderBottomBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SeeWowHeaderBottom_, SeeWowHeaderBottom.Holder> listener);

  /**
   * Takes a boxed Integer, so null is accepted and stands for no index.
   */
  SeeWowHeaderBottomBuilder index(Integer index);
}
