/*
 * Declares the chainable setters for building a ShowRecUserItem model. Each method returns the
 * builder, so attributes, listeners, id, layout and span size can be set in one expression before
 * the model is added.
 */
package com.lanridex.android.module.topic;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ResUserInfo;

/**
 * A builder interface to generate {@link ShowRecUserItem} models, setting attributes to identify it during lookups.
 */
public interface ShowRecUserItemBuilder {

  /**
   * Bind and unbind callbacks receive the ShowRecUserItem_ model along with its Holder.
   */
  ShowRecUserItemBuilder onBind(OnModelBoundListener<ShowRecUserItem_, ShowRecUserItem.Holder> listener);

  ShowRecUserItemBuilder onUnbind(OnModelUnboundListener<ShowRecUserItem_, ShowRecUserItem.Holder> listener);

  ShowRecUserItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ShowRecUserItem_, ShowRecUserItem.Holder> listener);

  ShowRecUserItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ShowRecUserItem_, ShowRecUserItem.Holder> listener);

  /**
   * Sets the user whose avatar and VIP badge are shown, and which equals compares.
   */
  ShowRecUserItemBuilder resUserInfo(ResUserInfo resUserInfo);

  ShowRecUserItemBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Overload that takes a model-aware listener instead of a plain View listener.
   */
  ShowRecUserItemBuilder clickListener(
      OnModelClickListener<ShowRecUserItem_, ShowRecUserItem.Holder> clickListener);

  /**
   * Shows or hides the delete icon, and is part of equals.
   */
  ShowRecUserItemBuilder showDel(boolean showDel);

  /**
   * These id overloads build the model's identity from numbers, char sequences or a mix of both.
   */
  ShowRecUserItemBuilder id(long id);

  ShowRecUserItemBuilder id(long id1, long id2);

  ShowRecUserItemBuilder id(@Nullable CharSequence key);

  ShowRecUserItemBuilder id(@Nullable CharSequence key1, long id2);

  ShowRecUserItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

  ShowRecUserItemBuilder id(@Nullable Number... ids);

  /**
   * Replaces the layout that comes from the annotation.
   */
  ShowRecUserItemBuilder layout(@LayoutRes int layoutRes);

  /**
   * Sets how many grid spans the model takes; null leaves the default.
   */
  ShowRecUserItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
