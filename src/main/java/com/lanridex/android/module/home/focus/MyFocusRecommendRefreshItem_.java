/*
 * Concrete model of the refresh-button row: it stores the click listener and four optional
 * lifecycle callbacks, supplies the holder and default layout, and keeps Epoxy's immutability
 * checks. Each setter calls onMutation before writing, so a change after the model was added to a
 * controller is rejected, and addTo records the state that handlePreBind and handlePostBind
 * compare against. equals and hashCode look only at whether each listener is set, not at which
 * instance, so swapping one handler for another does not make the row count as changed.
 */
package com.lanridex.android.module.home.focus;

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
public class MyFocusRecommendRefreshItem_ extends MyFocusRecommendRefreshItem implements GeneratedModel<MyFocusRecommendRefreshItem.Holder>, MyFocusRecommendRefreshItemBuilder {
  /**
   * Callbacks run from handlePostBind, unbind and the two visibility methods; each may be null,
   * and then that step does only the base-class work.
   */
  private OnModelBoundListener<MyFocusRecommendRefreshItem_, MyFocusRecommendRefreshItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MyFocusRecommendRefreshItem_, MyFocusRecommendRefreshItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MyFocusRecommendRefreshItem_, MyFocusRecommendRefreshItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MyFocusRecommendRefreshItem_, MyFocusRecommendRefreshItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public MyFocusRecommendRefreshItem_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo puts the model in the controller first; addWithDebugValidation then notes its
    // state, so a later field change can be detected at bind time.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MyFocusRecommendRefreshItem.Holder object, final int position) {
    // Runs before bind and throws with this message if the model's hash no longer matches the one
    // recorded in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MyFocusRecommendRefreshItem.Holder object, int position) {
    // The bound callback runs before the second check, so a callback that alters the model is
    // caught as well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MyFocusRecommendRefreshItem_ onBind(OnModelBoundListener<MyFocusRecommendRefreshItem_, MyFocusRecommendRefreshItem.Holder> listener) {
    // onMutation comes before the write so a model already added to a controller rejects the
    // change instead of differing from what was diffed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MyFocusRecommendRefreshItem.Holder object) {
    // Base unbind runs before the callback, the reverse of the two visibility methods below, which
    // call the callback first.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MyFocusRecommendRefreshItem_ onUnbind(OnModelUnboundListener<MyFocusRecommendRefreshItem_, MyFocusRecommendRefreshItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final MyFocusRecommendRefreshItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MyFocusRecommendRefreshItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MyFocusRecommendRefreshItem_, MyFocusRecommendRefreshItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final MyFocusRecommendRefreshItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MyFocusRecommendRefreshItem_ onVisibilityChanged(OnModelVisibilityChangedListener<MyFocusRecommendRefreshItem_, MyFocusRecommendRefreshItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MyFocusRecommendRefreshItem_ listener(OnModelClickListener<MyFocusRecommendRefreshItem_, MyFocusRecommendRefreshItem.Holder> listener) {
    onMutation();
    // A null model-typed listener clears the handler instead of wrapping null; otherwise
    // WrappedEpoxyModelClickListener adapts it to a plain View.OnClickListener that also passes
    // this model.
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public MyFocusRecommendRefreshItem_ listener(View.OnClickListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  /**
   * After listener(OnModelClickListener) this returns the wrapper, not the callback that was
   * passed in.
   */
  public View.OnClickListener listener() {
    return listener;
  }

  /**
   * The id, layout, span and visibility overrides only narrow the return type so chained calls
   * keep access to this model's own setters.
   */
  @Override
  public MyFocusRecommendRefreshItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MyFocusRecommendRefreshItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyFocusRecommendRefreshItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MyFocusRecommendRefreshItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyFocusRecommendRefreshItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MyFocusRecommendRefreshItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MyFocusRecommendRefreshItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MyFocusRecommendRefreshItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show, show(boolean) and hide keep the model in the list but decide whether its view is
   * displayed.
   */
  @Override
  public MyFocusRecommendRefreshItem_ show() {
    super.show();
    return this;
  }

  @Override
  public MyFocusRecommendRefreshItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyFocusRecommendRefreshItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected MyFocusRecommendRefreshItem.Holder createNewHolder(ViewParent parent) {
    // parent is not used; the holder's views are bound later, once Epoxy hands it the inflated
    // item view.
    return new MyFocusRecommendRefreshItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) set another resource.
    return R.layout.item_focus_recommend_refresh;
  }

  @Override
  public MyFocusRecommendRefreshItem_ reset() {
    // Clears every listener so a reused model behaves like a new one, then lets the base class
    // reset its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Identity short-cuts first; then the inherited checks, then the listener presence flags.
    if (o == this) {
      return true;
    }
    if (!(o instanceof MyFocusRecommendRefreshItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MyFocusRecommendRefreshItem_ that = (MyFocusRecommendRefreshItem_) o;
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
    // Only presence is compared: two rows with different non-null click handlers are equal, so
    // replacing a handler does not count as a change.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each presence flag adds 0 or 1 after multiplying by 31; with a base hash of 1 and only
    // listener set, the result is 31^5 + 1 = 28629152.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows only the click listener, followed by the base model's own description.
    return "MyFocusRecommendRefreshItem_{"
        + "listener=" + listener
        + "}"
        + super.toString();
  }
}
