/*
 * Holds the error codes for bank-enterprise calls: reading service settings, updating batch
 * numbers and logs before submission, signing, connecting, reading responses, writing back
 * results, querying balances, downloading transaction details and syncing accounts. Each method
 * builds a new ErrorCode via ErrorCodeUtils.create from a code string and a message that
 * ResManager.loadKDString fetches by key from tmc-fbp-mservice. Most messages hold one %s slot for
 * the underlying failure text, which the caller supplies. TENANTID_ERROR is the only method that
 * hands its argument to loadKDString itself.
 */
package kd.tmc.fbp.service.ebservice.errorcode;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.exception.ErrorCode;

/**
 * 银企错误码。
 */
public class BeErrorCode {

    /**
     * 前端完整描述信息，不需要再次格式化
     *
     * @return 错误码
     */
    public ErrorCode COMMON() {
        // The whole message is the single %s, so the caller's text is shown as it is. Key
        // BeBizErrorCode_0 is also used by EBBizErrorCode.UNKNOWN_BATCH.
        return ErrorCodeUtils.create(
                "COMMON",
                // %s
                ResManager.loadKDString("%s", "BeBizErrorCode_0", "tmc-fbp-mservice", new Object[0]));
    }

    /**
     * Has no slot; it tells the user to set and save the bank-enterprise service settings first.
     */
    public ErrorCode BE5000() {
        return ErrorCodeUtils.create(
                "BE5000",
                // "获取银企服务设置数据失败，请先设置并保存数据"
                ResManager.loadKDString("获取银企服务设置数据失败，请先设置并保存数据。", "BeErrorCode_0",
                        "tmc-fbp-mservice", new Object[0]));
    }

    /**
     * BE5001, BE5002, BE5004, BE5005 and BE7003 put the detail in quotes after a fixed prefix and
     * end with a full stop. For example, the detail timeout appears as “timeout” after the
     * failure-information label.
     */
    public ErrorCode BE5001() {
        return ErrorCodeUtils.create(
                "BE5001",
                // "提交银企前，更新批次号失败。失败信息：%s"
                ResManager.loadKDString("提交银企前，更新批次号失败。失败信息：“%s”。",
                        "BeErrorCode_1", "tmc-fbp-mservice", new Object[0]));
    }

    public ErrorCode BE5002() {
        return ErrorCodeUtils.create(
                "BE5002",
                // "提交银企前，写入银企日志失败。失败信息：%s"
                ResManager.loadKDString("提交银企前，写入银企日志失败。失败信息：“%s”。",
                        "BeErrorCode_2", "tmc-fbp-mservice", new Object[0]));
    }

    /**
     * Unlike the BE5xxx codes, the detail follows the failure-reason prefix with no quotes and no
     * closing full stop.
     */
    public ErrorCode CONNECT_ERR() {
        return ErrorCodeUtils.create("CONNECT_ERR",
                ResManager.loadKDString("失败原因为 %s", "BeErrorCode_3", "tmc-fbp-mservice", new Object[0]));
    }

    public ErrorCode BE5004() {
        return ErrorCodeUtils.create(
                "BE5004",
                // "银企签名异常。失败信息：%s"
                ResManager.loadKDString("银企签名异常。失败信息：“%s”。",
                        "BeErrorCode_4", "tmc-fbp-mservice", new Object[0]));
    }

    public ErrorCode BE5005() {
        return ErrorCodeUtils.create(
                "BE5005",
                // "银企返回异常。失败信息：%s"
                ResManager.loadKDString("银企返回异常。失败信息：“%s”。",
                        "BeErrorCode_5", "tmc-fbp-mservice", new Object[0]));
    }

    /**
     * Covers the case where submission to the bank-enterprise side succeeded but the later
     * write-back failed, so the message alone does not mean the remote step was not done.
     */
    public ErrorCode BE7003() {
        return ErrorCodeUtils.create(
                "BE7003",
                // "提交银企成功，反写失败。失败信息：%s"
                ResManager.loadKDString("提交银企成功，反写失败。失败信息：“%s”。",
                        "BeErrorCode_6", "tmc-fbp-mservice", new Object[0]));
    }

