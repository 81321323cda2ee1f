/*
 * Extends DraftItem into a concrete Epoxy model that an EpoxyController can add and bind, holding
 * a draft count, a DraftInfo and a click listener for the item_article_list_draft layout. Each
 * setter calls onMutation before writing and returns this, so calls chain while the model is built
 * and Epoxy can reject changes once it has been added. The optional bound, unbound and visibility
 * listeners are kept in private fields and called from the matching lifecycle overrides. equals
 * and hashCode cover the data fields but only the presence of each listener, and Epoxy compares
 * the hash from add time with the hash at bind time to catch later changes.
 */
package com.lanridex.android.module.home.recommend;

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
import com.lanridex.android.data.db.DraftInfo;

public class DraftItem_ extends DraftItem implements GeneratedModel<DraftItem.Holder>, DraftItemBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind and the two onVisibility setters; null means
   * none, and reset clears all four.
   */
  private OnModelBoundListener<DraftItem_, DraftItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<DraftItem_, DraftItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<DraftItem_, DraftItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<DraftItem_, DraftItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model and records its current state, which handlePreBind and handlePostBind
    // later check against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DraftItem.Holder object,
      final int position) {
    // Runs before the holder is bound and fails with this message if the model's state differs
    // from what addTo recorded; position is used only in the report.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DraftItem.Holder object, int position) {
    // The bound callback runs first and the state check follows it, so a callback that mutates the
    // model is reported as a change during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public DraftItem_ onBind(
      OnModelBoundListener<DraftItem_, DraftItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(DraftItem.Holder object) {
    // Base unbind runs first, so the unbound listener is called after DraftItem's own unbind
    // logic.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public DraftItem_ onUnbind(
      OnModelUnboundListener<DraftItem_, DraftItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, DraftItem.Holder object) {
    // The listener is called before the base visibility handling, with the model, holder and new
    // state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public DraftItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<DraftItem_, DraftItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, DraftItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public DraftItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<DraftItem_, DraftItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public DraftItem_ draftNum(int draftNum) {
    // Like every setter here, onMutation comes before the write so a change to a model already
    // added to a controller is caught instead of silently altering bound state.
    onMutation();
    this.draftNum = draftNum;
    return this;
  }

  public int draftNum() {
    return draftNum;
  }

  @Override
  public DraftItem_ draftInfo(DraftInfo draftInfo) {
    onMutation();
    this.draftInfo = draftInfo;
    return this;
  }

  public DraftInfo draftInfo() {
    return draftInfo;
  }

  @Override
  public DraftItem_ listener(OnModelClickListener<DraftItem_, DraftItem.Holder> listener) {
    // The model-aware listener is wrapped into a View.OnClickListener and stored in the same field
    // as the plain overload, so whichever setter is called last wins; null clears it.
    onMutation();
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<DraftItem_, DraftItem.Holder>(listener);
    }
    return this;
  }

  @Override
  public DraftItem_ listener(View.OnClickListener listener) {
    onMutation();
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return listener;
  }

  @Override
  public DraftItem_ id(long id) {
    // The id, layout, span and visibility overloads delegate to EpoxyModel and only narrow the
    // return type so chaining keeps the DraftItem_ type.
    super.id(id);
    return this;
  }

  @Override
  public DraftItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public DraftItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public DraftItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public DraftItem_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public DraftItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public DraftItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public DraftItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public DraftItem_ show() {
    super.show();
    return this;
  }

  @Override
  public DraftItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public DraftItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected DraftItem.Holder createNewHolder(ViewParent parent) {
    // Each view holder starts as a new, empty DraftItem.Holder that Epoxy then binds to the
    // inflated view.
    return new DraftItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_article_list_draft;
  }

  @Override
  public DraftItem_ reset() {
    // Returns every field to its default, including draftNum 0, before the base reset, so a reused
    // model carries no earlier draft or listener.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    draftNum = 0;
    draftInfo = null;
    listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Listeners compare only by whether they are set, so replacing one click listener with another
    // keeps two models equal and does not on its own trigger a rebind; draftInfo uses its own
    // equals.
    if (o == this) return true;
    if (!(o instanceof DraftItem_)) return false;
    if (!super.equals(o)) return false;
    DraftItem_ that = (DraftItem_) o;
    if (((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))) {
      return false;
    }
    if (draftNum != that.draftNum) return false;
    if (draftInfo != null ? !draftInfo.equals(that.draftInfo) : that.draftInfo != null) return false;
    if ((listener == null) != (that.listener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, with each listener adding 1 or 0. With all else fixed, draftNum 3 versus 4
    // changes the result by 961, since two later steps each multiply by 31, wrapping on int
    // overflow.
    int _result = super.hashCode();
    _result = 31 * _result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    _result = 31 * _result + draftNum;
    _result = 31 * _result + (draftInfo != null ? draftInfo.hashCode() : 0);
    _result = 31 * _result + (listener != null ? 1 : 0);
    return _result;
  }

  @Override
  public String toString() {
    // The four lifecycle listeners are left out, and the base model's description is appended
    // after the closing brace.
    return "DraftItem_{"
        + "draftNum=" + draftNum
        + ", draftInfo=" + draftInfo
        + ", listener=" + listener
        + "}"
        + super.toString();
  }
}
