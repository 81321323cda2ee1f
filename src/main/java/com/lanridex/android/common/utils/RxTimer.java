/*
 * Wraps RxJava Observable timers that deliver tick values to an RxAction callback on the Android
 * main thread. Each start method stores its subscription in the single shared mDisposable. As a
 * result, cancel() stops only the most recently started schedule, and earlier ones are no longer
 * reachable through it.
 */
package com.lanridex.android.common.utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class RxTimer {

    /**
     * Holds the subscription of the last started timer, interval or range. It is overwritten in
     * onSubscribe of each new start.
     */
    private Disposable mDisposable;

    /**
     * milliseconds 毫秒后 执行next
     * @param milliseconds
     */
    public void timer(long milliseconds, final RxAction rxAction) {
        // This is a one-shot: it emits the value 0 once after the delay, then completes.
        Observable.timer(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    // This subscription's own handle, kept so onComplete can tell whether
                    // mDisposable still refers to it.
                    private Disposable mSelf;

                    @Override
                    public void onSubscribe(Disposable d) {
                        mSelf = d;
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long number) {
                        if (rxAction != null){
                            rxAction.action(number);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancel();
                    }

                    @Override
                    public void onComplete() {
                        // The shared field is disposed only when no later start has replaced it.
                        // Otherwise, an old timer completing would cancel a newer schedule.
                        if (mDisposable == mSelf) {
                            cancel();
                        }
                    }
                });
    }

    /***
     * milliseconds毫秒后，每隔milliseconds milliseconds再执行一次next
     * @param milliseconds
     */
    public void interval(long milliseconds, final RxAction rxAction) {
        // The first tick comes after one period and the values count 0, 1, 2 onward with no end.
        // For example, 500 gives 0 at 500 ms and 1 at 1000 ms, and the ticks run until cancel().
        Observable.interval(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long number) {
                        if (rxAction != null){
                            rxAction.action(number);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /***
     * 立即开始，每隔1秒执行一次next，共执行milliseconds次（值从0开始）
     * @param milliseconds
     */
    public void intervalRange(long milliseconds, final RxAction rxAction) {
        // The arguments are start 0, count, initial delay 0 and period 1 second, so the parameter
        // is a tick count rather than a duration. For example, 3 gives 0, 1 and 2 at 0 s, 1 s and
        // 2 s, then completes.
        Observable.intervalRange(0,milliseconds,0,1,TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long number) {
                        if (rxAction != null){
                            rxAction.action(number);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Does nothing when no start has run or the stored subscription is already disposed, so
     * repeated calls are harmless.
     */
    public void cancel() {
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * The callback that receives each emitted tick value on the main thread.
     */
    public interface RxAction {

        public void action(long number);
    }
}
