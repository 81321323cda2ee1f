/* Stand-in for Realm Java (the served Realm needs its native library): a Realm file that cannot be opened. */
package io.realm.exceptions;

public class RealmFileException extends RuntimeException {
    public RealmFileException(String message) {
        super(message);
    }
}
