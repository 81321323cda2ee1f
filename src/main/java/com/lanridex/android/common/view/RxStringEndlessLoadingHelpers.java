/*
 * Drives endless paging for a RecyclerView. As the user scrolls near the end of the list, the
 * stored next-page token is pushed into a subject that requestPage exposes, while isEnd reports
 * whether any further page exists. The caller passes each response's next token to reset. After a
 * failed load it calls loadingFinish(false), so the same token can be requested again. Only linear
 * and staggered grid layout managers are accepted, and scroll handling can be paused and resumed.
 */
package com.lanridex.android.common.view;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.utils.LoggerHelper;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

/**
 * 用于RecyclerView旗下存在大量子Item需要加载时的帮助类
 */
public class RxStringEndlessLoadingHelpers extends RecyclerView.OnScrollListener {
    private RecyclerView mRecyclerView;
    private String nextPage;
    private PublishSubject<String> pageNumObs = PublishSubject.create();
    private PublishSubject<Boolean> doneLoad = PublishSubject.create();
    private RecyclerView.LayoutManager layoutManager;
    private int extraItemCount;
    // 在此item个数时预先加载
    private static final int ADVANCE_LOAD_ITEM_COUNT = 2;
    private static final String ERROR_PAGE_NUM = "";
    private boolean pause = false;
    private static Logger logger = LoggerHelper.getLogger();

    /**
     * The layout manager is read once here, so it must already be set on the RecyclerView; a null
     * manager fails the instanceof checks and throws.
     */
    private RxStringEndlessLoadingHelpers(RecyclerView recyclerView, int extraItemCount) {
        layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager || layoutManager instanceof StaggeredGridLayoutManager) {
            mRecyclerView = recyclerView;
            this.extraItemCount = extraItemCount;
        } else {
            throw new IllegalArgumentException("Only support for LinearLayoutManager & StaggeredGridLayoutManager");
        }
    }

    /**
     * 用于监听加载动作
     */
    public static RxStringEndlessLoadingHelpers create(RecyclerView recyclerView) {
        // Defaults to one extra item of look-ahead.
        return create(recyclerView, 1);
    }

    public static RxStringEndlessLoadingHelpers create(RecyclerView recyclerView, int extraItemCount) {
        return new RxStringEndlessLoadingHelpers(recyclerView, extraItemCount);
    }

    /**
     * 需要请求下一页时， 会接受到上一次响应中的nexPage
     */
    public Observable<String> requestPage() {
        // Each subscription forwards distinct, non-empty tokens and registers this as a scroll
        // listener. Disposing removes both, so scrolling requests nothing until something
        // subscribes.
        return Observable.create(emitter -> {
            Disposable obsDisposable = pageNumObs.distinctUntilChanged()
                    .filter(s -> !TextUtils.isEmpty(s))
                    .subscribe(emitter::onNext);
            mRecyclerView.addOnScrollListener(this);
            emitter.setCancellable(() -> {
                obsDisposable.dispose();
                mRecyclerView.removeOnScrollListener(this);
            });
        });
    }

    /**
     * 接受加载结束信息
     */
    public Observable<Boolean> isEnd() {
        return doneLoad.distinctUntilChanged();
    }

    /**
     * 设置额外的预加载item个数
     */
    public void extraItemCount(int extraItemCount) {
        this.extraItemCount = extraItemCount;
    }

    public void loadingFinish(boolean success) {
        if (!success) {
            // Pushing the sentinel breaks distinctUntilChanged, so the next scroll can emit the
            // same failed token again; a successful load changes nothing here.
            pageNumObs.onNext(ERROR_PAGE_NUM);
        }
    }

    public void pause() {
        pause = true;
    }

    public void resume() {
        pause = false;
    }

    public void reset(String nextPage) {
        logger.log(Logger.Level.D, "reset: nextPage={0}", nextPage);
        // The same sentinel trick lets a new token through even if it equals the previous one. The
        // end flag is true when the token is null or empty, and paging resumes.
        pageNumObs.onNext(ERROR_PAGE_NUM);
        doneLoad.onNext(TextUtils.isEmpty(nextPage));
        this.nextPage = nextPage;
        resume();
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // While paused, scrolls never request a page.
        if (pause) return;
        int lastItemPosition = 0;
        if (layoutManager instanceof LinearLayoutManager) {
            lastItemPosition = ((LinearLayoutManager)layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            try {
                // 因为StaggeredGridLayoutManager的特殊性可能导致最后显示的item存在多个，所以这里取到的是一个数组
                // 得到最后一个显示的item的下标，直接调用会crash.  故添加try catch + 详细输出
                int spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
                if (spanCount <= 0) {
                    throw new IllegalStateException("StaggeredGridLayoutManager spanCount < 0 is " + spanCount);
                }
                int[] lastPositions = new int[spanCount] ;
                ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(lastPositions);
                // 拿到的是数组，不一定有序，所以需要根据一位数组向大判断得到lastItemPosition值
                int max = 0 ;
                for (int which : lastPositions) {
                    if (which > max) max = which ;
                }
                lastItemPosition = max;
            } catch (ArrayIndexOutOfBoundsException e) {
                // 在某些机型上可能会导致数组越界，捕获这类crash并保留下面的错误准备修复
            }

        }

        // Fires once the last visible item is within extraItemCount plus two of the end: with 20
        // items and extraItemCount 1, positions 17 and above trigger. Repeated scrolls resend the
        // same token, which distinctUntilChanged drops.
        if (lastItemPosition >= layoutManager.getItemCount() - extraItemCount - ADVANCE_LOAD_ITEM_COUNT) {
            pageNumObs.onNext(nextPage == null ? ERROR_PAGE_NUM : nextPage);
            doneLoad.onNext(TextUtils.isEmpty(nextPage));
        }
    }
}
