/*
 * Epoxy model that adds chainable setters and getters for the chat message, time, avatar, pendant,
 * honor picture, sending flag, folder info, click listener and IView fields of
 * ChatMsgCollectionFolderSendItem, plus four optional lifecycle listeners. Every setter calls
 * onMutation before writing, so Epoxy can reject edits once the model belongs to a controller.
 * addTo records the model's state, and handlePreBind and handlePostBind check that this state has
 * not changed by bind time. equals and hashCode drive Epoxy's diffing: data fields compare by
 * value, while listeners and iView compare only by whether they are set. reset returns every field
 * to its default.
 */
package com.lanridex.android.module.chat.item;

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
import com.lanridex.android.data.db.ChatMsg;
import com.lanridex.android.data.response.CollectionFolderSimpleInfo;

/**
 * Generated file. Do not modify! Additions go in {@link
 * ChatMsgCollectionFolderSendItem}.
 */
public class ChatMsgCollectionFolderSendItem_ extends ChatMsgCollectionFolderSendItem implements GeneratedModel<ChatMsgCollectionFolderSendItem.Holder>, ChatMsgCollectionFolderSendItemBuilder {
  /**
   * Called from handlePostBind after each bind; null means no callback.
   */
  private OnModelBoundListener<ChatMsgCollectionFolderSendItem_, ChatMsgCollectionFolderSendItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called from unbind after the superclass has unbound the holder; null means no callback.
   */
  private OnModelUnboundListener<ChatMsgCollectionFolderSendItem_, ChatMsgCollectionFolderSendItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives the integer visibility state from onVisibilityStateChanged before the superclass hook
   * runs.
   */
  private OnModelVisibilityStateChangedListener<ChatMsgCollectionFolderSendItem_, ChatMsgCollectionFolderSendItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives the visible percentages and pixel sizes from onVisibilityChanged before the
   * superclass hook runs.
   */
  private OnModelVisibilityChangedListener<ChatMsgCollectionFolderSendItem_, ChatMsgCollectionFolderSendItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the model is added and records its current state, so the later
    // validateStateHasNotChangedSinceAdded calls can detect edits made after adding.
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    // Layout inflated when no other layout has been set through layout(int).
    return R.layout.item_chat_msg_collection_folder_send;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel,
      final ChatMsgCollectionFolderSendItem.Holder holder, final int position) {
    // Checks the model before the holder is bound, so an attribute changed between adding and
    // binding fails here with the adapter position in the message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ChatMsgCollectionFolderSendItem.Holder holder,
      final int position) {
    // The bound listener runs before the second check, so a listener that edits this model is
    // caught by that check as well.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ChatMsgCollectionFolderSendItem_ onBind(
      OnModelBoundListener<ChatMsgCollectionFolderSendItem_, ChatMsgCollectionFolderSendItem.Holder> listener) {
    // onMutation comes first so that a write after adding is rejected before the field changes;
    // every setter below follows the same order.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ChatMsgCollectionFolderSendItem.Holder holder) {
    // The superclass unbind finishes before the listener is told, so the listener sees the holder
    // in its unbound state.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public ChatMsgCollectionFolderSendItem_ onUnbind(
      OnModelUnboundListener<ChatMsgCollectionFolderSendItem_, ChatMsgCollectionFolderSendItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ChatMsgCollectionFolderSendItem.Holder holder) {
    // The external listener is told before the superclass handler, with the model itself as the
    // first argument.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public ChatMsgCollectionFolderSendItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChatMsgCollectionFolderSendItem_, ChatMsgCollectionFolderSendItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ChatMsgCollectionFolderSendItem.Holder holder) {
    // Same order as the state callback: the listener first, then the superclass.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public ChatMsgCollectionFolderSendItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ChatMsgCollectionFolderSendItem_, ChatMsgCollectionFolderSendItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ChatMsgCollectionFolderSendItem_ chatMsg(ChatMsg chatMsg) {
    onMutation();
    this.chatMsg = chatMsg;
    return this;
  }

  public ChatMsg chatMsg() {
    return this.chatMsg;
  }

  @Override
  public ChatMsgCollectionFolderSendItem_ time(String time) {
    onMutation();
    this.time = time;
    return this;
  }

  public String time() {
    return this.time;
  }

  @Override
  public ChatMsgCollectionFolderSendItem_ avatar(String avatar) {
    onMutation();
    this.avatar = avatar;
    return this;
  }

  public String avatar() {
    return this.avatar;
  }

  @Override
  public ChatMsgCollectionFolderSendItem_ pendant(String pendant) {
    onMutation();
    this.pendant = pendant;
    return this;
  }

  public String pendant() {
    return this.pendant;
  }

  @Override
  public ChatMsgCollectionFolderSendItem_ honorPic(String honorPic) {
    onMutation();
    this.honorPic = honorPic;
    return this;
  }

  public String honorPic() {
    return this.honorPic;
  }

  @Override
  public ChatMsgCollectionFolderSendItem_ isSending(boolean isSending) {
    onMutation();
    this.isSending = isSending;
    return this;
  }

  public boolean isSending() {
    return this.isSending;
  }

  @Override
  public ChatMsgCollectionFolderSendItem_ info(CollectionFolderSimpleInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  public CollectionFolderSimpleInfo info() {
    return this.info;
  }

  /**
   * Adapts a listener that receives the model and holder into a plain View.OnClickListener stored
   * in the shared clickListener field. A null argument clears the field instead of wrapping null.
   */
  @Override
  public ChatMsgCollectionFolderSendItem_ clickListener(
      OnModelClickListener<ChatMsgCollectionFolderSendItem_, ChatMsgCollectionFolderSendItem.Holder> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public ChatMsgCollectionFolderSendItem_ clickListener(View.OnClickListener clickListener) {
    // Stored unchanged, and it replaces any listener set through the wrapping overload because
    // both overloads write the same field.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  /**
   * May return a wrapped listener rather than the object that was passed in, if the model-aware
   * overload was used.
   */
  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  @Override
  public ChatMsgCollectionFolderSendItem_ iView(IView iView) {
    onMutation();
    this.iView = iView;
    return this;
  }

  public IView iView() {
    return this.iView;
  }

  /**
   * The id overloads delegate to the superclass and only narrow the return type so calls can keep
   * chaining; the id must be unique within the controller.
   */
  @Override
  public ChatMsgCollectionFolderSendItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChatMsgCollectionFolderSendItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChatMsgCollectionFolderSendItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChatMsgCollectionFolderSendItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChatMsgCollectionFolderSendItem_ id(CharSequence key1, CharSequence... key2s) {
    super.id(key1, key2s);
    return this;
  }

  @Override
  public ChatMsgCollectionFolderSendItem_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  /**
   * Overrides getDefaultLayout for this model instance.
   */
  @Override
  public ChatMsgCollectionFolderSendItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ChatMsgCollectionFolderSendItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  protected ChatMsgCollectionFolderSendItem.Holder createNewHolder(ViewParent parent) {
    // Each new view gets its own empty Holder, which Epoxy fills when the view is bound.
    return new ChatMsgCollectionFolderSendItem.Holder();
  }

  @Override
  public ChatMsgCollectionFolderSendItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ChatMsgCollectionFolderSendItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChatMsgCollectionFolderSendItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  public ChatMsgCollectionFolderSendItem_ reset() {
    // Listeners, data and iView all return to null and isSending to false before the superclass
    // clears its own state, so a reset model equals a newly built one with the same base settings.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    chatMsg = null;
    time = null;
    avatar = null;
    pendant = null;
    honorPic = null;
    isSending = false;
    info = null;
    clickListener = null;
    iView = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ChatMsgCollectionFolderSendItem_)) {
      return false;
    }
    // The superclass compares its own base-model state first, and any difference there ends the
    // comparison.
    if (!super.equals(o)) {
      return false;
    }
    ChatMsgCollectionFolderSendItem_ that = (ChatMsgCollectionFolderSendItem_) o;
    // For the four lifecycle listeners only presence counts, so swapping one non-null listener for
    // another does not make the models unequal.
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
    // Data fields compare with their own equals, so the equality rules of ChatMsg and
    // CollectionFolderSimpleInfo decide whether a changed message counts as a change.
    if (chatMsg != null ? !chatMsg.equals(that.chatMsg) : that.chatMsg != null) {
      return false;
    }
    if (time != null ? !time.equals(that.time) : that.time != null) {
      return false;
    }
    if (avatar != null ? !avatar.equals(that.avatar) : that.avatar != null) {
      return false;
    }
    if (pendant != null ? !pendant.equals(that.pendant) : that.pendant != null) {
      return false;
    }
    if (honorPic != null ? !honorPic.equals(that.honorPic) : that.honorPic != null) {
      return false;
    }
    if (isSending != that.isSending) {
      return false;
    }
    if (info != null ? !info.equals(that.info) : that.info != null) {
      return false;
    }
    // clickListener and iView also compare by presence only. A new listener instance alone does
    // not make the models differ, so Epoxy can keep the existing binding.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((iView == null) != (that.iView == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals. Each listener and iView adds 1 when set and 0 when null, and data fields add
    // their own hash. For example, two models that differ only in which non-null clickListener
    // they hold get the same result, 31 times the previous value plus 1, at that step.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (chatMsg != null ? chatMsg.hashCode() : 0);
    result = 31 * result + (time != null ? time.hashCode() : 0);
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    result = 31 * result + (pendant != null ? pendant.hashCode() : 0);
    result = 31 * result + (honorPic != null ? honorPic.hashCode() : 0);
    result = 31 * result + (isSending ? 1 : 0);
    result = 31 * result + (info != null ? info.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (iView != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four lifecycle listeners are left out, and the superclass text is appended after the
    // closing brace.
    return "ChatMsgCollectionFolderSendItem_{"
        + "chatMsg=" + chatMsg
        + ", time=" + time
        + ", avatar=" + avatar
        + ", pendant=" + pendant
        + ", honorPic=" + honorPic
        + ", isSending=" + isSending
        + ", info=" + info
        + ", clickListener=" + clickListener
        + ", iView=" + iView
        + "}"
        + super.toString();
  }
}
