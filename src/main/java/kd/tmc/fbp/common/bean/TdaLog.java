/*
 * The log of one snapshot run of one settings row.
 */
package kd.tmc.fbp.common.bean;

import java.io.Serializable;

/**
 * One snapshot-run log that SnapDataHelper's create methods fill and saveLog writes field by field
 * to a new fcs_snaplog row.
 */
public class TdaLog implements Serializable {

    /**
     * Report form id, set only by createScheduleLog, so a data-service run's log keeps it null.
     */
    private String reportForm;
    /**
     * Id of the fcs_snapschedule settings row, saved under snapschedule.
     */
    private Long scheduleId;
    private String batchNo;
    /**
     * Org and org view ids from getOrgAndOrgViewId; either stays null when its filter was not
     * passed.
     */
    private Long orgId;
    private Long orgViewId;
    /**
     * The snapshot tests read it as null after a good run and as text naming the exception class
     * and message after a failed one.
     */
    private String exception;
    /**
     * The example prints it as milliseconds.
     */
    private Long costtime;
    /**
     * In the snapshot tests, the text a plugin put in ThreadCache under tdalogdesc ends up here.
     */
    private String desc;

    public String getReportForm() {
        return reportForm;
    }

    public void setReportForm(String reportForm) {
        this.reportForm = reportForm;
    }

    public Long getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(Long scheduleId) {
        this.scheduleId = scheduleId;
    }

    public String getBatchNo() {
        return batchNo;
    }

    public void setBatchNo(String batchNo) {
        this.batchNo = batchNo;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public Long getOrgViewId() {
        return orgViewId;
    }

    public void setOrgViewId(Long orgViewId) {
        this.orgViewId = orgViewId;
    }

    public String getException() {
        return exception;
    }

    public void setException(String exception) {
        this.exception = exception;
    }

    public Long getCosttime() {
        return costtime;
    }

    public void setCosttime(Long costtime) {
        this.costtime = costtime;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
