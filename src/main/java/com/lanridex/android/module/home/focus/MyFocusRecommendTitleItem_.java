/*
 * Finishes the recommend-title list item for Epoxy by adding chainable setters that return this
 * concrete type, optional bound, unbound and visibility callbacks, and the holder and default
 * layout. The listener setters call onMutation before writing, so Epoxy can flag edits made to a
 * model after it was added to a controller. addTo and the pre- and post-bind hooks record the
 * model's state and then recheck it. Each callback runs from its bind, unbind or visibility hook,
 * and only when it is set. equals and hashCode treat each callback only as present or absent, so
 * adding or removing one counts as a change but swapping one for another does not.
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
 * The type parameters tie every callback to this class and its Holder, so callbacks receive the
 * concrete model without a cast.
 */
public class MyFocusRecommendTitleItem_ extends MyFocusRecommendTitleItem
    implements GeneratedModel<MyFocusRecommendTitleItem.Holder>, MyFocusRecommendTitleItemBuilder {
  /**
   * Set through onBind and called at the end of each bind, with null meaning no callback; this
   * field and the three below are cleared by reset and compared only by null-ness in equals.
   */
  private OnModelBoundListener<MyFocusRecommendTitleItem_, MyFocusRecommendTitleItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MyFocusRecommendTitleItem_, MyFocusRecommendTitleItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MyFocusRecommendTitleItem_, MyFocusRecommendTitleItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MyFocusRecommendTitleItem_, MyFocusRecommendTitleItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public MyFocusRecommendTitleItem_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo registers the model with the controller first; addWithDebugValidation then lets
    // Epoxy remember this model's state so the later bind checks can tell whether it changed.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final MyFocusRecommendTitleItem.Holder object, final int position) {
    // Runs before the view is bound: if a setter changed the model after addTo, Epoxy reports it
    // here with this message and the adapter position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MyFocusRecommendTitleItem.Holder object, final int position) {
    // The bound callback runs after the holder has been filled, and the check that follows catches
    // a callback or bind code that changed the model during binding.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MyFocusRecommendTitleItem_ onBind(
      OnModelBoundListener<MyFocusRecommendTitleItem_, MyFocusRecommendTitleItem.Holder> listener) {
    // onMutation runs before the field is written, so Epoxy can flag an edit to an already-added
    // model before it takes effect.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MyFocusRecommendTitleItem.Holder object) {
    // The base item's unbind runs before the unbound callback sees the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MyFocusRecommendTitleItem_ onUnbind(
      OnModelUnboundListener<MyFocusRecommendTitleItem_, MyFocusRecommendTitleItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MyFocusRecommendTitleItem.Holder object) {
    // Here the callback runs before the base handler, the reverse of the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MyFocusRecommendTitleItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyFocusRecommendTitleItem_, MyFocusRecommendTitleItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MyFocusRecommendTitleItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MyFocusRecommendTitleItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MyFocusRecommendTitleItem_, MyFocusRecommendTitleItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MyFocusRecommendTitleItem_ listener(
      OnModelClickListener<MyFocusRecommendTitleItem_, MyFocusRecommendTitleItem.Holder> listener) {
    onMutation();
    // A null listener clears the field; otherwise the model-aware listener is wrapped into a
    // View.OnClickListener that passes it this model, its holder, the clicked view and the
    // position.
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<MyFocusRecommendTitleItem_, MyFocusRecommendTitleItem.Holder>(listener);
    }
    return this;
  }

  /**
   * Stores the listener as given, with no wrapping, unlike the overload above.
   */
  @Override
  public MyFocusRecommendTitleItem_ listener(View.OnClickListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return listener;
  }

  /**
   * The id overloads only narrow the return type so calls can chain; the id itself is computed by
   * Epoxy's base model.
   */
  @Override
  public MyFocusRecommendTitleItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MyFocusRecommendTitleItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyFocusRecommendTitleItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MyFocusRecommendTitleItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyFocusRecommendTitleItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public MyFocusRecommendTitleItem_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  /**
   * layout, spanSizeOverride, show and hide likewise forward to the base model and return this.
   */
  @Override
  public MyFocusRecommendTitleItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MyFocusRecommendTitleItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MyFocusRecommendTitleItem_ show() {
    super.show();
    return this;
  }

  @Override
  public MyFocusRecommendTitleItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyFocusRecommendTitleItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected MyFocusRecommendTitleItem.Holder createNewHolder(ViewParent parent) {
    // Returns an empty Holder; its views are attached later, when Epoxy binds it to the inflated
    // layout.
    return new MyFocusRecommendTitleItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used whenever layout() was never called on the model.
    return R.layout.item_focus_recommend_title;
  }

  @Override
  public MyFocusRecommendTitleItem_ reset() {
    // Clears the callbacks and click listener before super.reset restores the base defaults, so a
    // reused model carries none of its earlier handlers.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MyFocusRecommendTitleItem_)) {
      return false;
    }
    // The base model's state is compared first; the checks below only add the callbacks.
    if (!super.equals(o)) {
      return false;
    }
    MyFocusRecommendTitleItem_ that = (MyFocusRecommendTitleItem_) o;
    // Callbacks are compared only by null-ness: two models with different non-null bound callbacks
    // are equal, so replacing one callback with another does not trigger a rebind.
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
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each callback adds a 1 or 0 flag to match equals. For example, a base hash of 7 with only
    // the bound callback set gives 7*31+1=218, then 6758, 209498 and 6494438, and finally
    // 201327578.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints only the click listener, then appends the base model's own string.
    return "MyFocusRecommendTitleItem_{"
        + "listener=" + listener
        + "}"
        + super.toString();
  }
}
