/*
 * Holds the data for one list row as an Epoxy model: a city name, three flags (isShowArrow,
 * isSelected, isLast) and a click listener, all kept in fields of ChoiceRegionItem, plus four
 * optional bound, unbound and visibility callbacks. Every setter calls onMutation and returns this
 * typed as ChoiceRegionItem_, so calls chain. addTo puts the model in a controller and records its
 * state. handlePreBind and handlePostBind then check that this state has not changed. equals and
 * hashCode decide what counts as a change, both for that check and for Epoxy's diffing.
 */
package com.lanridex.android.module.settings.editdata.item;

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

public class ChoiceRegionItem_ extends ChoiceRegionItem implements GeneratedModel<ChoiceRegionItem.Holder>, ChoiceRegionItemBuilder {
  /**
   * These are optional callbacks, one per event. Each stays null until its setter runs, and
   * reset() nulls all four. equals and hashCode only look at whether each one is set.
   */
  private OnModelBoundListener<ChoiceRegionItem_, ChoiceRegionItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ChoiceRegionItem_, ChoiceRegionItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ChoiceRegionItem_, ChoiceRegionItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ChoiceRegionItem_, ChoiceRegionItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added first, then addWithDebugValidation stores its current hash so the later
    // validate calls have something to compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public void handlePreBind(final EpoxyViewHolder holder_, final ChoiceRegionItem.Holder dataBindingHolder, final int position) {
    // This runs before the holder is bound. A setter called after addTo changes hashCode, and this
    // check reports it with the message and the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public void handlePostBind(final ChoiceRegionItem.Holder object, final int position) {
    // The bound listener gets this model, the holder and the adapter position. It runs before the
    // validation below, so any setter it calls on this model is caught there.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ChoiceRegionItem_ onBind(
      OnModelBoundListener<ChoiceRegionItem_, ChoiceRegionItem.Holder> listener) {
    // Setting a callback counts as a change to the model. onMutation lets Epoxy flag it if the
    // model has already been added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public void unbind(ChoiceRegionItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ChoiceRegionItem_ onUnbind(
      OnModelUnboundListener<ChoiceRegionItem_, ChoiceRegionItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ChoiceRegionItem.Holder object) {
    // Here the listener runs before the base handler, the reverse of the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ChoiceRegionItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChoiceRegionItem_, ChoiceRegionItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ChoiceRegionItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ChoiceRegionItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ChoiceRegionItem_, ChoiceRegionItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ChoiceRegionItem_ cityName(String cityName) {
    // Each data setter calls onMutation before it writes the field, so writing after addTo is
    // reported instead of passing unnoticed.
    onMutation();
    this.cityName = cityName;
    return this;
  }

  public String cityName() {
    return cityName;
  }

  @Override
  public ChoiceRegionItem_ isShowArrow(boolean isShowArrow) {
    onMutation();
    this.isShowArrow = isShowArrow;
    return this;
  }

  public boolean isShowArrow() {
    return isShowArrow;
  }

  @Override
  public ChoiceRegionItem_ isSelected(boolean selected) {
    onMutation();
    this.isSelected = selected;
    return this;
  }

  public boolean isSelected() {
    return isSelected;
  }

  @Override
  public ChoiceRegionItem_ isLast(boolean isLast) {
    onMutation();
    this.isLast = isLast;
    return this;
  }

  public boolean isLast() {
    return isLast;
  }

  @Override
  public ChoiceRegionItem_ listener(OnModelClickListener<ChoiceRegionItem_, ChoiceRegionItem.Holder> listener) {
    onMutation();
    // A null argument clears the click handler. Otherwise the model-aware listener is wrapped in a
    // View.OnClickListener, which hands it this model and its holder along with the clicked view.
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ChoiceRegionItem_ listener(View.OnClickListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return listener;
  }

  @Override
  public ChoiceRegionItem_ id(long id) {
    // Each id overload delegates to EpoxyModel and only narrows the return type, so a chain of
    // ChoiceRegionItem_ setters can go on after it.
    super.id(id);
    return this;
  }

  @Override
  public ChoiceRegionItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChoiceRegionItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ChoiceRegionItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChoiceRegionItem_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ChoiceRegionItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ChoiceRegionItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ChoiceRegionItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ChoiceRegionItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ChoiceRegionItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChoiceRegionItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ChoiceRegionItem.Holder createNewHolder(ViewParent parent) {
    // The holder is built without the parent, which is not used here.
    return new ChoiceRegionItem.Holder();
  }

  @Override
  public ChoiceRegionItem_ reset() {
    // Every field, including the four callbacks, goes back to its default before the base reset
    // runs. A reused model then starts with a null name and listener and all three flags false.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.cityName = null;
    this.isShowArrow = false;
    this.isSelected = false;
    this.isLast = false;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Listeners are compared only by whether they are set, so handing an equal model a fresh
    // lambda leaves it equal and the diff does not rebind it. cityName and the three flags are
    // compared by value.
    if (o == this) return true;
    if (!(o instanceof ChoiceRegionItem_)) return false;
    if (!super.equals(o)) return false;
    ChoiceRegionItem_ that = (ChoiceRegionItem_) o;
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
    if (cityName != null ? !cityName.equals(that.cityName) : that.cityName != null) {
      return false;
    }
    if (isShowArrow != that.isShowArrow) {
      return false;
    }
    if (isSelected != that.isSelected) {
      return false;
    }
    if (isLast != that.isLast) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // This mirrors equals, with each listener adding 1 if set and 0 if not. For example, two
    // models that differ only in isSelected differ by 1 at that step, and the two later
    // multiplications turn this into 31 × 31 = 961 in the result.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (cityName != null ? cityName.hashCode() : 0);
    result = 31 * result + (isShowArrow ? 1 : 0);
    result = 31 * result + (isSelected ? 1 : 0);
    result = 31 * result + (isLast ? 1 : 0);
    result = 31 * result + (listener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // The listener prints through its own toString, and the base model's string is appended last.
    return "ChoiceRegionItem_{"
        + "cityName=" + cityName
        + ", isShowArrow=" + isShowArrow
        + ", isSelected=" + isSelected
        + ", isLast=" + isLast
        + ", listener=" + listener
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used when layout() has not been called.
    return R.layout.item_choice_region;
  }

}
