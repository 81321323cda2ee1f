package com.lanridex.android.common.rx;

import androidx.annotation.NonNull;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * An observer made of callbacks, any of which may be null, that never lets an error escape: an
 * upstream error, and an exception thrown by onNext, onComplete or onSubscribe, go to
 * {@link #doOnError}, which hands them to onError. An exception in onNext does not end the
 * subscription, so a stream of clicks keeps working after one failed handler. Disposing it
 * cancels the upstream.
 */
public class CatchErrorSubscriber<T> extends AtomicReference<Disposable> implements Observer<T>, Disposable {

    private final Consumer<? super T> onNext;
    private final Consumer<? super Throwable> onError;
    private final Action onComplete;
    private final Consumer<? super Disposable> onSubscribe;

    public CatchErrorSubscriber(Consumer<? super T> onNext, Consumer<? super Throwable> onError,
                                Action onComplete, Consumer<? super Disposable> onSubscribe) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onSubscribe = onSubscribe;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        if (DisposableHelper.setOnce(this, d) && onSubscribe != null) {
            try {
                onSubscribe.accept(this);
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                doOnError(e);
            }
        }
    }

    @Override
    public void onNext(@NonNull T t) {
        if (isDisposed() || onNext == null) {
            return;
        }
        try {
            onNext.accept(t);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            doOnError(e);
        }
    }

    @Override
    public void onError(@NonNull Throwable e) {
        if (isDisposed()) {
            RxJavaPlugins.onError(e);
            return;
        }
        lazySet(DisposableHelper.DISPOSED);
        doOnError(e);
    }

    @Override
    public void onComplete() {
        if (isDisposed()) {
            return;
        }
        lazySet(DisposableHelper.DISPOSED);
        if (onComplete != null) {
            try {
                onComplete.run();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                doOnError(e);
            }
        }
    }

    /**
     * Hands the error to onError; an exception from onError itself is dropped.
     */
    protected void doOnError(@NonNull Throwable e) {
        if (onError == null) {
            return;
        }
        try {
            onError.accept(e);
        } catch (Throwable inner) {
            Exceptions.throwIfFatal(inner);
        }
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
