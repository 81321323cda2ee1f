/*
 * Epoxy model that adds listener hooks, change tracking, value-based diffing and a default layout
 * to LiveGoodsCheckItem. Each fluent setter calls onMutation before writing an inherited field, so
 * Epoxy can catch changes made after the model was added to a controller. The bind, unbind and
 * visibility callbacks pass the model and holder on to optional listeners. equals and hashCode
 * decide whether Epoxy rebinds a row. They compare strings and primitives by value, but listeners
 * and info only by whether they are set. reset returns every field to its Java default so the
 * instance can be reused.
 */
package com.lanridex.android.module.livebroadcast.dialog.link;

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
import com.lanridex.android.data.response.LiveGoodsInfo;

public class LiveGoodsCheckItem_ extends LiveGoodsCheckItem
    implements GeneratedModel<LiveGoodsCheckItem.Holder>, LiveGoodsCheckItemBuilder {
  /**
   * Optional callbacks set through the fluent onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged setters; each stays null until set.
   */
  private OnModelBoundListener<LiveGoodsCheckItem_, Holder> boundListener;

  private OnModelUnboundListener<LiveGoodsCheckItem_, Holder> unboundListener;

  private OnModelVisibilityStateChangedListener<LiveGoodsCheckItem_, Holder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<LiveGoodsCheckItem_, Holder> visibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass registers the model first; the debug validation then records its state so
    // handlePreBind and handlePostBind can detect later changes.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, final Holder object, final int position) {
    // Fails if any field changed between addTo and this bind, naming the position in the message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // The listener runs before the check below, so a listener that mutates the model during bind
    // is caught there.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LiveGoodsCheckItem_ onBind(
      OnModelBoundListener<LiveGoodsCheckItem_, Holder> listener) {
    // Called before the assignment so Epoxy sees the change while the model can still accept it.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public void unbind(Holder holder) {
    // The superclass unbind runs before the listener, so the listener sees the holder after the
    // model's own cleanup.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public LiveGoodsCheckItem_ onUnbind(
      OnModelUnboundListener<LiveGoodsCheckItem_, Holder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // Here the listener runs before the superclass handler, the reverse of the order used in
    // unbind.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LiveGoodsCheckItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LiveGoodsCheckItem_, Holder> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LiveGoodsCheckItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LiveGoodsCheckItem_, Holder> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public LiveGoodsCheckItem_ checked(boolean checked) {
    onMutation();
    // Changing checked alters equals and hashCode, so Epoxy rebinds the row to show the new
    // selection state.
    this.checked = checked;
    return this;
  }

  public boolean checked() {
    return checked;
  }

  @Override
  public LiveGoodsCheckItem_ index(String index) {
    onMutation();
    this.index = index;
    return this;
  }

  public String index() {
    return index;
  }

  @Override
  public LiveGoodsCheckItem_ pic(String pic) {
    onMutation();
    this.pic = pic;
    return this;
  }

  public String pic() {
    return pic;
  }

  @Override
  public LiveGoodsCheckItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public LiveGoodsCheckItem_ actType(int actType) {
    onMutation();
    this.actType = actType;
    return this;
  }

  public int actType() {
    return actType;
  }

  @Override
  public LiveGoodsCheckItem_ syj(long syj) {
    onMutation();
    this.syj = syj;
    return this;
  }

  public long syj() {
    return syj;
  }

  @Override
  public LiveGoodsCheckItem_ spj(long spj) {
    onMutation();
    this.spj = spj;
    return this;
  }

  public long spj() {
    return spj;
  }

  @Override
  public LiveGoodsCheckItem_ source(String source) {
    onMutation();
    this.source = source;
    return this;
  }

  public String source() {
    return source;
  }

  @Override
  public LiveGoodsCheckItem_ clickListener(
      OnModelClickListener<LiveGoodsCheckItem_, Holder> listener) {
    onMutation();
    // A null listener is stored as null rather than wrapped, so clickListener() returns null and
    // equals treats the model as having no click handler.
    if (listener == null) {
      this.clickListener = null;
    } else {
      // The wrapper adapts the model-aware listener into a View.OnClickListener that receives this
      // model, its holder and the clicked view.
      this.clickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public LiveGoodsCheckItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public LiveGoodsCheckItem_ info(LiveGoodsInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  public LiveGoodsInfo info() {
    return info;
  }

  @Override
  public LiveGoodsCheckItem_ id(long id) {
    // Each id overload delegates to the superclass and only narrows the return type to
    // LiveGoodsCheckItem_ so calls can keep chaining.
    super.id(id);
    return this;
  }

  @Override
  public LiveGoodsCheckItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LiveGoodsCheckItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LiveGoodsCheckItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LiveGoodsCheckItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public LiveGoodsCheckItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LiveGoodsCheckItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LiveGoodsCheckItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public LiveGoodsCheckItem_ show() {
    super.show();
    return this;
  }

  @Override
  public LiveGoodsCheckItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LiveGoodsCheckItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // The parent is not used; the Holder finds its views later, when Epoxy binds it to an inflated
    // view.
    return new Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout(int) was never called.
    return R.layout.item_live_collection_goods_check;
  }

  @Override
  public LiveGoodsCheckItem_ reset() {
    // Listeners and fields are cleared before super.reset(), which clears the id, layout and
    // visibility state kept by the superclass.
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    checked = false;
    index = null;
    pic = null;
    title = null;
    actType = 0;
    syj = 0L;
    spj = 0L;
    source = null;
    clickListener = null;
    info = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LiveGoodsCheckItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LiveGoodsCheckItem_ that = (LiveGoodsCheckItem_) o;
    // Listeners are compared only by presence. Replacing one non-null listener with another leaves
    // two models equal, so Epoxy does not rebind for that change alone.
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
    if (checked != that.checked) {
      return false;
    }
    // Null-safe string check: two nulls match, while null against "A" does not.
    if (index != null ? !index.equals(that.index) : that.index != null) {
      return false;
    }
    if (pic != null ? !pic.equals(that.pic) : that.pic != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (actType != that.actType) {
      return false;
    }
    if (syj != that.syj) {
      return false;
    }
    if (spj != that.spj) {
      return false;
    }
    if (source != null ? !source.equals(that.source) : that.source != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    // info is compared only by presence. Two models with different non-null LiveGoodsInfo objects
    // are equal if all other fields match.
    if ((info == null) != (that.info == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field, hashing listeners and info as 1 or 0 so that equal models
    // always get equal hashes.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (checked ? 1 : 0);
    result = 31 * result + (index != null ? index.hashCode() : 0);
    result = 31 * result + (pic != null ? pic.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    // actType is an int and is added as is, with no folding.
    result = 31 * result + actType;
    // Folds the long into an int. With syj = 1L << 32, syj >>> 32 is 1, the XOR is 4294967297, and
    // the int cast keeps 1.
    result = 31 * result + (int) (syj ^ (syj >>> 32));
    result = 31 * result + (int) (spj ^ (spj >>> 32));
    result = 31 * result + (source != null ? source.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (info != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four lifecycle listeners are left out; clickListener and info are printed through their
    // own toString, followed by the superclass state.
    return "LiveGoodsCheckItem_{"
        + "checked=" + checked
        + ", index=" + index
        + ", pic=" + pic
        + ", title=" + title
        + ", actType=" + actType
        + ", syj=" + syj
        + ", spj=" + spj
        + ", source=" + source
        + ", clickListener=" + clickListener
        + ", info=" + info
        + "}"
        + super.toString();
  }
}
