/*
 * Declares the chainable setters for the score page header model, and ScoreHeaderItem_ implements
 * each one by returning itself. Besides Epoxy's id, layout, span and lifecycle-listener settings,
 * it carries the header's Top data through topInfo and a click handler in two forms.
 */
package com.lanridex.android.module.board.score;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.Top;

/**
 * A builder interface to generate {@link com.lanridex.android.module.board.score.ScoreHeaderItem_ } object.
 */
public interface ScoreHeaderItemBuilder {
  ScoreHeaderItemBuilder id(long id);

  ScoreHeaderItemBuilder id(long id1, long id2);

  ScoreHeaderItemBuilder id(CharSequence key);

  ScoreHeaderItemBuilder id(CharSequence key, long secondaryKey);

  ScoreHeaderItemBuilder id(CharSequence key, CharSequence... otherKeys);

  ScoreHeaderItemBuilder id(Number... ids);

  ScoreHeaderItemBuilder layout(int layoutRes);

  ScoreHeaderItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The lifecycle listeners are typed on ScoreHeaderItem.Holder, the header's holder, rather than
   * on a bare view.
   */
  ScoreHeaderItemBuilder onBind(OnModelBoundListener<ScoreHeaderItem_, ScoreHeaderItem.Holder> listener);

  ScoreHeaderItemBuilder onUnbind(OnModelUnboundListener<ScoreHeaderItem_, ScoreHeaderItem.Holder> listener);

  ScoreHeaderItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ScoreHeaderItem_, ScoreHeaderItem.Holder> listener);

  ScoreHeaderItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ScoreHeaderItem_, ScoreHeaderItem.Holder> listener);

  ScoreHeaderItemBuilder topInfo(Top topInfo);

  /**
   * The model-aware form is wrapped, so its callback also gets the model, the holder, the clicked
   * view and the position. The plain View.OnClickListener form is stored as given.
   */
  ScoreHeaderItemBuilder clickListener(OnModelClickListener<ScoreHeaderItem_, ScoreHeaderItem.Holder> clickListener);

  ScoreHeaderItemBuilder clickListener(View.OnClickListener clickListener);
}
