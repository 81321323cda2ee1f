/*
 * Title row of the block picker whose text is a string resource id. bind sets that text on the
 * holder's TextView, which is found through the R.id.title_text binding. equals and hashCode
 * include title, so changing the title makes Epoxy rebind the row.
 */
package com.lanridex.android.module.publish.block;

import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.google.common.base.Objects;
import com.lanridex.android.R;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

abstract class BlockTitleItem extends EpoxyModelWithHolder<BlockTitleItem.Holder> {
    /**
     * Holds a string resource id, not text, and is set through the title setter that
     * BlockSelectorController calls.
     */
    int title;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        // The int overload of setText resolves the resource id to its string.
        holder.titleTv.setText(title);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BlockTitleItem)) return false;
        if (!super.equals(o)) return false;
        BlockTitleItem that = (BlockTitleItem) o;
        // Two title rows are equal only if the superclass fields match and both show the same
        // resource.
        return title == that.title;
    }

    @Override
    public int hashCode() {
        // Combines the superclass hash with title, matching the fields that equals compares.
        return Objects.hashCode(super.hashCode(), title);
    }

    static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.title_text)
        TextView titleTv;
    }
}
