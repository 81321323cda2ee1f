/*
 * Epoxy row model for one entry under a treasure search: on top of TreasureSearchMindTextItem it
 * holds searchMindInfo, the typed inputKeyword, a title and a click listener, and adds bound,
 * unbound and visibility callbacks. Each setter calls onMutation before writing, so attributes
 * cannot change once the model has joined a controller, and the hash taken at addTo is checked
 * before and after every bind. equals and hashCode compare the three data attributes by value and
 * each listener only by whether it is set. reset nulls everything before the base reset so an
 * instance can be reused.
 */
package com.lanridex.android.module.publish.treasure;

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
import com.lanridex.android.data.response.TreasureInfo;

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class TreasureSearchMindTextItem_ extends TreasureSearchMindTextItem implements GeneratedModel<TreasureSearchMindTextItem.Holder>, TreasureSearchMindTextItemBuilder {
  /**
   * Invoked from handlePostBind with the bound holder and position; null means none.
   */
  private OnModelBoundListener<TreasureSearchMindTextItem_, TreasureSearchMindTextItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Invoked from unbind after the base class has released the holder.
   */
  private OnModelUnboundListener<TreasureSearchMindTextItem_, TreasureSearchMindTextItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Notified of visibility state changes ahead of the base class.
   */
  private OnModelVisibilityStateChangedListener<TreasureSearchMindTextItem_, TreasureSearchMindTextItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Gets visible percentages and pixel sizes ahead of the base class.
   */
  private OnModelVisibilityChangedListener<TreasureSearchMindTextItem_, TreasureSearchMindTextItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    // After the base class adds the model, addWithDebugValidation records the hash it has now,
    // which the bind checks later compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public TreasureSearchMindTextItem_ id(CharSequence key) {
    // Returns this so the chain can continue with the row's attributes.
    super.id(key);
    return this;
  }

  @Override
  public TreasureSearchMindTextItem_ searchMindInfo(TreasureInfo searchMindInfo) {
    // onMutation throws if this model is already in a controller, so every attribute has to be set
    // while building.
    onMutation();
    super.searchMindInfo = searchMindInfo;
    return this;
  }

  public TreasureInfo searchMindInfo() {
    return super.searchMindInfo;
  }

  @Override
  public TreasureSearchMindTextItem_ inputKeyword(String inputKeyword) {
    // Part of equality, so a different keyword makes the row count as changed.
    onMutation();
    super.inputKeyword = inputKeyword;
    return this;
  }

  public String inputKeyword() {
    return super.inputKeyword;
  }

  @Override
  public TreasureSearchMindTextItem_ title(String title) {
    // Compared by value in equals, like the keyword.
    onMutation();
    super.title = title;
    return this;
  }

  public String title() {
    return super.title;
  }

  @Override
  public TreasureSearchMindTextItem_ clickListener(OnModelClickListener<TreasureSearchMindTextItem_, TreasureSearchMindTextItem.Holder> clickListener) {
    onMutation();
    // Null removes the handler; otherwise the callback is wrapped so it receives this model, its
    // holder, the clicked view and the position.
    if (clickListener == null) {
      super.clickListener = null;
    } else {
      super.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public TreasureSearchMindTextItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // Stored unwrapped in the same field as the other overload; the last call wins.
    super.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return super.clickListener;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TreasureSearchMindTextItem.Holder object, final int position) {
    // Fails if any attribute changed between addTo and this bind, judged by the hash recorded at
    // addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TreasureSearchMindTextItem.Holder object, final int position) {
    // The bound listener runs first, so a listener that alters the model trips the check that
    // follows.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TreasureSearchMindTextItem_ onBind(OnModelBoundListener<TreasureSearchMindTextItem_, TreasureSearchMindTextItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TreasureSearchMindTextItem.Holder object) {
    // The base class unbinds first, then the unbound listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TreasureSearchMindTextItem_ onUnbind(OnModelUnboundListener<TreasureSearchMindTextItem_, TreasureSearchMindTextItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final TreasureSearchMindTextItem.Holder object) {
    // The listener sees the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TreasureSearchMindTextItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TreasureSearchMindTextItem_, TreasureSearchMindTextItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TreasureSearchMindTextItem.Holder object) {
    // Forwarded before the base class so the listener sees the raw figures first.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TreasureSearchMindTextItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TreasureSearchMindTextItem_, TreasureSearchMindTextItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public TreasureSearchMindTextItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public TreasureSearchMindTextItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TreasureSearchMindTextItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TreasureSearchMindTextItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TreasureSearchMindTextItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TreasureSearchMindTextItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TreasureSearchMindTextItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TreasureSearchMindTextItem_ show() {
    // Hidden models stay in the controller's list but show no content.
    super.show();
    return this;
  }

  @Override
  public TreasureSearchMindTextItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TreasureSearchMindTextItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TreasureSearchMindTextItem.Holder createNewHolder(ViewParent parent) {
    return new TreasureSearchMindTextItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Applies unless layout() has set another resource.
    return R.layout.item_treasure_search_mind_text;
  }

  @Override
  public TreasureSearchMindTextItem_ reset() {
    // Callbacks and attributes are cleared before the base reset so a reused instance keeps
    // nothing from an earlier row.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.searchMindInfo = null;
    this.inputKeyword = null;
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
    if (!(o instanceof TreasureSearchMindTextItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TreasureSearchMindTextItem_ that = (TreasureSearchMindTextItem_) o;
    // Listeners match by presence only: two rows that each have an unbound listener are equal
    // whatever those listeners are.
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
    // Each data attribute is compared with equals, null matching only null.
    if ((searchMindInfo != null ? !searchMindInfo.equals(that.searchMindInfo) : that.searchMindInfo != null)) {
      return false;
    }
    // If the user types abc and then abcd, only inputKeyword differs, yet that is enough to make
    // the rows unequal and have the row rebound.
    if ((inputKeyword != null ? !inputKeyword.equals(that.inputKeyword) : that.inputKeyword != null)) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    // A click listener recreated on every build therefore does not make the row look changed.
    if (((clickListener == null) != (that.clickListener == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: listeners add 1 when set and 0 when not, and the three data attributes add
    // their own hashes, 0 when null. With every attribute and listener null, the result is
    // super.hashCode() times 31 to the eighth, wrapping as int.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (searchMindInfo != null ? searchMindInfo.hashCode() : 0);
    result = 31 * result + (inputKeyword != null ? inputKeyword.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The model's own attributes are listed first, then the base class description.
    return "TreasureSearchMindTextItem_{"
        + "searchMindInfo=" + searchMindInfo
        + ", inputKeyword=" + inputKeyword
        + ", title=" + title
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }
}
