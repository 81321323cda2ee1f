/*
 * Setter contract for the hot-comment model, typed against ArticleDetailHotCommentItem_. Each
 * method sets one value or listener and returns the builder so calls chain. The values set here
 * are what ArticleDetailHotCommentItem.bind reads to fill the tag, the comment line, the like
 * count and the like icon.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.ArticleDetailInfo;

/**
 * A builder interface to be used with EpoxyModels that are bound to a {@link
 * ArticleDetailHotCommentItem}.
 */
public interface ArticleDetailHotCommentItemBuilder {
  /**
   * The id overloads give the model its identity in the list and accept numbers, strings, or a mix
   * of both.
   */
  ArticleDetailHotCommentItemBuilder id(long id);

  ArticleDetailHotCommentItemBuilder id(long id1, long id2);

  ArticleDetailHotCommentItemBuilder id(CharSequence id);

  ArticleDetailHotCommentItemBuilder id(CharSequence id1, long id2);

  ArticleDetailHotCommentItemBuilder id(CharSequence id1, CharSequence... ids);

  ArticleDetailHotCommentItemBuilder id(Number... ids);

  /**
   * Replaces the model's default layout resource.
   */
  ArticleDetailHotCommentItemBuilder layout(int layoutRes);

  /**
   * Called after each bind with the model, the holder and the position.
   */
  ArticleDetailHotCommentItemBuilder onBind(
      OnModelBoundListener<ArticleDetailHotCommentItem_, ArticleDetailHotCommentItem.Holder> listener);

  /**
   * Called after the model is unbound from its holder.
   */
  ArticleDetailHotCommentItemBuilder onUnbind(
      OnModelUnboundListener<ArticleDetailHotCommentItem_, ArticleDetailHotCommentItem.Holder> listener);

  ArticleDetailHotCommentItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticleDetailHotCommentItem_, ArticleDetailHotCommentItem.Holder> listener);

  ArticleDetailHotCommentItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticleDetailHotCommentItem_, ArticleDetailHotCommentItem.Holder> listener);

  /**
   * This overload takes Epoxy's model-aware listener, while the field on
   * ArticleDetailHotCommentItem holds a View.OnClickListener, the type taken by the next overload.
   */
  ArticleDetailHotCommentItemBuilder clickListener(OnModelClickListener<ArticleDetailHotCommentItem_, ArticleDetailHotCommentItem.Holder> clickListener);

  ArticleDetailHotCommentItemBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Same pair of forms as clickListener. In bind, the plain listener is called from a long press
   * on the comment text.
   */
  ArticleDetailHotCommentItemBuilder longClickListener(OnModelLongClickListener<ArticleDetailHotCommentItem_, ArticleDetailHotCommentItem.Holder> longClickListener);

  ArticleDetailHotCommentItemBuilder longClickListener(View.OnLongClickListener longClickListener);

  /**
   * Text for the tag view at the top of the item.
   */
  ArticleDetailHotCommentItemBuilder hotTag(String hotTag);

  /**
   * nick and uid form the tappable name at the start of the comment, and uid is passed to the span
   * as a string.
   */
  ArticleDetailHotCommentItemBuilder nick(String nick);

  ArticleDetailHotCommentItemBuilder uid(long uid);

  ArticleDetailHotCommentItemBuilder content(String content);

  /**
   * Taken as a string; the value "0" is shown as an empty label.
   */
  ArticleDetailHotCommentItemBuilder likeNum(String likeNum);

  /**
   * Chooses between the liked and unliked icon.
   */
  ArticleDetailHotCommentItemBuilder isLike(boolean isLike);

  ArticleDetailHotCommentItemBuilder recComment(ArticleDetailInfo.RecComment recComment);

  /**
   * Handed to the nickname click span.
   */
  ArticleDetailHotCommentItemBuilder iView(IView iView);

  /**
   * The value 0 marks the first item, whose tag loses its top-to-parent constraint.
   */
  ArticleDetailHotCommentItemBuilder index(int index);

  /**
   * Set an interface to override default span sizes for models in a grid layout.
   */
  ArticleDetailHotCommentItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
