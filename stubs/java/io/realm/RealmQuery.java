package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Stand-in for a Realm query (not served here): conditions on an object's fields, by name.
 */
public class RealmQuery<E> {
    private final Class<E> type;
    private final List<Predicate<Object>> conditions = new ArrayList<>();

    RealmQuery(Class<E> type) {
        this.type = type;
    }

    public RealmQuery<E> equalTo(String field, Object value) {
        // Compares both sides as strings, so a value of another type can match; Realm instead
        // throws when the value's type doesn't fit the field.
        conditions.add(o -> Objects.equals(String.valueOf(get(o, field)), String.valueOf(value)));
        return this;
    }

    public RealmQuery<E> notEqualTo(String field, Object value) {
        conditions.add(o -> !Objects.equals(String.valueOf(get(o, field)), String.valueOf(value)));
        return this;
    }

    public RealmQuery<E> greaterThan(String field, double value) {
        conditions.add(o -> ((Number) get(o, field)).doubleValue() > value);
        return this;
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        RealmResults<E> results = new RealmResults<>(type);
        for (Object object : Realm.table(type)) {
            if (conditions.stream().allMatch(c -> c.test(object))) {
                results.add((E) object);
            }
        }
        return results;
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    public Number sum(String field) {
        double sum = 0;
        for (E object : findAll()) {
            sum += ((Number) get(object, field)).doubleValue();
        }
        // Always a Double in this stub, even for int fields, where Realm gives a Long.
        return sum;
    }

    private static Object get(Object object, String name) {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("no field " + name + " in " + object.getClass());
    }
}
