/*
 * Epoxy model for a single title row: bind writes titleStr into the holder's TextView, which
 * Butter Knife fills through the BindView annotation on Holder.
 */
package com.lanridex.android.module.block.findblock;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

public abstract class FindBlockMineTitleItem extends EpoxyModelWithHolder<FindBlockMineTitleItem.Holder> {

    String titleStr;

    @Override
    public void bind(FindBlockMineTitleItem.Holder holder) {
        super.bind(holder);
        // If titleStr is null, the TextView shows empty text.
        holder.findBlockTitle.setText(titleStr);
    }

    static class Holder extends BaseEpoxyHolder {

        @BindView(R.id.find_block_title)
        TextView findBlockTitle;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
        }
    }
}
