/*
 * Declares the chained setter API for configuring a comment row in the article detail list,
 * covering its id, comment content and display flags, click and long-click handlers, lifecycle and
 * visibility callbacks, layout and span size. Every method returns the builder, so a caller can
 * set any number of properties in one expression. Listener parameters are typed to
 * ArticleDetailCommentItem_ and its Holder, the model class that receives these callbacks. The
 * interface states no defaults or ordering, so what an unset property means depends on the class
 * that implements it.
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
import com.lanridex.android.data.response.ArticleDetailCommentInfo;
import com.lanridex.android.data.response.ImageInfo;

import java.util.List;

public interface ArticleDetailCommentItemBuilder {
  /**
   * Epoxy uses the id to match models across rebuilds, so each comment row needs a distinct one;
   * the overloads build it from numbers, strings or a mix of both.
   */
  ArticleDetailCommentItemBuilder id(long id);

  ArticleDetailCommentItemBuilder id(CharSequence key);

  ArticleDetailCommentItemBuilder id(long id1, long id2);

  ArticleDetailCommentItemBuilder id(CharSequence key1, CharSequence... otherKeys);

  ArticleDetailCommentItemBuilder id(CharSequence key, long id);

  ArticleDetailCommentItemBuilder id(Number... ids);

  ArticleDetailCommentItemBuilder idType(int value);

  ArticleDetailCommentItemBuilder isDigest(boolean value);

  ArticleDetailCommentItemBuilder isHot(boolean value);

  ArticleDetailCommentItemBuilder avatar(String value);

  ArticleDetailCommentItemBuilder isShen(String value);

  ArticleDetailCommentItemBuilder nick(String value);

  ArticleDetailCommentItemBuilder medal(String value);

  ArticleDetailCommentItemBuilder pendant(String value);

  ArticleDetailCommentItemBuilder publishTime(String value);

  ArticleDetailCommentItemBuilder floors(String value);

  ArticleDetailCommentItemBuilder likeNum(String value);

  ArticleDetailCommentItemBuilder commentNum(String value);

  ArticleDetailCommentItemBuilder replyUid(int value);

  ArticleDetailCommentItemBuilder replyNick(String value);

  ArticleDetailCommentItemBuilder content(String value);

  ArticleDetailCommentItemBuilder isLike(boolean value);

  ArticleDetailCommentItemBuilder authorLike(boolean value);

  ArticleDetailCommentItemBuilder authorReply(boolean value);

  ArticleDetailCommentItemBuilder isAuthor(boolean value);

  ArticleDetailCommentItemBuilder isLikeAnim(boolean value);

  ArticleDetailCommentItemBuilder isBlock(boolean value);

  ArticleDetailCommentItemBuilder flick(boolean value);

  /**
   * Takes the comment's image as an ImageInfo object rather than a plain string like the other
   * display fields.
   */
  ArticleDetailCommentItemBuilder commentImage(ImageInfo value);

  ArticleDetailCommentItemBuilder commentInfo(ArticleDetailCommentInfo value);

  /**
   * Takes a list of ArticleDetailCommentInfo entries for the comments this row replies to.
   */
  ArticleDetailCommentItemBuilder replyTo(List<ArticleDetailCommentInfo> value);

  ArticleDetailCommentItemBuilder iView(IView value);

  /**
   * The model-aware form hands the listener the model and its holder on each click, while the View
   * form below receives only the clicked view.
   */
  ArticleDetailCommentItemBuilder listener(OnModelClickListener<ArticleDetailCommentItem_, ArticleDetailCommentItem.Holder> listener);

  ArticleDetailCommentItemBuilder listener(View.OnClickListener listener);

  /**
   * Long clicks follow the same two forms as the click listener above.
   */
  ArticleDetailCommentItemBuilder longClickListener(OnModelLongClickListener<ArticleDetailCommentItem_, ArticleDetailCommentItem.Holder> longClickListener);

  ArticleDetailCommentItemBuilder longClickListener(View.OnLongClickListener longClickListener);

  /**
   * Each callback receives this row's model and holder when the matching bind, unbind or
   * visibility event happens.
   */
  ArticleDetailCommentItemBuilder onBind(OnModelBoundListener<ArticleDetailCommentItem_, ArticleDetailCommentItem.Holder> listener);

  ArticleDetailCommentItemBuilder onUnbind(OnModelUnboundListener<ArticleDetailCommentItem_, ArticleDetailCommentItem.Holder> listener);

  ArticleDetailCommentItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ArticleDetailCommentItem_, ArticleDetailCommentItem.Holder> listener);

  ArticleDetailCommentItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ArticleDetailCommentItem_, ArticleDetailCommentItem.Holder> listener);

  /**
   * Overrides the layout resource the model would otherwise use.
   */
  ArticleDetailCommentItemBuilder layout(int layout);

  /**
   * Lets a grid layout ask this model how many spans to occupy.
   */
  ArticleDetailCommentItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
