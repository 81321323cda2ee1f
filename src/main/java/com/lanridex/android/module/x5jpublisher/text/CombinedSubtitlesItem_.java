/*
 * Carries the attributes of one combined-subtitles list item (duration, img, isSelect, isLocal,
 * isDownload, title and a click listener) and four optional lifecycle listeners, and ties them
 * into Epoxy's add, bind, unbind and visibility steps. Each setter calls onMutation(), writes the
 * field on the base item and returns this, so calls chain. addTo records the model's state, and
 * handlePreBind and handlePostBind then check it against hashCode. hashCode covers every attribute
 * but reduces each listener to whether it is set. reset puts all of these back to their defaults.
 */
package com.lanridex.android.module.x5jpublisher.text;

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
public class CombinedSubtitlesItem_ extends CombinedSubtitlesItem implements GeneratedModel<CombinedSubtitlesItem.Holder>, CombinedSubtitlesItemBuilder {
  /**
   * Optional callbacks from the chained onBind, onUnbind and visibility setters; hashing sees only
   * whether each one is set, so a fresh lambda on each build is not a change.
   */
  private OnModelBoundListener<CombinedSubtitlesItem_, CombinedSubtitlesItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CombinedSubtitlesItem_, CombinedSubtitlesItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CombinedSubtitlesItem_, CombinedSubtitlesItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CombinedSubtitlesItem_, CombinedSubtitlesItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state this model is added with, for the bind-time checks below to compare
    // against.
    addWithDebugValidation(controller);
  }

  @Override
  public CombinedSubtitlesItem_ id(CharSequence key) {
    // The id overloads each delegate to the base model and return this, which keeps the chain
    // typed to this class.
    super.id(key);
    return this;
  }

  @Override
  public CombinedSubtitlesItem_ duration(long duration) {
    // Calling onMutation before the write lets Epoxy object to a change on an already added model
    // while the field still holds its old value.
    onMutation();
    super.duration = duration;
    return this;
  }

  public long duration() {
    return super.duration;
  }

  @Override
  public CombinedSubtitlesItem_ img(String img) {
    onMutation();
    // img and title enter equals and hashCode by content, so a new string with the same text is
    // not a change.
    super.img = img;
    return this;
  }

  public String img() {
    return super.img;
  }

  @Override
  public CombinedSubtitlesItem_ isSelect(boolean isSelect) {
    onMutation();
    // The three flags each add 1 or 0 to the hash, so flipping any of them after addTo would fail
    // the bind check.
    super.isSelect = isSelect;
    return this;
  }

  public boolean isSelect() {
    return super.isSelect;
  }

  @Override
  public CombinedSubtitlesItem_ isLocal(boolean isLocal) {
    onMutation();
    super.isLocal = isLocal;
    return this;
  }

  public boolean isLocal() {
    return super.isLocal;
  }

  @Override
  public CombinedSubtitlesItem_ isDownload(boolean isDownload) {
    onMutation();
    super.isDownload = isDownload;
    return this;
  }

  public boolean isDownload() {
    return super.isDownload;
  }

  @Override
  public CombinedSubtitlesItem_ title(String title) {
    onMutation();
    super.title = title;
    return this;
  }

  public String title() {
    return super.title;
  }

  @Override
  public CombinedSubtitlesItem_ clickListener(OnModelClickListener<CombinedSubtitlesItem_, CombinedSubtitlesItem.Holder> clickListener) {
    onMutation();
    // A null clears the listener; any other is wrapped so its callback receives this model, the
    // holder, the clicked view and its position.
    if (clickListener == null) {
      super.clickListener = null;
    } else {
      super.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public CombinedSubtitlesItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // A plain listener is stored as given, with no wrapping.
    super.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return super.clickListener;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final CombinedSubtitlesItem.Holder object, final int position) {
    // Throws if the hash differs from the one taken at addTo, meaning a setter ran after the model
    // was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final CombinedSubtitlesItem.Holder object, final int position) {
    // The bound listener runs after the base item's bind; the check that follows catches any
    // attribute it changes.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CombinedSubtitlesItem_ onBind(OnModelBoundListener<CombinedSubtitlesItem_, CombinedSubtitlesItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(CombinedSubtitlesItem.Holder object) {
    // The base unbind runs before the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CombinedSubtitlesItem_ onUnbind(OnModelUnboundListener<CombinedSubtitlesItem_, CombinedSubtitlesItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final CombinedSubtitlesItem.Holder object) {
    // The listener hears the new visibility state before the base model does.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CombinedSubtitlesItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CombinedSubtitlesItem_, CombinedSubtitlesItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final CombinedSubtitlesItem.Holder object) {
    // All four measures go to the listener unchanged, then to the base model.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CombinedSubtitlesItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CombinedSubtitlesItem_, CombinedSubtitlesItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CombinedSubtitlesItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public CombinedSubtitlesItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public CombinedSubtitlesItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CombinedSubtitlesItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CombinedSubtitlesItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CombinedSubtitlesItem_ layout(int layoutRes) {
    // Overrides the layout from getDefaultLayout for this model only.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CombinedSubtitlesItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show, show(boolean) and hide only delegate; the shown flag belongs to the base model.
   */
  @Override
  public CombinedSubtitlesItem_ show() {
    super.show();
    return this;
  }

  @Override
  public CombinedSubtitlesItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CombinedSubtitlesItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected CombinedSubtitlesItem.Holder createNewHolder(ViewParent parent) {
    // A fresh holder with no views; Epoxy gives it the item view after creation.
    return new CombinedSubtitlesItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout is set through layout(int).
    return R.layout.item_combined_subtitles;
  }

  @Override
  public CombinedSubtitlesItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // Primitives go back to 0 and false, and references to null, before the base model resets its
    // own state.
    this.duration = 0;
    this.img = null;
    this.isSelect = false;
    this.isLocal = false;
    this.isDownload = false;
    this.title = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CombinedSubtitlesItem_)) {
      return false;
    }
    // The base model's own fields must match before any attribute is compared.
    if (!super.equals(o)) {
      return false;
    }
    CombinedSubtitlesItem_ that = (CombinedSubtitlesItem_) o;
    // Listeners match only on null against non-null, the same rule hashCode uses.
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
    // Numbers and flags compare by value, and strings by content with two nulls equal.
    if (duration != that.duration) {
      return false;
    }
    if ((img != null ? !img.equals(that.img) : that.img != null)) {
      return false;
    }
    if (isSelect != that.isSelect) {
      return false;
    }
    if (isLocal != that.isLocal) {
      return false;
    }
    if (isDownload != that.isDownload) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    // A click listener counts only by presence, so two items with different non-null listeners are
    // equal.
    if (((clickListener == null) != (that.clickListener == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the base model's hash and folds in each field with the usual 31 multiplier.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // For a duration of 2,500,000 the high 32 bits are zero, so the term is 2,500,000 itself;
    // values past the int range fold their halves together by XOR.
    result = 31 * result + (int) (duration ^ (duration >>> 32));
    result = 31 * result + (img != null ? img.hashCode() : 0);
    result = 31 * result + (isSelect ? 1 : 0);
    result = 31 * result + (isLocal ? 1 : 0);
    result = 31 * result + (isDownload ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    // Any set click listener adds 1, matching equals.
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists every attribute, then the base model's string; the click listener prints through its
    // own toString.
    return "CombinedSubtitlesItem_{"
        + "duration=" + duration
        + ", img=" + img
        + ", isSelect=" + isSelect
        + ", isLocal=" + isLocal
        + ", isDownload=" + isDownload
        + ", title=" + title
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }
}
