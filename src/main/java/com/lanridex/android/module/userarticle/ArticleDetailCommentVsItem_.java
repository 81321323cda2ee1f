/*
 * Backs ArticleDetailCommentVsItem as an Epoxy model whose attributes are written through
 * chainable setters that each call onMutation() before storing a value and return this, so a
 * controller can build the row in one expression. Four optional lifecycle listeners are kept in
 * fields and called around the superclass callbacks for bind, unbind and visibility. addTo records
 * the model's state, and handlePreBind and handlePostBind check that state again, so every setter
 * must run before the model is added. equals and hashCode compare each attribute by value but each
 * listener only by whether it is set, so Epoxy diffing rebinds a row only when its data, or the
 * presence of a listener, changes. reset clears all of this back to defaults so the instance can
 * be reused.
 */
package com.lanridex.android.module.userarticle;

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
import com.lanridex.android.R;

public class ArticleDetailCommentVsItem_ extends ArticleDetailCommentVsItem
    implements GeneratedModel<ArticleDetailCommentVsItem.Holder>, ArticleDetailCommentVsItemBuilder {
  /**
   * Called after each bind. Like the other three listeners below, it counts in equals and hashCode
   * only by being null or not, so swapping one listener for another does not mark the model as
   * changed.
   */
  private OnModelBoundListener<ArticleDetailCommentVsItem_, ArticleDetailCommentVsItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ArticleDetailCommentVsItem_, ArticleDetailCommentVsItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ArticleDetailCommentVsItem_, ArticleDetailCommentVsItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ArticleDetailCommentVsItem_, ArticleDetailCommentVsItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The base class attaches the model to the controller first; addWithDebugValidation then
    // records its state for the later validateStateHasNotChangedSinceAdded checks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ArticleDetailCommentVsItem.Holder object, final int position) {
    // Runs before the holder is populated and reports any setter call made after addTo but before
    // this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ArticleDetailCommentVsItem.Holder object, final int position) {
    // The listener runs before the second check, so a listener that mutates the model during
    // binding is reported as well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ArticleDetailCommentVsItem_ onBind(
      OnModelBoundListener<ArticleDetailCommentVsItem_, ArticleDetailCommentVsItem.Holder> listener) {
    // onMutation runs before the field is written, so a change to a model already added to a
    // controller is reported rather than quietly applied; every setter below keeps this same
    // order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ArticleDetailCommentVsItem.Holder object) {
    // The base unbind runs first, so the listener sees the holder only after the superclass has
    // finished its own unbinding.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ArticleDetailCommentVsItem_ onUnbind(
      OnModelUnboundListener<ArticleDetailCommentVsItem_, ArticleDetailCommentVsItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ArticleDetailCommentVsItem.Holder object) {
    // Unlike unbind, the listener is told first and the superclass second, so the listener sees
    // the holder before the base handling of the new visibility state runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ArticleDetailCommentVsItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticleDetailCommentVsItem_, ArticleDetailCommentVsItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ArticleDetailCommentVsItem.Holder object) {
    // Same order as the state callback: the listener gets the visible percentages and pixel sizes
    // first, then the superclass gets identical arguments.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ArticleDetailCommentVsItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticleDetailCommentVsItem_, ArticleDetailCommentVsItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each attribute pair works the same way: a chainable setter that calls onMutation then stores
   * the value, and a plain getter with no side effects. All of these fields are compared in
   * equals, hashed in hashCode and cleared in reset.
   */
  @Override
  public ArticleDetailCommentVsItem_ challengeSubject(String challengeSubject) {
    onMutation();
    this.challengeSubject = challengeSubject;
    return this;
  }

  /**
   * Returns the field as stored; it stays null until the setter runs or after reset.
   */
  public String challengeSubject() {
    return challengeSubject;
  }

  @Override
  public ArticleDetailCommentVsItem_ uid(String uid) {
    onMutation();
    this.uid = uid;
    return this;
  }

  public String uid() {
    return uid;
  }

  /**
   * Unlike the lifecycle listeners, this callback is compared with equals and hashed by value, so
   * passing a different listener instance can make the model count as changed.
   */
  @Override
  public ArticleDetailCommentVsItem_ articleCommentCallBackListener(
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
  public ArticleDetailCommentVsItem_ status(String status) {
    onMutation();
    this.status = status;
    return this;
  }

  public String status() {
    return status;
  }

  @Override
  public ArticleDetailCommentVsItem_ winView(String winView) {
    onMutation();
    this.winView = winView;
    return this;
  }

  public String winView() {
    return winView;
  }

  @Override
  public ArticleDetailCommentVsItem_ originUid(String originUid) {
    onMutation();
    this.originUid = originUid;
    return this;
  }

  public String originUid() {
    return originUid;
  }

  @Override
  public ArticleDetailCommentVsItem_ originAvatar(String originAvatar) {
    onMutation();
    this.originAvatar = originAvatar;
    return this;
  }

  public String originAvatar() {
    return originAvatar;
  }

  @Override
  public ArticleDetailCommentVsItem_ originNick(String originNick) {
    onMutation();
    this.originNick = originNick;
    return this;
  }

  public String originNick() {
    return originNick;
  }

  @Override
  public ArticleDetailCommentVsItem_ originTitle(String originTitle) {
    onMutation();
    this.originTitle = originTitle;
    return this;
  }

  public String originTitle() {
    return originTitle;
  }

  @Override
  public ArticleDetailCommentVsItem_ originAid(String originAid) {
    onMutation();
    this.originAid = originAid;
    return this;
  }

  public String originAid() {
    return originAid;
  }

  @Override
  public ArticleDetailCommentVsItem_ participateUid(String participateUid) {
    onMutation();
    this.participateUid = participateUid;
    return this;
  }

  public String participateUid() {
    return participateUid;
  }

  @Override
  public ArticleDetailCommentVsItem_ participateAvatar(String participateAvatar) {
    onMutation();
    this.participateAvatar = participateAvatar;
    return this;
  }

  public String participateAvatar() {
    return participateAvatar;
  }

  @Override
  public ArticleDetailCommentVsItem_ participateNick(String participateNick) {
    onMutation();
    this.participateNick = participateNick;
    return this;
  }

  public String participateNick() {
    return participateNick;
  }

  @Override
  public ArticleDetailCommentVsItem_ participateTitle(String participateTitle) {
    onMutation();
    this.participateTitle = participateTitle;
    return this;
  }

  public String participateTitle() {
    return participateTitle;
  }

  /**
   * The only primitive attribute: reset sets it to false, and it adds 1 or 0 to the hash.
   */
  @Override
  public ArticleDetailCommentVsItem_ isVoted(boolean isVoted) {
    onMutation();
    this.isVoted = isVoted;
    return this;
  }

  public boolean isVoted() {
    return isVoted;
  }

  @Override
  public ArticleDetailCommentVsItem_ votedView(String votedView) {
    onMutation();
    this.votedView = votedView;
    return this;
  }

  public String votedView() {
    return votedView;
  }

  @Override
  public ArticleDetailCommentVsItem_ originVotes(String originVotes) {
    onMutation();
    this.originVotes = originVotes;
    return this;
  }

  public String originVotes() {
    return originVotes;
  }

  @Override
  public ArticleDetailCommentVsItem_ participateVotes(String participateVotes) {
    onMutation();
    this.participateVotes = participateVotes;
    return this;
  }

  public String participateVotes() {
    return participateVotes;
  }

  @Override
  public ArticleDetailCommentVsItem_ userVotedOrigin(String userVotedOrigin) {
    onMutation();
    this.userVotedOrigin = userVotedOrigin;
    return this;
  }

  public String userVotedOrigin() {
    return userVotedOrigin;
  }

  @Override
  public ArticleDetailCommentVsItem_ userVotedParticapate(String userVotedParticapate) {
    onMutation();
    this.userVotedParticapate = userVotedParticapate;
    return this;
  }

  public String userVotedParticapate() {
    return userVotedParticapate;
  }

  @Override
  public ArticleDetailCommentVsItem_ deadLineTimes(String deadLineTimes) {
    onMutation();
    this.deadLineTimes = deadLineTimes;
    return this;
  }

  public String deadLineTimes() {
    return deadLineTimes;
  }

  @Override
  public ArticleDetailCommentVsItem_ users(String users) {
    onMutation();
    this.users = users;
    return this;
  }

  public String users() {
    return users;
  }

  @Override
  public ArticleDetailCommentVsItem_ clickListener(
      OnModelClickListener<ArticleDetailCommentVsItem_, ArticleDetailCommentVsItem.Holder> listener) {
    onMutation();
    // A null argument clears the field. Otherwise the model-aware listener is wrapped into a plain
    // View.OnClickListener, so both overloads write the same field and the last call wins.
    if (listener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ArticleDetailCommentVsItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // Stores the listener unwrapped. equals and hashCode test only whether it is null, so
    // replacing one non-null listener with another does not trigger a rebind.
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public ArticleDetailCommentVsItem_ id(long id) {
    // Every id overload delegates unchanged to EpoxyModel and only narrows the return type, so
    // calls can keep chaining the setters of this class.
    super.id(id);
    return this;
  }

  @Override
  public ArticleDetailCommentVsItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ArticleDetailCommentVsItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ArticleDetailCommentVsItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ArticleDetailCommentVsItem_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ArticleDetailCommentVsItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ArticleDetailCommentVsItem_ layout(int layoutRes) {
    // Overrides the value returned by getDefaultLayout for this instance only.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ArticleDetailCommentVsItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ArticleDetailCommentVsItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ArticleDetailCommentVsItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ArticleDetailCommentVsItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ArticleDetailCommentVsItem.Holder createNewHolder(ViewParent parent) {
    // Each new view gets a fresh Holder; the holder is created here and the view is then bound to
    // it for reuse.
    return new ArticleDetailCommentVsItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used whenever layout(int) has not been called.
    return R.layout.adapter_articledetail_comment_vs;
  }

  @Override
  public ArticleDetailCommentVsItem_ reset() {
    // Listeners and attributes are cleared before super.reset(), which then restores the base
    // model state; after this the instance compares like a freshly built one with the same id.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.challengeSubject = null;
    this.uid = null;
    this.articleCommentCallBackListener = null;
    this.status = null;
    this.winView = null;
    this.originUid = null;
    this.originAvatar = null;
    this.originNick = null;
    this.originTitle = null;
    this.originAid = null;
    this.participateUid = null;
    this.participateAvatar = null;
    this.participateNick = null;
    this.participateTitle = null;
    this.isVoted = false;
    this.votedView = null;
    this.originVotes = null;
    this.participateVotes = null;
    this.userVotedOrigin = null;
    this.userVotedParticapate = null;
    this.deadLineTimes = null;
    this.users = null;
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // The checks run from cheapest to costliest. Identity, then type, then base equality, then
    // each field; the first mismatch returns false.
    if (o == this) return true;
    if (!(o instanceof ArticleDetailCommentVsItem_)) {
      return false;
    }
    // Base equality is checked before any field of this class, so two models that differ there
    // never reach the attribute comparisons below.
    if (!super.equals(o)) {
      return false;
    }
    ArticleDetailCommentVsItem_ that = (ArticleDetailCommentVsItem_) o;
    // Only presence is compared. For example, one model with a bound listener and one without are
    // unequal, while two models holding different non-null bound listeners are equal.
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
    // Null-safe comparison: two nulls match, a null and a non-null never match, and otherwise
    // String.equals decides. Each string attribute below uses the same pattern.
    if (challengeSubject != null ? !challengeSubject.equals(that.challengeSubject) : that.challengeSubject != null) {
      return false;
    }
    if (uid != null ? !uid.equals(that.uid) : that.uid != null) {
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
    if (users != null ? !users.equals(that.users) : that.users != null) {
      return false;
    }
    // Like the other listeners, the click listener counts only by being set or not.
    return (clickListener == null) == (that.clickListener == null);
  }

  @Override
  public int hashCode() {
    // Builds on the base hash, then folds in each field in the same order as equals with the usual
    // 31 * result + term step. Each listener adds 1 when set and 0 when null; for example, with a
    // base hash of 7 and only the bound listener set, the first step gives 31 * 7 + 1 = 218.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (challengeSubject != null ? challengeSubject.hashCode() : 0);
    result = 31 * result + (uid != null ? uid.hashCode() : 0);
    result = 31 * result + (articleCommentCallBackListener != null ? articleCommentCallBackListener.hashCode() : 0);
    result = 31 * result + (status != null ? status.hashCode() : 0);
    result = 31 * result + (winView != null ? winView.hashCode() : 0);
    result = 31 * result + (originUid != null ? originUid.hashCode() : 0);
    result = 31 * result + (originAvatar != null ? originAvatar.hashCode() : 0);
    result = 31 * result + (originNick != null ? originNick.hashCode() : 0);
    result = 31 * result + (originTitle != null ? originTitle.hashCode() : 0);
    result = 31 * result + (originAid != null ? originAid.hashCode() : 0);
    result = 31 * result + (participateUid != null ? participateUid.hashCode() : 0);
    result = 31 * result + (participateAvatar != null ? participateAvatar.hashCode() : 0);
    result = 31 * result + (participateNick != null ? participateNick.hashCode() : 0);
    result = 31 * result + (participateTitle != null ? participateTitle.hashCode() : 0);
    result = 31 * result + (isVoted ? 1 : 0);
    result = 31 * result + (votedView != null ? votedView.hashCode() : 0);
    result = 31 * result + (originVotes != null ? originVotes.hashCode() : 0);
    result = 31 * result + (participateVotes != null ? participateVotes.hashCode() : 0);
    result = 31 * result + (userVotedOrigin != null ? userVotedOrigin.hashCode() : 0);
    result = 31 * result + (userVotedParticapate != null ? userVotedParticapate.hashCode() : 0);
    result = 31 * result + (deadLineTimes != null ? deadLineTimes.hashCode() : 0);
    result = 31 * result + (users != null ? users.hashCode() : 0);
    // Note the reversed ternary: it still yields 1 when a click listener is set, which matches the
    // null check that closes equals.
    result = 31 * result + (clickListener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Lists every attribute, including clickListener, but none of the four lifecycle listeners,
    // then appends the base class's own description.
    return "ArticleDetailCommentVsItem_{" +
        "challengeSubject=" + challengeSubject +
        ", uid=" + uid +
        ", articleCommentCallBackListener=" + articleCommentCallBackListener +
        ", status=" + status +
        ", winView=" + winView +
        ", originUid=" + originUid +
        ", originAvatar=" + originAvatar +
        ", originNick=" + originNick +
        ", originTitle=" + originTitle +
        ", originAid=" + originAid +
        ", participateUid=" + participateUid +
        ", participateAvatar=" + participateAvatar +
        ", participateNick=" + participateNick +
        ", participateTitle=" + participateTitle +
        ", isVoted=" + isVoted +
        ", votedView=" + votedView +
        ", originVotes=" + originVotes +
        ", participateVotes=" + participateVotes +
        ", userVotedOrigin=" + userVotedOrigin +
        ", userVotedParticapate=" + userVotedParticapate +
        ", deadLineTimes=" + deadLineTimes +
        ", users=" + users +
        ", clickListener=" + clickListener +
        "}" + super.toString();
  }
}
