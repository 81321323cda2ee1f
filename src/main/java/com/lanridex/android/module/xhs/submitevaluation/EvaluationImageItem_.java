/*
 * Concrete picture tile model that Epoxy builds and diffs. Its setters record attributes and
 * optional lifecycle listeners. addTo registers the model along with its state, and handlePreBind
 * and handlePostBind check that state around the bind inherited from EvaluationImageItem. unbind
 * and the visibility callbacks hand each event to the matching listener when one is set. reset
 * returns a reused instance to its defaults. equals and hashCode, layered on the parent's src
 * comparison, decide whether Epoxy sees a tile as changed.
 */
package com.lanridex.android.module.xhs.submitevaluation;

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
import com.lanridex.android.data.response.ImageInfo;

/**
 * Picture tile model. Every setter calls onMutation() before writing, so Epoxy can catch a change
 * made after the model was added to a controller.
 */
public class EvaluationImageItem_ extends EvaluationImageItem
    implements GeneratedModel<EvaluationImageItem.Holder>, EvaluationImageItemBuilder {
  /**
   * Optional and null unless onBind was called; it is invoked in handlePostBind once the tile is
   * bound.
   */
  private OnModelBoundListener<EvaluationImageItem_, EvaluationImageItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Optional; invoked from unbind after the base unbind.
   */
  private OnModelUnboundListener<EvaluationImageItem_, EvaluationImageItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  /**
   * Optional; receives visibility-state changes before the base handler does.
   */
  private OnModelVisibilityStateChangedListener<EvaluationImageItem_, EvaluationImageItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<EvaluationImageItem_, EvaluationImageItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * All fields start null, which equals and hashCode read as no listener and no imageInfo.
   */
  public EvaluationImageItem_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records this model's state when it is added. handlePreBind and handlePostBind compare
    // against that record.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final EvaluationImageItem.Holder object,
      final int position) {
    // Throws if any field changed between addTo and binding, because the diff was already computed
    // from the old values.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final EvaluationImageItem.Holder object, int position) {
    // The bound listener is optional; without it, only the validation runs.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // Runs after the bound listener, so a listener that changes a field on this model also trips
    // the check.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Replaces any earlier bound listener; passing null removes it.
   */
  @Override
  public EvaluationImageItem_ onBind(
      OnModelBoundListener<EvaluationImageItem_, EvaluationImageItem.Holder> onModelBoundListener_epoxyGeneratedModel) {
    // Called before the write, so a change to a model that is already added is caught before it
    // takes effect.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(EvaluationImageItem.Holder object) {
    // The base unbind runs first, so the listener sees a holder that is already unbound.
    super.unbind(object);
    // Skipped when no unbind listener was set.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public EvaluationImageItem_ onUnbind(
      OnModelUnboundListener<EvaluationImageItem_, EvaluationImageItem.Holder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, EvaluationImageItem.Holder object) {
    // The listener is notified before the base handler, and the same order is used in
    // onVisibilityChanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public EvaluationImageItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<EvaluationImageItem_, EvaluationImageItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, EvaluationImageItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public EvaluationImageItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<EvaluationImageItem_, EvaluationImageItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public EvaluationImageItem_ listener(OnModelClickListener<EvaluationImageItem_, EvaluationImageItem.Holder> listener) {
    onMutation();
    // Null clears the click. Any other value is wrapped into a View.OnClickListener that reports
    // model, holder and position. Both overloads share one field, so the last call wins.
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public EvaluationImageItem_ listener(View.OnClickListener listener) {
    onMutation();
    // The plain listener is stored without wrapping, so it receives only the clicked View.
    this.listener = listener;
    return this;
  }

  /**
   * A plain getter with no onMutation call, so reading never counts as a change.
   */
  public View.OnClickListener listener() {
    return this.listener;
  }

  @Override
  public EvaluationImageItem_ imageInfo(ImageInfo imageInfo) {
    onMutation();
    // Stored as given; a later change inside that ImageInfo object does not pass through
    // onMutation.
    this.imageInfo = imageInfo;
    return this;
  }

  /**
   * Returns the same ImageInfo object that the tile binds from.
   */
  public ImageInfo imageInfo() {
    return this.imageInfo;
  }

  @Override
  public EvaluationImageItem_ id(long id) {
    // The id overrides only narrow the return type so builder chains keep this class; the work is
    // done in EpoxyModel.
    super.id(id);
    return this;
  }

  @Override
  public EvaluationImageItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public EvaluationImageItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public EvaluationImageItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public EvaluationImageItem_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public EvaluationImageItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public EvaluationImageItem_ layout(int layoutRes) {
    // Replaces the layout that getDefaultLayout would give.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public EvaluationImageItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public EvaluationImageItem_ show() {
    // show, show(boolean) and hide likewise only narrow the return type.
    super.show();
    return this;
  }

  @Override
  public EvaluationImageItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public EvaluationImageItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected EvaluationImageItem.Holder createNewHolder(ViewParent parent) {
    // Returns a new, empty holder; its views are attached later through bindView.
    return new EvaluationImageItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless layout(int) sets another.
    return R.layout.item_evaluation_image;
  }

  @Override
  public EvaluationImageItem_ reset() {
    // Clears every field to its default before the base reset, so a reused model carries nothing
    // over.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.imageInfo = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Uses instanceof, while EvaluationImageItem.equals, reached through super.equals, also checks
    // the exact class.
    if (!(o instanceof EvaluationImageItem_)) {
      return false;
    }
    // The parent's check compares src, so tiles with different src are unequal even before
    // imageInfo is compared here.
    if (!super.equals(o)) {
      return false;
    }
    EvaluationImageItem_ that = (EvaluationImageItem_) o;
    // Listeners are compared only as null or non-null; imageInfo by value.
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
    // Compared with ImageInfo.equals; a null on only one side means unequal.
    if (this.imageInfo != null ? !this.imageInfo.equals(that.imageInfo) : that.imageInfo != null) {
      return false;
    }
    // Swapping one click listener for another therefore leaves two models equal, so that change
    // alone shows no difference to Epoxy.
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the parent's hash, which already mixes in src.
    int result = super.hashCode();
    // This mirrors equals(): presence flags for the listeners, the value of imageInfo.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Uses ImageInfo.hashCode, matching the ImageInfo.equals used in equals above.
    result = 31 * result + (imageInfo != null ? imageInfo.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints imageInfo and the click listener, then the parent's text; the four lifecycle
    // listeners are not printed.
    return "EvaluationImageItem_{" +
        "imageInfo=" + imageInfo +
        ", listener=" + listener +
        "}" + super.toString();
  }
}
