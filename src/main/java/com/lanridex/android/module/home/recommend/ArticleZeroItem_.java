/*
 * Adds chainable setters and getters to ArticleZeroItem for the article info, the click listener
 * and the unlike listener, plus four optional bound, unbound and visibility callbacks. Every
 * setter calls onMutation before writing, so Epoxy can detect a model that changes after it was
 * added to a controller. handlePreBind and handlePostBind repeat that check around binding. The
 * bind, unbind and visibility hooks forward to the stored callbacks. equals, hashCode and reset
 * cover every field here, but compare only whether each one is set.
 */
package com.lanridex.android.module.home.recommend;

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
import com.lanridex.android.data.response.ArticleDetailInfo;

/**
 * Writes the inherited listener, info and onClickUnLikeListener fields directly and keeps the four
 * lifecycle callbacks itself.
 */
public class ArticleZeroItem_ extends ArticleZeroItem
    implements GeneratedModel<ArticleZeroItem.Holder>, ArticleZeroItemBuilder {
  /**
   * Each callback is optional; null means the matching hook only runs the base behaviour.
   */
  private OnModelBoundListener<ArticleZeroItem_, ArticleZeroItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ArticleZeroItem_, ArticleZeroItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ArticleZeroItem_, ArticleZeroItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ArticleZeroItem_, ArticleZeroItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the model is already registered, then hands the controller over
    // for the debug checks used in handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      ArticleZeroItem.Holder object, final int position) {
    // Throws with this message if any setter ran after the model was added, because bound views
    // would then not match the diffed state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ArticleZeroItem.Holder object, int position) {
    // The bound callback runs after the base bind, so it sees a fully bound holder.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This check comes after the callback, so a callback that mutates the model is caught in the
    // same bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ArticleZeroItem_ onBind(
      OnModelBoundListener<ArticleZeroItem_, ArticleZeroItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ArticleZeroItem.Holder object) {
    // Base unbind runs first, so the unbound callback gets a holder that is already cleared.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ArticleZeroItem_ onUnbind(
      OnModelUnboundListener<ArticleZeroItem_, ArticleZeroItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ArticleZeroItem.Holder object) {
    // The callback runs before the base handling, for both visibility hooks.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ArticleZeroItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticleZeroItem_, ArticleZeroItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ArticleZeroItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ArticleZeroItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticleZeroItem_, ArticleZeroItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ArticleZeroItem_ listener(
      OnModelClickListener<ArticleZeroItem_, ArticleZeroItem.Holder> listener) {
    onMutation();
    // Null clears the click listener. Otherwise the model-aware listener is wrapped into a plain
    // View.OnClickListener and stored in the same field, so this overload and the next replace
    // each other.
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ArticleZeroItem_ listener(View.OnClickListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  /**
   * Returns the stored View.OnClickListener, which is the wrapper if the model-aware overload was
   * used, not the listener passed in.
   */
  public View.OnClickListener listener() {
    return this.listener;
  }

  @Override
  public ArticleZeroItem_ info(
      ArticleDetailInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  public ArticleDetailInfo info() {
    return this.info;
  }

  @Override
  public ArticleZeroItem_ onClickUnLikeListener(
      OnClickUnLikeListener onClickUnLikeListener) {
    onMutation();
    this.onClickUnLikeListener = onClickUnLikeListener;
    return this;
  }

  public OnClickUnLikeListener onClickUnLikeListener() {
    return this.onClickUnLikeListener;
  }

  @Override
  public ArticleZeroItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ArticleZeroItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ArticleZeroItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ArticleZeroItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ArticleZeroItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ArticleZeroItem_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ArticleZeroItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ArticleZeroItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ArticleZeroItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ArticleZeroItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ArticleZeroItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ArticleZeroItem.Holder createNewHolder(ViewParent parent) {
    // A new empty holder is made for each created view; the parent is not used.
    return new ArticleZeroItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used only when layout() was never called.
    return R.layout.item_start_article_list_zero;
  }

  @Override
  @SuppressWarnings({ "unchecked", "MixedMutableAndImmutable" })
  public ArticleZeroItem_ reset() {
    // Clears every field here before the base reset, so a reused model starts with no info and no
    // callbacks.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.listener = null;
    this.info = null;
    this.onClickUnLikeListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ArticleZeroItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ArticleZeroItem_ that = (ArticleZeroItem_) o;
    // Only nullness is compared: two models whose info objects differ but are both non-null are
    // equal here, if super.equals agrees.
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
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    if ((info == null) != (that.info == null)) {
      return false;
    }
    if ((onClickUnLikeListener == null) != (that.onClickUnLikeListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals by adding 1 or 0 per field. Example: if super.hashCode() were 0 and only info
    // were set, the result would be 1 after the info step and 31 after the last step.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (info != null ? 1 : 0);
    result = 31 * result + (onClickUnLikeListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only the three content fields, followed by the base description.
    return "ArticleZeroItem_{"
        + "listener=" + listener
        + ", info=" + info
        + ", onClickUnLikeListener=" + onClickUnLikeListener
        + "}"
        + super.toString();
  }
}
