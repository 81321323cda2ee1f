/*
 * Declares the chainable setters a caller uses to configure a ScoreHolderItem3Child_ row before
 * adding it to an Epoxy controller. Every method returns the builder itself, so calls can be
 * chained in any order. The last two setters carry the row's own data; the rest are Epoxy's
 * standard id, layout, span and lifecycle-listener hooks.
 */
package com.lanridex.android.module.board.score;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.Question;

/**
 * A builder interface to generate {@link com.lanridex.android.module.board.score.ScoreHolderItem3Child_ } object.
 */
public interface ScoreHolderItem3ChildBuilder {
  /**
   * The id overloads give the row its stable identity for diffing, from one or two longs, a string
   * key with optional extra keys, or a list of numbers.
   */
  ScoreHolderItem3ChildBuilder id(long id);

  ScoreHolderItem3ChildBuilder id(long id1, long id2);

  ScoreHolderItem3ChildBuilder id(CharSequence key);

  ScoreHolderItem3ChildBuilder id(CharSequence key, long secondaryKey);

  ScoreHolderItem3ChildBuilder id(CharSequence key, CharSequence... otherKeys);

  ScoreHolderItem3ChildBuilder id(Number... ids);

  ScoreHolderItem3ChildBuilder layout(int layoutRes);

  ScoreHolderItem3ChildBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  ScoreHolderItem3ChildBuilder onBind(OnModelBoundListener<ScoreHolderItem3Child_, ScoreHolderItem3Child.Holder> listener);

  ScoreHolderItem3ChildBuilder onUnbind(OnModelUnboundListener<ScoreHolderItem3Child_, ScoreHolderItem3Child.Holder> listener);

  ScoreHolderItem3ChildBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ScoreHolderItem3Child_, ScoreHolderItem3Child.Holder> listener);

  ScoreHolderItem3ChildBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ScoreHolderItem3Child_, ScoreHolderItem3Child.Holder> listener);

  /**
   * Takes a boxed Float, so null is a legal value. null is also what reset() restores.
   */
  ScoreHolderItem3ChildBuilder textWidth(Float textWidth);

  ScoreHolderItem3ChildBuilder questionInfo(Question questionInfo);
}
