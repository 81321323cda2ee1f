/*
 * Defines a chat list item for a sent article message, adding a chainable setter and getter for
 * each display field and four optional lifecycle listeners. Every setter and listener registration
 * calls onMutation before writing, so Epoxy can reject edits to a model that has already been
 * added to a controller. The bound, unbound and visibility listeners run around the matching
 * base-class callbacks. equals and hashCode decide whether Epoxy treats a rebuilt model as changed
 * and rebinds its view. Data fields are compared by value, while listeners and iView are compared
 * only by whether they are set.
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
import com.lanridex.android.data.response.ArticleDetailInfo;

/**
 * Acts as both the model and its builder: each builder method writes a field and returns this, so
 * calls can be chained in a controller.
 */
public class ChatMsgArticleSendItem_ extends ChatMsgArticleSendItem
    implements GeneratedModel<ChatMsgArticleSendItem.Holder>, ChatMsgArticleSendItemBuilder {
  /**
   * Set through onBind and called from handlePostBind after each bind finishes; it is null when no
   * listener was registered.
   */
  private OnModelBoundListener<ChatMsgArticleSendItem_, ChatMsgArticleSendItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ChatMsgArticleSendItem_, ChatMsgArticleSendItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * The state listener receives an Epoxy visibility state code, while the listener below receives
   * percentages and pixel sizes.
   */
  private OnModelVisibilityStateChangedListener<ChatMsgArticleSendItem_, ChatMsgArticleSendItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ChatMsgArticleSendItem_, ChatMsgArticleSendItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ChatMsgArticleSendItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers the model for Epoxy's debug validation, so a later field change can be detected by
    // the validateStateHasNotChangedSinceAdded checks below.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final ChatMsgArticleSendItem.Holder object, final int position) {
    // In validation mode this compares the current state with the state recorded when the model
    // was added, and reports any change made between adding and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ChatMsgArticleSendItem.Holder object, int position) {
    // The bound listener runs before the check on the next statement, so a listener that changes
    // the model during bind is still reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ChatMsgArticleSendItem_ onBind(
      OnModelBoundListener<ChatMsgArticleSendItem_, ChatMsgArticleSendItem.Holder> listener) {
    // Registering a listener counts as a mutation, just like setting a data field, because it
    // changes the presence flags used by equals and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ChatMsgArticleSendItem.Holder object) {
    // The base unbind runs first, and then the listener is told about it. The visibility callbacks
    // below use the reverse order.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ChatMsgArticleSendItem_ onUnbind(
      OnModelUnboundListener<ChatMsgArticleSendItem_, ChatMsgArticleSendItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ChatMsgArticleSendItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener is notified before the base class handles the state change.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ChatMsgArticleSendItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChatMsgArticleSendItem_, ChatMsgArticleSendItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ChatMsgArticleSendItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ChatMsgArticleSendItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ChatMsgArticleSendItem_, ChatMsgArticleSendItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ChatMsgArticleSendItem_ chatMsg(ChatMsg chatMsg) {
    // Every data setter follows this order: call onMutation, write the field, return this.
    onMutation();
    this.chatMsg = chatMsg;
    return this;
  }

  public ChatMsg chatMsg() {
    return this.chatMsg;
  }

  @Override
  public ChatMsgArticleSendItem_ avatar(String avatar) {
    onMutation();
    this.avatar = avatar;
    return this;
  }

  public String avatar() {
    return this.avatar;
  }

  @Override
  public ChatMsgArticleSendItem_ pendant(String pendant) {
    onMutation();
    this.pendant = pendant;
    return this;
  }

  public String pendant() {
    return this.pendant;
  }

  @Override
  public ChatMsgArticleSendItem_ honorPic(String honorPic) {
    onMutation();
    this.honorPic = honorPic;
    return this;
  }

  public String honorPic() {
    return this.honorPic;
  }

  @Override
  public ChatMsgArticleSendItem_ time(String time) {
    onMutation();
    this.time = time;
    return this;
  }

  public String time() {
    return this.time;
  }

  @Override
  public ChatMsgArticleSendItem_ isSending(boolean isSending) {
    onMutation();
    this.isSending = isSending;
    return this;
  }

  public boolean isSending() {
    return this.isSending;
  }

  @Override
  public ChatMsgArticleSendItem_ info(ArticleDetailInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  public ArticleDetailInfo info() {
    return this.info;
  }

  @Override
  public ChatMsgArticleSendItem_ clickListener(OnModelClickListener<ChatMsgArticleSendItem_, ChatMsgArticleSendItem.Holder> listener) {
    onMutation();
    // A null listener clears the click handler. Any other listener is wrapped so that it is called
    // with this model and its holder instead of a bare view.
    if (listener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ChatMsgArticleSendItem_ clickListener(View.OnClickListener clickListener) {
    // A plain View.OnClickListener is stored as it is, in the same field as the wrapped form, so
    // whichever clickListener call comes last wins.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  @Override
  public ChatMsgArticleSendItem_ iView(IView iView) {
    onMutation();
    this.iView = iView;
    return this;
  }

  public IView iView() {
    return this.iView;
  }

  @Override
  public ChatMsgArticleSendItem_ id(long id) {
    // Each id and layout overload delegates to EpoxyModel and only narrows the return type, so
    // chaining keeps this class's setters available.
    super.id(id);
    return this;
  }

  @Override
  public ChatMsgArticleSendItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChatMsgArticleSendItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChatMsgArticleSendItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChatMsgArticleSendItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ChatMsgArticleSendItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ChatMsgArticleSendItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ChatMsgArticleSendItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ChatMsgArticleSendItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ChatMsgArticleSendItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChatMsgArticleSendItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ChatMsgArticleSendItem.Holder createNewHolder(ViewParent parent) {
    // The holder starts empty; its view fields are filled later, when Epoxy attaches it to an
    // inflated view.
    return new ChatMsgArticleSendItem.Holder();
  }

  @Override
  public ChatMsgArticleSendItem_ reset() {
    // Sets every field back to its default (null, or false for isSending) before the base reset,
    // so a reused model keeps nothing from earlier use.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.chatMsg = null;
    this.avatar = null;
    this.pendant = null;
    this.honorPic = null;
    this.time = null;
    this.isSending = false;
    this.info = null;
    this.clickListener = null;
    this.iView = null;
    super.reset();
    return this;
  }

  @Override
  @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The instanceof check and super.equals (id, layout and similar base state) must both pass
    // before any field of this class is compared.
    if (!(o instanceof ChatMsgArticleSendItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ChatMsgArticleSendItem_ that = (ChatMsgArticleSendItem_) o;
    // Listeners are compared only by whether each side has one. A model rebuilt with a new
    // listener instance therefore still equals the old model and does not force a rebind.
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
    // Message, image URLs, time, flag and article info are compared by value, so a change in any
    // of them makes the models unequal.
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
    if (info != null ? !info.equals(that.info) : that.info != null) {
      return false;
    }
    // clickListener and iView are compared by presence only, in the same way as the lifecycle
    // listeners.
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
    // Mirrors equals: each listener and iView adds 1 or 0. For example, two models that differ
    // only in which click listener they hold produce the same hash.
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
    result = 31 * result + (info != null ? info.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (iView != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields, click listener and iView, then appends the base class text; the four
    // lifecycle listeners are left out.
    return "ChatMsgArticleSendItem_{" +
        "chatMsg=" + chatMsg +
        ", avatar=" + avatar +
        ", pendant=" + pendant +
        ", honorPic=" + honorPic +
        ", time=" + time +
        ", isSending=" + isSending +
        ", info=" + info +
        ", clickListener=" + clickListener +
        ", iView=" + iView +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout inflated when layout(int) has not been called on this model.
    return R.layout.item_chat_msg_article_send;
  }
}
