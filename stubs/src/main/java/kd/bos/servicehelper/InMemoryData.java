/*
 * Stand-in for the platform's database: the rows saved through SaveServiceHelper, kept in memory
 * by entity and id, which the query and data service helpers read.
 */
package kd.bos.servicehelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;

public class InMemoryData {

    private static final Map<String, Map<Object, DynamicObject>> ROWS = new HashMap<>();
    private static final AtomicLong NEXT_ID = new AtomicLong(100000L);

    /**
     * Keeps each row under its entity; a row without id is given a new Long id.
     */
    public static synchronized void save(DynamicObject[] rows) {
        for (DynamicObject row : rows) {
            if (row.get("id") == null) {
                row.set("id", NEXT_ID.incrementAndGet());
            }
            ROWS.computeIfAbsent(row.getEntityName(), k -> new LinkedHashMap<>()).put(row.get("id"), row);
        }
    }

    /**
     * The saved rows of the entity that meet every filter.
     */
    public static synchronized List<DynamicObject> find(String entity, QFilter[] filters) {
        List<DynamicObject> found = new ArrayList<>();
        for (DynamicObject row : ROWS.getOrDefault(entity, new HashMap<>()).values()) {
            if (filters == null || Arrays.stream(filters).allMatch(f -> f.test(row))) {
                found.add(row);
            }
        }
        return found;
    }
}
