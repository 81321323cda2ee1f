/*
 * Declares the chained setters for the more-replies row model: ids, lifecycle callbacks, the count
 * text and its toggle, the comment info, the click listener, layout and span size. Each method
 * returns the builder so calls can be chained. The generic parameters name
 * ArticleDetailCommentMoreReplyItem_ as the model that the callbacks receive.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ArticleDetailCommentInfo;

/**
 * A type safe builder for ArticleDetailCommentMoreReplyItem.
 */
public interface ArticleDetailCommentMoreReplyItemBuilder {
  /**
   * The id overloads take one or several text or number keys that together form the model's id.
   */
  ArticleDetailCommentMoreReplyItemBuilder id(CharSequence key);

  ArticleDetailCommentMoreReplyItemBuilder id(long key);

  ArticleDetailCommentMoreReplyItemBuilder id(CharSequence key1, CharSequence... otherKeys);

  ArticleDetailCommentMoreReplyItemBuilder id(CharSequence key1, long key2);

  ArticleDetailCommentMoreReplyItemBuilder id(long key1, long key2);

  ArticleDetailCommentMoreReplyItemBuilder id(Number... key);

  ArticleDetailCommentMoreReplyItemBuilder onBind(
      OnModelBoundListener<ArticleDetailCommentMoreReplyItem_, ArticleDetailCommentMoreReplyItem.Holder> listener
  );

  ArticleDetailCommentMoreReplyItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticleDetailCommentMoreReplyItem_, ArticleDetailCommentMoreReplyItem.Holder> listener
  );

  ArticleDetailCommentMoreReplyItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticleDetailCommentMoreReplyItem_, ArticleDetailCommentMoreReplyItem.Holder> listener
  );

  /**
   * Text substituted into the reply-count message; bind reads it only when showCount is true.
   */
  ArticleDetailCommentMoreReplyItemBuilder count(String count);

  /**
   * bind, equals and hashCode in ArticleDetailCommentMoreReplyItem do not read info, so changing
   * info alone leaves two models equal.
   */
  ArticleDetailCommentMoreReplyItemBuilder info(ArticleDetailCommentInfo info);

  ArticleDetailCommentMoreReplyItemBuilder listener(
      OnModelClickListener<ArticleDetailCommentMoreReplyItem_, ArticleDetailCommentMoreReplyItem.Holder> listener
  );

  /**
   * Takes a plain View.OnClickListener, the type of the listener field that bind hands to the
   * holder.
   */
  ArticleDetailCommentMoreReplyItemBuilder listener(View.OnClickListener listener);

  /**
   * true shows the count message, false the generic more-replies text.
   */
  ArticleDetailCommentMoreReplyItemBuilder showCount(boolean showCount);

  ArticleDetailCommentMoreReplyItemBuilder onUnbind(
      OnModelUnboundListener<ArticleDetailCommentMoreReplyItem_, ArticleDetailCommentMoreReplyItem.Holder> listener
  );

  ArticleDetailCommentMoreReplyItemBuilder layout(int layoutRes);

  ArticleDetailCommentMoreReplyItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

}
