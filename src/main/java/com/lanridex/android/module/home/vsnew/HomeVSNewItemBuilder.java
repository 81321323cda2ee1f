/*
 * Declares the chainable setters that configure one VS list item model before it is added to an
 * Epoxy controller. Each call stores one value and returns a builder, so calls can be strung
 * together. The id overloads give the model the identity Epoxy uses to match rows between builds.
 * The participate and origin groups carry two sides of one pairing with matching fields, and the
 * listener setters attach callbacks typed to the model and its holder.
 */
package com.lanridex.android.module.home.vsnew;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.response.ArticleDetailCommentInfo;
import com.lanridex.android.module.userarticle.ArticleCommentController;

public interface HomeVSNewItemBuilder {
  /**
   * Epoxy compares ids between builds to decide which rows changed, so items in one list need
   * distinct ids; the overloads below build that id from numbers, a key string, or both combined.
   */
  HomeVSNewItemBuilder id(long id);

  HomeVSNewItemBuilder id(CharSequence key);

  HomeVSNewItemBuilder id(long id1, long id2);

  HomeVSNewItemBuilder id(CharSequence key, long id);

  /**
   * Several string keys are combined into one id, for example a type key followed by an item key.
   */
  HomeVSNewItemBuilder id(CharSequence key, CharSequence... otherKeys);

  HomeVSNewItemBuilder id(Number... ids);

  /**
   * Overrides the layout resource the model inflates for its row.
   */
  HomeVSNewItemBuilder layout(int layoutRes);

  /**
   * In a grid, the callback decides how many spans this item occupies.
   */
  HomeVSNewItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  HomeVSNewItemBuilder challengeSubject(String challengeSubject);

  /**
   * These participate setters describe one side; the origin setters below describe the other with
   * the same fields. Counts and flags such as votes, like state and like number are passed as
   * strings.
   */
  HomeVSNewItemBuilder participateAvatar(String participateAvatar);

  HomeVSNewItemBuilder participateUid(String participateUid);

  HomeVSNewItemBuilder participateTitle(String participateTitle);

  HomeVSNewItemBuilder participateCoverUrl(String participateCoverUrl);

  HomeVSNewItemBuilder participateArticleType(String participateArticleType);

  HomeVSNewItemBuilder participateVotes(String participateVotes);

  HomeVSNewItemBuilder participateIsLike(String participateIsLike);

  HomeVSNewItemBuilder participateArticleLikeNum(String participateArticleLikeNum);

  HomeVSNewItemBuilder participateNick(String participateNick);

  /**
   * The comment object is shown on this side's card, and null is accepted as a parameter value.
   */
  HomeVSNewItemBuilder participateArticleComment(
      ArticleDetailCommentInfo participateArticleComment);

  HomeVSNewItemBuilder originAid(String originAid);

  HomeVSNewItemBuilder originArticleType(String originArticleType);

  HomeVSNewItemBuilder originAvatar(String originAvatar);

  HomeVSNewItemBuilder originUid(String originUid);

  HomeVSNewItemBuilder originTitle(String originTitle);

  HomeVSNewItemBuilder originCoverUrl(String originCoverUrl);

  HomeVSNewItemBuilder originVotes(String originVotes);

  HomeVSNewItemBuilder originIsLike(String originIsLike);

  HomeVSNewItemBuilder originNick(String originNick);

  HomeVSNewItemBuilder originArticleLikeNum(String originArticleLikeNum);

  HomeVSNewItemBuilder originArticleComment(ArticleDetailCommentInfo originArticleComment);

  HomeVSNewItemBuilder users(String users);

  HomeVSNewItemBuilder status(String status);

  HomeVSNewItemBuilder uid(String uid);

  HomeVSNewItemBuilder userVotedParticapate(String userVotedParticapate);

  HomeVSNewItemBuilder userVotedOrigin(String userVotedOrigin);

  HomeVSNewItemBuilder winView(String winView);

  HomeVSNewItemBuilder votedView(String votedView);

  /**
   * One of the few non-string flags; it and isVoted below are plain booleans.
   */
  HomeVSNewItemBuilder hasTipPaoPao(boolean hasTipPaoPao);

  /**
   * deadLineTimes and deadLine are separate strings, so both must be set when a row shows either
   * form of the deadline.
   */
  HomeVSNewItemBuilder deadLineTimes(String deadLineTimes);

  HomeVSNewItemBuilder deadLine(String deadLine);

  HomeVSNewItemBuilder isVoted(boolean isVoted);

  /**
   * Receives comment actions raised from this row.
   */
  HomeVSNewItemBuilder articleCommentCallBackListener(
      ArticleCommentController.OnArticleCommentCallBackListener articleCommentCallBackListener);

  /**
   * Two overloads: a plain View listener, or an Epoxy model listener that also receives the model,
   * its holder, the clicked view and the position.
   */
  HomeVSNewItemBuilder clickListener(
      View.OnClickListener clickListener);

  HomeVSNewItemBuilder clickListener(
      OnModelClickListener<HomeVSNewItem_, HomeVSNewItem.Holder> clickListener);

  /**
   * onBind and onUnbind run when the model is attached to or detached from a holder.
   */
  HomeVSNewItemBuilder onBind(
      OnModelBoundListener<HomeVSNewItem_, HomeVSNewItem.Holder> onModelBoundListener);

  HomeVSNewItemBuilder onUnbind(
      OnModelUnboundListener<HomeVSNewItem_, HomeVSNewItem.Holder> onModelUnboundListener);

  /**
   * The visibility callbacks report how much of the row is on screen.
   */
  HomeVSNewItemBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeVSNewItem_, HomeVSNewItem.Holder> onModelVisibilityStateChangedListener);

  HomeVSNewItemBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeVSNewItem_, HomeVSNewItem.Holder> onModelVisibilityChangedListener);
}
