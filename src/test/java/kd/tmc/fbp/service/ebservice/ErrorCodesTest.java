/*
 * Checks that each error-code class returns ErrorCodes whose code is the method's name and whose
 * message is its default text.
 */
package kd.tmc.fbp.service.ebservice;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import kd.bos.exception.ErrorCode;
import kd.tmc.fbp.service.ebservice.errorcode.BankAgentErrorCode;
import kd.tmc.fbp.service.ebservice.errorcode.BankPayingErrorCode;
import kd.tmc.fbp.service.ebservice.errorcode.BeErrorCode;
import kd.tmc.fbp.service.ebservice.errorcode.EBBizErrorCode;

public class ErrorCodesTest {

    /**
     * Compares the code and the message separately, so a failure shows which one differs.
     */
    private static void assertCode(String code, String message, ErrorCode errorCode) {
        assertEquals(code, errorCode.getCode());
        assertEquals(message, errorCode.getMessage());
    }

    @Test
    public void eachClassGivesItsCodesWithTheirDefaultText() {
        assertCode("BITBACKED_CANNOT_SUBMIT", "单据已经打回，不能提交。", new BankAgentErrorCode().BITBACKED_CANNOT_SUBMIT());
        assertCode("EDITBESTATUS_BYHAND", "更改原因：手动更新。", new BankPayingErrorCode().EDITBESTATUS_BYHAND());
        // BE5001 keeps its %s placeholder unformatted; callers fill it in.
        assertCode("BE5001", "提交银企前，更新批次号失败。失败信息：“%s”。", new BeErrorCode().BE5001());
        assertCode("CONNECT_SC", "业务银企服务连接失败。", new EBBizErrorCode().CONNECT_SC());
    }

    @Test
    public void tenantErrorNamesTheServerAddress() {
        // TENANTID_ERROR puts the given address into the middle of its text.
        assertCode("TENANTID_ERROR", "当前银企服务配置中的租户号与系统租户号不一致，重新保存服务配置将更新租户号，同时请检查银企服务器地址http://localhost:8080是否正确。",
                new BeErrorCode().TENANTID_ERROR("http://localhost:8080"));
    }
}
