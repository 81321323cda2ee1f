package com.lanridex.android.common.view.expandabletextview.model;

import java.util.UUID;

/**
 * Random ids.
 */
public class UUIDUtils {
    private UUIDUtils() {
    }

    /**
     * A new random UUID, 32 hex digits without dashes.
     */
    public static String getUuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
