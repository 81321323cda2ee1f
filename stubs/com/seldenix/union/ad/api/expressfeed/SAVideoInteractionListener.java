/*
 * Stand-in for the Seldenix ad SDK (com.seldenix), whose missing parts no registry serves: told how
 * a feed ad's video plays.
 */
package com.seldenix.union.ad.api.expressfeed;

import com.seldenix.common.AdViewError;

public interface SAVideoInteractionListener {
    void sa_videoDidPlay();

    void sa_videoDidPause();

    void sa_videoDidStop();

    void sa_videoPlayError(AdViewError error);
}
