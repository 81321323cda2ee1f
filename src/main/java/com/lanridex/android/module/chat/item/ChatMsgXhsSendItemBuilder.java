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

/**
 * A builder interface to generate {@link ChatMsgXhsSendItem} models.
 */
public interface ChatMsgXhsSendItemBuilder {

    /**
     * Set an id to identify this model.
     */

    ChatMsgXhsSendItemBuilder id(long id);

    /**
     * Set an id to identify this model.
     */

    ChatMsgXhsSendItemBuilder id(long id1, long id2);

    /**
     * Set an id to identify this model.
     */

    ChatMsgXhsSendItemBuilder id(CharSequence key);

    /**
     * Set an id to identify this model.
     */

    ChatMsgXhsSendItemBuilder id(CharSequence key, long id);

    /**
     * Set an id to identify this model.
     */

    ChatMsgXhsSendItemBuilder id(CharSequence key, CharSequence... otherKeys);

    /**
     * Set an id to identify this model.
     */

    ChatMsgXhsSendItemBuilder id(Number... key);

    /**
     * The layout must contain every view the Holder binds as required, or binding throws.
     */
    ChatMsgXhsSendItemBuilder layout(int layoutRes);

    /**
     * Register a listener that will be called when this model gets bound to a view.
     */

    ChatMsgXhsSendItemBuilder onBind(OnModelBoundListener<ChatMsgXhsSendItem_, ChatMsgXhsSendItem.Holder> listener);

    /**
     * Register a listener that will be called when this model gets unbound from a view.
     */

    ChatMsgXhsSendItemBuilder onUnbind(OnModelUnboundListener<ChatMsgXhsSendItem_, ChatMsgXhsSendItem.Holder> listener);

    ChatMsgXhsSendItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ChatMsgXhsSendItem_, ChatMsgXhsSendItem.Holder> listener);

    ChatMsgXhsSendItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ChatMsgXhsSendItem_, ChatMsgXhsSendItem.Holder> listener);

    /**
     * bind reads the id from chatMsg when the layout has a resend button. While not sending, it
     * also reads the status and reason. chatMsg must be non-null in those cases.
     */
    ChatMsgXhsSendItemBuilder chatMsg(ChatMsg chatMsg);

    ChatMsgXhsSendItemBuilder avatar(String avatar);

    ChatMsgXhsSendItemBuilder pendant(String pendant);

    ChatMsgXhsSendItemBuilder honorPic(String honorPic);

    ChatMsgXhsSendItemBuilder time(String time);

    /**
     * true shows only the progress bar, and chatMsg's status and reason are then not read.
     */
    ChatMsgXhsSendItemBuilder isSending(boolean isSending);

    /**
     * info may be null, and bind then leaves the goods views untouched. When info is set, syj and
     * spjg must parse as numbers.
     */
    ChatMsgXhsSendItemBuilder info(XhsGoodsDetailInfo info);

    /**
     * The listener is handed to the holder on bind. It is not compared in equals or hashCode.
     */
    ChatMsgXhsSendItemBuilder clickListener(View.OnClickListener clickListener);

    ChatMsgXhsSendItemBuilder clickListener(OnModelClickListener<ChatMsgXhsSendItem_, ChatMsgXhsSendItem.Holder> clickListener);

    /**
     * iView is stored on the model but is not compared in equals or hashCode.
     */
    ChatMsgXhsSendItemBuilder iView(IView iView);

    /**
     * Set a size override to take over the span size for this view.
     */

    ChatMsgXhsSendItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
