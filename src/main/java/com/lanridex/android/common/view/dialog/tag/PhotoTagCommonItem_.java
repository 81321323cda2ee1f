/*
 * Tag row model for a ContentInfo, built by chaining setters that keep their values in
 * PhotoTagCommonItem through setTagInfo and setClickListener, not in fields of this class. The
 * four lifecycle listener fields are called around the base bind, unbind and visibility hooks.
 * Every setter calls onMutation, so once addTo has recorded the state, handlePreBind and
 * handlePostBind can fail a bind if the model changed. equals, hashCode and toString read the
 * stored values back through the parent's getters and judge listeners only by presence.
 */
package com.lanridex.android.common.view.dialog.tag;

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
import com.lanridex.android.data.response.ContentInfo;

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class PhotoTagCommonItem_ extends PhotoTagCommonItem implements GeneratedModel<PhotoTagCommonItem.Holder>, PhotoTagCommonItemBuilder {
  /**
   * Optional callback run after each bind from handlePostBind; reset clears it.
   */
  private OnModelBoundListener<PhotoTagCommonItem_, PhotoTagCommonItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Run from unbind once the base unbind has returned.
   */
  private OnModelUnboundListener<PhotoTagCommonItem_, PhotoTagCommonItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<PhotoTagCommonItem_, PhotoTagCommonItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<PhotoTagCommonItem_, PhotoTagCommonItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This must come after super.addTo, since it records the state that the two bind hooks later
    // compare against; all setters therefore belong before this call.
    addWithDebugValidation(controller);
  }

  @Override
  public PhotoTagCommonItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PhotoTagCommonItem_ tagInfo(ContentInfo tagInfo) {
    onMutation();
    // The value is stored through the parent's setter and read back through getTagInfo, so this
    // class keeps no copy.
    super.setTagInfo(tagInfo);
    return this;
  }

  public ContentInfo tagInfo() {
    return super.getTagInfo();
  }

  @Override
  public PhotoTagCommonItem_ clickListener(OnModelClickListener<PhotoTagCommonItem_, PhotoTagCommonItem.Holder> clickListener) {
    onMutation();
    // Null clears the click listener instead of wrapping null; otherwise the model-aware listener
    // is wrapped so it can be stored as a plain View.OnClickListener.
    if (clickListener == null) {
      super.setClickListener(null);
    } else {
      super.setClickListener(new WrappedEpoxyModelClickListener<>(clickListener));
    }
    return this;
  }

  @Override
  public PhotoTagCommonItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // A plain listener is stored as given and replaces a wrapped one set through the other
    // overload.
    super.setClickListener(clickListener);
    return this;
  }

  public View.OnClickListener clickListener() {
    return super.getClickListener();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final PhotoTagCommonItem.Holder object, final int position) {
    // Only the position is used; both holders are ignored, and the message marks a change made
    // after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PhotoTagCommonItem.Holder object, final int position) {
    // The bound listener, if set, runs before the check, so a change it makes to the model fails
    // the bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PhotoTagCommonItem_ onBind(OnModelBoundListener<PhotoTagCommonItem_, PhotoTagCommonItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PhotoTagCommonItem.Holder object) {
    // The base unbind comes first, then the listener, which still gets the same holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PhotoTagCommonItem_ onUnbind(OnModelUnboundListener<PhotoTagCommonItem_, PhotoTagCommonItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final PhotoTagCommonItem.Holder object) {
    // The listener runs first, then the base class, in both visibility hooks.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PhotoTagCommonItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PhotoTagCommonItem_, PhotoTagCommonItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final PhotoTagCommonItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PhotoTagCommonItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PhotoTagCommonItem_, PhotoTagCommonItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each id overload only forwards to the base and returns this as PhotoTagCommonItem_, keeping a
   * chain on this type.
   */
  @Override
  public PhotoTagCommonItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public PhotoTagCommonItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PhotoTagCommonItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PhotoTagCommonItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PhotoTagCommonItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PhotoTagCommonItem_ layout(int layoutRes) {
    // Replaces list_item_photo_tag_common, which getDefaultLayout supplies otherwise.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PhotoTagCommonItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PhotoTagCommonItem_ show() {
    super.show();
    return this;
  }

  @Override
  public PhotoTagCommonItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PhotoTagCommonItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected PhotoTagCommonItem.Holder createNewHolder(ViewParent parent) {
    // A fresh empty holder for each view; parent is unused.
    return new PhotoTagCommonItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.list_item_photo_tag_common;
  }

  @Override
  public PhotoTagCommonItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Attributes are cleared through the parent's setters before super.reset, so the model ends as
    // if newly built.
    super.setTagInfo(null);
    super.setClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof admits subclasses, and the base comparison must also pass before any field here
    // is checked.
    if (!(o instanceof PhotoTagCommonItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    PhotoTagCommonItem_ that = (PhotoTagCommonItem_) o;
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
    // Tag info is compared by its own equals, and two null values count as equal.
    if ((getTagInfo() != null ? !getTagInfo().equals(that.getTagInfo()) : that.getTagInfo() != null)) {
      return false;
    }
    // Only the presence of a click listener matters, so a new listener instance alone leaves the
    // model equal.
    if (((getClickListener() == null) != (that.getClickListener() == null))) {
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
    // Each listener adds 1 or 0 before the later terms are folded in: a model with only an
    // onVisibilityChanged listener hashes 31^2 = 961 higher than one without, because tag info and
    // click listener follow it.
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getTagInfo() != null ? getTagInfo().hashCode() : 0);
    // This matches the presence test in equals.
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints tag info and click listener through the getters, then the base description; the
    // lifecycle listeners are not shown.
    return "PhotoTagCommonItem_{"
        + "tagInfo=" + getTagInfo()
        + ", clickListener=" + getClickListener()
        + "}"
        + super.toString();
  }
}
