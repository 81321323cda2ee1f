package com.lanridex.android.module.home.report;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

/**
 * The "add a picture" tile after the picked images of the report form. srcRes replaces the
 * layout's own icon when it is set (a resource id; -1 or 0 keep the icon).
 */
public abstract class ReportPlusItem extends EpoxyModelWithHolder<ReportPlusItem.Holder> {

    View.OnClickListener clickListener;

    int srcRes = -1;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.onClickListener = clickListener;
        if (srcRes > 0) {
            holder.image.setImageResource(srcRes);
        }
    }

    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.report_plus_image)
        ImageView image;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(itemView);
        }
    }
}
