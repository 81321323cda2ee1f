/*
 * Fluent setup interface for a challenge list item that pairs two sides, origin and participate.
 * Each side has a nick, vote count, uid, title, avatar and cover URL. Shared fields cover the
 * deadline, status, users, subject and voting state. Every setter returns the builder, so calls
 * chain, and the identity, layout, span and listener setters match those of the header builder.
 */
package com.lanridex.android.module.home.vs;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.module.userarticle.ArticleCommentController;

/**
 * Builder used to configure XWJHomeChallengeItem models.
 */
public interface XWJHomeChallengeItemBuilder {
  /**
   * Each id overload sets the stable identity that Epoxy uses to match the item across rebuilds.
   */
  XWJHomeChallengeItemBuilder id(long id);

  XWJHomeChallengeItemBuilder id(long id1, long id2);

  XWJHomeChallengeItemBuilder id(CharSequence key);

  XWJHomeChallengeItemBuilder id(CharSequence key, long id);

  XWJHomeChallengeItemBuilder id(CharSequence key1, CharSequence... otherKeys);

  XWJHomeChallengeItemBuilder id(Number... key);

  XWJHomeChallengeItemBuilder layout(int layoutRes);

  /**
   * Lifecycle listeners are typed to the concrete item model and its Holder.
   */
  XWJHomeChallengeItemBuilder onBind(OnModelBoundListener<XWJHomeChallengeItem_, XWJHomeChallengeItem.Holder> listener);

  XWJHomeChallengeItemBuilder onUnbind(OnModelUnboundListener<XWJHomeChallengeItem_, XWJHomeChallengeItem.Holder> listener);

  XWJHomeChallengeItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<XWJHomeChallengeItem_, XWJHomeChallengeItem.Holder> listener);

  XWJHomeChallengeItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<XWJHomeChallengeItem_, XWJHomeChallengeItem.Holder> listener);

  /**
   * The model-aware click form also receives the model and its position, while the
   * View.OnClickListener form receives only the view.
   */
  XWJHomeChallengeItemBuilder clickListener(OnModelClickListener<XWJHomeChallengeItem_, XWJHomeChallengeItem.Holder> clickListener);

  XWJHomeChallengeItemBuilder clickListener(View.OnClickListener clickListener);

  XWJHomeChallengeItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * Every content value is passed as a String, including vote counts, deadlines and view-related
   * fields.
   */
  XWJHomeChallengeItemBuilder uid(String uid);

  XWJHomeChallengeItemBuilder deadLine(String deadLine);

  XWJHomeChallengeItemBuilder deadLineTimes(String deadLineTimes);

  XWJHomeChallengeItemBuilder status(String status);

  XWJHomeChallengeItemBuilder users(String users);

  XWJHomeChallengeItemBuilder originNick(String originNick);

  XWJHomeChallengeItemBuilder originVotes(String originVotes);

  XWJHomeChallengeItemBuilder originUid(String originUid);

  /**
   * originAid has no matching setter on the participate side.
   */
  XWJHomeChallengeItemBuilder originAid(String originAid);

  XWJHomeChallengeItemBuilder originTitle(String originTitle);

  XWJHomeChallengeItemBuilder originAvatar(String originAvatar);

  XWJHomeChallengeItemBuilder originCoverUrl(String originCoverUrl);

  XWJHomeChallengeItemBuilder winView(String winView);

  XWJHomeChallengeItemBuilder participateNick(String participateNick);

  XWJHomeChallengeItemBuilder participateVotes(String participateVotes);

  XWJHomeChallengeItemBuilder participateUid(String participateUid);

  XWJHomeChallengeItemBuilder participateTitle(String participateTitle);

  XWJHomeChallengeItemBuilder participateAvatar(String participateAvatar);

  XWJHomeChallengeItemBuilder participateCoverUrl(String participateCoverUrl);

  XWJHomeChallengeItemBuilder challengeSubject(String challengeSubject);

  XWJHomeChallengeItemBuilder votedView(String votedView);

  /**
   * isVoted is the only boolean content setter; the per-side voting state below is passed as
   * Strings.
   */
  XWJHomeChallengeItemBuilder isVoted(boolean isVoted);

  /**
   * The only setter that takes a callback object rather than a value; its type is nested in
   * ArticleCommentController.
   */
  XWJHomeChallengeItemBuilder articleCommentCallBackListener(ArticleCommentController.OnArticleCommentCallBackListener articleCommentCallBackListener);

  /**
   * userVotedOrigin and userVotedParticapate hold separate String values per side, apart from the
   * boolean isVoted.
   */
  XWJHomeChallengeItemBuilder userVotedOrigin(String userVotedOrigin);

  XWJHomeChallengeItemBuilder userVotedParticapate(String userVotedParticapate);
}
