/*
 * Stand-in for the platform: saves rows, here into the in-memory data.
 */
package kd.bos.servicehelper.operation;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.InMemoryData;

public class SaveServiceHelper {

    public static void save(DynamicObject[] rows) {
        InMemoryData.save(rows);
    }
}
