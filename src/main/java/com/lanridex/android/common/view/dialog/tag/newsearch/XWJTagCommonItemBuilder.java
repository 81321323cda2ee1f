/*
 * Declares the chainable setters for the XWJTagCommonItem_ model. Each returns the builder so
 * calls can be strung together, as AllTagController does for every content row outside the
 * matching group.
 */
package com.lanridex.android.common.view.dialog.tag.newsearch;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ContentInfo;

/**
 * Generated file. Do not modify! 
 */
public interface XWJTagCommonItemBuilder {
  /**
   * @param layoutRes Layout resource
   */
  XWJTagCommonItemBuilder layout(int layoutRes);

  /**
   * The callback gets the total span count, position and item count and returns how many spans
   * this row takes. AllTagController returns getSpanCount() so the row fills a full line.
   */
  XWJTagCommonItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  /**
   * Each id overload sets the model's stable id from numbers or strings. Epoxy expects ids to be
   * unique within one build.
   */
  XWJTagCommonItemBuilder id(long id);

  XWJTagCommonItemBuilder id(long id1, long id2);

  XWJTagCommonItemBuilder id(CharSequence key);

  XWJTagCommonItemBuilder id(CharSequence key1, CharSequence... keys);

  XWJTagCommonItemBuilder id(CharSequence key, long id);

  XWJTagCommonItemBuilder id(Number... ids);

  XWJTagCommonItemBuilder onBind(
      OnModelBoundListener<XWJTagCommonItem_, XWJTagCommonItem.Holder> listener);

  XWJTagCommonItemBuilder onUnbind(
      OnModelUnboundListener<XWJTagCommonItem_, XWJTagCommonItem.Holder> listener);

  XWJTagCommonItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<XWJTagCommonItem_, XWJTagCommonItem.Holder> listener);

  XWJTagCommonItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<XWJTagCommonItem_, XWJTagCommonItem.Holder> listener);

  /**
   * This overload's callback also gets the model, its holder and the position. The
   * View.OnClickListener overload below gets only the clicked view.
   */
  XWJTagCommonItemBuilder clickListener(
      OnModelClickListener<XWJTagCommonItem_, XWJTagCommonItem.Holder> listener);

  XWJTagCommonItemBuilder clickListener(View.OnClickListener clickListener);

  XWJTagCommonItemBuilder tagInfo(ContentInfo tagInfo);
}
