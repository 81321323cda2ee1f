/*
 * Implements the new-trends row model: it keeps the board list and four optional lifecycle
 * listeners, and each setter calls onMutation, stores the value and returns this for chaining. The
 * controller calls addTo to register the model, handlePreBind and handlePostBind around each bind,
 * and unbind and the visibility methods when those events occur; the stored listeners are called
 * from there. equals and hashCode take in the board list and whether each listener is present,
 * which is how a changed row is detected.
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
import com.lanridex.android.data.response.NewTrendsBoardListBean;

import java.util.List;

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class NewTrendsItem_ extends NewTrendsItem implements GeneratedModel<NewTrendsItem.Holder>, NewTrendsItemBuilder {
  /**
   * Optional post-bind callback; null means none. It and the three listener fields below are set
   * by their setters and cleared by reset.
   */
  private OnModelBoundListener<NewTrendsItem_, NewTrendsItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<NewTrendsItem_, NewTrendsItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<NewTrendsItem_, NewTrendsItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<NewTrendsItem_, NewTrendsItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    // The parent's addTo comes first; addWithDebugValidation then records this controller so later
    // mutations and bind checks can be validated against it.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Like the other id, layout, spanSizeOverride, show and hide overrides, this only delegates and
   * returns this as NewTrendsItem_ to keep chains typed.
   */
  @Override
  public NewTrendsItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NewTrendsItem_ mNewTrendsBoardList(List<NewTrendsBoardListBean> mNewTrendsBoardList) {
    // onMutation is called before the field changes so the check sees the model as it was.
    onMutation();
    super.mNewTrendsBoardList = mNewTrendsBoardList;
    return this;
  }

  /**
   * Hands back the stored list reference itself.
   */
  public List<NewTrendsBoardListBean> mNewTrendsBoardList() {
    return super.mNewTrendsBoardList;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final NewTrendsItem.Holder object, final int position) {
    // Throws with this message and position if the state differs from when the model was added;
    // the holder argument is unused.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final NewTrendsItem.Holder object, final int position) {
    // The listener runs before the post-bind check, so edits it makes to the model are also
    // caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public NewTrendsItem_ onBind(OnModelBoundListener<NewTrendsItem_, NewTrendsItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(NewTrendsItem.Holder object) {
    // The parent unbinds first and then the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public NewTrendsItem_ onUnbind(OnModelUnboundListener<NewTrendsItem_, NewTrendsItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final NewTrendsItem.Holder object) {
    // Here the listener hears of the new state before the parent handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public NewTrendsItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NewTrendsItem_, NewTrendsItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final NewTrendsItem.Holder object) {
    // Fractions and pixel sizes go to the listener unchanged, then to the parent.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public NewTrendsItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NewTrendsItem_, NewTrendsItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public NewTrendsItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public NewTrendsItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NewTrendsItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NewTrendsItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NewTrendsItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NewTrendsItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NewTrendsItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public NewTrendsItem_ show() {
    super.show();
    return this;
  }

  @Override
  public NewTrendsItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NewTrendsItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected NewTrendsItem.Holder createNewHolder(ViewParent parent) {
    // Each call makes a new empty Holder; parent is ignored.
    return new NewTrendsItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Default layout when none was set through layout(int).
    return R.layout.item_new_trends;
  }

  @Override
  public NewTrendsItem_ reset() {
    // Clears the four listeners and the board list, then the parent's state, so the object can be
    // reused.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.mNewTrendsBoardList = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any other type, including the parent type alone, is never equal.
    if (!(o instanceof NewTrendsItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NewTrendsItem_ that = (NewTrendsItem_) o;
    // Listeners count only as present or absent; two models with different non-null listeners
    // still match here.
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
    if ((mNewTrendsBoardList != null ? !mNewTrendsBoardList.equals(that.mNewTrendsBoardList) : that.mNewTrendsBoardList != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each listener adds 1 or 0 and the list adds its own hash. Example: parent hash h, no
    // listeners and a null list gives h*31^5.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (mNewTrendsBoardList != null ? mNewTrendsBoardList.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the board list, followed by the parent's text.
    return "NewTrendsItem_{"
        + "mNewTrendsBoardList=" + mNewTrendsBoardList
        + "}"
        + super.toString();
  }
}
