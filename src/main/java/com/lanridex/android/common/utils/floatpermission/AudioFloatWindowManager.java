package com.lanridex.android.common.utils.floatpermission;

/**
 * The overlay permission for the floating audio player that the feed's voice posts open; the
 * same checks as {@link FloatWindowManager}, kept as its own instance.
 */
public class AudioFloatWindowManager extends FloatWindowManager {

    private static AudioFloatWindowManager instance;

    private AudioFloatWindowManager() {
    }

    public static synchronized AudioFloatWindowManager getInstance() {
        if (instance == null) {
            instance = new AudioFloatWindowManager();
        }
        return instance;
    }
}
