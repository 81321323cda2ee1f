/*
 * Stand-in for the Seldenix ad SDK (com.seldenix), whose missing parts no registry serves: the
 * state a page was in when an ad watched it.
 */
package com.seldenix.ssp.ad.oaidgithub.ykrank.androidlifecycle.event;

public enum InitSate {
    CREATED, STARTED, RESUMED
}
