/*
 * Declares the chainable setters used to configure an ArticleDetailUserItem: id overloads, layout,
 * span override, lifecycle callbacks typed to ArticleDetailUserItem_ and its Holder, and one
 * setter per model attribute. Every method returns the builder, so calls can be chained in one
 * expression.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.X5jPoiItem;

/**
 * Interface to help set attributes in the constructor-less style.
 */
public interface ArticleDetailUserItemBuilder {
  /**
   * The id overloads give different ways to form the model's id, from numbers, from strings, or
   * from a string mixed with a number.
   */
  ArticleDetailUserItemBuilder id(long id);

  ArticleDetailUserItemBuilder id(long id1, long id2);

  ArticleDetailUserItemBuilder id(CharSequence key);

  ArticleDetailUserItemBuilder id(CharSequence key, long id);

  ArticleDetailUserItemBuilder id(CharSequence key1, CharSequence... keys);

  ArticleDetailUserItemBuilder id(Number... ids);

  ArticleDetailUserItemBuilder layout(int layoutRes);

  /**
   * Each callback setter takes a listener typed to ArticleDetailUserItem_ and its Holder, so the
   * callback receives the concrete model and its bound views.
   */
  ArticleDetailUserItemBuilder onBind(
      OnModelBoundListener<ArticleDetailUserItem_, ArticleDetailUserItem.Holder> listener);

  ArticleDetailUserItemBuilder onUnbind(
      OnModelUnboundListener<ArticleDetailUserItem_, ArticleDetailUserItem.Holder> listener);

  ArticleDetailUserItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticleDetailUserItem_, ArticleDetailUserItem.Holder> listener);

  ArticleDetailUserItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticleDetailUserItem_, ArticleDetailUserItem.Holder> listener);

  ArticleDetailUserItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

  ArticleDetailUserItemBuilder userId(String userId);

  ArticleDetailUserItemBuilder nick(String nick);

  ArticleDetailUserItemBuilder avatar(String avatar);

  ArticleDetailUserItemBuilder isFollow(boolean isFollow);

  ArticleDetailUserItemBuilder followMe(boolean followMe);

  ArticleDetailUserItemBuilder isOwner(boolean isOwner);

  /**
   * Takes an int, not a boolean: bind shows the owner-visibility label only when the value is 1.
   */
  ArticleDetailUserItemBuilder isOwnerVisible(int isOwnerVisible);

  ArticleDetailUserItemBuilder idType(int idType);

  /**
   * A null or empty time hides the time label when the row is bound.
   */
  ArticleDetailUserItemBuilder time(String time);

  /**
   * A null location, or one with an empty city, hides the whole location block when bound.
   */
  ArticleDetailUserItemBuilder location(X5jPoiItem location);

  /**
   * This overload receives a listener that is given the model on click. The overload below takes a
   * plain View.OnClickListener instead.
   */
  ArticleDetailUserItemBuilder listener(
      OnModelClickListener<ArticleDetailUserItem_, ArticleDetailUserItem.Holder> listener);

  ArticleDetailUserItemBuilder listener(View.OnClickListener listener);
}
