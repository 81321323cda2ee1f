/*
 * Fluent setter interface for building a ZeroTaskExchangeUserItem. Each method sets one part of
 * the model and returns the builder so calls can chain, as ZeroTaskExchangeController does with
 * id, avatar, name and time.
 */
package com.lanridex.android.module.zerotask;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for creating {@link ZeroTaskExchangeUserItem}.
 */
public interface ZeroTaskExchangeUserItemBuilder {
  /**
   * The id overloads give the row a stable identity for Epoxy diffing, built from numbers, strings
   * or a mix of both.
   */
  ZeroTaskExchangeUserItemBuilder id(long id);

  ZeroTaskExchangeUserItemBuilder id(long id1, long id2);

  ZeroTaskExchangeUserItemBuilder id(CharSequence key);

  ZeroTaskExchangeUserItemBuilder id(CharSequence key, long id);

  ZeroTaskExchangeUserItemBuilder id(CharSequence key, CharSequence... otherKeys);

  ZeroTaskExchangeUserItemBuilder id(Number... ids);

  /**
   * Replaces the model's default layout.
   */
  ZeroTaskExchangeUserItemBuilder layout(int layoutRes);

  /**
   * Lets the model pick its own span size in a grid.
   */
  ZeroTaskExchangeUserItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * avatar, name and time are the values shown in the row, and each one is compared in equals.
   */
  ZeroTaskExchangeUserItemBuilder avatar(String avatar);

  ZeroTaskExchangeUserItemBuilder name(String name);

  ZeroTaskExchangeUserItemBuilder time(String time);

  /**
   * Two forms of click listener: a plain view listener, or one that also receives the model and
   * its Holder.
   */
  ZeroTaskExchangeUserItemBuilder clickListener(View.OnClickListener clickListener);

  ZeroTaskExchangeUserItemBuilder clickListener(OnModelClickListener<ZeroTaskExchangeUserItem_, ZeroTaskExchangeUserItem.Holder> clickListener);

  /**
   * Callbacks for bind, unbind and visibility changes, typed with the generated model and its
   * Holder.
   */
  ZeroTaskExchangeUserItemBuilder onBind(OnModelBoundListener<ZeroTaskExchangeUserItem_, ZeroTaskExchangeUserItem.Holder> onModelBoundListener);

  ZeroTaskExchangeUserItemBuilder onUnbind(OnModelUnboundListener<ZeroTaskExchangeUserItem_, ZeroTaskExchangeUserItem.Holder> onModelUnboundListener);

  ZeroTaskExchangeUserItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ZeroTaskExchangeUserItem_, ZeroTaskExchangeUserItem.Holder> onModelVisibilityStateChangedListener);

  ZeroTaskExchangeUserItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ZeroTaskExchangeUserItem_, ZeroTaskExchangeUserItem.Holder> onModelVisibilityChangedListener);
}
