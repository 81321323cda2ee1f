/*
 * Chainable setter contract for the tag row model: every method returns the builder so calls can
 * be chained. The id overloads take a number, two numbers, a string key or mixed keys; title,
 * listener and logger set the row attributes. The onBind, onUnbind and visibility methods register
 * callbacks typed to SelectLoggerTagItem_ and its Holder, and spanSizeOverride sets the grid span
 * callback.
 */
package com.lanridex.android.module.interestlabel.selectlogger;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.X5jLogger;

/**
 * Builder interface for the {@link SelectLoggerTagItem} model.
 */
public interface SelectLoggerTagItemBuilder {
  SelectLoggerTagItemBuilder id(long id);

  SelectLoggerTagItemBuilder id(long id1, long id2);

  SelectLoggerTagItemBuilder id(CharSequence key);

  SelectLoggerTagItemBuilder id(CharSequence key1, long id2);

  SelectLoggerTagItemBuilder id(CharSequence key1, CharSequence... key2ArgsAndId);

  SelectLoggerTagItemBuilder id(Number... ids);

  SelectLoggerTagItemBuilder layout(int layoutRes);

  SelectLoggerTagItemBuilder title(String title);

  /**
   * Both listener overloads take reference types, so a bare listener(null) is ambiguous in Java
   * and needs a cast to pick one.
   */
  SelectLoggerTagItemBuilder listener(View.OnClickListener listener);

  SelectLoggerTagItemBuilder logger(X5jLogger logger);

  /**
   * Callbacks receive the concrete SelectLoggerTagItem_ model together with its Holder.
   */
  SelectLoggerTagItemBuilder onBind(OnModelBoundListener<SelectLoggerTagItem_, SelectLoggerTagItem.Holder> listener);

  SelectLoggerTagItemBuilder onUnbind(OnModelUnboundListener<SelectLoggerTagItem_, SelectLoggerTagItem.Holder> listener);

  SelectLoggerTagItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SelectLoggerTagItem_, SelectLoggerTagItem.Holder> listener);

  SelectLoggerTagItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SelectLoggerTagItem_, SelectLoggerTagItem.Holder> listener);

  /**
   * This overload takes a model-aware click listener that receives the model and holder, unlike
   * the plain View.OnClickListener overload above.
   */
  SelectLoggerTagItemBuilder listener(OnModelClickListener<SelectLoggerTagItem_, SelectLoggerTagItem.Holder> listener);

  SelectLoggerTagItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
