/*
 * MyFocusUserListItem_ is the concrete Epoxy model for MyFocusUserListItem. It adds fluent setters
 * for userList, title and clickListener, plus optional bound, unbound and visibility listeners.
 * Every setter calls onMutation before writing, so Epoxy can reject changes to a model already
 * added to a controller. addTo turns on debug validation, and handlePreBind and handlePostBind
 * then check that the model's state has not moved since it was added. equals and hashCode compare
 * data by value but compare listeners only by whether they are set, so replacing a listener with
 * another non-null one does not count as a change when Epoxy diffs models.
 */
package com.lanridex.android.module.home.focus;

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
import com.lanridex.android.R;
import com.lanridex.android.data.response.UserPageInfo;

import java.util.List;

public class MyFocusUserListItem_ extends MyFocusUserListItem
    implements GeneratedModel<MyFocusUserListItem.Holder>, MyFocusUserListItemBuilder {
  /**
   * Called from handlePostBind after each bind; null means no callback.
   */
  private OnModelBoundListener<MyFocusUserListItem_, MyFocusUserListItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<MyFocusUserListItem_, MyFocusUserListItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<MyFocusUserListItem_, MyFocusUserListItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<MyFocusUserListItem_, MyFocusUserListItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Every attribute and listener starts as null.
   */
  public MyFocusUserListItem_() {
  }

  /**
   * super.addTo registers the model first, then addWithDebugValidation records its state so the
   * later validate calls have something to compare against.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final MyFocusUserListItem.Holder object, final int position) {
    // Fails with this message if the model was altered after it was added, before any view work
    // happens for this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(final MyFocusUserListItem.Holder object, int position) {
    // The listener runs before the second check, so a listener that mutates the model during bind
    // is caught by it.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public MyFocusUserListItem_ onBind(
      OnModelBoundListener<MyFocusUserListItem_, MyFocusUserListItem.Holder> listener) {
    // onMutation comes before the write so a change to an already-added model is reported instead
    // of silently applied.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(MyFocusUserListItem.Holder object) {
    // The base unbind runs first, then the unbound listener sees the holder in its released state.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public MyFocusUserListItem_ onUnbind(
      OnModelUnboundListener<MyFocusUserListItem_, MyFocusUserListItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, MyFocusUserListItem.Holder object) {
    // The registered listener is told before the base class handles the visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public MyFocusUserListItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<MyFocusUserListItem_, MyFocusUserListItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, MyFocusUserListItem.Holder object) {
    // Same order as the state callback: listener first, then the base class.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public MyFocusUserListItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<MyFocusUserListItem_, MyFocusUserListItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public MyFocusUserListItem_ userList(List<UserPageInfo> user) {
    // The list reference is stored as given; equals and hashCode later use the list's own equals
    // and hashCode, so mutating it after adding changes the model's hash.
    onMutation();
    this.userList = user;
    return this;
  }

  public List<UserPageInfo> userList() {
    return this.userList;
  }

  @Override
  public MyFocusUserListItem_ title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public String title() {
    return this.title;
  }

  /**
   * Only the null-ness of this listener affects equals and hashCode, so passing a fresh lambda
   * each build does not force a rebind.
   */
  @Override
  public MyFocusUserListItem_ clickListener(
      OnModelClickListener<MyFocusUserCardItem_, MyFocusUserCardItem.Holder> clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public OnModelClickListener<MyFocusUserCardItem_, MyFocusUserCardItem.Holder> clickListener() {
    return this.clickListener;
  }

  /**
   * Each id overload defers to EpoxyModel and returns this so calls can be chained with the
   * setters above.
   */
  @Override
  public MyFocusUserListItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MyFocusUserListItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public MyFocusUserListItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public MyFocusUserListItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MyFocusUserListItem_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public MyFocusUserListItem_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  /**
   * Replaces the layout from getDefaultLayout for this model only.
   */
  @Override
  public MyFocusUserListItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public MyFocusUserListItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback override) {
    super.spanSizeOverride(override);
    return this;
  }

  @Override
  public MyFocusUserListItem_ show() {
    super.show();
    return this;
  }

  @Override
  public MyFocusUserListItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public MyFocusUserListItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * Used whenever layout() has not been called.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_focus_user_list;
  }

  @Override
  protected MyFocusUserListItem.Holder createNewHolder(ViewParent parent) {
    // The holder starts empty; its views are filled in when Epoxy binds it to an inflated view.
    return new MyFocusUserListItem.Holder();
  }

  @Override
  public MyFocusUserListItem_ reset() {
    // Listeners and attributes are cleared before super.reset so the model returns to the state of
    // a new instance.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.userList = null;
    this.title = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof MyFocusUserListItem_)) {
      return false;
    }
    // Base fields such as id and layout must match before this model's own fields are checked.
    if (!super.equals(o)) {
      return false;
    }
    MyFocusUserListItem_ that = (MyFocusUserListItem_) o;
    // Each listener is compared only by whether it is set; two different non-null listeners count
    // as equal.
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
    // Null-safe comparison: two null lists are equal, and a null list never equals a non-null one.
    if (userList != null ? !userList.equals(that.userList) : that.userList != null) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 if set and 0 if not. For example, two models with equal
    // title and list but different non-null click listeners get the same hash.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (userList != null ? userList.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (clickListener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Prints clickListener by its own toString even though equality ignores its identity.
    return "MyFocusUserListItem_{" +
        "userList=" + userList +
        ", title=" + title +
        ", clickListener=" + clickListener +
        "}" + super.toString();
  }
}
