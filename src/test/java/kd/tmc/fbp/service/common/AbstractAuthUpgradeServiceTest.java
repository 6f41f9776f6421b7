/*
 * Checks the upgrade service that authorizes each app-to-entity row its subclass supplies. A full
 * mapping succeeds with a fixed log and level, a row without an entity gives a failed result whose
 * error text names the entities handled so far, and a failure to supply rows surfaces as a
 * KDBizException carrying the stack trace.
 */
package kd.tmc.fbp.service.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import org.junit.Test;

import kd.bos.exception.KDBizException;
import kd.bos.service.upgrade.UpgradeResult;

public class AbstractAuthUpgradeServiceTest {

    /**
     * The supplier runs only when afterExecuteSqlWithResult asks for the rows, so a test can make
     * that request throw.
     */
    private static AbstractAuthUpgradeService service(Supplier<List<Object[]>> rows) {
        return new AbstractAuthUpgradeService() {
            @Override
            protected List<Object[]> getAppIdEntNumMapObjList() {
                return rows.get();
            }
        };
    }

    @Test
    public void authorizesEveryMappedEntity() {
        UpgradeResult result = service(() -> Arrays.asList(new Object[]{"cas", "cas_recbill"}, new Object[]{"cas", "cas_paybill"}))
                .afterExecuteSqlWithResult("1.0", "1", "fbp", "upgrade.sql");
        assertTrue(result.isSuccess());
        assertEquals("end upgrade auth", result.getLog());
        // The level is warning even on success.
        assertEquals("warning", result.getEl());
    }

    @Test
    public void rowWithoutEntityFailsWithTheProgressText() {
        UpgradeResult result = service(() -> Arrays.asList(new Object[]{"cas", "cas_recbill"}, new Object[]{"cas", null}))
                .afterExecuteSqlWithResult("1.0", "1", "fbp", "upgrade.sql");
        assertFalse(result.isSuccess());
        // cas_recbill is the first row's entity, handled before the row with the null entity.
        assertTrue(result.getErrorInfo().contains("cas_recbill"));
    }

    @Test
    public void failureToSupplyRowsThrowsWithTheStackTrace() {
        try {
            service(() -> {
                throw new IllegalStateException("no mapping");
            }).afterExecuteSqlWithResult("1.0", "1", "fbp", "upgrade.sql");
            // Reached only if no exception was thrown.
            fail();
        } catch (KDBizException e) {
            assertTrue(e.getMessage().startsWith("upgrade auth error"));
            assertTrue(e.getMessage().contains("IllegalStateException: no mapping"));
        }
    }
}
