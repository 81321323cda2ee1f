/*
 * Stand-in for Realm Java (the served Realm needs its native library): the tables of a Realm by class
 * name, as a migration sees them. The in-memory rows are instances of the model classes, so the
 * schema records the layout and its changes but has no data of its own.
 */
package io.realm;

import java.util.LinkedHashMap;
import java.util.Map;

public class RealmSchema {

    private final Map<String, RealmObjectSchema> tables = new LinkedHashMap<>();

    RealmSchema() {
    }

    /** The table, or null when the Realm has none of that name. */
    public RealmObjectSchema get(String className) {
        return tables.get(className);
    }

    public boolean contains(String className) {
        return tables.containsKey(className);
    }

    public RealmObjectSchema create(String className) {
        if (tables.containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema table = new RealmObjectSchema(className);
        tables.put(className, table);
        return table;
    }

    public void remove(String className) {
        if (tables.remove(className) == null) {
            throw new IllegalArgumentException("Cannot remove class because it is not in this Realm: " + className);
        }
    }
}
