package com.lanridex.android.data.http

import com.lanridex.android.common.rx.ErrorSubscriber
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Subscribes on the io scheduler and resumes with the first value; the source should emit only
 * once, since a second resume throws. A source that completes without a value fails with
 * NoSuchElementException.
 */
suspend inline fun <T> Observable<T>.await(): T {
    return suspendCancellableCoroutine { c ->
        var disposable: Disposable? = null
        subscribeOn(Schedulers.io())
                .doOnSubscribe { disposable = it }
                .doOnComplete { if (c.isActive) throw NoSuchElementException("completed without a value") }
                .subscribe(ErrorSubscriber.log(
                        { c.resume(it) },
                        { c.resumeWithException(it) }
                ))
        // Cancelling the coroutine disposes the subscription captured in doOnSubscribe.
        c.invokeOnCancellation { disposable?.dispose() }
    }
}

/**
 * Same as await, except failures go through ErrorSubscriber.toast instead of log.
 */
suspend inline fun <T> Observable<T>.awaitToast(): T {
    return suspendCancellableCoroutine { c ->
        var disposable: Disposable? = null
        subscribeOn(Schedulers.io())
                .doOnSubscribe { disposable = it }
                .doOnComplete { if (c.isActive) throw NoSuchElementException("completed without a value") }
                .subscribe(ErrorSubscriber.toast(
                        { c.resume(it) },
                        { c.resumeWithException(it) }
                ))
        c.invokeOnCancellation { disposable?.dispose() }
    }
}
