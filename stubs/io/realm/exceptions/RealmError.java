/* Stand-in for Realm Java (the served Realm needs its native library): an unrecoverable error of the Realm core. */
package io.realm.exceptions;

public class RealmError extends Error {
    public RealmError(String detailMessage) {
        super(detailMessage);
    }
}
