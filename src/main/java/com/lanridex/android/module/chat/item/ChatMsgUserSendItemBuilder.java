/*
 * A fluent interface for configuring a ChatMsgUserSendItem model: every method returns the
 * builder, so calls can be chained. The attribute setters match the model's @EpoxyAttribute
 * fields, such as chatMsg, avatar, isSending and userPageOtherInfo. The remaining methods set the
 * Epoxy model id, the layout, the span size and the bind, unbind and visibility callbacks. The
 * callback types are parameterised with ChatMsgUserSendItem_ and ChatMsgUserSendItem.Holder, so
 * each callback receives the model and its holder.
 */
package com.lanridex.android.module.chat.item;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.db.ChatMsg;
import com.lanridex.android.data.response.UserPageOtherInfo;

public interface ChatMsgUserSendItemBuilder {
    ChatMsgUserSendItemBuilder avatar(String avatar);

    ChatMsgUserSendItemBuilder chatMsg(ChatMsg chatMsg);

    ChatMsgUserSendItemBuilder clickListener(View.OnClickListener clickListener);

    /**
     * This overload takes a listener that receives the model and holder along with the click,
     * unlike the plain View.OnClickListener overload above.
     */
    ChatMsgUserSendItemBuilder clickListener(OnModelClickListener<ChatMsgUserSendItem_, ChatMsgUserSendItem.Holder> listener);

    ChatMsgUserSendItemBuilder honorPic(String honorPic);

    ChatMsgUserSendItemBuilder iView(IView iView);

    /**
     * The id overloads build the model id from one or two longs, a key, a key plus a long, several
     * keys, or several numbers, and some of the key arguments are nullable.
     */
    ChatMsgUserSendItemBuilder id(long id);

    ChatMsgUserSendItemBuilder id(long id1, long id2);

    ChatMsgUserSendItemBuilder id(@Nullable CharSequence key);

    ChatMsgUserSendItemBuilder id(@Nullable CharSequence key, long id);

    ChatMsgUserSendItemBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    ChatMsgUserSendItemBuilder id(@Nullable Number... ids);

    ChatMsgUserSendItemBuilder isSending(boolean isSending);

    ChatMsgUserSendItemBuilder layout(@LayoutRes int layoutRes);

    /**
     * onBind and onUnbind register callbacks that receive the model and its holder when the model
     * is bound or unbound.
     */
    ChatMsgUserSendItemBuilder onBind(OnModelBoundListener<ChatMsgUserSendItem_, ChatMsgUserSendItem.Holder> listener);

    ChatMsgUserSendItemBuilder onUnbind(OnModelUnboundListener<ChatMsgUserSendItem_, ChatMsgUserSendItem.Holder> listener);

    /**
     * Two visibility hooks: one for changes in the visible area and one for changes in visibility
     * state.
     */
    ChatMsgUserSendItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ChatMsgUserSendItem_, ChatMsgUserSendItem.Holder> listener);

    ChatMsgUserSendItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ChatMsgUserSendItem_, ChatMsgUserSendItem.Holder> listener);

    ChatMsgUserSendItemBuilder pendant(String pendant);

    ChatMsgUserSendItemBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    ChatMsgUserSendItemBuilder time(String time);

    ChatMsgUserSendItemBuilder userPageOtherInfo(UserPageOtherInfo userPageOtherInfo);
}
