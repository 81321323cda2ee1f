/*
 * Epoxy model for a sent image chat message. Each fluent setter stores one display field on the
 * ChatMsgImgSendItem parent and returns this, so calls chain while a controller builds the list.
 * Every setter first calls onMutation, which Epoxy uses to refuse changes once the model has been
 * added. addTo registers the model and records its state, and the pre-bind and post-bind hooks
 * recheck that state, so all setters must run before addTo. The bound, unbound and visibility
 * listeners are held here and called around the parent's own handling, while equals and hashCode
 * decide whether Epoxy rebinds a row.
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

public class ChatMsgImgSendItem_ extends ChatMsgImgSendItem
    implements GeneratedModel<ChatMsgImgSendItem.Holder>, ChatMsgImgSendItemBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind and the two onVisibility setters, where null
   * means no callback. reset clears each of them, and equals and hashCode count each one only as
   * set or unset.
   */
  private OnModelBoundListener<ChatMsgImgSendItem_, ChatMsgImgSendItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ChatMsgImgSendItem_, ChatMsgImgSendItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ChatMsgImgSendItem_, ChatMsgImgSendItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ChatMsgImgSendItem_, ChatMsgImgSendItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // super.addTo adds the model first. addWithDebugValidation then records its current state, so
    // the later validate calls can catch a setter call made after this point.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, ChatMsgImgSendItem.Holder object,
      final int position) {
    // Runs before the parent binds. If any field changed since addTo, this fails with the given
    // message and the row position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ChatMsgImgSendItem.Holder object, int position) {
    // The bound listener is called only after the parent's bind has run on the holder.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // The state is checked again after bind, so a setter call made from bind code or from the
    // bound listener is caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ChatMsgImgSendItem_ onBind(
      OnModelBoundListener<ChatMsgImgSendItem_, ChatMsgImgSendItem.Holder> listener) {
    // onMutation comes before the store, so a model that is already added refuses the change
    // instead of silently differing from its recorded state.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ChatMsgImgSendItem.Holder object) {
    // super.unbind runs first, and then the listener is told which holder was released.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ChatMsgImgSendItem_ onUnbind(OnModelUnboundListener<ChatMsgImgSendItem_, ChatMsgImgSendItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ChatMsgImgSendItem.Holder object) {
    // Here the listener runs before the parent's own visibility handling.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ChatMsgImgSendItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChatMsgImgSendItem_, ChatMsgImgSendItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ChatMsgImgSendItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ChatMsgImgSendItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ChatMsgImgSendItem_, ChatMsgImgSendItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ChatMsgImgSendItem_ chatMsg(ChatMsg chatMsg) {
    onMutation();
    this.chatMsg = chatMsg;
    return this;
  }

  /**
   * Getters only read back what the matching setters stored. They skip onMutation, so reading
   * stays allowed after addTo.
   */
  public ChatMsg chatMsg() {
    return this.chatMsg;
  }

  @Override
  public ChatMsgImgSendItem_ avatar(String avatar) {
    onMutation();
    this.avatar = avatar;
    return this;
  }

  public String avatar() {
    return this.avatar;
  }

  @Override
  public ChatMsgImgSendItem_ pendant(String pendant) {
    onMutation();
    this.pendant = pendant;
    return this;
  }

  public String pendant() {
    return this.pendant;
  }

  @Override
  public ChatMsgImgSendItem_ honorPic(String honorPic) {
    onMutation();
    this.honorPic = honorPic;
    return this;
  }

  public String honorPic() {
    return this.honorPic;
  }

  @Override
  public ChatMsgImgSendItem_ time(String time) {
    onMutation();
    this.time = time;
    return this;
  }

  public String time() {
    return this.time;
  }

  @Override
  public ChatMsgImgSendItem_ isSending(boolean isSending) {
    onMutation();
    this.isSending = isSending;
    return this;
  }

  public boolean isSending() {
    return this.isSending;
  }

  @Override
  public ChatMsgImgSendItem_ img(String img) {
    onMutation();
    this.img = img;
    return this;
  }

  public String img() {
    return this.img;
  }

  @Override
  public ChatMsgImgSendItem_ clickListener(
      OnModelClickListener<ChatMsgImgSendItem_, ChatMsgImgSendItem.Holder> clickListener) {
    onMutation();
    // A null listener clears the click handler. A non-null model listener is wrapped into a
    // View.OnClickListener, so both overloads share the one clickListener field and
    // clickListener() returns the wrapper, not the original.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public ChatMsgImgSendItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // Stored as given, replacing any wrapped model listener that the other overload set.
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  @Override
  public ChatMsgImgSendItem_ iView(IView iView) {
    onMutation();
    this.iView = iView;
    return this;
  }

  public IView iView() {
    return this.iView;
  }

  @Override
  public ChatMsgImgSendItem_ id(long id) {
    // The id, layout, span and show overloads only narrow the return type to this class, so
    // chained calls keep the item-specific setters. The parent makes the state change.
    super.id(id);
    return this;
  }

  @Override
  public ChatMsgImgSendItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChatMsgImgSendItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChatMsgImgSendItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChatMsgImgSendItem_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ChatMsgImgSendItem_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public ChatMsgImgSendItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ChatMsgImgSendItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ChatMsgImgSendItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ChatMsgImgSendItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChatMsgImgSendItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ChatMsgImgSendItem.Holder createNewHolder(ViewParent parent) {
    // Each call returns a new, empty Holder, and the parent view is not used.
    return new ChatMsgImgSendItem.Holder();
  }

  @Override
  public ChatMsgImgSendItem_ reset() {
    // Every listener and field goes back to null or false before the parent resets its own state,
    // so a reused model carries nothing over from earlier use.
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
    this.img = null;
    this.clickListener = null;
    this.iView = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ChatMsgImgSendItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ChatMsgImgSendItem_ that = (ChatMsgImgSendItem_) o;
    // Listeners compare only by whether they are set. Two models with different non-null bound
    // listeners are therefore equal, and swapping one listener for another does not make Epoxy
    // treat the row as changed.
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
    // Data fields compare by value with null-safe equals, and chatMsg relies on ChatMsg's own
    // equals.
    if (chatMsg != null ? !chatMsg.equals(that.chatMsg) : that.chatMsg != null) {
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
    if (time != null ? !time.equals(that.time) : that.time != null) {
      return false;
    }
    if (isSending != that.isSending) {
      return false;
    }
    if (img != null ? !img.equals(that.img) : that.img != null) {
      return false;
    }
    // clickListener and iView, like the four callbacks, count only as set or unset.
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
    // Mirrors equals: each value field adds its hash, and each listener adds 1 if set or 0 if not,
    // folded with the multiplier 31. For example, two models differing only in isSending differ by
    // 31^3 = 29791 in the result, because three more steps follow the isSending step.
    int result = super.hashCode();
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
    result = 31 * result + (img != null ? img.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (iView != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the item fields but not the four callback listeners, then appends the parent's
    // description.
    return "ChatMsgImgSendItem_{"
        + "chatMsg=" + chatMsg
        + ", avatar=" + avatar
        + ", pendant=" + pendant
        + ", honorPic=" + honorPic
        + ", time=" + time
        + ", isSending=" + isSending
        + ", img=" + img
        + ", clickListener=" + clickListener
        + ", iView=" + iView
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // The layout that is inflated when no layout(int) call overrides it.
    return R.layout.item_chat_msg_img_send;
  }
}
