/*
 * Builds the picture list for the comment dialog as an Epoxy model list in three sections:
 * featured banner images, up to four recent images, then up to 25 emoji. Each entry becomes one
 * ArticleCommentPubSelectPicItem_ sharing the same click, long-click and touch-up listeners.
 * Callers change the state through the setters, and each setter asks Epoxy to rebuild, which
 * reruns buildModels on the new values.
 */
package com.lanridex.android.common.view.dialog;

import android.text.TextUtils;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelLongClickListener;
import com.annimon.stream.Stream;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.data.response.ImageInfo;

import java.util.List;

/**
 * Description: EpoxyController
 */
public class ArticleCommentPubSelectPicController extends EpoxyController {

    private List<ImageInfo> recentList;
    private List<ImageInfo> bannerList;
    /**
     * Emoji are plain strings, each used both as the model id and as the image url.
     */
    private List<String> emojiList;
    /**
     * Whether a multi-image banner shows every image (true) or only the first one with the "more"
     * label (false).
     */
    private boolean isShowMore;

    private OnModelClickListener<ArticleCommentPubSelectPicItem_, ArticleCommentPubSelectPicItem.Holder> clickListener;
    private OnModelLongClickListener<ArticleCommentPubSelectPicItem_, ArticleCommentPubSelectPicItem.Holder> longClickListener;
    /**
     * Called whenever a finger lifts off any picture in this list.
     */
    private ArticleCommentPubSelectPicController.OnTouchUpListener onTouchUpListener;

    /**
     * recentList is not taken here and stays null until setRecentList is called, so the history
     * section is empty until then.
     */
    public ArticleCommentPubSelectPicController(
            List<ImageInfo> bannerList, List<String> emojiList, boolean isShowMore,
            OnModelClickListener<ArticleCommentPubSelectPicItem_, ArticleCommentPubSelectPicItem.Holder> clickListener,
            OnModelLongClickListener<ArticleCommentPubSelectPicItem_, ArticleCommentPubSelectPicItem.Holder> longClickListener,
            OnTouchUpListener onTouchUpListener) {
        super();
        this.bannerList = bannerList;
        this.emojiList = emojiList;
        this.isShowMore = isShowMore;
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
        this.onTouchUpListener = onTouchUpListener;
    }

    @Override
    protected void buildModels() {
        // 精选长图
        if (ListHelper.hasData(bannerList)) {
            // A single banner image always shows on its own, whatever isShowMore says, and takes
            // its string id from the src.
            if (bannerList.size() == 1) {
                ImageInfo imageInfo = bannerList.get(0);
                if (imageInfo != null && !TextUtils.isEmpty(imageInfo.realmGet$src())) {
                    new ArticleCommentPubSelectPicItem_()
                            .id(imageInfo.realmGet$src())
                            .url(imageInfo.realmGet$src())
                            .listener(clickListener)
                            .longClickListener(longClickListener)
                            .onTouchUpListener(onTouchUpListener)
                            .addTo(this);
                }
            } else {
                // With several banner images, ids come from src.hashCode() passed as a number,
                // unlike the string id of the single-image case.
                Stream.ofNullable(bannerList)
                        .forEachIndexed((i, imageInfo) -> {
                            if (imageInfo != null && !TextUtils.isEmpty(imageInfo.realmGet$src())) {
                                if (isShowMore) { // 展开
                                    new ArticleCommentPubSelectPicItem_()
                                            .id(imageInfo.realmGet$src().hashCode())
                                            .url(imageInfo.realmGet$src())
                                            .listener(clickListener)
                                            .longClickListener(longClickListener)
                                            .onTouchUpListener(onTouchUpListener)
                                            .addTo(this);
                                } else { // 收起
                                    // In collapsed mode only index 0 is used; if that entry is
                                    // null or has an empty src, no banner item is added at all,
                                    // even when later entries are valid.
                                    if (i == 0) {
                                        new ArticleCommentPubSelectPicItem_()
                                                .id(imageInfo.realmGet$src().hashCode())
                                                .isShowMore(true)
                                                .url(imageInfo.realmGet$src())
                                                .listener(clickListener)
                                                .longClickListener(longClickListener)
                                                .onTouchUpListener(onTouchUpListener)
                                                .addTo(this);
                                    }
                                }
                            }
                        });
            }
        }
        // 历史
        if (ListHelper.hasData(recentList)) {
            // limit(4) is applied before the null/empty check, so a list like [null, a, b, c, d]
            // shows only a, b and c.
            Stream.ofNullable(recentList)
                    .limit(4)
                    .forEachIndexed((i, imageInfo) -> {
                        if (imageInfo != null && !TextUtils.isEmpty(imageInfo.realmGet$src())) {
                            // Epoxy needs a distinct id for every model in a build; the "history_"
                            // prefix keeps a recent image from reusing the id of a single banner
                            // with the same src.
                            new ArticleCommentPubSelectPicItem_()
                                    .id("history_" + imageInfo.realmGet$src())
                                    .url(imageInfo.realmGet$src())
                                    .listener(clickListener)
                                    .longClickListener(longClickListener)
                                    .onTouchUpListener(onTouchUpListener)
                                    .addTo(this);
                        }
                    });
        }
        // 表情
        if (ListHelper.hasData(emojiList)) {
            // At most the first 25 entries are taken, and empty strings among them are skipped.
            Stream.ofNullable(emojiList)
                    .limit(25)
                    .forEachIndexed((i, emoji) -> {
                        if (!TextUtils.isEmpty(emoji)) {
                            new ArticleCommentPubSelectPicItem_()
                                    .id(emoji)
                                    .url(emoji)
                                    .listener(clickListener)
                                    .longClickListener(longClickListener)
                                    .onTouchUpListener(onTouchUpListener)
                                    .addTo(this);
                        }
                    });
        }
    }

    /**
     * Toggles the banner between showing all images and showing only the first, then rebuilds.
     */
    void setShowMore(boolean isShowMore) {
        this.isShowMore = isShowMore;
        requestModelBuild();
    }

    void setRecentList(List<ImageInfo> recentList) {
        this.recentList = recentList;
        requestModelBuild();
    }

    void setEmojiList(List<String> emojiList) {
        this.emojiList = emojiList;
        requestModelBuild();
    }

    /**
     * Gives notice when a touch on a picture ends, whether or not it counted as a click.
     */
    public interface OnTouchUpListener {
        void onTouchUp();
    }

}
