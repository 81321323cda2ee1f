/*
 * Epoxy model for one may-know user entry that stores the user's fields and optional lifecycle
 * listeners. It routes Epoxy's bind, unbind and visibility callbacks to those listeners around the
 * parent class's own handling. Each setter calls onMutation before writing, so Epoxy can refuse
 * edits once the model is in a controller, and returns this for chaining. equals and hashCode
 * define the state Epoxy diffs on and the hash it checks to spot edits made after the model was
 * added. reset returns every field to its default so an instance can be reused.
 */
package com.lanridex.android.module.home.focus.findfriend;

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
import com.lanridex.android.data.response.UserPageInfo;

public class FindFriendMayKnowSubItem_ extends FindFriendMayKnowSubItem
    implements GeneratedModel<FindFriendMayKnowSubItem.Holder>, FindFriendMayKnowSubItemBuilder {
  /**
   * Optional listeners stay null until set through the matching builder method, and each is
   * invoked only when non-null.
   */
  private OnModelBoundListener<FindFriendMayKnowSubItem_, FindFriendMayKnowSubItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<FindFriendMayKnowSubItem_, FindFriendMayKnowSubItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<FindFriendMayKnowSubItem_, FindFriendMayKnowSubItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<FindFriendMayKnowSubItem_, FindFriendMayKnowSubItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is registered with the controller first; addWithDebugValidation then records its
    // state so the checks in handlePreBind and handlePostBind can detect a change made after
    // adding.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder epoxyHolder, FindFriendMayKnowSubItem.Holder dataBindingHolder, final int position) {
    // Runs before binding and fails if the model's hash no longer matches the one recorded when it
    // was added, which catches setter calls made in between.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(FindFriendMayKnowSubItem.Holder object, int position) {
    // The bound listener runs after binding, and the check that follows also catches a bind or
    // listener that mutated the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public FindFriendMayKnowSubItem_ onBind(
      OnModelBoundListener<FindFriendMayKnowSubItem_, FindFriendMayKnowSubItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(FindFriendMayKnowSubItem.Holder object) {
    // Parent unbind runs before the unbind listener, the reverse of the visibility callbacks
    // below, where the listener runs first.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public FindFriendMayKnowSubItem_ onUnbind(
      OnModelUnboundListener<FindFriendMayKnowSubItem_, FindFriendMayKnowSubItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, FindFriendMayKnowSubItem.Holder object) {
    // The listener hears the new visibility state before the parent's own handling runs.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public FindFriendMayKnowSubItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<FindFriendMayKnowSubItem_, FindFriendMayKnowSubItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, FindFriendMayKnowSubItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public FindFriendMayKnowSubItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<FindFriendMayKnowSubItem_, FindFriendMayKnowSubItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public FindFriendMayKnowSubItem_ uid(String uid) {
    onMutation();
    this.uid = uid;
    return this;
  }

  public String uid() {
    return this.uid;
  }

  @Override
  public FindFriendMayKnowSubItem_ avatar(String avatar) {
    onMutation();
    this.avatar = avatar;
    return this;
  }

  public String avatar() {
    return this.avatar;
  }

  @Override
  public FindFriendMayKnowSubItem_ name(String name) {
    onMutation();
    this.name = name;
    return this;
  }

  public String name() {
    return this.name;
  }

  @Override
  public FindFriendMayKnowSubItem_ idType(int idType) {
    onMutation();
    this.idType = idType;
    return this;
  }

  public int idType() {
    return this.idType;
  }

  @Override
  public FindFriendMayKnowSubItem_ isFollow(boolean isFollow) {
    onMutation();
    this.isFollow = isFollow;
    return this;
  }

  public boolean isFollow() {
    return this.isFollow;
  }

  @Override
  public FindFriendMayKnowSubItem_ clickListener(
      OnModelClickListener<FindFriendMayKnowSubItem_, FindFriendMayKnowSubItem.Holder> clickListener) {
    onMutation();
    // A null model listener clears the field. Otherwise the listener is wrapped into a
    // View.OnClickListener, so both overloads store the same field, and the wrapper passes the
    // model and holder on at click time.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public FindFriendMayKnowSubItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  @Override
  public FindFriendMayKnowSubItem_ info(UserPageInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  public UserPageInfo info() {
    return this.info;
  }

  @Override
  public FindFriendMayKnowSubItem_ id(long id) {
    // Each id overload defers to EpoxyModel.id and only narrows the return type, so chained calls
    // keep this class's setters available.
    super.id(id);
    return this;
  }

  @Override
  public FindFriendMayKnowSubItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public FindFriendMayKnowSubItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public FindFriendMayKnowSubItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FindFriendMayKnowSubItem_ id(CharSequence key,
      CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public FindFriendMayKnowSubItem_ id(CharSequence key,
      long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public FindFriendMayKnowSubItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public FindFriendMayKnowSubItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public FindFriendMayKnowSubItem_ show() {
    // The show and hide overloads defer to the parent and return this for chaining.
    super.show();
    return this;
  }

  @Override
  public FindFriendMayKnowSubItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public FindFriendMayKnowSubItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected FindFriendMayKnowSubItem.Holder createNewHolder(ViewParent parent) {
    return new FindFriendMayKnowSubItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when layout(int) was not called.
    return R.layout.item_may_know;
  }

  @Override
  public FindFriendMayKnowSubItem_ reset() {
    // Every listener and data field goes back to its Java default before super.reset resets the
    // base model's own settings, so a reused instance carries nothing from its previous use.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    uid = null;
    avatar = null;
    name = null;
    idType = 0;
    isFollow = false;
    clickListener = null;
    info = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof FindFriendMayKnowSubItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    FindFriendMayKnowSubItem_ that = (FindFriendMayKnowSubItem_) o;
    // Listeners are compared only by whether they are set. Replacing one listener with another,
    // such as a fresh lambda on each rebuild, leaves the models equal and causes no rebind.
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
    // Strings are compared by value, with null equal only to null.
    if (uid != null ? !uid.equals(that.uid) : that.uid != null) {
      return false;
    }
    if (avatar != null ? !avatar.equals(that.avatar) : that.avatar != null) {
      return false;
    }
    if (name != null ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    if (idType != that.idType) {
      return false;
    }
    if (isFollow != that.isFollow) {
      return false;
    }
    // Like the lifecycle listeners, the click listener and info are compared only by presence, so
    // two models whose info objects differ but are both non-null compare equal.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((info == null) != (that.info == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals field by field: listeners, clickListener and info add 1 when set and 0 when
    // null, and strings add their own hash or 0. For example, with every reference null, idType 0
    // and isFollow false, each of the eleven steps is result = 31 * result. That leaves
    // super.hashCode() times 31 to the eleventh power, wrapped by int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (uid != null ? uid.hashCode() : 0);
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    result = 31 * result + idType;
    result = 31 * result + (isFollow ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (info != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields and the click listener, then appends the parent's string; the
    // lifecycle listeners are left out.
    return "FindFriendMayKnowSubItem_{"
        + "uid=" + uid
        + ", avatar=" + avatar
        + ", name=" + name
        + ", idType=" + idType
        + ", isFollow=" + isFollow
        + ", clickListener=" + clickListener
        + ", info=" + info
        + "}"
        + super.toString();
  }
}
