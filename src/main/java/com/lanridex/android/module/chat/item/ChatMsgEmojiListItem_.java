/*
 * Epoxy model for a row of chat emojis, extending ChatMsgEmojiListItem with chained setters for
 * the emoji list, a click listener, an emoji-click listener and four lifecycle callbacks. Each
 * setter calls onMutation before writing, so Epoxy's debug validation can catch changes made after
 * the model was added. addTo records the model's state, and handlePreBind and handlePostBind check
 * that state against the current one. equals and hashCode compare the emoji list by contents but
 * the listeners only by whether they are set. Epoxy diffing and the validation checks therefore
 * notice a listener being set or cleared, but not one being swapped for another.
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

import java.util.List;

public class ChatMsgEmojiListItem_ extends ChatMsgEmojiListItem
    implements GeneratedModel<ChatMsgEmojiListItem.Holder>, ChatMsgEmojiListItemBuilder {
  /**
   * Each callback field is set only by its matching on... setter and cleared by reset. It is
   * invoked only when non-null.
   */
  private OnModelBoundListener<ChatMsgEmojiListItem_, ChatMsgEmojiListItem.Holder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<ChatMsgEmojiListItem_, ChatMsgEmojiListItem.Holder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<ChatMsgEmojiListItem_, ChatMsgEmojiListItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<ChatMsgEmojiListItem_, ChatMsgEmojiListItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    // The model is added first, then addWithDebugValidation records the state that the later
    // validate calls compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, ChatMsgEmojiListItem.Holder object,
      final int position) {
    // Any setter call between adding and binding changes the recorded state, so this check fails
    // with the given message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ChatMsgEmojiListItem.Holder holder, int position) {
    // The bound listener runs after the holder is bound. The check after it covers changes made
    // during the bind and by the listener itself.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ChatMsgEmojiListItem_ onBind(
      OnModelBoundListener<ChatMsgEmojiListItem_, ChatMsgEmojiListItem.Holder> listener) {
    // onMutation runs before the field is written, so a change made after the model was added is
    // reported before it takes effect.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(ChatMsgEmojiListItem.Holder holder) {
    // The base unbind runs first, so the unbound listener sees the holder after its own cleanup.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public ChatMsgEmojiListItem_ onUnbind(
      OnModelUnboundListener<ChatMsgEmojiListItem_, ChatMsgEmojiListItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      ChatMsgEmojiListItem.Holder holder) {
    // The user listener is called before the base class handles the new visibility state. The
    // order is reversed from unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public ChatMsgEmojiListItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ChatMsgEmojiListItem_, ChatMsgEmojiListItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ChatMsgEmojiListItem.Holder holder) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public ChatMsgEmojiListItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ChatMsgEmojiListItem_, ChatMsgEmojiListItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public ChatMsgEmojiListItem_ emojiList(List<String> emojiList) {
    onMutation();
    this.emojiList = emojiList;
    return this;
  }

  public List<String> emojiList() {
    return this.emojiList;
  }

  @Override
  public ChatMsgEmojiListItem_ clickListener(
      OnModelClickListener<ChatMsgEmojiListItem_, ChatMsgEmojiListItem.Holder> clickListener) {
    onMutation();
    // A null listener clears the field. Otherwise the model-aware listener is wrapped so that a
    // plain View click can reach it with the model, holder and position.
    if (clickListener == null) {
       this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  @Override
  public ChatMsgEmojiListItem_ clickListener(View.OnClickListener clickListener) {
    // Both clickListener overloads write the same field, so whichever is called last wins.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return this.clickListener;
  }

  @Override
  public ChatMsgEmojiListItem_ onClickEmojiListener(
      ChatMsgEmojiPicController.OnClickEmojiListener onClickEmojiListener) {
    onMutation();
    this.onClickEmojiListener = onClickEmojiListener;
    return this;
  }

  public ChatMsgEmojiPicController.OnClickEmojiListener onClickEmojiListener() {
    return this.onClickEmojiListener;
  }

  @Override
  public ChatMsgEmojiListItem_ id(long id) {
    // The id, layout, span and show/hide overrides only narrow the return type, so a chain keeps
    // the generated type.
    super.id(id);
    return this;
  }

  @Override
  public ChatMsgEmojiListItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ChatMsgEmojiListItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ChatMsgEmojiListItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ChatMsgEmojiListItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public ChatMsgEmojiListItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public ChatMsgEmojiListItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ChatMsgEmojiListItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ChatMsgEmojiListItem_ show() {
    super.show();
    return this;
  }

  @Override
  public ChatMsgEmojiListItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ChatMsgEmojiListItem_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ChatMsgEmojiListItem.Holder createNewHolder(ViewParent parent) {
    return new ChatMsgEmojiListItem.Holder();
  }

  @Override
  protected int getDefaultLayout() {
    // This layout is used unless layout(int) chose another one.
    return R.layout.item_chat_msg_emoji;
  }

  @Override
  public ChatMsgEmojiListItem_ reset() {
    // All fields of this class are cleared before super.reset restores the base model's defaults.
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.emojiList = null;
    this.clickListener = null;
    this.onClickEmojiListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ChatMsgEmojiListItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ChatMsgEmojiListItem_ that = (ChatMsgEmojiListItem_) o;
    // Listeners count only as set or unset. Two models with different non-null bound listeners are
    // equal, so replacing one with another produces no diff.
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
    // The emoji list is compared by value. Two separate lists that both hold ["a", "b"] match, and
    // a null list matches only another null list.
    if (emojiList != null ? !emojiList.equals(that.emojiList) : that.emojiList != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if ((onClickEmojiListener == null) != (that.onClickEmojiListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listeners feed the hash only as 1 or 0, in line with equals. With a base hash h and just the
    // bound listener set, result is 31*h + 1 after this step.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (emojiList != null ? emojiList.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (onClickEmojiListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only the three data fields are printed. The four lifecycle callbacks are left out.
    return "ChatMsgEmojiListItem_{" +
        "emojiList=" + emojiList +
        ", clickListener=" + clickListener +
        ", onClickEmojiListener=" + onClickEmojiListener +
        "}" + super.toString();
  }
}
