/*
 * Epoxy model that binds a ResHomeDiscountInfo.GroupInfo and an IView to a KingKongItem.Holder
 * inflated from R.layout.item_kingkong. Each builder-style setter calls onMutation() before
 * writing and returns this for chaining, so Epoxy can reject changes made after the model was
 * added to a controller. handlePreBind and handlePostBind then check that nothing changed between
 * adding and binding, or during binding. Four optional listeners are kept here and called around
 * bind, unbind and visibility events. equals and hashCode drive Epoxy's diffing: kingkongInfo
 * counts by value, while the listeners and iView count only by whether they are set.
 */
package com.lanridex.android.module.home.discount.kingkong;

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
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.ResHomeDiscountInfo;

public class KingKongItem_ extends KingKongItem implements GeneratedModel<KingKongItem.Holder>, KingKongItemBuilder {
  /**
   * Each listener stays null until its builder method sets it, and null means that callback is
   * skipped.
   */
  private OnModelBoundListener<KingKongItem_, KingKongItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<KingKongItem_, KingKongItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<KingKongItem_, KingKongItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<KingKongItem_, KingKongItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public KingKongItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The model joins the controller first, and then its current state is recorded so the later
    // validation calls can detect changes.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final KingKongItem.Holder object,
      final int position) {
    // Runs before the holder is bound and fails if any field changed since addTo, so setters must
    // not be called on a model after it is added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final KingKongItem.Holder object, int position) {
    // The bound listener runs before the final check, so a listener that changes the model is also
    // caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public KingKongItem_ onBind(
      OnModelBoundListener<KingKongItem_, KingKongItem.Holder> listener) {
    // onMutation() must come before the assignment, so a model already added to a controller is
    // rejected before its state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(KingKongItem.Holder object) {
    // Base unbinding happens first, and the unbound listener is told afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public KingKongItem_ onUnbind(
      OnModelUnboundListener<KingKongItem_, KingKongItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      KingKongItem.Holder object) {
    // The listener sees the new visibility state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public KingKongItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<KingKongItem_, KingKongItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, KingKongItem.Holder object) {
    // The listener gets the visible percentages and pixel sizes before the base class handles
    // them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public KingKongItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<KingKongItem_, KingKongItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public KingKongItem_ kingkongInfo(ResHomeDiscountInfo.GroupInfo kingkongInfo) {
    onMutation();
    this.kingkongInfo = kingkongInfo;
    return this;
  }

  public ResHomeDiscountInfo.GroupInfo kingkongInfo() {
    return this.kingkongInfo;
  }

  @Override
  public KingKongItem_ iView(IView iView) {
    onMutation();
    this.iView = iView;
    return this;
  }

  public IView iView() {
    return this.iView;
  }

  @Override
  public KingKongItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public KingKongItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public KingKongItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public KingKongItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public KingKongItem_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public KingKongItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public KingKongItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public KingKongItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public KingKongItem_ show() {
    super.show();
    return this;
  }

  @Override
  public KingKongItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public KingKongItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected KingKongItem.Holder createNewHolder(ViewParent parent) {
    return new KingKongItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_kingkong;
  }

  @Override
  public KingKongItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.kingkongInfo = null;
    this.iView = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Listeners and iView compare by presence only, while kingkongInfo uses its own equals, and
    // two nulls count as equal.
    if (o == this) return true;
    if (!(o instanceof KingKongItem_)) return false;
    if (!super.equals(o)) return false;
    KingKongItem_ that = (KingKongItem_) o;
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
    if (kingkongInfo != null ? !kingkongInfo.equals(that.kingkongInfo) : that.kingkongInfo != null) {
      return false;
    }
    if ((iView == null) != (that.iView == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener and iView adds 1 when set and 0 when null. For example, with
    // only the bound listener set and no kingkongInfo, the result is h·31^6 + 31^5, where h is
    // super.hashCode().
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (kingkongInfo != null ? kingkongInfo.hashCode() : 0);
    result = 31 * result + (iView != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the data fields are listed, followed by the base model's text.
    return "KingKongItem_{"
        + "kingkongInfo=" + kingkongInfo
        + ", iView=" + iView
        + "}"
        + super.toString();
  }
}
