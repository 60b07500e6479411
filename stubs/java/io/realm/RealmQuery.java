package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Stand-in for a Realm query (see Realm): filters the rows by their fields' values.
 */
public class RealmQuery<E> {
    private final List<E> rows;

    RealmQuery(List<E> rows) {
        this.rows = rows;
    }

    private static Object value(Object row, String fieldName) {
        try {
            Field field = row.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(row);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no field " + fieldName + " in " + row.getClass(), e);
        }
    }

    private RealmQuery<E> filter(String fieldName, Predicate<Object> test) {
        rows.removeIf(row -> !test.test(value(row, fieldName)));
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return filter(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> greaterThan(String fieldName, int value) {
        return filter(fieldName, v -> ((Number) v).doubleValue() > value);
    }

    public Number sum(String fieldName) {
        long sum = 0;
        for (E row : rows) {
            sum += ((Number) value(row, fieldName)).longValue();
        }
        return sum;
    }

    public E findFirst() {
        return rows.isEmpty() ? null : rows.get(0);
    }

    public List<E> findAll() {
        return new ArrayList<>(rows);
    }
}
