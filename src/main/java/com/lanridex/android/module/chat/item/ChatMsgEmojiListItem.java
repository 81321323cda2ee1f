/*
 * Epoxy model for a row that shows a horizontal, scrollable list of emoji images and a close
 * button. Each bind creates a horizontal LinearLayoutManager and a new ChatMsgEmojiPicController
 * built from emojiList and onClickEmojiListener, then attaches them to the nested
 * EpoxyRecyclerView. The row's clickListener goes to the holder, whose bindView passes closeBtn to
 * bindClicks. equals and hashCode look only at emojiList beyond the base-model state.
 */
package com.lanridex.android.module.chat.item;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lanridex.android.R;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

import java.util.List;
import java.util.Objects;

public abstract class ChatMsgEmojiListItem extends EpoxyModelWithHolder<ChatMsgEmojiListItem.Holder> {
    @EpoxyAttribute
    List<String> emojiList;

    @EpoxyAttribute
    ChatMsgEmojiPicController.OnClickEmojiListener onClickEmojiListener;

    @EpoxyAttribute
    View.OnClickListener clickListener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // Set before the nested list is configured, so the close button uses the listener from the
        // most recent bind.
        holder.onClickListener = clickListener;
        LinearLayoutManager manager = new LinearLayoutManager(holder.getContext(), LinearLayoutManager.HORIZONTAL, false);
        holder.imageRecyclerView.setLayoutManager(manager);
        // A new controller is created on every bind and replaces the previous one in the holder,
        // so no emoji state carries over from an earlier bind of a recycled row.
        holder.controller = new ChatMsgEmojiPicController(emojiList, onClickEmojiListener);
        holder.imageRecyclerView.setController(holder.controller);
        if (holder.controller != null) {
            holder.controller.setEmojiList(emojiList);
        }
    }

    /**
     * Only emojiList is compared, so a change to onClickEmojiListener or clickListener alone does
     * not make Epoxy rebind the row.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        ChatMsgEmojiListItem chatMsgEmojiListItem = (ChatMsgEmojiListItem) o;
        return Objects.equals(emojiList, chatMsgEmojiListItem.emojiList);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals: base state and emojiList.
        return Objects.hash(super.hashCode(), emojiList);
    }

    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.image_list)
        EpoxyRecyclerView imageRecyclerView;

        @BindView(R.id.close_btn)
        ImageView closeBtn;

        /**
         * Holds the controller created by the latest bind.
         */
        private ChatMsgEmojiPicController controller;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // Runs after the superclass has set up the view, so closeBtn is available when it is
            // passed to bindClicks.
            bindClicks(itemView, closeBtn);
        }
    }
}
