/*
 * Epoxy model for the single banner card on the treasure cabinet screen. It holds the picture URL,
 * the tag data and a click listener, plus optional bind, unbind and visibility callbacks. Each
 * setter calls onMutation before writing, so Epoxy can reject a change made after the model was
 * added. Every setter returns this, so a caller can chain the setters and end with addTo. equals
 * and hashCode decide whether Epoxy rebinds the view after a rebuild. The view comes from
 * item_treasure_banner_layout with a fresh Holder.
 */
package com.lanridex.android.module.home.my.treasure;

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
import com.lanridex.android.data.response.UserPageInfo;

public class TreasureCabinetBannerItem_ extends TreasureCabinetBannerItem
    implements GeneratedModel<TreasureCabinetBannerItem.Holder>, TreasureCabinetBannerItemBuilder {
  /**
   * Optional callbacks, one per lifecycle event, where null means none is set. equals and hashCode
   * only look at whether each one is present.
   */
  private OnModelBoundListener<TreasureCabinetBannerItem_, TreasureCabinetBannerItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TreasureCabinetBannerItem_, TreasureCabinetBannerItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TreasureCabinetBannerItem_, TreasureCabinetBannerItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TreasureCabinetBannerItem_, TreasureCabinetBannerItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  /**
   * Adds the model to the controller first, then records its state so that later changes can be
   * checked against it.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TreasureCabinetBannerItem.Holder object, final int position) {
    // Runs before the view is bound. It fails if any field that feeds hashCode changed after
    // addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TreasureCabinetBannerItem.Holder object, final int position) {
    // The bound callback runs before the second check, so a callback that changes the model is
    // also caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TreasureCabinetBannerItem_ onBind(
      OnModelBoundListener<TreasureCabinetBannerItem_, TreasureCabinetBannerItem.Holder> onModelBoundListener) {
    // onMutation has to come before the assignment so Epoxy can refuse the change while the model
    // is already in use.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(TreasureCabinetBannerItem.Holder object) {
    // The superclass unbind runs first, and the user callback second.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TreasureCabinetBannerItem_ onUnbind(
      OnModelUnboundListener<TreasureCabinetBannerItem_, TreasureCabinetBannerItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      TreasureCabinetBannerItem.Holder object) {
    // Here the order is the reverse of unbind: the user callback runs before the superclass
    // handler.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TreasureCabinetBannerItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TreasureCabinetBannerItem_, TreasureCabinetBannerItem.Holder> onVisibilityStateChanged) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onVisibilityStateChanged;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, TreasureCabinetBannerItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TreasureCabinetBannerItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TreasureCabinetBannerItem_, TreasureCabinetBannerItem.Holder> onVisibilityChanged) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onVisibilityChanged;
    return this;
  }

  @Override
  public TreasureCabinetBannerItem_ pic(String pic) {
    // pic is compared by value in equals, so a new URL string makes the model differ and be
    // rebound.
    onMutation();
    this.pic = pic;
    return this;
  }

  /**
   * Getter without onMutation, so it is safe to call at any time.
   */
  public String pic() {
    return pic;
  }

  @Override
  public TreasureCabinetBannerItem_ info(UserPageInfo.UserPageTagsInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  public UserPageInfo.UserPageTagsInfo info() {
    return info;
  }

  @Override
  public TreasureCabinetBannerItem_ listener(
      OnModelClickListener<TreasureCabinetBannerItem_, TreasureCabinetBannerItem.Holder> listener) {
    // The model-aware listener is wrapped so it can be stored as a plain View.OnClickListener.
    // Passing null clears the listener and does not wrap it.
    onMutation();
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public TreasureCabinetBannerItem_ listener(View.OnClickListener listener) {
    onMutation();
    // Stores the listener as given. Only whether it is null affects equality.
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return listener;
  }

  @Override
  public TreasureCabinetBannerItem_ id(long id) {
    // The id overloads pass straight to EpoxyModel and only narrow the return type, so chained
    // calls keep this class.
    super.id(id);
    return this;
  }

  @Override
  public TreasureCabinetBannerItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TreasureCabinetBannerItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TreasureCabinetBannerItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TreasureCabinetBannerItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  /**
   * The key-plus-number overload that matches the builder's id(CharSequence, long).
   */
  @Override
  public TreasureCabinetBannerItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Replaces the default layout for this instance.
   */
  @Override
  public TreasureCabinetBannerItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TreasureCabinetBannerItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // The callback decides how many grid columns the banner spans.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public TreasureCabinetBannerItem_ show() {
    // The show and hide overrides exist only so calls can keep chaining on this type.
    super.show();
    return this;
  }

  @Override
  public TreasureCabinetBannerItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TreasureCabinetBannerItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TreasureCabinetBannerItem.Holder createNewHolder(ViewParent parent) {
    // The parent is ignored here. The Holder gets its views when Epoxy binds it to the inflated
    // layout.
    return new TreasureCabinetBannerItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_treasure_banner_layout;
  }

  @Override
  public TreasureCabinetBannerItem_ reset() {
    // Every own field is cleared before super.reset, so a reused model keeps no old callbacks or
    // data.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    pic = null;
    info = null;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Same instance: equal, with no further checks.
    if (o == this) {
      return true;
    }
    if (!(o instanceof TreasureCabinetBannerItem_)) {
      return false;
    }
    // The id, layout and other base state must match before any field here is compared.
    if (!super.equals(o)) {
      return false;
    }
    TreasureCabinetBannerItem_ that = (TreasureCabinetBannerItem_) o;
    // The four callbacks count only as present or absent. Two models with different non-null bound
    // listeners are still equal.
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
    // pic is the only field compared by its contents, and two nulls are equal.
    if (pic != null ? !pic.equals(that.pic) : that.pic != null) {
      return false;
    }
    // info and listener count only by null-ness. For example, two models with the same pic and
    // different non-null info objects are equal, so no rebind happens.
    if ((info == null) != (that.info == null)) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals: each presence-only field adds 1 or 0, and pic adds its string hash. For
    // example, with only pic set, the result is super.hashCode() times 31 to the seventh power,
    // plus pic.hashCode() times 31 cubed.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (pic != null ? pic.hashCode() : 0);
    result = 31 * result + (info != null ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows pic, info and listener, followed by the base model's text.
    return "TreasureCabinetBannerItem_{"
        + "pic=" + pic
        + ", info=" + info
        + ", listener=" + listener
        + "}"
        + super.toString();
  }
}
