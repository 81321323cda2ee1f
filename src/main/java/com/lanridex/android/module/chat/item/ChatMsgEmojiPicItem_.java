/*
 * Epoxy list model for an emoji picture message. It holds an image url, a click listener and
 * optional bind, unbind and visibility callbacks, and each is set through a chainable setter that
 * returns this. Each of those setters calls onMutation first, so Epoxy can refuse changes once the
 * model is in a controller, and the bind hooks check that the state still matches what addTo
 * recorded. Bind, unbind and visibility events from the parent class are passed on to whichever
 * callbacks are set. equals and hashCode compare the url by value but the listeners only by
 * whether they are set, and that is what Epoxy diffing sees.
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

public class ChatMsgEmojiPicItem_ extends ChatMsgEmojiPicItem
    implements GeneratedModel<ChatMsgEmojiPicItem.Holder>, ChatMsgEmojiPicItemBuilder {
  /**
   * Optional callbacks: each stays null until its setter is called, and reset clears all four.
   */
  private OnModelBoundListener<ChatMsgEmojiPicItem_, ChatMsgEmojiPicItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ChatMsgEmojiPicItem_, ChatMsgEmojiPicItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ChatMsgEmojiPicItem_, ChatMsgEmojiPicItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ChatMsgEmojiPicItem_, ChatMsgEmojiPicItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is registered with the controller first and then recorded for the state checks
    // that handlePreBind and handlePostBind make later.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ChatMsgEmojiPicItem.Holder object,
      final int position) {
    // Fails with this message if any field that feeds hashCode changed after addTo, for example a
    // url set after the model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ChatMsgEmojiPicItem.Holder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    // This check runs after the bound callback, so a callback that mutates the model during bind
    // is caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ChatMsgEmojiPicItem_ onBind(
      OnModelBoundListener<ChatMsgEmojiPicItem_, ChatMsgEmojiPicItem.Holder> listener) {
    // onMutation comes before the assignment, so a model already added to a controller is rejected
    // before its state changes.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ChatMsgEmojiPicItem.Holder object) {
    // The parent class's unbind runs before the callback is told, so the callback sees the holder
    // after that cleanup.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ChatMsgEmojiPicItem_ onUnbind(
      OnModelUnboundListener<ChatMsgEmojiPicItem_, ChatMsgEmojiPicItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final ChatMsgEmojiPicItem.Holder object) {
    // The callback is told before the parent class handles the new state, which is the reverse of
    // the order in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ChatMsgEmojiPicItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChatMsgEmojiPicItem_, ChatMsgEmojiPicItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final ChatMsgEmojiPicItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ChatMsgEmojiPicItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ChatMsgEmojiPicItem_, ChatMsgEmojiPicItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ChatMsgEmojiPicItem_ url(String url) {
    // The url is compared by value in equals, so a new url makes the model differ for diffing.
    onMutation();
    this.url = url;
    return this;
  }

  public String url() {
    return this.url;
  }

  @Override
  public ChatMsgEmojiPicItem_ listener(
      OnModelClickListener<ChatMsgEmojiPicItem_, ChatMsgEmojiPicItem.Holder> listener) {
    onMutation();
    // A null listener clears the click handler. Any other listener is wrapped so the model-aware
    // callback can be stored where a plain View.OnClickListener is expected.
    if (listener == null) {
    this.listener = null;
    } else {
      this.listener = new WrappedEpoxyModelClickListener<>(listener);
    }
    return this;
  }

  @Override
  public ChatMsgEmojiPicItem_ listener(View.OnClickListener listener) {
    // A plain listener replaces any wrapped one, because both forms share the same field.
    onMutation();
    this.listener = listener;
    return this;
  }

  public View.OnClickListener listener() {
    return this.listener;
  }

  @Override
  public ChatMsgEmojiPicItem_ id(long id) {
    // The id overloads delegate to the parent and only narrow the return type, so a chain keeps
    // access to this class's setters.
    super.id(id);
    return this;
  }

  @Override
  public ChatMsgEmojiPicItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChatMsgEmojiPicItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChatMsgEmojiPicItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChatMsgEmojiPicItem_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public ChatMsgEmojiPicItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ChatMsgEmojiPicItem_ layout(int res) {
    super.layout(res);
    return this;
  }

  @Override
  public ChatMsgEmojiPicItem_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback callback) {
    super.spanSizeOverride(callback);
    return this;
  }

  @Override
  public ChatMsgEmojiPicItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ChatMsgEmojiPicItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChatMsgEmojiPicItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ChatMsgEmojiPicItem.Holder createNewHolder(ViewParent parent) {
    // Returns a fresh holder; Epoxy hands it the inflated view later.
    return new ChatMsgEmojiPicItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) sets another resource.
    return R.layout.item_chat_emoji_image;
  }

  @Override
  public ChatMsgEmojiPicItem_ reset() {
    // This class's fields are cleared first, and then the parent resets its own state.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.url = null;
    this.listener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // instanceof lets subclasses compare equal too, as long as the parent's equals also agrees.
    if (!(o instanceof ChatMsgEmojiPicItem_)) return false;
    if (!super.equals(o)) return false;
    ChatMsgEmojiPicItem_ that = (ChatMsgEmojiPicItem_) o;
    // Listeners count only by presence. Replacing one non-null listener with another leaves equals
    // true, so that change alone does not make the model differ.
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
    if (url != null ? !url.equals(that.url) : that.url != null) {
      return false;
    }
    if ((listener == null) != (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each step multiplies by 31 and adds the field's share. With parent hash h, no callbacks, a
    // null url and a click listener set, the result is 31^6 times h plus 1.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (url != null ? url.hashCode() : 0);
    result = 31 * result + (listener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only url and listener are printed here, followed by the parent's own text; the four
    // callbacks are left out.
    return "ChatMsgEmojiPicItem_{" +
        "url=" + url +
        ", listener=" + listener +
        "}" + super.toString();
  }
}
