/*
 * Stand-in for the NetworkBench (Tingyun) APM agent, which no registry serves. Its build plugin put
 * these wrappers in place of the calls they measure; here each hands on to the call it wraps.
 */
package com.networkbench.agent.impl.instrumentation;

import org.json.JSONObject;

public class NBSJSONObjectInstrumentation {
    public static String toString(JSONObject json) {
        return json.toString();
    }
}
