/*
 * Plays the platform's part for every job of the library: puts a few rows in the in-memory data,
 * subclasses the abstract services as an application would, calls each job once and prints what
 * comes back. Run it with the README's example command.
 */
package kd.tmc.fbp.example;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kd.bos.algo.DataSet;
import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.kdtx.common.CommonParam;
import kd.bos.kdtx.common.invoke.CommonDtxResponse;
import kd.bos.orm.query.QFilter;
import kd.bos.service.GenericServiceResult;
import kd.bos.service.upgrade.UpgradeResult;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.tmc.fbp.Rows;
import kd.tmc.fbp.common.snap.IDataSnapExecute;
import kd.tmc.fbp.service.common.AbstractAuthUpgradeService;
import kd.tmc.fbp.service.consistency.AbstractConsistencyService;
import kd.tmc.fbp.service.ebservice.bean.SyncStatusDetail;
import kd.tmc.fbp.service.ebservice.bean.SyncStatusInfo;
import kd.tmc.fbp.service.ebservice.data.EBResultStatusCode;
import kd.tmc.fbp.service.ebservice.enums.EBExceptionMsgEnum;
import kd.tmc.fbp.service.ebservice.errorcode.BankAgentErrorCode;
import kd.tmc.fbp.service.ebservice.errorcode.BankPayingErrorCode;
import kd.tmc.fbp.service.ebservice.errorcode.BeErrorCode;
import kd.tmc.fbp.service.ebservice.errorcode.EBBizErrorCode;
import kd.tmc.fbp.service.recwriteback.RecBillWriteBackParam;
import kd.tmc.fbp.service.snap.SnapScheduleService;
import kd.tmc.fbp.service.writeoff.AbstractBizWriteOffAsyncService;
import kd.tmc.fbp.service.writeoff.AbstractBizWriteOffService;
import kd.tmc.fbp.service.writeoff.bean.WriteOffParam;

/**
 * Each job prints one line starting with its step number. Later steps reuse rows saved earlier:
 * the two receipt bills feed steps 3 to 5 and are what the snapshot plugin returns in step 7.
 */
public class FbpExample {

    /** The snapshot plugin that the settings rows name: it snapshots the receipt bills. */
    public static class BillSnapPlugin implements IDataSnapExecute {
        /**
         * Only prints, and fetches no report data, so step 6 shows just the log of the run.
         */
        @Override
        public void execute(String formid, String schemeid, QFilter[] filters, String batchno) {
            System.out.println("  plugin fetched report " + formid + " with scheme " + schemeid);
        }

        @Override
        public DataSet data(QFilter[] filters) {
            // Reads every cas_recbill row (null filters) and ignores the org filters it is given.
            // Each result field, billno and bankwriteoffstatus, becomes a field of one
            // fcs_snapdata row.
            return QueryServiceHelper.queryDataSet("snap", "cas_recbill", "billno, bankwriteoffstatus", null);
        }
    }

    /**
     * Builds the write-off param as nested maps shaped like WriteOffParam and BillParam. Each call
     * saves a new bank transaction detail with credit amount 500, so transIds holds one new id per
     * call.
     */
    private static Map<String, Object> writeOffParam(DynamicObject... bills) {
        Map<String, Object> param = new HashMap<>();
        param.put("billType", "cas_recbill");
        param.put("transIds", Arrays.asList(Rows.save("bei_transdetail_cas", "creditamount", new BigDecimal("500")).get("id")));
        param.put("billList", Arrays.stream(bills).map(bill -> {
            Map<String, Object> billParam = new HashMap<>();
            billParam.put("billType", "cas_recbill");
            billParam.put("billId", bill.get("id"));
            billParam.put("billAmount", bill.get("amount"));
            return billParam;
        }).toArray());
        return param;
    }

    /**
     * Prints the success flag and message of a GenericServiceResult.
     */
    private static void print(String job, GenericServiceResult<?> result) {
        System.out.println(job + ": success=" + result.getSuccess() + " message=" + result.getMessage());
    }

