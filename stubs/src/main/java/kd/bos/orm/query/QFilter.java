/*
 * Stand-in for the platform: a query condition on a property, with the conditions and-ed to it.
 * The in-memory data evaluates it through test: "=" and "in" (a collection of values); a dotted
 * property such as reportform.number follows the referenced row.
 */
package kd.bos.orm.query;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kd.bos.dataentity.entity.DynamicObject;

public class QFilter {

    private final String property;
    private final String cp;
    private final Object value;
    private final List<QFilter> ands = new ArrayList<>();

    public QFilter(String property, String cp, Object value) {
        this.property = property;
        this.cp = cp;
        this.value = value;
    }

    public QFilter and(QFilter filter) {
        ands.add(filter);
        return this;
    }

    public QFilter[] toArray() {
        return new QFilter[]{this};
    }

    public String getProperty() {
        return property;
    }

    public Object getValue() {
        return value;
    }

    /**
     * Whether the row meets this condition and every condition and-ed to it.
     */
    public boolean test(DynamicObject row) {
        Object actual = row;
        for (String name : property.split("\\.")) {
            actual = actual instanceof DynamicObject ? ((DynamicObject) actual).get(name) : null;
        }
        boolean hit;
        if ("=".equals(cp)) {
            hit = same(actual, value);
        } else if ("in".equalsIgnoreCase(cp)) {
            Object found = actual;
            hit = ((Collection<?>) value).stream().anyMatch(v -> same(found, v));
        } else {
            throw new UnsupportedOperationException("compare type " + cp);
        }
        return hit && ands.stream().allMatch(f -> f.test(row));
    }

    private static boolean same(Object actual, Object expected) {
        if (actual instanceof Number && expected instanceof Number) {
            return new BigDecimal(actual.toString()).compareTo(new BigDecimal(expected.toString())) == 0;
        }
        return Objects.equals(actual, expected);
    }
}
