/*
 * Extends FindBlockAllItem with a chainable builder for an Epoxy list item that shows one block's
 * image, name, join count, description, follow flag, tag list and click listener. Each setter
 * calls onMutation before writing, and addTo and the bind hooks recheck hashCode, so the model
 * must not change once it is added to a controller. equals and hashCode cover the data fields but
 * check each listener only for presence, and Epoxy's diffing uses them to decide whether a row
 * needs rebinding. Optional bound, unbound and visibility listeners are stored here and fired
 * around the superclass hooks.
 */
package com.lanridex.android.module.block.findblock;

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
import com.lanridex.android.data.response.CategoryInfo;
import com.lanridex.android.data.response.ImageInfo;

import java.util.List;

/**
 * Generated file. Do not modify! */
public class FindBlockAllItem_ extends FindBlockAllItem implements GeneratedModel<FindBlockAllItem.Holder>, FindBlockAllItemBuilder {
  /**
   * Optional lifecycle callbacks, each null until its setter is called; reset clears all four, and
   * equals only checks whether each one is present.
   */
  private OnModelBoundListener<FindBlockAllItem_, FindBlockAllItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<FindBlockAllItem_, FindBlockAllItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<FindBlockAllItem_, FindBlockAllItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<FindBlockAllItem_, FindBlockAllItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The superclass adds the model first, then addWithDebugValidation records the current
    // hashCode so the bind hooks below can detect later changes.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final FindBlockAllItem.Holder object,
      final int position) {
    // Runs before binding: if any field changed after addTo, the hashCode no longer matches the
    // recorded one and Epoxy throws with this message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final FindBlockAllItem.Holder object, int position) {
    // The bound listener runs before the second check, so a listener that modifies this model is
    // reported as a change during the bind call.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public FindBlockAllItem_ onBind(
      OnModelBoundListener<FindBlockAllItem_, FindBlockAllItem.Holder> listener) {
    // onMutation rejects changes to a model that is already added to a controller, which is why
    // every setter here calls it before assigning.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(FindBlockAllItem.Holder object) {
    // FindBlockAllItem's own unbind runs first, so the unbound listener is called after that
    // cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  public FindBlockAllItem_ onUnbind(
      OnModelUnboundListener<FindBlockAllItem_, FindBlockAllItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FindBlockAllItem.Holder object) {
    // The listener is told before the superclass handles the new state; visibilityState carries
    // Epoxy's visibility state constants.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  public FindBlockAllItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FindBlockAllItem_, FindBlockAllItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FindBlockAllItem.Holder object) {
    // Same order as above: the listener receives the visible percentages and pixel sizes first,
    // then the superclass does.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  public FindBlockAllItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FindBlockAllItem_, FindBlockAllItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each data setter follows one pattern: it guards with onMutation, assigns the field inherited
   * from FindBlockAllItem and returns this for chaining, and a getter of the same name reads the
   * field back.
   */
  public FindBlockAllItem_ allBlockImage(ImageInfo allBlockImage) {
    onMutation();
    this.allBlockImage = allBlockImage;
    return this;
  }

  public ImageInfo allBlockImage() {
    return allBlockImage;
  }

  public FindBlockAllItem_ allBlockName(String allBlockName) {
    onMutation();
    this.allBlockName = allBlockName;
    return this;
  }

  public String allBlockName() {
    return allBlockName;
  }

  public FindBlockAllItem_ allBlockJoinNum(String allBlockJoinNum) {
    onMutation();
    this.allBlockJoinNum = allBlockJoinNum;
    return this;
  }

  public String allBlockJoinNum() {
    return allBlockJoinNum;
  }

  public FindBlockAllItem_ allBlockDesc(String allBlockDesc) {
    onMutation();
    this.allBlockDesc = allBlockDesc;
    return this;
  }

  public String allBlockDesc() {
    return allBlockDesc;
  }

  public FindBlockAllItem_ isFollow(boolean isFollow) {
    onMutation();
    this.isFollow = isFollow;
    return this;
  }

  public boolean isFollow() {
    return isFollow;
  }

  /**
   * The list is stored by reference, so editing it after addTo changes hashCode and trips the
   * bind-time check.
   */
  public FindBlockAllItem_ tags(List<CategoryInfo> tags) {
    onMutation();
    this.tags = tags;
    return this;
  }

  public List<CategoryInfo> tags() {
    return tags;
  }

  public FindBlockAllItem_ listener(
      OnModelClickListener<FindBlockAllItem_, FindBlockAllItem.Holder> listener) {
    onMutation();
    // A null listener stays null instead of being wrapped, so listener() returns null and equals
    // and hashCode treat it as unset.
    if (listener == null) {
      this.listener = null;
    } else {
      // The wrapper turns a plain view click into a callback that receives this model, its holder,
      // the clicked view and the adapter position.
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  public FindBlockAllItem_ listener(View.OnClickListener listener) {
    onMutation();
    // A plain View.OnClickListener is stored unwrapped and replaces any wrapped listener set
    // earlier.
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return listener;
  }

  @Override
  public FindBlockAllItem_ id(long id) {
    // The id overloads only narrow the return type to FindBlockAllItem_ so calls can be chained;
    // the superclass computes the id.
    super.id(id);
    return this;
  }

  @Override
  public FindBlockAllItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FindBlockAllItem_ id(long id, long secondId) {
    super.id(id, secondId);
    return this;
  }

  @Override
  public FindBlockAllItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FindBlockAllItem_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public FindBlockAllItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FindBlockAllItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FindBlockAllItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public FindBlockAllItem_ show() {
    super.show();
    return this;
  }

  @Override
  public FindBlockAllItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FindBlockAllItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless layout(int) sets another.
    return R.layout.item_find_block_all;
  }

  @Override
  protected FindBlockAllItem.Holder createNewHolder(ViewParent parent) {
    // Returns an empty holder; its views are attached later, when Epoxy binds it to the inflated
    // layout.
    return new FindBlockAllItem.Holder();
  }

  @Override
  public FindBlockAllItem_ reset() {
    // Puts every field back to its default, with isFollow false and the rest null, before the
    // superclass resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.allBlockImage = null;
    this.allBlockName = null;
    this.allBlockJoinNum = null;
    this.allBlockDesc = null;
    this.isFollow = false;
    this.tags = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FindBlockAllItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FindBlockAllItem_ that = (FindBlockAllItem_) o;
    // Listeners compare by presence only, so two models that hold different listener objects are
    // still equal and diffing does not rebind a row just because it gets a new lambda.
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
    // The data fields use null-safe equals, so two nulls count as equal.
    if (allBlockImage != null ? !allBlockImage.equals(that.allBlockImage) : that.allBlockImage != null) {
      return false;
    }
    if (allBlockName != null ? !allBlockName.equals(that.allBlockName) : that.allBlockName != null) {
      return false;
    }
    if (allBlockJoinNum != null ? !allBlockJoinNum.equals(that.allBlockJoinNum) : that.allBlockJoinNum != null) {
      return false;
    }
    if (allBlockDesc != null ? !allBlockDesc.equals(that.allBlockDesc) : that.allBlockDesc != null) {
      return false;
    }
    if (isFollow != that.isFollow) {
      return false;
    }
    // List equality is checked element by element, so it relies on CategoryInfo.equals.
    if (tags != null ? !tags.equals(that.tags) : that.tags != null) {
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
    // Mirrors equals: each listener adds 1 or 0, and each object field adds its hashCode or 0. For
    // example, if only the bound listener is set, this step gives 31 * super.hashCode() + 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (allBlockImage != null ? allBlockImage.hashCode() : 0);
    result = 31 * result + (allBlockName != null ? allBlockName.hashCode() : 0);
    result = 31 * result + (allBlockJoinNum != null ? allBlockJoinNum.hashCode() : 0);
    result = 31 * result + (allBlockDesc != null ? allBlockDesc.hashCode() : 0);
    result = 31 * result + (isFollow ? 1 : 0);
    result = 31 * result + (tags != null ? tags.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four lifecycle listeners are left out; the click listener prints through its own
    // toString.
    return "FindBlockAllItem_{" +
        "allBlockImage=" + allBlockImage +
        ", allBlockName=" + allBlockName +
        ", allBlockJoinNum=" + allBlockJoinNum +
        ", allBlockDesc=" + allBlockDesc +
        ", isFollow=" + isFollow +
        ", tags=" + tags +
        ", listener=" + listener +
        "}" + super.toString();
  }
}
