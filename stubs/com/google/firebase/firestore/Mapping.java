// Part of the Cloud Firestore stand-in (see FirebaseFirestore): maps an object to a document's fields and back,
// by the class's own fields and its no-argument constructor.
package com.google.firebase.firestore;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Maps an object to a document's fields and back by reflection over all non-static, non-transient
 * declared fields up the class chain, private ones too, unlike Firestore, which uses public fields
 * and getter/setter properties.
 */
final class Mapping {
    private Mapping() {
    }

    static Map<String, Object> toMap(Object data) {
        Map<String, Object> fields = new LinkedHashMap<>();
        if (data instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) data).entrySet()) fields.put(String.valueOf(e.getKey()), e.getValue());
            return copy(fields);
        }
        try {
            for (Field f : fields(data.getClass())) fields.put(f.getName(), f.get(data));
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return copy(fields);
    }

    static <T> T toObject(Map<String, Object> data, Class<T> type) {
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T object = constructor.newInstance();
            for (Field f : fields(type)) {
                if (!data.containsKey(f.getName())) continue;
                Object value = convert(data.get(f.getName()), f.getType());
                if (value != null || !f.getType().isPrimitive()) f.set(object, value);
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object of " + type.getName(), e);
        }
    }

    /** Dates are copied: a document keeps the value it was written with. */
    static Map<String, Object> copy(Map<String, Object> data) {
        Map<String, Object> copy = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : data.entrySet()) {
            Object v = e.getValue();
            copy.put(e.getKey(), v instanceof Date ? new Date(((Date) v).getTime()) : v);
        }
        return copy;
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    private static Object convert(Object value, Class<?> type) {
        if (!(value instanceof Number)) return value;
        Number n = (Number) value;
        // Plain narrowing: a long past int range wraps silently, where Firestore's mapper throws.
        if (type == int.class || type == Integer.class) return n.intValue();
        if (type == long.class || type == Long.class) return n.longValue();
        if (type == double.class || type == Double.class) return n.doubleValue();
        if (type == float.class || type == Float.class) return n.floatValue();
        if (type == short.class || type == Short.class) return n.shortValue();
        if (type == byte.class || type == Byte.class) return n.byteValue();
        return value;
    }
}
