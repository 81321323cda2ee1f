/*
 * Concrete goods cart row model built on LiveGoodsCartItem. It adds storage for bound, unbound and
 * visibility listeners, chained setters and getters for every display field, and Epoxy lifecycle
 * hooks that call those listeners. Each field and listener setter here calls onMutation first, so
 * the model may not be changed once it is added to a controller. handlePreBind and handlePostBind
 * check that the model's state still matches what addTo recorded. reset returns every field to its
 * default, and equals, hashCode and toString describe the model for diffing and debugging.
 */
package com.lanridex.android.module.livebroadcast.dialog.goodscart;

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

public class LiveGoodsCartItem_ extends LiveGoodsCartItem implements GeneratedModel<LiveGoodsCartItem.Holder>, LiveGoodsCartItemBuilder {
  /**
   * Set through onBind and called in handlePostBind after each bind, before the post-bind state
   * check.
   */
  private OnModelBoundListener<LiveGoodsCartItem_, Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Set through onUnbind and called only after the base unbind has run.
   */
  private OnModelUnboundListener<LiveGoodsCartItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<LiveGoodsCartItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<LiveGoodsCartItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public LiveGoodsCartItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state when added, so the later validateStateHasNotChangedSinceAdded
    // calls can detect any change made afterward.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
    // Runs before bind and throws if any field changed between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // The bound listener runs before the check below, so a listener that changes the model is
    // caught by that check too.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public LiveGoodsCartItem_ onBind(OnModelBoundListener<LiveGoodsCartItem_, Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public LiveGoodsCartItem_ onUnbind(OnModelUnboundListener<LiveGoodsCartItem_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // The listener runs before super here, the reverse of the order used in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public LiveGoodsCartItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LiveGoodsCartItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public LiveGoodsCartItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LiveGoodsCartItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Every getter and setter pair follows one pattern. The setter guards with onMutation, stores
   * the value and returns this, and the no-argument form returns the stored value.
   */
  public LiveGoodsCartItem_ index(String index) {
    onMutation();
    this.index = index;
    return this;
  }

  public String index() {
    return index;
  }

  public LiveGoodsCartItem_ pic(String pic) {
    onMutation();
    this.pic = pic;
    return this;
  }

  public String pic() {
    return pic;
  }

  public LiveGoodsCartItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  public LiveGoodsCartItem_ source(String source) {
    onMutation();
    this.source = source;
    return this;
  }

  public String source() {
    return source;
  }

  public LiveGoodsCartItem_ actType(int actType) {
    onMutation();
    this.actType = actType;
    return this;
  }

  public int actType() {
    return actType;
  }

  public LiveGoodsCartItem_ syj(long syj) {
    onMutation();
    this.syj = syj;
    return this;
  }

  public long syj() {
    return syj;
  }

  public LiveGoodsCartItem_ spj(long spj) {
    onMutation();
    this.spj = spj;
    return this;
  }

  public long spj() {
    return spj;
  }

  public LiveGoodsCartItem_ isLiving(boolean isLiving) {
    onMutation();
    this.isLiving = isLiving;
    return this;
  }

  public boolean isLiving() {
    return isLiving;
  }

  public LiveGoodsCartItem_ clickListener(
      OnModelClickListener<LiveGoodsCartItem_, Holder> listener) {
    onMutation();
    // A null listener clears the field. Otherwise the listener is wrapped so view clicks reach the
    // model-aware callback, and each call creates a new wrapper instance.
    if (listener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  /**
   * Stores the listener unchanged and replaces any wrapper set by the other overload.
   */
  public LiveGoodsCartItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  public LiveGoodsCartItem_ info(LiveGoodsInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  public LiveGoodsInfo info() {
    return info;
  }

  /**
   * The id, layout, spanSizeOverride, show and hide overrides only narrow the return type to
   * LiveGoodsCartItem_, so chaining keeps access to this class's setters.
   */
  @Override
  public LiveGoodsCartItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public LiveGoodsCartItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LiveGoodsCartItem_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public LiveGoodsCartItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LiveGoodsCartItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public LiveGoodsCartItem_ id(CharSequence key, long identifier) {
    super.id(key, identifier);
    return this;
  }

  @Override
  public LiveGoodsCartItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LiveGoodsCartItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public LiveGoodsCartItem_ show() {
    super.show();
    return this;
  }

  @Override
  public LiveGoodsCartItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LiveGoodsCartItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // Returns an empty Holder. The parent argument is not used.
    return new Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used as the row layout when no layout was set through layout(int).
    return R.layout.item_live_goods_cart;
  }

  @Override
  public LiveGoodsCartItem_ reset() {
    // Every listener and field goes back to its Java default before super.reset runs, so a reused
    // model starts from the same state as a new one.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.index = null;
    this.pic = null;
    this.title = null;
    this.source = null;
    this.actType = 0;
    this.syj = 0;
    this.spj = 0;
    this.isLiving = false;
    this.clickListener = null;
    this.info = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LiveGoodsCartItem_)) {
      return false;
    }
    // super.equals runs the base class comparison first, and a false result there ends the check
    // early.
    if (!super.equals(o)) {
      return false;
    }
    LiveGoodsCartItem_ that = (LiveGoodsCartItem_) o;
    // The four listeners count only by presence. Swapping one non-null listener for another leaves
    // two models equal, so a diff does not see that swap as a change.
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
    if (index != null ? !index.equals(that.index) : that.index != null) {
      return false;
    }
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
    if (isLiving != that.isLiving) {
      return false;
    }
    // Here clickListener and info are checked only for null, while the value comparison already
    // ran in super.equals.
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
    int _result = super.hashCode();
    // Mirrors equals, with each listener adding only 1 or 0, so equal models always get equal
    // hashes.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (index != null ? index.hashCode() : 0);
    _result = 31 * _result + (pic != null ? pic.hashCode() : 0);
    _result = 31 * _result + (title != null ? title.hashCode() : 0);
    _result = 31 * _result + (source != null ? source.hashCode() : 0);
    _result = 31 * _result + actType;
    // Folds the 64-bit value into 32 bits by XOR of its high and low halves. For example, syj 1999
    // contributes 1999 because its high half is zero.
    _result = 31 * _result + (int) (syj ^ (syj >>> 32));
    _result = 31 * _result + (int) (spj ^ (spj >>> 32));
    _result = 31 * _result + (isLiving ? 1 : 0);
    _result = 31 * _result + (clickListener != null ? 1 : 0);
    _result = 31 * _result + (info != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // Lists the shown fields and then appends the base toString. The four listeners set through
    // onBind, onUnbind and the visibility setters are left out.
    return "LiveGoodsCartItem_{" +
        "index=" + index +
        ", pic=" + pic +
        ", title=" + title +
        ", source=" + source +
        ", actType=" + actType +
        ", syj=" + syj +
        ", spj=" + spj +
        ", isLiving=" + isLiving +
        ", clickListener=" + clickListener +
        ", info=" + info +
        "}" + super.toString();
  }
}
