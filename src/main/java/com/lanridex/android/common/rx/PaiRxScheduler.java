package com.lanridex.android.common.rx;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Each factory returns a new transformer, so calling to() on one does not affect the others.
 */
public class PaiRxScheduler {

    /**
     * Transform to main thread.
     *
     * @param <T> The type of value.
     * @return The transformer
     */
    public static <T> SchedulerTransformer<T> toMain() {
        // There is no subscribeOn, so work stays on the subscribing thread and only results move
        // to the main thread.
        return SchedulerTransformer.create(null, AndroidSchedulers.mainThread());
    }

    /**
     * Transform to io thread for doing db query.
     *
     * @param <T> The type of value.
     * @return The transformer
     */
    public static <T> SchedulerTransformer<T> db() {
        // Identical to network(): both use the shared io pool.
        return io();
    }

    /**
     * Transform to io thread for doing network request.
     *
     * @param <T> The type of value.
     * @return The transformer
     */
    public static <T> SchedulerTransformer<T> network() {
        return io();
    }

    /**
     * Transform to io thread for doing network request, then play result in main thread.
     *
     * @param <T> The type of value.
     * @return The transformer
     */
    public static <T> SchedulerTransformer<T> netToMain() {
        return SchedulerTransformer.create(Schedulers.io(), AndroidSchedulers.mainThread());
    }

    /**
     * Transform to io thread.
     *
     * @param <T> The type of value.
     * @return The transformer
     */
    public static <T> SchedulerTransformer<T> io() {
        // There is no observeOn, so downstream also runs on the io thread.
        return SchedulerTransformer.create(Schedulers.io(), null);
    }

    /**
     * Transform to do some logic with thread.
     *
     * @param <T> The type of value.
     * @return The transformer
     */
    public static <T> SchedulerTransformer<T> logic() {
        // The computation pool is sized to the CPU count, so blocking work here stalls other
        // computation tasks.
        return SchedulerTransformer.create(Schedulers.computation(), null);
    }

    /**
     * Transform to do some logic with thread, then play result in main thread.
     *
     * @param <T> The type of value.
     * @return The transformer
     */
    public static <T> SchedulerTransformer<T> logicToMain() {
        return SchedulerTransformer.create(Schedulers.computation(), AndroidSchedulers.mainThread());
    }

    private PaiRxScheduler() {}
}
