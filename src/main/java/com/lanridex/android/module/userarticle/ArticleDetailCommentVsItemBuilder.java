/*
 * A chainable builder contract for ArticleDetailCommentVsItem_ models, with each method returning
 * the builder so calls can be chained. Its methods set the model's id and layout, its click and
 * lifecycle listeners, and its challenge data, which covers two sides (origin and participate),
 * their votes, deadline, status and vote flags.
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
 * A builder interface for creating {@link ArticleDetailCommentVsItem_} models.
 */
public interface ArticleDetailCommentVsItemBuilder {

  /**
   * The id overloads are different ways to give the model its Epoxy id, which it needs to be
   * tracked across diffs.
   */
  ArticleDetailCommentVsItemBuilder id(long id);

  /**
   * Takes two long keys for a single model id.
   */
  ArticleDetailCommentVsItemBuilder id(long key1, long key2);

  ArticleDetailCommentVsItemBuilder id(CharSequence key);

  /**
   * Takes one CharSequence key followed by any number of others.
   */
  ArticleDetailCommentVsItemBuilder id(CharSequence key1, CharSequence... key2);

  ArticleDetailCommentVsItemBuilder id(CharSequence key1, long key2);

  ArticleDetailCommentVsItemBuilder id(Number... id);

  ArticleDetailCommentVsItemBuilder layout(int layoutRes);

  /**
   * Takes a model-aware click listener; the overload below takes a plain View.OnClickListener
   * instead.
   */
  ArticleDetailCommentVsItemBuilder clickListener(OnModelClickListener<ArticleDetailCommentVsItem_, ArticleDetailCommentVsItem.Holder> clickListener);

  ArticleDetailCommentVsItemBuilder clickListener(View.OnClickListener clickListener);

  /**
   * The String setters below hold display and state values for the two sides of the challenge;
   * their format is not fixed by this interface.
   */
  ArticleDetailCommentVsItemBuilder winView(String winView);

  ArticleDetailCommentVsItemBuilder votedView(String votedView);

  ArticleDetailCommentVsItemBuilder challengeSubject(String challengeSubject);

  ArticleDetailCommentVsItemBuilder deadLineTimes(String deadLineTimes);

  /**
   * Passes in the comment controller's callback listener so the item can report events back to
   * ArticleCommentController.
   */
  ArticleDetailCommentVsItemBuilder articleCommentCallBackListener(ArticleCommentController.OnArticleCommentCallBackListener articleCommentCallBackListener);

  ArticleDetailCommentVsItemBuilder originAvatar(String originAvatar);

  ArticleDetailCommentVsItemBuilder originNick(String originNick);

  ArticleDetailCommentVsItemBuilder originTitle(String originTitle);

  ArticleDetailCommentVsItemBuilder originUid(String originUid);

  ArticleDetailCommentVsItemBuilder originVotes(String originVotes);

  ArticleDetailCommentVsItemBuilder userVotedOrigin(String userVotedOrigin);

  ArticleDetailCommentVsItemBuilder participateAvatar(String participateAvatar);

  ArticleDetailCommentVsItemBuilder participateNick(String participateNick);

  ArticleDetailCommentVsItemBuilder participateTitle(String participateTitle);

  ArticleDetailCommentVsItemBuilder participateUid(String participateUid);

  ArticleDetailCommentVsItemBuilder participateVotes(String participateVotes);

  ArticleDetailCommentVsItemBuilder userVotedParticapate(String userVotedParticapate);

  ArticleDetailCommentVsItemBuilder originAid(String originAid);

  ArticleDetailCommentVsItemBuilder uid(String uid);

  ArticleDetailCommentVsItemBuilder status(String status);

  ArticleDetailCommentVsItemBuilder users(String users);

  /**
   * isVoted is the only boolean among the data setters.
   */
  ArticleDetailCommentVsItemBuilder isVoted(boolean isVoted);

  /**
   * Lifecycle hooks: these run on bind, unbind and visibility changes, and each receives the model
   * and its holder.
   */
  ArticleDetailCommentVsItemBuilder onBind(
      OnModelBoundListener<ArticleDetailCommentVsItem_, ArticleDetailCommentVsItem.Holder> listener);

  ArticleDetailCommentVsItemBuilder onUnbind(
      OnModelUnboundListener<ArticleDetailCommentVsItem_, ArticleDetailCommentVsItem.Holder> listener);

  ArticleDetailCommentVsItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticleDetailCommentVsItem_, ArticleDetailCommentVsItem.Holder> listener);

  ArticleDetailCommentVsItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticleDetailCommentVsItem_, ArticleDetailCommentVsItem.Holder> listener);

  /**
   * Lets the model set its own span size in a grid layout.
   */
  ArticleDetailCommentVsItemBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
