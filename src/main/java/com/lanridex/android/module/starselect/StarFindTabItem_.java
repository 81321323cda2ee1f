/*
 * Epoxy model for the star-find tab item that adds fluent setters, bind and visibility listener
 * hooks, and change checks on top of StarFindTabItem. Callers chain setters such as iView and
 * discoverLastTime, then add the model to an EpoxyController. After that, each setter's onMutation
 * call and the pre- and post-bind checks catch changes made to the model. Binding fires the
 * optional bound listener and unbinding fires the unbound listener. Visibility callbacks reach
 * their listeners before the base class handles them, and equals and hashCode decide whether Epoxy
 * rebinds the item.
 */
package com.lanridex.android.module.starselect;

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
import com.lanridex.android.common.base.IView;

public class StarFindTabItem_ extends StarFindTabItem implements GeneratedModel<StarFindTabItem.Holder>, StarFindTabItemBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged; each stays null until set and is cleared again by reset.
   */
  private OnModelBoundListener<StarFindTabItem_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<StarFindTabItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<StarFindTabItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<StarFindTabItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public StarFindTabItem_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at the moment it is added, so later
    // validateStateHasNotChangedSinceAdded calls can tell whether a setter ran after this point.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object,
      final int position) {
    // Runs before the holder is bound and reports, with the given message, any setter call made
    // after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs first, so the check after it also catches a listener that changes this
      // model while binding.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StarFindTabItem_ onBind(
      OnModelBoundListener<StarFindTabItem_, Holder> listener) {
    // onMutation lets Epoxy flag the change if the model has already been added; every setter
    // below follows the same pattern.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Holder object) {
    // The base unbind finishes before the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StarFindTabItem_ onUnbind(
      OnModelUnboundListener<StarFindTabItem_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // The listener hears the new state before the superclass's own handling runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StarFindTabItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StarFindTabItem_, Holder> listener) {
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
  public StarFindTabItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StarFindTabItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StarFindTabItem_ iView(IView iView) {
    onMutation();
    this.iView = iView;
    return this;
  }

  /**
   * This getter does not call onMutation, so reading after the model is added raises nothing.
   */
  public IView iView() {
    return iView;
  }

  @Override
  public StarFindTabItem_ discoverLastTime(long discoverLastTime) {
    onMutation();
    this.discoverLastTime = discoverLastTime;
    return this;
  }

  public long discoverLastTime() {
    return discoverLastTime;
  }

  @Override
  public StarFindTabItem_ id(long id) {
    // The id overloads delegate to EpoxyModel and only narrow the return type, so a chain keeps
    // this class's setters in reach.
    super.id(id);
    return this;
  }

  @Override
  public StarFindTabItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StarFindTabItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StarFindTabItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StarFindTabItem_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public StarFindTabItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public StarFindTabItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StarFindTabItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public StarFindTabItem_ show() {
    super.show();
    return this;
  }

  @Override
  public StarFindTabItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StarFindTabItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_star_find_tab;
  }

  @Override
  public StarFindTabItem_ reset() {
    // Returns the listeners and iView to null and discoverLastTime to 0 before the base class
    // resets its own state, so the object can be reused from defaults.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    iView = null;
    discoverLastTime = 0;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof StarFindTabItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    StarFindTabItem_ that = (StarFindTabItem_) o;
    // Listeners and iView are compared only by whether they are set. A new lambda or view instance
    // on each build therefore does not by itself make the models differ and trigger a rebind.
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
    if ((iView == null) != (that.iView == null)) {
      return false;
    }
    // discoverLastTime is the only field in this class that is compared by value.
    if (discoverLastTime != that.discoverLastTime) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each set listener contributes 1, which matches the null-only comparison in equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (iView != null ? 1 : 0);
    // Folds the 64-bit value into an int by XOR-ing its halves. For 0x100000002, v ^ (v >>> 32) is
    // 0x100000003, and the cast keeps 3.
    result = 31 * result + (int) (discoverLastTime ^ (discoverLastTime >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // Listeners are left out, and the base class's text follows the closing brace.
    return "StarFindTabItem_{"
        + "iView=" + iView
        + ", discoverLastTime=" + discoverLastTime
        + "}"
        + super.toString();
  }
}
