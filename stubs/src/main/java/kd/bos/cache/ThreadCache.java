/*
 * Stand-in for the platform: values cached for this thread.
 */
package kd.bos.cache;

import java.util.HashMap;
import java.util.Map;

public class ThreadCache {

    private static final ThreadLocal<Map<Object, Object>> VALUES = ThreadLocal.withInitial(HashMap::new);

    public static void put(Object key, Object value) {
        VALUES.get().put(key, value);
    }

    public static Object get(Object key) {
        return VALUES.get().get(key);
    }

    public static void remove(Object key) {
        VALUES.get().remove(key);
    }

    public static boolean exists(Object key) {
        return VALUES.get().containsKey(key);
    }
}
