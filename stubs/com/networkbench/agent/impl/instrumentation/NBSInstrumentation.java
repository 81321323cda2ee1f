/*
 * Stand-in for the NetworkBench (Tingyun) APM agent, which no registry serves. Its build plugin put
 * these wrappers in place of the calls they measure; here each hands on to the call it wraps.
 */
package com.networkbench.agent.impl.instrumentation;

import java.net.URLConnection;

public class NBSInstrumentation {
    public static URLConnection openConnection(URLConnection connection) {
        return connection;
    }
}
