/*
 * Describes one goods row for an Epoxy list. LiveGoodsItem_ extends LiveGoodsItem with chained
 * setters for the row's display fields and with optional bound, unbound and visibility listeners.
 * It also supplies the equals and hashCode that Epoxy uses to compare models between builds. A
 * caller sets fields and then calls addTo. From then on, handlePreBind and handlePostBind compare
 * the model's state with its state when added, so every setter must run before addTo. reset
 * returns every field to its default so the same instance can be filled again.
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
import com.lanridex.android.data.response.LiveArticleInfo;
import com.lanridex.android.data.response.LiveGoodsInfo;

import java.util.List;

/**
 * Generated file. Do not modify! 
 */
public class LiveGoodsItem_ extends LiveGoodsItem implements GeneratedModel<LiveGoodsItem.Holder>, LiveGoodsItemBuilder {
  /**
   * These callbacks stay null until their setters run. equals and hashCode see only whether each
   * one is set, not which listener it is.
   */
  private OnModelBoundListener<LiveGoodsItem_, Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<LiveGoodsItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<LiveGoodsItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<LiveGoodsItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    // The base addTo registers the model first. addWithDebugValidation then records its state so
    // that later binds can detect changes made after this point.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
    // Runs before the holder is bound. It fails if any field covered by hashCode changed after
    // addTo, for example if title() is called on a model that is already in the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // The bound listener runs after the bind itself. The check that follows then catches a bind or
    // a listener that changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public LiveGoodsItem_ onBind(
      OnModelBoundListener<LiveGoodsItem_, Holder> listener) {
    // Every setter calls onMutation before it writes, so a change to a model already added to a
    // controller can be rejected before it takes effect.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Holder object) {
    // Unlike the bound listener, the unbound listener runs after the base unbind has finished.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public LiveGoodsItem_ onUnbind(
      OnModelUnboundListener<LiveGoodsItem_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // The listener is notified before the base handler runs, so it sees the state before
    // LiveGoodsItem reacts to it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public LiveGoodsItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<LiveGoodsItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Uses the same order as the state callback: first the listener, then the base class, with
      // the same percentages and pixel sizes.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public LiveGoodsItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<LiveGoodsItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public LiveGoodsItem_ iView(LiveGoodsContract.View iView) {
    // iView is compared with equals, so setting a different view object counts as a model change.
    onMutation();
    this.iView = iView;
    return this;
  }

  public LiveGoodsContract.View iView() {
    return iView;
  }

  @Override
  public LiveGoodsItem_ index(String index) {
    onMutation();
    this.index = index;
    return this;
  }

  public String index() {
    return index;
  }

  @Override
  public LiveGoodsItem_ pic(String pic) {
    onMutation();
    this.pic = pic;
    return this;
  }

  public String pic() {
    return pic;
  }

  @Override
  public LiveGoodsItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public LiveGoodsItem_ source(String source) {
    onMutation();
    this.source = source;
    return this;
  }

  public String source() {
    return source;
  }

  @Override
  public LiveGoodsItem_ actType(int actType) {
    onMutation();
    this.actType = actType;
    return this;
  }

  public int actType() {
    return actType;
  }

  @Override
  public LiveGoodsItem_ syj(long syj) {
    onMutation();
    this.syj = syj;
    return this;
  }

  public long syj() {
    return syj;
  }

  @Override
  public LiveGoodsItem_ spj(long spj) {
    onMutation();
    this.spj = spj;
    return this;
  }

  public long spj() {
    return spj;
  }

  @Override
  public LiveGoodsItem_ list(List<LiveArticleInfo> list) {
    // The list reference is stored as given. equals and hashCode use the list's contents, so
    // editing the list after addTo changes the hash and trips the bind-time check.
    onMutation();
    this.list = list;
    return this;
  }

  public List<LiveArticleInfo> list() {
    return list;
  }

  @Override
  public LiveGoodsItem_ showChild(boolean showChild) {
    onMutation();
    this.showChild = showChild;
    return this;
  }

  public boolean showChild() {
    return showChild;
  }

  @Override
  public LiveGoodsItem_ clickListener(OnModelClickListener<LiveGoodsItem_, Holder> clickListener) {
    onMutation();
    // A typed listener is wrapped so it fits the same View.OnClickListener field as the plain
    // overload. A null argument clears the field instead of being wrapped.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public LiveGoodsItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // The plain overload stores the listener directly and replaces any wrapped listener set
    // before.
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public LiveGoodsItem_ info(LiveGoodsInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  public LiveGoodsInfo info() {
    return info;
  }

  @Override
  public LiveGoodsItem_ id(long id) {
    // Each id overload only forwards to EpoxyModel and returns this. That way a chain keeps the
    // LiveGoodsItem_ type for the field setters that follow.
    super.id(id);
    return this;
  }

  @Override
  public LiveGoodsItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public LiveGoodsItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public LiveGoodsItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public LiveGoodsItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public LiveGoodsItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public LiveGoodsItem_ layout(int layoutRes) {
    // A layout set here replaces getDefaultLayout for this instance only.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public LiveGoodsItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public LiveGoodsItem_ show() {
    super.show();
    return this;
  }

  @Override
  public LiveGoodsItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public LiveGoodsItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected LiveGoodsItem.Holder createNewHolder(ViewParent parent) {
    // Returns a new, empty holder. Epoxy binds its views after the layout is inflated.
    return new LiveGoodsItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless layout() has set another one.
    return R.layout.item_live_goods;
  }

  @Override
  public LiveGoodsItem_ reset() {
    // Every field, listeners included, goes back to its Java default before the base reset clears
    // the model's own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.iView = null;
    this.index = null;
    this.pic = null;
    this.title = null;
    this.source = null;
    this.actType = 0;
    this.syj = 0;
    this.spj = 0;
    this.list = null;
    this.showChild = false;
    this.clickListener = null;
    this.info = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof LiveGoodsItem_)) return false;
    // super.equals covers the state kept by the base model, so two rows with equal fields but
    // different ids still differ.
    if (!super.equals(o)) return false;
    LiveGoodsItem_ that = (LiveGoodsItem_) o;
    // Listeners count only by whether each one is set, which matches hashCode.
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
    if (iView != null ? !iView.equals(that.iView) : that.iView != null) {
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
    if (list != null ? !list.equals(that.list) : that.list != null) {
      return false;
    }
    if (showChild != that.showChild) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    // info counts only by presence. Two models holding different non-null LiveGoodsInfo objects
    // compare equal here, and replacing one non-null info with another after addTo passes the
    // bind-time check.
    if ((info == null) != (that.info == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and adds one field, with the same order and null handling as
    // equals, so models that are equal get the same hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (iView != null ? iView.hashCode() : 0);
    result = 31 * result + (index != null ? index.hashCode() : 0);
    result = 31 * result + (pic != null ? pic.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (source != null ? source.hashCode() : 0);
    result = 31 * result + actType;
    // A long is folded into an int by xoring its high and low halves. For example, syj 0x100000002
    // gives 2 xor 1, which contributes 3.
    result = 31 * result + (int) (syj ^ (syj >>> 32));
    result = 31 * result + (int) (spj ^ (spj >>> 32));
    result = 31 * result + (list != null ? list.hashCode() : 0);
    result = 31 * result + (showChild ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (info != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four lifecycle listeners are left out. clickListener and info print their own toString,
    // and the base model's string is appended at the end.
    return "LiveGoodsItem_{" +
        "iView=" + iView +
        ", index=" + index +
        ", pic=" + pic +
        ", title=" + title +
        ", source=" + source +
        ", actType=" + actType +
        ", syj=" + syj +
        ", spj=" + spj +
        ", list=" + list +
        ", showChild=" + showChild +
        ", clickListener=" + clickListener +
        ", info=" + info +
        "}" + super.toString();
  }
}
