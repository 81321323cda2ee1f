/*
 * Concrete Epoxy model for the content item. It implements the builder setters, stores four
 * optional lifecycle listeners, and supplies the holder and default layout. Field and listener
 * setters call onMutation before writing. The bind hooks check that the model's state has not
 * changed since it was added to a controller, or during the bind itself. reset returns every field
 * to its default. equals and hashCode compare data fields by value but listeners and info only by
 * whether they are set.
 */
package com.lanridex.android.module.publish.imgtext;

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

public class PubImageTextContentItem_ extends PubImageTextContentItem implements GeneratedModel<PubImageTextContentItem.Holder>, PubImageTextContentItemBuilder {
  /**
   * The four listeners are optional; null means the matching callback is skipped.
   */
  private OnModelBoundListener<PubImageTextContentItem_, PubImageTextContentItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<PubImageTextContentItem_, PubImageTextContentItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PubImageTextContentItem_, PubImageTextContentItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PubImageTextContentItem_, PubImageTextContentItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public PubImageTextContentItem_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model for debug checks on top of the normal add, so later changes to a model
    // that has already been added can be caught.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, PubImageTextContentItem.Holder object, final int position) {
    // Fails if any state changed between the add and this bind, with the given message and
    // position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(PubImageTextContentItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // Runs the bound listener before the check below, so a listener that changes the model makes
      // that check fail.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PubImageTextContentItem_ onBind(OnModelBoundListener<PubImageTextContentItem_, PubImageTextContentItem.Holder> listener) {
    // onMutation comes before the write, so Epoxy can notice a change made after the model was
    // added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PubImageTextContentItem.Holder object) {
    // The superclass unbind runs first, then the optional unbound listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PubImageTextContentItem_ onUnbind(OnModelUnboundListener<PubImageTextContentItem_, PubImageTextContentItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PubImageTextContentItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is notified before the superclass handler runs, and the same order holds in
      // onVisibilityChanged.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PubImageTextContentItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PubImageTextContentItem_, PubImageTextContentItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PubImageTextContentItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PubImageTextContentItem_ onVisibilityChanged(OnModelVisibilityChangedListener<PubImageTextContentItem_, PubImageTextContentItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PubImageTextContentItem_ imageInfo(ImageInfo imageInfo) {
    onMutation();
    this.imageInfo = imageInfo;
    return this;
  }

  public ImageInfo imageInfo() {
    return imageInfo;
  }

  @Override
  public PubImageTextContentItem_ content(String content) {
    onMutation();
    this.content = content;
    return this;
  }

  public String content() {
    return content;
  }

  @Override
  public PubImageTextContentItem_ index(int index) {
    onMutation();
    this.index = index;
    return this;
  }

  public int index() {
    return index;
  }

  @Override
  public PubImageTextContentItem_ clickListener(
      OnModelClickListener<PubImageTextContentItem_, PubImageTextContentItem.Holder> clickListener) {
    onMutation();
    // Null clears the listener. Otherwise the model-aware callback is wrapped so it can be stored
    // as a plain View.OnClickListener in the shared clickListener field.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public PubImageTextContentItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // The plain listener is stored as given and replaces any wrapped listener set before.
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public PubImageTextContentItem_ info(ImgTextContentInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  public ImgTextContentInfo info() {
    return info;
  }

  @Override
  public PubImageTextContentItem_ id(long id) {
    // Each id, layout and span-size override only delegates to the superclass and returns this
    // typed as the generated class, so chains keep their builder type.
    super.id(id);
    return this;
  }

  @Override
  public PubImageTextContentItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PubImageTextContentItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PubImageTextContentItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PubImageTextContentItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PubImageTextContentItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PubImageTextContentItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PubImageTextContentItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  /**
   * show, show(boolean) and hide delegate visibility to the superclass and return this for
   * chaining.
   */
  @Override
  public PubImageTextContentItem_ show() {
    super.show();
    return this;
  }

  @Override
  public PubImageTextContentItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PubImageTextContentItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected PubImageTextContentItem.Holder createNewHolder(ViewParent parent) {
    // Returns an empty holder; its view fields are filled later through the holder's bindView.
    return new PubImageTextContentItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when no layout(int) call overrides it.
    return R.layout.item_pub_imgtxt_content;
  }

  @Override
  public PubImageTextContentItem_ reset() {
    // Clears every listener and field; index goes back to 0, and then the superclass resets its
    // own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.imageInfo = null;
    this.content = null;
    this.index = 0;
    this.clickListener = null;
    this.info = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PubImageTextContentItem_)) return false;
    if (!super.equals(o)) return false;
    PubImageTextContentItem_ that = (PubImageTextContentItem_) o;
    // Listeners count only by presence: two models with different non-null bound listeners still
    // pass this check.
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
    // imageInfo and content are compared by equals, so two distinct but equal objects match and
    // two nulls match.
    if (imageInfo != null ? !imageInfo.equals(that.imageInfo) : that.imageInfo != null) {
      return false;
    }
    if (content != null ? !content.equals(that.content) : that.content != null) {
      return false;
    }
    if (index != that.index) {
      return false;
    }
    // clickListener and info, like the lifecycle listeners, are compared only by whether each is
    // null.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((info == null) != (that.info == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each presence-only field adds 1 or 0, in line with equals. For example, any two models that
    // both have a bound listener get the same contribution here.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (imageInfo != null ? imageInfo.hashCode() : 0);
    result = 31 * result + (content != null ? content.hashCode() : 0);
    // index is added directly, so items that differ only by index 0 versus 1 get hashes that
    // differ by 1.
    result = 31 * result + index;
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (info != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four lifecycle listeners are left out of the text; the superclass description is
    // appended last.
    return "PubImageTextContentItem_{"
        + "imageInfo=" + imageInfo
        + ", content=" + content
        + ", index=" + index
        + ", clickListener=" + clickListener
        + ", info=" + info
        + "}"
        + super.toString();
  }
}
