/*
 * Maps error codes and raw exception messages from the bank-enterprise cloud channel to ErrorCode
 * objects that carry a localized tip and a suggested solution. Each constant stores a code, a raw
 * message to match against, a MultiLangEnumBridge tip and an EBExceptionSolutionEnum. The static
 * lookups scan values() in declaration order, stop at the first match, and return null when
 * nothing matches.
 */
package kd.tmc.fbp.service.ebservice.enums;

import kd.bos.exception.ErrorCode;
import kd.tmc.fbp.common.enums.MultiLangEnumBridge;
import kd.tmc.fbp.common.util.EmptyUtil;
import kd.tmc.fbp.service.ebservice.errorcode.ErrorCodeUtils;

public enum EBExceptionMsgEnum {


    /**
     * 银企云客户认证信息（CA证书）不存在。
     */
    EBGCLOUD_KD_000001("ebgcloud_kd_000001", "ebgcloud_kd_000001", new MultiLangEnumBridge(
            "银企云客户认证信息（CA证书）不存在。", "EBErrorCodeStatusEnum_1", "tmc-fbp-mservice"), EBExceptionSolutionEnum.EBGCLOUD_KD_000001_SOLUTION),

    /**
     * 银企云客户认证信息（CA证书）已过期。
     */
    EBGCLOUD_KD_000002("ebgcloud_kd_000002", "ebgcloud_kd_000002", new MultiLangEnumBridge(
            "银企云客户认证信息（CA证书）已过期。", "EBErrorCodeStatusEnum_2", "tmc-fbp-mservice"), EBExceptionSolutionEnum.EBGCLOUD_KD_000002_SOLUTION),

    /**
     * 银企响应报文解密，验证签名失败。
     */
    EBGCLOUD_KD_000003("ebgcloud_kd_000003", "ebgcloud_kd_000003", new MultiLangEnumBridge(
            "银企响应报文解密，验证签名失败。", "EBErrorCodeStatusEnum_3", "tmc-fbp-mservice"), EBExceptionSolutionEnum.EBGCLOUD_KD_000003_SOLUTION),
    /**
     * 银企响应报文解密，验证签名失败。
     */
    EBGCLOUD_KD_000003_API("ebgcloud_kd_000003_api", "ebgcloud_kd_000003_api", new MultiLangEnumBridge(
            "银企响应报文解密，验证签名失败。", "EBErrorCodeStatusEnum_3", "tmc-fbp-mservice"), EBExceptionSolutionEnum.EBGCLOUD_KD_000003_API_SOLUTION),

    /**
     * 请求客户ID号与当前租户不匹配。
     */
    EBGCLOUD_KD_000004_API("ebgcloud_kd_000004_api", "ebgcloud_kd_000004_api", new MultiLangEnumBridge(
            "请求客户ID号与当前租户不匹配。", "EBErrorCodeStatusEnum_6", "tmc-fbp-mservice"), EBExceptionSolutionEnum.EBGCLOUD_KD_000004_SOLUTION),
    /**
     * 银企云的CA证书密码错误
     */
    PASSWORD_ERROR("password_error", "keystore password was incorrect", new MultiLangEnumBridge(), EBExceptionSolutionEnum.PASSWORD_ERROR_SOLUTION),

    /**
     * 银企云的CA证书解析错误
     */
    DER_ERROR("password_error", "DER input, Integer tag error", new MultiLangEnumBridge(), EBExceptionSolutionEnum.DER_ERROR_SOLUTION),

    /**
     * 请求地址错误。
     */
    URL_ERROR("url_error", "url_error", new MultiLangEnumBridge(), EBExceptionSolutionEnum.URL_ERROR_SOLUTION),

    /**
     * Access Token 加密认证错误。
     */
    ACCTOKEN_ERROR("acctoken_error", "acctoken_error", new MultiLangEnumBridge(
            "登录配置中存在不正确的开放平台认证系统编码或Access Token加密认证秘钥。", "EBErrorCodeStatusEnum_4", "tmc-fbp-mservice"), EBExceptionSolutionEnum.ACCTOKEN_ERROR_SOLUTION),

