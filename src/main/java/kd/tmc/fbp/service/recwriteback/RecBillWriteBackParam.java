/*
 * Carries the data for writing a receipt bill back: an operation string plus one RecBillInfo that
 * holds the receipt's id, number, amounts, dates, source-bill references, settlement fields and
 * organization. Most setters return this, so a caller can chain calls such as new
 * RecBillWriteBackParam().setOperate(op).getRecBill().setRecBillId(id).setAmount(a). The setters
 * of RecBillInfo also return their instance, except setDescription and setMatchFlag, which return
 * void and end a chain. Nothing is validated here, so every field may be null until a caller sets
 * it.
 */
package kd.tmc.fbp.service.recwriteback;

import java.math.BigDecimal;
import java.util.Date;

public class RecBillWriteBackParam {

    private String operate;
    /**
     * Starts as an empty RecBillInfo, so callers can fill fields through getRecBill() without
     * creating one first.
     */
    private RecBillInfo recBill = new RecBillInfo();

    public String getOperate() {
        return operate;
    }

    public RecBillWriteBackParam setOperate(String operate) {
        this.operate = operate;
        return this;
    }

    public RecBillInfo getRecBill() {
        return recBill;
    }

    /**
     * Replaces the whole RecBillInfo with the given one; passing null makes getRecBill() return
     * null afterwards.
     */
    public RecBillWriteBackParam setPayBill(RecBillInfo recBill) {
        this.recBill = recBill;
        return this;
    }

    public static class RecBillInfo {

        //收款单ID
        private Long recBillId;
        //收款单编号
        private String recBillNo;
        //收款单金额
        private BigDecimal amount;
        //业务日期
        private Date bizDate;

        //来源单据ID
        private Long sourceBillId;

        /**
         * Entry-level id within the source bill, kept next to sourceBillId.
         */
        private Long sourceBillEntryId;

        //来源单据类型
        private String sourceBillType;
        private String sourceBillNumber;
        private Long currencyId;
        private BigDecimal localamt;
        private BigDecimal fee;
        private String settletNumber;
        private Date payeeDate;
        // 描述
        private String description;
        // 是否来源于核销单
        private boolean isFromWriteOff;
        //匹配标识
        private String matchFlag;

        private String settleTag;
        private Long orgId;

        public RecBillInfo() {

        }

        /**
         * Adds the fee to the amount only when a fee is set: amount 100.00 with fee 2.50 gives
         * 102.50, and with no fee it gives 100.00. If amount is null, a set fee causes a
         * NullPointerException and an unset fee returns null.
         */
        public BigDecimal getRecAmount() {
            return fee != null ? amount.add(fee) :  amount;
        }

        public Long getRecBillId() {
            return recBillId;
        }

        public RecBillInfo setRecBillId(Long recBillId) {
            this.recBillId = recBillId;
            return this;
        }

        public String getRecBillNo() {
            return recBillNo;
        }

        public RecBillInfo setRecBillNo(String recBillNo) {
            this.recBillNo = recBillNo;
            return this;
        }

        public BigDecimal getAmount() {
            return amount;
        }

        public RecBillInfo setAmount(BigDecimal amount) {
            this.amount = amount;
            return this;
        }

        public Date getBizDate() {
            return bizDate;
        }

        public RecBillInfo setBizDate(Date bizDate) {
            this.bizDate = bizDate;
            return this;
        }

        public Long getSourceBillId() {
            return sourceBillId;
        }

        public RecBillInfo setSourceBillId(Long sourceBillId) {
            this.sourceBillId = sourceBillId;
            return this;
        }

        public String getSourceBillType() {
            return sourceBillType;
        }

        public RecBillInfo setSourceBillType(String sourceBillType) {
            this.sourceBillType = sourceBillType;
            return this;
        }

        public String getSourceBillNumber() {
            return sourceBillNumber;
        }

        public RecBillInfo setSourceBillNumber(String sourceBillNumber) {
            this.sourceBillNumber = sourceBillNumber;
            return this;
        }

        public Long getCurrencyId() {
            return currencyId;
        }

        public RecBillInfo setCurrencyId(Long currencyId) {
            this.currencyId = currencyId;
            return this;
        }

        public BigDecimal getLocalamt() {
            return localamt;
        }

        public RecBillInfo setLocalamt(BigDecimal localamt) {
            this.localamt = localamt;
            return this;
        }

        public BigDecimal getFee() {
            return fee;
        }

        public RecBillInfo setFee(BigDecimal fee) {
            this.fee = fee;
            return this;
        }

        public String getSettletNumber() {
            return settletNumber;
        }

        public RecBillInfo setSettletNumber(String settletNumber) {
            this.settletNumber = settletNumber;
            return this;
        }

        public Date getPayeeDate() {
            return payeeDate;
        }

        public RecBillInfo setPayeeDate(Date payeeDate) {
            this.payeeDate = payeeDate;
            return this;
        }

        public String getDescription() {
            return description;
        }

        /**
         * Returns void rather than this, so it cannot be chained like the other setters.
         */
        public void setDescription(String description) {
            this.description = description;
        }

        public boolean isFromWriteOff() {
            return isFromWriteOff;
        }

        /**
         * The field is a primitive boolean, so it reads false until this is called.
         */
        public RecBillInfo setFromWriteOff(boolean fromWriteOff) {
            isFromWriteOff = fromWriteOff;
            return this;
        }

        public String getMatchFlag() {
            return matchFlag;
        }

        public void setMatchFlag(String matchFlag) {
            this.matchFlag = matchFlag;
        }

        public Long getSourceBillEntryId() {
            return sourceBillEntryId;
        }

        public RecBillInfo setSourceBillEntryId(Long sourceBillEntryId) {
            this.sourceBillEntryId = sourceBillEntryId;
            return this;
        }

        public RecBillInfo setSettleTag(String settleTag) {
            this.settleTag = settleTag;
            return this;
        }

        public String getSettleTag() {
            return settleTag;
        }

        public RecBillInfo setOrgId(Long orgId) {
            this.orgId = orgId;
            return this;
        }

        public Long getOrgId() {
            return orgId;
        }
    }
}