    public static void main(String[] args) {
        // One mapping row {cas, cas_recbill}; the upgrade tests show that a full mapping succeeds
        // with the log text end upgrade auth.
        UpgradeResult upgrade = new AbstractAuthUpgradeService() {
            @Override
            protected List<Object[]> getAppIdEntNumMapObjList() {
                return Collections.singletonList(new Object[]{"cas", "cas_recbill"});
            }
        }.afterExecuteSqlWithResult("1.0", "1", "fbp", "cas_upgrade.sql");
        System.out.println("1 upgrade: success=" + upgrade.isSuccess() + " log=" + upgrade.getLog());

        // doExecute copies billno into the response, so step 2 prints done=REC-001.
        CommonParam step = new CommonParam();
        step.put("billno", "REC-001");
        CommonDtxResponse stepResponse = (CommonDtxResponse) new AbstractConsistencyService() {
            @Override
            public void doExecute(CommonParam requestParam, Object lastReturn, CommonDtxResponse response) {
                response.put("done", requestParam.get("billno"));
            }
        }.execute(step, null);
        System.out.println("2 transaction step: done=" + stepResponse.get("done"));

        // The bill not written off yet (A), amount 200.
        DynamicObject open = Rows.save("cas_recbill", "billno", "REC-001", "bankwriteoffstatus", "A", "amount", new BigDecimal("200"));
        // The bill already written off (C), amount 300. Both bills go into the verify and cancel
        // verify params.
        DynamicObject done = Rows.save("cas_recbill", "billno", "REC-002", "bankwriteoffstatus", "C", "amount", new BigDecimal("300"));
        CommonDtxResponse writeOff = (CommonDtxResponse) new AbstractBizWriteOffAsyncService() {
            @Override
            public void doExecute(WriteOffParam param, Object lastReturn) {
                System.out.println("  write-off of " + param.getBillList().size() + " bills of " + param.getBillType());
            }
        }.execute(writeOffParam(open, done), null);
        // Prints the response's traceId beside the request context's trace id so the two can be
        // compared.
        System.out.println("3 write-off step: traceId=" + writeOff.get("traceId")
                + " (context " + RequestContext.get().getTraceId() + ")");

        // No overrides, so the base class's own checks decide the three results.
        AbstractBizWriteOffService checks = new AbstractBizWriteOffService() {
        };
        print("4 verify", checks.invokeVerify(writeOffParam(open, done)));
        print("5 cancel verify", checks.invokeCancelVerify(writeOffParam(open, done)));
        // Camp on is asked for the open bill alone.
        System.out.println("5 camp on: " + checks.invokeCampOn(writeOffParam(open)));

        // Its number cas_balance is the report that scheduleByReports is asked for below.
        DynamicObject report = Rows.save("bos_report", "number", "cas_balance");
        String plugin = BillSnapPlugin.class.getName();
        // The enabled row, naming the plugin both as queryplugin and as plugin. It is also the row
        // passed to scheduleDataService.
        DynamicObject daily = Rows.save("fcs_snapschedule", "reportform", report, "enable", true, "queryitem", "daily", "queryplugin", plugin, "plugin", plugin);
        // A disabled row of the same report; the snapshot tests show that scheduleByReports skips
        // disabled rows, so only the daily row runs.
        Rows.save("fcs_snapschedule", "reportform", report, "enable", false, "queryitem", "weekly", "queryplugin", plugin);
        // Only an org filter, so getOrgAndOrgViewId leaves the org view id null in the logs and
        // data.
        QFilter[] filters = {new QFilter("org", "=", Rows.save("bos_org", "number", "HQ"))};
        SnapScheduleService snaps = new SnapScheduleService();
        // Both runs use batch-1, so the query below finds the logs of both.
        snaps.scheduleByReports(Collections.singletonList("cas_balance"), filters, "batch-1");
        snaps.scheduleDataService(Collections.singletonList(daily), filters, "batch-1");
        QFilter batch = new QFilter("batchno", "=", "batch-1");
        for (DynamicObject log : QueryServiceHelper.query("fcs_snaplog", "reportform, org, costtime, exception", batch.toArray())) {
            System.out.println("6/7 snapshot log: report=" + log.get("reportform") + " org=" + log.get("org")
                    + " costtime=" + log.get("costtime") + "ms exception=" + log.get("exception"));
        }
        // One row per receipt bill returned by BillSnapPlugin.data, each tagged with the HQ org's
        // id.
        for (DynamicObject data : QueryServiceHelper.query("fcs_snapdata", "billno, bankwriteoffstatus, org", batch.toArray())) {
            System.out.println("7 snapshot data: " + data.get("billno") + " " + data.get("bankwriteoffstatus") + " org=" + data.get("org"));
        }

        // Only the part before the colon is looked up, selecting ebgcloud_kd_000002; false asks
        // for the non-API lookup.
        System.out.println("8 bank-enterprise: " + EBExceptionMsgEnum.getErrorCodeByCode(false, "ebgcloud_kd_000002:expired").getMessage());
        // Each call on an error-code class builds one ErrorCode; TENANTID_ERROR puts the given
        // server address into its text.
        System.out.println("9 error codes: " + new BankAgentErrorCode().BITBACKED_CANNOT_SUBMIT().getMessage()
                + " | " + new BankPayingErrorCode().STATUS_CANNOT_AUDIT().getMessage()
                + " | " + new BeErrorCode().TENANTID_ERROR("http://localhost:8080").getMessage()
                + " | " + new EBBizErrorCode().CONNECT_SC().getMessage());

        // The actual amount is held as a string, not a number.
        SyncStatusDetail detail = new SyncStatusDetail();
        detail.setActualAmount("200.00");
        SyncStatusInfo sync = new SyncStatusInfo();
        sync.setStatusCode(EBResultStatusCode.ERROR);
        sync.setErrCode(new BeErrorCode().RESPONSE_ISNULL());
        sync.setDetailList(Collections.singletonList(detail));
        System.out.println("10 pay-status sync: " + sync.getStatusCode() + " " + sync.getErrCode().getCode()
                + " details=" + sync.getDetailList().size());

        // The setters return the object, so the calls chain.
        RecBillWriteBackParam recBill = new RecBillWriteBackParam().setOperate("writeback");
        recBill.getRecBill().setRecBillNo("REC-001").setAmount(new BigDecimal("200")).setFee(new BigDecimal("2.50"));
        // recAmount is amount plus fee: 200 + 2.50 = 202.50.
        System.out.println("11 rec amount: " + recBill.getRecBill().getRecAmount());
    }
}
