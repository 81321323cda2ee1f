/*
 * Adds listener hooks, chained setters and change checks to LiveManagerTopItem. A caller sets the
 * flag, an id and any listeners, then adds the model to a controller; addTo records its state, and
 * the pre- and post-bind hooks compare against that record so that a change made after adding is
 * caught. equals and hashCode decide when the row is rebound: the flag counts by value, each
 * listener only by whether it is set.
 */
package com.lanridex.android.module.livebroadcast.livearticle;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.R;

/**
 * Generated file. Do not modify! */
public class LiveManagerTopItem_ extends LiveManagerTopItem implements GeneratedModel<LiveManagerTopItem.Holder>, LiveManagerTopItemBuilder {
  /**
   * These four listener fields exist only in this class, and reset clears all of them.
   */
  private OnModelBoundListener<LiveManagerTopItem_, LiveManagerTopItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LiveManagerTopItem_, LiveManagerTopItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LiveManagerTopItem_, LiveManagerTopItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LiveManagerTopItem_, LiveManagerTopItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public LiveManagerTopItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // With the controller's debug validation on, this saves the model's current hashCode; both
    // validate calls later compare against that saved value.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LiveManagerTopItem.Holder object, final int position) {
    // Runs before the base bind: a hashCode that differs from the one saved in addTo means a
    // setter ran after adding, and an exception is thrown.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final LiveManagerTopItem.Holder object, int position) {
    // The bound listener runs after the view is bound, and the check that follows fails if that
    // listener flipped the flag or switched a listener between null and set.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LiveManagerTopItem_ onBind(OnModelBoundListener<LiveManagerTopItem_, LiveManagerTopItem.Holder> listener) {
    // onMutation lets Epoxy reject the call once the model is in a controller with validation on;
    // each setter in this class starts with it.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LiveManagerTopItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LiveManagerTopItem_ onUnbind(OnModelUnboundListener<LiveManagerTopItem_, LiveManagerTopItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final LiveManagerTopItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LiveManagerTopItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LiveManagerTopItem_, LiveManagerTopItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final LiveManagerTopItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LiveManagerTopItem_ onVisibilityChanged(OnModelVisibilityChangedListener<LiveManagerTopItem_, LiveManagerTopItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LiveManagerTopItem_ isGoods(boolean isGoods) {
    // Because isGoods takes part in equals and hashCode, flipping it makes Epoxy rebind the row
    // with the other hint text.
    onMutation();
    this.isGoods = isGoods;
    return this;
  }

  public boolean isGoods() {
    return this.isGoods;
  }

  @Override
  public LiveManagerTopItem_ id(long id) {
    // Each id overload calls the base and returns this as the subclass type, so a chain can go on
    // to isGoods after the id.
    super.id(id);
    return this;
  }

  @Override
  public LiveManagerTopItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LiveManagerTopItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LiveManagerTopItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LiveManagerTopItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LiveManagerTopItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LiveManagerTopItem_ layout(int layoutRes) {
    // A layout given here replaces the default one; it still needs a view with the tips id, since
    // the holder looks that view up and bind writes to it.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LiveManagerTopItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LiveManagerTopItem_ show() {
    super.show();
    return this;
  }

  @Override
  public LiveManagerTopItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LiveManagerTopItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected LiveManagerTopItem.Holder createNewHolder(ViewParent parent) {
    // The parent is not used; the holder finds its views later, when it is given the inflated row
    // view.
    return new LiveManagerTopItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_live_manager_top;
  }

  @Override
  public LiveManagerTopItem_ reset() {
    // Listeners go back to null and the flag to false, then the base resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.isGoods = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LiveManagerTopItem_)) return false;
    // super.equals compares the base model's fields first, so two rows with different ids are
    // never equal even when their flags match.
    if (!super.equals(o)) return false;
    LiveManagerTopItem_ that = (LiveManagerTopItem_) o;
    // Listeners count only as set or not set, so handing in a new listener object on each build
    // does not force a rebind.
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
    if (isGoods != that.isGoods) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and adds one field, in the same order as equals; with no
    // listeners and isGoods true, a base hash h becomes h times 28629151 plus 1, wrapping on int
    // overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (isGoods ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LiveManagerTopItem_{" +
        "isGoods=" + isGoods +
        "}" + super.toString();
  }
}
