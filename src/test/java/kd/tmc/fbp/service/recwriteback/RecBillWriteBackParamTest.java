/*
 * Checks that the receipt amount is the amount alone until a fee is set, and amount plus fee
 * after: 100.00 becomes 102.50 with a 2.50 fee.
 */
package kd.tmc.fbp.service.recwriteback;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.Test;

public class RecBillWriteBackParamTest {

    @Test
    public void recAmountAddsTheFeeWhenOneIsSet() {
        RecBillWriteBackParam param = new RecBillWriteBackParam().setOperate("save");
        param.getRecBill().setRecBillId(1L).setAmount(new BigDecimal("100.00"));
        // BigDecimal.equals compares scale as well, so 100.00 must come back with two decimals.
        assertEquals(new BigDecimal("100.00"), param.getRecBill().getRecAmount());
        param.getRecBill().setFee(new BigDecimal("2.50"));
        assertEquals(new BigDecimal("102.50"), param.getRecBill().getRecAmount());
    }
}
