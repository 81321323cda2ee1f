/*
 * Concrete top-tab model that adds chained setters, lifecycle listeners and state checks to
 * BlockTopTabItem. A caller fills it with setters and id(), then addTo() registers it with an
 * EpoxyController. From then on every setter calls onMutation() first, and the pre- and post-bind
 * hooks compare the model with its state at add time, so a change made after adding is reported
 * with the given message. Bound, unbound and visibility listeners are kept here and called around
 * the base class's own handling. reset() returns every field to null so the object can be reused.
 */
package com.lanridex.android.module.block;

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
import com.lanridex.android.data.response.TabDataList;

public class BlockTopTabItem_ extends BlockTopTabItem implements GeneratedModel<BlockTopTabItem.Holder>, BlockTopTabItemBuilder {
  /**
   * Optional callbacks set by onBind, onUnbind and the two visibility setters; null means none,
   * and reset() clears them.
   */
  private OnModelBoundListener<BlockTopTabItem_, BlockTopTabItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<BlockTopTabItem_, BlockTopTabItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<BlockTopTabItem_, BlockTopTabItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<BlockTopTabItem_, BlockTopTabItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Goes through Epoxy's validating add path; the later validateStateHasNotChangedSinceAdded
    // checks compare against the model as it is at this point.
    addWithDebugValidation(controller);
  }


  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BlockTopTabItem.Holder dataBindingHolder, final int position) {
    // Before binding, any change since addTo() is reported with this message and the adapter
    // position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BlockTopTabItem.Holder object, int position) {
    // The bound listener runs after bind() has filled the views, then the state is checked again,
    // so a listener or bind() that edits the model is caught.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BlockTopTabItem_ onBind(
      OnModelBoundListener<BlockTopTabItem_, BlockTopTabItem.Holder> listener) {
    // Every setter calls onMutation() before writing, which lets Epoxy refuse edits to a model
    // that has already been added.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(BlockTopTabItem.Holder holder) {
    // The unbound listener is told only after the base class has unbound the holder.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public BlockTopTabItem_ onUnbind(
      OnModelUnboundListener<BlockTopTabItem_, BlockTopTabItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BlockTopTabItem.Holder holder) {
    // Unlike unbind, the listener here runs before the base class handles the new state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public BlockTopTabItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BlockTopTabItem_, BlockTopTabItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleWidth, int visibleHeight, BlockTopTabItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      // Arguments are passed on in the order they arrive, height percent before width percent.
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleWidth, visibleHeight, holder);
  }

  @Override
  public BlockTopTabItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BlockTopTabItem_, BlockTopTabItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }


  @Override
  public BlockTopTabItem_ bgImage(String bgImage) {
    onMutation();
    this.bgImage = bgImage;
    return this;
  }

  /**
   * Getters return the field as stored, or null if it was never set or after reset().
   */
  public String bgImage() {
    return bgImage;
  }

  @Override
  public BlockTopTabItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public BlockTopTabItem_ nums(String nums) {
    onMutation();
    this.nums = nums;
    return this;
  }

  public String nums() {
    return nums;
  }

  @Override
  public BlockTopTabItem_ tips(String tips) {
    onMutation();
    this.tips = tips;
    return this;
  }

  public String tips() {
    return tips;
  }

  @Override
  public BlockTopTabItem_ clickListener(
      OnModelClickListener<BlockTopTabItem_, BlockTopTabItem.Holder> clickListener) {
    onMutation();
    // A null listener removes click handling. Otherwise it is wrapped as a View.OnClickListener,
    // so both overloads share the one clickListener field and the later call wins.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  /**
   * Default: {@code null}
   */
  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  @Override
  public BlockTopTabItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // Replaces whatever either clickListener overload set before.
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public BlockTopTabItem_ tab(TabDataList.Tab tab) {
    onMutation();
    // tab is only stored: bind() does not read it, and equals() checks only whether it is null.
    this.tab = tab;
    return this;
  }

  public TabDataList.Tab tab() {
    return tab;
  }

  @Override
  public BlockTopTabItem_ id(long id) {
    // Each id overload defers to EpoxyModel and only narrows the return type, so chained calls
    // keep this class.
    super.id(id);
    return this;
  }

  @Override
  public BlockTopTabItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BlockTopTabItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public BlockTopTabItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BlockTopTabItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public BlockTopTabItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public BlockTopTabItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BlockTopTabItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public BlockTopTabItem_ show() {
    // show(), show(boolean) and hide() also only narrow the return type for chaining.
    super.show();
    return this;
  }

  @Override
  public BlockTopTabItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BlockTopTabItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when layout(int) was never called.
    return R.layout.item_block_top_tab;
  }

  @Override
  protected BlockTopTabItem.Holder createNewHolder(ViewParent parent) {
    // The parent is ignored; each call yields a fresh Holder with no views bound yet.
    return new BlockTopTabItem.Holder();
  }

  @Override
  public BlockTopTabItem_ reset() {
    // Listeners and fields are nulled before super.reset() clears the base model state, so the
    // model can be reused as if new.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.bgImage = null;
    this.title = null;
    this.nums = null;
    this.tips = null;
    this.clickListener = null;
    this.tab = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // super.equals here is BlockTopTabItem.equals, so the four strings are compared there as well
    // as below.
    if (!(o instanceof BlockTopTabItem_)) return false;
    if (!super.equals(o)) return false;
    BlockTopTabItem_ that = (BlockTopTabItem_) o;
    // Listeners, clickListener and tab count only by whether they are set, so two models holding
    // different non-null listeners still compare equal.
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
    // Strings compare by content, and null equals only null.
    if (bgImage != null ? !bgImage.equals(that.bgImage) : that.bgImage != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (nums != null ? !nums.equals(that.nums) : that.nums != null) {
      return false;
    }
    if (tips != null ? !tips.equals(that.tips) : that.tips != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((tab == null) != (that.tab == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step computes result = 31 * result + term, matching equals(). A set listener adds 1 and
    // a null one adds 0, so a base hash of 2 with only the bound listener set becomes 31*2+1 = 63
    // after this line.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (bgImage != null ? bgImage.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (nums != null ? nums.hashCode() : 0);
    result = 31 * result + (tips != null ? tips.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (tab != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The base model's own text follows the closing brace.
    return "BlockTopTabItem_{" +
        "bgImage=" + bgImage +
        ", title=" + title +
        ", nums=" + nums +
        ", tips=" + tips +
        ", clickListener=" + clickListener +
        ", tab=" + tab +
        "}" + super.toString();
  }
}
