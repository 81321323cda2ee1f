/*
 * Stand-in for Realm Java (the served Realm needs its native library): a query over one model class in
 * the in-memory store. Conditions joined by or() form groups: a row matches when every condition
 * of one group holds, as in Realm.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E> {

    private interface Condition {
        boolean test(Object value);
    }

    private final RealmStore store;
    private final Class<E> clazz;
    private final List<List<Object[]>> groups = new ArrayList<>();
    private String sortField;
    private Sort sortOrder;
    private long limit = -1;

    RealmQuery(RealmStore store, Class<E> clazz) {
        this.store = store;
        this.clazz = clazz;
        groups.add(new ArrayList<>());
    }

    private RealmQuery<E> add(String fieldName, Condition condition) {
        groups.get(groups.size() - 1).add(new Object[]{RealmStore.field(clazz, fieldName), condition});
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return add(fieldName, v -> value == null ? v == null : v instanceof Number && ((Number) v).longValue() == value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return add(fieldName, v -> value == null ? v == null : v instanceof Number && ((Number) v).longValue() == value);
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return add(fieldName, v -> v instanceof Number && ((Number) v).longValue() > value);
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return add(fieldName, v -> v instanceof Number && ((Number) v).longValue() < value);
    }

    public RealmQuery<E> or() {
        groups.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        RealmStore.field(clazz, fieldName);
        this.sortField = fieldName;
        this.sortOrder = sortOrder;
        return this;
    }

    public RealmQuery<E> limit(long limit) {
        if (limit < 1) {
            throw new IllegalArgumentException("Only positive numbers above 0 are allowed. Yours was: " + limit);
        }
        this.limit = limit;
        return this;
    }

    private boolean matches(Object row) {
        for (List<Object[]> group : groups) {
            boolean all = true;
            for (Object[] condition : group) {
                if (!((Condition) condition[1]).test(RealmStore.get((Field) condition[0], row))) {
                    all = false;
                    break;
                }
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> findAll() {
        List<E> rows = store.rows(clazz);
        rows.removeIf(row -> !matches(row));
        if (sortField != null) {
            Field f = RealmStore.field(clazz, sortField);
            rows.sort((a, b) -> {
                Comparable x = (Comparable) RealmStore.get(f, a);
                Comparable y = (Comparable) RealmStore.get(f, b);
                int c = x == null ? (y == null ? 0 : -1) : y == null ? 1 : x.compareTo(y);
                return sortOrder == Sort.DESCENDING ? -c : c;
            });
        }
        if (limit >= 0 && rows.size() > limit) {
            rows.subList((int) limit, rows.size()).clear();
        }
        return new RealmResults<>(store, this, rows);
    }

    /** The rows are found at once; asFlowable on the result follows later changes. */
    public RealmResults<E> findAllAsync() {
        // Realm instead returns results that are not loaded yet and are filled in later, so
        // isLoaded() is false at first.
        return findAll();
    }

    public E findFirst() {
        RealmResults<E> rows = findAll();
        return rows.isEmpty() ? null : rows.get(0);
    }

    public long count() {
        return findAll().size();
    }
}
