/*
 * Declares the chainable setup calls for the board home list's bottom item model, and
 * BoardHomeListBottomItem_ implements each one by returning itself. The id overloads set Epoxy's
 * model id, while layout and spanSizeOverride change how the row is inflated and laid out. The
 * four listener calls take callbacks typed on the row's TextView, so a caller gets that view
 * directly.
 */
package com.lanridex.android.module.board.homeboard;

import android.widget.TextView;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate {@link com.lanridex.android.module.board.homeboard.BoardHomeListBottomItem_ } object.
 */
public interface BoardHomeListBottomItemBuilder {
  BoardHomeListBottomItemBuilder id(long id);

  BoardHomeListBottomItemBuilder id(long id1, long id2);

  BoardHomeListBottomItemBuilder id(CharSequence key);

  BoardHomeListBottomItemBuilder id(CharSequence key, long secondaryKey);

  BoardHomeListBottomItemBuilder id(CharSequence key, CharSequence... otherKeys);

  BoardHomeListBottomItemBuilder id(Number... ids);

  BoardHomeListBottomItemBuilder layout(int layoutRes);

  BoardHomeListBottomItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The bound listener gets the model, the TextView that was just bound and the adapter position,
   * in that order.
   */
  BoardHomeListBottomItemBuilder onBind(OnModelBoundListener<BoardHomeListBottomItem_, TextView> listener);

  BoardHomeListBottomItemBuilder onUnbind(OnModelUnboundListener<BoardHomeListBottomItem_, TextView> listener);

  BoardHomeListBottomItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BoardHomeListBottomItem_, TextView> listener);

  BoardHomeListBottomItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<BoardHomeListBottomItem_, TextView> listener);
}
