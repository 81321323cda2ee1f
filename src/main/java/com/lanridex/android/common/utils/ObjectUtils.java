package com.lanridex.android.common.utils;

import com.annimon.stream.Optional;
import com.lanridex.android.common.base.IsEmpty;

import java.util.Collection;
import java.util.Map;

/**
 * Null- and emptiness checks over any value. Empty means: null, an empty string, collection, map
 * or array, or an {@link IsEmpty} whose fields are empty.
 */
public class ObjectUtils {

    private ObjectUtils() {
    }

    public static boolean isEmpty(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof CharSequence) {
            return ((CharSequence) value).length() == 0;
        }
        if (value instanceof Collection) {
            return ((Collection<?>) value).isEmpty();
        }
        if (value instanceof Map) {
            return ((Map<?, ?>) value).isEmpty();
        }
        if (value instanceof Object[]) {
            return ((Object[]) value).length == 0;
        }
        if (value instanceof IsEmpty) {
            return ((IsEmpty) value).isFieldsEmpty();
        }
        return false;
    }

    /**
     * The value, or nothing when it is empty as {@link #isEmpty} says.
     */
    public static <T> Optional<T> nonEmpty(T value) {
        return isEmpty(value) ? Optional.<T>empty() : Optional.of(value);
    }

    public static boolean nonNull(Object value) {
        return value != null;
    }

    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static boolean equals(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /**
     * The text of {@code value}, or {@code defaultValue} when it is null.
     */
    public static String toString(Object value, String defaultValue) {
        return value == null ? defaultValue : value.toString();
    }
}
