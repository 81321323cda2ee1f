/*
 * Wraps an RxRelay so code can push values with modify and others can subscribe through
 * valueChange. The relay is either publish or behavior, depending on the factory used.
 */
package com.lanridex.android.common.rx;

import androidx.annotation.NonNull;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;

import io.reactivex.Observable;

public class Output<T> {
    protected Relay<T> relay;

    /**
     * Defaults to a publish relay: subscribers see only values pushed after they subscribe,
     * whereas behavior() also replays the latest value to new subscribers.
     */
    public static <T> Output<T> create() {
        return publish();
    }

    public static <T> Output<T> publish() {
        return new Output<>(PublishRelay.create());
    }

    public static <T> Output<T> behavior() {
        return new Output<>(BehaviorRelay.create());
    }

    /**
     * Package-private, so instances come from the factories or from subclasses.
     */
    Output(Relay<T> relay) {
        this.relay = relay;
    }

    public void modify(@NonNull T value) {
        this.relay.accept(value);
    }

    /**
     * Returns the relay itself as an Observable rather than a wrapper around it.
     */
    public Observable<T> valueChange() {
        return this.relay;
    }

}
