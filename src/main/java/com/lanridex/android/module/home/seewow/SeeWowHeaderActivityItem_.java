/*
 * Epoxy model for a header card that shows an index, title, time, address, price, baomingCount,
 * user name, image URL and avatar URL, plus click handling. Every value is read and written
 * through SeeWowHeaderActivityItem's getters and setters rather than its fields. Any logic in
 * those accessors therefore runs on each chained call, on reset, and in equals, hashCode and
 * toString. addTo registers the model and records its hash code, and from then on the onMutation
 * calls in the setters and the checks around bind let Epoxy detect changes. Four optional callback
 * fields fire around bind, unbind and visibility events.
 */
package com.lanridex.android.module.home.seewow;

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

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class SeeWowHeaderActivityItem_ extends SeeWowHeaderActivityItem implements GeneratedModel<SeeWowHeaderActivityItem.Holder>, SeeWowHeaderActivityItemBuilder {
  /**
   * Post-bind callback set by onBind; it is null when unset. This field and the three below count
   * in equals and hashCode only by presence.
   */
  private OnModelBoundListener<SeeWowHeaderActivityItem_, SeeWowHeaderActivityItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<SeeWowHeaderActivityItem_, SeeWowHeaderActivityItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<SeeWowHeaderActivityItem_, SeeWowHeaderActivityItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<SeeWowHeaderActivityItem_, SeeWowHeaderActivityItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    // Registration comes first. addWithDebugValidation then captures the hash code that
    // handlePreBind and handlePostBind later compare with the current one.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public SeeWowHeaderActivityItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SeeWowHeaderActivityItem_ index(Integer index) {
    // onMutation comes before setIndex so Epoxy can flag a change to a model already added to a
    // controller. index is an Integer, so null is accepted, and null is the value reset restores.
    onMutation();
    super.setIndex(index);
    return this;
  }

  /**
   * Reads through getIndex, so it returns whatever the base accessor reports rather than a field
   * of this class.
   */
  public Integer index() {
    return super.getIndex();
  }

  @Override
  public SeeWowHeaderActivityItem_ title(String title) {
    // Each string property below follows the same pattern: flag the mutation, then hand the write
    // to the base setter.
    onMutation();
    super.setTitle(title);
    return this;
  }

  public String title() {
    return super.getTitle();
  }

  @Override
  public SeeWowHeaderActivityItem_ time(String time) {
    onMutation();
    super.setTime(time);
    return this;
  }

  public String time() {
    return super.getTime();
  }

  @Override
  public SeeWowHeaderActivityItem_ address(String address) {
    onMutation();
    super.setAddress(address);
    return this;
  }

  public String address() {
    return super.getAddress();
  }

  @Override
  public SeeWowHeaderActivityItem_ price(String price) {
    onMutation();
    super.setPrice(price);
    return this;
  }

  public String price() {
    return super.getPrice();
  }

  /**
   * baomingCount is a String, so equals compares its text and not a number. For example, "05" and
   * "5" count as different and cause a rebind.
   */
  @Override
  public SeeWowHeaderActivityItem_ baomingCount(String baomingCount) {
    onMutation();
    super.setBaomingCount(baomingCount);
    return this;
  }

  public String baomingCount() {
    return super.getBaomingCount();
  }

  @Override
  public SeeWowHeaderActivityItem_ userName(String userName) {
    onMutation();
    super.setUserName(userName);
    return this;
  }

  public String userName() {
    return super.getUserName();
  }

  @Override
  public SeeWowHeaderActivityItem_ imageUrl(String imageUrl) {
    onMutation();
    super.setImageUrl(imageUrl);
    return this;
  }

  public String imageUrl() {
    return super.getImageUrl();
  }

  @Override
  public SeeWowHeaderActivityItem_ avatarUrl(String avatarUrl) {
    onMutation();
    super.setAvatarUrl(avatarUrl);
    return this;
  }

  public String avatarUrl() {
    return super.getAvatarUrl();
  }

  @Override
  public SeeWowHeaderActivityItem_ clickListener(OnModelClickListener<SeeWowHeaderActivityItem_, SeeWowHeaderActivityItem.Holder> clickListener) {
    onMutation();
    // null clears the click handler. A non-null model-aware callback is wrapped into a
    // View.OnClickListener, so both overloads feed the same setClickListener.
    if (clickListener == null) {
      super.setClickListener(null);
    } else {
      super.setClickListener(new WrappedEpoxyModelClickListener<>(clickListener));
    }
    return this;
  }

  @Override
  public SeeWowHeaderActivityItem_ clickListener(View.OnClickListener clickListener) {
    // The plain listener goes to setClickListener unchanged and replaces whatever either overload
    // set before.
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  public View.OnClickListener clickListener() {
    return super.getClickListener();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final SeeWowHeaderActivityItem.Holder object, final int position) {
    // Fails with this message if the hash code differs from the one captured in addTo, which means
    // the model changed after it was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final SeeWowHeaderActivityItem.Holder object, final int position) {
    // The bind callback runs before the second check, so any change it makes to the model is
    // reported as a change made during bind.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public SeeWowHeaderActivityItem_ onBind(OnModelBoundListener<SeeWowHeaderActivityItem_, SeeWowHeaderActivityItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(SeeWowHeaderActivityItem.Holder object) {
    // The base class's unbind runs before the unbind callback is notified.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public SeeWowHeaderActivityItem_ onUnbind(OnModelUnboundListener<SeeWowHeaderActivityItem_, SeeWowHeaderActivityItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final SeeWowHeaderActivityItem.Holder object) {
    // The user's callback receives each visibility state before the base class does.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SeeWowHeaderActivityItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SeeWowHeaderActivityItem_, SeeWowHeaderActivityItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SeeWowHeaderActivityItem.Holder object) {
    // Passes the visible percentages and pixel sizes to the callback unchanged, then to the base
    // class.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SeeWowHeaderActivityItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SeeWowHeaderActivityItem_, SeeWowHeaderActivityItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public SeeWowHeaderActivityItem_ id(CharSequence key, long secondaryKey) {
    super.id(key, secondaryKey);
    return this;
  }

  @Override
  public SeeWowHeaderActivityItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SeeWowHeaderActivityItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SeeWowHeaderActivityItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SeeWowHeaderActivityItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SeeWowHeaderActivityItem_ layout(int layoutRes) {
    // Replaces the resource from getDefaultLayout for this instance only. createNewHolder is
    // unaffected.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public SeeWowHeaderActivityItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public SeeWowHeaderActivityItem_ show() {
    // show, show(boolean) and hide only forward to EpoxyModel. They narrow the return type so
    // chains keep the concrete model.
    super.show();
    return this;
  }

  @Override
  public SeeWowHeaderActivityItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SeeWowHeaderActivityItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected SeeWowHeaderActivityItem.Holder createNewHolder(ViewParent parent) {
    // Returns a new, unbound holder on each call. Epoxy binds it to the inflated view afterward.
    return new SeeWowHeaderActivityItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_see_wow_header_activity;
  }

  @Override
  public SeeWowHeaderActivityItem_ reset() {
    // The callback fields are cleared directly and the properties through their setters, index
    // included. Only then does super.reset restore the base model, which leaves a reused instance
    // empty.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setIndex(null);
    super.setTitle(null);
    super.setTime(null);
    super.setAddress(null);
    super.setPrice(null);
    super.setBaomingCount(null);
    super.setUserName(null);
    super.setImageUrl(null);
    super.setAvatarUrl(null);
    super.setClickListener(null);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SeeWowHeaderActivityItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SeeWowHeaderActivityItem_ that = (SeeWowHeaderActivityItem_) o;
    // Callbacks match on presence only. Replacing one non-null callback with another does not make
    // the models differ.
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
    // Each property uses equals, with null matching null. index compares as an Integer, so two
    // boxed values of 3 match even when they are different objects.
    if ((getIndex() != null ? !getIndex().equals(that.getIndex()) : that.getIndex() != null)) {
      return false;
    }
    if ((getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null)) {
      return false;
    }
    if ((getTime() != null ? !getTime().equals(that.getTime()) : that.getTime() != null)) {
      return false;
    }
    if ((getAddress() != null ? !getAddress().equals(that.getAddress()) : that.getAddress() != null)) {
      return false;
    }
    if ((getPrice() != null ? !getPrice().equals(that.getPrice()) : that.getPrice() != null)) {
      return false;
    }
    if ((getBaomingCount() != null ? !getBaomingCount().equals(that.getBaomingCount()) : that.getBaomingCount() != null)) {
      return false;
    }
    if ((getUserName() != null ? !getUserName().equals(that.getUserName()) : that.getUserName() != null)) {
      return false;
    }
    if ((getImageUrl() != null ? !getImageUrl().equals(that.getImageUrl()) : that.getImageUrl() != null)) {
      return false;
    }
    if ((getAvatarUrl() != null ? !getAvatarUrl().equals(that.getAvatarUrl()) : that.getAvatarUrl() != null)) {
      return false;
    }
    // The click handler counts only by presence, like the four callbacks.
    if (((getClickListener() == null) != (that.getClickListener() == null))) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals term by term. Example: with all else fixed, a non-null getClickListener adds
    // 1 at the last step, so the hash rises by exactly 1. Setting index from null to 2 adds 2 at
    // its step, and the nine later multiplications scale that to 2 × 31^9, wrapped to int.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getIndex() != null ? getIndex().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getTime() != null ? getTime().hashCode() : 0);
    result = 31 * result + (getAddress() != null ? getAddress().hashCode() : 0);
    result = 31 * result + (getPrice() != null ? getPrice().hashCode() : 0);
    result = 31 * result + (getBaomingCount() != null ? getBaomingCount().hashCode() : 0);
    result = 31 * result + (getUserName() != null ? getUserName().hashCode() : 0);
    result = 31 * result + (getImageUrl() != null ? getImageUrl().hashCode() : 0);
    result = 31 * result + (getAvatarUrl() != null ? getAvatarUrl().hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints every property through its getter, including the click listener, then appends the
    // base model's description. The four callback fields are not listed.
    return "SeeWowHeaderActivityItem_{"
        + "index=" + getIndex()
        + ", title=" + getTitle()
        + ", time=" + getTime()
        + ", address=" + getAddress()
        + ", price=" + getPrice()
        + ", baomingCount=" + getBaomingCount()
        + ", userName=" + getUserName()
        + ", imageUrl=" + getImageUrl()
        + ", avatarUrl=" + getAvatarUrl()
        + ", clickListener=" + getClickListener()
        + "}"
        + super.toString();
  }
}
