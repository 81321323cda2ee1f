/*
 * Describes one treasure row in an Epoxy list. bind copies the model's image, title, colour text,
 * colour swatch and first tag into a Holder's views and passes the click listener on. Holder gets
 * its views through @BindView ids and calls bindClicks on the root view in bindView. equals and
 * hashCode decide when two row models count as the same.
 */
package com.lanridex.android.module.publish.treasure;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.RatioImageView;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.EvaluationTagInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.List;
import java.util.Objects;

@EpoxyModelClass(layout = R.layout.item_treasure_show)
public abstract class TreasureShowItem extends EpoxyModelWithHolder<TreasureShowItem.Holder> {

    @EpoxyAttribute
    TreasureInfo info;

    @EpoxyAttribute
    String title;

    @EpoxyAttribute
    ImageInfo pic;

    @EpoxyAttribute
    String colorText;

    @EpoxyAttribute
    String color;

    @EpoxyAttribute
    String brandName;

    @EpoxyAttribute
    List<EvaluationTagInfo> tags;

    @EpoxyAttribute
    View.OnClickListener listener;

    @Override
    public void bind(TreasureShowItem.Holder holder) {
        super.bind(holder);

        // This is assigned on every bind, even when null, so a recycled holder never keeps the
        // previous row's listener.
        holder.onClickListener = listener;

        ImageLoader.loadImage(holder.treasureImage, pic, ImageLoader.MEDIUM_QUALITY);
        holder.treasureTitle.setText(title);
        holder.treasureColorText.setText(colorText);
        // Color.parseColor accepts forms such as "#RRGGBB" or names like "red"; for example,
        // "#FF0000" paints the swatch red. A string it cannot parse throws
        // IllegalArgumentException, which is caught, and a null or empty color skips the call.
        if (!TextUtils.isEmpty(color)) {
            try {
                holder.treasureColor.setBackgroundColor(Color.parseColor(color));
            } catch (IllegalArgumentException ignored) {
                // not a colour: the swatch keeps its default
            }
        }

        // Only the first tag is shown
        if (ListHelper.isEmpty(tags)) {
            // INVISIBLE, not GONE, keeps the tag's space in the layout, and each visibility change
            // is also passed to VdsAgent.onSetViewVisibility.
            holder.treasureTag.setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility(holder.treasureTag, View.INVISIBLE);
        } else {
            EvaluationTagInfo firstTagInfo = tags.get(0);

            // Only the first entry is checked: tags [null, "New"] show no tag, even though a later
            // entry has a title.
            if (firstTagInfo == null || TextUtils.isEmpty(firstTagInfo.title)) {
                holder.treasureTag.setVisibility(View.INVISIBLE);
                VdsAgent.onSetViewVisibility(holder.treasureTag, View.INVISIBLE);
            } else {
                holder.treasureTag.setVisibility(View.VISIBLE);
                VdsAgent.onSetViewVisibility(holder.treasureTag, View.VISIBLE);
                holder.treasureTag.setText(firstTagInfo.title);
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        TreasureShowItem that = (TreasureShowItem) o;
        // Compares pic, title, brandName, color and tags together with the parent's state, and
        // hashCode hashes that same set, so equal models get equal hashes.
        return Objects.equals(pic, that.pic) && Objects.equals(title, that.title) && Objects.equals(brandName, that.brandName) && Objects.equals(color, that.color) && Objects.equals(tags, that.tags);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), pic, title, brandName, color, tags);
    }

    /**
     * Each field receives the view with the matching id from the row layout.
     */
    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.item_treasure_image)
        RatioImageView treasureImage;

        @BindView(R.id.item_treasure_title)
        TextView treasureTitle;

        @BindView(R.id.item_treasure_color)
        View treasureColor;

        @BindView(R.id.item_treasure_color_text)
        TextView treasureColorText;

        @BindView(R.id.item_treasure_tag)
        TextView treasureTag;

        @Override
        protected void bindView(View itemView) {
            // The parent's setup runs before bindClicks is called on the same root view.
            super.bindView(itemView);

            bindClicks(itemView);
        }
    }
}
