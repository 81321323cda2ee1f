/*
 * Declares the chainable setters that configure a ChatMsgActivityCommonReceiveItem model; each
 * returns the builder so calls can be strung together before the model is added to a list. It
 * covers the list id in several key forms, the layout and span size, and one setter for each
 * attribute read in bind. It also has listeners for click, bind, unbind and visibility events,
 * typed on ChatMsgActivityCommonReceiveItem_ and its Holder.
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
import com.lanridex.android.data.response.ChatMsgCommonInfo;

/**
 * A builder interface to generate {@link ChatMsgActivityCommonReceiveItem} models.
 */
public interface ChatMsgActivityCommonReceiveItemBuilder {

    /**
     * @param id The new id.
     */
    ChatMsgActivityCommonReceiveItemBuilder id(long id);

    /**
     * @param id1 The first id.
     * @param id2 The second id.
     */
    ChatMsgActivityCommonReceiveItemBuilder id(long id1, long id2);

    /**
     * @param key Key used to generate id (for example a string from your resources).
     */
    ChatMsgActivityCommonReceiveItemBuilder id(CharSequence key);

    /**
     * @param key Key used to generate id (for example a string from your resources).
     * @param others Other keys to append.
     */
    ChatMsgActivityCommonReceiveItemBuilder id(CharSequence key, CharSequence... others);

    /**
     * @param key Key used to generate id (for example a string from your resources).
     * @param id id used to generate id (for example a model's id from your data source).
     */
    ChatMsgActivityCommonReceiveItemBuilder id(CharSequence key, long id);

    /**
     * @param ids Ids used to generate id.
     */
    ChatMsgActivityCommonReceiveItemBuilder id(Number... ids);

    /**
     * Add a layout to be used by this model. This allows you to reuse models for layout variations.
     * <p>
     * Note - DataBinding does not support changing the layout for a model, so if you use layout
     * variations along with DataBinding your views may not be recycled properly.
     */
    ChatMsgActivityCommonReceiveItemBuilder layout(int layoutRes);

    /**
     * Lets the callback decide how many spans a grid gives this model instead of the default.
     */
    ChatMsgActivityCommonReceiveItemBuilder spanSizeOverride(
                                                                                EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    /**
     * chatMsg, avatar, pendant, honorPic, time and info count toward model equality, so changing
     * them makes the model differ. type, clickListener and iView do not.
     */
    ChatMsgActivityCommonReceiveItemBuilder chatMsg(ChatMsg chatMsg);

    /**
     * Should be set whenever info is, since bind switches on it and handles routerpub, activity
     * and gzh.
     */
    ChatMsgActivityCommonReceiveItemBuilder type(String type);

    ChatMsgActivityCommonReceiveItemBuilder avatar(String avatar);

    ChatMsgActivityCommonReceiveItemBuilder pendant(String pendant);

    ChatMsgActivityCommonReceiveItemBuilder time(String time);

    ChatMsgActivityCommonReceiveItemBuilder honorPic(String honorPic);

    ChatMsgActivityCommonReceiveItemBuilder info(ChatMsgCommonInfo info);

    /**
     * This overload stores a plain View.OnClickListener that bind copies onto the Holder. The
     * overload below takes a listener that also receives the model.
     */
    ChatMsgActivityCommonReceiveItemBuilder clickListener(View.OnClickListener clickListener);

    ChatMsgActivityCommonReceiveItemBuilder iView(IView iView);

    ChatMsgActivityCommonReceiveItemBuilder clickListener(
            OnModelClickListener<ChatMsgActivityCommonReceiveItem_, ChatMsgActivityCommonReceiveItem.Holder> clickListener);

    /**
     * onBind and onUnbind register callbacks that run when the model is bound to or unbound from a
     * Holder.
     */
    ChatMsgActivityCommonReceiveItemBuilder onBind(
            OnModelBoundListener<ChatMsgActivityCommonReceiveItem_, ChatMsgActivityCommonReceiveItem.Holder> onModelBoundListener);

    ChatMsgActivityCommonReceiveItemBuilder onUnbind(
            OnModelUnboundListener<ChatMsgActivityCommonReceiveItem_, ChatMsgActivityCommonReceiveItem.Holder> onModelUnboundListener);

    /**
     * The two visibility hooks differ in what they report: one gives a visibility state value, the
     * other gives the visible size and percentages.
     */
    ChatMsgActivityCommonReceiveItemBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ChatMsgActivityCommonReceiveItem_, ChatMsgActivityCommonReceiveItem.Holder> onModelVisibilityStateChangedListener);

    ChatMsgActivityCommonReceiveItemBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<ChatMsgActivityCommonReceiveItem_, ChatMsgActivityCommonReceiveItem.Holder> onModelVisibilityChangedListener);
}
