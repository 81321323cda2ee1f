/* Stand-in for Realm Java (the served Realm needs its native library): the marker of model classes. */
package io.realm;

public interface RealmModel {
}
