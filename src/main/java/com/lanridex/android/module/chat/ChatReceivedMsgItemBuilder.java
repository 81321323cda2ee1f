/*
 * Fluent builder interface for ChatReceivedMsgItem_ models. Every method returns the builder, so
 * calls chain. It covers the Epoxy id variants, the layout, span sizing, each attribute of the
 * item (view, message, avatar, pendant, honor picture, time, "new" flag) and the click listeners.
 * It also has bind, unbind and visibility callbacks typed to the generated model and
 * ChatMsgHolder.
 */
package com.lanridex.android.module.chat;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.db.ChatMsg;

public interface ChatReceivedMsgItemBuilder {

    /**
     * Ids give the model a stable identity across rebuilds; the overloads below combine numbers or
     * strings into a single id.
     */
    ChatReceivedMsgItemBuilder id(long id);

    ChatReceivedMsgItemBuilder id(long key1, long key2);

    ChatReceivedMsgItemBuilder id(CharSequence key);

    ChatReceivedMsgItemBuilder id(CharSequence key, long id);

    ChatReceivedMsgItemBuilder id(CharSequence key, CharSequence... otherKeys);

    ChatReceivedMsgItemBuilder id(Number... ids);

    /**
     * Sets the row layout resource; it must contain the ids that ChatMsgHolder_ViewBinding
     * requires, or binding throws.
     */
    ChatReceivedMsgItemBuilder layout(int _res);

    ChatReceivedMsgItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback m);

    ChatReceivedMsgItemBuilder iView(IView iView);

    /**
     * The message whose content, tip and taskId the item reads on bind; bind uses it without a
     * null check.
     */
    ChatReceivedMsgItemBuilder chatMsg(ChatMsg chatMsg);

    ChatReceivedMsgItemBuilder avatar(String avatar);

    ChatReceivedMsgItemBuilder pendant(String pendant);

    ChatReceivedMsgItemBuilder honorPic(String honorPic);

    /**
     * An empty or null time hides the row's time label.
     */
    ChatReceivedMsgItemBuilder time(String time);

    ChatReceivedMsgItemBuilder showNew(boolean showNew);

    ChatReceivedMsgItemBuilder clickListener(View.OnClickListener clickListener);

    /**
     * This overload takes a listener that receives the model and holder as well as the clicked
     * view.
     */
    ChatReceivedMsgItemBuilder clickListener(
            OnModelClickListener<ChatReceivedMsgItem_, ChatMsgHolder> clickListener);

    ChatReceivedMsgItemBuilder longClickListener(View.OnLongClickListener longClickListener);

    /**
     * Same as the overload above but for long clicks, receiving the model and holder.
     */
    ChatReceivedMsgItemBuilder longClickListener(
            OnModelLongClickListener<ChatReceivedMsgItem_, ChatMsgHolder> longClickListener);

    /**
     * Called when Epoxy binds this model to a holder, giving the caller access to both.
     */
    ChatReceivedMsgItemBuilder onBind(
            OnModelBoundListener<ChatReceivedMsgItem_, ChatMsgHolder> listener);

    ChatReceivedMsgItemBuilder onUnbind(
            OnModelUnboundListener<ChatReceivedMsgItem_, ChatMsgHolder> listener);

    /**
     * Callbacks for visibility changes of the bound row, with the model and holder as arguments.
     */
    ChatReceivedMsgItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ChatReceivedMsgItem_, ChatMsgHolder> listener);

    ChatReceivedMsgItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ChatReceivedMsgItem_, ChatMsgHolder> listener);
}
