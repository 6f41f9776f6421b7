/*
 * Stand-in for the platform: transaction propagation.
 */
package kd.bos.db.tx;

public class TX {

    /**
     * Joins the current transaction or starts one.
     */
    public static TXHandle required(String tag) {
        return new TXHandle();
    }
}
