/*
 * Stand-in for the NetworkBench (Tingyun) APM agent, which no registry serves. Its build plugin
 * left these calls in the code; here they do nothing beyond what each call must return.
 */
package com.networkbench.agent.impl.instrumentation;

/** The type of the {@code _nbs_trace} fields that the plugin added; never filled here. */
public class NBSTraceUnit {
}
