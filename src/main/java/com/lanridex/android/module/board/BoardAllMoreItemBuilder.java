/*
 * Chained setter interface for the "see all" row model. It covers the id and layout overloads,
 * span size, the isTitle, moreTitleColor and listener values that BoardAllMoreItem.bind reads, and
 * the four lifecycle listeners. Each method returns the builder, so calls can be chained.
 */
package com.lanridex.android.module.board;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface BoardAllMoreItemBuilder {
  BoardAllMoreItemBuilder id(CharSequence key);

  BoardAllMoreItemBuilder id(CharSequence key, long id);

  BoardAllMoreItemBuilder id(CharSequence key, CharSequence... otherKeys);

  BoardAllMoreItemBuilder id(Number... ids);

  BoardAllMoreItemBuilder id(long id);

  BoardAllMoreItemBuilder id(long id, long id2);

  BoardAllMoreItemBuilder layout(int layoutRes);

  BoardAllMoreItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * true shows the title layout and hides the bottom layout; false does the reverse.
   */
  BoardAllMoreItemBuilder isTitle(boolean isTitle);

  /**
   * BoardAllMoreItem.bind parses this with Color.parseColor, so it must use a format that method
   * accepts, such as "#RRGGBB". Any other value leaves the text color unchanged.
   */
  BoardAllMoreItemBuilder moreTitleColor(String moreTitleColor);

  /**
   * Accepts a plain View.OnClickListener; the overload below takes an OnModelClickListener typed
   * to BoardAllMoreItem_ and its Holder.
   */
  BoardAllMoreItemBuilder listener(View.OnClickListener listener);

  BoardAllMoreItemBuilder listener(
      OnModelClickListener<BoardAllMoreItem_, BoardAllMoreItem.Holder> listener);

  BoardAllMoreItemBuilder onBind(
      OnModelBoundListener<BoardAllMoreItem_, BoardAllMoreItem.Holder> onModelBoundListener);

  BoardAllMoreItemBuilder onUnbind(
      OnModelUnboundListener<BoardAllMoreItem_, BoardAllMoreItem.Holder> onModelUnboundListener);

  BoardAllMoreItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BoardAllMoreItem_, BoardAllMoreItem.Holder> onModelVisibilityStateChangedListener);

  BoardAllMoreItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<BoardAllMoreItem_, BoardAllMoreItem.Holder> onModelVisibilityChangedListener);
}
