/*
 * Supplies the load-more footer for a BaseLoadMoreView-driven adapter. getRootView inflates
 * view_load_more and, based on showEnd, shows either the end icon or the end text. The four state
 * getters then look up their sub-views by id inside that inflated layout. showEnd is fixed when
 * the object is constructed.
 */
package com.lanridex.android.common.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.lanridex.android.R;

public class X5jLoadmoreView extends BaseLoadMoreView {


    /**
     * 加载结束时为 true 显示结束图标，否则显示结束文字
     */
    boolean showEnd;

    /**
     * The no-argument form defaults to showing the end icon.
     */
    public X5jLoadmoreView() {
        showEnd = true;
    }

    public X5jLoadmoreView(boolean isShowEnd) {
        showEnd = isShowEnd;
    }

    @Override
    public View getRootView(ViewGroup parent) {
        View        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_load_more, parent, false);
        View        endIcon = view.findViewById(R.id.load_more_end_iv);
        View        endText = view.findViewById(R.id.load_more_end_tv);
        // The two visibilities are always opposite, so exactly one end marker is visible.
        int         endIconVisibility = showEnd ? View.VISIBLE : View.GONE;
        endIcon.setVisibility(endIconVisibility);
        // Each visibility change is also reported to VdsAgent right after it is applied.
        VdsAgent.onSetViewVisibility(endIcon, endIconVisibility);
        int         endTextVisibility = showEnd ? View.GONE : View.VISIBLE;
        endText.setVisibility(endTextVisibility);
        VdsAgent.onSetViewVisibility(endText, endTextVisibility);
        return view;
    }

    @Override
    public View getLoadingView(BaseViewHolder holder) {
        // Each of these lookups expects the holder to wrap the view built by getRootView.
        return holder.findView(R.id.load_more_loading_view);
    }

    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        return holder.findView(R.id.load_more_load_complete_view);
    }

    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        return holder.findView(R.id.load_more_load_end_view);
    }

    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return holder.findView(R.id.load_more_load_fail_view);
    }
}
