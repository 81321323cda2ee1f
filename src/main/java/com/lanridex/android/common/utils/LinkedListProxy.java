/*
 * Runnable list that sends add and remove to the wrapped workFinishers list, yet always reports
 * empty and polls null, so draining loops find no work while the wrapped list still collects it.
 */
package com.lanridex.android.common.utils;

import java.util.LinkedList;

public class LinkedListProxy extends LinkedList<Runnable> {
    public LinkedList<Runnable> workFinishers;

    public LinkedListProxy(LinkedList<Runnable> workFinishers) {
        this.workFinishers = workFinishers;
    }

    @Override
    public boolean add(Runnable runnable) {
        return workFinishers.add(runnable);
    }

    @Override
    public boolean remove(Object o) {
        return workFinishers.remove(o);
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public Runnable poll() {
        return null;
    }
}
