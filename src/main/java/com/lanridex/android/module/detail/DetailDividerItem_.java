/*
 * Holds the divider model's title and top margin together with four optional listeners, and wires
 * them into the Epoxy model lifecycle of its parent class. Each setter calls onMutation before
 * writing and returns this, so calls chain while changes to a model already added to a controller
 * can be caught. When added, the model is registered with debug validation, and its state is
 * checked against that added state before and after binding. The bind, unbind and visibility
 * callbacks forward to any listener that is set, and equals, hashCode and reset cover the same
 * fields and listeners.
 */
package com.lanridex.android.module.detail;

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

public class DetailDividerItem_ extends DetailDividerItem implements GeneratedModel<DetailDividerItem.Holder>, DetailDividerItemBuilder {
  /**
   * Set through onBind and called in handlePostBind; null means no callback. For this and the
   * other three listeners, equals and hashCode see only whether it is set.
   */
  private OnModelBoundListener<DetailDividerItem_, DetailDividerItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<DetailDividerItem_, DetailDividerItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<DetailDividerItem_, DetailDividerItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<DetailDividerItem_, DetailDividerItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent's addTo runs first; addWithDebugValidation then registers the model so later
    // checks can compare against its state at the moment of adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_, final DetailDividerItem.Holder object,
      final int position) {
    // Fails with this message if any field changed after the model was added and before the view
    // is bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DetailDividerItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the check below, so a listener that changes the model during bind
      // is also reported.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DetailDividerItem_ onBind(
      OnModelBoundListener<DetailDividerItem_, DetailDividerItem.Holder> listener) {
    // Called before the field is replaced so that a change to a model already added to a
    // controller is reported instead of silently altering its state.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(final DetailDividerItem.Holder object) {
    // The parent's unbind finishes before the listener sees the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DetailDividerItem_ onUnbind(
      OnModelUnboundListener<DetailDividerItem_, DetailDividerItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState, final DetailDividerItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Unlike unbind, the listener is told first and the parent's handling follows.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DetailDividerItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DetailDividerItem_, DetailDividerItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight, final float percentVisibleWidth,
      final int visibleHeight, final int visibleWidth, final DetailDividerItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DetailDividerItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DetailDividerItem_, DetailDividerItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DetailDividerItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  /**
   * Plain getter; unlike the setter it does not call onMutation.
   */
  public String title() {
    return this.title;
  }

  @Override
  public DetailDividerItem_ topMarginDip(int topMarginDip) {
    onMutation();
    this.topMarginDip = topMarginDip;
    return this;
  }

  public int topMarginDip() {
    return this.topMarginDip;
  }

  @Override
  public DetailDividerItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DetailDividerItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DetailDividerItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DetailDividerItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DetailDividerItem_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public DetailDividerItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DetailDividerItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DetailDividerItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public DetailDividerItem_ show() {
    super.show();
    return this;
  }

  @Override
  public DetailDividerItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DetailDividerItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected DetailDividerItem.Holder createNewHolder(ViewParent parent) {
    return new DetailDividerItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.layout_goods_detail_divider;
  }

  @Override
  public DetailDividerItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.title = null;
    this.topMarginDip = 0;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Listeners are compared only by whether they are set, so two models with different listener
    // instances are equal; title is compared null-safely, so two null titles match.
    if (o == this) return true;
    if (!(o instanceof DetailDividerItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    DetailDividerItem_ that = (DetailDividerItem_) o;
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
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (topMarginDip != that.topMarginDip) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals with the usual 31-multiplier chain: with parent hash h, no listeners, a null
    // title and topMarginDip 8, the result is h times 31 to the sixth power plus 8, wrapping on
    // int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + topMarginDip;
    return result;
  }

  @Override
  public String toString() {
    // Shows only title and topMarginDip, then appends the parent's text.
    return "DetailDividerItem_{" +
        "title=" + title +
        ", topMarginDip=" + topMarginDip +
        "}" + super.toString();
  }
}
