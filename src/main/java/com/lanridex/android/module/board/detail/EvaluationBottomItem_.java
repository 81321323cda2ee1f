/*
 * Turns the hand-written bottom item into a concrete Epoxy model that also stores an
 * IGetLinearLayoutInstance callBack, a click listener and four lifecycle listeners. The controller
 * adds it through addTo, then binding runs handlePreBind, the base bind and handlePostBind, and
 * each validation step compares the model with its state at add time. The callBack, click and
 * lifecycle setters call onMutation before storing, so edits after the add can be detected.
 * Equality and hashing look only at whether each of these is set, so swapping one non-null
 * callback for another counts as no change.
 */
package com.lanridex.android.module.board.detail;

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
 * Binds EvaluationBottomItem.Holder to the evaluation_bottom_item layout unless layout() is
 * called; every setter returns this for chaining.
 */
public class EvaluationBottomItem_ extends EvaluationBottomItem
    implements GeneratedModel<EvaluationBottomItem.Holder>, EvaluationBottomItemBuilder {
  /**
   * Each listener is owned by this model and fired only by its matching lifecycle hook below; null
   * means none, and reset() nulls all four.
   */
  private OnModelBoundListener<EvaluationBottomItem_, EvaluationBottomItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<EvaluationBottomItem_, EvaluationBottomItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<EvaluationBottomItem_, EvaluationBottomItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EvaluationBottomItem_, EvaluationBottomItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * The controller add happens before debug validation is recorded, so the validation snapshot
   * reflects the model exactly as added.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Reports, with the given message and adapter position, any change made to the model after it
   * was added and before this bind.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final EvaluationBottomItem.Holder holder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EvaluationBottomItem.Holder holder, final int position) {
    // The bound listener is called before the final validation, so a listener that changes this
    // model while binding is reported immediately.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public EvaluationBottomItem_ onBind(
      OnModelBoundListener<EvaluationBottomItem_, EvaluationBottomItem.Holder> onModelBoundListener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  /**
   * The superclass unbind runs before the listener, which therefore sees the holder after the base
   * unbind work is finished.
   */
  @Override
  public void unbind(EvaluationBottomItem.Holder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public EvaluationBottomItem_ onUnbind(
      OnModelUnboundListener<EvaluationBottomItem_, EvaluationBottomItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  /**
   * The model's own listener fires first and the superclass hook second, the same order as the
   * percentage-based visibility callback below.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, EvaluationBottomItem.Holder holder) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public EvaluationBottomItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EvaluationBottomItem_, EvaluationBottomItem.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EvaluationBottomItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public EvaluationBottomItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EvaluationBottomItem_, EvaluationBottomItem.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * Passes the callback to the base class through setCallBack after onMutation; null is stored as
   * given, and reset() also sets it back to null.
   */
  @Override
  public EvaluationBottomItem_ callBack(EvaluationBottomItem.IGetLinearLayoutInstance callBack) {
    onMutation();
    super.setCallBack(callBack);
    return this;
  }

  public EvaluationBottomItem.IGetLinearLayoutInstance callBack() {
    return super.getCallBack();
  }

  /**
   * A model-aware listener is wrapped so the plain View.OnClickListener stored in the base can
   * pass the model and position back; null clears the listener instead.
   */
  @Override
  public EvaluationBottomItem_ clickListener(
      OnModelClickListener<EvaluationBottomItem_, EvaluationBottomItem.Holder> clickListener) {
    onMutation();
    if (clickListener == null) {
      super.setClickListener(null);
    } else {
      super.setClickListener(new WrappedEpoxyModelClickListener<EvaluationBottomItem_, EvaluationBottomItem.Holder>(clickListener));
    }
    return this;
  }

  @Override
  public EvaluationBottomItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  /**
   * Gives back the stored listener, which is the wrapper when the model-aware overload set it.
   */
  public View.OnClickListener clickListener() {
    return super.getClickListener();
  }

  /**
   * These id, layout, span-size, show and hide overrides only delegate to super and return this
   * concrete type so chained calls keep compiling.
   */
  @Override
  public EvaluationBottomItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public EvaluationBottomItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EvaluationBottomItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EvaluationBottomItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EvaluationBottomItem_ id(CharSequence key1, CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public EvaluationBottomItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EvaluationBottomItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EvaluationBottomItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public EvaluationBottomItem_ show() {
    super.show();
    return this;
  }

  @Override
  public EvaluationBottomItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EvaluationBottomItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * Ignores the parent and returns a fresh holder on each call.
   */
  @Override
  protected EvaluationBottomItem.Holder createNewHolder(ViewParent parent) {
    return new EvaluationBottomItem.Holder();
  }

  /**
   * Clears all four listeners, the callBack and the click listener before super.reset(), so a
   * recycled model carries none of them.
   */
  @Override
  public EvaluationBottomItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setCallBack(null);
    super.setClickListener(null);
    super.reset();
    return this;
  }

  /**
   * Equal when the base fields match and each listener and the callBack is present in both or
   * absent in both; two models with different non-null callBack values are still equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof EvaluationBottomItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    EvaluationBottomItem_ that = (EvaluationBottomItem_) o;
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
    if ((getCallBack() == null) != (that.getCallBack() == null)) {
      return false;
    }
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each of the six terms adds 1 or 0; with base hash h and only callBack set, the result is
    // h·31^6 + 31, since callBack is the fifth term, with int overflow wrapping.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getCallBack() != null ? 1 : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the callBack and click listener, then appends the base model's own text after the
    // brace.
    return "EvaluationBottomItem_{"
        + "callBack=" + getCallBack()
        + ", clickListener=" + getClickListener()
        + "}" + super.toString();
  }

  /**
   * Used as the layout whenever layout() has not set another one.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.evaluation_bottom_item;
  }
}
