/*
 * Carries one bank-side payment result line inside a batch status sync, from the bank's status and
 * serial numbers to the amounts, fee and pay date. It is a plain Serializable holder. Every field
 * starts null except renote, which starts false, and no getter or setter validates, converts or
 * copies anything. Amounts, fee and exchange rate stay as strings exactly as set.
 */
package kd.tmc.fbp.service.ebservice.bean;

import java.io.Serializable;
import java.util.Date;

import kd.sdk.annotation.SdkDeprecated;

/**
 * 批量同步银行状态详情信息
 */
public class SyncStatusDetail implements Serializable {

    /**
     * 银行最终支付状态
     */
    private String bankEntryPayStatus;

    /**
     * 银企流水号
     */
    private String ebSeqId;

    /**
     * 银企平台提供的描述信息
     */
    private String ebStatusMsg;

    /**
     * 银行提供的描述信息
     */
    private String bankMsg;

    /**
     * 银行批次流水号
     */
    private String bankBatchSeqId;

    /**
     * 银行明细流水号
     */
    private String bankDetailSeqId;

    /**
     * 银行最终流水号
     */
    private String responseSerialNo;

    /**
     * 付款单分录ID
     */
    private Long payBillEntryId;

    /**
     * 汇率
     */
    private String exchangeRate;

    /**
     * 最终实际扣账金额
     */
    private String actualAmount;

    /**
     * 付款方手续费金额
     */
    private String payerFeeAmount;

    /**
     * 支付日期
     */
    private Date payDate;

    /**
     * 再通知标识 true-是
     */
    private boolean renote = false;

    /**
     * Pay status is the raw string stored by the setter; no mapping to a status enum happens here.
     */
    public String getBankEntryPayStatus() {
        return bankEntryPayStatus;
    }

    /**
     * Returns a boxed Long that is null until set, so unboxing it to long would throw a
     * NullPointerException.
     */
    public Long getPayBillEntryId() {
        return payBillEntryId;
    }

    @SdkDeprecated
    public void setPayBillEntryId(Long payBillEntryId) {
        this.payBillEntryId = payBillEntryId;
    }

    @SdkDeprecated
    public void setBankEntryPayStatus(String bankEntryPayStatus) {
        this.bankEntryPayStatus = bankEntryPayStatus;
    }

    public String getEbSeqId() {
        return ebSeqId;
    }

    public void setEbSeqId(String ebSeqId) {
        this.ebSeqId = ebSeqId;
    }

    public String getEbStatusMsg() {
        return ebStatusMsg;
    }

    @SdkDeprecated
    public void setEbStatusMsg(String ebStatusMsg) {
        this.ebStatusMsg = ebStatusMsg;
    }

    public String getBankMsg() {
        return bankMsg;
    }

    @SdkDeprecated
    public void setBankMsg(String bankMsg) {
        this.bankMsg = bankMsg;
    }

    public String getBankBatchSeqId() {
        return bankBatchSeqId;
    }

    @SdkDeprecated
    public void setBankBatchSeqId(String bankBatchSeqId) {
        this.bankBatchSeqId = bankBatchSeqId;
    }

    public String getBankDetailSeqId() {
        return bankDetailSeqId;
    }

    @SdkDeprecated
    public void setBankDetailSeqId(String bankDetailSeqId) {
        this.bankDetailSeqId = bankDetailSeqId;
    }

    public String getResponseSerialNo() {
        return responseSerialNo;
    }

    @SdkDeprecated
    public void setResponseSerialNo(String responseSerialNo) {
        this.responseSerialNo = responseSerialNo;
    }

    public String getExchangeRate() {
        return exchangeRate;
    }

    public void setExchangeRate(String exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    /**
     * The amount is kept as text, so callers must parse it and handle null when it was never set.
     */
    public String getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    public String getPayerFeeAmount() {
        return payerFeeAmount;
    }

    public void setPayerFeeAmount(String payerFeeAmount) {
        this.payerFeeAmount = payerFeeAmount;
    }

    /**
     * Returns the stored Date reference itself, so changing the returned object also changes this
     * detail.
     */
    public Date getPayDate() {
        return payDate;
    }

    /**
     * Stores the caller's Date reference without copying it.
     */
    public void setPayDate(Date payDate) {
        this.payDate = payDate;
    }

    /**
     * False unless setRenote(true) was called, because the field is initialised to false.
     */
    public boolean isRenote() {
        return renote;
    }

    public void setRenote(boolean renote) {
        this.renote = renote;
    }
}
