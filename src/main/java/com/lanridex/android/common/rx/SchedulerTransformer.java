/*
 * An RxJava transformer that adds subscribeOn and observeOn for the two schedulers it holds. A
 * null scheduler means that operator is left out. Both forms of the transformer read the same two
 * fields, and to() changes observeOn on this instance.
 */
package com.lanridex.android.common.rx;

import io.reactivex.Completable;
import io.reactivex.CompletableTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class SchedulerTransformer<T> implements ObservableTransformer<T, T>{

    /**
     * Mutable and package-visible; to() and toMain() change observeOn on this same instance, so a
     * shared transformer is changed for every later user.
     */
    Scheduler subscribeOn;
    Scheduler observeOn;

    public static <T> SchedulerTransformer<T> create(Scheduler subscribeOn, Scheduler observeOn) {
        return new SchedulerTransformer<>(subscribeOn, observeOn);
    }

    /**
     * Sets only the subscribe scheduler; results are delivered wherever the upstream emits unless
     * to() is called.
     */
    public static <T> SchedulerTransformer<T> from(Scheduler scheduler) {
        return new SchedulerTransformer<>(scheduler, null);
    }

    private SchedulerTransformer(Scheduler subscribeOn, Scheduler observeOn) {
        this.subscribeOn = subscribeOn;
        this.observeOn = observeOn;
    }

    /**
     * Returns this rather than a copy, so the change is seen by every holder of the instance.
     */
    public SchedulerTransformer<T> to(Scheduler observeOn) {
        this.observeOn = observeOn;
        return this;
    }

    public SchedulerTransformer<T> toMain() {
        return to(AndroidSchedulers.mainThread());
    }

    @Override
    public ObservableSource<T> apply(@io.reactivex.annotations.NonNull Observable<T> upstream) {
        Observable<T> observable = upstream;
        // With create(io, null), only subscribeOn(io) is added; if both are null, the upstream is
        // returned unchanged.
        if (subscribeOn != null) {
            observable = observable.subscribeOn(subscribeOn);
        }

        if (observeOn != null) {
            observable = observable.observeOn(observeOn);
        }

        return observable;
    }

    public CompletableTransformer forCompletable() {
        // The lambda reads the fields each time it is applied, so a later to() call also affects
        // Completables transformed after it.
        return completable -> {
            Completable completableRes = completable;
            if (subscribeOn != null) {
                completableRes = completableRes.subscribeOn(subscribeOn);
            }

            if (observeOn != null) {
                completableRes = completableRes.observeOn(observeOn);
            }
            return completableRes;
        };

    }

}
