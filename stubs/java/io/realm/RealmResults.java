package io.realm;

import java.util.ArrayList;

/**
 * Stand-in for Realm's query results (not served here): a list that can delete its objects from
 * the store.
 */
public class RealmResults<E> extends ArrayList<E> {
    private final Class<E> type;

    RealmResults(Class<E> type) {
        this.type = type;
    }

    public boolean deleteAllFromRealm() {
        boolean any = !isEmpty();
        Realm.table(type).removeAll(this);
        clear();
        return any;
    }
}