    /**
     * Fixed text with no slot, for a bank-enterprise response that came back empty.
     */
    public ErrorCode RESPONSE_ISNULL() {
        return ErrorCodeUtils.create(
                "RESPONSE_ISNULL",
                // "银企返回为空。"
                ResManager.loadKDString("银企返回为空。", "BeErrorCode_9",
                        "tmc-fbp-mservice", new Object[0]));
    }

    public ErrorCode BALANCE_QUERY_ERR() {
        return ErrorCodeUtils.create(
                "BALANCE_QUERY_ERR",
                // "账户余额查询异常，异常信息：“%s”。"
                ResManager.loadKDString("账户余额查询异常，异常信息：“%s”。",
                        "BeErrorCode_10", "tmc-fbp-mservice", new Object[0]));
    }

    /**
     * ONLINEQUERY_ERROR and DOWNDETAIL_ERROR each expect one detail string for their quoted slot.
     */
    public ErrorCode ONLINEQUERY_ERROR() {
        return ErrorCodeUtils.create(
                "ONLINEQUERY_ERROR",
                // "联机查询失败 : “%s”。"
                ResManager.loadKDString("联机查询失败 : “%s”。", "BeErrorCode_11",
                        "tmc-fbp-mservice", new Object[0]));
    }

    public ErrorCode BANKLOGINID_ERR() {
        return ErrorCodeUtils.create(
                "BANKLOGINID_ERR",
                // "获取银企前置机信息异常，详细信息如下：“%s”。"
                ResManager.loadKDString("获取银企前置机信息异常，详细信息如下：“%s”。",
                        "BeErrorCode_12", "tmc-fbp-mservice", new Object[0]));
    }

    public ErrorCode SYNCBANK_ERR() {
        return ErrorCodeUtils.create(
                "SYNCBANK_ERR",
                // "同步账户信息到银企云异常，详细信息如下：“%s”。"
                ResManager.loadKDString("同步账户信息到银企云异常，详细信息如下：“%s”。",
                        "BeErrorCode_13", "tmc-fbp-mservice", new Object[0]));
    }

    public ErrorCode DOWNDETAIL_ERROR() {
        return ErrorCodeUtils.create(
                "DOWNDETAIL_ERROR",
                // "下载交易明细失败：“%s”。"
                ResManager.loadKDString("下载交易明细失败：“%s”。", "BeErrorCode_14",
                        "tmc-fbp-mservice", new Object[0]));
    }

    /**
     * No slot; the message says no configuration matched, and asks the user to check that the
     * account's opening bank is within a configuration's scope.
     */
    public ErrorCode CONFIG_NOTFOUND_ERROR() {
        return ErrorCodeUtils.create(
                "CONFIG_NOTFOUND_ERROR",
                ResManager.loadKDString(
                        "未适配到可用的银企配置， 请确保银行账号的开户行在银企服务配置的适用范围内。",
                        "BeErrorCode_15", "tmc-fbp-mservice", new Object[0]));
    }

    /**
     * The only method that takes a parameter: serviceUrl is passed to loadKDString as the argument
     * for the %s slot that names the server address. The message also tells the user that saving
     * the service configuration again updates the tenant number.
     */
    public ErrorCode TENANTID_ERROR(String serviceUrl) {
        return ErrorCodeUtils
                .create(
                        "TENANTID_ERROR",
                        // "当前银企服务配置中的租户号与系统租户号不一致，重新保存服务配置将更新租户号，同时请检查银企服务器地址%s是否正确。"
                        ResManager
                                .loadKDString(
                                        "当前银企服务配置中的租户号与系统租户号不一致，重新保存服务配置将更新租户号，同时请检查银企服务器地址%s是否正确。",
                                        "BeErrorCode_16", "tmc-fbp-mservice",
                                        new Object[] { serviceUrl }));
    }
}
