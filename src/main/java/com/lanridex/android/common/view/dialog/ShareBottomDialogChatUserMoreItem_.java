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

/**
 * Concrete "more" cell model. It adds chainable setters, optional lifecycle listeners, and checks that
 * the model is not changed once added to a controller.
 */
public class ShareBottomDialogChatUserMoreItem_ extends ShareBottomDialogChatUserMoreItem implements GeneratedModel<ShareBottomDialogChatUserMoreItem.Holder>, ShareBottomDialogChatUserMoreItemBuilder {
  private OnModelBoundListener<ShareBottomDialogChatUserMoreItem_, ShareBottomDialogChatUserMoreItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ShareBottomDialogChatUserMoreItem_, ShareBottomDialogChatUserMoreItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ShareBottomDialogChatUserMoreItem_, ShareBottomDialogChatUserMoreItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ShareBottomDialogChatUserMoreItem_, ShareBottomDialogChatUserMoreItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  /**
   * Records the model's state at add time so the bind hooks can detect later changes.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, ShareBottomDialogChatUserMoreItem.Holder dataBindingHolder,
      final int position) {
    // Throws if any setter changed the model between being added and being bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ShareBottomDialogChatUserMoreItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The check runs after the bound listener, so a listener that modifies the model is caught
    // too.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ShareBottomDialogChatUserMoreItem_ onBind(
      OnModelBoundListener<ShareBottomDialogChatUserMoreItem_, ShareBottomDialogChatUserMoreItem.Holder> listener) {
    // Every setter calls onMutation first. With debug validation on, changing a model already
    // added to a controller throws, so all setters must run before addTo.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ShareBottomDialogChatUserMoreItem.Holder holder) {
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public ShareBottomDialogChatUserMoreItem_ onUnbind(
      OnModelUnboundListener<ShareBottomDialogChatUserMoreItem_, ShareBottomDialogChatUserMoreItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ShareBottomDialogChatUserMoreItem.Holder holder) {
    // The user listener runs before the base handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public ShareBottomDialogChatUserMoreItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ShareBottomDialogChatUserMoreItem_, ShareBottomDialogChatUserMoreItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ShareBottomDialogChatUserMoreItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public ShareBottomDialogChatUserMoreItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ShareBottomDialogChatUserMoreItem_, ShareBottomDialogChatUserMoreItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ShareBottomDialogChatUserMoreItem_ clickListener(
      OnModelClickListener<ShareBottomDialogChatUserMoreItem_, ShareBottomDialogChatUserMoreItem.Holder> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public ShareBottomDialogChatUserMoreItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  @Override
  public ShareBottomDialogChatUserMoreItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ShareBottomDialogChatUserMoreItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ShareBottomDialogChatUserMoreItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ShareBottomDialogChatUserMoreItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ShareBottomDialogChatUserMoreItem_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ShareBottomDialogChatUserMoreItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ShareBottomDialogChatUserMoreItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ShareBottomDialogChatUserMoreItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public ShareBottomDialogChatUserMoreItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ShareBottomDialogChatUserMoreItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ShareBottomDialogChatUserMoreItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ShareBottomDialogChatUserMoreItem.Holder createNewHolder(ViewParent parent) {
    return new ShareBottomDialogChatUserMoreItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout() supplied another resource.
    return R.layout.item_chat_send_user_more;
  }

  @Override
  public ShareBottomDialogChatUserMoreItem_ reset() {
    // Clears every field of this class before the base reset, leaving the model as if newly
    // created.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.clickListener = null;
    super.reset();
    return this;
  }

  /**
   * Listeners are compared only by whether they are present, so swapping one for another does not
   * cause a rebind.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ShareBottomDialogChatUserMoreItem_)) return false;
    if (!super.equals(o)) return false;
    ShareBottomDialogChatUserMoreItem_ that = (ShareBottomDialogChatUserMoreItem_) o;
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
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, with each listener contributing 1 or 0. For example, if two models differ
    // only in having an onBind listener, their hashes differ by 31^5 = 28,629,151, modulo int
    // overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (clickListener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    // Appends the base description after this model's own fields.
    return "ShareBottomDialogChatUserMoreItem_{"
        + "clickListener=" + clickListener
        + "}"
        + super.toString();
  }
}
