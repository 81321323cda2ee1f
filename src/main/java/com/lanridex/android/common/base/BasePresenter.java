/*
 * Presenter base that reaches its view through a weak reference and forwards toasts and analytics
 * queries to it when the view is present. attachView stores the view and emits ATTACH on a
 * BehaviorSubject. detachView drops the view, disposes every Disposable passed to add, and emits
 * DETACH, which ends streams bound through bindToLifecycle or bindUntilEvent(DETACH). The
 * scheduler helpers return PaiRxScheduler transformers that move work between threads.
 */
package com.lanridex.android.common.base;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.lanridex.android.common.logger.Logger;
import com.lanridex.android.common.rx.PaiRxScheduler;
import com.lanridex.android.common.rx.SchedulerTransformer;
import com.lanridex.android.common.statistics.ISaNames;
import com.lanridex.android.common.utils.LoggerHelper;
import com.trello.rxlifecycle3.LifecycleProvider;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public abstract class BasePresenter<V extends IView> implements IPresenter, IShowToast, ISaNames, LifecycleProvider<PresenterEvent> {
    protected static final Logger logger = LoggerHelper.getLogger();

    public final String TAG = this.getClass().getSimpleName();
    /**
     * Weak, so the presenter does not keep the view alive. view() treats a null reference or a
     * collected view as absent.
     */
    private WeakReference<V> viewRef;
    /**
     * Holds every Disposable passed to add until detachView disposes and empties it.
     */
    private final List<Disposable> disposableCache = new ArrayList<>();

    public void attachView(V iView) {
        viewRef = new WeakReference<>(iView);
        lifecycleSubject.onNext(PresenterEvent.ATTACH);
    }

    public void detachView() {
        // The reference is cleared only inside the view callback, which runs only while the view
        // is still reachable. Once the view has been collected, viewRef stays set but yields
        // nothing.
        view(v -> {
            if (viewRef != null) {
                viewRef.clear();
            }
            viewRef = null;
        });
        Stream.ofNullable(disposableCache).forEach(disposable -> {
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        });
        // Emptied after disposing, so a presenter attached again later starts with an empty cache.
        disposableCache.clear();
        // Emitted last, so lifecycle-bound streams end after the view has been dropped.
        lifecycleSubject.onNext(PresenterEvent.DETACH);
    }

    public void add(Disposable disposable) {
        disposableCache.add(disposable);
    }

    @Override
    public void showMsg(@StringRes int resId) {
        view(v -> v.showMsg(resId));
    }

    @Override
    public void showMsg(@StringRes int resId, int duration) {
        view(v -> v.showMsg(resId, duration));
    }

    @Override
    public void showMsg(final CharSequence text) {
        view(v -> v.showMsg(text));
    }

    @Override
    public void showMsg(final CharSequence text, int duration) {
        view(v -> v.showMsg(text, duration));
    }

    /**
     * A BehaviorSubject replays the latest event, so a subscriber arriving after attach still
     * receives ATTACH at once.
     */
    private final BehaviorSubject<PresenterEvent> lifecycleSubject = BehaviorSubject.create();

    @Override
    public Observable<PresenterEvent> lifecycle() {
        // hide() keeps callers from pushing events into the subject.
        return lifecycleSubject.hide();
    }

    @Override
    @NonNull
    @CheckResult
    public <T> LifecycleTransformer<T> bindUntilEvent(@NonNull PresenterEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @NonNull
    @Override
    @CheckResult
    public <T> LifecycleTransformer<T> bindToLifecycle() {
        // Same as bindUntilEvent(DETACH): bound streams end when detachView runs.
        return RxLifecycle.bindUntilEvent(lifecycleSubject, PresenterEvent.DETACH);
    }

    /**
     * 网络请求线程转到主线程
     */
    protected <T> SchedulerTransformer<T> netToMain() {
        return PaiRxScheduler.netToMain();
    }

    /**
     * 子线程转到主线程
     */
    protected <T> SchedulerTransformer<T> toMain() {
        return PaiRxScheduler.toMain();
    }

    /**
     * 主线程转到子线程network
     */
    protected <T> SchedulerTransformer<T> network() {
        return PaiRxScheduler.network();
    }

    @Override
    public String getScreenName() {
        // This getter and the analytics getters below return null when no view is attached.
        return view().map(IView::getScreenName).orElse(null);
    }

    @Override
    public String getSaReferrer() {
        return view().map(IView::getSaReferrer).orElse(null);
    }

    @Override
    public String getReferrerArea() {
        return view().map(IView::getReferrerArea).orElse(null);
    }

    @Override
    public Integer getReferrerIndex() {
        return view().map(IView::getReferrerIndex).orElse(null);
    }

    @Override
    public String getSaProps() {
        return view().map(IView::getSaProps).orElse(null);
    }

    @Override
    public String getDurationName() {
        return null;
    }

    protected Optional<V> view() {
        if (viewRef == null) {
            return Optional.empty();
        }
        return Optional.ofNullable(viewRef.get());
    }

    protected void view(Consumer<V> viewConsumer) {
        view().ifPresent(viewConsumer);
    }
}
