/*
 * Builds the list row for the layout_chat_msg_user_send chat message, holding the message, avatar,
 * pendant, honor picture, time, sending flag, profile info, click listener and view reference
 * declared in ChatMsgUserSendItem. Each attribute setter calls onMutation before it writes and
 * returns this, so setters can be chained. An EpoxyController takes the model through addTo, and
 * handlePreBind and handlePostBind then check that no attribute changed between being added and
 * being bound. Optional bound, unbound and visibility listeners are stored here and called around
 * the base class callbacks. equals and hashCode drive Epoxy's diffing, so they decide when a row
 * is rebound.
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
import com.lanridex.android.data.response.UserPageOtherInfo;
import com.lanridex.android.module.chat.item.ChatMsgUserSendItem.Holder;

/**
 * Generated file. Do not modify!
 */
public class ChatMsgUserSendItem_ extends ChatMsgUserSendItem
    implements GeneratedModel<Holder>, ChatMsgUserSendItemBuilder {
  /**
   * Optional callbacks; null means none. equals and hashCode look only at whether each one is set,
   * never at which instance it is.
   */
  private OnModelBoundListener<ChatMsgUserSendItem_, Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ChatMsgUserSendItem_, Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ChatMsgUserSendItem_, Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ChatMsgUserSendItem_, Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // addWithDebugValidation notes the model's state when it is added, and the checks in
    // handlePreBind and handlePostBind compare against that state.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final Holder dataBindingHolder,
      final int position) {
    // Throws with this message if any attribute changed after addTo; position identifies the row
    // in the error.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model during
    // bind is also reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ChatMsgUserSendItem_ onBind(
      OnModelBoundListener<ChatMsgUserSendItem_, Holder> listener) {
    // onMutation rejects changes once the model has been added to a controller, so listeners must
    // be set before addTo; the same rule holds for every attribute setter below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(Holder object) {
    // The base unbind runs before the listener, so the listener sees the holder after the model's
    // own cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ChatMsgUserSendItem_ onUnbind(
      OnModelUnboundListener<ChatMsgUserSendItem_, Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // Here the listener runs before the base handler, which is the opposite order to unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ChatMsgUserSendItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChatMsgUserSendItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ChatMsgUserSendItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ChatMsgUserSendItem_, Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Attribute setters store the value and return this for chaining; each no-argument form of the
   * same name is a plain getter.
   */
  @Override
  public ChatMsgUserSendItem_ chatMsg(ChatMsg chatMsg) {
    onMutation();
    this.chatMsg = chatMsg;
    return this;
  }

  public ChatMsg chatMsg() {
    return this.chatMsg;
  }

  @Override
  public ChatMsgUserSendItem_ avatar(String avatar) {
    onMutation();
    this.avatar = avatar;
    return this;
  }

  public String avatar() {
    return this.avatar;
  }

  @Override
  public ChatMsgUserSendItem_ pendant(String pendant) {
    onMutation();
    this.pendant = pendant;
    return this;
  }

  public String pendant() {
    return this.pendant;
  }

  @Override
  public ChatMsgUserSendItem_ honorPic(String honorPic) {
    onMutation();
    this.honorPic = honorPic;
    return this;
  }

  public String honorPic() {
    return this.honorPic;
  }

  @Override
  public ChatMsgUserSendItem_ time(String time) {
    onMutation();
    this.time = time;
    return this;
  }

  public String time() {
    return this.time;
  }

  @Override
  public ChatMsgUserSendItem_ isSending(boolean isSending) {
    onMutation();
    this.isSending = isSending;
    return this;
  }

  public boolean isSending() {
    return this.isSending;
  }

  @Override
  public ChatMsgUserSendItem_ userPageOtherInfo(UserPageOtherInfo userPageOtherInfo) {
    onMutation();
    this.userPageOtherInfo = userPageOtherInfo;
    return this;
  }

  public UserPageOtherInfo userPageOtherInfo() {
    return this.userPageOtherInfo;
  }

  @Override
  public ChatMsgUserSendItem_ clickListener(
      OnModelClickListener<ChatMsgUserSendItem_, Holder> clickListener) {
    // A model-aware listener is wrapped in WrappedEpoxyModelClickListener so it can be stored in
    // the View.OnClickListener field; passing null clears the field.
    onMutation();
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public ChatMsgUserSendItem_ clickListener(
      View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  @Override
  public ChatMsgUserSendItem_ iView(IView iView) {
    onMutation();
    this.iView = iView;
    return this;
  }

  public IView iView() {
    return this.iView;
  }

  /**
   * The id, layout, spanSizeOverride, show and hide overrides only narrow the return type, so a
   * chain keeps this class.
   */
  @Override
  public ChatMsgUserSendItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChatMsgUserSendItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChatMsgUserSendItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ChatMsgUserSendItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChatMsgUserSendItem_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ChatMsgUserSendItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ChatMsgUserSendItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ChatMsgUserSendItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ChatMsgUserSendItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ChatMsgUserSendItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChatMsgUserSendItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected Holder createNewHolder(ViewParent parent) {
    // parent is unused; every new view gets a fresh, empty Holder.
    return new Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is inflated unless layout() was called with another resource.
    return R.layout.layout_chat_msg_user_send;
  }

  @Override
  public ChatMsgUserSendItem_ reset() {
    // Returns every attribute to its default (null, or false for isSending) before super.reset
    // clears the base state, so a reused instance starts empty.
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
    this.userPageOtherInfo = null;
    this.clickListener = null;
    this.iView = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Epoxy's diffing uses this check, and models that compare equal are not rebound.
    if (o == this) return true;
    if (!(o instanceof ChatMsgUserSendItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ChatMsgUserSendItem_ that = (ChatMsgUserSendItem_) o;
    // Listeners, clickListener and iView are compared only by presence. Replacing one non-null
    // lambda with another leaves the models equal, so the row is not rebound; only the change
    // between set and unset counts.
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
    if (userPageOtherInfo != null ? !userPageOtherInfo.equals(that.userPageOtherInfo) : that.userPageOtherInfo != null) {
      return false;
    }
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
    // Mirrors equals field by field so equal models hash alike; each presence-only field adds 1
    // when set and 0 when not. Example: with all attributes null or false and no listeners, each
    // of the 13 steps multiplies by 31 and adds 0, giving super.hashCode() times 31 to the 13th
    // power, with int overflow.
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
    result = 31 * result + (userPageOtherInfo != null ? userPageOtherInfo.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (iView != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the attributes but not the four bound and visibility listeners, then appends the base
    // description.
    return "ChatMsgUserSendItem_{"
        + "chatMsg=" + chatMsg
        + ", avatar=" + avatar
        + ", pendant=" + pendant
        + ", honorPic=" + honorPic
        + ", time=" + time
        + ", isSending=" + isSending
        + ", userPageOtherInfo=" + userPageOtherInfo
        + ", clickListener=" + clickListener
        + ", iView=" + iView
        + "}"
        + super.toString();
  }
}
