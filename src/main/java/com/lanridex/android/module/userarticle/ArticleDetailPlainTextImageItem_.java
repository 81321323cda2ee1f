/*
 * Epoxy list model for an article detail image row, adding chainable setters, Epoxy checks and
 * listener hooks to ArticleDetailPlainTextImageItem. Setters here call onMutation before writing a
 * field. addTo and the pre- and post-bind checks compare the model's state with its state when it
 * was added to a controller, so configure a model fully before adding it. Bind, unbind and
 * visibility events go to the optional listener stored here and to the superclass. equals and
 * hashCode compare the image and only whether each listener is set, which decides when Epoxy sees
 * two models as the same content.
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

public class ArticleDetailPlainTextImageItem_ extends ArticleDetailPlainTextImageItem
    implements GeneratedModel<ArticleDetailPlainTextImageItem.Holder>, ArticleDetailPlainTextImageItemBuilder {
  /**
   * Optional per-model callbacks, set through the onBind, onUnbind and onVisibility setters and
   * cleared by reset; equals and hashCode only look at whether each is null.
   */
  private OnModelBoundListener<ArticleDetailPlainTextImageItem_, ArticleDetailPlainTextImageItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ArticleDetailPlainTextImageItem_, ArticleDetailPlainTextImageItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ArticleDetailPlainTextImageItem_, ArticleDetailPlainTextImageItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ArticleDetailPlainTextImageItem_, ArticleDetailPlainTextImageItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Registers with the controller through the superclass, then adds the debug check that keeps
   * this model's state fixed from here on.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the bind; if the model changed after addTo, the debug check fails with this
   * message and position.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder,
      ArticleDetailPlainTextImageItem.Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound."
        , position);
  }

  /**
   * The bound listener sees the holder after the bind has finished; the check that follows catches
   * any change the bind or the listener made to the model.
   */
  @Override
  public void handlePostBind(ArticleDetailPlainTextImageItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * onMutation comes before the write so that Epoxy can reject setting a listener on a model
   * already added to a controller.
   */
  @Override
  public ArticleDetailPlainTextImageItem_ onBind(
      OnModelBoundListener<ArticleDetailPlainTextImageItem_, ArticleDetailPlainTextImageItem.Holder> listener_) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener_;
    return this;
  }

  /**
   * The superclass unbind runs first, so the unbound listener sees the holder after this model has
   * let go of it.
   */
  @Override
  public void unbind(ArticleDetailPlainTextImageItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ArticleDetailPlainTextImageItem_ onUnbind(
      OnModelUnboundListener<ArticleDetailPlainTextImageItem_, ArticleDetailPlainTextImageItem.Holder> listener_) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener_;
    return this;
  }

  /**
   * The listener is called before the superclass handles the new visibility state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ArticleDetailPlainTextImageItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ArticleDetailPlainTextImageItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticleDetailPlainTextImageItem_, ArticleDetailPlainTextImageItem.Holder> listener_) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener_;
    return this;
  }

  /**
   * Forwards the visible fractions and the visible top and bottom to the listener first, then to
   * the superclass.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleTop, int visibleBottom, ArticleDetailPlainTextImageItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
  }

  @Override
  public ArticleDetailPlainTextImageItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticleDetailPlainTextImageItem_, ArticleDetailPlainTextImageItem.Holder> listener_) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener_;
    return this;
  }

  /**
   * The image takes part in equals and hashCode, so a new image counts as changed content.
   */
  @Override
  public ArticleDetailPlainTextImageItem_ detailImage(ImageInfo detailImage) {
    onMutation();
    this.detailImage = detailImage;
    return this;
  }

  public ImageInfo detailImage() {
    return this.detailImage;
  }

  /**
   * A model-aware listener is wrapped into a plain View.OnClickListener so both overloads store
   * into the one clickListener field; null clears it.
   */
  @Override
  public ArticleDetailPlainTextImageItem_ clickListener(
      OnModelClickListener<ArticleDetailPlainTextImageItem_, ArticleDetailPlainTextImageItem.Holder> listener) {
    onMutation();
    if (listener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  /**
   * Stores the listener unchanged; equals only notes whether one is set, so replacing one listener
   * with another does not make the model differ.
   */
  @Override
  public ArticleDetailPlainTextImageItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  /**
   * The id overloads only narrow the return type to this class so calls can keep chaining; the id
   * itself is set by EpoxyModel.
   */
  @Override
  public ArticleDetailPlainTextImageItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ArticleDetailPlainTextImageItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ArticleDetailPlainTextImageItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ArticleDetailPlainTextImageItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ArticleDetailPlainTextImageItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ArticleDetailPlainTextImageItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Replaces the default layout from getDefaultLayout for this instance.
   */
  @Override
  public ArticleDetailPlainTextImageItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ArticleDetailPlainTextImageItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ArticleDetailPlainTextImageItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ArticleDetailPlainTextImageItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ArticleDetailPlainTextImageItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * Epoxy calls this for each new view holder; the view fields are filled in later, when the
   * holder is bound to its view.
   */
  @Override
  protected ArticleDetailPlainTextImageItem.Holder createNewHolder(ViewParent parent) {
    return new ArticleDetailPlainTextImageItem.Holder();
  }

  /**
   * Layout used when layout(int) was not called.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_article_detail_plain_text;
  }

  /**
   * Clears every field set here before the superclass reset, so a reused model starts with no
   * image, click listener or callbacks.
   */
  @Override
  public ArticleDetailPlainTextImageItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.detailImage = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  /**
   * Listeners compare only by being set or not, while the image compares by ImageInfo.equals; two
   * models with different click listener objects but the same image are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ArticleDetailPlainTextImageItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ArticleDetailPlainTextImageItem_ that = (ArticleDetailPlainTextImageItem_) o;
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
    if (detailImage != null ? !detailImage.equals(that.detailImage) : that.detailImage != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  /**
   * Folds each field into the hash with factor 31; a set listener adds a 1 term, so a lone bound
   * listener adds 31^5 (28629151, wrapping in int arithmetic) over the same model without it.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (detailImage != null ? detailImage.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Prints the image and click listener ahead of the superclass fields.
   */
  @Override
  public String toString() {
    return "ArticleDetailPlainTextImageItem_{"
        + "detailImage=" + detailImage
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }
}
