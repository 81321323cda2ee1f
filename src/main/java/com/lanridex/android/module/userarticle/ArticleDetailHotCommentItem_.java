/*
 * Chainable model for a highlighted comment row. It carries a tag, nick, uid, content, like count,
 * like state, an ArticleDetailInfo.RecComment, an IView and an index, plus click and long-click
 * listeners. Setters run onMutation, write the parent's field and return this. addTo records the
 * state so handlePreBind and handlePostBind can report changes made after adding or during bind.
 * equals and hashCode compare the data fields by value, and iView with its equals method, but the
 * two listeners and the four lifecycle callbacks only by whether they are set. reset clears every
 * field so the instance can be reused.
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
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.lanridex.android.R;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.ArticleDetailInfo;

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class ArticleDetailHotCommentItem_ extends ArticleDetailHotCommentItem implements GeneratedModel<ArticleDetailHotCommentItem.Holder>, ArticleDetailHotCommentItemBuilder {
  /**
   * Optional callback run in handlePostBind after each bind. It is set through onBind.
   */
  private OnModelBoundListener<ArticleDetailHotCommentItem_, ArticleDetailHotCommentItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback run after the base unbind. It is set through onUnbind.
   */
  private OnModelUnboundListener<ArticleDetailHotCommentItem_, ArticleDetailHotCommentItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional observer of visibility state changes, called before the base class.
   */
  private OnModelVisibilityStateChangedListener<ArticleDetailHotCommentItem_, ArticleDetailHotCommentItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional observer of visible size and percentage changes, called before the base class.
   */
  private OnModelVisibilityChangedListener<ArticleDetailHotCommentItem_, ArticleDetailHotCommentItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The hash is recorded once the model is in the controller. Later setter calls are then caught
    // by onMutation or by the bind-time checks.
    addWithDebugValidation(controller);
  }

  @Override
  public ArticleDetailHotCommentItem_ id(CharSequence key) {
    // This id overload and the others below delegate to the base and return this typed as the
    // subclass for chaining.
    super.id(key);
    return this;
  }

  @Override
  public ArticleDetailHotCommentItem_ clickListener(OnModelClickListener<ArticleDetailHotCommentItem_, ArticleDetailHotCommentItem.Holder> clickListener) {
    // onMutation runs before the write, so a model already added to a controller is not silently
    // changed.
    onMutation();
    // A null callback clears the field. equals then sees no click listener.
    if (clickListener == null) {
      super.clickListener = null;
    } else {
      // The wrapper adapts the model-aware callback to View.OnClickListener. It passes this model,
      // its holder, the clicked view and the adapter position.
      super.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public ArticleDetailHotCommentItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // A plain listener is kept as given, and equals only records that one is present.
    super.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return super.clickListener;
  }

  @Override
  public ArticleDetailHotCommentItem_ longClickListener(OnModelLongClickListener<ArticleDetailHotCommentItem_, ArticleDetailHotCommentItem.Holder> longClickListener) {
    onMutation();
    // A null long-click callback clears the field instead of being wrapped.
    if (longClickListener == null) {
      super.longClickListener = null;
    } else {
      // The same wrapper class adapts the model-aware long-click callback to
      // View.OnLongClickListener. The callback's boolean result becomes the long-click result,
      // which tells Android whether the press was consumed.
      super.longClickListener = new WrappedEpoxyModelClickListener<>(longClickListener);
    }
    return this;
  }

  @Override
  public ArticleDetailHotCommentItem_ longClickListener(View.OnLongClickListener longClickListener) {
    onMutation();
    // Stored as given. Replacing one non-null long-click listener with another does not make the
    // model unequal.
    super.longClickListener = longClickListener;
    return this;
  }

  public View.OnLongClickListener longClickListener() {
    return super.longClickListener;
  }

  @Override
  public ArticleDetailHotCommentItem_ hotTag(String hotTag) {
    onMutation();
    super.hotTag = hotTag;
    return this;
  }

  public String hotTag() {
    return super.hotTag;
  }

  @Override
  public ArticleDetailHotCommentItem_ nick(String nick) {
    onMutation();
    super.nick = nick;
    return this;
  }

  public String nick() {
    return super.nick;
  }

  @Override
  public ArticleDetailHotCommentItem_ uid(long uid) {
    onMutation();
    // uid is a long. hashCode folds its two 32-bit halves together, so it is compared exactly in
    // equals but can collide in the hash.
    super.uid = uid;
    return this;
  }

  public long uid() {
    return super.uid;
  }

  @Override
  public ArticleDetailHotCommentItem_ content(String content) {
    onMutation();
    super.content = content;
    return this;
  }

  public String content() {
    return super.content;
  }

  @Override
  public ArticleDetailHotCommentItem_ likeNum(String likeNum) {
    onMutation();
    // likeNum is held as text, so equals compares strings: "10" and "010" count as different
    // values.
    super.likeNum = likeNum;
    return this;
  }

  public String likeNum() {
    return super.likeNum;
  }

  @Override
  public ArticleDetailHotCommentItem_ isLike(boolean isLike) {
    onMutation();
    // isLike is a plain boolean, compared directly and reset to false.
    super.isLike = isLike;
    return this;
  }

  public boolean isLike() {
    return super.isLike;
  }

  @Override
  public ArticleDetailHotCommentItem_ recComment(ArticleDetailInfo.RecComment recComment) {
    onMutation();
    // recComment is compared through its own equals. A new but equal-looking object counts as
    // unchanged only if that method says so.
    super.recComment = recComment;
    return this;
  }

  public ArticleDetailInfo.RecComment recComment() {
    return super.recComment;
  }

  @Override
  public ArticleDetailHotCommentItem_ iView(IView iView) {
    onMutation();
    // Unlike the listeners, iView takes part in equals and hashCode through its own methods.
    // Passing a different IView instance can therefore change the model's identity.
    super.iView = iView;
    return this;
  }

  public IView iView() {
    return super.iView;
  }

  @Override
  public ArticleDetailHotCommentItem_ index(int index) {
    onMutation();
    // index is a plain int, so two rows that differ only in index are unequal and the changed one
    // is rebound.
    super.index = index;
    return this;
  }

  public int index() {
    return super.index;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ArticleDetailHotCommentItem.Holder object, final int position) {
    // Fails when the current hash no longer matches the one recorded in addTo. For example,
    // calling content("x") after adding triggers it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ArticleDetailHotCommentItem.Holder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound callback runs after the model's own bind work.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked again after the callback, so changes made during bind or by the callback are
    // reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ArticleDetailHotCommentItem_ onBind(OnModelBoundListener<ArticleDetailHotCommentItem_, ArticleDetailHotCommentItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ArticleDetailHotCommentItem.Holder object) {
    // Base unbind completes before the unbound callback is invoked.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ArticleDetailHotCommentItem_ onUnbind(OnModelUnboundListener<ArticleDetailHotCommentItem_, ArticleDetailHotCommentItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ArticleDetailHotCommentItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The caller's callback receives the new state before the base class does.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ArticleDetailHotCommentItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticleDetailHotCommentItem_, ArticleDetailHotCommentItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ArticleDetailHotCommentItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Same order for size-based visibility: the callback first, then the base class.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ArticleDetailHotCommentItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticleDetailHotCommentItem_, ArticleDetailHotCommentItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ArticleDetailHotCommentItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public ArticleDetailHotCommentItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ArticleDetailHotCommentItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ArticleDetailHotCommentItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ArticleDetailHotCommentItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ArticleDetailHotCommentItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ArticleDetailHotCommentItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ArticleDetailHotCommentItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ArticleDetailHotCommentItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ArticleDetailHotCommentItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ArticleDetailHotCommentItem.Holder createNewHolder(ViewParent parent) {
    // A new holder is created for each view the adapter inflates.
    return new ArticleDetailHotCommentItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Default layout, used unless layout(int) set another one.
    return R.layout.item_article_detail_hot_comment;
  }

  @Override
  public ArticleDetailHotCommentItem_ reset() {
    // Callbacks, listeners and data fields are reset to their Java defaults before the base class
    // resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.clickListener = null;
    this.longClickListener = null;
    this.hotTag = null;
    this.nick = null;
    this.uid = 0;
    this.content = null;
    this.likeNum = null;
    this.isLike = false;
    this.recComment = null;
    this.iView = null;
    this.index = 0;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Only this model type can compare equal. Any object that is not this model type returns
    // false.
    if (!(o instanceof ArticleDetailHotCommentItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ArticleDetailHotCommentItem_ that = (ArticleDetailHotCommentItem_) o;
    // Lifecycle callbacks are compared only by whether they are set.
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
    // Both listeners are compared by presence, so swapping in a different listener alone does not
    // trigger a rebind.
    if (((clickListener == null) != (that.clickListener == null))) {
      return false;
    }
    if (((longClickListener == null) != (that.longClickListener == null))) {
      return false;
    }
    if ((hotTag != null ? !hotTag.equals(that.hotTag) : that.hotTag != null)) {
      return false;
    }
    if ((nick != null ? !nick.equals(that.nick) : that.nick != null)) {
      return false;
    }
    // uid is compared as a full long value here, while the hash uses the folded value below.
    if (uid != that.uid) {
      return false;
    }
    if ((content != null ? !content.equals(that.content) : that.content != null)) {
      return false;
    }
    if ((likeNum != null ? !likeNum.equals(that.likeNum) : that.likeNum != null)) {
      return false;
    }
    if (isLike != that.isLike) {
      return false;
    }
    if ((recComment != null ? !recComment.equals(that.recComment) : that.recComment != null)) {
      return false;
    }
    // iView uses its own equals. If IView keeps Object identity, two models holding different
    // IView objects are unequal even when all other fields match.
    if ((iView != null ? !iView.equals(that.iView) : that.iView != null)) {
      return false;
    }
    // index is compared directly, so the same comment at a new index counts as changed.
    if (index != that.index) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each callback contributes 1 when set and 0 when null, matching the presence-only tests in
    // equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (longClickListener != null ? 1 : 0);
    result = 31 * result + (hotTag != null ? hotTag.hashCode() : 0);
    result = 31 * result + (nick != null ? nick.hashCode() : 0);
    // The XOR folds the two halves of uid into one int. For example, uid 5 gives 5, while uid
    // 4294967297 has both halves equal to 1 and gives 0, the same term as uid 0.
    result = 31 * result + (int) (uid ^ (uid >>> 32));
    result = 31 * result + (content != null ? content.hashCode() : 0);
    result = 31 * result + (likeNum != null ? likeNum.hashCode() : 0);
    result = 31 * result + (isLike ? 1 : 0);
    result = 31 * result + (recComment != null ? recComment.hashCode() : 0);
    // iView's own hashCode is used, consistent with comparing it through equals.
    result = 31 * result + (iView != null ? iView.hashCode() : 0);
    // index is added as is: with the running result r, index 4 gives 31*r + 4.
    result = 31 * result + index;
    return result;
  }

  @Override
  public String toString() {
    // The listener objects are printed directly, even though equals only checks whether they are
    // present.
    return "ArticleDetailHotCommentItem_{"
        + "clickListener=" + clickListener
        + ", longClickListener=" + longClickListener
        + ", hotTag=" + hotTag
        + ", nick=" + nick
        + ", uid=" + uid
        + ", content=" + content
        + ", likeNum=" + likeNum
        + ", isLike=" + isLike
        + ", recComment=" + recComment
        + ", iView=" + iView
        + ", index=" + index
        + "}"
        + super.toString();
  }
}
