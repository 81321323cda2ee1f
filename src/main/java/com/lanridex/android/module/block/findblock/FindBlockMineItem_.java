/*
 * Extends FindBlockMineItem into a concrete Epoxy model: chained setters fill the display fields
 * and listeners, and each one first calls onMutation so Epoxy can flag changes made after the
 * model was added to a controller. addTo records the model's state, and handlePreBind and
 * handlePostBind compare the model against that record through hashCode, so equals and hashCode
 * must cover every field that affects the item. The four lifecycle listener fields are stored here
 * and invoked from the matching bind, unbind and visibility callbacks, while reset returns every
 * field to its default.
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
 * Generated Epoxy model.
 *
 * @see com.lanridex.android.module.block.findblock.FindBlockMineItem
 */
public class FindBlockMineItem_ extends FindBlockMineItem implements GeneratedModel<FindBlockMineItem.Holder>, FindBlockMineItemBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged; null means no callback, and equals and hashCode only check whether each
   * one is set, never which instance it is.
   */
  private OnModelBoundListener<FindBlockMineItem_, Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<FindBlockMineItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<FindBlockMineItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<FindBlockMineItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The model is added first so that debug validation can record its state as it stands once it
    // is in the controller.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder object, final int position) {
    // Runs before Epoxy binds the holder; if any setter changed the model after addTo, the
    // recorded state no longer matches and validation reports the message given here.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // The bound listener runs after bind, so it sees a holder that is already filled; the check
    // that follows catches a listener or bind call that altered the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FindBlockMineItem_ onBind(
      OnModelBoundListener<FindBlockMineItem_, Holder> onModelBoundListener) {
    // Each setter calls onMutation before writing, so Epoxy can reject changes to a model that is
    // already in a controller when its validation is on.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  @Override
  public void unbind(Holder object) {
    // The parent's unbind runs first, and only then is the listener told that the holder has been
    // released.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public FindBlockMineItem_ onUnbind(
      OnModelUnboundListener<FindBlockMineItem_, Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // Unlike unbind, this notifies the listener before the parent handles the new visibility
    // state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FindBlockMineItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FindBlockMineItem_, Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    // The listener again runs before the parent, and it receives the same percentages and pixel
    // sizes that the parent gets.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FindBlockMineItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FindBlockMineItem_, Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  @Override
  public FindBlockMineItem_ myBlockMineIv(ImageInfo myBlockMineIv) {
    onMutation();
    this.myBlockMineIv = myBlockMineIv;
    return this;
  }

  /**
   * These getters read the same fields back; they do not call onMutation and can be used at any
   * time.
   */
  public ImageInfo myBlockMineIv() {
    return myBlockMineIv;
  }

  @Override
  public FindBlockMineItem_ myBlockMineName(String myBlockMineName) {
    onMutation();
    this.myBlockMineName = myBlockMineName;
    return this;
  }

  public String myBlockMineName() {
    return myBlockMineName;
  }

  @Override
  public FindBlockMineItem_ myBlockMineJoinNum(String myBlockMineJoinNum) {
    onMutation();
    this.myBlockMineJoinNum = myBlockMineJoinNum;
    return this;
  }

  public String myBlockMineJoinNum() {
    return myBlockMineJoinNum;
  }

  @Override
  public FindBlockMineItem_ isFollow(boolean isFollow) {
    onMutation();
    this.isFollow = isFollow;
    return this;
  }

  public boolean isFollow() {
    return isFollow;
  }

  @Override
  public FindBlockMineItem_ tags(List<CategoryInfo> tags) {
    onMutation();
    this.tags = tags;
    return this;
  }

  public List<CategoryInfo> tags() {
    return tags;
  }

  @Override
  public FindBlockMineItem_ clickListener(
      OnModelClickListener<FindBlockMineItem_, Holder> clickListener) {
    onMutation();
    // A null model listener clears the field; any other is wrapped so it fits the same
    // View.OnClickListener field as the plain overload below, which means the getter may return
    // the wrapper rather than the listener that was passed in.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public FindBlockMineItem_ clickListener(View.OnClickListener clickListener) {
    // Stores the plain listener directly; a later call of either overload replaces it, since both
    // write the single clickListener field.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  /**
   * This and the id, layout, spanSizeOverride, show and hide overrides below only delegate to
   * EpoxyModel and narrow the return type, so a chain keeps the FindBlockMineItem_ type and can
   * still reach its setters.
   */
  @SuppressWarnings("unchecked")
  @Override
  public FindBlockMineItem_ id(long id) {
    super.id(id);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public FindBlockMineItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public FindBlockMineItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public FindBlockMineItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public FindBlockMineItem_ id(CharSequence key, CharSequence... others) {
    super.id(key, others);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public FindBlockMineItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public FindBlockMineItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public FindBlockMineItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public FindBlockMineItem_ show() {
    super.show();
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public FindBlockMineItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @SuppressWarnings("unchecked")
  @Override
  public FindBlockMineItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout is never called; a value passed to layout(int) takes its place.
    return R.layout.item_find_block_mine;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // The parent view is not needed here, because Epoxy gives the holder its views later, once the
    // item layout is inflated.
    return new Holder();
  }

  @Override
  public FindBlockMineItem_ reset() {
    // Every field goes back to the value that a fresh instance holds, and then EpoxyModel resets
    // its own state, so a reused model carries no listener or data over from an earlier use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    myBlockMineIv = null;
    myBlockMineName = null;
    myBlockMineJoinNum = null;
    isFollow = false;
    tags = null;
    clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FindBlockMineItem_)) {
      return false;
    }
    // The EpoxyModel state is compared first, and the fields below are only checked when it
    // already matches.
    if (!super.equals(o)) {
      return false;
    }
    FindBlockMineItem_ that = (FindBlockMineItem_) o;
    // Listeners count as equal whenever both are set or both are null, so two models with
    // different non-null bound or click listeners still compare equal, and swapping one listener
    // instance does not make Epoxy see the item as changed.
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
    // Data fields use their own equals, with two nulls counting as equal; tags compares list
    // contents in order through List.equals.
    if (myBlockMineIv != null ? !myBlockMineIv.equals(that.myBlockMineIv) : that.myBlockMineIv != null) {
      return false;
    }
    if (myBlockMineName != null ? !myBlockMineName.equals(that.myBlockMineName) : that.myBlockMineName != null) {
      return false;
    }
    if (myBlockMineJoinNum != null ? !myBlockMineJoinNum.equals(that.myBlockMineJoinNum) : that.myBlockMineJoinNum != null) {
      return false;
    }
    if (isFollow != that.isFollow) {
      return false;
    }
    if (tags != null ? !tags.equals(that.tags) : that.tags != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: listeners add 1 or 0 and data fields add their own hash, each step doing
    // result = 31 * result + part. For example, isFollow is followed by two more steps, so
    // flipping it from false to true adds 1 * 31 * 31 = 961 to the result, with int overflow
    // simply wrapping.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (myBlockMineIv != null ? myBlockMineIv.hashCode() : 0);
    result = 31 * result + (myBlockMineName != null ? myBlockMineName.hashCode() : 0);
    result = 31 * result + (myBlockMineJoinNum != null ? myBlockMineJoinNum.hashCode() : 0);
    result = 31 * result + (isFollow ? 1 : 0);
    result = 31 * result + (tags != null ? tags.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Shows the data fields and the click listener but none of the four lifecycle listeners, then
    // appends the EpoxyModel description.
    return "FindBlockMineItem_{" +
        "myBlockMineIv=" + myBlockMineIv +
        ", myBlockMineName=" + myBlockMineName +
        ", myBlockMineJoinNum=" + myBlockMineJoinNum +
        ", isFollow=" + isFollow +
        ", tags=" + tags +
        ", clickListener=" + clickListener +
        "}" + super.toString();
  }
}
