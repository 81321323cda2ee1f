/* Stand-in for Realm Java (the served Realm needs its native library): one row as a migration's transform sees it, its fields by name. */
package io.realm;

import java.util.HashMap;
import java.util.Map;

public class DynamicRealmObject {

    private final Map<String, Object> values = new HashMap<>();

    public void setString(String fieldName, String value) {
        values.put(fieldName, value);
    }
}
