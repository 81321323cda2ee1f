/*
 * Fluent builder interface for ArticleDetailTimeItem_ models, used to set ids, layout, lifecycle
 * callbacks, span size, and the articleTime and articleType values read by bind. Every method
 * returns the builder, so calls can be chained into one expression.
 */
package com.lanridex.android.module.userarticle;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface ArticleDetailTimeItemBuilder {
  /**
   * The id overloads all set the model's identity, from a long, a pair of longs, text keys or a
   * list of numbers.
   */
  ArticleDetailTimeItemBuilder id(long id);

  ArticleDetailTimeItemBuilder id(long id1, long id2);

  ArticleDetailTimeItemBuilder id(CharSequence key);

  ArticleDetailTimeItemBuilder id(CharSequence key, CharSequence... otherKeys);

  ArticleDetailTimeItemBuilder id(CharSequence key, long id);

  ArticleDetailTimeItemBuilder id(Number... ids);

  ArticleDetailTimeItemBuilder layout(int layoutRes);

  ArticleDetailTimeItemBuilder onBind(
      OnModelBoundListener<ArticleDetailTimeItem_, ArticleDetailTimeItem.Holder> listener);

  ArticleDetailTimeItemBuilder onUnbind(
      OnModelUnboundListener<ArticleDetailTimeItem_, ArticleDetailTimeItem.Holder> listener);

  ArticleDetailTimeItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticleDetailTimeItem_, ArticleDetailTimeItem.Holder> listener);

  ArticleDetailTimeItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticleDetailTimeItem_, ArticleDetailTimeItem.Holder> listener);

  /**
   * The value given here becomes the text shown in the time view.
   */
  ArticleDetailTimeItemBuilder articleTime(String articleTime);

  /**
   * A value of 2 picks the white styling on a transparent background; every other value uses the
   * title colour on white.
   */
  ArticleDetailTimeItemBuilder articleType(int articleType);

  ArticleDetailTimeItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
