/*
 * Stand-in for Realm Java (io.realm.Realm), whose served build needs its native library: a small
 * working in-memory replacement (see RealmStore). Objects are kept and found again for the life of
 * the process. Asynchronous transactions run at once on the calling thread, then call their
 * callbacks; a failed transaction is rolled back.
 */
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

public class Realm implements Closeable {

    private static RealmConfiguration defaultConfiguration;

    final RealmStore store;

    private Realm(RealmStore store) {
        this.store = store;
    }

    /** Sets the default configuration to "default.realm" the first time. */
    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration = getDefaultConfiguration();
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm(RealmStore.open(configuration));
    }

    /** Runs the configuration's migration on an existing Realm. */
    public static void migrateRealm(RealmConfiguration configuration) throws FileNotFoundException {
        RealmStore.migrateFile(configuration);
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(store, clazz);
    }

    public void executeTransaction(Transaction transaction) {
        store.begin();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            store.cancel();
            throw e;
        }
        store.commit();
    }

    public void executeTransactionAsync(Transaction transaction) {
        executeTransactionAsync(transaction, null, null);
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        executeTransactionAsync(transaction, onSuccess, null);
    }

    /**
     * The transaction and then its callback run on the calling thread before this returns, and
     * nothing is returned. Realm instead runs the transaction on a background thread, returns a
     * RealmAsyncTask and calls onSuccess or onError later on the caller's looper thread.
     */
    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess,
                                        Transaction.OnError onError) {
        try {
            executeTransaction(transaction);
        } catch (RuntimeException | Error e) {
            if (onError == null) {
                throw e;
            }
            onError.onError(e);
            return;
        }
        if (onSuccess != null) {
            onSuccess.onSuccess();
        }
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return put(object, true);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> managed = new ArrayList<>();
        for (E object : objects) {
            managed.add(put(object, true));
        }
        return managed;
    }

    public void insert(RealmModel object) {
        put(object, false);
    }

    public void insertOrUpdate(RealmModel object) {
        put(object, true);
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmModel> E put(E object, boolean update) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        // The cast means a model that only implements RealmModel fails here with
        // ClassCastException, while Realm also accepts such classes.
        return (E) store.put((RealmObject) object, update, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyFromRealm(E object) {
        return (E) RealmStore.copyOut(object, new IdentityHashMap<>());
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        IdentityHashMap<Object, Object> done = new IdentityHashMap<>();
        for (E object : objects) {
            copies.add((E) RealmStore.copyOut(object, done));
        }
        return copies;
    }

    /**
     * The body is empty, so the instance stays usable after close; a real Realm throws
     * IllegalStateException when a closed instance is used.
     */
    @Override
    public void close() {
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }
}
