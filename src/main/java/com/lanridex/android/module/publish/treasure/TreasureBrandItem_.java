/*
 * Holds the display state for one brand row (two flags, a title, brand data and a click handler)
 * and hands it to Epoxy through chainable setters that each return this. Every setter calls
 * onMutation before writing, so Epoxy's debug checks can catch a change made after the model was
 * added. addTo records the model's state, and both bind hooks compare against that record. Four
 * optional lifecycle listeners fire around the superclass calls and are cleared by reset, while
 * equals and hashCode decide whether Epoxy's diff sees two rows as the same content.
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
import com.lanridex.android.data.response.BrandInfo;

public class TreasureBrandItem_ extends TreasureBrandItem implements GeneratedModel<TreasureBrandItem.Holder>, TreasureBrandItemBuilder {
  /**
   * The four listener fields are optional: each stays null until its builder method sets it, and
   * each is read only when its matching lifecycle event arrives.
   */
  private OnModelBoundListener<TreasureBrandItem_, TreasureBrandItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TreasureBrandItem_, TreasureBrandItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TreasureBrandItem_, TreasureBrandItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TreasureBrandItem_, TreasureBrandItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public TreasureBrandItem_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model first, and addWithDebugValidation then records its state so
    // that handlePreBind and handlePostBind can tell whether a setter ran afterwards.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, TreasureBrandItem.Holder holder,
      final int position) {
    // Fails with this message when debug validation is on and the state no longer matches what
    // addTo recorded, for example when title was set after addTo; the position goes into the
    // report.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    
  }

  @Override
  public void handlePostBind(final TreasureBrandItem.Holder holder, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the second check, so a listener that changes this model while it
      // is being bound is reported with the "during the bind call" message.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TreasureBrandItem_ onBind(
      OnModelBoundListener<TreasureBrandItem_, TreasureBrandItem.Holder> listener) {
    // Replacing a listener counts as a mutation because equals and hashCode include whether each
    // listener is set.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TreasureBrandItem.Holder holder) {
    // The superclass unbind completes before the listener receives the holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public TreasureBrandItem_ onUnbind(
      OnModelUnboundListener<TreasureBrandItem_, TreasureBrandItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, TreasureBrandItem.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener hears of the new state before the superclass handles it, and no state check
      // follows visibility callbacks.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public TreasureBrandItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TreasureBrandItem_, TreasureBrandItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TreasureBrandItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public TreasureBrandItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TreasureBrandItem_, TreasureBrandItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TreasureBrandItem_ isOwn(boolean isOwn) {
    // onMutation runs before the write, so a validation failure is raised before the field
    // changes.
    onMutation();
    this.isOwn = isOwn;
    return this;
  }

  public boolean isOwn() {
    return isOwn;
  }

  @Override
  public TreasureBrandItem_ isSelected(boolean isSelected) {
    onMutation();
    this.isSelected = isSelected;
    return this;
  }

  public boolean isSelected() {
    return isSelected;
  }

  @Override
  public TreasureBrandItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public TreasureBrandItem_ clickListener(
      OnModelClickListener<TreasureBrandItem_, TreasureBrandItem.Holder> clickListener) {
    onMutation();
    // A null argument clears the handler; otherwise the model-aware listener is wrapped so it fits
    // the same View.OnClickListener field that the plain overload uses.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public TreasureBrandItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // Stores the listener as given, replacing any wrapped listener set by the other overload.
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public TreasureBrandItem_ brandInfo(BrandInfo brandInfo) {
    onMutation();
    this.brandInfo = brandInfo;
    return this;
  }

  public BrandInfo brandInfo() {
    return brandInfo;
  }

  @Override
  public TreasureBrandItem_ id(long id) {
    // These overloads delegate to the superclass and narrow the return type, so a chain can
    // continue with this class's setters.
    super.id(id);
    return this;
  }

  @Override
  public TreasureBrandItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TreasureBrandItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TreasureBrandItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TreasureBrandItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TreasureBrandItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TreasureBrandItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TreasureBrandItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TreasureBrandItem_ show() {
    super.show();
    return this;
  }

  @Override
  public TreasureBrandItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TreasureBrandItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TreasureBrandItem.Holder createNewHolder(ViewParent parent) {
    // The parent is not used; the holder starts empty.
    return new TreasureBrandItem.Holder();
  }

  @Override
  public TreasureBrandItem_ reset() {
    // Listeners and fields return to their defaults (false for the flags, null otherwise) before
    // the superclass resets its own state.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.isOwn = false;
    this.isSelected = false;
    this.title = null;
    this.clickListener = null;
    this.brandInfo = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TreasureBrandItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TreasureBrandItem_ that = (TreasureBrandItem_) o;
    // Listeners, the click handler and brandInfo count only by whether they are set. Two rows with
    // different BrandInfo objects but the same title, flags and listener presence therefore
    // compare equal, and Epoxy sees no change for that difference alone.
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
    if (isOwn != that.isOwn) {
      return false;
    }
    if (isSelected != that.isSelected) {
      return false;
    }
    // title is the only field here compared by value; two null titles match.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return (brandInfo == null) == (that.brandInfo == null);
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the field's part, using 1 or 0 for the presence-only
    // fields so that equal models hash alike. Example: both flags false, nothing set and a null
    // title leaves super.hashCode() times 31 to the ninth power, wrapped by int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (isOwn ? 1 : 0);
    result = 31 * result + (isSelected ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (brandInfo != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four lifecycle listeners are left out, and the superclass text is appended after the
    // closing brace.
    return "TreasureBrandItem_{" +
        "isOwn=" + isOwn +
        ", isSelected=" + isSelected +
        ", title=" + title +
        ", clickListener=" + clickListener +
        ", brandInfo=" + brandInfo +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout was set through layout(int).
    return R.layout.item_treasure_brand;
  }
}
