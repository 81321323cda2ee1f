/*
 * Wraps PhotoFilterItem with chainable setters for code, name, bitmap, select and the click
 * listener, plus optional bind, unbind and visibility callbacks, so an EpoxyController can build
 * and diff photo-filter rows. Every setter calls onMutation before writing its field.
 * handlePreBind and handlePostBind check that the state is unchanged since addTo, so all values
 * must be set before the model is added. equals and hashCode compare the data fields by value but
 * listeners only by presence. reset returns every field to its default so the instance can be
 * reused.
 */
package com.lanridex.android.module.publish.edit;

import android.graphics.Bitmap;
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

public class PhotoFilterItem_ extends PhotoFilterItem
    implements GeneratedModel<PhotoFilterItem.Holder>, PhotoFilterItemBuilder {
  /**
   * Optional lifecycle callbacks, each set through its matching on... method and called from the
   * hook of the same kind; null means nothing is called.
   */
  private OnModelBoundListener<PhotoFilterItem_, PhotoFilterItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PhotoFilterItem_, PhotoFilterItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PhotoFilterItem_, PhotoFilterItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PhotoFilterItem_, PhotoFilterItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // Registers the model first, then records its state so later
    // validateStateHasNotChangedSinceAdded calls have something to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final PhotoFilterItem.Holder object, final int position_epoxyGeneratedModel) {
    // Fails the bind if any attribute was changed after addTo, using the position only for the
    // error message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position_epoxyGeneratedModel);
  }

  @Override
  public void handlePostBind(final PhotoFilterItem.Holder object,
      final int position_epoxyGeneratedModel) {
    PhotoFilterItem_ that = this;
    // The bound listener runs before the check below, so a listener that changes the model makes
    // that check fail.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position_epoxyGeneratedModel);
    }
    that.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position_epoxyGeneratedModel);
  }

  @Override
  public PhotoFilterItem_ onBind(
      OnModelBoundListener<PhotoFilterItem_, PhotoFilterItem.Holder> listener) {
    // onMutation comes before every write so Epoxy can reject changes made to a model that has
    // already been added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PhotoFilterItem.Holder object) {
    // The parent's unbind runs before the listener, so the listener sees the holder after the base
    // cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PhotoFilterItem_ onUnbind(
      OnModelUnboundListener<PhotoFilterItem_, PhotoFilterItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final PhotoFilterItem.Holder object) {
    // The external listener is notified before the parent's own handling, and the same order is
    // used for onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PhotoFilterItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PhotoFilterItem_, PhotoFilterItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PhotoFilterItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PhotoFilterItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PhotoFilterItem_, PhotoFilterItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PhotoFilterItem_ code(String code) {
    onMutation();
    this.code = code;
    return this;
  }

  public String code() {
    return code;
  }

  @Override
  public PhotoFilterItem_ name(String name) {
    onMutation();
    this.name = name;
    return this;
  }

  public String name() {
    return name;
  }

  @Override
  public PhotoFilterItem_ bitmap(Bitmap bitmap) {
    onMutation();
    this.bitmap = bitmap;
    return this;
  }

  public Bitmap bitmap() {
    return bitmap;
  }

  @Override
  public PhotoFilterItem_ select(boolean select) {
    onMutation();
    this.select = select;
    return this;
  }

  public boolean select() {
    return select;
  }

  @Override
  public PhotoFilterItem_ listener(
      OnModelClickListener<PhotoFilterItem_, PhotoFilterItem.Holder> listener) {
    onMutation();
    // A model-aware listener is wrapped into a plain View.OnClickListener so both overloads share
    // one field; passing null clears it.
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public PhotoFilterItem_ listener(View.OnClickListener listener) {
    // Stored as given, replacing any wrapped listener set through the other overload.
    onMutation();
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return listener;
  }

  /**
   * The id, layout, span and show/hide overloads only delegate to EpoxyModel and narrow the return
   * type so calls can be chained.
   */
  @Override
  public PhotoFilterItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PhotoFilterItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PhotoFilterItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PhotoFilterItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PhotoFilterItem_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public PhotoFilterItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PhotoFilterItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PhotoFilterItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PhotoFilterItem_ show() {
    super.show();
    return this;
  }

  @Override
  public PhotoFilterItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PhotoFilterItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected PhotoFilterItem.Holder createNewHolder(ViewParent parent) {
    // Returns an empty holder for each new view; the parent argument is not used.
    return new PhotoFilterItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) has set another resource.
    return R.layout.item_photo_filter;
  }

  @Override
  public PhotoFilterItem_ reset() {
    // Lifecycle listeners and data fields are cleared before super.reset so that the base class
    // can reset its own state last.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    code = null;
    name = null;
    bitmap = null;
    select = false;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PhotoFilterItem_)) return false;
    if (!super.equals(o)) return false;
    PhotoFilterItem_ that = (PhotoFilterItem_) o;
    // Listeners count only by whether they are set: models with two different non-null click
    // listeners are still equal, so replacing one listener with another does not make Epoxy see a
    // changed row.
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
    // Null-safe comparison: two null codes are equal, while null against any non-null value is
    // unequal; name and bitmap follow the same rule.
    if (code != null ? !code.equals(that.code) : that.code != null) {
      return false;
    }
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    if (bitmap != null ? !bitmap.equals(that.bitmap) : that.bitmap != null) {
      return false;
    }
    if (select != that.select) {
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
    // Mirrors equals, so each listener adds 1 when set and 0 when not; for example, with only
    // onBind set, this step gives 31 * base + 1, and the later null fields and false select each
    // just multiply by 31.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (code != null ? code.hashCode() : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (bitmap != null ? bitmap.hashCode() : 0);
    result = 31 * result + (select ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Leaves out the four lifecycle listeners and prints only the data fields before the parent's
    // text.
    return "PhotoFilterItem_{"
        + "code=" + code
        + ", name=" + name
        + ", bitmap=" + bitmap
        + ", select=" + select
        + ", listener=" + listener
        + "}"
        + super.toString();
  }
}
