package com.lanridex.android.module.livebroadcast.livearticle.livecollections;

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
import com.lanridex.android.data.response.CollectionFolder;

/**
 * Generated file. Do not edit directly
 */
public class LiveCollectionItem_ extends LiveCollectionItem
    implements GeneratedModel<LiveCollectionItem.Holder>, LiveCollectionItemBuilder {
  private OnModelBoundListener<LiveCollectionItem_, LiveCollectionItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LiveCollectionItem_, LiveCollectionItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LiveCollectionItem_, LiveCollectionItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LiveCollectionItem_, LiveCollectionItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, LiveCollectionItem.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final LiveCollectionItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LiveCollectionItem_ onBind(
      OnModelBoundListener<LiveCollectionItem_, LiveCollectionItem.Holder> onModelBoundListener_epoxyGeneratedModel_) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel_;
    return this;
  }

  @Override
  public void unbind(LiveCollectionItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LiveCollectionItem_ onUnbind(
      OnModelUnboundListener<LiveCollectionItem_, LiveCollectionItem.Holder> onModelUnboundListener_epoxyGeneratedModel_) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel_;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LiveCollectionItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LiveCollectionItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LiveCollectionItem_, LiveCollectionItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel_) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel_;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LiveCollectionItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LiveCollectionItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LiveCollectionItem_, LiveCollectionItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel_) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel_;
    return this;
  }

  @Override
  public LiveCollectionItem_ checked(boolean checked) {
    onMutation();
    this.checked = checked;
    return this;
  }

  public boolean checked() {
    return checked;
  }

  @Override
  public LiveCollectionItem_ editMode(boolean editMode) {
    onMutation();
    this.editMode = editMode;
    return this;
  }

  public boolean editMode() {
    return editMode;
  }

  @Override
  public LiveCollectionItem_ collection(CollectionFolder collection) {
    onMutation();
    this.collection = collection;
    return this;
  }

  public CollectionFolder collection() {
    return collection;
  }

  @Override
  public LiveCollectionItem_ listener(
      OnModelClickListener<LiveCollectionItem_, LiveCollectionItem.Holder> listener) {
    onMutation();
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public LiveCollectionItem_ listener(View.OnClickListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return listener;
  }

  @Override
  public LiveCollectionItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LiveCollectionItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LiveCollectionItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LiveCollectionItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LiveCollectionItem_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public LiveCollectionItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LiveCollectionItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LiveCollectionItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public LiveCollectionItem_ show() {
    super.show();
    return this;
  }

  @Override
  public LiveCollectionItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LiveCollectionItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_live_collection;
  }

  @Override
  protected LiveCollectionItem.Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  @Override
  public LiveCollectionItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    checked = false;
    editMode = false;
    collection = null;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LiveCollectionItem_)) return false;
    if (!super.equals(o)) return false;
    LiveCollectionItem_ that = (LiveCollectionItem_) o;
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (checked != that.checked) return false;
    if (editMode != that.editMode) return false;
    if (collection != null ? !collection.equals(that.collection) : that.collection != null) return false;
    if ((listener == null) != (that.listener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (checked ? 1 : 0);
    result = 31 * result + (editMode ? 1 : 0);
    result = 31 * result + (collection != null ? collection.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LiveCollectionItem_{" +
        "checked=" + checked +
        ", editMode=" + editMode +
        ", collection=" + collection +
        ", listener=" + listener +
        "}" + super.toString();
  }
}
