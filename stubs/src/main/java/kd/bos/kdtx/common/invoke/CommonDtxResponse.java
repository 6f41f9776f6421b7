/*
 * Stand-in for the platform: a step's answer holding named values.
 */
package kd.bos.kdtx.common.invoke;

import java.util.HashMap;
import java.util.Map;

public class CommonDtxResponse extends DtxResponse {

    private final Map<String, Object> values = new HashMap<>();

    public void put(String key, Object value) {
        values.put(key, value);
    }

    public Object get(String key) {
        return values.get(key);
    }
}
