/*
 * Runs pull-to-refresh through the nearest SmartRefreshLayout ancestor instead of a
 * SwipeRefreshLayout. It keeps its own refreshLayout field and overrides initRefreshLayout and the
 * refresh setters, so none of them reach the parent's SwipeRefreshLayout lookup; refreshAction and
 * refreshOutput come unchanged from the parent. A scroll listener added in every constructor lets
 * the header pull only while the list is at its top.
 */
package com.lanridex.android.common.view.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.ErrorSubscriber;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.view.ViewUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.trello.rxlifecycle3.android.RxLifecycleAndroid;

import java.util.concurrent.TimeUnit;

import io.reactivex.functions.Action;

public class SimpleRefreshRecyclerView extends SimpleRecyclerView {

    /**
     * Shadows the parent's private field of the same name and is found lazily by
     * initRefreshLayout.
     */
    private SmartRefreshLayout refreshLayout;
    /**
     * Holds the value last given to setRefreshEnabled; while false, the scroll listener leaves the
     * layout's enabled state alone.
     */
    private boolean enabled = true;

    public SimpleRefreshRecyclerView(Context context) {
        super(context);
        initRecyclerView();
    }

    public SimpleRefreshRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRecyclerView();
    }

    public SimpleRefreshRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initRecyclerView();
    }

    public void initRecyclerView(){
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // canScrollVertically(-1) is false only at the top, so the header is enabled there
                // and disabled once the list has scrolled down.
                boolean canScrollPre = !SimpleRefreshRecyclerView.this.canScrollVertically(-1);
                // refreshLayout stays null until some setter calls initRefreshLayout, so scrolling
                // alone never enables or disables refresh.
                if (refreshLayout != null && enabled) {
                    refreshLayout.setEnabled(canScrollPre);
                }
            }
        });
    }

    /**
     * Whether pull-to-refresh was last turned on with setRefreshEnabled.
     */
    public boolean isRefreshEnabled() {
        return enabled;
    }

    public void setRefreshEnabled(boolean isEnabled) {
        initRefreshLayout();
        if(refreshLayout != null) {
            // The flag changes only when a layout was found, so a call made before one exists
            // leaves enabled unchanged.
            enabled = isEnabled;
            refreshLayout.setEnabled(isEnabled);
        }
    }

    public void setOnRefreshListener(Action refreshListener){
        initRefreshLayout();
        if(refreshLayout != null) {
            // The lambda parameter shadows the field, hence this.refreshLayout below.
            // finishRefresh runs right after the action is handed over, and a null listener leaves
            // the header refreshing.
            refreshLayout.setOnRefreshListener((refreshLayout) -> {
                if(refreshListener != null) {
                    try {
                        refreshOutput.modify(refreshListener);
                        this.refreshLayout.finishRefresh();
                    } catch (Exception e) {
                        logger.log(Logger.Level.W, e, "刷新异常");
                    }
                }
            });
        }
    }


    /**
     * Whether the refresh header is refreshing now (pulled and let go, or autoRefresh).
     */
    public boolean isRefreshing() {
        // Looks up the layout first so the query works before any setter has run; with no ancestor
        // the answer is false.
        initRefreshLayout();
        return refreshLayout != null && refreshLayout.getState() == RefreshState.Refreshing;
    }

    public void setRefreshing(boolean refreshing) {
        initRefreshLayout();
        if(refreshLayout != null) {
            if (refreshing) {
                // Plays the header's refresh animation with no delay over 250 ms at drag rate 1.2.
                refreshLayout.autoRefresh(0, 250, 1.2f, true);
            } else {
                refreshLayout.finishRefresh();
            }
        }
    }

    protected void initRefreshLayout() {
        // Same lazy, once-only lookup as the parent, with the header settings applied only on the
        // first successful find.
        if(refreshLayout == null) {
            refreshLayout = ViewUtils.findParent(this, SmartRefreshLayout.class);
            if(refreshLayout != null){
                refreshLayout.setEnableHeaderTranslationContent(false);
                refreshLayout.setHeaderInsetStart(27.5f);
                refreshLayout.setReboundInterpolator(new DecelerateInterpolator(0.6f ));
                // Throttled to one action per 500 ms, e.g. triggers at 0 ms and 300 ms run once.
                // The view binding and error logging match the parent.
                refreshOutput.valueChange()
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .compose(RxLifecycleAndroid.bindView(refreshLayout))
                        .compose(PaiRxScheduler.toMain())
                        .subscribe(ErrorSubscriber.log(Action::run));
            }
        }
    }
}
