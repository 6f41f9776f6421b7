/*
 * Builds and saves the logs of snapshot runs (fcs_snaplog) and the rows of data-service snapshots
 * (fcs_snapdata).
 */
package kd.tmc.fbp.common.helper;

import java.util.ArrayList;
import java.util.List;

import kd.bos.algo.DataSet;
import kd.bos.algo.Row;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.tmc.fbp.common.bean.TdaLog;

public class SnapDataHelper {

    /**
     * {org id, org view id} from the org and orgview filters, whose values are rows; null where a
     * filter is absent.
     */
    public static Long[] getOrgAndOrgViewId(QFilter[] filters) {
        Long[] orgAndView = new Long[2];
        for (QFilter filter : filters) {
            if ("org".equals(filter.getProperty())) {
                orgAndView[0] = ((DynamicObject) filter.getValue()).getLong("id");
            } else if ("orgview".equals(filter.getProperty())) {
                orgAndView[1] = ((DynamicObject) filter.getValue()).getLong("id");
            }
        }
        return orgAndView;
    }

    public static TdaLog createScheduleLog(String formid, DynamicObject scheduleSet, String batchno, Long[] orgAndView) {
        TdaLog log = createDataServiceScheduleLog(scheduleSet, batchno, orgAndView);
        log.setReportForm(formid);
        return log;
    }

    public static TdaLog createDataServiceScheduleLog(DynamicObject scheduleSet, String batchno, Long[] orgAndView) {
        TdaLog log = new TdaLog();
        log.setScheduleId(scheduleSet.getLong("id"));
        log.setBatchNo(batchno);
        log.setOrgId(orgAndView[0]);
        log.setOrgViewId(orgAndView[1]);
        return log;
    }

    public static void saveLog(TdaLog log) {
        DynamicObject row = BusinessDataServiceHelper.newDynamicObject("fcs_snaplog");
        row.set("reportform", log.getReportForm());
        row.set("snapschedule", log.getScheduleId());
        row.set("batchno", log.getBatchNo());
        row.set("org", log.getOrgId());
        row.set("orgview", log.getOrgViewId());
        row.set("exception", log.getException());
        row.set("costtime", log.getCosttime());
        row.set("desc", log.getDesc());
        SaveServiceHelper.save(new DynamicObject[]{row});
    }

    /**
     * Saves each row of ds as one fcs_snapdata row: its fields, then the settings row, org, org
     * view and batch it was taken for.
     */
    public static void saveDataServiceSnap(Long settingsId, Long orgId, String batchno, DataSet ds, Long orgViewId) {
        List<DynamicObject> rows = new ArrayList<>();
        for (Row data : ds) {
            DynamicObject row = BusinessDataServiceHelper.newDynamicObject("fcs_snapdata");
            for (String field : data.getFieldNames()) {
                row.set(field, data.get(field));
            }
            row.set("snapschedule", settingsId);
            row.set("org", orgId);
            row.set("orgview", orgViewId);
            row.set("batchno", batchno);
            rows.add(row);
        }
        SaveServiceHelper.save(rows.toArray(new DynamicObject[0]));
    }
}
