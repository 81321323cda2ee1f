/*
 * Epoxy model subclass for the follow-feed header. It holds optional bound, unbound and visibility
 * listeners, gives the fields avatarList, num and clickListener fluent setters, and supplies the
 * holder and default layout. Every setter first calls onMutation so Epoxy can flag a change made
 * after the model was added to a controller. handlePreBind and handlePostBind check that the
 * model's state has not changed since it was added. equals and hashCode cover the data fields by
 * value, but the listeners only by whether they are set.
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
import java.util.List;

/**
 * Generated file. Do not modify! */
public class MyFocusHeaderItem_ extends MyFocusHeaderItem implements GeneratedModel<MyFocusHeaderItem.Holder>, MyFocusHeaderItemBuilder {
  /**
   * Each of the four listener fields stays null until its setter is called and is cleared again by
   * reset.
   */
  private OnModelBoundListener<MyFocusHeaderItem_, MyFocusHeaderItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MyFocusHeaderItem_, MyFocusHeaderItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MyFocusHeaderItem_, MyFocusHeaderItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MyFocusHeaderItem_, MyFocusHeaderItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public MyFocusHeaderItem_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the plain add, so Epoxy's debug checks start from the state the model had when it
    // was added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MyFocusHeaderItem.Holder object, final int position) {
    // Fails if any field that hashCode covers, such as num or avatarList, changed between adding
    // the model and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MyFocusHeaderItem.Holder object, int position) {
    // The bound listener runs after MyFocusHeaderItem.bind has filled the holder, and the check
    // after it means the listener must not change the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MyFocusHeaderItem_ onBind(OnModelBoundListener<MyFocusHeaderItem_, MyFocusHeaderItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MyFocusHeaderItem.Holder object) {
    // The base unbind runs first, so the unbound listener sees the holder after that cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MyFocusHeaderItem_ onUnbind(OnModelUnboundListener<MyFocusHeaderItem_, MyFocusHeaderItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final MyFocusHeaderItem.Holder object) {
    // The listener is told of the new state before the base model handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MyFocusHeaderItem_ onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MyFocusHeaderItem_, MyFocusHeaderItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final MyFocusHeaderItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MyFocusHeaderItem_ onVisibilityChanged(OnModelVisibilityChangedListener<MyFocusHeaderItem_, MyFocusHeaderItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MyFocusHeaderItem_ avatarList(List<String> avatarList) {
    // The list is stored by reference, so changing its contents after the model is added changes
    // hashCode and trips the bind checks.
    onMutation();
    this.avatarList = avatarList;
    return this;
  }

  public List<String> avatarList() {
    return avatarList;
  }

  @Override
  public MyFocusHeaderItem_ num(int num) {
    // Any value of 0 or less makes bind hide the whole header.
    onMutation();
    this.num = num;
    return this;
  }

  public int num() {
    return num;
  }

  @Override
  public MyFocusHeaderItem_ clickListener(OnModelClickListener<MyFocusHeaderItem_, MyFocusHeaderItem.Holder> clickListener) {
    onMutation();
    // A null model listener clears the field; otherwise it is wrapped into a plain click listener
    // stored in the same field as the other overload.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public MyFocusHeaderItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public MyFocusHeaderItem_ id(long id) {
    // The id, layout, span and show overloads below only narrow the return type to this class so
    // calls keep chaining; the base model does the work.
    super.id(id);
    return this;
  }

  @Override
  public MyFocusHeaderItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyFocusHeaderItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MyFocusHeaderItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyFocusHeaderItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MyFocusHeaderItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public MyFocusHeaderItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MyFocusHeaderItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MyFocusHeaderItem_ show() {
    super.show();
    return this;
  }

  @Override
  public MyFocusHeaderItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyFocusHeaderItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected MyFocusHeaderItem.Holder createNewHolder(ViewParent parent) {
    // A fresh holder; its view fields stay null until bindView runs on the inflated layout.
    return new MyFocusHeaderItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout() sets another resource, which must then contain the three ids that
    // Holder binds.
    return R.layout.item_focus_header;
  }

  @Override
  public MyFocusHeaderItem_ reset() {
    // Every listener and data field returns to its default, then the base model resets its own
    // state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.avatarList = null;
    this.num = 0;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MyFocusHeaderItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MyFocusHeaderItem_ that = (MyFocusHeaderItem_) o;
    // Listeners are compared only by presence, so two models that differ only in which non-null
    // listener they carry are equal.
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
    // avatarList is compared with List.equals, so an equal list held in a different object counts
    // as unchanged.
    if ((avatarList != null ? !avatarList.equals(that.avatarList) : that.avatarList != null)) {
      return false;
    }
    if ((num != that.num)) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each set listener adds 1, which matches equals checking presence only.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (avatarList != null ? avatarList.hashCode() : 0);
    // Example: num 3 versus 4 changes this step by 1, and after the final multiply by 31 the
    // result differs by 31.
    result = 31 * result + num;
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners appear through their own toString, and the base model's text is appended after the
    // closing brace.
    return "MyFocusHeaderItem_{"
        + "avatarList=" + avatarList + ", num=" + num + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }
}
