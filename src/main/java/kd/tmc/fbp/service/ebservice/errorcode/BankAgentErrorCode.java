/*
 * Supplies the error codes raised when a bank agent document cannot be submitted or re-paid. Each
 * method builds a new ErrorCode through ErrorCodeUtils.create. The code string is paired with a
 * message that ResManager.loadKDString looks up by key in tmc-fbp-mservice, and the Chinese text
 * is the default.
 */
package kd.tmc.fbp.service.ebservice.errorcode;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.exception.ErrorCode;
import kd.tmc.fbp.common.errorcode.TmcErrorCode;

public class BankAgentErrorCode extends TmcErrorCode {

    public ErrorCode STATUS_CANNOT_COMMIT() {
        return ErrorCodeUtils.create(
                "STATUS_CANNOT_COMMIT",
                ResManager.loadKDString("只有准备提交状态的单据才允许提交银企。", "BankAgentErrorCode_0",
                        "tmc-fbp-mservice", new Object[0]));
    }

    public ErrorCode BILLSTATUS_CANNOT_SUBMIT() {
        return ErrorCodeUtils
            .create(
                    "STATUS_CANNOT_SUBMIT",
                    ResManager.loadKDString("只有审核状态的银行付款单才可以提交。", "BankAgentErrorCode_1",
                            "tmc-fbp-mservice", new Object[0]));
    }

    /**
     * Shares the code string STATUS_CANNOT_SUBMIT with BILLSTATUS_CANNOT_SUBMIT, so only the
     * message tells a bank agent document in the wrong state apart from a payment document that is
     * not audited.
     */
    public ErrorCode STATUS_CANNOT_SUBMIT() {
        return ErrorCodeUtils.create(
                "STATUS_CANNOT_SUBMIT",
                ResManager.loadKDString("只有“准备提交”或“提交失败”状态的银行代发单才可以提交。", "BankAgentErrorCode_2",
                        "tmc-fbp-mservice", new Object[0]));
    }

    public ErrorCode BITBACKED_CANNOT_SUBMIT() {
        return ErrorCodeUtils.create("BITBACKED_CANNOT_SUBMIT",
            ResManager.loadKDString("单据已经打回，不能提交。", "BankAgentErrorCode_3", "tmc-fbp-mservice", new Object[0]));
    }

    /**
     * Re-paying is allowed here for a failed or partially successful payment state, which is wider
     * than the failed-only rule in BankPayingErrorCode.
     */
    public ErrorCode BANKPAYSTATE_CANNOT_REPAY ( ) {
        return ErrorCodeUtils.create("BANKPAYSTATE_CANNOT_REPAY", ResManager.loadKDString("付款状态为交易失败或部分成功的单据才能进行失败重付。", "BankAgentErrorCode_6", "tmc-fbp-mservice", new Object[0]));
    }

    public ErrorCode BANKPAYSTATE_ISUPDATINGSTATUS_REPAY ( ) {
        return ErrorCodeUtils.create("BANKPAYSTATE_ISUPDATINGSTATUS_REPAY", ResManager.loadKDString("当前单据包含未完成的修改付款状态单, 请先走完修改状态流程后再操作。", "BankAgentErrorCode_7", "tmc-fbp-mservice", new Object[0]));
    }
}
