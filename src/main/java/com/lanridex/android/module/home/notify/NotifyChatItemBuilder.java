/*
 * Declares the chainable setters a controller uses to configure a notification chat row: the id
 * used for diffing, layout and span size, lifecycle listeners, the conversation and time text, and
 * click and long-click handlers. Each method returns the builder, so the calls can be chained in
 * any order.
 */
package com.lanridex.android.module.home.notify;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.data.db.ChatConversation;

/**
 * A builder interface to generate {@link com.lanridex.android.module.home.notify.NotifyChatItem_ } object.
 */
public interface NotifyChatItemBuilder {
  /**
   * Each id overload sets the model's identity. Epoxy matches rows across list rebuilds by this
   * id, so two rows given the same id are treated as one item.
   */
  NotifyChatItemBuilder id(long id);

  NotifyChatItemBuilder id(long id1, long id2);

  NotifyChatItemBuilder id(CharSequence key);

  NotifyChatItemBuilder id(CharSequence key, long secondaryKey);

  NotifyChatItemBuilder id(CharSequence key, CharSequence... otherKeys);

  NotifyChatItemBuilder id(Number... ids);

  NotifyChatItemBuilder layout(int layoutRes);

  NotifyChatItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  NotifyChatItemBuilder onBind(OnModelBoundListener<NotifyChatItem_, NotifyChatItem.Holder> listener);

  NotifyChatItemBuilder onUnbind(OnModelUnboundListener<NotifyChatItem_, NotifyChatItem.Holder> listener);

  NotifyChatItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<NotifyChatItem_, NotifyChatItem.Holder> listener);

  NotifyChatItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<NotifyChatItem_, NotifyChatItem.Holder> listener);

  /**
   * Conversation and time are the row's data. Both are compared by value in the model's equality,
   * so changing either one makes the row rebind.
   */
  NotifyChatItemBuilder conversation(ChatConversation conversation);

  NotifyChatItemBuilder time(String time);

  /**
   * The model-aware form passes the model and holder to the handler, and the plain form is a
   * standard view listener. Both fill the same slot, so the last one set wins.
   */
  NotifyChatItemBuilder clickListener(OnModelClickListener<NotifyChatItem_, NotifyChatItem.Holder> clickListener);

  NotifyChatItemBuilder clickListener(View.OnClickListener clickListener);

  /**
   * Long-click works like click: two forms share one slot.
   */
  NotifyChatItemBuilder longClickListener(OnModelLongClickListener<NotifyChatItem_, NotifyChatItem.Holder> longClickListener);

  NotifyChatItemBuilder longClickListener(View.OnLongClickListener longClickListener);
}
