/*
 * Stand-in for Qiniu PLDroidShortVideo (com.qiniu.pili.droid.shortvideo), which no registry serves and which is native: the video editor. Without its
 * rendering engine it shows no preview and cannot write an edited video: save reports failure
 * (-1) to the save listener.
 */
package com.qiniu.pili.droid.shortvideo;

import android.opengl.GLSurfaceView;

public class PLShortVideoEditor {

    private PLVideoSaveListener saveListener;

    public PLShortVideoEditor(GLSurfaceView previewView, PLVideoEditSetting setting) {
    }

    public void setPlaybackLoop(boolean loop) {
    }

    public void setVideoSaveListener(PLVideoSaveListener listener) {
        saveListener = listener;
    }

    public void setBuiltinFilter(String filterName) {
    }

    public void setVideoRange(long beginMs, long endMs) {
    }

    public void startPlayback() {
    }

    public void stopPlayback() {
    }

    public void pausePlayback() {
    }

    public void resumePlayback() {
    }

    public void seekTo(int timeMs) {
    }

    public int getCurrentPosition() {
        return 0;
    }

    public void save() {
        if (saveListener != null) {
            saveListener.onSaveVideoFailed(-1);
        }
    }

    public void cancelSave() {
    }
}
