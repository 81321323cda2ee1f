/*
 * An Output of two-value pairs, whose modify takes both values and emits them as one androidx
 * Pair.
 */
package com.lanridex.android.common.rx;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.jakewharton.rxrelay2.PublishRelay;
import com.jakewharton.rxrelay2.Relay;

public class PairOutput<F, S> extends Output<Pair<F, S>> {

    public static <F, S> PairOutput<F, S> createPair() {
        // Always uses a publish relay, so new subscribers get no replay of an earlier pair.
        return new PairOutput<>(PublishRelay.create());
    }

    private PairOutput(Relay<Pair<F, S>> relay) {
        super(relay);
    }

    /**
     * The inherited modify(Pair) still works; this form only builds the Pair.
     */
    public void modify(@NonNull F first, @NonNull S second) {
        relay.accept(new Pair<>(first, second));
    }
}
