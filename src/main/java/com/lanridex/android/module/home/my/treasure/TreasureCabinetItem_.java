/*
 * Adds to TreasureCabinetItem what Epoxy needs at run time: chained setters that call onMutation
 * before each write, getters, optional bound, unbound and visibility callbacks, and equals and
 * hashCode over all attributes. The hash serves two purposes: Epoxy's diffing uses equals to
 * decide whether a row must be rebound, and the hash recorded when the model is added to a
 * controller is compared again before and after each bind, so an attribute changed after adding
 * throws instead of silently drawing stale data.
 */
package com.lanridex.android.module.home.my.treasure;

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
import com.lanridex.android.data.response.TreasureInfo;

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class TreasureCabinetItem_ extends TreasureCabinetItem implements GeneratedModel<TreasureCabinetItem.Holder>, TreasureCabinetItemBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind and the two visibility setters; reset clears
   * them, and only whether each is set takes part in equals and hashCode.
   */
  private OnModelBoundListener<TreasureCabinetItem_, TreasureCabinetItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<TreasureCabinetItem_, TreasureCabinetItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<TreasureCabinetItem_, TreasureCabinetItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<TreasureCabinetItem_, TreasureCabinetItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  /**
   * super.addTo puts the model into the controller's list; addWithDebugValidation then records it
   * so later mutations and hash changes can be checked against that moment.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * onMutation runs before the write, so Epoxy can reject a change made after the model was added
   * to a controller. Every setter below follows the same order.
   */
  @Override
  public TreasureCabinetItem_ info(TreasureInfo info) {
    onMutation();
    super.info = info;
    return this;
  }

  public TreasureInfo info() {
    return super.info;
  }

  @Override
  public TreasureCabinetItem_ title(String title) {
    onMutation();
    super.title = title;
    return this;
  }

  public String title() {
    return super.title;
  }

  @Override
  public TreasureCabinetItem_ brandName(String brandName) {
    onMutation();
    super.brandName = brandName;
    return this;
  }

  public String brandName() {
    return super.brandName;
  }

  @Override
  public TreasureCabinetItem_ pic(ImageInfo pic) {
    onMutation();
    super.pic = pic;
    return this;
  }

  public ImageInfo pic() {
    return super.pic;
  }

  @Override
  public TreasureCabinetItem_ color(String color) {
    onMutation();
    super.color = color;
    return this;
  }

  public String color() {
    return super.color;
  }

  @Override
  public TreasureCabinetItem_ userId(String userId) {
    onMutation();
    super.userId = userId;
    return this;
  }

  public String userId() {
    return super.userId;
  }

  @Override
  public TreasureCabinetItem_ fromUserAccount(boolean fromUserAccount) {
    onMutation();
    super.fromUserAccount = fromUserAccount;
    return this;
  }

  public boolean fromUserAccount() {
    return super.fromUserAccount;
  }

  /**
   * A model-aware listener is wrapped into a View.OnClickListener that, on click, hands it this
   * model, the holder, the view and the position; null clears the field instead of wrapping.
   */
  @Override
  public TreasureCabinetItem_ listener(OnModelClickListener<TreasureCabinetItem_, TreasureCabinetItem.Holder> listener) {
    onMutation();
    if (listener == null) {
      super.listener = null;
    } else {
      super.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  /**
   * A plain listener is stored as given; both overloads write the same field, so whichever runs
   * last wins.
   */
  @Override
  public TreasureCabinetItem_ listener(View.OnClickListener listener) {
    onMutation();
    super.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return super.listener;
  }

  /**
   * Runs before bind: if the hash differs from the one recorded in addTo, something changed the
   * model while it sat in the controller, and this throws with the position in the message.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TreasureCabinetItem.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound callback runs before the second check, so a callback that changes the model is
   * caught as a change during bind.
   */
  @Override
  public void handlePostBind(final TreasureCabinetItem.Holder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TreasureCabinetItem_ onBind(OnModelBoundListener<TreasureCabinetItem_, TreasureCabinetItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The base unbind runs first; the unbound callback sees the holder afterwards.
   */
  @Override
  public void unbind(TreasureCabinetItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TreasureCabinetItem_ onUnbind(OnModelUnboundListener<TreasureCabinetItem_, TreasureCabinetItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The caller's callback runs before the base model's own handler, for both visibility forms.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final TreasureCabinetItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TreasureCabinetItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TreasureCabinetItem_, TreasureCabinetItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TreasureCabinetItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TreasureCabinetItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TreasureCabinetItem_, TreasureCabinetItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The id and layout overloads only narrow the return type to TreasureCabinetItem_ so chains keep
   * the model type; the work is done in EpoxyModel.
   */
  @Override
  public TreasureCabinetItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TreasureCabinetItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TreasureCabinetItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TreasureCabinetItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TreasureCabinetItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TreasureCabinetItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TreasureCabinetItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TreasureCabinetItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show, show(boolean) and hide toggle whether the row is displayed and return this model for
   * chaining.
   */
  @Override
  public TreasureCabinetItem_ show() {
    super.show();
    return this;
  }

  @Override
  public TreasureCabinetItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TreasureCabinetItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * Each new view gets a fresh Holder; its fields are filled later from the layout view.
   */
  @Override
  protected TreasureCabinetItem.Holder createNewHolder(ViewParent parent) {
    return new TreasureCabinetItem.Holder();
  }

  /**
   * Used when no layout was set through layout(int).
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_treasure_cabinet;
  }

  /**
   * Puts every attribute and callback back to its default (null, or false for fromUserAccount) and
   * then lets the base model reset, so the instance holds no data from its last use.
   */
  @Override
  public TreasureCabinetItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.info = null;
    super.title = null;
    super.brandName = null;
    super.pic = null;
    super.color = null;
    super.userId = null;
    super.fromUserAccount = false;
    super.listener = null;
    super.reset();
    return this;
  }

  /**
   * Two models are equal only if the base model agrees (it compares the id among others) and every
   * attribute matches by equals; the callbacks and listener count only by being set or not.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TreasureCabinetItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TreasureCabinetItem_ that = (TreasureCabinetItem_) o;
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
    if ((info != null ? !info.equals(that.info) : that.info != null)) {
      return false;
    }
    if ((title != null ? !title.equals(that.title) : that.title != null)) {
      return false;
    }
    if ((brandName != null ? !brandName.equals(that.brandName) : that.brandName != null)) {
      return false;
    }
    if ((pic != null ? !pic.equals(that.pic) : that.pic != null)) {
      return false;
    }
    if ((color != null ? !color.equals(that.color) : that.color != null)) {
      return false;
    }
    if ((userId != null ? !userId.equals(that.userId) : that.userId != null)) {
      return false;
    }
    if ((fromUserAccount != that.fromUserAccount)) {
      return false;
    }
    // Only null-ness is compared, so swapping one non-null listener for another leaves the models
    // equal, and a view already bound keeps the listener set at its last bind.
    if (((listener == null) != (that.listener == null))) {
      return false;
    }
    return true;
  }

  /**
   * Follows the same fields as equals: each step is result = 31 * result + part, with 1 or 0 for a
   * callback's presence and 0 for a null attribute. With base hash h and only onBind set, the
   * first step gives 31 * h + 1, which later steps multiply on.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (info != null ? info.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (brandName != null ? brandName.hashCode() : 0);
    result = 31 * result + (pic != null ? pic.hashCode() : 0);
    result = 31 * result + (color != null ? color.hashCode() : 0);
    result = 31 * result + (userId != null ? userId.hashCode() : 0);
    // fromUserAccount counts as 1 or 0, so flipping it alone changes the hash.
    result = 31 * result + (fromUserAccount ? 1 : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  /**
   * Prints the attributes and then the base model's own description; the four callbacks are left
   * out.
   */
  @Override
  public String toString() {
    return "TreasureCabinetItem_{"
        + "info=" + info
        + ", title=" + title
        + ", brandName=" + brandName
        + ", pic=" + pic
        + ", color=" + color
        + ", userId=" + userId
        + ", fromUserAccount=" + fromUserAccount
        + ", listener=" + listener
        + "}"
        + super.toString();
  }
}
