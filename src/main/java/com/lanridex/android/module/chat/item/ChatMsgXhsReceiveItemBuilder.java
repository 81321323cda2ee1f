/*
 * Declares the chainable setters that configure a received-message chat row showing an Xhs goods
 * card: the message, avatar, pendant, honor picture, time, goods info, click handling and IView,
 * plus Epoxy's id, layout, span and lifecycle callbacks. Every method returns the builder, so one
 * chain can set all of them before the row is added to a controller.
 */
package com.lanridex.android.module.chat.item;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.lanridex.android.common.base.IView;
import com.lanridex.android.data.db.ChatMsg;
import com.lanridex.android.data.response.XhsGoodsDetailInfo;

public interface ChatMsgXhsReceiveItemBuilder {

    ChatMsgXhsReceiveItemBuilder chatMsg(ChatMsg chatMsg);

    ChatMsgXhsReceiveItemBuilder avatar(String avatar);

    ChatMsgXhsReceiveItemBuilder pendant(String pendant);

    ChatMsgXhsReceiveItemBuilder honorPic(String honorPic);

    ChatMsgXhsReceiveItemBuilder time(String time);

    ChatMsgXhsReceiveItemBuilder info(XhsGoodsDetailInfo info);

    /**
     * Takes a listener that receives the model along with the click; the implementation wraps it
     * into a plain View listener in the same field the next overload writes, so the last call
     * wins.
     */
    ChatMsgXhsReceiveItemBuilder clickListener(
            OnModelClickListener<ChatMsgXhsReceiveItem_, ChatMsgXhsReceiveItem.Holder> clickListener);

    ChatMsgXhsReceiveItemBuilder clickListener(android.view.View.OnClickListener clickListener);

    ChatMsgXhsReceiveItemBuilder iView(IView iView);

    /**
     * The id overloads build one identity from numbers or string keys; Epoxy uses it to match rows
     * between model builds.
     */
    ChatMsgXhsReceiveItemBuilder id(long id);

    ChatMsgXhsReceiveItemBuilder id(long id1, long id2);

    ChatMsgXhsReceiveItemBuilder id(CharSequence key);

    ChatMsgXhsReceiveItemBuilder id(CharSequence key, long id);

    ChatMsgXhsReceiveItemBuilder id(CharSequence key, CharSequence... otherKeys);

    ChatMsgXhsReceiveItemBuilder id(Number... ids);

    ChatMsgXhsReceiveItemBuilder layout(int res);

    ChatMsgXhsReceiveItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The callback setters hold at most one listener each; a later call replaces the earlier one,
     * and null removes it.
     */
    ChatMsgXhsReceiveItemBuilder onBind(
        OnModelBoundListener<ChatMsgXhsReceiveItem_, ChatMsgXhsReceiveItem.Holder> onModelBoundListener);

    ChatMsgXhsReceiveItemBuilder onUnbind(
        OnModelUnboundListener<ChatMsgXhsReceiveItem_, ChatMsgXhsReceiveItem.Holder> onModelUnboundListener);

    ChatMsgXhsReceiveItemBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<ChatMsgXhsReceiveItem_, ChatMsgXhsReceiveItem.Holder>
            onModelVisibilityStateChangedListener);

    ChatMsgXhsReceiveItemBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<ChatMsgXhsReceiveItem_, ChatMsgXhsReceiveItem.Holder>
            onModelVisibilityChangedListener);
}
