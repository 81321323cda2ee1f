/*
 * The concrete title-row model that controllers add to their lists. Setters call onMutation before
 * writing a field, and equals and hashCode cover the title, the flag and whether each listener is
 * set, so the list diff redraws a row only when one of those differs. After addTo, the model's
 * state is checked again before and after each bind, so a change made between adding and binding,
 * or during binding, throws instead of showing stale content. Visibility and bind events go to the
 * optional listeners first and then to the base class.
 */
package com.lanridex.android.module.livebroadcast.anchor;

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
public class LiveSendTitleItem_ extends LiveSendTitleItem implements GeneratedModel<LiveSendTitleItem.Holder>, LiveSendTitleItemBuilder {
  /**
   * Optional callbacks, null until set through the matching setter and cleared by reset; only
   * whether each one is null takes part in equals and hashCode.
   */
  private OnModelBoundListener<LiveSendTitleItem_, LiveSendTitleItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LiveSendTitleItem_, LiveSendTitleItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LiveSendTitleItem_, LiveSendTitleItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LiveSendTitleItem_, LiveSendTitleItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public LiveSendTitleItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model for debug validation right after the base add, so the later state checks
    // have a recorded state to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LiveSendTitleItem.Holder object, final int position) {
    // Compares the model with its state when it was added; the position goes into the error this
    // raises.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final LiveSendTitleItem.Holder object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model is
    // caught by it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LiveSendTitleItem_ onBind(OnModelBoundListener<LiveSendTitleItem_, LiveSendTitleItem.Holder> listener) {
    // onMutation comes first so the base model can reject a change to a model already added to a
    // controller; every setter below follows the same pattern.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LiveSendTitleItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LiveSendTitleItem_ onUnbind(OnModelUnboundListener<LiveSendTitleItem_, LiveSendTitleItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final LiveSendTitleItem.Holder object) {
    // The listener runs first, then the base class; the visibility state is passed through
    // unchanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LiveSendTitleItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LiveSendTitleItem_, LiveSendTitleItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final LiveSendTitleItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LiveSendTitleItem_ onVisibilityChanged(OnModelVisibilityChangedListener<LiveSendTitleItem_, LiveSendTitleItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LiveSendTitleItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return this.title;
  }

  @Override
  public LiveSendTitleItem_ showSendTitle(boolean showSendTitle) {
    onMutation();
    this.showSendTitle = showSendTitle;
    return this;
  }

  public boolean showSendTitle() {
    return this.showSendTitle;
  }

  /**
   * Each id overload delegates to the base model and only narrows the return type, so chained
   * calls keep access to title and showSendTitle.
   */
  @Override
  public LiveSendTitleItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LiveSendTitleItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LiveSendTitleItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LiveSendTitleItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LiveSendTitleItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LiveSendTitleItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LiveSendTitleItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LiveSendTitleItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show and hide likewise delegate and return this model for chaining.
   */
  @Override
  public LiveSendTitleItem_ show() {
    super.show();
    return this;
  }

  @Override
  public LiveSendTitleItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LiveSendTitleItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected LiveSendTitleItem.Holder createNewHolder(ViewParent parent) {
    return new LiveSendTitleItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_live_send_title;
  }

  @Override
  public LiveSendTitleItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.title = null;
    this.showSendTitle = false;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LiveSendTitleItem_)) return false;
    if (!super.equals(o)) return false;
    LiveSendTitleItem_ that = (LiveSendTitleItem_) o;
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
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (showSendTitle != that.showSendTitle) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (showSendTitle ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LiveSendTitleItem_{" +
        "title=" + title +
        ", showSendTitle=" + showSendTitle +
        "}" + super.toString();
  }
}