    /**
     * 用户类型或用户名错误。
     */
    USER_ERROR("user_error", "user_error", new MultiLangEnumBridge(
            "登录配置中存在不正确的用户类型或用户名。", "EBErrorCodeStatusEnum_5", "tmc-fbp-mservice"), EBExceptionSolutionEnum.USER_ERROR_SOLUTION);
    /**
     * message is the raw text matched by getErrorCodeWithMessage, not a code.
     */
    private final String errorCode;
    private final String message;
    private final MultiLangEnumBridge errorTip;
    private final EBExceptionSolutionEnum solution;

    EBExceptionMsgEnum(String errorCode, String message, MultiLangEnumBridge errorTip, EBExceptionSolutionEnum solution) {
        this.errorCode = errorCode;
        this.message = message;
        this.errorTip = errorTip;
        this.solution = solution;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Uses the given text when it is non-empty, otherwise the localized tip, and joins it to the
     * solution text with a closing quotation mark. For example, PASSWORD_ERROR with "bad pwd"
     * yields "bad pwd", then the mark, then its solution.
     */
    public String getErrorMsg(String errorMsg) {
        if (EmptyUtil.isNoEmpty(errorMsg)) {
            return errorMsg + "”" + this.solution.getSolution();
        }
        return this.errorTip.loadKDString() + "”" + this.solution.getSolution();
    }

    /**
     * Matches on the stored code with equals, so a null status never matches and null is returned.
     * When two constants share a code, the earlier one in declaration order wins.
     */
    public static ErrorCode getErrorCode(String status) {
        ErrorCode errCode = null;
        //获取对应的枚举
        for (EBExceptionMsgEnum value : EBExceptionMsgEnum.values()) {
            if (value.getErrorCode().equals(status)) {
                errCode = ErrorCodeUtils.create(value.errorCode, value.getErrorMsg(null));
                break;
            }
        }
        return errCode;
    }

    public static ErrorCode getErrorCodeByCode(boolean isApi, String errorCode) {
        // errorCode must not be null, since contains would throw a NullPointerException. Only the
        // text before the first colon is kept. For example, "ebgcloud_kd_000003:detail" with isApi
        // true becomes "ebgcloud_kd_000003_api" and matches EBGCLOUD_KD_000003_API.
        if (errorCode.contains(":")) {
            String[] res = errorCode.split(":");
            String errorMsg = res[0];
            if (isApi) {
                errorMsg = errorMsg + "_api";
            }
            return EBExceptionMsgEnum.getErrorCode(errorMsg);
        } else {
            // Any code without a colon falls back to the EBGCLOUD_KD_000003 code, whatever isApi
            // says.
            return EBExceptionMsgEnum.getErrorCode(EBGCLOUD_KD_000003.getErrorCode());
        }
    }

    public static ErrorCode getErrorCodeWithMessage(String errorMessageKey, String errorMessage) {
        ErrorCode errCode = null;
        //获取对应的枚举
        for (EBExceptionMsgEnum value : EBExceptionMsgEnum.values()) {
            // Each constant is tested against the key first and then against errorMessage, so an
            // errorMessage match on an earlier constant beats a key match on a later one. In both
            // cases errorMessage, when non-empty, replaces the localized tip in the built message.
            if (EmptyUtil.isNoEmpty(errorMessageKey) && value.getMessage().equals(errorMessageKey)) {
                errCode = ErrorCodeUtils.create(value.errorCode, value.getErrorMsg(errorMessage));
                break;
            } else if (value.getMessage().equals(errorMessage)) {
                errCode = ErrorCodeUtils.create(value.errorCode, value.getErrorMsg(errorMessage));
                break;
            }
        }
        return errCode;
    }

}
