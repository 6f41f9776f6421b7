/*
 * Runs snapshot fetches for one batch, one settings row at a time. Each row names an
 * IDataSnapExecute class, which is loaded by reflection and run. schedule passes the row's report
 * form number to execute, while scheduleDataService takes a DataSet from data and saves it for the
 * org found in the filters. For each row a TdaLog is built, timed, given any exception and
 * description, and saved in finally. A failure in one row is logged, and the loop moves on to the
 * next row.
 */
package kd.tmc.fbp.service.snap;

import com.alibaba.fastjson.JSON;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kd.bos.algo.DataSet;
import kd.bos.cache.ThreadCache;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QFilter;
import kd.bos.util.ExceptionUtils;
import kd.tmc.fbp.common.bean.TdaLog;
import kd.tmc.fbp.common.helper.SnapDataHelper;
import kd.tmc.fbp.common.helper.TmcDataServiceHelper;
import kd.tmc.fbp.common.snap.IDataSnapExecute;
import kd.tmc.fbp.common.util.EmptyUtil;

public class SnapScheduleService {
    private static final Log logger = LogFactory.getLog(SnapScheduleService.class);

    /**
     * Each row supplies queryplugin, queryitem as the scheme id and reportform, and batchno is
     * passed on unchanged as the batch number.
     */
    public void schedule(List<DynamicObject> setList, QFilter[] filters, String batchno) {
        for (DynamicObject scheduleSet : setList) {
            long time = System.nanoTime();
            TdaLog tdaLog = new TdaLog();
            // These ThreadCache keys are written before every row and are not removed here, so
            // they stay set on the thread after the loop ends.
            ThreadCache.put("isSnapExcute", "true");
            ThreadCache.put("bathno", batchno);
            // Stays null when the row has no reportform; that row is then skipped below.
            String formid=null;
            try {
                String queryplugin = scheduleSet.getString("queryplugin");
                String schemeid = scheduleSet.getString("queryitem");
                if (EmptyUtil.isNoEmpty(scheduleSet.getDynamicObject("reportform"))) {
                    formid = scheduleSet.getDynamicObject("reportform").getString("number");
                }
                // The log is created before the plugin is loaded, so class-loading failures are
                // recorded in it; if this call throws, the empty TdaLog from above is the one that
                // gets the exception.
                tdaLog = SnapDataHelper.createScheduleLog(formid, scheduleSet, batchno, SnapDataHelper.getOrgAndOrgViewId(filters));
                //快照取数插件
                IDataSnapExecute service = (IDataSnapExecute) Class.forName(queryplugin).newInstance();
                // The check comes after the plugin is created, and continue still runs finally, so
                // a log is saved for skipped rows too.
                if(EmptyUtil.isEmpty(formid)){
                    logger.info("formid 为空"+queryplugin);
                    continue;
                }
                //执行取数，保存
                service.execute(formid, schemeid, filters, batchno);
            } catch (Exception e) {
                tdaLog.setException(ExceptionUtils.getExceptionStackTraceMessage(e));
                logger.error(ExceptionUtils.getExceptionStackTraceMessage(e));
            } catch (Throwable throwable) {
                tdaLog.setException(JSON.toJSONString(throwable.getStackTrace()));
                logger.error(JSON.toJSONString(throwable.getStackTrace()));
            } finally {
                // Converts nanoseconds to milliseconds by two divisions by 1000; for example,
                // 2,500,000,000 ns gives 2500 ms.
                Long costMs = (System.nanoTime() - time) / 1000 / 1000;
                //保存日志
                if (EmptyUtil.isNoEmpty(tdaLog)) {
                    tdaLog.setCosttime(costMs);
                    // A description left in ThreadCache under tdalogdesc is copied into this row's
                    // log and removed, so a later row does not get it.
                    if (ThreadCache.exists("tdalogdesc")) {
                        tdaLog.setDesc((String) ThreadCache.get("tdalogdesc"));
                        ThreadCache.remove("tdalogdesc");
                    }
                    SnapDataHelper.saveLog(tdaLog);
                }
            }
        }
    }

    /**
     * Works like schedule, but the plugin class comes from the row's plugin field and needs no
     * report form.
     */
    public void scheduleDataService(List<DynamicObject> setList, QFilter[] filters, String batchno) {
        for (DynamicObject scheduleSet : setList) {
            long time = System.nanoTime();
            TdaLog tdaLog = new TdaLog();
            ThreadCache.put("isSnapExcute", "true");
            ThreadCache.put("bathno", batchno);
            try {
                String queryplugin = scheduleSet.getString("plugin");
                tdaLog = SnapDataHelper.createDataServiceScheduleLog(scheduleSet, batchno, SnapDataHelper.getOrgAndOrgViewId(filters));
                //快照取数插件
                IDataSnapExecute service = (IDataSnapExecute) Class.forName(queryplugin).newInstance();
                DataSet ds = service.data(filters);
                // Takes the first filter whose property is org, whose value must be a
                // DynamicObject with an id. With no such filter, get() throws
                // NoSuchElementException, which is caught and logged like any other failure.
                Long orgId = ((DynamicObject) Arrays.stream(filters).filter(f -> f.getProperty().equals("org")).findFirst().get().getValue()).getLong("id");
                SnapDataHelper.saveDataServiceSnap(scheduleSet.getLong("id"), orgId,batchno, ds, null);
                logger.info("-----------数据服务对象数据快照取数接口结束 ="+queryplugin+"; batchno="+batchno);
            } catch (Exception e) {
                tdaLog.setException(ExceptionUtils.getExceptionStackTraceMessage(e));
                logger.error(ExceptionUtils.getExceptionStackTraceMessage(e));
            } catch (Throwable throwable) {
                tdaLog.setException(JSON.toJSONString(throwable.getStackTrace()));
                logger.error(JSON.toJSONString(throwable.getStackTrace()));
            } finally {
                Long costMs = (System.nanoTime() - time) / 1000 / 1000;
                //保存日志
                if (EmptyUtil.isNoEmpty(tdaLog)) {
                    tdaLog.setCosttime(costMs);
                    if (ThreadCache.exists("tdalogdesc")) {
                        tdaLog.setDesc((String) ThreadCache.get("tdalogdesc"));
                        ThreadCache.remove("tdalogdesc");
                    }
                    SnapDataHelper.saveLog(tdaLog);
                }
            }
        }
    }

    /**
     * Runs schedule on the enabled settings rows of the given report forms.
     */
    public void scheduleByReports(List<String> reports, QFilter[] filters, String batchno) {
        schedule(loadSnapScheduleSet(reports), filters, batchno);
    }

    /**
     * Loads the enabled fcs_snapschedule rows whose report form number is in reports, through the
     * cache, with only the fields that schedule reads.
     */
    private List<DynamicObject> loadSnapScheduleSet(List<String> reports) {
        QFilter filter = new QFilter("enable", "=", true);
        filter.and(new QFilter("reportform.number", "in", reports));
        Map<Object, DynamicObject> snapSchedules = TmcDataServiceHelper.loadFromCache("fcs_snapschedule", "reportform,queryitem,queryparam,queryplugin", filter.toArray());
        return snapSchedules.values().stream().collect(Collectors.toList());
    }
}
