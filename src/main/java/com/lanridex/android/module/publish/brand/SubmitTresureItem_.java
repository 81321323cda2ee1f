/*
 * Epoxy list model for the submit-treasure row. It adds chained setters that call onMutation
 * before changing an attribute, and it holds optional bound, unbound and visibility callbacks that
 * it forwards Epoxy's lifecycle events to. addTo registers the model with debug validation, and
 * handlePreBind and handlePostBind check that no attribute changed between adding and the end of
 * binding. equals and hashCode compare state and treasureName by value, but compare callbacks and
 * listener only by whether they are set. The layout defaults to item_submit_treasure.
 */
package com.lanridex.android.module.publish.brand;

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
   * Each callback field stays null until its matching on... setter is called, and reset clears it.
   */
  private OnModelBoundListener<SubmitTresureItem_, SubmitTresureItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SubmitTresureItem_, SubmitTresureItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SubmitTresureItem_, SubmitTresureItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SubmitTresureItem_, SubmitTresureItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added to the controller first, and then registered for the later checks that
    // compare its attributes with their state at this point.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, SubmitTresureItem.Holder object,
      final int position) {
    // Fails with this message if any attribute changed after addTo; position is passed only for
    // the report.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(SubmitTresureItem.Holder object, int position) {
    // The bound callback runs before the check below, so changes made inside the callback are
    // caught as well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SubmitTresureItem_ onBind(
      OnModelBoundListener<SubmitTresureItem_, SubmitTresureItem.Holder> listener) {
    // onMutation comes before the assignment, so changing a model that is already added to a
    // controller is reported instead of silently applied.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SubmitTresureItem.Holder object) {
    // The base unbind runs first and the unbound callback second.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SubmitTresureItem_ onUnbind(
      OnModelUnboundListener<SubmitTresureItem_, SubmitTresureItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SubmitTresureItem.Holder object) {
    // Here the listener is told before the superclass handler, which is the reverse of unbind's
    // order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SubmitTresureItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SubmitTresureItem_, SubmitTresureItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SubmitTresureItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SubmitTresureItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SubmitTresureItem_, SubmitTresureItem.Holder> listener) {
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
      OnModelClickListener<SubmitTresureItem_, SubmitTresureItem.Holder> listener) {
    onMutation();
    // A null model click listener clears the field. Otherwise the listener is wrapped so that it
    // fits the View.OnClickListener field.
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public SubmitTresureItem_ listener(View.OnClickListener listener) {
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
  public SubmitTresureItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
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
  public SubmitTresureItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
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
  protected SubmitTresureItem.Holder createNewHolder(ViewParent parent) {
    // The parent is not used; each call returns a new holder.
    return new SubmitTresureItem.Holder();
  }

  @Override
  public SubmitTresureItem_ reset() {
    // Callbacks and attributes are cleared before the base reset, which leaves the model with no
    // listeners, state or name.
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
    // Callbacks count only by presence. Two models with different non-null callbacks are equal, so
    // a new lambda on each rebuild does not make the models differ.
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
    if (state != null ? !state.equals(that.state) : that.state != null) {
      return false;
    }
    if (treasureName != null ? !treasureName.equals(that.treasureName) : that.treasureName != null) {
      return false;
    }
    // The click listener is also compared only by presence, like the callbacks.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // This mirrors equals: each callback and the listener add 1 or 0, while state and treasureName
    // add their own hashes, so equal models get equal hashes.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (state != null ? state.hashCode() : 0);
    _result = 31 * _result + (treasureName != null ? treasureName.hashCode() : 0);
    _result = 31 * _result + (listener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // The callbacks are left out; only the attributes and the base description are printed.
    return "SubmitTresureItem_{"
        + "state=" + state
        + ", treasureName=" + treasureName
        + ", listener=" + listener
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_submit_treasure;
  }
}
