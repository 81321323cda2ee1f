package com.lanridex.android.module.home.focus;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

/**
 * Title row above the recommended users of the follow feed, with its "more" link (to find
 * friends). It has no data of its own.
 */
public abstract class MyFocusRecommendTitleItem extends EpoxyModelWithHolder<MyFocusRecommendTitleItem.Holder> {

    View.OnClickListener listener;

    @Override
    public void bind(Holder holder) {
        super.bind(holder);
        holder.onClickListener = listener;
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    public static class Holder extends BaseEpoxyHolder {
        @BindView(R.id.tv_focus_recommend_more)
        TextView moreTv;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(moreTv);
        }
    }
}
