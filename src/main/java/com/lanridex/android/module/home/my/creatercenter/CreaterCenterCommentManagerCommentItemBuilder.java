/*
 * Declares the chainable setters through which a list controller configures one comment row in the
 * creator-center comment manager. Each method returns the builder, so calls can be strung together
 * before the row is added. The setters cover three things: Epoxy identity and layout, the
 * lifecycle and click listeners, and the values the row shows, such as author details, like state,
 * text, image, reply and time. CreaterCenterCommentManagerCommentItem_ implements it and narrows
 * each return type to itself.
 */
package com.lanridex.android.module.home.my.creatercenter;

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

public interface CreaterCenterCommentManagerCommentItemBuilder {

  /**
   * Every id overload ends in EpoxyModel.id, which folds the given keys into the model's single
   * long id. Epoxy treats models with equal ids as the same row when it diffs, so the keys must be
   * unique within one build.
   */
  CreaterCenterCommentManagerCommentItemBuilder id(CharSequence key);

  CreaterCenterCommentManagerCommentItemBuilder id(CharSequence key,
      CharSequence... replaceString);

  CreaterCenterCommentManagerCommentItemBuilder id(CharSequence key, long replaceNumber);

  CreaterCenterCommentManagerCommentItemBuilder id(long id1, long id2);

  CreaterCenterCommentManagerCommentItemBuilder id(long key);

  CreaterCenterCommentManagerCommentItemBuilder id(Number... replaceNumbers);

  /**
   * Overrides the layout; if this is never called, the implementing model falls back to
   * item_article_comment_creater_center.
   */
  CreaterCenterCommentManagerCommentItemBuilder layout(int layoutRes);

  CreaterCenterCommentManagerCommentItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The implementing model stores the four lifecycle listeners and calls them from its post-bind,
   * unbind and visibility callbacks.
   */
  CreaterCenterCommentManagerCommentItemBuilder onBind(
      OnModelBoundListener<CreaterCenterCommentManagerCommentItem_, CreaterCenterCommentManagerCommentItem.Holder> listener);

  CreaterCenterCommentManagerCommentItemBuilder onUnbind(
      OnModelUnboundListener<CreaterCenterCommentManagerCommentItem_, CreaterCenterCommentManagerCommentItem.Holder> listener);

  CreaterCenterCommentManagerCommentItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CreaterCenterCommentManagerCommentItem_, CreaterCenterCommentManagerCommentItem.Holder> listener);

  CreaterCenterCommentManagerCommentItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<CreaterCenterCommentManagerCommentItem_, CreaterCenterCommentManagerCommentItem.Holder> listener);

  CreaterCenterCommentManagerCommentItemBuilder avatar(String avatar);

  CreaterCenterCommentManagerCommentItemBuilder idType(int idType);

  CreaterCenterCommentManagerCommentItemBuilder pendant(String pendant);

  CreaterCenterCommentManagerCommentItemBuilder nick(String nick);

  CreaterCenterCommentManagerCommentItemBuilder isAuthor(boolean isAuthor);

  CreaterCenterCommentManagerCommentItemBuilder isLikeAnim(boolean isLikeAnim);

  CreaterCenterCommentManagerCommentItemBuilder isLike(boolean isLike);

  CreaterCenterCommentManagerCommentItemBuilder likeNum(String likeNum);

  CreaterCenterCommentManagerCommentItemBuilder content(String content);

  CreaterCenterCommentManagerCommentItemBuilder commentImage(ImageInfo commentImage);

  CreaterCenterCommentManagerCommentItemBuilder replyInfo(ArticleDetailCommentInfo replyInfo);

  CreaterCenterCommentManagerCommentItemBuilder publishTime(String publishTime);

  /**
   * Both listener overloads fill the same field, so the later call replaces the earlier one. The
   * model-aware form is wrapped so it can act as a plain View.OnClickListener.
   */
  CreaterCenterCommentManagerCommentItemBuilder listener(OnModelClickListener<CreaterCenterCommentManagerCommentItem_, CreaterCenterCommentManagerCommentItem.Holder> listener);

  CreaterCenterCommentManagerCommentItemBuilder listener(View.OnClickListener listener);

  CreaterCenterCommentManagerCommentItemBuilder longClickListener(OnModelLongClickListener<CreaterCenterCommentManagerCommentItem_, CreaterCenterCommentManagerCommentItem.Holder> longClickListener);

  CreaterCenterCommentManagerCommentItemBuilder longClickListener(View.OnLongClickListener longClickListener);

  /**
   * The implementing model checks this value only for null or non-null, so swapping one non-null
   * comment for another does not by itself make two models unequal.
   */
  CreaterCenterCommentManagerCommentItemBuilder commentInfo(ArticleDetailCommentInfo commentInfo);

  CreaterCenterCommentManagerCommentItemBuilder iView(IView iView);
}
