/*
 * Gives the goods row in the manager list its chained setters, listener hooks and change checks. A
 * caller sets the picture, title, list position, goods id and click handler, then adds the model
 * to a controller; from then on the pre- and post-bind hooks throw if the hashCode has drifted
 * from the value saved when the model was added. equals and hashCode choose when a row is rebound:
 * picture, title, position and goods id count by value, while the click handler and the four
 * listeners count only by whether they are set.
 */
package com.lanridex.android.module.livebroadcast.livegoods;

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

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class LiveGoodsManagerItem_ extends LiveGoodsManagerItem implements GeneratedModel<LiveGoodsManagerItem.Holder>, LiveGoodsManagerItemBuilder {
  private OnModelBoundListener<LiveGoodsManagerItem_, LiveGoodsManagerItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<LiveGoodsManagerItem_, LiveGoodsManagerItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LiveGoodsManagerItem_, LiveGoodsManagerItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LiveGoodsManagerItem_, LiveGoodsManagerItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // With debug validation on, this saves the current hashCode; handlePreBind and handlePostBind
    // compare against that saved value.
    addWithDebugValidation(controller);
  }

  @Override
  public LiveGoodsManagerItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LiveGoodsManagerItem_ pic(String pic) {
    onMutation();
    // The field belongs to the base row; super.pic here and this.pic in reset name the same field.
    super.pic = pic;
    return this;
  }

  public String pic() {
    return super.pic;
  }

  @Override
  public LiveGoodsManagerItem_ title(String title) {
    onMutation();
    super.title = title;
    return this;
  }

  public String title() {
    return super.title;
  }

  @Override
  public LiveGoodsManagerItem_ position(int position) {
    onMutation();
    // Unlike the listeners, position counts by value, so setting a new position on the next build
    // makes that row rebind.
    super.position = position;
    return this;
  }

  public int position() {
    return super.position;
  }

  @Override
  public LiveGoodsManagerItem_ goodsId(long goodsId) {
    onMutation();
    // goodsId is compared by value in equals, so two rows with the same picture and title but
    // different goods ids stay distinct.
    super.goodsId = goodsId;
    return this;
  }

  public long goodsId() {
    return super.goodsId;
  }

  @Override
  public LiveGoodsManagerItem_ clickListener(OnModelClickListener<LiveGoodsManagerItem_, LiveGoodsManagerItem.Holder> clickListener) {
    onMutation();
    // Null clears the handler; otherwise the model-aware listener is wrapped into a plain
    // View.OnClickListener, so both overloads store into the same field.
    if (clickListener == null) {
      super.clickListener = null;
    } else {
      super.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public LiveGoodsManagerItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // This overload stores the listener as given, without wrapping, so on a click it receives only
    // the clicked view.
    super.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return super.clickListener;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final LiveGoodsManagerItem.Holder object, final int position) {
    // The position parameter here is the adapter position passed in by Epoxy, and inside this
    // method it hides the model's own position field.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final LiveGoodsManagerItem.Holder object, final int position) {
    // The bound listener runs before the post-bind check, so a listener that changes picture,
    // title, position or goods id makes that check throw.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LiveGoodsManagerItem_ onBind(OnModelBoundListener<LiveGoodsManagerItem_, LiveGoodsManagerItem.Holder> listener) {
    // onMutation lets Epoxy reject the call once the model is in a controller with validation on;
    // each setter in this class begins with it.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(LiveGoodsManagerItem.Holder object) {
    // The unbind listener fires after the base unbind, while both visibility listeners fire before
    // the base handles the event.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LiveGoodsManagerItem_ onUnbind(OnModelUnboundListener<LiveGoodsManagerItem_, LiveGoodsManagerItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final LiveGoodsManagerItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LiveGoodsManagerItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LiveGoodsManagerItem_, LiveGoodsManagerItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final LiveGoodsManagerItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LiveGoodsManagerItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LiveGoodsManagerItem_, LiveGoodsManagerItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LiveGoodsManagerItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public LiveGoodsManagerItem_ id(CharSequence key, CharSequence... otherKeys) {
    // The id overloads return this class, so a chain can carry on to pic or title after the id is
    // set.
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LiveGoodsManagerItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LiveGoodsManagerItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public LiveGoodsManagerItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LiveGoodsManagerItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LiveGoodsManagerItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LiveGoodsManagerItem_ show() {
    super.show();
    return this;
  }

  @Override
  public LiveGoodsManagerItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LiveGoodsManagerItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected LiveGoodsManagerItem.Holder createNewHolder(ViewParent parent) {
    return new LiveGoodsManagerItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used only when no layout was given through layout().
    return R.layout.item_live_goods_manager;
  }

  @Override
  public LiveGoodsManagerItem_ reset() {
    // Listeners, strings and click handler go back to null and position and goodsId to 0, then the
    // base resets its own part.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.pic = null;
    this.title = null;
    this.position = 0;
    this.goodsId = 0;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LiveGoodsManagerItem_)) {
      return false;
    }
    // Base fields are compared first; only then are the row's own fields checked, in the same
    // order that hashCode folds them in.
    if (!super.equals(o)) {
      return false;
    }
    LiveGoodsManagerItem_ that = (LiveGoodsManagerItem_) o;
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
    // pic and title compare by String value, with two nulls counting as equal.
    if ((pic != null ? !pic.equals(that.pic) : that.pic != null)) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if (position != that.position) {
      return false;
    }
    if (goodsId != that.goodsId) {
      return false;
    }
    // Only the presence of a click handler matters, so a fresh handler object on every build does
    // not by itself force a rebind.
    if (((clickListener == null) != (that.clickListener == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (pic != null ? pic.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    // position is added as it is; goodsId is folded to an int by XOR of its upper and lower
    // halves, so goodsId 5 adds 5 while 4294967297 (two to the 32nd plus one) folds to 0.
    result = 31 * result + position;
    result = 31 * result + (int) (goodsId ^ (goodsId >>> 32));
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four listeners are left out of the text, and the base model's description follows the
    // closing brace.
    return "LiveGoodsManagerItem_{"
        + "pic=" + pic
        + ", title=" + title
        + ", position=" + position
        + ", goodsId=" + goodsId
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }
}
