/*
 * Implements the chainable Epoxy model for a received chat message showing a topic block with H5
 * content, writing message, avatar, topic and resource-block data into fields inherited from the
 * parent item. Each setter calls onMutation before writing, so Epoxy's debug validation can catch
 * changes made after the model joins a controller. addTo records the model's state, and the
 * pre-bind and post-bind hooks check that this state has not changed. equals and hashCode compare
 * data fields by value but listeners and the IView only by presence, which decides when Epoxy
 * rebinds a row.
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
import com.lanridex.android.data.response.ResBlockInfo;
import com.lanridex.android.data.response.TopicInfo;

/**
 * Generated Epoxy model for {@link ChatMsgTopicBlockH5ReceiveItem}.
 */
public class ChatMsgTopicBlockH5ReceiveItem_ extends ChatMsgTopicBlockH5ReceiveItem implements GeneratedModel<ChatMsgTopicBlockH5ReceiveItem.Holder>, ChatMsgTopicBlockH5ReceiveItemBuilder {
  /**
   * Optional callback fired after each bind; it is held here rather than in the parent item and is
   * cleared by reset.
   */
  private OnModelBoundListener<ChatMsgTopicBlockH5ReceiveItem_, ChatMsgTopicBlockH5ReceiveItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional callback run after the parent item's own unbind logic finishes.
   */
  private OnModelUnboundListener<ChatMsgTopicBlockH5ReceiveItem_, ChatMsgTopicBlockH5ReceiveItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Optional visibility callbacks, each invoked before the parent's matching visibility handler.
   */
  private OnModelVisibilityStateChangedListener<ChatMsgTopicBlockH5ReceiveItem_, ChatMsgTopicBlockH5ReceiveItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ChatMsgTopicBlockH5ReceiveItem_, ChatMsgTopicBlockH5ReceiveItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The parent adds the model to the controller first; addWithDebugValidation then records the
    // model's state so later bind checks can compare against it.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, ChatMsgTopicBlockH5ReceiveItem.Holder object, final int position) {
    // Throws if the model's state differs from what was recorded when it was added, for example
    // when a setter is called after the controller was built.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ChatMsgTopicBlockH5ReceiveItem.Holder object, int position) {
    // The bound listener runs before the second check, so a listener or bind call that changes any
    // field also triggers the exception below.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ChatMsgTopicBlockH5ReceiveItem_ onBind(
      OnModelBoundListener<ChatMsgTopicBlockH5ReceiveItem_, ChatMsgTopicBlockH5ReceiveItem.Holder> listener) {
    // Setting a callback also counts as a mutation, since callback presence is part of equals and
    // hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ChatMsgTopicBlockH5ReceiveItem.Holder object) {
    // The parent's unbind runs before the listener, the reverse of the visibility hooks below,
    // where the listener fires before the parent.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ChatMsgTopicBlockH5ReceiveItem_ onUnbind(
      OnModelUnboundListener<ChatMsgTopicBlockH5ReceiveItem_, ChatMsgTopicBlockH5ReceiveItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ChatMsgTopicBlockH5ReceiveItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ChatMsgTopicBlockH5ReceiveItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChatMsgTopicBlockH5ReceiveItem_, ChatMsgTopicBlockH5ReceiveItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ChatMsgTopicBlockH5ReceiveItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ChatMsgTopicBlockH5ReceiveItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ChatMsgTopicBlockH5ReceiveItem_, ChatMsgTopicBlockH5ReceiveItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ChatMsgTopicBlockH5ReceiveItem_ chatMsg(ChatMsg chatMsg) {
    // onMutation precedes every field write in these setters; skipping it would let a model
    // already in a controller change silently and defeat the state check at bind time.
    onMutation();
    this.chatMsg = chatMsg;
    return this;
  }

  /**
   * Plain getters, unlike the setters, do not call onMutation.
   */
  public ChatMsg chatMsg() {
    return chatMsg;
  }

  @Override
  public ChatMsgTopicBlockH5ReceiveItem_ avatar(String avatar) {
    onMutation();
    this.avatar = avatar;
    return this;
  }

  public String avatar() {
    return avatar;
  }

  @Override
  public ChatMsgTopicBlockH5ReceiveItem_ pendant(String pendant) {
    onMutation();
    this.pendant = pendant;
    return this;
  }

  public String pendant() {
    return pendant;
  }

  @Override
  public ChatMsgTopicBlockH5ReceiveItem_ honorPic(String honorPic) {
    onMutation();
    this.honorPic = honorPic;
    return this;
  }

  public String honorPic() {
    return honorPic;
  }

  @Override
  public ChatMsgTopicBlockH5ReceiveItem_ time(String time) {
    onMutation();
    this.time = time;
    return this;
  }

  public String time() {
    return time;
  }

  @Override
  public ChatMsgTopicBlockH5ReceiveItem_ type(String type) {
    onMutation();
    this.type = type;
    return this;
  }

  public String type() {
    return type;
  }

  @Override
  public ChatMsgTopicBlockH5ReceiveItem_ topicInfo(TopicInfo topicInfo) {
    onMutation();
    this.topicInfo = topicInfo;
    return this;
  }

  public TopicInfo topicInfo() {
    return topicInfo;
  }

  @Override
  public ChatMsgTopicBlockH5ReceiveItem_ resBlockInfo(ResBlockInfo resBlockInfo) {
    onMutation();
    this.resBlockInfo = resBlockInfo;
    return this;
  }

  public ResBlockInfo resBlockInfo() {
    return resBlockInfo;
  }

  @Override
  public ChatMsgTopicBlockH5ReceiveItem_ h5Info(ChatMsgCommonInfo h5Info) {
    onMutation();
    this.h5Info = h5Info;
    return this;
  }

  public ChatMsgCommonInfo h5Info() {
    return h5Info;
  }

  @Override
  public ChatMsgTopicBlockH5ReceiveItem_ clickListener(
      OnModelClickListener<ChatMsgTopicBlockH5ReceiveItem_, ChatMsgTopicBlockH5ReceiveItem.Holder> clickListener) {
    onMutation();
    // Null clears the listener; otherwise the model-aware listener is wrapped into a
    // View.OnClickListener that, on click, passes this model, its holder, the view and the adapter
    // position to the callback.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public ChatMsgTopicBlockH5ReceiveItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // Stores the plain listener directly, overwriting any wrapped listener set through the other
    // overload, because both overloads share one field.
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return clickListener;
  }

  @Override
  public ChatMsgTopicBlockH5ReceiveItem_ iView(IView iView) {
    onMutation();
    this.iView = iView;
    return this;
  }

  public IView iView() {
    return iView;
  }

  @Override
  public ChatMsgTopicBlockH5ReceiveItem_ id(long id) {
    // The id, layout and span overloads forward to EpoxyModel and only narrow the return type, so
    // calls keep chaining on this class.
    super.id(id);
    return this;
  }

  @Override
  public ChatMsgTopicBlockH5ReceiveItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChatMsgTopicBlockH5ReceiveItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChatMsgTopicBlockH5ReceiveItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChatMsgTopicBlockH5ReceiveItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ChatMsgTopicBlockH5ReceiveItem_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ChatMsgTopicBlockH5ReceiveItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ChatMsgTopicBlockH5ReceiveItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public ChatMsgTopicBlockH5ReceiveItem_ show() {
    // show, show(boolean) and hide forward to EpoxyModel to change whether the row is shown,
    // returning this type for chaining.
    super.show();
    return this;
  }

  @Override
  public ChatMsgTopicBlockH5ReceiveItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChatMsgTopicBlockH5ReceiveItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ChatMsgTopicBlockH5ReceiveItem.Holder createNewHolder(ViewParent parent) {
    // A fresh holder is created for each new view; the parent ViewParent is not needed to
    // construct it.
    return new ChatMsgTopicBlockH5ReceiveItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when layout(int) has not set one.
    return R.layout.item_chat_msg_topic_block_h5_common_receive;
  }

  @Override
  public ChatMsgTopicBlockH5ReceiveItem_ reset() {
    // Clears every listener and data field to null before the parent resets its own state, so a
    // reused model starts blank.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    chatMsg = null;
    avatar = null;
    pendant = null;
    honorPic = null;
    time = null;
    type = null;
    topicInfo = null;
    resBlockInfo = null;
    h5Info = null;
    clickListener = null;
    iView = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ChatMsgTopicBlockH5ReceiveItem_)) return false;
    // super.equals covers the base Epoxy state, such as id, view type and shown flag.
    if (!super.equals(o)) return false;
    ChatMsgTopicBlockH5ReceiveItem_ that = (ChatMsgTopicBlockH5ReceiveItem_) o;
    // Listeners are compared only by whether they are set, so swapping one lambda for another
    // leaves models equal and does not force a rebind; for example, two models with the same
    // chatMsg and different non-null click listeners compare equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    // Data fields use each type's own equals, so any change in them marks the model as changed and
    // triggers a rebind.
    if (chatMsg != null ? !chatMsg.equals(that.chatMsg) : that.chatMsg != null) return false;
    if (avatar != null ? !avatar.equals(that.avatar) : that.avatar != null) return false;
    if (pendant != null ? !pendant.equals(that.pendant) : that.pendant != null) return false;
    if (honorPic != null ? !honorPic.equals(that.honorPic) : that.honorPic != null) return false;
    if (time != null ? !time.equals(that.time) : that.time != null) return false;
    if (type != null ? !type.equals(that.type) : that.type != null) return false;
    if (topicInfo != null ? !topicInfo.equals(that.topicInfo) : that.topicInfo != null) return false;
    if (resBlockInfo != null ? !resBlockInfo.equals(that.resBlockInfo) : that.resBlockInfo != null) return false;
    if (h5Info != null ? !h5Info.equals(that.h5Info) : that.h5Info != null) return false;
    // clickListener and iView, like the callbacks above, count only by presence.
    if ((clickListener == null) != (that.clickListener == null)) return false;
    if ((iView == null) != (that.iView == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each listener or IView adds 1 when set and 0 when null, so with the data
    // fields fixed the hash changes only when one is added or removed. Each step multiplies the
    // running value by 31 before adding the next field.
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
    result = 31 * result + (type != null ? type.hashCode() : 0);
    result = 31 * result + (topicInfo != null ? topicInfo.hashCode() : 0);
    result = 31 * result + (resBlockInfo != null ? resBlockInfo.hashCode() : 0);
    result = 31 * result + (h5Info != null ? h5Info.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (iView != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields, clickListener and iView but not the four callback listeners, then
    // appends the parent's description.
    return "ChatMsgTopicBlockH5ReceiveItem_{" +
        "chatMsg=" + chatMsg +
        ", avatar=" + avatar +
        ", pendant=" + pendant +
        ", honorPic=" + honorPic +
        ", time=" + time +
        ", type=" + type +
        ", topicInfo=" + topicInfo +
        ", resBlockInfo=" + resBlockInfo +
        ", h5Info=" + h5Info +
        ", clickListener=" + clickListener +
        ", iView=" + iView +
        "}" + super.toString();
  }
}
