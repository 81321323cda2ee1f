/*
 * Stand-in for the Seldenix ad SDK (com.seldenix), whose missing parts no registry serves: whether
 * a feed ad has been shown.
 */
package com.seldenix.model;

public enum AdPlayState {
    WillPlay, Played
}
