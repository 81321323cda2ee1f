/*
 * Epoxy model for a received chat image, built on ChatMsgImgReceiveItem. Chained setters fill the
 * inherited chatMsg, avatar, pendant, honorPic, time, img, clickListener and iView fields. Four
 * optional listener slots hook into the bind, unbind and visibility callbacks. Every setter first
 * calls onMutation, so Epoxy can refuse edits once the model has been added to a controller. addTo
 * records the model's state, and handlePreBind and handlePostBind later compare against it through
 * hashCode, so equals and hashCode must cover every field that bind reads.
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

/**
 * Generated file. Do not modify! */
public class ChatMsgImgReceiveItem_ extends ChatMsgImgReceiveItem
    implements GeneratedModel<ChatMsgImgReceiveItem.Holder>, ChatMsgImgReceiveItemBuilder {
  /**
   * Called from handlePostBind after bind has finished. For this field and the three listener
   * fields below, equals and hashCode look only at whether a listener is set, not at which
   * instance it is.
   */
  private OnModelBoundListener<ChatMsgImgReceiveItem_, ChatMsgImgReceiveItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ChatMsgImgReceiveItem_, ChatMsgImgReceiveItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ChatMsgImgReceiveItem_, ChatMsgImgReceiveItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ChatMsgImgReceiveItem_, ChatMsgImgReceiveItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's hash at add time. With debug validation on, the later
    // validateStateHasNotChangedSinceAdded checks compare against this value, so a field changed
    // after this point raises an error instead of showing stale data.
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) sets another; createNewHolder then supplies an empty Holder for the
    // inflated view.
    return R.layout.item_chat_msg_img_receive;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, ChatMsgImgReceiveItem.Holder object,
      final int position) {
    // Runs before bind and checks that the hash still matches the one taken in addTo; position
    // only goes into the error when it does not.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ChatMsgImgReceiveItem.Holder object, int position) {
    // The bound listener sees the Holder after the parent's bind has filled it. The check that
    // follows catches a bind or listener that edited the model's fields.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ChatMsgImgReceiveItem_ onBind(
      OnModelBoundListener<ChatMsgImgReceiveItem_, ChatMsgImgReceiveItem.Holder> listener) {
    // Replacing a listener counts as a change, so it must happen before the model is added to a
    // controller.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ChatMsgImgReceiveItem.Holder object) {
    // The parent's unbind runs first, so the unbound listener is called after it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ChatMsgImgReceiveItem_ onUnbind(
      OnModelUnboundListener<ChatMsgImgReceiveItem_, ChatMsgImgReceiveItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ChatMsgImgReceiveItem.Holder object) {
    // The listener is told before the parent's handler runs, the reverse of unbind's order;
    // onVisibilityChanged below uses the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ChatMsgImgReceiveItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChatMsgImgReceiveItem_, ChatMsgImgReceiveItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ChatMsgImgReceiveItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ChatMsgImgReceiveItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ChatMsgImgReceiveItem_, ChatMsgImgReceiveItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ChatMsgImgReceiveItem_ chatMsg(ChatMsg chatMsg) {
    // Each field setter has the same shape: onMutation, assign, then return this for chaining. The
    // no-argument overload after it is a plain getter.
    onMutation();
    this.chatMsg = chatMsg;
    return this;
  }

  public ChatMsg chatMsg() {
    return this.chatMsg;
  }

  @Override
  public ChatMsgImgReceiveItem_ avatar(String avatar) {
    onMutation();
    this.avatar = avatar;
    return this;
  }

  public String avatar() {
    return this.avatar;
  }

  @Override
  public ChatMsgImgReceiveItem_ pendant(String pendant) {
    onMutation();
    this.pendant = pendant;
    return this;
  }

  public String pendant() {
    return this.pendant;
  }

  @Override
  public ChatMsgImgReceiveItem_ honorPic(String honorPic) {
    onMutation();
    this.honorPic = honorPic;
    return this;
  }

  public String honorPic() {
    return this.honorPic;
  }

  @Override
  public ChatMsgImgReceiveItem_ time(String time) {
    onMutation();
    this.time = time;
    return this;
  }

  public String time() {
    return this.time;
  }

  @Override
  public ChatMsgImgReceiveItem_ img(String img) {
    onMutation();
    this.img = img;
    return this;
  }

  public String img() {
    return this.img;
  }

  @Override
  public ChatMsgImgReceiveItem_ clickListener(
      OnModelClickListener<ChatMsgImgReceiveItem_, ChatMsgImgReceiveItem.Holder> f) {
    onMutation();
    // A null model-aware listener clears the field. Otherwise it is wrapped so the
    // View.OnClickListener field can hold it, and Epoxy can pass the model and its position to f
    // on click.
    if (f == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(f);
    }
    return this;
  }

  @Override
  public ChatMsgImgReceiveItem_ clickListener(View.OnClickListener clickListener) {
    // Stores a plain listener as is, replacing any wrapped one set through the other overload.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  @Override
  public ChatMsgImgReceiveItem_ iView(IView iView) {
    onMutation();
    this.iView = iView;
    return this;
  }

  public IView iView() {
    return this.iView;
  }

  @Override
  public ChatMsgImgReceiveItem_ id(long id) {
    // The id, layout, span and show/hide overrides only narrow the return type so chains keep this
    // concrete type; the parent holds the state.
    super.id(id);
    return this;
  }

  @Override
  public ChatMsgImgReceiveItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChatMsgImgReceiveItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChatMsgImgReceiveItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChatMsgImgReceiveItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ChatMsgImgReceiveItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ChatMsgImgReceiveItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ChatMsgImgReceiveItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ChatMsgImgReceiveItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ChatMsgImgReceiveItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChatMsgImgReceiveItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ChatMsgImgReceiveItem.Holder createNewHolder(ViewParent parent) {
    // Returns an empty Holder; Epoxy fills its views from the inflated layout afterwards.
    return new ChatMsgImgReceiveItem.Holder();
  }

  @Override
  public ChatMsgImgReceiveItem_ reset() {
    // Clears every field this model adds, listeners included, before the parent resets its own
    // state, so the model is left as if newly built.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.chatMsg = null;
    this.avatar = null;
    this.pendant = null;
    this.honorPic = null;
    this.time = null;
    this.img = null;
    this.clickListener = null;
    this.iView = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Listener, click and IView fields are compared by nullness only. Two models built with fresh
    // lambdas on each pass therefore still count as equal, and Epoxy does not rebind for that
    // alone. Data fields use value equality, where null equals only null.
    if (o == this) return true;
    if (!(o instanceof ChatMsgImgReceiveItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ChatMsgImgReceiveItem_ that = (ChatMsgImgReceiveItem_) o;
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
    if (img != null ? !img.equals(that.img) : that.img != null) {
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
    // Must agree with equals: a set listener adds 1 whatever its instance is. With every field
    // null, each of the twelve steps multiplies by 31 and adds 0, leaving super.hashCode() times
    // 31 to the twelfth power, wrapped to int.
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
    result = 31 * result + (img != null ? img.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (iView != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the data fields and the click and IView references but not the four lifecycle
    // listeners, then appends the parent's text.
    return "ChatMsgImgReceiveItem_{" +
        "chatMsg=" + chatMsg +
        ", avatar=" + avatar +
        ", pendant=" + pendant +
        ", honorPic=" + honorPic +
        ", time=" + time +
        ", img=" + img +
        ", clickListener=" + clickListener +
        ", iView=" + iView +
        "}" + super.toString();
  }
}
