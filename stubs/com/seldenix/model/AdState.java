/*
 * Stand-in for the Seldenix ad SDK (com.seldenix), whose missing parts no registry serves: where an
 * ad is in its bid, load and play.
 */
package com.seldenix.model;

public enum AdState {
    Bidded, BidError, WillPlay, Played, PlayError
}
