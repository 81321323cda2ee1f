/*
 * Builds the Epoxy list model for one recommended-user row. It works as a fluent builder whose
 * setters write showDel, resUserInfo and the click listener into the ShowRecUserItem base fields,
 * and each setter first calls onMutation so Epoxy can reject changes made after the model was
 * added. The controller calls addTo, then handlePreBind and handlePostBind around binding, and
 * later unbind and the visibility callbacks; each of these forwards to an optional listener stored
 * here. equals and hashCode compare showDel and resUserInfo by value but compare listeners only by
 * whether they are set. reset returns this class's fields to their defaults and then calls the
 * base reset.
 */
package com.lanridex.android.module.topic;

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
import com.lanridex.android.data.response.ResUserInfo;

public class ShowRecUserItem_ extends ShowRecUserItem
    implements GeneratedModel<ShowRecUserItem.Holder>, ShowRecUserItemBuilder {
  /**
   * Optional callback fired after each bind. onBind sets it and reset clears it, and equals
   * compares it only by whether it is null.
   */
  private OnModelBoundListener<ShowRecUserItem_, ShowRecUserItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ShowRecUserItem_, ShowRecUserItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ShowRecUserItem_, ShowRecUserItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ShowRecUserItem_, ShowRecUserItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base addTo so the state at add time is recorded for the later
    // validateStateHasNotChangedSinceAdded checks in handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final ShowRecUserItem.Holder object, final int position) {
    // Throws with this message if any setter ran between addTo and binding. This catches code that
    // mutates a model the controller already holds.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ShowRecUserItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs after the base bind has filled the holder. The second validation then
      // catches a bind or listener that changed this model.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ShowRecUserItem_ onBind(
      OnModelBoundListener<ShowRecUserItem_, ShowRecUserItem.Holder> listener) {
    // onMutation rejects the change once the model has been added to a controller, so listeners
    // must be set before addTo.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ShowRecUserItem.Holder object) {
    // The base cleanup runs first, and the unbound listener is notified afterwards with the same
    // holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ShowRecUserItem_ onUnbind(
      OnModelUnboundListener<ShowRecUserItem_, ShowRecUserItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final ShowRecUserItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is told of the new state before the base class handles it.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ShowRecUserItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ShowRecUserItem_, ShowRecUserItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ShowRecUserItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // As with the state callback, the listener sees the visibility figures before the base class
      // does.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ShowRecUserItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ShowRecUserItem_, ShowRecUserItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ShowRecUserItem_ showDel(boolean showDel) {
    // Every property setter follows this pattern of onMutation, then the write, then returning
    // this, so calls can be chained before addTo.
    onMutation();
    this.showDel = showDel;
    return this;
  }

  public boolean showDel() {
    return showDel;
  }

  @Override
  public ShowRecUserItem_ resUserInfo(ResUserInfo resUserInfo) {
    onMutation();
    this.resUserInfo = resUserInfo;
    return this;
  }

  public ResUserInfo resUserInfo() {
    return resUserInfo;
  }

  @Override
  public ShowRecUserItem_ clickListener(OnModelClickListener<ShowRecUserItem_, ShowRecUserItem.Holder> listener) {
    onMutation();
    if (listener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ShowRecUserItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  @Override
  public ShowRecUserItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ShowRecUserItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ShowRecUserItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ShowRecUserItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ShowRecUserItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ShowRecUserItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ShowRecUserItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ShowRecUserItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ShowRecUserItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ShowRecUserItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ShowRecUserItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ShowRecUserItem.Holder createNewHolder(ViewParent parent) {
    return new ShowRecUserItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used as the row layout when layout() was never called.
    return R.layout.item_show_rec_user;
  }

  @Override
  public ShowRecUserItem_ reset() {
    // Clears the listeners and properties before the base reset, leaving showDel false and
    // resUserInfo and clickListener null.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    showDel = false;
    resUserInfo = null;
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof ShowRecUserItem_)) {
      return false;
    }

    if (!super.equals(o)) {
      return false;
    }

    ShowRecUserItem_ that = (ShowRecUserItem_) o;

    // Listeners count only by presence. Two models holding different non-null lambdas are equal,
    // so swapping a listener alone does not cause a rebind.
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
    if (showDel != that.showDel) {
      return false;
    }
    // resUserInfo is compared with its own equals. A change there makes the models differ, and the
    // row is rebound.
    if (resUserInfo != null ? !resUserInfo.equals(that.resUserInfo) : that.resUserInfo != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, with each presence flag adding 1 or 0. For example, showDel true gives 31 *
    // previous + 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (showDel ? 1 : 0);
    result = 31 * result + (resUserInfo != null ? resUserInfo.hashCode() : 0);
    result = 31 * result + (clickListener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Of the listeners, only clickListener is printed.
    return "ShowRecUserItem_{" +
        "showDel=" + showDel +
        ", resUserInfo=" + resUserInfo +
        ", clickListener=" + clickListener +
        "}" + super.toString();
  }
}
