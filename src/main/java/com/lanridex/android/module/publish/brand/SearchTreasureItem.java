/*
 * Describes one search result row: an image, a title, an optional brand line, the first evaluation
 * tag and a marker shown when the item is collected. bind pushes the attributes into the holder's
 * views, choosing each view's visibility from its data and reporting every visibility change to
 * VdsAgent. Holder receives its views through the @BindView fields, and then wires clicks on the
 * row view. Equality covers the superclass state plus imageInfo, title, brandName and tags, and
 * hashCode uses the same fields.
 */
package com.lanridex.android.module.publish.brand;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;
import com.lanridex.android.common.imageloader.ImageLoader;
import com.lanridex.android.common.utils.ListHelper;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;
import com.lanridex.android.data.response.EvaluationTagInfo;
import com.lanridex.android.data.response.ImageInfo;
import com.lanridex.android.data.response.TreasureInfo;

import java.util.List;

public abstract class SearchTreasureItem extends EpoxyModelWithHolder<SearchTreasureItem.Holder> {

    @EpoxyAttribute
    ImageInfo imageInfo;
    @EpoxyAttribute
    String title;
    @EpoxyAttribute
    String brandName;
    @EpoxyAttribute
    List<EvaluationTagInfo> tags;
    @EpoxyAttribute
    TreasureInfo treasureInfo;
    /**
     * When true the "added" view is shown; when false it becomes INVISIBLE rather than GONE.
     */
    @EpoxyAttribute
    boolean isCollect;

    @EpoxyAttribute
    View.OnClickListener clickListener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // Assigned on every bind, even when null, so a recycled holder never keeps the listener of
        // a previous row.
        holder.onClickListener = clickListener;
        ImageLoader.loadImage(holder.icon, imageInfo, ImageLoader.MEDIUM_QUALITY);
        holder.title.setText(title);
        // A null or empty brand name hides the brand line completely with GONE, so it takes no
        // space.
        int descVisibility = TextUtils.isEmpty(brandName) ? View.GONE : View.VISIBLE;
        holder.desc.setVisibility(descVisibility);
        // Each setVisibility call in bind is followed by a matching VdsAgent notification carrying
        // the same value.
        VdsAgent.onSetViewVisibility(holder.desc, descVisibility);
        holder.desc.setText(brandName);
        int tagVisibility = ListHelper.hasData(tags) ? View.VISIBLE : View.GONE;
        holder.tag.setVisibility(tagVisibility);
        VdsAgent.onSetViewVisibility(holder.tag, tagVisibility);
        // Only the first tag's title is shown: with tags [A, B] the view reads A. A null or empty
        // list leaves the hidden view's old text in place.
        if (ListHelper.hasData(tags)) {
            holder.tag.setText(tags.get(0).title);
        }
        // INVISIBLE keeps the marker's space, so the row layout does not shift when the collected
        // state changes.
        int addedVisibility = isCollect ? View.VISIBLE : View.INVISIBLE;
        holder.added.setVisibility(addedVisibility);
        VdsAgent.onSetViewVisibility(holder.added, addedVisibility);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SearchTreasureItem)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        SearchTreasureItem that = (SearchTreasureItem) o;

        // Objects.equal is null-safe, so two null fields count as equal.
        if (!Objects.equal(imageInfo, that.imageInfo)) return false;
        if (!Objects.equal(title, that.title)) return false;
        if (!Objects.equal(brandName, that.brandName)) return false;
        return Objects.equal(tags, that.tags);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so models that are equal always get
        // equal hashes.
        return Objects.hashCode(super.hashCode(), imageInfo, title, brandName, tags);
    }

    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.item_icon)
        ImageView icon;
        @BindView(R.id.item_title)
        TextView title;
        @BindView(R.id.item_desc)
        TextView desc;
        @BindView(R.id.item_tag)
        TextView tag;
        @BindView(R.id.item_added)
        TextView added;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // Click wiring runs after the superclass has handled the same row view.
            bindClicks(itemView);
        }
    }
}
