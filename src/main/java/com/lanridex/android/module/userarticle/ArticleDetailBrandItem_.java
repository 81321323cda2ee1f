/*
 * An Epoxy list model for a brand row in an article detail screen, holding a title, brand picture,
 * video flag, click listener and brand, each set through a chainable setter. Every setter calls
 * onMutation before assigning, so Epoxy can report a change made after the model was added to a
 * controller. The model is checked at three points: addTo registers it with the controller, and
 * handlePreBind and handlePostBind check that its state has not changed since then. Optional
 * bound, unbound and visibility listeners are stored here and called around the superclass
 * callbacks. equals and hashCode decide whether Epoxy sees two models as the same content.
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
import com.lanridex.android.data.response.BrandInfo;
import com.lanridex.android.data.response.ImageInfo;

public class ArticleDetailBrandItem_ extends ArticleDetailBrandItem implements GeneratedModel<ArticleDetailBrandItem.Holder>, ArticleDetailBrandItemBuilder {
  /**
   * These four listener fields stay null until their setters run, and reset sets them back to
   * null; equals and hashCode look only at whether each one is null, so replacing one non-null
   * listener with another is not seen as a model change.
   */
  private OnModelBoundListener<ArticleDetailBrandItem_, ArticleDetailBrandItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ArticleDetailBrandItem_, ArticleDetailBrandItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ArticleDetailBrandItem_, ArticleDetailBrandItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ArticleDetailBrandItem_, ArticleDetailBrandItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model to the controller first; addWithDebugValidation then gives the
    // later validateStateHasNotChangedSinceAdded checks the add-time state to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, ArticleDetailBrandItem.Holder object,
      final int position) {
    // If a setter ran after addTo, the state no longer matches the add-time state, and the check
    // fails with this message before the view is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ArticleDetailBrandItem.Holder object, int position) {
    // The bound listener runs after the superclass bind. The validation comes after the listener,
    // so it also catches a listener that changes the model while handling the bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ArticleDetailBrandItem_ onBind(
      OnModelBoundListener<ArticleDetailBrandItem_, ArticleDetailBrandItem.Holder> listener) {
    // onMutation comes before the assignment in every setter in this class, so a setter called on
    // a model already added to a controller is reported instead of quietly changing a bound model.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ArticleDetailBrandItem.Holder object) {
    // The superclass unbind runs before the unbound listener is notified, unlike the visibility
    // callbacks below, which notify their listener first.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ArticleDetailBrandItem_ onUnbind(
      OnModelUnboundListener<ArticleDetailBrandItem_, ArticleDetailBrandItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ArticleDetailBrandItem.Holder object) {
    // The listener receives this model, the holder and the raw visibility state, and only then
    // does the superclass handle the change.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ArticleDetailBrandItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ArticleDetailBrandItem_, ArticleDetailBrandItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ArticleDetailBrandItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ArticleDetailBrandItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ArticleDetailBrandItem_, ArticleDetailBrandItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ArticleDetailBrandItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public ArticleDetailBrandItem_ brandPic(ImageInfo brandPic) {
    onMutation();
    this.brandPic = brandPic;
    return this;
  }

  public ImageInfo brandPic() {
    return brandPic;
  }

  @Override
  public ArticleDetailBrandItem_ isVideo(boolean isVideo) {
    onMutation();
    this.isVideo = isVideo;
    return this;
  }

  public boolean isVideo() {
    return isVideo;
  }

  @Override
  public ArticleDetailBrandItem_ listener(
      OnModelClickListener<ArticleDetailBrandItem_, ArticleDetailBrandItem.Holder> listener) {
    onMutation();
    // Null clears the click listener. Any other value is wrapped into a plain View.OnClickListener
    // and stored in the same field as the other overload uses, so whichever listener setter runs
    // last wins.
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ArticleDetailBrandItem_ listener(View.OnClickListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return listener;
  }

  @Override
  public ArticleDetailBrandItem_ brand(BrandInfo brand) {
    onMutation();
    this.brand = brand;
    return this;
  }

  public BrandInfo brand() {
    return brand;
  }

  /**
   * Each id overload only delegates to the superclass and narrows the return type to this class,
   * so calls can be chained.
   */
  @Override
  public ArticleDetailBrandItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ArticleDetailBrandItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ArticleDetailBrandItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ArticleDetailBrandItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ArticleDetailBrandItem_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ArticleDetailBrandItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless layout(int) has set another resource.
    return R.layout.item_article_brand;
  }

  @Override
  public ArticleDetailBrandItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ArticleDetailBrandItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ArticleDetailBrandItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ArticleDetailBrandItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ArticleDetailBrandItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ArticleDetailBrandItem.Holder createNewHolder(ViewParent parent) {
    // Each new view holder is created with no arguments; the parent view is not used here.
    return new ArticleDetailBrandItem.Holder();
  }

  @Override
  public ArticleDetailBrandItem_ reset() {
    // reset returns every field declared for this model to its default (null, or false for
    // isVideo) before the superclass reset, leaving the model unconfigured.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.title = null;
    this.brandPic = null;
    this.isVideo = false;
    this.listener = null;
    this.brand = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ArticleDetailBrandItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ArticleDetailBrandItem_ that = (ArticleDetailBrandItem_) o;
    // The listeners are compared only by whether each one is present, matching the 1-or-0 terms in
    // hashCode.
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
    // title and brandPic are compared by value, and a null value equals only null.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (brandPic != null ? !brandPic.equals(that.brandPic) : that.brandPic != null) {
      return false;
    }
    if (isVideo != that.isVideo) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    // brand is compared only by whether it is present. Two models whose non-null brands differ are
    // therefore equal when every other field matches, so a change of brand alone does not count as
    // a content change.
    if ((brand == null) != (that.brand == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The hash starts from the superclass hash and multiplies by 31 before adding each field's
    // term, so it follows equals field by field. A presence-only field adds 1 when set and 0 when
    // null, for example 1 for any non-null listener, whatever listener it is.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (brandPic != null ? brandPic.hashCode() : 0);
    result = 31 * result + (isVideo ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    result = 31 * result + (brand != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The fields of this class come first, followed by the superclass's own string.
    return "ArticleDetailBrandItem_{" +
        "title=" + title +
        ", brandPic=" + brandPic +
        ", isVideo=" + isVideo +
        ", listener=" + listener +
        ", brand=" + brand +
        "}" + super.toString();
  }
}
