package com.google.firebase.database;

import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stand-in for Firebase's DataSnapshot: a key and the JSON value stored under it.
 */
public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    /**
     * The children in Firebase's key order: keys that are 32-bit integers first, by number, then
     * the others by string order.
     */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String childKey = keys.next();
                children.add(new DataSnapshot(childKey, object.opt(childKey)));
            }
        }
        children.sort((a, b) -> {
            Integer x = asInt(a.key), y = asInt(b.key);
            if (x != null && y != null) {
                return x.compareTo(y);
            }
            if (x != null || y != null) {
                return x != null ? -1 : 1;
            }
            return a.key.compareTo(b.key);
        });
        return children;
    }

    private static Integer asInt(String key) {
        try {
            return Integer.valueOf(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Builds the class with its no-arg constructor and fills each stored property through its
     * public setter, as Firebase's mapping does; properties with no setter are skipped.
     */
    public <T> T getValue(Class<T> valueType) {
        if (!(value instanceof JSONObject)) {
            return valueType.cast(value);
        }
        JSONObject object = (JSONObject) value;
        try {
            T result = valueType.getConstructor().newInstance();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String property = keys.next();
                Object propertyValue = object.get(property);
                String setter = "set" + Character.toUpperCase(property.charAt(0)) + property.substring(1);
                Method method = findSetter(valueType, setter);
                if (method != null) {
                    method.invoke(result, propertyValue);
                }
            }
            return result;
        } catch (ReflectiveOperationException | org.json.JSONException e) {
            throw new RuntimeException("Could not map " + key + " to " + valueType.getName(), e);
        }
    }

    private static Method findSetter(Class<?> type, String name) {
        for (Method method : type.getMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == 1) {
                return method;
            }
        }
        return null;
    }
}
