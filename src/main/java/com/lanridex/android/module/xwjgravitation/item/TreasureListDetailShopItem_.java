/*
 * Epoxy model for one TreasureListDetailShopItem row: each chained setter calls onMutation, stores
 * its value through the parent's setter and returns this, so a controller configures a row in one
 * expression and then adds it. addTo records the model's hashCode, and handlePreBind and
 * handlePostBind compare against it to catch changes made after adding. equals and hashCode cover
 * every data field by value, but the two click handlers and four Epoxy listeners only by presence.
 * So the diff rebinds a row when its data changes, not when a new handler instance arrives. reset
 * nulls all of it so the instance can be reused.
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
import com.lanridex.android.data.response.ImageInfo;

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class TreasureListDetailShopItem_ extends TreasureListDetailShopItem implements GeneratedModel<TreasureListDetailShopItem.Holder>, TreasureListDetailShopItemBuilder {
  /**
   * Called after each bind with this model, the Holder and the adapter position. It is set through
   * onBind and, like the other three handler fields, counts in equals and hashCode only as present
   * or absent.
   */
  private OnModelBoundListener<TreasureListDetailShopItem_, TreasureListDetailShopItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Told about an unbind only after the parent's own unbind has run.
   */
  private OnModelUnboundListener<TreasureListDetailShopItem_, TreasureListDetailShopItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Hears Epoxy visibility state changes before the parent's own handling runs.
   */
  private OnModelVisibilityStateChangedListener<TreasureListDetailShopItem_, TreasureListDetailShopItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives the visible percentages and pixel sizes of height and width before the parent handles
   * them.
   */
  private OnModelVisibilityChangedListener<TreasureListDetailShopItem_, TreasureListDetailShopItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    // Order matters here: the model reaches the controller first, then addWithDebugValidation
    // records the hashCode seen at add time, which both bind checks later compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Epoxy turns the string key into the long id it uses to match this row across builds; the
   * override only narrows the return type so chaining keeps the concrete class.
   */
  @Override
  public TreasureListDetailShopItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TreasureListDetailShopItem_ pic(ImageInfo pic) {
    // onMutation runs before the write so Epoxy can refuse a change to a model it has already been
    // given, instead of letting a bound row drift from its data.
    onMutation();
    super.setPic(pic);
    return this;
  }

  public ImageInfo pic() {
    return super.getPic();
  }

  @Override
  public TreasureListDetailShopItem_ color(String color) {
    onMutation();
    super.setColor(color);
    return this;
  }

  public String color() {
    return super.getColor();
  }

  @Override
  public TreasureListDetailShopItem_ title(String title) {
    onMutation();
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  @Override
  public TreasureListDetailShopItem_ description(String description) {
    onMutation();
    super.setDescription(description);
    return this;
  }

  public String description() {
    return super.getDescription();
  }

  @Override
  public TreasureListDetailShopItem_ uid(String uid) {
    onMutation();
    super.setUid(uid);
    return this;
  }

  public String uid() {
    return super.getUid();
  }

  @Override
  public TreasureListDetailShopItem_ brandName(String brandName) {
    onMutation();
    super.setBrandName(brandName);
    return this;
  }

  public String brandName() {
    return super.getBrandName();
  }

  /**
   * The score is later compared with Float.equals, so two NaN scores count as equal while 0.0f and
   * -0.0f do not.
   */
  @Override
  public TreasureListDetailShopItem_ score(Float score) {
    onMutation();
    super.setScore(score);
    return this;
  }

  public Float score() {
    return super.getScore();
  }

  /**
   * Read back through the parent's isExpand in equals, hashCode and toString. Boolean null, false
   * and true are three distinct values, so null to false changes equality just as false to true
   * does.
   */
  @Override
  public TreasureListDetailShopItem_ isExpand(Boolean isExpand) {
    onMutation();
    super.setExpand(isExpand);
    return this;
  }

  @Override
  public TreasureListDetailShopItem_ isLast(Boolean isLast) {
    onMutation();
    super.setLast(isLast);
    return this;
  }

  @Override
  public TreasureListDetailShopItem_ tag(String tag) {
    onMutation();
    super.setTag(tag);
    return this;
  }

  public String tag() {
    return super.getTag();
  }

  @Override
  public TreasureListDetailShopItem_ cpnum(String cpnum) {
    onMutation();
    super.setCpnum(cpnum);
    return this;
  }

  public String cpnum() {
    return super.getCpnum();
  }

  @Override
  public TreasureListDetailShopItem_ listener(OnModelClickListener<TreasureListDetailShopItem_, TreasureListDetailShopItem.Holder> listener) {
    onMutation();
    // A null handler is stored as null, leaving the row with no click handler. Any other handler
    // is wrapped so a click calls back with this model, the bound Holder, the clicked view and the
    // adapter position.
    if (listener == null) {
      super.setListener(null);
    } else {
      super.setListener(new WrappedEpoxyModelClickListener<>(listener));
    }
    return this;
  }

  @Override
  public TreasureListDetailShopItem_ listener(View.OnClickListener listener) {
    onMutation();
    // Writes the same field as the overload above, so whichever of the two is called last wins.
    super.setListener(listener);
    return this;
  }

  public View.OnClickListener listener() {
    return super.getListener();
  }

  @Override
  public TreasureListDetailShopItem_ listener1(OnModelClickListener<TreasureListDetailShopItem_, TreasureListDetailShopItem.Holder> listener1) {
    onMutation();
    // A second click handler, kept apart from listener but handled the same way: null clears it,
    // and anything else is wrapped to receive model, Holder, view and position.
    if (listener1 == null) {
      super.setListener1(null);
    } else {
      super.setListener1(new WrappedEpoxyModelClickListener<>(listener1));
    }
    return this;
  }

  @Override
  public TreasureListDetailShopItem_ listener1(View.OnClickListener listener1) {
    onMutation();
    super.setListener1(listener1);
    return this;
  }

  public View.OnClickListener listener1() {
    return super.getListener1();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final TreasureListDetailShopItem.Holder object, final int position) {
    // Throws Epoxy's immutable-model error if the hashCode now differs from the one recorded in
    // addTo, meaning a setter ran after the row was handed to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final TreasureListDetailShopItem.Holder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This check comes after the onBind listener, so a listener that changes the model while it is
    // being bound is caught too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public TreasureListDetailShopItem_ onBind(OnModelBoundListener<TreasureListDetailShopItem_, TreasureListDetailShopItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(TreasureListDetailShopItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public TreasureListDetailShopItem_ onUnbind(OnModelUnboundListener<TreasureListDetailShopItem_, TreasureListDetailShopItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final TreasureListDetailShopItem.Holder object) {
    // The listener hears the new state before the parent reacts to it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TreasureListDetailShopItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TreasureListDetailShopItem_, TreasureListDetailShopItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TreasureListDetailShopItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // As with the state change above, the listener runs first and the parent's handling second.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TreasureListDetailShopItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TreasureListDetailShopItem_, TreasureListDetailShopItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * These id overloads fold their parts into one long id, so the same parts in the same order
   * always give the same id.
   */
  @Override
  public TreasureListDetailShopItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public TreasureListDetailShopItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TreasureListDetailShopItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TreasureListDetailShopItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TreasureListDetailShopItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Replaces, for this row only, the item_treasure_list_detail_shop layout that getDefaultLayout
   * supplies.
   */
  @Override
  public TreasureListDetailShopItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public TreasureListDetailShopItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public TreasureListDetailShopItem_ show() {
    super.show();
    return this;
  }

  @Override
  public TreasureListDetailShopItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TreasureListDetailShopItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected TreasureListDetailShopItem.Holder createNewHolder(ViewParent parent) {
    return new TreasureListDetailShopItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used whenever layout has not been called with another resource.
    return R.layout.item_treasure_list_detail_shop;
  }

  @Override
  public TreasureListDetailShopItem_ reset() {
    // Clears the four Epoxy listeners and every row field to null, then lets the parent reset
    // clear the base model's own state. The same instance is returned for chaining.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setPic(null);
    super.setColor(null);
    super.setTitle(null);
    super.setDescription(null);
    super.setUid(null);
    super.setBrandName(null);
    super.setScore(null);
    super.setExpand(null);
    super.setLast(null);
    super.setTag(null);
    super.setCpnum(null);
    super.setListener(null);
    super.setListener1(null);
    super.reset();
    return this;
  }

  /**
   * Epoxy's diff uses equals to decide whether an existing row must be rebound. The base
   * comparison runs first. Handlers then match if both are set or both are null, and data fields
   * match by value, with null equal only to null. Example: two rows with the same title and score
   * but different click lambdas are equal, so no rebind; a row with a listener and one without are
   * not.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof TreasureListDetailShopItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    TreasureListDetailShopItem_ that = (TreasureListDetailShopItem_) o;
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
    // Null-safe comparison: both sides null passes, exactly one null fails, and otherwise the
    // field's own equals decides; each data check below follows this pattern.
    if ((getPic() != null ? !getPic().equals(that.getPic()) : that.getPic() != null)) {
      return false;
    }
    if ((getColor() != null ? !getColor().equals(that.getColor()) : that.getColor() != null)) {
      return false;
    }
    if ((getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null)) {
      return false;
    }
    if ((getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null)) {
      return false;
    }
    if ((getUid() != null ? !getUid().equals(that.getUid()) : that.getUid() != null)) {
      return false;
    }
    if ((getBrandName() != null ? !getBrandName().equals(that.getBrandName()) : that.getBrandName() != null)) {
      return false;
    }
    if ((getScore() != null ? !getScore().equals(that.getScore()) : that.getScore() != null)) {
      return false;
    }
    if ((isExpand() != null ? !isExpand().equals(that.isExpand()) : that.isExpand() != null)) {
      return false;
    }
    if ((isLast() != null ? !isLast().equals(that.isLast()) : that.isLast() != null)) {
      return false;
    }
    if ((getTag() != null ? !getTag().equals(that.getTag()) : that.getTag() != null)) {
      return false;
    }
    if ((getCpnum() != null ? !getCpnum().equals(that.getCpnum()) : that.getCpnum() != null)) {
      return false;
    }
    // Only presence is compared for the two click handlers, so a new handler instance alone never
    // makes two rows unequal.
    if (((getListener() == null) != (that.getListener() == null))) {
      return false;
    }
    if (((getListener1() == null) != (that.getListener1() == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field for field so that equal models hash alike, which the add-time and
    // bind-time checks rely on. Each step is result = 31 * result + part. A handler adds 1 when
    // set and 0 when not; a data field adds its own hash, or 0 when null. Example: from base hash
    // h, a set bound listener gives 31 * h + 1 and an unset one gives 31 * h; int overflow wraps
    // silently.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getPic() != null ? getPic().hashCode() : 0);
    result = 31 * result + (getColor() != null ? getColor().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
    result = 31 * result + (getUid() != null ? getUid().hashCode() : 0);
    result = 31 * result + (getBrandName() != null ? getBrandName().hashCode() : 0);
    result = 31 * result + (getScore() != null ? getScore().hashCode() : 0);
    result = 31 * result + (isExpand() != null ? isExpand().hashCode() : 0);
    result = 31 * result + (isLast() != null ? isLast().hashCode() : 0);
    result = 31 * result + (getTag() != null ? getTag().hashCode() : 0);
    result = 31 * result + (getCpnum() != null ? getCpnum().hashCode() : 0);
    result = 31 * result + (getListener() != null ? 1 : 0);
    result = 31 * result + (getListener1() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the row's data and handlers, then appends the base model's own description.
    return "TreasureListDetailShopItem_{"
        + "pic=" + getPic()
        + ", color=" + getColor()
        + ", title=" + getTitle()
        + ", description=" + getDescription()
        + ", uid=" + getUid()
        + ", brandName=" + getBrandName()
        + ", score=" + getScore()
        + ", isExpand=" + isExpand()
        + ", isLast=" + isLast()
        + ", tag=" + getTag()
        + ", cpnum=" + getCpnum()
        + ", listener=" + getListener()
        + ", listener1=" + getListener1()
        + "}"
        + super.toString();
  }
}
