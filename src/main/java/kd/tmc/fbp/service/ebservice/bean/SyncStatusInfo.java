/*
 * Holds the outcome of one batch payment status sync. It carries the request-level status code and
 * error, identifiers of the pay bill and bank bill, submission and refund flags, and a list of
 * per-entry SyncStatusDetail results. It is a plain Serializable holder with no logic, so every
 * value is exactly what a setter stored. Object fields start null and the boolean flags start
 * false.
 */
package kd.tmc.fbp.service.ebservice.bean;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import kd.bos.exception.ErrorCode;
import kd.sdk.annotation.SdkDeprecated;
import kd.tmc.fbp.service.ebservice.data.EBResultStatusCode;

/**
 * 批量同步付款状态信息
 */
public class SyncStatusInfo implements Serializable {

    /**
     * 批次流水编号
     */
    private String batchSeqId;

    /**
     * 银企平台本次请求的响应状态
     */
    private EBResultStatusCode statusCode;

    /**
     * 错误码
     */
    private ErrorCode errCode;

    /**
     * 错误描述
     */
    private String errMsg;

    /**
     * 业务单据类型
     */
    private String entityType;

    /**
     * 付款单ID
     */
    private Long payBillId;

    /**
     * 银行付款记录id
     */
    private Long bankBillId;

    /**
     * 银行付款状态
     */
    private String bankPayStatus;

    /**
     * 来源系统类型
     */
    private String sourceType;

    /**
     * 是否已提交银企
     */
    private boolean commitBe = false;

    /**
     * 提交银企时间
     */
    private Date commitBeTime;

    /**
     * 是否银行支付
     */
    private boolean isBankPay;

    /**
     * 是否退票
     */
    private boolean bitBack = false;

    /**
     * 退票原因
     */
    private String bitBackOpinion;


    /**
     * 支付结果明细数据
     */
    private List<SyncStatusDetail> detailList;

    public String getBatchSeqId() {
        return batchSeqId;
    }

    @SdkDeprecated
    public void setBatchSeqId(String batchSeqId) {
        this.batchSeqId = batchSeqId;
    }

    /**
     * Status of the platform's reply to the request itself, kept apart from bankPayStatus, which
     * holds the bank's payment status.
     */
    public EBResultStatusCode getStatusCode() {
        return statusCode;
    }

    @SdkDeprecated
    public void setStatusCode(EBResultStatusCode statusCode) {
        this.statusCode = statusCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    /**
     * Boxed Long, null until set; payBillId and bankBillId are independent, and either may be
     * absent.
     */
    public Long getPayBillId() {
        return payBillId;
    }

    @SdkDeprecated
    public void setPayBillId(Long payBillId) {
        this.payBillId = payBillId;
    }

    public Long getBankBillId() {
        return bankBillId;
    }

    public void setBankBillId(Long bankBillId) {
        this.bankBillId = bankBillId;
    }

    public String getBankPayStatus() {
        return bankPayStatus;
    }

    @SdkDeprecated
    public void setBankPayStatus(String bankPayStatus) {
        this.bankPayStatus = bankPayStatus;
    }

    /**
     * Returns the stored list itself, which is null until setDetailList is called. Changes made
     * through it are seen by every holder of this object.
     */
    public List<SyncStatusDetail> getDetailList() {
        return detailList;
    }

    @SdkDeprecated
    public void setDetailList(List<SyncStatusDetail> detailList) {
        this.detailList = detailList;
    }

    /**
     * The error code and errMsg are stored separately; setting one does not fill or clear the
     * other.
     */
    public ErrorCode getErrCode() {
        return errCode;
    }

    public void setErrCode(ErrorCode errCode) {
        this.errCode = errCode;
    }

    public String getEntityType() {
        return entityType;
    }

    @SdkDeprecated
    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public String getSourceType() {
        return sourceType;
    }

    @SdkDeprecated
    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }


    /**
     * commitBe and commitBeTime are independent fields, so a time can be set while the flag stays
     * false, and the reverse.
     */
    public void setCommitBe(boolean commitBe) {
        this.commitBe = commitBe;
    }

    public void setCommitBeTime(Date commitBeTime) {
        this.commitBeTime = commitBeTime;
    }

    public boolean isCommitBe() {
        return commitBe;
    }

    public Date getCommitBeTime() {
        return commitBeTime;
    }

    /**
     * Backed by the field isBankPay, which has no initialiser and so is false by Java default
     * until setBankPay is called.
     */
    public boolean isBankPay() {

        return isBankPay;
    }

    public void setBankPay(boolean bankPay) {
        isBankPay = bankPay;
    }

    /**
     * Defaults to false. bitBackOpinion is a separate field that nothing here clears or checks
     * when this flag changes.
     */
    public boolean isBitBack() {
        return bitBack;
    }

    public void setBitBack(boolean bitBack) {
        this.bitBack = bitBack;
    }

    public String getBitBackOpinion() {
        return bitBackOpinion;
    }

    public void setBitBackOpinion(String bitBackOpinion) {
        this.bitBackOpinion = bitBackOpinion;
    }
}
