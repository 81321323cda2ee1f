/*
 * Concrete model that a list controller creates for an article picture row. Each setter first
 * calls onMutation, so the model must be fully configured before addTo. addTo records the model's
 * hash, and the pre-bind and post-bind hooks compare against it. As a result, a change made after
 * adding, or during bind, is reported. Bind, unbind and visibility events are also passed to
 * optional per-model listeners. equals and hashCode decide when a list diff rebinds the row.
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
import com.lanridex.android.data.response.ImageInfo;

/**
 * Generated file. Do not modify! */
public class ArticleDetailImageItem_ extends ArticleDetailImageItem implements GeneratedModel<ArticleDetailImageItem.Holder>, ArticleDetailImageItemBuilder {
  /**
   * Optional hook called from handlePostBind. Only whether it is set counts in equals and
   * hashCode, which holds for all four listener fields.
   */
  private OnModelBoundListener<ArticleDetailImageItem_, ArticleDetailImageItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ArticleDetailImageItem_, ArticleDetailImageItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ArticleDetailImageItem_, ArticleDetailImageItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ArticleDetailImageItem_, ArticleDetailImageItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ArticleDetailImageItem_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // super.addTo has already added the model. This call takes the hash that the later validate
    // calls compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ArticleDetailImageItem.Holder object, final int position) {
    // Checks the current hash against the one taken at addTo, catching a field changed after the
    // model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ArticleDetailImageItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The bound listener runs once bind has filled the holder, and gets the adapter position of
      // this bind.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Checked again after the listener, so a change made by bind or by the bound listener is
    // caught too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ArticleDetailImageItem_ onBind(OnModelBoundListener<ArticleDetailImageItem_, ArticleDetailImageItem.Holder> listener) {
    // onMutation reports a change made after the model was added to a controller. Every setter
    // below starts the same way, so listeners and data must be set before addTo.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ArticleDetailImageItem.Holder object) {
    // The base unbind runs before the unbound listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ArticleDetailImageItem_ onUnbind(OnModelUnboundListener<ArticleDetailImageItem_, ArticleDetailImageItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ArticleDetailImageItem.Holder object) {
    // The listener hears of the new visibility state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ArticleDetailImageItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ArticleDetailImageItem_, ArticleDetailImageItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ArticleDetailImageItem.Holder object) {
    // The listener gets the visible fractions and pixel sizes before the base class sees them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ArticleDetailImageItem_ onVisibilityChanged(OnModelVisibilityChangedListener<ArticleDetailImageItem_, ArticleDetailImageItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ArticleDetailImageItem_ imageUrl(ImageInfo imageUrl) {
    // A new picture changes equals and hashCode, so the next diff rebinds the row.
    onMutation();
    this.imageUrl = imageUrl;
    return this;
  }

  /**
   * Getter named like the setter. It returns the field with no mutation check.
   */
  public ImageInfo imageUrl() {
    return imageUrl;
  }

  @Override
  public ArticleDetailImageItem_ clickListener(OnModelClickListener<ArticleDetailImageItem_, ArticleDetailImageItem.Holder> clickListener) {
    onMutation();
    // Null clears the listener instead of wrapping null. Otherwise the wrapper turns the
    // model-aware listener into a View.OnClickListener that also passes this model and its holder.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public ArticleDetailImageItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // The plain listener is kept as given, and the holder receives it at the next bind.
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public ArticleDetailImageItem_ id(long id) {
    // Each id overload only narrows the return type, so chained calls keep access to the setters
    // above.
    super.id(id);
    return this;
  }

  @Override
  public ArticleDetailImageItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ArticleDetailImageItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ArticleDetailImageItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ArticleDetailImageItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ArticleDetailImageItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ArticleDetailImageItem_ layout(int layoutRes) {
    // This layout replaces getDefaultLayout's value for this model.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ArticleDetailImageItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ArticleDetailImageItem_ show() {
    // show, show(boolean) and hide set the base class's visibility flag and return this class for
    // chaining.
    super.show();
    return this;
  }

  @Override
  public ArticleDetailImageItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ArticleDetailImageItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ArticleDetailImageItem.Holder createNewHolder(ViewParent parent) {
    // The holder starts empty. Its views are bound from the inflated item view before the first
    // bind.
    return new ArticleDetailImageItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used whenever layout() was not called.
    return R.layout.item_article_detail_image;
  }

  @Override
  public ArticleDetailImageItem_ reset() {
    // All four listeners and both data fields are cleared before super.reset resets the base
    // state, such as the id.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.imageUrl = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ArticleDetailImageItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ArticleDetailImageItem_ that = (ArticleDetailImageItem_) o;
    // Listeners compare only by being set or not. Two models with different non-null listeners are
    // equal, so replacing one listener with another does not by itself rebind the row.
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
    // The picture compares through ImageInfo.equals, and two nulls count as equal.
    if ((imageUrl != null ? !imageUrl.equals(that.imageUrl) : that.imageUrl != null)) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each flag or field hash is folded in as 31 * result + value, in int arithmetic that wraps on
    // overflow. Example: with a base hash of 0 and only the bound listener set, the steps give 1,
    // 31, 961, 29791, then 923521 for a null picture, and 28629151 with no click listener.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageUrl != null ? imageUrl.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four listener hooks are left out of this text, and the base model's own text follows the
    // closing brace.
    return "ArticleDetailImageItem_{"
        + "imageUrl=" + imageUrl + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }
}
