/*
 * Epoxy model for one collection folder row: it holds a CollectionFolder and a click listener,
 * inflates R.layout.item_my_collection into a MyCollectionItem.Holder, and passes bind, unbind and
 * visibility events on to optional listeners. Every setter calls onMutation first and returns
 * this, so calls can be chained while a controller builds its list. equals and hashCode use the
 * folder's value but only whether each listener is set, and these are what Epoxy's diffing and the
 * bind-time state checks compare.
 */
package com.lanridex.android.module.home.my.collection;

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

public class MyCollectionItem_ extends MyCollectionItem implements GeneratedModel<MyCollectionItem.Holder>, MyCollectionItemBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind and the two visibility setters, where null
   * means no callback. Only whether each one is set enters equals and hashCode, so replacing one
   * lambda with another does not count as a model change.
   */
  private OnModelBoundListener<MyCollectionItem_, MyCollectionItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MyCollectionItem_, MyCollectionItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MyCollectionItem_, MyCollectionItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MyCollectionItem_, MyCollectionItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Called after super.addTo, so the debug validation works on a model that is already added;
    // the two validateStateHasNotChangedSinceAdded calls below check against that point.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MyCollectionItem.Holder object,
      final int position) {
    // Before binding, checks that the model still matches its state when it was added, so a setter
    // called after addTo is reported with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MyCollectionItem.Holder object, int position) {
    // The bound listener runs after the holder is bound and before the second state check, so a
    // listener that changes the model is reported with the second message.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MyCollectionItem_ onBind(
      OnModelBoundListener<MyCollectionItem_, MyCollectionItem.Holder> listener) {
    // onMutation comes before the assignment in every setter, so a change made to a model that is
    // already added to a controller can be detected.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MyCollectionItem.Holder object) {
    // The base unbind runs before the listener is notified, while the two visibility methods below
    // notify their listener first and call the base class afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MyCollectionItem_ onUnbind(
      OnModelUnboundListener<MyCollectionItem_, MyCollectionItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MyCollectionItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MyCollectionItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyCollectionItem_, MyCollectionItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MyCollectionItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MyCollectionItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MyCollectionItem_, MyCollectionItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MyCollectionItem_ collection(CollectionFolder collection) {
    onMutation();
    this.collection = collection;
    return this;
  }

  public CollectionFolder collection() {
    return collection;
  }
  @Override
  public MyCollectionItem_ listener(OnModelClickListener<MyCollectionItem_, MyCollectionItem.Holder> listener) {
    onMutation();
    // A null model click listener clears the field. Any other listener is wrapped in a
    // View.OnClickListener adapter, so both listener overloads store into the same field of that
    // type.
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<MyCollectionItem_, MyCollectionItem.Holder>(listener);
    }
    return this;
  }

  @Override
  public MyCollectionItem_ listener(View.OnClickListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return listener;
  }

  @Override
  public MyCollectionItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MyCollectionItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyCollectionItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MyCollectionItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyCollectionItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MyCollectionItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MyCollectionItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MyCollectionItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public MyCollectionItem_ show() {
    super.show();
    return this;
  }

  @Override
  public MyCollectionItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyCollectionItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected MyCollectionItem.Holder createNewHolder(ViewParent parent) {
    return new MyCollectionItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used only when layout(int) has not set a layout, because a layout set there takes precedence
    // over this default.
    return R.layout.item_my_collection;
  }

  @Override
  public MyCollectionItem_ reset() {
    // Clears every field this class adds before the base reset, so the model returns to its state
    // right after construction.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    collection = null;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof MyCollectionItem_)) return false;
    if (!super.equals(o)) return false;
    MyCollectionItem_ that = (MyCollectionItem_) o;
    // The four listeners and the click listener compare only by being null or set, while
    // collection is compared with CollectionFolder.equals, so a folder holding equal data counts
    // as unchanged.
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
    if (collection != null ? !collection.equals(that.collection) : that.collection != null) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 if set and 0 if not. Example with super.hashCode() 0,
    // only the bound listener set, and collection and listener null: 1, 31, 961, 29791, 923521,
    // 28629151.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (collection != null ? collection.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the folder and the listener, then appends the base model's own string.
    return "MyCollectionItem_{" +
        "collection=" + collection +
        ", listener=" + listener +
        "}" + super.toString();
  }
}
