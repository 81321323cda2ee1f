/*
 * Epoxy list model for an ad row in the block list, carrying a BlockListInfo, an ImageInfo and a
 * click listener on top of StarListAdItem. Setters record a mutation, write one field and return
 * this for chaining; getters return the field. Bind, unbind and visibility events reach up to four
 * optional listeners, each held in its own field. equals and hashCode compare info and imageInfo
 * by value but listeners only by presence, and Epoxy's diffing relies on this to pick which rows
 * to rebind.
 */
package com.lanridex.android.module.starselect;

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
import com.lanridex.android.data.response.BlockListInfo;
import com.lanridex.android.data.response.ImageInfo;

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class StarListAdItem_ extends StarListAdItem implements GeneratedModel<StarListAdItem.Holder>, StarListAdItemBuilder {
  /**
   * Called from handlePostBind after each bind; stays null until onBind sets it.
   */
  private OnModelBoundListener<StarListAdItem_, StarListAdItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<StarListAdItem_, StarListAdItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<StarListAdItem_, StarListAdItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<StarListAdItem_, StarListAdItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  /**
   * Adds the model, then records its hash so that handlePreBind and handlePostBind can tell if a
   * field changed afterwards.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public StarListAdItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public StarListAdItem_ info(BlockListInfo info) {
    // Runs before the write so Epoxy can reject changes to a model already added to a controller.
    onMutation();
    super.info = info;
    return this;
  }

  /**
   * Returns the row's BlockListInfo; reading it doesn't count as a mutation.
   */
  public BlockListInfo info() {
    return super.info;
  }

  @Override
  public StarListAdItem_ imageInfo(ImageInfo imageInfo) {
    onMutation();
    super.imageInfo = imageInfo;
    return this;
  }

  public ImageInfo imageInfo() {
    return super.imageInfo;
  }

  @Override
  public StarListAdItem_ clickListener(OnModelClickListener<StarListAdItem_, StarListAdItem.Holder> clickListener) {
    onMutation();
    if (clickListener == null) {
      super.clickListener = null;
    } else {
      // A null listener clears the field; otherwise the wrapper passes this model, its holder, the
      // clicked view and the position to the listener.
      super.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public StarListAdItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    super.clickListener = clickListener;
    return this;
  }

  /**
   * Plain getter; it does not call onMutation.
   */
  public View.OnClickListener clickListener() {
    return super.clickListener;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final StarListAdItem.Holder object, final int position) {
    // Fails with this message if any setter ran after addTo, because the hash no longer matches.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final StarListAdItem.Holder object, final int position) {
    // Since the bound listener runs before the check, changing the model from inside it also
    // fails.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public StarListAdItem_ onBind(OnModelBoundListener<StarListAdItem_, StarListAdItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(StarListAdItem.Holder object) {
    // Base unbind runs first; the unbound listener is told afterwards.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public StarListAdItem_ onUnbind(OnModelUnboundListener<StarListAdItem_, StarListAdItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final StarListAdItem.Holder object) {
    // The visibility-state listener hears the state before the base class does.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public StarListAdItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<StarListAdItem_, StarListAdItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final StarListAdItem.Holder object) {
    // Passes the visible fractions and pixel sizes through unchanged, then calls the base handler.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public StarListAdItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<StarListAdItem_, StarListAdItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public StarListAdItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public StarListAdItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  /**
   * Id overloads all delegate to the base model; overriding them only narrows the return type, so
   * chains keep StarListAdItem_.
   */
  @Override
  public StarListAdItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public StarListAdItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public StarListAdItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public StarListAdItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public StarListAdItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public StarListAdItem_ show() {
    super.show();
    return this;
  }

  @Override
  public StarListAdItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public StarListAdItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected StarListAdItem.Holder createNewHolder(ViewParent parent) {
    // Returns a new, empty holder each time Epoxy needs one for a fresh view.
    return new StarListAdItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Default layout when layout() was not given another resource.
    return R.layout.item_star_list_ad;
  }

  @Override
  public StarListAdItem_ reset() {
    // Drops all listeners and both data fields before the base reset clears its own state, leaving
    // a model ready to fill again.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.info = null;
    this.imageInfo = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof StarListAdItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    StarListAdItem_ that = (StarListAdItem_) o;
    // A listener counts only as set or unset, so a fresh lambda on each rebuild leaves equals true
    // and avoids a rebind.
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
    // info and imageInfo go through their equals, null-safe: two nulls match, one null does not.
    if ((info != null ? !info.equals(that.info) : that.info != null)) {
      return false;
    }
    if ((imageInfo != null ? !imageInfo.equals(that.imageInfo) : that.imageInfo != null)) {
      return false;
    }
    // The click listener, like the others, is compared only by presence.
    if (((clickListener == null) != (that.clickListener == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Kept in line with equals: listeners add 1 when set and 0 when not, and the data fields add
    // their own hash or 0. With only info set, the result is (super.hashCode() * 31^5 +
    // info.hashCode()) * 31^2 in wrapping int arithmetic.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (info != null ? info.hashCode() : 0);
    result = 31 * result + (imageInfo != null ? imageInfo.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the three data fields; the four callback listeners are not shown.
    return "StarListAdItem_{"
        + "info=" + info
        + ", imageInfo=" + imageInfo
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }
}
