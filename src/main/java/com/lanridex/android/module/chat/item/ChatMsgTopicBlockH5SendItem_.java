/*
 * Extends ChatMsgTopicBlockH5SendItem with the chainable setters, getters, listener hooks and
 * value equality that an EpoxyController needs to build, diff and bind this chat row. Each setter
 * calls onMutation before it writes, so a model can only be changed while it is being built. addTo
 * registers the model with debug validation, and the pre-bind and post-bind handlers then check
 * that nothing changed after that point. equals and hashCode compare data fields by value but
 * listeners and iView only by whether they are set. Swapping one non-null listener for another
 * therefore does not count as a change when the lists are diffed.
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

public class ChatMsgTopicBlockH5SendItem_ extends ChatMsgTopicBlockH5SendItem implements GeneratedModel<ChatMsgTopicBlockH5SendItem.Holder>, ChatMsgTopicBlockH5SendItemBuilder {
  /**
   * Set through onBind, called in handlePostBind after each bind, and cleared by reset; only
   * whether it is null affects equals and hashCode.
   */
  private OnModelBoundListener<ChatMsgTopicBlockH5SendItem_, ChatMsgTopicBlockH5SendItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ChatMsgTopicBlockH5SendItem_, ChatMsgTopicBlockH5SendItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ChatMsgTopicBlockH5SendItem_, ChatMsgTopicBlockH5SendItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ChatMsgTopicBlockH5SendItem_, ChatMsgTopicBlockH5SendItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state as it joins the controller, so the validate calls in the bind
    // handlers have something to compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, ChatMsgTopicBlockH5SendItem.Holder dataBindingHolder, final int position) {
    // Runs before the base bind and fails if any attribute changed between addTo and now, naming
    // the adapter position in the message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ChatMsgTopicBlockH5SendItem.Holder object, int position) {
    // The listener runs after the view is filled; the check that follows also catches a listener
    // or bind body that changed the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ChatMsgTopicBlockH5SendItem_ onBind(
      OnModelBoundListener<ChatMsgTopicBlockH5SendItem_, ChatMsgTopicBlockH5SendItem.Holder> listener) {
    // onMutation comes before the write, so an illegal change to a model already added is rejected
    // before any field is touched; the same pattern holds for every setter below.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ChatMsgTopicBlockH5SendItem.Holder object) {
    // The base unbind runs first, so the listener sees a holder the model has already released.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ChatMsgTopicBlockH5SendItem_ onUnbind(
      OnModelUnboundListener<ChatMsgTopicBlockH5SendItem_, ChatMsgTopicBlockH5SendItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ChatMsgTopicBlockH5SendItem.Holder object) {
    // The listener is notified before the base class handles the new state, and this order is the
    // same in onVisibilityChanged below.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ChatMsgTopicBlockH5SendItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChatMsgTopicBlockH5SendItem_, ChatMsgTopicBlockH5SendItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ChatMsgTopicBlockH5SendItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ChatMsgTopicBlockH5SendItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ChatMsgTopicBlockH5SendItem_, ChatMsgTopicBlockH5SendItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Each attribute setter returns this so calls chain, for example
   * model.chatMsg(m).avatar(url).time(t).
   */
  @Override
  public ChatMsgTopicBlockH5SendItem_ chatMsg(ChatMsg chatMsg) {
    onMutation();
    this.chatMsg = chatMsg;
    return this;
  }

  /**
   * Getters only read the field; they never call onMutation and may be used after the model is
   * added.
   */
  public ChatMsg chatMsg() {
    return this.chatMsg;
  }

  @Override
  public ChatMsgTopicBlockH5SendItem_ avatar(String avatar) {
    onMutation();
    this.avatar = avatar;
    return this;
  }

  public String avatar() {
    return this.avatar;
  }

  @Override
  public ChatMsgTopicBlockH5SendItem_ pendant(String pendant) {
    onMutation();
    this.pendant = pendant;
    return this;
  }

  public String pendant() {
    return this.pendant;
  }

  @Override
  public ChatMsgTopicBlockH5SendItem_ honorPic(String honorPic) {
    onMutation();
    this.honorPic = honorPic;
    return this;
  }

  public String honorPic() {
    return this.honorPic;
  }

  @Override
  public ChatMsgTopicBlockH5SendItem_ time(String time) {
    onMutation();
    this.time = time;
    return this;
  }

  public String time() {
    return this.time;
  }

  @Override
  public ChatMsgTopicBlockH5SendItem_ isSending(boolean isSending) {
    onMutation();
    this.isSending = isSending;
    return this;
  }

  public boolean isSending() {
    return this.isSending;
  }

  @Override
  public ChatMsgTopicBlockH5SendItem_ type(String type) {
    onMutation();
    this.type = type;
    return this;
  }

  public String type() {
    return this.type;
  }

  @Override
  public ChatMsgTopicBlockH5SendItem_ topicInfo(TopicInfo topicInfo) {
    onMutation();
    this.topicInfo = topicInfo;
    return this;
  }

  public TopicInfo topicInfo() {
    return this.topicInfo;
  }

  @Override
  public ChatMsgTopicBlockH5SendItem_ resBlockInfo(ResBlockInfo resBlockInfo) {
    onMutation();
    this.resBlockInfo = resBlockInfo;
    return this;
  }

  public ResBlockInfo resBlockInfo() {
    return this.resBlockInfo;
  }

  @Override
  public ChatMsgTopicBlockH5SendItem_ h5Info(ChatMsgCommonInfo h5Info) {
    onMutation();
    this.h5Info = h5Info;
    return this;
  }

  public ChatMsgCommonInfo h5Info() {
    return this.h5Info;
  }

  @Override
  public ChatMsgTopicBlockH5SendItem_ clickListener(OnModelClickListener<ChatMsgTopicBlockH5SendItem_, ChatMsgTopicBlockH5SendItem.Holder> clickListener) {
    onMutation();
    // A null argument stays null rather than being wrapped, so clearing the listener keeps equals
    // and hashCode, which test only for null, correct.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
    // The wrapper turns the model-aware listener into a plain View.OnClickListener that passes
    // this model and its holder on each click.
    this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public ChatMsgTopicBlockH5SendItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // This plain-listener overload stores the argument unchanged, and it replaces any wrapped
    // listener set by the other overload.
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  @Override
  public ChatMsgTopicBlockH5SendItem_ iView(IView IView) {
    onMutation();
    this.iView = IView;
    return this;
  }

  public IView iView() {
    return this.iView;
  }

  /**
   * The id, layout, span and visibility overloads below only delegate to the base class and narrow
   * the return type, so chaining keeps this model's type.
   */
  @Override
  public ChatMsgTopicBlockH5SendItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChatMsgTopicBlockH5SendItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChatMsgTopicBlockH5SendItem_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ChatMsgTopicBlockH5SendItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChatMsgTopicBlockH5SendItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ChatMsgTopicBlockH5SendItem_ id(CharSequence key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ChatMsgTopicBlockH5SendItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ChatMsgTopicBlockH5SendItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ChatMsgTopicBlockH5SendItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ChatMsgTopicBlockH5SendItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChatMsgTopicBlockH5SendItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ChatMsgTopicBlockH5SendItem.Holder createNewHolder(ViewParent parent) {
    // Each call returns an empty holder; its views are looked up only when Epoxy later binds it to
    // an inflated item view.
    return new ChatMsgTopicBlockH5SendItem.Holder();
  }

  @Override
  public ChatMsgTopicBlockH5SendItem_ reset() {
    // Returns every listener and attribute to its initial value; isSending goes back to false
    // because a primitive cannot be null.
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
    this.type = null;
    this.topicInfo = null;
    this.resBlockInfo = null;
    this.h5Info = null;
    this.clickListener = null;
    this.iView = null;
    // The base reset runs last, after this class's own fields are cleared.
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ChatMsgTopicBlockH5SendItem_)) {
      return false;
    }
    // Base state such as id and layout must match before any field here is compared.
    if (!super.equals(o)) {
      return false;
    }
    ChatMsgTopicBlockH5SendItem_ that = (ChatMsgTopicBlockH5SendItem_) o;
    // Listeners are compared only for presence: two models with different non-null bound listeners
    // still count as equal.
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
    // isSending is a primitive, so it is compared with != and not with equals.
    if (isSending != that.isSending) {
      return false;
    }
    if (type != null ? !type.equals(that.type) : that.type != null) {
      return false;
    }
    if (topicInfo != null ? !topicInfo.equals(that.topicInfo) : that.topicInfo != null) {
      return false;
    }
    if (resBlockInfo != null ? !resBlockInfo.equals(that.resBlockInfo) : that.resBlockInfo != null) {
      return false;
    }
    if (h5Info != null ? !h5Info.equals(that.h5Info) : that.h5Info != null) {
      return false;
    }
    // clickListener and iView follow the presence-only rule, so replacing a listener alone never
    // makes two models unequal.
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
    // This mirrors equals field by field, so equal models always hash alike. Each present listener
    // adds 1 and each absent one adds 0, which keeps listener identity out of the hash as it is
    // kept out of equals.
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
    // The four bind and visibility listeners are left out of the text; the base model's text is
    // appended after the closing brace.
    return "ChatMsgTopicBlockH5SendItem_{"
        + "chatMsg=" + chatMsg
        + ", avatar=" + avatar
        + ", pendant=" + pendant
        + ", honorPic=" + honorPic
        + ", time=" + time
        + ", isSending=" + isSending
        + ", type=" + type
        + ", topicInfo=" + topicInfo
        + ", resBlockInfo=" + resBlockInfo
        + ", h5Info=" + h5Info
        + ", clickListener=" + clickListener
        + ", iView=" + iView
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used only when layout() was never called on this model.
    return R.layout.chat_msg_send_topic_block_h5;
  }
}
