/*
 * Static factories for CatchErrorSubscriber, in three families. The ignored variants build a plain
 * CatchErrorSubscriber from the given callbacks. The log variants build a LogErrorSubscriber,
 * which also logs each error at W once its logger is initialised. The toast variants are log
 * variants whose error handler first shows a long toast from the application context, then calls
 * the caller's onError if one was given. Callbacks not passed are sent on as null.
 */
package com.lanridex.android.common.rx;

import android.widget.Toast;

import com.lanridex.android.App;
import com.lanridex.android.common.utils.PaiToast;
import com.lanridex.android.data.http.ApiException;
import com.lanridex.android.data.http.ApiGatewayException;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class ErrorSubscriber {

    public static <T> CatchErrorSubscriber<T> ignored(Consumer<? super T> onNext) {
        // Every shorter overload fills the missing callbacks with null and ends in the
        // four-argument form.
        return ignored(onNext, null, null, null);
    }

    public static <T> CatchErrorSubscriber<T> ignored(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return ignored(onNext, onError, null, null);
    }

    public static <T> CatchErrorSubscriber<T> ignored(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        return ignored(onNext, onError, onComplete, null);
    }

    public static <T> CatchErrorSubscriber<T> ignored(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete, Consumer<? super Disposable> onSunscribe) {
        return new CatchErrorSubscriber<T>(onNext, onError, onComplete, onSunscribe);
    }

    public static <T> CatchErrorSubscriber<T> log() {
        return log(null, null, null, null);
    }

    public static <T> CatchErrorSubscriber<T> log(Consumer<? super T> onNext) {
        return log(onNext, null, null, null);
    }

    public static <T> CatchErrorSubscriber<T> log(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return log(onNext, onError, null, null);
    }

    public static <T> CatchErrorSubscriber<T> log(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
        return log(onNext, onError, onComplete, null);
    }

    /**
     * Takes onSubscribe but leaves onComplete null.
     */
    public static <T> CatchErrorSubscriber<T> log(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Consumer<? super Disposable> onSunscribe) {
        return log(onNext, onError, null, onSunscribe);
    }

    public static <T> CatchErrorSubscriber<T> log(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete, Consumer<? super Disposable> onSunscribe) {
        return new LogErrorSubscriber<T>(onNext, onError, onComplete, onSunscribe);
    }

    /**
     * ApiException and ApiGatewayException show their own message here, like the other toast
     * overloads.
     */
    public static <T> CatchErrorSubscriber<T> toast() {
        // For ApiException or ApiGatewayException the toast shows the exception's message; any
        // other error shows one fixed fallback text.
        return log(null, throwable -> PaiToast.builder().buildText((throwable instanceof ApiException) || (throwable instanceof ApiGatewayException) ? throwable.getMessage() : "数据解析异常").setTime(Toast.LENGTH_LONG).show(App.getApp()));
    }
    public static <T> CatchErrorSubscriber<T> toast(Consumer<? super T> onNext) {
        return log(onNext, throwable -> PaiToast.builder().buildText((throwable instanceof ApiException) || (throwable instanceof ApiGatewayException) ? throwable.getMessage() : "数据解析异常").setTime(Toast.LENGTH_LONG).show(App.getApp()));
    }

    public static <T> CatchErrorSubscriber<T> toast(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return log(onNext, throwable -> {
            PaiToast.builder().buildText((throwable instanceof ApiException) || (throwable instanceof ApiGatewayException) ? throwable.getMessage() : "数据解析异常").setTime(Toast.LENGTH_LONG).show(App.getApp());
            // The toast is shown before onError runs; onError is called with no null check, so it
            // must be supplied.
            onError.accept(throwable);
        });
    }
    public static <T> CatchErrorSubscriber<T> toast(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Consumer<? super Disposable> onSunscribe) {
        return log(onNext, throwable -> {
            PaiToast.builder().buildText((throwable instanceof ApiException) || (throwable instanceof ApiGatewayException) ? throwable.getMessage() : "数据解析异常").setTime(Toast.LENGTH_LONG).show(App.getApp());
            // Same as the two-callback form, but onSubscribe is passed through and onComplete is
            // left null.
            onError.accept(throwable);
        }, onSunscribe);
    }

    /**
     * Only static factories; the class is never instantiated.
     */
    private ErrorSubscriber() {}
}
