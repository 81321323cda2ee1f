/* Stand-in for Realm Java (the served Realm needs its native library): the sort order of a query. */
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
