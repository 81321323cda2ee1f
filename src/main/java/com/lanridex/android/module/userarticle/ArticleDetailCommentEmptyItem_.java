/*
 * An Epoxy model for the empty-comments row of the article detail list that adds optional bound,
 * unbound, visibility and click callbacks to ArticleDetailCommentEmptyItem. Callers configure it
 * through chained setters, and each setter calls onMutation before storing its value so Epoxy can
 * detect changes made after the model was added to a controller. When a holder is bound,
 * handlePreBind and handlePostBind check the model is unchanged and fire the bound callback, while
 * unbind and the visibility hooks fire their callbacks around the superclass behaviour. equals and
 * hashCode look only at whether each listener is set, not at which listener it is.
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

public class ArticleDetailCommentEmptyItem_ extends ArticleDetailCommentEmptyItem
    implements GeneratedModel<ArticleDetailCommentEmptyItem.Holder>, ArticleDetailCommentEmptyItemBuilder {
  /**
   * Fired from handlePostBind after every bind with the model, holder and adapter position; null
   * means no callback.
   */
  private OnModelBoundListener<ArticleDetailCommentEmptyItem_, ArticleDetailCommentEmptyItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Fired from unbind after the superclass has finished unbinding the holder; null means no
   * callback.
   */
  private OnModelUnboundListener<ArticleDetailCommentEmptyItem_, ArticleDetailCommentEmptyItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Fired from onVisibilityStateChanged before the superclass handles the new state.
   */
  private OnModelVisibilityStateChangedListener<ArticleDetailCommentEmptyItem_, ArticleDetailCommentEmptyItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ArticleDetailCommentEmptyItem_, ArticleDetailCommentEmptyItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at the moment it is added, giving
    // validateStateHasNotChangedSinceAdded a baseline to compare against during binding.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final ArticleDetailCommentEmptyItem.Holder object, final int position) {
    // Runs before the superclass bind, so a model that was mutated after being added is reported
    // before its data reaches the view.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ArticleDetailCommentEmptyItem.Holder object, int position) {
    // The bound callback runs only after the superclass bind has populated the holder.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This second check catches mutations made inside bind or inside the bound callback itself.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ArticleDetailCommentEmptyItem_ onBind(
      OnModelBoundListener<ArticleDetailCommentEmptyItem_, ArticleDetailCommentEmptyItem.Holder> listener) {
    // onMutation comes before the assignment so that changing a callback on a model already added
    // to a controller is caught like any other change.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ArticleDetailCommentEmptyItem.Holder object) {
    super.unbind(object);
    // Unlike the visibility hooks, the listener is told only after super.unbind, so it sees the
    // holder in its unbound state.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ArticleDetailCommentEmptyItem_ onUnbind(
      OnModelUnboundListener<ArticleDetailCommentEmptyItem_, ArticleDetailCommentEmptyItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ArticleDetailCommentEmptyItem.Holder object) {
    // The callback is notified before the superclass so it observes the state change first.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ArticleDetailCommentEmptyItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticleDetailCommentEmptyItem_, ArticleDetailCommentEmptyItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ArticleDetailCommentEmptyItem.Holder object) {
    // Receives the visible fraction and the pixel size of the visible area in both directions.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ArticleDetailCommentEmptyItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticleDetailCommentEmptyItem_, ArticleDetailCommentEmptyItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ArticleDetailCommentEmptyItem_ listener(
      OnModelClickListener<ArticleDetailCommentEmptyItem_, ArticleDetailCommentEmptyItem.Holder> listener) {
    onMutation();
    // A null listener clears the field; a model-aware listener is wrapped in
    // WrappedEpoxyModelClickListener so it can be stored in the same View.OnClickListener field as
    // a plain one.
    if (listener == null) {
        this.listener = null;
    } else {
        this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ArticleDetailCommentEmptyItem_ listener(View.OnClickListener listener) {
    onMutation();
    // A plain listener is stored as given and replaces any wrapped listener set earlier.
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    // Returns the stored View.OnClickListener, which is the wrapper when the model-aware overload
    // was used.
    return listener;
  }

  /**
   * Each id overload delegates to EpoxyModel and returns this model's own type so chained calls
   * keep access to the setters declared here.
   */
  @Override
  public ArticleDetailCommentEmptyItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ArticleDetailCommentEmptyItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ArticleDetailCommentEmptyItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ArticleDetailCommentEmptyItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ArticleDetailCommentEmptyItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ArticleDetailCommentEmptyItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ArticleDetailCommentEmptyItem_ layout(int layoutRes) {
    // A layout set here takes the place of the default from getDefaultLayout.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ArticleDetailCommentEmptyItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ArticleDetailCommentEmptyItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ArticleDetailCommentEmptyItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ArticleDetailCommentEmptyItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ArticleDetailCommentEmptyItem.Holder createNewHolder(ViewParent parent) {
    // Every view created for this model gets a fresh Holder; the parent view is not used.
    return new ArticleDetailCommentEmptyItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used whenever layout() has not been called.
    return R.layout.item_article_comment_empty;
  }

  @Override
  public ArticleDetailCommentEmptyItem_ reset() {
    // Clears every callback and the click listener before the superclass reset, returning the
    // model to its defaults so it can be configured again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ArticleDetailCommentEmptyItem_)) return false;
    if (!super.equals(o)) return false;
    ArticleDetailCommentEmptyItem_ that = (ArticleDetailCommentEmptyItem_) o;
    // Only presence is compared: two models with different non-null click listeners are equal, so
    // recreating a listener on every rebuild does not count as a change, while adding or removing
    // one does.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals by adding 1 for a set listener and 0 for a null one, so models that are equal
    // also hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the click listener is printed before the superclass description; the other callbacks
    // are left out.
    return "ArticleDetailCommentEmptyItem_{" +
        "listener=" + listener +
        "}" + super.toString();
  }
}
