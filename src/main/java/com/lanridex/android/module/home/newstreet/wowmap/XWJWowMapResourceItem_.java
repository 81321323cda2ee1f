/*
 * Epoxy list model for one map-resource row, adding chainable setters and optional lifecycle
 * listeners on top of XWJWowMapResourceItem. Every property or listener setter calls onMutation
 * before storing its value, so Epoxy can reject changes to a model already handed to a controller.
 * Binding runs in this order: handlePreBind checks the state against what was recorded at addTo,
 * the base class binds, then handlePostBind fires the bound listener and checks again. equals and
 * hashCode compare dataInfo by value but listeners only by presence, so rebuilding with fresh
 * listener instances does not make the diff see a changed model.
 */
package com.lanridex.android.module.home.newstreet.wowmap;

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
import com.lanridex.android.data.response.WowResource;

public class XWJWowMapResourceItem_ extends XWJWowMapResourceItem implements GeneratedModel<XWJWowMapResourceItem.Holder>, XWJWowMapResourceItemBuilder {
  /**
   * Optional callbacks, null when unset. Only whether each one is set takes part in equals and
   * hashCode.
   */
  private OnModelBoundListener<XWJWowMapResourceItem_, XWJWowMapResourceItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<XWJWowMapResourceItem_, XWJWowMapResourceItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<XWJWowMapResourceItem_, XWJWowMapResourceItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<XWJWowMapResourceItem_, XWJWowMapResourceItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state right after it joins the controller, so the pre-bind and post-bind
    // checks have something to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final XWJWowMapResourceItem.Holder viewHolder, final int position) {
    // In debug validation this fails if any setter ran between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final XWJWowMapResourceItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the second check, so a bound listener that changes the model
      // makes that check fail.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public XWJWowMapResourceItem_ onBind(
      OnModelBoundListener<XWJWowMapResourceItem_, XWJWowMapResourceItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(XWJWowMapResourceItem.Holder holder) {
    // The base unbind runs first, so the listener sees the holder after the base class has
    // released it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public XWJWowMapResourceItem_ onUnbind(
      OnModelUnboundListener<XWJWowMapResourceItem_, XWJWowMapResourceItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, XWJWowMapResourceItem.Holder object) {
    // The listener is told before the base class handles the new visibility state; the same order
    // holds for the percentage callback below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public XWJWowMapResourceItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<XWJWowMapResourceItem_, XWJWowMapResourceItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, XWJWowMapResourceItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public XWJWowMapResourceItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<XWJWowMapResourceItem_, XWJWowMapResourceItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public XWJWowMapResourceItem_ dataInfo(WowResource dataInfo) {
    onMutation();
    super.setDataInfo(dataInfo);
    return this;
  }

  public WowResource dataInfo() {
    return super.getDataInfo();
  }

  @Override
  public XWJWowMapResourceItem_ clickListener(
      OnModelClickListener<XWJWowMapResourceItem_, XWJWowMapResourceItem.Holder> clickListener) {
    onMutation();
    // Both clickListener overloads write the same stored View.OnClickListener, so the last call
    // wins. A null argument clears it, and a non-null one is wrapped so the callback receives this
    // model and its holder.
    if (clickListener == null) {
      super.setClickListener(null);
    } else {
      super.setClickListener(new WrappedEpoxyModelClickListener<XWJWowMapResourceItem_, XWJWowMapResourceItem.Holder>(clickListener));
    }
    return this;
  }

  @Override
  public XWJWowMapResourceItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public View.OnClickListener clickListener() {
    return super.getClickListener();
  }

  /**
   * Each id overload only narrows the return type to this class, so calls can be chained.
   */
  @Override
  public XWJWowMapResourceItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public XWJWowMapResourceItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public XWJWowMapResourceItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public XWJWowMapResourceItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public XWJWowMapResourceItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public XWJWowMapResourceItem_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public XWJWowMapResourceItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public XWJWowMapResourceItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public XWJWowMapResourceItem_ show() {
    super.show();
    return this;
  }

  @Override
  public XWJWowMapResourceItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public XWJWowMapResourceItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected XWJWowMapResourceItem.Holder createNewHolder(ViewParent parent) {
    // Each new view gets a fresh, empty Holder; the base class fills it when the view is bound.
    return new XWJWowMapResourceItem.Holder();
  }

  @Override
  public XWJWowMapResourceItem_ reset() {
    // Listeners and both properties are cleared before super.reset(), which returns the model to
    // its defaults for reuse.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setDataInfo(null);
    super.setClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof XWJWowMapResourceItem_)) return false;
    if (!super.equals(o)) return false;
    XWJWowMapResourceItem_ that = (XWJWowMapResourceItem_) o;
    // Listeners usually come from lambdas that are not equal from one build to the next, so only
    // their null-ness is compared.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // A null dataInfo equals only another null; otherwise WowResource.equals decides.
    if (getDataInfo() != null ? !getDataInfo().equals(that.getDataInfo()) : that.getDataInfo() != null) return false;
    if ((getClickListener() == null) != (that.getClickListener() == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    // Mirrors equals by adding 1 for a set listener and 0 for an unset one. With base hash h, no
    // listeners, null dataInfo and a click listener, the result is h·31⁶ + 1, wrapping on int
    // overflow.
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (getDataInfo() != null ? getDataInfo().hashCode() : 0);
    _result = 31 * _result + (getClickListener() != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    return "XWJWowMapResourceItem_{" +
        "dataInfo=" + getDataInfo() +
        ", clickListener=" + getClickListener() +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout() has not been called.
    return R.layout.item_wow_map_resource;
  }
}
