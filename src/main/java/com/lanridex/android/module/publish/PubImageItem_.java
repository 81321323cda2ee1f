/*
 * Epoxy model for one picture tile in the publish picture strip, extending PubImageItem with
 * fluent setters for url, path, limit, the cover flag and a click listener, plus optional bind,
 * unbind and visibility callbacks. Every setter calls onMutation first, so Epoxy can reject
 * changes made after the model was added to a controller. A controller adds the model through
 * addTo. Epoxy then calls handlePreBind before binding, handlePostBind after it, and unbind when
 * the view is recycled. equals and hashCode drive Epoxy's diffing and the bind-time checks, and
 * reset clears every field they read.
 */
package com.lanridex.android.module.publish;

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

public class PubImageItem_ extends PubImageItem implements GeneratedModel<PubImageItem.Holder>, PubImageItemBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind and the two visibility setters. equals and
   * hashCode look only at whether each one is null, not at which listener it is.
   */
  private OnModelBoundListener<PubImageItem_, PubImageItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PubImageItem_, PubImageItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PubImageItem_, PubImageItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PubImageItem_, PubImageItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public PubImageItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model is registered with the controller first. addWithDebugValidation then lets Epoxy
    // remember the model's state at add time, so the validate calls below can detect later
    // changes.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, PubImageItem.Holder object,
      final int position) {
    // This fails if state feeding hashCode changed after addTo. For example, setting url from null
    // to a value fails, but swapping one non-null click listener for another leaves hashCode
    // unchanged and passes.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(PubImageItem.Holder object, int position) {
    // The bound listener runs before the second check, so a listener that modifies this model
    // triggers the "changed during the bind call" failure.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public PubImageItem_ onBind(OnModelBoundListener<PubImageItem_, PubImageItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PubImageItem.Holder object) {
    // PubImageItem's own unbind runs before the unbind listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public PubImageItem_ onUnbind(
      OnModelUnboundListener<PubImageItem_, PubImageItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PubImageItem.Holder object) {
    // The listener is told first, then PubImageItem's own handling runs; the same order holds for
    // onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public PubImageItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PubImageItem_, PubImageItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PubImageItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public PubImageItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PubImageItem_, PubImageItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PubImageItem_ url(String url) {
    onMutation();
    this.url = url;
    return this;
  }

  public String url() {
    return this.url;
  }

  @Override
  public PubImageItem_ path(String path) {
    onMutation();
    this.path = path;
    return this;
  }

  public String path() {
    return this.path;
  }

  @Override
  public PubImageItem_ limit(int limit) {
    onMutation();
    this.limit = limit;
    return this;
  }

  public int limit() {
    return this.limit;
  }

  @Override
  public PubImageItem_ isCover(boolean isCover) {
    onMutation();
    this.isCover = isCover;
    return this;
  }

  public boolean isCover() {
    return this.isCover;
  }

  @Override
  public PubImageItem_ listener(OnModelClickListener<PubImageItem_, PubImageItem.Holder> listener) {
    onMutation();
    // Passing null clears the listener. Otherwise the model listener is wrapped into a plain
    // View.OnClickListener that, on click, passes this model, its holder, the view and the
    // position to the wrapped listener.
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public PubImageItem_ listener(View.OnClickListener listener) {
    onMutation();
    // The plain listener is stored as given, with no wrapping.
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return this.listener;
  }

  @Override
  public PubImageItem_ id(long id) {
    // The id and display overloads only narrow the return type to PubImageItem_, so chained calls
    // keep access to this model's own setters.
    super.id(id);
    return this;
  }

  @Override
  public PubImageItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PubImageItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PubImageItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PubImageItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public PubImageItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PubImageItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PubImageItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PubImageItem_ show() {
    super.show();
    return this;
  }

  @Override
  public PubImageItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PubImageItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected PubImageItem.Holder createNewHolder(ViewParent parent) {
    // Creates an empty holder, which Epoxy attaches to the item_pub_image view it inflates.
    return new PubImageItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_pub_image;
  }

  @Override
  public PubImageItem_ reset() {
    // Subclass fields are cleared before super.reset, so the model returns to a blank state that
    // can be reused and configured again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.url = null;
    this.path = null;
    this.limit = 0;
    this.isCover = false;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PubImageItem_)) return false;
    if (!super.equals(o)) return false;
    PubImageItem_ that = (PubImageItem_) o;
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
    if (url != null ? !url.equals(that.url) : that.url != null) {
      return false;
    }
    if (path != null ? !path.equals(that.path) : that.path != null) {
      return false;
    }
    if (limit != that.limit) {
      return false;
    }
    if (isCover != that.isCover) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals term by term, using result = 31 * result + term. For example, if the path
    // step leaves r, a limit of 2 gives 31*r+2, and isCover true then gives 31*(31*r+2)+1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (url != null ? url.hashCode() : 0);
    result = 31 * result + (path != null ? path.hashCode() : 0);
    result = 31 * result + limit;
    result = 31 * result + (isCover ? 1 : 0);
    result = 31 * result + (listener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Only content fields and the click listener are printed. The bind and visibility callbacks
    // are left out, and the superclass string is appended after the closing brace.
    return "PubImageItem_{"
        + "url=" + url
        + ", path=" + path
        + ", limit=" + limit
        + ", isCover=" + isCover
        + ", listener=" + listener
        + "}"
        + super.toString();
  }
}
