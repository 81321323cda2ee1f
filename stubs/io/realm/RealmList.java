/* Stand-in for Realm Java (the served Realm needs its native library): a list field of a model. */
package io.realm;

import java.util.ArrayList;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
    }

    /** Deletes the list's managed objects from their Realm and empties the list. */
    public boolean deleteAllFromRealm() {
        if (isEmpty()) {
            return false;
        }
        for (E item : this) {
            if (item instanceof RealmObject && ((RealmObject) item).isManaged()) {
                ((RealmObject) item).deleteFromRealm();
            }
        }
        clear();
        return true;
    }
}
