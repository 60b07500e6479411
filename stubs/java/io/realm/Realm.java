package io.realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Realm database, whose native engine can't run on this host: one store of
 * objects per process, kept in memory, queried by field name. Only the members the app calls.
 */
public class Realm implements AutoCloseable {
    private static final Map<Class<?>, List<Object>> TABLES = new HashMap<>();

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    /** The stored objects of the class, a copy to query. */
    static synchronized <E> List<E> rows(Class<E> clazz) {
        List<E> rows = new ArrayList<>();
        for (Object row : TABLES.getOrDefault(clazz, new ArrayList<>())) {
            rows.add(clazz.cast(row));
        }
        return rows;
    }

    public <E> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(rows(clazz));
    }

    public synchronized void insert(Object object) {
        TABLES.computeIfAbsent(object.getClass(), c -> new ArrayList<>()).add(object);
    }

    @Override
    public void close() {
    }
}
