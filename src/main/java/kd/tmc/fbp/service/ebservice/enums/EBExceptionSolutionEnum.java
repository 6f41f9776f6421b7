/*
 * The suggested solution for each bank-enterprise exception that EBExceptionMsgEnum maps.
 */
package kd.tmc.fbp.service.ebservice.enums;

import kd.tmc.fbp.common.enums.MultiLangEnumBridge;

/**
 * Each constant holds the solution text for one bank-enterprise exception. The tests show that
 * EBExceptionMsgEnum builds a message as the tip, then a closing quote mark, then this solution.
 */
public enum EBExceptionSolutionEnum {

    EBGCLOUD_KD_000001_SOLUTION(new MultiLangEnumBridge(
            "请在银企云上传客户认证信息（CA证书）后重试。", "EBExceptionSolutionEnum_1", "tmc-fbp-mservice")),

    EBGCLOUD_KD_000002_SOLUTION(new MultiLangEnumBridge(
            "请在银企云更新客户认证信息（CA证书）后重试。", "EBExceptionSolutionEnum_2", "tmc-fbp-mservice")),

    EBGCLOUD_KD_000003_SOLUTION(new MultiLangEnumBridge(
            "请检查银企服务配置中的证书与银企云上的证书是否一致。", "EBExceptionSolutionEnum_3", "tmc-fbp-mservice")),

    /**
     * The variant that the tests get when getErrorCodeByCode is called with true for code
     * ebgcloud_kd_000003.
     */
    EBGCLOUD_KD_000003_API_SOLUTION(new MultiLangEnumBridge(
            "请检查开放平台接口使用的证书与银企云上的证书是否一致。", "EBExceptionSolutionEnum_4", "tmc-fbp-mservice")),

    EBGCLOUD_KD_000004_SOLUTION(new MultiLangEnumBridge(
            "请检查银企服务配置中的客户ID号是否与当前租户一致。", "EBExceptionSolutionEnum_5", "tmc-fbp-mservice")),

    PASSWORD_ERROR_SOLUTION(new MultiLangEnumBridge(
            "请检查银企云CA证书的密码是否正确。", "EBExceptionSolutionEnum_6", "tmc-fbp-mservice")),

    /**
     * The tests show the DER input key giving the code password_error, yet with this solution and
     * not PASSWORD_ERROR_SOLUTION.
     */
    DER_ERROR_SOLUTION(new MultiLangEnumBridge(
            "请检查银企云CA证书文件是否完整、格式是否正确。", "EBExceptionSolutionEnum_7", "tmc-fbp-mservice")),

    URL_ERROR_SOLUTION(new MultiLangEnumBridge(
            "请检查银企服务配置中的请求地址是否正确。", "EBExceptionSolutionEnum_8", "tmc-fbp-mservice")),

    ACCTOKEN_ERROR_SOLUTION(new MultiLangEnumBridge(
            "请检查登录配置中的开放平台认证系统编码与Access Token加密认证秘钥。", "EBExceptionSolutionEnum_9", "tmc-fbp-mservice")),

    USER_ERROR_SOLUTION(new MultiLangEnumBridge(
            "请检查登录配置中的用户类型与用户名。", "EBExceptionSolutionEnum_10", "tmc-fbp-mservice"));

    /**
     * Holds the default text, resource key and project, not the loaded string.
     */
    private final MultiLangEnumBridge solution;

    EBExceptionSolutionEnum(MultiLangEnumBridge solution) {
        this.solution = solution;
    }

    /**
     * Loads the text through the bridge on each call instead of keeping it, so tests that compare
     * messages call it the same way.
     */
    public String getSolution() {
        return solution.loadKDString();
    }
}
