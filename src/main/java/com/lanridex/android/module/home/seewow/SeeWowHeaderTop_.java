/*
 * Builds and checks the Epoxy model for the top header row. index and the click listener are
 * reached through the base class's setIndex/getIndex and setClickListener/getClickListener, while
 * the four lifecycle listeners are fields here. Every setter calls onMutation before writing and
 * returns this. addTo records the model's hash, and the bind hooks compare it before and after
 * binding. In equals and hashCode every listener, the click listener included, counts only by
 * whether it is set, and reset clears all of them through the same fields and setters.
 */
package com.lanridex.android.module.home.seewow;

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

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class SeeWowHeaderTop_ extends SeeWowHeaderTop implements GeneratedModel<SeeWowHeaderTop.Holder>, SeeWowHeaderTopBuilder {
  /**
   * Called from handlePostBind and compared only by presence, so a fresh listener object on each
   * build does not make the model differ.
   */
  private OnModelBoundListener<SeeWowHeaderTop_, SeeWowHeaderTop.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SeeWowHeaderTop_, SeeWowHeaderTop.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SeeWowHeaderTop_, SeeWowHeaderTop.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SeeWowHeaderTop_, SeeWowHeaderTop.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    // Adding comes before recording, so the hash noted here matches the state the controller
    // received.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public SeeWowHeaderTop_ id(CharSequence key) {
    // The id overloads only delegate and return this class so chained calls keep its setters.
    super.id(key);
    return this;
  }

  @Override
  public SeeWowHeaderTop_ index(Integer index) {
    // onMutation runs before setIndex so that Epoxy's debug validation can flag a change to a
    // model already added to a controller.
    onMutation();
    super.setIndex(index);
    return this;
  }

  public Integer index() {
    // Reads through getIndex, so it returns whatever the base property holds, including null.
    return super.getIndex();
  }

  @Override
  public SeeWowHeaderTop_ clickListener(OnModelClickListener<SeeWowHeaderTop_, SeeWowHeaderTop.Holder> clickListener) {
    onMutation();
    // A null listener is stored as null and not wrapped, so clickListener() returns null and
    // equals sees no listener. A non-null model listener is wrapped so it can be stored as a
    // View.OnClickListener and still receive the model and position when clicked.
    if (clickListener == null) {
      super.setClickListener(null);
    } else {
      super.setClickListener(new WrappedEpoxyModelClickListener<>(clickListener));
    }
    return this;
  }

  @Override
  public SeeWowHeaderTop_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // Stored as given, replacing any listener set by the other overload.
    super.setClickListener(clickListener);
    return this;
  }

  public View.OnClickListener clickListener() {
    // Returns what was stored. For the model-listener overload that is the wrapper, not the
    // listener that was passed in.
    return super.getClickListener();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SeeWowHeaderTop.Holder object, final int position) {
    // Before binding, reports any change to hashed state made since addTo, with the adapter
    // position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SeeWowHeaderTop.Holder object, final int position) {
    // The bound listener runs before the final check, so a listener that changes the model during
    // bind is reported too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SeeWowHeaderTop_ onBind(OnModelBoundListener<SeeWowHeaderTop_, SeeWowHeaderTop.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SeeWowHeaderTop.Holder object) {
    // Base unbind first, then the unbound listener.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SeeWowHeaderTop_ onUnbind(OnModelUnboundListener<SeeWowHeaderTop_, SeeWowHeaderTop.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final SeeWowHeaderTop.Holder object) {
    // The listener hears the state before the base model handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SeeWowHeaderTop_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SeeWowHeaderTop_, SeeWowHeaderTop.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SeeWowHeaderTop.Holder object) {
    // The listener gets the visible percentages and pixel sizes before the base model does.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SeeWowHeaderTop_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SeeWowHeaderTop_, SeeWowHeaderTop.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SeeWowHeaderTop_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public SeeWowHeaderTop_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SeeWowHeaderTop_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SeeWowHeaderTop_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SeeWowHeaderTop_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SeeWowHeaderTop_ layout(int layoutRes) {
    // A layout set here takes the place of getDefaultLayout.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SeeWowHeaderTop_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SeeWowHeaderTop_ show() {
    // show, show(boolean) and hide delegate to the base model and keep the chain typed to this
    // class.
    super.show();
    return this;
  }

  @Override
  public SeeWowHeaderTop_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SeeWowHeaderTop_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SeeWowHeaderTop.Holder createNewHolder(ViewParent parent) {
    // The parent is not used. A new, empty Holder is returned for Epoxy to attach to the inflated
    // view.
    return new SeeWowHeaderTop.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout() was not called.
    return R.layout.item_see_wow_header_top;
  }

  @Override
  public SeeWowHeaderTop_ reset() {
    // All listeners, index and click listener are cleared first, through the base setters where
    // the base owns them, and super.reset then resets the base model.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setIndex(null);
    super.setClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Only instances of this class can be equal.
    if (!(o instanceof SeeWowHeaderTop_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SeeWowHeaderTop_ that = (SeeWowHeaderTop_) o;
    // The four lifecycle listeners are compared by presence only.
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
    // Null-safe comparison through getIndex: two nulls are equal, and null against a value is not.
    if ((getIndex() != null ? !getIndex().equals(that.getIndex()) : that.getIndex() != null)) {
      return false;
    }
    // The click listener also counts by presence only, so a new lambda on each build does not
    // force a rebind.
    if (((getClickListener() == null) != (that.getClickListener() == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Six parts are folded in with multiply-by-31 steps that wrap on overflow. With h =
    // super.hashCode(), no listeners, index null and a click listener set, the result is
    // 887503681*h + 1, where 887503681 is 31^6. An index of 2 instead of null adds 2*31 = 62.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getIndex() != null ? getIndex().hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the click listener's own toString, so a wrapped model listener shows as the wrapper.
    return "SeeWowHeaderTop_{"
        + "index=" + getIndex()
        + ", clickListener=" + getClickListener()
        + "}"
        + super.toString();
  }
}
