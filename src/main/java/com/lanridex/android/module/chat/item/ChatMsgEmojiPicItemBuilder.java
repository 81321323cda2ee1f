/*
 * Chained-setter contract for ChatMsgEmojiPicItem_. Every method returns the builder so that calls
 * can be strung together. It covers the id forms, layout and span, the URL, two kinds of click
 * listener, and bind, unbind and visibility callbacks. ChatMsgEmojiPicController uses
 * id(CharSequence, long), url and the model-aware listener.
 */
package com.lanridex.android.module.chat.item;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for {@link ChatMsgEmojiPicItem_} instances.
 */
public interface ChatMsgEmojiPicItemBuilder {
    ChatMsgEmojiPicItemBuilder id(long id);

    /**
     * Several numbers can be combined into a single id.
     */
    ChatMsgEmojiPicItemBuilder id(Number... ids);

    ChatMsgEmojiPicItemBuilder id(long key1, long key2);

    ChatMsgEmojiPicItemBuilder id(CharSequence key);

    ChatMsgEmojiPicItemBuilder id(CharSequence key1, CharSequence... keys);

    /**
     * The controller passes the emoji string and its position here, so equal strings at different
     * positions still get distinct ids.
     */
    ChatMsgEmojiPicItemBuilder id(CharSequence key, long id);

    ChatMsgEmojiPicItemBuilder layout(int layoutRes);

    ChatMsgEmojiPicItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * The string is both the image address that bind loads and the value passed to the emoji-click
     * callback.
     */
    ChatMsgEmojiPicItemBuilder url(String url);

    ChatMsgEmojiPicItemBuilder listener(View.OnClickListener listener);

    /**
     * This form receives the model, holder, view and position, unlike the plain
     * View.OnClickListener form.
     */
    ChatMsgEmojiPicItemBuilder listener(
        OnModelClickListener<ChatMsgEmojiPicItem_, ChatMsgEmojiPicItem.Holder> listener);

    ChatMsgEmojiPicItemBuilder onBind(
        OnModelBoundListener<ChatMsgEmojiPicItem_, ChatMsgEmojiPicItem.Holder> listener);

    ChatMsgEmojiPicItemBuilder onUnbind(
        OnModelUnboundListener<ChatMsgEmojiPicItem_, ChatMsgEmojiPicItem.Holder> listener);

    ChatMsgEmojiPicItemBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<ChatMsgEmojiPicItem_, ChatMsgEmojiPicItem.Holder> listener);

    ChatMsgEmojiPicItemBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<ChatMsgEmojiPicItem_, ChatMsgEmojiPicItem.Holder> listener);
}
