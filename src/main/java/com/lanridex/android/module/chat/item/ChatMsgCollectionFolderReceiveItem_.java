/*
 * Extends the chat receive-side collection-folder model with Epoxy's builder and lifecycle
 * plumbing. Each fluent setter calls onMutation() before writing a field and returns this, so
 * calls can be chained while Epoxy can flag edits made after the model was added. Bind, unbind and
 * visibility callbacks from the adapter are forwarded to optional listeners stored here. equals
 * and hashCode compare data fields by value but listeners only by whether they are set, and Epoxy
 * diffs on these to decide whether a row must be rebound. Without an explicit layout call, the row
 * inflates the receive-item layout.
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
import com.lanridex.android.data.response.CollectionFolderSimpleInfo;

public class ChatMsgCollectionFolderReceiveItem_ extends ChatMsgCollectionFolderReceiveItem
    implements GeneratedModel<ChatMsgCollectionFolderReceiveItem.Holder>, ChatMsgCollectionFolderReceiveItemBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind and the two visibility setters. Null means no
   * callback, and reset() clears all four.
   */
  private OnModelBoundListener<ChatMsgCollectionFolderReceiveItem_, Holder> boundListener;

  private OnModelUnboundListener<ChatMsgCollectionFolderReceiveItem_, Holder> unboundListener;

  private OnModelVisibilityStateChangedListener<ChatMsgCollectionFolderReceiveItem_, Holder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<ChatMsgCollectionFolderReceiveItem_, Holder> visibilityChangedListener;

  /**
   * Records the model's state when it joins the controller, so handlePreBind and handlePostBind
   * can later detect a change through validateStateHasNotChangedSinceAdded.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Holder object, int position) {
    // Runs before binding and fails if any field changed between addTo and this bind, because the
    // diff the controller computed would no longer match the model.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(Holder object, int position) {
    // The listener runs after the base bind has filled the views. The validation that follows
    // catches a listener or bind that mutates the model during binding.
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ChatMsgCollectionFolderReceiveItem_ onBind(
      OnModelBoundListener<ChatMsgCollectionFolderReceiveItem_, Holder> listener) {
    // onMutation() comes before the write, so a model that is already added to a controller is
    // reported before it is changed; every setter below follows the same order.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public void unbind(Holder object) {
    // Base unbind runs first, so the listener sees the holder after the model's own cleanup.
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public ChatMsgCollectionFolderReceiveItem_ onUnbind(
      OnModelUnboundListener<ChatMsgCollectionFolderReceiveItem_, Holder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, Holder object) {
    // Unlike unbind, the listener is told before the base class handles the new state.
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ChatMsgCollectionFolderReceiveItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChatMsgCollectionFolderReceiveItem_, Holder> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, Holder object) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ChatMsgCollectionFolderReceiveItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ChatMsgCollectionFolderReceiveItem_, Holder> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  @Override
  public ChatMsgCollectionFolderReceiveItem_ time(String time) {
    onMutation();
    this.time = time;
    return this;
  }

  public String time() {
    return (String)time;
  }

  @Override
  public ChatMsgCollectionFolderReceiveItem_ avatar(String avatar) {
    onMutation();
    this.avatar = avatar;
    return this;
  }

  public String avatar() {
    return (String)avatar;
  }

  @Override
  public ChatMsgCollectionFolderReceiveItem_ pendant(String pendant) {
    onMutation();
    this.pendant = pendant;
    return this;
  }

  public String pendant() {
    return (String)pendant;
  }

  @Override
  public ChatMsgCollectionFolderReceiveItem_ honorPic(String honorPic) {
    onMutation();
    this.honorPic = honorPic;
    return this;
  }

  public String honorPic() {
    return (String)honorPic;
  }

  @Override
  public ChatMsgCollectionFolderReceiveItem_ info(CollectionFolderSimpleInfo info) {
    onMutation();
    this.info = info;
    return this;
  }

  public CollectionFolderSimpleInfo info() {
    return (CollectionFolderSimpleInfo)info;
  }

  /**
   * Wraps the model-aware listener so that a click reaches it together with this model and the
   * bound holder. Passing null clears any listener, including one set through the plain View
   * overload.
   */
  @Override
  public ChatMsgCollectionFolderReceiveItem_ clickListener(
      OnModelClickListener<ChatMsgCollectionFolderReceiveItem_, Holder> listener) {
    onMutation();
    if (listener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<ChatMsgCollectionFolderReceiveItem_, Holder>(listener);
    }
    return this;
  }

  @Override
  public ChatMsgCollectionFolderReceiveItem_ clickListener(
      android.view.View.OnClickListener listener) {
    onMutation();
    this.clickListener = listener;
    return this;
  }

  /**
   * Returns whichever listener is stored, which is the wrapper when the OnModelClickListener
   * overload was used.
   */
  public android.view.View.OnClickListener clickListener() {
    return (android.view.View.OnClickListener)clickListener;
  }

  @Override
  public ChatMsgCollectionFolderReceiveItem_ iView(IView iView) {
    onMutation();
    this.iView = iView;
    return this;
  }

  public IView iView() {
    return (IView)iView;
  }

  /**
   * The id, layout, span and visibility overrides only narrow the return type to this class, so
   * chains keep access to the setters above; their behaviour comes from the base model.
   */
  @Override
  public ChatMsgCollectionFolderReceiveItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChatMsgCollectionFolderReceiveItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChatMsgCollectionFolderReceiveItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChatMsgCollectionFolderReceiveItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChatMsgCollectionFolderReceiveItem_ id(CharSequence key1, CharSequence... key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public ChatMsgCollectionFolderReceiveItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ChatMsgCollectionFolderReceiveItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ChatMsgCollectionFolderReceiveItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ChatMsgCollectionFolderReceiveItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ChatMsgCollectionFolderReceiveItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChatMsgCollectionFolderReceiveItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * Epoxy calls this whenever it needs a new holder for a freshly created view.
   */
  @Override
  protected Holder createNewHolder(ViewParent parent) {
    return new Holder();
  }

  /**
   * Clears every attribute and listener before super.reset(), which returns the model to the state
   * of a new instance so it can be filled and added again.
   */
  @Override
  public ChatMsgCollectionFolderReceiveItem_ reset() {
    this.boundListener = null;
    this.unboundListener = null;
    this.visibilityStateChangedListener = null;
    this.visibilityChangedListener = null;
    this.time = null;
    this.avatar = null;
    this.pendant = null;
    this.honorPic = null;
    this.info = null;
    this.clickListener = null;
    this.iView = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ChatMsgCollectionFolderReceiveItem_)) return false;
    // super.equals compares the base model's own state, such as id and layout, before the fields
    // here are checked.
    if (!super.equals(o)) return false;
    ChatMsgCollectionFolderReceiveItem_ that = (ChatMsgCollectionFolderReceiveItem_) o;
    // Listeners count only by whether they are set. Replacing one non-null listener with another
    // keeps the models equal, so Epoxy does not rebind the row just because a new lambda was
    // passed.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    // Data fields are compared by value, with null matching only null. A changed time, avatar,
    // pendant, honorPic or info therefore makes the models unequal and the row is rebound.
    if (time != null ? !time.equals(that.time) : that.time != null) {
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
    if (info != null ? !info.equals(that.info) : that.info != null) {
      return false;
    }
    // clickListener and iView follow the same set-or-not rule as the callback listeners.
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
    // Mirrors equals so that equal models hash alike: each listener adds 1 or 0 instead of its own
    // hash. Example: with a super.hashCode() of 7 and only boundListener set, result is 31*7+1 =
    // 218 after this line, and it is multiplied by 31 again for each following field.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (time != null ? time.hashCode() : 0);
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    result = 31 * result + (pendant != null ? pendant.hashCode() : 0);
    result = 31 * result + (honorPic != null ? honorPic.hashCode() : 0);
    result = 31 * result + (info != null ? info.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    // iView likewise contributes 1 when set and 0 when null.
    result = 31 * result + (iView == null ? 0 : 1);
    return result;
  }

  /**
   * Lists the data attributes along with clickListener and iView, leaves out the four callback
   * listeners, then appends the base model's description.
   */
  @Override
  public String toString() {
    return "ChatMsgCollectionFolderReceiveItem_{"
        + "time=" + time
        + ", avatar=" + avatar
        + ", pendant=" + pendant
        + ", honorPic=" + honorPic
        + ", info=" + info
        + ", clickListener=" + clickListener
        + ", iView=" + iView
        + "}"
        + super.toString();
  }

  /**
   * Used when layout(int) was never called on this model.
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_chat_msg_collection_folder_receive;
  }
}
