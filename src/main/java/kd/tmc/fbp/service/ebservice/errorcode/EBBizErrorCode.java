/*
 * Adds error codes for the bank-enterprise interface on top of EBErrorCode. They cover a failed
 * connection, a missing response body or error code, an unknown error code, failures before,
 * during or after processing, and a financial institution with no matching front-end machine. Each
 * method returns a new ErrorCode from ErrorCodeUtils.create with a message loaded by key through
 * ResManager.loadKDString.
 */
package kd.tmc.fbp.service.ebservice.errorcode;

import kd.bos.dataentity.resource.ResManager;
import kd.bos.exception.ErrorCode;

/**
 * 银企接口异常。
 */
public class EBBizErrorCode extends EBErrorCode {

	/**
	 * 业务银企服务连接失败
	 */
	public ErrorCode CONNECT_SC() {
		return ErrorCodeUtils.create("CONNECT_SC", ResManager.loadKDString("业务银企服务连接失败。", "EBBizErrorCode_0", "tmc-fbp-mservice", new Object[0]));
	}

	/**
	 * body对象空
	 */
	public ErrorCode BODY_ISNULL() {
		return ErrorCodeUtils.create("BODY_ISNULL", ResManager.loadKDString("响应body返回为空。", "EBBizErrorCode_1", "tmc-fbp-mservice", new Object[0]));
	}

	/**
	 * EC空
	 */
	public ErrorCode EC_ISNULL() {
		return ErrorCodeUtils.create("EC_ISNULL", ResManager.loadKDString("响应错误码为空。", "EBBizErrorCode_2", "tmc-fbp-mservice", new Object[0]));
	}

	/**
	 * EC空
	 */
	public ErrorCode EC_ISNULL_P() {
		// Same text as EC_ISNULL plus a %s slot, for when the caller has extra detail to append.
		return ErrorCodeUtils.create("EC_ISNULL_P", ResManager.loadKDString("响应错误码为空。%s", "EBBizErrorCode_3", "tmc-fbp-mservice", new Object[0]));
	}

	/**
	 * 未知的错误码
	 */
	public ErrorCode EC_UNKNOW() {
		return ErrorCodeUtils.create("EC_UNKNOW", ResManager.loadKDString("响应错误码UNKNOW。%s", "EBBizErrorCode_4", "tmc-fbp-mservice", new Object[0]));
	}

	/**
	 * PRE_PROCESS, PROCESSING and AFTER_PROCESS share one pattern: a stage prefix followed by %s,
	 * so the message shows which stage failed. For example, the detail x from PROCESSING reads
	 * 处理中失败：x.
	 */
	public ErrorCode PRE_PROCESS() {
		return ErrorCodeUtils.create("PRE_PROCESS", ResManager.loadKDString("处理前失败：%s", "EBBizErrorCode_5", "tmc-fbp-mservice", new Object[0]));
	}

	public ErrorCode PROCESSING() {
		return ErrorCodeUtils.create("PROCESSING", ResManager.loadKDString("处理中失败：%s", "EBBizErrorCode_6", "tmc-fbp-mservice", new Object[0]));
	}

	public ErrorCode AFTER_PROCESS() {
		return ErrorCodeUtils.create("AFTER_PROCESS", ResManager.loadKDString("处理后失败：%s", "EBBizErrorCode_7", "tmc-fbp-mservice", new Object[0]));
	}

	/**
	 * Reuses key BeBizErrorCode_0 and the bare %s text from BeErrorCode.COMMON, so the caller's
	 * text is the whole message, under its own code string.
	 */
	public ErrorCode UNKNOWN_BATCH ( ) {
		return ErrorCodeUtils.create("UNKNOWN_BATCH", ResManager.loadKDString("%s", "BeBizErrorCode_0",
				"tmc-fbp-mservice", new Object[0]));
	}

	/**
	 * "所选金融机构在银企平台没有对应的前置机，请重新选择。"
	 */
	public ErrorCode ERROR_BEBANKINTER() {
		return ErrorCodeUtils.create("ERROR_BEBANKINTER", ResManager.loadKDString("所选金融机构在银企平台没有对应的前置机，请重新选择。", "EBBizErrorCode_8", "tmc-fbp-mservice", new Object[0]));
	}
}
