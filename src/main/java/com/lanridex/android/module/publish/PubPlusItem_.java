/*
 * PubPlusItem extended as an Epoxy model with fluent setters for bind, unbind, visibility and
 * click listeners, a default layout and holder creation. When a controller adds the model, addTo
 * records its state, and the pre-bind and post-bind hooks check that nothing changed since then.
 * Each listener setter calls onMutation before storing, so a change made after the model was added
 * is caught. equals and hashCode look only at whether each listener is set, not which one, so
 * swapping one listener for another does not count as a model change.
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

public class PubPlusItem_ extends PubPlusItem
    implements GeneratedModel<PubPlusItem.Holder>, PubPlusItemBuilder {
  /**
   * Called from handlePostBind after the holder has been bound, with the model, holder and adapter
   * position.
   */
  private OnModelBoundListener<PubPlusItem_, PubPlusItem.Holder> onModelBoundListener;

  private OnModelUnboundListener<PubPlusItem_, PubPlusItem.Holder> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<PubPlusItem_, PubPlusItem.Holder> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<PubPlusItem_, PubPlusItem.Holder> onModelVisibilityChangedListener;

  PubPlusItem_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model for debug validation after the base add, so the bind hooks below have a
    // recorded state to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PubPlusItem.Holder object,
      final int position) {
    // Runs before binding, so a model edited after addTo fails here rather than showing stale
    // content.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PubPlusItem.Holder object, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    // Checked again after the bound listener has run, so a listener that mutates the model during
    // bind is also flagged.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PubPlusItem_ onBind(OnModelBoundListener<PubPlusItem_, PubPlusItem.Holder> listener) {
    // onMutation comes before the assignment so Epoxy can reject the change if the model has
    // already been added to a controller; the same order holds in every setter here.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(PubPlusItem.Holder holder) {
    // Base unbind runs first, so the unbound listener sees a holder that has already been released
    // by the parent model.
    super.unbind(holder);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public PubPlusItem_ onUnbind(
      OnModelUnboundListener<PubPlusItem_, PubPlusItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, PubPlusItem.Holder holder) {
    // The listener runs before the base handling, which is the reverse of the order in unbind.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public PubPlusItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PubPlusItem_, PubPlusItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, PubPlusItem.Holder holder) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public PubPlusItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PubPlusItem_, PubPlusItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public PubPlusItem_ clickListener(OnModelClickListener<PubPlusItem_, PubPlusItem.Holder> listener) {
    onMutation();
    // Null clears the click listener; otherwise the model-aware listener is wrapped into a plain
    // View.OnClickListener that can pass this model and its holder to the callback.
    if (listener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<PubPlusItem_, PubPlusItem.Holder>(listener);
    }
    return this;
  }

  @Override
  public PubPlusItem_ clickListener(android.view.View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  /**
   * Returns whichever form was stored last, which may be the wrapper built above.
   */
  public android.view.View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public PubPlusItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PubPlusItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PubPlusItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PubPlusItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PubPlusItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PubPlusItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PubPlusItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PubPlusItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PubPlusItem_ show() {
    super.show();
    return this;
  }

  @Override
  public PubPlusItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PubPlusItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout(int) was not called.
    return R.layout.item_pub_plus;
  }

  @Override
  protected PubPlusItem.Holder createNewHolder(ViewParent parent) {
    // A fresh, empty holder per item view; its views are attached later when Epoxy binds it to the
    // inflated layout.
    return new PubPlusItem.Holder();
  }

  @Override
  public PubPlusItem_ reset() {
    // Listeners are cleared here because the base reset does not know about these fields; the
    // inherited clickListener is cleared as well before the base state is reset.
    this.onModelBoundListener = null;
    this.onModelUnboundListener = null;
    this.onModelVisibilityStateChangedListener = null;
    this.onModelVisibilityChangedListener = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof PubPlusItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PubPlusItem_ that = (PubPlusItem_) o;
    // Only null versus non-null is compared. For example, two models whose click listeners are
    // different non-null objects are equal, so replacing a listener does not force a rebind.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds a 1 or a 0 in turn, which matches equals: models that are equal by
    // listener presence also get the same hash.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists only the click listener and then appends the base description.
    return "PubPlusItem_{"
        + "clickListener=" + clickListener
        + "}"
        + super.toString();
  }
}
