/*
 * Stand-in for the platform's permission service. Each row is {app id, entity number, ...}; a line
 * of progress is written per row, and the result is ok only when every row names both.
 */
package kd.bos.servicehelper.permission;

import java.util.Arrays;
import java.util.List;

import kd.bos.permission.model.PermResult;

public class PermissionServiceHelper {

    public static PermResult appendPermItemAuthUpgrade(List<Object[]> rows, StringBuilder processInfo) {
        boolean ok = true;
        for (Object[] row : rows) {
            Object app = row.length > 0 ? row[0] : null;
            Object entity = row.length > 1 ? row[1] : null;
            if (app == null || entity == null || app.toString().isEmpty() || entity.toString().isEmpty()) {
                ok = false;
                processInfo.append("row lacks app or entity: ").append(Arrays.toString(row)).append('\n');
            } else {
                processInfo.append("permission items of ").append(entity).append(" authorized in app ").append(app).append('\n');
            }
        }
        return new PermResult(ok);
    }
}
