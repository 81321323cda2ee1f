/*
 * An Epoxy model subclass that adds chainable setters and getters for the channel tab's fields on
 * top of FeedChannelItem. It also adds optional bound, unbound and visibility listeners. Each
 * setter calls onMutation before it stores its value, so Epoxy can notice changes made after the
 * model was added to a controller. The addTo, pre-bind and post-bind hooks compare the model's
 * state against what it was when added. equals and hashCode decide whether Epoxy's diffing treats
 * two models as the same content, and they check listeners and the info object only for whether
 * they are null.
 */
package com.lanridex.android.module.starselect;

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
import com.lanridex.android.data.response.FeedChannelInfo;

public class FeedChannelItem_ extends FeedChannelItem
    implements GeneratedModel<FeedChannelItem.Holder>, FeedChannelItemBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged. Each stays null until set and is called only when non-null.
   */
  private OnModelBoundListener<FeedChannelItem_, FeedChannelItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FeedChannelItem_, FeedChannelItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<FeedChannelItem_, FeedChannelItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<FeedChannelItem_, FeedChannelItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public FeedChannelItem_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model to the controller first. addWithDebugValidation then records
    // the model's state at add time, which the later validateStateHasNotChangedSinceAdded calls
    // compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final FeedChannelItem.Holder object, final int position) {
    // Runs before the holder is bound. It fails with this message if any field that feeds hashCode
    // changed after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final FeedChannelItem.Holder object, int position) {
    // The bound listener runs after the superclass bind. The check that follows then catches any
    // field the listener or the bind itself changed during binding.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FeedChannelItem_ onBind(
      OnModelBoundListener<FeedChannelItem_, FeedChannelItem.Holder> listener) {
    // onMutation is called before the field is stored, so a change to a model that is already
    // added is detected before it takes effect.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(FeedChannelItem.Holder object) {
    // The superclass unbind runs first, so the unbound listener sees the holder after the model's
    // own cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public FeedChannelItem_ onUnbind(
      OnModelUnboundListener<FeedChannelItem_, FeedChannelItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FeedChannelItem.Holder object) {
    // The visibility-state listener is notified before the superclass handler, so it sees the
    // state change first.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FeedChannelItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FeedChannelItem_, FeedChannelItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FeedChannelItem.Holder object) {
    // The same ordering as the visibility-state callback: the listener runs first, then the
    // superclass.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FeedChannelItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FeedChannelItem_, FeedChannelItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FeedChannelItem_ name(String name) {
    // Every attribute setter follows one pattern: call onMutation, assign the field and return
    // this, so calls can be chained ahead of addTo.
    onMutation();
    this.name = name;
    return this;
  }

  public String name() {
    return this.name;
  }

  @Override
  public FeedChannelItem_ jiequIcon(FeedChannelInfo.NavSettingsInfo jiequIcon) {
    onMutation();
    this.jiequIcon = jiequIcon;
    return this;
  }

  public FeedChannelInfo.NavSettingsInfo jiequIcon() {
    return this.jiequIcon;
  }

  @Override
  public FeedChannelItem_ currentTabColor(String currentTabColor) {
    onMutation();
    this.currentTabColor = currentTabColor;
    return this;
  }

  public String currentTabColor() {
    return this.currentTabColor;
  }

  @Override
  public FeedChannelItem_ otherTabColor(String otherTabColor) {
    onMutation();
    this.otherTabColor = otherTabColor;
    return this;
  }

  public String otherTabColor() {
    return this.otherTabColor;
  }

  @Override
  public FeedChannelItem_ isSelect(boolean isSelect) {
    onMutation();
    this.isSelect = isSelect;
    return this;
  }

  public boolean isSelect() {
    return this.isSelect;
  }

  @Override
  public FeedChannelItem_ info(FeedChannelInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  public FeedChannelInfo info() {
    return this.info;
  }

  @Override
  public FeedChannelItem_ clickListener(
      OnModelClickListener<FeedChannelItem_, FeedChannelItem.Holder> clickListener) {
    onMutation();
    // A null argument clears the listener. A non-null one is wrapped so that a plain View click
    // reaches the model-aware callback with this model and its holder.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public FeedChannelItem_ clickListener(View.OnClickListener clickListener) {
    // This overload stores a View.OnClickListener as it is, with no wrapping.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  @Override
  public FeedChannelItem_ id(long id) {
    // The id overloads only delegate to the superclass and narrow the return type to
    // FeedChannelItem_ so chaining keeps working.
    super.id(id);
    return this;
  }

  @Override
  public FeedChannelItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FeedChannelItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FeedChannelItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FeedChannelItem_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public FeedChannelItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FeedChannelItem_ layout(int layoutRes) {
    // Overrides the layout that getDefaultLayout would otherwise supply.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FeedChannelItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public FeedChannelItem_ show() {
    super.show();
    return this;
  }

  @Override
  public FeedChannelItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FeedChannelItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected FeedChannelItem.Holder createNewHolder(ViewParent parent) {
    // The holder is always a fresh FeedChannelItem.Holder, and Epoxy creates its views from the
    // layout.
    return new Holder();
  }

  @Override
  public FeedChannelItem_ reset() {
    // Returns every listener and attribute to its starting value: null, or false for isSelect.
    // super.reset then clears the base model's state, so a reused instance starts out blank.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.name = null;
    this.jiequIcon = null;
    this.currentTabColor = null;
    this.otherTabColor = null;
    this.isSelect = false;
    this.info = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Only FeedChannelItem_ instances can be equal, and the base model's equality must also hold.
    if (!(o instanceof FeedChannelItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FeedChannelItem_ that = (FeedChannelItem_) o;
    // Listeners count only as present or absent. Replacing one lambda with another therefore never
    // makes two models unequal.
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
    // The string and icon fields are compared by value with their equals methods, and two nulls
    // count as a match.
    if (this.name != null ? !this.name.equals(that.name) : that.name != null) {
      return false;
    }
    if (this.jiequIcon != null ? !this.jiequIcon.equals(that.jiequIcon) : that.jiequIcon != null) {
      return false;
    }
    if (this.currentTabColor != null ? !this.currentTabColor.equals(that.currentTabColor) : that.currentTabColor != null) {
      return false;
    }
    if (this.otherTabColor != null ? !this.otherTabColor.equals(that.otherTabColor) : that.otherTabColor != null) {
      return false;
    }
    if (isSelect != that.isSelect) {
      return false;
    }
    // info and clickListener are compared only by whether they are null. For example, two models
    // that differ only in which non-null FeedChannelInfo they hold are equal, so Epoxy sees no
    // change for them.
    if ((info == null) != (that.info == null)) {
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
    // Follows equals field by field. A listener, info or clickListener adds 1 if present and 0 if
    // absent, so models that are equal always get the same hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + (jiequIcon != null ? jiequIcon.hashCode() : 0);
    result = 31 * result + (currentTabColor != null ? currentTabColor.hashCode() : 0);
    result = 31 * result + (otherTabColor != null ? otherTabColor.hashCode() : 0);
    result = 31 * result + (isSelect ? 1 : 0);
    result = 31 * result + (info != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the attribute fields, and the base model's text is appended after the closing brace.
    // The four generated listeners are not included.
    return "FeedChannelItem_{" +
        "name=" + name +
        ", jiequIcon=" + jiequIcon +
        ", currentTabColor=" + currentTabColor +
        ", otherTabColor=" + otherTabColor +
        ", isSelect=" + isSelect +
        ", info=" + info +
        ", clickListener=" + clickListener +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used when no layout was set through layout().
    return com.lanridex.android.R.layout.item_feed_channel;
  }
}
