/*
 * Epoxy model for a chat message the current user sent, shown with the item_chat_my_msg layout and
 * a ChatMsgHolder. It adds chainable setters to ChatSendMsgItem for the message, avatar, pendant,
 * honor picture, time, sending flag, click listener and IView. It also adds optional bound,
 * unbound and visibility listeners. Each setter calls onMutation before writing, and addTo,
 * handlePreBind and handlePostBind check that the model's state still matches what it was when
 * added to a controller. equals and hashCode drive Epoxy's diffing: data fields count by value,
 * while listeners and iView count only by whether they are set.
 */
package com.lanridex.android.module.chat;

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

public class ChatSendMsgItem_ extends ChatSendMsgItem
    implements GeneratedModel<ChatMsgHolder>, ChatSendMsgItemBuilder {
  /**
   * Optional lifecycle and visibility callbacks, each null until set through its matching onBind,
   * onUnbind or onVisibility setter, and cleared again by reset.
   */
  private OnModelBoundListener<ChatSendMsgItem_, ChatMsgHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ChatSendMsgItem_, ChatMsgHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ChatSendMsgItem_, ChatMsgHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ChatSendMsgItem_, ChatMsgHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ChatSendMsgItem_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Adding first and recording the state afterwards lets validateStateHasNotChangedSinceAdded
    // compare against exactly what was added, when the controller's debug validation is on.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, ChatMsgHolder dataBindingHolder,
      final int position) {
    // Runs before the holder is filled in, so a setter called on this model between addTo and
    // binding is caught here rather than showing stale data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ChatMsgHolder object, int position) {
    // The bound listener sees a holder the bind has already filled; the check that follows catches
    // changes made during the bind, including any the listener itself makes.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ChatSendMsgItem_ onBind(
      OnModelBoundListener<ChatSendMsgItem_, ChatMsgHolder> listener) {
    // Like every setter in this model, onMutation runs before the field is written so Epoxy can
    // reject changes to a model already added to a controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ChatMsgHolder object) {
    // The unbound listener runs after the parent's unbind, the reverse of the two visibility
    // callbacks below, which notify their listener before the parent.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ChatSendMsgItem_ onUnbind(
      OnModelUnboundListener<ChatSendMsgItem_, ChatMsgHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ChatMsgHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ChatSendMsgItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChatSendMsgItem_, ChatMsgHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ChatMsgHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ChatSendMsgItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ChatSendMsgItem_, ChatMsgHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ChatSendMsgItem_ chatMsg(ChatMsg chatMsg) {
    // chatMsg is compared with equals in equals and hashCode, so replacing it with an equal
    // message does not count as a change when diffing.
    onMutation();
    this.chatMsg = chatMsg;
    return this;
  }

  public ChatMsg chatMsg() {
    return this.chatMsg;
  }

  @Override
  public ChatSendMsgItem_ avatar(String avatar) {
    onMutation();
    this.avatar = avatar;
    return this;
  }

  public String avatar() {
    return this.avatar;
  }

  @Override
  public ChatSendMsgItem_ pendant(String pendant) {
    onMutation();
    this.pendant = pendant;
    return this;
  }

  public String pendant() {
    return this.pendant;
  }

  @Override
  public ChatSendMsgItem_ honorPic(String honorPic) {
    onMutation();
    this.honorPic = honorPic;
    return this;
  }

  public String honorPic() {
    return this.honorPic;
  }

  @Override
  public ChatSendMsgItem_ time(String time) {
    onMutation();
    this.time = time;
    return this;
  }

  public String time() {
    return this.time;
  }

  @Override
  public ChatSendMsgItem_ isSending(boolean isSending) {
    onMutation();
    this.isSending = isSending;
    return this;
  }

  public boolean isSending() {
    return this.isSending;
  }

  @Override
  public ChatSendMsgItem_ clickListener(
      OnModelClickListener<ChatSendMsgItem_, ChatMsgHolder> clickListener) {
    onMutation();
    // A model-aware listener is wrapped so it fits the same View.OnClickListener field as a plain
    // listener; null clears the field instead of being wrapped.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public ChatSendMsgItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // A plain listener is stored unwrapped and replaces any earlier wrapped one.
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  @Override
  public ChatSendMsgItem_ iView(IView iView) {
    onMutation();
    this.iView = iView;
    return this;
  }

  public IView iView() {
    return this.iView;
  }

  @Override
  public ChatSendMsgItem_ id(long id) {
    // Each id, layout, span and show overload only forwards to EpoxyModel and narrows the return
    // type, so calls can keep chaining this model's own setters.
    super.id(id);
    return this;
  }

  @Override
  public ChatSendMsgItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChatSendMsgItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ChatSendMsgItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChatSendMsgItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ChatSendMsgItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ChatSendMsgItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ChatSendMsgItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ChatSendMsgItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ChatSendMsgItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChatSendMsgItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ChatMsgHolder createNewHolder(ViewParent parent) {
    // A new, empty holder is made for each view Epoxy creates; it is filled in later when the
    // model binds.
    return new ChatMsgHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when layout() has not been called with another resource.
    return R.layout.item_chat_my_msg;
  }

  @Override
  public ChatSendMsgItem_ reset() {
    // Every field returns to its default before the parent reset, so a reused model keeps no
    // message, listener or IView from earlier use; isSending, a primitive, goes to false.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.chatMsg = null;
    this.avatar = null;
    this.pendant = null;
    this.honorPic = null;
    this.time = null;
    this.isSending = false;
    this.clickListener = null;
    this.iView = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ChatSendMsgItem_)) return false;
    if (!super.equals(o)) return false;
    ChatSendMsgItem_ that = (ChatSendMsgItem_) o;
    // Listeners, clickListener and iView are compared only by whether they are set. Two models
    // with equal data and different non-null click lambdas are therefore equal, so swapping a
    // lambda alone triggers no rebind.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (chatMsg != null ? !chatMsg.equals(that.chatMsg) : that.chatMsg != null) return false;
    if (avatar != null ? !avatar.equals(that.avatar) : that.avatar != null) return false;
    if (pendant != null ? !pendant.equals(that.pendant) : that.pendant != null) return false;
    if (honorPic != null ? !honorPic.equals(that.honorPic) : that.honorPic != null) return false;
    if (time != null ? !time.equals(that.time) : that.time != null) return false;
    if (isSending != that.isSending) return false;
    if ((clickListener == null) != (that.clickListener == null)) return false;
    if ((iView == null) != (that.iView == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Mirrors equals so that equal models hash alike. Each set callback adds 1 before the next
    // multiply by 31, and each data field adds its own hash, or 0 when null. For example, with
    // running value r, the isSending step gives 31*r+1 when true and 31*r when false.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (chatMsg != null ? chatMsg.hashCode() : 0);
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    result = 31 * result + (pendant != null ? pendant.hashCode() : 0);
    result = 31 * result + (honorPic != null ? honorPic.hashCode() : 0);
    result = 31 * result + (time != null ? time.hashCode() : 0);
    result = 31 * result + (isSending ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (iView != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four lifecycle and visibility listeners are left out, and the parent's text is appended
    // after the closing brace.
    return "ChatSendMsgItem_{"
        + "chatMsg=" + chatMsg
        + ", avatar=" + avatar
        + ", pendant=" + pendant
        + ", honorPic=" + honorPic
        + ", time=" + time
        + ", isSending=" + isSending
        + ", clickListener=" + clickListener
        + ", iView=" + iView
        + "}"
        + super.toString();
  }
}
