/*
 * One bill of a write-off: its type, id and the amount written off.
 */
package kd.tmc.fbp.service.writeoff.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One entry of WriteOffParam's billList. The example builds the same three keys from a map, taking
 * billAmount from the bill row's amount.
 */
public class BillParam implements Serializable {

    private String billType;
    private Long billId;
    /**
     * The amount written off from this bill, for example 200 for REC-001 in the example.
     */
    private BigDecimal billAmount;

    public String getBillType() {
        return billType;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public Long getBillId() {
        return billId;
    }

    public void setBillId(Long billId) {
        this.billId = billId;
    }

    public BigDecimal getBillAmount() {
        return billAmount;
    }

    public void setBillAmount(BigDecimal billAmount) {
        this.billAmount = billAmount;
    }
}
