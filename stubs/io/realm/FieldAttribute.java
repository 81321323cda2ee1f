/* Stand-in for Realm Java (the served Realm needs its native library): attributes of a field added by a migration. */
package io.realm;

public enum FieldAttribute {
    PRIMARY_KEY
}
