/*
 * Concrete list model for the CSJ ad row: it stores the ad, click listener, page info and four
 * optional lifecycle callbacks, and hooks them into Epoxy's add, bind, unbind and visibility
 * steps. Every setter first calls onMutation, which lets Epoxy reject changes to a model that has
 * already been added to a controller, then stores the value and returns this for chaining. addTo
 * records the model's state and the bind hooks check that it is unchanged, so all fields must be
 * set before the model is added. equals and hashCode decide when Epoxy rebinds a row.
 */
package com.lanridex.android.module.userarticle;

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
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.lanridex.android.R;
import com.lanridex.android.common.statistics.models.SaPageInfo;

public class CsjAdRecItem_ extends CsjAdRecItem implements GeneratedModel<CsjAdRecItem.Holder>, CsjAdRecItemBuilder {
  /**
   * Optional callbacks. Only whether each one is set counts toward equality, so swapping one
   * non-null listener for another does not count as a change.
   */
  private OnModelBoundListener<CsjAdRecItem_, CsjAdRecItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<CsjAdRecItem_, CsjAdRecItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<CsjAdRecItem_, CsjAdRecItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<CsjAdRecItem_, CsjAdRecItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  CsjAdRecItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // When Epoxy's debug validation is on, records the model's state at add time so that the bind
    // hooks can detect later changes.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CsjAdRecItem.Holder object,
      final int position) {
    // Fails if any field changed between being added and being bound, because the list diff would
    // then have run on stale state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CsjAdRecItem.Holder object, int position) {
    // The bound callback runs after the row is bound, and the check that follows means the
    // callback must not change the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CsjAdRecItem_ onBind(OnModelBoundListener<CsjAdRecItem_, CsjAdRecItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CsjAdRecItem.Holder object) {
    // The base unbind runs before the user's unbound callback.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CsjAdRecItem_ onUnbind(
      OnModelUnboundListener<CsjAdRecItem_, CsjAdRecItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, CsjAdRecItem.Holder object) {
    // The user's callback sees the event before the base model handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CsjAdRecItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CsjAdRecItem_, CsjAdRecItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, CsjAdRecItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CsjAdRecItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CsjAdRecItem_, CsjAdRecItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CsjAdRecItem_ feedAd(TTFeedAd feedAd) {
    onMutation();
    this.feedAd = feedAd;
    return this;
  }

  public TTFeedAd feedAd() {
    return feedAd;
  }

  @Override
  public CsjAdRecItem_ clickListener(
      OnModelClickListener<CsjAdRecItem_, CsjAdRecItem.Holder> listener) {
    onMutation();
    // A null listener clears the click handler instead of wrapping null; otherwise the wrapper
    // passes the model and holder on to the listener.
    if (listener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public CsjAdRecItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // Replaces any listener set through the other overload, because both write the same field.
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public CsjAdRecItem_ saPageInfo(SaPageInfo saPageInfo) {
    onMutation();
    this.saPageInfo = saPageInfo;
    return this;
  }

  public SaPageInfo saPageInfo() {
    return saPageInfo;
  }

  @Override
  public CsjAdRecItem_ id(long id) {
    // Each id overload defers to EpoxyModel and returns this typed as CsjAdRecItem_, so a chain
    // keeps the concrete type.
    super.id(id);
    return this;
  }

  @Override
  public CsjAdRecItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CsjAdRecItem_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public CsjAdRecItem_ id(CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public CsjAdRecItem_ id(CharSequence arg0, CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public CsjAdRecItem_ id(CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public CsjAdRecItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CsjAdRecItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  @Override
  public CsjAdRecItem_ show() {
      // The visibility setters also only delegate and narrow the return type.
      super.show();
      return this;
  }

  @Override
  public CsjAdRecItem_ show(boolean show) {
      super.show(show);
      return this;
  }

  @Override
  public CsjAdRecItem_ hide() {
      super.hide();
      return this;
  }

  @Override
  protected CsjAdRecItem.Holder createNewHolder(ViewParent parent) {
    // A fresh holder with no views yet; its views are attached later through bindView.
    return new CsjAdRecItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) sets a different resource. The holder expects the ids item_ad_image,
    // item_ad_desc and item_ad_close in whichever layout is used.
    return R.layout.item_article_rec_csj_ad;
  }

  @Override
  public CsjAdRecItem_ reset() {
    // Clears every field this class adds, then runs the base reset.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.feedAd = null;
    this.clickListener = null;
    this.saPageInfo = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CsjAdRecItem_)) return false;
    if (!super.equals(o)) return false;
    CsjAdRecItem_ that = (CsjAdRecItem_) o;
    // The listener and page info fields compare only by whether they are null, so two models with
    // different non-null listeners are equal and Epoxy will not rebind for that alone. The ad is
    // compared with its own equals.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (feedAd != null ? !feedAd.equals(that.feedAd) : that.feedAd != null) return false;
    if ((clickListener == null) != (that.clickListener == null)) return false;
    if ((saPageInfo == null) != (that.saPageInfo == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each optional field adds 1 when set and 0 when null, and the ad adds its own
    // hash. For example, with only the ad set (hash h) and base hash b, the result is 31^7·b +
    // 961·h.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (feedAd != null ? feedAd.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (saPageInfo != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the ad, click listener and page info, then appends the base model's text; the
    // lifecycle callbacks are left out.
    return "CsjAdRecItem_{" +
        "feedAd=" + feedAd +
        ", clickListener=" + clickListener +
        ", saPageInfo=" + saPageInfo +
        "}" + super.toString();
  }
}
