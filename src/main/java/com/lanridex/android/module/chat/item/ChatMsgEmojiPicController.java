/*
 * Epoxy controller that turns a list of emoji image URLs into picture models. Clicking a picture
 * passes that emoji's string to the OnClickEmojiListener given at construction. setEmojiList
 * stores a shuffled copy of the new list and requests a rebuild, and buildModels reads the stored
 * list.
 */
package com.lanridex.android.module.chat.item;

import android.text.TextUtils;

import com.airbnb.epoxy.EpoxyController;
import com.annimon.stream.Stream;
import com.lanridex.android.common.utils.ListHelper;

import java.util.ArrayList;
import java.util.List;

public class ChatMsgEmojiPicController extends EpoxyController {

    /**
     * The constructor stores the caller's list by reference. setEmojiList replaces it with a new
     * list.
     */
    private List<String> emojiList;
    private OnClickEmojiListener onClickEmojiListener;

    public ChatMsgEmojiPicController(List<String> emojiList, OnClickEmojiListener onClickEmojiListener) {
        this.emojiList = emojiList;
        this.onClickEmojiListener = onClickEmojiListener;
    }

    /**
     * Stores the given emojis in a random order and rebuilds the models.
     */
    void setEmojiList(List<String> emojiList) {
        // When hasData rejects the input, the stored list stays as it was but a rebuild is still
        // requested.
        if (ListHelper.hasData(emojiList)) {
            List randomIndexList = new ArrayList<>();
            int originSize = emojiList.size();
            // Random indexes are drawn, and repeats are discarded, until every index from 0 to
            // size-1 appears once. For size 3, draws of 2, 2, 0, 1 give [2, 0, 1].
            while (randomIndexList.size() < originSize) {
                int id = (int) (Math.random() * originSize);
                if (!randomIndexList.contains(id)) {
                    randomIndexList.add(id);
                }
            }
            this.emojiList = new ArrayList<>();
            // The stored list is filled in the drawn order, so the example yields the emojis at
            // positions 2, 0, 1. The caller's list is not changed.
            Stream.ofNullable(randomIndexList).forEach(index -> {
                int emojiIndex = (int) index;
                if (emojiIndex < originSize) {
                    this.emojiList.add(emojiList.get(emojiIndex));
                }
            });
        }
        requestModelBuild();
    }

    @Override
    protected void buildModels() {
        if (ListHelper.hasData(emojiList)) {
            // Only the first 15 are shown and empty strings are skipped. The position is part of
            // the id, so two equal strings get distinct ids.
            Stream.ofNullable(emojiList).limit(15).forEachIndexed((index, emoji) -> {
                if (!TextUtils.isEmpty(emoji)) {
                    new ChatMsgEmojiPicItem_()
                            .id(emoji, index)
                            .url(emoji)
                            .listener((model, holder, v, position) -> {
                                // The listener is checked at click time, so a null listener makes
                                // the click do nothing.
                                if (null != onClickEmojiListener) {
                                    onClickEmojiListener.onClickEmoji(emoji);
                                }
                            })
                            .addTo(this);
                }
            });
        }
    }

    public interface OnClickEmojiListener {
        void onClickEmoji(String url);
    }
}
