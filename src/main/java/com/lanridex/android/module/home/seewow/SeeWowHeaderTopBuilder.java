/*
 * Declares the chainable setters for the top header model: ids, layout, span handling, four
 * lifecycle listeners, an index and a click listener. Each one returns the builder so calls can
 * follow one another.
 */
package com.lanridex.android.module.home.seewow;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link com.lanridex.android.module.home.seewow.SeeWowHeaderTop_ } object.
 */
public interface SeeWowHeaderTopBuilder {
  /**
   * All id overloads end in one long model id that Epoxy derives from the keys given, so equal
   * keys give equal ids.
   */
  SeeWowHeaderTopBuilder id(long id);

  SeeWowHeaderTopBuilder id(long id1, long id2);

  SeeWowHeaderTopBuilder id(CharSequence key);

  SeeWowHeaderTopBuilder id(CharSequence key, long secondaryKey);

  SeeWowHeaderTopBuilder id(CharSequence key, CharSequence... otherKeys);

  SeeWowHeaderTopBuilder id(Number... ids);

  SeeWowHeaderTopBuilder layout(int layoutRes);

  SeeWowHeaderTopBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  SeeWowHeaderTopBuilder onBind(OnModelBoundListener<SeeWowHeaderTop_, SeeWowHeaderTop.Holder> listener);

  SeeWowHeaderTopBuilder onUnbind(OnModelUnboundListener<SeeWowHeaderTop_, SeeWowHeaderTop.Holder> listener);

  SeeWowHeaderTopBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SeeWowHeaderTop_, SeeWowHeaderTop.Holder> listener);

  SeeWowHeaderTopBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SeeWowHeaderTop_, SeeWowHeaderTop.Holder> listener);

  /**
   * Takes a boxed Integer, so null is allowed and is the value after reset.
   */
  SeeWowHeaderTopBuilder index(Integer index);

  /**
   * Takes a listener that also receives the model, its holder, the clicked view and the position.
   * The implementation wraps it into a plain View.OnClickListener.
   */
  SeeWowHeaderTopBuilder clickListener(OnModelClickListener<SeeWowHeaderTop_, SeeWowHeaderTop.Holder> clickListener);

  /**
   * Sets a plain view listener as given. Both overloads fill the same property, so whichever is
   * called last wins.
   */
  SeeWowHeaderTopBuilder clickListener(View.OnClickListener clickListener);
}
