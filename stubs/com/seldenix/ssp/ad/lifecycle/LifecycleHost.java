/*
 * Stand-in for the Seldenix ad SDK (com.seldenix), whose missing parts no registry serves: the page
 * that a lifecycle fragment reports for.
 */
package com.seldenix.ssp.ad.lifecycle;

public interface LifecycleHost {
}
