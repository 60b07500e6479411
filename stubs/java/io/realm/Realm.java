package io.realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Realm database (not served here): the objects of each class kept in memory for
 * the app's run, with the queries, inserts, deletes and transactions that the app makes.
 */
public class Realm implements AutoCloseable {
    private static final Map<Class<?>, List<Object>> TABLES = new HashMap<>();
    private static final Realm INSTANCE = new Realm();

    public interface Transaction {
        void execute(Realm realm);
    }

    public static Realm getDefaultInstance() {
        return INSTANCE;
    }

    static synchronized List<Object> table(Class<?> type) {
        return TABLES.computeIfAbsent(type, t -> new ArrayList<>());
    }

    public <E> RealmQuery<E> where(Class<E> type) {
        return new RealmQuery<>(type);
    }

    public void executeTransaction(Transaction transaction) {
        synchronized (Realm.class) {
            transaction.execute(this);
        }
    }

    public void insert(Collection<?> objects) {
        for (Object object : objects) {
            table(object.getClass()).add(object);
        }
    }

    /** Copies the results into a plain list that outlives the instance. */
    public <E> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copy = new ArrayList<>();
        for (E object : objects) {
            copy.add(object);
        }
        return copy;
    }

    @Override
    public void close() {
    }
}
