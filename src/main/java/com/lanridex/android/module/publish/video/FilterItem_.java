/*
 * Concrete Epoxy model for a filter tile. It adds fluent setters and getters for select, name,
 * image and the click listener, stores the optional bind, unbind and visibility callbacks, and
 * supplies the holder and the default layout. Every setter calls onMutation before it writes.
 * addTo records the model's state with debug validation, and the pre-bind and post-bind hooks
 * check that the model has not changed since it was added or during bind. equals and hashCode
 * compare listener fields only by whether they are set.
 */
package com.lanridex.android.module.publish.video;

import android.view.View;
import android.view.ViewParent;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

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

public class FilterItem_ extends FilterItem implements GeneratedModel<FilterItem.Holder>, FilterItemBuilder {
  private OnModelBoundListener<FilterItem_, FilterItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<FilterItem_, FilterItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<FilterItem_, FilterItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<FilterItem_, FilterItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The state recorded here is what the later validateStateHasNotChangedSinceAdded calls compare
    // against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final FilterItem.Holder object, final int position) {
    // Fails with this message if a setter ran after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound."
        , position);
  }

  @Override
  public void handlePostBind(final FilterItem.Holder object, int position) {
    // The bound listener runs first, so if it changes the model, the check that follows catches
    // it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public FilterItem_ onBind(
      OnModelBoundListener<FilterItem_, FilterItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(FilterItem.Holder holder) {
    // The unbind callback runs after Epoxy's own unbind and gets the same holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  public FilterItem_ onUnbind(
      OnModelUnboundListener<FilterItem_, FilterItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FilterItem.Holder object) {
    // The callback sees the new state before the superclass handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public FilterItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FilterItem_, FilterItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FilterItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public FilterItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FilterItem_, FilterItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FilterItem_ select(boolean select) {
    onMutation();
    this.select = select;
    return this;
  }

  public boolean select() {
    return select;
  }

  @Override
  public FilterItem_ name(String name) {
    onMutation();
    this.name = name;
    return this;
  }

  public String name() {
    return name;
  }

  @Override
  public FilterItem_ image(String image) {
    onMutation();
    this.image = image;
    return this;
  }

  public String image() {
    return image;
  }

  @Override
  public FilterItem_ listener(
      OnModelClickListener<FilterItem_, FilterItem.Holder> listener) {
    onMutation();
    // Null clears the listener. Anything else is wrapped in WrappedEpoxyModelClickListener, so the
    // holder, which only knows View.OnClickListener, can still call it.
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  /**
   * Stores the plain listener as it is, replacing any wrapped listener set earlier.
   */
  public FilterItem_ listener(View.OnClickListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return listener;
  }

  /**
   * The id, layout, spanSizeOverride and show/hide overrides only call the superclass and return
   * this as FilterItem_, which keeps chains typed.
   */
  @Override
  public FilterItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public FilterItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FilterItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FilterItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FilterItem_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public FilterItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FilterItem_ layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FilterItem_ spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public FilterItem_ show() {
    super.show();
    return this;
  }

  @Override
  public FilterItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FilterItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected FilterItem.Holder createNewHolder(ViewParent parent) {
    return new FilterItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout() sets another resource.
    return R.layout.item_video_filter;
  }

  @Override
  public FilterItem_ reset() {
    // Clears every callback and property back to its field default before Epoxy resets its own
    // state, so a reused model carries nothing over from its last use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    select = false;
    name = null;
    image = null;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FilterItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FilterItem_ that = (FilterItem_) o;
    // Callbacks count only by presence: two models holding different non-null bound listeners are
    // still equal.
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
    if (select != that.select) {
      return false;
    }
    // Null-safe comparison: two null names match, but a null name and "a" do not.
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    if (image != null ? !image.equals(that.image) : that.image != null) {
      return false;
    }
    // The same presence rule applies to the click listener, so replacing one handler with another
    // leaves the models equal, and Epoxy's diff will not rebind for that change alone.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0 to match equals. With only the bound listener set, this step gives
    // 31*result + 1, and swapping which listener object is set leaves the hash unchanged.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // select adds 1 or 0. name and image add their string hashes, or 0 for null, which matches the
    // null handling in equals.
    result = 31 * result + (select ? 1 : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (image != null ? image.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listener is printed with its own toString, and the superclass's description follows the
    // closing brace.
    return "FilterItem_{" +
        "select=" + select +
        ", name=" + name +
        ", image=" + image +
        ", listener=" + listener +
        "}" + super.toString();
  }
}
