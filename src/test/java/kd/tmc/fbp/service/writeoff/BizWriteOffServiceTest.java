/*
 * Exercises the base write-off service's verify, cancel-verify and camp-on checks, and the async
 * write-off step, against rows saved in memory. The bill and credit helpers save receipt bills
 * with a write-off status and bank transactions with a credit amount, each returning the new row's
 * id. billParam and param then build the map the services take: outer bill type cas_recbill, a
 * list of per-bill type, id and amount maps, and the transaction ids.
 */
package kd.tmc.fbp.service.writeoff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import kd.bos.context.RequestContext;
import kd.bos.kdtx.common.invoke.CommonDtxResponse;
import kd.bos.service.GenericServiceResult;
import kd.tmc.fbp.Rows;
import kd.tmc.fbp.service.writeoff.bean.WriteOffParam;

public class BizWriteOffServiceTest {

    /**
     * The anonymous subclass overrides nothing, so the tests run the base class's checks as they
     * stand.
     */
    private final AbstractBizWriteOffService service = new AbstractBizWriteOffService() {
    };

    /**
     * Per the messages asserted below, status "C" fails verify and status "A" fails cancel-verify.
     */
    private static Long bill(String billno, String status) {
        return Rows.save("cas_recbill", "billno", billno, "bankwriteoffstatus", status).getLong("id");
    }

    /**
     * The saved credit amount is what verify compares with the total of the bills.
     */
    private static Long credit(String amount) {
        return Rows.save("bei_transdetail_cas", "creditamount", amount).getLong("id");
    }

    private static Map<String, Object> billParam(String billType, Long billId, String amount) {
        Map<String, Object> bill = new HashMap<>();
        bill.put("billType", billType);
        bill.put("billId", billId);
        // Parsing from the string keeps its scale, so "12.50" stays at scale 2.
        bill.put("billAmount", new BigDecimal(amount));
        return bill;
    }

    @SafeVarargs
    private static Map<String, Object> param(List<Long> transIds, Map<String, Object>... bills) {
        Map<String, Object> param = new HashMap<>();
        // Bills in the list whose type differs from this outer type are skipped by the service, as
        // the tests below assert.
        param.put("billType", "cas_recbill");
        param.put("billList", Arrays.asList(bills));
        param.put("transIds", transIds);
        return param;
    }

    @Test
    public void verifyPassesWhenATransactionTotalEqualsTheBills() {
        // 200 + 300.00 = 500 equals the bills' 200 + 300, so amounts must compare by value,
        // whatever their scale.
        GenericServiceResult<Map<String, Object>> result = service.invokeVerify(param(
                Arrays.asList(credit("200"), credit("300.00")),
                billParam("cas_recbill", bill("REC-1", "A"), "200"),
                billParam("cas_recbill", bill("REC-2", "A"), "300")));
        assertTrue(result.getSuccess());
    }

    @Test
    public void verifyCollectsEveryBrokenRuleAndIgnoresOtherBillTypes() {
        // The bill total is -1 + -2 = -3 against a credit of 10. Counting the cas_paybill's 13
        // would give exactly 10, so failing the amount rule shows that bill is skipped.
        GenericServiceResult<Map<String, Object>> result = service.invokeVerify(param(
                Arrays.asList(credit("10")),
                billParam("cas_recbill", bill("REC-3", "A"), "-1"),
                billParam("cas_recbill", bill("REC-4", "C"), "-2"),
                billParam("cas_paybill", 1L, "13")));
        assertFalse(result.getSuccess());
        // The messages are joined by newlines: the amount rule, then the positive-amount rule once
        // although two bills break it, then the status rule for REC-4 only, since REC-3 is "A".
        assertEquals("交易流水金额须等于核销金额。\n核销金额应大于0。\n收款单单单据编号REC-4核销状态须是未核销或者部分核销。",
                result.getMessage());

        // The total 0 + 5 equals the credit of 5, so only the zero amount fails: zero does not
        // count as greater than 0.
        result = service.invokeVerify(param(Arrays.asList(credit("5")),
                billParam("cas_recbill", bill("REC-7", "A"), "0"), billParam("cas_recbill", bill("REC-8", "A"), "5")));
        assertEquals("核销金额应大于0。", result.getMessage());
    }

    @Test
    public void verifyWithoutBillsOfItsTypeFails() {
        GenericServiceResult<Map<String, Object>> result = service.invokeVerify(
                param(new ArrayList<>(), billParam("cas_paybill", 1L, "5")));
        assertFalse(result.getSuccess());
        assertEquals("业务单据不能为空。", result.getMessage());
    }

    @Test
    public void cancelVerifyNeedsEveryBillWrittenOff() {
        Long writtenOff = bill("REC-5", "C");
        // No transactions are needed to cancel. Only REC-6 is reported, since REC-5 is "C".
        GenericServiceResult<Map<String, Object>> result = service.invokeCancelVerify(param(new ArrayList<>(),
                billParam("cas_recbill", writtenOff, "1"), billParam("cas_recbill", bill("REC-6", "A"), "1")));
        assertFalse(result.getSuccess());
        assertEquals("收款单单单据编号REC-6核销状态须是已核销或者部分核销。", result.getMessage());

        assertTrue(service.invokeCancelVerify(param(new ArrayList<>(), billParam("cas_recbill", writtenOff, "1"))).getSuccess());
        // The base class's camp-on answers null.
        assertNull(service.invokeCampOn(param(new ArrayList<>())));
    }

    @Test
    public void asyncStepGetsTheParamAndAnswersWithTheTraceId() {
        List<WriteOffParam> received = new ArrayList<>();
        // The step only records the parameter it was converted to, so the asserts can check the
        // conversion from the map.
        AbstractBizWriteOffAsyncService step = new AbstractBizWriteOffAsyncService() {
            @Override
            public void doExecute(WriteOffParam param, Object lastReturn) {
                received.add(param);
            }
        };
        CommonDtxResponse response = (CommonDtxResponse) step.execute(
                param(Arrays.asList(7L), billParam("cas_recbill", 8L, "12.50")), null);
        // The trace id is that of this thread's request context.
        assertEquals(RequestContext.get().getTraceId(), response.get("traceId"));
        WriteOffParam param = received.get(0);
        assertEquals("cas_recbill", param.getBillType());
        assertEquals(Arrays.asList(7L), param.getTransIds());
        assertEquals(Long.valueOf(8L), param.getBillList().get(0).getBillId());
        // BigDecimal equals counts scale, so this proves 12.50 arrives with scale 2.
        assertEquals(new BigDecimal("12.50"), param.getBillList().get(0).getBillAmount());
    }

    @Test
    public void asyncStepFailureReachesTheCaller() {
        AbstractBizWriteOffAsyncService step = new AbstractBizWriteOffAsyncService() {
            @Override
            public void doExecute(WriteOffParam param, Object lastReturn) {
                throw new IllegalStateException("write-off failed");
            }
        };
        try {
            // The exception from doExecute must leave execute unwrapped, with the same type and
            // message.
            step.execute(param(new ArrayList<>()), null);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("write-off failed", e.getMessage());
        }
    }
}
