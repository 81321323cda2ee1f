/*
 * Epoxy model that carries the data for one home-screen challenge row, extending
 * XWJHomeChallengeItem with fluent setters and getters for each of its bound fields. The model is
 * configured through chained setter calls and added to an EpoxyController with addTo. Around each
 * bind, the pre-bind and post-bind hooks check that the model's state has not changed since it was
 * added. Four optional lifecycle listeners (bound, unbound, visibility state, visibility amounts)
 * are stored here and invoked from the matching callbacks. equals and hashCode compare data fields
 * by value but listeners only by whether they are set, which shapes how Epoxy's diffing decides a
 * row needs rebinding.
 */
package com.lanridex.android.module.home.vs;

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
import com.lanridex.android.module.userarticle.ArticleCommentController;

/**
 * Concrete model type that callers build and add to a controller; it implements both the
 * generated-model contract and the builder interface, so every setter returns this type for
 * chaining.
 */
public class XWJHomeChallengeItem_ extends XWJHomeChallengeItem
    implements GeneratedModel<XWJHomeChallengeItem.Holder>,
        XWJHomeChallengeItemBuilder {
  /**
   * Optional callback run after each bind; null means none, and equals and hashCode look only at
   * whether it is set, not which listener it is.
   */
  private OnModelBoundListener<XWJHomeChallengeItem_, XWJHomeChallengeItem.Holder>
      onModelBoundListener_epoxyGeneratedModel;
  /**
   * Optional callback run from unbind after the base class has released the holder.
   */
  private OnModelUnboundListener<XWJHomeChallengeItem_, XWJHomeChallengeItem.Holder>
      onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Optional callback for visibility state changes, invoked before the base class handles the same
   * event.
   */
  private OnModelVisibilityStateChangedListener<XWJHomeChallengeItem_, XWJHomeChallengeItem.Holder>
      onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  /**
   * Optional callback for visible size and percentage changes, invoked before the base class
   * handles the same event.
   */
  private OnModelVisibilityChangedListener<XWJHomeChallengeItem_, XWJHomeChallengeItem.Holder>
      onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * No-argument constructor so the controller or caller can create an empty model and fill it with
   * the chained setters.
   */
  public XWJHomeChallengeItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo registers the model with the controller first; only then does
    // addWithDebugValidation record the added state that the later validation checks compare
    // against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final XWJHomeChallengeItem.Holder object, final int position) {
    // Runs before binding and fails if any setter changed the model after addTo, so a row is never
    // bound with data the controller did not diff.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final XWJHomeChallengeItem.Holder object, int position) {
    // The bound listener runs before the second validation, so a mutation made inside the listener
    // is reported just as one made in the bind call itself would be.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public XWJHomeChallengeItem_ onBind(
      OnModelBoundListener<XWJHomeChallengeItem_, XWJHomeChallengeItem.Holder> listener) {
    // onMutation comes before the assignment so Epoxy's mutation check sees the change before the
    // field is overwritten; every setter below follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(XWJHomeChallengeItem.Holder object) {
    // Base cleanup runs first; the listener is then told about a holder the base class has already
    // unbound.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public XWJHomeChallengeItem_ onUnbind(
      OnModelUnboundListener<XWJHomeChallengeItem_, XWJHomeChallengeItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final XWJHomeChallengeItem.Holder object) {
    // The listener sees the new visibility state before the base class reacts to it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public XWJHomeChallengeItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<XWJHomeChallengeItem_, XWJHomeChallengeItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final XWJHomeChallengeItem.Holder object) {
    // Same order as the state callback: listener first, then the base class with the same four
    // measurements.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public XWJHomeChallengeItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<XWJHomeChallengeItem_, XWJHomeChallengeItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public XWJHomeChallengeItem_ uid(String uid) {
    // Like every data setter below, this records the mutation and stores the value as given, with
    // no null check or copying, then returns this for chaining.
    onMutation();
    this.uid = uid;
    return this;
  }

  /**
   * Getters read the field directly and do not call onMutation, so reading a model after it is
   * added is allowed.
   */
  public String uid() {
    return uid;
  }

  @Override
  public XWJHomeChallengeItem_ challengeSubject(String challengeSubject) {
    onMutation();
    this.challengeSubject = challengeSubject;
    return this;
  }

  public String challengeSubject() {
    return challengeSubject;
  }

  @Override
  public XWJHomeChallengeItem_ articleCommentCallBackListener(
      ArticleCommentController.OnArticleCommentCallBackListener articleCommentCallBackListener) {
    onMutation();
    this.articleCommentCallBackListener = articleCommentCallBackListener;
    return this;
  }

  public ArticleCommentController.OnArticleCommentCallBackListener articleCommentCallBackListener(
      ) {
    return articleCommentCallBackListener;
  }

  @Override
  public XWJHomeChallengeItem_ status(String status) {
    onMutation();
    this.status = status;
    return this;
  }

  public String status() {
    return status;
  }

  @Override
  public XWJHomeChallengeItem_ winView(String winView) {
    onMutation();
    this.winView = winView;
    return this;
  }

  public String winView() {
    return winView;
  }

  @Override
  public XWJHomeChallengeItem_ originUid(String originUid) {
    onMutation();
    this.originUid = originUid;
    return this;
  }

  public String originUid() {
    return originUid;
  }

  @Override
  public XWJHomeChallengeItem_ originAvatar(String originAvatar) {
    onMutation();
    this.originAvatar = originAvatar;
    return this;
  }

  public String originAvatar() {
    return originAvatar;
  }

  @Override
  public XWJHomeChallengeItem_ originNick(String originNick) {
    onMutation();
    this.originNick = originNick;
    return this;
  }

  public String originNick() {
    return originNick;
  }

  @Override
  public XWJHomeChallengeItem_ originTitle(String originTitle) {
    onMutation();
    this.originTitle = originTitle;
    return this;
  }

  public String originTitle() {
    return originTitle;
  }

  @Override
  public XWJHomeChallengeItem_ originAid(String originAid) {
    onMutation();
    this.originAid = originAid;
    return this;
  }

  public String originAid() {
    return originAid;
  }

  @Override
  public XWJHomeChallengeItem_ originCoverUrl(String originCoverUrl) {
    onMutation();
    this.originCoverUrl = originCoverUrl;
    return this;
  }

  public String originCoverUrl() {
    return originCoverUrl;
  }

  @Override
  public XWJHomeChallengeItem_ participateCoverUrl(String participateCoverUrl) {
    onMutation();
    this.participateCoverUrl = participateCoverUrl;
    return this;
  }

  public String participateCoverUrl() {
    return participateCoverUrl;
  }

  @Override
  public XWJHomeChallengeItem_ participateUid(String participateUid) {
    onMutation();
    this.participateUid = participateUid;
    return this;
  }

  public String participateUid() {
    return participateUid;
  }

  @Override
  public XWJHomeChallengeItem_ participateAvatar(String participateAvatar) {
    onMutation();
    this.participateAvatar = participateAvatar;
    return this;
  }

  public String participateAvatar() {
    return participateAvatar;
  }

  @Override
  public XWJHomeChallengeItem_ participateNick(String participateNick) {
    onMutation();
    this.participateNick = participateNick;
    return this;
  }

  public String participateNick() {
    return participateNick;
  }

  @Override
  public XWJHomeChallengeItem_ participateTitle(String participateTitle) {
    onMutation();
    this.participateTitle = participateTitle;
    return this;
  }

  public String participateTitle() {
    return participateTitle;
  }

  @Override
  public XWJHomeChallengeItem_ isVoted(boolean isVoted) {
    onMutation();
    this.isVoted = isVoted;
    return this;
  }

  public boolean isVoted() {
    return isVoted;
  }

  @Override
  public XWJHomeChallengeItem_ votedView(String votedView) {
    onMutation();
    this.votedView = votedView;
    return this;
  }

  public String votedView() {
    return votedView;
  }

  @Override
  public XWJHomeChallengeItem_ originVotes(String originVotes) {
    onMutation();
    this.originVotes = originVotes;
    return this;
  }

  public String originVotes() {
    return originVotes;
  }

  @Override
  public XWJHomeChallengeItem_ participateVotes(String participateVotes) {
    onMutation();
    this.participateVotes = participateVotes;
    return this;
  }

  public String participateVotes() {
    return participateVotes;
  }

  @Override
  public XWJHomeChallengeItem_ userVotedOrigin(String userVotedOrigin) {
    onMutation();
    this.userVotedOrigin = userVotedOrigin;
    return this;
  }

  public String userVotedOrigin() {
    return userVotedOrigin;
  }

  @Override
  public XWJHomeChallengeItem_ userVotedParticapate(String userVotedParticapate) {
    onMutation();
    this.userVotedParticapate = userVotedParticapate;
    return this;
  }

  public String userVotedParticapate() {
    return userVotedParticapate;
  }

  @Override
  public XWJHomeChallengeItem_ deadLineTimes(String deadLineTimes) {
    onMutation();
    this.deadLineTimes = deadLineTimes;
    return this;
  }

  public String deadLineTimes() {
    return deadLineTimes;
  }

  @Override
  public XWJHomeChallengeItem_ deadLine(String deadLine) {
    onMutation();
    this.deadLine = deadLine;
    return this;
  }

  public String deadLine() {
    return deadLine;
  }

  @Override
  public XWJHomeChallengeItem_ users(String users) {
    onMutation();
    this.users = users;
    return this;
  }

  public String users() {
    return users;
  }

  @Override
  public XWJHomeChallengeItem_ clickListener(
      OnModelClickListener<XWJHomeChallengeItem_, XWJHomeChallengeItem.Holder> clickListener) {
    onMutation();
    // Null clears the listener; any other value is wrapped in WrappedEpoxyModelClickListener so
    // the typed listener fits the View.OnClickListener field.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public XWJHomeChallengeItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public XWJHomeChallengeItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public XWJHomeChallengeItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public XWJHomeChallengeItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public XWJHomeChallengeItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public XWJHomeChallengeItem_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public XWJHomeChallengeItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public XWJHomeChallengeItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public XWJHomeChallengeItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public XWJHomeChallengeItem_ show() {
    super.show();
    return this;
  }

  @Override
  public XWJHomeChallengeItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public XWJHomeChallengeItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected XWJHomeChallengeItem.Holder createNewHolder(ViewParent parent) {
    return new XWJHomeChallengeItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when layout(int) has not been called on this model.
    return com.lanridex.android.R.layout.item_home_challenge;
  }

  @Override
  public XWJHomeChallengeItem_ reset() {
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
    participateCoverUrl = null;
    participateUid = null;
    participateAvatar = null;
    participateNick = null;
    participateTitle = null;
    isVoted = false;
    votedView = null;
    originVotes = null;
    participateVotes = null;
    userVotedOrigin = null;
    userVotedParticapate = null;
    deadLineTimes = null;
    deadLine = null;
    users = null;
    clickListener = null;
    // Called last so base state is reset after the fields of this class.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Checks run cheapest and broadest first: identity, type, base-class equality, then listener
    // presence, then each data field by value.
    if (o == this) return true;
    if (!(o instanceof XWJHomeChallengeItem_)) return false;
    if (!super.equals(o)) return false;
    XWJHomeChallengeItem_ that = (XWJHomeChallengeItem_) o;
    // Listeners compare only by null-ness; two models whose bound listeners are different non-null
    // objects still count as equal here, so swapping one does not by itself make the models
    // differ.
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
    // Null-safe string comparison: two nulls match, and a null never matches a non-null value.
    if (uid != null ? !uid.equals(that.uid) : that.uid != null) {
      return false;
    }
    if (challengeSubject != null ? !challengeSubject.equals(that.challengeSubject) : that.challengeSubject != null) {
      return false;
    }
    // Compared with the listener's own equals, which for a type that does not override it means
    // the same instance.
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
    // Plain boolean comparison for the primitive field.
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
    // Click listener follows the lifecycle-listener rule: only whether one is set matters, so
    // models with different non-null listeners still compare equal here.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals so equal models share a hash: listeners add 1 or 0, data fields add their own
    // hash or 0 for null, and int arithmetic wraps on overflow. Example: with super.hashCode() of
    // 5 and only the bound listener set, the first two steps give 31*5+1=156, then 31*156+0=4836.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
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
    result = 31 * result + (participateCoverUrl != null ? participateCoverUrl.hashCode() : 0);
    result = 31 * result + (participateUid != null ? participateUid.hashCode() : 0);
    result = 31 * result + (participateAvatar != null ? participateAvatar.hashCode() : 0);
    result = 31 * result + (participateNick != null ? participateNick.hashCode() : 0);
    result = 31 * result + (participateTitle != null ? participateTitle.hashCode() : 0);
    // Boolean folded in as 1 for true, 0 for false.
    result = 31 * result + (isVoted ? 1 : 0);
    result = 31 * result + (votedView != null ? votedView.hashCode() : 0);
    result = 31 * result + (originVotes != null ? originVotes.hashCode() : 0);
    result = 31 * result + (participateVotes != null ? participateVotes.hashCode() : 0);
    result = 31 * result + (userVotedOrigin != null ? userVotedOrigin.hashCode() : 0);
    result = 31 * result + (userVotedParticapate != null ? userVotedParticapate.hashCode() : 0);
    result = 31 * result + (deadLineTimes != null ? deadLineTimes.hashCode() : 0);
    result = 31 * result + (deadLine != null ? deadLine.hashCode() : 0);
    result = 31 * result + (users != null ? users.hashCode() : 0);
    // Presence-only contribution, matching the null-ness test for clickListener in equals.
    result = 31 * result + (clickListener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields and click listener in declaration order, then appends the base class's
    // own string; the four lifecycle listeners are not printed.
    return "XWJHomeChallengeItem_{"
        + "uid=" + uid
        + ", challengeSubject=" + challengeSubject
        + ", articleCommentCallBackListener=" + articleCommentCallBackListener
        + ", status=" + status
        + ", winView=" + winView
        + ", originUid=" + originUid
        + ", originAvatar=" + originAvatar
        + ", originNick=" + originNick
        + ", originTitle=" + originTitle
        + ", originAid=" + originAid
        + ", originCoverUrl=" + originCoverUrl
        + ", participateCoverUrl=" + participateCoverUrl
        + ", participateUid=" + participateUid
        + ", participateAvatar=" + participateAvatar
        + ", participateNick=" + participateNick
        + ", participateTitle=" + participateTitle
        + ", isVoted=" + isVoted
        + ", votedView=" + votedView
        + ", originVotes=" + originVotes
        + ", participateVotes=" + participateVotes
        + ", userVotedOrigin=" + userVotedOrigin
        + ", userVotedParticapate=" + userVotedParticapate
        + ", deadLineTimes=" + deadLineTimes
        + ", deadLine=" + deadLine
        + ", users=" + users
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }
}
