/*
 * Declares the chainable setters for the score detail base item model, and ScoreHolderBaseItem_
 * implements each one by returning itself. Next to the usual Epoxy id, layout, span and
 * lifecycle-listener settings, centerInfo supplies the Center value the model holds.
 */
package com.lanridex.android.module.board.score;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.Center;

/**
 * A builder interface to generate {@link com.lanridex.android.module.board.score.ScoreHolderBaseItem_ } object.
 */
public interface ScoreHolderBaseItemBuilder {
  ScoreHolderBaseItemBuilder id(long id);

  ScoreHolderBaseItemBuilder id(long id1, long id2);

  ScoreHolderBaseItemBuilder id(CharSequence key);

  ScoreHolderBaseItemBuilder id(CharSequence key, long secondaryKey);

  ScoreHolderBaseItemBuilder id(CharSequence key, CharSequence... otherKeys);

  ScoreHolderBaseItemBuilder id(Number... ids);

  ScoreHolderBaseItemBuilder layout(int layoutRes);

  ScoreHolderBaseItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Listeners are typed on ScoreHolderBaseItem.Holder, the holder this item binds through.
   */
  ScoreHolderBaseItemBuilder onBind(OnModelBoundListener<ScoreHolderBaseItem_, ScoreHolderBaseItem.Holder> listener);

  ScoreHolderBaseItemBuilder onUnbind(OnModelUnboundListener<ScoreHolderBaseItem_, ScoreHolderBaseItem.Holder> listener);

  ScoreHolderBaseItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ScoreHolderBaseItem_, ScoreHolderBaseItem.Holder> listener);

  ScoreHolderBaseItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ScoreHolderBaseItem_, ScoreHolderBaseItem.Holder> listener);

  /**
   * This is the only data setter, and its Center value takes part in the model's equality and
   * hash.
   */
  ScoreHolderBaseItemBuilder centerInfo(Center centerInfo);
}
