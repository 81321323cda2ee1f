/* Stand-in for Realm Java (the served Realm needs its native library): a schema migration step. */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
