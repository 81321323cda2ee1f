// Stand-in for FloatWindow (com.yhao.floatwindow), which no registry serves: the registry of the
// app's floating windows by tag. The app builds none (its initFloatWindow is empty), so get()
// answers null, as the library does when no window was built, and destroy() has nothing to remove.
package com.yhao.floatwindow;

import java.util.HashMap;
import java.util.Map;

public final class FloatWindow {

    private static final String DEFAULT_TAG = "default_float_window_tag";
    private static final Map<String, IFloatWindow> windows = new HashMap<>();

    private FloatWindow() {
    }

    public static IFloatWindow get() {
        return windows.get(DEFAULT_TAG);
    }

    public static void destroy() {
        IFloatWindow window = windows.remove(DEFAULT_TAG);
        if (window != null) {
            window.hide();
        }
    }
}
