/*
 * Stand-in for Realm Java (the served Realm needs its native library): base class of the model
 * classes. A managed object is the row instance that the in-memory store keeps (RealmStore).
 */
package io.realm;

public abstract class RealmObject implements RealmModel {

    /** The store that keeps this object as a row; null while unmanaged. */
    transient RealmStore realm$store;

    public boolean isManaged() {
        return realm$store != null;
    }

    public void deleteFromRealm() {
        if (realm$store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        realm$store.delete(this);
    }
}
