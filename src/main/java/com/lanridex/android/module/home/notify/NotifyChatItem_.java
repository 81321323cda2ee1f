/*
 * Concrete chat row model that a controller fills and Epoxy binds. Its setters write the
 * conversation, time text and click handlers into the parent's fields, calling onMutation first so
 * Epoxy can refuse changes once the model is in use. The lifecycle hooks pass events on to
 * optional listeners. equals and hashCode decide when a row must rebind: conversation and time
 * count by value, and every listener counts only as present or absent.
 */
package com.lanridex.android.module.home.notify;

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
import com.lanridex.android.data.db.ChatConversation;

/**
 * Generated file. Do not modify! */
@SuppressWarnings("unchecked")
public class NotifyChatItem_ extends NotifyChatItem implements GeneratedModel<NotifyChatItem.Holder>, NotifyChatItemBuilder {
  /**
   * Optional callbacks set through onBind, onUnbind, onVisibilityStateChanged and
   * onVisibilityChanged. Each stays null unless set, and reset clears it.
   */
  private OnModelBoundListener<NotifyChatItem_, NotifyChatItem.Holder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<NotifyChatItem_, NotifyChatItem.Holder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<NotifyChatItem_, NotifyChatItem.Holder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<NotifyChatItem_, NotifyChatItem.Holder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  /**
   * Adds the model to the controller, then lets the controller record its state for the checks
   * made later in handlePreBind and handlePostBind.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Writes the parent's field directly. onMutation must run before the write, so a change to a
   * model already added is rejected before it lands.
   */
  @Override
  public NotifyChatItem_ conversation(ChatConversation conversation) {
    onMutation();
    super.conversation = conversation;
    return this;
  }

  public ChatConversation conversation() {
    return super.conversation;
  }

  @Override
  public NotifyChatItem_ time(String time) {
    onMutation();
    super.time = time;
    return this;
  }

  public String time() {
    return super.time;
  }

  /**
   * A model-aware listener is wrapped so it fits the parent's View.OnClickListener field. Null
   * stays null rather than being wrapped, so equality sees no listener.
   */
  @Override
  public NotifyChatItem_ clickListener(OnModelClickListener<NotifyChatItem_, NotifyChatItem.Holder> clickListener) {
    onMutation();
    if (clickListener == null) {
      super.clickListener = null;
    } else {
      super.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  /**
   * A plain listener is stored as is and replaces any wrapped one set earlier.
   */
  @Override
  public NotifyChatItem_ clickListener(View.OnClickListener clickListener) {
    onMutation();
    super.clickListener = clickListener;
    return this;
  }

  public View.OnClickListener clickListener() {
    return super.clickListener;
  }

  /**
   * The same wrapper type also serves as a View.OnLongClickListener, so long clicks are adapted
   * the same way.
   */
  @Override
  public NotifyChatItem_ longClickListener(OnModelLongClickListener<NotifyChatItem_, NotifyChatItem.Holder> longClickListener) {
    onMutation();
    if (longClickListener == null) {
      super.longClickListener = null;
    } else {
      super.longClickListener = new WrappedEpoxyModelClickListener<>(longClickListener);
    }
    return this;
  }

  @Override
  public NotifyChatItem_ longClickListener(View.OnLongClickListener longClickListener) {
    onMutation();
    super.longClickListener = longClickListener;
    return this;
  }

  public View.OnLongClickListener longClickListener() {
    return super.longClickListener;
  }

  /**
   * Runs before the view is bound and fails if the model's state differs from what was recorded
   * when it was added.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final NotifyChatItem.Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the check, so anything it changes on the model is caught by the
   * validation that follows.
   */
  @Override
  public void handlePostBind(final NotifyChatItem.Holder object, final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public NotifyChatItem_ onBind(OnModelBoundListener<NotifyChatItem_, NotifyChatItem.Holder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The parent's unbind runs before the listener, so the listener sees the holder after the row's
   * own cleanup.
   */
  @Override
  public void unbind(NotifyChatItem.Holder object) {
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public NotifyChatItem_ onUnbind(OnModelUnboundListener<NotifyChatItem_, NotifyChatItem.Holder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Here the listener is told before the parent handles the new state, the reverse of the order in
   * unbind.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final NotifyChatItem.Holder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public NotifyChatItem_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<NotifyChatItem_, NotifyChatItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final NotifyChatItem.Holder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public NotifyChatItem_ onVisibilityChanged(
      OnModelVisibilityChangedListener<NotifyChatItem_, NotifyChatItem.Holder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * The id, layout and span methods only delegate. They return this as the concrete model, so a
   * chain keeps access to the row's own setters.
   */
  @Override
  public NotifyChatItem_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public NotifyChatItem_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public NotifyChatItem_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public NotifyChatItem_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public NotifyChatItem_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public NotifyChatItem_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public NotifyChatItem_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public NotifyChatItem_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public NotifyChatItem_ show() {
    super.show();
    return this;
  }

  @Override
  public NotifyChatItem_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public NotifyChatItem_ hide() {
    super.hide();
    return this;
  }

  /**
   * The holder starts empty. Its views are looked up later, when Epoxy hands it the inflated item
   * view.
   */
  @Override
  protected NotifyChatItem.Holder createNewHolder(ViewParent parent) {
    return new NotifyChatItem.Holder();
  }

  /**
   * Used when no layout was set with layout().
   */
  @Override
  protected int getDefaultLayout() {
    return R.layout.item_notify_chat;
  }

  /**
   * Returns every attribute and listener to its default before the parent resets its own state, so
   * a reused model carries nothing over.
   */
  @Override
  public NotifyChatItem_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.conversation = null;
    super.time = null;
    super.clickListener = null;
    super.longClickListener = null;
    super.reset();
    return this;
  }

  /**
   * Parent equality covers the shared model state first. After that, listeners match on presence
   * only, so two different handlers count as equal, while conversation and time must be equal by
   * value.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof NotifyChatItem_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NotifyChatItem_ that = (NotifyChatItem_) o;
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
    if ((conversation != null ? !conversation.equals(that.conversation) : that.conversation != null)) {
      return false;
    }
    if ((time != null ? !time.equals(that.time) : that.time != null)) {
      return false;
    }
    if (((clickListener == null) != (that.clickListener == null))) {
      return false;
    }
    if (((longClickListener == null) != (that.longClickListener == null))) {
      return false;
    }
    return true;
  }

  /**
   * Mirrors equals term by term, multiplying by 31 at each step, and a listener adds 1 when set
   * and 0 when not. For example, two models that differ only in whether longClickListener is set
   * have hashes exactly 1 apart, because that is the last term.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (conversation != null ? conversation.hashCode() : 0);
    result = 31 * result + (time != null ? time.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (longClickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Lists the data attributes and the two click listeners. The four lifecycle listeners are left
   * out.
   */
  @Override
  public String toString() {
    return "NotifyChatItem_{"
        + "conversation=" + conversation
        + ", time=" + time
        + ", clickListener=" + clickListener
        + ", longClickListener=" + longClickListener
        + "}"
        + super.toString();
  }
}
