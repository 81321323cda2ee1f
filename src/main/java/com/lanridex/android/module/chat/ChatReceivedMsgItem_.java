/*
 * Builds the list model for a received chat message on top of ChatReceivedMsgItem, which supplies
 * the view binding. Each setter first calls onMutation, which lets Epoxy reject a change made
 * after the model was added to a controller, then stores the value and returns this so calls can
 * be chained. The bind, unbind and visibility hooks pass control on to the optional listeners
 * stored here. equals and hashCode compare data fields by value but listeners only by whether they
 * are set, and Epoxy's diffing and its validation checks both rely on that result.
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
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.lanridex.android.R;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.db.ChatMsg;

public class ChatReceivedMsgItem_ extends ChatReceivedMsgItem
    implements GeneratedModel<ChatMsgHolder>, ChatReceivedMsgItemBuilder {
  /**
   * Optional lifecycle callbacks, where null means none. Only their presence counts in equals and
   * hashCode, and reset clears them.
   */
  private OnModelBoundListener<ChatReceivedMsgItem_, ChatMsgHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ChatReceivedMsgItem_, ChatMsgHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ChatReceivedMsgItem_, ChatMsgHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ChatReceivedMsgItem_, ChatMsgHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public ChatReceivedMsgItem_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state when it is added, so the later
    // validateStateHasNotChangedSinceAdded calls can detect a change made after adding.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ChatMsgHolder object, int position) {
    // Runs before binding, so a setter called after the model was added is caught before the view
    // shows stale data.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

  }

  @Override
  public void handlePostBind(ChatMsgHolder object, int position) {
    // The bound listener runs after the parent bind, and the check that follows also catches any
    // change the listener itself makes to the model.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

  }

  @Override
  public ChatReceivedMsgItem_ onBind(
      OnModelBoundListener<ChatReceivedMsgItem_, ChatMsgHolder> listener) {
    // onMutation must run before the field is written, so the guard fires before any state has
    // changed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ChatMsgHolder object) {
    // The parent unbind runs first and the listener runs after it, the reverse of the order used
    // for the visibility hooks below.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ChatReceivedMsgItem_ onUnbind(
      OnModelUnboundListener<ChatReceivedMsgItem_, ChatMsgHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }


  @Override
  public void onVisibilityStateChanged(int visibilityState, ChatMsgHolder object) {
    // The listener is called before the parent handler, and the listener receives this model and
    // the holder.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ChatReceivedMsgItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChatReceivedMsgItem_, ChatMsgHolder> listener) {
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
  public ChatReceivedMsgItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ChatReceivedMsgItem_, ChatMsgHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ChatReceivedMsgItem_ chatMsg(ChatMsg chatMsg) {
    onMutation();
    // chatMsg is compared with equals, so a message that compares unequal makes the model unequal
    // and leads Epoxy to rebind it.
    this.chatMsg = chatMsg;
    return this;
  }

  public ChatMsg chatMsg() {
    return this.chatMsg;
  }

  @Override
  public ChatReceivedMsgItem_ avatar(String avatar) {
    onMutation();
    this.avatar = avatar;
    return this;
  }

  public String avatar() {
    return this.avatar;
  }

  @Override
  public ChatReceivedMsgItem_ pendant(String pendant) {
    onMutation();
    this.pendant = pendant;
    return this;
  }

  public String pendant() {
    return this.pendant;
  }

  @Override
  public ChatReceivedMsgItem_ honorPic(String honorPic) {
    onMutation();
    this.honorPic = honorPic;
    return this;
  }

  public String honorPic() {
    return this.honorPic;
  }

  @Override
  public ChatReceivedMsgItem_ time(String time) {
    onMutation();
    this.time = time;
    return this;
  }

  public String time() {
    return this.time;
  }

  @Override
  public ChatReceivedMsgItem_ showNew(boolean showNew) {
    onMutation();
    this.showNew = showNew;
    return this;
  }

  public boolean showNew() {
    return this.showNew;
  }

  @Override
  public ChatReceivedMsgItem_ clickListener(
      OnModelClickListener<ChatReceivedMsgItem_, ChatMsgHolder> clickListener) {
    onMutation();
    // Null clears the field. Otherwise the model-aware listener is wrapped so it fits the
    // View.OnClickListener field, and the wrapper hands this model and its holder to the callback
    // on a click.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public ChatReceivedMsgItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    // Both clickListener overloads write the same field, so whichever one is called last replaces
    // the other.
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  @Override
  public ChatReceivedMsgItem_ longClickListener(
      OnModelLongClickListener<ChatReceivedMsgItem_, ChatMsgHolder> longClickListener) {
    onMutation();
    if (longClickListener == null) {
      this.longClickListener = null;
    } else {
      // The same wrapper type also serves as a View.OnLongClickListener, which lets the long-click
      // field hold it.
      this.longClickListener = new WrappedEpoxyModelClickListener<>(longClickListener);
    }
    return this;
  }

  @Override
  public ChatReceivedMsgItem_ longClickListener(View.OnLongClickListener longClickListener) {
    onMutation();
    this.longClickListener = longClickListener;
    return this;
  }

  public View.OnLongClickListener longClickListener() {
    return this.longClickListener;
  }

  @Override
  public ChatReceivedMsgItem_ iView(IView iView) {
    onMutation();
    this.iView = iView;
    return this;
  }

  public IView iView() {
    return this.iView;
  }

  @Override
  public ChatReceivedMsgItem_ id(long id) {
    // Each id overload delegates to the base model and narrows the return type so chaining keeps
    // this class's setters.
    super.id(id);
    return this;
  }

  @Override
  public ChatReceivedMsgItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChatReceivedMsgItem_ id(long id, long id2) {
    super.id(id, id2);
    return this;
  }

  @Override
  public ChatReceivedMsgItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChatReceivedMsgItem_ id(CharSequence key, CharSequence... keys) {
    super.id(key, keys);
    return this;
  }

  @Override
  public ChatReceivedMsgItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ChatReceivedMsgItem_ layout(int layoutRes) {
    // Replaces the layout returned by getDefaultLayout for this model only.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ChatReceivedMsgItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ChatReceivedMsgItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ChatReceivedMsgItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChatReceivedMsgItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ChatMsgHolder createNewHolder(ViewParent parent) {
    // A fresh holder is made for each new view, and the parent argument is not used.
    return new ChatMsgHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used whenever layout() has not been called.
    return R.layout.item_chat_received_msg;
  }

  @Override
  public ChatReceivedMsgItem_ reset() {
    // Every field returns to its default: references to null and showNew to false. After that the
    // base class resets its own state, so a reused model starts empty.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.chatMsg = null;
    this.avatar = null;
    this.pendant = null;
    this.honorPic = null;
    this.time = null;
    this.showNew = false;
    this.clickListener = null;
    this.longClickListener = null;
    this.iView = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ChatReceivedMsgItem_)) {
      return false;
    }
    // The base model's state, such as the id, must match before any field here is checked.
    if (!super.equals(o)) {
      return false;
    }
    ChatReceivedMsgItem_ that = (ChatReceivedMsgItem_) o;
    // Listeners are compared only by whether they are set. A newly created listener therefore does
    // not make two otherwise equal models differ.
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
    // Data fields are compared by value, and two nulls count as equal.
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
    if (showNew != that.showNew) {
      return false;
    }
    // clickListener, longClickListener and iView also count only by presence, so swapping one
    // non-null value for another leaves equals true.
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((longClickListener == null) != (that.longClickListener == null)) {
      return false;
    }
    if ((iView == null) != (that.iView == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Mirrors equals, field for field and in the same order, with each listener adding 1 if set
    // and 0 if not. For example, two models that differ only in showNew get hashes that differ by
    // 31^3 = 29791, because three more multiplications by 31 follow the showNew term.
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
    result = 31 * result + (showNew ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (longClickListener != null ? 1 : 0);
    result = 31 * result + (iView != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The four lifecycle listeners are left out, and the base model's own string is appended at
    // the end.
    return "ChatReceivedMsgItem_{" +
        "chatMsg=" + chatMsg +
        ", avatar=" + avatar +
        ", pendant=" + pendant +
        ", honorPic=" + honorPic +
        ", time=" + time +
        ", showNew=" + showNew +
        ", clickListener=" + clickListener +
        ", longClickListener=" + longClickListener +
        ", iView=" + iView +
        "}" + super.toString();
  }
}
