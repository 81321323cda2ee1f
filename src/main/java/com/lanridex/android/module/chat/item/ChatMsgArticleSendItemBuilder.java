/*
 * Declares the chained setters used to configure a ChatMsgArticleSendItem: each call returns the
 * builder, so calls can be strung together. There is one setter per model field plus Epoxy's id,
 * layout, listener and span-size options. The id overloads differ only in how the model id is
 * formed from numbers or strings. The listener setters are typed to ChatMsgArticleSendItem_ and
 * ChatMsgArticleSendItem.Holder, so callbacks receive the model and its bound views.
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
import com.lanridex.android.data.response.ArticleDetailInfo;

/**
 * A builder interface to build a ChatMsgArticleSendItem
 */
public interface ChatMsgArticleSendItemBuilder {
	/**
	 * @param itemIds The value to be used for the model if no other duplicates exist for the value.
	 */
	ChatMsgArticleSendItemBuilder id(long itemIds);

	/**
	 * @param itemIds1 The first value to be used for the model id.
	 * @param itemIds2 The second value to be used for the model id.
	 */
	ChatMsgArticleSendItemBuilder id(long itemIds1, long itemIds2);

	/**
	 * @param key A key that is unique for this model's id.
	 * @param itemIds The value to be used for the model if no other duplicates exist for the value.
	 */
	ChatMsgArticleSendItemBuilder id(CharSequence key, long itemIds);

	/**
	 * @param key A key that is unique for this model's id.
	 * @param otherKeys Optional additional keys that are appended to key, delimited by ':'. Passing
	 * your id into multiple keys can help reduce the unique id space so that there are fewer
	 * possible collisions.
	 */
	ChatMsgArticleSendItemBuilder id(CharSequence key, CharSequence... otherKeys);

	/**
	 * @param itemIds The values to be used for the model id.
	 */
	ChatMsgArticleSendItemBuilder id(Number... itemIds);

	/**
	 * Sets the id from a single string key, with no extra keys appended.
	 */
	ChatMsgArticleSendItemBuilder id(CharSequence key);

	/**
	 * @param layoutRes Model layout id to use for this model.
	 */
	ChatMsgArticleSendItemBuilder layout(int layoutRes);

	ChatMsgArticleSendItemBuilder iView(IView iView);

	/**
	 * Must be non-null before binding: bind reads its id when a resend button exists, and
	 * switchStatus reads its status and reason.
	 */
	ChatMsgArticleSendItemBuilder chatMsg(ChatMsg chatMsg);

	/**
	 * Stored on the model and copied to holder.onClickListener in bind; it is not part of
	 * equality, so changing it alone does not count as a change.
	 */
	ChatMsgArticleSendItemBuilder clickListener(View.OnClickListener clickListener);

	/**
	 * Overload of the same setter that takes a model-aware listener in place of a plain View
	 * listener.
	 */
	ChatMsgArticleSendItemBuilder clickListener(OnModelClickListener<ChatMsgArticleSendItem_, ChatMsgArticleSendItem.Holder> clickListener);

	/**
	 * avatar, pendant and honorPic feed the sender AvatarVipView in that order of calls: avatar
	 * URL, then VIP type, then pendant URL.
	 */
	ChatMsgArticleSendItemBuilder avatar(String avatar);

	ChatMsgArticleSendItemBuilder pendant(String pendant);

	ChatMsgArticleSendItemBuilder honorPic(String honorPic);

	/**
	 * Passed to ChatReceivedMsgItem.setTimeLine with the time TextView during bind.
	 */
	ChatMsgArticleSendItemBuilder time(String time);

	/**
	 * True shows the progress bar and hides the resend button and hint, regardless of chatMsg's
	 * status or reason.
	 */
	ChatMsgArticleSendItemBuilder isSending(boolean isSending);

	/**
	 * A null value leaves the article image, title, author and video icon untouched in bind; a
	 * non-null value fills them and, for type 2, shows the video icon.
	 */
	ChatMsgArticleSendItemBuilder info(ArticleDetailInfo info);

	/**
	 * Listener typed to the model and Holder, for reacting when the model is attached to its
	 * views.
	 */
	ChatMsgArticleSendItemBuilder onBind(
			OnModelBoundListener<ChatMsgArticleSendItem_, ChatMsgArticleSendItem.Holder> onModelBoundListener
	);

	ChatMsgArticleSendItemBuilder onUnbind(
			OnModelUnboundListener<ChatMsgArticleSendItem_, ChatMsgArticleSendItem.Holder> onModelUnboundListener
	);

	/**
	 * The two visibility setters accept different listener types: one receives state changes, the
	 * other visibility changes.
	 */
	ChatMsgArticleSendItemBuilder onVisibilityStateChanged(
			OnModelVisibilityStateChangedListener<ChatMsgArticleSendItem_, ChatMsgArticleSendItem.Holder> onModelVisibilityStateChangedListener
	);

	ChatMsgArticleSendItemBuilder onVisibilityChanged(
			OnModelVisibilityChangedListener<ChatMsgArticleSendItem_, ChatMsgArticleSendItem.Holder> onModelVisibilityChangedListener
	);

	/**
	 * @param spanSizeCallback Sets a custom span size callback so you can customize the number of
	 * spans this model takes up
	 */
	ChatMsgArticleSendItemBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
