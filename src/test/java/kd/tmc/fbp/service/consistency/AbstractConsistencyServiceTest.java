/*
 * Checks how AbstractConsistencyService runs a step. execute casts its param to CommonParam, gets
 * a handle from getTxType and runs doExecute inside it, and returns the filled CommonDtxResponse.
 * A throwing step marks the handle for rollback, closes it and rethrows. A param of the wrong type
 * fails before any handle is asked for.
 */
package kd.tmc.fbp.service.consistency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import kd.bos.db.tx.TXHandle;
import kd.bos.kdtx.common.CommonParam;
import kd.bos.kdtx.common.invoke.CommonDtxResponse;

public class AbstractConsistencyServiceTest {

    /**
     * A handle whose close only records that it was called; the rollback mark is read back through
     * isRollback.
     */
    private static class RecordingHandle extends TXHandle {
        boolean closed;
        /**
         * Set from inside doExecute to show that the handle was still open while the step ran.
         */
        boolean openDuringStep;

        @Override
        public void close() {
            closed = true;
        }
    }

    @Test
    public void stepFillsTheResponseFromParamAndLastReturn() {
        AbstractConsistencyService service = new AbstractConsistencyService() {
            @Override
            public void doExecute(CommonParam requestParam, Object lastReturn, CommonDtxResponse response) {
                response.put("billno", requestParam.get("billno"));
                response.put("last", lastReturn);
            }
        };
        CommonParam param = new CommonParam();
        param.put("billno", "REC-1");
        // execute returns Object, so the response is cast back.
        CommonDtxResponse response = (CommonDtxResponse) service.execute(param, "previous");
        assertEquals("REC-1", response.get("billno"));
        assertEquals("previous", response.get("last"));
    }

    @Test
    public void failingStepRollsBackClosesAndRethrows() {
        RecordingHandle handle = new RecordingHandle();
        AbstractConsistencyService service = new AbstractConsistencyService() {
            @Override
            public TXHandle getTxType() {
                return handle;
            }

            @Override
            public void doExecute(CommonParam requestParam, Object lastReturn, CommonDtxResponse response) {
                // True only while close has not yet been called.
                handle.openDuringStep = !handle.closed;
                throw new IllegalStateException("step failed");
            }
        };
        try {
            service.execute(new CommonParam(), null);
            fail();
        } catch (IllegalStateException e) {
            assertEquals("step failed", e.getMessage());
        }
        // Together these prove the order: the step ran inside the open handle, the handle was
        // marked for rollback, and it was closed afterwards.
        assertTrue(handle.openDuringStep);
        assertTrue(handle.isRollback());
        assertTrue(handle.closed);
    }

    /**
     * A non-CommonParam argument throws ClassCastException before getTxType is called, so no
     * transaction is opened.
     */
    @Test
    public void otherParamFailsBeforeAnyTransaction() {
        RecordingHandle handle = new RecordingHandle();
        boolean[] asked = new boolean[1];
        AbstractConsistencyService service = new AbstractConsistencyService() {
            @Override
            public TXHandle getTxType() {
                asked[0] = true;
                return handle;
            }

            @Override
            public void doExecute(CommonParam requestParam, Object lastReturn, CommonDtxResponse response) {
            }
        };
        try {
            service.execute("not a param", null);
            fail();
        } catch (ClassCastException e) {
            assertFalse(asked[0]);
        }
    }
}
