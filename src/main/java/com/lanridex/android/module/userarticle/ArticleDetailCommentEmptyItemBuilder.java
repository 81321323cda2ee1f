/*
 * Declares the chainable setters for a comment-empty item model: several id overloads, two forms
 * of click listener, the layout, lifecycle and visibility listeners, and a span size override.
 * Every method returns the builder, so a caller can configure the model in one chained expression
 * before adding it to an Epoxy controller.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface ArticleDetailCommentEmptyItemBuilder {

  /**
   * The id overloads take char sequences, numbers or longs. The object arguments are marked
   * nullable, while the long-only forms take primitives.
   */
  ArticleDetailCommentEmptyItemBuilder id(@androidx.annotation.Nullable CharSequence p0);

  ArticleDetailCommentEmptyItemBuilder id(@androidx.annotation.Nullable CharSequence p0,
      @androidx.annotation.Nullable CharSequence... p1);

  ArticleDetailCommentEmptyItemBuilder id(@androidx.annotation.Nullable CharSequence p0,
      long p1);

  ArticleDetailCommentEmptyItemBuilder id(@androidx.annotation.Nullable Number... p0);

  ArticleDetailCommentEmptyItemBuilder id(long p0);

  ArticleDetailCommentEmptyItemBuilder id(long p0, long p1);

  /**
   * Both listener forms accept null.
   */
  ArticleDetailCommentEmptyItemBuilder listener(
      @androidx.annotation.Nullable View.OnClickListener p0);

  /**
   * This form takes a click listener typed on the comment-empty model and its holder, not a plain
   * View.OnClickListener.
   */
  ArticleDetailCommentEmptyItemBuilder listener(
      @androidx.annotation.Nullable OnModelClickListener<ArticleDetailCommentEmptyItem_, ArticleDetailCommentEmptyItem.Holder> p0);

  ArticleDetailCommentEmptyItemBuilder layout(int p0);

  ArticleDetailCommentEmptyItemBuilder onBind(
      OnModelBoundListener<ArticleDetailCommentEmptyItem_, ArticleDetailCommentEmptyItem.Holder> p0);

  ArticleDetailCommentEmptyItemBuilder onUnbind(
      OnModelUnboundListener<ArticleDetailCommentEmptyItem_, ArticleDetailCommentEmptyItem.Holder> p0);

  ArticleDetailCommentEmptyItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticleDetailCommentEmptyItem_, ArticleDetailCommentEmptyItem.Holder> p0);

  ArticleDetailCommentEmptyItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticleDetailCommentEmptyItem_, ArticleDetailCommentEmptyItem.Holder> p0);

  /**
   * This sets a callback that can change how many grid spans the item takes.
   */
  ArticleDetailCommentEmptyItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback p0);
}
