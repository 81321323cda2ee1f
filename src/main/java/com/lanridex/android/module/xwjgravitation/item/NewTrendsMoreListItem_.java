/*
 * Implements the new-trends more-list row model: it stores a TreasureInfo list, a subject id, a
 * title and a click listener, along with four optional lifecycle listeners. Each setter calls
 * onMutation, writes the field and returns this for chaining. The controller calls addTo to
 * register the model, then handlePreBind and handlePostBind around each bind, and unbind and the
 * visibility methods as those events occur. equals and hashCode cover the list, subject id and
 * title by value, and the click and lifecycle listeners only by whether they are set.
 */
package com.lanridex.android.module.xwjgravitation.item;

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
import com.lanridex.android.data.response.TreasureInfo;

import java.util.List;

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class NewTrendsMoreListItem_ extends NewTrendsMoreListItem implements GeneratedModel<NewTrendsMoreListItem.Holder>, NewTrendsMoreListItemBuilder {
  /**
   * Optional post-bind callback; null means none. It and the three fields below are set by their
   * setters and cleared by reset.
   */
  private OnModelBoundListener<NewTrendsMoreListItem_, NewTrendsMoreListItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<NewTrendsMoreListItem_, NewTrendsMoreListItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<NewTrendsMoreListItem_, NewTrendsMoreListItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<NewTrendsMoreListItem_, NewTrendsMoreListItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    // The parent's addTo first, then addWithDebugValidation records the controller that later
    // mutation and bind checks refer to.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * This and the other id, layout, spanSizeOverride, show and hide overrides only delegate and
   * return this as NewTrendsMoreListItem_ so chains stay typed.
   */
  @Override
  public NewTrendsMoreListItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NewTrendsMoreListItem_ list(List<? extends TreasureInfo> list) {
    // Each data setter calls onMutation before writing, so an already-added model is checked in
    // its old state.
    onMutation();
    super.list = list;
    return this;
  }

  /**
   * Returns the stored list reference, not a copy.
   */
  public List<? extends TreasureInfo> list() {
    return super.list;
  }

  @Override
  public NewTrendsMoreListItem_ subjectId(String subjectId) {
    onMutation();
    super.subjectId = subjectId;
    return this;
  }

  public String subjectId() {
    return super.subjectId;
  }

  @Override
  public NewTrendsMoreListItem_ title(String title) {
    onMutation();
    super.title = title;
    return this;
  }

  public String title() {
    return super.title;
  }

  @Override
  public NewTrendsMoreListItem_ listener(OnModelClickListener<NewTrendsMoreListItem_, NewTrendsMoreListItem.Holder> listener) {
    onMutation();
    // Null clears the click field; otherwise the wrapper adapts the model-aware listener to
    // View.OnClickListener so it fits the same field as the plain overload.
    if (listener == null) {
      super.listener = null;
    } else {
      super.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public NewTrendsMoreListItem_ listener(View.OnClickListener listener) {
    onMutation();
    // Stored unwrapped, replacing whatever either overload set before.
    super.listener = listener;
    return this;
  }

  /**
   * Returns whatever is in the shared field, which may be a wrapper made by the overload above.
   */
  public View.OnClickListener listener() {
    return super.listener;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final NewTrendsMoreListItem.Holder object, final int position) {
    // Fails with this message and position if the state changed after the model was added; holder
    // is not used.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final NewTrendsMoreListItem.Holder object, final int position) {
    // The listener runs first so that changes it makes to the model are seen by the check below.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public NewTrendsMoreListItem_ onBind(OnModelBoundListener<NewTrendsMoreListItem_, NewTrendsMoreListItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(NewTrendsMoreListItem.Holder object) {
    // Parent unbind first, then the listener.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public NewTrendsMoreListItem_ onUnbind(OnModelUnboundListener<NewTrendsMoreListItem_, NewTrendsMoreListItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final NewTrendsMoreListItem.Holder object) {
    // Listener first, then the parent's handling of the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public NewTrendsMoreListItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NewTrendsMoreListItem_, NewTrendsMoreListItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final NewTrendsMoreListItem.Holder object) {
    // The visible fractions and pixel sizes are passed unchanged to the listener, then to the
    // parent.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public NewTrendsMoreListItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NewTrendsMoreListItem_, NewTrendsMoreListItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NewTrendsMoreListItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public NewTrendsMoreListItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NewTrendsMoreListItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NewTrendsMoreListItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NewTrendsMoreListItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NewTrendsMoreListItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NewTrendsMoreListItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public NewTrendsMoreListItem_ show() {
    super.show();
    return this;
  }

  @Override
  public NewTrendsMoreListItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NewTrendsMoreListItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected NewTrendsMoreListItem.Holder createNewHolder(ViewParent parent) {
    // Each call returns a new empty Holder; parent is not used.
    return new NewTrendsMoreListItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) sets another.
    return R.layout.item_new_trends_more_list;
  }

  @Override
  public NewTrendsMoreListItem_ reset() {
    // Clears the lifecycle listeners, the three data fields and the click listener, then resets
    // the parent, leaving the model ready for reuse.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.list = null;
    this.subjectId = null;
    this.title = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Only another NewTrendsMoreListItem_ can match.
    if (!(o instanceof NewTrendsMoreListItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NewTrendsMoreListItem_ that = (NewTrendsMoreListItem_) o;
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
    // The list uses List.equals, so two lists with equal items in the same order match even if
    // they are different objects.
    if ((list != null ? !list.equals(that.list) : that.list != null)) {
      return false;
    }
    if ((subjectId != null ? !subjectId.equals(that.subjectId) : that.subjectId != null)) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    // Like the lifecycle listeners, the click listener counts only as set or unset, so a new
    // listener instance alone does not make the model differ.
    if (((listener == null) != (that.listener == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Folds eight terms in the same order as equals. Example: parent hash h, no lifecycle
    // listeners, null list, subjectId and title, and a click listener set gives h*31^8 + 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (list != null ? list.hashCode() : 0);
    result = 31 * result + (subjectId != null ? subjectId.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the data fields and the click listener, then appends the parent's text.
    return "NewTrendsMoreListItem_{"
        + "list=" + list
        + ", subjectId=" + subjectId
        + ", title=" + title
        + ", listener=" + listener
        + "}"
        + super.toString();
  }
}
