/*
 * Runs service logic inside a transaction.
 */
package kd.tmc.fbp.common.util;

import java.util.function.Supplier;

import kd.bos.db.tx.TX;
import kd.bos.db.tx.TXHandle;

public class MsProcessUtils {

    /**
     * Opens the handle, runs the action inside it and closes it; when the action throws, the
     * handle is marked for rollback and the exception is rethrown.
     */
    public static void executeWithTransactionByTxContext(Runnable action, Supplier<TXHandle> tx) {
        try (TXHandle handle = tx.get()) {
            try {
                action.run();
            } catch (Throwable e) {
                handle.markRollback();
                throw e;
            }
        }
    }

    /**
     * Joins the current transaction or starts one.
     */
    public static TXHandle getTransactionHandle(String tag) {
        return TX.required(tag);
    }
}
