/* Stand-in for Realm Java (the served Realm needs its native library): the Realm handed to a migration, which only reads and changes the schema. */
package io.realm;

public class DynamicRealm {

    private final RealmSchema schema;

    DynamicRealm(RealmSchema schema) {
        this.schema = schema;
    }

    public RealmSchema getSchema() {
        return schema;
    }
}
