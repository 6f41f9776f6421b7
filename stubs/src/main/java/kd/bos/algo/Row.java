/*
 * Stand-in for the platform: one row of a DataSet, giving its fields by name.
 */
package kd.bos.algo;

import java.util.Map;
import java.util.Set;

public class Row {

    private final Map<String, Object> values;

    public Row(Map<String, Object> values) {
        this.values = values;
    }

    public Object get(String field) {
        return values.get(field);
    }

    public Set<String> getFieldNames() {
        return values.keySet();
    }
}
