/*
 * Stand-in for the Seldenix ad SDK (com.seldenix), whose missing parts no registry serves:
 * collection helpers.
 */
package com.seldenix.common;

import java.util.Collection;

public final class CollectionUtil {
    private CollectionUtil() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
