/*
 * Stand-in for the Seldenix ad SDK (com.seldenix), whose missing parts no registry serves: how a
 * feed ad shows its media.
 */
package com.seldenix.union.ad.api.unifiedfeed;

public enum SANativeADMediaMode {
    OneImage, GroupImage, Video
}
