/*
 * Epoxy model for a received common chat message. Builder-style setters store the message, avatar,
 * pendant, honor picture, time, type, info, click listener and view into fields the base model
 * reads, and each setter first calls onMutation, so a change made after the model is added to a
 * controller is rejected. addTo records the model's hash for debug validation, and handlePreBind
 * and handlePostBind compare against it, so a change between adding and binding, or during the
 * bind, raises an error. Bound, unbound and visibility callbacks go to optional listeners, equals
 * and hashCode drive Epoxy's diffing, and reset clears every field back to null.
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
import com.lanridex.android.data.response.ChatMsgCommonInfo;

/**
 * Generated file. Do not modify! 
 */
public class ChatMsgActivityCommonReceiveItem_ extends ChatMsgActivityCommonReceiveItem
    implements GeneratedModel<ChatMsgActivityCommonReceiveItem.Holder>, ChatMsgActivityCommonReceiveItemBuilder {
  /**
   * Optional callback run after each bind from handlePostBind; it is set through onBind and
   * cleared by reset.
   */
  private OnModelBoundListener<ChatMsgActivityCommonReceiveItem_, ChatMsgActivityCommonReceiveItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback run from unbind after the base model's unbind has finished.
   */
  private OnModelUnboundListener<ChatMsgActivityCommonReceiveItem_, ChatMsgActivityCommonReceiveItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional callback told of visibility state changes before the base model's own handling runs.
   */
  private OnModelVisibilityStateChangedListener<ChatMsgActivityCommonReceiveItem_, ChatMsgActivityCommonReceiveItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Optional callback given the visible percentages and pixel sizes before the base model sees
   * them.
   */
  private OnModelVisibilityChangedListener<ChatMsgActivityCommonReceiveItem_, ChatMsgActivityCommonReceiveItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after the base addTo has attached the model; in debug validation mode Epoxy stores the
    // current hashCode here, and the later validate calls compare against it.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ChatMsgActivityCommonReceiveItem.Holder object, final int position) {
    // Throws if the hashCode no longer matches the one stored at addTo, which means a setter ran
    // after the model was handed to the controller; position goes into the error message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ChatMsgActivityCommonReceiveItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // The listener runs before the second check, so a listener that mutates the model is caught
      // by that check as well.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);  }

  @Override
  public ChatMsgActivityCommonReceiveItem_ onBind(
      OnModelBoundListener<ChatMsgActivityCommonReceiveItem_, ChatMsgActivityCommonReceiveItem.Holder> listener) {
    // onMutation rejects the change once the model has been added to a controller, so this and
    // every other setter must run while models are being built.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ChatMsgActivityCommonReceiveItem.Holder object) {
    // The base model's unbind runs before the listener is told.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ChatMsgActivityCommonReceiveItem_ onUnbind(
      OnModelUnboundListener<ChatMsgActivityCommonReceiveItem_, ChatMsgActivityCommonReceiveItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ChatMsgActivityCommonReceiveItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // Listener first, then the base model: the reverse of the order used in unbind.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ChatMsgActivityCommonReceiveItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChatMsgActivityCommonReceiveItem_, ChatMsgActivityCommonReceiveItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ChatMsgActivityCommonReceiveItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    // Same order as the state callback: the listener sees the values before the base model does.
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ChatMsgActivityCommonReceiveItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ChatMsgActivityCommonReceiveItem_, ChatMsgActivityCommonReceiveItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ChatMsgActivityCommonReceiveItem_ chatMsg(ChatMsg chatMsg) {
    onMutation();
    // Uses the same mutation guard as the listener setters; passing null simply clears the field.
    this.chatMsg = chatMsg;
    return this;
  }

  /**
   * Plain getter with no mutation guard, so reading is allowed at any time.
   */
  public ChatMsg chatMsg() {
    return chatMsg;
  }

  @Override
  public ChatMsgActivityCommonReceiveItem_ avatar(String avatar) {
    onMutation();
    this.avatar = avatar;
    return this;
  }

  public String avatar() {
    return avatar;
  }

  @Override
  public ChatMsgActivityCommonReceiveItem_ pendant(String pendant) {
    onMutation();
    this.pendant = pendant;
    return this;
  }

  public String pendant() {
    return pendant;
  }

  @Override
  public ChatMsgActivityCommonReceiveItem_ honorPic(String honorPic) {
    onMutation();
    this.honorPic = honorPic;
    return this;
  }

  public String honorPic() {
    return honorPic;
  }

  @Override
  public ChatMsgActivityCommonReceiveItem_ time(String time) {
    onMutation();
    this.time = time;
    return this;
  }

  public String time() {
    return time;
  }

  @Override
  public ChatMsgActivityCommonReceiveItem_ type(String type) {
    onMutation();
    this.type = type;
    return this;
  }

  public String type() {
    return type;
  }

  @Override
  public ChatMsgActivityCommonReceiveItem_ info(ChatMsgCommonInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  public ChatMsgCommonInfo info() {
    return info;
  }

  @Override
  public ChatMsgActivityCommonReceiveItem_ clickListener(
      OnModelClickListener<ChatMsgActivityCommonReceiveItem_, ChatMsgActivityCommonReceiveItem.Holder> listener) {
    onMutation();
    // A null listener clears the field; otherwise the model-aware listener is wrapped into a
    // View.OnClickListener so it can share the one clickListener field with the plain overload
    // below.
    if (listener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ChatMsgActivityCommonReceiveItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // Replaces any wrapped model listener set through the other overload, since both write the
    // same field.
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public ChatMsgActivityCommonReceiveItem_ iView(IView iView) {
    onMutation();
    this.iView = iView;
    return this;
  }

  public IView iView() {
    return iView;
  }

  @Override
  public ChatMsgActivityCommonReceiveItem_ id(long id) {
    // Each id overload delegates to EpoxyModel and only narrows the return type, so chained calls
    // keep this class's setters available.
    super.id(id);
    return this;
  }

  @Override
  public ChatMsgActivityCommonReceiveItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChatMsgActivityCommonReceiveItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChatMsgActivityCommonReceiveItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChatMsgActivityCommonReceiveItem_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public ChatMsgActivityCommonReceiveItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ChatMsgActivityCommonReceiveItem_ layout(int layoutRes) {
    // Layout, span size and the show and hide calls follow the same pattern: the base call does
    // the work and this returns the concrete type.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ChatMsgActivityCommonReceiveItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ChatMsgActivityCommonReceiveItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ChatMsgActivityCommonReceiveItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChatMsgActivityCommonReceiveItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ChatMsgActivityCommonReceiveItem.Holder createNewHolder(ViewParent parent) {
    // Returns a fresh holder with no views; the views are attached to it later through the
    // holder's bindView.
    return new ChatMsgActivityCommonReceiveItem.Holder();
  }

  @Override
  public ChatMsgActivityCommonReceiveItem_ reset() {
    // Listeners and attributes are nulled before super.reset, so the model returns to the state of
    // a newly built one.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.chatMsg = null;
    this.avatar = null;
    this.pendant = null;
    this.honorPic = null;
    this.time = null;
    this.type = null;
    this.info = null;
    this.clickListener = null;
    this.iView = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // Uses instanceof rather than getClass, so a subclass instance can compare equal if all fields
    // match.
    if (!(o instanceof ChatMsgActivityCommonReceiveItem_)) return false;
    if (!super.equals(o)) return false;
    ChatMsgActivityCommonReceiveItem_ that = (ChatMsgActivityCommonReceiveItem_) o;
    // Listeners are compared only by whether they are set, not by identity, so swapping one
    // non-null listener for another leaves two models equal and a diff sees no change.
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
    // Data attributes use their own equals, and null matches only null; for example, two models
    // with avatar "a" and time null match on both fields.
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
    if (type != null ? !type.equals(that.type) : that.type != null) {
      return false;
    }
    if (info != null ? !info.equals(that.info) : that.info != null) {
      return false;
    }
    // The click listener and iView follow the listener rule: only presence is compared.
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
    int result = super.hashCode();
    // Each listener adds 1 when set and 0 when not, matching equals so that equal models get equal
    // hashes; this hash is also the value the bind-time validation compares.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // Null data fields contribute 0, so each 31 * result step still shifts the earlier terms even
    // when a field is unset.
    result = 31 * result + (chatMsg != null ? chatMsg.hashCode() : 0);
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    result = 31 * result + (pendant != null ? pendant.hashCode() : 0);
    result = 31 * result + (honorPic != null ? honorPic.hashCode() : 0);
    result = 31 * result + (time != null ? time.hashCode() : 0);
    result = 31 * result + (type != null ? type.hashCode() : 0);
    result = 31 * result + (info != null ? info.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (iView != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and iView print through their own toString, and the base model's description is
    // appended after the closing brace.
    return "ChatMsgActivityCommonReceiveItem_{" +
        "chatMsg=" + chatMsg +
        ", avatar=" + avatar +
        ", pendant=" + pendant +
        ", honorPic=" + honorPic +
        ", time=" + time +
        ", type=" + type +
        ", info=" + info +
        ", clickListener=" + clickListener +
        ", iView=" + iView +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when none has been set through layout(int).
    return R.layout.item_chat_msg_activity_common_receive;
  }
}
