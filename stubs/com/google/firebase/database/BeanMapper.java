// Stand-in for the Firebase Realtime Database client: turns beans into tree nodes and back, naming
// each property as the real client does (getUserName -> userName, getCategory_Score -> category_Score).
package com.google.firebase.database;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.TreeMap;

class BeanMapper {

    private BeanMapper() {
    }

    /** The property name of a getter or setter: the prefix dropped, its leading capitals lower-cased. */
    static String serializedName(String methodName) {
        String name = methodName.replaceFirst("^(get|set|is)", "");
        int capitals = 0;
        while (capitals < name.length() && Character.isUpperCase(name.charAt(capitals)))
            capitals++;
        return name.substring(0, capitals).toLowerCase() + name.substring(capitals);
    }

    /** Strings, booleans and numbers stay; beans become sorted maps; null properties are left out. */
    static Object toTree(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Number)
            return value;
        TreeMap<String, Object> node = new TreeMap<>();
        for (Method method : value.getClass().getMethods()) {
            String name = method.getName();
            boolean getter = name.matches("(get|is)[A-Z_].*") && !name.equals("getClass");
            if (!getter || method.getParameterCount() != 0 || Modifier.isStatic(method.getModifiers()))
                continue;
            Object property = toTree(invoke(method, value));
            if (property != null)
                node.put(serializedName(name), property);
        }
        return node.isEmpty() ? null : node;
    }

    static <T> T fromTree(Object value, Class<T> type) {
        if (value == null)
            return null;
        if (type.isInstance(value))
            return type.cast(value);
        if (!(value instanceof Map))
            throw new IllegalArgumentException("Can't convert " + value + " to " + type.getName());
        try {
            T bean = type.getDeclaredConstructor().newInstance();
            Map<?, ?> node = (Map<?, ?>) value;
            for (Method method : type.getMethods()) {
                String name = method.getName();
                if (name.startsWith("set") && method.getParameterCount() == 1
                        && node.containsKey(serializedName(name)))
                    method.invoke(bean, fromTree(node.get(serializedName(name)), method.getParameterTypes()[0]));
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(type.getName() + " needs a public no-argument constructor", e);
        }
    }

    /** As the real client, refuses a path that holds '.', '#', '$', '[' or ']'. */
    static String checkPath(String path) {
        if (path.matches(".*[.#$\\[\\]].*"))
            throw new IllegalArgumentException("Invalid database path: " + path);
        return path;
    }

    /** The node at a slash-separated path below the given one, or null. */
    static Object find(Object node, String path) {
        for (String segment : path.split("/")) {
            if (segment.isEmpty())
                continue;
            if (!(node instanceof Map))
                return null;
            node = ((Map<?, ?>) node).get(segment);
        }
        return node;
    }

    /** Deep copy, so that a snapshot does not change with the tree. */
    static Object copy(Object node) {
        if (!(node instanceof Map))
            return node;
        TreeMap<String, Object> copy = new TreeMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet())
            copy.put((String) entry.getKey(), copy(entry.getValue()));
        return copy;
    }

    /** Sets the value at path[from..] below the given node, pruning nodes left empty. */
    @SuppressWarnings("unchecked")
    static void put(TreeMap<String, Object> node, String[] path, int from, Object value) {
        if (from == path.length) {
            node.clear();
            if (value instanceof Map)
                node.putAll((Map<String, Object>) value);
            return;
        }
        if (from == path.length - 1) {
            if (value == null)
                node.remove(path[from]);
            else
                node.put(path[from], value);
            return;
        }
        Object child = node.get(path[from]);
        if (!(child instanceof TreeMap)) {
            if (value == null)
                return;
            child = new TreeMap<String, Object>();
            node.put(path[from], child);
        }
        put((TreeMap<String, Object>) child, path, from + 1, value);
        if (((TreeMap<String, Object>) child).isEmpty())
            node.remove(path[from]);
    }

    private static Object invoke(Method method, Object target) {
        try {
            return method.invoke(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
