// Stand-in for AndroidVideoCache (com.danikula.videocache), which no registry serves: told how much
// of a url has been cached.
package com.danikula.videocache;

import java.io.File;

public interface CacheListener {
    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}
