/*
 * Fluent setter contract for the image-text content model. Every method returns the builder so
 * calls can be chained. It covers the model's own fields, several ways to form an id, the layout,
 * the span size and lifecycle callbacks. The callbacks are typed on the concrete generated model
 * and its holder, so a callback receives both without casting.
 */
package com.lanridex.android.module.publish.imgtext;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ImageInfo;

public interface PubImageTextContentItemBuilder {
  PubImageTextContentItemBuilder imageInfo(ImageInfo imageInfo);

  PubImageTextContentItemBuilder content(String content);

  PubImageTextContentItemBuilder index(int index);

  PubImageTextContentItemBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Unlike the plain View listener, this variant is given the model and holder types, so the
   * callback can read the item's fields.
   */
  PubImageTextContentItemBuilder clickListener(
      OnModelClickListener<PubImageTextContentItem_, PubImageTextContentItem.Holder> clickListener);

  PubImageTextContentItemBuilder info(ImgTextContentInfo info);

  /**
   * The id overloads give different ways to build the model's stable id, from numbers, text keys,
   * or a mix of both.
   */
  PubImageTextContentItemBuilder id(long id);

  PubImageTextContentItemBuilder id(long id1, long id2);

  PubImageTextContentItemBuilder id(CharSequence key);

  PubImageTextContentItemBuilder id(CharSequence key, CharSequence... otherKeys);

  PubImageTextContentItemBuilder id(CharSequence key, long id);

  PubImageTextContentItemBuilder id(Number... key);

  /**
   * Overrides the layout resource the model would otherwise use.
   */
  PubImageTextContentItemBuilder layout(int layoutRes);

  PubImageTextContentItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Callbacks for when the model is bound to or unbound from its holder.
   */
  PubImageTextContentItemBuilder onBind(
      OnModelBoundListener<PubImageTextContentItem_, PubImageTextContentItem.Holder> onModelBound);

  PubImageTextContentItemBuilder onUnbind(
      OnModelUnboundListener<PubImageTextContentItem_, PubImageTextContentItem.Holder> onModelUnbound);

  /**
   * The two visibility callbacks differ: one reports a state value, the other reports visible
   * percentages and pixel sizes.
   */
  PubImageTextContentItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PubImageTextContentItem_, PubImageTextContentItem.Holder> onModelVisibilityStateChanged);

  PubImageTextContentItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PubImageTextContentItem_, PubImageTextContentItem.Holder> onModelVisibilityChanged);
}
