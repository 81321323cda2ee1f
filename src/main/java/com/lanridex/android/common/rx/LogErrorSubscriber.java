/*
 * A CatchErrorSubscriber that also writes each error at level W to a logger set once for the whole
 * class through init.
 */
package com.lanridex.android.common.rx;

import androidx.annotation.NonNull;

import com.lanridex.android.common.logger.Logger;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class LogErrorSubscriber<T> extends CatchErrorSubscriber<T> {
    /**
     * Static and shared by every instance; while it is null, as before init is called, errors are
     * not logged.
     */
    private static Logger logger;

    public static void init(Logger logger) {
        LogErrorSubscriber.logger = logger;
    }

    public LogErrorSubscriber(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete, Consumer<? super Disposable> onSunscribe) {
        super(onNext, onError, onComplete, onSunscribe);
    }

    @Override
    protected void doOnError(@NonNull Throwable e) {
        super.doOnError(e);
        // The parent's handling runs first. The localized message is passed as the format with no
        // args, so buildMessage returns it unchanged.
        if (logger != null) logger.log(Logger.Level.W, e, e.getLocalizedMessage());
    }
}
