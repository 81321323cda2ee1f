/*
 * Concrete Epoxy model for a received chat row with an Xhs goods card: ChatMsgXhsReceiveItem holds
 * the fields and view binding, and this class adds fluent setters, getters, lifecycle callbacks
 * and the equality that Epoxy diffing relies on. Every setter calls onMutation() before writing,
 * so changes made after the model joins a controller can be detected. addTo notes the model's
 * state, and both bind hooks recheck it through hashCode. equals and hashCode compare data fields
 * by value but listeners and iView only by whether they are null, so a new lambda on its own does
 * not mark the row as changed. reset clears every field this class sets.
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
import com.lanridex.android.data.response.XhsGoodsDetailInfo;

public class ChatMsgXhsReceiveItem_ extends ChatMsgXhsReceiveItem implements GeneratedModel<ChatMsgXhsReceiveItem.Holder>, ChatMsgXhsReceiveItemBuilder {
  /**
   * Optional per-event callbacks; null means none. They count toward equals and hashCode only by
   * being set or not.
   */
  private OnModelBoundListener<ChatMsgXhsReceiveItem_, ChatMsgXhsReceiveItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ChatMsgXhsReceiveItem_, ChatMsgXhsReceiveItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ChatMsgXhsReceiveItem_, ChatMsgXhsReceiveItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ChatMsgXhsReceiveItem_, ChatMsgXhsReceiveItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  @SuppressWarnings({ "unchecked", "MismatchedReadAndWriteOfArray" })
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the parent adds the model, this records it against the controller and notes its
    // hashCode, so later changes can be reported when Epoxy's debug validation is on.
    addWithDebugValidation(controller);
  }

  /**
   * Runs before the parent binds views; the check compares the current hashCode with the one noted
   * in addTo and fails with this message if they differ, for example when a setter was called
   * after the controller built its models.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ChatMsgXhsReceiveItem.Holder object,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs first and the check second, so a change made by the listener or by
   * bind code is reported with the during-bind message.
   */
  @Override
  public void handlePostBind(final ChatMsgXhsReceiveItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ChatMsgXhsReceiveItem_ onBind(
      OnModelBoundListener<ChatMsgXhsReceiveItem_, ChatMsgXhsReceiveItem.Holder> onModelBoundListener) {
    // Marks the model as changing before storing the callback, as every setter here does.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
    return this;
  }

  /**
   * Lets the parent release its views first, then hands the same holder to the unbound listener.
   */
  @Override
  public void unbind(ChatMsgXhsReceiveItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ChatMsgXhsReceiveItem_ onUnbind(
      OnModelUnboundListener<ChatMsgXhsReceiveItem_, ChatMsgXhsReceiveItem.Holder> onModelUnboundListener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
    return this;
  }

  /**
   * Here the listener runs before the parent's handling, the reverse of the order in unbind.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, ChatMsgXhsReceiveItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ChatMsgXhsReceiveItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChatMsgXhsReceiveItem_, ChatMsgXhsReceiveItem.Holder> onModelVisibilityStateChangedListener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener;
    return this;
  }

  /**
   * Passes the visible percentages and pixel sizes unchanged to the listener, then to the parent.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ChatMsgXhsReceiveItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ChatMsgXhsReceiveItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ChatMsgXhsReceiveItem_, ChatMsgXhsReceiveItem.Holder> onModelVisibilityChangedListener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
    return this;
  }

  /**
   * Message record for the row; it takes part in equals, so replacing it with an unequal ChatMsg
   * makes Epoxy treat the row as changed and rebind it.
   */
  @Override
  public ChatMsgXhsReceiveItem_ chatMsg(ChatMsg chatMsg) {
    onMutation();
    this.chatMsg = chatMsg;
    return this;
  }

  /**
   * Getters only read the field and are not part of the builder interface.
   */
  public ChatMsg chatMsg() {
    return this.chatMsg;
  }

  @Override
  public ChatMsgXhsReceiveItem_ avatar(String avatar) {
    onMutation();
    this.avatar = avatar;
    return this;
  }

  public String avatar() {
    return this.avatar;
  }

  @Override
  public ChatMsgXhsReceiveItem_ pendant(String pendant) {
    onMutation();
    this.pendant = pendant;
    return this;
  }

  public String pendant() {
    return this.pendant;
  }

  @Override
  public ChatMsgXhsReceiveItem_ honorPic(String honorPic) {
    onMutation();
    this.honorPic = honorPic;
    return this;
  }

  public String honorPic() {
    return this.honorPic;
  }

  @Override
  public ChatMsgXhsReceiveItem_ time(String time) {
    onMutation();
    this.time = time;
    return this;
  }

  public String time() {
    return this.time;
  }

  /**
   * Goods details for the card; compared with XhsGoodsDetailInfo.equals, so that class decides
   * when the card counts as changed.
   */
  @Override
  public ChatMsgXhsReceiveItem_ info(XhsGoodsDetailInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  public XhsGoodsDetailInfo info() {
    return this.info;
  }

  /**
   * Wraps the model-aware callback in WrappedEpoxyModelClickListener, a View listener that passes
   * this model and the click details on to it; null clears the field instead of being wrapped.
   */
  @Override
  public ChatMsgXhsReceiveItem_ clickListener(
      OnModelClickListener<ChatMsgXhsReceiveItem_, ChatMsgXhsReceiveItem.Holder> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  /**
   * Stores the listener as given; equals only checks it for null, so swapping one listener for
   * another leaves the model equal.
   */
  @Override
  public ChatMsgXhsReceiveItem_ clickListener(android.view.View.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public android.view.View.OnClickListener clickListener() {
    return this.clickListener;
  }

  /**
   * Treated like a listener: equality only sees whether it is set.
   */
  @Override
  public ChatMsgXhsReceiveItem_ iView(IView iView) {
    onMutation();
    this.iView = iView;
    return this;
  }

  public IView iView() {
    return this.iView;
  }

  /**
   * These id, layout and span overrides forward to EpoxyModel and return this concrete type, so a
   * chain keeps access to the row's own setters.
   */
  @Override
  public ChatMsgXhsReceiveItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChatMsgXhsReceiveItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChatMsgXhsReceiveItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChatMsgXhsReceiveItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChatMsgXhsReceiveItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ChatMsgXhsReceiveItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ChatMsgXhsReceiveItem_ layout(int res) {
    super.layout(res);
    return this;
  }

  @Override
  public ChatMsgXhsReceiveItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  /**
   * show, show(boolean) and hide change visibility through the parent; a hidden model stays in the
   * controller's list.
   */
  @Override
  public ChatMsgXhsReceiveItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ChatMsgXhsReceiveItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChatMsgXhsReceiveItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * Supplies an empty Holder for each newly created row view; the parent fills it from the view
   * before binding.
   */
  @Override
  protected ChatMsgXhsReceiveItem.Holder createNewHolder(ViewParent parent) {
    return new ChatMsgXhsReceiveItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout inflated for this row unless layout(int) sets another resource.
    return R.layout.item_chat_msg_xhs_receive;
  }

  /**
   * Clears callbacks and data so the model can be reused for another message, then lets the parent
   * reset its own state.
   */
  @Override
  public ChatMsgXhsReceiveItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.chatMsg = null;
    this.avatar = null;
    this.pendant = null;
    this.honorPic = null;
    this.time = null;
    this.info = null;
    this.clickListener = null;
    this.iView = null;
    super.reset();
    return this;
  }

  /**
   * Checks identity, type and the parent's equality before the fields; listeners and iView match
   * when both are null or both are set.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ChatMsgXhsReceiveItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ChatMsgXhsReceiveItem_ that = (ChatMsgXhsReceiveItem_) o;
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
    // Null-safe value comparison: two nulls match, but a null and a non-null do not.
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
    if (info != null ? !info.equals(that.info) : that.info != null) {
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

  /**
   * Mirrors equals so that equal models hash alike: data fields add their own hashes, while
   * listeners and iView add 1 when set and 0 when not. For example, setting iView changes only the
   * last step, adding 1. The bind checks therefore react to data changes and to callbacks
   * appearing or vanishing, never to a callback being swapped.
   */
  @Override
  public int hashCode() {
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
    result = 31 * result + (info != null ? info.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (iView == null ? 0 : 1);
    return result;
  }

  /**
   * Lists the row's data fields, clickListener and iView, then appends the parent's description;
   * the four lifecycle callbacks are left out.
   */
  @Override
  public String toString() {
    return "ChatMsgXhsReceiveItem_{"
        + "chatMsg=" + chatMsg
        + ", avatar=" + avatar
        + ", pendant=" + pendant
        + ", honorPic=" + honorPic
        + ", time=" + time
        + ", info=" + info
        + ", clickListener=" + clickListener
        + ", iView=" + iView
        + "}"
        + super.toString();
  }
}
