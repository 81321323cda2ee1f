package com.lanridex.android.module.home.focus;

import android.view.View;

import butterknife.BindView;

import com.airbnb.epoxy.EpoxyModelWithHolder;
import com.lanridex.android.R;
import com.lanridex.android.common.view.list.BaseEpoxyHolder;

/**
 * "Change a batch" button below the recommended users of the follow feed; the controller reloads
 * the recommendations when it is tapped.
 */
public abstract class MyFocusRecommendRefreshItem extends EpoxyModelWithHolder<MyFocusRecommendRefreshItem.Holder> {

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
        @BindView(R.id.focus_recommend_refresh)
        View refreshBtn;

        @Override
        protected void bindView(View itemView) {
            super.bindView(itemView);
            bindClicks(refreshBtn);
        }
    }
}
