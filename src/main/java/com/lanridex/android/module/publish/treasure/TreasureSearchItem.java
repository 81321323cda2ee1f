/*
 * Describes one search result row: bind copies the click handler, image, title, brand name, first
 * tag and collected flag onto the holder's views. At this level, equals and hashCode compare only
 * the image, title, brand name and tags.
 */
package com.lanridex.android.module.publish.treasure;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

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

public abstract class TreasureSearchItem extends EpoxyModelWithHolder<TreasureSearchItem.Holder> {
    TreasureInfo treasureInfo;
    boolean isCollect;
    ImageInfo imageInfo;
    String title;
    String brandName;
    List<EvaluationTagInfo> tags;

    View.OnClickListener clickListener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.onClickListener = clickListener;

        ImageLoader.loadImage(holder.icon, imageInfo, ImageLoader.MEDIUM_QUALITY);
        holder.title.setText(title);
        // An empty or null brand name removes the description line from the layout entirely.
        int descVisibility = TextUtils.isEmpty(brandName) ? View.GONE : View.VISIBLE;
        holder.desc.setVisibility(descVisibility);
        // Each visibility change is also passed to VdsAgent right after it is applied.
        VdsAgent.onSetViewVisibility(holder.desc, descVisibility);
        holder.desc.setText(brandName);
        int tagVisibility = ListHelper.hasData(tags) ? View.VISIBLE : View.GONE;
        holder.tag.setVisibility(tagVisibility);
        VdsAgent.onSetViewVisibility(holder.tag, tagVisibility);
        // Only the first tag's title is shown, even when the list holds several tags.
        if (ListHelper.hasData(tags)) {
            holder.tag.setText(tags.get(0).title);
        }
        // INVISIBLE rather than GONE keeps the collected marker's space in the layout when the
        // item is not collected.
        int addedVisibility = isCollect ? View.VISIBLE : View.INVISIBLE;
        holder.added.setVisibility(addedVisibility);
        VdsAgent.onSetViewVisibility(holder.added, addedVisibility);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof TreasureSearchItem)) return false;

        if (!super.equals(o)) return false;

        TreasureSearchItem item = (TreasureSearchItem) o;
        // treasureInfo, isCollect and clickListener are not compared here, so two rows that differ
        // only in those are equal at this level.
        return Objects.equal(this.imageInfo, item.imageInfo) &&
                Objects.equal(this.title, item.title) &&
                Objects.equal(this.brandName, item.brandName) &&
                Objects.equal(this.tags, item.tags);
    }

    @Override
    public int hashCode() {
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
            // The superclass binding runs first, and then bindClicks is called on the same item
            // view.
            super.bindView(itemView);
            bindClicks(itemView);
        }
    }
}
