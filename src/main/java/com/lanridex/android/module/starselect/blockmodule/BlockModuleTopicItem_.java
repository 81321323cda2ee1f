/*
 * Epoxy list model built on BlockModuleTopicItem that inflates the block top-topic layout and
 * carries its data (iView, list, isFirst, showCornerBg, channelName, clickListener). Each fluent
 * setter calls onMutation before storing its value and returns this, so calls can be chained.
 * During binding the model checks that its state is unchanged since it was added and calls the
 * optional bound, unbound and visibility listeners around the parent's hooks. equals and hashCode
 * compare the data fields by value but listeners only by whether they are set, and Epoxy uses
 * these to decide whether a row needs rebinding.
 */
package com.lanridex.android.module.starselect.blockmodule;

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
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.response.BlockTeaPartyListBean;

import java.util.List;

public class BlockModuleTopicItem_ extends BlockModuleTopicItem
    implements GeneratedModel<BlockModuleTopicItem.Holder>, BlockModuleTopicItemBuilder {
  /**
   * Optional lifecycle callbacks set through the fluent setters; they are cleared by reset and
   * compared only by whether they are null in equals and hashCode.
   */
  private OnModelBoundListener<BlockModuleTopicItem_, BlockModuleTopicItem.Holder> onBoundListener;
  private OnModelUnboundListener<BlockModuleTopicItem_, BlockModuleTopicItem.Holder> onUnboundListener;
  private OnModelVisibilityStateChangedListener<BlockModuleTopicItem_, BlockModuleTopicItem.Holder> onVisibilityStateChangedListener;
  private OnModelVisibilityChangedListener<BlockModuleTopicItem_, BlockModuleTopicItem.Holder> onVisibilityChangedListener;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent's addTo runs first, then addWithDebugValidation, so the debug checks see the
    // model as it was when added.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, BlockModuleTopicItem.Holder object,
      final int position) {
    // Fails the bind if any field changed after the model was added to the controller; position
    // identifies the row in the error.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(BlockModuleTopicItem.Holder object, int position) {
    // The bound listener runs before the second check, so a listener that alters this model during
    // the bind is reported with the "during the bind call" message.
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public BlockModuleTopicItem_ onBind(
      OnModelBoundListener<BlockModuleTopicItem_, BlockModuleTopicItem.Holder> listener) {
    // onMutation runs before the field is replaced, which lets Epoxy's checks catch changes made
    // to a model that has already been added.
    onMutation();
    this.onBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(BlockModuleTopicItem.Holder object) {
    // Parent unbinding happens before the unbound listener is told.
    super.unbind(object);
    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public BlockModuleTopicItem_ onUnbind(
      OnModelUnboundListener<BlockModuleTopicItem_, BlockModuleTopicItem.Holder> listener) {
    onMutation();
    this.onUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, BlockModuleTopicItem.Holder object) {
    // Here the listener is told first and the parent's visibility handling runs after it, the
    // reverse of unbind.
    if (onVisibilityStateChangedListener != null) {
      onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public BlockModuleTopicItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<BlockModuleTopicItem_, BlockModuleTopicItem.Holder> listener) {
    onMutation();
    this.onVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, BlockModuleTopicItem.Holder object) {
    // Forwards the visible height and width as percentages and pixels, in the listener's argument
    // order, before the parent's handling.
    if (onVisibilityChangedListener != null) {
      onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public BlockModuleTopicItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<BlockModuleTopicItem_, BlockModuleTopicItem.Holder> listener) {
    onMutation();
    this.onVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public BlockModuleTopicItem_ iView(IView iView) {
    onMutation();
    this.iView = iView;
    return this;
  }

  /**
   * Getters skip onMutation because reading a value does not change the model.
   */
  public IView iView() {
    return this.iView;
  }

  @Override
  public BlockModuleTopicItem_ list(List<BlockTeaPartyListBean> list) {
    onMutation();
    this.list = list;
    return this;
  }

  public List<BlockTeaPartyListBean> list() {
    return this.list;
  }

  @Override
  public BlockModuleTopicItem_ isFirst(boolean isFirst) {
    onMutation();
    this.isFirst = isFirst;
    return this;
  }

  public boolean isFirst() {
    return this.isFirst;
  }

  @Override
  public BlockModuleTopicItem_ showCornerBg(boolean showCornerBg) {
    onMutation();
    this.showCornerBg = showCornerBg;
    return this;
  }

  public boolean showCornerBg() {
    return this.showCornerBg;
  }

  @Override
  public BlockModuleTopicItem_ channelName(String channelName) {
    onMutation();
    this.channelName = channelName;
    return this;
  }

  public String channelName() {
    return this.channelName;
  }

  @Override
  public BlockModuleTopicItem_ clickListener(
      OnModelClickListener<BlockModuleTopicItem_, BlockModuleTopicItem.Holder> clickListener) {
    onMutation();
    // Passing null clears the listener. A model-aware listener is wrapped into a
    // View.OnClickListener, so both overloads store into the same field.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public BlockModuleTopicItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // Stored as is, replacing any wrapped listener set earlier.
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  @Override
  public BlockModuleTopicItem_ id(long id) {
    // Each id overload hands the key to EpoxyModel and only narrows the return type, so chaining
    // keeps the subclass's setters available.
    super.id(id);
    return this;
  }

  @Override
  public BlockModuleTopicItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public BlockModuleTopicItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BlockModuleTopicItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BlockModuleTopicItem_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BlockModuleTopicItem_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public BlockModuleTopicItem_ layout(int layoutRes) {
    // An explicit layout set here takes precedence over getDefaultLayout.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public BlockModuleTopicItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public BlockModuleTopicItem_ show() {
    super.show();
    return this;
  }

  @Override
  public BlockModuleTopicItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public BlockModuleTopicItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected BlockModuleTopicItem.Holder createNewHolder(ViewParent parent) {
    // Creates a new empty holder for each new view; the parent argument is not used.
    return new BlockModuleTopicItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout was given through layout(int).
    return R.layout.epoxy_layout_star_select_block_top_topic_item;
  }

  @Override
  public BlockModuleTopicItem_ reset() {
    // Clears every field this class adds, including the four listeners, to its default before the
    // parent's reset, so the model can be reused without leftover data.
    onBoundListener = null;
    onUnboundListener = null;
    onVisibilityStateChangedListener = null;
    onVisibilityChangedListener = null;
    this.iView = null;
    this.list = null;
    this.isFirst = false;
    this.showCornerBg = false;
    this.channelName = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {return true;}
    if (!(o instanceof BlockModuleTopicItem_)) {return false;}
    // Parent fields such as id and layout must match before the fields of this class are compared.
    if (!super.equals(o)) {return false;}
    BlockModuleTopicItem_ that = (BlockModuleTopicItem_) o;
    // A listener counts only by whether it is present, so two models with different non-null bound
    // listeners are still equal if their other fields match.
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    } 
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    } 
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
      return false;
    } 
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
      return false;
    } 
    // iView, list and channelName use equals with a null guard; two nulls match, while null
    // against a value does not.
    if (iView != null ? !iView.equals(that.iView) : that.iView != null) {
      return false;
    }
    // List.equals compares element by element in order, so the same beans in a different order
    // make the models unequal.
    if (list != null ? !list.equals(that.list) : that.list != null) {
      return false;
    }
    if (isFirst != that.isFirst) {
      return false;
    }
    if (showCornerBg != that.showCornerBg) {
      return false;
    }
    if (channelName != null ? !channelName.equals(that.channelName) : that.channelName != null) {
      return false;
    }
    // The click listener is also compared only by whether it is set, so swapping one non-null
    // listener for another does not count as a change.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    } 
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener and the click listener add 1 if set and 0 if not, and booleans
    // add 1 or 0. For example, with super.hashCode() = h and only onBoundListener set, the first
    // two steps give 31h + 1, then 961h + 31.
    int result = super.hashCode();
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onUnboundListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (iView != null ? iView.hashCode() : 0);
    result = 31 * result + (list != null ? list.hashCode() : 0);
    result = 31 * result + (isFirst ? 1 : 0);
    result = 31 * result + (showCornerBg ? 1 : 0);
    result = 31 * result + (channelName != null ? channelName.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners other than clickListener are left out; the parent's toString is appended after the
    // closing brace.
    return "BlockModuleTopicItem_{"
        + "iView=" + iView
        + ", list=" + list
        + ", isFirst=" + isFirst
        + ", showCornerBg=" + showCornerBg
        + ", channelName=" + channelName
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }
}
