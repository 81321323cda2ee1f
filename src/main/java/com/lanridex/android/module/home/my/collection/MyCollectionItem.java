/*
 * Epoxy row for one collection folder: title, article count and up to four preview cards drawn
 * from the folder's content. The controller builds it through MyCollectionItem_, setting the
 * folder, an id and a click listener. bind copies the listener onto the holder and fills the cards
 * by position. Each filled card shows either colored text or an image, with a video badge for one
 * content type.
 */
package com.lanridex.android.module.home.my.collection;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.BindViews;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.annimon.stream.Stream;
import com.google.common.base.Objects;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.imageview.X5jImageView;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.CollectionFolder;

import java.util.List;

public abstract class MyCollectionItem extends EpoxyModelWithHolder<MyCollectionItem.Holder> {
    /**
     * The folder shown by this row; it is also the only field that equals compares.
     */
    CollectionFolder collection;
    View.OnClickListener listener;

    public void bind(Holder holder) {
        super.bind(holder);
        // Set on every bind because recycled holders may still carry an earlier row's listener.
        holder.onClickListener = listener;
        List<CollectionFolder.CollectionListContent> content = null;
        if (this.collection != null) {
            holder.title.setText(this.collection.title);
            holder.count.setText(holder.getContext()
                    .getString(R.string.collection_count_article_num, this.collection.count));
            content = this.collection.content;
        } else {
            // With no folder, the row shows the default folder title and a count of 0, and
            // bindContent hides every card.
            holder.title.setText(R.string.collection_folder);
            holder.count.setText(holder.getContext()
                    .getString(R.string.collection_count_article_num, 0));
        }
        this.bindContent(holder, content);
    }

    /**
     * Only the folder decides equality, so a changed listener alone does not rebind the row.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MyCollectionItem)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            MyCollectionItem item = (MyCollectionItem) o;
            return Objects.equal(this.collection, item.collection);
        }
    }

    public int hashCode() {
        return Objects.hashCode(super.hashCode(), this.collection);
    }

    private void bindContent(Holder holder, List<CollectionFolder.CollectionListContent> contentList) {
        // contentSize decides which cards are filled.
        int contentSize = ListHelper.size(contentList);
        Stream.ofNullable(holder.cardList)
                .forEachIndexed(((index, card) -> {
                    ImageView videoIcon = card.findViewById(R.id.collection_video);
                    X5jImageView image = card.findViewById(R.id.collection_image);
                    TextView text = card.findViewById(R.id.collection_text);
                    // Cards past the end of the content hide their children while the card itself
                    // stays visible; example: 2 items fill cards 0 and 1 and blank cards 2 and 3.
                    if (index >= contentSize) {
                        text.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility((View) text, View.GONE);
                        videoIcon.setVisibility(View.GONE);
                        image.setVisibility(View.GONE);
                        return;
                    }
                    CollectionFolder.CollectionListContent content = contentList.get(index);
                    // type 4 is a plain text entry shown on a colored background
                    if (content.type == 4) {
                        text.setVisibility(View.VISIBLE);
                        VdsAgent.onSetViewVisibility((View) text, View.VISIBLE);
                        videoIcon.setVisibility(View.GONE);
                        image.setVisibility(View.GONE);
                        // Uses the description when the title is empty.
                        text.setText((CharSequence) (TextUtils.isEmpty(content.title) ? content.description : content.title));
                        try {
                            // An unparseable bgColor throws, and the catch falls back to the
                            // default background.
                            text.setBackgroundColor(Color.parseColor(content.bgColor));
                        } catch (Exception e) {
                            text.setBackgroundColor(holder.defaultBg);
                        }
                    } else {
                        text.setVisibility(View.GONE);
                        VdsAgent.onSetViewVisibility((View) text, View.GONE);
                        image.setVisibility(View.VISIBLE);
                        // Only type 2 shows the video badge over the picture; every other non-text
                        // type shows just the image.
                        videoIcon.setVisibility(
                                content.type == 2 ? View.VISIBLE : View.GONE
                        );
                        ImageLoader.loadImage(image, content.pictUrl, ImageLoader.MEDIUM_QUALITY);
                    }
                }));
    }

    /**
     * The binding class fills these fields; bindView passes the whole row view to bindClicks.
     */
    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.collection_title)
        TextView title;
        @BindView(R.id.collection_count)
        TextView count;
        @BindViews({R.id.collection_image_card_0, R.id.collection_image_card_1, R.id.collection_image_card_2, R.id.collection_image_card_3})
        List<CardView> cardList;
        @BindColor(R.color.plain_text_bg)
        int defaultBg;

        protected void bindView(View view) {
            super.bindView(view);
            this.bindClicks(new View[]{view});
        }
    }
}
