/*
 * Extends the category list item with chainable setters for the category name, picture, selection
 * flag, category info and click listener, plus optional bind, unbind and visibility callbacks, for
 * use as an Epoxy model. Every setter calls onMutation before writing, so a change made after the
 * model was added to a controller is caught instead of silently altering a displayed row. Binding
 * runs handlePreBind, then the bind, then handlePostBind, and both hooks check the state against
 * the snapshot taken in addTo. Equality and hashing compare the name, picture and flag by value
 * but listeners and info only by presence, which decides when Epoxy treats two versions of the
 * item as changed.
 */
package com.lanridex.android.module.dresser.dresserbox;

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
import com.lanridex.android.data.response.DresserCateListInfo;

public class DresserCatelistItem_ extends DresserCatelistItem
    implements GeneratedModel<DresserCatelistItem.Holder>, DresserCatelistItemBuilder {
  private OnModelBoundListener<DresserCatelistItem_, Holder> boundListener;

  private OnModelUnboundListener<DresserCatelistItem_, Holder> unboundListener;

  private OnModelVisibilityStateChangedListener<DresserCatelistItem_, Holder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<DresserCatelistItem_, Holder> visibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time; the later checks in handlePreBind and handlePostBind
    // compare against this record.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
    // Fails with this message if any setter changed the model after addTo, before the view is
    // bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, final int position) {
    // The bound listener runs before the second check, so a listener that mutates the model is
    // reported by that check.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DresserCatelistItem_ onBind(OnModelBoundListener<DresserCatelistItem_, Holder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public void unbind(Holder object) {
    // The holder is released by the parent first; the unbound listener is then told with the same
    // holder.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public DresserCatelistItem_ onUnbind(
      OnModelUnboundListener<DresserCatelistItem_, Holder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // The user's listener hears the new visibility state before the parent's own handling runs.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DresserCatelistItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DresserCatelistItem_, Holder> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    // The four values pass through unchanged, but the listener receives them in the order model,
    // holder, percents, sizes, unlike this method's parameters.
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DresserCatelistItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DresserCatelistItem_, Holder> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public DresserCatelistItem_ cateName(String cateName) {
    onMutation();
    this.cateName = cateName;
    return this;
  }

  public String cateName() {
    return cateName;
  }

  @Override
  public DresserCatelistItem_ pic(String pic) {
    onMutation();
    this.pic = pic;
    return this;
  }

  public String pic() {
    return pic;
  }

  @Override
  public DresserCatelistItem_ isSelect(boolean isSelect) {
    onMutation();
    this.isSelect = isSelect;
    return this;
  }

  public boolean isSelect() {
    return isSelect;
  }

  @Override
  public DresserCatelistItem_ info(DresserCateListInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  public DresserCateListInfo info() {
    return info;
  }

  @Override
  public DresserCatelistItem_ clickListener(OnModelClickListener<DresserCatelistItem_, Holder> clickListener) {
    onMutation();
    // Null clears the listener. Otherwise the model-aware listener is wrapped into a plain
    // View.OnClickListener, so both overloads store the same field type.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public DresserCatelistItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  /**
   * Returns the stored listener, which is the wrapper rather than the listener passed in when the
   * model-aware overload was used.
   */
  public View.OnClickListener clickListener() {
    return clickListener;
  }

  /**
   * These id overloads only narrow the return type so calls can keep chaining on this class.
   */
  @Override
  public DresserCatelistItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DresserCatelistItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DresserCatelistItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DresserCatelistItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DresserCatelistItem_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DresserCatelistItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DresserCatelistItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DresserCatelistItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DresserCatelistItem_ show() {
    super.show();
    return this;
  }

  @Override
  public DresserCatelistItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DresserCatelistItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // Each holder starts empty; the parent view is not used to build it.
    return new Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used as the row layout unless layout() sets another one.
    return R.layout.item_dresser_cate_list;
  }

  @Override
  public DresserCatelistItem_ reset() {
    // Puts every field back to its default before the parent resets its own state, so a reused
    // model carries no listener or data from its last use.
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    cateName = null;
    pic = null;
    isSelect = false;
    info = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof DresserCatelistItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DresserCatelistItem_ that = (DresserCatelistItem_) o;
    // Listeners are compared only by whether they are set, so swapping one non-null listener for
    // another does not make the models unequal and does not force a rebind.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if (cateName != null ? !cateName.equals(that.cateName) : that.cateName != null) {
      return false;
    }
    if (pic != null ? !pic.equals(that.pic) : that.pic != null) {
      return false;
    }
    if (isSelect != that.isSelect) {
      return false;
    }
    // Info counts only as null or not null: two models with different non-null info objects but
    // the same name, picture and flag are equal.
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
    // Mirrors equals so equal models hash alike. Each listener and info adds 1 if set and 0 if
    // not; for example, setting only boundListener gives 31 times the parent hash plus 1 before
    // the remaining fields fold in.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (cateName != null ? cateName.hashCode() : 0);
    result = 31 * result + (pic != null ? pic.hashCode() : 0);
    result = 31 * result + (isSelect ? 1 : 0);
    result = 31 * result + (info != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The class's own fields come first, followed by the parent's description.
    return "DresserCatelistItem_{" +
        "cateName=" + cateName +
        ", pic=" + pic +
        ", isSelect=" + isSelect +
        ", info=" + info +
        ", clickListener=" + clickListener +
        "}" + super.toString();
  }
}
