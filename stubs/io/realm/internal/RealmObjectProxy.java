/*
 * Stand-in for Realm Java (the served Realm needs its native library): the interface of Realm's
 * generated managed subclasses. The in-memory replacement keeps plain model instances, so no
 * object implements it; the model classes test for it before injecting a context.
 */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
