/*
 * Stand-in for the NetworkBench (Tingyun) APM agent, which no registry serves. Its build plugin put
 * these wrappers in place of the calls they measure; here each hands on to the call it wraps.
 */
package com.networkbench.agent.impl.instrumentation;

import okhttp3.OkHttpClient;

public class NBSOkHttp3Instrumentation {
    /** Builds the client, as the builder.build() call that it replaced did. */
    public static OkHttpClient builderInit(OkHttpClient.Builder builder) {
        return builder.build();
    }
}
