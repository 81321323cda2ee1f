/*
 * Chainable model for a row that shows a reply count and a comment info object. Each setter calls
 * onMutation, writes the parent's field and returns this. addTo records the model's state once it
 * is in a controller, and handlePreBind and handlePostBind report any change made after that point
 * or during bind. equals and hashCode compare count, info and showCount by value, but the click
 * listener and the four lifecycle callbacks only by whether they are set. Epoxy's diff relies on
 * this to decide when the row must rebind. reset puts every field back to its default so the
 * instance can be filled again.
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
import com.lanridex.android.data.response.ArticleDetailCommentInfo;

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class ArticleDetailCommentMoreReplyItem_ extends ArticleDetailCommentMoreReplyItem implements GeneratedModel<ArticleDetailCommentMoreReplyItem.Holder>, ArticleDetailCommentMoreReplyItemBuilder {
  /**
   * Optional callback run from handlePostBind after each bind. It is set by onBind and stays null
   * unless a caller supplies one.
   */
  private OnModelBoundListener<ArticleDetailCommentMoreReplyItem_, ArticleDetailCommentMoreReplyItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback run from unbind, after the base unbind. It is set by onUnbind.
   */
  private OnModelUnboundListener<ArticleDetailCommentMoreReplyItem_, ArticleDetailCommentMoreReplyItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives each visibility state change before the base class handles it. It is set by
   * onVisibilityStateChanged.
   */
  private OnModelVisibilityStateChangedListener<ArticleDetailCommentMoreReplyItem_, ArticleDetailCommentMoreReplyItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives visible sizes and percentages before the base class handles them. It is set by
   * onVisibilityChanged.
   */
  private OnModelVisibilityChangedListener<ArticleDetailCommentMoreReplyItem_, ArticleDetailCommentMoreReplyItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Right after the base addTo, the model's current hash is recorded. Later mutations and
    // bind-time changes are checked against it.
    addWithDebugValidation(controller);
  }

  @Override
  public ArticleDetailCommentMoreReplyItem_ id(CharSequence key) {
    // Every id overload forwards to the base and returns this typed as the subclass, so chained
    // setters keep the concrete type.
    super.id(key);
    return this;
  }

  @Override
  public ArticleDetailCommentMoreReplyItem_ count(String count) {
    // onMutation runs before the field is written, so a change to a model already in a controller
    // is caught before it takes effect.
    onMutation();
    super.count = count;
    return this;
  }

  public String count() {
    return super.count;
  }

  @Override
  public ArticleDetailCommentMoreReplyItem_ info(ArticleDetailCommentInfo info) {
    onMutation();
    super.info = info;
    return this;
  }

  public ArticleDetailCommentInfo info() {
    return super.info;
  }

  @Override
  public ArticleDetailCommentMoreReplyItem_ listener(OnModelClickListener<ArticleDetailCommentMoreReplyItem_, ArticleDetailCommentMoreReplyItem.Holder> listener) {
    onMutation();
    // A null listener clears the field instead of being wrapped. equals and hashCode then treat
    // the row as having no click handler.
    if (listener == null) {
      super.listener = null;
    } else {
      // The wrapper adapts the model-aware callback to View.OnClickListener. On a click it passes
      // this model, its holder, the clicked view and the current adapter position.
      super.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ArticleDetailCommentMoreReplyItem_ listener(View.OnClickListener listener) {
    onMutation();
    // The listener is stored as given. equals only checks whether a listener is present, so
    // replacing one non-null listener with another does not count as a model change and does not
    // cause a rebind.
    super.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return super.listener;
  }

  @Override
  public ArticleDetailCommentMoreReplyItem_ showCount(boolean showCount) {
    onMutation();
    super.showCount = showCount;
    return this;
  }

  public boolean showCount() {
    return super.showCount;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ArticleDetailCommentMoreReplyItem.Holder object, final int position) {
    // Compares the current hash with the one recorded in addTo. Any setter call in between, for
    // example count("3") after adding, makes this check fail.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ArticleDetailCommentMoreReplyItem.Holder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked again after the bound callback, so changes made inside bind or inside that callback
    // are reported too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ArticleDetailCommentMoreReplyItem_ onBind(OnModelBoundListener<ArticleDetailCommentMoreReplyItem_, ArticleDetailCommentMoreReplyItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ArticleDetailCommentMoreReplyItem.Holder object) {
    // Base unbind runs first, so the unbound callback sees the holder only after the base class
    // has finished with it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ArticleDetailCommentMoreReplyItem_ onUnbind(OnModelUnboundListener<ArticleDetailCommentMoreReplyItem_, ArticleDetailCommentMoreReplyItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ArticleDetailCommentMoreReplyItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The caller's callback fires before the base handling of the new state.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ArticleDetailCommentMoreReplyItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticleDetailCommentMoreReplyItem_, ArticleDetailCommentMoreReplyItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ArticleDetailCommentMoreReplyItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ArticleDetailCommentMoreReplyItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticleDetailCommentMoreReplyItem_, ArticleDetailCommentMoreReplyItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ArticleDetailCommentMoreReplyItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public ArticleDetailCommentMoreReplyItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ArticleDetailCommentMoreReplyItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ArticleDetailCommentMoreReplyItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ArticleDetailCommentMoreReplyItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ArticleDetailCommentMoreReplyItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ArticleDetailCommentMoreReplyItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ArticleDetailCommentMoreReplyItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ArticleDetailCommentMoreReplyItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ArticleDetailCommentMoreReplyItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ArticleDetailCommentMoreReplyItem.Holder createNewHolder(ViewParent parent) {
    return new ArticleDetailCommentMoreReplyItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when no other one was set through layout(int).
    return R.layout.item_article_detail_comment_more_reply;
  }

  @Override
  public ArticleDetailCommentMoreReplyItem_ reset() {
    // All callbacks and data fields return to their Java defaults before the base class resets its
    // own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.count = null;
    this.info = null;
    this.listener = null;
    this.showCount = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof limits equality to this model type, so an object that is not this model type
    // compares unequal.
    if (!(o instanceof ArticleDetailCommentMoreReplyItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ArticleDetailCommentMoreReplyItem_ that = (ArticleDetailCommentMoreReplyItem_) o;
    // Lifecycle callbacks are compared only by whether they are set. Two distinct lambdas with the
    // same effect therefore count as equal.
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
    // Null-safe comparison: two null counts are equal, while null against "0" is not.
    if ((count != null ? !count.equals(that.count) : that.count != null)) {
      return false;
    }
    // info is compared with its own equals method. The row counts as changed only when that method
    // reports a difference.
    if ((info != null ? !info.equals(that.info) : that.info != null)) {
      return false;
    }
    if (((listener == null) != (that.listener == null))) {
      return false;
    }
    if (showCount != that.showCount) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each callback adds 1 when set and 0 when null. This matches the presence-only test in
    // equals, so equal models hash the same.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (count != null ? count.hashCode() : 0);
    result = 31 * result + (info != null ? info.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    // showCount adds 1 or 0 at the last step. Two models that differ only in this flag therefore
    // end with hashes exactly 1 apart.
    result = 31 * result + (showCount ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The text shows the listener object itself, although equals only checks that a listener is
    // present.
    return "ArticleDetailCommentMoreReplyItem_{"
        + "count=" + count
        + ", info=" + info
        + ", listener=" + listener
        + ", showCount=" + showCount
        + "}"
        + super.toString();
  }
}
