/*
 * Concrete list model for one entry of the middle promotion type list: it holds the index, title,
 * nums, topicInfo, jiequ and click listener declared by MiddlePopularizeTypeListItem, plus four
 * optional lifecycle callbacks. Every setter calls onMutation and then writes the field, and addTo
 * records the model's state so handlePreBind and handlePostBind can throw if anything changed
 * after it was added. equals and hashCode compare the data fields by value but the listeners only
 * by presence, so new data makes the entry count as changed while a new handler instance alone
 * does not.
 */
package com.lanridex.android.module.home.middlepopularize;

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
import com.lanridex.android.data.response.PopularizeMiddleInfo;
import com.lanridex.android.data.response.TopicInfo;

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class MiddlePopularizeTypeListItem_ extends MiddlePopularizeTypeListItem implements GeneratedModel<MiddlePopularizeTypeListItem.Holder>, MiddlePopularizeTypeListItemBuilder {
  /**
   * Optional callbacks; a null one means that lifecycle step does only the base-class work.
   */
  private OnModelBoundListener<MiddlePopularizeTypeListItem_, MiddlePopularizeTypeListItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<MiddlePopularizeTypeListItem_, MiddlePopularizeTypeListItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<MiddlePopularizeTypeListItem_, MiddlePopularizeTypeListItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<MiddlePopularizeTypeListItem_, MiddlePopularizeTypeListItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    // Adding first and recording state second means the snapshot covers every field set before
    // addTo.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public MiddlePopularizeTypeListItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MiddlePopularizeTypeListItem_ index(int index) {
    // Writes go to the fields of MiddlePopularizeTypeListItem after onMutation, which rejects them
    // once the model has been added to a controller.
    onMutation();
    super.index = index;
    return this;
  }

  /**
   * Getters return the stored value as is; index is 0 and the other fields null until set, and
   * again after reset.
   */
  public int index() {
    return super.index;
  }

  @Override
  public MiddlePopularizeTypeListItem_ title(String title) {
    onMutation();
    super.title = title;
    return this;
  }

  public String title() {
    return super.title;
  }

  @Override
  public MiddlePopularizeTypeListItem_ nums(String nums) {
    onMutation();
    super.nums = nums;
    return this;
  }

  public String nums() {
    return super.nums;
  }

  /**
   * topicInfo and jiequ are kept by reference, so a change inside either object after addTo fails
   * the bind-time check whenever it changes that object's hashCode.
   */
  @Override
  public MiddlePopularizeTypeListItem_ topicInfo(TopicInfo topicInfo) {
    onMutation();
    super.topicInfo = topicInfo;
    return this;
  }

  public TopicInfo topicInfo() {
    return super.topicInfo;
  }

  @Override
  public MiddlePopularizeTypeListItem_ jiequ(PopularizeMiddleInfo.PopularizeContentRightOneBlock jiequ) {
    onMutation();
    super.jiequ = jiequ;
    return this;
  }

  public PopularizeMiddleInfo.PopularizeContentRightOneBlock jiequ() {
    return super.jiequ;
  }

  @Override
  public MiddlePopularizeTypeListItem_ listener(OnModelClickListener<MiddlePopularizeTypeListItem_, MiddlePopularizeTypeListItem.Holder> listener) {
    // A null callback clears the handler; a non-null one is wrapped so that a click also reports
    // this model.
    onMutation();
    if (listener == null) {
      super.listener = null;
    } else {
      super.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public MiddlePopularizeTypeListItem_ listener(View.OnClickListener listener) {
    onMutation();
    super.listener = listener;
    return this;
  }

  /**
   * After the model-typed setter this returns the wrapper, not the callback that was given.
   */
  public View.OnClickListener listener() {
    return super.listener;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final MiddlePopularizeTypeListItem.Holder object, final int position) {
    // Throws with this message if the hash no longer matches the one taken in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final MiddlePopularizeTypeListItem.Holder object, final int position) {
    // The bound callback runs before the second check, so a callback that changes a field is
    // reported as a change during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MiddlePopularizeTypeListItem_ onBind(OnModelBoundListener<MiddlePopularizeTypeListItem_, MiddlePopularizeTypeListItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MiddlePopularizeTypeListItem.Holder object) {
    // Base unbind runs first, then the unbound callback; the visibility methods below do the
    // reverse, calling the callback before the base class.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MiddlePopularizeTypeListItem_ onUnbind(OnModelUnboundListener<MiddlePopularizeTypeListItem_, MiddlePopularizeTypeListItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final MiddlePopularizeTypeListItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MiddlePopularizeTypeListItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MiddlePopularizeTypeListItem_, MiddlePopularizeTypeListItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final MiddlePopularizeTypeListItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MiddlePopularizeTypeListItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MiddlePopularizeTypeListItem_, MiddlePopularizeTypeListItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The id, layout, span and visibility overrides just narrow the return type so chains keep
   * access to this model's setters.
   */
  @Override
  public MiddlePopularizeTypeListItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public MiddlePopularizeTypeListItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public MiddlePopularizeTypeListItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MiddlePopularizeTypeListItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public MiddlePopularizeTypeListItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MiddlePopularizeTypeListItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MiddlePopularizeTypeListItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public MiddlePopularizeTypeListItem_ show() {
    super.show();
    return this;
  }

  @Override
  public MiddlePopularizeTypeListItem_ show(boolean show) {
    // show(false) keeps the entry in the list while hiding its view.
    super.show(show);
    return this;
  }

  @Override
  public MiddlePopularizeTypeListItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected MiddlePopularizeTypeListItem.Holder createNewHolder(ViewParent parent) {
    // parent is not used; the holder gets its views later from the inflated
    // list_item_middle_popularize_types layout, unless layout(int) chose another.
    return new MiddlePopularizeTypeListItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.list_item_middle_popularize_types;
  }

  @Override
  public MiddlePopularizeTypeListItem_ reset() {
    // Restores the state of a new model: listeners and objects to null, index to 0, then the base
    // class resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.index = 0;
    this.title = null;
    this.nums = null;
    this.topicInfo = null;
    this.jiequ = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof MiddlePopularizeTypeListItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MiddlePopularizeTypeListItem_ that = (MiddlePopularizeTypeListItem_) o;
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
    // index, title, nums, topicInfo and jiequ are compared by value, with a null matching only a
    // null; topicInfo and jiequ use their own equals.
    if (index != that.index) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if ((nums != null ? !nums.equals(that.nums) : that.nums != null)) {
      return false;
    }
    if ((topicInfo != null ? !topicInfo.equals(that.topicInfo) : that.topicInfo != null)) {
      return false;
    }
    if ((jiequ != null ? !jiequ.equals(that.jiequ) : that.jiequ != null)) {
      return false;
    }
    // Only the presence of a click handler counts, so two entries with different handlers but the
    // same data are equal.
    if (((listener == null) != (that.listener == null))) {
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
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // index is added as is, each object adds its hashCode or 0 for null, and each listener adds 1
    // if set, every step multiplying by 31 first and wrapping on overflow; with a base hash of 0,
    // index 3 and everything else null, the result is 3 * 31^5 = 85887453.
    result = 31 * result + index;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (nums != null ? nums.hashCode() : 0);
    result = 31 * result + (topicInfo != null ? topicInfo.hashCode() : 0);
    result = 31 * result + (jiequ != null ? jiequ.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields and the listener, then appends the base model's description.
    return "MiddlePopularizeTypeListItem_{"
        + "index=" + index
        + ", title=" + title
        + ", nums=" + nums
        + ", topicInfo=" + topicInfo
        + ", jiequ=" + jiequ
        + ", listener=" + listener
        + "}"
        + super.toString();
  }
}
