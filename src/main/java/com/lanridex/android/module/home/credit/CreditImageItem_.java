/*
 * Concrete model for an image row in an Epoxy list: it adds the bound, unbound and visibility
 * callbacks, the setters that record changes through onMutation, and the default layout and
 * holder. Epoxy calls handlePreBind, bind and handlePostBind in that order, and the checks around
 * them throw if a field feeding hashCode changed after addTo. Equality and hashing use path by
 * value but each listener only by whether it is set, so replacing one non-null listener with
 * another is not seen as a change.
 */
package com.lanridex.android.module.home.credit;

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

public class CreditImageItem_ extends CreditImageItem implements GeneratedModel<CreditImageItem.Holder>, CreditImageItemBuilder {
  /**
   * Optional callbacks, each null until set through its builder method; equality and hashing look
   * only at whether they are set.
   */
  private OnModelBoundListener<CreditImageItem_, CreditImageItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CreditImageItem_, CreditImageItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CreditImageItem_, CreditImageItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CreditImageItem_, CreditImageItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CreditImageItem.Holder dataBindingHolder, final int position) {
    // Throws if a field counted in hashCode changed between addTo and this bind, which would break
    // Epoxy's diffing.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(CreditImageItem.Holder object, int position) {
    // The user callback runs after bind has finished so it sees the loaded holder; the check after
    // it catches a callback that changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CreditImageItem_ onBind(OnModelBoundListener<CreditImageItem_, CreditImageItem.Holder> listener) {
    // onMutation runs before each field write so Epoxy can reject changes to a model already
    // added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CreditImageItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CreditImageItem_ onUnbind(OnModelUnboundListener<CreditImageItem_, CreditImageItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CreditImageItem.Holder object) {
    // The user callback gets the state first, then the base model's own handler runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CreditImageItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CreditImageItem_, CreditImageItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CreditImageItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CreditImageItem_ onVisibilityChanged(OnModelVisibilityChangedListener<CreditImageItem_, CreditImageItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CreditImageItem_ path(String path) {
    onMutation();
    this.path = path;
    return this;
  }

  public String path() {
    // Returns the field as set, which is null after reset or if path was never given.
    return path;
  }

  @Override
  public CreditImageItem_ listener(OnModelClickListener<CreditImageItem_, CreditImageItem.Holder> listener) {
    onMutation();
    // Null clears the listener; otherwise the model-level callback is wrapped so it can be stored
    // and handed to the holder as a plain View listener.
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public CreditImageItem_ listener(View.OnClickListener listener) {
    // Replaces any listener set through the other overload, since both write the same field.
    onMutation();
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return listener;
  }

  @Override
  public CreditImageItem_ id(long id) {
    // The id overrides only narrow the return type so chained calls keep access to this model's
    // own setters.
    super.id(id);
    return this;
  }

  @Override
  public CreditImageItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CreditImageItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CreditImageItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CreditImageItem_ id(CharSequence key1, CharSequence... key2ThenKey3) {
    super.id(key1, key2ThenKey3);
    return this;
  }

  @Override
  public CreditImageItem_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CreditImageItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CreditImageItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public CreditImageItem_ show() {
    super.show();
    return this;
  }

  @Override
  public CreditImageItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CreditImageItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected CreditImageItem.Holder createNewHolder(ViewParent parent) {
    // A fresh holder has no views until it is bound to an inflated item view.
    return new CreditImageItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout was set through layout(int).
    return R.layout.item_reoprt_image;
  }

  @Override
  public CreditImageItem_ reset() {
    // Clears every callback and field before the base reset so the model can be reused as if new.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.path = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CreditImageItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CreditImageItem_ that = (CreditImageItem_) o;
    // Listeners are compared only by presence: two models with different non-null listeners still
    // count as equal.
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
    // path is the only field compared by value; null equals only null.
    if (path != null ? !path.equals(that.path) : that.path != null) {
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
    // Each step is result times 31 plus the field's term; with a base hash of 0 and only the bound
    // listener set, the steps give 1, 31, 961, 29791, 923521, 28629151.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (path != null ? path.hashCode() : 0);
    // Like the listener checks in equals, only presence counts here, keeping hashCode consistent
    // with equals.
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The base model's text is appended after this model's fields.
    return "CreditImageItem_{"
        + "path=" + path
        + ", listener=" + listener
        + "}"
        + super.toString();
  }
}
