/*
 * Stand-in for Realm Java (io.realm), whose served build (realm-android-library) needs its native
 * library. Part of a small working replacement: this is the in-memory database behind Realm. One
 * store per file name lives for the process; rows are instances of the model classes, each table
 * keyed by class; a write transaction holds the store's lock and is rolled back on failure.
 */
package io.realm;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmField;

import java.io.FileNotFoundException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Keeps Realm's data in memory, one store per file name for the life of the process, so unlike
 * Realm nothing is written to disk. Rows are plain model instances held in per-class tables and
 * read and written through reflection. A write transaction holds the store's lock, and on cancel
 * each saved row's field values are put back.
 */
final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    final ReentrantLock lock = new ReentrantLock();
    private final Map<Class<?>, List<RealmObject>> tables = new LinkedHashMap<>();
    private final List<Runnable> listeners = new CopyOnWriteArrayList<>();
    private long version;
    /** Rows and their field values as they were when the write transaction began. */
    private Map<Class<?>, List<RealmObject>> savedTables;
    private IdentityHashMap<RealmObject, Object[]> savedValues;

    private RealmStore(long version) {
        this.version = version;
    }

    /** Opens the store of the configuration's file, creating it or bringing it to its version. */
    static RealmStore open(RealmConfiguration configuration) {
        synchronized (STORES) {
            RealmStore store = STORES.get(configuration.getRealmFileName());
            if (store == null) {
                store = new RealmStore(configuration.schemaVersion);
                STORES.put(configuration.getRealmFileName(), store);
            } else if (store.version < configuration.schemaVersion) {
                if (configuration.deleteRealmIfMigrationNeeded) {
                    store.tables.clear();
                    store.version = configuration.schemaVersion;
                } else if (configuration.migration != null) {
                    store.migrate(configuration);
                } else {
                    // Realm throws RealmMigrationNeededException here; this stub throws
                    // IllegalStateException instead.
                    throw new IllegalStateException("Migration is required for " + configuration.getRealmFileName());
                }
            } else if (store.version > configuration.schemaVersion) {
                throw new IllegalArgumentException("Provided schema version " + configuration.schemaVersion
                        + " is less than last set version " + store.version + ".");
            }
            return store;
        }
    }

    /** Runs the configuration's migration on an existing store; there is no file before the first open. */
    static void migrateFile(RealmConfiguration configuration) throws FileNotFoundException {
        synchronized (STORES) {
            RealmStore store = STORES.get(configuration.getRealmFileName());
            if (store == null) {
                throw new FileNotFoundException("Cannot migrate a Realm file that doesn't exist: "
                        + configuration.getRealmFileName());
            }
            if (store.version < configuration.schemaVersion && configuration.migration != null) {
                store.migrate(configuration);
            }
        }
    }

    private void migrate(RealmConfiguration configuration) {
        RealmSchema schema = new RealmSchema();
        for (Class<?> c : tables.keySet()) {
            RealmObjectSchema table = schema.create(c.getSimpleName());
            for (Field f : fields(c)) {
                RealmField name = f.getAnnotation(RealmField.class);
                table.addField(name != null ? name.name() : f.getName(), f.getType());
                if (f.isAnnotationPresent(PrimaryKey.class)) {
                    table.addPrimaryKey(name != null ? name.name() : f.getName());
                }
            }
        }
        // Unlike Realm's DynamicRealm, the schema passed in is built fresh from the model classes
        // and dropped afterwards. Whatever the migration changes in it never reaches the stored
        // rows; only the version number is raised.
        configuration.migration.migrate(new DynamicRealm(schema), version, configuration.schemaVersion);
        version = configuration.schemaVersion;
    }

    // ---- transactions

    boolean inTransaction() {
        return lock.isHeldByCurrentThread() && savedTables != null;
    }

    void begin() {
        if (inTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        lock.lock();
        savedTables = new LinkedHashMap<>();
        savedValues = new IdentityHashMap<>();
        for (Map.Entry<Class<?>, List<RealmObject>> e : tables.entrySet()) {
            savedTables.put(e.getKey(), new ArrayList<>(e.getValue()));
            for (RealmObject row : e.getValue()) {
                List<Field> fields = fields(row.getClass());
                Object[] values = new Object[fields.size() * 2];
                for (int i = 0; i < fields.size(); i++) {
                    values[2 * i] = get(fields.get(i), row);
                    if (values[2 * i] instanceof RealmList) {
                        values[2 * i + 1] = new ArrayList<>((RealmList<?>) values[2 * i]);
                    }
                }
                savedValues.put(row, values);
            }
        }
    }

    void commit() {
        savedTables = null;
        savedValues = null;
        lock.unlock();
        // Unlike Realm, which delivers change notifications later through the thread's looper,
        // listeners run here at once, on the committing thread, after the lock is released.
        for (Runnable listener : listeners) {
            listener.run();
        }
    }

    @SuppressWarnings("unchecked")
    void cancel() {
        tables.clear();
        tables.putAll(savedTables);
        for (Map.Entry<RealmObject, Object[]> e : savedValues.entrySet()) {
            List<Field> fields = fields(e.getKey().getClass());
            Object[] values = e.getValue();
            for (int i = 0; i < fields.size(); i++) {
                if (values[2 * i + 1] != null) {
                    RealmList<Object> list = (RealmList<Object>) values[2 * i];
                    list.clear();
                    list.addAll((List<Object>) values[2 * i + 1]);
                }
                set(fields.get(i), e.getKey(), values[2 * i]);
            }
            e.getKey().realm$store = this;
        }
        savedTables = null;
        savedValues = null;
        lock.unlock();
    }

    void checkInTransaction() {
        if (!inTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    void addListener(Runnable listener) {
        listeners.add(listener);
    }

    void removeListener(Runnable listener) {
        listeners.remove(listener);
    }

    // ---- rows

    @SuppressWarnings("unchecked")
    <E> List<E> rows(Class<E> clazz) {
        lock.lock();
        try {
            List<RealmObject> table = tables.get(clazz);
            // Unlike Realm's live results, this returns a copy of the table as it is now, so it
            // does not change when later writes commit.
            return table == null ? new ArrayList<>() : new ArrayList<>((List<E>) table);
        } finally {
            lock.unlock();
        }
    }

    void delete(RealmObject row) {
        checkInTransaction();
        List<RealmObject> table = tables.get(row.getClass());
        if (table != null) {
            for (int i = 0; i < table.size(); i++) {
                if (table.get(i) == row) {
                    table.remove(i);
                    break;
                }
            }
        }
    }

    /**
     * Stores a copy of an unmanaged object and of the objects it links to, and returns the stored
     * copy. A row with the same primary key is updated in place when update is set; without it,
     * the key must be new.
     */
    RealmObject put(RealmObject object, boolean update, Map<RealmObject, RealmObject> done) {
        checkInTransaction();
        if (object.realm$store == this) {
            return object;
        }
        RealmObject copy = done.get(object);
        if (copy != null) {
            return copy;
        }
        Class<?> clazz = object.getClass();
        List<RealmObject> table = tables.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(clazz, table);
        }
        Field key = primaryKey(clazz);
        if (key != null) {
            Object value = get(key, object);
            for (RealmObject row : table) {
                if (Objects.equals(get(key, row), value)) {
                    if (!update) {
                        throw new IllegalArgumentException("Primary key value already exists: " + value);
                    }
                    copy = row;
                    break;
                }
            }
        }
        boolean isNew = copy == null;
        if (isNew) {
            copy = (RealmObject) newInstance(clazz);
            copy.realm$store = this;
        }
        done.put(object, copy);
        for (Field f : fields(clazz)) {
            Object value = get(f, object);
            if (value instanceof RealmObject) {
                value = put((RealmObject) value, update, done);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (RealmList<?>) value) {
                    list.add(item instanceof RealmObject ? put((RealmObject) item, update, done) : item);
                }
                value = list;
            }
            set(f, copy, value);
        }
        if (isNew) {
            table.add(copy);
        }
        return copy;
    }

    /** An unmanaged copy of a row and of the objects it links to. */
    static Object copyOut(Object object, Map<Object, Object> done) {
        if (!(object instanceof RealmObject)) {
            return object;
        }
        Object copy = done.get(object);
        if (copy != null) {
            return copy;
        }
        copy = newInstance(object.getClass());
        done.put(object, copy);
        for (Field f : fields(object.getClass())) {
            Object value = get(f, object);
            if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (RealmList<?>) value) {
                    list.add(copyOut(item, done));
                }
                value = list;
            } else {
                value = copyOut(value, done);
            }
            set(f, copy, value);
        }
        return copy;
    }

    // ---- reflection over the model classes

    static synchronized List<Field> fields(Class<?> clazz) {
        List<Field> fields = FIELDS.get(clazz);
        if (fields == null) {
            fields = new ArrayList<>();
            for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(f.getModifiers()) && !Modifier.isTransient(f.getModifiers())) {
                        f.setAccessible(true);
                        fields.add(f);
                    }
                }
            }
            FIELDS.put(clazz, fields);
        }
        return fields;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field f : fields(clazz)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                + clazz.getSimpleName() + "'.");
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field f : fields(clazz)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                return f;
            }
        }
        return null;
    }

    static Object get(Field f, Object row) {
        try {
            return f.get(row);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field f, Object row, Object value) {
        try {
            f.set(row, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Class " + clazz.getName() + " must have a public constructor without arguments", e);
        }
    }
}
