/*
 * Declares the chained setters used to configure a comment divider model.
 * ArticleDetailCommentLineItem_ implements every one and returns itself, so calls can be strung
 * together before the model is added to a controller.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A type safe builder for ArticleDetailCommentLineItem.
 */
public interface ArticleDetailCommentLineItemBuilder {
  /**
   * Each id overload passes its keys to the matching EpoxyModel id method, which sets the identity
   * Epoxy uses to match models across updates.
   */
  ArticleDetailCommentLineItemBuilder id(CharSequence key);

  ArticleDetailCommentLineItemBuilder id(long key);

  ArticleDetailCommentLineItemBuilder id(CharSequence key1, CharSequence... otherKeys);

  ArticleDetailCommentLineItemBuilder id(CharSequence key1, long key2);

  ArticleDetailCommentLineItemBuilder id(long key1, long key2);

  ArticleDetailCommentLineItemBuilder id(Number... key);

  ArticleDetailCommentLineItemBuilder onBind(
      OnModelBoundListener<ArticleDetailCommentLineItem_, ArticleDetailCommentLineItem.Holder> listener
  );

  ArticleDetailCommentLineItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticleDetailCommentLineItem_, ArticleDetailCommentLineItem.Holder> listener
  );

  ArticleDetailCommentLineItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticleDetailCommentLineItem_, ArticleDetailCommentLineItem.Holder> listener
  );

  /**
   * Chooses which of the two line views bind shows.
   */
  ArticleDetailCommentLineItemBuilder isEnd(boolean isEnd);

  /**
   * A non-null model click listener is wrapped in a WrappedEpoxyModelClickListener; null clears
   * the stored listener.
   */
  ArticleDetailCommentLineItemBuilder listener(
      OnModelClickListener<ArticleDetailCommentLineItem_, ArticleDetailCommentLineItem.Holder> listener
  );

  ArticleDetailCommentLineItemBuilder listener(View.OnClickListener listener);

  ArticleDetailCommentLineItemBuilder onUnbind(
      OnModelUnboundListener<ArticleDetailCommentLineItem_, ArticleDetailCommentLineItem.Holder> listener
  );

  /**
   * Replaces the default item_article_comment_line layout.
   */
  ArticleDetailCommentLineItemBuilder layout(int layoutRes);

  ArticleDetailCommentLineItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

}
