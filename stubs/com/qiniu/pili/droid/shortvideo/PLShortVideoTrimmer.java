/*
 * Stand-in for Qiniu PLDroidShortVideo (com.qiniu.pili.droid.shortvideo), which no registry serves and which is native: the video trimmer. Without its
 * codec engine it cannot cut a video: trim reports failure (-1) to the listener.
 */
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

public class PLShortVideoTrimmer {

    public PLShortVideoTrimmer(Context context, String srcFilePath, String destFilePath) {
    }

    public void trim(long beginMs, long endMs, PLVideoSaveListener listener) {
        listener.onSaveVideoFailed(-1);
    }

    public void cancelTrim() {
    }
}
