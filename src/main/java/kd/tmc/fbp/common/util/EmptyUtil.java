/*
 * Emptiness checks: null and a zero-length string are empty.
 */
package kd.tmc.fbp.common.util;

public class EmptyUtil {

    public static boolean isEmpty(Object value) {
        return value == null || (value instanceof String && ((String) value).isEmpty());
    }

    public static boolean isNoEmpty(Object value) {
        return !isEmpty(value);
    }
}
