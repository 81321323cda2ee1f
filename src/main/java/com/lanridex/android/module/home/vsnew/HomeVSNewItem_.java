/*
 * An Epoxy model for one home-screen list item: it holds the data the layout shows for an origin
 * side and a participate side, plus vote, deadline and listener settings. Each fluent setter calls
 * onMutation() before storing its value and returns this, so calls can be chained and Epoxy can
 * reject changes made after the model was added to a controller. addTo() records the model's
 * state, and the pre-bind and post-bind hooks check that state, using hashCode(), to catch late
 * changes. The bind, unbind and visibility listeners are stored here and called around the
 * superclass handlers. equals() and hashCode() compare data fields by value but the Epoxy
 * listeners and the click listener only by whether they are set, and reset() returns every field
 * to null or false.
 */
package com.lanridex.android.module.home.vsnew;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.lanridex.android.data.response.ArticleDetailCommentInfo;
import com.lanridex.android.module.userarticle.ArticleCommentController;

/**
 * GeneratedModel is what makes Epoxy call handlePreBind and handlePostBind around each bind, and
 * the builder interface exposes the same chained setters to controller code.
 */
public class HomeVSNewItem_ extends HomeVSNewItem
    implements GeneratedModel<HomeVSNewItem.Holder>, HomeVSNewItemBuilder {
  /**
   * These four Epoxy listeners are set only through onBind, onUnbind and the two visibility
   * setters. In equals() and hashCode() they count only as present or absent, so replacing one
   * non-null listener with another does not make the model look changed.
   */
  private OnModelBoundListener<HomeVSNewItem_, HomeVSNewItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<HomeVSNewItem_, HomeVSNewItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<HomeVSNewItem_, HomeVSNewItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<HomeVSNewItem_, HomeVSNewItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model to the controller first, so that validation below applies to a
    // model that is already added.
    super.addTo(controller);
    // Records the model's state at add time; the validateStateHasNotChangedSinceAdded calls in the
    // bind hooks compare later state against it.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, HomeVSNewItem.Holder object,
      final int position) {
    // Runs before the holder is bound. If any field that feeds hashCode() changed after addTo(),
    // Epoxy reports it with this message and the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final HomeVSNewItem.Holder object, int position) {
    // The bound listener runs only after the view has been bound, and only if one was set.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked after the listener runs, so a bound listener that changes this model during binding
    // is reported as a change during the bind call.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HomeVSNewItem_ onBind(
      OnModelBoundListener<HomeVSNewItem_, HomeVSNewItem.Holder> listener) {
    // Setting a listener is a mutation like any field change; its presence feeds hashCode(), so
    // adding or clearing it after addTo() trips validation.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(HomeVSNewItem.Holder object) {
    // The superclass unbinds first, so the listener sees the holder after the model's own cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public HomeVSNewItem_ onUnbind(
      OnModelUnboundListener<HomeVSNewItem_, HomeVSNewItem.Holder> listener) {
    // Same mutation rule as onBind: only a change from null to non-null, or back, alters equality
    // and the hash.
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      HomeVSNewItem.Holder object) {
    // The listener is told before the superclass handler, and it gets the model, the holder and
    // the visibility state in that order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HomeVSNewItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HomeVSNewItem_, HomeVSNewItem.Holder> listener) {
    // Stored like the other listeners and cleared by reset().
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, HomeVSNewItem.Holder object) {
    // Receives the visible share of height and width and the visible size, passed on unchanged
    // from Epoxy. The superclass handler runs after it.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HomeVSNewItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HomeVSNewItem_, HomeVSNewItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each data setter works the same way: onMutation() first, then the store, then return this. The
   * getters below simply return the field.
   */
  public HomeVSNewItem_ uid(String uid) {
    onMutation();
    this.uid = uid;
    return this;
  }

  public String uid() {
    return uid;
  }

  public HomeVSNewItem_ challengeSubject(String challengeSubject) {
    onMutation();
    this.challengeSubject = challengeSubject;
    return this;
  }

  public String challengeSubject() {
    return challengeSubject;
  }

  /**
   * Unlike the Epoxy listeners, this callback takes part in equals() and hashCode() through its
   * own equals and hashCode. A different instance on every controller build can therefore make
   * Epoxy treat the item as changed and bind it again.
   */
  public HomeVSNewItem_ articleCommentCallBackListener(
      ArticleCommentController.OnArticleCommentCallBackListener articleCommentCallBackListener) {
    onMutation();
    this.articleCommentCallBackListener = articleCommentCallBackListener;
    return this;
  }

  public ArticleCommentController.OnArticleCommentCallBackListener articleCommentCallBackListener(
      ) {
    return articleCommentCallBackListener;
  }

  public HomeVSNewItem_ status(String status) {
    onMutation();
    this.status = status;
    return this;
  }

  public String status() {
    return status;
  }

  public HomeVSNewItem_ winView(String winView) {
    onMutation();
    this.winView = winView;
    return this;
  }

  public String winView() {
    return winView;
  }

  public HomeVSNewItem_ originUid(String originUid) {
    onMutation();
    this.originUid = originUid;
    return this;
  }

  public String originUid() {
    return originUid;
  }

  public HomeVSNewItem_ originAvatar(String originAvatar) {
    onMutation();
    this.originAvatar = originAvatar;
    return this;
  }

  public String originAvatar() {
    return originAvatar;
  }

  public HomeVSNewItem_ originNick(String originNick) {
    onMutation();
    this.originNick = originNick;
    return this;
  }

  public String originNick() {
    return originNick;
  }

  public HomeVSNewItem_ originTitle(String originTitle) {
    onMutation();
    this.originTitle = originTitle;
    return this;
  }

  public String originTitle() {
    return originTitle;
  }

  public HomeVSNewItem_ originAid(String originAid) {
    onMutation();
    this.originAid = originAid;
    return this;
  }

  public String originAid() {
    return originAid;
  }

  public HomeVSNewItem_ originCoverUrl(String originCoverUrl) {
    onMutation();
    this.originCoverUrl = originCoverUrl;
    return this;
  }

  public String originCoverUrl() {
    return originCoverUrl;
  }

  public HomeVSNewItem_ originArticleType(String originArticleType) {
    onMutation();
    this.originArticleType = originArticleType;
    return this;
  }

  public String originArticleType() {
    return originArticleType;
  }

  public HomeVSNewItem_ originIsLike(String originIsLike) {
    onMutation();
    this.originIsLike = originIsLike;
    return this;
  }

  public String originIsLike() {
    return originIsLike;
  }

  public HomeVSNewItem_ originArticleLikeNum(String originArticleLikeNum) {
    onMutation();
    this.originArticleLikeNum = originArticleLikeNum;
    return this;
  }

  public String originArticleLikeNum() {
    return originArticleLikeNum;
  }

  /**
   * The comment object is compared with its own equals(), so how far two rebuilt models count as
   * equal depends on that class.
   */
  public HomeVSNewItem_ originArticleComment(ArticleDetailCommentInfo originArticleComment) {
    onMutation();
    this.originArticleComment = originArticleComment;
    return this;
  }

  public ArticleDetailCommentInfo originArticleComment() {
    return originArticleComment;
  }

  public HomeVSNewItem_ participateIsLike(String participateIsLike) {
    onMutation();
    this.participateIsLike = participateIsLike;
    return this;
  }

  public String participateIsLike() {
    return participateIsLike;
  }

  public HomeVSNewItem_ participateArticleType(String participateArticleType) {
    onMutation();
    this.participateArticleType = participateArticleType;
    return this;
  }

  public String participateArticleType() {
    return participateArticleType;
  }

  public HomeVSNewItem_ participateCoverUrl(String participateCoverUrl) {
    onMutation();
    this.participateCoverUrl = participateCoverUrl;
    return this;
  }

  public String participateCoverUrl() {
    return participateCoverUrl;
  }

  public HomeVSNewItem_ participateUid(String participateUid) {
    onMutation();
    this.participateUid = participateUid;
    return this;
  }

  public String participateUid() {
    return participateUid;
  }

  public HomeVSNewItem_ participateAvatar(String participateAvatar) {
    onMutation();
    this.participateAvatar = participateAvatar;
    return this;
  }

  public String participateAvatar() {
    return participateAvatar;
  }

  public HomeVSNewItem_ participateNick(String participateNick) {
    onMutation();
    this.participateNick = participateNick;
    return this;
  }

  public String participateNick() {
    return participateNick;
  }

  public HomeVSNewItem_ participateTitle(String participateTitle) {
    onMutation();
    this.participateTitle = participateTitle;
    return this;
  }

  public String participateTitle() {
    return participateTitle;
  }

  public HomeVSNewItem_ participateArticleLikeNum(String participateArticleLikeNum) {
    onMutation();
    this.participateArticleLikeNum = participateArticleLikeNum;
    return this;
  }

  public String participateArticleLikeNum() {
    return participateArticleLikeNum;
  }

  /**
   * The participate-side comment follows the same equality rule as the origin-side comment.
   */
  public HomeVSNewItem_ participateArticleComment(
      ArticleDetailCommentInfo participateArticleComment) {
    onMutation();
    this.participateArticleComment = participateArticleComment;
    return this;
  }

  public ArticleDetailCommentInfo participateArticleComment() {
    return participateArticleComment;
  }

  /**
   * A primitive flag, so it can't be null. reset() sets it to false, and hashCode() adds 1 or 0
   * for it.
   */
  public HomeVSNewItem_ isVoted(boolean isVoted) {
    onMutation();
    this.isVoted = isVoted;
    return this;
  }

  public boolean isVoted() {
    return isVoted;
  }

  public HomeVSNewItem_ votedView(String votedView) {
    onMutation();
    this.votedView = votedView;
    return this;
  }

  public String votedView() {
    return votedView;
  }

  public HomeVSNewItem_ originVotes(String originVotes) {
    onMutation();
    this.originVotes = originVotes;
    return this;
  }

  public String originVotes() {
    return originVotes;
  }

  public HomeVSNewItem_ participateVotes(String participateVotes) {
    onMutation();
    this.participateVotes = participateVotes;
    return this;
  }

  public String participateVotes() {
    return participateVotes;
  }

  public HomeVSNewItem_ userVotedOrigin(String userVotedOrigin) {
    onMutation();
    this.userVotedOrigin = userVotedOrigin;
    return this;
  }

  public String userVotedOrigin() {
    return userVotedOrigin;
  }

  public HomeVSNewItem_ userVotedParticapate(String userVotedParticapate) {
    onMutation();
    this.userVotedParticapate = userVotedParticapate;
    return this;
  }

  public String userVotedParticapate() {
    return userVotedParticapate;
  }

  public HomeVSNewItem_ deadLineTimes(String deadLineTimes) {
    onMutation();
    this.deadLineTimes = deadLineTimes;
    return this;
  }

  public String deadLineTimes() {
    return deadLineTimes;
  }

  public HomeVSNewItem_ deadLine(String deadLine) {
    onMutation();
    this.deadLine = deadLine;
    return this;
  }

  public String deadLine() {
    return deadLine;
  }

  public HomeVSNewItem_ users(String users) {
    onMutation();
    this.users = users;
    return this;
  }

  public String users() {
    return users;
  }

  /**
   * Another primitive flag, with the same treatment as isVoted in reset(), equals() and
   * hashCode().
   */
  public HomeVSNewItem_ hasTipPaoPao(boolean hasTipPaoPao) {
    onMutation();
    this.hasTipPaoPao = hasTipPaoPao;
    return this;
  }

  public boolean hasTipPaoPao() {
    return hasTipPaoPao;
  }

  /**
   * Both clickListener setters write the same field, so whichever is called last wins.
   */
  public HomeVSNewItem_ clickListener(
      OnModelClickListener<HomeVSNewItem_, HomeVSNewItem.Holder> clickListener) {
    onMutation();
    // Passing null clears the click listener instead of wrapping null.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      // The wrapper adapts the Epoxy-style listener, which receives the model and the holder, to a
      // plain View.OnClickListener, so the field holds a single type.
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  /**
   * A plain View listener is stored as it is. Like the wrapped form, it counts in equality only by
   * being set.
   */
  public HomeVSNewItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  /**
   * Returns the stored View.OnClickListener, which is the wrapper when the Epoxy-style setter was
   * used.
   */
  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public HomeVSNewItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HomeVSNewItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HomeVSNewItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public HomeVSNewItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HomeVSNewItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public HomeVSNewItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public HomeVSNewItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HomeVSNewItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public HomeVSNewItem_ show() {
    super.show();
    return this;
  }

  @Override
  public HomeVSNewItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HomeVSNewItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected HomeVSNewItem.Holder createNewHolder(ViewParent parent) {
    return new HomeVSNewItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return com.lanridex.android.R.layout.item_kou_j_home_new_vs;
  }

  @Override
  public HomeVSNewItem_ reset() {
    // The listeners are cleared as well, so a reused model doesn't call back into a previous
    // owner.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    uid = null;
    challengeSubject = null;
    articleCommentCallBackListener = null;
    status = null;
    winView = null;
    originUid = null;
    originAvatar = null;
    originNick = null;
    originTitle = null;
    originAid = null;
    originCoverUrl = null;
    originArticleType = null;
    originIsLike = null;
    originArticleLikeNum = null;
    originArticleComment = null;
    participateIsLike = null;
    participateArticleType = null;
    participateCoverUrl = null;
    participateUid = null;
    participateAvatar = null;
    participateNick = null;
    participateTitle = null;
    participateArticleLikeNum = null;
    participateArticleComment = null;
    isVoted = false;
    votedView = null;
    originVotes = null;
    participateVotes = null;
    userVotedOrigin = null;
    userVotedParticapate = null;
    deadLineTimes = null;
    deadLine = null;
    users = null;
    hasTipPaoPao = false;
    clickListener = null;
    // The superclass resets its own state last, after this subclass's fields are cleared.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any object that is not this generated type is unequal, which includes a plain HomeVSNewItem
    // that is not a HomeVSNewItem_.
    if (!(o instanceof HomeVSNewItem_)) {
      return false;
    }
    // Superclass state is checked first, so two models with different superclass state never reach
    // the field checks.
    if (!super.equals(o)) {
      return false;
    }
    HomeVSNewItem_ that = (HomeVSNewItem_) o;
    // Listeners count only by presence: one model with a bound listener and one without are
    // unequal, but two models with different non-null bound listeners are equal on this point.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // The same null-safe pattern is repeated for every object field: both null counts as equal,
    // exactly one null counts as unequal, otherwise the values' equals() decides.
    if (uid != null ? !uid.equals(that.uid) : that.uid != null) {
      return false;
    }
    if (challengeSubject != null ? !challengeSubject.equals(that.challengeSubject) : that.challengeSubject != null) {
      return false;
    }
    if (articleCommentCallBackListener != null ? !articleCommentCallBackListener.equals(that.articleCommentCallBackListener) : that.articleCommentCallBackListener != null) {
      return false;
    }
    if (status != null ? !status.equals(that.status) : that.status != null) {
      return false;
    }
    if (winView != null ? !winView.equals(that.winView) : that.winView != null) {
      return false;
    }
    if (originUid != null ? !originUid.equals(that.originUid) : that.originUid != null) {
      return false;
    }
    if (originAvatar != null ? !originAvatar.equals(that.originAvatar) : that.originAvatar != null) {
      return false;
    }
    if (originNick != null ? !originNick.equals(that.originNick) : that.originNick != null) {
      return false;
    }
    if (originTitle != null ? !originTitle.equals(that.originTitle) : that.originTitle != null) {
      return false;
    }
    if (originAid != null ? !originAid.equals(that.originAid) : that.originAid != null) {
      return false;
    }
    if (originCoverUrl != null ? !originCoverUrl.equals(that.originCoverUrl) : that.originCoverUrl != null) {
      return false;
    }
    if (originArticleType != null ? !originArticleType.equals(that.originArticleType) : that.originArticleType != null) {
      return false;
    }
    if (originIsLike != null ? !originIsLike.equals(that.originIsLike) : that.originIsLike != null) {
      return false;
    }
    if (originArticleLikeNum != null ? !originArticleLikeNum.equals(that.originArticleLikeNum) : that.originArticleLikeNum != null) {
      return false;
    }
    if (originArticleComment != null ? !originArticleComment.equals(that.originArticleComment) : that.originArticleComment != null) {
      return false;
    }
    if (participateIsLike != null ? !participateIsLike.equals(that.participateIsLike) : that.participateIsLike != null) {
      return false;
    }
    if (participateArticleType != null ? !participateArticleType.equals(that.participateArticleType) : that.participateArticleType != null) {
      return false;
    }
    if (participateCoverUrl != null ? !participateCoverUrl.equals(that.participateCoverUrl) : that.participateCoverUrl != null) {
      return false;
    }
    if (participateUid != null ? !participateUid.equals(that.participateUid) : that.participateUid != null) {
      return false;
    }
    if (participateAvatar != null ? !participateAvatar.equals(that.participateAvatar) : that.participateAvatar != null) {
      return false;
    }
    if (participateNick != null ? !participateNick.equals(that.participateNick) : that.participateNick != null) {
      return false;
    }
    if (participateTitle != null ? !participateTitle.equals(that.participateTitle) : that.participateTitle != null) {
      return false;
    }
    if (participateArticleLikeNum != null ? !participateArticleLikeNum.equals(that.participateArticleLikeNum) : that.participateArticleLikeNum != null) {
      return false;
    }
    if (participateArticleComment != null ? !participateArticleComment.equals(that.participateArticleComment) : that.participateArticleComment != null) {
      return false;
    }
    // Primitive flags are compared directly.
    if (isVoted != that.isVoted) {
      return false;
    }
    if (votedView != null ? !votedView.equals(that.votedView) : that.votedView != null) {
      return false;
    }
    if (originVotes != null ? !originVotes.equals(that.originVotes) : that.originVotes != null) {
      return false;
    }
    if (participateVotes != null ? !participateVotes.equals(that.participateVotes) : that.participateVotes != null) {
      return false;
    }
    if (userVotedOrigin != null ? !userVotedOrigin.equals(that.userVotedOrigin) : that.userVotedOrigin != null) {
      return false;
    }
    if (userVotedParticapate != null ? !userVotedParticapate.equals(that.userVotedParticapate) : that.userVotedParticapate != null) {
      return false;
    }
    if (deadLineTimes != null ? !deadLineTimes.equals(that.deadLineTimes) : that.deadLineTimes != null) {
      return false;
    }
    if (deadLine != null ? !deadLine.equals(that.deadLine) : that.deadLine != null) {
      return false;
    }
    if (users != null ? !users.equals(that.users) : that.users != null) {
      return false;
    }
    if (hasTipPaoPao != that.hasTipPaoPao) {
      return false;
    }
    // The click listener, wrapped or not, also counts only by presence, so a new lambda on each
    // build doesn't by itself make the item unequal.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The standard 31-times accumulation over the same fields equals() checks, so models that are
    // equal by equals() get the same hash.
    int result = super.hashCode();
    // A listener adds 1 when set and 0 when not. For example, with a superclass hash of 5, a set
    // bound listener makes the result 31 × 5 + 1 = 156, and any other non-null listener gives 156
    // as well.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null string adds 0, so null and an empty string, whose hash is also 0, add the same amount
    // here, while equals() still tells them apart.
    result = 31 * result + (uid != null ? uid.hashCode() : 0);
    result = 31 * result + (challengeSubject != null ? challengeSubject.hashCode() : 0);
    result = 31 * result + (articleCommentCallBackListener != null ? articleCommentCallBackListener.hashCode() : 0);
    result = 31 * result + (status != null ? status.hashCode() : 0);
    result = 31 * result + (winView != null ? winView.hashCode() : 0);
    result = 31 * result + (originUid != null ? originUid.hashCode() : 0);
    result = 31 * result + (originAvatar != null ? originAvatar.hashCode() : 0);
    result = 31 * result + (originNick != null ? originNick.hashCode() : 0);
    result = 31 * result + (originTitle != null ? originTitle.hashCode() : 0);
    result = 31 * result + (originAid != null ? originAid.hashCode() : 0);
    result = 31 * result + (originCoverUrl != null ? originCoverUrl.hashCode() : 0);
    result = 31 * result + (originArticleType != null ? originArticleType.hashCode() : 0);
    result = 31 * result + (originIsLike != null ? originIsLike.hashCode() : 0);
    result = 31 * result + (originArticleLikeNum != null ? originArticleLikeNum.hashCode() : 0);
    result = 31 * result + (originArticleComment != null ? originArticleComment.hashCode() : 0);
    result = 31 * result + (participateIsLike != null ? participateIsLike.hashCode() : 0);
    result = 31 * result + (participateArticleType != null ? participateArticleType.hashCode() : 0);
    result = 31 * result + (participateCoverUrl != null ? participateCoverUrl.hashCode() : 0);
    result = 31 * result + (participateUid != null ? participateUid.hashCode() : 0);
    result = 31 * result + (participateAvatar != null ? participateAvatar.hashCode() : 0);
    result = 31 * result + (participateNick != null ? participateNick.hashCode() : 0);
    result = 31 * result + (participateTitle != null ? participateTitle.hashCode() : 0);
    result = 31 * result + (participateArticleLikeNum != null ? participateArticleLikeNum.hashCode() : 0);
    result = 31 * result + (participateArticleComment != null ? participateArticleComment.hashCode() : 0);
    result = 31 * result + (isVoted ? 1 : 0);
    result = 31 * result + (votedView != null ? votedView.hashCode() : 0);
    result = 31 * result + (originVotes != null ? originVotes.hashCode() : 0);
    result = 31 * result + (participateVotes != null ? participateVotes.hashCode() : 0);
    result = 31 * result + (userVotedOrigin != null ? userVotedOrigin.hashCode() : 0);
    result = 31 * result + (userVotedParticapate != null ? userVotedParticapate.hashCode() : 0);
    result = 31 * result + (deadLineTimes != null ? deadLineTimes.hashCode() : 0);
    result = 31 * result + (deadLine != null ? deadLine.hashCode() : 0);
    result = 31 * result + (users != null ? users.hashCode() : 0);
    result = 31 * result + (hasTipPaoPao ? 1 : 0);
    // This final term matches the presence-only check on clickListener in equals().
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HomeVSNewItem_{" +
        "uid=" + uid +
        ", challengeSubject=" + challengeSubject +
        ", articleCommentCallBackListener=" + articleCommentCallBackListener +
        ", status=" + status +
        ", winView=" + winView +
        ", originUid=" + originUid +
        ", originAvatar=" + originAvatar +
        ", originNick=" + originNick +
        ", originTitle=" + originTitle +
        ", originAid=" + originAid +
        ", originCoverUrl=" + originCoverUrl +
        ", originArticleType=" + originArticleType +
        ", originIsLike=" + originIsLike +
        ", originArticleLikeNum=" + originArticleLikeNum +
        ", originArticleComment=" + originArticleComment +
        ", participateIsLike=" + participateIsLike +
        ", participateArticleType=" + participateArticleType +
        ", participateCoverUrl=" + participateCoverUrl +
        ", participateUid=" + participateUid +
        ", participateAvatar=" + participateAvatar +
        ", participateNick=" + participateNick +
        ", participateTitle=" + participateTitle +
        ", participateArticleLikeNum=" + participateArticleLikeNum +
        ", participateArticleComment=" + participateArticleComment +
        ", isVoted=" + isVoted +
        ", votedView=" + votedView +
        ", originVotes=" + originVotes +
        ", participateVotes=" + participateVotes +
        ", userVotedOrigin=" + userVotedOrigin +
        ", userVotedParticapate=" + userVotedParticapate +
        ", deadLineTimes=" + deadLineTimes +
        ", deadLine=" + deadLine +
        ", users=" + users +
        ", hasTipPaoPao=" + hasTipPaoPao +
        ", clickListener=" + clickListener +
        "}" + super.toString();
  }
}
