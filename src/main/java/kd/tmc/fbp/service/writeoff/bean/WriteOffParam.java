/*
 * The param of a write-off: the bill type written off, its bills and the transaction detail ids.
 */
package kd.tmc.fbp.service.writeoff.bean;

import java.io.Serializable;
import java.util.List;

public class WriteOffParam implements Serializable {

    private String billType;
    private List<BillParam> billList;
    private List<Long> transIds;

    public String getBillType() {
        return billType;
    }

    public void setBillType(String billType) {
        this.billType = billType;
    }

    public List<BillParam> getBillList() {
        return billList;
    }

    public void setBillList(List<BillParam> billList) {
        this.billList = billList;
    }

    public List<Long> getTransIds() {
        return transIds;
    }

    public void setTransIds(List<Long> transIds) {
        this.transIds = transIds;
    }
}
