/*
 * Completes the article receive model for an Epoxy list. It adds the builder setters, the default
 * layout and holder, and hooks that run optional bind, unbind and visibility listeners. Each
 * setter calls onMutation before writing the inherited field, then returns this. After addTo
 * records the model's hashCode, the pre-bind and post-bind checks compare it again. For that
 * reason equals and hashCode here also cover listener presence, clickListener presence and iView,
 * which the parent's own equality leaves out.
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
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class ChatMsgArticleReceiveItem_ extends ChatMsgArticleReceiveItem implements GeneratedModel<ChatMsgArticleReceiveItem.Holder>, ChatMsgArticleReceiveItemBuilder {
  /**
   * Null until onBind sets it; handlePostBind calls it with the model, the holder and the
   * position.
   */
  private OnModelBoundListener<ChatMsgArticleReceiveItem_, ChatMsgArticleReceiveItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Set by onUnbind and called only after the base unbind has run.
   */
  private OnModelUnboundListener<ChatMsgArticleReceiveItem_, ChatMsgArticleReceiveItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Both visibility listeners are set through the matching overload and called ahead of the base
   * hook.
   */
  private OnModelVisibilityStateChangedListener<ChatMsgArticleReceiveItem_, ChatMsgArticleReceiveItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ChatMsgArticleReceiveItem_, ChatMsgArticleReceiveItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    // Records the state that the pre-bind and post-bind checks later compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public ChatMsgArticleReceiveItem_ avatar(String avatar) {
    // onMutation comes before the write, so a change made after the model was added is reported
    // before the field changes.
    onMutation();
    super.avatar = avatar;
    return this;
  }

  /**
   * A plain read of the inherited field that records no mutation.
   */
  public String avatar() {
    return super.avatar;
  }

  @Override
  public ChatMsgArticleReceiveItem_ pendant(String pendant) {
    onMutation();
    super.pendant = pendant;
    return this;
  }

  public String pendant() {
    return super.pendant;
  }

  @Override
  public ChatMsgArticleReceiveItem_ honorPic(String honorPic) {
    onMutation();
    super.honorPic = honorPic;
    return this;
  }

  public String honorPic() {
    return super.honorPic;
  }

  @Override
  public ChatMsgArticleReceiveItem_ time(String time) {
    onMutation();
    super.time = time;
    return this;
  }

  public String time() {
    return super.time;
  }

  @Override
  public ChatMsgArticleReceiveItem_ info(ArticleDetailInfo info) {
    onMutation();
    super.info = info;
    return this;
  }

  public ArticleDetailInfo info() {
    return super.info;
  }

  @Override
  public ChatMsgArticleReceiveItem_ chatMsg(ChatMsg chatMsg) {
    onMutation();
    super.chatMsg = chatMsg;
    return this;
  }

  public ChatMsg chatMsg() {
    return super.chatMsg;
  }

  @Override
  public ChatMsgArticleReceiveItem_ clickListener(OnModelClickListener<ChatMsgArticleReceiveItem_, ChatMsgArticleReceiveItem.Holder> clickListener) {
    onMutation();
    // null clears the field; anything else is wrapped so the listener receives this model, the
    // bound object and the position when clicked.
    if (clickListener == null) {
      super.clickListener = null;
    } else {
      super.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public ChatMsgArticleReceiveItem_ clickListener(View.OnClickListener clickListener) {
    // A plain listener replaces any wrapped one that the other overload stored.
    onMutation();
    super.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return super.clickListener;
  }

  @Override
  public ChatMsgArticleReceiveItem_ iView(IView iView) {
    onMutation();
    super.iView = iView;
    return this;
  }

  public IView iView() {
    return super.iView;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ChatMsgArticleReceiveItem.Holder object, final int position) {
    // Before bind, fails with this message if the hashCode has moved since addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ChatMsgArticleReceiveItem.Holder object, final int position) {
    // The listener goes first, so any change it makes to the model is caught by the check below.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ChatMsgArticleReceiveItem_ onBind(OnModelBoundListener<ChatMsgArticleReceiveItem_, ChatMsgArticleReceiveItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ChatMsgArticleReceiveItem.Holder object) {
    // Unlike the visibility hooks, the base unbind runs before the listener here.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ChatMsgArticleReceiveItem_ onUnbind(OnModelUnboundListener<ChatMsgArticleReceiveItem_, ChatMsgArticleReceiveItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final ChatMsgArticleReceiveItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ChatMsgArticleReceiveItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChatMsgArticleReceiveItem_, ChatMsgArticleReceiveItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ChatMsgArticleReceiveItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ChatMsgArticleReceiveItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ChatMsgArticleReceiveItem_, ChatMsgArticleReceiveItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ChatMsgArticleReceiveItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ChatMsgArticleReceiveItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChatMsgArticleReceiveItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChatMsgArticleReceiveItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChatMsgArticleReceiveItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  /**
   * The same overload as id(CharSequence, long); its second parameter is the secondary key.
   */
  @Override
  public ChatMsgArticleReceiveItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ChatMsgArticleReceiveItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ChatMsgArticleReceiveItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public ChatMsgArticleReceiveItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ChatMsgArticleReceiveItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChatMsgArticleReceiveItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ChatMsgArticleReceiveItem.Holder createNewHolder(ViewParent parent) {
    return new ChatMsgArticleReceiveItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // The layout used when no layout(int) call has replaced it.
    return R.layout.item_chat_msg_article_receive;
  }

  @Override
  public ChatMsgArticleReceiveItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.avatar = null;
    super.pendant = null;
    super.honorPic = null;
    super.time = null;
    super.info = null;
    super.chatMsg = null;
    super.clickListener = null;
    super.iView = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ChatMsgArticleReceiveItem_ passes here; super.equals then applies the parent's exact
    // class test and its field comparisons.
    if (!(o instanceof ChatMsgArticleReceiveItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ChatMsgArticleReceiveItem_ that = (ChatMsgArticleReceiveItem_) o;
    // Listener fields compare only by whether they are set, so swapping one non-null onBind
    // listener for another does not count as a change.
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
    if ((avatar != null ? !avatar.equals(that.avatar) : that.avatar != null)) {
      return false;
    }
    if ((pendant != null ? !pendant.equals(that.pendant) : that.pendant != null)) {
      return false;
    }
    if ((honorPic != null ? !honorPic.equals(that.honorPic) : that.honorPic != null)) {
      return false;
    }
    if ((time != null ? !time.equals(that.time) : that.time != null)) {
      return false;
    }
    // Object fields go through their own equals, and a null matches only another null.
    if ((info != null ? !info.equals(that.info) : that.info != null)) {
      return false;
    }
    if ((chatMsg != null ? !chatMsg.equals(that.chatMsg) : that.chatMsg != null)) {
      return false;
    }
    // Presence only, so a new wrapper made by clickListener on each build does not make otherwise
    // equal models differ.
    if (((clickListener == null) != (that.clickListener == null))) {
      return false;
    }
    // iView, which the parent leaves out, is compared here with its own equals.
    if ((iView != null ? !iView.equals(that.iView) : that.iView != null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // super.hashCode() already covers the parent's fields; each step folds in one more term as 31
    // * result + term. Example: from 5 with a bound listener set, the first step gives 31*5+1 =
    // 156; with no unbound listener, the next gives 31*156 = 4836.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (avatar != null ? avatar.hashCode() : 0);
    result = 31 * result + (pendant != null ? pendant.hashCode() : 0);
    result = 31 * result + (honorPic != null ? honorPic.hashCode() : 0);
    result = 31 * result + (time != null ? time.hashCode() : 0);
    result = 31 * result + (info != null ? info.hashCode() : 0);
    result = 31 * result + (chatMsg != null ? chatMsg.hashCode() : 0);
    // Adds 1 if a click listener is set and 0 if not, matching the presence test in equals.
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (iView != null ? iView.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Leaves out the four listeners; the parent's string follows after the closing brace.
    return "ChatMsgArticleReceiveItem_{"
        + "avatar=" + avatar
        + ", pendant=" + pendant
        + ", honorPic=" + honorPic
        + ", time=" + time
        + ", info=" + info
        + ", chatMsg=" + chatMsg
        + ", clickListener=" + clickListener
        + ", iView=" + iView
        + "}"
        + super.toString();
  }
}
