/*
 * A queue whose add and remove go to the workFinishers queue given at construction, while its own
 * isEmpty always returns true and poll always returns null.
 */
package com.lanridex.android.common.utils;

import java.util.concurrent.ConcurrentLinkedQueue;

public class ConcurrentLinkedQueueProxy<E> extends ConcurrentLinkedQueue<E> {

    public ConcurrentLinkedQueue<Runnable> workFinishers;

    public ConcurrentLinkedQueueProxy(ConcurrentLinkedQueue<Runnable> workFinishers) {
        this.workFinishers = workFinishers;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public boolean add(E e) {
        // Each element is cast to Runnable, so adding any other type throws ClassCastException.
        return workFinishers.add((Runnable) e);
    }

    @Override
    public boolean remove(Object o) {
        return workFinishers.remove(o);
    }

    @Override
    public E poll() {
        return null;
    }

}
