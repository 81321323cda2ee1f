/*
 * Epoxy list model that holds a list of tabs and a view callback, inflates
 * R.layout.item_find_block_top into a new Holder, and is configured through chained setters that
 * each return this. Every setter of model state calls onMutation() before writing, and
 * handlePreBind and handlePostBind repeat a state check around binding. Optional bound, unbound
 * and visibility listeners are kept in fields and fired at the matching lifecycle points. equals
 * and hashCode drive Epoxy's diffing: dataList is compared by value, but the listeners and iView
 * only by whether they are set.
 */
package com.lanridex.android.module.block.findblock;

import android.view.ViewParent;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.R;
import com.lanridex.android.data.response.TabDataList;

import java.util.List;

public class SetTopBlockItem_ extends SetTopBlockItem
    implements GeneratedModel<SetTopBlockItem.Holder>, SetTopBlockItemBuilder {
  /**
   * Set by onBind and called after each bind; null means no callback.
   */
  private OnModelBoundListener<SetTopBlockItem_, SetTopBlockItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<SetTopBlockItem_, SetTopBlockItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<SetTopBlockItem_, SetTopBlockItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<SetTopBlockItem_, SetTopBlockItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  SetTopBlockItem_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the model is registered with the controller before the debug
    // validation step starts tracking it.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final SetTopBlockItem.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SetTopBlockItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The check runs after the listener, so a change made anywhere during binding, including by
    // the listener, is caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SetTopBlockItem_ onBind(
      OnModelBoundListener<SetTopBlockItem_, SetTopBlockItem.Holder> listener) {
    // onMutation comes before the assignment so the base model can react before its state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SetTopBlockItem.Holder object) {
    // Base unbind runs first, then the user callback sees the holder after that cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SetTopBlockItem_ onUnbind(
      OnModelUnboundListener<SetTopBlockItem_, SetTopBlockItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, SetTopBlockItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The user callback runs before the base model's own handling of the new visibility state.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SetTopBlockItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SetTopBlockItem_, SetTopBlockItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, SetTopBlockItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SetTopBlockItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SetTopBlockItem_, SetTopBlockItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SetTopBlockItem_ dataList(List<TabDataList.Tab> dataList) {
    onMutation();
    // The list is stored as given; because equals and hashCode read its contents, changing it
    // after addTo changes the hash that the bind checks compare.
    this.dataList = dataList;
    return this;
  }

  public List<TabDataList.Tab> dataList() {
    return this.dataList;
  }

  @Override
  public SetTopBlockItem_ iView(FindBlockContract.View iView) {
    onMutation();
    // Only the presence of iView takes part in equals and hashCode, so replacing one view with
    // another is not seen as a model change.
    this.iView = iView;
    return this;
  }

  public FindBlockContract.View iView() {
    return this.iView;
  }

  @Override
  public SetTopBlockItem_ id(long id) {
    // Each id overload defers to the base model and returns this typed as SetTopBlockItem_ so
    // chained calls keep the subclass setters.
    super.id(id);
    return this;
  }

  @Override
  public SetTopBlockItem_ id(java.lang.Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SetTopBlockItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SetTopBlockItem_ id(java.lang.CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SetTopBlockItem_ id(java.lang.CharSequence key1, java.lang.CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public SetTopBlockItem_ id(java.lang.CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SetTopBlockItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SetTopBlockItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SetTopBlockItem_ show() {
    super.show();
    return this;
  }

  @Override
  public SetTopBlockItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SetTopBlockItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SetTopBlockItem.Holder createNewHolder(ViewParent parent) {
    // The holder starts empty; the base model attaches it to the inflated view.
    return new SetTopBlockItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used whenever layout() has not set another resource.
    return R.layout.item_find_block_top;
  }

  @Override
  public SetTopBlockItem_ reset() {
    // Clears every field this class adds, then lets the base reset its own state, leaving a model
    // as if newly built.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.dataList = null;
    this.iView = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SetTopBlockItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SetTopBlockItem_ that = (SetTopBlockItem_) o;
    // Listeners are compared by presence only: swapping one listener for another leaves the models
    // equal, while setting or clearing one makes them differ.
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
    // List equality is element by element in order, so two lists holding equal tabs in the same
    // order match.
    if (dataList != null ? !dataList.equals(that.dataList) : that.dataList != null) {
      return false;
    }
    if ((iView == null) != (that.iView == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each flag adds 1 or 0 after multiplying by 31; for example with base hash h, only the bound
    // listener set and dataList null, the result is (h*31+1)*31^5.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (dataList != null ? dataList.hashCode() : 0);
    result = 31 * result + (iView != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listener fields are left out; the base model's text follows the closing brace.
    return "SetTopBlockItem_{" +
        "dataList=" + dataList +
        ", iView=" + iView +
        "}" + super.toString();
  }
}
