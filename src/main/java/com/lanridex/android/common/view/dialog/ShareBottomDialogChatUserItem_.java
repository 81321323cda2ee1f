/*
 * Concrete Epoxy model built for each user row by the chat controller. It holds the user data, the
 * click listener and four optional lifecycle callbacks, and implements the chaining builder. Each
 * setter first calls onMutation and addTo adds with debug validation, so the checks in
 * handlePreBind and handlePostBind can report a model changed after being added or during its
 * bind. Bind, unbind and visibility events run the matching callback, and reset clears every
 * field. Equality and hashing compare the user data by value but the listeners only by whether
 * they are set.
 */
package com.lanridex.android.common.view.dialog;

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

public class ShareBottomDialogChatUserItem_ extends ShareBottomDialogChatUserItem implements GeneratedModel<ShareBottomDialogChatUserItem.Holder>, ShareBottomDialogChatUserItemBuilder {
  /**
   * Callbacks stored by onBind, onUnbind, onVisibilityStateChanged and onVisibilityChanged; each
   * is optional and skipped when null.
   */
  private OnModelBoundListener<ShareBottomDialogChatUserItem_, ShareBottomDialogChatUserItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ShareBottomDialogChatUserItem_, ShareBottomDialogChatUserItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ShareBottomDialogChatUserItem_, ShareBottomDialogChatUserItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ShareBottomDialogChatUserItem_, ShareBottomDialogChatUserItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state just added, so the later validation calls have something to compare
    // against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, ShareBottomDialogChatUserItem.Holder dataBindingHolder,
      final int position) {
    // Checked before binding, with the adapter position included in the message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ShareBottomDialogChatUserItem.Holder object, int position) {
    // The bound callback runs after bind has filled the holder and before the check below, which
    // also catches changes the callback makes.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ShareBottomDialogChatUserItem_ onBind(
      OnModelBoundListener<ShareBottomDialogChatUserItem_, ShareBottomDialogChatUserItem.Holder> listener) {
    // onMutation lets Epoxy report a setter called on a model that was already added to a
    // controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ShareBottomDialogChatUserItem.Holder holder) {
    // The unbound callback sees the holder after the base unbind has run.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public ShareBottomDialogChatUserItem_ onUnbind(
      OnModelUnboundListener<ShareBottomDialogChatUserItem_, ShareBottomDialogChatUserItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ShareBottomDialogChatUserItem.Holder holder) {
    // The callback runs before the base handler, unlike unbind where the base runs first.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public ShareBottomDialogChatUserItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ShareBottomDialogChatUserItem_, ShareBottomDialogChatUserItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ShareBottomDialogChatUserItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // Same order as the state callback: listener first, then the base handler.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public ShareBottomDialogChatUserItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ShareBottomDialogChatUserItem_, ShareBottomDialogChatUserItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ShareBottomDialogChatUserItem_ userPageInfo(UserPageInfo userPageInfo) {
    onMutation();
    // Compared by value in equals, so a changed user makes Epoxy rebind the row.
    this.userPageInfo = userPageInfo;
    return this;
  }

  public UserPageInfo userPageInfo() {
    // May return null after reset or before the setter is called.
    return this.userPageInfo;
  }

  @Override
  public ShareBottomDialogChatUserItem_ clickListener(
      OnModelClickListener<ShareBottomDialogChatUserItem_, ShareBottomDialogChatUserItem.Holder> clickListener) {
    onMutation();
    // Null clears the listener; otherwise it is wrapped into a View.OnClickListener that passes
    // this model and its holder to the given listener on click.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public ShareBottomDialogChatUserItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // Stored unwrapped, replacing any listener from the other overload.
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  @Override
  public ShareBottomDialogChatUserItem_ id(long id) {
    // The id overloads only forward to the base model and narrow the return type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public ShareBottomDialogChatUserItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ShareBottomDialogChatUserItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ShareBottomDialogChatUserItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ShareBottomDialogChatUserItem_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ShareBottomDialogChatUserItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ShareBottomDialogChatUserItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ShareBottomDialogChatUserItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public ShareBottomDialogChatUserItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ShareBottomDialogChatUserItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ShareBottomDialogChatUserItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ShareBottomDialogChatUserItem.Holder createNewHolder(ViewParent parent) {
    // A new, empty holder; its views are filled later through bindView.
    return new ShareBottomDialogChatUserItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout() sets a different resource.
    return R.layout.item_chat_send_user;
  }

  @Override
  public ShareBottomDialogChatUserItem_ reset() {
    // Clears every field this class adds, then the base model's state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.userPageInfo = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ShareBottomDialogChatUserItem_)) return false;
    if (!super.equals(o)) return false;
    ShareBottomDialogChatUserItem_ that = (ShareBottomDialogChatUserItem_) o;
    // Listeners count only by presence, so replacing one listener instance with another of the
    // same kind keeps models equal and does not force a rebind.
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
    // Null-safe value comparison of the user data.
    if (userPageInfo != null ? !userPageInfo.equals(that.userPageInfo) : that.userPageInfo != null) {
      return false;
    }
    // The wrapped overload makes a new wrapper on each call, which this presence-only comparison
    // ignores.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener adds 1 when set and 0 otherwise, and the user data adds its
    // own hash. For example, with only clickListener set and no user, the last two steps multiply
    // by 31 and add 0, then multiply by 31 and add 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (userPageInfo != null ? userPageInfo.hashCode() : 0);
    result = 31 * result + (clickListener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Prints the user data and listener, then the base model's description.
    return "ShareBottomDialogChatUserItem_{"
        + "userPageInfo=" + userPageInfo
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }
}
