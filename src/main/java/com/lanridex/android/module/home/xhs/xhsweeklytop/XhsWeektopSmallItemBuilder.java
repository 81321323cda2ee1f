/*
 * A chainable builder contract for the small-item model, where each method sets one property and
 * returns the builder so calls can be chained. It groups the id overloads, layout and span size,
 * four lifecycle listeners typed to XhsWeektopSmallItem_ and its Holder, one setter per data field
 * shown in a row, and two forms of click listener. Any implementation must return a builder from
 * every method for chaining to work.
 */
package com.lanridex.android.module.home.xhs.xhsweeklytop;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.XhsWeektopDetailInfo;

public interface XhsWeektopSmallItemBuilder {
  /**
   * Six id overloads accept numbers, text, or a mix as the identity Epoxy uses to match models
   * across updates.
   */
  XhsWeektopSmallItemBuilder id(long id);

  XhsWeektopSmallItemBuilder id(long key1, long key2);

  XhsWeektopSmallItemBuilder id(CharSequence key);

  XhsWeektopSmallItemBuilder id(CharSequence key1, CharSequence... keys);

  XhsWeektopSmallItemBuilder id(CharSequence key1, long key2);

  XhsWeektopSmallItemBuilder id(Number... ids);

  XhsWeektopSmallItemBuilder layout(int layoutRes);

  XhsWeektopSmallItemBuilder onBind(
      OnModelBoundListener<XhsWeektopSmallItem_, XhsWeektopSmallItem.Holder> listener);

  XhsWeektopSmallItemBuilder onUnbind(
      OnModelUnboundListener<XhsWeektopSmallItem_, XhsWeektopSmallItem.Holder> listener);

  XhsWeektopSmallItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<XhsWeektopSmallItem_, XhsWeektopSmallItem.Holder> listener);

  XhsWeektopSmallItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<XhsWeektopSmallItem_, XhsWeektopSmallItem.Holder> listener);

  XhsWeektopSmallItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  XhsWeektopSmallItemBuilder title(String title);

  XhsWeektopSmallItemBuilder desc(String desc);

  XhsWeektopSmallItemBuilder avatar(String avatar);

  XhsWeektopSmallItemBuilder nick(String nick);

  XhsWeektopSmallItemBuilder likeNum(String likeNum);

  XhsWeektopSmallItemBuilder isLike(boolean isLike);

  XhsWeektopSmallItemBuilder imageInfo(ImageInfo imageInfo);

  XhsWeektopSmallItemBuilder info(XhsWeektopDetailInfo info);

  /**
   * Two forms of the click listener: one that receives the model and its holder, and a plain
   * View.OnClickListener.
   */
  XhsWeektopSmallItemBuilder listener(
      OnModelClickListener<XhsWeektopSmallItem_, XhsWeektopSmallItem.Holder> listener);

  XhsWeektopSmallItemBuilder listener(View.OnClickListener listener);
}
