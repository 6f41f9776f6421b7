/*
 * Stand-in for the platform: queries the in-memory data, each result holding the selected fields
 * (comma-separated) of a matching row.
 */
package kd.bos.servicehelper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kd.bos.algo.DataSet;
import kd.bos.algo.Row;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.orm.query.QFilter;

public class QueryServiceHelper {

    public static DynamicObjectCollection query(String entity, String selectFields, QFilter[] filters) {
        DynamicObjectCollection result = new DynamicObjectCollection();
        for (Map<String, Object> values : select(entity, selectFields, filters)) {
            DynamicObject row = new DynamicObject(entity);
            values.forEach(row::set);
            result.add(row);
        }
        return result;
    }

    public static DataSet queryDataSet(String algoKey, String entity, String selectFields, QFilter[] filters) {
        return new DataSet(select(entity, selectFields, filters).stream().map(Row::new).collect(Collectors.toList()));
    }

    private static List<Map<String, Object>> select(String entity, String selectFields, QFilter[] filters) {
        return InMemoryData.find(entity, filters).stream().map(row -> {
            Map<String, Object> values = new LinkedHashMap<>();
            for (String field : selectFields.split(",")) {
                // Each field is read by its literal name, so a dotted reference field or an alias
                // gives null here, unlike the platform, which resolves both.
                values.put(field.trim(), row.get(field.trim()));
            }
            return values;
        }).collect(Collectors.toList());
    }
}
