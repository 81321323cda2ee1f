/*
 * Defines an Epoxy list row that shows the name of the block a video article comes from and
 * carries a click listener. Epoxy attributes feed bind, which fills the holder's TextView. equals
 * and hashCode cover all attributes, so a changed attribute counts as a changed model.
 */
package com.lanridex.android.module.userarticle;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyAttribute;
import com.airbnb.epoxy.EpoxyModelClass;
import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

import java.util.Objects;

@EpoxyModelClass
public abstract class VideoArticleDetailBlockItem extends EpoxyModelWithHolder<VideoArticleDetailBlockItem.Holder> {
    @EpoxyAttribute
    String jieQuName;
    @EpoxyAttribute
    Long jieId;

    @EpoxyAttribute
    View.OnClickListener clickListener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.onClickListener = clickListener;
        // The name is wrapped between fixed Chinese text; a null jieQuName prints as "null" inside
        // it.
        holder.articleDetailBlockName.setText("来自" + jieQuName + "街区");
    }

    @Override
    public boolean equals(Object o) {
        // The click listener is part of equality, so passing a new listener instance on each build
        // counts as a changed model and triggers a rebind.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;
        VideoArticleDetailBlockItem that = (VideoArticleDetailBlockItem) o;
        return Objects.equals(jieQuName, that.jieQuName)
                && Objects.equals(jieId, that.jieId)
                && Objects.equals(clickListener, that.clickListener);
    }

    @Override
    public int hashCode() {
        return Objects.hash(super.hashCode(), jieQuName, jieId, clickListener);
    }

    /**
     * Holds the bound TextView and the click listener set in bind.
     */
    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.video_block)
        TextView articleDetailBlockName;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            // Wires click handling on the item view after the base binding has run.
            bindClicks(itemView);
        }
    }
}
