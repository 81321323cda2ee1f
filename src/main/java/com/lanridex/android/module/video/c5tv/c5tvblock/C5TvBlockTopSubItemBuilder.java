/*
 * Declares the chainable setters that build one top sub-item model of a block: its id, layout,
 * lifecycle and visibility listeners, display data, click handling and span size. Each method
 * returns the builder, and C5TvBlockTopSubItem_ implements it, narrowing each return type to
 * itself.
 */
package com.lanridex.android.module.video.c5tv.c5tvblock;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface C5TvBlockTopSubItemBuilder {
  /**
   * The id overloads form the model's id from a long, a pair of longs, several numbers, or string
   * keys with an optional long.
   */
  C5TvBlockTopSubItemBuilder id(long id);

  C5TvBlockTopSubItemBuilder id(Number... ids);

  C5TvBlockTopSubItemBuilder id(long key1, long key2);

  C5TvBlockTopSubItemBuilder id(CharSequence key);

  C5TvBlockTopSubItemBuilder id(CharSequence key, CharSequence... otherKeys);

  C5TvBlockTopSubItemBuilder id(CharSequence key, long id);

  C5TvBlockTopSubItemBuilder layout(int layoutRes);

  C5TvBlockTopSubItemBuilder onBind(
      OnModelBoundListener<C5TvBlockTopSubItem_, C5TvBlockTopSubItem.Holder> listener);

  C5TvBlockTopSubItemBuilder onUnbind(
      OnModelUnboundListener<C5TvBlockTopSubItem_, C5TvBlockTopSubItem.Holder> listener);

  C5TvBlockTopSubItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<C5TvBlockTopSubItem_, C5TvBlockTopSubItem.Holder> listener
  );

  C5TvBlockTopSubItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<C5TvBlockTopSubItem_, C5TvBlockTopSubItem.Holder> listener);

  C5TvBlockTopSubItemBuilder pic(String pic);

  C5TvBlockTopSubItemBuilder title(String title);

  C5TvBlockTopSubItemBuilder isArticleGather(boolean isArticleGather);

  C5TvBlockTopSubItemBuilder likeNum(String likeNum);

  /**
   * Takes a boxed Boolean, so null is a third state besides true and false.
   */
  C5TvBlockTopSubItemBuilder isLike(Boolean isLike);

  C5TvBlockTopSubItemBuilder isVideo(boolean isVideo);

  /**
   * This overload's listener receives the model and holder; the next takes a plain view listener,
   * and both fill the same click field.
   */
  C5TvBlockTopSubItemBuilder clickListener(
      OnModelClickListener<C5TvBlockTopSubItem_, C5TvBlockTopSubItem.Holder> clickListener);

  C5TvBlockTopSubItemBuilder clickListener(View.OnClickListener clickListener);

  C5TvBlockTopSubItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
