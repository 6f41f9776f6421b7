/*
 * Checks the three lookups of EBExceptionMsgEnum: by status, by a code with an optional colon
 * suffix, and by a message key or message. Each match returns an ErrorCode whose message is the
 * tip or given text, a closing quote mark and the matching solution, and a lookup with no match
 * returns null.
 */
package kd.tmc.fbp.service.ebservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import kd.bos.exception.ErrorCode;
import kd.tmc.fbp.service.ebservice.enums.EBExceptionMsgEnum;
import kd.tmc.fbp.service.ebservice.enums.EBExceptionSolutionEnum;

public class EBExceptionMsgEnumTest {

    @Test
    public void statusGivesTheCodeWithTipAndSolution() {
        ErrorCode code = EBExceptionMsgEnum.getErrorCode("ebgcloud_kd_000002");
        assertEquals("ebgcloud_kd_000002", code.getCode());
        // Message = the fixed tip, then ”, then the solution text loaded in the same way.
        assertEquals("银企云客户认证信息（CA证书）已过期。”" + EBExceptionSolutionEnum.EBGCLOUD_KD_000002_SOLUTION.getSolution(),
                code.getMessage());
        // An unknown status gives null, not an exception.
        assertNull(EBExceptionMsgEnum.getErrorCode("unknown"));
    }

    @Test
    public void codeLookupTakesThePartBeforeTheColon() {
        // With true, ebgcloud_kd_000003 becomes its API variant; the text after the colon is
        // ignored.
        assertEquals("ebgcloud_kd_000003_api", EBExceptionMsgEnum.getErrorCodeByCode(true, "ebgcloud_kd_000003:sign").getCode());
        assertEquals("ebgcloud_kd_000001", EBExceptionMsgEnum.getErrorCodeByCode(false, "ebgcloud_kd_000001:ca").getCode());
        // A code with no colon and no match still gives ebgcloud_kd_000003 when asked with true.
        assertEquals("ebgcloud_kd_000003", EBExceptionMsgEnum.getErrorCodeByCode(true, "timeout").getCode());
    }

    @Test
    public void messageLookupMatchesKeyOrMessageAndKeepsTheGivenText() {
        // The key matches and the code is password_error, but the message starts with the given
        // text rather than a fixed tip.
        ErrorCode byKey = EBExceptionMsgEnum.getErrorCodeWithMessage("DER input, Integer tag error", "bad certificate");
        assertEquals("password_error", byKey.getCode());
        assertEquals("bad certificate”" + EBExceptionSolutionEnum.DER_ERROR_SOLUTION.getSolution(), byKey.getMessage());
        // With a null key, the message itself is matched against the names, here url_error.
        ErrorCode byMessage = EBExceptionMsgEnum.getErrorCodeWithMessage(null, "url_error");
        assertEquals("url_error”" + EBExceptionSolutionEnum.URL_ERROR_SOLUTION.getSolution(), byMessage.getMessage());
        assertNull(EBExceptionMsgEnum.getErrorCodeWithMessage("no such key", "no such message"));
        // A null message is allowed when the key matches.
        assertEquals("ebgcloud_kd_000002", EBExceptionMsgEnum.getErrorCodeWithMessage("ebgcloud_kd_000002", null).getCode());
        assertEquals("ebgcloud_kd_000003", EBExceptionMsgEnum.getErrorCodeWithMessage("ebgcloud_kd_000003", null).getCode());
    }
}
