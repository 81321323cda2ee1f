/*
 * Declares the chainable setup methods for a collection-folder message model: its data fields, two
 * ways to set a click handler, the id overloads, layout and span size, and the bound, unbound and
 * visibility listeners. Each method returns the builder so calls can be chained. The listener
 * types are fixed to ChatMsgCollectionFolderReceiveItem_ and its Holder, so callbacks receive that
 * model and holder directly.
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
import com.lanridex.android.data.response.CollectionFolderSimpleInfo;

public interface ChatMsgCollectionFolderReceiveItemBuilder {
    ChatMsgCollectionFolderReceiveItemBuilder time(String time);

    ChatMsgCollectionFolderReceiveItemBuilder avatar(String avatar);

    ChatMsgCollectionFolderReceiveItemBuilder pendant(String pendant);

    ChatMsgCollectionFolderReceiveItemBuilder honorPic(String honorPic);

    ChatMsgCollectionFolderReceiveItemBuilder info(CollectionFolderSimpleInfo info);

    /**
     * This form receives the model and holder when clicked. The View.OnClickListener form below
     * takes a plain view click.
     */
    ChatMsgCollectionFolderReceiveItemBuilder clickListener(OnModelClickListener<ChatMsgCollectionFolderReceiveItem_, ChatMsgCollectionFolderReceiveItem.Holder> clickListener);

    ChatMsgCollectionFolderReceiveItemBuilder clickListener(View.OnClickListener clickListener);

    ChatMsgCollectionFolderReceiveItemBuilder iView(IView iView);

    /**
     * The id overloads accept numbers, keys or a mix of both, which gives each message a stable
     * identity in the list.
     */
    ChatMsgCollectionFolderReceiveItemBuilder id(long id);

    ChatMsgCollectionFolderReceiveItemBuilder id(Number... ids);

    ChatMsgCollectionFolderReceiveItemBuilder id(long id1, long id2);

    ChatMsgCollectionFolderReceiveItemBuilder id(CharSequence key);

    ChatMsgCollectionFolderReceiveItemBuilder id(CharSequence key1,
                                                 CharSequence... keys);

    ChatMsgCollectionFolderReceiveItemBuilder id(CharSequence key, long id);

    /**
     * Replaces the layout that would otherwise be inflated for this model.
     */
    ChatMsgCollectionFolderReceiveItemBuilder layout(int layoutRes);

    /**
     * Lets the model decide its span count when it is shown in a grid.
     */
    ChatMsgCollectionFolderReceiveItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The bound and unbound listeners are called as the model is attached to and detached from a
     * holder.
     */
    ChatMsgCollectionFolderReceiveItemBuilder onBind(OnModelBoundListener<ChatMsgCollectionFolderReceiveItem_, ChatMsgCollectionFolderReceiveItem.Holder> listener);

    ChatMsgCollectionFolderReceiveItemBuilder onUnbind(OnModelUnboundListener<ChatMsgCollectionFolderReceiveItem_, ChatMsgCollectionFolderReceiveItem.Holder> listener);

    ChatMsgCollectionFolderReceiveItemBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ChatMsgCollectionFolderReceiveItem_, ChatMsgCollectionFolderReceiveItem.Holder> listener);

    /**
     * Receives visibility percentages and pixel sizes, while onVisibilityStateChanged above
     * receives a state code.
     */
    ChatMsgCollectionFolderReceiveItemBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ChatMsgCollectionFolderReceiveItem_, ChatMsgCollectionFolderReceiveItem.Holder> listener);
}
