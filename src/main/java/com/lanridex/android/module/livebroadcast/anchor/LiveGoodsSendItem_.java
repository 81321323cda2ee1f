/*
 * Concrete model for a live goods row that callers build and add to a list. Each builder setter
 * calls onMutation and then writes the value into the fields of LiveGoodsSendItem. The four
 * optional listeners are kept here and fired from the bind, unbind and visibility hooks. Adding
 * the model to a controller records its state, and handlePreBind and handlePostBind recheck it, so
 * setters must not be called after addTo or during a bind. reset clears every attribute and
 * listener.
 */
package com.lanridex.android.module.livebroadcast.anchor;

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

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class LiveGoodsSendItem_ extends LiveGoodsSendItem implements GeneratedModel<LiveGoodsSendItem.Holder>, LiveGoodsSendItemBuilder {
  /**
   * Each of these four callbacks stays null until its setter is called; equals and hashCode count
   * only whether it is null.
   */
  private OnModelBoundListener<LiveGoodsSendItem_, LiveGoodsSendItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LiveGoodsSendItem_, LiveGoodsSendItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LiveGoodsSendItem_, LiveGoodsSendItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LiveGoodsSendItem_, LiveGoodsSendItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation runs after super.addTo so that the state checked later by
    // validateStateHasNotChangedSinceAdded is the state at the moment the model was added.
    addWithDebugValidation(controller);
  }

  @Override
  public LiveGoodsSendItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LiveGoodsSendItem_ send(boolean send) {
    // Every setter calls onMutation before writing, so the library can reject a change made after
    // the model was added to a controller instead of rendering stale state.
    onMutation();
    super.send = send;
    return this;
  }

  /**
   * Every getter reads the parent's field directly, so it returns whatever the last setter or
   * reset stored.
   */
  public boolean send() {
    return super.send;
  }

  @Override
  public LiveGoodsSendItem_ sended(boolean sended) {
    onMutation();
    super.sended = sended;
    return this;
  }

  public boolean sended() {
    return super.sended;
  }

  @Override
  public LiveGoodsSendItem_ speaking(boolean speaking) {
    onMutation();
    super.speaking = speaking;
    return this;
  }

  public boolean speaking() {
    return super.speaking;
  }

  @Override
  public LiveGoodsSendItem_ selected(boolean selected) {
    onMutation();
    super.selected = selected;
    return this;
  }

  public boolean selected() {
    return super.selected;
  }

  @Override
  public LiveGoodsSendItem_ pic(String pic) {
    onMutation();
    super.pic = pic;
    return this;
  }

  public String pic() {
    return super.pic;
  }

  @Override
  public LiveGoodsSendItem_ title(String title) {
    onMutation();
    super.title = title;
    return this;
  }

  public String title() {
    return super.title;
  }

  @Override
  public LiveGoodsSendItem_ source(String source) {
    onMutation();
    super.source = source;
    return this;
  }

  public String source() {
    return super.source;
  }

  @Override
  public LiveGoodsSendItem_ actType(int actType) {
    onMutation();
    super.actType = actType;
    return this;
  }

  public int actType() {
    return super.actType;
  }

  @Override
  public LiveGoodsSendItem_ syj(long syj) {
    onMutation();
    super.syj = syj;
    return this;
  }

  public long syj() {
    return super.syj;
  }

  @Override
  public LiveGoodsSendItem_ spj(long spj) {
    onMutation();
    super.spj = spj;
    return this;
  }

  public long spj() {
    return super.spj;
  }

  @Override
  public LiveGoodsSendItem_ clickListener(OnModelClickListener<LiveGoodsSendItem_, LiveGoodsSendItem.Holder> clickListener) {
    onMutation();
    // Passing null clears the listener rather than wrapping null.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      // The wrapper turns the model-aware listener into a View.OnClickListener, so bind hands it
      // to the holder in the same way as the plain overload.
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public LiveGoodsSendItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    super.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return super.clickListener;
  }

  @Override
  public LiveGoodsSendItem_ info(LiveGoodsInfo info) {
    onMutation();
    super.info = info;
    return this;
  }

  public LiveGoodsInfo info() {
    return super.info;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final LiveGoodsSendItem.Holder viewHolder, final int position) {
    // Runs before LiveGoodsSendItem.bind and fails if a setter was called between addTo and
    // binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final LiveGoodsSendItem.Holder object, final int position) {
    // The bound listener runs after the parent's bind has filled the views; the check that follows
    // treats any change the listener makes to the model as a change during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LiveGoodsSendItem_ onBind(
      OnModelBoundListener<LiveGoodsSendItem_, LiveGoodsSendItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LiveGoodsSendItem.Holder holder) {
    // The parent unbind runs first, so the unbound listener sees the holder after the parent's
    // cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public LiveGoodsSendItem_ onUnbind(
      OnModelUnboundListener<LiveGoodsSendItem_, LiveGoodsSendItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, LiveGoodsSendItem.Holder holder) {
    // Here the listener runs before the parent's handler, the reverse of the order used in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public LiveGoodsSendItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LiveGoodsSendItem_, LiveGoodsSendItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, LiveGoodsSendItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public LiveGoodsSendItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LiveGoodsSendItem_, LiveGoodsSendItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LiveGoodsSendItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public LiveGoodsSendItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LiveGoodsSendItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LiveGoodsSendItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LiveGoodsSendItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LiveGoodsSendItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LiveGoodsSendItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LiveGoodsSendItem_ show() {
    super.show();
    return this;
  }

  @Override
  public LiveGoodsSendItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LiveGoodsSendItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected LiveGoodsSendItem.Holder createNewHolder(ViewParent parent) {
    // Returns an empty holder; its views are attached later through bindView.
    return new LiveGoodsSendItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Matches the layout named in LiveGoodsSendItem's @EpoxyModelClass, so the default layout and
    // the annotated one are the same.
    return R.layout.item_live_goods_send;
  }

  @Override
  public LiveGoodsSendItem_ reset() {
    // Listeners and attributes go back to Java defaults (false, 0, null) before super.reset,
    // leaving a reused model with no value from its previous use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.send = false;
    this.sended = false;
    this.speaking = false;
    this.selected = false;
    this.pic = null;
    this.title = null;
    this.source = null;
    this.actType = 0;
    this.syj = 0;
    this.spj = 0;
    this.clickListener = null;
    this.info = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // super.equals is LiveGoodsSendItem.equals, which already compares the attribute values,
    // including info.
    if (!(o instanceof LiveGoodsSendItem_)) return false;
    if (!super.equals(o)) return false;
    LiveGoodsSendItem_ that = (LiveGoodsSendItem_) o;
    // Listeners are compared only by whether they are set, since the objects themselves can differ
    // for the same row.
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
    if (send != that.send) {
      return false;
    }
    if (sended != that.sended) {
      return false;
    }
    if (speaking != that.speaking) {
      return false;
    }
    if (selected != that.selected) {
      return false;
    }
    // A null-safe comparison: two null strings are equal, and null never equals a non-null string.
    if (pic != null ? !pic.equals(that.pic) : that.pic != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (source != null ? !source.equals(that.source) : that.source != null) {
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
    // clickListener and info are compared only by whether they are null here, while the value of
    // info is already compared in super.equals.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((info == null) != (that.info == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the parent's hash, which already mixes the attribute values, then multiplies by
    // 31 and adds each term; every boolean or null check adds 1 or 0.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (send ? 1 : 0);
    result = 31 * result + (sended ? 1 : 0);
    result = 31 * result + (speaking ? 1 : 0);
    result = 31 * result + (selected ? 1 : 0);
    result = 31 * result + (pic != null ? pic.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (source != null ? source.hashCode() : 0);
    result = 31 * result + actType;
    // Folds a long into an int: syj = 1999 has zero high bits, so syj >>> 32 is 0 and the term is
    // 1999, while values above 2^32 mix their high bits in.
    result = 31 * result + (int) (syj ^ (syj >>> 32));
    result = 31 * result + (int) (spj ^ (spj >>> 32));
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (info != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists this model's attributes, then appends the parent's own description.
    return "LiveGoodsSendItem_{"
        + "send=" + send
        + ", sended=" + sended
        + ", speaking=" + speaking
        + ", selected=" + selected
        + ", pic=" + pic
        + ", title=" + title
        + ", source=" + source
        + ", actType=" + actType
        + ", syj=" + syj
        + ", spj=" + spj
        + ", clickListener=" + clickListener
        + ", info=" + info
        + "}"
        + super.toString();
  }
}
