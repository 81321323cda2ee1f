/* Stand-in for the Tencent LiteAV SDK (com.tencent.rtmp); the served LiteAVSDK_Professional is native only (18 .so): the pusher's event listener. */
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXLivePushListener {
    void onPushEvent(int event, Bundle param);

    void onNetStatus(Bundle status);
}
