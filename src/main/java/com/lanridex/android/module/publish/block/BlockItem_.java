/*
 * Concrete model behind BlockItem. Setters store data and callbacks and return this for chaining.
 * addTo registers the model and records its hash, and the bind hooks recheck that hash so changes
 * made after adding are caught. Unbind runs the base unbind before the stored listener, while the
 * two visibility events call the stored listener before the base class. equals and hashCode let
 * the list diff decide which rows need rebinding: data fields count by value, listeners only by
 * whether they are set.
 */
package com.lanridex.android.module.publish.block;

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
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.ResBlockInfo;

/**
 * Model for one block row of the block picker. Every setter calls onMutation() before writing.
 */
public class BlockItem_ extends BlockItem
    implements GeneratedModel<BlockItem.Holder>, BlockItemBuilder {
  /**
   * Each listener is called at its matching lifecycle point. reset clears them, and equals and
   * hashCode look only at whether each one is set.
   */
  private OnModelBoundListener<BlockItem_, BlockItem.Holder> onModelBoundListener;
  private OnModelUnboundListener<BlockItem_, BlockItem.Holder> onModelUnboundListener;
  private OnModelVisibilityStateChangedListener<BlockItem_, BlockItem.Holder> onModelVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<BlockItem_, BlockItem.Holder> onModelVisibilityChangedListener;

  /**
   * Package-private, so only code in this package can create rows.
   */
  BlockItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Adding first and recording the hash second makes the recorded value the baseline that
    // handlePreBind and handlePostBind compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final BlockItem.Holder object,
      final int position) {
    // Throws if the hash differs from the one saved in addTo, which means a field changed while
    // the model sat in the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final BlockItem.Holder object, int position) {
    // The bound listener runs before the check, so a listener that mutates the model is caught by
    // it.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BlockItem_ onBind(
      OnModelBoundListener<BlockItem_, BlockItem.Holder> listener) {
    // onMutation rejects the change once the model has been added to a controller with validation
    // on, as in every setter below.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(BlockItem.Holder object) {
    // The base unbind clears the row's click listener before the unbound listener is told.
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public BlockItem_ onUnbind(
      OnModelUnboundListener<BlockItem_, BlockItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BlockItem.Holder object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BlockItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BlockItem_, BlockItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BlockItem.Holder object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BlockItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BlockItem_, BlockItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public BlockItem_ blockInfo(ResBlockInfo blockInfo) {
    onMutation();
    this.blockInfo = blockInfo;
    return this;
  }

  /**
   * Plain getter. Unlike the setter it does not call onMutation, so reading is allowed after
   * adding.
   */
  public ResBlockInfo blockInfo() {
    return blockInfo;
  }

  @Override
  public BlockItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return title;
  }

  @Override
  public BlockItem_ desc(String desc) {
    onMutation();
    this.desc = desc;
    return this;
  }

  public String desc() {
    return desc;
  }

  @Override
  public BlockItem_ icon(ImageInfo icon) {
    onMutation();
    this.icon = icon;
    return this;
  }

  public ImageInfo icon() {
    return icon;
  }

  @Override
  public BlockItem_ clickListener(
      OnModelClickListener<BlockItem_, BlockItem.Holder> clickListener) {
    onMutation();
    // A null model listener clears the field instead of wrapping null, so the row ends up with no
    // tap handler. Any other listener is wrapped, and on a tap the wrapper hands it the model,
    // holder and position.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public BlockItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // This replaces any wrapped model listener set through the other overload; the last call wins.
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public BlockItem_ id(long id) {
    // Each id overload only narrows the return type to BlockItem_, so chaining keeps access to the
    // row's own setters.
    super.id(id);
    return this;
  }

  @Override
  public BlockItem_ id(Number... arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public BlockItem_ id(long arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public BlockItem_ id(CharSequence arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public BlockItem_ id(CharSequence arg0, CharSequence... arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public BlockItem_ id(CharSequence arg0, long arg1) {
    super.id(arg0, arg1);
    return this;
  }

  @Override
  public BlockItem_ layout(int arg0) {
    super.layout(arg0);
    return this;
  }

  @Override
  public BlockItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback arg0) {
    super.spanSizeOverride(arg0);
    return this;
  }

  /**
   * show, show(boolean) and hide narrow the return type the same way. Whether the row is shown is
   * left to the base class.
   */
  @Override
  public BlockItem_ show() {
    super.show();
    return this;
  }

  @Override
  public BlockItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BlockItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout() was never called.
    return R.layout.item_block_selector;
  }

  @Override
  protected BlockItem.Holder createNewHolder(ViewParent parent) {
    // The holder starts empty; its views are found later in Holder.bindView once the layout is
    // inflated.
    return new BlockItem.Holder();
  }

  @Override
  public BlockItem_ reset() {
    // Every data field and listener goes back to null before the base reset, so a reused instance
    // starts empty.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    this.blockInfo = null;
    this.title = null;
    this.desc = null;
    this.icon = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BlockItem_)) return false;
    if (!super.equals(o)) return false;
    BlockItem_ that = (BlockItem_) o;
    // Listeners compare by presence only. Two rows whose listeners are both set, or both null,
    // stay equal even if the instances differ.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
      return false;
    }
    // For each data field, two nulls are equal and otherwise equals decides. One null and one set
    // value is a difference.
    if (blockInfo != null ? !blockInfo.equals(that.blockInfo) : that.blockInfo != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (desc != null ? !desc.equals(that.desc) : that.desc != null) {
      return false;
    }
    if (icon != null ? !icon.equals(that.icon) : that.icon != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listener terms add 1 or 0. For example, with a base hash h and only the bound listener set,
    // the result after this step is 31*h+1. Each later step multiplies by 31 and adds the next
    // term, so field order changes the result.
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (blockInfo != null ? blockInfo.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (desc != null ? desc.hashCode() : 0);
    result = 31 * result + (icon != null ? icon.hashCode() : 0);
    // clickListener counts only by presence, matching equals, so a new lambda on each build does
    // not change the hash.
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners other than clickListener are left out of the text.
    return "BlockItem_{" +
        "blockInfo=" + blockInfo +
        ", title=" + title +
        ", desc=" + desc +
        ", icon=" + icon +
        ", clickListener=" + clickListener +
        "}" + super.toString();
  }
}
