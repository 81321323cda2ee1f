/*
 * Declares the chainable setters offered for building a draft list row model, each returning the
 * builder so calls can be chained. It covers ids, layout, span size, the display values, the two
 * click listeners in a plain and a model-typed form, and four lifecycle callbacks.
 */
package com.lanridex.android.module.publish.drafts;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ImageInfo;

public interface DraftItemBuilder {
  /**
   * The id overloads give the row a stable identity from a number, a pair of numbers, text keys or
   * a mix of these.
   */
  DraftItemBuilder id(long id);

  DraftItemBuilder id(long id1, long id2);

  DraftItemBuilder id(CharSequence key);

  DraftItemBuilder id(CharSequence key, CharSequence... otherKeys);

  DraftItemBuilder id(CharSequence key, long id);

  DraftItemBuilder layout(int layoutRes);

  DraftItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  DraftItemBuilder id(Number... ids);

  DraftItemBuilder content(CharSequence content);

  DraftItemBuilder time(CharSequence time);

  DraftItemBuilder image(ImageInfo image);

  DraftItemBuilder isVideo(boolean isVideo);

  /**
   * The typed form hands the callback the model and holder, not just the clicked view.
   */
  DraftItemBuilder listener(
      OnModelClickListener<DraftItem_, DraftItem.Holder> listener);

  DraftItemBuilder listener(View.OnClickListener listener);

  DraftItemBuilder deleteListener(
      OnModelClickListener<DraftItem_, DraftItem.Holder> deleteListener);

  DraftItemBuilder deleteListener(View.OnClickListener deleteListener);

  /**
   * Bind, unbind and visibility callbacks receive the model and its holder.
   */
  DraftItemBuilder onBind(
      OnModelBoundListener<DraftItem_, DraftItem.Holder> p0);

  DraftItemBuilder onUnbind(
      OnModelUnboundListener<DraftItem_, DraftItem.Holder> p0);

  DraftItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DraftItem_, DraftItem.Holder> p0);

  DraftItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<DraftItem_, DraftItem.Holder> p0);
}
