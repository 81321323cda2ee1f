/*
 * Null-tolerant list helpers: element access that falls back to a default or an empty Optional,
 * emptiness and size checks, and varargs forms that fold several collections through annimon
 * Stream.
 */
package com.lanridex.android.common.utils;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * list工具
 */

public class ListHelper {


    public static <T> T firstOrDefault(List<? extends T> list, T defValue){
        if (list == null || list.isEmpty()) {
            return defValue;
        }
        return list.get(0);
    }

    public static <T> T getPositionOrDefault(List<? extends T> list,int position,T defValue){
        if (list == null || list.isEmpty()) {
            return defValue;
        }
        if (position < 0 || position >= list.size()) {
            return defValue;
        }
        return list.get(position);
    }

    public static boolean hasData(Collection<?> collection) {
        return collection != null && !collection.isEmpty();
    }

    public static boolean hasData(Collection<?>... collections) {
        return Stream.ofNullable(collections).anyMatch(ListHelper::hasData);
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * True when any single collection is null or empty, e.g. isEmpty(itemsWithData, null) is true,
     * so it is not the inverse of the varargs hasData.
     */
    public static boolean isEmpty(Collection<?>... collections) {
        return Stream.ofNullable(collections).anyMatch(ListHelper::isEmpty);
    }

    public static int size(Collection<?> collection) {
        return collection != null ? collection.size() : 0;
    }

    /**
     * Null entries count as 0, e.g. a two-item list and null sum to 2.
     */
    public static int size(Collection<?>... collections) {
        return Stream.ofNullable(collections).mapToInt(ListHelper::size).sum();
    }

    /**
     * 安全取值
     */
    public static <T> Optional<T> get(List<T> list, int position) {
        // Empty for a null list, an out-of-range position or a null element, since map turns a
        // null result into an empty Optional.
        return Optional.ofNullable(list).map(it -> position >= 0 && position < size(it) ? it.get(position) : null);
    }

    public static <E> ArrayList<E> getArrayListOrNull(List<E> list) {
        // Copies into a new ArrayList, or returns null rather than an empty list when the input is
        // null or empty.
        return hasData(list) ? Lists.newArrayList(list) : null;
    }

    private ListHelper() {
    }
}
