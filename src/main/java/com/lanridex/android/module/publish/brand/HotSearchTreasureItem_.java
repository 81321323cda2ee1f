/*
 * Wraps the HotSearchTreasureItem row model with fluent setters for its two attributes and for
 * four lifecycle listeners, and checks that the model is not changed once it has been added. A
 * controller calls addTo, which registers the model and records its state through
 * addWithDebugValidation. Each setter calls onMutation before it writes, and handlePreBind and
 * handlePostBind compare the model against the recorded state around every bind. The lifecycle
 * hooks call the optional listener when one is set, and defer to the superclass. equals and
 * hashCode treat listeners by presence alone but compare treasureHotSearchInfo by value, so only
 * data changes make two models differ.
 */
package com.lanridex.android.module.publish.brand;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.R;
import com.lanridex.android.common.view.TagLayout;
import com.lanridex.android.data.response.TreasureHotSearchInfo;

public class HotSearchTreasureItem_ extends HotSearchTreasureItem implements GeneratedModel<HotSearchTreasureItem.Holder>, HotSearchTreasureItemBuilder {
  /**
   * Called from handlePostBind after every bind, with the model, its holder and the adapter
   * position; null means no callback.
   */
  private OnModelBoundListener<HotSearchTreasureItem_, HotSearchTreasureItem.Holder> boundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<HotSearchTreasureItem_, HotSearchTreasureItem.Holder> unboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<HotSearchTreasureItem_, HotSearchTreasureItem.Holder> visibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<HotSearchTreasureItem_, HotSearchTreasureItem.Holder> visibilityChangedListener_epoxyGeneratedModel;

  HotSearchTreasureItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass registers the model with the controller first, so the state recorded by the
    // next call is the state the controller holds.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final HotSearchTreasureItem.Holder object,
      final int position) {
    // Throws if any attribute changed between addTo and this bind; the position is included so the
    // offending row can be found.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final HotSearchTreasureItem.Holder object, int position) {
    // The listener runs before the check below, so a listener that changes the model during the
    // bind is reported too.
    if (boundListener_epoxyGeneratedModel != null) {
      boundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public HotSearchTreasureItem_ onBind(
      OnModelBoundListener<HotSearchTreasureItem_, HotSearchTreasureItem.Holder> listener) {
    // onMutation comes before the write, so a model that is already added is rejected before its
    // listener is replaced.
    onMutation();
    this.boundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(HotSearchTreasureItem.Holder object) {
    // The superclass unbinds the holder first, and the listener is told afterwards.
    super.unbind(object);
    if (unboundListener_epoxyGeneratedModel != null) {
      unboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public HotSearchTreasureItem_ onUnbind(
      OnModelUnboundListener<HotSearchTreasureItem_, HotSearchTreasureItem.Holder> listener) {
    onMutation();
    this.unboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final HotSearchTreasureItem.Holder object) {
    // The listener sees the new state before the superclass handles it; a null listener simply
    // skips to the superclass.
    if (visibilityStateChangedListener_epoxyGeneratedModel != null) {
      visibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public HotSearchTreasureItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<HotSearchTreasureItem_, HotSearchTreasureItem.Holder> listener) {
    onMutation();
    this.visibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final HotSearchTreasureItem.Holder object) {
    if (visibilityChangedListener_epoxyGeneratedModel != null) {
      // The raw percentages and pixel sizes are passed through unchanged, in the same order as
      // received.
      visibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public HotSearchTreasureItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<HotSearchTreasureItem_, HotSearchTreasureItem.Holder> listener) {
    onMutation();
    this.visibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public HotSearchTreasureItem_ treasureHotSearchInfo(TreasureHotSearchInfo treasureHotSearchInfo) {
    // Setting the row data after the model has been added goes through the same mutation check as
    // the listener setters.
    onMutation();
    this.treasureHotSearchInfo = treasureHotSearchInfo;
    return this;
  }

  public TreasureHotSearchInfo treasureHotSearchInfo() {
    return this.treasureHotSearchInfo;
  }

  @Override
  public HotSearchTreasureItem_ tagItemClickListener(
      TagLayout.TagItemClickListener tagItemClickListener) {
    onMutation();
    this.tagItemClickListener = tagItemClickListener;
    return this;
  }

  public TagLayout.TagItemClickListener tagItemClickListener() {
    return this.tagItemClickListener;
  }

  /**
   * Each id overload only narrows the return type, so a chain such as
   * id(5).treasureHotSearchInfo(info) keeps the concrete model type.
   */
  @Override
  public HotSearchTreasureItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public HotSearchTreasureItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public HotSearchTreasureItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public HotSearchTreasureItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public HotSearchTreasureItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public HotSearchTreasureItem_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public HotSearchTreasureItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public HotSearchTreasureItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public HotSearchTreasureItem_ show() {
    super.show();
    return this;
  }

  @Override
  public HotSearchTreasureItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public HotSearchTreasureItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected HotSearchTreasureItem.Holder createNewHolder(ViewParent parent) {
    // The holder starts empty; its views are filled only when Epoxy binds it to the inflated
    // layout.
    return new HotSearchTreasureItem.Holder();
  }

  @Override
  public HotSearchTreasureItem_ reset() {
    // All six attributes, including every listener, are cleared before the superclass resets its
    // own state, so a reused model carries nothing from its last row.
    this.boundListener_epoxyGeneratedModel = null;
    this.unboundListener_epoxyGeneratedModel = null;
    this.visibilityStateChangedListener_epoxyGeneratedModel = null;
    this.visibilityChangedListener_epoxyGeneratedModel = null;
    this.treasureHotSearchInfo = null;
    this.tagItemClickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HotSearchTreasureItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    HotSearchTreasureItem_ that = (HotSearchTreasureItem_) o;
    // Listeners count only as present or absent: swapping one non-null listener for another leaves
    // the models equal, so that change alone does not cause a rebind.
    if ((boundListener_epoxyGeneratedModel == null) != (that.boundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((unboundListener_epoxyGeneratedModel == null) != (that.unboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((visibilityStateChangedListener_epoxyGeneratedModel == null) != (that.visibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((visibilityChangedListener_epoxyGeneratedModel == null) != (that.visibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // Unlike the listeners, the row data is compared by value, and two null values count as equal.
    if (treasureHotSearchInfo != null ? !treasureHotSearchInfo.equals(that.treasureHotSearchInfo) : that.treasureHotSearchInfo != null) {
      return false;
    }
    if ((tagItemClickListener == null) != (that.tagItemClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, which matches the presence-only rule in equals; two models with
    // different non-null listeners get the same hash.
    result = 31 * result + (boundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (unboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (treasureHotSearchInfo != null ? treasureHotSearchInfo.hashCode() : 0);
    result = 31 * result + (tagItemClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the two data attributes are printed; the four lifecycle listeners are left out, and the
    // superclass text is appended.
    return "HotSearchTreasureItem_{" +
        "treasureHotSearchInfo=" + treasureHotSearchInfo +
        ", tagItemClickListener=" + tagItemClickListener +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout() was never called on this model.
    return R.layout.item_hot_search_treasure;
  }
}
