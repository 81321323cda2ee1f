/*
 * Stand-in for Realm Java (the served Realm needs its native library): the rows that a query found,
 * taken when the query ran. asFlowable runs the query again after every committed transaction.
 */
package io.realm;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {

    private final RealmStore store;
    private final RealmQuery<E> query;
    private final List<E> rows;

    RealmResults(RealmStore store, RealmQuery<E> query, List<E> rows) {
        this.store = store;
        this.query = query;
        this.rows = rows;
    }

    @Override
    public E get(int index) {
        return rows.get(index);
    }

    @Override
    public int size() {
        return rows.size();
    }

    public boolean deleteAllFromRealm() {
        if (rows.isEmpty()) {
            return false;
        }
        for (E row : rows) {
            ((RealmObject) row).deleteFromRealm();
        }
        rows.clear();
        return true;
    }

    public Flowable<RealmResults<E>> asFlowable() {
        return Flowable.create(emitter -> {
            Runnable listener = () -> emitter.onNext(query.findAll());
            store.addListener(listener);
            emitter.setCancellable(() -> store.removeListener(listener));
            emitter.onNext(this);
        }, BackpressureStrategy.LATEST);
    }
}
