package com.lanridex.android.common.view;

import android.view.View;

import com.google.common.base.Objects;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Rebuilds the children of a view inside a list item only when the data it shows has changed:
 * it remembers, per view, the data last given to it, and runs the update only for different data.
 */
public class NestedLayoutDiffer {
    private static final Map<View, Object> SHOWN = new WeakHashMap<>();

    public interface Update<T> {
        void update(T data);
    }

    public interface Update2<A, B> {
        void update(A first, B second);
    }

    private NestedLayoutDiffer() {
    }

    public static <T> void updateView(View view, T data, Update<T> update) {
        Object snapshot = snapshot(data);
        if (SHOWN.containsKey(view) && Objects.equal(SHOWN.get(view), snapshot)) {
            return;
        }
        update.update(data);
        SHOWN.put(view, snapshot);
    }

    public static <T> void updateTagLayout(View view, T data, Update<T> update) {
        updateView(view, data, update);
    }

    public static <A, B> void updateTagLayout(View view, A first, B second, Update2<A, B> update) {
        Object snapshot = java.util.Arrays.asList(snapshot(first), snapshot(second));
        if (SHOWN.containsKey(view) && Objects.equal(SHOWN.get(view), snapshot)) {
            return;
        }
        update.update(first, second);
        SHOWN.put(view, snapshot);
    }

    /**
     * A collection is copied, so adding to or removing from the caller's list counts as a change.
     */
    private static Object snapshot(Object data) {
        return data instanceof Collection ? new ArrayList<>((Collection<?>) data) : data;
    }
}
