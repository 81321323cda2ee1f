/*
 * An Epoxy list model for the item_copy_operation layout, built on CopyOperationItem. Fluent
 * setters store a treasure list, an isClear flag, a click listener and four lifecycle listeners,
 * and each setter calls onMutation before changing state. addTo registers the model with debug
 * validation, and the pre- and post-bind hooks check that its state has not changed since then.
 * equals and hashCode compare the list by value and the flag directly, but compare listeners only
 * by whether they are set. reset clears every one of these values.
 */
package com.lanridex.android.module.xwjgravitation.item;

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
import com.lanridex.android.data.response.TreasureListBean;

import java.util.List;

public class CopyOperationItem_ extends CopyOperationItem implements GeneratedModel<CopyOperationItem.Holder>, CopyOperationItemBuilder {
  /**
   * Each lifecycle listener may be null; the matching callback below skips it when null, and reset
   * clears all four.
   */
  private OnModelBoundListener<CopyOperationItem_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<CopyOperationItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<CopyOperationItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<CopyOperationItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time, which the validate calls in the bind hooks compare
    // against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, Holder object, final int position) {
    // Runs before binding; if the model changed after addTo, this reports the given message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // Runs before the second validation, so a bound listener that changes the model is also
      // caught.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public CopyOperationItem_ onBind(
      OnModelBoundListener<CopyOperationItem_, Holder> listener) {
    // onMutation comes before the assignment so that Epoxy can reject changes to a model already
    // added to a controller; the same order holds in every setter here.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public CopyOperationItem_ onUnbind(
      OnModelUnboundListener<CopyOperationItem_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The user listener is called before the superclass handles the visibility change.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public CopyOperationItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<CopyOperationItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public CopyOperationItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<CopyOperationItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public CopyOperationItem_ mTreasureList(List<TreasureListBean> mTreasureList) {
    onMutation();
    this.mTreasureList = mTreasureList;
    return this;
  }

  public List<TreasureListBean> mTreasureList() {
    return this.mTreasureList;
  }

  @Override
  public CopyOperationItem_ isClear(boolean isClear) {
    onMutation();
    this.isClear = isClear;
    return this;
  }

  public boolean isClear() {
    return this.isClear;
  }

  @Override
  public CopyOperationItem_ listener(OnModelClickListener<CopyOperationItem_, Holder> listener) {
    onMutation();
    // A null listener clears the field; otherwise the model-aware listener is wrapped into a plain
    // View.OnClickListener.
    if (listener == null) {
      this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public CopyOperationItem_ listener(View.OnClickListener listener) {
    onMutation();
    // Replaces any earlier listener, wrapped or plain.
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return this.listener;
  }

  @Override
  public CopyOperationItem_ id(long id) {
    // Each id overload only delegates and returns this typed as CopyOperationItem_, so chained
    // calls keep the full builder type.
    super.id(id);
    return this;
  }

  @Override
  public CopyOperationItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public CopyOperationItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public CopyOperationItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public CopyOperationItem_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public CopyOperationItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public CopyOperationItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public CopyOperationItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public CopyOperationItem_ show() {
    super.show();
    return this;
  }

  @Override
  public CopyOperationItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public CopyOperationItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // Each new view gets a fresh, empty Holder.
    return new Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout() sets another resource.
    return R.layout.item_copy_operation;
  }

  @Override
  public CopyOperationItem_ reset() {
    // Every field is cleared before super.reset so the model returns to its default state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.mTreasureList = null;
    this.isClear = false;
    this.listener = null;

    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CopyOperationItem_)) return false;
    if (!super.equals(o)) return false;
    CopyOperationItem_ that = (CopyOperationItem_) o;
    // Listeners are compared only by being set or unset. Swapping one non-null listener for
    // another leaves two models equal, so Epoxy does not rebind for that change alone.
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
    // The list uses List.equals, which compares element by element. Two null lists count as equal.
    if (mTreasureList != null ? !mTreasureList.equals(that.mTreasureList) : that.mTreasureList != null) {
      return false;
    }
    if (isClear != that.isClear) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each field adds a term in the 31 * result + x pattern, and listeners add only 1 or 0, to
    // match equals. Example: if result is r after the list step, isClear true gives 31r + 1, then
    // a set listener gives 31(31r + 1) + 1 = 961r + 32.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (mTreasureList != null ? mTreasureList.hashCode() : 0);
    result = 31 * result + (isClear ? 1 : 0);
    result = 31 * result + (listener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Shows the list, the flag and the click listener's own toString, then appends the superclass
    // text; the four lifecycle listeners are left out.
    return "CopyOperationItem_{" +
        "mTreasureList=" + mTreasureList +
        ", isClear=" + isClear +
        ", listener=" + listener +
        "}" + super.toString();
  }
}
