/*
 * Turns scrolling near the end of a RecyclerView list into page-number requests for endless
 * loading. Subscribing to requestPage attaches this listener. onScrolled then pushes nextPageNo
 * into an internal subject once the last visible item passes a threshold, and distinctUntilChanged
 * stops the same page from being requested repeatedly while scrolling. The helper never advances
 * the page itself: callers must call reset with the next page number after loading, where a
 * non-positive number marks the end and is reported through isEnd. They call loadingFinish(false)
 * on failure so the same page can be requested again.
 */
package com.lanridex.android.common.view;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.utils.LoggerHelper;
import com.lanridex.android.data.response.PageData;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

public class RxEndlessLoadingHelpers extends RecyclerView.OnScrollListener {
    /**
     * Items before the end, on top of extraItemCount, at which the next page is requested.
     */
    private static final int ADVANCE_LOAD_ITEM_COUNT = 2;
    /**
     * Sentinel pushed between real page numbers: filter drops it as non-positive, but it breaks
     * distinctUntilChanged so the next real page number is emitted even if it equals the previous
     * one.
     */
    private static final int ERROR_PAGE_NUM = Integer.MIN_VALUE;
    private static Logger logger = LoggerHelper.getLogger();
    private int nextPageNo;
    private PublishSubject<Integer> pageNumObs = PublishSubject.create();
    private PublishSubject<Boolean> doneLoad = PublishSubject.create();
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView mRecyclerView;
    private boolean pause = false;
    private int extraItemCount;

    /**
     * Any other layout manager is rejected, because onScrolled can find the last visible position
     * only for these two types.
     */
    private RxEndlessLoadingHelpers(RecyclerView recyclerView, int extraItemCount) {
        layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager || layoutManager instanceof StaggeredGridLayoutManager) {
            this.mRecyclerView = recyclerView;
            this.extraItemCount = extraItemCount;
        } else {
            throw new IllegalArgumentException(
                    "Only support for LinearLayoutManager & StaggeredGridLayoutManager");
        }
    }

    public static RxEndlessLoadingHelpers create(RecyclerView recyclerView) {
        return create(recyclerView, 1);
    }

    public static RxEndlessLoadingHelpers create(RecyclerView recyclerView, int extraItemCount) {
        return new RxEndlessLoadingHelpers(recyclerView, extraItemCount);
    }

    /**
     * Each subscription attaches this listener and relays positive page numbers; disposing the
     * subscription detaches the listener again.
     */
    public Observable<Integer> requestPage() {
        return Observable.create(emitter -> {
            Disposable disposable = pageNumObs
                    .distinctUntilChanged()
                    .filter(aInteger -> aInteger > 0)
                    .subscribe(emitter::onNext);
            mRecyclerView.addOnScrollListener(RxEndlessLoadingHelpers.this);
            emitter.setCancellable(() -> {
                disposable.dispose();
                mRecyclerView.removeOnScrollListener(RxEndlessLoadingHelpers.this);
            });
        });
    }

    public Observable<Boolean> isEnd() {
        return doneLoad.distinctUntilChanged();
    }

    public void extraItemCount(int extraItemCount) {
        this.extraItemCount = extraItemCount;
    }

    /**
     * A failed load re-arms the current page number, so the next scroll near the end requests it
     * again; success needs no action here because reset supplies the next page.
     */
    public void loadingFinish(boolean success) {
        if (!success) {
            pageNumObs.onNext(ERROR_PAGE_NUM);
        }
    }

    /**
     * While paused, onScrolled ignores scrolling entirely; reset resumes automatically.
     */
    public void pause() {
        pause = true;
    }

    public void resume() {
        pause = false;
    }

    public void reset(PageData.Page page) {
        reset(page.nextPageNo);
    }

    /**
     * Order matters: the sentinel is pushed first so a repeated page number is not swallowed, and
     * doneLoad reports true when nextPageNo is zero or negative.
     */
    public void reset(int nextPageNo) {
        logger.log(Logger.Level.D, "reset: nextPageNo={0}", nextPageNo);
        pageNumObs.onNext(ERROR_PAGE_NUM);
        doneLoad.onNext(nextPageNo <= 0);
        this.nextPageNo = nextPageNo;
        resume();
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (pause) {
            return;
        }
        int lastPosition = 0;
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            lastPosition = linearLayoutManager.findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            try {
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                int spanCount = staggeredGridLayoutManager.getSpanCount();
                if (spanCount <= 0) {
                    throw new IllegalStateException("StaggeredGridLayoutManager spanCount < 0 is " + spanCount);
                }
                int[] lastPositions = new int[spanCount];
                staggeredGridLayoutManager.findLastVisibleItemPositions(lastPositions);
                for (int last : lastPositions) {
                    if (last > lastPosition) {
                        lastPosition = last;
                    }
                }
            } catch (ArrayIndexOutOfBoundsException ignored) {
                // keep the largest position found so far
            }
        }
        // For example, with 20 items and extraItemCount 1, loading triggers once the last visible
        // position reaches 20 - 1 - 2 = 17. A non-positive nextPageNo is still pushed here, but
        // requestPage filters it out and only doneLoad reports the end.
        if (lastPosition >= layoutManager.getItemCount() - extraItemCount - ADVANCE_LOAD_ITEM_COUNT) {
            pageNumObs.onNext(nextPageNo);
            doneLoad.onNext(nextPageNo <= 0);
        }
    }
}
