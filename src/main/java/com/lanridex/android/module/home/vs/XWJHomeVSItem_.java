/*
 * Holds the state for one row of an Epoxy list: string fields in "origin" and "participate"
 * groups, status and deadline strings, two flags, and optional listeners. Callers set values
 * through chained setters. Each setter calls onMutation before assigning and returns this. The
 * controller then calls addTo, which records the model's state so that handlePreBind and
 * handlePostBind can detect any change made after adding or during binding. equals and hashCode
 * cover every field, so Epoxy's diffing can tell when a row must be rebound, and reset returns all
 * of it to defaults.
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
 * Adds the listener hooks, typed chaining setters and field-by-field equality that the Epoxy
 * controller works with. The data fields it sets are inherited from XWJHomeVSItem. The four hook
 * listener fields below belong to this class alone.
 */
public class XWJHomeVSItem_ extends XWJHomeVSItem
    implements GeneratedModel<XWJHomeVSItem.Holder>, XWJHomeVSItemBuilder {
  /**
   * Optional lifecycle callbacks, one per hook. Each is null until its setter is called and is
   * invoked only when non-null. They count in equals and hashCode by null-ness only, so swapping
   * one non-null listener for another does not mark the model as changed.
   */
  private OnModelBoundListener<XWJHomeVSItem_, XWJHomeVSItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<XWJHomeVSItem_, XWJHomeVSItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<XWJHomeVSItem_, XWJHomeVSItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<XWJHomeVSItem_, XWJHomeVSItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Adds the model to the controller first, and only then records its state with
   * addWithDebugValidation. The validate calls in the bind hooks compare against that recorded
   * state.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before binding. When Epoxy's debug validation is on, it fails with the given message if
   * the model's hash differs from the one recorded in addTo, which catches a setter called on a
   * model the controller already holds.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final XWJHomeVSItem.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Calls the bound listener first, then validates again. A change made by the bind step or by
   * that listener is therefore reported with the second message rather than passing silently into
   * the next diff.
   */
  @Override
  public void handlePostBind(final XWJHomeVSItem.Holder object, int position) {
    if(onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Stores the listener that handlePostBind calls; passing null removes it. onMutation runs before
   * the assignment, so a change to a model already added is flagged before the field moves.
   */
  @Override
  public XWJHomeVSItem_ onBind(
      OnModelBoundListener<XWJHomeVSItem_, XWJHomeVSItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Lets the parent's unbind run first and then tells the unbound listener, if any. The listener
   * therefore always sees the holder after the parent's handling.
   */
  @Override
  public void unbind(XWJHomeVSItem.Holder object) {
    super.unbind(object);
    if(onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  /**
   * Stores the listener called from unbind; null removes it, and onMutation runs first as in every
   * setter.
   */
  @Override
  public XWJHomeVSItem_ onUnbind(
      OnModelUnboundListener<XWJHomeVSItem_, XWJHomeVSItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Tells the listener before the parent handles the new state. visibilityState is Epoxy's state
   * constant, passed on unchanged; note the listener takes it after the model and holder, not
   * first.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final XWJHomeVSItem.Holder object) {
    if(onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * Stores the listener for state changes; null removes it.
   */
  @Override
  public XWJHomeVSItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<XWJHomeVSItem_, XWJHomeVSItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Forwards the visible height and width percentages and pixel sizes to the listener, after the
   * model and holder, and only then calls the parent's handling.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final XWJHomeVSItem.Holder object) {
    if(onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  /**
   * Stores the listener for visibility amounts; null removes it.
   */
  @Override
  public XWJHomeVSItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<XWJHomeVSItem_, XWJHomeVSItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Every data setter follows the same pattern: onMutation, assign the inherited field, return
   * this typed as XWJHomeVSItem_ so calls can chain. An example is new
   * XWJHomeVSItem_().id(1).uid("a").status("b"). Null is accepted and stored as given.
   */
  @Override
  public XWJHomeVSItem_ uid(String uid) {
    onMutation();
    this.uid = uid;
    return this;
  }

  /**
   * Getters return the field as stored, which is null when never set or after reset.
   */
  public String uid() {
    return uid;
  }

  @Override
  public XWJHomeVSItem_ challengeSubject(String challengeSubject) {
    onMutation();
    this.challengeSubject = challengeSubject;
    return this;
  }

  public String challengeSubject() {
    return challengeSubject;
  }

  /**
   * Unlike the four hook listeners, this listener is compared with its own equals in equals and
   * hashed with its own hashCode. Passing a new instance that does not override equals therefore
   * makes the model differ from its previous build.
   */
  @Override
  public XWJHomeVSItem_ articleCommentCallBackListener(ArticleCommentController.OnArticleCommentCallBackListener articleCommentCallBackListener) {
    onMutation();
    this.articleCommentCallBackListener = articleCommentCallBackListener;
    return this;
  }

  public ArticleCommentController.OnArticleCommentCallBackListener articleCommentCallBackListener() {
    return articleCommentCallBackListener;
  }

  @Override
  public XWJHomeVSItem_ status(String status) {
    onMutation();
    this.status = status;
    return this;
  }

  public String status() {
    return status;
  }

  @Override
  public XWJHomeVSItem_ winView(String winView) {
    onMutation();
    this.winView = winView;
    return this;
  }

  public String winView() {
    return winView;
  }

  @Override
  public XWJHomeVSItem_ originUid(String originUid) {
    onMutation();
    this.originUid = originUid;
    return this;
  }

  public String originUid() {
    return originUid;
  }

  @Override
  public XWJHomeVSItem_ originAvatar(String originAvatar) {
    onMutation();
    this.originAvatar = originAvatar;
    return this;
  }

  public String originAvatar() {
    return originAvatar;
  }

  @Override
  public XWJHomeVSItem_ originNick(String originNick) {
    onMutation();
    this.originNick = originNick;
    return this;
  }

  public String originNick() {
    return originNick;
  }

  @Override
  public XWJHomeVSItem_ originTitle(String originTitle) {
    onMutation();
    this.originTitle = originTitle;
    return this;
  }

  public String originTitle() {
    return originTitle;
  }

  @Override
  public XWJHomeVSItem_ originAid(String originAid) {
    onMutation();
    this.originAid = originAid;
    return this;
  }

  public String originAid() {
    return originAid;
  }

  @Override
  public XWJHomeVSItem_ originCoverUrl(String originCoverUrl) {
    onMutation();
    this.originCoverUrl = originCoverUrl;
    return this;
  }

  public String originCoverUrl() {
    return originCoverUrl;
  }

  @Override
  public XWJHomeVSItem_ participateCoverUrl(String participateCoverUrl) {
    onMutation();
    this.participateCoverUrl = participateCoverUrl;
    return this;
  }

  public String participateCoverUrl() {
    return participateCoverUrl;
  }

  @Override
  public XWJHomeVSItem_ participateUid(String participateUid) {
    onMutation();
    this.participateUid = participateUid;
    return this;
  }

  public String participateUid() {
    return participateUid;
  }

  @Override
  public XWJHomeVSItem_ participateAvatar(String participateAvatar) {
    onMutation();
    this.participateAvatar = participateAvatar;
    return this;
  }

  public String participateAvatar() {
    return participateAvatar;
  }

  @Override
  public XWJHomeVSItem_ participateNick(String participateNick) {
    onMutation();
    this.participateNick = participateNick;
    return this;
  }

  public String participateNick() {
    return participateNick;
  }

  @Override
  public XWJHomeVSItem_ participateTitle(String participateTitle) {
    onMutation();
    this.participateTitle = participateTitle;
    return this;
  }

  public String participateTitle() {
    return participateTitle;
  }

  /**
   * Boolean fields like this one go back to false on reset rather than null, and they count in
   * hashCode as 1 or 0.
   */
  @Override
  public XWJHomeVSItem_ isVoted(boolean isVoted) {
    onMutation();
    this.isVoted = isVoted;
    return this;
  }

  public boolean isVoted() {
    return isVoted;
  }

  @Override
  public XWJHomeVSItem_ votedView(String votedView) {
    onMutation();
    this.votedView = votedView;
    return this;
  }

  public String votedView() {
    return votedView;
  }

  @Override
  public XWJHomeVSItem_ originVotes(String originVotes) {
    onMutation();
    this.originVotes = originVotes;
    return this;
  }

  public String originVotes() {
    return originVotes;
  }

  @Override
  public XWJHomeVSItem_ participateVotes(String participateVotes) {
    onMutation();
    this.participateVotes = participateVotes;
    return this;
  }

  public String participateVotes() {
    return participateVotes;
  }

  @Override
  public XWJHomeVSItem_ userVotedOrigin(String userVotedOrigin) {
    onMutation();
    this.userVotedOrigin = userVotedOrigin;
    return this;
  }

  public String userVotedOrigin() {
    return userVotedOrigin;
  }

  @Override
  public XWJHomeVSItem_ userVotedParticapate(String userVotedParticapate) {
    onMutation();
    this.userVotedParticapate = userVotedParticapate;
    return this;
  }

  public String userVotedParticapate() {
    return userVotedParticapate;
  }

  @Override
  public XWJHomeVSItem_ deadLineTimes(String deadLineTimes) {
    onMutation();
    this.deadLineTimes = deadLineTimes;
    return this;
  }

  public String deadLineTimes() {
    return deadLineTimes;
  }

  @Override
  public XWJHomeVSItem_ deadLine(String deadLine) {
    onMutation();
    this.deadLine = deadLine;
    return this;
  }

  public String deadLine() {
    return deadLine;
  }

  @Override
  public XWJHomeVSItem_ users(String users) {
    onMutation();
    this.users = users;
    return this;
  }

  public String users() {
    return users;
  }

  @Override
  public XWJHomeVSItem_ hasTipPaoPao(boolean hasTipPaoPao) {
    onMutation();
    this.hasTipPaoPao = hasTipPaoPao;
    return this;
  }

  public boolean hasTipPaoPao() {
    return hasTipPaoPao;
  }

  /**
   * Wraps the model-aware listener in WrappedEpoxyModelClickListener, which is stored as the plain
   * View.OnClickListener the parent holds. On a click, the wrapper hands the listener this model,
   * its holder, the view and the position. Null clears the field instead of wrapping null.
   */
  @Override
  public XWJHomeVSItem_ clickListener(
      OnModelClickListener<XWJHomeVSItem_, XWJHomeVSItem.Holder> listener) {
    onMutation();
    if (listener == null) {
        this.clickListener = null;
    } else {
        this.clickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  /**
   * Stores a plain listener without wrapping. Both overloads write the same field, so whichever is
   * called last wins.
   */
  @Override
  public XWJHomeVSItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  /**
   * Returns the stored View.OnClickListener, which is the wrapper, not the original listener, when
   * the model-aware overload was used.
   */
  public View.OnClickListener clickListener() {
    return clickListener;
  }

  /**
   * These id, layout, span and show overloads only forward to the parent and narrow the return
   * type to XWJHomeVSItem_. A chain started with id(...) can then continue with this class's
   * setters.
   */
  @Override
  public XWJHomeVSItem_ id(long id) {
      super.id(id);
      return this; 
  }

  @Override
  public XWJHomeVSItem_ id(Number... ids) {
      super.id(ids);
      return this; 
  }

  @Override
  public XWJHomeVSItem_ id(long id1, long id2) {
      super.id(id1, id2);
      return this; 
  }

  @Override
  public XWJHomeVSItem_ id(CharSequence key) {
      super.id(key);
      return this; 
  }

  @Override
  public XWJHomeVSItem_ id(CharSequence key1,
          CharSequence... keys2) {
      super.id(key1, keys2);
      return this; 
  }

  @Override
  public XWJHomeVSItem_ id(CharSequence key, long id) {
      super.id(key, id);
      return this; 
  }

  /**
   * Replaces, for this model only, the resource that getDefaultLayout supplies.
   */
  @Override
  public XWJHomeVSItem_ layout(int layoutRes) {
      super.layout(layoutRes);
      return this; 
  }

  @Override
  public XWJHomeVSItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
      super.spanSizeOverride(spanSizeOverride);
      return this; 
  }

  @Override
  public XWJHomeVSItem_ show() {
      super.show();
      return this; 
  }

  @Override
  public XWJHomeVSItem_ show(boolean show) {
      super.show(show);
      return this; 
  }

  @Override
  public XWJHomeVSItem_ hide() {
      super.hide();
      return this; 
  }

  /**
   * Returns an empty holder each time; Epoxy attaches the inflated view to it later, not here.
   */
  @Override
  protected XWJHomeVSItem.Holder createNewHolder(ViewParent parent) {
    return new XWJHomeVSItem.Holder();
  }

  /**
   * Layout resource used whenever layout(int) has not been called on this model.
   */
  @Override
  protected int getDefaultLayout() {
    return com.lanridex.android.R.layout.item_home_vs;
  }

  /**
   * Clears the four hook listeners and every inherited field this class sets, with booleans going
   * to false. It then lets the parent reset its own state. Fields are written directly, not
   * through the setters, so onMutation is not called once per field here. Returns this so a chain
   * can continue.
   */
  @Override
  public XWJHomeVSItem_ reset() {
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
    hasTipPaoPao = false;
    clickListener = null;
    super.reset();
    return this;
  }

  /**
   * Checks identity, then type and the parent's equality, then each field in declaration order,
   * returning false at the first difference.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof XWJHomeVSItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    XWJHomeVSItem_ that = (XWJHomeVSItem_) o;
    // Compares listeners by whether they are set, not by instance. Two models with different
    // non-null bound listeners are equal here.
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
    // Null-safe comparison: two nulls match, one null against a value does not, and otherwise
    // String.equals decides. For example, "1" and "01" differ even if they stand for the same
    // number.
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
    // Booleans are compared directly with no null case.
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
    // clickListener is compared by null-ness like the hook listeners. A fresh wrapper made by
    // clickListener(...) on each build therefore does not make the model differ.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Folds the parent hash and each field into an int with the multiply-by-31 scheme, in the same
   * order equals checks them, so equal models hash alike. Overflow wraps silently under int
   * arithmetic. The validate calls in the bind hooks compare this value, so a field left out here
   * would let a change after addTo go unnoticed.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    // A listener adds 1 if set and 0 if not, matching the null-ness test in equals. For example,
    // if result is 7 before this step and a bound listener is set, it becomes 31*7+1 = 218.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A string contributes String.hashCode, and a null contributes 0, the same as an empty string
    // would.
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
    // true adds 1 and false adds 0; starting from 5 with isVoted true, this step gives 31*5+1 =
    // 156.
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
    // Counts only whether a click listener is set, so replacing it changes neither equals nor the
    // hash.
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Lists every data field and clickListener, but not the four hook listeners, and then appends
   * the parent's own text. A null field prints as "null", and a listener prints through its own
   * toString.
   */
  @Override
  public String toString() {
    return "XWJHomeVSItem_{"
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
        + ", hasTipPaoPao=" + hasTipPaoPao
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }
}
