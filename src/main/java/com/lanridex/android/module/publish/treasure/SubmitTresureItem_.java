/*
 * Model for one row of the treasure submission list, set through chained setters that each call
 * onMutation before storing a value, so that edits made after the model joins a controller are
 * reported. addTo registers the model and then runs debug validation. handlePreBind and
 * handlePostBind later check that no setter ran between adding and binding, or during the bind
 * itself. Optional bound, unbound and visibility listeners sit in their own fields and are called
 * around the matching superclass hooks. equals and hashCode compare state and treasureName by
 * value, but every listener only by whether it is set.
 */
package com.lanridex.android.module.publish.treasure;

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
import com.lanridex.android.common.view.list.LoadMoreState;

public class SubmitTresureItem_ extends SubmitTresureItem
    implements GeneratedModel<SubmitTresureItem.Holder>, SubmitTresureItemBuilder {
  /**
   * Called from handlePostBind, after the holder has been bound; null means no callback.
   */
  private OnModelBoundListener<SubmitTresureItem_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SubmitTresureItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SubmitTresureItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SubmitTresureItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Validation runs after super.addTo, so the model is checked as it stands once added; a later
    // setter call is then caught by the checks in handlePreBind or handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, Holder object,
      final int position) {
    // Fails when any setter ran after addTo and before this bind, because the row would otherwise
    // show values the controller never diffed.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // The bound listener runs before the second check, so a listener that calls a setter on this
    // model is caught by it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SubmitTresureItem_ onBind(
      OnModelBoundListener<SubmitTresureItem_, Holder> listener) {
    // Every setter starts with onMutation so that a change made after the model was added is
    // reported instead of silently altering a bound row.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Holder object) {
    // The superclass unbind runs before the unbound listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SubmitTresureItem_ onUnbind(
      OnModelUnboundListener<SubmitTresureItem_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // The listener is told before the superclass handles the new visibility state; the same order
    // holds in onVisibilityChanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SubmitTresureItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SubmitTresureItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SubmitTresureItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SubmitTresureItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SubmitTresureItem_ state(LoadMoreState state) {
    onMutation();
    this.state = state;
    return this;
  }

  public LoadMoreState state() {
    return state;
  }

  @Override
  public SubmitTresureItem_ treasureName(String treasureName) {
    onMutation();
    this.treasureName = treasureName;
    return this;
  }

  public String treasureName() {
    return treasureName;
  }

  @Override
  public SubmitTresureItem_ listener(
      OnModelClickListener<SubmitTresureItem_, Holder> listener) {
    onMutation();
    // A null argument clears the click handler; a non-null model click listener is wrapped so it
    // fits the plain View.OnClickListener field that the row holds.
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public SubmitTresureItem_ listener(View.OnClickListener listener) {
    // A plain click listener is stored as given, without wrapping.
    onMutation();
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return listener;
  }

  @Override
  public SubmitTresureItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SubmitTresureItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SubmitTresureItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SubmitTresureItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SubmitTresureItem_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public SubmitTresureItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SubmitTresureItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SubmitTresureItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SubmitTresureItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SubmitTresureItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SubmitTresureItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // Each new view gets a new, empty Holder.
    return new Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when layout() was never called on the model.
    return R.layout.item_submit_treasure;
  }

  @Override
  public SubmitTresureItem_ reset() {
    // Every listener and attribute is cleared before super.reset, so a reset model starts empty.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.state = null;
    this.treasureName = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SubmitTresureItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SubmitTresureItem_ that = (SubmitTresureItem_) o;
    // Listeners are compared only by presence: two models holding different non-null bound
    // listeners still pass this check.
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
    // Null-safe comparison: two null states match, and a null state never matches a non-null one.
    if (state != null ? !state.equals(that.state) : that.state != null) {
      return false;
    }
    if (treasureName != null ? !treasureName.equals(that.treasureName) : that.treasureName != null) {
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
    // Each step multiplies by 31 and adds the next term; a listener adds 1 if set and 0 if not.
    // For example, with superclass hash h and only the bound listener set, this step gives 31*h +
    // 1, and the later six steps multiply that by 31 each.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (state != null ? state.hashCode() : 0);
    result = 31 * result + (treasureName != null ? treasureName.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only state, treasureName and listener are printed, followed by the superclass text.
    return "SubmitTresureItem_{"
        + "state=" + state
        + ", treasureName=" + treasureName
        + ", listener=" + listener
        + "}"
        + super.toString();
  }
}
