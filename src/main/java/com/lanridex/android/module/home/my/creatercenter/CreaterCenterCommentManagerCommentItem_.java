/*
 * Holds one comment row of the creator-center comment manager as an Epoxy model, extending
 * CreaterCenterCommentManagerCommentItem with chainable setters, plain getters and Epoxy's
 * lifecycle hooks. Every setter calls onMutation before it writes, so Epoxy can reject changes
 * made after the model was added to a controller. addTo, handlePreBind and handlePostBind together
 * check that nothing changed between adding and binding. When a row is bound, Epoxy calls
 * handlePreBind, then the superclass bind, then handlePostBind, which runs any onBind listener.
 * equals and hashCode decide whether a row must be rebound after a rebuild; they compare display
 * values by content, but listeners, commentInfo and iView only by whether they are set.
 */
package com.lanridex.android.module.home.my.creatercenter;

import android.view.View;
import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.lanridex.android.R;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.ArticleDetailCommentInfo;
import com.lanridex.android.data.response.ImageInfo;

public class CreaterCenterCommentManagerCommentItem_ extends CreaterCenterCommentManagerCommentItem implements GeneratedModel<CreaterCenterCommentManagerCommentItem.Holder>, CreaterCenterCommentManagerCommentItemBuilder {
  /**
   * Lifecycle listeners set through onBind, onUnbind and the two visibility setters. Null means no
   * callback, and equality looks only at whether each one is set.
   */
  private OnModelBoundListener<CreaterCenterCommentManagerCommentItem_, CreaterCenterCommentManagerCommentItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CreaterCenterCommentManagerCommentItem_, CreaterCenterCommentManagerCommentItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CreaterCenterCommentManagerCommentItem_, CreaterCenterCommentManagerCommentItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CreaterCenterCommentManagerCommentItem_, CreaterCenterCommentManagerCommentItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Order matters here: super.addTo puts the model in the controller first, then
   * addWithDebugValidation records its state, so the later checks in handlePreBind and
   * handlePostBind have a baseline to compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the superclass bind. If any setter was called after addTo, the recorded state no
   * longer matches and Epoxy reports the message below, with position naming the row.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final CreaterCenterCommentManagerCommentItem.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The onBind listener runs before the check, so a listener that calls a setter on this model is
   * caught here and does not pass silently.
   */
  @Override
  public void handlePostBind(final CreaterCenterCommentManagerCommentItem.Holder object,
      int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * As in every setter here, onMutation comes before the write; on a model already added to a
   * controller, Epoxy throws and the field does not change.
   */
  @Override
  public CreaterCenterCommentManagerCommentItem_ onBind(
      OnModelBoundListener<CreaterCenterCommentManagerCommentItem_, CreaterCenterCommentManagerCommentItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The superclass unbind runs first, so the listener sees the holder only after the row's own
   * cleanup.
   */
  @Override
  public void unbind(final CreaterCenterCommentManagerCommentItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CreaterCenterCommentManagerCommentItem_ onUnbind(
      OnModelUnboundListener<CreaterCenterCommentManagerCommentItem_, CreaterCenterCommentManagerCommentItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Unlike unbind, this runs the listener before the superclass handler.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final CreaterCenterCommentManagerCommentItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CreaterCenterCommentManagerCommentItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CreaterCenterCommentManagerCommentItem_, CreaterCenterCommentManagerCommentItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The percent values and pixel sizes go to the listener unchanged and then to the superclass, in
   * the same listener-first order as onVisibilityStateChanged.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final CreaterCenterCommentManagerCommentItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CreaterCenterCommentManagerCommentItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CreaterCenterCommentManagerCommentItem_, CreaterCenterCommentManagerCommentItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Value setters all follow one pattern: call onMutation, assign the field inherited from the
   * superclass, and return this. A call such as avatar(url).nick(name).isLike(true) therefore
   * chains on one model.
   */
  @Override
  public CreaterCenterCommentManagerCommentItem_ avatar(String avatar) {
    onMutation();
    this.avatar = avatar;
    return this;
  }

  /**
   * Value getters take no argument and return the stored field. The field holds null, 0 or false
   * until the matching setter runs, and again after reset.
   */
  public String avatar() {
    return this.avatar;
  }

  @Override
  public CreaterCenterCommentManagerCommentItem_ idType(int idType) {
    onMutation();
    this.idType = idType;
    return this;
  }

  public int idType() {
    return this.idType;
  }

  @Override
  public CreaterCenterCommentManagerCommentItem_ pendant(String pendant) {
    onMutation();
    this.pendant = pendant;
    return this;
  }

  public String pendant() {
    return this.pendant;
  }

  @Override
  public CreaterCenterCommentManagerCommentItem_ nick(String nick) {
    onMutation();
    this.nick = nick;
    return this;
  }

  public String nick() {
    return this.nick;
  }

  @Override
  public CreaterCenterCommentManagerCommentItem_ isAuthor(boolean isAuthor) {
    onMutation();
    this.isAuthor = isAuthor;
    return this;
  }

  public boolean isAuthor() {
    return this.isAuthor;
  }

  @Override
  public CreaterCenterCommentManagerCommentItem_ isLikeAnim(boolean isLikeAnim) {
    onMutation();
    this.isLikeAnim = isLikeAnim;
    return this;
  }

  public boolean isLikeAnim() {
    return this.isLikeAnim;
  }

  @Override
  public CreaterCenterCommentManagerCommentItem_ isLike(boolean isLike) {
    onMutation();
    this.isLike = isLike;
    return this;
  }

  public boolean isLike() {
    return this.isLike;
  }

  @Override
  public CreaterCenterCommentManagerCommentItem_ likeNum(String likeNum) {
    onMutation();
    this.likeNum = likeNum;
    return this;
  }

  public String likeNum() {
    return this.likeNum;
  }

  @Override
  public CreaterCenterCommentManagerCommentItem_ content(String content) {
    onMutation();
    this.content = content;
    return this;
  }

  public String content() {
    return this.content;
  }

  @Override
  public CreaterCenterCommentManagerCommentItem_ commentImage(ImageInfo commentImage) {
    onMutation();
    this.commentImage = commentImage;
    return this;
  }

  public ImageInfo commentImage() {
    return this.commentImage;
  }

  @Override
  public CreaterCenterCommentManagerCommentItem_ replyInfo(ArticleDetailCommentInfo replyInfo) {
    onMutation();
    this.replyInfo = replyInfo;
    return this;
  }

  public ArticleDetailCommentInfo replyInfo() {
    return this.replyInfo;
  }

  @Override
  public CreaterCenterCommentManagerCommentItem_ publishTime(String publishTime) {
    onMutation();
    this.publishTime = publishTime;
    return this;
  }

  public String publishTime() {
    return this.publishTime;
  }

  /**
   * A null listener clears the field. Otherwise the model-aware listener is wrapped in
   * WrappedEpoxyModelClickListener, which is itself a View.OnClickListener, so it fits the same
   * field as the plain overload.
   */
  @Override
  public CreaterCenterCommentManagerCommentItem_ listener(
      OnModelClickListener<CreaterCenterCommentManagerCommentItem_, CreaterCenterCommentManagerCommentItem.Holder> listener) {
    onMutation();
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  /**
   * Stores the plain listener as given, replacing whatever the model-aware overload stored.
   */
  @Override
  public CreaterCenterCommentManagerCommentItem_ listener(View.OnClickListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return this.listener;
  }

  /**
   * Same rule as the click listener, for long presses: null clears the field, anything else is
   * wrapped.
   */
  @Override
  public CreaterCenterCommentManagerCommentItem_ longClickListener(
      OnModelLongClickListener<CreaterCenterCommentManagerCommentItem_, CreaterCenterCommentManagerCommentItem.Holder> longClickListener) {
    onMutation();
    if (longClickListener == null) {
      this.longClickListener = null;
    } else {
      this.longClickListener = new WrappedEpoxyModelClickListener<>(longClickListener);
    }
    return this;
  }

  @Override
  public CreaterCenterCommentManagerCommentItem_ longClickListener(
      View.OnLongClickListener longClickListener) {
    onMutation();
    this.longClickListener = longClickListener;
    return this;
  }

  public View.OnLongClickListener longClickListener() {
    return this.longClickListener;
  }

  /**
   * Keeps the comment object as passed; equals only checks whether it is set.
   */
  @Override
  public CreaterCenterCommentManagerCommentItem_ commentInfo(ArticleDetailCommentInfo commentInfo) {
    onMutation();
    this.commentInfo = commentInfo;
    return this;
  }

  public ArticleDetailCommentInfo commentInfo() {
    return this.commentInfo;
  }

  @Override
  public CreaterCenterCommentManagerCommentItem_ iView(IView iView) {
    onMutation();
    this.iView = iView;
    return this;
  }

  public IView iView() {
    return this.iView;
  }

  /**
   * The id overloads hand their keys to EpoxyModel and return this typed as the subclass, so a
   * chain keeps access to the comment setters afterwards.
   */
  @Override
  public CreaterCenterCommentManagerCommentItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CreaterCenterCommentManagerCommentItem_ id(Number... id) {
    super.id(id);
    return this;
  }

  @Override
  public CreaterCenterCommentManagerCommentItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CreaterCenterCommentManagerCommentItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CreaterCenterCommentManagerCommentItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CreaterCenterCommentManagerCommentItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public CreaterCenterCommentManagerCommentItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CreaterCenterCommentManagerCommentItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show, show(boolean) and hide only change the superclass visibility state and return this for
   * chaining.
   */
  @Override
  public CreaterCenterCommentManagerCommentItem_ show() {
    super.show();
    return this;
  }

  @Override
  public CreaterCenterCommentManagerCommentItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CreaterCenterCommentManagerCommentItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * Each call creates a new, empty Holder; the parent argument is not used here.
   */
  @Override
  protected CreaterCenterCommentManagerCommentItem.Holder createNewHolder(ViewParent parent) {
    return new CreaterCenterCommentManagerCommentItem.Holder();
  }

  /**
   * Used whenever layout() was never called on this model.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_article_comment_creater_center;
  }

  /**
   * Sets every field this model owns back to its Java default (null, 0 or false) and drops all
   * four lifecycle listeners.
   */
  @Override
  public CreaterCenterCommentManagerCommentItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.avatar = null;
    // A reset idType of 0 is the same as an unset int, so a reset model looks the same as one
    // given idType 0.
    this.idType = 0;
    this.pendant = null;
    this.nick = null;
    this.isAuthor = false;
    this.isLikeAnim = false;
    this.isLike = false;
    this.likeNum = null;
    this.content = null;
    this.commentImage = null;
    this.replyInfo = null;
    this.publishTime = null;
    this.listener = null;
    this.longClickListener = null;
    this.commentInfo = null;
    this.iView = null;
    // super.reset runs last, clearing base state such as the id and layout after the subclass
    // fields.
    super.reset();
    return this;
  }

  /**
   * super.equals covers the base Epoxy state, such as the id. After that, strings, the image and
   * the reply info are compared with equals, primitives with !=, and the listeners, commentInfo
   * and iView only by whether they are null. So two models with the same text but different
   * comment objects, or different click lambdas, are equal, and Epoxy does not rebind the row for
   * that difference alone.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CreaterCenterCommentManagerCommentItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CreaterCenterCommentManagerCommentItem_ that = (CreaterCenterCommentManagerCommentItem_) o;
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
    // Null-safe check used for each object field: two nulls match, while a null and a value do
    // not.
    if (this.avatar != null ? !this.avatar.equals(that.avatar) : that.avatar != null) {
      return false;
    }
    if (this.idType != that.idType) {
      return false;
    }
    if (this.pendant != null ? !this.pendant.equals(that.pendant) : that.pendant != null) {
      return false;
    }
    if (this.nick != null ? !this.nick.equals(that.nick) : that.nick != null) {
      return false;
    }
    if (this.isAuthor != that.isAuthor) {
      return false;
    }
    if (this.isLikeAnim != that.isLikeAnim) {
      return false;
    }
    if (this.isLike != that.isLike) {
      return false;
    }
    if (this.likeNum != null ? !this.likeNum.equals(that.likeNum) : that.likeNum != null) {
      return false;
    }
    if (this.content != null ? !this.content.equals(that.content) : that.content != null) {
      return false;
    }
    if (this.commentImage != null ? !this.commentImage.equals(that.commentImage) : that.commentImage != null) {
      return false;
    }
    if (this.replyInfo != null ? !this.replyInfo.equals(that.replyInfo) : that.replyInfo != null) {
      return false;
    }
    if (this.publishTime != null ? !this.publishTime.equals(that.publishTime) : that.publishTime != null) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    if ((longClickListener == null) != (that.longClickListener == null)) {
      return false;
    }
    if ((commentInfo == null) != (that.commentInfo == null)) {
      return false;
    }
    if ((iView == null) != (that.iView == null)) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals field by field with the usual multiply-by-31 fold, adding 1 or 0 for each field
   * checked only for null, so equal models always hash alike. Example: with base hash h and only
   * the onBind listener set, the first four steps give 31h+1, then 961h+31, then 29791h+961, then
   * 923521h+29791, wrapping on int overflow.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    // idType goes in as its raw int value, with no null case to handle.
    result = 31 * result + idType;
    result = 31 * result + (pendant != null ? pendant.hashCode() : 0);
    result = 31 * result + (nick != null ? nick.hashCode() : 0);
    result = 31 * result + (isAuthor ? 1 : 0);
    result = 31 * result + (isLikeAnim ? 1 : 0);
    result = 31 * result + (isLike ? 1 : 0);
    result = 31 * result + (likeNum != null ? likeNum.hashCode() : 0);
    result = 31 * result + (content != null ? content.hashCode() : 0);
    result = 31 * result + (commentImage != null ? commentImage.hashCode() : 0);
    result = 31 * result + (replyInfo != null ? replyInfo.hashCode() : 0);
    result = 31 * result + (publishTime != null ? publishTime.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (longClickListener != null ? 1 : 0);
    result = 31 * result + (commentInfo != null ? 1 : 0);
    result = 31 * result + (iView != null ? 1 : 0);
    return result;
  }

  /**
   * Prints the value fields and the two click listeners, then appends the superclass text; the
   * four lifecycle listeners are left out.
   */
  @Override
  public String toString() {
    return "CreaterCenterCommentManagerCommentItem_{"
        + "avatar=" + avatar
        + ", idType=" + idType
        + ", pendant=" + pendant
        + ", nick=" + nick
        + ", isAuthor=" + isAuthor
        + ", isLikeAnim=" + isLikeAnim
        + ", isLike=" + isLike
        + ", likeNum=" + likeNum
        + ", content=" + content
        + ", commentImage=" + commentImage
        + ", replyInfo=" + replyInfo
        + ", publishTime=" + publishTime
        + ", listener=" + listener
        + ", longClickListener=" + longClickListener
        + ", commentInfo=" + commentInfo
        + ", iView=" + iView
        + "}"
        + super.toString();
  }
}
