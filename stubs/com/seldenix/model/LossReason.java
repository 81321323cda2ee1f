/*
 * Stand-in for the Seldenix ad SDK (com.seldenix), whose missing parts no registry serves: why a
 * bid was lost.
 */
package com.seldenix.model;

public enum LossReason {
    OTHER
}
