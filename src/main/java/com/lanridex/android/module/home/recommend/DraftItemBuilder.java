/*
 * Declares the chainable setters for building a draft box row model. It covers the Epoxy id,
 * layout and span-size options, the draftInfo and draftNum attributes, the click listener and the
 * bound, unbound and visibility callbacks. Every method returns the builder, so calls can be
 * chained in one expression. The callback types are all keyed to DraftItem_ and DraftItem.Holder.
 */
package com.lanridex.android.module.home.recommend;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.db.DraftInfo;

public interface DraftItemBuilder {
  /**
   * The id overloads let a row be keyed by a number, a pair of longs, one or more strings, or a
   * string combined with a number.
   */
  DraftItemBuilder id(long id);

  DraftItemBuilder id(long mostSigBits, long leastSigBits);

  DraftItemBuilder id(CharSequence key);

  DraftItemBuilder id(CharSequence key, long id);

  DraftItemBuilder id(CharSequence key1, CharSequence... key2);

  DraftItemBuilder id(Number... ids);

  DraftItemBuilder layout(int layoutRes);

  DraftItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  DraftItemBuilder draftInfo(DraftInfo draftInfo);

  DraftItemBuilder draftNum(int draftNum);

  /**
   * This overload takes a listener that also receives the model and holder. The next overload
   * takes a plain View.OnClickListener instead.
   */
  DraftItemBuilder listener(OnModelClickListener<DraftItem_, DraftItem.Holder> listener);

  DraftItemBuilder listener(View.OnClickListener listener);

  DraftItemBuilder onBind(OnModelBoundListener<DraftItem_, DraftItem.Holder> listener);

  DraftItemBuilder onUnbind(OnModelUnboundListener<DraftItem_, DraftItem.Holder> listener);

  DraftItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DraftItem_, DraftItem.Holder> listener);

  DraftItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DraftItem_, DraftItem.Holder> listener);
}
