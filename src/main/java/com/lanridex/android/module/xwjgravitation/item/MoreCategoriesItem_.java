/*
 * Implements the more-categories row model: it holds the tab list and up to four optional
 * lifecycle listeners, and each builder setter calls onMutation, stores its value and returns
 * this. Epoxy drives the calls in order: addTo registers the model with a controller,
 * handlePreBind and handlePostBind bracket each bind, and unbind and the visibility methods pass
 * events on to the listeners. equals and hashCode cover the tab list and whether each listener is
 * set, so the controller can tell when the row's state has changed between builds.
 */
package com.lanridex.android.module.xwjgravitation.item;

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
import com.lanridex.android.data.response.XwjGravitationMoreTabBean;

import java.util.List;

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class MoreCategoriesItem_ extends MoreCategoriesItem implements GeneratedModel<MoreCategoriesItem.Holder>, MoreCategoriesItemBuilder {
  /**
   * Optional callback run after each bind; null means none. Set by onBind and cleared by reset,
   * like the three listener fields below.
   */
  private OnModelBoundListener<MoreCategoriesItem_, MoreCategoriesItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MoreCategoriesItem_, MoreCategoriesItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MoreCategoriesItem_, MoreCategoriesItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MoreCategoriesItem_, MoreCategoriesItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    // The parent's addTo runs first; addWithDebugValidation then ties the model to this controller
    // so later mutations and the bind-time state checks have a reference point.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * This and every other id, layout, spanSizeOverride, show and hide override only calls the
   * parent and returns this typed as MoreCategoriesItem_, so a chain keeps the subclass type.
   */
  @Override
  public MoreCategoriesItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MoreCategoriesItem_ mXwjGravitationMoreTabList(List<XwjGravitationMoreTabBean> mXwjGravitationMoreTabList) {
    // onMutation runs before the write, so a model already added to a controller is checked while
    // it still holds its old state.
    onMutation();
    super.mXwjGravitationMoreTabList = mXwjGravitationMoreTabList;
    return this;
  }

  /**
   * Returns the same list reference that was set, not a copy.
   */
  public List<XwjGravitationMoreTabBean> mXwjGravitationMoreTabList() {
    return super.mXwjGravitationMoreTabList;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MoreCategoriesItem.Holder object, final int position) {
    // Compares the model's state with what it was when added; the message and position go into the
    // error if they differ. The holder is not used here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MoreCategoriesItem.Holder object, final int position) {
    // The bound listener runs before the post-bind check, so any change the listener makes to the
    // model is caught by that check too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MoreCategoriesItem_ onBind(OnModelBoundListener<MoreCategoriesItem_, MoreCategoriesItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MoreCategoriesItem.Holder object) {
    // The parent's unbind runs first, and only then is the unbound listener told, the reverse of
    // the visibility methods below.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MoreCategoriesItem_ onUnbind(OnModelUnboundListener<MoreCategoriesItem_, MoreCategoriesItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final MoreCategoriesItem.Holder object) {
    // The listener is notified before the parent's own handling of the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MoreCategoriesItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MoreCategoriesItem_, MoreCategoriesItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final MoreCategoriesItem.Holder object) {
    // Relays the visible fractions and pixel sizes unchanged to the listener, then to the parent.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MoreCategoriesItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MoreCategoriesItem_, MoreCategoriesItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MoreCategoriesItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public MoreCategoriesItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MoreCategoriesItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MoreCategoriesItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MoreCategoriesItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MoreCategoriesItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MoreCategoriesItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MoreCategoriesItem_ show() {
    super.show();
    return this;
  }

  @Override
  public MoreCategoriesItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MoreCategoriesItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected MoreCategoriesItem.Holder createNewHolder(ViewParent parent) {
    // A fresh empty Holder for each new view holder; parent is not used.
    return new MoreCategoriesItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // The layout used unless layout(int) has set another.
    return R.layout.item_more_categories;
  }

  @Override
  public MoreCategoriesItem_ reset() {
    // Clears every field this class adds plus the data field before the parent resets its own
    // state, so the object can be refilled as if new.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.mXwjGravitationMoreTabList = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MoreCategoriesItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MoreCategoriesItem_ that = (MoreCategoriesItem_) o;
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
    if ((mXwjGravitationMoreTabList != null ? !mXwjGravitationMoreTabList.equals(that.mXwjGravitationMoreTabList) : that.mXwjGravitationMoreTabList != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 if set, else 0. Example: parent hash h, only the bound
    // listener set and a null list gives ((((h*31+1)*31+0)*31+0)*31+0)*31+0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (mXwjGravitationMoreTabList != null ? mXwjGravitationMoreTabList.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the tab list, then appends the parent's text; listener presence is not shown.
    return "MoreCategoriesItem_{"
        + "mXwjGravitationMoreTabList=" + mXwjGravitationMoreTabList
        + "}"
        + super.toString();
  }
}
