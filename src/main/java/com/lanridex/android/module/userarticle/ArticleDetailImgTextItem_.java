/*
 * Concrete model that a list controller creates for an article picture-with-caption row. Every
 * setter calls onMutation first, so all fields must be set before addTo. addTo takes a hash of the
 * model, and the checks before and after bind compare against it to catch later changes. Bind,
 * unbind and visibility events also go to optional per-model listeners. equals and hashCode decide
 * when a diff rebinds the row.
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
public class ArticleDetailImgTextItem_ extends ArticleDetailImgTextItem implements GeneratedModel<ArticleDetailImgTextItem.Holder>, ArticleDetailImgTextItemBuilder {
  /**
   * Optional hook called from handlePostBind. Only whether it is set counts in equals and
   * hashCode, as with the other three listener fields.
   */
  private OnModelBoundListener<ArticleDetailImgTextItem_, ArticleDetailImgTextItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ArticleDetailImgTextItem_, ArticleDetailImgTextItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ArticleDetailImgTextItem_, ArticleDetailImgTextItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ArticleDetailImgTextItem_, ArticleDetailImgTextItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ArticleDetailImgTextItem_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // super.addTo has already added the model. This records the hash that the validate calls
    // compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ArticleDetailImgTextItem.Holder object, final int position) {
    // Compares the current hash with the one recorded at addTo, so a setter called after adding is
    // caught before bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ArticleDetailImgTextItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // Runs after bind has filled the picture and caption, with the adapter position of this
      // bind.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Repeated after the listener, so a bind or listener that edits the model is reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ArticleDetailImgTextItem_ onBind(OnModelBoundListener<ArticleDetailImgTextItem_, ArticleDetailImgTextItem.Holder> listener) {
    // onMutation reports a change made after the model joined a controller. Every setter below
    // starts the same way.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ArticleDetailImgTextItem.Holder object) {
    // The base unbind runs before the unbound listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ArticleDetailImgTextItem_ onUnbind(OnModelUnboundListener<ArticleDetailImgTextItem_, ArticleDetailImgTextItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ArticleDetailImgTextItem.Holder object) {
    // The listener hears of the new visibility state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ArticleDetailImgTextItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ArticleDetailImgTextItem_, ArticleDetailImgTextItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ArticleDetailImgTextItem.Holder object) {
    // The listener gets the visible fractions and pixel sizes before the base class sees them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ArticleDetailImgTextItem_ onVisibilityChanged(OnModelVisibilityChangedListener<ArticleDetailImgTextItem_, ArticleDetailImgTextItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ArticleDetailImgTextItem_ imageInfo(ImageInfo imageInfo) {
    // A new picture changes equals and hashCode, so the next diff rebinds the row.
    onMutation();
    this.imageInfo = imageInfo;
    return this;
  }

  /**
   * Getter named like the setter, with no mutation check.
   */
  public ImageInfo imageInfo() {
    return imageInfo;
  }

  @Override
  public ArticleDetailImgTextItem_ content(String content) {
    // A new caption likewise counts as a change in equals and hashCode.
    onMutation();
    this.content = content;
    return this;
  }

  public String content() {
    return content;
  }

  @Override
  public ArticleDetailImgTextItem_ clickListener(OnModelClickListener<ArticleDetailImgTextItem_, ArticleDetailImgTextItem.Holder> clickListener) {
    onMutation();
    // Null clears the listener rather than wrapping null. Otherwise the wrapper adapts the
    // model-aware listener into a View.OnClickListener that also passes this model and its holder.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public ArticleDetailImgTextItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // The plain listener is kept as given, and the holder gets it at the next bind.
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public ArticleDetailImgTextItem_ id(long id) {
    // The id overloads only narrow the return type, so chained calls can continue with the setters
    // above.
    super.id(id);
    return this;
  }

  @Override
  public ArticleDetailImgTextItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ArticleDetailImgTextItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ArticleDetailImgTextItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ArticleDetailImgTextItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ArticleDetailImgTextItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ArticleDetailImgTextItem_ layout(int layoutRes) {
    // This layout replaces getDefaultLayout's value for this model.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ArticleDetailImgTextItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ArticleDetailImgTextItem_ show() {
    // show, show(boolean) and hide set the base class's visibility flag and return this class for
    // chaining.
    super.show();
    return this;
  }

  @Override
  public ArticleDetailImgTextItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ArticleDetailImgTextItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ArticleDetailImgTextItem.Holder createNewHolder(ViewParent parent) {
    // The holder starts empty. Its views are bound from the inflated item view before the first
    // bind.
    return new ArticleDetailImgTextItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used whenever layout() was not called.
    return R.layout.item_article_detail_img_text;
  }

  @Override
  public ArticleDetailImgTextItem_ reset() {
    // The four listeners and three data fields are cleared before super.reset resets the base
    // state, such as the id.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.imageInfo = null;
    this.content = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ArticleDetailImgTextItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ArticleDetailImgTextItem_ that = (ArticleDetailImgTextItem_) o;
    // Listeners compare only by being set or not. Two models with different non-null listeners are
    // equal, so a listener swap alone does not rebind the row.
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
    // The picture and caption compare by value through equals, and a null matches only null.
    if ((imageInfo != null ? !imageInfo.equals(that.imageInfo) : that.imageInfo != null)) {
      return false;
    }
    if ((content != null ? !content.equals(that.content) : that.content != null)) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each value is folded in as 31 * result + value, in int arithmetic that wraps on overflow.
    // Example: with a base hash of 0 and only the caption "a" set, the result stays 0 through the
    // picture, becomes 97 with the caption, and ends at 3007 with no click listener.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageInfo != null ? imageInfo.hashCode() : 0);
    result = 31 * result + (content != null ? content.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listener hooks are left out of this text, and the base model's own text follows the
    // closing brace.
    return "ArticleDetailImgTextItem_{"
        + "imageInfo=" + imageInfo + ", content=" + content + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }
}
